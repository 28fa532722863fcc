/*
 * Outcome codes for a configuration attempt: success, failure, timeout, invalid, or cancelled by
 * the user.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum DeviceConfigError {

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
    INVALID,
    /**
     * 用户取消
     */
    CANCEL;
}
