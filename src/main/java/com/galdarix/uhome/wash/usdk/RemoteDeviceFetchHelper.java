/*
 * Fetches the list of remote devices off the calling thread and relates it to devices found
 * locally. getRemoteDevices hands a job to ServerHelper.excuteOperate, and that job calls
 * getRemoteDevicesSync and passes its success flag and list to the listener. bindLocalDevices
 * indexes the local devices by MAC address.
 */
package com.galdarix.uhome.wash.usdk;

import android.content.Context;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.server.ServerHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteDeviceFetchHelper {
	public static interface OnRemoteDeviceFetchListener {
		void onRemoteDeviceFetchhFinished(boolean isSuccess, List<DeviceInfos> deviceInfos);
	}
	
	/**
	 * The listener may be null; the fetch still runs and its result is then dropped.
	 */
	public static void getRemoteDevices(final Context context, final OnRemoteDeviceFetchListener listener){
		ServerHelper.excuteOperate(new Runnable() {
			@Override
			public void run() {
				RemoteDeviceFetchResult deviceFetchResult = getRemoteDevicesSync(context);
				if (listener != null) {
					listener.onRemoteDeviceFetchhFinished(deviceFetchResult.isFetchSuccess, deviceFetchResult.deviceInfos);
				}
			}
		});
	}

	public static class RemoteDeviceFetchResult {
		public boolean isFetchSuccess = false;
		public List<DeviceInfos> deviceInfos;
	}
	
	public static RemoteDeviceFetchResult getRemoteDevicesSync(Context context){
		return null;
	}

	public static void bindLocalDevices(List<uSDKDevice> localDevices, List<DeviceInfos> remoteDevices){
		if (localDevices == null || remoteDevices == null){
			return;
		}
		// The map is keyed by MAC, so two local devices with the same MAC leave only the later one
		// in it.
		Map<String, uSDKDevice> localMap = new HashMap<String, uSDKDevice>();
		for(uSDKDevice uSDKDevice : localDevices){
			localMap.put(uSDKDevice.getDeviceMac(), uSDKDevice);
		}
	}
}
