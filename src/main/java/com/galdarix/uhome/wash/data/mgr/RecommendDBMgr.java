/*
 * Keeps a local SQLite copy of wash recommendation data (materials, special stains and recommended
 * programs) and seeds it from XML files bundled in the app's assets under "recommend". One shared
 * instance opens a writable database once, and every method uses that handle. initData runs on a
 * background thread. If any of the three tables is empty or unreadable, or the version saved in
 * shared preferences is older than the helper's version, it clears all three tables, then parses
 * each XML asset and inserts its rows. Query methods map rows back into entity lists, sort methods
 * store list indices as positions, and getProgramByRecommInfo resolves a recommendation into a
 * Program through the wash data manager.
 */
package com.galdarix.uhome.wash.data.mgr;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galdarix.uhome.wash.data.db.helper.RecommendDatabaseHelper;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.parsexml.PaserRecommendInfo;
import com.galdarix.uhome.wash.recommend.IRecommendInterface;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.RecommendProgramInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each insert and update below runs in its own short transaction, so a failing row is only logged
 * and does not roll back rows written before it.
 */
public class RecommendDBMgr implements IRecommendInterface {

  private static final String TAG = RecommendDBMgr.class.getSimpleName();
  /**
   * These three names are matched with contains() against asset file names, tested in the order
   * material, special stains, recommend program; a name matching none of them is opened but
   * nothing is inserted.
   */
  private static final String SPECIAL_STAINS = "hiha_wash_special_stains";
  private static final String MATERIAL = "hiha_wash_material";
  private static final String RECOMMEND_PROGRAM = "hiha_wash_recommend_program";
  /**
   * Asset folder holding the seed XML files; names listed from it are relative, so the folder and
   * a separator are prefixed before opening.
   */
  private static final String RECOMMEND_PATH = "recommend";

  public static final int NOT_EXIST = -1;

  private final String DESC = " DESC";
  /**
   * Appended to a caller's column name to build an ORDER BY clause, e.g. "local_position" becomes
   * "local_position ASC".
   */
  private final String ASC = " ASC";

  /**
   * Created lazily by getInstance and kept for the life of the process.
   */
  private static RecommendDBMgr mRecommendDBMgr = null;

  /**
   * Opened once in the constructor; all reads, inserts, deletes and updates in this class go
   * through this one handle.
   */
  private SQLiteDatabase mDb;
  private RecommendDatabaseHelper mHelper;
  private WashDataMgr mDataMgr;
  private Context mContext;

  private SharePreferenceUtil mSpUtil;

  private RecommendDBMgr(Context context) {
    mHelper = new RecommendDatabaseHelper(context);
    mDataMgr = WashDataMgrFactory.getWashDataMgr(context);

    mSpUtil = new SharePreferenceUtil(context);

    // The context given on the first getInstance call is kept for asset access and preferences;
    // contexts passed on later calls are ignored.
    mContext = context;

    if (mDb == null) {
      mDb = mHelper.getWritableDatabase();
    }
  }

  /**
   * Synchronized so that concurrent first calls create only one instance and open the database
   * only once.
   */
  public static final synchronized RecommendDBMgr getInstance(Context context) {
    if (null == mRecommendDBMgr) {
      mRecommendDBMgr = new RecommendDBMgr(context);
    }

    return mRecommendDBMgr;
  }

  /**
   * Returns at once; the check and reload happen on a new thread, so data may still be missing
   * when this returns. The synchronized keyword only covers starting that thread, not the work
   * inside it.
   */
  public synchronized void initData() {
    new Thread(new Runnable() {

      @Override
      public void run() {
        // checkNeedInit must run first because it empties the tables; the parsed rows are then
        // inserted into empty tables instead of being added next to old copies.
        if (checkNeedInit(mContext)) {
          List<String> files = getFiles();
          parseRecommendFile(files);
        }
      }
    }).start();
  }

  /**
   * Returns true when any table query fails (null) or returns no rows, or when the saved version
   * is lower than the helper's. For example, saved 1 and helper 2 means reload. When true, it also
   * deletes every row from all three tables, and it still returns true if a delete throws.
   */
  private boolean checkNeedInit(Context context) {
    boolean isNeed = false;

    // A null order column makes each query sort by _id.
    List<MaterialInfo> mList = getAllMaterials(null);
    List<SpecialStainsInfo> sList = getAllSpecialStains(null);
    List<RecommendProgramInfo> rList = getAllRecommendPrograms(null);
    if (mList == null || mList.size() == 0 || sList == null || sList.size() == 0 || rList == null
        || rList.size() == 0) {
      isNeed = true;
      log.i(TAG, "init RecommendDatas because null");
    } else {
      // Reached only when all three tables hold rows, so an up-to-date version never skips
      // refilling an empty table.
      if (mSpUtil.getRecommend_DB_Version() < mHelper.getCurrentVersion()) {
        isNeed = true;
        log.i(TAG, "init RecommendDatas because update");
      }
    }

    if (isNeed) {
      try {
        mDb.delete("table_materials_type", null, null);
        mDb.delete("table_special_stains_type", null, null);
        mDb.delete("table_recommend_program", null, null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      log.i(TAG, "no need to init RecommendDatas");
    }
    return isNeed;
  }

  /**
   * Reads every material row whatever its roller type, unlike the public overload, which filters
   * on roller_type. Returns null if the query throws and an empty list if the table is empty.
   */
  private List<MaterialInfo> getAllMaterials(String orderColumn) {
    List<MaterialInfo> list = new ArrayList<MaterialInfo>();
    Cursor cursor = null;
    try {
      String orderBy = "_id";
      if (!TextUtils.isEmpty(orderColumn)) {
        orderBy = orderColumn + ASC;
      }
      // The matching endTransaction sits in finally, so it runs even when the query throws.
      mDb.beginTransaction();
      cursor =
          mDb.query("table_materials_type", null, null, null, null, null, orderBy);
      mDb.setTransactionSuccessful();
      // getMaterialsFromCursor rewinds the cursor itself; this check only avoids the call when
      // there are no rows.
      if (cursor.moveToFirst()) {
        list.addAll(getMaterialsFromCursor(cursor));
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      mDb.endTransaction();
    }
    return list;
  }

  /**
   * Returns null when listing the asset folder throws, otherwise a list of the non-empty names
   * ending in ".xml", which may be empty; parseRecommendFile does nothing for either result.
   */
  private List<String> getFiles() {
    String[] mFiles = null;
    List<String> mList = null;

    try {
      mFiles = mContext.getAssets().list(RECOMMEND_PATH);
    } catch (IOException e) {
      log.e(TAG, "IOException msg: " + e.toString());
    }

    if (mFiles != null) {
      mList = new ArrayList<String>();
      for (String name : mFiles) {
        if (!TextUtils.isEmpty(name) && name.endsWith(".xml")) {
          mList.add(name);
        }
      }
    }
    return mList;
  }

  /**
   * Parses each listed file with the parser chosen by its name and inserts the rows it returns.
   * isAllInit starts true and, once a file throws, stays false. So if the first file succeeds and
   * the second throws, the version was already saved after the first file and is not saved again.
   */
  private void parseRecommendFile(List<String> list) {
    if (null != list) {
      InputStream mInputStream = null;
      boolean isAllInit = true;
      for (String name : list) {

        try {
          // Builds e.g. "recommend/<name>" from the folder and the listed name.
          mInputStream = mContext.getAssets().open(RECOMMEND_PATH + File.separator + name);

          PaserRecommendInfo parseInfo = new PaserRecommendInfo();
          if (name.contains(MATERIAL)) {
            // parse Materials info
            List<MaterialInfo> mList = parseInfo.paserMaterial(mInputStream);
            insertMaterial(mList);
          } else if (name.contains(SPECIAL_STAINS)) {
            // parse SpecialStains info
            List<SpecialStainsInfo> mList = parseInfo.paserSpecialStains(mInputStream);
            insertSpecialStains(mList);
          } else if (name.contains(RECOMMEND_PROGRAM)) {
            // parse RecommendProgram info
            List<RecommendProgramInfo> mList = parseInfo.paserRecommendProgram(mInputStream);
            insertRecommedProgram(mList);
          }
        } catch (Exception e) {
          isAllInit = false;
          e.printStackTrace();
        } finally {
          // The stream is closed and set to null so that, if opening the next file throws, this
          // finally block does not close the previous stream a second time.
          if (mInputStream != null) {
            try {
              mInputStream.close();
              mInputStream = null;
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        if (isAllInit) {
          if (mSpUtil == null) {
            mSpUtil = new SharePreferenceUtil(mContext);
          }
          // Saving the helper's version here is what makes checkNeedInit skip the reload on later
          // starts, as long as all three tables still hold rows.
          mSpUtil.setRecommend_DB_Version(mHelper.getCurrentVersion());
        }
      }
    }
  }

  @Override
  public void insertMaterial(MaterialInfo info) {

    ContentValues values = new ContentValues();
    values.put("material_id", info.getMaterial_id());
    values.put("material_type_code", info.getMaterial_type_code());
    values.put("roller_type", info.getRoller_type());
    values.put("material_code", info.getMaterial_code());
    values.put("material_weight",
        Float.valueOf(info.getMaterial_weight()));
    values.put("material_wash_level",
        info.getMaterial_wash_level());
    values.put("recommend_program_id",
        info.getRecommend_program_id());
    values.put("local_position", info.getLocal_position());
    values.put("server_position", info.getServer_position());

    try {
      mDb.beginTransaction();
      mDb.insert("table_materials_type", null, values);
      mDb.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      mDb.endTransaction();
    }
  }

  @Override
  public void insertMaterial(List<MaterialInfo> list) {
    if (null != list && list.size() > 0) {
      for (MaterialInfo info : list) {
        insertMaterial(info);
      }
    }
  }

  @Override
  public void insertSpecialStains(SpecialStainsInfo info) {

    ContentValues values = new ContentValues();
    values.put("special_stains_id",
        info.getSpecial_stains_id());
    values.put("special_stains_code",
        info.getSpecial_stains_code());
    values.put("special_stains_default_temperature",
        info.getSpecial_stains_default_temperature());
    values.put("special_stains_default_wash_time",
        info.getSpecial_stains_default_wash_time());
    values.put("special_stains_level",
        info.getSpecial_stains_level());
    values.put("local_position",
        info.getLocal_position());
    values.put("server_position",
        info.getServer_position());

    try {
      mDb.beginTransaction();
      mDb.insert("table_special_stains_type", null, values);
      mDb.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      mDb.endTransaction();
    }
  }

  @Override
  public void insertSpecialStains(List<SpecialStainsInfo> list) {
    if (null != list && list.size() > 0) {
      for (SpecialStainsInfo info : list) {
        insertSpecialStains(info);
      }
    }
  }

  @Override
  public void insertRecommedProgram(RecommendProgramInfo info) {

    ContentValues values = new ContentValues();
    values.put("recommend_program_id",
        info.getRecommend_program_id());
    values.put("wash_time", info.getWash_time());
    values.put("wash_rinse_times",
        info.getWash_rinse_times());
    values.put("dehydration_time",
        info.getDehydration_time());
    values.put("wash_temperature",
        info.getWash_temperature());
    values.put("dehydration_speed",
        info.getDehydration_speed());
    values.put("wash_level", info.getWash_level());
    values.put("wash_time_limit",
        info.getWash_time_limit());
    values.put("rinse_times_limit",
        info.getRinse_times_limit());
    values.put("temperature_limit",
        info.getTemperature_limit());
    values.put("speed_limit", info.getSpeed_limit());
    values.put("program_id", info.getProgram_id());
    values.put("device_id", info.getDevice_id());
    values.put("device_name", info.getDevice_name());

    try {
      mDb.beginTransaction();
      mDb.insert("table_recommend_program", null, values);
      mDb.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      mDb.endTransaction();
    }
  }

  @Override
  public void insertRecommedProgram(List<RecommendProgramInfo> list) {
    if (null != list && list.size() > 0) {
      for (RecommendProgramInfo info : list) {
        insertRecommedProgram(info);
      }
    }
  }

  @Override
  public List<MaterialInfo> getAllMaterials(boolean isUpRoller, String orderColumn) {
    List<MaterialInfo> list = new ArrayList<MaterialInfo>();
    Cursor cursor = null;

    String mSelection = "roller_type=?";
    String mRollerType = "1";
    if (isUpRoller) {
      mRollerType = "0";
    }
    String mOrderBy = "_id";
    if (!TextUtils.isEmpty(orderColumn)) {
      mOrderBy = orderColumn + ASC;
    }

    String[] selectionArgs = { mRollerType };
    try {
      cursor =
          mDb.query("table_materials_type", null, mSelection, selectionArgs, null, null,
              mOrderBy);
      if (cursor.moveToFirst()) {
        list.addAll(getMaterialsFromCursor(cursor));
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }

  @Override
  public List<SpecialStainsInfo> getAllSpecialStains(String orderColumn) {
    List<SpecialStainsInfo> list = new ArrayList<SpecialStainsInfo>();
    Cursor cursor = null;

    String mOrderBy = "_id";
    if (!TextUtils.isEmpty(orderColumn)) {
      mOrderBy = orderColumn + ASC;
    }

    try {
      cursor =
          mDb.query("table_special_stains_type", null, null, null, null, null,
              mOrderBy);
      if (cursor.moveToFirst()) {
        list.addAll(getSpecialStainsFromCursor(cursor));
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }

  @Override
  public List<RecommendProgramInfo> getAllRecommendPrograms(String orderColumn) {
    List<RecommendProgramInfo> list = new ArrayList<RecommendProgramInfo>();
    Cursor cursor = null;

    String mOrderBy = "_id";
    if (!TextUtils.isEmpty(orderColumn)) {
      mOrderBy = orderColumn + ASC;
    }

    try {
      cursor =
          mDb.query("table_recommend_program", null, null, null, null, null,
              mOrderBy);
      if (cursor.moveToFirst()) {
        list.addAll(getRecommendProgramsFromCursor(cursor));
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }

  /**
   * Looks up each column index once by name, then walks the cursor from its first row, so the
   * caller's cursor position does not matter. An empty cursor gives an empty list.
   */
  private List<MaterialInfo> getMaterialsFromCursor(Cursor cursor) {

    int MATERIAL_ID = cursor.getColumnIndex("material_id");
    int MATERIAL_TYPE_CODE =
        cursor.getColumnIndex("material_type_code");
    int ROLLER_TYPE = cursor.getColumnIndex("roller_type");
    int MATERIAL_CODE = cursor.getColumnIndex("material_code");
    int MATERIAL_WEIGHT =
        cursor.getColumnIndex("material_weight");
    int MATERIAL_WASH_LEVEL =
        cursor.getColumnIndex("material_wash_level");
    int RECOMMEND_PROGRAM_ID =
        cursor.getColumnIndex("recommend_program_id");
    int LOCAL_POSITION = cursor.getColumnIndex("local_position");
    int SERVER_POSITION =
        cursor.getColumnIndex("server_position");

    List<MaterialInfo> list = new ArrayList<MaterialInfo>();
    if (cursor.moveToFirst()) {
      do {
        MaterialInfo info = new MaterialInfo();
        info.setMaterial_id(cursor.getString(MATERIAL_ID));
        info.setMaterial_type_code(cursor.getString(MATERIAL_TYPE_CODE));
        info.setRoller_type(cursor.getString(ROLLER_TYPE));
        info.setMaterial_code(cursor.getString(MATERIAL_CODE));
        // Weight is read as a float and both positions as ints; the special-stains mapper reads
        // its positions as strings instead.
        info.setMaterial_weight(cursor.getFloat(MATERIAL_WEIGHT));
        info.setMaterial_wash_level(cursor.getString(MATERIAL_WASH_LEVEL));
        info.setRecommend_program_id(cursor.getString(RECOMMEND_PROGRAM_ID));
        info.setLocal_position(cursor.getInt(LOCAL_POSITION));
        info.setServer_position(cursor.getInt(SERVER_POSITION));
        list.add(info);
      } while (cursor.moveToNext());
    }
    return list;
  }

  private List<SpecialStainsInfo> getSpecialStainsFromCursor(Cursor cursor) {

    int SPECIAL_STAINS_ID =
        cursor.getColumnIndex("special_stains_id");
    int SPECIAL_STAINS_CODE =
        cursor.getColumnIndex("special_stains_code");
    int SPECIAL_STAINS_DEFAULT_TEMPERATURE =
        cursor.getColumnIndex("special_stains_default_temperature");
    int SPECIAL_STAINS_DEFAULT_WASH_TIME =
        cursor.getColumnIndex("special_stains_default_wash_time");
    int SPECIAL_STAINS_LEVEL =
        cursor.getColumnIndex("special_stains_level");
    int LOCAL_POSITION =
        cursor.getColumnIndex("local_position");
    int SERVER_POSITION =
        cursor.getColumnIndex("server_position");

    List<SpecialStainsInfo> list = new ArrayList<SpecialStainsInfo>();
    if (cursor.moveToFirst()) {
      do {
        SpecialStainsInfo info = new SpecialStainsInfo();
        info.setSpecial_stains_id(cursor.getString(SPECIAL_STAINS_ID));
        info.setSpecial_stains_code(cursor.getString(SPECIAL_STAINS_CODE));
        info.setSpecial_stains_default_temperature(cursor
            .getString(SPECIAL_STAINS_DEFAULT_TEMPERATURE));
        info.setSpecial_stains_default_wash_time(cursor
            .getString(SPECIAL_STAINS_DEFAULT_WASH_TIME));
        info.setSpecial_stains_level(cursor.getString(SPECIAL_STAINS_LEVEL));
        info.setLocal_position(cursor.getString(LOCAL_POSITION));
        info.setServer_position(cursor.getString(SERVER_POSITION));
        list.add(info);
      } while (cursor.moveToNext());
    }
    return list;
  }

  /**
   * Same walk as the other mappers; every column is read as a string, including device_id and
   * program_id.
   */
  private List<RecommendProgramInfo> getRecommendProgramsFromCursor(Cursor cursor) {

    int RECOMMEND_PROGRAM_ID =
        cursor.getColumnIndex("recommend_program_id");
    int WASH_TIME = cursor.getColumnIndex("wash_time");
    int WASH_RINSE_TIMES =
        cursor.getColumnIndex("wash_rinse_times");
    int DEHYDRATION_TIME =
        cursor.getColumnIndex("dehydration_time");
    int WASH_TEMPERATURE =
        cursor.getColumnIndex("wash_temperature");
    int DEHYDRATION_SPEED =
        cursor.getColumnIndex("dehydration_speed");
    int WASH_LEVEL = cursor.getColumnIndex("wash_level");
    int WASH_TIME_LIMIT =
        cursor.getColumnIndex("wash_time_limit");
    int RINSE_TIMES_LIMIT =
        cursor.getColumnIndex("rinse_times_limit");
    int TEMPERATURE_LIMIT =
        cursor.getColumnIndex("temperature_limit");
    int SPEED_LIMIT = cursor.getColumnIndex("speed_limit");
    int DEVICE_NAME = cursor.getColumnIndex("device_name");
    int DEVICE_ID = cursor.getColumnIndex("device_id");
    int PROGRAM_ID = cursor.getColumnIndex("program_id");

    List<RecommendProgramInfo> list = new ArrayList<RecommendProgramInfo>();
    if (cursor.moveToFirst()) {
      do {
        RecommendProgramInfo info = new RecommendProgramInfo();
        info.setRecommend_program_id(cursor.getString(RECOMMEND_PROGRAM_ID));
        info.setWash_time(cursor.getString(WASH_TIME));
        info.setWash_rinse_times(cursor.getString(WASH_RINSE_TIMES));
        info.setDehydration_time(cursor.getString(DEHYDRATION_TIME));
        info.setWash_temperature(cursor.getString(WASH_TEMPERATURE));
        info.setDehydration_speed(cursor.getString(DEHYDRATION_SPEED));
        info.setWash_level(cursor.getString(WASH_LEVEL));
        info.setWash_time_limit(cursor.getString(WASH_TIME_LIMIT));
        info.setRinse_times_limit(cursor.getString(RINSE_TIMES_LIMIT));
        info.setTemperature_limit(cursor.getString(TEMPERATURE_LIMIT));
        info.setSpeed_limit(cursor.getString(SPEED_LIMIT));
        info.setProgram_id(cursor.getString(PROGRAM_ID));
        info.setDevice_name(cursor.getString(DEVICE_NAME));
        info.setDevice_id(cursor.getString(DEVICE_ID));
        list.add(info);
      } while (cursor.moveToNext());
    }
    return list;
  }

  @Override
  public SpecialStainsInfo getSpecialStainsById(String special_stains_id) {
    SpecialStainsInfo mInfo = new SpecialStainsInfo();
    Cursor cursor = null;

    String mSelection = "special_stains_id=?";
    String[] selectionArgs = { special_stains_id };

    try {
      cursor =
          mDb.query("table_special_stains_type", null, mSelection, selectionArgs, null,
              null, null);
      // The mapper rewinds the cursor, so no moveToFirst is needed here.
      mInfo = getSpecialStainsFromCursor(cursor).get(0);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return mInfo;
  }

  @Override
  public RecommendProgramInfo getRecommendProgramById(String recommend_program_id) {
    RecommendProgramInfo mInfo = new RecommendProgramInfo();
    Cursor cursor = null;

    String mSelection =
        "recommend_program_id=?";
    String[] selectionArgs = { recommend_program_id };

    try {
      cursor =
          mDb.query("table_recommend_program", null, mSelection, selectionArgs, null,
              null, null);
      mInfo = getRecommendProgramsFromCursor(cursor).get(0);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return mInfo;
  }

  @Override
  public void sortMaterials(List<MaterialInfo> list, boolean isLocal, boolean isUpRoller) {
    if (list == null || list.size() == 0) {
      return;
    }

    for (int i = 0; i < list.size(); i++) {
      MaterialInfo info = list.get(i);

      // Matching on roller type as well as id limits the update to the roller the list belongs to;
      // the same material_id on the other roller keeps its position.
      String mWhereClause = "material_id=? and roller_type=?";
      String mRollerType = "1";
      if (isUpRoller) {
        mRollerType = "0";
      }
      String[] mWhereArgs = { info.getMaterial_id(), mRollerType };
      ContentValues values = new ContentValues();
      if (isLocal) {
        // The index i comes from the list order, not from any existing position, so the caller's
        // list order is stored as is.
        values.put("local_position", i);
      } else {
        values.put("server_position", i);
      }

      try {
        mDb.beginTransaction();
        mDb.update("table_materials_type", values, mWhereClause, mWhereArgs);
        mDb.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        mDb.endTransaction();
      }
    }
  }

  @Override
  public void sortSpecialStains(List<SpecialStainsInfo> list, boolean isLocal) {
    if (list == null || list.size() == 0) {
      return;
    }

    for (int i = 0; i < list.size(); i++) {
      SpecialStainsInfo info = list.get(i);

      String mWhereClause =
          "special_stains_id=?";
      String[] mWhereArgs = { info.getSpecial_stains_id() };
      ContentValues values = new ContentValues();
      if (isLocal) {
        values.put("local_position", i);
      } else {
        values.put("server_position", i);
      }

      try {
        mDb.beginTransaction();
        mDb.update("table_special_stains_type", values, mWhereClause, mWhereArgs);
        mDb.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        mDb.endTransaction();
      }
    }
  }

  @Override
  public Program getProgramByRecommInfo(RecommendProgramInfo recommInfo) {
    Program mProgram = null;
    if (recommInfo == null) {
      return mProgram;
    }

    DeviceInfos deviceInfo = new DeviceInfos(recommInfo.getDevice_id());
    mProgram = mDataMgr.getProgramByIdFromDB(deviceInfo, recommInfo.getProgram_id());

    return mProgram;
  }

}
