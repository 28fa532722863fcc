/*
 * Device-control screen that picks the control fragment for the current washer and caches a care
 * tip for it. onCreate reads the virtual-device flag from the extras and takes the current device
 * from DeviceManager. initWashControlUI then places a DeviceFragment into washContainer, and
 * queryWashCareTip fetches a tip and stores it. This activity's own setContentView replaces the
 * layout installed by BaseActivity, so the base title bar is not part of this screen.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryTipsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpSmartModelProtocolImpl;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.fragments.DeviceFragment;
import com.galdarix.uhome.wash.ui.fragments.DoubleDrumFragment;
import com.galdarix.uhome.wash.ui.fragments.DoublePulsatorFragment;
import com.galdarix.uhome.wash.ui.fragments.DrumFragment;
import com.galdarix.uhome.wash.ui.fragments.PulsatorFragment;
import com.galdarix.uhome.wash.ui.fragments.VirtualDeviceFragment;
import com.galdarix.uhome.wash.ui.fragments.youngman.YouthMainFragment;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

public class DeviceControlActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extras key read in onCreate; when the extra or the whole bundle is missing, the flag stays
     * false.
     */
    public static final String KEY_VIRTUAL_DEVICE = "isVirtualDevice";
    public static final int REQCODE_CHOOSE_PROGRAM = 1002;
    public static final int REQCODE_ADDTIONAL_FUNCTION = 1003;
    public static final int REQCODE_INTELL_PROGRAM = 1004;
    public static final int REQCODE_SMART_DIAGNOSE = 1005;
    private static final String TAG = DeviceControlActivity.class.getSimpleName();

    private DeviceFragment mDeviceFragment;
    private UpWashDevice currentDevice;
    private boolean isVirtualDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the title_common layout set in BaseActivity.onCreate, while the base class
        // still holds its earlier title and container views.
        setContentView(R.layout.activity_device_control);

        ButterKnife.bind(this);

        MobclickAgent.onEvent(this, "HW_Main_ToSmart");

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                isVirtualDevice = bundle.getBoolean(KEY_VIRTUAL_DEVICE);
            }
        }
        // Must be read before initWashControlUI and queryWashCareTip, because both branch on it.
        currentDevice = DeviceManager.getInstance().getCurrentWashDevice();
        initWashControlUI();
        queryWashCareTip();
        initListener();
    }

    /**
     * Chooses the fragment in priority order: the virtual flag first, then youth-mode support,
     * then finishing when there is no device, and otherwise the fragment for the device type. For
     * example, a DRYER_WASH device gets a DrumFragment, the same as SINGLE_CYLINDER_WASH.
     */
    private void initWashControlUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isVirtualDevice) {
            mDeviceFragment = VirtualDeviceFragment.newInstance();
            // commitAllowingStateLoss lets the replace go through even after onSaveInstanceState,
            // but the change is not kept if state is later restored.
            ft.replace(R.id.washContainer, mDeviceFragment).commitAllowingStateLoss();
        } else {
            if (currentDevice != null && currentDevice.isSupportYoungmanWash()) {
                mDeviceFragment = YouthMainFragment.newInstance();
                mDeviceFragment.setWashDevice(currentDevice);
                ft.replace(R.id.washContainer, mDeviceFragment).commitAllowingStateLoss();
            } else {
                if (currentDevice == null) {
                    // finish only schedules the close; onCreate still goes on into
                    // queryWashCareTip and initListener afterwards.
                    finish();
                } else {
                    switch (currentDevice.getWashDeviceType()) {
                        case WAVE_WHEEL_WASH:
                            L.i(TAG, "设备UI为波轮设备UI");
                            mDeviceFragment = PulsatorFragment.newInstance();
                            break;
                        case DRYER_WASH:
                        case SINGLE_CYLINDER_WASH:
                            L.i(TAG, currentDevice.getWashDeviceType() == UpWashDeviceType.DRYER_WASH ? "设备UI为干衣机设备UI" : "设备UI为滚筒设备UI");
                            mDeviceFragment = DrumFragment.newInstance();
                            break;
                        case DOUBLE_CYLINDER_WASH:
                            L.i(TAG, "设备UI为双滚筒设备UI");
                            mDeviceFragment = DoubleDrumFragment.newInstance();
                            break;
                        case DOUBLE_WHEEL_WASH:
                            L.i(TAG, "设备UI为双波轮设备UI");
                            mDeviceFragment = DoublePulsatorFragment.newInstance();
                            break;
                        default:
                            break;
                    }
                    // The device is handed to the fragment, and a smart-wash device is given an
                    // UpSmartModelProtocolImpl before the transaction commits.
                    mDeviceFragment.setWashDevice(currentDevice);
                    if (currentDevice != null && currentDevice.isSupportSmartWash()) {
                        currentDevice.setSmartModelProtocol(new UpSmartModelProtocolImpl());
                    }
                    ft.replace(R.id.washContainer, mDeviceFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    private void initListener() {
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the care tip for the device's brand and a type code, and on success stores it in
     * SPUtils under that same brand and type. Failures are ignored, so any tip stored earlier
     * remains.
     */
    protected void queryWashCareTip() {
        if (isVirtualDevice) {
            L.i(TAG, "虚拟设备，不需要查询洗护锦囊信息");
        } else {
            try {
                // Any exception in this block, including one from a null current device, is caught
                // below and only printed, so onCreate carries on.
                final String brand = currentDevice.getDeviceBrand().brandTpye;
                // The type code is "2" for WAVE_WHEEL_WASH or DOUBLE_WHEEL_WASH and "1" for every
                // other type; DOUBLE_CYLINDER_WASH, for example, gives "1".
                String type = "1";
                //波轮\双波轮设备为2 否则为1
                if (currentDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH || currentDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
                    type = "2";
                }


                // The anonymous callback can only capture final locals, so the reassigned type is
                // copied here for use as the storage key.
                final String finalType = type;
                AutoConfigureManager.getInstance().queryWashCardTip(type, brand, new ResultCallBack<QuerryTipsBeanResult>() {
                    @Override
                    public void onSuccess(QuerryTipsBeanResult querryTipsBeanResult) {
                        // Only a non-null result with a non-null tip is saved, so an empty reply
                        // never overwrites what is stored.
                        if (querryTipsBeanResult != null && querryTipsBeanResult.getTip() != null) {
                            SPUtils.getInstance().saveWashCareTip(brand, finalType, querryTipsBeanResult.getTip());
                        }

                    }

                    @Override
                    public void onFailed(String succ, String msg) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
