/*
 * Request in which a user applies for a resource, described by a name and a free-text description.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 用户申请资源
 */
public class ApplyResourceBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String name;
	public String description;

	/**
	 * The no-arg form leaves both fields null so they can be set afterwards.
	 */
	public ApplyResourceBeanRequest() {

	}

	public ApplyResourceBeanRequest(String name, String description) {
		this.name = name;
		this.description = description;
	}

	@Override
	public String toString() {
		return ApplyResourceBeanRequest.class.getSimpleName() + " [name=" + name + ", description=" + description + "]";
	}

}
