/*
 * Builds OpenApi v2 endpoint URLs for users, devices, cities, app versions and resources. Each
 * method appends a fixed path to one base address. The base is chosen once, at class
 * initialization, from the environment EnvironmentConst reports, so that environment must be set
 * before the first call. None of the methods take arguments, so any request data has to travel
 * outside the URL.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;

public final class UrlOpenApiV2Const extends EnvironmentConst {

	/**
	 * Fixed when the class loads; every method below prefixes its path with this value.
	 */
	private static final String OPEN_API = openApiUrl();

	/**
	 * OpenApi v2 基础url，OPEN环境为空字符串
	 */
	private static String openApiUrl() {
		String url = "";
		// Same mapping as the v1 constants, but ending in /openapi/v2; environments other than
		// DEBUG, VERIFY and PRODUCT leave url at its initial value.
		switch (EnvironmentConst.getEnvironment()) {
		case DEBUG:
			url = "http://203.0.113.10:40000/openapi/v2";
			break;
		case VERIFY:
			url = "https://203.0.113.20:7260/openapi/v2";
			break;
		case PRODUCT:
			url = "https://cloud.example:7260/openapi/v2";
			break;
		default:
			break;
		}
		return url;
	}

	/**
	 * 用户注册
	 */
	public static String getRegistrationURL() {
		return OPEN_API + "/users/register";
	}

	/**
	 * 激活账号（含重发验证码）
	 */
	public static String getActivateURL() {
		// The comment says this one path serves both activation and resending the code, so the
		// request body, not the URL, tells the two apart.
		return OPEN_API + "/users/activate";
	}

	/**
	 * 登录
	 */
	public static String loginURL() {
		return OPEN_API + "/users/login";
	}

	/**
	 * 退出登录
	 */
	public static String logoutURL() {
		return OPEN_API + "/users/logout";
	}

	/**
	 * 获取用户基本信息
	 */
	public static String getUserBaseURL() {
		return OPEN_API + "/users/get";
	}

	/**
	 * 申请重置密码
	 */
	public static String applyResetURL() {
		// Paired with resetURL: applying for a reset and performing it use separate paths under
		// /users.
		return OPEN_API + "/users/applyReset";
	}

	/**
	 * 重置密码
	 */
	public static String resetURL() {
		return OPEN_API + "/users/resetPassword";
	}

	/**
	 * 发送绑定手机的验证码
	 */
	public static String sendBindMobileCodeURL() {
		return OPEN_API + "/users/sendBindMobileCode";
	}

	/**
	 * 绑定手机
	 */
	public static String bindMobileURL() {
		return OPEN_API + "/users/bindMobile";
	}

	/**
	 * 申请短信验证码登录
	 */
	public static String applyLoginMsg() {
		// Goes with userloginByMsg below; one path asks for the SMS code and the other logs in
		// with it.
		return OPEN_API + "/users/applyLoginMsg";
	}

	/**
	 * 短信验证码登录
	 */
	public static String userloginByMsg() {
		return OPEN_API + "/users/loginByMsg";
	}

	/**
	 * 申请激活码
	 */
	public static String applyActivationCodeURL() {
		return OPEN_API + "/users/applyActivationCode";
	}

	/**
	 * 注册并登录
	 */
	public static String registerAndloginURL() {
		// Separate from getRegistrationURL and loginURL; a single call to this path covers both
		// steps.
		return OPEN_API + "/users/registerAndLogin";
	}

	/**
	 * 获取用户分配的接入地址
	 */
	public static String userAssignAddrURL() {
		return OPEN_API + "/users/assignAddress";
	}

	/**
	 * 绑定设备
	 */
	public static String bindURL() {
		// bindURL and unbindURL share the /devices prefix with the list, users, nickname and get
		// paths below.
		return OPEN_API + "/devices/bind";
	}

	/**
	 * 解绑设备
	 */
	public static String unbindURL() {
		return OPEN_API + "/devices/unbind";
	}

	/**
	 * 查询用户的设备列表
	 */
	public static String queryDeviceListURL() {
		return OPEN_API + "/devices/list";
	}

	/**
	 * 查询绑定设备的用户列表
	 */
	public static String queryBindDeviceUserListURL() {
		return OPEN_API + "/devices/users";
	}

	/**
	 * 修改设备昵称
	 */
	public static String modifyDeviceNicknameURL() {
		return OPEN_API + "/devices/modifyNickname";
	}

	/**
	 * 查询设备信息
	 */
	public static String getQuerryDeviceURL() {
		return OPEN_API + "/devices/get";
	}

	/**
	 * 查询城市
	 */
	public static String getCityURL() {
		return OPEN_API + "/cities/get";
	}

	/**
	 * 查询最新的应用版本
	 */
	public static String getlatestAppVersionURL() {
		return OPEN_API + "/apps/latestVersion";
	}

	/**
	 * 申请资源地址
	 */
	public static String getResourceApplyURL() {
		// Last of the fixed paths; like the rest, it is rebuilt by concatenation on every call
		// rather than cached.
		return OPEN_API + "/resources/apply";
	}
}
