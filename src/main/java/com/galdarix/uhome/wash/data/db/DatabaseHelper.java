/*
 * Opens the SQLite file user_infomation.db at schema version 10 and defines its five tables:
 * ACCOUNT_TABLE, device_information, ew_information, detergent_information and city_info. onCreate
 * builds all five on a fresh database, taking the city table's statement from CityInfo.SQL.
 * onUpgrade drops and rebuilds device_information, ew_information and detergent_information for an
 * older stored version, and ACCOUNT_TABLE and city_info keep their rows. BaseDao creates this
 * helper and keeps the writable database it returns for every DAO.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galdarix.uhome.wash.utils.log;

/**
 * This class helps open, create, and upgrade the database file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";

    private static final String USER_INFO_DB = "user_infomation.db";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A database last opened
     * at 9 has onUpgrade called with oldVersion 9 and newVersion 10, while a missing file goes
     * through onCreate.
     */
    private static final int DATABASE_VERSION = 10;

    private static final int VERSION_CHANGE_INTERFACE = 8;
    private static final int VERSION_ADD_EWMANAGERINFORMATION = 9;
    private static final int VERSION_ADD_DETERGENTINFORMATION = 10;

    private Context mContext;

    public DatabaseHelper(Context context) {
        super(context, USER_INFO_DB, null, DATABASE_VERSION);
        mContext = context;
    }

    /**
     * Column names for ACCOUNT_TABLE, read by AccountDao. The class is an inner class but holds
     * only compile-time constants, so code reads them as DatabaseHelper.AccountInformation.X
     * without any helper instance.
     */
    public class AccountInformation {

        public static final String TABLE_NAME = "ACCOUNT_TABLE";

        public static final String USER_NAME = "username";

        public static final String USER_TYPE = "user_type";

        public static final String PASSWORD = "password";

        public static final String LAST_LOGIN_DATA = "last_login_data";

        public static final String LOGIN_TYPE = "login_type";

        public static final String REMEMBER_PASSWORD = "remember_password";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // username and user_type are NOT NULL, so inserting an account without them fails. Nothing
        // makes username unique, and AccountDao's update-or-insert is what keeps one row per name.
        // The declared type LONG gives last_login_data numeric affinity under SQLite's type-name
        // rules. remember_password holds the 0 or non-zero flag that AccountDao maps to a boolean.
        db.execSQL("CREATE TABLE " + AccountInformation.TABLE_NAME + " ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + AccountInformation.USER_NAME
                       + " TEXT NOT NULL," + AccountInformation.USER_TYPE + " TEXT NOT NULL,"
                       + AccountInformation.PASSWORD + " TEXT,"
                       + AccountInformation.LAST_LOGIN_DATA + " LONG,"
                       + AccountInformation.LOGIN_TYPE + " TEXT,"
                       + AccountInformation.REMEMBER_PASSWORD + " INTEGER" + ");");

        // One row per device record, with user_name required. This statement must stay identical
        // to the one in onUpgrade, since a device table may have been created by either path.
        db.execSQL("CREATE TABLE device_information ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,user_name"
                + " TEXT NOT NULL,device_id TEXT,"
                + "device_mac TEXT,device_name TEXT,"
                + "device_type TEXT,device_subtype"
                + " TEXT,device_specialcode TEXT,"
                + "device_wifitype TEXT,device_eprotocolver TEXT,"
                + "device_sml_softwarever TEXT,"
                + "device_sml_hardwarever TEXT,"
                + "device_sml_devfilever TEXT,"
                + "device_sml_platformver TEXT,"
                + "device_longitude TEXT,"
                + "device_latitude TEXT,device_city"
                + " TEXT,device_mode TEXT,"
                + "device_brand TEXT,device_province"
                + " TEXT,device_country TEXT,"
                + "position_index INTEGER,"
                + "sub_device_mac TEXT" + ");");

        // Usage records tied to a required user_id, with device_mac and time. The schema matches
        // the one rebuilt in onUpgrade.
        db.execSQL("CREATE TABLE ew_information ("
                           + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                           + "position_index INTEGER,"
                           + "user_id TEXT NOT NULL,"
                           + "use_ew_status TEXT,use_elec"
                           + " TEXT,use_water TEXT,time"
                           + " TEXT,device_mac TEXT" + "); ");

        // Used by DetergentDao, whose flag, detId, user_id and time columns drive its add, update,
        // delete and latest-time logic. detId has no unique constraint.
        db.execSQL("CREATE TABLE detergent_information ( "
                           + "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                           + "user_id TEXT NOT NULL, "
                           + "detId TEXT, "
                           + "detType TEXT, "
                           + "detCom TEXT, "
                           + "detName TEXT, "
                           + "detCap TEXT, "
                           + "detPicUrl TEXT, "
                           + "detUrl TEXT, "
                           + "detReason TEXT, "
                           + "hotFlag TEXT, "
                           + "topFlag TEXT, "
                           + "newFlag TEXT, "
                           + "flag TEXT, "
        + "time TEXT " + ");");

        // Prints the statement it just ran to standard output. Because the SQL text is written out
        // twice, a schema change has to be made in both strings.
        System.out.println("sql=" + "CREATE TABLE detergent_information ( "
                         + "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                         + "user_id TEXT NOT NULL, "
                         + "detId TEXT, "
                         + "detType TEXT, "
                         + "detCom TEXT, "
                         + "detName TEXT, "
                         + "detCap TEXT, "
                         + "detPicUrl TEXT, "
                         + "detUrl TEXT, "
                         + "detReason TEXT, "
                         + "hotFlag TEXT, "
                         + "topFlag TEXT, "
                         + "newFlag TEXT, "
                         + "flag TEXT, "
              + "time TEXT " + ");");

        // Built last from CityInfo.SQL, so the city schema is defined in CityInfo rather than
        // here.
        db.execSQL(CityInfo.SQL);

    }

    /**
     * Called by SQLiteOpenHelper when the stored version is lower than DATABASE_VERSION, inside
     * the transaction it opens for the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log.d(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion
                       + ", which will destroy all old data");

        // For any older stored version, only the three device, ew and detergent tables are dropped
        // and rebuilt. For example, an upgrade from 8 to 10 loses their rows but keeps saved
        // accounts and cities.
        if(oldVersion < DATABASE_VERSION){
            // Dropping first lets the following CREATE TABLE succeed even when the table already
            // exists with an older layout.
            db.execSQL("DROP TABLE IF EXISTS device_information");
            db.execSQL("CREATE TABLE device_information ("
                               + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                               + "user_name TEXT NOT NULL,"
                               + "device_id TEXT,"
                               + "device_mac TEXT,"
                               + "device_name TEXT,"
                               + "device_type TEXT,"
                               + "device_subtype TEXT,"
                               + "device_specialcode TEXT,"
                               + "device_wifitype TEXT,"
                               + "device_eprotocolver TEXT,"
                               + "device_sml_softwarever TEXT,"
                               + "device_sml_hardwarever TEXT,"
                               + "device_sml_devfilever TEXT,"
                               + "device_sml_platformver TEXT,"
                               + "device_longitude TEXT,"
                               + "device_latitude TEXT,"
                               + "device_city TEXT,"
                               + "device_mode TEXT,"
                               + "device_brand TEXT,"
                               + "device_province TEXT,"
                               + "device_country TEXT,"
                               + "position_index INTEGER,"
            + "sub_device_mac TEXT" + ");");

            db.execSQL("DROP TABLE IF EXISTS ew_information");
            // Same columns as the ew_information statement in onCreate.
            db.execSQL("CREATE TABLE ew_information ("
                               + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                               + "position_index INTEGER,"
                               + "user_id TEXT NOT NULL,"
                               + "use_ew_status TEXT,"
                               + "use_elec TEXT,"
                               + "use_water TEXT,"
            + "time TEXT,device_mac TEXT" +"); ");

            db.execSQL("DROP TABLE IF EXISTS detergent_information");
            // Same columns as the detergent_information statement in onCreate, so fresh and
            // upgraded databases share one layout.
            db.execSQL("CREATE TABLE detergent_information ( "
                               + "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                               + "user_id TEXT NOT NULL, "
                               + "detId TEXT, "
                               + "detType TEXT, "
                               + "detCom TEXT, "
                               + "detName TEXT, "
                               + "detCap TEXT, "
                               + "detPicUrl TEXT, "
                               + "detUrl TEXT, "
                               + "detReason TEXT, "
                               + "hotFlag TEXT, "
                               + "topFlag TEXT, "
                               + "newFlag TEXT, "
                               + "flag TEXT, "
                               + "time TEXT " + ");");

            System.out.println("sql=" + "CREATE TABLE detergent_information ( "
                                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                                       + "user_id TEXT NOT NULL, "
                                       + "detId TEXT, "
                                       + "detType TEXT, "
                                       + "detCom TEXT, "
                                       + "detName TEXT, "
                                       + "detCap TEXT, "
                                       + "detPicUrl TEXT, "
                                       + "detUrl TEXT, "
                                       + "detReason TEXT, "
                                       + "hotFlag TEXT, "
                                       + "topFlag TEXT, "
                                       + "newFlag TEXT, "
                                       + "flag TEXT, "
                                       + "time TEXT " + ");");

        }else {
            // Drops all five tables, including accounts and cities, and then rebuilds them through
            // onCreate, which leaves every table empty.
            db.execSQL("DROP TABLE IF EXISTS " + AccountInformation.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS device_information");
            db.execSQL("DROP TABLE IF EXISTS ew_information");
            db.execSQL("DROP TABLE IF EXISTS detergent_information");
            db.execSQL("DROP TABLE IF EXISTS " + CityInfo.TABLE_NAME);

            onCreate(db);
        }

    }

}
