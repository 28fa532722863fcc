/*
 * Persists HistoryBean objects in the three-column HISTORY_BEAN table: a string id key, a user id
 * and one JSON text column. AbstractDao calls bindValues to fill insert and update statements and
 * readEntity to turn cursor rows into objects, so positions 0 to 2 must match across Properties,
 * the DDL, the bind indexes and the cursor offsets.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_BEAN".
*/
public class HistoryBeanDao extends AbstractDao<HistoryBean, String> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag, so history rows are looked up by id and several rows
         * may share a userId.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property JsonHistory = new Property(2, String.class, "jsonHistory", false, "JSON_HISTORY");
    }


    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"JSON_HISTORY\" TEXT);"); // 2: jsonHistory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table with its rows; with ifExists false a missing table raises an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Cleared first because the statement is reused; a field that is null now is left unbound
        // and stored as NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String jsonHistory = entity.getJsonHistory();
        if (jsonHistory != null) {
            // Bind indexes are one-based, so ordinal 2 binds at index 3.
            stmt.bindString(3, jsonHistory);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Android SQLiteStatement twin of the overload above; the two must bind identically.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String jsonHistory = entity.getJsonHistory();
        if (jsonHistory != null) {
            stmt.bindString(3, jsonHistory);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 2; NULL columns become null strings.
        HistoryBean entity = new HistoryBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonHistory
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Fills an existing object instead of creating one, overwriting all three fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonHistory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // The id is assigned by the caller, so the rowid SQLite returns is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(HistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        // Requires a non-null entity, unlike getKey; an entity without an id fails the NOT NULL
        // constraint on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
