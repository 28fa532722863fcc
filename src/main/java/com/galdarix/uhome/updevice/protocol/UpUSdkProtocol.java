/*
 * Adapts the uSDK library to the project's protocol interface. Each call forwards to the uSDK
 * manager, device manager or notification center singleton, wraps the returned uSDK error code in
 * an UpDeviceResult and logs it. Device-level calls first look the device up by MAC and return a
 * FAIL result or null when none is found. Raw uSDK attribute maps, alarm lists and status values
 * become project model types through the convert methods, which the per-device getters reuse. The
 * single shared instance holds a command sequence counter that startSdk resets and
 * execDeviceOperation advances.
 */
package com.galdarix.uhome.updevice.protocol;

import android.content.Context;
import android.os.Handler;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceTypeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkLogLevelConst;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * uSDK 协议层的单例实现
 */
public class UpUSdkProtocol implements UpSdkProtocol {
    private static final String TAG = UpUSdkProtocol.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused afterwards; the command sequence counter
     * lives on this object.
     */
    private static UpUSdkProtocol instance;

    private UpUSdkProtocol() {
        super();
    }

    /**
     * The context argument is never read; every call after the first returns the same object with
     * its current counter value.
     */
    public static UpUSdkProtocol getInstance(Context context) {
        if (instance == null) {
            instance = new UpUSdkProtocol();
        }
        return instance;
    }

    //------------------------------------------------------------------------
    //               uSDK 功能实现
    //------------------------------------------------------------------------

    private int cmdsn = 0;

    @Override
    public UpDeviceResult setupLog(UpSdkLogLevelConst level, boolean isWriteToFile) {
        // The project log level is converted to its uSDK equivalent, and the uSDK error code
        // passes unchanged into the result.
        uSDKErrorConst usdkResult = uSDKManager.getSingleInstance().initLog(level.convert2uSDKLogLevelConst(), isWriteToFile);
        UpDeviceResult result = new UpDeviceResult(usdkResult);

        UpDeviceLog.d(TAG, "setupLog: result = " + result);
        return result;
    }

    @Override
    public UpDeviceResult startSdk(Context context) {
        uSDKErrorConst usdkResult = uSDKManager.getSingleInstance().startSDK(context);
        // A successful start resets the command sequence to 0, so the first command after a
        // restart is sent with 0. A failed start keeps the old count, so 7 stays 7.
        cmdsn = (usdkResult == uSDKErrorConst.RET_USDK_OK) ? 0 : cmdsn;
        UpDeviceResult result = new UpDeviceResult(usdkResult);

        UpDeviceLog.d(TAG, "startSdk: result = " + result);
        return result;
    }

    @Override
    public UpDeviceResult stopSdk() {
        uSDKErrorConst usdkResult = uSDKManager.getSingleInstance().stopSDK();
        UpDeviceResult result = new UpDeviceResult(usdkResult);

        UpDeviceLog.d(TAG, "stopSdk: result = " + result);
        return result;
    }

    @Override
    public UpDeviceResult setDeviceConfigInfo(String ssid, String password, boolean waitingForConfirm, UpSdkDeviceConfigModeConst deviceConfigMode, uSDKDeviceConfigInfo uSdkConfigInfoForSoftAp, Context context) {
        uSDKDeviceManager uSDKDeviceMgr = uSDKDeviceManager.getSingleInstance();
        // Preset to INVALID, so a null or any other config mode falls through both branches and is
        // reported without calling uSDK.
        UpDeviceResult result = new UpDeviceResult(UpDeviceError.INVALID, "deviceConfigMode is neither SMARTCONFIG nor SOFTAP !!!");

        // SmartConfig builds a fresh uSDK config object from ssid and password and never reads
        // uSdkConfigInfoForSoftAp. The SoftAP branch does the reverse: it passes the caller's
        // uSdkConfigInfoForSoftAp as given and ignores ssid and password.
        if(deviceConfigMode == UpSdkDeviceConfigModeConst.SMARTCONFIG) {
            // 设置Smart链接配置模式的数据
            uSDKDeviceConfigInfo uSdkConfigInfo = new uSDKDeviceConfigInfo();
            uSdkConfigInfo.setApSid(ssid);
            uSdkConfigInfo.setApPassword(password);
            uSDKErrorConst usdkResult = uSDKDeviceMgr.setDeviceConfigInfo(deviceConfigMode.convert2uSDKDeviceConfigModeConst(), waitingForConfirm, uSdkConfigInfo);
            result = new UpDeviceResult(usdkResult);
        }
        else if(deviceConfigMode == UpSdkDeviceConfigModeConst.SOFTAP) {
            // 设置Sofap链接配置模式的数据
            uSDKErrorConst usdkResult = uSDKDeviceMgr.setDeviceConfigInfo(deviceConfigMode.convert2uSDKDeviceConfigModeConst(),
                    waitingForConfirm, uSdkConfigInfoForSoftAp);
            result = new UpDeviceResult(usdkResult);
        }

        UpDeviceLog.d(TAG, "setDeviceConfigInfo: deviceConfigMode = " + deviceConfigMode + " result = " + result);
        return result;
    }

    @Override
    public UpDeviceResult remoteUserLogin(List<UpCloudDevice> deviceList, String domain, int port, String token) {
        // Stays empty when deviceList is null, so uSDK still receives the login with no remote
        // devices.
        List<uSDKDevice> remoteDeviceList = new ArrayList<>();
        if(deviceList != null) {
            for(UpCloudDevice device : deviceList) {
                String mac = device.getMac();
                String typeId = device.getType().getTypeId();
                // The cloud online flag selects the uSDK network status of the remote device.
                uSDKDeviceStatusConst netStatus = uSDKDeviceStatusConst.getInstance(device.getStatus().isOnline());
                String smartLinkSoftwareVersion = device.getVersion().getSmartlink().getSoftware();
                String smartLinkPlatform = device.getVersion().getSmartlink().getPlatform();

                // Each cloud record becomes a remote uSDK device built from its MAC, type id,
                // status, and smartlink software and platform versions, in the same order as
                // deviceList.
                uSDKDevice remoteDevice = uSDKDevice.newRemoteDeviceInstance(mac, typeId, netStatus, smartLinkSoftwareVersion, smartLinkPlatform);
                remoteDeviceList.add(remoteDevice);
            }
        }

        // uSDK takes the token first, then domain and port, which differs from this method's
        // parameter order.
        uSDKErrorConst usdkResult = uSDKDeviceManager.getSingleInstance().remoteUserLogin(token, domain, port, remoteDeviceList);
        UpDeviceResult result = new UpDeviceResult(usdkResult);

        UpDeviceLog.d(TAG, "remoteUserLogin: result = " + result);
        return result;
    }

    @Override
    public UpDeviceResult remoteUserLogout() {
        uSDKErrorConst usdkResult = uSDKDeviceManager.getSingleInstance().remoteUserLogout();
        UpDeviceResult result = new UpDeviceResult(usdkResult);

        UpDeviceLog.d(TAG, "remoteUserLogout: result = " + result);
        return result;
    }

    @Override
    public void subscribeDevice(Handler handler, List<String> deviceMacList) {
        // The notification center delivers messages for the listed MACs to this handler.
        // unsubscribeDevice takes only the MAC list.
        uSDKNotificationCenter.defaultCenter().subscribeDevice(handler, deviceMacList);
    }

    @Override
    public void unsubscribeDevice(List<String> deviceMacList) {
        uSDKNotificationCenter.defaultCenter().unSubscribeDeviceMessage(deviceMacList);
    }

    @Override
    public void subscribeDeviceListChange(Handler handler, UpSdkDeviceTypeConst deviceType) {
        // The project device type is converted into the uSDK type used to filter list-change
        // notifications.
        uSDKNotificationCenter.defaultCenter().subscribeDeviceListChanged(handler, deviceType.convert2uSDKDeviceTypeConst());
    }

    @Override
    public void unsubscribeDeviceListChange() {
        uSDKNotificationCenter.defaultCenter().unSubscribeDeviceListChanged();
    }

    @Override
    public void subscribeBusinessMessage(Handler handler) {
        uSDKNotificationCenter.defaultCenter().subscribeBusissnessMessage(handler);
    }

    @Override
    public void unsubscribeBusinessMessage() {
        uSDKNotificationCenter.defaultCenter().unSubscribeBusissnessMessage();
    }

    @Override
    public UpDeviceResult execDeviceOperation(LinkedHashMap<String, String> cmdMap, String groupCmdName, String macAddress) {
        uSDKDevice uSdkDevice = uSDKDeviceManager.getSingleInstance().getDeviceByMac(macAddress);
        UpDeviceResult result;
        if(uSdkDevice != null) {
            List<uSDKDeviceAttribute> attrList = new ArrayList<>();
            // A LinkedHashMap iterates in insertion order, so attributes reach uSDK in the order
            // the caller added them; for example {power=on, mode=2} becomes [power, mode].
            for(String key : cmdMap.keySet()) {
                String value = cmdMap.get(key);
                uSDKDeviceAttribute attr = new uSDKDeviceAttribute(key, value);
                attrList.add(attr);
            }

            // cmdsn++ passes the current value and then advances it. After a successful start the
            // first command sends 0 and the next sends 1.
            uSDKErrorConst usdkResult = uSdkDevice.execDeviceOperation(attrList, cmdsn++, groupCmdName);
            result = new UpDeviceResult(usdkResult);
        }
        else {
            // An unknown MAC makes no uSDK call and leaves the sequence counter unchanged.
            result = new UpDeviceResult(UpDeviceError.FAIL, "未找到对应设备，MAC = " + macAddress);
        }

        UpDeviceLog.d(TAG, "execDeviceOperation:\n mac = " + macAddress +
                            " groupCmdName = " + groupCmdName + "\n cmdMap = " + cmdMap + "\n result = " + result);
        return result;
    }

    @Override
    public List<uSDKDevice> getDeviceList() {
        return uSDKDeviceManager.getSingleInstance().getDeviceList();
    }

    @Override
    public Map<String, UpSdkDeviceAttribute> convertDeviceAttributeData(Object data) {
        Map<String, UpSdkDeviceAttribute> attributeMap = null;
        // Anything that is not a Map, including null, yields null. Keys are copied unchanged, and
        // each value is wrapped in a new UpSdkDeviceAttribute under an unchecked cast to uSDK
        // attributes.
        if(data instanceof Map) {
            Map<String, uSDKDeviceAttribute> valueMap = (Map<String, uSDKDeviceAttribute>)data;
            attributeMap  = new HashMap<>();
            for(String key : valueMap.keySet()) {
                UpSdkDeviceAttribute value = new UpSdkDeviceAttribute(valueMap.get(key));
                attributeMap.put(key, value);
            }
        }

        return attributeMap;
    }

    @Override
    public List<UpSdkDeviceAlarm> convertDeviceAlarmData(Object data) {
        List<UpSdkDeviceAlarm> alarmList = null;
        // Anything that is not a List yields null; otherwise each uSDK alarm is wrapped in order,
        // so the result has the same size and sequence as the input.
        if(data instanceof List) {
            List<uSDKDeviceAlarm> valueList = (List<uSDKDeviceAlarm>)data;
            alarmList = new ArrayList<>();
            for(uSDKDeviceAlarm alarm : valueList) {
                alarmList.add(new UpSdkDeviceAlarm(alarm));
            }
        }

        return alarmList;
    }

    @Override
    public UpSdkDeviceStatusConst convertDeviceStatusData(Object data) {
        UpSdkDeviceStatusConst status = null;
        // Null or any value that is not a uSDK status yields null; otherwise the value is mapped
        // through UpSdkDeviceStatusConst.
        if(data instanceof uSDKDeviceStatusConst) {
            uSDKDeviceStatusConst value = (uSDKDeviceStatusConst)data;
            status = UpSdkDeviceStatusConst.getFromUSdkDevieStatusConst(value);
        }

        return status;
    }

    @Override
    public Map<String, UpSdkDeviceAttribute> getDeviceAttributeMap(String mac) {
        // Null comes back both when the MAC is unknown and, through convertDeviceAttributeData,
        // when the device returns no map.
        uSDKDevice uSdkDevice = uSDKDeviceManager.getSingleInstance().getDeviceByMac(mac);
        Map<String, UpSdkDeviceAttribute> map;
        if(uSdkDevice != null) {
            HashMap data = uSdkDevice.getAttributeMap();
            map = convertDeviceAttributeData(data);
        }
        else {
            map = null;
        }

        return map;
    }

    @Override
    public List<UpSdkDeviceAlarm> getDeviceAlarmList(String mac) {
        // Uses the same lookup as the attribute getter: an unknown MAC, or a device that returns
        // no list, yields null.
        uSDKDevice uSdkDevice = uSDKDeviceManager.getSingleInstance().getDeviceByMac(mac);
        List<UpSdkDeviceAlarm> list;
        if(uSdkDevice != null) {
            ArrayList data = uSdkDevice.getAlarmList();
            list = convertDeviceAlarmData(data);
        }
        else {
            list = null;
        }

        return list;
    }

    @Override
    public UpSdkDeviceStatusConst getDeviceStatus(String mac) {
        // The device's uSDK status goes through convertDeviceStatusData, so a null status and an
        // unknown MAC both yield null.
        uSDKDevice uSdkDevice = uSDKDeviceManager.getSingleInstance().getDeviceByMac(mac);
        UpSdkDeviceStatusConst deviceStatus;
        if(uSdkDevice != null) {
            uSDKDeviceStatusConst uSdkStatus = uSdkDevice.getStatus();
            deviceStatus = convertDeviceStatusData(uSdkStatus);
        }
        else {
            deviceStatus = null;
        }

        return deviceStatus;
    }
}
