/*
 * Pairs a user's base account data with the extended profile data, each held in its own bean, and
 * either part may be null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class User extends BaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 用户账号的基础信息
	 */
	public UserBase userBase;

	/**
	 * 用户账号的扩展信息
	 */
	public UserProfile userProfile;

	public User() {
		super();
	}

	public User(UserBase userBase, UserProfile userProfile) {
		super();
		this.userBase = userBase;
		this.userProfile = userProfile;
	}

	@Override
	public String toString() {
		// Calls toString on each part when it is present, so the output nests UserBase and
		// UserProfile text, and a missing part prints as null.
		return User.class.getSimpleName() + " [userBase=" + (userBase == null ? null : userBase.toString()) + ", userProfile=" + (userProfile != null ? userProfile.toString() : null) + "]";
	}
}
