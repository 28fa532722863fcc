/*
 * Provides a title bar that inflates its own layout into itself and shows a title, a back icon, a
 * confirm icon and an underline. Each is set from XML attributes at construction and can be
 * changed later through setters acting on the child views found by init. Nested in it is
 * LotteryView, a SurfaceView that draws a prize wheel from a background thread. Its constructor
 * decodes the bitmaps, surfaceCreated centres them, lays out two label rings and starts the
 * thread, and surfaceDestroyed stops it. Segment labels are drawn only after setNetResult(true).
 */
package com.galdarix.uhome.wash.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class YouthTitleBar extends RelativeLayout {

    private Context mContext;
    private LayoutInflater mInflator;

    private TextView mTitleView;
    private View subline;
    private ImageView mBackImg;
    private ImageView mConfirmView;

    private RelativeLayout mRootView;

    private FrameLayout backFrame;
    private FrameLayout confirmFrame;

    public YouthTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init must run first, because it creates the child views that the attribute values are
        // applied to.
        init();

        // Attributes are read by their index in the YouthTitleBar styleable: 6 is the title, 1 the
        // back icon, 3 the right icon and 0 the background. Index 4 shows the right icon (default
        // false), 5 shows the underline (default false) and 2 shows the back button (default
        // true). Each value is applied only when it was given and its view was found.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.YouthTitleBar);
        String title = ta.getString(6);
        Drawable leftDrawable = ta.getDrawable(1);
        Drawable rightDrawable = ta.getDrawable(3);
        Drawable background = ta.getDrawable(0);
        boolean rightIconVisibility = ta.getBoolean(4, false);
        boolean sublineVisibilit = ta.getBoolean(5, false);
        boolean leftIconEnable = ta.getBoolean(2, true);

        if (!TextUtils.isEmpty(title) && mTitleView != null) {
            mTitleView.setText(title);
        }
        if (leftDrawable != null && mBackImg != null) {
            // The back icon is set as the image view's background, not its image;
            // setBackIndicatorResId does the same, while the right icon uses the image.
            mBackImg.setBackgroundDrawable(leftDrawable);
        }
        if (rightDrawable != null && mConfirmView != null) {
            mConfirmView.setImageDrawable(rightDrawable);
        }
        if (background != null && mRootView != null) {
            mRootView.setBackgroundDrawable(background);
        }
        if (confirmFrame != null) {
            confirmFrame.setVisibility(rightIconVisibility ? VISIBLE : GONE);
        }
        if(subline != null) {
            subline.setVisibility(sublineVisibilit ? VISIBLE : GONE);
        }

        if(backFrame != null){
            backFrame.setVisibility(leftIconEnable ? VISIBLE : GONE);
        }

        // The TypedArray is released here and must not be read after this call.
        ta.recycle();
    }

    public YouthTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouthTitleBar(Context context) {
        this(context, null);
    }

    private void init() {
        mContext = getContext();
        mInflator = LayoutInflater.from(mContext);

        // Inflating with this as the root attaches the layout and returns this view itself, so
        // mRootView is the title bar and the background attribute covers the whole bar.
        mRootView = (RelativeLayout) mInflator.inflate(R.layout.titlebar_youth, this);

        mTitleView = (TextView) mRootView.findViewById(R.id.tv_titlebar_title);
        mBackImg = (ImageView) mRootView.findViewById(R.id.iv_titlebar_back);
        mConfirmView = (ImageView) mRootView.findViewById(R.id.iv_titlebar_ok);
        subline = mRootView.findViewById(R.id.title_subline);

        backFrame = (FrameLayout) mRootView.findViewById(R.id.fl_titlebar_back);
        confirmFrame = (FrameLayout) mRootView.findViewById(R.id.fl_titlebar_ok);
    }

    public void setTitle(int resId) {
        if (mTitleView != null) {
            mTitleView.setText(resId);
        }
    }

    public void setBackIndicatorResId(int resId) {
        mBackImg.setBackgroundResource(resId);
    }

    public void setRightIconDrawable(int resId) {
        mConfirmView.setImageResource(resId);
    }

    public void setRightIconDrawable(Drawable d) {
        mConfirmView.setImageDrawable(d);
    }

    public void setTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Visibility is set on the surrounding frame, so the click area disappears along with the
     * icon.
     */
    public void setRightIconVisibility(boolean visibility) {
        if (confirmFrame != null) {
            confirmFrame.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setSubLineEnable(boolean visibility){
        if(subline != null) {
            subline.setVisibility(visibility? VISIBLE :GONE);
        }
    }

    /**
     * setBackEnable replaces the listener on the same frame, so whichever of the two is called
     * last decides what a back click does.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        if(backFrame != null){
            backFrame.setOnClickListener(listener);
        }
    }

    public void setOnConfirmClickListener(OnClickListener listener) {
        if (confirmFrame != null) {
            confirmFrame.setOnClickListener(listener);
        }
    }

    public void setBackEnable(final Activity activity){
        backFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * 幸运大转盘
     */
    @SuppressLint("HandlerLeak")
    public static class LotteryView extends SurfaceView implements SurfaceHolder.Callback {

        private Bitmap bgBig = null;
        private Bitmap bgSecond = null;
        private Bitmap bgZhiZhen = null;

        Resources mRes = null;
        float mTopBigBg = 0;
        float mLeftBigBg = 0;
        float mTopSecBg = 0;
        float mLeftSecBg = 0;
        float mTopZhiZhen = 0;
        float mLeftZhiZhen = 0;

        /**
         * Label pairs with one entry per segment. Once mNetResultOk is true, each array needs at
         * least mItemCount entries, or every frame throws and the drawing loop only prints the
         * error.
         */
        private String[] mLotteryTopStrs = new String[]{};
        private String[] mLotteryBottomStrs = new String[]{};

        /**
         * 条目个数
         */
        private int mItemCount = 8;

        /**
         * 起始角度
         */
        private volatile float mStartAngle = -120;
        /**
         * These outer and inner ovals carry the top and bottom label of each segment.
         * surfaceCreated replaces them once the wheel size is known.
         */
        private RectF mRange = new RectF();

        private RectF mRange1 = new RectF();
        /**
         * 画笔
         */
        private Paint mTextPaint;

        /**
         * 半径
         */
        private int mDiameter;
        /**
         * 20 sp is converted to pixels for this display; the field initializer runs after the
         * SurfaceView constructor, so getResources is available.
         */
        private float mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources()
                .getDisplayMetrics());

        /**
         * This is the canvas locked by the drawing thread. drawText paints on it, so drawText is
         * only valid between lockCanvas and unlockCanvasAndPost.
         */
        private Canvas mCanvas = null;

        /**
         * Gates the second wheel and the labels; it is written from outside and read by the
         * drawing thread on every frame.
         */
        public boolean mNetResultOk = false;

        private SurfaceHolder mHolder;

        /**
         * Redraws the whole surface about every 50 ms until isRun is cleared.
         */
        class MyThread extends Thread {
            private SurfaceHolder mHolder;
            public boolean isRun;

            public MyThread(SurfaceHolder holder) {
                this.mHolder = holder;
                isRun = true;
            }

            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                while (isRun) {

                    try {
                        synchronized (mHolder) {
                            mCanvas = mHolder.lockCanvas();
                            mCanvas.drawColor(Color.BLACK);
                            Paint mPaint = new Paint();
                            mCanvas.drawBitmap(bgBig, mLeftBigBg, mTopBigBg, mPaint);

                            if (mNetResultOk) {
                                mCanvas.drawBitmap(bgSecond, mLeftSecBg, mTopSecBg, mPaint);
                                float tmpAngle = mStartAngle;
                                // Integer division: 8 items give 45 degrees each, while a count
                                // that does not divide 360, such as 7, gives 51 degrees and the
                                // segments no longer close the circle.
                                float sweepAngle = 360 / mItemCount;
                                for (int i = 0; i < mItemCount; i++) {
                                    drawText(tmpAngle, sweepAngle, mLotteryTopStrs[i], mLotteryBottomStrs[i]);
                                    tmpAngle += sweepAngle;
                                }
                            }
                            Thread.sleep(50);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The canvas is posted even when drawing failed part way, which releases
                        // the lock so the next pass can lock it again.
                        if (mCanvas != null)
                            mHolder.unlockCanvasAndPost(mCanvas);
                    }
                }
            }
        }

        private MyThread myThread;

        /**
         * The attribute constructor, which this one calls, decodes the three bitmaps and registers
         * the surface callback, and surfaceCreated reads those bitmaps.
         */
        public LotteryView(Context context) {
            this(context, null);
        }

        public LotteryView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mHolder = getHolder();
            mHolder.addCallback(this);
            mRes = this.getResources();
            bgBig = BitmapFactory.decodeResource(mRes, R.drawable.bg_lottery_big);
            bgSecond = BitmapFactory.decodeResource(mRes, R.drawable.bg_lottery_second);
            bgZhiZhen = BitmapFactory.decodeResource(mRes, R.drawable.bg_startlottery);
        }

        public LotteryView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Each bitmap is centred using integer halves: a 1080 px wide view and an 800 px
            // bitmap give a left edge of 140.
            mLeftBigBg = this.getWidth() / 2 - bgBig.getWidth() / 2;
            mTopBigBg = this.getHeight() / 2 - bgBig.getHeight() / 2;
            mTopSecBg = this.getHeight() / 2 - bgSecond.getHeight() / 2;
            mLeftSecBg = this.getWidth() / 2 - bgSecond.getWidth() / 2;
            mLeftZhiZhen = this.getWidth() / 2 - bgZhiZhen.getWidth() / 2;
            mTopZhiZhen = this.getHeight() / 2 - bgZhiZhen.getHeight() / 2;
            mDiameter = bgSecond.getHeight();
            // The outer label oval is inset 50 px on each side and the inner one 110 px; with a
            // diameter of 800 they are 700 and 580 px across.
            mRange = new RectF(mLeftSecBg + 50, mTopSecBg + 50, mDiameter + mLeftSecBg - 50, mDiameter + mTopSecBg - 50);
            mRange1 = new RectF(mLeftSecBg + 110, mTopSecBg + 110, mDiameter + mLeftSecBg - 110, mDiameter + mTopSecBg - 110);
            mTextPaint = new Paint();
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(mTextSize);
            // The thread starts only now, after the positions, ovals and paint it reads have been
            // set.
            myThread = new MyThread(holder);
            myThread.isRun = true;
            myThread.start();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing isRun ends the loop after its current pass, and the interrupt cuts short a
            // sleep in progress.
            myThread.isRun = false;
            if (myThread != null) {
                myThread.interrupt();
                myThread = null;
            }
        }

        public void setNetResult(boolean isNetResultOk) {
            mNetResultOk = isNetResultOk;
        }

        public void setLotteryTopStrs(String[] lotteryTopStrs) {
            mLotteryTopStrs = lotteryTopStrs;
        }

        public void setLotteryBottomStrs(String[] lotteryBottomStrs) {
            mLotteryBottomStrs = lotteryBottomStrs;
        }

        /**
         * Draws one segment's two labels along arcs starting at startAngle: the top text on the
         * outer oval and the bottom text on the inner one. The colour is reset to black on every
         * call, replacing the white set in surfaceCreated.
         */
        private void drawText(float startAngle, float sweepAngle, String topText, String bottomText) {
            mTextPaint.setColor(Color.BLACK);
            Path path = new Path();
            path.addArc(mRange, startAngle, sweepAngle);
            float textWidth = mTextPaint.measureText(topText);
            // Centres the label on its segment: mDiameter·π/mItemCount/2 is half the segment's arc
            // length at the outer edge. Diameter 800 with 8 items gives about 157, so a 60 px
            // label starts at about 127.
            float hOffset = (float) (mDiameter * Math.PI / mItemCount / 2 - textWidth / 2);
            // Integer arithmetic: a diameter of 800 gives 800/2/8 = 50 px, the distance the text
            // sits off the arc.
            float vOffset = mDiameter / 2 / 8;
            mCanvas.drawTextOnPath(topText, path, hOffset, vOffset, mTextPaint);

            Path path1 = new Path();
            path1.addArc(mRange1, startAngle, sweepAngle);
            float textWidth1 = mTextPaint.measureText(bottomText);
            // The inner label uses a diameter 20 px smaller: with 800 and 8 items, half the arc is
            // about 153, so a 60 px label starts at about 123.
            float hOffset1 = (float) ((mDiameter - 20) * Math.PI / mItemCount / 2 - textWidth1 / 2);
            float vOffset1 = mDiameter / 2 / 8;
            mCanvas.drawTextOnPath(bottomText, path1, hOffset1, vOffset1, mTextPaint);

        }
    }

}
