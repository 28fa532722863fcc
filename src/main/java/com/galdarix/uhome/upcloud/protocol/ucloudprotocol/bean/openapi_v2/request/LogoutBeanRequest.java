/*
 * Logout request for third-party users. It declares no fields beyond those of BaseRequest.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户模块    退出登录请求
 */
public class LogoutBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = 1L;
	
}
