/*
 * Feeds side-menu rows from a list of menu beans. It can hide the entry at list index 1 by
 * shifting every later row forward by one. Badges are tied to list indices: index 2 shows the
 * new-recommendation image, index 3 the feedback count and index 4 the info count. The row whose
 * list index equals the selected item gets a highlight background. Only hideDetergent refreshes
 * the list, so after the other setters the caller must call notifyDataSetChanged to see the
 * change.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.entity.LeftMenuBean;
import com.galdarix.uhome.wash.utils.FontUtil;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {
	private int selectItem = 0; // 默认第一个选项被选中

	private List<LeftMenuBean> menuList; // 菜单对象数据
	private Context mContext;
	private LayoutInflater inflater;
	private boolean isHasRecommend = false; // 是否显示洗衣液推荐
	private int mInfoCount = 0;
	private int mFeedbackCount = 0;
	private boolean mHideDetergent = false;

	public LeftMenuAdapter(List<LeftMenuBean> menuList, Context context) {
		this.menuList = menuList;
		mContext = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Hiding drops one row, for example 6 beans give 5 rows.
		return mHideDetergent ? menuList.size() - 1 : menuList.size();
	}

	@Override
	public Object getItem(int arg0) {
		if (mHideDetergent) {
			// Visible row 0 stays 0, and each later row skips index 1, so rows 1 and 2 map to
			// indices 2 and 3.
			arg0 = arg0 > 0 ? arg0 + 1 : arg0;
		}
		return menuList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.left_menu_item, null);

			viewHolder = new ViewHolder();
			viewHolder.menuIconView = (ImageView) convertView.findViewById(R.id.menu_icon);
			viewHolder.menuTextView = (TextView) convertView.findViewById(R.id.menu_text);
			viewHolder.itemView = convertView.findViewById(R.id.menu_item_layout);
			viewHolder.detergentRecommendNew = (ImageView) convertView.findViewById(R.id.left_menu_detergent_new);
			viewHolder.countTextView = (TextView) convertView.findViewById(R.id.left_menu_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// After this shift, position is a list index. With hiding on, visible row 1 becomes index
		// 2 and so shows the recommendation badge.
		if (mHideDetergent && position > 0) {
			position = position + 1;
		}

		LeftMenuBean bean = menuList.get(position);

		viewHolder.menuTextView.setText(bean.getMenuItemText());
		viewHolder.menuIconView.setImageResource(bean.getMenuItemIcon());

		// Both badges are reset first because a recycled row may still show the badge of the row
		// it showed before.
		viewHolder.detergentRecommendNew.setVisibility(View.INVISIBLE);
		viewHolder.countTextView.setVisibility(View.INVISIBLE);
		switch (position) {
		case 2:
			viewHolder.detergentRecommendNew.setVisibility(isHasRecommend ? View.VISIBLE : View.INVISIBLE);
			break;

		case 3:
			if (mFeedbackCount > 0) {
				viewHolder.countTextView.setText(String.valueOf(mFeedbackCount));
				viewHolder.countTextView.setTypeface(FontUtil.getDinMediumTypeface(mContext));
				viewHolder.countTextView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.countTextView.setVisibility(View.INVISIBLE);
			}
			break;

		case 4:
			if (mInfoCount > 0) {
				viewHolder.countTextView.setText(String.valueOf(mInfoCount));
				viewHolder.countTextView.setTypeface(FontUtil.getDinMediumTypeface(mContext));
				viewHolder.countTextView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.countTextView.setVisibility(View.INVISIBLE);
			}
			break;

		default:
			break;
		}

		Drawable itemLayoutBg = null;
		// selectItem is compared with the shifted list index, not the visible row number.
		if (position == selectItem) {
			itemLayoutBg = mContext.getResources().getDrawable(R.drawable.left_menu_item_bg);
		}
		// A null background clears any highlight left on a recycled row.
		viewHolder.itemView.setBackgroundDrawable(itemLayoutBg);

		return convertView;
	}

	private static class ViewHolder {
		ImageView menuIconView;
		TextView menuTextView;
		TextView countTextView;
		ImageView detergentRecommendNew;
		View itemView;
	}

	/**
	 * Changes the row count, so it refreshes the list right away.
	 */
	public void hideDetergent(boolean isHide) {
		mHideDetergent = isHide;
		notifyDataSetChanged();
	}

	public boolean isHideDetergent() {
		return mHideDetergent;
	}

	/**
	 * 设置被选中的item的position
	 */
	public void setSelectItem(int selectItem) {
		// Takes effect on the next getView, because no refresh is triggered here.
		this.selectItem = selectItem;
	}

	/**
	 * 设置洗衣液是否推荐
	 */
	public void setHasDetergentRecommend(boolean isHasRecommend) {
		this.isHasRecommend = isHasRecommend;
	}

	/**
	 * 设置最新通知数目
	 */
	public void setInfoCount(int infoCount) {
		// A count of 0 or less hides the badge on index 4.
		mInfoCount = infoCount;
	}

	public void setFeedbackCount(int feedbackCount) {
		// A count of 0 or less hides the badge on index 3.
		mFeedbackCount = feedbackCount;
	}

}
