/*
 * Response carrying a list of Message objects in messages with the inherited retCode and retInfo,
 * printed as one line by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message;

import java.util.List;

public class QueryMessageByIdBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<Message> messages;

    @Override
    public String toString()
    {
        // A null messages list prints as messages=null rather than throwing.
        return new StringBuilder(QueryMessageByIdBeanResult.class.getSimpleName()).append(" [retCode=")
                .append(retCode).append(", retInfo=").append(retInfo).append(", messages=")
                .append(messages == null ? null : messages.toString()).append("]").toString();
    }
}
