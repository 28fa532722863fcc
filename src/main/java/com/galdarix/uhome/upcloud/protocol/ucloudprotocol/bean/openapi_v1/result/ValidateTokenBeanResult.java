/*
 * Result of token validation holding the identities tied to a token. Every field here, including
 * accType, is a String, whereas UserBase and the login requests keep accType as an int.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ValidateTokenBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 用户id*/
	public String userId;
	
	/**
	 * 账号id*/
	public String loginId;
	
	/**
	 * 账号类型*/
	public String accType;
	
	/**
	 * 第三方accessToken*/
	public String thirdpartyAccessToken;
	
	/**
	 * clientId*/
	public String clientId;
	
	/**
	 * accessToken*/
	public String accessToken;

	@Override
	public String toString() {
		
		// loginId is not printed. The other five fields follow retCode and retInfo.
		return ValidateTokenBeanResult.class.getSimpleName()
				+ " [retCode=" + retCode + ", retInfo=" + retInfo + ", userId="
				+ userId + ", accType=" + accType + ", thirdpartyAccessToken="
				+ thirdpartyAccessToken + ", clientId=" + clientId
				+ ", accessToken=" + accessToken + "]";
	}
}
