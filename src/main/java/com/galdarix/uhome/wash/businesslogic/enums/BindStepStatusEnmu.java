/*
 * Four states of a network-configuration bind step, with DEFAULT serving as the unset value.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum BindStepStatusEnmu {

    /**
     * 正在运行
     */
    RUNNING,
    /**
     * 配网操作成功
     */
    SUCCESS,
    /**
     * 配网操作失败
     */
    FAILED,
    /**
     * 默认值
     */
    DEFAULT
}
