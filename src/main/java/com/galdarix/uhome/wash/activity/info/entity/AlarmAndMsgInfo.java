/*
 * Plain serializable holder for one message category: an id, a type string and an unread count.
 */
package com.galdarix.uhome.wash.activity.info.entity;

import java.io.Serializable;

/**
 * 信息中心一类信息 (订阅/增值/提醒/报警) 及其未读条数
 */
public class AlarmAndMsgInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * InfoCenterAdapter switches on this id to pick the category name, and also uses it as the row
	 * id.
	 */
	private int alarmAndMsdId;
	private String alarmAndMsgType;
	private int alarmAndMsgCount;

	public int getAlarmAndMsdId() {
		return alarmAndMsdId;
	}

	public void setAlarmAndMsdId(int alarmAndMsdId) {
		this.alarmAndMsdId = alarmAndMsdId;
	}

	public String getAlarmAndMsgType() {
		return alarmAndMsgType;
	}

	public void setAlarmAndMsgType(String alarmAndMsgType) {
		this.alarmAndMsgType = alarmAndMsgType;
	}

	public int getAlarmAndMsgCount() {
		return alarmAndMsgCount;
	}

	public void setAlarmAndMsgCount(int alarmAndMsgCount) {
		this.alarmAndMsgCount = alarmAndMsgCount;
	}
}
