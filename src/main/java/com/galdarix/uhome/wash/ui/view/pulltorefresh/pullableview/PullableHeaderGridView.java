/*
 * A HeaderGridView with the Pullable edge checks, so a grid with header rows can sit inside
 * PullToRefreshLayout and be pulled at either end.
 */
package com.galdarix.uhome.wash.ui.view.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import com.galdarix.uhome.wash.ui.widget.HeaderGridView;

/**
 * 带表头、可下拉刷新、上拉加载的 GridView
 */
public class PullableHeaderGridView extends HeaderGridView implements Pullable {

    public PullableHeaderGridView(Context context) {
        super(context);
    }

    public PullableHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableHeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // Same rule as PullableGridView: if the grid cannot scroll up, its top has been reached
        // and a pull down may start.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        // A positive direction checks downward scrolling; false means the bottom has been reached,
        // so a pull up to load may start.
        return !canScrollVertically(1);
    }
}
