/*
 * Holds only the offset and limit paging values of a topic list query.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryTopicListBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public int offset;
	public int limit;

	public QueryTopicListBeanRequest() {
		super();
	}

	/**
	 * Keeps both values as given, and the class does not check that limit is positive or that
	 * offset is non-negative.
	 */
	public QueryTopicListBeanRequest(int offset, int limit) {
		super();
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public String toString() {
		return QueryTopicListBeanRequest.class.getSimpleName() + " [offset=" + offset + ", limit=" + limit + "]";
	}
}
