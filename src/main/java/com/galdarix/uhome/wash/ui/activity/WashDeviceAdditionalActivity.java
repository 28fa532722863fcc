/*
 * Builds a settings screen for the optional segments of the wash program currently on the current
 * device's cylinder. It takes the program's editable segments, sorts them, and adds one control
 * per segment to a container: a StepView, SwitchView or FixedStepView, chosen by the segment's
 * value type. If the device, cylinder or program is missing, the container stays empty. The back
 * row finishes the screen.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.ui.view.FixedStepView;
import com.galdarix.uhome.wash.ui.view.OnSegmentValueChangedListener;
import com.galdarix.uhome.wash.ui.view.StepView;
import com.galdarix.uhome.wash.ui.view.SwitchView;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class WashDeviceAdditionalActivity extends BaseActivity implements View.OnClickListener {

    private UpWashDevice washDevice;
    private UpWashProgram washProgram;
    /**
     * Starts empty and is replaced by the program's editable segments only when a program exists.
     */
    private List<UpWashSegment> washSegmentList = new ArrayList<>();
    @Bind(R.id.sliding_ll_main_program_back)
    RelativeLayout slidingLlMainProgramBack;
    @Bind(R.id.viewContainer)
    LinearLayout viewContainer;
    @Bind(R.id.ll_wash_main_program)
    LinearLayout llWashMainProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sliding_wash_device_additional_activity);
        // Binding must come before the methods below, since they use the @Bind fields.
        ButterKnife.bind(this);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        bindView();
        initDate();
        initListener();
    }

    private void initListener() {
        slidingLlMainProgramBack.setOnClickListener(this);
    }

    private void bindView() {
        // Hides the BaseActivity title bar; this layout supplies its own back row.
        hideTitleView();
    }

    private void initDate() {
        washDevice = DeviceManager.getInstance().getCurrentWashDevice();
        // Device, cylinder and program are all null-checked, so a missing one simply leaves the
        // screen without controls.
        if (washDevice != null && washDevice.getCurrentCylinder() != null) {
            washProgram = washDevice.getCurrentCylinder().getCurrentWashProgram();
            if (washProgram != null) {
                // The list is sorted in place before the controls are created, so the controls
                // appear in the sorted order.
                washSegmentList = washProgram.getEditableSegments();
                // 排序
                DataUtil.getInstance().sortProgramSegmentsList(washSegmentList);
                //  初始化所有的可选项按钮
                for (UpWashSegment washSegment : washSegmentList) {
                    // Only STEP, SWITCH and LIST get a control; a segment of any other value type
                    // is skipped.
                    switch (washSegment.getValueType()) {
                        case STEP:
                            // Each control is built in its own try block. A segment that throws is
                            // logged and left out before addView, while the other segments still
                            // get their controls.
                            try {
                                final StepView sView = new StepView(this);
                                sView.setTitle(washSegment.getAlise());
                                // The StepView also receives the program's time alongside the
                                // segment.
                                sView.setSegment(washSegment, washProgram.getTime());
                                sView.setOnSegmentValueChangedListener(new OnSegmentValueChangedListener() {
                                    @Override
                                    public void onSegmentValueChanged(UpWashSegment segment) {
                                        // Copies the loop's segment value into the view's
                                        // defaultValue; each loop pass captures its own
                                        // washSegment.
                                        sView.defaultValue=washSegment.getValue();
                                    }
                                });
                                viewContainer.addView(sView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case SWITCH:
                            try {
                                SwitchView sv = new SwitchView(this);
                                sv.setTitle(washSegment.getAlise());
                                sv.setSegment(washSegment);
                                // The listener body is empty, so a toggle is not handled further
                                // on this screen.
                                sv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    }
                                });
                                viewContainer.addView(sv);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case LIST:
                            try {
                                FixedStepView fsView = new FixedStepView(this);
                                fsView.setTitle(washSegment.getAlise());
                                fsView.setSegment(washSegment);
                                fsView.setOnSegmentValueChangedListener(new OnSegmentValueChangedListener() {
                                    @Override
                                    public void onSegmentValueChanged(UpWashSegment segment) {

                                    }
                                });
                                // The fixed-step control goes into the same container, after any
                                // controls added for earlier segments.
                                viewContainer.addView(fsView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            }
        }



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sliding_ll_main_program_back:
                // The back row just finishes this screen.
                finish();
                break;
        }
    }
}
