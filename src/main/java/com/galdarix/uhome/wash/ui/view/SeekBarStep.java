/*
 * A SeekBar that maps its integer progress (a tick count) to a float value in [min, max] with a
 * fixed step. The constructor installs an internal listener on the superclass. Any listener given
 * through setOnSeekBarChangeListener is kept as an outer listener, so callers still get the raw
 * tick callbacks while the step listener receives converted values. Call setMaxMin before
 * setCurrentProgress, because the tick count and every conversion use the stored min, max and
 * step; the defaults are 0 to 100 by 1.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 按步长调节的 SeekBar：取值范围 min 到 max，每格 step。
 * SeekBar 自身的 progress 是格数（0 为 min），OnSeekBarStepChangeListener 回调的是实际值。
 */
public class SeekBarStep extends SeekBar {

    public interface OnSeekBarStepChangeListener {
        void onProgressChanged(float currentProgress);

        void onStartTrackingTouch(float currentProgress);

        void onStopTrackingTouch(float currentProgress);
    }

    private float min = 0;
    private float max = 100;
    private float step = 1;

    private OnSeekBarStepChangeListener mStepListener;
    private OnSeekBarChangeListener mOuterListener;

    /**
     * The outer listener always gets the raw callback first. The step listener's progress callback
     * fires only for user drags, so setCurrentProgress does not call it.
     */
    private final OnSeekBarChangeListener mInnerListener = new OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mOuterListener != null) {
                mOuterListener.onProgressChanged(seekBar, progress, fromUser);
            }
            if (fromUser && mStepListener != null) {
                mStepListener.onProgressChanged(toValue(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mOuterListener != null) {
                mOuterListener.onStartTrackingTouch(seekBar);
            }
            if (mStepListener != null) {
                mStepListener.onStartTrackingTouch(toValue(getProgress()));
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mOuterListener != null) {
                mOuterListener.onStopTrackingTouch(seekBar);
            }
            if (mStepListener != null) {
                mStepListener.onStopTrackingTouch(toValue(getProgress()));
            }
        }
    };

    public SeekBarStep(Context context) {
        this(context, null);
    }

    public SeekBarStep(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls super directly because this class's own override only stores an outer listener.
        super.setOnSeekBarChangeListener(mInnerListener);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        mOuterListener = l;
    }

    public void setOnSeekBarStepChangeListener(OnSeekBarStepChangeListener l) {
        mStepListener = l;
    }

    /**
     * 设置取值范围和步长，格数为 (max - min) / step
     */
    public void setMaxMin(float max, float min, float step) throws SeekBarStepException {
        if (step <= 0) {
            throw new SeekBarStepException("step must be greater than 0: " + step);
        }
        if (max <= min) {
            throw new SeekBarStepException("max must be greater than min: max=" + max + ", min=" + min);
        }
        this.max = max;
        this.min = min;
        this.step = step;
        // The tick count is rounded: min 16, max 30 and step 0.5 give 28 ticks.
        setMax(Math.round((max - min) / step));
    }

    /**
     * 设置实际值，取最近的一格
     */
    public void setCurrentProgress(float value) throws SeekBarStepException {
        // Values outside [min, max] throw instead of being clamped.
        if (value < min || value > max) {
            throw new SeekBarStepException("value " + value + " out of range [" + min + ", " + max + "]");
        }
        // Rounds to the nearest tick: with min 16 and step 0.5, a value of 20.2 gives round(8.4) =
        // 8 ticks, which is 20.0. The resulting change reaches the internal listener with fromUser
        // set to false.
        setProgress(Math.round((value - min) / step));
    }

    private float toValue(int progress) {
        // Capped at max because rounding the tick count up can make the last tick overshoot. With
        // min 0, max 10 and step 4, 2.5 rounds to 3 ticks, and 3 × 4 = 12 is cut back to 10.
        return Math.min(max, min + progress * step);
    }
}
