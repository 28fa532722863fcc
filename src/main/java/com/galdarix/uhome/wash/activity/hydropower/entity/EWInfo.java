/*
 * A mutable holder for one water and electricity usage record. The hydropower adapter reads its
 * USE_WATER, USE_ELEC and TIME values directly as display text. Each field starts as a fixed
 * lowercase string, and its getter returns that string until the setter runs. So a getter returns
 * null only after its setter has been passed null.
 */
package com.galdarix.uhome.wash.activity.hydropower.entity;

public class EWInfo {
	
	private String USE_EW_STATUS = "use_ew_status";//水电状态
	private String USE_ELEC = "use_elec";//用电
	private String USE_WATER = "use_water";//用水
	/**
	 * If TIME is never set, it reads "time", which is exactly four characters. The adapter's split
	 * then gives "time" and an empty string rather than throwing.
	 */
	private String TIME = "time";//时间
	private String INDEX = "position_index";//序号
	private String DEVICE_MAC = "device_mac";//设备MAC地址
	/**
	 * In the code shown, these three fields are used only by their own accessors and toString.
	 */
	private String USE_LATEST = "latest";
	private String USE_SUB = "sub";
	private String USE_CUR = "cur";
	
	public String getUSE_EW_STATUS() {
		return USE_EW_STATUS;
	}
	public void setUSE_EW_STATUS(String uSE_EW_STATUS) {
		USE_EW_STATUS = uSE_EW_STATUS;
	}
	public String getUSE_ELEC() {
		return USE_ELEC;
	}
	public void setUSE_ELEC(String uSE_ELEC) {
		USE_ELEC = uSE_ELEC;
	}
	public String getUSE_WATER() {
		return USE_WATER;
	}
	public void setUSE_WATER(String uSE_WATER) {
		USE_WATER = uSE_WATER;
	}
	public String getTIME() {
		return TIME;
	}
	public void setTIME(String tIME) {
		TIME = tIME;
	}
	public String getINDEX() {
		return INDEX;
	}
	public void setINDEX(String iNDEX) {
		INDEX = iNDEX;
	}
	public String getDEVICE_MAC() {
		return DEVICE_MAC;
	}
	public void setDEVICE_MAC(String dEVICE_MAC) {
		DEVICE_MAC = dEVICE_MAC;
	}
	
	public String getUSE_LATEST() {
		return USE_LATEST;
	}
	public void setUSE_LATEST(String uSE_LATEST) {
		USE_LATEST = uSE_LATEST;
	}
	public String getUSE_SUB() {
		return USE_SUB;
	}
	public void setUSE_SUB(String uSE_SUB) {
		USE_SUB = uSE_SUB;
	}
	public String getUSE_CUR() {
		return USE_CUR;
	}
	public void setUSE_CUR(String uSE_CUR) {
		USE_CUR = uSE_CUR;
	}
	/**
	 * Prints every field, including values still at their initial strings, which shows which
	 * setters have run.
	 */
	@Override
	public String toString() {
		return "EWInfo [USE_EW_STATUS=" + USE_EW_STATUS + ", USE_ELEC="
				+ USE_ELEC + ", USE_WATER=" + USE_WATER + ", TIME=" + TIME
				+ ", INDEX=" + INDEX + ", DEVICE_MAC=" + DEVICE_MAC
				+ ", USE_LATEST=" + USE_LATEST + ", USE_SUB=" + USE_SUB
				+ ", USE_CUR=" + USE_CUR + "]";
	}
	
	
	
}
