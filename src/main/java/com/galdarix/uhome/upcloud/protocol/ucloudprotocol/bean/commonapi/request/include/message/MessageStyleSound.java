/*
 * Holds the sound settings of a message style: a sound type, a play count and a force flag.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageStyleSound extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 声音类型
	 */
	public String type;

	/**
	 * 播放次数
	 */
	public int times;

	/**
	 * 是否强制
	 */
	public boolean force;

	/**
	 * Leaves times at 0 and force at false unless they are set afterwards through the public
	 * fields.
	 */
	public MessageStyleSound() {
		super();
	}

	/**
	 * Stores times unchecked, so zero or negative counts are kept as given.
	 */
	public MessageStyleSound(String type, int times, boolean force) {
		super();
		this.type = type;
		this.times = times;
		this.force = force;
	}

	public String toString() {
		return MessageStyleSound.class.getSimpleName() + " [type=" + type + ", times=" + times + ", force=" + force + "]";
	}
}
