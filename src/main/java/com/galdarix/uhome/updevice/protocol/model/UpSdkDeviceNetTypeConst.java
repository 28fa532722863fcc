/*
 * Distinguishes a device reached on the local network from one reached remotely.
 */
package com.galdarix.uhome.updevice.protocol.model;

/**
 * 设备的网络类型（本地局域网、远程）
 */
public enum UpSdkDeviceNetTypeConst {

    LOCAL,
    REMOTE,
    ;
}
