/*
 * Declares the shared state and lookup contract for the washer control screens, leaving all
 * storage to a subclass; the only concrete code keeps the Android context passed in. Most state
 * comes in pairs: one member for the default drum and one suffixed DownRoller, or a boolean
 * isDownRoller argument that picks between them. Getters and setters cover the selected program
 * and device, the device list, and flags marking whether a wash was started by the user or
 * reported by the SDK. Other members compute times from option ids.
 */
package com.galdarix.uhome.wash.data.mgr;

import android.content.Context;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.ArrayList;
import java.util.List;

public abstract class WashDataMgr {
	
    /**
     * Shield window in milliseconds: 7 * 1000 gives 7000, or seven seconds. It is public, static
     * and not final, so any code can change it and every reader in the process sees the new value.
     */
    public  static long SHEILD_SDK_TIME = 7 * 1000;
    
    /**
     * Public and not final, so a caller or subclass can replace the context after construction.
     */
    public Context mContent;
    
    /**
     * Stores the given context as it is; no null check is made here.
     */
    public WashDataMgr(Context mContent) {
        super();
        this.mContent = mContent;
    }
    
    public abstract void clearData();
    
    /**** Data ******/
    
    public abstract Program getCurrentProgram();
    
    public abstract void setCurrentProgram(Program currentProgram);
    
    public abstract void setCurrentProgramById(String programId);
    
    /**
     * Down-roller counterpart of getCurrentProgram; the two drums keep separate current-program
     * slots.
     */
    public abstract Program getCurrentProgramDownRoller();
    
    public abstract void setCurrentProgramDownRoller(Program currentProgramDownRoller);
    
    public abstract DeviceInfos getCurrentDevice();
    
    public abstract void setCurrentDevice(DeviceInfos currentDevice);
    
    
    public abstract ArrayList<DeviceInfos> getAllDevices();
    
    public abstract void setDevices(ArrayList<DeviceInfos> devices);
    
    
    public abstract boolean getCurrentDeviceMode() ;
 
    public abstract void  setCurrentDeviceMode(boolean mode) ;
    
    /**
     * get ProgramById
     */
    public abstract Program getProgramById(String programId);
    
    /**
     * get ProgramById from DB
     */
    public abstract Program getProgramByIdFromDB(DeviceInfos device, String programId);
    
    /**
     * get Program by sort 
     */
    public abstract Program getProgramBySortIndex(int value, boolean isDownRoller);
    
    /**
     * reset current Program by id
     */
    public abstract void resetCurrentProgram(String programId);
    
    public abstract ProgramTypeHelper.DeviceCoverStatus getDeviceCoverType() ;
    

    public abstract ProgramTypeHelper.OnOffUI getPowerOnOffUIStatus();
    
    public abstract void setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI status) ;

    

    /**
     * The SDK-level device object sits beside the DeviceInfos from getCurrentDevice, and the two
     * are set through separate setters.
     */
    public abstract void setCurrentuSDKDeviceDevice(uSDKDevice uSDKDeviceDevice);
    
    
    public abstract uSDKDevice getCurrentuSDKDevice();
       
    
    
    public abstract DeviceInfos getDeviceManagerSelectedDevice();
    
    public abstract void setDeviceManagerSelectedDevice(DeviceInfos deviceInfo);
    
    /**
     * The push device is a uSDKDevice slot separate from the one returned by getCurrentuSDKDevice.
     */
    public abstract uSDKDevice getPushDevice();

    public abstract void setPushDevice(uSDKDevice pushDevice);
    
    /**
     * Returns the programs for one drum of the given device, chosen by isDownRoller, whereas
     * getAllProgramsByDevice takes no drum flag.
     */
    public abstract List<Program> getProgramsByDeviceRoller(DeviceInfos device, boolean isDownRoller);
    
    public abstract ArrayList<Program> getAllProgramsByDevice(DeviceInfos device);
    
    /**
     * Takes a device argument instead of using the current device, so programs can be reset for
     * any device passed in.
     */
    public abstract void resetProgramsByDevice(DeviceInfos device);
    
    public abstract ProgramTypeHelper.DeviceListChangedStatus getDeviceListChangedStatus();
    
    public abstract void setDeviceListChangedStatus(ProgramTypeHelper.DeviceListChangedStatus deviceListChangedStatus);
    
    public abstract boolean hasBindDevices();
    
    
    

    
    public abstract Attach getAttachByIdFromCurrentProgram(String attachId);

    public abstract Operate getOperateByIdFromCurrentProgram(String operateId);
    
    /**
     * The time lookups below take option ids as strings and return int times;
     * getWashAutoTimeByType is the exception and returns a String.
     */
    public abstract int getNetWashTime(String speedid, String levelId);
    
    public abstract int getSuperCleanTime(String speedid, String levelId, String freqid);
    
    public abstract int getDryingTimeBySpeed(String speedId, String levelId, String tempId, String shiftId);
    
    public abstract String getWashAutoTimeByType(String washId, String tempId, String shiftId);
    
    public abstract boolean getDryOperateEnable(String levelId, String dryid);
    
    public abstract int getDryTimeByDryId(String dryTimeId, String dryModeId);
    
    public abstract int getWashHeatTimeByTempShift(String tempId, String shiftId, String freqid, String shipinId);
    
    /**
     * Status is kept per drum through the isDownRoller flag; the overloads without the flag take
     * no drum argument.
     */
    public abstract ProgramTypeHelper.WashStatus getWashStatus(boolean isDownRoller);
    
    public abstract void setWashStatus(boolean isDownRoller, ProgramTypeHelper.WashStatus washStatus);
    
    public abstract ProgramTypeHelper.WashStatus getWashStatus();
    
    public abstract void setWashStatus(ProgramTypeHelper.WashStatus washStatus) ;
    
    
    /**** Data end ******/
    
    

    /**** action ******/
    public abstract boolean isInWashRunningPage() ;

    public abstract void setInWashRunningPage(boolean inWashRunningPage);

    public abstract boolean isInWashRunningPageDownRoller() ;

    public abstract void setInWashRunningPageDownRoller(boolean inWashRunningPageDownRoller);

    
    /**
     * The user-started, SDK-started and user-back flags each have a separate DownRoller getter and
     * setter.
     */
    public abstract boolean isInWasingProcessFromUser() ;

    public abstract void setWashProcessStartingFromUser(boolean isStarting);

    public abstract boolean isInWasingProcessFromUserDownRoller() ;

    public abstract void setWashProcessStartingFromUserDownRoller(boolean isStarting);
    
    
    public abstract boolean isInWasingProcessFromSDK() ;

    public abstract void setWashProcessStartingFromSDK(boolean isStarting);

    public abstract boolean isInWasingProcessFromSDKDownRoller() ;

    /**
     * Named differently from setWashProcessStartingFromSDK, yet it is the only DownRoller setter
     * in the SDK-start group.
     */
    public abstract void setStartingFromSDKDownRoller(boolean isStarting);
    
    public abstract boolean isSDKStarting();

    /**
     * A single boolean records both start and pause, so the contract can hold only these two
     * states per drum.
     */
    public abstract void setStartPauseSDKStatus(boolean isStarting);

    public abstract boolean isSDKStartingDownRoller();

    public abstract void setStartPauseSDKStatusDownRoller(boolean isStarting);
    
    public abstract boolean isBackWasingProcessFromUser() ;

    public abstract void setBackWasingProcessFromUser(boolean isBack);

    public abstract boolean isBackWasingProcessFromUserDownRoller() ;

    public abstract void setBackWasingProcessFromUserDownRoller(boolean isBack);
    
    public abstract Program getCurrentWashingProgram() ;
    
    public abstract void setCurrentWashingProgram(Program currentWashingProgram);
    
    public abstract Program getCurrentWashingProgramDownRoller();
    
    public abstract void setCurrentWashingProgramDownRoller(Program currentWashingProgramDownRoller);
    
    public abstract boolean needSyncToRunningPage();
    
    public abstract boolean isAppRunning();
    
    public abstract boolean isDeviceOnline();

    public abstract void setCurrentDeviceOnlineStatus(boolean onlineStatus);

    public abstract boolean isPowerOn();

    public abstract void setPowerOnStatus(boolean isPowerOn);

    public abstract void setAppRunning(boolean appRuning);

    public abstract void setNeedSyncToRunningPage(boolean needSyncMessage);

    public abstract void setNeedSyncToRunningPageDownRoller(boolean needSyncMessageDownRoller);

    
    public abstract boolean needSyncToRunningPageDownRoller() ;
    
    public abstract boolean needQuerySDKInfoFromMachine();

    public abstract void setNeedQuerySDKInfoFromMachine(boolean needQuerySDKInfoFromMachine);

    
    /**
     * This pair carries no duration. The overload below adds a long time, and SHEILD_SDK_TIME
     * above holds 7000 as a ready value.
     */
    public abstract  boolean needShieldSDKWithIn5SAfterPowerOff();

    public abstract  void setShieldSDKWithIn5SAfterPowerOff(boolean needSDKRunningInTime);
    
    /**
     * Nothing here ties the time argument to SHEILD_SDK_TIME; a caller may pass that constant or
     * any other value.
     */
    public abstract void setShieldSDKWithInTimeAfterOnOff(boolean shieldSDKAfterOnOff, long time);
    
    /**
     * The washing-device MAC is kept per drum through the DownRoller pair; the setter parameters
     * name it a push MAC.
     */
    public abstract String getWashingDeviceMac();
    
    public abstract void setWashingDeviceMac(String currentDevicePushMac);
    
    public abstract String getWashingDeviceMacDownRoller();
    
    public abstract void setWashingDeviceMacDownRoller(String currentDevicePushMacDownRoller);
    
    /**
     * The program id returned depends on the device type passed as well as on the command id.
     */
    public abstract  String getProgramIdByCmdID(String cmdID, ProgramTypeHelper.WashDeviceType type);
    
    public abstract MainActivity getMainActivity();
    
    public abstract void setMainActivity(MainActivity mainActivity);
    
    /**
     * Only a setter is declared for the controller; no getter is part of this contract.
     */
    public abstract void setUsdkDeviceCtrler(UsdkDeviceCtrler mUsdkDeviceCtrler);
    
    

}
