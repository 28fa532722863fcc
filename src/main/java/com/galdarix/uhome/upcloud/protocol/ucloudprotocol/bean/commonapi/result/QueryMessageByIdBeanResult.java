/*
 * Result carrying a list of Message entries next to the inherited retCode and retInfo, all
 * rendered by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message;

import java.util.List;

public class QueryMessageByIdBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and mutable; although the class name suggests lookup by id, it holds a list, which
	 * may be empty or null.
	 */
	public List<Message> messages;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryMessageByIdBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", messages=");
		// A null list prints null, and an empty one prints [].
		builder.append(this.messages == null ? null : this.messages.toString());
		builder.append("]");
		return builder.toString();
	}

}
