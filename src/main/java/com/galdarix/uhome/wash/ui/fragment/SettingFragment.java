/*
 * Runs the settings screen: a device list whose header holds the about, version-check, ringtone
 * and switch controls and whose footer opens device binding, plus logout and a hidden seven-tap
 * toggle for logging. onCreate loads stored settings, onCreateView inflates the root and header
 * layouts and wires listeners, and onStart fills mclist from the per-user DeviceManager, attaches
 * header and footer once and sets a new adapter. onResume refills that same list. State shared
 * across callbacks includes mclist, the hasClicked guard for the ringtone picker and the tap
 * counter for the log toggle.
 */
package com.galdarix.uhome.wash.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.AcquirePhoneInfoManager;
import com.galdarix.uhome.updevice.protocol.UpUSdkProtocol;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.fragments.BaseFragment;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UICheckVersionResult;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedbackmanager.FeedBackManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.AboutActivity;
import com.galdarix.uhome.wash.ui.activity.DownApkDialog;
import com.galdarix.uhome.wash.ui.activity.EditDeviceActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.VersionUpgradeDialog;
import com.galdarix.uhome.wash.ui.activity.device.devicebind.BindDeviceTypeSelectActivity;
import com.galdarix.uhome.wash.ui.adapter.CommonListViewAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.PreferenceService;
import com.galdarix.uhome.wash.utils.UserSettingInfo;

import java.util.ArrayList;

/**
 * One instance serves as click, touch and switch listener for its own views, so each callback
 * dispatches on the view id.
 */
@SuppressLint("ClickableViewAccessibility")
public class SettingFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
	private static final String TAG = SettingFragment.class.getSimpleName();
	private View view;
	private View footerParent;
	private TextView tvtitle;
	private Button btnlogout;
	private RelativeLayout relabout, relversion;
	private ImageView imgback;
	private boolean isOpen = true;
	private Dialog dialog;
	private CommonListViewAdapter adapter;
	private SwitchButton soundNofiSb, noDisturbSb;
	private TextView tvalarmsoundarrow, tvpushsoundarrow, tvdevicemanage;
	/**
	 * Request codes for the ringtone picker; onActivityResult uses them to pick which ringtone
	 * field and key to update, and pickNotificationTone uses them to choose which stored tone to
	 * preselect.
	 */
	private static final int REQUEST_CODE_PICK_RINGTONE_ALRAM=1;
	private static final int REQUEST_CODE_PICK_RINGTONE_PUSH=2;
	private TextView tvversioncode;
	private String appVersion;
	private View mview;
	private Intent intent;
	private ListView mlistdevicemanage = null;
	/**
	 * Number of consecutive title taps that flips the log flag; the toast countdown in onClick is
	 * computed as CLICK_COUNT minus taps so far.
	 */
	private static final int CLICK_COUNT =7; //log打印开关,点击次数
    /**
     * Refilled in place by clear and addAll in onStart and onResume; item clicks index into it, so
     * it must stay in the order the adapter shows.
     */
    private ArrayList<UpWashDevice> mclist = new ArrayList<UpWashDevice>();
	private DeviceManager deviceManager;
	private String currentUserId;
    private LinearLayout headView;
    private View headerViewBottomLine;
    private UserSettingInfo mIstance;
    private AudioManager audio;
	/**
	 * Picked tone URIs as strings; null means none chosen, in which case the picker preselects the
	 * system default notification sound.
	 */
	private String mAlarmRingtone;
	private String mPushRingtone;
	/**
	 * Set when a picker is launched and cleared in onActivityResult, so a quick second tap cannot
	 * open a second picker.
	 */
	private boolean hasClicked =false;
	private Dialog dlg = null;
	/**
	 * Tap count and time of the latest counted title tap, used to detect a fast run of taps.
	 */
	private int logClickCount;
	private long logClickTime;
	/**
	 * Loaded from the "logEnable" preference in onCreate so the countdown toast says whether the
	 * taps will turn logging on or off.
	 */
	private boolean isLogEnable =false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIstance = new UserSettingInfo(getActivity());
		audio = (AudioManager)getActivity().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		isLogEnable = SharepreferanceUtil.getInstance(getActivity()).getBoolean("logEnable");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Consumes every touch that reaches the root, so touches not taken by a child stop here.
		view = inflater.inflate(R.layout.setting_layout, container, false);
		view.setOnTouchListener(this);
        // Inflated without a parent; addHeadAndFoot attaches it to the list in onStart. initViews
        // must run after this line because it looks up views in both view and headView.
        headView = (LinearLayout) inflater.inflate(R.layout.setting_header, null);
		initViews();
		setOnClickListeners();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		currentUserId = UserManager.getInstance(getActivity()).getCurrentUser().getUserBase().getUserid();
		// DeviceManager is obtained per user id and access token; if it or its list is null,
		// mclist keeps its earlier contents, which is empty on the first start.
		deviceManager = DeviceManager.getInstance(currentUserId, NetConstants.accessToken, getActivity());
		if (deviceManager != null && deviceManager.washDeviceList != null) {
			mclist.clear();
			mclist.addAll(deviceManager.washDeviceList);
		}
		adapter = new CommonListViewAdapter(getActivity());
		// Header and footer are attached before setAdapter, since on older platform versions
		// ListView rejects headers added after an adapter is set.
		addHeadAndFoot();
		adapter.setData(mclist);
		mlistdevicemanage.setAdapter(adapter);
		tvdevicemanage.setVisibility(View.VISIBLE);
		mlistdevicemanage.setVisibility(View.VISIBLE);
		
		mlistdevicemanage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), EditDeviceActivity.class);
				// The header takes list position 0, so positions are shifted by one: tapping the
				// first device gives position 1 and reads mclist index 0. Header and footer were
				// added as not selectable, so they do not reach this listener.
				intent.putExtra("SELECTDEVICEMAC", mclist.get(position - 1).getCloudDevice().getMac());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter is never null here because onStart always runs before onResume; this
		// refreshes the list when the user returns from editing or binding a device.
		if (deviceManager != null && deviceManager.washDeviceList != null) {
			mclist.clear();
			mclist.addAll(deviceManager.washDeviceList);
			adapter.setData(mclist);
		}
	}

	@SuppressLint("InflateParams")
    public void addFooter() {
		// Called only from addHeadAndFoot, inside the branch that runs when the list has no
		// header, so the footer is added once per list.
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerParent = inflater.inflate(R.layout.setting_devicemanagelistview_footeritem, null);
        ImageView imgicon = (ImageView) footerParent.findViewById(R.id.img_addicon);
        footerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getActivity(), BindDeviceTypeSelectActivity.class);
                startActivity(intent);
                // Records in preferences that binding was started from this screen.
                new PreferenceService(getActivity().getApplicationContext()).saveStartBindDeviceTypeFromSetting(true);
            }
        });
        imgicon.setBackgroundResource(R.drawable.setting_adddevice_background);
        TextView tvdevicestate = (TextView) footerParent.findViewById(R.id.tv_devicestate);
        tvdevicestate.setText(getResources().getString(R.string.addnewdevice));
        // Added as not selectable, so tapping the footer runs its own click listener rather than
        // the list's item listener, which would otherwise index past the end of mclist.
        mlistdevicemanage.addFooterView(footerParent, null, false);
	}

	private void initViews() {
		btnlogout = (Button) view.findViewById(R.id.btn_logout);
		mview = view.findViewById(R.id.head_title);
		imgback = (ImageView) mview.findViewById(R.id.imgback);
		tvtitle = (TextView) mview.findViewById(R.id.tv_title);
        tvtitle.setText(getResources().getString(R.string.sliding_menu_setting));
        relabout = (RelativeLayout) headView.findViewById(R.id.rel_about);
        relversion = (RelativeLayout) headView.findViewById(R.id.rel_version);
        tvversioncode = (TextView) headView.findViewById(R.id.tv_versioncode);
        noDisturbSb = (SwitchButton) headView.findViewById(R.id.sb_nodisturb);
        soundNofiSb = (SwitchButton) headView.findViewById(R.id.sb_soundnotification);
        tvalarmsoundarrow = (TextView) headView.findViewById(R.id.tv_alarmsoundarrow);
        tvpushsoundarrow = (TextView) headView.findViewById(R.id.tv_tuisongsoundarrow);
        tvdevicemanage = (TextView) headView.findViewById(R.id.tv_devicemanage);
        headerViewBottomLine = headView.findViewById(R.id.headerBottomLine);
        mlistdevicemanage = (ListView) view.findViewById(R.id.list_devicemanage);
        // 从缓存取值
        if(  mIstance.isDisturbOn()) {
            noDisturbSb.setChecked(true);
        } else {
            noDisturbSb.setChecked(false);
        }
		if(mIstance.isMuteOn()) {
			soundNofiSb.setChecked(true);
		}else {
			soundNofiSb.setChecked(false);
		}
        appVersion = AcquirePhoneInfoManager.getAppVersion(getActivity());
        tvversioncode.setText(appVersion);
	}

	public void setOnClickListeners() {
		btnlogout.setOnClickListener(this);
		imgback.setOnClickListener(this);
		relabout.setOnClickListener(this);
		relversion.setOnClickListener(this);
		tvversioncode.setOnClickListener(this);
		tvalarmsoundarrow.setOnClickListener(this);
		tvpushsoundarrow.setOnClickListener(this);
        soundNofiSb.setOnCheckedChangeListener(this);
        noDisturbSb.setOnCheckedChangeListener(this);
        tvtitle.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title:
			// Hidden log toggle. The first tap records its time and sets the count to 1. Each
			// later tap within 1200 ms of the previous one updates the time and increments the
			// count. A slower tap only resets the count to 0, so the tap after it starts a new
			// run.
			if (logClickCount == 0){
				logClickTime =System.currentTimeMillis();
				logClickCount++;
			}else if (System.currentTimeMillis() - logClickTime > 1200){
				logClickCount = 0;
			}else {
				// isOpenStr is chosen before the flag flips, so it names the action these taps
				// will perform.
				String isOpenStr;
				if (isLogEnable ) {
					isOpenStr = "关闭";
				}else {
					isOpenStr = "开启";
				}
				logClickTime =System.currentTimeMillis();
				logClickCount++;
				// Taps 3 to 6 show the remaining count; for example, the third tap shows 7 - 3 = 4
				// taps left. The second tap shows nothing.
				if (logClickCount > 2 && logClickCount < 7){
					MToast.showToastMsg(getActivity(),"再按" + (CLICK_COUNT - logClickCount) +"次,"+ isOpenStr +"log开关");
					break;
				}
				// The seventh tap flips the flag, persists it, applies it to the L logger and
				// resets the counter and time, so the next run starts from zero.
				if (logClickCount == CLICK_COUNT ){
					isLogEnable = !isLogEnable;
					SharepreferanceUtil.getInstance(getActivity()).setBoolean("logEnable",isLogEnable);
					MToast.showToastMsg(getActivity(),"您已经" + isOpenStr +"log开关");
					L.setLoggable(isLogEnable);
					logClickTime =0;
					logClickCount = 0;
				}
			}
			break;
		case R.id.imgback:
			toggle();
			break;
		case R.id.rel_about:
			Intent intent = new Intent(getActivity(), AboutActivity.class);
			getActivity().startActivity(intent);
			break;
		case R.id.rel_version:
			versionCheck();
			break;
		case R.id.tv_alarmsoundarrow:
			// Both tone rows share the hasClicked guard, so only one picker can be open at a time.
			if (hasClicked == false) {
				hasClicked = true;
				pickNotificationTone(mAlarmRingtone,REQUEST_CODE_PICK_RINGTONE_ALRAM);
			}
			break;
		case R.id.tv_tuisongsoundarrow:
			if(hasClicked == false) {
				hasClicked =true;
				pickNotificationTone(mPushRingtone,REQUEST_CODE_PICK_RINGTONE_PUSH);
			}
			break;
		case R.id.tv_devicemanage:
			if (isOpen) {
				adapter.setData(new ArrayList<UpWashDevice>());
				isOpen = false;
				if (headerViewBottomLine != null) {
					headerViewBottomLine.setVisibility(View.GONE);
				}

			} else {
				adapter.setData(mclist);
				isOpen = true;
				if (headerViewBottomLine != null) {
					headerViewBottomLine.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.btn_logout:
			logout();
			break;
		default:
			break;
		}

	}

	/**
	 * Asks for confirmation first. On confirm, logout goes ahead only when AppUtil reports a
	 * network (flag not -1); otherwise nothing happens and the confirm dialog stays open.
	 */
	private void logout() {
		final CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.tip_logout));
		cdf.show(getFragmentManager(), getTag());
		cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				if(AppUtil.getNetworkFlag(HaierWashApplication.context) != -1){
					showDialog("正在注销");
					L.e(SettingFragment.class.getSimpleName(),"uSDK 用户行为统计：启动日志接口onUserLogout调用 ,用户登出调用");
					MobEvent.onUserLogout(getActivity());

					// 跳转到登陆界面
					try {
						// On success the steps run in order: dismiss the dialogs, delete this
						// user's stored feedback, keep the cached user name with an empty second
						// value, clear the stored head path, open the login screen, unsubscribe
						// from and clear the device cache, stop the SDK, and finish the hosting
						// activity.
						userManager.loginOut(new UIResultCallBack<UIBaseResult>() {
							@Override
							public void onSuccess(UIBaseResult uiBaseResult) {
								dismissDialog();
								cdf.dismiss();
								// The user id is set in onStart, but it is read again here in case
								// it is still null or empty.
								if(currentUserId==null || TextUtils.isEmpty(currentUserId) ){
									currentUserId = UserManager.getInstance(getActivity()).getCurrentUser().getUserBase().getUserid();
								}
								// 退出登录，清理当前账号的反馈数据
								FeedBackManager feedBackManager = FeedBackManager.getInstance(currentUserId,getActivity().getApplicationContext());
								long count = feedBackManager.deleteAllFeedbacks();
								Log.e(TAG, "切换帐号，清理本地缓存的数据--feedBackManager.deleteAllFeedbacks()--->"+ count);
								userManager.setCacheUserName(userManager.getCacheUserName(), "");
								Intent intent = new Intent(getActivity(), LoginActivity.class);
                                //清空headpath字段
                                SharepreferanceUtil.getInstance(HaierWashApplication.context).setString("headpath","");
								// The static flag is set before startActivity so LoginActivity can
								// read it when it starts.
								LoginActivity.flag = 2;
								startActivity(intent);
								DeviceManager devicemanager = DeviceManager.getInstance(currentUserId, NetConstants.accessToken, getActivity().getApplicationContext());
								if (devicemanager != null) {
									devicemanager.unSubscribeBusinessMessage();
									devicemanager.clearDeviceCache();
								}
								UpUSdkProtocol.getInstance(getActivity()).stopSdk();
								getActivity().finish();
							}
							@Override
							public void onFailed(String object, String arg1) {
								dismissDialog();
								cdf.dismiss();
								// Errors AppUtil classifies as network errors are shown with its
								// mapped message; any other error shows the second callback
								// argument directly.
								if(AppUtil.isNetErr(object)){
									MToast.showToastMsg(getActivity(), AppUtil.getErrorMsg(object));
								}else {
									MToast.showToastMsg(getActivity(),arg1);
								}
							}
						});
					}catch (NullPointerException e) {
						e.printStackTrace();
					}catch (ParameterException e){
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * A dialog still held in dlg is dismissed and cleared first. A loading dialog that does not
	 * close on an outside touch is then shown for the duration of the cloud version query.
	 */
	private void versionCheck() {
		if( dlg != null ){
			dlg.dismiss();
			dlg = null;
		}
		dialog = new DialogHelper(getActivity()).showLoading(R.string.versionchecking);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		try {
			AppVersionManager.getInstance(getActivity().getApplicationContext()).checkVersionInfoFromCloud(new UIResultCallBack<UICheckVersionResult>() {
				@Override
				public void onSuccess(UICheckVersionResult uiCheckVersionResult) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
					// The bundle passes the download path, version and description to whichever
					// upgrade screen opens.
					Bundle bundle = new Bundle();
					bundle.putString("path", uiCheckVersionResult.getResId());
					bundle.putString("version", uiCheckVersionResult.getVersion());
					bundle.putString("description", uiCheckVersionResult.getDescription());
					// Concatenating with an empty string turns the current version into a string
					// for comparison.
					String version = "" + AppVersionManager.getInstance(getActivity()).getCurrentVersion();
					// An upgrade screen opens only when isNeedUpdate returns false for (current,
					// cloud version); when it returns true, the version-is-new toast is shown
					// instead.
					if (!AcquirePhoneInfoManager.isNeedUpdate(version,uiCheckVersionResult.getVersion())) {
						// The force flag decides between the download screen and the optional
						// upgrade dialog. Both use request code 2500, which matches no case in
						// onActivityResult, so those results only clear hasClicked.
						if (uiCheckVersionResult.isForce()) {
							Intent intent = new Intent(getActivity(),DownApkDialog.class);
							intent.putExtra("bundle", bundle);
							startActivityForResult(intent, 2500);
						} else {
							Intent intent = new Intent(getActivity(),VersionUpgradeDialog.class);
							intent.putExtra("bundle", bundle);
							startActivityForResult(intent, 2500);
						}
					} else {
						Toast.makeText(getActivity().getApplicationContext(), getString(R.string.versionisnew),Toast.LENGTH_SHORT).show();
					}

				}

				@Override
				public void onFailed(String object, String arg1) {
					// Each failure path closes the loading dialog if it is still showing before
					// reporting the error.
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();
					}
					new MToast(getActivity().getApplicationContext(), "版本检测失败");
				}

			});
		} catch (ParameterException e) {
			e.printStackTrace();
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
			}
			new MToast(getActivity().getApplicationContext(), "版本检测异常");
		}
	}
	/**
	 * Opens the system notification-ringtone picker. The tone to preselect comes from the field
	 * chosen by requestCode, which replaces the uri argument. If that field is null, the system
	 * default notification URI is preselected.
	 */
	private void pickNotificationTone(String uri, int requestCode){
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.alarm_ringtone_title));
		Uri defontUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,defontUrl);
		uri = REQUEST_CODE_PICK_RINGTONE_ALRAM == requestCode ? mAlarmRingtone : mPushRingtone;
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri != null ? Uri.parse(uri) : defontUrl);
		startActivityForResult(intent,requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cleared for every result, including cancellations and the version screens, so a tone row
		// can be tapped again.
		hasClicked =false;
		// A cancelled picker keeps the previous tone unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CODE_PICK_RINGTONE_ALRAM:
				Uri alrmUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				// The picker returns a null URI when the silent option is chosen; null is stored
				// so the next picker preselects the system default.
				if (alrmUri != null) {
					mAlarmRingtone = alrmUri.toString();
				}else{

					mAlarmRingtone = null;
				}
				// Saved through UserSettingInfo under the alarm key; the push branch below does
				// the same with its own field and key.
				mIstance.setStringValue("key_alarm_tone",mAlarmRingtone);
				break;
			case REQUEST_CODE_PICK_RINGTONE_PUSH:
				Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				if (pickedUri != null) {
					mPushRingtone = pickedUri.toString();
				}else{
					mPushRingtone = null;
				}
				mIstance.setStringValue("key_push_tone",mPushRingtone);

			break;
			default:
			 break;
		}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for every event consumes all touches sent to the root view.
		return true;
	}
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onBackPressed() {
		return false;
	}

    private void addHeadAndFoot() {
		// onStart runs each time the fragment starts, so adding only when there is no header keeps
		// one header and one footer. The footer is added in the same branch to keep the two in
		// step.
		if (mlistdevicemanage != null && mlistdevicemanage.getHeaderViewsCount() == 0 && headView != null) {
			mlistdevicemanage.addHeaderView(headView,null,false);
			addFooter();
		}
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_nodisturb: //免打扰开关
                if (isChecked) {
                    mIstance.setBooleanValue("key_disturb", true);
                } else {
                    mIstance.setBooleanValue("key_disturb", false);
                }
                break;
            case R.id.sb_soundnotification: //声音提醒开关
                if (isChecked) {
					mIstance.setBooleanValue("key_voiceRemind",true);
                } else {
					mIstance.setBooleanValue("key_voiceRemind",false);
                }
                break;
            default:
                break;
        }
    }
}
