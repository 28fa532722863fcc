/*
 * Adapter for the horizontal selected-items strip, built from a list of maps keyed item_image,
 * item_text and item_count.
 */
package com.galdarix.uhome.wash.activity.detergent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

import java.util.HashMap;
import java.util.List;

/**
 * 横向已选列表: 每项的图标 (item_image)、名称 (item_text), 件数 (item_count) 大于 1 时跟在名称后
 */
public class HorizonAdapter extends BaseAdapter {

	private final Context mContext;
	/**
	 * The caller's list is kept as is, so the caller's changes appear after notifyDataSetChanged.
	 */
	private final List<HashMap<String, Object>> mList;

	public HorizonAdapter(Context context, List<HashMap<String, Object>> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, so only views missing from the pool are inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
		}
		HashMap<String, Object> data = mList.get(position);
		Object image = data.get("item_image");
		// The image is set only when the value is an Integer resource id.
		if (image instanceof Integer) {
			((ImageView) convertView.findViewById(R.id.item_image)).setImageResource((Integer) image);
		}
		Object count = data.get("item_count");
		// A missing item_text shows as "null".
		String text = String.valueOf(data.get("item_text"));
		// A count of 1 or a missing count shows only the name; a count of 3 shows the name
		// followed by ×3.
		if (count instanceof Integer && (Integer) count > 1) {
			text = text + "×" + count;
		}
		((TextView) convertView.findViewById(R.id.item_text)).setText(text);
		return convertView;
	}
}
