/*
 * Shows the about screen: title, app version and links to two agreement screens. It also holds two
 * tap gestures. Quick taps on img01 or tv_infosys go through modifyEnvironment, whose shared
 * counter opens ModifyEnvDialog on the seventh quick tap with flag 0 or 1. Three quick taps on
 * tv_banquan call queryUserPermission, which checks the current user's mobile number with the
 * server. It then opens BindScanActivity if the result allows it and shows a no-permission dialog
 * otherwise.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryUserPermissionBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.devicebind.BindScanActivity;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;

/**
 * 关于Haier洗衣APP页面
 *
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_use_protocol)
    TextView mBtnUseProtocol;
    @Bind(R.id.tv_washversion)
    TextView tvWashversion;
    @Bind(R.id.img01)
    ImageView img01;
    @Bind(R.id.tv_infosys)
    TextView infoTV;
    /**
     * Counter and last-tap time shared by img01 and tv_infosys, so taps on either view add to the
     * same count. The view tapped last decides the flag that is passed on.
     */
    private int logClickCount;
    private long logClickTime;
    private AlertDialog alertDialog;
    /**
     * State for the three-tap tv_banquan gesture, kept apart from the counters above.
     */
    private long banQuanClickTime;
    private int banQuanClickCount = 0;
    /**
     * Number of quick taps modifyEnvironment needs before it opens ModifyEnvDialog.
     */
    private static final int CLICK_COUNT = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about);
        // Binding must come before initDate, which writes into tvWashversion.
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        getBtnRight().setVisibility(View.GONE);
        setTitle(getResources().getString(R.string.about));
        // Label text followed by the detailed version name from AppVersionManager.
        String version = getResources().getString(R.string.about_haierwashversion) + AppVersionManager.getInstance().getAppVersionNameDetail();
        tvWashversion.setText(version);
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Clicks arrive here through the listeners set in the ViewBinder; the switch tells the five
     * ids apart.
     */
    @OnClick({R.id.btn_use_protocol1, R.id.btn_use_protocol, R.id.tv_banquan, R.id.img01, R.id.tv_infosys})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img01:     //输入 凡客logo触发
                modifyEnvironment(0);
                break;
            case R.id.btn_use_protocol1:
                intent = new Intent(this, UserAgreement1Activity.class);
                // Both agreement screens receive showAgree set to true.
                intent.putExtra("showAgree", true);
                startActivity(intent);
                break;
            case R.id.btn_use_protocol:     //隐私条款
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("showAgree", true);
                startActivity(intent);
                break;
            case R.id.tv_banquan:
                // Passes the tap time so the counter can measure the gap from the previous tap.
                queryUserPermissionByClickCount(System.currentTimeMillis());
                break;
            case R.id.tv_infosys:     //输入 版本号触发
                modifyEnvironment(1);
                break;
            default:
                break;
        }
    }

    /**
     * The first tap sets the time and count 1. Each later tap within 1200 ms of the previous one
     * raises the count and moves the time forward, and counts 3 to 6 show a toast with the taps
     * still needed. A gap over 1200 ms sets the count to 0 without counting that tap. Example:
     * seven taps 300 ms apart give counts 1 to 7 and toasts saying 4, 3, 2 and 1 more; then the
     * dialog opens and both values reset.
     */
    private void modifyEnvironment(int flag) {
        Intent intent = new Intent(this, ModifyEnvDialog.class);
        // flag_type tells ModifyEnvDialog which setting to change: 0 for img01 and 1 for
        // tv_infosys.
        intent.putExtra("flag_type", flag);
        String warning;
        if (flag == 0)
            warning = "环境变量";
        else
            warning = "自适配协议或者设备型号部署的参数";
        //连续快速点击后修改环境
        if (logClickCount == 0) {
            logClickTime = System.currentTimeMillis();
            logClickCount++;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - logClickTime > 1200) {
                logClickCount = 0;
            } else {
                logClickTime = System.currentTimeMillis();
                logClickCount++;
                if (logClickCount > 2 && logClickCount < CLICK_COUNT) {
                    ToastUtil.getInstance().toastOpenLog(AboutActivity.this, "再按" + (CLICK_COUNT - logClickCount) + "次, 修改" + warning);
                } else if (logClickCount == CLICK_COUNT) {
                    startActivity(intent);
                    // Resetting here lets the gesture start again from the next tap.
                    logClickTime = 0;
                    logClickCount = 0;
                }
            }
        }
    }

    /**
     * 快速点击3次查询用户权限
     *
     * @param currentTime
     */
    private void queryUserPermissionByClickCount(Long currentTime) {
        // Unlike modifyEnvironment, a tap that comes 1200 ms or more after the previous one starts
        // a new run at count 1 instead of 0. Example: taps at 0, 500 and 900 ms reach count 3 and
        // start the query; taps at 0 and 1500 ms leave the count at 1.
        if (banQuanClickCount == 0) {
            banQuanClickTime = currentTime;
            banQuanClickCount++;
            return;
        }
        Long intervalTime = currentTime - banQuanClickTime;
        if (intervalTime < 1200) {
            banQuanClickTime = currentTime;
            banQuanClickCount++;
        } else {
            banQuanClickTime = currentTime;
            banQuanClickCount = 1;
        }
        if (banQuanClickCount == 3) {
            queryUserPermission();
            // The count returns to 0 whatever the query result, so another three quick taps start
            // a new query.
            banQuanClickCount = 0;
        }
    }

    /**
     * 调用接口查询用户权限
     */
    private void queryUserPermission() {
        // Uses the logged-in user's mobile number. The request is sent only when the number is
        // exactly 11 characters long; otherwise the no-permission dialog appears without a network
        // call.
        User user = UserManager.getInstance().getCurrentUser();
        String mobile = user.getUserBase().getMobile();
        if (mobile == null || mobile.length() != 11) {
            showInvalidDeviceInfoDialog();
        } else {
            try {
                //查询用户权限
                showLoadingDialog("");
                HaierAutoConfigApiRequest.getInstance(this).queryUserPermissionByMobile(mobile, new ResultCallBack<QueryUserPermissionBeanResult>() {
                    @Override
                    public void onSuccess(QueryUserPermissionBeanResult queryUserPermissionBeanResult) {
                        dismissDialog();
                        // The support flag on the phone part decides between opening the scan
                        // screen with its tel value and showing the no-permission dialog.
                        if (queryUserPermissionBeanResult.getPhone().support) {
                            gotoDeviceCornerActivity(queryUserPermissionBeanResult.getPhone().tel);
                        } else {
                            showInvalidDeviceInfoDialog();
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        dismissDialog();
                        Log.e("AboutActivity", "查询用户权限失败:" + resultCode + ",resultMessage=" + resultMessage);
                        showInvalidDeviceInfoDialog();
                    }
                });
            } catch (ParameterException e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
    }

    /**
     * 版权放心购
     */
    private void gotoDeviceCornerActivity(String UserTel) {
        Intent intent = new Intent();
        intent.setClass(this, BindScanActivity.class);
        // Passes SCAN_MODULE_TYPE 2 and the tel value from the permission result to
        // BindScanActivity as extras.
        intent.putExtra("SCAN_MODULE_TYPE", 2);
        intent.putExtra("UserTel", UserTel);
        startActivity(intent);
    }

    /**
     * 提示设备信息无效
     */
    private void showInvalidDeviceInfoDialog() {
        // The dialog is kept in alertDialog so its button listener can dismiss it. Each call
        // replaces the stored reference with the newest dialog.
        alertDialog = new DialogUtil(this).showOnlyButtonDialog(
                "提示", getResources().getString(R.string.about_user_has_no_permission),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                }
        );
    }
}
