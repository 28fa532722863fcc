/*
 * A circular progress indicator with a fixed centred label. It draws a light grey ring, a coloured
 * arc running clockwise from twelve o'clock for the completed fraction, and white text in the
 * middle. max and progress are read and written through synchronized accessors, and setProgress
 * redraws with postInvalidate, so progress can be set from a background timer thread. isFinish
 * tells the caller when progress has reached max.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条（启动页的倒计时“跳过”按钮）：灰色圆环上按进度画一段弧，中间显示“跳过”
 */
public class RoundProgressBar extends View {

    /**
     * setMax ignores values of zero or below, so max stays positive and the division in onDraw
     * never divides by zero.
     */
    private int max = 100;
    private int progress = 0;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final String mText = "跳过";

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2 * density);
        mRingPaint.setColor(Color.LTGRAY);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(2 * density);
        mArcPaint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        // Values of zero or below are ignored and the old max is kept. Progress is not re-clamped
        // against the new max.
        if (max > 0) {
            this.max = max;
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        // Clamped into [0, max]: with max 100, -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(progress, max));
        // postInvalidate, not invalidate, so a caller off the UI thread can still request the
        // redraw.
        postInvalidate();
    }

    /**
     * 进度是否已走完
     */
    public synchronized boolean isFinish() {
        // Uses >= because lowering max with setMax leaves progress unclamped, so it can exceed the
        // new max.
        return progress >= max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        // The radius is inset by the stroke width so the ring stays inside the view: an 80px
        // square with a 6px stroke gives radius 34.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees (the top) and sweeps the progress fraction of a full turn:
        // 25 of 100 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360f * progress / max, false, mArcPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
