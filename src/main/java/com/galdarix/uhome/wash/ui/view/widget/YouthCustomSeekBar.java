/*
 * Shows one wash segment as a titled stepped seek bar with its current value beside it. setUp
 * takes the title from the alias, or the name if the alias is empty, and collects the value-unit
 * names. It sorts them with ComparatorList unless the segment is HOT_DRY_SET, then gives them to
 * CustomSeekBar and selects the current value. Moving the seek bar finds the unit by name, writes
 * its code back to the segment and updates the text. Temperature and dehydration speed get the
 * unit appended in parentheses.
 */
package com.galdarix.uhome.wash.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class YouthCustomSeekBar extends LinearLayout {
    private Context mContext;
    private CustomSeekBar mCustomSeekBar;
    private TextView mTitle, valueView;
    /**
     * The segment passed to setUp; the item listener calls setValue on this same object.
     */
    private UpWashSegment upWashSegment;

    public YouthCustomSeekBar(Context context) {
        this(context, null);
    }

    public YouthCustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The value text colour and thumb image come from the skin manager; the thumb text is white.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(
                R.layout.youth_custom_seekbar_layout, this);
        mCustomSeekBar = (CustomSeekBar) findViewById(R.id.custom_seekbar);
        mTitle = (TextView) findViewById(R.id.title);
        valueView = (TextView) findViewById(R.id.value);
        valueView.setTextColor(YouthSkinManager.getInstance().getRoleColor());
        mCustomSeekBar.setBackgroundResource(R.drawable.bg_youth_custom_seek_bar);
        mCustomSeekBar.setThumbDrawable(YouthSkinManager.getInstance().getSeekBarThumbResId());
        mCustomSeekBar.setThumbTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
    }

    /**
     * Must be called after construction. The seek bar gets items and listeners only when the
     * segment has at least one value unit.
     */
    public void setUp(UpWashSegment washSegment) {
        this.upWashSegment = washSegment;
        //parse labels
        String labelName = upWashSegment.getAlise();
        if (TextUtils.isEmpty(labelName)) {
            labelName = upWashSegment.getName();
        }
        mTitle.setText(labelName);
        List<String> segmentStepsValue = new ArrayList<String>();
        List<UpWashSegmentValueUnit> segmentValueUnits = washSegment.getSegmentValueUnits();
        for (UpWashSegmentValueUnit upWashSegmentValueUnit : segmentValueUnits) {
            segmentStepsValue.add(upWashSegmentValueUnit.getName());
        }
        // With no units, no items or listeners are set and the value text stays empty.
        if (segmentStepsValue.size() > 0) {
            L.d("==>segmentStepsValue:" + segmentStepsValue.toString());
            ComparatorList comp = new ComparatorList();
            // HOT_DRY_SET keeps the order returned by getSegmentValueUnits.
            if (upWashSegment.getId() != UpWashSegmentId.HOT_DRY_SET) {
                Collections.sort(segmentStepsValue, comp);
            }
            mCustomSeekBar.setItems(segmentStepsValue);
            // If no unit matches the current code, the seek bar selection is left alone and the
            // raw code is shown as the value.
            UpWashSegmentValueUnit valueUnit = washSegment.findSegmentValueUnitByCode(washSegment.getValue());
            if (valueUnit != null)
                mCustomSeekBar.setSelection(segmentStepsValue.indexOf(valueUnit.getName()));
            String shownValue = valueUnit != null ? valueUnit.getName() : washSegment.getValue();
            if (upWashSegment.getId() == UpWashSegmentId.WASH_TEMPERATURE_SET || upWashSegment.getId() == UpWashSegmentId.DEHYDRATION_SPEED_SET) {
                valueView.setText(shownValue + "(" + upWashSegment.getUnit() + ")");
            } else {
                valueView.setText(shownValue);
            }
            // While the thumb is active, the parent is told not to intercept touches, so a
            // horizontal drag is not taken over by a scrolling container.
            mCustomSeekBar.setThumbViewEnableListener(new CustomSeekBar.OnThumbViewEnableListener() {

                @Override
                public void onThumbViewEnable(boolean isEnable) {
                    if (isEnable) {
                        mCustomSeekBar.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        mCustomSeekBar.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
            });

            mCustomSeekBar.setOnItemSelectedListener(new CustomSeekBar.OnItemSelectedListener() {

                @Override
                public void onItemSelected(int selectIndex, String itemContent) {
                    // itemContent is one of the unit names given to setItems, and the unit's code,
                    // not its name, is stored in the segment.
                    UpWashSegmentValueUnit mInWashSegmentValueUnit = upWashSegment.findSegmentValueUnitByName(itemContent);
                    upWashSegment.setValue(mInWashSegmentValueUnit.getCode());

                    if (upWashSegment.getId() == UpWashSegmentId.WASH_TEMPERATURE_SET || upWashSegment.getId() == UpWashSegmentId.DEHYDRATION_SPEED_SET) {
                        valueView.setText(itemContent + "(" + upWashSegment.getUnit() + ")");
                    } else {
                        valueView.setText(itemContent);
                    }
                }
            });
        }


    }

    /**
     * When both strings parse as int they are compared numerically, e.g. "400" before "1200",
     * where string order would put "1200" first. Any other pair, including mixed numeric and text,
     * goes to compareChineseLetter.
     */
    private final static class ComparatorList implements Comparator<String> {
        public int compare(String lhs, String rhs) {
            if (isInteger(lhs) && isInteger(rhs)) {
                if (Integer.valueOf(lhs) > Integer.valueOf(rhs)) {
                    return 1;
                } else if (Integer.valueOf(lhs) < Integer.valueOf(rhs)) {
                    return -1;
                } else {
                    return 0;
                }

            } else {
                return compareChineseLetter(lhs, rhs);
            }
        }
    }

    /**
     * Checks a fixed list of keywords in order. The first keyword found in lhs returns -1 and in
     * rhs returns 1, so a string holding an earlier keyword sorts first.
     */
    private static int compareChineseLetter(String lhs, String rhs) {
        if (lhs.contains("无")) {
            return -1;
        } else if (rhs.contains("无")) {
            return 1;
        } else if (lhs.contains("高")) {
            return -1;
        } else if (rhs.contains("高")) {
            return 1;
        } else if (lhs.contains("中")) {
            return -1;
        } else if (rhs.contains("中")) {
            return 1;
        } else if (lhs.contains("低")) {
            return -1;
        } else if (rhs.contains("低")) {
            return 1;
        } else if (lhs.contains("快洗")) {
            return -1;
        } else if (rhs.contains("快洗")) {
            return 1;
        } else if (lhs.contains("简漂")) {
            return -1;
        } else if (rhs.contains("简漂")) {
            return 1;
        } else if (lhs.contains("常规")) {
            return -1;
        } else if (rhs.contains("常规")) {
            return 1;
        } else if (lhs.contains("超净")) {
            return -1;
        } else if (rhs.contains("超净")) {
            return 1;
        } else if (lhs.contains("洁净")) {
            return -1;
        } else if (rhs.contains("洁净")) {
            return 1;
        } else if (lhs.contains("轻污")) {
            return -1;
        } else if (rhs.contains("轻污")) {
            return 1;
        } else if (lhs.contains("一般")) {
            return -1;
        } else if (rhs.contains("一般")) {
            return 1;
        } else if (lhs.contains("重污")) {
            return -1;
        } else if (rhs.contains("重污")) {
            return 1;
        } else {
            // Strings holding none of the keywords are ordered by a collator for Locale.CHINA.
            Comparator cmp = Collator.getInstance(Locale.CHINA);
            return cmp.compare(lhs, rhs);
        }

    }

    /**
     * True only when Integer.parseInt succeeds: "1200" is true, while "12.5" and values outside
     * int range are false.
     */
    private final static boolean isInteger(String str) {
        boolean result = false;
        try {
            Integer.parseInt(str);
            result = true;
        } catch (Exception e) {

        }
        return result;
    }
}
