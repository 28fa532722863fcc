/*
 * Lists devices, each with a checkbox, and keeps the checked state by position in checkStates
 * instead of in the recycled rows. getView restores a row's checkbox from that map. It then
 * installs a listener that updates the map and passes the whole map to the callback, so the
 * callback always sees every row's state.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.BindChoiceDeviceAdapterCallBack;

import java.util.HashMap;
import java.util.List;

/**
 * 发现多台可绑定设备时的多选列表：每行设备名和勾选框，勾选变化时把所有行的勾选状态交给回调
 */
public class BindChoiceDeviceAdapter extends BaseAdapter {

    private final List<Device> deviceList;
    private final LayoutInflater inflater;
    /**
     * Every position starts false in the constructor; the list size is read only there, so
     * positions added later have no entry and read as unchecked.
     */
    private final HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();
    private BindChoiceDeviceAdapterCallBack mCallBack;

    public BindChoiceDeviceAdapter(List<Device> deviceList, Context context) {
        this.deviceList = deviceList;
        this.inflater = LayoutInflater.from(context);
        for (int i = 0; i < deviceList.size(); i++) {
            checkStates.put(i, false);
        }
    }

    public void setmCallBack(BindChoiceDeviceAdapterCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return deviceList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bind_choice_device, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_bind_choice_device_name);
        CheckBox cbChoice = (CheckBox) convertView.findViewById(R.id.cb_bind_choice_device);
        Device device = deviceList.get(position);
        tvName.setText(device.name);
        // The old listener is cleared first, so setting the restored state on a recycled row does
        // not fire the listener of the row it was showing before and overwrite that position.
        cbChoice.setOnCheckedChangeListener(null);
        cbChoice.setChecked(Boolean.TRUE.equals(checkStates.get(position)));
        cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkStates.put(position, isChecked);
                if (mCallBack != null) {
                    // The same map instance is passed every time, keyed by position with one entry
                    // per row.
                    mCallBack.onCheckChanged(checkStates);
                }
            }
        });
        return convertView;
    }
}
