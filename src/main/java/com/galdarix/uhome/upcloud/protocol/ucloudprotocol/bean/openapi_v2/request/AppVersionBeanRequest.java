/*
 * Request for app version information that declares no fields of its own, so any content it
 * carries comes from BaseRequest.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 获取APP版本信息请求
 */
public class AppVersionBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	
}
