/*
 * Lets the user pick a washer category from three tappable panels and then a model from a
 * single-choice list, and hands the choice to BindDeviceExplanationActivity. Each panel click
 * stores a CONFIG_TYPE_ value in configtype. changeImageBackgound then swaps the panel images and
 * rebuilds the list adapter from that category's string arrays. The next button calls pickNum,
 * which reads the checked row from CustomListAdapter and sends configtype plus the name and type
 * strings at that row as extras. A back press reads the PreferenceService flag set by the opening
 * screen to choose between SlidingActivity and BindDeviceStartActivity.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.PreferenceService;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceTypeSelectActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These are the values of configtype, which is also sent as the "type" extra. The bolun panel
	 * maps to CONFIG_TYPE_ANJIANSHI, the one-roller panel to CONFIG_TYPE_CHUPINGSHI, and the
	 * two-roller panel to CONFIG_TYPE_ZHILIAN_WIFI.
	 */
	protected static final int CONFIG_TYPE_ANJIANSHI = 0;
	protected static final int CONFIG_TYPE_CHUPINGSHI = 1;
	protected static final int CONFIG_TYPE_ZHILIAN_WIFI = 2;

	private ImageView mBackImg;
	private TextView mTitleView;
	private LinearLayout llOneRoller;
	private LinearLayout llBolun;
	private LinearLayout llTwoRoller;
	private Button btnNext;

	private ImageView ivOneRoller;
	private ImageView ivTwoRoller;
	private ImageView ivBolun;
	private View titleBar;
	
	/**
	 * Starts as CONFIG_TYPE_ANJIANSHI to match the bolun list that onCreate loads, so pressing
	 * next without touching a panel sends that type.
	 */
	private int configtype = CONFIG_TYPE_ANJIANSHI;

	private ListView lvDeviceTypes;
	/**
	 * strDeviceName and strDeviceTypes are indexed by list row. strDeviceName feeds the adapter,
	 * and strDeviceTypes supplies the "Device_Type" extra for the chosen row.
	 */
	private String[] strDeviceName;
	private String[] strDeviceTypes;
	private CustomListAdapter mCustomListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activationdevice_layout);
		
		titleBar = findViewById(R.id.title_bar);
		mBackImg = (ImageView) titleBar.findViewById(R.id.imgback);
		mTitleView = (TextView) titleBar.findViewById(R.id.tv_title);

		llOneRoller = (LinearLayout) findViewById(R.id.haier_one_roller);
		llBolun = (LinearLayout) findViewById(R.id.haier_bolun);
		llTwoRoller = (LinearLayout) findViewById(R.id.haier_two_roller);
		
		ivOneRoller = (ImageView) findViewById(R.id.haier_iv_one_roller);
		ivTwoRoller = (ImageView) findViewById(R.id.haier_iv_two_roller);
		ivBolun = (ImageView) findViewById(R.id.haier_iv_bolun);
		btnNext = (Button) findViewById(R.id.btn_next);
		mBackImg.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		llOneRoller.setOnClickListener(this);
		llBolun.setOnClickListener(this);
		llTwoRoller.setOnClickListener(this);

		lvDeviceTypes = (ListView) findViewById(R.id.lv_device_type_list);
		// The first list shown is the bolun category's, in step with the default configtype.
		strDeviceName = getResources().getStringArray(R.array.bind_device_type_bolun);
		strDeviceTypes = getResources().getStringArray(R.array.bind_device_type_bolun_types);
		mCustomListAdapter = new CustomListAdapter(strDeviceName);
		lvDeviceTypes.setAdapter(mCustomListAdapter);

		btnNext.setBackgroundResource(R.drawable.btn_background_bigblue);

		mTitleView.setText(R.string.binddevice_string08);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		PreferenceService preferenceService = new PreferenceService(getApplicationContext());
		// True means type selection was opened from settings, so the user goes to SlidingActivity
		// and destroyActivity is called on the application object. False, as set by
		// BindDeviceStartActivity, returns to that start screen.
		if(preferenceService.isStartBindDeviceTypeFromSetting()){
			intent = new Intent(BindDeviceTypeSelectActivity.this, SlidingActivity.class);
			startActivity(intent);
			finish();
			((HaierWashApplication) getApplicationContext()).destroyActivity();
		} else {
			intent = new Intent(BindDeviceTypeSelectActivity.this, BindDeviceStartActivity.class);
			startActivity(intent);
		}
		// Both branches end by finishing this screen before the default back handling runs.
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		// Panel clicks only change configtype, the next button's background and the list shown.
		// Nothing is sent on until btn_next is pressed.
		switch(view.getId()) {
		case R.id.haier_one_roller:
			configtype = CONFIG_TYPE_CHUPINGSHI;
			btnNext.setBackgroundResource(R.drawable.btn_background_bigblue);
			changeImageBackgound(configtype);
			break;
		case R.id.haier_bolun:
			configtype = CONFIG_TYPE_ANJIANSHI;
			btnNext.setBackgroundResource(R.drawable.btn_background_bigblue);
			changeImageBackgound(configtype);
			break;
		case R.id.haier_two_roller:
			configtype = CONFIG_TYPE_ZHILIAN_WIFI;
			btnNext.setBackgroundResource(R.drawable.btn_background_bigblue);
			changeImageBackgound(configtype);
			break;
		case R.id.btn_next:
			pickNum();
			break;
		case R.id.imgback:
			// The title-bar back image reuses the hardware back path, so both go through the same
			// preference check.
			onBackPressed();
			break;
		default:
			break;
		}
	}

	/**
	 * Each case highlights one panel image and shows the other two unselected, then installs a new
	 * CustomListAdapter. Because a new adapter starts with choosedPos 0, switching category always
	 * resets the checked row to the first one.
	 */
	private void changeImageBackgound(int type) {
		switch(type) {
		case CONFIG_TYPE_ANJIANSHI:
			ivBolun.setBackgroundResource(R.drawable.haier_select_bolun);
			ivOneRoller.setBackgroundResource(R.drawable.haier_no_select_one_roller);
			ivTwoRoller.setBackgroundResource(R.drawable.haier_no_select_one_roller);
			strDeviceName = getResources().getStringArray(R.array.bind_device_type_bolun);
			strDeviceTypes = getResources().getStringArray(R.array.bind_device_type_bolun_types);
			mCustomListAdapter = new CustomListAdapter(strDeviceName);
			lvDeviceTypes.setAdapter(mCustomListAdapter);
			break;
		case CONFIG_TYPE_CHUPINGSHI:
			ivBolun.setBackgroundResource(R.drawable.haier_bolun);
			ivOneRoller.setBackgroundResource(R.drawable.haier_one_roller);
			ivTwoRoller.setBackgroundResource(R.drawable.haier_no_select_one_roller);
			strDeviceName = getResources().getStringArray(R.array.bind_device_type_one_roller);
			mCustomListAdapter = new CustomListAdapter(strDeviceName);
			lvDeviceTypes.setAdapter(mCustomListAdapter);
			break;
		case CONFIG_TYPE_ZHILIAN_WIFI:
			ivBolun.setBackgroundResource(R.drawable.haier_bolun);
			ivOneRoller.setBackgroundResource(R.drawable.haier_no_select_one_roller);
			ivTwoRoller.setBackgroundResource(R.drawable.haier_one_roller);
			strDeviceName = getResources().getStringArray(R.array.bind_device_type_two_roller);
			mCustomListAdapter = new CustomListAdapter(strDeviceName);
			lvDeviceTypes.setAdapter(mCustomListAdapter);
			break;
		}
	}

	/**
	 * A checked row moves on to the explanation screen. A position of -1 shows the
	 * binddevice_string09 toast instead.
	 */
	private void pickNum() {
		int position = mCustomListAdapter.getCheckedPos();
		if(-1 != position) {
			((HaierWashApplication) getApplicationContext()).addActivity(BindDeviceTypeSelectActivity.this);
			Intent intent = new Intent(BindDeviceTypeSelectActivity.this, BindDeviceExplanationActivity.class);
			intent.putExtra("type", configtype);
			// Example: with the bolun list shown and row 2 checked, Device_Name is
			// strDeviceName[2] and Device_Type is strDeviceTypes[2].
			intent.putExtra("Device_Name", strDeviceName[position]);
			intent.putExtra("Device_Type", strDeviceTypes[position]);
			startActivity(intent);
		}else {
			new MToast(getApplicationContext(), getString(R.string.binddevice_string09));
		}
	}

	/**
	 * Single-choice adapter over a string array. choosedPos holds the one checked row, and getView
	 * checks only the box of that row.
	 */
	class CustomListAdapter extends BaseAdapter {

		/**
		 * Defaults to 0, so the first row appears checked as soon as the list is shown.
		 */
		private int choosedPos = 0;
		private List<CheckBox> allBoxes = new ArrayList<CheckBox>();
		private String[] res;

		public CustomListAdapter(String[] res) {
			this.res = res;
		}

		@Override
		public int getCount() {
			return res.length;
		}

		@Override
		public Object getItem(int position) {
			return res[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call rather than reusing convertView, so each
			// listener is attached to a new checkbox.
			convertView = LayoutInflater.from(BindDeviceTypeSelectActivity.this).inflate(R.layout.list_item_washdevice, null);
			TextView deviceDesc = (TextView) convertView.findViewById(R.id.deviceType);
			deviceDesc.setText(res[position]);
			CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkBox);
			// The box state is set before the listener is attached, so this setChecked does not
			// fire onCheckedChanged.
			if (choosedPos == position) {
				checkbox.setChecked(true);
			} else {
				checkbox.setChecked(false);
			}
			checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only checking a box counts. Unchecking is ignored, so choosedPos keeps its
					// row even if that box is tapped off. Example: checking row 3 sets choosedPos
					// to 3, and notifyDataSetChanged redraws every row so the previously checked
					// row appears unchecked.
					if(isChecked) {
						choosedPos = position;
						notifyDataSetChanged();
					}
				}
			});
			return convertView;
		}

		public int getCheckedPos() {
			return choosedPos;
		}
	}
}
