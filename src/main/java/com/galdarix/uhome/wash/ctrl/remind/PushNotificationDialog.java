/*
 * Holds one process-wide registry of listeners that are handed a RemindInfo whenever
 * showRemindDialog is called, so a foreground screen can react to a push message. getInstance
 * creates the instance lazily on its first call and returns it afterwards. Registering replaces
 * whatever was registered before, so at most one listener is held at a time. Unregistering removes
 * a listener only if it is still the registered one.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PushNotificationDialog {
	
	private static PushNotificationDialog pushNotificationDialogListener ;

	/**
	 * 广播接收者，当后台收到broadcast后，推送信息到前台的监听者
	 */
	private Set<PushRemindDialogListener> mRemindDialogListener;
	
	private PushNotificationDialog() {
		mRemindDialogListener = new HashSet<PushRemindDialogListener>();
	}
	
	public static PushNotificationDialog getInstance(){
		if(pushNotificationDialogListener==null){
			pushNotificationDialogListener=new PushNotificationDialog();
		}
		return pushNotificationDialogListener;
	}
	/**
	 * 注册广播接收者
	 * @param remindInfo 广播接收者监听器
	 * @return void
	 */
	public void registerRemindDialogListener(PushRemindDialogListener remindInfo) {
		// Clearing first means the newest registration wins, and an earlier screen that never
		// unregistered stops receiving messages.
		removeAllRemindListener();
		if(mRemindDialogListener!=null)
			mRemindDialogListener.add(remindInfo);
	}
	
	/**
	 * @param remindInfo 广播接收者监听器
	 * @return void
	 */
	public void unRegisterBroadRemindInfoListener(PushRemindDialogListener remindInfo) {
		
		if(mRemindDialogListener!=null&& mRemindDialogListener.contains(remindInfo)) {
			mRemindDialogListener.remove(remindInfo);
		}
	}
	
	/**
	 * 注销广播接收者
	 * @return void
	 */
	private void removeAllRemindListener() {
		if(mRemindDialogListener!=null)
			mRemindDialogListener.clear();
	}

	public void showRemindDialog(RemindInfo remindInfo){
		if(mRemindDialogListener!=null){
			final Iterator<PushRemindDialogListener> remindItor= mRemindDialogListener.iterator();
			while(remindItor.hasNext()) {
				final PushRemindDialogListener remindInfoListener = remindItor.next();
				// Null entries are skipped, so a null passed to register is simply never called.
				if(remindInfoListener!=null)
					remindInfoListener.onRemindInfoReceived(remindInfo);
			}
		}else{
			return ;
		}
	}
	
	/**接收推送信息的监听事件
	 *  
	 */
	public static interface PushRemindDialogListener {
		/** 当收到推送信息
		 * @param pushRemindInfo 推送信息实体类
		 * @return void
		 */
		void onRemindInfoReceived(RemindInfo pushRemindInfo);
		
	}
}
