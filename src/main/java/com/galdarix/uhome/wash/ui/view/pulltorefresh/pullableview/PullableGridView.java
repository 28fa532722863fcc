/*
 * A GridView that tells PullToRefreshLayout whether it sits at its top or bottom edge, using the
 * framework's canScrollVertically in each direction.
 */
package com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可下拉刷新、上拉加载的 GridView
 */
public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // -1 checks upward scrolling; when the grid cannot scroll up it is at its top, and a pull
        // down may start.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
