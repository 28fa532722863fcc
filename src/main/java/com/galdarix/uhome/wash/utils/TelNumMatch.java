/*
 * Thin wrappers over RegUtils for login-account checks, plus a formatter that groups phone digits
 * for display.
 */
package com.galdarix.uhome.wash.utils;

/**
 * 登录账号的判断：手机号或邮箱，手机号显示为 3-4-4 分段
 */
public class TelNumMatch {

	public static boolean isValidPhoneNumber(String number) {
		return RegUtils.isMobileNumber(number);
	}

	public static boolean isEmail(String email) {
		return RegUtils.isMatchedEmail(email);
	}

	public static boolean isMatchedEmail(String email) {
		return RegUtils.isMatchedEmail(email);
	}

	/**
	 * 13800138000 -> 138 0013 8000
	 */
	public static String formatPhone(String phone) {
		// Spaces are stripped first, so an already grouped value is regrouped the same way; phone
		// must not be null.
		String digits = phone.replaceAll(" ", "");
		if (digits.length() <= 3) {
			return digits;
		} else if (digits.length() <= 7) {
			return digits.substring(0, 3) + " " + digits.substring(3);
		}
		return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7);
	}
}
