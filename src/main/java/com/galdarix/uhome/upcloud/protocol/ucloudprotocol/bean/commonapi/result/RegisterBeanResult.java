/*
 * Registration reply with no fields of its own. toString prints only the class name and the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 注册Bean类返回结果
 */
public class RegisterBeanResult extends BaseResult
{
    /**
     * Explicit serialization version, so the JVM does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 将注册Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return RegisterBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
