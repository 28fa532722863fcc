/*
 * Gives each washer segment a fixed string id and turns an id string back into its constant. Each
 * constant stores one id, which getId returns. findSegmentByValue walks the constants in
 * declaration order and returns the first whose id equals the input, or UNKNOWN after logging an
 * error. Some id strings are shared by two constants, so that order decides which one a lookup
 * returns.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

public enum UpWashSegmentId {
    /**
     * Fallback returned by findSegmentByValue when nothing matches; because it is declared first,
     * an input equal to its own id also resolves here, with no log line.
     */
    UNKNOWN("44444"),
    DISCARD_ALARM("1"),
    QUERY_ALARM_STATUS("2"),
    QUERY_DEVICE_STATUS("3"),
    FORCE_DELETE("4"),
    POWER_ON("5"),
    POWER_OFF("6"),
    CHILD_LOCK("7"),
    CHILD_UNLOCK("8"),
    CHILD_UNLOCK_POWER_OFF("9"),
    STANDBY_TIME_SET("10"),
    SET_DELAY_STANDBY_TIME_STATUS("11"),
    REMAINING_STANDBY_TIME_HIGH_BYTE("12"),
    REMAINING_STANDBY_TIME_LOW_BYTE("13"),
    VOICE_OPEN("14"),
    VOICE_CLOSE("15"),
    BUZZ_CLOSE("16"),
    BUZZ_OPEN("17"),
    WATER_REUSE_OPEN("18"),
    WATER_REUSE_CLOSE("19"),

    /**
     * Ids jump to 145 and up here before the list drops back to 20; lookups compare exact strings
     * in declaration order, so numeric order has no effect.
     */
    DEVICE_LARGER_CATEGORY("145"),//大类
    DEVICE_MID_CATEGORY("146"),//中类
    DEVICE_CHECK_BYSELT("147"),
    DEVICE_CHECK_LAST_CYCLE("166"),

    START_PROGRAM("20"),
    DOOR_LOCK("21"),
    DOOR_STATUS("22"),
    IS_RUNNING("23"),
    RISE_NUMBER_CHANGE_SET("24"),
    HAVE_SUBTRACT_RISE_OPERATION("25"),
    HAVE_ADD_RISE_OPERATION("26"),
    HAVE_DETERGENT("27"),
    HAVE_SOFTENER("28"),
    PAUSE_PROGRAM("29"),
    DRY_AFTER_WASHING("30"),
    SHAKE_AFTER_WASHING("31"),
    ONE_HOUR_TIP_AFTER_WASHING("32"),
    CANCEL_PROGRAM("33"),
    SETUP_PROGRAM("34"),
    PROGRAM_RUNNING_STAGE("35"),
    /**
     * NEGATIVE_FUNCTION_OPEN, declared further down, also uses "36"; this constant comes first, so
     * findSegmentByValue("36") returns REMAINING_TIME_HOUR_PART.
     */
    REMAINING_TIME_HOUR_PART("36"),
    REMAINING_TIME_MINUTE_PART("37"),
    CUMULATIVE_WASHING_CYCLE("38"),
    LATEST_USE_WATER_CONSUMPTION("39"),
    LATEST_USE_ELECT_CONSUMPTION("40"),
    TOTAL_USE_WATER_CONSUMPTION("41"),
    TOTAL_USE_ELECT_CONSUMPTION("42"),
    TIP_MESSAGE("43"),
    WASHING_COUNT_OF_CUMULATIVE_CYCLES("44"),
    MEASURE_CLOTH_WEIGHT("45"),

    WASH_FINISHED_CANCEL_OPERATER("142"),
    FANG_GUO_MIN("143"),
    HAD_NEED_DRY_WASH_CLOTH("144"),

    JIA_RE_GUOCHENG_EXCE_RESULT("148"),
    XI_DI_GUOCHENG_EXCE_RESULT("149"),
    PAI_SHUI_GUOCHENG_EXCE_RESULT("150"),
    TUO_SHUI_GUOCHENG_EXCE_RESULT("151"),
    CURRENT_RESET_JIN_SHUI_TIME("152"),
    LAST_RESET_JIN_SHUI_TIME("153"),
    LAST_LAST_RESET_JIN_SHUI_TIME("154"),
    LAST_LAST_LAST_RESET_JIN_SHUI_TIME("155"),
    CURRENT_RESET_PAI_SHUI_TIME("156"),
    LAST_RESET_PAI_SHUI_TIME("157"),
    LAST_LAST_RESET_PAI_SHUI_TIME("158"),
    LAST_LAST_LAST_RESET_PAI_SHUI_TIME("159"),
    CURRENT_PIAN_XIN_ZHI("160"),
    LAST_PIAN_XIN_ZHI("161"),
    LAST_LAST_PIAN_XIN_ZHI("162"),
    LAST_LAST_LAST_PIAN_XIN_ZHI("163"),
    CURRENT_HIGHEST_ZHUAN_SPEED("164"),
    DIAN_JI_SHENG_WEN_ZHI("165"),

    /**
     * Appointment ids are not in sequence (167, then 46 and 47); each is matched on its own
     * string.
     */
    REMAINING_APPOINT_TIME("167"),
    APPOINT_TIME_SET("46"),
    APPOINT_STATUS("47"),

    CLOTH_WEIGHT_SET("48"),
    WASH_TEMPERATURE_SET("49"),
    RISE_NUMBER_SET("50"),
    DEHYDRATION_TIME_SET("51"),
    DEHYDRATION_SPEED_SET("52"),
    MAIN_WASH_TIME_SET("53"),
    HOT_DRY_SET("54"),
    DRY_SET("55"),

    HIGH_WATER_LEVEL("56"),
    NO_NEED_IRON("57"),
    STRONG_REMOVE("58"),
    SUPER_PURIFY_WASH("59"),
    SAVE_ENERGY_WASH("60"),
    SOAK_WASH("61"),
    AVOID_CREASE_SOAK("62"),
    ACCELERATE_WASH("63"),
    NIGH_WASH("64"),
    STAIN_TYPE("65"),

    SOFTENER_AUTO_STATUS_OPEN("66"),
    SOFTENER_AUTO_STATUS_CLOSE("67"),
    DETERGENT_AUTO_STATUS_OPEN("68"),
    DETERGENT_AUTO_STATUS_CLOSE("69"),
    DISINFECTANT_AUTO_STATUS_OPEN("70"),
    DISINFECTANT_AUTO_STATUS_CLOSE("71"),
    STRONG_REMOVE_STAINS_OPEN("72"),
    STRONG_REMOVE_STAINS_CLOSE("73"),
    PURIFY_WATER_OPEN("74"),
    PURIFY_WATER_CLOSE("75"),
    IRON_WATER_OPEN("76"),
    IRON_WATER_CLOSE("77"),
    DIRTY_DEGREE("78"),

    /**
     * Ids "79" to "82" are reused by WASH_SPEED_COMMAND, ROTATION_TIME_COMMAND, STOP_TIME_COMMAND
     * and LOCAL_CHILD_LOCK below; these four come first, so for example findSegmentByValue("80")
     * yields SOCK_NEGATIVE.
     */
    SPORT_SHOES_NEGATIVE("79"),
    SOCK_NEGATIVE("80"),
    TOY_NEGATIVE("81"),
    CLOTH_NEGATIVE("82"),
    WATER_LEVEL_SET("83"),
    SOAK_TIME_SET("84"),
    IWASH("85"),
    DETERGENT_CHOOSE("86"),
    LEAVE_WATER("87"),
    CLOTHING_DAMAGE_DEGREE("88"),

    SMART_WASH_PROGRAM("89"),
    NIGH_WASH_OPEN("90"),
    NIGH_WASH_CLOSE("91"),

    FILLWASHSPEED_PROGRAM("92"),
    FILLWASHCYCLERUNTIME_PROGRAM("93"),
    FILLWASHCYCLEPAUSETIME_PROGRAM("94"),

    WASH_WATER_LEVEL("95"),
    SOAKING_SELECT("96"),
    SOAK_TIME("97"),
    SOAKINGSPEED("98"),
    SOAKINGRUNTIME("99"),
    SOAKINGPAUSETIME("100"),
    SOAKINGTEMPERATURE("101"),
    HEATINGSPEED("102"),
    HEATINGRUNTIME("103"),
    HEATINGPAUSETIME("104"),
    MAIN_WASH_SPEED("105"),
    MAIN_WASH_SPEED_TIME("106"),
    MAIN_WASH_STOP_TIME("107"),
    THERMOSTATIC("108"),
    RINSE_TIME("109"),
    RINSE_SPEED("110"),
    RINSINGRUNTIME("111"),
    RINSINGPAUSETIME("112"),
    SOFTENER_PUT_MEASURE("113"),
    DETERGENT_PUT_MEASURE("114"),

    FILLWASHSPEED_PROGRAM_BOLUN("115"),
    FILLWASHCYCLERUNTIME_PROGRAM_BOLUN("116"),
    FILLWASHCYCLEPAUSETIME_PROGRAM_BOLUN("117"),
    SOAKING_SELECT_BOLUN("118"),
    SOAK_WATER_LEVEL_BOLUN("119"),
    SOAK_WASH_TOTAL_TIME_BOLUN("120"),
    INNER_CYCLE_RUNNING_TIME_BOLUN("121"),
    INNER_CYCLE_PAUSE_TIME_BOLUN("122"),
    /**
     * WATER_FLOW_LEVEL also uses "123"; being earlier, this constant is the one a lookup of "123"
     * returns.
     */
    MAIN_WASH_SPEED_BOLUN("123"),
    MAIN_WASH_SPEED_TIME_BOLUN("124"),
    MAIN_WASH_STOP_TIME_BOLUN("125"),
    MIDDLEHIGHSPINNINGSPEED_PROGRAM_BOLUN("126"),
    MIDDLEHIGHSPINNINGTIME_PROGRAM_BOLUN("127"),
    RISE_NUMBER_HIGHEND_BOLUN("128"),
    FINALSLOWSPEED_PROGRAM_BOLUN("129"),
    FINALSLOWTIME_PROGRAM_BOLUN("130"),
    FINALNORMALSPEED_PROGRAM_BOLUN("131"),
    FINALNORMALTIME_PROGRAM_BOLUN("132"),
    FINALHIGHSPEED_PROGRAM_BOLUN("133"),
    FINALHIGHTIME_PROGRAM_BOLUN("134"),


    CARE_FUNCTION("135"),
    STERILIZATION_FUNCTION("136"),
    AVOID_CREASE_TIME("137"),
    TEMPERATURE_LEVEL("138"),
    DRY_DEGREE("139"),
    BUZZ_SOUND_POWER("140"),
    /**
     * 占个位置。
     */
    PLACEHOLDER("141"),

    GET_CLOTHES_INFO("168"),
    CLOTHES_RECOG_STATUS("169"),
    CLOTHES_RECOG_RESULT("170"),
    CLOTHES_RECOG_NUM("171"),
    CLOTHESID_INDEX("172"),
    CLOTHES_INFO_HIGH("173"),
    CLOTHES_INFO_MID("174"),
    CLOTHES_INFO_LOW("175"),

    /**
     * No constant carries "176", so that string resolves to UNKNOWN and is logged.
     */
    FACTORY_SETTINGS_RECOVER("177"),

    /**
     * These share ids with the earlier negative-selection constants, so a string lookup never
     * returns them; they can only be used by referring to the constant directly.
     */
    WASH_SPEED_COMMAND("79"),
    ROTATION_TIME_COMMAND("80"),
    STOP_TIME_COMMAND("81"),
    /**
     * 本地虚拟段位
     */
    LOCAL_CHILD_LOCK("82"),

    /* 负选功能*/
    NEGATIVE_FUNCTION_OPEN("36"),
    /**
     * Shares "123" with MAIN_WASH_SPEED_BOLUN, so a lookup never returns this constant.
     */
    WATER_FLOW_LEVEL("123"),

    /**
     * Matching is exact string equality, so padded or zero-prefixed forms such as "01001" do not
     * find this constant.
     */
    RINSE_CLEAN_LEVEL("1001"),

    DEHYDRATION_SPEED("1002"),

    /**
     * 模式
     */
    WASH_MODEL("1003");

    /**
     * Set once by the constructor and never changed; it is the only data a constant holds.
     */
    private final String id;

    UpWashSegmentId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Linear scan over values() that returns on the first equal id, so the cost grows with the
     * number of constants and duplicates resolve to the earliest declaration.
     */
    public static UpWashSegmentId findSegmentByValue(String id) {
        for (UpWashSegmentId item : UpWashSegmentId.values()) {
            // The emptiness check runs before equals, so a null id is never dereferenced; for null
            // or "" every pass fails and control falls through to the fallback.
            if (!TextUtils.isEmpty(id) && id.equals(item.id)) {
                return item;
            }
        }
        // Reached only when no constant matched, including null or empty input; the method logs
        // and returns UNKNOWN, so it never returns null.
        L.e(UpWashSegmentId.class.getSimpleName(), "字符串类型的" + id + "不能生成" + UpWashSegmentId.class
                .getSimpleName() + " 类型!");
        return UNKNOWN;
    }
}
