/*
 * Lists the found devices for binding and sends the chosen ones to the activity. The adapter is
 * filled from the shared SearchDevicesManager.SELECT_DEVICES list when the view is built. Its
 * checkbox callback enables the next button only while at least one row is checked. The button
 * collects the checked, name-normalized devices and passes them to bindDevicesToServer. The title
 * bar hides the back button on this page.
 */
package com.galdarix.uhome.wash.activity.searchdevice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.activity.searchdevice.adapter.UnbindDevicesAdapter;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;

public class DevicesFragment extends AbsSearchDeviceFragment implements View.OnClickListener
{
    public static final String TAG = "DeviceFragment";
    public static final String EXTRAS_DEVICES = "extras_devices";
    private ListView mDevicesListView;
    private UnbindDevicesAdapter mDevicesAdapter;
    private Button mBtn_bindDevices;
    
    // 必须要有无参数的构造函数
    public static DevicesFragment newInstance()
    {
        return new DevicesFragment();
    }
    
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        super.setContext(activity);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        log.writeLog("DeviceFragment oncreateView");
        if (attachActivity == null)
        {
            attachActivity = (SearchDeviceActivity)getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_binddevice_device_list, null);
        initView(view);
        return view;
    }
    
    private void initView(View view)
    {
        updateTitle(view, R.string.binddevice_devices_title, false);
        mDevicesListView = (ListView)view.findViewById(R.id.fragment_binddevice_devices_ls_list);
        mBtn_bindDevices = (Button)view.findViewById(R.id.fragment_binddevice_devices_btn_next);
        // The adapter copies SELECT_DEVICES at this point and keeps its own list afterward.
        mDevicesAdapter = new UnbindDevicesAdapter(getActivity(), SearchDevicesManager.SELECT_DEVICES);
        mDevicesAdapter.setOnCheckBoxSelectListener(new UnbindDevicesAdapter.OnCheckBoxSelectListener()
        {
            
            @Override
            public void onSelect(boolean isAllUnchecked, int pos, boolean checked)
            {
                // isAllUnchecked is never true with a single row, so the button stays enabled in
                // that case.
                if (isAllUnchecked)
                {
                    // 全部未选中
                    mBtn_bindDevices.setEnabled(false);
                }
                else
                {
                    mBtn_bindDevices.setEnabled(true);
                }
            }
        });
        mDevicesListView.setAdapter(mDevicesAdapter);
        // An empty list starts with the button disabled, and with no rows there is no checkbox
        // callback that could enable it.
        if (mDevicesAdapter.getCount() < 1)
        {
            mBtn_bindDevices.setEnabled(false);
        }
        mBtn_bindDevices.setOnClickListener(this);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fragment_binddevice_devices_btn_next:
            {
                startBindDevices();
                break;
            }
            default:
                break;
        }
    }
    
    private void startBindDevices()
    {
        List<DeviceInfos> bindDevices = mDevicesAdapter.getSelectedDevices();
        // getSelectedDevices returns an empty list when every row is unchecked; in that case only
        // a toast is shown.
        if (bindDevices != null && bindDevices.size() >= 1)
        {
            attachActivity.bindDevicesToServer(bindDevices);
        }
        else
        {
            Toast.makeText(getActivity(), getString(R.string.bind_device_nodevices), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public String toString()
    {
        return "DeviceFragment:" + this.hashCode();
    }
}
