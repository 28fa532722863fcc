/*
 * Animates a tapped grid item as a translucent floating copy that flies away from its cell, and
 * reports the item to a listener. Every dispatched touch re-installs item click and long-click
 * listeners that capture that event. A click snapshots the child view, adds the snapshot as its
 * own window through the WindowManager, and starts a Handler loop that ticks every 50 ms. In the
 * grid whose id is selectGridView the copy rises and the listener's remove is called at once; in
 * any other grid it slides left and down and onChange fires when it is removed. The click handler
 * and both loops share mDownX, mDownY, the step sizes and mDragImageView, and each click removes
 * any floating copy before adding a new one.
 */
package com.galdarix.uhome.wash.activity.autorecomm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.autorecomm.fragment.OnChanageListener;

/**
 * 拖动gridview
 *
 */
@SuppressLint("NewApi")
public class DragGridView extends GridView {

    /**
     * Margin in pixels: the left/down loop removes the image once x is below this or y is within
     * this of the screen bottom.
     */
    private static final int DRAG_ITEM_ERROR_DISTANCE = 100;
    /**
     * Delay in milliseconds between animation steps.
     */
    private static final int DRAG_ITEM_UNIT_TIME = 50;

    private Bitmap mDragBitmap; // 拖动的Item图像位图
    private int mDownX; // 按下时的X坐标
    private int mDownY; // 按下时的Y坐标
    private int mDragPosition; // 拖动Item的位置
    private View mStartDragItemView = null; // 刚开始拖拽的Item视图
    private WindowManager mWindowManager; // 窗口管理者
    private WindowManager.LayoutParams mWindowLayoutParams; // 窗口的布局参数
    private ImageView mDragImageView; // 拖动条目的显示图像视图
    private Handler mHandler = new Handler();
    private OnChanageListener onChanageListener;
    /**
     * Per-step moves in pixels, set to a tenth of the distance using integer division, so a flight
     * takes about ten steps.
     */
    private int mMoveRatioX;
    private int mMoveRatioY;
    /**
     * Read once at construction; both loops and the bottom band measure against it.
     */
    private int mScreenHeight;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mScreenHeight = mWindowManager.getDefaultDisplay().getHeight();
    }

    /**
     * Adds the bitmap as a separate window anchored top-left at the given point;
     * FLAG_NOT_TOUCHABLE lets touches pass through to the grid below.
     */
    private void createDragImage(Bitmap bitmap, int downX, int downY) {
        mWindowLayoutParams = new WindowManager.LayoutParams();
        mWindowLayoutParams.format = PixelFormat.TRANSLUCENT; // 图片之外的其他地方透明
        mWindowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT; // 窗口的重心在左上角
        mWindowLayoutParams.x = downX; //设置x
        mWindowLayoutParams.y = downY; // 设置y
        mWindowLayoutParams.alpha = 0.55f; // 透明度
        mWindowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT; // 窗口的宽和高
        mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;// 窗口的标记
        mDragImageView = new ImageView(getContext());
        mDragImageView.setImageBitmap(bitmap);
        mWindowManager.addView(mDragImageView, mWindowLayoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending steps of both loops so none runs after detach; the image is removed
        // without onChange.
        mHandler.removeCallbacksAndMessages(null);
        removeSelectDragImage();
        super.onDetachedFromWindow();
    }

    /**
     * Screen height minus twice the handle dimension, the y the left/down flight aims for; a 1920
     * screen and a 160 handle give 1600.
     */
    private int getBottomHorGridViewHeight() {
        int bottomHeight = (int) this.getResources().getDimension(R.dimen.wash_2roller_handle_height) * 2;
        return mScreenHeight - bottomHeight;
    }

    /**
     * Moves the image and schedules the next step; nothing is posted once the image is gone, which
     * ends the loop.
     */
    private void onDragItem(int x, int y) {
        mWindowLayoutParams.x = x;
        mWindowLayoutParams.y = y;
        if (mDragImageView != null) {
            mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams); // 时时移动
            mHandler.postDelayed(mRefreshUIItem, DRAG_ITEM_UNIT_TIME);
        }
    }

    private void onSelectDragItem(int x, int y) {
        mWindowLayoutParams.x = x;
        mWindowLayoutParams.y = y;
        if (mDragImageView != null) {
            mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams); // 时时移动
            mHandler.postDelayed(mSelectRefreshUIItem, DRAG_ITEM_UNIT_TIME);
        }
    }

    // 逐步把拖动图像向左下方移动，移出范围后移除
    private Runnable mRefreshUIItem = new Runnable() {
        public void run() {

            // With start x 500, y 300 and target 1600 the steps are 50 and 130, so x falls 450,
            // 400 down to 50 while y climbs to 1470; the next test sees x below 100 and removes
            // the image with onChange. A tap with x under 100 is removed on the first tick.
            if (mDownX >= DRAG_ITEM_ERROR_DISTANCE && mDownY <= mScreenHeight - DRAG_ITEM_ERROR_DISTANCE) {
                if (mDownX > 0 || mDownY > 0) {
                    mDownX = mDownX - mMoveRatioX;
                    mDownY = mDownY + mMoveRatioY;
                    if (mDownX > 0) {
                        onDragItem(mDownX, mDownY);
                    } else {
                        removeDragImage();
                    }
                }
            } else {
                removeDragImage();
                mHandler.removeCallbacks(mRefreshUIItem);
            }
        }
    };

    // 逐步把拖动图像向上移动，到屏幕上三分之一处后移除
    private Runnable mSelectRefreshUIItem = new Runnable() {
        public void run() {
            // With y 900 on a 1920 screen the step is 90: 810, 720, then 630, which is not above
            // 640, so the image is removed and no onChange is sent.
            mDownY = mDownY - mMoveRatioY;
            if (mDownY > mScreenHeight / 3) {
                onSelectDragItem(mDownX, mDownY);
            } else {
                removeSelectDragImage();
                mHandler.removeCallbacks(mRefreshUIItem);
            }
        }
    };

    /**
     * Reports onChange only when an image was present, so repeated calls notify once.
     */
    private void removeDragImage() {
        if (mDragImageView != null) {
            mWindowManager.removeView(mDragImageView); // 移除
            mDragImageView = null;
            if (onChanageListener != null) {
                onChanageListener.onChange(mDragPosition);
            }
        }
    }

    private void removeSelectDragImage() {
        if (mDragImageView != null) {
            mWindowManager.removeView(mDragImageView); // 移除
            mDragImageView = null;

        }
    }

    private void setOnItemClick(final MotionEvent event) {
        this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Coordinates come from the event captured at the last dispatch, relative to this
                // view.
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                if (parent.getId() == R.id.selectGridView) {
                    removeSelectDragImage();
                    // Only visible items have child views, so the child index is position minus
                    // first visible position; first visible 6 and position 8 give child 2.
                    mStartDragItemView = getChildAt(position - getFirstVisiblePosition()); //可以得到点击的view
                    mStartDragItemView.setDrawingCacheEnabled(true);
                    // Copies the cache so destroying it next leaves the snapshot intact.
                    mDragBitmap = Bitmap.createBitmap(mStartDragItemView.getDrawingCache());
                    mStartDragItemView.destroyDrawingCache();
                    createDragImage(mDragBitmap, mDownX, mDownY);
                    mDragPosition = position;
                    if (onChanageListener != null) {
                        onChanageListener.remove(mDragPosition);
                    }
                    mMoveRatioX = mDownX / 10;
                    mMoveRatioY = mDownY / 10;
                    mHandler.postDelayed(mSelectRefreshUIItem, DRAG_ITEM_UNIT_TIME);
                } else {
                    // A copy still in flight fires onChange for its old position before
                    // mDragPosition is overwritten.
                    removeDragImage();
                    mStartDragItemView = getChildAt(position - getFirstVisiblePosition()); //可以得到点击的view
                    mStartDragItemView.setDrawingCacheEnabled(true);
                    mDragBitmap = Bitmap.createBitmap(mStartDragItemView.getDrawingCache());
                    mStartDragItemView.destroyDrawingCache();
                    createDragImage(mDragBitmap, mDownX, mDownY);
                    mDragPosition = position;
                    mMoveRatioX = mDownX / 10;
                    // The vertical step aims at the bottom band rather than the screen bottom.
                    mMoveRatioY = (getBottomHorGridViewHeight() - mDownY) / 10;
                    mHandler.postDelayed(mRefreshUIItem, DRAG_ITEM_UNIT_TIME);

                }
            }
        });
    }

    private void setOnLongItemClick(MotionEvent event) {
        this.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getId() != R.id.selectGridView && onChanageListener != null) {
                    onChanageListener.showPopupWindow();
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Replacing the listeners on each event lets the click handler read the most recent event.
        setOnItemClick(ev);
        setOnLongItemClick(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnChangeListener(OnChanageListener listener) {

        this.onChanageListener = listener;
    }

}
