/*
 * A PullToRefreshLayout whose listener interface passes this subclass type. setOnRefreshListener
 * adapts such a listener by wrapping it in a base listener. destroy clears every pending delayed
 * reset on the inherited handler.
 */
package com.galdarix.uhome.wash.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 洗衣记录、场景商城等页面的下拉刷新、上拉加载容器，回调里给出的是 WashHistoryRefreshLayout；
 * 页面销毁时调用 destroy 取消还没执行的收起动作。
 */
public class WashHistoryRefreshLayout extends PullToRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(WashHistoryRefreshLayout pullToRefreshLayout);

        void onLoadMore(WashHistoryRefreshLayout pullToRefreshLayout);
    }

    public WashHistoryRefreshLayout(Context context) {
        super(context);
    }

    public WashHistoryRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WashHistoryRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overloads the base setter; the parameter type decides which one runs. For null, the cast
     * selects the base overload, because a bare null would match both overloads.
     */
    public void setOnRefreshListener(final OnRefreshListener listener) {
        if (listener == null) {
            setOnRefreshListener((PullToRefreshLayout.OnRefreshListener) null);
            return;
        }
        setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The base argument is ignored and this instance is passed instead; it is the same
                // object, typed as the subclass.
                listener.onRefresh(WashHistoryRefreshLayout.this);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                listener.onLoadMore(WashHistoryRefreshLayout.this);
            }
        });
    }

    public void destroy() {
        // Removes every pending callback on the handler, so a layout destroyed while showing a
        // result text keeps its DONE state and offset.
        mHandler.removeCallbacksAndMessages(null);
    }
}
