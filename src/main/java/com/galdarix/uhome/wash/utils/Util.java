/*
 * Mixed helpers that map server error codes to string resources, validate input returning 0 for
 * valid and 1 for invalid, format dates and phone numbers, and forward network queries to AppUtil.
 * The date helpers create a new SimpleDateFormat on every call because that class holds mutable
 * state and is not thread-safe.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.server.ServerHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 旧版本的通用工具：错误码提示、输入校验、日期格式、网络状态
 */
public class Util {

	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 错误码对应的提示字符串id，没有对应提示时返回 -1
	 */
	public static int getErrStringByErrCode(int errCode) {
		switch (errCode) {
			case 21018:
			case 21019:
				return R.string.err_message_need_relogin;
			case ServerHelper.OPERATION_FAILED_ONE: // 网络请求失败
			case ServerHelper.OPERATION_FAILED_TWO:
				return R.string.net_error;
			case 22105:
			case 22118:
				return R.string.regist_phone_is_exist_tip;
			default:
				// Callers must check for -1 before passing the result to getString, since -1 is
				// not a resource id.
				return -1;
		}
	}

	public static void jumpToBrowser(String url, Context context) {
		if (url == null || url.length() == 0) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed when the context is not an Activity, for example the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static String getCurrentDate() {
		return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
	}

	/**
	 * 当天的只显示时分，其他显示年月日时分；不是 yyyy-MM-dd HH:mm:ss 格式的原样返回
	 */
	public static String formatDateTime(String date) {
		if (date == null) {
			return "";
		}
		try {
			// Throws ParseException for any text not in DATE_FORMAT, which falls through to
			// returning the input unchanged.
			Date d = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date);
			String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
			// Comparing formatted day strings rather than timestamps means any time from midnight
			// today onward shows as HH:mm, in the device's default time zone.
			String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
			return new SimpleDateFormat(day.equals(today) ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
		} catch (ParseException e) {
			return date;
		}
	}

	public static boolean isNumeric(String str) {
		// The empty string fails because at least one digit is required; signs and decimal points
		// also fail.
		return str != null && str.matches("\\d+");
	}

	/**
	 * 手机号中间四位显示为 *：13800138000 -> 138****8000
	 */
	public static String formatPhoneNnmber(String phone) {
		if (phone == null || phone.length() < 11) {
			// Null or shorter input is returned as is; longer input keeps everything from index 7,
			// so a 12-character value shows its last five characters.
			return phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * @return 0 格式正确（6到20位的字母、数字或符号，不含空白），1 不正确
	 */
	public static int isMatchedPhonePassword(String password) {
		// The range 0x21 to 0x7e is printable ASCII without the space, so "abc 123" fails and
		// "abc123" passes.
		return password != null && password.matches("[\\x21-\\x7e]{6,20}") ? 0 : 1;
	}

	/**
	 * @return 0 格式正确，1 不正确
	 */
	public static int isMatchedEmail(String email) {
		return RegUtils.isMatchedEmail(email) ? 0 : 1;
	}

	/**
	 * @return 0 格式正确，1 不正确
	 */
	public static int isMatchedPhoneNumber(String phone) {
		return RegUtils.isMobileNumber(phone) ? 0 : 1;
	}

	/**
	 * 激活验证码：6位数字
	 * @return 0 格式正确，1 不正确
	 */
	public static int isMatchedCode(String code) {
		return code != null && code.matches("\\d{6}") ? 0 : 1;
	}

	/**
	 * @return -1 网络异常，1 wifi，2 移动网络
	 */
	public static int getNetworFlg(Context context) {
		return AppUtil.getNetworkFlagNoToast(context);
	}

	public static boolean getWifiState(Context context) {
		return AppUtil.getWifiState(context);
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// Any lookup failure yields an empty string instead of an exception.
			return "";
		}
	}

	public static String objectArray2String(Object[] array, String separator) {
		StringBuilder sb = new StringBuilder();
		// The separator goes only between elements, so {1, 2, 3} with "," gives "1,2,3"; an empty
		// array gives "", null elements print as "null", and the array itself must not be null.
		for (int i = 0; i < array.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(array[i]);
		}
		return sb.toString();
	}
}
