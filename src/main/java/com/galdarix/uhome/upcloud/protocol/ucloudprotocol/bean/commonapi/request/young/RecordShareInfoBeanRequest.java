/*
 * Records which user shared which card on which platform, all as plain Strings.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class RecordShareInfoBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String userId;
	public String platform;
	public String cardId;

	public RecordShareInfoBeanRequest() {
		super();
	}

	/**
	 * All three parameters are Strings, so their order of userId, platform, cardId must be kept,
	 * because swapped values are not detected.
	 */
	public RecordShareInfoBeanRequest(String userId, String platform, String cardId) {
		super();
		this.userId = userId;
		this.platform = platform;
		this.cardId = cardId;
	}

	public String toString() {
		return RecordShareInfoBeanRequest.class.getSimpleName() + " [userId=" + userId + ", platform=" + platform + ", cardId=" + cardId + "]";
	}

}
