/*
 * Holds one device's alarm state (alarm id, alarm flag, type id) and keeps a static cache of these
 * records keyed by device MAC. Lookup and removal ignore a null MAC, returning null or false.
 * setmIsAlarmMode replaces any record already stored for the same MAC. The cache is a plain
 * HashMap shared by every caller of the static methods.
 */
package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.wash.utils.log;

import java.util.HashMap;

public class AlarmModeInfo {
	private static final String CLASSNAME = AlarmModeInfo.class.getSimpleName();
	
	String alarmId;
	boolean isAlarm;
	String typeId;

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	
	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public boolean getIsAlarm() {
		return isAlarm;
	}

	public void setIsAlarm(boolean isAlarm) {
		this.isAlarm = isAlarm;
	}

	// 报警模式Map,以设备mac为key
	private static HashMap<String, AlarmModeInfo> mAlarmModeList = new HashMap<String, AlarmModeInfo>();

	/**
	 * Returns the cached record for mac, or null when mac is null or has no entry.
	 */
	public static AlarmModeInfo ismIsAlarmMode(String mac) {
		if (mAlarmModeList != null && mac != null) {
			if (hasAlarmMacInCache(mac)) {
				return mAlarmModeList.get(mac);
			}
		}
		return null;
	}

	public static void removeAlarmMacFromCache(String mac) {
		log.i(CLASSNAME,"removeAlarmMacFromCache mac : " + mac);
		if (mAlarmModeList != null && mac != null) {
			if (mAlarmModeList.containsKey(mac)) {
				mAlarmModeList.remove(mac);
			}
		}
	}

	public static void setmIsAlarmMode(String mac, AlarmModeInfo mode) {
		// mode must not be null, because its flag is read for the log line before it is stored.
		log.i(CLASSNAME,"setmIsAlarmMode mac = " + mac + ",mode = " + mode.isAlarm);
		if (mAlarmModeList != null) {
			mAlarmModeList.put(mac, mode);
		}
	}

	public static boolean hasAlarmMacInCache(String mac) {
		if (mAlarmModeList != null && mac != null) {
			return mAlarmModeList.containsKey(mac);
		}
		return false;
	}
}
