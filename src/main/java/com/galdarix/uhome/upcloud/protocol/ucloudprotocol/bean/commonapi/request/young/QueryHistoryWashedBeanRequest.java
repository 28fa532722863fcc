/*
 * Asks for one page of a user's history, given by offset and limit, with no checks on either
 * value.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryHistoryWashedBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String userId;
	public int offset;
	public int limit;

	/**
	 * Leaves userId null and offset and limit at 0 until they are assigned.
	 */
	public QueryHistoryWashedBeanRequest() {
		super();
	}

	public QueryHistoryWashedBeanRequest(String userId, int offset, int limit) {
		super();
		this.userId = userId;
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public String toString() {
		return QueryHistoryWashedBeanRequest.class.getSimpleName() + " [userId=" + userId + ", offset=" + offset + ", limit=" + limit + "]";
	}
}
