/*
 * Draws a stretchable liquid blob: an upper drop made of two circles on one vertical axis, joined
 * by a filled tangent quad, with a device bitmap centred on its top circle, and a lower drop built
 * the same way that carries a microphone bitmap. Vertical scrolls from a GestureDetector feed
 * update(), which moves the circle centres and radii between limits that initParams() derives from
 * the screen size; onDraw() paints whatever those fields hold. When a pull fully forms the lower
 * drop, or the finger lifts, up() starts a worker thread that steps the fields back to rest, or
 * lets the drop fall and rebound, calling postInvalidate() on each step. Two Handlers carry
 * control to the thread that built the view: mHandler runs the down, up and reset operations, and
 * mWaterStatusHandler turns status codes into WaterStatusListener callbacks. While
 * mHandlerOperation is set, every touch is swallowed, so gestures cannot change the geometry the
 * worker thread is writing.
 */
package com.galdarix.uhome.wash.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.galdarix.uhome.wash.R;

/**
 * @Description 形成液滴
 */
public class DropOfWater extends View {
    private static final String TAG = DropOfWater.class.getSimpleName();

    /**
     * All three constructors end in init(), so the paints, geometry and bitmaps are ready before
     * the first measure or draw.
     */
    public DropOfWater(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DropOfWater(Context context) {
        super(context);
        init();
    }

    public DropOfWater(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * initParams() must run before any draw, because onDraw() reads the width and height of the
     * bitmaps it decodes; initPaint() and initGestureDetector() do not depend on it.
     */
    private void init() {
        initParams();
        initPaint();
        initGestureDetector();
    }

    private String distY;

    /**
     * Stores the text and requests a redraw; updateLayout() passes the scroll distance here as a
     * string.
     */
    public void setDistY(String s) {
        this.distY = s;
        invalidate();
    }

    /**
     * Both paints use mPaintColor: mCirclePaint fills the circles and draws the bitmaps, and
     * mPathPaint fills the tangent quads and the debug guide lines.
     */
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPaintColor = Color.parseColor("#E53D66");

    /**
     * Scratch objects reused on every frame: mPath is rebuilt by each draw*Area() call, the four
     * circle rects hold bounding squares for bitmap scaling and debug outlines, and mBitmapMatrix
     * is reset before each scale.
     */
    private final Path mPath = new Path();
    private final Rect mUpperTopRect = new Rect();
    private final Rect mUpperBottomRect = new Rect();
    private final Rect mLowerTopRect = new Rect();
    private final Rect mLowerBottomRect = new Rect();
    private final Rect mDeviceBitmapRect = new Rect();
    private final Rect mMicrophoneBitmapRect = new Rect();
    private final Matrix mBitmapMatrix = new Matrix();
    // 设备top半径
    private float mUpperTopRadius;
    // 设备bottom半径
    private float mUpperBottomRadius;
    // 设备top中心位置Y坐标
    private float mUpperTopY;
    // 设备bottom中心位置Y坐标
    private float mUpperBottomY;
    // microphone上半部的半径
    private float mLowerTopRadius;
    // microphone下半部的半径
    private float mLowerBottomRadius;
    // microphone上中心位置Y坐标
    private float mLowerTopY;
    // microphone下中心位置Y坐标
    private float mLowerBottomY;

    // UpperBitmap
    private Bitmap mDeviceBitmap;

    // mMicrophoneBitmap
    private Bitmap mMicrophoneBitmap;

    /**
     * Centre X of every circle, and the resting Y of the upper top circle; both come from screen
     * metrics, not from the view's bounds.
     */
    private float mInitPositionX, mInitPositionY;
    private float mHeight, mWidth;
    // 最大半径
    private float mMaxRulerRadius;
    // 一般半径
    private float mPullRulerRadius;
    // 最小半径
    private float mMinRulerRadius;
    // upperTop, upperBottom, lowerTop, lowerBottom最大可下拉移动距离
    private float mMaxUpperTopPullY, mMaxUpperBottomPullY, mMaxLowerTopPullY, mMaxLowerBottomPullY;
    // 构成Drops的半径
    private float mMaxDropsRulerRadius;
    // Drops离开设备后, 追到下部设备时的Y坐标position distance
    private float mMaxDropsBottomY;
    // 回弹mMaxDropsBottomY的一定百分比的位置
    private float mReboundY;
    // 最大限滑动距离
    private float mMaxPullY;
    // 水滴最底部的Y坐标
    private float mBottomDistance;

    /**
     * Takes both spec sizes as they are and ignores the spec modes, so wrap_content also fills
     * whatever space the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        Log.e(TAG, "onMeasure # Measured Width:Height " + getMeasuredWidth() + ":" + getMeasuredHeight());
    }

    /**
     * Only logs sizes; none of the drop geometry depends on the layout bounds.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e(TAG, "onLayout # Measured Width:Height " + getMeasuredWidth() + ":" + getMeasuredHeight());
        Log.e(TAG, "onLayout # Get Width:Height " + getWidth() + ":" + getHeight());
    }

    /**
     * Derives every limit from the screen size. For a 1080×1920 screen: mMaxRulerRadius ≈ 77.1,
     * mPullRulerRadius ≈ 54.0, mMinRulerRadius ≈ 15.4, mMaxDropsRulerRadius ≈ 32.4 and mMaxPullY ≈
     * 154.3. With mInitPositionY = 320, the pull limits stack downward at 474.3, 536.0, 551.4 and
     * 613.1, then mMaxDropsBottomY ≈ 1670.4 and mReboundY ≈ 1603.6.
     */
    private final void initParams() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        Log.e(TAG, "initParams # Screen displayMetrics " + mWidth + ":" + mHeight);
        mInitPositionX = mWidth / 2;
        mInitPositionY = mHeight / 6;
        mMaxRulerRadius = mWidth / 14;
        mPullRulerRadius = mMaxRulerRadius * 0.7f;
        mMinRulerRadius = mMaxRulerRadius / 5;
        mMaxDropsRulerRadius = mPullRulerRadius * 0.6f;
        mMaxPullY = mMaxRulerRadius * 2;
        mMaxUpperTopPullY = mInitPositionY + mMaxPullY;
        mMaxUpperBottomPullY = mMaxUpperTopPullY + mMaxRulerRadius * 0.8f;
        mMaxLowerTopPullY = mMaxUpperBottomPullY + mMinRulerRadius;
        mMaxLowerBottomPullY = mMaxLowerTopPullY + mMaxRulerRadius * 0.8f;
        mMaxDropsBottomY = mHeight * 0.87f;
        mReboundY = mMaxDropsBottomY * 0.96f;

        // Resting state: a large top circle and a small bottom circle share one centre, and the
        // lower drop is parked at mMaxLowerTopPullY with its radii left at their default 0.
        mUpperTopRadius = mMaxRulerRadius;
        mUpperBottomRadius = mMinRulerRadius;
        mUpperTopY = mInitPositionY;
        mUpperBottomY = mUpperTopY;
        mLowerTopY = mMaxLowerTopPullY;
        mLowerBottomY = mLowerTopY;

        mDeviceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.voice_device_icon);
        mMicrophoneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.voice_microphone_icon);
    }

    private final void initPaint() {
        mCirclePaint.setColor(mPaintColor);
        mCirclePaint.setStyle(Style.FILL_AND_STROKE);
        mPathPaint.setColor(mPaintColor);
        mPathPaint.setStyle(Style.FILL_AND_STROKE);
    }

    private GestureDetector mGestureDetector;

    /**
     * setLongClickable(true) makes View.onTouchEvent() report the DOWN event as consumed, which
     * the framework requires before it delivers the later MOVE events that the detector turns into
     * onScroll().
     */
    private final void initGestureDetector() {
        setLongClickable(true);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // distanceY is the previous Y minus the current Y, so a downward drag arrives negative
            // and an upward one positive; returning true makes onTouchEvent() skip its own action
            // switch for scroll events.
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.e(TAG, "onScroll # distanceX:" + distanceX + ", distanceY:" + distanceY);
                update(distanceY);
                return true;
            }
        });
    }

    /**
     * Applies one scroll step to the drop geometry. A negative distance (pulling down) moves and
     * shrinks the upper drop, and once its bottom circle hits mMaxUpperBottomPullY the excess
     * grows the lower drop. A positive distance shrinks the lower drop first and moves the upper
     * drop back only when no lower drop is left. The method returns true unless an exception is
     * caught; the finally block recomputes mBottomDistance, redraws, and may start the fall.
     */
    private boolean update(float distance) {
        try {
            // The upper move is applied up front for both directions, and the lower-drop branch
            // below undoes it. The bottom circle moves 1.42 times as far as the top, so a downward
            // pull separates the two centres and stretches the neck.
            mUpperTopY -= distance;
            mUpperBottomY -= distance * 1.42f;
            mUpperTopRadius += distance * 0.18f;
            // scale caps each lower-drop increment at half of mMinRulerRadius. With
            // mMinRulerRadius 15.4, a distance of -4 keeps scale 0.5 and moves 2 px, while -20
            // gives scale ≈ 0.386 and moves 7.7 px, the cap.
            float scale = 0.5f;
            if (Math.abs(distance) > mMinRulerRadius * 0.5f) {
                scale = Math.abs(mMinRulerRadius * 0.5f / distance);
            }

            // After a rebound leaves the lower top at mReboundY, the next scroll first parks the
            // lower drop back at its rest Y; the test uses exact float equality.
            if (mLowerTopY == mReboundY) {
                mLowerTopY = mMaxLowerTopPullY;
                mLowerBottomY = mLowerTopY;
            }

            // Pushing up: if a lower drop exists, it absorbs the motion and the upper move is
            // reversed. Its bottom circle retreats at twice the rate until it meets the top
            // circle, and then both rise and shrink together.
            if (distance > 0) {
                if (mLowerTopRadius > 0 || mLowerTopY > mMaxLowerTopPullY) {
                    mUpperTopY += distance;
                    mUpperBottomY += distance * 1.42f;
                    mUpperTopRadius -= distance * 0.18f;
                    if (mLowerBottomY > mLowerTopY) {
                        mLowerBottomY -= distance * scale * 2;
                    } else {
                        mLowerTopY -= distance * scale;
                        mLowerBottomY = mLowerTopY;
                    }
                    if (mLowerBottomRadius > mLowerTopRadius) {
                        mLowerBottomRadius -= distance * scale * 0.6f;
                    } else {
                        mLowerTopRadius -= distance * scale;
                        mLowerBottomRadius = mLowerTopRadius;
                    }
                    // These clamps keep the lower drop from rising above its rest Y or taking a
                    // negative radius, so a long upward push ends with the lower drop gone.
                    if (mLowerTopY < mMaxLowerTopPullY) {
                        mLowerTopY = mMaxLowerTopPullY;
                    }
                    if (mLowerBottomY < mMaxLowerTopPullY) {
                        mLowerBottomY = mMaxLowerTopPullY;
                    }
                    if (mLowerTopRadius < 0) {
                        mLowerTopRadius = 0;
                    }
                    if (mLowerBottomRadius < 0) {
                        mLowerBottomRadius = 0;
                    }
                } else {
                    // The upper bottom snaps onto the top only when the top itself is clamped, so
                    // a small upward push leaves the neck partly stretched.
                    if (mUpperTopY < mInitPositionY) {
                        mUpperTopY = mInitPositionY;
                        mUpperBottomY = mUpperTopY;
                    }
                    if (mUpperTopRadius > mMaxRulerRadius) {
                        mUpperTopRadius = mMaxRulerRadius;
                    }
                }
            } else {
                // Pulling down: the top radius never falls below mPullRulerRadius, and both upper
                // centres stop at their limits. Because the upper bottom is moved by 1.42×distance
                // before its clamp, every downward event after it reaches the limit enters the
                // lower-drop branch again.
                if (mUpperTopRadius < mPullRulerRadius) {
                    mUpperTopRadius = mPullRulerRadius;
                }
                if (mUpperTopY > mMaxUpperTopPullY) {
                    mUpperTopY = mMaxUpperTopPullY;
                }
                if (mUpperBottomY > mMaxUpperBottomPullY) {
                    mUpperBottomY = mMaxUpperBottomPullY;
                    Log.e(TAG, "mMinRulerRadius:" + mMinRulerRadius + ", distance:" + distance + ", lowerScale:" + scale);
                    Log.e(TAG, "mLowerTopY:" + mLowerTopY);
                    // The lower top circle first sinks and grows by the same capped amount until
                    // its radius passes mMinRulerRadius. From then on the top stays put at that
                    // radius, and the bottom circle sinks at twice the rate and grows at 0.6 times
                    // it, clamped at mMaxLowerBottomPullY and mMaxDropsRulerRadius.
                    mLowerTopY -= distance * scale;
                    mLowerTopRadius -= distance * scale;
                    if (mLowerTopRadius > mMinRulerRadius) {
                        mLowerTopY += distance * scale;
                        mLowerTopRadius = mMinRulerRadius;
                        Log.e(TAG, "_mLowerTopY:" + mLowerTopY + ", mMaxLowerTopPullY:" + mMaxLowerTopPullY + ", mMaxUpperBottomPullY:"
                                + mMaxUpperBottomPullY + ", mMinRulerRadius:" + mMinRulerRadius);
                        mLowerBottomY -= distance * scale * 2;
                        if (mLowerBottomY > mMaxLowerBottomPullY) {
                            mLowerBottomY = mMaxLowerBottomPullY;
                        }
                        mLowerBottomRadius -= distance * scale * 0.6f;
                        if (mLowerBottomRadius > mMaxDropsRulerRadius) {
                            mLowerBottomRadius = mMaxDropsRulerRadius;
                        }
                    } else {
                        // Until the top circle reaches full size, the bottom circle sits exactly
                        // on it, so the lower drop is drawn as a single circle.
                        mLowerBottomY = mLowerTopY;
                        mLowerBottomRadius = mLowerTopRadius;
                    }
                }
            }
            Log.e(TAG, "update # --> Test mMaxRulerRadius:" + mMaxRulerRadius + ", mLowerBottomRadius:" + mLowerBottomRadius);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "update # Exception:" + e.getMessage());
            e.printStackTrace();
        } finally {
            // mBottomDistance is the lowest painted edge: the bottom of the lower drop when it has
            // a radius, otherwise the lower of the two upper circles' bottoms. Example: upper top
            // at 400 with radius 60 and upper bottom at 460 with radius 20 give max(460, 480) =
            // 480.
            if (mLowerTopRadius > 0) {
                if (mLowerBottomY > mLowerTopY) {
                    mBottomDistance = mLowerBottomY + mLowerBottomRadius;
                } else {
                    mBottomDistance = mLowerTopY + mLowerTopRadius;
                }
            } else {
                mBottomDistance = (mUpperBottomY + mUpperBottomRadius) > (mUpperTopY + mUpperTopRadius) ? mUpperBottomY + mUpperBottomRadius : mUpperTopY
                        + mUpperTopRadius;
            }

            invalidate();

            // Both values reach these exact maxima only through the clamp assignments above, so
            // the test is true once a pull has fully formed the drop; it then posts op_up to let
            // the drop fall without waiting for the finger to lift.
            if (mLowerBottomY == mMaxLowerBottomPullY && mLowerBottomRadius == mMaxDropsRulerRadius) {
                mHandler.obtainMessage(op_up).sendToTarget();
            }
        }

        // Reached only after an exception has been caught and logged.
        return false;
    }

    /**
     * Paints the upper drop (top circle, neck, bottom circle, device icon) and then the lower drop
     * in the same order, so the lower drop is drawn over the upper one where they meet.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mCirclePaint.setTextSize(30.0f);
        // draw upper cycle
        mUpperTopRect.set((int) (mInitPositionX - mUpperTopRadius), (int) (mUpperTopY - mUpperTopRadius),
                (int) (mInitPositionX + mUpperTopRadius), (int) (mUpperTopY + mUpperTopRadius));
        mUpperBottomRect.set((int) (mInitPositionX - mUpperBottomRadius), (int) (mUpperBottomY - mUpperBottomRadius),
                (int) (mInitPositionX + mUpperBottomRadius), (int) (mUpperBottomY + mUpperBottomRadius));

        canvas.drawCircle(mInitPositionX, mUpperTopY, mUpperTopRadius, mCirclePaint);

        drawUpperArea(canvas);

        canvas.drawCircle(mInitPositionX, mUpperBottomY, mUpperBottomRadius, mCirclePaint);

        // draw upperTopRadius device
        float sxd = mUpperTopRect.width() * 0.5f / mDeviceBitmap.getWidth();
        float syd = mUpperTopRect.height() * 0.5f / mDeviceBitmap.getHeight();
        Log.e(TAG, "sxd:" + sxd + ", syd:" + syd);

        // The icon is scaled to half of the top circle's bounding square: a radius of 60 gives a
        // 120 px square and a 60×60 icon whatever the source size. The >0 test skips the icon when
        // the square has rounded to zero width or height, and a new scaled Bitmap is created on
        // each frame.
        if (sxd > 0 && syd > 0) {
            Log.e(TAG, "mUpperTopRadius:" + mUpperTopRadius + ", mUpperBottomRadius:" + mUpperBottomRadius + ", mUpperTopY:" + mUpperTopY
                    + ", mUpperBottomY:" + mUpperBottomY);
            mBitmapMatrix.reset();
            mBitmapMatrix.setScale(sxd, syd);
            Bitmap device = Bitmap.createBitmap(mDeviceBitmap, 0, 0, mDeviceBitmap.getWidth(), mDeviceBitmap.getHeight(), mBitmapMatrix, true);
            canvas.drawBitmap(device, mInitPositionX - (device.getWidth() / 2f), mUpperTopY - (device.getHeight() / 2f), mCirclePaint);
        }

        // draw lower cycle
        mLowerTopRect.set((int) (mInitPositionX - mLowerTopRadius), (int) (mLowerTopY - mLowerTopRadius), (int) (mInitPositionX + mLowerTopRadius),
                (int) (mLowerTopY + mLowerTopRadius));
        mLowerBottomRect.set((int) (mInitPositionX - mLowerBottomRadius), (int) (mLowerBottomY - mLowerBottomRadius),
                (int) (mInitPositionX + mLowerBottomRadius), (int) (mLowerBottomY + mLowerBottomRadius));

        canvas.drawCircle(mInitPositionX, mLowerTopY, mLowerTopRadius, mCirclePaint);

        drawLowerArea(canvas);

        canvas.drawCircle(mInitPositionX, mLowerBottomY, mLowerBottomRadius, mCirclePaint);

        // draw lower microphone
        float volume = mLowerBottomRadius == 0 ? mLowerTopRect.width() : mLowerBottomRect.width();
        // The width scale comes from whichever lower circle forms the visible end: the bottom
        // circle once it has a radius, otherwise the top circle.
        float sxv = volume * 0.5f / mMicrophoneBitmap.getWidth();

        // mLowerBottomRadius为0时, 高度也按mLowerTopRect.width()计算
        volume = mLowerBottomRadius == 0 ? mLowerTopRect.width() : mLowerBottomRect.height();
        float syv = volume * 0.5f / mMicrophoneBitmap.getHeight();

        Log.e(TAG, "sxv:" + sxv + ", syv:" + syv);
        if (sxv > 0 && syv > 0) {
            Log.e(TAG, "mLowerTopRadius:" + mLowerTopRadius + ", mLowerBottomRadius:" + mLowerBottomRadius + ", mLowerTopY:" + mLowerTopY
                    + ", mLowerBottomY:" + mLowerBottomY);
            mBitmapMatrix.reset();
            mBitmapMatrix.setScale(sxv, syv);

            Bitmap microphone = Bitmap.createBitmap(mMicrophoneBitmap, 0, 0, mMicrophoneBitmap.getWidth(), mMicrophoneBitmap.getHeight(), mBitmapMatrix,
                    true);
            // The vertical centre follows the same choice, so the icon rides the bottom circle
            // once that circle has grown.
            canvas.drawBitmap(microphone, mInitPositionX - (microphone.getWidth() / 2f),
                    (mLowerBottomRadius == 0 ? mLowerTopY : mLowerBottomY) - (microphone.getHeight() / 2f), mCirclePaint);
        }

        // Debug overlay: guide lines at the rest and limit Y values, the current edges of the
        // upper and lower gap, a thick magenta line at mBottomDistance, and outlines of the four
        // circle squares; the colour and stroke width it changes are restored afterwards.
        if (mDebug) {
            canvas.drawLine(0, mInitPositionY - mMaxRulerRadius, mWidth, mInitPositionY - mMaxRulerRadius, mPathPaint);
            canvas.drawLine(0, mInitPositionY, mWidth, mInitPositionY, mPathPaint);
            canvas.drawLine(0, mMaxUpperTopPullY, mWidth, mMaxUpperTopPullY, mPathPaint);
            int color = mPathPaint.getColor();
            mPathPaint.setColor(Color.GREEN);
            canvas.drawLine(0, mMaxUpperBottomPullY, mWidth, mMaxUpperBottomPullY, mPathPaint);
            mPathPaint.setColor(color);
            Paint minPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            minPaint.setStyle(Style.STROKE);
            minPaint.setColor(Color.WHITE);

            canvas.drawLine(0, mMaxLowerTopPullY, mWidth, mMaxLowerTopPullY, minPaint);
            canvas.drawLine(0, mUpperBottomY + mUpperBottomRadius, mWidth, mUpperBottomY + mUpperBottomRadius, minPaint);
            canvas.drawLine(0, mLowerTopY - mLowerTopRadius, mWidth, mLowerTopY - mLowerTopRadius, minPaint);

            minPaint.setColor(Color.MAGENTA);
            float oldStrokeWidth = minPaint.getStrokeWidth();
            minPaint.setStrokeWidth(20);
            canvas.drawLine(0, mBottomDistance, mWidth, mBottomDistance, minPaint);
            minPaint.setStrokeWidth(oldStrokeWidth);

            minPaint.setColor(Color.BLUE);
            canvas.drawLine(0, mLowerBottomY, mWidth, mLowerBottomY, minPaint);

            canvas.drawRect(mUpperTopRect, minPaint);
            canvas.drawRect(mUpperBottomRect, minPaint);
            canvas.drawRect(mLowerTopRect, minPaint);
            canvas.drawRect(mLowerBottomRect, minPaint);
        }
    }

    /**
     * Fills the neck between the two upper circles with the quad whose corners are the tangent
     * points of their two external common tangents. With centres d = chord apart and radii r1
     * (top) and r2 (bottom), each tangent point is offset along the axis by r(r1−r2)/d and
     * sideways by r·√(d²−(r1−r2)²)/d. Example: r1 = 60, r2 = 20 and d = 80 put the top points at
     * ±52.0 px, 30 px below the top centre, and the bottom points at ±17.3 px, 10 px below the
     * bottom centre.
     */
    private final void drawUpperArea(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        float chord = mUpperBottomY - mUpperTopY;
        float heightTop = mUpperTopRadius * (mUpperTopRadius - mUpperBottomRadius) / chord;
        float widthTop = (float) (mUpperTopRadius * Math.sqrt(Math.pow(chord, 2) - (Math.pow(mUpperTopRadius - mUpperBottomRadius, 2))) / chord);
        float heightBottom = mUpperBottomRadius * (mUpperBottomRadius - mUpperTopRadius) / chord;
        float widthBottom = (float) (mUpperBottomRadius * Math.sqrt(Math.pow(chord, 2) - (Math.pow(mUpperBottomRadius - mUpperTopRadius, 2))) / chord);

        mPath.reset();
        mPath.moveTo(mInitPositionX - widthBottom, mUpperBottomY - heightBottom);
        // Math.abs pins the top points below the top centre, which matches the tangent geometry
        // while the top circle is the larger one.
        mPath.lineTo(mInitPositionX - Math.abs(widthTop), mUpperTopY + Math.abs(heightTop));
        mPath.lineTo(mInitPositionX + Math.abs(widthTop), mUpperTopY + Math.abs(heightTop));
        mPath.lineTo(mInitPositionX + widthBottom, mUpperBottomY - heightBottom);
        mPath.close();

        canvas.drawPath(mPath, mPathPaint);
    }

    /**
     * Builds the same tangent quad for the lower drop in the shared mPath, which is reset first.
     * Here the top points are placed |heightTop| above the top centre, which matches the geometry
     * when the bottom circle is the larger one.
     */
    private final void drawLowerArea(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        float chord = mLowerBottomY - mLowerTopY;
        float heightTop = mLowerTopRadius * (mLowerTopRadius - mLowerBottomRadius) / chord;
        float widthTop = (float) (mLowerTopRadius * Math.sqrt(Math.pow(chord, 2) - (Math.pow(mLowerTopRadius - mLowerBottomRadius, 2))) / chord);
        float heightBottom = mLowerBottomRadius * (mLowerBottomRadius - mLowerTopRadius) / chord;
        float widthBottom = (float) (mLowerBottomRadius * Math.sqrt(Math.pow(chord, 2) - (Math.pow(mLowerBottomRadius - mLowerTopRadius, 2))) / chord);

        mPath.reset();
        mPath.moveTo(mInitPositionX - widthBottom, mLowerBottomY - heightBottom);
        mPath.lineTo(mInitPositionX - Math.abs(widthTop), mLowerTopY - Math.abs(heightTop));
        mPath.lineTo(mInitPositionX + Math.abs(widthTop), mLowerTopY - Math.abs(heightTop));
        mPath.lineTo(mInitPositionX + widthBottom, mLowerBottomY - heightBottom);
        mPath.close();

        canvas.drawPath(mPath, mPathPaint);
    }

    /**
     * Runs the touch-driven operations in order on the thread that created the view, since the
     * no-argument Handler binds to that thread's Looper. op_down snaps to rest and reports a
     * reset, op_up starts the return or the fall, and op_reset, posted by the worker thread,
     * restores the rest geometry and clears mHandlerOperation.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case op_handlerUpdate:
                    Log.e(TAG, "mHandler handlerUpdate");
                    break;

                case op_down:
                    Log.e(TAG, "mHandler down");
                    reset();
                    break;

                case op_up:
                    Log.e(TAG, "mHandler up");
                    up();
                    break;
                case op_reset:
                    Log.e(TAG, "mHandler RESET");

                    // Unlike reset(), this neither invalidates nor notifies; the rest state
                    // appears at the next redraw.
                    mUpperTopRadius = mMaxRulerRadius;
                    mUpperBottomRadius = mMinRulerRadius;
                    mUpperTopY = mInitPositionY;
                    mUpperBottomY = mUpperTopY;

                    mLowerTopRadius = 0;
                    mLowerBottomRadius = 0;
                    mLowerTopY = mMaxLowerTopPullY;
                    mLowerBottomY = mLowerTopY;

                    mHandlerOperation = false;
                    break;

                default:
                    Log.e(TAG, "mHandler default");
                    break;
            }
        }
    };

    /**
     * Message codes for mHandler; as finals with constant initialisers they can serve as case
     * labels.
     */
    private final int op_handlerUpdate = 0x00;
    private final int op_down = 0x01;
    private final int op_up = 0x02;
    private final int op_reset = 0x03;

    /**
     * Puts both drops back at rest on touch-down, redraws, and reports onReset. It leaves
     * mHandlerOperation as it is; down events arrive only while that flag is false.
     */
    private final void reset() { // op_down

        mUpperTopRadius = mMaxRulerRadius;
        mUpperBottomRadius = mMinRulerRadius;
        mUpperTopY = mInitPositionY;
        mUpperBottomY = mUpperTopY;

        mLowerTopRadius = 0;
        mLowerBottomRadius = 0;
        mLowerTopY = mMaxLowerTopPullY;
        mLowerBottomY = mLowerTopY;

        invalidate();
        mWaterStatusHandler.obtainMessage(waterStatus_Reset).sendToTarget();
    }

    /**
     * Decides whether an animation is needed. Only when the upper top sits at least one whole
     * pixel below rest and no animation is running does it claim mHandlerOperation and start a
     * worker thread; otherwise it reports onReset. The thread runs one frame per pixel of that
     * offset, 5 ms apart, so 120 px take about 0.6 s plus any rebound.
     */
    private final void up() { // op_up
        Log.e(TAG, "up # mUpperTopY > mInitPositionY:" + (mUpperTopY > mInitPositionY) + ", DistanceY:"
                + (mLowerBottomY + mLowerBottomRadius - mInitPositionY));
        // 若在initPos之下, 则逐步返回initPos;
        // 若下部已形成Drops, 则Drops落至mMaxDropsBottomY
        if (mUpperTopY > mInitPositionY) {
            // 需要处理的步长
            final float stepDistance = Math.abs(mUpperTopY - mInitPositionY);
            if (mHandlerOperation == false && (int) stepDistance > 0) {
                mHandlerOperation = true;
            } else {
                mWaterStatusHandler.obtainMessage(waterStatus_Reset).sendToTarget();
                return;
            }

            new Thread(new Runnable() {
                public void run() {

                    // The frame budget is split into factorLower (a third), used to shrink the
                    // lower drop or for the final catch-up of a fall, and factorUpper (the rest),
                    // used to move the upper drop. Example: stepDistance 120.7 gives step 120,
                    // factorLower 40 and factorUpper 80.
                    int step = (int) stepDistance;
                    final int factorLower = step / 3;
                    final int factorUpper = step - factorLower;
                    final int factorDrops = step / 2;
                    Log.e(TAG, "up # stepDistance mMaxLowerTopPullY:" + mMaxLowerTopPullY + ":" + (mUpperBottomY + mUpperBottomRadius) + ":"
                            + (mLowerTopY - mLowerTopRadius));
                    Log.e(TAG, "up # stepDistance:" + stepDistance + ", step:" + step + ", factorUpper:" + factorUpper + ", factorLower:"
                            + factorLower);

                    float stepUpperTopY, stepUpperBottomY, stepUpperTopRadius;
                    float stepLowerTopY, stepLowerTopRadius, stepLowerBottomY, stepLowerBottomRadius;
                    float stepDropsTopY, stepDropsUpperTopRadius, stepDropsUpperBottomRadius, stepDropsTopRadius;
                    float stepDropsBottomY, stepDropsBottomRadius;

                    float startAnimStep = 0, endAnimStep = 0;
                    // drops uses the same exact-equality test as update(), so it is true only when
                    // a pull clamped the lower drop to full size; it selects the fall animation
                    // instead of the return.
                    boolean drops = mLowerBottomY == mMaxLowerBottomPullY && mLowerBottomRadius == mMaxDropsRulerRadius;
                    // In a fall, or when the upper bottom never reached its limit, the upper
                    // return spreads over every frame; otherwise it gets only factorUpper frames,
                    // because the first frames go to the lower drop.
                    if (drops || mUpperBottomY < mMaxUpperBottomPullY) {
                        // 去除阶段的累积步长, 直接以总步数的因子为单位
                        stepUpperTopY = (mUpperTopY - mInitPositionY) / step;
                    } else {
                        // 否则以factorUpper为单位
                        stepUpperTopY = (mUpperTopY - mInitPositionY) / factorUpper;
                    }

                    if (drops) {
                        // In a fall, the upper bottom must both follow the top and close the gap
                        // within factorLower frames. Example: a gap of 60, factorLower 40 and
                        // stepUpperTopY 1 give (60 + 40)/40 = 2.5 per frame; after 40 frames the
                        // bottom has moved 100 and the top 40, and the centres meet.
                        stepUpperBottomY = ((mUpperBottomY - mUpperTopY) + factorLower * stepUpperTopY) / factorLower;
                    } else if (mUpperBottomY < mMaxUpperBottomPullY) {
                        stepUpperBottomY = (mUpperBottomY - mInitPositionY) / step;
                    } else {
                        stepUpperBottomY = (mUpperBottomY - mInitPositionY) / factorUpper;
                    }

                    if (drops || mUpperBottomY < mMaxUpperBottomPullY) {
                        stepUpperTopRadius = (mMaxRulerRadius - mUpperTopRadius) / step;
                    } else {
                        stepUpperTopRadius = (mMaxRulerRadius - mUpperTopRadius) / factorUpper;
                    }

                    // 一般 drops之用
                    stepLowerTopY = (mLowerTopY - mMaxLowerTopPullY) / factorLower;
                    // Return case: each lower value comes back to its rest value (Y to
                    // mMaxLowerTopPullY, radius to 0) in factorLower equal steps.
                    stepLowerTopRadius = (mLowerTopRadius / factorLower);
                    stepLowerBottomY = (mLowerBottomY - mMaxLowerTopPullY) / factorLower;
                    stepLowerBottomRadius = (mLowerBottomRadius / factorLower);

                    // 最大 drops之用
                    stepDropsTopY = ((mMaxDropsBottomY - mLowerTopY) / step);
                    // Fall case: both lower centres reach mMaxDropsBottomY after step frames, the
                    // upper top radius falls to 0 over step frames, the upper bottom radius is
                    // used up over factorLower frames, the lower top radius grows by its own
                    // starting value, and the lower bottom radius grows to mMaxRulerRadius.
                    stepDropsBottomY = ((mMaxDropsBottomY - mLowerBottomY) / step);
                    stepDropsUpperTopRadius = mUpperTopRadius / step;
                    stepDropsUpperBottomRadius = (mUpperBottomRadius / factorLower);
                    stepDropsTopRadius = (mLowerTopRadius / factorLower);
                    stepDropsBottomRadius = ((mMaxRulerRadius - mLowerBottomRadius) / step);

                    // 小量追加值
                    float plus = 0f;

                    // Drops开始成型
                    startAnimStep = mLowerTopY;
                    final float drops_limit = mMaxDropsBottomY - mLowerTopY;
                    // 形成Drops的百分比先0.6f后0.4f
                    startAnimStep = drops_limit * 0.6f;
                    endAnimStep = drops_limit - startAnimStep;
                    Log.e(TAG, "distance:" + drops_limit + ", startStep:" + startAnimStep + ", endStep:" + endAnimStep);

                    // Each pass changes the fields, requests a redraw with postInvalidate()
                    // because this is not the UI thread, posts waterStatus_Change so the listener
                    // sees the new mBottomDistance, and sleeps 5 ms.
                    while (step > 0) {
                        if (drops == false) {
                            // Return case: the lower drop retracts while its top is below rest,
                            // and the remaining frames then move the upper drop back. With
                            // factorLower steps the lower top lands on its rest value, so the
                            // switch comes after about a third of the frames.
                            if (mLowerTopY > mMaxLowerTopPullY) {
                                Log.e(TAG, "stepDistance mLowerTopY > mMaxLowerTopPullY:" + step);
                                mLowerTopY -= stepLowerTopY;
                                mLowerTopRadius -= stepLowerTopRadius;
                                mLowerBottomY -= stepLowerBottomY;
                                mLowerBottomRadius -= stepLowerBottomRadius;

                            } else {
                                Log.e(TAG, "stepDistance step:" + step);
                                mUpperTopY -= stepUpperTopY;
                                // bottom点高于top点
                                // mUpperBottomY >= mUpperTopY
                                mUpperBottomY -= stepUpperBottomY;
                                mUpperTopRadius += stepUpperTopRadius;
                            }

                            if (mLowerTopRadius > 0) {
                                if (mLowerBottomY > mLowerTopY) {
                                    mBottomDistance = mLowerBottomY + mLowerBottomRadius;
                                } else {
                                    mBottomDistance = mLowerTopY + mLowerTopRadius;
                                }
                            } else {
                                mBottomDistance = (mUpperBottomY + mUpperBottomRadius) > (mUpperTopY + mUpperTopRadius) ? mUpperBottomY + mUpperBottomRadius
                                        : mUpperTopY + mUpperTopRadius;
                            }
                        } else {
                            // Fall case: the upper drop shrinks away at its rest Y while the lower
                            // drop falls.
                            mUpperTopRadius -= stepDropsUpperTopRadius;
                            mUpperTopY -= stepUpperTopY;
                            // 动画开始阶段~上部的bottom跟随移动
                            if (step > factorUpper) {
                                mUpperBottomY -= stepUpperBottomY;
                            } else {
                                Log.e(TAG, "Start step:" + step);
                                // 重新设定上部的bottom
                                mUpperBottomY = mUpperTopY;
                            }

                            // The guard stops the shrinking once the radius is no longer positive;
                            // by then it has lost its whole starting value.
                            if (mUpperBottomRadius > 0) {
                                mUpperBottomRadius -= stepDropsUpperBottomRadius;
                            }

                            // 动画最后阶段~下部的top追至底部, 控制半径放大
                            if (factorLower >= step) {
                                if (factorLower == step) {
                                    plus = ((mMaxDropsBottomY - mLowerTopY) / factorLower);
                                }

                                mLowerTopY += plus;
                                mLowerTopRadius += stepDropsTopRadius;
                            } else {
                                // 开始段形成~
                                if (factorLower + factorUpper == step) {
                                    plus = 1.2f * mMaxRulerRadius / factorUpper;
                                }

                                mLowerTopY += (stepDropsTopY - plus);
                            }

                            // 下部的bottom移动, 控制半径放大
                            mLowerBottomY += stepDropsBottomY;
                            mLowerBottomRadius += stepDropsBottomRadius;

                            mBottomDistance = mLowerBottomY + mLowerBottomRadius;
                        }
                        Log.e(TAG, "up # while mUpperTopY:" + mUpperTopY + ", mUpperBottomY:" + mUpperBottomY + ", mInitPositionY:" + mInitPositionY);
                        postInvalidate();
                        mWaterStatusHandler.obtainMessage(waterStatus_Change).sendToTarget();
                        SystemClock.sleep(5);

                        step--;
                    }

                    // 超过mReboundY时, 回弹至mReboundY
                    if (mLowerBottomY > mReboundY) {
                        SystemClock.sleep(20);

                        final int gearStep = 100;
                        float gearLowerBottomY = (mLowerBottomY - mReboundY) / gearStep;
                        int temp = gearStep;
                        while (temp > 0) {
                            mLowerBottomY -= gearLowerBottomY;
                            mLowerTopY = mLowerBottomY;
                            postInvalidate();
                            mBottomDistance = mLowerBottomY + mLowerBottomRadius;
                            mWaterStatusHandler.obtainMessage(waterStatus_Change).sendToTarget();
                            SystemClock.sleep(5);
                            temp--;
                        }
                    }

                    Log.e(TAG, "up # end mMaxRulerRadius:" + mMinRulerRadius + ", mUpperBottomRadius:" + mMinRulerRadius);
                    Log.e(TAG, "up # end mUpperTopRadius:" + mUpperTopRadius + ", mUpperBottomRadius:" + mUpperBottomRadius);
                    Log.e(TAG, "up # end mUpperTopY:" + mUpperTopY + ", mUpperBottomY:" + mUpperBottomY + ", mInitPositionY:" + mInitPositionY);

                    Log.e(TAG, "up # end mLowerTopRadius:" + mLowerTopRadius + ", mLowerBottomRadius:" + mLowerBottomRadius);
                    Log.e(TAG, "up # end mLowerTopY:" + mLowerTopY + ", mLowerBottomY:" + mLowerBottomY + ", mInitPositionY:" + mMaxUpperBottomPullY);
                    Log.e(TAG, "up # end mMaxRulerRadius:" + mMaxRulerRadius + ", mMaxDropsRulerRadius:" + mMaxDropsRulerRadius + ", mMaxDropsBottomY:"
                            + mMaxDropsBottomY);

                    // op_reset, handled 100 ms later on mHandler's thread, restores the rest
                    // geometry and clears mHandlerOperation, which lets touches through again.
                    mHandler.sendEmptyMessageDelayed(op_reset, 100);

                    // 完成 // 只有真正掉下,才算回弹动作完成
                    mWaterStatusHandler.obtainMessage(!drops ? waterStatus_Reset : waterStatus_Finish).sendToTarget();
                    Log.e(TAG, "up # Finish....");
                }
            }).start();
        } else {
            // The upper top is at or above rest, so there is nothing to animate.
            mWaterStatusHandler.obtainMessage(waterStatus_Reset).sendToTarget();
        }
    }

    /**
     * While an animation owns the geometry, every touch event is consumed here and never reaches
     * onTouchEvent(), so no gesture or down/up message can interleave with the worker thread.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mHandlerOperation) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The detector sees every event first, and only events it reports as unhandled reach the
     * switch, where DOWN snaps the drop to rest and UP starts the return or the fall through
     * mHandler. Every event that gets past the detector ends in View.onTouchEvent(), whose
     * long-clickable handling keeps the gesture stream coming.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.obtainMessage(op_down).sendToTarget();
                break;

            case MotionEvent.ACTION_UP:
                mHandler.obtainMessage(op_up).sendToTarget();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Replaces the icon drawn on the upper top circle; a null argument leaves the current icon in
     * place.
     */
    public final void setUpperBitmap(Bitmap resId) {
        if (resId != null) {
            mDeviceBitmap = resId;

            invalidate();
        }
    }

    /**
     * Updates both paints, so circles and necks keep a single colour.
     */
    public final void setPaintColor(int color) {
        mPaintColor = color;
        mCirclePaint.setColor(mPaintColor);
        mPathPaint.setColor(mPaintColor);
        invalidate();
    }

    /**
     * Set by up() when it starts a worker thread and cleared only by op_reset; while it is true,
     * dispatchTouchEvent() swallows touches.
     */
    private boolean mHandlerOperation;

    /**
     * Lets a caller start the same return-or-fall logic as a finger lift, without a touch.
     */
    public void reBound() {
        up();
    }

    public boolean isHandlerOperation() {
        return mHandlerOperation;
    }

    private boolean mDebug;

    /**
     * Drives the geometry from outside the touch path: it stores the distance, applies update()
     * with the same sign rule as onScroll (negative pulls down), and reports the new position
     * through onChanged.
     */
    public final boolean updateLayout(float distanceY) {
        setDistY("" + distanceY);
        boolean boo = update(distanceY);
        mWaterStatusHandler.obtainMessage(waterStatus_Change).sendToTarget();
        return boo;
    }

    private WaterStatusListener mWaterStatusListener;

    /**
     * Status codes that update(), up() and reset() pass to the listener through
     * mWaterStatusHandler; the worker thread can post them because delivery happens on the
     * handler's thread.
     */
    private static final int waterStatus_Finish = 0;
    private static final int waterStatus_Change = 1;
    private static final int waterStatus_Reset = 2;

    /**
     * Runs listener callbacks on the thread that created the view; messages that arrive while no
     * listener is set are dropped.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mWaterStatusHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mWaterStatusListener != null) {
                Log.e(TAG, "mWaterStatusHandler handleMessage # msg.what:" + msg.what);
                switch (msg.what) {
                    case waterStatus_Finish:
                        mWaterStatusListener.onFinished();
                        break;

                    // onChanged receives the drop's lowest edge measured from mInitPositionY,
                    // minus 0.7 × mMaxRulerRadius. With the upper top circle at rest (edge at
                    // mInitPositionY + mMaxRulerRadius) that comes to 0.3 × mMaxRulerRadius, about
                    // 23 px on a 1080-wide screen, and it grows as the drop stretches or falls.
                    case waterStatus_Change:
                        // 0.7 -- mMaxRulerRadius魔法数
                        mWaterStatusListener.onChanged((mBottomDistance - mInitPositionY) - 0.7f * mMaxRulerRadius);
                        break;

                    case waterStatus_Reset:
                        mWaterStatusListener.onReset();
                        break;

                    default:
                        Log.e(TAG, "mWaterStatusHandler handleMessage # running default, msg.what:" + msg.what);
                        break;
                }
            }
        }

    };

    /**
     * Only one listener is kept: a new call replaces the previous one, and null stops callbacks.
     */
    public final void setWaterStatusListener(WaterStatusListener l) {
        mWaterStatusListener = l;
    }

    /**
     * onFinished fires only after a full fall; onReset fires after a return, a touch-down, or an
     * up() with nothing to animate; onChanged fires after each updateLayout() call and each
     * animation frame.
     */
    public interface WaterStatusListener {
        // 动画drops形成时回调
        public void onFinished();

        public void onChanged(float move);

        public void onReset();
    }

}
