/*
 * Response carrying OriginalMessage entries in the field data, next to the inherited retCode and
 * retInfo, with a single-line toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;

import java.util.List;

public class QueryMessageByIdNewBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<OriginalMessage> data;

    @Override
    public String toString()
    {
        // Labelled data= in the text; a null list prints as null instead of throwing.
        return new StringBuilder(QueryMessageByIdNewBeanResult.class.getSimpleName()).append(" [retCode=")
                .append(retCode).append(", retInfo=").append(retInfo).append(", data=")
                .append(data == null ? null : data.toString()).append("]").toString();
    }
}
