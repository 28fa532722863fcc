/*
 * Enumerates program segments, each bound to a string code. The codes fall in two runs, "10001" to
 * "10032" and "20001" to "20044", with no repeats inside this enum. getSegmentId maps a code back
 * to its constant and falls back to YUYUE_PROGRAM when none matches. YUYUE_PROGRAM is the one id
 * that UpWashProgram's time methods handle apart from the rest.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 程序段的ID。<br/>
 */
public enum UpWashSegmentId {
    /**
     * 预约程序
     */
    YUYUE_PROGRAM("10001"),
    /**
     * 风干程序
     */
    FENGGAN_PROGRAM("10002"),
    /**
     * 洗涤时间
     */
    XIDI_TIME("10003"),
    /**
     * 漂洗时间
     */
    PIAOXI_TIME("10004"),
    /**
     * 脱水时间
     */
    TUOSHUI_TIME("10005"),
    /**
     * 洗涤剂程序
     */
    XIDIJI_PROGRAM("10006"),
    /**
     * 柔顺剂程序
     */
    ROUSHUNJI_PROGRAM("10007"),
    /**
     * 净水洗程序
     */
    JINGSHUIXI_PROGRAM("10008"),
    /**
     * 转速程序
     */
    ZHUANSU_PROGRAM("10009"),
    /**
     * 超净程序
     */
    CHAOJING_PROGRAM("10010"),
    /**
     * 烘干程序
     */
    HONGGAN_PROGRAM("10011"),
    /**
     * 温度程序
     */
    WENDU_PROGRAM("10012"),
    /**
     * 称重程序
     */
    CHENGZHONG("10013"),
    /**
     * 高水位程序
     */
    GAOSHUIWEI_PROGRAM("10014"),
    /**
     * 节能洗程序
     */
    JIENENGXI_PROGRAM("10015"),
    /**
     * 浸泡洗程序
     */
    QINPAOXI_PROGRAM("10016"),
    /**
     * 夜间洗程序
     */
    YEJIANXI_PROGRAM("10017"),
    /**
     * 特渍洗程序
     */
    TEZIXI_PROGRAM("10018"),
    /**
     * 水位程序
     */
    SHUIWEI_PROGRAM("10019"),
    /**
     * 智慧程序
     */
    ZHIHUI_PROGRAM("10020"),
    /**
     * 洗涤水位
     */
    XIDISHUIWEI_PROGRAM("10021"),
    /**
     * 洗涤转速程序
     */
    XIDIZHUANSU_PROGRAM("10022"),
    /**
     * 洗涤转动时间程序
     */
    XIDIZHUANDONGTIME_PROGRAM("10023"),
    /**
     * 洗涤停止时间程序
     */
    XIDISTOPTIME("10024"),
    /**
     * 免熨烫程序
     */
    MIANYUNTANG("10025"),
    /**
     * 流水程序
     */
    LIUSHUI_PROGRAM("10026"),
    /**
     * 加速洗程序
     */
    JIASUXI_PROGRAM("10027"),
    /**
     * 加强洗程序
     */
    JIAQIANGXI_PROGRAM("10028"),
    /**
     * 洗涤及加热时间
     */
    XIDIANDJIARE_TIME("10029"),
    /**
     * 消毒洗
     */
    XIAODUXI_PROGRAM("10030"),
    /**
     * 防皱浸泡
     */
    FANGZHOUJINPAO_PROGRAM("10031"),

    /**
     * 烫烫洗程序
     */
    TANGTANG_XI("10032"),

    /**
     * Starts the second run of codes at "20001". Codes in this run, such as "20001", also occur in
     * UpWashProgramId, so a bare code string does not tell which enum it belongs to.
     */
    WASH_MODEL("20001"),
    /**
     * 脏污度值
     */
    ZANGWUDU_PROGRAM("20002"),
    /**
     * 漂净度值
     */
    PIAOJINGDU_PROGRAM("20003"),
    /**
     * 儿童锁
     */
    CHILD_LOCK_PROGRAM("20004"),
    /**
     * 浸泡时间
     */
    JINPAOTIME_PROGRAM("20005"),
    /**
     * 夜洗程序
     */
    YEXI_PROGRAM("20006"),
    /**
     * 洗涤剂投放量程序
     */
    XIDIJI_TOUFANGLIANG_PROGRAM("20007"),
    /**
     * 柔顺剂投放量程序
     */
    ROUSHUNJI_TOUFANGLIANG_PROGRAM("20008"),
    /**
     * 注水洗涤速度
     */
    FILLWASHSPEED_PROGRAM("20009"),
    /**
     * 注水洗涤周期运行时间
     */
    FILLWASHCYCLERUNTIME_PROGRAM("20010"),
    /**
     * 注水洗涤周期暂停时间
     */
    FILLWASHCYCLEPAUSETIME_PROGRAM("20011"),
    /**
     * 洗涤周期运行时间
     */
    WASHCYCLERUNTIME_PROGRAM("20012"),
    /**
     * 洗涤周期暂停时间
     */
    WASHCYCLEPAUSETIME_PROGRAM("20013"),
    /**
     * 洗涤漂洗速度
     */
    XIDIPIAOXI_SPEED_PROGRAM("20014"),
    /**
     * 洗涤漂洗周期运行时间
     */
    XIDIPIAOXI_RUNTIME_PROGRAM("20015"),
    /**
     * 洗涤漂洗周期暂停时间
     */
    XIDIPIAOXI_PAUSETIME_PROGRAM("20016"),
    /**
     * 中高速脱水速度
     */
    MIDDLEHIGHSPINNINGSPEED_PROGRAM("20017"),
    /**
     * 中高速脱水时间
     */
    MIDDLEHIGHSPINNINGTIME_PROGRAM("20018"),
    /**
     * 漂洗时间
     */
    PIAOXITIME_PROGRAM("20019"),
    /**
     * 最后低速脱水速度
     */
    FINALSLOWSPEED_PROGRAM("20020"),
    /**
     * 最后低速脱水时间
     */
    FINALSLOWTIME_PROGRAM("20021"),
    /**
     * 最后常速脱水速度
     */
    FINALNORMALSPEED_PROGRAM("20022"),
    /**
     * 最后常速脱水时间
     */
    FINALNORMALTIME_PROGRAM("20023"),
    /**
     * 最后高速脱水速度
     */
    FINALHIGHSPEED_PROGRAM("20024"),
    /**
     * 最后高速脱水时间
     */
    FINALHIGHTIME_PROGRAM("20025"),
    /**
     * 浸泡程度
     */
    JINPAOLEVEL_PROGRAM("20026"),
    /**
     * 水流强度
     */
    SHUILIUQIANGDU_PROGRAM("20027"),
    /**
     * Codes carry on in sequence up to "20044". A new constant needs a code not used in this enum,
     * because getSegmentId stops at the first constant whose code matches.
     */
    VOICE("20028"),
    /**
     * 强力去污
     */
    QIANGLIQUWU("20029"),

    /**
     * 消毒剂
     */
    XIAODUJI("20030"),

    /**
     * 衣物重量
     */
    CLOTH_WEIGHT("20031"),
    /**
     * 浸泡选择
     */
    SOAKING_SELECT("20032"),
    /**
     * 泡洗缓启动周期速度
     */
    SOAKINGSPEED("20033"),
    /**
     * 泡洗缓启动周期运行时间
     */
    SOAKINGRUNTIME("20034"),
    /**
     * 泡洗缓启动周期暂停时间
     */
    SOAKINGPAUSETIME("20035"),
    /**
     * 浸泡温度
     */
    SOAKINGTEMPERATURE("20036"),
    /**
     * 升温缓启动周期速度
     */
    HEATINGSPEED("20037"),
    /**
     * 升温缓启动周期运行时间
     */
    HEATINGRUNTIME("20038"),
    /**
     * 升温缓启动周期暂停时间
     */
    HEATINGPAUSETIME("20039"),
    /**
     * 恒温
     */
    THERMOSTATIC("20040"),
    /**
     * 漂洗缓启动周期速度
     */
    RINSINGSPEED("20041"),
    /**
     * 漂洗缓启动周期运行时间
     */
    RINSINGRUNTIME("20042"),
    /**
     * 漂洗缓启动周期暂停时间
     */
    RINSINGPAUSETIME("20043"),
    /**
     * 预约状态
     */
    YUYUE_STATUS("20044");

    /**
     * The code that getSegmentId compares against; each constant sets it once from a literal, so
     * it is never null.
     */
    private final String id;

    /**
     * Enum constructors are private by rule, so the code list above is the only source of
     * instances.
     */
    private UpWashSegmentId(String id) {
        this.id = id;
    }

    /**
     * Returns the code exactly as declared, for example "10005" for TUOSHUI_TIME.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Linear scan over values(); for example, "10005" gives TUOSHUI_TIME and "10032" gives
     * TANGTANG_XI. A code from neither run, such as "99999", or a null id gives YUYUE_PROGRAM.
     */
    public static UpWashSegmentId getSegmentId(String id) {
        UpWashSegmentId[] ids = UpWashSegmentId.values();
        // Because the fallback is YUYUE_PROGRAM, a segment with an unknown code is treated by
        // UpWashProgram.getProgramTime as the YUYUE_PROGRAM segment. Its value is then parsed with
        // Long.parseLong and may be overwritten with "0". The same segment can also be what
        // findWashSegmentInListById returns for YUYUE_PROGRAM.
        UpWashSegmentId segment = YUYUE_PROGRAM;
        for (UpWashSegmentId tmp : ids) {
            // equals is called on the constant's non-null code, so a null argument compares false
            // here instead of throwing.
            if (tmp.getId().equals(id)) {
                segment = tmp;
                break;
            }
        }
        return segment;
    }

}
