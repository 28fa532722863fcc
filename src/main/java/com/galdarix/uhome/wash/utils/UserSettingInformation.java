/*
 * Keeps message-push settings in the private preferences file "preferences_setting_file":
 * do-not-disturb, voice reminder, push and alarm tone paths, and other keyed values. Writes go
 * through one editor created in the constructor and shared by every setter, and each setter
 * commits at once. Static helpers also report whether the ringer is silent and format a message
 * time relative to today.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Describe:这个类用户管理消息推送的相关信息，比如是否开启免打扰，是否开启提示音和选择的提示音
 */
public class UserSettingInformation {

    private Context mContext;

    public static final String PREFERENCES_SETTING_FILE = "preferences_setting_file";
    public static final String KEY_VERSION = "key_version";
    //是否开启免打扰
    public static final String KEY_DISTURB = "key_disturb";
    //是否开启开启语音提醒
    public static final String KEY_VOICEREMIND = "key_voiceRemind";
    //告警是否存读屏后面
    public static final String KEY_WRNINGREMIND = "key_wrningRemind";
    //是否开启开启通话消息
    public static final String KEY_TRANSINFO = "key_transInfo";
    //下列are为设置用户选择的提示音以及联系人捕获等信息
    public static final String KEY_NAME = "key_name";
    public static final String KEY_NUMBER = "key_number";
    public static final String KEY_TEMPERATURE ="key_temperature";
    public static final String KEY_TONE_PATH_PUSH = "key_push_tone";
    public static final String KEY_TONE_PATH_ALARM = "key_alarm_tone";
    public static final String KEY_EMAIL = "key_email";
    /**
     * These fields are public. A put made directly on mEditor stays pending until the next
     * setter's commit writes it together with its own value.
     */
    public SharedPreferences mSP;
    public SharedPreferences.Editor mEditor;

    public UserSettingInformation(final Context mContext) {
        super();
        this.mContext = mContext;
        //加载我们设置的一些默认属性
        mSP = mContext.getSharedPreferences(PREFERENCES_SETTING_FILE, Context.MODE_PRIVATE);
        // The editor is created once and reused, so all instance setters batch into the same
        // editor.
        mEditor = mSP.edit();
    }
    /**
     * 设置boolean型的键值对
     *
     * @param key
     * @param value
     */
    public void setBooleanValue(final String key, final boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    /**
     * 设置String型的键值对
     *
     * @param key
     * @param value
     */
    public void setStringValue(final String key, final String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * Same put-then-commit pattern as the other setters, for int values.
     */
    public void setInt(final String key, final int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * 是否开启免打扰
     *
     * @return
     */
    public boolean isDisturbOn() {
        // Do-not-disturb is off when never set.
        return mSP.getBoolean(KEY_DISTURB,false);
    }

 

    /**
     * 是否开启消息声音提示
     *
     * @return
     */
    public boolean isMuteOn() {
        // Returns the voice-reminder flag, which is true when never set.
        return mSP.getBoolean(KEY_VOICEREMIND,true);
    }



    /**
     * 获取消息对应提示音
     *
     * @return
     */
    public Uri getNotificationUri(boolean isAlarm) {
        Uri uri = null;
        String key;
        if (isAlarm){
            key = KEY_TONE_PATH_ALARM;
        }else {
            key = KEY_TONE_PATH_PUSH;
        }
        log.i("is==","====="+key);
        String path = mSP.getString(key, null);
        if (!TextUtils.isEmpty(path)) {
            uri = Uri.parse(path);
        }
        return uri;
    }

    /**
     * True only for RINGER_MODE_SILENT; vibrate mode counts as not silent.
     */
    public static boolean isSlientMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Uses the current clock to choose the format. The same calendar day gives "HH:mm"; another
     * day in the same year gives "MM-dd"; another year gives "yyyy-MM-dd". Year, month and day are
     * compared as separate fields in the default time zone.
     */
    public static String getDateText(Context mContext, Date messageDate) {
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
        String dateText = null;
        if (currentYear == messageYear) {
            if (currentMonth == messageMonth && currentDay == messageDay) {
                // The %02d patterns zero-pad both fields, so hour 9 and minute 5 give "09:05".
                dateText = String.format("%1$02d:%2$02d",
                        messageHour, messageMinute);
            } else {
                SimpleDateFormat format = new SimpleDateFormat(
                        "MM-dd");
                dateText = format.format(messageDate);
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd");
            dateText = format.format(messageDate);
        }
        return dateText;
    }
}
