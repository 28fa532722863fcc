/*
 * Shows the devices that can be bound and lets the user tick some of them, then sends a bind
 * request and opens the success or failed screen. onCreate binds the views, fills mDeviceList and
 * the adapter, and then attaches listeners, in that order, because initListener uses the adapter.
 * The adapter reports ticks through onCheckChanged, which rebuilds mNeedBindDeviceList from
 * mDeviceList positions. The start button checks that list and the network before calling
 * bindDevice. bindDevice's callback ends either in gotoBindSuccessActivity or in
 * pareServerErrorCode, which picks a dialog or a failed screen from the server code.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.interfaces.BindChoiceDeviceAdapterCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.BindChoiceDeviceAdapter;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BindChoiceNeedDeviceActivity extends BaseActivity implements
        View.OnClickListener, BindChoiceDeviceAdapterCallBack {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.start_bind)
    Button startBind;

    private DeviceManager mDeviceManager;

    private BindChoiceDeviceAdapter mBindChoiceDeviceAdapter;
    /**
     * Holds the rows in adapter order, so a position reported by the adapter indexes into this
     * list.
     */
    private ArrayList<Device> mDeviceList = new ArrayList<>();
    /**
     * The devices that are ticked now. It is rebuilt from scratch on each check change.
     */
    private ArrayList<Device> mNeedBindDeviceList = new ArrayList<>();

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog mWiFiTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_choice_need_device);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    /**
     * Builds the device list once. The manager's result is cast to ArrayList, so it must really be
     * one. Where local config for a device's typeId has a non-empty series, that series replaces
     * the device's name before the device is added.
     */
    private void initDate() {
        mDeviceManager = DeviceManager.getInstance();
        setBtnLeftRes(R.drawable.ic_scan_back);
        setTitle(getResources().getString(R.string.choice_bind_device));
        ArrayList<Device> tempList = (ArrayList<Device>) mDeviceManager.getCanBindDevice();
        for (int i = 0; i < tempList.size(); i++) {
            Device device = tempList.get(i);
            WashingMachineSetting setting = AutoConfigureManager.getInstance()
                    .getLocalDeviceParameterByTypeId(device.typeInfo.typeId);
            if (setting != null && !TextUtils.isEmpty(setting.getBaseSetting().getSeries())) {
                device.name = setting.getBaseSetting().getSeries();
            }
            mDeviceList.add(device);
        }
        mBindChoiceDeviceAdapter = new BindChoiceDeviceAdapter(mDeviceList, this);
        listView.setAdapter(mBindChoiceDeviceAdapter);
    }

    private void initListener() {
        // Back reopens BindScanActivity and finishes this screen, instead of only finishing it.
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BindChoiceNeedDeviceActivity.this, BindScanActivity.class));
                finish();
            }
        });
        startBind.setOnClickListener(this);
        // Must run after initDate, because the adapter is only created there.
        mBindChoiceDeviceAdapter.setmCallBack(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_bind:
                // An empty selection is rejected before the network check, so the user sees the
                // selection toast first.
                if (mNeedBindDeviceList.size() <= 0) {
                    showToast(getString(R.string.no_select_bind_device));
                } else if (!AppUtil.isNetWorkAvailable()) {
                    showToast(getString(R.string.net_enable));
                } else {
                    bindDevice();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckChanged(HashMap<Integer, Boolean> hashMap) {
        mNeedBindDeviceList.clear();
        for (Map.Entry entry : hashMap.entrySet()) {
            int position = (int) entry.getKey();
            boolean checkState = (boolean) entry.getValue();
            if (checkState) {
                mNeedBindDeviceList.add(mDeviceList.get(position));
            }
        }
    }

    /**
     * Only the first entry of mNeedBindDeviceList is sent to the device manager. The loading
     * dialog is shown first and is dismissed in both callbacks.
     */
    private void bindDevice() {
        showLoadingDialog("");
        MobclickAgent.onEvent(this, "HW_autoBind");
        try {
            if (mNeedBindDeviceList != null && mNeedBindDeviceList.size() > 0) {
                mDeviceManager.bindDevice(mNeedBindDeviceList.get(0), new UIResultCallBack<UIBaseResult>() {
                    @Override
                    public void onSuccess(UIBaseResult result) {
                        dismissDialog();
                        gotoBindSuccessActivity();
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        dismissDialog();
                        pareServerErrorCode(resultCode, resultMessage);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 10003 to 10005 only show a retry dialog and keep this screen open. Code 20501 opens
     * the failed screen with ERROR_CODE3 and the server message unchanged. For the listed D, A and
     * G codes the message is swapped for fixed text. Every other path opens the failed screen with
     * ERROR_CODE2 and "code" + code + "\n" + msg. For example, G20904 gives "codeG20904\n"
     * followed by its fixed text.
     */
    private void pareServerErrorCode(String code, String msg) {
        switch (code) {
            case "10003":
            case "10004":
            case "10005":
                showWiFiCloseDialog(R.string.bind_tips_retry_bind);
                return;
            case "D00001":
                msg = "sign 签名错误,请检查手机当前时区设置是否正确，退出并重新登陆后重试";
                break;
            case "D00006":
                msg = "会话失效，请退出登录并重新登陆后重试";
                break;
            case "A00001":
            case "A00004":
                msg = "系统内部错误，请稍后再试";
                break;
            case "G20904":
                msg = "设备已经被绑定过，无需再次进行绑定";
                break;
            case "G20908":
                msg = "设备不在安全期，请将洗衣机设备断电后重新进行绑定";
                break;
            case "20501":
                gotoBindFailedActivity(BindFailedActivity.ERROR_CODE3, msg);
                return;
            default:
                break;
        }
        gotoBindFailedActivity(BindFailedActivity.ERROR_CODE2, "code" + code + "\n" + msg);
    }

    // wifi关闭
    private void showWiFiCloseDialog(int resID) {
        // The dialog is built only while the activity is not destroyed, and dialogCanShow also
        // skips show while it is finishing.
        if (!isDestroyed()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_gprs), getString(R.string.bind_tips_already_close), "", getString(resID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemWifiSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    private void dialogCanShow() {
        if (!this.isFinishing()) {
            mWiFiTipsDialog.show();
        }
    }

    /**
     * Opens the system Wi-Fi picker with the settings button bar and custom labels, as a result
     * request with code 345.
     */
    private void gotoSystemWifiSetting() {
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        intent.putExtra("extra_prefs_show_button_bar", true);
        intent.putExtra("extra_prefs_set_next_text", "完成");
        intent.putExtra("extra_prefs_set_back_text", "取消");
        intent.putExtra("wifi_enable_next_on_connect", true);
        startActivityForResult(intent, 345);
    }

    /**
     * Finishing after starting the next screen means Back does not return to this list.
     */
    private void gotoBindFailedActivity(int errorCode, String errorMessage) {
        MobclickAgent.onEvent(this, "HW_ConnectDevice_BindFail");
        Intent intent = new Intent();
        intent.setClass(this, BindFailedActivity.class);
        intent.putExtra("errorMessage", errorMessage);
        intent.putExtra("errorCode", errorCode);
        startActivity(intent);
        finish();
    }

    private void gotoBindSuccessActivity() {
        MobclickAgent.onEvent(this, "HW_ConnectDevice_BindSuccess");
        Intent intent = new Intent();
        intent.setClass(this, BindSuccessActivity.class);
        startActivity(intent);
        finish();
    }

}
