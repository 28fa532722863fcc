/*
 * Shows a scrolling form that inflates a container layout and adds one editor view for each
 * editable segment of a wash program. Two setUp overloads take program types from different
 * packages. The first sorts the segment list through DataUtil, then maps the STEP, SWITCH and LIST
 * value types to editor views imported from other packages. The second maps only SWITCH and LIST,
 * uses the widgets in this package, and keeps the program's list order. Every call adds to the
 * views already in the container.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.ui.view.YouthStepView;
import com.galdarix.uhome.wash.ui.view.widget.YouthCustomSeekBar;
import com.galdarix.uhome.wash.ui.view.widget.YouthSwitchButton;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;

public class YouthProgramEditView extends ScrollView {

    private LayoutInflater inflater;
    private UpWashProgram upWashProgram;
    private LinearLayout viewContainer;

    public YouthProgramEditView (Context context) {
        this(context, null);
    }

    public YouthProgramEditView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouthProgramEditView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init () {
        inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout, so the container can be found right
        // after.
        inflater.inflate(R.layout.view_youth_program_edit_layout, this);
        viewContainer = (LinearLayout) findViewById(R.id.container);
    }

    public void setUp (UpWashProgram upWashProgram) {
        this.upWashProgram = upWashProgram;
        List<UpWashSegment> segmentList = this.upWashProgram.getSegmentList();
        // The return value is not used, so the loop runs over segmentList in whatever order it
        // holds after this call.
        DataUtil.getInstance().sortProgramSegmentsList(segmentList);
        for (UpWashSegment washSegment : segmentList) {
            // Segments that are not editable get no view.
            if (washSegment.isEditable()) {
                // Value types other than the three handled here fall through and add nothing.
                switch (washSegment.getValueType()) {
                case STEP: {//Step value
                    YouthStepView ysv = new YouthStepView(getContext());
                    ysv.setUp(washSegment);
                    viewContainer.addView(ysv);
                    break;
                }
                case SWITCH: {//Switch button
                    YouthSwitchButton ysb = new YouthSwitchButton(getContext());
                    ysb.setUp(washSegment);
                    viewContainer.addView(ysb);
                    break;
                }
                case LIST: {//Custom seek bar
                    YouthCustomSeekBar ycsb = new YouthCustomSeekBar(getContext());
                    ycsb.setUp(washSegment);
                    viewContainer.addView(ycsb);
                    break;
                }
                }
            }
        }
    }

    /**
     * 青年模式卡片程序（washdevice）：开关段和列表段用本包的 YouthSwitchButton、YouthCustomSeekBar
     */
    public void setUp (com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram washProgram) {
        // No sorting happens here, so views follow the order of getSegmentList.
        for (com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment washSegment : washProgram.getSegmentList()) {
            if (washSegment.isEditable()) {
                switch (washSegment.getValueType()) {
                case SWITCH: {
                    com.galdarix.uhome.wash.ui.widget.YouthSwitchButton ysb = new com.galdarix.uhome.wash.ui.widget.YouthSwitchButton(getContext());
                    ysb.setUp(washSegment);
                    viewContainer.addView(ysb);
                    break;
                }
                case LIST: {
                    com.galdarix.uhome.wash.ui.widget.YouthCustomSeekBar ycsb = new com.galdarix.uhome.wash.ui.widget.YouthCustomSeekBar(getContext());
                    ycsb.setUp(washSegment);
                    viewContainer.addView(ycsb);
                    break;
                }
                }
            }
        }
    }
}
