/*
 * Network-configuration modes, each paired with the type string used to look it up.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 配网枚举
 */
public enum ConfigTypeEnum {


    SOFTAP("SoftAP"), SMARTLINK("SmartLink"), AUTOCONNECT("DirectLink"),SMARTAP("SmartAP"),NOLINK("NoLink");

    private String configType;


    public String getConfigType() {
        return configType;
    }

    private ConfigTypeEnum(String type) {
        this.configType = type;
    }

    /**
     * 根据配网type值得到值的枚举
     *
     * @param type 配网type值
     * @return 配网枚举
     */
    public static ConfigTypeEnum findEnumByType(String type) {

        // Matching is case-insensitive, so both "smartlink" and "SMARTLINK" return SMARTLINK, and
        // "DirectLink" returns AUTOCONNECT.
        for (ConfigTypeEnum cte : ConfigTypeEnum.values()) {
            if (cte.getConfigType().equalsIgnoreCase(type)) {
                return cte;
            }
        }

        // Any unmatched type, including null, falls back to SOFTAP rather than null, so callers
        // cannot tell an unknown type from a real SoftAP one.
        return SOFTAP;
    }
}
