/*
 * A horizontal selector: a row of equal-width text items with a draggable thumb over them that
 * snaps to the nearest item and shows its text. setItems stores the strings, and the next layout
 * builds the item views and sizes the thumb to one slot. Drags go through a ViewDragHelper whose
 * callbacks track the thumb's left edge and pick the nearest slot; on release they settle the
 * thumb there and report the choice, and computeScroll drives the settle. Item clicks and
 * setSelection move the thumb through its leftMargin instead.
 */
package com.galdarix.uhome.wash.ui.view.widget;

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

public final class CustomSeekBar extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "CustomSeekBar";

    private OnItemSelectedListener mListener;

    private Context mContext;

    private LinearLayout itemContainer;
    private TextView mThumbView;
    private ViewDragHelper viewDragHelper;

    private List<String> items = new ArrayList<String>();

    private int containerWidth;
    private int thumbWidth;
    /**
     * The thumb's last left edge during a drag, which getDragIndex compares with each slot
     * position.
     */
    private int leftMargin;

    /**
     * Index of the selected item; it stays 0 until something selects.
     */
    private int curIndex;
    private int itemTextSize = 15;//sp
    private int itemTextColor = Color.BLACK;

    private OnThumbViewEnableListener listener;

    public interface OnThumbViewEnableListener {
        /**
         * 滑块拖动状态回调，拖动中为true，松开后为false
         */
        void onThumbViewEnable(boolean isScrollEnable);
    }

    public void setThumbViewEnableListener(OnThumbViewEnableListener listener) {
        this.listener = listener;
    }

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        mContext = getContext();

        itemContainer = new LinearLayout(mContext);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        itemContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params0 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params0.gravity = Gravity.CENTER_VERTICAL;
        addView(itemContainer, params0);


        mThumbView = new TextView(mContext);
        mThumbView.setGravity(Gravity.CENTER);
        mThumbView.setTextColor(getResources().getColor(android.R.color.black));
        // The thumb starts wrap-content wide; initItems later sets its width to one slot.
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, AppUtil.dip2px(getContext(), 32));
        // Fixed 4 px padding; containerWidth doubles the left padding, so it counts on equal left
        // and right padding.
        this.setPadding(4, 4, 4, 4);
        params1.gravity = Gravity.CENTER_VERTICAL;
        addView(mThumbView, params1);

        viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the thumb can be captured; a touch on an item is not intercepted and
                // reaches that item's click listener.
                return child == mThumbView;
            }

            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the thumb inside the padding: for a 608 px bar and a 200 px thumb, left
                // stays between 4 and 404.
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - mThumbView.getWidth()
                        - leftBound;

                return Math.min(Math.max(left, leftBound),
                        rightBound);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                final int topBound = getPaddingTop();
                final int bottomBound = getHeight() - child.getHeight()
                        - topBound;

                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {

                if (releasedChild == mThumbView) {
                    // The target slot is computed and the settle begins before the listener hears
                    // the new index.
                    scroll2CurrectPosition();
                    notifyItemSelectedChanged();
                    invalidate();
                    if (listener != null) {
                        listener.onThumbViewEnable(false);
                    }
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top,
                                              int dx, int dy) {
                // left is the thumb's position within this bar, padding included.
                leftMargin = left;
                curIndex = getDragIndex();
                setThumbText();
                // Sent on every move while a finger drags, but not while the thumb settles after
                // release.
                if(listener!=null && viewDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING){
                    listener.onThumbViewEnable(true);
                }
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets ViewDragHelper start a drag along this axis once the touch
                // slop is passed.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
        });

    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        this.mListener = l;
    }

    private void setThumbText() {
        if (curIndex >= 0 && curIndex < items.size()) {
            mThumbView.setText(items.get(curIndex));
        }
    }

    public void setItems(List<String> list) {
        // Copies the list. The old item views go, so the next layout builds them again from it.
        items.clear();
        items.addAll(list);
        itemContainer.removeAllViews();
    }

    private void initItems() {
        // Builds the item views only while there are none. It returns when children already exist,
        // so size changes keep the views and thumb width built for the current items.
        if (items == null || items.isEmpty() || itemContainer.getChildCount() != 0) {
            return;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER;

        // Slot sizes need the measured width, which is why this runs from onLayout: a 608 px bar
        // with 4 px padding gives 600, and three items give a 200 px thumb.
        containerWidth = getMeasuredWidth() - getPaddingLeft() * 2;
        thumbWidth = containerWidth / items.size();
        LayoutParams params1 = (LayoutParams) mThumbView.getLayoutParams();
        params1.width = thumbWidth;
        mThumbView.setLayoutParams(params1);

        for (String str : items) {
            TextView tv = getTextView();
            tv.setText(str);
            // The tag holds the item text, which onClick matches back to an index.
            tv.setTag(str);
            tv.setOnClickListener(this);
            itemContainer.addView(tv, params);
        }
    }

    /**
     * 拖动滑块时拦截触摸事件，交给ViewDragHelper处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The helper takes over the gesture once a drag on the thumb starts.
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, which the helper needs to
        // follow moves and the release.
        return true;
    }


    @Override
    public void computeScroll() {
        // Each frame moves the settling thumb one step, and invalidate asks for another frame
        // until it arrives.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initItems();
    }

    private TextView getTextView() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // itemTextColor holds a color value, as setThumbTextColor takes.
        tv.setTextColor(itemTextColor);
        tv.setTextSize(itemTextSize);
        return tv;
    }

    @SuppressLint("NewApi")
    public void setThumbDrawable(Drawable drawable) {
        mThumbView.setBackground(drawable);
    }

    /**
     * Set a drawable resource as the background of the thumb.
     */
    public void setThumbDrawable(int resId) {
        mThumbView.setBackgroundResource(resId);
    }

    /**
     * Set thumb text color
     */
    public void setThumbTextColor(int color) {
        mThumbView.setTextColor(color);
    }

    /**
     * Set thumb text size
     */
    public void setThumbTextSize(int textSize) {
        mThumbView.setTextSize(textSize);
    }

    /**
     * Set Item text color
     */
    public void setItemTextColor(int color) {
        // Takes a color value and affects only item views built after this call.
        itemTextColor = color;
    }

    /**
     * Set Item text size
     */
    public void setItemTextSize(int textSize) {
        itemTextSize = textSize;
    }

    private void scroll2CurrectPosition() {
        Log.d(TAG, "final Index :" + getDragIndex());
        // The layout params keep the slot too, so a later layout leaves the thumb on it.
        ((LayoutParams) mThumbView.getLayoutParams()).leftMargin = getLocX(getDragIndex());
        // The thumb settles with its left edge at the slot plus the left padding, and its top at
        // the top padding.
        viewDragHelper.settleCapturedViewAt(getLocX(getDragIndex()) + getPaddingLeft(), getPaddingTop());
    }

    private int getLocX(int index) {
        int count = itemContainer.getChildCount();
        int locX = 0;
        if (count > 0) {
            // Centres the thumb on slot index: with containerWidth 600 and 3 items (200 px slots
            // and thumb), index 0 gives 200-100-100=0, index 1 gives 200 and index 2 gives 400. It
            // returns 0 while no item views exist.
            locX = (index + 1) * (containerWidth / count) - containerWidth / (count * 2) - thumbWidth / 2;
        }
        return locX;
    }

    private int getDragIndex() {
        int index = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            // The strict comparison keeps the lower index on a tie; with no item views the result
            // is 0.
            if (Math.abs(leftMargin - getLocX(i)) < Math.abs(leftMargin - getLocX(index))) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void onClick(View v) {
        for (String str : items) {
            // indexOf finds the first match, so repeated labels all select the first of them;
            // clicking the selected item does nothing.
            if (v.getTag().equals(str) && curIndex != items.indexOf(str)) {
                curIndex = items.indexOf(str);
                LayoutParams params = (LayoutParams) mThumbView.getLayoutParams();
                params.leftMargin = getLocX(curIndex);
                // Setting the layout params requests a layout, which draws the thumb at the new
                // margin.
                mThumbView.setLayoutParams(params);
                setThumbText();
                notifyItemSelectedChanged();
                postInvalidate();
            }
        }
    }

    public void setSelection(int selection) {
        // Negative values become 0; values at or above the item count pass through unchanged, so
        // callers keep them below items.size(), since notifyItemSelectedChanged reads
        // items.get(curIndex).
        if (selection <= 0) {
            selection = 0;
        }

        final int index = selection;

        if (items == null || items.isEmpty() || selection < 0) {
            return;
        }

        // Posted to the view's message queue, so it runs after this call returns; a call made
        // before the first layout can then find the slot widths already set.
        post(new Runnable() {

            @Override
            public void run() {
                curIndex = index;
                LayoutParams params = (LayoutParams) mThumbView.getLayoutParams();
                params.leftMargin = getLocX(curIndex);
                mThumbView.setLayoutParams(params);
                setThumbText();
                // The selection is reported even when it has not changed.
                notifyItemSelectedChanged();
            }

        });
    }

    public int getSelection() {
        if (items == null || items.isEmpty()) {
            // With no items the result is 0, whatever curIndex holds.
            return 0;
        }
        return curIndex;
    }

    private void notifyItemSelectedChanged() {
        if (items == null || items.isEmpty() || mListener == null) {
            return;
        }
        mListener.onItemSelected(curIndex, items.get(curIndex));
    }

    public interface OnItemSelectedListener {
        /**
         * This method will be invoked when an item of the seekBar is selected.
         *
         * @param position
         *            The index of the selected item.
         * @param item
         *            The text of the selected item.
         */
        void onItemSelected(int position, String item);
    }

}
