/*
 * Holds a user's profile fields, all as strings, including numeric-looking ones such as points and
 * the two counts, so no parsing happens here. toString lists every field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserProfile extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	public String id;
	
	public String userName;
	
	public String nickName;
	
	public String gender;
	
	public String desc;
	
	public String address;
	
	public String settings;
	
	public String avatar;
	
	/**
	 * Kept as text, so a caller that needs a number must parse it.
	 */
	public String points;
	
	public String focusCount;
	
	public String followCount;
	
	public String mobile;
	
	public String email;

	public UserProfile() {
	}
	
	/**
	 * Parameter order differs from field order: callers pass id, mobile, email, userName,
	 * nickName, desc, address, gender, avatar, settings, points, focusCount, followCount, so
	 * gender comes eighth. Swapping neighbouring String arguments still compiles without error.
	 */
	public UserProfile(String id, String mobile, String email, String userName, String nickName,
			String desc, String address, String gender, String avatar,
			String settings, String points, String focusCount,
			String followCount) {
		
		this.id = id;
		this.userName = userName;
		this.nickName = nickName;
		this.gender = gender;
		this.desc = desc;
		this.address = address;
		this.settings = settings;
		this.avatar = avatar;
		this.points = points;
		this.focusCount = focusCount;
		this.followCount = followCount;
		this.mobile = mobile;
		this.email = email;
	}

	@Override
	public String toString() {
		
		return UserProfile.class.getSimpleName()
				+ " [id=" + id + ", mobile=" + mobile + ", email=" + email + ", userName=" + userName + ", nickName="
				+ nickName + ", desc=" + desc + ", address=" + address + ", gender=" + gender
				+ ", avatar=" + avatar	+ ", settings=" + settings + ", points=" + points
				+ ", focusCount=" + focusCount + ", followCount=" + followCount + "]";
	}
}
