/*
 * Reply for sending a validation code. It holds no fields beyond the inherited retCode and
 * retInfo, which toString prints after the class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 发送验证码Bean类返回结果
 */
public class SendValidationCodeBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * 将发送验证码Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return SendValidationCodeBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
