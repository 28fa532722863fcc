/*
 * Singleton that keeps the app's bound washers and dryers in step with the cloud account and the
 * uSDK, and drives network configuration of new devices. gainUserDevices and the bind and unbind
 * paths update the cloud list, the local UpWashDevice list and the current device, connect devices
 * to the gateway and tell NotifyCallBackManager listeners. New devices join the network by
 * SmartLink or SoftAP. observeOnlineNewDevice then polls on a worker thread and reports through a
 * Handler. bindDevice must get a security key through getSecurityKey before the cloud bind call.
 * Retry counters, the cancel flag and the found-device cache are instance fields shared by these
 * flows, and destory tears the state down and drops the singleton.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceAddress;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceLocation;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceModulesInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceTypeInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.ModulesInfoItem;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.BindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetDeviceUsersBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetUserDevicesBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ModifyDeviceInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.BindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetDeviceUsersBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.request.UWSBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.result.CommonResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.uws.HaierUWSRequest;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKGetDeviceBindInfoCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSoftApCallback;
import com.galdarix.uhome.usdk.api.interfaces.IuSDKSoftApDeviceConfigInfoCallback;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceNetTypeConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKSoftApConfigInfo;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigDescConst;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigError;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceConfigResultCallback;
import com.galdarix.uhome.wash.businesslogic.result.DeviceConfigResult;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDeviceFactory;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.UpDeviceFactory;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashSDKSmartLinkCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.DeviceSecurityConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSdkLogLevelConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.protocol.WashDeviceProtocol;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.WifiUtil;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.service.AccessTokenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备管理类，用于：1）锁定发现的新设备进行登录操作；2）获取所有设备操作权限（绑定用户操作）
 */

public class DeviceManager {
    private static final String TAG = DeviceManager.class.getSimpleName();

    /**
     * Created lazily by getInstance and set back to null by destory; after that, the next
     * getInstance builds a fresh manager and starts the SDK again in the constructor.
     */
    private static DeviceManager instance;

    /**
     * 本地可控的安定设备集合
     */
    private List<UpWashDevice> mWashDevicesList = new ArrayList<>();
    /**
     * 云端设备数据集合
     */
    private List<Device> mCloudDevicesList = new ArrayList<>();
    /**
     * Device the UI treats as selected. Most list updates reset it to element 0 of
     * mWashDevicesList, and getCurrentWashDevice falls back to that element when it is null.
     */
    private UpWashDevice mCurrentWashDevice;
    /**
     * Message codes handled by observeNewDeviceHanlder. Each searchNewDevice run sends exactly one
     * of these three: wrong network, found, or not found (a cancel also counts as not found).
     */
    private static final int MSG_FIND_NEW_DEVICE_SUCCESS = 1;
    private static final int MSG_FIND_NEW_DEVICE_FAILED = 2;
    private static final int CONFIG_NO_CONNECT_HOME_WIFI = 3;
    /**
     * Handler of the search now running. It is replaced on each observeOnlineNewDevice call and
     * set to null by releaseObserveHandler, which is why handleMessage compares itself against
     * this field.
     */
    private Handler observeNewDeviceHanlder;
    /**
     * Maps a mac to a uSDKDevice. Entries are added only when getSecurityKey succeeds, are read
     * first by getSecurityKey, and are emptied on every filterCanBindDevices pass. It is a plain
     * HashMap written from SDK callbacks.
     */
    private final Map<String, uSDKDevice> cacheFindNewDeviceMap = new HashMap<>();
    // 鉴权失败次数
    private int securityKeyFailedCount = 0;
    /**
     * Fixed code and text that bindDevice reports for every failure of the security key step,
     * whether the device was missing, the retries ran out or the request threw.
     */
    public static final String ERROR_CODE_NOT_GET_SECURITY_KEY = "0x0001";
    public static final String ERROR_DES_NOT_GET_SECURITY_KEY = DeviceConfigDescConst.CONFIG_CANNOT_GET_SECURITY_KEY.getValue();
    public static final String ERROR_CODE_NOT_FIND_DEVICE_WHEN_GET_SECURITY_KEY = "0x0002";
    public static final String ERROR_DES_NOT_FIND_DEVICE_WHEN_GET_SECURITY_KEY = DeviceConfigDescConst.CONFIG_CANNOT_GET_DEVICE_WHEN_GET_SECURITY_KEY.getValue();
    // 获取WiFi-AP SSID计数器
    private int tryGetSoftApConfigInfoCount = 0;
    // 因为分片问题硬件会多次上传配网信息成功，只需要获取到一次
    private boolean isMultipleReceiveConfigCallbackInfo = false;
    //通过softap配网方式重试配网的次数
    private int tryConfigDeviceBySoftApCount = 0;
    // 设备列表状态
    private DeviceListStatus deviceListStatus = DeviceListStatus.FAIL;
    /**
     * Set by doCancel and cleared only when a searchNewDevice thread starts. It is read by both
     * search loops and by the default branch of the SmartLink callback, where it turns a failure
     * into CANCEL.
     */
    private boolean isCancel = false;
    /**
     * Device from the first successful callback of configDeviceByNewSoftAPMode, read with
     * getuSDKDevice and reset with clearuSDKDevice. The field shares its name with the uSDKDevice
     * type.
     */
    private uSDKDevice uSDKDevice;

    private Context mContext;
    private UpDeviceFactory mDeviceFactory;

    private SPUtils shareprefUtil;

    /**
     * Protocol wrapper around the uSDK, built with the application context. It handles SDK start
     * and stop, logging, gateway, SmartLink and device lookup calls, while SoftAP calls use
     * uSDKDeviceManager and key requests go to the uSDKDevice itself.
     */
    private WashDeviceProtocol deviceProtocol;

    /**
     * Double-checked creation under the class lock. The first call constructs the manager and
     * therefore starts the SDK.
     */
    public static DeviceManager getInstance() {
        if (null == instance) {
            synchronized (DeviceManager.class) {
                if (null == instance) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the context statically from the application class, so that context must be set before
     * the first getInstance call. The SDK start result arrives through the callback, and only a
     * success sets up analytics and logging.
     */
    private DeviceManager() {
        mContext = HaierWashApplication.context;
        shareprefUtil = SPUtils.getInstance();
        mDeviceFactory = new UpWashDeviceFactory();
        deviceProtocol = WashDeviceProtocol.getInstance(mContext);
        /**
         * 初始化
         */
        deviceProtocol.startSDK(new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                switch (errorConst) {
                    case RET_USDK_OK:
                        //初始化SDK成功，调用功能
                        MobEvent.bindUSDK(mContext, deviceProtocol.getUSDKVersion());
                        if (SPUtils.getInstance().getLogSwitch()) {
                            deviceProtocol.setupLog(UWSdkLogLevelConst.ERROR, false, null);
                        } else {
                            deviceProtocol.setupLog(UWSdkLogLevelConst.NONE, false, null);
                        }
                        break;
                    default:
                        //初始化SDK失败
                        L.e(TAG, "！！！！！ 启动uSDK失败！！！！");
                        break;

                }
            }
        });

    }


    /**
     * 设备配网前的网络连接准备：
     * 注意：
     * 1.该操作用户耗时操作，存在连wifi超时的问题所以要放在子线程中执行
     * 2.自动连接智家设备wifi网络
     */

    public void autoConnectWashWifi2(final DeviceConfigResultCallback callback) {
        // Runs on a new thread so the caller returns at once while WifiUtil joins the device's
        // network. The callback is passed to WifiUtil unchanged.
        Thread autoConnectWashWifiThread = new Thread(new Runnable() {
            @Override
            public void run() {
                WifiUtil.getInstance().autoConnectWashWifi(callback);
            }
        });
        autoConnectWashWifiThread.start();
    }

    /**
     * 设备配网前的网络连接准备：
     * 注意：
     * 1.该操作用户耗时操作，存在连wifi超时的问题所以要放在子线程中执行
     * 2.自动连接到家庭网络。
     *
     * @param homeSSID 家庭网络ssid
     * @param password 家庭网络密码
     * @param callback 连接家庭网络结果回调
     */

    public void autoConnectHomeWifi(final String homeSSID, final String password, final DeviceConfigResultCallback callback) {
        // Same pattern as autoConnectWashWifi2, but it passes the home network's SSID and password
        // through to WifiUtil on its own thread.
        Thread autoConnectHomeWifiThread = new Thread(new Runnable() {
            @Override
            public void run() {
                WifiUtil.getInstance().autoConnectHomeWifi(homeSSID, password, callback);
            }
        });
        autoConnectHomeWifiThread.start();
    }


    /**
     * 获取设备安全标识
     */

    public void getSecurityKey(final String mac, final DeviceConfigResultCallback.DeviceConfigCallback<String> callback) throws ParameterException {
        // Prefers a device cached by an earlier successful key request for this mac, and otherwise
        // looks the mac up in the SDK's device list.
        uSDKDevice mDevice;
        if (null == cacheFindNewDeviceMap.get(mac)) {
            mDevice = deviceProtocol.getDevice(mac);
        } else {
            mDevice = cacheFindNewDeviceMap.get(mac);
        }
        final uSDKDevice cacheDevice = mDevice;
        // When no device is known for the mac, the callback gets FAIL at once with a null key, and
        // no SDK request is made.
        if (null == cacheDevice) {
            L.e(TAG, "getDeviceSecurityKey# device_is_null! ");
            DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_CANNOT_GET_DEVICE_WHEN_GET_SECURITY_KEY);
            callback.onResult(result, null);
        } else {
            // 锁定这个发现的设备
            cacheDevice.getDeviceBindInfo(NetConstants.accessToken, 60, new IuSDKGetDeviceBindInfoCallback() {
                @Override
                public void onDeviceBindInfoGet(uSDKErrorConst result, String key) {
                    L.i(TAG, "getDeviceSecurityKey# result: " + result.name() + "; device is: " + mac);
                    if (uSDKErrorConst.RET_USDK_OK == result) {
                        try {
                            // 鉴权成功，流程走到下一步
                            DeviceConfigResult error = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK);
                            L.i(TAG, "Get Security Key Successfully!! when try: " + securityKeyFailedCount + "times");
                            // A success resets the shared failure counter and caches the device,
                            // so a later request for the same mac skips the SDK lookup.
                            securityKeyFailedCount = 0;
                            cacheFindNewDeviceMap.put(mac, cacheDevice);
                            callback.onResult(error, key);
                        } catch (Exception e) {
                            // An exception thrown by the caller's callback is caught here and
                            // printed, not passed on.
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Counting from 0, failures 1 to 10 each sleep 500 ms on the
                            // callback's thread and raise the counter to 1 through 10 before
                            // retrying. The 11th failure sees 10 and reports FAIL, so at most 11
                            // requests are made. The counter is a field, so concurrent key
                            // requests share it.
                            if (securityKeyFailedCount >= 10) {
                                // 鉴权失败次数过多大于10次 取消鉴权
                                L.e(TAG, "Get Security Key count over limits!! when try: " + securityKeyFailedCount + "times");
                                securityKeyFailedCount = 0;
                                DeviceConfigResult error = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_CANNOT_GET_SECURITY_KEY);
                                callback.onResult(error, key);
                            } else {
                                // 失败次数增加 尝试重连
                                Thread.sleep(500);
                                securityKeyFailedCount++;
                                L.e(TAG, "Get Security Key count, when try: " + securityKeyFailedCount + "times");
                                cacheDevice.getDeviceBindInfo(NetConstants.accessToken, 60, this);
                            }
                        } catch (InterruptedException e) {
                            // An interrupt during the wait ends the retries, resets the counter
                            // and reports FAIL with whatever key came with the last failure.
                            e.printStackTrace();
                            securityKeyFailedCount = 0;
                            DeviceConfigResult error = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_CANNOT_GET_SECURITY_KEY);
                            callback.onResult(error, key);
                        }
                    }
                }

            });
        }
    }

    /**
     * 绑定单个新设备到云端
     * 重新定义：只提供用户手动锁定设备后，登录设备绑定到云端的操作。不提供单独的获取设备信息的操作
     */

    public void bindDevice(final Device device, final UIResultCallBack<UIBaseResult> callBack) {
        try {
            // Two steps: get the device's key using device.id as the mac, then hand the key to
            // confirmBindDevice. Key failures, whether reported or thrown as ParameterException,
            // all reach callBack as ERROR_CODE_NOT_GET_SECURITY_KEY.
            getSecurityKey(device.id, new DeviceConfigResultCallback.DeviceConfigCallback<String>() {
                @Override
                public void onResult(DeviceConfigResult result, String securityKey) {
                    if (result.getError() == DeviceConfigError.OK) {
                        // 获取设备安全标识成功，发起绑定操作
                        confirmBindDevice(device, securityKey, callBack);
                    } else {
                        // 获取设备安全标识失败，取消绑定操作
                        callBack.onFailed(ERROR_CODE_NOT_GET_SECURITY_KEY, ERROR_DES_NOT_GET_SECURITY_KEY);
                    }
                }
            });
        } catch (ParameterException e) {
            L.e(TAG, e.getErrCode() + "; Error Message:" + e.getMessage());
            callBack.onFailed(ERROR_CODE_NOT_GET_SECURITY_KEY, ERROR_DES_NOT_GET_SECURITY_KEY);
        }
    }

    private void confirmBindDevice(final Device device, String securityKey,
                                   final UIResultCallBack<UIBaseResult> callBack) {
        try {
            // 调用绑定接口之前更改名称
            WashingMachineBaseSetting localDevice = AutoConfigureManager.getInstance().getLocalDeviceByTypeId(device.typeInfo.typeId);
            if (null != localDevice) {
                String mac = device.id;
                if (!TextUtils.isEmpty(mac) && mac.length() >= 4) {
                    String tmpName = localDevice.getSeries() + mac.substring(mac.length() - 4);
                    if (!TextUtils.isEmpty(tmpName)) {
                        // 去除名称中的空格
                        device.name = tmpName.replaceAll(" ", "");
                    }
                }
            }
            // The request carries the id, the possibly renamed name and the key. The rename also
            // changes the caller's Device object.
            UWSBindDeviceBeanRequest request = new UWSBindDeviceBeanRequest(device.id, device.name, securityKey);
            HaierUWSRequest.getInstance(mContext).bindDevice(request,
                    new ResultCallBack<CommonResult>() {

                        @Override
                        public void onSuccess(CommonResult result) {
                            // A null result calls neither callBack method, and local state stays
                            // unchanged.
                            if (result != null) {
                                ArrayList<Device> origalDevices = new ArrayList();
                                origalDevices.add(device);
                                // Wraps the bound device and connects it to the gateway first. It
                                // is prepended only if no local device has the same id, so binding
                                // the same device again keeps a single entry.
                                List<UpWashDevice> newDevices = generateUpWashDevices(origalDevices);
                                activeWashDeviceByConnectGateway(newDevices);
                                if (!isContain(newDevices.get(0))) {
                                    mWashDevicesList.addAll(0, newDevices);
                                }
                                // Collects distinct type ids so the parameter query covers each
                                // type once. Each new device is also handed to the standby
                                // strategy.
                                List<String> typeIds = new ArrayList<>();
                                for (UpWashDevice washDevice : newDevices) {
                                    String typeID = washDevice.getUplusId();
                                    if (!typeIds.contains(typeID)) {
                                        typeIds.add(typeID);
                                    }
                                    /**
                                     * 调用待机策略，待机一台设备
                                     */
                                    StandbyStrategyManager.getInstance().invokeStandbyBindNewDevice(washDevice);
                                }
                                // Queries parameters for those types with false and a null
                                // callback. notifyDeviceParameterChange is the method here that
                                // later initialises devices of these types still marked
                                // UNINITIALIZED.
                                AutoConfigureManager.getInstance().queryDeviceParametersList(false, typeIds, null);
                                if (mWashDevicesList != null && !mWashDevicesList.isEmpty()) {
                                    // Element 0 becomes current: the new device when it was added,
                                    // and the existing first device otherwise. The saved current
                                    // mac in SPUtils is not changed here.
                                    setCurrentWashDevice(mWashDevicesList.get(0));
                                }
                                NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
                                // Only retCode and retInfo from the cloud result are passed to the
                                // UI.
                                UIBaseResult uiBaseResult = new UIBaseResult();
                                uiBaseResult.retCode = result.retCode;
                                uiBaseResult.retInfo = result.retInfo;
                                callBack.onSuccess(uiBaseResult);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            callBack.onFailed(resultCode, resultMessage);
                        }
                    });

        } catch (ParameterException e) {
            // Request-building errors and cloud failures pass through with their own codes, unlike
            // key failures, which are all mapped to 0x0001.
            callBack.onFailed(e.getErrCode(), e.getMessage());
        }
    }

    /**
     * 将已经登录成功的设备绑定到家庭用户<p>
     * 注意：该接口是多台绑定的接口，目前未使用，所以该接口标注未废弃状态，勿使用
     *
     * @param devices          可操作设备列表
     * @param uiResultCallBack 绑定结果回调
     */
    @Deprecated
    public void bindDeviceList(final List<Device> devices,
                               final UIResultCallBack<UIBaseResult> uiResultCallBack) {
        // Binds several devices in one cloud call, with no key step. Unlike confirmBindDevice, it
        // prepends every device without an id check and updates local state even when the result
        // is null. Only a non-null result reaches the callback and triggers updateDevicesOfUser.
        BindDeviceBeanRequest bindDeviceRequest = new BindDeviceBeanRequest(devices);
        try {
            HaierOpenApiV2Request.getInstance(mContext).bindDevice(bindDeviceRequest,
                    new ResultCallBack<BindDeviceBeanResult>() {

                        @Override
                        public void onSuccess(BindDeviceBeanResult result) {

                            List<UpWashDevice> newDevices = generateUpWashDevices(devices);
                            activeWashDeviceByConnectGateway(newDevices);
                            mWashDevicesList.addAll(0, newDevices);
                            List<String> typeIds = new ArrayList<>();
                            for (UpWashDevice washDevice : newDevices) {
                                String typeID = washDevice.getUplusId();
                                if (!typeIds.contains(typeID)) {
                                    typeIds.add(typeID);
                                }
                                /**
                                 * 调用待机策略，待机一台设备
                                 */
                                StandbyStrategyManager.getInstance().invokeStandbyBindNewDevice(washDevice);
                            }
                            AutoConfigureManager.getInstance().queryDeviceParametersList(false, typeIds, null);
                            if (mWashDevicesList != null && !mWashDevicesList.isEmpty()) {
                                setCurrentWashDevice(mWashDevicesList.get(0));
                            }
                            NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
                            if (result != null) {
                                UIBaseResult uiBaseResult = new UIBaseResult();
                                uiBaseResult.retCode = result.retCode;
                                uiBaseResult.retInfo = result.retInfo;
                                uiResultCallBack.onSuccess(uiBaseResult);
                                updateDevicesOfUser();
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            uiResultCallBack.onFailed(resultCode, resultMessage);
                        }

                    });

        } catch (ParameterException e) {
            // With a null callback the build error is dropped; otherwise it is reported with an
            // empty code.
            if (null != uiResultCallBack)
                uiResultCallBack.onFailed("", e.getMessage());
        }
    }

    /**
     * 从家庭用户设备列表删除已绑定成功的设备。
     *
     * @param deviceId 设备guid
     * @param callBack 删除结果回调
     * @throws ParameterException 绑定参数错误异常
     */

    public void unbindDevice(final String deviceId, final ResultCallBack<BaseResult> callBack) throws ParameterException {
        // The caller must handle a ParameterException thrown while the request is built. The cloud
        // outcome comes back through callBack.
        UnBindDeviceBeanRequest request = new UnBindDeviceBeanRequest(deviceId);
        HaierOpenApiV2Request.getInstance(mContext).unBindDevice(request, new ResultCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (result != null) {
                    // Local state changes only when both result and callBack are non-null. The
                    // device is then disconnected and removed, the selection is moved if needed,
                    // listeners are notified, and the account sync runs after callBack.
                    if (null != callBack) {
                        /**
                         * 已绑定成功，则从本地缓存列表删除该设备
                         */
                        UpWashDevice unbindDevice = findWashDeviceByMac(deviceId);
                        unbindDevice.disConnect(null);
                        mWashDevicesList.remove(unbindDevice);
                        // The current device is changed when the unbound device is the current one
                        // or its id matches the saved device mac.
                        if (unbindDevice == mCurrentWashDevice || TextUtils.equals(unbindDevice.getDeviceId(), shareprefUtil.getCurrentDeviceMac())) {
                            // Falls back to the new first device, or null, and saves its id, or an
                            // empty string, as the current mac. For example, with list [A, B] and
                            // A current, unbinding A makes B current and stores B's id.
                            setCurrentWashDevice(mWashDevicesList.isEmpty() ? null : mWashDevicesList.get(0));
                            shareprefUtil.setCurrentDeviceMac(null == mCurrentWashDevice ? "" : mCurrentWashDevice.getDeviceId());
                        }
                        NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
                        callBack.onSuccess(result);
                        updateDevicesOfUser();
                    }
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if (null != callBack)
                callBack.onFailed(resultCode, resultMessage);
            }
        });

    }

    /**
     * Sends the current user's id and a fixed type of 2 to the auto-config updateUserInfo call.
     * The outcome is only logged, and a ParameterException is printed. UserManager must have a
     * current user with base info.
     */
    public void updateDevicesOfUser() {
        User currentUser = UserManager.getInstance().getCurrentUser();
        String userId = currentUser.getUserBase().getUserid();
        int type = 2;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", String.valueOf(type));
        try {
            HaierAutoConfigApiRequest.getInstance(HaierWashApplication.context).updateUserInfo(map, new ResultCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    L.i(TAG, "updateDevicesOfUser success");
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    L.e(TAG, "updateDevicesOfUser faile, resultCode:" + resultCode + "\nresultMessage: " + resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnects each non-null local device with a null callback. The list and the current device
     * stay as they are.
     */
    public void disConnectAllDevices() {
        if (null != mWashDevicesList && !mWashDevicesList.isEmpty()) {
            for (UpWashDevice washDevice : mWashDevicesList) {
                if (null != washDevice) {
                    washDevice.disConnect(null);
                }
            }
        }
    }

    /**
     * 从云端拉取家庭下所有设备列表，该列表包含了在线离线所有设备
     * <p>
     * 注意：设备列表中包含非安定的设备，所以不能直接转换成可操作的设备列表
     *
     * @param callback 云端设备列表回调
     */
    public void gainUserDevices(final ResultCallBack<GetUserDevicesBeanResult> callback) {
        try {
            // Status is LOADING while the request is open, then OK or FAIL. A null result leaves
            // it at LOADING and calls no callback method.
            setDeviceListStatus(DeviceListStatus.LOADING);
            GetUserDevicesBeanRequest request = new GetUserDevicesBeanRequest();
            HaierOpenApiV2Request.getInstance(mContext).gainUserDevices(request,
                    new ResultCallBack<GetUserDevicesBeanResult>() {

                        @Override
                        public void onSuccess(GetUserDevicesBeanResult result) {
                            if (result != null) {
                                List<Device> cloudDevices = result.devices;
                                List<Device> selectWashCloudDevices = new ArrayList<>();
                                List<String> typeIds = new ArrayList<>();
                                for (Device selectWash : cloudDevices) {
                                    // Skips null entries and entries without typeInfo before
                                    // anything reads mainType.
                                    if (selectWash == null || selectWash.typeInfo == null) {
                                        continue;
                                    }
                                    L.i(TAG, "用户下设备信息：" + selectWash.toString());
                                    try {
                                        // mainType is parsed as base 16, so "0a" gives 10. It must
                                        // equal the id of the pulsator washer, drum washer or
                                        // dryer constant, and any other type is dropped. A value
                                        // that is not hex throws; the error is logged and the
                                        // device is skipped.
                                        int deviceType = Integer.parseInt(selectWash.typeInfo.mainType, 16);
                                        if ((uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE.getId() != deviceType
                                                && uSDKDeviceTypeConst.DRUM_WASHING_MACHINE.getId() != deviceType
                                                && uSDKDeviceTypeConst.DRYER.getId() != deviceType)) {
                                            continue;
                                        }
                                        selectWashCloudDevices.add(selectWash);
                                        String typeID = selectWash.typeInfo.typeId;
                                        if (!typeIds.contains(typeID)) {
                                            typeIds.add(typeID);
                                        }
                                    } catch (Exception e) {
                                        L.e(TAG, "设备类型无效，无法识别此设备类型：" + selectWash.typeInfo.mainType);
                                    }
                                }
                                // The cloud list keeps only the selected washer types, while the
                                // full result still goes to the callback.
                                updateCloudDevices(selectWashCloudDevices);
                                List<UpWashDevice> washDevices = generateUpWashDevices(selectWashCloudDevices);
                                activeWashDeviceByConnectGateway(washDevices);
                                // Stores this new list object itself, so the previous list is no
                                // longer held and its devices are not disconnected here. When the
                                // new list is empty, the old current device stays set.
                                setWashDevicesList(washDevices);
                                AutoConfigureManager.getInstance().queryDeviceParametersList(false, typeIds, null);
                                if (null != washDevices && !washDevices.isEmpty()) {
                                    setCurrentWashDevice(washDevices.get(0));
                                }
                                setDeviceListStatus(DeviceListStatus.OK);
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            setDeviceListStatus(DeviceListStatus.FAIL);
                            callback.onFailed(resultCode, resultMessage);
                        }
                    });
        } catch (ParameterException e) {
            setDeviceListStatus(DeviceListStatus.FAIL);
            callback.onFailed("", e.getMessage());
        }
    }

    /**
     * 激活设备到uSDK本地，包括连接到网关等
     *
     * @param washDevices
     */

    private void activeWashDeviceByConnectGateway(final List<UpWashDevice> washDevices) {
        // Builds one uSDKDeviceInfo per device from its id and uplusId, with false as the third
        // argument.
        List<uSDKDeviceInfo> needConnectDevices = new ArrayList<>();
        for (UpWashDevice washDevice : washDevices) {
            needConnectDevices.add(new uSDKDeviceInfo(washDevice.getDeviceId(), washDevice.getUplusId(), false));
        }
        // Fetches the access token only when the global one is null. The value is kept in
        // NetConstants for later calls such as getSecurityKey.
        if (null == NetConstants.accessToken) {
            AccessTokenResultDO result = AccessTokenManager.getInstance().getToken();
            NetConstants.accessToken = result.getUhome_access_token();
        }
        deviceProtocol.connectToGateway(NetConstants.accessToken, needConnectDevices, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                // 设备刷新注册到uSDK
                L.i(TAG, "connectToGateway#连接网关结果：" + errorConst.name());
                // Runs whatever the gateway result is, so each wrapper is refreshed with the SDK's
                // current device object for its id.
                for (UpWashDevice washDevice : washDevices) {
                    uSDKDevice uSDKDevice = deviceProtocol.getDevice(washDevice.getDeviceId());
                    washDevice.updateUSDKDevice(uSDKDevice);
                }
            }
        });
    }


    public List<UpWashDevice> generateUpWashDevices(List<Device> devices) {
        // Each input device yields one wrapper, in the same order, even when initDeviceParameters
        // fails. Only a successful init marks the wrapper SUCCESS_INIT.
        List<UpWashDevice> generateDevices = new ArrayList<>();
        for (Device cloud : devices) {
            UpWashDevice washDevice = new UpWashDevice(cloud);
            generateDevices.add(washDevice);
            boolean success = washDevice.initDeviceParameters();
            // 初始化联动规则参数值和UI折叠栏参数值
            if (success) {
                /**
                 * 参数初始化后，重设参数初始化标志位成功
                 */
                washDevice.setParamInitStatus(UpWashDeviceParamInitStatus.SUCCESS_INIT);
            }
        }
        return generateDevices;
    }

    public void notifyDeviceParameterChange(List<String> typeIds) {
        // For each given type, initialises matching local devices still UNINITIALIZED and notifies
        // listeners once per device that succeeds. A repeated typeId does nothing more, because
        // the first pass moves matches to SUCCESS_INIT, and an empty typeId matches nothing.
        for (String typeId : typeIds) {
            // Locks the list object held at this moment, which setWashDevicesList or
            // gainUserDevices can later replace.
            synchronized (mWashDevicesList) {
                for (UpWashDevice washDevice : mWashDevicesList) {
                    if (!TextUtils.isEmpty(typeId) && washDevice != null && typeId.equals(washDevice.getUplusId())) {
                        // 初始化联动规则参数值和UI折叠栏参数值
                        //找出属于自己的设备参数数据，并且参数未初始化过
                        if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.UNINITIALIZED) {
                            boolean success = washDevice.initDeviceParameters();
                            if (success) {
                                washDevice.setParamInitStatus(UpWashDeviceParamInitStatus.SUCCESS_INIT);
                                NotifyCallBackManager.getInstance().onDeviceParameterChange(washDevice);
                            }
                        }

                    }
                }
            }

        }
    }

    private void markOneDeviceAsCurrentDevice() {
        List<UpWashDevice> washDevices = mWashDevicesList;
        if (null != washDevices && null != washDevices.get(0)) {
            // 有MAC地址的情况下标记这个设备为当前设备
            if (!TextUtils.isEmpty(shareprefUtil.getCurrentDeviceMac())) {
                for (UpWashDevice washDevice : washDevices) {
                    if (TextUtils.equals(washDevice.getDeviceId(), shareprefUtil.getCurrentDeviceMac())) {
                        setCurrentWashDevice(washDevice);
                        break;
                    }
                }
            } else {
                // mac地址为空，取第一个为当前设备
                UpWashDevice markDevice = washDevices.get(0);
                shareprefUtil.setCurrentDeviceMac(markDevice.getDeviceId());
                setCurrentWashDevice(markDevice);
            }
        } else {
            L.e("无法标记当前的设备，设备列表为空");
        }
    }

    /**
     * 修改home中设备的名称
     *
     * @param newDeviceName
     * @param deviceId
     * @param callBack
     * @throws ParameterException
     */

    public void modifyDeviceName(String newDeviceName, final String deviceId, final UIResultCallBack<UIBaseResult> callBack) throws ParameterException {
        // Renames only in the cloud; the local UpWashDevice and Device objects keep their old
        // name. A null result calls no callback method. The method takes the name first and the id
        // second, while the request takes the id first.
        HaierOpenApiV2Request.getInstance(mContext).modifyDeviceNickName(new ModifyDeviceInfoBeanRequest(deviceId, newDeviceName), new ResultCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (result != null) {
                    UIBaseResult r = new UIBaseResult(result.retCode, result.retInfo);
                    callBack.onSuccess(r);
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                callBack.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * 查询设备下的用户
     *
     * @param deviceId      设备guid
     * @param resultCallBack 结果回调
     */

    public void queryUsersOfCurrentDevice(String deviceId, final ResultCallBack<GetDeviceUsersBeanResult> resultCallBack) throws ParameterException {
        // Passes the cloud answer through, null included, and logs both outcomes at error level.
        // deviceId need not be the current device.
        GetDeviceUsersBeanRequest request = new GetDeviceUsersBeanRequest(deviceId);
        HaierOpenApiV2Request.getInstance(mContext).gainDevcieUsers(request, new ResultCallBack<GetDeviceUsersBeanResult>() {
            @Override
            public void onSuccess(GetDeviceUsersBeanResult result) {
                Log.e(TAG, null == result ? "result is null" : result.toString());
                resultCallBack.onSuccess(result);
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                Log.e(TAG, resultCode + ":" + resultMessage);
                resultCallBack.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * 更新云端设备列表
     *
     * @param newDevices 最新获取的设备列表
     */
    private synchronized void updateCloudDevices(List<Device> newDevices) {
        // Clears and refills the same list object under the manager's monitor, so holders of
        // getCloudDevicesList see the new contents.
        mCloudDevicesList.clear();
        mCloudDevicesList.addAll(newDevices);
    }

    /**
     * 更新本地uSDK设备列表
     *
     * @param newDevices 最新获取的设备列表
     */
    private synchronized void updateWashDevices(List<UpWashDevice> newDevices) {
        mWashDevicesList.clear();
        mWashDevicesList.addAll(newDevices);
    }

    /**
     * True only for the pulsator washer, drum washer and dryer types; a null device gives false.
     */
    private boolean isWashDevice(uSDKDevice device) {
        boolean isWash = false;
        if (null != device) {
            switch (device.getType()) {
                case PULSATOR_WASHING_MACHINE:
                case DRUM_WASHING_MACHINE:
                case DRYER:
                    isWash = true;
                    break;
            }
        }
        return isWash;
    }

    /**
     * Matches by device id equality; a null device gives false.
     */
    private boolean isContain(UpWashDevice device) {
        boolean contained = false;
        if (null != device) {
            for (UpWashDevice dd : mWashDevicesList) {
                if (dd.getDeviceId().equals(device.getDeviceId())) {
                    contained = true;
                    break;
                }
            }
        }
        return contained;
    }

    /**
     * A device passes only if it is on the local network and its status is neither OFFLINE nor
     * CONNECTING. Each rejection is logged with the device id.
     */
    private boolean isOnlineAndLocalDevice(uSDKDevice device) {
        boolean isOnline = false;
        if (device.getNetType() != uSDKDeviceNetTypeConst.NET_LOCAL) {
            L.e(TAG, " 设备：" + device.getDeviceId() + "不是本地设备!");
        } else if (device.getStatus() == uSDKDeviceStatusConst.STATUS_OFFLINE) {
            L.e(TAG, " 设备：" + device.getDeviceId() + "不是在线设备!");
        } else if (device.getStatus() == uSDKDeviceStatusConst.STATUS_CONNECTING) {
            L.e(TAG, " 设备：" + device.getDeviceId() + "不是在线设备!");
        } else {
            isOnline = true;
        }
        return isOnline;
    }

    /**
     * 获取登录成功的本地uSDK设备列表
     *
     * @return 本地设备
     */
    public List<UpWashDevice> getLocalWashDevicesList() {
        // Returns the live list, not a copy, so callers see later changes and their own edits
        // change the manager's state.
        return mWashDevicesList;
    }

    /**
     * 设置本地设备的更新
     *
     * @param mWashDevicesList 本地设备
     */
    public void setWashDevicesList(List<UpWashDevice> mWashDevicesList) {
        // Replaces the reference rather than copying, so the caller's later edits to that list
        // show up here.
        this.mWashDevicesList = mWashDevicesList;
    }

    /**
     * 从服务器获取的用户下所有设备列表
     *
     * @return 服务器设备
     */
    public List<Device> getCloudDevicesList() {
        return mCloudDevicesList;
    }

    public void setCloudDevicesList(List<Device> mCloudDevicesList) {
        this.mCloudDevicesList = mCloudDevicesList;
    }

    private boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * 获取当前被选中的uWash设备
     *
     * @return 被选中设备
     */
    public UpWashDevice getCurrentWashDevice() {
        // When nothing is selected, the first local device becomes current and stays current. With
        // an empty list the result is null.
        if (null == mCurrentWashDevice && null != getLocalWashDevicesList() && getLocalWashDevicesList().size() > 0) {
            mCurrentWashDevice = getLocalWashDevicesList().get(0);
        }
        return mCurrentWashDevice;
    }

    /**
     * 设置当前选中的uWash设备
     *
     * @param mCurrentWashDevice 选中的设备
     */
    public void setCurrentWashDevice(UpWashDevice mCurrentWashDevice) {
        // Only sets the field. The saved current mac in SPUtils is written separately, as
        // unbindDevice does.
        this.mCurrentWashDevice = mCurrentWashDevice;
    }

    /**
     * 寻找已经绑定在云端的同TypeId的设备集合
     *
     * @param typeId 设备类型的TypeId
     * @return 同类型设备集合
     */
    public List<UpWashDevice> findWashListByTypeId(String typeId) {
        // Compares typeId with each device's uplusId. An empty or null typeId gives an empty list,
        // and the result is always a new list.
        L.i(TAG, "findWashListByTypeId# 通过Typeid找到washDevice");
        List<UpWashDevice> select = new ArrayList<>();

        for (UpWashDevice washDevice : mWashDevicesList) {
            if (!TextUtils.isEmpty(typeId) && typeId.equals(washDevice.getUplusId())) {
                select.add(washDevice);
            }
        }
        L.i(TAG, "findWashListByTypeId# 找到设备列表信息：" + select.toString());
        return select;
    }

    /**
     * 寻找已经绑定在云端的同mac的设备
     *
     * @param mac 设备mac地址
     * @return 选中的设备
     */
    public UpWashDevice findWashDeviceByMac(String mac) {
        // Returns the first device whose id equals mac, or null when none matches or mac is empty.
        UpWashDevice device = null;
        for (UpWashDevice tmp : mWashDevicesList) {
            if (!TextUtils.isEmpty(mac) && mac.equals(tmp.getDeviceId())) {
                device = tmp;
                L.i(TAG, "findWashDeviceByMac# 通过mac: " + mac + ",找到washDevice");
                break;
            }
        }
        return device;
    }

    /**
     * 使用smartLink模式来配置新设备入网
     *
     * @param ssid        家庭网络的ssid
     * @param password    家庭网络的password
     * @param callback    配置结果的回调
     */

    public void configDeviceBySmartLinkMode(final String ssid, final String password,
                                            final DeviceConfigResultCallback.DevicePromoteResultCallback callback) {

        // Starts SmartLink with the home network and 60 as the timeout argument. A Device is
        // passed on only for an OK result on a washer type; every other outcome passes null.
        deviceProtocol.configDeviceBySmartLink(ssid, password, 60, new WashSDKSmartLinkCallback() {
            @Override
            public void onSmartLinkCallback(UpWashDevice onLineDevice, UWSDKErrorConst smartLinkResult) {
                L.e("smartlink配置结束，结果=" + smartLinkResult.getErrorConst().getValue());
                switch (smartLinkResult) {
                    case RET_USDK_OK:
                        DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK);
                        L.e("配置成功！！！");
                        // An OK for a device that is not a washer type is reported as FAIL.
                        if (isWashDevice(onLineDevice.getmUSDKDevice())) {
                            Device device = uSDKDevice2CloudDevice(onLineDevice.getmUSDKDevice());
                            callback.onResult(result, device);
                        } else {
                            result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_FAIL);
                            L.e("smartlink配置失败！失败信息:" + result.getDescription());
                            callback.onResult(result, null);
                        }
                        break;
                    case ERR_USDK_TIMEOUT:
                        // Timeout has its own result, apart from plain failure, so the caller can
                        // treat it as an uncertain outcome.
                        result = new DeviceConfigResult(DeviceConfigError.TIMEOUT, DeviceConfigDescConst.CONFIG_INFO_TIMEOUT);
                        L.e("smartlink配置超时（可能成功或失败）！");
                        callback.onResult(result, null);
                        break;
                    case ERR_USDK_SMARTCONFIG_BE_CANCELED:
                        result = new DeviceConfigResult(DeviceConfigError.CANCEL, DeviceConfigDescConst.CONFIG_SMARTLING_CANCEL);
                        L.e("smartlink配置方式取消！");
                        callback.onResult(result, null);
                        break;
                    default:
                        // isCancel is cleared only when a search thread starts, so a cancel from
                        // before this configuration still turns a failure into CANCEL.
                        if (isCancel) {
                            result = new DeviceConfigResult(DeviceConfigError.CANCEL, DeviceConfigDescConst.CONFIG_SMARTLING_CANCEL);
                            L.e("smartlink配置方式取消！");
                            callback.onResult(result, null);
                        } else {
                            result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_FAIL);
                            L.e("smartlink配置失败！失败信息:" + result.getDescription());
                            callback.onResult(result, null);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 让正在进行smartlink配网的设备立刻转为softap配网模式
     *
     * @param callback
     */
    public void smartlinkAutoTurnToSoftAp(final DeviceConfigResultCallback callback) {
        // Stops SmartLink on a new thread. It reports OK with the SmartLink-cancel description
        // whatever stop result arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                deviceProtocol.stopSmartLinkConfig(new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        L.e("取消smartlink配置设备=" + errorConst.getErrorConst().name());
                        DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_SMARTLING_CANCEL);
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * 新SoftAp配网方式
     *
     * @param ssid
     * @param password
     * @param callback
     */
    public void configDeviceByNewSoftAPMode(String ssid, String password, final DeviceConfigResultCallback callback) {
        // SoftAP setup with the router credentials, security off, 90 as the timeout, and the timer
        // not kept valid in the background.
        uSDKSoftApConfigInfo softApConfigInfo = new uSDKSoftApConfigInfo.Builder()
                .routerInfo(ssid, password)
                .security(false)
                .configTimeout(90)
                .timerValidInBackground(false)
                .builder();
        // These counters are reset on each call and shared with configDeviceBySoftAP.
        tryConfigDeviceBySoftApCount = 0;
        isMultipleReceiveConfigCallbackInfo = false;
        uSDKDeviceManager.getSingleInstance().configDeviceBySoftAp(softApConfigInfo, new IuSDKSoftApCallback() {
            @Override
            public void onSoftApConfigCallback(uSDKDevice device, uSDKErrorConst errorConst) {
                switch (errorConst) {
                    case RET_USDK_OK:
                        // Only the first OK is stored, through the singleton, as the configured
                        // device; repeats are logged and dropped. No result reaches callback on
                        // OK: its success report comes from sendConfigInfoSuccess.
                        if (isMultipleReceiveConfigCallbackInfo) {
                            L.e("softap配置成功！！！（usdk重复上报了配置成功的信息，APP需忽略）");
                        } else {
                            tryConfigDeviceBySoftApCount = 0;
                            isMultipleReceiveConfigCallbackInfo = true;
                            DeviceManager.getInstance().setuSDKDevice(device);
                            L.e("softap配置成功！！！uSDKDevice=" + DeviceManager.getInstance().getuSDKDevice().toString());
                        }
                        break;
                    default://如果上报配置失败，则最多重试10次，确定唯一结果
                        // Each failure waits 500 ms on the callback's thread and retries with the
                        // same config and this callback. Counting from 0, failures 1 to 9 retry
                        // and the 10th reports FAIL with CONFIG_INFO_ISNULL, so there are at most
                        // 10 attempts. A failure also clears the duplicate flag, so a later OK is
                        // stored again.
                        tryConfigDeviceBySoftApCount += 1;
                        isMultipleReceiveConfigCallbackInfo = false;
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (tryConfigDeviceBySoftApCount >= 10) {
                            DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_ISNULL);
                            L.e(tryConfigDeviceBySoftApCount + "softap配置失败,uSDKErrorConst=" + errorConst.name());
                            tryConfigDeviceBySoftApCount = 0;
                            callback.onResult(result);
                        } else {
                            uSDKDeviceManager.getSingleInstance().configDeviceBySoftAp(softApConfigInfo, this);
                        }
                        break;
                }
            }

            @Override
            public void sendConfigInfoSuccess() {
                // Reported when the SDK says the config info was sent. This is the only OK this
                // flow passes to callback.
                DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_SEND_SUCCESS);
                L.e("softAp发送配置信息成功！");
                callback.onResult(result);
            }
        });

    }

    /**
     * 使用SoftAP模式配置新设备入网
     *
     * @param ssid         家庭网络
     * @param password     家庭网络密码
     * @param callback     配置结果的回调
     */

    public void configDeviceBySoftAPMode(final String ssid, final String password,
                                         final DeviceConfigResultCallback callback) {
        // Two steps: read the device's config info, fill in the home SSID and password, then send
        // it with configDeviceBySoftAP.
        tryGetSoftApConfigInfoCount = 0;
        uSDKDeviceManager.getSingleInstance().getSoftApDeviceConfigInfo(new IuSDKSoftApDeviceConfigInfoCallback() {
            @Override
            public void onSoftApDeviceConfigInfoCallback(uSDKErrorConst errorConst, uSDKDeviceConfigInfo configInfo) {
                switch (errorConst) {
                    case RET_USDK_OK:
                        L.e(TAG + "成功获取uSDK Config信息： " + configInfo.toString());
                        L.e(TAG + "**** 准备下发配置SSID：" + ssid);
                        tryGetSoftApConfigInfoCount = 0;
                        // Changes the info object in place and passes it on. The SSID and password
                        // are the caller's values, unchanged.
                        configInfo.setApSid(ssid);
                        configInfo.setApPassword(password);
                        configDeviceBySoftAP(configInfo, callback);
                        break;

                    default:
                        // A failed read waits 500 ms and retries, with at most 10 attempts. After
                        // that it reports FAIL with CONFIG_INFO_ISNULL and never calls
                        // configDeviceBySoftAP.
                        tryGetSoftApConfigInfoCount += 1;
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (tryGetSoftApConfigInfoCount >= 10) {
                            DeviceConfigResult configResult = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_ISNULL);
                            L.e("获取不到configInfo 信息，配置失败,uSDKErrorConst=" + errorConst.name());
                            tryGetSoftApConfigInfoCount = 0;
                            callback.onResult(configResult);
                        } else {
                            uSDKDeviceManager.getSingleInstance().getSoftApDeviceConfigInfo(this);
                        }
                        break;
                }
            }
        });

    }

    private void configDeviceBySoftAP(uSDKDeviceConfigInfo configInfo, final DeviceConfigResultCallback callback) {
        // Resets the counters shared with configDeviceByNewSoftAPMode. Unlike that flow, the first
        // OK is passed to callback as CONFIG_INFO_OK.
        tryConfigDeviceBySoftApCount = 0;
        isMultipleReceiveConfigCallbackInfo = false;
        uSDKDeviceManager.getSingleInstance().configDeviceBySoftAp(configInfo, new IuSDKCallback() {
            @Override
            public void onCallback(uSDKErrorConst errorConst) {
                switch (errorConst) {
                    case RET_USDK_OK:

                        // Later OK reports are ignored until a failure clears the flag.
                        if (isMultipleReceiveConfigCallbackInfo) {
                            L.e("softap配置成功！！！（usdk重复上报了配置成功的信息，APP需忽略）");
                        } else {
                            tryConfigDeviceBySoftApCount = 0;
                            isMultipleReceiveConfigCallbackInfo = true;
                            DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK);
                            L.e("softap配置成功！！！");
                            callback.onResult(result);
                        }
                        break;
                    default://如果上报配置失败，则最多重试10次，确定唯一结果
                        // Failures are handled as in the new flow: a 500 ms wait, a retry with the
                        // same info, and FAIL with CONFIG_INFO_FAIL on the 10th failure.
                        tryConfigDeviceBySoftApCount += 1;
                        isMultipleReceiveConfigCallbackInfo = false;
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (tryConfigDeviceBySoftApCount >= 10) {
                            DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_FAIL);
                            L.e("softap配置失败,uSDKErrorConst=" + errorConst.name());
                            tryConfigDeviceBySoftApCount = 0;
                            callback.onResult(result);
                        } else {
                            uSDKDeviceManager.getSingleInstance().configDeviceBySoftAp(configInfo, this);
                        }

                        break;
                }
            }
        });
    }

    /**
     * 在家庭网络下查找可绑定的新上线设备
     *
     * @param homeSSID       家庭网络ssid
     * @param configTypeEnum 配网方式
     * @param callback       配置发现新设备结果的回调
     */
    @SuppressLint("HandlerLeak")
    public void observeOnlineNewDevice(final String homeSSID, final ConfigTypeEnum configTypeEnum, final DeviceConfigResultCallback.DevicePromoteResultCallback callback) {
        // Drops any earlier search handler first and removes its pending messages.
        releaseObserveHandler();
        // A no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one. Results then reach callback on that thread.
        observeNewDeviceHanlder = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // An older handler, still used by its worker thread, ignores its messages because
                // it is no longer the current one.
                if (this != observeNewDeviceHanlder) {
                    return;
                }
                switch (msg.what) {
                    case MSG_FIND_NEW_DEVICE_SUCCESS://找到新设备消息
                        L.e("observeNewDeviceHanlder# find new devices MSG_FIND_NEW_DEVICE_SUCCESS *** ");
                        // The list was built by filterCanBindDevices on the search thread and
                        // holds at least one device.
                        List<Device> newDevices = (List<Device>) msg.obj;
                        DeviceConfigResult configResult = new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_BIND_FIND_NEW_DEVICES);
                        L.e("findAndBindNewDevice#发现有新的设备：newDevices" + newDevices.toString());
                        callback.onResult(configResult, newDevices);
                        // Each outcome releases the handler, so a search reports at most once.
                        releaseObserveHandler();
                        break;
                    case MSG_FIND_NEW_DEVICE_FAILED://未找到新设备
                        L.e("observeNewDeviceHanlder# find new devices MSG_FIND_NEW_DEVICE_FAILED *** ");
                        DeviceConfigResult result = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_NO_FIND_NEW_DEVICES);
                        callback.onResult(result, null);
                        releaseObserveHandler();
                        break;
                    case CONFIG_NO_CONNECT_HOME_WIFI://未连接到家庭wifi
                        L.e("observeNewDeviceHanlder# find new devices CONFIG_NO_CONNECT_HOME_WIFI *** ");
                        DeviceConfigResult wifi = new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_NO_CONNECT_HOME_WIFI);
                        callback.onResult(wifi, null);
                        releaseObserveHandler();
                        break;
                }
            }
        };
        // Must run after the handler is assigned, because searchNewDevice captures the field when
        // called.
        searchNewDevice(homeSSID,configTypeEnum);
    }



    /**
     * One immediate pass of the filter the search uses, with no waiting. It also empties
     * cacheFindNewDeviceMap.
     */
    public List<Device> getCanBindDevice(){
        List<uSDKDevice> sdkDevices = deviceProtocol.getDeviceList();
        return filterCanBindDevices(sdkDevices);
    }


    /**
     * Removing pending messages and clearing the field stop both queued and later results of the
     * current search.
     */
    public void releaseObserveHandler() {
        if (null != observeNewDeviceHanlder) {
            observeNewDeviceHanlder.removeCallbacksAndMessages(null);
        }
        observeNewDeviceHanlder = null;
    }


    private void searchNewDevice(String homeSSID, final ConfigTypeEnum configTypeEnum) {
        // Captured now, so the thread keeps posting to this search's handler even after a newer
        // search replaces the field.
        final Handler handler = observeNewDeviceHanlder;
        Thread observeNewDeviceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                isCancel = false;
                // 第一步 连接家庭网络
                L.e("searchNewDevice 第一步：连接家庭wifi");

                // Waits 5 s before checking the network.
                sleep(5000);
                // In AUTOCONNECT mode both passes only sleep 1 s, adding 2 s with no SSID check.
                // Otherwise the first pass compares the connected SSID with homeSSID and either
                // reports CONFIG_NO_CONNECT_HOME_WIFI and stops, or breaks, so the second pass
                // never runs.
                for (int i = 1; i <= 2; i++) {
                    if (isCancel) {
                        break;
                    }
                    if (configTypeEnum == ConfigTypeEnum.AUTOCONNECT) {//自动连接不检测当前连接的wifi
                        sleep(1000);
                        continue;
                    }
                    String ssid = WifiUtil.getInstance().getConnectedSSID();
                    L.e("当前连接的ssid=" + ssid + ",家庭wifi=" + homeSSID);

                    if (!TextUtils.equals(ssid, homeSSID)) {
                        handler.sendEmptyMessage(CONFIG_NO_CONNECT_HOME_WIFI);
                        return;
                    }
                    break;
                }
                // 第二步 获取改家庭下的WasherDevice
                L.e("searchNewDevice 第二步：获取改家庭wifi(" + homeSSID + ")下的设备");
                boolean isFindDevice = false;
                // Polls the SDK device list up to 51 times, i from 0 to 50, sleeping 1 s after
                // each empty pass. With the 5 s start, the worst case is about 56 s plus poll
                // time, and 2 s more in AUTOCONNECT mode.
                for (int i = 0; i <= 50 && !isFindDevice; i++) {
                    // A cancel leaves the loop with nothing found, so it is then reported as
                    // MSG_FIND_NEW_DEVICE_FAILED.
                    if (isCancel) {
                        break;
                    }
                    L.e("observeNewDeviceRunnable# 第" + i + "次发现设备");
                    List<uSDKDevice> sdkDevices = deviceProtocol.getDeviceList();
                    List<Device> finds = filterCanBindDevices(sdkDevices);
                    if (finds.size() > 0) {
                        isFindDevice = true;
                        final Message msg = handler.obtainMessage(MSG_FIND_NEW_DEVICE_SUCCESS);
                        msg.obj = finds;
                        L.e("observeNewDeviceRunnable# 发现新需要绑定的设备，发送message通知");
                        msg.sendToTarget();
                    } else {
                        sleep(1000);
                    }
                }
                if (!isFindDevice) {
                    handler.sendEmptyMessage(MSG_FIND_NEW_DEVICE_FAILED);
                }
            }
        });
        observeNewDeviceThread.start();
    }

    /**
     * 外部调用取消配置
     */
    public void doCancel() {
        // Setting the flag stops the search loops at their next check and makes SmartLink failures
        // report CANCEL. SmartLink is also stopped, and the stop result is only logged.
        isCancel = true;
        deviceProtocol.stopSmartLinkConfig(new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                L.e("取消smartlink配置设备=" + errorConst.getErrorConst().name());
            }
        });
    }

    /**
     * 从SDk获取的本地设备中发现可绑定云端的设备
     * <p>
     * 1.安定在线本地设备
     * 2.过滤Home设备列表中已经存在的设备
     *
     * @return 可绑定云端的设备
     */
    private List<Device> filterCanBindDevices(List<uSDKDevice> list) {
        //过滤：获取的设备中不是安定设备，或者安定设备不是在线本地设备 || 新发现设备在CloudDevice列表中已经存在
        for (Iterator<uSDKDevice> it = list.iterator(); it.hasNext(); ) {
            // Changes the given list in place, so that list must support Iterator.remove. The
            // first pass drops entries that are not washer types or are not local and online.
            uSDKDevice sdkDevice = it.next();
            L.e("observeNewDeviceRunnable# 从sdk获取的设备信息" + sdkDevice.toString());
            if (!isWashDevice(sdkDevice) || !isOnlineAndLocalDevice(sdkDevice)) {
                it.remove();
            }
        }

        // Then drops any entry whose id is already in the local washer list. For example, SDK
        // devices A (local online washer), B (remote) and C (local washer already bound) leave
        // only A.
        if (mWashDevicesList != null && mWashDevicesList.size() > 0) {
            for (Iterator<UpWashDevice> washIt = mWashDevicesList.iterator(); washIt.hasNext(); ) {
                UpWashDevice washDevice = washIt.next();
                for (Iterator<uSDKDevice> sdkIt = list.iterator(); sdkIt.hasNext(); ) {
                    uSDKDevice sdkDevice = sdkIt.next();
                    if (sdkDevice.getDeviceId().equals(washDevice.getDeviceId())) {
                        sdkIt.remove();
                    }
                }
            }
        }
        List<Device> finds = new ArrayList<>();
        for (uSDKDevice sdkDevice : list) {
            Device device = uSDKDevice2CloudDevice(sdkDevice);
            finds.add(device);
        }
        // The key cache is emptied on every pass, so getSecurityKey after a new search looks
        // devices up through the SDK again.
        cacheFindNewDeviceMap.clear();

        return finds;
    }

    private Device uSDKDevice2CloudDevice(uSDKDevice sdkDevice) {
        // The name is the SDK type's value followed by the last four characters of the id; id
        // 001122334455 gives that value plus 4455. typeInfo holds the type id in decimal, the
        // special id and the uplusId.
        String id = sdkDevice.getDeviceId();
        String name = sdkDevice.getType().getValue() + id.substring(id.length() - 4);
        //     设备属性 暂时为空
        DeviceAttribute attrs = null;
        //     设备型号信息
        DeviceTypeInfo typeInfo = new DeviceTypeInfo(String.valueOf(sdkDevice.getType().getId()), sdkDevice.getSpecialId(), sdkDevice.getUplusId());
        //     设备模块信息
        List<DeviceModulesInfo> deviceModules = new ArrayList<>();
        List<ModulesInfoItem> items = new ArrayList<>();
        //     IP地址
        if (!TextUtils.isEmpty(sdkDevice.getIp())) {
            ModulesInfoItem ip = new ModulesInfoItem("ip", sdkDevice.getIp());
            items.add(ip);
        }
        //     硬件版本号
        if (!TextUtils.isEmpty(sdkDevice.getSmartLinkHardwareVersion())) {
            ModulesInfoItem hardwareVers = new ModulesInfoItem("hardwareVers", sdkDevice.getSmartLinkHardwareVersion());
            items.add(hardwareVers);
        }
        //     软件版本号
        if (!TextUtils.isEmpty(sdkDevice.getSmartLinkSoftwareVersion())) {
            ModulesInfoItem softwareVers = new ModulesInfoItem("softwareVers", sdkDevice.getSmartLinkSoftwareVersion());
            items.add(softwareVers);
        }
        //     配置文件版本号
        if (!TextUtils.isEmpty(sdkDevice.getSmartLinkDevfileVersion())) {
            ModulesInfoItem configVers = new ModulesInfoItem("configVers", sdkDevice.getSmartLinkDevfileVersion());
            items.add(configVers);
        }
        //     通信协议版本号
        if (!TextUtils.isEmpty(sdkDevice.getEProtocolVer())) {
            ModulesInfoItem protocolVers = new ModulesInfoItem("protocolVers", sdkDevice.getEProtocolVer());
            items.add(protocolVers);
        }
        //     配网平台
        if (!TextUtils.isEmpty(sdkDevice.getSmartlinkPlatform())) {
            ModulesInfoItem platform = new ModulesInfoItem("platform", sdkDevice.getSmartlinkPlatform());
            items.add(platform);
        }
        //     不支持升级
        ModulesInfoItem supportUpgrade = new ModulesInfoItem("supportUpgrade", "0");
        items.add(supportUpgrade);

        //    模块类型固定为wifi
        DeviceModulesInfo deviceModulesInfo = new DeviceModulesInfo(id, "wifimodule", items);
        deviceModules.add(deviceModulesInfo);
        //     设备地理位置信息
        DeviceLocation deviceLocation = null;
        //     设备户型信息
        DeviceAddress deviceAddress = null;

        //    是否是共享设备
        boolean status = false;
        deviceModules = null;
        // Only id, name and typeInfo carry data. The attributes, modules, location and address
        // passed here are null, and the device is marked not shared.
        return new Device(id, name, attrs, typeInfo, deviceModules, deviceLocation, deviceAddress, status);
    }

    /**
     * Interruption is printed and swallowed, so the thread's interrupt status is cleared and the
     * calling loop carries on.
     */
    private void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribes and clears every local device, clears the cloud list and the selection, then
     * disconnects from the gateway. The SDK is stopped only if that disconnect returns OK.
     */
    public void destory() {
        if (mWashDevicesList != null) {
            for (UpWashDevice device : mWashDevicesList) {
                device.unsubscribeAllDeviceChangeNotification();
            }

            mWashDevicesList.clear();
        }
        if (mCloudDevicesList != null) {
            mCloudDevicesList.clear();
        }
        mCurrentWashDevice = null;

        if (deviceProtocol != null) {
            deviceProtocol.disconnectToGateway(new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst errorConst) {
                    if (errorConst == UWSDKErrorConst.RET_USDK_OK) {
                        deviceProtocol.stopSdk(null);
                    }
                }
            });
        }
        // The next getInstance builds a new manager and starts the SDK again. Code still holding
        // this instance keeps using its cleared state.
        instance = null;
    }


    /**
     * Starts as FAIL, is LOADING while gainUserDevices waits for the cloud, then becomes OK or
     * FAIL.
     */
    public DeviceListStatus getDeviceListStatus() {
        return deviceListStatus;
    }

    public void setDeviceListStatus(DeviceListStatus deviceListStatus) {
        this.deviceListStatus = deviceListStatus;
    }

    /**
     * Each constant carries its display text in status.
     */
    public enum DeviceListStatus {
        LOADING("正在拉取设备"),
        FAIL("拉取设备列表失败"),
        OK("获取设备列表成功");

        public String status;

        DeviceListStatus(String status) {
            this.status = status;
        }
    }


    /**
     * Delegates the lookup for this mac to the protocol wrapper.
     */
    public DeviceSecurityConst getDeviceSecurityConst(String mac){
        return deviceProtocol.getDeviceSecurityConst(mac);
    }

    /**
     * Called by the first successful callback of configDeviceByNewSoftAPMode.
     */
    public void setuSDKDevice(uSDKDevice device) {
        uSDKDevice = device;
    }

    public uSDKDevice getuSDKDevice() {
        return uSDKDevice;
    }
    /**
     * After this, getuSDKDevice returns null until another SoftAP success.
     */
    public void clearuSDKDevice(){
        uSDKDevice = null;
    }

}
