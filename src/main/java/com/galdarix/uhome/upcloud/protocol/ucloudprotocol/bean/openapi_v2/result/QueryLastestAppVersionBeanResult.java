/*
 * Result bean describing an app version: version code and name, description, app URL and a force
 * flag, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryLastestAppVersionBeanResult extends BaseResult {


	private static final long serialVersionUID = 1L;
	public String versionCode;
	public String versionName;
	public String description;
	public String appUrl;
	/**
	 * This is a primitive boolean, so it reads false whenever no value was set.
	 */
	public boolean force;

	@Override
	public String toString() {
		return QueryLastestAppVersionBeanResult.class.getSimpleName() + " [retCode=" + retCode + 
				", retInfo=" + retInfo + 
				", versionCode=" + versionCode + 
				", versionName=" + versionName + 
				", description=" + description + 
				", appUrl=" + appUrl + 
				", force=" + force + 
				"]";
	}
	
}
