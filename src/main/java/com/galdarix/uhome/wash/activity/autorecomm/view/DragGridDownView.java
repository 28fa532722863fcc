/*
 * A GridView that, on an item tap, snapshots the tapped cell and floats it as a translucent
 * overlay window, then moves it in steps every 50 ms. In the grid with id selectGridView the
 * listener is first told remove(position), and the overlay rises until it reaches a third of the
 * screen height. In any other grid it moves left and down toward the bottom row area, and the
 * listener gets onChange(position) when it is removed. Every dispatched touch event re-registers
 * the click listeners so that the tap handler reads that event's coordinates. Detaching cancels
 * pending steps and removes the overlay.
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

@SuppressLint("NewApi")
public class DragGridDownView extends GridView {
	private ImageView mDragImageView; // 被拖动的item的快照
	private Bitmap mDragBitmap; // 被拖动的item的镜像
	private WindowManager mWindowManager; // window管理器
	private WindowManager.LayoutParams mWindowLayoutParams; // window的参数
	private int mDragPosition; // 正在拖动的item的position
	private int mDownX; // 在DraGridView中的x坐标
	private int mDownY; // 在DraGridView中的y坐标
	/**
	 * Per-step offsets, each a tenth of the starting distance, so a glide takes about ten steps.
	 */
	private int mMoveRatioX;
	private int mMoveRatioY;
	/**
	 * Screen height in pixels, read once at construction and used as the movement bound.
	 */
	private int mScreenHeight;
	private Handler mHandler = new Handler();
	private static final int DRAG_ITEM_UNIT_TIME = 50;
	/**
	 * Margin in pixels from the left and bottom screen edges at which the other-grid glide stops.
	 */
	private static final int DRAG_ITEM_ERROR_DISTANCE = 100;
	private OnChanageListener onChanageListener;
	private View mStartDragItemView = null;

	public DragGridDownView(Context context) {
		this(context, null);
	}

	public DragGridDownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragGridDownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		mScreenHeight = mWindowManager.getDefaultDisplay().getHeight();
	}

	/**
	 * 创建拖动的镜像
	 * 
	 * @param bitmap
	 * @param downX
	 *            按下的点相对父控件的X坐标
	 * @param downY
	 *            按下的点相对父控件的Y坐标
	 */
	private void createDragImage(Bitmap bitmap, int downX, int downY) {

		// Fresh params for each drag. FLAG_NOT_TOUCHABLE lets touches pass through the overlay,
		// and TOP|LEFT gravity makes x and y offsets from the top-left corner.
		mWindowLayoutParams = new WindowManager.LayoutParams();
		mWindowLayoutParams.format = PixelFormat.TRANSLUCENT; // 图片之外的其他地方透明
		mWindowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

		mWindowLayoutParams.x = downX;
		mWindowLayoutParams.y = downY;
		mWindowLayoutParams.alpha = 0.55f; // 透明度
		mWindowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

		mDragImageView = new ImageView(getContext());
		mDragImageView.setImageBitmap(bitmap);
		// Each overlay added here is taken off by removeDragImage or removeSelectDragImage, which
		// also clear the field.
		mWindowManager.addView(mDragImageView, mWindowLayoutParams);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Passing null removes every pending step runnable, so no step runs after detach. The
		// overlay is removed without firing onChange.
		mHandler.removeCallbacksAndMessages(null);
		removeSelectDragImage();
		super.onDetachedFromWindow();
	}

	/**
	 * 计算下方HorizontalGridView的纵坐标（屏幕高度减去两倍手柄高度）
	 * 
	 * @return
	 */
	private int getBottomHorGridViewHeight() {
		// Example: a 1920-pixel screen and a 100-pixel handle give 1920 − 200 = 1720.
		int itemHeight = 2 * (int) getResources().getDimension(R.dimen.wash_2roller_handle_height);
		int bottomHorGridViewHeight = mScreenHeight - itemHeight;
		return bottomHorGridViewHeight;
	}

	/**
	 * 拖动item，在上gridview里面拖动
	 * 
	 * @param x
	 *            //按下的点相对父控件的X坐标
	 * @param y
	 *            //按下的点相对父控件的Y坐标
	 */
	private void onDragItem(int x, int y) {
		mWindowLayoutParams.x = x;
		mWindowLayoutParams.y = y;
		if (null != mDragImageView) {
			mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams); // 更新镜像的位置
			// Each step reposts the runnable, which forms the animation loop; the loop stops once
			// the overlay is gone.
			mHandler.postDelayed(mRefreshUIItem, DRAG_ITEM_UNIT_TIME);
		}
	}

	/**
	 * 拖动item，在下gridview里面拖动
	 * 
	 * @param x
	 *            //按下的点相对父控件的X坐标
	 * @param y
	 *            //按下的点相对父控件的Y坐标
	 */
	private void onSelectDragItem(int x, int y) {
		mWindowLayoutParams.x = x;
		mWindowLayoutParams.y = y;
		if (null != mDragImageView) {
			mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams); // 更新镜像的位置
			mHandler.postDelayed(mSelectRefreshUIItem, DRAG_ITEM_UNIT_TIME);
		}
	}

	/**
	 * 从界面上面移动被拖拽的镜像
	 */
	private void removeDragImage() {
		// onChange fires only when an overlay is actually removed, so it fires at most once per
		// overlay.
		if (mDragImageView != null) {
			mWindowManager.removeView(mDragImageView);
			mDragImageView = null;
			if (onChanageListener != null) {
				onChanageListener.onChange(mDragPosition);
			}
		}
	}

	/**
	 * 从界面上面移动被拖拽的镜像,在下gridview里面拖动
	 */
	private void removeSelectDragImage() {
		if (mDragImageView != null) {
			mWindowManager.removeView(mDragImageView);
			mDragImageView = null;
		}
	}

	/**
	 * 设置Item点击事件
	 * 
	 * @param ev
	 *            : down事件
	 */
	private void setOnItemClick(final MotionEvent ev) {
		// 设置属性监听事件
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
				// The captured event is the last one passed to dispatchTouchEvent before the click
				// was delivered.
				mDownX = (int) ev.getX(); // 相对DragGridView的X坐标
				mDownY = (int) ev.getY(); // 相对DragGridView的Y坐标
				if (parent.getId() == R.id.selectGridView) {
					// Any previous overlay is cleared first, so only one exists at a time.
					removeSelectDragImage();
					mStartDragItemView = getChildAt(position - getFirstVisiblePosition());
					mStartDragItemView.setDrawingCacheEnabled(true);
					mDragBitmap = Bitmap.createBitmap(mStartDragItemView.getDrawingCache()); // 根据cache创建一个bitmap对象
					mStartDragItemView.destroyDrawingCache(); // 禁用绘图缓存
					createDragImage(mDragBitmap, mDownX, mDownY); // 创建被拖动Item的镜像
					mDragPosition = position; // 记录当前拖动Item的position

					if (onChanageListener != null) {
						onChanageListener.remove(mDragPosition); // 删除当前拖动Item
					}
					// Example on a 1920-pixel screen: downY 900 gives a step of 90; y moves to
					// 810, then 720, then 630, and 630 ≤ 640 (a third) ends the glide on the third
					// tick.
					mMoveRatioX = mDownX / 10;
					mMoveRatioY = (mDownY) / 10;
					mHandler.postDelayed(mSelectRefreshUIItem, DRAG_ITEM_UNIT_TIME);
				} else {
					// Clearing the old overlay here also reports onChange for the previous drag's
					// position.
					removeDragImage();
					mStartDragItemView = getChildAt(position - getFirstVisiblePosition());
					mStartDragItemView.setDrawingCacheEnabled(true);
					mDragBitmap = Bitmap.createBitmap(mStartDragItemView.getDrawingCache()); // 根据cache创建一个bitmap对象
					mStartDragItemView.destroyDrawingCache(); // 禁用绘图缓存
					createDragImage(mDragBitmap, mDownX, mDownY); // 创建被拖动Item的镜像
					mDragPosition = position; // 记录当前拖动Item的position

					mMoveRatioX = mDownX / 10;
					// Example: bottom 1720, down at (500, 220) gives steps of 50 and 150. After 9
					// ticks x is 50, and the 10th tick sees x < 100 and removes the overlay with
					// onChange.
					mMoveRatioY = (getBottomHorGridViewHeight() - mDownY) / 10;
					mHandler.postDelayed(mRefreshUIItem, DRAG_ITEM_UNIT_TIME);
				}
			}
		});
	}

	/**
	 * 设置Item长点击事件
	 */
	private void setOnLongItemClick(final MotionEvent ev) {
		// 设置属性监听事件
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
					long rowid) {
				if (onChanageListener != null) {
					onChanageListener.showPopupWindow();
				}
				// False reports the long press as not handled by this listener.
				return false;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each event replaces both listeners with new ones bound to this event.
		setOnItemClick(ev); // Item点击事件
		
		setOnLongItemClick(ev); // Item长点击事件
		
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 处理拖动上gridview的刷新事件
	 */
	private Runnable mRefreshUIItem = new Runnable() {
		@Override
		public void run() {
			// Stops the glide when x is within 100 pixels of the left edge or y is within 100
			// pixels of the bottom.
			if (mDownX < DRAG_ITEM_ERROR_DISTANCE
					|| mDownY > mScreenHeight - DRAG_ITEM_ERROR_DISTANCE) {
				removeDragImage();
				mHandler.removeCallbacks(mRefreshUIItem);
				return;
			}
			if (mDownX > 0 || mDownY > 0) {
				mDownX = mDownX - mMoveRatioX;
				mDownY = mDownY + mMoveRatioY;
				// Only a positive x is drawn; a step that reaches 0 or less ends the glide
				// instead.
				if (mDownX > 0) {
					onDragItem(mDownX, mDownY); // 拖动item
				} else {
					removeDragImage();
				}
			}
		}
	};

	/**
	 * 处理拖动下gridview的刷新事件
	 */
	private Runnable mSelectRefreshUIItem = new Runnable() {
		@Override
		public void run() {
			mDownY = (mDownY) - mMoveRatioY;
			// The overlay keeps rising only while it stays below a third of the screen height.
			if (mDownY > mScreenHeight / 3) {
				onSelectDragItem(mDownX, mDownY); // 拖动item
			} else {
				removeSelectDragImage();
				mHandler.removeCallbacks(mRefreshUIItem);
			}
		}
	};

	/**
	 * A null listener turns off the remove, onChange and showPopupWindow callbacks.
	 */
	public void setOnChangeListener(OnChanageListener onChangeListener) {
		onChanageListener = onChangeListener;
	}
}
