/*
 * Wash-finished reply with no fields of its own. toString prints the class name and the inherited
 * retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 洗涤完成Bean类返回结果
 */
public class WashFinishBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * 将洗涤完成Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return WashFinishBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
