/*
 * Result pairing a list of FeedbackAndReply entries with the paging values pageNum, pageSize and
 * totalCount plus the inherited retCode and retInfo, all printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.FeedbackAndReply;

import java.util.List;

//根据时间查询用户反馈Response

public class QueryFeedbackAndReplyByTimeBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public List<FeedbackAndReply> feedbacks;

	/**
	 * The paging values are primitive ints that default to 0, and nothing here ties pageNum,
	 * pageSize or totalCount to the list's size.
	 */
	public int pageNum;

	public int pageSize;

	public int totalCount;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryFeedbackAndReplyByTimeBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", feedbacks=");
		// A null list prints null; otherwise each element's own toString appears.
		builder.append(this.feedbacks == null ? null : this.feedbacks
				.toString());
		builder.append(", pageNum=");
		builder.append(this.pageNum);
		builder.append(", pageSize=");
		builder.append(this.pageSize);
		builder.append(", totalCount=");
		builder.append(this.totalCount);
		builder.append("]");
		return builder.toString();
	}

}
