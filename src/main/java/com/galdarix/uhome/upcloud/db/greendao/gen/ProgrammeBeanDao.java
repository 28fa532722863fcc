/*
 * Stores ProgrammeBean objects in PROGRAMME_BEAN, one row per programme keyed by a string id, with
 * card, type and user ids plus a JSON text column. The Properties ordinals 0 to 4 fix each field's
 * position in the CREATE statement, the one-based bind indexes and the cursor offsets, and
 * AbstractDao relies on that shared order whenever it inserts, updates or loads rows.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ProgrammeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROGRAMME_BEAN".
*/
public class ProgrammeBeanDao extends AbstractDao<ProgrammeBean, String> {

    public static final String TABLENAME = "PROGRAMME_BEAN";

    /**
     * Properties of entity ProgrammeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Column order here differs from CARD_BEAN: CARD_ID comes before TYPE_ID and USER_ID, so
         * code copied between the two DAOs would bind the wrong columns.
         */
        public final static Property CardId = new Property(1, String.class, "cardId", false, "CARD_ID");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property JsonProgramme = new Property(4, String.class, "jsonProgramme", false, "JSON_PROGRAMME");
    }


    public ProgrammeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProgrammeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but ID may be NULL, so any of the four other fields can be absent on save.
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRAMME_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CARD_ID\" TEXT ," + // 1: cardId
                "\"TYPE_ID\" TEXT ," + // 2: typeId
                "\"USER_ID\" TEXT ," + // 3: userId
                "\"JSON_PROGRAMME\" TEXT);"); // 4: jsonProgramme
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRAMME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProgrammeBean entity) {
        // Clearing matters because a skipped null field would otherwise keep the previous entity's
        // value in that column.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            // Example: ordinal 1 (cardId) binds at index 2, ordinal 4 (jsonProgramme) at 5.
            stmt.bindString(2, cardId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String jsonProgramme = entity.getJsonProgramme();
        if (jsonProgramme != null) {
            stmt.bindString(5, jsonProgramme);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProgrammeBean entity) {
        // Identical binding for Android's SQLiteStatement; keep the index order in step with the
        // overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(2, cardId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String jsonProgramme = entity.getJsonProgramme();
        if (jsonProgramme != null) {
            stmt.bindString(5, jsonProgramme);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ProgrammeBean readEntity(Cursor cursor, int offset) {
        // Reads the five columns in ordinal order into the constructor; a NULL column gives a null
        // field.
        ProgrammeBean entity = new ProgrammeBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardId,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeId,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // jsonProgramme
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProgrammeBean entity, int offset) {
        // Refreshes an existing object by overwriting all five fields, including the id, from the
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCardId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJsonProgramme(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ProgrammeBean entity, long rowId) {
        // Ids are supplied by the caller, so the rowid from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(ProgrammeBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProgrammeBean entity) {
        // Dereferences entity, so callers pass a non-null object; a null id means the object has
        // no key and cannot be inserted under the NOT NULL ID column.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true here; the three-argument readEntity rewrites every field of an existing
        // object.
        return true;
    }

}
