/*
 * Draws rings that expand from the view centre and fade out, each growing from radius 0 to half
 * the shorter side over PERIOD ms. start records the start time. From then on, each onDraw
 * schedules the next frame about 30 ms later, so the animation drives itself while the view is
 * VISIBLE.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音输入时的声波动画：从中心向外扩散、逐渐变淡的圆环，start 后一直播放到控件隐藏
 */
public class SeismicWaveView extends View {

    private static final int WAVE_COUNT = 3;
    private static final long PERIOD = 1500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means the animation has not started; onDraw draws nothing until start is called.
     */
    private long mStartTime = -1;

    public SeismicWaveView(Context context) {
        this(context, null);
    }

    public SeismicWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeismicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    public void start() {
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning before postInvalidateDelayed stops the frame loop while the view is not
        // VISIBLE.
        if (mStartTime < 0 || getVisibility() != VISIBLE) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - mStartTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Each wave is offset by a third of the period. At 1000 ms elapsed with PERIOD 1500,
            // the three fractions are 0.67, 0 (1500 % 1500) and 0.33.
            float fraction = ((elapsed + i * PERIOD / WAVE_COUNT) % PERIOD) / (float) PERIOD;
            // Alpha falls as the ring grows: 255 at the centre and close to 0 at the edge.
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mPaint);
        }
        // A 30 ms delay gives roughly 33 frames per second.
        postInvalidateDelayed(30);
    }
}
