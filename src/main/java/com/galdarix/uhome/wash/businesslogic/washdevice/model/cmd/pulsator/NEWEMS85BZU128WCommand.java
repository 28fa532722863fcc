package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;

import java.util.HashMap;
import java.util.Map;

/*
 * NEWEMS85BZU128W命令
 */
public interface NEWEMS85BZU128WCommand {
    // region 常见
    // / <summary>
    /// 开机
    /// </summary>
    String POWER_ON = "20g101";


    // / <summary>
    /// 关机
    /// </summary>
    String POWER_OFF = "20g102";


    // / <summary>
    /// 消音
    /// </summary>
    String STOP_ALARM = "20g1ZX";

    // / <summary>
    /// 心跳保活
    /// </summary>
    String KEEPALIVE = "20g1ZW";


    // / <summary>
    /// 查询所有属性
    /// </summary>
    String QUERY_ALL_ATTRIBUTES = "20g1ZZ";

    // / <summary>
    /// 查询所有报警
    /// </summary>
    String QUERY_ALL_ALARMS = "20g1ZY";

    // / <summary>
    /// 用水量、用电量及洗涤次数统计
    /// </summary>
    String UP_ALL_WATER_COUNT = "60g109";
    /**
     * Read-back counters with the 60g1 prefix, like UP_ALL_WATER_COUNT. This model uses g1 where
     * the other pulsator models use 40, so its codes cannot be swapped with theirs.
     */
    String UP_WATER_COUNT = "60g108";
    String UP_ELEC_COUNT = "60g10a";
    String UP_ALL_ELEC_COUNT = "60g10b";
    String WASH_COUNT = "60g107";

    //盖锁
    String LID_LOCK_KEY = "60g102";

    // 盖子
    String LID_KEY = "60g101";


    // region 程序控制

    // / <summary>
    /// 程序暂停
    /// </summary>
    String PAUSE = "20g104";

    //童锁
    String CHILD_LOCK_ON = "20g105";
    /**
     * Sent on its own, as a separate code from CHILD_LOCK_ON, not as a key plus value.
     */
    String CHILD_LOCK_OFF = "20g106";

    // / <summary>
    /// 启动
    /// </summary>
    String START = "20g103";


    // / <summary>
    /// 产测
    /// </summary>
    String PRODUCT_TEST = "20g1ZC";


    // / <summary>
    /// 洗衣程序按键
    /// </summary>
    String WASH_PROGRAM_KEY = "20g10d";

    // / <summary>
    /// 烘干程序按键
    /// </summary>
    String DRY_PROGRAM_KEY = "20g10f";
    //烘干程序的值
    String DRY_PROGRAM_NONE = "30g100";
    /**
     * Value for DRY_PROGRAM_KEY. Codes 30g100 and 30g101 recur as values of several keys (dry
     * none, standby, lid closed or open, lid locked or unlocked, force delete off or on), so
     * decode a value only together with its key.
     */
    String DRY_PROGRAM_60MIN = "30g102";

    //洗后烘干
    String DRY_AFTER_WASHING = "20g10b";

    //洗后抖散
    String SHAKE_AFTER_WASHING = "20g10c";

    //预约
    String APPOINTMENT_KEY = "20g10e";

    // / <summary>
    /// 剩余分钟数按键
    /// </summary>
    String REMAINING_MINUTES_KEY = "60g103";

    // / <summary>
    /// 运行状态按键
    /// </summary>
    String RUNNING_STATUS_KEY = "60g104";
    // / <summary>
    /// 运行状态：待机
    /// </summary>
    String RUNNING_STAUTS_DAIJI = "30g100";
    // / <summary>
    /// 运行状态：预约
    /// </summary>
    String RUNNING_STAUTS_YUYUE = "30g101";
    // / <summary>
    /// 运行状态：称重
    /// </summary>
    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    // / <summary>
    /// 运行状态：浸泡
    /// </summary>
    String RUNNING_STAUTS_JINPAO = "30g103";
    // / <summary>
    /// 运行状态：洗涤
    /// </summary>
    String RUNNING_STAUTS_XIDI = "30g104";
    // / <summary>
    /// 运行状态：漂洗
    /// </summary>
    String RUNNING_STAUTS_PIAOXI = "30g105";
    // / <summary>
    /// 运行状态：脱水
    /// </summary>
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    // / <summary>
    /// 运行状态：结束
    /// </summary>
    String RUNNING_STAUTS_JIESHU = "30g107";
    // / <summary>
    /// 运行状态：烘干
    /// </summary>
    String RUNNING_STAUTS_FENGGAN = "30g108";
    // / <summary>
    /// 运行状态：烘干结束
    /// </summary>
    String RUNNING_STAUTS_FENGGAN_JIESHU = "30g109";
    // / <summary>
    /// 运行状态：手洗
    /// </summary>
    String RUNNING_STAUTS_DOUSAN = "30g10a";
    // / <summary>
    /// 运行状态：手洗结束
    /// </summary>
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";
    // / <summary>
    /// 运行状态：流水洗
    /// </summary>
    String RUNNING_STAUTS_LIUSHUI = "30g10c";


    // / <summary>
    /// 报警解除
    /// </summary>
    String ALARM_DISARMED = "50g000";

    // / <summary>
    /// 盖锁故障
    /// </summary>
    String ALARM_LID_LOCK_ERROR = "50g001";

    // / <summary>
    /// 排水超时
    /// </summary>
    String ALARM_DRAIN_TIMEOUT = "50g002";

    // / <summary>
    /// 盖子打开
    /// </summary>
    String ALARM_LID_OPEN = "50g003";

    // / <summary>
    /// 脱水不平衡
    /// </summary>
    String ALARM_TUOSHUI_ERROR = "50g004";

    // / <summary>
    /// 进水超时
    /// </summary>
    String ALARM_WATER_INTAKE_TIMEOUT = "50g005";

    // / <summary>
    /// 水位传感器故障
    /// </summary>
    String ALARM_WATER_LEVEL_SENSOR_ERROR = "50g006";

    // / <summary>
    /// 水位溢出
    /// </summary>
    String ALARM_WATER_OVERFLOW = "50g007";

    // / <summary>
    /// 变频板通信故障
    /// </summary>
    String ALARM_BIANPIN_BOARD_COM_ERROR = "50g008";

    // / <summary>
    /// 风干超重
    /// </summary>
    String ALARM_FENGGAN_OVERWEIGHT = "50g009";

    // / <summary>
    /// 电源板通信故障
    /// </summary>
    String ALARM_POWER_BOARD_COM_ERROR = "50g00a";

    // / <summary>
    /// 显示板通信故障
    /// </summary>
    String ALARM_DISPLAY_BOARD_COM_ERROR = "50g00b";

    // （盖子关闭）
    String LID_CLOSED = "30g100";
    // （盖子打开）
    String LID_OPEN = "30g101";
    // （盖子锁定）
    String LID_LOCKED = "30g101";
    // （盖子解锁）
    String LID_UNLOCKED = "30g100";


// region 强制删除

    // 强制删除状态按键
    String FORCE_DELETE_STATUS_KEY = "60g1ZV";
    // 强制删除状态:关
    String FORCE_DELETE_STATUS_OFF = "30g100";
    // 强制删除状态:开
    String FORCE_DELETE_STATUS_ON = "30g101";


    /**
     * Same group name code as the other pulsator models use.
     */
    String GROUP_CMD_NAME = "000001";


    /*运行状态值与运行状态枚举的对应*/
    Map<String, UpWashRunningStatus> RUNNINGSTATUSMAP = new HashMap<String, UpWashRunningStatus>() {{
        // Built by double-brace initialisation, which makes an anonymous HashMap subclass held in
        // a static interface field. The map is mutable and shared by every caller. It covers the
        // 13 RUNNING_STAUTS_* values, 30g100 to 30g10c, and get() on any other string returns
        // null. Look up only values read under RUNNING_STATUS_KEY, because 30g100 would also turn
        // a closed lid into WASH_STANDBY.
        put(RUNNING_STAUTS_DAIJI, UpWashRunningStatus.WASH_STANDBY);
        put(RUNNING_STAUTS_YUYUE, UpWashRunningStatus.WASH_APPOINT);
        put(RUNNING_STAUTS_CHENGZHONG, UpWashRunningStatus.WASH_WEIGHING);
        put(RUNNING_STAUTS_JINPAO, UpWashRunningStatus.WASH_SOAK);
        put(RUNNING_STAUTS_XIDI, UpWashRunningStatus.WASHING);
        put(RUNNING_STAUTS_PIAOXI, UpWashRunningStatus.WASH_RINSE);
        put(RUNNING_STAUTS_TUOSHUI, UpWashRunningStatus.WASH_DEHYRATION);
        put(RUNNING_STAUTS_JIESHU, UpWashRunningStatus.WASHED);
        put(RUNNING_STAUTS_FENGGAN, UpWashRunningStatus.WASH_DRYING);
        put(RUNNING_STAUTS_FENGGAN_JIESHU, UpWashRunningStatus.WASH_DRYED);
        put(RUNNING_STAUTS_DOUSAN, UpWashRunningStatus.WASH_SHAKEING);
        put(RUNNING_STAUTS_DOUSAN_JIESHU, UpWashRunningStatus.WASH_SHAKED);
        put(RUNNING_STAUTS_LIUSHUI, UpWashRunningStatus.WASH_WATER);
    }};

    //结束符
    String END_SYMBOL = "2000ZU";
}
