/*
 * Draws a horizontal ruler, but only after initRuler has been called: a background color, colored
 * blocks for value sections, then tick marks. Each unit has five ticks spaced mScaleSpace pixels
 * apart. initWidth sets the view's layout width to cover (max + 10) × 5 ticks, so the ruler is
 * wider than the screen and can sit inside a scrolling container. onDraw takes its height from the
 * canvas clip bounds.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 程序自定义刻度尺.
 */
public class SlideRulerView extends View {
	// 是否初始化
	private boolean isEnable = false;
	// 控件大小
	private Rect mRect = new Rect();
	// 控件宽度
	private float mWidth = 0;
	// 控件高度
	private int mHeight = 0;
	// 最小数值
	private int mMinNumber = 0;
	// 最大数值
	private float mMaxNumber = 300;
	// 刻度数量
	private float mScale = mMaxNumber * 5;
	// 刻度间隔
	private int mScaleSpace = 20;

	// 数值分段
	private double[] mSections = null;
	// 部分颜色
	private int[] mSectionColors = null;
	// 背景颜色
	private int mBackgroundColor = Color.BLACK;

	public SlideRulerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideRulerView(Context context) {
		super(context);
	}

	/**
	 * isEnable is set before drawing is requested, so the next draw renders; postInvalidate can
	 * also be called off the UI thread.
	 */
	public void initRuler(float maxNumber, int scaleSpace, double[] sections, int[] sectionColors, int backgroundColor) {
		isEnable = true;
		init(maxNumber, scaleSpace, sections, sectionColors, backgroundColor);
		postInvalidate();
	}

	/**
	 * 初始化.
	 * 
	 * @param maxNumber
	 *            float 最大值
	 * @param scaleSpace
	 *            int 刻度间隔
	 * @param sections
	 *            double 分段数组
	 * @param sectionColors
	 *            int 部分颜色数组
	 * @param backgroundColor
	 *            int 背景颜色
	 */
	private void init(float maxNumber, int scaleSpace, double[] sections, int[] sectionColors, int backgroundColor) {
		mMaxNumber = maxNumber;
		mScaleSpace = scaleSpace;
		mSections = sections;
		mSectionColors = sectionColors;
		mBackgroundColor = backgroundColor;

		// Example: max 300 and spacing 20 give 1550 ticks and width 31000; initWidth then adds 1,
		// making 31001 px.
		mScale = (mMaxNumber + 10) * 5;
		mWidth = mScale * mScaleSpace;
		initWidth();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isEnable) {
			canvas.getClipBounds(mRect);
			mHeight = mRect.height();
			canvas.drawColor(mBackgroundColor);

			// Sections are cumulative upper values; each block runs from the previous end to value
			// × 5 × spacing, e.g. {50, 100} with spacing 20 gives 0–5000 and 5000–10000. Blocks
			// are skipped when either array is null or their lengths differ.
			if (mSections != null && mSectionColors != null && (mSections.length == mSectionColors.length)) {
				int startX = 0;
				int endX = 0;
				for (int i = 0; i < mSections.length; i++) {
					if (i > 0) {
						startX = endX;
					}

					endX = (int) (mSections[i] * 5 * mScaleSpace);
					drawColorBlock(canvas, mSectionColors[i], startX, endX, mHeight);
				}
			}

			drawScale(canvas);
		}
	}

	/**
	 * 绘制数值分段.
	 * 
	 * @param canvas
	 *            Canvas
	 * @param color
	 *            int 颜色值
	 * @param startNum
	 *            int 开始x坐标
	 * @param endNum
	 *            int 结束x坐标
	 * @param height
	 *            int 高度
	 */
	private void drawColorBlock(Canvas canvas, int color, int startNum, int endNum, int height) {
		// A new Paint is made for each block on every draw.
		Paint mPaint = new Paint();
		mPaint.setColor(color);
		canvas.drawRect(startNum, 0, endNum, height, mPaint);
	}

	/**
	 * 绘制刻度.
	 * 
	 * @param canvas
	 *            Canvas
	 */
	private void drawScale(Canvas canvas) {

		Paint mRulerNum_Line = new Paint();
		mRulerNum_Line.setColor(Color.parseColor("#99000000"));
		mRulerNum_Line.setStrokeWidth(3);

		Paint mRulerDe_Line = new Paint();
		mRulerDe_Line.setColor(Color.parseColor("#44000000"));
		mRulerDe_Line.setStrokeWidth(3);

		Paint mRulerNum_Text = new Paint();
		mRulerNum_Text.setColor(Color.parseColor("#ffffff"));
		mRulerNum_Text.setTextSize(24);
		mRulerNum_Text.setTextAlign(Paint.Align.CENTER);

		// Every fifth tick is a major one: a 15 px line plus its unit number at y 40, e.g. i = 25
		// draws "5" at x 500; the others get 12 px lines.
		for (int i = 0; i < mScale; i++) {
			if (i % 5 == 0) {
				canvas.drawLine(mScaleSpace * i, 0, mScaleSpace * i, 15, mRulerNum_Line);
				canvas.drawText("" + i / 5, mScaleSpace * i, 40, mRulerNum_Text);
			} else {
				canvas.drawLine(mScaleSpace * i, 0, mScaleSpace * i, 12, mRulerDe_Line);
			}
		}
	}

	private void initWidth() {
		// Requires the view to already have layout params, so initRuler must be called after the
		// view is added to a parent.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = (int) (mScale * mScaleSpace) + 1;
		setLayoutParams(lp);
	}
}
