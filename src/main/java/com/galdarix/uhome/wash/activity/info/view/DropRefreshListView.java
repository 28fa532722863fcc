package com.galdarix.uhome.wash.activity.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

public class DropRefreshListView extends ListView implements AbsListView.OnScrollListener {
	private static final String LOG_TAG = "DropRefreshListView";
	private static final int RATIO = 3; // 手指移动距离相对ListView滚动距离的比例
	private static final int REFRESHING = 2; // 正在刷新状态
	private static final int DONE = 3; // 完成状态
	private static final int RELEASE_TO_REFRESH = 0; // 松开刷新状态
	private static final int PULL_TO_REFRESH = 1; // 下拉刷新状态
	private static final int LOADING = 4; // 加载中状态
	private static final int PULL_TO_LOAD = 5; // 上拉加载状态
	private int mState; // 当前状态
	private boolean isRecored; // 是否已记录起始纵坐标
	private boolean isBack; // 是否由松开刷新状态返回
	private boolean isRefreshable; // 是否可刷新
	private boolean mScrollToLastItem; // 是否滚动到最后一个Item
	private int startY; // 记录手指按下时的屏幕纵坐标
	private int mFirstItemIndex; // 当前第一个可见Item的索引
	private int mHeadContentWidth, mHeadContentHeight; // 头部视图的宽度、高度
	private int mFootContentWidth, mFootContentHeight; // 脚部视图的宽度、高度
	private OnRefreshListener mRefreshListener; // 刷新监听器
	private onLoadListener mLoadListener; // 加载监听器
	private LinearLayout mHeaderView; // 头部视图
	private LinearLayout mFooterView; // 脚部视图
	private ProgressBar mProgressBar, mLoadProgressBar; // 刷新、加载进度条
	private RotateAnimation mAnimation; // 箭头旋转动画
	private RotateAnimation mReverseAnimation; // 箭头反向旋转动画
	private TextView mTvTips;
	private ImageView mIvArrow;
	private TextView mLoadTips;

	/**
	 * 示例化ListView.
	 */
	public DropRefreshListView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * 示例化ListView.
	 */
	public DropRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 初始化一些资源.
	 * 
	 * @param context
	 */
	private void init(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		mHeaderView = (LinearLayout) layoutInflater.inflate(
				R.layout.list_header, null);
		mIvArrow = (ImageView) mHeaderView.findViewById(R.id.arrow);
		mProgressBar = (ProgressBar) mHeaderView
				.findViewById(R.id.progressbar);
		mTvTips = (TextView) mHeaderView.findViewById(R.id.tips_text);

		measureView(mHeaderView);
		mHeadContentHeight = mHeaderView.getMeasuredHeight();
		mHeadContentWidth = mHeaderView.getMeasuredWidth();
		mHeaderView
				.setPadding(0, -1 * mHeadContentHeight, 0, 0);
		mHeaderView.invalidate();
		addHeaderView(mHeaderView, null, false);

		mFooterView = (LinearLayout) layoutInflater.inflate(
				R.layout.list_footer, null);
		mLoadTips = (TextView) mFooterView.findViewById(R.id.load_tips);

		measureView(mFooterView);
		mFootContentHeight = mFooterView.getMeasuredHeight();
		mFootContentWidth = mFooterView.getMeasuredWidth();
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (!(mState == PULL_TO_REFRESH || mState == RELEASE_TO_REFRESH || mState == REFRESHING || mState == LOADING)) {
					mState = LOADING;
					changeHeaderViewByState();
					onLoad();
				}
			}

		});
		mLoadProgressBar = (ProgressBar) mFooterView
				.findViewById(R.id.load_progress_bar);
		mFooterView.setPadding(0, -1 * mFootContentHeight, 0, 0);
		mFooterView.invalidate();
		addFooterView(mFooterView);

		setOnScrollListener(this);

		mAnimation = new RotateAnimation(0, -180,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mAnimation.setInterpolator(new LinearInterpolator());
		mAnimation.setDuration(250);
		mAnimation.setFillAfter(true);

		mReverseAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mReverseAnimation.setInterpolator(new LinearInterpolator());
		mReverseAnimation.setDuration(200);
		mReverseAnimation.setFillAfter(true);

		mState = DONE;
		isRefreshable = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {
		mFirstItemIndex = firstVisiableItem;
		mScrollToLastItem = (firstVisiableItem + visibleItemCount == totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * 测量子视图的尺寸
	 * 
	 * @param child
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec
					.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isRefreshable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				log.i(LOG_TAG, "ACTION_DOWN state = " + mState);
				// 如果列表在第一个Item并且未记录起始位置
				if (mFirstItemIndex == 0 && !isRecored) {
					isRecored = true;
					startY = (int) event.getY();
					log.i(LOG_TAG, "Record current position when down");
				}
				// 如果列表在最后一个Item并且未记录起始位置
				if (mFirstItemIndex != 0 && mScrollToLastItem && !isRecored) {
					isRecored = true;
					startY = (int) event.getY();
					log.i(LOG_TAG, "Record current position when up");
				}
				break;
			case MotionEvent.ACTION_UP:
				log.i(LOG_TAG, "ACTION_UP state = " + mState);
				if (mState != REFRESHING && mState != LOADING) {
					if (mState == PULL_TO_REFRESH) {
						mState = DONE;
						changeHeaderViewByState();
						log.i(LOG_TAG, "From drop refresh state to done state");
					}
					// 如果是正在松开刷新状态
					if (mState == RELEASE_TO_REFRESH) {
						mState = REFRESHING;
						// 正在刷新
						changeHeaderViewByState();
						setSelection(0);
						// 刷新列表
						onRefresh();
						log.i(LOG_TAG,
								"From release refresh state to refreshing state");
					}
					if (mState == PULL_TO_LOAD) {
						mState = LOADING;
						changeHeaderViewByState();
						onLoad();
					}
				}
				isRecored = false;
				isBack = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				if (!isRecored && mFirstItemIndex == 0) {
					log.i(LOG_TAG, "Record the position when move");
					isRecored = true;
					startY = tempY;
				}
				if (!isRecored && mFirstItemIndex != 0 && mScrollToLastItem) {
					log.i(LOG_TAG, "Record the position when move");
					isRecored = true;
					startY = tempY;
				}
				// 因为刷新、加载为耗时的操作，所以如果在刷新或加载中，则不作操作
				if (mState == REFRESHING || !isRecored || mState == LOADING) {
					break;
				}
				// 松开刷新状态
				if (mState == RELEASE_TO_REFRESH) {
					// 往回推且拉动的距离小于HeaderView的高度时，状态变成下拉刷新状态
					if (((tempY - startY) / RATIO < mHeadContentHeight)
							&& (tempY - startY) > 0) {
						mState = PULL_TO_REFRESH;
						// 下拉状态
						changeHeaderViewByState();
						log.i(LOG_TAG,
								"From release refresh state to pull refresh state");
					}
					// 一下子推到顶了
					else if (tempY - startY <= 0) {
						mState = DONE;
						// 完成状态
						changeHeaderViewByState();
						log.i(LOG_TAG,
								"From release refresh state to done state");
					}
				}
				// 下拉状态
				if (mState == PULL_TO_REFRESH) {
					// 在顶部且拉动的距离达到HeaderView的高度时变成松开刷新状态，推回原位时变成DONE状态
					if ((tempY - startY) / RATIO >= mHeadContentHeight
							&& mFirstItemIndex == 0) {
						// 拉到松开刷新
						mState = RELEASE_TO_REFRESH;
						isBack = true;
						// 松开刷新状态
						changeHeaderViewByState();
						log.i(LOG_TAG,
								"From done or pull refresh to release refresh");
					}
					// 推回到顶部
					else if (tempY - startY <= 0) {
						mState = DONE;
						// 完成状态
						changeHeaderViewByState();
						log.i(LOG_TAG, "From done or pull refresh to done");
					}
				}
				if (mState == DONE) {
					if (tempY - startY > 0) {
						mState = PULL_TO_REFRESH;
						changeHeaderViewByState();
					}
					// 判断是否footer划出屏幕
					if (mScrollToLastItem && ((startY - tempY) / RATIO) > mFootContentHeight) {
						log.i(LOG_TAG, "startY = " + startY + ", tempY: "
								+ tempY);
						mState = PULL_TO_LOAD;
						changeHeaderViewByState();
					}
				}
				// 更新headerview的高度
				if (mState == PULL_TO_REFRESH) {
					mHeaderView
							.setPadding(
									0,
									-1
											* mHeadContentHeight
											+ (tempY - startY)
											/ RATIO, 0, 0);
				}
				// 更新headerview的高度
				if (mState == RELEASE_TO_REFRESH) {
					mHeaderView.setPadding(0,
							(tempY - startY) / RATIO - mHeadContentHeight, 0, 0);
				}
				// 更新footerview的底部间距
				if (mState == PULL_TO_LOAD) {
					mFooterView
							.setPadding(
									0,
									0,
									0,
									(startY - tempY)/RATIO);
				}
				break;
			}
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 当状态改变时候，调用该方法，以更新界面
	 */
	private void changeHeaderViewByState() {
		switch (mState) {
		case RELEASE_TO_REFRESH:
			mIvArrow.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			mIvArrow.clearAnimation();
			mIvArrow.startAnimation(mAnimation);
			mTvTips.setText(R.string.release_to_refresh);
			log.i(LOG_TAG, "Release to refresh");
			break;
		case PULL_TO_REFRESH:
			mIvArrow.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.GONE);
			mIvArrow.clearAnimation();
			// 是由RELEASE_To_REFRESH状态转变来的
			if (isBack) {
				isBack = false;
				mIvArrow.clearAnimation();
				mIvArrow.startAnimation(mReverseAnimation);
				mTvTips.setText(R.string.pull_to_refresh);
			} else {
				mTvTips.setText(R.string.pull_to_refresh);
			}
			log.i(LOG_TAG, "Pull to refresh");
			break;
		case REFRESHING:
			mHeaderView.setPadding(0, 0, 0, 0);
			mProgressBar.setVisibility(View.VISIBLE);
			mIvArrow.clearAnimation();
			mIvArrow.setVisibility(View.GONE);
			mTvTips.setText(R.string.refreshing);
			log.i(LOG_TAG, "Refreshing");
			break;
		case DONE:
			mProgressBar.setVisibility(View.GONE);
			mHeaderView
					.setPadding(0, -1 * mHeadContentHeight, 0, 0);
			mFooterView
			.setPadding(0, -1 * mFootContentHeight, 0, 0);
			mIvArrow.setVisibility(View.VISIBLE);
			mIvArrow.clearAnimation();
			mIvArrow.setImageResource(R.drawable.down_arrow);
			mTvTips.setText(R.string.pull_to_refresh);
			mLoadProgressBar.setVisibility(View.GONE);
			mLoadTips.setText(R.string.more);
			log.i(LOG_TAG, "Done");
			break;
		case LOADING:
			mLoadProgressBar.setVisibility(View.VISIBLE);
			mFooterView.setPadding(0, 20, 0, 20);
			mLoadTips.setText(R.string.loading);
			break;
		case PULL_TO_LOAD:
			mLoadProgressBar.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * 刷新数据，通知界面更新.
	 */
	private void onRefresh() {
		if (mRefreshListener != null) {
			mRefreshListener.onRefresh();
		}
	}

	/**
	 * 加载更多，获取数据，通知界面更新.
	 */
	private void onLoad() {
		if (mLoadListener != null) {
			mLoadListener.onLoad();
		}
	}

	/**
	 * 接口，刷新数据，通知界面更新.
	 */
	public interface OnRefreshListener {
		public void onRefresh();
	}

	/**
	 * 设置刷新监听器，刷新数据，通知界面更新.
	 * 
	 * @param refreshListener
	 */
	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		mRefreshListener = refreshListener;
		isRefreshable = true;
	}

	/**
	 * 接口，设置加载监听器，加载数据，通知界面更新.
	 */
	public interface onLoadListener {
		public void onLoad();
	}

	/**
	 * 设置加载监听器，加载数据，通知界面更新.
	 * 
	 * @param loadListener
	 */
	public void setOnLoadListener(onLoadListener loadListener) {
		mLoadListener = loadListener;
	}

	/**
	 * 获得刷新状态
	 * 
	 * @return 刷新状态
	 */
	public boolean isRefreshing() {
		return (mState == REFRESHING);
	}

	/**
	 * 当刷新完成后，切换状态，并记录状态.
	 */
	public void onRefreshComplete() {
		mState = DONE;
		changeHeaderViewByState();
	}

	/**
	 * 获得加载状态
	 * 
	 * @return 加载状态
	 */
	public boolean isLoading() {
		return (mState == LOADING);
	}

	/**
	 * 当加载完成后，切换状态，并记录状态.
	 */
	public void onLoadComplete() {
		mState = DONE;
		changeHeaderViewByState();
	}

	/**
	 * 设置适配器
	 */
	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
	}
}
