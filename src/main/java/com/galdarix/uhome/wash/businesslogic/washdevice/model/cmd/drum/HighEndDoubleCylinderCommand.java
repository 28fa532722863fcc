/*
 * Gathers the attribute keys and value codes for a washer with an upper and a lower drum. The
 * codes cover power, child lock, buzzer, alarms, wash programs, drum run states, per-drum wash
 * settings, stains, drying and appointments. As fields of an interface, every constant here is
 * implicitly public static final, and there is no state or behavior. A key names an attribute or
 * command, and a value code is what that attribute holds. The same value code, such as 305000,
 * means different things under different keys. Many settings come as an upper-drum and a
 * lower-drum key, while the value codes are often shared between the drums.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * <p>
 * 文件描述：洗衣机_洗涤双桶命令
 */

public interface HighEndDoubleCylinderCommand {

    String QUERY_PROGRAME_BY_PROGRAME_NO = "SELF.programNo == = %";  // 根据programeno查询详细洗衣程序

    /**
     * These are whole-device requests rather than per-drum attributes: query every attribute, stop
     * the alarm and query the alarm.
     */
    String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "2000ZZ"; // 设备状态查询

    String WASH_CMD_KEY_STOP_ALARM = "2000ZX";          // 停止告警

    /**
     * Value code for clearing a fault; it is the only code in this interface that begins with 505.
     */
    String WASH_CMD_ALARM_FOR_CANCEL = "505000";    // 故障解除

    String WASH_CMD_KEY_QUERY_ALARM = "2000ZY";         // 查询告警

    /**
     * The power-on key and the power-on value are the same string, as are the two power-off
     * constants, so comparing a received code against either name gives the same result.
     */
    String WASH_CMD_KEY_POWER_ON = "205001";            // 开机

    String WASH_CMD_KEY_POWER_OFF = "205002";           // 关机

    String WASH_CMD_VALUE_POWER_ON = "205001";          // 开机

    String WASH_CMD_VALUE_POWER_OFF = "205002";         // 关机

    /**
     * For power off after the child lock is released, the key and its 'on' value are the same
     * code, and the 'off' value is kept as a separate constant.
     */
    String WASH_CMD_KEY_POWER_OFF_AFTER_UNCHILD = "20500r";       // 解除儿童锁后关机

    String WASH_CMD_VALUE_POWER_OFF_AFTER_UNCHILD_ON = "20500r";  // 解除儿童锁后关机 开

    String WASH_CMD_VALUE_POWER_OFF_AFTER_UNCHILD_OFF = "";       // 解除儿童锁后关机 关

    /**
     * The buzzer and the child lock are each switched by two distinct keys, not by one key with an
     * on value and an off value.
     */
    String WASH_CMD_KEY_BUZZER_OPEN = "20500l";         // 蜂鸣器开

    String WASH_CMD_KEY_BUZZER_CLOSE = "20500m";        // 蜂鸣器关


    String WASH_CMD_KEY_CHILD_LOCK = "205005";          // 儿童锁开

    String WASH_CMD_KEY_CHILD_UNLOCK = "205006";        // 儿童锁关

    /**
     * These power status values pair with key 60500P. Here 305000 means on and 305001 means off,
     * which is the reverse of the default on/off pair further down, so a value has to be read
     * against the key it came with.
     */
    String WASH_CMD_VALUE_POWER_OFF_STATUS = "305001";  // 关机状态

    String WASH_CMD_VALUE_POWER_ON_STATUS = "305000";  // 开机状态


    String WASH_CMD_KEY_POWER_STATUS = "60500P";        // 开关机属性

    /**
     * Group names tell the two drums apart: 000001 addresses the upper drum and 000002 the lower
     * drum.
     */
    String WASH_CMD_KEY_DWONCYLINDE_GROUP_NAME = "000002"; // 下筒组名

    String WASH_CMD_KEY_UPCYLINDE_GROUP_NAME = "000001"; // 上筒组名

    /**
     * Lower drum start and pause. As with power, the key and value constants carry identical
     * codes; the upper drum's pair is 205003/205004.
     */
    String WASH_CMD_KEY_DWONCYLINDE_RUN = "20500u";     // 启动

    String WASH_CMD_KEY_DWONCYLINDE_PAUSE = "20500v"; // 暂停

    String WASH_CMD_VALUE_DWONCYLINDE_RUN = "20500u";     // 启动

    String WASH_CMD_VALUE_DWONCYLINDE_PAUSE = "20500v"; // 暂停

    /**
     * Display labels for the lower drum's drying choice: 0 for none, three Chinese mode words and
     * four minute counts. Each label has a device code whose name ends with the same suffix under
     * WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_; for example, the label 90 pairs by name with 305005.
     */
    String VALUE_DWONCYLINDE_HOT_DRY_NULL = "0";     // 无烘干

    String VALUE_DWONCYLINDE_HOT_DRY_STRONG = "强烘";     //  强烘

    String VALUE_DWONCYLINDE_HOT_DRY_WEEK = "弱烘";     // 弱烘

    String VALUE_DWONCYLINDE_HOT_DRY_IRONIN = "熨烫"; // 熨烫

    String VALUE_DWONCYLINDE_HOT_DRY_120 = "120"; // 120min烘干

    String VALUE_DWONCYLINDE_HOT_DRY_90 = "90";     //  90min烘干

    String VALUE_DWONCYLINDE_HOT_DRY_60 = "60";     //  60min烘干

    String VALUE_DWONCYLINDE_HOT_DRY_30 = "30";     // 30min烘干

    /**
     * Key for the lower drum's timed drying; by name, its values are the
     * WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_ codes at the end of this interface.
     */
    String WASH_CMD_KEY_DWONCYLINDE_HOT_DRY = "205018";             //  定时烘干

    /**
     * Key for the lower drum's wash program; the upper drum's program key is 20500N.
     */
    String WASH_CMD_KEY_DWONCYLINDE_WASH_PROGRAME = "20500Y";     //  洗衣程序

    //  洗衣程序状态
    String WASH_CMD_VALUE_DEFAULT_ON_VALUE= "305001"; // 洗衣状态

    /**
     * Generic on/off pair: 305001 for washing and 305000 for stopped.
     */
    String WASH_CMD_VALUE_DEFAULT_OFF_VALUE = "305000"; // 停机状态

    /**
     * Program codes share the 3050 prefix and end in a digit or a letter. Several of them equal
     * upper drum running status codes below; 30500b is both denim and spin, for example. A code
     * alone therefore does not identify a program without its key.
     */
    String WASH_CMD_VALUE_WASH_PROGRAME_CHUANGDAN = "30500v"; // 床单

    String WASH_CMD_VALUE_WASH_PROGRAME_DOUSAN = "30500z"; // 抖散

    String WASH_CMD_VALUE_WASH_PROGRAME_QIANGLIXI = "30500h"; // 强力洗

    String WASH_CMD_VALUE_WASH_PROGRAME_YUNDONGFU = "30500i"; // 运动服

    String WASH_CMD_VALUE_WASH_PROGRAME_YINGERXI = "30500k"; // 婴儿洗

    String WASH_CMD_VALUE_WASH_PROGRAME_YAOLANROUXI = "30500j"; // 摇篮柔洗

    String WASH_CMD_VALUE_WASH_PROGRAME_NIUZAI = "30500b"; // 牛仔

    String WASH_CMD_VALUE_WASH_PROGRAME_HUAXIAN = "305002"; // 化纤

    String WASH_CMD_VALUE_WASH_PROGRAME_YURONG = "305003"; // 羽绒

    String WASH_CMD_VALUE_WASH_PROGRAME_CHUANGLIAN = "305004"; // 窗帘

    String WASH_CMD_VALUE_WASH_PROGRAME_HUNHE = "305005"; // 混合

    String WASH_CMD_VALUE_WASH_PROGRAME_CHENYI = "305006"; // 衬衣

    String WASH_CMD_VALUE_WASH_PROGRAME_TONGZHUAN = "305007";

    String WASH_CMD_VALUE_WASH_PROGRAME_CHAOROU = "305008"; // 超柔

    String WASH_CMD_VALUE_WASH_PROGRAME_TANGTANGJING = "305009";

    String WASH_CMD_VALUE_WASH_PROGRAME_YANGMAO = "30500a"; // 羊毛

    String WASH_CMD_VALUE_WASH_PROGRAME_KONGQIXI = "30500c"; // 空气洗

    String WASH_CMD_VALUE_WASH_PROGRAME_SUXI = "30500f"; // 速洗

    String WASH_CMD_VALUE_WASH_PROGRAME_MAOJINXI = "30500q"; // 毛巾洗

    String WASH_CMD_VALUE_WASH_PROGRAME_YEXI = "30500x"; // 夜洗

    String WASH_CMD_VALUE_WASH_PROGRAME_HUFUXI = "30500A"; // 护肤洗

    String WASH_CMD_VALUE_WASH_PROGRAME_KUAIXI = "30500g"; // 快洗

    String WASH_CMD_VALUE_WASH_PROGRAME_NEIYI = "30500e"; // 内衣

    String WASH_CMD_VALUE_WASH_PROGRAME_HUSE = "30500o"; // 护色

    String WASH_CMD_VALUE_WASH_PROGRAME_TONGZIJIE = "30500d"; // 筒自洁

    String WASH_CMD_VALUE_WASH_PROGRAME_ZHENSI = "30500m"; // 真丝

    String WASH_CMD_VALUE_WASH_PROGRAME_JISHIXI = "30500l";

    String WASH_CMD_VALUE_WASH_PROGRAME_JIYI = "30500n";

    String WASH_CMD_VALUE_WASH_PROGRAME_SHOUXI = "30500p"; // 手洗

    String WASH_CMD_VALUE_WASH_PROGRAME_DANPAISHUI = "30500u"; //  单排水

    /**
     * The empty-program code 305000 is the same string as many off, none and standby values
     * elsewhere in this interface.
     */
    String WASH_CMD_VALUE_WASH_PROGRAME_KONGLIUCHENG = "305000"; //  空流程

    String WASH_CMD_VALUE_WASH_PROGRAME_DANTUO = "30500s"; //  单脱

    String WASH_CMD_VALUE_WASH_PROGRAME_DANHONGGAN = "30500t"; //  单烘干

    String WASH_CMD_VALUE_WASH_PROGRAME_DANPIAO = "30500r"; //  单漂

    String WASH_CMD_VALUE_WASH_PROGRAME_JIAGANZAO = "30500y";

    String WASH_CMD_VALUE_WASH_PROGRAME_HUWAIFU = "30500w"; //  户外服

    /**
     * Cotton-linen uses 305001, the same code as the default washing value above.
     */
    String WASH_CMD_VALUE_WASH_PROGRAME_MIANMA = "305001"; //  棉麻

    String WASH_CMD_VALUE_WASH_PROGRAME_XIAODUXI = "30500B"; //  消毒洗

    String WASH_CMD_VALUE_WASH_PROGRAME_GAODUANZHUANSHUXI = "30500C"; //  高端专属洗


    //  上筒运行状态值
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_TUOSHUI = "30500b"; //  上筒状态   脱水

    /**
     * Upper drum running status values; by name, the upper status key is 605002 and the lower
     * drum's status key is 60500t.
     */
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DAIJI = "305000"; //  上筒状态   待机

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG = "305001"; //   上筒状态   称重

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_IN_WATER = "305003"; //   上筒状态   洗涤进水

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_HOT = "305004"; //   上筒状态   洗涤加热

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI = "305005"; //   上筒状态   洗涤

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_OUT_WATER = "305006"; //   上筒状态   洗涤排水

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_MID_TUOSHUI = "305007"; //   上筒状态   中间脱水

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008"; //   上筒状态   漂洗进水

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI = "305009"; //   上筒状态     漂洗

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a"; //   上筒状态   漂洗出水

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN = "30500c"; //   上筒状态   烘干

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JIESHU = "30500e"; //   上筒状态  洗衣程序结束

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_LENGQUE = "30500d"; //   上筒状态   冷却

    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_YUYUE = "30500f"; //   上筒状态   洗衣程序预约中


    /**
     * After-wash drying and shaking stages, and the ends of those stages, take the codes 30500g
     * through 30500k.
     */
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU_AFTER_WASHED = "30500j"; //   上筒状态   洗后抖散结束
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU = "30500k"; //   上筒状态   抖散结束
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i"; //   上筒状态   洗后烘干结束
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h"; //   上筒状态   洗后烘干
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSAN_AFTER_WASHED = "30500g"; //   上筒状态   洗后抖散
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG_TIP = "305002"; //   上筒状态   称重提示

    String WASH_CMD_KEY_UPCYLINDE_WASH_PROGRAME = "20500N";     //  上筒洗衣程序

    /**
     * Prompt keys for after the lower drum finishes drying or shaking; the upper drum's
     * equivalents are 20500p and 20500q.
     */
    String WASH_CMD_KEY_DWONCYLINDE_DRY_WASHED = "20500I";     // 下筒烘干结束后提示

    String WASH_CMD_KEY_DWONCYLINDE_SHAKE_WASHED = "20500J";     // 下筒抖散结束后提示

    String WASH_CMD_KEY_UPCYLINDE_DRY_WASHED = "20500p";     // 上筒烘干结束后提示

    String WASH_CMD_KEY_UPCYLINDE_SHAKE_WASHED = "20500q";     // 上筒抖散结束后提示

    //  属性属性值
    String WASH_CMD_VALUE_UPCYLINDE_RUN = "205003";             //  上筒启动

    /**
     * The VALUE and KEY names for upper drum start and pause hold the same two codes, 205003 and
     * 205004.
     */
    String WASH_CMD_VALUE_UPCYLINDE_PAUSE = "205004";             //  上筒暂停

    String WASH_CMD_KEY_UPCYLINDE_RUN = "205003";             //  上筒启动

    String WASH_CMD_KEY_UPCYLINDE_PAUSE = "205004";             //  上筒暂停

    //  公共属性
    String WASH_CMD_KEY_DWONCYLINDER_TIP = "60500B";            // 提示

    /**
     * Each drum has its own tip key, and a value of 305000 means no tip for either drum.
     */
    String WASH_CMD_KEY_UPCYLINDER_TIP = "60500a";            // 提示

    /**
     * Named on/off values for the high water level prompt exist only for the lower drum; the upper
     * drum's key 20501b has none in this interface.
     */
    String WASH_CMD_KEY_DWONCYLINDER_HEIGH_LEVEL_WATER = "20501j";            // 高水位提示

    String WASH_CMD_VALUE_DWONCYLINDER_HEIGH_LEVEL_WATER_ON = "305001";              // 开

    String WASH_CMD_VALUE_DWONCYLINDER_HEIGH_LEVEL_WATER_OFF = "305000";              // 关

    String WASH_CMD_KEY_UPCYLINDER_HEIGH_LEVEL_WATER  = "20501b";            // 高水位提示

    /**
     * Both drums' no-tip values are 305000.
     */
    String WASH_CMD_VALUE_DOWNCYLINDER_TIP_NONE = "305000";              // 无提示

    String WASH_CMD_VALUE_UPCYLINDER_TIP_NONE = "305000";              // 无提示

    String WASH_CMD_KEY_DWONCYLINDER_YEJIANXI = "20501o"; // 夜间洗

    String WASH_CMD_KEY_UPCYLINDER_YEJIANXI = "20501g"; // 夜间洗

    String WASH_CMD_KEY_DWONCYLINDER_JINPAOXI = "20501n"; // 浸泡洗

    String WASH_CMD_KEY_UPCYLINDER_JINPAOXI = "20501f"; // 浸泡洗

    String WASH_CMD_KEY_DWONCYLINDER_JIENENG = "20501m"; // 节能

    String WASH_CMD_KEY_UPCYLINDER_JIENENG = "20501e"; // 节能

    /**
     * Door status values are 305000 for open and 305001 for closed, for both drums.
     */
    String WASH_CMD_VALUE_DWONCYLINDER_CYLINDER_GATE_STATUS_ON = "305000"; // 门开

    String WASH_CMD_VALUE_DWONCYLINDER_CYLINDER_GATE_STATUS_OFF = "305001"; // 门关

    String WASH_CMD_VALUE_UPCYLINDER_CYLINDER_GATE_STATUS_ON = "305000"; // 门开

    String WASH_CMD_VALUE_UPCYLINDER_CYLINDER_GATE_STATUS_OFF = "305001"; // 门关

    /**
     * Stain type keys are 20501p for the lower drum and 20501h for the upper drum. The refreshed
     * stain kind keys near the end reuse these same codes.
     */
    String WASH_CMD_KEY_DWONCYLINDER_TEZIZHONGLEI = "20501p"; // 特渍种类

    String WASH_CMD_KEY_UPCYLINDER_TEZIZHONGLEI = "20501h"; // 特渍种类

    String WASH_CMD_KEY_DWONCYLINDER_CHAOJING = "20501l"; // 超净

    String WASH_CMD_KEY_UPCYLINDER_CHAOJING = "20501d"; // 超净

    /**
     * Although their names say KEY, these super-clean entries hold value codes: 305001 for on and
     * 305000 for off, the same for both drums.
     */
    String WASH_CMD_KEY_DWONCYLINDER_CHAOJING_ON = "305001"; // 超净开

    String WASH_CMD_KEY_UPCYLINDER_CHAOJING_ON = "305001"; // 超净开

    String WASH_CMD_KEY_DWONCYLINDER_CHAOJING_OFF = "305000"; // 超净关

    String WASH_CMD_KEY_UPCYLINDER_CHAOJING_OFF = "305000"; // 超净关

    String WASH_CMD_KEY_DWONCYLINDER_MIANYUNTANG = "20501k"; // 免熨烫

    String WASH_CMD_KEY_UPCYLINDER_MIANYUNTANG = "20501c"; // 免熨烫

    /**
     * Running status and door status keys begin with 605, as do the remaining-time and run cycle
     * keys.
     */
    String WASH_CMD_KEY_DWONCYLINDER_RUNNING_STAUTS = "60500t"; // 下筒运行状态

    String WASH_CMD_KEY_UPCYLINDER_RUNNING_STAUTS  = "605002"; // 上筒运行状态

    String WASH_CMD_KEY_DWONCYLINDER_CYLINDER_GATE_STATUS  = "60500u"; // 下筒桶门状态

    String WASH_CMD_KEY_UPCYLINDER_CYLINDER_GATE_STATUS  = "605003"; // 上筒桶门状态

    /**
     * Per-drum wash parameters cover rinse count, spin time, spin speed, temperature, wash time
     * and weight. The upper drum keys end in letters from 20500P to 20500V, and the lower drum
     * keys end in digits from 205010 to 205016.
     */
    String WASH_CMD_KEY_UPCYLINDER_PIAOXI_TIME = "20500S"; // 上筒漂洗次数

    String WASH_CMD_KEY_DWONCYLINDER_PIAOXI_TIME = "205013"; // 下筒漂洗次数

    String WASH_CMD_KEY_UPCYLINDER_TUOSHUI_TIME  = "20500U"; // 上筒脱水时间

    String WASH_CMD_KEY_DWONCYLINDER_TUOSHUI_TIME  = "205015"; // 下筒脱水时间

    String WASH_CMD_KEY_UPCYLINDER_TUOSHUI_SPEED  = "20500V"; // 上筒脱水速度

    String WASH_CMD_KEY_DWONCYLINDER_TUOSHUI_SPEED  = "205016"; // 下筒脱水速度

    String WASH_CMD_KEY_UPCYLINDER_TEMPERATURE = "20500Q"; // 上筒洗涤温度

    String WASH_CMD_KEY_DWONCYLINDER_TEMPERATURE = "205011"; // 下筒洗涤温度

    String WASH_CMD_KEY_UPCYLINDER_WASH_TIME  = "20500R"; // 上筒洗涤时间

    String WASH_CMD_KEY_DWONCYLINDER_WASH_TIME  = "205012"; // 下筒洗涤时间

    String WASH_CMD_KEY_UPCYLINDER_WEIHGT  = "20500P"; // 上筒重量

    String WASH_CMD_KEY_DWONCYLINDER_WEIHGT  = "205010"; // 下筒重量

    /**
     * For weight, 305000 selects automatic weighing, and levels 1 to 8 map to 305001 to 305008, so
     * level 3 is 305003.
     */
    String WASH_CMD_VALUE_WEIHGT_AUTO = "305000"; // 自动称重

    String WASH_CMD_VALUE_WEIHGT_1 = "305001";

    String WASH_CMD_VALUE_WEIHGT_2 = "305002";

    String WASH_CMD_VALUE_WEIHGT_3 = "305003";

    String WASH_CMD_VALUE_WEIHGT_4 = "305004";

    String WASH_CMD_VALUE_WEIHGT_5 = "305005";

    String WASH_CMD_VALUE_WEIHGT_6 = "305006";

    String WASH_CMD_VALUE_WEIHGT_7 = "305007";

    String WASH_CMD_VALUE_WEIHGT_8 = "305008";

    String WASH_CMD_KEY_UPCYLINDER_RUNNING_CYCLE_COUNT  = "60500R"; // 上筒运行周期

    String WASH_CMD_KEY_DWONCYLINDER_RUNNING_CYCLE_COUNT  = "60500S"; // 下筒运行周期

    /**
     * After-wash tips use separate keys for on, off and standby rather than values. For the lower
     * drum, on is 20500H and off is 20500K; for the upper drum, on is 20500n and off is 20500o.
     */
    String WASH_CMD_KEY_DWONCYLINDER_TIP_AFTER_WASHED_ON  = "20500H"; // 下筒洗后提示 开

    String WASH_CMD_KEY_DOWN_CYLINDER_TIP_AFTER_WASHED_OFF  = "20500K"; // 下筒洗后提示 关

    String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_STANDBY = "20501q"; // 上筒洗后提示 待机

    String WASH_CMD_KEY_DOWN_CYLINDER_TIP_AFTER_WASHED_STANDBY = "20501r"; // 下筒洗后提示 待机

    String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_OFF  = "20500o"; // 上筒洗后提示 关

    String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_ON  = "20500n"; // 上筒洗后提示 开

    /**
     * Remaining time is split into separate hour and minute keys for each drum, so a reader
     * combines the two; an hour of 1 and a minute of 35 would give 95 minutes.
     */
    String WASH_CMD_KEY_UPCYLINDER_RMEIND_TIME_HOUR  = "605008"; // 上筒剩余时间 小时

    String WASH_CMD_KEY_UPCYLINDER_RMEIND_TIME_MINUTE  = "605009"; // 上筒剩余时间 分钟

    String WASH_CMD_KEY_DWONCYLINDER_RMEIND_TIME_HOUR  = "60500z"; // 下筒剩余时间 小时

    String WASH_CMD_KEY_DWONCYLINDER_RMEIND_TIME_MINUTE  = "60500A"; // 下筒剩余时间 分钟

    /**
     * Appointment time and appointment status are separate keys for each drum.
     */
    String WASH_CMD_KEY_UPCYLINDER_APPOINTMENT_TIME  = "20500O"; // 上筒预约时间

    String WASH_CMD_KEY_DWONCYLINDER_APPOINTMENT_TIME  = "20500Z"; // 下筒预约时间

    String WASH_CMD_KEY_UPCYLINDER_APPOINTMENT_STUATUS  = "20501a"; // 上筒预约状态

    /**
     * Appointment status values are 305001 for on and 305000 for off, the same for both drums.
     */
    String WASH_CMD_VALUE_UPCYLINDER_APPOINTMENT_STUATUS_ON  = "305001"; // 上筒预约状态

    String WASH_CMD_VALUE_UPCYLINDER_APPOINTMENT_STUATUS_OFF  = "305000"; // 上筒预约状态

    String WASH_CMD_KEY_DWONCYLINDER_APPOINTMENT_STUATUS  = "20501i"; // 下筒预约状态

    String WASH_CMD_VALUE_DWONCYLINDER_APPOINTMENT_STUATUS_ON  = "305001"; // 下筒预约状态

    String WASH_CMD_VALUE_DWONCYLINDER_APPOINTMENT_STUATUS_OFF  = "305000"; // 下筒预约状态

    String WASH_CMD_KEY_UPCYLINDER_RUNNING_CYCLE  = "60500b"; // 上筒运行圈数

    String WASH_CMD_KEY_DWONCYLINDER_RUNNING_CYCLE  = "60500C"; // 下筒运行圈数

    /**
     * Smart mode keys, one per drum. The open and close entries below hold the values 305001 and
     * 305000, even though their names say KEY.
     */
    String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_STATUS  = "20501B"; // 下筒智能状态

    String WASH_CMD_KEY_UPCYLINDER_WISDOM_STATUS  = "20501A"; // 上筒智能状态

    String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_OPEN  = "305001"; // 打开  下筒

    String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_CLOSE  = "305000"; // 关闭 下筒

    String WASH_CMD_KEY_UPCYLINDER_WISDOM_OPEN  = "305001"; // 打开  上筒

    String WASH_CMD_KEY_UPCYLINDER_WISDOM_CLOSE  = "305000"; // 关闭 上筒

    /**
     * Each stain has the same value code for both drums, and only the stain kind key differs:
     * 20501h for the upper drum and 20501p for the lower. The code 305000 means no stain.
     */
    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_NULL  = "305000"; // 上筒污渍 无污渍

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_XUEZI  = "305001"; // 上筒污渍 血渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_XUEZI  = "305001"; // 下筒污渍 血渍

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_QIAOKELI  = "305009"; // 上筒污渍 巧克力

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_QIAOKELI  = "305009"; // 下筒污渍 巧克力

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GALI  = "30500b"; // 下筒污渍 咖喱

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GALI  = "30500b"; // 上筒污渍 咖喱

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KOUHONG  = "30500a"; // 上筒污渍 口红

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_LAJIAOJIANG  = "30500d"; // 上筒污渍 辣椒酱

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_TUZI  = "305005"; // 上筒污渍 土渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_TUZI  = "305005"; // 下筒污渍 土渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_NULL  = "305000"; // 下筒污渍 无污渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KOUHONG  = "30500a"; // 下筒污渍 口红

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_LAJIAOJIANG  = "30500d"; // 下筒污渍 辣椒酱

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KAFEI  = "30500e"; // 下筒污渍 咖啡

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KAFEI  = "30500e"; // 上筒污渍 咖啡

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_PENGRENYOU  = "30500f"; // 上筒污渍 烹饪油

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_PENGRENYOU  = "30500f"; // 下筒污渍 烹饪油

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_CAIBI  = "30500c"; // 上筒污渍 彩笔

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_CAIBI  = "30500c"; // 下筒污渍 彩笔

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GUOJIANG  = "305008"; // 上筒污渍 果酱

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GUOJIANG  = "305008"; // 下筒污渍 果酱

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GUOZHI  = "305007"; // 上筒污渍 果汁

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GUOZHI  = "305007"; // 下筒污渍 果汁

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_XAOZI  = "305002"; // 上筒污渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_XAOZI  = "305002"; // 下筒污渍

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_JIUZI  = "305003"; // 上筒污渍 酒渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_JIUZI  = "305003"; // 下筒污渍 酒渍

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_CHAZI  = "305004"; // 上筒污渍 茶渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_CHAZI  = "305004"; // 下筒污渍 茶渍

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_NAIZI  = "305006"; // 上筒污渍 奶渍

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_NAIZI  = "305006"; // 下筒污渍 奶渍

    /**
     * Refresh-data keys run from 20501s to 20501v for the upper drum and from 20501w to 20501z for
     * the lower drum, covering speed, running time, stop time and water level.
     */
    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_SPEED  = "20501s"; // 上筒刷新数据 速度

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_SPEED  = "20501w"; // 下筒刷新数据 速度

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_RUNNINGTIME  = "20501t"; // 上筒刷新数据 运行时间

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_RUNNINGTIME  = "20501x"; // 下筒刷新数据 运行时间

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STOPTIME  = "20501u"; // 上筒刷新数据 停顿时间

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STOPTIME  = "20501y"; // 下筒刷新数据 停顿时间

    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_WATERLEVEL  = "20501v"; // 上筒刷新数据 水位

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_WATERLEVEL  = "20501z"; // 下筒刷新数据 水位

    /**
     * These stain kind keys repeat the TEZIZHONGLEI codes above, so both names resolve to the same
     * attribute string.
     */
    String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KIND  = "20501h"; // 上筒刷新数据 污渍种类

    String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KIND  = "20501p"; // 下筒刷新数据 污渍种类

    /**
     * Factory reset key; its values are 305001 to reset and 305000 not to reset.
     */
    String WASH_CMD_KEY_DELTE_STAUTS  = "6050ZV"; // 恢复出厂

    String WASH_CMD_VALUE_DELTE_STAUTS  = "305001"; // 恢复出厂

    String WASH_CMD_VALUE_UNDELTE_STAUTS  = "305000"; // 不恢复出厂

    /**
     * Device codes for the lower drum's drying choice: none is 305000, strong 305001, weak 305002
     * and ironing 305003. The 120, 90, 60 and 30 minute choices are 305004 to 305007, and the
     * label constants near the top pair with these by suffix.
     */
    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_120  = "305004"; // 烘干120min

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_90  = "305005"; // 烘干90min

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_60  = "305006"; // 烘干60min

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_30  = "305007"; // 烘干30min

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_NULL  = "305000"; // 无烘干

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_STRONG  = "305001"; // 强烘

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_WEEK  = "305002"; // 弱烘

    String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_IRONIN  = "305003"; // 熨烫

    /**
     * 30500a here is the same string as the wool program code and the upper drum's rinse drain
     * status.
     */
    String WASH_CMD_VALUE_XIAOPAO  = "30500a";
}
