/*
 * Keeps a process-wide registry of live devices keyed by MAC, along with the order in which they
 * were added, plus one handler that routes SDK messages to the right device. The factory adds and
 * removes devices. Adding a device refreshes its data from the SDK and then subscribes it with the
 * shared handler. Incoming messages are then looked up by MAC and passed to that device's process
 * methods. Removing a device unsubscribes it and shuts its command executor before dropping it
 * from both collections.
 */
package com.galdarix.uhome.updevice.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.updevice.UpDeviceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpDeviceCenter {
    private static final String TAG = UpDeviceCenter.class.getSimpleName();

    /* 专门为设备状态更新，设计的消息处理类 */
    static class DeviceStatusHandler extends UpBaseHandler<UpDeviceCenter> {
        private static final String TAG = DeviceStatusHandler.class.getSimpleName();

        public DeviceStatusHandler(UpDeviceCenter obj) {
            super(obj);
        }

        @Override
        public void handleMessage(UpDeviceCenter obj, Message msg) {
            // msg.obj must be a map from MAC to a per-device payload. 102 goes to
            // processDeviceStatusChangeData, 103 to processDeviceAttributesChangeData and 105 to
            // processAlarmsData; any other value is ignored. Unknown MACs are logged and skipped,
            // and each payload is passed on unconverted.
            switch (msg.what) {
            case 102:
                //uSDKNotificationCenter.DEVICE_ONLINE_CHANGED_NOTIFY
                UpDeviceLog.d(TAG, "handleMessage: uSDKNotificationCenter.DEVICE_ONLINE_CHANGED_NOTIFY");
                if (msg.obj instanceof Map<?, ?>) {
                    // The cast is unchecked; the keys are only read as String inside the loop,
                    // where a key of another type would throw ClassCastException.
                    Map<String, ?> map = (Map<String, ?>) msg.obj;
                    for (String mac : map.keySet()) {
                        UpDevice device = obj.getDeviceByMac(mac);
                        if (device != null) {
                            device.processDeviceStatusChangeData(map.get(mac));
                        } else {
                            UpDeviceLog.e(TAG, "handleMessage: can not find device with mac = " + mac);
                        }
                    }
                } else {
                    UpDeviceLog.e(TAG, "handleMessage: !!! WRONG TYPE !!!\n msg.obj should be \"Map<?, ?>\"");
                }
                break;
            case 103:
                //uSDKNotificationCenter.DEVICE_STATUS_CHANGED_NOTIFY
                UpDeviceLog.d(TAG, "handleMessage: uSDKNotificationCenter.DEVICE_STATUS_CHANGED_NOTIFY");
                if (msg.obj instanceof Map<?, ?>) {
                    Map<String, ?> map = (Map<String, ?>) msg.obj;
                    for (String mac : map.keySet()) {
                        UpDevice device = obj.getDeviceByMac(mac);
                        if (device != null) {
                            device.processDeviceAttributesChangeData(map.get(mac));
                        } else {
                            UpDeviceLog.e(TAG, "handleMessage: can not find device with mac = " + mac);
                        }
                    }
                } else {
                    UpDeviceLog.e(TAG, "handleMessage: !!! WRONG TYPE !!!\n msg.obj should be \"Map<?, ?>\"");
                }
                break;
            case 105:
                //uSDKNotificationCenter.DEVICE_ALARM_NOTIFY
                UpDeviceLog.d(TAG, "handleMessage: uSDKNotificationCenter.DEVICE_ALARM_NOTIFY");
                if (msg.obj instanceof Map<?, ?>) {
                    Map<String, ?> map = (Map<String, ?>) msg.obj;
                    for (String mac : map.keySet()) {
                        UpDevice device = obj.getDeviceByMac(mac);
                        if (device != null) {
                            device.processAlarmsData(map.get(mac));
                        } else {
                            UpDeviceLog.e(TAG, "handleMessage: can not find device with mac = " + mac);
                        }
                    }
                } else {
                    UpDeviceLog.e(TAG, "handleMessage: !!! WRONG TYPE !!!\n msg.obj should be \"Map<?, ?>\"");
                }
                break;
            }
        }
    }

    /* SDK的观察者（观察设备的变化），为了能够更新本地设备的数据 */
    private final Handler deviceStatusHandler;

    private static UpDeviceCenter instance;
    /**
     * deviceMap and orderList are always updated together by addDevice and removeDevice, so every
     * MAC in orderList has an entry in deviceMap.
     */
    private final Map<String, UpDevice> deviceMap = new HashMap<String, UpDevice>();
    private final List<String> orderList = new ArrayList<String>();

    /**
     * The instance is created on the first call and reused after that.
     */
    public static UpDeviceCenter getInstance() {
        if (instance == null) {
            instance = new UpDeviceCenter();
        }

        return instance;
    }

    private UpDeviceCenter() {
        // One handler is created per center and shared by every device subscription, so all SDK
        // messages pass through DeviceStatusHandler.
        deviceStatusHandler = new DeviceStatusHandler(this);
    }

    public List<UpDevice> getDeviceList() {
        List<UpDevice> devList = new ArrayList<UpDevice>();
        // Devices are listed in the order they were added, and a new list is returned on each
        // call.
        for (String mac : orderList) {
            devList.add(deviceMap.get(mac));
        }

        return devList;
    }

    public UpDevice getDeviceByMac(String mac) {
        UpDevice device = null;
        // A null or empty MAC returns null without looking in the map.
        if (!TextUtils.isEmpty(mac)) {
            device = deviceMap.get(mac);
        }

        return device;
    }

    Handler getDeviceStatusHandler() {
        return deviceStatusHandler;
    }

    void addDevice(UpDevice device) {
        if (device != null) {
            // The key is the MAC at the time of adding. A second device with the same MAC is not
            // registered and is neither refreshed nor subscribed.
            String mac = device.getCloudDevice().getMac();
            if (!deviceMap.containsKey(mac)) {
                deviceMap.put(mac, device);
                orderList.add(mac);
                
                UpDeviceLog.d(TAG, "addDevice: mac = " + device.getMac());
                // The refresh happens before subscribing, so the cache already holds the SDK state
                // when notifications begin. Observers are not notified here.
                device.refreshDeviceData();
                device.startupDeviceUpdate(deviceStatusHandler);
            } else {
                UpDeviceLog.d(TAG, "addDevice: mac = " + device.getMac() + "\n this device exists in \"deviceMap\", so nothing happens here.");
            }
        }
    }

    void removeDevice(UpDevice device) {
        if (device != null) {
            String mac = device.getCloudDevice().getMac();
            if (deviceMap.containsKey(mac)) {
                // Unsubscribing comes first so that no more SDK messages reach the device. After
                // the executor shuts down, queued commands still finish, but new ones fail with
                // FAIL.
                device.shutdownDeviceUpdate();
                device.shutdownSingleThreadExecutorService();
                orderList.remove(mac);
                deviceMap.remove(mac);
                UpDeviceLog.d(TAG, "removeDevice: mac = " + device.getMac());
            } else {
            	UpDeviceLog.d(TAG, "removeDevice: mac = " + device.getMac() + "\n this device dose not exist in \"deviceMap\", so nothing happens here.");
            }
        }
    }

    /**
     * 重新订阅设备的状态更新。任何状态需求更新的地方，调用此方法
     * @param mac 设备的MAC
     */
    public void restartDeviceUpdate(String mac) {
    	UpDeviceLog.d(TAG, "restartDeviceUpdate MAC=" + mac);
    	UpDevice device = getDeviceByMac(mac);
    	if (device != null) {
			// The device is subscribed again without unsubscribing first. An unknown or empty MAC
			// does nothing.
			device.startupDeviceUpdate(deviceStatusHandler);
		}
    }

}
