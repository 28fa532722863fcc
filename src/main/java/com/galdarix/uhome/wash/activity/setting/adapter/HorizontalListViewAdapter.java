/*
 * Backs a device-management list with one cell per device plus one trailing cell used for adding.
 * Tapping a device cell stores that device as the data manager's selected device and opens the
 * edit screen; tapping its unbind text stores it too and shows a confirm dialog. Confirming shows
 * a progress dialog and calls removeDeviceFromServer_new, which reads the selected device back
 * into mDevice, sends the unbind request and posts the outcome to mModifyDeviceInfoHandler. The
 * handler closes the dialogs and, on success, removes mDevice from the data manager list, the
 * local device table, the alarm provider and the remind caches. mDevice and the two dialog fields
 * are shared between the click listeners, the request and the handler.
 */
package com.galdarix.uhome.wash.activity.setting.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.devicemgr.EditDeviceActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;

// 设备管理 设备列表 适配器
public class HorizontalListViewAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<DeviceInfos> mItemNames;
    private WashDataMgr mDataMgr;

    private Dialog loadingUsersDialog;

    public HorizontalListViewAdapter(Context mContext,
                                     ArrayList<DeviceInfos> AddedDevices) {
        this.mContext = mContext;
        this.mItemNames = AddedDevices;
        mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
    }

    @Override
    public int getCount() {
        // Adds one extra cell after the devices for the add entry, so 3 devices give 4 cells with
        // position 3 as the add cell, and a null list still gives the single add cell.
        return mItemNames == null ? 1 : mItemNames.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // A null list yields Integer 0 for the lone add cell; otherwise the position indexes
        // straight into the device list.
        return mItemNames == null ? Integer.valueOf(0) : (Serializable) mItemNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final int pos = position;
        // Views are recycled, so the branch below must reset every visibility and listener on each
        // call rather than only on first inflation.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_manager_item, null);
            viewHolder.mDeviceAddOrView = (LinearLayout) convertView.findViewById(R.id.add_or_view_device);
            viewHolder.mDeviceName = (TextView) convertView.findViewById(R.id.device_name);
            viewHolder.mDeviceType = (TextView) convertView.findViewById(R.id.device_type);
            viewHolder.mDeviceUnbind = (TextView) convertView.findViewById(R.id.device_unbind);
            viewHolder.mDeviceAdd = (TextView) convertView.findViewById(R.id.device_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Any position at or past the device count, or any position when the list is null, is
        // drawn as the add cell.
        if (mItemNames == null || mItemNames.size() <= position) {// 添加(无设备时为加号)
            viewHolder.mDeviceName.setVisibility(View.GONE);
            viewHolder.mDeviceAdd.setVisibility(View.VISIBLE);
            // Keeping unbind INVISIBLE on the add cell stops it taking clicks, which is what keeps
            // the unbind listener below away from a position with no device.
            viewHolder.mDeviceUnbind.setVisibility(View.INVISIBLE);
            viewHolder.mDeviceType.setVisibility(View.VISIBLE);
            viewHolder.mDeviceAdd.setVisibility(View.VISIBLE);
        } else {// 非添加(设备文字为设备名称)
            // Device cells show the name and unbind text and hide the add and type views that a
            // recycled add cell may have left visible.
            viewHolder.mDeviceName.setVisibility(View.VISIBLE);
            viewHolder.mDeviceName.setText(mItemNames.get(position)
                    .getDeviceName());

            viewHolder.mDeviceAdd.setVisibility(View.GONE);
            viewHolder.mDeviceUnbind.setVisibility(View.VISIBLE);
            viewHolder.mDeviceType.setVisibility(View.GONE);
            viewHolder.mDeviceAdd.setVisibility(View.GONE);
        }
        //编辑按钮事件
        viewHolder.mDeviceAddOrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard as in drawing, so a tap on the add cell does nothing here.
                if (mItemNames != null && mItemNames.size() > pos) {
                    DeviceInfos device = mItemNames.get(pos);
                    // EditDeviceActivity gets its device from the data manager, so it must be
                    // stored before the activity starts.
                    mDataMgr.setDeviceManagerSelectedDevice(device);
                    Intent singleDeviceIntent = new Intent(mContext, EditDeviceActivity.class);
                    mContext.startActivity(singleDeviceIntent);
                }
            }
        });
        viewHolder.mDeviceUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device is stored in the data manager, not passed along;
                // removeDeviceFromServer_new reads it back from there.
                DeviceInfos device = mItemNames.get(pos);
                mDataMgr.setDeviceManagerSelectedDevice(device);

                DialogHelper dialogHelper = new DialogHelper(mContext);
                // Kept in a field so the confirm button can show it and the handler can cancel it
                // once the server answers.
                loadingUsersDialog = dialogHelper.showProgressbar(R.string.isnull);
                loadingUsersDialog.setCanceledOnTouchOutside(false);

                // Closes any earlier confirm dialog still on screen, so only one is tracked in
                // mDeleteDeviceDialog at a time.
                if (mDeleteDeviceDialog != null && mDeleteDeviceDialog.isShowing()) {
                    mDeleteDeviceDialog.cancel();
                    mDeleteDeviceDialog = null;
                }
                // The first listener starts the unbind and the second only closes the dialog and
                // clears the field.
                mDeleteDeviceDialog = dialogHelper.showDialog(R.string.delete_device, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShow(loadingUsersDialog);
                        removeDeviceFromServer_new();// 解绑设备
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDeleteDeviceDialog != null) {
                            mDeleteDeviceDialog.dismiss();
                            mDeleteDeviceDialog = null;
                        }
                    }
                });
                mDeleteDeviceDialog.setCancelable(true);
                mDeleteDeviceDialog.show();

            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private LinearLayout mDeviceAddOrView;
        private TextView mDeviceName;
        private TextView mDeviceType;
        private TextView mDeviceUnbind;
        private TextView mDeviceAdd;
    }

    /**
     * Null-tolerant helpers, used for the progress dialog, which may not have been created yet.
     */
    public void dialogShow(Dialog fragment) {
        if (null != fragment) {
            fragment.show();
        }
    }

    public void dialogHide(Dialog fragment) {
        if (null != fragment) {
            fragment.cancel();
        }
    }

    /**
     * 删除此设备下的所有闹钟
     */
    private void deleteAlarms(String deviceMac) {
        // Skips the delete for a null or empty MAC; otherwise every alarm row whose alarm_mac_id
        // equals the MAC is removed through the content resolver.
        if (!TextUtils.isEmpty(deviceMac)) {
            String[] args = {deviceMac};
            mContext.getContentResolver().delete(PushContract.PushAlarm.CONTENT_URI,
                    "alarm_mac_id=?", args);
        }
    }

    /**
     * Shared by the unbind listener, its cancel button and the handler, each of which closes it
     * and clears it to null.
     */
    private Dialog mDeleteDeviceDialog;

    private void removeDeviceFromServer_new() {
        // Stored in a field because the handler needs the same device after the asynchronous reply
        // arrives.
        mDevice = mDataMgr.getDeviceManagerSelectedDevice();

        ServerHelper.unBindDevice(mDevice.getMac(), LoginInfo.getLoginInfo().user.userId, "CURR_USER",
                new ServerHelper.OnRequestCompletedListener() {

                    @Override
                    public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo,
                                                   String retString) {
                        log.writeLog("unbind devices return =" + retString);
                        // Three outcomes: HTTP 200 with retCode 0 and a reply string is success;
                        // HTTP 200 with any other parsed result is failure carrying the server's
                        // retInfo; anything else is failure with no text.
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0 && retString != null) {
                                mModifyDeviceInfoHandler.sendEmptyMessage(Config.UNBIND_DEVICES_SUCCESS);
                            } else {
                                Message m = new Message();
                                Bundle b = new Bundle();
                                // Concatenating with an empty string makes the stored value a
                                // non-null string even when retInfo is null.
                                b.putString("message", returnInfo.retInfo + "");
                                m.setData(b);
                                m.what = Config.UNBIND_DEVICES_FAIL;
                                mModifyDeviceInfoHandler.sendMessage(m);
                            }
                        } else {
                            mModifyDeviceInfoHandler.sendEmptyMessage(Config.UNBIND_DEVICES_FAIL);
                        }
                    }
                });
    }

    /**
     * Built with no explicit looper, so it runs on the thread that created the adapter, which
     * moves the server callback's result there before it touches dialogs, toasts and the list.
     */
    private Handler mModifyDeviceInfoHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs for every message, so the confirm dialog is closed whether the unbind worked or
            // not.
            if (mDeleteDeviceDialog != null
                    && mDeleteDeviceDialog.isShowing()) {
                mDeleteDeviceDialog.dismiss();
                mDeleteDeviceDialog = null;
            }

            switch (msg.what) {
                case Config.UNBIND_DEVICES_FAIL:
                    dialogHide(loadingUsersDialog);
                    // getData returns an empty bundle for messages sent with sendEmptyMessage, so
                    // message is null there and the generic failure text is shown.
                    String message = msg.getData().getString("message");
                    if (message != null && message.length() > 0) {
                        ToastUtil.showToast(mContext, message);
                    } else {
                        ToastUtil.showToast(mContext, R.string.delete_fail);
                    }
                    break;
                case Config.UNBIND_DEVICES_SUCCESS:
                    notifyDataSetChanged();
                    dialogHide(loadingUsersDialog);
                    deleteAlarms(mDevice.getMac());
                    DeviceDao databaseHelper = new DeviceDao(mContext);
                    // Works on a copy of the data manager's list, removes mDevice by equals and
                    // stores the copy back, so the manager's list is replaced rather than edited
                    // in place.
                    ArrayList<DeviceInfos> devices = new ArrayList<DeviceInfos>(
                            mDataMgr.getAllDevices());
                    devices.remove(mDevice);
                    mDataMgr.setDevices(devices);

                    int resultCode = databaseHelper.deleteDevice(mDevice);
                    // Remind records and the alarm MAC cache are cleared only when the database
                    // reports a deleted row; the success toast is shown either way.
                    if (resultCode > 0) {
                        // 解绑历史数据
                        String mac = mDevice.getMac();
                        // delete remind info
                        RemindRecord.deleteDeviceRecord(mac);
                        AlarmModeInfo.removeAlarmMacFromCache(mac);
                        log.i("remind history", "clear device[" + mac + "] remind history -----  解绑设备");

                    }
                    ToastUtil.showToast(mContext, R.string.delete_success);
                    break;
                default:
                    break;

            }

        }

    };

    private DeviceInfos mDevice;

}
