/*
 * Response bean that adds transactionId to the inherited retCode and retInfo and prints all three
 * in toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class GetVerificationCodeBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * 获取验证码返回实体类
     */
    public String transactionId;

    @Override
    public String toString()
    {
        // String concatenation turns a null transactionId into the text null, so unset fields do
        // not make this throw.
        return GetVerificationCodeBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", transactionId="
                + transactionId + "]";
    }

}
