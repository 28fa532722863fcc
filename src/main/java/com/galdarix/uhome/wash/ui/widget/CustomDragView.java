/*
 * Builds a horizontal selector: a row of equal-width labels with a draggable thumb on top that is
 * one label wide. ViewDragHelper moves the thumb; on release it settles onto the nearest label
 * slot and reports the selection. Tapping a label or calling setSelection instead sets the thumb's
 * leftMargin directly. Labels, widths and slot positions come from initItems on the first layout
 * after items change, so setItems needs a layout pass before those exist. leftMargin and curIndex
 * are shared: drag callbacks write them, getDragIndex reads leftMargin, and notifications report
 * curIndex.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public final class CustomDragView extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "CustomSeekBar";
    private ViewDragHelper viewDragHelper;
    private Context mContext;

    private LinearLayout itemContainer;
    private OnItemSelectedListener mListener;
    private TextView mThumbView;
    /**
     * Told true while the user drags the thumb and false when it is released.
     */
    private OnThumbViewEnableListener listener;

    /**
     * The thumb's last left edge reported by ViewDragHelper, in this view's coordinates, which
     * include the padding.
     */
    private int leftMargin;
    private int containerWidth;
    private int thumbWidth;
    /**
     * The selected slot, updated on each thumb move, label tap and setSelection call.
     */
    private int curIndex;

    private List<String> items = new ArrayList<String>();
    /**
     * Read only when labels are built, so the item text setters affect only labels created after
     * they are called.
     */
    private int itemTextSize = 15;
    private int itemTextColor = Color.BLACK;

    public interface OnThumbViewEnableListener {
        void onThumbViewEnable(boolean enable);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int postion, String item);
    }

    public CustomDragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragView(Context context) {
        this(context, null);
    }

    private void init() {
        mContext = getContext();
        itemContainer = new LinearLayout(mContext);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        itemContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        LayoutParams params0 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params0.gravity = Gravity.CENTER_VERTICAL;
        // Added first, so the thumb, added after it, is drawn above the labels and receives
        // touches before them.
        addView(itemContainer, params0);

        mThumbView = new TextView(mContext);
        mThumbView.setGravity(Gravity.CENTER);
        mThumbView.setTextColor(getResources().getColor(android.R.color.black));

        // The thumb is 32 dp tall; its width stays wrap_content until initItems sets it to one
        // slot.
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, AppUtil.dip2px(getContext(), 32));

        // Padding is 4 px on each side, and both the drag clamps and containerWidth depend on it.
        setPadding(4, 4, 4, 4);
        params1.gravity = Gravity.CENTER_VERTICAL;
        addView(mThumbView, params1);

        viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            //这里用于判断触摸着的view是否允许被拖拽
            public boolean tryCaptureView (View child, int pointerId) {
                // Only the thumb can be dragged; labels still get taps through their click
                // listeners.
                return child == mThumbView;
            }

            @Override
            public int clampViewPositionHorizontal (View child, int left, int dx) {
                int leftBound = getPaddingLeft();
                // Keeps the thumb inside the padding: with a width of 400, padding 4 and a thumb
                // of 98, left is held between 4 and 298.
                int rightBound = getWidth() - mThumbView.getWidth() - leftBound;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public int clampViewPositionVertical (View child, int top, int dy) {
                int topBound = getPaddingTop();
                int bottomBound = getHeight() - child.getHeight() - topBound;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public void onViewReleased (View releasedChild, float xvel, float yvel) {
                if (releasedChild == mThumbView) {
                    // curIndex was already updated by onViewPositionChanged, so the slot reported
                    // below is the one nearest the release point.
                    scroll2CurrectPosition();
                    notifyItemSelectedChanged();
                    if (listener != null) {
                        listener.onThumbViewEnable(false);
                    }
                    // Starts the computeScroll cycle that drives the settle animation.
                    invalidate();
                }
            }

            @Override
            public void onViewPositionChanged (View changedView, int left, int top, int dx, int dy) {
                leftMargin = left;
                curIndex = getDragIndex();
                // Fires only during a user drag, not during the settle animation that also moves
                // the thumb.
                if (listener != null && viewDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                    listener.onThumbViewEnable(true);
                }
            }

            // Non-zero ranges let ViewDragHelper begin a drag on that axis even when a clickable
            // child is under the finger.
            public int getViewHorizontalDragRange (View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            public int getViewVerticalDragRange (View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
        });
    }

    public void setOnItemSelectedListener (OnItemSelectedListener l) {
        mListener = l;
    }

    /**
     * The list is copied into items, and passing null throws NullPointerException. The old labels
     * are removed, so the next layout builds them again from the list.
     */
    public void setItems (List<String> list) {
        items.clear();
        items.addAll(list);
        itemContainer.removeAllViews();
    }

    private void initItems () {
        // This runs on every layout but builds the labels only while there are none.
        if ((items != null) && (!items.isEmpty()) && (itemContainer.getChildCount() == 0)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER;
            // Subtracts the left padding twice, once per side; a width of 408 gives 400, and 4
            // items then give a thumb and slot width of 100.
            containerWidth = getMeasuredWidth() - getPaddingLeft() * 2;
            thumbWidth = containerWidth / items.size();
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mThumbView.getLayoutParams();
            params1.width = thumbWidth;
            mThumbView.setLayoutParams(params1);
            for (String str : items) {
                TextView tv = getTextView();
                // The tag carries the label text, and onClick matches on it, so duplicate labels
                // always resolve to the first match.
                tv.setTag(str);
                tv.setOnClickListener(this);
                itemContainer.addView(tv, params);
            }
        }
    }

    public boolean onInterceptTouchEvent (MotionEvent event) {
        // Takes the gesture away from children once ViewDragHelper decides a drag has begun.
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    public boolean onTouchEvent (MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void computeScroll () {
        // Advances the settle animation by one step and keeps requesting frames until it is done.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so getMeasuredWidth is already known when widths are derived.
        initItems();
    }

    private TextView getTextView () {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextColor(itemTextColor);
        tv.setTextSize(itemTextSize);
        return tv;
    }

    @SuppressLint("NewApi") public void setThumbDrawable (Drawable drawable) {
        mThumbView.setBackground(drawable);
    }

    public void setThumbDrawable (int resId) {
        mThumbView.setBackgroundResource(resId);
    }

    public void setThumbTextColor (int color) {
        mThumbView.setTextColor(color);
    }

    public void setThumbTextSize (int textSize) {
        mThumbView.setTextSize(textSize);
    }

    public void setItemTextColor (int color) {
        itemTextColor = color;
    }

    public void setItemTextSize (int textSize) {
        itemTextSize = textSize;
    }

    private void scroll2CurrectPosition () {
        Log.d(TAG, "final Index :" + getDragIndex());
        // The layout params keep the slot too, so a later layout leaves the thumb on it.
        ((LayoutParams) mThumbView.getLayoutParams()).leftMargin = getLocX(getDragIndex());
        // getLocX is relative to the content area, so the padding is added back for the settle
        // target.
        viewDragHelper.settleCapturedViewAt(getLocX(getDragIndex()) + getPaddingLeft(), getPaddingTop());
    }

    private int getLocX (int index) {
        int count = itemContainer.getChildCount();
        // Gives the slot centre minus half the thumb; with containerWidth 400, 4 labels and thumb
        // 100, index 0 is 0 and index 2 is 300 - 50 - 50 = 200. There must be at least one label,
        // since count is a divisor.
        return (index + 1) * (containerWidth / count) - (containerWidth / (count * 2)) - (thumbWidth / 2);
    }

    private int getDragIndex () {
        int index = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            // The strict comparison means that on a tie the lower index wins.
            if (Math.abs(leftMargin - getLocX(i)) < Math.abs(leftMargin - getLocX(index))) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void onClick (View v) {
        for (String str : items) {
            if (v.getTag().equals(str)) {
                // Tapping the label that is already selected neither moves the thumb nor notifies
                // the listener.
                if (curIndex != items.indexOf(str)) {
                    curIndex = items.indexOf(str);
                    LayoutParams params = (LayoutParams) mThumbView.getLayoutParams();
                    params.leftMargin = getLocX(curIndex);
                    mThumbView.setLayoutParams(params);
                    notifyItemSelectedChanged();
                    postInvalidate();
                }
                break;
            }
        }
    }

    /**
     * The move runs later on the UI thread through post; only negative values are rejected here,
     * so callers must pass an index below items.size().
     */
    public void setSelection (final int selection) {
        if ((items != null) && (!items.isEmpty()) && (selection >= 0)) {
            post(new Runnable() {
                @Override
                public void run () {
                    curIndex = selection;
                    LayoutParams params = (LayoutParams) mThumbView.getLayoutParams();
                    params.leftMargin = getLocX(curIndex);
                    mThumbView.setLayoutParams(params);
                    notifyItemSelectedChanged();
                }
            });
        }
    }

    public int getSelection () {
        // Returns 0 when there are no items, whatever curIndex holds.
        return ((items != null) && (!items.isEmpty())) ? curIndex : 0;
    }

    private void notifyItemSelectedChanged () {
        if ((items != null) && (!items.isEmpty()) && (mListener != null)) {
            // curIndex must be a valid index into items when this runs.
            mListener.onItemSelected(curIndex, items.get(curIndex));
        }
    }

    public void setThumbViewEnableListener (OnThumbViewEnableListener listener) {
        this.listener = listener;
    }
}
