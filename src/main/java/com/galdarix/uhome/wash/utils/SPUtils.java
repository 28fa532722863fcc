/*
 * Persists app settings and per-user or per-device values in one private SharedPreferences file,
 * through a lazily created process-wide singleton. Every setter writes through the single shared
 * Editor and then calls commit, so each write is flushed synchronously before the method returns.
 * Every getter reads straight from the preferences with a fixed default. Objects such as the
 * county, clothing info and wash-care tips are stored as Gson JSON strings. Several keys are built
 * by joining a prefix with caller-supplied values, so the reader and the writer must pass
 * identical parts.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.Tip;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.LoginType;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;

public class SPUtils {
	private static final String TAG = SPUtils.class.getSimpleName();
	private static final String SP_KEY_CURRENTWIFI_SSID = "wifi_ssid";
	private static final String SP_KEY_TOKEN = "user_token";

	private static final String SP_KEY_USER_PHONE = "user_phone";
	private static final String SP_KEY_USERNAME = "username";
	private static final String SP_KEY_PASSWORD = "password";
	public static final String KEY_YOUNGMAN_WASHING_CARDID_FREFIX = "youngWashingCardId";
	private static final String SP_KEY_HEADPATH = "headpath";

	private SharedPreferences sp;
	/**
	 * Created once and reused by every setter; because each setter commits right after its put, no
	 * pending edit is left over for the next method to flush.
	 */
	private SharedPreferences.Editor editor;
	private static final String SP_NAME = "haierwash";

	private static SPUtils instance;


	private SPUtils(Context context){
		sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	/**
	 * Double-checked creation: the outer null test avoids locking once the instance exists, and
	 * the inner test stops two threads that both saw null from each building one. It uses the
	 * application class's static context, which must already be set before the first call.
	 */
	public static SPUtils getInstance(){
		if (instance == null){
			synchronized (SPUtils.class){
				if (instance == null){
					instance = new SPUtils(HaierWashApplication.context);
				}
			}
		}
		return instance;
	}

	/**
	 * 保存用户首次登录标识
	 * @param isFirstIn
	 */
	public void saveIsFirstIn(boolean isFirstIn){
		editor.putBoolean("isFirstIn", isFirstIn);
		editor.commit();
	}

	/**
	 * 获取用户首次登录标识
	 * @return
	 */
	public boolean getIsFirstIn(){
		// Defaults to true, so a fresh install reports a first entry until saveIsFirstIn(false) is
		// stored.
		return sp.getBoolean("isFirstIn", true);
	}
	
	/**
	 * 获取头像地址
	 * @return
	 */
	public String getHeadPath() {
		return sp.getString(SP_KEY_HEADPATH, "");
	}
	
	/**
	 * 保存头像地址
	 */
	public void setHearPath(String path){
		editor.putString(SP_KEY_HEADPATH, path);
		editor.commit();
		
	}

	/**
	 * 设置当前展示的设备MAC
	 * @param currentMac
     */
	public void setCurrentDeviceMac(String currentMac){
		editor.putString("CURRENT_SELECT_MAC", currentMac);
		editor.commit();
	}

    /**
     * 获取保存的地址信息
     * @return
     */
	public LocationPopupWindow.County getCountyByMAC() {
		// The key is the fixed "location"; no MAC is involved. A missing value makes Gson return
		// null and malformed JSON throws; both cases fall back to an empty County, so callers
		// never receive null.
		String countyJson = sp.getString("location","");

		LocationPopupWindow.County county = null;
		try{
			Gson gson=new Gson();
			county=gson.fromJson(countyJson, LocationPopupWindow.County.class);
		}catch (Exception e){
			e.printStackTrace();
			county = new LocationPopupWindow.County();
		}
		if (county == null) {
            county = new LocationPopupWindow.County();
        }

		return county;
	}

	/**
	 * Written under the same "location" key that getCountyByMAC reads back.
	 */
	public void setCountyByMac(LocationPopupWindow.County county){
		Gson gson = new Gson();
		String countyJson = gson.toJson(county);
		editor.putString("location",countyJson);
		editor.commit();
	}

	/**
	 * 获得当前展示的设备MAC
	 */
	public String getCurrentDeviceMac(){
		return sp.getString("CURRENT_SELECT_MAC", "");
	}
	
	public void saveRemoteLoginIP(String ip, int port){
		editor.putString("remote_ip", ip);
		editor.putInt("remote_port", port);
		editor.commit();
	}
	
	public String getRemoteLoginIP(){
		// Returns the built-in defaults until saveRemoteLoginIP has stored both the address and
		// the port in one commit.
		return sp.getString("remote_ip", "203.0.113.39");
	}
	public int getRemoteLoginPort(){
		return sp.getInt("remote_port", 56701);
	}
	
	
	public void saveCurrentWifi(String ssid){
		editor.putString(SP_KEY_CURRENTWIFI_SSID, ssid);
		editor.commit();
	}
	
	public String getCurrentWifi(){
		return sp.getString(SP_KEY_CURRENTWIFI_SSID, "");
	}
	
	/**
	 * The SSID itself is the key, so one password is kept per network, and a later save for the
	 * same SSID replaces the earlier one.
	 */
	public void saveWifiPassWord(String ssid,String password){
		editor.putString(ssid, password);
		editor.commit();
	}
	public String getWifiPassWord(String ssid){
		return sp.getString(ssid, "");
	}

	/**
	 * 保存登陆用户名
	 */
	public void saveCurrentLoginName(String name){
		editor.putString("CURRENT_LOGIN_NAME", name);
		editor.commit();
	}

	/**
	 * 获取登录用户名
	 */
	public String getCurrentLoginName(){
		return sp.getString("CURRENT_LOGIN_NAME", "");
	}

	/**
	 * 保存登陆用户密码
	 */
	public void saveCurrentLoginPassword(String password){
		editor.putString("CURRENT_LOGIN_NAME_PASSWORD", password);
		editor.commit();
	}

	/**
	 * 获取登陆用户密码
	 */
	public String getCurrentLoginPassword(){
		return sp.getString("CURRENT_LOGIN_NAME_PASSWORD", "");
	}
	/**
	 * 保存查询设备参数的时间戳
	 */
	public void saveQueryDeviceParameterTimeStamp(String timestamp){
		editor.putString("QUERY_DEVICE_PARAMETER_TIMESTAMP", timestamp);
		editor.commit();
	}
	/**
	 * 获取查询设备参数的时间戳
	 */
	public String getDeviceParameterTimeStamp(){
		return sp.getString("QUERY_DEVICE_PARAMETER_TIMESTAMP", "");
	}

	/**
	 * 加密保存用户手机号，加密失败时保存原值
	 */
	public void saveUserPhone(String password) {
		try {
			password = DesUtils.getIntance().encrypt(password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If encrypt threw, the unencrypted value is stored; getUserPhone passes whatever is
		// stored here to decrypt.
		editor.putString(SP_KEY_USER_PHONE, password);
		editor.commit();
	}

	public void setAppVersion(String appVersion) {
		editor.putString("appVersion", appVersion);
		editor.commit();
	}

	public String getAppVersion() {
		return sp.getString("appVersion", "");
	}

	/**
	 * The user name is used directly as the key, so each user's flag is kept separately; a user
	 * with nothing saved reads false.
	 */
	public boolean getUserAgree(String userName) {
		return sp.getBoolean(userName,false);
	}
	public void setUserAgree(String userName,boolean isAgree){
		editor.putBoolean(userName , isAgree);
		editor.commit();
	}

	public String getUserPhone() {
		String password = "";
		// An empty or missing value returns "" without calling decrypt, and a decrypt failure also
		// yields "", so callers cannot tell "never saved" from "unreadable".
		if (!sp.getString(SPUtils.SP_KEY_USER_PHONE, "").isEmpty()) {
			try {
				password = DesUtils.getIntance().decrypt(
						sp.getString(SPUtils.SP_KEY_USER_PHONE, ""));
			} catch (Exception e) {
				e.printStackTrace();
				password = "";
			}
		} else {
			password = "";
		}
		return password;
	}

	/**
	 * 保存是否是第一次进入小小的U生活界面
	 * @param isFirstComeYoungManView
	 */
	public void saveIsFirstComeYoungManView(boolean isFirstComeYoungManView) {
		editor.putBoolean("isFirstComeYoungManView", isFirstComeYoungManView);
		editor.commit();
	}

	/**
	 * 获取是否是第一次进入小小的U生活界面
	 * @return
	 */
	public boolean getIsFirstComeYoungManView() {
		return sp.getBoolean("isFirstComeYoungManView", true);
	}
	
	
	/**
	 * The key is the prefix, NetConstants.userId, deviceMac and CylinderIndex joined with no
	 * separator. For example, user 12, MAC AB and cylinder 1 give youngWashingCardId12AB1.
	 * getCurrentWashingCardId builds the same key, so a saved id is scoped to the user id current
	 * at the time of the call.
	 */
	public void saveCurrentWashingCardId(String deviceMac,String washcardId,String CylinderIndex){
		StringBuffer sb = new StringBuffer();
		sb.append(KEY_YOUNGMAN_WASHING_CARDID_FREFIX);
		sb.append(NetConstants.userId);
		sb.append(deviceMac);
		sb.append(CylinderIndex);
	    // putString returns the same editor, which allows commit to be chained.
	    editor.putString(sb.toString(), washcardId).commit();
	}
	
	public String getCurrentWashingCardId(String deviceMac,String CylinderIndex){
		StringBuffer sb = new StringBuffer();
		sb.append(KEY_YOUNGMAN_WASHING_CARDID_FREFIX);
		sb.append(NetConstants.userId);
		sb.append(deviceMac);
		sb.append(CylinderIndex);
		return sp.getString(sb.toString(), "");
	}

	public ClothingInfo getCurrentCloth(){
		String colthStr = sp.getString("HighEnd", "");
		// Returns null when nothing is stored. The parse has no catch, so malformed JSON
		// propagates Gson's exception to the caller.
		return TextUtils.isEmpty(colthStr)?null:new Gson().fromJson(colthStr, ClothingInfo.class);
	}

	public void setCurrentCloth(ClothingInfo colth){
		String  colothStr = new Gson().toJson(colth);
	    editor.putString("HighEnd", colothStr).commit();
	}

	/**
	 * 保存剩余抽奖次数
	 */
	public void saveLeftLotteryNumber(int number){
		editor.putInt("leftLotteryNumber" , number);
		editor.commit();
	}

	/**
	 * 获取剩余抽奖次数
	 * @return
	 */
	public int getLeftLotteryNumber(){
		return sp.getInt("leftLotteryNumber" , 0);
	}

	/**
	 * The key is "washCareTip" + productClassify + clothType; for example "A" and "B" give
	 * washCareTipAB, and getWashCareTip must receive the same two strings. A null washCareTip
	 * throws before anything is written.
	 */
	public void saveWashCareTip(String productClassify , String clothType ,Tip washCareTip){
		StringBuilder keySB = new StringBuilder();
		keySB.append("washCareTip");
		keySB.append(productClassify);
		keySB.append(clothType);
		editor.putString(keySB.toString(), washCareTip.toJSON(new Gson()));
		editor.commit();
	}

	public Tip getWashCareTip(String productClassify , String clothType){
		StringBuilder keySB = new StringBuilder();
		keySB.append("washCareTip");
		keySB.append(productClassify);
		keySB.append(clothType);
		L.i(TAG , "getWashCareTip# key is: "+keySB.toString());
		String value = sp.getString(keySB.toString(), "");
		L.i(TAG , "getWashCareTip# value is: "+value);
		// Stays null when no value is stored, because parsing is skipped for an empty string.
		Tip tip = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				tip = (Tip) new Tip().parseJSON(new Gson(), value);
			} catch (Exception e) {
				// 解析失败时返回null
			}
		}

		return tip;
	}

	public void saveIsFirstUseSmartDiagnose(boolean isFirstUseSmartDiagnose){
		editor.putBoolean("isFirstUseSmartDiagnose", isFirstUseSmartDiagnose);
		editor.commit();
	}

	public boolean isFirstUseSmartDiagnose(){
		return sp.getBoolean("isFirstUseSmartDiagnose", true);
	}

	public void saveIsFirstRunSmartDiagnoseProgram(boolean isFirstRunSmartDiagnoseProgram){
		editor.putBoolean("isFirstRunSmartDiagnoseProgram", isFirstRunSmartDiagnoseProgram);
		editor.commit();
	}

	public boolean isFirstRunSmartDiagnoseProgram(){
		return sp.getBoolean("isFirstRunSmartDiagnoseProgram", true);
	}

	public void saveIsFirstBindDevice(String deviceId, boolean isFirstBindDevice){
		// Suffixing the key with deviceId keeps one flag per device. Unlike the other first-time
		// flags, this one defaults to false.
		editor.putBoolean("isFirstBindDevice"+deviceId, isFirstBindDevice);
		editor.commit();
	}

	public boolean isFirstBindDevice(String deviceId){
		return sp.getBoolean("isFirstBindDevice"+deviceId, false);
	}

	public void saveAdvertUrl(String url){
		editor.putString("advert_url",url);
		editor.commit();
	}

	public String getAdvertUrl(){
		return sp.getString("advert_url", "");
	}

	/** 保存日志开关 */
	public void saveLogSwitch(boolean isOpen) {
		editor.putBoolean("openLog", isOpen);
		editor.commit();
	}

	/** 获取日志开关 */
	public boolean getLogSwitch() {
		return sp.getBoolean("openLog", false);
	}

	/**保存登录类型**/
	public void saveLoginType(LoginType loginType){
		// Stored as the enum's toString text, so getLoginType returns a String with "OTHER" as the
		// default, and callers compare text rather than enum values.
		editor.putString("LoginType", loginType.toString());
		editor.commit();
	}

	public String getLoginType(){
		return sp.getString("LoginType", "OTHER");
	}

	public void saveNotificationOpenState(boolean isOpen){
		// The key is the current user's id plus a suffix, so the flag is kept per user. The call
		// chain is dereferenced without null checks, so it needs a logged-in user whose user base
		// is available.
		editor.putBoolean(UserManager.getInstance().getCurrentUser().getUserBase().getUserid()+"_NotificationOpenState",isOpen);
		editor.commit();
	}

	public boolean getNotificationOpenState(){
		// Defaults to true for a user who has never saved a choice.
		return sp.getBoolean(UserManager.getInstance().getCurrentUser().getUserBase().getUserid()+"_NotificationOpenState",true);
	}
}
