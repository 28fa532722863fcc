/*
 * Groups the dialog presentation settings and the sound settings of a message style, and either
 * part may be null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageStyle extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 消息在主页弧型区域、状态栏、派生区域等展现形式配置
	 */
	public MessageStyleDialog dialog;

	/**
	 * 声音样式
	 */
	public MessageStyleSound sound;

	public MessageStyle() {
		super();
	}

	public MessageStyle(MessageStyleDialog dialog, MessageStyleSound sound) {
		super();
		this.dialog = dialog;
		this.sound = sound;
	}

	/**
	 * Nests the dialog and sound toString results, and each missing part prints as null.
	 */
	public String toString() {
		return MessageStyle.class.getSimpleName() + " [dialog=" + (dialog == null ? null : dialog.toString()) + (sound != null ? sound.toString() : null) + "]";
	}
}
