/*
 * Result bean holding the users returned for a device, as UserBase entries, alongside the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user.UserBase;

import java.util.List;

public class GetDeviceUsersBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	
	public List<UserBase> users;

	@Override
	public String toString() {
		return new StringBuilder()
				.append(GetDeviceUsersBeanResult.class.getSimpleName())
				.append(" [retCode=").append(retCode).append(", retInfo=")
				.append(retInfo)
				.append(", users=")
				.append(users == null ? null : users.toString())
				.append("]").toString();
	}
	
	
}
