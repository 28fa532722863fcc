/*
 * Result of a detergent query: a time string, a count string, the detergent entries and the list
 * of detergent types, on top of the inherited return code and info. The constructor fills only its
 * four own fields; retCode and retInfo stay null until assigned directly.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentType;

import java.util.List;

public class UIDetergentResult  extends  UIBaseResult{
	/**
	 * 洗衣液查询结构体
	 */
	private static final long serialVersionUID = 1L;
	private String time;
	private String retNum;
	private List<DetergentInfo> detergents;
	private List<DetergentType> enumlist;
	public UIDetergentResult(String time, String retNum, List<DetergentInfo> detergents, List<DetergentType> enumlist) {
		super();
		this.time = time;
		this.retNum = retNum;
		// Stores the caller's list references as they are, so later changes to those lists show
		// through the getters.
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
		// Prints only the four own fields; the inherited return code and info are left out.
		return "UIDetergentResult [time=" + time + ", retNum=" + retNum + ", detergents=" + detergents + ", enumlist="
				+ enumlist + "]";
	}
	
}
