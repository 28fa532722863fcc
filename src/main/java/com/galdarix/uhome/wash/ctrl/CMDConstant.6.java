package com.galdarix.uhome.wash.ctrl;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

public class CMDConstant {

    /**
     * Each method maps a device type to the hint code that type reports. The case labels are
     * indexes taken from the lookup table, not raw ordinals, so a reordered WashDeviceType stays
     * correct only if that table is rebuilt to match. A null deviceType throws
     * NullPointerException at ordinal(). An empty string means that type has no code for the hint.
     * Any index without its own case keeps the method's initial value.
     */
    public static final class CMD {
        // Lookup table from WashDeviceType ordinal to switch case index
        private static int[] $SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType;

        public static final String HINTS_TOO_HOT_TO_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_TOO_HOT_TO_OPEN;
            // Cases 1 and 2 return the Wash code and cases 3 and 4 share one code. Cases 6 and 7
            // return "". Case 5 falls to default and keeps the Wash code.
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                    cmd = Wash.HINTS_TOO_HOT_TO_OPEN;
                    break;
                case 3:
                    cmd = "305008";
                    break;
                case 4:
                    cmd = "305008";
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

        public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
            // Same mapping as HINTS_TOO_HOT_TO_OPEN. Cases 3 and 4 share "305009", 6 and 7 return
            // "", and case 5 keeps the Wash code.
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
                    break;
                case 2:
                    cmd = Wash.HINTS_HIGH_WATER_LEVEL_TO_OPEN;
                    break;
                case 3:
                    cmd = "305009";
                    break;
                case 4:
                    cmd = "305009";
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

        public static final String HINTS_MUCH_BUBBLE(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_MUCH_BUBBLE;
            // Same mapping as HINTS_TOO_HOT_TO_OPEN. Cases 3 and 4 share "30500a", 6 and 7 return
            // "", and case 5 keeps the Wash code.
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_MUCH_BUBBLE;
                    break;
                case 2:
                    cmd = Wash.HINTS_MUCH_BUBBLE;
                    break;
                case 3:
                    cmd = "30500a";
                    break;
                case 4:
                    cmd = "30500a";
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

        public static final String HINTS_DISINFECTANT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_DISINFECTANT_USE_UP;
            // No case returns "" here. Indexes 5, 6 and 7 all fall to default and get the Wash
            // code.
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_DISINFECTANT_USE_UP;
                    break;
                case 2:
                    cmd = Wash.HINTS_DISINFECTANT_USE_UP;
                    break;
                case 3:
                    cmd = "30500b";
                    break;
                case 4:
                    cmd = "30500b";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_ANION_FINISH(ProgramTypeHelper.WashDeviceType deviceType) {
            // The split differs from the methods above. Case 1 returns "" along with 6 and 7,
            // while case 2 gets "30g0Id". Case 5 and any unlisted index also keep "30g0Id".
            String cmd = "30g0Id";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 2:
                    cmd = "30g0Id";
                    break;
                case 3:
                    cmd = "30500c";
                    break;
                case 4:
                    cmd = "30500c";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        /**
         * Same mapping as HINTS_TOO_HOT_TO_OPEN. Cases 3 and 4 share "305006", 6 and 7 return "",
         * and case 5 keeps the Wash code.
         */
        public static final String HINTS_CLOSE_DRAWER(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_CLOSE_DRAWER;
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_CLOSE_DRAWER;
                    break;
                case 2:
                    cmd = Wash.HINTS_CLOSE_DRAWER;
                    break;
                case 3:
                    cmd = "305006";
                    break;
                case 4:
                    cmd = "305006";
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

        public static final String HINTS_SOFTER_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
            // Here cases 5 and 6 return "" and case 7 returns the Wash code. Cases 3 and 4 return
            // different codes from each other.
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                case 2:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                case 3:
                    cmd = "30500d";
                    break;
                case 4:
                    cmd = "3050Ie";
                    break;
                case 5:
                case 6:
                    cmd = "";
                    break;
                case 7:
                    cmd = Wash.HINTS_SOFTER_AGENT_USE_UP;
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_DRAINING_FILTER(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = "30500e";
            // Case 4 and case 5 have no label, so they also keep "30500e" through default. Only 1,
            // 2, 6 and 7 return "".
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 3:
                    cmd = "30500e";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_DRY_FILTER(ProgramTypeHelper.WashDeviceType deviceType) {
            String cmd = "30500f";
            // Same split as HINTS_CLEAN_DRAINING_FILTER. Cases 3, 4 and 5 get "30500f" and cases
            // 1, 2, 6 and 7 get "".
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 1:
                case 2:
                case 6:
                case 7:
                    cmd = "";
                    break;
                case 3:
                    cmd = "30500f";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CANNOT_OPEN(ProgramTypeHelper.WashDeviceType deviceType) {
            // Only case 3 has a code. Every other index returns "".
            String cmd = "";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 3:
                    cmd = "30500g";
                    break;
                default:
                    break;
            }
            return cmd;
        }

        public static final String HINTS_CLEAN_ROLLER(ProgramTypeHelper.WashDeviceType deviceType) {
            // Only case 3 has a code. Every other index returns "".
            String cmd = "";
            switch ($SWITCH_TABLE$com$haier$uhome$wash$helper$ctrl$ProgramTypeHelper$WashDeviceType()[deviceType.ordinal()]) {
                case 3:
                    cmd = "30500h";
                    break;
                default:
                    break;
            }
            return cmd;
        }
    }


    /**
     * Attribute codes and the value codes sent or reported with them. Value codes are reused
     * across attributes. For example, "30g002" is DELETE_VALUE_WASHING, BUZZER_STATE_YES,
     * DIRTY_LEVEL_SET_MEDIUM and APPOINT_TIME_STATE_YES. A value can only be read together with
     * the attribute code it came with.
     */
    public static class Wash {
        public static final String POWER_ON_FUNC = "20g009";
        /**
         * In these pairs the NO state is null and the YES state equals the function code. Calling
         * equals on a NO constant throws NullPointerException, so the caller must test it against
         * null.
         */
        public static final String POWER_ON_STATE_NO = null;
        public static final String POWER_ON_STATE_YES = POWER_ON_FUNC;

        public static final String POWER_OFF_FUNC = "20g00a";
        public static final String POWER_OFF_STATE_NO = null;
        public static final String POWER_OFF_STATE_YES = POWER_OFF_FUNC;

        public static final String START_FUNC = "20g00b";
        public static final String START_STATE_NO = null;
        public static final String START_STATE_YES = START_FUNC;

        public static final String PAUSE_FUNC = "20g00c";
        public static final String PAUSE_STATE_NO = null;
        public static final String PAUSE_STATE_YES = PAUSE_FUNC;

        public static final String CHILDREN_LOCK_ON_FUNC = "20g00d";
        /**
         * In this pair STATE is null and STATE_NO holds the function code, the reverse of the
         * pairs around it.
         */
        public static final String CHILDREN_LOCK_ON_STATE = null;
        public static final String CHILDREN_LOCK_ON_STATE_NO = CHILDREN_LOCK_ON_FUNC;
        public static final String CHILDREN_LOCK_OFF_FUNC = "20g00e";
        public static final String CHILDREN_LOCK_OFF_STATE_NO = null;
        public static final String CHILDREN_LOCK_OFF_STATE_YES = CHILDREN_LOCK_OFF_FUNC;

        public static final String ANION_FUNC_ON_FUNC = "20g00g";
        public static final String ANION_FUNC_ON_STATE_NO = null;
        public static final String ANION_FUNC_ON_STATE_YES = ANION_FUNC_ON_FUNC;

        public static final String ANION_FUNC_OFF_FUNC = "20g00h";
        public static final String ANION_FUNC_OFF_STATE_NO = null;
        public static final String ANION_FUNC_OFF_STATE_YES = ANION_FUNC_OFF_FUNC;


        /**
         * STOP_ALARM and ALARM_STOP_REPORT hold the same code "20g0ZX", so both names match the
         * same message.
         */
        public static final String STOP_ALARM = "20g0ZX";
        public static final String HINTS = "60g015";

        public static final String QUERY_ALL_ALARM_MSG = "60g0ZY";
        public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "60g0ZZ";
        public static final String DELETE_TAG_WASHING = "60g0ZV";
        public static final String DELETE_VALUE_WASHING = "30g002";

        public static final String ALARM_STOP = "50g000";
        public static final String ALARM_STOP_REPORT = "20g0ZX";

        // ----- SET OPERATION --------------------
        public static final String WASH_TIME_TYPE_SET = "20g00i";
        public static final String WASH_TIME_TYPE_SET_15 = "30g0Pr";
        public static final String WASH_TIME_TYPE_SET_30 = "30g0Ps";
        public static final String WASH_TIME_TYPE_SET_45 = "30g0Pt";
        public static final String WASH_TIME_TYPE_SET_60 = "30g0Pu";
        public static final String WASH_TIME_TYPE_SET_80 = "30g0Pv";
        public static final String WASH_TIME_TYPE_SET_100 = "30g0Pw";
        public static final String WASH_TIME_TYPE_SET_120 = "30g0Px";
        public static final String WASH_TIME_TYPE_SET_NOTTIME = "30g0Pq";
        public static final String WASH_TIME_TYPE_SET_USERDEFINED_1 = "30g0Py";
        public static final String WASH_TIME_TYPE_SET_USERDEFINED_2 = "30g0Pz";

        public static final String WASH_TIME_SET = "20g00j";
        public static final String RINSE_TIME_SET = "20g00k";
        public static final String DRY_TIME_SET = "20g00l";
        public static final String DRY_SPEED_SET = "20g00m";
        public static final String WASH_TEMPERATURE_SET = "20g00n";
        public static final String APPOINT_TIME_SET = "20g00o";
        public static final String GEAR_WEIGH_SET = "20g00M";
        public static final String GEAR_WEIGH_SET_AUTO = "30g0W0";
        public static final String GEAR_WEIGH_SET_1 = "30g0W1";
        public static final String GEAR_WEIGH_SET_2 = "30g0W2";
        public static final String GEAR_WEIGH_SET_3 = "30g0W3";
        public static final String GEAR_WEIGH_SET_4 = "30g0W4";

        public static final String ATTACH_SOFTENER_OPEN = "20g00V";
        public static final String ATTACH_SOFTENER_CLOSE = "20g00W";
        public static final String ATTACH_DETERGENT_OPEN = "20g00X";
        public static final String ATTACH_DETERGENT_CLOSE = "20g00Y";
        public static final String ATTACH_DISINFECTANT_OPEN = "20g00Z";
        public static final String ATTACH_DISINFECTANT_CLOSE = "20g010";
        /**
         * WASH_END has the same code as POWER_OFF_FUNC. A "20g00a" report alone cannot tell the
         * two apart.
         */
        public static final String WASH_END = "20g00a";
        public static final String WASH_END_POWER_OFF = "20g00f";
        public static final String WASH_END_POWER_OFF_VALUE = WASH_END_POWER_OFF;

        public static final String VOICE_STATE_OPEN = "20g01k";
        public static final String VOICE_STATE_CLOSE = "20g01l";
        public static final String BUZZER_STATE = "20g016";
        public static final String BUZZER_STATE_YES = "30g002";
        public static final String BUZZER_STATE_NO = "30g001";

        public static final String WASH_PERIODS = "60g00Z";
        public static final String LEFT_TIME = "60g00L";
        public static final String LEFT_RINSE_TIMES = "60g00M";
        public static final String LEFT_DRY_TIME = "60g00N";


        // ---- 烘干程序选项 ----
        public static final String DRY_PROGRAM_SET = "20g008";
        public static final String DRY_PROGRAM_SET_POWERFULL = "30g0D9";
        public static final String DRY_PROGRAM_SET_IRONING = "30g0D4";
        public static final String DRY_PROGRAM_SET_GENTLY = "30g0Da";
        public static final String DRY_PROGRAM_SET_NULL = "30g0D8";
        public static final String DRY_PROGRAM_SET_POWERFULL_30 = "30g0D6";
        public static final String DRY_PROGRAM_SET_POWERFULL_60 = "30g0D5";
        public static final String DRY_PROGRAM_SET_POWERFULL_90 = "30g0Db";
        public static final String DRY_PROGRAM_SET_POWERFULL_120 = "30g0Dc";


        // ---- 附加功能开关 ----
        public static final String WASH_SHAKE_SET = "20g01h";
        /**
         * ON reuses the attribute code and OFF is null, the same convention as the power pairs
         * above. The same holds for WASH_DRY_SET_OPEN and WASH_DRY_SET_OFF.
         */
        public static final String WASH_SHAKE_SET_ON = WASH_SHAKE_SET;
        public static final String WASH_SHAKE_SET_OFF = null;
        public static final String WASH_DRY_SET = "20g01g";
        public static final String WASH_DRY_SET_OPEN = WASH_DRY_SET;
        public static final String WASH_DRY_SET_OFF = null;


        // ---- 附加功能开关 ----
        public static final String ATTACH_NETWASH_OPEN = "20502X";
        public static final String ATTACH_NETWASH_CLOSE = "20502Y";
        public static final String ATTACH_POWERFULCLEAN_OPEN = "20g01a";
        public static final String ATTACH_POWERFULCLEAN_CLOSE = "20g01b";
        // ---- 衣物材质设置 ----
        public static final String CLOTH_MATERIAL_SET = "20g005";
        public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "30g0Pd";
        public static final String CLOTH_MATERIAL_SET_COTTON = "30g0P7";
        public static final String CLOTH_MATERIAL_SET_FIBER = "30g0P9";
        public static final String CLOTH_MATERIAL_SET_WOOL = "30g0Pb";
        public static final String CLOTH_MATERIAL_SET_SOFT = "30g0Pc";
        public static final String CLOTH_MATERIAL_SET_FEATHER = "30g0Pe";
        public static final String CLOTH_MATERIAL_SET_JEANS = "30g0P6";
        public static final String CLOTH_MATERIAL_SET_MIX = "30g0Pa";
        public static final String CLOTH_MATERIAL_SET_FAST = "30g0Pp";
        public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30g0Ph";
        public static final String CLOTH_MATERIAL_SET_AIR_WASH = "30g0Pi";
        public static final String CLOTH_MATERIAL_SET_BLEACH = "30g0Pf";
        public static final String CLOTH_MATERIAL_SET_CHILD = "30g0PE";
        public static final String CLOTH_MATERIAL_SET_CUSTOM1 = "30g0Pl";
        public static final String CLOTH_MATERIAL_SET_CUSTOM2 = "30g0Pm";
        public static final String CLOTH_MATERIAL_SET_MEMORY = "30g0Pn";
        public static final String CLOTH_MATERIAL_SET_DESINFECT = "30g0Pk";
        public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M = "30g0PT";
        public static final String CLOTH_MATERIAL_SET_NIGHT = "30g0Po";
        public static final String CLOTH_MATERIAL_SET_IRON = "30g0PI";
        public static final String CLOTH_MATERIAL_SET_DRY = "30g0Pg";
        public static final String CLOTH_MATERIAL_SET_DRY_ = "30g0PA";
        public static final String CLOTH_MATERIAL_SET_DRY_1 = "30g0Pj";
        public static final String CLOTH_MATERIAL_SET_SHIRT = "30g0PF";
        public static final String CLOTH_MATERIAL_SET_CURTAIN = "30g0PG";
        public static final String CLOTH_MATERIAL_SET_NULL = "30g0P8";

        // ---- 脏物程度 ----
        public static final String DIRTY_LEVEL_SET = "20g00J";
        public static final String DIRTY_LEVEL_SET_AUTO = "30g005";
        public static final String DIRTY_LEVEL_SET_HIGH = "30g001";
        public static final String DIRTY_LEVEL_SET_MEDIUM = "30g002";
        public static final String DIRTY_LEVEL_SET_LOW = "30g003";
        public static final String DIRTY_LEVEL_SET_NONE = "30g004";
        public static final String KEEP_POWER_ON_STATE = "20g01i";

        public static final String APPOINT_TIME_STATE = "20g015";
        public static final String APPOINT_TIME_STATE_NO = "30g001";
        public static final String APPOINT_TIME_STATE_YES = "30g002";

        // -----------------上报指令---------------------
        public static final String PROGRAM_STATE = "60g00Y";
        public static final String PROGRAM_STATE_NEVER_START = "30g0S2";
        public static final String PROGRAM_STATE_BEEN_STARTED = "30g0S1";

        public static final String WATER_USAGE_EACH_CYCLE = "60g013";
        public static final String POWER_USAGE_EACH_CYCLE = "60g011";

        public static final String PROGRAM_RUNNING = "60g00J";
        /**
         * Running-stage codes overlap the cloth material codes. For example, "30g0P6" is both
         * PROGRAM_RUNNING_WASHING and CLOTH_MATERIAL_SET_JEANS. IOT_BUTTON_STATE also reuses
         * "30g0P1" and "30g0P2". Read these only as values of PROGRAM_RUNNING.
         */
        public static final String PROGRAM_RUNNING_STANDBY = "30g0P1";
        public static final String PROGRAM_RUNNING_WEIGH = "30g0P2";
        public static final String PROGRAM_RUNNING_WEIGHT_TIP = "30g0P3";
        public static final String PROGRAM_RUNNING_WASH_WATER_IN = "30g0P4";
        public static final String PROGRAM_RUNNING_HEAT = "30g0P5";
        public static final String PROGRAM_RUNNING_WASHING = "30g0P6";
        public static final String PROGRAM_RUNNING_WASHING_DRAIN = "30g0P7";
        public static final String PROGRAM_RUNNING_WASHING_DRY = "30g0P8";
        public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "30g0P9";
        public static final String PROGRAM_RUNNING_RINSE = "30g0Pa";
        public static final String PROGRAM_RUNNING_RINSE_DRAIN = "30g0Pb";
        public static final String PROGRAM_RUNNING_ENDING_DRAIN = "30g0Pc";
        public static final String PROGRAM_RUNNING_ENDING_DRY = "30g0Pd";
        public static final String PROGRAM_RUNNING_ENDING_COOL = "30g0Pe";
        /**
         * ORDERING is "30g0Pg" and END is "30g0Pf", so the codes do not follow the order the
         * constants are listed in.
         */
        public static final String PROGRAM_RUNNING_ORDERING = "30g0Pg";
        public static final String PROGRAM_RUNNING_END = "30g0Pf";
        public static final String PROGRAM_RUNNING_SHAKE_LOOSE = "30g0Ph";
        public static final String PROGRAM_RUNNING_AUTO_DRY = "30g0Pi";
        public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY = "30g0Pj";
        public static final String PROGRAM_RUNNING_END_OF_SHAKE = "30g0Pk";

        public static final String LEFT_HOURS = "60g00R";
        public static final String LEFT_MINUTES = "60g00S";

        public static final String IOT_BUTTON_STATE = "60g00T";
        public static final String IOT_BUTTON_STATE_DOWN = "30g0P1";
        public static final String IOT_BUTTON_STATE_NULL = "30g0P2";
        
        public static final String DRUM_STATE = "60g00X";
        /**
         * DRUM_STATE uses the same "30g0S1" and "30g0S2" as PROGRAM_STATE. The HOT_ALARM values
         * below equal GEAR_WEIGH_SET_1 and GEAR_WEIGH_SET_2.
         */
        public static final String DRUM_STATE_TURNNING = "30g0S1";
        public static final String DRUM_STATE_STOP = "30g0S2";
        public static final String HOT_ALARM = "60g00U";
        public static final String HOT_ALARM_YES = "30g0W1";
        public static final String HOT_ALARM_NO = "30g0W2";

        public static final String DRUM_DIRECTION = "60g00W";
        public static final String DRUM_DIRECTION_CLOCKWISE = "30g0R1";
        public static final String DRUM_DIRECTION_ANTICLOCKWISE = "30g0R2";

        public static final String DRUM_SWITCH = "60g00V";
        public static final String DRUM_SWITCH_OPEN = "30g0D1";
        public static final String DRUM_SWITCH_CLOSE = "30g0D2";



		/**
		 * These are the defaults the CMD methods start from. Cases 1 and 2 return them, and so
		 * does any index that falls to default. Changing one changes every device type that takes
		 * that path.
		 */
		public static final String HINTS_TOO_HOT_TO_OPEN = "30g0I9";
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "30g0Ia";
		public static final String HINTS_MUCH_BUBBLE = "30g0Ib";
		public static final String HINTS_DISINFECTANT_USE_UP = "30g0Ic";
		public static final String HINTS_CLOSE_DRAWER = "30g0I7";
		public static final String HINTS_SOFTER_AGENT_USE_UP = "30g0I6";


        public static final int    PWM = 0x04;

        // 洗衣机机器定义的上报故障码
        public static final String HINTS_NULL =  "30g0I1";
        public static final String HINTS_WASH_DONE = "30g0I2";
        public static final String HINTS_DRY_DONE = "30g0I3";
        public static final String HINTS_AGENT_USE_UP = "30g0I4";
        public static final String HINTS_SOFTER_USE_UP = "30g0I5";
        public static final String HINTS_WEIGH_DONE_WASH_POWDER = "30g0I8";
    }
}
