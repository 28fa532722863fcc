/*
 * Holds the string codes for a second pulsator washer model. These are operation keys, status
 * keys, value codes, the alarm-cleared code and housekeeping codes starting 2000. The interface
 * declares no methods, only fields written out as public static final. Value strings in the 30g100
 * to 30g109 range are reused for spin time, rinse counts, remaining spin time, lid state, running
 * status and initialise state, so each value must be read next to its key. The values are inlined
 * into the classes that use them as compile-time constants, so a change needs those classes
 * recompiled.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface EB70ZU11WCommand {

	//operation
	public static final String SHAKE_AFTER_WASHING="20g10c";//洗后抖散
	/**
	 * This value and the shake key above differ only in their fifth character (1 against 0).
	 */
	public static final String SHAKE_AFTER_WASHING_VALUE="20g11c";//　　洗后抖散

	public static final String START = "20g103"; // 开始
	public static final String APPOINTMENT_KEY = "20g10e"; 
	/**
	 * The spin-time key takes the values listed next. 30g100 means none, 30g101 to 30g109 mean one
	 * to nine minutes (the last digit is the minutes, so 6 minutes is 30g106), and 30g11Z marks an
	 * empty value.
	 */
	public static final String TUOSHUI_TIME_KEY = "20g10o"; 
	public static final String TUOSHUI_TIME_NO = "30g100"; // 无
	public static final String TUOSHUI_TIME_1_MIN = "30g101"; // 1分钟
	public static final String TUOSHUI_TIME_2_MIN = "30g102"; // 2分钟
	public static final String TUOSHUI_TIME_3_MIN = "30g103"; // 3分钟
	public static final String TUOSHUI_TIME_4_MIN = "30g104"; // 4分钟
	public static final String TUOSHUI_TIME_5_MIN = "30g105";//5分钟
	public static final String TUOSHUI_TIME_6_MIN = "30g106"; //6分钟
	public static final String TUOSHUI_TIME_7_MIN = "30g107"; //7分钟
	public static final String TUOSHUI_TIME_8_MIN = "30g108"; //8分钟
	public static final String TUOSHUI_TIME_9_MIN = "30g109"; //9分钟
	/**
	 * Here the empty spin-time value equals the empty rinse-count value, 30g11Z. The string alone
	 * does not show which setting it came from.
	 */
	public static final String TUOSHUI_TIME_NULL = "30g11Z"; //null
	
	/**
	 * The rinse-count key takes 30g100 to 30g103 for zero to three rinses, and letters b, c and d
	 * for one to three rinses without draining.
	 */
	public static final String PIAOXI_COUNT_KEY= "20g10n";
	public static final String PIAOXI_COUNT_NO = "30g100"; // 无
	public static final String PIAOXI_COUNT_1 = "30g101"; // 1次
	public static final String PIAOXI_COUNT_2 = "30g102"; // 2次
	public static final String PIAOXI_COUNT_3 = "30g103"; // 3次
	public static final String PIAOXI_COUNT_NULL = "30g11Z"; // null
	public static final String PIAOXI_COUNT_1_YISHUI = "30g10b"; // 1次不排水
	public static final String PIAOXI_COUNT_2_YISHUI = "30g10c"; // 2次不排水
	public static final String PIAOXI_COUNT_3_YISHUI = "30g10d"; // 3次不排水
	
	public static final String WASH_TIME_KEY = "20g10m"; // 洗涤时间
	public static final String WASH_PROGRAM_KEY = "20g10d"; // 洗涤程序
	public static final String REMAINING_MINUTES_KEY = "60g103"; // 剩余分钟

	public static final String TUOSHUI_REMAINING_TIME_KEY = "60g10i"; //   脱水剩余时间
	public static final String TUOSHUI_REMAINING_TIME_0_MIN = "30g100"; // 0分钟
	public static final String TUOSHUI_REMAINING_TIME_1_MIN = "30g101"; // 1分钟
	public static final String TUOSHUI_REMAINING_TIME_2_MIN = "30g102"; // 2分钟
	public static final String TUOSHUI_REMAINING_TIME_3_MIN = "30g103"; // 3分钟
	public static final String TUOSHUI_REMAINING_TIME_4_MIN = "30g104"; // 4分钟
	public static final String TUOSHUI_REMAINING_TIME_5_MIN = "30g105"; // 5分钟
	public static final String TUOSHUI_REMAINING_TIME_6_MIN = "30g106"; // 6分钟
	public static final String TUOSHUI_REMAINING_TIME_7_MIN = "30g107"; // 7分钟
	public static final String TUOSHUI_REMAINING_TIME_8_MIN = "30g108"; // 8分钟
	public static final String TUOSHUI_REMAINING_TIME_9_MIN = "30g109"; // 9分钟
	

	/**
	 * The remaining-rinse values use the same strings as the rinse-count values. For example, two
	 * remaining rinses without drain is 30g10c under key 60g10h, while 30g10c under 20g10n is a
	 * requested count.
	 */
	public static final String PIAOXI_REMAINING_COUNT_KEY = "60g10h"; ;  //　　漂洗剩余次数
	public static final String PIAOXI_REMAINING_COUNT_0 = "30g100"; 
	public static final String PIAOXI_REMAINING_COUNT_1  = "30g101"; 
	public static final String PIAOXI_REMAINING_COUNT_2 = "30g102" ; 
	public static final String PIAOXI_REMAINING_COUNT_3  = "30g103" ; 
	public static final String PIAOXI_REMAINING_COUNT_1_YISHUI = "30g10b"; // 1次不排水
	public static final String PIAOXI_REMAINING_COUNT_2_YISHUI = "30g10c"; // 2次不排水
	public static final String PIAOXI_REMAINING_COUNT_3_YISHUI = "30g10d"; // 3次不排水


	public static final String CHILD_LOCK_ON = "20g105"; // 童锁开
	public static final String CHILD_LOCK_OFF = "20g106"; // 童锁关

	public static final String LID_KEY = "60g101"; // 盖子
	/**
	 * The lid values 30g101 and 30g100 equal the booked and standby running states, so they are
	 * only told apart by key 60g101 against 60g104.
	 */
	public static final String LID_OPEN = "30g101" ; //盖子打开
	public static final String LID_CLOSED = "30g100"; //盖子关闭

	public static final String WATER_LEVEL_KEY = "20g10k"; // 水位
	/**
	 * 000080 is also the wash-time placeholder below. It stands outside the 30g value scheme.
	 */
	public static final String WATER_LEVEL_NULL = "000080" ; // 水位
	

	public static final String RUNNING_STATUS_KEY =  "60g104" ; //  运行状态Key
	//待机30g100, 漂洗30g105,   洗涤30g104,   脱水30g106，   预约30g101
	public static final String RUNNING_STAUTS_DAIJI =  "30g100" ; //   运行状态待机
	public static final String RUNNING_STAUTS_YUYUE =  "30g101" ; //   运行状态预约
	public static final String RUNNING_STAUTS_XIDI =  "30g104" ; //   运行状态洗涤
	public static final String RUNNING_STAUTS_PIAOXI =  "30g105" ; //   运行状态漂洗
	public static final String RUNNING_STAUTS_TUOSHUI =  "30g106" ; //  脱水
	/**
	 * Weighing, shaking and shake-finished do not appear in the state list above. 30g10b here is
	 * the same string as a one-rinse-without-drain count.
	 */
	public static final String RUNNING_STAUTS_CHENGZHONG = "30g102" ; //   称重
	public static final String RUNNING_STAUTS_DOUSAN = "30g10a" ; //   抖散
	public static final String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b" ; //   抖散结束
	public static final String RUNNING_STAUTS_JIESHU = "30g107" ; //   结束
 
	/**
	 * This cancel-alarm code starts 2000 like the heartbeat and query codes near the end, not 20g1
	 * like the other operation keys.
	 */
	public static final String STOP_ALARM = "2000ZX"; //   ★★一键取消报警

	public static final String PAUSE = "20g104" ; ///暂停

	/**
	 * 50g000 signals that an alarm was cleared, not a new fault.
	 */
	public static final String ALARM_DISARMED = "50g000" ; // 一次有效的告警已被解除
	public static final String END_SYMBOL = "20g1ZU" ; // 结束符字节  

	public static final String POWER_ON = "20g101" ; // 电源开
	public static final String POWER_OFF = "20g102" ; // 电源关

	public static final String WATER_LEVEL_ACTUALLY = "60g10e"  ;   //　　实际水位值
	
	/**
	 * The group code 000001 follows neither the 20g nor the 60g key form.
	 */
	public static final String GROUP_CMD_NAME ="000001"; // 组信息 
	
	public static final String XIDI_REMAINING_TIME ="60g10g"; // 洗涤剩余时间

	public static final String WASH_TIME_NULL = "000080" ; // 洗衣时间

	public static final String UP_WATER_COUNT = "60g108" ; //上电用水量
	public static final String UP_ELEC_COUNT = "60g10a"  ; // 上电用电量
	public static final String UP_ALL_WATER_COUNT = "60g109"; // 累计上电用水量
	public static final String UP_ALL_ELEC_COUNT = "60g10b"  ; // ：累计上电用电量
	public static final String WASH_COUNT = "60g107" ; // 洗衣次数 

	public static final String SDK_START_HEART_BEAT="2000ZW";//SDK启动心跳//SOC	
	public static final String  TRANSPARENT_TRANSMIT =  "2000ZT" ;  //SOC透传	 
	public static final String RESERVED ="2000ZV";//预留 	
	/**
	 * The initialise values 30g101 (on) and 30g100 (off) are read under key 60g1ZV. Both strings
	 * also appear under the lid and running-status keys.
	 */
	public static final String FORCE_DELETE_STATUS_ON = "30g101";// 初始化
	public static final String FORCE_DELETE_STATUS_OFF ="30g100"; // 反初始化	 
	public static final String FORCE_DELETE_STATUS_KEY ="60g1ZV" ;// 初始化
	public static final String QUERY_ALL_ALARMS ="2000ZY" ;// 获取告警map
	/**
	 * The two query codes share the 2000 start. The alarm query ends in ZY and the attribute query
	 * ends in ZZ.
	 */
	public static final String QUERY_ALL_ATTRIBUTES ="2000ZZ" ;// 获取属性map 

	public static final String PRODUCT_TEST = "20g1ZC";
}
