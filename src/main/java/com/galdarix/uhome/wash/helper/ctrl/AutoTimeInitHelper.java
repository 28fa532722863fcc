/*
 * Builds a map from device id to the auto-attach times defined in string array resources. The
 * wash_attach_add_time array lists the names of other array resources. Each name is resolved to a
 * resource id and matched to a DeviceAutoType to find its device id. parseWashAttachTime then
 * splits that array's entries into AutoAttachTime objects and stores the list under the device id.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AutoTimeInitHelper {

	private static final String TAG = AutoTimeInitHelper.class.getSimpleName();
	/**
	 * Always false here, so the dump loop in parseAutoTime never runs.
	 */
	private static boolean needLog = false;

	public static Map<String, ArrayList<AutoAttachTime>> parseAutoTime(Context context) {

		String[] autoTimes = context.getResources().getStringArray(R.array.wash_attach_add_time);

		Map<String, ArrayList<AutoAttachTime>> attachTimesMap = new HashMap<String, ArrayList<AutoAttachTime>>();
		for (String dev : autoTimes) {
			// getIdentifier returns 0 when no array of that name exists, and getStringArray(0)
			// then throws Resources.NotFoundException.
			int id = context.getResources().getIdentifier(dev, "array", context.getPackageName());
			ProgramTypeHelper.DeviceAutoType[] autoType = ProgramTypeHelper.DeviceAutoType.values();
			String deviceId = null;
			for (ProgramTypeHelper.DeviceAutoType type : autoType) {
				// The first type whose deviceType contains the name wins. If none match, deviceId
				// stays null and the list is stored under a null key, which HashMap accepts.
				if (type.deviceType.contains(dev)) {
					deviceId = type.deviceId;
					break;
				}
			}
			parseWashAttachTime(attachTimesMap, context, id, deviceId);

		}

		if (needLog) {
			for (Map.Entry<String, ArrayList<AutoAttachTime>> data : attachTimesMap.entrySet()) {
				ArrayList<AutoAttachTime> times = data.getValue();
				for (AutoAttachTime tt : times) {
					log.i(TAG + "_parseAutoTime", "===99999===" + tt);
				}
			}
		}

		return attachTimesMap;
	}

	public static class AutoAttachTime {
		public String programId;
		public String timeTypeId;
		public String time;
		/**
		 * Receives the deviceId constructor argument.
		 */
		public String devieTypeId;

		public AutoAttachTime(String programId, String timeTypeId, String time, String deviceId) {
			this.programId = programId;
			this.timeTypeId = timeTypeId;
			this.time = time;
			this.devieTypeId = deviceId;
		}

		@Override
		public String toString() {
			return " AutoAttachTime [programId = " + programId + " timeTypeId = " + timeTypeId + " time = " + time
					+ " devieTypeId = " + devieTypeId + "]";
		}
	}

	// Each entry is "programId|timeTypeId|time"
	private static void parseWashAttachTime(Map<String, ArrayList<AutoAttachTime>> container, Context context, int id,
			String deviceId) {
		String[] strArray = context.getResources().getStringArray(id);
		// A list is created and stored even when the array has no usable entries. Two names
		// resolving to the same deviceId overwrite each other, and the later one wins.
		ArrayList<AutoAttachTime> attachTimes = new ArrayList<AutoAttachTime>();
		if (strArray != null && strArray.length > 0) {
			for (int i = 0; i < strArray.length; i++) {
				String timeString = strArray[i];
				if (!TextUtils.isEmpty(timeString)) {
					// For example "12|3|30" gives programId "12", timeTypeId "3", time "30". An
					// entry with fewer than three parts throws ArrayIndexOutOfBoundsException, and
					// parts beyond the third are ignored.
					String[] times = timeString.split("\\|");
					attachTimes.add(new AutoAttachTime(times[0], times[1], times[2], deviceId));
				}
			}
		}
		container.put(deviceId, attachTimes);
	}
}
