/*
 * Binds a list of devices to grid cells, with one extra blank cell after the last device. Each
 * device cell shows the device name in the upper slot if its MAC equals the current MAC, or in the
 * lower slot if not. Devices of the 2-roller type get two tappable labels, one for smart mode and
 * one for traditional mode. Tapping either label stores that device and mode in the wash data
 * manager, clears resend commands and the bound SDK device, sets the cover to standby, and
 * finishes the hosting Activity with RESULT_OK.
 */
package com.galdarix.uhome.wash.activity.switchdevice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.ArrayList;

public class SwitchDeviceAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInfalter;
	/**
	 * getView calls equals on this value for every device cell, so it must not be null.
	 */
	private String mCurrentMac;
	/**
	 * Stored as passed in; getView indexes into it directly by grid position.
	 */
	private ArrayList<DeviceInfos> mOriginalDevices;

	public SwitchDeviceAdapter(Context context,ArrayList<DeviceInfos> OriginalDevices,String currentMac){
		this.mContext = context;
		this.mOriginalDevices = OriginalDevices;
		this.mCurrentMac = currentMac;
		mInfalter = LayoutInflater.from(mContext);
	}
	
	@Override
	public int getCount() {
		// One cell more than there are devices, for example 3 devices give 4 cells, and position 3
		// is drawn blank by getView's final branch.
		return mOriginalDevices.size()+1;
	}


	@Override
	public Object getItem(int position) {
		
		return mOriginalDevices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Held as a field but rewritten for each device position before it is read, so it never
	 * carries meaning between cells.
	 */
	private ProgramTypeHelper.WashDeviceType localWashDeviceType;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DeviceHolder deviceHolder;
		
		// A newly inflated cell gets its holder stored as the tag, and a recycled cell reuses that
		// holder instead of repeating the findViewById lookups.
		if(convertView == null){
			deviceHolder = new DeviceHolder();
			convertView = mInfalter.inflate(R.layout.switch_device_gridview_item, null);
			deviceHolder.deviceName1 = (TextView) convertView.findViewById(R.id.device_name1_text);
			deviceHolder.deviceName2 = (TextView) convertView.findViewById(R.id.device_name2_text);
			deviceHolder.deviceType1 = (TextView) convertView.findViewById(R.id.device_type1_text);
			deviceHolder.deviceType2 = (TextView) convertView.findViewById(R.id.device_type2_text);
			
			convertView.setTag(deviceHolder);
		}else{
			deviceHolder = (DeviceHolder) convertView.getTag();
		}
		
		// A recycled cell may still have labels hidden by the position it showed before, so all
		// four are made visible again before this position hides its own.
		deviceHolder.deviceName1.setVisibility(View.VISIBLE);
		deviceHolder.deviceName2.setVisibility(View.VISIBLE);
		deviceHolder.deviceType1.setVisibility(View.VISIBLE);
		deviceHolder.deviceType2.setVisibility(View.VISIBLE);
		
		//单件
		if(position < mOriginalDevices.size()){
			
			String mac = mOriginalDevices.get(position).getMac();
			
			//判断是否2roller
			localWashDeviceType = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(mOriginalDevices.get(position).getDeviceId());
			if(localWashDeviceType == ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER){//洗衣机为2roller
				//2roller洗衣机，拟在设备名上方显示洗衣机名称，切换文字在下方，两文字都有背景色，当前被选中文字背景色浅白色
				if(mCurrentMac.equals(mac)){
					// The current device shows its name in the upper slot, and any other device
					// shows it in the lower slot.
					deviceHolder.deviceName1.setText(mOriginalDevices.get(position).getDeviceName());
					deviceHolder.deviceName2.setVisibility(View.GONE);
				}else {
					deviceHolder.deviceName1.setVisibility(View.GONE);
					deviceHolder.deviceName2.setText(mOriginalDevices.get(position).getDeviceName());
				}
				
				// A true mode highlights deviceType1, which is the label whose click passes
				// isSmartType true, so the highlighted label always matches the stored mode.
				if(WashDataMgrFactory.getWashDataMgr(mContext).getCurrentDeviceMode()){
					deviceHolder.deviceType1.setBackgroundResource(R.color.switch_device_current_device_type_bg);
					deviceHolder.deviceType2.setBackgroundResource(R.color.switch_device_other_device_type_bg);
					deviceHolder.deviceType1.setTextAppearance(mContext, R.style.switch_current_device_type);
					deviceHolder.deviceType2.setTextAppearance(mContext, R.style.switch_other_device_name);
				}else {
					deviceHolder.deviceType1.setBackgroundResource(R.color.switch_device_other_device_type_bg);
					// In traditional mode the colour set here for deviceType2 is then replaced by
					// the stroked drawable set just below.
					deviceHolder.deviceType2.setBackgroundResource(R.color.switch_device_current_device_type_bg);
					deviceHolder.deviceType1.setTextAppearance(mContext, R.style.switch_other_device_name);
					deviceHolder.deviceType2.setTextAppearance(mContext, R.style.switch_current_device_type);
					
					//绘制布局背景
					deviceHolder.deviceType2.setBackgroundResource(R.drawable.bg_switch_device_stroke_current_bottomlr_corner);
				}

				
				deviceHolder.deviceType1.setText(R.string.wash_2roller_smart);
				deviceHolder.deviceType2.setText(R.string.wash_2roller_trandition);
				
				// Listeners are set again on every bind, so a recycled cell's labels capture this
				// position rather than the one the cell showed before.
				deviceHolder.deviceType1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						switch2rollerDeviceType(position, true);
						
					}
				});
				
				deviceHolder.deviceType2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						switch2rollerDeviceType(position, false);
					}
				});
			}else {
				//非2roller洗衣机，原有逻辑不变，当前设备名称居于两者中间下方，切换文字居于上方对称显示
				// setOnClickListener(null) leaves the label clickable, which would keep taps from
				// reaching the grid's item click, so it is made unclickable again.
				deviceHolder.deviceType1.setOnClickListener(null);
				deviceHolder.deviceType1.setClickable(false);
				deviceHolder.deviceType2.setOnClickListener(null);
				deviceHolder.deviceType2.setClickable(false);
				// For the current device, deviceType1 shows the MAC under the name with the
				// stroked current-device background, and deviceType2 is removed.
				if(mCurrentMac.equals(mac)){
					deviceHolder.deviceName1.setText(mOriginalDevices.get(position).getDeviceName());
					deviceHolder.deviceName2.setVisibility(View.GONE);
					deviceHolder.deviceType1.setText(mac);
					deviceHolder.deviceType1.setBackgroundResource(R.drawable.bg_switch_device_stroke_current_bottomlr_corner);
					deviceHolder.deviceType1.setTextAppearance(mContext, R.style.switch_current_device_type);
					deviceHolder.deviceType2.setVisibility(View.GONE);
				}else{
					// For other devices, the name and the MAC go to the lower pair of views and
					// the upper pair is removed.
					deviceHolder.deviceName1.setVisibility(View.GONE);
					deviceHolder.deviceName2.setText(mOriginalDevices.get(position).getDeviceName());
					
					deviceHolder.deviceType1.setVisibility(View.GONE);
					deviceHolder.deviceType2.setText(mac);
					deviceHolder.deviceType2.setTextAppearance(mContext, R.style.switch_other_device_name);
				}
			}
			
		}else{
			//最后一个空（补齐、预留）
			deviceHolder.deviceName1.setVisibility(View.INVISIBLE);
			// deviceName1 is INVISIBLE rather than GONE, so it still takes up space in the blank
			// trailing cell.
			deviceHolder.deviceName2.setVisibility(View.GONE);
			deviceHolder.deviceType1.setVisibility(View.GONE);
			deviceHolder.deviceType2.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	/**
	 * Holds the four label views of one cell; it is created once per inflated view.
	 */
	private final class DeviceHolder{
		private TextView deviceName1;
		private TextView deviceName2;
		private TextView deviceType1;
		private TextView deviceType2;
	}
	
	/*
	 * 切换当前2roller类型
	 * */
	private void switch2rollerDeviceType(int position,boolean isSmartType){
		// Called from a 2-roller label tap with the cell position and the chosen mode. The data
		// manager state is updated before the hosting screen closes, so the screen that receives
		// RESULT_OK can read the new device and mode. mContext is cast to Activity, so the adapter
		// must be built with an Activity context.
		DeviceCoverCtrler.getInstance().removePowerOffTimeOutMessages();
		
		// 将选择的设备放入缓存
		WashDataMgrFactory.getWashDataMgr(mContext).setCurrentDevice(mOriginalDevices.get(position));
		WashDataMgrFactory.getWashDataMgr(mContext).setCurrentDeviceMode(isSmartType);
		
		
		WashDataMgrFactory.getWashDataMgr(mContext).setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.Null);
		
		//删除重发
		if(isSmartType){
			// The smart choice clears resend entry 1 and the traditional choice clears entry 2.
			CmdReSendDialogHelper.getInstance().clearReSendCMDs(1);
		} else {
			CmdReSendDialogHelper.getInstance().clearReSendCMDs(2);
		}
		// Unbinds the current SDK device from both the data manager and the command proxy and
		// clears the washing MAC, so no device object from before the switch stays bound.
		WashDataMgrFactory.getWashDataMgr(mContext).setCurrentuSDKDeviceDevice(null);
		WashSDKCmdProxy.getInstance().setCurrentUsdkDevice(null);
		WashDataMgrFactory.getWashDataMgr(mContext).setWashingDeviceMac(null);
		
		//当前2rolle洗衣机，设置遮罩层为设备待机状态
		DeviceCoverCtrler.getInstance().showUnavailableUIByType(ProgramTypeHelper.DeviceCoverStatus.HAS_DEVICE_STANDBY);
		
		((Activity)mContext).setResult(Activity.RESULT_OK);
		((Activity)mContext).finish();
	}
	
}
