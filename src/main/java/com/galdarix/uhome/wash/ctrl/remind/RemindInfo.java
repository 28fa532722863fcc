/*
 * Holds the details of one wash reminder: the device mac and name, notification id, remind status,
 * program and type ids, display style, whether a dry step exists and whether its dialog is
 * showing. Apart from plain getters and setters, getMapTag builds a key from the mac and the
 * roller side of the remind status, and toString lists every field for logging.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * 封装remindType，remindDevice,remindName,nofitfyID等显示信息
 * 
 */
public class RemindInfo {

    private String remindDeviceMac;

    private int remindNotificationId;

    private String remindDeviceName;

    /**
     * getMapTag reads the roller side from this status, so changing it can change the reminder's
     * key.
     */
    private ProgramTypeHelper.RemindStatus remindType;

    private String programId;

    /**
     * Flag for whether a reminder dialog is currently showing for this reminder.
     */
    private boolean isDialogShow;
    
    private boolean hasDryProcess;

    // 下滚筒提醒在mapTag中的后缀
    public static final String DOWN_ROLLER = "_down";
    
    /**
     * Starts as the OTHERS style until a caller sets another.
     */
    private String showType = ProgramTypeHelper.RemindStyle.OTHERS.style;// 默认都是其他状态
    
    private String typeId;

    public String getRemindDeviceMac() {
        return remindDeviceMac;
    }

    public void setRemindDeviceMac(String remindDeviceMac) {
        this.remindDeviceMac = remindDeviceMac;
    }

    public int getRemindNotificationId() {
        return remindNotificationId;
    }

    public void setRemindNotificationId(int remindNotificationId) {
        this.remindNotificationId = remindNotificationId;
    }

    public String getRemindDeviceName() {
        return remindDeviceName;
    }

    public void setRemindDeviceName(String remindDeviceName) {
        this.remindDeviceName = remindDeviceName;
    }

    public ProgramTypeHelper.RemindStatus getRemindType() {
        return remindType;
    }

    public void setRemindType(ProgramTypeHelper.RemindStatus remindType) {
        this.remindType = remindType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public boolean hasDryProcess() {
        return hasDryProcess;
    }
    public void setDryProcess(boolean hasDryProcess) {
        this.hasDryProcess = hasDryProcess;
    }
    
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
    
    public boolean isDialogShow() {
        return isDialogShow;
    }

    public void setDialogShow(boolean isDialogShow) {
        this.isDialogShow = isDialogShow;
    }
    

    /**
     * Returns the bare mac for an up-roller status and the mac plus DOWN_ROLLER otherwise, so the
     * two rollers of one device get separate keys. For example, mac "AB" with a down-roller status
     * gives "AB_down".
     */
    public String getMapTag(){
        boolean isUpRoller = ProgramTypeHelper.RemindStatus.isUpRoller(remindType);
        return isUpRoller ? remindDeviceMac : remindDeviceMac + DOWN_ROLLER;
    }

    /**
     * Lists every field in declaration order, including the dialog and dry flags, for log output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RemindInfo [remindDeviceMac=").append(remindDeviceMac).append(", remindNotificationId=")
                .append(remindNotificationId).append(", remindDeviceName=").append(remindDeviceName)
                .append(", remindType=").append(remindType).append(", programId=").append(programId)
                .append(", isDialogShow=").append(isDialogShow).append(", hasDryProcess=").append(hasDryProcess)
                .append(", showType=").append(showType).append(", typeId=").append(typeId).append("]");
        return builder.toString();
    }
}
