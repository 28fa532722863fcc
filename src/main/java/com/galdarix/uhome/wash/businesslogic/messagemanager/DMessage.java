/*
 * Adds a status string to the protocol's request-side message type. toString prints status first,
 * then the inherited id, type, source, sender, timestamp and body, and writes null when the body
 * is missing.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class DMessage extends com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message {

	// 序列ID	
	private static final long serialVersionUID = 1L;
	
	// 自定义新增 状态
	public String status;
	
	public DMessage(){
		
	}
	
	/**
	 * The six message fields go to the superclass, and only status is stored on this subclass.
	 */
	public DMessage(String id, String type, String source,
			String sender, String timestamp,
			com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageBody body,
			String status) {
		super(id, type, source, sender, timestamp, body);
		this.status = status;
	}
	
	@Override
	public String toString() {
		return DMessage.class.getSimpleName() + " [status=" + status + ", id=" + id
				+ ", type=" + type + ", source=" + source + ", sender="
				+ sender + ", timestamp=" + timestamp + ", body="
				+ (body == null ? null : body.toString()) + "]";
	}
	
	
}
