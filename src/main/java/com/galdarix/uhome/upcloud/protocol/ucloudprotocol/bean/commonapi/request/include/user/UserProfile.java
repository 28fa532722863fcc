/*
 * Holds a user's extended profile as public String fields, the counts included, with a constructor
 * that takes every field at once.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserProfile extends BaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 注册账号内部id
	 */
	public String id;

	/**
	 * 电话号码
	 */
	public String mobile;

	/**
	 * 电子邮箱
	 */
	public String email;

	/**
	 * 用户名
	 */
	public String userName;

	/**
	 * 昵称
	 */
	public String nickName;

	/**
	 * 描述
	 */
	public String desc;

	/**
	 * 地址
	 */
	public String address;

	/**
	 * 性别
	 */
	public String gender;

	/**
	 * 头像
	 */
	public String avatar;

	/**
	 * 设置情况
	 */
	public String settings;

	/**
	 * 积分
	 */
	public String points;

	/**
	 * 关注数
	 */
	public String focusCount;

	/**
	 * 粉丝数
	 */
	public String followCount;

	/**
	 * Leaves every field null, and callers then set the public fields one by one.
	 */
	public UserProfile() {
		super();
	}

	/**
	 * Takes thirteen Strings in exactly the field order. Because they share one type, the compiler
	 * cannot catch swapped arguments: passing nickName where userName belongs stores the two the
	 * wrong way round.
	 */
	public UserProfile(String id, String mobile, String email, String userName, String nickName, String desc, String address, String gender, String avatar, String settings, String points,
			String focusCount, String followCount) {
		super();
		this.id = id;
		this.mobile = mobile;
		this.email = email;
		this.userName = userName;
		this.nickName = nickName;
		this.desc = desc;
		this.address = address;
		this.gender = gender;
		this.avatar = avatar;
		this.settings = settings;
		this.points = points;
		this.focusCount = focusCount;
		this.followCount = followCount;
	}

	/**
	 * Prints all thirteen fields as their stored text, so points and the two counts appear exactly
	 * as the strings they hold, and null fields print as null.
	 */
	public String toString() {
		return UserProfile.class.getSimpleName() + " [id=" + id + ", mobile=" + mobile + ", email=" + email + ", userName=" + userName + ", nickName=" + nickName + ", desc=" + desc
				+ ", address=" + address + ", gender=" + gender + ", avatar=" + avatar + ", settings=" + settings + ", points=" + points + ", focusCount=" + focusCount + ", followCount="
				+ followCount + "]";
	}
}
