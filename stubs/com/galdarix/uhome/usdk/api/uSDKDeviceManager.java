/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKDeviceManagerListener;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSmartLinkCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSoftApCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSoftApDeviceConfigInfoCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class uSDKDeviceManager {
    private static final uSDKDeviceManager INSTANCE = new uSDKDeviceManager();

    /** The washers on the network, by mac. */
    private final Map<String, uSDKDevice> devices = new LinkedHashMap<String, uSDKDevice>();
    /** Washers waiting to be configured onto the router (smart link or soft AP), by mac. */
    private final Map<String, uSDKDevice> waiting = new LinkedHashMap<String, uSDKDevice>();
    private volatile IuSDKDeviceManagerListener listener;

    /** The result of reading the configuration of the washer whose access point the phone is on. */
    public static class ConfigInfoReply {
        public final uSDKErrorConst error;
        public final uSDKDeviceConfigInfo info;

        ConfigInfoReply(uSDKErrorConst error, uSDKDeviceConfigInfo info) {
            this.error = error;
            this.info = info;
        }
    }

    private uSDKDeviceManager() {
    }

    public static uSDKDeviceManager getSingleInstance() {
        return INSTANCE;
    }

    /** Takes in the washers of the setting, read afresh, when the SDK starts. */
    void load() {
        java.util.Properties p = SimulatedWashers.settings();
        List<uSDKDevice> added = new ArrayList<uSDKDevice>();
        synchronized (this) {
            for (uSDKDevice d : SimulatedWashers.load(p, "usdk.devices")) {
                if (!devices.containsKey(d.getDeviceMac()) && !waiting.containsKey(d.getDeviceMac())) {
                    devices.put(d.getDeviceMac(), d);
                    added.add(d);
                }
            }
            for (uSDKDevice d : SimulatedWashers.load(p, "usdk.devices.unconfigured")) {
                if (!devices.containsKey(d.getDeviceMac()) && !waiting.containsKey(d.getDeviceMac())) {
                    waiting.put(d.getDeviceMac(), d);
                }
            }
        }
        listChanged(added, null);
    }

    /** Forgets the washers and their state when the SDK stops: the next start reads the setting again. */
    synchronized void forget() {
        devices.clear();
        waiting.clear();
    }

    /** The washers the SDK sees; empty while it is stopped. A new list each call. */
    public synchronized ArrayList<uSDKDevice> getDeviceList() {
        return uSDKManager.getSingleInstance().isStarted() ? new ArrayList<uSDKDevice>(devices.values()) : new ArrayList<uSDKDevice>();
    }

    public uSDKDevice getDeviceByMac(String mac) {
        for (uSDKDevice d : getDeviceList()) {
            if (d.getDeviceMac().equalsIgnoreCase(mac)) {
                return d;
            }
        }
        return null;
    }

    /** A washer's device id is its mac. */
    public uSDKDevice getDevice(String deviceId) {
        return getDeviceByMac(deviceId);
    }

    public void setDeviceManagerListener(IuSDKDeviceManagerListener listener) {
        this.listener = listener;
    }

    /** Tells the list subscribers (101) and the device manager listener of washers that came or went. */
    void listChanged(final List<uSDKDevice> added, final List<uSDKDevice> removed) {
        List<uSDKDevice> changed = new ArrayList<uSDKDevice>();
        if (added != null) {
            changed.addAll(added);
        }
        if (removed != null) {
            changed.addAll(removed);
        }
        if (added != null && removed != null && changed.isEmpty()) {
            return;
        }
        uSDKNotificationCenter.defaultCenter().deviceListChanged(changed);
        final IuSDKDeviceManagerListener l = listener;
        if (l != null) {
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    if (added != null && !added.isEmpty()) {
                        l.onDevicesAdd(added);
                    }
                    if (removed != null && !removed.isEmpty()) {
                        l.onDevicesRemove(removed);
                    }
                }
            });
        }
    }

    // ---- the user's washers in the cloud

    /**
     * Brings in the washers the user has in the cloud: one that the setting simulates (listed or
     * waiting) comes with its state, any other as an offline remote washer.
     */
    public uSDKErrorConst remoteUserLogin(String token, String domain, int port, List<uSDKDevice> remoteDevices) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(domain) || remoteDevices == null) {
            return uSDKErrorConst.RET_USDK_INVALID_PARA_ERR;
        }
        if (!uSDKManager.getSingleInstance().isStarted()) {
            return uSDKErrorConst.ERR_USDK_UNSTARTED;
        }
        List<uSDKDevice> added = new ArrayList<uSDKDevice>();
        for (uSDKDevice r : remoteDevices) {
            uSDKDevice d = addRemote(r.getDeviceMac(), r);
            if (d != null) {
                added.add(d);
            }
        }
        listChanged(added, Collections.<uSDKDevice>emptyList());
        return uSDKErrorConst.RET_USDK_OK;
    }

    /** The remote washers that no setting simulates leave the list. */
    public uSDKErrorConst remoteUserLogout() {
        List<uSDKDevice> removed = new ArrayList<uSDKDevice>();
        synchronized (this) {
            for (uSDKDevice d : new ArrayList<uSDKDevice>(devices.values())) {
                if (d.getNetType() == uSDKDeviceNetTypeConst.NET_REMOTE && d.getStatus() == uSDKDeviceStatusConst.STATUS_OFFLINE) {
                    devices.remove(d.getDeviceMac());
                    removed.add(d);
                }
            }
        }
        listChanged(Collections.<uSDKDevice>emptyList(), removed);
        return uSDKErrorConst.RET_USDK_OK;
    }

    public void connectToGateway(String token, String host, int port, List<uSDKDeviceInfo> infos, IuSDKCallback callback) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(host) || infos == null) {
            uSDKManager.answer(callback, uSDKErrorConst.ERR_USDK_INVALID_PARAM);
            return;
        }
        if (!uSDKManager.getSingleInstance().isStarted()) {
            uSDKManager.answer(callback, uSDKErrorConst.ERR_USDK_UNSTARTED);
            return;
        }
        List<uSDKDevice> added = new ArrayList<uSDKDevice>();
        for (uSDKDeviceInfo info : infos) {
            uSDKDevice d = addRemote(info.getDeviceId(), new uSDKDevice(info.getDeviceId(), info.getUplusId(), "",
                    uSDKDeviceNetTypeConst.NET_REMOTE, uSDKDeviceStatusConst.STATUS_OFFLINE));
            if (d != null) {
                added.add(d);
            }
        }
        uSDKManager.answer(callback, uSDKErrorConst.RET_USDK_OK);
        cloudState(uSDKCloudConnectionState.CLOUD_CONNECTION_STATE_CONNECTED);
        listChanged(added, Collections.<uSDKDevice>emptyList());
    }

    public void disconnectToGateway(IuSDKCallback callback) {
        uSDKManager.answer(callback, uSDKErrorConst.RET_USDK_OK);
        cloudState(uSDKCloudConnectionState.CLOUD_CONNECTION_STATE_DISCONNECTED);
    }

    private void cloudState(final uSDKCloudConnectionState state) {
        final IuSDKDeviceManagerListener l = listener;
        if (l != null) {
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    l.onCloudConnectionStateChange(state);
                }
            });
        }
    }

    /** Adds the washer with this mac unless listed: the simulated one if waiting, else the given one, offline. */
    private synchronized uSDKDevice addRemote(String mac, uSDKDevice remote) {
        if (TextUtils.isEmpty(mac) || devices.containsKey(mac)) {
            return null;
        }
        uSDKDevice d = waiting.remove(mac);
        if (d == null) {
            d = remote;
            d.setStatus(uSDKDeviceStatusConst.STATUS_OFFLINE);
        }
        d.setNetType(uSDKDeviceNetTypeConst.NET_REMOTE);
        devices.put(mac, d);
        return d;
    }

    // ---- configuring a washer onto the router

    /**
     * Configures a waiting washer (the one with this mac, or the first when mac is null) onto the
     * router: it joins the list, online. The error when the ssid is missing or no washer answers.
     */
    private APSmartConfigResult configure(String mac, String ssid, String password, String scm, boolean newer) {
        if (TextUtils.isEmpty(ssid) || password == null) {
            return new APSmartConfigResult(newer ? uSDKErrorConst.ERR_USDK_INVALID_PARAM : uSDKErrorConst.RET_USDK_INVALID_PARA_ERR, null, scm);
        }
        if (!uSDKManager.getSingleInstance().isStarted()) {
            return new APSmartConfigResult(uSDKErrorConst.ERR_USDK_UNSTARTED, null, scm);
        }
        uSDKDevice d;
        synchronized (this) {
            if (mac != null && devices.containsKey(mac)) {
                return new APSmartConfigResult(uSDKErrorConst.RET_USDK_OK, devices.get(mac), scm);
            }
            d = mac != null ? waiting.remove(mac) : waiting.isEmpty() ? null : waiting.remove(waiting.keySet().iterator().next());
            if (d != null) {
                d.setNetType(uSDKDeviceNetTypeConst.NET_LOCAL);
                d.setStatus(uSDKDeviceStatusConst.STATUS_READY);
                devices.put(d.getDeviceMac(), d);
            }
        }
        if (d == null) {
            return new APSmartConfigResult(newer ? uSDKErrorConst.ERR_USDK_TIMEOUT : uSDKErrorConst.RET_USDK_TIMEOUT_ERR, null, scm);
        }
        listChanged(Collections.singletonList(d), Collections.<uSDKDevice>emptyList());
        return new APSmartConfigResult(uSDKErrorConst.RET_USDK_OK, d, scm);
    }

    private ConfigInfoReply waitingConfigInfo() {
        synchronized (this) {
            if (uSDKManager.getSingleInstance().isStarted() && !waiting.isEmpty()) {
                return new ConfigInfoReply(uSDKErrorConst.RET_USDK_OK, new uSDKDeviceConfigInfo(waiting.keySet().iterator().next()));
            }
        }
        return new ConfigInfoReply(uSDKErrorConst.ERR_USDK_TIMEOUT, null);
    }

    /** The configuration of the waiting washer whose access point the phone is on; null if none. */
    public uSDKDeviceConfigInfo getDeviceConfigInfo() {
        return waitingConfigInfo().info;
    }

    public uSDKErrorConst setDeviceConfigInfo(uSDKDeviceConfigModeConst mode, boolean waitForConfirm, uSDKDeviceConfigInfo info) {
        if (mode == null || info == null) {
            return uSDKErrorConst.RET_USDK_INVALID_PARA_ERR;
        }
        String mac = mode == uSDKDeviceConfigModeConst.CONFIG_MODE_SOFTAP ? info.getMac() : null;
        return configure(mac, info.getApSsid(), info.getApPassword(), "softap", false).getResultError();
    }

    public void getSoftApDeviceConfigInfo(final IuSDKSoftApDeviceConfigInfoCallback callback) {
        final ConfigInfoReply reply = waitingConfigInfo();
        uSDKManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSoftApDeviceConfigInfoCallback(reply.error, reply.info);
            }
        });
    }

    public void configDeviceBySoftAp(uSDKDeviceConfigInfo info, IuSDKCallback callback) {
        uSDKManager.answer(callback, info == null ? uSDKErrorConst.ERR_USDK_INVALID_PARAM
                : configure(info.getMac(), info.getApSsid(), info.getApPassword(), "softap", true).getResultError());
    }

    public void configDeviceBySoftAp(uSDKSoftApConfigInfo info, final IuSDKSoftApCallback callback) {
        final APSmartConfigResult r = info == null ? new APSmartConfigResult(uSDKErrorConst.ERR_USDK_INVALID_PARAM, null, "softap")
                : configure(null, info.getSsid(), info.getPassword(), "softap", true);
        uSDKManager.post(new Runnable() {
            @Override
            public void run() {
                if (r.getDevice() != null) {
                    callback.sendConfigInfoSuccess();
                }
                callback.onSoftApConfigCallback(r.getDevice(), r.getResultError());
            }
        });
    }

    public void configDeviceBySmartLink(String ssid, String password, int timeoutSeconds, IuSDKSmartLinkCallback callback) {
        smartLink(configure(null, ssid, password, "smartlink", true), callback);
    }

    /** @param deviceId the mac of the washer to configure */
    public void configDeviceBySmartLink(String ssid, String password, String deviceId, int timeoutSeconds, IuSDKSmartLinkCallback callback) {
        smartLink(TextUtils.isEmpty(deviceId) ? new APSmartConfigResult(uSDKErrorConst.ERR_USDK_INVALID_PARAM, null, "smartlink")
                : configure(deviceId, ssid, password, "smartlink", true), callback);
    }

    private void smartLink(final APSmartConfigResult r, final IuSDKSmartLinkCallback callback) {
        uSDKManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSmartLinkCallback(r.getDevice(), r.getResultError());
            }
        });
    }

    /** Configurations finish at once here, so there is none to stop. */
    public void stopSmartLinkConfig(IuSDKCallback callback) {
        uSDKManager.answer(callback, uSDKErrorConst.RET_USDK_OK);
    }

    public uSDKErrorConst startScanConfigurableDevice(Context context) {
        return uSDKManager.getSingleInstance().isStarted() ? uSDKErrorConst.RET_USDK_OK : uSDKErrorConst.ERR_USDK_UNSTARTED;
    }

    public void stopScanConfigurableDevice() {
    }
}
