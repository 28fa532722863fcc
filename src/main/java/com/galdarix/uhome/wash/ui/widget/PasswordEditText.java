/*
 * An EditText that starts masked and switches between masked and plain text when a touch ends over
 * the right compound drawable. The current state lives in mShowPassword and is applied by swapping
 * the transformation method. Touches anywhere else go through normal EditText handling.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 密码输入框：默认隐藏输入内容，点击右侧的图标（布局里的 drawableRight）切换显示/隐藏
 */
public class PasswordEditText extends EditText {

    private boolean mShowPassword = false;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The hit area runs from the drawable's left edge, computed as width minus right padding
        // minus the drawable's intrinsic width, to the view's right edge. Only ACTION_UP toggles;
        // the DOWN and MOVE events before it still reach super.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            mShowPassword = !mShowPassword;
            setTransformationMethod(mShowPassword ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // The cursor is put after the last character, so typing continues at the end after the
            // switch.
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
