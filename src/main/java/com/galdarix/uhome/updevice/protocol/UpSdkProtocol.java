/*
 * The contract the device layer uses to drive a device SDK. It covers starting and stopping the
 * SDK and its logging, network configuration, remote login, subscriptions whose messages arrive on
 * a caller's Handler, and command execution. It also converts SDK data into the device layer's
 * types. Results come back as UpDeviceResult. Convert methods take an untyped Object, so each
 * implementation decides which SDK types it accepts. Subscriptions are keyed by device MAC
 * strings.
 */
package com.galdarix.uhome.updevice.protocol;

import android.content.Context;
import android.os.Handler;

import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceTypeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkLogLevelConst;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备 SDK 的协议层接口：设备层（UpDevice 等）通过它使用具体的 SDK（uSDK、蓝牙 ...），
 * 并把 SDK 的数据转换为设备层的模型
 */
public interface UpSdkProtocol {

    /**
     * Log level uses this layer's UpSdkLogLevelConst, so callers never handle the uSDK level enum
     * directly.
     */
    UpDeviceResult setupLog(UpSdkLogLevelConst level, boolean isWriteToFile);

    /**
     * Takes a Context, since the SDK runs on Android; stopSdk takes no arguments.
     */
    UpDeviceResult startSdk(Context context);

    UpDeviceResult stopSdk();

    /**
     * 配置设备入网
     * @param deviceConfigMode SMARTCONFIG 使用 ssid 和 password；SOFTAP 使用 uSdkConfigInfoForSoftAp
     */
    UpDeviceResult setDeviceConfigInfo(String ssid, String password, boolean waitingForConfirm,
                                       UpSdkDeviceConfigModeConst deviceConfigMode,
                                       uSDKDeviceConfigInfo uSdkConfigInfoForSoftAp, Context context);

    /**
     * Receives the cloud device list together with the server domain, port and token.
     */
    UpDeviceResult remoteUserLogin(List<UpCloudDevice> deviceList, String domain, int port, String token);

    UpDeviceResult remoteUserLogout();

    /** 订阅设备的变化，变化的消息发送到 handler */
    void subscribeDevice(Handler handler, List<String> deviceMacList);

    /**
     * Takes the same kind of MAC list that subscribeDevice takes, but no Handler.
     */
    void unsubscribeDevice(List<String> deviceMacList);

    /**
     * Scoped by UpSdkDeviceTypeConst; ALL_TYPE is the only value that enum defines.
     */
    void subscribeDeviceListChange(Handler handler, UpSdkDeviceTypeConst deviceType);

    /**
     * Takes no arguments, so it cancels the list-change subscription as a whole.
     */
    void unsubscribeDeviceListChange();

    void subscribeBusinessMessage(Handler handler);

    /**
     * Counterpart of subscribeBusinessMessage, which takes only a Handler.
     */
    void unsubscribeBusinessMessage();

    /**
     * 执行设备命令
     * @param cmdMap 属性-值的集合（顺序集合）
     * @param groupCmdName 组命令的名称，单命令时为 null
     * @param macAddress 设备的 MAC
     */
    UpDeviceResult execDeviceOperation(LinkedHashMap<String, String> cmdMap, String groupCmdName, String macAddress);

    /**
     * Returns raw uSDKDevice objects, unlike the per-MAC getters below, which return converted
     * device-layer models.
     */
    List<uSDKDevice> getDeviceList();

    /** SDK 的属性数据转换为设备层的属性集合 */
    Map<String, UpSdkDeviceAttribute> convertDeviceAttributeData(Object data);

    /** SDK 的报警数据转换为设备层的报警集合 */
    List<UpSdkDeviceAlarm> convertDeviceAlarmData(Object data);

    /** SDK 的网络状态数据转换为设备层的网络状态 */
    UpSdkDeviceStatusConst convertDeviceStatusData(Object data);

    /**
     * Returns the same map type as convertDeviceAttributeData, looked up by MAC; the two methods
     * after it do the same for alarms and status.
     */
    Map<String, UpSdkDeviceAttribute> getDeviceAttributeMap(String mac);

    List<UpSdkDeviceAlarm> getDeviceAlarmList(String mac);

    UpSdkDeviceStatusConst getDeviceStatus(String mac);
}
