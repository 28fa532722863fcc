/*
 * Holds a voice card query: user and type ids, a list of Filter entries, and offset and limit
 * paging values.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Filter;

import java.util.List;

public class VoiceQueryCardBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String userId;
	public List<Filter> filters;
	public String typeId;
	public int offset;
	public int limit;

	public VoiceQueryCardBeanRequest() {
		super();
	}

	/**
	 * Parameters run userId, filters, typeId, offset, limit. The filters list is stored by
	 * reference, so later changes the caller makes to it are visible here.
	 */
	public VoiceQueryCardBeanRequest(String userId, List<Filter> filters, String typeId, int offset, int limit) {
		super();
		this.userId = userId;
		this.filters = filters;
		this.typeId = typeId;
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public String toString() {
		// Prints filters through List.toString, which joins each Filter's own text in list order,
		// and a null list prints as null.
		return VoiceQueryCardBeanRequest.class.getSimpleName() + " [userId=" + userId + ", filters=" + (filters == null ? null : filters.toString()) + ", settingType=" + "" + ", typeId=" + typeId + ", offset="
				+ offset + ", limit=" + limit + "]";
	}
}
