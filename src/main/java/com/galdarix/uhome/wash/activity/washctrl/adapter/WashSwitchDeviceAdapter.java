/*
 * Drives the header that names the chosen washer and keeps a sorted list of the other bound
 * devices. On construction it wires the header click, loads all devices from the shared
 * WashDataMgr and, if any exist, builds the showing list without the current device (matched by
 * MAC), sorted by ascending sortIndex, then puts the current device's name in the header. Tapping
 * the header opens SwitchDeviceActivity for a result, and updateCurrentDeviceByMac records a
 * chosen device, rebuilds the list and relabels the header. This class edits only the showing
 * copy, never the original list.
 */
package com.galdarix.uhome.wash.activity.washctrl.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.switchdevice.SwitchDeviceActivity;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class WashSwitchDeviceAdapter extends BaseAdapter implements View.OnClickListener
{
	private final static String TAG = WashSwitchDeviceAdapter.class.getSimpleName();

	private TextView mSelectedItem;
	private View headerDevicesView;
	private View mSelectedItemParent;

	private ArrayList<DeviceInfos> mOriginalDevices;
	private ArrayList<DeviceInfos> mShowingDevices;
	private WashDataMgr mDataMgr;
	private DeviceInfos mSelectedDevice;
	private MainActivity mMainActivity;

	public WashSwitchDeviceAdapter(MainActivity context, View headerDevicesView)
	{
		this.mMainActivity = context;
		this.headerDevicesView = headerDevicesView;
		// initDatas must run before the check below because it is what assigns mDataMgr and
		// mOriginalDevices.
		initView();
		initDatas();
		
		// With no devices, mShowingDevices stays null and the header keeps whatever text the
		// layout gave it.
		if(mOriginalDevices != null && mOriginalDevices.size() > 0)
		{
			mSelectedDevice = mDataMgr.getCurrentDevice();
			reSortDevices(mSelectedDevice);
			setCurrentDevice(mSelectedDevice);
		}
	}

	private void initView()
	{
		mSelectedItemParent = headerDevicesView.findViewById(R.id.wash_switch_device_selected_layout);
		mSelectedItem = (TextView) headerDevicesView.findViewById(R.id.wash_switch_item_txt);
		// The adapter is its own click listener, and onClick dispatches on the view id.
		mSelectedItemParent.setOnClickListener(this);

	}
	
	private void initDatas()
	{
		mDataMgr = WashDataMgrFactory.getWashDataMgr(mMainActivity);
		mOriginalDevices = mDataMgr.getAllDevices();
		if(mOriginalDevices != null)
		{
			for(DeviceInfos device : mOriginalDevices)
			{
				log.i(TAG, "all devices : name=" + device.getDeviceName() + "=id=" + device.getDeviceId() + "=index=" + device.sortIndex 
						+ "=mac=" + device.getMac());
			}
		}
		
	}

	@Override
	public int getCount()
	{
		return mShowingDevices.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mShowingDevices.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return null;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.wash_switch_device_selected_layout:
			log.i("=====show=显示所有的设备=>>>>");
			// The activity result is delivered to MainActivity, not to this adapter.
			Intent intent = new Intent(mMainActivity , SwitchDeviceActivity.class);
			// request code 1001: device switch result
			mMainActivity.startActivityForResult(intent, MainActivity.SWITCH_DEVICE_REQUEST_CODE);
			break;

		default:
			break;
		}
	}
	
	private void setCurrentDevice(DeviceInfos selectedDevice)
	{
		mSelectedItem.setText(selectedDevice.getDeviceName());
	}

	/**
	 * The showing list is rebuilt from the originals on each call so a device removed last time
	 * reappears. For originals A(2), B(0), C(1) with B current: copy gives A, B, C; removing B
	 * leaves A, C; sorting yields C, A.
	 */
	private void reSortDevices(DeviceInfos device)
	{
		if(mOriginalDevices != null && mOriginalDevices.size() > 0)
		{
			if(mShowingDevices == null)
			{
				mShowingDevices = new ArrayList<DeviceInfos>();
			}
			// Clearing before addAll keeps repeated calls from duplicating entries.
			mShowingDevices.clear();
			
			mShowingDevices.addAll(mOriginalDevices);
		}
		
		if(mShowingDevices != null)
		{
			Iterator<DeviceInfos> itDevice = mShowingDevices.iterator();
			while (itDevice.hasNext())
			{
				if (itDevice == null)
				{
					continue;
				}
				DeviceInfos dev = itDevice.next();
				// The argument's MAC is dereferenced, so the device and its MAC must be non-null.
				// The break removes only the first match.
				if (device.getMac().equals(dev.getMac()))
				{
					itDevice.remove();
					break;
				}
			}
			sortDevices(mShowingDevices);
		}
	}

	private void sortDevices(ArrayList<DeviceInfos> sortDevices)
	{
		Collections.sort(sortDevices, new Comparator<DeviceInfos>()
		{
			@Override
			public int compare(DeviceInfos lhs, DeviceInfos rhs)
			{
				// Subtracting the indexes orders devices ascending by sortIndex; Collections.sort
				// is stable, so ties keep their original order.
				return lhs.sortIndex-rhs.sortIndex;
			}
		});
	}
	
	/**
	 * 根据mac选择当前的设备
	 */
	public void updateCurrentDeviceByMac(String deviceMac)
	{
		log.i(TAG, TAG + " updateCurrentDeviceByMac set current select device mac = " + deviceMac);
		// The method does nothing when no devices are bound or the MAC is empty.
		if (mDataMgr.hasBindDevices() && !TextUtils.isEmpty(deviceMac))
		{
			if (mOriginalDevices != null && mOriginalDevices.size() > 0)
			{
				// The loop does not stop at a match, so the last case-insensitive match wins; for
				// example, "aabb" selects a device whose MAC is "AABB".
				for (int i = 0; i < mOriginalDevices.size(); i++)
				{
					DeviceInfos device = mOriginalDevices.get(i);
					if(device != null)
					{
						String mac = device.getMac();
						if(!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(deviceMac))
						{
							mSelectedDevice = device;
						}
					}
				}
			}
			
			log.i(TAG, TAG + " current select device = " + mSelectedDevice);
			// If nothing matched, mSelectedDevice keeps the previous selection, which is stored
			// again.
			mDataMgr.setCurrentDevice(mSelectedDevice);
			reSortDevices(mSelectedDevice);
			// The list is notified after the rebuild so it redraws from the new copy.
			notifyDataSetChanged();
			setCurrentDevice(mSelectedDevice);
		}
	}

}
