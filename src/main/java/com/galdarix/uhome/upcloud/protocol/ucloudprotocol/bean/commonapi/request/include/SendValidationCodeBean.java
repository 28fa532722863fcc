/*
 * Describes a validation-code send request: the login name, a transaction id, and three integer
 * codes for validation type, scene and account type. Values come from the five-argument
 * constructor or direct assignment, and toString prints all five.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class SendValidationCodeBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 用户名
     */
    public String loginName;

    /**
     * 事务id
     */
    public String transactionId;

    /**
     * 验证码类型
     */
    public int validateType;

    /**
     * 验证方式
     */
    public int validateScene;

    /**
     * 帐号类型
     */
    public int accType;

    /**
     * Leaves the strings null and the three int codes at 0, so a caller that skips assigning them
     * leaves zeros in those fields.
     */
    public SendValidationCodeBean() {
    }

    public SendValidationCodeBean(String loginName, String transactionId, int validateType, int validateScene,
            int accType) {
        super();
        this.loginName = loginName;
        this.transactionId = transactionId;
        this.validateType = validateType;
        this.validateScene = validateScene;
        this.accType = accType;
    }

    @Override
    public String toString() {
        return SendValidationCodeBean.class.getSimpleName() + " [loginName=" + loginName + ", transactionId="
                + transactionId + ", validateType=" + validateType + ", validateScene=" + validateScene + ", accType="
                + accType + "]";
    }

}
