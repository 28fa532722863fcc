/*
 * Result wrapping one Feedback object beside the inherited retCode and retInfo, with toString
 * nesting its string form.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.Feedback;

// 根据反馈id查询用户反馈Response

public class QueryFeedbackByIdBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Despite the plural name, this field holds one Feedback, not a list, and toString prints null
	 * when it is unset.
	 */
	public Feedback feedbacks;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryFeedbackByIdBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", feedbacks=");
		builder.append(this.feedbacks == null ? null : this.feedbacks
				.toString());
		builder.append("]");
		return builder.toString();
	}

}
