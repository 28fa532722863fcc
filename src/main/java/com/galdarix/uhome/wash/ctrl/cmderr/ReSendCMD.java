/*
 * Holds one device command to be resent after an error: the target device, the attribute list, the
 * group command name, the error code and a command type. When no type is given, the type comes
 * from getCmdTypeByInfo. The isUpRoller flag is then derived from that type in the constructor, so
 * the two are fixed together there. A flag records whether the resend dialog is showing. toString
 * prints only the first attribute's name and value.
 */
package com.galdarix.uhome.wash.ctrl.cmderr;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReSendCMD implements Serializable{
	
	private static final long serialVersionUID = 1832382891008280340L;
	
	private String deviceMac;
	private ProgramTypeHelper.WashDeviceType deviceType;
	/** 命令是否存在于上层洗领域*/
	private boolean isUpRoller = true;
	private List<uSDKDeviceAttribute> attrList;//操作的属性列表
	private String groupCmdName;
	private uSDKErrorConst errorConst;
	private boolean isReSendDialogShowing;
	private ReSendCmdType cmdType;
	
	/**
	 * Copies attrList into a new ArrayList, so later changes to the caller's list are not seen
	 * here. A null list becomes an empty one, so attrList is non-null after construction.
	 */
	public ReSendCMD(String deviceMac, ProgramTypeHelper.WashDeviceType deviceType,
			List<uSDKDeviceAttribute>attrList, String groupCmdName, uSDKErrorConst errorConst,
			ReSendCmdType cmdType){
		this.deviceMac = deviceMac;
		this.deviceType = deviceType;
		if(attrList != null){
			this.attrList = new ArrayList<uSDKDeviceAttribute>(attrList);
		}else{
			this.attrList = new ArrayList<uSDKDeviceAttribute>();
		}
		this.groupCmdName = groupCmdName;
		this.errorConst = errorConst;
		this.isReSendDialogShowing = false;
		this.cmdType = cmdType;
		// 是否为上层处理
		this.isUpRoller = ReSendCMD.isUpRoller(cmdType);
	}

	/**
	 * Derives the command type from the group name and attributes. For example, groupCmdName "2"
	 * gives START_GROUP_DOWN, which makes isUpRoller false.
	 */
	public ReSendCMD(String deviceMac, ProgramTypeHelper.WashDeviceType deviceType,
                     List<uSDKDeviceAttribute>attrList, String groupCmdName, uSDKErrorConst errorConst){
		this(deviceMac, deviceType, attrList, groupCmdName, errorConst, ReSendCMD.getCmdTypeByInfo(groupCmdName,
				deviceType, attrList));
	}
	
	public ReSendCmdType getCmdType() {
		return cmdType;
	}
	/**
	 * Changes only cmdType; isUpRoller keeps the value derived in the constructor.
	 */
	public void setCmdType(ReSendCmdType cmdType) {
		this.cmdType = cmdType;
	}
	public boolean isUpRoller() {
		return isUpRoller;
	}
	
	public String getDeviceMac() {
		return deviceMac;
	}
	public ProgramTypeHelper.WashDeviceType getDeviceType() {
		return deviceType;
	}
	public void setDeviceMac(String deviceMac) {
		this.deviceMac = deviceMac;
	}
	public uSDKErrorConst getErrorConst() {
		return errorConst;
	}
	public void setErrorConst(uSDKErrorConst errorConst) {
		this.errorConst = errorConst;
	}
	public boolean isReSendDialogShowing() {
		return isReSendDialogShowing;
	}
	
	public void setReSendDialogShowing(boolean isReSendDialogShowing) {
		this.isReSendDialogShowing = isReSendDialogShowing;
	}
	
	/**
	 * Returns the internal list itself, so changes made through it also change this command's
	 * equals and hashCode results.
	 */
	public List<uSDKDeviceAttribute> getAttrList() {
		return attrList;
	}
	/**
	 * Stores the given list as is, without the copy the constructor makes. A null list is handled
	 * by equals, hashCode and toString.
	 */
	public void setAttrList(List<uSDKDeviceAttribute> attrList) {
		this.attrList = attrList;
	}
	public String getGroupCmdName() {
		return groupCmdName;
	}
	public void setGroupCmdName(String groupCmdName) {
		this.groupCmdName = groupCmdName;
	}
	
	/**
	 * Combines fields with the multiply-by-31 scheme. Null fields add 0, and each boolean maps to
	 * one of two fixed constants. deviceType is not included.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((attrList == null) ? 0 : attrList.hashCode());
		result = prime * result + ((cmdType == null) ? 0 : cmdType.hashCode());
		result = prime * result + ((deviceMac == null) ? 0 : deviceMac.hashCode());
		result = prime * result + ((errorConst == null) ? 0 : errorConst.hashCode());
		result = prime * result + ((groupCmdName == null) ? 0 : groupCmdName.hashCode());
		result = prime * result + (isUpRoller ? 123 : 237);
		result = prime * result + (isReSendDialogShowing ? 1231 : 1237);
		return result;
	}
	/**
	 * Commands are equal when attrList, deviceMac and groupCmdName are equal by value, cmdType and
	 * errorConst are the same references, and the dialog flags match. deviceType and isUpRoller
	 * are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ReSendCMD other = (ReSendCMD) obj;
		if (attrList == null) {
			if (other.attrList != null) {
				return false;
			}
		} else if (!attrList.equals(other.attrList)) {
			return false;
		}
		if (cmdType != other.cmdType) {
			return false;
		}
		if (deviceMac == null) {
			if (other.deviceMac != null) {
				return false;
			}
		} else if (!deviceMac.equals(other.deviceMac)) {
			return false;
		}
		if (errorConst != other.errorConst) {
			return false;
		}
		if (groupCmdName == null) {
			if (other.groupCmdName != null) {
				return false;
			}
		} else if (!groupCmdName.equals(other.groupCmdName)) {
			return false;
		}
		if (isReSendDialogShowing != other.isReSendDialogShowing) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		String cmdName = null,
			cmdValue = null;
		// With a null or empty list, both cmdName and cmdValue print as null.
		if(attrList != null){
			if(attrList.size() >= 1){
				cmdName = attrList.get(0).getAttrname();
				cmdValue = attrList.get(0).getAttrvalue();
			}
		}
		StringBuilder builder = new StringBuilder();
		builder.append("===XXX===ReSendCMD [deviceMac=").append(deviceMac)
				.append(", deviceType=").append(deviceType).append(", isUpRoller=").append(isUpRoller)
				.append(", groupCmdName=").append(groupCmdName)
				.append(", errorConst=").append(errorConst)
				.append(", cmdType=").append(cmdType)
				.append(", isDialogShowing=").append(isReSendDialogShowing)
				.append(", cmdName=").append(cmdName)
				.append(", cmdValue=").append(cmdValue)
				.append("]");
		return builder.toString();
	}
	/**
	 * Group names "1" and "2" map directly to the start-group types before any attribute is
	 * checked. Otherwise attributes are scanned in order, and the first whose name matches a
	 * device-specific command name decides the type. Within one attribute, power-off and wash-end
	 * are tested first, then power-on, then each pair, where the variant built with true gives the
	 * UP type. A null or empty list, or no match, yields OTHERS.
	 */
	public static ReSendCmdType getCmdTypeByInfo(String groupCmdName,
                                                 ProgramTypeHelper.WashDeviceType deviceType, List<uSDKDeviceAttribute>attrList){
		if("1".equals(groupCmdName)){
			return ReSendCmdType.START_GROUP_UP;
		}
		if("2".equals(groupCmdName)){
			return ReSendCmdType.START_GROUP_DOWN;
		}
		if(attrList == null){
			return ReSendCmdType.OTHERS;
		}
		for(uSDKDeviceAttribute attr : attrList){
			String name = attr.getAttrname();
			if(name.equals(CMDConstant.CMD.POWER_OFF_FUNC(deviceType))
					|| name.equals(CMDConstant.CMD.WASH_END(deviceType))){//关机
				return ReSendCmdType.POWER_OFF;
			}
			if(name.equals(CMDConstant.CMD.POWER_ON_FUNC(deviceType))){//开机
				return ReSendCmdType.POWER_ON;
			}
			
			if (name.equals(CMDConstant.CMD.CANCEL_WASHING_PROGRAM(deviceType, true))) {
				return ReSendCmdType.CANCEL_WASH_UP;
			}
			if (name.equals(CMDConstant.CMD.CANCEL_WASHING_PROGRAM(deviceType, false))) {
				return ReSendCmdType.CANCEL_WASH_DOWN;
			}
			if (name.equals(CMDConstant.CMD.PAUSE_FUNC(deviceType, true))) {
				return ReSendCmdType.PAUSE_UP;
			}
			if (name.equals(CMDConstant.CMD.PAUSE_FUNC(deviceType, false))) {
				return ReSendCmdType.PAUSE_DOWN;
			}
			if (name.equals(CMDConstant.CMD.START_FUNC(deviceType, true))) {
				return ReSendCmdType.RESUME_UP;
			}
			if (name.equals(CMDConstant.CMD.START_FUNC(deviceType, false))) {
				return ReSendCmdType.RESUME_DOWN;
			}
			if (name.equals(CMDConstant.CMD.WASH_SHAKE_SET(deviceType, true))) {
				return ReSendCmdType.SHAKE_UP;
			}
			if (name.equals(CMDConstant.CMD.WASH_SHAKE_SET(deviceType, false))) {
				return ReSendCmdType.SHAKE_DOWN;
			}
			if (name.equals(CMDConstant.CMD.WASH_DRY_SET(deviceType, true))) {
				return ReSendCmdType.WASH_END_DRY_UP;
			}
			if (name.equals(CMDConstant.CMD.WASH_DRY_SET(deviceType, false))) {
				return ReSendCmdType.WASH_END_DRY_DOWN;
			}
		}
		return ReSendCmdType.OTHERS;
	}
	
	/**
	 * Returns false only for the six DOWN types. Every other type, including POWER_ON, POWER_OFF,
	 * OTHERS and null, gives true. For example, PAUSE_DOWN gives false and PAUSE_UP gives true.
	 */
	public static final boolean isUpRoller(ReSendCmdType cmdType){
		boolean bl = true;
		if(cmdType != null){
			switch (cmdType) {
			case START_GROUP_DOWN:
			case CANCEL_WASH_DOWN:
			case PAUSE_DOWN:
			case RESUME_DOWN:
			case SHAKE_DOWN:
			case WASH_END_DRY_DOWN:
				bl = false;
				break;
			default:
				break;
			}
		}
		return bl;
	}
	
	/**
	 * Most actions come as an UP/DOWN pair that isUpRoller splits on. POWER_ON, POWER_OFF and
	 * OTHERS have no pair and count as up.
	 */
	public enum ReSendCmdType{
		START_GROUP_UP,//开始
		START_GROUP_DOWN,
		POWER_ON,//开机
		POWER_OFF,//关机
		CANCEL_WASH_UP,//取消
		CANCEL_WASH_DOWN,
		PAUSE_UP,//暂停
		PAUSE_DOWN,
		RESUME_UP,//继续
		RESUME_DOWN,
		SHAKE_UP,//延时洗
		SHAKE_DOWN,
		WASH_END_DRY_UP,//洗后烘干
		WASH_END_DRY_DOWN,
		
		OTHERS
	}
}
