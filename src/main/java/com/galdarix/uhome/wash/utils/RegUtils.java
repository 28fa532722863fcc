/*
 * Regex checks for email addresses, 11-digit mobile numbers and nicknames, each compiled once and
 * returning false on null.
 */
package com.galdarix.uhome.wash.utils;

import java.util.regex.Pattern;

/**
 * 用户输入的格式校验：邮箱、手机号、昵称
 */
public class RegUtils {

	private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

	/**
	 * Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more, so 13800138000
	 * passes and 12800138000 fails.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * 昵称：中文、字母、数字、下划线和横线
	 */
	private static final Pattern NICK_NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_-]+$");

	public static boolean isMatchedEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	public static boolean isMobileNumber(String mobile) {
		return mobile != null && MOBILE.matcher(mobile.trim()).matches();
	}

	public static boolean isPhoneNum(String phone) {
		return isMobileNumber(phone);
	}

	public static boolean isMatchNickName(String nickName) {
		// Unlike the email and mobile checks, the nickname is not trimmed, so a leading or
		// trailing space fails; an empty string also fails because the pattern needs at least one
		// character.
		return nickName != null && NICK_NAME.matcher(nickName).matches();
	}
}
