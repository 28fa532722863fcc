/*
 * Maps device network-configuration and binding outcomes to Chinese description strings; lookups
 * by name or by declaration position fall back to UNKNOWN instead of throwing.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 设备回调描述
 */
public enum DeviceConfigDescConst {

    CONFIG_NOT_FIND_WASH_WIFI("未找到洗衣机热点"),
    CONFIG_WASH_WIFI_DISMISS("洗衣机热点消失"),
    CONFIG_WASH_WIFI_DISCONNECTED("当前未连接洗衣机热点"),
    CONFIG_FIND_WASH_WIFI("找到洗衣机热点"),
    CONFIG_NOT_FIND_WIFI_CONFIG_NETWORKID("未获取设备网络的配置ID"),
    CONFIG_NOT_FIND_HOME_NETWORKID("未获取家庭网络的配置ID"),
    CONFIG_INFO_ISNULL("获取不到模块AP热点ConfigInfo信息"),
    CONFIG_INFO_FAIL("配置失败"),
    CONFIG_INFO_SEND_SUCCESS("SoftAp下发配置信息成功"),
    CONFIG_INFO_OK("配置成功"),
    CONFIG_INFO_TIMEOUT("配置超时"),
    CONFIG_CONNECT_WASH_WIFI_SUCCESS("成功连接洗衣机热点wifi"),
    CONFIG_CONNECT_WASH_WIFI_TIMEOUT("连接洗衣机热点wifi超时"),
    CONFIG_CONNECT_HOME_WIFI_TIMEOUT("连接家庭热点wifi超时"),
    CONFIG_NO_CONNECT_HOME_WIFI("没有连接正确的家庭wifi"),
    CONFIG_CONNECT_HOME_WIFI_SSID_ISNULL("连接家庭路由器的SSID为空"),
    CONFIG_BIND_FIND_NEW_DEVICES("发现新的洗衣机设备"),
    CONFIG_NO_FIND_NEW_DEVICES("没有发现新的洗衣机设备"),
    CONFIG_BIND_NEW_DEVICE_SUCCESS("绑定成功"),
    CONFIG_BIND_NEW_DEVICE_FAIL("绑定失败"),
    CONFIG_SMARTLING_CANCEL("smartlink配置取消"),
    CONFIG_CANNOT_GET_DEVICE_WHEN_GET_SECURITY_KEY("获取securityKey时，获取不到sdk设备"),
    CONFIG_CANNOT_GET_SECURITY_KEY("获取不到Security的key"),
    UNKNOWN("未知错误");

    private final String errorInfo;

    DeviceConfigDescConst(String info) {
        errorInfo = info;
    }

    public String getValue() {
        return errorInfo;
    }

    /**
     * valueOf throws for a name that is not a constant or for null, and both cases are caught;
     * "CONFIG_INFO_OK" yields CONFIG_INFO_OK, while "config_info_ok" yields UNKNOWN because the
     * match is case-sensitive.
     */
    public static DeviceConfigDescConst getInstance(String name) {
        DeviceConfigDescConst descConst;
        try {
            descConst = valueOf(name);
        } catch (Exception e) {
            descConst = UNKNOWN;
        }
        return descConst;
    }

    /**
     * Looks up by declaration position, so reordering or inserting constants changes results;
     * index 0 gives CONFIG_NOT_FIND_WASH_WIFI, and any index outside 0 to 23 throws
     * ArrayIndexOutOfBoundsException, which is caught and yields UNKNOWN.
     */
    public static DeviceConfigDescConst getInstance(int index) {
        DeviceConfigDescConst descConst;
        try {
            descConst = values()[index];
        } catch (Exception e) {
            descConst = UNKNOWN;
        }
        return descConst;
    }
}
