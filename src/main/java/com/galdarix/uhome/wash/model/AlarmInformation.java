/*
 * Plain data holder describing one alarm, covering the device type, the error identifiers, and how
 * the alert is shown and sounded (dialog text, colours, auto-hide time, sound mode). Parser
 * implementations build lists of these from an input stream and serialize one back. Every field is
 * public and also has a getter and setter, so values can be read or written either way with no
 * checks. No field is validated: strings start as null, booleans as false and hideDialogTime as 0.
 */
package com.galdarix.uhome.wash.model;

public class AlarmInformation {
	//设备类型代表号
	public String typeId;
	//设备类名称
	public String typeName;
	//告警编号
	public String errorId;
	//告警代码
	public String errorCode;
	//告警名称
	public String alarmName;
	//告警等级
	public String errorType;
	//告警推送方式
	public String styleTarget;
	//告警显示图标
	public String deviceIcon;
	
	/**
	 * Exposed through isForce() and setForce(); because the field is public it can also be written
	 * directly, bypassing the setter.
	 */
	public boolean isForce;
	
	/**
	 * Exposed through isNotify() and setNotify(); it defaults to false when never set.
	 */
	public boolean isNotify;
	//对话框自动消失时间
	public int hideDialogTime;
	
	/**
	 * Free-form text with no default; it stays null until setButtonText() is called or the field
	 * is written directly.
	 */
	public String buttonText;
	
	//对话框下按钮颜色
	public String buttonColor;
	//对话框正文字体颜色
	public String textColor;
	//对话框title 文字
	public String dialogPop;
	//告警声音代码
	public String soundType;
	//告警内容播放频率
	public String soundfrequency;
	//告警声音播放模式（是否循环播放）
	public boolean soundIsForce;
	//告警内容
	public String dialogDescription;
	//告警内容英文
	public String dialogDescriptionEn;
	//建议文字
	public String dialogSuggestion;
	
	/**
	 * English counterpart of dialogSuggestion; the two are stored separately and neither falls
	 * back to the other.
	 */
	public String dialogSuggestionEn;
	//tab title 和 故障详情字体颜色
	public String alarmDetailColor;
	
	public String getTypeId() {
		return typeId;
	}
	/**
	 * The parameter is named deviceInfo, but it is stored as typeId unchanged.
	 */
	public void setTypeId(String deviceInfo) {
		this.typeId = deviceInfo;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	public String getErrorId() {
		return errorId;
	}
	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getAlarmName() {
		return alarmName;
	}
	public void setAlarmName(String alarmName) {
		this.alarmName = alarmName;
	}
	public String getErrorType() {
		return errorType;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	public String getStyleTarget() {
		return styleTarget;
	}
	public void setStyleTarget(String styleTarget) {
		this.styleTarget = styleTarget;
	}
	
	public String getDeviceIcon() {
		return deviceIcon;
	}
	public void setDeviceIcon(String deviceIcon) {
		this.deviceIcon = deviceIcon;
	}
	public boolean isForce() {
		return isForce;
	}
	public void setForce(boolean isForce) {
		this.isForce = isForce;
	}
	public int getHideDialogTime() {
		return hideDialogTime;
	}
	public void setHideDialogTime(int hideDialogTime) {
		this.hideDialogTime = hideDialogTime;
	}
	public String getButtonText() {
		return buttonText;
	}
	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}
	
	public String getButtonColor() {
		return buttonColor;
	}
	public void setButtonColor(String buttonColor) {
		this.buttonColor = buttonColor;
	}
	public String getTextColor() {
		return textColor;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
	public String getDialogPop() {
		return dialogPop;
	}
	public void setDialogPop(String dialogPop) {
		this.dialogPop = dialogPop;
	}
	public String getSoundType() {
		return soundType;
	}
	public void setSoundType(String soundType) {
		this.soundType = soundType;
	}
	public String getSoundfrequency() {
		return soundfrequency;
	}
	public void setSoundfrequency(String soundfrequency) {
		this.soundfrequency = soundfrequency;
	}
	/**
	 * Uses the get prefix rather than is, unlike isForce() and isNotify(), so reflective or
	 * bean-style readers see it as getSoundIsForce.
	 */
	public boolean getSoundIsForce() {
		return soundIsForce;
	}
	public void setSoundIsForce(boolean soundIsForce) {
		this.soundIsForce = soundIsForce;
	}
	public String getDialogDescription() {
		return dialogDescription;
	}
	public String getDialogDescriptionEn() {
		return dialogDescriptionEn;
	}
	public void setDialogDescription(String dialogDescription) {
		this.dialogDescription = dialogDescription;
	}
	public void setDialogDescriptionEn(String dialogDescriptionEn) {
		this.dialogDescriptionEn = dialogDescriptionEn;
	}
	public String getDialogSuggestion() {
		return dialogSuggestion;
	}
	public String getDialogSuggestionEn() {
		return dialogSuggestionEn;
	}
	public void setDialogSuggestion(String dialogSuggestion) {
		this.dialogSuggestion = dialogSuggestion;
	}
	public void setDialogSuggestionEn(String dialogSuggestionEn) {
		this.dialogSuggestionEn = dialogSuggestionEn;
	}
	
	public boolean isNotify() {
		return isNotify;
	}
	public void setNotify(boolean isNotify) {
		this.isNotify = isNotify;
	}
	public String getAlarmDetailColor() {
		return alarmDetailColor;
	}
	public void setAlarmDetailColor(String alarmDetailColor) {
		this.alarmDetailColor = alarmDetailColor;
	}
	
}
