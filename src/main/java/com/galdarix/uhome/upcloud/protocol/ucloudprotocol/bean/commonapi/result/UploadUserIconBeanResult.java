/*
 * User-icon upload reply with no fields of its own. toString prints the class name and the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 上传用户图标Bean类返回结果
 */
public class UploadUserIconBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    
    /**
     * 将上传用户图标Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return UploadUserIconBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
