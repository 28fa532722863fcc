/*
 * Holds one reply to a feedback entry, linked by feedbackId, with its text, picture list, replier
 * and date as plain strings.
 */
package com.galdarix.uhome.wash.entity;

import java.util.Arrays;

public class FeedbackReply {

	/**
	 * 当前回复的id 
	 */
	private String replyId;
	
	/**
	 * 当前回复属于哪个反馈
	 */
	private String feedbackId;
	
	/**
	 * 回复内容
	 */
	private String replyContent;
	
	/**
	 * 回复图片
	 */
	private String[] replyPictures;
	
	/**
	 * 谁回复的
	 */
	private String replyer;
	
	/**
	 * 回复时间
	 */
	private String replyDate;
	

	public String getReplyId() {
		return replyId;
	}
	public String getFeedbackId() {
		return feedbackId;
	}
	public String getReplyContent() {
		return replyContent;
	}
	public String[] getReplyPictures() {
		return replyPictures;
	}
	public String getReplyer() {
		return replyer;
	}
	public String getReplyDate() {
		return replyDate;
	}
	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}
	public void setFeedbackId(String feedbackId) {
		this.feedbackId = feedbackId;
	}
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	/**
	 * The array is stored as given, so later changes the caller makes to it show up here.
	 */
	public void setReplyPictures(String[] replyPictures) {
		this.replyPictures = replyPictures;
	}
	public void setReplyer(String replyer) {
		this.replyer = replyer;
	}
	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
	}
	
	@Override
	public String toString() {
		// Arrays.toString prints the picture entries, or "null" when no array is set.
		return "FeedbackReply [replyId=" + replyId + ", feedbackId="
				+ feedbackId + ", replyContent=" + replyContent
				+ ", replyPictures=" + Arrays.toString(replyPictures)
				+ ", replyer=" + replyer + ", replyDate=" + replyDate + "]";
	}
	
	
	
}
