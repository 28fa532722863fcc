/*
 * Result carrying a user id and an access token alongside retCode and retInfo inherited from
 * BaseResult. toString prints all four.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class UserBeanResult extends BaseResult {
	
	private static final long serialVersionUID = 1L;

    /**
	 * 用户id*/
	public String userId;

	/**
	 * accessToken*/
	public String accessToken;

	@Override
	public String toString() {
		
		return UserBeanResult.class.getSimpleName()
				+ " [retCode=" + retCode + ", retInfo=" + retInfo + ", userId="
				+ userId + ", accessToken=" + accessToken + "]";
	}
}
