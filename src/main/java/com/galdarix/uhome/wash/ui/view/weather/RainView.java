/*
 * Animates falling raindrops and growing splash rings over a stretched background. The constructor
 * decodes six sprites and the background. The first onMeasure with a new size stores that size,
 * creates seven drops and two rings of each of three sizes, and then starts a thread running
 * run(). Each pass moves the drops through rainDown and grows the rings through circleBigger, then
 * posts a message whose handler calls invalidate() so drawRain repaints. The three drop lists, and
 * likewise the three ring lists, are read with a shared index.
 */
package com.galdarix.uhome.wash.ui.view.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.view.weather.bean.Rain;

import java.util.ArrayList;
import java.util.Random;

/**
 * view of rain
 */
public class RainView extends View implements Runnable {

    // //当前view的height和width
    private float viewHeight, viewWidth;

    // 三种雨滴和三种雨晕的图片对应
    Bitmap[] bitmapRains = new Bitmap[6];
    Bitmap bitmapBg;

    /**
     * Cleared by onDetachedFromWindow to end run() after its current pass.
     */
    public boolean isRunning = true;


    // 各种雨滴
    private ArrayList<Rain> rainBig = new ArrayList<Rain>();
    private ArrayList<Rain> rainMid = new ArrayList<Rain>();
    private ArrayList<Rain> rainSmall = new ArrayList<Rain>();
    /**
     * For rings, getOffset() is how much wider and taller than its bitmap the ring is drawn, and
     * getSpeed() is its growth per pass.
     */
    private ArrayList<Rain> circleSmall = new ArrayList<Rain>();
    private ArrayList<Rain> circleBig = new ArrayList<Rain>();
    private ArrayList<Rain> circleMid = new ArrayList<Rain>();
    // 创建随机数
    private static Random random = new Random();
    // 线程
    Thread thread;
    // 句柄
    private Handler handler;

    public RainView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LoadRainImage(); // 处理图片
        // Tied to the constructing thread, so invalidate() runs there and not on the animation
        // thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                invalidate();
            }
        };

    }

    /**
     * Indices 0-2 hold the drop sprites from large to small and 3-5 the ring sprites from large to
     * small; addRandomRain picks sprites by these indices.
     */
    public void LoadRainImage() {
        bitmapRains[0] = BitmapFactory.decodeResource(getResources(),
                R.drawable.rain_large);
        bitmapRains[1] = BitmapFactory.decodeResource(getResources(),
                R.drawable.rain_mid);
        bitmapRains[2] = BitmapFactory.decodeResource(getResources(),
                R.drawable.rain_small);
        bitmapRains[3] = BitmapFactory.decodeResource(getResources(),
                R.drawable.circle_large);
        bitmapRains[4] = BitmapFactory.decodeResource(getResources(),
                R.drawable.circle_mid);
        bitmapRains[5] = BitmapFactory.decodeResource(getResources(),
                R.drawable.circle_small);

        bitmapBg = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_rain);
    }

    public void addRandomRain() {
        int i;
        for (i = 0; i < 7; i++) {
            // Drops start at a random x and a y between minus the sprite height and 0, so they
            // begin at or just above the top edge.
            rainBig.add(new Rain(bitmapRains[0], random.nextFloat() * viewWidth,
                    -random.nextFloat() * bitmapRains[0].getHeight(), 6, -3));
            rainSmall.add(new Rain(bitmapRains[2], random.nextFloat()
                    * viewWidth, -random.nextFloat()
                    * bitmapRains[2].getHeight(), 4, -2));
            rainMid.add(new Rain(bitmapRains[1], random.nextFloat() * viewWidth,
                    -random.nextFloat() * bitmapRains[1].getHeight(), 5, -3));
        }
        for (i = 0; i < 2; i++) {
            // Rings get y = (2h + h·r) / 3 for a random r in [0, 1), which puts them in the bottom
            // third: with h = 900, y falls between 600 and 900.
            circleBig.add(new Rain(bitmapRains[3], random.nextFloat()
                    * viewWidth, (viewHeight * 2 + viewHeight
                    * random.nextFloat()) / 3, (float) 0.6,
                    -random.nextFloat() * 60));
            circleMid.add(new Rain(bitmapRains[4], random.nextFloat()
                    * viewWidth, (viewHeight * 2 + viewHeight
                    * random.nextFloat()) / 3, (float) 0.8,
                    -random.nextFloat() * 50));
            circleSmall.add(new Rain(bitmapRains[5], random.nextFloat()
                    * viewWidth, (viewHeight * 2 + viewHeight
                    * random.nextFloat()) / 3, (float) 1,
                    -random.nextFloat() * 40));

        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 这里获取当前view的width和height
        int modewidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeheight = MeasureSpec.getSize(heightMeasureSpec);

        // The first non-zero size differs from the initial 0, which creates the drops and starts
        // the thread. Later size changes only update the size.
        if (viewHeight != modeheight || viewWidth != modewidth) {

            viewWidth = modewidth;
            viewHeight = modeheight;

            if (thread == null) {
                addRandomRain();

                thread = new Thread(this);
                thread.start();
            }
        }

    }

    /**
     * @TODO 画出所有需要显示的雨，包括远中近的所有的雨滴
     */
    public void drawRain(Canvas canvas) {
        // 创建画笔
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setFilterBitmap(true);
        // 创建绘制区域
        RectF re = new RectF(0, 0, viewWidth, viewHeight);
        RectF re2;

        // 画背景图片，整个view的画布
        canvas.drawBitmap(bitmapBg, null, re, pt);

        int i;
        // 画三种雨滴大小的雨滴，一次循环内需要画三处
        for (i = 0; i < rainSmall.size(); i++) {

            Rain r1 = rainSmall.get(i);
            canvas.drawBitmap(r1.getBitmap(), r1.getX(), r1.getY(), pt);

            Rain r2 = rainMid.get(i);
            canvas.drawBitmap(r2.getBitmap(), r2.getX(), r2.getY(), pt);

            Rain r3 = rainBig.get(i);
            canvas.drawBitmap(r3.getBitmap(), r3.getX(), r3.getY(), pt);

        }
        // 画雨晕
        for (i = 0; i < circleSmall.size(); i++) {

            Rain r1 = circleBig.get(i);
            // The ring is stretched into a rectangle at (x, y) whose width and height are the
            // bitmap's plus getOffset(), so a negative offset draws it smaller than the bitmap.
            re2 = new RectF(r1.getX(), r1.getY(), r1.getX()
                    + r1.getBitmap().getWidth() + r1.getOffset(), r1.getY()
                    + r1.getBitmap().getHeight() + r1.getOffset());
            canvas.drawBitmap(r1.getBitmap(), null, re2, pt);

            Rain r2 = circleSmall.get(i);
            re2 = new RectF(r2.getX(), r2.getY(), r2.getX()
                    + r2.getBitmap().getWidth() + r2.getOffset(), r2.getY()
                    + r2.getBitmap().getHeight() + r2.getOffset());
            canvas.drawBitmap(r2.getBitmap(), null, re2, pt);

            Rain r3 = circleMid.get(i);
            re2 = new RectF(r3.getX(), r3.getY(), r3.getX()
                    + r3.getBitmap().getWidth() + r3.getOffset(), r3.getY()
                    + r3.getBitmap().getHeight() + r3.getOffset());
            canvas.drawBitmap(r3.getBitmap(), null, re2, pt);

        }
    }

    // 雨滴下落，雨晕变大
    @Override
    public void run() {
        while (isRunning) {
            int i;
            for (i = 0; i < rainBig.size(); i++) {
                Rain r1 = rainBig.get(i);
                rainDown(r1);
                Rain r2 = rainSmall.get(i);
                rainDown(r2);
                Rain r3 = rainMid.get(i);
                rainDown(r3);
            }
            for (i = 0; i < circleBig.size(); i++) {
                Rain r1 = circleBig.get(i);
                circleBigger(r1);
                Rain r2 = circleMid.get(i);
                circleBigger(r2);
                Rain r3 = circleSmall.get(i);
                circleBigger(r3);
            }
            // The thread asks the Handler to call invalidate() rather than calling it itself.
            handler.sendMessage(handler.obtainMessage());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @TODO 雨滴下落
     */
    private void rainDown(Rain rain) {
        // The bounds check comes before the move, so a drop past the right or bottom edge is
        // respawned above the top at a random x instead of moving on that pass.
        if (!(rain.getX() > viewWidth) && !(rain.getY() > viewHeight)) {
            rain.setX(rain.getX() + rain.getOffset());
            rain.setY(rain.getY() + rain.getSpeed());
        } else {
            rain.setY(-random.nextFloat() * rain.getBitmap().getHeight());
            rain.setX(random.nextFloat() * viewWidth);
        }
    }

    /**
     * @TODO 改变雨晕
     */
    private void circleBigger(Rain rain) {
        // Once a ring is drawn more than 20 px larger than its bitmap, it respawns in the bottom
        // third with an offset in (-50, 0], so it starts smaller than the bitmap and grows again.
        if (rain.getOffset() > 20) {
            rain.setY((viewHeight * 2 + viewHeight * random.nextFloat()) / 3);
            rain.setX(random.nextFloat() * viewWidth);
            rain.setOffset(-50 * random.nextFloat());
        } else {
            // 在原中心的基础上,变大，进行位移
            Float offsetY = rain.getBitmap().getHeight()
                    / (float) rain.getBitmap().getWidth() * rain.getSpeed();
            rain.setX(rain.getX() - rain.getSpeed() / 2);
            rain.setY(rain.getY() - offsetY / 2);

            // With speed 1, a ring starting at offset -30 exceeds 20 after 51 passes, about a
            // second given the 20 ms pauses.
            rain.setOffset(rain.getOffset() + rain.getSpeed());
        }
    }

    /**
     * @TODO 调用画函数画雨
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRain(canvas);
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onMeasure starts a thread only while thread is null, so once the loop stops, this view
        // does not start it again.
        isRunning = false;
    }

}
