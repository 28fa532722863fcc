/*
 * Pager adapter over ready-made GridView pages, copied into its own list.
 * resetPagerAfterSwitchDevice replaces the pages and notifies the pager. Pages are added to the
 * container when shown and removed when dropped.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.galdarix.uhome.wash.data.mgr.WashDataMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序选择的分页: 每页一个程序 GridView
 */
public class ProgramsPagerAdapter extends PagerAdapter {

	private final Context mContext;
	private final WashDataMgr mDataMgr;
	private final List<GridView> mPages = new ArrayList<GridView>();

	public ProgramsPagerAdapter(Context context, WashDataMgr dataMgr, List<GridView> pages) {
		mContext = context;
		mDataMgr = dataMgr;
		if (pages != null) {
			mPages.addAll(pages);
		}
	}

	/**
	 * 切换设备后换成新设备的程序页
	 */
	public void resetPagerAfterSwitchDevice(List<GridView> pages) {
		mPages.clear();
		if (pages != null) {
			mPages.addAll(pages);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mPages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		GridView page = mPages.get(position);
		// The same GridView instance returns each time its position is shown again. A view that
		// still has a parent cannot be added again, so it is detached first.
		if (page.getParent() instanceof ViewGroup) {
			((ViewGroup) page.getParent()).removeView(page);
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key object.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// 页面整体换过, 旧页面一律重建
		return POSITION_NONE;
	}
}
