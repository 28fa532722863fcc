/*
 * A wheel that lays its items out left to right; all behaviour comes from AbstractWheel.
 * isHorizontal returns a constant, which matters because the base constructor calls it before this
 * class is initialised.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横向的滚轮选择控件
 */
public class WheelHorizontalView extends AbstractWheel {

    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
