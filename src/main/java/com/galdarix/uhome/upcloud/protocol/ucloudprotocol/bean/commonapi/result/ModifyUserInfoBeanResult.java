/*
 * Carries only the inherited retCode and retInfo; toString formats them after the simple class
 * name and prints any null value as null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 修改用户信息Response
public class ModifyUserInfoBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(ModifyUserInfoBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append("]");
		return builder.toString();
	}

}
