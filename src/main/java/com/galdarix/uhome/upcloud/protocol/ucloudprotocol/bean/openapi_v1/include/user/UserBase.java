/*
 * Holds the account-level fields of a user. The constructors fill only some of them, and toString
 * prints all six fields in declaration order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserBase extends BaseBean {
	
	private static final long serialVersionUID = 1L;

	public String id;

	public String loginName;
	
	public String mobile;
	
	public String email;
	
	public String status;
	
	public int accType;

	public UserBase() {}
	
	/**
	 * Sets only mobile and accType, so id, loginName, email and status stay null.
	 */
	public UserBase(String mobile, int accType) {
		
		this.mobile = mobile;
		this.accType =accType;
	}

	/**
	 * status is not a parameter, so it stays null unless it is assigned afterwards.
	 */
	public UserBase(String loginName, String mobile, String email, String id,
			int accType) {
		
		this.loginName = loginName;
		this.mobile = mobile;
		this.email = email;
		this.id = id;
		this.accType = accType;
	}

	@Override
	public String toString() {
		
		return UserBase.class.getSimpleName()
				+ " [id=" + id + ", loginName=" + loginName + ", mobile="
				+ mobile + ", email=" + email + ", status=" + status
				+ ", accType=" + accType + "]";
	}
}
