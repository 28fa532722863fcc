/*
 * Result bean for a bind request. It adds the list of device ids whose binding failed to the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class BindDeviceBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	
	// 哪些设备绑定失败了
	public List<String> failedIds;
	

	@Override
	public String toString() {
		return new StringBuilder()
				.append(BindDeviceBeanResult.class.getSimpleName())
				.append(" [retCode=")
				.append(retCode)
				.append(", retInfo=")
				.append(retInfo)
				.append(", failedIds=")
				.append(failedIds == null ? null : failedIds
						.toString()).append("]").toString();
	}
	

}
