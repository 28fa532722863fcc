/*
 * Ties the device SDK's lifetime to this started service. onCreate asks USDKHelper to start the
 * SDK and onDestroy asks it to stop, and both results are only logged.
 */
package com.galdarix.uhome.wash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.activity.listener.OnStartSdkListener;
import com.galdarix.uhome.wash.activity.listener.OnStopSdkListener;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.log;

/**
 * 后台运行洗衣机SDK的服务：创建时启动SDK，销毁（退出应用、升级前）时停止SDK
 */
public class USDKService extends Service {

	private static final String TAG = USDKService.class.getSimpleName();

	@Override
	public void onCreate() {
		super.onCreate();
		USDKHelper.getInstance(getApplicationContext()).startSDK(new OnStartSdkListener() {
			@Override
			public void onStartSdkFinished(uSDKErrorConst errorCode) {
				log.i(TAG, "start sdk finished: " + errorCode);
			}
		});
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY makes the system recreate the service after killing it, and the new
		// onCreate starts the SDK again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		USDKHelper.getInstance(getApplicationContext()).stopSDK(new OnStopSdkListener() {
			@Override
			public void onStopSdkFinished(uSDKErrorConst errorCode) {
				log.i(TAG, "stop sdk finished: " + errorCode);
			}
		});
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound; it runs only as a started service.
		return null;
	}
}
