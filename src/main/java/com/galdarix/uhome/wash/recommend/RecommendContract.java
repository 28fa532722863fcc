package com.galdarix.uhome.wash.recommend;

import android.provider.BaseColumns;

/**
 * 程序推荐模块的provider数据库
 */
public final class RecommendContract {

    /**
     * 程序推荐表的属性属性列
     * 
     */
    public static class RecommendProgram {

        /** 本地自增长id,主键，PrimaryKey */
        public static final String _ID = BaseColumns._ID;

        /** 配置文件中推荐程序id */
        public static final String RECOMMEND_PROGRAM_ID = "recommend_program_id";

        /** 程序推荐时建议的洗涤时间 */
        public static final String WASH_TIME = "wash_time";

        /** 程序推荐时建议的漂洗次数 */
        public static final String WASH_RINSE_TIMES = "wash_rinse_times";

        /** 程序推荐时建议的脱水时间 */
        public static final String DEHYDRATION_TIME = "dehydration_time";

        /** 程序推荐时建议的洗涤温度 */
        public static final String WASH_TEMPERATURE = "wash_temperature";

        /** 程序推荐时建议的脱水转速 */
        public static final String DEHYDRATION_SPEED = "dehydration_speed";

        /** 程序推荐时洗涤等级 */
        public static final String WASH_LEVEL = "wash_level";

        /** 洗涤时间可调节范围 */
        public static final String WASH_TIME_LIMIT = "wash_time_limit";

        /** 漂洗次数可调节范围 */
        public static final String RINSE_TIMES_LIMIT = "rinse_times_limit";

        /** 温度可调节范围 */
        public static final String TEMPERATURE_LIMIT = "temperature_limit";

        /** 转速可调节范围 */
        public static final String SPEED_LIMIT = "speed_limit";

        /** 程序推荐时使用的program_id */
        public static final String PROGRAM_ID = "program_id";

        /** 程序推荐时使用的设备Id */
        public static final String DEVICE_ID = "device_id";

        /** 程序推荐时使用的设备名称 */
        public static final String DEVICE_NAME = "device_name";

        /** 表名 */
        public static final String TABLE_NAME = "table_recommend_program";

        /** 创建表的SQL语句 */
        public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RECOMMEND_PROGRAM_ID + " TEXT, " + WASH_TIME + " TEXT, "
                + WASH_RINSE_TIMES + " TEXT, " + DEHYDRATION_TIME + " TEXT, "
                + WASH_TEMPERATURE + " TEXT, " + DEHYDRATION_SPEED + " TEXT, "
                + WASH_LEVEL + " TEXT, " + WASH_TIME_LIMIT + " TEXT, "
                + RINSE_TIMES_LIMIT + " TEXT, " + TEMPERATURE_LIMIT + " TEXT, "
                + SPEED_LIMIT + " TEXT, " + DEVICE_ID + " TEXT(64) , "
                + DEVICE_NAME + " TEXT , " + PROGRAM_ID + " TEXT);";

    }

    /**
     * 材质信息表的属性属性列
     * 
     */
    public static class Material {

        /** 本地自增长id,主键，PrimaryKey */
        public static final String _ID = BaseColumns._ID;

        /** 配置文件中匹量推荐材质种类id */
        public static final String MATERIAL_ID = "material_id";

        /** 配置文件中详细材质的类型id */
        public static final String MATERIAL_TYPE_CODE = "material_type_code";

        /** 普通运筒类型 */
        public static final String ROLLER_TYPE = "roller_type";

        /** 材质代码值 */
        public static final String MATERIAL_CODE = "material_code";

        /** 配置文件中建议的材质水量 */
        public static final String MATERIAL_WEIGHT = "material_weight";

        /** 配置文件中详细材质的洗涤等级 */
        public static final String MATERIAL_WASH_LEVEL = "material_wash_level";

        /** 配置文件中详细材质对应的可匹配程序 */
        public static final String RECOMMEND_PROGRAM_ID = "recommend_program_id";

        /** 服务器推荐位置 */
        public static final String SERVER_POSITION = "server_position";

        /** 本地推荐位置 */
        public static final String LOCAL_POSITION = "local_position";

        /** 表名 */
        public static final String TABLE_NAME = "table_materials_type";

        /** 创建表的SQL语句 */
        public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + MATERIAL_ID
                + " TEXT, " + MATERIAL_TYPE_CODE + " TEXT, " + ROLLER_TYPE
                + " TEXT, " + MATERIAL_CODE + " TEXT, " + MATERIAL_WEIGHT
                + " FLOAT, " + MATERIAL_WASH_LEVEL + " TEXT, "
                + RECOMMEND_PROGRAM_ID + " TEXT, " + LOCAL_POSITION
                + " INTEGER, " + SERVER_POSITION + " INTEGER);";
    }

    /**
     * 特殊污渍信息表的属性列
     * 
     */
    public static class SpecialStains {

        /** 本地自增长id,主键，PrimaryKey */
        public static final String _ID = BaseColumns._ID;

        /** 配置文件中污渍种类id */
        public static final String SPECIAL_STAINS_ID = "special_stains_id";

        /** 配置文件中详细污渍的的类型id */
        public static final String SPECIAL_STAINS_CODE = "special_stains_code";

        /** 默认污渍对应的推荐温度 */
        public static final String SPECIAL_STAINS_DEFAULT_TEMPERATURE = "special_stains_default_temperature";

        /** 默认污渍对应的默认洗涤时间 */
        public static final String SPECIAL_STAINS_DEFAULT_WASH_TIME = "special_stains_default_wash_time";

        /** 默认污渍对应的可洗涤等级 */
        public static final String SPECIAL_STAINS_LEVEL = "special_stains_level";

        /** 服务器推荐位置 */
        public static final String SERVER_POSITION = "server_position";

        /** 本地推荐位置 */
        public static final String LOCAL_POSITION = "local_position";

        /** 表名 */
        public static final String TABLE_NAME = "table_special_stains_type";

        /** 创建表的SQL语句 */
        public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SPECIAL_STAINS_ID + " TEXT, " + SPECIAL_STAINS_CODE
                + " TEXT, " + SPECIAL_STAINS_DEFAULT_TEMPERATURE + " TEXT, "
                + SPECIAL_STAINS_DEFAULT_WASH_TIME + " TEXT, "
                + SPECIAL_STAINS_LEVEL + " TEXT, " + LOCAL_POSITION
                + " INTEGER, " + SERVER_POSITION + " INTEGER);";
    }
}
