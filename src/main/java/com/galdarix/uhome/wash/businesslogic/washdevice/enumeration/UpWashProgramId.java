/*
 * Enumerates wash programs, each bound to a string code, and maps codes back to constants in two
 * ways: getProgramId falls back to CHANGYONG_PROGRAM for an unknown code, while findById returns
 * null.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 程序的ID。<br/>
 */
public enum UpWashProgramId {

    /**
     * Codes run from "20000" to "20045" in declaration order with no repeats, so any lookup
     * matches at most one constant.
     */
    CHANGYONG_PROGRAM("20000"), JIESHUI_PROGRAM("20001"), SUXI_PROGRAM("20002"), JIAFANG_PROGRAM(
            "20003"), QIANGLI_PROGRAM("20004"), BIAOZHUN_PROGRAM("20005"), YANGMAO_PROGRAM(
                    "20006"), MIANYUNTANG_PROGRAM("20007"), YURONG_PROGRAM("20008"), MIANMA_PROGRAM(
                            "20009"), HUAXIAN_PROGRAM(
                                    "20010"), HUNHE_PROGRAME("20011"), CHAOROU_PROGRAM("20012"),
    CHENYI_PROGRAM("20013"), TONGZHUANG_PROGRAM("20014"), CHUANGLIAN_PROGRAM(
            "20015"), TANGTANGJING_PROGRAM("20016"), NIUZAI_PROGRAM("20017"),
    NEIYI_PROGRAM("20018"), DANPIAOXI_PROGRAM("20019"), DANTUOSHUI_PROGRAM(
            "20020"), DANHONGGAN_PROGRAM("20021"), KONGQIXI_PROGRAM("20022"),
    TONGZIJIE_PROGRAM("20023"), AIYINGXI_PROGRAM("20024"), ROUXI_PROGRAM("20025"), JISHIXI_PROGRAM(
            "20026"), ZHUXI_PROGRAM("20027"),
    HUSHEXI_PROGRAM("20028"), MAOJINXI_PROGRAM("20029"), YUNDONGFU_PROGRAM(
            "20030"), HUWAIFU_PROGRAM("20031"), JINPAOXI_PROGRAM("20032"),
    BIGCLOTHES_PROGRAM("20033"), GAODUANXIHU_PROGRAM("20034"), JIAQIANG_PROGRAM(
            "20035"), XIAODUXI_PROGRAM("20036"), SICHOU_PROGRAM("20037"), HUFUXI_PROGRAM(
                    "20038"), CHUANGDAN_PROGRAM(
                            "20039"), WAN_ZI("20040"), USERCARD_PROGRAM("20041"), GEEKCARD_PRGORAM(
                                    "20042"), FANGGUOMIN_PROGRAM("20043"), ZHENSI("20044"), SHIJIANXI("20045");

    private final String id;

    private UpWashProgramId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Linear scan over values(). A null or unknown id matches nothing, since equals(null) is
     * false, so the default stays. For example, "20005" gives BIAOZHUN_PROGRAM and "20099" gives
     * CHANGYONG_PROGRAM.
     */
    public static UpWashProgramId getProgramId(String id) {
        UpWashProgramId[] ids = UpWashProgramId.values();
        UpWashProgramId program = CHANGYONG_PROGRAM;
        for (UpWashProgramId tmp : ids) {
            if (tmp.getId().equals(id)) {
                program = tmp;
                break;
            }
        }
        return program;
    }

    /**
     * Calls equals on the argument, so a null id throws NullPointerException; an unknown code
     * returns null.
     */
    public static UpWashProgramId findById(String id) {
        for (UpWashProgramId programId : UpWashProgramId.values()) {
            if (id.equals(programId.getId())) {
                return programId;
            }
        }
        return null;
    }
}
