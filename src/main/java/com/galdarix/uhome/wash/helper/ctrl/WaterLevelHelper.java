/*
 * Builds labels for water-level options and records the chosen level and an on flag in the
 * "reservation" preference file that ReservationHelper also uses, under separate keys. The
 * selected label is reduced to its leading digits and parsed before storing, and closeWaterLevel
 * resets both values. The shared instance keeps the first Context and the format string read then.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

public class WaterLevelHelper {
	private static final String TAG_WATERLEVEL = "_waterlevel";

	private final static String CLASSNAME = "WaterLevelHelper";

	private static WaterLevelHelper waterLevelHelper;

	private Context mContext;

	private SharedPreferences mPreferences;

	private String waterlevelString;

	private final ArrayList<String> mWaterLevelString = new ArrayList<String>();

	private final ArrayList<String> mWaterLevelNoUnitString = new ArrayList<String>();

	private WaterLevelHelper(Context context) {
		this.mContext = context;
		mPreferences = mContext.getSharedPreferences(
				"reservation", Context.MODE_PRIVATE);
		waterlevelString = context
				.getString(R.string.water_level_format);

	}

	public void onWaterLevelSelected(String waterlevel,
			ProgramTypeHelper.WashDeviceType deviceType) {
		log.i(CLASSNAME, "onWaterLevelSelected choose waterlevel = "
				+ waterlevel + TAG_WATERLEVEL);
		try {
			mPreferences
					.edit()
					.putInt("water_level",
							Integer.parseInt(tirmValueUnit(waterlevel)))
					.putBoolean("water_level_state", true).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null or one-character input gives "128"; length 3 keeps the first character; any other
	 * length of 2 or more keeps the first two.
	 */
	private String tirmValueUnit(String water) {
		if (water != null) {
			int strLength = water.length();
			if (strLength >= 2) {
				if (strLength == 3) {
					water = water.substring(0, 1);
				} else {
					water = water.substring(0, 2);
				}
			} else {
				return "128";
			}
		} else {
			return "128";
		}
		return water;
	}

	public void closeWaterLevel() {
		mPreferences.edit()
		.putInt("water_level", 0)
		.putBoolean("water_level_state", false).commit();
	}

	public static WaterLevelHelper getInstance(Context context) {
		if (waterLevelHelper == null) {
			waterLevelHelper = new WaterLevelHelper(context);
		}
		return waterLevelHelper;
	}

	public ArrayList<String> getAutoWaterLevelList(String programId) {
		int minWaterLevel = 1;
		ArrayList<String> hours = new ArrayList<String>();
		// Levels run from the minimum up to 10: 1 by default, 6 for the wool program giving 5
		// options, and 10 for self-clean giving one option.
		if(programId.equals(ProgramTypeHelper.ProgramType.AUTO_EB_NEW_STYLE_WOOL.getId())){
			minWaterLevel = 6;	
		}else if(programId.equals(ProgramTypeHelper.ProgramType.AUTO_EB_NEW_STYLE_SELF_CLEAN.getId())){
			minWaterLevel = 10;			
		}
		checkWaterLevelArrays(mContext, minWaterLevel);
		hours.addAll(mWaterLevelString);
		return hours;
	}

	private void checkWaterLevelArrays(Context con, int minWaterLevel) {
		// The formatted list is rebuilt on every call, so it reflects only the latest minimum.
		mWaterLevelString.clear();
		for (int i = minWaterLevel; i <= 10; i++) {
			mWaterLevelNoUnitString.add(i +"");
			mWaterLevelString.add(String.format(waterlevelString, i +""));
		}
	}

	public boolean isWaterLevelOpen() {
		return mPreferences.getBoolean("water_level_state", false);
	}
}
