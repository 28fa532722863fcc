/*
 * Holds the reply to a message lookup by id: the inherited retCode and retInfo plus a list of
 * OriginalMessage entries in data. toString joins all three into one readable line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;

import java.util.List;

/**
 * 根据Id查询消息Bean类返回结果
 */
public class QueryMessageByIdNewBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public List<OriginalMessage> data;

    /**
     * 将根据Id查询消息Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // The null check keeps toString from failing when no list was set, and the text then ends
        // with data=null. Otherwise the list's own toString renders the messages.
        return QueryMessageByIdNewBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", data="
                + (data == null ? null : data.toString()) + "]";
    }
}
