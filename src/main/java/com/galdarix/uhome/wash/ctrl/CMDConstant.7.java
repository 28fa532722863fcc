package com.galdarix.uhome.wash.ctrl;

/**
 * Command codes for the automatic washing machines, grouped into nested classes.
 */
public class CMDConstant {

    /**
     * 自动洗衣机指令
     */
    public static final class WashAuto {

        /* 开关机控制 */
        /* 功能定义-开机 | 状态定义-开机 */
        public final static String POWER_ON_FUNC_AUTO = "20g101";

        /**
         * The reported state uses the same code as the command. A state report can therefore be
         * compared directly with the code that was sent. Power off, start and pause follow the
         * same pairing.
         */
        public final static String POWER_ON_STATE_YES_AUTO = "20g101";

        /**
         * Null marks that no separate code exists for the negative state. Comparisons against
         * these null constants need a null-safe equality check, since calling equals on them
         * throws NullPointerException.
         */
        public final static String POWER_ON_STATE_NO_AUTO = null;

        /* 功能定义-关机 | 状态定义-关机 */
        public final static String POWER_OFF_FUNC_AUTO = "20g102";

        public final static String POWER_OFF_STATE_YES_AUTO = "20g102";

        public final static String POWER_OFF_STATE_NO_AUTO = null;

        /* 功能定义-启动 | 状态定义-启动 */
        public final static String START_FUNC_AUTO = "20g103";

        public final static String START_STATE_YES_AUTO = "20g103";

        public final static String START_STATE_NO_AUTO = null;

        /* 功能定义-暂停 | 状态定义-暂停 */
        public final static String PAUSE_FUNC_AUTO = "20g104";

        public final static String PAUSE_STATE_YES_AUTO = "20g104";

        public final static String PAUSE_STATE_NO_AUTO = null;

        /* 功能定义-儿童锁 | 状态定义-儿童锁 */
        public final static String CHILDREN_LOCK_ON_FUNC_AUTO = "20g105";

        /**
         * Holds the same code as CHILDREN_LOCK_ON_FUNC_AUTO, while CHILDREN_LOCK_ON_STATE_AUTO is
         * null. A lock state is matched against this constant, not the null one.
         */
        public final static String CHILDREN_LOCK_ON_STATE_NO_AUTO = "20g105";

        public static final String CHILDREN_LOCK_ON_STATE_AUTO = null;

        public static final String CHILDREN_LOCK_OFF_STATE_NO_AUTO = null;

        /**
         * Unlocking has its own code, separate from the lock code, so lock and unlock are two
         * distinct commands rather than one toggled value.
         */
        public final static String CHILDREN_LOCK_OFF_STATE_YES_AUTO = "20g106";

        public final static String CHILDREN_LOCK_OFF_FUNC_AUTO = "20g106";

        /* 设置洗涤衣物材质 */
        public final static String CLOTH_MATERIAL_SET_AUTO = "20g10d"; // 设置洗涤材质

        /**
         * The "30g1.." values are parameters for the setting code above, not standalone commands.
         * The same strings recur under drying, softener, detergent, door and run status, so a
         * value only has meaning next to its attribute code.
         */
        public final static String CLOTH_MATERIAL_SET_AUTO_NORMAL = "30g100"; // 正常模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WATER_SAVING = "30g101"; // 节水模式

        public final static String CLOTH_MATERIAL_SET_AUTO_QUICK_WASH = "30g102"; // 快洗模式

        public final static String CLOTH_MATERIAL_SET_AUTO_TEXTILES = "30g103"; // 化纤模式

        public final static String CLOTH_MATERIAL_SET_AUTO_POWERFUL_CLEAN = "30g104"; // 强力洁净

        public final static String CLOTH_MATERIAL_SET_AUTO_STANDARD = "30g105"; // 标准模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WOOL = "30g106"; // 羊毛羊绒

        public final static String CLOTH_MATERIAL_SET_AUTO_FREE_IRONING = "30g107"; // 免烫模式

        public final static String CLOTH_MATERIAL_SET_AUTO_DUVET = "30g108"; // 羽绒模式

        public final static String CLOTH_MATERIAL_SET_AUTO_SILK = "30g1Pd"; // 丝绸模式

        public final static String CLOTH_MATERIAL_SET_AUTO_UNDERWEAR = "30g1Pa"; // 内衣模式


        /* 设置烘干程序 */
        public final static String DRY_PROGRAM_SET_AUTO = "20g10f";

        /**
         * The same string as CLOTH_MATERIAL_SET_AUTO_NORMAL. It means "none" only when paired with
         * DRY_PROGRAM_SET_AUTO.
         */
        public final static String DRY_PROGRAM_SET_NULL_AUTO = "30g100"; // 无

        public final static String DRY_PROGRAM_SET_POWERFULL_30_AUTO = ""; // 电动30min

        public final static String DRY_PROGRAM_SET_POWERFULL_60_AUTO = "30g102"; // 电动60min

        public final static String DRY_PROGRAM_SET_POWERFULL_90_AUTO = ""; // 电动90min

        /* 设置柔顺 */
        public final static String WASH_SOFTENER_STATUS = "60g106"; // 柔顺剂状态

        /**
         * These values go with the 60g106 status code. Under WASH_DETERGENT_STATUS the same two
         * strings describe the detergent instead.
         */
        public final static String WASH_SOFTENER_NULL = "30g100"; // 柔顺剂状态为空

        public final static String WASH_SOFTENER_OK = "30g101"; // 柔顺剂状态正常

        public final static String ATTACH_SOFTENER_OPEN_AUTO = "20g109"; // 设置是否使用柔顺剂:开

        public final static String ATTACH_SOFTENER_CLOSE_AUTO = "20g10a"; // 设置是否使用柔顺剂:关

        /* 设置加漂白水 */
        public final static String WASH_DETERGENT_STATUS = "60g105"; // 洗涤剂状态

        public final static String WASH_DETERGENT_STATUS_NULL = "30g100"; // 洗涤剂状态为空

        public final static String WASH_DETERGENT_STATUS_OK = "30g101"; // 洗涤剂状态正常

        public final static String ATTACH_DETERGENT_OPEN_AUTO = "20g107"; // 设置是否使用漂白水:开

        public final static String ATTACH_DETERGENT_CLOSE_AUTO = "20g108"; // 设置是否使用漂白水:关

        /* 洗涤结束后开门开关 */
        public final static String WASH_END_DOOR_SWITCH_AUTO = "60g101"; // 洗涤结束后开门开关

        /**
         * The door switch attribute shares "60g101" with DOOR_STATUS and DOOD_LOCK, so one report
         * carries all three. "30g101" is also "open" under DOOR_STATUS, while "30g102" appears
         * only in this group.
         */
        public final static String WASH_END_DOOR_SWITCH_OPEN_AUTO = "30g101"; // 洗涤结束后开门

        public final static String WASH_END_DOOR_SWITCH_CLOSE_AUTO = "30g102"; // 洗涤结束后关门


        public final static String WASH_DRY_SET_AUTO = "20g10b"; // 洗涤结束后是否烘衣

        /**
         * Matches WASH_DRY_SET_AUTO, so sending the setting code alone turns drying on. The off
         * state has no code.
         */
        public final static String WASH_DRY_SET_OPEN_AUTO = "20g10b"; // 自动烘干

        public final static String WASH_DRY_SET_OFF_AUTO = null;

        public final static String WASH_SHAKE_SET_AUTO = "20g10c";

        private final static String WASH_DELETE_TAG = "60g1ZV"; // 洗涤过程中开门是否忽略标签

        private final static String WASH_DELETE_VALUE_NO = "30g100";

        private final static String WASH_DELETE_VALUE_YES = "30g101";

        /* 查询和删除报警内容 */
        public final static String QUERY_ALL_ALARM_MSG_AUTO = "20g1ZY";

        public final static String QUERY_ALL_ATTRIBUTE_AND_VAL_AUTO = "20g1ZZ";

        /**
         * Both alarm-stop names hold the same code in this class. In WashAuto_EB_New_Style they
         * differ.
         */
        public final static String ALARM_STOP_REPORT = "20g1ZX";

        public final static String STOP_ALARM_AUTO = "20g1ZX";

        /**
         * Uses a different prefix from the other alarm codes. It has the same value in both
         * classes.
         */
        public final static String ALARM_STOP = "50g000";

        public final static String APPOINT_TIME_SET_AUTO = "20g10e"; // 设置预约时间

        public final static String WASH_SHAKE_SET_OFF_AUTO = null;

        /**
         * Same code as WASH_SHAKE_SET_AUTO. Shake off has no code.
         */
        public final static String WASH_SHAKE_SET_ON_AUTO = "20g10c";

        /**
         * 运行状态
         */
        public final static String PROGRAM_RUNNING_AUTO = "60g104";

        /**
         * Run-state values pair with PROGRAM_RUNNING_AUTO. "30g101" means a scheduled start here
         * but "open" under DOOR_STATUS, so the attribute code must be checked first.
         */
        public final static String PROGRAM_RUNNING_ORDERING_AUTO = "30g101"; // 预约时间

        public final static String PROGRAM_RUNNING_STANDBY_AUTO = "30g100"; // 待机

        public final static String PROGRAM_RUNNING_END_AUTO = "30g107"; // 工作已结束

        public final static String PROGRAM_RUNNING_WEIGHT_TIP_AUTO = ""; // 设置称重值提示

        public final static String PROGRAM_RUNNING_WASHING_AUTO = "30g104"; // 洗涤运行

        public final static String PROGRAM_RUNNING_RINSE_AUTO = "30g105"; // 漂洗运行

        public final static String PROGRAM_RUNNING_ENDING_DRAIN_AUTO = "30g106"; // 收尾预排水运行

        public final static String PROGRAM_RUNNING_ENDING_COOL_AUTO = ""; // 收尾冷却运行中

        public final static String PROGRAM_RUNNING_WASHING_DRAIN_AUTO = ""; // 洗涤排水

        public final static String PROGRAM_RUNNING_RINSE_DRAIN_AUTO = ""; // 漂洗排水

        public final static String PROGRAM_RUNNING_IMMERSE_AUTO = "30g103"; // 浸泡

        public final static String PROGRAM_RUNNING_SHAKE_LOOSE_AUTO = "30g10a"; // 收尾松衣运行

        public final static String PROGRAM_RUNNING_END_OF_SHAKE_AUTO = "30g10b"; // 收尾摇动

        public final static String PROGRAM_RUNNING_ENDING_DRY_AUTO = "30g108"; // 工作收尾烘干预热

        public final static String PROGRAM_RUNNING_WASHING_DRY_AUTO = ""; // 烘干中

        public final static String PROGRAM_RUNNING_KEEP_WATER = "30g10c"; // 工作程序结束泡水

        public final static String PROGRAM_RUNNING_END_OF_AUTO_DRY_AUTO = "30g109"; // 防褶皱

        public final static String PROGRAM_RUNNING_WEIGH_AUTO = "30g102"; // 称重状态

        public final static String PROGRAM_RUNNING_HEAT_AUTO = ""; // 运行预加热

        public final static String PROGRAM_RUNNING_WASH_WATER_IN_AUTO = ""; // 进洗涤水

        public final static String PROGRAM_RUNNING_RINSE_WATER_IN_AUTO = ""; // 进漂洗水

        public final static String PROGRAM_RUNNING_AUTO_DRY_AUTO = ""; // 自动烘干

        public final static String LEFT_HOURS_AUTO = ""; // 剩余时间--小时

        public final static String LEFT_MINUTES_AUTO = "60g103"; // 剩余时间--分钟

        public final static String DOOR_STATUS= "60g101";


        public final static String DOOR_STATUS_CLOSE= "30g100";
        public final static String DOOR_STATUS_OPEN = "30g101";

        /**
         * Uses the same attribute code as DOOR_STATUS, and the values match too: DOOR_LOCK_OFF
         * equals DOOR_STATUS_CLOSE. A lock report cannot be told apart from a door report by its
         * codes alone.
         */
        public final static String DOOD_LOCK =  "60g101";
        public final static String DOOR_LOCK_OFF =  "30g100";
        public final static String DOOR_LOCK_UN =  "30g101";


    }


    /**
     * Command set for the EB new-style machines. Most names and values match WashAuto, but both
     * query codes and the stop-alarm code use a "2000" prefix here. Pick the class that matches
     * the device rather than mixing constants from both.
     */
    public final static class WashAuto_EB_New_Style {

        // 设置洗衣机开关机

        public static final String POWER_ON_FUNC_AUTO = "20g101"; // 开机功能

        public static final String POWER_ON_STATE_NO_AUTO = null;


        public static final String POWER_ON_STATE_YES_AUTO = "20g101";

        public static final String POWER_OFF_FUNC_AUTO = "20g102"; // 关机

        public static final String POWER_OFF_STATE_NO_AUTO = null;

        public static final String POWER_OFF_STATE_YES_AUTO = "20g102";

        public static final String START_FUNC_AUTO = "20g103"; // 启动

        public static final String START_STATE_NO_AUTO = null;

        public static final String START_STATE_YES_AUTO = "20g103";

        public static final String PAUSE_FUNC_AUTO = "20g104"; // 暂停

        public static final String PAUSE_STATE_NO_AUTO = null;

        public static final String PAUSE_STATE_YES_AUTO = "20g104";

        public static final String CHILDREN_LOCK_ON_FUNC_AUTO = "20g105";

        public final static String CHILDREN_LOCK_ON_STATE_NO_AUTO = "20g105";

        public final static String CHILDREN_LOCK_ON_STATE_AUTO = null;

        public static final String CHILDREN_LOCK_OFF_FUNC_AUTO = "20g106";

        public static final String CHILDREN_LOCK_OFF_STATE_NO_AUTO = null;

        public final static String CHILDREN_LOCK_OFF_STATE_YES_AUTO = "20g106";

        public final static String CLOTH_MATERIAL_SET_AUTO = "20g10d"; // 洗涤衣物

        public final static String CLOTH_MATERIAL_SET_AUTO_NORMAL = "30g100"; // 正常模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WATER_SAVING = "30g101"; // 节水模式

        public final static String CLOTH_MATERIAL_SET_AUTO_QUICK_WASH = "30g102"; // 快洗模式

        public final static String CLOTH_MATERIAL_SET_AUTO_TEXTILES = "30g103"; // 化纤模式

        public final static String CLOTH_MATERIAL_SET_AUTO_POWERFUL_CLEAN = "30g104"; // 强力洁净

        public final static String CLOTH_MATERIAL_SET_AUTO_STANDARD = "30g105"; // 标准模式

        public final static String CLOTH_MATERIAL_SET_AUTO_WOOL = "30g106"; // 羊毛羊绒

        public final static String CLOTH_MATERIAL_SET_AUTO_FREE_IRONING = "30g107"; // 免烫模式

        public final static String CLOTH_MATERIAL_SET_AUTO_DUVET = "30g108"; // 羽绒模式

        /**
         * These materials use 30g109 to 30g10b in this class. WashAuto instead uses 30g1Pd and
         * 30g1Pa for its extra materials.
         */
        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30g10b";//自洁模式


        public static final String CLOTH_MATERIAL_SET_SOFT= "30g109";//蓬松模式

        public static final String CLOTH_MATERIAL_SET_AUTO_SOAK_WASHING = "30g10a";//浸泡精洗



        public final static String WASH_SHAKE_SET_AUTO = "20g10c"; //洗涤摇晃

        public final static String WASH_SHAKE_SET_ON_AUTO = "20g10c"; //洗涤摇晃  开

        public final static String WASH_SHAKE_SET_OFF_AUTO = null;

        /**
         * Water level and wash time settings are defined only for the EB machines.
         */
        public static final String WATER_LEVEL_PROGRAM_SET_AUTO = "20g10k"; //设置水位

        public static final String WATER_LEVEL_PROGRAM_SET_WASH_TIME = "20g10m"; //设置洗涤时间

        private final static String WASH_DELETE_TAG = "60g1ZV"; // 洗涤过程中开门是否忽略标签显示

        private static final String WASH_DELETE_VALUE_NO = "30g100"; // 洗涤过程中开门是否忽略标签显示:否
        private static final String WASH_DELETE_VALUE_YES = "30g101"; // 洗涤过程中开门是否忽略标签显示:是

        /**
         * Differs from WashAuto's "20g1ZY". The EB machines use the "2000" form for both query
         * codes.
         */
        public static final String QUERY_ALL_ALARM_MSG_AUTO = "2000ZY"; // 监听查询指令

        public static final String QUERY_ALL_ATTRIBUTE_AND_VAL_AUTO = "2000ZZ"; // 监听查询指令

        public final static String ALARM_STOP = "50g000"; // 报警停止指令

        /**
         * In this class the stop command differs from ALARM_STOP_REPORT. WashAuto uses one code
         * for both.
         */
        public final static String STOP_ALARM_AUTO = "2000ZX"; // 停止报警指令

        public static final String ALARM_STOP_REPORT = "20g1ZX";//报警停止反馈指令

        public static  final String APPOINT_TIME_SET_AUTO = "20g10e";//设置预约时间

        public static final String WASH_SOFTENER_STATUS = "60g106"; // 柔顺剂状态

        public static final String WASH_SOFTENER_NULL = "30g100"; // 柔顺剂状态为空

        public static final String WASH_SOFTENER_OK = "30g101"; // 柔顺剂状态正常

        public static final String WASH_DETERGENT_STATUS = "60g105"; // 洗涤剂状态

        public static final String WASH_DETERGENT_STATUS_NULL = "30g100"; // 洗涤剂状态为空

        public static final String WASH_DETERGENT_STATUS_OK = "30g101"; // 洗涤剂状态正常

        public static final String WASH_END_PLACEHOLDER = "2000ZU"; // 占位的指令，无意义

        public static final String WASH_END_PLACEHOLDER_CHAR = "-"; // 占位的标识，无意义


        /** 机器状态 */

        public final static String PROGRAM_RUNNING_AUTO = "60g104";

        public final static String DOOR_STATUS= "60g101";


        public final static String DOOR_STATUS_CLOSE= "30g100";
        public final static String DOOR_STATUS_OPEN = "30g101";

        public final static String PROGRAM_RUNNING_ORDERING_AUTO = "30g101"; // 预约时间

        public final static String PROGRAM_RUNNING_STANDBY_AUTO = "30g100"; // 待机

        public final static String PROGRAM_RUNNING_END_AUTO = "30g107"; // 工作已结束

        public final static String PROGRAM_RUNNING_WEIGH_AUTO = "30g102"; // 称重状态

        public final static String PROGRAM_RUNNING_WASHING_AUTO = "30g104"; // 洗涤运行

        public final static String PROGRAM_RUNNING_RINSE_AUTO = "30g105"; // 漂洗运行

        public final static String PROGRAM_RUNNING_IMMERSE_AUTO = "30g103"; // 浸泡

        public final static String PROGRAM_RUNNING_END_OF_SHAKE_AUTO = "30g10b"; //收尾摇动

        public final static String PROGRAM_RUNNING_SHAKE_LOOSE_AUTO = "30g10a"; // 收尾松衣运行

        public final static String PROGRAM_RUNNING_ENDING_DRAIN_AUTO = "30g106"; // 收尾预排水运行

        public final static String PROGRAM_RUNNING_WASHING_DRY_AUTO = ""; // 烘干中



        public final static String LEFT_HOURS_AUTO = ""; // 剩余时间--小时

        public final static String LEFT_MINUTES_AUTO = "60g103"; // 剩余时间--分钟

        /**
         * 预设漂洗次数与排水时间
         **/

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE = "20g10n"; //预设漂洗次数

        /**
         * Rinse counts follow the last character. For example, 2 rinses is "30g102", while the
         * "_OUT" variants start at "30g10b" for 1.
         */
        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_NONE = "30g100"; //漂洗 无

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_1TIMES = "30g101";//漂洗 1次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_1TIMES_OUT = "30g10b";//复烫1次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_2TIMES = "30g102";//漂洗 2次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_2TIMES_OUT = "30g10c";//复烫2次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_3TIMES = "30g103";//漂洗 3次

        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_3TIMES_OUT = "30g10d";//复烫3次

        /**
         * "30g11Z" is shared with PROGRAM_RUNNING_AUTO_SET_DRAIN_NO. It is a different value from
         * the NONE entries, which are "30g100".
         */
        public static final String PROGRAM_RUNNING_AUTO_SET_RINSE_NO = "30g11Z";//无需漂洗/停止漂洗

        /**
         * Drain minutes 1 to 9 map to 30g101 through 30g109. For example, 5 minutes is "30g105".
         */
        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN = "20g10o"; //在预排水时设置。

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_NONE = "30g100";//排水无

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_1MIN = "30g101";//排水 1分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_2MIN = "30g102";//排水 2分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_3MIN = "30g103";//排水 3分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_4MIN = "30g104";//排水 4分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_5MIN = "30g105";//排水 5分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_6MIN = "30g106";//排水 6分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_7MIN = "30g107";//排水 7分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_8MIN = "30g108";//排水 8分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_9MIN = "30g109";//排水 9分钟

        public static final String PROGRAM_RUNNING_AUTO_SET_DRAIN_NO = "30g11Z";//无需排水/停止排水


    }

}
