/*
 * Defines no fields of its own, so a request built from it carries only what BaseRequest holds.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryVanclBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public QueryVanclBeanRequest() {
		super();
	}
}
