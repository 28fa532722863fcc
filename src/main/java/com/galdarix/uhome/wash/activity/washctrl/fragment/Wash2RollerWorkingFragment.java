/*
 * Shows the live state of one drum of a two-drum washer, upper or lower, chosen by a flag in the
 * fragment arguments or saved state. Status messages come in through sendMessage and go straight
 * to WorkUIHandler.handleMessage. That method maps each status code to an upper or lower handler
 * method, and each handler changes views only when the message's drum matches this instance. The
 * views read shared flags and statuses from the WashDataMgr, and set some back: the running-page
 * flags, the washing device mac and the user-start flags. onCreate must run initSDK before
 * onCreateView, because initView hands mDataMgr and sdkCmdProxy to the start/pause layout.
 */
package com.galdarix.uhome.wash.activity.washctrl.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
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
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;
import com.galdarix.uhome.wash.view.WashStartPauseLayout;

/**双滚筒***/
public class Wash2RollerWorkingFragment extends BaseFragment implements ChildLockView.UnLockChildListener{

    /**
     * getLogTag picks between this tag and TAG_DOWN, so log lines from the upper and lower drum
     * fragments can be told apart.
     */
    public static final String TAG="Wash2RollerWorkingFragment";
    public static final String TAG_DOWN="Wash2RollerWorkingFragment_down";
    //当前view
    private View mView;
    //洗衣进行数据管理类
    private WashDataMgr mDataMgr;
    //get current program
    private Program mProgram;
    //digital NumberView
    private NumberView mRuntimeNumberViewHour;
    private TextView washProgramName;//洗衣程序名称
    private TextView washProgramStatus;//洗衣工作状态
    private ImageView washProgramCtrlDoor;//开门按钮
    private CenterBubblesAnim centerBubbleCtrlAnim;
    private WashStartPauseLayout washStartPauseLayout;//中间动布局控件
    private DotWaitingView washDotWatting;
    private ImageView autoWeightIcon;
    private UsdkDeviceCtrler mDeviceCtrler;
    private WashSDKCmdProxy sdkCmdProxy;
    private TextView autoTimeString;
    private WorkUIHandler mWorkUIHandler;
    private MainActivity mMainActivity;
    private WashSDKHandler sdkHandker;
    /**
     * Reset to false every time onActivityCreated runs.
     */
    private boolean closeDoorCmdSend;
    /**
     * True for the upper drum. It picks the layout, the log tag, which per-drum data-manager flags
     * are used, and which messages are acted on. The false here is overwritten in onCreate, where
     * a missing argument defaults to true.
     */
    private boolean isUpRoller=false;

    /**
     * The same key is used in the creation arguments and in the saved instance state, so either
     * source gives onCreate the drum choice.
     */
    public static final String ROLLER_TYPE = "roller_type";

    /**
     * The extra bundle is copied into a new Bundle before the roller flag is added, so the
     * caller's bundle does not get ROLLER_TYPE. A null extra bundle gives arguments that hold only
     * the flag.
     */
    public static final Wash2RollerWorkingFragment creatFragment(boolean isUpRoller,Bundle exBundle) {
        Wash2RollerWorkingFragment fragment = new Wash2RollerWorkingFragment();

        Bundle bundle;
        if(exBundle !=null){
            bundle=new Bundle(exBundle);
        }else{
            bundle=new Bundle();
        }

        bundle.putBoolean(ROLLER_TYPE,isUpRoller);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments. Arguments must be set, as creatFragment does,
        // because getArguments() is dereferenced directly.
        if(savedInstanceState!=null){
            isUpRoller=savedInstanceState.getBoolean(ROLLER_TYPE);
        }else{
            isUpRoller=getArguments().getBoolean(ROLLER_TYPE,true);
        }
        // Order matters: initView, called later from onCreateView, uses mDataMgr and sdkCmdProxy,
        // which initSDK fills in.
        initSDK();
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the drum choice across fragment recreation; onCreate reads it back before the
        // arguments.
        outState.putBoolean(ROLLER_TYPE,isUpRoller);
        super.onSaveInstanceState(outState);
        log.i("===XXX===WashWorkingFragment===onSaveInstanceState==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both layouts must hold every view id that initView looks up, because initView runs
        // unchanged for either drum.
        if(isUpRoller){
            mView = inflater.inflate(R.layout.wash_ctrl_fragment_working_2roller_up, container, false);
        }else{
            mView = inflater.inflate(R.layout.wash_ctrl_fragment_working_2roller_down, container, false);
        }
        initView(mView);
        return mView;
    }

    @Override
    public String getLogTag() {
        return isUpRoller?TAG:TAG_DOWN;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The whole setup sits in one try block. If a call throws, for example getMac() on a null
        // current device, the error is printed and the later steps, including the program name,
        // are skipped.
        try{
        log.i(getLogTag(),"===XXX===Wash2RollerWorkingFragment="+"onActivityCreated==");

        // Tells the data manager that this drum's running page is showing, and takes that drum's
        // current program. standBy later dereferences it.
        if(isUpRoller){
            mDataMgr.setInWashRunningPage(true);
            mProgram = mDataMgr.getCurrentProgram();
        }else{
            mDataMgr.setInWashRunningPageDownRoller(true);
            mProgram = mDataMgr.getCurrentProgramDownRoller();
        }
        log.i(getLogTag(),"===XXX===Wash2RollerWorkingFragment="+mProgram);
        // Records the current device mac as the one running a wash; quitApp and onDestroy set it
        // back to null.
        mDataMgr.setWashingDeviceMac(mDataMgr.getCurrentDevice().getMac());//进入washworking保存当前运行的设备

        closeDoorCmdSend=false;

        // With no program the name text keeps whatever the layout holds until a WASH_PROGRAM_NAME
        // message arrives.
        if(mProgram!=null){
            washProgramName.setText(ResourceHelper.getStringByName( getActivity(), mProgram.getNameResId()));
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initSDK(){
        mDeviceCtrler =UsdkDeviceCtrler.getInstance();
        sdkCmdProxy = WashSDKCmdProxy.getInstance();
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        mDataMgr= WashDataMgrFactory.getWashDataMgr(getActivity());
        sdkHandker= WashSDKHandler.getInstance(getActivity());
    }

    private void initData(){
        mWorkUIHandler=new WorkUIHandler();
    }


    private  void  initView(View parent){
        // The NumberView is built from the whole parent view, not from one found child view.
        mRuntimeNumberViewHour=new NumberView(parent,getActivity(),true);
        mRuntimeNumberViewHour.setShowSingleWord(true);
        autoWeightIcon=(ImageView)parent.findViewById(R.id.auto_weight_img);
        autoTimeString=(TextView)parent.findViewById(R.id.auto_time_string);
        autoWeightIcon.setVisibility(View.GONE);
        washProgramName=(TextView)parent.findViewById(R.id.wash_program_name);
        centerBubbleCtrlAnim=(CenterBubblesAnim)parent.findViewById(R.id.wash_program_ctrl_anim);

        washStartPauseLayout=(WashStartPauseLayout)parent.findViewById(R.id.wash_program_start_pause_layout);
        // The layout is told its drum first, then given the shared data manager, the bubble
        // animation and the command proxy it sends start/pause commands through.
        washStartPauseLayout.setIsUpRoller(isUpRoller);
        washStartPauseLayout.initDatas(mDataMgr, centerBubbleCtrlAnim, sdkCmdProxy);
        washStartPauseLayout.setVisibility(View.VISIBLE);

        // Starts in the running state with no animation, matching how pauseRunning passes the
        // starting flag first and the animation flag second.
        washStartPauseLayout.startPauseAnim(true, false);

        washProgramStatus=(TextView)parent.findViewById(R.id.wash_program_status);
        TextPaint tp=washProgramStatus.getPaint();
        tp.setFakeBoldText(true);
        // The status text starts empty; showWashingStatusUI and setWashingStatus fill it when a
        // status message arrives.
        washProgramStatus.setText("");
        washDotWatting=(DotWaitingView)parent.findViewById(R.id.wash_watting);
        washDotWatting.setVisibility(View.GONE);
        washProgramCtrlDoor=(ImageView)parent.findViewById(R.id.wash_program_door);
        // The door button stays hidden until a finished, end or non-AUTO shake state shows it
        // instead of the start/pause layout.
        washProgramCtrlDoor.setImageResource(R.drawable.wash_end);
        washProgramCtrlDoor.setVisibility(View.GONE);
        // On press the bubble animation is stopped and restarted, so repeated taps replay it from
        // the start. On release MainActivity handles the door for this drum, and the cast needs
        // the host activity to be a MainActivity. Other actions, such as cancel, do nothing.
        washProgramCtrlDoor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://点击按钮时炫光闪亮
                if (centerBubbleCtrlAnim != null) {
                    centerBubbleCtrlAnim.stop();
                    centerBubbleCtrlAnim.start();
                }
                break;
                case MotionEvent.ACTION_UP:
                    ((MainActivity)Wash2RollerWorkingFragment.this.getActivity()).clickCtrlDoor2Roller(isUpRoller);
                    break;
                }
                return false;//放回false 保留按钮点击效果
            }
        });
    }

    private void test(){
        updateLeftWashingTime(80);
        washProgramName.setVisibility(View.VISIBLE);
        washProgramName.setText("棉麻");
        washProgramStatus.setVisibility(View.VISIBLE);
        washProgramStatus.setText("洗涤中");
        washDotWatting.setVisibility(View.VISIBLE);

        updateChildLockUI(true);
    }

    private void updateChildLockUI(boolean openChildLock){
        // Chooses between the door button and the start/pause layout from this drum's wash status
        // and the device type only. The boolean argument is only logged.
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUpRoller);
        log.i("","===XXX===updateChildLockUI="+"童锁="+openChildLock+"-status="+status);
        if(openChildLock){
            ProgramTypeHelper.WashStatus lockedStatus=ProgramTypeHelper.WashStatus.WASH_FINISH;
        }
        try {
            // AUTO devices keep the start/pause layout during SHAKE. Other types treat SHAKE like
            // a finish: with status SHAKE on a non-AUTO device the door shows and the start/pause
            // layout hides.
            switch (mDeviceCtrler.getCurrentDeviceType()) {
                case AUTO:
                    if(status==ProgramTypeHelper.WashStatus.WASH_FINISH ||
                            status==ProgramTypeHelper.WashStatus.SHAKE_END||
                            status==ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END){
                        washProgramCtrlDoor.setVisibility(View.VISIBLE);
                        washStartPauseLayout.setVisibility(View.GONE);
                    }else{
                        washStartPauseLayout.setVisibility(View.VISIBLE);
                        washProgramCtrlDoor.setVisibility(View.GONE);
                    }
                    break;
                default:
                    if(status==ProgramTypeHelper.WashStatus.WASH_FINISH ||
                            status==ProgramTypeHelper.WashStatus.SHAKE ||
                            status==ProgramTypeHelper.WashStatus.SHAKE_END||
                            status==ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END){
                        washProgramCtrlDoor.setVisibility(View.VISIBLE);
                        washStartPauseLayout.setVisibility(View.GONE);
                    }else{
                        washStartPauseLayout.setVisibility(View.VISIBLE);
                        washProgramCtrlDoor.setVisibility(View.GONE);
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Not used through the message queue here: sendMessage calls handleMessage directly, so it
     * runs on the caller's thread at once.
     */
    public final  class  WorkUIHandler extends Handler{
        @Override
        public void handleMessage(android.os.Message msg) {
            // Read once per message; only the shake handlers use it.
            ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
            try {
                // Each status has an upper constant, handled with true, and a _DOWN constant,
                // handled with false. The target method ignores the call unless the flag equals
                // isUpRoller. For example, on a lower-drum fragment WASH_WASHING calls
                // washing(true) and nothing changes.
                switch (msg.what) {
                    case DeviceStatusConst.WASH_STAND_BY:{
                        standBy(true);
                    }
                    break;
                    // Weighing-type states show the scale icon instead of digits.
                    case DeviceStatusConst.WASH_AUTO_WEIGH:
                    case DeviceStatusConst.WASH_DEHYDRATION_AUTO:
                    case DeviceStatusConst.WASH_WEIGH_DRY:
                    {
                        weight(true);
                    }
                    break;
                    // Reservation is grouped with running states, so it also shows digital time;
                    // updateLeftWashingTime formats it differently.
                    case DeviceStatusConst.WASH_WASHING:
                    case DeviceStatusConst.WASH_RINSE:
                    case DeviceStatusConst.WASH_DEHYDRATION:
                    case DeviceStatusConst.WASH_DRYING:
                    case DeviceStatusConst.WASH_RESERVATION:
                    {
                        washing(true);
                    }
                    break;
                    case DeviceStatusConst.WASH_SHAKE:
                    {
                        shake(deviceType,true);
                    }
                    break;
                    case DeviceStatusConst.WASH_END:{
                        WashEndUI(true);
                    }
                    break;
                    case DeviceStatusConst.WASH_PAUSE_OR_START:{
                        pauseRunning(msg,true);
                    }
                    break;
                    case DeviceStatusConst.WASH_AUTO_DRY:
                    {
                        autoDry(true);
                    }
                    break;
                    case DeviceStatusConst.WASH_AUTO_DRY_WEIGH:
                    {
                        dryWeight(true);
                    }
                    break;
                    case DeviceStatusConst.WASH_PROGRAM_NAME:
                    {
                        updateProgramName(msg,true);
                    }
                    break;

                    case DeviceStatusConst.WASH_STAND_BY_DOWN:{
                        standBy(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_AUTO_WEIGH_DOWN:
                    case DeviceStatusConst.WASH_DEHYDRATION_AUTO_DOWN:
                    case DeviceStatusConst.WASH_WEIGH_DRY_DOWN:
                    {
                        weight(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_WASHING_DOWN:
                    case DeviceStatusConst.WASH_RINSE_DOWN:
                    case DeviceStatusConst.WASH_DEHYDRATION_DOWN:
                    case DeviceStatusConst.WASH_DRYING_DOWN:
                    case DeviceStatusConst.WASH_RESERVATION_DOWN:
                    {
                        washing(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_SHAKE_DOWN:
                    {
                        shake(deviceType,false);
                    }
                    break;
                    case DeviceStatusConst.WASH_END_DOWN:{
                        WashEndUI(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_PAUSE_OR_START_DOWN:{
                        pauseRunning(msg,false);
                    }
                    break;
                    case DeviceStatusConst.WASH_AUTO_DRY_DOWN:
                    {
                        autoDry(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_AUTO_DRY_WEIGH_DOWN:
                    {
                        dryWeight(false);
                    }
                    break;
                    case DeviceStatusConst.WASH_PROGRAM_NAME_DOWN:
                    {
                        updateProgramName(msg,false);
                    }
                    break;
                    // Unknown codes are ignored.
                    default: {
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private  void standBy(boolean isUpMsg){
        // Clears all time displays first. The scale icon comes back only when the program's
        // default time is "-1". mProgram must be non-null here, or the exception is caught and
        // printed by the handler.
        if(isUpRoller==isUpMsg){
            hideAllTimeStatus();//初始化状态是没有
            //scale:startweight
            if(mProgram.getDefaultTime().equals(String.valueOf(-1))){
                showTimeScaleIcon(true);
            }
            // "Starting" is shown only when the machine is powered on and the user started a wash
            // on this drum; otherwise the status text keeps its previous visibility.
            if(mDataMgr.isPowerOn()){
                log.i(getLogTag(),"===WorkUIHandler==待机=启动中=");
                if((isUpRoller&&mDataMgr.isInWasingProcessFromUser())||
                        (!isUpRoller&&mDataMgr.isInWasingProcessFromUserDownRoller())){
                    showWashingStatusUI(true);
                    setWashingStatus(R.string.wash_working_starting);
                }
            }
            washProgramCtrlDoor.setVisibility(View.GONE);
        }
    }

    private  void weight(boolean isUpMsg){
        // Weighing has no known remaining time, so the scale icon replaces the digits.
        if(isUpRoller==isUpMsg){
            updateRunningDigitalTimeUI(false);
            washProgramCtrlDoor.setVisibility(View.GONE);
        }
    }

    private  void washing(boolean isUpMsg){
        if(isUpRoller==isUpMsg){
            washProgramCtrlDoor.setVisibility(View.GONE);
            updateRunningDigitalTimeUI(true);
        }
    }

    private  void dryWeight(boolean isUpMsg){
        // Unlike weight, smart-dry weighing also hides the start/pause layout.
        if(isUpRoller==isUpMsg){
            updateRunningDigitalTimeUI(false);
            washStartPauseLayout.setVisibility(View.GONE);
            log.i(getLogTag(), "===WorkUIHandler====WASH_AUTO_WEIGH=智能烘干==自动称重");
        }
    }

    private  void autoDry(boolean isUpMsg){
        // Shows the start/pause layout again, since dryWeight may have hidden it, then shows
        // digital time.
        if(isUpRoller==isUpMsg){
            washStartPauseLayout.setVisibility(View.VISIBLE);
            washProgramCtrlDoor.setVisibility(View.GONE);
            updateRunningDigitalTimeUI(true);
        }
    }

    private  void shake(ProgramTypeHelper.WashDeviceType deviceType,boolean isUpMsg){
        // AUTO devices show shaking like a running stage with time. Other types show the status
        // text without time and offer the door button.
        if(isUpRoller==isUpMsg){
            log.i(getLogTag(), "===WorkUIHandler=====WASH_SHAKE=抖散中");
            if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType) {
                washStartPauseLayout.setVisibility(View.VISIBLE);
                washProgramCtrlDoor.setVisibility(View.GONE);
                updateRunningDigitalTimeUI(true);
            } else {
                hideAllTimeStatus();
                updateWashStatus();
                washStartPauseLayout.setVisibility(View.GONE);
                washProgramCtrlDoor.setVisibility(View.VISIBLE);
            }
        }
    }

    private  void  WashEndUI(boolean isUpMsg){
        // Time displays are hidden first, but updateLeftWashingTime(0) then shows the digits with
        // 0 for any status other than the weighing ones, and for SHAKE on non-AUTO devices. So a
        // normal end shows 0 time, no status text and the door button.
        if(isUpRoller==isUpMsg){
            log.i(getLogTag(), "===WorkUIHandler====WASH_END=完成");
            hideAllTimeStatus();
            showWashingStatusUI(false);
            washStartPauseLayout.setVisibility(View.GONE);
            updateLeftWashingTime(0);
            if(washProgramStatus!=null){
                washProgramStatus.setVisibility(View.GONE);
            }
            washProgramCtrlDoor.setVisibility(View.VISIBLE);
            washStartPauseLayout.setVisibility(View.GONE);
        }
    }

    private void pauseRunning(Message msg,boolean isUpMsg){
        // Handles the device's answer to a start or pause command, which is why the layout's
        // pending-command flag is cleared first.
        if(isUpRoller==isUpMsg){
            washStartPauseLayout.setSendStartPauseCmdStatus(false);//发送暂停或开始命令响应则把标志设为false
            updateChildLockUI(false);
            boolean showAnim=true;
            // msg.obj, when present, must be a Boolean that says whether to animate; a missing
            // value means animate.
            if(msg.obj!=null){
                showAnim=(Boolean)(msg.obj);//是否展示动画
            }
            log.i(getLogTag(), "===WorkUIHandler====WASH_PAUSE_OR_START="+(isUpRoller?mDataMgr.isSDKStarting():mDataMgr.isSDKStartingDownRoller()));
            // In STANDBY the start/pause animation is left alone; otherwise it follows the SDK
            // starting flag for this drum.
            if(mDataMgr.getWashStatus(isUpRoller)!= ProgramTypeHelper.WashStatus.STANDBY){
                washStartPauseLayout.startPauseAnim(isUpRoller?mDataMgr.isSDKStarting():mDataMgr.isSDKStartingDownRoller(), showAnim);
            }
            endBlockResumeToMain();
        }
    }

    private void updateProgramName(Message msg,boolean isUpMsg){
        // msg.obj must be a program id String. It is mapped to a name resource through the device
        // controller. Ignored in STANDBY or when the id is empty; any failure is caught here.
        if(isUpRoller==isUpMsg){
            try {
                ProgramTypeHelper.WashStatus washStatus = mDataMgr.getWashStatus(isUpRoller);
                if (washStatus != ProgramTypeHelper.WashStatus.STANDBY) {
                    String id = (String) msg.obj;
                    log.i(getLogTag(), "===WorkUIHandler====updateProgramName id = " + id);
                    if (!TextUtils.isEmpty(id)) {
                        washProgramName.setText(ResourceHelper.getStringByName(this.getActivity(), mDeviceCtrler.getProgramNameIDByProgramID(id)));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 时间界面更新
     * @param isDigitalTime
     */
    private void updateRunningDigitalTimeUI(boolean isDigitalTime){
        // updateWashStatus runs first for its side effects: it clears this drum's user-start flag
        // and shows the status text. The door is then hidden for every status but SHAKE. True
        // shows digits from the SDK handler's time for this drum; false shows only the scale icon.
        ProgramTypeHelper.WashStatus status=updateWashStatus();
        if(status!= ProgramTypeHelper.WashStatus.SHAKE){
            washProgramCtrlDoor.setVisibility(View.GONE);
        }
        if(isDigitalTime){
            int time=sdkHandker.getCurrentSDKWashTime(isUpRoller);
            updateLeftWashingTime(time);;
        }else{
            hideAllTimeStatus();
            showTimeScaleIcon(true);
        }
    }

    private ProgramTypeHelper.WashStatus updateWashStatus(){
        // Once a running status is shown, this drum's user-start flag is cleared.
        endBlockBackToMain();
        showWashingStatusUI(true);
        ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUpRoller);
        // Status text comes from the device type and wash status only while the SDK reports this
        // drum starting; otherwise the pause text is shown whatever the status.
        if ((isUpRoller&&mDataMgr.isSDKStarting()) || (!isUpRoller && mDataMgr.isSDKStartingDownRoller())) {
            setWashingStatus(NameHelper.getWashProcessNameId(deviceType, status));
        } else {
            setWashingStatus(R.string.wash_working_pause);//暂停状态不显示水图标
        }
        return  status;
    }

    private void endBlockBackToMain(){
        // Picks the upper or lower user-start flag by drum; both are set back to false only, never
        // to true here.
        if(isUpRoller){
            mDataMgr.setWashProcessStartingFromUser(false);//重置进入洗衣过程中MainActivity阻挡标志位
        }else{
            mDataMgr.setWashProcessStartingFromUserDownRoller(false);//重置进入洗衣过程中MainActivity阻挡标志位
        }
    }

    /**
     * Clears the return-to-running flag only while this drum is starting, so a paused drum keeps
     * the flag.
     */
    private void endBlockResumeToMain(){
        if(isUpRoller){
            if(mDataMgr.isSDKStarting()&&mDataMgr.isBackWasingProcessFromUser()){//只有从别的页面一进来才调用一次
                mDataMgr.setBackWasingProcessFromUser(false);//重置返回运行程序时MainActivity阻挡标志位
            }
        }else{
            if(mDataMgr.isSDKStartingDownRoller()&&mDataMgr.isBackWasingProcessFromUserDownRoller()){//只有从别的页面一进来才调用一次
                mDataMgr.setBackWasingProcessFromUserDownRoller(false);//重置返回运行程序时MainActivity阻挡标志位
            }
        }
    }

    /**显示左侧时间函数
     */
    private void updateLeftWashingTime( int time){
        // Picks one time presentation from this drum's status. Weighing-type statuses show the
        // scale icon. Non-AUTO SHAKE hides all time. Everything else shows digits, with
        // reservation formatted by setNumber(time, true, true). For example, WASHING with time 80
        // hides the icon and auto text and shows 80.
        log.i(getLogTag(), "===updateLeftWashingTime==SDK==cmd==UI显示时间=="+time);
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUpRoller);
        try{
            if(status== ProgramTypeHelper.WashStatus.WEIGH ||
                    status == ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_WEIGH ||
                    status == ProgramTypeHelper.WashStatus.WASH_DRY_WEIGH||
                    status == ProgramTypeHelper.WashStatus.DEHYDRATION_AUTO) {
                hideAllTimeStatus();
                showTimeScaleIcon(true);
            }else{
                ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
                //非洗衣机的抖散，没有时间UI
                if(ProgramTypeHelper.WashDeviceType.AUTO==deviceType||status!= ProgramTypeHelper.WashStatus.SHAKE){
                    // A time of exactly 10370 leaves every time view as it was; any other value
                    // replaces the icon and auto text with the digits.
                    if (time!=10370){
                        showTimeScaleIcon(false);
                        showTimeAutoString(false);
                        mRuntimeNumberViewHour.displayView(true);
                        if(status== ProgramTypeHelper.WashStatus.RESERVATION){
                            mRuntimeNumberViewHour.setNumber(time, true, true);
                        }else{
                            mRuntimeNumberViewHour.setNumber(time);
                        }

                    }
                }else{
                    hideAllTimeStatus();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed. The first press shows a toast and stores its time. A
        // second press within 1500 ms quits the app. Because backTime starts at 0, the first press
        // always shows the toast. With presses at t, t+1000 and t+3000, the second quits; a press
        // at t+2000 would toast again and restart the window.
        boolean backOrHome = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                log.i("===KEYCODE_BACK=working===>>>>===");
                if (System.currentTimeMillis() - backTime > TOAST_TIME_INTEVAL) {
                    backTime = System.currentTimeMillis();
                    ToastUtil.showToast(getActivity(), R.string.onback_toast);
                } else {
                    this.quitApp();
                }
                backOrHome = true;
                break;
        }

        return backOrHome;
    }
    /**
     * Time of the last back press that showed the toast; 0 until the first press.
     */
    private long backTime = 0;
    private static final long TOAST_TIME_INTEVAL = 1500;

    private void quitApp() {
        // The running-device mac is cleared even when no MainActivity is registered with the data
        // manager.
        mDataMgr.setWashingDeviceMac(null);
        mMainActivity = mDataMgr.getMainActivity();
        if (mMainActivity != null) {
            log.i("===WashWorkingFragment===>>>>==QuitApp===!!!");
            mMainActivity.quitApp();
        }
    }
    @Override
    public void onDestroy() {
        // Like quitApp, it clears the running-device mac, then stops the bubble animation and
        // drops the reference, so later null checks on centerBubbleCtrlAnim skip it.
        super.onDestroy();
        log.i("===XXX===WashWorkingFragment===onDestroy==");
        mDataMgr.setWashingDeviceMac(null);//当前应用被杀死，置运行程序设备mac为null
        if(centerBubbleCtrlAnim!=null){
            centerBubbleCtrlAnim.stop();
            centerBubbleCtrlAnim.destroyDrawingCache();
            centerBubbleCtrlAnim=null;
        }
        System.gc();
        System.runFinalization();
    }
    @Override
    public void onResume() {
        // Marks this drum's running page again, because other pages may have changed the flag
        // while this one was hidden.
        super.onResume();
        if(mDataMgr!=null){
            if(isUpRoller){
                mDataMgr.setInWashRunningPage(true);
            }else{
                mDataMgr.setInWashRunningPageDownRoller(true);
            }
        }
        //如果在后台杀死Fragment，马上并进入恢复，如果这时在恢复状态，刚刚被杀掉会存在一些低概率问题可能为null
        if(mDataMgr!=null){

            // Asks for the status attribute from cache so the views catch up through the status
            // messages that follow. The null checks cover resuming after being killed in the
            // background.
            uSDKDevice sdkDevice = mDataMgr.getCurrentuSDKDevice();
            if(sdkCmdProxy!=null){
                sdkCmdProxy.querySDKStatusFromCache(sdkDevice, WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);//查询一下界面状态
            }

        }

        log.i(getLogTag(),"===XXX===WashWorkingFragment===onResume==");

    }

    /**todo:
     * 杀死进程要检查当前程序是否处于童锁状态在进行UI显示
     */
    private void checkToShowChildUI(){
        // Reads the child-lock state from the SDK handler and refreshes the door/start-pause
        // choice. updateChildLockUI only logs that flag.
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUpRoller);
        status= ProgramTypeHelper.WashStatus.WASH_FINISH;
        boolean IsChildLock=sdkHandker.isCurrentChildLockOpen();
        updateChildLockUI(IsChildLock);
    }

    /**todo:
     * 杀死进程要检查当前程序是否处于预约状态在进行UI显示
     */
    private void checkReservationStatus(){
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    //显示工作过程状态
    private void showWashingStatusUI(boolean show){
        // The status text and the waiting dots are always shown or hidden together.
        washProgramStatus.setVisibility(show ? View.VISIBLE : View.GONE);
        washDotWatting.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setWashingStatus(int id){
        washProgramStatus.setText(id);
    }

    //动画
    private void showParticleBubbleAnim(boolean show){
    }

    private  void showTimeScaleIcon(boolean isShow){
        // The scale icon shows that no time value is displayed, for example during weighing.
        autoWeightIcon.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
    private  void showTimeAutoString(boolean isShow){
        if(autoTimeString!=null){
            autoTimeString.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }
    private  void showTimeDigitalString(boolean isShow){
        if(mRuntimeNumberViewHour!=null){
            mRuntimeNumberViewHour.displayView(isShow);
        }
    }
    private void  hideAllTimeStatus(){
        // Hides all three time views; callers then show at most one of them.
        showTimeScaleIcon(false);
        showTimeAutoString(false);
        showTimeDigitalString(false);
    }

    @Override
    public void onChildUnLock() {
        // Outside the finished and end states the start/pause layout returns, reflecting the
        // current starting flag without animation. SHAKE meets both conditions, so the second
        // block wins: door shown, start/pause hidden.
        ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus(isUpRoller);
        if(status!=ProgramTypeHelper.WashStatus.WASH_FINISH&&
                status!=ProgramTypeHelper.WashStatus.SHAKE_END&&
                status!=ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END){
            if(washStartPauseLayout!=null){
                washStartPauseLayout.setVisibility(View.VISIBLE);
                washProgramCtrlDoor.setVisibility(View.GONE);
                washStartPauseLayout.startPauseAnim(isUpRoller?mDataMgr.isSDKStarting():mDataMgr.isSDKStartingDownRoller(),false);
            }
        }
        if(status==ProgramTypeHelper.WashStatus.WASH_FINISH ||
                status==ProgramTypeHelper.WashStatus.SHAKE_END||
                status==ProgramTypeHelper.WashStatus.SHAKE||
                status==ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END){
            washProgramCtrlDoor.setVisibility(View.VISIBLE);
            washStartPauseLayout.setVisibility(View.GONE);
        }
    }

    private Message obtainMainPageMessage(int msg){
        // Both helpers use MainActivity's static uIHandler, so they need that handler to exist
        // before any call.
        return MainActivity.uIHandler.obtainMessage(msg);
    }

    private void sendMessageToMainPage(Message msg){
        MainActivity.uIHandler.sendMessage(msg);
    }


    @Override
    public void sendMessage(Message message) {
        // Entry point for status updates. Messages that arrive before onCreate creates the handler
        // are dropped.
        log.i(getLogTag(), "working msg = " + message.what);
        if(mWorkUIHandler!=null){
            mWorkUIHandler.handleMessage(message);
        }
    }
}
