/*
 * Holds a user's account data: its identifiers, contact fields, account status and the
 * registration type code.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserBase extends BaseBean {
	private static final long serialVersionUID = 1L;
	public String id;
	public String loginName;
	public String mobile;
	public String email;
	public String status;// 账号的状态
	/**
	 * accType is an int, so it reads 0 after the no-arg constructor or any other path that doesn't
	 * set it.
	 */
	public int accType;// 注册的类型

	public UserBase() {
	}

	public UserBase(String mobile, int accType) {
		this.mobile = mobile;
		this.accType = accType;
	}

	/**
	 * Arguments come in a different order from the fields: loginName, mobile, email, then id. No
	 * constructor sets status.
	 */
	public UserBase(String loginName, String mobile, String email, String id, int accType) {
		this.loginName = loginName;
		this.mobile = mobile;
		this.email = email;
		this.id = id;
		this.accType = accType;
	}

	@Override
	public String toString() {
		return UserBase.class.getSimpleName() + " [id=" + id + ", loginName=" + loginName + ", mobile=" + mobile + ", email=" + email
				+ ", status=" + status + ", accType=" + accType + "]";
	}
	
}
