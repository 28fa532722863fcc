/*
 * Simulates a washing machine control screen without real hardware: it builds a device object from
 * a bundled JSON resource, draws its power state, program and running stage on a drum layout, and
 * answers button presses by changing that object's state locally. onCreate builds the device and
 * registers it with DeviceManager; onCreateView inflates and binds the views and requests a care
 * tip; onStart wires the click listeners and draws the screen. Each command (power on or off,
 * start, resume, pause, end wash) runs through VirtualTask. The task waits briefly on a background
 * thread, then sets the current cylinder's stage and running status and calls updateUI again.
 * updateUI is the single redraw path, and buttonStatus, which only setButtonStatus writes, decides
 * what the start/pause and program buttons do on the next click.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.Tip;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgrammeSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineUnit;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryTipsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.DeviceTypeInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceBindType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceBrandType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.EasyWashActivity;
import com.galdarix.uhome.wash.ui.activity.WashDeviceAdditionalNewActivity;
import com.galdarix.uhome.wash.ui.activity.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.activity.WashServiceAllActivity;
import com.galdarix.uhome.wash.ui.activity.smartdiagnose.SmartDiagnoseWelcomeActivity;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for all of its buttons and as a device change callback, and redraws
 * when attribute or alarm callbacks arrive. Several DeviceFragment and callback hooks have empty
 * bodies here, so calls to them change nothing.
 */
public class VirtualDeviceFragment extends DeviceFragment implements View.OnClickListener,
        WashDeviceChangeNotificationCallback {

    private static final String TAG = VirtualDeviceFragment.class.getSimpleName();
    /**
     * The view fields below are filled by the binder when onCreateView calls ButterKnife.bind and
     * nulled when onDestroyView unbinds. They are package-private so the binder can assign them.
     */
    @Bind(R.id.iv_one_tong_washing_anim)
    ImageView ivOneTongWashingAnim;
    @Bind(R.id.btnStartPause)
    TextView btnStartPause;
    @Bind(R.id.ll_additional)
    LinearLayout llAdditional;
    @Bind(R.id.btn_one_tong_scan_highend_program)
    Button btnOneTongScanHighendProgram;
    @Bind(R.id.btn_one_tong_choose_program)
    Button btnOneTongChooseProgram;
    @Bind(R.id.btn_one_tong_choose_smart_program)
    Button btnOneTongChooseSmartProgram;
    @Bind(R.id.ll_sliding_control_program_items)
    LinearLayout llSlidingControlProgramItems;
    @Bind(R.id.tv_onetong_center_view_program)
    TextView tvOnetongCenterViewProgram;
    @Bind(R.id.tv_one_tong_center_view_time)
    TextView tvOneTongCenterViewTime;
    @Bind(R.id.tv_one_tong_center_view_hint)
    TextView tvOneTongCenterViewHint;
    @Bind(R.id.fl_one_guntong_center_view)
    FrameLayout flOneGuntongCenterView;
    @Bind(R.id.btn_one_guntong_left_program)
    Button btnOneGuntongLeftProgram;
    @Bind(R.id.btn_one_guntong_right_program)
    Button btnOneGuntongRightProgram;
    @Bind(R.id.ll_one_guntong_program)
    LinearLayout llOneGuntongProgram;
    @Bind(R.id.view_divide)
    View viewDivide;
    @Bind(R.id.view_divide2)
    View viewDivide2;
    @Bind(R.id.lly_program)
    LinearLayout llyProgram;
    @Bind(R.id.ll_bottom_program)
    LinearLayout llBottomProgram;
    @Bind(R.id.ll_one_guntong_center_view)
    RelativeLayout llOneGuntongCenterView;
    @Bind(R.id.ib_power_off)
    ImageButton ibPowerOff;
    @Bind(R.id.ll_power_off)
    LinearLayout llPowerOff;
    @Bind(R.id.tv_wash_start)
    TextView tvWashStart;
    @Bind(R.id.ll_startOrPause)
    LinearLayout llStartOrPause;
    @Bind(R.id.ib_additional)
    ImageButton ibAdditional;
    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    @Bind(R.id.rl_bottom_control_progrom)
    RelativeLayout rlBottomControlProgrom;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.ib_power_on)
    ImageButton ibPowerOn;
    @Bind(R.id.power_on_container)
    LinearLayout powerOnContainer;
    @Bind(R.id.sliding_fl_wash_off_bg)
    FrameLayout slidingFlWashOffBg;
    @Bind(R.id.root)
    RelativeLayout root;
    @Bind(R.id.ll_control_menu_back)
    LinearLayout llControlMenuBack;
    @Bind(R.id.sliding_control_tv_wash_name)
    TextView slidingControlTvWashName;
    @Bind(R.id.offline_tip)
    View standbyOfflineTipView;
    @Bind(R.id.iv_warning)
    ImageView ivWarning;
    @Bind(R.id.tv_wash_care_tip)
    TextView tvWashCareTip;
    @Bind(R.id.tv_smart_diagnose)
    TextView tvSmartDiagnose;
    @Bind(R.id.iv_control_menu_back)
    ImageView ivControlMenuBack;

    /**
     * Set in onActivityCreated, so it is null before then. startActivity4Result uses it for two of
     * its intents, and it is passed to AppUtil for the high-end program button.
     */
    private Context mContext;
    /**
     * Holds the last status passed to setButtonStatus and stays null until that method first runs.
     * onClick switches on it to choose between start/resume and pause, and between ending the wash
     * and opening the program list.
     */
    private ButtonStatus buttonStatus;
    /**
     * The frame animation taken from ivOneTongWashingAnim in bindView. startAnimi starts and stops
     * it, so bindView must run before any redraw.
     */
    private AnimationDrawable animationDrawable;
    /**
     * The single simulated device. initVirtualDevice creates it, onCreate registers it with
     * DeviceManager, and VirtualTask changes it in place before each updateUI.
     */
    private UpWashDevice washDevice;

    private Tip washCareTip;


    /**
     * Together with VIRTUAL_DEVICE_DEVICE_TYPE and the typeId from the JSON base setting, this is
     * passed to DeviceTypeInfo for the simulated device.
     */
    public static final String VIRTUAL_DEVICE_MAIN_TYPE = "05";

    public static final String VIRTUAL_DEVICE_DEVICE_TYPE = "01";

    /**
     * Used as the cloud device id, so getDeviceId returns it and onDeviceAttributeChange compares
     * incoming devices against it.
     */
    public static final String VIRTUAL_DEVICE_MAC = "12345678";

    /**
     * Builds a new device from the raw resource on each call rather than returning a cached one,
     * and replaces the washDevice field as a side effect. Returns null when the resource cannot be
     * read or lacks a base or programme section.
     */
    @Override
    public UpWashDevice getWashDevice() {
        return initVirtualDevice();
    }

    /**
     * 读取文件获取设备参数
     *
     * @return UpWashDevice
     */
    private UpWashDevice initVirtualDevice() {
        // Reads and parses the JSON, checks that the base and programme sections exist, then
        // builds the Device and UpWashDevice from them.
        L.i(TAG, "***************** 初始化（虚拟）设备参数 BEGIN *********************");
        // Null here means the read failed or the resource was empty.
        WashingMachineSetting deviceSetting = readVirtualDeviceDataFromLocalFile();
        if (deviceSetting == null) {
            L.e(TAG, "查询不到设备所有参数信息，不能初始化设备！！");
            return null;
        }

        //设置>WashingMachineSetting >BaseSetting
        WashingMachineBaseSetting baseSetting = deviceSetting.getBaseSetting();
        // Both the base and the programme sections are required. On either early return,
        // washDevice is not reassigned, because that happens further down.
        if (baseSetting == null) {
            L.e(TAG, "查询不到设备的Base信息，不能初始化设备！！");
            return null;
        }
        //设置>WashingMachineSetting >ProgrammeSetting
        WashingMachineProgrammeSetting programmeSetting = deviceSetting.getProgrammeSetting();
        if (programmeSetting == null) {
            L.e(TAG, "查询不到设备programme参数信息，不能初始化设备！！");
            return null;
        }

        //设置UpDevice的数据
        Device cloudDevice = new Device();
        // The id is the fixed constant, and the name comes from the base setting's series, which
        // also becomes the serial name shown in the title.
        cloudDevice.id = VIRTUAL_DEVICE_MAC;
        cloudDevice.name = baseSetting.getSeries();
        cloudDevice.typeInfo = new DeviceTypeInfo(VIRTUAL_DEVICE_MAIN_TYPE,
                VIRTUAL_DEVICE_DEVICE_TYPE, baseSetting.getTypeId());
        // washDevice is assigned before the setters below run, so the field already points at the
        // partly built object while it is configured.
        washDevice = new UpWashDevice(cloudDevice);
        L.i(TAG, "initDeviceParameters# 查询洗衣机设备命令及程序参数：" + deviceSetting.toString());

        //设置某台设备所对应的设备属性值
        washDevice.setDeviceBindType(UpWashDeviceBindType.getWashDeviceBindTypeByValue(
                baseSetting.getBindType()));
        washDevice.setDeviceModel(baseSetting.getModel());
        washDevice.setDeviceSerialName(baseSetting.getSeries());
        washDevice.setDeviceBrand(UpWashDeviceBrandType.getDeviceBrandTypeByValue(
                baseSetting.getBrand()));
        washDevice.setWashDeviceType(UpWashDeviceType.getWashDeviceTypeByValue(
                baseSetting.getType()));
        // Marking the device as connected with successful parameter init sends updateUI into its
        // STATUS_CONNECTED branch and through the SUCCESS_INIT check. The OFF power state makes
        // the first draw show the powered-off screen.
        washDevice.setDeviceStatus(UWDeviceStatusConst.STATUS_CONNECTED);
        //设置设备参数初始化状态为成功
        washDevice.setParamInitStatus(UpWashDeviceParamInitStatus.SUCCESS_INIT);
        //设置设备的电源状态为关机
        washDevice.setPowerStatus(UpWashDevicePowerStatus.OFF);

        //设置设备能力集列表
        synchronized (washDevice.getDeviceSegmentList()) {
            washDevice.getDeviceSegmentList().clear();
            for (WashingMachineCommand commands : programmeSetting.getCommonCommands()) {
                washDevice.getDeviceSegmentList().add(new UpWashSegment(commands));
            }
        }

        //初始化筒列表
        washDevice.setCylinderList(initCylinders(programmeSetting));

        //设置默认筒
        setDefaultCylinder();

        L.i(TAG, "初始化设备完成，设备的信息：" + toString());
        L.i(TAG, washDevice.getDeviceId() + "***************** 初始化设备参数 END *********************");
        return washDevice;
    }

    /**
     * Leaves the current cylinder unchanged when the list is null or empty; otherwise it selects
     * index 0. onStart repeats the same check inline.
     */
    public void setDefaultCylinder() {
        if (washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty()) {
            return;
        }
        //取第一个筒
        washDevice.setCurrentCylinder(washDevice.getCylinderList().get(0));
    }

    //region 读取及解析虚拟设备参数
    //读取出虚拟设备参数JSON，转化为对象
    private WashingMachineSetting readVirtualDeviceDataFromLocalFile() {
        // Loads the whole raw resource into memory, decodes it as UTF-8 and lets Gson map it to
        // WashingMachineSetting. It returns null on an IOException or when the text is empty. A
        // Gson parse exception on malformed JSON is not caught here and reaches the caller.
        InputStream input = null;
        ByteArrayOutputStream output = null;
        String commandParams = null;
        try {
            input = getResources().openRawResource(R.raw.virtual_device_param);
            //创建一个可转储字节数组
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count = 0;
            // read returns the number of bytes filled, or -1 at end of stream. Writing only count
            // bytes handles the last partial chunk: a 10000-byte file is copied as 8192 bytes,
            // then 1808.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
            commandParams = new String(output.toByteArray(), "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeStreamQuietly(input);
            closeStreamQuietly(output);
        }
        if (!TextUtils.isEmpty(commandParams)) {
            //解析JSON为WashingMachineSetting对象
            return new Gson().fromJson(commandParams, WashingMachineSetting.class);
        } else {
            return null;
        }
    }

    /**
     * Wraps each WashingMachineUnit in an UpCylinder. getUnits must not be null, because the
     * for-each loop would throw on a null list. An empty list gives an empty result, which
     * setDefaultCylinder then leaves alone.
     */
    private List<UpCylinder> initCylinders(WashingMachineProgrammeSetting programmeSetting) {
        List<UpCylinder> cylinders = new ArrayList<>();
        List<WashingMachineUnit> units = programmeSetting.getUnits();
        for (WashingMachineUnit unit : units) {
            UpCylinder cylinder = new UpCylinder(unit);
            cylinders.add(cylinder);
        }
        return cylinders;
    }
    //endregion


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The device is built here, before any view exists, so queryWashCareTip in onCreateView
        // and the first updateUI in onStart can read it.
        super.onCreate(savedInstanceState);
        //设置当前选习的设备
        washDevice = getWashDevice();

        // Registers the same object with DeviceManager as the current wash device. Changes made by
        // VirtualTask are therefore visible through the manager as well.
        DeviceManager.getInstance().setCurrentWashDevice(washDevice);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set only from this point on.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind must come before bindView, because bindView reads ivOneTongWashingAnim.
        View view = inflater.inflate(R.layout.fragment_drum, container, false);
        ButterKnife.bind(this, view);
        bindView();
        //查询小贴士
        queryWashCareTip();
        return view;
    }

    private void bindView() {
        // Assumes anim_guntong is an animation-list drawable. The cast to AnimationDrawable throws
        // for any other drawable type.
        ivOneTongWashingAnim.setImageResource(R.drawable.anim_guntong);
        animationDrawable = (AnimationDrawable) ivOneTongWashingAnim.getDrawable();
    }




    /**
     * Called from onStart, so it runs again each time the fragment restarts. Setting a listener
     * again replaces the old one rather than adding a second. btn_one_tong_choose_smart_program
     * has a case in onClick but no listener is set for it here.
     */
    private void initListener() {
        llAdditional.setOnClickListener(this);
        btnOneTongScanHighendProgram.setOnClickListener(this);
        btnOneTongChooseProgram.setOnClickListener(this);
        powerOnContainer.setOnClickListener(this);
        llStartOrPause.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        llControlMenuBack.setOnClickListener(this);
        slidingControlTvWashName.setOnClickListener(this);
        ivWarning.setOnClickListener(this);
        //屏蔽控制面板
        slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        llSlidingControlProgramItems.setOnClickListener(this);
        tvSmartDiagnose.setOnClickListener(this);
        ivControlMenuBack.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        // The cylinder is chosen after updateUI, so this draw uses whichever cylinder was already
        // current. On the first start, initVirtualDevice has already made index 0 current.
        super.onStart();
        //监听
        initListener();
        //更新界面上设备状态
        updateUI();
        //默认取第一个筒
        if (washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty()) {
            return;
        }
        washDevice.setCurrentCylinder(washDevice.getCylinderList().get(0));
    }

    /**
     * 获取到设备属性后，调用updateUI
     */
    private void updateUI() {
        // Redraws the whole screen from washDevice. It branches on connection status, then on
        // parameter-init status, then on power. Statuses not listed in the switch leave the screen
        // as it was.
        L.i(TAG, "**********  updateUI************");
        //洗衣机名称
        slidingControlTvWashName.setText(washDevice.getDeviceSerialName());
        //小贴士更新
        Tip washCareTipTemp = getWashCareTip();
        // With no saved tip, the text is cleared to an empty string rather than left unchanged.
        tvWashCareTip.setText(washCareTipTemp == null ? "" : washCareTipTemp.getTitle());

        // Unconnected, offline and connecting devices get the overlay and standby button.
        // Connected and ready devices are drawn from their power state. The simulated device is
        // always STATUS_CONNECTED unless other code changes it.
        switch (washDevice.getDeviceStatus()) {
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "设备为离线状态！");
                showOfflineUnavailableUI(true);
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "更新UI");
                if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                    //根据设备的电源状态，更新UI
                    switch (washDevice.getPowerStatus()) {
                        case ON://设备开机
                            L.i(TAG, "设备为开机状态，更新开机状态");
                            // Only a powered-on device gets its alarm icon and cylinder area
                            // refreshed. The powered-off branch leaves both as last drawn.
                            showPowerOn(true);
                            //更新报警状态UI
                            updateAlarmUI();
                            //更新各个筒的UI显示，更新设备按钮显示
                            updateCylinderUI();
                            break;
                        case OFF:
                            L.i(TAG, "设备为关机状态，更新开机状态");
                            showPowerOn(false);
                            break;
                    }
                } else {
                    // A connected device whose parameter init did not succeed is shown as
                    // unavailable, and a toast with its id is displayed.
                    showOfflineUnavailableUI(true);
                    String log = "设备" + washDevice.getDeviceId() + "初始化状态未成功！未找到设备的参数！";
                    L.e(TAG, log);
                    Toast.makeText(getContext(), log, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected Tip getWashCareTip() {
        String washCardTipType = "1";
        if (washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH //洗衣机
                || washDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {//双桶洗衣机
            washCardTipType = "2";
        }
        return SPUtils.getInstance().getWashCareTip(washDevice.getDeviceBrand().brandTpye,
                washCardTipType);
    }

    /**
     * Uses the same read, decode and parse steps as readVirtualDeviceDataFromLocalFile, over the
     * virtual_washcare_tip resource and into a Tip. Returns null on a read failure or empty
     * content.
     */
    private Tip readVirtualTipFromLoalFile() {
        InputStream input = null;
        ByteArrayOutputStream output = null;
        String commandParams = null;
        try {
            input = getResources().openRawResource(R.raw.virtual_washcare_tip);
            //创建一个可转储字节数组
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count = 0;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
            commandParams = new String(output.toByteArray(), "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeStreamQuietly(input);
            closeStreamQuietly(output);
        }
        if (!TextUtils.isEmpty(commandParams)) {
            //解析JSON为Tip对象
            return new Gson().fromJson(commandParams, Tip.class);
        } else {
            return null;
        }
    }

    /**
     * 更新报警UI
     * 1、报警图标显示，先默认显示完成提示图片，然后根据报警更改图片
     */
    private void updateAlarmUI() {
        L.i(TAG, "*** 更新报警UI***> 设备是否处于报警状态："
                + washDevice.isAlarmStatus());
        // Only updateUI's powered-on branch calls this. The icon's click handler opens the alarm
        // dialog only when isAlarmStatus is true, so the finish-tip icon does nothing when tapped.
        if (washDevice.isAlarmStatus()) {
            ivWarning.setImageResource(R.drawable.icon_wash_waring);
        } else {
            ivWarning.setImageResource(R.drawable.icon_wash_finish_tip);
        }
    }


    /**
     * The power-on container is hidden in both cases. With show set to false, only the overlay is
     * hidden. With show set to true, the hint is also hidden, the animation stopped and the button
     * set to STANDBY, and the offline tip is shown only for standby-capable devices.
     */
    public void showOfflineUnavailableUI(boolean show) {
        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        powerOnContainer.setVisibility(View.GONE);
        if (show) {
            tvOneTongCenterViewHint.setVisibility(View.INVISIBLE);
            startAnimi(false);
            setButtonStatus(ButtonStatus.STANDBY);
            if (standbyOfflineTipView != null) {
                if (washDevice.isSupportStandby()) {
                    standbyOfflineTipView.setVisibility(View.VISIBLE);
                } else {
                    standbyOfflineTipView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Powering on only removes the overlay; the cylinder area is redrawn by the caller. Powering
     * off depends on standby support. A standby-capable device gets the offline/standby screen.
     * Any other device gets the overlay, the offline tip hidden and the power-on container
     * visible, so tapping it calls switchPower(true).
     */
    private void showPowerOn(boolean isShowOn) {
        if (isShowOn) {
            if (slidingFlWashOffBg != null) {
                slidingFlWashOffBg.setVisibility(View.GONE);
            }
        } else {
            //待机开关机
            if (washDevice.isSupportStandby()) {
                showOfflineUnavailableUI(true);
            } else {
                if (slidingFlWashOffBg != null) {
                    slidingFlWashOffBg.setVisibility(View.VISIBLE);
                }
                standbyOfflineTipView.setVisibility(View.GONE);
                powerOnContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 更新当前筒的UI
     */
    private void updateCylinderUI() {
        L.i(TAG, "************* updateCylinderUI# ************");

        // Requires a current cylinder; setDefaultCylinder provides one when the unit list is not
        // empty.
        UpCylinder cylinder = washDevice.getCurrentCylinder();
        //1.1、如果程序运行阶段为程序待机
        if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {

            setButtonStatus(ButtonStatus.STANDBY);
            startAnimi(false);
            llyProgram.setVisibility(View.VISIBLE);
            showHighEndButton(washDevice.isSupportHighEnd());
            showProgramChooseButton(true);
            btnOneTongChooseProgram.setText(getString(R.string.chengxuxi));
            btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_all);
            showSmartWashButton(washDevice.isSupportSmartWash());
            tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
            tvOneTongCenterViewHint.setText(R.string.in_standby);
            llAdditional.setEnabled(true);
            setAdditionEnable(true);
        } else {
            //非待机状态，附加设置不能使用
            llAdditional.setEnabled(false);
            setAdditionEnable(false);
            //筒的状态为启动状态
            if (cylinder.getRunningStatus() == UpCylinderRunningStatus.START) {
                updateCylinderRunningUI(cylinder, true);
            } else {
                //筒的状态为其它状态，暂停、取消、编辑等
                updateCylinderRunningUI(cylinder, false);
            }
        }
        // Runs on both paths, so the program name and time always follow the current cylinder's
        // program after a redraw.
        updateProgram(0);

    }

    /**
     * @param cylinder 设备某个筒的对象
     * @param isStart  启动状态或者暂停状态
     */
    private void updateCylinderRunningUI(UpCylinder cylinder, boolean isStart) {
        if (isStart) {//如果是启动状态
            setButtonStatus(ButtonStatus.RUN);
            //程序选择区隐藏
            llyProgram.setVisibility(View.INVISIBLE);
            tvOnetongCenterViewProgram.setClickable(false);
            //更新剩余时间
            setProgramRemainTime(0);
            uiLog(cylinder.getProgramRunningStage().name(), 0);
            // 更新程序运行阶段显示
            switch (cylinder.getProgramRunningStage()) {
                case WASH_APPOINT:
                    setStatusText("预约中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_WEIGHING:
                    setStatusText("称重中", 0);
                    setButtonStatus(ButtonStatus.RUN);
                    startAnimi(true);
                    break;
                case WEIGHTING_TIP:
                    setStatusText("称重提示中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_WATER_IN:
                    setStatusText("洗涤进水", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_HOT:
                    setStatusText("洗涤加热", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case SOAK:
                    setStatusText("浸泡", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING:
                    setStatusText("洗涤中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_DRAIN:
                    setStatusText("洗涤排水", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DEHYRATION_IN_MID:
                    setStatusText("中间脱水中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE_WATER_IN:
                    setStatusText("漂洗进水", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE:
                    setStatusText("漂洗中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE_DRAIN:
                    setStatusText("漂洗排水", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_DEHYRATION:
                    setStatusText("脱水中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_HOT_DRYING:
                    setStatusText("烘干中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_DRYING:
                    setStatusText("风干", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_FINISH:
                    setStatusText("风干结束", 0);
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.FINISH);
                    break;
                case WASHED_HOT_DRIED_FINISH:
                    setStatusText("烘干完成", 0);
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.FINISH);
                    break;
                case COOL_DOWN:
                    setStatusText("冷却中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKING:
                    setStatusText("抖散中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_HOT_DRYING:
                    setStatusText("烘干中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKE_FINISH:
                    setStatusText("抖散结束", 0);
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.FINISH);
                    break;
                case WASH_LEAVE_WATER:
                    setStatusText("留水中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_FINISH:
                    setStatusText("洗涤完成", 0);
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.FINISH);
                    break;
                case DRY_CLOTH_COLD_WIND:
                    setStatusText("冷风", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT:
                    setStatusText("加热", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_COLD_WIND_1:
                    setStatusText("冷风1", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT_1:
                    setStatusText("加热1", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT_2:
                    setStatusText("加热2", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_COLD_WIND_2:
                    setStatusText("冷风2", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case AVOID_CREASE:
                    setStatusText("防皱", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_AIR_DRYING:
                    setStatusText("风干中", 0);
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                default:
                    break;
            }
        } else {//筒的暂停状态
            // When paused, a standby-capable cylinder keeps the program area, with the choose
            // button relabelled to end the wash. Because buttonStatus is now PAUSE, onClick sends
            // that button to endWashing instead of the program list.
            setButtonStatus(ButtonStatus.PAUSE);
            if (cylinder.isSupportStandby()) {
                llyProgram.setVisibility(View.VISIBLE);
                showProgramChooseButton(true);
                btnOneTongChooseProgram.setText("结束洗涤");
                btnOneTongChooseProgram.setClickable(true);
                showHighEndButton(false);
                showSmartWashButton(false);
            } else {
                llyProgram.setVisibility(View.INVISIBLE);
            }
            tvOnetongCenterViewProgram.setClickable(false);
            setStatusText("暂停中", 0);
            setProgramRemainTime(0);
            startAnimi(false);
        }
    }

    /**
     * buttonStatus is stored before the null check, so onClick still sees the latest state even
     * when the button view is gone. UNAVAILABLE looks the same as RUN. Any status without a case,
     * such as APPOINT, leaves the icon and label unchanged.
     */
    private void setButtonStatus(final ButtonStatus status) {
        L.i(TAG, "setButtonStatus# " + status.name());
        buttonStatus = status;
        if (btnStartPause != null) {
            switch (status) {
                case STANDBY:
                    btnStartPause.setBackgroundResource(R.drawable.ic_run);
                    tvWashStart.setText("启动");
                    break;
                case RUN:
                    btnStartPause.setBackgroundResource(R.drawable.ic_pause);
                    tvWashStart.setText("暂停");
                    break;
                case PAUSE:
                    btnStartPause.setBackgroundResource(R.drawable.ic_run);
                    tvWashStart.setText("继续");
                    break;
                case FINISH:
                    btnStartPause.setBackgroundResource(R.drawable.ic_finish);
                    tvWashStart.setText("完成");
                    break;
                case UNAVAILABLE:
                    btnStartPause.setBackgroundResource(R.drawable.ic_pause);
                    tvWashStart.setText("暂停");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新附加按钮的UI
     *
     * @param enable false=不可用、true=附加项可用
     */
    private void setAdditionEnable(boolean enable) {
        // Resources come from the application context, so this does not depend on the fragment
        // being attached. When either view is unbound, nothing changes.
        if (enable) {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
            }
        } else {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
            }
        }
    }


    /**
     * Starting makes the image visible and starts the frames only if they are not already running.
     * Stopping halts the frames and removes the image from layout with GONE.
     */
    private void startAnimi(boolean isRunning) {
        L.i(TAG, "startAnimi#" + isRunning);
        if (isRunning) {
            if (ivOneTongWashingAnim.getVisibility() != View.VISIBLE) {
                ivOneTongWashingAnim.setVisibility(View.VISIBLE);
            }
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            ivOneTongWashingAnim.setVisibility(View.GONE);
        }
    }

    /**
     * 程序选习按钮，现有功能有，1、选择程序；2、结束洗涤
     *
     * @param isVisible
     */
    private void showProgramChooseButton(boolean isVisible) {
        // The same button serves as the program chooser in standby and as the end-wash button in
        // pause; its text is set by updateCylinderUI and updateCylinderRunningUI.
        btnOneTongChooseProgram.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 高端程序按钮始终隐藏
     */
    private void showHighEndButton(boolean isVisible) {
        btnOneTongScanHighendProgram.setVisibility(View.GONE);
    }

    /**
     * @param isVisible false隐藏智能洗按钮和中间的竖线
     */
    private void showSmartWashButton(boolean isVisible) {
        btnOneTongChooseSmartProgram.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        viewDivide2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty, so no child-lock tip is ever shown here.
     */
    @Override
    public void showChildLockTip() {

    }


    /**
     * 更新程序
     *
     * @param cylinderIndex
     */
    @Override
    public void updateProgram(int cylinderIndex) {
        // cylinderIndex is ignored; the current cylinder is always used. With no chosen program, a
        // clone of the first listed program is shown, but it is not stored as current.
        // setProgramRemainTime, which reads getCurrentWashProgram, therefore still has nothing to
        // show.
        L.i(TAG, "************* updateProgram# ************ cylinderIndex ");
        //更新设备某个筒的当前选中的程序的UI
        UpCylinder cylinder = washDevice.getCurrentCylinder();
        UpWashProgram washProgram = cylinder.getCurrentWashProgram();
        //用户没有选择程序时，显示洗衣机设备默认的程序
        if (washProgram == null && cylinder.getWashProgramList() != null
                && !cylinder.getWashProgramList().isEmpty()) {
            washProgram = cylinder.getWashProgramList().get(0).clone();
        }

        if (washProgram == null) {
            L.i(TAG, "updateProgram# 获取的washProgram为空!无法更新program的UI");
            return;
        }
        String programName = washProgram.getName();
        // A smart program is labelled with the fixed smart-wash name instead of its own name.
        if (washProgram.isSmartProgram()) {
            programName = "智慧洗";
        }
        tvOnetongCenterViewProgram.setText(programName);
        setProgramRemainTime(0);
    }

    //region 命令发送类的方法
    @Override
    public void subscribDevice() {
        // Only logs; no subscription is made for the simulated device.
        L.i(TAG, "************* subscribDevice# *******");
    }

    /**
     * 切换开始和暂停
     */
    @Override
    public void startOrPause(boolean isRun) {
        // Picks the command label. "启动" is used only when the cylinder is in standby and isRun is
        // true; otherwise isRun chooses "继续" or "暂停". For example, onClick with FINISH passes
        // false, and the resulting "暂停" sets the stage to WASHING and the status to PAUSE.
        UpCylinder cylinder = washDevice.getCurrentCylinder();
        // VirtualTask.onPreExecute also calls showDialog with the same text, so this runs before
        // the task's own call.
        showDialog("正在执行...");
        if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY
                && isRun) {
            new VirtualTask().execute(new String[]{"启动"});
        } else {
            if (isRun) {
                new VirtualTask().execute(new String[]{"继续"});
            } else {
                new VirtualTask().execute(new String[]{"暂停"});
            }
        }
    }

    @Override
    public void switchPower(boolean isOn) {
        if (isOn) {
            new VirtualTask().execute(new String[]{"开机"});
        } else {
            new VirtualTask().execute(new String[]{"关机"});
        }
    }

    @Override
    public void endWashing() {
        new VirtualTask().execute(new String[]{"结束洗涤"});
    }

    /**
     * 启动一个Activity，然后获取该Activity的response,并调用onActivityResult方法
     *
     * @param activityType RequestCode 跳转activity类型
     * @param cylinderIndex unit index
     * @param programActivityType 程序界面类型
     */
    @Override
    public void startActivity4Result(int activityType, int cylinderIndex, int programActivityType) {
        // programActivityType is not read. A request code without a case leaves the intent unused
        // and starts nothing.
        Intent intent = new Intent();
        switch (activityType) {
            //跳转到程序选习界面
            case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                intent.setClass(getActivity(), WashMainProgramActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_CHOOSE_PROGRAM);
                break;
            //跳转到附加项设置界面
            case DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION:
                intent.setClass(mContext, WashDeviceAdditionalNewActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION);
                break;
            //跳转到智慧洗界面
            case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                // The smart-wash screen opens only when couldChooseProgram allows it and DataUtil
                // then holds both a smart model protocol and a cylinder for the index; otherwise
                // the method returns without any feedback.
                if (!couldChooseProgram(washDevice, cylinderIndex))
                    return;
                DataUtil.getInstance().setUpSmartModelProtocol(washDevice.getSmartModelProtocol());
                DataUtil.getInstance().setCurIndex(cylinderIndex);
                intent.setClass(getActivity(), EasyWashActivity.class);
                if (DataUtil.getInstance().getUpSmartModelProtocol() == null || DataUtil.getInstance().getCylinder(cylinderIndex) == null) {
                    return;
                }
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_INTELL_PROGRAM);
                break;
            //跳转到智能诊断界面
            case DeviceControlActivity.REQCODE_SMART_DIAGNOSE:
                intent.setClass(mContext, SmartDiagnoseWelcomeActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_SMART_DIAGNOSE);
                break;
        }
    }

    //endregion

    //region View的onClick回调以及OnActivtyresult回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen changes nothing here.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                        // Redraws so that a program chosen on the other screen appears.
                        updateUI();
                        break;
                    case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                        // Nothing happens unless the current cylinder has a program set.
                        if (washDevice.getCurrentCylinder().getCurrentWashProgram() != null) {
                            showDialog(getString(R.string.recommend_program));
                            // The Handler is created on the main thread, so the runnable runs
                            // there about 2000 ms later. The isAdded and getView checks stop it
                            // from touching views after the fragment has left.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded() || getView() == null) {
                                        return;
                                    }
                                    dialog.dismiss();
                                    String message;
                                    if (washDevice.isSupportSmartWash()) {
                                        message = "为您推荐智慧洗洗衣衣程序";
                                    } else {
                                        String programName = "";
                                        message = "为您推荐" + programName + "智慧洗衣程序";
                                    }
                                    dialog.dismiss();
                                    showToast(message);
                                    // Marks the first program in DataUtil as smart before
                                    // starting, so updateProgram then shows the smart-wash label.
                                    // startOrPause(true) from standby sends "启动".
                                    DataUtil.getInstance().getWashProgram(0).setSmartProgram(true);
                                    //启动智慧洗
                                    startOrPause(true);
                                    updateProgram(0);
                                }
                            }, 2000);

                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * This hook and the two after it have empty bodies; the screen changes only through updateUI
     * and the callbacks that call it.
     */
    @Override
    public void updateUnavailableStatus() {

    }

    @Override
    public void updatePowerStatus(boolean isPowerOnUi) {

    }

    @Override
    public void updateRunningStatus(int cylinderIndex) {

    }

    @Override
    public void setStatusText(String text, int cylinderIndex) {

        tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
        tvOneTongCenterViewHint.setText(text);

    }

    /**
     * Shows the program's total time through getTimeByminute, not a countdown. With no current
     * program it returns early, and the previous text stays.
     */
    @Override
    public void setProgramRemainTime(int cylinderIndex) {
        // Visibility is set before the early returns, so the time view is shown even when its text
        // is not updated. Both branches produce the same text; the stage check only decides which
        // null checks run first.
        tvOneTongCenterViewTime.setVisibility(View.VISIBLE);
        if (washDevice.getCurrentCylinder().getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            if (washDevice == null || washDevice.getCurrentCylinder() == null || washDevice.getCurrentCylinder().getCurrentWashProgram() == null) {
                return;
            }
            long time = washDevice.getCurrentCylinder().getCurrentWashProgram().getTime();
            tvOneTongCenterViewTime.setText(getTimeByminute((int) time));
        } else {
            if (washDevice.getCurrentCylinder().getCurrentWashProgram() == null) {
                return;
            }
            long time = washDevice.getCurrentCylinder().getCurrentWashProgram().getTime();
            tvOneTongCenterViewTime.setText(getTimeByminute((int) time));
        }
    }

    @Override
    public void uiLog(String text, int cylinderIndex) {
        L.d(TAG, "单滚筒，typeId:" + washDevice.getUplusId()
                + ",Mac：" + washDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins(washDevice, 0)) + "，信息：" + text);
    }

    /**
     * The arguments bundle is empty, and no shown code reads arguments.
     */
    public static VirtualDeviceFragment newInstance() {
        Bundle params = new Bundle();
        VirtualDeviceFragment fragment = new VirtualDeviceFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * This hook and onWashUiStatusChanged below have empty bodies here.
     */
    @Override
    public void onHighEndWashProgramStart(Programinfo programinfo, String type) {
    }

    @Override
    public void onWashUiStatusChanged(WashStatus washStatus, int type) {

    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Only views given this listener in initListener reach it, so a
        // case without a listener never fires.
        switch (v.getId()) {
            //开关机
            case R.id.ll_power_off://电源关
                //弹框
                if (washDevice.isSupportStandby()) {
                    // Uses TAG as the dialog's fragment tag. A second tap while a dialog with that
                    // tag is still added returns, instead of showing the shared PowerSwitchDialog
                    // instance again.
                    if (getFragmentManager().findFragmentByTag(TAG) != null
                            && getFragmentManager().findFragmentByTag(TAG).isAdded()) {
                        return;
                    }
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(washDevice);
                    psd.show(getFragmentManager(), TAG);
                } else {
                    // Devices without standby support switch off directly, without a dialog.
                    switchPower(false);
                }
                break;
            case R.id.power_on_container://电源开

                switchPower(true);
                break;
            case R.id.ll_startOrPause://开始/暂停键
                // buttonStatus must already be set by setButtonStatus, because switching on a null
                // enum throws. STANDBY and PAUSE start or resume, and RUN, FINISH and APPOINT
                // pause. UNAVAILABLE has no case and does nothing.
                switch (buttonStatus) {
                    case STANDBY:
                    case PAUSE:
                        startOrPause(true);
                        break;
                    case RUN:
                    case FINISH:
                    case APPOINT:
                        startOrPause(false);
                        break;
                }
                break;
            case R.id.ll_additional://附加
                // The string passed to MobclickAgent.onEvent is the analytics event id, recorded
                // before the screen opens.
                MobclickAgent.onEvent(getContext(), "HW_Smart_toSegmentVC");//埋点
                startActivity4Result(DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION, 0, 0);
                break;
            case R.id.btn_one_tong_choose_program://选择洗衣程序或者结束洗涤
                // In PAUSE this button ends the wash; in any other state it opens the program list
                // with programActivityType 1.
                switch (buttonStatus) {
                    case PAUSE:
                        endWashing();
                        break;
                    default:
                        //跳转到程序选择列表
                        startActivity4Result(DeviceControlActivity.REQCODE_CHOOSE_PROGRAM, 0, 1);
                }
                break;
            case R.id.ll_sliding_control_program_items://护理小贴士
                // The tip's id is appended to the washing-tips base URL when a tip is stored;
                // otherwise the base URL alone is sent.
                Tip tip = getWashCareTip();
                Intent intent = new Intent(HaierWashApplication.context, WashServiceAllActivity.class);
                intent.putExtra("WashServiceAllActivity_title", getString(R.string.wash_protect_kits));
                if (tip != null) {
                    intent.putExtra("WashServiceAllActivity_UriString", UrlAutoConfigServerConst.getWashingTips() + tip.getTipId());
                } else {
                    intent.putExtra("WashServiceAllActivity_UriString", UrlAutoConfigServerConst.getWashingTips());
                }
                startActivity(intent);
                break;
            case R.id.tv_smart_diagnose://智能诊断
                //启动智慧诊断
                startActivity4Result(DeviceControlActivity.REQCODE_SMART_DIAGNOSE, 0, 0);
                break;
            case R.id.iv_control_menu_back:
                getActivity().finish();
                break;
            case R.id.btn_one_tong_scan_highend_program:
                AppUtil.startHighEndWash(mContext);
                break;

            case R.id.iv_warning:
                // The icon acts only while the device reports an alarm.
                if (washDevice.isAlarmStatus()) {
                    showAlarmDialog();
                }
                break;
            case R.id.btn_one_tong_choose_smart_program:
                MobclickAgent.onEvent(getContext(), "HW_Smart_toWisdomVC");//埋点
                startActivity4Result(DeviceControlActivity.REQCODE_INTELL_PROGRAM, 0, 0);
                break;
            default:
                break;
        }
    }

    //endregion

    //region 接收回调设备状态类的方法
    @Override
    public void onDeviceAttributeChange(UpWashDevice upDevice) {
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
        //根据mac地址判断设备UI
        if (!TextUtils.equals(upDevice.getDeviceId(), washDevice.getDeviceId())) {
            return;
        }
        updateUI();
    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice upDevice, UWDeviceStatusConst status,
                                           int errorCode) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice upDevice) {

    }

    @Override
    public void onDeviceAlarm(UpWashDevice upDevice, List<WashingMachineAlarm> alarmList) {
        // Redraws for any device's alarm, without the id check used in onDeviceAttributeChange.
        updateUI();
    }
    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null. setButtonStatus, setAdditionEnable and the
        // overlay checks tolerate this, while other view code does not.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes this fragment as the device's change callback.
        washDevice.unsubscribeDeviceChangeNotification(this);
    }

    /**
     * Accepts null and ignores failures on close, so cleanup in a finally block never replaces the
     * original outcome.
     */
    private void closeStreamQuietly(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ioe) {
        }
    }

    protected void queryWashCareTip() {
        try {
            // Any exception thrown while building the request, such as a NullPointerException when
            // getDeviceBrand returns null, is printed and ignored.
            final String brand = washDevice.getDeviceBrand().brandTpye;
            // Uses the same type rule as getWashCareTip, so the saved tip lands under the key that
            // method reads.
            String washCardTipType = "1";
            if (washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH //洗衣机
                    || washDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {//双桶洗衣机
                washCardTipType = "2";
            }
            final String finalWashCardTipType = washCardTipType;
            // The query is asynchronous. A tip saved on success shows only at the next updateUI,
            // and failures leave the stored tip as it was.
            AutoConfigureManager.getInstance().queryWashCardTip(washCardTipType, brand,
                    new ResultCallBack<QuerryTipsBeanResult>() {
                        @Override
                        public void onSuccess(QuerryTipsBeanResult result) {
                            if (result != null && result.getTip() != null) {
                                SPUtils.getInstance().saveWashCareTip(brand, finalWashCardTipType, result.getTip());
                            }
                        }

                        @Override
                        public void onFailed(final String code, final String msg) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模拟虚拟设备的操作：开关机、启动、继续、暂停、结束洗涤
     * 后台线程睡眠200ms模拟耗时请求，结果在主线程更新UI
     */
    private class VirtualTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog("正在执行...");
        }

        @Override
        protected String doInBackground(String... params) {
            // Only the first parameter is used.
            String curNew = params[0];
            try {
                L.i(TAG, "模拟开关机# " + curNew);
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return curNew;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress dialog is dismissed before the state change, for every label.
            dismissDialog();
            // Power on sets ON, standby and PAUSE. Power off sets standby and OFF. Start and
            // resume both set WASHING with START, pause sets WASHING with PAUSE, and end wash sets
            // only standby. An unknown label changes nothing but still redraws.
            switch (s) {
                case "开机":
                    washDevice.setPowerStatus(UpWashDevicePowerStatus.ON);
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASH_STANDBY);
                    washDevice.getCurrentCylinder().setRunningStatus(UpCylinderRunningStatus.PAUSE);
                    break;
                case "关机":
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASH_STANDBY);
                    washDevice.setPowerStatus(UpWashDevicePowerStatus.OFF);
                    break;
                case "启动":
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASHING);
                    washDevice.getCurrentCylinder().setRunningStatus(UpCylinderRunningStatus.START);
                    break;
                case "继续":
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASHING);
                    washDevice.getCurrentCylinder().setRunningStatus(UpCylinderRunningStatus.START);
                    break;
                case "暂停":
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASHING);
                    washDevice.getCurrentCylinder().setRunningStatus(UpCylinderRunningStatus.PAUSE);
                    break;
                case "结束洗涤":
                    washDevice.getCurrentCylinder().setProgramRunningStage(UpWashProgramRunningStage.WASH_STANDBY);
                    break;
            }
            // The redraw follows the state change. For example, "启动" leads updateUI to a
            // powered-on, non-standby cylinder with START, which gives the washing text, the
            // running animation and a RUN button.
            updateUI();
        }
    }

}
