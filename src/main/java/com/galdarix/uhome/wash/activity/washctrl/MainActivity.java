/*
 * Hosts the washing-machine control screen: a sliding left menu, a page container, a second
 * container for a two-drum machine's lower drum, a drawer whose handle shows one drum's status, a
 * wheel picker and dialogs. uIHandler takes device status codes from the SDK handler wired in
 * initSDK, updates cover, drawer and dialogs, and forwards most codes to both page fragments;
 * mHandler swaps pages from msg.what (menu page) and msg.obj (wash sub-page). mCurrentFragment,
 * mCurrentDeviceFragment and isHandleDisplayDownRoller hold the shown page, sub-page and drum, and
 * each switch checks them first. onCreate builds handlers, data, SDK links and views before
 * posting the first switch.
 */
package com.galdarix.uhome.wash.activity.washctrl;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleSlidingActivity;
import com.galdarix.uhome.wash.activity.autorecomm.fragment.AutoRecomm2RollerMainFragment;
import com.galdarix.uhome.wash.activity.detergent.fragment.DetergentShopFragment;
import com.galdarix.uhome.wash.activity.feedback.fragment.FeedbackFragment;
import com.galdarix.uhome.wash.activity.hydropower.fragment.HydropowerManagerFragment;
import com.galdarix.uhome.wash.activity.info.entity.AlarmAndMsgInfo;
import com.galdarix.uhome.wash.activity.info.fragment.InformationCenterFragment;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.version.APPVersionUpdate;
import com.galdarix.uhome.wash.activity.washctrl.adapter.WashSwitchDeviceAdapter;
import com.galdarix.uhome.wash.activity.washctrl.entity.WashStatusInfo;
import com.galdarix.uhome.wash.activity.washctrl.fragment.LeftMenuFragment;
import com.galdarix.uhome.wash.activity.washctrl.fragment.Wash2RollerAllWorkingFragment;
import com.galdarix.uhome.wash.activity.washctrl.fragment.Wash2RollerMainFragment;
import com.galdarix.uhome.wash.activity.washctrl.fragment.Wash2RollerWorkingFragment;
import com.galdarix.uhome.wash.activity.washctrl.fragment.WashMainFragment;
import com.galdarix.uhome.wash.activity.washctrl.fragment.WashWorkingFragment;
import com.galdarix.uhome.wash.activity.washctrl.view.NumberView;
import com.galdarix.uhome.wash.activity.washctrl.view.SlidingStartPauseLayout;
import com.galdarix.uhome.wash.activity.washctrl.view.WashSlidingView;
import com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel.HaierScrollWheelPicker;
import com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel.HaierScrollWheelPicker.WheelType;
import com.galdarix.uhome.wash.controller.AppUpdate;
import com.galdarix.uhome.wash.ctrl.CMDConstant.CMD;
import com.galdarix.uhome.wash.ctrl.DeviceStatusConst;
import com.galdarix.uhome.wash.ctrl.GroupCMDResendHelper;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.ctrl.remind.PushNotificationDialog;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindInfo;
import com.galdarix.uhome.wash.ctrl.remind.RemindService;
import com.galdarix.uhome.wash.data.db.DetergentDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.dialog.WashInfoDialog;
import com.galdarix.uhome.wash.dialog.WashInfoDialog.BTN_STYLE;
import com.galdarix.uhome.wash.dialog.WashInfoDialog.DialogType;
import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DeviceCoverStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DeviceListChangedStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OnOffUI;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.helper.ctrl.ScreenOnOffReceiver;
import com.galdarix.uhome.wash.helper.ctrl.StorageHelper;
import com.galdarix.uhome.wash.provider.PushContract.PushAlarm;
import com.galdarix.uhome.wash.provider.PushContract.PushInformation;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.receiver.CreateAlarmReceiver;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.server.ServerHelper.OnRequestCompletedListener;
import com.galdarix.uhome.wash.service.USDKService;
import com.galdarix.uhome.wash.task.info.QueryHandler;
import com.galdarix.uhome.wash.task.info.UnReadMessageQueryTask;
import com.galdarix.uhome.wash.task.info.UnReadMessageQueryTask.QueryUnReadCount;
import com.galdarix.uhome.wash.upgrade.DownLoadService;
import com.galdarix.uhome.wash.upgrade.HomePageActivity;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper.ReturnInfo;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the listener for push reminder dialogs. mMainActivity, uIHandler and mHandler are
 * static, so other classes reach this activity and its handlers without holding a reference, and
 * each onCreate overwrites all three with the newest instance.
 */
public class MainActivity extends RecycleSlidingActivity implements View.OnClickListener, View.OnTouchListener,
        PushNotificationDialog.PushRemindDialogListener {

    /**洗衣机页**/
    public static final int WASH_FRAGMENT = 0;
    /**水电远程管理**/
    private static final int HYDROPOWER_MANAGER_FRAGMENT = 1;
    /**洗衣粉商城**/
    public static final int DETERGENT_SHOP_FRAGMENT = 2;
    /**意见反馈**/
    private static final int FEEDBACK_FRAGMENT = 3;
    /**讯息中心**/
    private static final int INFORMATION_CENTER_FRAGMENT = 4;

    /**主页**/
    public static final int WASH_MAIN_FRAGMENT = -1;
    /**正在洗涤中**/
    public static final int WASH_RUNNING_FRAGMENT = -2;
    /**双缸--上下桶主页**/
    public static final int WASH_2ROLLER_MAIN_FRAGMENT = -3;
    /**双缸--切换到上桶未选泡盘B的首页**/
    public static final int WASH_2ROLLER_UP_MAIN_FRAGMENT = -4;
    /**双缸--切换到下桶未选泡盘A的首页**/
    public static final int WASH_2ROLLER_DOWN_MAIN_FRAGMENT = -5;
    /**双缸切换到上下桶 正在运行**/
    public static final int WASH_2ROLLER_RUNNING_FRAGMENT = -6;
    /**双缸切换到上桶 正在运行**/
    public static final int ROLLER_UP_RUNNING = -7;
    /**双缸切换到下桶 正在运行**/
    public static final int ROLLER_DOWN_RUNNING = -8;

    /**智能页**/
    public static final int WASH_MAIN_INTELLIGENT_FRAGMENT = -11;

    /**双缸 启动首页**/
    public static final int ROLLER_UP_MAIN = -9;
    /**
     * The codes 0 to 4 name menu pages; they travel in msg.what of mHandler and are kept in
     * mCurrentFragment. The negative codes name wash sub-pages; they travel in msg.obj and end up
     * in mCurrentDeviceFragment. Because the two sets do not overlap, switchMainPage can set
     * mCurrentDeviceFragment to 0 and no sub-page check matches it.
     */
    public static final int ROLLER_DOWN_MAIN = -10;
    /**
     * Shares the value -99 with WASH_FRAGMENT_FORCE_ARG, so either one sent as msg.obj to mHandler
     * takes the forced-switch branch of washPageSwitch.
     */
    public static final int WASH_MAIN_NULL = -99;

    /**
     * Message code for the debounced wheel change. It shares mHandler with the page codes and is
     * negative, so it stays clear of the menu page values 0 to 4.
     */
    private static final int FLAG_WHEEL_CHANGE = -80;
    /**
     * Quiet period in milliseconds. A wheel change is delivered only after no further change for
     * this long, because each new change removes the pending message before it posts another.
     */
    private static final int DELAY_WHEEL_CHANGE = 100;

    private static final String CLASSNAME = "MainActivity";
    private SlidingMenu mMenu;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static MainActivity mMainActivity;
    private ScreenOnOffReceiver mScreenReceiver;

    /**
     * 切换设备请求码
     */
    public static final int SWITCH_DEVICE_REQUEST_CODE = 1001;
    /**
     * Request code for the version-update screen. onActivityResult treats a cancel of this request
     * as a reason to stop the background services and quit.
     */
    public static final int UPDATE_APP_REQUEST_CODE = 1002;


    /**
     * App UI handler
     */
    public static UIHandler uIHandler;

    /**
     * App 工作handler
     */
    public static Handler mHandler;

    /**
     * Set only when the activity is restored. In that case the framework re-adds the menu fragment
     * and it is looked up here, and mLeftFragment is taken from it.
     */
    protected Fragment mFrag;

    /**
     * 当前底部fragment
     */
    private BaseFragment mFragment;

    /**
     * Page shown in the second container for the lower drum of a two-drum machine. It is null
     * after every closeSliding, so each use checks for null first.
     */
    private BaseFragment mDownRollerFragment;

    private FragmentManager mFragmentManager;

    private StorageHelper mStorageHelper;

    /**
     * Created in initHandler on the thread that runs onCreate, so it is bound to the main looper
     * and any case may touch views. Codes that redraw the drawer act for a drum only while
     * isHandleDisplayDownRoller puts that drum on the handle. Most codes are still forwarded to
     * both fragments afterwards.
     */
    public class UIHandler extends Handler {
        public static final int UPDATE_APP = -999;
        public static final int UPDATE_COVER_DEVICE = -998;

        @Override
        public void handleMessage(Message msg) {

            log.i(CLASSNAME, "UIHandler handleMessage = " + msg.what + " " + msg);

            switch (msg.what) {
            // Carries the raw update reply posted by checkAutoUpgrade. checkVersion fills
            // LoginActivity.mUpdate, then removeIgnoreVersion empties the list when its first
            // entry has the stored ignore version. showAutoUpdateDialog opens only if
            // mWhetherUpdate is set and the list is still non-empty.
            case UPDATE_APP: {
                String dataResult = msg.getData().getString("data");
                LoginActivity.mAppInfoList = ReturnDataConvertHelper.getUpdateAppInfo(dataResult);
                if (LoginActivity.mAppInfoList != null && LoginActivity.mAppInfoList.size() > 0) {
                    log.i(CLASSNAME, "UIHandler AppInfoList size = " + LoginActivity.mAppInfoList.size() + "   [UpdateApp_auto]");
                    AppUpdate appUpdate = new AppUpdate(MainActivity.this, LoginActivity.mAppInfoList);
                    LoginActivity.mUpdate = appUpdate.checkVersion();
                    removeIgnoreVersion();
                    LoginActivity.mWhetherUpdate = LoginActivity.mUpdate != null && LoginActivity.mUpdate.size() > 0;
                    showAutoUpdateDialog();
                }
                break;
            }
            // Rebuilds the device state after the bound list may have changed. With no bound
            // device, the no-device cover is shown, pending power-off and resend timeouts are
            // cancelled, and the current SDK device is cleared in both the proxy and the data
            // manager. Otherwise the device header is shown and the switcher selects the current
            // device. In both cases the online check runs last, so it sees the updated state.
            case UPDATE_COVER_DEVICE: {
                DeviceInfos currentDevice = mDataMgr.getCurrentDevice();
                if (!mDataMgr.hasBindDevices()) {
                    mDeviceCoverCtrler.showUnavailableUIByType(DeviceCoverStatus.NO_DEVICE_NOT_AVAILABLE);
                    mDeviceCoverCtrler.removePowerOffTimeOutMessages();
                    mGroupCMDResendHelper.removeTimeOutMessages(GroupCMDResendHelper.ALL_ROLLER);
                    mSdkCmdSender.setCurrentUsdkDevice(null);
                    mDataMgr.setCurrentuSDKDeviceDevice(null);
                } else {
                    updateHasDevicesStatus(true);
                    if (currentDevice != null) {
                        showDeviceByMac(currentDevice.getMac());
                    }
                }
                checkDeviceOnlineStatus();
                break;
            }

            // Start or pause result for the upper drum. The button's waiting state ends in every
            // case. The button animation and drawer refresh happen only while the flag is false
            // (drawer open), because only then is the shared start/pause button bound to the upper
            // drum.
            case DeviceStatusConst.WASH_PAUSE_OR_START: {
                mWashStartPauseLayout.setSendStartPauseCmdStatus(false);
                if (!isHandleDisplayDownRoller) {
                    mWashStartPauseLayout.startPauseAnim(mDataMgr.isSDKStarting(), false);
                    checkSlidingView(true);
                }
                sendMsgToFragment(msg);
                break;
            }
            // A program change redraws the upper-drum handle only on a two-drum machine;
            // single-drum pages keep the drawer hidden.
            case DeviceStatusConst.WASH_PROGRAM_NAME: {
                if (isCurrent2RollerDevice()) {
                    checkSlidingView(true);
                }
                sendMsgToFragment(msg);
                break;
            }
            // The upper drum went idle. Its cached drawer status is dropped, so getWashStatus
            // builds a fresh one next time. The idle view appears only if the handle currently
            // reports the upper drum.
            case DeviceStatusConst.WASH_STANDBY: {
                mStatusUpRoller = null;
                if (!isHandleDisplayDownRoller) {
                    showSlidingNotRunning(true, true);
                }
                sendMsgToFragment(msg);
                break;
            }
            // Lower-drum pause or program change. checkSlidingView(false) redraws the handle only
            // when it currently reports a lower drum that is washing.
            case DeviceStatusConst.WASH_PAUSE_PROGRAM_DOWN: {
                checkSlidingView(false);
                sendMsgToFragment(msg);
                break;
            }
            // Lower-drum mirror of the start/pause case above. It acts on the button and drawer
            // only while the flag is true (drawer closed), when the handle and the button belong
            // to the lower drum.
            case DeviceStatusConst.WASH_PAUSE_OR_START_DOWN: {
                mWashStartPauseLayout.setSendStartPauseCmdStatus(false);
                if (isHandleDisplayDownRoller) {
                    mWashStartPauseLayout.startPauseAnim(mDataMgr.isSDKStartingDownRoller(), false);
                    checkSlidingView(false);
                }
                sendMsgToFragment(msg);
                break;
            }
            case DeviceStatusConst.WASH_PROGRAM_NAME_DOWN: {
                checkSlidingView(false);
                sendMsgToFragment(msg);
                break;
            }
            // The lower drum went idle. Its cached status is cleared, and the idle view appears
            // only when the handle reports the lower drum.
            case DeviceStatusConst.WASH_STANDBY_DOWN: {
                mStatusDownRoller = null;
                if (isHandleDisplayDownRoller) {
                    showSlidingNotRunning(true, false);
                }
                sendMsgToFragment(msg);
                break;
            }

            // The machine refused a command because the child lock is on. The dialog is built on
            // first use and is not shown a second time while it is open.
            case DeviceStatusConst.CHILD_LOCK_CANT_EXECUTE: {
                showChildLockOnDialog();
                break;
            }

            // Status sync found the single-drum machine running. needSyncToRunningPage is cleared
            // before the page switch is posted, so repeated status reports during one wash switch
            // pages only once.
            case DeviceStatusConst.MAIN_SYNC_RUNNING: {
                log.i(CLASSNAME, "===MainActivity==MAIN_SYNC_RUNNING=");
                if (mDataMgr.needSyncToRunningPage()) {
                    log.i(CLASSNAME, "===MainActivity=Sync==>>>Start Working");
                    mDataMgr.setNeedSyncToRunningPage(false);
                    mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, WASH_RUNNING_FRAGMENT).sendToTarget();
                }
                break;
            }
            // Both codes redraw the cover from the type the data manager derived from the latest
            // status.
            case DeviceStatusConst.MAIN_SYNC_ERR_UNAVAILABLE: {
                mDeviceCoverCtrler.showUnavailableUIByType(mDataMgr.getDeviceCoverType());
                break;
            }
            case DeviceStatusConst.MAIN_ON_LINE: {
                mDeviceCoverCtrler.showUnavailableUIByType(mDataMgr.getDeviceCoverType());
                break;
            }

            // The device powered off while working. Both drums' programs are cleared, devices
            // reset, every reservation closed, and the main page requested through mHandler. The
            // idle view is then shown with the drum argument the standby cases use for the drum on
            // the handle. Any exception is logged and swallowed, so a failing step does not stop
            // the handler.
            case DeviceStatusConst.WORKING_POWER_OFF: {
                try {
                    mDataMgr.setCurrentWashingProgram(null);
                    mDataMgr.setCurrentWashingProgramDownRoller(null);
                    mUSdkDeviceCtrler.resetCurrentDevices();
                    ReservationHelper.getInstance(MainActivity.this).closeAllReservation();
                    Message messages = mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, MainActivity.WASH_MAIN_FRAGMENT);
                    messages.sendToTarget();
                    showSlidingNotRunning(true, !isHandleDisplayDownRoller);
                    System.gc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Two-drum variants of the running sync. Each drum has its own need-sync flag, cleared
            // before posting, so one drum moving to its working page does not use up the other
            // drum's flag.
            case DeviceStatusConst.MAIN_SYNC_RUNNING_UP: {
                log.i(CLASSNAME, "===MainActivity==2ROLLER_SYNC_RUNNING_UP=");
                if (mDataMgr.needSyncToRunningPage()) {
                    log.i(CLASSNAME, "===MainActivity=Sync==>>>2roller up Start Working");
                    mDataMgr.setNeedSyncToRunningPage(false);
                    mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, ROLLER_UP_RUNNING).sendToTarget();
                }
                break;
            }
            case DeviceStatusConst.MAIN_SYNC_RUNNING_DOWN: {
                log.i(CLASSNAME, "===MainActivity==2ROLLER_SYNC_RUNNING_DOWN=");
                if (mDataMgr.needSyncToRunningPageDownRoller()) {
                    log.i(CLASSNAME, "===MainActivity=Sync==>>>2roller down Start Working");
                    mDataMgr.setNeedSyncToRunningPageDownRoller(false);
                    mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, ROLLER_DOWN_RUNNING).sendToTarget();
                }
                break;
            }

            // A drum went from running back to its main page. washPageSwitch decides from
            // mCurrentDeviceFragment how the two containers change.
            case DeviceStatusConst.RUNNING_SYNC_MAIN_UP: {
                mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, ROLLER_UP_MAIN).sendToTarget();
                break;
            }

            case DeviceStatusConst.RUNNING_SYNC_MAIN_DOWN: {
                mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, ROLLER_DOWN_MAIN).sendToTarget();
                break;
            }

            // Cover states posted by searchConnectDevice, setCoverStatusByHistory and
            // showNetWorkNotAvailableUI. The queue handles them in posting order, so the last one
            // posted for a search decides the cover.
            case DeviceStatusConst.HAS_DEVICE_STANDBY: {
                mDeviceCoverCtrler.showUnavailableUIByType(DeviceCoverStatus.HAS_DEVICE_STANDBY);
                break;
            }
            case DeviceStatusConst.HAS_DEVICE_NOT_AVAILABLE: {
                mDeviceCoverCtrler.showUnavailableUIByType(DeviceCoverStatus.HAS_DEVICE_NOT_AVAILABLE);
                break;
            }

            case DeviceStatusConst.NO_DEVICE_NOT_AVAILABLE: {
                mDeviceCoverCtrler.showUnavailableUIByType(DeviceCoverStatus.NO_DEVICE_NOT_AVAILABLE);
                break;
            }
            // Refills only the right wheel with the index and list a fragment put in the bundle. A
            // missing index defaults to 0.
            case DeviceStatusConst.WHEEL_RESERVATION_SCROLL: {
                Bundle rightUpdateBundle = msg.getData();
                int rightIndex = rightUpdateBundle.getInt("right", 0);
                ArrayList<String> rightStrList = rightUpdateBundle.getStringArrayList("right_str");
                mAttachWheel.updateRightWheel(rightIndex, rightStrList);
                break;
            }

            // Opens the picker with what a fragment packed into the bundle: wheel type, column
            // count (1 if absent), title resource, and each column's strings and start index (0 if
            // absent). The title key has no explicit default, so a sender has to set it.
            case DeviceStatusConst.WHEEL_SHOW_WHEEL: {
                Bundle wheelBundle = msg.getData();
                WheelType type = (WheelType) wheelBundle.getSerializable("type");
                int counts = wheelBundle.getInt("counts", 1);
                int titleResId = wheelBundle.getInt("title");
                int leftIndex = wheelBundle.getInt("left", 0);
                ArrayList<String> leftStrList = wheelBundle.getStringArrayList("left_str");
                int rightIndex = wheelBundle.getInt("right", 0);
                ArrayList<String> rightStrList = wheelBundle.getStringArrayList("right_str");
                mAttachWheel.updateWheel(type, leftIndex, rightIndex, leftStrList, rightStrList, counts);
                showWheelView(titleResId);
                break;
            }
            // Closes the picker only when the sender matches the flag. msg.obj, which defaults to
            // true, is compared with isHandleDisplayDownRoller. With the drawer closed (flag true)
            // only a sender passing true dismisses the picker; with it open, only one passing
            // false.
            case DeviceStatusConst.WHEEL_DISMISS_WHEEL: {
                boolean isUpRealClick = true;
                if (msg.obj != null) {
                    isUpRealClick = (Boolean) msg.obj;
                }
                if (isUpRealClick == isHandleDisplayDownRoller) {
                    dissmissWheelView();
                }
                break;
            }
            // Unhandled codes go to both page fragments unchanged.
            default: {
                sendMsgToFragment(msg);
                break;
            }
            }

        }

        /**
         * Every forwarded message reaches both the main fragment and the lower-drum fragment, so
         * the drum a code is meant for has to be sorted out inside the fragments.
         */
        private void sendMsgToFragment(Message msg) {
            if (mFragment != null) {
                mFragment.sendMessage(msg);
            }
            if (mDownRollerFragment != null) {
                mDownRollerFragment.sendMessage(msg);
            }
        }
    }

    private DeviceCoverCtrler mDeviceCoverCtrler;

    private LeftMenuFragment mLeftFragment;

    /**
     * Two header overlays added over the content in initHeaderView. On the wash page exactly one
     * of them is visible, chosen by whether any device is bound.
     */
    private View mHeaderHasDevices, mHeaderNoDevices;

    private TextView mTitle;

    private TextView mWashStatusText;

    private ViewGroup mWashProgramTimeLayout;

    private ViewGroup mWashReservationTimeLayout;

    private NumberView mWashingTime;

    private TextView mReservationTime;

    private SlidingStartPauseLayout mWashStartPauseLayout;

    private ViewGroup mWashStatusIdle;

    private TextView mUpRollerStatusText;

    private TextView mDownRollerStatusText;

    private ViewGroup mWashStatusWashing;

    private TextView mWichRollerText;

    private ContentObserver mWarningObserver;

    private UnReadMessageQueryTask mUnReadMsgTask;

    private QueryHandler mQueryHandler;

    private String[] mProjection;

    /**
     * Latest unread alarm and message list from UnReadMessageQueryTask, returned by getUnReadList.
     * It stays null until the first query finishes.
     */
    private List<AlarmAndMsgInfo> mUnReadList;

    private UsdkDeviceCtrler mUSdkDeviceCtrler;

    private WashDataMgr mDataMgr;

    private RemindCtrler mRemindCtrler;

    /**
     * Intent extra key under which startDownLoadService passes the update list to the download
     * service.
     */
    private static final String STRINGEXTRA = "update";
    /**
     * 切换设备适配器
     */
    private WashSwitchDeviceAdapter mSwitchDeviceAdapter;

    /**
     * 主Fragment TAG
     */
    private String mFragmentTag = null;

    /**
     * Tags of the fragments now in the main and lower-drum containers. Each page switch sets the
     * tag first and then looks the fragment up by it, so an existing instance is reused instead of
     * a new one being created.
     */
    private String mDownRollerFragmentTag = null;
    private WashSlidingView mSlidingDrawer;

    /**
     * Menu page now shown. It starts at WASH_FRAGMENT_FORCE_ARG (-99), which matches no page.
     * Until the first switch, isInWashPage is therefore false and resetHeaderView cannot skip the
     * first header update.
     */
    private int mCurrentFragment = WASH_FRAGMENT_FORCE_ARG;

    /**
     * Wash sub-page code now shown: WASH_MAIN_FRAGMENT, WASH_RUNNING_FRAGMENT or one of the
     * two-drum codes. It is set to 0 whenever a non-wash page is shown.
     */
    private int mCurrentDeviceFragment = WASH_FRAGMENT;

    /**
     * Cached drawer status for each drum. getWashStatus refreshes it, and it is cleared when that
     * drum reports standby.
     */
    private WashStatusInfo mStatusUpRoller;
    private WashStatusInfo mStatusDownRoller;
    /**
     * Static, so the automatic update check runs at most once per process. checkAutoUpgrade clears
     * it before sending the request, and quitApp sets it again.
     */
    private static boolean NERVER_UPDATED = true;
    /**
     * Time of the last back press that only showed the exit toast. A second press within 1500 ms
     * quits.
     */
    private long mBackTime = 0;
    public static final int WASH_FRAGMENT_FORCE_ARG = -99;
    /** 当前展示的是否为下桶主页 **/
    private boolean isHandleDisplayDownRoller = true;

    private RelativeLayout mWheelLayout;

    private HaierScrollWheelPicker mAttachWheel;

    private Button wheelCancleBtn;
    private Button wheelConfirmBtn;
    private TextView wheelTitle;

    /**
     * True while the picker overlay is visible. The back key and several page switches close the
     * picker first when this is set.
     */
    private boolean isWheelShowing = false;

    private WashSDKCmdProxy mCmdProxy;

    private WashSDKHandler mWashSDKHandler;

    private Handler mInformationHander;

    private SharePreferenceUtil mSharePreferenceUtil;

    private DetergentDao mDetergentDao;

    private WashSDKCmdProxy mSdkCmdSender;

    private GroupCMDResendHelper mGroupCMDResendHelper;

    /**
     * Which drum the end-wash dialog targets. clickCtrlDoor2Roller sets it and the confirm button
     * reads it. Page switches also use it to close the dialog when that drum returns to its main
     * page.
     */
    private boolean isUpRollerWashEndDialog = true;

    /**
     * Set from the server's detergent count each time the menu opens. It is handed to the
     * detergent shop page before that page is shown.
     */
    private boolean mIsUpdateDetergentList = true;

    private CmdReSendDialogHelper mCmdReSendDialog;

    private WashInfoDialog mChildLockOnDialog;

    private int testCmdNuber = 0;


    /**
     * The no-title window feature must be requested before super.onCreate and setContentView,
     * because a window feature cannot be requested once content is added. The whole setup runs
     * inside one try block, so an exception skips the remaining steps and is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        try {
            setBehindContentView(R.layout.menu_frame);
            // On a fresh start the menu fragment is created. After a restore the framework has
            // already re-added it, so it is looked up instead, which avoids a second copy in the
            // menu frame.
            if (savedInstanceState == null) {
                FragmentTransaction t = mFragmentManager.beginTransaction();
                mLeftFragment = new LeftMenuFragment();
                t.replace(R.id.menu_frame, mLeftFragment);
                t.commit();
            } else {
                mFrag = mFragmentManager.findFragmentById(R.id.menu_frame);
                if (mFrag instanceof LeftMenuFragment) {
                    mLeftFragment = (LeftMenuFragment) mFrag;
                }
            }

            mMenu = getSlidingMenu();
            mMenu.setShadowWidthRes(R.dimen.shadow_width);
            mMenu.setShadowDrawable(R.drawable.shadow);
            mMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
            mMenu.setFadeEnabled(true);
            mMenu.setFadeDegree(0.35f);
            mMenu.setTouchModeAbove(0);
            mMenu.setMode(SlidingMenu.LEFT);
            log.i("====Main==onCreate==!!!==");
            mMainActivity = this;
            setContentView(R.layout.wash_ctrl_activity_main);

            CloseActivityUtil.add(this);

            // Order matters here. The handlers must exist before initSDK hands uIHandler to the
            // SDK handler. initDatas must create mDeviceCoverCtrler and choose a current device
            // before initHeaderView and searchConnectDevice use them, because searchConnectDevice
            // calls getMac on that device directly.
            initHandler();
            initDatas();
            initScreenOnOffReceiver();
            initSDK();
            initPushInfo();

            checkAutoUpgrade(this);

            initHeaderView();
            initSlidingDrawer();
            initWheelView();
            // Devices are reset before connecting, so the first status sync starts from a clean
            // state. The connection uses the current device chosen in initDatas.
            mUSdkDeviceCtrler.resetCurrentDevices();
            searchConnectDevice(mDataMgr.getCurrentDevice().getMac());

            // The switch is posted rather than run directly, so it is handled after onCreate
            // returns and all views exist.
            switchToWashPage();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * uSDK初始化
     */
    private void initSDK() {
        // Links the status chain. The SDK handler posts to uIHandler, the command proxy reports to
        // the SDK handler, and the proxy is registered as a listener with USDKHandler.
        mWashSDKHandler = WashSDKHandler.getInstance(this);
        mWashSDKHandler.initAllInfoDialog(this);
        mWashSDKHandler.registerPowerOffDialogListener(mPowerOffDialogListener);
        mWashSDKHandler.setHandler(uIHandler);

        mCmdProxy = WashSDKCmdProxy.getInstance();

        mCmdProxy.setHandler(mWashSDKHandler);
        mCmdProxy.setContext(this);

        USDKHandler.getInstance().registUsdkListener(mCmdProxy);

        //清除历史数据
        if (mDataMgr.getCurrentDevice() != null) {
            // Clears a device left over from an earlier session in both the proxy and the data
            // manager; searchConnectDevice sets the device again.
            mCmdProxy.setCurrentUsdkDevice(null);
            mDataMgr.setCurrentuSDKDeviceDevice(null);
        }
        mCmdReSendDialog = CmdReSendDialogHelper.getInstance();
        mCmdReSendDialog.initCmdReSendDialog(this);
    }

    private void initDatas() {
        // Gathers the shared controllers and marks the machine as standby with no power animation,
        // so the screen starts from a neutral state whatever an earlier session left behind.
        mSdkCmdSender = WashSDKCmdProxy.getInstance();
        mRemindCtrler = RemindCtrler.getInstance();
        mDetergentDao = new DetergentDao(this);
        mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
        mDataMgr.setMainActivity(this);
        mDataMgr.setWashStatus(WashStatus.STANDBY);
        mDataMgr.setPowerOnOffUIStatus(OnOffUI.Null);
        mUSdkDeviceCtrler = UsdkDeviceCtrler.getInstance();

        mUSdkDeviceCtrler.setContext(this);

        mDataMgr.setUsdkDeviceCtrler(mUSdkDeviceCtrler);
        String running_flag = getIntent().getStringExtra("app_running");
        // When the launch intent says the app was not running, bound devices are loaded from the
        // database first, so the device choice below has a list to choose from.
        if (!TextUtils.isEmpty(running_flag) && "app_not_running".equalsIgnoreCase(running_flag)) {
            mUSdkDeviceCtrler.loadBindWashDevicesFromDB();//加载绑定洗衣机
            log.i("====XXX===nnn==createViewRemindInfoIntent==00000000000000=");

        }
        mDataMgr.setAppRunning(true);
        // Current device choice. With no bound device, a default device is used. Otherwise the
        // device remembered at the last start is tried, then the one already current, then the
        // default. A remembered mac that matches no bound device returns null and falls through to
        // the next choice.
        if (!mDataMgr.hasBindDevices()) {
            mDataMgr.setCurrentDevice(mUSdkDeviceCtrler.loadDefaultDevice());
        } else {
            String lastDeviceMac = mUSdkDeviceCtrler.getLastDeviceMacWhenStart();
            DeviceInfos currentDevice = mUSdkDeviceCtrler.getDeviceInfoByMac(lastDeviceMac);
            if (currentDevice == null) {
                currentDevice = mDataMgr.getCurrentDevice();
            }
            if (currentDevice == null) {
                currentDevice = UsdkDeviceCtrler.getInstance().loadDefaultDevice();
            }
            mDataMgr.setCurrentDevice(currentDevice);
        }

        PushNotificationDialog.getInstance().registerRemindDialogListener(this);
        mStorageHelper = StorageHelper.getInstance(this);
        // Resets the stored connect timeout value to 0 for this session.
        mStorageHelper.saveWashIntParams("connect_time_out_time", 0);
        // 初始化覆盖层
        POWER_OFF_COVER_TOUCH_HEIGHT = getResources().getDimension(R.dimen.wash_header_height);
        mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();

        mDeviceCoverCtrler.setContext(this);
        mDeviceCoverCtrler.setMainActivity(this);
        mGroupCMDResendHelper = GroupCMDResendHelper.getInstance(this);
        initPowerOffTipDialog();

        // Explicit broadcast: the intent names CreateAlarmReceiver as its target class and carries
        // the alarm-creation action.
        Intent intent2 = new Intent();
        intent2.setClass(this, CreateAlarmReceiver.class);
        intent2.setAction("com.galdarix.uhome.wash.CREATE_ALARM_RECEIVER");
        sendBroadcast(intent2);
        // Cleared so that onDestroy saves the last device unless exitApp runs first.
        isExitByUser = false;
        mSharePreferenceUtil = new SharePreferenceUtil(this);
    }

    private void switchToWashPage() {
        // Both arg1 and obj carry WASH_FRAGMENT_FORCE_ARG. obj selects the forced branch of
        // washPageSwitch, and arg1 marks the switch as menu-driven, so the left menu is closed
        // after the page appears.
        Message msg = mHandler.obtainMessage(WASH_FRAGMENT, WASH_FRAGMENT_FORCE_ARG);
        msg.arg1 = WASH_FRAGMENT_FORCE_ARG;
        msg.sendToTarget();
    }

    private void initHandler() {
        // Both handlers are created here on the main thread. The page-switch helpers inside
        // mHandler read and write the activity's fragment fields, and posting every switch through
        // this handler keeps those changes in order on one thread.
        uIHandler = new UIHandler();
        /** 工作handler，用来切换界面 **/
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                FragmentManager f = getSupportFragmentManager();
                switch (msg.what) {
                // Debounced wheel change. The bundle from onWheelChanged is copied into a
                // WHEEL_ON_WHEEL_CHANGED message and handed to the fragment that owns the picker;
                // the message is never delivered to uIHandler itself.
                case FLAG_WHEEL_CHANGE: {
                    Message wheelMessage = uIHandler.obtainMessage(DeviceStatusConst.WHEEL_ON_WHEEL_CHANGED);
                    wheelMessage.setData((Bundle) msg.obj);
                    sendWheelMessage(wheelMessage);
                    break;
                }
                case WASH_FRAGMENT:
                    /** 处理洗衣机页面首页或者正在洗衣界面切换 **/
                    washPageSwitch(msg);
                    break;
                // Menu pages reuse a fragment already registered under their tag and create one
                // only when none exists. closeSliding also removes the lower-drum page and puts
                // the handle flag back to true.
                case HYDROPOWER_MANAGER_FRAGMENT:

                    mFragmentTag = "HydropowerManagerFragment";
                    mFragment = (BaseFragment) f.findFragmentByTag(mFragmentTag);
                    if (mFragment == null) {
                        mFragment = new HydropowerManagerFragment();
                    }

                    switchMainPage(f, HYDROPOWER_MANAGER_FRAGMENT);

                    closeSliding();

                    break;

                case DETERGENT_SHOP_FRAGMENT:

                    mFragmentTag = "DetergentShopFragment";
                    mFragment = (BaseFragment) f.findFragmentByTag(mFragmentTag);
                    if (mFragment == null) {
                        mFragment = new DetergentShopFragment();
                    }
                    ((DetergentShopFragment) mFragment).setIsUpdateDetergentList(mIsUpdateDetergentList);
                    closeSliding();

                    switchMainPage(f, DETERGENT_SHOP_FRAGMENT);

                    break;
                case FEEDBACK_FRAGMENT:
                    mFragmentTag = "FeedbackFragment";
                    mFragment = (BaseFragment) f.findFragmentByTag(mFragmentTag);
                    if (mFragment == null) {
                        mFragment = new FeedbackFragment();
                    }

                    closeSliding();

                    switchMainPage(f, FEEDBACK_FRAGMENT);
                    break;

                case INFORMATION_CENTER_FRAGMENT:

                    mFragmentTag = "InformationCenterFragment";
                    mFragment = (BaseFragment) f.findFragmentByTag(mFragmentTag);
                    if (mFragment == null) {
                        mFragment = new InformationCenterFragment();
                    }

                    closeSliding();

                    switchMainPage(f, INFORMATION_CENTER_FRAGMENT);
                    break;

                default:
                    break;
                }
            }

            // Shorthand that always closes the left menu after the switch.
            private void switchMainPage(FragmentManager manager, int headerStatus) {
                switchMainPage(manager, headerStatus, true);
            }

            // Replaces the main container and commits with state loss allowed, so a switch
            // requested after the activity saved its state still runs instead of throwing, at the
            // cost of not being restored. A non-wash header also sets mCurrentDeviceFragment to 0.
            // A later forced switch back to the wash page then finds isInWashPage false and
            // rebuilds the page.
            private void switchMainPage(FragmentManager manager, int headerStatus, boolean closeMenu) {
                FragmentTransaction t = manager.beginTransaction();
                resetHeaderView(headerStatus);
                t.replace(R.id.container, mFragment, mFragmentTag);
                t.commitAllowingStateLoss();
                if (headerStatus != WASH_FRAGMENT) {
                    mCurrentDeviceFragment = 0;
                }
                if (closeMenu && mMenu.isMenuShowing()) {
                    mMenu.toggle();
                }

            }

            // Puts mDownRollerFragment into the second container. It changes neither
            // mCurrentDeviceFragment nor the left menu, so callers set those themselves.
            private void switchSlidingFragment(FragmentManager manager, int headerStatus) {
                FragmentTransaction t = manager.beginTransaction();
                resetHeaderView(headerStatus);
                t.replace(R.id.container2, mDownRollerFragment, mDownRollerFragmentTag);
                t.commitAllowingStateLoss();
            }

            private void showSliding() {
                mSlidingDrawer.setVisibility(View.VISIBLE);
            }

            // Hides and closes the drawer, points the handle back at the lower drum, and removes
            // the lower-drum fragment. If that fragment is the two-drum main page, it is also
            // unregistered from cover reset callbacks. mDownRollerFragment is null afterwards, so
            // the next lower-drum switch looks up or creates a fresh one.
            private void closeSliding() {
                mSlidingDrawer.setVisibility(View.GONE);
                mSlidingDrawer.close();
                isHandleDisplayDownRoller = true;
                if (mDownRollerFragment != null) {
                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    transaction.remove(mDownRollerFragment);
                    transaction.commitAllowingStateLoss();
                    if (mDownRollerFragment instanceof Wash2RollerMainFragment) {
                        mDeviceCoverCtrler.removePowerOffResetListener((Wash2RollerMainFragment) mDownRollerFragment);
                    }
                    mDownRollerFragment = null;
                }
            }

            private void switchPageToMain(int headerStatus, boolean closeMenu) {
                mFragmentTag = "WashMainFragment";
                mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                if (mFragment == null) {
                    mFragment = new WashMainFragment();
                }
                switchMainPage(mFragmentManager, headerStatus, closeMenu);
            }

            // Each helper sets the tag for its page, reuses a fragment registered under that tag,
            // and otherwise creates one. The boolean passed to creatFragment picks the upper drum
            // (true) or the lower drum (false).
            private void switchUpRollerToMain(int headerStatus, boolean closeMenu) {
                mFragmentTag = "Wash2RollerMainFragment";
                mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                if (mFragment == null) {
                    mFragment = Wash2RollerMainFragment.creatFragment(true, null);
                }
                switchMainPage(mFragmentManager, headerStatus, closeMenu);
            }

            private void switchUpRollerToIntelligentMain(int headerStatus, boolean closeMenu) {
                mFragmentTag = "AutoRecommUpFragment";
                mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                if (mFragment == null) {
                    mFragment = AutoRecomm2RollerMainFragment.creatFragment(true, null);
                }
                switchMainPage(mFragmentManager, headerStatus, closeMenu);
            }

            private void switchUpRollerToWork(int headerStatus, boolean closeMenu) {
                mFragmentTag = "Wash2RollerWorkingFragment";
                mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                if (mFragment == null) {
                    mFragment = Wash2RollerWorkingFragment.creatFragment(true, null);
                }
                switchMainPage(mFragmentManager, headerStatus, closeMenu);
            }

            private void switchDownRollerToMain(int headerStatus) {
                mDownRollerFragmentTag = "Wash2RollerMainFragment_down";
                mDownRollerFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mDownRollerFragmentTag);
                if (mDownRollerFragment == null) {
                    mDownRollerFragment = Wash2RollerMainFragment.creatFragment(false, null);
                }
                switchSlidingFragment(mFragmentManager, headerStatus);
            }

            private void switchDownRollerToWork(int headerStatus) {
                mDownRollerFragmentTag = "Wash2RollerWorkingFragment_down";
                mDownRollerFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mDownRollerFragmentTag);
                if (mDownRollerFragment == null) {
                    mDownRollerFragment = Wash2RollerWorkingFragment.creatFragment(false, null);
                }
                switchSlidingFragment(mFragmentManager, headerStatus);
            }

            private void switchDownRollerToIntelligentMain(int headerStatus) {
                mDownRollerFragmentTag = "AutoRecommDownFragment";
                mDownRollerFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mDownRollerFragmentTag);
                if (mDownRollerFragment == null) {
                    mDownRollerFragment = AutoRecomm2RollerMainFragment.creatFragment(false, null);
                }
                switchSlidingFragment(mFragmentManager, headerStatus);
            }

            private void switchAllRollerToWork(int headerStatus, boolean closeMenu) {
                mFragmentTag = "Wash2RollerAllWorkingFragment";
                mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                if (mFragment == null) {
                    mFragment = new Wash2RollerAllWorkingFragment();
                }
                switchMainPage(mFragmentManager, headerStatus, closeMenu);
            }

            // Brings the upper page in line with the device mode. When getCurrentDeviceMode() is
            // true, a two-drum main page is swapped for the auto-recommend page. When it is false,
            // a main page keeps its instance and only resets its program selection, and an
            // auto-recommend page is swapped back. A page already in the wanted form is left as it
            // is.
            private void resetUpRollerPage() {
                if (mFragment != null) {
                    log.i(CLASSNAME, "reset UpRollerPage,mode:" + mDataMgr.getCurrentDeviceMode());
                    if (mDataMgr.getCurrentDeviceMode()) {
                        if (mFragment instanceof AutoRecomm2RollerMainFragment) {

                        } else if (mFragment instanceof Wash2RollerMainFragment) {
                            switchUpRollerToIntelligentMain(WASH_FRAGMENT, false);
                        }
                    } else {
                        if (mFragment instanceof WashMainFragment) {
                            ((WashMainFragment) mFragment).resetProgramAttachAfterSwitchDevice();
                        } else if (mFragment instanceof Wash2RollerMainFragment) {
                            ((Wash2RollerMainFragment) mFragment).resetProgramAttachAfterSwitchDevice();
                        } else if (mFragment instanceof AutoRecomm2RollerMainFragment) {
                            switchUpRollerToMain(WASH_FRAGMENT, false);
                        }
                    }
                }
            }

            // Same rule for the lower-drum page. With no lower-drum fragment present, nothing
            // happens.
            private void resetDownRollerPage() {
                if (mDownRollerFragment != null) {
                    if (mDataMgr.getCurrentDeviceMode()) {
                        if (mDownRollerFragment instanceof AutoRecomm2RollerMainFragment) {

                        } else if (mDownRollerFragment instanceof Wash2RollerMainFragment) {
                            switchDownRollerToIntelligentMain(WASH_FRAGMENT);
                        }
                    } else {
                        if (mDownRollerFragment instanceof Wash2RollerMainFragment) {
                            ((Wash2RollerMainFragment) mDownRollerFragment).resetProgramAttachAfterSwitchDevice();
                        } else if (mDownRollerFragment instanceof AutoRecomm2RollerMainFragment) {
                            switchDownRollerToMain(WASH_FRAGMENT);
                        }
                    }
                }
            }

            // Core of the wash page state machine. msg.obj names the target sub-page and falls
            // back to WASH_FRAGMENT_FORCE_ARG when absent. An arg1 equal to
            // WASH_FRAGMENT_FORCE_ARG marks a menu-driven switch that also closes the menu. Each
            // case first checks isInWashPage and mCurrentDeviceFragment, so a request that no
            // longer fits the shown page is dropped.
            private void washPageSwitch(Message msg) {
                boolean isMenuClick = WASH_FRAGMENT_FORCE_ARG == msg.arg1 ? true : false;
                boolean is2RollerDevice = isCurrent2RollerDevice();
                int devicePage = WASH_FRAGMENT_FORCE_ARG;
                if (msg.obj != null) {
                    devicePage = (Integer) msg.obj;
                }
                int switchFragmentStatus = WASH_FRAGMENT;
                boolean isIn2RollerPage = isIn2RollerPage();
                log.i(CLASSNAME, "=washPageSwitch [ mCurrentFragment : " + mCurrentFragment + " mCurrentDeviceFragment : " + mCurrentDeviceFragment
                    + " is2RollerDevice : " + is2RollerDevice + " ] " + msg);
                switch (devicePage) {
                // Forced switch, as sent by switchToWashPage. If the wash page is already shown,
                // only the menu is closed. Otherwise the main page for the device kind is built:
                // for a two-drum machine both containers plus the drawer, and for a single-drum
                // machine the single container with the drawer removed.
                case WASH_FRAGMENT_FORCE_ARG:
                    if (isInWashPage()) {
                        if (mMenu.isMenuShowing()) {
                            mMenu.toggle();
                        }
                    } else {
                        if (is2RollerDevice) {
                            mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                            if (mDataMgr.getCurrentDeviceMode()) {
                                switchUpRollerToIntelligentMain(switchFragmentStatus, isMenuClick);
                                switchDownRollerToIntelligentMain(WASH_FRAGMENT);
                            } else {
                                switchUpRollerToMain(switchFragmentStatus, isMenuClick);
                                switchDownRollerToMain(WASH_FRAGMENT);
                            }
                            showSliding();
                        } else {
                            mCurrentDeviceFragment = WASH_MAIN_FRAGMENT;
                            closeSliding();
                            switchPageToMain(switchFragmentStatus, isMenuClick);
                        }
                    }
                    break;

                // Replaces both containers with newly created auto-recommend pages, one per drum.
                // It uses no tag lookup and leaves mCurrentDeviceFragment unchanged.
                case WASH_MAIN_INTELLIGENT_FRAGMENT:
                    mFragment = AutoRecomm2RollerMainFragment.creatFragment(true, null);
                    switchMainPage(mFragmentManager, WASH_FRAGMENT, false);
                    mDownRollerFragment  = AutoRecomm2RollerMainFragment.creatFragment(false, null);
                    switchSlidingFragment(mFragmentManager, WASH_FRAGMENT);
                    break;

                // The lower drum returned to its main page. This is ignored outside the wash page
                // or when the state is already DOWN_MAIN or MAIN. Coming from the all-running
                // page, the upper drum is still washing, so it gets its working page and the state
                // becomes WASH_2ROLLER_DOWN_MAIN_FRAGMENT. From any other state, both drums end on
                // main pages.
                case ROLLER_DOWN_MAIN:
                    if (isInWashPage() && WASH_2ROLLER_DOWN_MAIN_FRAGMENT != mCurrentDeviceFragment && WASH_2ROLLER_MAIN_FRAGMENT != mCurrentDeviceFragment) {
                        // The end-wash dialog is closed only if it targets the lower drum.
                        if (!isUpRollerWashEndDialog) {
                            hideEndWashDialog();
                        }
                        if (WASH_2ROLLER_RUNNING_FRAGMENT == mCurrentDeviceFragment) {
                            mCurrentDeviceFragment = WASH_2ROLLER_DOWN_MAIN_FRAGMENT;
                            switchUpRollerToWork(switchFragmentStatus, false);
                        } else {
                            mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                        }
                        if (mDataMgr.getCurrentDeviceMode()) {
                            switchDownRollerToIntelligentMain(WASH_FRAGMENT);
                        } else {
                            switchDownRollerToMain(WASH_FRAGMENT);
                        }
                        showSliding();
                        mSlidingDrawer.open();
                    }
                    break;
                // Upper-drum counterpart of the case above. From the all-running page, the lower
                // drum keeps working and the state becomes WASH_2ROLLER_UP_MAIN_FRAGMENT;
                // otherwise the state becomes MAIN. The drawer is made visible but, unlike the
                // lower-drum case, it is not opened.
                case ROLLER_UP_MAIN:
                    if (isInWashPage() && WASH_2ROLLER_UP_MAIN_FRAGMENT != mCurrentDeviceFragment && WASH_2ROLLER_MAIN_FRAGMENT != mCurrentDeviceFragment) {
                        if (isUpRollerWashEndDialog) {
                            hideEndWashDialog();
                        }
                        if (WASH_2ROLLER_RUNNING_FRAGMENT == mCurrentDeviceFragment) {
                            mCurrentDeviceFragment = WASH_2ROLLER_UP_MAIN_FRAGMENT;
                            switchDownRollerToWork(switchFragmentStatus);
                        } else {
                            mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                        }

                        if (mDataMgr.getCurrentDeviceMode()) {
                            switchUpRollerToIntelligentMain(switchFragmentStatus, false);
                        } else {
                            switchUpRollerToMain(switchFragmentStatus, false);
                        }
                        showSliding();
                    }
                    break;

                // The lower drum started. This is ignored when the lower drum is already running
                // (UP_MAIN or the all-running page). A pending new-program dialog or
                // auto-recommend state on the lower page is cleared first. If the upper drum was
                // already running (DOWN_MAIN), the all-running page is requested as a new message.
                // Otherwise the lower container switches to its working page, the state becomes
                // UP_MAIN, and a picker open while the flag is false is closed.
                case ROLLER_DOWN_RUNNING:
                    if (isInWashPage() && WASH_2ROLLER_UP_MAIN_FRAGMENT != mCurrentDeviceFragment && WASH_2ROLLER_RUNNING_FRAGMENT != mCurrentDeviceFragment) {
                        if (mDownRollerFragment instanceof Wash2RollerMainFragment) {
                            ((Wash2RollerMainFragment) mDownRollerFragment).closeNewProgramDialog();
                        } else if (mDownRollerFragment instanceof AutoRecomm2RollerMainFragment) {
                            ((AutoRecomm2RollerMainFragment) mDownRollerFragment).clearUi();
                        }
                        if (WASH_2ROLLER_DOWN_MAIN_FRAGMENT == mCurrentDeviceFragment) {
                            mHandler.obtainMessage(WASH_FRAGMENT, WASH_2ROLLER_RUNNING_FRAGMENT).sendToTarget();
                        } else {
                            mCurrentDeviceFragment = WASH_2ROLLER_UP_MAIN_FRAGMENT;
                            if (isWheelShowing && isHandleDisplayDownRoller == false) {
                                dissmissWheelView();
                            }
                            switchDownRollerToWork(switchFragmentStatus);
                        }
                    }
                    break;
                // Upper-drum counterpart of the case above. Here the picker is closed only while
                // the flag is true, which is when wheel messages go to the upper page.
                case ROLLER_UP_RUNNING:
                    if (isInWashPage() && WASH_2ROLLER_DOWN_MAIN_FRAGMENT != mCurrentDeviceFragment && WASH_2ROLLER_RUNNING_FRAGMENT != mCurrentDeviceFragment) {
                        if (mFragment instanceof Wash2RollerMainFragment) {
                            ((Wash2RollerMainFragment) mFragment).closeNewProgramDialog();
                        } else if (mFragment instanceof AutoRecomm2RollerMainFragment) {
                            ((AutoRecomm2RollerMainFragment) mFragment).clearUi();
                        }
                        if (WASH_2ROLLER_UP_MAIN_FRAGMENT == mCurrentDeviceFragment) {
                            mHandler.obtainMessage(WASH_FRAGMENT, WASH_2ROLLER_RUNNING_FRAGMENT).sendToTarget();
                        } else {
                            mCurrentDeviceFragment = WASH_2ROLLER_DOWN_MAIN_FRAGMENT;
                            if (isWheelShowing && isHandleDisplayDownRoller) {
                                dissmissWheelView();
                            }
                            switchUpRollerToWork(switchFragmentStatus, false);
                        }
                    }
                    break;
                // Both drums are running. The picker is closed, closeSliding removes the
                // lower-drum fragment, and a single page for both drums fills the main container.
                case WASH_2ROLLER_RUNNING_FRAGMENT:
                    if (isInWashPage() && WASH_2ROLLER_RUNNING_FRAGMENT != mCurrentDeviceFragment) {
                        dissmissWheelView();
                        log.i(CLASSNAME, "washPageSwitch == WASH_2ROLLER_RUNNING_FRAGMENT");
                        mCurrentDeviceFragment = WASH_2ROLLER_RUNNING_FRAGMENT;
                        closeSliding();
                        switchAllRollerToWork(switchFragmentStatus, false);
                    }
                    break;
                // Single-drum working page. Two-drum machines are excluded, because their running
                // states go through the drum cases above. An open picker is closed before the
                // switch.
                case WASH_RUNNING_FRAGMENT:
                    /** 处理正在洗衣页面 **/
                    if (isInWashPage() && WASH_RUNNING_FRAGMENT != mCurrentDeviceFragment && false == is2RollerDevice) {
                        log.i(CLASSNAME, "washPageSwitch WASH_RUNNING_FRAGMENT");
                        mCurrentDeviceFragment = WASH_RUNNING_FRAGMENT;
                        mFragmentTag = "WashWorkingFragment";
                        mFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mFragmentTag);
                        if (mFragment == null) {
                            mFragment = new WashWorkingFragment();
                        }
                        if (isWheelShowing) {
                            dissmissWheelView();
                        }
                        switchMainPage(mFragmentManager, switchFragmentStatus, false);
                    }
                    break;
                // Back to the main page, acting only inside the wash page; the drawer is closed
                // and the washing mac cleared. From the single-drum working page, the main page
                // for the current device kind is built. A single-drum device still on two-drum
                // pages gets the single main page. On two-drum pages, each drum is reset if it is
                // already on a main page, or switched to one otherwise. A two-drum device not yet
                // on two-drum pages gets both main pages. In any other case the single main page
                // is only reset.
                case WASH_MAIN_FRAGMENT:
                    if (isInWashPage()) {
                        if(mSlidingDrawer.isOpened()){
                            mSlidingDrawer.close();
                        }
                        mDataMgr.setWashingDeviceMac(null);
                        if (WASH_RUNNING_FRAGMENT == mCurrentDeviceFragment) {
                            if (is2RollerDevice) {
                                mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                                if (mDataMgr.getCurrentDeviceMode()) {
                                    switchUpRollerToIntelligentMain(switchFragmentStatus, isMenuClick);
                                    switchDownRollerToIntelligentMain(WASH_FRAGMENT);
                                } else {
                                    switchUpRollerToMain(switchFragmentStatus, isMenuClick);
                                    switchDownRollerToMain(WASH_FRAGMENT);
                                }
                                showSliding();
                            } else {
                                mCurrentDeviceFragment = WASH_MAIN_FRAGMENT;
                                closeSliding();
                                switchPageToMain(switchFragmentStatus, isMenuClick);
                            }
                        } else if (!is2RollerDevice && isIn2RollerPage) {
                            mCurrentDeviceFragment = WASH_MAIN_FRAGMENT;
                            closeSliding();
                            switchPageToMain(switchFragmentStatus, isMenuClick);
                        } else if (isIn2RollerPage) {
                            log.i(CLASSNAME, "=washPageSwitch in 2roller  reset");
                            boolean resetOrSwitchUpRoller = true;
                            boolean resetOrSwitchDownRoller = true;
                            // Example: in WASH_2ROLLER_UP_MAIN_FRAGMENT the upper drum is on its
                            // main page and the lower drum is working. The upper page is therefore
                            // only reset, and the lower container is switched to a main page.
                            if (WASH_2ROLLER_UP_MAIN_FRAGMENT == mCurrentDeviceFragment) {
                                resetOrSwitchDownRoller = false;
                            } else if (WASH_2ROLLER_DOWN_MAIN_FRAGMENT == mCurrentDeviceFragment) {
                                resetOrSwitchUpRoller = false;
                            } else if (WASH_2ROLLER_RUNNING_FRAGMENT == mCurrentDeviceFragment) {
                                resetOrSwitchUpRoller = false;
                                resetOrSwitchDownRoller = false;
                                // The all-running page went through closeSliding, which hid the
                                // drawer, so the drawer is made visible again while both drums
                                // switch back to main pages.
                                mSlidingDrawer.setVisibility(View.VISIBLE);
                            }
                            mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                            if (resetOrSwitchUpRoller) {
                                log.i(CLASSNAME, "=washPageSwitch up reset");
                                resetUpRollerPage();
                            } else {
                                log.i(CLASSNAME, "=washPageSwitch up to main");
                                if (mDataMgr.getCurrentDeviceMode()) {
                                    switchUpRollerToIntelligentMain(switchFragmentStatus, false);
                                } else {
                                    switchUpRollerToMain(switchFragmentStatus, false);
                                }
                            }

                            if (resetOrSwitchDownRoller) {
                                log.i(CLASSNAME, "=washPageSwitch down reset");
                                resetDownRollerPage();
                            } else {
                                log.i(CLASSNAME, "=washPageSwitch down to main");
                                if (mDataMgr.getCurrentDeviceMode()) {
                                    switchDownRollerToIntelligentMain(switchFragmentStatus);
                                } else {
                                    switchDownRollerToMain(switchFragmentStatus);
                                }
                            }
                        } else if (is2RollerDevice) {
                            mCurrentDeviceFragment = WASH_2ROLLER_MAIN_FRAGMENT;
                            if (mDataMgr.getCurrentDeviceMode()) {
                                switchUpRollerToIntelligentMain(switchFragmentStatus, isMenuClick);
                                switchDownRollerToIntelligentMain(WASH_FRAGMENT);
                            } else {
                                switchUpRollerToMain(switchFragmentStatus, isMenuClick);
                                switchDownRollerToMain(WASH_FRAGMENT);
                            }
                            showSliding();
                        } else {
                            mCurrentDeviceFragment = WASH_MAIN_FRAGMENT;
                            resetUpRollerPage();
                        }
                    }
                    break;
                }
            }

        };

    }

    /**
     * 不同fragment切换后，主界面显示表头
     * 
     * @param currentFragment
     */
    private void resetHeaderView(int currentFragment) {
        // Returns early when the header already matches the page. As a result, the
        // device/no-device header choice is re-evaluated here only when arriving from a different
        // page.
        if (mCurrentFragment == currentFragment) {
            return;
        }

        mCurrentFragment = currentFragment;

        switch (currentFragment) {
        // On the wash page exactly one device header is visible, picked by whether any device is
        // bound, and the plain title is hidden.
        case WASH_FRAGMENT:
            // 这里如果没有洗衣设备，显示:请点击加号添加设备
            if (!mDataMgr.hasBindDevices()) {
                mHeaderHasDevices.setVisibility(View.INVISIBLE);
                mHeaderNoDevices.setVisibility(View.VISIBLE);
            } else {
                mHeaderHasDevices.setVisibility(View.VISIBLE);
                mHeaderNoDevices.setVisibility(View.INVISIBLE);
            }
            mTitle.setVisibility(View.INVISIBLE);

            break;
        // Every other page hides both device headers and shows a plain title with its own string.
        case HYDROPOWER_MANAGER_FRAGMENT:
            mHeaderHasDevices.setVisibility(View.INVISIBLE);
            mHeaderNoDevices.setVisibility(View.INVISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.left_menu_water_manage);
            break;
        case DETERGENT_SHOP_FRAGMENT:
            mHeaderHasDevices.setVisibility(View.INVISIBLE);
            mHeaderNoDevices.setVisibility(View.INVISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.left_menu_detergent_recommend);
            break;
        case FEEDBACK_FRAGMENT:
            mHeaderHasDevices.setVisibility(View.INVISIBLE);
            mHeaderNoDevices.setVisibility(View.INVISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.left_menu_feedback);
            break;
        case INFORMATION_CENTER_FRAGMENT:
            mHeaderHasDevices.setVisibility(View.INVISIBLE);
            mHeaderNoDevices.setVisibility(View.INVISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.left_menu_informations);
            break;
        default:

            break;
        }

    }

    /**
     * 得到当前切换到哪个Fragment
     * 
     * @return
     */
    public int getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * 当前是否在洗衣界面
     */
    public boolean isInWashPage() {
        // True only while mCurrentFragment is WASH_FRAGMENT (0). It is false before the first
        // switch, when the field still holds -99.
        boolean isInWashPage = false;
        switch (mCurrentFragment) {
        case WASH_FRAGMENT:
            isInWashPage = true;
            break;
        }

        return isInWashPage;
    }

    /**
     * 当前是否在双缸界面
     */
    private boolean isIn2RollerPage() {
        // True for the four two-drum sub-pages only; the single-drum codes and 0 give false.
        boolean isIn2RollerPage = false;
        switch (mCurrentDeviceFragment) {
        case WASH_2ROLLER_MAIN_FRAGMENT:
        case WASH_2ROLLER_UP_MAIN_FRAGMENT:
        case WASH_2ROLLER_DOWN_MAIN_FRAGMENT:
        case WASH_2ROLLER_RUNNING_FRAGMENT:
            isIn2RollerPage = true;
            break;
        }

        return isIn2RollerPage;
    }

    private void initScreenOnOffReceiver() {
        // A registration failure is logged and swallowed, so startup continues without the
        // receiver.
        try {
            mScreenReceiver = new ScreenOnOffReceiver();
            mScreenReceiver.registerScreenActionReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 切换设备
     * 
     * @param deviceMac
     */
    public void showDeviceByMac(String deviceMac) {
        // Does nothing when no device is bound or when the header switcher has not been created
        // yet.
        if (mDataMgr.hasBindDevices() && mSwitchDeviceAdapter != null) {
            mSwitchDeviceAdapter.updateCurrentDeviceByMac(deviceMac);
        }
    }

    /**
     * 查询数据库服务
     */
    private void initPushInfo() {
        // One observer, running on the main looper, watches both push tables including their child
        // URIs (notifyForDescendants true). Each change builds a new unread-count task and also
        // starts an alarm query on mQueryHandler. One count is run here right away at startup.
        mQueryHandler = new QueryHandler(getContentResolver());
        mProjection = new String[] { "alarm_mac_id" };

        if (mWarningObserver == null) {
            mWarningObserver = new ContentObserver(new Handler(getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    mUnReadMsgTask = new UnReadMessageQueryTask(MainActivity.this);
                    setQueryListener();
                    mUnReadMsgTask.execute();
                    startQuery();
                }

            };
        }
        getContentResolver().registerContentObserver(PushAlarm.CONTENT_URI, true, mWarningObserver);
        getContentResolver().registerContentObserver(PushInformation.CONTENT_URI, true, mWarningObserver);
        mUnReadMsgTask = new UnReadMessageQueryTask(this);
        setQueryListener();
        mUnReadMsgTask.execute();

    }

    /**
     * 设置查询未读消息总和
     */
    private void setQueryListener() {
        // Sums the per-entry counts into the menu badge, which is 0 for an empty list. When the
        // information center has registered a handler through setInformationHandler, the full list
        // is also sent to it in a MSG_UNREAD message.
        mUnReadMsgTask.setQueryListener(new QueryUnReadCount() {

            @Override
            public void queryUnReadCount(List<AlarmAndMsgInfo> list) {
                mUnReadList = list;
                int unReadMsgCount = 0;
                for (AlarmAndMsgInfo info : list) {
                    unReadMsgCount = unReadMsgCount + info.getAlarmAndMsgCount();
                }
                log.i("==============rrrrrrrrrrrrrrr===eee===" + unReadMsgCount);
                if (mLeftFragment != null) {
                    mLeftFragment.updateInfoCount(unReadMsgCount);
                }
                if (mInformationHander != null) {
                    Message msg = new Message();
                    msg.what = InformationCenterFragment.MSG_UNREAD;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("unread_list", (Serializable) list);
                    msg.setData(bundle);
                    mInformationHander.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Header height in pixels, read in initDatas from the header dimension. onTouch compares the
     * touch y on the cover against it.
     */
    private float POWER_OFF_COVER_TOUCH_HEIGHT;

    /**
     * 初始化主界面头部
     */
    private void initHeaderView() {

        findViewById(R.id.wash_menu).setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.wash_main_title);
        mTitle.setVisibility(View.INVISIBLE);
        ImageView mPowerOff = (ImageView) findViewById(R.id.wash_power_off);
        mPowerOff.setOnClickListener(this);
        ImageView mPowerOn = (ImageView) findViewById(R.id.wash_power_btn);
        mPowerOn.setOnClickListener(this);
        View mDeviceCover = findViewById(R.id.wash_ctrl_device_cover);
        mDeviceCover.setVisibility(View.GONE);
        mDeviceCover.setOnTouchListener(this);

        // The cover controller receives the cover and both power buttons, so it can switch them
        // together.
        mDeviceCoverCtrler.initUI(mDeviceCover, mPowerOn, mPowerOff);

        // Both headers are added with addContentView over the main layout. The device switcher
        // adapter is built only when a device is bound; updateHasDevicesStatus builds it later if
        // a device appears.
        mHeaderHasDevices = LayoutInflater.from(this).inflate(R.layout.wash_ctrl_main_header_switch_device_list, null);
        addContentView(mHeaderHasDevices, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mDataMgr.hasBindDevices()) {
            mSwitchDeviceAdapter = new WashSwitchDeviceAdapter(this, mHeaderHasDevices);
        }

        mHeaderNoDevices = LayoutInflater.from(this).inflate(R.layout.wash_ctrl_main_header_no_device, null);
        addContentView(mHeaderNoDevices, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        RelativeLayout addDevices = (RelativeLayout) mHeaderNoDevices.findViewById(R.id.wash_header_switch_no_device_layout);
        addDevices.setOnClickListener(this);
        updateHasDevicesStatus(mDataMgr.hasBindDevices());
    }

    /**
     * When the SDK handler fires this listener, both the power-off and the end-wash dialogs are
     * closed.
     */
    private WashSDKHandler.PowerOffDialogListener mPowerOffDialogListener = new WashSDKHandler.PowerOffDialogListener() {
        @Override
        public void onPowerOffDialog() {
            hidePowerOffDialog();
            hideEndWashDialog();
        }
    };

    /**
     * 初始化滑动抽屉
     */
    private void initSlidingDrawer() {
        mWashStatusIdle = (ViewGroup) findViewById(R.id.wash_status_idle);
        mUpRollerStatusText = (TextView) findViewById(R.id.wash_status_text_up);
        mDownRollerStatusText = (TextView) findViewById(R.id.wash_status_text_down);

        // 正在洗衣页面
        mWichRollerText = (TextView) findViewById(R.id.wash_main_which_roller);
        mWashStatusWashing = (ViewGroup) findViewById(R.id.wash_status_washing);
        // The start/pause button starts bound to the lower drum (setIsUpRoller false), which
        // matches the initial flag value true. The drawer listeners below switch it between drums.
        mWashStartPauseLayout = (SlidingStartPauseLayout) findViewById(R.id.wash_status_running_btn);
        mWashStartPauseLayout.initDatas(mDataMgr, null, mSdkCmdSender);
        mWashStartPauseLayout.setIsUpRoller(false);
        // The bubble's door action opens the end-wash dialog for the drum the bubble reports.
        mWashStartPauseLayout.setSlidingBubbleClickListener(new SlidingStartPauseLayout.ISlidingBubbleClickListener() {
            @Override
            public void onBubbleClick(int status, boolean isUpRoller) {
                switch(status) {
                    case SlidingStartPauseLayout.ISlidingBubbleClickListener.CLICK_CTRLDOOR:
                        clickCtrlDoor2Roller(isUpRoller);
                        break;
                    default:
                        break;
                }
            }
        });

        mWashProgramTimeLayout = (ViewGroup) mWashStatusWashing.findViewById(R.id.wash_status_running);
        mWashStatusText = (TextView) mWashStatusWashing.findViewById(R.id.common_program_running_status);
        mWashingTime = new NumberView(mWashProgramTimeLayout, this);
        mWashReservationTimeLayout = (ViewGroup) mWashStatusWashing.findViewById(R.id.wash_status_reservation);
        mReservationTime = (TextView) findViewById(R.id.wash_reservation_time);
        mSlidingDrawer = (WashSlidingView) findViewById(R.id.wash_main_slidingdrawer);
        mSlidingDrawer.setDrawingCacheEnabled(false);
        // Drawer closed: the handle reports the lower drum (flag true), the button targets the
        // lower drum, and wheel messages go to mFragment. Opening the drawer reverses all three.
        // Both listeners close any picker and then redraw the handle.
        mSlidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

            @Override
            public void onDrawerClosed() {
                mWichRollerText.setText(R.string.wash_2roller_down_text);
                isHandleDisplayDownRoller = true;
                mWashStartPauseLayout.setIsUpRoller(false);
                dissmissWheelView();
                setSlidingDrawerHandle(false);
            }
        });

        mSlidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

            @Override
            public void onDrawerOpened() {
                mWichRollerText.setText(R.string.wash_2roller_up_text);
                isHandleDisplayDownRoller = false;
                mWashStartPauseLayout.setIsUpRoller(true);
                dissmissWheelView();
                setSlidingDrawerHandle(true);
            }
        });
        mSlidingDrawer.setStartPauseView(mWashStatusWashing, true);
        mSlidingDrawer.setStartPauseView(mWashStartPauseLayout, false);
    }

    /**
     * Redraws the handle for the drum just moved onto it. checkSlidingView returns true only when
     * it drew a washing status for that same drum; otherwise the idle view is shown. Example:
     * opening the drawer with the upper drum idle makes checkSlidingView(true) return false, so
     * showSlidingNotRunning(true, true) runs.
     */
    private void setSlidingDrawerHandle(boolean isUp) {
        if (!checkSlidingView(isUp)) {
            if (isUp) {
                showSlidingNotRunning(true, true);
            } else {
                showSlidingNotRunning(true, false);
            }
        }
    }

    /**
     * 判断双缸页面是否正在洗涤
     * 
     * @param isUp
     *            是否为上桶
     * @return
     */
    private boolean checkSlidingView(boolean isUp) {
        // A drum counts as washing when the SDK reports a wash process and its status is not
        // STANDBY. Only the drum on the handle is drawn. The result is the flag XOR isUp, which is
        // true when isUp names the drum on the handle. Example: flag true with isUp false gives
        // true. If the handle's drum is not washing, nothing is drawn and false is returned.
        boolean isCalReset = false;
        boolean isUpRollerInWashing = (mDataMgr.isInWasingProcessFromSDK() && WashStatus.STANDBY != mDataMgr.getWashStatus(true));
        boolean isDownRollerInWashing = (mDataMgr.isInWasingProcessFromSDKDownRoller() && WashStatus.STANDBY != mDataMgr.getWashStatus(false));

        if (isHandleDisplayDownRoller && isDownRollerInWashing) {
            getWashStatus(false);

            showSlidingWashingView();
            isCalReset = isHandleDisplayDownRoller ^ isUp;
        } else if (!isHandleDisplayDownRoller && isUpRollerInWashing) {
            getWashStatus(true);

            showSlidingWashingView();
            isCalReset = isHandleDisplayDownRoller ^ isUp;
        }
        return isCalReset;
    }

    private void testSlidingWashing() {
        mStatusDownRoller = new WashStatusInfo();
        mStatusDownRoller.washStatus = WashStatus.SHAKE;
        mStatusDownRoller.washTime = 122;
        mStatusDownRoller.isRunning = true;
    }

    /**
     * Fills the cached status for one drum, creating it on first use. The finished states
     * WASH_FINISH, WASH_AUTO_DRY_END and SHAKE_END show a time of 0 instead of the SDK's current
     * time. isRunning comes from that drum's SDK start flag.
     */
    private void getWashStatus(boolean isUpRoller) {
        if (isUpRoller) {
            if (mStatusUpRoller == null) {
                mStatusUpRoller = new WashStatusInfo();
            }
            mStatusUpRoller.washStatus = mDataMgr.getWashStatus(true);
            if (WashStatus.WASH_FINISH == mStatusUpRoller.washStatus 
                    || WashStatus.WASH_AUTO_DRY_END == mStatusUpRoller.washStatus
                    || WashStatus.SHAKE_END == mStatusUpRoller.washStatus) {
                mStatusUpRoller.washTime = 0;
            } else {
                mStatusUpRoller.washTime = mWashSDKHandler.getCurrentSDKWashTime(true);
            }
            mStatusUpRoller.isRunning = mDataMgr.isSDKStarting();
            log.i(CLASSNAME, "getWashStatus up roller = " + mStatusUpRoller);
        } else {
            if (mStatusDownRoller == null) {
                mStatusDownRoller = new WashStatusInfo();
            }
            mStatusDownRoller.washStatus = mDataMgr.getWashStatus(false);
            if (WashStatus.WASH_FINISH == mStatusDownRoller.washStatus 
                    || WashStatus.WASH_AUTO_DRY_END == mStatusDownRoller.washStatus
                    || WashStatus.SHAKE_END == mStatusDownRoller.washStatus) {
                mStatusDownRoller.washTime = 0;
            } else {
                mStatusDownRoller.washTime = mWashSDKHandler.getCurrentSDKWashTime(false);
            }
            mStatusDownRoller.isRunning = mDataMgr.isSDKStartingDownRoller();
            log.i(CLASSNAME, "getWashStatus down roller = " + mStatusDownRoller);
        }
    }

    /**
     * RESERVATION and SHAKE use the reservation layout, and every other washing status uses the
     * time layout. Nothing is drawn if the drum on the handle has no cached status.
     */
    private void showSlidingWashingView() {
        if (isHandleDisplayDownRoller) {
            if (mStatusDownRoller != null) {
                if (WashStatus.RESERVATION == mStatusDownRoller.washStatus || WashStatus.SHAKE == mStatusDownRoller.washStatus) {
                    showSlidingInReservation(true, false, mStatusDownRoller);
                } else {
                    showSlidingInWashing(true, false, mStatusDownRoller);
                }
            }
        } else {
            if (mStatusUpRoller != null) {
                if (WashStatus.RESERVATION == mStatusUpRoller.washStatus || WashStatus.SHAKE == mStatusUpRoller.washStatus) {
                    showSlidingInReservation(true, true, mStatusUpRoller);
                } else {
                    showSlidingInWashing(true, true, mStatusUpRoller);
                }
            }
        }
    }

    /**
     * Shows the time layout and hides the reservation and idle views. A paused drum shows the
     * pause text instead of the process name. Finished states replace the start/pause animation
     * with the door control, whose tap the bubble listener turns into the end-wash dialog.
     */
    private void showSlidingInWashing(boolean isShow, boolean isUpRoller, WashStatusInfo washInfo) {
        if (isShow) {
            if (washInfo != null) {
                mWashingTime.setNumber(washInfo.washTime, false, false);
                if (washInfo.isRunning) {
                    mWashStatusText.setText(NameHelper.getWashProcessNameId(WashDeviceType.CASARTE_2ROLLER, washInfo.washStatus));
                } else {
                    mWashStatusText.setText(R.string.wash_working_pause);
                }
                showSlidingInReservation(false, isUpRoller, null);
                showSlidingNotRunning(false, isUpRoller);
                mWashProgramTimeLayout.setVisibility(View.VISIBLE);
                mWashStatusWashing.setVisibility(View.VISIBLE);
                if (WashStatus.SHAKE_END == washInfo.washStatus || WashStatus.WASH_FINISH == washInfo.washStatus
                        || WashStatus.WASH_AUTO_DRY_END == washInfo.washStatus) {
                    mWashStartPauseLayout.showCtrlDoor();
                } else {
                    mWashStartPauseLayout.startPauseAnim(washInfo.isRunning, false);
                }
            }
        } else {
            mWashProgramTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * In SHAKE the label is right-aligned text and the door control is shown. Otherwise the
     * reservation time is formatted into the resource string, and offsets 2 to 2 plus the number's
     * length get the shadow style, so the resource has to place the number at offset 2. Example:
     * washTime 45 styles offsets 2 to 4.
     */
    private void showSlidingInReservation(boolean isShow, boolean isUpRoller, WashStatusInfo washInfo) {
        if (isShow) {
            if (washInfo != null) {
                boolean isInShake = WashStatus.SHAKE == washInfo.washStatus;
                if (isInShake) {
                    mReservationTime.setGravity(Gravity.RIGHT);
                    mReservationTime.setText(R.string.wash_working_shaking);
                } else {
                    String time = String.valueOf(washInfo.washTime);
                    SpannableString spStr = new SpannableString(getString(R.string.reservation_sliding_reservation_time, time));
                    spStr.setSpan(new TextAppearanceSpan(this, R.style.shadowText_2), 2, time.length()+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mReservationTime.setGravity(Gravity.LEFT);
                    mReservationTime.setText(spStr);
                }
                showSlidingInWashing(false, isUpRoller, null);
                showSlidingNotRunning(false, false);
                mWashReservationTimeLayout.setVisibility(View.VISIBLE);
                mWashStatusWashing.setVisibility(View.VISIBLE);
                if (isInShake) {
                    mWashStartPauseLayout.showCtrlDoor();
                } else {
                    mWashStartPauseLayout.startPauseAnim(washInfo.isRunning, false);
                }
            }
        } else {
            mWashReservationTimeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * With isShow, the idle group replaces the washing group. isUpRoller true shows
     * mDownRollerStatusText and hides mUpRollerStatusText, and false does the reverse. Without
     * isShow, only the idle group is hidden.
     */
    private void showSlidingNotRunning(boolean isShow, boolean isUpRoller) {
        if (isShow) {
            if (isUpRoller) {
                mDownRollerStatusText.setVisibility(View.VISIBLE);
                mUpRollerStatusText.setVisibility(View.GONE);
            } else {
                mDownRollerStatusText.setVisibility(View.GONE);
                mUpRollerStatusText.setVisibility(View.VISIBLE);
            }
            mWashStatusWashing.setVisibility(View.GONE);
            mWashStatusIdle.setVisibility(View.VISIBLE);
        }else {
            mWashStatusIdle.setVisibility(View.GONE);
        }
    }

    private void clear2RollerWashData() {
        mStatusUpRoller = null;
        mStatusDownRoller = null;
    }

    private void initWheelView() {
        mWheelLayout = (RelativeLayout) findViewById(R.id.wheel_layout);
        View wheel = LayoutInflater.from(this).inflate(R.layout.wash_ctrl_wheel_layout, null);
        mWheelLayout.addView(wheel);
        // Debounce: each change cancels the pending FLAG_WHEEL_CHANGE and posts a new one 100 ms
        // later. A fling that fires many changes therefore reaches the fragment once, with the
        // final indices. Example: changes at 0, 40 and 90 ms give one delivery at about 190 ms.
        mAttachWheel = new HaierScrollWheelPicker(this, mWheelLayout, new HaierScrollWheelPicker.OnWheelChangedListener() {
            @Override
            public void onWheelChanged(int leftIndex, int rightIndex, WheelType wheelType) {
                mHandler.removeMessages(FLAG_WHEEL_CHANGE);
                Bundle bundle = new Bundle();
                bundle.putInt("left", leftIndex);
                bundle.putInt("right", rightIndex);
                bundle.putSerializable("type", wheelType);
                Message message = mHandler.obtainMessage(FLAG_WHEEL_CHANGE);
                message.obj = bundle;
                mHandler.sendMessageDelayed(message, DELAY_WHEEL_CHANGE);
            }
        });
        wheelCancleBtn = (Button) wheel.findViewById(R.id.wheel_picker_cancel);
        wheelConfirmBtn = (Button) wheel.findViewById(R.id.wheel_picker_confirm);
        wheelTitle = (TextView) wheel.findViewById(R.id.wheel_title);
        wheelCancleBtn.setOnClickListener(this);
        wheelConfirmBtn.setOnClickListener(this);
        // A tap on the area above the picker goes to onClick, where no case matches its id, so the
        // tap is consumed and the picker stays open.
        View background = wheel.findViewById(R.id.wheel_picker_top);
        background.setOnClickListener(this);
    }

    /**
     * Does nothing before initWheelView has run.
     */
    private void showWheelView(int titleId) {
        if (mWheelLayout != null) {
            wheelTitle.setText(titleId);
            isWheelShowing = true;
            mWheelLayout.setVisibility(View.VISIBLE);
        }
    }

    private void dissmissWheelView() {
        isWheelShowing = false;
        mWheelLayout.setVisibility(View.GONE);
    }

    /**
     * Routes picker messages to the drum the picker belongs to. They go to mFragment while the
     * flag is true (drawer closed) and to mDownRollerFragment otherwise. The message goes straight
     * to the fragment, not through uIHandler.
     */
    private void sendWheelMessage(Message msg) {
        log.i(CLASSNAME, "sendWheelMessage  send to upFragment = " + isHandleDisplayDownRoller + " msg = " + msg);
        if (isHandleDisplayDownRoller) {
            if (mFragment != null) {
                mFragment.sendMessage(msg);
            }
        } else {
            if (mDownRollerFragment != null) {
                mDownRollerFragment.sendMessage(msg);
            }
        }
    }

    /**
     * Only two-drum main pages have a cancel cover; other page types are ignored.
     */
    public void dismissCancelCover(boolean isUp) {
        if (isUp) {
            if (mFragment != null && mFragment instanceof Wash2RollerMainFragment) {
                ((Wash2RollerMainFragment) mFragment).dismissCancelCover();
            }
        } else {
            if (mDownRollerFragment != null && mDownRollerFragment instanceof Wash2RollerMainFragment) {
                ((Wash2RollerMainFragment) mDownRollerFragment).dismissCancelCover();
            }
        }
    }

    /**
     * The last device is saved here only when the user did not leave through exitApp, which has
     * already saved it. The unregister calls are wrapped in a try block, so a failure still
     * reaches super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        log.i("====Main==onDestroy==");
        try {
            if (!isExitByUser) {
                saveLastDevice();
            }
            if (mCmdReSendDialog != null) {
                mCmdReSendDialog.clearData();
            }
            if (mScreenReceiver != null) {
                mScreenReceiver.unRegisterScreenActionReceiver(this);
            }
            if (mWarningObserver != null) {
                getContentResolver().unregisterContentObserver(mWarningObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Back is handled in priority order. An open menu consumes it. Next, an open picker is closed
     * and WHEEL_CANCEL (obj true) is sent to its fragment. Then auto-recommend pages in either
     * container may consume it. Only after that does the double-press exit apply. Other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        log.i("===onKeyDown=======1===");
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK: {
            log.i("===onKeyDown====2=====");
            if (mMenu != null && mMenu.isMenuShowing()) {
                handled = true;
                break;
            }
            if (isWheelShowing) {
                dissmissWheelView();
                Message message = uIHandler.obtainMessage(DeviceStatusConst.WHEEL_CANCEL);
                message.obj = true;
                sendWheelMessage(message);
                handled = true;
                break;
            }
            if (mFragment instanceof AutoRecomm2RollerMainFragment) {
                handled = ((AutoRecomm2RollerMainFragment) mFragment).onKeyDown(keyCode, event);
                if (handled) {
                    break;
                }
            }
            if (mDownRollerFragment instanceof AutoRecomm2RollerMainFragment) {
                handled = ((AutoRecomm2RollerMainFragment) mDownRollerFragment).onKeyDown(keyCode, event);
                if (handled) {
                    break;
                }
            }
            // Two presses within 1500 ms quit. Example: presses at 0 ms and 1200 ms quit. With
            // presses at 0 ms and 2000 ms, the second press shows the toast again and restarts the
            // window.
            if ((System.currentTimeMillis() - mBackTime) > 1500) {
                mBackTime = System.currentTimeMillis();
                ToastUtil.showToast(this, R.string.onback_toast);
            } else {
                quitApp();
            }
            handled = true;
            break;
        }
        default:
            handled = super.onKeyDown(keyCode, event);
            break;
        }

        return handled;
    }

    private void testSendCmd() {
        if (testCmdNuber == 0) {
            log.i("===XXX=====测试发送命令====开机===");
            mSdkCmdSender.sendCommand("20g009", "20g009");
        } else if (testCmdNuber == 1) {
            log.i("===XXX=====测试发送命令====关机===");
            mSdkCmdSender.sendCommand("20g00a", "20g00a");
        } else if (testCmdNuber == 2) {
            log.i("===XXX=====测试发送命令====洗涤剂==开启=");
            mSdkCmdSender.sendCommand("20g00X", "20g00X");
        } else if (testCmdNuber == 3) {
            log.i("===XXX=====测试发送命令====洗涤剂==关闭=");
            mSdkCmdSender.sendCommand("20g00Y", "20g00Y");
        } else if (testCmdNuber == 4) {
            log.i("===XXX=====测试发送命令====柔顺剂==开启=");
            mSdkCmdSender.sendCommand("20g00V", "20g00V");
        } else if (testCmdNuber == 5) {
            log.i("===XXX=====测试发送命令====柔顺剂==关闭=");
            mSdkCmdSender.sendCommand("20g00W", "20g00W");
        } else if (testCmdNuber == 6) {
            log.i("===XXX=====测试发送命令====解童锁===");
            mSdkCmdSender.sendCommand("20g00e", "20g00e");
        } else if (testCmdNuber == 7) {
            log.i("===XXX=====测试发送命令====启动===");
            List<uSDKDeviceAttribute> attrlist = new ArrayList<uSDKDeviceAttribute>();
            uSDKDeviceAttribute attr1 = new uSDKDeviceAttribute("20g005",
                    ProgramTypeHelper.ProgramType.CASARTE_COTTON.cmdId);
            attrlist.add(attr1);
            uSDKDeviceAttribute attr2 = new uSDKDeviceAttribute("20g00o", "6");
            attrlist.add(attr2);
            uSDKDeviceAttribute attr3 = new uSDKDeviceAttribute("20g008", "");
            attrlist.add(attr3);
            uSDKDeviceAttribute attr4 = new uSDKDeviceAttribute("20g00V", "20g00V");
            attrlist.add(attr4);
            uSDKDeviceAttribute attr5 = new uSDKDeviceAttribute("20g00X", "20g00X");
            attrlist.add(attr5);
            mSdkCmdSender.executeSDKCMD(attrlist, "1", null);
        } else if (testCmdNuber == 8) {
            log.i("===XXX=====测试发送命令====暂停===");
            mSdkCmdSender.sendCommand("20g00c", "20g00c");
        } else if (testCmdNuber == 9) {
            log.i("===XXX=====测试发送命令====智能烘干===");
            mSdkCmdSender.sendCommand("20g01g", "20g01g");
        } else if (testCmdNuber == 10) {
            log.i("===XXX=====测试发送命令====抖散===");
            mSdkCmdSender.sendCommand("20g01h", "20g01h");
        } else if (testCmdNuber == 11) {
            log.i("===XXX=====测试发送命令====开筒门===");
            mSdkCmdSender.sendCommand("20g00a", "20g00a");
        } else {
            log.i("===XXX=====测试发送命令====其他===");
            testCmdNuber++;
            if (testCmdNuber > 14) {
                testCmdNuber = 0;
            }
            return;
        }

        testCmdNuber++;
        if (testCmdNuber > 14) {
            testCmdNuber = 0;
        }
    }

    private WashInfoDialog mPowerOffInfoDialog;

    /**
     * Two-button confirmation built once in initDatas; showPowerOffTipDialog builds it again if it
     * is missing.
     */
    private void initPowerOffTipDialog() {
        mPowerOffInfoDialog = new WashInfoDialog(this);
        mPowerOffInfoDialog.setStyle(WashInfoDialog.STYLE_BTN_TXT);
        mPowerOffInfoDialog.setBtnTxt(R.string.wash_cancel, R.string.queding);
        mPowerOffInfoDialog.setBtnStyle(BTN_STYLE.BOTH.style);
        mPowerOffInfoDialog.setTitle(R.string.power_off_tip);
        mPowerOffInfoDialog.setOnWashDialogClick(onWashPowerOffDialogClick);
    }

    public void hidePowerOffDialog() {
        if (mPowerOffInfoDialog != null) {
            if (mPowerOffInfoDialog.isShowing()) {
                mPowerOffInfoDialog.dismiss();
            }
        }
    }

    private void showPowerOffTipDialog() {
        if (mPowerOffInfoDialog == null) {
            initPowerOffTipDialog();
        }
        if (mPowerOffInfoDialog != null) {
            mPowerOffInfoDialog.show();
        }
    }

    private void initChildLockOnDialog() {
        mChildLockOnDialog = new WashInfoDialog(this);
        mChildLockOnDialog.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        mChildLockOnDialog.setBtnStyle(BTN_STYLE.LEFT.style);
        mChildLockOnDialog.setTitle(R.string.child_hint_cant_execute);
        mChildLockOnDialog.setOnWashDialogClick(onClickLockDialogClick);
    }

    /**
     * The right button powers off through the cover controller, both when the dialog came from the
     * door control and when it came from the power key. The left button only logs.
     */
    private WashInfoDialog.OnWashDialogClick onWashPowerOffDialogClick = new WashInfoDialog.OnWashDialogClick() {

        @Override
        public void onDialogClick(DialogType dialogType, int btnType) {
            switch (btnType) {
            case WashInfoDialog.OnWashDialogClick.LEFT_BTN:
                log.i("=====left==power===");
                break;
            case WashInfoDialog.OnWashDialogClick.RIGHT_BTN:
                log.i("=====right==power===");
                if (mIsClickDoorButton) {
                    if (mSdkCmdSender != null) {
                        log.i("=====click==筒门图标===");
                        mDeviceCoverCtrler.clickPowerOff();
                    }
                } else {
                    if (mDeviceCoverCtrler != null) {
                        log.i("=====click==关机键===");
                        mDeviceCoverCtrler.clickPowerOff();
                    }
                }
                break;
            default:
                break;
            }
        }
    };

    /**
     * Built on first use; a dialog that is already showing is not shown again.
     */
    public void showChildLockOnDialog() {
        if (mChildLockOnDialog == null) {
            initChildLockOnDialog();
        }
        if (mChildLockOnDialog != null && !mChildLockOnDialog.isShowing()) {
            mChildLockOnDialog.show();
        }
    }

    private WashInfoDialog.OnWashDialogClick onClickLockDialogClick = new WashInfoDialog.OnWashDialogClick() {

        @Override
        public void onDialogClick(DialogType dialogType, int btnType) {
            dismissChildLockOnDialog();
        }
    };

    private void dismissChildLockOnDialog() {

        if (mChildLockOnDialog != null && mChildLockOnDialog.isShowing()) {
            mChildLockOnDialog.cancel();
        }
    }

    /**
     * Where the pending power-off dialog came from. handlePowerOffClick sets it, and the dialog's
     * right button reads it.
     */
    private boolean mIsClickDoorButton = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.wash_power_btn:
            log.i("===wash_power_btn==开机==");
            if (mDeviceCoverCtrler != null) {
                mDeviceCoverCtrler.clickPowerOn();
            }
            break;
        // Opening the menu first refreshes its detergent and feedback badges from the server and
        // closes any open picker.
        case R.id.wash_menu:
            getDetergentNum();
            queryUnreadFeedbackCount();
            dissmissWheelView();
            mMenu.toggle();
            break;
        case R.id.wash_power_off:
            log.i("===wash_power_btn==关机==");
            handlePowerOffClick(false);
            break;
        // Cancel sends WHEEL_CANCEL with obj false, while the back key sends the same code with
        // obj true.
        case R.id.wheel_picker_cancel:
            dissmissWheelView();
            Message message = uIHandler.obtainMessage(DeviceStatusConst.WHEEL_CANCEL);
            message.obj = false;
            sendWheelMessage(message);
            break;
        // Confirm sends the selected string of each wheel. The picker is closed before the message
        // goes out.
        case R.id.wheel_picker_confirm:
            Bundle bundle = new Bundle();
            bundle.putString("left_str", mAttachWheel.getLeftWheelString());
            bundle.putString("right_str", mAttachWheel.getRightWheelString());
            Message message1 = uIHandler.obtainMessage(DeviceStatusConst.WHEEL_CONFIRM);
            message1.setData(bundle);
            dissmissWheelView();
            sendWheelMessage(message1);
            break;
        // Adding a device needs a logged-in user; otherwise only a relogin toast is shown.
        case R.id.wash_header_switch_no_device_layout:
            log.i("=====添加设备==>>>");
            boolean isLogin = LoginInfo.isLogin();
            if(isLogin){
                Intent i = new Intent();
                i.setClass(this, SearchDeviceActivity.class);
                startActivityForResult(i, 2);
            }else{
                ToastUtil.showToast(this, R.string.err_message_need_relogin);
            }
            break;

        default:
            break;
        }

    }

    public void openLeftMenu() {
        if (mMenu != null) {
            mMenu.toggle();
        }
    }

    /**
     * The reply counts only with HTTP 200, a return code of 0 and a body. The count is read from
     * JSON with optInt, so a missing key gives 0. runOnUiThread puts the menu update on the main
     * thread, whatever thread the callback runs on.
     */
    private void queryUnreadFeedbackCount() {
        ServerHelper.getFeedbackUnReadCount(mSharePreferenceUtil.getUserId(), new OnRequestCompletedListener() {

            @Override
            public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {
                if (code == 200 && returnInfo != null) {
                    if ((returnInfo.retCode == 0) && (retString != null)) {
                        log.i(CLASSNAME, "==queryUnreadFeedbackCount result==returnInfo=" + returnInfo + "=retString=" + retString + "=code=" + code);
                        try {
                            JSONObject response = new JSONObject(retString);
                            final int count = response.optInt("count");
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    if (mLeftFragment != null) {
                                        mLeftFragment.updateFeedbackCount(count);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        log.i(CLASSNAME, "query Unread Feedback Count fail! + retString = " + retString);
                    }
                } else {
                    log.i(CLASSNAME, "query Unread Feedback Count fail! + code = " + code);
                }

            }
        });
    }

    /**
     * Sends the user id together with the timestamp stored for that user. A positive retNum marks
     * the detergent list for refresh, both in the menu and for the next visit to the detergent
     * shop.
     */
    private void getDetergentNum() {
        final String userid = mSharePreferenceUtil.getUserId();
        String timestamp = mDetergentDao.queryTimeByUserid(userid);
        ServerHelper.GetDetergentStatus(userid, timestamp, new OnRequestCompletedListener() {

            @Override
            public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {
                log.d(CLASSNAME, "returnInfo:" + returnInfo);
                if (code == 200 && returnInfo != null) {
                    if ((returnInfo.retCode == 0) && (retString != null)) {
                        log.i(CLASSNAME, "==getDetergentNum result==returnInfo=" + returnInfo + "=retString=" + retString + "=code=" + code);
                        try {
                            JSONObject response = new JSONObject(retString);
                            final int num = response.optInt("retNum");
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    mIsUpdateDetergentList = (num > 0) ? true : false;
                                    if (mLeftFragment != null) {
                                        mLeftFragment.updateDetergentRecommend(mIsUpdateDetergentList);
                                    }
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        log.i(CLASSNAME, "query detergent version fail! + retString = " + retString);
                    }
                } else {
                    log.i(CLASSNAME, "query detergent version fail! + code = " + code);
                }
            }
        });
    }

    /**
     * 处理点击关机键
     * 
     * @param isClickDoorButton
     */
    public void handlePowerOffClick(boolean isClickDoorButton) {
        // No dialog appears while a power-off animation is already running, so a second tap during
        // power-off has no effect.
        mIsClickDoorButton = isClickDoorButton;
        log.i("===XXX====power anim======" + mDataMgr.getPowerOnOffUIStatus());
        OnOffUI powerAnim = mDataMgr.getPowerOnOffUIStatus();
        if (mDataMgr != null
                && (powerAnim == OnOffUI.POWER_OFF_ING_ANIM || powerAnim == OnOffUI.POWER_OFF_ING_NO_ANIM)) {

        } else {
            showPowerOffTipDialog();
        }
    }

    /**
     * 点击筒门，显示结束洗涤对话框
     */
    public void clickCtrlDoor2Roller(boolean isUpRoller) {
        // Remembers the drum, so the confirm button cancels that drum's program.
        isUpRollerWashEndDialog = isUpRoller;
        showEndWashDialog();
    }

    /**
     * 关闭结束工作对话框
     */
    public void hideEndWashDialog() {
        if (mEndWashDialog != null) {
            mEndWashDialog.dismiss();
        }
    }

    private void showEndWashDialog() {
        if (mEndWashDialog == null) {
            initEndWashDialog();
        }
        if (mEndWashDialog != null) {
            mEndWashDialog.show();
        }
    }

    private WashInfoDialog mEndWashDialog;

    /**
     * Built on first show. Only the right button sends the cancel command, for the drum recorded
     * when the dialog was opened.
     */
    private void initEndWashDialog() {
        mEndWashDialog = new WashInfoDialog(this);
        mEndWashDialog.setStyle(WashInfoDialog.STYLE_BTN_TXT);
        mEndWashDialog.setBtnTxt(R.string.wash_cancel, R.string.queding);
        mEndWashDialog.setBtnStyle(BTN_STYLE.BOTH.style);
        mEndWashDialog.setTitle(R.string.end_wash_tip);
        mEndWashDialog.setOnWashDialogClick(new WashInfoDialog.OnWashDialogClick() {

            @Override
            public void onDialogClick(DialogType dialogType, int btnType) {
                switch (btnType) {
                case WashInfoDialog.OnWashDialogClick.RIGHT_BTN:
                    sendWashEndCmd(isUpRollerWashEndDialog);
                    break;
                default:
                    break;
                }
            }
        });

    }

    /**
     * Sends the cancel-program command and its expected state for the chosen drum to the current
     * SDK device.
     */
    private void sendWashEndCmd(boolean isUpRoller) {
        mCmdProxy.sendCommandByDevice(CMD.CANCEL_WASHING_PROGRAM(WashDeviceType.CASARTE_2ROLLER, isUpRoller), 
                CMD.CANCEL_WASHING_PROGRAM_STATE_YES(WashDeviceType.CASARTE_2ROLLER, isUpRoller), mDataMgr.getCurrentuSDKDevice());
    }

    /**
     * 头部以下区域拦截覆盖层的触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch. Touches on the cover below the header height are
        // consumed; higher touches return false and get the cover's default handling.
        return event.getY() > POWER_OFF_COVER_TOUCH_HEIGHT;
    }

    /**
     * Queries only the mac column of the alarm table. The result arrives in mQueryHandler's
     * callback, not here.
     */
    private void startQuery() {
        mQueryHandler.startQuery(0, null, PushAlarm.CONTENT_URI, mProjection, null, null, null);
    }

    /**
     * Switches between the header overlays. The switcher adapter is created on the first call that
     * finds a bound device.
     */
    public void updateHasDevicesStatus(boolean hasDevice) {
        if (hasDevice) {
            mHeaderNoDevices.setVisibility(View.GONE);
            mHeaderHasDevices.setVisibility(View.VISIBLE);
            if (mDataMgr.hasBindDevices() && mSwitchDeviceAdapter == null) {
                mSwitchDeviceAdapter = new WashSwitchDeviceAdapter(this, mHeaderHasDevices);
            }
        } else {
            mHeaderNoDevices.setVisibility(View.VISIBLE);
            mHeaderHasDevices.setVisibility(View.GONE);
        }
    }

    /**
     * Set by exitApp. onDestroy reads it to skip the second save, and PushService receives its
     * value.
     */
    boolean isExitByUser = false;

    /**
     * Full user exit. It clears reminder history, sets NERVER_UPDATED again so the next start
     * checks for updates, sets the application's isAppNeedSendStart flag, closes every tracked
     * activity, and finally finishes this one.
     */
    public void quitApp() {
        RemindRecord.clearAllHistory();
        NERVER_UPDATED = true;
        HaierLobbyApplication.isAppNeedSendStart = true;
        exitApp();
        finish();
    }

    public void exitApp() {
        exitApp(true);
    }

    /**
     * clearAll true closes every activity tracked by CloseActivityUtil; false finishes only this
     * one. Before that, it records the analytics logout event, tells PushService the app is
     * exiting, closes both dialogs, saves the last device, clears command state and clears the
     * data manager.
     */
    public void exitApp(boolean clearAll) {
        try {
            log.i(CLASSNAME, "MainActivity exitApp clearAll = " + clearAll);
            isExitByUser = true;
            log.i(CLASSNAME, "MobEvent user logout!");
            MobEvent.onUserLogout(getApplicationContext());
            PushService.setIsAppExit(isExitByUser);
            hidePowerOffDialog();
            hideEndWashDialog();
            if (mUSdkDeviceCtrler != null) {
                saveLastDevice();
                mUSdkDeviceCtrler.clearCommandMacSN();
            }
            if (mWashSDKHandler != null) {
                mWashSDKHandler.removePowerOffDialogListener(mPowerOffDialogListener);
            }
            if (mWashSDKHandler != null) {
                mWashSDKHandler.removePowerOffDialogListener(mPowerOffDialogListener);
            }
            mDataMgr.clearData();
            if (clearAll) {
                CloseActivityUtil.close();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the mac and program id only when a device is bound and both a current device and a
     * current program exist. Any failure is logged.
     */
    private void saveLastDevice() {
        try {
            if (mDataMgr.hasBindDevices()) {
                DeviceInfos dev = mDataMgr.getCurrentDevice();
                Program pId = mDataMgr.getCurrentProgram();
                log.i(CLASSNAME, "MainActivity saveLastDevice device = " + dev + "\n programId=" + (pId == null ? null : pId.getId()));
                if (dev != null && pId != null) {
                    mUSdkDeviceCtrler.saveLastUsdkDevice(dev.getMac(), pId.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Reports this class as the current activity and fetches the data manager again if it is
        // missing. It then lets the reminder controller show a dialog for a tapped notification
        // and applies any device list change made while the activity was away.
        super.onResume();
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(getClass().getName());
        if (mDataMgr == null) {
            mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
        }
        log.i(CLASSNAME, "MainActivity onResume hasBindDevices = " + mDataMgr.hasBindDevices() + " = " + mDataMgr.getDeviceListChangedStatus());
        showAllBindDevices();

        if (mRemindCtrler != null) {
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
        checkDeviceDeleteStatus();
    }

    private void showAllBindDevices() {
    }

    public void showPhoneInfo() {
    }

    /**
     * Resets devices, closes the picker and posts WASH_MAIN_FRAGMENT, which resets or rebuilds the
     * main pages for the new device.
     */
    public void resetProgramAttachAfterSwitchDevice() {
        mUSdkDeviceCtrler.resetCurrentDevices();
        dissmissWheelView();
        mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, MainActivity.WASH_MAIN_FRAGMENT).sendToTarget();
    }

    public void searchConnectDevice(String currentDeviceMac) {
        // An empty mac does nothing. Without network, the unavailable cover is shown. With bound
        // devices, the SDK device for the mac becomes current in the data manager and the proxy,
        // and its online state chooses between the standby cover with a cached status query and
        // the unavailable cover. The changed-list status is reset in every non-empty case.
        if (!TextUtils.isEmpty(currentDeviceMac)) {
            // 判断网络
            if (Util.getNetworFlg(this) == -1) {
                showNetWorkNotAvailableUI();
            } else if (mDataMgr.hasBindDevices()) {
                // Posts provisional cover messages first. The online check below posts again,
                // later in the queue, so its message decides the final cover.
                setCoverStatusByHistory(currentDeviceMac, true);
                uSDKDevice sdkDevice = mUSdkDeviceCtrler.getUSDKDeviceByMac(currentDeviceMac);
                try {
                    // A null SDK device ends this block at its first member call, through the
                    // catch below, after both holders have been set to null.
                    mDataMgr.setCurrentuSDKDeviceDevice(sdkDevice);
                    mCmdProxy.setCurrentUsdkDevice(sdkDevice);

                    mDataMgr.setCurrentDevice(mUSdkDeviceCtrler.getDeviceInfoByMac(sdkDevice.getDeviceMac()));
                    if (mUSdkDeviceCtrler.getDeviceOnLineStatus(sdkDevice)) {
                        mDataMgr.setCurrentDeviceOnlineStatus(true);
                        uIHandler.obtainMessage(DeviceStatusConst.HAS_DEVICE_STANDBY).sendToTarget();
                        mCmdProxy.querySDKStatusFromCache(sdkDevice, WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
                        log.i(CLASSNAME, "==searchConnectDevice==online==在线");
                    } else {
                        log.i(CLASSNAME, "==usdkDeviceSearchResult===offline==离线");
                        mDataMgr.setCurrentDeviceOnlineStatus(false);
                        uIHandler.obtainMessage(DeviceStatusConst.HAS_DEVICE_NOT_AVAILABLE).sendToTarget();
                        mCmdProxy.deviceOnlineStatusChanged(sdkDevice.getStatus(), sdkDevice.getDeviceMac());
                    }
                    if (null != sdkDevice) {
                        log.i("========ttt======usdkDeviceSearchResult===mac=" + sdkDevice.getDeviceMac() + "=id="
                                + sdkDevice.getTypeIdentifier());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mDataMgr.setDeviceListChangedStatus(DeviceListChangedStatus.NULL);
        }
    }

    /**
     * With hasSelectDevice true, the last message posted is always HAS_DEVICE_NOT_AVAILABLE, even
     * after a standby message for an online device. With false, the no-device cover is posted
     * instead.
     */
    private void setCoverStatusByHistory(String mac, boolean hasSelectDevice) {
        if (mDataMgr != null) {
            uSDKDevice current = mDataMgr.getCurrentuSDKDevice();
            if (current != null && USDKHelper.isDeviceOnLine(current)) {
                uIHandler.obtainMessage(DeviceStatusConst.HAS_DEVICE_STANDBY).sendToTarget();
            }
        }
        if (hasSelectDevice) {
            uIHandler.obtainMessage(DeviceStatusConst.HAS_DEVICE_NOT_AVAILABLE).sendToTarget();
        } else {
            uIHandler.obtainMessage(DeviceStatusConst.NO_DEVICE_NOT_AVAILABLE).sendToTarget();
        }
    }

    /**
     * Leaves a working page through the power-off flow and clears both running flags and the
     * washing mac. It then shows the unavailable cover that matches whether any device is bound.
     */
    private void showNetWorkNotAvailableUI() {
        log.i(CLASSNAME, "MainActivity no network show unavailable status cover");
        if (mDataMgr.isInWashRunningPage() || mDataMgr.isInWashRunningPageDownRoller()) {
            uIHandler.sendEmptyMessage(DeviceStatusConst.WORKING_POWER_OFF);
            mDataMgr.setInWashRunningPage(false);
            mDataMgr.setInWashRunningPageDownRoller(false);
            mDataMgr.setWashingDeviceMac(null);
        }
        if (mDataMgr.hasBindDevices()) {
            uIHandler.obtainMessage(DeviceStatusConst.HAS_DEVICE_NOT_AVAILABLE).sendToTarget();
        } else {
            uIHandler.obtainMessage(DeviceStatusConst.NO_DEVICE_NOT_AVAILABLE).sendToTarget();
        }
    }

    /**
     * 删除洗衣机后，回到主页
     */
    private void checkDeviceDeleteStatus() {
        // EMPTY: the list changed to empty, so a working page is left through the power-off flow,
        // the proxy's device is cleared, the no-device cover is shown and the main page is
        // requested. NON_EMPTY: the working page is left only when the washing mac differs,
        // ignoring case, from the new current device. The main page is reset in both cases.
        try {
            log.i(CLASSNAME, "onResume getDeviceListChangedStatus=" + mDataMgr.getDeviceListChangedStatus());
            DeviceListChangedStatus status = mDataMgr.getDeviceListChangedStatus();
            if (status != null) {
                switch (status) {
                case DEVICE_CHANGED_EMPTY: {
                    if (mDataMgr.isInWashRunningPage() || mDataMgr.isInWashRunningPageDownRoller()) {
                        uIHandler.sendEmptyMessage(DeviceStatusConst.WORKING_POWER_OFF);
                        mDataMgr.setInWashRunningPage(false);
                        mDataMgr.setInWashRunningPageDownRoller(false);
                        mDataMgr.setWashingDeviceMac(null);
                    }
                    mSdkCmdSender.setCurrentUsdkDevice(null);
                    mDeviceCoverCtrler.showUnavailableUIByType(DeviceCoverStatus.NO_DEVICE_NOT_AVAILABLE);
                    resetProgramAttachAfterSwitchDevice();
                    break;
                }
                case DEVICE_CHANGED_NON_EMPTY: {
                    String washingMac = mDataMgr.getWashingDeviceMac();
                    DeviceInfos currentDevice = mDataMgr.getCurrentDevice();
                    if (!TextUtils.isEmpty(washingMac) && currentDevice != null) {
                        String currentMac = currentDevice.getMac();
                        if (!TextUtils.isEmpty(currentMac) && !currentMac.equalsIgnoreCase(washingMac)
                                && (mDataMgr.isInWashRunningPage() || mDataMgr.isInWashRunningPageDownRoller())) {
                            uIHandler.sendEmptyMessage(DeviceStatusConst.WORKING_POWER_OFF);
                            mDataMgr.setInWashRunningPage(false);
                            mDataMgr.setInWashRunningPageDownRoller(false);
                            mDataMgr.setWashingDeviceMac(null);
                        }
                    }
                    resetProgramAttachAfterSwitchDevice();
                    break;
                }
                default:
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reconnects when the device is offline or the list changed to a non-empty set. A missing
     * current device makes getMac throw, and the catch absorbs it. The cover then follows the
     * network state.
     */
    private void checkDeviceOnlineStatus() {
        // 检测当前设备状态
        if (!mDataMgr.isDeviceOnline() || mDataMgr.getDeviceListChangedStatus() == DeviceListChangedStatus.DEVICE_CHANGED_NON_EMPTY) {
            try {
                searchConnectDevice(mDataMgr.getCurrentDevice().getMac());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showPhoneInfo();
        if (Util.getNetworFlg(this) == -1) {
            showNetWorkNotAvailableUI();
        } else {
            mDeviceCoverCtrler.showUnavailableUIByType(mDataMgr.getDeviceCoverType());
        }
    }

    /**
     * True only for the two-drum device type; every choice between two-drum and single-drum pages
     * rests on this result.
     */
    private boolean isCurrent2RollerDevice() {
        WashDeviceType deviceType = mUSdkDeviceCtrler.getCurrentDeviceType();
        log.i(CLASSNAME, "isCurrent2RollerDevice  devtype = " + deviceType);
        boolean is2RollerDevice = (WashDeviceType.CASARTE_2ROLLER == deviceType);
        return is2RollerDevice;
    }

    private void testAutoUpdateData() {
        if (LoginActivity.mAppInfoList == null || LoginActivity.mAppInfoList.size() < 1) {
            LoginActivity.mAppInfoList = new ArrayList<AppInfo>();
            AppInfo in = new AppInfo();
            in.appId = "MB-ROLLWASHER1-0000";
            in.description = "test update";
            in.path = "";
            in.versionCode = 2014060400;
            LoginActivity.mAppInfoList.add(in);

        }
    }

    /**
     * Compares only the first entry's version code with the stored ignore version, and on a match
     * empties the whole list.
     */
    private void removeIgnoreVersion() {
        if (LoginActivity.mAppInfoList.size() > 0) {

            int ignoreVersion = mSharePreferenceUtil.getIgnoreUpdateVersion();
            log.i(CLASSNAME, "removeIgnoreVersion  " + ignoreVersion + "   [UpdateApp_auto]");
            AppInfo info = LoginActivity.mAppInfoList.get(0);
            if (info.versionCode == ignoreVersion) {
                LoginActivity.mAppInfoList.clear();
            }
        }
    }

    /**
     * Runs only with login info, a network, and the static flag still set. The flag is cleared
     * before the request, so a later MainActivity in the same process does not ask again. A
     * successful reply is posted to uIHandler as UPDATE_APP, with the raw body under the key data.
     */
    private void checkAutoUpgrade(Context context) {
        if ((LoginInfo.getLoginInfo() == null) || (-1 == Util.getNetworFlg(this)) || !NERVER_UPDATED) {
            log.i(CLASSNAME, "checkAutoUpgrade  unlogin or no network or had updated   [UpdateApp_auto]");
        } else {
            NERVER_UPDATED = false;
            ServerHelper.updateAppVersion(new OnRequestCompletedListener() {
                @Override
                public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {
                    if (code == 200 && returnInfo != null) {
                        if ((returnInfo.retCode == 0) && (retString != null)) {
                            log.i(CLASSNAME, "checkAutoUpgrade  returnInfo = " + returnInfo + " =retString= " + retString + "   [UpdateApp_auto]");
                            Message mes = uIHandler.obtainMessage(UIHandler.UPDATE_APP);
                            Bundle bundle = new Bundle();
                            bundle.putString("data", retString);
                            mes.setData(bundle);
                            mes.sendToTarget();
                        } else {
                            log.i(CLASSNAME, "checkAutoUpgrade  ReturnInfo - " + returnInfo + "   [UpdateApp_auto]");
                        }
                    } else {
                        log.i(CLASSNAME, "checkAutoUpgrade  code = " + code + " returnInfo= " + returnInfo + "   [UpdateApp_auto]");
                    }
                }
            });
        }

    }

    private void showAutoUpdateDialog() {
        // Opens the update screen for the first list entry, passing its force flag, description
        // and version name, and waits for the result under UPDATE_APP_REQUEST_CODE. The list is
        // cleared afterwards when HomePageActivity.ISNOTDOWNLOADING is set.
        if (LoginActivity.mWhetherUpdate && !(LoginActivity.mAppInfoList.size() < 1)) {
            Intent intent = new Intent(MainActivity.this, APPVersionUpdate.class);
            intent.putExtra("force", LoginActivity.mAppInfoList.get(0).force);
            intent.putExtra("description", LoginActivity.mAppInfoList.get(0).description);
            intent.putExtra("versionName", LoginActivity.mAppInfoList.get(0).versionName);
            startActivityForResult(intent, UPDATE_APP_REQUEST_CODE);
            if (HomePageActivity.ISNOTDOWNLOADING) {
                LoginActivity.mAppInfoList.clear();
            }
        }

    }

    @Override
    public void onRemindInfoReceived(RemindInfo remindInfo) {
        log.i("===XXX===Remind==kkk=showDialogNotification=======");
    }

    private void startDownLoadService(HashMap<String, String> update) {
        // Wraps the single update map in a one-element list under the update extra before starting
        // the download service.
        Intent i = new Intent(MainActivity.this, DownLoadService.class);
        /** 将更新的项放入对象集合中传入服务 **/
        ArrayList<HashMap<String, String>> mUpdate = new ArrayList<HashMap<String, String>>();
        mUpdate.add(update);
        i.putExtra(MainActivity.STRINGEXTRA, mUpdate);
        startService(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a device switch, the pages are reset, the new device is connected and the menu is
        // rebuilt for its type. An accepted update starts the download and, when forced, stops the
        // SDK, reminder and push services and quits. Cancelling the update screen also stops those
        // services and quits, with no check of the force flag.
        if (resultCode == RESULT_OK && requestCode == SWITCH_DEVICE_REQUEST_CODE) {
            resetProgramAttachAfterSwitchDevice();
            searchConnectDevice(mDataMgr.getCurrentDevice().getMac());
            mLeftFragment.refreshLeftMenuList(mUSdkDeviceCtrler.getCurrentDeviceType());
        } else if (resultCode == RESULT_OK && requestCode == UPDATE_APP_REQUEST_CODE) {

            if (LoginActivity.mUpdate != null) {
                startDownLoadService(LoginActivity.mUpdate);
                // The force flag comes back in the update screen's result intent and defaults to
                // false.
                Boolean force = data.getBooleanExtra("force", false);
                if (force) {
                    Intent intent = new Intent(this, USDKService.class);
                    stopService(intent);
                    Intent intent1 = new Intent(this, RemindService.class);
                    stopService(intent1);
                    Intent intent2 = new Intent(this, PushService.class);
                    stopService(intent2);
                    quitApp();
                    CloseActivityUtil.close();
                }
            }
        } else if (resultCode == RESULT_CANCELED) {

            if (UPDATE_APP_REQUEST_CODE == requestCode) {
                Intent intent = new Intent(this, USDKService.class);
                stopService(intent);
                Intent intent1 = new Intent(this, RemindService.class);
                stopService(intent1);
                Intent intent2 = new Intent(this, PushService.class);
                stopService(intent2);
                quitApp();
                CloseActivityUtil.close();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The information center registers its handler here so that unread-list updates reach it.
     * While the handler is null, nothing is forwarded.
     */
    public void setInformationHandler(Handler informationHander) {
        mInformationHander = informationHander;
    }

    public List<AlarmAndMsgInfo> getUnReadList() {
        return mUnReadList;
    }

    public static interface OnRemindInfoReceivedListener {

        /**
         * 接收到推送信息
         *
         */
        public void onRemindInfoReceived();
    }


}
