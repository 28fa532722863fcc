package com.galdarix.uhome.wash.ctrl;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/*
 * The CMD nested class holds static methods that map a wash device type to its
 * command string.
 */
public class CMDConstant {

	/**
	 * Every method follows one pattern: a fallback string, then a switch on the table entry for
	 * the device type's ordinal. The case numbers are table entries, not ordinals, so case 1 need
	 * not be the first WashDeviceType constant. Reordering the enum keeps these results only if
	 * the table is rebuilt to match.
	 */
	public static final class CMD {
		// Maps WashDeviceType ordinals to the case numbers used by the switches below
		private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;

		/**
		 * Cases 1, 2 and 7 share "30g0" plus a step suffix, and case 4 uses "3050" with the same
		 * suffix, e.g. "30g0P7" and "3050P7". Case 3 instead counts upward through the step
		 * methods: "305006" here, "305007" for the dry step, "305008" for rinse water in. Types 5
		 * and 6 get an empty string, not null.
		 */
		public static final String PROGRAM_RUNNING_WASHING_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0P7";
			// A null deviceType throws NullPointerException at ordinal(). A table entry outside 1
			// to 7 falls to default and keeps the fallback, which here equals the case 1 value.
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P7";
				break;
			case 2:
				cmd = "30g0P7";
				break;
			case 3:
				cmd = "305006";
				break;
			case 4:
				cmd = "3050P7";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P7";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_WASHING_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0P8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P8";
				break;
			case 2:
				cmd = "30g0P8";
				break;
			case 3:
				// HINTS_WEIGH_DONE_WASH_POWDER also returns this string for case 3, so the string
				// alone does not tell the two apart.
				cmd = "305007";
				break;
			case 4:
				cmd = "3050P8";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P8";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE_WATER_IN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0P9";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0P9";
				break;
			case 2:
				cmd = "30g0P9";
				break;
			case 3:
				cmd = "305008";
				break;
			case 4:
				cmd = "3050P9";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0P9";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pa";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pa";
				break;
			case 2:
				cmd = "30g0Pa";
				break;
			case 3:
				cmd = "305009";
				break;
			case 4:
				cmd = "3050Pa";
				break;
			case 5:
				cmd = "30g105";
				break;
			case 6:
				cmd = "30g105";
				break;
			case 7:
				cmd = "30g0Pa";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_RINSE_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pb";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pb";
				break;
			case 2:
				cmd = "30g0Pb";
				break;
			case 3:
				cmd = "30500a";
				break;
			case 4:
				cmd = "3050Pb";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pb";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_DRAIN(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pc";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pc";
				break;
			case 2:
				cmd = "30g0Pc";
				break;
			case 3:
				cmd = "30500b";
				break;
			case 4:
				cmd = "3050Pc";
				break;
			case 5:
				cmd = "30g106";
				break;
			case 6:
				cmd = "30g106";
				break;
			case 7:
				cmd = "30g0Pc";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pd";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pd";
				break;
			case 2:
				cmd = "30g0Pd";
				break;
			case 3:
				cmd = "30500c";
				break;
			case 4:
				cmd = "3050Pd";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				// Only ENDING_DRY, END_OF_AUTO_DRY and KEEP_WATER give case 6 a value where case 5
				// gets "". In every other method the two cases return the same string.
				cmd = "30g108";
				break;
			case 7:
				cmd = "30g0Pd";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ENDING_COOL(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pe";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pe";
				break;
			case 2:
				cmd = "30g0Pe";
				break;
			case 3:
				cmd = "30500d";
				break;
			case 4:
				cmd = "3050Pe";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pe";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pf";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pf";
				break;
			case 2:
				cmd = "30g0Pf";
				break;
			case 3:
				cmd = "30500e";
				break;
			case 4:
				cmd = "3050Pf";
				break;
			case 5:
				cmd = "30g107";
				break;
			case 6:
				cmd = "30g107";
				break;
			case 7:
				cmd = "30g0Pf";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_ORDERING(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pg";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pg";
				break;
			case 2:
				cmd = "30g0Pg";
				break;
			case 3:
				cmd = "30500f";
				break;
			case 4:
				cmd = "3050Pg";
				break;
			case 5:
				// DELETE_VALUE_WASHING also returns "30g101" for cases 5 and 6.
				cmd = "30g101";
				break;
			case 6:
				cmd = "30g101";
				break;
			case 7:
				cmd = "30g0Pg";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_SHAKE_LOOSE(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Ph";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Ph";
				break;
			case 2:
				cmd = "30g0Ph";
				break;
			case 3:
				cmd = "30500g";
				break;
			case 4:
				cmd = "3050Ph";
				break;
			case 5:
				cmd = "30g10a";
				break;
			case 6:
				cmd = "30g10a";
				break;
			case 7:
				cmd = "30g0Ph";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_AUTO_DRY(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pi";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pi";
				break;
			case 2:
				cmd = "30g0Pi";
				break;
			case 3:
				cmd = "30500h";
				break;
			case 4:
				cmd = "3050Pi";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0Pi";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pj";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pj";
				break;
			case 2:
				cmd = "30g0Pj";
				break;
			case 3:
				cmd = "30500i";
				break;
			case 4:
				cmd = "3050Pj";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "30g109";
				break;
			case 7:
				cmd = "30g0Pj";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String PROGRAM_RUNNING_END_OF_SHAKE(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0Pk";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0Pk";
				break;
			case 2:
				cmd = "30g0Pk";
				break;
			case 3:
				cmd = "30500j";
				break;
			case 4:
				cmd = "3050Pk";
				break;
			case 5:
				cmd = "30g10b";
				break;
			case 6:
				cmd = "30g10b";
				break;
			case 7:
				cmd = "30g0Pk";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * The fallback is empty, so every type except case 6 gets "".
		 */
		public static final String PROGRAM_RUNNING_KEEP_WATER(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 6:
				cmd = "30g10c";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * isUp changes the result only for case 3. Every other type ignores it.
		 */
		public static final String LEFT_HOURS(ProgramTypeHelper.WashDeviceType deviceType,
				boolean isUp) {
			String cmd = "60g00R";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g00R";
				break;
			case 2:
				cmd = "60g00R";
				break;
			case 3:
				if (isUp) {
					cmd = "605008";
				} else {
					cmd = "60500z";
				}
				break;
			case 4:
				cmd = "60500R";
				break;
			case 5:
				cmd = "";
				break;
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "60g00R";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * As in LEFT_HOURS, isUp matters only for case 3. Unlike LEFT_HOURS, cases 5 and 6 get
		 * "60g103" here instead of "".
		 */
		public static final String LEFT_MINUTES(ProgramTypeHelper.WashDeviceType deviceType,
				boolean isUp) {
			String cmd = "60g00S";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g00S";
				break;
			case 2:
				cmd = "60g00S";
				break;
			case 3:
				if (isUp) {
					cmd = "605009";
				} else {
					cmd = "60500A";
				}
				break;
			case 4:
				cmd = "60500S";
				break;
			case 5:
				cmd = "60g103";
				break;
			case 6:
				cmd = "60g103";
				break;
			case 7:
				cmd = "60g00S";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * The fallback "60g00S" is returned only for table entries outside 1 to 7. Every listed
		 * case returns a string ending in "ZV".
		 */
		public static final String DELETE_TAG_WASHING(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "60g00S";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g0ZV";
				break;
			case 2:
				cmd = "60g0ZV";
				break;
			case 3:
				cmd = "6050ZV";
				break;
			case 4:
				cmd = "6050ZV";
				break;
			case 5:
				cmd = "60g1ZV";
				break;
			case 6:
				cmd = "60g1ZV";
				break;
			case 7:
				cmd = "60g0ZV";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String DELETE_VALUE_WASHING(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g002";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g002";
				break;
			case 2:
				cmd = "30g002";
				break;
			case 3:
				cmd = "305001";
				break;
			case 4:
				cmd = "305002";
				break;
			case 5:
				cmd = "30g101";
				break;
			case 6:
				cmd = "30g101";
				break;
			case 7:
				cmd = "30g002";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * Unlike its neighbours, this returns null rather than "" for cases 5 and 6 and for any
		 * unlisted entry, so callers must check for null before using the string.
		 */
		public static final String HINTS(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			String cmd = null;
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "60g015";
				break;
			case 2:
				cmd = "60g015";
				break;
			case 3:
				if (isUp) {
					cmd = "60500a";
				} else {
					cmd = "60500B";
				}
				break;
			case 4:
				cmd = "605015";
				break;
			case 5:
			// Case 5 falls through to case 6.
			case 6:
				cmd = null;
				break;
			case 7:
				cmd = "60g015";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_NULL(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I1";
				break;
			case 2:
				cmd = "30g0I1";
				break;
			case 3:
				cmd = "305000";
				break;
			case 4:
				cmd = "3050I1";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I1";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * Case 3 is not listed, so it takes the fallback "30g0I2", the same string as cases 1, 2
		 * and 7. HINTS_DRY_DONE, HINTS_AGENT_USE_UP and HINTS_SOFTER_USE_UP likewise give case 3
		 * their fallback.
		 */
		public static final String HINTS_WASH_DONE(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I2";
				break;
			case 2:
				cmd = "30g0I2";
				break;
			case 4:
				cmd = "3050I2";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I2";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_DRY_DONE(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I3";
				break;
			case 2:
				cmd = "30g0I3";
				break;
			case 4:
				cmd = "3050I3";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I3";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I4";
				break;
			case 2:
				cmd = "30g0I4";
				break;
			case 4:
				cmd = "3050I4";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I4";
				break;
			default:
				break;
			}
			return cmd;
		}

		public static final String HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I5";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I5";
				break;
			case 2:
				cmd = "30g0I5";
				break;
			case 4:
				cmd = "3050I5";
				break;
			case 5:
			case 6:
				cmd = "";
				break;
			case 7:
				cmd = "30g0I5";
				break;
			default:
				break;
			}
			return cmd;
		}

		/**
		 * Case 5 is not listed and gets the fallback "30g0I8", while case 7 gets "". This is the
		 * reverse of the other methods, where case 5 is empty and case 7 matches case 1.
		 */
		public static final String HINTS_WEIGH_DONE_WASH_POWDER(
				ProgramTypeHelper.WashDeviceType deviceType) {
			String cmd = "30g0I8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
			case 1:
				cmd = "30g0I8";
				break;
			case 2:
				cmd = "30g0I8";
				break;
			case 3:
				cmd = "305007";
				break;
			case 4:
				cmd = "3050I8";
				break;
			case 6:
			case 7:
				cmd = "";
				break;
			default:
				break;
			}
			return cmd;
		}
	}
}
