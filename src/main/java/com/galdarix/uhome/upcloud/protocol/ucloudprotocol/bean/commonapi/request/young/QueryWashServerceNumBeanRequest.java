/*
 * Carries the single userId of a query, and the no-arg constructor leaves it null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryWashServerceNumBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String userId;

	public QueryWashServerceNumBeanRequest() {
		super();
	}

	public QueryWashServerceNumBeanRequest(String userId) {
		super();
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints the id as stored, or null when it is unset.
		return QueryWashServerceNumBeanRequest.class.getSimpleName() + " [userId=" + userId + "]";
	}
}
