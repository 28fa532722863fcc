/*
 * Holds a user account's core fields (internal id, login name, mobile, email, status and account
 * type), with one constructor for a full record and one for a mobile-only record.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserBase extends BaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 注册账号内部id
	 */
	public String id;

	/**
	 * 登陆账号名称
	 */
	public String loginName;

	/**
	 * 电话号码
	 */
	public String mobile;

	/**
	 * 电子邮箱
	 */
	public String email;

	/**
	 * 用户状态
	 */
	public String status;

	/**
	 * 账号类型
	 */
	public int accType;

	public UserBase() {
		super();
	}

	/**
	 * Parameters run loginName, mobile, email, id, accType, which is not the field order. Status
	 * is never set here, so it stays null until it is assigned directly.
	 */
	public UserBase(String loginName, String mobile, String email, String id, int accType) {
		super();
		this.loginName = loginName;
		this.mobile = mobile;
		this.email = email;
		this.id = id;
		this.accType = accType;
	}

	/**
	 * Fills only mobile and accType, so id, loginName, email and status remain null.
	 */
	public UserBase(String mobile, int accType) {
		super();
		this.mobile = mobile;
		this.accType = accType;
	}

	public String toString() {
		return UserBase.class.getSimpleName() + " [id=" + id + ", loginName=" + loginName + ", mobile=" + mobile + ", email=" + email + ", status=" + status + ", accType=" + accType + "]";
	}
}
