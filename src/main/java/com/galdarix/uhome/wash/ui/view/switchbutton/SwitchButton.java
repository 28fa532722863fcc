/*
 * Draws an on/off toggle as a pill-shaped track with a round thumb, and relies on CompoundButton
 * for the checked state and click toggling. The constructor loads a density-scaled default
 * Configuration and clears the stock button and background drawables, so only onDraw paints.
 * onMeasure asks for the configured size plus padding. onDraw reads isChecked on every draw, so
 * the thumb jumps to the other end without animation.
 */
package com.galdarix.uhome.wash.ui.view.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：圆角底色（打开为 onColor，关闭为 offColor）上的圆形滑块，点击切换选中状态
 */
public class SwitchButton extends CompoundButton {

    private Configuration mConfiguration;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mConfiguration = Configuration.getDefault(getResources().getDisplayMetrics().density);
        setClickable(true);
        setButtonDrawable(null);
        setBackgroundDrawable(null);
    }

    /**
     * A null argument is ignored, so mConfiguration is never null. New sizes need a relayout and
     * new colors need a redraw, hence both calls.
     */
    public void setConfiguration(Configuration configuration) {
        if (configuration != null) {
            mConfiguration = configuration;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the wanted size unless the spec is EXACTLY or its AT_MOST limit is
        // smaller, so onDraw must work from the real view size rather than the configured one.
        int width = resolveSize(mConfiguration.getWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mConfiguration.getHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the track height makes both ends fully round; for the default 48x26 track at
        // density 1 the radius is 13.
        float radius = mRect.height() / 2f;
        mPaint.setColor(isChecked() ? mConfiguration.getOnColor() : mConfiguration.getOffColor());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The thumb sits inside an end cap with the margin left around it: radius 13 minus margin
        // 2 gives an 11 px thumb, centred 13 px in from the left edge when off and from the right
        // edge when on.
        float thumbRadius = radius - mConfiguration.getThumbMargin();
        float cx = isChecked() ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(mConfiguration.getThumbColor());
        canvas.drawCircle(cx, mRect.centerY(), thumbRadius, mPaint);
    }
}
