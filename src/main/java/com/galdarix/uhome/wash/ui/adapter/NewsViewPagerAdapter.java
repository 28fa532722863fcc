/*
 * Pages through views the caller builds, adding each to the pager when it is instantiated and
 * removing it when it is destroyed; the view itself is the page key, hence the identity check.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以现成的 View 作为页面的 ViewPager 适配器
 */
public class NewsViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public NewsViewPagerAdapter(Context context, List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view that is still attached is not added again, since adding a view that already has a
        // parent throws.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
