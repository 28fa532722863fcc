/*
 * Runs a falling-items animation on a SurfaceView. When the surface is created, it works out five
 * column x positions and a start and end y from the view size, decodes a bitmap set chosen by the
 * lottery state, and starts a render thread. On each pass the thread clears the canvas to black
 * and draws every item at its CaiDai position. It then sleeps about 10 ms, spawns new items at the
 * top every 30 passes, moves each item down 10 px, and drops items past the bottom line. The
 * lottery state must be set before the surface is created, because that is when the bitmaps are
 * decoded. surfaceDestroyed stops and joins the thread before it recycles bitmaps and empties the
 * lists.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galdarix.uhome.wash.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CaiDaiView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = CaiDaiView.class.getSimpleName();

    /**
     * Static, so every instance shares it, and each constructor overwrites it with its own holder;
     * the render thread locks, draws and synchronizes on this one field.
     */
    private static SurfaceHolder mHolder;
    private MyThread myThread;
    //左1 位置
    int mWidthLeftOne = 0;
    //左2 位置
    int mWidthLeftTwo = 0;
    //中间1 位置
    int mWidthMiddle = 0;
    //右1 位置
    int mWidthRightOne = 0;
    //右2 位置
    int mWidthRightTwo = 0;

    /**
     * Start and removal lines for items, set in surfaceCreated; for a height of 900 they are 180
     * and 600.
     */
    int mHeightTop = 0;
    int mHeightBottom = 0;

    //可落点位置
    int[] mCanKaoDian = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    Resources res = null;

    //彩蛋背景
    int mFailureBg = R.drawable.left_nolottery_bg;

    //未中奖彩蛋图片
    int[] noLotteryBitmap = new int[]{R.drawable.left_nolottery_one, R.drawable.left_nolottery_two, R.drawable.left_nolottery_three,
            R.drawable.left_nolottery_four, R.drawable.left_nolottery_five, R.drawable.left_nolottery_six, R.drawable.left_nolottery_bg,
            R.drawable.left_nolottery_eight};

    //抽奖彩蛋图片
    int[] mLotteryBitmap = new int[]{R.drawable.left_lottery_one, R.drawable.left_lottery_two, R.drawable.left_lottery_three, R.drawable.left_lottery_four,
            R.drawable.left_lottery_five, R.drawable.left_lottery_six, R.drawable.left_lottery_seven, R.drawable.left_lottery_eight,
            R.drawable.left_lottery_nine, R.drawable.left_lottery_ten, R.drawable.left_lottery_eleven};

    public static final int LOTTERY_SUCCESS = 0;//抽奖成功
    public static final int LOTTERY_FAILURE = 1;//抽奖失败
    /**
     * The default is LOTTERY_SUCCESS, so the lottery set is decoded unless setLotteryState changes
     * it before the surface appears.
     */
    private int mState = LOTTERY_SUCCESS;
    /**
     * Shared between the loop body and its finally block, which posts whatever canvas was locked
     * in that pass.
     */
    private Canvas mCanvas = null;

    Bitmap mBitmapBg = null;
    /**
     * The bitmap set for the current state; spawned items point at its entries, so they must not
     * be recycled while the thread still draws.
     */
    Bitmap[] mBitmap = null;

    /**
     * Parallel lists in which index i of each describes the same item, so every add and remove is
     * made on both lists together.
     */
    List<CaiDai> mList = null;
    List<Bitmap> mListBitmap = null;

    int mPosFailureX = 0;
    int mPosFailureY = 0;

    /**
     * The item most recently created by createRandomPositionAndObject, which has also been added
     * to mList.
     */
    CaiDai mCaiDai = null;

    public CaiDaiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        res = getResources();
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    public CaiDaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        res = getResources();
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Every constructor fetches res and registers this view as the surface callback.
     */
    public CaiDaiView(Context context) {
        super(context);
        res = getResources();
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Five evenly spaced columns; for a width of 600 these are left 100 and 200, middle 300,
        // right 400 and 500.
        mWidthMiddle = getWidth() / 2;
        mWidthLeftOne = getWidth() / 6;
        mWidthLeftTwo = getWidth() / 3;
        mWidthRightTwo = getWidth() * 2 / 3;
        mWidthRightOne = getWidth() * 5 / 6;

        mHeightTop = getHeight() / 5;
        mHeightBottom = getHeight() * 2 / 3;

        // The lottery state decodes 11 images; the failure state decodes the background plus an
        // 8-image set; any other value decodes nothing.
        if (mState == LOTTERY_SUCCESS) {
            mBitmap = new Bitmap[mLotteryBitmap.length];
            for (int i = 0; i < mLotteryBitmap.length; i++) {
                mBitmap[i] = BitmapFactory.decodeResource(res, mLotteryBitmap[i]);
            }
        } else if (LOTTERY_FAILURE == mState) {

            mBitmapBg = BitmapFactory.decodeResource(res, mFailureBg);

            mBitmap = new Bitmap[noLotteryBitmap.length];

            for (int i = 0; i < noLotteryBitmap.length; i++) {
                mBitmap[i] = BitmapFactory.decodeResource(res, noLotteryBitmap[i]);
            }

            // Centres the background within the left half: a width of 600 gives middle 300, and a
            // 120 px background gives (300 - 120) / 2 = 90.
            mPosFailureX = (mWidthMiddle - mBitmapBg.getWidth()) / 2;
            mPosFailureY = mHeightTop;
        }

        // The lists are created before the thread starts, because its first pass reads them at
        // once.
        mList = new ArrayList<CaiDai>();
        mListBitmap = new ArrayList<Bitmap>();

        myThread = new MyThread();
        myThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (myThread != null) {
            // Clearing the flag ends the loop; the interrupt breaks a running sleep, whose
            // exception the loop's catch absorbs before the loop re-checks the flag.
            myThread.isRun = false;
            myThread.interrupt();
            try {
                // Waiting for the thread ensures nothing is still drawing from mBitmap when the
                // bitmaps are recycled below.
                myThread.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt status, since catching the exception cleared it.
                Thread.currentThread().interrupt();
            }
            myThread = null;
        }
        if (mBitmap != null) {
            for (int i = 0; i < mBitmap.length; i++) {
                if (mBitmap[i] != null) {
                    mBitmap[i].recycle();
                }
            }
        }
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mListBitmap != null) {
            mListBitmap.clear();
            mListBitmap = null;
        }
    }

    /**
     * Only read in surfaceCreated, so a change takes effect the next time the surface is created;
     * the expected values are LOTTERY_SUCCESS and LOTTERY_FAILURE.
     */
    public void setLotteryState(int state) {
        mState = state;
    }

    class MyThread extends Thread {
        /**
         * Starting at 2 means the first spawn happens when the counter reaches 31, on the 29th
         * pass, and then every 30 passes after that.
         */
        private int mCount = 2;
        /**
         * Cleared by surfaceDestroyed, or by the loop itself when no canvas or holder is
         * available.
         */
        public boolean isRun = true;

        public MyThread() {
        }

        @Override
        public void run() {
            while (isRun) {
                try {
                    // The holder stays locked for the whole pass, including drawing, the sleep and
                    // the list updates.
                    synchronized (mHolder) {
                        if (mHolder != null) {
                            mCanvas = mHolder.lockCanvas();
                            if (mCanvas != null) {
                                mCanvas.drawColor(Color.BLACK);
                                Paint mPaint = new Paint();

                                Iterator<CaiDai> mIteratorObject = mList.iterator();
                                Iterator<Bitmap> mIteratorBitmap = mListBitmap.iterator();
                                // Items and bitmaps are paired by position, and drawing stops at
                                // the end of the shorter list.
                                while (mIteratorObject.hasNext() && mIteratorBitmap.hasNext()) {
                                    Bitmap mBitmap = mIteratorBitmap.next();
                                    CaiDai mCaiDai = mIteratorObject.next();
                                    mCanvas.drawBitmap(mBitmap, mCaiDai.mPositionX, mCaiDai.mPositionY, mPaint);
                                }
                            } else {
                                isRun = false;
                            }

                            // The sleep comes before the finally block, so each frame is posted
                            // about 10 ms after it is drawn, once the updates below are done.
                            Thread.sleep(10);//延迟
                            mCount++;
                            // True when the counter is 31, 61, 91 and so on, which gives one batch
                            // of spawns every 30 passes.
                            if (mCount % 30 == 1) {
                                createRandomPositionAndObject();
                            }
                            // Each item drops 10 px per pass; with a top of 180 and a bottom of
                            // 600, an item reaches 610 after 43 steps and is removed on the next
                            // pass.
                            for (int i = 0; i < mList.size(); i++) {
                                CaiDai mCaiDai = mList.get(i);
                                if (mCaiDai.getPositionY() > mHeightBottom) {
                                    // The same index is removed from both lists so the item–bitmap
                                    // pairing stays aligned.
                                    mList.remove(i);
                                    mListBitmap.remove(i);
                                } else {
                                    int mPosition = mList.get(i).getPositionY() + 10;
                                    mList.get(i).setPositionY(mPosition);
                                }
                            }
                            // The wrap keeps the counter bounded; after it, counting resumes from
                            // 2, so the next spawn is again at 31.
                            if (mCount >= 50000) {
                                mCount = 2;
                            }

                        } else {
                            isRun = false;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mCanvas != null) {
                        mHolder.unlockCanvasAndPost(mCanvas);
                    }
                }
            }
        }
    }

    /**
     * Makes four tries, each drawing a number from 0 to 11: 0–2 goes to a left column, 3–6 to the
     * middle, 7–9 to a right column, and 10–11 adds nothing, so each try spawns with a probability
     * of 10 in 12. Example: 1, then 0, places the item at mWidthLeftOne.
     */
    public void createRandomPositionAndObject() {
        Log.e(TAG, " ##  createRandomPositionAndObject()  -@###-  >");
        for (int i = 0; i < 4; i++) {
            int mTempPosition = (int) (Math.random() * 12);
            // On a side, one draw in three takes the outer column (LeftOne or RightOne) and two in
            // three take the inner one.
            if (3 > mTempPosition) {
                int mTemp = (int) (Math.random() * 3);
                if (mTemp == 0) {
                    mCaiDai = new CaiDai(mWidthLeftOne, mHeightTop);
                } else {
                    mCaiDai = new CaiDai(mWidthLeftTwo, mHeightTop);
                }
                mList.add(mCaiDai);
                // Picks any image from the current set, from index 0 up to mBitmap.length - 1.
                int mTempPos = (int) (Math.random() * mBitmap.length);
                mListBitmap.add(mBitmap[mTempPos]);
            } else if (mTempPosition >= 7 && mTempPosition < 10) {
                int mTemp = (int) (Math.random() * 3);
                if (0 == mTemp) {
                    mCaiDai = new CaiDai(mWidthRightOne, mHeightTop);
                } else {
                    mCaiDai = new CaiDai(mWidthRightTwo, mHeightTop);
                }
                mList.add(mCaiDai);
                int mTempPos = (int) (Math.random() * mBitmap.length);
                mListBitmap.add(mBitmap[mTempPos]);
            } else if (mTempPosition >= 3 && mTempPosition < 7) {
                mCaiDai = new CaiDai(mWidthMiddle, mHeightTop);
                mList.add(mCaiDai);
                int mTempPos = (int) (Math.random() * mBitmap.length);
                mListBitmap.add(mBitmap[mTempPos]);
            } else {
                Log.e(TAG, "createRandomPositionAndObject()  ##  no object created -- >");
            }
        }
    }
}
