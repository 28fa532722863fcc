/*
 * Extends ListView with pull-to-refresh at the top and load-more at the bottom. The header is
 * hidden by a negative top padding equal to its measured height and shown with zero padding. A
 * downward drag that starts at the top and travels farther than that height calls
 * startRefreshingManually. The list also listens to its own scroll state and calls onLoadMore once
 * when scrolling stops on the last position. mRefreshing and mLoadingMore block repeat starts
 * until the caller calls finishRefreshing or finishLoadingMore.
 */
package com.galdarix.uhome.wash.activity.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载更多的列表. 顶部下拉超过头部高度后松手开始刷新 (OnRefreshListener.onRefresh),
 * 滚到底部且允许加载更多时开始加载 (OnLoadMoreListener.onLoadMore); 调用方结束时调用
 * finishRefreshing / finishLoadingMore.
 */
public class OverScrollListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh(Object bizContext);

        void onRefreshAnimationEnd();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;
    private boolean mLoadMoreEnabled = true;
    /**
     * Y of an ACTION_DOWN that began with the list at its top; -1 means the current gesture cannot
     * start a refresh.
     */
    private float mDownY = -1;

    public OverScrollListView(Context context) {
        this(context, null);
    }

    public OverScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list registers itself as its own scroll listener so onScrollStateChanged can detect
        // reaching the bottom.
        super.setOnScrollListener(this);
    }

    public void setPullToRefreshHeaderView(View header) {
        mHeaderView = header;
        addHeaderView(header, null, false);
        setHeaderPadding(-1);
    }

    public void setPullToLoadMoreFooterView(View footer) {
        mFooterView = footer;
        addFooterView(footer, null, false);
        resetLoadMoreFooterView();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void enableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
        resetLoadMoreFooterView();
    }

    public boolean isLoadingMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * 不经下拉直接开始刷新, bizContext 原样交给 onRefresh
     */
    public void startRefreshingManually(Object bizContext) {
        // Returns early while a refresh is running, so onRefresh is never called twice for one
        // refresh.
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        setHeaderPadding(0);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(bizContext);
        }
    }

    public void finishRefreshing() {
        // Does nothing when no refresh is running, so onRefreshAnimationEnd fires only once per
        // refresh.
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        setHeaderPadding(-1);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefreshAnimationEnd();
        }
    }

    public void finishLoadingMore() {
        mLoadingMore = false;
    }

    /**
     * 底部布局按是否允许加载更多显示或隐藏
     */
    public void resetLoadMoreFooterView() {
        if (mFooterView != null) {
            mFooterView.setVisibility(mLoadMoreEnabled ? View.VISIBLE : View.GONE);
        }
    }

    private void setHeaderPadding(int top) {
        if (mHeaderView == null) {
            return;
        }
        // A negative argument means hide. For example, a header measuring 60 px gets top padding
        // -60, which pulls its content fully above the list; 0 shows it.
        if (top < 0) {
            mHeaderView.measure(0, 0);
            top = -mHeaderView.getMeasuredHeight();
        }
        mHeaderView.setPadding(mHeaderView.getPaddingLeft(), top, mHeaderView.getPaddingRight(),
                mHeaderView.getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Position 0 is the header itself once it is added, so a pull is only tracked when
                // the list is scrolled to its very top.
                mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with a 60 px header, a down at y=100 and an up at y=170 give 70 > 60,
                // so a refresh starts. CANCEL ends the gesture the same way as UP. The max with 1
                // stops an unmeasured header from letting any tiny drag count.
                if (mDownY >= 0 && mHeaderView != null && !mRefreshing && !mLoadingMore
                        && ev.getY() - mDownY > Math.max(mHeaderView.getMeasuredHeight(), 1)) {
                    startRefreshingManually(null);
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer views added here, so the last position is the
        // footer when one exists. mLoadingMore stays true until finishLoadingMore, which blocks
        // repeated onLoadMore calls.
        if (scrollState == SCROLL_STATE_IDLE && mLoadMoreEnabled && !mLoadingMore && !mRefreshing
                && mOnLoadMoreListener != null && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            mLoadingMore = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
