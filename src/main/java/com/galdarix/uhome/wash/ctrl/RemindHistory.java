/*
 * Keeps, for one device mac, a list of command strings already recorded, which callers can check,
 * add to, remove from or clear.
 */
package com.galdarix.uhome.wash.ctrl;

import java.util.ArrayList;

/**
 * 设备提醒历史记录
 * 
 */
public class RemindHistory {
	/** 设备mac地址 **/
	public String mac;
	/** 记录命令 **/
	private ArrayList<String> reminds;

	public RemindHistory(String mac) {
		this.mac = mac;
		reminds = new ArrayList<String>();
	}

	/** 判断命令是否已记录 **/
	public boolean hasRecorded(String ableCmd) {
		return reminds.contains(ableCmd);
	}

	/** 记录命令 **/
	public void recordHistory(String cmd) {
		// Does not check for duplicates, and deleteRecord later removes only the first matching
		// occurrence.
		reminds.add(cmd);
	}

	public void deleteRecord(String cmd) {
		if (hasRecorded(cmd)) {
			reminds.remove(cmd);
		}
	}

	/** 清除推送记录 **/
	public void clearHistory() {
		reminds.clear();
	}

}
