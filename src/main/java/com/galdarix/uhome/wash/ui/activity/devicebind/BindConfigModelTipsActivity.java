/*
 * Shows setup instructions and an image for a device model passed in the intent, and lets the user
 * go on to configuration. initDate reads the model, ssid and pw extras, then uses the model's bind
 * type to set the confirm checkbox text or to hide the controls. onClick reads configType, which
 * initDate set. It requires Wi-Fi and a ticked checkbox, and then opens BindConfigDeviceActivity
 * with the model, an ssid and the pw when one was given.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.WifiUtil;
import com.umeng.analytics.MobclickAgent;

public class BindConfigModelTipsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_bind_device_img)
    ImageView ivBindDeviceImg;
    @Bind(R.id.tv_bing_tips)
    TextView tvBingView;
    @Bind(R.id.checkbox_setted)
    CheckBox isSetted;
    @Bind(R.id.BT_bind_device_type_nextstep)
    Button bTBindDeviceTypeNextstep;

    private String ssid;
    private String mSSID;
    private String mPW;
    ConfigTypeEnum configType;

    /**
     * Comes from the "model" extra. Its description, image and bind type drive the screen.
     */
    private EmDeviceInfo model;

    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_config_model_tips);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();

    }

    private void initListener() {
        bTBindDeviceTypeNextstep.setOnClickListener(this);
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.find_device));
        setBtnLeftRes(R.drawable.ic_scan_back);
        // Read once when the screen is created. The forwarded ssid is chosen again when next is
        // tapped.
        ssid = WifiUtil.getInstance().getConnectedSSID();
        model = (EmDeviceInfo) getIntent().getSerializableExtra("model");
        mSSID = getIntent().getStringExtra("ssid");
        mPW = getIntent().getStringExtra("pw");
        String desc = "";
        // Each "##" becomes a line break, so "Step 1##Step 2" shows as two lines. A null model or
        // an empty description leaves the text empty.
        if (model != null && !TextUtils.isEmpty(model.getConfigDesc())) {
            desc = model.getConfigDesc().replaceAll("##", "\n");
        }
        tvBingView.setText(desc);
        GlideUtil.displayImage(this, model.getConfigimage(), ivBindDeviceImg);
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化模式
        configType = ConfigTypeEnum.findEnumByType(model.getBindtype());
        // With NOLINK both the checkbox and the next button are gone, so onClick cannot be reached
        // from this screen.
        if (configType == ConfigTypeEnum.NOLINK) {
            // 提醒按键隐藏,下一步按钮隐藏
            bTBindDeviceTypeNextstep.setVisibility(View.GONE);
            isSetted.setVisibility(View.GONE);
        } else {
            //设备已经进入被搜索模式
            if (configType == ConfigTypeEnum.SMARTAP
                    || configType == ConfigTypeEnum.SOFTAP
                    || configType == ConfigTypeEnum.SMARTLINK) {
                isSetted.setText("确认设备已进入被搜索模式");
                //设备已经接上家里的wifi
            } else if (configType == ConfigTypeEnum.AUTOCONNECT) {
                isSetted.setText("确认设备已连接家庭WiFi");
            } else {
                // 提醒按键显示,下一步按钮显示
                isSetted.setVisibility(View.VISIBLE);
                bTBindDeviceTypeNextstep.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BT_bind_device_type_nextstep:

                MobclickAgent.onEvent(this, "HW_FindDevice_Next");
                // Wi-Fi is checked before the checkbox, so without Wi-Fi the dialog appears even
                // when the box is ticked.
                if (!AppUtil.getWifiState(this)) {
                    showWiFiDialog(R.string.bind_tips_should_connect_home_wifi);
                } else if (!isSetted.isChecked()) {
                    // The reminder text matches the checkbox label that was chosen for AUTOCONNECT
                    // or for the other types.
                    if (configType == ConfigTypeEnum.AUTOCONNECT) {
                        showToast("请确认设备已连接家庭wifi并勾选确认按钮");
                    } else {
                        showToast("请确认设备已进入被搜索模式并勾选确认按钮");
                    }
                } else {
                    Intent intent2 = new Intent();
                    // The forwarded ssid is the passed-in one, else the phone's currently connected
                    // network. "pw" is added only when one was passed in.
                    intent2.putExtra("ssid", mSSID != null ? mSSID : WifiUtil.getInstance().getConnectedSSID());
                    if (mPW != null) {
                        intent2.putExtra("pw", mPW);
                    }
                    intent2.setClass(this, BindConfigDeviceActivity.class);
                    intent2.putExtra("model", model);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }

    // 提示连接wifi
    private void showWiFiDialog(int resID) {
        // The returned dialog is stored in a field so both button listeners can dismiss it after
        // acting.
        alertDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi), getString(R.string.cancel), "", getString(resID), new DialogUtil.ContentDialogListener() {
            @Override
            public void confirmButton() {
                gotoSystemWifiSetting();
                alertDialog.dismiss();
            }

            @Override
            public void cancelButton() {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Opens the same system Wi-Fi picker, with the button bar and custom labels, as a result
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

}
