/*
 * Keeps one service-status JSON document per user in SERVICE_STATUS_BEAN, whose primary key is the
 * user id itself rather than a separate id. AbstractDao calls these hooks to bind the two fields
 * into statements and to read rows back, with ordinal 0 as the user id and ordinal 1 as the JSON
 * text everywhere.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ServiceStatusBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SERVICE_STATUS_BEAN".
*/
public class ServiceStatusBeanDao extends AbstractDao<ServiceStatusBean, String> {

    public static final String TABLENAME = "SERVICE_STATUS_BEAN";

    /**
     * Properties of entity ServiceStatusBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * userId carries the primary-key flag, so each user has at most one row; a plain insert
         * for an existing user violates the key, while insertOrReplace overwrites the row.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property JsonServiceStatusBeanResult = new Property(1, String.class, "jsonServiceStatusBeanResult", false, "JSON_SERVICE_STATUS_BEAN_RESULT");
    }


    public ServiceStatusBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceStatusBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists false makes creation fail when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_STATUS_BEAN\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"JSON_SERVICE_STATUS_BEAN_RESULT\" TEXT);"); // 1: jsonServiceStatusBeanResult
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping discards the stored status of every user.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_STATUS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceStatusBean entity) {
        // Clearing stops a null JSON field from inheriting the previous entity's bound text on a
        // reused statement.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String jsonServiceStatusBeanResult = entity.getJsonServiceStatusBeanResult();
        if (jsonServiceStatusBeanResult != null) {
            stmt.bindString(2, jsonServiceStatusBeanResult);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceStatusBean entity) {
        // Same two bindings for Android's SQLiteStatement; both overloads must stay in step.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String jsonServiceStatusBeanResult = entity.getJsonServiceStatusBeanResult();
        if (jsonServiceStatusBeanResult != null) {
            stmt.bindString(2, jsonServiceStatusBeanResult);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is the first of this entity's columns, at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ServiceStatusBean readEntity(Cursor cursor, int offset) {
        // Both columns are text, read in ordinal order; NULL maps to null.
        ServiceStatusBean entity = new ServiceStatusBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // jsonServiceStatusBeanResult
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceStatusBean entity, int offset) {
        // Overwrites both fields of the existing object, so unsaved changes in memory are
        // replaced.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJsonServiceStatusBeanResult(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ServiceStatusBean entity, long rowId) {
        // The key is the user id the caller set, so the rowid from the insert is ignored.
        return entity.getUserId();
    }
    
    @Override
    public String getKey(ServiceStatusBean entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceStatusBean entity) {
        // Requires a non-null entity; an entity without a user id has no key and fails the NOT
        // NULL key column on insert.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
