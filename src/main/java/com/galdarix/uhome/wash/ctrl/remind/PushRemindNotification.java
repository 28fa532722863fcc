/*
 * Builds and cancels status-bar notifications for washer reminder pushes. nofifyPushInnformation
 * picks the message text from the program's drying option, then attaches a click intent that opens
 * the reminder view and a delete intent that starts ClearRemindInfoService. It posts the result
 * under the RemindInfo's notification id. The cancel methods look up entries in the shared
 * RemindCtrler cache by mac, once for the upper unit and once for the lower one; some only remove
 * the status-bar entry, others also drop the cache entry and broadcast a dialog close.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

/**
 * 推送信息的通知栏显示管理类，负责显示和取消通知栏信息
 * 
 */
public class PushRemindNotification {

	private static final String TAG = "PushRemindNotification";
	
    protected Context mContext;
    protected NotificationManager mNotificationManager;
    private HaierLobbyApplication mApp;
    
    private RemindCtrler mRemindCtrler;
    private WashDataMgr mDataMgr;
    
    protected static PushRemindNotification mInstance;
            
    /**
     * 懒汉式初始化
     * @param app
     * @return PushRemindNotification
     */
    public static PushRemindNotification init(HaierLobbyApplication app) {
		// Later calls ignore their argument and return the first instance.
		if (mInstance == null) {
			mInstance = new PushRemindNotification(app);
		}

		return mInstance;
	}
    
    /**
     * 新建一个push通知栏消息管理
     */
    protected PushRemindNotification(HaierLobbyApplication app) {
    	
    	mApp = app;
        mContext = app;
        mRemindCtrler = RemindCtrler.getInstance();
        mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
        mNotificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        
    }
    
    
    /**
     * 显示推送信息
     * @param remindInfo 推送信息不能为空
     * @param isSlient 该次是否要求静音  true 静音
     * @return void
     */
    public void nofifyPushInnformation(RemindInfo remindInfo,Context con,boolean isSlient) {
        
        try {
            // 推送信息
            if (null != remindInfo) {
                
                String deviceName = remindInfo.getRemindDeviceName();
                log.i("===XXX===Remind==yyy=7=deviceMac=" + deviceName);
                
                int remindMsg = R.string.remind_no_dry_msg;
                // The drying text is chosen only when the stored program has an enabled drying
                // step that has not yet run; any lookup failure keeps the plain text.
                if(showAutoDry(remindInfo)) {
                    remindMsg = R.string.remind_dry_msg;
                }
                
                
                String desc = mContext.getString(remindMsg, deviceName);
                
                
                // 配置推送点击跳转activity
                Intent callLogIntent = HaierLobbyApplication.createViewRemindInfoIntent();
                
                // The content intent uses request code 0 with FLAG_UPDATE_CURRENT, so all reminder
                // notifications share one PendingIntent whose extras follow the latest post.
                Notification.Builder builder = new Notification.Builder(mContext);
                builder.setSmallIcon(R.drawable.icon_48)
                .setTicker(desc)
                .setContentTitle(deviceName)
                .setContentText(desc)
                .setContentIntent(PendingIntent.getActivity(mContext, 0,
						callLogIntent,
						PendingIntent.FLAG_UPDATE_CURRENT))
				    .setAutoCancel(true)
				    .setDeleteIntent(createClearMissedCallsIntent(remindInfo));
				
				
				UserSettingInformation mIstance = new UserSettingInformation(mContext);
				Uri uri = mIstance.getNotificationUri(true);
				// A sound is attached only when isMuteOn() returns true, the caller did not ask
				// for silence and a notification Uri exists; otherwise the notification posts
				// without a sound.
				if(mIstance.isMuteOn()&&!isSlient&&uri!=null){
					builder.setSound(uri, AudioManager.STREAM_NOTIFICATION);
				}
				Notification notification = builder.getNotification();
				
				log.writeLog(" notification显示"+"=name="+
						remindInfo.getRemindDeviceName()+"=mac="+
						remindInfo.getRemindDeviceMac()+"=notificationId="+remindInfo.getRemindNotificationId());
				// 设置灯
                configureLedNotification(notification);
                // 显示通知栏信息 
                mNotificationManager.notify(remindInfo.getRemindNotificationId(), notification);
                
                
            }

        } catch (Exception e) {
            // Any failure while building or posting is printed and dropped, so the caller never
            // sees an exception from here.
            e.printStackTrace();
        }
    }
    
    /**
     * 清除所有的收到信息，通过服务 ClearRemindInfoService 类来实现
     * @param remindInfo
     * @return PendingIntent
     */
    private PendingIntent createClearMissedCallsIntent(RemindInfo remindInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, ClearRemindInfoService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("device_mac",remindInfo.getRemindDeviceMac());
        
        log.i("===XXX===onStartCommand=333=="
                 +"mac="+remindInfo.getRemindDeviceMac());
        
        intent.setAction(ClearRemindInfoService.ACTION_CLEAR_REMIND_INFO);
        // The notification id is used as the request code so each notification gets its own delete
        // PendingIntent; intents that differ only in extras would otherwise match and share one.
        return PendingIntent.getService(mContext, remindInfo.getRemindNotificationId(), intent, 0);
    }
    
    /**
     * Clears both the upper and the lower entry for a device; each call does nothing when its
     * entry is absent.
     */
    public void cancelMissedCallNotification(String mac){
    	cancelMissedCallNotification(mac,true);
    	cancelMissedCallNotification(mac,false);
    }
    
    public void cancelMissedCallNotification(String mac,boolean isUp) {
    	// The cache key is the mac for the upper unit and the mac with "_down" appended for the
    	// lower one; for example, mac m1 with isUp false looks up m1_down.
    	if(mRemindCtrler!=null&&mRemindCtrler.hasRemindInfoInCache(mac,isUp)) {
    		
    		RemindInfo remindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mac,isUp);
			
			if(remindInfo!=null) {
				try {
					
					int notificationId = remindInfo.getRemindNotificationId();
	
					// The status-bar entry goes first, then the cache entry under its map tag,
					// then a CLOSE_DIALOG broadcast for that unit; an exception in any step skips
					// the steps after it.
					mNotificationManager.cancel(notificationId);
					// 将当前的推送信息移除
					mRemindCtrler.removeRemindInfoFromCache(remindInfo.getMapTag());
					// 将当前的推送信息界面关闭
					mRemindCtrler.closeRemindDialog(mContext,mac,isUp);
	
					log.i(TAG, "notification被移除="+"mac="+mac + " RemindInfo ="+ remindInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
	
			}
    	}
    }
    
    /**
     * 只是简单的取消通知栏信息
     * @param mac
     * @return void
     */
    public void cancelNotification(String mac) {
    	
    	// 只取消通知栏信息
		RemindInfo remindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mac,true);
		// Unlike cancelMissedCallNotification, this leaves the cache entry and any dialog in
		// place, so the reminder can still be shown later. The upper and lower entries use
		// separate try blocks so that a failure on one does not block the other.
		if(remindInfo!=null) {
			try {
				int notificationId = remindInfo.getRemindNotificationId();

				mNotificationManager.cancel(notificationId);

				log.i(TAG, "cancelNotification被移除" +" mac = "+mac+ " RemindInfo ="+ remindInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// 上下炉 取消
		remindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mac,false);
		if(remindInfo!=null) {
			try {
				int notificationId = remindInfo.getRemindNotificationId();

				mNotificationManager.cancel(notificationId);
				log.i(TAG, "cancelNotification被移除" +" mac = "+mac+ " RemindInfo ="+ remindInfo);
				
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
    }
    
    /**
     * 
     * @param notificationId
     * @return void
     */
    public void cancelNotification(int  notificationId) {
    	// 将当前的推送信息移除
    	mNotificationManager.cancel(notificationId);
    }
       
    /**
     * 判断是否需要烘干 
     * @param remindInfo
     * @return boolean  true 需要
     */
    private boolean 
    showAutoDry(RemindInfo remindInfo) {
    	// Starts as false, so a null RemindInfo, a program missing from the database or any
    	// exception all select the no-drying text.
    	boolean show = false;
    	
        try {
        	if(remindInfo!=null) {
        		// The program is looked up by the device type id and the program id carried in the
        		// push.
        		Program program = mDataMgr.getProgramByIdFromDB(new DeviceInfos(remindInfo.getTypeId()),remindInfo.getProgramId());

        		if(program!=null) {
        			// 烘干
        			Operate operateDry = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
        			
        			// 有烘干功能且还没有使用才显示信息为需要烘干的信息
    				if(operateDry!=null && operateDry.isEnable() 
    								&& !remindInfo.hasDryProcess()){
    					show = true;
    				}
        		}
    		}
		} catch (Exception e) {
			e.printStackTrace();
		}  
		return show;
    }
    /**
     * 设置通知闪灯
     * @param note
     * @return void
     */
    protected static void configureLedNotification(Notification note) {
        // Both values are OR'ed in, so flags and defaults already set by the builder are kept.
        note.flags |= Notification.FLAG_SHOW_LIGHTS;
        note.defaults |= Notification.DEFAULT_LIGHTS;
    }

}
