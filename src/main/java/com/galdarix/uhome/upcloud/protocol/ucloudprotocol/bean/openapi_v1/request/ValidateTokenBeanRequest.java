/*
 * Carries one access token to be checked. The single constructor stores it as given, so a null
 * token is accepted here.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class ValidateTokenBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * 验证accessToken
	 */
	public String accessToken;
	
	public ValidateTokenBeanRequest(String accessToken) {
		
		this.accessToken = accessToken;
	}
}
