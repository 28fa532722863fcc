/*
 * Screen where the user enters a home Wi-Fi name and password, starts SoftAP configuration of a
 * nearby device, binds any devices it reports, then refreshes the user's device list. The flow
 * runs from the confirm click through deviceManager.configDevice to ConfigDeviceCallBack, then
 * bindDeviceList, then refreshDeviceList. It ends in goToSlidingActivity on success or
 * goToBindFailedActivity on failure or timeout. The loading dialog and a 160-second timer are
 * shared state, and recalResourse releases both. A connectivity receiver keeps the SSID field in
 * sync while the screen is resumed and is removed once configuration starts.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.RecommendDeviceCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.WifiConfigCallback;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.commons.utils.WashWifiManager;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.youngman.YoungManDeviceConfig;
import com.galdarix.uhome.wash.commonconstants.DeviceConfig;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManVanclListActivity2;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles its own view clicks through onClick, and hosts the inner callback and receiver classes
 * that drive binding.
 */
public class BindConnectInternetActivity extends BaseActivity implements View.OnClickListener {
	
	private static final String TAG = "BindConnectActivity";
	private LinearLayout mBack;
	private ImageView imgWifiphoto;
	private String deviceName;
    private int configtype;
	private TextView tvtitle;
	private Dialog dialog;
	private EditText etpw;
	private TextView tvshowpw;
	private TextView tvwifiname;
	/**
	 * While true the password field is masked. The show/hide label toggles it.
	 */
	private boolean flag = true; // 密碼可隱藏標志.
	private Button btnconfirm;
	private TextView tvTextview;
	/**
	 * Latest text typed into the SSID dialog, written by its TextWatcher and read when the
	 * dialog's confirm button is pressed.
	 */
	private String mNewSSIDInfo;
	private  NetWorkReceiver mReceiver;
	private DeviceManager deviceManager;
	private Dialog mInfoSettingDialog = null;
	private DialogHelper mDialogHelper = null;
	private DialogHelper dh;
	private View.OnClickListener mUpdateListener = null;
	/**
	 * Non-null only while a configuration attempt is pending. Each path that leaves or gives up on
	 * the attempt cancels it and sets it back to null.
	 */
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connectinternet_layout);
		mBack = (LinearLayout) findViewById(R.id.ll_back);
		tvtitle = (TextView) findViewById(R.id.tv_title);
		tvtitle.setText(getString(R.string.connect_wifi));
		// 获得数据.
		imgWifiphoto = (ImageView) findViewById(R.id.img_wifiphoto);
		deviceName = getIntent().getStringExtra("deviceName");
		configtype=getIntent().getIntExtra("type", 0);
		tvwifiname = (TextView) findViewById(R.id.tv_wifiname);
		etpw = (EditText) findViewById(R.id.et_password);
		btnconfirm = (Button) findViewById(R.id.btn_confirm);
		tvshowpw = (TextView) findViewById(R.id.tv_showpw);
		tvTextview = (TextView) findViewById(R.id.tv_textview);
		tvTextview.setText(getClickableSpan());
		tvTextview.setMovementMethod(LinkMovementMethod.getInstance());
		setOnClickListeners();
		// Expects a logged-in user. The manager is obtained for that user id together with the
		// shared access token.
		String currentUserId=UserManager.getInstance(getApplicationContext()).getCurrentUser().getUserBase().getUserid();
		deviceManager=DeviceManager.getInstance(currentUserId,NetConstants.accessToken,this.getApplicationContext());
	}
	
	/*
	 * 将TextView 中的文字设置成可点击的形式.
	 */
	private SpannableString getClickableSpan() {
		// Both this link and the Wi-Fi image open the system Wi-Fi settings. Only the image uses
		// startActivityForResult, so only it refreshes the SSID on return.
		View.OnClickListener l = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
				startActivity(wifiSettingsIntent);
			}
		};
		SpannableString spanableInfo = new SpannableString(getString(R.string.spannablestring));
		// The span covers characters 10 to 13 of the resource string, because end is exclusive. If
		// the string text changes, these indices must change with it.
		int start = 10;
		int end = 14;
		spanableInfo.setSpan(new Clickable(l), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}
	
	/**
	 * Adapts a plain click listener to a ClickableSpan so LinkMovementMethod, set in onCreate, can
	 * deliver taps on the span to it.
	 */
	private class Clickable extends ClickableSpan implements View.OnClickListener {
		private final View.OnClickListener mListener;
		public Clickable(View.OnClickListener l) {
			mListener = l;
		}

		// 重写父类点击事件
		@Override
		public void onClick(View v) {
			// 这里回调
			mListener.onClick(v);
		}
	}

	private void setOnClickListeners() {
		mBack.setOnClickListener(this);
		btnconfirm.setOnClickListener(this);
		tvshowpw.setOnClickListener(this);
		imgWifiphoto.setOnClickListener(this);
		tvwifiname.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver();
	}
	
	@Override
	public void onBackPressed() {
		// Stops remote callbacks and clears the manager flag before anything else, so no
		// configuration result arrives after the user backs out.
		if(deviceManager!=null){
			deviceManager.destroyRemoteCallback();
			deviceManager.flag = false;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// The first back press while the loading dialog is showing only dismisses it, and its
		// dismiss listener releases the timer. A later press finishes the screen.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}else{
			finish();
		}
	}
	
	/**
	 * 网络变化后，刷新UI
	 */
	private void onNetWorkChanged() {
		// Shows the current SSID only when one is found and Wi-Fi is on. In every other case the
		// field is emptied and the input hint is shown instead.
		WashWifiManager washWifiManager = new WashWifiManager(getApplicationContext());
		String ssid = washWifiManager.getHomeConnectWifiSSID();
		if (ssid != null && tvwifiname != null) {
			if (!AppUtil.getWifiState(BindConnectInternetActivity.this)) { // wifi状态为关闭的
				tvwifiname.setText("");
				tvwifiname.setHint(getString(R.string.please_input_home_wifissid));
			} else {
				tvwifiname.setText(ssid);
			}
		} else if (tvwifiname != null) {
			tvwifiname.setText("");
			tvwifiname.setHint(getString(R.string.please_input_home_wifissid));
		}
	}
	
	/*
	 * 弹框输入wifi名称
	 */
	private void updateUserInfo(int titleResourseid, String currentName) {
		// Closes any dialog already open, so repeated taps on the SSID field never stack dialogs.
		if (mInfoSettingDialog != null) {
			mInfoSettingDialog.dismiss();
			mInfoSettingDialog = null;
		}
		mDialogHelper = new DialogHelper(this);
		// The trailing 31 passed to showModifyName matches the 31-character SSID limit checked in
		// the confirm handler below.
		mInfoSettingDialog = mDialogHelper.showModifyName(titleResourseid, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialogHelper.etname.setText("");
			}
		}, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon is hidden when the text is blank after trimming, so
				// whitespace-only input counts as empty.
				if (s.toString().trim().length() == 0) {
					mDialogHelper.deleteImg.setVisibility(View.GONE);
				} else {
					mDialogHelper.deleteImg.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				mNewSSIDInfo = s.toString();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mInfoSettingDialog.dismiss();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String newSSIDInfo = mNewSSIDInfo.trim();
				if (TextUtils.isEmpty(newSSIDInfo)) {
					new MToast(getApplicationContext(), getString(R.string.home_wifissid_not_empty));
				} else if (newSSIDInfo.length() > 1 && newSSIDInfo.length() <= 31) {
					tvwifiname.setText(newSSIDInfo);
					if (mInfoSettingDialog != null) {
						mInfoSettingDialog.dismiss();
						mInfoSettingDialog = null;
					}
				} else {
					new MToast(getApplicationContext(), getString(R.string.home_wifissid_length_limit));
				}
			}
		}, 31);
		mDialogHelper.etname.setText(currentName);
		mInfoSettingDialog.setCanceledOnTouchOutside(false);
		mInfoSettingDialog.show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			break;
		case R.id.img_wifiphoto:
			Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
			// Request code 345 is matched in onActivityResult to reread the connected SSID.
			startActivityForResult(wifiSettingsIntent, 345);
			break;
		case R.id.tv_wifiname:
			updateUserInfo(R.string.input_ssid,tvwifiname.getText().toString());
			break;
		case R.id.tv_showpw:
			// Each tap swaps the label and switches between plain and masked display of the
			// password.
			if (flag) {
				flag = false;
				tvshowpw.setText(getString(R.string.wifi_password_inview));
				etpw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				flag = true;
				tvshowpw.setText(getString(R.string.wifi_password_view));
				etpw.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			break;
		case R.id.btn_confirm:// 配网，如果存在重复配网的可能，此处需要做一下操作.
			// Done before the Wi-Fi and SSID checks, so even a rejected tap drops any callback
			// left from an earlier attempt.
			deviceManager.destroyRemoteCallback();// 不管什么网络都将之前的全局回调清空
			if (!AppUtil.getWifiState(this)) {
				new MToast(getApplicationContext(), getString(R.string.bindconnect));
				break;
			}
			String wifiSSID = tvwifiname.getText().toString().trim();
			String etwifipwd = etpw.getText().toString().trim();
			if(TextUtils.isEmpty(wifiSSID)){
				new MToast(getApplicationContext(), getString(R.string.home_wifissid_not_empty));
				break;
			}if(!(wifiSSID.length() > 1 && wifiSSID.length() <= 31)){
				new MToast(getApplicationContext(), getString(R.string.home_wifissid_length_limit));
				break;
			}
			// Stops listening first, so connectivity changes during configuration cannot rewrite
			// the SSID field through onNetWorkChanged.
			unregisterReceiver();// 配网期间不再监听网络变化
			// A timer is created only when none exists, so repeated taps never stack timeouts.
			// After 160 * 1000 ms (160 seconds) it switches to the UI thread, clears callbacks and
			// opens the failure screen.
			if (timer == null) {
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								deviceManager.destroyRemoteCallback();
								goToBindFailedActivity(R.string.bing_timeout);
							}
						});
					}
				}, 160 * 1000);
			}
			// Replaces any earlier loading dialog rather than showing a second one.
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			if (!BindConnectInternetActivity.this.isFinishing()) {
				dh = new DialogHelper(BindConnectInternetActivity.this);
				dialog = dh.showLoading(R.string.configing_wait);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(true);
				dialog.show();
				// Any dismissal of the loading dialog, including the user cancelling it, runs
				// recalResourse, which also cancels the timeout.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						recalResourse();
					}
				});
			}
			// 获取typeidlist
			List<String> typeIdList = Arrays.asList(DeviceConfig.TYPEIDS);
			
			// Uses SoftAP mode and limits matches to the type ids in DeviceConfig. Found devices
			// go to ConfigDeviceCallBack. The Wi-Fi callback stores its boolean in
			// deviceManager.flag on the UI thread and changes the loading text to the
			// waiting-online message.
			deviceManager.configDevice(wifiSSID, etwifipwd, UpSdkDeviceConfigModeConst.SOFTAP,
					typeIdList, new ConfigDeviceCallBack(),new WifiConfigCallback() {
						@Override
						public void wifiConfigCallback(final boolean flag) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									deviceManager.flag=flag;
									if(dh!=null){
										dh.setLoadingMessage(R.string.configing_wait_online);
									}
								}
							});
						}
					});
			break;
		}
	}

	/**
	 * Dismisses the loading dialog before showing the result text. Dismissing it also releases the
	 * timer through the dismiss listener.
	 */
	public void showToast(String configResult) {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		new MToast(getApplicationContext(), configResult);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver, dialog and timer, then detaches from the manager, so nothing
		// holds this activity after it is destroyed.
		unregisterReceiver();
		recalResourse();
		if(deviceManager!=null){
			deviceManager.destroyRemoteCallback();//回调这个赋值的货，不管什么时候最后判空下
			deviceManager.flag = false;
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 345) {
			WashWifiManager washWifiManager = new WashWifiManager(getApplicationContext());
			String ssid = washWifiManager.getHomeConnectWifiSSID();
			// When no SSID is found the existing text is left as it is and only the hint is set.
			if (ssid != null) {
				tvwifiname.setText(ssid);
			} else {
				tvwifiname.setHint(getString(R.string.please_input_home_wifissid));
			}
		}
	}
	
	/**
	 * First stops further configuration callbacks. A non-empty list is bound, then the device list
	 * is refreshed. A null or empty list shows a toast and releases the dialog and timer, leaving
	 * the user on this screen to retry.
	 */
	private class ConfigDeviceCallBack implements RecommendDeviceCallBack {
		@Override
		public void onRecommendDevices(List<Device> devices) {
			deviceManager.destroyRemoteCallback();
			deviceManager.flag = false;
			if (devices != null && devices.size() > 0) {
				try {
					if(dh!=null){
						 dh.setLoadingMessage(R.string.binding_wait);
					}
					deviceManager.bindDeviceList(devices, new UIResultCallBack<UIBaseResult>() {
						@Override
						public void onSuccess(UIBaseResult result) {
							// After a successful bind the stored counter grows by 3. For example,
							// a stored 2 becomes 5, and the log shows the old value, 2.
							int lotteryNum = SharepreferanceUtil.getInstance(BindConnectInternetActivity.this).getInt("leftlotterynumber");
							SharepreferanceUtil.getInstance(BindConnectInternetActivity.this).setInt("leftlotterynumber", lotteryNum + 3);
							L.e(TAG, "<-- lotteryNum --->" + lotteryNum);
							refreshDeviceList();
						}

						@Override
						public void onFailed(String code, String msg) {
							goToBindFailedActivity(R.string.bing_faile);
						}
					});

				} catch (ParameterException e) {
					goToBindFailedActivity(R.string.bing_faile);
				}
			} else {
				new MToast(getApplicationContext(), getString(R.string.bing_faile));
				recalResourse();
			}
		}
	}

	// 网络变化的广播接收器
	private class NetWorkReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Reacts only to connectivity changes, because the filter registered below also
			// contains only this action.
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
				onNetWorkChanged();
			}
		}
	}
	
	// 注销Connect 广播
	public void unregisterReceiver() {
		// mReceiver is not nulled afterwards, so a second call unregisters a receiver that is no
		// longer registered. Android throws IllegalArgumentException for that, and the catch
		// absorbs it.
		if (mReceiver != null) {
			try {
				unregisterReceiver(mReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 注册广播接收器
	 */
	public void registerReceiver() {
		// Because onResume calls this each time the screen returns, unregistering first keeps at
		// most one receiver active.
		unregisterReceiver(); // 先注销之前的接收器
		mReceiver = new NetWorkReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		try {
			registerReceiver(mReceiver, intentFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void refreshDeviceList() {
		try {
			// Only a successful refresh counts as overall success. A failed refresh or a parameter
			// error sends the user to the failure screen even though the bind already succeeded.
			deviceManager.refreshDevice(false,new ResultCallBack<GetUserDevicesBeanResult>() {
				@Override
				public void onSuccess(GetUserDevicesBeanResult result) {
					goToSlidingActivity();
				}

				@Override
				public void onFailed(String code, String msg) {
					goToBindFailedActivity(R.string.bing_faile);
				}
			});
		} catch (ParameterException e) {
			goToBindFailedActivity(R.string.bing_faile);
		}
	}
	
	/**
	 * Can be called any number of times. Each resource is released once and then nulled.
	 */
	private void recalResourse() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	private void goToSlidingActivity(){
		recalResourse();
		((HaierWashApplication) getApplicationContext()).addActivity(BindConnectInternetActivity.this);
		new MToast(getApplicationContext(), getString(R.string.bing_success));
		Intent intent = new Intent(BindConnectInternetActivity.this, SlidingActivity.class);
		// The extra "newBindDevice" marks the launch as coming from a fresh bind.
		intent.putExtra("newBindDevice", "newBindDevice");
		startActivity(intent);
		BindConnectInternetActivity.this.finish();
		((HaierWashApplication) getApplicationContext()).destroyActivity();
	}
	
	private void goToBindFailedActivity(int stringID) {
		recalResourse();
		((HaierWashApplication) getApplicationContext()).addActivity(BindConnectInternetActivity.this);
		new MToast(getApplicationContext(), getString(stringID));
		Intent intent = new Intent(BindConnectInternetActivity.this, BindFailedActivity.class);
		startActivity(intent);
		BindConnectInternetActivity.this.finish();
		((HaierWashApplication) getApplicationContext()).destroyActivity();
	}
	
	
	/**
	 * 判断绑定列表中包含了青年机设备
	 * @param deviceList 绑定的设备列表
	 * @return 是否有青年机
	 */
	private boolean checkIfHaveYoungManDevice(List<Device> deviceList){
		// Returns true at the first device whose type identifier is in
		// YoungManDeviceConfig.TYPEIDS, and false for a null or empty list.
		boolean isHaveYoungManDevice = false;
		List<String> youngDevice = Arrays.asList(YoungManDeviceConfig.TYPEIDS);
		if(deviceList!=null&&deviceList.size()>0){
			for(Device device:deviceList){
				if(youngDevice.contains(device.type.typeIdentifier)){
					L.e(TAG, "含有青年机设备mac="+device.mac);
					isHaveYoungManDevice = true;
					break;
				}
			}
		}
		return isHaveYoungManDevice;
	}
	
	/**
	 * 检查用户是否需要绑定凡客体
	 */
	private void checkIfNeedBindVancl(){
		try {
			// Success with a non-null vancl field counts as bound and goes to the success screen.
			// Success with a null field opens the list screen. Success with null data does
			// nothing.
			UserManager.getInstance(BindConnectInternetActivity.this).queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {

				@Override
				public void onFailed(String code, String msg) {
					// The failure code "20001" opens the list screen. Any other code repeats the
					// whole query.
					if ("20001".equalsIgnoreCase(code)) {
						L.e(TAG, "用户未绑定凡客体");
						Intent intent = new Intent();
						intent.setClass(BindConnectInternetActivity.this, YoungManVanclListActivity2.class);
						startActivity(intent);
					}else{
						checkIfNeedBindVancl();
					}
				}

				@Override
				public void onSuccess(ServiceStatusBeanResult data) {
					if (data != null) {
						if (data.vancl != null) {
							L.e(TAG, "用户凡客体状态已绑定:" + data.toString());
							goToSlidingActivity();
						} else {
							L.e(TAG, "用户凡客体状态为null");
							Intent intent = new Intent();
							intent.setClass(BindConnectInternetActivity.this, YoungManVanclListActivity2.class);
							startActivity(intent);
						}
					}
				}
			});
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (ParameterException e) {
			e.printStackTrace();
		} catch (DBException e) {
			e.printStackTrace();
		}
	}
	
}
