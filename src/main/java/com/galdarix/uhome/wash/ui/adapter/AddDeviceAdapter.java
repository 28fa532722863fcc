/*
 * Backs a list of bound devices, one row per DeviceModel showing its name and its device id after
 * a MAC label string. A tap on a row's delete text opens a confirm dialog. Confirming dismisses
 * the dialog and passes the row position and device id to the DeviceUnbindCallback, which does the
 * unbinding itself. The adapter reads the caller's list by reference, so changes to that list
 * appear once the adapter is notified. The hosting context must be a SlidingActivity, because its
 * fragment manager shows the dialog.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceUnbindCallback;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.bean.general.DeviceModel;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;

import java.util.ArrayList;

public class AddDeviceAdapter extends BaseAdapter {

    private SlidingActivity context;
    private ArrayList<DeviceModel> deviceModelList;
    private LayoutInflater layoutInflater;
    /**
     * Holds the most recently opened confirm dialog; both of that dialog's listeners dismiss it
     * through this field.
     */
    private BaseDialogFragment alertDialog;
    private DeviceUnbindCallback mDeviceUnbindCallback;

    public AddDeviceAdapter(Context context, ArrayList<DeviceModel> deviceNamesList, DeviceUnbindCallback callback) {
        // The cast throws ClassCastException for any context that is not a SlidingActivity, which
        // is needed later for strings and getSupportFragmentManager.
        this.context = (SlidingActivity) context;
        this.deviceModelList = deviceNamesList;
        layoutInflater = LayoutInflater.from(context);
        this.mDeviceUnbindCallback = callback;
    }

    @Override
    public int getCount() {
        return deviceModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Each row is inflated once and its views are cached in a ViewHolder tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_device_model_delete, null);
            viewHolder.tvDeviceModel = (TextView) convertView.findViewById(R.id.tv_device_model);
            viewHolder.tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
            viewHolder.ivDeleteDevice = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvDeviceModel.setText(deviceModelList.get(position).getDeviceName());
        // The label resource and the device id are concatenated directly; any separator must come
        // from the string resource.
        viewHolder.tvDeviceName.setText(context.getString(R.string.adddeviceadapter_mac) + deviceModelList.get(position).getDeviceId());
        // The listener is set again on every bind, so a recycled row reports the position it now
        // shows, not the one it was inflated for.
        viewHolder.ivDeleteDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog = CommonDialogFragment.newInstance(context.getString(R.string.tip_delete_device)
                        , context.getString(R.string.cancel), context.getString(R.string.queding));
                alertDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        alertDialog.dismiss();
                        // Without a callback, confirming only closes the dialog.
                        if (mDeviceUnbindCallback != null) {
                            mDeviceUnbindCallback.unBind(position, deviceModelList.get(position).getDeviceId());
                        }
                    }
                });
                alertDialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                    @Override
                    public void onCanceled() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show(context.getSupportFragmentManager(), "null");
            }
        });
        return convertView;
    }

    public class ViewHolder {
        private TextView tvDeviceName;
        private TextView tvDeviceModel;
        private TextView ivDeleteDevice;
    }

}
