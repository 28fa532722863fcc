/*
 * Holds app-wide constants and mutable shared state in static fields. APPID and APPKEY are picked
 * once, at class initialization, by passing type to two private switch methods, so later changes
 * to type do not affect them. remoteDeviceIp, remoteDevicePort and lastTime are plain mutable
 * statics with no locking.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net;

import android.graphics.Typeface;
import android.os.Environment;

public class Contents {
	public static final boolean USEFIXEDMACFORTEST=false;
	
    public static final String PASSWORD_WASHING = "";
    
	// 洗衣机大类型号，决定APPID和APPKEY的取值
	public static int type = 1;
    
    /**
     * Static fields initialize in textual order, so type is already 1 here; if type were declared
     * below this line, getAppId would see its default 0 and return the type-0 value.
     */
    public static final  String APPID= getAppId(type);
    public static final  String APPKEY= getAppKey(type);


    public static final String FACE_PATH = "//data//data//com.galdarix.uhome.wash" + "//face//";
    public static final boolean ISTEST = false;

    /**
     * Resolved from external storage when Contents is first loaded, so any access to this class
     * needs the Android environment to be available.
     */
    public static final String FEEDBACK_IMAGE_PATH = Environment.getExternalStorageDirectory() + "//feedback//";

    public static final String SINA_APPKEY = "YOUR_SINA_APPKEY";

    public static final String QQ_APPID = "YOUR_QQ_APPID";


    public static final String SINA_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    public static Typeface fontTypefaceFZLTHGBK10;


    public static String returnCodeSuccess = "00000";
    public static long lastTime = 0;

    //私有方法获取appkey
    private static String getAppKey(int type){
        String appkey;
        switch (type) {
            case 0: { appkey="YOUR_APP_KEY_TYPE_0";break;}
            case 1: { appkey="YOUR_APP_KEY_TYPE_1";break;}
            default:
            	// Any type other than 0 or 1 throws here, and because the call runs during static
            	// initialization the failure surfaces as an initialization error of Contents
            	// rather than as this exception.
            	throw new RuntimeException("在Contents中洗衣机大类型号判断错误");
        }
        return appkey;

    }
    
    //私有方法获取appId
    private static String getAppId(int type){
        String appId;
        switch (type) {
            case 0: { appId="YOUR_APP_ID_TYPE_0";break;}
            case 1: { appId="YOUR_APP_ID_TYPE_1";break;}
            default:
            	throw new RuntimeException("在Contents中洗衣机大类型号判断错误");
        }
        return appId;
    }

    public static String remoteDeviceIp = "";
    public static int remoteDevicePort = 0;

    // 搜索设备
    public static final String SSID_START_0 = "Haier-";
    public static final String SSID_START_1 = "U-";

    /**
     * Built from the prefixes by constant concatenation, so editing a prefix also changes these
     * names.
     */
    public static final String SSID_WASHING_0 = SSID_START_0 + "uWA";
    public static final String SSID_WASHING_1 = SSID_START_1 + "WM";

    public static final String FIXEDMACADDRESS="";
}
