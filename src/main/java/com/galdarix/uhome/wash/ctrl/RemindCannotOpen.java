/*
 * Keeps, per device mac, a list of command strings already recorded, so callers can check, add,
 * remove or clear them; duplicates are allowed.
 */
package com.galdarix.uhome.wash.ctrl;

import java.util.ArrayList;

public class RemindCannotOpen {
	public String mac;
	private ArrayList<String> reminds;

	public RemindCannotOpen(String mac) {
		this.mac = mac;
		reminds = new ArrayList<String>();
	}

	public boolean hasRecorded(String cmd) {
		return reminds.contains(cmd);
	}

	public void recordHistory(String cmd) {
		reminds.add(cmd);
	}
	public void deleteRecord(String cmd) {
		if (hasRecorded(cmd)) {
		reminds.remove(cmd);
		}
	}
	public void clearHistory(){
        reminds.clear();
	}
}
