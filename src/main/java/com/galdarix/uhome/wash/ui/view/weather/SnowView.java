/*
 * Animates snowflakes of three sizes falling over a stretched background. Each onMeasure with a
 * new size stores that size, appends ten flakes of each size, and starts a thread running run() if
 * none is alive. Each pass moves all flakes through snowDown while holding this object's lock, the
 * same lock that addRandomSnow takes, and then posts a message whose handler calls invalidate() so
 * drawSnow repaints.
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
import com.galdarix.uhome.wash.ui.view.weather.bean.Snow;

import java.util.ArrayList;
import java.util.Random;

/**
 * view snow
 */
public class SnowView extends View implements Runnable {

    // //当前view的width和height
    private float viewHeight, viewWidth;

    // 三种雪花的图片对应
    Bitmap[] bitmapSnows = new Bitmap[3];
    Bitmap bitmapBg;

    /**
     * Cleared by onDetachedFromWindow to end run() after its current pass.
     */
    public boolean isRunning = true;

    // 各种雪花
    private ArrayList<Snow> snowMid = new ArrayList<Snow>();
    private ArrayList<Snow> snowSmall = new ArrayList<Snow>();
    /**
     * The three lists grow together in addRandomSnow and are read with a shared index in run() and
     * drawSnow, so they must keep equal lengths.
     */
    private ArrayList<Snow> snowBig = new ArrayList<Snow>();
    // 创建随机数
    private static Random random = new Random();
    // 线程
    Thread thread;
    // 句柄
    private Handler handler;

    public SnowView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LoadSnowImage(); // 处理图片
        handler = new Handler() {
            public void handleMessage(Message msg) {
                invalidate();
            }
        };

    }

    public void LoadSnowImage() {
        bitmapSnows[0] = BitmapFactory.decodeResource(getResources(),
                R.drawable.snow_big);
        bitmapSnows[1] = BitmapFactory.decodeResource(getResources(),
                R.drawable.snow_mid);
        bitmapSnows[2] = BitmapFactory.decodeResource(getResources(),
                R.drawable.snow_small);

        bitmapBg = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_snow);
    }

    // 初始化雪花
    public synchronized void addRandomSnow() {
        // Flakes start anywhere in the view; the last argument is 1 - 2r for a random r in [0, 1),
        // a value in (-1, 1].
        for (int i = 0; i < 10; i++) {
            snowSmall.add(new Snow(bitmapSnows[2], random.nextFloat()
                    * viewWidth, random.nextFloat() * viewHeight,
                    3, 1 - random.nextFloat() * 2));
            snowMid.add(new Snow(bitmapSnows[1], random.nextFloat()
                    * viewWidth, random.nextFloat() * viewHeight,
                    2, 1 - random.nextFloat() * 2));
            snowBig.add(new Snow(bitmapSnows[0], random.nextFloat()
                    * viewWidth, random.nextFloat() * viewHeight, 2,
                    1 - random.nextFloat() * 2));
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 这里获取当前view的width和height
        int modewidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeheight = MeasureSpec.getSize(heightMeasureSpec);

        // Each size change calls addRandomSnow again, so after two different sizes each list holds
        // 20 flakes.
        if (viewHeight != modeheight || viewWidth != modewidth) {

            viewWidth = modewidth;
            viewHeight = modeheight;

            addRandomSnow();

            // A new thread starts when none exists or the previous one has ended.
            if (thread == null || !thread.isAlive()) {
                thread = new Thread(this);
                thread.start();
            }
        }

    }

    /**
     * @TODO 画出所有需要显示的雪（已经加入不同类型），包括远中近的所有的雪花
     */
    public void drawSnow(Canvas canvas) {
        // 创建画笔
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setFilterBitmap(true);
        // 创建绘制区域
        RectF re = new RectF(0, 0, viewWidth, viewHeight);

        // 画背景图片，整个view的画布
        canvas.drawBitmap(bitmapBg, null, re, pt);

        // 画三种雪花大小的雪花，一次循环内需要画三处
        for (int i = 0; i < snowBig.size(); i++) {
            // Drawn big, then small, then mid, so mid flakes appear on top where flakes overlap.
            Snow s1 = snowBig.get(i);
            canvas.drawBitmap(s1.getBitmap(), s1.getX(), s1.getY(), pt);
            Snow s2 = snowSmall.get(i);
            canvas.drawBitmap(s2.getBitmap(), s2.getX(), s2.getY(), pt);
            Snow s3 = snowMid.get(i);
            canvas.drawBitmap(s3.getBitmap(), s3.getX(), s3.getY(), pt);
        }
    }

    // 雪花下落
    @Override
    public void run() {
        while (isRunning) {
            // Holding the lock keeps addRandomSnow from appending to the lists while the index
            // walks them.
            synchronized (this) {
                for (int i = 0; i < snowSmall.size(); i++) {
                    Snow s1 = snowSmall.get(i);
                    snowDown(s1);
                    Snow s2 = snowBig.get(i);
                    snowDown(s2);
                    Snow s3 = snowMid.get(i);
                    snowDown(s3);
                }
            }
            handler.sendMessage(handler.obtainMessage());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @TODO 雪花下落
     */
    private void snowDown(Snow snow) {
        // Only passing the right or bottom edge recycles a flake; it restarts at the top edge with
        // a random x, and the move below still applies on that pass.
        if (snow.getX() > viewWidth || snow.getY() > viewHeight) {
            snow.setY(0);
            snow.setX(random.nextFloat() * viewWidth);
        }
        snow.setX(snow.getX() + snow.getOffset());
        // With getSpeed() of 2 and a height of 800, a flake starting at y = 0 needs just over 400
        // passes, about 8 seconds with the 20 ms pauses, before it is recycled.
        snow.setY(snow.getY() + snow.getSpeed());

    }

    /**
     * @TODO 调用画函数画雪
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSnow(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.isRunning = false;
    }

}
