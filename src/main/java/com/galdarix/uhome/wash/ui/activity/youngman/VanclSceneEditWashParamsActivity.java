/*
 * Lets the user edit a card's wash programme and returns it to the calling screen. onCreate takes
 * the current device from DeviceManager and, when it supports youngman wash, clones the card
 * programme template of its current cylinder into targetUpwashProgram and hands the clone to
 * youthProgramEditView. Confirm converts that edited copy through CardManager and returns it as
 * the "washCardProgram" extra with RESULT_OK. The title-bar back closes at once, while the system
 * back key first asks through a dialog.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.widget.YouthProgramEditView;

public class VanclSceneEditWashParamsActivity extends BaseActivity {

    private static final String TAG = "VanclSceneEditAct";
    /**
     * The launching intent, reused as the result intent so the extra is added to it.
     */
    private Intent intent;
    private UpWashDevice upWashDevice;
    /**
     * Edited copy shown in the edit view and converted on confirm; stays null when there is no
     * device, no youngman support or no template.
     */
    private UpWashProgram targetUpwashProgram;
    private WashingMachineProgramme targetWashCardProgram;
    private YouthProgramEditView youthProgramEditView;
    private YouthTitleBar mYouthTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vancl_scene_wash_param_edit);
        intent = getIntent();
        bindViews();
        registListeners();
        upWashDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if (upWashDevice != null && upWashDevice.isSupportYoungmanWash()) {
            UpWashProgram programTemplate = getWashCardProgramTemplate();
            // Cloning keeps the edit view's changes off the template held by the cylinder.
            targetUpwashProgram = programTemplate != null ? programTemplate.clone() : null;
            if (targetUpwashProgram != null) {
                youthProgramEditView.setUp(targetUpwashProgram);
            }
        }
    }


    /**
     * Picks USERCARD_PROGRAM_BOLUN for WAVE_WHEEL_WASH and DOUBLE_WHEEL_WASH devices, else the
     * USERCARD_PROGRAM_GUNTONG default, and looks it up in the current cylinder; returns null with
     * no cylinder. Needs upWashDevice to be non-null.
     */
    public UpWashProgram getWashCardProgramTemplate() {
        UpWashProgram deviceWashCardProgramTemplate;
        UpWashProgramId programId = UpWashProgramId.USERCARD_PROGRAM_GUNTONG;// 默认为鼓筒
        UpCylinder cylinder = upWashDevice.getCurrentCylinder();
        if (upWashDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH
                || upWashDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
            programId = UpWashProgramId.USERCARD_PROGRAM_BOLUN;
        }
        if (cylinder != null) {
            deviceWashCardProgramTemplate = cylinder.findProgramById(programId);
        } else {
            deviceWashCardProgramTemplate = null;
        }
        return deviceWashCardProgramTemplate;
    }


    private void registListeners() {

        // 返回时直接关闭界面
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VanclSceneEditWashParamsActivity.this.finish();
            }
        });

        // 确认后返回编辑好的洗涤程序
        mYouthTitleBar.setOnConfirmClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Checks the device and a fresh template lookup before converting; a failed check
                // or conversion shows a toast and keeps the screen open.
                if (upWashDevice != null && getWashCardProgramTemplate() != null) {
                    targetWashCardProgram = CardManager.getInstance().convertUpWashProgramToWashingMachineProgram(
                            targetUpwashProgram, upWashDevice);
                    if (targetWashCardProgram != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("washCardProgram", targetWashCardProgram);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast("program covert error!");
                    }
                } else {
                    showToast("device is null OR deviceProgramTemplate is null");
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of closing, unlike the title-bar back
        // button.
        finishWithNotice();
    }

    private void finishWithNotice() {
        CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.vancl_string01));
        cdf.show(getSupportFragmentManager(), TAG);
        // The button color is set after show, and the activity finishes only when the dialog
        // reports a click.
        cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {
                VanclSceneEditWashParamsActivity.this.finish();
            }
        });
    }

    private void bindViews() {
        mYouthTitleBar = getYouthTitleBar();
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());

        youthProgramEditView = (YouthProgramEditView) findViewById(R.id.youth_program_edit_view);
    }

    @SuppressLint("InflateParams")
    private void addView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
