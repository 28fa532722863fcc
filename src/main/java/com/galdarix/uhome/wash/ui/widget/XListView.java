/*
 * A ListView with a pull-down header and a footer that loads more on a tap or when scrolled to the
 * end. onTouchEvent tracks the finger's raw Y: moving down while the first row is visible grows
 * the header by half the drag distance. Lifting or cancelling then either starts a refresh, if the
 * header reached mTriggerHeight, or collapses it. mRefreshing and mLoading block a second request
 * until stopRefresh or stopLoadMore clears them, and each is set before the listener is called.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带下拉刷新头和“加载更多”尾的 ListView：在顶部下拉超过触发距离松手回调 onRefresh，
 * 点击尾部或滑到底部回调 onLoadMore；结束时调用 stopRefresh / stopLoadMore。
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private final TextView mHeaderTime;
    private final TextView mFooterView;
    /**
     * This is 60 dp in pixels: at density 2 it is 120 px, and because the header grows at half the
     * drag, the finger must travel 240 px to reach it.
     */
    private final int mTriggerHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    /**
     * -1 means no finger is down. The scroll listener relies on this to start loads only while the
     * user is touching the list.
     */
    private float mLastY = -1;
    private boolean mFooterAdded = false;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(Color.GRAY);
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextColor(Color.GRAY);
        mHeaderView.addView(mHeaderText);
        mHeaderView.addView(mHeaderTime);
        setHeaderHeight(0);
        // The header is added as non-selectable, so it never acts as a clickable list item, and it
        // always stays at position 0.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.GRAY);
        // At density 2 the footer is at least 80 px tall.
        mFooterView.setMinHeight(mTriggerHeight * 2 / 3);
        mFooterView.setText("查看更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // AbsListView holds a single scroll listener, so a later setOnScrollListener call replaces
        // this one and stops scroll-triggered loads.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A load starts when the list is non-empty, the last row (footer included) is on
                // screen and a finger is down. startLoadMore then checks that loading is enabled
                // and not already running.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && mLastY != -1) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 尾部只加一次，并且要在 setAdapter 之前
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * Disabling also hides the header at once, but it does not clear a refresh that is already
     * running.
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    /**
     * GONE hides the footer, but it stays in the list and still counts in totalItemCount.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            mFooterView.setText("查看更多");
        }
    }

    /**
     * Because mRefreshing is cleared before setHeaderHeight runs, the header label goes back to
     * the pull prompt.
     */
    public void stopRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
        }
        setHeaderHeight(0);
    }

    /**
     * Nothing happens when no load is running, so an extra call leaves the footer text alone.
     */
    public void stopLoadMore() {
        if (mLoading) {
            mLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText("最近更新：" + time);
    }

    private void startLoadMore() {
        // Loading must be enabled, no load may be running and a listener must exist. The flag is
        // set before the callback, so a scroll event during onLoadMore cannot start a second load.
        if (mEnablePullLoad && !mLoading && mListener != null) {
            mLoading = true;
            mFooterView.setText("正在加载...");
            mListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // A height of 0 hides the header with GONE; a positive height shows it with that minimum
        // height. The label changes to the release prompt once the height reaches mTriggerHeight,
        // but it is left alone during a refresh so the loading text stays.
        mHeaderView.setPadding(0, 0, 0, 0);
        mHeaderView.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
        mHeaderView.setMinimumHeight(height);
        if (!mRefreshing) {
            mHeaderText.setText(height >= mTriggerHeight ? "松开刷新数据" : "下拉刷新");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is measured on the screen, so it does not shift when the growing header
                // moves the list content.
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that had no down event here (the down went to a child) starts the drag
                // from this point.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                // With mTriggerHeight at 120, a 250 px drag gives a header height of 125, and the
                // label switches to the release prompt.
                if (mEnablePullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && deltaY > 0) {
                    setHeaderHeight((int) (deltaY / 2));
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture. The trigger check reads the
                // header's laid-out height, not the minimum height that was last requested.
                if (mEnablePullRefresh && !mRefreshing && mHeaderView.getVisibility() == View.VISIBLE) {
                    if (mHeaderView.getHeight() >= mTriggerHeight && mListener != null) {
                        mRefreshing = true;
                        mHeaderText.setText("正在加载...");
                        // The label is set first, and setHeaderHeight keeps it because mRefreshing
                        // is already true; the header is then held at exactly the trigger height
                        // while the refresh runs.
                        setHeaderHeight(mTriggerHeight);
                        mListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // Clearing the value stops the scroll listener from starting loads once the finger
                // is up.
                mLastY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
