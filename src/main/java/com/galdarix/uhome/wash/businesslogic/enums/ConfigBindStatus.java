/*
 * Steps of device network configuration and binding, declared in flow order from scanning the QR
 * code through registering the bound device with the server.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum ConfigBindStatus {
    /**
     * 扫描二维码
     */
    SCANNING_QR_CODE,
    /**
     * 扫描洗衣机热点
     */
    SCANNING_WASHAP,
    /**
     * 连接洗衣机热点
     */
    CONNECT_WASHAP,
    /**
     * 配置ssid
     */
    CONFIG_SSID_PASSWORD,
    /**
     * 允许洗衣机连接wifi
     */
    CONNECT_HOMEWIFI,
    /**
     * 扫描新设备开始绑定
     */
    SCANNING_NEW_DEVICE,
    /**
     * 向服务器注册绑定设备
     */
    BAND_DEVICE;
}
