/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu, not served by any
 * registry): a menu view behind the content view. Opening the menu slides the content aside by
 * the menu's width (the view's width less the behind offset), with the menu fading and moving in
 * as set; a tap on the content beside an open menu, or a swipe (from the edge margin or anywhere,
 * as the touch mode says), opens or closes it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout behind;
    private final FrameLayout above;
    private int mode = LEFT;
    private int behindOffset;
    private int shadowWidth;
    private Drawable shadow;
    private boolean fadeEnabled = true;
    private float fadeDegree;
    private float behindScrollScale = 0.33f;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private boolean menuShowing;
    private float openFraction;
    private ValueAnimator animator;
    private float downX;
    private boolean tracking;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        above.setClickable(true);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        apply();
    }

    /** Puts this menu around the activity's content view (SLIDING_CONTENT; SLIDING_WINDOW is taken the same way). */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Attaching twice to the same activity just returns here, and slideStyle is not checked.
        // The library throws IllegalStateException whenever the menu already has a parent, and
        // IllegalArgumentException for a style other than SLIDING_WINDOW or SLIDING_CONTENT.
        if (getParent() == content) {
            return;
        }
        View view = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (view != null) {
            content.removeView(view);
            setContent(view);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The value is not checked here, and there is no LEFT_RIGHT: anything other than RIGHT is laid
     * out and slid as LEFT. The library has LEFT_RIGHT and throws IllegalStateException for any
     * other value.
     */
    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        requestLayout();
    }

    public void setBehindOffsetRes(int resId) {
        setBehindOffset(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowWidth(int width) {
        shadowWidth = width;
        invalidate();
    }

    public void setShadowWidthRes(int resId) {
        setShadowWidth(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowDrawable(int resId) {
        shadow = getResources().getDrawable(resId);
        invalidate();
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
        apply();
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        apply();
    }

    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
        apply();
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        showMenu(true);
    }

    public void showMenu(boolean animate) {
        slide(true, animate);
    }

    public void showContent() {
        slide(false, true);
    }

    public void toggle() {
        slide(!menuShowing, true);
    }

    private int menuWidth() {
        return Math.max(0, getWidth() - behindOffset);
    }

    private void slide(boolean open, boolean animate) {
        menuShowing = open;
        if (animator != null) {
            animator.cancel();
        }
        float target = open ? 1f : 0f;
        if (!animate || getWidth() == 0) {
            openFraction = target;
            apply();
            return;
        }
        animator = ValueAnimator.ofFloat(openFraction, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                openFraction = (Float) a.getAnimatedValue();
                apply();
            }
        });
        animator.start();
    }

    private void apply() {
        int width = menuWidth();
        int sign = mode == RIGHT ? -1 : 1;
        behind.setVisibility(openFraction > 0f ? VISIBLE : INVISIBLE);
        above.setTranslationX(sign * width * openFraction);
        behind.setTranslationX(-sign * width * behindScrollScale * (1f - openFraction));
        behind.setAlpha(fadeEnabled ? 1f - fadeDegree * (1f - openFraction) : 1f);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = menuWidth();
        int menuLeft = mode == RIGHT ? right - left - width : 0;
        behind.layout(menuLeft, 0, menuLeft + width, bottom - top);
        above.layout(0, 0, right - left, bottom - top);
        apply();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.max(0, getMeasuredWidth() - behindOffset);
        behind.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadow != null && shadowWidth > 0 && openFraction > 0f) {
            int edge = (int) above.getTranslationX() + (mode == RIGHT ? getWidth() : 0);
            int left = mode == RIGHT ? edge : edge - shadowWidth;
            shadow.setBounds(left, 0, left + shadowWidth, getHeight());
            shadow.draw(canvas);
        }
    }

    private boolean onContent(float x) {
        int width = menuWidth();
        return mode == RIGHT ? x < getWidth() - width : x > width;
    }

    private boolean inTouchArea(float x) {
        if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
            return true;
        }
        int margin = (int) (48 * getResources().getDisplayMetrics().density);
        return touchModeAbove == TOUCHMODE_MARGIN && (mode == RIGHT ? x > getWidth() - margin : x < margin);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = menuShowing ? onContent(downX) : inTouchArea(downX);
                return menuShowing && tracking;
            case MotionEvent.ACTION_MOVE:
                return tracking && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            tracking = false;
            float dx = (ev.getX() - downX) * (mode == RIGHT ? -1 : 1);
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (menuShowing && (dx < -slop || Math.abs(dx) <= slop)) {
                showContent();
            } else if (!menuShowing && dx > menuWidth() / 3f) {
                showMenu();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            tracking = false;
        }
        return true;
    }
}
