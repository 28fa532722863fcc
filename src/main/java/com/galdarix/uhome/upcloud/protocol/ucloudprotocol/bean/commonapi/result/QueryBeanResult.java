/*
 * Result holding one User alongside the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User;

// 获取用户信息Response
public class QueryBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and mutable; the class neither copies nor checks the User it holds.
	 */
	public User user;

	/**
	 * Explicit constructor that only calls super, leaving user null.
	 */
	public QueryBeanResult() {
		super();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append("]");
		return builder.toString();
	}

}
