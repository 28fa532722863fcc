/*
 * Holds the id and creation time returned after sending feedback, in public fields set by the
 * constructor.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;

public class UISendFeedBackResult extends UIBaseResult {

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
		// Labels the output with SendFeedbackBeanResult's simple name, and reads retCode and
		// retInfo from the base result.
		return SendFeedbackBeanResult.class.getSimpleName() + " [retCode="
				+ retCode + ", retInfo=" + retInfo + ", id=" + id
				+ ", createTime=" + createTime + "]";
	}
	
}
