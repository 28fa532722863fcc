/*
 * Result bean returning a userId and accessToken with the inherited retCode and retInfo. Its
 * toString prints all four values in one bracketed line, the token included.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class UserLoginByMsgBeanResult extends BaseResult {


	private static final long serialVersionUID = 1L;
	public String userId;
	public String accessToken;

	@Override
	public String toString() {
		return UserLoginByMsgBeanResult.class.getSimpleName() + " [retCode=" + retCode + 
				", retInfo=" + retInfo + 
				", userId=" + userId + 
				", accessToken=" + accessToken + 
				"]";
	}
	
}
