/*
 * Contract for an indicator bound to a ViewPager: it receives page-change callbacks, jumps to
 * pages and refreshes on data changes.
 */
package com.galdarix.uhome.wash.ui.widget.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void notifyDataSetChanged();

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}
