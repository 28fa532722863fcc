/*
 * Carries a user's profile as plain strings and prints every field in toString. This includes the
 * numeric-looking points value and the focus and follow counts.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserProfile extends BaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 用户ID
	 * String
	 */
	public String id;
	/**
	 * 手机号
	 * String
	 */
	public String mobile;
	/**
	 * 邮箱号
	 * String
	 */
	public String email;
	/**
	 * 昵称
	 * String
	 */
	public String userName;
	/**
	 * 昵称
	 * String
	 */
	public String nickName;
	/**
	 * 描述
	 * String
	 */
	public String desc;
	/**
	 * 地址
	 * String
	 */
	public String address;
	/**
	 * 性别
	 * String
	 */
	public String gender;
	/**
	 * 头像
	 * String
	 */
	public String avatar;
	/**
	 * 用户配置
	 * String
	 */
	public String settings;
	/**
	 * 积分
	 * String
	 */
	public String points;
	/**
	 * 关注人数
	 * String
	 */
	public String focusCount;// 关注人数
	/**
	 * 被关注人数
	 * String
	 */
	public String followCount;// 被关注人数


	/**
	 * Leaves all thirteen fields null, ready to be filled one field at a time.
	 */
	public UserProfile() {
	}

	/**
	 * 
	 * @param points 积分
	 * @param focusCount 关注人数
	 * @param followCount 被关注人数
	 */
	public UserProfile(String id, String mobile, String email, String username, String nickName, String desc, String address,
			String gender, String avatar, String settings,
					   String points, String focusCount, String followCount) {
		// Every argument is a String, so the compiler won't catch two swapped values. Callers must
		// follow the order id, mobile, email, username, nickName, desc, address, gender, avatar,
		// settings, points, focusCount, followCount.
		this.id = id;
		this.mobile = mobile;
		this.email = email;
		// The parameter username (lower-case n) lands in the field userName.
		this.userName = username;
		this.nickName = nickName;
		this.desc = desc;
		this.address = address;
		this.gender = gender;
		this.avatar = avatar;
		this.settings = settings;
		// Points and the two counts stay strings here, so any arithmetic on them needs parsing by
		// the caller first.
		this.points = points;
		this.focusCount = focusCount;
		this.followCount = followCount;
	}

	@Override
	public String toString() {
		return UserProfile.class.getSimpleName() + " [id=" + id + ", mobile=" + mobile + ", email=" + email + ", userName=" + userName
				+ ", nickName=" + nickName + ", desc=" + desc + ", address=" + address + ", gender=" + gender + ", avatar=" + avatar
				+ ", settings=" + settings + ", points=" + points + ", focusCount=" + focusCount + ", followCount=" + followCount + "]";
	}
	
}
