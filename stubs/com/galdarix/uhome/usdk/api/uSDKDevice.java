/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKDeviceListener;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKGetDeviceBindInfoCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class uSDKDevice extends uSDKDeviceInfo {
    /** Control codes of the washer protocol: query all attributes, query all alarms, stop the alarm. */
    private static final String QUERY_ATTRIBUTES = "2000ZZ", QUERY_ALARMS = "2000ZY", STOP_ALARM = "2000ZX";

    private final String mac;
    private final String typeId;
    private final String model;
    private volatile uSDKDeviceNetTypeConst netType;
    private volatile uSDKDeviceStatusConst status;
    private String softwareVersion;
    private String platform;
    final Map<String, uSDKDeviceAttribute> attributes = new LinkedHashMap<String, uSDKDeviceAttribute>();
    final List<uSDKDeviceAlarm> alarms = new ArrayList<uSDKDeviceAlarm>();
    /** What the washer sets itself when it takes "name=value" (from the setting usdk.device.MAC.effects). */
    final Map<String, List<String[]>> effects = new HashMap<String, List<String[]>>();
    private volatile IuSDKDeviceListener listener;

    uSDKDevice(String mac, String typeId, String model, uSDKDeviceNetTypeConst netType, uSDKDeviceStatusConst status) {
        super(mac, typeId, false);
        this.mac = mac;
        this.typeId = typeId;
        this.model = model;
        this.netType = netType;
        this.status = status;
    }

    /** A washer known from the cloud, to hand to {@link uSDKDeviceManager#remoteUserLogin}. */
    public static uSDKDevice newRemoteDeviceInstance(String mac, String typeId, uSDKDeviceStatusConst status,
                                                     String softwareVersion, String platform) {
        uSDKDevice d = new uSDKDevice(mac, typeId, "", uSDKDeviceNetTypeConst.NET_REMOTE, status);
        d.softwareVersion = softwareVersion;
        d.platform = platform;
        return d;
    }

    public String getDeviceMac() {
        return mac;
    }

    public String getTypeIdentifier() {
        return typeId;
    }

    public uSDKDeviceTypeConst getType() {
        return uSDKDeviceTypeConst.fromTypeId(typeId);
    }

    /** The byte after the type code in the type id. */
    public int getMiddle_type() {
        try {
            return Integer.parseInt(typeId.substring(18, 20), 16);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The rest of the type id after the type and middle type. */
    public String getSpecial_id() {
        return typeId != null && typeId.length() > 20 ? typeId.substring(20) : "";
    }

    public String getSpecialId() {
        return getSpecial_id();
    }

    public uSDKDeviceStatusConst getStatus() {
        return status;
    }

    void setStatus(uSDKDeviceStatusConst status) {
        this.status = status;
    }

    public uSDKDeviceNetTypeConst getNetType() {
        return netType;
    }

    void setNetType(uSDKDeviceNetTypeConst netType) {
        this.netType = netType;
    }

    /** A simulated washer has no address on the network. */
    public String getIp() {
        return null;
    }

    public String getSmartLinkSoftwareVersion() {
        return softwareVersion;
    }

    public String getSmartLinkHardwareVersion() {
        return null;
    }

    public String getSmartLinkDevfileVersion() {
        return null;
    }

    public String getSmartLinkPlatform() {
        return platform;
    }

    public String getSmartlinkPlatform() {
        return platform;
    }

    public String getEProtocolVer() {
        return null;
    }

    /** -1: no security version. */
    public int getSecurityVersion() {
        return -1;
    }

    public HashMap<String, uSDKDeviceAttribute> getAttributeMap() {
        synchronized (attributes) {
            return new HashMap<String, uSDKDeviceAttribute>(attributes);
        }
    }

    public ArrayList<uSDKDeviceAlarm> getAlarmList() {
        synchronized (alarms) {
            return new ArrayList<uSDKDeviceAlarm>(alarms);
        }
    }

    boolean isOnline() {
        return status == uSDKDeviceStatusConst.STATUS_READY || status == uSDKDeviceStatusConst.STATUS_ONLINE;
    }

    // ---- the older interface: synchronous, reports go to the subscribed handlers

    /** Writes the attributes (a group command when groupName is set); sn numbers the command's ack. */
    public uSDKErrorConst execDeviceOperation(List<uSDKDeviceAttribute> attrs, int sn, String groupName) {
        if (attrs == null || attrs.isEmpty()) {
            return uSDKErrorConst.RET_USDK_INVALID_PARA_ERR;
        }
        List<String[]> pairs = new ArrayList<String[]>();
        for (uSDKDeviceAttribute a : attrs) {
            pairs.add(new String[] {a.getAttrname(), a.getAttrvalue()});
        }
        uSDKErrorConst r = check(pairs, false);
        if (r == uSDKErrorConst.RET_USDK_OK) {
            apply(pairs, sn);
        }
        return r;
    }

    // ---- the newer interface: results and reports come back on the main thread

    public void setDeviceListener(IuSDKDeviceListener listener) {
        this.listener = listener;
    }

    public void writeAttribute(String name, String value, IuSDKCallback callback) {
        List<String[]> pairs = new ArrayList<String[]>();
        if (!TextUtils.isEmpty(name)) {
            pairs.add(new String[] {name, value});
        }
        answerAndApply(pairs, callback);
    }

    public void execOperation(String groupName, List<uSDKArgument> args, IuSDKCallback callback) {
        List<String[]> pairs = new ArrayList<String[]>();
        if (!TextUtils.isEmpty(groupName) && args != null) {
            for (uSDKArgument a : args) {
                pairs.add(new String[] {a.getName(), a.getValue()});
            }
        }
        answerAndApply(pairs, callback);
    }

    /** The washer acks the operation, then reports its new values. */
    private void answerAndApply(List<String[]> pairs, IuSDKCallback callback) {
        uSDKErrorConst r = check(pairs, true);
        uSDKManager.answer(callback, r);
        if (r == uSDKErrorConst.RET_USDK_OK) {
            apply(pairs, -1);
        }
    }

    /** Connects to the washer: it then reports its state, attributes and alarms to the listener. */
    public void connect(IuSDKCallback callback) {
        uSDKErrorConst r = uSDKManager.getSingleInstance().isStarted() ? uSDKErrorConst.RET_USDK_OK : uSDKErrorConst.ERR_USDK_UNSTARTED;
        uSDKManager.answer(callback, r);
        if (r == uSDKErrorConst.RET_USDK_OK) {
            reportStatus();
            if (isOnline()) {
                reportAttributes(getAttributeMap(), -1);
                if (!getAlarmList().isEmpty()) {
                    reportAlarms(getAlarmList());
                }
            }
        }
    }

    public void disconnect(IuSDKCallback callback) {
        uSDKManager.answer(callback, uSDKErrorConst.RET_USDK_OK);
    }

    public void getDeviceBindInfo(String token, IuSDKGetDeviceBindInfoCallback callback) {
        getDeviceBindInfo(token, 0, callback);
    }

    /** The bind info that the cloud takes to bind this washer: "mac:typeId:check" for the token. */
    public void getDeviceBindInfo(String token, int timeoutSeconds, final IuSDKGetDeviceBindInfoCallback callback) {
        final uSDKErrorConst r;
        final String info;
        if (TextUtils.isEmpty(token)) {
            r = uSDKErrorConst.ERR_USDK_INVALID_PARAM;
        } else if (!uSDKManager.getSingleInstance().isStarted()) {
            r = uSDKErrorConst.ERR_USDK_UNSTARTED;
        } else if (!isOnline()) {
            r = uSDKErrorConst.ERR_USDK_DEVICE_NOT_CONNECTED;
        } else {
            r = uSDKErrorConst.RET_USDK_OK;
        }
        info = r == uSDKErrorConst.RET_USDK_OK ? mac + ":" + typeId + ":" + Integer.toHexString((token + mac).hashCode()) : null;
        if (callback != null) {
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    callback.onDeviceBindInfoGet(r, info);
                }
            });
        }
    }

    // ---- the washer

    /** Whether the washer takes an operation: the error of the newer or older interface if not. */
    private uSDKErrorConst check(List<String[]> pairs, boolean newer) {
        if (pairs.isEmpty()) {
            return newer ? uSDKErrorConst.ERR_USDK_INVALID_PARAM : uSDKErrorConst.RET_USDK_INVALID_PARA_ERR;
        }
        if (!uSDKManager.getSingleInstance().isStarted()) {
            return uSDKErrorConst.ERR_USDK_UNSTARTED;
        }
        if (!isOnline()) {
            return newer ? uSDKErrorConst.ERR_USDK_DEVICE_NOT_CONNECTED : uSDKErrorConst.RET_USDK_TIMEOUT_ERR;
        }
        return uSDKErrorConst.RET_USDK_OK;
    }

    /** Applies an operation to the attribute values and reports the change to all who listen. */
    private void apply(List<String[]> pairs, int sn) {
        HashMap<String, uSDKDeviceAttribute> changed = new HashMap<String, uSDKDeviceAttribute>();
        boolean reportAll = false, reportAlarms = false;
        for (String[] p : pairs) {
            if (QUERY_ATTRIBUTES.equals(p[0])) {
                reportAll = true;
            } else if (QUERY_ALARMS.equals(p[0])) {
                reportAlarms = true;
            } else if (STOP_ALARM.equals(p[0])) {
                synchronized (alarms) {
                    alarms.clear();
                }
            } else {
                List<String[]> set = new ArrayList<String[]>();
                set.add(p);
                if (effects.containsKey(p[0] + "=" + p[1])) {
                    set.addAll(effects.get(p[0] + "=" + p[1]));
                }
                for (String[] s : set) {
                    uSDKDeviceAttribute a = new uSDKDeviceAttribute(s[0], s[1]);
                    synchronized (attributes) {
                        attributes.put(s[0], a);
                    }
                    changed.put(s[0], a);
                }
            }
        }
        if (reportAll) {
            changed = getAttributeMap();
        }
        if (!changed.isEmpty() || sn >= 0) {
            reportAttributes(changed, sn);
        }
        if (reportAlarms) {
            reportAlarms(getAlarmList());
        }
    }

    void reportStatus() {
        uSDKNotificationCenter.defaultCenter().deviceStatus(this);
        final IuSDKDeviceListener l = listener;
        if (l != null) {
            final uSDKDeviceStatusConst s = status;
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    l.onDeviceOnlineStatusChange(uSDKDevice.this, s, 0);
                }
            });
        }
    }

    void reportAttributes(HashMap<String, uSDKDeviceAttribute> changed, int sn) {
        uSDKNotificationCenter.defaultCenter().deviceAttributes(this, changed, sn);
        final IuSDKDeviceListener l = listener;
        if (l != null) {
            final List<uSDKDeviceAttribute> list = new ArrayList<uSDKDeviceAttribute>(changed.values());
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    l.onDeviceAttributeChange(uSDKDevice.this, list);
                }
            });
        }
    }

    void reportAlarms(final ArrayList<uSDKDeviceAlarm> list) {
        uSDKNotificationCenter.defaultCenter().deviceAlarms(this, list);
        final IuSDKDeviceListener l = listener;
        if (l != null) {
            uSDKManager.post(new Runnable() {
                @Override
                public void run() {
                    l.onDeviceAlarm(uSDKDevice.this, list);
                }
            });
        }
    }

    @Override
    public String toString() {
        return "uSDKDevice[mac=" + mac + ", typeId=" + typeId + ", model=" + model + ", " + netType + ", " + status
                + ", attributes=" + getAttributeMap().values() + "]";
    }
}
