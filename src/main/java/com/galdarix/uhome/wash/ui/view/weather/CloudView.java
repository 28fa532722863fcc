/*
 * Animates clouds drifting left over a stretched background bitmap. The constructor decodes the
 * bitmaps and builds a Handler. The first onMeasure with a new size stores that size, places one
 * cloud per bitmap and starts a thread running run(). Each pass of run() moves the clouds,
 * recycles any that left the view, and posts a message whose handler calls invalidate(). Detaching
 * from the window clears isRunning, which ends the loop.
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
import com.galdarix.uhome.wash.businesslogic.enums.WeatherType;
import com.galdarix.uhome.wash.ui.view.weather.bean.Snow;

import java.util.ArrayList;
import java.util.Random;

/**
 * view of cloud
 */
public class CloudView extends View implements Runnable {

    // //当前view的width和height
    private float viewHeight, viewWidth;

    /**
     * Read by run() before each pass; once onDetachedFromWindow clears it, the loop ends after its
     * current pass and pause.
     */
    public boolean isRunning = true;
    // 云，远中近三种
    private Bitmap cloudBmp1, cloudBmp2, cloudBmps;
    Bitmap bitmapBg;
    // 存储随机产生的cloud序列
    private ArrayList<Snow> cloudList = new ArrayList<Snow>();
    // 创建随机数
    Random random = new Random();
    // 线程
    Thread thread;
    // 句柄
    private Handler handler;
    /**
     * Picks which cloud bitmaps loadCloudImage decodes; only CLOUDY assigns them, otherwise the
     * three cloud fields stay null.
     */
    private WeatherType weatherType;

    public CloudView(Context context, WeatherType weatherType) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.weatherType = weatherType;
        loadCloudImage(); // 处理图片
        // A Handler built without a Looper is tied to the thread running this constructor, so
        // invalidate() runs there rather than on the animation thread that sends the messages.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                invalidate();
            }
        };
    }

    // 载入需要的图片
    public void loadCloudImage() {
        bitmapBg = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_cloudy);

        switch (weatherType) {
            case CLOUDY:
                cloudBmps = BitmapFactory.decodeResource(getResources(),
                        R.drawable.cloud_large);
                cloudBmp2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.cloud_mid);
                cloudBmp1 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.cloud_small);
                break;
        }
    }

    // 初始化各种云的数量
    private void initCloudsList() {
        // Needs viewWidth and viewHeight already stored, which is why onMeasure calls it after
        // assigning them; each cloud starts with x in [0, viewWidth) and y in [0, viewHeight).
        cloudList.add(new Snow(cloudBmp1, random.nextFloat() * viewWidth,
                random.nextFloat() * viewHeight, 1, 0)); // 远处的
        cloudList.add(new Snow(cloudBmp2, random.nextFloat() * viewWidth,
                random.nextFloat() * viewHeight, (float) 1.5, 0)); // 中间的
        cloudList.add(new Snow(cloudBmps, random.nextFloat() * viewWidth,
                random.nextFloat() * viewHeight, (float) 1.5, 0)); // 近处的
    }

    /**
     * @TODO 画出所有需要显示的云，包括远中近的所有的云
     */
    public void drawCloud(Canvas canvas) {
        // 创建画笔
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setFilterBitmap(true);
        // 创建绘制区域
        RectF re = new RectF(0, 0, viewWidth, viewHeight);

        // 画背景图片，整个view的画布
        canvas.drawBitmap(bitmapBg, null, re, pt);
        // 画三种云，一次循环内需要画三处
        for (Snow cloud : cloudList) {
            // Clouds are drawn unscaled with their top-left at (x, y), in list order, so the large
            // one added last appears over the other two.
            canvas.drawBitmap(cloud.getBitmap(), cloud.getX(), cloud.getY(), pt);
        }
    };

    /**
     * 尺寸变化时初始化云并启动动画线程
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 这里获取当前view的width和height
        int modewidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeheight = MeasureSpec.getSize(heightMeasureSpec);

        // The first non-zero measured size always differs from the initial 0. That is when the
        // clouds are created and the thread starts; any later size change only updates the size.
        if (viewHeight != modeheight || viewWidth != modewidth) {

            viewWidth = modewidth;
            viewHeight = modeheight;

            if (thread == null) {
                initCloudsList();
                thread = new Thread(this);
                thread.start();
            }
        }

    }

    /**
     * @TODO 调用画函数画云
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCloud(canvas);
    };

    /**
     * 云向左移动，移出后从右侧重新出现
     */
    @Override
    public void run() {
        while (isRunning) {
            int i;
            for (i = 0; i < cloudList.size(); i++) {
                Snow c1 = cloudList.get(i);
                // A cloud is recycled only when it is fully past the left edge, such as a 200 px
                // wide bitmap at x = -200, or when it is below the view.
                if (c1.getX() + c1.getBitmap().getWidth() <= 0
                        || c1.getY() > viewHeight) {
                    c1.setY(random.nextFloat() * viewHeight);
                    c1.setX(viewWidth);
                }
                // The move also applies right after a recycle, so a cloud with speed 1.5 restarts
                // at viewWidth - 1.5, just inside the right edge, and then moves 1.5 px per 20 ms
                // pause.
                c1.setX(c1.getX() - c1.getSpeed());
                c1.setY(c1.getY() - c1.getOffset());
            }

            // The thread asks the Handler to call invalidate() rather than calling it itself.
            handler.sendMessage(handler.obtainMessage());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop keeps running until isRunning is false.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isRunning = false;
    }

}
