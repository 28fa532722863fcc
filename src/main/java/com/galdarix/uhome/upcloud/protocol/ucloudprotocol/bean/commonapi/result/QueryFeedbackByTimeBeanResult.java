/*
 * Result carrying a list of FeedbackInfo entries with the inherited retCode and retInfo, rendered
 * by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.FeedbackInfo;

import java.util.List;

//根据时间查询用户反馈Response

public class QueryFeedbackByTimeBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * The list is public and mutable, and the class neither copies nor sorts it, so element order
	 * is whatever the assigner supplied.
	 */
	public List<FeedbackInfo> feedbacks;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryFeedbackByTimeBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", feedbacks=");
		// A null list appends the text null.
		builder.append(this.feedbacks == null ? null : this.feedbacks
				.toString());
		builder.append("]");
		return builder.toString();
	}

}
