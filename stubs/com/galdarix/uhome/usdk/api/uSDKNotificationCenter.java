/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class uSDKNotificationCenter {
    /** The message codes (Message.what) of the older interface's reports. */
    static final int DEVICE_LIST_CHANGED = 101, DEVICE_ONLINE_CHANGED = 102, DEVICE_STATUS_CHANGED = 103,
            DEVICE_OPERATION_ACK = 104, DEVICE_ALARM = 105, BUSINESS_MESSAGE = 109;

    private static final uSDKNotificationCenter INSTANCE = new uSDKNotificationCenter();

    private final Map<Handler, uSDKDeviceTypeConst> listHandlers = new LinkedHashMap<Handler, uSDKDeviceTypeConst>();
    private final Map<String, Set<Handler>> deviceHandlers = new HashMap<String, Set<Handler>>();
    private volatile Handler businessHandler;

    public static uSDKNotificationCenter defaultCenter() {
        return INSTANCE;
    }

    /** The handler is told (101) when washers of the type (or of any type: ALL_TYPE) come or go. */
    public synchronized void subscribeDeviceListChanged(Handler handler, uSDKDeviceTypeConst type) {
        if (handler != null) {
            listHandlers.put(handler, type);
        }
    }

    public synchronized void unSubscribeDeviceListChanged() {
        listHandlers.clear();
    }

    /** The handler gets the washers' online changes (102), attribute changes (103), acks (104) and alarms (105). */
    public void subscribeDevice(Handler handler, List<String> macs) {
        if (handler == null || macs == null) {
            return;
        }
        synchronized (this) {
            for (String mac : macs) {
                Set<Handler> set = deviceHandlers.get(mac);
                if (set == null) {
                    deviceHandlers.put(mac, set = new LinkedHashSet<Handler>());
                }
                set.add(handler);
            }
        }
        // a washer that is there reports its state to the new subscriber
        for (String mac : macs) {
            uSDKDevice d = uSDKDeviceManager.getSingleInstance().getDeviceByMac(mac);
            if (d != null) {
                d.reportStatus();
                if (!d.getAlarmList().isEmpty()) {
                    d.reportAlarms(d.getAlarmList());
                }
            }
        }
    }

    public synchronized void unSubscribeDeviceMessage(List<String> macs) {
        if (macs != null) {
            for (String mac : macs) {
                deviceHandlers.remove(mac);
            }
        }
    }

    // The simulated washers raise no SDK messages (113), so this subscription has nothing to deliver.
    public void subscribeSDKMessage(Handler handler) {
    }

    public void unSubscribeSDKMessage() {
    }

    /** The handler gets the business messages (109) that the push platform sends through the SDK. */
    public void subscribeBusissnessMessage(Handler handler) {
        businessHandler = handler;
    }

    public void unSubscribeBusissnessMessage() {
        businessHandler = null;
    }

    /**
     * The push platform's side (no app call drives it): a business message about the washer, its
     * content the UTF-8 bytes of the text, goes to the subscribed handler (109). Answers false when
     * the SDK is not started or nothing subscribed, so the message is lost as it is for the SDK.
     */
    public static boolean pushBusinessMessage(String mac, int command, String content) {
        Handler h = INSTANCE.businessHandler;
        if (h == null || !uSDKManager.getSingleInstance().isStarted()) {
            return false;
        }
        byte[] bytes = content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Message.obtain(h, BUSINESS_MESSAGE, new uSDKBusinessMessage(mac, command, bytes)).sendToTarget();
        return true;
    }

    // ---- reports

    void deviceListChanged(List<uSDKDevice> changed) {
        List<Handler> targets = new ArrayList<Handler>();
        synchronized (this) {
            for (Map.Entry<Handler, uSDKDeviceTypeConst> e : listHandlers.entrySet()) {
                boolean match = changed.isEmpty() || e.getValue() == null || e.getValue() == uSDKDeviceTypeConst.ALL_TYPE;
                for (uSDKDevice d : changed) {
                    match |= d.getType() == e.getValue();
                }
                if (match) {
                    targets.add(e.getKey());
                }
            }
        }
        for (Handler h : targets) {
            Message.obtain(h, DEVICE_LIST_CHANGED, uSDKDeviceManager.getSingleInstance().getDeviceList()).sendToTarget();
        }
    }

    void deviceStatus(uSDKDevice d) {
        HashMap<String, uSDKDeviceStatusConst> m = new HashMap<String, uSDKDeviceStatusConst>();
        m.put(d.getDeviceMac(), d.getStatus());
        send(d, DEVICE_ONLINE_CHANGED, m);
    }

    void deviceAttributes(uSDKDevice d, HashMap<String, uSDKDeviceAttribute> changed, int sn) {
        HashMap<String, HashMap<String, uSDKDeviceAttribute>> m = new HashMap<String, HashMap<String, uSDKDeviceAttribute>>();
        m.put(d.getDeviceMac(), changed);
        send(d, DEVICE_STATUS_CHANGED, m);
        if (sn >= 0) {
            HashMap<Integer, HashMap<String, uSDKDeviceAttribute>> ack = new HashMap<Integer, HashMap<String, uSDKDeviceAttribute>>();
            ack.put(sn, changed);
            send(d, DEVICE_OPERATION_ACK, ack);
        }
    }

    void deviceAlarms(uSDKDevice d, ArrayList<uSDKDeviceAlarm> alarms) {
        HashMap<String, ArrayList<uSDKDeviceAlarm>> m = new HashMap<String, ArrayList<uSDKDeviceAlarm>>();
        m.put(d.getDeviceMac(), alarms);
        send(d, DEVICE_ALARM, m);
    }

    private void send(uSDKDevice d, int what, Object obj) {
        List<Handler> targets;
        synchronized (this) {
            Set<Handler> set = deviceHandlers.get(d.getDeviceMac());
            targets = set == null ? new ArrayList<Handler>() : new ArrayList<Handler>(set);
        }
        for (Handler h : targets) {
            Message.obtain(h, what, obj).sendToTarget();
        }
    }
}
