/*
 * Draws the text normally, then optionally adds a selection underline in the current text colour
 * and a short divider on the left edge. The two setters change the flags and invalidate, so the
 * lines appear or disappear on the next draw.
 */
package com.galdarix.uhome.wash.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标签页的标题：选中时在底部画一条与文字同色的横线，需要时在左侧画一条分隔竖线
 */
public class NewsTitleTextView extends TextView {

    /**
     * Underline flag for the selected title; false by default, so nothing extra is drawn until a
     * setter is called.
     */
    private boolean isHorizontaline = false;
    private boolean isVerticalLine = false;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewsTitleTextView(Context context) {
        this(context, null);
    }

    public NewsTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsHorizontaline(boolean isHorizontaline) {
        this.isHorizontaline = isHorizontaline;
        invalidate();
    }

    public void setIsVerticalLine(boolean isVerticalLine) {
        this.isVerticalLine = isVerticalLine;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (isHorizontaline) {
            // The colour is read at draw time, so a colour state list on the text also recolours
            // the underline.
            mLinePaint.setColor(getCurrentTextColor());
            // The underline is a 2dp strip along the bottom edge: 6px thick on a density-3 screen.
            float lineHeight = 2 * density;
            canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), mLinePaint);
        }
        if (isVerticalLine) {
            mLinePaint.setColor(0xFFCCCCCC);
            // The divider covers the middle half of the height and is 1dp wide; in a 48px-high
            // view it runs from 12 to 36.
            float top = getHeight() / 4f;
            canvas.drawRect(0, top, density, getHeight() - top, mLinePaint);
        }
    }
}
