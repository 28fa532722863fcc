/*
 * Wraps the uSDK manager and device-manager singletons behind one shared instance, so the app
 * reaches the SDK through this class only. Each operation forwards to uSDK and turns the
 * uSDKErrorConst it receives into a UWSDKErrorConst before handing it to the caller's callback.
 * The constructor runs uSDKManager.init and registers a device-manager listener, so both happen
 * once per process, before any other method can be called. SoftAP configuration chains two
 * asynchronous uSDK calls, and the security-key lookup reports through DeviceConfigResult instead
 * of error constants. A thread-safe list of UpWashDevice wrappers is also held here for callers to
 * share.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.protocol;

import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKDeviceManagerListener;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKGetDeviceBindInfoCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSmartLinkCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSoftApDeviceConfigInfoCallback;
import com.galdarix.uhome.usdk.api.uSDKCloudConnectionState;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigDescConst;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigError;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceConfigResultCallback;
import com.galdarix.uhome.wash.businesslogic.result.DeviceConfigResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashSDKSmartLinkCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashSdkListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.DeviceSecurityConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSdkLogLevelConst;
import com.galdarix.uhome.wash.log.L;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备协议层类：
 * 1.实现接口中对应业务场景的方法
 * 2.注册涉及到的所有监听器
 * 3.将uSDK定义的枚举常量转化为UWSDKErrorConst等常量(在model包中)
 * WashDeviceProtocol 单例类
 * getInstance() 获取单例对象
 * setupLog(final   UWSdkLogLevelConst   level,   final   boolean   isWriteToFile,      final	WashResultCallback callback)设置日志
 * startSDK(final	WashResultCallback callback)
 */
public class WashDeviceProtocol implements WashSdkListener {

    private static final String TAG = WashDeviceProtocol.class.getSimpleName();
    // 设备协议层的只有一个Instance
    private static WashDeviceProtocol instance = null;
    // uSDKManager实例对象
    private uSDKManager mUSDKManager;
    // uSDKDeviceManager实例对象
    private uSDKDeviceManager mUSDKDeviceManager;
    //设备上下文对象
    private Context mContex;
    /**
     * Shared by reference through getWashDevices, so callers read and change the same list;
     * CopyOnWriteArrayList lets them iterate while another thread adds or removes entries, at the
     * cost of copying on every write.
     */
    private CopyOnWriteArrayList<UpWashDevice> washDevices = new CopyOnWriteArrayList<UpWashDevice>();

    /**
     * WashDeviceProtocol 构造器
     */
    private WashDeviceProtocol(Context context) {
        // getInstance always passes the application context, so this long-lived singleton never
        // keeps the caller's own context, for example an Activity, alive.
        this.mContex = context;

        // 设备协议层的管理者： 1，uSDKManager
        mUSDKManager = uSDKManager.getSingleInstance();
        // 设备协议层的管理者： 2，uSDKDeviceManager
        mUSDKDeviceManager = uSDKDeviceManager.getSingleInstance();

        // Runs only here, and the constructor runs once, so uSDK is initialised before setupLog,
        // startSDK or any device call can reach it.
        mUSDKManager.init(context);

        // Registering in the constructor means exactly one listener is set for the life of the
        // singleton.
        initDeviceManagerListener();
    }

    /**
     * 获取单例对象
     */
    public static WashDeviceProtocol getInstance(Context context) {
        // The outer check lets calls after creation skip the lock; the inner check stops two
        // threads that both saw null from each building an instance. Only the first caller's
        // context is used, and later context arguments are ignored.
        if (instance == null) {
            synchronized (WashDeviceProtocol.class) {
                if (instance == null) {
                    instance = new WashDeviceProtocol(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * 设置uSDK的log等级
     *
     * @param level   log等级
     * @param callback 回调
     */
    @Override
    public void setupLog(final UWSdkLogLevelConst level, final boolean isWriteToFile, final WashResultCallback callback) {

        // The level is mapped to uSDK's own log-level enum first; the uSDK result is mapped back
        // to UWSDKErrorConst in the callback.
        mUSDKManager.initLog(level.convert2uSDKLogLevelConst(), isWriteToFile,
                new IuSDKCallback() {
                    @Override
                    public void onCallback(uSDKErrorConst errorConst) {
                        // A null callback is allowed here; the result is then simply dropped.
                        if (callback != null) {
                            callback.onCallback(UWSDKErrorConst
                                    .convert2UWSDKErrorConst(errorConst));
                        }
                    }
                });

    }

    /**
     * 启动uSDK
     */
    @Override
    public void startSDK(final WashResultCallback callback) {
        // uSDK的启动startSDK
        mUSDKManager.startSDK(new IuSDKCallback() {

            @Override
            public void onCallback(uSDKErrorConst errorConst) {

                // Logs the raw uSDK result name before conversion, which keeps the original code
                // visible in the log.
                L.i(TAG, "startSDK: 结果" + errorConst.name());

                // As in setupLog, the callback is optional.
                if (callback != null) {
                    callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
                }
            }

        });
    }

    /**
     * 停止uSDK
     */
    @Override
    public void stopSdk(final WashResultCallback callback) {
        // 停止uSDK
        mUSDKManager.stopSDK(new IuSDKCallback() {

            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                // A null callback is tolerated; stopping still proceeds.
                if (callback != null) {
                    callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
                }
            }

        });
    }

    /**
     * 通过uSDK SoftAP配置设备网络
     *
     * @param apSid         Wifi的ssid
     * @param apWifiPass    Wifi密码
     * @param softApCallback 回调
     */
    @Override
    public void configDeviceBySoftAp(final String apSid, final String apWifiPass,
                                     final WashResultCallback softApCallback) {

        // Stage one fetches the config info of the device in SoftAP mode; only after it arrives
        // can stage two send the Wi-Fi credentials.
        mUSDKDeviceManager
                .getSoftApDeviceConfigInfo(new IuSDKSoftApDeviceConfigInfoCallback() {
                    @Override
                    public void onSoftApDeviceConfigInfoCallback(uSDKErrorConst errorConst,
                                                                 uSDKDeviceConfigInfo info) {
                        // Only RET_USDK_OK goes on to configure the device. For any other result
                        // softApCallback receives the converted error.
                        switch (errorConst) {
                            // The info object returned by uSDK is filled in place with the router
                            // SSID and password, then passed straight back to
                            // configDeviceBySoftAp.
                            case RET_USDK_OK:
                                // Wifi名称
                                info.setApSid(apSid);
                                // Wifi密码
                                info.setApPassword(apWifiPass);
                                mUSDKDeviceManager.configDeviceBySoftAp(info,
                                        new IuSDKCallback() {
                                            @Override
                                            public void onCallback(uSDKErrorConst errorConst) {
                                                // Reports the result of stage two, so on every path
                                                // the caller receives one callback: either the
                                                // stage-one error or the stage-two result.
                                                softApCallback
                                                        .onCallback(UWSDKErrorConst
                                                                .convert2UWSDKErrorConst(errorConst));
                                            }
                                        });
                                break;
                            default:
                                softApCallback.onCallback(UWSDKErrorConst
                                        .convert2UWSDKErrorConst(errorConst));
                                break;
                        }
                    }
                });
    }

    /**
     * 通过uSDK的SmartLink配置设备的网络
     *
     * @param targetSSid            (路由器)路由器名(wifi名)sid
     * @param password              路由器的密码
     * @param deviceId              设备已存在的Id
     * @param configTimeOutInSecond 网络配置超时时长
     * @param smartLinkCallback     回调
     */
    @Override
    public void configDeviceBySmartLink(String targetSSid, String password, String deviceId,
                                        int configTimeOutInSecond, final WashSDKSmartLinkCallback smartLinkCallback) {

        // Binds the configuration to the given deviceId and timeout in seconds; whatever uSDK
        // returns is handed on.
        mUSDKDeviceManager.configDeviceBySmartLink(targetSSid, password, deviceId,
                configTimeOutInSecond, new IuSDKSmartLinkCallback() {
                    @Override
                    public void onSmartLinkCallback(uSDKDevice device, uSDKErrorConst errorConst) {
                        // A new UpWashDevice is built around the returned device on every
                        // callback, including error results, and it is not added to washDevices.
                        smartLinkCallback.onSmartLinkCallback(new UpWashDevice(device),
                                UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
                    }
                });

    }

    /**
     * Overload without a device id, not part of WashSdkListener, which leaves device selection to
     * uSDK.
     */
    public void configDeviceBySmartLink(String targetSSid, String password, int configTimeOutInSecond, final WashSDKSmartLinkCallback smartLinkCallback) {
        mUSDKDeviceManager.configDeviceBySmartLink(targetSSid, password, configTimeOutInSecond, new IuSDKSmartLinkCallback() {


            @Override
            public void onSmartLinkCallback(uSDKDevice washDevices, uSDKErrorConst errorConst) {
                // The parameter here is a single uSDKDevice; within this method it shadows the
                // washDevices field.
                smartLinkCallback.onSmartLinkCallback(new UpWashDevice(washDevices),
                        UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
            }
        });
    }

    /**
     * 阻止设备通过SmartLink方式连接网络
     */
    @Override
    public void stopSmartLinkConfig(final WashResultCallback callback) {
        // Stops a SmartLink configuration started by either configDeviceBySmartLink overload.
        mUSDKDeviceManager.stopSmartLinkConfig(new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                // Unlike startSDK, the callback is called without a null check, so callers must
                // pass one.
                callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
            }
        });
    }

    /**
     * 开启扫描可发ap可配置的设备
     */
    @Override
    public UWSDKErrorConst startScanConfigurableDevice(Context context) {
        // One of the few synchronous calls: the uSDK code is returned directly rather than through
        // a callback.
        uSDKErrorConst errorCode = mUSDKDeviceManager.startScanConfigurableDevice(context);
        return UWSDKErrorConst.convert2UWSDKErrorConst(errorCode);
    }

    /**
     * 主动停止设备可发现
     */
    @Override
    public void stopScanConfigurableDevice() {
        // No result is reported; the call is fire-and-forget.
        mUSDKDeviceManager.stopScanConfigurableDevice();
    }

    /**
     * 不带域名和端口连接云端
     */
    public void connectToGateway(final String accessToken, final List<uSDKDeviceInfo> deviceInfos, final WashResultCallback callback) {
        // Host and port are read from UrlAutoConfigServerConst on every call, so the gateway
        // address follows whatever that configuration returns at that moment.
        mUSDKDeviceManager.connectToGateway(accessToken, UrlAutoConfigServerConst.connectToGatewayURL(), UrlAutoConfigServerConst.connectToGatewayPort(), deviceInfos, new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
            }
        });
    }

    /**
     * 连接到云端：上报
     *
     * @param accessToken 登录返回的accessToken
     * @param host        域名
     * @param port        端口
     * @param callback    回调
     */
    @Override
    public void connectToGateway(String accessToken, String host, int port, List<uSDKDeviceInfo> deviceInfos, final WashResultCallback callback) {
        // Same flow as the other overload, but the caller supplies host and port explicitly.
        mUSDKDeviceManager.connectToGateway(accessToken, host, port, deviceInfos, new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
            }
        });
    }

    @Override
    public void disconnectToGateway(final WashResultCallback callback) {
        // Ends the cloud connection opened by either connectToGateway overload and reports the
        // converted result.
        mUSDKDeviceManager.disconnectToGateway(new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                callback.onCallback(UWSDKErrorConst.convert2UWSDKErrorConst(errorConst));
            }
        });
    }

    /**
     * 设备管理者的监听器
     */
    private void initDeviceManagerListener() {

        // Every handler only logs; none updates washDevices or notifies the app, so device and
        // cloud changes are visible only in the log.
        mUSDKDeviceManager.setDeviceManagerListener(new IuSDKDeviceManagerListener() {

            @Override
            public void onDevicesAdd(List<uSDKDevice> devices) {
                // A null or empty list returns at once, before iteration.
                if (devices == null || devices.size() <= 0) return;

                for (uSDKDevice device : devices) {
                    // Null entries inside a non-empty list are skipped one by one rather than
                    // ending the loop.
                    if (device != null) {
                        L.d(TAG, "uSDK设备变化---> onDevicesAdd# " + device.toString());
                    }
                }
            }

            @Override
            public void onDeviceBind(String deviceId) {
                L.d(TAG, "uSDK设备变化---> onDeviceBind# deviceId: " + deviceId);
            }

            @Override
            public void onDeviceUnBind(String deviceId) {
                L.d(TAG, "uSDK设备变化---> onDeviceUnBind# deviceId: " + deviceId);
            }

            @Override
            public void onDevicesRemove(List<uSDKDevice> devices) {
                // Same guard as onDevicesAdd: null or empty lists are ignored.
                if (devices == null || devices.size() <= 0) return;

                for (uSDKDevice device : devices) {
                    // Removed devices are logged by id only, while added devices are logged with
                    // toString.
                    if (device != null) {
                        L.d(TAG, "uSDK设备变化---> onDevicesRemove# " + device.getDeviceId());
                    }
                }
            }

            @Override
            public void onCloudConnectionStateChange(uSDKCloudConnectionState state) {
                // Logs each cloud connection state change by enum name.
                L.d(TAG, "uSDK设备变化---> onCloudConnectionStateChange# " + state.name());
            }
        });
    }

    /**
     * Passes straight through to uSDK; getDeviceSecurityConst and getDeviceSecurityKey look
     * devices up the same way.
     */
    public uSDKDevice getDevice(String deviceId) {
        return mUSDKDeviceManager.getDevice(deviceId);
    }

    /**
     * The list comes from uSDK and is separate from washDevices.
     */
    public List<uSDKDevice> getDeviceList() {
        return mUSDKDeviceManager.getDeviceList();
    }


    /**
     * Returns the live list, not a copy.
     */
    public CopyOnWriteArrayList<UpWashDevice> getWashDevices() {
        return washDevices;
    }

    /**
     * Replaces the reference, so anyone still holding the old list keeps seeing the old contents.
     */
    public void setWashDevices(CopyOnWriteArrayList<UpWashDevice> washDevices) {
        this.washDevices = washDevices;
    }


    /**
     * Reads the version from uSDKManager on each call.
     */
    public String getUSDKVersion() {
        return mUSDKManager.getuSDKVersion();
    }

    /**
     * 通过绑定信息拿到安全密钥
     */
    public void getDeviceSecurityKey(final String mac, final DeviceConfigResultCallback.DeviceConfigCallback<String> callback) throws ParameterException {
        // Checked first, so a missing callback fails fast with ParameterException before any
        // device lookup.
        if (callback == null) {
            L.e(TAG, "getDeviceSecurityKey# callback_is_null! ");
            throw new ParameterException("10000", "ResultCallBack为空.");
        }
        // The mac argument is used as the device id for the uSDK lookup.
        uSDKDevice washDevices = mUSDKDeviceManager.getDevice(mac);
        if (washDevices == null) {
            L.e(TAG, "getDeviceSecurityKey# device_is_null! ");
            // An unknown device is reported as FAIL with null data, synchronously on the caller's
            // thread.
            DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_CANNOT_GET_DEVICE_WHEN_GET_SECURITY_KEY);
            callback.onResult(result, null);
        } else {

            // 使用accessToken获取设备绑定信息
            washDevices.getDeviceBindInfo(NetConstants.accessToken, new IuSDKGetDeviceBindInfoCallback() {

                // The access token is read from NetConstants when the request starts, so it must
                // be set, for example after login, before this method is called.
                @Override
                public void onDeviceBindInfoGet(uSDKErrorConst errorConst, String deviceBindInfo) {

                    L.i(TAG, "getDeviceSecurityKey# result: " + errorConst.name() + "; device is: " + mac);
                    // Only RET_USDK_OK delivers the bind-info string as the key; any other code
                    // gives FAIL with null data, and the uSDK code itself appears only in the log.
                    if (uSDKErrorConst.RET_USDK_OK == errorConst) {
                        DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK);
                        callback.onResult(result, deviceBindInfo);
                    } else {
                        DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_CANNOT_GET_SECURITY_KEY);
                        callback.onResult(result, null);
                    }
                }
            });

        }
    }

    /**
     * Maps the device's security value to DeviceSecurityConst.
     */
    public DeviceSecurityConst getDeviceSecurityConst(String deviceId) {
        uSDKDevice usdkDevice = getDevice(deviceId);
        // A device that uSDK does not know yields UNKNOWN instead of null, so callers need no null
        // check.
        return usdkDevice != null ? DeviceSecurityConst.getUWSdkDevieStatusConst(usdkDevice.getSecurity()) : DeviceSecurityConst.UNKNOWN;
    }


}
