/*
 * Describes a card list query: user, type and topic ids, offset and limit paging values, and a
 * list of Label entries.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;

import java.util.List;

public class CardListRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * Marked transient, so serializers that honour the modifier, such as default Java
	 * serialization, leave it out, while toString still shows it.
	 */
	public transient String type;//请求类型
	public String userId;
	public String typeId;
	public String topicId;
	public int offset;
	public int limit;
	public List<Label> labels;

	public CardListRequest() {
		super();
	}

	/**
	 * Stores the caller's labels list reference itself, so later changes the caller makes to that
	 * list show up in this request.
	 */
	public CardListRequest(String type, String userId, String typeId, String topicId, int offset, int limit, List<Label> labels) {
		super();
		this.type = type;
		this.userId = userId;
		this.typeId = typeId;
		this.topicId = topicId;
		this.offset = offset;
		this.limit = limit;
		this.labels = labels;
	}

	@Override
	public String toString() {
		// Prints labels via List.toString, which lists each Label's own text, and a null list
		// prints as null.
		return CardListRequest.class.getSimpleName() + " [type=" + type + ", userId=" + userId + ", typeId=" + typeId + ", topicId=" + topicId + ", offset=" + offset + ", limit=" + limit
				+ ", labels=" + (labels == null ? null : labels.toString()) + "]";
	}
}
