/*
 * Runs a camera QR-code scanning screen that serves three modes, picked by an intent extra:
 * binding a device, looking up a high-end wash program, and querying a device's corner
 * information. onResume opens the camera through CameraManager once the preview surface exists,
 * either directly or through the SurfaceHolder callbacks, and creates a CaptureActivityHandler;
 * onPause tears both down again. Decoded text enters through handleDecode and checkDataRule routes
 * it to the current mode's network query. Most outcomes either open a follow-up screen or re-arm
 * scanning with restartPreviewAfterDelay. A connectivity receiver and an initial network check
 * switch between an animated scan line and a network-error label.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.Result;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceCornerInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryDeviceInfoByQRcodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QueryDeviceCornerInfoByoidBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryDeviceCornerInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryManufacturerListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ManufacturerInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.DeviceCornerInfoActivity;
import com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.zxing.camera.open.CameraManager;
import com.galdarix.uhome.wash.utils.zxing.utils.BeepManager;
import com.galdarix.uhome.wash.utils.zxing.utils.CaptureActivityHandler;
import com.galdarix.uhome.wash.utils.zxing.utils.InactivityTimer;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own SurfaceHolder callback, so camera start-up can wait for the preview surface. It
 * is also the single click listener for the title bar and the bottom buttons.
 */
public class BindScanActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = BindScanActivity.class.getSimpleName();

    /**
     * These views are filled by ButterKnife.bind in onCreate and must keep package visibility,
     * because the binder assigns them directly.
     */
    @Bind(R.id.capture_preview)
    SurfaceView capturePreview;
    @Bind(R.id.capture_net_error)
    TextView captureNetError;
    @Bind(R.id.capture_scan_line)
    ImageView captureScanLine;
    @Bind(R.id.capture_crop_view)
    RelativeLayout captureCropView;
    @Bind(R.id.btn_device_select)
    Button btnDeviceSelect;
    @Bind(R.id.capture_container)
    RelativeLayout captureContainer;
    @Bind(R.id.tv_scan_tips)
    TextView scanTips;
    @Bind(R.id.imgback)
    ImageButton imgback;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.capture_help)
    ImageButton captureHelp;
    @Bind(R.id.btn_support_brand) Button btnSupportBrand;

    /**
     * Holds whichever help dialog is showing, so the dialog's own button listener can dismiss it
     * through this field.
     */
    private Dialog mHelpDialog = null;
    private BeepManager beepManager;
    /**
     * Rectangle in camera-frame coordinates covering the on-screen scan box. It stays null until
     * initCamera has run initCrop, and it is exposed through getCropRect.
     */
    private Rect mCropRect = null;
    private CameraManager cameraManager;

    /**
     * Created by initCamera and set back to null in onPause. While it is null,
     * restartPreviewAfterDelay does nothing and getHandler returns null.
     */
    private CaptureActivityHandler handler;
    /**
     * Keeps the most recent alert dialog, so each path that shows a new one can dismiss the
     * previous one first.
     */
    private AlertDialog alertDialog;

    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to decide whether to open
     * the camera at once or wait for the surface callback.
     */
    private boolean isHasSurface = false;

    private InactivityTimer inactivityTimer;
    private NetWorkReceiver mReceiver;
    private NetworkInfo netInfo;
    private ConnectivityManager mConnectivityManager;
    public static final String MODULE_TYPE = "SCAN_MODULE_TYPE";
    public static final int MODULE_BIND_DEVICE = 0;
    public static final int MODULE_HIGH_END_WASHING = 1;
    public static final int MODULE_QUERY_CORNER_TYPE = 2;
    /**
     * One of the three MODULE_ constants, read from the intent in initDate. It drives both the
     * screen setup and how checkDataRule handles a decoded code.
     */
    private int mCurrentModuleType = 0;
    /**
     * Runs scanDeviceRunnable once on the main thread, posted from onCreate. onDestroy removes it
     * in case the activity ends before it has run.
     */
    private Handler mScanDeviceHandler = new Handler();
    private Runnable scanDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            audoFindBindNewDevices();
        }
    };
    /**
     * Delay in milliseconds before scanning resumes in the high-end wash mode. The other two modes
     * pass 1000 directly.
     */
    private static final long RESCANTIME = 500;

    /**
     * Returns null before the camera has opened and again after onPause.
     */
    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * The order matters. The layout must be set before ButterKnife.bind, and bind must run before
     * initDate, because initDate configures the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_scan);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();
        MobclickAgent.onEvent(this, "HW_ExclusiveScan_scan");
        mScanDeviceHandler.post(scanDeviceRunnable);
    }

    /**
     * Builds the scan helpers and reads the mode extra, defaulting to MODULE_BIND_DEVICE when it
     * is absent. It then shows or hides the title-bar and bottom controls for that mode. An
     * unknown mode value matches no case, so the layout keeps its defaults.
     */
    private void initDate() {
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        cameraManager = new CameraManager(getApplication());
        mCurrentModuleType = getIntent().getIntExtra(MODULE_TYPE, MODULE_BIND_DEVICE);
        switch (mCurrentModuleType) {
            case MODULE_BIND_DEVICE:
                tvTitle.setText(R.string.scan_bind_device_title);
                btnRight.setImageResource(R.drawable.scan_title_right);
                scanTips.setText(R.string.scan_bind_device_tips);
                btnDeviceSelect.setVisibility(View.VISIBLE);
                btnSupportBrand.setVisibility(View.GONE);
                captureHelp.setVisibility(View.GONE);
                break;
            case MODULE_HIGH_END_WASHING:
                tvTitle.setText(R.string.scan_result_program_name);
                tvRight.setText(R.string.scan_high_end_title_right);
                scanTips.setText(R.string.scan_highend_tips);
                btnDeviceSelect.setVisibility(View.GONE);
                btnSupportBrand.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                captureHelp.setVisibility(View.GONE);
                break;
            case MODULE_QUERY_CORNER_TYPE:
                tvTitle.setText(R.string.scan_bind_device_title);
                btnRight.setImageResource(R.drawable.scan_title_right);
                scanTips.setText(R.string.scan_bind_device_tips);
                btnDeviceSelect.setVisibility(View.GONE);
                btnSupportBrand.setVisibility(View.GONE);
                captureHelp.setVisibility(View.GONE);
                // Only the corner-query mode reads this extra. queryDeviceCornerInfo sends it
                // along with the scanned id.
                userTel = getIntent().getStringExtra("UserTel");
                break;
        }
    }

    /**
     * capture_help gets this listener too, but onClick has no case for its id, so a tap on it
     * reaches the default branch.
     */
    private void initListener() {
        btnDeviceSelect.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgback.setOnClickListener(this);
        captureHelp.setOnClickListener(this);
        btnSupportBrand.setOnClickListener(this);
    }

    /**
     * Only in bind-device mode, takes the first entry of DeviceManager's bindable-device list and
     * binds it without asking the user. An empty or null list does nothing, and a failed bind is
     * ignored silently.
     */
    private void audoFindBindNewDevices() {
        if (mCurrentModuleType == MODULE_BIND_DEVICE) {
            List<Device> list = DeviceManager.getInstance().getCanBindDevice();
            if (null != list && list.size() > 0) {
                final Device d = list.get(0);
                DeviceManager.getInstance().bindDevice(d, new UIResultCallBack<UIBaseResult>() {
                    @Override
                    public void onSuccess(UIBaseResult result) {
                        // The callback can arrive after the user has left the screen. Showing a
                        // dialog fragment on a finishing activity is avoided here.
                        if (!isFinishing()) showBindTip(d);
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                    }
                });
            }
        }

    }

    /**
     * Asks the user about a device that was just bound automatically. The dialog cannot be
     * dismissed by back or an outside tap, so one of its two callbacks must run. The cancel
     * callback unbinds the device again by id. The click callback closes this scan screen.
     */
    private void showBindTip(final Device device) {
        final CommonDialogFragment cdf = CommonDialogFragment.newInstance(
                getString(R.string.bind_scan_find_new_device_title),
                String.format(getString(R.string.bind_scan_find_new_device_content),device.name),
                getString(R.string.bind_scan_find_new_device_btn_left),
                getString(R.string.bind_scan_find_new_device_btn_right));
        cdf.setCancelable(false);
        cdf.show(getSupportFragmentManager(), TAG);
        cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
            @Override
            public void onCanceled() {
                cdf.dismiss();
                showLoadingDialog("解除绑定");
                try {
                    // Both the success and the failure path only close the loading dialog. The
                    // user gets no message about the outcome of the unbind.
                    DeviceManager.getInstance().unbindDevice(device.id, new ResultCallBack<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            if(!isFinishing()) {
                                dismissDialog();
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if(!isFinishing()) {
                                dismissDialog();
                            }
                    }
                    });
                } catch (ParameterException e) {
                    e.printStackTrace();
                    dismissDialog();
                }
            }
        });

        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                cdf.dismiss();
                finish();
            }
        });
    }

    /**
     * Refreshes the network indicator, then starts listening for connectivity changes. If the
     * surface already exists (resuming after a pause), the camera opens immediately. Otherwise the
     * surface callback is registered so that surfaceCreated opens it later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only -1 means offline. A Wi-Fi result (1) and a mobile result (2) both start the
        // scan-line animation.
        if (getNetworkFlagNoToast(this) == -1) {
            updateView(true);
        } else {
            updateView(false);
        }
        registerReceiver();
        if (isHasSurface) {
            initCamera(capturePreview.getHolder());
        } else {
            capturePreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    /**
     * Dispatches taps by view id. Back finishes the activity, and the text button on the right
     * opens the scan history screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right: {
                enterToHighEndHelpTip();
                break;
            }
            case R.id.btn_device_select: {
                enterToSelectDeviceTypeByHand();
                break;
            }
            case R.id.imgback: {
                finish();
                break;
            }
            case R.id.tv_right: {
                Intent intent = new Intent(this, ScanHistoryActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_support_brand: {
                showScanHelpDialog();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The dialog's own button dismisses it through mHelpDialog. Touching outside is disabled, so
     * that button (or back) is the only way to close it.
     */
    private void showScanHelpDialog() {

        DialogHelper helper = new DialogHelper(this);
        mHelpDialog = helper.showScanHelpDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mHelpDialog != null)
                    mHelpDialog.dismiss();
            }
        });
        mHelpDialog.setCanceledOnTouchOutside(false);
        mHelpDialog.show();
    }

    private void enterToHighEndHelpTip() {
        MobclickAgent.onEvent(this, "HW_ExclusiveScan_help");
        Intent intent = new Intent(this, BindFindQRCodeTipsActivity.class);
        startActivity(intent);
    }

    private void enterToSelectDeviceTypeByHand() {
        MobclickAgent.onEvent(this, "HW_ScanBind_Manually");
        Intent intent = new Intent(this, BindFindTypeTipsActivity.class);
        startActivity(intent);
    }

    /**
     * 网络改变，更新扫描界面
     */
    private void updateView(boolean isUpdate) {
        // Both views are null after ButterKnife unbind, so a late broadcast cannot touch them
        // then.
        if (captureNetError != null && captureScanLine != null) {
            // 更新网络刷新控件
            if (isUpdate) {
                captureNetError.setVisibility(View.VISIBLE);
                // 清除动画
                captureScanLine.clearAnimation();
                captureScanLine.setVisibility(View.INVISIBLE);
            } else {
                // Moves the line vertically from the top of its parent to 90% of the parent's
                // height over 4.5 seconds. The repeat count of -1 makes it loop forever, and
                // RESTART snaps it back to the top each cycle instead of reversing.
                TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                        TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                        TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
                animation.setDuration(4500);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(TranslateAnimation.RESTART);
                captureScanLine.startAnimation(animation);
                captureScanLine.setVisibility(View.VISIBLE);
                captureNetError.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * rawResult二维码内容
     */
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Entry point for a decoded QR result. It logs the raw text and hands it to the
        // mode-specific handler.
        L.e("BindScanActivity", "rawResult=" + rawResult.getText());
        checkDataRule(rawResult.getText());
    }

    /**
     * 配置一系列扫码操作
     * @param result 二维码信息
     */
    private void checkDataRule(String result) {
        // A mode value outside the three constants matches no case, so the result is dropped and
        // the preview is not restarted.
        switch (mCurrentModuleType) {
            case MODULE_BIND_DEVICE:
                //扫码绑定设备
                checkBindDeviceData(result);
                break;
            case MODULE_HIGH_END_WASHING:
                //启动扫码获取高端洗程序失败后重新启动预览
                getInfoFromeInternet(result);
                break;
            case MODULE_QUERY_CORNER_TYPE:
                //扫码查询设备cornerType信息
                queryDeviceCornerInfo(result);
                break;
        }
    }

    // region 获取查询cloId和manuId
    private final static String CLOID = "cloId";
    /**
     * Both keys must be present in the scanned JSON, otherwise no program lookup is made.
     */
    private final static String MANUID = "manuId";

    /**
     * Expects the scanned text to be a JSON object carrying manuId and cloId. Offline, invalid
     * JSON or missing keys only resume scanning after RESCANTIME. A match queries the program,
     * preloads its picture, and only then opens ScanSuccessResultActivity and finishes this
     * screen.
     */
    private void getInfoFromeInternet(String content) {
        if (!isConnected()) {
            showToast(getString(R.string.scan_net_work_errorr_check));
            restartPreviewAfterDelay(RESCANTIME);
        } else {
            String s = AppUtil.replaceBlank(content);
            L.e(TAG, s);
            StringBuffer memo = new StringBuffer(s);
            //去掉结尾 "}" 前多余的逗号
            if (memo.length() >= 2 && memo.charAt(memo.length() - 2) == ',') {
                memo.deleteCharAt(memo.length() - 2);
                L.e(TAG, memo.toString());
            }
            try {
                JSONObject js = new JSONObject(memo.toString());
                if (js.has(MANUID) && js.has(CLOID)) {
                    showLoadingDialog(getString(R.string.search_wait));
                    final String manuId = js.getString(MANUID);
                    final String cloNumber = js.getString(CLOID);

                    DeviceManager deviceManager = DeviceManager.getInstance();
                    // Combines the scanned ids with the uplusId of DeviceManager's current wash
                    // device and the global user id, so a current device must already be set.
                    QueryColProgramCloNumberBeanRequest request = new QueryColProgramCloNumberBeanRequest(
                            cloNumber,
                            manuId,
                            deviceManager.getCurrentWashDevice().getUplusId(),
                            NetConstants.userId
                    );

                    HaierAutoConfigApiRequest.getInstance(this).queryColProgramCloNumber(request,
                            new ResultCallBack<AutoConfigQueryColProgramCloNumberBeanResult>() {
                                @Override
                                public void onSuccess(final AutoConfigQueryColProgramCloNumberBeanResult result) {
                                    if (!isFinishing()) {
                                        // The picture address is the high-end wash base plus '/'
                                        // plus the result's relative cloPicUrl. The loading dialog
                                        // is closed only when the bitmap arrives, so the next
                                        // screen opens with its picture already cached.
                                        String path = UrlWashServerConst.HIGHENDWASH + '/';
                                        GlideUtil.getBitmapCallBcak(BindScanActivity.this, false,
                                                path + result.cloInfo.cloPicUrl,
                                                new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap bitmap,
                                                                                GlideAnimation<? super Bitmap> glideAnimation) {
                                                        dismissDialog();
                                                        Intent intent = new Intent();
                                                        intent.setClass(BindScanActivity.this, ScanSuccessResultActivity.class);
                                                        intent.putExtra("ProgramData", result);
                                                        intent.putExtra("DataFromType", "scan");
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onFailed(String resultCode, String resultMessage) {
                                    if (!isFinishing()) {
                                        dismissDialog();
                                        // A network error code shows the network toast. Any other
                                        // code is treated as "no matching program". Both branches
                                        // resume scanning.
                                        if (AppUtil.isNetErr(resultCode)) {
                                            showToast(getString(R.string.scan_net_work_error));
                                        } else {
                                            if (alertDialog != null) {
                                                alertDialog.dismiss();
                                            }
                                            showToast("未找到相应程序");
                                        }
                                        restartPreviewAfterDelay(RESCANTIME);
                                    }
                                }
                            });
                } else {
                    restartPreviewAfterDelay(RESCANTIME);
                }
            } catch (JSONException e) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                showToast("未找到相应程序");
                dismissDialog();
                restartPreviewAfterDelay(RESCANTIME);
                e.printStackTrace();
            } catch (ParameterException e) {
                e.printStackTrace();
                dismissDialog();
                restartPreviewAfterDelay(RESCANTIME);
            }
        }
    }

    // endregion

    // region 绑定设备
    private void showInvalidDeviceDialog() {
        // Shown when a code in bind mode has no ewm parameter. The confirm callback only closes
        // the dialog. The cancel callback first opens the manual device-type screen and then
        // closes it.
        alertDialog = new DialogUtil(this).showTwoBtntDialog("取消", "手动选择设备", "未获取到产品信息",
                "请检查是否为海尔洗衣机或干衣机的二维码,您也可以手动添加设备", new DialogUtil.ContentDialogListener() {

                    @Override
                    public void confirmButton() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void cancelButton() {
                        startActivity(new Intent(BindScanActivity.this, BindFindTypeTipsActivity.class));
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Single-button notice with caller-supplied content. The button only dismisses it, and
     * scanning is resumed by the caller, not here.
     */
    private void showInvalidDeviceInfoDialog(String content) {
        alertDialog = new DialogUtil(this).showOnlyButtonDialog(
                "\u672a\u83b7\u53d6\u5230\u63b0\u811a\u4fe1\u606f", content, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
    }

    private void getManuListFromInternet() {
        if (!isConnected()) {
            showToast(getString(R.string.scan_net_work_errorr_check));
        } else {
            showLoadingDialog("正在执行...");
            try {
                HighEndWashManager.getInstance(this).queryManufacturerList(new ResultCallBack<QueryManufacturerListBeanResult>() {
                    @Override
                    public void onSuccess(final QueryManufacturerListBeanResult result) {
                        dismissDialog();
                        getShowManuName(result);
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        dismissDialog();
                        showToast(getString(R.string.scan_net_work_error));
                    }
                });
            } catch (ParameterException e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
    }

    private void getShowManuName(QueryManufacturerListBeanResult result) {
        ArrayList<String> manuList = new ArrayList<>();
        if (result != null && result.manufacturerInfos != null && result.manufacturerInfos.size() > 0) {
            for (ManufacturerInfo info : result.manufacturerInfos) {
                manuList.add(info.manuName);
            }
            showManuDialog(manuList);
        }
    }

    private void showManuDialog(ArrayList<String> manuLists) {
        DialogHelper helper = new DialogHelper(this);
        mHelpDialog = helper.showScanHelpDialog(manuLists, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mHelpDialog != null)
                    mHelpDialog.dismiss();
            }
        });
        mHelpDialog.setCanceledOnTouchOutside(false);
        mHelpDialog.show();
    }


    /**
     * Pulls the ewm query parameter out of the scanned text, so only URI-shaped codes carry a
     * usable id. For example, text whose query string is ewm=ABC123 yields ABC123, while plain
     * text yields null or empty and takes the invalid-device branch.
     */
    private void checkBindDeviceData(String data) {
        MobclickAgent.onEvent(this, "HW_ScanBind_ScanBind");
        String needData = Uri.parse(data).getQueryParameter("ewm");
        if (!TextUtils.isEmpty(needData)) {
            showLoadingDialog("");
            try {
                QuerryDeviceInfoByQRcodeBeanRequest request = new QuerryDeviceInfoByQRcodeBeanRequest(
                        needData, UrlAutoConfigServerConst.type.getType());

                HaierAutoConfigApiRequest.getInstance(this).querryDeviceInfoByQRCode(request,
                        new ResultCallBack<QueryDeviceInfoBeanResult>() {

                            @Override
                            public void onSuccess(QueryDeviceInfoBeanResult result) {
                                MobclickAgent.onEvent(BindScanActivity.this, "HW_ScanCode_Success");
                                dismissDialog();
                                Intent intent = new Intent();
                                // The bind type from the server picks the next screen. AUTOCONNECT
                                // goes to the configuration-mode tips screen, and every other type
                                // (including an unknown one) goes to the Wi-Fi info screen. Both
                                // receive the device info under "model".
                                ConfigTypeEnum configTypeEnum = ConfigTypeEnum
                                        .findEnumByType(result.getEmDeviceInfo().getBindtype());
                                if (configTypeEnum != ConfigTypeEnum.AUTOCONNECT) {
                                    intent.setClass(BindScanActivity.this, BindGetWifiInfoActivity.class);
                                    intent.putExtra("model", result.getEmDeviceInfo());
                                } else {
                                    intent.setClass(BindScanActivity.this, BindConfigModelTipsActivity.class);
                                    intent.putExtra("model", result.getEmDeviceInfo());
                                }
                                startActivity(intent);
                                // The preview restart is queued even though another screen is
                                // opening. When the user returns, onResume has rebuilt the
                                // handler, and this screen can scan again.
                                restartPreviewAfterDelay(1000);
                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                MobclickAgent.onEvent(BindScanActivity.this, "HW_ScanCode_Fail");
                                dismissDialog();
                                showToast(resultMessage);
                                restartPreviewAfterDelay(1000);
                            }
                        });
            } catch (ParameterException e) {
                e.printStackTrace();
            }
        } else {
            if(alertDialog != null){
                alertDialog.dismiss();
            }
            showInvalidDeviceDialog();
            restartPreviewAfterDelay(1000);
        }

    }



    // endregion

    // region 扫码查询设备cornerType信息
    private String userTel;
    /**
     * Uses the same ewm parameter as bind mode, sent together with the UserTel extra. Only a
     * successful reply that contains corner info opens DeviceCornerInfoActivity. A null corner
     * info, a failed request and a code without ewm all show the same not-recognised dialog, and
     * each of these outcomes schedules a rescan after one second.
     */
    private void queryDeviceCornerInfo(String data) {
        MobclickAgent.onEvent(this, "HW_ScanBind_ScanBind");
        String needData = Uri.parse(data).getQueryParameter("ewm");
        if (!TextUtils.isEmpty(needData)) {
            showLoadingDialog("");
            try {
                QueryDeviceCornerInfoByoidBeanRequest request = new QueryDeviceCornerInfoByoidBeanRequest(userTel,needData);

                HaierAutoConfigApiRequest.getInstance(this).querryDeviceCornerInfoByOID(request,
                        new ResultCallBack<QueryDeviceCornerInfoBeanResult>() {

                            @Override
                            public void onSuccess(QueryDeviceCornerInfoBeanResult result) {
                                MobclickAgent.onEvent(BindScanActivity.this, "HW_ScanCode_Success");
                                dismissDialog();
                                Log.e(TAG, "扫码成功:" + result.getCornerType());
                                DeviceCornerInfo deviceCornerInfo = result.getCornerType();
                                if(deviceCornerInfo  != null){
                                    Intent intent = new Intent();
                                    intent.setClass(BindScanActivity.this, DeviceCornerInfoActivity.class);
                                    intent.putExtra("cornerType", deviceCornerInfo);
                                    startActivity(intent);
                                    restartPreviewAfterDelay(1000);
                                }else {
                                    showInvalidDeviceInfoDialog(BindScanActivity.this.getResources().getString(R.string.scan_bind_not_recognize));
                                    restartPreviewAfterDelay(1000);
                                }
                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                MobclickAgent.onEvent(BindScanActivity.this, "HW_ScanCode_Fail");
                                dismissDialog();
                                Log.e(TAG, "扫码失败 resultCode:" + resultCode+",resultMessage:"+resultMessage);
                                showInvalidDeviceInfoDialog(BindScanActivity.this.getResources().getString(R.string.scan_bind_not_recognize));
                                restartPreviewAfterDelay(1000);
                            }
                        });
            } catch (ParameterException e) {
                e.printStackTrace();
                dismissDialog();
            }
        } else {
            if(alertDialog != null){
                alertDialog.dismiss();
            }
            Log.e(TAG, "扫码失败 未找到Oid:");
            showInvalidDeviceInfoDialog(BindScanActivity.this.getResources().getString(R.string.scan_bind_not_recognize));
            restartPreviewAfterDelay(1000);
        }

    }

    // endregion
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            UpCloudL.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                // The handler is built only once per resume. onPause sets it back to null so that
                // the next initCamera creates a fresh one.
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            initCrop();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the scan box from screen pixels into camera-frame pixels. The camera's x and y are
     * swapped because the preview is portrait. For example, with a 1920x1080 camera and a 720x1280
     * container, a box at (120, 400) of size 480x480 becomes x=180, y=600, width=720, height=720.
     * The container must already have a nonzero size, because its width and height are used as
     * divisors.
     */
    private void initCrop() {
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        captureCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow includes the status bar, so its height is subtracted to express the
        // top in container coordinates.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = captureCropView.getWidth();
        int cropHeight = captureCropView.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = captureContainer.getWidth();
        int containerHeight = captureContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y - 60, width + x, height + y);
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * Queues the restart_preview message so that the handler resumes decoding after the delay. It
     * does nothing while the handler is null, that is before the camera opens or after onPause.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度
     */
    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height resource id by reflection and converts it to
        // pixels. Any failure in the lookup leaves the result at 0, and then initCrop uses the
        // unadjusted window top.
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            UpCloudL.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag ensures initCamera runs once per surface lifetime, even if this callback and
        // onResume both see the surface.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Clearing the flag makes the next onResume wait for a new surfaceCreated instead of opening
     * the camera on a dead surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    @Override
    protected void onPause() {
        // Stops the decode loop before the camera driver closes. The handler is set to null so
        // that pending restarts are ignored and initCamera builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // If the surface never appeared, the callback registered in onResume is removed here, so
        // it cannot fire into a paused activity.
        if (!isHasSurface) {
            capturePreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        unregisterReceiver();
        if(mScanDeviceHandler != null)
            mScanDeviceHandler.removeCallbacks(scanDeviceRunnable);
    }

    /**
     * 动态注册广播
     */
    public void registerReceiver() {
        // Unregisters any earlier receiver first, so repeated onResume calls do not stack
        // receivers. Each call then registers a fresh one.
        unregisterReceiver();
        mReceiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            registerReceiver(mReceiver, filter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 当前动态注销广播
     */
    public void unregisterReceiver() {
        // Exceptions from unregistering, such as for a receiver already removed, are caught and
        // printed, so a repeated call is harmless.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * On each connectivity broadcast, checks the active network's availability rather than its
     * connected state. It then switches the scan line or the error label to match.
     */
    private class NetWorkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                netInfo = mConnectivityManager.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isAvailable()) {
                    updateView(false);
                } else {
                    updateView(true);
                }
            }
        }
    }

    /**
     * 获取当前手机连接的网络状态类型
     * @param context 当前调用对象
     * @return <li>-1 代表网络异常 <li>1 代表wifi连接 <li>2 代表移动网络 2G，3G，4G都算
     */
    public static int getNetworkFlagNoToast(Context context) {
        // Returns 1 for a connected Wi-Fi network, 2 for any other connected type, and -1 when the
        // context, the service or the active network is missing or not connected.
        ConnectivityManager connectivityManager = null;
        NetworkInfo networkInfo = null;
        if (context != null) {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return 1;
                    } else return 2;
                }
            }
        }
        return -1;
    }
}
