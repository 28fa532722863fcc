/*
 * Represents one wash program, holding its settings (Operate) and add-on functions (Attach) along
 * with timing, rinse, roller, child-lock and buzzer values. setId also resolves the ProgramType by
 * case-insensitive id, setOperateList marks the aop type as Program, and setAttachList sorts the
 * attach list in place by sort index. Lookups scan the lists for a case-insensitive id match.
 * isValueEqual compares two programs using those lookups and the element isValueEqual methods.
 * getCopy clones the program and gives the copy its own lists of cloned elements.
 */
package com.galdarix.uhome.wash.entity;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachStatusType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 *@brief 洗涤程序（如：标准）拥有多个操作和多个功能 
 */

public class Program extends AOP implements Cloneable{
	private static final long serialVersionUID = 8670965747148749119L;
	private ArrayList<Operate> operateList = null;
	private ArrayList<Attach> attachList = null;
	private String defaultTime;
	private String weightShift;
	private String specialStains;
	private String cmdId;
	private boolean isDownRoller;
	private String defaultHeatAddTime;
	private String version;
	private String buildInVersionCode;
	private int sortIndex;
	private String reservationTime;
	/**
	 * Also set by setId through initProgramType.
	 */
	public ProgramType programType;
	private boolean isSelected;
	private String programVisiable;
	private String defaultRinseTime;//投柔时间
	private String rinseStepTime;//单次投柔步距时间
	/**
	 * Child lock starts enabled; the other boolean flags start false.
	 */
	private boolean childLock = true;
	private int defaultAddWashTime;//默认添加洗涤时间
	private int currentAddWashTime;//当前添加洗涤时间
	private int totalWashTime;//洗涤模组总洗涤时间
	private int dryingTimeWithoutSpeed;
	private int dryingTimeAffectedBySpeed;
	private int currentRinseTime;//投柔倒计时时间
	private int currentDrySpeed;//当前脱水转速
	private int defaultDryingTotalTime;
	public String defaultDryUITime = "0";
	private boolean buzzer;
	
	/**
	 * Value of programVisiable that marks a visible program.
	 */
	public static final String ATTR_VISIABLE = "1";//值为1表示该程序可见
	public static final String ATTR_UP_ROLLER = "0";//洗衣转筒方向，0：左旋曲线（上洗电机）   
	public static final String ATTR_DOWN_ROLLER = "1";//洗衣转筒方向，1：右旋曲线（下洗电机）
	
	public int getCurrentRinseTime() {
		return currentRinseTime;
	}
	public void setCurrentRinseTime(int currentRinseTime) {
		this.currentRinseTime = currentRinseTime;
	}
	public String getDefaultRinseTime() {
		return defaultRinseTime;
	}
	public String getRinseStepTime() {
		return rinseStepTime;
	}
	public void setDefaultRinseTime(String defaultRinseTime) {
		this.defaultRinseTime = defaultRinseTime;
	}
	public void setRinseStepTime(String rinseStepTime) {
		this.rinseStepTime = rinseStepTime;
	}
	public int getCurrentDrySpeed() {
		return currentDrySpeed;
	}
	public void setCurrentDrySpeed(int currentDrySpeed) {
		this.currentDrySpeed = currentDrySpeed;
	}
	
	
	
	/**
	 * @brief 返回程序具有的操作列表
	 * @param 无
	 * @return 程序支持的操作列表
	 */
	public ArrayList<Operate> getOperateList() {
		return operateList;
	}
	
	/**
	 * @brief 返回程序具有的附加功能列表（所有功能，包括可选及不可选）
	 * @param 无
	 * @return 程序支持的功能列表，所有功能，包括可选及不可选
	 */
	public ArrayList<Attach> getAttachList() {
		return attachList;
	}
	
	/**
	 * Every id assignment also re-resolves programType. An id with no match leaves the previous
	 * programType in place rather than clearing it.
	 */
	@Override
	public void setId(String pId) {
		super.setId(pId);
		initProgramType(pId);
	}
	
	/**
	 * Linear scan over ProgramType values with case-insensitive comparison; the first match wins.
	 */
	private void initProgramType(String pId) {
		ProgramType[] pTypes = ProgramType.values();
		for (ProgramType typ : pTypes) {
			if (typ.getId().equalsIgnoreCase(pId)) {
				setProgramType(typ);
				break;
			}
		}
	}

	/**
	 * @brief 返回程序具有的附加功能列表（可选择的功能,即滤掉不可选的功能）
	 * @param 无
	 * @return 程序可选择的功能列表，排除不可选功能
	 */
	public ArrayList<Attach> getEnableAttachList() {
		ArrayList<Attach> enabledAttachList = new ArrayList<Attach>();
		for (Attach at : attachList) {
			if (at != null && AttachStatusType.NONE != at.isFuncStatus()) {
				enabledAttachList.add(at);
			}
		}
		return enabledAttachList;
	}
	
	/**
	 * @brief 设置程序具有的操作列表
	 * @param operateList 程序支持的操作列表
	 * @return 无
	 */
	public void setOperateList(ArrayList<Operate> operateList) {
		this.operateList = operateList;
		setAopType(AOPType.Program);
	}
	
	/**
	 * @brief 设置程序具有的附加功能列表，并按排序序号排序
	 * @param attachList 程序支持的功能列表
	 * @return 无
	 */
	public void setAttachList(ArrayList<Attach> attachList) {
		this.attachList = attachList;
		Collections.sort(this.attachList, new Comparator<Attach>() {
			@Override
			public int compare(Attach lhs, Attach rhs) {
				return lhs.getSortIndex() - rhs.getSortIndex();
			}
		});
	}

	/**
	 * @brief 返回默认洗涤时间
	 * @return 程序默认的洗涤时间
	 */
	public String getDefaultTime() {
		return defaultTime;
	}
	
	/**
	 * @brief 设置默认洗涤时间
	 * @param defaultTime 默认洗涤时间
	 * @return 无
	 */
	public void setDefaultTime(String defaultTime) {
		this.defaultTime = defaultTime;
	}
	
	public String getWeightShift() {
		return weightShift;
	}
	
	public void setWeightShift(String weightShift) {
		this.weightShift = weightShift;
	}
	public String getSpecialStains() {
		return specialStains;
	}
	public void setSpecialStains(String specialStains) {
		this.specialStains = specialStains;
	}
	public String getCmdId() {
		return cmdId;
	}
	public void setCmdId(String command) {
		this.cmdId = command;
	}
	public String getReservationTime() {
		return reservationTime;
	}

	public void setReservationTime(String reservationTime) {
		this.reservationTime = reservationTime;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	public String getBuildInVersionCode() {
		return buildInVersionCode;
	}
	public void setBuildInVersionCode(String buildInVersionCode) {
		this.buildInVersionCode = buildInVersionCode;
	}
	public int getSortIndex() {
		return sortIndex;
	}
	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}
	
	/**
	 * @brief 根据操作ID查找该程序中的操作
	 * @param id 操作ID，如 OperateType.Temperature.getId()
	 * @return 查找到的操作
	 */
	public Operate getOperateById(String id) {
		try {
			for (Operate operate : operateList) {
				if(id != null && operate != null && operate.getId()!= null){
					if (operate.getId().equalsIgnoreCase(id)) {
						return operate;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * @brief 根据附加功能ID查找该程序中的附加功能
	 * @param id 附加功能ID
	 * @return 查找到的附加功能
	 */
	public Attach getAttachById(String id) {
		if(id != null && id.length() >= 1){			
			try {
				for (Attach attach : attachList) {
					if(attach != null && attach.getId()!= null){
						if (attach.getId().equalsIgnoreCase(id)) {
							return attach;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public ProgramType getProgramType() {
		return programType;
	}

	public void setProgramType(ProgramType programType) {
		this.programType = programType;
	}
	
	public boolean isSelected(){
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getProgramVisiable() {
		return programVisiable;
	}

	public void setProgramVisiable(String programVisiable) {
		this.programVisiable = programVisiable;
	}
	public boolean isDownRoller() {
		return isDownRoller;
	}
	/**
	 * Stores the argument directly as isDownRoller.
	 */
	public void setDownRoller(boolean isUPRoller) {
		this.isDownRoller = isUPRoller;
	}

	public String getDefaultHeatAddTime() {
		return defaultHeatAddTime;
	}

	public void setDefaultHeatAddTime(String defaultHeatAddTime) {
		this.defaultHeatAddTime = defaultHeatAddTime;
	}

	public int getTotalWashTime() {
		return totalWashTime;
	}

	public void setTotalWashTime(int totalWashTime) {
		this.totalWashTime = totalWashTime;
	}

	public int getCurrentAddWashTime() {
		return currentAddWashTime;
	}

	public void setCurrentAddWashTime(int currentAddWashTime) {
		this.currentAddWashTime = currentAddWashTime;
	}
	
	public int getDefaultAddWashTime() {
		return defaultAddWashTime;
	}
	public void setDefaultAddWashTime(int defaultAddWashTime) {
		this.defaultAddWashTime = defaultAddWashTime;
	}

	public int getDryingTimeWithoutSpeed() {
		return dryingTimeWithoutSpeed;
	}

	public void setDryingTimeWithoutSpeed(int dryingTimeWithoutSpeed) {
		this.dryingTimeWithoutSpeed = dryingTimeWithoutSpeed;
	}

	public int getDryingTimeAffectedBySpeed() {
		return dryingTimeAffectedBySpeed;
	}

	public void setDryingTimeAffectedBySpeed(int dryingTimeAffectedBySpeed) {
		this.dryingTimeAffectedBySpeed = dryingTimeAffectedBySpeed;
	}

	public int getDefaultDryingTotalTime() {
		return defaultDryingTotalTime;
	}
	public void setDefaultDryingTotalTime(int defaultDryingTotalTime) {
		this.defaultDryingTotalTime = defaultDryingTotalTime;
	}
	public boolean isChildLock() {
		return childLock;
	}
	public void setChildLock(boolean childLock) {
		this.childLock = childLock;
	}
	public boolean isBuzzer() {
		return buzzer;
	}
	public void setBuzzer(boolean buzzer) {
		this.buzzer = buzzer;
	}
	@Override
	public String toString() {
		return "Program [operateList=" + operateList + ", attachList="
				+ attachList + ", defaultTime=" + defaultTime
				+ ", weightShift=" + weightShift + ", cmdId=" + cmdId
				+ ", isDownRoller=" + isDownRoller + ", defaultHeatAddTime="
				+ defaultHeatAddTime + ", version=" + version
				+ ", buildInVersionCode=" + buildInVersionCode + ", sortIndex="
				+ sortIndex + ", reservationTime=" + reservationTime
				+ ", programType=" + programType + ", isSelected=" + isSelected
				+ ", programVisiable=" + programVisiable + ", defaultRinseTime="
				+ defaultRinseTime + ", rinseStepTime=" + rinseStepTime + "]";
	}
	
	/**
	 * Each check must pass in order: same program type and roller flag, then matching temperature
	 * and speed settings, then matching drying unless this program uses the down roller, then
	 * equal reservation time, then matching super-clean attaches. A setting or attach missing on
	 * both sides counts as a match. For example, two down-roller programs of one type with equal
	 * temperature, speed and reservation time but different drying still compare equal if their
	 * super-clean attaches match. Any failed step falls through to false.
	 */
	public boolean isValueEqual(Program program){
		boolean isEqual = false;
		if(programType.equals(program.programType)&&isDownRoller==program.isDownRoller){
			Operate tempOperateS = getOperateById(OperateType.Temperature.getId());
			Operate tempOperateC = program.getOperateById(OperateType.Temperature.getId());
			if(compareOperate(tempOperateS, tempOperateC)){
				Operate speedOperateS = getOperateById(OperateType.Speed.getId());
				Operate speedOperateC = program.getOperateById(OperateType.Speed.getId());
				if (compareOperate(speedOperateS, speedOperateC)) {
					// Both programs share the roller flag by this point, so drying is compared
					// only when neither uses the down roller.
					if (isDownRoller
							|| compareOperate(getOperateById(OperateType.Drying.getId()), program.getOperateById(OperateType.Drying.getId()))) {
						if (compareStr(reservationTime, program.reservationTime)) {
							Attach superCleanAttachS = getAttachById(AttachType.SUPER_CLEAN.getId());
							Attach superCleanAttachC = program.getAttachById(AttachType.SUPER_CLEAN.getId());
							return compareAttach(superCleanAttachS, superCleanAttachC);
						}
					}
				} 
			}
		}
		return isEqual;
	}
	
	/**
	 * Null on both sides is a match and null on one side is not. Otherwise only type and default
	 * value are compared, through Operate.isValueEqual.
	 */
	private boolean compareOperate(Operate a,Operate b){
		if(a==null&&b==null)
			return true;
		if(a!=null&&b!=null)
			return a.isValueEqual(b);
		return false;
	}
	
	/**
	 * Same null rules as compareOperate, delegating to Attach.isValueEqual.
	 */
	private boolean compareAttach(Attach a,Attach b){
		if(a==null&&b==null)
			return true;
		if(a!=null&&b!=null)
			return a.isValueEqual(b);
		return false;
	}
	/**
	 * getCopy calls this first and then replaces the list references the result carries.
	 */
	@Override
	public Program clone() throws CloneNotSupportedException {
		return (Program) super.clone();
	}
	
	/**
	 * Starts from clone, then swaps in new lists filled with clones of each element in the
	 * original order. Adding to or removing from the copy's lists therefore leaves this program's
	 * lists unchanged. Both lists must be set and hold no null entries.
	 */
	public Program getCopy() throws CloneNotSupportedException {
		Program newProgram = clone();
		newProgram.operateList = new ArrayList<Operate>();
		newProgram.attachList = new ArrayList<Attach>();
		for (Operate operate : operateList) {
			newProgram.operateList.add(operate.clone());
		}
		for (Attach attach : attachList) {
			newProgram.attachList.add(attach.clone());
		}
		return newProgram;
	}
}
