/*
 * Draws a round washing-machine status dial whose content depends on the current WashStatus: a
 * Movie with a rotating tick ring and a progress arc while running, a faded static version while
 * paused, and a blurred background with a tick image or status text otherwise. Each layout pass
 * runs initDraw, init and initParams in that order. They rebuild the ring rectangle, the bitmaps,
 * shaders and paints, and the center and border radius, and onDraw reads all of them. operation()
 * replaces the status and texts. It can also hand a bitmap to an AsyncTask, which installs the
 * result and starts a thread that grows the background circle one pixel per step. Text sizes are
 * kept in sp and converted with the static unit helpers at the end.
 */
package com.galdarix.uhome.wash.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.ImageHandler;

/**
 * 内部使用到了线程和异步处理来实现圆形图片高斯模糊处理和动态转圈效果
 */
public class WashingTransactionView extends View {

    private static final String TAG = WashingTransactionView.class.getSimpleName();

    /**
     * Fallback period in milliseconds, used by updateAnimationTime when the Movie reports a zero
     * duration, so the modulo there never divides by zero.
     */
    private static final int DEFAULT_MOVIEW_DURATION = 1000;

    /**
     * Raw resource id read from styled attribute index 0; -1 means no resource was given and no
     * Movie is decoded.
     */
    private int mMovieResourceId;
    private Movie mMovie;
    /**
     * Uptime in milliseconds at which movie time 0 would have played. 0 means not started yet, and
     * updateAnimationTime then sets it lazily. setPaused(false) moves it back so that playback
     * resumes from mCurrentAnimationTime.
     */
    private long mMovieStart;
    /**
     * Position inside the movie in milliseconds, kept in the range 0 to duration-1 by
     * updateAnimationTime and passed to Movie.setTime before each frame.
     */
    private int mCurrentAnimationTime = 0;

    /**
     * Offsets that center the scaled movie inside the view; they are set in onLayout and also
     * shift the left/top edge of circleBoundsRectF.
     */
    private float mLeft;
    private float mTop;
    /**
     * Scale factor from onMeasure, never above 1, applied to the canvas when the movie frame is
     * drawn.
     */
    private float mScale;
    private int mMeasuredMovieWidth;
    private int mMeasuredMovieHeight;
    /**
     * Gate for invalidateView. While false, no further animation frames are scheduled, so the
     * running loop stops until a visibility callback sets it again.
     */
    private boolean mVisible = true;

    /**
     * Single stroke paint shared by the tick marks, the progress arc and the small dot at the end
     * of the arc.
     */
    private final Paint circleBoundPaint = new Paint();
    /**
     * Rectangle the tick ring and progress arc are drawn in. It is rebuilt by initDraw on every
     * layout, inset by circleLineWidth + smallCircleRadio on each side.
     */
    private RectF circleBoundsRectF = new RectF();
    /**
     * Rotation offset of the ring in degrees. Each running frame adds 2 and wraps it at 360; the
     * pause drawing reuses the last value without advancing it.
     */
    private int circleSpeed = 3; //圆圈转动速度
    /**
     * Steps still remaining, parsed from the center text in setWashingCenterContent. progressDraw
     * turns mCountTime - mCurrentProgress into the swept angle.
     */
    private int mCurrentProgress = 20; // 当前进度
    /**
     * Number of steps in a full circle; progressDraw divides 360 by it, so a value of 0 makes that
     * division throw ArithmeticException.
     */
    private int mCountTime = 20; // 总时间
    /**
     * Stroke width in pixels of the ring paint, also used to inset the ring rectangle and the
     * dot's orbit.
     */
    int circleLineWidth = 1; // 圆圈宽度
    int smallCircleRadio = 5; // 小圆点半径

    /**
     * Volatile because the pause flag is written by setPaused and read on every draw.
     */
    private volatile boolean mPaused = false;

    /**
     *  洗衣状态
     * [SHAKE:已抖空] [FINISH:去干燥] [RUNNING:洗涤状态] [RESERVATION:预约] [PAUSE:暂停]
     */
    public enum WashStatus {SHAKE, FINISH, RUNNING, RESERVATION, PAUSE, }
    /**
     * Chooses which drawing routines onDraw runs; starts as RUNNING until operation() supplies
     * another status.
     */
    private WashStatus mWashStatus = WashStatus.RUNNING;

    public WashingTransactionView(Context context) {
        // Both shorter constructors funnel into the three-argument one, so attribute parsing
        // happens exactly once per instance.
        this(context, null);
    }

    public WashingTransactionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WashingTransactionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewAttributes(context, attrs, defStyle);
    }

    /**
     * Switches to a software layer on API 11 and up before anything is drawn. It then reads the
     * movie resource and initial pause flag from the GifMoviewView styleable, with
     * Widget_GifMoviewView as the default style, and decodes the movie if a resource id was
     * present.
     */
    @SuppressLint("NewApi")
    private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, R.style.Widget_GifMoviewView);

        // Index 0 of the styleable array holds the movie resource; the -1 default is what the
        // check below uses to skip decoding.
        mMovieResourceId = array.getResourceId(0, -1);
        // Index 1 holds the initial paused flag, defaulting to running.
        mPaused = array.getBoolean(1, false);

        // The TypedArray is released right after the two reads because nothing below uses it.
        array.recycle();

        if (mMovieResourceId != -1) {
            mMovie = Movie.decodeStream(getResources().openRawResource(mMovieResourceId));
        }
    }


    /**
     * Configures the ring paint and derives circleBoundsRectF from the current width, height and
     * movie offsets. It must run after layout, which is why onLayout calls it and not the
     * constructor.
     */
    private void initDraw(){
        //圆圈画笔设置
        circleBoundPaint.setColor(Color.WHITE);
        circleBoundPaint.setAntiAlias(true);
        circleBoundPaint.setStyle(Paint.Style.STROKE);
        circleBoundPaint.setStrokeWidth(circleLineWidth);
        //圆圈绘图矩形设置
        circleBoundsRectF = new RectF(mLeft + circleLineWidth + smallCircleRadio, mTop + circleLineWidth + smallCircleRadio, getWidth() - circleLineWidth - smallCircleRadio, getHeight()-circleLineWidth -smallCircleRadio);
    }
    /**
     * Set View movie resource ID
     *
     * @param movieResId
     */
    public void setMovieResource(int movieResId) {
        // Decodes the new movie at once and requests layout, because onMeasure sizes the view from
        // the movie's dimensions.
        this.mMovieResourceId = movieResId;
        mMovie = Movie.decodeStream(getResources().openRawResource(mMovieResourceId));
        requestLayout();
    }

    /**
     * Set view movie
     *
     * @param movie
     */
    public void setMovie(Movie movie) {
        // A null movie is accepted: onMeasure then falls back to the suggested minimum size and
        // drawWashingAnimation draws nothing at all.
        this.mMovie = movie;
        requestLayout();
    }

    /**
     * Get view movie
     *
     * @return
     */
    public Movie getMovie() {
        return mMovie;
    }

    /**
     * Set movie current time
     *
     * @param time
     */
    public void setMovieTime(int time) {
        // The value only sticks while paused. On the next running frame, updateAnimationTime
        // recomputes it from mMovieStart.
        mCurrentAnimationTime = time;
        invalidate();
    }

    /**
     * Set view paused status
     *
     * @param paused
     */
    public void setPaused(boolean paused) {
        // Resuming backdates mMovieStart by the time already played. For example, paused at 400 ms
        // and resumed at uptime 10000 gives a start of 9600, so the next frame computes 400 and
        // continues from there.
        this.mPaused = paused;

        if (!paused) {
            mMovieStart = SystemClock.uptimeMillis() - mCurrentAnimationTime;
        }
        invalidate();
    }

    /**
     * Get view paused status
     *
     * @return
     */
    public boolean isPaused() {
        return mPaused;
    }

    /**
     * Shrinks the movie to fit the given limits while keeping its aspect ratio, and never enlarges
     * it. For example, a 300x200 movie with an at-most width of 150 and height of 400 gives scaleH
     * 2 and scaleW 1, so mScale is 0.5 and the view measures 150x100. scaleH is computed from
     * widths and scaleW from heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null) {
            int movieWidth = mMovie.width();
            int movieHeight = mMovie.height();

            /*
             * Calculate horizontal scaling
			 */
            float scaleH = 1f;
            int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);

            // An UNSPECIFIED width imposes no limit, so the ratio stays 1 and only the height can
            // shrink the movie.
            if (measureModeWidth != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    scaleH = (float) movieWidth / maximumWidth;
                }
            }

			/*
             * Calculate vertical scaling
			 */
            float scaleW = 1f;
            int measureModeHeight = MeasureSpec.getMode(heightMeasureSpec);

            if (measureModeHeight != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleW = (float) movieHeight / maximumHeight;
                }
            }

			/*
			 * Calculate overall scale
			 */
            mScale = 1f / Math.max(scaleH, scaleW);

			/*
			 * Calculate view dimensions
			 */
            mMeasuredMovieWidth = (int) (movieWidth * mScale);
            mMeasuredMovieHeight = (int) (movieHeight * mScale);

            // The measured size is always the scaled movie size, even when the parent passes an
            // EXACTLY spec.
            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
        } else {
            // Without a movie the view takes the suggested minimum size, which comes from its
            // background and minimum width/height.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Offsets are half the leftover space. When the parent keeps the measured size they are 0;
        // a larger assigned size centers the movie.
        mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
        mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
        // Visibility is refreshed here as well, because the visibility callbacks may not have
        // fired before the first layout.
        mVisible = getVisibility() == View.VISIBLE;

        // Order matters: initDraw needs mLeft/mTop from just above, and initParams supplies the
        // center and radii the draw routines read. init decodes and blurs the resource bitmaps
        // again on every layout pass, replacing any background installed by ImageDoBlur.
        initDraw();
        init();
        initParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each status draws its own background or animation first, then the text layer on top of
        // it.
        switch (mWashStatus){
            case RUNNING:
                this.drawWashingAnimation(canvas);
                this.drawWashingStatusTips(canvas);
                break;
            // Paused: a static ring and progress arc over the faded background, with the texts
            // drawn in the low-alpha pause paints.
            case PAUSE:
                // 暂停
                this.drawCirclePauseBackground(canvas);
                this.drawWashingPauseStatusTips(canvas);
                break;
            // Reservation: the bordered blurred background with the same three texts as the
            // running state.
            case RESERVATION:
                // 预约
                this.drawCircleBackground(canvas);
                this.drawWashingStatusTips(canvas);
                break;
            // Shake and finish share one look: the bordered background, the tick image and the tip
            // text below it.
            case SHAKE:
            case FINISH:
                // 抖空、去干燥
                this.drawCircleBackground(canvas);
                this.drawTickAndTips(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * 根据洗衣状态绘制相应的业务
     * @param operation
     */
    public final void operation(Operation operation) {
        // Ignores null input, a missing status, and a RESERVATION request without a background
        // bitmap; in all those cases no field changes. && binds tighter than ||, so the bitmap
        // check applies only to RESERVATION.
        if (operation == null || operation.washStatus == null || operation.washStatus == WashStatus.RESERVATION && operation.circleBackground == null) {
            return;
        }
        this.mWashStatus = operation.washStatus;
        if (operation.circleBackground != null) {
            // 清空原有图片
            this.mCircleBgBitmap = null;
            synchronized (this) {
                // The lock only covers starting the task; the blurred bitmap and shader are
                // assigned later on the UI thread when the task completes.
                new ImageDoBlur().execute(operation.circleBackground);
            }
        }
        // All four texts are replaced even with null, and a null or empty text suppresses the
        // matching draw routine. Unlike setWashingCenterContent, this path does not update
        // mCurrentProgress.
        this.mTickTipsContent = operation.tickContent;
        this.mWashingRightContent = operation.washingRightContent;
        this.mWashingCenterContent = operation.washingCenterContent;
        this.mWashingBottomContent = operation.washingBottomContent;
        this.invalidate();
    }

    /**
     * 绘制动态转圈动画
     * @param canvas
     */
    private final void drawWashingAnimation(Canvas canvas) {
        // Nothing is drawn in RUNNING without a movie, not even the ring. While paused, only the
        // frozen movie frame is shown and no next frame is scheduled.
        if (mMovie != null) {
            if (!mPaused) {
                updateAnimationTime();
                // Adds 2 degrees per frame and wraps; for example 358 becomes 360 and then 0.
                circleSpeed += 2;
                circleSpeed %= 360;
                // Draws 60 tick marks, each 1 degree wide and spaced 6 degrees apart. The -90 puts
                // the first tick at the top, and circleSpeed turns the whole ring.
                for (int i = 0; i < 360; i = i + 6) {
                    canvas.drawArc(circleBoundsRectF, i - 90 + circleSpeed, 1, false, circleBoundPaint);
                }
                progressDraw(canvas);
                this.drawMovieFrame(canvas);
                // Requesting the next frame from inside onDraw is what keeps the animation looping
                // while the view is running and visible.
                invalidateView();
            } else {
                this.drawMovieFrame(canvas);
            }
        }
    }

    /**
     * Invalidate view
     */
    @SuppressLint("NewApi")
    private void invalidateView() {
        // When invisible nothing is scheduled, so the draw loop stops until one of the visibility
        // callbacks calls this again.
        if (mVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // On API 16 and up the redraw is deferred to the next display frame instead of
                // being requested immediately.
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    /**
     * Calculate current animation time
     */
    private void updateAnimationTime() {
        long now = SystemClock.uptimeMillis();

        // The first running frame anchors the start time, so the movie begins at time 0.
        if (mMovieStart == 0) {
            mMovieStart = now;
        }

        int dur = mMovie.duration();

        if (dur == 0) {
            dur = DEFAULT_MOVIEW_DURATION;
        }

        // Elapsed time wraps around the duration; for example, a 1500 ms movie 3200 ms after start
        // is at 200 ms.
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    /**
     * Draw current GIF frame
     *
     * @param canvas
     */
    private void drawMovieFrame(Canvas canvas) {
        // The canvas is scaled, so the offsets are divided by mScale to land on mLeft/mTop in view
        // pixels; with mScale 0.5 and mLeft 20 the movie is drawn at 40 in scaled space, which is
        // 20 on screen.
        mMovie.setTime(mCurrentAnimationTime);
        // Save and restore confine the scale to the movie, so later drawing on the same canvas is
        // unscaled.
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        canvas.scale(mScale, mScale);
        mMovie.draw(canvas, mLeft / mScale, mTop / mScale);
        canvas.restore();
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        // Only SCREEN_STATE_ON counts as visible; any other screen state stops the frame loop.
        super.onScreenStateChanged(screenState);
        mVisible = screenState == SCREEN_STATE_ON;
        invalidateView();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Visibility of this view or an ancestor drives the same gate, and becoming visible
        // restarts the loop through invalidateView.
        super.onVisibilityChanged(changedView, visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Window visibility is handled the same way, so hiding the window also stops the frame
        // requests.
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    /**
     * 外圈进度绘制
     * @param canvas
     */
    private void progressDraw(Canvas canvas) {
        // Integer division sets the degrees per step. With mCountTime 20, dAngle is 18, and
        // mCurrentProgress 15 sweeps (20 - 15) * 18 = 90 degrees from the top, turned by
        // circleSpeed. A count above 360 gives dAngle 0 and no arc.
        final int dAngle = 360 / mCountTime;
        final int usedAngle = (mCountTime - mCurrentProgress) * dAngle;
        // The small dot is placed at the end of the swept arc, so it moves with both the rotation
        // and the progress.
        drawSmallArc(canvas, circleSpeed - 90 + usedAngle);
        canvas.drawArc(circleBoundsRectF, circleSpeed - 90, usedAngle, false, circleBoundPaint);
    }


    /**
     * Converts the end angle plus 3 degrees to radians, held in the variable named sin. It places
     * a dot on a circle around the ring center, with a radius of centerX minus the dot radius and
     * line width, and strokes a full circle of radius smallCircleRadio there. An angle of -90 puts
     * the dot just past the top.
     */
    private void drawSmallArc(Canvas canvas, float angle) {
        double angleSpeedPI =  angle + 3;
        double sin = Math.PI / 180 * angleSpeedPI;
        double radio = circleBoundsRectF.centerX() - smallCircleRadio - circleLineWidth;
        double x = circleBoundsRectF.centerX() + radio * Math.cos(sin);
        double y = circleBoundsRectF.centerY() + radio * Math.sin(sin);
        RectF smallCircleBoundsRectF = new RectF((float) (x - smallCircleRadio), (float) (y - smallCircleRadio), (float) (x + smallCircleRadio), (float) (y + smallCircleRadio));
        canvas.drawArc(smallCircleBoundsRectF, 0, 360, false, circleBoundPaint);
    }

    public final int getCountTime() {
        return mCountTime;
    }

    public final void setCountTime(int mCountTime) {
        // No invalidate here: the new count shows on the next frame of the running loop or after
        // another redraw.
        this.mCountTime = mCountTime;
    }

    /**
     * Widest center text measured so far; it only grows, so the center box and the right-hand text
     * next to it keep their place when the text gets narrower.
     */
    private float mMaxCenterWidth;

    /**
     * 默认字体大小
     */
    private final int defaultTextSize = 20;
    /**
     * Sizes are in sp and are converted to pixels with sp2px whenever a paint's text size is set.
     */
    private int mTickTipsSize = defaultTextSize;
    private int mWashingRightContentSize = 14;
    private int mWashingCenterContentSize = 68;
    private int mWashingBottomContentSize = defaultTextSize;

    /**
     * 默认字体颜色
     */
    private final int mBorderColor = Color.parseColor("#A2A2A0");
    /**
     * Normal text colors; the pause colors below use the same RGB values with a low alpha byte
     * prepended.
     */
    private int mTickTipsColor = Color.parseColor("#D4D2D2");
    private int mWashingRightContentColor = Color.parseColor("#FEFEFE");
    private int mWashingCenterContentColor = Color.parseColor("#FEFEFE");
    private int mWashingBottomContentColor = Color.parseColor("#CC3D5E");

    private final int mWashingPauseRightContentColor = Color.parseColor("#3FFEFEFE");
    private final int mWashingPauseCenterContentColor = Color.parseColor("#3FFEFEFE");
    private final int mWashingPauseBottomContentColor = Color.parseColor("#3FCC3D5E");

    /**
     * 内部暗环宽度
     */
    private final int mBorderWidth = 4;

    /**
     * 形变矩阵
     */
    private final Matrix mCircleBgShaderMatrix = new Matrix();
    private final Matrix mTickShaderMatrix = new Matrix();

    /**
     * 画笔
     */
    private final Paint mBorderPaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Fills circles with the background bitmap through mCircleBgShader, which onPostExecute can
     * replace.
     */
    private final Paint mCircleBgPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mTickPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mTickTipsPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingRightPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingCenterPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingBottomPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseRightPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseCenterPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mWashingPauseBottomPaint = new Paint(Paint.DITHER_FLAG);

    /**
     * 图片位图
     */
    private Bitmap mCircleBgBitmap;
    private Bitmap mTickBitmap;

    /**
     * 位图渲染
     */
    private BitmapShader mCircleBgShader;
    private BitmapShader mTickShader;

    /**
     * 内部暗环
     */
    private final RectF mLayoutRectF = new RectF();
    private final RectF mBorderRectF = new RectF();

    /**
     * Cached dimensions of the background bitmap used by the scaling math; they must change
     * together with mCircleBgBitmap, as init and onPostExecute do.
     */
    private float mCircleBgWidth;
    private float mCircleHeight;
    private int mWidth;
    private int mHeight;
    /**
     * Integer view center, the common anchor of every circle and text block.
     */
    private int mMiddleX;
    private int mMiddleY;
    /**
     * Radius of the outer border circle, the smaller half-side of mBorderRectF.
     */
    private float mBorderRadius;
    /**
     * Background circle radius, recomputed on each background draw and used as the upper bound of
     * the reveal thread's loop.
     */
    private float mCircleBgRadius;

    private final RectF mCircleBgRectF = new RectF();
    private float mTickBitmapWidth;
    private float mTickBitmapHeight;
    private final RectF mTickRectF = new RectF();
    private float mTickRadius;
    private final RectF mTickTipsRectF = new RectF();
    private final RectF mRightRectF = new RectF();
    private final RectF mCenterRectF = new RectF();
    private final RectF mBottomRectF = new RectF();

    /**
     * 调试模式：绘制辅助边框和中心点
     */
    private boolean mDebug;

    /**
     * 抖空、去干燥提示语
     */
    private String mTickTipsContent;
    /**
     * 右显示温度提示语
     */
    private String mWashingRightContent;
    /**
     * 中间显示时间提示语
     */
    private String mWashingCenterContent;
    /**
     * 底部显示模式提示语
     */
    private String mWashingBottomContent;

    /**
     * Runs on every layout pass. It decodes the resource bitmaps on the calling thread, passes the
     * background through ImageHandler.doBlur with 10 and false, builds clamped shaders, and sets
     * all paints from the current size and color fields.
     */
    private final void init() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Log.e(TAG, "init # widthPixels:heightPixels "+dm.widthPixels+":"+dm.heightPixels);
        Log.e(TAG, "init # density:scaledDensity "+dm.density+":"+dm.scaledDensity);

        // This replaces any bitmap installed earlier by ImageDoBlur and builds a new
        // mCircleBgShader around the resource image.
        mCircleBgBitmap = ImageHandler.doBlur(BitmapFactory.decodeResource(getResources(),
                R.drawable.test_doblur), 10, false);
        mTickBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_wash_tick_woman);
        // CLAMP repeats edge pixels beyond the bitmap, so scaled shader fills never show tiling
        // seams.
        mCircleBgShader = new BitmapShader(mCircleBgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mTickShader = new BitmapShader(mTickBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Stored as floats for the aspect-ratio math in the background routines.
        mCircleBgWidth = mCircleBgBitmap.getWidth();
        mCircleHeight = mCircleBgBitmap.getHeight();
        mTickBitmapWidth = mTickBitmap.getWidth();
        mTickBitmapHeight = mTickBitmap.getHeight();

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        mCircleBgPaint.setAntiAlias(true);
        mCircleBgPaint.setShader(mCircleBgShader);

        mTickPaint.setAntiAlias(true);
        mTickPaint.setShader(mTickShader);

        mTickTipsPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTickTipsPaint.setTextAlign(Paint.Align.CENTER);
        mTickTipsPaint.setAntiAlias(true);
        mTickTipsPaint.setColor(mTickTipsColor);
        // Size fields are in sp; for example, 20 sp at a scaledDensity of 3 becomes 60 px.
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

        // The pause paints take their sizes from the same size fields, but the size setters below
        // only update the normal paints, so pause text picks up a new size at the next layout.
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

    public final void setTickTipsContent(String mTickTipsContent) {
        this.mTickTipsContent = mTickTipsContent;
        this.invalidate();
    }

    public final String getWashingRightContent() {
        return mWashingRightContent;
    }

    public final void setWashingRightContent(String mWashingRightContent) {
        this.mWashingRightContent = mWashingRightContent;
        this.invalidate();
    }

    public final String getWashingCenterContent() {
        return mWashingCenterContent;
    }

    /**
     * The center text doubles as the remaining-step count. For example, "12" sets mCurrentProgress
     * to 12. Null or non-numeric text throws inside Integer.valueOf, gets logged, and leaves the
     * old progress while still storing the text.
     */
    public final void setWashingCenterContent(String mWashingCenterContent) {
        try {
            this.mCurrentProgress = Integer.valueOf(mWashingCenterContent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setWashingCenterContent # Content:"+mWashingCenterContent+", Exception:"+e.getMessage());
        }
        this.mWashingCenterContent = mWashingCenterContent;
        this.invalidate();
    }

    public final String getWashingBottomContent() {
        return mWashingBottomContent;
    }

    public final void setWashingBottomContent(String mWashingBottomContent) {
        this.mWashingBottomContent = mWashingBottomContent;
        this.invalidate();
    }

    public final int getTickTipsSize() {
        return mTickTipsSize;
    }

    /**
     * Both the field and the paint are updated, so the new size shows at once and survives init
     * re-reading the field on the next layout.
     */
    public final void setTickTipsSize(int mTickTipsSize) {
        this.mTickTipsSize = mTickTipsSize;
        this.mTickTipsPaint.setTextSize(sp2px(getContext(), mTickTipsSize));
        this.invalidate();
    }

    public final int getWashingRightContentSize() {
        return mWashingRightContentSize;
    }

    public final void setWashingRightContentSize(int mWashingRightContentSize) {
        this.mWashingRightContentSize = mWashingRightContentSize;
        mWashingRightPaint.setTextSize(sp2px(getContext(), mWashingRightContentSize));
        this.invalidate();
    }

    public final int getWashingCenterContentSize() {
        return mWashingCenterContentSize;
    }

    public final void setWashingCenterContentSize(int mWashingCenterContentSize) {
        this.mWashingCenterContentSize = mWashingCenterContentSize;
        mWashingCenterPaint.setTextSize(sp2px(getContext(), mWashingCenterContentSize));
        this.invalidate();
    }

    public final int getWashingBottomContentSize() {
        return mWashingBottomContentSize;
    }

    public final void setWashingBottomContentSize(int mWashingBottomContentSize) {
        this.mWashingBottomContentSize = mWashingBottomContentSize;
        mWashingBottomPaint.setTextSize(sp2px(getContext(), mWashingBottomContentSize));
        this.invalidate();
    }

    public int getTickTipsColor() {
        return mTickTipsColor;
    }

    /**
     * Color setters update only the normal paint; the pause paints keep their fixed low-alpha
     * colors.
     */
    public void setTickTipsColor(int mTickTipsColor) {
        this.mTickTipsColor = mTickTipsColor;
        mTickTipsPaint.setColor(mTickTipsColor);
        this.invalidate();
    }

    public int getWashingRightContentColor() {
        return mWashingRightContentColor;
    }

    public void setWashingRightContentColor(int mWashingRightContentColor) {
        this.mWashingRightContentColor = mWashingRightContentColor;
        mWashingRightPaint.setColor(mWashingRightContentColor);
        this.invalidate();
    }

    public int getWashingCenterContentColor() {
        return mWashingCenterContentColor;
    }

    public void setWashingCenterContentColor(int mWashingCenterContentColor) {
        this.mWashingCenterContentColor = mWashingCenterContentColor;
        mWashingCenterPaint.setColor(mWashingCenterContentColor);
        this.invalidate();
    }

    public int getWashingBottomContentColor() {
        return mWashingBottomContentColor;
    }

    public void setWashingBottomContentColor(int mWashingBottomContentColor) {
        this.mWashingBottomContentColor = mWashingBottomContentColor;
        mWashingBottomPaint.setColor(mWashingBottomContentColor);
        this.invalidate();
    }

    /**
     * Derives the center and border geometry from the laid-out size. For example, a 400x300 view
     * gives center 200,150, a border box of 396x296 and a border radius of 148.
     */
    private final void initParams() {
        this.mWidth = this.getWidth();
        this.mHeight = this.getHeight();
        this.mMiddleX = this.mWidth / 2;
        this.mMiddleY = this.mHeight / 2;
        this.mLayoutRectF.set(0, 0, this.mWidth, this.mHeight);
        // The box is shrunk by the stroke width so the stroked border circle stays inside the
        // view.
        this.mBorderRectF
                .set(0, 0, this.mLayoutRectF.width() - mBorderWidth,
                        this.mLayoutRectF.height() - mBorderWidth);
        this.mBorderRadius = Math.min(this.mBorderRectF.width() / 2,
                this.mBorderRectF.height() / 2);
    }

    /**
     * 绘制静态背景图片
     *
     * @param canvas
     */
    private final void drawCircleBackground(Canvas canvas) {
        // Draws the border circle, then a center-cropped, low-alpha image of the background bitmap
        // as a circle of radius mStep around the view center.
        if (canvas != null) {
            // Inset by half the border width; for the 400x300 example, the rect is 2,2 to 394,294,
            // which gives 392x292 and a radius of 146.
            mCircleBgRectF.set(mBorderWidth / 2, mBorderWidth / 2, mBorderRectF.width() - mBorderWidth / 2, mBorderRectF.height() - mBorderWidth / 2);
            mCircleBgRadius = Math.min(mCircleBgRectF.width() / 2, mCircleBgRectF.height() / 2);
            canvas.drawCircle( mMiddleX, mMiddleY, mBorderRadius, mBorderPaint);

            // 背景图按比例缩放并居中
            if (mCircleBgBitmap != null) {
                float scale;
                float dx = 0;
                float dy = 0;
                mCircleBgShaderMatrix.reset();
                // Cross-multiplying compares aspect ratios without dividing. A 200x100 bitmap in a
                // 392x292 rect gives 58400 > 39200, so it scales by 292/100 = 2.92 to 584 wide,
                // and dx = (392 - 584) / 2 = -96 crops equally on both sides.
                if (mCircleBgWidth * mCircleBgRectF.height() > mCircleBgRectF.width() * mCircleHeight) {
                    scale = mCircleBgRectF.height() / mCircleHeight;
                    dx = (mCircleBgRectF.width() - mCircleBgWidth * scale) * 0.5f;
                } else {
                    scale = mCircleBgRectF.width() / mCircleBgWidth;
                    dy = (mCircleBgRectF.height() - mCircleHeight * scale) * 0.5f;
                }

                mCircleBgShaderMatrix.setScale(scale, scale);
                // Offsets are rounded by adding 0.5 and truncating to int, then shifted by the
                // full border width.
                mCircleBgShaderMatrix.postTranslate((int) (dx + 0.5f) + mBorderWidth, (int) (dy + 0.5f) + mBorderWidth);
                mCircleBgShader.setLocalMatrix(mCircleBgShaderMatrix);
                // Alpha 60 out of 255 keeps the background faint behind the ring and text.
                mCircleBgPaint.setAlpha(60);
                // The radius is the reveal step, not mCircleBgRadius. While mStep is 0 the circle
                // has no area, and it widens as the ImageDoBlur thread increments it.
                canvas.drawCircle(mMiddleX, mMiddleY, mStep, mCircleBgPaint);
            }

            if (mDebug) {
                drawBorderAndCenterPoint(canvas, true);
            }
        }
    }

    /**
     * Current reveal radius in pixels, reset to 0 in onPostExecute and advanced by the reveal
     * thread.
     */
    private int mStep;

    /**
     * Blurs the bitmap given to operation() off the UI thread. It then installs the result as the
     * background shader on the UI thread and starts the reveal animation.
     */
    private final class ImageDoBlur extends AsyncTask<Bitmap, Integer, Integer> {

        /**
         * Thread that steps mStep and posts redraws; a new one starts only after a successful
         * blur.
         */
        private Thread mThread;
        private Bitmap mBlurBitmap;

        @Override
        protected Integer doInBackground(Bitmap... params) {
            // Returns 200 when a blurred bitmap was produced, and -1 when no bitmap was passed or
            // blurring threw. The view fields are assigned in onPostExecute on the UI thread.
            int reuslt = -1;
            if (params != null && params.length > 0) {
                try {
                    // Blurs with the same arguments init uses for the resource background.
                    mBlurBitmap = ImageHandler.doBlur(params[0], 10, false);
                } catch (Exception e) {
                    mBlurBitmap = null;
                    e.printStackTrace();
                    Log.e(TAG, "ImageDoBlur doInBackground # Exception "+e.getMessage());
                } finally {
                    // Success is decided in finally, so a thrown exception and a null return both
                    // leave -1.
                    if (mBlurBitmap != null) {
                        reuslt = 200;
                    }
                }
            }

            return reuslt;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Runs on the UI thread, so swapping the bitmap, shader and cached size here cannot
            // overlap a draw.
            super.onPostExecute(result);

            // On failure the fields stay as they are; after operation() cleared the bitmap, that
            // means no background image is drawn.
            if (mBlurBitmap != null) {
                mCircleBgBitmap = mBlurBitmap;
                mCircleBgShader = new BitmapShader(mCircleBgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                mCircleBgPaint.setShader(mCircleBgShader);
                mCircleBgWidth = mCircleBgBitmap.getWidth();
                mCircleHeight = mCircleBgBitmap.getHeight();
            }

            // Restarting from radius 0 makes every newly installed background reveal from the
            // center outwards.
            mStep = 0;

            if (result > 0 && (mThread == null || !mThread.isAlive())) {
                mThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Steps the radius up to mCircleBgRadius, sleeping 1 ms while under a
                        // quarter of it and 4 ms after that. With a radius of 146, steps 0 to 36
                        // take about 37 ms and steps 37 to 146 about 440 ms.
                        while (mStep <= mCircleBgRadius) {
                            // postInvalidate is used because this loop runs off the UI thread.
                            postInvalidate();
                            SystemClock.sleep((mStep < mCircleBgRadius / 4f) ? 1 : 4);
                            mStep++;
                        }
                    }
                });
                mThread.start();
            }
        }
    }

    /** 绘制抖空、去干燥 */
    private final void drawTickAndTips(Canvas canvas) {
        // Needs both the tick bitmap and non-empty tip text; otherwise only the background drawn
        // before it is visible.
        if (canvas != null && mTickBitmap != null && !TextUtils.isEmpty(mTickTipsContent)) {
            float radioAngle = 0.4f;
            // The tick image fills a square of 40% of the smaller half-size; for center 200,150
            // the radius is 60 and the square spans 140..260 by 90..210.
            float radio = Math.min(mMiddleX, mMiddleY) * radioAngle;
            mTickRectF.set(mMiddleX - radio, mMiddleY - radio, mMiddleX + radio,
                    mMiddleY + radio);
            mTickRadius = Math.min(mTickRectF.width() / 2, mTickRectF.height() / 2);

            // 绘制图片
            canvas.drawBitmap(mTickBitmap, null, mTickRectF, mTickPaint);

            Rect rect = new Rect();
            Path path = new Path();
            float storkePaintWidth = mTickTipsPaint.getStrokeWidth();
            // Text bounds size a box directly under the image, centered on mMiddleX.
            mTickTipsPaint.getTextBounds(mTickTipsContent, 0, mTickTipsContent.length(), rect);

            // 图片下方提示语
            mTickTipsRectF.set(mMiddleX - rect.width() / 2, mTickRectF.bottom, mMiddleX + rect.width() / 2,
                    mTickRectF.bottom + rect.height());
            // The text runs along a path on the box bottom, so the baseline sits one text height
            // below the image. The stroke width extends the path end a little.
            path.moveTo(mTickTipsRectF.left, mTickTipsRectF.bottom);
            path.lineTo(mTickTipsRectF.right + storkePaintWidth, mTickTipsRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mTickTipsContent, path, 0, 0, mTickTipsPaint);

            if (mDebug) {
                drawBorderAndCenterPoint(canvas, true);
                mBorderPaint.setColor(Color.GREEN);
                canvas.drawRect(mTickRectF, mBorderPaint);
                canvas.drawRect(mTickTipsRectF, mBorderPaint);
            }
        }
    }
    /**
     * Same scaled background as drawCircleBackground but without the border circle, followed by
     * the tick ring and progress arc frozen at the current circleSpeed. Unlike the running state,
     * the ring is drawn even without a movie.
     */
    private final void drawCirclePauseBackground(Canvas canvas) {
        if (canvas != null) {
            mCircleBgRectF.set(mBorderWidth / 2, mBorderWidth / 2, mBorderRectF.width() - mBorderWidth / 2, mBorderRectF.height() - mBorderWidth / 2);
            mCircleBgRadius = Math.min(mCircleBgRectF.width() / 2, mCircleBgRectF.height() / 2);

            // 背景图按比例缩放并居中
            if (mCircleBgBitmap != null) {
                float scale;
                float dx = 0;
                float dy = 0;
                mCircleBgShaderMatrix.reset();
                if (mCircleBgWidth * mCircleBgRectF.height() > mCircleBgRectF.width() * mCircleHeight) {
                    scale = mCircleBgRectF.height() / mCircleHeight;
                    dx = (mCircleBgRectF.width() - mCircleBgWidth * scale) * 0.5f;
                } else {
                    scale = mCircleBgRectF.width() / mCircleBgWidth;
                    dy = (mCircleBgRectF.height() - mCircleHeight * scale) * 0.5f;
                }

                mCircleBgShaderMatrix.setScale(scale, scale);
                mCircleBgShaderMatrix.postTranslate((int) (dx + 0.5f) + mBorderWidth, (int) (dy + 0.5f) + mBorderWidth);
                mCircleBgShader.setLocalMatrix(mCircleBgShaderMatrix);
                mCircleBgPaint.setAlpha(60);
                canvas.drawCircle(mMiddleX, mMiddleY, mStep, mCircleBgPaint);
            }
            // Same 60-tick layout as the running ring, but circleSpeed is not advanced, so the
            // ring stays still.
            for (int i = 0; i < 360; i = i + 6) {
                canvas.drawArc(circleBoundsRectF, i - 90 + circleSpeed, 1, false, circleBoundPaint);
            }
            progressDraw(canvas);
            if (mDebug) {
                drawBorderAndCenterPoint(canvas, false);
            }
        }
    }


    /** 绘制中间内容（洗衣状态和模式） */
    private final void drawWashingPauseStatusTips(Canvas canvas) {
        // Lays out the three texts exactly like drawWashingStatusTips, measuring with the normal
        // paints. Only the drawing uses the faded pause paints, so the text keeps its position
        // when switching between running and paused.
        if (canvas != null && !TextUtils.isEmpty(mWashingCenterContent) && !TextUtils.isEmpty(mWashingRightContent) && !TextUtils.isEmpty(mWashingBottomContent)) {
            Rect rect = new Rect();
            Path path = new Path();
            float storkePaintWidth = mWashingCenterPaint.getStrokeWidth();
            float measureTextWidth = mWashingCenterPaint.measureText(mWashingCenterContent);
            if (mMaxCenterWidth < measureTextWidth) {
                mMaxCenterWidth = measureTextWidth;
            }
            Paint.FontMetrics fm = mWashingCenterPaint.getFontMetrics();
            // The box is 57% of the full font height, centered vertically on mMiddleY, with the
            // text baseline on its bottom edge.
            float centerHeight = fm.bottom - fm.top;
            mCenterRectF.set(
                    mMiddleX - mMaxCenterWidth / 2,
                    mMiddleY - (centerHeight * 0.57f) / 2,
                    mMiddleX + mMaxCenterWidth / 2,
                    mMiddleY + (centerHeight * 0.57f) / 2);
            // The path spans the box width plus the stroke width at each end; center alignment
            // centers the text along it.
            path.moveTo(mCenterRectF.left - storkePaintWidth, mCenterRectF.bottom + storkePaintWidth);
            path.lineTo(mCenterRectF.right + storkePaintWidth, mCenterRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingCenterContent, path, 0, 0, mWashingPauseCenterPaint);
            path.reset();

            // 顶部右边提示语
            float distance = 10.0f;

            storkePaintWidth = mWashingRightPaint.getStrokeWidth();
            mWashingRightPaint.getTextBounds(mWashingRightContent, 0, mWashingRightContent.length(), rect);

            // The right-hand text starts 10 px right of the center box, with its top aligned to
            // the box top and its baseline one text height below.
            mRightRectF.set(mCenterRectF.right + distance, mCenterRectF.top, mCenterRectF.right + distance + rect.width(), mCenterRectF.top + rect.height());
            path.moveTo(mRightRectF.left, mRightRectF.bottom);
            path.lineTo(mRightRectF.right + storkePaintWidth, mRightRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingRightContent, path, 0, 0, mWashingPauseRightPaint);
            path.reset();

            // 底部提示语
            storkePaintWidth = mWashingBottomPaint.getStrokeWidth();
            mWashingBottomPaint.getTextBounds(mWashingBottomContent, 0, mWashingBottomContent.length(), rect);
            // 底部高度
            float bottomHeight = (mCenterRectF.bottom - mMiddleY);
            float startY = mCenterRectF.bottom + (mMiddleY - bottomHeight) / 6;
            mBottomRectF.set(mMiddleX - rect.width() / 2, startY, mMiddleX + rect.width() / 2,
                    startY + rect.height());
            path.moveTo(mBottomRectF.left, mBottomRectF.bottom);
            path.lineTo(mBottomRectF.right + storkePaintWidth, mBottomRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingBottomContent, path, 0, 0, mWashingPauseBottomPaint);

            if (mDebug) {
                drawBorderAndCenterPoint(canvas, true);
                mBorderPaint.setColor(Color.GREEN);
                // Debug only: the boxes are stretched down by 10 px to show descenders; the next
                // draw recomputes them.
                mCenterRectF.bottom = mCenterRectF.bottom + distance;
                mRightRectF.bottom = mRightRectF.bottom + distance;
                mBottomRectF.bottom = mBottomRectF.bottom + distance;
                canvas.drawRect(mCenterRectF, mBorderPaint);
                canvas.drawRect(mRightRectF, mBorderPaint);
                canvas.drawRect(mBottomRectF, mBorderPaint);
            }
        }
    }
    /** 绘制中间内容（洗衣状态和模式） */
    private final void drawWashingStatusTips(Canvas canvas) {
        // Draws the center text with the two smaller texts beside and below it, only when all
        // three are non-empty; with any one missing, nothing is drawn.
        if (canvas != null && !TextUtils.isEmpty(mWashingCenterContent) && !TextUtils.isEmpty(mWashingRightContent) && !TextUtils.isEmpty(mWashingBottomContent)) {
            Rect rect = new Rect();
            Path path = new Path();
            float storkePaintWidth = mWashingCenterPaint.getStrokeWidth();
            float measureTextWidth = mWashingCenterPaint.measureText(mWashingCenterContent);
            if (mMaxCenterWidth < measureTextWidth) {
                mMaxCenterWidth = measureTextWidth;
            }
            Paint.FontMetrics fm = mWashingCenterPaint.getFontMetrics();
            float centerHeight = fm.bottom - fm.top;
            mCenterRectF.set(
                    mMiddleX - mMaxCenterWidth / 2,
                    mMiddleY - (centerHeight * 0.57f) / 2,
                    mMiddleX + mMaxCenterWidth / 2,
                    mMiddleY + (centerHeight * 0.57f) / 2);
            path.moveTo(mCenterRectF.left - storkePaintWidth, mCenterRectF.bottom + storkePaintWidth);
            path.lineTo(mCenterRectF.right + storkePaintWidth, mCenterRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingCenterContent, path, 0, 0, mWashingCenterPaint);
            path.reset();

            // 顶部右边提示语
            float distance = 10.0f;

            storkePaintWidth = mWashingRightPaint.getStrokeWidth();
            mWashingRightPaint.getTextBounds(mWashingRightContent, 0, mWashingRightContent.length(), rect);

            mRightRectF.set(mCenterRectF.right + distance, mCenterRectF.top, mCenterRectF.right + distance + rect.width(), mCenterRectF.top + rect.height());
            path.moveTo(mRightRectF.left, mRightRectF.bottom);
            path.lineTo(mRightRectF.right + storkePaintWidth, mRightRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingRightContent, path, 0, 0, mWashingRightPaint);
            path.reset();

            // 底部提示语
            storkePaintWidth = mWashingBottomPaint.getStrokeWidth();
            mWashingBottomPaint.getTextBounds(mWashingBottomContent, 0, mWashingBottomContent.length(), rect);
            // 底部高度
            float bottomHeight = (mCenterRectF.bottom - mMiddleY);
            // Same offset as the pause layout: the bottom text starts a sixth of the space between
            // the center box half-height and mMiddleY below the center box.
            float startY = mCenterRectF.bottom + (mMiddleY - bottomHeight) / 6;
            mBottomRectF.set(mMiddleX - rect.width() / 2, startY, mMiddleX + rect.width() / 2,
                    startY + rect.height());
            path.moveTo(mBottomRectF.left, mBottomRectF.bottom);
            path.lineTo(mBottomRectF.right + storkePaintWidth, mBottomRectF.bottom + storkePaintWidth);
            canvas.drawTextOnPath(mWashingBottomContent, path, 0, 0, mWashingBottomPaint);

            if (mDebug) {
                drawBorderAndCenterPoint(canvas, true);
                mBorderPaint.setColor(Color.GREEN);
                mCenterRectF.bottom = mCenterRectF.bottom + distance;
                mRightRectF.bottom = mRightRectF.bottom + distance;
                mBottomRectF.bottom = mBottomRectF.bottom + distance;
                canvas.drawRect(mCenterRectF, mBorderPaint);
                canvas.drawRect(mRightRectF, mBorderPaint);
                canvas.drawRect(mBottomRectF, mBorderPaint);
            }
        }
    }

    /** 绘制居中边线和居中小圆圈 */
    private final void drawBorderAndCenterPoint(Canvas canvas, boolean drawCenterPoint) {
        // Resets the border paint color first, because the debug branches leave it green and the
        // border circle shares this paint.
        if (canvas != null) {
            mBorderPaint.setColor(mBorderColor);
            canvas.drawRect(mLayoutRectF, mBorderPaint);
            canvas.drawCircle(mMiddleX, mMiddleY, mBorderRadius, mBorderPaint);
            if (drawCenterPoint) {
                // The paint is created per call, which only happens with mDebug set.
                Paint mPointPaint = new Paint();
                mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPointPaint.setAntiAlias(true);
                mPointPaint.setColor(Color.RED);
                mPointPaint.setStrokeWidth(20);
                canvas.drawPoint(mMiddleX, mMiddleY, mPointPaint);
            }
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static final int px2dip(Context context, float pxValue) {
        // A null context gives 0. Otherwise it divides by density and rounds half up; 90 px at
        // density 3 gives 30 dp.
        if (context == null){
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dipValue) {
        // Multiplies by density and rounds half up; 10 dp at density 2.75 gives 27.5 + 0.5 = 28
        // px.
        if (context == null){
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * 将 px(像素) 的单位 转成为 sp
     *
     * @param context 上下文环境对象
     * @param pxValue 需要转换的px单位数值
     * @return
     */
    public static int px2sp(Context context, float pxValue) {
        // Uses scaledDensity, which includes the user's font scale, instead of density.
        if (context == null){
            return 0;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 将 sp 的单位 转成为 px(像素)
     * @return
     */
    public static int sp2px(Context context, float spValue) {
        // Used by init and the size setters; 68 sp at scaledDensity 3 gives 204 px, and a null
        // context gives 0.
        if (context == null){
            return 0;
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
