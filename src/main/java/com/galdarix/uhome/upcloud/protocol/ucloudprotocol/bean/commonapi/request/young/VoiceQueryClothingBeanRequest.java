/*
 * Holds a voice clothing query: user and type ids, a list of Filter entries, and offset and limit
 * paging values.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Filter;

import java.util.List;

public class VoiceQueryClothingBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String userId;
	public String typeId;
	public List<Filter> filters;
	public int offset;
	public int limit;

	public VoiceQueryClothingBeanRequest() {
		super();
	}

	/**
	 * Unlike VoiceQueryCardBeanRequest, typeId comes before filters here, so a caller switching
	 * between the two must reorder its arguments. The list is stored by reference.
	 */
	public VoiceQueryClothingBeanRequest(String userId, String typeId, List<Filter> filters, int offset, int limit) {
		super();
		this.userId = userId;
		this.typeId = typeId;
		this.filters = filters;
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public String toString() {
		// Prints filters through List.toString, and a null list prints as null, while offset and
		// limit show their int values, 0 when unset.
		return VoiceQueryClothingBeanRequest.class.getSimpleName() + " [userId=" + userId + ", typeId=" + typeId + ", filters=" + (filters == null ? null : filters.toString()) + ", offset=" + offset + ", limit="
				+ limit + "]";
	}
}
