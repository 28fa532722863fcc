/*
 * Holds the fixed code tables that the washer control code uses to move between app-side string
 * ids, machine command values and UI states. They cover wash programs for each machine type,
 * recommended programs, add-on functions and their display order, dry settings, wash statuses,
 * reminders, stains, materials, and power and icon states. Every table is a nested enum whose
 * constants carry one or two string or int codes, and several offer a static lookup that scans
 * values() and returns the first constant whose code equals the argument. Dry settings are the one
 * place that reaches outside the file: they ask CMDConstant.CMD for the command string of each
 * setting on a given WashDeviceType, the same enum that ProgramType uses to tag each program with
 * its machine.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.text.TextUtils;

import com.galdarix.uhome.wash.ctrl.CMDConstant;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and nested enums are
 * implicitly static, so callers reach them as ProgramTypeHelper.X without ever creating an
 * instance.
 */
public class ProgramTypeHelper
{
	/**
	 * 方案ID
	 * 
	 */
	public static enum ProgramType
	{
		//---卡萨帝
		CASARTE_COTTON("program_id_2001", "30g0P7", WashDeviceType.CASARTE), // 棉麻
		CASARTE_SYNTHETIC("program_id_2002", "30g0P9", WashDeviceType.CASARTE), // 合成
		CASARTE_MIX("program_id_2003", "30g0Pa", WashDeviceType.CASARTE), // 混合
		CASARTE_DELICATE("program_id_2004", "30g0Pc", WashDeviceType.CASARTE), // 精细
		CASARTE_SHIRT("program_id_2005", "30g0PF", WashDeviceType.CASARTE), // 衬衫
		CASARTE_CHILD("program_id_2006", "30g0PE", WashDeviceType.CASARTE), // 儿童
		CASARTE_DUVET("program_id_2007", "30g0Pe", WashDeviceType.CASARTE), // 羽绒服
		CASARTE_CURTAIN("program_id_2008", "30g0PG", WashDeviceType.CASARTE), // 窗帘
		CASARTE_IRON("program_id_2009", "30g0PI", WashDeviceType.CASARTE), // 熨烫
		CASARTE_WOOL("program_id_2010", "30g0Pb", WashDeviceType.CASARTE), // 羊毛
		CASARTE_COW("program_id_2011", "30g0P6", WashDeviceType.CASARTE), // 牛仔
		CASARTE_SINGLE_RINSE("program_id_2012", "30g0Pf", WashDeviceType.CASARTE), // 单漂
		CASARTE_SINGLE_DEHYDRATION("program_id_2013", "30g0Pg", WashDeviceType.CASARTE), // 单脱
		CASARTE_SINGLE_DRY("program_id_2014", "30g0PA", WashDeviceType.CASARTE), // 单烘
		CASARTE_AIR_WASH("program_id_2015", "30g0Pi", WashDeviceType.CASARTE), // 空气洗
		CASARTE_ROLLER_CLEAN("program_id_2016", "30g0Ph", WashDeviceType.CASARTE), // 滚筒清洁
		CASARTE_UNDERWEAR("program_id_2017", "30g0Pd", WashDeviceType.CASARTE), // 内衣57
		CASARTE_QUICK_15M("program_id_2018", "30g0PT", WashDeviceType.CASARTE), // 快洗15m

		//---卡萨帝洗衣机不伤人
		CASARTE_NET_WASH_COTTON("program_id_6001", "3050P7", WashDeviceType.CASARTE_NET_WASH), // 棉麻
		CASARTE_NET_WASH_SYNTHETIC("program_id_6002", "3050P9", WashDeviceType.CASARTE_NET_WASH), // 合成
		CASARTE_NET_WASH_MIX("program_id_6003", "3050Pa", WashDeviceType.CASARTE_NET_WASH), // 混合
		CASARTE_NET_WASH_DELICATE("program_id_6004", "3050Pc", WashDeviceType.CASARTE_NET_WASH), // 精细
		CASARTE_NET_WASH_SHIRT("program_id_6005", "3050PF", WashDeviceType.CASARTE_NET_WASH), // 衬衫
		CASARTE_NET_WASH_CHILD("program_id_6006", "3050PE", WashDeviceType.CASARTE_NET_WASH), // 儿童
		CASARTE_NET_WASH_DUVET("program_id_6007", "3050Pe", WashDeviceType.CASARTE_NET_WASH), // 羽绒服
		CASARTE_NET_WASH_CURTAIN("program_id_6008", "3050PG", WashDeviceType.CASARTE_NET_WASH), // 窗帘
		CASARTE_NET_WASH_IRON("program_id_6009", "3050PI", WashDeviceType.CASARTE_NET_WASH), // 熨烫
		CASARTE_NET_WASH_WOOL("program_id_6010", "3050Pb", WashDeviceType.CASARTE_NET_WASH), // 羊毛
		CASARTE_NET_WASH_COW("program_id_6011", "3050P6", WashDeviceType.CASARTE_NET_WASH), // 牛仔
		CASARTE_NET_WASH_SINGLE_RINSE("program_id_6012", "3050Pf", WashDeviceType.CASARTE_NET_WASH), // 单漂
		CASARTE_NET_WASH_SINGLE_DEHYDRATION("program_id_6013", "3050Pg", WashDeviceType.CASARTE_NET_WASH), // 单脱
		CASARTE_NET_WASH_SINGLE_DRY("program_id_6014", "3050PA", WashDeviceType.CASARTE_NET_WASH), // 单烘
		CASARTE_NET_WASH_AIR_WASH("program_id_6015", "3050Pi", WashDeviceType.CASARTE_NET_WASH), // 空气洗
		CASARTE_NET_WASH_ROLLER_CLEAN("program_id_6016", "3050Ph", WashDeviceType.CASARTE_NET_WASH), // 滚筒清洁
		CASARTE_NET_WASH_UNDERWEAR("program_id_6017", "3050Pd", WashDeviceType.CASARTE_NET_WASH), // 内衣57
		/**
		 * Entries 6018 to 6030 have no same-named counterpart in the CASARTE group, and this
		 * group's quick 15 minute program sits at the end as 6031 instead of at position 18 as in
		 * CASARTE and CASARTE_7INCH.
		 */
		CASARTE_NET_WASH_HAND_WASH("program_id_6018", "3050PV", WashDeviceType.CASARTE_NET_WASH), // 手洗
		CASARTE_NET_WASH_QUICK_WASH("program_id_6019", "3050Qa", WashDeviceType.CASARTE_NET_WASH), // 快洗
		CASARTE_NET_WASH_FAST_WASH("program_id_6020", "3050Qb", WashDeviceType.CASARTE_NET_WASH), // 速洗
		CASARTE_NET_WASH_LARGE_WASH("program_id_6021", "3050Qc", WashDeviceType.CASARTE_NET_WASH), // 大件清洗
		CASARTE_NET_WASH_SPORT_WASH("program_id_6022", "3050Qd", WashDeviceType.CASARTE_NET_WASH), // 运动服清洗
		CASARTE_NET_WASH_CRADLE_SOFT_WASH("program_id_6023", "3050Qe", WashDeviceType.CASARTE_NET_WASH), // 摇篮柔洗
		CASARTE_NET_WASH_BABY_WASH("program_id_6024", "3050Qf", WashDeviceType.CASARTE_NET_WASH), // 婴儿洗护
		CASARTE_NET_WASH_DAILY_WASH("program_id_6025", "3050Qg", WashDeviceType.CASARTE_NET_WASH), // 日常洗护
		CASARTE_NET_WASH_REAL_SILK_WASH("program_id_6026", "3050Qh", WashDeviceType.CASARTE_NET_WASH), // 真丝洗护
		CASARTE_NET_WASH_MEMORY_WASH("program_id_6027", "3050Qi", WashDeviceType.CASARTE_NET_WASH), // 记忆洗护
		CASARTE_NET_WASH_PROTECT_WASH("program_id_6028", "3050Qj", WashDeviceType.CASARTE_NET_WASH), // 高效洗护
		CASARTE_NET_WASH_SMALL_WASH("program_id_6029", "3050Qk", WashDeviceType.CASARTE_NET_WASH), // 小烘柔
		CASARTE_NET_WASH_ALONE_WASH("program_id_6030", "3050Ql", WashDeviceType.CASARTE_NET_WASH), // 独立洗护
		CASARTE_NET_WASH_DESINFECT_QUICK_15M("program_id_6031", "3050PT", WashDeviceType.CASARTE_NET_WASH), // 快洗15m

		//---全自动
		AUTO_NORMAL("program_id_3010", "30g100", WashDeviceType.AUTO), // 标准模式
		AUTO_WATER_SAVING("program_id_3011", "30g101", WashDeviceType.AUTO), // 节水模式
		AUTO_QUICK_WASH("program_id_3012", "30g102", WashDeviceType.AUTO), // 快洗模式
		AUTO_TEXTILES("program_id_3013", "30g103", WashDeviceType.AUTO), // 棉织物
		AUTO_UNDERWEAR("program_id_3014", "30g1Pa", WashDeviceType.AUTO), // 内衣
		AUTO_POWERFUL_CLEAN("program_id_3015", "30g104", WashDeviceType.AUTO), // 强力洗
		AUTO_WOOL("program_id_3016", "30g106", WashDeviceType.AUTO), // 羊毛
		AUTO_SILK("program_id_3017", "30g1Pd", WashDeviceType.AUTO), // 丝绸
		AUTO_DUVET("program_id_3018", "30g108", WashDeviceType.AUTO), // 羽绒服
		AUTO_STANDARD("program_id_3019", "30g105", WashDeviceType.AUTO), // 标准
		AUTO_FREE_IRONING("program_id_3020", "30g107", WashDeviceType.AUTO), // 免烫洗

		//---EB全自动新款
		AUTO_EB_NEW_STYLE_NORMAL("program_id_7010", "30g100", WashDeviceType.AUTO_EB_NEW_STYLE), // 标准
		AUTO_EB_NEW_STYLE_WATER_SAVING("program_id_7011", "30g101", WashDeviceType.AUTO_EB_NEW_STYLE), // 节水
		AUTO_EB_NEW_STYLE_QUICK_WASH("program_id_7012", "30g102", WashDeviceType.AUTO_EB_NEW_STYLE), // 快洗
		AUTO_EB_NEW_STYLE_SOFT("program_id_7013", "30g109", WashDeviceType.AUTO_EB_NEW_STYLE), // 柔洗
		AUTO_EB_NEW_STYLE_STANDARD("program_id_7014", "30g105", WashDeviceType.AUTO_EB_NEW_STYLE), // 标准
		AUTO_EB_NEW_STYLE_POWERFUL_CLEAN("program_id_7015", "30g104", WashDeviceType.AUTO_EB_NEW_STYLE), // 强力洁净
		AUTO_EB_NEW_STYLE_WOOL("program_id_7016", "30g106", WashDeviceType.AUTO_EB_NEW_STYLE), // 羊毛
		AUTO_EB_NEW_STYLE_SOAK_WASHING("program_id_7017", "30g10a", WashDeviceType.AUTO_EB_NEW_STYLE), // 浸渍洗
		AUTO_EB_NEW_STYLE_SELF_CLEAN("program_id_7018", "30g10b", WashDeviceType.AUTO_EB_NEW_STYLE), // 桶自洁

		//---卡萨帝7寸
		CASARTE_7INCH_COTTON("program_id_4001", "30g0P7", WashDeviceType.CASARTE_7INCH), // 棉麻
		CASARTE_7INCH_SYNTHETIC("program_id_4002", "30g0P9", WashDeviceType.CASARTE_7INCH), // 合成
		CASARTE_7INCH_MIX("program_id_4003", "30g0Pa", WashDeviceType.CASARTE_7INCH), // 混合
		CASARTE_7INCH_DELICATE("program_id_4004", "30g0Pc", WashDeviceType.CASARTE_7INCH), // 精细
		CASARTE_7INCH_SHIRT("program_id_4005", "30g0PF", WashDeviceType.CASARTE_7INCH), // 衬衫
		CASARTE_7INCH_CHILD("program_id_4006", "30g0PE", WashDeviceType.CASARTE_7INCH), // 儿童
		CASARTE_7INCH_DUVET("program_id_4007", "30g0Pe", WashDeviceType.CASARTE_7INCH), // 羽绒服
		CASARTE_7INCH_CURTAIN("program_id_4008", "30g0PG", WashDeviceType.CASARTE_7INCH), // 窗帘
		CASARTE_7INCH_IRON("program_id_4009", "30g0PI", WashDeviceType.CASARTE_7INCH), // 熨烫
		CASARTE_7INCH_WOOL("program_id_4010", "30g0Pb", WashDeviceType.CASARTE_7INCH), // 羊毛
		CASARTE_7INCH_COW("program_id_4011", "30g0P6", WashDeviceType.CASARTE_7INCH), // 牛仔
		CASARTE_7INCH_SINGLE_RINSE("program_id_4012", "30g0Pf", WashDeviceType.CASARTE_7INCH), // 单漂
		CASARTE_7INCH_SINGLE_DEHYDRATION("program_id_4013", "30g0Pg", WashDeviceType.CASARTE_7INCH), // 单脱
		CASARTE_7INCH_SINGLE_DRY("program_id_4014", "30g0PA", WashDeviceType.CASARTE_7INCH), // 单烘
		CASARTE_7INCH_AIR_WASH("program_id_4015", "30g0Pi", WashDeviceType.CASARTE_7INCH), // 空气洗
		CASARTE_7INCH_ROLLER_CLEAN("program_id_4016", "30g0Ph", WashDeviceType.CASARTE_7INCH), // 滚筒清洁
		CASARTE_7INCH_UNDERWEAR("program_id_4017", "30g0Pd", WashDeviceType.CASARTE_7INCH), // 内衣57
		CASARTE_7INCH_QUICK_15M("program_id_4018", "30g0PT", WashDeviceType.CASARTE_7INCH), // 快洗15m

		//---卡萨帝双桶
		CASARTE_2ROLLER_COTTON("program_id_5001", "305001", WashDeviceType.CASARTE_2ROLLER), // 棉麻
		CASARTE_2ROLLER_FIBER("program_id_5002", "305002", WashDeviceType.CASARTE_2ROLLER), // 化纤
		CASARTE_2ROLLER_FEATHER("program_id_5003", "305003", WashDeviceType.CASARTE_2ROLLER), // 羽绒
		CASARTE_2ROLLER_MIX("program_id_5005", "305005", WashDeviceType.CASARTE_2ROLLER), // 混合
		CASARTE_2ROLLER_SHIRT("program_id_5006", "305006", WashDeviceType.CASARTE_2ROLLER), // 衬衫
		CASARTE_2ROLLER_CHILD("program_id_5007", "305007", WashDeviceType.CASARTE_2ROLLER), // 儿童
		CASARTE_2ROLLER_SOFT("program_id_5008", "30500j", WashDeviceType.CASARTE_2ROLLER), // 柔洗
		CASARTE_2ROLLER_IRON("program_id_5009", "305009", WashDeviceType.CASARTE_2ROLLER), // 熨烫
		CASARTE_2ROLLER_WOOL("program_id_500a", "30500a", WashDeviceType.CASARTE_2ROLLER), // 羊毛
		CASARTE_2ROLLER_JEANS("program_id_500b", "30500b", WashDeviceType.CASARTE_2ROLLER), // 牛仔
		CASARTE_2ROLLER_UNDERWEAR("program_id_500e", "30500e", WashDeviceType.CASARTE_2ROLLER), // 内衣57
		CASARTE_2ROLLER_FAST("program_id_500f", "30500f", WashDeviceType.CASARTE_2ROLLER), // 快洗
		CASARTE_2ROLLER_BIG("program_id_500h", "30500h", WashDeviceType.CASARTE_2ROLLER), // 大物清洗
		CASARTE_2ROLLER_SPORT("program_id_500i", "30500i", WashDeviceType.CASARTE_2ROLLER), // 运动服清洗
		CASARTE_2ROLLER_CRADLE("program_id_500j", "30500j", WashDeviceType.CASARTE_2ROLLER), // 摇篮柔洗
		CASARTE_2ROLLER_BABY("program_id_500k", "30500k", WashDeviceType.CASARTE_2ROLLER), // 婴儿洗护
		CASARTE_2ROLLER_DAILY("program_id_500l", "30500l", WashDeviceType.CASARTE_2ROLLER), // 日常洗护
		CASARTE_2ROLLER_TOWEL("program_id_500q", "30500q", WashDeviceType.CASARTE_2ROLLER), // 洗毛巾
		/**
		 * Declaration order in this group is not id order: 5004 and 500c, 500d and 500g come after
		 * 500q. Because each program id is unique, getProgramTypeById still finds the right entry,
		 * but anything that walks values() sees this order.
		 */
		CASARTE_2ROLLER_CURTAIN("program_id_5004", "305004", WashDeviceType.CASARTE_2ROLLER), // 窗帘
		CASARTE_2ROLLER_AIR_WASH("program_id_500c", "30500c", WashDeviceType.CASARTE_2ROLLER), // 空气洗
		CASARTE_2ROLLER_SELF_CLEAN("program_id_500d", "30500d", WashDeviceType.CASARTE_2ROLLER), // 桶自洁
		CASARTE_2ROLLER_FAST_29("program_id_500g", "30500g", WashDeviceType.CASARTE_2ROLLER), // 快洗
		CASARTE_2ROLLER_SILK("program_id_500m", "30500m", WashDeviceType.CASARTE_2ROLLER), // 真丝洗护
		CASARTE_2ROLLER_MEMORY("program_id_500n", "30500n", WashDeviceType.CASARTE_2ROLLER), // 记忆洗护
		CASARTE_2ROLLER_PROTECT("program_id_500o", "30500o", WashDeviceType.CASARTE_2ROLLER), // 高效洗护
		CASARTE_2ROLLER_HAND("program_id_500p", "30500p", WashDeviceType.CASARTE_2ROLLER), // 手洗
		CASARTE_2ROLLER_BLEACH("program_id_500r", "30500r", WashDeviceType.CASARTE_2ROLLER), // 漂白洗
		CASARTE_2ROLLER_DRY("program_id_500s", "30500s", WashDeviceType.CASARTE_2ROLLER), // 单烘干
		CASARTE_2ROLLER_DRY_("program_id_500t", "30500t", WashDeviceType.CASARTE_2ROLLER), // 单脱水
		CASARTE_2ROLLER_DRAIN("program_id_500u", "30500u", WashDeviceType.CASARTE_2ROLLER), // 单排水
		CASARTE_2ROLLER_SHEET("program_id_500v", "30500v", WashDeviceType.CASARTE_2ROLLER), // 被单床罩
		CASARTE_2ROLLER_OUTDOOR("program_id_500w", "30500w", WashDeviceType.CASARTE_2ROLLER), // 户外防护服
		CASARTE_2ROLLER_NIGHT("program_id_500x", "30500x", WashDeviceType.CASARTE_2ROLLER), // 夜间洗
		CASARTE_2ROLLER_DRY_1("program_id_500y", "30500y", WashDeviceType.CASARTE_2ROLLER), // 烘一烘
		CASARTE_2ROLLER_SHAKE("program_id_500z", "30500z", WashDeviceType.CASARTE_2ROLLER), // 摇一摇
		;

		/**
		 * Program id matched by getProgramTypeById; each value is distinct across all entries of
		 * this enum, so the first match the lookup finds is also the only one.
		 */
		private String id;
		/**
		 * Command value for the machine, read directly rather than through a getter. Values repeat
		 * across machine types: the CASARTE and CASARTE_7INCH groups carry the same eighteen
		 * values in the same order, and AUTO and AUTO_EB_NEW_STYLE share six of theirs, so a
		 * command value alone does not say which program or machine type it came from.
		 */
		public String cmdId;
		/**
		 * Machine type the program belongs to; it has to be read alongside cmdId whenever a
		 * command value is mapped back to a program, because command values repeat across types.
		 */
		public WashDeviceType deviceType;

		private ProgramType(String id, String value, WashDeviceType deviceType)
		{
			this.id = id;
			this.cmdId = value;
			this.deviceType = deviceType;
		}

		public String getId()
		{
			return id;
		}

		/**
		 * 根据id获取枚举类
		 * 
		 * @param programId
		 * @return
		 */
		public static ProgramType getProgramTypeById(String programId)
		{
			// Linear scan that stops at the first constant whose id equals programId. equals is
			// called on each constant's id, so a null or unknown argument simply matches nothing
			// and the method returns null, which callers must check. Example: "program_id_4003"
			// returns CASARTE_7INCH_MIX, while "program_id_4019" returns null.
			ProgramType temp = null;
			// values() hands back a new copy of the constants array on every call, so each lookup
			// walks a fresh array sized to the whole enum.
			ProgramType[] typeArray = ProgramType.values();
			for (ProgramType type : typeArray)
			{
				if (type.id.equals(programId))
				{
					temp = type;
					break;
				}
			}
			return temp;
		}
	}

	/**
	 * 推荐方案
	 * 
	 */
	public enum RecommendProgramType
	{
		// 上排衣物
		RECOMMEND_PROGRAM_UP_PIZEX("recommend_program_id_1000"),
		/**
		 * Upper-row entries use ids 1000 to 1010 and lower-row entries 2000 to 2012, so names such
		 * as SILK, WOOL or COTTON that occur in both rows still have distinct ids.
		 */
		RECOMMEND_PROGRAM_UP_SILK("recommend_program_id_1001"),
		RECOMMEND_PROGRAM_UP_WOOL("recommend_program_id_1002"),
		RECOMMEND_PROGRAM_UP_CRADLE("recommend_program_id_1003"),
		RECOMMEND_PROGRAM_UP_JEAN("recommend_program_id_1004"),
		RECOMMEND_PROGRAM_UP_FIBER("recommend_program_id_1005"),
		RECOMMEND_PROGRAM_UP_COTTON("recommend_program_id_1006"),
		RECOMMEND_PROGRAM_UP_UNDERWEAR("recommend_program_id_1007"),
		RECOMMEND_PROGRAM_UP_CHILD("recommend_program_id_1008"),
		RECOMMEND_PROGRAM_UP_BABY("recommend_program_id_1009"),
		RECOMMEND_PROGRAM_UP_COVERALL("recommend_program_id_1010"),

		// 下排衣物
		RECOMMEND_PROGRAM_DOWN_PIZEX("recommend_program_id_2000"),
		RECOMMEND_PROGRAM_DOWN_SILK("recommend_program_id_2001"),
		RECOMMEND_PROGRAM_DOWN_CRADLE("recommend_program_id_2002"),
		RECOMMEND_PROGRAM_DOWN_WOOL("recommend_program_id_2003"),
		RECOMMEND_PROGRAM_DOWN_FEATHER("recommend_program_id_2004"),
		RECOMMEND_PROGRAM_DOWN_SHIRT("recommend_program_id_2005"),
		RECOMMEND_PROGRAM_DOWN_FIBER("recommend_program_id_2006"),
		RECOMMEND_PROGRAM_DOWN_MIXED("recommend_program_id_2007"),
		RECOMMEND_PROGRAM_DOWN_JEAN("recommend_program_id_2008"),
		RECOMMEND_PROGRAM_DOWN_CURTAIN("recommend_program_id_2009"),
		RECOMMEND_PROGRAM_DOWN_COTTON("recommend_program_id_2010"),
		RECOMMEND_PROGRAM_DOWN_UNDERWEAR("recommend_program_id_2011"),
		RECOMMEND_PROGRAM_DOWN_COVERALL("recommend_program_id_2012"),
		;

		public String id;

		private RecommendProgramType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}

		/**
		 * 根据id获取枚举类
		 * 
		 * @param recommend_program_id
		 * @return
		 */
		public static RecommendProgramType getRecommendProgramTypeById(String recommend_program_id)
		{
			// Same first-match scan as getProgramTypeById: a null or unknown id returns null,
			// never a default constant.
			RecommendProgramType temp = null;
			RecommendProgramType[] typeArray = RecommendProgramType.values();
			for (RecommendProgramType type : typeArray)
			{
				if (type.id.equals(recommend_program_id))
				{
					temp = type;
					break;
				}
			}
			return temp;
		}
	}

	/**
	 * 顶部小tab(推荐方案，洗衣方案，自动方案)
	 * 
	 */
	public enum AOPType
	{
		/**
		 * Ids are "1" to "3" in declaration order. No reverse lookup exists here, so code holding
		 * only an id compares it with getId() itself.
		 */
		Program("1"), Operate("2"), Attach("3");
		private String id;

		private AOPType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}
	}

	/**
	 * 附加功能-污渍程度
	 * 
	 */
	public enum AttachDirtyType
	{
		/**
		 * NULL_STATUS carries "-1", outside the 1 to 3 range used by the three soiled levels. The
		 * id field is public and has no getter.
		 */
		NULL_STATUS("-1"), H_SOILED("1"), M_SOILED("2"), L_SOILED("3");
		public String id;

		private AttachDirtyType(String id)
		{
			this.id = id;
		}
	}

	/**
	 * 附加功能-开关状态
	 * 
	 */
	public enum AttachStatusType
	{
		/**
		 * NONE ("-1") and NOTSHOW ("2") sit outside the CLOSE/OPEN pair of "0" and "1", so a check
		 * for open has to compare with OPEN's id rather than treat any id other than "0" as on.
		 */
		NONE("-1"), CLOSE("0"), OPEN("1"), NOTSHOW("2");
		private String id;

		private AttachStatusType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}
	}

	/**
	 * 附加功能类型及排序位置
	 * 
	 */
	public enum AttachType
	{
		/**
		 * The second argument is the display position, not the declaration order. Sorting by
		 * getSortIndex yields NET_WASHING (0), DETERGENT (1), SOFTENER (2), RESERVATION (3),
		 * DIRTY_DEGREE (4) and so on up to IRON_FREE_WASHING (13), whereas ordinal() would put
		 * RESERVATION first.
		 */
		RESERVATION("attach_id_1", 3),
		DETERGENT("attach_id_2", 1),
		DIRTY_DEGREE("attach_id_3", 4),
		DISINFECTANT("attach_id_4", 5),
		POWERFUL_CLEANSER("attach_id_5", 6),
		CHILD_LOCK("attach_id_6", 7),
		SOFTENER("attach_id_7", 2),
		NET_WASHING("attach_id_8", 0),
		SUPER_CLEAN("attach_id_9", 8),
		HIGH_WATER_LEVEL("attach_id_10", 9),
		SAVING_WASHING("attach_id_11", 10),
		IMMERSION_WASHING("attach_id_12", 11),
		NIGHT_WASHING("attach_id_13", 12),
		IRON_FREE_WASHING("attach_id_14", 13);

		private String id;
		/**
		 * Each index from 0 to 13 is used exactly once, so the display order has no ties; a new
		 * attach type needs an unused index, or its position relative to another type would depend
		 * on the sort routine.
		 */
		private int sortIndex;

		private AttachType(String id, int sortIndex)
		{
			this.id = id;
			this.sortIndex = sortIndex;
		}

		public int getSortIndex()
		{
			return sortIndex;
		}

		public String getId()
		{
			return id;
		}
	}
	
	/**
	 * 自动洗滚筒 element_id
	 * 
	 */
	public enum DeviceAutoType
	{
		/**
		 * Each constant pairs a model string with a long device id. The ids of related models
		 * share a long common prefix, so only a full equals comparison tells them apart. The enum
		 * has no lookup method, so callers scan values() and compare the fields themselves.
		 */
		Atuo_device_type_1("XQSC80-BYD1528", "101c120024000810040100318000690000000000000000000000000000000000"),
		Atuo_device_type_2("XQSC90-BYD1528", "101c120024000810040100318000690000000100000000000000000000000000"),
		Atuo_device_type_3("XQSC120-BYD1528", "101c120024000810040100318000690000000200000000000000000000000000"),
		Atuo_device_type_4("XQSC180-BYD1528", "101c120024000810040100318000690000000300000000000000000000000000"),
		Atuo_device_type_5("MS85-BZ1528U1", "111c120024000810040100318000754200000000000000000000000000000000"),
		Atuo_device_type_6("EMS85BZU128W", "111c120024000810040100318000754200000001000000000000000000000000"),
		Atuo_device_type_7("EB70ZU11W", "111c120024000810040100318001010000000000000000000000000000000000"),
		Atuo_device_type_8("EB75ZU11W", "111c120024000810040100318001010000000001000000000000000000000000"),
		Atuo_device_type_9("ES70ZU11WD", "111c120024000810040100318001010000000002000000000000000000000000"),
		Atuo_device_type_10("EB70BZU11S", "111c120024000810040100318001014100000000000000000000000000000000"),
		Atuo_device_type_11("EB80BZU11S", "111c120024000810040100318001014100000001000000000000000000000000"),
		Atuo_device_type_12("ES75BZU11S", "111c120024000810040100318001014100000002000000000000000000000000");

		/**
		 * Model string, unrelated to the WashDeviceType enum despite the field name.
		 */
		public String deviceType;
		public String deviceId;

		private DeviceAutoType(String deviceType, String id)
		{
			this.deviceType = deviceType;
			this.deviceId = id;
		}
	}
	

	/**
	 * 方案细项-洗衣方案类型
	 * 
	 */
	public enum OperateType
	{
		/**
		 * Ids name the detail settings within a wash program; as with AOPType, matching an id back
		 * to a constant is left to callers through getId().
		 */
		Washing("operate_id_1"), Rinse("operate_id_2"), Dehydration("operate_id_3"), Drying("operate_id_4"), Temperature("operate_id_5"), Speed("operate_id_6"), WaterLevel("attach_id_7");
		private String id;

		private OperateType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}
	}

	/**
	 * 洗涤信息-洗涤状态
	 * 
	 */
	public enum WashStatus
	{
	    
	    /** 待机 */
		STANDBY(0), 
		
		/** 预约等待 */
		RESERVATION(1), 
		
		/** 浸泡 */
		WASH_IMMERSE(4), 
		
		/** 引水 */
		WEIGH(5), 
		
		/** 洗涤 */
		WASHING(6), 
		
		/** 漂洗 */
		RINSE(7), 
		
		/** 保水 */
		KEEP_WATER(8), 
		
		/** 脱水 */
		DEHYDRATION(9), 
		
		/** 烘干 */
		DRYING(10), 
		
		/** 洗涤完成 */
		WASH_FINISH(15), 
		
		WASH_AUTO_DRY(16), // 洗烘中
		//引水烘干 18 重量19
		WASH_AUTO_DRY_WEIGH(17), 
		
		DEHYDRATION_AUTO(18), 
		WASH_DRY_WEIGH(19), 
		WASH_AUTO_DRY_END(22), // 洗烘完成
		
		/** 摇晃中 */
		SHAKE(11), 
		
		/** 摇晃完成 */
		SHAKE_END(21);
		/**
		 * Status codes are sparse and not in declaration order: 2, 3, 12 to 14 and 20 have no
		 * constant, and SHAKE (11) is declared after WASH_AUTO_DRY_END (22). So ordinal() cannot
		 * stand in for status, and this enum offers no lookup from an int.
		 */
		public int status;

		private WashStatus(int id)
		{
			this.status = id;
		}

		/**
		 * True only for WASH_FINISH (15), SHAKE_END (21) and WASH_AUTO_DRY_END (22). Null and
		 * every other state return false, including WASH_AUTO_DRY (16) and SHAKE (11). The check
		 * compares constants by identity, so a raw status int must be mapped to its constant
		 * first.
		 */
		public static final boolean isWashEndStatus(WashStatus status)
		{
			if (status != null && (status == WASH_FINISH || status == WASH_AUTO_DRY_END || status == SHAKE_END))
			{
				return true;
			}
			return false;
		}
	}

	/**
	 * 烘干方案类型
	 * 
	 */
	public enum DryType
	{
		/**
		 * Ids "0" to "7" run in declaration order. ZERO is also the fallback for any unrecognised
		 * input in the three methods below, and MIN30 to MIN120 pair with the POWERFULL_30 to
		 * POWERFULL_120 commands.
		 */
		ZERO("0"), StrongBake("1"), WeakBake("2"), Ironing("3"), MIN30("4"), MIN60("5"), MIN90("6"), MIN120("7");
		private String id;

		private DryType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}

		/**
		 * 根据id获取枚举类
		 * 
		 * @param id
		 *            之前status对应的DryType ID
		 * @return 返回 DryType
		 */
		public static final DryType getDryTypeById(String id)
		{
			// Null, empty and unknown ids all yield ZERO rather than null, so callers cannot tell
			// a missing id from an explicit "0". Example: "6" returns MIN90, while "9" or " 6"
			// with a leading space return ZERO.
			if (id == null || id.length() < 1)
			{
				return ZERO;
			}
			else if (id.equals(ZERO.getId()))
			{
				return ZERO;
			}
			else if (id.equals(StrongBake.getId()))
			{
				return StrongBake;
			}
			else if (id.equals(WeakBake.getId()))
			{
				return WeakBake;
			}
			else if (id.equals(Ironing.getId()))
			{
				return Ironing;
			}
			else if (id.equals(MIN30.getId()))
			{
				return MIN30;
			}
			else if (id.equals(MIN60.getId()))
			{
				return MIN60;
			}
			else if (id.equals(MIN90.getId()))
			{
				return MIN90;
			}
			else if (id.equals(MIN120.getId()))
			{
				return MIN120;
			}
			else
			{
				return ZERO;
			}
		}

		/**
		 * 获取当前枚举的CMD值
		 * 
		 * @param dryId
		 *            之前的getId()
		 * @param deviceType
		 *            machine model
		 * 
		 * @return 返回 CMD ID
		 */
		public static String getCMDValueByType(String dryId, WashDeviceType deviceType)
		{
			// Turns a DryType id into the command string that CMDConstant.CMD builds for the given
			// device type, so one setting can produce different strings on different machines.
			// Null, empty, "0" and unknown ids all go to DRY_PROGRAM_SET_NULL. Example: id "5"
			// (MIN60) returns DRY_PROGRAM_SET_POWERFULL_60(deviceType).
			if (dryId == null || dryId.length() < 1)
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_NULL(deviceType);
			}
			else if (dryId.equals(ZERO.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_NULL(deviceType);
			}
			else if (dryId.equals(StrongBake.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL(deviceType);
			}
			else if (dryId.equals(WeakBake.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_GENTLY(deviceType);
			}
			else if (dryId.equals(Ironing.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_IRONING(deviceType);
			}
			else if (dryId.equals(MIN30.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_30(deviceType);
			}
			else if (dryId.equals(MIN60.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_60(deviceType);
			}
			else if (dryId.equals(MIN90.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_90(deviceType);
			}
			else if (dryId.equals(MIN120.getId()))
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_120(deviceType);
			}
			else
			{
				return CMDConstant.CMD.DRY_PROGRAM_SET_NULL(deviceType);
			}
		}

		/**
		 * 根据CMD值获取枚举
		 * 
		 * @param cmdValue
		 *            对应的CMD的值
		 * @param deviceType
		 *            machine model
		 * 
		 * @return {@link DryType}
		 */
		public static DryType getTypeByCMDValue(String cmdValue, WashDeviceType deviceType)
		{
			// Inverse of getCMDValueByType: each branch asks CMDConstant.CMD for the device type's
			// string and compares it, so a value that matches nothing costs eight CMD calls.
			// Branch order settles ties: if two CMD methods return the same string for a device
			// type, the earlier DryType wins. Unmatched or empty values fall back to ZERO, so id
			// "9" goes out as the SET_NULL command and comes back as ZERO, that is "0".
			if (cmdValue == null || cmdValue.length() < 1)
			{
				return ZERO;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_NULL(deviceType)))
			{
				return ZERO;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL(deviceType)))
			{
				return StrongBake;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_GENTLY(deviceType)))
			{
				return WeakBake;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_IRONING(deviceType)))
			{
				return Ironing;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_30(deviceType)))
			{
				return MIN30;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_60(deviceType)))
			{
				return MIN60;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_90(deviceType)))
			{
				return MIN90;
			}
			else if (cmdValue.equals(CMDConstant.CMD.DRY_PROGRAM_SET_POWERFULL_120(deviceType)))
			{
				return MIN120;
			}
			else
			{
				return ZERO;
			}
		}
	}

	/**
	 * 烘干方案类型 全自动使用的CMD
	 * 
	 */
	public enum DryTypeAuto
	{
		/**
		 * Ids match the DryType ids of the same-named settings ("0", "4", "5", "6"), so a DryType
		 * id can be compared with getId() here. Only ZERO and MIN60 carry a non-empty cmdID, and
		 * the enum has no lookup method.
		 */
		ZERO("0", "30g100"), // 关闭
		MIN30("4", ""),
		MIN60("5", "30g102"),
		MIN90("6", "");

		private String id;
		public String cmdID;

		private DryTypeAuto(String id, String cmdID)
		{
			this.id = id;
			this.cmdID = cmdID;
		}

		public String getId()
		{
			return id;
		}
	}

	/**
	 * 设备属性-机器类型
	 * 
	 */
	public enum WashDeviceType
	{
		/**
		 * deviceID values are not in declaration order: AUTO is 2 but is declared after
		 * AUTO_EB_NEW_STYLE's 7, BLACK_CRYSTAL is 0 and 5 is unused, so deviceID and ordinal() are
		 * different numbers. No ProgramType entry refers to BLACK_CRYSTAL.
		 */
		CASARTE(1, "casarte"), 
		CASARTE_7INCH(3, "casarte_7inch"), 
		CASARTE_2ROLLER(4, "casarte_2roller"), 
		CASARTE_NET_WASH(6, "casarte_net_wash"), 
		AUTO_EB_NEW_STYLE(7, "auto_eb_new_style"), 
		AUTO(2, "auto"), 
		BLACK_CRYSTAL(0, "crystal");

		public int deviceID;
		/**
		 * Lower-case key string for the machine type, not the model string held by
		 * DeviceAutoType.deviceType.
		 */
		public String deviceType;

		private WashDeviceType(int deviceID, String deviceType)
		{
			this.deviceID = deviceID;
			this.deviceType = deviceType;
		}

		/**
		 * 是否是全自动洗衣机
		 * 
		 * @param devType
		 *            WashDeviceType
		 * @return boolean
		 */
		public static boolean isAutoDevice(WashDeviceType devType)
		{
			// True only for AUTO and AUTO_EB_NEW_STYLE; null and every other type fall through to
			// false. A new automatic machine type needs its own case here before code that
			// branches on this method will treat it as automatic.
			if (devType != null)
			{
				switch (devType)
				{
					case AUTO_EB_NEW_STYLE:
					case AUTO:
						return true;
					default:
						break;
				}
			}
			return false;
		}
	}

	/**
	 * 提醒状态类型
	 * 
	 */
	public enum RemindType
	{
		/**
		 * Codes "0" to "3" are a separate code space from RemindStatus: "1" means REMIND_SHAKE
		 * here but WASH_END there, so a RemindType code must not be passed to
		 * RemindStatus.getStatusById.
		 */
		REMIND_POWER("0"),
		REMIND_SHAKE("1"),
		REMIND_DRY("2"),
		REMIND_WASH_END("3");
		public String remindType;

		private RemindType(String type)
		{
			this.remindType = type;
		}
	}
	
	// 状态提示 1：弹框  2：通知栏  未配置的有其他通知方式
	public enum RemindStyle
	{
		DIALOG("1"), NOTIFICATION("2"), OTHERS("0");
		public String style;

		private RemindStyle(String style)
		{
			this.style = style;
		}
	}

	/**
	 * 提醒状态
	 * 
	 */
	public enum RemindStatus
	{
		/**
		 * Codes "1" to "3" are the end states and "4" to "6" their DOWNROLLER twins in the same
		 * order; NULL uses "-1".
		 */
		POWER_OFF("0"),
		WASH_END("1"),
		AUTO_DRY_END("2"),
		SHAKE_END("3"),
		WASH_END_DOWNROLLER("4"),
		AUTO_DRY_END_DOWNROLLER("5"),
		SHAKE_END_DOWNROLLER("6"),
		NULL("-1");

		public String remindType;

		private RemindStatus(String type)
		{
			this.remindType = type;
		}

		/**
		 * 是上排洗衣机
		 * 
		 * @param status
		 *            RemindStatus
		 * @return boolean
		 */
		public static final boolean isUpRoller(RemindStatus status)
		{
			// Defaults to true: null, NULL, POWER_OFF and the three plain end states all count as
			// upper row, and only the three DOWNROLLER constants return false. Example: WASH_END
			// gives true, WASH_END_DOWNROLLER gives false.
			if (status != null)
			{
				switch (status)
				{
					case WASH_END_DOWNROLLER:
					case AUTO_DRY_END_DOWNROLLER:
					case SHAKE_END_DOWNROLLER:
						return false;
					default:
						break;
				}
			}
			return true;
		}

		public static final RemindStatus getStatusById(String id)
		{
			// TextUtils.isEmpty catches both null and "" and returns NULL before any equals call.
			// Codes "1" to "6" map to their constants; "0" is not among the tested codes, so it
			// returns NULL rather than POWER_OFF, as do "-1" and any unknown string.
			return TextUtils.isEmpty(id) ? NULL :
					id.equals(WASH_END.remindType) ? WASH_END :
							id.equals(AUTO_DRY_END.remindType) ? AUTO_DRY_END :
									id.equals(SHAKE_END.remindType) ? SHAKE_END :
											id.equals(WASH_END_DOWNROLLER.remindType) ? WASH_END_DOWNROLLER :
													id.equals(AUTO_DRY_END_DOWNROLLER.remindType) ? AUTO_DRY_END_DOWNROLLER :
															id.equals(SHAKE_END_DOWNROLLER.remindType) ? SHAKE_END_DOWNROLLER : NULL;
		}
	}

	/**
	 * 特殊污渍
	 * 
	 */
	public enum SpecialStainsType
	{
		SPECIAL_STAIN_JUICE("special_stains_id_1000"),
		SPECIAL_STAIN_JAM("special_stains_id_1001"),
		SPECIAL_STAIN_MILK("special_stains_id_1002"),
		SPECIAL_STAIN_CHOCOLATE("special_stains_id_1003"),
		SPECIAL_STAIN_WINE("special_stains_id_1004"),
		SPECIAL_STAIN_TEA("special_stains_id_1005"),
		SPECIAL_STAIN_BLOOD("special_stains_id_1006"),
		SPECIAL_STAIN_GRASS("special_stains_id_1007"),
		SPECIAL_STAIN_LIPSTICK("special_stains_id_1008"),
		SPECIAL_STAIN_CURRY("special_stains_id_1009"),
		SPECIAL_STAIN_PEN("special_stains_id_1010"),
		SPECIAL_STAIN_CHILI("special_stains_id_1011"),
		SPECIAL_STAIN_COFFEE("special_stains_id_1012"),
		SPECIAL_STAIN_OILS("special_stains_id_1013"),
		SPECIAL_STAIN_SOIL("special_stains_id_1014"),
		;

		/**
		 * Ids run from 1000 to 1014 in declaration order and are matched by
		 * getSpecialStainsTypeById.
		 */
		public String id;

		private SpecialStainsType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}

		/**
		 * 根据id获取枚举类
		 * 
		 * @param stains_id
		 * @return
		 */
		public static SpecialStainsType getSpecialStainsTypeById(String stains_id)
		{
			// First-match scan like the other lookups here: a null or unknown stains_id returns
			// null.
			SpecialStainsType temp = null;
			SpecialStainsType[] typeArray = SpecialStainsType.values();
			for (SpecialStainsType type : typeArray)
			{
				if (type.id.equals(stains_id))
				{
					temp = type;
					break;
				}
			}
			return temp;
		}

	}

	/**
	 * 衣物材质
	 * 
	 */
	public enum MaterialType
	{
		// 上排衣物细分种类
		MATERIAL_UP_COTTON_COAT("material_id_1000"), // 全棉外套
		MATERIAL_UP_COTTON_TROUSERS("material_id_1001"), // 全棉长裤
		MATERIAL_UP_COTTON_UNDERWEAR("material_id_1002"), // 全棉内衣
		MATERIAL_UP_CHILD_COAT("material_id_1003"), // 童装外套
		MATERIAL_UP_CHILD_UNDERWEAR("material_id_1004"), // 童装内衣
		MATERIAL_UP_BABY("material_id_1005"), // 婴儿洗护
		MATERIAL_UP_FIBER_COAT("material_id_1006"), // 化纤外套
		MATERIAL_UP_FIBER_TROUSERS("material_id_1007"), // 化纤长裤
		MATERIAL_UP_JEAN_COAT("material_id_1008"), // 牛仔上衣
		MATERIAL_UP_JEAN_TROUSERS("material_id_1009"), // 牛仔裤
		MATERIAL_UP_CARDIGAN("material_id_1010"), // 羊绒开衫
		MATERIAL_UP_SILK_CLOTHING("material_id_1011"), // 真丝服装
		MATERIAL_UP_PIZEX("material_id_1012"), // 皮衣
		MATERIAL_UP_COTTON_SKIRT("material_id_1013"), // 全棉裙
		MATERIAL_UP_GAUZE_SKIRT("material_id_1014"), // 真丝连衣裙
		MATERIAL_UP_FIBER_SHIRT("material_id_1015"), // 化纤衬衫
		MATERIAL_UP_COTTON_SHIRT("material_id_1016"), // 全棉衬衫
		MATERIAL_UP_SCHOOL_UNIFORM("material_id_1017"), // 校服
		MATERIAL_UP_COVERALL("material_id_1018"), // 户外防护服
		
		// 下排衣物细分种类
		MATERIAL_DOWN_COTTON_COAT("material_id_2000"), // 全棉外套
		MATERIAL_DOWN_COTTON_TROUSERS("material_id_2001"), // 全棉长裤
		MATERIAL_DOWN_COTTON_UNDERWEAR("material_id_2002"), // 全棉内衣
		MATERIAL_DOWN_CHILD_COAT("material_id_2003"), // 童装外套
		MATERIAL_DOWN_CHILD_UNDERWEAR("material_id_2004"), // 童装内衣
		MATERIAL_DOWN_FIBER_COAT("material_id_2005"), // 化纤外套
		MATERIAL_DOWN_FIBER_TROUSERS("material_id_2006"), // 化纤长裤
		MATERIAL_DOWN_JEAN_COAT("material_id_2007"), // 牛仔上衣
		MATERIAL_DOWN_JEAN_TROUSERS("material_id_2008"), // 牛仔裤
		MATERIAL_DOWN_SHEET("material_id_2009"), // 床单
		MATERIAL_DOWN_DRAPERIES("material_id_2010"), // 羽绒被
		MATERIAL_DOWN_COTTON_CURTAIN("material_id_2011"), // 全棉窗帘
		MATERIAL_DOWN_GAUZE_CURTAIN("material_id_2012"), // 纱质窗帘
		MATERIAL_DOWN_BLANKET("material_id_2013"), // 毛毯
		MATERIAL_DOWN_DOWN_JACKET("material_id_2014"), // 羽绒服
		MATERIAL_DOWN_CARDIGAN("material_id_2015"), // 羊绒开衫
		MATERIAL_DOWN_SILK_CLOTHING("material_id_2016"), // 真丝服装
		MATERIAL_DOWN_PIZEX("material_id_2017"), // 皮衣
		MATERIAL_DOWN_COTTON_SKIRT("material_id_2018"), // 全棉裙
		MATERIAL_DOWN_GAUZE_SKIRT("material_id_2019"), // 真丝连衣裙
		MATERIAL_DOWN_FIBER_SHIRT("material_id_2020"), // 化纤衬衫
		MATERIAL_DOWN_COTTON_SHIRT("material_id_2021"), // 全棉衬衫
		MATERIAL_DOWN_SCHOOL_UNIFORM("material_id_2022"), // 校服
		MATERIAL_DOWN_COVERALL("material_id_2023"), // 户外防护服
		;
		
		
		/**
		 * Upper-row materials use ids 1000 to 1018 and lower-row materials 2000 to 2023. Several
		 * names occur in both rows with different ids, for example MATERIAL_UP_CARDIGAN is 1010
		 * and MATERIAL_DOWN_CARDIGAN is 2015, so the row has to be kept when a material is stored
		 * by id.
		 */
		public String id;

		private MaterialType(String id)
		{
			this.id = id;
		}

		public String getId()
		{
			return id;
		}
		
		/**
		 * 根据id获取枚举类
		 * 
		 * @param material_id
		 * @return
		 */
		public static MaterialType getMaterialTypeById(String material_id)
		{
			// Returns null when no material id equals the argument, including when material_id is
			// null.
			MaterialType temp = null;
			MaterialType[] typeArray = MaterialType.values();
			for (MaterialType type : typeArray)
			{
				if (type.id.equals(material_id))
				{
					temp = type;
					break;
				}
			}
			return temp;
		}
	}
	
	/**
	 * 自动洗专用，原元素和UI状态是相反的
	 * 
	 */
	public enum PowerOnOff
	{
		// powerStatus 0:开 1:关
		Power_On("0"), // 开机
		Power_Off("1"); // 关机
		/**
		 * Holds the raw element value, which the comment above says runs opposite to the UI.
		 * Comparing with Power_On.powerStatus keeps a caller from inverting the two states.
		 */
		public String powerStatus;

		private PowerOnOff(String powerStatus)
		{
			this.powerStatus = powerStatus;
		}
	}
	
	/**
		 * 自动洗专用
		 * 
		 */
		public enum OnOffUI
		{
		// uiStatus 0:正在开机无动画 1:正在关机无动画 2:点击开机 3：正在开机有动画 4:正在关机有动画
			Null("-1"), // 无动画
			POWER_ON_ING_NO_ANIM("0"), // 正在开机无动画
			POWER_OFF_ING_NO_ANIM("1"), // 正在关机无动画
			CLICK_TO_POWER_ON("2"), // 点击开机
			POWER_ON_ING_ANIM("3"), // 开机有动画
			POWER_OFF_ING_ANIM("4"); // 关机有动画
			/**
			 * Separate code space from PowerOnOff.powerStatus: "0" means POWER_ON_ING_NO_ANIM here
			 * but Power_On there. Null uses "-1", and the enum has no lookup.
			 */
			public String uiStatus;

			private OnOffUI(String powerStatus)
			{
				this.uiStatus = powerStatus;
			}
		}
	

	/**
	 * 设备覆盖状态
	 * 
	 */
	public enum DeviceCoverStatus
	{
		/**
		 * Codes 1 to 6 follow declaration order starting at 1, so deviceUIStatus is always
		 * ordinal() plus one; no lookup from an int exists.
		 */
		NO_DEVICE_NOT_AVAILABLE(1), HAS_DEVICE_NOT_AVAILABLE(2), HAS_DEVICE_STANDBY(3), HAS_DEVICE_POWER_OFF(4), SEARCHING_DEVICE(5), HIDE_ALL(6);
		public int deviceUIStatus;

		private DeviceCoverStatus(int id)
		{
			this.deviceUIStatus = id;
		}

	}

	/**
	 * 前台设备列表变化
	 * 
	 */
	public enum DeviceListChangedStatus
	{
		/** 空状态，发送修改的消息后的默认值。 */
		NULL,

		/** 原本非空，变成空的。 */
		DEVICE_CHANGED_EMPTY,

		/** 原本空，变为非空。 */
		DEVICE_CHANGED_NON_EMPTY
	}

	/**
	 * 设备版本
	 * 
	 */
	public enum DeviceInstallType
	{
		/**
		 * BUILT_IN_VERSION is "1" and EXTERNAL_VERSION "0", the reverse of their declaration
		 * order.
		 */
		BUILT_IN_VERSION("1"), EXTERNAL_VERSION("0");
		public String versionType;

		private DeviceInstallType(String id)
		{
			this.versionType = id;
		}
	}

	/**
	 * 洗衣机洗衣中，可预约的类型
	 * 
	 */
	public enum WashAutoTimeType
	{
		// 预约模式，1：洗涤开始时间往后延迟
		// 预约模式，2：洗涤结束时间往前提前
		// 预约模式，3：洗涤和烘干结束时间往前提前
		// 预约模式，4：洗涤开始时间往后延迟,全自动使用
		// 预约模式，5：烘干结束时间往前提前,全自动使用
		// 预约模式，6：洗烘结束时间步骤往后延迟,全自动使用
		// 预约模式，7：洗涤开始时间往后延迟
		// 预约模式，8：洗烘结束时间步骤往后延迟
		AutoType1("time_type_1"),
		AutoType2("time_type_2"),
		AutoType3("time_type_3"),
		AutoType4("time_type_4"),
		AutoType5("time_type_5"),
		AutoType6("time_type_6"),
		AutoType7("time_type_7"),
		AutoType8("time_type_8");

		/**
		 * Each timeId ends in its constant's number, from "time_type_1" for AutoType1 to
		 * "time_type_8" for AutoType8. The enum has no reverse lookup, so callers compare with
		 * getTimeId().
		 */
		private String timeId;

		private WashAutoTimeType(String id)
		{
			this.timeId = id;
		}

		public String getTimeId()
		{
			return timeId;
		}

	}

	/**
	 * 用户操作提示(又名烘干提示)
	 * 
	 */
	public enum HintEnoughType
	{
		/**
		 * These constants carry no code of their own, so only the constant, its name or its
		 * ordinal identifies a value; if an ordinal is stored or sent anywhere, reordering these
		 * entries changes what it means.
		 */
		EnoughDetergent_EnoughSoftener, // 识别出来既有放洗衣液也有放柔顺剂
		NotEnoughSoftener_EnoughDetergent, // 识别出来没有放柔顺剂但放了洗衣液
		NotEnoughDetergent_EnoughSoftener, // 识别出来没放洗衣液但有放柔顺剂
		NotEnoughDetergent_NotEnoughSoftener, //识别出来既没有放洗衣液也没有放柔顺剂
		Others, //识别状态变化前，显示原状态
	}
	
	/**
	 * 控制界面上icon的状态
	 * 
	 */
	
	public static enum IconStatus
	{
		/**
		 * type differs from ordinal(): ICON_LACK is declared first with -1, ICON_OPEN second with
		 * 1, ICON_CLOSE third with 0 and ICON_DEFAULT last with 2, so code has to read type rather
		 * than ordinal().
		 */
		ICON_LACK(-1),ICON_OPEN(1),ICON_CLOSE(0),ICON_DEFAULT(2);
		public int type;
		private IconStatus(int type)
		{
			this.type=type;
		}
	}
	
}
