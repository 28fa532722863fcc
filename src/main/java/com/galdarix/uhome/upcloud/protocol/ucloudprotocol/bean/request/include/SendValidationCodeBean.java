/*
 * Carries the inputs for a validation-code request: a login name and a transaction id as strings,
 * plus three int codes for type, scene and account type.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class SendValidationCodeBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String loginName;
    public String transactionId;
    /**
     * These int fields start at 0 under the no-argument constructor and are never range-checked
     * here.
     */
    public int validateType;
    public int validateScene;
    public int accType;

    public SendValidationCodeBean() {

    }

    public SendValidationCodeBean(String loginName, String transactionId, int validateType, int validateScene, int accType) {
        this.loginName = loginName;
        this.transactionId = transactionId;
        this.validateType = validateType;
        this.validateScene = validateScene;
        this.accType = accType;
    }

    @Override
    public String toString() {
        // Ints print as numbers and null strings as null.
        return SendValidationCodeBean.class.getSimpleName() + " [loginName=" + loginName + ", transactionId=" + transactionId + ", validateType=" + validateType
                + ", validateScene=" + validateScene + ", accType=" + accType + "]";
    }

}
