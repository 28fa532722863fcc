/*
 * Shows one wash segment's setting as a titled step seek bar with min and max labels and an
 * optional on/off switch, coloured from the youth skin. setUp reads the segment's bounds, step and
 * value and loads them into the bar. It also writes a normalised value back to the segment. From
 * then on, the bar listener and the switch listener write each change into that same segment
 * object. Spin speed (DEHYDRATION_SPEED) runs on the bar at ten times its stored value, so the bar
 * shows the scaled number while the segment holds the unscaled one.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.view.switchbutton.Configuration;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;

import java.util.List;

public class YouthStepView extends RelativeLayout {

    private static final String TAG = YouthStepView.class.getSimpleName();

    private SeekBarStep mSeekbarBarStep;
    private TextView progressValue;
    private TextView minTv;
    private TextView maxTv;
    private SwitchButton mSwitchBtn;

    private LinearLayout stepContainer;
    
    private TextView stepTitle;
    private UpWashSegment upWashSegment;
    private  String unit;

    public YouthStepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public YouthStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouthStepView(Context context) {
        this(context, null, 0);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.youth_step_view, this);

        mSeekbarBarStep = (SeekBarStep) findViewById(R.id.seek_bar_step);
        progressValue = (TextView) findViewById(R.id.progress_value);
        minTv = (TextView) findViewById(R.id.min_value);
        maxTv = (TextView) findViewById(R.id.max_value);
        mSwitchBtn = (SwitchButton) findViewById(R.id.switch_button);
        stepContainer = (LinearLayout) findViewById(R.id.step_container);
        stepTitle = (TextView) findViewById(R.id.title);

        // The listener is attached before any segment exists, but it writes into upWashSegment on
        // every change, so setUp must run before the bar can report progress.
        mSeekbarBarStep.setOnSeekBarStepChangeListener(listener);

        // skin
        mSeekbarBarStep.setProgressDrawable(getResources().getDrawable(YouthSkinManager.getInstance().getStepViewDrawableResId()));
        // The switch keeps the default configuration for this screen density but takes the skin's
        // role colour as its on colour, the same colour given to the progress text.
        Configuration configuration = Configuration.getDefault(getContext().getResources().getDisplayMetrics().density);
        configuration.setOnColor(YouthSkinManager.getInstance().getRoleColor());
        mSwitchBtn.setConfiguration(configuration);
        progressValue.setTextColor(YouthSkinManager.getInstance().getRoleColor());
    }
    /**
     * Bounds and step are in the bar's own units, which for spin speed are ten times the segment's
     * values.
     */
    private int maxValue;
    private float minValue;
    private float step;

    /**
     * Expects at least three value units in the order minimum, maximum, step. The first two must
     * parse as integers and the third as a float. Example for spin speed with units "4", "12", "1"
     * and value "8": the bar runs from 40 to 120 in steps of 10, value becomes "80.0", and
     * storedValue writes "8" back.
     */
    public void setUp(UpWashSegment segment) {
        upWashSegment = segment;
        unit = upWashSegment.getUnit();
        String value = upWashSegment.getValue();
        List<UpWashSegmentValueUnit> unitList =  upWashSegment.getSegmentValueUnits();
        maxValue = Integer.valueOf(unitList.get(1).getValue());
        minValue = Integer.valueOf(unitList.get(0).getValue());
        step = Float.valueOf(unitList.get(2).getValue());
        // 脱水转速在进度条上放大10倍处理
        if(upWashSegment.getId() == UpWashSegmentId.DEHYDRATION_SPEED){
            maxValue *= 10;
            minValue *= 10;
            step *= 10;
            if(TextUtils.isEmpty(value)){
                // An empty spin speed starts at 6, which the next line scales to "60.0".
                value = "6";
            }
            value = String.valueOf(Float.parseFloat(value)*10);
        }
        maxTv.setText(String.valueOf(maxValue));
        String tempMin = String.valueOf(minValue);
        // minValue always holds a whole number, so its float text such as "40.0" contains ".0" and
        // is shown as "40".
        minTv.setText(tempMin.contains(".0") ? ""+(int)minValue : tempMin);
        try {
            // The range must be set before any setCurrentProgress call below. A
            // SeekBarStepException is only printed, and setUp carries on.
            mSeekbarBarStep.setMaxMin(maxValue, minValue, step); // 设置最大最小值
        } catch (SeekBarStepException e) {
            e.printStackTrace();
        }
        String name = upWashSegment.getAlise();
        if(TextUtils.isEmpty(name)){
            name = upWashSegment.getName();
        }
        stepTitle.setText(name);

        // The value is written back before the switch check. A spin speed value is therefore
        // stored as a whole-number string even when it arrived as a float, while other segments
        // keep their value as it came.
        upWashSegment.setValue(storedValue(value));
        if(upWashSegment.isCanCheckedInStepStyle()){
            boolean isChecked;
            // The exact string "0" or an empty value means off. "0.0" counts as on.
            if("0".equals(value) || TextUtils.isEmpty(value)){
                isChecked = false;
            }else{
                isChecked = true;
            }
            mSwitchBtn.setChecked(isChecked);
            stepContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            if(isChecked){
                String yuyue = getResources().getString(R.string.segment_yuyue_value_unit_string);
                progressValue.setText(String.format(yuyue, value, unit));
                try {
                    // The value must parse as a float; a failed parse throws
                    // NumberFormatException, which this catch does not take.
                    mSeekbarBarStep.setCurrentProgress(Float.valueOf(value)); // 默认进度
                } catch (SeekBarStepException e) {
                    e.printStackTrace();
                }
            }else{
                progressValue.setText("");
            }

            // Switching off stores "0", the same string setUp treats as off, so a segment saved
            // while off reopens with the switch off.
            mSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    stepContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if(isChecked){
                        String yuyue = getResources().getString(R.string.segment_yuyue_value_unit_string);
                        progressValue.setText(String.format(yuyue, String.valueOf(minValue), unit));
                        try {
                            mSeekbarBarStep.setCurrentProgress(Float.valueOf(minValue)); // 默认进度
                        } catch (SeekBarStepException e) {
                            e.printStackTrace();
                        }
                        // Turning the switch on always restarts at the minimum, stored as a float
                        // string such as "4.0"; spin speed's is divided back by 10 (storedValue).
                        upWashSegment.setValue(storedValue(String.valueOf(minValue))); // switch 打开的时候存储默认值
                    }else{
                        progressValue.setText(String.valueOf(""));
                        upWashSegment.setValue(String.valueOf(0));  // 关闭的时候值为0
                    }
                }
            });
        }else{
            mSwitchBtn.setVisibility(View.GONE);
            String valueUnit = getResources().getString(R.string.segment_value_unit_string);
            progressValue.setText(String.format(valueUnit, String.valueOf(value), unit));
            try {
                // An empty value would make Float.valueOf throw NumberFormatException, so the bar
                // starts at 0 instead.
                if(TextUtils.isEmpty(value)){
                    value = "0";
                }
                mSeekbarBarStep.setCurrentProgress(Float.valueOf(value)); // 默认进度
            } catch (SeekBarStepException e) {
                e.printStackTrace();
            }
            stepContainer.setVisibility(View.VISIBLE);
        }
    }

    public int getValue() {
        // For spin speed this is the scaled bar value, for example 80 for a stored 8.
        return mSwitchBtn.isChecked() ? mSeekbarBarStep.getProgress() : 0;
    }

    private SeekBarStep.OnSeekBarStepChangeListener listener = new SeekBarStep.OnSeekBarStepChangeListener() {

        @Override
        public void onStopTrackingTouch(float progress) {
        }

        @Override
        public void onStartTrackingTouch(float progress) {
        }

        @Override
        public void onProgressChanged(float progress) {
            // Each branch updates the text and also stores the new value, so the segment follows
            // the bar. Appointment time keeps the float as it is, such as "2.5", while the other
            // branches truncate to an int.
            if(UpWashSegmentId.APPOINT_TIME_SET == upWashSegment.getId()){
                String yuyue = getResources().getString(R.string.segment_yuyue_value_unit_string);
                progressValue.setText(String.format(yuyue, String.valueOf(progress), unit));
                upWashSegment.setValue(String.valueOf(progress));
            }else if(upWashSegment.getId()==UpWashSegmentId.DEHYDRATION_SPEED){  // 脱水转速:进度为放大10倍后的值,回传时还原
                String valueUnit = getResources().getString(R.string.segment_value_unit_string);
                progressValue.setText(String.format(valueUnit, String.valueOf(Float.valueOf(progress).intValue()), unit));
                // With progress 85.0 the text shows 85 and the segment stores "8", because 85/10 =
                // 8.5 truncates to 8.
                upWashSegment.setValue(String.valueOf(Float.valueOf(progress/10).intValue()));
            }else{
                String valueUnit = getResources().getString(R.string.segment_value_unit_string);
                progressValue.setText(String.format(valueUnit, String.valueOf(Float.valueOf(progress).intValue()), unit));
                upWashSegment.setValue(String.valueOf(Float.valueOf(progress).intValue()));
            }
        }
    };

    /**
     * The value to store for one shown on the bar: spin speed's is divided back by 10, as the seek
     * bar's changes store it ("80.0" is stored as "8"); other segments' is stored as it is.
     */
    private String storedValue(String shown) {
        return upWashSegment.getId() == UpWashSegmentId.DEHYDRATION_SPEED ? String.valueOf((int) (Float.parseFloat(shown) / 10)) : shown;
    }

    private void setDefaultValue(int value) {
        try {
            mSeekbarBarStep.setCurrentProgress(value); // 默认进度
        } catch (SeekBarStepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts minutes to hours as a float followed by "h": 90 gives "1.5h", and zero or a
     * negative count gives "0.0h".
     */
    private String getHourByMins(int mins){
        float hour = 0;
        if(mins>0){
            hour = (float) mins/60;
        }
        return hour+"h";
    }
    
    private void setProgressValue(String text){
        // The unit is appended with no separator, unlike the format strings used in setUp.
        progressValue.setText(text+unit);
    }
}
