/*
 * Implements the SDK protocol interface without any behaviour. Every method that returns a value
 * gives back null, and every subscribe or unsubscribe method returns at once. All arguments are
 * ignored. A caller holding this class through the interface must therefore check for null after
 * setup, start, stop, configuration, login, command and query calls before reading a result code
 * or iterating a collection.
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

public class UpBluetoothSdkProtocol implements UpSdkProtocol {
    @Override
    public UpDeviceResult setupLog(UpSdkLogLevelConst level, boolean isWriteToFile) {
        // Returns null instead of an UpDeviceResult, so a caller cannot read a success or error
        // code from this call or the other result-returning calls here.
        return null;
    }

    @Override
    public UpDeviceResult startSdk(Context context) {
        return null;
    }

    @Override
    public UpDeviceResult stopSdk() {
        return null;
    }

    @Override
    public UpDeviceResult setDeviceConfigInfo(String ssid, String password, boolean waitingForConfirm, UpSdkDeviceConfigModeConst deviceConfigMode, uSDKDeviceConfigInfo uSdkConfigInfoForSoftAp, Context context) {
        return null;
    }

    @Override
    public UpDeviceResult remoteUserLogin(List<UpCloudDevice> deviceList, String domain, int port, String token) {
        return null;
    }

    @Override
    public UpDeviceResult remoteUserLogout() {
        return null;
    }

    /**
     * Keeps no reference to the handler, so no device, list-change or business message is ever
     * posted to it through this class.
     */
    @Override
    public void subscribeDevice(Handler handler, List<String> deviceMacList) {

    }

    @Override
    public void unsubscribeDevice(List<String> deviceMacList) {

    }

    @Override
    public void subscribeDeviceListChange(Handler handler, UpSdkDeviceTypeConst deviceType) {

    }

    @Override
    public void unsubscribeDeviceListChange() {

    }

    @Override
    public void subscribeBusinessMessage(Handler handler) {

    }

    @Override
    public void unsubscribeBusinessMessage() {

    }

    /**
     * Sends nothing to any device: the command map, group name and MAC are never read, and no
     * sequence number is used.
     */
    @Override
    public UpDeviceResult execDeviceOperation(LinkedHashMap<String, String> cmdMap, String groupCmdName, String macAddress) {
        return null;
    }

    @Override
    public List<uSDKDevice> getDeviceList() {
        return null;
    }

    /**
     * The three conversion methods return null for any input, including data that UpUSdkProtocol
     * would convert into model objects.
     */
    @Override
    public Map<String, UpSdkDeviceAttribute> convertDeviceAttributeData(Object data) {
        return null;
    }

    @Override
    public List<UpSdkDeviceAlarm> convertDeviceAlarmData(Object data) {
        return null;
    }

    @Override
    public UpSdkDeviceStatusConst convertDeviceStatusData(Object data) {
        return null;
    }

    /**
     * The per-device queries return null for every MAC, the same value UpUSdkProtocol gives when
     * no device matches the MAC.
     */
    @Override
    public Map<String, UpSdkDeviceAttribute> getDeviceAttributeMap(String mac) {
        return null;
    }

    @Override
    public List<UpSdkDeviceAlarm> getDeviceAlarmList(String mac) {
        return null;
    }

    @Override
    public UpSdkDeviceStatusConst getDeviceStatus(String mac) {
        return null;
    }
}
