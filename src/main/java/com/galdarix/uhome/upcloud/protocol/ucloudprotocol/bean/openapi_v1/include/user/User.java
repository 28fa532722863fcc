/*
 * Combines a user's account data (UserBase) and profile data (UserProfile) into one bean, built
 * either empty or from both parts. toString nests each part's own toString output.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class User extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	
	public UserBase userBase;
	
	public UserProfile userProfile;
	
	public User() {}

	public User(UserBase userBase, UserProfile userProfile) {
		
		this.userBase = userBase;
		this.userProfile = userProfile;
	}
	
	@Override
	public String toString() {
		
		// Null-guarded so a user holding only one part still prints, e.g. User [userBase=null,
		// userProfile=UserProfile [...]].
		String userBaseStr = userBase == null ? null : userBase.toString();
		String userProfileStr = userProfile == null ? null : userProfile.toString();
		
		return User.class.getSimpleName()
				+ " [userBase=" + userBaseStr + ", userProfile="
				+ userProfileStr + "]";
	}
}
