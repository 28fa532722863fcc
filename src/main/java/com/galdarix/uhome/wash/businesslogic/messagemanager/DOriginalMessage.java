/*
 * Adds a status string to the protocol's result-side OriginalMessage, which is made of a head and
 * a body. toString lists status, head and body, and prints null for whichever part is missing.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageHead;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;

public class DOriginalMessage extends OriginalMessage {

	// 序列ID
	private static final long serialVersionUID = 1L;

	// 自定义新增 状态
	public String status;

	public DOriginalMessage() {

	}

	/**
	 * Head and body are passed to the superclass, and status is kept on this subclass only.
	 */
	public DOriginalMessage(MessageHead head,
			com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageBody body,
			String status) {
		super(head, body);
		this.status = status;
	}

	@Override
	public String toString() {
		return DOriginalMessage.class.getSimpleName() + " [status=" + status + ", head="
				+ (head == null ? null : head.toString()) + ", body="
				+ (body != null ? body.toString() : null) + "]";
	}

}
