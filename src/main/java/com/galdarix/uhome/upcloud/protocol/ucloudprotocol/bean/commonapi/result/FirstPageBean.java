/*
 * Plain holder pairing a first-page message id with its content, read and written through getters
 * and setters; it extends no base result and defines no toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

public class FirstPageBean {
	/**
	 * 第一页的消息id
	 */
	private String firstPageId;

	/**
	 * 第一页消息内容
	 */
	private String firstPage;

	public String getFirstPage() {
		return firstPage;
	}

	public void setFirstPage(String firstPage) {
		this.firstPage = firstPage;
	}

	public String getFirstPageId() {
		return firstPageId;
	}

	public void setFirstPageId(String firstPageId) {
		this.firstPageId = firstPageId;
	}

	public FirstPageBean(String firstPageId, String firstPage) {
		super();
		this.firstPageId = firstPageId;
		this.firstPage = firstPage;
	}

	/**
	 * Leaves both fields null until the setters are called.
	 */
	public FirstPageBean() {
		super();
	}

}
