/*
 * RecyclerView adapter for chosen items, which may mix UpStain and UpClothes objects. Each item's
 * id is looked up in DataUtil to get a name string resource and an image resource. Clothes with a
 * count above one show that count in a badge, while stains never show one. Rows are ClothHolder
 * instances, which report taps to the listener set through setItemClickListener.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpClothes;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpStain;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.List;

public class ChoosedClothAdapter extends RecyclerView.Adapter<ClothHolder> {
    private List<Object> cloths;
    private Context mContext;
    /**
     * Read when a holder is created, so it must be set before rows are created; holders created
     * earlier keep the value they were given.
     */
    private ClothHolder.ItemClickListener itemClickListener;

    public ChoosedClothAdapter(Context context, List<Object> cloths) {
        this.cloths = cloths;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cloths == null ? 0 : cloths.size();
    }

    @Override
    public ClothHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewItem;
        viewItem = LayoutInflater.from(mContext).inflate(R.layout.list_item_cloth, null);
        return new ClothHolder(viewItem, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ClothHolder viewHolder, int i) {
        // Any element that is not an UpStain is cast to UpClothes, so an element of another type
        // raises ClassCastException.
        Object object = cloths.get(i);
        if (object instanceof UpStain) {
            UpStain cloth = (UpStain) object;
            // In the detail array, index 0 is the name's string resource and index 1 is the image
            // resource.
            viewHolder.clothImg.setImageResource(
                    DataUtil.getInstance().getSmartModelStainDetail(cloth.getId())[1]);
            viewHolder.clothName.setText(
                    DataUtil.getInstance().getSmartModelStainDetail(cloth.getId())[0]);
            viewHolder.badger.setVisibility(View.GONE);
        } else {
            UpClothes cloth = (UpClothes) object;
            viewHolder.clothImg.setImageResource(
                    DataUtil.getInstance().getSmartModelClothDetail(cloth.getId())[1]);
            viewHolder.clothName.setText(
                    DataUtil.getInstance().getSmartModelClothDetail(cloth.getId())[0]);
            // Example: a count of 3 shows the badge "3", while a count of 1 or 0 hides it.
            if (cloth.getCount() > 1) {
                viewHolder.badger.setVisibility(View.VISIBLE);
                viewHolder.badger.setText(String.valueOf(cloth.getCount()));
            } else {
                viewHolder.badger.setVisibility(View.GONE);
            }

        }
    }

    public void setItemClickListener(ClothHolder.ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public ImageView clothImg;
        public TextView clothName;
        public TextView badger;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            clothImg = (ImageView) itemLayoutView.findViewById(R.id.clothImg);
            clothName = (TextView) itemLayoutView.findViewById(R.id.clothName);
            badger = (TextView) itemLayoutView.findViewById(R.id.mBadger);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
