/*
 * Wraps the app's private preferences file, named by Config.APP_NAME, with typed getters and
 * setters for first-launch, logout, login, account, server, version, message and profile values.
 * Each setter takes a new editor and commits synchronously, so the value is written before the
 * method returns. Each getter returns a fixed default when its key is absent. Instances keep no
 * values of their own, so every read goes to the preferences object.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharePreferenceUtil {
	private SharedPreferences sp = null;
	private Context context;
	private int mode = Context.MODE_PRIVATE;

	public SharePreferenceUtil(Context context) {
		this.context = context;
		// The preferences object is fetched once here; every accessor below reads or writes
		// through it.
		sp = context.getSharedPreferences(Config.APP_NAME, mode);
	}

	/**
	 * The flag is stored as text. Only an exact "false" gives false; a missing key, "true" or any
	 * other text gives true, so a fresh install reports true until setIsFirstComeIn(false) runs.
	 */
	public boolean isFirstComeIn() {
		boolean myboolean = false;
		String isFirstCome = sp.getString(Config.IS_FIRST, null);
		if ("false".equals(isFirstCome)) {
			myboolean = false;
		} else if ("true".equals(isFirstCome)) {
			myboolean = true;
		} else {
			myboolean = true;
		}
		return myboolean;
	}

	public void setIsFirstComeIn(boolean isFirst) {
		Editor edit = sp.edit();
		// String.valueOf writes "true" or "false", the two texts isFirstComeIn recognises.
		edit.putString(Config.IS_FIRST, String.valueOf(isFirst));
		edit.commit();
	}

	public void setIsLogOut(boolean isLogout) {
		log.i("sp", isLogout + "");
		Editor edit = sp.edit();
		// Stored as a real boolean, unlike the first-launch flag. Reading this key with getString
		// would throw ClassCastException.
		edit.putBoolean(Config.IS_LOGOUT, isLogout);
		edit.commit();
	}

	public boolean isLogOut() {
		// Falls back to false if sp is null; the other accessors have no such check.
		if (null != sp) {
			return sp.getBoolean(Config.IS_LOGOUT, false);
		}else{
			return false;
		}
	}

	/**
	 * Generic reads for any key: null when a string key is absent, false when a boolean key is
	 * absent.
	 */
	public String getString(String string) {
		return sp.getString(string, null);
	}

	public boolean getBoolean(String string) {
		return sp.getBoolean(string, false);
	}

	public void setBoolean(String tag, boolean value) {
		Editor edit = sp.edit();
		edit.putBoolean(tag, value);
		edit.commit();
	}

	public int getWarningFileVersion() {
		// 0 when no warning file version has been saved.
		return sp.getInt(Config.WARNING_FILE_VERSION_CODE, 0);
	}

	public void setRecommend_DB_Version(int version) {
		Editor edit = sp.edit();
		// This key is a literal, not a Config constant; getRecommend_DB_Version must use the same
		// text.
		edit.putInt("recommend_db_version", version);
		edit.commit();
	}

	public int getRecommend_DB_Version() {
		return sp.getInt("recommend_db_version", 0);
	}

	public void setWarning_File_Version(int version) {
		Editor edit = sp.edit();
		edit.putInt(Config.WARNING_FILE_VERSION_CODE, version);
		edit.commit();
	}

	public String getMsgOrAlarmTitle() {
		return sp.getString(Config.Msg_Or_Alarm_Title, null);
	}

	public void setMsgOrAlarmTitle(String title) {
		Editor edit = sp.edit();
		edit.putString(Config.Msg_Or_Alarm_Title, title);
		edit.commit();
	}

	public int getMsgOrAlarmFlag() {
		return sp.getInt(Config.Msg_Or_Alarm_Flag, 0);
	}

	public void setMsgOrAlarmFlag(int flag) {
		Editor edit = sp.edit();
		edit.putInt(Config.Msg_Or_Alarm_Flag, flag);
		edit.commit();
	}

	public boolean setLoginIsSuccess(boolean isSuccess) {
		// Returns commit's success result; the other setters discard it.
		return sp.edit().putBoolean("Login_Success", isSuccess).commit();
	}

	public boolean getIsLoginSuccess() {
		return sp.getBoolean("Login_Success", false);
	}

	public void setUserName(String username) {
		Editor edit = sp.edit();
		edit.putString("last_username", username);
		edit.commit();
	}
	public void setLoginType(String loginType) {
		Editor edit = sp.edit();
		edit.putString("loginType", loginType);
		edit.commit();
	}
	public String getLoginType() {		
		// Login type defaults to "1" when never set.
		return sp.getString("loginType", "1");
	}

	public String getUserName() {

		return sp.getString("last_username", null);
	}

	public void setPassWord(String pwd) {
		Editor edit = sp.edit();
		edit.putString("last_password", pwd);
		edit.commit();
	}

	public String getPassWord() {

		return sp.getString("last_password", null);
	}

	public void setSession(String session) {
		Editor edit = sp.edit();
		edit.putString("session", session);
		edit.commit();
	}

	public String getSession() {
		return sp.getString("session", null);
	}

	public void setIp(String ip) {
		Editor edit = sp.edit();
		edit.putString("ip", ip);
		edit.commit();
	}

	public String getIp() {
		// Without a saved value the built-in host and port strings are returned, so these getters
		// never return null.
		return sp.getString("ip", "gateway.example");
	}

	public void setPort(String port) {
		Editor edit = sp.edit();
		edit.putString("port", port);
		edit.commit();
	}

	public String getPort() {
		return sp.getString("port", "56701");
	}

	public void setUserId(String userid) {
		Editor edit = sp.edit();
		edit.putString("userid", userid);
		edit.commit();
	}

	public String getUserId() {
		return sp.getString("userid", null);
	}

	public void setIgnoreUpdateVersion(int version) {
		Editor edit = sp.edit();
		edit.putInt("IGNORE_VERSION", version);
		edit.commit();
	}

	public int getIgnoreUpdateVersion() {
		return sp.getInt("IGNORE_VERSION", 0);
	}

	public void setRememberPwd(boolean remember) {
		Editor edit = sp.edit();
		edit.putBoolean("isRememberPwd", remember);
		edit.commit();
	}

	public boolean getRememberPwd() {
		// Remember-password defaults to true, unlike the other boolean flags, which default to
		// false.
		return sp.getBoolean("isRememberPwd", true);
	}

	public void setAvatar(String avatar) {
		Editor edit = sp.edit();
		edit.putString(Config.AVATAR, avatar);
		edit.commit();
	}

	public String getAvatar() {
		// Avatar, nickname and address default to an empty string, not null.
		return sp.getString(Config.AVATAR, "");
	}

	public void setNickName(String nickName) {
		Editor edit = sp.edit();
		edit.putString(Config.NICKNAME, nickName);
		edit.commit();
	}

	public String getNickName() {
		return sp.getString(Config.NICKNAME, "");
	}

	public void setAddress(String address) {
		Editor edit = sp.edit();
		edit.putString(Config.ADDRESS, address);
		edit.commit();
	}

	public String getAddress() {
		return sp.getString(Config.ADDRESS, "");
	}

	public boolean getISRemind() {
		return sp.getBoolean(Config.IS_REMIND, false);
	}

	public void setISRemind(boolean flag) {
		Editor edit = sp.edit();
		edit.putBoolean(Config.IS_REMIND, flag);
		edit.commit();
	}

}
