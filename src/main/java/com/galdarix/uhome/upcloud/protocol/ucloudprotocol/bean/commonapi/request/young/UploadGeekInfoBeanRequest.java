/*
 * Bundles a user id, an image string and a Card for an upload request.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;

/**
 * Declares no constructor, so only the implicit no-arg one exists and callers set the public
 * fields directly.
 */
public class UploadGeekInfoBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String userId;
	public String image;
	public Card card;

	@Override
	public String toString() {
		// card is printed through its own toString, and a null card prints as null.
		return UploadGeekInfoBeanRequest.class.getSimpleName() + " [userId=" + userId + ", image=" + image + ", card=" + (card == null ? null : card.toString()) + "]";
	}
}
