/*
 * Draws a full-size sunny background and, over it, a sunshine bitmap that sways between -20 and 10
 * degrees. A Handler steps the angle one degree per message and invalidates. onDraw then paints
 * the frame through drawCloud, which queues the next message, so each frame schedules the one
 * after it. onMeasure starts this loop when the size changes, and onDetachedFromWindow drops the
 * pending message.
 */
package com.galdarix.uhome.wash.ui.view.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.enums.WeatherType;

import java.util.Random;

public class SunnyView extends View {

    private float viewWidth, viewHeight;

    // 图片原始bitmap
    private Bitmap SunyBmps;
    // 背景
    Bitmap bitmapBg;
    /**
     * The ratios rw/w and rh/h place the rotation pivot and the crop edges as fractions of the
     * sunshine bitmap's width and height, whatever its pixel size.
     */
    private static int w = 3905;
    private static int h = 3326;
    private static int rw = 3305;
    private static int rh = 624;

    private int rotateA = 1;
    private int currentR = 0;

    /**
     * The angle in degrees moves by rotateA per step and turns at these bounds: from 0 it climbs
     * to 10, falls to -20, then climbs again.
     */
    private int MAXA = 10;
    private int MIXA = -20;
    private boolean isAdd = true;

    private Handler handler;

    private WeatherType weatherType;   //天气类型

    public SunnyView(Context context, WeatherType weatherType) {
        super(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        this.weatherType = weatherType;

        loadCloudImage();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // The angle steps first and the bounds are tested after, so it reaches each bound
                // once before reversing; with a step of 1 it runs 0, 1 … 10, 9 … -20, -19 and so
                // on.
                if (isAdd) {
                    currentR += rotateA;
                } else {
                    currentR -= rotateA;
                }


                if (currentR >= MAXA) {
                    isAdd = false;
                } else if (currentR <= MIXA) {
                    isAdd = true;
                }

                invalidate();

            }
        };
    }

    /**
     * 加载图片bitmap
     */
    public void loadCloudImage() {
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_sunny);
        SunyBmps = BitmapFactory.decodeResource(getResources(), R.drawable.sunshine);
    }

    /**
     * 绘制背景和摆动的阳光
     *
     * @param canvas
     */
    public void drawCloud(Canvas canvas) {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        RectF rectF = new RectF(0, 0, viewWidth,
                viewHeight);

        //draw background
        canvas.drawBitmap(bitmapBg, null, rectF, paint);

        Matrix matrix = new Matrix();
        matrix.postScale(1.0f, 1.0f); //长和宽放大缩小的比例
        // For a W x H bitmap the pivot is (W*rw/w, H*rh/h), truncated by integer division; for
        // W=3905 and H=3326 that is (3305, 624).
        matrix.postRotate(currentR, (SunyBmps.getWidth()*rw) / w, (SunyBmps.getHeight()*rh) / h); //旋转角度和中心点


        Rect rectSrc;
        // Creating the bitmap with a rotation returns a bitmap sized to the rotated bounds, so it
        // grows with the angle and its content shifts; the crop rectangles below make up for this.
        Bitmap dstbmp = Bitmap.createBitmap(SunyBmps, 0, 0, SunyBmps.getWidth(), SunyBmps.getHeight(), matrix, true);
        // At 0 degrees the original is drawn and the crop keeps its lower-left part: for 3905x3326
        // that is (0, 624) to (3305, 3326).
        if (currentR == 0) {
            dstbmp = SunyBmps;
            rectSrc = new Rect(0, (SunyBmps.getHeight()* rh) / h, (SunyBmps.getWidth()*rw) / w, SunyBmps.getHeight());

        } else if (currentR > 0) {

            // For positive angles the crop top moves down by sin(angle)*W and its left by the
            // width the rotated copy gained; at 10 degrees with W=3905 the top is about
            // 678+624=1302, and the crop keeps the zero-degree size.
            int tmp = (int) (Math.sin((currentR * Math.PI) / 180) * SunyBmps.getWidth()) +((SunyBmps.getHeight()*rh) / h);
            rectSrc = new Rect(dstbmp.getWidth()-SunyBmps.getWidth(), tmp, dstbmp.getWidth()-SunyBmps.getWidth() +((SunyBmps.getWidth()*rw) / w), tmp + (SunyBmps.getHeight() * (h - rh)) / h);
        } else {
            // Negative angles reuse the zero-degree crop, applied to the rotated copy.
            rectSrc = new Rect(0, (SunyBmps.getHeight()*rh) / h, (SunyBmps.getWidth()*rw) / w, SunyBmps.getHeight());
        }

        // The crop is stretched over the whole view rectangle, whatever its aspect ratio.
        canvas.drawBitmap(dstbmp, rectSrc, rectF, paint);

        handler.removeMessages(1);
        // nextInt() may be negative, so the delay spans -50 to 130 ms; Handler treats a negative
        // delay as zero.
        handler.sendEmptyMessageDelayed(1, new Random().nextInt() % 10 * 10 + 40);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only a size change, the first measure included, starts the loop, after 40 ms; repeated
        // measures at the same size queue nothing more.
        if (viewHeight != height || viewWidth != width) {
            viewWidth = width;
            viewHeight = height;
            handler.sendEmptyMessageDelayed(1, 1000 / 25);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCloud(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop while detached; a later onDraw would queue a step again.
        handler.removeMessages(1);
    }

}
