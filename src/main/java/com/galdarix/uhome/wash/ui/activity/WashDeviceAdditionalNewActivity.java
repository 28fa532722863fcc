/*
 * Lists the optional segments of the current device cylinder's wash program in a ListView, sorted
 * and shown through WashAdditionalSegmentAdapter. Tapping a row opens a SegmentPopupWindow for
 * that segment at the bottom of the screen. Confirming in the popup refreshes the list. The back
 * row closes the screen through the base class's finish animation.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.SegmentPopupWindowCallBack;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.adapter.WashAdditionalSegmentAdapter;
import com.galdarix.uhome.wash.ui.commons.SegmentPopupWindow;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class WashDeviceAdditionalNewActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.sliding_ll_main_program_back)
    RelativeLayout slidingLlMainProgramBack;
    @Bind(R.id.additional_list)
    ListView additionalList;

    private UpWashDevice washDevice;
    private UpWashProgram washProgram;
    private List<UpWashSegment> washSegmentList = new ArrayList<>();
    /**
     * Created only when a current program exists. Without one the list has no adapter and no rows
     * to tap.
     */
    private WashAdditionalSegmentAdapter mWashAdditionalSegmentAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wash_device_additional_new);
        ButterKnife.bind(this);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        bindView();
        initDate();
        initListener();
    }

    private void initListener() {
        slidingLlMainProgramBack.setOnClickListener(this);
        additionalList.setOnItemClickListener(this);
    }

    private void bindView() {
        hideTitleView();
    }

    private void initDate() {
        washDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if (washDevice != null && washDevice.getCurrentCylinder() != null) {
            washProgram = washDevice.getCurrentCylinder().getCurrentWashProgram();
            if (washProgram != null) {
                // The adapter and onItemClick share this one sorted list, so row positions match
                // list indexes.
                washSegmentList = washProgram.getEditableSegments();
                // 排序
                DataUtil.getInstance().sortProgramSegmentsList(washSegmentList);
                mWashAdditionalSegmentAdapter = new WashAdditionalSegmentAdapter(this, washSegmentList);
                additionalList.setAdapter(mWashAdditionalSegmentAdapter);
            }
        }



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sliding_ll_main_program_back:
                // Leaves through BaseActivity's finish animation instead of a plain finish.
                startFinishAnim();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        L.e("current clcick position=" + position);
        // Position indexes washSegmentList, the same list the adapter shows. Row 0 maps to the
        // first sorted segment.
        SegmentPopupWindow menuWindow = new SegmentPopupWindow(this, washSegmentList.get(position), new SegmentPopupWindowCallBack() {
            @Override
            public void onSureClicked() {
                // Redraws the rows so the segment value edited in the popup shows in the list.
                mWashAdditionalSegmentAdapter.notifyDataSetChanged();
            }

        });
        // The popup is anchored to the list's window, centered horizontally at the bottom with no
        // offset.
        menuWindow.showAtLocation((View) findViewById(R.id.additional_list), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
