package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.AutoTimeInitHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.XmlProgramParser;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the SQLiteOpenHelper that owns the schema and as the IWashDBHelper that the rest of
 * the app queries, so schema changes and query code must be kept in step within this class.
 */
public class WashDBImpl extends SQLiteOpenHelper implements IWashDBHelper {

    /**
     * Suffixes appended to log messages so the net-wash, dry-time and auto-time traces can be
     * filtered apart; they are never written to the database.
     */
    private static final String TAG_NETWASH = "_NETwash";
    private static final String TAG_DRYTIME = "_drytime";
    private static final String TAG_AUTOTIME = "_AUTOtime";

    private static final String TAG = WashDBImpl.class.getSimpleName();
    /**
     * Source of every seed string array, the raw XML and the net-wash cache data; hasWashInitDatas
     * and insertWashInitDatas treat a null context as having no data to work with.
     */
    private Context mContext;

    // 数据库名字
    private static final String DATABASE_NAME = "hair.wash.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
     * every table including the program rows; those rows come back only when insertWashInitDatas
     * runs again and finds the program table empty.
     */
    private static final int DATABASE_VERSION = 17; // 数据库版本
    private static final int DATAVERSION_BASE = 1;
    private static final int DATAVERSION_7INCH = 5; // 7寸屏数据版本
    private static final int DATAVERSION_COMBINE = 8;
    private static final int DATAVERSION_NEWAUTO = 9;
    private static final int DATAVERSION_NEWAUTO_TYPE_ONE = 10;
    private static final int DATAVERSION_CASARTE_NET_WASH = 11;
    private static final int DATAVERSION_AUTO_EB_STYLE = 12;
    private static final int DATAVERSION_2ROLLER = 17; // 2roller数据版本

    private static final boolean SHOW_DB_LOG = false;

    /**
     * 静态 缓存 网洗 加洗时间
     */
    private static final HashMap<String, String> mNetWashTime = new HashMap<String, String>();

    /**
     * The context is kept for resource access by the seeding and net-wash code; the database file
     * itself is opened lazily by SQLiteOpenHelper on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public WashDBImpl(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install and an upgrade share the same path, so a new install ends up with the
        // same empty program table plus filled lookup tables as an upgraded one.
        initDatabase(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库版本需要跟新的时候调用
        if (oldVersion < DATABASE_VERSION) {
            // Every older version takes this branch, so an upgrade is a full drop-and-rebuild
            // rather than a migration, and any program rows already stored are discarded.
            initDatabase(db);
        }
    }

    /**
     * Recreates the four tables in a fixed order; the lookup tables are filled here, but the
     * program table is left for insertWashInitDatas to fill.
     */
    private void initDatabase(SQLiteDatabase db) {
        try {
            // Creates table_wash_mode with no rows; getDBCount then returns 0, which is the signal
            // insertWashInitDatas uses to seed it.
            initWashModes(db);
            initDryAddTimeTable(db);
            initHeatAddTimeTable(db);
            initAutoTimeTable(db);
        } catch (Exception e) {
            // Catching here keeps onCreate and onUpgrade from failing; an exception in one step
            // skips the steps after it, so those later tables stay missing until the next rebuild.
            e.printStackTrace();
        }
    }

    /**
     * Drops and recreates the program table, so every call loses all stored programs.
     */
    private void initWashModes(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS table_wash_mode");
        // BOOLEAN columns receive Java booleans through ContentValues and are stored by SQLite as
        // 1 or 0, which is why reads compare getInt against 1; program_type is TEXT, so the
        // boolean written into it is kept as the text 1 or 0 that getProgramsByDeviceRoller
        // filters on.
        final String sql = "CREATE TABLE table_wash_mode (id INTEGER PRIMARY KEY,device_id TEXT(64),device_name TEXT,name_res_id TEXT,program_id TEXT,program_type TEXT,program_cmd TEXT,icon_res_id TEXT,default_time TEXT,weight_shift TEXT,sort_index INTEGER,operate_wash_time_default TEXT,operate_wash_time_min TEXT,operate_wash_time_max TEXT,operate_wash_time_step TEXT,operate_wash_time_enable BOOLEAN,operate_rinse_times_default TEXT,operate_rinse_times_max TEXT,operate_rinse_times_step TEXT,operate_rinse_times_min TEXT,operate_rinse_times_enable BOOLEAN,operate_rinse_default_time TEXT,operate_rinse_time_step TEXT,operate_dehydration_time_default TEXT,operate_dehydration_time_total_default INTEGER,operate_dehydration_without_speed_default INTEGER,operate_dehydration_time_affected_by_speed INTEGER,operate_dehydration_time_min TEXT,operate_dehydration_time_step TEXT,operate_dehydration_time_max TEXT,operate_dehydration_time_enable BOOLEAN,operate_dry TEXT,operate_dry_default TEXT,operate_dry_value_list TEXT,operate_dry_enable BOOLEAN,operate_temperature_default TEXT,operate_temperature_min TEXT,operate_temperature_max TEXT,operate_temperature_value_list TEXT,operate_temperature_enable BOOLEAN,program_default_heat_add_time TEXT,operate_speed_default TEXT,operate_speed_max TEXT,operate_speed_value_list TEXT,operate_speed_min TEXT,operate_speed_enable BOOLEAN,operate_water_level TEXT,operate_waterlevel_default TEXT,operate_waterlevel_list TEXT,attach_childlock TEXT,attach_reservation TEXT,attach_detergent TEXT,attach_softener TEXT,attach_net_washing TEXT,attach_super_clean TEXT,attach_high_water_level TEXT,attach_saving_washing TEXT,attach_immersion_washing TEXT,attach_night_washing TEXT,attach_iron_free_washing TEXT,program_visiable BOOLEAN);";
        log.i(TAG, "======initWashModes=sql = \n" + sql);
        db.execSQL(sql);
    }

    /**
     * Rebuilds the dry add-time lookup and refills it from resources in the same call, so the
     * table is never left empty after a successful rebuild.
     */
    private void initDryAddTimeTable(SQLiteDatabase db) throws Exception {
        db.execSQL("DROP TABLE IF EXISTS table_dry_time");
        final String sql = "CREATE TABLE IF NOT EXISTS table_dry_time(program_id TEXT,dry_id TEXT,dry_add_time TEXT);";
        log.i(TAG, "initDryAddTimeTable sql = " + sql + TAG_DRYTIME);
        db.execSQL(sql);
        loadDryTimeData(db);
    }

    /** 加载烘干加时数据，每项格式：程序Id|烘干Id$时间|... */
    private void loadDryTimeData(SQLiteDatabase db) {
        String func = "_loadDryTimeData";
        log.i(TAG + func, "start add dry add time" + TAG_DRYTIME);
        // Each entry is a program id followed by dry-id$time pairs; for example "P|a$5|b$10"
        // yields the rows (P, a, 5) and (P, b, 10).
        String[] dataSource = mContext.getResources().getStringArray(R.array.wash_casarte_dry_add_time);
        // All dry rows go into one transaction, so any exception, such as a pair with no $ sign,
        // rolls back every row and leaves the table empty; getDryTimeByDryId then returns 0 for
        // everything.
        db.beginTransaction();
        try {
            for (int i = 0; i < dataSource.length; i++) {
                String[] datas = dataSource[i].split("\\|");
                // An entry whose second field is exactly -1 adds no rows, so a program listed as
                // "Q|-1" has no dry add time and lookups for it fall back to 0.
                if (!datas[1].equals("-1")) {
                    String programId = datas[0];
                    for (int i1 = 1; i1 < datas.length; i1++) {
                        // idAndTime[0] becomes dry_id and idAndTime[1] becomes dry_add_time, both
                        // stored as text and parsed back to an int only when read.
                        String[] idAndTime = datas[i1].split("\\$");
                        ContentValues values = new ContentValues();
                        values.put("program_id", programId);
                        values.put("dry_id", idAndTime[0]);
                        values.put("dry_add_time", idAndTime[1]);
                        db.insert("table_dry_time", null, values);
                    }
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rebuilds the automatic attachment time table and refills it from AutoTimeInitHelper in the
     * same call.
     */
    private void initAutoTimeTable(SQLiteDatabase db) throws Exception {
        db.execSQL("DROP TABLE IF EXISTS table_auto_attach_time");
        final String sql = "CREATE TABLE table_auto_attach_time (device_id TEXT,program_id TEXT,time_type_id TEXT,time TEXT);";
        log.i(TAG, "initAutoTimeTable sql = " + sql + TAG_AUTOTIME);
        db.execSQL(sql);
        loadAutoTimeData(db);
    }

    private void loadAutoTimeData(SQLiteDatabase db) {
        // Only the value lists of the parsed map are used; each AutoAttachTime becomes one row
        // keyed by device, program and time type, which getWashAutoTimeByType later matches on.
        Map<String, ArrayList<AutoTimeInitHelper.AutoAttachTime>> autoTimes =
                AutoTimeInitHelper.parseAutoTime(mContext);
        // As with the dry table, one failing insert inside the loop rolls back all auto-time rows,
        // leaving getWashAutoTimeByType returning null.
        db.beginTransaction();
        try {
            for (Map.Entry<String, ArrayList<AutoTimeInitHelper.AutoAttachTime>> times : autoTimes.entrySet()) {
                for (AutoTimeInitHelper.AutoAttachTime autoTime : times.getValue()) {
                    ContentValues initialValues = new ContentValues();
                    initialValues.put("device_id", autoTime.devieTypeId);
                    initialValues.put("program_id", autoTime.programId);
                    initialValues.put("time_type_id", autoTime.timeTypeId);
                    initialValues.put("time", autoTime.time);
                    db.insert("table_auto_attach_time", null, initialValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * heat_time defaults to 0 in the schema, and getWashHeatTimeByTempShift also returns 0 when no
     * row matches, so an absent cell and a zero cell read the same.
     */
    private void initHeatAddTimeTable(SQLiteDatabase db) throws Exception {
        db.execSQL("DROP TABLE IF EXISTS table_heat_time");
        final String sql = "CREATE TABLE table_heat_time (device_type TEXT,weight_setting TEXT,temp_setting TEXT,roller_type TEXT,heat_time INTEGER DEFAULT 0);";
        log.i(TAG, "initHeatAddTimeTable sql = " + sql);
        db.execSQL(sql);
        loadHeatAddTimeData(db);
    }

    /**
     * Only the 2ROLLER device type is seeded, so heat lookups for any other device type find no
     * rows and return 0.
     */
    private void loadHeatAddTimeData(SQLiteDatabase db) {
        insert2RollerHeatData(db);
    }

    /** 上下滚筒加热时间表：行为重量档位，列为温度，roller_type 0上筒 1下筒 2羊毛 */
    private void insert2RollerHeatData(SQLiteDatabase db) {
        // The first string holds the temperature headers, stored in temp_setting, and the second
        // holds the weight headers, stored in weight_setting; both tables below are indexed by
        // these headers by position.
        String[] tmp = mContext.getResources().getStringArray(R.array.casarte_2roller_column_row);
        String[] column = tmp[0].split("\\|");
        String[] row = tmp[1].split("\\|");

        String[] heatTimeUP = mContext.getResources().getStringArray(R.array.casarte_2roller_heat_time_up);
        // Upper roller, roller_type 0: heatTimeUP has one string per weight row, each split into
        // one value per temperature column; with columns "a|b|c", rows "1|2" and heatTimeUP
        // {"5|6|7","8|9|10"}, six rows are written and weight 2 at temperature c gets 10.
        for (int rowIndex = 0; rowIndex < row.length; rowIndex++) {
            String[] heatTimes = heatTimeUP[rowIndex].split("\\|");
            for (int columnIndex = 0; columnIndex < column.length; columnIndex++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("device_type", WashDeviceType.CASARTE_2ROLLER.deviceType);
                contentValues.put("weight_setting", row[rowIndex]);
                contentValues.put("temp_setting", column[columnIndex]);
                contentValues.put("roller_type", "0");
                // Integer.parseInt is not guarded here, so a non-numeric cell throws out of the
                // whole load; rows already inserted stay, since no transaction wraps this method,
                // and initDatabase then skips initAutoTimeTable.
                contentValues.put("heat_time", Integer.parseInt(heatTimes[columnIndex]));
                db.insert("table_heat_time", null, contentValues);
            }
        }

        // Lower roller, roller_type 1, uses the same weight and temperature headers and the same
        // grid shape as the upper table.
        String[] heatTimeDown = mContext.getResources().getStringArray(R.array.casarte_2roller_heat_time_down);
        for (int rowIndex = 0; rowIndex < row.length; rowIndex++) {
            String[] heatTimes = heatTimeDown[rowIndex].split("\\|");
            for (int columnIndex = 0; columnIndex < column.length; columnIndex++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("device_type", WashDeviceType.CASARTE_2ROLLER.deviceType);
                contentValues.put("weight_setting", row[rowIndex]);
                contentValues.put("temp_setting", column[columnIndex]);
                contentValues.put("roller_type", "1");
                contentValues.put("heat_time", Integer.parseInt(heatTimes[columnIndex]));
                db.insert("table_heat_time", null, contentValues);
            }
        }

        // Wool, roller_type 2: the loops are bounded by the wool array itself rather than the
        // header counts, so the size of that resource decides how many cells are written, each
        // still labelled from row and column by position.
        String[] woolHeatTime = mContext.getResources().getStringArray(R.array.casarte_2roller_heat_time_wool);
        for (int rowIndex = 0; rowIndex < woolHeatTime.length; rowIndex++) {
            String[] heatTimes = woolHeatTime[rowIndex].split("\\|");
            for (int columnIndex = 0; columnIndex < heatTimes.length; columnIndex++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("device_type", WashDeviceType.CASARTE_2ROLLER.deviceType);
                contentValues.put("weight_setting", row[rowIndex]);
                contentValues.put("temp_setting", column[columnIndex]);
                contentValues.put("roller_type", "2");
                contentValues.put("heat_time", Integer.parseInt(heatTimes[columnIndex]));
                db.insert("table_heat_time", null, contentValues);
            }
        }
    }

    /**
     * Returns null when the device or its id is missing and also when the query throws, but an
     * empty list when no visible program matches, so callers must handle both null and empty.
     */
    @Override
    public ArrayList<Program> getAllProgramsByDevice(DeviceInfos device) {
        List<Program> list = null;
        ArrayList<Program> outList = null;
        Cursor cursor = null;
        SQLiteDatabase database = null;

        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return outList;
        }

        try {

            database = getReadableDatabase();
            outList = new ArrayList<Program>();
            // Only rows whose program_visiable equals 1 are returned, so hidden programs never
            // appear in this list, though getProgramByIdFromDB still finds them.
            final String selection = "device_id = ? and program_visiable = ? ";
            final String[] selectionArgs = {device.getDeviceId(), "1"};

            log.i(TAG, "========ffff=getProgramsByDevice==" + device.getDeviceId());

            cursor = database.query("table_wash_mode", null, selection,
                    selectionArgs, null, null, "sort_index");

            // getProgramFromCursor reads the current row before moving, so the cursor must already
            // sit on the first row; an empty result skips the call and leaves outList empty.
            if (cursor.moveToFirst()) {

                list = getProgramFromCursor(cursor, false);
                outList.addAll(list);

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to null means a failure partway through never hands back a partially
            // filled list.
            outList = null;

        } finally {

            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }

        return outList;
    }

    /** 根据设备 和 程序ID 获取程序 */
    @Override
    public Program getProgramByIdFromDB(DeviceInfos device, String programID) {
        // Looks a program up by device id and program id regardless of visibility; returns null on
        // blank arguments, no match or an exception.
        Program program = null;
        List<Program> list = null;
        Cursor cursor = null;
        SQLiteDatabase database = null;

        if (device == null || TextUtils.isEmpty(device.getDeviceId())
                || TextUtils.isEmpty(programID)) {
            return program;
        }

        try {

            database = getReadableDatabase();
            final String selection = "device_id = ? and program_id = ? ";
            final String[] selectionArgs = {device.getDeviceId(), programID};

            cursor = database.query("table_wash_mode", null, selection,
                    selectionArgs, null, null, "sort_index");
            if (cursor.moveToFirst()) {
                // isSingle true makes getProgramFromCursor build only the current row, so the
                // first row in sort_index order wins if several match.
                list = getProgramFromCursor(cursor, true);
                program = list.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return program;
    }

    /** 从数据库中判断指定设备的指定程序是否支持烘干，返回 true or false */
    @Override
    public boolean getDryOperateEnable(String typeId, String programID) {
        // typeId is matched against the device_id column; the answer is true only when the stored
        // operate_dry_enable reads as 1, and false for blank arguments, no row or an exception.
        Cursor cursor = null;
        SQLiteDatabase database = null;

        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(programID)) {
            return false;
        }

        try {
            database = getReadableDatabase();

            final String[] columns =
                    {"operate_dry_enable",};

            final String selection = "device_id = ? and program_id = ? ";
            final String[] selectionArgs = {typeId, programID};
            cursor = database.query("table_wash_mode", columns, selection,
                    selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                // A true flag written through ContentValues is stored as the integer 1, whose
                // string form is "1", so this comparison recovers the boolean.
                return cursor.getString(0).equals("1") ? true : false;
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return false;
    }

    /**
     * @param isSingle true for only one program
     */
    private List<Program> getProgramFromCursor(Cursor cursor, boolean isSingle) {
        // Precondition: the cursor is already on a valid row. Each loop pass builds one Program
        // from the current row, and the list keeps cursor order, which callers set to sort_index.
        ArrayList<Operate> operateList = null;
        ArrayList<Attach> attachList = null;
        Operate oWashTime = null;
        Operate oRinseTime = null;
        Operate oDehydrationTime = null;
        Operate oDry = null;
        Operate oSpeed = null;
        Operate oTemperature = null;
        Operate oWaterLevel = null;
        Attach childlockAttach = null;
        Attach reservationAttach = null;
        Attach detergentAttach = null;
        Attach softenerAttach = null;
        Attach netWateringAttach = null;
        Attach superCleanAttach = null;
        Attach highWaterLevelAttach = null;
        Attach savingWashAttach = null;
        Attach immersionWashingAttach = null;
        Attach nightWashingAttach = null;
        Attach ironFreeAttach = null;

        // getColumnIndex returns -1 for a column absent from the cursor, and the -1 checks below
        // skip optional fields rather than reading a bad index; the callers query every column, so
        // all of them are present in practice.
        final int DEVICE_NAME = cursor
                .getColumnIndex("device_name");

        final int DEVICE_ID =
                cursor.getColumnIndex("device_id");

        final int NAME_RES_ID =
                cursor.getColumnIndex("name_res_id");

        final int ICON_RES_ID =
                cursor.getColumnIndex("icon_res_id");

        final int PROGRAM_ID =
                cursor.getColumnIndex("program_id");

        final int PROGRAM_TYPE =
                cursor.getColumnIndex("program_type");

        final int PROGRAM_CMD =
                cursor.getColumnIndex("program_cmd");

        final int DEFAULT_TIME =
                cursor.getColumnIndex("default_time");

        final int WEIGHT_SHIFT =
                cursor.getColumnIndex("weight_shift");

        final int SORT_INDEX =
                cursor.getColumnIndex("sort_index");

        final int PROGRAM_DEFAULT_HEAT_ADD_TIME = cursor
                .getColumnIndex("program_default_heat_add_time");

        final int PROGRAM_VISIABLE =
                cursor.getColumnIndex("program_visiable");

        final int OPERATE_WASH_TIME_DEFAULT =
                cursor.getColumnIndex("operate_wash_time_default");

        final int OPERATE_WASH_TIME_MIN =
                cursor.getColumnIndex("operate_wash_time_min");

        final int OPERATE_WASH_TIME_MAX =
                cursor.getColumnIndex("operate_wash_time_max");

        final int OPERATE_WASH_TIME_STEP =
                cursor.getColumnIndex("operate_wash_time_step");

        final int OPERATE_WASH_TIME_ENABLE =
                cursor.getColumnIndex("operate_wash_time_enable");

        final int OPERATE_RINSE_TIMES_DEFAULT =
                cursor.getColumnIndex("operate_rinse_times_default");

        final int OPERATE_RINSE_TIMES_MAX =
                cursor.getColumnIndex("operate_rinse_times_max");

        final int OPERATE_RINSE_TIMES_STEP =
                cursor.getColumnIndex("operate_rinse_times_step");

        final int OPERATE_RINSE_TIMES_MIN =
                cursor.getColumnIndex("operate_rinse_times_min");

        final int OPERATE_RINSE_TIMES_ENABLE =
                cursor.getColumnIndex("operate_rinse_times_enable");

        final int OPERATE_RINSE_DEFAULT_TIME =
                cursor.getColumnIndex("operate_rinse_default_time");

        final int OPERATE_RINSE_TIME_STEP =
                cursor.getColumnIndex("operate_rinse_time_step");

        final int OPERATE_DEHYDRATION_TIME_DEFAULT =
                cursor.getColumnIndex("operate_dehydration_time_default");

        final int OPERATE_DEHYDRATION_TIME_TOTAL_DEFAULT =
                cursor.getColumnIndex("operate_dehydration_time_total_default");

        final int OPERATE_DEHYDRATION_TIME_AFFECTED_BY_SPEED = cursor
                .getColumnIndex("operate_dehydration_time_affected_by_speed");

        final int OPERATE_DEHYDRATION_TIME_WITHOUT_SPEED_DEFAULT = cursor.getColumnIndex(
                "operate_dehydration_without_speed_default");

        final int OPERATE_DEHYDRATION_TIME_MIN =
                cursor.getColumnIndex("operate_dehydration_time_min");

        final int OPERATE_DEHYDRATION_TIME_STEP =
                cursor.getColumnIndex("operate_dehydration_time_step");

        final int OPERATE_DEHYDRATION_TIME_MAX =
                cursor.getColumnIndex("operate_dehydration_time_max");

        final int OPERATE_DEHYDRATION_TIME_ENABLE =
                cursor.getColumnIndex("operate_dehydration_time_enable");

        final int OPERATE_DRY = cursor.getColumnIndex("operate_dry");
        final int OPERATE_DRY_DEFAULT =
                cursor.getColumnIndex("operate_dry_default");
        final int OPERATE_DRY_VALUE_LIST =
                cursor.getColumnIndex("operate_dry_value_list");
        final int OPERATE_DRY_ENABLE =
                cursor.getColumnIndex("operate_dry_enable");

        final int OPERATE_TEMPERATURE_DEFAULT =
                cursor.getColumnIndex("operate_temperature_default");
        final int OPERATE_TEMPERATURE_MIN =
                cursor.getColumnIndex("operate_temperature_min");
        final int OPERATE_TEMPERATURE_MAX =
                cursor.getColumnIndex("operate_temperature_max");
        final int OPERATE_TEMPERATURE_VALUE_LIST =
                cursor.getColumnIndex("operate_temperature_value_list");
        final int OPERATE_TEMPERATURE_ENABLE =
                cursor.getColumnIndex("operate_temperature_enable");

        final int OPERATE_SPEED_DEFAULT =
                cursor.getColumnIndex("operate_speed_default");
        final int OPERATE_SPEED_MAX = cursor.getColumnIndex("operate_speed_max");
        final int OPERATE_SPEED_VALUE_LIST =
                cursor.getColumnIndex("operate_speed_value_list");
        final int OPERATE_SPEED_MIN = cursor.getColumnIndex("operate_speed_min");
        final int OPERATE_SPEED_ENABLE =
                cursor.getColumnIndex("operate_speed_enable");

        // The water-level columns use getColumnIndexOrThrow, so a cursor without them throws
        // IllegalArgumentException, which the calling query methods catch and turn into their
        // default result.
        final int OPERATE_WATER_LEVEL = cursor
                .getColumnIndexOrThrow("operate_water_level");
        final int OPERATE_WATERLEVEL_DEFAULT = cursor
                .getColumnIndexOrThrow("operate_waterlevel_default");
        final int OPERATE_WATERLEVEL_LIST = cursor
                .getColumnIndexOrThrow("operate_waterlevel_list");

        final int ATTACH_CHILDLOCK =
                cursor.getColumnIndex("attach_childlock");
        final int ATTACH_RESERVATION =
                cursor.getColumnIndex("attach_reservation");
        final int ATTACH_DETERGENT =
                cursor.getColumnIndex("attach_detergent");
        final int ATTACH_SOFTENER =
                cursor.getColumnIndex("attach_softener");
        final int ATTACH_NET_WASHING =
                cursor.getColumnIndex("attach_net_washing");
        final int ATTACH_SUPER_CLEAN =
                cursor.getColumnIndex("attach_super_clean");
        final int ATTACH_HIGH_WATER_LEVEL =
                cursor.getColumnIndex("attach_high_water_level");
        final int ATTACH_SAVING_WASHING =
                cursor.getColumnIndex("attach_saving_washing");
        final int ATTACH_IMMERSION_WASHING =
                cursor.getColumnIndex("attach_immersion_washing");
        final int ATTACH_NIGHT_WASHING =
                cursor.getColumnIndex("attach_night_washing");
        final int ATTACH_IRON_FREE_WASHING =
                cursor.getColumnIndex("attach_iron_free_washing");


        // One Program per cursor row, each with freshly built operate and attach lists, so no
        // Operate or Attach object is shared between programs.
        ArrayList<Program> outList = new ArrayList<Program>();

        // A do-while is used because the cursor is already positioned; with isSingle true the
        // condition short-circuits before moveToNext, so exactly one row is read.
        do {

            final Program program = new Program();
            program.setDeviceName(cursor.getString(DEVICE_NAME));
            program.setDeviceId(cursor.getString(DEVICE_ID));
            program.setId(cursor.getString(PROGRAM_ID));
            program.setNameResId(cursor.getString(NAME_RES_ID));
            program.setIconResId(cursor.getString(ICON_RES_ID));
            // program_type is stored as the text 1 or 0; getInt turns it back into a number, and 1
            // marks a lower-roller program.
            if (-1 != PROGRAM_TYPE) {
                program.setDownRoller(1 == cursor.getInt(PROGRAM_TYPE));
            }
            program.setCmdId(cursor.getString(PROGRAM_CMD));
            program.setDefaultTime(cursor.getString(DEFAULT_TIME));
            program.setWeightShift(cursor.getString(WEIGHT_SHIFT));
            program.setSortIndex(cursor.getInt(SORT_INDEX));
            program.setDefaultHeatAddTime(cursor.getString(PROGRAM_DEFAULT_HEAT_ADD_TIME));
            program.setProgramVisiable(cursor.getString(PROGRAM_VISIABLE));

            program.setDefaultRinseTime(cursor.getString(OPERATE_RINSE_DEFAULT_TIME));
            program.setRinseStepTime(cursor.getString(OPERATE_RINSE_TIME_STEP));

            operateList = new ArrayList<Operate>();
            // The row's device_id is passed as the type id to every Operate and Attach built
            // below, tying each option to its device.
            String typeId = program.getDeviceId();
            oWashTime = new Operate(typeId, OperateType.Washing.getId(),
                    cursor.getString(OPERATE_WASH_TIME_DEFAULT));

            // The default add-wash time is set on the Program only when the enable column exists;
            // it is taken from the wash-time default column whether or not washing is enabled.
            if (-1 != OPERATE_WASH_TIME_ENABLE) {
                oWashTime.setEnable(1 == cursor.getInt(OPERATE_WASH_TIME_ENABLE));
                // 获取缺省的加洗时间
                String addTime = cursor.getString(OPERATE_WASH_TIME_DEFAULT);
                // A null or empty default becomes 0, and a value such as "12a" fails to parse and
                // also gives 0, so setDefaultAddWashTime always receives a number.
                if (TextUtils.isEmpty(addTime)) {
                    addTime = "0";
                }
                int washTime;
                try {
                    washTime = Integer.parseInt(addTime);
                } catch (NumberFormatException e) {
                    washTime = 0;
                    e.printStackTrace();
                }
                program.setDefaultAddWashTime(washTime);
            }

            // Min, max and step are copied only for an enabled operation, and a disabled one is
            // left out of operateList entirely, so consumers find no Washing entry rather than a
            // disabled one; the same rule holds for each operation below.
            if (oWashTime.isEnable()) {
                if (-1 != OPERATE_WASH_TIME_MIN) {
                    oWashTime.setMinValue(cursor.getString(OPERATE_WASH_TIME_MIN));
                }

                if (-1 != OPERATE_WASH_TIME_MAX) {
                    oWashTime.setMaxValue(cursor.getString(OPERATE_WASH_TIME_MAX));
                }

                if (-1 != OPERATE_WASH_TIME_STEP) {
                    oWashTime.setStepValue(cursor.getString(OPERATE_WASH_TIME_STEP));
                }
                operateList.add(oWashTime);
            }

            // The rinse operation follows the same pattern as washing, but its default time and
            // step are stored on the Program itself through setDefaultRinseTime and
            // setRinseStepTime rather than on the Operate.
            oRinseTime = new Operate(typeId, OperateType.Rinse.getId(),
                    cursor.getString(OPERATE_RINSE_TIMES_DEFAULT));

            if (-1 != OPERATE_RINSE_TIMES_ENABLE) {
                oRinseTime.setEnable((1 == cursor.getInt(OPERATE_RINSE_TIMES_ENABLE)));
            }

            if (oRinseTime.isEnable()) {
                if (-1 != OPERATE_RINSE_TIMES_MAX) {
                    oRinseTime.setMaxValue(cursor.getString(OPERATE_RINSE_TIMES_MAX));
                }

                if (-1 != OPERATE_RINSE_TIMES_STEP) {
                    oRinseTime.setStepValue(cursor.getString(OPERATE_RINSE_TIMES_STEP));
                }

                if (-1 != OPERATE_RINSE_TIMES_MIN) {
                    oRinseTime.setMinValue(cursor.getString(OPERATE_RINSE_TIMES_MIN));
                }

                operateList.add(oRinseTime);
            }


            // 获取缺省的脱水UI时间
            String dryUITime = cursor.getString(OPERATE_DEHYDRATION_TIME_DEFAULT);

            // The same dehydration default string feeds both the Operate and the Program's
            // defaultDryUITime.
            oDehydrationTime = new Operate(typeId, OperateType.Dehydration.getId(), dryUITime);

            // An empty default leaves defaultDryUITime at whatever the Program already held, so a
            // blank column never wipes that field.
            if (!TextUtils.isEmpty(dryUITime)) {
                program.defaultDryUITime = dryUITime;
            }

            // 设置脱水是否可用
            if (-1 != OPERATE_DEHYDRATION_TIME_ENABLE) {
                oDehydrationTime.setEnable((1 == cursor.getInt(OPERATE_DEHYDRATION_TIME_ENABLE)));
            }

            if (oDehydrationTime.isEnable()) {
                if (-1 != OPERATE_DEHYDRATION_TIME_MIN) {
                    oDehydrationTime.setMinValue(cursor.getString(OPERATE_DEHYDRATION_TIME_MIN));
                }

                if (-1 != OPERATE_DEHYDRATION_TIME_STEP) {
                    oDehydrationTime.setStepValue(cursor.getString(OPERATE_DEHYDRATION_TIME_STEP));
                }

                if (-1 != OPERATE_DEHYDRATION_TIME_MAX) {
                    oDehydrationTime.setMaxValue(cursor.getString(OPERATE_DEHYDRATION_TIME_MAX));
                }

                operateList.add(oDehydrationTime);
            }

            // 获取缺省总脱水时间
            if (-1 != OPERATE_DEHYDRATION_TIME_TOTAL_DEFAULT) {
                // The total, the speed-independent and the speed-dependent dehydration times are
                // read as integers straight onto the Program and are not part of the dehydration
                // Operate.
                program.setDefaultDryingTotalTime(
                        cursor.getInt(OPERATE_DEHYDRATION_TIME_TOTAL_DEFAULT));
            }
            // 获取不受转速影响的脱水时间
            if (-1 != OPERATE_DEHYDRATION_TIME_WITHOUT_SPEED_DEFAULT) {
                program.setDryingTimeWithoutSpeed(
                        cursor.getInt(OPERATE_DEHYDRATION_TIME_WITHOUT_SPEED_DEFAULT));
            }
            // 获取受转速影响的脱水时间
            if (-1 != OPERATE_DEHYDRATION_TIME_AFFECTED_BY_SPEED) {
                program.setDryingTimeAffectedBySpeed(
                        cursor.getInt(OPERATE_DEHYDRATION_TIME_AFFECTED_BY_SPEED));
            }


            // The drying operation is built from operate_dry, which insertWashDataSet fills from
            // getDryStatus; its default value and value-list string are applied only when drying
            // is enabled.
            oDry = new Operate(typeId, OperateType.Drying.getId(),
                    cursor.getString(OPERATE_DRY));

            if (-1 != OPERATE_DRY_ENABLE) {
                oDry.setEnable((1 == cursor.getInt(OPERATE_DRY_ENABLE)));
            }

            if (oDry.isEnable()) {
                oDry.setDefValue(cursor.getString(OPERATE_DRY_DEFAULT));
                oDry.setDbValueListStr(cursor.getString(OPERATE_DRY_VALUE_LIST));
                operateList.add(oDry);
            }

            // Temperature and speed both keep min, max and a value-list string, so consumers may
            // offer either a range or a fixed list depending on what the stored row provides.
            oTemperature = new Operate(typeId, OperateType.Temperature.getId(),
                    cursor.getString(OPERATE_TEMPERATURE_DEFAULT));

            if (-1 != OPERATE_TEMPERATURE_ENABLE) {
                oTemperature.setEnable((1 == cursor.getInt(OPERATE_TEMPERATURE_ENABLE)));
            }

            if (oTemperature.isEnable()) {
                if (-1 != OPERATE_TEMPERATURE_MIN) {
                    oTemperature.setMinValue(cursor.getString(OPERATE_TEMPERATURE_MIN));
                }

                if (-1 != OPERATE_TEMPERATURE_MAX) {
                    oTemperature.setMaxValue(cursor.getString(OPERATE_TEMPERATURE_MAX));
                }

                if (-1 != OPERATE_TEMPERATURE_VALUE_LIST) {
                    oTemperature.setDbValueListStr(cursor.getString(OPERATE_TEMPERATURE_VALUE_LIST));
                }

                operateList.add(oTemperature);
            }

            oSpeed = new Operate(typeId, OperateType.Speed.getId(),
                    cursor.getString(OPERATE_SPEED_DEFAULT));

            if (-1 != OPERATE_SPEED_ENABLE) {
                oSpeed.setEnable((1 == cursor.getInt(OPERATE_SPEED_ENABLE)));
            }

            if (oSpeed.isEnable()) {

                if (-1 != OPERATE_SPEED_MAX) {
                    oSpeed.setMaxValue(cursor.getString(OPERATE_SPEED_MAX));
                }

                if (-1 != OPERATE_SPEED_MIN) {
                    oSpeed.setMinValue(cursor.getString(OPERATE_SPEED_MIN));
                }

                if (-1 != OPERATE_SPEED_VALUE_LIST) {
                    oSpeed.setDbValueListStr(cursor.getString(OPERATE_SPEED_VALUE_LIST));
                }

                operateList.add(oSpeed);
            }

            // The stored status from operate_water_level is passed to setDryStatus, and whatever
            // isEnable then reports decides whether the level list is attached; insertWashDataSet
            // writes that column from getDryStatus, so the two stay symmetric.
            oWaterLevel = new Operate(typeId, OperateType.WaterLevel.getId(),
                    cursor.getString(OPERATE_WATERLEVEL_DEFAULT));

            if (-1 != OPERATE_WATER_LEVEL) {
                oWaterLevel.setDryStatus(cursor.getString(OPERATE_WATER_LEVEL));
            } else {
                oWaterLevel.setEnable(false);// 设置属性不支持
            }

            if (oWaterLevel.isEnable()) {
                oWaterLevel.setDbValueListStr(
                        cursor.getString(OPERATE_WATERLEVEL_LIST));// 设置选项列表
                operateList.add(oWaterLevel);
            }

            // The operation list is handed over as built, containing only enabled operations in
            // the order washing, rinse, dehydration, drying, temperature, speed, water level.
            program.setOperateList(operateList);

            attachList = new ArrayList<Attach>();
            // A missing column is read as the status "-1", the same marker insertWashDataSet
            // writes for an absent attachment; the Attach built from that status decides isEnable,
            // and only enabled attachments are kept.
            childlockAttach = new Attach(typeId, AttachType.CHILD_LOCK.getId(),
                    (-1 == ATTACH_CHILDLOCK) ? "-1" : cursor.getString(ATTACH_CHILDLOCK));
            if (childlockAttach.isEnable()) {
                attachList.add(childlockAttach);
            }


            // Reservation, detergent, softener and net washing are read without the -1 guard,
            // relying on the full-column query that every caller uses.
            reservationAttach = new Attach(typeId, AttachType.RESERVATION.getId(),
                    cursor.getString(ATTACH_RESERVATION));
            if (reservationAttach.isEnable()) {
                attachList.add(reservationAttach);
            }

            detergentAttach = new Attach(typeId, AttachType.DETERGENT.getId(),
                    cursor.getString(ATTACH_DETERGENT));
            if (detergentAttach.isEnable()) {
                attachList.add(detergentAttach);
            }

            softenerAttach = new Attach(typeId, AttachType.SOFTENER.getId(),
                    cursor.getString(ATTACH_SOFTENER));
            if (softenerAttach.isEnable()) {
                attachList.add(softenerAttach);
            }

            netWateringAttach = new Attach(typeId, AttachType.NET_WASHING.getId(),
                    cursor.getString(ATTACH_NET_WASHING));
            if (netWateringAttach.isEnable()) {
                attachList.add(netWateringAttach);
            }


            superCleanAttach = new Attach(typeId, AttachType.SUPER_CLEAN.getId(),
                    (-1 == ATTACH_SUPER_CLEAN) ? "-1" : cursor.getString(ATTACH_SUPER_CLEAN));
            if (superCleanAttach.isEnable()) {
                attachList.add(superCleanAttach);
            }

            highWaterLevelAttach =
                    new Attach(typeId, AttachType.HIGH_WATER_LEVEL.getId(),
                            (-1 == ATTACH_HIGH_WATER_LEVEL) ? "-1"
                                    : cursor.getString(ATTACH_HIGH_WATER_LEVEL));
            if (highWaterLevelAttach.isEnable()) {
                attachList.add(highWaterLevelAttach);
            }

            savingWashAttach =
                    new Attach(typeId, AttachType.SAVING_WASHING.getId(),
                            (-1 == ATTACH_SAVING_WASHING) ? "-1"
                                    : cursor.getString(ATTACH_SAVING_WASHING));
            if (savingWashAttach.isEnable()) {
                attachList.add(savingWashAttach);
            }

            immersionWashingAttach =
                    new Attach(typeId, AttachType.IMMERSION_WASHING.getId(),
                            (-1 == ATTACH_IMMERSION_WASHING) ? "-1"
                                    : cursor.getString(ATTACH_IMMERSION_WASHING));
            if (immersionWashingAttach.isEnable()) {
                attachList.add(immersionWashingAttach);
            }

            nightWashingAttach =
                    new Attach(typeId, AttachType.NIGHT_WASHING.getId(),
                            (-1 == ATTACH_NIGHT_WASHING) ? "-1"
                                    : cursor.getString(ATTACH_NIGHT_WASHING));
            if (nightWashingAttach.isEnable()) {
                attachList.add(nightWashingAttach);
            }

            ironFreeAttach =
                    new Attach(typeId, AttachType.IRON_FREE_WASHING.getId(),
                            (-1 == ATTACH_IRON_FREE_WASHING) ? "-1"
                                    : cursor.getString(ATTACH_IRON_FREE_WASHING));
            if (ironFreeAttach.isEnable()) {
                attachList.add(ironFreeAttach);
            }

            // Like the operation list, the attachment list holds only enabled entries, so an
            // absent attachment and a disabled one look the same to consumers.
            program.setAttachList(attachList);

            outList.add(program);


        } while (!isSingle && cursor.moveToNext());

        return outList;

    }

    /**
     * Writes one table_wash_mode row for a program; the whole body sits in one try, so an
     * exception, for example from a failed operation lookup, skips just this program while the
     * caller's transaction carries on.
     */
    private void insertWashDataSet(SQLiteDatabase db, Program program) {
        try {
            final String programId = program.getId();
            ContentValues initialValues = new ContentValues();
            initialValues.put("device_id",
                    program.getDeviceId());
            initialValues.put("device_name",
                    program.getDeviceName());
            initialValues.put("program_id", programId);
            // The boolean from isDownRoller lands in a TEXT column as the text 1 or 0, which
            // getProgramFromCursor reads with getInt and getProgramsByDeviceRoller matches as a
            // string.
            initialValues.put("program_type",
                    program.isDownRoller());
            initialValues.put("program_cmd",
                    program.getCmdId());
            initialValues.put("name_res_id",
                    program.getNameResId());
            initialValues.put("icon_res_id",
                    program.getDBIconResId());
            initialValues.put("default_time",
                    program.getDefaultTime());
            initialValues.put("weight_shift",
                    program.getWeightShift());
            initialValues.put("sort_index",
                    program.getSortIndex());
            initialValues.put("program_default_heat_add_time",
                    program.getDefaultHeatAddTime());
            initialValues.put("program_visiable",
                    program.getProgramVisiable());
            // Each column calls getOperateById again rather than caching the Operate; each lookup
            // must return an object, or the resulting exception drops this program's row.
            initialValues.put("operate_wash_time_default",
                    program.getOperateById(OperateType.Washing.getId()).getDefValue());
            initialValues.put("operate_wash_time_min",
                    program.getOperateById(OperateType.Washing.getId()).getMinValue());
            initialValues.put("operate_wash_time_max",
                    program.getOperateById(OperateType.Washing.getId()).getMaxValue());
            initialValues.put("operate_wash_time_step",
                    program.getOperateById(OperateType.Washing.getId()).getStepValue());
            initialValues.put("operate_wash_time_enable",
                    program.getOperateById(OperateType.Washing.getId()).isEnable());
            initialValues.put("operate_rinse_times_default",
                    program.getOperateById(OperateType.Rinse.getId()).getDefValue());
            initialValues.put("operate_rinse_times_max",
                    program.getOperateById(OperateType.Rinse.getId()).getMaxValue());
            initialValues.put("operate_rinse_times_step",
                    program.getOperateById(OperateType.Rinse.getId()).getStepValue());
            initialValues.put("operate_rinse_times_min",
                    program.getOperateById(OperateType.Rinse.getId()).getMinValue());
            initialValues.put("operate_rinse_times_enable",
                    program.getOperateById(OperateType.Rinse.getId()).isEnable());
            initialValues.put("operate_rinse_default_time",
                    program.getDefaultRinseTime());
            initialValues.put("operate_rinse_time_step",
                    program.getRinseStepTime());
            initialValues.put("operate_dehydration_time_default",
                    program.getOperateById(OperateType.Dehydration.getId()).getDefValue());
            initialValues.put("operate_dehydration_time_total_default",
                    program.getDefaultDryingTotalTime());
            initialValues
                    .put("operate_dehydration_without_speed_default",
                            program.getDryingTimeWithoutSpeed());
            initialValues
                    .put("operate_dehydration_time_affected_by_speed",
                            program.getDryingTimeAffectedBySpeed());
            initialValues.put("operate_dehydration_time_min",
                    program.getOperateById(OperateType.Dehydration.getId()).getMinValue());
            initialValues.put("operate_dehydration_time_step",
                    program.getOperateById(OperateType.Dehydration.getId()).getStepValue());
            initialValues.put("operate_dehydration_time_max",
                    program.getOperateById(OperateType.Dehydration.getId()).getMaxValue());
            initialValues.put("operate_dehydration_time_enable",
                    program.getOperateById(OperateType.Dehydration.getId()).isEnable());
            initialValues.put("operate_temperature_default",
                    program.getOperateById(OperateType.Temperature.getId()).getDefValue());
            initialValues.put("operate_temperature_min",
                    program.getOperateById(OperateType.Temperature.getId()).getMinValue());
            initialValues.put("operate_temperature_max",
                    program.getOperateById(OperateType.Temperature.getId()).getMaxValue());
            initialValues.put("operate_temperature_value_list",
                    program.getOperateById(OperateType.Temperature.getId()).getDbValueListStr());
            initialValues.put("operate_temperature_enable",
                    program.getOperateById(OperateType.Temperature.getId()).isEnable());
            initialValues.put("operate_speed_default",
                    program.getOperateById(OperateType.Speed.getId()).getDefValue());
            initialValues.put("operate_speed_max",
                    program.getOperateById(OperateType.Speed.getId()).getMaxValue());
            initialValues.put("operate_speed_value_list",
                    program.getOperateById(OperateType.Speed.getId()).getDbValueListStr());
            initialValues.put("operate_speed_min",
                    program.getOperateById(OperateType.Speed.getId()).getMinValue());
            initialValues.put("operate_speed_enable",
                    program.getOperateById(OperateType.Speed.getId()).isEnable());
            // operate_dry takes the drying status, not its default; getProgramFromCursor passes
            // this column back into the Operate constructor, and operate_dry_default supplies the
            // default separately.
            initialValues.put("operate_dry",
                    program.getOperateById(OperateType.Drying.getId()).getDryStatus());
            initialValues.put("operate_dry_default",
                    program.getOperateById(OperateType.Drying.getId()).getDefValue());
            initialValues.put("operate_dry_value_list",
                    program.getOperateById(OperateType.Drying.getId()).getDbValueListStr());
            initialValues.put("operate_dry_enable",
                    program.getOperateById(OperateType.Drying.getId()).isEnable());
            initialValues.put("operate_water_level",
                    program.getOperateById(OperateType.WaterLevel.getId()).getDryStatus());
            initialValues.put("operate_waterlevel_default",
                    program.getOperateById(OperateType.WaterLevel.getId()).getDefValue());
            initialValues.put("operate_waterlevel_list",
                    program.getOperateById(OperateType.WaterLevel.getId()).getDbValueListStr());


            // Each attachment is written as its DB status, or "-1" when the program lacks it, so
            // reads can rebuild an Attach for every column and then drop the disabled ones.
            Attach tmp = program.getAttachById(AttachType.CHILD_LOCK.getId());

            if (tmp != null) {
                initialValues.put("attach_childlock", tmp.getDBStatus());
            } else {
                initialValues.put("attach_childlock", "-1");
            }

            tmp = program.getAttachById(AttachType.RESERVATION.getId());
            if (tmp != null) {
                initialValues.put("attach_reservation", tmp.getDBStatus());
            } else {
                initialValues.put("attach_reservation", "-1");
            }

            tmp = program.getAttachById(AttachType.DETERGENT.getId());
            if (tmp != null) {
                initialValues.put("attach_detergent", tmp.getDBStatus());
            } else {
                initialValues.put("attach_detergent", "-1");
            }

            tmp = program.getAttachById(AttachType.SOFTENER.getId());
            if (tmp != null) {
                initialValues.put("attach_softener", tmp.getDBStatus());
            } else {
                initialValues.put("attach_softener", "-1");
            }

            tmp = program.getAttachById(AttachType.NET_WASHING.getId());
            if (tmp != null) {
                initialValues.put("attach_net_washing", tmp.getDBStatus());
            } else {
                initialValues.put("attach_net_washing", "-1");
            }

            tmp = program.getAttachById(AttachType.SUPER_CLEAN.getId());
            if (tmp != null) {
                initialValues.put("attach_super_clean", tmp.getDBStatus());
            } else {
                initialValues.put("attach_super_clean", "-1");
            }

            tmp = program.getAttachById(AttachType.HIGH_WATER_LEVEL.getId());
            if (tmp != null) {
                initialValues.put("attach_high_water_level", tmp.getDBStatus());
            } else {
                initialValues.put("attach_high_water_level", "-1");
            }

            tmp = program.getAttachById(AttachType.SAVING_WASHING.getId());
            if (tmp != null) {
                initialValues.put("attach_saving_washing", tmp.getDBStatus());
            } else {
                initialValues.put("attach_saving_washing", "-1");
            }

            tmp = program.getAttachById(AttachType.IMMERSION_WASHING.getId());
            if (tmp != null) {
                initialValues
                        .put("attach_immersion_washing", tmp.getDBStatus());
            } else {
                initialValues.put("attach_immersion_washing", "-1");
            }

            tmp = program.getAttachById(AttachType.NIGHT_WASHING.getId());
            if (tmp != null) {
                initialValues.put("attach_night_washing", tmp.getDBStatus());
            } else {
                initialValues.put("attach_night_washing", "-1");
            }

            tmp = program.getAttachById(AttachType.IRON_FREE_WASHING.getId());
            if (tmp != null) {
                initialValues.put("attach_iron_free_washing", tmp.getDBStatus());
            } else {
                initialValues.put("attach_iron_free_washing", "-1");
            }

            // id is left out so SQLite assigns the INTEGER PRIMARY KEY; SQLiteDatabase.insert
            // returns -1 instead of throwing on a failed insert, so such a row is silently absent.
            db.insert("table_wash_mode", null, initialValues);



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /** 数据库中是否已有洗涤的初始化数据 */
    @Override
    public boolean hasWashInitDatas() {
        // Without a context nothing can be seeded, so this reports no data; otherwise the answer
        // is simply whether the program table has any row.
        if (mContext == null) {
            return false;
        }

        // getDBCount also returns 0 when its query throws, so a missing or broken table reads as
        // having no data.
        if (getDBCount() == 0) {

            return false;
        }
        return true;
    }

    /**
     * Seeds the program table only when it is empty, so calling this repeatedly, or after
     * hasWashInitDatas, never duplicates rows; after an upgrade wipes the table, the next call
     * refills it.
     */
    @Override
    public void insertWashInitDatas() {
        if (mContext == null){
            return;
        }

        if (getDBCount() == 0) {
            log.i("数据库解析  2roller start===>>>");
            // Parses the bundled raw XML into devices that each carry their program list, then
            // writes every program in a single transaction.
            ArrayList<DeviceInfos> deviceList =
                    XmlProgramParser.parseProgramFromXML(getLocalXMLParamsInputStream(),
                            true);// LOCAL
            log.i("数据库解析  2roller end===>>>");
            installWashDevicesParams(deviceList);
        }
    }

    /**
     * Counts rows in table_wash_mode by fetching only program_id; any exception, such as a missing
     * table, yields 0.
     */
    private int getDBCount() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        int count = 0;
        try {
            database = getReadableDatabase();
            final String[] columns = {"program_id"};
            cursor = database.query("table_wash_mode", columns, null, null,
                    null, null, null);

            count = cursor.getCount();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return count;
    }

    /**
     * Writes every program of every device in one write transaction; returns false for a null or
     * empty list, or when an exception escapes, and true otherwise.
     */
    @Override
    public boolean installWashDevicesParams(ArrayList<DeviceInfos> deviceList) {
        SQLiteDatabase db = null;
        try {

            // Checked before opening the database, so a null or empty list never starts a
            // transaction.
            if (deviceList == null || (deviceList != null && deviceList.size() <= 0)) {
                return false;
            }

            db = getWritableDatabase();

            // One transaction for all devices keeps the seed atomic at this level and makes the
            // many inserts far faster than committing each row.
            db.beginTransaction();

            if (deviceList != null && deviceList.size() > 0) {
                for (DeviceInfos device : deviceList) {
                    final ArrayList<Program> mPrograms = device.getProgramList();
                    for (Program program : mPrograms) {
                        insertWashDataSet(db, program);
                    }
                }
            }

            // true is returned even if insertWashDataSet skipped some programs, because that
            // method catches its own exceptions and the transaction still commits.
            db.setTransactionSuccessful();
            db.endTransaction();
            return true;

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            // The database is closed on both the success and the failure path; the next caller
            // reopens it through getReadableDatabase or getWritableDatabase.
            if (db != null) {
                db.close();
            }

        }
        return false;

    }


    /**
     * Each call opens a new stream on the bundled 2roller program XML from raw resources; whoever
     * calls it owns that stream.
     */
    public InputStream getLocalXMLParamsInputStream() {
        return mContext.getResources().openRawResource(R.raw.hiha_wash_params_2roller);
    }

    /** 根据程序Id 和 烘干Id 获得烘干加时 */
    @Override
    public int getDryTimeByDryId(String programId, String dryId) {
        // Looks up the dry add time for a program and dry id; blank or null arguments, no matching
        // row, or a non-numeric stored value all give 0.
        log.i(TAG + "_getDryTimeByDryId", "get dry time by - " + programId + ", " + dryId + TAG_DRYTIME);
        int addTime = 0;// 默认没有加时
        if (programId == null || dryId == null || programId.length() < 1 || dryId.length() < 1) {
            return addTime;
        }

        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = getReadableDatabase();
            cur = db.query("table_dry_time", new String[] {"dry_add_time"},
                    "program_id=? AND dry_id=?", new String[] {programId, dryId}, null, null, null);
            // Only the first matching row is used; if parseInt throws, the exception is caught
            // before addTime is assigned, so the result stays 0.
            if (cur != null) {
                if ((cur.getCount() > 0) && cur.moveToFirst()) {
                    int index = cur.getColumnIndex("dry_add_time");
                    addTime = Integer.parseInt(cur.getString(index));
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return addTime;
    }

    /** 根据程序Id获取 网洗附加加洗时间 */
    @Override
    public int getNetWashTimeById(String programId) {
        // Answers from a static map rather than the database, so the rebuild in onUpgrade does not
        // affect these values.
        int addTime = 0;// 默认没有加洗时间
        String func = "_getNetWashTimeById";
        // 缓存数据到内存
        if (mNetWashTime.size() < 1) {
            // The cache is static, so it is filled once on the first call and shared by every
            // instance for the life of the process; each entry is "id|time", and a later entry
            // with the same id overwrites an earlier one, so "P|5" then "P|8" leaves 8.
            String[] data = mContext.getResources().getStringArray(R.array.wash_casarte_7_netwash);
            for (String value : data) {
                String[] datas = value.split("\\|");
                mNetWashTime.put(datas[0], datas[1]);
                log.i(TAG + func, "add netwash data = " + value + TAG_NETWASH);
            }
        }
        log.i(TAG + func, "get new wash add time by id - " + programId + TAG_NETWASH);
        // Ids shorter than two characters and ids absent from the map both return 0.
        if (programId == null || programId.length() <= 1 || !mNetWashTime.containsKey(programId)) {
            return addTime;
        }
        try {
            // A stored time that is not a number throws inside Integer.valueOf, is caught, and
            // leaves the result at 0.
            addTime = Integer.valueOf(mNetWashTime.get(programId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addTime;
    }

    /** 从数据库获取指定程序的自动化参数 */
    @Override
    public String getWashAutoTimeByType(String deviceId, String programID, String typeId) {
        // 返回的时间
        String time = null;
        // Returns the stored time string for a device, program and time type, or null when any
        // argument is blank, no row matches, or the query throws.
        Cursor cursor = null;
        SQLiteDatabase database = null;
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(programID)
                || TextUtils.isEmpty(typeId)) {
            return time;
        }

        log.i(TAG + "_getWashAutoTimeByType",
                "getWashAutoTimeByType deviceId = " + deviceId + ", programId = " + programID
                        + ", timeType = " + typeId);
        try {

            database = getReadableDatabase();
            final String selection = "device_id = ? and program_id = ? and time_type_id = ? ";
            final String[] selectionArgs = {deviceId, programID, typeId};
            cursor = database.query("table_auto_attach_time", null,
                    selection, selectionArgs, null, null, null);

            // If several rows share the same key, the first one the query returns wins.
            if (cursor.moveToFirst()) {
                time =
                        cursor.getString(cursor.getColumnIndexOrThrow("time"));
            }

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }

        return time;
    }

    // 获取程序，条件为设备 并且 为上或下滚筒的
    @Override
    public List<Program> getProgramsByDeviceRoller(DeviceInfos device, boolean isUP) {
        // Unlike getAllProgramsByDevice, this always returns a non-null list, empty on blank
        // input, no match or an exception.
        Cursor cursor = null;
        SQLiteDatabase database = null;
        List<Program> list = null;
        List<Program> programList = new ArrayList<Program>();

        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return programList;
        }

        log.i(TAG, "====getProgramsByDeviceRoller=isUp = " + isUP + "  id = " + device.getDeviceId());

        try {
            database = getReadableDatabase();

            final String selection = "device_id = ? and program_visiable = ? and program_type = ? ";
            // isUP true matches program_type 0, the upper roller, and false matches 1, the lower
            // roller; only visible programs are returned, in sort_index order.
            final String downRollerType = isUP ? "0" : "1";
            final String[] selectionArgs = {device.getDeviceId(), "1", downRollerType};
            cursor = database.query("table_wash_mode", null, selection,
                    selectionArgs, null, null, "sort_index");
            if (cursor.moveToFirst()) {
                list = getProgramFromCursor(cursor, false);
                programList.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return programList;
    }

    // 根据温度和重量档位获取加热时间
    @Override
    public int getWashHeatTimeByTempShift(String temperature, String shift, String deviceID,
            String rollerType) {
        // deviceID is matched against the device_type column of the heat table, and shift and
        // temperature against the weight and temperature headers the table was seeded with.
        Cursor cursor = null;
        SQLiteDatabase database = null;

        log.i(TAG, "====getWashHeatTimeByTempShift= " + deviceID + " shift = " + shift
                + " temp = " + temperature + " rollerType = " + rollerType);


        if (TextUtils.isEmpty(deviceID) || TextUtils.isEmpty(temperature)
                || TextUtils.isEmpty(shift)) {
            return 0;
        }

        try {
            database = getReadableDatabase();

            final String[] columns = {"heat_time"};

            String selection;
            String[] selectionArgs;

            // With a roller type the lookup is exact; without one the roller filter is dropped, so
            // whichever upper, lower or wool row for that weight and temperature comes back first
            // is used.
            if (!TextUtils.isEmpty(rollerType)) {
                selection = "device_type = ? and weight_setting = ? and temp_setting = ? and roller_type = ? ";
                selectionArgs = new String[] {deviceID, shift, temperature, rollerType};
            } else {
                selection = "device_type = ? and weight_setting = ? and temp_setting = ? ";
                selectionArgs = new String[] {deviceID, shift, temperature};
            }

            cursor = database.query("table_heat_time", columns, selection, selectionArgs, null,
                    null, null);
            if (cursor.moveToFirst()) {
                // Returning from inside the try still runs the finally block, so the cursor and
                // database are closed on this path too.
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }

        return 0;
    }

    @Override
    public int getDryingTimeBySpeed(String speed, String programId, String deviceType,
            String rollerType) {
        // Only the 2ROLLER device type gets a nonzero result, and the value depends only on speed;
        // programId and rollerType do not change it.
        int result = 0;
        if (TextUtils.equals(WashDeviceType.CASARTE_2ROLLER.deviceType, deviceType)) {
            // 上下滚筒烘干时间表

            String sp = TextUtils.isEmpty(speed) ? "0" : speed;

            int defaultSpeed;
            try {
                defaultSpeed = Integer.parseInt(sp);
            } catch (NumberFormatException e) {
                defaultSpeed = 0;
                e.printStackTrace();
            }

            // Fixed table: 400, 600 or 800 gives 2, 1000 gives 3, 1200 gives 4, 1400 or 1500 gives
            // 6; any other speed, a blank speed (read as 0) or an unparseable one gives 0.
            switch (defaultSpeed) {
                case 400:
                case 600:
                case 800:
                    result = 2;
                    break;
                case 1000:
                    result = 3;
                    break;
                case 1200:
                    result = 4;
                    break;
                case 1400:
                case 1500:
                    result = 6;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /** 超净洗附加时间(分钟)，按程序类型区分 */
    @Override
    public int getSuperCleanTime(String deviceType, String programId, String temperature) {
        // Returns the super-clean extra time by program group for the 2ROLLER device type; each
        // group returns as soon as it matches, and unlisted programs or other device types get 0.
        int time = 0;

        if (TextUtils.equals(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER.deviceType, deviceType)) {
            int superClean = 10;


            if (isMatchedProgramType(programId,
                    ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_COTTON)) {
                // Cotton is the only group that depends on temperature: "90" gives 10 and any
                // other temperature gives 50; temperature must be non-null on this path.
                if (temperature.equals("90")) {
                    time = superClean;
                } else {
                    time = 50;
                }
                return time;
            }

            if (isMatchedProgramType(programId, ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_BABY)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_UNDERWEAR)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_FIBER)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_MIX)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_BIG)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_CURTAIN)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_SHEET)) {
                // Baby, underwear, fiber, mix, big, curtain and sheet programs all add 20.
                time = 20;
                return time;
            }

            if (isMatchedProgramType(programId,
                    ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_CHILD)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_DAILY)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_JEANS)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_OUTDOOR)
                    || isMatchedProgramType(programId,
                            ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_SHIRT)) {
                // Child, daily, jeans, outdoor and shirt programs all add 15.
                time = 15;
                return time;
            }

            if (isMatchedProgramType(programId, ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_TOWEL)) {
                // Towel shares the superClean value of 10 with the cotton program at 90.
                time = superClean;
                return time;
            }


        }

        return time;

    }
    
    /**
     * A match is exact string equality between the program id and the type's id; a null type or an
     * empty id never matches.
     */
    private boolean isMatchedProgramType(String programId, ProgramType program) {
        if (program != null && !TextUtils.isEmpty(programId)) {
            return program.getId().equals(programId);
        }
        return false;
    }

}
