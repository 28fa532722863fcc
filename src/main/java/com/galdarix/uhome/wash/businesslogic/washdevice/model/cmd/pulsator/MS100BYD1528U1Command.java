/*
 * Holds compile-time String constants for another pulsator washer's command words, state keys,
 * choice values and alarm codes, plus int appointment limits. The strings follow the layout of
 * MB85FY1U1Command with g1 in place of 40, for example START 20g103 against 204003, and the alarms
 * use g0. Values again overlap across keys, so each must be read with its key.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * The appointment limits allow 25 settings, 0, 60, 120 up to 1440 minutes, since 1440 divided by
 * the 60-minute step gives 24 steps above zero.
 */
public interface MS100BYD1528U1Command{
    //组名命令字(洗涤程序)
    String GROUP_CMD_NAME ="000001";
    //洗涤程序菜单
    String WASH_PROGRAM_KEY ="20g10d";
        //开机
    String POWER_ON ="20g101";
        //关机
    String POWER_OFF ="20g102";
        //启动
    String START ="20g103";
        //暂停
    String PAUSE = "20g104";
        //童锁开
    String CHILD_LOCK_ON ="20g105";
        //童锁关
    String CHILD_LOCK_OFF ="20g106";
        //洗涤剂开
    String DETERGENT_ON ="20g107";
        //洗涤剂关
    String DETERGENT_OFF ="20g108";
        //柔顺剂开
    String SOFTENER_ON ="20g109";
        //柔顺剂关
    String SOFTENER_OFF ="20g10a";
        //预约菜单
    String APPOINTMENT_KEY = "20g10e" ;
        //预约时间最大值
    int APPOINTMENT_MAX_VALUE = 1440 ;  //单位min
        //预约时间最小值
    int APPOINTMENT_MIN_VALUE = 0 ;     //单位min
        //预约时间步进
    int APPOINTMENT_STEP_VALUE = 60 ;   //单位min
        //烘干程序
    String DRY_PROGRAM_KEY = "20g10f";
        //甩干菜单
    String DRY_AFTER_WASHING_KEY="20g10b";
        //抖散菜单
    String SHAKE_AFTER_WASHING_KEY="20g10c";
        //无
    String DRY_PROGRAM_NONE ="30g100";
        //30分钟
    String DRY_PROGRAM_30MIN ="30g101";
        //60分钟
    String DRY_PROGRAM_60MIN ="30g102";
        //90分钟
    String DRY_PROGRAM_90MIN ="30g103";

        //甩干
    String DRY_AFTER_WASHING ="20g11b";
        //抖散
    String SHAKE_AFTER_WASHING ="20g11c";

    //强制开盖
        //强制开盖菜单
    String FORCE_DELETE_STATUS_KEY = "60g1ZV" ;
    /**
     * These are the same strings as DRY_PROGRAM_30MIN and DRY_PROGRAM_NONE, so they only mean
     * force-open on or off when read under FORCE_DELETE_STATUS_KEY.
     */
    String FORCE_DELETE_STATUS_ON ="30g101" ;
    String FORCE_DELETE_STATUS_OFF ="30g100" ;
        //公共命令
    String QUERY_ALL_ALARMS="20g1ZY";
    String QUERY_ALL_ATTRIBUTES="20g1ZZ";
        //关闭警报
    String STOP_ALARM="20g1ZX";
    /**
     * KEEPALIVE shares the 20g1Z form of the query and stop-alarm words, not the 20g10 form of the
     * function words.
     */
    String KEEPALIVE = "20g1ZW";

    //当前状态
    String RUNNING_STATUS_KEY = "60g104";
    //待机
    String RUNNING_STAUTS_DAIJI="30g100";
    //预约
    String RUNNING_STAUTS_YUYUE="30g101";
    //浸泡
    String RUNNING_STAUTS_JINPAO="30g103";
    //洗涤
    String RUNNING_STAUTS_XIDI="30g104";
    //漂洗
    String RUNNING_STAUTS_PIAOXI="30g105";
    //脱水
    String RUNNING_STAUTS_TUOSHUI="30g106";
    //结束
    String RUNNING_STAUTS_JIESHU="30g107";
    //风干
    String RUNNING_STAUTS_FENGGAN="30g108";
    //风干结束
    String RUNNING_STAUTS_FENGGAN_JIESHU="30g109";

    //抖散
    String RUNNING_STAUTS_DOUSAN="30g10a";

    //抖散结束
    String RUNNING_STAUTS_DOUSAN_JIESHU="30g10b";

    //称重
    String RUNNING_STAUTS_CHENGZHONG="30g102";

    //剩余分钟
    String REMAINING_MINUTES_KEY="60g103";

    //盖开关键
    String LID_KEY="60g101";
    //盖开关状态
    String LID_CLOSED="30g100";
    /**
     * Lid, lock and both box states all use 30g101 and 30g100, so a value's meaning comes from the
     * 60g1 key it is paired with.
     */
    String LID_OPEN="30g101";
    //盖锁键
    String LID_LOCK_KEY="60g102";
    //盖锁状态
    String LID_LOCKED="30g101";
    String LID_UNLOCKED="30g100";
    //洗涤剂盒状态
    String DETERGENT_STATUS_KEY="60g105";
    /**
     * As in MB85FY1U1Command, full is the 1-ending value and empty the 0-ending one, matching the
     * softener pair below.
     */
    String DETERGENT_STATUS_FULL="30g101";
    String DETERGENT_STATUS_EMPTY="30g100";
    //柔顺剂盒状态
    String SOFTENER_STATUS_KEY="60g106";
    String SOFTENER_STATUS_FULL="30g101";
    String SOFTENER_STATUS_EMPTY="30g100";

    //警报
    //解除警报
    String ALARM_DISARMED="50g000";
    //盖锁异常
    String ALARM_LID_LOCK_ERROR="50g001";
    //排水超时
    String ALARM_DRAIN_TIMEOUT="50g002";
    //开盖
    String ALARM_LID_OPEN="50g003";
    //脱水异常
    String ALARM_TUOSHUI_ERROR="50g004";
    //进水超时
    String ALARM_WATER_INTAKE_TIMEOUT="50g005";
    //液位传感器损坏报警
    String ALARM_WATER_LEVEL_SENSOR_ERROR="50g006";
    //溢水报警
    String ALARM_WATER_OVERFLOW="50g007";
    //变频板通信故障
    String ALARM_BIANPIN_BOARD_COM_ERROR="50g008";
    //风干超重
    String ALARM_FENGGAN_OVERWEIGHT="50g009";
    //功率板通信故障
    String ALARM_POWER_BOARD_COM_ERROR="50g00a";
    //显示板通信故障
    String ALARM_DISPLAY_BOARD_COM_ERROR="50g00b";
    //洗涤剂盒空报警
    String ALARM_DETERGENT_EMPTY="50g00c";
    //柔顺剂盒空报警
    String ALARM_SOFTENER_EMPTY="50g00d";



}
