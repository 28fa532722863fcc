/*
 * Adapts a list of AlarmAndMsgInfo to two-line rows: the first line is a string chosen from the
 * item's id and the second is its count. The list is held by reference. A null list passed to the
 * constructor or to unReadMsgCountChanged becomes an empty one.
 */
package com.galdarix.uhome.wash.activity.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.info.entity.AlarmAndMsgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息中心的信息类别列表: 每行一类信息的名称和未读条数
 */
public class InfoCenterAdapter extends BaseAdapter {

	private final Context mContext;
	private List<AlarmAndMsgInfo> mList;

	public InfoCenterAdapter(Context context, List<AlarmAndMsgInfo> list) {
		mContext = context;
		mList = list != null ? list : new ArrayList<AlarmAndMsgInfo>();
	}

	/**
	 * 未读条数变化后刷新
	 */
	public void unReadMsgCountChanged(List<AlarmAndMsgInfo> list) {
		mList = list != null ? list : new ArrayList<AlarmAndMsgInfo>();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public AlarmAndMsgInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the category id, the same value getTypeName switches on.
		return mList.get(position).getAlarmAndMsdId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		AlarmAndMsgInfo info = getItem(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(getTypeName(info.getAlarmAndMsdId()));
		TextView count = (TextView) convertView.findViewById(android.R.id.text2);
		count.setText(String.valueOf(info.getAlarmAndMsgCount()));
		// INVISIBLE rather than GONE keeps the row at the same height when the count is zero.
		count.setVisibility(info.getAlarmAndMsgCount() > 0 ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	private int getTypeName(int id) {
		// Ids 1, 2 and 3 have their own strings; every other id, including 0 and negatives, falls
		// back to info_type_alarm.
		switch (id) {
		case 1:
			return R.string.info_type_subscription;
		case 2:
			return R.string.info_type_appreciation;
		case 3:
			return R.string.info_type_remind;
		default:
			return R.string.info_type_alarm;
		}
	}
}
