/*
 * Tells the pull-to-refresh container when the list sits at an edge. Pulling down is allowed only
 * when the list cannot scroll further up (direction -1), and pulling up only when it cannot scroll
 * further down (direction 1). A list whose content fits on screen is at both edges, so both
 * methods return true.
 */
package com.galdarix.uhome.wash.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview.Pullable;

/**
 * 可下拉刷新、上拉加载的 ListView
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
