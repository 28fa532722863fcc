/*
 * Decides after login which screen to open and which device list it gets, by comparing
 * server-bound devices, database devices and washers found on the local network. If login failed,
 * the constructor goes straight to MainActivity with database devices; otherwise it asks the
 * server for devices. The server callback posts to a main-looper handler, which on success logs
 * the SDK in remotely, then scans the network and runs Logic. Logic syncs the database and offers
 * to bind unbound devices. The static lists are shared with other screens, and goMainActivity and
 * gotoSearch share the destroy flag so only the first of them navigates.
 */
package com.galdarix.uhome.wash.activity.searchdevice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.listener.OnDeviceSearchListener;
import com.galdarix.uhome.wash.activity.listener.OnRemoteLoginListener;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.DeviceHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class SearchDevicesManager {

	/**
	 * 本地路由查询到 也是服务器返回的设备
	 */
	public static final ArrayList<DeviceInfos> ALL_DEVICES = new ArrayList<DeviceInfos>();
	/**
	 * 界面选中的设备用于删除
	 */
	public static final ArrayList<DeviceInfos> SELECT_DEVICES = new ArrayList<DeviceInfos>();
	/**
	 * 服务器返回的设备
	 */
	public static final ArrayList<DeviceInfos> DEVICES_FROM_SERVER = new ArrayList<DeviceInfos>();
	private List<DeviceInfos> allDevicesInWiFi; // 本地路由查询到的设备信息
	private List<DeviceInfos> mDevicesInDB; // 本地数据库中的设备信息

	/**
	 * 从服务器获取设备失败
	 */
	public static final int MESSAGE_GETDEVICES_FAIL = 1;

	/**
	 * 从服务器获取设备成功
	 */
	public static final int MESSAGE_GETDEVICES_OK = 2;
	
	private Handler mHandler;
	/**
	 * Set by the first goMainActivity or gotoSearch call, or when the bind dialog cannot be shown,
	 * so later navigation requests do nothing.
	 */
	private boolean destroy;

	boolean isFirstLogin; // 是否第一次登陆

	private DeviceDao mDeviceDao;
	private String userName;
	private boolean getFromServerSuccess;// 从服务器获取设备是否成功
	private UsdkDeviceCtrler mUSdkDeviceCtrler;
	private LoginActivity activity;
	private Dialog dia = null;
	/**
	 * Set by the bind dialog's positive button before dismissing, so the dismiss listener knows
	 * not to navigate.
	 */
	private boolean isOK = false;
	/**
	 * Limits remoteLoginSDK to one call per manager instance.
	 */
	private boolean hadRemoteLogin = false;
	public Handler handler;

	/**
	 * 
	 * @param userName
	 *            user name
	 * @param loginSuccess
	 *            登陆是否成功
	 * @param context
	 * @param isFirstLogin
	 *            是否第一次登陆
	 * @param handler
	 */
	public SearchDevicesManager(String userName, boolean loginSuccess, LoginActivity context,
			boolean isFirstLogin, Handler handler) {
		log.writeLog("\u542f\u52a8 SearchDevicesManager");
		this.userName = userName;
		this.activity = context;
		this.isFirstLogin = isFirstLogin;
		this.handler = handler;
		destroy = false;
		getFromServerSuccess = false;
		mDeviceDao = new DeviceDao(activity);
		mUSdkDeviceCtrler = UsdkDeviceCtrler.getInstance();

		// Offline path with no server request and no handler. Database devices go straight to
		// MainActivity with netWork false, which skips the remote SDK login.
		if (!loginSuccess) { // 登录失败
			mDevicesInDB = mDeviceDao.getDevicesFromDatabase(userName);

			log.writeLog("\u767b\u5f55\u5931\u8d25 \u4ece\u672c\u5730\u83b7\u53d6\u6570\u636e\u8fdb\u5165\u4e3b\u754c\u9762");
			goMainActivity(mDevicesInDB, false);
		} else {
			// initHandler must run before getDevicesFromServer because the server callback posts
			// to mHandler. Running both in one UI-thread runnable keeps that order.
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					initHandler();
					log.writeLog("\u5f00\u59cb\u4ece\u670d\u52a1\u5668\u83b7\u53d6\u8bbe\u5907");
					getDevicesFromServer();
				}
			});
		}
	}

	/**
	 * 从服务器获取设备
	 */
	private void getDevicesFromServer() {
		LoginInfo info = LoginInfo.getLoginInfo();
		// Requires a current LoginInfo with a user. The callback clears the shared server list
		// first, so a failure leaves it empty. HTTP 200 with a null parsed result counts as
		// failure, while 200 with no parsable devices counts as success with an empty list.
		ServerHelper.getDevices(info.user.userId, new ServerHelper.OnRequestCompletedListener() {

			@Override
			public void onRequestCompleted(int resultCode, ReturnDataConvertHelper.ReturnInfo ri, String responseStr) {
				DEVICES_FROM_SERVER.clear();
				log.writeLog("get devices server return " + responseStr);
				if (resultCode == HttpURLConnection.HTTP_OK && ri != null) {
					List<DeviceInfos> t = ReturnDataConvertHelper.getDeviceInfos(responseStr);
					if (t != null && t.size() > 0) {
						DEVICES_FROM_SERVER.addAll(t);
					}

					mHandler.sendEmptyMessage(MESSAGE_GETDEVICES_OK);
				} else {
					mHandler.sendEmptyMessage(MESSAGE_GETDEVICES_FAIL);
				}
			}
		});
	}

	// 从本地路由获取设备
	private void getDevicesInWifi() {
		// Scans for drum and pulsator washers only and keeps only certified types. If the scan
		// finds nothing, allDevicesInWiFi keeps its previous value (null on the first scan), and
		// Logic treats that as no local devices.
		USDKHelper.getInstance(activity).searchDevices(new uSDKDeviceTypeConst[] {
				uSDKDeviceTypeConst.DRUM_WASHING_MACHINE, uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE }, null,
				false, true, new OnDeviceSearchListener() {

					@Override
					public void onSearchFinished(List<uSDKDevice> devices, boolean isInterrupt) {
						if (devices != null && devices.size() > 0) {
							UsdkDeviceCtrler mDeviceCtrl = UsdkDeviceCtrler.getInstance();
							allDevicesInWiFi = new ArrayList<DeviceInfos>();
							String baseName = activity.getString(R.string.devices_type_name4);
							for (int i = 0; i < devices.size(); i++) {
								DeviceInfos temp = DeviceHelper.getDeviceInfosFromSDKDevice(baseName, devices.get(i));
								ProgramTypeHelper.WashDeviceType app = mDeviceCtrl.getWashDeviceByTypeID(temp.getDeviceId());
								if (UsdkDeviceCtrler.isCertifiedDevice(app)) {
									allDevicesInWiFi.add(temp);
								}
							}
						}
						log.writeLog("\u672c\u5730\u8def\u7531\u83b7\u53d6\u8bbe\u5907\u6210\u529f size=" + (allDevicesInWiFi == null ? "null" : allDevicesInWiFi.size()));
						Logic();

					}
				});
	}

	// 逻辑处理
	private void Logic() {
		List<DeviceInfos> devicesTemp = null;
		// getFromServerSuccess becomes true only in the OK handler branch; otherwise database
		// devices open MainActivity offline.
		if (!getFromServerSuccess) { // 从服务器没获取到数据
			goMainActivity(mDevicesInDB, false);
		} else {
			synData();

			// New devices are those on the network but absent from the server list. With an empty
			// server list, every network device counts as new.
			if (DEVICES_FROM_SERVER.size() > 0) {
				devicesTemp = getDifferentDevices(allDevicesInWiFi, DEVICES_FROM_SERVER);
			} else {
				if (allDevicesInWiFi != null && allDevicesInWiFi.size() > 0) {
					devicesTemp = new ArrayList<DeviceInfos>();
					devicesTemp.addAll(allDevicesInWiFi);
				}
			}
			
			if (devicesTemp != null && devicesTemp.size() > 0) {// 有新设备
				log.writeLog("new devices=" + devicesTemp.size());
				final List<DeviceInfos> list = devicesTemp;
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						goToBindDevices(list);
					}
				});
			} else { // 没有新设备

				
					log.writeLog("new devices=0 \u8fdb\u5165\u4e3b\u754c\u9762");
					// netWork true, so MainActivity opens with the server list.
					goMainActivity(DEVICES_FROM_SERVER, true);
			
				
			}

		}
	}

	/**
	 * 
	 * @param local
	 * @param fromServer
	 * @return 本地多设备的结果,result=local - fromServer
	 */
	private List<DeviceInfos> getDifferentDevices(List<DeviceInfos> local, List<DeviceInfos> fromServer) {
		List<DeviceInfos> result = null;
		// Matches by MAC, ignoring case: local [AA:01, AA:02] against server [aa:01] yields
		// [AA:02]. Null or empty local gives null, not an empty list. An empty server list returns
		// the local list itself rather than a copy.
		if (local != null && local.size() >= 1) {
			if (fromServer == null || fromServer.size() < 1) {
				result = local;
			} else {
				result = new ArrayList<DeviceInfos>();
				for (DeviceInfos l : local) {
					boolean isInServer = false;
					for (DeviceInfos fs : fromServer) {
						if (l.getMac().equalsIgnoreCase(fs.getMac())) {
							isInServer = true;
							break;
						}
					}
					if (!isInServer) {
						result.add(l);
					}
				}
			}
		}
		return result;
	}

	/**
	 * 提示绑定设备
	 * 
	 * @param list_devices
	 */
	private void goToBindDevices(final List<DeviceInfos> list_devices) {
		// If the activity is finishing or a navigation already happened, no dialog is shown and
		// destroy is set, so later navigation calls are ignored.
		if (!activity.isFinishing() && !destroy) {
			DialogHelper helper = new DialogHelper(activity);
			StringBuilder message = new StringBuilder();
			message.append(activity.getString(R.string.search_device_discover));
			message.append(list_devices.size());
			message.append(activity.getString(R.string.search_device_count));
			message.append(activity.getString(R.string.search_device_bindornot));
			// SELECT_DEVICES is refilled with the candidates. Dismissing an earlier dialog below
			// runs its dismiss listener, which may navigate.
			SELECT_DEVICES.clear();
			SELECT_DEVICES.addAll(list_devices);
			if (dia != null && dia.isShowing()) {
				dia.dismiss();
			}
			dia = helper.showDialog(message.toString(), new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// isOK must be set before dismiss, because dismiss fires the listener below
					// and it navigates only when isOK is false.
					isOK = true;
					dia.dismiss();
					Intent i = new Intent(activity, SearchDeviceActivity.class);
					i.putExtra("bind", true);
					activity.startActivity(i);
					activity.finish();
				}
			}, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dia.dismiss();
				}
			});
			dia.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					// Reached on cancel or any dismissal without confirming. A first login with no
					// server devices goes to search; otherwise MainActivity opens with the server
					// list.
					if (!isOK) {
						if (isFirstLogin) {
							if (SearchDevicesManager.DEVICES_FROM_SERVER.size() > 0) { // 服务器数据不为空的情况
								goMainActivity(SearchDevicesManager.DEVICES_FROM_SERVER, true);
							} else {
								gotoSearch();
							}

						} else {
							goMainActivity(SearchDevicesManager.DEVICES_FROM_SERVER, true);
						}

					}

				}
			});
			dia.show();
		} else {
			destroy = true;
		}

	}

	// 跳转到main
	private synchronized void goMainActivity(List<DeviceInfos> bindDevices, boolean netWork) {
		// synchronized plus the destroy check make this method and gotoSearch one-shot, so
		// whichever runs first wins.
		if (!destroy) {
			destroy = true;
			WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(activity);
			// The cast requires bindDevices to be an ArrayList at runtime.
			mDataMgr.setDevices((ArrayList<DeviceInfos>) bindDevices);
			if (netWork) {
				// remoteLoginSDK does nothing if this manager already logged in remotely.
				remoteLoginSDK(ALL_DEVICES, false);
			}
			log.i("SearchDevicesManager \u8df3\u8f6c\u81f3 MainActivity");
			Intent i = new Intent(activity, MainActivity.class);
			activity.startActivity(i);
			activity.finish();
			// The shared server list is emptied after the data manager receives it.
			DEVICES_FROM_SERVER.clear();
		}

	}

	// 跳转到search
	private synchronized void gotoSearch() {
		if (!destroy) {
			destroy = true;
			// Clearing first means the data manager gets an empty device list, and
			// SearchDeviceActivity opens with isLogin true.
			DEVICES_FROM_SERVER.clear();
			WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(activity);
			mDataMgr.setDevices(DEVICES_FROM_SERVER);
			Intent i = new Intent(activity, SearchDeviceActivity.class);
			i.putExtra("isLogin", true);
			activity.startActivity(i);
			activity.finish();
		}
	}

	/**
	 * 同步数据
	 */
	private void synData() {
		// Deletes the database devices loaded in the OK handler, then inserts the server devices,
		// so the account's stored list matches the server.
		if (mDevicesInDB != null && mDevicesInDB.size() > 0) {
			mDeviceDao.deleteDeviceList((ArrayList<DeviceInfos>) mDevicesInDB, userName, false);
		}
		if (DEVICES_FROM_SERVER.size() > 0) {
			mDeviceDao.insertNewDevices(DEVICES_FROM_SERVER, userName, false);
		}
	}

	/**
	 * 保存到数据库
	 * 
	 * @param context
	 * @param infos
	 * @param userName
	 */
	public static void saveToDataBase(Context context, List<DeviceInfos> infos, String userName) {
		new DeviceDao(context).insertNewDevices(infos, userName, false);
	}

	/**
	 * 远程登陆SDK
	 */
	private void remoteLoginSDK(final List<DeviceInfos> devices, final boolean needScanLocal) {
		// needScanLocal chains the local network scan after login finishes, whatever result it
		// reports.
		if (!hadRemoteLogin) {
			hadRemoteLogin = true;
			USDKHelper.getInstance(activity).remoteLoginSDK(devices, new OnRemoteLoginListener() {

				@Override
				public void onRemoteLoginFinished(uSDKErrorConst result) {
					if (needScanLocal) {
						getDevicesInWifi();
					}
				}
			});
		}
	}

	/**
	 * 初始化handler
	 */
	private void initHandler() {
		if (mHandler == null) {
			// Bound to the main looper, so server responses from any thread are handled on the UI
			// thread.
			mHandler = new Handler(activity.getMainLooper()) {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case MESSAGE_GETDEVICES_FAIL:
						getFromServerSuccess = false;
						// Failure on a first login opens search; otherwise the saved database
						// devices open MainActivity without network.
						if (isFirstLogin) {
							log.writeLog("\u83b7\u53d6\u7ed1\u5b9a\u8bbe\u5907\u5931\u8d25\u4e14\u7b2c\u4e00\u6b21\u767b\u5f55 \u8fdb\u5165 \u641c\u7d22\u754c\u9762");
							gotoSearch();
						} else {
							mDevicesInDB = mDeviceDao.getDevicesFromDatabase(userName);
							log.writeLog("\u83b7\u53d6\u7ed1\u5b9a\u8bbe\u5907\u5931\u8d25 \u83b7\u53d6\u672c\u5730\u6570\u636e\u8fdb\u5165\u4e3b\u754c\u9762");
							goMainActivity(mDevicesInDB, false);
						}
						break;
					case MESSAGE_GETDEVICES_OK:
						// Keeps only certified device types, rewriting the shared list in place.
						if (DEVICES_FROM_SERVER.size() > 0) {
							List<DeviceInfos> devices = new ArrayList<DeviceInfos>();
							for (DeviceInfos device : DEVICES_FROM_SERVER) {
								ProgramTypeHelper.WashDeviceType deviceType = mUSdkDeviceCtrler
										.getWashDeviceByTypeID(device.getDeviceId());
								if (UsdkDeviceCtrler.isCertifiedDevice(deviceType)) {
									log.writeLog("add devices:" + device);
									devices.add(device);
								}
							}
							DEVICES_FROM_SERVER.clear();
							DEVICES_FROM_SERVER.addAll(devices);
						}
						// Success with no certified devices on a first login goes to search. Every
						// other case proceeds to remote login, which then triggers the network
						// scan and Logic.
						if (isFirstLogin && DEVICES_FROM_SERVER.size() <= 0) { // 服务器获取设备成功
																				// 第一次登录
																				// 没有设备跳到搜索界面
							log.writeLog("\u670d\u52a1\u5668\u83b7\u53d6\u8bbe\u5907\u6210\u529f size = 0 \u7b2c\u4e00\u6b21\u767b\u5f55 \u8fdb\u5165\u641c\u7d22\u754c\u9762");
							gotoSearch();
						} else {
							log.writeLog("\u670d\u52a1\u5668\u83b7\u53d6\u8bbe\u5907\u6210\u529f size=" + SearchDevicesManager.DEVICES_FROM_SERVER.size());
							getFromServerSuccess = true;
							mDevicesInDB = mDeviceDao.getDevicesFromDatabase(userName);
							log.writeLog("\u672c\u5730\u83b7\u53d6\u8bbe\u5907\u6210\u529f size=" + (mDevicesInDB != null ? mDevicesInDB.size() : 0));
							log.writeLog("devices in server size = " + DEVICES_FROM_SERVER.size());

							remoteLoginSDK(SearchDevicesManager.DEVICES_FROM_SERVER, true);
						}
						break;
					}
				}
			};
		}
	}

	/**
	 * Empties all three shared lists, which other screens also read.
	 */
	public static void clearDevices() {
		ALL_DEVICES.clear();
		SELECT_DEVICES.clear();
		DEVICES_FROM_SERVER.clear();
	}
}
