/*
 * Collects the home Wi-Fi name and password for device binding. On create it fills in the
 * connected SSID and any password saved earlier for it. Tapping the name or arrow opens the system
 * Wi-Fi picker and registers a connectivity receiver that refills the fields when the connection
 * changes. Confirm checks Wi-Fi state and SSID length, saves the password, drops the receiver and
 * starts BindConfigModelTipsActivity with the model, ssid and pw extras.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.galdarix.uhome.wash.utils.PermissionPageUtils;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.WifiUtil;
import com.umeng.analytics.MobclickAgent;

public class BindGetWifiInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_wifiname)
    TextView tvWifiname;
    @Bind(R.id.iv_jiantou)
    ImageView ivJiantou;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.img_showpw)
    ImageView tvShowpw;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * True while the password is masked; each tap on the eye icon flips it.
     */
    private boolean flag = true;
    /**
     * Comes from the "model" extra and is passed on unchanged to the next screen.
     */
    private EmDeviceInfo model;
    /**
     * Null until the first visit to the Wi-Fi picker; replaced on every registration.
     */
    private NetWorkReceiver mReceiver;
    /**
     * Holds the most recently shown dialog so that its button listeners can dismiss it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.acitivity_bind_get_wifi_info);
        HaierWashApplication.addTempActivity(this);
        // Must run before initListener, because the listeners are set on fields that only exist
        // after binding.
        ButterKnife.bind(this);
        initListener();
        initDate();
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.device_bind_wifi));
        setBtnLeftRes(R.drawable.ic_scan_back);
        model = (EmDeviceInfo) getIntent().getSerializableExtra("model");
        String ssid = WifiUtil.getInstance().getConnectedSSID();
        // Fields are filled only when AppUtil reports Wi-Fi on and the SSID passes the isNull
        // check; otherwise both are cleared.
        if (AppUtil.getWifiState(this) && !AppUtil.isNull(ssid)) {
            tvWifiname.setText(ssid);
            etPassword.setText(SPUtils.getInstance().getWifiPassWord(ssid));
            // An "unknown ssid" means the location permission is missing
            if (ssid.toLowerCase().contains("unknown") && ssid.toLowerCase().contains("ssid")) {
                showPermissionSettingDialog(R.string.bind_tips_setting_permission_of_locationInfo);
            }
        } else {

            tvWifiname.setText("");
            etPassword.setText("");
        }
        // The back button closes only this screen.
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListener() {
        btnConfirm.setOnClickListener(this);
        tvWifiname.setOnClickListener(this);
        tvShowpw.setOnClickListener(this);
        ivJiantou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wifiname:
            case R.id.iv_jiantou:
                gotoSystemWifiSetting();
                break;
            case R.id.img_showpw:
                // Masked goes to plain text with the hide icon, and plain text goes back to masked
                // with the show icon.
                if (flag) {
                    flag = false;
                    tvShowpw.setImageResource(R.drawable.register_hide);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    flag = true;
                    tvShowpw.setImageResource(R.drawable.register_show);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_confirm:
                String wifiSSID = tvWifiname.getText().toString().trim();
                // The password is trimmed too, so any leading or trailing spaces are dropped
                // before it is saved and sent on.
                String etwifipwd = etPassword.getText().toString().trim();
                // If Wi-Fi is off or the name is empty, a dialog offers the system Wi-Fi settings
                // instead.
                if (!AppUtil.getWifiState(this) || TextUtils.isEmpty(wifiSSID)) {
                    showWiFiDialog(R.string.bind_tips_should_connect_home_wifi);
                } else if (!(wifiSSID.length() > 1 && wifiSSID.length() <= 31)) {
                    showToast(getString(R.string.home_wifissid_length_limit));
                } else {
                    MobclickAgent.onEvent(this, "HW_ConnectDeviceWifi_Next");
                    gotoBindConfigActivity(wifiSSID, etwifipwd);
                }
                break;
        }
    }

    private void gotoSystemWifiSetting() {
        // The receiver is registered before leaving, so that a network picked in the settings
        // screen updates the fields when its broadcast arrives.
        registerReceiver();
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        // These extras ask the settings screen to show a button bar with the given next and back
        // labels and to enable next once connected.
        intent.putExtra("extra_prefs_show_button_bar", true);
        intent.putExtra("extra_prefs_set_next_text", "完成");
        intent.putExtra("extra_prefs_set_back_text", "取消");
        intent.putExtra("wifi_enable_next_on_connect", true);
        startActivityForResult(intent, 345);
    }

    private void gotoBindConfigActivity(String ssid, String pw) {
        // Listening stops here because the chosen SSID and password are fixed once they are handed
        // to the next screen.
        unregisterReceiver();
        // The password is stored per SSID, so initDate and onNetWorkChanged can prefill it the
        // next time that network is connected.
        SPUtils.getInstance().saveWifiPassWord(ssid, pw);
        Intent intent = new Intent();
        intent.setClass(this, BindConfigModelTipsActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("ssid", ssid);
        intent.putExtra("pw", pw);
        startActivity(intent);
    }

    private void showWiFiDialog(int resID) {
        alertDialog = new DialogUtil(BindGetWifiInfoActivity.this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi),
                getString(R.string.cancel), "", getString(resID), new DialogUtil.ContentDialogListener() {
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

    private void showPermissionSettingDialog(int resID) {
        alertDialog = new DialogUtil(BindGetWifiInfoActivity.this).showTwoBtntDialog(getString(R.string.bind_tips_goto_setting),
                getString(R.string.cancel), "", getString(resID), new DialogUtil.ContentDialogListener() {
                    @Override
                    public void confirmButton() {
                        // Both buttons finish this screen, so it never continues after the
                        // unknown-SSID warning.
                        PermissionPageUtils.getInstance().gotoPermissionPage();
                        alertDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void cancelButton() {
                        alertDialog.dismiss();
                        finish();
                    }
                });
    }

    private class NetWorkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other broadcast action is ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                onNetWorkChanged();
            }
        }
    }

    private void onNetWorkChanged() {
        String ssid = WifiUtil.getInstance().getConnectedSSID();
        // A null SSID clears both fields. The null check on the view skips all updates when the
        // fields are not bound.
        if (ssid != null && tvWifiname != null) {
            // With Wi-Fi off, the fields are cleared even if an SSID string was returned.
            if (!AppUtil.getWifiState(BindGetWifiInfoActivity.this)) {
                tvWifiname.setText("");
                etPassword.setText("");
            } else {
                tvWifiname.setText(ssid);
                etPassword.setText(SPUtils.getInstance().getWifiPassWord(ssid));
            }
        } else {
            if (tvWifiname != null) {
                tvWifiname.setText("");
                etPassword.setText("");
            }
        }
    }

    /**
     * Overloads the Activity method of the same name. Exceptions are caught because unregistering
     * a receiver that is not currently registered throws. mReceiver is not reset to null, so a
     * second call tries again and lands in the same catch.
     */
    public void unregisterReceiver() {
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void registerReceiver() {
        // Removing the previous receiver first means repeated taps on the Wi-Fi name never leave
        // more than one receiver registered.
        unregisterReceiver();
        mReceiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
