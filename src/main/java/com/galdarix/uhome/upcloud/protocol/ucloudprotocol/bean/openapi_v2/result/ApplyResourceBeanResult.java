/*
 * Result bean carrying the resource id, URI and quota, returned with the inherited retCode and
 * retInfo. Its toString prints all five values in one bracketed line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ApplyResourceBeanResult extends BaseResult {


	private static final long serialVersionUID = 1L;
	public String resId;
	public String uri;
	public long quota;

	@Override
	public String toString() {
		return ApplyResourceBeanResult.class.getSimpleName() + " [retCode=" + retCode +
				", retInfo=" + retInfo +
				", resId=" + resId + 
				", uri=" + uri + 
				", quota=" + quota + 
				"]";
	}
	
}
