/*
 * Remote-login reply: besides the inherited status fields it carries an appId and an AppAdapter.
 * toString nests the adapter's own text inside its line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.AppAdapter;

/**
 * 远程登录Bean类返回结果
 */
public class RemoteLoginBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public String appId;
    
    public AppAdapter appAdapter;
    
    /**
     * 将远程登录Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // appAdapter is checked for null so its toString is called only on a present object; when
        // it is absent the line shows appAdapter=null.
        return RemoteLoginBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", appId=" + appId
                + ", appAdapter=" + (appAdapter == null ? null : appAdapter.toString()) + "]";
    }
}
