/*
 * Wraps one private SharedPreferences file that holds the user's settings. The constructor opens
 * the file and creates one editor; every setter reuses that editor and commits at once, and the
 * getters read with fixed defaults. Static helpers check the device ringer mode and format a
 * message time for display relative to now.
 */
package com.galdarix.uhome.wash.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 用户相关信息
 */
@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
public class UserSettingInfo {

	// Name of the private preferences file; every instance reads and writes this same file.
	public static final String PREFERENCES_SETTING_FILE = "preferences_setting_file";

	public final static String KEY_VERSION = "key_version";
	/** 邮箱 */
	public final static String KEY_EMAIL = "key_email";
	/** 手机 */
	public final static String KEY_NUMBER = "key_number";
	/** 默认温度 */
	public final static String KEY_TEMPERATURE = "key_temperature";
	/** 是否接收透传信息 */
	public final static String KEY_TRANSINFO = "key_transInfo";
	/** 勿扰模式 */
	public final static String KEY_DISTURB = "key_disturb";
	/** 语音提醒 */
	public final static String KEY_VOICEREMIND = "key_voiceRemind";
	/** 警告提醒 */
	public final static String KEY_WRNINGREMIND = "key_wrningRemind";

	public final static String KEY_NAME = "key_name";

	public SharedPreferences mSP;
	// Created once in the constructor and shared by all setters; each setter commits right after
	// its put, so no value waits for a later write.
	public SharedPreferences.Editor mEditor;

	private Context mContext;

	public UserSettingInfo(Context context) {
		mContext = context;
		mSP = mContext.getSharedPreferences(PREFERENCES_SETTING_FILE,
				Context.MODE_PRIVATE);
		mEditor = mSP.edit();
	}

	public void setBooleanValue(String key, boolean value) {
		mEditor.putBoolean(key, value);
		// commit writes synchronously on the calling thread, and its boolean success result is
		// ignored here.
		mEditor.commit();
	}

	public void setStringValue(String key, String value) {
		mEditor.putString(key, value);
		mEditor.commit();
	}

	public void setInt(String key, int value) {
		mEditor.putInt(key, value);
		mEditor.commit();
	}

	// ---------------------------------------------------------------------------------------
	/**
	 * 是否开启勿扰模式
	 */
	public boolean isDisturbOn() {
		// Defaults to false, so do-not-disturb stays off until a value has been stored.
		return mSP.getBoolean(KEY_DISTURB, false);

	}

	public static final String KEY_TONE_ALARM_OPEN = "key_alarm_openstatus";

	public static final String KEY_TONE_PUSH_OPEN = "key_alarm_openstatus";
	public static final String KEY_TONE_PATH_ALARM = "key_alarm_tone";
	public static final String KEY_TONE_PATH_PUSH = "key_push_tone";
	
	/**
	 * 是否开启语音提醒
	 */
	public boolean isMuteOn() {
		// Returns the stored flag under KEY_VOICEREMIND, which is true when it was never set.
		return mSP.getBoolean(KEY_VOICEREMIND, true);
	}

	
	/**
	 * 获取推送声音
	 * @param isAlarm 是否是告警类型
	 * @return 已保存的铃声，未设置时返回系统默认通知铃声
	 */
	public Uri getNotificationUri(boolean isAlarm) {
		String key;
		if(isAlarm) {
			key = KEY_TONE_PATH_ALARM;
		} else {
			key = KEY_TONE_PATH_PUSH;
		}
		String path = mSP.getString(key, null);
		// TextUtils.isEmpty covers both a missing key (null) and an empty stored string; either
		// case falls back to the system default notification sound.
		if (TextUtils.isEmpty(path)) {
			return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		} else {
			return Uri.parse(path);
		}
	}

	public static boolean isSlientMode(Context context) {
		AudioManager am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Only RINGER_MODE_SILENT counts as silent; vibrate mode returns false.
		return (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT);
	}
	
	/**
	 * 根据历史时间返回日期显示文本
	 * @return 1、时间为当天：返回 HH:mm 例如: 01:50、19:26
	 *         2、时间不为当天但为当年：返回 MM-dd 例如: 02-05、12-26
	 *         3、时间不为当年：返回 yyyy-MM-dd 例如: 2012-02-05
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateText(Context mContext,Date messageDate) {

		// Both times are split into fields with the same Calendar, so the today and this-year
		// checks use the device's default time zone.
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(System.currentTimeMillis()));
		int currentYear = cal.get(Calendar.YEAR);
		int currentMonth = cal.get(Calendar.MONTH);
		int currentDay = cal.get(Calendar.DAY_OF_MONTH);

		cal.setTime(messageDate);
		int messageYear = cal.get(Calendar.YEAR);
		int messageMonth = cal.get(Calendar.MONTH);
		int messageDay = cal.get(Calendar.DAY_OF_MONTH);
		int messageHour = cal.get(Calendar.HOUR_OF_DAY);
		int messageMinute = cal.get(Calendar.MINUTE);

		String dateText;
		// 如果不是本年的，显示YYYY-MM-dd
		if (currentYear == messageYear) {

			// 如果是今天的，显示时间HH:mm
			if (currentMonth == messageMonth && currentDay == messageDay) {
				// %02d zero-pads each field, so a message at 9:05 today shows as 09:05, in 24-hour
				// form.
				dateText = String.format("%1$02d:%2$02d", messageHour,
						messageMinute);
			} else {
				// Any other day of the current year, earlier or later than today, shows as month
				// and day only.
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
				dateText = sdf.format(messageDate);
			}

		} else {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			dateText = sdf.format(messageDate);

		}
		return dateText;

	}
	
}
