/*
 * Adapter that lists added devices, one row per DeviceInfos showing its name and its MAC.
 */
package com.galdarix.uhome.wash.activity.devicemgr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.ArrayList;

/**
 * 设备管理列表: 每行一台已添加设备的名称和 mac
 */
public class DevicesManageAdapter extends BaseAdapter {

	private final Context mContext;
	private final ArrayList<DeviceInfos> mDevices;

	public DevicesManageAdapter(Context context, ArrayList<DeviceInfos> devices) {
		mContext = context;
		// A null list is replaced by a private empty list, so the adapter shows no rows instead of
		// failing in getCount.
		mDevices = devices != null ? devices : new ArrayList<DeviceInfos>();
	}

	@Override
	public int getCount() {
		return mDevices.size();
	}

	@Override
	public Object getItem(int position) {
		return mDevices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// simple_list_item_2 provides text1 and text2, used below for the device name and the
			// MAC.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		// Rows follow the list's current order; an index past the end throws
		// IndexOutOfBoundsException.
		DeviceInfos device = mDevices.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(device.getDeviceName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(device.getMac());
		return convertView;
	}
}
