/*
 * Drives the in-progress wash screen, turning device status messages into visibility and text
 * changes for the program name, status line, remaining time, start/pause control and door button.
 * Status codes arrive through sendMessage and are handled at once by the inner WorkUIHandler,
 * which reads the shared WashDataMgr for the current WashStatus and program. Its helpers switch
 * between a digital countdown, a weighing icon and an empty time area. onCreate must build the
 * data manager and SDK singletons before onCreateView, because the view setup hands them to the
 * start/pause layout. A power-off status, or a re-pop on resume, runs newFinish to tear the page
 * down.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.activity.washctrl.view.CenterBubblesAnim;
import com.galdarix.uhome.wash.activity.washctrl.view.ChildLockView;
import com.galdarix.uhome.wash.activity.washctrl.view.DotWaitingView;
import com.galdarix.uhome.wash.activity.washctrl.view.NumberView;
import com.galdarix.uhome.wash.ctrl.DeviceStatusConst;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;
import com.galdarix.uhome.wash.view.WashStartPauseLayout;

/**
 * 洗护中的页面
 */
public class WashWorkingFragment extends BaseFragment implements ChildLockView.UnLockChildListener {
	private static final String RESERVATION_STATE = "reservation_state";
	private static final String PREFERENCE_NAME = "reservation";
	public static final String TAG = "WashWorkingFragment";
	public static final String tag = TAG;
	/**
	 * Time of the last back press that showed the exit toast; it starts at 0, so the first press
	 * always shows the toast.
	 */
	private long backTime;

	private TextView washProgramName;// 程序名称
	private TextView washProgramStatus;// 状态显示
	private CenterBubblesAnim centerBubbleCtrlAnim;// 启动暂停动画
	private NumberView mRuntimeNumberViewHour;// 程序运行剩余时间显示
	private TextView autoTimeString;// 自动时间显示
	private ImageView autoWeightIcon;// 称重图标显示
	private DotWaitingView washDotWatting;

	/**
	 * Program read from the data manager in onActivityCreated; the standby branch of WorkUIHandler
	 * dereferences it.
	 */
	private Program mProgram;
	private WashDataMgr mDataMgr;
	private WorkUIHandler mWorkUIHandler;
	private UsdkDeviceCtrler mDeviceCtrler;// 设备控制器英文缩写
	private WashStartPauseLayout washStartPauseLayout;// 启动/暂停布局
	private ImageView washProgramCtrlDoor;// 开门图片按钮
	private WashSDKCmdProxy sdkCmdProxy;// 发送命令
	private MainActivity mMainActivity;
	private boolean closeDoorCmdSend;

	private boolean pressPowerOff = false;
	private WashSDKHandler sdkHandker;

	/**
	 * Read and cleared in onResume; while it is true, the next resume runs newFinish.
	 */
	private boolean mPopWashingFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView: initView passes mDataMgr and sdkCmdProxy into the
		// start/pause layout, so both have to exist already.
		initData();
		initSDK();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 填充fragment的布局
		final View fragmentView = inflater.inflate(R.layout.wash_ctrl_fragment_working, container, false);
		initView(fragmentView);
		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			log.i("===XXX===WashWorkingFragment===onActivityCreated==");
			// Marks the data manager as being on the running page and stores the current device's
			// MAC, which teardown paths later clear with null; if there is no current device, the
			// exception is caught below and the remaining resets and the program name are skipped.
			mDataMgr.setInWashRunningPage(true);
			mDataMgr.setWashingDeviceMac(mDataMgr.getCurrentDevice().getMac());
			pressPowerOff = false;
			closeDoorCmdSend = false;
			mPopWashingFragment = false;
			mProgram = mDataMgr.getCurrentProgram();
			log.i("===XXX===ccc========"+mProgram);
			// Without a current program, the name field keeps whatever the layout gave it.
			if (mProgram != null) {
				washProgramName.setText(ResourceHelper.getStringByName(getActivity(),
						mProgram.getNameResId()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getLogTag() {
		return getClass().getSimpleName();
	}
	/**
	 * 初始化数据
	 */
	private void initData() {
		// Creates the handler on the thread that runs onCreate, so Handler binds to that thread's
		// looper.
		mDataMgr = WashDataMgrFactory.getWashDataMgr(getActivity());
		mWorkUIHandler = new WorkUIHandler();
		mDeviceCtrler = UsdkDeviceCtrler.getInstance();
		
	}

	private void initSDK() {
		sdkCmdProxy = WashSDKCmdProxy.getInstance();
		sdkHandker = WashSDKHandler.getInstance(getActivity());
	}

	/**
	 * 初始化控件
	 * 
	 * @param parent
	 */
	private void initView(View parent) {
		// Remaining-time digits are built from the whole fragment view; later code shows or hides
		// them only through displayView.
		mRuntimeNumberViewHour = new NumberView(parent, getActivity(), true);
		mRuntimeNumberViewHour.setShowSingleWord(true);
		autoWeightIcon = (ImageView) parent.findViewById(R.id.auto_weight_img);
		autoTimeString = (TextView) parent.findViewById(R.id.auto_time_string);
		autoWeightIcon.setVisibility(View.GONE);
		washProgramName = (TextView) parent.findViewById(R.id.wash_program_name);
		centerBubbleCtrlAnim = (CenterBubblesAnim) parent.findViewById(R.id.wash_program_ctrl_anim);
		washStartPauseLayout = (WashStartPauseLayout) parent
				.findViewById(R.id.wash_program_start_pause_layout);
		// Gives the start/pause layout the shared data manager, the bubble animation and the
		// command proxy, all of which have to be set before this call.
		washStartPauseLayout.initDatas(mDataMgr, centerBubbleCtrlAnim, sdkCmdProxy);
		washStartPauseLayout.setVisibility(View.VISIBLE);
		// Shows the start/pause control in its running state with no animation until the first
		// WASH_PAUSE_OR_START message.
		washStartPauseLayout.startPauseAnim(true, false);
		washProgramStatus = (TextView) parent.findViewById(R.id.wash_program_status);
		washProgramStatus.getPaint().setFakeBoldText(true);
		washProgramStatus.setText("");
		washDotWatting = (DotWaitingView) parent.findViewById(R.id.wash_watting);
		washDotWatting.setVisibility(View.GONE);
		washProgramCtrlDoor = (ImageView) parent.findViewById(R.id.wash_program_door);
		// The door/end button starts hidden and is shown only by the finish and shake branches
		// below.
		washProgramCtrlDoor.setImageResource(R.drawable.wash_end);
		washProgramCtrlDoor.setVisibility(View.GONE);
		washProgramCtrlDoor.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				// A press restarts the bubble animation from the beginning by stopping and then
				// starting it.
				case MotionEvent.ACTION_DOWN:
					if(centerBubbleCtrlAnim != null){
					centerBubbleCtrlAnim.stop();
					centerBubbleCtrlAnim.start();
					}		
					break;
				// Release asks the main activity to handle power-off; if there is no main
				// activity, the exception is printed and nothing else happens.
				case MotionEvent.ACTION_UP:
				{
					try {
						mDataMgr.getMainActivity().handlePowerOffClick(true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				default:
					break;
				}
				// Returns false, so the touch event is not marked consumed here.
				return false;
			}
		});
	}

	/** 测试数据 */
	private void test() {
		updateLeftWashingTime(80);
		washProgramName.setVisibility(View.VISIBLE);
		washProgramName.setText("棉麻");
		washProgramStatus.setVisibility(View.VISIBLE);
		washProgramStatus.setText("洗涤中");
		washDotWatting.setVisibility(View.VISIBLE);
		updateChildLockUI(true);
	}

	/** 更新童锁动画 */
	private void updateChildLockUI(boolean openChildLock) {
		// Which of the start/pause layout and the door button is visible depends on the current
		// status and device type. One is shown and the other hidden, so they never show at once.
		WashStatus status = mDataMgr.getWashStatus();
		log.i("", "===XXX===updateChildLockUI=童锁=" + openChildLock + "-status=" + status);
		if (openChildLock) {
			WashStatus finishStatus = WashStatus.WASH_FINISH;
		}
		try {
			// Auto device types treat only finish, shake-end and auto-dry-end as finished. The
			// default branch also counts SHAKE, which matches WASH_SHAKE showing the door button
			// for non-auto devices.
			switch (mDeviceCtrler.getCurrentDeviceType()) {
			case AUTO_EB_NEW_STYLE:
			case AUTO:
				if (status == WashStatus.WASH_FINISH || status == WashStatus.SHAKE_END
						|| status == WashStatus.WASH_AUTO_DRY_END) {
					washProgramCtrlDoor.setVisibility(View.VISIBLE);
					washStartPauseLayout.setVisibility(View.GONE);
				} else {
					washStartPauseLayout.setVisibility(View.VISIBLE);
					washProgramCtrlDoor.setVisibility(View.GONE);
				}
				break;
			default:
				if (status == WashStatus.WASH_FINISH || status == WashStatus.SHAKE
						|| status == WashStatus.SHAKE_END || status == WashStatus.WASH_AUTO_DRY_END) {
					washProgramCtrlDoor.setVisibility(View.VISIBLE);
					washStartPauseLayout.setVisibility(View.GONE);
				} else {
					washStartPauseLayout.setVisibility(View.VISIBLE);
					washProgramCtrlDoor.setVisibility(View.GONE);
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新状态
	 * 
	 * @param isDigitalTime
	 */
	private void updateRunningDigitalTimeUI(boolean isDigitalTime) {
		// Updates the status text first, then hides the door button unless the device is shaking,
		// so a non-auto shake keeps the door visible.
		WashStatus status = updateWashStatus();
		if (status != WashStatus.SHAKE) {
			washProgramCtrlDoor.setVisibility(View.GONE);
		}
		if (isDigitalTime) {
			// The remaining time comes from the SDK handler rather than from the message, and
			// passes through updateLeftWashingTime's status checks.
			int time = sdkHandker.getCurrentSDKWashTime(true);
			log.i("", "===updateRunningDigitalTimeUI==SDK==cmd==UI显示时间==" + time);
			updateLeftWashingTime(time);
		} else {
			hideAllTimeStatus();
			showTimeScaleIcon(true);
		}
	}

	/**
	 * 更新洗衣机的状态
	 */
	private WashStatus updateWashStatus() {
		// Every status refresh clears the user-started flag, which the standby branch uses to show
		// the "starting" text.
		endBlockBackToMain();
		showWashingStatusUI(true);
		final WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
		final WashStatus status = mDataMgr.getWashStatus();
		// While the SDK reports running, the text names the current process. Otherwise it shows
		// the pause string, except KEEP_WATER, which keeps its process name. For example, a paused
		// machine in RINSE shows the pause text.
		if (mDataMgr.isSDKStarting()) {
			setWashingStatus(NameHelper.getWashProcessNameId(deviceType, status));
		} else {
			int strId = R.string.wash_working_pause;
			if (WashStatus.KEEP_WATER == status) {
				strId = NameHelper.getWashProcessNameId(deviceType, status);
			}
			setWashingStatus(strId);
		}
		return status;
	}

	/**
	 * 清除用户发起启动流程的标记
	 */
	private void endBlockBackToMain() {
		mDataMgr.setWashProcessStartingFromUser(false);
	}

	/** 更新剩余时间 */
	private void updateLeftWashingTime(int time) {
		log.i("===========updateLeftWashingTime===" + time);
		// Status is read again here, so the choice of display follows the data manager, not the
		// caller.
		WashStatus status = mDataMgr.getWashStatus();
		try {
			// In weighing and auto-dehydration states the time is unknown, so the digits are
			// replaced by the weighing icon.
			if (status == WashStatus.WEIGH || status == WashStatus.WASH_AUTO_DRY_WEIGH
					|| status == WashStatus.WASH_DRY_WEIGH || status == WashStatus.DEHYDRATION_AUTO) {
				hideAllTimeStatus();
				showTimeScaleIcon(true);
			} else {
				WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
				// Non-auto devices show no time while shaking, matching the door button that
				// appears then.
				if (!WashDeviceType.isAutoDevice(deviceType) && status == WashStatus.SHAKE) {
					hideAllTimeStatus();
				} else {
					// When time equals 10370, the time views are left as they were; any other
					// value shows the digits and hides the icon and the "auto" text.
					if (time != 10370) {
						showTimeScaleIcon(false);
						showTimeAutoString(false);
						mRuntimeNumberViewHour.displayView(true);
						// Reservation countdowns use the three-argument setNumber; all other
						// states use the plain form.
						if (status == WashStatus.RESERVATION) {
							mRuntimeNumberViewHour.setNumber(time, true, true);
						} else {
							mRuntimeNumberViewHour.setNumber(time);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 连按两次返回键退出应用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed; any other key returns false so the caller can handle it.
		boolean keyHandled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			log.i("===KEYCODE_BACK=working===>>>>===");
			// A second press within 1500 ms of the toast quits. For example, a press at 10000 ms
			// sets backTime and shows the toast, and a press at 11000 ms gives 1000 ≤ 1500, so
			// quitApp runs.
			if(System.currentTimeMillis() - backTime > 1500){
				backTime = System.currentTimeMillis();
				ToastUtil.showToast(getActivity(), R.string.onback_toast);
			}else{
				// The quit path does not reset backTime, so quitting depends only on the main
				// activity being present.
				quitApp();
			}
		} else {
			keyHandled = false;
		}
		return keyHandled;
	}

	/**
	 * 退出应用程序
	 */
	private void quitApp() {
		// The stored device MAC is cleared even when no main activity is available to quit.
		mDataMgr.setWashingDeviceMac(null);
		mMainActivity = mDataMgr.getMainActivity();
		if (mMainActivity != null) {
			log.i("===WashWorkingFragment===>>>>==QuitApp===!!!");
			mMainActivity.quitApp();
		}
	}

	/**
	 * 结束洗涤页面
	 */
	private void newFinish() {
		log.i("WashWorkingFragment","===newFinish=new==kkkkkkkkkkkkkk=====remove===");
		// Clears the running-page flag and the stored MAC before asking the device controller to
		// finish, so status updates that arrive during teardown no longer see this page as active.
		mDataMgr.setInWashRunningPage(false);
		mDataMgr.setWashingDeviceMac(null);
		mPopWashingFragment = false;
		// The device controller does the actual removal.
		mDeviceCtrler.newFinish();

	}

	private void finish() {
		mDataMgr.setInWashRunningPage(false);
		mDataMgr.setWashingDeviceMac(null);
		mPopWashingFragment = false;
		try {
			// Pops the back stack up to and including the entry named by this fragment's tag.
			getFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} catch (Exception e) {
			e.printStackTrace();
			// If popping throws, the fallback removes this fragment by tag through the main
			// activity's manager. It then swaps any existing WashMainFragment for a new one added
			// to R.id.container.
			try {
				FragmentTransaction ft = mMainActivity.getSupportFragmentManager().beginTransaction();
				Fragment prev =  mMainActivity.getSupportFragmentManager().findFragmentByTag(TAG);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
				if(prev != null){
					log.e("","===finish===kkkkkkkkkkkkkk=====remove===");
					ft.remove(prev).commitAllowingStateLoss();
					getFragmentManager().executePendingTransactions();
				}
				// Looks up the main screen by its literal tag, which must match the tag used when
				// it is added.
				Fragment mFragment = mMainActivity.getSupportFragmentManager().findFragmentByTag("WashMainFragment");
				if(mFragment != null){
					log.i("WashWorkingFragment","===finish===kkkkkkkkkkkkkk=====replace===");
					getFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
					Fragment fragment = new WashMainFragment();
					ft.add(R.id.container,fragment,"WashMainFragment").addToBackStack("WashMainFragment").commitAllowingStateLoss();
					getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		log.i("===XXX===WashWorkingFragment===onDestroy==");
		// Clears the device MAC on destroy, in addition to the finish paths.
		mDataMgr.setWashingDeviceMac(null);
		// Stops the bubble animation and drops the reference, so the null checks in the touch
		// listener skip it afterwards.
		if(centerBubbleCtrlAnim != null){
			centerBubbleCtrlAnim.stop();
			centerBubbleCtrlAnim.destroyDrawingCache();
			centerBubbleCtrlAnim = null;
		}
		System.gc();
		System.runFinalization();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The flag is cleared before newFinish, so a later resume cannot run teardown a second
		// time.
		if(mPopWashingFragment){
			mPopWashingFragment = false;
			log.i("===XXX===WashWorkingFragment===onResume=rePop=");
			newFinish();
		}
		if (mDataMgr != null) {
			mDataMgr.setInWashRunningPage(true);
		}
		if (mDataMgr != null) {
			// Asks the proxy for the cached status attribute of the current device, so the UI
			// state is refreshed after the page returns to the foreground.
			uSDKDevice sdkDevice = mDataMgr.getCurrentuSDKDevice();
			if (sdkCmdProxy != null) {
				sdkCmdProxy.querySDKStatusFromCache(sdkDevice, WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
			}
		}
		log.i("===XXX===WashWorkingFragment===onResume==");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		log.i("===XXX===WashWorkingFragment===onSaveInstanceState==");
	}

	private void checkToShowChildUI() {
		WashStatus childUIStatus = mDataMgr.getWashStatus();
		if (childUIStatus == WashStatus.WASH_FINISH) {

		}
		// The child-lock state from the SDK handler is passed on; visibility is then chosen from
		// the wash status.
		updateChildLockUI(sdkHandker.isCurrentChildLockOpen());
	}

	/**
	 * 预约
	 */
	private void checkReservationStatus() {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	/** 显示洗涤的状态 */
	private void showWashingStatusUI(boolean show) {
		// Status text and the waiting dots are always shown or hidden together.
		washProgramStatus.setVisibility(show ? View.VISIBLE : View.GONE);
		washDotWatting.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** 显示洗涤的程序进行的状态 */
	private void setWashingStatus(int statusID) {
		washProgramStatus.setText(statusID);
	}

	/** 显示时间刻度图标 */
	private void showTimeScaleIcon(boolean isShow) {
		autoWeightIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/** 显示时间自动字样 */
	private void showTimeAutoString(boolean isShow) {
		if (autoTimeString != null) {
			autoTimeString.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
	}

	/** 以数字形式显示时间 */
	private void showTimeDigitalString(boolean isShow) {
		if (mRuntimeNumberViewHour != null) {
			mRuntimeNumberViewHour.displayView(isShow);
		}
	}

	/** 隐藏所有的时间显示 */
	private void hideAllTimeStatus() {
		// Hides the scale icon, the "auto" text and the digits; callers that need the icon turn it
		// back on afterwards.
		showTimeScaleIcon(false);
		showTimeAutoString(false);
		showTimeDigitalString(false);
	}

	private void showParticleBubbleAnim(boolean show) {

	}

	@Override
	public void onChildUnLock() {
		// The first check restores the start/pause control for unfinished states and syncs its
		// animation with the SDK running flag, without animating.
		WashStatus status = mDataMgr.getWashStatus();
		if (status != WashStatus.WASH_FINISH && status != WashStatus.SHAKE_END
				&& status != WashStatus.WASH_AUTO_DRY_END && washStartPauseLayout != null) {
			washStartPauseLayout.setVisibility(View.VISIBLE);
			washProgramCtrlDoor.setVisibility(View.GONE);
			washStartPauseLayout.startPauseAnim(mDataMgr.isSDKStarting(), false);
		}

		// The second check runs after the first. For SHAKE, both checks pass, so the door button
		// ends visible and start/pause hidden.
		if (status == WashStatus.WASH_FINISH || status == WashStatus.SHAKE_END || status == WashStatus.SHAKE
				|| status == WashStatus.WASH_AUTO_DRY_END) {
			washProgramCtrlDoor.setVisibility(View.VISIBLE);
			washStartPauseLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void sendMessage(Message message) {
		log.i("WashWorkingFragment","working msg = " + message.what);
		// Messages are handled at once on the caller's thread by calling handleMessage directly,
		// not by posting to the handler's queue.
		if (mWorkUIHandler != null) {
			mWorkUIHandler.handleMessage(message);
		}
	}
	/**
	 * Maps DeviceStatusConst codes to UI changes. Any exception inside a case is printed, and the
	 * remaining steps of that case are skipped.
	 */
	public final class WorkUIHandler extends Handler {
		private static final String TAG_UI = "WorkUIHandler";
		@Override
		public void handleMessage(Message msg) {
			// The device type is read once per message and shared by the cases that branch on auto
			// versus other devices.
			final WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
			try {
				switch (msg.what) {
				case DeviceStatusConst.WASH_SHAKE:// WASH_SHAKE 抖散中
				{
				log.i(TAG_UI, "===XXX======WorkingLayout=SDK=UI==WASH_SHAKE=抖散中");
				// Auto devices keep pause/start available and show a countdown while shaking;
				// other devices hide the time and show the door button.
				if (WashDeviceType.isAutoDevice(deviceType)) {
					washStartPauseLayout.setVisibility(View.VISIBLE);// 自动设备有暂停、启动
					washProgramCtrlDoor.setVisibility(View.GONE);
					updateRunningDigitalTimeUI(true);// 自动都属于数字显示
				} else {// 其它机型显示开门键
					hideAllTimeStatus();
					updateWashStatus();
					washStartPauseLayout.setVisibility(View.GONE);
					washProgramCtrlDoor.setVisibility(View.VISIBLE);
				}
				}
					break;
				case DeviceStatusConst.WASH_END:// 洗衣结束
				{
					log.i(TAG_UI, "===XXX======WorkingLayout=SDK=UI==WASH_END=完成");
					hideAllTimeStatus();
					showWashingStatusUI(false);
					washStartPauseLayout.setVisibility(View.GONE);
					updateLeftWashingTime(0);
					if (washProgramStatus != null) {
						washProgramStatus.setVisibility(View.GONE);
					}
					washProgramCtrlDoor.setVisibility(View.VISIBLE);
					washStartPauseLayout.setVisibility(View.GONE);
					
				}
					break;
				case 8:// 剩余暂停时间改变
				{
					log.i(TAG_UI, "===XXX======WorkingLayout=SDK=UI==FFFF==WASH_PAUSE_TIME=="
							+ mDataMgr.getWashStatus());
				}
					break;
				case DeviceStatusConst.WASH_PAUSE_OR_START:// 暂停、启动
				{
					washStartPauseLayout.setSendStartPauseCmdStatus(false);// 标示发送成功，可以进行下一次的发送
					updateChildLockUI(false);// 实时刷新童锁,名称，状态
					boolean showAnim = true;
					// Animation is skipped only when msg.obj is a Boolean false; a null obj or
					// true animates.
					if (null != msg.obj && !(Boolean) msg.obj) {// UI不要动画
						showAnim = false;
					}
					log.i(TAG_UI, "===WASH_PAUSE_OR_START=isSDKStarting=" + mDataMgr.isSDKStarting());
					// In standby the start/pause control is not redrawn, so it keeps its previous
					// state.
					if (mDataMgr.getWashStatus() == WashStatus.STANDBY) {//如果在待机的状态，界面不重新刷新
					} else {
						washStartPauseLayout.startPauseAnim(mDataMgr.isSDKStarting(), showAnim);
					}
				}
					break;
				case DeviceStatusConst.WASH_AUTO_DRY:// 抖散自动剩余时间改变
				{
					washStartPauseLayout.setVisibility(View.VISIBLE);
					washProgramCtrlDoor.setVisibility(View.GONE);
					updateRunningDigitalTimeUI(true);
				}
					break;
				case DeviceStatusConst.WASH_AUTO_DRY_WEIGH:// 自动称重
				{
					// The digits are replaced by the weighing icon, then the start/pause control
					// is hidden for auto-dry weighing.
					updateRunningDigitalTimeUI(false);// 智能烘干的情况 ,不需要显示数字 且 启动暂停要消失
					washStartPauseLayout.setVisibility(View.GONE);
					log.i(TAG_UI, "===XXX======WorkingLayout=SDK=UI==WASH_AUTO_WEIGH=智能烘干==自动称重");
				}
					break;
				case DeviceStatusConst.WASH_AUTO_WEIGH:// 排水中
				case DeviceStatusConst.WASH_WEIGH_DRY:// 保持中
				case DeviceStatusConst.WASH_DEHYDRATION_AUTO:
				{
					// 不显示剩余时间
					updateRunningDigitalTimeUI(false);
					washProgramCtrlDoor.setVisibility(View.GONE);
				}
					break;
				case DeviceStatusConst.WASH_WASHING:// 洗涤中
				case DeviceStatusConst.WASH_RINSE:// 漂洗中
				case DeviceStatusConst.WASH_DEHYDRATION:// 脱水中
				case DeviceStatusConst.WASH_DRYING:// 烘干中
				case DeviceStatusConst.WASH_RESERVATION:
				case DeviceStatusConst.WASH_KEEP_WATER_AUTO:// 烘干中
				{
					washProgramCtrlDoor.setVisibility(View.GONE);
					updateRunningDigitalTimeUI(true);
				}
					break;
				case DeviceStatusConst.WASH_STAND_BY:// 待机
				{
					// A default time of "-1" marks an automatic program, which gets the scale icon
					// instead of digits. If mProgram is null, the outer catch ends this case.
					if (mProgram.getDefaultTime().equals("-1")) {// 自动洗衣机
						hideAllTimeStatus();
						showTimeScaleIcon(true);
					} else {
						hideAllTimeStatus();
					}
					// The "starting" text appears only when the device is powered on and the start
					// was begun by the user; updateWashStatus clears that flag once a running
					// status arrives.
					if (mDataMgr.isPowerOn()) {// 显示相应状态,当然是用户点击的情况
						log.i(TAG_UI, "===WorkUIHandler==待机=启动中=");
						if (mDataMgr.isInWasingProcessFromUser()) {
							 showWashingStatusUI(true);
							 setWashingStatus(R.string.wash_working_starting);
						}
					}
					washProgramCtrlDoor.setVisibility(View.GONE);
				}
					break;
				case DeviceStatusConst.WASH_PROGRAM_NAME:
					try {
						// 非待机状态下刷新程序名称
						WashStatus washStatus = mDataMgr.getWashStatus();
						if (washStatus != WashStatus.STANDBY) {
							// msg.obj must be a String program ID. An empty ID is ignored, and in
							// standby the name is left unchanged.
							String programID = (String) msg.obj;
							log.i(TAG_UI, "update wash program id = " + programID);
							if (!TextUtils.isEmpty(programID)) {
								washProgramName.setText(ResourceHelper.getStringByName(getActivity(),
										mDeviceCtrler.getProgramNameIDByProgramID(programID)));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case DeviceStatusConst.WASH_POWER_OFF:// 退出程序
					log.i(TAG_UI, "==============kkkkkkkkkkkkkkkkkkk==pop=start=");
					// The running-page flag is cleared first, so repeated power-off messages run
					// reservation closing and newFinish only once.
					if(mDataMgr.isInWashRunningPage()){
						mDataMgr.setInWashRunningPage(false);
						ReservationHelper.getInstance(getActivity()).closeAllReservation();
						newFinish();
						log.i(TAG_UI, "==============kkkkkkkkkkkkkkkkkkk==pop=end=");
					}
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Runs the base Handler processing after every case, including codes that match none.
			super.handleMessage(msg);
		}
	}
}
