package com.galdarix.uhome.wash.ctrl;

import android.text.TextUtils;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * 洗衣机协议
 */
public class CMDConstant {


	/**
	 * Each method maps a device type to the command string for one setting. The case labels are
	 * values read from the lookup table at deviceType's ordinal, not the ordinals themselves. A
	 * null deviceType throws NullPointerException at ordinal().
	 */
	public static final class CMD {

		// 设备类型序号到 case 序号的映射表
		private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;

		/**
		 * 干衣设置 开关
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String WASH_DRY_SET_OPEN(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			// The starting value is kept for any table value outside 1 to 7. Here it matches cases
			// 1, 2 and 7.
			String DF_CMD = "20g01g";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g01g";
					break;
				case 2:
					DF_CMD = "20g01g";
					break;
				case 3:
					// Only case 3 reads isUp, choosing between two strings. Every other type
					// returns the same string whichever way isUp is set.
					if(isUp)
					DF_CMD = "20500p";
					else
					DF_CMD = "20500I";
					break;
				case 4:
					DF_CMD = "20501g";
					break;
				case 5:
					// Case 5 gets an empty string, the value this class returns wherever a type
					// has no string for a setting.
					DF_CMD = "";
					break;
				case 6:
					DF_CMD = "20g10b";
					break;
				case 7:
					DF_CMD = "20g01g";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 取消洗涤程序
		 * 
		 * @return
		 */	
		public static final String CANCEL_WASHING_PROGRAM(ProgramTypeHelper.WashDeviceType deviceType,boolean isUp) {
			// Starts empty, so every type except case 3 gets "".
			String DF_CMD = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 3:
					if(isUp)
					DF_CMD = "20501Q";
					else
					DF_CMD = "20501R";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * Returns exactly what CANCEL_WASHING_PROGRAM returns for the same arguments.
		 */
		public static final String CANCEL_WASHING_PROGRAM_STATE_YES(ProgramTypeHelper.WashDeviceType deviceType,boolean isUp) {
			String DF_CMD = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 3:
					if(isUp)
					DF_CMD = "20501Q";
					else
					DF_CMD = "20501R";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * 保鲜设置 开关
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String KEEP_POWER_ON_STATE(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			// The starting value equals case 7's, so an unlisted table value is treated like case
			// 7.
			String DF_CMD = "20g01i";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					if (isUp)
						DF_CMD = "20500n";
					else
						DF_CMD = "20500H";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "20g01i";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重设定
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String GEAR_WEIGH_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			// Cases 1, 2, 4, 5 and 6 all get "". Only cases 3 and 7, plus unlisted values, get a
			// command.
			String DF_CMD = "20g00M";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500P";
					else
					DF_CMD = "205010";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "20g00M";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 自动
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_AUTO(ProgramTypeHelper.WashDeviceType deviceType) {
			// The gear methods below share one shape. Cases 1, 2, 4, 5 and 6 give "", case 3 gives
			// "30500" plus the gear digit, and case 7 gives "30g0W" plus the digit.
			String DF_CMD = "30g0W0";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305000";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W0";
					break;
				default:
					break;
			}

			return DF_CMD;
		}


		/**
		 * 称重 1
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_1(ProgramTypeHelper.WashDeviceType deviceType) {
			String DF_CMD = "30g0W1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305001";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W1";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 2
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_2(ProgramTypeHelper.WashDeviceType deviceType) {
			String DF_CMD = "30g0W2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305002";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W2";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 3
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_3(ProgramTypeHelper.WashDeviceType deviceType) {
			String DF_CMD = "30g0W3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305003";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W3";
					break;
				default:
					break;
			}
			return DF_CMD;
		}

		/**
		 * 称重 4
		 * @param deviceType
		 * @return
		 */
		public static final String GEAR_WEIGH_SET_4(ProgramTypeHelper.WashDeviceType deviceType) {
			String DF_CMD = "30g0W4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 4:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "305004";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0W4";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		/**
		 * weightSet 1 to 4 picks that gear. Any other value, including 0 and negatives, falls back
		 * to the auto command. Example for a case-7 type: 3 gives "30g0W3", and 9 gives "30g0W0".
		 */
		public static final String GET_GEAR_WEIGHT_SET(int weightSet, ProgramTypeHelper.WashDeviceType deviceType) {
			String default_CMD = GEAR_WEIGH_SET_AUTO(deviceType);
			switch (weightSet) {
				case 1:
					default_CMD = GEAR_WEIGH_SET_1(deviceType);
					break;
				case 2:
					default_CMD = GEAR_WEIGH_SET_2(deviceType);
					break;
				case 3:
					default_CMD = GEAR_WEIGH_SET_3(deviceType);
					break;
				case 4:
					default_CMD = GEAR_WEIGH_SET_4(deviceType);
					break;
			}
			return default_CMD;
		}


		/**
		 * Reverses GET_GEAR_WEIGHT_SET for gears 1 to 4. The auto command, null, empty and
		 * unmatched values all give 0, so 0 cannot tell auto apart from unknown. Round trip for a
		 * case-7 type: "30g0W2" gives 2.
		 */
		public static final int getWeightSetByValue(String value, ProgramTypeHelper.WashDeviceType deviceType){
			int position = 0;
			// Without this guard, an empty value would equal the "" that gear 1 returns for types
			// with no gear commands, and would come back as 1 instead of 0.
			if(!TextUtils.isEmpty(value)){
					// Matching compares the whole string for this deviceType only. For case 3,
					// "305001" is also the cotton material command, so a value alone does not show
					// which setting produced it.
					if(value.equals(GEAR_WEIGH_SET_1(deviceType))){
						position = 1;
					}else if(value.equals(GEAR_WEIGH_SET_2(deviceType))){
						position = 2;
					}else if(value.equals(GEAR_WEIGH_SET_3(deviceType))){
						position = 3;
					}else if(value.equals(GEAR_WEIGH_SET_4(deviceType))){
						position = 4;
					}
			}
			return position;
		}

		/**
		 * 预约时间（脱水时间）
		 * @param deviceType
		 * @param isUp
		 * @return
		 */
		public static final String APPOINT_TIME_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp) {
			// Cases 5 and 6 share "20g10e", case 4 uses "20500o", and cases 1, 2 and 7 keep the
			// starting value.
			String DF_CMD = "20g00o";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g00o";
					break;
				case 2:
					DF_CMD = "20g00o";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500O";
					else
					DF_CMD = "20500Z";
					break;
				case 4:
					DF_CMD = "20500o";
					break;
				case 5:
					DF_CMD = "20g10e";
					break;
				case 6:
					DF_CMD = "20g10e";
					break;
				case 7:
					DF_CMD = "20g00o";
					break;
				default:
					break;
			}
			return DF_CMD;
		}
		
		public static final String CLOTH_MATERIAL_SET(ProgramTypeHelper.WashDeviceType deviceType, boolean isUp){
			// For case 3 the isUp choice picks "20500N" or "20500Y". The per-material methods
			// below return the strings sent after this one.
			String DF_CMD = "20g005";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "20g005";
					break;
				case 2:
					DF_CMD = "20g005";
					break;
				case 3:
					if(isUp)
					DF_CMD = "20500N";
					else
					DF_CMD = "20500Y";
					break;
				case 4:
					DF_CMD = "205005";
					break;
				case 5:
					DF_CMD = "20g10d";
					break;
				case 6:
					DF_CMD = "20g10d";
					break;
				case 7:
					DF_CMD = "20g005";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		/**
		 * Case 3's "305000" is the same string GEAR_WEIGH_SET_AUTO returns for case 3. Several
		 * case-3 material strings also repeat gear strings ("305001" to "305004").
		 */
		public static final String CLOTH_MATERIAL_SET_NULL(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P8";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P8";
					break;
				case 2:
					DF_CMD = "30g0P8";
					break;
				case 3:
					DF_CMD = "305000";
					break;
				case 4:
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P8";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_COTTON(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P7";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P7";
					break;
				case 2:
					DF_CMD = "30g0P7";
					break;
				case 3:
					DF_CMD = "305001";
					break;
				case 4:
					DF_CMD = "3050P7";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P7";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_FIBER(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P9";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0P9";
					break;
				case 2:
					DF_CMD = "30g0P9";
					break;
				case 3:
					DF_CMD = "305002";
					break;
				case 4:
					DF_CMD = "3050P9";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P9";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_MIX(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pa";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pa";
					break;
				case 2:
					DF_CMD = "30g0Pa";
					break;
				case 3:
					DF_CMD = "305005";
					break;
				case 4:
					DF_CMD = "3050Pa";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pa";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_WOOL(ProgramTypeHelper.WashDeviceType deviceType){
			// Unlike most material methods, cases 1 and 2 get "" here. Only case 7 and unlisted
			// values keep "30g0Pb".
			String DF_CMD = "30g0Pb";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500a";
					break;
				case 4:
					DF_CMD = "3050Pb";
					break;
				case 5:
					DF_CMD = "30g106";
					break;
				case 6:
					DF_CMD = "30g106";
					break;
				case 7:
					DF_CMD = "30g0Pb";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_SOFT(ProgramTypeHelper.WashDeviceType deviceType){
			// Case 5 has its own string while case 6 gets "", the reverse of
			// CLOTH_MATERIAL_SET_UNDERWEAR.
			String DF_CMD = "30g0Pc";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pc";
					break;
				case 2:
					DF_CMD = "30g0Pc";
					break;
				case 3:
					DF_CMD = "305008";
					break;
				case 4:
					DF_CMD = "3050Pc";
					break;
				case 5:
					DF_CMD = "30g109";
					break;
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pc";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_FEATHER(ProgramTypeHelper.WashDeviceType deviceType){
			// Cases 5 and 6 share "30g108". Case 3's "305003" is also the case-3 gear 3 string.
			String DF_CMD = "30g0Pe";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0Pe";
					break;
				case 2:
					DF_CMD = "30g0Pe";
					break;
				case 3:
					DF_CMD = "305003";
					break;
				case 4:
					DF_CMD = "3050Pe";
					break;
				case 5:
					DF_CMD = "30g108";
					break;
				case 6:
					DF_CMD = "30g108";
					break;
				case 7:
					DF_CMD = "30g0Pe";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_JEANS(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0P6";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500b";
					break;
				case 4:
					DF_CMD = "3050P6";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0P6";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_BLEACH(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pf";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500r";
					break;
				case 4:
					DF_CMD = "3050Pf";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pf";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_DRY(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0Pg";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500s";
					break;
				case 4:
					DF_CMD = "3050Pg";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0Pg";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_DRY_(ProgramTypeHelper.WashDeviceType deviceType){
			// The trailing underscore separates this from CLOTH_MATERIAL_SET_DRY. The two return
			// different strings for every type except cases 1, 2, 5 and 6, which are "" in both.
			String DF_CMD = "30g0PA";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500t";
					break;
				case 4:
					DF_CMD = "3050PA";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PA";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_CURTAIN(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0PG";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0PG";
					break;
				case 2:
					DF_CMD = "30g0PG";
					break;
				case 3:
					DF_CMD = "305004";
					break;
				case 4:
					DF_CMD = "3050PG";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PG";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_CHILD(ProgramTypeHelper.WashDeviceType deviceType){
			String DF_CMD = "30g0PE";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
					DF_CMD = "30g0PE";
					break;
				case 2:
					DF_CMD = "30g0PE";
					break;
				case 3:
					DF_CMD = "305007";
					break;
				case 4:
					DF_CMD = "3050PE";
					break;
				case 5:
				case 6:
					DF_CMD = "";
					break;
				case 7:
					DF_CMD = "30g0PE";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR(ProgramTypeHelper.WashDeviceType deviceType){
			// Case 5 gets "" while case 6 has its own "30g1Pa", the only "30g1" string in this
			// class.
			String DF_CMD = "30g0Pd";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
				case 1:
				case 2:
				case 5:
					DF_CMD = "";
					break;
				case 3:
					DF_CMD = "30500e";
					break;
				case 4:
					DF_CMD = "3050Pd";
					break;
				case 6:
					DF_CMD = "30g1Pa";
					break;
				case 7:
					DF_CMD = "30g0Pd";
					break;
				default:
					break;
			}
			return  DF_CMD;
		}

	}

}
