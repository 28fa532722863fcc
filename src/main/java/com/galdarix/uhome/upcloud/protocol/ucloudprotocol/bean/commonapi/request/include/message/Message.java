/*
 * Holds one message as public fields (id, type, source, sender, timestamp and a nested
 * MessageBody) for a request to carry. MessageBody in turn holds a MessageStyle, whose dialog and
 * sound parts complete the tree.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class Message extends BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * 消息Id
	 */
	public String id;

	/**
	 * 消息类型
	 */
	public String type;

	/**
	 * 消息来源
	 */
	public String source;

	/**
	 * 消息发送者
	 */
	public String sender;

	/**
	 * 消息产生时间
	 */
	public String timestamp;

	/**
	 * 消息主体
	 */
	public MessageBody body;

	public Message() {
		super();
	}

	/**
	 * Assigns all six fields in declaration order without checks, so null arguments stay null.
	 */
	public Message(String id, String type, String source, String sender, String timestamp, MessageBody body) {
		super();
		this.id = id;
		this.type = type;
		this.source = source;
		this.sender = sender;
		this.timestamp = timestamp;
		this.body = body;
	}

	/**
	 * Prints the whole tree through the nested toString calls, and a null body prints as the text
	 * null.
	 */
	public String toString() {
		return Message.class.getSimpleName() + " [id=" + id + ", type=" + type + ", source=" + source + ", sender=" + sender + ", timestamp=" + timestamp + ", body="
				+ (body == null ? null : body.toString()) + "]";
	}
}
