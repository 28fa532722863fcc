/*
 * Maps the string program ids reported for a washing device to enum constants. Each constant
 * carries one id, getId returns it, and findWashProgramByValue scans all constants in declaration
 * order for an exact string match, defaulting to UNKNOWN. Ids must stay unique, since the scan
 * returns the first constant whose id matches and a duplicate would hide the later one.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * The ID enum of the washing device supported program.
 */
public enum UpWashProgramId {
    /**
     * UNKNOWN is both the fallback and a real entry with id "1", so a lookup of "1" returns it
     * without logging, while an unmatched value returns it after logging an error.
     */
    UNKNOWN("1"),
    FREQUENTLY_USED_PROGRAM_BOLUN("2"),
    SAVE_WATER_PROGRAM_BOLUN("3"),
    QUICK_WASH_PROGRAM_BOLUN("4"),
    JIAFANG_PROGRAM_BOLUN("5"),
    QIANGLI_PROGRAM_BOLUN("6"),
    BIAOZHUN_PROGRAM_BOLUN("7"),
    YANGMAO_PROGRAM_BOLUN("8"),
    MIANYUN_PROGRAM_BOLUN("9"),
    YURONG_PROGRAM_BOLUN("10"),
    QINGRONG_LITIXI_PROGRAM_BOLUN("11"),
    XIBEIZI_PROGRAM_BOLUN("12"),
    DANTUOSHUI_PROGRAM_BOLUN("13"),
    SUIXINXI_PROGRAM_BOLUN("14"),
    HIGHEND_PROGRAM_BOLUN("15"),
    JINPAOXI_PROGRAM_BOLUN("16"),
    TONGZIJIE_PROGRAM_BOLUN("17"),
    NEIYIXI_PROGRAM_BOLUN("18"),
    USERCARD_PROGRAM_BOLUN("19"),
    YUNDONG_PROGRAM_BOLUN("20"),
    ZHENSI_HUANSHA_PROGRAM_BOLUN("21"),
    TONGZHUANG_PROGRAM_BOLUN("22"),
    YINGTONG_PROGRAM_BOLUN("23"),
    WANZI_PROGRAM_BOLUN("24"),
    TIME_WASH_PROGRAM_BOLUN("25"),
    TONGGANZAO_PROGRAM_BOLUN("26"),
    XIAODUXI_PROGRAM_BOLUN("27"),
    COTTON_PROGRAM_GUNTONG("28"),
    CHEMICAL_PROGRAM_GUNTONG("29"),
    YURONG_PROGRAM_GUNTONG("30"),
    CHUANGLIAN_PROGRAM_GUNTONG("31"),
    HUNHE_PROGRAME_GUNTONG("32"),
    CHENYI_PROGRAM_GUNTONG("33"),
    TONGZHUANG_PROGRAM_GUNTONG("34"),
    QINGROU_PROGRAM_GUNTONG("35"),
    TANGTANGJING_PROGRAM_GUNTONG("36"),
    YANGMAO_PROGRAM_GUNTONG("37"),
    NIUZAI_PROGRAM_GUNTONG("38"),
    KONGQIXI_PROGRAM_GUNTONG("39"),
    TONGZIJIE_PROGRAM_GUNTONG("40"),
    NEIYI_PROGRAM_GUNTONG("41"),
    QUICK_WASH_PROGRAM_GUNTONG("42"),
    QUICK_WASH_29_PROGRAM_GUNTONG("43"),
    BIGCLOTHES_PROGRAM_GUNTONG("44"),
    YUNDONGFU_PROGRAM_GUNTONG("45"),
    ROUXI_PROGRAM_GUNTONG("46"),
    AIYINGXI_PROGRAM_GUNTONG("47"),
    JISHIXI_PROGRAM_GUNTONG("48"),
    ZHENSI_PROGRAM_GUNTONG("49"),
    MEMORY_PROGRAM_GUNTONG("50"),
    HUSHEXI_PROGRAM_GUNTONG("51"),
    HAND_PROGRAM_GUNTONG("52"),
    MAOJINXI_PROGRAM_GUNTONG("53"),
    DANPIAOXI_PROGRAM_GUNTONG("54"),
    DANTUOSHUI_PROGRAM_GUNTONG("55"),
    DANHONGGAN_PROGRAM_GUNTONG("56"),
    DRAIN_PROGRAM_GUNTONG("57"),
    CHUANGDAN_PROGRAM_GUNTONG("58"),
    HUWAIFU_PROGRAM_GUNTONG("59"),
    NIGH_WASH_PROGRAM_GUNTONG("60"),
    SHELF_DRY_PROGRAM_GUNTONG("61"),
    SHAKE_PROGRAM_GUNTONG("62"),
    HUFUXI_PROGRAM_GUNTONG("63"),
    XIAODUXI_PROGRAM_GUNTONG("64"),
    HIGHEND_PROGRAM_GUNTONG("65"),
    QUICK_WASH_58_PROGRAM_GUNTONG("66"),
    JIAQIANG_PROGRAM_GUNTONG("67"),
    MIANYUNTANG_PROGRAM_GUNTONG("68"),
    SMALL_SUN_PROGRAM_GUNTONG("69"),
    TIMED_HOT_DRY_PROGRAM_GUNTONG("70"),
    HANGER_HOT_DRY_PROGRAM_GUNTONG("71"),
    USERCARD_PROGRAM_GUNTONG("72"),
    COMPOUND_NEW_QUICK_WASH_PROGRAM_GUNTONG("73"),
    EUROPEAN_STANDARD_COTTON_PROGRAM_GUNTONG("74"),
    EUROPEAN_STANDARD_CHEMICAL_PROGRAM_GUNTONG("75"),
    AVOID_ALLERGY_PROGRAM_GUNTONG("76"),
    PASTEURIZE_PROGRAM_GUNTONG("77"),
    QUICK_WASH_PROGRAM_GANYIJI("78"),
    QINGXIN_PROGRAM_GANYIJI("79"),
    YUJIN_PROGRAM_GANYIJI("80"),
    JIAFANG_PROGRAM_GANYIJI("81"),
    GONGZHUANG_XIAOFU_PROGRAM_GANYIJI("82"),
    TIME_WASHING("83"),
    CHONG_FENG_YI_WASHING("84"),
    SMART_DIAGNOSE("85"),
    MAOTANXI("86"),
    XIDI_BOLUN("87"),
    PIAOXI_BOLUN("88"),
    /**
     * Ids run from "1" through "89" without gaps up to this constant.
     */
    CHONGLANGXI_BOLUN("89"),
    /**
     * The sequence jumps from "89" to "94": no constant has "90" to "93", so those values fall
     * back to UNKNOWN with an error log.
     */
    RFID_RECOMMEND_WASH("94"),
    YUJIN_PROGRAME("95"),
    ZIWAI_SHAJUN("96"),
    MAOJIN_PROGRAME("97"),
    NIGHT_HONGGAN("98"),
    SICHOU_PROGRAM("99"),
    ZHIJIA_HONGGAN("100"),
    NUANYI_PROGRAME("101"),
    BEIZI_PROGRAME("102"),
    KUAISU_20_PROGRAME("103"),
    XIAOFU_PROGRAME("104"),
    NIAOBU_PROGRAME("105"),
    XIEZI_PROGRAME("106"),
    YURONGFU_PROGRAME("107"),
    CHAOROU_PROGRAME("108"),
    JINGXI_PROGRAME("109"),
    HUWAI_PROGRAME("110"),
    XIUXIAN_PROGRAME("111"),
    LENGFENG_30_PROGRAME("112"),
    ZHIENGE_YUNHONG_PROGRAME("113"),
    ZHENGQI_CHUMAN_PROGRAME("114"),
    BASHI_SHAJUN_PROGRAME("115"),
    CHAOJI_KONGQIXI_PROGRAME("116"),
    YANGRONG_PROGRAME("117"),
    /**
     * This id lies far outside the "1" to "117" run; a lookup matches it only as the exact string
     * "20042".
     */
    GEEKCARD_PROGRAM("20042");

    /**
     * Set once per constant and never changed; this is the string the lookup compares against.
     */
    private final String id;

    UpWashProgramId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * get {@link UpWashProgramId} by given enum value string,
     * if can't get then return default value {@link UpWashProgramId#UNKNOWN}
     *
     * @param value enum value string
     * @return desired type
     */
    public static UpWashProgramId findWashProgramByValue(String value) {
        // Starting from UNKNOWN means every unmatched path, including a null or empty value,
        // returns UNKNOWN rather than null.
        UpWashProgramId washProgram = UpWashProgramId.UNKNOWN;
        for (UpWashProgramId program : UpWashProgramId.values()) {
            // TextUtils.isEmpty guards value.equals against null; because the check sits inside
            // the loop, an empty input still walks all constants before reaching the log.
            if (!TextUtils.isEmpty(value) && value.equals(program.getId())) {
                washProgram = program;
                return washProgram;
            }
        }
        // Reached only when no constant matched; the message embeds the rejected value, so a null
        // input shows as "null".
        L.e(UpWashProgramId.class.getSimpleName(), "字符串类型的" + value + "不能生成" + UpWashProgramId.class.getSimpleName() + " 类型!");
        return washProgram;
    }

}
