/*
 * Reads and writes user notification settings in their own private preferences file, separate from
 * SPUtils. It also offers static helpers for the device ringer state and for formatting message
 * dates. Each instance opens the file with the given context and keeps one Editor, and every
 * setter commits immediately.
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

@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
public class UserSettingUtil {
	public static final String		PREFERENCES_SETTING_FILE	= "preferences_setting_file";
	public static final String		KEY_NAME					= "key_name";
	public static final String		KEY_EMAIL					= "key_email";
	public static final String		KEY_NUMBER					= "key_number";
	public static final String		KEY_VERSION					= "key_version";
	public static final String		KEY_DISTURB					= "key_disturb";
	public static final String		KEY_VOICEREMIND				= "key_voiceRemind";
	public static final String		KEY_WRNINGREMIND			= "key_wrningRemind";
	public static final String		KEY_TRANSINFO				= "key_transInfo";
	public static final String		KEY_TEMPERATURE				= "key_temperature";
	public static final String		KEY_TONE_PUSH_OPEN			= "key_alarm_openstatus";
	public static final String		KEY_TONE_PATH_PUSH			= "key_push_tone";
	public static final String		KEY_TONE_ALARM_OPEN			= "key_alarm_openstatus";
	public static final String		KEY_TONE_PATH_ALARM			= "key_alarm_tone";

	private Context					mContext;
	public SharedPreferences		mSP;
	public SharedPreferences.Editor	mEditor;

	public UserSettingUtil(Context context) {
		this.mContext = context;
		this.mSP = this.mContext.getSharedPreferences(PREFERENCES_SETTING_FILE, Context.MODE_PRIVATE);
		this.mEditor = this.mSP.edit();
	}

	public void setBooleanValue(String key, boolean value) {
		this.mEditor.putBoolean(key, value);
		this.mEditor.commit();
	}

	public void setStringValue(String key, String value) {
		this.mEditor.putString(key, value);
		this.mEditor.commit();
	}

	public void setInt(String key, int value) {
		this.mEditor.putInt(key, value);
		this.mEditor.commit();
	}

	public String getLoginName() {
		return this.mSP.getString(KEY_NAME, "");
	}

	public void setLoginName(String name) {
		setStringValue(KEY_NAME, name);
	}

	// Defaults to false, so do-not-disturb is off until it is explicitly stored.
	public boolean isDisturbOn() {
		return this.mSP.getBoolean(KEY_DISTURB, false);
	}

	public boolean isMuteOn() {
		return this.mSP.getBoolean(KEY_VOICEREMIND, true);
	}

	// Chooses the alarm or the push tone key and parses the saved path as a Uri. When nothing is
	// saved, it falls back to the system default notification sound (RingtoneManager type 2,
	// TYPE_NOTIFICATION).
	public Uri getNotificationUri(boolean isAlarm) {
		String str;
		if (isAlarm) {
			str = KEY_TONE_PATH_ALARM;
		} else {
			str = KEY_TONE_PATH_PUSH;
		}
		String tonePath = this.mSP.getString(str, null);
		Uri uri = null;
		if (!TextUtils.isEmpty(tonePath)) {
			uri = Uri.parse(tonePath);
		}
		if (uri == null) {
			uri = RingtoneManager.getDefaultUri(2);
		}
		return uri;
	}

	public static boolean isSlientMode(Context context) {
		// Ringer mode 0 is AudioManager.RINGER_MODE_SILENT. Vibrate mode therefore counts as not
		// silent.
		if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == 0) {
			return true;
		}
		return false;
	}

	@SuppressLint("SimpleDateFormat")
	public static String getDateText(Context mContext, Date messageDate) {
		String str = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(System.currentTimeMillis()));
		int curYear = calendar.get(1);
		int curMonth = calendar.get(2);
		int curDay = calendar.get(5);
		calendar.setTime(messageDate);
		int year = calendar.get(1);
		int month = calendar.get(2);
		int day = calendar.get(5);
		int hour = calendar.get(11);
		int minutes = calendar.get(12);
		if (curYear == year) {
			// Month and day are both compared because the day of the month alone repeats every
			// month.
			if ((curMonth == month) && (curDay == day)) {
				// %02d zero-pads each part, so 9 hours and 5 minutes gives 09:05.
				str = String.format("%1$02d:%2$02d", new Object[] { Integer.valueOf(hour), Integer.valueOf(minutes) });
			} else {
				SimpleDateFormat formatCurrentDate = new SimpleDateFormat("MM-dd");
				str = formatCurrentDate.format(messageDate);
			}
		} else {
			SimpleDateFormat formatDefaultDate = new SimpleDateFormat("yyyy-MM-dd");
			str = formatDefaultDate.format(messageDate);
		}

		return str;
	}
}
