/*
 * Declares the codes for a related pulsator model as interface constants: alarm codes, usage
 * counters, command keys, lid and running status values, and session codes such as the heartbeat
 * and end symbol. The only logic is RUNNINGSTATUSMAP, which turns a status code reported under
 * RUNNING_STATUS_KEY into an UpWashRunningStatus. As in the other command set, one string can
 * stand for several things. For example, "30g100" means standby, lid unlocked, lid closed, no
 * drying program and force delete off. So a value must be read together with its key before it is
 * passed to the map or compared.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;

import java.util.HashMap;
import java.util.Map;

public interface MS85BZ1528U1Command {
    /**
     * 解除报警
     */
    String ALARM_DISARMED = "50g000";

    /**
     * 洗衣盖锁故障
     */
    String ALARM_LID_LOCK_ERROR = "50g001";

    /**
     * 洗衣盖打开
     */
    String ALARM_LID_OPEN = "50g003";

    /**
     * 进水超时故障
     */
    String ALARM_WATER_INTAKE_TIMEOUT = "50g005";

    /**
     * 排水超时故障
     */
    String ALARM_DRAIN_TIMEOUT = "50g002";

    /**
     * 脱水故障
     */
    String ALARM_TUOSHUI_ERROR = "50g004";

    /**
     * 水位传感器故障
     */
    String ALARM_WATER_LEVEL_SENSOR_ERROR = "50g006";

    /**
     * 溢水故障
     */
    String ALARM_WATER_OVERFLOW = "50g007";

    /**
     * 与变频板通信故障
     */
    String ALARM_BIANPIN_BOARD_COM_ERROR = "50g008";

    /**
     * 风干过重故障
     */
    String ALARM_FENGGAN_OVERWEIGHT = "50g009";

    /**
     * 与电源板通信故障
     */
    String ALARM_POWER_BOARD_COM_ERROR = "50g00a";

    /**
     * 与显示板通信故障
     */
    String ALARM_DISPLAY_BOARD_COM_ERROR = "50g00b";

    /**
     * These counter keys match the strings in MS85BZ15288GU1Command. UP_WATER_COUNT equals
     * CMD_KEY_AC_WATER, UP_ELEC_COUNT equals CMD_KEY_AC_POWER, and WASH_COUNT equals
     * CMD_KEY_AC_XIDI_CYCLE.
     */
    String UP_WATER_COUNT = "60g108";

    String UP_ALL_WATER_COUNT = "60g109";

    String UP_ELEC_COUNT = "60g10a";

    String UP_ALL_ELEC_COUNT = "60g10b";

    String WASH_COUNT = "60g107";

    /**
     * 洗衣程序预约按键
     */
    String APPOINTMENT_KEY = "20g10e";

    /**
     * 洗衣盖状态键
     */
    String LID_KEY = "60g101";

    /**
     * 剩余时间查询键
     */
    String REMAINING_MINUTES_KEY = "60g103";

    /**
     * 电源开
     */
    String POWER_ON = "20g101";

    /**
     * 电源关
     */
    String POWER_OFF = "20g102";

    String SHAKE_AFTER_WASHING = "20g10c";// 洗后震干

    String DRY_PROGRAM_KEY = "20g10f";// 烘干程序

    /**
     * Only two drying program values are declared for DRY_PROGRAM_KEY, sixty minutes and none.
     */
    String DRY_PROGRAM_60MIN = "30g102";

    String DRY_PROGRAM_NONE = "30g100";

    String DRY_AFTER_WASHING = "20g10b";// 洗后烘干

    /**
     * No wash program value codes are declared in this interface.
     */
    String WASH_PROGRAM_KEY = "20g10d";

    String START = "20g103";

    String PAUSE = "20g104";

    String CHILD_LOCK_ON = "20g105";

    String CHILD_LOCK_OFF = "20g106";

    /**
     * 洗衣盖锁止状态
     */
    String LID_LOCKED = "30g101";

    /**
     * 洗衣盖非锁止状态
     */
    String LID_UNLOCKED = "30g100";

    /**
     * 洗衣盖关闭
     */
    String LID_CLOSED = "30g100";

    /**
     * 洗衣盖打开
     */
    String LID_OPEN = "30g101";

    /**
     * 待机
     */
    String RUNNING_STAUTS_DAIJI = "30g100";

    /**
     * 预约
     */
    String RUNNING_STAUTS_YUYUE = "30g101";

    /**
     * 称重
     */
    String RUNNING_STAUTS_CHENGZHONG = "30g102";

    /**
     * 浸泡
     */
    String RUNNING_STAUTS_JINPAO = "30g103";

    /**
     * 洗涤
     */
    String RUNNING_STAUTS_XIDI = "30g104";

    /**
     * 漂洗
     */
    String RUNNING_STAUTS_PIAOXI = "30g105";

    /**
     * 脱水
     */
    String RUNNING_STAUTS_TUOSHUI = "30g106";

    /**
     * 洗衣结束
     */
    String RUNNING_STAUTS_JIESHU = "30g107";

    /**
     * 风干
     */
    String RUNNING_STAUTS_FENGGAN = "30g108";

    /**
     * 风干结束
     */
    String RUNNING_STAUTS_FENGGAN_JIESHU = "30g109";

    /**
     * 震干
     */
    String RUNNING_STAUTS_DOUSAN = "30g10a";

    /**
     * 震干结束
     */
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";

    /**
     * 流水
     */
    String RUNNING_STAUTS_LIUSHUI = "30g10c";

    /**
     * 停止报警
     */
    String STOP_ALARM = "20g1ZX";

    /**
     * 实时运行状态查询键
     */
    String RUNNING_STATUS_KEY = "60g104";

    /**
     * 查询所有属性
     */
    String QUERY_ALL_ATTRIBUTES = "20g1ZZ";

    /**
     * 组名
     */
    String GROUP_CMD_NAME = "000001";

    /**
     * 心跳
     */
    String KEEPALIVE = "20g1ZW";

    /**
     * 结束符
     */
    String END_SYMBOL = "2000ZU";

    /**
     * 产品测试
     */
    String PRODUCT_TEST = "20g1ZC";

    /**
     * 查询所有告警
     */
    String QUERY_ALL_ALARMS = "20g1ZY";

    /**
     * 强制删除状态键
     */
    String FORCE_DELETE_STATUS_KEY = "60g1ZV";

    /**
     * 强制删除状态开
     */
    String FORCE_DELETE_STATUS_ON = "30g101";

    /**
     * 强制删除状态关
     */
    String FORCE_DELETE_STATUS_OFF = "30g100";

    /**
     * 运行状态码与洗衣运行状态枚举的对应表
     * <p>
     * 1、Key: 下位机上传的状态码 2、Value: 枚举值
     */
    Map<String, UpWashRunningStatus> RUNNINGSTATUSMAP = new HashMap<String, UpWashRunningStatus>() {
        {
            // Lookups here are by string alone, so a lid or force delete code of "30g100" passed
            // in by mistake would map to standby. Only pass values read under RUNNING_STATUS_KEY.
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
            // The map holds thirteen distinct codes, one per RUNNING_STAUTS constant, so no put
            // overwrites another. A code outside these gives null from get, and callers must
            // handle that. The map is a plain HashMap held in a static field and filled in the
            // instance initializer of an anonymous subclass. Any change made through it is
            // therefore seen by every user.
            put(RUNNING_STAUTS_LIUSHUI, UpWashRunningStatus.WASH_WATER);
        }

    };

}
