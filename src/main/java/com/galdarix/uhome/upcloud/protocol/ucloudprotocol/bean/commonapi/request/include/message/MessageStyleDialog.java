/*
 * Holds the dialog presentation settings for a message: an icon name and URL, a force flag and a
 * hide time.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageStyleDialog extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 图标名称
	 */
	public String iconName;

	/**
	 * 图标地址
	 */
	public String iconUrl;

	/**
	 * 是否强制
	 */
	public boolean force;

	/**
	 * 隐藏时间
	 */
	public int hideTime;

	/**
	 * Leaves force false and hideTime 0, the primitive defaults, since neither field can be null.
	 */
	public MessageStyleDialog() {
		super();
	}

	/**
	 * Assigns all four fields as given, and hideTime takes any int, negative included, with no
	 * range check.
	 */
	public MessageStyleDialog(String iconName, String iconUrl, boolean force, int hideTime) {
		super();
		this.iconName = iconName;
		this.iconUrl = iconUrl;
		this.force = force;
		this.hideTime = hideTime;
	}

	public String toString() {
		return MessageStyleDialog.class.getSimpleName() + " [iconName=" + iconName + ", iconUrl=" + iconUrl + ", force=" + force + ", hideTime=" + hideTime + "]";
	}
}
