/*
 * Result bean that pairs the inherited retCode and retInfo with one SimpleLocation. Its toString
 * nests the location's own text inside the bracketed summary.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.SimpleLocation;

public class GetCityBeanResult extends BaseResult {
	

	private static final long serialVersionUID = 1L;
	
	public SimpleLocation location;

	@Override
	public String toString() {
		return new StringBuilder()
				.append(GetCityBeanResult.class.getSimpleName())
				.append(" [retCode=").append(retCode).append(", retInfo=")
				.append(retInfo).append(", location=")
				.append(location == null ? null : location.toString())
				.append("]").toString();
	}

}
