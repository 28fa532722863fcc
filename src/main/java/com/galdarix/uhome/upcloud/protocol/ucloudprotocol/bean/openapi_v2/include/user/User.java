/*
 * Pairs a user's account record (UserBase) with their profile record (UserProfile) in one bean.
 * Either part may be null, and toString nests each part's own text or prints null for it.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class User extends BaseBean {
	private static final long serialVersionUID = 1L;
	public UserBase userBase;
	public UserProfile userProfile;

	public User() {
	}

	public User(UserBase userBase, UserProfile userProfile) {
		this.userBase = userBase;
		this.userProfile = userProfile;
	}

	@Override
	public String toString() {
		return User.class.getSimpleName() + " [userBase=" + (userBase == null ? null : userBase.toString()) + ", userProfile="
				+ (userProfile != null ? userProfile.toString():null) + "]";
	}
	
}
