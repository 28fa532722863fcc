/*
 * Holds the app's About text as a single public field, which toString prints with the simple class
 * name for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.about;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 应用的“关于”内容
 */
public class About extends BaseBean {

	private static final long serialVersionUID = 1L;

	/** 内容 */
	public String content;

	@Override
	public String toString() {
		return About.class.getSimpleName() + " [content=" + content + "]";
	}

}
