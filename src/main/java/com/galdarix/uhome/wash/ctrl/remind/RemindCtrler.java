/*
 * Keeps every received reminder in one Hashtable keyed per device unit and routes the follow-up
 * actions: starting or updating the reminder dialog activity, closing it by broadcast, and
 * cancelling status-bar entries through a PushRemindNotification obtained lazily. Keys are the
 * device mac for the upper unit and the mac with "_down" appended for the lower one, and every
 * lookup rebuilds the key that way. Methods that take a Context fall back to the one given to
 * setContext when passed null, so setContext must run before such a call.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.Hashtable;
import java.util.Map;

/**
 * 为推送信息的提示的控制类，用来保存收到的所有的推送信息，委托显示推送信息的通知栏信息和对话框提示收到信息
 * 显示的对话框相关信息也在保存，可以根据需要更新Dialog
 * 
 */
public class RemindCtrler {

	private static final String CLASSNAME = "RemindCtrler" ;

	private static RemindCtrler remindCtrler = null;

	/**
	 * 保存推送信息的缓存，该缓存包含多个推送信息的服务端发送的推送消息
	 */
	private Hashtable<String,RemindInfo> mRemindInfoCache;
	
	private Context mContext;
	
	private PushRemindNotification mPn;
			
	private RemindCtrler() {
		mRemindInfoCache = new Hashtable<String,RemindInfo>();
	}
	
	public static RemindCtrler getInstance() {
		if(remindCtrler==null){
			remindCtrler = new RemindCtrler();
		}
		return remindCtrler;
	}
	
	public void setContext(Context con) {
		mContext = con;
	}
	
	/**
	 * 添加推送信息到单例中
	 * @param remindInfo
	 * @return void
	 */
	public void addRemindInfo(RemindInfo remindInfo) {
		// Entries without a device mac are ignored, and a second entry with the same map tag
		// replaces the first.
		if(remindInfo!=null&&!TextUtils.isEmpty(remindInfo.getRemindDeviceMac())){
			
			String mac = remindInfo.getMapTag();
			mRemindInfoCache.put(mac, remindInfo);
			
		}
		
	}
	
	
	/**
	 * 查看get在当前mac是否收到推送消息
	 * @param mac
	 * @return boolean  true
	 */
	public boolean hasRemindInfoInCache(String mac,boolean isUp) {
		boolean hasRemind = false;
		if(mRemindInfoCache!=null&&mac!=null) {
			String key = mac;
			// For example, mac m1 with isUp false checks key m1_down; a null mac always gives
			// false.
			if(!isUp) {
				key+="_down";
			}
			hasRemind = mRemindInfoCache.containsKey(key);
		}
			
		return hasRemind;
	}
	
	/**从缓存中获取对应的推送信息
	 * @param mac
	 * @return RemindInfo
	 */
	public RemindInfo getRemindInfoByMacFromCache(String mac,boolean isUp) { 
		RemindInfo remindInfo = null;
		if(mRemindInfoCache!=null&&mac!=null) {
			String key = mac;
			if(!isUp) {
				key+="_down";
			}
			log.i(CLASSNAME, "getRemindInfoByMacFromCache key = "+key);
			remindInfo = mRemindInfoCache.get(key);
		}
			
		return remindInfo;
	}
	
	/**
	 * 将对应的推送信息移除
	 * @param mac
	 * @return void
	 */
	public void removeRemindInfoFromCache(String mac) {
		// This takes the full cache key, as getMapTag returns it, so a lower-unit entry needs its
		// _down suffix.
		if(mRemindInfoCache!=null&&mac!=null)
			mRemindInfoCache.remove(mac);
	}
	/**
	 * 取消当前的通知栏消息，并移除缓存中的消息
	 * @param mac
	 * @return void
	 */
	public void cancelNotificationAndRemoveCache(String mac) {
		// The instance is created on first use here and in the other cancel and show methods, so
		// any of them may be called first.
		if(mPn==null) {
			mPn = PushRemindNotification.
					init(HaierLobbyApplication.getInstance());
		}
		mPn.cancelMissedCallNotification(mac);
	}
	
	/**
	 * 
	 * @param mac
	 * @param isUpRoller 是否上炉
	 */
	public void cancelNotificationAndRemoveCache(String mac,boolean isUpRoller) {
		if(mPn==null) {
			mPn = PushRemindNotification.
					init(HaierLobbyApplication.getInstance());
		}
		mPn.cancelMissedCallNotification(mac,isUpRoller);
	}
	
	/**
	 * 只是将通知栏消息取消
	 * @param mac
	 * @return void
	 */
	public void cancelNotification(String mac){
		
		if(mPn==null) {
			mPn = PushRemindNotification.
					init(HaierLobbyApplication.getInstance());
		}
		
		// Only the status-bar entries are cancelled; both cache entries stay for a later dialog.
		RemindInfo remindInfo = getRemindInfoByMacFromCache(mac,true);
		if(remindInfo!=null) {
			
			int notificationId = remindInfo.getRemindNotificationId();
		
			log.i(CLASSNAME,"just cancel notification mac = "+mac);
			
			mPn.cancelNotification(notificationId);
		}
		
		remindInfo = getRemindInfoByMacFromCache(mac,false);
		if(remindInfo!=null) {
			
			int notificationId = remindInfo.getRemindNotificationId();
		
			log.i(CLASSNAME,"just cancel notification rollerdown mac = "+mac);
			
			mPn.cancelNotification(notificationId);
		}
	}
	
	/**
	 * 获取全部的推送消息，为当用户进入应用时，查看是否有消息没有处理，
	 * 此时，将这些消息调出对其处理
	 * @return Hashtable<String,RemindInfo> 若是缓存中没有推送，则总是返回非空
	 */
	public Hashtable<String,RemindInfo> getAllRemindInfos() {
		// Returns the cache table itself, so any change a caller makes to it changes the cache.
		return mRemindInfoCache;
	}
		
	/**
	 * 显示推送信息的dialog，若dialog已显示则更新
	 * @param remindInfo
	 * @return void
	 */
	public void showRemindDialog(Context con ,RemindInfo remindInfo) {
		
		// A dialog not yet marked as shown is opened as a new activity; one already marked as
		// shown gets an UPDATE_DIALOG broadcast instead of a second activity.
		if (remindInfo!=null&&!remindInfo.isDialogShow()) {			
			showRemindDialog(con,remindInfo.getRemindDeviceMac(), remindInfo.getRemindType());

		} else if(remindInfo!=null&&remindInfo.isDialogShow()){
			
			updateRemindDialog(con,remindInfo.getRemindDeviceMac(), 
					remindInfo.getRemindType());
		}
	}
	
	/**
	 * 当用户点击通知栏，各个device推送信息将以Dialog显示，若是有正在显示的Dialog，
	 * 则更新Dialog显示的信息
	 * @param context
	 * @return void
	 */
	public void showRemindDialogByClickNotification(Context context) {
		
		if(mRemindInfoCache!=null&&mRemindInfoCache.size()>0) {
			for (Map.Entry<String, RemindInfo> info : mRemindInfoCache
					.entrySet()) {
				// Each entry has its own try block, so one failing reminder does not stop the
				// others from being shown.
				try {
					RemindInfo remindInfo = info.getValue();
					// 取消当前推送信息的通知栏消息，然后在dialog上显示
					
					showRemindDialogCancelNotification(context,remindInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 显示dialog并同时取消推送信息
	 * @param con
	 * @return void
	 */
	public void showRemindDialogCancelNotification(Context con ,RemindInfo remindInfo) {
		
		// The dialog is shown before the status-bar entry is cancelled, and the cache entry is
		// kept.
		showRemindDialog(con,remindInfo);
		
		if(mPn==null) {
			mPn = PushRemindNotification.
					init(HaierLobbyApplication.getInstance());
		}
		mPn.cancelNotification(remindInfo.getRemindNotificationId());
	}
	/**
	 * 设置对应推送信息的dialog显示状态
	 * @return void
	 */
	public void setDialogShow(String mac,boolean isUp,boolean isShow) {
		
		if(mRemindInfoCache!=null&&mRemindInfoCache.size()>0) {
			String key = mac;
			if(!isUp) {
				key += "_down";
			}
			// Only an existing entry is updated; an unknown key or an empty cache is ignored.
			if(mRemindInfoCache.containsKey(key))
				mRemindInfoCache.get(key).setDialogShow(isShow);
		}
			
	}
	/**
	 * 清除所有推送信息
	 * @return void
	 */
	public void clearRemindUsdkDevices() {
		if (mRemindInfoCache != null)
			mRemindInfoCache.clear();
	}
	
	/**
	 * 弹出推送信息的dialog页面
	 * @param context
	 * @param mac
	 * @param remindStatus
	 * @return void
	 */
	private void showRemindDialog(Context context,String mac,ProgramTypeHelper.RemindStatus remindStatus) {
		if(context==null )
			context = mContext;
		
		log.i(CLASSNAME,"create remind dialog "+mac);
		Intent in = new Intent(context, RemindDialogActivity.class);
		
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
		// context, as the fallback context may be.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		in.putExtra("device_mac", mac);
		in.putExtra("remind_type", remindStatus.remindType);

		context.startActivity(in);
		
	}
	/**
	 * 更新dialog页面
	 * @param context
	 * @param mac
	 * @param remindStatus
	 * @return void
	 */
	private void updateRemindDialog(Context context,String mac,ProgramTypeHelper.RemindStatus remindStatus) {
		if(context==null )
			context = mContext;
		
		log.i(CLASSNAME,"update remind dialog "+mac);
		
		Intent in = new Intent("com.galdarix.uhome.wash.remind.UPDATE_DIALOG");
		in.putExtra("device_mac", mac);
		in.putExtra("remind_type", remindStatus.remindType);

		context.sendBroadcast(in);
	}
	
	/**
	 * 将对应设备的推送信息Dialog关闭
	 * @param con
	 * @param mac
	 * @return void
	 */
	public void closeRemindDialog(Context con, String mac,boolean isUp) {
		if(con==null )
			con = mContext;
		try {
			log.i(CLASSNAME,"closeRemindDialog mac : "+mac);
			Intent close = new Intent("com.galdarix.uhome.wash.remind.CLOSE_DIALOG");
			close.putExtra("device_mac", mac);
			// roller_type carries isUp alongside the mac to tell which unit's dialog is meant; a
			// failed broadcast is printed and dropped.
			close.putExtra("roller_type", isUp);
			con.sendBroadcast(close);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
