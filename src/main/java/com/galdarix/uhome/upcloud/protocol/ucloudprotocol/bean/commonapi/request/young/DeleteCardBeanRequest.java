/*
 * Names a user and the card ids of a delete request. cardId holds a list, so one request can carry
 * several ids.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

public class DeleteCardBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = 1L;
	public String userId;
	public List<String> cardId;

	public DeleteCardBeanRequest() {
		super();
	}

	public DeleteCardBeanRequest(String userId, List<String> cardId) {
		super();
		this.userId = userId;
		this.cardId = cardId;
	}

	public String toString() {
		// A null list prints as null, and otherwise List.toString shows the ids in list order, for
		// example [a, b].
		return DeleteCardBeanRequest.class.getSimpleName() + " [userId=" + userId + ", cardId=" + (cardId == null ? null : cardId.toString()) + "]";
	}
}
