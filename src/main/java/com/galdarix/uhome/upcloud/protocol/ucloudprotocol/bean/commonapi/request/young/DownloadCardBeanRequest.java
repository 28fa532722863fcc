/*
 * Holds the user, card and type ids for a download request.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class DownloadCardBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = 1L;
	/**
	 * All three fields are transient, so a serializer that honours the modifier writes none of
	 * them, though they still show in toString.
	 */
	public transient String userId;
	public transient String cardId;
	public transient String typeId;

	public DownloadCardBeanRequest() {
		super();
	}

	public DownloadCardBeanRequest(String userId, String cardId, String typeId) {
		super();
		this.userId = userId;
		this.cardId = cardId;
		this.typeId = typeId;
	}

	public String toString() {
		return DownloadCardBeanRequest.class.getSimpleName() + " [userId=" + userId + ", cardId=" + cardId + ", typeId=" + typeId + "]";
	}

}
