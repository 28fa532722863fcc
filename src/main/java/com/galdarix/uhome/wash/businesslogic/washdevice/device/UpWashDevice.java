/*
 * Represents one washing machine by holding its cloud record, its uSDK device handle and the state
 * parsed from device reports: power, child lock, alarms, standby, cylinders and segments.
 * initDeviceParameters loads the configuration from AutoConfigureManager by type id, builds the
 * segment and cylinder lists and selects the first cylinder. Most capability queries then delegate
 * to that current cylinder. Command methods forward to a WashOperateExecuteListener and pass this
 * device along, while incoming uSDK callbacks go through a WashDeviceParserListener that writes
 * back into these fields before subscribers are notified. updateUSDKDevice attaches a handle,
 * registers this object as its listener and connects.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgrammeSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineUnit;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKDeviceListener;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceBindType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceBrandType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceConnectGatewayStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceTipMessage;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentValueType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.WaterElecType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpSmartModelProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.HeatTimeAffectedByTemperatureAndClothesWeightProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashOperateExecuteListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.parse.WashDeviceParserListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.protocol.WashOperateExecuteProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.protocol.parse.WashDeviceParserProtocol;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the uSDK listener so alarms, attribute changes and online-state changes for the
 * attached handle arrive here once updateUSDKDevice has registered this instance on it.
 */
public class UpWashDevice implements IuSDKDeviceListener {

    /**
     * Shared tag for both the L logger and android.util.Log calls in this class.
     */
    public static final String TAG = UpWashDevice.class.getSimpleName();
    /**设备状态 */
    private UWDeviceStatusConst deviceStatus = UWDeviceStatusConst.STATUS_OFFLINE;
    /**参数初始化状态 */
    private UpWashDeviceParamInitStatus paramInitStatus = UpWashDeviceParamInitStatus.UNINITIALIZED;
    /**电源状态 */
    private UpWashDevicePowerStatus powerStatus = UpWashDevicePowerStatus.OFF;
    /**uSDK设备 */
    private uSDKDevice mUSDKDevice;
    /**事件监听处理接口 */
    private WashDeviceChangeNotificationCallback deviceListener;
    /**儿童锁状态 */
    private UpWashDeviceChildLockStatus childLockStatus = UpWashDeviceChildLockStatus.UNLOCK;
    /**设备类型(波轮、滚筒)*/
    private UpWashDeviceType washDeviceType = UpWashDeviceType.WAVE_WHEEL_WASH;
    /**是否支持童裳洗 */
    protected boolean isSupportYoungmanWash = false;

    /**
     * Filled from the base setting's supportReset flag in initDeviceParameters and read back
     * through isSuportResetSettings; stays false until initialization succeeds that far.
     */
    protected boolean isSuportResetSettings = false;

    /**
     * Starts as an empty list, not null. onDeviceAlarm passes this device to the parser and then
     * reads this field straight away, so subscribers receive whatever list the parser left here.
     */
    private List<WashingMachineAlarm> washAlarms = new ArrayList<>();
    /**机器智能化协议 */
    private UpSmartModelProtocol smartModelProtocol;
    /** 洗衣机设备对应的段列表 */
    private final List<UpWashSegment> deviceSegmentList = new ArrayList<>();
    /** 是否开启延时预约状态 */
    private boolean isSetStandbyTimeStatus;
    /** 预约剩余时间 */
    public long remainderStandbyTime;
    /** 报警状态 */
    private boolean alarmStatus;
    /** 当前编程缸 */
    private UpCylinder currentCylinder;
    /** 编程缸列表 */
    private List<UpCylinder> cylinderList;
    /**洗衣机提示信息 */
    private List<UpWashDeviceTipMessage> tipMessageList;
    /** 设备的绑定类型 */
    private UpWashDeviceBindType deviceBindType;
    /** 设备的系列 */
    private String deviceSerialName;
    /** 设备的型号 */
    private String deviceModel;
    /**设备的连接网关状态 */
    private UpWashDeviceConnectGatewayStatus connectGatewayStatus = UpWashDeviceConnectGatewayStatus.STATUS_INVALID;
    /**云服务器上该设备对应的相关信息 */
    private Device cloudDevice;
    /**
     * Type id taken from the cloud record's typeInfo; initDeviceParameters uses it as the key to
     * look up the local configuration.
     */
    private String uplusId;

    /**
     * Copied from the cloud record's name in the cloud constructor; stays null for the
     * uSDKDeviceInfo constructor unless setDeviceName is called.
     */
    private String deviceName;

    /**
     * Every command method forwards here and passes this device, so the protocol can read this
     * device's state and uSDK handle; both constructors install a WashOperateExecuteProtocol by
     * default, and setOperateExecuteListener can replace it.
     */
    private WashOperateExecuteListener operateExecuteListener;
    /**
     * Turns raw uSDK alarms and attribute maps into this object's fields; both constructors
     * install a WashDeviceParserProtocol by default.
     */
    private WashDeviceParserListener deviceParserListener;

    /**
     * Set from the base setting's brand value during initDeviceParameters.
     */
    private UpWashDeviceBrandType deviceBrand;

    /**
     * Prefix of most log lines here; copied from the cloud record's id, otherwise null until
     * setDeviceId is called.
     */
    private String deviceId;

    public UpSmartModelProtocol getSmartModelProtocol() {
        return smartModelProtocol;
    }

    public boolean isSuportResetSettings() {
        return isSuportResetSettings;
    }

    /**
     * A null cloud record is accepted, but then the type id, name and id all stay null. In that
     * case initDeviceParameters looks up configuration with a null key.
     */
    public UpWashDevice(Device cloudDeviceSDK) {
        this.cloudDevice = cloudDeviceSDK;
        if (cloudDeviceSDK != null) {
            // When a record is given, its typeInfo must be non-null, because it is dereferenced
            // here.
            this.uplusId = this.cloudDevice.typeInfo.typeId;
            this.deviceName = this.cloudDevice.name;
            this.deviceId = this.cloudDevice.id;
        }
        this.deviceParserListener = new WashDeviceParserProtocol();
        operateExecuteListener = new WashOperateExecuteProtocol();
    }

    /**
     * Keeps the argument as the uSDK handle only when it really is a uSDKDevice; any other
     * uSDKDeviceInfo leaves mUSDKDevice null. Neither id nor type id is set here.
     */
    @Deprecated
    public UpWashDevice(uSDKDeviceInfo uSDKDeviceInfo) {
        if (uSDKDeviceInfo instanceof uSDKDevice) {
            mUSDKDevice = (uSDKDevice) uSDKDeviceInfo;
        }
        this.deviceParserListener = new WashDeviceParserProtocol();
        operateExecuteListener = new WashOperateExecuteProtocol();
    }

    /**
     * 初始化设备的所有参数信息
     *
     * @return true 表示初始化成功，false 表示初始化失败
     */
    public boolean initDeviceParameters() {
        // Returns false without changing any field when the setting, its programme setting or its
        // base setting is missing. The three checks run in that order.
        boolean initResult = false;
        L.i(TAG, getDeviceId() + "***************** 初始化设备参数 BEGIN *********************" + getUplusId());
        WashingMachineSetting washingMachineSetting = AutoConfigureManager
            .getInstance()
            .getLocalDeviceParameterByTypeId(getUplusId());

        if (washingMachineSetting == null) {
            L.e(TAG, "查询不到设备所有参数信息，不能初始化设备！！");
            return initResult;
        }
        WashingMachineProgrammeSetting washingMachineProgrammeSetting =
                washingMachineSetting.getProgrammeSetting();
        if (washingMachineProgrammeSetting == null) {
            L.e(TAG, "查询不到设备programme参数信息，不能初始化设备！！");
            return initResult;
        }
        WashingMachineBaseSetting baseSetting = washingMachineSetting.getBaseSetting();

        if (baseSetting == null) {
            L.e(TAG, "查询不到设备的Base信息，不能初始化设备！！");
            return initResult;
        }
        L.i(TAG, "initDeviceParameters# 查询洗衣机设备命令及程序参数："
                + washingMachineSetting.toString());

        //UpWashDeviceBindType
        this.deviceBindType =
                UpWashDeviceBindType.getWashDeviceBindTypeByValue(baseSetting.getBindType());
        this.deviceModel = baseSetting.getModel();
        this.deviceSerialName = baseSetting.getSeries();

        this.washDeviceType =
                UpWashDeviceType.getWashDeviceTypeByValue(baseSetting.getType());
        //设置设备品牌
        this.deviceBrand =
                UpWashDeviceBrandType.getDeviceBrandTypeByValue(baseSetting.getBrand());
        this.isSupportYoungmanWash = baseSetting.getYoung();
        this.isSuportResetSettings = baseSetting.getSupportReset();
        // Clearing before refilling means a second initialization replaces the segments instead of
        // appending duplicates. Both steps are done while holding the list's own lock.
        synchronized (deviceSegmentList) {
            deviceSegmentList.clear();
            // Creates one segment per common command, in configuration order. The
            // findSegmentOnDeviceById lookups return the first match, so this order decides the
            // winner when two segments share an id or code.
            for (WashingMachineCommand command : washingMachineProgrammeSetting.getCommonCommands()) {
                deviceSegmentList.add(new UpWashSegment(command));
            }
        }

        //initDeviceCylinder
        this.cylinderList = initCylinders(washingMachineProgrammeSetting);
        // Must run after cylinderList is assigned. It makes the first configured unit the current
        // cylinder, which drives most of the isSupport queries.
        setDefaultCylinder();
        L.i(TAG, "初始化设备完成，设备的信息：" + toString());
        if (cylinderList != null && cylinderList.size() >= 0) {
            return true;
        }
        L.i(TAG, getDeviceId() + "***************** 初始化设备参数 END *********************");
        return initResult;
    }

    /**
     * 根据程序配置初始化设备的缸列表
     */
    private List<UpCylinder> initCylinders(WashingMachineProgrammeSetting
            washingMachineProgrammeSetting) {
        // Creates one UpCylinder per configured unit, in order. An empty unit list yields an empty
        // list, not null.
        List<UpCylinder> upCylinderList = new ArrayList<>();
        List<WashingMachineUnit> unitList = washingMachineProgrammeSetting.getUnits();
        for (WashingMachineUnit washingMachineUnit : unitList) {
            UpCylinder unit = new UpCylinder(washingMachineUnit);
            upCylinderList.add(unit);
        }
        return upCylinderList;
    }

    /**
     * 设备是否支持高端模式
     */
    public boolean isSupportHighEnd() {
        // Reports false while no cylinder is current, for example before initDeviceParameters has
        // run; the other cylinder-backed isSupport checks follow the same rule.
        return currentCylinder != null ?
                currentCylinder.isSupportHighEnd() : false;
    }

    /**
     * 设备是否支持水电统计
     */
    public boolean isSupportWaterElec() {
        // Any WaterElecType other than NONSUPPORT counts as supported.
        return currentCylinder != null && currentCylinder.isSupportWaterElec() !=
                WaterElecType.NONSUPPORT;
    }

    /**
     * 连接设备
     *
     * @param callback 连接设备回调
     */
    public void connect(final WashResultCallback callback) {
        L.i(TAG, getDeviceId() + "********** connect 连接设备**********");
        // Needs mUSDKDevice to be set first, which updateUSDKDevice or setmUSDKDevice does. The
        // uSDK result is converted to UWSDKErrorConst before the optional callback sees it.
        mUSDKDevice.connect(new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                if (callback != null) {
                    callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(uSDKErrorConst));
                }
            }
        });
    }

    /**
     * 设备断开连接
     *
     * @param callback 断开连接回调
     */
    public void disConnect(final WashResultCallback callback) {
        L.i(TAG, getDeviceId() + "********** disConnect 设备断开连接**********");

        // Mirrors connect: the same handle precondition applies, and the converted result goes to
        // the callback only when one was given.
        mUSDKDevice.disconnect(new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                if (callback != null) {
                    callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(uSDKErrorConst));
                }
            }
        });
    }

    protected int getConfigResId() {
        // Supplied entirely by the operate protocol; this class adds nothing.
        return operateExecuteListener.getConfigResId();
    }


    /**
     * 设备开关机
     *
     * @param on                    是否打开
     * @param execOperateCallback 操作结果回调
     */
    public void switchPower(final boolean on, final WashResultCallback execOperateCallback) {
        // The caller's callback is wrapped so local state can be adjusted before the result is
        // passed on.
        operateExecuteListener.switchPower(this, on, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                // After a successful power-off, the current cylinder's program is reset to its
                // default. For example, on=false with RET_USDK_OK and a current cylinder triggers
                // the reset; on=true, or any error code, leaves the program alone. The caller is
                // notified afterwards in every case.
                if ((!on)
                        && errorConst == UWSDKErrorConst.RET_USDK_OK
                        && getCurrentCylinder() != null) {
                    getCurrentCylinder().reSetDefaultWashProgram();
                }
                if (execOperateCallback != null) {
                    execOperateCallback.onCallback(errorConst);
                }
            }
        });
    }

    /**
     * 在缸上运行程序
     *
     * @param cylinder            缸
     * @param execOperateCallback 操作结果回调
     */
    public void runProgramOnCylinder(UpCylinder cylinder, WashResultCallback execOperateCallback) {
        // Pure delegation: validation, command building and the result all come from the operate
        // protocol.
        operateExecuteListener.runProgramOnCylinder(this, cylinder, execOperateCallback);
    }

    /**
     * 开始或暂停洗涤程序
     *
     * @param isStart             开始或暂停
     * @param cylinder            缸信息
     * @param execOperateCallback 操作结果回调
     */
    public void startOrPauseCylinder(boolean isStart, UpCylinder cylinder,
                                     WashResultCallback execOperateCallback) {
        operateExecuteListener.startOrPauseCylinder(this, isStart, cylinder, execOperateCallback);
    }

    /**
     * 设置干燥
     *
     * @param cylinder            缸
     * @param execOperateCallback 操作结果回调
     */
    public void dryAfterWashing(UpCylinder cylinder, WashResultCallback execOperateCallback) {
        operateExecuteListener.dryAfterWashing(this, cylinder, execOperateCallback);
    }

    /**
     * 设置洗涤后摇晃
     *
     * @param cylinder            缸
     * @param execOperateCallback 操作结果回调
     */
    public void shakeAfterWashing(UpCylinder cylinder, WashResultCallback execOperateCallback) {
        operateExecuteListener.shakeAfterWashing(this, cylinder, execOperateCallback);
    }

    /**
     * 设置儿童锁
     *
     * @param isLock              设置或取消
     * @param execOperateCallback 操作结果回调
     */
    public void switchChildLock(boolean isLock, WashResultCallback execOperateCallback) {
        operateExecuteListener.switchChildLock(this, isLock, execOperateCallback);
    }

    /**
     * 解除报警
     *
     * @param execOperateCallback 操作结果回调
     */
    public void disarmAlarm(WashResultCallback execOperateCallback) {
        operateExecuteListener.disarmAlarm(this, execOperateCallback);
    }

    /**
     * 查询设备状态
     *
     * @param execOperateCallback 操作结果回调
     */
    public void queryDeviceStatus(WashResultCallback execOperateCallback) {
        operateExecuteListener.queryDeviceStatus(this, execOperateCallback);
    }

    /**
     * 洗衣机高端模式命令
     *
     * @param cylinder            缸
     * @param execOperateCallback 操作结果回调
     */
    public void runHighEndProgramOnCylinder(UpCylinder cylinder,
                                            WashResultCallback execOperateCallback)
            throws OperateExcuteException {
        // Any OperateExcuteException raised by the protocol goes straight to the caller; no
        // callback is invoked here in that case.
        operateExecuteListener.runHighEndProgramOnCylinder(this, cylinder, execOperateCallback);
    }


    /**
     * 洗衣机RFID刷卡模式功能命令
     *
     * @param currentCylinder     缸
     * @param execOperateCallback 操作结果回调
     */
    public void runRFIDProgramOnCylinder(UpCylinder currentCylinder, WashResultCallback
            execOperateCallback)
            throws OperateExcuteException {
        // Same contract as the high-end variant: protocol exceptions propagate unchanged.
        operateExecuteListener.runRFIDProgramOnCylinder(this, currentCylinder, execOperateCallback);
    }

    /**
     * 洗衣机卡模式命令
     *
     * @param currentCylinder     缸信息
     * @param execOperateCallback 操作结果回调
     */
    public void runCardProgramOnCylinder(UpCylinder currentCylinder, WashResultCallback
            execOperateCallback)
            throws OperateExcuteException {
        // Same contract again: the protocol may throw instead of calling back.
        operateExecuteListener.runCardProgramOnCylinder(this, currentCylinder, execOperateCallback);
    }

    /**
     * 结束洗涤
     *
     * @param cylinder            缸信息
     * @param execOperateCallback 操作结果回调
     */
    public void endWashing(final UpCylinder cylinder, final WashResultCallback execOperateCallback) {
        // Only RET_USDK_OK resets a program, and it resets the cylinder passed in, which need not
        // be the current one. Every other code is passed through untouched.
        operateExecuteListener.endWashing(this, cylinder, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                switch (errorConst) {
                    case RET_USDK_OK:
                        // The cylinder argument must be non-null for the success path, because it
                        // is dereferenced only here.
                        cylinder.reSetDefaultWashProgram();
                        break;
                }
                if (execOperateCallback != null) {
                    execOperateCallback.onCallback(errorConst);
                }
            }
        });
    }

    /**
     * 恢复出厂设置
     *
     * @param cylinder            缸信息
     * @param execOperateCallback 操作结果回调
     */
    public void recoverFacorysettings(final UpCylinder cylinder, final WashResultCallback
            execOperateCallback) {
        // Follows the same pattern as endWashing: a successful result resets the given cylinder's
        // program before the caller is told.
        operateExecuteListener.reoverFactorySettings(this, cylinder, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                switch (errorConst) {
                    case RET_USDK_OK:
                        cylinder.reSetDefaultWashProgram();
                        break;
                }
                if (execOperateCallback != null) {
                    execOperateCallback.onCallback(errorConst);
                }
            }
        });
    }

    /**
     * 延时停洗 或则取消
     *
     * @param delayStandbyTime    延时设置命令
     * @param execOperateCallback 操作结果回调
     */
    public void delayStandbyTime(String delayStandbyTime, final WashResultCallback
            execOperateCallback) {
        // The delay command string is handed over as-is; its format is defined by the operate
        // protocol.
        operateExecuteListener.
                delayStandbyTime(this, delayStandbyTime, execOperateCallback);
    }

    /**
     * Parsing must come before notification, because subscribers are handed the alarm list the
     * parser has just updated.
     */
    @Override
    public void onDeviceAlarm(uSDKDevice uSDKDevice, List<uSDKDeviceAlarm> alarms) {
        L.i(TAG, getDeviceId() + " ******************* onDeviceAlarm # ********************");
        deviceParserListener.parseAlarms(this, alarms);
        invokeDeviceAlarmChangeCallback(getWashAlarms());
    }

    /**
     * The device status is refreshed first. Then the device's entire current attribute map is
     * parsed, not only the changed entries, and subscribers are notified last, so they see a
     * consistent snapshot.
     */
    @Override
    public void onDeviceAttributeChange(uSDKDevice uSDKDevice,
                                        List<uSDKDeviceAttribute> uSDKDeviceAttributeList) {
        L.i(TAG, "******************* onDeviceAttributeChange# ********************" + uSDKDevice.getDeviceId());
        analysisDeviceStatus(uSDKDevice.getStatus());
        HashMap<String, uSDKDeviceAttribute> map = uSDKDevice.getAttributeMap();
        deviceParserListener.parseDevice(this, map);
        invokeDeviceAttributChangeCallback();
    }

    /**
     * Status is converted and subscribers are notified for every state. Only STATUS_CONNECTED
     * triggers further work.
     */
    @Override
    public void onDeviceOnlineStatusChange(final uSDKDevice uSDKDevice,
                                           uSDKDeviceStatusConst uSDKDeviceStatusConst,
                                           int statusCode) {
        L.i(TAG, "************* onDeviceOnlineStatusChange *************");
        L.i(TAG,
                getDeviceId() + "onDeviceOnlineStatusChange# uSDKDevice:" + uSDKDevice.getDeviceId() + "设备状态: " +
                        uSDKDeviceStatusConst);

        analysisDeviceStatus(uSDKDeviceStatusConst);
        invokeDeviceAttributChangeCallback();

        switch (uSDKDeviceStatusConst) {
            case STATUS_CONNECTED:
                //连接服务器，则查询设备状态
                queryDeviceStatus(new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                        L.i(TAG, getDeviceId() + "下发查询设备状态指令，结果："
                                + uwsdkErrorConst.name());
                    }
                });
                break;
            case STATUS_OFFLINE:
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; the interface requires this override, but base-info changes are not used.
     */
    @Override
    public void onDeviceBaseInfoChange(uSDKDevice uSDKDevice) {
    }

    /**
     * Left empty; sub-device list changes are ignored.
     */
    @Override
    public void onSubDeviceListChange(uSDKDevice uSDKDevice, ArrayList<uSDKDevice> arrayList) {

    }

    /**
     * 设备状态解析
     *
     * @param uSDKDeviceStatusConst 设备状态
     */
    private void analysisDeviceStatus(uSDKDeviceStatusConst uSDKDeviceStatusConst) {
        // Overwrites the status with the converted value. The hash code is logged so that two
        // wrapper instances for the same device id can be told apart in logs.
        this.deviceStatus = UWDeviceStatusConst.getUWSdkDevieStatusConst(uSDKDeviceStatusConst);
        L.i(TAG, getDeviceId()
                + " analysisDeviceStatus# deviceStatus: "
                + deviceStatus
                + ",设备的HashCode： "
                + hashCode());
    }

    /**
     * A null handle is logged and ignored, so the old handle stays in place.
     */
    public void updateUSDKDevice(uSDKDevice uSDKDevice) {
        if (uSDKDevice == null) {
            Log.e(TAG, "uSDKDevice为空，不能更新！");
        } else {
            // The handle is stored before connect is called, because connect reads the field. The
            // listener is registered first too, so callbacks raised while connecting are delivered
            // to this object.
            setmUSDKDevice(uSDKDevice);
            Log.i(TAG, "updateUSDKDevice#更新uSDKDevice，信息为：" + uSDKDevice.toString());
            uSDKDevice.setDeviceListener(this);
            connect(new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                    // An already-connected device is logged as information, not as an error; any
                    // other code is logged as a failure. Nothing is retried.
                    switch (uwsdkErrorConst) {
                        case RET_USDK_OK:
                            Log.i(TAG, getDeviceId()
                                    + " connect#连接设备成功！" + uwsdkErrorConst.name());
                            break;
                        case ERR_USDK_DEVICE_ALREADY_CONNECTED:
                            Log.i(TAG, getDeviceId() + "connect#设备已经连接过了！" + uwsdkErrorConst.name());
                            break;
                        default:
                            Log.e(TAG, getDeviceId() + "connect#连接设备失败！！Error："
                                    + uwsdkErrorConst.name());
                    }
                }
            });
        }
    }

    /**
     * Compares enum constants by identity and returns the first match, or null when no segment has
     * that id. Unlike initialization, it reads the list without taking its lock.
     */
    public UpWashSegment findSegmentOnDeviceById(UpWashSegmentId segmentId) {
        UpWashSegment targetSegment = null;
        for (UpWashSegment upWashSegment : deviceSegmentList) {
            if (segmentId == upWashSegment.getId()) {
                targetSegment = upWashSegment;
                break;
            }
        }
        return targetSegment;
    }

    /**
     * Matches on the segment's string code, so every segment's code must be non-null. A null
     * argument never matches, and the result is then null.
     */
    public UpWashSegment findSegmentOnDeviceById(String segmentId) {
        UpWashSegment targetSegment = null;

        for (UpWashSegment upWashSegment : deviceSegmentList) {
            if (upWashSegment.getCode().equals(segmentId)) {
                targetSegment = upWashSegment;
                break;
            }
        }
        return targetSegment;
    }

    /**
     * 设备的订阅方法
     *
     * @param deviceChangeNotificationCallback 设备状态改变订阅的回调
     */
    public void subscribeDeviceChangeNotification(WashDeviceChangeNotificationCallback
                                                          deviceChangeNotificationCallback) {
        // Duplicates are rejected through contains, which uses equals. The same callback
        // subscribed twice is therefore notified once.
        synchronized (deviceChangeNotificationCallbackList) {
            if (!deviceChangeNotificationCallbackList.contains
                    (deviceChangeNotificationCallback)) {
                deviceChangeNotificationCallbackList.add(deviceChangeNotificationCallback);
            }
        }
        L.i(TAG
                , "subscribeDeviceChangeNotification# 洗衣机设备: " + getDeviceId() + "被订阅，订阅对象是："
                        + deviceChangeNotificationCallback.getClass().getSimpleName()
                        + ",总共订阅对象个数为：" + deviceChangeNotificationCallbackList.size());

    }

    /**
     * 设备的解订阅方法
     *
     * @param deviceChangeNotificationCallback 设备状态改变信息回调
     */
    public void unsubscribeDeviceChangeNotification(WashDeviceChangeNotificationCallback
                                                            deviceChangeNotificationCallback) {
        // Removing a callback that was never subscribed does nothing and logs nothing.
        synchronized (deviceChangeNotificationCallbackList) {
            if (deviceChangeNotificationCallbackList.contains(deviceChangeNotificationCallback)) {
                deviceChangeNotificationCallbackList.remove(deviceChangeNotificationCallback);
                L.i(TAG,
                        "unsubscribeDeviceChangeNotification# 洗衣机设备: " + getDeviceId() + "被解除订阅，被解除订阅对象是："
                                + deviceChangeNotificationCallback.getClass().getSimpleName()
                                + ",总共订阅对象个数为：" + deviceChangeNotificationCallbackList.size());
            }
        }
    }

    /**
     * 解除所有设备状态订阅的方法
     */
    public void unsubscribeAllDeviceChangeNotification() {
        // Drops every subscriber under the same lock the notify methods use to take their
        // snapshots.
        synchronized (deviceChangeNotificationCallbackList) {
            deviceChangeNotificationCallbackList.clear();
        }
    }

    /**
     * 调用所有订阅设备状态变化的回调结果
     */
    public void invokeDeviceAttributChangeCallback() {
        // Subscribers are notified in the order they subscribed. The list is copied while holding
        // its lock and the copy is walked, so subscribing or unsubscribing during this loop does
        // not disturb it.
        List<WashDeviceChangeNotificationCallback> callbacks;
        synchronized (deviceChangeNotificationCallbackList) {
            callbacks = new ArrayList<>(deviceChangeNotificationCallbackList);
        }
        for (WashDeviceChangeNotificationCallback callback : callbacks) {
            L.i(TAG,
                    "invokeDeviceAttributChangeCallback#  -->: "
                            + callback.getClass().getSimpleName());
            callback.onDeviceAttributeChange(this);
        }
    }

    /**
     * 调用所有订阅设备报警信息变化的回调结果
     *
     * @param washAlarms 设备报警信息
     */
    private void invokeDeviceAlarmChangeCallback(List<WashingMachineAlarm> washAlarms) {
        // Uses the same snapshot-then-iterate approach as the attribute notification, so callbacks
        // run outside the lock. Every subscriber receives the same list instance.
        List<WashDeviceChangeNotificationCallback> callbacks;
        synchronized (deviceChangeNotificationCallbackList) {
            callbacks = new ArrayList<>(deviceChangeNotificationCallbackList);
        }
        for (WashDeviceChangeNotificationCallback callback : callbacks) {
            L.i(TAG,
                    "invokeDeviceAlarmChangeCallback#  -->: "
                            + callback.getClass().getSimpleName());
            callback.onDeviceAlarm(this, washAlarms);
        }
    }

    /** 所有订阅设备状态变化回调列表 */
    private final List<WashDeviceChangeNotificationCallback> deviceChangeNotificationCallbackList =
            new ArrayList<>();

    public uSDKDevice getmUSDKDevice() {
        return mUSDKDevice;
    }

    public void setmUSDKDevice(uSDKDevice mUSDKDevice) {
        this.mUSDKDevice = mUSDKDevice;
    }


    public UpWashDevicePowerStatus getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(UpWashDevicePowerStatus powerStatus) {
        this.powerStatus = powerStatus;
    }

    public UpWashDeviceChildLockStatus getChildLockStatus() {
        return childLockStatus;
    }

    public void setChildLockStatus(UpWashDeviceChildLockStatus childLockStatus) {
        this.childLockStatus = childLockStatus;
    }

    public UpWashDeviceType getWashDeviceType() {
        return washDeviceType;
    }

    public void setSmartModelProtocol(UpSmartModelProtocol smartModelProtocol) {
        this.smartModelProtocol = smartModelProtocol;
    }

    /**
     * 是否支持智能洗
     */
    public boolean isSupportSmartWash() {
        return currentCylinder != null ?
                currentCylinder.isSupportSmartWash() : false;
    }


    /**
     * 是否支持刷卡模式
     */
    public boolean isSupportCardWash() {
        return currentCylinder != null ?
                currentCylinder.isSupportCardWash() : false;
    }

    /**
     * 是否支持童洗模式
     */
    public boolean isSupportYoungmanWash() {
        return isSupportYoungmanWash;
    }

    /**
     * 是否支持RFID刷卡模式
     */
    public boolean isSupportRFIDWash() {
        return currentCylinder != null ?
                currentCylinder.isSupportRFIDWash() : false;
    }


    /**
     * 是否支持定时预约
     */
    public boolean isSupportStandby() {
        return currentCylinder != null ?
                currentCylinder.isSupportStandby() : false;
    }

    /**
     * 是否支持极客模式
     */
    public boolean isSupportGeek() {
        // The program looked up depends on the machine type. For example, a DOUBLE_WHEEL_WASH or
        // WAVE_WHEEL_WASH machine looks for USERCARD_PROGRAM_BOLUN, while any other type keeps
        // USERCARD_PROGRAM_GUNTONG. The result is true only when the current cylinder holds that
        // program, so with no current cylinder it is false.
        UpWashProgram target = null;
        UpWashProgramId programId = UpWashProgramId.USERCARD_PROGRAM_GUNTONG;
        UpCylinder upCylinder = getCurrentCylinder();
        if (getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH
                || getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
            programId = UpWashProgramId.USERCARD_PROGRAM_BOLUN;
        }
        if (upCylinder != null) {
            target = upCylinder.findProgramById(programId);
        }
        return target != null;
    }

    /**
     * 是否开启延时预约状态
     */
    public boolean isSetStandbyTimeStatus() {
        return isSetStandbyTimeStatus;
    }

    public void setSetStandbyTimeStatus(boolean setStandbyTimeStatus) {
        isSetStandbyTimeStatus = setStandbyTimeStatus;
    }

    /**
     * Only held here; it is set and read by callers and never created by this class.
     */
    private HeatTimeAffectedByTemperatureAndClothesWeightProtocol heatTimeTool;

    public HeatTimeAffectedByTemperatureAndClothesWeightProtocol getHeatTimeTool() {
        return heatTimeTool;
    }

    public void setHeatTimeTool(HeatTimeAffectedByTemperatureAndClothesWeightProtocol
                                        heatTimeTool) {
        this.heatTimeTool = heatTimeTool;
    }

    /**
     * 是否支持根据水温和衣物重量而决定加热时长的功能
     */
    public boolean isHeatTimeAffectedByTemperatureAndClothesWeight() {
        return currentCylinder != null
                ? currentCylinder.isHeatTimeAffectedByTemperatureAndClothesWeight() : false;
    }

    /**
     * 剩余预约时间
     */
    public long getRemainderStandbyTime() {
        // The field is also public, so this getter and direct access return the same value.
        return remainderStandbyTime;
    }

    public void setRemainderStandbyTime(long remainderStandbyTime) {
        this.remainderStandbyTime = remainderStandbyTime;
    }

    /**
     * 是否处于报警状态
     */
    public boolean isAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(boolean alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    /**
     * 当前缸信息
     */
    public UpCylinder getCurrentCylinder() {
        return currentCylinder;
    }

    public void setCurrentCylinder(UpCylinder currentCylinder) {
        this.currentCylinder = currentCylinder;
    }

    public void setDefaultCylinder() {
        // A null or empty cylinder list leaves currentCylinder as it was, which may be a cylinder
        // from an earlier configuration.
        if (cylinderList != null && !cylinderList.isEmpty()) {
            this.currentCylinder = cylinderList.get(0);
        }
    }

    public List<UpCylinder> getCylinderList() {
        return cylinderList;
    }

    public List<UpWashDeviceTipMessage> getTipMessageList() {
        return tipMessageList;
    }

    /**
     * 获取最近一次的水量
     */
    public String getLatestUseWaterConsumption() {
        // This getter and the three consumption getters below it call currentCylinder directly, so
        // a current cylinder must exist before they are used.
        return currentCylinder.getLatestUseWaterConsumption();
    }

    /**
     * 获取累计用水量
     */
    public String getTotalUseWaterConsumption() {
        return currentCylinder.getTotalUseWaterConsumption();
    }

    /**
     * 获取最近一次的电量消耗
     */
    public String getLatestUseElectConsumption() {
        return currentCylinder.getLatestUseElectConsumption();
    }

    /**
     * 获取累计电量消耗
     */
    public String getTotalUseElectConsumption() {
        return currentCylinder.getTotalUseElectConsumption();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUplusId() {
        return uplusId;
    }

    public void setUplusId(String uplusId) {
        this.uplusId = uplusId;
    }

    /**
     * 底层设备连接网关状态
     */
    public UpWashDeviceConnectGatewayStatus getConnectGatewayStatus() {
        return connectGatewayStatus;
    }

    public void setConnectGatewayStatus(UpWashDeviceConnectGatewayStatus connectGatewayStatus) {
        this.connectGatewayStatus = connectGatewayStatus;
    }

    /**
     * 设备状态监听者信息
     */
    public WashDeviceChangeNotificationCallback getDeviceListener() {
        return deviceListener;
    }

    public void setDeviceListener(WashDeviceChangeNotificationCallback deviceListener) {
        this.deviceListener = deviceListener;
    }

    public WashOperateExecuteListener getOperateExecuteListener() {
        return operateExecuteListener;
    }

    public void setOperateExecuteListener(WashOperateExecuteListener operateExecuteListener) {
        this.operateExecuteListener = operateExecuteListener;
    }

    public void setWashDeviceType(UpWashDeviceType washDeviceType) {
        this.washDeviceType = washDeviceType;
    }

    public boolean isSupportCancelProgram() {
        return currentCylinder != null ?
                currentCylinder.isSupportCancelProgram() : false;
    }

    public boolean isSupportStopReserve() {
        return currentCylinder != null ?
                currentCylinder.isSupportStopReserve() : false;
    }

    public boolean isSupportChildLock() {
        return currentCylinder != null ?
                currentCylinder.isSupportChildLock() : false;
    }

    public void setCylinderList(List<UpCylinder> cylinderList) {
        this.cylinderList = cylinderList;
    }

    public void setTipMessageList(List<UpWashDeviceTipMessage> tipMessageList) {
        this.tipMessageList = tipMessageList;
    }

    public UpWashDeviceBindType getDeviceBindType() {
        return deviceBindType;
    }

    public void setDeviceBindType(UpWashDeviceBindType deviceBindType) {
        this.deviceBindType = deviceBindType;
    }

    public String getDeviceSerialName() {
        return deviceSerialName;
    }

    public void setDeviceSerialName(String deviceSerialName) {
        this.deviceSerialName = deviceSerialName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public List<UpWashSegment> getDeviceSegmentList() {
        // Returns the same list that initDeviceParameters fills, not a copy. Iterating it while
        // initialization runs elsewhere needs the list's lock.
        return deviceSegmentList;
    }

    public WashDeviceParserListener getDeviceParserListener() {
        return deviceParserListener;
    }

    public void setDeviceParserListener(WashDeviceParserListener deviceParserListener) {
        this.deviceParserListener = deviceParserListener;
    }

    public UWDeviceStatusConst getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(UWDeviceStatusConst deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public UpWashDeviceParamInitStatus getParamInitStatus() {
        return paramInitStatus;
    }

    public void setParamInitStatus(UpWashDeviceParamInitStatus paramInitStatus) {
        this.paramInitStatus = paramInitStatus;
    }

    public List<WashingMachineAlarm> getWashAlarms() {
        return washAlarms;
    }

    public void setWashAlarms(List<WashingMachineAlarm> washAlarms) {
        this.washAlarms = washAlarms;
    }

    public WashingMachineAlarm getCurrentWashAlarm() {
        // The backing field is declared further down, after the brand accessors.
        return currentWashAlarm;
    }

    public void setCurrentWashAlarm(WashingMachineAlarm currentWashAlarm) {
        this.currentWashAlarm = currentWashAlarm;
    }

    public UpWashDeviceBrandType getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(UpWashDeviceBrandType deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    private WashingMachineAlarm currentWashAlarm;

    /**
     * 解析WashSegment 列表中的值，并返回
     * @param segment 段信息
     * @param defaultValue 默认返回值
     * @param valueKeyMap 从原生提供数据中获取指定的值
     * @return 解析出的值，解析失败时返回默认值
     */
    public String parseWashSegmentListValue(UpWashSegment segment,
                                            String defaultValue, Map<String,String> valueKeyMap) {
        // The default is returned when the segment is null, when it is not LIST-typed, or when the
        // map has no entry for its value. For example, a LIST segment with value "2" and map
        // {"2":"high"} yields "high", while the map {"1":"low"} yields defaultValue. The map must
        // be non-null whenever the segment is LIST-typed.
        String targetValue = defaultValue;
        if (segment != null) {
            if (segment.getValueType() == UpWashSegmentValueType.LIST) {
                targetValue = valueKeyMap.get(segment.getValue());
                if (targetValue == null) {
                    targetValue = defaultValue;
                    Log.e(TAG,"parseWashSegmentListValue: valueMap.get(segment.getValue())" +
                            " returns null !!! ");
                }
            }
            else {
                Log.e(TAG,"parseWashSegmentListValue: ValueType is " +
                        segment.getValueType() + ", not UpWashSegmentValueType.LIST");
            }
        }
        else {
            Log.e(TAG,"parseWashSegmentListValue: segment is null !!!");
        }

        return targetValue;
    }

    public boolean isSettedShake(UpCylinder cylinder) {
        // Whether shake is set is decided by the operate protocol from this device and the given
        // cylinder.
        return operateExecuteListener.isSettedShake(this,cylinder);

    }

    public boolean isSettedDry(UpCylinder cylinder) {
        // Dry status is likewise decided by the operate protocol.
        return operateExecuteListener.isSettedDry(this,cylinder);
    }

    @Override
    public String toString() {
        // Used by the completion log in initDeviceParameters. It lists the main state but leaves
        // out the ids, name, brand, cylinder list, segments and alarms, and it includes the uSDK
        // handle and cloud record through their own toString.
        return "UpWashDevice{" +
                "deviceStatus=" + deviceStatus +
                ", paramInitStatus=" + paramInitStatus +
                ", powerStatus=" + powerStatus +
                ", uSDKDevice =" + mUSDKDevice +
                ", childLockStatus=" + childLockStatus +
                ", washDeviceType=" + washDeviceType +
                ", isSupportYoungmanWash=" + isSupportYoungmanWash +
                ", isSetStandbyTimeStatus=" + isSetStandbyTimeStatus +
                ", remainderStandbyTime=" + remainderStandbyTime +
                ", alarmStatus=" + alarmStatus +
                ", currentCylinder=" + currentCylinder +
                ", deviceBindType=" + deviceBindType +
                ", deviceSerialName='" + deviceSerialName + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", connectGatewayStatus=" + connectGatewayStatus +
                ", cloudDevice=" + cloudDevice +
                '}';
    }
}
