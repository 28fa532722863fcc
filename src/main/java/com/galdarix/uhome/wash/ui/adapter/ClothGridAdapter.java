/*
 * Grid adapter showing one cell per UpClothes, with each cell's image and name resources looked up
 * by the item's id in DataUtil. A null list is treated as empty, with no cells.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpClothes;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;

public class ClothGridAdapter extends BaseAdapter {
    private List<UpClothes> cloths;
    private Context mContext;

    public ClothGridAdapter(Context context, List<UpClothes> cloths) {
        this.cloths = cloths;
        mContext = context;
    }

    @Override
    public int getCount() {
        return cloths == null ? 0 : cloths.size();
    }

    @Override
    public UpClothes getItem(int position) {
        return cloths == null ? null : cloths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A null list yields id 0; otherwise the id is the position.
        return cloths == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Each cell is inflated once and its views are kept in a ViewHolder tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_cloth, null);
            viewHolder = new ViewHolder();
            viewHolder.clothImg = (ImageView) convertView.findViewById(R.id.clothImg);
            viewHolder.clothName = (TextView) convertView.findViewById(R.id.clothName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UpClothes cloth = cloths.get(position);
        // The lookup runs once per bind, with index 0 the name string resource and index 1 the
        // image resource, the same layout ChoosedClothAdapter reads.
        int[] smartModelDetail = DataUtil.getInstance().getSmartModelClothDetail(cloth.getId());
        viewHolder.clothImg.setImageResource(smartModelDetail[1]);
        viewHolder.clothName.setText(smartModelDetail[0]);
        return convertView;
    }

    class ViewHolder {
        public ImageView clothImg;
        public TextView clothName;
    }
}
