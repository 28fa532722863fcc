/*
 * Scans a QR code with the camera and turns its JSON content into a clothing-program query. The
 * camera opens only when the activity is resumed and the preview surface exists: onResume opens it
 * if the surface is already there, and otherwise surfaceCreated does. onPause stops the decode
 * handler, the beeper and the camera driver. CaptureActivityHandler asks getCropRect for the scan
 * window and passes each decoded result to handleDecode, which hands it to queryProgram. Every
 * failure schedules a preview restart after RESCAN_DELAY so scanning goes on, while a successful
 * query opens ScanSuccessResultActivity and finishes this screen.
 */
package com.galdarix.uhome.wash.ui.activity.highend;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.Result;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.zxing.camera.open.CameraManager;
import com.galdarix.uhome.wash.utils.zxing.utils.BeepManager;
import com.galdarix.uhome.wash.utils.zxing.utils.CaptureActivityHandler;
import com.galdarix.uhome.wash.utils.zxing.utils.InactivityTimer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 高端洗护扫码：扫描衣物上的二维码（内容为含 manuId 和 cloId 的 JSON），
 * 按衣物和当前洗衣机型号查询专属洗衣程序，成功后进入扫码结果页；右上角进入扫码历史。
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener,
        CaptureActivityHandler.Capture {

    private static final String TAG = ScanActivity.class.getSimpleName();
    private static final String CLOID = "cloId";
    private static final String MANUID = "manuId";
    /**
     * Milliseconds to wait before the preview restarts after any rejected or failed scan.
     */
    private static final long RESCAN_DELAY = 1000;

    private SurfaceView capturePreview;
    private View captureCropView;
    private View captureContainer;
    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private BeepManager beepManager;
    private InactivityTimer inactivityTimer;
    private Rect mCropRect;
    /**
     * Tracks whether the preview surface exists; onResume and onPause use it to decide between
     * opening the camera now and waiting for the SurfaceHolder callback.
     */
    private boolean isHasSurface = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_scan);
        capturePreview = (SurfaceView) findViewById(R.id.capture_preview);
        captureCropView = findViewById(R.id.capture_crop_view);
        captureContainer = findViewById(R.id.capture_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.scan_result_program_name);
        ((TextView) findViewById(R.id.tv_scan_tips)).setText(R.string.scan_highend_tips);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText(R.string.scan_high_end_title_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.GONE);
        findViewById(R.id.btn_device_select).setVisibility(View.GONE);
        findViewById(R.id.btn_support_brand).setVisibility(View.GONE);
        findViewById(R.id.capture_help).setVisibility(View.GONE);
        findViewById(R.id.imgback).setOnClickListener(this);
        // Created once; its driver is opened in initCamera and closed in every onPause, so it goes
        // through many open and close cycles.
        cameraManager = new CameraManager(getApplication());
        beepManager = new BeepManager(this);
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface survived a pause, surfaceCreated will not fire again, so the camera has
        // to be opened here.
        if (isHasSurface) {
            initCamera(capturePreview.getHolder());
        } else {
            // With no surface yet, surfaceCreated opens the camera once the surface appears.
            capturePreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The decode handler stops before the camera driver closes. Setting it to null makes the
        // next initCamera build a new handler and turns pending restartPreviewAfterDelay calls
        // into no-ops.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // Removes the callback that onResume registered when the surface never appeared, so the
        // next resume does not add it a second time.
        if (!isHasSurface) {
            capturePreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgback) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            startActivity(new Intent(this, ScanHistoryActivity.class));
        }
    }

    private void initCamera(SurfaceHolder holder) {
        // Opening twice is skipped, so onResume and surfaceCreated can both reach here without
        // harm.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            // A handler is created only after the driver opened; if openDriver throws, no handler
            // exists and nothing is decoded until the next resume.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.QRCODE_MODE);
            }
            // Runs after openDriver because the crop mapping needs the camera resolution.
            initCrop();
        } catch (IOException e) {
            // Only logged: the screen stays up without a live preview.
            L.e(TAG, "open camera failed: " + e);
        } catch (RuntimeException e) {
            L.e(TAG, "open camera failed: " + e);
        }
    }

    /**
     * 扫描框在预览中的位置，换算到竖屏预览帧（宽为相机分辨率的 y，高为 x）的坐标
     */
    private void initCrop() {
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;
        int containerWidth = captureContainer.getWidth();
        int containerHeight = captureContainer.getHeight();
        // The views have no size before layout; returning here leaves mCropRect unchanged and
        // avoids a division by zero.
        if (containerWidth == 0 || containerHeight == 0) {
            return;
        }
        int[] location = new int[2];
        captureCropView.getLocationInWindow(location);
        int[] containerLocation = new int[2];
        captureContainer.getLocationInWindow(containerLocation);
        // Multiplying before dividing keeps the integer precision. For example, a 1920x1080 camera
        // gives cameraWidth 1080; in a 540-px-wide container, a crop view 135 px from the left and
        // 270 px wide maps to x = 135*1080/540 = 270 and width = 270*1080/540 = 540.
        int x = (location[0] - containerLocation[0]) * cameraWidth / containerWidth;
        int y = (location[1] - containerLocation[1]) * cameraHeight / containerHeight;
        int width = captureCropView.getWidth() * cameraWidth / containerWidth;
        int height = captureCropView.getHeight() * cameraHeight / containerHeight;
        mCropRect = new Rect(x, y, x + width, y + height);
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // A decode counts as user activity for the inactivity timer; the beep confirms the read
        // before the network query starts.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        L.i(TAG, "rawResult=" + rawResult.getText());
        queryProgram(rawResult.getText());
    }

    /**
     * Posts restart_preview to the decode handler; does nothing once onPause has cleared the
     * handler.
     */
    private void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * 二维码内容（去掉空白和结尾 "}" 前多余的逗号）应为含 manuId、cloId 的 JSON，否则提示未找到程序后继续扫码
     */
    private void queryProgram(String content) {
        // When offline, no request is sent; the toast appears and scanning resumes after the
        // delay.
        if (!isConnected()) {
            showToast(getString(R.string.scan_net_work_errorr_check));
            restartPreviewAfterDelay(RESCAN_DELAY);
            return;
        }
        // For example, after replaceBlank the text {"manuId":"a","cloId":"b",} has ',' as its
        // second-to-last character. That comma is removed so the JSON parser accepts the content.
        // Content shorter than two characters is passed on unchanged and fails in the parser.
        StringBuilder memo = new StringBuilder(AppUtil.replaceBlank(content));
        if (memo.length() >= 2 && memo.charAt(memo.length() - 2) == ',') {
            memo.deleteCharAt(memo.length() - 2);
        }
        try {
            JSONObject js = new JSONObject(memo.toString());
            // Missing keys take the same path as malformed JSON: the not-found toast and a rescan.
            if (!js.has(MANUID) || !js.has(CLOID)) {
                throw new JSONException("missing " + MANUID + " or " + CLOID);
            }
            // The request pairs the scanned cloId and manuId with the type id of DeviceManager's
            // current wash device and the signed-in user id.
            DeviceManager deviceManager = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, this);
            QueryColProgramCloNumberBeanRequest request = new QueryColProgramCloNumberBeanRequest(js.getString(CLOID),
                    js.getString(MANUID), deviceManager.currentWashDevcice.getTypeId(), NetConstants.userId);
            // Shown before the request; both callbacks dismiss it, and so does the
            // ParameterException path.
            showLoadingDialog(getString(R.string.search_wait));
            HighEndWashManager.getInstance(this).queryColProgram(request, new ResultCallBack<QueryColProgramCloNumberBeanResult>() {
                @Override
                public void onSuccess(QueryColProgramCloNumberBeanResult result) {
                    // The result can arrive after the screen was left, so UI work is skipped while
                    // finishing.
                    if (isFinishing()) {
                        return;
                    }
                    dismissDialog();
                    Intent intent = new Intent(ScanActivity.this, ScanSuccessResultActivity.class);
                    intent.putExtra(ScanSuccessResultActivity.PROGRAMEDATATYPE, result);
                    intent.putExtra(ScanSuccessResultActivity.DATAFROMTYPE, ScanSuccessResultActivity.DATAFROMTYPE_SCAN);
                    startActivity(intent);
                    // Finishing makes back from the result page skip this scanner.
                    finish();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    if (isFinishing()) {
                        return;
                    }
                    dismissDialog();
                    // A network-error code gets the network message and any other code gets
                    // not-found; scanning restarts either way.
                    showToast(AppUtil.isNetErr(resultCode) ? getString(R.string.scan_net_work_error)
                            : getString(R.string.scan_no_program_found));
                    restartPreviewAfterDelay(RESCAN_DELAY);
                }
            });
        } catch (JSONException e) {
            // The loading dialog is not shown yet on this path, so only a toast and a rescan are
            // needed.
            showToast(getString(R.string.scan_no_program_found));
            restartPreviewAfterDelay(RESCAN_DELAY);
        } catch (ParameterException e) {
            // The exception may come after the loading dialog appeared, so it is dismissed;
            // scanning restarts without a message.
            dismissDialog();
            restartPreviewAfterDelay(RESCAN_DELAY);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera; the flag stays true until surfaceDestroyed.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, the next onResume waits for surfaceCreated instead of opening the camera
        // directly.
        isHasSurface = false;
    }
}
