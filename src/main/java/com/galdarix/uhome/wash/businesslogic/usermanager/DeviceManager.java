/*
 * Keeps one shared manager for the signed-in user's washing machines, tying the device SDK to the
 * cloud account service. startSDK starts the SDK on a background task, retrying once after a stop,
 * and on success subscribes deviceListHandler and usdkErrorMessage; SDK list changes are then
 * filtered by getWashDevice and getDeviceForType into unbound candidates handed to
 * recommendDeviceCallBack while flag is set. refreshDevice fetches the account's devices, rebuilds
 * cloudDeviceList and washDeviceList, chooses currentWashDevcice and can call remoteLogin(), which
 * prunes incomplete cloud devices and logs them in through the gateway saved in preferences. The
 * bind, unbind, rename and user-query methods wrap one cloud request each and pass its outcome to
 * a callback. The public fields are shared state that the handlers, async tasks and network
 * callbacks all read and replace.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.BindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetDeviceUsersBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetUserDevicesBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyDeviceInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyDeviceNameBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.NewRemoteLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyDeviceInfoBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyDeviceNameBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.BindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetDeviceUsersBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyDeviceNameBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.NewRemoteLoginBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UnBindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.BaseboardVersion;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceAttribute;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceLocation;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceStatus;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceType;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.DeviceVersion;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.SmartLink;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.AcquirePhoneInfoManager;
import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceAlarmLevelEnu;
import com.galdarix.uhome.updevice.device.UpDeviceCenter;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpDeviceFactory;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpUSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceNetTypeConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.usdk.msg.SDKMessage;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.PushMessageCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.RecommendDeviceCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.WifiConfigCallback;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.commons.utils.WashWifiManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDeviceFactory;
import com.galdarix.uhome.wash.commonconstants.DeviceConfig;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.PreferenceService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so getInstance is the only way to obtain an instance. The instance
 * methods and nested tasks read and replace the same list and callback fields, and no locking
 * guards them.
 */
public class DeviceManager {
	private static final String TAG = "DeviceManager";
	/**
	 * Set once by getInstance and cleared only by destory. unbindDevice reads this static
	 * reference, not its own instance.
	 */
	private static DeviceManager deviceManager = null;
	/**
	 * Obtained from UpUSdkProtocol.getInstance in the constructor. The start task and the
	 * device-list subscription use it. Several other methods fetch the SDK instance again instead
	 * of using this field.
	 */
	public UpUSdkProtocol sdk;
	private Context context;
	public UpWashDeviceFactory factory;
	/**
	 * userId is sent with modifyDeviceName and deleteDeviceUsers requests. The token is handed to
	 * remoteUserLogin. Both are fixed when the instance is created, and later getInstance calls
	 * cannot change them.
	 */
	private String userId, currentUserAccesstoken; // 用户ID
	private SharepreferanceUtil sharepreferanceUtil;
	/**
	 * Null until a successful refreshDevice, and null again after clearDeviceCache. An empty
	 * server result leaves it as an empty list rather than null, which is why readers check both
	 * cases.
	 */
	public List<UpWashDevice> washDeviceList;  //实体洗衣机设备
	/**
	 * Holds every device parsed from the server, including those the factory did not turn into a
	 * wash device. remoteLogin() removes incomplete entries from this same list in place.
	 */
	public List<UpCloudDevice> cloudDeviceList = new ArrayList<UpCloudDevice>(); //虚拟设备

	/**
	 * Chosen in refreshDevice. It prefers the device whose MAC matches the saved current MAC, and
	 * otherwise falls back to the first wash device.
	 */
	public UpWashDevice currentWashDevcice = null;
	public RecommendDeviceCallBack recommendDeviceCallBack; //推荐设备监听
	/**
	 * Holds the last unfiltered recommendation list built by deviceListChange(). The filtered
	 * overload does not touch it.
	 */
	public List<Device> waitOnlineDevice;  //待绑定设备
	/**
	 * Set by configDevice only when it receives a non-empty list, and reset to null by
	 * refreshDevice. When deviceListHandler fires, a null or empty value selects the unfiltered
	 * deviceListChange and anything else selects the type-filtered one.
	 */
	private List<String> deviceTypeIds = null;

	public boolean flag = false; //设备推荐页面，是否在界面上的标志位，当页面存在的时候，可以推荐设备，否则不需要推荐设备
	/**
	 * Holds the remote-login gateway domain and port. remoteLogin(callback) writes them and
	 * remoteLogin() reads them.
	 */
	final PreferenceService preferenceService;

	/**
	 * 启动SDK，启动失败时先停止再重新启动一次
	 */
	private class UpAsyncTask extends AsyncTask<Void, Void, UpDeviceResult> {
		/**
		 * May be null. Both outcomes in onPostExecute check it, so a start without a listener
		 * still subscribes on success.
		 */
		UIResultCallBack<UIBaseResult> uiResultCallBack;

		public UpAsyncTask(UIResultCallBack<UIBaseResult> startSdkUiResultCallBack) {
			this.uiResultCallBack = startSdkUiResultCallBack;
		}

		@Override
		protected UpDeviceResult doInBackground(Void... params) {
			// The whole start runs off the main thread. If the first start is not OK, the SDK is
			// stopped and started exactly once more, and that second result is returned without a
			// further check.
			final UpDeviceResult upSdkResult = sdk.startSdk(context);
			L.e(TAG, "启动sdk的结果：code=" + upSdkResult.getError().toString() + ":info=" + upSdkResult.getDescription());
			if (upSdkResult.getError() != UpDeviceError.OK) {
				UpDeviceResult stopResult = sdk.stopSdk();
				L.e(TAG, "stop sdk的结果：" + stopResult.toString());
				return sdk.startSdk(context);
			} else {
				return upSdkResult;
			}
		}

		@Override
		protected void onPostExecute(UpDeviceResult upSdkResult) {
			// Runs on the main thread after doInBackground. The list and error subscriptions are
			// made only on success, so after a failed start no SDK message reaches either handler.
			if (upSdkResult.getError() == UpDeviceError.OK) {
				if (uiResultCallBack != null) {
					L.e(TAG, "startSDK is OK");
					uiResultCallBack.onSuccess(null);
				}

				// Subscribing for all device types means every list change reaches
				// deviceListHandler. The washer-type filtering happens afterwards, in
				// getWashDevice.
				sdk.subscribeDeviceListChange(deviceListHandler, UpSdkDeviceTypeConst.ALL_TYPE);
				uSDKNotificationCenter.defaultCenter().subscribeSDKMessage(usdkErrorMessage);
			} else {
				if (uiResultCallBack != null) {
					L.e(TAG, "startSDK is failed");
					uiResultCallBack.onFailed("", "usdk start faile");
				}
			}
		}
	}

	private DeviceManager(Context context, String userId, String accesstoken) {
		this.currentUserAccesstoken = accesstoken;
		this.context = context;
		this.userId = userId;
		sharepreferanceUtil = SharepreferanceUtil.getInstance(context);
		preferenceService = new PreferenceService(context);
		UpDeviceLog.setLevel(1);
		sdk = UpUSdkProtocol.getInstance(context);
		factory = new UpWashDeviceFactory();
	}

	/**
	 * Reacts only to messages with what 101. Nothing is recomputed unless flag is set and
	 * recommendDeviceCallBack is present. For example, when flag is false the change is logged and
	 * otherwise ignored.
	 */
	private Handler deviceListHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 101:
					Log.e(TAG, "deviceListHandler设备列表变化");
					if (flag) {
						if (recommendDeviceCallBack != null) {
							// With deviceTypeIds null or [], devices are checked only against the
							// built-in supported types. With a list such as [X], each device's
							// typeIdentifier must also be X.
							if (deviceTypeIds == null || deviceTypeIds.size() <= 0) {
								deviceListChange();
							} else {
								deviceListChange(deviceTypeIds);
							}
						}
					}
					break;
			}
		}
	};
	/**
	 * Registered with uSDKNotificationCenter after a successful start. Only what 113 is handled,
	 * and any other code is dropped.
	 */
	private Handler usdkErrorMessage = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 113:
					handleUsdkError(msg);
					break;
			}
		}
	};

	/**
	 * Forwards only the four listed error numbers, together with their message data, to
	 * MobEvent.onDeviceOnlineChangeEvent. Any other number, any non-SDKMessage payload and a null
	 * message are ignored. Any exception is caught and printed, so it does not escape from the
	 * handler callback.
	 */
	protected void handleUsdkError(Message msg) {
		try {
			if (msg != null && msg.obj != null && msg.obj instanceof SDKMessage) {
				SDKMessage sdkMessage = (SDKMessage) msg.obj;
				if (sdkMessage != null) {
					int errorNum = sdkMessage.getErrorNum();
					switch (errorNum) {
						case 90105101:
						case 90105102:
						case 90105103:
						case 90105107:
							MobEvent.onDeviceOnlineChangeEvent(context, errorNum, sdkMessage.getMessageData());
							L.e(TAG, "uSDK 用户行为统计：启动日志接口onDeviceOnlineChangeEvent调用 ,设备上下线调用");
							break;
						default:
							break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return;
	}

	/**
	 * 没有typeid的时候走这里，没有处理typeid不为空，但是size<=0的情况
	 */
	private void deviceListChange() {
		if (waitOnlineDevice != null) {
			waitOnlineDevice.clear();
		}
		waitOnlineDevice = getWashDevice();
		if (waitOnlineDevice == null) {
			L.e(TAG, "没有typeid时deviceListHandler设备列表变化waitOnlineDevice为null");
		} else {
			L.e(TAG, "没有typeid时deviceListHandler设备列表变化waitOnlineDevice" + waitOnlineDevice.toString());
		}
		// getWashDevice never returns null, so in practice this only skips the callback when no
		// candidate was found. An empty result therefore never notifies the listener.
		if (recommendDeviceCallBack != null && waitOnlineDevice != null && waitOnlineDevice.size() > 0) {
			recommendDeviceCallBack.onRecommendDevices(waitOnlineDevice);
		}
	}

	/**
	 * Takes the same candidates as the unfiltered path and keeps only those whose typeIdentifier
	 * is in typeids. The callback fires only when something survives the filter. For example,
	 * candidates of types A and B with typeids [B] report just the B device.
	 */
	private void deviceListChange(List<String> typeids) {
		List<Device> deviceList = getWashDevice();
		if (deviceList != null && deviceList.size() > 0) {
			Log.e(TAG, "有typeid时洗衣机从sdk获取设备个数为=" + deviceList.size());
			for (int i = 0; i < deviceList.size(); i++) {
				Log.e(TAG, "有typeid时洗衣机从sdk获取设备列表position(" + i + ")=" + deviceList.get(i).toString());
			}
		} else {
			Log.e(TAG, "有typeid时洗衣机从sdk获取设备列表为空");
		}
		if (recommendDeviceCallBack != null && deviceList != null && deviceList.size() > 0) {
			deviceList = getDeviceForType(typeids, deviceList);
			if (deviceList != null && deviceList.size() > 0) {
				Log.e(TAG, "根据typeid从sdk获取设备列表筛选到的符合条件的设备个数为：" + deviceList.size());
				for (int i = 0; i < deviceList.size(); i++) {
					Log.e(TAG, "根据typeid从sdk获取设备列表筛选到的符合条件的设备position(" + i + ")=" + deviceList.get(i).toString());
				}
				recommendDeviceCallBack.onRecommendDevices(deviceList);
			} else {
				Log.e(TAG, "根据typeid从sdk获取设备列表筛选到的符合条件的设备为null");
			}
		}
	}

	/**
	 * Keeps a device only if typeids contains its typeIdentifier and its MAC is not already in
	 * washDeviceList. For example, typeids [A] with devices A1 (bound) and A2 (unbound) returns
	 * [A2]. typeids must be non-null because toString and contains are called on it.
	 */
	private List<Device> getDeviceForType(List<String> typeids,
	                                      List<Device> deviceList) {
		boolean deviceTypeisvail;
		List<Device> newDeviceList = new ArrayList<Device>();
		L.e(TAG, typeids.toString());
		for (Device updevice : deviceList) {
			deviceTypeisvail = typeids.contains(updevice.type.typeIdentifier);
			if (deviceTypeisvail) {
				boolean hasAdd = false;
				String mac = updevice.mac;
				// When nothing is bound yet, every type-matching device is kept. Duplicate entries
				// in deviceList are each kept, because only bound MACs are checked.
				if (washDeviceList != null && washDeviceList.size() > 0) {
					for (final UpWashDevice device : washDeviceList) {// 已经绑定过的设备不需要再添加推荐
						if (mac.equals(device.getCloudDevice().getMac())) {
							L.e(TAG, "该设备已经绑定  mac=" + updevice.toString());
							hasAdd = true;
							break;
						}
					}
					if (!hasAdd) {
						newDeviceList.add(updevice);
					}
				} else {
					newDeviceList.add(updevice);
				}
			} else {
				L.e(TAG, "该typeid=" + updevice.type.typeIdentifier + ",不是需要绑定的设备typeid mac=" + updevice.toString());
			}
		}
		return newDeviceList;
	}

	/**
	 * Turns the SDK's current device list into unbound Device candidates. Each device must pass
	 * four checks in turn: a drum or pulsator washer, a typeIdentifier in DeviceConfig.TYPEIDS,
	 * local, online or ready, and not already bound (checked inside uSDKDeviceToDevice). The
	 * result is never null, and it is empty when the SDK list is null.
	 */
	private List<Device> getWashDevice() {
		List<uSDKDevice> usdkList = uSDKDeviceManager.getSingleInstance().getDeviceList();
		if (usdkList != null) {
			L.e(TAG, "usdk设备列表中的设备有：" + usdkList.size() + "个");
		}
		List<Device> deviceList = new ArrayList<Device>();
		if (usdkList != null) {
			for (int i = 0; i < usdkList.size(); i++) {
				final uSDKDevice device = usdkList.get(i);
				L.e(TAG, "usdk设备列表中的设备position(" + i + ")=" + device.toString());
				// Any other device category is dropped before the typeIdentifier check. For
				// example, an online local device of another category never reaches
				// checkDeviceIsHaved.
				if (device.getType() == uSDKDeviceTypeConst.DRUM_WASHING_MACHINE || device.getType() == uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE) {
					boolean ishaved = checkDeviceIsHaved(device);
					if (ishaved) {
						if (checkDeviceIsOnLineAndLocalDevice(device)) {//本地、在线、就绪
							Device updevice = uSDKDeviceToDevice(device);
							if (updevice != null) {
								deviceList.add(updevice);
							}
						}
					} else {
						L.e(TAG, "当前不支持绑定该设备（typeid不在支持的型号当中）：" + device.getDeviceMac());
					}
				} else {
					L.e(TAG, "当前不支持绑定该设备（设备大类type不支持）：" + device.getDeviceMac());
				}
			}
		}
		return deviceList;
	}

	/**
	 * 是否可以绑定的设备未默认规则。不一定和typeidlist约束条件相同。只需要满足：在线，局域网，和洗衣机类别type相同就可以。
	 * 主要用来筛选原厂和不符合条件的设备。
	 *
	 * @param device 原厂设备类
	 * @return 没有typeidList限制时默认规则。
	 */
	private boolean checkDeviceIsOnLineAndLocalDevice(uSDKDevice device) {
		// Both checks must pass. A local device that is offline, or a remote device that is ready,
		// is rejected.
		if (device.getNetType() == uSDKDeviceNetTypeConst.NET_LOCAL) {
			if (device.getStatus() == uSDKDeviceStatusConst.STATUS_ONLINE || device.getStatus() == uSDKDeviceStatusConst.STATUS_READY) {
				return true;
			} else {
				L.e(TAG, "当前设备不是在线或者就绪状态，不符合绑定条件，剔除该设备 =" + device.getDeviceMac());
			}
		} else {
			L.e(TAG, "当前设备不是本地设备，不符合绑定条件 ，剔除该设备=" + device.getDeviceMac());
		}
		return false;
	}

	/**
	 * 判断原厂设备是否在支持的设备范围内
	 *
	 * @param device 原厂的设备实体
	 * @return 判断结果
	 */
	private boolean checkDeviceIsHaved(uSDKDevice device) {
		// A linear search over DeviceConfig.TYPEIDS using exact, case-sensitive string equality.
		// It returns false when the array is empty.
		boolean isHaved = false;
		for (int i = 0; i < DeviceConfig.TYPEIDS.length; i++) {
			if (device.getTypeIdentifier().equals(DeviceConfig.TYPEIDS[i])) {
				isHaved = true;
				break;
			}
		}
		return isHaved;
	}

	/**
	 * Creates the instance only on the first call that has a non-null token. Later calls ignore
	 * all three arguments and return the existing instance. If the token is null and there is no
	 * instance yet, it returns null.
	 */
	public static final synchronized DeviceManager getInstance(String userId, String accesstoken, Context context) {
		if (deviceManager == null && accesstoken != null) {
			deviceManager = new DeviceManager(context, userId, accesstoken);
		}
		return deviceManager;
	}

	/**
	 * Returns at once. The outcome reaches the callback on the main thread in
	 * UpAsyncTask.onPostExecute.
	 */
	public void startSDK(UIResultCallBack<UIBaseResult> startSdkUiResultCallBack) {
		L.e(TAG, "startSDK is begain");
		new UpAsyncTask(startSdkUiResultCallBack).execute();
	}

	/**
	 * 刷新设备列表
	 *
	 * @param uiResultCallBack 必须设置接口回调，否则看不到效果
	 */
	public void refreshDevice(final boolean isLogin, final ResultCallBack<GetUserDevicesBeanResult> uiResultCallBack) throws ParameterException {
		// Clearing the type filter means later SDK list changes use the unfiltered recommendation
		// path until configDevice sets a new filter.
		deviceTypeIds = null;
		GetUserDevicesBeanRequest getUserDevice = new GetUserDevicesBeanRequest("", "", "", "", NetConstants.getSequenceId());
		HaierNetLib.getInstance(context).gainUserDevices(getUserDevice, new ResultCallBack<GetUserDevicesBeanResult>() {
			@Override
			public void onSuccess(GetUserDevicesBeanResult getUserDevicesBeanResult) {
				// A null success result is only logged, and uiResultCallBack is then never called,
				// so the caller gets neither success nor failure.
				if (getUserDevicesBeanResult == null) {
					L.e(TAG, getUserDevicesBeanResult == null ? "result is null" : getUserDevicesBeanResult.toString());
				} else {
					// Both lists are rebuilt when the server returns at least one device. An
					// empty result empties both lists and clears the current device.
					if (getUserDevicesBeanResult != null && getUserDevicesBeanResult.devices != null && getUserDevicesBeanResult.devices.size() > 0) {
						L.e(TAG, "get devices list=" + getUserDevicesBeanResult.devices.toString());
						// Fresh list objects replace the old references rather than clearing them.
						// Anything still holding the old lists keeps their previous contents.
						washDeviceList = new ArrayList<UpWashDevice>();
						cloudDeviceList = new ArrayList<UpCloudDevice>();
						for (Device device : getUserDevicesBeanResult.devices) {
							JSONObject jsonObjec = null;
							UpCloudDevice upCloudDevice = null;
							UpWashDevice upWashDevice;
							UpDevice upDevice;
							try {
								// Each server Device is serialized with Gson and parsed back into
								// an UpCloudDevice. A JSONException skips only that device, and
								// the loop goes on with the rest.
								String deviceJson = device.toJSON(new Gson());
								L.e(TAG, "通过device转化为json字符串：" + deviceJson);
								jsonObjec = new JSONObject(deviceJson);
								L.e(TAG, "将json字符串转化为jsonobject：" + jsonObjec.toString());
								upCloudDevice = UpCloudDevice.generateFromJsonObject(jsonObjec);
								cloudDeviceList.add(upCloudDevice);
								upDevice = factory.createDevice(context, sdk, upCloudDevice, upCloudDevice.getType().getTypeId());
								// The factory may return null or a generic device. Only a
								// non-generic result is cast and kept as a wash device, while its
								// cloud form stays in cloudDeviceList.
								if (upDevice != null && !UpDeviceFactory.isCommonDevice(upDevice)) {
									upWashDevice = (UpWashDevice) upDevice;
									washDeviceList.add(upWashDevice);
								} else {
									L.e(TAG, "设备工厂返回设备为空或者是通用设备，不是WashDevice");
								}
							} catch (JSONException e) {
								L.e(TAG, "refreshDevice发生异常" + e.toString());
								e.printStackTrace();
							}
						}
						if (washDeviceList != null && washDeviceList.size() > 0) {
							//这里需要通知变化一次，比较简单。不用自定义消息和回调。
							DataUtil.getInstance().notifyNewStandbyStrategyDeviceOnBindSuccess(washDeviceList);
							// A device matching the saved MAC always wins and stops the loop.
							// Otherwise the first device is taken only when nothing is selected
							// yet. For example, with [A, B], saved MAC B and no selection, A is
							// chosen at the first step and then replaced by B. If the saved MAC is
							// absent and a device was already selected, that selection keeps its
							// previous value.
							for (UpWashDevice washDevice : washDeviceList) {
								if (!"".equals(sharepreferanceUtil.getCurrentDeviceMac()) && washDevice.getCloudDevice().getMac().equals(sharepreferanceUtil.getCurrentDeviceMac())) {
									//当前设备在列表中
									currentWashDevcice = washDevice;
									break;
								} else {//当前设备不在列表中，设置为第一个，回调用切换新的设备
									if (currentWashDevcice == null) {
										//防止新设备添加的时候，走这里。造成设备变化。
										currentWashDevcice = washDeviceList.get(0);
									}
								}
							}
						}
					} else {
						washDeviceList = new ArrayList<UpWashDevice>();
						cloudDeviceList = new ArrayList<UpCloudDevice>();
						currentWashDevcice = null;
					}
					// The message subscriptions are renewed after every non-null result, even an
					// empty one, before the UI callback runs.
					MessageManager messageManager = MessageManager.getInstance();
					messageManager.subDeviceAlarmNotifacition();
					messageManager.subscribeBusinessMessage();
					// When isLogin is false, remote login uses the gateway already stored in
					// preferences. It returns false and does nothing if no gateway has been saved.
					if (!isLogin) {
						remoteLogin();
					}

					uiResultCallBack.onSuccess(getUserDevicesBeanResult);
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				L.e(TAG, errorCode + ":" + errorMsg);
				uiResultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/**
	 * 登陆成功后，使用accesstoken进行远程登陆
	 *
	 * @param callback 远程登陆结果回调
	 * @throws ParameterException
	 */
	public void remoteLogin(final ResultCallBack<NewRemoteLoginBeanResult> callback) throws ParameterException {
		// Asks the server for the gateway address, saves the parsed domain and port, then runs
		// remoteLogin(). callback.onSuccess fires only when the parse succeeds. When parsing
		// fails, the callback is not called at all.
		getRemoteLoginResource(new ResultCallBack<NewRemoteLoginBeanResult>() {
			@Override
			public void onSuccess(NewRemoteLoginBeanResult result) {
				String uri = result.agAddr;
				int lastIndext = uri == null ? -1 : uri.lastIndexOf(":");
				// The first seven characters of agAddr are dropped and the rest is split at its
				// last colon, so seven leading characters followed by "host:6000" give domain
				// "host" and port 6000. A missing value, one whose last colon lies at or before
				// index 7, or a non-numeric port leaves domain null or port 0, and then nothing is
				// saved and the stored gateway stays.
				String domain = lastIndext > 7 ? uri.substring(7, lastIndext) : null;
				int port = 0;
				try {
					port = domain == null ? 0 : Integer.parseInt(uri.substring(lastIndext + 1));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				L.e(TAG, "获取远程登陆的uri＝" + domain + ":port=" + port);
				if (domain != null && port != 0) {
					// Saving comes first because remoteLogin() reads the domain and port back from
					// preferences rather than taking them as arguments.
					preferenceService.saveRemoteLoginIP(domain, port);
					remoteLogin();
					callback.onSuccess(null);

				} else {
					domain = preferenceService.getRemoteLoginIP();
					port = preferenceService.getRemoteLoginPort();
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				callback.onFailed(errorCode, errorMsg);
			}
		});
	}

	/** 远程登录 */
	private boolean remoteLogin() {
		String domain = preferenceService.getRemoteLoginIP();
		int port = preferenceService.getRemoteLoginPort();
		if (domain != null && port != 0) {
			// This is the same object as cloudDeviceList, not a copy, so every removal below also
			// shrinks the shared field.
			List<UpCloudDevice> list = cloudDeviceList;
			L.e(TAG, "获取远程登陆的uri＝" + domain + ":port=" + port);
			if (list != null && list.size() > 0) {
				// Walking backwards keeps unvisited indices valid after a removal. For example,
				// with size 3, removing index 2 leaves indices 1 and 0 pointing at the same
				// entries. An entry is dropped if it is null, or if its MAC, type, typeId, status,
				// version, smartlink, software or platform is missing.
				for (int i = list.size() - 1; i >= 0; i--) {
					UpCloudDevice deviceEntity = list.get(i);
					if (deviceEntity != null) {
						if (AppUtil.isNull(deviceEntity.getMac())) {
							list.remove(i);
						} else if (deviceEntity.getType() == null) {
							list.remove(i);
						} else if (AppUtil.isNull(deviceEntity.getType().getTypeId())) {
							list.remove(i);
						} else if (deviceEntity.getStatus() == null) {
							list.remove(i);
						} else if (deviceEntity.getVersion() == null) {
							list.remove(i);
						} else if (deviceEntity.getVersion().getSmartlink() == null) {
							list.remove(i);
						} else if (AppUtil.isNull(deviceEntity.getVersion().getSmartlink().getSoftware())) {
							list.remove(i);
						} else if (AppUtil.isNull(deviceEntity.getVersion().getSmartlink().getPlatform())) {
							list.remove(i);
						}
					} else {
						list.remove(i);
					}
				}
			}
			// The pruned list, gateway and token go to remoteUserLogin. Its result is only logged.
			UpDeviceResult upDeviceResult = UpUSdkProtocol.getInstance(context).remoteUserLogin(list, domain, port, currentUserAccesstoken);
			L.e(TAG, "远程登陆设备返回结果：＝" + upDeviceResult.getDescription());

			MessageManager messageManager = MessageManager.getInstance();
			messageManager.subDeviceAlarmNotifacition();
			messageManager.subscribeBusinessMessage();

			// Each device that survived pruning has its status updates restarted by MAC.
			if (cloudDeviceList != null && cloudDeviceList.size() > 0) {
				L.e(TAG, "重新订阅设备状态！");
				for (UpCloudDevice cloudDevice : cloudDeviceList) {
					UpDeviceCenter.getInstance().restartDeviceUpdate(cloudDevice.getMac());
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 使用户选中的设备进入推荐状态
	 *
	 * @param deviceCallBack 兄弟页面提供的接口用于设备推荐回调
	 */
	public void recommendDevice(RecommendDeviceCallBack deviceCallBack, List<String> typeIdList, int time) {
		// time is passed to Thread.sleep, so it is in milliseconds and must not be negative. The
		// delayed check runs whatever the value of flag is.
		timeout = time;
		recommendDeviceCallBack = deviceCallBack;
		unBindDeviceTypeIds = typeIdList;
		new UpUiAsyncTask(typeIdList, time).execute();
	}

	/**
	 * Waits for the given delay off the main thread, then builds recommendations on the main
	 * thread. A null list takes the unfiltered path. An empty but non-null list takes the filtered
	 * path, where no type matches, so nothing is reported.
	 */
	private class UpUiAsyncTask extends AsyncTask<Void, Void, Void> {
		private int timeout;
		private List<String> typeIdList;

		public UpUiAsyncTask(List<String> typeIdList, int timeout) {
			this.typeIdList = typeIdList;
			this.timeout = timeout;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(timeout);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (typeIdList == null) {
				deviceListChange();
			} else {
				deviceListChange(typeIdList);
			}
		}
	}

	private List<String> unBindDeviceTypeIds;
	/**
	 * These outer fields only record the last request. The task works from its own copies of the
	 * list and the delay.
	 */
	private int timeout;

	/**
	 * A null or empty typeIdList keeps whatever filter is already set. The listener is replaced in
	 * every case. The Wi-Fi configuration result comes back through callback. Any recommendation
	 * after configuration arrives through deviceListHandler, and only while flag is set.
	 */
	public void configDevice(String ssid, String pas, UpSdkDeviceConfigModeConst configMode, List<String> typeIdList, RecommendDeviceCallBack deviceCallBack, WifiConfigCallback callback) {
		if (typeIdList != null && typeIdList.size() > 0) {
			deviceTypeIds = typeIdList;
		}
		recommendDeviceCallBack = deviceCallBack;
		L.e(TAG, "ssid=" + ssid);

		WashWifiManager manager = new WashWifiManager(context);
		manager.connectWashWifi(ssid, pas, configMode, callback);
	}

	/**
	 * 绑定多个设备
	 *
	 * @param devices          设备列表
	 * @param uiResultCallBack 回调接口
	 * @throws ParameterException
	 */
	public void bindDeviceList(final List<Device> devices, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// Throws before any network call if devices is null or empty, or if the callback is null.
		// Each Device must also carry a non-null type, because its typeIdentifier is read below.
		if (devices == null || devices.size() <= 0 || uiResultCallBack == null) {
			throw new ParameterException("10002", "Pararmeter is null.");
		} else {

			// Adds every already-bound MAC to the DataUtil device cache before the bind request is
			// sent.
			if (washDeviceList != null && !washDeviceList.isEmpty()) {
				for (final UpWashDevice device : washDeviceList) {
					DataUtil.getInstance().addDeviceCache(device.getCloudDevice().getMac());
				}
			}

			// 绑定前生成设备名称
			for (int i = 0; i < devices.size(); i++) {
				if (!TextUtils.isEmpty(devices.get(i).mac)) {
					String last4Mac = devices.get(i).mac.substring(devices.get(i).mac.length() - 4);
				}
				// Any name the caller set is overwritten with the name DataUtil returns for the
				// device's typeIdentifier.
				devices.get(i).name = DataUtil.getInstance().getDeviceNameByTypeId(devices.get(i).type.typeIdentifier);
				Log.i(TAG, "DeviceName is： " + devices.get(i).name);
			}

			BindDeviceBeanRequest bindDeviceRequest = new BindDeviceBeanRequest(devices);
			HaierNetLib.getInstance(context).bindDevice(bindDeviceRequest, new ResultCallBack<BindDeviceBeanResult>() {
				@Override
				public void onSuccess(BindDeviceBeanResult result) {
					L.e(TAG, result == null ? "result is null" : result.toString());
					// Saving the first bound device's MAC makes the next refreshDevice select it
					// as currentWashDevcice.
					if (devices != null && devices.size() > 0 && !AppUtil.isNull(devices.get(0).mac)) {
						sharepreferanceUtil.setCurrentDevice(devices.get(0).mac);
					}

					// A null result reaches neither onSuccess nor onFailed. Only retCode and
					// retInfo are copied into the UI result.
					if (result != null) {
						UIBaseResult uiResult = new UIBaseResult();
						uiResult.retCode = result.retCode;
						uiResult.retInfo = result.retInfo;
						uiResultCallBack.onSuccess(uiResult);
					}
				}

				@Override
				public void onFailed(String errorCode, String errorMsg) {
					L.e(TAG, errorCode + ":" + errorMsg);
					uiResultCallBack.onFailed(errorCode, errorMsg);
				}
			});
		}
	}

	/**
	 * 绑定设备
	 *
	 * @param uiResultCallBack 回调
	 * @throws ParameterException
	 */
	public void bindDevice(final Device device, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// Validates and names a single device the same way bindDeviceList does. It does not fill
		// the device cache or change the saved current MAC.
		if (device == null || device.type == null || uiResultCallBack == null) {
			throw new ParameterException("10002", "Pararmeter is null.");
		} else {
			// 绑定前生成设备名称
			if (!TextUtils.isEmpty(device.mac)) {
				String last4Mac = device.mac.substring(device.mac.length() - 4);
			}
			device.name = DataUtil.getInstance().getDeviceNameByTypeId(device.type.typeIdentifier);
			Log.i(TAG, "DeviceName is： " + device.name);
			List<Device> devices = new ArrayList<Device>();
			devices.add(device);
			BindDeviceBeanRequest bindDeviceRequest = new BindDeviceBeanRequest(devices);
			HaierNetLib.getInstance(context).bindDevice(bindDeviceRequest, new ResultCallBack<BindDeviceBeanResult>() {
				@Override
				public void onSuccess(BindDeviceBeanResult result) {
					L.e(TAG, result == null ? "result is null" : result.toString());
					if (result != null) {
						UIBaseResult uiResult = new UIBaseResult();
						uiResult.retCode = result.retCode;
						uiResult.retInfo = result.retInfo;
						uiResultCallBack.onSuccess(uiResult);
					}
				}

				@Override
				public void onFailed(String errorCode, String errorMsg) {
					L.e(TAG, errorCode + ":" + errorMsg);
					uiResultCallBack.onFailed(errorCode, errorMsg);
				}
			});
		}
	}

	/**
	 * 解除绑定设备方法
	 *
	 * @param userId           绑定设备的用户id
	 * @param uiResultCallBack 回调
	 * @throws ParameterException
	 */
	public void unbindDevice(String macid, String userId, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// Unbinds only the given user from the device, and userId is also sent as the requesting
		// user. After a non-null success, status updates restart for every wash device in the
		// shared instance's list.
		List<String> userIds = new ArrayList<String>();
		userIds.add(userId);
		UnBindDeviceBeanRequest bindDeviceRequest = new UnBindDeviceBeanRequest(userId, macid, NetConstants.getSequenceId(), userIds);
		HaierNetLib.getInstance(context).unBindDevice(bindDeviceRequest, new ResultCallBack<UnBindDeviceBeanResult>() {
			@Override
			public void onSuccess(final UnBindDeviceBeanResult result) {
				L.e(TAG, result == null ? "result is null" : result.toString());
				if (result != null) {
					UIBaseResult uiResult = new UIBaseResult();
					uiResult.retCode = result.retCode;
					uiResult.retInfo = result.retInfo;
					uiResultCallBack.onSuccess(uiResult);

					if (deviceManager.washDeviceList != null && deviceManager.washDeviceList.size() > 0) {
						for (final UpWashDevice washdevice : deviceManager.washDeviceList) {
							UpDeviceCenter.getInstance().restartDeviceUpdate(washdevice.getMac());
						}
					}
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				L.e(TAG, errorCode + ":" + errorMsg);
				uiResultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/**
	 * 修改设备参数
	 *
	 * @param deviceInfo       完整的设备信息
	 * @param uiResultCallBack 回调
	 * @throws ParameterException
	 */
	public void modifyDevice(final Device deviceInfo, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// deviceInfo must be non-null, because its mac is read before the request is built. The
		// whole Device is sent as the new information.
		ModifyDeviceInfoBeanRequest modifyDeviceInfoRequest = new ModifyDeviceInfoBeanRequest(deviceInfo.mac, new ModifyDeviceInfoBean(deviceInfo));
		HaierNetLib.getInstance(context).modifyDeviceInfo(modifyDeviceInfoRequest, new ResultCallBack<ModifyDeviceInfoBeanResult>() {
			@Override
			public void onSuccess(ModifyDeviceInfoBeanResult result) {
				L.e(TAG, result == null ? "result is null" : result.toString());
				if (result != null) {

					UIBaseResult uiResult = new UIBaseResult();
					uiResult.retCode = result.retCode;
					uiResult.retInfo = result.retInfo;
					uiResultCallBack.onSuccess(uiResult);
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				Log.e(TAG, errorCode + ":" + errorMsg);
				uiResultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/**
	 * 修改设备昵称
	 *
	 * @param newDeviceName    新的设备昵称
	 * @param macId            当前设备的macID
	 * @param uiResultCallBack 回调
	 * @throws ParameterException
	 */
	public void modifyDeviceName(final String newDeviceName, String macId, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// Sends the new name with a fresh sequence id, using the userId fixed when the manager was
		// created.
		ModifyDeviceNameBean modifyDeviceNameBean = new ModifyDeviceNameBean(NetConstants.getSequenceId(), newDeviceName);
		ModifyDeviceNameBeanRequest modifyDeviceNameBeanRequest = new ModifyDeviceNameBeanRequest(userId, macId, modifyDeviceNameBean);
		HaierNetLib.getInstance(context).modifyDeviceName(modifyDeviceNameBeanRequest, new ResultCallBack<ModifyDeviceNameBeanResult>() {
			@Override
			public void onSuccess(ModifyDeviceNameBeanResult result) {
				L.e(TAG, result == null ? "result is null" : result.toString());
				if (result != null) {
					UIBaseResult uiResult = new UIBaseResult();
					uiResult.retCode = result.retCode;
					uiResult.retInfo = result.retInfo;
					uiResultCallBack.onSuccess(uiResult);
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				Log.e(TAG, errorCode + ":" + errorMsg);
				uiResultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/**
	 * 查询当前设备的用户列表
	 *
	 * @param macid          设备macid
	 * @param resultCallBack 获取设备用户列表后的返回
	 * @throws ParameterException
	 */
	public void queryUsersOfCurrentDevice(final String macid, final ResultCallBack<GetDeviceUsersBeanResult> resultCallBack) throws ParameterException {
		GetDeviceUsersBeanRequest logoutRequest = new GetDeviceUsersBeanRequest(macid);
		// Passes the result through as it is, including null, unlike the bind methods, which drop
		// a null result.
		HaierNetLib.getInstance(context).gainDevcieUsers(logoutRequest, new ResultCallBack<GetDeviceUsersBeanResult>() {
			@Override
			public void onSuccess(GetDeviceUsersBeanResult result) {
				Log.e(TAG, result == null ? "result is null" : result.toString());
				resultCallBack.onSuccess(result);
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				Log.e(TAG, errorCode + ":" + errorMsg);
				resultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	public void subscribeDeviceAlarm(UpDeviceChangeNotificationCallBack notification, UpDeviceAlarmLevelEnu alarmLevel) {
		// Registers the listener on each wash device that is in the list at this moment. Devices
		// added by a later refreshDevice are not registered automatically. alarmLevel does not
		// affect what happens.
		if (notification != null && washDeviceList != null && !washDeviceList.isEmpty()) {
			for (final UpWashDevice washdevice : washDeviceList) {
				if (washdevice != null) {
					washdevice.subscribeDeviceChangeNotification(notification);
				}
			}
		}
	}

	public void unsubscribeDeviceAlarm(UpDeviceChangeNotificationCallBack notification, UpDeviceAlarmLevelEnu alarmLevel) {
		// Mirrors subscribeDeviceAlarm over the current list. A device that has been replaced
		// since subscribing is not reached.
		if (notification != null && washDeviceList != null && !washDeviceList.isEmpty()) {
			for (final UpWashDevice washdevice : washDeviceList) {
				if (washdevice != null) {
					washdevice.unsubscribeDeviceChangeNotification(notification);
				}
			}
		}
	}

	/**
	 * 移除授权用户
	 *
	 * @param macid            设备ID
	 * @param users            需要移除授权用户列表
	 * @param uiResultCallBack 回调
	 * @throws ParameterException
	 */
	public void deleteDeviceUsers(final String macid, List<String> users, final UIResultCallBack<UIBaseResult> uiResultCallBack) throws ParameterException {
		// Uses the same unbind request as unbindDevice, but sends a caller-supplied list of users.
		// It does not restart status updates afterwards.
		UnBindDeviceBeanRequest bindDeviceRequest = new UnBindDeviceBeanRequest(userId, macid, NetConstants.getSequenceId(), users);
		HaierNetLib.getInstance(context).unBindDevice(bindDeviceRequest, new ResultCallBack<UnBindDeviceBeanResult>() {
			@Override
			public void onSuccess(UnBindDeviceBeanResult result) {
				L.e(TAG, result == null ? "result is null" : result.toString());
				if (result != null) {
					UIBaseResult uiResult = new UIBaseResult();
					uiResult.retCode = result.retCode;
					uiResult.retInfo = result.retInfo;
					uiResultCallBack.onSuccess(uiResult);
				}
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				L.e(TAG, errorCode + ":" + errorMsg);
				uiResultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/**
	 * Returns null when the SDK device's MAC is already in washDeviceList. Otherwise it builds a
	 * Device whose first two fields are both the MAC, with type and version fields copied from the
	 * SDK device and default attribute, location and baseboard parts. Both branches build the same
	 * Device.
	 */
	private Device uSDKDeviceToDevice(uSDKDevice device) {
		if (washDeviceList != null && washDeviceList.size() > 0) {
			boolean isAdd = false;
			for (final UpWashDevice updevice : washDeviceList) {
				if (updevice.getCloudDevice().getMac().equals(device.getDeviceMac())) {
					isAdd = true;
					L.e(TAG, "该设备已经被绑定，剔除：" + device.toString());
					break;
				}
			}
			if (!isAdd) {
				Device gdevice;
				// Only the offline and unavailable states count as not online. Any other status,
				// such as ready, counts as online.
				boolean isOnline = (device.getStatus() != uSDKDeviceStatusConst.STATUS_OFFLINE) && (device.getStatus() != uSDKDeviceStatusConst.STATUS_UNAVAILABLE);
				gdevice = new Device(device.getDeviceMac(), device.getDeviceMac(), device.getType().toString(), new DeviceAttribute(),
						new DeviceType(device.getType().toString(), device.getMiddle_type() + "", device.getSpecial_id(), device
								.getTypeIdentifier()), new DeviceVersion(device.getEProtocolVer(), new SmartLink(device
						.getSmartLinkSoftwareVersion(), device.getSmartLinkHardwareVersion(), device.getSmartLinkDevfileVersion(), device
						.getSmartLinkPlatform())), new DeviceLocation(), new DeviceStatus(isOnline), new BaseboardVersion());

				return gdevice;
			} else {
				return null;
			}
		} else {
			Device gdevice;
			boolean isOnline = (device.getStatus() != uSDKDeviceStatusConst.STATUS_OFFLINE) && (device.getStatus() != uSDKDeviceStatusConst.STATUS_UNAVAILABLE);
			gdevice = new Device(device.getDeviceMac(), device.getDeviceMac(), device.getType().toString(),
					new DeviceAttribute(), new DeviceType(device.getType().toString(), device.getMiddle_type() + "",
					device.getSpecial_id(), device.getTypeIdentifier()), new DeviceVersion(device
					.getEProtocolVer(), new SmartLink(device
					.getSmartLinkSoftwareVersion(), device.getSmartLinkHardwareVersion(), device
					.getSmartLinkDevfileVersion(), device.getSmartLinkPlatform())),
					new DeviceLocation(), new DeviceStatus(isOnline), new BaseboardVersion());
			return gdevice;
		}

	}

	/**
	 * 获取远程登陆的地址和端口
	 *
	 * @param resultCallBack 获取结果后的回调
	 * @throws ParameterException
	 */
	private void getRemoteLoginResource(final ResultCallBack<NewRemoteLoginBeanResult> resultCallBack) throws ParameterException {
		//远程登陆时时向应用服务器请求网关地址和端口
		String appClientIp = null;
		if (appClientIp == null) {
			appClientIp = AcquirePhoneInfoManager.getClientYiDongIp();
		}
		if ("0.0.0.0".equals(appClientIp)) {
			appClientIp = AcquirePhoneInfoManager.getClientYiDongIp();
		}
		uSDKManager manager = uSDKManager.getSingleInstance();
		// Builds the request from NetConstants ids and the SDK version, Android version and device
		// model. The response and any failure are passed unchanged to resultCallBack.
		NewRemoteLoginBeanRequest modifyDeviceInfoRequest = new NewRemoteLoginBeanRequest(NetConstants.userId, NetConstants.appId,
				manager.getuSDKVersion(), manager.getAndroidVersion(), manager.getDeviceModel());
		HaierNetLib.getInstance(context).newRemoteLogin(modifyDeviceInfoRequest, new ResultCallBack<NewRemoteLoginBeanResult>() {
			@Override
			public void onSuccess(NewRemoteLoginBeanResult result) {
				resultCallBack.onSuccess(result);
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				resultCallBack.onFailed(errorCode, errorMsg);
			}
		});
	}

	/*注销接口*/
	public static void destory() {
		// Only drops the static reference. Subscriptions, lists and device objects are left alone,
		// and the next getInstance call with a token creates a new manager.
		if (deviceManager != null) {
			deviceManager = null;
		}
	}

	public void destroyRemoteCallback() {
		// A null listener stops every recommendation path, because the handler and both
		// deviceListChange methods check it before reporting.
		if (recommendDeviceCallBack != null) {
			recommendDeviceCallBack = null;
		}
	}

	public void subscribeBusinessMessage(final PushMessageCallBack pushMessageCallBack) {
		// Each call registers a new Handler. Messages with what 109 have their obj cast to
		// uSDKBusinessMessage and passed on when the callback is non-null.
		UpUSdkProtocol sdk = UpUSdkProtocol.getInstance(context);
		sdk.subscribeBusinessMessage(new Handler() {// 推送监听

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 109:
						if (pushMessageCallBack != null) {
							pushMessageCallBack.handleMsg((uSDKBusinessMessage) msg.obj);
						}
						break;
					default:
						break;
				}
			}
		});
	}

	public void unSubscribeBusinessMessage() {
		UpUSdkProtocol sdk = UpUSdkProtocol.getInstance(context);
		sdk.unsubscribeBusinessMessage();
	}

	public UpWashDevice getSelectDevice(String mac) {
		UpWashDevice device = null;
		// An empty or null mac returns null without touching the list. Otherwise washDeviceList
		// must be non-null, which it is not before the first refresh or after clearDeviceCache.
		// Returns null when no MAC matches.
		if (!TextUtils.isEmpty(mac)) {
			for (final UpWashDevice udevice : washDeviceList) {
				if (udevice.getCloudDevice().getMac().equals(mac)) {
					device = udevice;
					break;
				}
			}
		}
		return device;
	}

	public void clearDeviceCache() {
		// Destroys each wash device through the factory, then sets the list to null.
		// cloudDeviceList and currentWashDevcice are left unchanged, and getSelectDevice needs a
		// refresh before it can be used again.
		if (washDeviceList != null && factory != null) {
			for (final UpWashDevice device : washDeviceList) {
				if (device != null) {
					factory.destoryDevice(device);
				}
			}
			washDeviceList.clear();
			washDeviceList = null;
		}
	}
}
