/*
 * Builds OpenApi v1 endpoint URLs by joining a base address with fixed paths and with segments the
 * caller passes in. The base is picked once, when the class is initialized, from the environment
 * EnvironmentConst reports, so the environment must be set before any URL method is first called.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;

public final class UrlOpenApiV1Const extends EnvironmentConst {

	/**
	 * Computed once during static initialization; a later change of environment is not reflected
	 * here.
	 */
	private static final String OPEN_API = openApiUrl();

	/**
	 * OpenApi v1 基础url，OPEN环境为空字符串
	 */
	private static String openApiUrl() {
		String url = "";
		// Only DEBUG, VERIFY and PRODUCT get their own base; any other environment keeps the
		// initial value of url.
		switch (EnvironmentConst.getEnvironment()) {
		case DEBUG:
			url = "http://203.0.113.10:40000/openapi/v1";
			break;
		case VERIFY:
			url = "https://203.0.113.20:7260/openapi/v1";
			break;
		case PRODUCT:
			url = "https://cloud.example:7260/openapi/v1";
			break;
		default:
			break;
		}
		return url;
	}

	/**
	 * 第三方用户登录
	 */
	public static String thirdpartUserloginUrl() {
		return OPEN_API + "/users/thirdpartLogin";
	}

	/**
	 * 获取用户信息
	 */
	public static String getUserInfoURL(String userId) {
		// userId is concatenated as given, with no encoding, so "u1" yields OPEN_API +
		// "/users/u1/info".
		return OPEN_API + "/users/" + userId + "/info";
	}

	/**
	 * 验证令牌
	 */
	public static String validateTokenURL() {
		return OPEN_API + "/users/validateToken";
	}

	/**
	 * 修改用户资料
	 */
	public static String modifyUserProfileURL(String userId) {
		return OPEN_API + "/users/" + userId + "/profile";
	}

	/**
	 * 查询城市的实时天气
	 */
	public static String getCurrentWeatherURL(String cityCode) {
		return OPEN_API + "/weather/" + cityCode + "/current";
	}
}
