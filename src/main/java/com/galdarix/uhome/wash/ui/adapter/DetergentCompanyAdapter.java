/*
 * Shows detergent company names as a single-layout selectable list. Each row shows the
 * DetergentCompanyInfo name; chosen entries show the status image with blue text, and the rest
 * hide it and use black. Rows are recycled through a ViewHolder kept in the view tag.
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
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentCompanyInfo;

import java.util.List;

/**
 * 显示洗衣液公司名称 
 *
 */
public class DetergentCompanyAdapter extends BaseAdapter {


	private LayoutInflater inflater;
	private List<DetergentCompanyInfo> list;
	private Context context;

	/**
	 * 显示洗衣液公司名称 
	 * @param context    上下文
	 * @param detCompanyList         洗衣液公司名称集合
	 */
	public DetergentCompanyAdapter(Context context,
			List<DetergentCompanyInfo> detCompanyList) {
		this.list = detCompanyList;
		this.context = context;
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
		// The inflater is fetched from the context on each call; it is only used when a new row
		// has to be inflated.
		inflater = LayoutInflater.from(context);
		final ViewHolder viewHolder;
		// Only a null convertView gets a new layout and holder. A recycled view already carries
		// its holder in the tag, because every view this adapter returns was tagged here.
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

		viewHolder.tvkindname.setText(list.get(position).getDetComName());
		// Both branches set visibility and color, because a recycled row may still show the other
		// state from the position it held before.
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
