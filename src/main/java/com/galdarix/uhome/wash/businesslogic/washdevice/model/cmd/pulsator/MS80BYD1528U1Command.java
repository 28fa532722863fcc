/*
 * Holds the codes for a second washer model. Most commands use "20g1" keys, status keys begin
 * "60g1", values begin "30g1" and alarm codes begin "50g0". Value strings repeat under different
 * keys here too, so a value is only read against its key. The APPOINTMENT_ fields are plain ints
 * that bound a numeric setting rather than codes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MS80BYD1528U1Command {

    String POWER_ON = "20g101";
    String POWER_OFF = "20g102";

    String START = "20g103";
    String PAUSE = "20g104";

    String GROUP_CMD_NAME = "000001";

    String KEEPALIVE = "20g1ZW";

    String QUERY_ALL_ALARMS = "20g1ZY";
    String QUERY_ALL_ATTRIBUTES = "20g1ZZ";
    String STOP_ALARM = "20g1ZX";


    String CHILD_LOCK_ON = "20g105";
    String CHILD_LOCK_OFF = "20g106";

    String SOFTENER_ON = "20g109";
    String SOFTENER_OFF = "20g10a";

    String DETERGENT_ON = "20g107";
    String DETERGENT_OFF = "20g108";

    String DRY_PROGRAM_KEY = "20g10f";

    String APPOINTMENT_KEY = "20g10e";
    /**
     * The appointment range runs from 0 up to 24*60 = 1440, moving in steps of 60. That gives 25
     * settings: 0, 60, 120, up to 1440.
     */
    int APPOINTMENT_MIN_VALUE = 0;
    int APPOINTMENT_MAX_VALUE = 24*60;
    int APPOINTMENT_STEP_VALUE = 60;

    String DRY_PROGRAM_NONE = "30g100";
    String DRY_PROGRAM_30MIN = "30g101";
    String DRY_PROGRAM_60MIN = "30g102";
    String DRY_PROGRAM_90MIN = "30g103";

    String WASH_PROGRAM_KEY = "20g10d";

    String REMAINING_MINUTES_KEY = "60g103";

    String RUNNING_STATUS_KEY = "60g104";
    /**
     * The twelve running-status values span "30g100" through "30g10b", each used exactly once, so
     * a value read under RUNNING_STATUS_KEY maps back to one name.
     */
    String RUNNING_STAUTS_DAIJI = "30g100";
    String RUNNING_STAUTS_YUYUE = "30g101";
    String RUNNING_STAUTS_JINPAO = "30g103";
    String RUNNING_STAUTS_XIDI = "30g104";
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    String RUNNING_STAUTS_FENGGAN = "30g108";
    String RUNNING_STAUTS_JIESHU = "30g107";

    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    String RUNNING_STAUTS_PIAOXI = "30g105";
    String RUNNING_STAUTS_FENGGAN_JIESHU = "30g109";
    String RUNNING_STAUTS_DOUSAN = "30g10a";
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";

    /**
     * Each key and its paired code differ in a single character: "20g10b" against "20g11b", and
     * "20g10c" against "20g11c" for shaking. Swapping the two sends a different code.
     */
    String DRY_AFTER_WASHING_KEY = "20g10b";
    String DRY_AFTER_WASHING = "20g11b";

    String SHAKE_AFTER_WASHING_KEY = "20g10c";
    String SHAKE_AFTER_WASHING = "20g11c";

    String LID_KEY = "60g101";

    /**
     * "30g100" also serves as LID_UNLOCKED, DRY_PROGRAM_NONE, RUNNING_STAUTS_DAIJI and the EMPTY
     * and OFF states. Only the key that carried it, such as LID_KEY or LID_LOCK_KEY, tells which
     * meaning applies.
     */
    String LID_CLOSED = "30g100";
    String LID_OPEN = "30g101";

    String LID_LOCK_KEY = "60g102";

    String LID_UNLOCKED = "30g100";
    String LID_LOCKED = "30g101";

    String DETERGENT_STATUS_KEY = "60g105";
    String DETERGENT_STATUS_FULL = "30g101";
    String DETERGENT_STATUS_EMPTY = "30g100";

    String SOFTENER_STATUS_KEY = "60g106";
    String SOFTENER_STATUS_FULL = "30g101";
    String SOFTENER_STATUS_EMPTY = "30g100";

    String FORCE_DELETE_STATUS_KEY = "60g1ZV";

    String FORCE_DELETE_STATUS_OFF = "30g100";

    String FORCE_DELETE_STATUS_ON = "30g101";

    /**
     * The alarm codes span "50g000" through "50g00d", each used exactly once. ALARM_DISARMED holds
     * "50g000".
     */
    String ALARM_WATER_LEVEL_SENSOR_ERROR = "50g006";
    String ALARM_WATER_INTAKE_TIMEOUT = "50g005";
    String ALARM_FENGGAN_OVERWEIGHT = "50g009";
    String ALARM_DETERGENT_EMPTY = "50g00c";
    String ALARM_SOFTENER_EMPTY = "50g00d";
    String ALARM_WATER_OVERFLOW = "50g007";
    String ALARM_POWER_BOARD_COM_ERROR = "50g00a";
    String ALARM_BIANPIN_BOARD_COM_ERROR = "50g008";
    String ALARM_DISPLAY_BOARD_COM_ERROR = "50g00b";
    String ALARM_DRAIN_TIMEOUT = "50g002";
    String ALARM_TUOSHUI_ERROR = "50g004";
    String ALARM_LID_OPEN = "50g003";
    String ALARM_LID_LOCK_ERROR = "50g001";
    String ALARM_DISARMED = "50g000";


}
