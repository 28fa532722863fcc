/*
 * Result holding the paging values pageNum, pageSize and totalCount plus a FeedbackInfo list,
 * alongside the inherited retCode and retInfo; toString prints them in that order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.FeedbackInfo;

import java.util.List;

//获取用户的反馈Response

public class QueryFeedbacksBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints default to 0, so a result without paging data prints pageNum=0, pageSize=0,
	 * totalCount=0.
	 */
	public int pageNum;

	public int pageSize;

	public int totalCount;

	public List<FeedbackInfo> feedbacks;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryFeedbacksBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", pageNum=");
		builder.append(this.pageNum);
		builder.append(", pageSize=");
		builder.append(this.pageSize);
		builder.append(", totalCount=");
		builder.append(this.totalCount);
		builder.append(", feedbacks=");
		// Guarded so a missing list prints null instead of throwing.
		builder.append(this.feedbacks == null ? null : this.feedbacks
				.toString());
		builder.append("]");
		return builder.toString();
	}

}
