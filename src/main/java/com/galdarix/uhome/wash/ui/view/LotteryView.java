/*
 * Draws a square, circular prize wheel: two stacked background bitmaps, then an outer and an inner
 * ring of labels, each label written along a 45-degree arc. onMeasure squares the view to its
 * smaller side and computes the diameter and both arc rectangles, so onDraw relies on a measure
 * pass having run. Labels come from the three setters, and only setTipsBigAndSmall requests a
 * redraw.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.log.L;

public class LotteryView extends View {
    private static final String TAG = LotteryView.class.getSimpleName();

    private Paint paint;
    private RectF textArcRectBig;
    private RectF textArcRectSmall;

    private Bitmap backgroundBig;
    private Bitmap backgroundSmall;

    /**
     * 15sp converted to pixels with the current display metrics when the field is initialised.
     */
    private float mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
    private String[] tipsBig;
    private String[] tipsSmall;
    private int diameter;

    public LotteryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDraw();
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDraw();
    }

    public LotteryView(Context context) {
        super(context);
        initDraw();
    }

    /**
     * 初始化资源
     */
    private void initDraw() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(mTextSize);

        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//防抖

        backgroundBig = BitmapFactory.decodeResource(getResources(), R.drawable.bg_lottery_big);
        backgroundSmall = BitmapFactory.decodeResource(getResources(), R.drawable.bg_lottery_second);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());// 获取宽高的较小值

        // This holds the diameter inside the horizontal padding. For example,
        // width 600 with padding 30 on each side gives 540.
        diameter = width - getPaddingLeft() - getPaddingRight();// 获取圆形的直径
        // Forces a square of the smaller measured side.
        setMeasuredDimension(width, width);// 设置圆形控件宽高

        // The outer text arc is inset by half the left padding, the inner arc by the full left
        // padding. For example, width 600 and padding 30 give 15..585 and 30..570; integer halving
        // makes padding 31 give 15.
        textArcRectBig = new RectF(getPaddingLeft() / 2, getPaddingLeft() / 2, width - getPaddingLeft() / 2, width - getPaddingLeft() / 2);// 圆弧的外围矩形
        textArcRectSmall = new RectF(getPaddingLeft() * 1, getPaddingLeft() * 1, width - getPaddingLeft() * 1, width - getPaddingLeft() * 1);// 圆弧的外围矩形

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawText(canvas);
        drawTextSmall(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // The outer bitmap stretches to the whole square; the inner one is inset by a fixed 15
        // pixels on each side.
        canvas.drawBitmap(backgroundBig, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredWidth()), null);
        canvas.drawBitmap(backgroundSmall, null, new Rect(15, 15, getMeasuredWidth()-15, getMeasuredWidth()-15),
                null);
    }

    /**
     * 大圆文字
     * 
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // Angles run clockwise from three o'clock. 360/8 gives 45, so eight slots fill the ring,
        // and a ninth label would start back at 248 degrees, on top of the first.
        float startAngle = 248;//每个item文字圆弧的起始角度
        float sweepAngle = 360 / 8;
        if (tipsBig != null) {
            for (int i = 0; i < tipsBig.length; i++) {
                L.e("YoungManLotteryActivity", "drawText "+i+"="+tipsBig[i]);
                Path path = new Path();
                path.addArc(textArcRectBig, startAngle, sweepAngle);
                float textWidth = paint.measureText(tipsBig[i]);
                // 利用水平偏移让文字居中
                float hOffset = (float) (((diameter + getPaddingLeft()) * Math.PI / 8 / 2 - textWidth / 2));
                // Integer division gives diameter/12 pixels into the ring. For example, 540 gives
                // 45.
                float vOffset = diameter / 2 / 6;// 垂直偏移

                canvas.drawTextOnPath(tipsBig[i], path, hOffset, vOffset, paint);
                startAngle += sweepAngle;
            }
        }
    }

    /**
     * 小圆文字
     * 
     * @param canvas
     */
    private void drawTextSmall(Canvas canvas) {
        float startAngle = 248;
        float sweepAngle = 360 / 8;
        if (tipsSmall != null) {
            for (int i = 0; i < tipsSmall.length; i++) {
                L.e("YoungManLotteryActivity", "drawTextSmall "+i+"="+tipsSmall[i]);
                Path path = new Path();
                path.addArc(textArcRectSmall, startAngle, sweepAngle);
                float textWidth = paint.measureText(tipsSmall[i]);
                // 利用水平偏移让文字居中
                float hOffset = (float) ((diameter * Math.PI / 8 / 2 - textWidth / 2));
                // Pushes the inner text inward, toward the circle's centre. For example, diameter
                // 540 and padding 30 give 600/2/6 = 50.
                float vOffset = (diameter + getPaddingLeft()*2) / 2 / 6;// 垂直偏移

                canvas.drawTextOnPath(tipsSmall[i], path, hOffset, vOffset, paint);
                startAngle += sweepAngle;
            }
        }
    }

    /**
     * Does not redraw; the new labels appear only on the next invalidate.
     */
    public void setTipsBig(String[] tipsBig) {
        this.tipsBig = tipsBig;
    }

    public void setTipsSmall(String[] tipsSmall) {
        this.tipsSmall = tipsSmall;
    }

    public void setTipsBigAndSmall(String[] tipsBig, String[] tipsSmall) {
        this.tipsBig = tipsBig;
        this.tipsSmall = tipsSmall;
        invalidate(); // tips改变后重绘
    }
}
