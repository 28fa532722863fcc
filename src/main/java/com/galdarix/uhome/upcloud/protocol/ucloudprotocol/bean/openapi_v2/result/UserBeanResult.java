/*
 * Result bean carrying openId and accessToken strings with the inherited retCode and retInfo. Its
 * toString writes all four values in one line, the token included.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class UserBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public String openId;
	public String accessToken;

	@Override
	public String toString() {
		return UserBeanResult.class.getSimpleName() + " [retCode=" + retCode +
				", retInfo=" + retInfo +
				", openId=" + openId +
				", accessToken=" + accessToken +
				"]";
	}
	
}
