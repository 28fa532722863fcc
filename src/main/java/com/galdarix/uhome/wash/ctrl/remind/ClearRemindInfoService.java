/*
 * Started through the delete intent that PushRemindNotification attaches to each reminder
 * notification. When the action matches, it reads the device_mac extra and asks the application's
 * notification manager to cancel that device's status-bar entries, then stops itself whatever the
 * action was.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.utils.log;

/*
 * 清除推送通知栏信息的服务类
 * 
 */
public class ClearRemindInfoService extends Service {

    private static final String TAG = "ClearRemindInfoService";
	private static final boolean DBG = true;
	
	public static final String ACTION_CLEAR_REMIND_INFO = "com.galdarix.uhome.wash.ctrl.remind.ACTION_CLEAR_PUSH_INFO";
	
	private HaierLobbyApplication mApp;
	
	@Override
    public IBinder onBind(Intent intent) {
	    return null;
    }
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		mApp = HaierLobbyApplication.getInstance();
	}
	
	/**
	 * 该服务在执行清除
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Only the clear action does any work; any other start falls straight through to stopSelf.
		if(ACTION_CLEAR_REMIND_INFO.equals(intent.getAction())) {
			final String mac = intent.getStringExtra("device_mac");
			
			log.i("===XXX===onStartCommand===mac=" + mac);
			// 清除收到的推送信息
			mApp.mRemindNotificationMgr.cancelNotification(mac);
		}
		
		// 通过这个服务来操作完毕后，将会停止这个服务
		stopSelf();
		
		 return super.onStartCommand(intent, flags, startId);
	}
}
