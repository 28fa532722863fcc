/*
 * Maps WashingAlarmDBSave objects to and from the WASHING_ALARM_D_B_SAVE table through greenDAO's
 * AbstractDao, keyed by the entity's own String key rather than a SQLite row id. Writes go through
 * one of the two bindValues overloads, which fill statement parameters 1 to 3 in column order.
 * Reads go through readEntity, which takes columns at offset, offset+1 and offset+2 in that same
 * order. The column order in createTable, the Property ordinals, and both the bind and read paths
 * must therefore change together.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingAlarmDBSave;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WASHING_ALARM_D_B_SAVE".
*/
public class WashingAlarmDBSaveDao extends AbstractDao<WashingAlarmDBSave, String> {

    /**
     * Table name for queries built from this DAO; the quoted name inside the SQL strings below
     * repeats it and must stay identical.
     */
    public static final String TABLENAME = "WASHING_ALARM_D_B_SAVE";

    /**
     * Properties of entity WashingAlarmDBSave.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true makes KEY the identity column; each
         * ordinal is also the cursor offset that readEntity adds.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property JsonWashAlarm = new Property(2, String.class, "jsonWashAlarm", false, "JSON_WASH_ALARM");
    }


    public WashingAlarmDBSaveDao(DaoConfig config) {
        super(config);
    }
    
    public WashingAlarmDBSaveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WASHING_ALARM_D_B_SAVE\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"MAC\" TEXT ," + // 1: mac
                "\"JSON_WASH_ALARM\" TEXT);"); // 2: jsonWashAlarm
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WASHING_ALARM_D_B_SAVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WashingAlarmDBSave entity) {
        // Clearing is needed because null fields are skipped rather than bound: on a reused
        // statement a skipped slot would otherwise keep the previous entity's value, while a
        // cleared slot binds as SQL NULL.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            // Statement parameters are 1-based, so parameter 1 is column 0 (KEY); a null key
            // leaves it NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, key);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
 
        String jsonWashAlarm = entity.getJsonWashAlarm();
        if (jsonWashAlarm != null) {
            stmt.bindString(3, jsonWashAlarm);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WashingAlarmDBSave entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement;
        // the two bodies must be kept identical.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
 
        String jsonWashAlarm = entity.getJsonWashAlarm();
        if (jsonWashAlarm != null) {
            stmt.bindString(3, jsonWashAlarm);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL cell comes back as null, not as an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WashingAlarmDBSave readEntity(Cursor cursor, int offset) {
        // Arguments follow column order key, mac, jsonWashAlarm; offset lets this row be read from
        // a cursor whose columns for this table start later than 0.
        WashingAlarmDBSave entity = new WashingAlarmDBSave(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonWashAlarm
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WashingAlarmDBSave entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructing
        // overload.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonWashAlarm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(WashingAlarmDBSave entity, long rowId) {
        // The key is the caller-supplied string, so the SQLite row id passed in is not used and
        // the entity is left unchanged.
        return entity.getKey();
    }
    
    @Override
    public String getKey(WashingAlarmDBSave entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WashingAlarmDBSave entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
