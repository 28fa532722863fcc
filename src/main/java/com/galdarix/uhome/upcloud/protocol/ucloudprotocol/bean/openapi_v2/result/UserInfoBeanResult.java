/*
 * Result bean that carries one User next to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user.User;

public class UserInfoBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public User user;

	@Override
	public String toString() {
		return new StringBuilder()
				.append(UserInfoBeanResult.class.getSimpleName())
				.append(" [retCode=").append(retCode).append(", retInfo=")
				.append(retInfo).append(", user=")
				.append(user == null ? null : user.toString()).append("]")
				.toString();
	}
	

}
