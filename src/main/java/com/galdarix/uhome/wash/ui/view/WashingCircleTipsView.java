/*
 * Draws a round status dial for a wash cycle and picks what to draw from the current WashStatus,
 * which operation() sets together with the text. SHAKE and FINISH draw a border ring with a tick
 * bitmap and a caption below it. RESERVATION draws the ring with centre, right and bottom text.
 * PAUSE draws a frozen dial with dimmed text. RUNNING draws a rotating dial that schedules its own
 * next frame while the view is visible. Paints and geometry are set up once, on the first
 * onLayout, from the size at that moment; later size changes do not recompute them.
 */
package com.galdarix.uhome.wash.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.galdarix.uhome.wash.utils.AppUtil;

/**
 * Text, size and colour fields can be set before the first layout, because init() reads them from
 * the fields when it builds the paints.
 */
public class WashingCircleTipsView extends View {
    private static final String TAG = WashingCircleTipsView.class.getSimpleName();

    /**
     * White hairline stroke shared by the dial ticks, the progress arc and the moving dot.
     */
    private final Paint circleBoundPaint = new Paint();//圆圈paint
    /**
     * Inset by line width plus dot radius on every side, so a dot centred on this circle stays
     * inside the view.
     */
    private RectF circleBoundsRectF = new RectF();//圆圈的范围
    int circleLineWidth = 1;
    int smallCircleRadio = 5;//小圆点半径
    /**
     * Rotation offset in degrees for the dial, arc and dot. Each RUNNING frame adds 2 and wraps at
     * 360; PAUSE draws with the value left by the last running frame.
     */
    private int circleSpeed = 3;
    /**
     * Counts down: progressDraw sweeps (mCountTime - mCurrentProgress) steps, so with the defaults
     * 20 and 8 the arc covers 12 of 20 steps. Only setWashingCenterContent updates it.
     */
    private int mCurrentProgress = 8;//目前的进度
    /**
     * volatile so a write from another thread is seen by the next onDraw on the UI thread.
     */
    private volatile boolean mPaused = false;
    /**
     * Must be non-zero, because progressDraw divides 360 by it.
     */
    private int mCountTime = 20;//需要执行的时间
    /**
     * Gates invalidateView; refreshed on layout and on screen, view and window visibility changes.
     */
    private boolean mVisible = true;

    /**
     * Only grows: the widest centre text measured so far, so the centre box and the right text
     * placed after it do not move inward when the text gets shorter.
     */
    private float mMaxCenterWidth;
    private float mBorderRadius;
    private float mCircleBgRadius;
    private float mCircleBgWidth;
    private float mCircleHeight;
    private String mTickTipsContent;
    private String mWashingRightContent;
    private String mWashingCenterContent;//时间或者进度的位置
    private String mWashingBottomContent;
    /**
     * Sizes in this group are in sp and are converted with sp2px when a paint is configured.
     */
    private final int defaultTextSize = 20/*sp*/;
    private int mTickTipsSize = defaultTextSize;
    private int mWashingRightContentSize = 14;
    private int mWashingCenterContentSize = 68;
    private int mWashingBottomContentSize = defaultTextSize;
    private final int mBorderColor = Color.parseColor("#A2A2A0");
    private int mTickTipsColor = Color.parseColor("#D4D2D2");
    private int mWashingRightContentColor = Color.parseColor("#FEFEFE");
    private int mWashingCenterContentColor = Color.parseColor("#FEFEFE");
    private int mWashingBottomContentColor = Color.parseColor("#CC3D5E");
    /**
     * The pause colours keep the RGB of the running colours but have a low alpha byte, which dims
     * the paused text.
     */
    private final int mWashingPauseRightContentColor = Color.parseColor("#3FFEFEFE");
    private final int mWashingPauseCenterContentColor = Color.parseColor("#3FFEFEFE");
    private int mWashingPauseBottomContentColor = Color.parseColor("#3FCC3D5E");
    private final int mBorderWidth = 4;
    private final Matrix mCircleBgShaderMatrix = new Matrix();
    private final Paint mBorderPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mCircleBgPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mTickPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mTickTipsPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingRightPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingCenterPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingBottomPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseRightPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseCenterPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseBottomPaint = new Paint(Paint.DITHER_FLAG);
    private Bitmap mTickBitmap;
    private int mWidth;
    private int mHeight;
    private int mMiddleX;
    private int mMiddleY;
    private final RectF mLayoutRectF = new RectF();
    private final RectF mBorderRectF = new RectF();
    private final RectF mCircleBgRectF = new RectF();
    private final RectF mTickRectF = new RectF();
    private final RectF mTickTipsRectF = new RectF();
    private final RectF mRightRectF = new RectF();
    private final RectF mCenterRectF = new RectF();
    private final RectF mBottomRectF = new RectF();
    private int mStep;
    private boolean isFirstLayout = true;
    private boolean isFirstSetOpreate = true;
    /**
     * Defaults to RUNNING, so the dial animates before operation() is first called; null (after
     * destoryView) makes onDraw draw nothing.
     */
    private WashingTransactionView.WashStatus mWashStatus = WashingTransactionView.WashStatus.RUNNING;

    public WashingCircleTipsView(Context context) {
        this(context, null);
    }

    public WashingCircleTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WashingCircleTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Reads getWidth()/getHeight(), so it only gives usable bounds after layout, which is why
     * onLayout calls it.
     */
    private void initDraw() {
        circleBoundPaint.setColor(Color.WHITE);
        circleBoundPaint.setAntiAlias(true);
        circleBoundPaint.setStyle(Paint.Style.STROKE);
        circleBoundPaint.setStrokeWidth(circleLineWidth);
        circleBoundsRectF = new RectF(circleLineWidth + smallCircleRadio, circleLineWidth + smallCircleRadio, getWidth() - circleLineWidth - smallCircleRadio, getHeight() - circleLineWidth - smallCircleRadio);
    }

    /**
     * 设置动画暂停
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
        invalidate();
    }

    /**
     * 判断运动动画是否暂停
     */
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are taken whatever the mode, so wrap_content takes all the space the
        // parent offers.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mVisible = getVisibility() == VISIBLE;
        // One-time setup; initDraw and initParams capture the size from this first layout, and
        // later layouts leave paints and rectangles untouched.
        if (isFirstLayout) {
            isFirstLayout = false;
            initDraw();
            init();
            initParams();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After destoryView the status is null and nothing is drawn until operation() sets a new
        // one.
        if (mWashStatus == null) return;
        switch (mWashStatus) {
            case SHAKE:
            case FINISH:
                drawCircleBackground(canvas);
                drawTickAndTips(canvas);
                break;
            case RESERVATION:
                drawCircleBackground(canvas);
                drawWashingStatusTips(canvas);
                break;
            case PAUSE:
                drawCirclePauseBackground(canvas);
                drawWashingPauseStatusTips(canvas);
                break;
            case RUNNING:
                // When paused this draws nothing and stops the frame loop, but the status text
                // below is still drawn.
                drawWashingAnimation(canvas);
                drawWashingStatusTips(canvas);
                break;
        }
    }

    /**
     * 设置具体的显示内容
     */
    public final void operation(Operation operation) {
        if (operation == null || operation.washStatus == null)
            return;
        mWashStatus = operation.washStatus;
        if (operation.circleBackground != null && isFirstSetOpreate) {
            isFirstSetOpreate = false;
        }
        changeUI(operation);
        invalidate();
    }

    /**
     * Both branches blank the right-hand text, so only the centre and bottom texts show after an
     * operation.
     */
    private void changeUI(Operation operation) {
        mTickTipsContent = operation.tickContent;
        mWashingBottomContent = operation.washingBottomContent;
        String strHour = "小时";
        // With an hour unit the number is shown as is, padded to two digits ("5" -> "05"). A
        // missing or non-numeric value shows "00", as the minutes below show "00:00".
        if (strHour.equalsIgnoreCase(operation.washingRightContent)) {/*单位为小时时，数值直接显示*/
            String hours = AppUtil.isNull(operation.washingCenterContent) || !TextUtils.isDigitsOnly(operation.washingCenterContent) ? "0" : operation.washingCenterContent;
            // A digits-only value too long for an int makes Integer.valueOf throw
            // NumberFormatException.
            int time = Integer.valueOf(hours);
            if (time < 10)
                mWashingCenterContent = "0" + hours;
            else
                mWashingCenterContent = hours;
            mWashingRightContent = "";
        } else {
            // Otherwise the value is in minutes and is shown as HH:MM, e.g. 125 -> "02:05". A
            // missing or non-numeric value shows "00:00".
            int time = 0;
            if (!AppUtil.isNull(operation.washingCenterContent) && TextUtils.isDigitsOnly(operation.washingCenterContent)) {
                time = Integer.valueOf(operation.washingCenterContent);
            }
            // Hours are not capped at two digits: 6000 minutes shows "100:00".
            int hour = time / 60; //时间以分钟为单位
            int min = time % 60;
            if (hour < 10) mWashingCenterContent = "0" + hour;
            else mWashingCenterContent = hour + "";
            if (min < 10) mWashingCenterContent += ":0" + min;
            else mWashingCenterContent += ":" + min;
            mWashingRightContent = "";
        }
    }

    /**
     * Returning early when paused also skips invalidateView, so the loop stops; setPaused(false)
     * calls invalidate(), and the next RUNNING onDraw restarts the loop.
     */
    private final void drawWashingAnimation(Canvas canvas) {
        if (mPaused) return;
        circleSpeed += 2;
        circleSpeed %= 360;
        // 60 one-degree ticks, one every 6 degrees; -90 moves the start from Android's 3 o'clock
        // zero to 12 o'clock, and circleSpeed turns the whole dial.
        for (int i = 0; i < 360; i += 6) {
            canvas.drawArc(circleBoundsRectF, i - 90 + circleSpeed, 1, false, circleBoundPaint);
        }
        progressDraw(canvas);
        // Schedules the next frame, which makes onDraw a self-repeating loop while RUNNING,
        // unpaused and visible.
        invalidateView();
    }

    @SuppressLint("NewApi")
    private void invalidateView() {
        // While the view is not visible no frame is scheduled; the visibility callbacks below call
        // this again to restart the loop.
        if (mVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Ties the redraw to the next display frame on API 16 and later; older versions
                // fall back to an immediate invalidate().
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Screen off clears mVisible, so the RUNNING loop stops until the screen is on again.
        mVisible = screenState == SCREEN_STATE_ON;
        invalidateView();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        //界面可见性变化时会调用此方法
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    /**
     * 画进度弧线和小圆点
     */
    private void progressDraw(Canvas canvas) {
        // Integer division: mCountTime 20 gives 18 degrees per step; with progress 8, usedAngle =
        // 12 * 18 = 216. A count that does not divide 360, such as 7 (51 degrees), never reaches a
        // full circle (357).
        int dAngle = 360 / mCountTime;
        int usedAngle = (mCountTime - mCurrentProgress) * dAngle;
        // The dot marks the leading end of the arc, which starts at 12 o'clock plus the rotation
        // offset.
        drawSmallArc(canvas, usedAngle + circleSpeed - 90);
        canvas.drawArc(circleBoundsRectF, circleSpeed - 90, usedAngle, false, circleBoundPaint);
    }

    /**
     * 画那个小圆点
     */
    private void drawSmallArc(Canvas canvas, float angle) {

        // The dot is placed 3 degrees past the angle it is given.
        double rad = (angle + 3) * Math.PI / 180;
        // The radius comes from the horizontal centre only. With width 200 it is 100 - 5 - 1 = 94,
        // the bounds' half-width, so the dot sits on the dial in a square view.
        double r = circleBoundsRectF.centerX() - smallCircleRadio - circleLineWidth;
        double x = circleBoundsRectF.centerX() + r * Math.cos(rad);
        double y = circleBoundsRectF.centerY() + r * Math.sin(rad);

        RectF rect = new RectF((float) (x - smallCircleRadio), (float) (y - smallCircleRadio), (float) (x + smallCircleRadio), (float) (y + smallCircleRadio));

        // A full 360-degree stroke with the shared paint draws the dot as a small ring, not a
        // filled disc.
        canvas.drawArc(rect, 0, 360, false, circleBoundPaint);
    }

    /**
     * 得到需要执行时长
     */
    public final int getCountTime() {
        return mCountTime;
    }

    /**
     * 设置需要执行的时长
     */
    public final void setCountTime(int totalTime) {
        // Does not redraw; the new count takes effect on the next frame. Zero makes progressDraw
        // divide by zero.
        mCountTime = totalTime;
    }

    /**
     * 设置tick bitmap
     */
    public void setmTickBitmap(int resid) {
        // Needed for SHAKE and FINISH, since drawTickAndTips draws nothing while this is null;
        // destoryView recycles it.
        mTickBitmap = BitmapFactory.decodeResource(getResources(), resid);
        invalidate();
    }

    /**
     * Configures every paint from the current field values. The pause paints copy the running text
     * sizes once here, and the size setters later update only the running paints.
     */
    private final void init() {
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Log.e(TAG, "init # widthPixels:heightPixels " + displayMetrics.widthPixels + ":" + displayMetrics.heightPixels);
        Log.e(TAG, "init # density:scaledDensity " + displayMetrics.density + ":" + displayMetrics.scaledDensity);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mCircleBgPaint.setAntiAlias(true);
        mTickPaint.setAntiAlias(true);
        mTickTipsPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTickTipsPaint.setTextAlign(Paint.Align.CENTER);
        mTickTipsPaint.setAntiAlias(true);
        mTickTipsPaint.setColor(mTickTipsColor);
        // Example: 20 sp at scaledDensity 3 gives a 60 px text size.
        mTickTipsPaint.setTextSize(sp2px(getContext(), getTickTipsSize()));
        mTickTipsPaint.getStrokeWidth();
        mWashingRightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingRightPaint.setTextAlign(Paint.Align.CENTER);
        mWashingRightPaint.setAntiAlias(true);
        mWashingRightPaint.setColor(mWashingRightContentColor);
        mWashingRightPaint.setTextSize(sp2px(getContext(), getWashingRightContentSize()));
        mWashingCenterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingCenterPaint.setTextAlign(Paint.Align.CENTER);
        mWashingCenterPaint.setAntiAlias(true);
        mWashingCenterPaint.setColor(mWashingCenterContentColor);
        mWashingCenterPaint.setTextSize(sp2px(getContext(), getWashingCenterContentSize()));
        mWashingBottomPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingBottomPaint.setTextAlign(Paint.Align.CENTER);
        mWashingBottomPaint.setAntiAlias(true);
        mWashingBottomPaint.setColor(mWashingBottomContentColor);
        mWashingBottomPaint.setTextSize(sp2px(getContext(), getWashingBottomContentSize()));
        mWashingPauseRightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingPauseRightPaint.setTextAlign(Paint.Align.CENTER);
        mWashingPauseRightPaint.setAntiAlias(true);
        mWashingPauseRightPaint.setColor(mWashingPauseRightContentColor);
        mWashingPauseRightPaint.setTextSize(sp2px(getContext(), getWashingRightContentSize()));
        mWashingPauseCenterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingPauseCenterPaint.setTextAlign(Paint.Align.CENTER);
        mWashingPauseCenterPaint.setAntiAlias(true);
        mWashingPauseCenterPaint.setColor(mWashingPauseCenterContentColor);
        mWashingPauseCenterPaint.setTextSize(sp2px(getContext(), getWashingCenterContentSize()));
        mWashingPauseBottomPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mWashingPauseBottomPaint.setTextAlign(Paint.Align.CENTER);
        mWashingPauseBottomPaint.setAntiAlias(true);
        mWashingPauseBottomPaint.setColor(mWashingPauseBottomContentColor);
        mWashingPauseBottomPaint.setTextSize(sp2px(getContext(), getWashingBottomContentSize()));
    }

    public final String getTickTipsContent() {
        return mTickTipsContent;
    }

    public final void setTickTipsContent(String tickTipsContent) {
        mTickTipsContent = tickTipsContent;
        invalidate();
    }

    public final String getWashingRightContent() {
        return mWashingRightContent;
    }

    public final void setWashingRightContent(String washingRightContent) {
        mWashingRightContent = washingRightContent;
        invalidate();
    }

    public final String getWashingCenterContent() {
        return mWashingCenterContent;
    }

    /**
     * A numeric string also becomes the countdown progress ("12" sets 12). A non-numeric one such
     * as "02:05" is logged, the previous progress is kept, and the text is still shown.
     */
    public final void setWashingCenterContent(String washingCenterContent) {
        try {
            mCurrentProgress = Integer.valueOf(washingCenterContent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setWashingCenterContent # Content:" + washingCenterContent + ", Exception:" + e.getMessage());
        }
        mWashingCenterContent = washingCenterContent;
        invalidate();
    }

    public final String getWashingBottomContent() {
        return mWashingBottomContent;
    }

    public final void setWashingBottomContent(String washingBottomContent) {
        mWashingBottomContent = washingBottomContent;
        invalidate();
    }

    public final int getTickTipsSize() {
        return mTickTipsSize;
    }

    public final void setTickTipsSize(int tickTipsSize) {
        mTickTipsSize = tickTipsSize;
        mTickTipsPaint.setTextSize(sp2px(getContext(), tickTipsSize));
        invalidate();
    }

    public final int getWashingRightContentSize() {
        return mWashingRightContentSize;
    }

    public final void setWashingRightContentSize(int washingRightContentSize) {
        mWashingRightContentSize = washingRightContentSize;
        mWashingRightPaint.setTextSize(sp2px(getContext(), washingRightContentSize));
        invalidate();
    }

    public final int getWashingCenterContentSize() {
        return mWashingCenterContentSize;
    }

    public final void setWashingCenterContentSize(int washingCenterContentSize) {
        mWashingCenterContentSize = washingCenterContentSize;
        mWashingCenterPaint.setTextSize(sp2px(getContext(), washingCenterContentSize));
        invalidate();
    }

    public final int getWashingBottomContentSize() {
        return mWashingBottomContentSize;
    }

    public final void setWashingBottomContentSize(int washingBottomContentSize) {
        mWashingBottomContentSize = washingBottomContentSize;
        mWashingBottomPaint.setTextSize(sp2px(getContext(), washingBottomContentSize));
        invalidate();
    }

    public int getTickTipsColor() {
        return mTickTipsColor;
    }

    public void setTickTipsColor(int tickTipsColor) {
        mTickTipsColor = tickTipsColor;
        mTickTipsPaint.setColor(tickTipsColor);
        invalidate();
    }

    public int getWashingRightContentColor() {
        return mWashingRightContentColor;
    }

    public void setWashingRightContentColor(int washingRightContentColor) {
        mWashingRightContentColor = washingRightContentColor;
        mWashingRightPaint.setColor(washingRightContentColor);
        invalidate();
    }

    public int getWashingCenterContentColor() {
        return mWashingCenterContentColor;
    }

    public void setWashingCenterContentColor(int washingCenterContentColor) {
        mWashingCenterContentColor = washingCenterContentColor;
        mWashingCenterPaint.setColor(washingCenterContentColor);
        invalidate();
    }

    public int getWashingBottomContentColor() {
        return mWashingBottomContentColor;
    }

    /**
     * One colour drives three paints: running bottom text, paused bottom text and the tick
     * caption.
     */
    public void setWashingBottomContentColor(int washingBottomContentColor) {
        mWashingBottomContentColor = washingBottomContentColor;
        mWashingBottomPaint.setColor(washingBottomContentColor);
        mWashingPauseBottomContentColor = washingBottomContentColor;
        mWashingPauseBottomPaint.setColor(mWashingPauseBottomContentColor);
        mTickTipsColor = washingBottomContentColor;
        mTickTipsPaint.setColor(mTickTipsColor);
        invalidate();
    }

    private final void initParams() {
        mWidth = getWidth();
        mHeight = getHeight();
        mMiddleX = mWidth / 2;
        mMiddleY = mHeight / 2;
        mLayoutRectF.set(0, 0, mWidth, mHeight);
        // The border rectangle is shrunk by the stroke width at its right and bottom only, and its
        // half-size becomes the ring radius.
        mBorderRectF.set(0, 0, mLayoutRectF.width() - mBorderWidth, mLayoutRectF.height() - mBorderWidth);
        // Example: 200x200 gives a 196x196 rectangle and radius 98; centred at 100 with stroke 4,
        // the ring spans 96 to 100 px from the centre and just fits the view.
        mBorderRadius = Math.min(mBorderRectF.width() / 2, mBorderRectF.height() / 2);
    }

    private final void drawCircleBackground(Canvas canvas) {
        if (canvas == null) return;
        int bgWidth = 2;
        mCircleBgRectF.set(bgWidth, bgWidth, mBorderRectF.width() - bgWidth, mBorderRectF.height() - bgWidth);
        mCircleBgRadius = Math.min(mCircleBgRectF.width() / 2, mCircleBgRectF.height() / 2);
        // Only the border ring is drawn, centred on the view.
        canvas.drawCircle(mMiddleX, mMiddleY, mBorderRadius, mBorderPaint);
    }

    private final void drawTickAndTips(Canvas canvas) {
        // Draws nothing until both a tick bitmap and a caption are set.
        if (canvas == null || mTickBitmap == null || TextUtils.isEmpty(mTickTipsContent))
            return;
        float scale = 0.4f;
        // The tick is a square of side 0.8 times the smaller half-size: for 200x200, minRatio 40
        // puts it from 60 to 140.
        float minRatio = Math.min(mMiddleX, mMiddleY) * scale;
        mTickRectF.set(mMiddleX - minRatio, mMiddleY - minRatio, mMiddleX + minRatio, mMiddleY + minRatio);
        canvas.drawBitmap(mTickBitmap, null, mTickRectF, mTickPaint);
        Rect textRect = new Rect();
        Path textPath = new Path();
        float tickStrokeWidth = mTickTipsPaint.getStrokeWidth();
        mTickTipsPaint.getTextBounds(mTickTipsContent, 0, mTickTipsContent.length(), textRect);
        // The caption box starts at the tick's bottom edge and is one text height tall; its bottom
        // is used as the baseline.
        mTickTipsRectF.set(mMiddleX - textRect.width() / 2, mTickRectF.bottom, mMiddleX + textRect.width() / 2, mTickRectF.bottom + textRect.height());
        textPath.moveTo(mTickTipsRectF.left, mTickTipsRectF.bottom);
        textPath.lineTo(mTickTipsRectF.right + tickStrokeWidth, mTickTipsRectF.bottom + tickStrokeWidth);
        // With CENTER alignment, drawTextOnPath centres the text along the path, whose midpoint is
        // close to mMiddleX.
        canvas.drawTextOnPath(mTickTipsContent, textPath, 0, 0, mTickTipsPaint);
    }

    /**
     * Same dial and arc as RUNNING but circleSpeed is not advanced and no frame is scheduled, so
     * the dial stays frozen at its last angle, with no border ring.
     */
    private final void drawCirclePauseBackground(Canvas canvas) {
        if (canvas == null) return;
        int bgWidth = 2;
        mCircleBgRectF.set(bgWidth, bgWidth, mBorderRectF.width() - bgWidth, mBorderRectF.height() - bgWidth);
        mCircleBgRadius = Math.min(mCircleBgRectF.width() / 2, mCircleBgRectF.height() / 2);
        for (int i = 0; i < 360; i += 6) {
            canvas.drawArc(circleBoundsRectF, i - 90 + circleSpeed, 1, false, circleBoundPaint);
        }
        progressDraw(canvas);
    }

    /**
     * Same layout as drawWashingStatusTips; positions are measured with the running paints and the
     * text is drawn with the dimmed pause paints.
     */
    private final void drawWashingPauseStatusTips(Canvas canvas) {
        if (canvas == null || TextUtils.isEmpty(mWashingCenterContent) || TextUtils.isEmpty(mWashingBottomContent))
            return;
        Rect textRect = new Rect();
        Path textPath = new Path();
        float strokeWidth = mWashingCenterPaint.getStrokeWidth();
        float textWidth = mWashingCenterPaint.measureText(mWashingCenterContent);
        if (mMaxCenterWidth < textWidth) {
            mMaxCenterWidth = textWidth;
        }
        Paint.FontMetrics fontMetrics = mWashingCenterPaint.getFontMetrics();
        // The box height is 0.57 times the font's top-to-bottom span, not the full line height.
        float textHeight = (fontMetrics.bottom - fontMetrics.top) * 0.57f;
        // Example: mMiddleY 100 and textHeight 40 give a box from 80 to 120, with the baseline at
        // 120 plus the stroke width.
        mCenterRectF.set(mMiddleX - mMaxCenterWidth / 2, mMiddleY - textHeight / 2, mMiddleX + mMaxCenterWidth / 2, mMiddleY + textHeight / 2);
        textPath.moveTo(mCenterRectF.left - strokeWidth, mCenterRectF.bottom + strokeWidth);
        textPath.lineTo(mCenterRectF.right + strokeWidth, mCenterRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingCenterContent, textPath, 0, 0, mWashingPauseCenterPaint);
        textPath.reset();
        strokeWidth = mWashingRightPaint.getStrokeWidth();
        // mWashingRightContent is not checked above; it must be non-null once the centre and
        // bottom texts are set, or length() throws.
        mWashingRightPaint.getTextBounds(mWashingRightContent, 0, mWashingRightContent.length(), textRect);
        // The right text starts 10 px after the centre box and is top-aligned with it; an empty
        // string measures as zero and shows nothing.
        mRightRectF.set(mCenterRectF.right + 10, mCenterRectF.top, mCenterRectF.right + 10 + textRect.width(), mCenterRectF.top + textRect.height());
        textPath.moveTo(mRightRectF.left, mRightRectF.bottom);
        textPath.lineTo(mRightRectF.right + strokeWidth, mRightRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingRightContent, textPath, 0, 0, mWashingPauseRightPaint);
        textPath.reset();
        strokeWidth = mWashingBottomPaint.getStrokeWidth();
        mWashingBottomPaint.getTextBounds(mWashingBottomContent, 0, mWashingBottomContent.length(), textRect);
        // Adds one sixth of the space left between the centre box bottom and the view's height:
        // with mMiddleY 100 and bottom 120, (100 - 20) / 6 = 13.3, so the bottom text starts at
        // about 133.3.
        float bottomTOP = mCenterRectF.bottom + (mMiddleY - (mCenterRectF.bottom - mMiddleY)) / 6;
        mBottomRectF.set(mMiddleX - textRect.width() / 2, bottomTOP, mMiddleX + textRect.width() / 2, bottomTOP + textRect.height());
        textPath.moveTo(mBottomRectF.left, mBottomRectF.bottom);
        textPath.lineTo(mBottomRectF.right + strokeWidth, mBottomRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingBottomContent, textPath, 0, 0, mWashingPauseBottomPaint);
    }

    private final void drawWashingStatusTips(Canvas canvas) {
        // Draws nothing unless both centre and bottom texts are non-empty; the right text is drawn
        // as it is.
        if (canvas == null || TextUtils.isEmpty(mWashingCenterContent) || TextUtils.isEmpty(mWashingBottomContent))
            return;
        Rect textRect = new Rect();
        Path textPath = new Path();
        float strokeWidth = mWashingCenterPaint.getStrokeWidth();
        float textWidth = mWashingCenterPaint.measureText(mWashingCenterContent);
        // Grows mMaxCenterWidth as in the pause method; both methods update the same field.
        if (mMaxCenterWidth < textWidth) {
            mMaxCenterWidth = textWidth;
        }
        Paint.FontMetrics fontMetrics = mWashingCenterPaint.getFontMetrics();
        float textHeight = (fontMetrics.bottom - fontMetrics.top) * 0.57f;
        mCenterRectF.set(mMiddleX - mMaxCenterWidth / 2, mMiddleY - textHeight / 2, mMiddleX + mMaxCenterWidth / 2, mMiddleY + textHeight / 2);
        textPath.moveTo(mCenterRectF.left - strokeWidth, mCenterRectF.bottom + strokeWidth);
        textPath.lineTo(mCenterRectF.right + strokeWidth, mCenterRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingCenterContent, textPath, 0, 0, mWashingCenterPaint);
        textPath.reset();
        strokeWidth = mWashingRightPaint.getStrokeWidth();
        mWashingRightPaint.getTextBounds(mWashingRightContent, 0, mWashingRightContent.length(), textRect);
        mRightRectF.set(mCenterRectF.right + 10, mCenterRectF.top, mCenterRectF.right + 10 + textRect.width(), mCenterRectF.top + textRect.height());
        textPath.moveTo(mRightRectF.left, mRightRectF.bottom);
        textPath.lineTo(mRightRectF.right + strokeWidth, mRightRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingRightContent, textPath, 0, 0, mWashingRightPaint);
        textPath.reset();
        strokeWidth = mWashingBottomPaint.getStrokeWidth();
        mWashingBottomPaint.getTextBounds(mWashingBottomContent, 0, mWashingBottomContent.length(), textRect);
        float bottomTOP = mCenterRectF.bottom + (mMiddleY - (mCenterRectF.bottom - mMiddleY)) / 6;
        mBottomRectF.set(mMiddleX - textRect.width() / 2, bottomTOP, mMiddleX + textRect.width() / 2, bottomTOP + textRect.height());
        textPath.moveTo(mBottomRectF.left, mBottomRectF.bottom);
        textPath.lineTo(mBottomRectF.right + strokeWidth, mBottomRectF.bottom + strokeWidth);
        canvas.drawTextOnPath(mWashingBottomContent, textPath, 0, 0, mWashingBottomPaint);
    }

    /**
     * Each converter returns 0 for a null context and rounds half up for non-negative values by
     * adding 0.5 before the int cast.
     */
    public final static int px2dip(Context context, float pxValue) {
        if (context == null) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        if (context == null) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        if (context == null) return 0;
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        if (context == null) return 0;
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 20 sp at scaledDensity 2.625 is 52.5, plus 0.5 gives 53.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 销毁view
     */
    public void destoryView() {
        if (mTickBitmap != null) {
            mTickBitmap.recycle();
            mTickBitmap = null;
        }
        if (mWashStatus != null) {
            mWashStatus = null;
        }
    }
}
