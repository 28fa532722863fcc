/*
 * Abstract base for washing-machine devices built on UpDevice. At construction it reads a per-type
 * JSON asset into a list of UpCylinder objects, each holding UpWashProgram entries with
 * UpWashSegment settings, and seeds each program's run count from SharedPreferences. It keeps
 * power, lock, detergent, softener and alarm fields, and analysisDeviceStatus folds network state,
 * alarm and power into one device status. Subclasses send commands through execProgram, which
 * stores an incremented run count when the device reports OK, or through execLogged. The
 * temperature and weight time table is read only when initTempTimeData runs, so
 * getTimeFromTemAndWeight returns 0 until that call has loaded it.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceStatusEnu;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.NewStandbyPowerOnListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceDetergentAutoStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceSoftenerAutoStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceTipMessage;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentValueType;
import com.galdarix.uhome.wash.businesslogic.youngman.interfaces.UpCardWashInterface;
import com.galdarix.uhome.wash.utils.JSONProgramParser;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 洗涤类设备的顶层抽象类
 */
public abstract class UpWashDevice extends UpDevice {

    /**
     * Log tag used by the helpers in this class; subclasses pass their own tag to execLogged and
     * execProgram.
     */
    private static final String TAG = UpWashDevice.class.getSimpleName();

    /**
     * One private preferences file shared by every wash device; run counts of different models
     * stay apart because each key starts with the device type id.
     */
    private static final String SP_FILE_NAME = "wash_device"; // 洗衣机SharedPreferences文件名称
    /**
     * Protected so subclasses can build their own keys in the same form as
     * genPrefKeyForProgramRunningCount.
     */
    protected static final String SP_KEY_DELIMITER = "-"; // 洗衣机SharedPreferences Key连接符

    /**
     * Middle part of a run-count key, for example "typeId-programRunningCount-programId".
     */
    private static final String SP_KEY_PROGRAM_RUNNING_COUNT = "programRunningCount"; // 洗衣机SharedPreferences Key代表洗涤程序运行次数

    /**
     * Read by analysisDeviceStatus, where OFF maps to STANDBY unless the device is offline or
     * alarming; setPowerStatus only stores the value and does not recompute the device status.
     */
    private UpWashDevicePowerStatus powerStatus = UpWashDevicePowerStatus.OFF; // 设备的电源状态，第一次连接设备时初始化为：关机状态
    private UpWashDeviceChildLockStatus childLockStatus = UpWashDeviceChildLockStatus.UNLOCK; // 设备的童锁状态，第一次连接设备时初始化为：解锁状态
    private UpWashDeviceDetergentAutoStatus detergentAutoStatus = UpWashDeviceDetergentAutoStatus.OFF; // 设备的洗涤剂自动投放状态，是否打开
    private UpWashDeviceSoftenerAutoStatus softenerAutoStatus = UpWashDeviceSoftenerAutoStatus.OFF; // 设备的柔顺剂自动投放状态，是否打开
    /**
     * Stays FULL until a subclass reports otherwise through setDetergentStatus.
     */
    private UpWashDeviceDetergentStatus detergentStatus = UpWashDeviceDetergentStatus.FULL; // 设备的洗涤剂容量状态，默认为：足够
    /**
     * Stays FULL until a subclass reports otherwise through setSoftenerStatus.
     */
    private UpWashDeviceSoftenerStatus softenerStatus = UpWashDeviceSoftenerStatus.FULL; // 设备的柔顺剂容量状态，默认为：足够
    /**
     * 该设备的设备类型
     */
    private final UpWashDeviceType washDeviceType;
    /**
     * 该设备是否支持高端洗衣
     */
    private final boolean supportHighEnd;
    /**
     * 该设备是否支持查询用水、用电量
     */
    private final boolean supportWaterElec;
    /**
     * 该设备是否支持预约暂停功能
     */
    private final boolean supportAppointmentPause;
    /**
     * 存储该洗衣机中各个桶的信息
     */
    private final List<UpCylinder> cylinderList;
    /**
     * 存储该洗衣机的提示信息
     */
    private final List<UpWashDeviceTipMessage> tipMessageList;
    private com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelProtocol smartDelegate; // 智能模式的代理者
    public UpCardWashInterface mCardTool;
    /**
     * False unless a subclass sets it; returned by isSupportCardWash.
     */
    protected boolean isSupportCardWash=false;
    /**
     * In analysisDeviceStatus an alarm outranks the power state but not an offline network state.
     */
    private boolean alarmStatus; //true - 报警，false - 正常
    /**
     * 设备当前选择的桶
     */
    private UpCylinder currentCylinder;
    /**
     * 是否有智能洗标志
     */
    private boolean hasSmartWashFlag = false;
    /**
     * 是否支持定时待机功能
     */
    private boolean isSupprotStandby = false;
    /**
     * 是否设置过待机时间，true代表设置过待机时间，false代表没有设置过待机时间
     */
    public boolean isSetStandbyTime = false;
    /**
     * 剩余待机时间
     */
    public String remainderStandbyTime;
    /**
     * Set only by the widest constructor; when false, initTempTimeData loads nothing and
     * getTimeFromTemAndWeight keeps returning 0.
     */
    private boolean isEffectTempTimeByRegulateTempAndClothweight;
    /**
     * Raw JSON text of the temperature and weight time table; null until initTempTimeData loads
     * it, and null again if the path is empty or reading fails.
     */
    private String temTimeJson;

    /**
     * 总用水量
     */
    protected String totalUseWaterConsumption;
    /**
     * 上一次用水量
     */
    protected String latestUseWaterConsumption;
    /**
     * 上一次用电量
     */
    protected String latestUseElectConsumption;
    /**
     * 总用电量
     */
    protected String totalUseElectConsumption;

    /**
     * subscribe and unsubscribe synchronize on this list object; subscribe drops null and
     * duplicate listeners.
     */
    public List<NewStandbyPowerOnListener> standbyPowerOnListeners ;

    /**
     * The four consumption values are kept as the strings they were set with; nothing in this
     * class parses or checks them.
     */
    public String getTotalUseWaterConsumption() {
        return totalUseWaterConsumption;
    }
    public void setTotalUseWaterConsumption(String totalUseWaterConsumption) {
        this.totalUseWaterConsumption = totalUseWaterConsumption;

    }
    public String getLatestUseWaterConsumption() {
        return latestUseWaterConsumption;
    }
    public void setLatestUseWaterConsumption(String latestUseWaterConsumption) {
        this.latestUseWaterConsumption = latestUseWaterConsumption;

    }
    public String getLatestUseElectConsumption() {
        return latestUseElectConsumption;
    }
    public void setLatestUseElectConsumption(String latestUseElectConsumption) {
        this.latestUseElectConsumption = latestUseElectConsumption;

    }
    public String getTotalUseElectConsumption() {
        return totalUseElectConsumption;
    }
    public void setTotalUseElectConsumption(String totalUseElectConsumption) {
        this.totalUseElectConsumption = totalUseElectConsumption;

    }

    public boolean isEffectTempTimeByRegulateTempAndClothweight() {
        return isEffectTempTimeByRegulateTempAndClothweight;
    }

    /**
     * Base constructor; the other two constructors chain into it and then set one extra flag each.
     */
    public UpWashDevice(UpWashDeviceType washDeviceType, boolean supportHighEnd, boolean supportWaterElec, boolean supportAppointmentPause,
                        UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        this.washDeviceType = washDeviceType;
        this.supportHighEnd = supportHighEnd;
        this.supportWaterElec = supportWaterElec;
        this.supportAppointmentPause = supportAppointmentPause;
        // Runs after super has stored the cloud device and context, which initCylinderList and
        // readProgramCount both use; the result is null when the asset is missing or malformed.
        cylinderList = initCylinderList();
        tipMessageList = new ArrayList<>();
        // Filled only through subscribeNewStandbyPowerOnListener.
        standbyPowerOnListeners = new ArrayList<>();
    }

    /**
     *
     * 是否支持定时待机功能
     */
    public UpWashDevice(UpWashDeviceType washDeviceType, boolean supportHighEnd, boolean supportWaterElec, boolean supportAppointmentPause,
                        boolean isSupportStandby,UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        // Keeps every field of the base constructor and only adds the standby-support flag.
        this(washDeviceType,supportHighEnd,supportWaterElec,supportAppointmentPause,sdkProtocol,cloudDevice,context);
        isSupprotStandby = isSupportStandby;
    }

    /**
     *
     * 是否支持定时待机功能,以及是否根据水温和衣物重量动态设置洗涤时间
     */
    public UpWashDevice(UpWashDeviceType washDeviceType, boolean supportHighEnd, boolean supportWaterElec, boolean supportAppointmentPause,
                        boolean isSupportStandby,boolean isEffectTempTimeByRegulateTempAndClothweight, UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        // Only stores the flag; the time table itself is loaded later by initTempTimeData.
        this(washDeviceType,supportHighEnd,supportWaterElec,supportAppointmentPause,isSupportStandby,sdkProtocol,cloudDevice,context);
        this.isEffectTempTimeByRegulateTempAndClothweight = isEffectTempTimeByRegulateTempAndClothweight;
    }

    /**
     * Reads the asset for this cloud device type and parses each array element as a cylinder; a
     * JSONException in any cylinder, program or segment discards the whole result, so the method
     * returns either the full list or null.
     */
    private List<UpCylinder> initCylinderList() {
        String json = JSONProgramParser.getStringFromAssets(JSONProgramParser.getDeviceInfoPath(getCloudDevice().getType().getTypeId()));
        // An empty or missing asset yields null rather than an empty list.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray cylinderJsonArray = new JSONArray(json);
                List<UpCylinder> list = new ArrayList<>();
                for (int i = 0; i < cylinderJsonArray.length(); i++) {
                    JSONObject cylinderJsonObject = cylinderJsonArray.getJSONObject(i);
                    UpCylinder cylinder = parseCylinder(cylinderJsonObject);
                    if (cylinder != null) {
                        list.add(cylinder);
                    }
                }
                // A new list on every call, which resetCylinderList copies into the existing list.
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isSupportCardWash() {
        return isSupportCardWash;
    }

    /**
     * Call this before getTimeFromTemAndWeight; calling it again reloads the table from the asset.
     */
    public void initTempTimeData(){
        if(isEffectTempTimeByRegulateTempAndClothweight){
            temTimeJson = initTimeData();
        }
    }

    /**
     * Returns null when the device type has no table path or when reading throws; the exception is
     * logged and not rethrown.
     */
    private String  initTimeData(){
        String  json = null;
        try {
            String  timePath = JSONProgramParser.getDeviceTemTimeInfoPath(washDeviceType);

            if (!TextUtils.isEmpty(timePath)) {
                json = JSONProgramParser.getStringFromAssets(timePath);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return json;
    }

    /*
   * 解析cylinder
   **/
    private UpCylinder parseCylinder(JSONObject cylinderJsonObject) throws JSONException {
        // cylinderNo, cylinderName and prgramList are required, and a missing key throws; the key
        // names must match the asset exactly as spelled.
        String id = cylinderJsonObject.getString("cylinderNo");
        String name = cylinderJsonObject.getString("cylinderName");
        JSONArray programJsonArray = cylinderJsonObject.getJSONArray("prgramList");
        List<UpWashProgram> list = new ArrayList<UpWashProgram>();
        for (int i = 0; i < programJsonArray.length(); i++) {
            JSONObject programJsonObject = programJsonArray.getJSONObject(i);
            UpWashProgram program = parseWashProgram(programJsonObject);
            if (program != null) {
                list.add(program);
            }
        }
        return new UpCylinder(id, name, list);
    }


    /*
   * 解析WashProgram
   **/
    private UpWashProgram parseWashProgram(JSONObject programJsonObject) throws JSONException {

        // Every key read with get... here is required, and a missing one throws JSONException out
        // to initCylinderList.
        String id = programJsonObject.getString("programId");
        String name = programJsonObject.getString("programName");
        String code = programJsonObject.getString("programNo");
        long time = programJsonObject.getLong("programTime");
        boolean operable = programJsonObject.getBoolean("operability");
        boolean supportDry = programJsonObject.getBoolean("dryAfterWashed");
        boolean supportShake = programJsonObject.getBoolean("shakeAfterWasted");
        // enableAdditionEditor is optional in the asset and defaults to true when absent.
        boolean enableAdditionEditor = true;
        if (programJsonObject.has("enableAdditionEditor")) {
            enableAdditionEditor = programJsonObject.getBoolean("enableAdditionEditor");
        }

        // The stored run count is read while parsing, so a reparse through resetCylinderList picks
        // up counts saved since construction; for example, after three successful runs of a
        // program, count is 3.
        int count = readProgramCount(id);

        JSONArray segmentJsonArray = programJsonObject.getJSONArray("segmentList");
        List<UpWashSegment> list = new ArrayList<UpWashSegment>();
        for (int i = 0; i < segmentJsonArray.length(); i++) {
            JSONObject segmentJsonObject = segmentJsonArray.getJSONObject(i);
            UpWashSegment segment = parseWashSegment(segmentJsonObject);
            if (segment != null) {
                list.add(segment);
            }
        }
        // The id string is mapped to UpWashProgramId here, while code (programNo) is what
        // checkCurrentWashProgram compares with the device-reported program attribute.
        return new UpWashProgram(UpWashProgramId.getProgramId(id), name, code, time, operable, supportDry, enableAdditionEditor, supportShake, count, list);
    }

    /*
   * 解析WashSegment
   **/
    private UpWashSegment parseWashSegment(JSONObject segmentJsonOnject) throws JSONException {
        String id = segmentJsonOnject.getString("segmentNo");
        String name = segmentJsonOnject.getString("segmentName");
        String value = segmentJsonOnject.getString("segmentValue");
        // The four support flags default to false and segmentCode to an empty string when absent;
        // segmentNo, segmentName, segmentValue, segmentValueType and isEditor are required.
        boolean supportSoak = segmentJsonOnject.optBoolean("supportSoak");
        boolean supportWashing = segmentJsonOnject.optBoolean("supportWashing");
        boolean supportRinsing = segmentJsonOnject.optBoolean("supportRinsing");
        boolean supportDewater = segmentJsonOnject.optBoolean("supportDewater");
        String segmentCode = segmentJsonOnject.optString("segmentCode");
        // LinkedHashMap keeps the order in which the JSON object yields its keys; each value goes
        // through getDouble, so a non-numeric entry throws and the whole cylinder list is lost.
        Map<String, Double> valueMap = new LinkedHashMap<>();
        JSONObject valueListJsonObject = segmentJsonOnject.optJSONObject("segmentValueList");
        if (valueListJsonObject != null) {
            Iterator<String> keys = valueListJsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                valueMap.put(key, valueListJsonObject.getDouble(key));
            }
        }

        // The value type decides which parse helper applies later: SWITCH segments use the on/off
        // helpers and LIST segments use the map-lookup helpers.
        String valueType = segmentJsonOnject.getString("segmentValueType");
        boolean editable = segmentJsonOnject.getBoolean("isEditor");
        return new UpWashSegment(UpWashSegmentId.getSegmentId(id), name, value, valueMap,
                UpWashSegmentValueType.getValueType(valueType), editable, supportSoak, supportWashing, supportRinsing, supportDewater, segmentCode);
    }

    /**
     * 运行程序通过该设备的指定桶
     *
     * @param cylinder
     */
    public abstract void runProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback);


    /**
     * 设备切换童锁状态
     *
     * @param uiResultCallback
     */
    public void switchChildLock(boolean flag, UpExecOperationResultCallBack uiResultCallback) {
    }

    /**
     * @param yuyueTime
     * @param uiResultCallback
     */
    public void setYuyueTime(Long yuyueTime, UpExecOperationResultCallBack uiResultCallback) {
    }

    /**
     * 设备切换电源状态
     *
     * @param uiResultCallback
     */
    public abstract void switchPower(boolean flag, UpExecOperationResultCallBack uiResultCallback);

    /**
     * 暂停或开始洗衣
     */
    public abstract void startOrPauseCylinder(boolean flag, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback);

    /**
     * 终止所选桶洗涤程序
     * @param currentCylinder
     * @param uiResultCallback
     */
    public void stopProgramForStandbyStatus(UpCylinder currentCylinder, UpExecOperationResultCallBack uiResultCallback) {
    }


    /**
     * 洗涤后启动烘干程序
     */
    public abstract void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback);

    /**
     * 洗涤后启动脱水程序
     */
    public abstract void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback);

    public UpWashDevicePowerStatus getPowerStatus() {
        return powerStatus;
    }

    /**
     * Plain store; call analysisDeviceStatus afterwards when the combined device status must
     * follow the new power state.
     */
    public void setPowerStatus(UpWashDevicePowerStatus powerStatus) {
        this.powerStatus = powerStatus;
    }

    public UpWashDeviceChildLockStatus getChildLockStatus() {
        return childLockStatus;
    }

    public void setChildLockStatus(UpWashDeviceChildLockStatus childLockStatus) {
        this.childLockStatus = childLockStatus;
    }

    public UpWashDeviceDetergentAutoStatus getDetergentAutoStatus() {
        return detergentAutoStatus;
    }

    public void setDetergentAutoStatus(UpWashDeviceDetergentAutoStatus detergentAutoStatus) {
        this.detergentAutoStatus = detergentAutoStatus;
    }

    public UpWashDeviceSoftenerAutoStatus getSoftenerAutoStatus() {
        return softenerAutoStatus;
    }

    public void setSoftenerAutoStatus(UpWashDeviceSoftenerAutoStatus softenerAutoStatus) {
        this.softenerAutoStatus = softenerAutoStatus;
    }

    public UpWashDeviceDetergentStatus getDetergentStatus() {
        return detergentStatus;
    }

    public void setDetergentStatus(UpWashDeviceDetergentStatus detergentStatus) {
        this.detergentStatus = detergentStatus;
    }

    public UpWashDeviceSoftenerStatus getSoftenerStatus() {
        return softenerStatus;
    }

    public void setSoftenerStatus(UpWashDeviceSoftenerStatus softenerStatus) {
        this.softenerStatus = softenerStatus;
    }

    public com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelProtocol getSmartDelegate() {
        return smartDelegate;
    }

    public void setSmartDelegate(com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelProtocol smartDelegate) {
        this.smartDelegate = smartDelegate;
    }

    public void runHighEndProgramOnCylinder(Programinfo programInfo, UpCylinder currentCylinder, UpExecOperationResultCallBack callback) {
    }

    public void runCardProgramOnCylinder(UpCylinder currentCylinder, UpExecOperationResultCallBack callback){}

    public UpWashDeviceType getWashDeviceType() {
        return washDeviceType;
    }

    public boolean isSupportHighEnd() {
        return supportHighEnd;
    }

    public boolean isSupportWaterElec() {
        return supportWaterElec;
    }

    public boolean isSupportAppointmentPause() {
        return supportAppointmentPause;
    }

    /**
     * Returns the live list object, which can be null; resetCylinderList refills this same object,
     * so references held by callers see the new contents.
     */
    public List<UpCylinder> getCylinderList() {
        return cylinderList;
    }

    public void setCurrentCylinder(UpCylinder cylinder) {
        currentCylinder = cylinder;
    }

    /**
     * Lazily selects the first cylinder the first time it is needed; it returns null only when the
     * list is null or empty, and once chosen the selection stays until setCurrentCylinder replaces
     * it.
     */
    public UpCylinder getCurrentCylinder() {
        if (currentCylinder == null) {
            if (cylinderList != null && cylinderList.size() > 0) {
                currentCylinder = cylinderList.get(0);
            }
        }
        return currentCylinder;
    }


    /**
     * Reparses the asset and swaps the contents in place; currentCylinder is not cleared, so it
     * still refers to the object selected before the reset until setCurrentCylinder is called.
     */
    public void resetCylinderList() {
        List<UpCylinder> defaultList = initCylinderList();
        cylinderList.clear();
        cylinderList.addAll(defaultList);
    }

    /**
     * Goes through getCurrentCylinder, so calling it can also pick the first cylinder as current.
     */
    public boolean isRunning() {
        return isCylinderRunning(getCurrentCylinder());
    }

    public List<UpWashDeviceTipMessage> getTipMessageList() {
        return tipMessageList;
    }

    /**
     * Both conditions must hold: the status is not WASH_STANDBY and the cylinder's own running
     * flag is set; no cylinder counts as not running.
     */
    protected boolean isCylinderRunning(UpCylinder cylinder) {
        if (cylinder != null) {
            return cylinder.getWashRunningStatus() != UpWashRunningStatus.WASH_STANDBY && cylinder.isRunning();
        } else {
            return false;
        }
    }

    /**
     * 开启关闭蜂鸣器
     *
     * @param flag
     * @param callback
     */
    public void switchBuzzerStatus(boolean flag, UpExecOperationResultCallBack callback) {
        // Default for models without a buzzer: it reports INVALID through the callback instead of
        // sending anything; a null callback makes it a no-op.
        if (callback != null) {
            callback.onResult(new UpDeviceResult(UpDeviceError.INVALID, "NOT SUPPORT OPERATION !"));
        }
    }

    /**
     * 执行当前桶的清洁自身程序
     *
     * @param callback
     */
    public void cleanMyself(UpCylinder cylinder, UpExecOperationResultCallBack callback) {
        // Same default as switchBuzzerStatus; subclasses that support self-cleaning override it.
        if (callback != null) {
            callback.onResult(new UpDeviceResult(UpDeviceError.INVALID, "NOT SUPPORT OPERATION !"));
        }
    }

    /**
     * 是否支持终止洗涤程序
     *
     * @return
     */
    public boolean isSupportStopProgram() {
        // Subclasses return true when they implement stopping a program.
        return false;
    }

    /**
     * 获取SharedPreference对象
     *
     * @return
     */
    protected SharedPreferences getPreference() {
        // Uses the context held by UpDevice, in private mode, under the shared wash-device file
        // name.
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取SharedPreference Editor
     *
     * @return
     */
    protected SharedPreferences.Editor getPreferenceEditor() {
        // Every call creates a new editor, so a change must be committed on the same editor object
        // it was written to.
        return getPreference().edit();
    }

    /**
     * 拼接保存当前运行次数时的key
     *
     * @param programId
     * @return
     */
    private String genPrefKeyForProgramRunningCount(String programId) {
        // For type id "T" and program id "P" the key is "T-programRunningCount-P".
        return TextUtils.join(SP_KEY_DELIMITER, new String[]{getTypeId(), SP_KEY_PROGRAM_RUNNING_COUNT, programId});
    }

    /**
     * 获取指定程序运行总次数
     *
     * @param programId
     * @return
     */
    protected int readProgramCount(String programId) {
        String key = genPrefKeyForProgramRunningCount(programId);
        // A program that has never finished a successful start reads as 0.
        int value = getPreference().getInt(key, 0);
        Log.d(TAG, "readProgramCount key = " + key + " value = " + value);
        return value;
    }

    /**
     * 功能码以空值下发，结果只记录日志
     */
    protected void execLogged(final String tag, final String code) {
        // Sends one function code with a null value and no group; the outcome is only logged under
        // the caller's tag and never reported further.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(code, null);
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                Log.d(tag, code + " result = " + result.getError() + ":" + result.getDescription());
            }
        });
    }

    /**
     * 下发组命令；设备执行成功后记录该程序的运行次数
     */
    protected void execProgram(String tag, String group, final UpWashProgram program, LinkedHashMap<String, String> cmdMap,
                               final UpExecOperationResultCallBack uiResultCallback) {
        // The run count is stored only when the device answers OK and a program was given; the UI
        // callback gets every result, success or failure.
        Log.d(tag, "execProgram: group = " + group + " cmdMap = " + cmdMap);
        execDeviceOperation(cmdMap, group, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                if (result.getError() == UpDeviceError.OK && program != null) {
                    // The new count is one more than the count held by the passed program object;
                    // for example, a program holding 4 stores 5.
                    saveProgramCount(program.getId().getId(), program.getCount() + 1);
                }
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(result);
                }
            }
        });
    }

    /**
     * 保存指定程序运行次数，写入本地配置文件并更新当前桶中的程序
     *
     * @param programId
     * @param count
     */
    protected void saveProgramCount(String programId, int count) {
        // commit writes synchronously before the in-memory update; afterwards only programs in the
        // current cylinder's list with a matching id get the new count, and other cylinders see it
        // when they are reparsed.
        getPreferenceEditor().putInt(genPrefKeyForProgramRunningCount(programId), count).commit();
        List<UpWashProgram> programs = getCurrentCylinder().getWashProgramList();
        if (programs != null && programs.size() != 0) {
            for (UpWashProgram program : programs) {
                if (programId.equals(program.getId().getId())) {
                    program.setCount(count);
                }
            }
        }
    }

    /**
     * 分钟转为小时，向上取整
     *
     * @param minute
     * @return
     */
    protected long minuteToHour(long minute) {
        // Rounds any partial hour up: 61 gives 2, 60 gives 1 and 0 gives 0.
        return (long) Math.ceil(minute / 60.0);
    }

    protected long minuteHalfToHour(long minute) {
        // Counts started 30-minute units: 45 gives 2, 30 gives 1 and 31 gives 2.
        return (long) Math.ceil(minute / 30.0);
    }

    /**
     * 小时转为分
     *
     * @param hour
     * @return
     */
    protected long hourToMinute(long hour) {
        // Multiplies by 60; for whole hours the ceil leaves the product unchanged, so 2 gives 120.
        return (long) Math.ceil(hour * 60.0);
    }

    /**
     * 安全关闭流
     *
     * @param is
     */
    protected void closeStreamQuietly(Closeable is) {
        // Accepts null and swallows any IOException from close, so the caller never sees a close
        // failure.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                //Ignore
            }
        }
    }

    /**
     * 解析Segment Value
     *
     * @param segment
     * @param defaultValue
     * @param onStr
     * @param offStr
     * @return
     */
    protected String parseWashSegmentSwitchValue(UpWashSegment segment, String defaultValue, String onStr, String offStr) {
        // For a SWITCH segment an empty value gives defaultValue, "0" gives offStr and any other
        // value such as "1" or "2" gives onStr; a null segment or a non-SWITCH type is logged and
        // also gives defaultValue.
        String errorMsg;
        if (segment != null) {
            if (segment.getValueType() == UpWashSegmentValueType.SWITCH) {
                if (TextUtils.isEmpty(segment.getValue())) {
                    return defaultValue;
                } else {
                    if ("0".equals(segment.getValue())) {
                        return offStr;
                    } else {
                        return onStr;
                    }
                }
            } else {
                errorMsg = "parseWashSegmentSwitchValue: ValueType is " + segment.getValueType() + ", not UpWashSegmentValueType.SWITCH";
            }
        } else {
            errorMsg = "parseWashSegmentSwitchValue: segment is null !!!";
        }
        Log.e(TAG, errorMsg);
        return defaultValue;
    }

    /**
     * 解析Segment Value
     *
     * @param segment
     * @param defaultValue
     * @return
     */
    public String parseWashSegmentListValue(UpWashSegment segment, String defaultValue, Map<String, String> valueMap) {
        // For a LIST segment the segment's current value is the key into valueMap, which must not
        // be null at that point; a missing entry, a null segment or another type is logged and
        // returns defaultValue.
        String errorMsg;
        if (segment != null) {
            if (segment.getValueType() == UpWashSegmentValueType.LIST) {
                String value = valueMap.get(segment.getValue());
                if (value != null) {
                    return value;
                } else {
                    errorMsg = "parseWashSegmentListValue: valueMap.get(segment.getValue()) returns null !!! ";
                }
            } else {
                errorMsg = "parseWashSegmentListValue: ValueType is " + segment.getValueType() + ", not UpWashSegmentValueType.LIST";
            }
        } else {
            errorMsg = "parseWashSegmentListValue: segment is null !!!";
        }
        Log.e(TAG, errorMsg);
        return defaultValue;
    }

    /**
     * 解析WashSegment类型为List的对象
     *
     * @param segment
     * @param value
     * @param defaultValue
     * @param valueMap
     * @return
     */
    protected UpWashSegment parseWashSegmentStatus(UpWashSegment segment, String value, String defaultValue, Map<String, String> valueMap) {
        // Reverse of parseWashSegmentListValue: value is the key and the mapped result is written
        // into the segment itself, or defaultValue when unmapped; non-LIST segments come back
        // unchanged and null stays null.
        if (segment != null) {
            if (segment.getValueType() == UpWashSegmentValueType.LIST) {
                String result = valueMap.get(value);
                if (result != null) {
                    segment.setValue(result);
                } else {
                    segment.setValue(defaultValue);
                }
            }
        } else {
            segment = null;
        }
        return segment;
    }

    /**
     * @param key
     * @param defaultValue
     * @param valueMap
     * @return
     */
    protected String parseMapListValueByKey(String key, String defaultValue, Map<String, String> valueMap) {
        // A null map, an empty key or an unmapped key each give defaultValue after logging; only a
        // mapped key returns the map's value.
        if (valueMap == null || TextUtils.isEmpty(key)) {
            String errorMsg = "parseWashSegmentListValue: valueMap.get(segment.getValue()) returns null !!! ";
            Log.e(TAG, errorMsg);
        } else {
            String result = valueMap.get(key);
            if (result != null) {
                return result;
            } else {
                String errorMsg = "parseMapListValueByKey: valueMap.get(key) returns null !!! ";
                Log.e(TAG, errorMsg);
            }
        }
        return defaultValue;
    }

    /**
     * 解析WashSegment类型为Switch的对象
     *
     * @param segment
     * @param onStr
     * @param offStr
     */
    protected UpWashSegment parseWashSegmentSwitchStatus(UpWashSegment segment, String value, String onStr, String offStr) {
        // Inverse of parseWashSegmentSwitchValue: value equal to onStr stores "1" and anything
        // else stores "0"; value must not be null for a SWITCH segment, and offStr is not
        // compared.
        if (segment != null) {
            if (segment.getValueType() == UpWashSegmentValueType.SWITCH) {
                if (value.equals(onStr)) {
                    segment.setValue("1");
                } else {
                    segment.setValue("0");
                }
            }
        } else {
            segment = null;
        }
        return segment;
    }

    @Override
    protected void analysisDeviceStatus() {
        // Checks run in priority order: a network state other than READY gives OFFLINE, then alarm
        // gives ALARM, then power OFF gives STANDBY; any other combination gives RUNNING, even
        // when no program is running.
        UpDeviceStatusEnu status;
        if (getNetStatus() != UpSdkDeviceStatusConst.READY) {
              status = UpDeviceStatusEnu.OFFLINE;
        } else if (getAlarmStatus()) {
              status = UpDeviceStatusEnu.ALARM;
        } else if (getPowerStatus() == UpWashDevicePowerStatus.OFF) {
              status = UpDeviceStatusEnu.STANDBY;
        } else {
              status = UpDeviceStatusEnu.RUNNING;
        }
        Log.d(TAG, "analysisDeviceStatus: getDeviceStatus() : prev = " + getDeviceStatus() + " curr = " + status);
        setDeviceStatus(status);
    }

    public boolean getAlarmStatus(){
        return alarmStatus;
    }

    /**
     * Recomputes the device status at once, so an alarm change is reflected without a separate
     * call.
     */
    public void setAlarmStatus(boolean b) {
        alarmStatus = b;
        analysisDeviceStatus();
    }

    @Override
    public String toString() {
        // The call to isRunning inside can select the first cylinder as current as a side effect.
        return "UpWashDevice: \n" +
                " powerStatus = " + powerStatus + "\n" +
                " childLockStatus = " + childLockStatus + "\n" +
                " detergentAutoStatus = " + detergentAutoStatus + "\n" +
                " softenerAutoStatus = " + softenerAutoStatus + "\n" +
                " detergentStatus = " + detergentStatus + "\n" +
                " softenerStatus = " + softenerStatus + "\n" +
                " washDeviceType = " + washDeviceType + "\n" +
                " supportHighEnd = " + supportHighEnd + "\n" +
                " supportWaterElec = " + supportWaterElec + "\n" +
                " tipMessageList.size() = " + tipMessageList.size() + "\n" +
                " isRunning = " + isRunning()+ "\n" +
                " 是否支持待机方案#isSupprotStandby = "+ isSupprotStandby() + "\n" +
                " 是否设置过待机时间#isSetStandbyTime = "+ isSetStandbyTime + "\n" +
                " 剩余待机时间#remainderStandbyTime = "+ remainderStandbyTime + "\n" +
                " totalUseElectConsumption = " + totalUseElectConsumption + "\n" +
                " latestUseElectConsumption = " + latestUseElectConsumption + "\n" +
                " totalUseWaterConsumption = " + totalUseWaterConsumption + "\n" +
                " latestUseWaterConsumption = " + latestUseWaterConsumption;
    }

    /**
     * 检查当前洗涤程序，设备上报的程序与当前程序不同时切换为设备上报的程序并返回false
     * @param programCmd
     * @param cylinder
     */
    protected boolean checkCurrentWashProgram(String programCmd, UpCylinder cylinder) {
        // Reads the device-reported attribute named by programCmd; returns false only when a
        // program is selected and its code differs from the reported value, and it returns false
        // even when no program with that code is found and the selection is left as it was.
        boolean isCurrentProgramUnchanged = true;
        UpSdkDeviceAttribute programAttribute = getAttributeByName(programCmd);

        UpWashProgram selProgram = cylinder.getWashProgram();
        if (selProgram != null && programAttribute != null) {
            // TextUtils.equals treats two nulls as equal, so a null reported value and a null code
            // count as unchanged.
            if (!TextUtils.equals(programAttribute.getValue(), selProgram.getCode())) {
                isCurrentProgramUnchanged = false;
                UpWashProgram program = cylinder.findProgramByCode(programAttribute.getValue());
                if (program != null) {
                    // A clone is stored instead of the list entry, so later segment edits on the
                    // selected program do not modify the template in the cylinder's program list.
                    cylinder.setWashProgram(program.clone());
                }
            }
        }else if (selProgram == null){
            // Reached only when nothing is selected; the cylinder's program list must be non-empty
            // here, and the method then returns true.
            UpWashProgram defaultProgram = cylinder.getWashProgramList().get(0);
            if (defaultProgram != null) {
                cylinder.setWashProgram(defaultProgram.clone());
            }
        }

        return isCurrentProgramUnchanged;
    }

    public boolean hasSmartWashFlag() {
        return hasSmartWashFlag;
    }

    public void setHasSmartWashFlag(boolean hasSmartWashFlag) {
        this.hasSmartWashFlag = hasSmartWashFlag;
    }

    public boolean isSupprotStandby() {
        return isSupprotStandby;
    }

    /**
     * No-op by default; models that support standby timing override it.
     */
    public void runStandbyTimeCommand(String standbyHours, UpExecOperationResultCallBack callback) {
    }




    /**
     * Walks the first array element, its cylinderList entry at index i and that entry's paramList;
     * for every entry whose weight equals the given string it looks up tem in temlist, and a later
     * match overwrites an earlier one.
     */
    public long getTimeFromTemAndWeight(int i, String weight, String tem) {
        long time = 0;
        // Any empty input, including a table not yet loaded, gives 0 without parsing.
        if (TextUtils.isEmpty(tem) || TextUtils.isEmpty(weight) || TextUtils.isEmpty(temTimeJson)) {
            return  time;
        }
        try {
            JSONArray Parent = new JSONArray(temTimeJson);
            JSONObject object = Parent.optJSONObject(0);
            JSONArray arra= object.optJSONArray("cylinderList");
            JSONArray paramarray= arra.optJSONObject(i).optJSONArray("paramList");
            for (int j=0; j< paramarray.length(); j++) {
                JSONObject weighobj = paramarray.getJSONObject(j);
                // opt returns the raw JSON value, so the table's weight must be a JSON string to
                // equal the argument; for example, {"weight":"3","temlist":{"40":90}} with weight
                // "3" and tem "40" gives 90.
                if (weight.equals(weighobj.opt("weight"))) {
                    JSONObject temobj = weighobj.optJSONObject("temlist");
                    Iterator<String> keys;
                    if (null != temobj) {
                        keys = temobj.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (tem.equals(key)) {
                                time = temobj.getLong(key);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed table is printed and the method returns whatever time was found before
            // the exception, or 0.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Locks the list so that add does not run at the same time as unsubscribe; contains uses
     * equals, so a listener equal to a registered one is not added twice.
     */
    public void subscribeNewStandbyPowerOnListener(NewStandbyPowerOnListener newStandbyPowerOnListener) {
        synchronized (standbyPowerOnListeners) {
            if (newStandbyPowerOnListener != null && !standbyPowerOnListeners.contains(newStandbyPowerOnListener)) {
                standbyPowerOnListeners.add(newStandbyPowerOnListener);
            }
        }
    }

    public void unsubscribeNewStandbyPowerOnListener(NewStandbyPowerOnListener newStandbyPowerOnListener) {
        synchronized (standbyPowerOnListeners) {
            // Removing a listener that was never added leaves the list unchanged.
            standbyPowerOnListeners.remove(newStandbyPowerOnListener);
        }
    }

    public abstract String getAlarmDescription(String not_alarm);

    protected abstract int getConfigResId();

    /**
     * Replaces any current selection with a clone of the first program; a null cylinder or a null
     * or empty program list changes nothing.
     */
    public void initDefaultProgramOnCylinder(UpCylinder cylinder){
        if(cylinder != null){
            List<UpWashProgram> programGroup = cylinder.getWashProgramList();
            if(programGroup != null &&!programGroup.isEmpty()){
                UpWashProgram washProgram = programGroup.get(0);
                cylinder.setWashProgram(washProgram.clone());
            }
        }
    };

    /**
     * Resets the selected program of every cylinder to its first program; a null cylinder list
     * changes nothing.
     */
    public void upDateCylinderDefaultProgram(){
        List<UpCylinder> cylinders = getCylinderList();
        if(cylinders != null){
            for (UpCylinder cylinder : cylinders) {
                initDefaultProgramOnCylinder(cylinder);
            }
        }
    };
}
