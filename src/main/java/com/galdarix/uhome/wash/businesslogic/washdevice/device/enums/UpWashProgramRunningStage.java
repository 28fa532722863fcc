/*
 * Maps a stage code string to a running stage of a wash program, with codes "1" to "32" assigned
 * in declaration order and WASH_STANDBY as the fallback for anything unmatched.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * Running stage of the wash program.
 */
public enum UpWashProgramRunningStage {

    WASH_STANDBY("1"),
    WASH_APPOINT("2"),
    WASH_WEIGHING("3"),
    WEIGHTING_TIP("4"),
    WASHING_WATER_IN("5"),
    WASHING_HOT("6"),
    SOAK("7"),
    WASHING("8"),
    WASHING_DRAIN("9"),
    DEHYRATION_IN_MID("10"),
    RINSE_WATER_IN("11"),
    RINSE("12"),
    RINSE_DRAIN("13"),
    WASH_DEHYRATION("14"),
    WASH_HOT_DRYING("15"),
    WASH_DRYING("16"),
    DRY_FINISH("17"),
    COOL_DOWN("18"),
    WASHED_SHAKING("19"),
    WASHED_HOT_DRYING("20"),
    WASHED_HOT_DRIED_FINISH("21"),
    WASHED_SHAKE_FINISH("22"),
    WASH_LEAVE_WATER("23"),
    DRY_CLOTH_COLD_WIND("24"),
    DRY_CLOTH_HOT("25"),
    WASHED_FINISH("26"),
    DRY_CLOTH_COLD_WIND_1("27"),
    DRY_CLOTH_HOT_1("28"),
    DRY_CLOTH_HOT_2("29"),
    DRY_CLOTH_COLD_WIND_2("30"),
    AVOID_CREASE("31"),
    WASHED_AIR_DRYING("32");

    /**
     * Read directly by the lookup below and exposed through getValue.
     */
    private String value;

    UpWashProgramRunningStage(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }


    /**
     * Matches codes exactly, so "12" gives RINSE, but "012", " 12", null or "33" log an error and
     * return WASH_STANDBY.
     */
    public static UpWashProgramRunningStage findRunningStageByValue(String value) {
        // WASH_STANDBY doubles as the default, so a caller cannot tell a genuine "1" from bad
        // input by the result alone; only the log differs.
        UpWashProgramRunningStage runningStage = UpWashProgramRunningStage.WASH_STANDBY;
        for (UpWashProgramRunningStage stage : UpWashProgramRunningStage.values()) {
            if (!TextUtils.isEmpty(value) && value.equals(stage.value)) {
                runningStage = stage;
                return runningStage;
            }
        }
        L.e(UpWashProgramRunningStage.class.getSimpleName(), "字符串类型的" + value + "不能生成" + UpWashProgramRunningStage.class.getSimpleName() + " 类型!");
        return runningStage;
    }

}
