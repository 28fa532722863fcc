/*
 * Device-unbind reply: the inherited status fields plus failedIds, a list of id strings, rendered
 * together on one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

/**
 * 解除绑定设备Bean类返回结果
 */
public class UnBindDeviceBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Null when not set, in which case toString prints failedIds=null; an empty list prints
     * failedIds=[].
     */
    public List<String> failedIds;
    
    /**
     * 将解除绑定设备Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return UnBindDeviceBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", failedIds="
                + (failedIds == null ? null : failedIds.toString()) + "]";
    }
}
