/*
 * Extends the cloud protocol's request Message with a status string the base class lacks. The full
 * constructor hands the six base fields to the superclass before setting status, and the
 * no-argument form leaves status null. toString prints status first, then the inherited fields,
 * writing "null" when body is missing.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

/**
 * 自定义的消息
 */
public class DMessage extends
com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message {
	private static final long serialVersionUID = 1L;

	public String status;

	public DMessage() {
		super();
	}

	public DMessage(final String id, final String type, final String source,
	        final String sender, final String timestamp,
	        final com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageBody body,
	        final String status) {
		super(id, type, source, sender, timestamp, body);
		this.status = status;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(DMessage.class.getSimpleName()).append(" [status=")
		        .append(status).append(", id=").append(id).append(", type=").append(type)
		        .append(", source=").append(source).append(", sender=").append(sender)
		        .append(", timestamp=").append(timestamp).append(", body=")
		        .append(body == null ? null : body.toString()).append("]")
		        .toString();
	}

}
