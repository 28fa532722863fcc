/*
 * Adds a status string to the protocol's result-side OriginalMessage, which carries a head and a
 * body. The three-argument constructor passes head and body to the superclass before storing
 * status. toString prints status, then head and body, each through its own toString or as "null"
 * when absent.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageHead;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;

public class DOriginalMessage extends OriginalMessage {

	private static final long serialVersionUID = 1L;

	public String status;

	public DOriginalMessage() {
		super();
	}

	public DOriginalMessage(final MessageHead head,
	        final com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageBody body,
	        final String status) {
		super(head, body);
		this.status = status;
	}

	@Override
	public String toString() {
		return new StringBuilder()
		        .append(DOriginalMessage.class.getSimpleName()).append(" [status=")
		        .append(status).append(", head=")
		        .append(head == null ? null : head.toString()).append(", body=")
		        .append(body != null ? body.toString() : null).append("]")
		        .toString();
	}

}
