/*
 * Pairs a bind step's status with its tip text; the tip is fixed at construction, while the status
 * can be replaced as the step moves on.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import com.galdarix.uhome.wash.businesslogic.enums.BindStepStatusEnmu;

/**
 * 绑定配置过程中一个步骤的状态与提示文字。
 *
 */
public class BindStepStatusInfo {

    /** 步骤状态 */
    private BindStepStatusEnmu status;

    /** 步骤提示 */
    private final String tip;

    public BindStepStatusInfo(BindStepStatusEnmu status, String tip) {
        this.status = status;
        this.tip = tip;
    }

    public BindStepStatusEnmu getStatus() {
        return status;
    }

    public void setStatus(BindStepStatusEnmu status) {
        this.status = status;
    }

    public String getTip() {
        return tip;
    }
}
