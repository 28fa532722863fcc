package com.galdarix.uhome.wash.ctrl;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

/**
 * Control command constants
 *
 * Description: Command code Definition
 */
public class CMDConstant {
	
	/** command constants */
	public static final class CMD{
		/**
		 * The switch in every method below selects on this table's entry at type.ordinal(), so the
		 * case labels 1 to 7 are the table's values, not the enum ordinals. Reordering or adding
		 * WashDeviceType constants only keeps the mapping right if the table still agrees.
		 */
		private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;

		/**
		 * 软化剂关闭设置
		 */
		public static final String ATTACH_SOFTENER_CLOSE(ProgramTypeHelper.WashDeviceType type){
			// The initial value is also the result for any table entry with no case. Here entry 3
			// has no case, so it falls through to "20g00W".
			String cmdcode = "20g00W";
			// A null type throws NullPointerException at type.ordinal(). No method in this class
			// accepts null.
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "20g00W";
				break;
			case 2:
				cmdcode = "20g00W";
				break;
			case 4:
				cmdcode = "20500W";
				break;
			case 5:
				// Entry 5 gets an empty string, meaning no command, while every other listed entry
				// gets a code.
				cmdcode = "";
				break;
			case 6:
				cmdcode = "20g10a";
				break;
			case 7:
				cmdcode = "20g00W";
				break;
			}
			return cmdcode;
		}
		/**
		 * 软化剂用量档位设置
		 */
		public static final String ATTACH_SOFTENER_AMOUNT_FUNC(ProgramTypeHelper.WashDeviceType type,boolean isContainDrier){
			// Only entry 3 gets a code. All other types get an empty string, so callers must check
			// for "" before sending.
			String cmdcode = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 3:
				// isContainDrier is read only for entry 3 and picks between the two variants.
				if(isContainDrier){
					cmdcode = "60500q";
					
				}else{
					cmdcode = "60500N";
				}
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 抗过敏开启设置
		 */
		public static final String ATTACH_DISINFECTANT_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Entries 3 and any unlisted value keep "20g00Z" from this default, not only entry 7.
			String cmdcode = "20g00Z";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 4:
				// This method and ATTACH_DISINFECTANT_CLOSE return null, not "", for entries 1, 2,
				// 4, 5 and 6. A caller that only checks isEmpty() throws NullPointerException.
				cmdcode = null;
				break;
			case 5:
			case 6:
				cmdcode = null;
				break;
			case 7:
				cmdcode = "20g00Z";
				break;
			}
			return cmdcode;
		}
		/**
		 * 抗过敏关闭设置
		 */
		public static final String ATTACH_DISINFECTANT_CLOSE(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g010";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 4:
				cmdcode = null;
				break;
			case 5:
			case 6:
				cmdcode = null;
				break;
			case 7:
				cmdcode = "20g010";
				break;
			}
			return cmdcode;
		}
		/**
		 * 网络洗开启设置
		 */
		public static final String ATTACH_NETWASH_OPEN(ProgramTypeHelper.WashDeviceType type){
			// Entries 3, 4 and 5 keep this default and get the same code as entry 2.
			String cmdcode = "20g02u";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 6:
			case 7:
				// The open command returns null for these entries, while ATTACH_NETWASH_CLOSE
				// returns "" for the same entries. Callers must handle both.
				cmdcode = null;
				break;
			case 2:
				cmdcode = "20g02u";
				break;
			}
			return cmdcode;
		}
		/**
		 * 网络洗关闭设置
		 */
		public static final String ATTACH_NETWASH_CLOSE(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g02v";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 6:
			case 7:
				cmdcode = "";
				break;
			case 2:
				cmdcode = "20g02v";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约完成状态和预约取消状态都用的这个命令发送过去
		 */
		public static final String APPOINT_TIME_STATE(ProgramTypeHelper.WashDeviceType type){
			// In the appointment and toggle methods below, only entries 1, 2 and 6 become empty.
			// Entries 3, 4 and 5 fall back to the same default code as entry 7.
			String cmdcode = "20g015";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g015";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约完成状态传的值（固定值）
		 */
		public static final String APPOINT_TIME_STATE_YES(ProgramTypeHelper.WashDeviceType type){
			// "30g002" is also the DIRTY_LEVEL_SET_MEDIUM value, and "30g001" (the cancel value)
			// is also DIRTY_LEVEL_SET_HIGH. The value string alone does not tell the two apart.
			String cmdcode = "30g002";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g002";
				break;
			}
			return cmdcode;
		}
		/**
		 * 预约时间状态，预约取消状态传的值（固定值）
		 */
		public static final String APPOINT_TIME_STATE_NO(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "30g001";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g001";
				break;
			}
			return cmdcode;
		}	
		/**
		 * 蜂鸣器状态命令
		 */
		public static final String BUZZER_STATE(ProgramTypeHelper.WashDeviceType type){
			// Entry 3 has its own code here. Entries 4 and 5 keep this default.
			String cmdcode = "20g016";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 6:
				cmdcode = "";
				break;
			case 3:
				cmdcode = "20500l";
				break;
			case 7:
				cmdcode = "20g016";
				break;
			}
			return cmdcode;
		}
		/**
		 * 强力洗开启
		 */
		public static final String ATTACH_POWERFULCLEAN_OPEN(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g01a";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01a";
				break;
			}
			return cmdcode;
		}
		/**
		 * 强力洗关闭
		 */
		public static final String ATTACH_POWERFULCLEAN_CLOSE(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g01b";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01b";
				break;
			}
			return cmdcode;
		}
		/**
		 * 语音关闭
		 */
		public static final String VOICE_STATE_CLOSE(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g01l";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01l";
				break;
			}
			return cmdcode;
		}
		/**
		 * 语音开启
		 */
		public static final String VOICE_STATE_OPEN(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "20g01k";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "20g01k";
				break;
			}
			return cmdcode;
		}
		
		
		/**
		 * 脏污度属性值设置命令。
		 */
		public static final String DIRTY_LEVEL_SET(ProgramTypeHelper.WashDeviceType  type){
			// The five DIRTY_LEVEL_SET_* values map as follows: none "30g004", auto "30g005", low
			// "30g003", medium "30g002", high "30g001". Only entries 1, 2 and 6 return "".
			String cmdcode ="20g00J";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="20g00J";
				break;
			}
			
			return cmdcode;
			
		}
		
		
		
		/**
		 * 脏污度属性值设置,无
		 */
		public static final String DIRTY_LEVEL_SET_NONE(ProgramTypeHelper.WashDeviceType  type){
			String cmdcode ="30g004";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g004";
				break;
			}
			
			return cmdcode;
		}
		
		
		/**
		 * 脏污度属性值设置,自动
		 */
		public static final String DIRTY_LEVEL_SET_AUTO(ProgramTypeHelper.WashDeviceType  type){
			String cmdcode ="30g005";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g005";
				break;
			}
			
			return cmdcode;
		}
		
		
		/**
		 * 脏污度属性值设置,低
		 */
		public static final String DIRTY_LEVEL_SET_LOW(ProgramTypeHelper.WashDeviceType  type){
			String cmdcode ="30g003";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g003";
				break;
			}
			
			return cmdcode;
		}
		
		
		
		/**
		 * 脏污度属性值设置,中
		 */
		public static final String DIRTY_LEVEL_SET_MEDIUM(ProgramTypeHelper.WashDeviceType  type){
			String cmdcode ="30g002";			
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g002";
				break;
			}
			
			return cmdcode;
		}
		
		
		/**
		 * 脏污度属性值设置,高
		 */
		public static final String DIRTY_LEVEL_SET_HIGH(ProgramTypeHelper.WashDeviceType  type){
			String cmdcode ="30g001";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
				cmdcode ="";
				break;
			case 6:
				cmdcode ="";
				break;
			case 7:
				cmdcode ="30g001";
				break;
			}
			
			return cmdcode;
		}
		
		
		/**-------------------------------报警信息相关命令-------------------------------------*/
		/**
		 * 关闭报警
		 */
		public static final String STOP_ALARM(ProgramTypeHelper.WashDeviceType type){
			// Every entry from 1 to 7 has a case, so this default is reached only by a table value
			// outside that range.
			String cmdcode = "20g0ZX";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "20g0ZX";
				break;
			case 2:
				cmdcode = "20g0ZX";
				break;
			case 3:
				cmdcode = "2000ZX";
				break;
			case 4:
				cmdcode = "2000ZX";
				break;
			case 5:
				cmdcode = "2000ZX";
				break;
			case 6:
				cmdcode = "20g1ZX";
				break;
			case 7:
				cmdcode = "20g0ZX";
				break;
			}
			return cmdcode;
		}
		
		/**
		 * 查询所有报警信息
		 * 
		 * Description 查询所有报警信息	*/
		public static final String QUERY_ALL_ALARM_MSG(ProgramTypeHelper.WashDeviceType type){
			// Entry 3 has no case here, so it gets "60g0ZY". QUERY_ALL_ATTRIBUTE_AND_VAL gives
			// entry 3 "2000ZZ".
			String cmdcode = "60g0ZY";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g0ZY";
				break;
			case 2:
				cmdcode = "60g0ZY";
				break;
			case 4:
				cmdcode = "2000ZY";
				break;
			case 5:
				cmdcode = "2000ZY";
				break;
			case 6:
				cmdcode = "20g1ZY";
				break;
			case 7:
				cmdcode = "60g0ZY";
				break;
			}
			return cmdcode;
		}
		/**
		 * 查询所有属性值
		 * 
		 * Description 查询所有属性值		 */
		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL(ProgramTypeHelper.WashDeviceType type){
			// Entries 3, 4 and 5 share "2000ZZ". Entry 6 uses its own "20g1ZZ".
			String cmdcode = "60g0ZZ";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g0ZZ";
				break;
			case 2:
				cmdcode = "60g0ZZ";
				break;
			case 3:
				cmdcode = "2000ZZ";
				break;
			case 4:
				cmdcode = "2000ZZ";
				break;
			case 5:
				cmdcode = "2000ZZ";
				break;
			case 6:
				cmdcode = "20g1ZZ";
				break;
			case 7:
				cmdcode = "60g0ZZ";
				break;
			}
			return cmdcode;
		}
		
		
		
		/**
		 * 查询洗衣机工作状态
		 * 
		 * Description 发送此命令查询洗衣机工作状态	*/
		public static final String PROGRAM_RUNNING(ProgramTypeHelper.WashDeviceType type,boolean isContainDrier){
			// Entries 5 and 6 use "60g104" here. In PROGRAM_RUNNING_WASHING, entries 5 and 6 use
			// "30g104", which differs only in the first two characters.
			String cmdcode = "60g00J";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "60g00J";				
				break;
			case 2:
				cmdcode = "60g00J";				
				break;
			case 3:
				// isContainDrier matters only for entry 3. For example, entry 3 with a drier gives
				// "605002" and without one gives "60500t".
				if(isContainDrier){
					cmdcode = "605002";
				}else{
					cmdcode = "60500t";
				}
				break;
			case 4:
				cmdcode = "60500J";
				break;
			case 5:
				cmdcode = "60g104";
				break;
			case 6:
				cmdcode = "60g104";
				break;
			case 7:
				cmdcode = "60g00J";
				break;
			}
			return cmdcode;
		}
		/**
		 * 洗衣机待机阶段描述
		 */
		public static final String PROGRAM_RUNNING_STANDBY(ProgramTypeHelper.WashDeviceType type){
			// Entry 3's phase values run 305000 to 305005 for standby, weigh, weight tip, water
			// in, heat and washing. Entry 4 uses the 3050P1 to 3050P6 series, and entries 1, 2 and
			// 7 use 30g0P1 to 30g0P6.
			String cmdcode = "30g0P1";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P1";				
				break;
			case 2:
				cmdcode = "30g0P1";		
				break;
			case 3:
				cmdcode = "305000";
				break;
			case 4:
				cmdcode = "3050P1";
				break;
			case 5:
				cmdcode = "30g100";
				break;
			case 6:
				cmdcode = "30g100";
				break;
			case 7:
				cmdcode = "30g0P1";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机称重阶段
		 */
		public static final String PROGRAM_RUNNING_WEIGH(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "30g0P2";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P2";				
				break;
			case 2:
				cmdcode = "30g0P2";		
				break;
			case 3:
				cmdcode = "305001";
				break;
			case 4:
				cmdcode = "3050P2";
				break;
			case 5:
				cmdcode = "30g102";
				break;
			case 6:
				cmdcode = "30g102";
				break;
			case 7:
				cmdcode = "30g0P2";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机浸泡阶段
		 */
		public static final String PROGRAM_RUNNING_IMMERSE(ProgramTypeHelper.WashDeviceType type){
			// Only entries 5 and 6 have a soak phase code. Every other entry returns "".
			String cmdcode = "";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
			case 2:
			case 3:
			case 4:
				cmdcode = "";				
				break;
			case 5:
				cmdcode = "30g103";
				break;
			case 6:
				cmdcode = "30g103";
				break;
			case 7:
				cmdcode = "";		
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机称重提示阶段
		 */
		public static final String PROGRAM_RUNNING_WEIGHT_TIP(ProgramTypeHelper.WashDeviceType type){
			// Entries 5 and 6 return "" for weight tip, water in and heat, so no received phase
			// value can match these phases for those types.
			String cmdcode = "30g0P3";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P3";				
				break;
			case 2:
				cmdcode = "30g0P3";		
				break;
			case 3:
				cmdcode = "305002";
				break;
			case 4:
				cmdcode = "3050P3";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P3";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机进洗涤用水阶段
		 */
		public static final String PROGRAM_RUNNING_WASH_WATER_IN(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "30g0P4";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P4";				
				break;
			case 2:
				cmdcode = "30g0P4";		
				break;
			case 3:
				cmdcode = "305003";
				break;
			case 4:
				cmdcode = "3050P4";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P4";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机加热阶段
		 */
		public static final String PROGRAM_RUNNING_HEAT(ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "30g0P5";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P5";				
				break;
			case 2:
				cmdcode = "30g0P5";		
				break;
			case 3:
				cmdcode = "305004";
				break;
			case 4:
				cmdcode = "3050P5";
				break;
			case 5:
				cmdcode = "";
				break;
			case 6:
				cmdcode = "";
				break;
			case 7:
				cmdcode = "30g0P5";
				break;
			}
			return cmdcode;
		}
		/**
		 *洗衣机洗涤阶段
		 */
		public static final String PROGRAM_RUNNING_WASHING( ProgramTypeHelper.WashDeviceType type){
			String cmdcode = "30g0P6";
			switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[type.ordinal()]) {
			case 1:
				cmdcode = "30g0P6";				
				break;
			case 2:
				cmdcode = "30g0P6";		
				break;
			case 3:
				cmdcode = "305005";
				break;
			case 4:
				cmdcode = "3050P6";
				break;
			case 5:
				cmdcode = "30g104";
				break;
			case 6:
				cmdcode = "30g104";
				break;
			case 7:
				cmdcode = "30g0P6";
				break;
			}
			return cmdcode;
		}
	

	}

}
