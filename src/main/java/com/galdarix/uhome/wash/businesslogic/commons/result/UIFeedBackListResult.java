/*
 * Carries one page of feedback entries with their replies, plus the paging numbers, as a UI result
 * built on UIBaseResult. It is filled through setters only and has no getters, so the values leave
 * the object only through toString.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.FeedBackAndReply;

import java.util.List;

/**
 * 一页意见反馈及回复
 */
public class UIFeedBackListResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private List<FeedBackAndReply> feedbackAndReplyList;
	/**
	 * Page number, page size and total count are stored exactly as set, and nothing checks that
	 * they agree with the list length.
	 */
	private int pageNum;
	private int pageSize;
	private int totalCount;

	public void setFeedbackAndReplyList(List<FeedBackAndReply> feedbackAndReplyList) {
		this.feedbackAndReplyList = feedbackAndReplyList;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@Override
	public String toString() {
		return UIFeedBackListResult.class.getSimpleName() + " [pageNum=" + pageNum + ", pageSize=" + pageSize
				+ ", totalCount=" + totalCount + ", feedbackAndReplyList=" + feedbackAndReplyList + "]";
	}
}
