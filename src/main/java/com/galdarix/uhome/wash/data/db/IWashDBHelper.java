/*
 * Declares the data-access contract for washing programs and their timing tables, and groups the
 * string names those tables and columns use. Implementers return Program entities per device,
 * optionally filtered by a roller flag, and resolve time lookups whose keys (device type, setting
 * codes, ids) are all passed as strings. The nested final classes are implicitly static holders of
 * constants, one group per table, plus a separate key set in WashXMLField. WashDBFactory hands out
 * its single WashDBImpl through this interface type, so callers only see these methods.
 */
package com.galdarix.uhome.wash.data.db;

import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.ArrayList;
import java.util.List;

public interface IWashDBHelper {

    /**
     * Interface fields are implicitly public static final, so this -1 is one shared constant that
     * every implementer and caller can read without an instance.
     */
    public final static int NOT_EXIST = -1;

    /**
     * Declared to return the concrete ArrayList, unlike the roller lookup below, so an
     * implementation must build an ArrayList rather than any List.
     */
    public ArrayList<Program> getAllProgramsByDevice(DeviceInfos deviceinfo);

    /**
     * Takes both the device and the id, so the same program id can be looked up against different
     * devices.
     */
    public Program getProgramByIdFromDB(DeviceInfos deviceInfos,String programId);

    /**
     * Filters a device's programs by the boolean roller flag; it is declared to return List, so
     * callers should not rely on a particular list class.
     */
    public List<Program> getProgramsByDeviceRoller(DeviceInfos deviceinfo,boolean roller);

    /**
     * Takes only an id, with no device type, unlike every other time lookup in this interface.
     */
    public int getNetWashTimeById(String id);

    /**
     * All three keys are strings, so numeric levels and ids go in as text.
     */
    public int getSuperCleanTime(String deviceType, String programid, String clean_level);

    public int getDryTimeByDryId(String deviceType, String ids);

    /**
     * Every key is a String; the roller codes in WashHeatAddTimeFiled are strings too, so they can
     * be passed as rollerType without conversion.
     */
    public int getWashHeatTimeByTempShift(String deviceType, String temp, String quantity, String rollerType);

    /**
     * The only time lookup that returns a String instead of an int, so any arithmetic on the
     * result needs a conversion at the call site.
     */
    public String getWashAutoTimeByType(String programCmd, String deviceType, String timeType);

    /**
     * Pairs with insertWashInitDatas: this one answers through a boolean, while the insert returns
     * nothing, so an insert failure is not reported through a return value.
     */
    public boolean hasWashInitDatas();

    /**
     * Takes the concrete ArrayList of devices and reports the outcome only as a boolean.
     */
    public boolean installWashDevicesParams(ArrayList<DeviceInfos> devices);

    public void insertWashInitDatas();

    /**
     * Roller type and speed setting arrive as strings, the same type as the ROLLER_TYPE_UP and
     * ROLLER_TYPE_DOWM codes in WashDrySpeedTimeFeild.
     */
    public int getDryingTimeBySpeed(String deviceType,String rollertype,String speedSetting,String programId);

    public boolean getDryOperateEnable(String deviceType,String programId);

    /**
     * Column names for table_wash_mode. A class nested in an interface is implicitly public and
     * static, so these are reached as IWashDBHelper.WashDBFiled.NAME with no outer instance, and
     * being final it cannot be subclassed.
     */
    public final class WashDBFiled {
        public static final String TABLE_NAME = "table_wash_mode";
        public static final String ID = "id";
        public static final String DEVICE_ID = "device_id";
        public static final String DEVICE_NAME = "device_name";
        public static final String PROGRAM_ID = "program_id";
        public static final String PROGRAM_CMD = "program_cmd";
        public static final String PROGRAM_TYPE = "program_type";
        public static final String PROGRAM_VISIABLE = "program_visiable";
        public static final String ICON_RES_ID = "icon_res_id";
        public static final String NAME_RES_ID = "name_res_id";
        public static final String DEFAULT_TIME = "default_time";
        public static final String ATTACH_DETERGENT = "attach_detergent";
        public static final String ATTACH_RESERVATION = "attach_reservation";
        public static final String ATTACH_CHILDLOCK = "attach_childlock";
        public static final String ATTACH_SOFTENER = "attach_softener";
        public static final String ATTACH_IMMERSION_WASHING = "attach_immersion_washing";
        public static final String ATTACH_NIGHT_WASHING = "attach_night_washing";
        public static final String ATTACH_SAVING_WASHING = "attach_saving_washing";
        public static final String ATTACH_IRON_FREE_WASHING = "attach_iron_free_washing";
        public static final String ATTACH_SUPER_CLEAN = "attach_super_clean";
        public static final String ATTACH_NET_WASHING = "attach_net_washing";
        public static final String ATTACH_HIGH_WATER_LEVEL = "attach_high_water_level";
        public static final String SORT_INDEX = "sort_index";
        public static final String WEIGHT_SHIFT = "weight_shift";
        public static final String OPERATE_SPEED_ENABLE = "operate_speed_enable";
        /**
         * Speed and temperature each get an enable flag, a value list, min, max and default
         * column; water level has only a list and a default.
         */
        public static final String OPERATE_SPEED_VALUE_LIST = "operate_speed_value_list";
        public static final String OPERATE_SPEED_MIN = "operate_speed_min";
        public static final String OPERATE_SPEED_MAX = "operate_speed_max";
        public static final String OPERATE_SPEED_DEFAULT = "operate_speed_default";

        public static final String OPERATE_TEMPERATURE_ENABLE = "operate_temperature_enable";
        public static final String OPERATE_TEMPERATURE_VALUE_LIST = "operate_temperature_value_list";
        public static final String OPERATE_TEMPERATURE_MIN = "operate_temperature_min";
        public static final String OPERATE_TEMPERATURE_MAX = "operate_temperature_max";
        public static final String OPERATE_TEMPERATURE_DEFAULT = "operate_temperature_default";

        public static final String OPERATE_WATERLEVEL_LIST = "operate_waterlevel_list";
        public static final String OPERATE_WATERLEVEL_DEFAULT = "operate_waterlevel_default";

        /**
         * Rinse has two step columns with near-identical names, operate_rinse_time_step and
         * operate_rinse_times_step; they are different strings and must not be swapped.
         */
        public static final String OPERATE_RINSE_DEFAULT_TIME = "operate_rinse_default_time";
        public static final String OPERATE_RINSE_TIMES_ENABLE = "operate_rinse_times_enable";
        public static final String OPERATE_RINSE_TIMES_MIN = "operate_rinse_times_min";
        public static final String OPERATE_RINSE_TIMES_MAX = "operate_rinse_times_max";
        public static final String OPERATE_RINSE_TIMES_DEFAULT = "operate_rinse_times_default";
        public static final String OPERATE_RINSE_TIME_STEP = "operate_rinse_time_step";
        public static final String OPERATE_RINSE_TIMES_STEP = "operate_rinse_times_step";

        public static final String OPERATE_WASH_TIME_ENABLE = "operate_wash_time_enable";
        public static final String OPERATE_WASH_TIME_MIN = "operate_wash_time_min";
        public static final String OPERATE_WASH_TIME_MAX = "operate_wash_time_max";
        public static final String OPERATE_WASH_TIME_DEFAULT = "operate_wash_time_default";
        public static final String OPERATE_WASH_TIME_STEP = "operate_wash_time_step";

        public static final String OPERATE_DEHYDRATION_TIME_ENABLE = "operate_dehydration_time_enable";
        public static final String OPERATE_DEHYDRATION_TIME_MIN = "operate_dehydration_time_min";
        public static final String OPERATE_DEHYDRATION_TIME_MAX = "operate_dehydration_time_max";
        /**
         * Among these dehydration columns, the WITHOUT_SPEED constant's value omits the word time
         * (operate_dehydration_without_speed_default), and WashXMLField repeats that exact text,
         * so the two stay in step only if both are edited together.
         */
        public static final String OPERATE_DEHYDRATION_TIME_AFFECTED_BY_SPEED = "operate_dehydration_time_affected_by_speed";
        public static final String OPERATE_DEHYDRATION_TIME_TOTAL_DEFAULT = "operate_dehydration_time_total_default";
        public static final String OPERATE_DEHYDRATION_TIME_WITHOUT_SPEED_DEFAULT = "operate_dehydration_without_speed_default";
        public static final String OPERATE_DEHYDRATION_TIME_DEFAULT = "operate_dehydration_time_default";
        public static final String OPERATE_DEHYDRATION_TIME_STEP = "operate_dehydration_time_step";

        public static final String OPERATE_WATER_LEVEL = "operate_water_level";

        public static final String OPERATE_DRY_DEFAULT = "operate_dry_default";

        public static final String OPERATE_DRY = "operate_dry";

        public static final String PROGRAM_DEFAULT_HEAT_ADD_TIME = "program_default_heat_add_time";

        public static final String OPERATE_DRY_ENABLE = "operate_dry_enable";
        public static final String OPERATE_DRY_VALUE_LIST = "operate_dry_value_list";
    }

    /**
     * Key names kept separate from the table columns. Many share text with WashDBFiled, such as
     * OPERATE_DRY_DEFAULT, but some differ, e.g. OPERATE_TEMPERATURE_LIST against the column
     * operate_temperature_value_list, so the two sets are not interchangeable.
     */
    public final class WashXMLField {
        public static final String NUMBER = "number";

        public static final String DEVICE = "device";
        public static final String DEVICE_LIST = "device_list";
        public static final String PROGRAM = "program";
        public static final String PROGRAMS = "programs";

        public static final String PROGRAM_TYPE = "program_type";
        public static final String PROGRAM_DEFAULT_HEAT_ADD_TIME = "program_default_heat_add_time";

        public static final String OPERATE_RINSE_DEFAULT_TIME = "operate_rinse_default_time";
        public static final String OPERATE_RINSE_TIME_STEP = "operate_rinse_time_step";
        public static final String OPERATE_RINSE_TIMES = "operate_rinse_times";

        public static final String OPERATE_WASH_TIME = "operate_wash_time";
        public static final String OPERATE_DEHYDRATION_TIME = "operate_dehydration_time";
        public static final String OPERATE_DEHYDRATION_TIME_AFFECTED_BY_SPEED = "operate_dehydration_time_affected_by_speed";
        public static final String OPERATE_DEHYDRATION_TIME_TOTAL_DEFAULT = "operate_dehydration_time_total_default";
        public static final String OPERATE_DEHYDRATION_TIME_WITHOUT_SPEED_DEFAULT = "operate_dehydration_without_speed_default";

        public static final String ATTACH_HIGH_WATER_LEVEL = "attach_high_water_level";
        public static final String ATTACH_IMMERSION_WASHING = "attach_immersion_washing";
        public static final String ATTACH_NIGHT_WASHING = "attach_night_washing";
        public static final String ATTACH_SAVING_WASHING = "attach_saving_washing";
        public static final String ATTACH_IRON_FREE_WASHING = "attach_iron_free_washing";
        public static final String ATTACH_SUPER_CLEAN = "attach_super_clean";

        /**
         * A single enable-status key here, whereas WashDBFiled has a separate enable column for
         * each setting.
         */
        public static final String OPERATE_ENABLE_STATUS = "operate_enable_status";
        public static final String OPERATE_WATER_LEVEL = "operate_water_level";

        public static final String OPERATE_SPEED = "operate_speed";
        public static final String OPERATE_TEMPERATURE = "operate_temperature";

        public static final String OPERATE_SPEED_VALUE_LIST = "operate_speed_value_list";
        public static final String OPERATE_TEMPERATURE_LIST = "operate_temperature_list";

        public static final String OPERATE_WATERLEVEL_LIST = "operate_waterlevel_list";
        public static final String OPERATE_WATERLEVEL_DEFAULT = "operate_waterlevel_default";

        public static final String OPERATE_DRY_DEFAULT = "operate_dry_default";

        /**
         * These limit keys have no same-named column in WashDBFiled.
         */
        public static final String OPERATE_TEMPERATURE_LIMIT = "operate_temperature_limit";
        public static final String OPERATE_SPEED_LIMIT = "operate_speed_limit";
    }

    /** 微干加时 **/
    public final class WashDryAddTimeFiled {
        /**
         * The column names here are plain identifiers shared in text with other tables; program_id
         * also appears in WashDBFiled and WashAutoTimeFiled.
         */
        public static final String TABLE_DRY_TIME = "table_dry_time";
        public static final String PROGRAM_ID = "program_id";
        public static final String DRY_ID = "dry_id";

        public static final String CASARTE = "casarte";
        public static final String CASARTE_7INCH = "casarte_7";

        public static final String DRY_ADD_TIME = "dry_add_time";
    }

    public final class WashHeatAddTimeFiled {
        public static final String TABLE_HEAT_TIME = "table_heat_time";

        public static final String ROLLER_TYPE = "roller_type";
        /**
         * Roller codes are strings, not ints, so comparisons need equals rather than ==; the WOOL
         * code "2" exists only here, not in WashDrySpeedTimeFeild.
         */
        public static final String ROLLER_TYPE_UP = "0";
        public static final String ROLLER_TYPE_DOWM = "1";
        public static final String ROLLER_TYPE_WOOL = "2";

        public static final String DEVICE_TYPE = "device_type";
        public static final String TEMP_SETTING = "temp_setting";
        public static final String WEIGHT_SETTING = "weight_setting";
        public static final String HEAT_TIME = "heat_time";
    }

    public final class WashDrySpeedTimeFeild {

        public static final String TABLE_DRY_SPEED_TIME = "table_heat_time";

        public static final String ROLLER_TYPE = "roller_type";
        public static final String ROLLER_TYPE_UP = "0";
        public static final String ROLLER_TYPE_DOWM = "1";

        public static final String DEVICE_TYPE = "device_type";
        public static final String SPEED_SETTING = "speed_setting";
    }

    public final class WashAutoTimeFiled {
        public static final String WASH_AUTO_TIME_TABLE = "table_auto_attach_time";
        public static final String PROGRAM_ID = "program_id";
        public static final String DEVICE_ID = "device_id";
        public static final String TIME_TYPE_ID = "time_type_id";
        public static final String TIME = "time";
    }
}
