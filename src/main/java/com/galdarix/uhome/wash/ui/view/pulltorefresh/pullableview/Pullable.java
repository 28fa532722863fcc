package com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview;

/**
 * 可以被 PullToRefreshLayout 下拉刷新、上拉加载的内容控件
 */
public interface Pullable {

    /**
     * 内容已滚动到顶部，可以下拉
     */
    boolean canPullDown();

    /**
     * 内容已滚动到底部，可以上拉
     */
    boolean canPullUp();
}
