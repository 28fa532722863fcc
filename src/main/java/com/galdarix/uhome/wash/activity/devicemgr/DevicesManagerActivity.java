/*
 * Lists the devices bound to the current user, lets a logged-in user start a device search to add
 * one, and opens the edit screen for a tapped device. onResume reloads the list from the data
 * manager each time the screen shows. Between resumes, a DeviceDao change listener, registered in
 * onCreate and removed in onDestroy, refreshes the list from the database. mHasAddedDevices backs
 * both the adapter and onItemClick, and both refresh paths keep them the same list. A successful
 * search result is forwarded to this screen's caller, and the screen closes.
 */
package com.galdarix.uhome.wash.activity.devicemgr;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.devicemgr.adapter.DevicesManageAdapter;
import com.galdarix.uhome.wash.activity.listener.DevicesTableChangeListener;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

/**
 * 增加新设备
 *
 */
public class DevicesManagerActivity extends RecycleBaseActivity implements AdapterView.OnItemClickListener, DevicesTableChangeListener{

	private static final String CLASSNAME = "DevicesManagerActivity";
	/**
	 * Used both as the request code for the search screen and as the result code onActivityResult
	 * expects back from it.
	 */
	public static final int RESULT_CODE = 2;
	public static final String HAS_ADDED_DEVICES = "has_added_devices";
	private ListView mListView;
	private DevicesManageAdapter mListAdapter;
	private ArrayList<DeviceInfos> mHasAddedDevices;
	
	private RemindCtrler mRemindCtrler;

	private WashDataMgr mDataMgr;
	
	private DeviceDao mDeviceDatabaseHelper;
	
	private TextView tvNoDevice;
	private ImageButton btn_add;
	private View viewLine;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (super.onRecycleCreate(savedInstanceState)) {
			setContentView(R.layout.layout_devices_manage);
			
			btn_add =  (ImageButton)findViewById(R.id.btn_add);
			btn_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a login the search screen is not opened, and only a relogin toast is
					// shown.
					boolean isLogin =  LoginInfo.isLogin();
					if (isLogin){
						Intent i = new Intent();
						i.setClass(DevicesManagerActivity.this, SearchDeviceActivity.class);
						startActivityForResult(i, RESULT_CODE);
					}else{
						ToastUtil.showToast(DevicesManagerActivity.this, R.string.err_message_need_relogin);
					}
				}
			});
			
			
			mDeviceDatabaseHelper = new DeviceDao(this);
			// The DAO calls onChange on this screen when the device table changes; onDestroy
			// removes the listener again.
			mDeviceDatabaseHelper.addDataChangeListener(this);
			
			mRemindCtrler = RemindCtrler.getInstance();
			
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where onRecycleCreate returned false and the DAO was
		// never created.
		if (mDeviceDatabaseHelper != null) {
			mDeviceDatabaseHelper.unDataChangeListener(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(
				this.getClass().getName());
		
		// The list and adapter are rebuilt on every resume, so changes made on the edit or search
		// screens appear when the user returns.
		mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
		
		mHasAddedDevices =  mDataMgr.getAllDevices();
		// A null or empty list shows the no-device text, with 80 px of top padding and a white
		// divider, instead of rows.
		if (mHasAddedDevices != null && mHasAddedDevices.size()>0){
			tvNoDevice = (TextView)findViewById(R.id.tvNoDevice);
			tvNoDevice.setVisibility(View.GONE);
			mListView = (ListView) findViewById(R.id.ldm_devices_list);
			
			mListAdapter = new DevicesManageAdapter(this, mHasAddedDevices);
			mListView.setAdapter(mListAdapter);
		}else {
			mListView = (ListView) findViewById(R.id.ldm_devices_list);
			
			mListAdapter = new DevicesManageAdapter(this, mHasAddedDevices);
			viewLine = findViewById(R.id.viewLine);
			Drawable viewBg = this.getResources().getDrawable(R.drawable.bg_white);
			viewLine.setBackgroundDrawable(viewBg);
			tvNoDevice = (TextView)findViewById(R.id.tvNoDevice);
			tvNoDevice.setPadding(0, 80, 0, 0);
			tvNoDevice.setVisibility(View.VISIBLE);
		}
		
		mListView.setOnItemClickListener(this);
		
		if (null != mRemindCtrler) {
			mRemindCtrler.showRemindDialogByClickNotification(this);
		}
	}
	

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		// position indexes mHasAddedDevices, the same list the adapter shows. The chosen device is
		// handed over through the data manager rather than in the intent.
		DeviceInfos device = mHasAddedDevices.get(position);
		Intent singleDeviceIntent = new Intent(this, EditDeviceActivity.class);
		mDataMgr.setDeviceManagerSelectedDevice(device);
		startActivity(singleDeviceIntent);
	}
	
	@Override
	public void onChange(DeviceInfos device,int type) {
		getDevicesFromDatabase();
	}

	/**
	 * Refills the existing list in place when there is one, so onItemClick keeps indexing what is
	 * shown; a null query result leaves the list empty. A new adapter is then set, and the
	 * no-device text is shown only when the list is empty.
	 */
	public void getDevicesFromDatabase(){
		ArrayList<DeviceInfos> devicesTmp = (ArrayList<DeviceInfos>) mDeviceDatabaseHelper
				.getDevicesFromDatabase(LoginInfo.getLoginInfo().userName);
		
		if (mHasAddedDevices != null){
			mHasAddedDevices.clear();
			if(devicesTmp != null){
				mHasAddedDevices.addAll(devicesTmp);
			}
		}else{
			if (devicesTmp != null){
				mHasAddedDevices = new ArrayList<DeviceInfos>(devicesTmp);
			}else{
				mHasAddedDevices = new ArrayList<DeviceInfos>();
			}
		}
		if (mListView != null) {
			mListAdapter = new DevicesManageAdapter(this, mHasAddedDevices);
			mListView.setAdapter(mListAdapter);
			if (tvNoDevice != null) {
				tvNoDevice.setVisibility(mHasAddedDevices.isEmpty() ? View.VISIBLE : View.GONE);
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_CODE result with isNormal set passes its data up and closes this screen;
		// any other result leaves the screen open.
		if (resultCode == RESULT_CODE && data != null) {
			log.i(CLASSNAME, "receive result");
			boolean isNormal = data.getBooleanExtra("isNormal", false);
			if (isNormal)
			{
				this.setResult(resultCode, data);
				finish();	
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
