/*
 * Pages a list of fragments, copying the given list so later edits by the caller change nothing
 * until notify swaps in a new list and refreshes the pager.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页设备页的 Fragment 适配器：设备列表变化后用 notify 换成新的 Fragment 列表
 */
public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<Fragment>();

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentList.addAll(fragments);
    }

    public void notify(List<Fragment> fragments) {
        fragmentList.clear();
        fragmentList.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * 列表整体替换，所有页面都重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        // The default answer reports every page as unchanged, which would keep the old fragments
        // on screen after notify.
        return PagerAdapter.POSITION_NONE;
    }
}
