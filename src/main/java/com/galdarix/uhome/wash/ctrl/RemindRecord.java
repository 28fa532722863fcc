/*
 * Keeps a process-wide, in-memory map from a device mac to a RemindHistory of recorded commands,
 * used to decide whether a reminder still needs showing. putDeviceRecord records a command,
 * creating the device's history on first use, after which needShowInfo returns false for that
 * command. The delete methods remove one command or empty a device's history, and clearAllHistory
 * drops every device; all state lives in the static map.
 */
package com.galdarix.uhome.wash.ctrl;

import android.text.TextUtils;

import com.galdarix.uhome.wash.utils.log;

import java.util.HashMap;

public class RemindRecord {

	public static final String TAG = "_RemindHistory";
	private static final String CLASSNAME="RemindRecord";

	/**<macId, historys>*/
	private static final HashMap<String, RemindHistory> mRecords = new HashMap<String, RemindHistory>();

	/**
	 * Tells whether the reminder for the given command still has to be shown for the device.
	 * @param mac device mac
	 * @param cmd command to check
	 * @return false if the command has already been recorded for the device, true otherwise
	 */
	public static boolean needShowInfo(String mac, String cmd){
		boolean needShow = true;
		String funcName = "_needShowInfo";
		log.i(CLASSNAME + funcName, "check mac : " + mac + "  cmd = " + cmd + TAG);
		if(mRecords.containsKey(mac)){
			log.i(CLASSNAME + funcName, "has mac : " + mac + TAG);
			RemindHistory remindHistory = mRecords.get(mac);
			if(remindHistory != null){
				log.i(CLASSNAME + funcName, "has mac : " + mac + " history" + TAG);
				// needShow turns false only when a history exists and already holds cmd; an
				// unknown mac or a null entry leaves it true.
				needShow = !remindHistory.hasRecorded(cmd);
			}
		}
		return needShow;
	}

	/**
	 * Returns null when the mac has no entry, so callers must check before use.
	 */
	public static RemindHistory getDeviceRecord(String macId){

		RemindHistory remindHistory = null;
		if(mRecords.containsKey(macId)){
			remindHistory = mRecords.get(macId);
		}
		return remindHistory;
	}


	public static void putDeviceRecord(String macId, String algorithm){
		// TextUtils.isEmpty rejects both null and empty macs before any map access.
		if(TextUtils.isEmpty(macId)){
			throw new NullPointerException("!- No mac set in the data -!");
		}

		RemindHistory remindHistory = getDeviceRecord(macId);

		if(remindHistory == null){
			remindHistory = new RemindHistory(macId);
		}
		remindHistory.recordHistory(algorithm);
		// The put is needed because a newly created history is not in the map yet; for an existing
		// one it stores the same object again.
		mRecords.put(macId, remindHistory);

	}

	public static void deleteDeviceRecord(String macId){

		String funcName = "_deleteDeviceRecord";
		log.i(CLASSNAME + funcName, "delete mac : " + macId + " all history" + TAG );
		RemindHistory remindHistory = getDeviceRecord(macId);
		if(remindHistory != null){
			// Empties the history but keeps its map entry, unlike clearAllHistory, which removes
			// every key.
			remindHistory.clearHistory();
		}
	}
	
	public static void deleteDeviceRecord(String macId, String algorithm){
		String funcName = "_deleteDeviceRecord";
		log.i(CLASSNAME + funcName, " delete mac : " + macId + "  cmd = " + algorithm + TAG );
		RemindHistory remindHistory = getDeviceRecord(macId);
		if(remindHistory != null){
			remindHistory.deleteRecord(algorithm);
		}
	}

	public static void clearAllHistory(){

		// Reuses the "_deleteDeviceRecord" log name.
		String funcName = "_deleteDeviceRecord";
		log.i(CLASSNAME + funcName, " delete all history " + TAG );
		mRecords.clear();
	}
}
