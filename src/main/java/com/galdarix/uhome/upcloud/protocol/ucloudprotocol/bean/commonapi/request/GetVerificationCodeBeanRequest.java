/*
 * Request body with two strings, loginName and sendTo, and three int codes: validateScene,
 * validateType and accType.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class GetVerificationCodeBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String loginName;

    public int validateScene;

    public int validateType;

    public String sendTo;

    public int accType;

    /**
     * The int fields default to 0 and, unlike null strings, are always written. A bare instance
     * therefore sends validateScene 0, validateType 0 and accType 0.
     */
    public GetVerificationCodeBeanRequest() {

    }

    /**
     * Takes validateType before validateScene, the reverse of the field order. For example, ("n",
     * 2, 1, "t", 0) sets validateType to 2 and validateScene to 1.
     */
    public GetVerificationCodeBeanRequest(String loginName, int validateType, int validateScene, String sendTo,
            int accType) {
        this.loginName = loginName;
        this.validateScene = validateScene;
        this.validateType = validateType;
        this.sendTo = sendTo;
        this.accType = accType;

    }

    @Override
    public String toString() {
        return GetVerificationCodeBeanRequest.class.getSimpleName() + " [loginName=" + loginName + ",validateScene="
            + validateScene + ",validateType=" + validateType + ",sendTo=" + sendTo + ",accType=" + accType + "]";
    }
}
