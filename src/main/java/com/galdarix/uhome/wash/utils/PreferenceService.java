/*
 * Reads and writes app settings in one private SharedPreferences file: first-run flags, a MAC
 * string, a joined list of account names, a remote login host and port, and a per-user guide flag.
 * Every setter opens an editor and calls commit, which writes synchronously on the calling thread.
 * Getters supply fixed defaults when a key is missing.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;

public class PreferenceService {
	private SharedPreferences sharedPreferences;
	private Context context;

	public PreferenceService(Context context) {
		this.context = context;
		this.sharedPreferences = this.context
				.getSharedPreferences("HaierWash", Context.MODE_PRIVATE);
	}

	public void saveMac(String MAC) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("IMI-MAC", MAC);
		editor.commit();
	}

	public String getMac() {
		return this.sharedPreferences.getString("IMI-MAC", "");
	}

	/**
	 * 是否是首次登陆
	 */
	public void saveIsFirstIn(boolean isFirstIn) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isFirstIn", isFirstIn);
		editor.commit();
	}

	public boolean getIsFirstIn() {
		return sharedPreferences.getBoolean("isFirstIn", false);
	}

	/**
	 * 是否是首次登陆简易洗提示
	 */
	public void saveIsnotFirstEasyWash(boolean isFirst) {
		// Writes the isFirstInEasyWash key, which getIsnotFirstEasyWash reads back with a default
		// of false.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isFirstInEasyWash", isFirst);
		editor.commit();
	}

	public boolean getIsnotFirstEasyWash() {
		return sharedPreferences.getBoolean("isFirstInEasyWash", false);
	}

	/**
	 * 存储帐号
	 * 
	 * @param users
	 */
	public void saveUsers(String users) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Appends "|" plus the given name to the stored string. With no prior value getUsers() is
		// null, and concatenation writes the text "null", so saving u1 then u2 yields
		// "null|u1|u2".
		editor.putString("users", getUsers() + "|" + users);
		editor.commit();
	}

	public String getUsers() {
		return sharedPreferences.getString("users", null);
	}

	public boolean isUserLogined(String users) {
		if (TextUtils.isEmpty(getUsers()) || users == null)
			return false;
		// A substring test on the joined string, so u matches a stored u1.
		return getUsers().contains(users);
	}

	/**
	 * 是否是绑定新设备
	 */
	public boolean isStartBindDeviceTypeFromSetting() {
		return sharedPreferences.getBoolean("setting", false);
	}

	public void saveStartBindDeviceTypeFromSetting(boolean values) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("setting", values);
		editor.commit();
	}

	/**
	 * 存储远程登录ip
	 */
	public void saveRemoteLoginIP(String ip, int port) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("remote_ip", ip);
		editor.putInt("remote_port", port);
		editor.commit();
	}

	/**
	 * 获取远程登录ip
	 */
	public String getRemoteLoginIP() {
		// These defaults for host and port apply until saveRemoteLoginIP stores both values.
		return sharedPreferences.getString("remote_ip", "203.0.113.39");
	}

	/**
	 * 获取远程登录端口
	 */
	public int getRemoteLoginPort() {
		return sharedPreferences.getInt("remote_port", 56701);
	}	
	/** 小新的引导图 */
	public boolean isFirstComeYoungManView() {
		// The key is NetConstants.userId followed by a suffix, read at call time, so each user id
		// has its own flag, defaulting to true.
		return sharedPreferences.getBoolean(NetConstants.userId + "isFirstComeYoungManView", true);
	}
	
	public void setFirstComeYoungManView(boolean arg){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(NetConstants.userId + "isFirstComeYoungManView", arg);
		editor.commit();
	}
}
