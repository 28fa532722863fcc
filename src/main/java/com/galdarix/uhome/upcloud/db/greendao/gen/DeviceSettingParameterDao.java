/*
 * Maps DeviceSettingParameter entities to rows of a table keyed by the string typeId, with a long
 * timestamp and a nullable JSON text column. The bindValues overloads write an entity into a
 * statement by 1-based parameter index. readKey and both readEntity forms read the columns back
 * from a cursor, starting at a caller-given offset. The key is supplied by the entity itself, so
 * an insert leaves it unchanged.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceSettingParameter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_SETTING_PARAMETER".
*/
public class DeviceSettingParameterDao extends AbstractDao<DeviceSettingParameter, String> {

    public static final String TABLENAME = "DEVICE_SETTING_PARAMETER";

    /**
     * Properties of entity DeviceSettingParameter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 match the column order in createTable and the offsets used when
         * reading a cursor. The true flag marks TYPE_ID as the primary key.
         */
        public final static Property TypeId = new Property(0, String.class, "typeId", true, "TYPE_ID");
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property JsonDeviceSettingParameter = new Property(2, String.class, "jsonDeviceSettingParameter", false, "JSON_DEVICE_SETTING_PARAMETER");
    }


    public DeviceSettingParameterDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceSettingParameterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "DEVICE_SETTING_PARAMETER" (...). Running it again on an existing table then does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SETTING_PARAMETER\" (" +
                "\"TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: typeId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 1: timestamp
                "\"JSON_DEVICE_SETTING_PARAMETER\" TEXT);"); // 2: jsonDeviceSettingParameter
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SETTING_PARAMETER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceSettingParameter entity) {
        // Clearing first stops values left over from a previous entity from staying bound to a
        // reused statement. A null typeId or JSON value therefore stays NULL, and the NOT NULL
        // primary key rejects a null typeId.
        stmt.clearBindings();
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(1, typeId);
        }
        // The timestamp is a primitive long, so it is bound on every call and is never NULL.
        stmt.bindLong(2, entity.getTimestamp());
 
        String jsonDeviceSettingParameter = entity.getJsonDeviceSettingParameter();
        if (jsonDeviceSettingParameter != null) {
            stmt.bindString(3, jsonDeviceSettingParameter);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for a raw Android statement. Both
     * overloads must keep parameters 1, 2 and 3 in the same order as the table's columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceSettingParameter entity) {
        stmt.clearBindings();
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(1, typeId);
        }
        stmt.bindLong(2, entity.getTimestamp());
 
        String jsonDeviceSettingParameter = entity.getJsonDeviceSettingParameter();
        if (jsonDeviceSettingParameter != null) {
            stmt.bindString(3, jsonDeviceSettingParameter);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the key is
        // column 0; with offset 3, for example after another table's three columns, the key is
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DeviceSettingParameter readEntity(Cursor cursor, int offset) {
        // Column offset+1 is read with getLong without a null check, because TIMESTAMP is declared
        // NOT NULL. The two text columns turn SQL NULL into a Java null.
        DeviceSettingParameter entity = new DeviceSettingParameter(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // typeId
            cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonDeviceSettingParameter
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceSettingParameter entity, int offset) {
        // Overwrites the fields of an existing entity in place instead of creating a new one,
        // reading the same three columns at the same offsets.
        entity.setTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setJsonDeviceSettingParameter(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DeviceSettingParameter entity, long rowId) {
        // rowId is ignored because the key is typeId, which the entity already holds.
        return entity.getTypeId();
    }
    
    @Override
    public String getKey(DeviceSettingParameter entity) {
        // This method accepts a null entity, whereas hasKey dereferences its argument and so needs
        // a non-null entity.
        if(entity != null) {
            return entity.getTypeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceSettingParameter entity) {
        return entity.getTypeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
