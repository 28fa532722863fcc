/*
 * Shows the user's devices in a grid so one can be made the current device, handing the adapter
 * the device list and the current device's MAC. A tap on a device position resets pending timeouts
 * and resend commands, detaches the uSDK device, makes the tapped device current, rebuilds
 * mShowingDevices as the other devices ordered by sortIndex, puts the cover into the standby
 * state, clears recommendations, returns RESULT_OK and finishes. A tap on any later position opens
 * the search screen. onResume reloads the device list from the data manager so taps use current
 * data.
 */
package com.galdarix.uhome.wash.activity.switchdevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.switchdevice.adapter.SwitchDeviceAdapter;
import com.galdarix.uhome.wash.ctrl.GroupCMDResendHelper;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.RecommendProgramHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class SwitchDeviceActivity extends RecycleBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private static final String TAG = SwitchDeviceActivity.class.getSimpleName();
    private GridView mGridView;
    private WashDataMgr mDataMgr;
    private ArrayList<DeviceInfos> mOriginalDevices;
    private ArrayList<DeviceInfos> mShowingDevices;
    private CmdReSendDialogHelper mCmdReSendCtrler;
    private WashSDKCmdProxy mSdkCmdProxy;
    private DeviceCoverCtrler mDeviceCoverCtrler;

    private GroupCMDResendHelper mGroupCMDResendHelper;
    private SwitchDeviceAdapter mSwitchDeviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (super.onRecycleCreate(savedInstanceState)) {
            setContentView(R.layout.activity_switch_device);
            init();

        }
    }

    private void init() {
        mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
        mOriginalDevices = mDataMgr.getAllDevices();
        // Needs a current device to be set already; its MAC is passed to the adapter along with
        // the full list.
        String curDeviceMac = mDataMgr.getCurrentDevice().getMac();

        mCmdReSendCtrler = CmdReSendDialogHelper.getInstance();
        mSdkCmdProxy = WashSDKCmdProxy.getInstance();
        mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();
        mGroupCMDResendHelper = GroupCMDResendHelper.getInstance(this);

        printAllDevices();
        ImageView iv_back = (ImageView) findViewById(R.id.edit_edvice_back_img);
        iv_back.setOnClickListener(this);
        mGridView = (GridView) findViewById(R.id.switch_devices_gridview);
        mSwitchDeviceAdapter = new SwitchDeviceAdapter(this, mOriginalDevices, curDeviceMac);
        mGridView.setAdapter(mSwitchDeviceAdapter);
        mGridView.setOnItemClickListener(this);

    }

    private void printAllDevices() {
        if (mOriginalDevices != null) {
            for (DeviceInfos device : mOriginalDevices) {
                log.i(TAG, "all devices : name=" + device.getDeviceName() + "=id="
                        + device.getDeviceId() + "=index=" + device.sortIndex + "=mac=" + device.getMac());
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list that onItemClick and reSortDevices index into, then asks the grid to
        // redraw.
        mOriginalDevices = mDataMgr.getAllDevices();
        mSwitchDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edit_edvice_back_img:
                finish();
                break;

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the device list, for example position 2 when there are 2 devices, fall to
        // the else branch and open the search screen instead.
        if (position < mOriginalDevices.size()) {
            log.i(TAG, "当前被选中的设备=select device =" + mOriginalDevices.get(position).getMac() + "="
                    + mOriginalDevices.get(position).getDeviceName() + "=id=" +
                    mOriginalDevices.get(position).getDeviceId());

            // These calls clear power-off timeouts, group resend timeouts and queued resend
            // commands, and null the uSDK device in both the data manager and the proxy, before
            // the cover is reset and the screen closes.
            mDeviceCoverCtrler.removePowerOffTimeOutMessages();
            mGroupCMDResendHelper.removeTimeOutMessages(0);
            mDataMgr.setCurrentDevice(mOriginalDevices.get(position));
            mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.Null);
            mCmdReSendCtrler.clearReSendCMDs(0);
            mDataMgr.setCurrentuSDKDeviceDevice(null);
            mSdkCmdProxy.setCurrentUsdkDevice(null);
            reSortDevices(mOriginalDevices.get(position));
            // The washing device MAC is cleared as part of switching, next to the power on/off UI
            // state reset above.
            mDataMgr.setWashingDeviceMac(null);

            mDeviceCoverCtrler.showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HAS_DEVICE_STANDBY);

            // The caller learns a switch happened through RESULT_OK; the back button finishes
            // without setting a result.
            setResult(RESULT_OK);
            // 清空推荐数据
            RecommendProgramHelper.clearListData();
            finish();

        } else {
            Intent intent = new Intent(SwitchDeviceActivity.this, SearchDeviceActivity.class);
            startActivity(intent);
        }
    }

    private void reSortDevices(DeviceInfos selectDevice) {
        // Copies the device list only when it has entries; with an empty list an earlier
        // mShowingDevices is left as it was.
        if (mOriginalDevices != null && mOriginalDevices.size() > 0) {
            if (mShowingDevices == null) {
                mShowingDevices = new ArrayList<DeviceInfos>();
            }
            mShowingDevices.clear();
            mShowingDevices.addAll(mOriginalDevices);
        }
        // 移除选中的设备，其余设备按 sortIndex 排序
        if (mShowingDevices != null) {
            // Drops the first device whose MAC matches the selected one and stops there, so later
            // entries with the same MAC stay.
            Iterator<DeviceInfos> itDevice = mShowingDevices.iterator();
            while (itDevice.hasNext()) {
                if (itDevice == null) {
                    continue;
                }
                DeviceInfos device = itDevice.next();
                if (selectDevice.getMac().equals(device.getMac())) {
                    itDevice.remove();
                    break;
                }
            }

            sortDevices(mShowingDevices);
        }
    }

    private void sortDevices(ArrayList<DeviceInfos> sortDevices) {
        Collections.sort(sortDevices, new Comparator<DeviceInfos>() {
            @Override
            public int compare(DeviceInfos lhs, DeviceInfos rhs) {
                // Orders by ascending sortIndex: lhs 1 and rhs 3 give -2, placing lhs first; equal
                // indexes give 0 and keep their relative order, since Collections.sort is stable.
                return lhs.sortIndex - rhs.sortIndex;
            }
        });
    }

}
