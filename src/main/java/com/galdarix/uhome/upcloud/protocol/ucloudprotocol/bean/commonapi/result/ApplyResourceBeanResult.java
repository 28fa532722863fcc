/*
 * Holds the resource id, URI and quota that come with the inherited retCode and retInfo, and
 * toString lists each of them in declaration order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

//申请资源Response
public class ApplyResourceBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public String resId;
	public String uri;
	/**
	 * Quota is a primitive long, so an unset quota reads 0 and toString prints quota=0, never null
	 * as the unset String fields do.
	 */
	public long quota;

	@Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(ApplyResourceBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", resId=");
        builder.append(this.resId);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", quota=");
        builder.append(this.quota);
        builder.append("]");
        return builder.toString();
    }
}
