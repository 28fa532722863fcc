/*
 * Carries a detergent query result to the UI: a time string, a return-count string, the detergent
 * entries and the list of detergent types. The constructor sets all four, and plain getters and
 * setters expose them.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentType;

import java.util.List;

public class UIDetergentResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private String time;
	/**
	 * Kept as a String here, unlike the int retNum of the update-status result.
	 */
	private String retNum;
	private List<DetergentInfo> detergents;
	private List<DetergentType> enumlist;

	public UIDetergentResult(String time, String retNum,
			List<DetergentInfo> detergents, List<DetergentType> enumlist) {
		super();
		this.time = time;
		this.retNum = retNum;
		// The lists are stored by reference, so later changes by the caller show through the
		// getters.
		this.detergents = detergents;
		this.enumlist = enumlist;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getRetNum() {
		return retNum;
	}

	public void setRetNum(String retNum) {
		this.retNum = retNum;
	}

	public List<DetergentInfo> getDetergents() {
		return detergents;
	}

	public void setDetergents(List<DetergentInfo> detergents) {
		this.detergents = detergents;
	}

	public List<DetergentType> getEnumlist() {
		return enumlist;
	}

	public void setEnumlist(List<DetergentType> enumlist) {
		this.enumlist = enumlist;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// String concatenation prints a null list as null rather than failing.
		return "UIDetergentResult [time=" + time + ", retNum=" + retNum + ", detergents="
				+ detergents + ", enumlist=" + enumlist + "]";
	}

}
