package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Command keys and values for this model. As interface fields they are public static final
 * compile-time constants that callers inline, so editing a value has no effect on code that is not
 * rebuilt.
 */
public interface EB75ZU11WCommand {
    //透传
    String TRANSPARENT_TRANSMIT = "2000ZT";
    // SDK启动成功调用此接口 心跳
    String SDK_START_HEART_BEAT = "2000ZW";
    // 查询全部属性
    String QUERY_ALL_ATTRIBUTES = "2000ZZ";
    // 查询全部报警信息
    String QUERY_ALL_ALARMS = "2000ZY";
    // 关闭全部报警声
    String STOP_ALARM = "2000ZX";
    // 产品测试
    String PRODUCT_TEST = "20g1ZC";
    // 预留
    String RESERVED = "2000ZV";
    // 设备状态命令
    String RUNNING_STATUS_KEY = "60g104";
    // 待机
    String RUNNING_STAUTS_DAIJI = "30g100";
    // 预约
    String RUNNING_STAUTS_YUYUE = "30g101";
    // 称重
    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    // 飘洗
    String RUNNING_STAUTS_PIAOXI = "30g105";
    // 脱水
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    // 洗涤
    String RUNNING_STAUTS_XIDI = "30g104";
    // 洗后甩
    String RUNNING_STAUTS_DOUSAN = "30g10a";
    // 洗后甩结束
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";
    // 结束
    String RUNNING_STAUTS_JIESHU = "30g107";
    // 启动
    String START = "20g103";
    // 取消commadName 主控板的commadKey设置和commadValue为NULL的值,
    // androidkey 设置: 20G1
    // androidvalue 对应的 desc 为 NULL
    // androidType： Escape(转义）
    String END_SYMBOL = "20g1ZU";
    // 电源打开
    String POWER_ON = "20g101";
    // 电源关闭
    String POWER_OFF = "20g102";
    // 暂停
    String PAUSE = "20g104";
    // 水位
    // 公用Key
    String WATER_LEVEL_KEY = "20g10k";
    //ANDROIDVALUE 对应的DESC 0~145（毫米）高度设定 128表示水位空
    String WATER_LEVEL_NULL = "128";
    // 水位（实际）
    String WATER_LEVEL_ACTUALLY = "60g10e";
    // 序列号
    String GROUP_CMD_NAME = "000001";
    // 洗涤时间
    // 公用KEY
    String WASH_TIME_KEY = "20g10m";
    // 时（公共Value)
    //ANDROIDVALUE 对应的DESC 0~4095
    String WASH_TIME_NULL = "000080";
    //剩余时间
    String REMAINING_MINUTES_KEY = "60g103";

    // 预约时间
    // 公用KEY
    String APPOINTMENT_KEY = "20g10e";
    // 脱水时间
    // 公用KEY
    String TUOSHUI_TIME_KEY = "20g10o";
    /**
     * The same strings come back as run-status, rinse-count, remaining-time and lid values. Match
     * a value together with its key: a switch on the value alone cannot hold two of these as case
     * labels.
     */
    String TUOSHUI_TIME_NO = "30g100";
    String TUOSHUI_TIME_1_MIN = "30g101";
    String TUOSHUI_TIME_2_MIN = "30g102";
    String TUOSHUI_TIME_3_MIN = "30g103";
    String TUOSHUI_TIME_4_MIN = "30g104";
    String TUOSHUI_TIME_5_MIN = "30g105";
    String TUOSHUI_TIME_6_MIN = "30g106";
    String TUOSHUI_TIME_7_MIN = "30g107";
    String TUOSHUI_TIME_8_MIN = "30g108";
    String TUOSHUI_TIME_9_MIN = "30g109";
    /**
     * This has the same string as PIAOXI_COUNT_NULL below. Only the key tells the two apart.
     */
    String TUOSHUI_TIME_NULL = "30g11Z";


    //脱水剩余时间
    // 公用KEY
    String TUOSHUI_REMAINING_TIME_KEY = "60g10i";
    /**
     * These are the same strings as the dewater set values above. They differ only by the key they
     * come under.
     */
    String TUOSHUI_REMAINING_TIME_0_MIN = "30g100";
    String TUOSHUI_REMAINING_TIME_1_MIN = "30g101";
    String TUOSHUI_REMAINING_TIME_2_MIN = "30g102";
    String TUOSHUI_REMAINING_TIME_3_MIN = "30g103";
    String TUOSHUI_REMAINING_TIME_4_MIN = "30g104";
    String TUOSHUI_REMAINING_TIME_5_MIN = "30g105";
    String TUOSHUI_REMAINING_TIME_6_MIN = "30g106";
    String TUOSHUI_REMAINING_TIME_7_MIN = "30g107";
    String TUOSHUI_REMAINING_TIME_8_MIN = "30g108";
    String TUOSHUI_REMAINING_TIME_9_MIN = "30g109";



    //洗涤P控剩余时间
    String XIDI_REMAINING_TIME = "60g10g";
    // 洗涤次数
    String WASH_COUNT = "60g107";
    // 用水量
    String UP_WATER_COUNT = "60g108";
    // 累计用水量
    String UP_ALL_WATER_COUNT = "60g109";
    // 用电量
    String UP_ELEC_COUNT = "60g10a";
    // 累计用电量
    String UP_ALL_ELEC_COUNT = "60g10b";
    // 洗涤程序
    // 公共KEY
    String WASH_PROGRAM_KEY = "20g10d";
    // 飘洗次数
    // 公用KEY androidKey
    String PIAOXI_COUNT_KEY = "20g10n";
    //飘洗次数1
    String PIAOXI_COUNT_1 = "30g101";
    //飘洗次数不飘洗
    String PIAOXI_COUNT_NO = "30g100";
    //飘洗次数2
    String PIAOXI_COUNT_2 = "30g102";
    //飘洗次数3
    String PIAOXI_COUNT_3 = "30g103";
    //飘洗次数/衣物已甩态
    String PIAOXI_COUNT_NULL = "30g11Z";
    //飘洗次数1衣物已甩态
    String PIAOXI_COUNT_1_YISHUI = "30g10b";
    //飘洗次数2衣物已甩态
    String PIAOXI_COUNT_2_YISHUI = "30g10c";
    //飘洗次数3衣物已甩态
    String PIAOXI_COUNT_3_YISHUI = "30g10d";

    // 剩余飘洗次数（实际）
    // 公用KEY
    String PIAOXI_REMAINING_COUNT_KEY = "60g10h";
    //飘洗次数0
    String PIAOXI_REMAINING_COUNT_0 = "30g100";
    //剩余飘洗次数1
    String PIAOXI_REMAINING_COUNT_1 = "30g101";
    //飘洗次数2
    String PIAOXI_REMAINING_COUNT_2 = "30g102";
    //飘洗次数3
    String PIAOXI_REMAINING_COUNT_3 = "30g103";
    //飘洗次数1衣物已甩态
    String PIAOXI_REMAINING_COUNT_1_YISHUI = "30g10b";
    //飘洗次数2衣物已甩态
    String PIAOXI_REMAINING_COUNT_2_YISHUI = "30g10c";
    //飘洗次数3衣物已甩态
    String PIAOXI_REMAINING_COUNT_3_YISHUI = "30g10d";


    // 强制删除
    // 公共Key
    // 添加情况
    String FORCE_DELETE_STATUS_KEY = "60g1ZV";
    // 开启
    String FORCE_DELETE_STATUS_ON = "30g101";
    // 关闭
    String FORCE_DELETE_STATUS_OFF = "30g100";
    // 门盖
    // 当绑定了别人的用户时，halcmdkey设置为60G1,halcmdvalue设置为30G101（锁定），那么其它用户就只有登录权限，不能控制的
    String LID_KEY = "60g101";
    // 门盖打开 锁门
    String LID_OPEN = "30g101";
    // 门盖关闭 开门
    String LID_CLOSED = "30g100";
    //衣物洗净后甩定义：20G1键的用户下发Value值为0~100及128，对应的DES为00~100（百分比产品根据实际业务设定），128为空，可缺省
    String SHAKE_AFTER_WASHING = "20g10c";
    /**
     * This differs from SHAKE_AFTER_WASHING by a single character, so a typo here silently
     * produces the other code.
     */
    String SHAKE_AFTER_WASHING_VALUE = "20g11c";
    //儿童锁
    String CHILD_LOCK_ON = "20g105";
    String CHILD_LOCK_OFF = "20g106";
    //产品禁用解禁
    String ALARM_DISARMED = "50g000";


}
