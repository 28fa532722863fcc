/*
 * Shows the program pages, option grid and estimated wash time for one drum of a two-drum washer,
 * the upper or lower one as chosen by a boolean argument, and starts, resumes or cancels washing
 * on that drum. A data manager holds the programs and the per-drum current program, running
 * program and navigation flags, while a command proxy sends device commands and status queries.
 * Wheel pickers are opened by posting messages to the main activity's UI handler. The activity
 * feeds wheel changes, confirms, cancels and device pause or standby events back through
 * sendMessage into the inner handler. The current and last wheel indexes, together with the
 * operates picked from the option grid, feed getWashTime, and every refresh of the shown time
 * calls it.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.BaseFragment;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.activity.washctrl.adapter.ProgramsPagerAdapter;
import com.galdarix.uhome.wash.activity.washctrl.adapter.Wash2RollerAttachAdapter;
import com.galdarix.uhome.wash.activity.washctrl.adapter.Wash2RollerProgramAdapter;
import com.galdarix.uhome.wash.activity.washctrl.indicator.LinePageIndicator;
import com.galdarix.uhome.wash.activity.washctrl.view.NumberView;
import com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel.HaierScrollWheelPicker.OnWheelChangedListener;
import com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel.HaierScrollWheelPicker.WheelType;
import com.galdarix.uhome.wash.ctrl.CMDConstant.CMD;
import com.galdarix.uhome.wash.ctrl.DeviceStatusConst;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.dialog.WashInfoDialog;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class Wash2RollerMainFragment extends BaseFragment implements View.OnClickListener,
                                                                    DeviceCoverCtrler.PowerOffResetListener {
    /**
     * Bundle key for the drum flag: true selects the upper drum, false the lower one. onCreate
     * reads it from saved state or from the arguments.
     */
    public static final String ROLLER_TYPE = "roller_type";
    /**
     * Programs per pager page. It matches the three-column grid of two rows whose height
     * updateProgramViewFromDB sets.
     */
    private static final int PAGE_NUMBER = 6; 
    /**
     * Suffixes appended to log lines so that wash-time, dry and reservation messages can be
     * filtered.
     */
    private static final String TAG_WASHTIME = "_time";
    private static final String TAG_DRY = "_dry";
    private static final String TAG_RESERVATION = "_reservation";
    
    private UsdkDeviceCtrler mUsdkDevicectrler;
    private WashDataMgr mDataMgr;
    private WashSDKCmdProxy mSdkCmdSender;
    private DeviceCoverCtrler mDeviceCoverUICtrler;
    /**
     * Overlay shown after the cancel command is sent. It is hidden by go2RunningPage, by a
     * power-off reset, by a standby message, or when the device becomes unavailable.
     */
    private RelativeLayout mRL_CancelCover;
    
    private ProgramsPagerAdapter mPagerAdapter;
    private RelativeLayout mStatusLayout;
    private ImageView mStartWash;
    private NumberView mRuntimeNumberViewMin;
    
    private View mView;
    private Activity mActivity;
    /**
     * Chooses every per-drum branch: the layout, the data-manager getters and setters, the
     * SharedPreferences file, the log tag and the command arguments.
     */
    private boolean mIsUpRoller;

    public static final String TAG = "Wash2RollerMainFragment";
    public static final String TAG_DOWN = TAG + "_down";
    
    private WashInfoDialog mNewProgramDialog;
    
    /**
     * Program being configured on screen. It starts as the data manager's current program for this
     * drum and is replaced by resetProgramStatus and by the power-off reset.
     */
    private Program mCurrentProgram;
    private ArrayList<Program> mPrograms;
    
    /**
     * Operates stored when the user opens the matching wheel. They stay null until then, and
     * getWashTime only adds the heat, dry or speed adjustment while the matching one is set.
     * resetProgramStatus nulls all three.
     */
    private Operate mDryAop;
    private Operate mTemperature;
    private Operate mSpeed;
    
    private ReservationHelper mReservationHelper;
    
    private GridView mAttachGrid;
    private LinePageIndicator mIndicator;

    private ViewPager mProgramViewPager;
    private Wash2RollerAttachAdapter mAttachAdapter;
    /**
     * One GridView and one adapter per page, rebuilt together by setUpProgramAdapterList, so index
     * i of both lists is the same page.
     */
    private List<GridView> mProgramViewList = new ArrayList<GridView>();
    private List<Wash2RollerProgramAdapter> mProgramAdapterList = new ArrayList<Wash2RollerProgramAdapter>();
    private TextView mAutoTimeString;
    private WashDeviceType mDeviceType;
    private boolean mBuzzerStatus = false;
    private boolean mChildLockStatus = true;
    /**
     * Set by querySDKStatus so that the next onResume skips its own status query once and clears
     * the flag.
     */
    private boolean mIsSendSyncProgram = false;
    
    /**
     * True while the shown program mirrors the drum's running wash restored from the device. False
     * for a program picked fresh from the database. It is passed to getWashTime on every refresh.
     */
    private boolean isSyncProgram = false;
    /**
     * Last availability passed to the public refreshWashTimeUnavailableStatus, used to detect the
     * change from unavailable back to available.
     */
    private boolean mTempUnavailable = false;

    /**
     * Copies the optional extra bundle into a new Bundle, so the caller's bundle gets no extra
     * key, then adds the drum flag under ROLLER_TYPE.
     */
    public static final Wash2RollerMainFragment creatFragment(boolean isUpRoller, Bundle exBundle){
        Wash2RollerMainFragment fragment = new Wash2RollerMainFragment();
        Bundle bundle;
        if (exBundle != null) {
            bundle = new Bundle(exBundle);
        } else {
            bundle = new Bundle();
        }
        bundle.putBoolean(ROLLER_TYPE, isUpRoller);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps the drum that
        // onSaveInstanceState stored.
        if (savedInstanceState != null ) {
            mIsUpRoller = savedInstanceState.getBoolean(ROLLER_TYPE);
        } else {
            mIsUpRoller = getArguments().getBoolean(ROLLER_TYPE);
        }
        
        initSDK();
        
        log.i(getLogTag(), "=onCreate=  IsUpRoller = " + mIsUpRoller);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the flag that onCreate reads back first when the fragment is recreated.
        outState.putBoolean(ROLLER_TYPE, mIsUpRoller);
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view;
        // The two drums use separate layouts. mView keeps the root for the findViewById calls in
        // the init methods that run later.
        if (mIsUpRoller) {
            view = inflater.inflate(R.layout.wash_ctrl_fragment_main_2roller_up,
                    container, false);
            mView = view;
        } else {
            view = inflater.inflate(R.layout.wash_ctrl_fragment_main_2roller_down,
                    container, false);
            mView = view;
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log.i(getLogTag(), " onActivityCreated ");
        mActivity = getActivity();
        
        // The program is loaded before initDatas and initView because setProgramSelected and the
        // option adapter read mCurrentProgram.
        if (mIsUpRoller) {
			mCurrentProgram = mDataMgr.getCurrentProgram();
	
        } else {
        	mCurrentProgram = mDataMgr.getCurrentProgramDownRoller();
        };
        
        log.i(getLogTag(), "当前 Program =" + mCurrentProgram);
        initDatas();
        initView();
        querySDKStatus();
        // Runs last because it needs mStatusLayout, which initStatusView looked up.
        resetStatusLayoutHeight();
    }
    
    private void querySDKStatus() {
        // Queries this drum's cached status attribute and sets mIsSendSyncProgram. The onResume
        // that follows first creation then clears the flag instead of sending a second, general
        // status query.
        int statusType = mIsUpRoller ? WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_UP : WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_DOWN;
        mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), statusType);
        mIsSendSyncProgram = true;
    }

    private void initSDK() {
        mUsdkDevicectrler = UsdkDeviceCtrler.getInstance();
        mSdkCmdSender = WashSDKCmdProxy.getInstance();
        mDataMgr = WashDataMgrFactory.getWashDataMgr(getActivity());
        mDeviceCoverUICtrler = mDeviceCoverUICtrler.getInstance();
    }

    private void initDatas() {
        // Marks that this drum is not on its running page while the selection screen is set up;
        // onResume repeats this each time the page returns.
        if (mIsUpRoller) {
            mDataMgr.setInWashRunningPage(false);
        } else {
            mDataMgr.setInWashRunningPageDownRoller(false);
        }
        
        mDeviceType = mUsdkDevicectrler.getCurrentDeviceType();
        // Handler that sendMessage forwards to. Before this line runs, sendMessage drops every
        // message.
        mMainHandler = new MainHandler();
        
        // Registers for power-off resets. onResume registers again, and onDestroy removes the
        // listener.
        mDeviceCoverUICtrler.setPowerOffResetListener(this);
        DeviceInfos currentDevice = mDataMgr.getCurrentDevice();
        if (currentDevice != null) {
            log.i(getLogTag(), "当前设备 = " + currentDevice);
        } else {
            log.i(getLogTag(), "当前设备 = null ");
        }
        
        mReservationHelper = ReservationHelper.getInstance(getActivity());
    }

    private void initView() {
        // Status views come first because the time that setProgramSelected shows needs
        // mRuntimeNumberViewMin. The pager and option grid must exist before the selection is
        // marked on their adapters.
        initStatusView();
        initProgramViewPager();
        initAttachView();
        setProgramSelected(mCurrentProgram);
        
        // When the device is offline, the cover matching the data manager's cover type is shown
        // over the screen.
        if (!mDataMgr.isDeviceOnline() && mDeviceCoverUICtrler != null) {
            mDeviceCoverUICtrler.showUnavailableUIByType(mDataMgr.getDeviceCoverType());
        }
        // Looked up here for showCancelCover and dismissCancelCover. Both check for null, so calls
        // made before this line do nothing.
        mRL_CancelCover = (RelativeLayout) mView.findViewById(R.id.wash_main_cancel_wash_cover);
    }
    
    private void setProgramSelected(Program program){
        try {
            // Any exception, including one from a null program, is printed, and the remaining
            // selection, option and time updates are skipped.
            program.setSelected(true);
            for(Wash2RollerProgramAdapter adapter : mProgramAdapterList) {
                if (adapter != null) {
                    adapter.update2RollerSelectedUI(program);
                }
            }
            mAttachAdapter.update2RollerAttach(program);
            // The time uses isSyncProgram, which is still false on first display, so the program's
            // default time is the base.
            updateWashTime(getWashTime(isSyncProgram));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void resetStatusLayoutHeight() {
        HaierLobbyApplication c = HaierLobbyApplication.getInstance();
        // Applies one height from the controller to both the status area and the cover's status
        // area so that they line up.
        int statusHeight = mUsdkDevicectrler.getStatusLayoutHeight(c) ;
        ViewGroup.LayoutParams statusParams = mStatusLayout.getLayoutParams();
        statusParams.height = statusHeight;
        mStatusLayout.setLayoutParams(statusParams);
        mDeviceCoverUICtrler.reSetCoverStatusHeight(statusHeight);
        log.i(getLogTag(), "resetStatusLayoutHeight = " + statusHeight);
    }

    private void initStatusView() {
        mStatusLayout = (RelativeLayout) mView.findViewById(R.id.wash_status_layout);
        
        mAutoTimeString = (TextView) mView.findViewById(R.id.timeString);
        // The auto text stays hidden until updateWashTime receives -1.
        mAutoTimeString.setVisibility(View.GONE);
        
        // Minute display for the estimated time, with the hour unit off and single-word mode on.
        mRuntimeNumberViewMin = new NumberView(mView,mActivity, true);
        mRuntimeNumberViewMin.setShowHourUnit(false);
        mRuntimeNumberViewMin.setShowSingleWord(true);
        mStartWash = (ImageView) mView.findViewById(R.id.wash_status_start_btn);
        mStartWash.setOnClickListener(this);
    }
    private void initProgramViewPager() {
        mProgramViewPager = (ViewPager) mView.findViewById(R.id.wash_program_pager_layout);
        mIndicator = (LinePageIndicator) mView.findViewById(R.id.program_indicator);
        updateProgramViewFromDB();
        
        // Only the lower drum shows the page indicator. The upper drum uses INVISIBLE rather than
        // GONE, so the indicator keeps its space and the pager, which is laid out above it, stays
        // in the same place.
        if (!mIsUpRoller) {
            mIndicator.setViewPager(mProgramViewPager);
        } else {
            mIndicator.setVisibility(View.INVISIBLE);
        }
        
    }
    
    private void updateProgramViewFromDB() {
        try {
            log.i("====updateProgramViewFromDB=");
            // Rebuilds mProgramViewList before the pager adapter is created with it.
            setUpProgramAdapterList();
            mPagerAdapter = new ProgramsPagerAdapter(getActivity(), mDataMgr,mProgramViewList);
            mProgramViewPager.setAdapter(mPagerAdapter);
            
            // The pager is placed above the indicator and sized to two program rows plus one
            // divider. With three columns, that holds the six programs of one page. For example,
            // an item height of 100 px and a divider of 1 px give 201 px.
            LayoutParams pagerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            pagerParams.addRule(RelativeLayout.ABOVE, R.id.program_indicator);
            int programHeight = (int) getResources().getDimension(R.dimen.wash_grid_program_item_height);
            int dividerHeight = (int) getResources().getDimension(R.dimen.divider_1px);
            pagerParams.height = programHeight * 2 + dividerHeight;
            mProgramViewPager.setLayoutParams(pagerParams);
            mProgramViewPager.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        } 
    }

    private void setUpProgramAdapterList() {
        // Copies the data manager's list for this device and drum into a new list. The sublists
        // taken below are views backed by this list.
        mPrograms =
                new ArrayList<Program>(mDataMgr.getProgramsByDeviceRoller(
                        mDataMgr.getCurrentDevice(), mIsUpRoller)); 
        // Clears the old pages and adapters first, so a rebuild after a device switch does not
        // append to the previous pages.
        mProgramViewPager.removeAllViews();
        mProgramViewList.clear();
        mProgramAdapterList.clear();
        // The page count is the ceiling of programs divided by PAGE_NUMBER. For example, 12
        // programs give 2 pages and 13 give 12/6+1 = 3. An empty or null list gives 0 pages, so no
        // grid is built.
        int pages = 0;
        if (mPrograms != null) {
            int allPogramNums = mPrograms.size();
            if (allPogramNums > 0) {
                if (allPogramNums % PAGE_NUMBER == 0) {
                    pages = allPogramNums / PAGE_NUMBER;
                } else {
                    pages = allPogramNums / PAGE_NUMBER + 1;
                }
            }
        }
        
        for (int i = 0; i < pages; i++) {
            GridView gridView = new GridView(mActivity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(params);
            gridView.setBackgroundColor(getResources().getColor(R.color.grid_item_selected));
            gridView.setHorizontalSpacing(getResources()
                    .getDimensionPixelSize(R.dimen.divider_1dp));
            gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.divider_1dp));
            gridView.setSelector(R.drawable.grid_program_selector);
            gridView.setNumColumns(3);
            
            // Each page takes programs from PAGE_NUMBER*i up to PAGE_NUMBER*(i+1), and the last
            // page stops at the list size. With 13 programs the pages cover 0–6, 6–12 and 12–13.
            int end = PAGE_NUMBER * (i + 1);
            if (i == pages - 1) {
                end = mPrograms.size();
            }
            List<Program> subPrograms = mPrograms.subList(PAGE_NUMBER * i, end);
            Wash2RollerProgramAdapter programAdapter = new Wash2RollerProgramAdapter(getActivity(), subPrograms, mIsUpRoller);
            gridView.setAdapter(programAdapter);
            gridView.setFocusable(true);
            gridView.setClickable(true);
            // Every page shares one click listener. The listener reads the program from the
            // clicked item's tag, so it does not need the page index.
            gridView.setOnItemClickListener(programItemClickedListener);
            mProgramAdapterList.add(programAdapter);
            mProgramViewList.add(gridView);
            log.i(getLogTag(),"====updateProgramViewFromDB="+ i+"=pages="+pages +"=end="+end+"=="+gridView.getHeight());
        }
        
    }

    
    private void initAttachView() {
        mAttachGrid = (GridView) mView.findViewById(R.id.wash_attach_list_layout);
        
        // The option adapter gets the grid and the current program. The click listener expects
        // each item's grid_item_attach view to carry its AOP as tag.
        mAttachAdapter = new Wash2RollerAttachAdapter(getActivity(), mIsUpRoller, mAttachGrid, mCurrentProgram);
        
        mAttachGrid.setAdapter(mAttachAdapter);
        mAttachGrid.setOnItemClickListener(attachItemClickedListener);
    }
    
    /**
     * Switches the screen to another program. isSyncRunning true makes getWashTime skip the heat,
     * dry and super-clean additions and price a speed change against the running speed. Nothing
     * happens until a current program exists.
     */
    public void resetProgramStatus(Program program, boolean isSyncRunning){
        try {
            if (mCurrentProgram != null) {
                isSyncProgram = isSyncRunning;
                mCurrentProgram = program;
                
                log.i(getLogTag(),"ResetProgramStatus isSyncRunning = " + isSyncRunning + " mCurrentProgram = " + mCurrentProgram);
                // The program is also stored as this drum's current program in the data manager,
                // which the power-off reset and the device switch later read back.
                if (mIsUpRoller) {
    				mDataMgr.setCurrentProgram(program);
    	        } else {
    	        	mDataMgr.setCurrentProgramDownRoller(program);
				}
                
                // The picked operates and wheel indexes are cleared before the time is computed,
                // so the new program's time starts from its defaults. A wheel left open for the
                // old program is closed.
                mDryAop =null;
                mTemperature = null;
                mSpeed = null;
                resetWheelIndex();
                updateWashTime(getWashTime(isSyncProgram));
                mAttachAdapter.update2RollerAttach(mCurrentProgram, isSyncRunning);
                
                mCurrentProgram.setSelected(true);
                for(Wash2RollerProgramAdapter adapter : mProgramAdapterList) {
                    if (adapter != null) {
                        adapter.update2RollerSelectedUI(mCurrentProgram);
                    }
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        } 
    }
    /**
     * Zeroes every current and last wheel index, then asks the activity to dismiss any open wheel
     * for this drum.
     */
    private void resetWheelIndex(){
        resetHeatIndex();
        resetSpeedIndex();
        resetDryIndex();
        resetReservationIndex();
        closeWheelDialog();
    }
    
    /**
     * Index 0 doubles as not chosen. The attach click then starts the temperature wheel at the
     * operate's current value.
     */
    private void resetHeatIndex() {
        currentTempIndex = 0;
        lastTempIndex = 0;
    }
    
    private void resetSpeedIndex() {
        currentSpeedIndex = 0;
        lastSpeedIndex = 0;
    }
    
    private void resetDryIndex() {
        currentDryIndex = 0;
        lastDryIndex = 0;
    }
    
    private void resetReservationIndex(){
        currentReservationHourIndex = 0;
       lastReservationHourIndex = 0;
    }
    
    /**
     * True between onResume and onPause. checkGoToRunningFragment only navigates while it is set.
     */
    boolean isInFront = false;
    @Override
    public void onResume() {
        super.onResume();
        isInFront = true;
        if(mIsUpRoller) {
            mDataMgr.setInWashRunningPage(false);
        } else {
            mDataMgr.setInWashRunningPageDownRoller(false);
        }
        
        mDeviceCoverUICtrler.setPowerOffResetListener(this);
        
        log.i(getLogTag(), "=onResume=");
        // Skips the general status query once after first creation, because querySDKStatus already
        // asked for this drum's status.
        if (!mIsSendSyncProgram) {
            mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(),
                    WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
        } else {
            mIsSendSyncProgram = false;
        }
        // A start flagged while the page was hidden is followed now. isInFront was set above, so
        // the check can pass.
        checkGoToRunningFragment();
        MainActivity.uIHandler.sendEmptyMessage(MainActivity.UIHandler.UPDATE_COVER_DEVICE);
    }

    /**
     * Shows either the auto text or the number, never both: showing auto hides the number, and
     * hiding auto shows it.
     */
    private void showTimeAuto(boolean show) {
        showTimeUI(!show);
        if (mAutoTimeString != null) {
            mAutoTimeString.setText(R.string.auto);
            mAutoTimeString.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    
    private void showTimeUI(boolean show) {
        if (mRuntimeNumberViewMin != null) {
            mRuntimeNumberViewMin.displayView(show);
        }
    }
    /**
     * 剩余时间计算
     * @param isSyncWashingProgram 是否为同步的洗涤中程序
     */
    private int getWashTime(boolean isSyncWashingProgram) {
        // The base is the running program's total time in sync mode, or the parsed default time
        // otherwise. A non-numeric default time throws NumberFormatException out of this method.
        int deftime;
        if (isSyncWashingProgram) {
            deftime = mCurrentProgram.getTotalWashTime();
        } else {
            deftime = Integer.parseInt(mCurrentProgram.getDefaultTime());
        }
            
        // The deviceType string only feeds the log line below. Adjustments happen only for
        // CASARTE_2ROLLER; every other device type returns the base time unchanged.
        String deviceType = "";
        int totalTime = deftime;
        
        switch (mDeviceType){
            case CASARTE:
            case BLACK_CRYSTAL:
                deviceType = "casarte";
                break;
            case CASARTE_7INCH:
                deviceType = "casarte_7";
                break;
            default :
                break;
        }
         
         
       String programId = mCurrentProgram.getId();
       String dryId ="";
       switch ( mDeviceType ) {
           case CASARTE_2ROLLER :
               
               int heatTime = 0;
               int superCleanTime = 0;
               int dryTime = 0;
               int dryingSpeedTime = 0;
               
               if (!isSyncWashingProgram) {
                   // The temperature stays "0" unless the temperature wheel was used, and that
                   // value also goes into the super-clean lookup below.
                   String temperature= "0";
                   // 计算同步程序是没有加热时间
                   Operate temp = mCurrentProgram.getOperateById(OperateType.Temperature.getId());
                   if (mTemperature!= null && temp != null && temp.isEnable()) {
                       temperature = temp.getIdByIndex(currentTempIndex);
                       int defaultHeatTime = 0;
                       try {
                           // Heat table key: "0" for the upper drum, "1" for the lower drum, and
                           // "2" for the wool program on either drum.
                           String rollerType = !mIsUpRoller ? "1" : "0";
                           if (ProgramType.CASARTE_2ROLLER_WOOL == mCurrentProgram.getProgramType()) {
                               rollerType = "2";
                           }
                           defaultHeatTime = Integer.parseInt(mCurrentProgram.getDefaultHeatAddTime());
                           heatTime = mDataMgr.getWashHeatTimeByTempShift(temperature, mCurrentProgram.getWeightShift(),
                                   WashDeviceType.CASARTE_2ROLLER.deviceType, rollerType);
                       } catch (Exception e) {
                           e.printStackTrace();
                           defaultHeatTime = 0;
                           heatTime = 0;
                       }
                       
                       log.i(getLogTag(), "getWashTime defaultHeatTime = " + defaultHeatTime + "  current heatTime = " + heatTime);
                       // Replaces the program's default heat time with the time for the chosen
                       // temperature. For example, a default time of 60, a default heat time of 10
                       // and a looked-up heat time of 25 give 60 + (25 − 10) = 75. If parsing or
                       // lookup throws, both values are 0 and the total is unchanged.
                       totalTime += (heatTime - defaultHeatTime);
                   }
                       
                    Operate dryOperate = mCurrentProgram.getOperateById(OperateType.Drying.getId());
                    if (mDryAop != null && dryOperate != null && dryOperate.isEnable()) {
                        // The dry time for the chosen dry level is added in full, not as a
                        // difference from a default.
                        dryTime = mDataMgr.getDryTimeByDryId(programId, dryOperate.getIdByIndex(currentDryIndex));
                        totalTime += dryTime;
                    }
                    
                    Attach superCleanAttach = mCurrentProgram.getAttachById(AttachType.SUPER_CLEAN.getId());
                    if (superCleanAttach != null && superCleanAttach.isOpen() && superCleanAttach.isEnable()) {
                        superCleanTime = mDataMgr.getSuperCleanTime(WashDeviceType.CASARTE_2ROLLER.deviceType, programId, temperature);
                        log.i(getLogTag(), "getWashTime superCleanTime = " + superCleanTime + " deviceType = " + deviceType + " programId = "
                                + programId + " temperature = " + temperature);
                    }
                    // superCleanTime stays 0 unless the super-clean option is open and enabled.
                    totalTime += superCleanTime;
                } 
                
                Operate speedOperate = mCurrentProgram.getOperateById(OperateType.Speed.getId());
                if(speedOperate!= null && speedOperate.isEnable()){
                    // Speed tables use "0" for the upper drum and "1" for the lower one. Unlike
                    // the heat key, there is no separate wool key here.
                    String rollerType = mIsUpRoller? "0" : "1";
                    if (isSyncWashingProgram){
                        WashStatus status = mDataMgr.getWashStatus(mIsUpRoller);
                        // In sync mode, the change is priced as the selected speed's drying time
                        // minus the running speed's. Each time is raised by the program's
                        // speed-affected time only when it is positive. For example, running 20,
                        // selected 0 and affected 5 give 0 − 25 = −25. Nothing is added while the
                        // drum is in reservation.
                        if (mSpeed != null && WashStatus.RESERVATION != status) {
                            int currentDryTime = mDataMgr.getDryingTimeBySpeed(String
                                    .valueOf(mCurrentProgram.getCurrentDrySpeed()), mCurrentProgram
                                    .getId(), WashDeviceType.CASARTE_2ROLLER.deviceType, rollerType);
                            
                            String speedStr = speedOperate.getIdByIndex(currentSpeedIndex);
                            int currentSelectTime = mDataMgr.getDryingTimeBySpeed(speedStr,
                                    mCurrentProgram.getId(),
                                    WashDeviceType.CASARTE_2ROLLER.deviceType, rollerType);
                            
                            // 根据结果相加       
                            if (currentDryTime > 0) {
                                currentDryTime += mCurrentProgram.getDryingTimeAffectedBySpeed();
                            } 
                            
                            if (currentSelectTime > 0) {
                                currentSelectTime += mCurrentProgram.getDryingTimeAffectedBySpeed();
                            }
                            totalTime += currentSelectTime - currentDryTime;
                        }
                        
                    } else {
                        if (mSpeed != null) {
                            // Outside sync mode, the default drying total is swapped out. A
                            // non-"0" speed costs its table time plus the time without speed plus
                            // the speed-affected time; speed "0" costs the time without speed
                            // alone. For example, default 30, without-speed 10, table 15 and
                            // affected 5 give 30 − 30 = 0, and speed "0" gives 10 − 30 = −20.
                            int defaultDryTotalTime = mCurrentProgram.getDefaultDryingTotalTime();
                            int timeWithoutSpeed = mCurrentProgram.getDryingTimeWithoutSpeed();
                            String speedStr = speedOperate.getIdByIndex(currentSpeedIndex);
                            if (!"0".equals(speedStr)) {
                                int time = mDataMgr.getDryingTimeBySpeed(speedStr, mCurrentProgram
                                        .getId(), WashDeviceType.CASARTE_2ROLLER.deviceType,
                                        rollerType);
                                dryingSpeedTime = time + timeWithoutSpeed + mCurrentProgram.getDryingTimeAffectedBySpeed();
                                log.i(getLogTag(), "getWashTime DryingTimeBySpeed = " + time + " timeWithoutSpeed = " + timeWithoutSpeed + "  defaultDryTotalTime  = " + defaultDryTotalTime); 
                            } else {
                                dryingSpeedTime += timeWithoutSpeed;
                            }
                            totalTime += dryingSpeedTime - defaultDryTotalTime;
                        }
                    }
                    
                }
                
                
                // Log output only. dryId stays empty, and heat, dry and super-clean times stay 0
                // in sync mode.
                StringBuilder sb= new StringBuilder("getWashTime ");
                sb.append("isSync : ").append(isSyncWashingProgram);
                sb.append(" type : ").append(deviceType);
                sb.append(" program : ").append(programId);
                sb.append(" dry : ").append(dryId);
                sb.append(" deftime : ").append(deftime);
                sb.append(" heatTime : ").append(heatTime);
                sb.append(" dryingSpeedTime : ").append(dryingSpeedTime);
                sb.append(" dryTime : ").append(dryTime);
                sb.append(" superCleanTime : ").append(superCleanTime);
                
                sb.append(TAG_WASHTIME).append(TAG_DRY);
                log.i(getLogTag(), sb.toString());
            break;
           
            default:
                
            break;
        }
        return totalTime;
    }
    
    /**
     * 更新剩余时间
     * @param time 为 -1 时显示自动
     */
    private void updateWashTime(int time) {
        // -1 is the only value that shows auto. Any other value, including other negatives, is
        // shown as a number.
        if (time == -1) {
            showTimeAuto(true);
        } else {
            showTimeAuto(false);
            mRuntimeNumberViewMin.displayView(true);
            mRuntimeNumberViewMin.setNumber(time);
        }
      
    }
    
    @Override
    public void onClick(View v) {
        WashDeviceType deviceType = UsdkDeviceCtrler.getInstance().getCurrentDeviceType();
        // Only the start button is handled.
        switch (v.getId()) {
            case R.id.wash_status_start_btn:
                log.i(getLogTag(), "onClick" + " Start Washing 组命令 点击开始洗涤");
                // Saves the on-screen program as this drum's current program and flags a
                // user-started wash before the command is chosen and sent.
                if (mIsUpRoller) {
                    mDataMgr.setCurrentProgram(mCurrentProgram);
                    mDataMgr.setWashProcessStartingFromUser(true);
                } else {
                    mDataMgr.setCurrentProgramDownRoller(mCurrentProgram);
                    mDataMgr.setWashProcessStartingFromUserDownRoller(true);
                }
                
                // Clears the stored reminder records and the cached alarm entry for the device's
                // MAC before the wash starts.
                String mac = mDataMgr.getCurrentDevice().getMac();
                RemindRecord.deleteDeviceRecord(mac);
                AlarmModeInfo.removeAlarmMacFromCache(mac);
                log.i(getLogTag(), "clear device ["+mac+"] history -- 点击开始洗涤_RemindHistory");
                
                Program currentWashProgram;
                if (mIsUpRoller) {
                    currentWashProgram =  mDataMgr.getCurrentWashingProgram();
                }else {
                    currentWashProgram =  mDataMgr.getCurrentWashingProgramDownRoller();
                }
     
                // When the program id matches the drum's running program, it sets the
                // back-to-washing flag and sends either the program with the change flag, if a
                // speed change is detected, or a plain resume. A different program gets a full
                // start. Every branch then opens the running page.
                if (isSameProgram(currentWashProgram)) {
                    log.i(getLogTag(), "same program with washing program");
                    
                    if (mIsUpRoller) {
                        mDataMgr.setBackWasingProcessFromUser(true);
                    } else {
                        mDataMgr.setBackWasingProcessFromUserDownRoller(true);
                    }
                    
                    if (isWashParameterChanged(currentWashProgram)) {
                        log.i(getLogTag(), "program changed Parameters");
                        sendWashStartCMDChangeParameters(deviceType);
                    } else {
                        log.i(getLogTag(), "sendResumeWashCMD");
                        sendResumeWashCMD(deviceType);
                    }
                } else {
                    log.i(getLogTag(), "normal washing");
                    sendWashStartCMD(deviceType);
                }
                go2RunningPage();
                break;

            default:
                break;
        }
    }
    
    /**
     * Compares by id only. It returns false when either program is null, so with no running
     * program the start always takes the full-start path.
     */
    private boolean isSameProgram(Program currentWashProgram) {
        if (mCurrentProgram != null && currentWashProgram != null) {
            return mCurrentProgram.getId().equals(currentWashProgram.getId());
        }
        return false;
    }
    
    private boolean isWashParameterChanged(Program currentWashProgram) {
        boolean changed = false;
        if (mCurrentProgram != null && currentWashProgram != null) {
            // Only the speed operate is compared here.
            Operate select = mCurrentProgram.getOperateById(OperateType.Speed
                    .getId());
            Operate washing = currentWashProgram.getOperateById(OperateType.Speed
                    .getId());
            log.i(getLogTag(), "isWashParameterChanged  current = " + select + "\n washing = " + washing);
            if (select == null && washing == null) {
                changed = true;
            } else if (select != null && washing != null && !select.isValueEqual(washing)) {
                changed = true;
            }
        }
        return changed;
    }

    
    /**
     * Fills in the values the full start carries, then sends the program with "1" for the upper
     * drum or "2" for the lower one and the change flag false. Nothing is sent without a current
     * program.
     */
    private void sendWashStartCMD(WashDeviceType deviceType) {
        if (mCurrentProgram != null) {
            Operate temp = mCurrentProgram.getOperateById(OperateType.Temperature
                    .getId());
            // The temperature sent is the operate's default value. It stays null when the program
            // has no temperature operate, and it feeds both the heat and the super-clean lookups.
            String temperature = null;
            if (temp != null) {
                temperature = temp.getDefValue();
            }
            Operate wash = mCurrentProgram.getOperateById(OperateType.Washing.getId());
            if ( wash != null) {
                if (temp != null) {
                    // The washing operate carries the heat time looked up for that temperature,
                    // using the same drum or wool key as getWashTime. Without a temperature
                    // operate, it carries the program's default heat add time instead.
                    wash.setCurrentValue(mDataMgr.getWashHeatTimeByTempShift(temperature,
                            mCurrentProgram.getWeightShift(), WashDeviceType.CASARTE_2ROLLER.deviceType,
                            ProgramType.CASARTE_2ROLLER_WOOL == mCurrentProgram.getProgramType() ? "2" : (mIsUpRoller ? "0" : "1")));
                } else {
                    int defaultHeatTime = Integer.parseInt(mCurrentProgram.getDefaultHeatAddTime());
                    wash.setCurrentValue(defaultHeatTime);
                }
            }
            
            // Only an enabled, open reservation is sent. Each drum reads its own preferences file,
            // and the hours and minutes become whole half hours: 2 h 45 min is 165 min, and 165 /
            // 30 = 5 by integer division, dropping the last 15 minutes.
            Attach reservation = mCurrentProgram.getAttachById(AttachType.RESERVATION.getId());
            if (reservation != null && reservation.isEnable() && reservation.isOpen()) {
                SharedPreferences mPreferences;
                if (mIsUpRoller) {
                    mPreferences = getActivity().getSharedPreferences(
                            "reservation", 0);
                } else {
                    mPreferences = getActivity().getSharedPreferences(
                            "reservation_down_roller", 0);
                }
                int hours = mPreferences.getInt("reservation_hours", 0);
                int minutes = mPreferences.getInt("reservation_minutes", 0);
                int halfHours = (hours * 60 + minutes) / 30;
                mCurrentProgram.setReservationTime(String.valueOf(halfHours));
                log.i(getLogTag(), "sendWashStartCMD reservation = " + halfHours);
            }
           
            // Super clean carries the added time for the same temperature and program.
            Attach superClean = mCurrentProgram.getAttachById(AttachType.SUPER_CLEAN.getId());
            if (superClean != null && superClean.isOpen() && superClean.isEnable()) {
                int superCleanTime = mDataMgr.getSuperCleanTime(WashDeviceType.CASARTE_2ROLLER.deviceType, mCurrentProgram.getId(), temperature);
                superClean.setAddTime(superCleanTime);
            }
            mSdkCmdSender.sendCommand(mCurrentProgram, mIsUpRoller ? "1": "2", mIsUpRoller, false);
        }
    }
    
    /**
     * Resends the program as it stands, with the change flag true and without the value filling
     * that sendWashStartCMD does.
     */
    private void sendWashStartCMDChangeParameters(WashDeviceType deviceType) {
        if (mCurrentProgram != null) {
            mSdkCmdSender.sendCommand(mCurrentProgram, mIsUpRoller ? "1": "2", mIsUpRoller, true);
        }
    }
    
    /**
     * Resume sends the start function and the start-yes value built for this device type and drum.
     */
    private void sendResumeWashCMD(WashDeviceType deviceType) {
            mSdkCmdSender.sendCommand(CMD.START_FUNC(deviceType, mIsUpRoller), CMD.START_STATE_YES(deviceType, mIsUpRoller));
    }

    /**
     * Builds the dialog on first use and posts the show to the UI thread through runOnUiThread.
     */
    private void showNewProgramDialog(){
        if (mNewProgramDialog == null){
            initNewProgramDialog();
        }
        if (mNewProgramDialog != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mNewProgramDialog.show();
                }
            });
        }
    }

    private void initNewProgramDialog(){
        mNewProgramDialog = new WashInfoDialog(getActivity());
        mNewProgramDialog.setStyle(WashInfoDialog.STYLE_BTN_TXT);
        mNewProgramDialog.setBtnTxt(R.string.wash_cancel,R.string.queding);
        mNewProgramDialog.setBtnStyle(WashInfoDialog.BTN_STYLE.BOTH.style);
        mNewProgramDialog.setTitle(R.string.cancel_wash_tip);
        mNewProgramDialog.setOnWashDialogClick(new WashInfoDialog.OnWashDialogClick() {
            @Override
            public void onDialogClick(WashInfoDialog.DialogType dialogType, int btnType) {
                // The left button keeps the running wash: the screen returns to the running
                // program in sync mode and the time display is made available. The right button
                // sends the cancel command and shows the cancel cover, which stays until
                // dismissCancelCover runs.
                if(btnType == WashInfoDialog.OnWashDialogClick.LEFT_BTN){
                    Program currentProgram;
                    if (mIsUpRoller) {
                        currentProgram = mDataMgr.getCurrentWashingProgram();
                    } else {
                        currentProgram = mDataMgr.getCurrentWashingProgramDownRoller();
                    }
                    if(currentProgram != null) {
                        try {
                            resetProgramStatus(currentProgram.getCopy(), true);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        refreshWashTimeUnavailableStatus(false);
                    }
                }else if(WashInfoDialog.OnWashDialogClick.RIGHT_BTN == btnType){
                    sendCancelWashingCMD();
                    showCancelCover();
                }
            }
        });
    }
    
    /**
     * Dismisses and drops the dialog, so the next showNewProgramDialog builds a fresh one.
     */
    public void closeNewProgramDialog(){
        if (mNewProgramDialog != null){
            mNewProgramDialog.dismiss();
            mNewProgramDialog = null;
        }
    }
    
    /**
     * Each drum has its own fixed cancel value. It is sent as both command arguments, with null as
     * the third.
     */
    private void sendCancelWashingCMD(){
        String value;
        if (mIsUpRoller) {
            value = "20501Q";
        } else {
            value = "20501R";
        }
        mSdkCmdSender.sendCommand(value, value, null);
    }
    
    /**
     * The visibility checks make show and dismiss do nothing when the cover is already in the
     * target state or has not been looked up yet.
     */
    private void showCancelCover(){
        if (mRL_CancelCover != null && mRL_CancelCover.getVisibility() != View.VISIBLE){
            mRL_CancelCover.setVisibility(View.VISIBLE);
        }
    }
    
    public void dismissCancelCover(){
        if (mRL_CancelCover != null && mRL_CancelCover.getVisibility() == View.VISIBLE){
            mRL_CancelCover.setVisibility(View.GONE);
        }
    }

    private void updateReservationIconStatus(){
        mAttachAdapter.notifyDataSetChanged();
    }
    
    
    /**
     * Dry index 0 means drying is off, and any other index turns it on. The value at the index
     * becomes the operate's default value, which the icon, the option grid and the time then
     * reflect. This requires mDryAop to be set by the attach click.
     */
    private void updateDryIconByIndex(){
        mDryAop.setOpen(currentDryIndex != 0);
        mDryAop.setIconResId(NameHelper.getOperateIconId(mDryAop,
                OperateType.Drying, mDryAop.isOpen()? IconStatus.ICON_OPEN:IconStatus.ICON_CLOSE));
        
        mDryAop.setDefValue(mDryAop.getIdByIndex(currentDryIndex));
        
        mAttachAdapter.notifyDataSetChanged();
        
        log.i(getLogTag(), "updateDryIconByIndex dry.getDefValue = " + mDryAop.getDefValue()
                + " program id = " + mCurrentProgram.getId()
                + " def time = " + mCurrentProgram.getDefaultTime() + TAG_DRY);
        updateWashTime(getWashTime(isSyncProgram));
        
    }
    
    /**
     * As for drying: index 0 closes temperature, other indexes open it, and the value at the index
     * becomes the default value used by the heat lookup.
     */
    private void updateTemperatureIconByIndex(){
        mTemperature.setOpen(currentTempIndex != 0);
        mTemperature.setIconResId(NameHelper.getOperateIconId(mTemperature,
                OperateType.Temperature, mTemperature.isOpen() ? IconStatus.ICON_OPEN
                        : IconStatus.ICON_CLOSE));
        mTemperature.setDefValue(mTemperature.getIdByIndex(currentTempIndex));
        mAttachAdapter.notifyDataSetChanged();
        
        log.i(getLogTag(), "updateTemperatureIconByIndex mTemperature.getDefValue = " + mTemperature.getDefValue()
                + " program id = " + mCurrentProgram.getId()
                + " def time = " + mCurrentProgram.getDefaultTime() + TAG_DRY);
        updateWashTime(getWashTime(isSyncProgram));
    }
    
    /**
     * Speed counts as open when the value at the index is non-empty and not "0", rather than by
     * its index.
     */
    private void updateSpeedIconByIndex(){
        String speed = mSpeed.getIdByIndex(currentSpeedIndex);
        mSpeed.setDefValue(speed);
        if (!TextUtils.isEmpty(speed) && !"0".equals(speed)) {
            mSpeed.setOpen(true);
        } else {
            mSpeed.setOpen(false);
        }
        mSpeed.setIconResId(NameHelper.getOperateIconId(mSpeed, OperateType.Speed,mSpeed.isOpen()? IconStatus.ICON_OPEN:IconStatus.ICON_CLOSE));
        mAttachAdapter.notifyDataSetChanged();
        
        log.i(getLogTag(), "updateSpeedIconByIndex mSpeed.getDefValue = " + mSpeed.getDefValue()
                + " program id = " + mCurrentProgram.getId()
                + " def time = " + mCurrentProgram.getDefaultTime() + TAG_DRY);
        
        updateWashTime(getWashTime(isSyncProgram));
    }
    
    /**
     * Asks the helper whether the current estimated time forces the reservation off. If so, the
     * reservation is closed, its wheel index is reset and the option grid is redrawn. It is called
     * after changes that can lengthen the wash.
     */
    private void checkReservationTime(WashDeviceType deviceType){
        
        if (mReservationHelper.checkNeedCloseReservation(getWashTime(isSyncProgram), deviceType, mIsUpRoller)) {
            mReservationHelper.closeReservation(mIsUpRoller);
            resetReservationIndex();
            updateReservationIconStatus();
        }
    }
    
    /**
     * Each drum has its own pending-navigation flag. The flag is cleared before navigating, so the
     * jump happens once.
     */
    private void checkGoToRunningFragment() {
        if (isInFront) {
            if (mIsUpRoller && mDataMgr.needSyncToRunningPage()) {
                log.i(getLogTag(), "======checkGoToRunningFragment==>>>Up Start Working!!!");
                mDataMgr.setNeedSyncToRunningPage(false);
                go2RunningPage();
            } else if (!mIsUpRoller && mDataMgr.needSyncToRunningPageDownRoller()) {
                log.i(getLogTag(), "======checkGoToRunningFragment==>>>Down Start Working!!!");
                mDataMgr.setNeedSyncToRunningPageDownRoller(false);
                go2RunningPage();
            }
        }
    }
    
    /**
     * Posts the dismiss message to the activity with this drum's flag as obj.
     */
    private void closeWheelDialog(){
        MainActivity.uIHandler.obtainMessage(DeviceStatusConst.WHEEL_DISMISS_WHEEL, mIsUpRoller).sendToTarget();
    }
    /**
     * Closes this page's wheel, dialog and cover first, then posts what 0 to the activity's
     * handler with a different obj for each drum.
     */
    private void go2RunningPage() {
    	log.i(getLogTag(), "=2roller=go2RunningPage==isUp= "+mIsUpRoller);
        closeWheelDialog();
        closeNewProgramDialog();
        dismissCancelCover();
        MainActivity.mHandler.obtainMessage(
                0,
                mIsUpRoller ? -7
                        : -8).sendToTarget();
    }
    
    private void updateAttachDetergentSofter(boolean detergentAutoStatus,
            IconStatus detergentStatus, boolean softenerAutoStatus, IconStatus softenerStatus)
            throws Exception {
        Program mProgram = mDataMgr.getCurrentProgram();
        
        if (mProgram != null) {
            Attach attachDetergent = mProgram.getAttachById(AttachType.DETERGENT.getId());
            Attach attachSoftener = mProgram.getAttachById(AttachType.SOFTENER.getId());
            if (attachDetergent != null) {
                if (detergentAutoStatus) {
                    attachDetergent.setIconStatus(detergentStatus);
                    attachDetergent.setOpen(true);
                } else {
                    attachDetergent.setOpen(false);
                }
            }
            if (attachSoftener != null) {
                if (softenerAutoStatus) {
                    attachSoftener.setIconStatus(softenerStatus);
                    attachSoftener.setOpen(true);
                } else {
                    attachSoftener.setOpen(false);
                }
            }
            mAttachAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public String getLogTag() {
        // Separate tags keep the two drums' logs apart.
        return mIsUpRoller? TAG : TAG_DOWN;
    }
    
    @Override
    public void onDestroy() {
        // Removes the listener registered in initDatas and onResume.
        mDeviceCoverUICtrler.removePowerOffResetListener(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Cleared first, so a start flagged while hidden waits for the next onResume.
        isInFront = false;
        log.i(getLogTag(), "===XXX=====onPause=");
        super.onPause();
    }
    
    /**
     * Quits through the hosting activity when it is still attached. The reminder history is
     * cleared either way.
     */
    private void quitApp(){
        MainActivity mActivity = (MainActivity) getActivity();
        if (mActivity != null){
            mActivity.quitApp();
            log.i(getLogTag(), "=====>>>>==QuitApp===!!!");
        }
        RemindRecord.clearAllHistory();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back twice within 1500 ms quits. The first press, or one after a longer gap,
        // only stores the time and shows a toast. Other keys return false as unhandled.
        boolean handled = true;
    	switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            log.i(getLogTag(), "KEYCODE_BACK");
            if (System.currentTimeMillis() - mBackTime > 1500) {
                mBackTime = System.currentTimeMillis();
                ToastUtil.showToast(getActivity(), R.string.onback_toast);
            } else {
                quitApp();
            }
            break;
        default:
            handled = false;
            break;
    	}
        return handled;
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show it.
     */
    private long mBackTime = 0;

    @Override
    public void onResetStatusAfterPowerOff() {
        // After a power-off, the page drops its overlays, reloads this drum's current program from
        // the data manager and shows it as a fresh, unsynced program.
        dismissCancelCover();
        closeNewProgramDialog();
        mCurrentProgram = mIsUpRoller ? mDataMgr.getCurrentProgram() : mDataMgr.getCurrentProgramDownRoller();
        refreshWashTimeUnavailableStatus(false);
        if (mCurrentProgram != null) {
            resetProgramStatus(mCurrentProgram, false);
        }
    }

    @Override
    public void refreshWashTimeUnavailableStatus(boolean isUnavailable) {
        // Only a change from unavailable back to available re-queries this drum's status. For
        // example, a stored true and a new false send the query, while a stored false and a new
        // false do not.
        if (!isUnavailable && mTempUnavailable != isUnavailable) {
            querySDKStatus();            
        }
        mTempUnavailable = isUnavailable;
        refreshWashTimeUnavailableStatus(isUnavailable, false);
    }
    
    private void refreshWashTimeUnavailableStatus(boolean isUnavailable, boolean isAttachClick) {
        // Nothing changes without a current program. isAttachClick only appears in the log.
        try {
            log.i(getLogTag(), "refreshWashTimeUnavailableStatus isUnavailable = " + isUnavailable + " isAttachClick" + isAttachClick);
            if (mCurrentProgram != null){
                if (mRuntimeNumberViewMin != null) {
                    // The number view gets the availability together with a freshly computed
                    // estimated time.
                    mRuntimeNumberViewMin.refreshNumberAvailableStatus(isUnavailable, getWashTime(isSyncProgram));
                }
                
                if (mStartWash != null) {
                    mStartWash.setImageResource(isUnavailable ? R.drawable.wash_status_start_dark
                            : R.drawable.wash_start_selector);
                }
                // When unavailable, the cover, program dialog and wheel are closed, so nothing
                // stays open that would send a command.
                if (isUnavailable) {
                    dismissCancelCover();
                    closeNewProgramDialog();
                    closeWheelDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换设备后，重置Program是否显示的状态和Attach的状态
     */
    public void resetProgramAttachAfterSwitchDevice() {
        // Rebuilds the program pages for a newly chosen device and reselects this drum's current
        // program. The reservation for this drum is closed first, even when the method then
        // returns early because the adapters are not built yet.
        try {
            if (mUsdkDevicectrler != null) {
                mDeviceType = mUsdkDevicectrler.getCurrentDeviceType();
                ReservationHelper.getInstance(getActivity()).closeReservation(mIsUpRoller);
                if (mPagerAdapter == null || mAttachAdapter == null){
                    return;
                }
                setUpProgramAdapterList();
                mPagerAdapter.resetPagerAfterSwitchDevice(mProgramViewList);
                // Returns to the first page, because the old page index may not exist in the new
                // list.
                mProgramViewPager.setCurrentItem(0);
                
                Program program ;
                if (mIsUpRoller) {
                    program = mDataMgr.getCurrentProgram();
                } else {
                    program = mDataMgr.getCurrentProgramDownRoller();
                }
                
                log.i(
                        getLogTag(),
                        "resetProgramAttach AfterSwitchDevice program = "
                                + (program == null ? "null" : program.getProgramType()));
                resetProgramStatus(program, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
       
    }
    
    /**
     * 同步暂停状态
     * @param isUp 是否为上层
     */
    private void resetProgramInPauseStatus(boolean isUp){
        // Pause events arrive for both drums. Only the one matching this page resets, to the
        // drum's running program in sync mode.
        if (isUp == mIsUpRoller){
            Program program;
            if (mIsUpRoller) {
                program = mDataMgr.getCurrentWashingProgram();
            } else {
                program = mDataMgr.getCurrentWashingProgramDownRoller();
            }
            log.i(getLogTag(), "reset Program InPauseStatus program = " + program);
            if (program != null) {
                try {
                    resetProgramStatus(program.getCopy(), true);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    private void resetProgramAfterStandBy(boolean isUp){
        // The overlays are dropped for a standby message on either drum, before the drum check.
        dismissCancelCover();
        closeNewProgramDialog();
        if (isUp == mIsUpRoller){
            // Only a page showing a synced running program is reset. It then goes to the program
            // at sort index 1, reloaded from the database and shown unsynced.
            if (!isSyncProgram){
                return;
            }
            log.i(getLogTag(), "resetProgramAfterStandBy");
            Program program = mDataMgr.getProgramBySortIndex(1, isUp);
            if( program != null){
                program = mDataMgr.getProgramByIdFromDB(mDataMgr.getCurrentDevice(), program.getId());
                log.i(getLogTag(), "resetProgramAfterStandBy reset = " + program.getProgramType());
                resetProgramStatus(program, false);
            }
        }
    }
    
    
    
    private void showWheelView(WheelType type, int titleId, int leftIndex, int rightIndex,
            ArrayList<String> leftStrList, ArrayList<String> rightStrList, int wheelCount) {

        // Packs the wheel setup under the keys the activity reads and posts WHEEL_SHOW_WHEEL to
        // the activity's UI handler. Every wheel opened here has one column with a right index of
        // 0.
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
    private Message obtainMainPageMessage(int what){
        return MainActivity.uIHandler.obtainMessage(what);
    }
    
    private void sendWheelChangeMessage(Message msg){
        MainActivity.uIHandler.sendMessage(msg);
    }
    
    @Override
    public void sendMessage(Message message) {
        // Called by the activity. It runs handleMessage directly on the calling thread instead of
        // queuing the message, and it drops messages before initDatas has created the handler.
        if (mMainHandler != null) {
            mMainHandler.handleMessage(message);
        }
    }
    
    /**
     * Confirm and cancel act on the field wheelType, which was last set by an attach click or a
     * wheel change. Neither reads a type from the message.
     */
    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mDataMgr == null) return;
            try {
                switch (msg.what) {
                    // 滚轮值变化
                    case DeviceStatusConst.WHEEL_ON_WHEEL_CHANGED:
                        // On live wheel movement, the bundle's left index and type go to
                        // mAttachWheelCallback, which stores the current index and refreshes the
                        // time.
                        if (mAttachWheelCallback != null) {
                            Bundle bundle = msg.getData();
                            int left = bundle.getInt("left", 0);
                            int right = bundle.getInt("right", 0);
                            WheelType type = (WheelType) bundle.getSerializable("type");
                            mAttachWheelCallback.onWheelChanged(left, right, type);
                        }
                        break;
                    // 滚轮确认
                    case DeviceStatusConst.WHEEL_CONFIRM:
                        {
                            log.i(getLogTag(), "wheel view conifirm btn clicked type = "
                                    + String.valueOf(wheelType));

                            // Confirm applies the index already stored by wheel changes. For dry,
                            // temperature and speed, it then checks the reservation on any device
                            // type except AUTO. A reservation confirm passes the chosen strings
                            // from the bundle to the helper.
                            switch (wheelType) {
                                case Dry:
                                    updateDryIconByIndex();
                                    if (WashDeviceType.AUTO != mDeviceType) {
                                        checkReservationTime(mDeviceType);
                                    }

                                    break;
                                case Temperature:
                                    updateTemperatureIconByIndex();
                                    if (WashDeviceType.AUTO != mDeviceType) {
                                        checkReservationTime(mDeviceType);
                                    }
                                    break;
                                case Speed:
                                    updateSpeedIconByIndex();
                                    if (WashDeviceType.AUTO != mDeviceType) {
                                        checkReservationTime(mDeviceType);
                                    }
                                    break;
                                case Reservation:
                                    Bundle bundle = msg.getData();
                                    mReservationHelper.onReservationSelected(bundle.getString("left_str",""), bundle.getString("right_str",""), mIsUpRoller);
                                    updateReservationIconStatus();
                                    break;
                                default:
                                    break;
                            }

                        }
                        break;
                    // 滚轮取消或返回键
                    case DeviceStatusConst.WHEEL_CANCEL:

                        // msg.obj true marks a back press. A missing obj, or one that is not a
                        // Boolean, counts as false.
                        boolean isBackPress = false;
                        try { 
                            isBackPress = msg.obj != null ? (boolean) msg.obj : false;
                        } catch (Exception e) {
                        }
                        // Cancel restores the index saved when the wheel opened and redraws. For a
                        // reservation, only a back press restores it; any other cancel turns the
                        // reservation off and zeroes its indexes.
                        switch (wheelType) {
                            case Dry:
                                currentDryIndex = lastDryIndex;
                                updateDryIconByIndex();
                                break;
                            case Temperature:
                                currentTempIndex = lastTempIndex;
                                updateTemperatureIconByIndex();
                                break;
                
                            case Speed:
                                currentSpeedIndex = lastSpeedIndex;
                                updateSpeedIconByIndex();
                                break;
                            case Reservation:
                                if (isBackPress){
                                    currentReservationHourIndex = lastReservationHourIndex;
                                    updateReservationIconStatus();
                                }else {
                                    mReservationHelper.closeReservation(mIsUpRoller);
                                    resetReservationIndex();
                                    updateReservationIconStatus();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Pause and standby events carry the drum in the message code rather than in
                    // obj.
                    case DeviceStatusConst.WASH_PAUSE_PROGRAM:
                        resetProgramInPauseStatus(true);
                        break;
                    case DeviceStatusConst.WASH_PAUSE_PROGRAM_DOWN:
                        resetProgramInPauseStatus(false);
                        break;
                    case DeviceStatusConst.WASH_STANDBY:
                        resetProgramAfterStandBy(true);
                        break;
                    case DeviceStatusConst.WASH_STANDBY_DOWN:
                        resetProgramAfterStandBy(false);
                        break;
                }
            } catch (Exception e) {
            }
        }
    }
    
    private boolean isSendDetergentSingleCMDDevice(WashDeviceType deviceType){
        return (WashDeviceType.CASARTE == deviceType || WashDeviceType.CASARTE_7INCH == deviceType);
    }
    
    private OnItemClickListener attachItemClickedListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only CASARTE_2ROLLER devices react. After any click, the time display is marked
            // available with the attach-click flag.
            log.i(getLogTag(), "on AttachItem Click = " + position);
            RelativeLayout attachView = (RelativeLayout) view
                    .findViewById(R.id.grid_item_attach);
            boolean isOpen = false;
            AOP aop = (AOP) (attachView.getTag());
            
            switch (mDeviceType) {
                case CASARTE_2ROLLER:
                    switch (aop.getAopType()) {
                        case Operate:
                            // Opening a wheel stores the operate in its field and snapshots the
                            // current index as the last index for cancel. It then shows a
                            // one-column wheel with the operate's value names.
                            if (OperateType.Drying.getId().equals(aop.getId())) {
                                wheelType = WheelType.Dry;
                                mDryAop = (Operate) aop;
                                lastDryIndex = currentDryIndex;
                                ArrayList<String> _dryStrList = mDryAop.getValueListName(
                                            mDeviceType, getActivity());
                                showWheelView(WheelType.Dry, R.string.wash_wheel_dry_adjust,
                                            currentDryIndex,0, _dryStrList, null, 1);
                            } else if (OperateType.Temperature.getId().equals(aop.getId())) {
                                wheelType = WheelType.Temperature;
                                mTemperature = (Operate) aop;
                                // Index 0 counts as unset, so the wheel starts at the operate's
                                // current value. After a selection, the chosen index is kept for
                                // the next opening.
                                if (currentTempIndex == 0) {
                                    currentTempIndex = mTemperature.getIndexOfCurrentValue();
                                }
                                lastTempIndex = currentTempIndex;
                                ArrayList<String> _tempStrList = mTemperature.getValueListName(
                                            mDeviceType, getActivity());
                                showWheelView(
                                        WheelType.Temperature,
                                        R.string.wash_wheel_temperature_adjust,
                                        currentTempIndex, 0, _tempStrList, null, 1);
                            } else if (OperateType.Speed.getId().equals(aop.getId())) {
                                wheelType = WheelType.Speed;
                                mSpeed = (Operate) aop;
                                // Speed uses the same rule: a zero index starts the wheel at the
                                // operate's current value.
                                if (currentSpeedIndex == 0) {
                                    currentSpeedIndex = mSpeed.getIndexOfCurrentValue();
                                }
                                lastSpeedIndex = currentSpeedIndex;
                                ArrayList<String> _temp = mSpeed.getValueListName(
                                        mDeviceType, getActivity());
                                showWheelView(WheelType.Speed, R.string.wash_wheel_speed_adjust,
                                        currentSpeedIndex,0, _temp, null, 1);
                            }
                            break;
                        case Attach:
                            // The reservation wheel lists hours derived from the current estimated
                            // time, and its start index comes from the helper for that time and
                            // drum.
                            if(AttachType.RESERVATION.getId().equalsIgnoreCase(aop.getId())){
                               
                                //如果是没开，则所有值都是0
                                if (!mReservationHelper.isReservationOpen(mIsUpRoller)){
                                    resetReservationIndex();
                                }
                                
                                int washTime = getWashTime(isSyncProgram);
                                
                                lastReservationHourIndex = mReservationHelper.getReservationHourIndex(mDeviceType, washTime, mIsUpRoller);
                                currentReservationHourIndex = lastReservationHourIndex;
                                log.i(getLogTag(), "reservation=Casarte " + " hour = " + lastReservationHourIndex + TAG_RESERVATION);
                                wheelType = WheelType.Reservation;
                                ArrayList<String>  _leftStr = mReservationHelper.getReservationHourNoMin(washTime);
                                showWheelView(WheelType.Reservation, R.string.wash_wheel_reservation_time,
                                        lastReservationHourIndex,0,  _leftStr, null, 1);

                            } else if(AttachType.SUPER_CLEAN.getId().equalsIgnoreCase(aop.getId())){
                                // Super clean toggles directly, without a wheel. Turning it on
                                // adds time in getWashTime, so the reservation is checked.
                                isOpen = !aop.isOpen();
                                aop.setOpen(isOpen);
                                aop.setIconResId(NameHelper.getAttachIconId(aop, AttachType.SUPER_CLEAN, aop.isOpen() ? IconStatus.ICON_OPEN
                                        : IconStatus.ICON_CLOSE));
                                
                                if(isOpen){
                                    checkReservationTime(mDeviceType);
                                }
                                
                            }
                            log.i(getLogTag(),
                                    "casarte position = " + position + "=getNameResId="
                                            + aop.getNameResId() + "=getIconResId="
                                            + aop.getIconResId() + "=isOpen=" + aop.isOpen());
                            mAttachAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }

            refreshWashTimeUnavailableStatus(false, true);
        }
        
        private void sendCmdSoftener(boolean isOpen) {
            log.i(getLogTag(), "=====sendCmdSoftener=open=" + isOpen);
            if (mSdkCmdSender != null) {
                if (isOpen) {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_SOFTENER_OPEN(mDeviceType),
                            CMD.ATTACH_SOFTENER_OPEN(mDeviceType));
                } else {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_SOFTENER_CLOSE(mDeviceType),
                            CMD.ATTACH_SOFTENER_CLOSE(mDeviceType));
                }
            }
        }
        
        private void sendCmdDetergent(boolean isOpen) {
            log.i(getLogTag(), "=====sendCmdDetergent=open=" + isOpen);
            if (mSdkCmdSender != null) {
                if (isOpen) {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_DETERGENT_OPEN(mDeviceType),
                            CMD.ATTACH_DETERGENT_OPEN(mDeviceType));
                } else {
                    mSdkCmdSender.sendCommand(CMD.ATTACH_DETERGENT_CLOSE(mDeviceType),
                            CMD.ATTACH_DETERGENT_CLOSE(mDeviceType));
                }
            }
        }
    };
    
    private OnItemClickListener programItemClickedListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            log.i(getLogTag(), "====programItemClickedListener==" + position);
            try {
                View programLayout = view.findViewById(R.id.grid_item_program_layout);
                Program program = (Program) (programLayout.getTag());
                // Clicking the already selected program does nothing.
                if(program == null || !program.getId().equals(mCurrentProgram.getId())) {
                    // While the SDK reports this drum washing and not just starting, clicking the
                    // running program restores it in sync mode and stops there. Clicking any other
                    // program opens the cancel dialog.
                    if (mIsUpRoller && mDataMgr.isInWasingProcessFromSDK() && !mDataMgr.isSDKStarting()
                            || !mIsUpRoller && mDataMgr.isInWasingProcessFromSDKDownRoller() && !mDataMgr.isSDKStartingDownRoller()) {
                        log.i(getLogTag(), "====programItemClickedListener== in washing");
                        Program currentWashProgram;
                        if (mIsUpRoller) {
                            currentWashProgram =  mDataMgr.getCurrentWashingProgram();
                        } else {
                            currentWashProgram =  mDataMgr.getCurrentWashingProgramDownRoller();
                        }
                        
                        if (currentWashProgram != null) {
                            if (program.getId().equals(currentWashProgram.getId())) {
                                log.i(getLogTag(), "====programItemClickedListener== reset currentWashProgram");
                                resetProgramStatus(currentWashProgram.getCopy(), true);
                                refreshWashTimeUnavailableStatus(false);
                                return;
                            } else {
                                log.i(getLogTag(), "====programItemClickedListener== show new program dialog");
                                showNewProgramDialog();
                            }
                        }
                    }
                    // Every click that does not return above ends here. The reservation closes,
                    // and the clicked program is reloaded from the database and shown unsynced, so
                    // an open dialog's left button can later bring back the running program.
                    log.i(getLogTag(), "====programItemClickedListener== new program dialog");
                    mReservationHelper.closeReservation(mIsUpRoller);
                    program = mDataMgr.getProgramByIdFromDB(mDataMgr.getCurrentDevice(),  program.getId());
                    resetProgramStatus(program, false);
                    refreshWashTimeUnavailableStatus(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    
    /**
     * Handles live wheel movement: it stores the index in the current field and sets wheelType.
     * The time is recomputed for dry on any device type except AUTO, and for temperature and speed
     * only on CASARTE_2ROLLER. A reservation move only stores the index.
     */
    private OnWheelChangedListener mAttachWheelCallback = new OnWheelChangedListener() {

        @Override
        public void onWheelChanged(int left, int right, WheelType type) {
            wheelType = type;
            switch (type) {
                case Reservation:
                    log.i(getLogTag(), "Reservation leftIndex = " + left
                            + " rightIndex = " + right + TAG_RESERVATION);
                    currentReservationHourIndex = left;
                    break;
                case Dry:
                    log.i(getLogTag(), "Dry Index = " + left + TAG_DRY);
                    currentDryIndex = left;
                    
                    if (WashDeviceType.AUTO != mDeviceType) {
                        updateWashTime(getWashTime(isSyncProgram));
                    }
                    break;
                case Temperature:
                    log.i(getLogTag(), "Temperature Index = " + left);
                    currentTempIndex = left;
                    if (WashDeviceType.CASARTE_2ROLLER == mDeviceType) {
                        updateWashTime(getWashTime(isSyncProgram));
                    }
                    break;
                case Speed:
                    log.i(getLogTag(), "Speed Index = " + left);
                    currentSpeedIndex = left;
                    if (WashDeviceType.CASARTE_2ROLLER == mDeviceType) {
                        updateWashTime(getWashTime(isSyncProgram));
                    }

                    break;
            }
        }
    };
    
    /**
     * The wheel currently or last shown. Confirm and cancel act on it.
     */
    private WheelType wheelType;
    /**
     * Current indexes follow the wheel while it moves. Last indexes are snapshots taken when it
     * opened, and cancel restores them.
     */
    private int currentReservationHourIndex = 0;
    private int currentDryIndex = 0;
    private int currentSpeedIndex = 0;
    private int currentTempIndex = 0;

    private int lastReservationHourIndex = 0;
    private int lastDryIndex = 0;
    private int lastSpeedIndex = 0;
    private int lastTempIndex = 0;

    /**
     * Created in initDatas. While it is null, sendMessage ignores messages.
     */
    public MainHandler mMainHandler;
}
