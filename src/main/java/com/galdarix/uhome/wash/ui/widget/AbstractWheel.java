/*
 * Lays out a window of adapter views around the current index along one axis, and moves that index
 * by one step per fling. rebuildItems is the only place that fills the layout. It discards all
 * children and asks the adapter again for every slot, and it runs after a new adapter, a new
 * visible count, an index change or any data-set notification. Change listeners fire after the
 * rebuild, and click listeners are attached to each item view as it is made. The axis comes from
 * the subclass's isHorizontal, which the base constructor calls, so that method must not depend on
 * subclass fields.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galdarix.uhome.wash.ui.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件的基类：以当前项为中心显示 visibleItems 项，滑动一次移动一项，点击某项回调 OnWheelClickedListener，
 * 当前项变化时回调 OnWheelChangedListener。方向由子类决定。
 */
public abstract class AbstractWheel extends LinearLayout {

    private WheelViewAdapter mAdapter;
    private int mCurrentItem = 0;
    private int mVisibleItems = 3;
    /**
     * Listeners are kept in the order they were added and are never removed; adding the same one
     * twice makes it fire twice.
     */
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelClickedListener> mClickingListeners = new ArrayList<OnWheelClickedListener>();
    private final GestureDetector mGestureDetector;

    /**
     * Both callbacks rebuild the same way, so an invalidated adapter is handled like a changed
     * one.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(isHorizontal() ? HORIZONTAL : VERTICAL);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A negative velocity on the wheel's axis (a swipe toward the left or top) moves
                // to the next index, and a positive one to the previous. Only one step is taken
                // whatever the speed, and setCurrentItem ignores a step past either end.
                float velocity = isHorizontal() ? velocityX : velocityY;
                setCurrentItem(mCurrentItem + (velocity < 0 ? 1 : -1), true);
                return true;
            }
        });
    }

    /**
     * 是否横向排列
     */
    protected abstract boolean isHorizontal();

    /**
     * The old adapter is unregistered first, so its later changes no longer rebuild this wheel.
     * mCurrentItem is kept as it is, even if it lies past the new adapter's count.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        rebuildItems();
    }

    /**
     * Counts below 1 become 1, so at least one slot is always built.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = Math.max(1, count);
        rebuildItems();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * 超出范围的 index 不起作用；animated 时直接切换（没有滚动动画）
     */
    public void setCurrentItem(int index, boolean animated) {
        // The early return means listeners hear only real changes, and an out-of-range index
        // leaves both the wheel and its views untouched.
        if (mAdapter == null || index < 0 || index >= mAdapter.getItemsCount() || index == mCurrentItem) {
            return;
        }
        // The previous index is saved before the overwrite so listeners receive both the old and
        // the new value.
        int old = mCurrentItem;
        mCurrentItem = index;
        rebuildItems();
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, old, mCurrentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.add(listener);
    }

    private void rebuildItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        // With 3 visible items and current index 0, half is 1 and the loop covers -1, 0 and 1;
        // slot -1 is out of range and gets an empty item, which keeps the current item in the
        // middle slot. With an even count such as 4, the slots run from current-2 to current+1, so
        // the current item sits just after the middle.
        int half = mVisibleItems / 2;
        for (int i = mCurrentItem - half; i < mCurrentItem - half + mVisibleItems; i++) {
            View item;
            if (i >= 0 && i < mAdapter.getItemsCount()) {
                item = mAdapter.getItem(i, null, this);
                // A final copy of i lets each click listener report its own index.
                final int index = i;
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (OnWheelClickedListener listener : mClickingListeners) {
                            listener.onItemClicked(AbstractWheel.this, index);
                        }
                    }
                });
            } else {
                // When the adapter gives no empty item, a plain View takes its place so that every
                // slot still occupies space.
                item = mAdapter.getEmptyItem(null, this);
                if (item == null) {
                    item = new View(getContext());
                }
            }
            // Zero length along the axis with weight 1 shares the wheel's length equally among all
            // slots.
            LayoutParams params = isHorizontal() ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
            addView(item, params);
        }
    }

    /**
     * The detector also sees touches that are headed for child views, so a fling that starts on an
     * item still moves the wheel. Returning false leaves the children free to handle taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
