/*
 * Shows product models with one row per MinEmProductInfo, inflating item_select_device_model only
 * when there is no view to recycle and setting its text from getModel. getItem returns the info
 * object itself, so a click handler can read the chosen product.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.MinEmProductInfo;
import com.galdarix.uhome.wash.R;

import java.util.List;

/**
 * 绑定时手动选择设备型号的列表，每行显示一个型号
 */
public class SelectDeviceAdapter extends BaseAdapter {

    private final List<MinEmProductInfo> deviceList;
    private final LayoutInflater inflater;

    public SelectDeviceAdapter(Context context, List<MinEmProductInfo> deviceList) {
        this.deviceList = deviceList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty; the list then asks for no rows, so getItem and getView are
        // not reached with it.
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_device_model, parent, false);
        }
        TextView tvModel = (TextView) convertView.findViewById(R.id.tv_select_device_model);
        tvModel.setText(deviceList.get(position).getModel());
        return convertView;
    }
}
