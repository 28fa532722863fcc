/*
 * Listens for device alarm and business-message callbacks from the device SDK and turns each one
 * into a notification object on one shared PriorityBlockingQueue. A single worker thread takes
 * items from that queue one at a time. It either starts PushSubscriptionActivity, when a package
 * from Config.HAIER_PACKAGES_LIST is in the foreground, or builds a PushSubscriptionNotification.
 * Remote alarms are looked up in the alarm definition table and stored in the push alarm table
 * before they are shown. Server messages are fetched, parsed on a HandlerThread and inserted one
 * by one before they are queued. After showing an item, the worker blocks until the
 * ACTION_RECEIVER broadcast releases it, so onStart must have created the worker before alarms or
 * done broadcasts arrive.
 */
package com.galdarix.uhome.wash.push;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.model.PushMode;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.info.PushSubscriptionNotification;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService extends Service {

	private static final String TAG = "PushService";
	/**
	 * Indexes into PROJECTION_ALARM; each must equal the position of its column in that array,
	 * e.g. COLUMN_CODE 5 reads alarm_code and COLUMN_TYPE 6 reads alarm_type.
	 */
	private static final int COLUMN_NAME = 0;
	private static final int COLUMN_DESCRIPTION = 1;
	private static final int COLUMN_DESCRIPTION_EN = 2;
	private static final int COLUMN_SUGGEST = 3;
	private static final int COLUMN_SUGGEST_EN = 4;
	private static final int COLUMN_CODE = 5;
	private static final int COLUMN_TYPE = 6;
	/**
	 * Indexes into PUSH_ALARM_PROJECTION, shared by scanLocalAlarms and AlertQueryHandler; e.g.
	 * IDX_MAC_ADDRESS 1 reads alarm_mac_id.
	 */
	private static final int IDX_ROW_ID = 0;
	private static final int IDX_MAC_ADDRESS = 1;
	private static final int IDX_TYPE_ID = 2;
	private static final int IDX_TIMESTAMP = 3;
	private static final int IDX_ALARM_ID = 4;

	private static final int IDX_ALARM_TYPE = 5;
	/**
	 * Token passed to AsyncQueryHandler.startInsert and checked again in onInsertComplete, so only
	 * push-message inserts enqueue a MessageNotification.
	 */
	private static final int INSERT_PUSH_MESSAGE = 10;
	private UserSettingInformation mUserSetting;
	private static final String LANGUAGE_CHINESE = "zh";
	private static final String ALERT_CHECK_ACTION = "com.galdarix.uhome.wash.push.CHECK_ALERT";
	/**
	 * Milliseconds between alert checks: 60000 ms is one minute.
	 */
	private static final long ALERT_CHECK_PERIOD = 60000L;
	/**
	 * Token for the alert query, checked in AlertQueryHandler.onQueryComplete.
	 */
	private static final int QUERY_ALERT = 20;
	private static final String[] PROJECTION_ALARM = new String[] {
			"type_name", "alarm_description",
			"alarm_description_en", "alarm_suggest",
			"alarm_suggest_en", "alarm_code",
			"alarm_type" };
	private static final String[] PUSH_ALARM_PROJECTION = new String[] {
			"_id", "alarm_mac_id",
			"type_id", "occurrence_time",
			"alarm_id", "alarm_type" };
	private ContentResolver mContentResolver;
	private AlarmManager mAlarmManager;
	private uSDKDeviceManager mDeviceManager;
	private HandlerThread mHandlerThread;
	private PushMessageHandler mPushMessageHandler;
	/**
	 * Shared between producers and one consumer. The producers are the SDK callback,
	 * PushMessageInsertHandler, scanLocalAlarms and AlertQueryHandler; the consumer is
	 * SDKNotificationHandler. The queue is unbounded, so put never blocks, while take blocks until
	 * an item arrives.
	 */
	private PriorityBlockingQueue<SDKNotification> mNotifications;
	private SDKNotificationHandler mNotificationHandler;
	private NotificationDoneReceiver mReceiver;
	private USDKHandler mUsdkHanlder;
	/**
	 * Filled by the background thread started in onCreate and read by AlertQueryHandler; it stays
	 * null until that thread has run.
	 */
	private ArrayList<String> mOnlineDeviceMacs;
	private AlertChecker mAlertChecker;
	private PendingIntent mSender;

	private static final int PRIORITY_ONE = 1;
	private static final int PRIORITY_TWO = 2;
	private static final int CLEAR_CURRENT_NOTIFICATION = 0;
	/**
	 * The last LocalAlarmNotification handed to the worker, kept so the periodic alert check does
	 * not queue the row that is on screen again. It is cleared 30 seconds after the latest done
	 * broadcast.
	 */
	private LocalAlarmNotification mCurrentNotification = null;
	// 清除报警ID
	private static String[] ALARM_CLEAR_IDS = { "50g000", "505000" };
	/**
	 * Static, so it outlives a service instance; while true, AlarmNotification.showNotification
	 * drops every alarm.
	 */
	private static boolean isAppExit = false;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the service, so the
	 * clear message is handled there.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == CLEAR_CURRENT_NOTIFICATION) {
				mCurrentNotification = null;
			}
		}
	};

	/**
	 * Static handler created when the class loads; message code 1001 turns the exit flag back off.
	 */
	private static Handler exitHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1001:
				log.i("Pushservice - exithandler setIsAppExit 1001");
				setIsAppExit(false);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContentResolver = getContentResolver();
		mNotifications = new PriorityBlockingQueue<SDKNotification>();
		mUserSetting = new UserSettingInformation(this);
		mDeviceManager = uSDKDeviceManager.getSingleInstance();
		mUsdkHanlder = USDKHandler.getInstance();
		setIsAppExit(false);
		mUsdkHanlder.registUsdkListener(mDeviceAppListener);
		new Thread(new Runnable() {

			@Override
			public void run() {
				mOnlineDeviceMacs = getOnlineDeviceMacs();
			}
		}).start();
		mHandlerThread = new HandlerThread("PushMessage");
		mHandlerThread.start();
		mPushMessageHandler = new PushMessageHandler(mHandlerThread.getLooper());
		mReceiver = new NotificationDoneReceiver();
		IntentFilter receiverFilter = new IntentFilter(
				"com.galdarix.uhome.wash.push.ACTION_RECEIVER");
		registerReceiver(mReceiver, receiverFilter);
		mAlertChecker = new AlertChecker();
		IntentFilter filter = new IntentFilter(ALERT_CHECK_ACTION);
		registerReceiver(mAlertChecker, filter);
		mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		Intent intent = new Intent(ALERT_CHECK_ACTION);
		// Request code 0 and flags 0; onDestroy cancels this same PendingIntent to stop the
		// checks.
		mSender = PendingIntent.getBroadcast(this, 0, intent, 0);
		// RTC does not wake the device; the first broadcast is due right away, then one every
		// ALERT_CHECK_PERIOD.
		mAlarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
				ALERT_CHECK_PERIOD, mSender);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		if (mNotificationHandler != null) {
			mNotificationHandler.interrupt();
			mNotificationHandler = null;
		}
		mNotificationHandler = new SDKNotificationHandler();
		mNotificationHandler.start();
	}

	private USDKHelper.WashUSDKListener mDeviceAppListener = new USDKHelper.WashUSDKListener() {

		@Override
		public void deviceAlarmChanged(
				HashMap<String, ArrayList<uSDKDeviceAlarm>> alarmMaps,
				String deviceMac) {
			log.d("PushService_deviceAlarmChanged",
					"deviceAlarmChanged - received device alarm(s).");
			if (alarmMaps == null) {
				return;
			}
			if (TextUtils.isEmpty(deviceMac)) {
				log.d("PushService_deviceAlarmChanged",
						"The mac of the device is invalid, just ignore.");
				return;
			}
			SharePreferenceUtil sp = new SharePreferenceUtil(
					getApplicationContext());
			if (sp.isLogOut()) {
				// 判断是不是绑定的设备
				DeviceDao deviceDao = new DeviceDao(PushService.this);
				String userName = sp.getUserName();
				log.i("PushService_deviceAlarmChanged", "current username = "
						+ userName);
				List<String> boundDeviceMacs = deviceDao
						.queryDeviceMacs(userName);

				boolean isBoundDevice = false;
				log.i("PushService_deviceAlarmChanged", "boundDeviceMacs = "
						+ boundDeviceMacs);
				for (String mac : boundDeviceMacs) {
					if (mac.equals(deviceMac)) {
						log.d("PushService_deviceAlarmChanged",
								"Find bind device. Mac = " + deviceMac);
						isBoundDevice = true;
						break;
					}
				}
				log.i("PushService_deviceAlarmChanged", "isBoundDevice = "
						+ isBoundDevice);
				if (isBoundDevice) {

					// Sends the stop-alarm command to the device for every alarm callback from a
					// bound device, clear ids included, before the list is inspected.
					stopAlarm(deviceMac);// 去掉设备的主动报警
					List<uSDKDeviceAlarm> alarms = null;
					try {
						// 绑定的设备才去查询报警详情
						alarms = alarmMaps.get(deviceMac);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (alarms == null || alarms.size() <= 0) {
						log.w("PushService_deviceAlarmChanged",
								"The received alarm list is empty!");
						return;
					}

					List<uSDKDeviceAlarm> alarmCache = new ArrayList<uSDKDeviceAlarm>();

					// A clear id anywhere in the list ends the loop. It removes queued alarms for
					// the MAC, deletes its stored rows, resets its alarm mode and broadcasts a
					// close. Alarms before it stay in alarmCache and are still queued, and later
					// ones are dropped. For example, [A, 50g000, B] queues only A.
					for (uSDKDeviceAlarm alarm : alarms) {
						if (alarm == null) {
							continue;
						}
						log.d("PushService", "received alarm: " + "deviceMac="
								+ deviceMac + "alarmId="
								+ alarm.getAlarmMessage());
						String mac = deviceMac;
						String[] selectionArgs = new String[] { mac };
						if (isAlarmRemove(alarm.getAlarmMessage())) {
							// Runs on the callback's thread and needs onStart to have created
							// mNotificationHandler.
							mNotificationHandler.removeAlarms(mac);
							mContentResolver.delete(
									PushContract.PushAlarm.CONTENT_URI,
									"alarm_mac_id=?",
									selectionArgs);
							// 清除报警后重置设备的报警状态信息
							DeviceInfos info = UsdkDeviceCtrler.getInstance()
									.getDeviceInfoByMac(deviceMac);
							if (info != null) {
								// 当前设备的报警模式信息
								AlarmModeInfo alarmModeInfo = new AlarmModeInfo();
								alarmModeInfo.setIsAlarm(false);
								AlarmModeInfo.setmIsAlarmMode(deviceMac,
										alarmModeInfo);
							}
							// 关闭弹屏，声音
							PushAndAlertShowInfo.sendCloseBroadcast(
									PushService.this, deviceMac);

							break;
						}
						alarmCache.add(alarm);
					}
					log.i("PushService_deviceAlarmChanged", "get alarm size = "
							+ alarmCache.size());
					// Each kept alarm becomes a RemoteAlarmNotification. The type id is read from
					// the device manager now; the row id and alarm type are filled in later by
					// handleNofification.
					for (uSDKDeviceAlarm alarm : alarmCache) {
						RemoteAlarmNotification alarmNotification = new RemoteAlarmNotification();
						alarmNotification.setMacAddress(deviceMac);
						alarmNotification.setTypeId(mDeviceManager
								.getDeviceByMac(deviceMac)
								.getTypeIdentifier());
						alarmNotification.setTimestamp(alarm
								.getAlarmTimestamp());
						alarmNotification.setAlarmId(alarm.getAlarmMessage());
						log.d("PushService_deviceAlarmChanged",
								"received new alarm: "
										+ alarmNotification.toString());
						mNotifications.put(alarmNotification);
					}

				} else {
					log.d("PushService_deviceAlarmChanged",
							"received alarm(s) from unbound device, just ignore.");
				}
			} else {
				log.i("PushService_deviceAlarmChanged",
						"==deviceAlarmChanged== already logout");
			}
		}

		@Override
		public void deviceOnlineStatusChanged(
				HashMap<String, uSDKDeviceStatusConst> onlineMap,
				String deviceMac) {
		}

		@Override
		public void deviceAttributeStatusChanged(
				HashMap<String, uSDKDeviceAttribute> fullMaps,
				HashMap<String, uSDKDeviceAttribute> changedMaps,
				String deviceMac) {
		}

		@Override
		public void deviceListChanged(uSDKDeviceManager deviceManager) {

		}

		@Override
		public void deviceBusinessMessageChanged(
				uSDKBusinessMessage businessMessage) {
			log.d("PushService_deviceBusinessMessageChanged",
					"deviceBusinessMessage - received new message.");
			if (businessMessage == null) {
				return;
			}
			byte[] message = businessMessage.getMessageContent();
			if (message == null) {
				return;
			}
			String msgId = null;
			try {
				String content = new String(message, "UTF-8");
				log.i("PushService_deviceBusinessMessageChanged",
						"get msg content = " + content);

				JSONObject jsonObject = new JSONObject(content);
				msgId = jsonObject.optString("msg");
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
			if (TextUtils.isEmpty(msgId)) {
				return;
			}
			// Fetches the message body for the logged-in user's id. Only HTTP 200 with retCode 0
			// and a non-null body posts REQUEST_SUCESS, with the body in the "data" bundle key, to
			// the PushMessage thread. Every other outcome sends message code 1010.
			ServerHelper.getMsgContent(LoginInfo.getLoginInfo().user.userId,
					"M", msgId, new ServerHelper.OnRequestCompletedListener() {

						@Override
						public void onRequestCompleted(int code,
								ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
							log.i("PushService_deviceBusinessMessageChanged",
									"==getMsgContent result===code=" + code
											+ "=returnInfo=" + returnInfo
											+ "=retString=" + retString);
							if (code == HttpURLConnection.HTTP_OK) {
								if (returnInfo != null) {
									if (returnInfo.retCode == 0
											&& retString != null) {
										Message msg = mPushMessageHandler
												.obtainMessage(Config.REQUEST_SUCESS);
										Bundle bundle = new Bundle();
										bundle.putString("data", retString);
										msg.setData(bundle);
										msg.sendToTarget();
									} else {
										mPushMessageHandler
												.sendEmptyMessage(1010);

										log.i("PushService_deviceBusinessMessageChanged",
												"getMsgContent failed");
									}
								} else {
									mPushMessageHandler
											.sendEmptyMessage(1010);
									log.i("PushService_deviceBusinessMessageChanged",
											"getMsgContent failed");
								}
							} else {
								mPushMessageHandler.sendEmptyMessage(1010);
								log.i("PushService_deviceBusinessMessageChanged",
										"getMsgContent failed");
							}
						}
					});
		}
	};

	/* 停止设备的报警 */
	private void stopAlarm(String macAddress) {

		List<uSDKDevice> deviceList = null;
		try {
			deviceList = mDeviceManager.getDeviceList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ((deviceList == null) || (deviceList.size() == 0)) {
			log.d(TAG, "stopAlarm(" + macAddress + ") - device list is empty.");
			return;
		}
		for (uSDKDevice mUSDKDevice : deviceList) {
			if (macAddress.equals(mUSDKDevice.getDeviceMac())) {
				String mCommand = getCommand(mUSDKDevice);
				if (mCommand != null) {
					List<uSDKDeviceAttribute> mList = new ArrayList<uSDKDeviceAttribute>();
					uSDKDeviceAttribute mDeviceAttribute = new uSDKDeviceAttribute(
							mCommand, null);
					mList.add(mDeviceAttribute);
					uSDKErrorConst result = mUSDKDevice.execDeviceOperation(
							mList, 0, null);
					if (result != uSDKErrorConst.RET_USDK_OK) {
						log.w(TAG, "stopAlarm (" + macAddress + ")"
								+ "- result: " + result.getValue());
					}

				}
				break;
			}
		}

	}

	/**
	 * Maps the device's type id to a washer type and builds the stop-alarm command from it;
	 * returns null for a null device or an unknown type id.
	 */
	private String getCommand(uSDKDevice mDevice) {
		String mCommand = null;
		if (mDevice == null) {

		} else {
			ProgramTypeHelper.WashDeviceType type = UsdkDeviceCtrler.getInstance()
					.getWashDeviceByTypeID(mDevice.getTypeIdentifier());
			if (type != null) {
				mCommand = CMDConstant.CMD.STOP_ALARM(type);
				log.d(TAG, "getCommand STOP_ALARM - mac = "
						+ mDevice.getDeviceMac() + "  cmd = " + mCommand);
			}

		}
		return mCommand;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mAlarmManager.cancel(mSender);
		USDKHandler.getInstance().unRegisterUsdkListener(mDeviceAppListener);
		unregisterReceiver(mReceiver);
		unregisterReceiver(mAlertChecker);
		if (mHandlerThread != null) {
			mHandlerThread.quit();
			mHandlerThread = null;
		}
		if (mNotificationHandler != null) {
			mNotificationHandler.interrupt();
			mNotificationHandler = null;
		}
	}

	private boolean isDeviceOnline(uSDKDevice mDevice) {
		return false;
	}

	public ArrayList<String> getOnlineDeviceMacs() {
		return new ArrayList<String>();
	}

	/**
	 * Returns the package of the top activity in the most recent task; the code expects the task
	 * list to hold at least one entry.
	 */
	private String getForegroundApp() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		return cn.getPackageName();
	}

	/**
	 * Returns the class name of that same top activity; the worker compares it with the login and
	 * device-search prefixes.
	 */
	private String getForegroundAct() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		return cn.getClassName();
	}

	/**
	 * Exact match against ALARM_CLEAR_IDS; alarmId must be non-null because equals is called on
	 * it.
	 */
	private boolean isAlarmRemove(String alarmId) {

		for (String isRemove : ALARM_CLEAR_IDS) {
			if (alarmId.equals(isRemove)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Common state for stored and live alarms. mRowId is the row in PushContract.PushAlarm, and
	 * the setters must run before the object is queued.
	 */
	private abstract class AlarmNotification extends SDKNotification {

		protected long mRowId;
		protected String mTimestamp;
		protected String mAlarmId;
		protected String mMacAddress;
		protected String mTypeId;
		protected String mAlarmType;

		AlarmNotification(int priority) {
			super(priority);
		}

		public void setRowId(long rowId) {
			mRowId = rowId;
		}

		public void setTimestamp(String timestamp) {
			mTimestamp = timestamp;
		}

		public void setAlarmId(String alarmId) {
			mAlarmId = alarmId;
		}

		public String getMacAddress() {
			return mMacAddress;
		}

		public void setMacAddress(String macAddress) {
			mMacAddress = macAddress;
		}

		public void setTypeId(String typeId) {
			mTypeId = typeId;
		}

		public void setAlarmType(String alarmType) {
			mAlarmType = alarmType;
		}

		/**
		 * Returns true only when an activity was started or a notification was built; the worker
		 * waits for the done broadcast only on true. The exit flag is checked first, then disturb
		 * mode, then which app is in front.
		 */
		protected boolean showNotification() {
			boolean result = false;
			log.i("pushlog", "pushservice - showNotification isAppExit : "
					+ isAppExit);
			if (isAppExit) {
				// 3秒后重置退出标记
				exitHandler.sendEmptyMessageDelayed(1001, 3000);
				return result;
			}

			// 报警类型通知不会被disture模式拦截，只要接收到通知就显示推送
			if (!"alert".equals(mAlarmType)
					&& !"unusual".equals(mAlarmType)
					&& !"warning".equals(mAlarmType)) {// 报警类型以外的通知才会被disture模式拦截，如果开启了disture模式则不显示推送
				if (mUserSetting.isDisturbOn()) {
					log.d(TAG,
							"non-disturb mode is turned on, the received alarm is ignored!");
					return result;
				}
			}

			log.d(TAG, "showNotification - alarm rowId=" + mRowId);
			String forgroundApp = getForegroundApp();

			log.i("=============rrrrr====sdk=======PushService==showNotification="
					+ mAlarmId);
			// 判断程序是否在前台
			boolean typepush = isHaierAppInForground(forgroundApp);
			// The activity gets the row id, is_alarm true, the alarm id, the MAC and the
			// foreground package; FLAG_ACTIVITY_NEW_TASK is needed because a Service has no task
			// to start it in.
			if (typepush) {
				Intent intent = new Intent();
				intent.setClass(PushService.this,
						PushSubscriptionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("row_id", mRowId);
				intent.putExtra("is_alarm", true);
				intent.putExtra("alarm_id", mAlarmId);
				intent.putExtra("DeviceMac", mMacAddress);
				intent.putExtra("forgeroundApp", forgroundApp);
				PushService.this.startActivity(intent);
			} else {
				PushSubscriptionNotification mNotification;
				try {
					mNotification = new PushSubscriptionNotification(
							getApplicationContext(), true, mRowId, mMacAddress,
							mAlarmId);
					mNotification = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Still true when the notification constructor throws, so the worker then waits for a
			// done broadcast.
			result = true;
			return result;
		}
	}

	/**
	 * Rebuilt from a stored push alarm row; row id -1 until setRowId. Handling it only shows it
	 * and writes nothing.
	 */
	private class LocalAlarmNotification extends AlarmNotification {

		LocalAlarmNotification() {
			super(PRIORITY_ONE);
			mRowId = -1L;
		}

		@Override
		public boolean handleNofification() {
			return showNotification();
		}

		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();
			result.append("LocalAlarmNotification[").append(
					"timestamp: " + mTimestamp + ", ").append(
					"alarmId: " + mAlarmId + ", ").append(
					"mac: " + mMacAddress + ", ")
					.append("typeId: " + mTypeId).append("]");

			return result.toString();
		}
	}

	private class RemoteAlarmNotification extends AlarmNotification {

		RemoteAlarmNotification() {
			super(PRIORITY_ONE);
		}

		/**
		 * Looks up the definition by alarm id and type id and marks the device as alarming. If the
		 * same alarm id is not yet stored for this MAC, it inserts a row and shows it. Unknown
		 * codes, duplicates and exceptions return false, so the worker moves on without waiting.
		 */
		@Override
		public boolean handleNofification() {
			boolean result = false;
			Cursor cursor = mContentResolver.query(
					PushContract.Alarm.CONTENT_URI, PROJECTION_ALARM,
					"alarm_id=? AND type_id=?", new String[] {
							mAlarmId, mTypeId }, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						// 收到报警时设置该设备的对应的报警模式信息
						DeviceInfos info = UsdkDeviceCtrler.getInstance()
								.getDeviceInfoByMac(mMacAddress);
						if (info != null) {
							// 当前设备的报警模式信息
							AlarmModeInfo alarmModeInfo = new AlarmModeInfo();
							alarmModeInfo.setAlarmId(mAlarmId);
							alarmModeInfo.setTypeId(mTypeId);
							alarmModeInfo.setIsAlarm(true);

							AlarmModeInfo.setmIsAlarmMode(mMacAddress,
									alarmModeInfo);

						}

						// The same alarm id for the same MAC is stored once until the clear path
						// in deviceAlarmChanged deletes that device's rows.
						if (!isAlarmExist()) {
							String typeName = cursor.getString(COLUMN_NAME);
							String description = cursor.getString(COLUMN_DESCRIPTION);
							String suggestion = cursor.getString(COLUMN_SUGGEST);
							String code = getAlarmCode(cursor);
							String alarmType = getAlarmType(cursor);
							ContentValues value = new ContentValues();
							value.put("alarm_id", mAlarmId);
							value.put("type_id", mTypeId);
							// The title and content come from the columns without the _en suffix.
							value.put("title", description);
							value.put("content",
									suggestion);
							value.put("occurrence_time",
									mTimestamp);
							value.put("device_name",
									typeName);
							value.put("alarm_code", code);

							value.put("alarm_type",
									alarmType);
							value.put("alarm_mac_id",
									mMacAddress);
							Uri uri = mContentResolver.insert(
									PushContract.PushAlarm.CONTENT_URI, value);
							// The id parsed from the inserted row's URI becomes the row_id sent to
							// the UI. A null URI makes parseId throw, and the catch below turns
							// that into false.
							setRowId(ContentUris.parseId(uri));
							setAlarmType(alarmType);
							result = showNotification();

						} else {
							log.d(TAG, "Alarm exist, just ignore: "
									+ toString());
						}
					} else {
						log.d(TAG, "undefined alarm, just ignore: "
								+ toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					cursor.close();
				}
			}
			return result;
		}

		/**
		 * True when any stored push alarm row has this alarm id and MAC.
		 */
		private boolean isAlarmExist() {
			boolean result = false;
			Cursor cursor = mContentResolver.query(
					PushContract.PushAlarm.CONTENT_URI, null,
					"alarm_id=? AND alarm_mac_id=?",
					new String[] { mAlarmId, mMacAddress }, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						result = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					cursor.close();
				}
			}
			return result;
		}

		private String getAlarmCode(Cursor cursor) {
			return cursor.getString(COLUMN_CODE);
		}

		private String getAlarmType(Cursor cursor) {
			return cursor.getString(COLUMN_TYPE);
		}

		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();
			result.append("RemoteAlarmNotification[").append(
					"timestamp: " + mTimestamp + ", ").append(
					"alarmId: " + mAlarmId + ", ").append(
					"mac: " + mMacAddress + ", ")
					.append("typeId: " + mTypeId).append("]");

			return result.toString();
		}

	}

	/**
	 * One server message already inserted into PushContract.PushInformation; it is queued with
	 * PRIORITY_TWO, whose ordering against alarms follows SDKNotification's comparison.
	 */
	private class MessageNotification extends SDKNotification {

		private long mRowId;
		private String mMessageId;

		MessageNotification(int priority) {
			super(priority);
		}

		public void setRowId(long rowId) {
			mRowId = rowId;
		}

		public void setMessageId(String messageId) {
			mMessageId = messageId;
		}

		@Override
		public boolean handleNofification() {
			return showNotification();
		}

		/**
		 * Only disturb mode can block a message; the exit flag is not checked here. It starts the
		 * activity with is_alarm false, or builds a notification with no alarm id.
		 */
		private boolean showNotification() {
			boolean result = false;
			if (!mUserSetting.isDisturbOn()) {
				log.d(TAG, "showNotification - " + toString());
				String forgroundApp = getForegroundApp();

				log.i("=============rrrrr====sdk=======PushService==showNotification=333="
						+ "");
				boolean typepush = isHaierAppInForground(forgroundApp);

				if (typepush) {
					Intent intent = new Intent();
					intent.setClass(PushService.this,
							PushSubscriptionActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("row_id", mRowId);
					intent.putExtra("is_alarm", false);
					intent.putExtra("forgeroundApp", forgroundApp);

					PushService.this.startActivity(intent);
				} else {
					PushSubscriptionNotification mNotification = new PushSubscriptionNotification(
							getApplicationContext(), false, mRowId, null);
				}
				result = true;
			} else {
				log.d(TAG,
						"non-disturb mode is turned on, the received message is ignored!");
			}
			return result;
		}

		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();
			result.append("rowId:" + mRowId + ", ").append(
					"messageId:" + mMessageId);
			return result.toString();
		}

	}

	/**
	 * Runs the single consumer loop: take an item, handle it and, if it was shown, block in
	 * waitForUI until setNotificationDone is called.
	 */
	private class SDKNotificationHandler extends Thread {

		private Object mLock = new Object();
		private volatile boolean mNotificationDone;

		@Override
		public void run() {
			log.d(TAG,
					"SDKNotificationHandler - notification handle thread started.");
			// Runs once per worker start, so unread stored alarms are queued before any waiting.
			scanLocalAlarms();
			while (true) {
				// While a login or device-search activity is on top, it polls every 100 ms and
				// takes nothing, so queued items wait until that screen is gone.
				String frontClass = getForegroundAct();
				if (!frontClass.startsWith("com.galdarix.uhome.wash.activity.login")
						&& !frontClass
								.startsWith("com.galdarix.uhome.wash.activity.searchdevice")) {
					try {
						log.i("=============rrrrr====sdk=========SDKNotificationHandler = ");
						SDKNotification notification = mNotifications.take();
						boolean result = notification.handleNofification();
						// The item is recorded as current even when it was not shown; remote
						// alarms are never recorded.
						if (notification instanceof LocalAlarmNotification) {
							mCurrentNotification = (LocalAlarmNotification) notification;
						}
						if (result) {
							waitForUI();
							log.d(TAG,
									"SDKNotificationHandler - handle notification done : "
											+ notification.toString());
						} else {
							log.d(TAG,
									"SDKNotificationHandler - handle notification undone : "
											+ notification.toString());
						}
					} catch (InterruptedException e) {
						log.d(TAG, "SDKNotificationHandler - " + e.toString());
						break;
					}
				} else {
					try {
						sleep(100);
					} catch (InterruptedException e) {
						log.d(TAG, "SDKNotificationHandler - " + e.toString());
						break;
					}
				}
			}
			log.d(TAG,
					"SDKNotificationHandler - notification handle thread stopped.");
		}

		/**
		 * Called by NotificationDoneReceiver; the flag is set and waiters are woken under mLock so
		 * the wait loop sees it.
		 */
		public void setNotificationDone() {
			synchronized (mLock) {
				mNotificationDone = true;
				mLock.notifyAll();
			}
		}

		/**
		 * The flag is cleared before waiting, so only a done call made after this point releases
		 * the worker. An interrupt while waiting restores the interrupt status, so the next take
		 * throws and the loop ends.
		 */
		private void waitForUI() {
			log.d(TAG, "SDKNotificationHandler - waitting for UI.");
			mNotificationDone = false;
			try {
				synchronized (mLock) {
					while (!mNotificationDone) {
						mLock.wait();
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				interrupt();
			}
		}

		/**
		 * Runs on the SDK callback thread. Removing through the iterator takes matching items out
		 * of the shared queue, both local and remote alarms for the MAC, while message items are
		 * kept.
		 */
		private void removeAlarms(String macAddress) {
			Iterator<SDKNotification> it = mNotifications.iterator();
			SDKNotification notification;
			while (it.hasNext()) {
				notification = it.next();
				if (notification instanceof AlarmNotification) {
					AlarmNotification alarmNotification = (AlarmNotification) notification;
					if (alarmNotification.getMacAddress().equals(macAddress)) {
						it.remove();
					}
				}
			}
		}
	}

	/**
	 * Does nothing unless an app from the Config package list is in front. Otherwise it queues a
	 * LocalAlarmNotification for each push alarm row whose as_read equals "1". An exception is
	 * logged and the rows after it are skipped.
	 */
	private void scanLocalAlarms() {
		log.d(TAG, "scan local unread alarms");
		String forgroundApp = getForegroundApp();

		if (isHaierAppInForground(forgroundApp)) {
			String[] selectionArgs = new String[] { String
					.valueOf(1) };
			Cursor cursor = mContentResolver.query(
					PushContract.PushAlarm.CONTENT_URI, PUSH_ALARM_PROJECTION,
					"as_read=?", selectionArgs, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						do {
							LocalAlarmNotification alarmNotification = new LocalAlarmNotification();
							alarmNotification.setRowId(cursor
									.getLong(IDX_ROW_ID));
							alarmNotification.setMacAddress(cursor
									.getString(IDX_MAC_ADDRESS));
							alarmNotification.setTypeId(cursor
									.getString(IDX_TYPE_ID));
							alarmNotification.setTimestamp(cursor
									.getString(IDX_TIMESTAMP));
							alarmNotification.setAlarmId(cursor
									.getString(IDX_ALARM_ID));
							alarmNotification.setAlarmType(cursor
									.getString(IDX_ALARM_TYPE));
							log.d(TAG, "scanned local alarm: "
									+ alarmNotification.toString());
							mNotifications.put(alarmNotification);

						} while (cursor.moveToNext());
					}
				} catch (Exception e) {
					log.d(TAG, "scanUnReadAlarms - " + e.toString());
				} finally {
					cursor.close();
				}
			}

		}

	}

	/**
	 * Exact package match against Config.HAIER_PACKAGES_LIST; a null argument never matches and
	 * returns false.
	 */
	private boolean isHaierAppInForground(String forgroundApp) {
		boolean isHaierAppInForground = false;
		for (String packageName : Config.HAIER_PACKAGES_LIST) {
			if (packageName.equals(forgroundApp)) {
				isHaierAppInForground = true;
				break;
			}
		}
		return isHaierAppInForground;
	}

	/**
	 * Runs on the PushMessage HandlerThread. Only REQUEST_SUCESS does work: it parses the "data"
	 * string into PushMode items and starts the chained insert. The other codes are just logged.
	 */
	private class PushMessageHandler extends Handler {

		public PushMessageHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			log.d(TAG, "receive server message response: " + msg.what);
			switch (msg.what) {
			case Config.REQUEST_SUCESS:
				String xmlStringResult = msg.getData().getString("data");
				log.i("pushlog", "xmlStringResult = " + xmlStringResult);
				if (TextUtils.isEmpty(xmlStringResult)) {
					return;
				}
				PullParser parser = new PullParser();
				List<PushMode> pushList = null;
				pushList = parser.parseJsonFileNew(xmlStringResult);
				for (PushMode message : pushList) {
					log.d(TAG, "received message: " + message.getMessage_id());
				}
				PushMessageInsertHandler insertHandler = new PushMessageInsertHandler(
						pushList);
				insertHandler.startInsert();
				break;
			case Config.SERVER_ERROR:
				log.e(TAG, "PushMessageHandler.handleMessage: server error!");
				break;
			case Config.CONNETION_TIMEOUT:
				log.e(TAG,
						"PushMessageHandler.handleMessage: connection timeout!");
				break;
			case Config.NETWORK_ERROR:
				log.e(TAG, "PushMessageHandler.handleMessage: network error!");
				break;
			default:
				log.e(TAG,
						"PushMessageHandler.handleMessage: unknown error!");
				break;
			}
		}

	}

	/**
	 * Inserts messages one at a time. Each successful onInsertComplete queues a
	 * MessageNotification and starts the next insert. index starts at -1, so with 3 messages it
	 * yields items 0, 1 and 2 and then null at 3. A null URI ends the chain, and the later
	 * messages are not inserted.
	 */
	private class PushMessageInsertHandler extends AsyncQueryHandler {

		private List<PushMode> mPushMessages;
		private int index;
		private int maxIndex;

		PushMessageInsertHandler(List<PushMode> pushMessages) {
			// Built on the PushMessage thread, so the insert callbacks come back on that looper.
			super(mContentResolver);

			mPushMessages = pushMessages;
			index = -1;
			maxIndex = pushMessages.size();
		}

		public void startInsert() {
			PushMode nextMode = getNextPushMode();
			if (nextMode != null) {
				log.i("pushlog", "PushInformation.CONTENT_URI = "
						+ PushContract.PushInformation.CONTENT_URI.toString());
				log.i("pushlog",
						"nextMode.toContentValues() = "
								+ nextMode.toContentValues());
				log.i("pushlog",
						"nextMode.getMessage_id() = " + nextMode.getMessage_id());

				startInsert(INSERT_PUSH_MESSAGE, nextMode.getMessage_id(),
						PushContract.PushInformation.CONTENT_URI, nextMode.toContentValues());
			}
		}

		private PushMode getNextPushMode() {
			PushMode next = null;
			if (++index < maxIndex) {
				next = mPushMessages.get(index);
			}
			return next;
		}

		@Override
		protected void onInsertComplete(int token, Object cookie, Uri uri) {
			log.i("pushlog", "onInsertComplete uri = " + uri);
			log.i("pushlog", "onInsertComplete cookie = " + cookie);
			log.e("pushlog", "***********************");
			if ((token == INSERT_PUSH_MESSAGE) && (uri != null)) {
				MessageNotification messageNotification = new MessageNotification(
						PRIORITY_TWO);
				messageNotification.setRowId(ContentUris.parseId(uri));
				// The cookie is the message id passed to startInsert.
				messageNotification.setMessageId((String) cookie);
				mNotifications.put(messageNotification);
				PushMode nextMode = getNextPushMode();
				if (nextMode != null) {

					startInsert(INSERT_PUSH_MESSAGE,
							nextMode.getMessage_id(),
							PushContract.PushInformation.CONTENT_URI,
							nextMode.toContentValues());
				}
			}
		}
	}

	/**
	 * Receives the repeating check broadcast and starts an async query for push alarm rows whose
	 * alarm_type is "alert".
	 */
	private class AlertChecker extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			log.d(TAG, "AlertChecker - onReceive called.");
			if (ALERT_CHECK_ACTION.equals(intent.getAction())) {
				AlertQueryHandler handler = new AlertQueryHandler();
				String[] selectionArgs = new String[] { "alert" };
				handler.startQuery(QUERY_ALERT, null,
						PushContract.PushAlarm.CONTENT_URI,
						PUSH_ALARM_PROJECTION,
						"alarm_type=?",
						selectionArgs, null);
			}
		}

	}

	private class AlertQueryHandler extends AsyncQueryHandler {

		public AlertQueryHandler() {
			super(mContentResolver);
		}

		/**
		 * For each row whose MAC is in mOnlineDeviceMacs, it builds a LocalAlarmNotification and
		 * queues it unless its row id matches mCurrentNotification or an item already queued. For
		 * example, row 7 on screen or row 7 still waiting is skipped, so the check each minute
		 * does not pile up copies.
		 */
		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			if (QUERY_ALERT == token && cursor != null) {
				try {
					if (cursor.moveToFirst()
							&& mOnlineDeviceMacs != null
							&& mOnlineDeviceMacs.size() > 0) {
						do {
							String deviceMac = cursor
									.getString(IDX_MAC_ADDRESS);
							if (mOnlineDeviceMacs.contains(deviceMac)) {
								LocalAlarmNotification alarmNotification = new LocalAlarmNotification();
								alarmNotification.setRowId(cursor
										.getLong(IDX_ROW_ID));
								alarmNotification.setMacAddress(deviceMac);
								alarmNotification.setTypeId(cursor
										.getString(IDX_TYPE_ID));
								alarmNotification.setTimestamp(cursor
										.getString(IDX_TIMESTAMP));
								alarmNotification.setAlarmId(cursor
										.getString(IDX_ALARM_ID));
								alarmNotification.setAlarmType(cursor
										.getString(IDX_ALARM_TYPE));
								log.d(TAG,
										"scanned local alarm: "
												+ alarmNotification.toString());
								boolean isNotificationExist = false;
								if (mCurrentNotification != null
										&& mCurrentNotification.mRowId == alarmNotification.mRowId) {
									isNotificationExist = true;
								} else {
									for (SDKNotification notification : mNotifications) {
										if (notification instanceof LocalAlarmNotification) {
											LocalAlarmNotification an = (LocalAlarmNotification) notification;
											if (an.mRowId == alarmNotification.mRowId) {
												isNotificationExist = true;
												break;
											}
										}
									}
								}
								if (!isNotificationExist) {
									mNotifications.put(alarmNotification);
								}
							}
						} while (cursor.moveToNext());
					}
				} catch (Exception e) {
					log.d(TAG, "AlertQueryHandler - onQueryComplete : "
							+ e.toString());
				} finally {
					cursor.close();
				}
			}

		}
	}

	/**
	 * Handles the UI's done broadcast. It removes any pending clear message before scheduling a
	 * new one, so mCurrentNotification is cleared 30 seconds after the latest broadcast, and then
	 * it releases the worker.
	 */
	private class NotificationDoneReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			log.d(TAG,
					"NotificationDoneReceiver - onReceive called.");
			if ("com.galdarix.uhome.wash.push.ACTION_RECEIVER".equals(intent.getAction())) {
				mHandler.removeMessages(CLEAR_CURRENT_NOTIFICATION);
				mHandler.sendEmptyMessageDelayed(CLEAR_CURRENT_NOTIFICATION,
						30000);
				// Needs a worker, which onStart creates.
				mNotificationHandler.setNotificationDone();
			}
		}
	}

	/**
	 * Static switch read by AlarmNotification.showNotification; setting it false also cancels
	 * every pending delayed reset.
	 */
	public static void setIsAppExit(boolean isAppExit) {
		PushService.isAppExit = isAppExit;
		if (!isAppExit) {
			exitHandler.removeMessages(1001);
		}
	}

	public static boolean getIsAppExit() {
		return isAppExit;
	}
}
