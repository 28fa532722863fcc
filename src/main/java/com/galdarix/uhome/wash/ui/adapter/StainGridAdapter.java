package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpStain;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;

/**
 * 污渍模式下的GridView的Adapter
 */
public class StainGridAdapter extends BaseAdapter {

	private List<UpStain> cloths; // 污渍对象列表
	private Context mContext;

	/**
	 * @param clothList 装污渍对象的List
	 */
	public StainGridAdapter(Context context, List<UpStain> clothList) {
		this.cloths = clothList;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty; with a null list getItem returns null and getItemId returns
		// 0.
		return cloths == null ? 0 : cloths.size();
	}

	@Override
	public UpStain getItem(int position) {
		return cloths == null ? null : cloths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return cloths == null ? 0 : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int pos = position;
		ViewHolder holder;
		if (convertView == null) {
			// Inflated only when no recycled cell is offered, and the holder is stored in the tag
			// for reuse.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_cloth, null);
			holder = new ViewHolder();
			holder.clothImg = (ImageView) convertView.findViewById(R.id.clothImg);
			holder.clothName = (TextView) convertView.findViewById(R.id.clothName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		UpStain cloth = cloths.get(pos);
		//设置污渍图片和名字
		holder.clothImg.setImageResource(DataUtil.getInstance().getSmartModelStainDetail(cloth.getId())[1]);
		holder.clothName.setText(DataUtil.getInstance().getSmartModelStainDetail(cloth.getId())[0]);
		return convertView;
	}

	class ViewHolder {
		public ImageView clothImg;
		public TextView clothName;
	}
}
