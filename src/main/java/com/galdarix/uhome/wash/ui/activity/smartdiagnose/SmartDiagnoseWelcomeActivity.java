/*
 * Shows the smart-diagnose welcome screen, with a title bar, a count of undiagnosed faults and a
 * button that opens the diagnose home screen. onCreate binds the views, then wires listeners and
 * fills data, and opens a first-use dialog through the shared SmartDiagnoseManager when
 * preferences say so. The activity also registers itself as a listener on that manager. When the
 * manager calls startDiagnose, the activity checks the cached current device's connection, power
 * and program stage. Only then does it run a program on the current cylinder, showing a loading
 * dialog until the callback arrives. onDestroy clears the first-use flag and unregisters the
 * listener.
 */
package com.galdarix.uhome.wash.ui.activity.smartdiagnose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.smartdiagnose.SmartDiagnoseManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.utils.SPUtils;

public class SmartDiagnoseWelcomeActivity extends BaseActivity implements View.OnClickListener,SmartDiagnoseManager.SmartDiagnoseListener{
    private static final String TAG = SmartDiagnoseWelcomeActivity.class.getSimpleName();
    /**
     * Filled once in initData and formatted into the tip text; it is not refreshed on later
     * resumes.
     */
    private String notDiagnoseNum;

    @Bind(R.id.imgback)
    ImageButton imgback;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_title)
    RelativeLayout llTitle;
    @Bind(R.id.tv_tip_not_diagnose)
    TextView tvTipNotDiagnose;
    @Bind(R.id.iv_diagnose_tip_icon)
    ImageView ivDiagnoseTipIcon;
    @Bind(R.id.btn_diagnose)
    Button btnDiagnose;

    /**
     * Captured once in initData from DeviceManager; startDiagnose reads this cached reference
     * rather than asking for the current device again.
     */
    private UpWashDevice washDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_diagnose_welcome);
        // Must run before initListeners and initData, because both use the bound fields
        // btnDiagnose, tvRight, tvTitle and tvTipNotDiagnose.
        ButterKnife.bind(this);
        initListeners();
        initData();
        // The flag is written to false only in onDestroy, so the first-use dialog appears on every
        // create until one instance of this screen has been destroyed.
        if (isFirstUse()){
            showFirstUseDialog();
        }
    }

    private void showFirstUseDialog() {
        SmartDiagnoseManager.getInstance().startDiagnoseDialog(SmartDiagnoseManager.SMART_DIAGNOSE_FIRST_USE);
    }

    private void showFirstRunDialog() {
        SmartDiagnoseManager.getInstance().startDiagnoseDialog(SmartDiagnoseManager.SMART_DIAGNOSE_FIRST_RUN_PROGRAM);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        tvRight.setText(getString(R.string.title_right_diagnose_history));
        tvTitle.setText(getString(R.string.title_common_smart_diagnose));
        notDiagnoseNum = getNotDiagnoseNum();
        // The tip resource is used as a format string with the count as its only argument.
        String tip = String.format(getResources().getString(R.string.smart_not_diagnose_tip_description),notDiagnoseNum);
        tvTipNotDiagnose .setText(tip);

        washDevice = DeviceManager.getInstance().getCurrentWashDevice();
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        btnDiagnose.setOnClickListener(this);
        SmartDiagnoseManager.getInstance().subScribeDiagnoseListener(this);
    }

    /**
     * 判断是否为第一次使用
     * @return
     */
    private boolean isFirstUse(){
        return SPUtils.getInstance().isFirstUseSmartDiagnose();
    }

    /**
     * 判断是否为第一次点击运行
     * @return
     */
    private boolean isFirstRun(){
        return SPUtils.getInstance().isFirstRunSmartDiagnoseProgram();
    }

    /**
     * 获取有多少个故障没有诊断
     * @return
     */
    private String getNotDiagnoseNum(){
        return "25";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Clearing the flag here rather than after the dialog means it is cleared even if the user
        // leaves without diagnosing.
        SPUtils.getInstance().saveIsFirstUseSmartDiagnose(false);
        // Paired with the subscribe in initListeners; without it the manager would keep calling
        // startDiagnose on a destroyed activity.
        SmartDiagnoseManager.getInstance().unSubScribeDiagnoseListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_diagnose:
                //开始智能诊断
                Intent i = new Intent(this,SmartDiagnoseHomeActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Called by SmartDiagnoseManager as a SmartDiagnoseListener. Every refusal shows a Toast and
     * returns without touching the device.
     */
    @Override
    public void startDiagnose() {
        if (washDevice ==null || washDevice.getCurrentCylinder() == null){
            L.e(TAG,"获取不到当前的设备");
            Toast.makeText(SmartDiagnoseWelcomeActivity.this,"获取不到当前的设备!",Toast.LENGTH_SHORT).show();
            return;
        }
        // Unconnected, offline and connecting states are refused. Connected and ready states go on
        // to the power and stage checks. Any other status falls to default and does nothing.
        switch (washDevice.getDeviceStatus()){
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                Toast.makeText(SmartDiagnoseWelcomeActivity.this,"设备离线，无法启动自检测，待上线后在重试",Toast.LENGTH_SHORT).show();
                return;
            case STATUS_CONNECTED:
            case STATUS_READY:
                if ( washDevice.getPowerStatus() == UpWashDevicePowerStatus.OFF){
                    Toast.makeText(SmartDiagnoseWelcomeActivity.this,"设备已经关机，请开机再试",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A program is started only when the current cylinder is in WASH_STANDBY. In any
                // other stage the case ends with no message and no action.
                if (washDevice.getCurrentCylinder()!= null
                        && washDevice.getCurrentCylinder().getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY){
                    showLoadingDialog("正在执行自检测...");
                    washDevice.runProgramOnCylinder(washDevice.getCurrentCylinder(), new WashResultCallback() {
                        @Override
                        public void onCallback(UWSDKErrorConst errorConst) {
                            // The loading dialog is dismissed before checking the result, so it
                            // closes on success and on failure alike. Only a non-OK code produces
                            // a Toast.
                            dismissDialog();
                            switch (errorConst){
                                case RET_USDK_OK:
                                    break;
                                default:
                                    Toast.makeText(SmartDiagnoseWelcomeActivity.this,"设备未能启动自检测，请稍后重试",Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
