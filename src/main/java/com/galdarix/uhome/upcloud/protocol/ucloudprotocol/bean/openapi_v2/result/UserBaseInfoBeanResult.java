/*
 * Result bean that carries one UserBase record with the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user.UserBase;

public class UserBaseInfoBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public UserBase userBase;

	@Override
	public String toString() {
		return new StringBuilder()
				.append(UserBaseInfoBeanResult.class.getSimpleName())
				.append(" [retCode=").append(retCode).append(", retInfo=")
				.append(retInfo).append(", userBase=")
				.append(userBase == null ? null : userBase.toString())
				.append("]").toString();
	}

}
