/*
 * Generic outcome codes; same set as DeviceConfigError but without a user-cancel state.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum ResultConst {

    /**
     * 成功
     */
    OK,
    /**
     * 失败
     */
    FAIL,

    /**
     * 超时
     */
    TIMEOUT,
    /**
     * 无效
     */
    INVALID;
}
