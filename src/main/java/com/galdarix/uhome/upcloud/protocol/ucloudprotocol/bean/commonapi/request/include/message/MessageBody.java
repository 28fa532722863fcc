/*
 * Holds a message's title, content type, content, category and optional style, all as public
 * fields with no checks.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageBody extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 消息标题
	 */
	public String title;

	/**
	 * 消息内容类型
	 */
	public String contentType;

	/**
	 * 消息内容
	 */
	public String content;

	/**
	 * 消息category
	 */
	public String category;

	/**
	 * 通知样式
	 */
	public MessageStyle style;

	public MessageBody() {
		super();
	}

	/**
	 * The argument order puts category before content, unlike the field order, so swapping the
	 * third and fourth arguments stores each value in the other field without any error.
	 */
	public MessageBody(String title, String contentType, String category, String content, MessageStyle style) {
		super();
		this.title = title;
		this.contentType = contentType;
		this.content = content;
		this.category = category;
		this.style = style;
	}

	/**
	 * Lists content before category and delegates to MessageStyle.toString, and a null style
	 * prints as null.
	 */
	public String toString() {
		return MessageBody.class.getSimpleName() + " [title=" + title + ", contentType=" + contentType + ", content=" + content + ", category=" + category + ", style="
				+ (style == null ? null : style.toString()) + "]";
	}
}
