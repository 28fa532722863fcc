/*
 * Defines the column names and CREATE TABLE statement for a per-user table of detergent entries.
 * It also defines one-letter codes for adding, deleting and updating data. Only the code appears
 * here; the code that reads or writes these rows is elsewhere.
 */
package com.galdarix.uhome.wash.data.db;

public class DetergentInformation {

	public static final String TABLE_NAME = "detergent_information";
	
	public static final String INDEX = "_id";
    public static final String USER_ID = "user_id";
    /**
     * String:洗衣机特征码
     */
    public static final String DET_ID = "detId";
    /**
     * String:洗材类型Code
     */
    public static final String DET_TYPE = "detType";
    /**
     * String:洗材生产厂家
     */
    public static final String DET_COM = "detCom";
    /**
     * String:洗材名称
     */
    public static final String DET_NAME = "detName";
    /**
     * String:洗材容量
     */
    public static final String DET_CAP = "detCap";
    /**
     * String:洗材图片URL
     */
    public static final String DET_PIC_URL = "detPicUrl";
    /**
     * String:洗材获取路径
     */
    public static final String DET_URL = "detUrl";
    /**
     * String:洗材推荐理由
     */
    public static final String DET_REASON = "detReason";
    /**
     * String:是否热门推荐：0: 普通洗材；1:热门推荐。
     */
    public static final String HOT_FLAG = "hotFlag";

    /**
     * String:是否用户置顶：1、置顶；0、普通
     */
    public static final String TOP_FLAG = "topFlag";

    public static final String NEW_FLAG = "newFlag";
	
    public static final String FLAG = "flag";
    
    public static final String TIME = "time";
	
    /**
     * Every column except the autoincrement _id is TEXT, including the flags and the time. Only
     * user_id is NOT NULL, so a row needs a user but may leave every detergent field null.
     */
    public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ( "
            + INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT , " + USER_ID + " TEXT NOT NULL, "
            + DET_ID + " TEXT, " + DET_TYPE + " TEXT, " + DET_COM + " TEXT, "
            + DET_NAME + " TEXT, " + DET_CAP + " TEXT, " + DET_PIC_URL + " TEXT, " 
            + DET_URL + " TEXT, " + DET_REASON + " TEXT, " + HOT_FLAG + " TEXT, " 
            + TOP_FLAG + " TEXT, " + NEW_FLAG + " TEXT, " + FLAG + " TEXT, "
            + TIME + " TEXT " 
            + ");";
	
	/**
	 * These codes are separate from the table's columns, and none of the columns above names where
	 * they would be stored.
	 */
	public static final String ADD_DATA = "A";
	
	public static final String DELETE_DATA = "D"; 
	
	public static final String UPDATE_DATA = "U"; 
}
