/*
 * Stores the bind-AP timeout under the "ap_timeout" key in the app's private SharedPreferences
 * file named by Config.APP_NAME. A missing value reads back as
 * BindDeviceConfigs.BIND_AP_TIME_OUT_MIN.
 */
package com.galdarix.uhome.wash.activity.searchdevice.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.uhome.wash.utils.Config;

public class APPreference {
	private SharedPreferences mSPreferences = null;
	
	public APPreference(Context context){
		mSPreferences = context.getSharedPreferences(Config.APP_NAME,
				Context.MODE_PRIVATE);
	}
	/**
	 * 获取绑定AP超时时间
	 * @return
	 */
	public int getBindAPTimeout(){		
		return mSPreferences.getInt("ap_timeout",BindDeviceConfigs.BIND_AP_TIME_OUT_MIN);
	}
	/**
	 * 设置绑定AP超时时间
	 * @param timeout
	 * @return
	 */
	public boolean setBindAPTimeout(int timeout){
		// commit() writes synchronously and returns whether the write succeeded; the value is
		// stored without clamping.
		return mSPreferences.edit().putInt("ap_timeout", timeout).commit();
	}
}
