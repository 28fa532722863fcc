/*
 * Result wrapping one User next to the inherited retCode and retInfo. toString delegates to
 * User.toString, which in turn nests the UserBase and UserProfile output.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.User;

/**
 * 请求用户信息响应结果
 */

public class UserInfoBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	
	public User user;

	@Override
	public String toString() {
		
		String userStr = user == null ? null : user.toString();
		
		return UserInfoBeanResult.class.getSimpleName()
				+ " [retCode=" + retCode + ", retInfo=" + retInfo
				+ ", user=" + userStr + "]";
	}
}
