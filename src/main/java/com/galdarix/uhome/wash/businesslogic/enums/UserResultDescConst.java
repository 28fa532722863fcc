/*
 * User-session and account error codes mapped to Chinese messages, resolved by name or declaration
 * position with UNKNOWN as the fallback.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum UserResultDescConst {
    RESULT_DESC_TOKEN_IS_INVALID("Token失效，请重新登录"),
    RESULT_DESC_TOKEN_IS_NULL("Token为空，请登录"),
    RESULT_DESC_USER_CENTER_REFRESH_TOKEN_IS_NULL("新用户中心refresh Token为空，请登录"),
    RESULT_DESC_USER_ACCOUNT_IS_NOT_ACTIVE("账号未激活"),
    UNKNOWN("未知错误");

    private final String errorInfo;

    UserResultDescConst(String info) {
        errorInfo = info;
    }

    public String getValue() {
        return errorInfo;
    }

    /**
     * The name match is exact and case-sensitive; null or unknown names are caught and yield
     * UNKNOWN.
     */
    public static UserResultDescConst getInstance(String name) {
        UserResultDescConst descConst;
        try {
            descConst = valueOf(name);
        } catch (Exception e) {
            descConst = UNKNOWN;
        }
        return descConst;
    }

    /**
     * Indices 0 to 4 map in declaration order, so 1 gives RESULT_DESC_TOKEN_IS_NULL; negative or
     * larger indices are caught and yield UNKNOWN.
     */
    public static UserResultDescConst getInstance(int index) {
        UserResultDescConst descConst;
        try {
            descConst = values()[index];
        } catch (Exception e) {
            descConst = UNKNOWN;
        }
        return descConst;
    }
}
