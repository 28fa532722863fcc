/*
 * Wraps the id and creation time returned after sending feedback; the constructor leaves the
 * inherited return code and info null.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;

public class UISendFeedBackResult extends UIBaseResult{

	/**
	 * 反馈结果返回
	 */
	private static final long serialVersionUID = 1L;
	public String id;
	public String createTime;
	public UISendFeedBackResult(String id, String createTime) {
		super();
		this.id = id;
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Labels the text with the simple name of SendFeedbackBeanResult and includes the
		// inherited code and info.
		return SendFeedbackBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", id="
				+ id + ", createTime=" + createTime + "]";
	}
}
