/*
 * Carries one washer status snapshot as public fields: remaining time, work status and a running
 * flag. It starts as zero time, STANDBY and not running. toString prints all three.
 */
package com.galdarix.uhome.wash.activity.washctrl.entity;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.io.Serializable;

/**
 * <p>洗衣机 状态相关的信息，包括：工作状态，剩余时间，是否运行</p>
 */
public class WashStatusInfo implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances compatible while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = -2031740789003879035L;
	
	/** 剩余时间  */
	public int washTime = 0;
	
	/** 工作状态  */
	public ProgramTypeHelper.WashStatus washStatus = ProgramTypeHelper.WashStatus.STANDBY;
	
	/**
	 * isRunning is stored separately from washStatus, and nothing here keeps the two in step.
	 */
	public boolean isRunning = false;

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("WashStatusInfo [washTime=").append(washTime).append(", washStatus=").append(washStatus).append(", isRunning=")
				.append(isRunning).append("]");
		return builder.toString();
	}
	
}
