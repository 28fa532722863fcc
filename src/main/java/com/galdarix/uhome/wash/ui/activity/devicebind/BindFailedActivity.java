/*
 * Explains why a device binding attempt failed and offers retry, cancel, a soft-AP alternative and
 * a feedback route. The launching intent supplies an integer error code, an optional message, the
 * Wi-Fi SSID and password, and the device model. onCreate reads these in initDate, which chooses
 * the reason text and which widgets stay visible. onClick later forwards the saved values to the
 * next screen. Every route finishes this screen, and all routes except the soft-AP one also call
 * destroyTempActivity to close the other screens of the bind flow.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.umeng.analytics.MobclickAgent;

public class BindFailedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the values of the "errorCode" extra that initDate switches on. ERROR_CODE4 has no
     * case there, so that code keeps the layout's default text and visibility.
     */
    public static final int ERROR_CODE1 = 1;
    public static final int ERROR_CODE2 = 2;
    public static final int ERROR_CODE3 = 3;
    public static final int ERROR_CODE4 = 4;
    public static final int ERROR_CODE5 = 5;
    public static final int ERROR_CODE6 = 6;
    public static final int ERROR_CODE7 = 7;
    @Bind(R.id.bind_failed_tips_title)
    TextView bindFailedTipsTitle;
    @Bind(R.id.bind_fialed_reason_tips)
    TextView bindFialedReasonTips;
    @Bind(R.id.btn_bingfailedrebind)
    Button btnBingfailedrebind;
    @Bind(R.id.btn_bindfailedcancel)
    Button btnBindfailedcancel;
    @Bind(R.id.bind_failed_other_way)
    TextView bindFailedOtherWay;

    @Bind(R.id.bind_failed_line)
    ImageView bindFailedLine;
    @Bind(R.id.bind_failed_respone_question)
    TextView bindFailedResponeQuestion;
    @Bind(R.id.bind_failed_arrow)
    ImageView bindFailedArrow;
    /**
     * model, mSsid and mPw are filled only in initDate. They are forwarded to the soft-AP
     * configuration screen, and model also decides which retry path is taken.
     */
    private EmDeviceInfo model;
    /**
     * mIntent is overwritten by each navigation branch in onClick and in gotoTypeSelected.
     */
    private Intent mIntent;
    /**
     * The dialog is kept in a field so that its own button listener can dismiss it.
     */
    private AlertDialog mWiFiTipsDialog;
    private String mSsid;
    private String mPw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: the layout must be set before ButterKnife.bind or the required-view
        // lookups fail. initDate and initListener both dereference the bound fields, so they must
        // run after binding.
        setContentLayout(R.layout.activity_bind_failed);
        // Registering here lets destroyTempActivity close this screen together with the rest of
        // the bind flow.
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initListener() {
        btnBingfailedrebind.setOnClickListener(this);
        btnBindfailedcancel.setOnClickListener(this);
        bindFailedOtherWay.setOnClickListener(this);
        bindFailedResponeQuestion.setOnClickListener(this);
        bindFailedArrow.setOnClickListener(this);

    }

    private void initDate() {
        setTitle(getResources().getString(R.string.bind_failed_title));
        setBtnLeftRes(R.drawable.ic_scan_back);
        // The back arrow only finishes this screen, returning to the previous screen of the flow,
        // unlike cancel, which jumps to the main screen.
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the default is ERROR_CODE1, so the SSID/password reason is
            // shown.
            int errorCode = intent.getIntExtra("errorCode", ERROR_CODE1);
            String errorMessage = intent.getStringExtra("errorMessage");
            mSsid = intent.getStringExtra("ssid");
            mPw = intent.getStringExtra("pw");
            model = (EmDeviceInfo) intent.getSerializableExtra("model");
            // Example: errorCode 6 with ssid "Home" formats bind_failed_reason_two with "Home" and
            // hides both the line and the other-way link. A code with no case here leaves the
            // layout untouched.
            switch (errorCode) {
                case ERROR_CODE1:
                    // String.format fills the SSID and then the password into the HTML string
                    // resource, and Html.fromHtml turns its markup into styled text. A missing
                    // extra is formatted as "null".
                    bindFialedReasonTips.setText(Html.fromHtml(String.format(getString(R.string.bind_failed_reason_one), mSsid, mPw)));
                    bindFailedLine.setVisibility(View.GONE);
                    bindFailedOtherWay.setVisibility(View.GONE);
                    break;
                case ERROR_CODE2:
                    // Codes 2 and 7 show the errorMessage extra as given.
                    bindFialedReasonTips.setText(errorMessage);
                    bindFailedLine.setVisibility(View.GONE);
                    bindFailedOtherWay.setVisibility(View.GONE);
                    break;
                case ERROR_CODE3:
                    bindFialedReasonTips.setText(R.string.bind_failed_reason_unsafe);
                    bindFailedLine.setVisibility(View.GONE);
                    bindFailedOtherWay.setVisibility(View.GONE);
                    break;
                // Code 5 is the only case that keeps the soft-AP link and its divider visible; it
                // hides the feedback arrow instead.
                case ERROR_CODE5:
                    bindFialedReasonTips.setText(Html.fromHtml(String.format(getString(R.string.bind_failed_reason_one), mSsid, mPw)));
                    bindFailedArrow.setVisibility(View.GONE);
                    break;
                case ERROR_CODE6:
                    bindFialedReasonTips.setText(Html.fromHtml(String.format(getString(R.string.bind_failed_reason_two), mSsid)));
                    bindFailedLine.setVisibility(View.GONE);
                    bindFailedOtherWay.setVisibility(View.GONE);
                    break;
                case ERROR_CODE7:
                    bindFialedReasonTips.setText(errorMessage);
                    bindFailedLine.setVisibility(View.GONE);
                    bindFailedOtherWay.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_failed_other_way:
                MobclickAgent.onEvent(this, "HW_BindFail_Other");

                // The credentials and model are forwarded with config_method "softap", so the
                // configuration screen can retry without asking for them again.
                mIntent = new Intent();
                mIntent.setClass(this, BindConfigDeviceActivity.class);
                mIntent.putExtra("config_method", "softap");
                mIntent.putExtra("ssid", mSsid);
                mIntent.putExtra("pw", mPw);
                mIntent.putExtra("model", model);
                startActivity(mIntent);
                finish();
                break;
            // The arrow and the question text share one branch, and both open the main screen with
            // the "gotoFeedBack" extra.
            case R.id.bind_failed_arrow:
            case R.id.bind_failed_respone_question:
                MobclickAgent.onEvent(this, "HW_BindFail_Feedback");

                mIntent = new Intent();
                mIntent.putExtra("gotoFeedBack", "gotoFeedBack");
                mIntent.setClass(this, SlidingActivity.class);
                startActivity(mIntent);
                finish();
                // This closes the other registered bind-flow screens so that back from the main
                // screen does not return into the failed flow.
                HaierWashApplication.destroyTempActivity();
                break;
            case R.id.btn_bindfailedcancel:
                MobclickAgent.onEvent(this, "HW_BindFail_Cancel");
                //进入主界面
                mIntent = new Intent();
                mIntent.setClass(this, SlidingActivity.class);
                startActivity(mIntent);
                finish();
                HaierWashApplication.destroyTempActivity();
                break;
            case R.id.btn_bingfailedrebind:
                 /*友盟点击事件统计*/
                MobclickAgent.onEvent(BindFailedActivity.this, "HW_BindFail_Retry");
                //重新进行配网
                if (model != null && model.getBindtype().equalsIgnoreCase(ConfigTypeEnum.SOFTAP.getConfigType())) {
                    gotoTypeSelected();
                } else {
                    //弹出提示框
                    showWiFiDismissDialog(R.string.bind_failed_rebind_tips);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void showWiFiDismissDialog(int resID) {
        // The dialog has an empty title and a single button, which restarts the flow at the scan
        // screen and then dismisses the dialog.
        mWiFiTipsDialog = new DialogUtil(this).showOnlyButtonDialog("", getString(resID), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTypeSelected();
                mWiFiTipsDialog.dismiss();
            }
        });
        dialogCanShow();
    }

    //进入配网选择界面
    private void gotoTypeSelected() {
        // Clearing the temporary bind screens before starting BindScanActivity means the new
        // attempt begins without the old flow behind it.
        HaierWashApplication application = (HaierWashApplication) getApplicationContext();
        application.destroyTempActivity();
        mIntent = new Intent(this, BindScanActivity.class);
        startActivity(mIntent);
        finish();
    }

    private void dialogCanShow() {
        // Showing a dialog for an activity that is finishing can fail because its window is going
        // away, so in that case the dialog is skipped.
        if (!isFinishing()) {
            mWiFiTipsDialog.show();
        }
    }


}
