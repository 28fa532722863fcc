/*
 * Keeps app settings and per-user, per-device values in one private SharedPreferences file,
 * reached through a single shared instance built from the application context. The constructor
 * opens the file and one editor, both held in static fields; every setter writes through that
 * editor and commits at once. Getters read with fixed defaults: "" for strings, false for booleans
 * and 0 for numbers. Some keys are built by joining a prefix with a user id, device MAC and
 * cylinder index, so matching get and set calls must pass the same arguments.
 */
package com.galdarix.uhome.wash.businesslogic.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.ui.commons.L;

import java.io.Serializable;

public class SharepreferanceUtil implements Serializable {
	private static final String TAG = SharepreferanceUtil.class.getSimpleName();

	private static final long serialVersionUID = 1L;

	private Context mContext;
	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;
	private static SharepreferanceUtil instance;
	private static final String SHAREPREFERANCEINFO = "haierwash.info";
	public static final String KEY_LOG_ENABLE = "logEnable";
	public static final String KEY_NO_DISTURB = "doNotDisturb";
	public static final String KEY_SOUND_NOTIFY = "soundNotification";
	public static final String KEY_LEFTLOTTERY_NUM = "leftlotterynumber";

	public static final String VANCL_FREFIX = "_vanclId";

	public static final String KEY_YOUNGMAN_WASHING_CARDID_FREFIX = "youngWashingCardId";
	public static final String KEY_YOUNGMAN_WASHING_CLOTHID_FREFIX = "youngWashingClothId";

	/**
	 * Only the first call's context opens the file; later calls return the same instance and
	 * ignore their argument.
	 */
	public static SharepreferanceUtil getInstance(Context context) {
		if (instance == null) {
			synchronized (SharepreferanceUtil.class) {
				instance = new SharepreferanceUtil(context);
			}
		}
		return instance;
	}

	private SharepreferanceUtil(Context context) {
		// Holding the application context rather than the caller's context keeps the singleton
		// from pinning an Activity.
		mContext = context.getApplicationContext();

		sp = mContext.getSharedPreferences(SHAREPREFERANCEINFO, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public boolean isContainsKey(String key) {
		return sp.contains(key);
	}

	/**
	 * When the key is absent, nothing is removed and no commit is done.
	 */
	public void clearItem(String key) {
		if (isContainsKey(key)) {
			editor.remove(key);
			editor.commit();
		}
	}

	public void clearAllItems() {
		editor.clear();
		editor.commit();
	}

	/**
	 * The remove and put go into the same editor batch, so the single commit writes only the new
	 * value.
	 */
	public void setString(String key, String value) {
		if (isContainsKey(key)) {
			editor.remove(key);
		}

		editor.putString(key, value);
		editor.commit();
	}

	public String getString(String key) {
		return sp.getString(key, "");
	}

	public void setBoolean(String key, boolean value) {
		if (isContainsKey(key)) {
			editor.remove(key);
		}

		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key) {
		return sp.getBoolean(key, false);
	}

	public void setInt(String key, int value) {
		if (isContainsKey(key)) {
			editor.remove(key);
		}

		editor.putInt(key, value);
		editor.commit();
	}

	public int getInt(String key) {
		return sp.getInt(key, 0);
	}

	public void setLong(String key, long value) {
		if (isContainsKey(key)) {
			editor.remove(key);
		}

		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key) {
		return sp.getLong(key, 0);
	}

	/**
	 * Uses the fixed key "CURRENT_SELECT_MAC"; getCurrentDeviceMac returns "" until this has been
	 * called.
	 */
	public void setCurrentDevice(String currentMac) {
		editor.putString("CURRENT_SELECT_MAC", currentMac);
		editor.commit();
	}

	public String getCurrentDeviceMac() {
		return sp.getString("CURRENT_SELECT_MAC", "");
	}

	/**
	 * The MAC itself is the key. A null mac writes nothing.
	 */
	public void setFirstWash(String mac, boolean isFirst) {
		if (mac != null) {
			editor.putBoolean(mac, isFirst);
			editor.commit();
		}
		return;
	}

	/**
	 * Unlike getBoolean, an unset key or a null mac reads as true.
	 */
	public boolean getFirstWash(String mac) {
		if (mac != null) {
			return sp.getBoolean(mac, true);
		}
		return true;
	}

	//以UserId拼接后缀作为key，保存"UserId,vanclId"
	public void saveVanclId(String userId, String vanclId) {
		StringBuffer key = new StringBuffer();
		key.append(userId);
		key.append(VANCL_FREFIX);

		// For userId "42" and vanclId "v7", the key is "42_vanclId" and the stored value is
		// "42,v7".
		StringBuffer sb = new StringBuffer();
		sb.append(userId);
		sb.append(",");
		sb.append(vanclId);

		editor.putString(key.toString(), sb.toString()).commit();
	}

	//获取UserId对应的vanclId
	public String getVancleId(String userId) {
		StringBuffer key = new StringBuffer();
		key.append(userId);
		key.append(VANCL_FREFIX);

		// Reading "42,v7" splits into ["42","v7"] and returns "v7"; a missing key returns ""
		// unchanged.
		String result = sp.getString(key.toString(), "");
		if (!TextUtils.isEmpty(result)) {
			// Index 1 is the vanclId only if userId has no comma. A limit of -1 keeps trailing
			// empty strings, so a stored empty vanclId reads as "".
			result = result.split(",", -1)[1];
		}

		return result;
	}
	
	/**
	 * The key joins prefix, NetConstants.userId, mac and cylindIndex with no separator, e.g.
	 * "youngWashingCardId" + "42" + "AA" + "1" gives "youngWashingCardId42AA1". A different
	 * current user id therefore reads a different entry.
	 */
	public String getCurrentWashingCardId(String mac,String cylindIndex){
		StringBuffer key = new StringBuffer();
		key.append(KEY_YOUNGMAN_WASHING_CARDID_FREFIX);
		key.append(NetConstants.userId);
		key.append(mac);
		key.append(cylindIndex);
		L.d(TAG, "***** getCurrentWashingCardId value: " + sp.getString(key.toString(), ""));
		return sp.getString(key.toString(), "");
	}
	
	public void setCurrentWashingCardId(String mac, String cardId,String cylindIndex) {
		StringBuffer key = new StringBuffer();
		key.append(KEY_YOUNGMAN_WASHING_CARDID_FREFIX);
		key.append(NetConstants.userId);
		key.append(mac);
		key.append(cylindIndex);
		// After the commit the value is read back only for logging.
		editor.putString(key.toString(), cardId).commit();

		L.d(TAG, "***** setCurrentWashingCardId key: " + key);
		L.d(TAG, "***** setCurrentWashingCardId value: " + sp.getString(key.toString(), ""));
		L.d(TAG, "***** setCurrentWashingCardId finish****");
	}
	
	/**
	 * Uses the same key scheme as the card id, but with the cloth prefix.
	 */
	public String getCurrentWashingClothId(String mac,String cylindIndex){
		StringBuffer key = new StringBuffer();
		key.append(KEY_YOUNGMAN_WASHING_CLOTHID_FREFIX);
		key.append(NetConstants.userId);
		key.append(mac);
		key.append(cylindIndex);

		L.d(TAG, "***** getCurrentWashingClothId value: " + sp.getString(key.toString(), ""));
		return sp.getString(key.toString(), "");
	}
	
	public void setCurrentWashingClothId(String mac, String clothId,String cylindIndex) {
		StringBuffer key = new StringBuffer();
		key.append(KEY_YOUNGMAN_WASHING_CLOTHID_FREFIX);
		key.append(NetConstants.userId);
		key.append(mac);
		key.append(cylindIndex);

		editor.putString(key.toString(), clothId).commit();

		L.d(TAG, "***** setCurrentWashingClothId key: " + key);
		L.d(TAG, "***** setCurrentWashingClothId value: " + sp.getString(key.toString(), ""));
		L.d(TAG, "***** setCurrentWashingClothId finish****");
	}
}
