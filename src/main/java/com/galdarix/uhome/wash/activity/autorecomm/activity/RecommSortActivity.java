/*
 * Shows two sortable lists, one for cloth and one for stains, as the two pages of a ViewPager,
 * with a pair of tab headers kept in step with the page. The shared static DragListView.mTabIndex
 * is set before each of the two inflations and then follows the selected tab. Tapping the back
 * image saves the order of the list at that index, tells MainActivity's handler to force a refresh
 * of its intelligent-wash fragment, and closes. The system back key sends the same message without
 * saving.
 */
package com.galdarix.uhome.wash.activity.autorecomm.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.autorecomm.view.DragListView;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommSortActivity extends RecycleBaseActivity implements View.OnClickListener {

	private TextView mTextViewCloth;
	private TextView mTextViewStain;
	// 存放多个列表界面
	private List<View> listViews;
	/**
	 * Public and static, so other classes can read it without an instance; it is read from the
	 * intent extra "mIsUpRoller", which defaults to false when missing.
	 */
	public static boolean mIsUpRoller = false;

	private ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		if (super.onRecycleCreate(savedInstanceState)) {
			setContentView(R.layout.activity_recomm_sort);
			mIsUpRoller = getIntent().getBooleanExtra("mIsUpRoller", false);
			initView();
		}
	}

	private void initView() {
		mTextViewCloth = (TextView) findViewById(R.id.tab_cloth_view);
		mTextViewStain = (TextView) findViewById(R.id.tab_stain_view);
		mTextViewCloth.setOnClickListener(this);
		mTextViewStain.setOnClickListener(this);
		ImageView mBackImageView = (ImageView) findViewById(R.id.edit_edvice_back_img);
		mBackImageView.setOnClickListener(this);
		mViewPager = (ViewPager) this.findViewById(R.id.viewPager);

		listViews = new ArrayList<View>();
		LayoutInflater mInflater = getLayoutInflater();
		// The tab index is set to 0 before the first inflate and to 1 before the second, so each
		// DragListView is inflated while the index names its own tab.
		DragListView.mTabIndex = 0;
		listViews.add((DragListView) mInflater.inflate(R.layout.fragment_draglistview, null));
		DragListView.mTabIndex = 1;
		listViews.add((DragListView) mInflater.inflate(R.layout.fragment_draglistview, null));

		// The adapter serves the two prebuilt views from listViews; it creates no new pages.
		mViewPager.setAdapter(new MyPagerAdapter());// 给ViewPager设置适配器
		mViewPager.setCurrentItem(0);// 设置当前项显示为第一个页卡
		// The index is reset to 0 after both inflations to match page 0 shown first.
		DragListView.mTabIndex = 0;
		mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());// 设置ViewPager的滑动监听
	}

	/**
	 * Each page object is the View itself, so instantiateItem returns the view and
	 * isViewFromObject compares by identity.
	 */
	public class MyPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(listViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return listViews.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(listViews.get(position), 0);
			return listViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (arg1);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter keeps no state of its own across a restore.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	/**
	 * Highlighting a tab puts it in the tab text colour on opaque white and gives the other tab
	 * white text on a transparent background. The stain method below mirrors this.
	 */
	private void changeClothView() {
		DragListView.mTabIndex = 0;
		mTextViewCloth.setTextColor(getResources().getColor(R.color.wash_2roller_tab_text_color));
		mTextViewCloth.setBackgroundColor(0xffffffff);
		mTextViewStain.setTextColor(0xffffffff);
		mTextViewStain.setBackgroundColor(0x00000000);
	}

	private void changeStainView() {
		DragListView.mTabIndex = 1;
		mTextViewStain.setTextColor(getResources().getColor(R.color.wash_2roller_tab_text_color));
		mTextViewStain.setBackgroundColor(0xffffffff);
		mTextViewCloth.setTextColor(0xffffffff);
		mTextViewCloth.setBackgroundColor(0x00000000);
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {
			// Any index other than 0 is treated as the stain tab; with two pages that is index 1.
			if (index == 0) {
				changeClothView();
			} else {
				changeStainView();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_cloth_view:
			changeClothView();
			// Styles are set before the page switch; the switch may call onPageSelected, which
			// only applies the same styles again.
			mViewPager.setCurrentItem(0);
			break;
		case R.id.tab_stain_view:
			changeStainView();
			mViewPager.setCurrentItem(1);
			break;
		case R.id.edit_edvice_back_img:
			((DragListView) listViews.get(DragListView.mTabIndex)).saveClothStainsSort();
			updateIntelligentUI();
			finish();
			break;
		default:
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// The back key skips saveClothStainsSort, so only the refresh message is sent.
		super.onBackPressed();
		updateIntelligentUI();
	}

	/**
	 * 更新智能随心wash界面洗衣程序和洗涤材料
	 */
	private void updateIntelligentUI() {
		Log.i("RecommSortActivity", "change sort，notify mainactivity!");
		int devicePage = MainActivity.WASH_MAIN_INTELLIGENT_FRAGMENT;
		// The message carries what = WASH_FRAGMENT, obj = the intelligent fragment page, and arg1
		// = the force flag. It is queued on MainActivity's static handler.
		Message msg = MainActivity.mHandler.obtainMessage(MainActivity.WASH_FRAGMENT, devicePage);
		msg.arg1 = MainActivity.WASH_FRAGMENT_FORCE_ARG;
		msg.sendToTarget();
	}
}
