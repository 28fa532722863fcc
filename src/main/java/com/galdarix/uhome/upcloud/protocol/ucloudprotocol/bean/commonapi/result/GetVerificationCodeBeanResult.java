/*
 * Result adding a transactionId string to the inherited retCode and retInfo; toString prints all
 * three.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 获取验证码Response
public class GetVerificationCodeBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    /**
     * Unset, it stays null, and appending a null String reference yields the text null rather than
     * failing.
     */
    public String transactionId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(GetVerificationCodeBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append("]");
        return builder.toString();
    }

}
