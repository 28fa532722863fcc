/*
 * Draws a rounded grey track across the whole view and an orange rounded bar over it, with the
 * bar's length proportional to a progress from 0 to 100. setProgress clamps the value and requests
 * a redraw. onDraw recomputes both shapes from the current view size each time.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条（卡片下载进度）：浅灰圆角底，按 0 到 100 的进度画圆角进度
 */
public class RoundCornerProgressBar extends View {

    private static final float MAX = 100f;

    private float progress = 0;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        mProgressPaint.setColor(Color.rgb(0xFF, 0x8C, 0x00));
    }

    public void setProgress(float progress) {
        // Values below 0 become 0 and values above 100 become 100, so 150 draws a full bar.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        // For example, a 200 px wide view at progress 25 gives right = 50.
        float right = getWidth() * progress / MAX;
        if (right > 0) {
            // A bar shorter than the view height would make its round ends overlap, so any
            // non-zero progress is drawn at least one full circle wide. In a 20 px tall view,
            // progress that maps to 5 px still draws 20 px.
            mRect.set(0, 0, Math.max(right, 2 * radius), getHeight());
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
