/*
 * Fallback UpDevice for devices with no specific support. It passes its constructor arguments to
 * UpDevice and overrides querying, alarm disarming and the three analysis hooks. Each override
 * only writes a debug log naming the MAC and the method, so the analysis steps of a rollback by
 * UpCommandAsyncTask only log on such a device.
 */
package com.galdarix.uhome.updevice.device;

import android.content.Context;

import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;

import java.util.List;
import java.util.Map;

/**
 * 注意：这个设备不支持任何东西
 */
public class UpCommonDevice extends UpDevice
{

	private static final String TAG = UpCommonDevice.class.getSimpleName();
	/**
	 * Format arguments: the MAC first, then the method name.
	 */
	private static final String LOG_TEXT = "This is a common device with mac = %s. The method '%s' does nothing.";

	public UpCommonDevice(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context)
	{
		super(sdkProtocol, cloudDevice, context);

		UpDeviceLog.d(TAG, "This is a common device with mac = " + getMac() + ". The class does nothing.");
	}
	
	@Override
	public void queryDeviceAttributes() {

		// Nothing is queried; with the default log level NONE, even this message is not written.
		UpDeviceLog.d(TAG, String.format(LOG_TEXT, this.getMac(), "queryDeviceAttributes"));
	}

	@Override
	// 设备解除报警
	public void disarmTheAlarm() {

		UpDeviceLog.d(TAG, String.format(LOG_TEXT, this.getMac(), "disarmTheAlarm"));
	}

	@Override
	// 分析设备的报警消息
	protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {

		UpDeviceLog.d(TAG, String.format(LOG_TEXT, this.getMac(), "analysisAlarmsData"));
	}
	
	/**
	 * 设备状态变更
	 */
	@Override
	protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {

		// Called by UpCommandAsyncTask during a rollback; here it only logs.
		UpDeviceLog.d(TAG, String.format(LOG_TEXT, this.getMac(), "analysisDeviceAttributesChangeData"));
	}

	@Override
	protected void analysisDeviceStatus() {

		UpDeviceLog.d(TAG, String.format(LOG_TEXT, this.getMac(), "analysisDeviceStatus"));
	}
}
