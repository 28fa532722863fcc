/*
 * Shows one wash device on the main screen (its name, whether it is offline or powered on or off,
 * and a program line for its current cylinder) and opens the device control screen when the device
 * image is tapped. The fragment never holds the device. Each time the page resumes or is tapped,
 * it looks the device up again through DeviceManager by the id stored in its arguments, so
 * instances must be made with newInstance. onResume starts an analytics timing event that onPause
 * ends. Subclasses can swap the layout through getLayoutId.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;

/**
 * <p>
 * 主界面单筒（滚筒、波轮、干衣机）设备页：设备名、在线和开关机状态、当前程序和剩余时间，点击进入设备控制界面
 */

public class MainUISingBarrelFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument key for the id passed to DeviceManager.findWashDeviceByMac; it is protected so
     * subclasses can read the same argument.
     */
    protected static final String KEY_DEVICE_ID = "deviceId";

    private TextView tvDeviceName;
    private TextView tvDeviceStatus;
    private TextView tvProgramInfo;

    public static MainUISingBarrelFragment newInstance(String deviceId) {
        MainUISingBarrelFragment fragment = new MainUISingBarrelFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        tvDeviceName = (TextView) view.findViewById(R.id.tv_main_device_name);
        tvDeviceStatus = (TextView) view.findViewById(R.id.tv_main_device_status);
        tvProgramInfo = (TextView) view.findViewById(R.id.tv_main_program_info);
        // Only the device image is clickable; onClick handles it without checking the view id.
        view.findViewById(R.id.iv_main_device).setOnClickListener(this);
        return view;
    }

    /**
     * Layout hook for subclasses. A replacement layout must contain all four ids used in
     * onCreateView, because the image's click listener is set without a null check.
     */
    protected int getLayoutId() {
        return R.layout.fragment_main_sing_barrel;
    }

    protected UpWashDevice getWashDevice() {
        // The id is read on every call instead of caching the device, so the page always shows the
        // device object the manager currently holds.
        String deviceId = getArguments() == null ? null : getArguments().getString(KEY_DEVICE_ID);
        return DeviceManager.getInstance().findWashDeviceByMac(deviceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event is labelled with the runtime class name, so a subclass is timed under its own
        // name; onPause ends the same event.
        MobEvent.onEventStart(getActivity(), "t_app_use", getClass().getSimpleName());
        UpWashDevice device = getWashDevice();
        // If the device is not found, the text views keep whatever they showed before: layout
        // defaults or the last refresh.
        if (device != null) {
            updateView(device);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobEvent.onEventEnd(getActivity(), "t_app_use", getClass().getSimpleName());
    }

    /**
     * 刷新设备名、状态和筒的运行信息
     */
    protected void updateView(UpWashDevice device) {
        tvDeviceName.setText(device.getDeviceName());
        tvDeviceStatus.setText(getStatusText(device));
        tvProgramInfo.setText(getCylinderText(device.getCurrentCylinder()));
    }

    /**
     * Offline takes precedence over power state. Once online, only UpWashDevicePowerStatus.ON
     * shows as on, and every other power status shows as off.
     */
    protected String getStatusText(UpWashDevice device) {
        if (device.getDeviceStatus() == UWDeviceStatusConst.STATUS_OFFLINE) {
            return getString(R.string.main_device_offline);
        }
        return device.getPowerStatus() == UpWashDevicePowerStatus.ON ? getString(R.string.main_device_power_on)
                : getString(R.string.main_device_power_off);
    }

    /**
     * 运行中或暂停时显示“程序名 阶段 剩余时间”，否则显示待机
     */
    protected String getCylinderText(UpCylinder cylinder) {
        // Standby is shown when there is no cylinder, no running status, no current program, or
        // the stage is WASH_STANDBY. Only after these checks is getCurrentWashProgram().getName()
        // reached.
        if (cylinder == null || cylinder.getRunningStatus() == null || cylinder.getCurrentWashProgram() == null
                || cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            return getString(R.string.main_device_standby);
        }
        // Past the standby checks, any running status other than START is shown as paused.
        String state = cylinder.getRunningStatus() == UpCylinderRunningStatus.START ? getString(R.string.main_device_running)
                : getString(R.string.main_device_pause);
        // A missing stage name becomes an empty string, so the formatted line leaves that slot
        // empty rather than showing "null".
        String stage = cylinder.getProgramRunningStageName() == null ? "" : cylinder.getProgramRunningStageName();
        // Format arguments in order: program name, running or paused text, stage name, remaining
        // minutes.
        return getString(R.string.main_device_program_info, cylinder.getCurrentWashProgram().getName(), state, stage,
                cylinder.getRemainingTimeForMinute());
    }

    @Override
    public void onClick(View v) {
        UpWashDevice device = getWashDevice();
        if (device != null) {
            // The control activity gets no extras and relies on the device set as current here, so
            // this call must come before startActivity.
            DeviceManager.getInstance().setCurrentWashDevice(device);
            startActivity(new Intent(getActivity(), DeviceControlActivity.class));
        }
    }
}
