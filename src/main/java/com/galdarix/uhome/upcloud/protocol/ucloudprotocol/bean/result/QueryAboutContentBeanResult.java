/*
 * Response wrapping one About object in about next to the inherited retCode and retInfo, with a
 * one-line toString for logs.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.about.About;

// 返回点击联系我们后的详情内容
public class QueryAboutContentBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public About about;
    
    @Override
    public String toString()
    {
        // About's own toString supplies the nested text; a null about prints about=null.
        return new StringBuilder(QueryAboutContentBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo).append(", about=")
                .append(about == null ? null : about.toString()).append("]").toString();
    }
}
