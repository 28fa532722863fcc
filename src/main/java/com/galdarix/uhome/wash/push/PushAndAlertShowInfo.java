/*
 * Holds one message's or alarm's display fields, plus two broadcast helpers: ACTION goes out with
 * no extras, and CLOSE_ACTION carries a MAC under MAC_ADDRESS so a receiver can close only the
 * dialog for that device.
 */
package com.galdarix.uhome.wash.push;

import android.content.Context;
import android.content.Intent;

public class PushAndAlertShowInfo {
    public static final String MAC_ADDRESS = "mac_address";
	public String title;
	public String content;
	public String time;
	public String name;
	public String type;
	public String typeid;
	public String code;
	public String author;
	
	public final static String ACTION = "com.galdarix.uhome.wash.push.ACTION_RECEIVER";
	
	public final static String CLOSE_ACTION = "com.galdarix.uhome.wash.push.CLOSE_DIALOG";
	
	public static void sendBroadcast(Context context) {
		Intent onChangeIntent = new Intent(ACTION);
		context.sendBroadcast(onChangeIntent);
	}
	
	/**
	 * 发送广播
	 * @param context
	 */
	public static void sendCloseBroadcast(Context context, String mac) {
		Intent onChangeIntent = new Intent(CLOSE_ACTION);
		onChangeIntent.putExtra(MAC_ADDRESS, mac);
		context.sendBroadcast(onChangeIntent);
	}
}
