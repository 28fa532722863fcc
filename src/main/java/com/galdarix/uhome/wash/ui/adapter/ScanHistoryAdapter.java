/*
 * Backs a grid of the user's scanned clothing records, showing each record's name, material text
 * and server picture in a reusable cell. The list passed to the constructor is kept by reference,
 * so clearCacheDate and removeItem change the caller's list as well and then redraw the grid. Taps
 * on a cell's delete icon or picture go to the listener set through setmListener, which receives
 * the record together with its position or with the picture's rendered bitmap.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AdapterUserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.ScanHistoryActivity;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

public class ScanHistoryAdapter extends BaseAdapter {

	/**
	 * Receives delete and picture taps from every cell; it must be set through setmListener before
	 * any cell is tapped, because the click handlers call it directly.
	 */
	private ScanHistoryActivity.OnAdapterClickListener mListener;
	private Context context;
	/**
	 * The caller's own list object. getCount, getItem and getView all index into it, so it must
	 * not be null.
	 */
	private List<AdapterUserClothingInfo> usercloinfos;
	private LayoutInflater layoutInflater;

	public ScanHistoryAdapter(Context context, List<AdapterUserClothingInfo> usercloinfos) {
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.usercloinfos = usercloinfos;
	}

	@Override
	public int getCount() {
		return usercloinfos.size();
	}

	@Override
	public Object getItem(int position) {
		return usercloinfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so every id after a removed item moves down by one.
		return position;
	}

	public void setmListener(ScanHistoryActivity.OnAdapterClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * 删除缓存数据
	 */
	public void clearCacheDate() {
		usercloinfos.clear();
		notifyDataSetChanged();
	}

	/**
	 * 点击x删除cell
	 *
	 * @param position cell在列表中的位置
	 */
	public void removeItem(int position) {
		// List.remove(int) removes by index and shifts later items down: removing 1 from [a, b, c]
		// leaves [a, c], and after the notify the cell at 1 shows c. An index outside the list
		// throws.
		usercloinfos.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int pos = position;
		ViewHolder holder;
		// Inflates a cell only when the grid offers no recycled one, and keeps the looked-up views
		// in the tag so later binds skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_scan_history_gridview, null);
			holder.tvClothingTitle = (TextView) convertView.findViewById(R.id.item_cloth_name);
			holder.tvClothingDetail = (TextView) convertView.findViewById(R.id.item_cloth_wash_care_water);
			holder.iv_cloth_pic = (ImageView) convertView.findViewById(R.id.item_cloth_pic);
			// Turning on the drawing cache lets the picture click pass the image's rendered bitmap
			// through getDrawingCache.
			holder.iv_cloth_pic.setDrawingCacheEnabled(true);
			holder.iv_cloth_delete = (ImageView) convertView.findViewById(R.id.item_cloth_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvClothingTitle.setText(usercloinfos.get(position).cloName);
		holder.tvClothingDetail.setText(usercloinfos.get(position).cloMaterial);

		// A relative path such as "a/b.jpg" becomes HIGHENDWASH + "/a/b.jpg".
		String imageUrl = UrlWashServerConst.HIGHENDWASH + "/" + usercloinfos.get(position).cloPicUrl;
		GlideUtil.displayImage(context,imageUrl,holder.iv_cloth_pic);

		// Both handlers are set again on every bind, so a recycled cell reports the position it
		// now shows and not its old one.
		holder.iv_cloth_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onDeleteClick(usercloinfos.get(pos), pos);
			}
		});
		holder.iv_cloth_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onImageClick(usercloinfos.get(pos), holder.iv_cloth_pic.getDrawingCache());
			}
		});
		return convertView;
	}

	public class ViewHolder {
		private TextView tvClothingTitle;
		private TextView tvClothingDetail;
		private ImageView iv_cloth_pic;
		private ImageView iv_cloth_delete;
	}
}
