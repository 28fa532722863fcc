/*
 * Shows the current user's wash devices in a grid and lets the user pick one as the current
 * device. onCreate builds the views, wires the title, background and settings link to
 * startFinishAnim, and fetches the user's DeviceManager. When its washDeviceList has entries,
 * onCreate binds a DeviceAdapter with the current device marked as checked. Tapping a cell makes
 * that device deviceManager.currentWashDevcice, stores its MAC through SharepreferanceUtil, sets
 * RESULT_OK and starts the finish animation. Every way out, the back key included, goes through
 * startFinishAnim, and onAnimEnd is where finish is finally called.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicecontrol;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.List;

public class SelectWashDeviceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private static final String TAG = "SelectWashDeviceActivity";
	private GridView gridView;
	private SharepreferanceUtil sharepreferanceUtil;
	private DeviceManager deviceManager;
	private TextView tvTitle, tvToSet;
	private TextView youthTest;
	private RelativeLayout mBackGround;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sliding_select_wash_device_activity);
		mBackGround = (RelativeLayout) findViewById(R.id.rl_wash_main_program);
		// The blur resource is only the fallback: when EffectUtil holds a bitmap, the next step
		// replaces it with that bitmap.
		mBackGround.setBackgroundResource(DataUtil.getInstance().getBlurResId());
		if(EffectUtil.getInstance().getBitmap() != null) {
			mBackGround.setBackgroundDrawable(new BitmapDrawable(EffectUtil.getInstance().getBitmap()));
		}
		tvTitle = (TextView) findViewById(R.id.tv_title);

		tvTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startFinishAnim();
			}
		});
		gridView = (GridView) findViewById(R.id.gv_devices);
		gridView.setOnItemClickListener(this);

		tvToSet = (TextView) findViewById(R.id.tv_to_set);

		youthTest = (TextView) findViewById(R.id.youthTest);
		youthTest.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  Intent intent = new Intent(SelectWashDeviceActivity.this, YoungManProgramDisplayActivity.class);
				  startActivity(intent);
			}
		});

		mBackGround.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startFinishAnim();
			}
		});
		
		tvToSet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startFinishAnim();
				// Closes this screen and also asks DataUtil to switch to the settings fragment, so
				// the user lands there once the animation ends.
				DataUtil.getInstance().swtchToSettingFragment();
			}
		});

		// Requires a logged-in current user with a user base; nothing in this chain is checked for
		// null.
		String currentUserId = UserManager.getInstance(getApplicationContext()).getCurrentUser().getUserBase()
				.getUserid();

		deviceManager = DeviceManager.getInstance(currentUserId, NetConstants.accessToken, getApplicationContext());
		// With a null or empty list no adapter is set, so the grid stays blank and onItemClick can
		// never fire.
		if (deviceManager.washDeviceList != null && deviceManager.washDeviceList.size() > 0) {
			int pos = 0;
			if (deviceManager.currentWashDevcice != null) {
				// indexOf gives -1 when the current device is not in the list, and then no row
				// matches checkedPos, so none is highlighted. For a list [A, B, C] with B current,
				// pos is 1 and the second cell gets the selected drawable.
				pos = deviceManager.washDeviceList.indexOf(deviceManager.currentWashDevcice);
			} 
			DeviceAdapter deviceAdapter = new DeviceAdapter(deviceManager.washDeviceList);
			gridView.setAdapter(deviceAdapter);
			deviceAdapter.setSelection(pos);
			gridView.setSelection(pos);
			// Needed so the rows redraw with the checkedPos set just above.
			deviceAdapter.notifyDataSetChanged();
		}
		sharepreferanceUtil = SharepreferanceUtil.getInstance(getApplicationContext());
	}

	/**
	 * Holds the manager's list itself rather than a copy, so positions match washDeviceList in
	 * onItemClick. checkedPos starts at 0, so the first item shows as checked unless setSelection
	 * is called.
	 */
	private class DeviceAdapter extends BaseAdapter {
		private List<UpWashDevice> washDevices;
		private int checkedPos;

		public DeviceAdapter(List<UpWashDevice> washDevices) {
			this.washDevices = washDevices;
		}

		@Override
		public int getCount() {
			return washDevices.size();
		}

		@Override
		public Object getItem(final int position) {
			return washDevices.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflated rows keep their child views in a ViewHolder tag, so a recycled convertView
			// skips the findViewById calls.
			ViewHolder viewHolder;
			if (convertView == null) {
				getLayoutInflater();
				convertView = LayoutInflater.from(getApplicationContext())
						.inflate(R.layout.select_device_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
				viewHolder.text2 = (TextView) convertView.findViewById(R.id.text2);
				viewHolder.ivWashDevice = (ImageView) convertView.findViewById(R.id.iv_wash_type_device);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			UpWashDevice washDevice = washDevices.get(position);
			viewHolder.ivWashDevice.setEnabled(true);
			String mac = washDevice.getCloudDevice().getMac();
			// The MAC is shown in upper case; getMac must not return null here.
			viewHolder.text2.setText(mac.toUpperCase());

			// On every bind, the image background is chosen from the device type and from whether
			// the row is checkedPos. This means a recycled row shows the right selected or normal
			// drawable.
			switch (washDevice.getWashDeviceType()) {
			case WAVE_WHEEL_WASH:
				if (checkedPos == position) {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.device_bolun_selected);
				} else {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.bg_device_bolun);
				}
				break;
			case SINGLE_CYLINDER_WASH:
				if (checkedPos == position) {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.device_single_guntong_selected);
				} else {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.bg_device_guntong);
				}
				break;
			case DOUBLE_CYLINDER_WASH:
				if (checkedPos == position) {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.device_double_guntong_selected);
				} else {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.bg_device_double_guntong);
				}
				break;
			case DOUBLE_WHEEL_WASH:
				if (checkedPos == position) {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.device_double_bolun_selected);
				} else {
					viewHolder.ivWashDevice.setBackgroundResource(R.drawable.bg_device_double_bolun);
				}
				break;
			default:
				break;
			}
			viewHolder.text1.setText(washDevice.getCloudDevice().getName());
			return convertView;
		}

		/**
		 * Only records the index; the caller must call notifyDataSetChanged for the highlight to
		 * change.
		 */
		public void setSelection(int position) {
			this.checkedPos = position;
		}

		class ViewHolder {
			private TextView text1;
			private TextView text2;
			private ImageView ivWashDevice;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes washDeviceList directly because the adapter wraps that same list.
		deviceManager.currentWashDevcice = deviceManager.washDeviceList.get(position);
		sharepreferanceUtil.setCurrentDevice(deviceManager.washDeviceList.get(position).getCloudDevice().getMac());
		setResult(RESULT_OK);
		startFinishAnim();
	}

	/**
	 * Back runs the finish animation instead of finishing at once. No result is set here, so the
	 * caller gets the default RESULT_CANCELED.
	 */
	@Override
	public void onBackPressed() {
		startFinishAnim();
	}

	public void onAnimEnd() {
		finish();
	}
}
