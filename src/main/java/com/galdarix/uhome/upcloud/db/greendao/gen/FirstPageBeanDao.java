/*
 * Maps FirstPageBean entities to a two-column table keyed by the string firstPageId, with one
 * nullable text column, firstPage. bindValues writes the two fields into statement parameters 1
 * and 2. readKey and the two readEntity methods read them back from a cursor at a given offset.
 * The key comes from the entity itself, so an insert never changes it.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.FirstPageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FIRST_PAGE_BEAN".
*/
public class FirstPageBeanDao extends AbstractDao<FirstPageBean, String> {

    public static final String TABLENAME = "FIRST_PAGE_BEAN";

    /**
     * Properties of entity FirstPageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key column and index 1 is the page text. These indexes are added
         * to the cursor offset when a row is read.
         */
        public final static Property FirstPageId = new Property(0, String.class, "firstPageId", true, "FIRST_PAGE_ID");
        public final static Property FirstPage = new Property(1, String.class, "firstPage", false, "FIRST_PAGE");
    }


    public FirstPageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FirstPageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the table is created only if it is missing, so repeated setup
        // calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIRST_PAGE_BEAN\" (" +
                "\"FIRST_PAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: firstPageId
                "\"FIRST_PAGE\" TEXT);"); // 1: firstPage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIRST_PAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FirstPageBean entity) {
        // clearBindings resets both parameters first. A null field then stays NULL, which
        // FIRST_PAGE accepts but the NOT NULL FIRST_PAGE_ID rejects.
        stmt.clearBindings();
 
        String firstPageId = entity.getFirstPageId();
        if (firstPageId != null) {
            stmt.bindString(1, firstPageId);
        }
 
        String firstPage = entity.getFirstPage();
        if (firstPage != null) {
            stmt.bindString(2, firstPage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FirstPageBean entity) {
        // Binds the same way as the DatabaseStatement overload, for a plain Android statement.
        // Parameter 1 is the key and parameter 2 is the page text.
        stmt.clearBindings();
 
        String firstPageId = entity.getFirstPageId();
        if (firstPageId != null) {
            stmt.bindString(1, firstPageId);
        }
 
        String firstPage = entity.getFirstPage();
        if (firstPage != null) {
            stmt.bindString(2, firstPage);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL. For offset 2, for example, the key is read
        // from cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FirstPageBean readEntity(Cursor cursor, int offset) {
        // Column offset+0 becomes firstPageId and column offset+1 becomes firstPage. SQL NULL
        // becomes a Java null in both.
        FirstPageBean entity = new FirstPageBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // firstPageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // firstPage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FirstPageBean entity, int offset) {
        // Refills an existing instance from the same two columns instead of creating a new one.
        entity.setFirstPageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirstPage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FirstPageBean entity, long rowId) {
        // The row id from the insert is not used, because the key is the entity's own firstPageId.
        return entity.getFirstPageId();
    }
    
    @Override
    public String getKey(FirstPageBean entity) {
        if(entity != null) {
            return entity.getFirstPageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FirstPageBean entity) {
        // Dereferences entity directly, so callers must pass a non-null entity. An entity whose
        // firstPageId is null counts as having no key.
        return entity.getFirstPageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
