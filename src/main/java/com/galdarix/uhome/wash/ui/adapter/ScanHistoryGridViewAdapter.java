/*
 * Binds UserClothingInfo records to grid cells that show the name, a detergent tip, the last wash
 * time, the wash count and a picture loaded through GlideWrapper. setmList and addAllList store
 * the data, then remove from each item's programInfos every program whose typeId does not match
 * the current wash device. The first remaining program supplies the detergent text. Picture and
 * delete-icon taps are passed to the listener with the item, and the delete icon shows only while
 * the delete flag is set.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.ui.activity.highend.ScanHistoryActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.imageloader.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private List<UserClothingInfo> mList;
    private final LayoutInflater inflater;
    private ScanHistoryActivity.OnAdapterClickListener mListener;
    /**
     * setDelete does not refresh the grid, so the caller must call notifyDataSetChanged for the
     * icons to change.
     */
    private boolean isDelete = false;

    DeviceManager mDeviceManager ;

    public ScanHistoryGridViewAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);

        mDeviceManager = DeviceManager.getInstance();
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public int getCount() {
        // Returns zero until a list has been set.
        return mList != null ? mList.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_scan_history_gridview,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.careWater = (TextView) convertView
                    .findViewById(R.id.item_cloth_wash_care_water);
            viewHolder.clothName = (TextView) convertView
                    .findViewById(R.id.item_cloth_name);
            viewHolder.lastWashTime = (TextView) convertView
                    .findViewById(R.id.item_cloth_last_wash_time);
            viewHolder.washCount = (TextView) convertView
                    .findViewById(R.id.item_cloth_wash_count);
            viewHolder.washTime = (TextView) convertView
                    .findViewById(R.id.item_cloth_wash_time);
            viewHolder.imageCloth = (ImageView) convertView
                    .findViewById(R.id.item_cloth_pic);
            // The drawing cache is enabled so the picture click can pass the rendered bitmap from
            // getDrawingCache to the listener.
            viewHolder.imageCloth.setDrawingCacheEnabled(true);
            viewHolder.imageDelete = (ImageView) convertView
                    .findViewById(R.id.item_cloth_delete);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // programInfos has already been filtered to the current device, so this is the first
        // matching program.
        if (mList.get(position).programInfos != null
                && mList.get(position).programInfos.size() > 0) {
            Programinfo pro = mList.get(position).programInfos
                    .get(0);
            viewHolder.careWater.setText(mContext
                    .getString(R.string.scan_history_item_tips)
                    + pro.detergentName);
        }
        else {
            viewHolder.careWater
                    .setText(mContext
                            .getString(R.string.scan_history_item_tips));
        }

        viewHolder.clothName.setText(mList.get(position).cloName);
        // When AppUtil.isNull reports no wash time, only the label is shown.
        if (AppUtil.isNull(mList.get(position).washTime)) {
            viewHolder.lastWashTime
                    .setText(R.string.scan_history_last_wash_time);
        }
        else {

            viewHolder.lastWashTime.setText(mContext
                    .getString(R.string.scan_history_last_wash_time)
                    + AppUtil.getTimes(mList.get(position).washTime));
        }
        if (AppUtil.isNull(mList.get(position).washNum)) {
            // A missing count is shown as "0" followed by the unit string.
            viewHolder.washCount.setText("0"+mContext.getString(R.string.scan_history_ci));
        }
        else{
            viewHolder.washCount.setText(mList.get(position).washNum
                    + mContext.getString(R.string.scan_history_ci));
        }

        // The picture URL is the HIGHENDWASH base, a slash, and the item's cloPicUrl.
        String path = UrlConstants.HIGHENDWASH + "/";

        // Any exception from image loading is printed and ignored, so the rest of the cell still
        // binds.
        try {
            GlideWrapper.displayImage(mContext,path+mList.get(position).cloPicUrl,viewHolder.imageCloth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ViewHolder finalViewHolder = viewHolder;
        // Both click listeners are set on every bind so a recycled cell reports its current
        // position and item.
        viewHolder.imageCloth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null)
                    mListener.onImageClick(mList.get(position),finalViewHolder.imageCloth.getDrawingCache());
            }
        });
        if (isDelete) {
            viewHolder.imageDelete.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the icon's space, so the cell layout does not shift between modes.
            viewHolder.imageDelete.setVisibility(View.INVISIBLE);
        }

        viewHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onDeleteClick(mList.get(position), position);
            }
        });

        return convertView;
    }

    public List<UserClothingInfo> getmList() {
        return mList;
    }

    public void setmList(List<UserClothingInfo> mList) {
        this.mList = mList;

        // Filtering changes the stored items in place, so the caller's objects lose non-matching
        // programs too.
        filterProgramInfoByTypeID();

        notifyDataSetChanged();
    }

    public void addAllList(List<UserClothingInfo> list){
        // Creates a list on first use. The filter then runs over the whole list again, where
        // already filtered items stay as they are.
        if(mList == null)
            mList = new ArrayList<>();
        mList.addAll(list);

        filterProgramInfoByTypeID();

        notifyDataSetChanged();
    }

    public ScanHistoryActivity.OnAdapterClickListener getmListener() {
        return mListener;
    }

    public void setmListener(ScanHistoryActivity.OnAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    public void clearCacheDate(){
        // Clears the stored list in place, which also empties the list the caller passed to
        // setmList because it is the same reference.
        mList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 只显示当前选的设备类型相关的程序，其他的去掉
     */
    private void filterProgramInfoByTypeID(){
        if (mList ==null || mList.size()<=0){
            return;
        }

        final String typeID = mDeviceManager.getCurrentWashDevice().getUplusId();
        L.e("tag","typeID="+typeID);
        for (UserClothingInfo ui : mList){
            if(ui.programInfos !=null && ui.programInfos.size()>0){
                // Removes programs by index from the end backwards, so each removal leaves the
                // indices still to be visited unchanged.
                for (int i= ui.programInfos.size()-1; i>=0;i-- ){
                    L.e("tag","item.programInfos.get(i).typeId="+ ui.programInfos.get(i).typeId);
                    // Compared ignoring case against the current device's uplus id.
                    if(!ui.programInfos.get(i).typeId.equalsIgnoreCase(typeID)){
                        L.e("tag","remove program="+ ui.programInfos.get(i).programId);
                        ui.programInfos.remove(i);
                    }
                }
            }else{
                L.e("tag","typeID="+typeID);
            }
        }
    }
}
