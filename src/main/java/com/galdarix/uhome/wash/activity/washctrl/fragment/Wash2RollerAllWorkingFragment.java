/*
 * Drives the running-wash screen for a machine with two drums, keeping a paired set of widgets
 * (time digits, weighing icon, program name, status text with dots, start/pause layout, door
 * button) for the upper and the lower drum. Status codes arrive through sendMessage and go to
 * WorkUIHandler, which maps each code to a per-state method with a boolean that picks the drum.
 * Those methods read the drum's WashStatus and starting flags from the shared WashDataMgr and
 * toggle the matching widgets through small show/hide helpers. onCreate must run initData and
 * initSDK before onCreateView, because initView hands mDataMgr and mSdkCmdProxy to both
 * start/pause layouts.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;
import com.galdarix.uhome.wash.view.WashStartPauseLayout;

/**
 * Besides the lifecycle callbacks, the class receives child-lock unlock callbacks through
 * ChildLockView.UnLockChildListener and status messages through sendMessage.
 */
public class Wash2RollerAllWorkingFragment extends BaseFragment implements ChildLockView.UnLockChildListener {
    public static final String TAG = "Wash2RollerAllWorkingFragment";
    /**
     * Used by getTag(false), so log lines for the lower drum can be told apart from those of the
     * upper drum.
     */
    private static final String TAG_DOWN = TAG + "_down";
    private static final String PREFERENCE_NAME = "reservation";
    private static final String RESERVATION_STATE = "reservation_state";
    /**
     * Shared state for both drums: wash status, SDK starting flags, user-started and
     * back-from-user flags, and the washing device MAC; assigned in onCreate and read by every
     * state method.
     */
    private WashDataMgr mDataMgr;
    // 机器控制
    private UsdkDeviceCtrler mDeviceCtrler;
    // 洗衣机sdk协议代理
    private WashSDKCmdProxy mSdkCmdProxy;
    // 当前上下筒洗涤程序
    private Program mUpRollerProgram;
    /**
     * Lower-drum program read in onActivityCreated; it may be null, in which case the name text
     * keeps its layout value and standBy skips the default-time check.
     */
    private Program mDownRollerProgram;
    /**
     * Wraps the wash_working_up subtree and shows the remaining time for the upper drum; hidden
     * through displayView rather than setVisibility.
     */
    private NumberView mRuntimeNumberViewHourUp;
    private ImageView mAutoWeightIconUp;
    private TextView mAutoTimeStringUp;
    private TextView mWashProgramNameUp;
    private WashStartPauseLayout mWashStartPauseLayoutUp;
    // 洗衣过程中开始键上的气泡动画
    private CenterBubblesAnim mCenterBubbleCtrlAnimUp;
    /**
     * Supplies the current SDK wash time per drum and the current child-lock state.
     */
    private WashSDKHandler mSdkHandker;
    // 洗衣机状态
    private TextView mWashProgramStatusUp;
    private DotWaitingView mWashDotWattingUp;
    // 开门控制按钮
    private ImageView mWashProgramCtrlDoorUp;
    private boolean mISCloseDoorCmdSend;
    private NumberView mRuntimeNumberViewHourDown;
    private ImageView mAutoWeightIconDown;
    private TextView mAutoTimeStringDown;
    private TextView mWashProgramNameDown;
    private WashStartPauseLayout mWashStartPauseLayoutDown;
    // 洗衣过程中开始键上的气泡动画
    private CenterBubblesAnim mCenterBubbleCtrlAnimDown;
    // 洗衣机状态
    private TextView mWashProgramStatusDown;
    private DotWaitingView mWashDotWattingDown;
    // 开门控制按钮
    private ImageView mWashProgramCtrlDoorDown;

    private boolean pressPowerOff = false;
    /** 当前洗衣机ui handler */
    private WorkUIHandler mWorkUIHandler;
    /**
     * Time in milliseconds of the last back press that showed the toast; 0 at start, so the first
     * press always shows the toast.
     */
    private long mBackTime = 0;
    /**
     * Filled from the data manager only when quitting.
     */
    private MainActivity mMainActivity;

    public Wash2RollerAllWorkingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first: it creates mDataMgr and the UI handler, and initView later
        // depends on mDataMgr.
        initData();
        initSDK();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.wash_ctrl_fragment_working_2roller,
                container, false);
        initView(fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            log.i("===XXX===WashWorkingFragment===onActivityCreated==");
            // Programs are read here, after onCreateView, so the name TextViews they fill already
            // exist.
            mUpRollerProgram = mDataMgr.getCurrentProgram();
            mDownRollerProgram = mDataMgr.getCurrentProgramDownRoller();
            log.i("===XXX===ccc========" + mUpRollerProgram);
            // Both drums are marked as showing the running page; onResume sets the same flags
            // again.
            mDataMgr.setInWashRunningPage(true);
            mDataMgr.setInWashRunningPageDownRoller(true);
            // If getCurrentDevice returns null this throws, the catch prints it, and the steps
            // below (flag resets and program names) are skipped.
            mDataMgr.setWashingDeviceMac(mDataMgr.getCurrentDevice().getMac());
            pressPowerOff = false;
            mISCloseDoorCmdSend = false;
            if (mUpRollerProgram != null) {
                mWashProgramNameUp.setText(ResourceHelper.getStringByName(this.getActivity(),
                        mUpRollerProgram.getNameResId()));
            }
            if (mDownRollerProgram != null) {
                mWashProgramNameDown.setText(ResourceHelper.getStringByName(this.getActivity(),
                        mDownRollerProgram.getNameResId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getTag(boolean isUp) {
        return isUp ? Wash2RollerAllWorkingFragment.TAG : TAG_DOWN;
    }

    @Override
    public String getLogTag() {
        return this.getClass().getSimpleName();
    }

    private void initData() {
        mDataMgr = WashDataMgrFactory.getWashDataMgr(this.getActivity());
        // The no-argument Handler binds to the Looper of the thread running onCreate.
        mWorkUIHandler = new WorkUIHandler();
        mDeviceCtrler = UsdkDeviceCtrler.getInstance();
    }

    private void initSDK() {
        mSdkCmdProxy = WashSDKCmdProxy.getInstance();
        mSdkHandker = WashSDKHandler.getInstance(this.getActivity());
    }

    /**
     * Binds the two widget sets in the same order; each start/pause layout is told which drum it
     * serves and gets its own bubble animation. Initial state: weighing icon, dots and door button
     * hidden, status text empty, start/pause shown.
     */
    private void initView(View parent) {
        mRuntimeNumberViewHourUp = new NumberView(parent.findViewById(R.id.wash_working_up),
                this.getActivity(), true);
        mRuntimeNumberViewHourUp.setShowSingleWord(true);
        mAutoWeightIconUp = (ImageView) parent.findViewById(R.id.auto_weight_img_up);
        mAutoTimeStringUp = (TextView) parent.findViewById(R.id.auto_time_string_up);
        mAutoWeightIconUp.setVisibility(View.GONE);
        mWashProgramNameUp = (TextView) parent.findViewById(R.id.wash_program_name_up);
        mCenterBubbleCtrlAnimUp = (CenterBubblesAnim) parent.findViewById(R.id.wash_program_ctrl_anim_up);
        mWashStartPauseLayoutUp = (WashStartPauseLayout) parent.findViewById(R.id.wash_program_start_pause_layout_up);
        mWashStartPauseLayoutUp.setIsUpRoller(true);
        mWashStartPauseLayoutUp.initDatas(mDataMgr, mCenterBubbleCtrlAnimUp, mSdkCmdProxy);
        mWashStartPauseLayoutUp.setVisibility(View.VISIBLE);
        // Same argument order as in pauseRunning, where the first is the drum's starting flag and
        // the second chooses animation, so the layout opens in its started form without animating.
        mWashStartPauseLayoutUp.startPauseAnim(true, false);
        mWashProgramStatusUp = (TextView) parent.findViewById(R.id.wash_program_status_up_text);
        mWashProgramStatusUp.getPaint().setFakeBoldText(true);
        mWashProgramStatusUp.setText("");
        mWashDotWattingUp = (DotWaitingView) parent.findViewById(R.id.wash_watting_up);
        mWashDotWattingUp.setVisibility(View.GONE);
        mWashProgramCtrlDoorUp = (ImageView) parent.findViewById(R.id.wash_program_door_up);
        mWashProgramCtrlDoorUp.setImageResource(R.drawable.wash_end);
        mWashProgramCtrlDoorUp.setVisibility(View.GONE);
        // A press stops and restarts the bubble animation so it replays from the start; a release
        // hands the upper-drum door action (true) to the host activity. Returning false leaves the
        // event to the view's own touch handling.
        mWashProgramCtrlDoorUp.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mCenterBubbleCtrlAnimUp != null) {
                            mCenterBubbleCtrlAnimUp.stop();
                            mCenterBubbleCtrlAnimUp.start();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        ((MainActivity) Wash2RollerAllWorkingFragment.this.getActivity()).clickCtrlDoor2Roller(true);
                        break;
                }
                return false;
            }
        });
        mRuntimeNumberViewHourDown = new NumberView(parent.findViewById(R.id.wash_working_down),
                this.getActivity(), true);
        mRuntimeNumberViewHourDown.setShowSingleWord(true);
        mAutoWeightIconDown = (ImageView) parent.findViewById(R.id.auto_weight_img_down);
        mAutoTimeStringDown = (TextView) parent.findViewById(R.id.auto_time_string_down);
        mAutoWeightIconDown.setVisibility(View.GONE);
        mWashProgramNameDown = (TextView) parent.findViewById(R.id.wash_program_name_down);
        mCenterBubbleCtrlAnimDown = (CenterBubblesAnim) parent.findViewById(R.id.wash_program_ctrl_anim_down);
        mWashStartPauseLayoutDown = (WashStartPauseLayout) parent.findViewById(R.id.wash_program_start_pause_layout_down);
        mWashStartPauseLayoutDown.setIsUpRoller(false);
        mWashStartPauseLayoutDown.initDatas(mDataMgr, mCenterBubbleCtrlAnimDown, mSdkCmdProxy);
        mWashStartPauseLayoutDown.setVisibility(View.VISIBLE);
        mWashStartPauseLayoutDown.startPauseAnim(true, false);
        mWashProgramStatusDown = (TextView) parent.findViewById(R.id.wash_program_status_down_text);
        mWashProgramStatusDown.getPaint().setFakeBoldText(true);
        mWashProgramStatusDown.setText("");
        mWashDotWattingDown = (DotWaitingView) parent.findViewById(R.id.wash_watting_down);
        mWashDotWattingDown.setVisibility(View.GONE);
        mWashProgramCtrlDoorDown = (ImageView) parent.findViewById(R.id.wash_program_door_down);
        mWashProgramCtrlDoorDown.setImageResource(R.drawable.wash_end);
        mWashProgramCtrlDoorDown.setVisibility(View.GONE);
        // Same as the upper listener, but the release passes false so the host acts on the lower
        // drum.
        mWashProgramCtrlDoorDown.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mCenterBubbleCtrlAnimDown != null) {
                            mCenterBubbleCtrlAnimDown.stop();
                            mCenterBubbleCtrlAnimDown.start();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        ((MainActivity) Wash2RollerAllWorkingFragment.this.getActivity()).clickCtrlDoor2Roller(false);
                        break;
                }
                return false;
            }
        });
    }


    private void test() {
        updateLeftWashingTime(true, 80);
        mWashProgramNameUp.setVisibility(View.VISIBLE);
        mWashProgramNameUp.setText("棉麻");
        mWashProgramStatusUp.setVisibility(View.VISIBLE);
        mWashProgramStatusUp.setText("洗涤中");
        mWashDotWattingUp.setVisibility(View.VISIBLE);
        this.updateChildLockUI(true, true);

        updateLeftWashingTime(false, 60);
        mWashProgramNameDown.setVisibility(View.VISIBLE);
        mWashProgramNameDown.setText("超柔");
        mWashProgramStatusDown.setVisibility(View.VISIBLE);
        mWashProgramStatusDown.setText("洗涤中");
        mWashDotWattingDown.setVisibility(View.VISIBLE);
        this.updateChildLockUI(false, true);
    }

    /**
     * 根据当前程序 显示关门ui
     */
    private void updateChildLockUI(boolean isUp, boolean openChildLock) {
        // The door/start-pause choice comes only from this drum's status: WASH_FINISH, SHAKE,
        // SHAKE_END or WASH_AUTO_DRY_END shows the door button and hides start/pause; any other
        // status, including null, does the reverse.
        ProgramTypeHelper.WashStatus status = this.mDataMgr.getWashStatus(isUp);
        log.i("", "===XXX===updateChildLockUI=童锁=" + openChildLock + "-status=" + status);
        if (openChildLock) {
            ProgramTypeHelper.WashStatus lockedStatus = ProgramTypeHelper.WashStatus.WASH_FINISH;
        }
        // Exceptions from the helpers are printed and swallowed, so the UI may be left half
        // updated.
        try {
            if (status == ProgramTypeHelper.WashStatus.WASH_FINISH
                    || status == ProgramTypeHelper.WashStatus.SHAKE
                    || status == ProgramTypeHelper.WashStatus.SHAKE_END
                    || status == ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END) {
                showProgramCtrlDoorView(isUp, true);
                showStartPauseLayout(isUp, false);
            } else {
                showProgramCtrlDoorView(isUp, false);
                showStartPauseLayout(isUp, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 待机状态
     */
    private void standBy(boolean isUpMsg) {
        // Clears all three time displays first, so the weighing icon below is the only time widget
        // that can reappear in standby.
        this.hideAllTimeStatus(isUpMsg);
        if (isUpMsg) {
            // Comparing on the literal keeps a null default time from throwing; only a program
            // whose default time is exactly "-1" gets the weighing icon.
            if (mUpRollerProgram != null && "-1".equals(mUpRollerProgram.getDefaultTime())) {
                showTimeScaleIcon(true, true);
            }
            // The "starting" label appears only when power is on and the user-started flag for
            // this drum is set; updateWashStatus clears that flag, so once a running state has
            // been handled a later standby shows no label until the flag is set again.
            if (mDataMgr.isPowerOn()) {
                log.i(getTag(isUpMsg), "===WorkUIHandler==待机=启动中=");
                if (mDataMgr.isInWasingProcessFromUser()) {
                    showWashingStatusUI(true, true);
                    setWashingStatus(true, R.string.wash_working_starting);
                }
            }
        } else {
            if (mDownRollerProgram != null && "-1".equals(mDownRollerProgram.getDefaultTime())) {
                showTimeScaleIcon(false, true);
            }
            if (mDataMgr.isPowerOn()) {
                log.i(getTag(isUpMsg), "===WorkUIHandler==待机=启动中=");
                if (mDataMgr.isInWasingProcessFromUserDownRoller()) {
                    showWashingStatusUI(false, true);
                    setWashingStatus(false, R.string.wash_working_starting);
                }
            }
        }
        // The door button is hidden in standby no matter which branch ran above.
        this.showProgramCtrlDoorView(isUpMsg, false);
    }

    /**
     * 称重
     */
    private void weight(boolean isUpMsg) {
        // The digits are reset to 0, but updateRunningDigitalTimeUI with false then hides them and
        // shows the weighing icon, so the 0 only shows once the digits are made visible again.
        if (isUpMsg) {
            mRuntimeNumberViewHourUp.setNumber(0);
        } else {
            mRuntimeNumberViewHourDown.setNumber(0);
        }
        this.updateRunningDigitalTimeUI(isUpMsg, false);
        this.showProgramCtrlDoorView(isUpMsg, false);
    }

    /**
     * 运行洗衣关键步骤
     */
    private void washing(boolean isUpMsg) {
        // Covers washing, rinsing, spinning, drying and reservation codes; the remaining time
        // comes from the SDK handler through updateRunningDigitalTimeUI.
        this.showProgramCtrlDoorView(isUpMsg, false);
        this.updateRunningDigitalTimeUI(isUpMsg, true);
    }

    /**
     * 自动烘干称重
     */
    private void dryWeight(boolean isUpMsg) {
        // Unlike weight, this also hides the start/pause layout while auto-dry weighing runs.
        this.updateRunningDigitalTimeUI(isUpMsg, false);
        this.showStartPauseLayout(isUpMsg, false);
        log.i(getTag(isUpMsg), "===WorkUIHandler====WASH_AUTO_WEIGH=智能烘干==自动称重");
    }

    /**
     * 自动弱干
     */
    private void autoDry(boolean isUpMsg) {
        // Brings start/pause back after dryWeight hid it, then shows the live remaining time.
        this.showStartPauseLayout(isUpMsg, true);
        this.showProgramCtrlDoorView(isUpMsg, false);
        this.updateRunningDigitalTimeUI(isUpMsg, true);
    }

    /**
     * 抖散
     */
    private void shake(WashDeviceType deviceType, boolean isUpMsg) {
        // Calls updateWashStatus directly instead of updateRunningDigitalTimeUI, so the status
        // label is refreshed but no time is shown; the door button replaces start/pause.
        log.i(getTag(isUpMsg), "===WorkUIHandler=====WASH_SHAKE=抖散中");
        this.hideAllTimeStatus(isUpMsg);
        this.updateWashStatus(isUpMsg);
        this.showStartPauseLayout(isUpMsg, false);
        this.showProgramCtrlDoorView(isUpMsg, true);
    }

    /**
     * 洗衣完成
     */
    private void washEnd(boolean isUpMsg) {
        // Trace for status WASH_FINISH: everything is hidden, then updateLeftWashingTime(isUp, 0)
        // takes its default branch (0 is not 10370) and makes the digits visible showing 0. For a
        // weighing status it shows the weighing icon instead.
        log.i(getTag(isUpMsg), "===XXX======WorkingLayout=SDK=UI==WASH_END=完成");
        this.hideAllTimeStatus(isUpMsg);
        this.showWashingStatusUI(isUpMsg, false);
        this.showStartPauseLayout(isUpMsg, false);
        this.updateLeftWashingTime(isUpMsg, 0);
        this.showProgramCtrlDoorView(isUpMsg, true);
    }

    /** 开始或者暂停操作 */
    private void pauseRunning(Message msg, boolean isUpMsg) {
        // The layout's pending command flag is cleared first, because this message is the reply to
        // a start or pause command.
        if(isUpMsg) {
            mWashStartPauseLayoutUp.setSendStartPauseCmdStatus(false);
        }else{
            mWashStartPauseLayoutDown.setSendStartPauseCmdStatus(false);
        }
        // The door/start-pause choice is refreshed from the current status before the animation is
        // updated.
        updateChildLockUI(isUpMsg, false);
        boolean showAnim = true;
        // msg.obj is optional; when present it must be a Boolean, and anything else throws
        // ClassCastException that WorkUIHandler catches. When absent the change is animated.
        if (msg.obj != null) {
            showAnim = (Boolean) msg.obj;
        }
        log.i(getTag(isUpMsg),
                "===WASH_PAUSE_OR_START=isSDKStarting="
                        + (isUpMsg ? mDataMgr.isSDKStarting():mDataMgr.isSDKStartingDownRoller()));
        WashStatus washStatus = this.mDataMgr.getWashStatus(isUpMsg);
        // In STANDBY the start/pause animation is left unchanged.
        if (WashStatus.STANDBY != washStatus) {
            if(isUpMsg) {
                mWashStartPauseLayoutUp.startPauseAnim(mDataMgr.isSDKStarting(), showAnim);
            }else{
                mWashStartPauseLayoutDown.startPauseAnim(mDataMgr.isSDKStartingDownRoller(), showAnim);
            }
        }
        // Clears the back-from-user flag once the SDK reports the drum as started.
        this.endBlockResumeToMain(isUpMsg);
    }

    /** 程序名 */
    private void updateProgramName(Message msg, boolean isUpMsg) {
        // msg.obj must be a program id String. It is ignored in STANDBY or when empty; otherwise
        // the id maps to a name resource id through the device controller, then to text through
        // ResourceHelper.
        try {
            WashStatus washStatus = this.mDataMgr.getWashStatus(isUpMsg);
            if (WashStatus.STANDBY != washStatus) {
                String programID = (String) msg.obj;
                log.i(getTag(isUpMsg), "update wash program id = " + programID);
                if (!TextUtils.isEmpty(programID)) {
                    String name = ResourceHelper.getStringByName(this.getActivity(),
                            mDeviceCtrler.getProgramNameIDByProgramID(programID));
                    if(isUpMsg) {
                        mWashProgramNameUp.setText(name);
                    }else{
                        mWashProgramNameDown.setText(name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 更新状态 */
    private void updateRunningDigitalTimeUI(boolean isUp, boolean isDigitalTime) {
        // Order matters: updateWashStatus shows the status text and label, then the door button is
        // hidden unless the drum is in SHAKE.
        WashStatus status = this.updateWashStatus(isUp);
        if (status != WashStatus.SHAKE) {
            this.showProgramCtrlDoorView(isUp, false);
        }
        // true shows the SDK handler's current time for this drum; false hides all time widgets
        // and shows only the weighing icon.
        if (isDigitalTime) {
            int time = mSdkHandker.getCurrentSDKWashTime(isUp);
            log.i(getTag(isUp), "===updateRunningDigitalTimeUI==SDK==cmd==UI显示时间==" + time);
            this.updateLeftWashingTime(isUp, time);
        } else {
            this.hideAllTimeStatus(isUp);
            this.showTimeScaleIcon(isUp, true);
        }

    }

    /**
     * Shared by shake and updateRunningDigitalTimeUI. The label is the process name from
     * NameHelper for the device type and status while this drum's SDK starting flag is set,
     * otherwise the pause string. The status is returned so callers need no second lookup.
     */
    private WashStatus updateWashStatus(boolean isUp) {
        this.endBlockBackToMain(isUp);//关闭遮罩层
        showWashingStatusUI(isUp, true);
        WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
        WashStatus status = this.mDataMgr.getWashStatus(isUp);
        if ((isUp && mDataMgr.isSDKStarting()) || (!isUp && mDataMgr.isSDKStartingDownRoller())) {
            int name = NameHelper.getWashProcessNameId(deviceType,status);
            setWashingStatus(isUp, name);
        } else {
            setWashingStatus(isUp, R.string.wash_working_pause);
        }
        return status;
    }

    /**
     * 结束菜单dialog层关闭,UI回到主页
     */
    private void endBlockBackToMain(boolean isUp) {
        // Clears the per-drum user-started flag that standBy checks before showing its "starting"
        // label.
        if (isUp) {
            mDataMgr.setWashProcessStartingFromUser(false);
        } else {
            mDataMgr.setWashProcessStartingFromUserDownRoller(false);
        }
    }

    /**
     * 暂停层关闭,UI回到主页
     */
    private void endBlockResumeToMain(boolean isUp) {
        // The flag is cleared only after the SDK reports the drum as started, so it stays set
        // while the drum is still paused.
        if (isUp) {
            if (mDataMgr.isSDKStarting() && mDataMgr.isBackWasingProcessFromUser()) {
                mDataMgr.setBackWasingProcessFromUser(false);
            }
        } else {
            if (mDataMgr.isSDKStartingDownRoller() && mDataMgr.isBackWasingProcessFromUserDownRoller()) {
                mDataMgr.setBackWasingProcessFromUserDownRoller(false);
            }
        }
    }

    /**
     * Picks one time display from the drum's status: the four weighing-type statuses show only the
     * weighing icon, SHAKE hides every time widget, and the rest show the digits. Example: status
     * WASH with time 80 hides the icon and auto string, shows the digits and calls setNumber(80).
     */
    private void updateLeftWashingTime(boolean isUp, int time) {
        log.i(getTag(isUp), "===========updateLeftWashingTime===" + time);
        WashStatus status = mDataMgr.getWashStatus(isUp);
        if (status == WashStatus.WEIGH || status == WashStatus.WASH_AUTO_DRY_WEIGH
                || status == WashStatus.WASH_DRY_WEIGH
                || status == WashStatus.DEHYDRATION_AUTO) {
            this.hideAllTimeStatus(isUp);
            this.showTimeScaleIcon(isUp, true);
        } else {
            mDeviceCtrler.getCurrentDeviceType();
            if (status == WashStatus.SHAKE) {
                this.hideAllTimeStatus(isUp);
            } else if (time != 10370) {// 其它模式时间
                this.showTimeScaleIcon(isUp, false);
                this.showTimeAutoString(isUp, false);
                if (isUp) {
                    mRuntimeNumberViewHourUp.displayView(true);
                    // A drum in RESERVATION uses the three-argument setNumber form; every other
                    // status uses the plain one.
                    if (status == WashStatus.RESERVATION) {
                        mRuntimeNumberViewHourUp.setNumber(time, true, true);
                    } else {
                        mRuntimeNumberViewHourUp.setNumber(time);
                    }
                } else {
                    mRuntimeNumberViewHourDown.displayView(true);
                    if (status == WashStatus.RESERVATION) {
                        mRuntimeNumberViewHourDown.setNumber(time, true, true);
                    } else {
                        mRuntimeNumberViewHourDown.setNumber(time);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; any other key returns false so the caller can handle it.
        boolean consumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            log.i("===KEYCODE_BACK=working===>>>>===");
            // Trace: a press at time t with mBackTime 0 shows the toast and stores t; a press at
            // t+1000 is within 1500 ms and quits; a press at t+2000 instead shows the toast again
            // and restarts the window.
            if ((System.currentTimeMillis() - mBackTime) > 1500) {
                mBackTime = System.currentTimeMillis();
                ToastUtil.showToast(this.getActivity(), R.string.onback_toast);
            } else {
                quitApp();
            }
        } else {
            consumed = false;
        }
        return consumed;
    }

    private void quitApp() {
        // The washing MAC is cleared even when no main activity is registered in the data manager.
        mDataMgr.setWashingDeviceMac(null);
        mMainActivity = mDataMgr.getMainActivity();
        if (mMainActivity != null) {
            log.i("===WashWorkingFragment===>>>>==QuitApp===!!!");
            mMainActivity.quitApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.i("===XXX===WashWorkingFragment===onDestroy==");
        // Clears the washing MAC that onActivityCreated set.
        mDataMgr.setWashingDeviceMac(null);
        if (mCenterBubbleCtrlAnimUp != null) {
            mCenterBubbleCtrlAnimUp.stop();
            mCenterBubbleCtrlAnimUp.destroyDrawingCache();
            mCenterBubbleCtrlAnimUp = null;
        }

        System.gc();
        System.runFinalization();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both page flags are set again on every resume, not only at creation.
        if (mDataMgr != null) {
            mDataMgr.setInWashRunningPage(true);
            mDataMgr.setInWashRunningPageDownRoller(true);
        }
        if (mDataMgr != null) {
            // Asks the command proxy to query the status attribute for the current device from its
            // cache on each resume.
            uSDKDevice sdkDevice = mDataMgr.getCurrentuSDKDevice();
            if (mSdkCmdProxy != null) {
                mSdkCmdProxy.querySDKStatusFromCache(sdkDevice, WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
            }
        }
        log.i("===XXX===WashWorkingFragment===onResume==");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        log.i("===XXX===WashWorkingFragment===onSaveInstanceState==");
    }

    /**
     * Passes the SDK handler's current child-lock state to updateChildLockUI for the given drum.
     */
    private void checkToShowChildUI(boolean isUp) {
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUp);
        status = ProgramTypeHelper.WashStatus.WASH_FINISH;
        boolean isCurrentChildOpen = mSdkHandker.isCurrentChildLockOpen();
        updateChildLockUI(isUp, isCurrentChildOpen);
    }

    /**
     * 检查预约状态
     */
    private void checkReservationStatus() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Status text and waiting dots always share one visibility; GONE lets the layout collapse the
     * space they took.
     */
    private void showWashingStatusUI(boolean isUp, boolean show) {
        int visiable = show ? View.VISIBLE : View.GONE;
        if (isUp) {
            mWashProgramStatusUp.setVisibility(visiable);
            mWashDotWattingUp.setVisibility(visiable);
        } else {
            mWashProgramStatusDown.setVisibility(visiable);
            mWashDotWattingDown.setVisibility(visiable);
        }
    }

    /**
     * statusID is a string resource id, so setText(int) looks up the text.
     */
    private void setWashingStatus(boolean isUp, int statusID) {
        if (isUp) {
            mWashProgramStatusUp.setText(statusID);
        } else {
            mWashProgramStatusDown.setText(statusID);
        }
    }

    /**
     * Each show helper maps isUp to the upper or lower widget and the boolean to VISIBLE or GONE;
     * a null widget is skipped without error.
     */
    private void showTimeScaleIcon(boolean isUp, boolean isShow) {
        if (isUp) {
            if (mAutoWeightIconUp != null) {
                mAutoWeightIconUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        } else {
            if (mAutoWeightIconDown != null) {
                mAutoWeightIconDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showTimeAutoString(boolean isUp, boolean isShow) {
        if (isUp) {
            if (mAutoTimeStringUp != null) {
                mAutoTimeStringUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        } else {
            if (mAutoTimeStringDown != null) {
                mAutoTimeStringDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showProgramCtrlDoorView(boolean isUp, boolean show) {
        if (isUp) {
            if (mWashProgramCtrlDoorUp != null) {
                mWashProgramCtrlDoorUp.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } else {
            if (mWashProgramCtrlDoorDown != null) {
                mWashProgramCtrlDoorDown.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showStartPauseLayout(boolean isUp, boolean show) {
        if (isUp) {
            if (mWashStartPauseLayoutUp != null) {
                mWashStartPauseLayoutUp.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } else {
            if (mWashStartPauseLayoutDown != null) {
                mWashStartPauseLayoutDown.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The digits are toggled through NumberView.displayView, not setVisibility.
     */
    private void showTimeDigitalString(boolean isUp, boolean isShow) {
        if (isUp) {
            if (mRuntimeNumberViewHourUp != null) {
                mRuntimeNumberViewHourUp.displayView(isShow);
            }
        } else {
            if (mRuntimeNumberViewHourDown != null) {
                mRuntimeNumberViewHourDown.displayView(isShow);
            }
        }
    }

    /**
     * Hides all three time displays; callers then show the one display the state needs.
     */
    private void hideAllTimeStatus(boolean isUp) {
        this.showTimeScaleIcon(isUp, false);
        this.showTimeAutoString(isUp, false);
        this.showTimeDigitalString(isUp, false);
    }

    private void showParticleBubbleAnim(boolean show) {
    }

    /**
     * Maps each status code to a state method, with true for upper-drum codes and false for the
     * _DOWN codes; codes not listed fall through unchanged. Exceptions are printed and swallowed,
     * and super.handleMessage still runs afterwards.
     */
    public final class WorkUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The device type is read once per message; only the shake branches use it.
            WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
            try {
                switch (msg.what) {
                    // Automatic weighing, automatic spin and dry weighing all share the weighing
                    // view.
                    case DeviceStatusConst.WASH_AUTO_WEIGH:
                    case DeviceStatusConst.WASH_DEHYDRATION_AUTO:
                    case DeviceStatusConst.WASH_WEIGH_DRY:
                        weight(true);
                        break;
                    case DeviceStatusConst.WASH_WASHING:
                    case DeviceStatusConst.WASH_RINSE:
                    case DeviceStatusConst.WASH_DEHYDRATION:
                    case DeviceStatusConst.WASH_DRYING:
                    // Reservation goes through the running path, and updateLeftWashingTime then
                    // picks the reservation form of the number from the status.
                    case DeviceStatusConst.WASH_RESERVATION:
                        washing(true);
                        break;
                    case DeviceStatusConst.WASH_SHAKE:
                        shake(deviceType, true);
                        break;
                    case DeviceStatusConst.WASH_END:
                        washEnd(true);
                        break;
                    case DeviceStatusConst.WASH_PAUSE_OR_START:
                        pauseRunning(msg, true);
                        break;
                    case DeviceStatusConst.WASH_AUTO_DRY:
                        autoDry(true);
                        break;
                    case DeviceStatusConst.WASH_AUTO_DRY_WEIGH:
                        dryWeight(true);
                        break;
                    case DeviceStatusConst.WASH_STAND_BY:
                        standBy(true);
                        break;
                    case DeviceStatusConst.WASH_PROGRAM_NAME:
                        updateProgramName(msg, true);
                        break;
                    // 下筒消息：上筒消息值 + 32
                    case DeviceStatusConst.WASH_AUTO_WEIGH_DOWN:
                    case DeviceStatusConst.WASH_DEHYDRATION_AUTO_DOWN:
                    case DeviceStatusConst.WASH_WEIGH_DRY_DOWN:
                        weight(false);
                        break;
                    case DeviceStatusConst.WASH_WASHING_DOWN:
                    case DeviceStatusConst.WASH_RINSE_DOWN:
                    case DeviceStatusConst.WASH_DEHYDRATION_DOWN:
                    case DeviceStatusConst.WASH_DRYING_DOWN:
                    case DeviceStatusConst.WASH_RESERVATION_DOWN:
                        washing(false);
                        break;
                    case DeviceStatusConst.WASH_SHAKE_DOWN:
                        shake(deviceType, false);
                        break;
                    case DeviceStatusConst.WASH_END_DOWN:
                        washEnd(false);
                        break;
                    case DeviceStatusConst.WASH_PAUSE_OR_START_DOWN:
                        pauseRunning(msg, false);
                        break;
                    case DeviceStatusConst.WASH_AUTO_DRY_DOWN:
                        autoDry(false);
                        break;
                    case DeviceStatusConst.WASH_AUTO_DRY_WEIGH_DOWN:
                        dryWeight(false);
                        break;
                    case DeviceStatusConst.WASH_STAND_BY_DOWN:
                        standBy(false);
                        break;
                    case DeviceStatusConst.WASH_PROGRAM_NAME_DOWN:
                        updateProgramName(msg, false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.handleMessage(msg);
        }
    }

    @Override
    public void onChildUnLock() {
        // Uses the getWashStatus overload without a drum argument and changes only the upper-drum
        // widgets. The two checks are separate: for SHAKE the first shows start/pause and the
        // second then hides it, so the door button ends up visible.
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus();
        if (status != ProgramTypeHelper.WashStatus.WASH_FINISH
                && status != ProgramTypeHelper.WashStatus.SHAKE_END
                && status != ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END) {
            if(mWashStartPauseLayoutUp != null) {
                mWashStartPauseLayoutUp.setVisibility(View.VISIBLE);
                mWashProgramCtrlDoorUp.setVisibility(View.GONE);
                mWashStartPauseLayoutUp.startPauseAnim(mDataMgr.isSDKStarting(), false);
            }
        }

        if (status == ProgramTypeHelper.WashStatus.WASH_FINISH
                || status == ProgramTypeHelper.WashStatus.SHAKE_END
                || status == ProgramTypeHelper.WashStatus.SHAKE
                || status == ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END) {
            mWashProgramCtrlDoorUp.setVisibility(View.VISIBLE);
            mWashStartPauseLayoutUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendMessage(Message message) {
        // The message is handled at once on the caller's thread by calling handleMessage directly,
        // not queued on the handler; if the handler is not yet created the message is dropped.
        log.i(TAG, "working msg = " + message.what);
        if (mWorkUIHandler != null) {
            mWorkUIHandler.handleMessage(message);
        }

    }
}
