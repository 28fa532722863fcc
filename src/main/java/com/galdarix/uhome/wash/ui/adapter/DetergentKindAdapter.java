/*
 * Shows detergent kinds as a selectable list, using the company list's layout and highlighting.
 * Chosen entries show the status image with blue text; the rest hide it and use black. The choice
 * is read from each DetergentKindInfo on every bind, so a changed choice shows once the list is
 * redrawn.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentKindInfo;

import java.util.List;

/**
 * 显示洗衣液类型
 * 
 */
public class DetergentKindAdapter extends BaseAdapter {

	private List<DetergentKindInfo> list;
	private Context context;

	private LayoutInflater inflater;

	/**
	 * 显示洗衣液类型
	 * @param context   显示上下文
	 * @param detType   洗衣液类型集合
	 */
	public DetergentKindAdapter(Context context, List<DetergentKindInfo> detType) {
		this.list = detType;
		this.context = context;
		// The inflater is created once here and reused for each new row.
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A new layout and holder are made only when there is no view to recycle; otherwise the
		// holder comes back from the tag set below.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.detergentcontentkind_layout,
					null);
			viewHolder.tvkindname = (TextView) convertView
					.findViewById(R.id.tv_detergentkindname);
			viewHolder.imgchoicestatus = (ImageView) convertView
					.findViewById(R.id.img_detergentchoice_status);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvkindname.setText(list.get(position).getDetKindName());
		// Both states reset visibility and text color, so a recycled row never keeps the highlight
		// of its previous position.
		if (list.get(position).isChooseStatus()) {
			Log.i("*******", "显示第" + position + "条状态");
			viewHolder.imgchoicestatus.setVisibility(View.VISIBLE);
			viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.blue));
		} else {
			viewHolder.imgchoicestatus.setVisibility(View.GONE);
			viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.black));
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView tvkindname;
		private ImageView imgchoicestatus;
	}


}
