/*
 * Defines the column names and CREATE TABLE statement for per-user electricity and water usage
 * records, each tied to a device MAC and a time. It also groups constants for loading direction,
 * load-versus-refresh mode, time units and usage categories.
 */
package com.galdarix.uhome.wash.data.db;

public class EWManagerInformation {

    public static final String TABLE_NAME = "ew_information";

    public static final String INDEX = "position_index";
    public static final String USER_ID = "user_id";
    public static final String TIME = "time";
    public static final String USE_EW_STATUS = "use_ew_status";
    public static final String USE_ELEC = "use_elec";
    public static final String USE_WATER = "use_water";

    public static final String DEVICE_MAC = "device_mac";

    /**
     * Only user_id is NOT NULL. The usage values are stored as TEXT, so they are compared as
     * strings unless they are converted when read.
     */
    public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + INDEX + " INTEGER,"
            + USER_ID + " TEXT NOT NULL,"
            + USE_EW_STATUS + " TEXT,"
            + USE_ELEC + " TEXT,"
            + USE_WATER + " TEXT,"
            + TIME + " TEXT,"
            + DEVICE_MAC + " TEXT"
            + "); ";

    public static final String DIRECTION_BACKWARD = "1";// 触发向后加载,向今天靠近
    public static final String DIRECTION_FORWARD = "-1";// 触发向前加载,远离今天方向

    public static final int LOAD_MORE = -1;// 加载更多,对应下拉加载
    public static final int REFRESH = 1;// 刷新显示最近一条数据,对应顶部按钮刷新

    /**
     * These are one-letter codes for day, week, month and year, kept as strings.
     */
    public static final String UNIT_DAY = "D";
    public static final String UNIT_WEEK = "W";
    public static final String UNIT_MONTH = "M";
    public static final String UNIT_YEAR = "Y";

    public static final String USE_LATEST = "latest";//最近耗能
    public static final String USE_SUB = "sub";//fridge
    public static final String USE_CUR = "cur";//相同时间段前1次耗能


}
