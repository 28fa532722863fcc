/*
 * Runs the main wash-control screen. It shows the current device's program grid and attachment
 * grid, works out the wash time to display, and sends start and attachment commands through
 * WashSDKCmdProxy. Wheel-picker dialogs are opened and dismissed by posting messages to
 * MainActivity.uIHandler. Picker changes, confirm, cancel and detergent/softener status arrive
 * through sendMessage into MainHandler, which acts on the shared wheelType and the current/last
 * index fields. The lifecycle order matters: onCreate obtains the command sender,
 * onActivityCreated loads data, then builds views, then sizes the status bar, and onResume
 * re-queries the device and may jump straight to the running page.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.activity.washctrl.adapter.WashAttachAdapter;
import com.galdarix.uhome.wash.activity.washctrl.adapter.WashProgramAdapter;
import com.galdarix.uhome.wash.activity.washctrl.view.NumberView;
import com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel.HaierScrollWheelPicker;
import com.galdarix.uhome.wash.ctrl.CMDConstant.CMD;
import com.galdarix.uhome.wash.ctrl.DeviceStatusConst;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryTypeAuto;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.helper.ctrl.WaterLevelHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

/**
 * 首页: 程序列表与附加功能,洗涤时间显示及SDK控制
 */
public class WashMainFragment extends BaseFragment implements OnClickListener,
        DeviceCoverCtrler.PowerOffResetListener {

    public static final String ROLLER_TYPE = "roller_type";
    /**
     * Used both as the log tag and as the back-stack entry name that finish() pops.
     */
    public static final String TAG = "WashMainFragment";

    // 上下文
    private Activity mActivity;

    // 数据管理类
    private WashDataMgr mDataMgr;

    // SDK命令发送
    private WashSDKCmdProxy mSdkCmdSender;

    /**
     * Created in initDatas, so it is null until onActivityCreated. sendMessage drops anything
     * forwarded before then.
     */
    public MainHandler mMainHandler;

    // 设备类型
    private ProgramTypeHelper.WashDeviceType mDeviceType;

    // SDKCtrler
    private UsdkDeviceCtrler mUsdkDevicectrler;

    /**
     * Shared cover controller. This fragment registers itself as the power-off reset listener in
     * initDatas and again in onResume, and unregisters in onDestroy.
     */
    private DeviceCoverCtrler mDeviceCoverUICtrler;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long backTime = 0;

    /**
     * Its height comes from the device controller in resetStatusLayoutHeight rather than from the
     * layout file.
     */
    private RelativeLayout statusLayout;

    // "自动"时间文字
    private TextView mAutoTimeString;

    /**
     * Number display for the wash time, shown with the hour unit hidden. showTimeAuto toggles it
     * against the "auto" text so only one of the two is visible.
     */
    private NumberView mRuntimeNumberViewMin;

    // 程序列表
    private GridView programGrid;

    // 程序适配器
    private WashProgramAdapter mProgramAdapter;

    // 附加功能
    private GridView attachGrid;

    // 当前洗涤程序
    private Program mCurrentProgram;

    // 附加功能适配器
    private WashAttachAdapter mAttachAdapter;

    // 网洗附加选项
    private AOP mNetwashAop;

    // 烘干选项
    private AOP mDryAop;

    /**
     * Water-level attachment that was last clicked. It is stored before the water-level picker
     * opens because updateWaterLevelIconByIndex dereferences it on confirm and cancel.
     */
    private AOP mWaterLevelAop;

    // 预约辅助类
    private ReservationHelper mReservationHelper;

    /**
     * Shared helper that holds whether a water level is currently selected. The attach click
     * handler reads it to decide whether to restart the picker at index 0.
     */
    private WaterLevelHelper mWaterLevelHelper;

    /**
     * Type of the picker last opened or scrolled. Confirm and cancel in MainHandler switch on it,
     * so it must be set before a picker is shown. A switch on a null enum throws
     * NullPointerException, and the handler's outer catch swallows it, so the message is ignored.
     */
    private HaierScrollWheelPicker.WheelType wheelType;

    // 时间调整值
    private int currentReservationHourIndex = 0;

    /**
     * Minute column index of the reservation picker. It is forced to 0 when the chosen hour offers
     * only one minute entry.
     */
    private int currentReservationMinuteIndex = 0;

    /**
     * Dry picker index. Index 0 means drying is off, because updateDryIconByIndex sets the option
     * open only for a non-zero index.
     */
    private int currentDryIndex = 0;

    /**
     * Water-level picker index. As with drying, 0 leaves the option closed.
     */
    private int currentWaterLevelIndex = 0;

    // 时间上一次有效值
    private int lastReservationHourIndex = 0;

    /**
     * Minute counterpart of lastReservationHourIndex, restored together with it on a back-press
     * cancel.
     */
    private int lastReservationMinuteIndex = 0;

    /**
     * Dry index captured when the dry picker opens; WHEEL_CANCEL copies it back into
     * currentDryIndex.
     */
    private int lastDryIndex = 0;

    /**
     * Water-level index captured when its picker opens; WHEEL_CANCEL copies it back into
     * currentWaterLevelIndex.
     */
    private int lastWaterLevelIndex = 0;

    //开始洗涤按钮
    private ImageView mStartWash;

    // 日志标记后缀
    private static final String TAG_RESERVATION = "_reservation";
    /**
     * These suffixes are appended to log lines so the messages for one feature can be filtered
     * together.
     */
    private static final String TAG_DRY = "_dry";
    private static final String TAG_WASHTIME = "_time";
    private static final String TAG_WATERLEVEL = "_waterlevel";

    /**
     * Receives live scroll positions from the picker (through MainHandler on
     * WHEEL_ON_WHEEL_CHANGED). It only records indices and does not commit anything; committing
     * happens on WHEEL_CONFIRM. For reservation on non-auto devices, it rebuilds the minute column
     * for the newly chosen hour and posts it back so the picker's right wheel refreshes.
     */
    private HaierScrollWheelPicker.OnWheelChangedListener mAttachWheelCallback = new HaierScrollWheelPicker.OnWheelChangedListener() {
        @Override
        public void onWheelChanged(int leftIndex, int rightIndex, HaierScrollWheelPicker.WheelType wheelType) {
            // Remembered so that a later confirm or cancel acts on the picker that was actually
            // scrolled.
            WashMainFragment.this.wheelType = wheelType;
            switch (wheelType) {
                case Reservation:
                    log.i(TAG, "Reservation leftIndex = " + leftIndex + " rightIndex = " + rightIndex + TAG_RESERVATION);
                    currentReservationHourIndex = leftIndex;
                    currentReservationMinuteIndex = rightIndex;
                    // 自动型设备不计算预约分钟
                    if (!WashDeviceType.isAutoDevice(mDeviceType)) {
                        // The minute choices depend on the total wash time and the selected hour,
                        // so they are recomputed whenever the hour wheel moves.
                        ArrayList<String> strList = mReservationHelper.getReservationMin(getWashTime(), leftIndex);
                        // With a single minute entry, any earlier minute index would fall outside
                        // the list. For example, a previous index of 3 becomes 0 when the new hour
                        // yields one entry.
                        if (strList.size() == 1) {
                            currentReservationMinuteIndex = 0;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("right", currentReservationMinuteIndex);
                        bundle.putStringArrayList("right_str", strList);
                        Message message = obtainMainPageMessage(DeviceStatusConst.WHEEL_RESERVATION_SCROLL);
                        message.setData(bundle);
                        sendWheelChangeMessage(message);
                    }
                    break;
                case Dry:
                    log.i(TAG, "Dry Index = " + leftIndex + TAG_DRY);
                    currentDryIndex = leftIndex;
                    // Only the exact AUTO type skips the live update, so AUTO_EB_NEW_STYLE and the
                    // other types refresh the displayed time while the dry wheel scrolls.
                    if (WashDeviceType.AUTO != mDeviceType) {
                        updateWashTime(getWashTime());
                    }
                    break;
                case WaterLevel:
                    log.i(TAG, "WaterLevel Index = " + leftIndex + TAG_WATERLEVEL);
                    // Water level has no effect on the displayed time, so the index is only stored
                    // until confirm.
                    currentWaterLevelIndex = leftIndex;

                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Computes the displayed wash time in the same unit as the program's default time. Auto
     * devices replace the default with a cached time for the current time type, falling back to 0
     * when it is missing or the lookup fails. The four Casarte-family types add the dry time and,
     * for the 7-inch group, the net-wash time. Example: on CASARTE_7INCH, a default of 60 plus dry
     * 30 plus open net-wash 15 gives 105. A non-numeric default time throws NumberFormatException
     * to the caller.
     */
    private int getWashTime() {
        int totalTime = 0;
        int deftime = Integer.parseInt(mCurrentProgram.getDefaultTime());
        totalTime += deftime;

        // Key passed to the net-wash lookup. CASARTE and BLACK_CRYSTAL map to "casarte",
        // CASARTE_7INCH and CASARTE_NET_WASH map to "casarte_7", and every other type keeps an
        // empty string.
        String deviceType = "";
        // 根据不同设备,获取不同的设备类型标识
        switch (mDeviceType) {
            case CASARTE:
            case BLACK_CRYSTAL:
                deviceType = "casarte";
                break;
            case CASARTE_7INCH:
            case CASARTE_NET_WASH:
                deviceType = "casarte_7";
                break;
            default:
                break;
        }

        String programId = mCurrentProgram.getId();
        switch (mDeviceType) {
            case AUTO_EB_NEW_STYLE:
            case AUTO:
                int washTime = 0;

                try {
                    // 根据智能态时间特性类型获取缓存时间
                    String time = this.mDataMgr.getWashAutoTimeByType(this.mDataMgr.getCurrentDevice().getDeviceId(), programId, mUsdkDevicectrler.getCurrentWashTimeType().getTimeId());
                    if (time != null && time.length() > 0) {
                        washTime = Integer.parseInt(time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    washTime = 0;
                }

                // Assignment rather than addition: for auto devices the cached time fully replaces
                // the program default.
                totalTime = washTime;

                log.i(TAG, "getWashTime Auto  time = " + totalTime + TAG_DRY + TAG_RESERVATION + TAG_WASHTIME);
                break;
            case CASARTE:
            case CASARTE_7INCH:
            case CASARTE_NET_WASH:
            case BLACK_CRYSTAL:
                int dryTime = 0;
                String dryId = "";
                // 烘干选项存在时加上烘干时间
                if (mDryAop != null) {
                    // mDryAop is only set once the user opens the dry picker and is cleared on
                    // every program reset. Until then, no dry time is added.
                    dryId = ((Operate) mDryAop).getIdByIndex(currentDryIndex);
                    dryTime = mDataMgr.getDryTimeByDryId(programId, dryId);
                }
                totalTime += dryTime;

                // 网洗时间
                int netwashTime = 0;
                // Net-wash time is only counted for the "casarte_7" group and only while that
                // attachment is toggled open. For the other Casarte types, netwashTime stays 0.
                if (deviceType.equals("casarte_7")) {
                    if (mNetwashAop != null && mNetwashAop.isOpen()) {
                        netwashTime = mDataMgr.getNetWashTime(deviceType, programId);
                    }
                    totalTime += netwashTime;
                }

                StringBuilder sb = new StringBuilder("get WashTime ");
                sb.append("type : ").append(deviceType);
                sb.append(" program : ").append(programId);
                sb.append(" dry : ").append(dryId);
                sb.append(" deftime : ").append(deftime);
                sb.append(" netwashTime : ").append(netwashTime);
                sb.append(" dryTime : ").append(dryTime);
                sb.append(TAG_WASHTIME).append(TAG_DRY);
                log.i(TAG, sb.toString());
                break;
            default:
                break;
        }

        return totalTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The command sender is fetched before any view exists, because onResume and the click
        // handlers use it.
        initSDK();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.wash_ctrl_fragment_main, container,
                false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log.i(TAG, "WashMainFragment onActivityCreated ");
        // The init methods look views up through the activity, so the fragment layout must already
        // be in the activity's view tree here. Data is loaded first because the views need
        // mDataMgr and mCurrentProgram. Height sizing comes last because it needs statusLayout
        // from initView.
        mActivity = getActivity();
        initDatas();
        initView();
        resetStatusLayoutHeight();
    }

    private void initDatas() {
        mDataMgr = WashDataMgrFactory.getWashDataMgr(getActivity());
        // 在首页将标志复位
        mDataMgr.setInWashRunningPage(false);
        mDataMgr.setWashingDeviceMac(null);

        mUsdkDevicectrler = UsdkDeviceCtrler.getInstance();
        // Cached device type. It drives every per-device branch and is refreshed only in
        // resetProgramAttachAfterSwitchDevice.
        mDeviceType = mUsdkDevicectrler.getCurrentDeviceType();

        mMainHandler = new MainHandler();

        mDeviceCoverUICtrler = DeviceCoverCtrler.getInstance();
        mDeviceCoverUICtrler.setPowerOffResetListener(this);

        DeviceInfos currentDevice = mDataMgr.getCurrentDevice();
        if (currentDevice != null) {
            log.i(TAG, "当前设备 = " + currentDevice);
        } else {
            log.i(TAG, "当前设备 = null ");
        }

        // Starting program. It seeds the attach adapter and is the one marked selected in
        // initView.
        mCurrentProgram = mDataMgr.getCurrentProgram();

        log.i(TAG, "当前 Program =" + mCurrentProgram);
        mReservationHelper = ReservationHelper.getInstance(getActivity());
        mWaterLevelHelper = WaterLevelHelper.getInstance(getActivity());

        mDataMgr.getAllProgramsByDevice(mDataMgr.getCurrentDevice());
    }

    private void initSDK() {
        mSdkCmdSender = WashSDKCmdProxy.getInstance();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Status views come first so the number display exists when setProgramSelected calls
        // updateWashTime. Both adapters must exist before that call too.
        initStatusView();

        initProgramView();

        initAttachView();

        setProgramSelected(mCurrentProgram);

        // 如果设备不在线,显示设备不可用 遮罩
        if (!mDataMgr.isDeviceOnline() && mDeviceCoverUICtrler != null) {
            // When the device is offline, a cover matching the data manager's cover type is laid
            // over the controls.
            mDeviceCoverUICtrler.showUnavailableUIByType(mDataMgr.getDeviceCoverType());
        }
    }

    /**
     * Marks the program selected, redraws both grids and shows its time. Any exception, such as a
     * null program or a non-numeric default time, is printed and ends the sequence early, so later
     * steps are skipped.
     */
    private void setProgramSelected(Program program) {
        try {
            program.setSelected(true);
            mProgramAdapter.updateSelectedUI(program);
            mAttachAdapter.updateAttach(program);
            updateWashTime(getWashTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same height is applied to the status layout and to the cover controller so the cover
     * lines up with the status area.
     */
    private void resetStatusLayoutHeight() {
        HaierLobbyApplication c = HaierLobbyApplication.getInstance();
        int statusHeight = mUsdkDevicectrler.getStatusLayoutHeight(c);
        ViewGroup.LayoutParams statusParams = statusLayout.getLayoutParams();
        statusParams.height = statusHeight;
        statusLayout.setLayoutParams(statusParams);
        mDeviceCoverUICtrler.reSetCoverStatusHeight(statusHeight);
        log.i(TAG, "resetStatusLayoutHeight = " + statusHeight);
    }

    private void initStatusView() {
        statusLayout = (RelativeLayout) mActivity
                .findViewById(R.id.wash_status_layout);

        mAutoTimeString = (TextView) mActivity.findViewById(R.id.timeString);
        // Starts hidden; showTimeAuto makes it visible only for an "auto" time.
        mAutoTimeString.setVisibility(View.GONE);

        mRuntimeNumberViewMin = new NumberView(mActivity);

        mRuntimeNumberViewMin.setShowHourUnit(false);

        mStartWash = (ImageView) mActivity.findViewById(R.id.wash_status_start_btn);
        mStartWash.setOnClickListener(this);
    }

    // 初始化程序显示列表
    private void initProgramView() {
        programGrid = (GridView) mActivity
                .findViewById(R.id.wash_program_list_layout);
        // The adapter reads its programs from the same data manager this fragment uses.
        mProgramAdapter = new WashProgramAdapter(getActivity(), mDataMgr);

        programGrid.setAdapter(mProgramAdapter);
        programGrid.setFocusable(true);
        programGrid.setClickable(true);
        programGrid.setSelector(R.drawable.grid_program_selector);
        programGrid.setOnItemClickListener(programItemClickedListener);
    }

    // 初始化附加功能
    private void initAttachView() {
        attachGrid = (GridView) mActivity
                .findViewById(R.id.wash_attach_list_layout);
        // The attach adapter is given the grid and the initial program. It is later refreshed per
        // program through updateAttach.
        mAttachAdapter = new WashAttachAdapter(getActivity(), attachGrid,
                mCurrentProgram);
        attachGrid.setAdapter(mAttachAdapter);
        attachGrid.setOnItemClickListener(attachItemClickedListener);
    }

    // 重置程序状态
    public void resetProgramStatus(Program program) {
        // Switches the screen to a program. The order matters: the stored dry and net-wash options
        // are dropped before the time is computed, so a Casarte-family device shows only the new
        // program's default time. Picker indices are then zeroed, the picker is dismissed,
        // reservation and water level are closed, and the grids are redrawn. A null program
        // changes only the field, and exceptions are swallowed.
        try {
            mCurrentProgram = program;

            log.i(TAG, "ResetProgramStatus mCurrentProgram = " + mCurrentProgram);
            if (mCurrentProgram != null) {
                mDataMgr.setCurrentProgram(program);
                // These belong to the previous program's attach items, so keeping them would add
                // its dry or net-wash time to the new program.
                mNetwashAop = null;
                mDryAop = null;
                updateWashTime(getWashTime());
                resetWheelIndex();
                mReservationHelper.closeReservation();
                mWaterLevelHelper.closeWaterLevel();
                mAttachAdapter.updateAttach(mCurrentProgram);

                mCurrentProgram.setSelected(true);
                mProgramAdapter.updateSelectedUI(mCurrentProgram);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every picker index to 0 and dismisses any open picker, so the next picker for the
     * new program starts clean.
     */
    private void resetWheelIndex() {
        currentDryIndex = 0;
        lastDryIndex = 0;
        resetWaterLevelIndex();
        resetReservationIndex();
        closeWheelDialog();
    }

    private void resetWaterLevelIndex() {
        currentWaterLevelIndex = 0;
        lastWaterLevelIndex = 0;
    }

    private void resetReservationIndex() {
        currentReservationHourIndex = 0;
        currentReservationMinuteIndex = 0;
        lastReservationHourIndex = 0;
        lastReservationMinuteIndex = 0;
    }

    /**
     * True only between onResume and onPause. checkGoToRunningFragment does nothing while it is
     * false.
     */
    boolean isInFront = false;

    @Override
    public void onResume() {
        super.onResume();
        // Must be set before checkGoToRunningFragment below, which is a no-op while the fragment
        // is not in front.
        isInFront = true;
        // 在首页将标志复位
        mDataMgr.setInWashRunningPage(false);
        mDataMgr.setWashingDeviceMac(null);
        mDeviceCoverUICtrler.setPowerOffResetListener(this);
        log.i(TAG, "WashMainFragment=onResume=");
        //查询sdk缓存状态
        mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
        //检测是否要直接跳转到运行页面
        checkGoToRunningFragment();
        // Lets MainActivity refresh the device cover for the current device.
        MainActivity.uIHandler.sendEmptyMessage(MainActivity.UIHandler.UPDATE_COVER_DEVICE);
    }

    // 显示"自动"
    private void showTimeAuto(boolean show) {

        // The number display and the "auto" text are mutually exclusive: showing one hides the
        // other.
        showTimeUI(!show);

        if (null != mAutoTimeString) {
            mAutoTimeString.setText(R.string.auto);

            mAutoTimeString.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showTimeUI(boolean show) {
        if (null != mRuntimeNumberViewMin) {
            mRuntimeNumberViewMin.displayView(show);
        }
    }

    @Override
    public void onClick(View v) {
        // The device type is read fresh from the controller here rather than from mDeviceType.
        WashDeviceType deviceType = UsdkDeviceCtrler.getInstance().getCurrentDeviceType();
        switch (v.getId()) {
            case R.id.wash_status_start_btn:
                //开始洗衣服
                log.i(TAG, "onClick Start Washing 组命令0x0001 点击开始洗涤");
                // The start sequence runs in order: send the start command, store the program,
                // mark the start as user-initiated, clear this device's reminder history and alarm
                // cache by MAC, then request the running page.
                sendWashStartCMD(deviceType);
                mDataMgr.setCurrentProgram(mCurrentProgram);
                //点击了开始洗涤,进入整体的流程判定
                mDataMgr.setWashProcessStartingFromUser(true);
                String mac = mDataMgr.getCurrentDevice().getMac();
                //点击了开始洗涤 就将设备对应的历史删掉
                RemindRecord.deleteDeviceRecord(mac);
                AlarmModeInfo.removeAlarmMacFromCache(mac);
                log.i(TAG, "clear device [" + mac + "] history -- 点击开始洗涤_RemindHistory");
                go2RunningPage();
                break;
            default:
                break;
        }
    }

    private void sendWashStartCMD(WashDeviceType deviceType) {
        // 发送启动 命令
        mSdkCmdSender.sendCommand(mCurrentProgram, "1", true, false);
    }

    /**
     * 更新预约图标
     */
    private void updateReservationIconStatus() {
        // Reservation state lives in ReservationHelper, so redrawing the adapter is enough to
        // update its icon.
        mAttachAdapter.notifyDataSetChanged();
    }

    /**
     * 更新烘干选项图片与内部值
     */
    private void updateDryIconByIndex() {
        // Requires mDryAop to have been set by a dry click first. Example: index 2 opens drying,
        // picks the open icon, and stores the id at position 2 as the default value; index 0
        // closes it. The wash time is recomputed at the end because the dry id feeds getWashTime.
        mDryAop.setOpen(currentDryIndex != 0);
        mDryAop.setIconResId(NameHelper.getOperateIconId(mDryAop,
                OperateType.Drying, mDryAop.isOpen() ? IconStatus.ICON_OPEN
                        : IconStatus.ICON_CLOSE));
        Operate dry = (Operate) mDryAop;
        dry.setDefValue(dry.getIdByIndex(currentDryIndex));
        mAttachAdapter.notifyDataSetChanged();
        log.i(TAG, "updateDryIconByIndex dry.getDefValue = " + dry.getDefValue() + " program id = " + mCurrentProgram.getId() + " def time = " + mCurrentProgram.getDefaultTime() + TAG_DRY);
        updateWashTime(getWashTime());
    }

    private void updateWaterLevelIconByIndex() {
        String func = "_updateWaterLevelIconByIndex";
        // Same pattern as drying, for mWaterLevelAop, which must have been set by a water-level
        // click. Index 0 closes the option.
        mWaterLevelAop.setOpen(currentWaterLevelIndex != 0);
        mWaterLevelAop.setIconResId(NameHelper.getOperateIconId(mWaterLevelAop,
                OperateType.WaterLevel, mWaterLevelAop.isOpen() ? IconStatus.ICON_OPEN
                        : IconStatus.ICON_CLOSE));
        Operate waterLevel = (Operate) mWaterLevelAop;
        waterLevel.setDefValue(waterLevel.getIdByIndex(currentWaterLevelIndex));
        log.i(TAG + func, "dry.getDefValue = " + waterLevel.getDefValue() + " program id = " + mCurrentProgram.getId() + " def time = " + mCurrentProgram.getDefaultTime() + TAG_WATERLEVEL);
        mAttachAdapter.notifyDataSetChanged();
        updateWashTime(getWashTime());
    }

    // 洗涤时间变化后不再满足预约条件时,关闭预约
    private void checkReservationTime(WashDeviceType deviceType) {
        // After the wash time changes, the helper decides whether the current reservation still
        // fits the new time. If it does not, the reservation is closed, its indices are zeroed and
        // its icon is redrawn.
        if (mReservationHelper.checkNeedCloseReservation(getWashTime(), deviceType, true)) {
            mReservationHelper.closeReservation();
            resetReservationIndex();
            updateReservationIconStatus();
        }
    }

    // 处理点击附加选项事件
    private OnItemClickListener attachItemClickedListener = new OnItemClickListener() {
        @SuppressWarnings("deprecation")
		@Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            log.i(TAG, "on AttachItem Click = " + position);
            RelativeLayout attachView = (RelativeLayout) view
                    .findViewById(R.id.grid_item_attach);
            // The tapped option is read from the tag on the item's attach layout, so each item
            // view must carry its AOP there.
            AOP aop = (AOP) attachView.getTag();
            switch (mDeviceType) {
                case AUTO_EB_NEW_STYLE:
                case AUTO:
                    switch (aop.getAopType()) {
                        case Operate:
                            if (OperateType.Drying.getId().equalsIgnoreCase(
                                    aop.getId())) {
                                // On auto devices, drying is a plain on/off toggle with no picker.
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getOperateIconId(
                                        aop,
                                        OperateType.Drying,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));

                                // 打开烘干时默认为60分钟
                                ((Operate) aop)
                                        .setDefValue(aop.isOpen() ? DryTypeAuto.MIN60
                                                .getId() : DryTypeAuto.ZERO
                                                .getId());
                                mAttachAdapter.notifyDataSetChanged();
                            } else if (OperateType.WaterLevel.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                wheelType = HaierScrollWheelPicker.WheelType.WaterLevel;
                                // A water-level picker opened while no level is set starts at
                                // index 0. Otherwise it reopens at the current index.
                                if (!mWaterLevelHelper.isWaterLevelOpen()) {
                                    resetWaterLevelIndex();
                                }
                                mWaterLevelAop = aop;
                                // 记录上一次的水位索引
                                lastWaterLevelIndex = currentWaterLevelIndex;
                                ArrayList<String> waterList = mCurrentProgram.
                                        getOperateById(OperateType.WaterLevel.getId()).getValueListName(mDeviceType, getActivity());
                                // Single-column picker: the right index is 0 and the right list is
                                // null.
                                showWheelView(HaierScrollWheelPicker.WheelType.WaterLevel, R.string.wash_attach_name_water_level_set, currentWaterLevelIndex, 0, waterList, null, 1);

                            }
                            break;
                        case Attach:
                            if (AttachType.RESERVATION.getId().equalsIgnoreCase(
                                    aop.getId())) {
                                if (!mReservationHelper.isReservationOpen()) {
                                    resetReservationIndex();
                                }
                                log.i(TAG, "reservation=Auto=");
                                // 计算预约小时索引
                                currentReservationHourIndex = mReservationHelper.getReservationHourIndex(mDeviceType, getWashTime(), true);

                                wheelType = HaierScrollWheelPicker.WheelType.Reservation;

                                lastReservationHourIndex = currentReservationHourIndex;
                                ArrayList<String> reservationStrList = mReservationHelper.getAutoReservationHour(getWashTime());

                                //显示wheelView视图
                                showWheelView(HaierScrollWheelPicker.WheelType.Reservation, R.string.wash_wheel_reservation_time, currentReservationHourIndex, 0, reservationStrList, null, 1);
                            } else if (AttachType.DETERGENT.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                // On auto devices, detergent and softener only flip their icon
                                // here; no command is sent.
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getAttachIconId(
                                        aop,
                                        AttachType.DETERGENT,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));
                            } else if (AttachType.SOFTENER.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getAttachIconId(
                                        aop,
                                        AttachType.SOFTENER,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));
                            }
                            log.i(TAG, "Auto position = " + position + "=" + aop.getNameResId() + "=" + aop.getIconResId() + "=" + aop.isOpen());
                            mAttachAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    // After any attach change on auto devices the displayed time is recomputed.
                    // Control then falls through to the final refresh below.
                    updateWashTime(getWashTime());
                    break;
                case CASARTE:
                case CASARTE_7INCH:
                case CASARTE_NET_WASH:
                case BLACK_CRYSTAL:
                    switch (aop.getAopType()) {
                        case Operate:
                            // Any Operate item on these devices sets wheelType to Dry, but only
                            // the drying item stores mDryAop and opens the picker.
                            wheelType = HaierScrollWheelPicker.WheelType.Dry;
                            if (OperateType.Drying.getId()
                                    .equals(aop.getId())) {
                                mDryAop = aop;
                                lastDryIndex = currentDryIndex;
                                ArrayList<String> dryStrList = mCurrentProgram.getOperateById(OperateType.Drying.getId())
                                        .getValueListName(mDeviceType, getActivity());
                                //显示wheelView视图
                                showWheelView(HaierScrollWheelPicker.WheelType.Dry, R.string.wash_wheel_dry_adjust, currentDryIndex, 0, dryStrList, null, 1);
                            }
                            refreshWashTimeUnavailableStatus(false, true);
                            return;
                        case Attach:
                            if (AttachType.RESERVATION.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                if (!mReservationHelper.isReservationOpen()) {
                                    resetReservationIndex();
                                }
                                // Computed once so the hour index, the minute index and both
                                // column lists all use the same wash time.
                                int washTime = getWashTime();
                                //计算预约的小时与分钟的索引
                                lastReservationHourIndex = mReservationHelper.getReservationHourIndex(mDeviceType, washTime, true);
                                lastReservationMinuteIndex = mReservationHelper.getReservationMinuteIndex(washTime, lastReservationHourIndex, true);
                                currentReservationHourIndex = lastReservationHourIndex;
                                currentReservationMinuteIndex = lastReservationMinuteIndex;
                                log.i(TAG, "reservation=Casarte  hour = " + lastReservationHourIndex + "  min = " + lastReservationMinuteIndex + TAG_RESERVATION);
                                //给wheelType 赋值时间类型
                                wheelType = HaierScrollWheelPicker.WheelType.Reservation;
                                //初始化左小时显示的值
                                ArrayList<String> leftStr = mReservationHelper.getReservationHour(washTime);
                                //根据选择的时间分割右分钟显示的值
                                ArrayList<String> rightStr = mReservationHelper.getReservationMin(washTime, lastReservationHourIndex);
                                //显示wheelView视图
                                showWheelView(HaierScrollWheelPicker.WheelType.Reservation, R.string.wash_wheel_reservation_time,
                                        lastReservationHourIndex, lastReservationMinuteIndex, leftStr, rightStr, 2);
                            } else if (AttachType.DETERGENT.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getAttachIconId(
                                        aop,
                                        AttachType.DETERGENT,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));
                                // On Casarte-family devices the new detergent state is sent to the
                                // device immediately.
                                sendCmdDetergent(aop.isOpen());
                            } else if (AttachType.SOFTENER.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getAttachIconId(
                                        aop,
                                        AttachType.SOFTENER,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));
                                sendCmdSoftener(aop.isOpen());
                            } else if (AttachType.NET_WASHING.getId()
                                    .equalsIgnoreCase(aop.getId())) {
                                // Stored so getWashTime can read whether net-wash is open.
                                mNetwashAop = aop;
                                aop.setOpen(!aop.isOpen());
                                aop.setIconResId(NameHelper.getAttachIconId(
                                        aop,
                                        AttachType.NET_WASHING,
                                        aop.isOpen() ? IconStatus.ICON_OPEN
                                                : IconStatus.ICON_CLOSE));
                            }
                            log.i(TAG, "casarte position = " + position + "=getNameResId=" + aop.getNameResId() + "=getIconResId=" + aop.getIconResId() + "=isOpen=" + aop.isOpen());
                            mAttachAdapter.notifyDataSetChanged();
                            // The refresh hands getWashTime() to the number view, which is how a
                            // net-wash toggle reaches the displayed time.
                            refreshWashTimeUnavailableStatus(false, true);
                            return;
                        default:
                            refreshWashTimeUnavailableStatus(false, true);
                            return;
                    }
                default:
                    break;
            }
            refreshWashTimeUnavailableStatus(false, true);
        }

        // Sends the softener open or close command for the current device type, passing the same
        // CMD value as both arguments. Nothing is sent when the sender is null.
        private void sendCmdSoftener(boolean open) {
            log.i(TAG, "===WashMainFragment==sendCmdSoftener=open=" + open);
            if (mSdkCmdSender != null) {
                if (open) {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_SOFTENER_OPEN(mDeviceType), CMD
                            .ATTACH_SOFTENER_OPEN(mDeviceType));
                } else {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_SOFTENER_CLOSE(mDeviceType), CMD
                            .ATTACH_SOFTENER_CLOSE(mDeviceType));
                }
            }
        }

        // Detergent counterpart of sendCmdSoftener, with the same argument pattern and the same
        // null guard.
        private void sendCmdDetergent(boolean open) {
            log.i(TAG, "===WashMainFragment==sendCmdDetergent=open=" + open);
            if (mSdkCmdSender != null) {
                if (open) {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_DETERGENT_OPEN(mDeviceType), CMD
                            .ATTACH_DETERGENT_OPEN(mDeviceType));
                } else {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_DETERGENT_CLOSE(mDeviceType), CMD
                            .ATTACH_DETERGENT_CLOSE(mDeviceType));
                }
            }
        }
    };

    /**
     * 是否发送单条命令的设备
     */
    private boolean isSendDetergentSingleCMDDevice(WashDeviceType deviceType) {
        // True only for CASARTE and CASARTE_7INCH. The program-click handler uses it to decide
        // whether detergent and softener state should carry over when the program changes.
        return WashDeviceType.CASARTE == deviceType ||
                WashDeviceType.CASARTE_7INCH == deviceType;
    }

    /**
     * Tapping the already-current program does nothing. Otherwise, reservations are closed, and on
     * single-command devices the old program's detergent/softener state is captured. The new
     * program is then reloaded from the database, the captured state is reapplied, the screen is
     * reset and the device status is re-queried. A null item makes program.getDevType() throw, and
     * the catch leaves everything unchanged.
     */
    private OnItemClickListener programItemClickedListener = new OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            log.i(TAG, "===MainFragment==program=onItemClick======" + position);
            try {
                Program program = (Program) mProgramAdapter.getItem(position);
                if (program == null
                        || !program.getId().equals(mCurrentProgram.getId())) {
                    // 选中了一个新的洗衣程序后，关闭所有预约
                    mReservationHelper.closeAllReservation();

                    // 单条发送洗涤剂和柔顺剂命令的设备，切换洗衣程序时保留洗涤剂/柔顺剂的开关状态
                    boolean needRecordDetergentStatus = isSendDetergentSingleCMDDevice(program.getDevType());

                    boolean hasDetergent = false;
                    boolean isDetergentOpen = false;
                    IconStatus detergentStatus = null;
                    boolean hasSofter = false;
                    boolean isSofterOpen = false;
                    IconStatus softerStatus = null;

                    if (needRecordDetergentStatus) {
                        // This is still the old program, because resetProgramStatus only stores
                        // the new one further down.
                        Program lastProgram = mDataMgr.getCurrentProgram();

                        Attach detergent = lastProgram.getAttachById(AttachType.DETERGENT.getId());
                        if (detergent != null) {
                            hasDetergent = true;
                            isDetergentOpen = detergent.isOpen();
                            if (isDetergentOpen) {
                                // Icon status is kept only for an open attachment. A closed one is
                                // simply carried over as closed.
                                detergentStatus = detergent.getIconStatus();
                            }
                        }

                        Attach softer = lastProgram.getAttachById(AttachType.SOFTENER.getId());
                        if (softer != null) {
                            hasSofter = true;
                            isSofterOpen = softer.isOpen();
                            if (isSofterOpen) {
                                softerStatus = softer.getIconStatus();
                            }
                        }
                    }

                    log.i(TAG, "record : " + needRecordDetergentStatus
                            + " hasDetergent : " + hasDetergent
                            + " isDetergentOpen : " + isDetergentOpen
                            + " detergentStatus : " + detergentStatus
                            + " hasSofter : " + hasSofter
                            + " isSofterOpen : " + isSofterOpen
                            + " softerStatus : " + softerStatus);

                    // 从数据库中读取 的program 为最新的程序
                    program = mDataMgr.getProgramByIdFromDB(mDataMgr.getCurrentDevice(), program.getId());

                    if (needRecordDetergentStatus) {
                        Attach tmp = program.getAttachById(AttachType.DETERGENT.getId());
                        // State is applied only when both the old and the new program have this
                        // attachment.
                        if (tmp != null && hasDetergent) {
                            if (isDetergentOpen) {
                                tmp.setIconStatus(detergentStatus);
                                tmp.setOpen(true);
                            } else {
                                tmp.setOpen(false);
                            }
                        }

                        tmp = program.getAttachById(AttachType.SOFTENER.getId());
                        if (tmp != null && hasSofter) {
                            if (isSofterOpen) {
                                tmp.setIconStatus(softerStatus);
                                tmp.setOpen(true);
                            } else {
                                tmp.setOpen(false);
                            }
                        }
                    }

                    resetProgramStatus(program);
                    // Marks the time and the start button as available for the newly selected
                    // program.
                    refreshWashTimeUnavailableStatus(false);
                    // 查询sdk缓存状态
                    mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 根据洗衣方案的不同选择,更新状态栏
     */
    private void updateWashTime(int time) {

        // -1 is the "auto" marker. Any other value, for example 45, hides the "auto" text and sets
        // the number view to 45.
        if (time == -1) {

            showTimeAuto(true);

        } else {

            showTimeAuto(false);

            mRuntimeNumberViewMin.displayView(true);
            mRuntimeNumberViewMin.setNumber(time);

        }

    }

    private void checkGoToRunningFragment() {
        if (isInFront) {
            // The flag is cleared before navigating, so each pending sync request causes one jump.
            if (mDataMgr.needSyncToRunningPage()) {
                log.i(TAG, "===========Sync==>>>Start Working!!!");
                mDataMgr.setNeedSyncToRunningPage(false);
                go2RunningPage();
            }
        }
    }

    /**
     * 关闭时间调整dialog
     */
    private void closeWheelDialog() {
        // Picker dialogs are owned by MainActivity, so dismissal is requested through its UI
        // handler.
        MainActivity.uIHandler.obtainMessage(DeviceStatusConst.WHEEL_DISMISS_WHEEL).sendToTarget();
    }

    private void go2RunningPage() {
        log.i(TAG, "==go2RunningPage===");
        // Navigation is requested by message, so the switch happens later on MainActivity's
        // handler, not inside this call.
        MainActivity.mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, MainActivity.WASH_RUNNING_FRAGMENT).sendToTarget();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        isInFront = false;
        log.i(TAG, "===XXX===WashMainFragment==onPause=");
        super.onPause();
    }

    public void finish() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named TAG is popped
        // along with everything above it.
        getFragmentManager().popBackStack(TAG, 1);
    }

    /**
     * 退出app处理，交给主页面处理并清除所有提醒历史
     */
    private void quitApp() {
        // This local variable shadows the field and casts to MainActivity to reach quitApp.
        MainActivity mActivity = (MainActivity) getActivity();
        if (mActivity != null) {
            mActivity.quitApp();
            log.i(TAG, "=====>>>>==QuitApp===!!!");
        }
        // Runs even when the activity is gone, so reminder history is cleared on every exit
        // attempt that reaches here.
        RemindRecord.clearAllHistory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is reported as consumed; every other key returns false.
        boolean ret = keyCode == KeyEvent.KEYCODE_BACK;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                log.i(TAG, "KEYCODE_BACK");
                // Double-press to exit. For example, a press at time t shows the toast and sets
                // backTime to t. Another press at t+1000 ms quits. A press at t+2000 ms instead
                // shows the toast again and restarts the window.
                if (System.currentTimeMillis() - backTime > 1500) {
                    backTime = System.currentTimeMillis();
                    ToastUtil.showToast(getActivity(), R.string.onback_toast);
                } else {
                    quitApp();
                }

                break;

            default:
                break;
        }
        return ret;
    }

    /**
     * 切换设备后重置程序与附加功能
     */
    public void resetProgramAttachAfterSwitchDevice() {
        // Re-reads the device type, closes any reservation, resets the program adapter and
        // reapplies the data manager's current program. The adapter check keeps this a no-op
        // before the views exist. Any exception, such as a null current program, is printed and
        // ignored.
        try {
            if (mUsdkDevicectrler != null) {
                mDeviceType = mUsdkDevicectrler.getCurrentDeviceType();
                // 切换设备之后,关闭预约
                ReservationHelper.getInstance(getActivity()).closeReservation();
                // 如果程序与附加功能适配器不为空则更新
                if (mProgramAdapter != null && mAttachAdapter != null) {
                    // 重置程序适配器状态
                    mProgramAdapter.resetProgramAfterSwitchDevice();
                    Program currentProgram = mDataMgr.getCurrentProgram();
                    log.i(TAG, "Reset Program After Switch Device "
                            + "切换设备之后重置模式与附加功能 programId = " + currentProgram.getId());
                    resetProgramStatus(currentProgram);
                    mAttachAdapter.updateAttach(currentProgram);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Message obtainMainPageMessage(int what) {
        // Messages come from MainActivity.uIHandler's pool, so they are delivered to that handler.
        return MainActivity.uIHandler.obtainMessage(what);
    }

    private void sendWheelChangeMessage(Message msg) {
        MainActivity.uIHandler.sendMessage(msg);
    }

    /**
     * 由外部转发的消息,交给本页面的Handler同步处理
     *
     * @param message
     */
    @Override
    public void sendMessage(Message message) {
        // Calls handleMessage directly on the caller's thread instead of queueing, so the message
        // is handled synchronously.
        if (mMainHandler != null) {
            mMainHandler.handleMessage(message);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        if (mDeviceCoverUICtrler != null) {
            mDeviceCoverUICtrler.removePowerOffResetListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void refreshWashTimeUnavailableStatus(boolean isUnavailable) {
        // External callers always take the non-attach-click path.
        refreshWashTimeUnavailableStatus(isUnavailable, false);
    }

    /**
     * Refreshes the number view with the availability flag and the current wash time, and swaps
     * the start button between the dark image and its normal selector. When unavailable, it also
     * dismisses any open picker. It does nothing without a current program, and exceptions are
     * printed and ignored.
     */
    private void refreshWashTimeUnavailableStatus(boolean isUnavailable, boolean isAttachClick) {
        try {
            if (mDataMgr != null) {
                log.i(TAG, "refreshWashTimeUnavailableStatus isUnavailable = " +
                        isUnavailable + "\n mCurrentProgram = " +
                        mCurrentProgram + "\n " + "Current Device =" +
                        mDataMgr.getCurrentDevice());
            }

            if (mCurrentProgram != null) {
                if (mRuntimeNumberViewMin != null) {
                    mRuntimeNumberViewMin.refreshNumberAvailableStatus(isUnavailable, getWashTime());
                }

                if (mStartWash != null) {
                    mStartWash.setImageResource(isUnavailable ? R.drawable.wash_status_start_dark
                            : R.drawable.wash_start_selector);
                }

                if (isUnavailable) {
                    closeWheelDialog();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResetStatusAfterPowerOff() {
        // After a power-off reset, the program is reloaded from the data manager, marked available
        // and fully reset.
        mCurrentProgram = mDataMgr.getCurrentProgram();
        refreshWashTimeUnavailableStatus(false);
        if (mCurrentProgram != null) {
            resetProgramStatus(mCurrentProgram);
        }
    }

    /**
     * Packs the picker setup into a Bundle under the keys left, left_str, right, right_str,
     * counts, type and title, then posts WHEEL_SHOW_WHEEL to MainActivity. wheelCount is 1 for
     * single-column pickers and 2 for the reservation picker on Casarte-family devices.
     */
    private void showWheelView(HaierScrollWheelPicker.WheelType type, int titleId, int leftIndex, int rightIndex, ArrayList<String> leftStrList, ArrayList<String> rightStrList, int wheelCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("left", leftIndex);
        bundle.putStringArrayList("left_str", leftStrList);
        bundle.putInt("right", rightIndex);
        bundle.putStringArrayList("right_str", rightStrList);
        bundle.putInt("counts", wheelCount);
        bundle.putSerializable("type", type);
        bundle.putInt("title", titleId);
        Message message = obtainMainPageMessage(DeviceStatusConst.WHEEL_SHOW_WHEEL);
        message.setData(bundle);
        sendWheelChangeMessage(message);
    }

    /**
     * Applies device-reported detergent/softener state to the current program's attachments. A
     * true flag opens the attachment with the given icon status; a false flag closes it and
     * ignores the status. A missing attachment is skipped. Exceptions propagate to MainHandler's
     * catch.
     */
    private void updateAttachDetergentSofter(boolean isUpdateDetergent, IconStatus detergentStatus,
                                             boolean isUpdateSofter, IconStatus softerStatus) throws Exception {
        Program program = mDataMgr.getCurrentProgram();
        if (program != null) {
            Attach attachDetergent = program.getAttachById(AttachType.DETERGENT.getId());
            Attach attachSoftener = program.getAttachById(AttachType.SOFTENER.getId());
            if (attachDetergent != null) {
                if (isUpdateDetergent) {
                    attachDetergent.setIconStatus(detergentStatus);
                    attachDetergent.setOpen(true);
                } else {
                    attachDetergent.setOpen(false);
                }
            }
            if (attachSoftener != null) {
                if (isUpdateSofter) {
                    attachSoftener.setIconStatus(softerStatus);
                    attachSoftener.setOpen(true);
                } else {
                    attachSoftener.setOpen(false);
                }
            }
            mAttachAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles picker and detergent/softener status messages forwarded through sendMessage. It
     * ignores everything while mDataMgr is null, and swallows every exception, so a failed case
     * leaves the state as it was.
     */
    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WashDataMgr mgr = mDataMgr;
            try {
                if (mgr == null) {
                    return;
                }

                switch (msg.what) {
                    // Live scroll: indices and type are unpacked and passed to the wheel callback
                    // without committing anything.
                    case DeviceStatusConst.WHEEL_ON_WHEEL_CHANGED:
                        if (mAttachWheelCallback != null) {
                            Bundle bundle = msg.getData();
                            int left = bundle.getInt("left", 0);
                            int right = bundle.getInt("right", 0);
                            HaierScrollWheelPicker.WheelType type = (HaierScrollWheelPicker.WheelType) bundle.getSerializable("type");
                            mAttachWheelCallback.onWheelChanged(left, right, type);
                        }
                        break;
                    case DeviceStatusConst.WHEEL_CONFIRM:
                        //点击wheelView的确定 并更新相应的附加功能
                        log.i(TAG, "wheel view conifirm btn clicked type = " + String.valueOf(wheelType));
                        Bundle bundle = msg.getData();

                        // Confirm commits whichever picker wheelType names. For dry and water
                        // level, the indices already hold the scrolled values.
                        switch (wheelType) {
                            case Reservation:
                                //传入用户所设置的小时 与分钟的字符串
                                mReservationHelper.onReservationSelected(bundle.getString("left_str", ""), bundle.getString("right_str", ""));
                                //更新附加功能Adapter
                                updateReservationIconStatus();
                                break;
                            case Dry:
                                //更新烘干的详细时间
                                updateDryIconByIndex();
                                // A longer or shorter dry time can invalidate a reservation, so it
                                // is rechecked on non-AUTO devices.
                                if (WashDeviceType.AUTO != mDeviceType) {
                                    checkReservationTime(mDeviceType);
                                }
                                break;
                            case WaterLevel:
                                //设置选中的水位并更新图标
                                mWaterLevelHelper.onWaterLevelSelected(bundle.getString("left_str", ""), mDeviceType);
                                updateWaterLevelIconByIndex();
                                break;
                            default:
                                break;
                        }
                        break;
                    case DeviceStatusConst.WHEEL_CANCEL:
                        //msg.obj 为 true 时表示由返回键触发
                        boolean isBackPress = false;
                        try {
                            // Unboxing cast: a null or non-Boolean obj throws, and the empty catch
                            // keeps false.
                            isBackPress = (boolean) msg.obj;
                        } catch (Exception e) {
                            //obj 不是布尔值时按非返回键处理
                        }
                        //wheelView 返回 或取消按钮点击
                        switch (wheelType) {
                            case Reservation:
                                //wheelView 回置索引
                                if (isBackPress) {
                                    currentReservationHourIndex = lastReservationHourIndex;
                                    currentReservationMinuteIndex = lastReservationMinuteIndex;
                                    updateReservationIconStatus();
                                } else {
                                    //取消预约时间
                                    mReservationHelper.closeReservation();
                                    resetReservationIndex();
                                    updateReservationIconStatus();
                                }
                                break;
                            case Dry:
                                // Restores the index captured when the dry picker opened and
                                // reapplies icon, value and time. This relies on mDryAop being
                                // set.
                                currentDryIndex = lastDryIndex;
                                updateDryIconByIndex();
                                break;
                            case WaterLevel:
                                // Restores the water-level index captured at open and reapplies
                                // the icon through mWaterLevelAop.
                                currentWaterLevelIndex = lastWaterLevelIndex;
                                updateWaterLevelIconByIndex();
                                break;
                            default:
                                break;
                        }
                        break;
                    // In the status names the softener comes first, but
                    // updateAttachDetergentSofter takes detergent first. For example,
                    // EnoughSoftener_NotEnoughDetergent passes detergent ICON_LACK and softener
                    // ICON_OPEN.
                    case DeviceStatusConst.EnoughSoftener_EnoughDetergent:
                        log.i(TAG, "===WashMainFragment==EnoughSoftener_EnoughDetergent=");
                        updateAttachDetergentSofter(true, IconStatus.ICON_OPEN, true, IconStatus.ICON_OPEN);

                        break;
                    case DeviceStatusConst.NotEnoughSoftener_NotEnoughDetergent:
                        log.i(TAG, "===WashMainFragment==NotEnoughSoftener_NotEnoughDetergent=");
                        updateAttachDetergentSofter(true, IconStatus.ICON_LACK, true, IconStatus.ICON_LACK);

                        break;
                    case DeviceStatusConst.EnoughSoftener_NotEnoughDetergent:
                        log.i(TAG, "===WashMainFragment==EnoughSoftener_NotEnoughDetergent=");
                        updateAttachDetergentSofter(true, IconStatus.ICON_LACK, true, IconStatus.ICON_OPEN);

                        break;
                    case DeviceStatusConst.NotEnoughSoftener_EnoughDetergent:
                        log.i(TAG, "===WashMainFragment==NotEnoughSoftener_EnoughDetergent=");
                        updateAttachDetergentSofter(true, IconStatus.ICON_OPEN, true, IconStatus.ICON_LACK);

                        break;
                    case DeviceStatusConst.CloseSoftener_EnoughDetergent:
                        log.i(TAG, "===WashMainFragment==CloseSoftener_EnoughDetergent=");
                        // A Close part maps to a false flag and a null status, which marks that
                        // attachment closed.
                        updateAttachDetergentSofter(true, IconStatus.ICON_OPEN, false, null);

                        break;
                    case DeviceStatusConst.CloseSoftener_NotEnoughDetergent:
                        log.i(TAG, "===WashMainFragment==CloseSoftener_NotEnoughDetergent=");
                        updateAttachDetergentSofter(true, IconStatus.ICON_LACK, false, null);

                        break;
                    case DeviceStatusConst.EnoughSoftener_CloseDetergent:
                        log.i(TAG, "===WashMainFragment==EnoughSoftener_CloseDetergent=");
                        updateAttachDetergentSofter(false, null, true, IconStatus.ICON_OPEN);

                        break;
                    case DeviceStatusConst.NotEnoughSoftener_CloseDetergent:
                        log.i(TAG, "===WashMainFragment==NotEnoughSoftener_CloseDetergent=");
                        updateAttachDetergentSofter(false, null, true, IconStatus.ICON_LACK);
                        break;
                    case DeviceStatusConst.CloseSoftener_CloseDetergent:
                        log.i(TAG, "===WashMainFragment==CloseSoftener_CloseDetergent=");
                        // Both attachments are shown closed.
                        updateAttachDetergentSofter(false, null, false, null);
                        break;
                }
            } catch (Exception e) {

            }
        }
    }

}
