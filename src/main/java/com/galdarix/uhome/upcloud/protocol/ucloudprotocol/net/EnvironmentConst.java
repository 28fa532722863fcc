/*
 * Holds the process-wide choice of server environment and auto-config environment type in two
 * static fields, with lookups that turn a case-sensitive enum name into a constant. A failed
 * lookup logs an error and falls back to PRODUCT instead of throwing. Other classes read
 * getEnvironment() to pick host addresses. UrlAutoConfigServerConst reads it only once, while
 * initializing its static URL constants, so setEnvironment must run before that class is first
 * used if those constants are to follow it.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;

/**
 * 应用协议配置的枚举类
 * 
 *
 */
public abstract class EnvironmentConst {

    /**
     * 统一的环境枚举
     * 
     *
     */
    public static enum Environment {
        OPEN, DEBUG, VERIFY, PRODUCT;
        /**
         * 根据枚举的名字（字符串成员）获取对应的 Environment类型
         * 
         * @param environmentName
         *            Environment类型的字符串表示（枚举成员）,大小写敏感
         * @return Environment类型
         */
        public static Environment getEnvironmentByName(String environmentName) {

            Environment environment;
            try {
                // valueOf throws for a null name as well as for an unknown or wrong-case one, and
                // the catch handles both, e.g. "debug" yields PRODUCT, not DEBUG.
                environment = Environment.valueOf(environmentName);
            } catch (Exception e) {
                UpCloudL.e(Environment.class.getSimpleName(), "字符串类型的" + environmentName + "不能生成Environment类型，请确认字符串类型是否正确！");
                environment = PRODUCT;
            }
            return environment;
        }

    }

    public static enum AUTO_CONFIG_ENVIRONMENT_TYPE {
        /**
         * Each constant carries a one-character code that getType() returns.
         */
        PRODUCT("1"), NON_PRODUCT("0");

        private String type;

        private AUTO_CONFIG_ENVIRONMENT_TYPE(String type) {

            this.type = type;
        }

        public String getType() {

            return type;
        }

        /**
         * 根据枚举的名字（字符串成员）获取对应的 autoEnvironment 类型
         * 
         * @param environmentName
         *            autoEnvironment 类型的字符串表示（枚举成员）,大小写敏感
         * @return autoEnvironment 类型
         */
        public static AUTO_CONFIG_ENVIRONMENT_TYPE getAutoConfigEnvironmentByName(String environmentName) {

            AUTO_CONFIG_ENVIRONMENT_TYPE environmentType;
            try {
                environmentType = AUTO_CONFIG_ENVIRONMENT_TYPE.valueOf(environmentName);
            } catch (Exception e) {
                UpCloudL.e(Environment.class.getSimpleName(), "字符串类型的" + environmentName
                        + "不能生成autoEnvironmentType类型，请确认字符串类型是否正确！");
                environmentType = PRODUCT;
            }
            return environmentType;
        }

    }

    private static Environment environment = Environment.PRODUCT;

    /**
     * Public and mutable, so it can be changed directly as well as through the setter; it starts
     * as NON_PRODUCT, while the environment starts as PRODUCT.
     */
    public static AUTO_CONFIG_ENVIRONMENT_TYPE type = AUTO_CONFIG_ENVIRONMENT_TYPE.NON_PRODUCT;

    public static Environment getEnvironment() {

        return environment;
    }

    public static void setEnvironment(Environment environment) {

        EnvironmentConst.environment = environment;
    }

    public static AUTO_CONFIG_ENVIRONMENT_TYPE getAutoConfigEnvironmentType() {

        return type;
    }

    public static void setAutoConfigEnvironmentType(AUTO_CONFIG_ENVIRONMENT_TYPE typeOfAutoConfig) {

        EnvironmentConst.type = typeOfAutoConfig;
    }

}
