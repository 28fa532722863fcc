/*
 * Backs a list of usage rows from EWInfo entries, using three layouts chosen by position. Row 0 is
 * a summary: totals come from entry 0 and the "last" values from entry 1. Row 1 is a fixed header
 * layout that binds no data. Each row from 2 on shows that entry's water, electricity and time. As
 * a result, any non-empty list must hold at least two entries, because row 0 reads index 1.
 */
package com.galdarix.uhome.wash.activity.hydropower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.hydropower.entity.EWInfo;

import java.util.List;

public class HydropowerManagerAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * This is the caller's own list, not a copy, and updateData changes it in place.
	 */
	private List<EWInfo> mlist;
	
	public HydropowerManagerAdapter(Context context, List<EWInfo> list){
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mlist = list;
	}
	
	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	/**
	 * Clears the shared list and then copies the new entries into it. Passing the same list object
	 * empties it before the copy, so the result is an empty list. The adapter does not notify its
	 * observers here, so the caller must call notifyDataSetChanged for the rows to redraw.
	 */
	public void updateData(List<EWInfo> list){
		mlist.clear();
		mlist.addAll(list);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a new view and ignores convertView, because a recycled view might
		// come from one of the other two layouts.
		if (position == 0) {
			convertView = mInflater.inflate(R.layout.layout_hydropower_last_data, null);
			TextView usedWaterLastData = (TextView) convertView.findViewById(R.id.text_water_last_data);
			usedWaterLastData.setText(mlist.get(1).getUSE_WATER());
			
			TextView usedElecLastData = (TextView) convertView.findViewById(R.id.text_electric_last_data);
			usedElecLastData.setText(mlist.get(1).getUSE_ELEC());
			
			TextView usedWaterTotalData = (TextView) convertView.findViewById(R.id.text_water_total_data);
			// The total is inserted into a string resource format template; the last-period values
			// above are set as raw text.
			usedWaterTotalData.setText(String.format(mContext.getString(R.string.hydropower_water_total_used), mlist.get(0).getUSE_WATER()));
			
			TextView usedElecTotalData = (TextView) convertView.findViewById(R.id.text_electric_total_data);
			usedElecTotalData.setText(String.format(mContext.getString(R.string.hydropower_electric_total_used), mlist.get(0).getUSE_ELEC()));

		}else if (position == 1) {
			convertView = mInflater.inflate(R.layout.layout_hydropower_current_data_text, null);
			
		}else if (position > 1) {
			convertView = mInflater.inflate(R.layout.layout_hydropower_current_data, null);
			TextView usedWater = (TextView) convertView.findViewById(R.id.text_current_water_used);
			usedWater.setText(mlist.get(position).getUSE_WATER());
			
			TextView usedElec = (TextView) convertView.findViewById(R.id.text_current_electric_used);
			usedElec.setText(mlist.get(position).getUSE_ELEC());
			String time = mlist.get(position).getTIME();
			// TIME is split after its fourth character, so it must be at least four characters
			// long or substring throws. For example, "abcdef" gives "abcd" and "ef". A null or
			// empty time leaves the layout's default date text in place.
			if (time != null && time.length() > 0) {
				TextView usedDate = (TextView) convertView.findViewById(R.id.text_current_date);
				usedDate.setText(String.format(mContext.getString(R.string.hydropower_current_time), time.substring(0, 4), time.substring(4, time.length())));
				
			} 
		}
			
		return convertView;
	}

}
