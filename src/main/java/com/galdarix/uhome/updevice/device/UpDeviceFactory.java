/*
 * Creates or reuses devices through UpDeviceCenter. If a device with the same MAC is already
 * registered, only its cloud record is replaced. Otherwise the subclass's generate builds one,
 * UpCommonDevice is used when that returns null, and the new device is registered, which refreshes
 * and subscribes it. destoryDevice removes the device through the center.
 */
package com.galdarix.uhome.updevice.device;

import android.content.Context;

import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

public abstract class UpDeviceFactory {
	private static final String TAG = UpDeviceFactory.class.getSimpleName();

	public final UpDevice createDevice(final Context context, final UpSdkProtocol protocol,
			final UpCloudDevice cloudDevice, final String typeId) {
		UpDeviceLog.d(TAG, "createDevice: mac = " + (cloudDevice != null ? cloudDevice.getMac() : null) + " typeId = " + typeId);
		UpDevice result = null;
		final UpDeviceCenter deviceCenter = UpDeviceCenter.getInstance();
		
		// A null cloudDevice makes this method return null and register nothing.
		if (null != cloudDevice) {
			result = deviceCenter.getDeviceByMac(cloudDevice.getMac());
			if (null == result) {
				result = generate(context, protocol, cloudDevice, typeId);			
				if (null == result) {
					UpDeviceLog.d(TAG, "createDevice: can not find device matches the typeId, so create a common device instead ...");
					result = new UpCommonDevice(protocol, cloudDevice, context);
				}
				deviceCenter.addDevice(result);
			} else {
				UpDeviceLog.d(TAG, "createDevice: device exists in DevcieCenter, so just update cloudDevice ...");
				// The existing instance is kept, so the context, protocol and typeId passed in are
				// not used for it.
				result.setCloudDevice(cloudDevice);
			}
		}
		
		return result;
	}
	
	public final void destoryDevice(UpDevice device){
		final UpDeviceCenter deviceCenter = UpDeviceCenter.getInstance();
		deviceCenter.removeDevice(device);
		UpDeviceLog.d(TAG, "destoryDevice: mac = " + device.getMac());
	}

	/**
	 * 判断设备是否是通用设备的实例对象；
	 * @param device 设备实例对象
	 * @return 判断结果
	 */
	public static boolean isCommonDevice(final UpDevice device) {
		// True for UpCommonDevice, the fallback used by createDevice, and for any subclass of it.
		return device instanceof UpCommonDevice;
	}

	protected abstract UpDevice generate(Context context, UpSdkProtocol protocol, UpCloudDevice cloudDevice, String typeId);
}
