/*
 * A LinearLayout that turns on static child transformations so that getChildStaticTransformation
 * runs for each child when it is drawn. From the child's bottom edge plus the scroll offset given
 * to updateTranslateScrollingOffset it works out a scale factor. That factor is largest at the
 * layout's centre and clamped to at least 0.66. It picks a TextView's color from it and, when
 * enableScale is set, also shrinks the child by it.
 */
package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WheelLinearLayout extends LinearLayout
{
    private int mTranslateOffset;
    private boolean enableScale = false;
    private int color_selected = Color.WHITE;
    private int color_normal = Color.WHITE;
    private boolean isEnabled = true;

    public WheelLinearLayout(Context context)
    {
        super(context);
        getTextColor(context);
        setStaticTransformationsEnabled(true);
    }

    /**
     * This constructor skips getTextColor, so both colors stay at the white field defaults.
     */
    public WheelLinearLayout(Context context, boolean enableScale)
    {
        super(context);
        setStaticTransformationsEnabled(true);
        this.enableScale = enableScale;
    }

    private void getTextColor(Context context)
    {
        color_selected = context.getResources().getColor(android.R.color.white);
        color_normal = context.getResources().getColor(android.R.color.white);
    }

    protected void updateTranslateScrollingOffset(int translate)
    {
        mTranslateOffset = translate;
    }

    protected boolean getChildStaticTransformation(View child, Transformation t)
    {

        final int itemHeight = getHeight();
        final int itemWidth = child.getHeight();

        // Example: layout height 300 and child height 60 give center 180; a bottom at 180 with
        // offset 0 gives scale 1.0, a bottom at 60 gives 60/180 = 0.33, raised to 0.66.
        final float center =  (itemHeight + itemWidth) >> 1;

        float GapOfTop = (float) child.getBottom() + mTranslateOffset;
        if (Float.compare(GapOfTop, center) > 0)
        {
            // Past the center the distance is mirrored: bottom 250 becomes 360 - 250 = 110, scale
            // 0.61, then clamped to 0.66.
            GapOfTop = (itemHeight + itemWidth - GapOfTop);
        }
        float scale = GapOfTop / center;

        if (Float.compare(scale, 0) < 0)
        {
            scale = Math.abs(scale);
        }
        if (scale < 0.66f)
        {
            scale = 0.66f;
        }

        if (child instanceof TextView)
        {
            TextView tv = (TextView) child;
            // Only children near the center pass this, e.g. distance 130 gives 130/180 = 0.72.
            if (scale > 0.7)
            {
                if (isEnabled)
                {
                    tv.setTextColor(color_selected);
                }
                else
                {
                    // 不可用的时候选中状态灰色
                    tv.setTextColor(Color.rgb(197, 197, 197));
                }
            }
            else
            {
                tv.setTextColor(color_normal);
            }
        }

        // Clearing resets the matrix, so with enableScale false the child is drawn with an
        // identity matrix.
        t.clear();

        t.setTransformationType(Transformation.TYPE_MATRIX);
        if (enableScale)
        {
            Matrix matrix = t.getMatrix();
            matrix.setScale(scale, scale, child.getWidth() / 2f, itemWidth / 2f);
        }
        return true;
    }

    // 设置选中后的文字颜色 true是可用 false是不可以
    public void setEnabledColor(boolean isEnbaled)
    {
        isEnabled = isEnbaled;
    }
}
