/*
 * Maps WashingMachineBaseSetting objects to the WASHING_MACHINE_BASE_SETTING table through
 * greenDAO's AbstractDao, keyed by the String typeId. Six text columns may hold NULL. The two
 * boolean flags and the int state are stored as INTEGER NOT NULL: the flags are written as 1 or 0
 * and read back as "non-zero means true". Both bindValues overloads write parameters 1 to 9, and
 * both readEntity overloads read offsets 0 to 8, all in createTable's column order. Adding or
 * moving a column therefore means updating the Properties ordinals, the SQL, both bind paths and
 * both read paths together.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WASHING_MACHINE_BASE_SETTING".
*/
public class WashingMachineBaseSettingDao extends AbstractDao<WashingMachineBaseSetting, String> {

    /**
     * Table name shared with the quoted name in the CREATE and DROP statements below; the two must
     * match.
     */
    public static final String TABLENAME = "WASHING_MACHINE_BASE_SETTING";

    /**
     * Properties of entity WashingMachineBaseSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes TYPE_ID the identity column; ordinals
         * double as the cursor offsets used by readEntity.
         */
        public final static Property TypeId = new Property(0, String.class, "typeId", true, "TYPE_ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Brand = new Property(2, String.class, "brand", false, "BRAND");
        public final static Property Model = new Property(3, String.class, "model", false, "MODEL");
        public final static Property Series = new Property(4, String.class, "series", false, "SERIES");
        public final static Property BindType = new Property(5, String.class, "bindType", false, "BIND_TYPE");
        /**
         * Declared as boolean.class, but kept in an INTEGER column as 1 or 0, so a query on this
         * property compares against numbers.
         */
        public final static Property Young = new Property(6, boolean.class, "young", false, "YOUNG");
        public final static Property SupportReset = new Property(7, boolean.class, "supportReset", false, "SUPPORT_RESET");
        public final static Property State = new Property(8, int.class, "state", false, "STATE");
    }


    public WashingMachineBaseSettingDao(DaoConfig config) {
        super(config);
    }
    
    public WashingMachineBaseSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating over an
        // existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WASHING_MACHINE_BASE_SETTING\" (" +
                "\"TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: typeId
                "\"TYPE\" TEXT ," + // 1: type
                "\"BRAND\" TEXT ," + // 2: brand
                "\"MODEL\" TEXT ," + // 3: model
                "\"SERIES\" TEXT ," + // 4: series
                "\"BIND_TYPE\" TEXT ," + // 5: bindType
                "\"YOUNG\" INTEGER NOT NULL ," + // 6: young
                "\"SUPPORT_RESET\" INTEGER NOT NULL ," + // 7: supportReset
                "\"STATE\" INTEGER NOT NULL);"); // 8: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WASHING_MACHINE_BASE_SETTING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WashingMachineBaseSetting entity) {
        // Clearing first makes every skipped null string bind as SQL NULL instead of keeping a
        // value left over from an earlier use of the statement.
        stmt.clearBindings();
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(1, typeId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
 
        String series = entity.getSeries();
        if (series != null) {
            stmt.bindString(5, series);
        }
 
        String bindType = entity.getBindType();
        if (bindType != null) {
            stmt.bindString(6, bindType);
        }
        // The primitive fields are always bound, which satisfies the NOT NULL columns 6 to 8;
        // young true binds 1 and false binds 0.
        stmt.bindLong(7, entity.getYoung() ? 1L: 0L);
        stmt.bindLong(8, entity.getSupportReset() ? 1L: 0L);
        // state is bound as-is; for example, a state of 0 is stored as 0.
        stmt.bindLong(9, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WashingMachineBaseSetting entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must be edited together.
        stmt.clearBindings();
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(1, typeId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(3, brand);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(4, model);
        }
 
        String series = entity.getSeries();
        if (series != null) {
            stmt.bindString(5, series);
        }
 
        String bindType = entity.getBindType();
        if (bindType != null) {
            stmt.bindString(6, bindType);
        }
        stmt.bindLong(7, entity.getYoung() ? 1L: 0L);
        stmt.bindLong(8, entity.getSupportReset() ? 1L: 0L);
        stmt.bindLong(9, entity.getState());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only TYPE_ID at the given offset; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WashingMachineBaseSetting readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Booleans are decoded by testing for non-zero, so a stored
        // 1, 2 or -1 all give true and only 0 gives false; state is read as a plain int.
        WashingMachineBaseSetting entity = new WashingMachineBaseSetting(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // typeId,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brand,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // model,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // series,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bindType,
            cursor.getShort(offset + 6) != 0, // young,
            cursor.getShort(offset + 7) != 0, // supportReset,
            cursor.getInt(offset + 8) // state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WashingMachineBaseSetting entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the constructing
        // readEntity.
        entity.setTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrand(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeries(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBindType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Same non-zero test as the constructor path, so the two read paths always agree.
        entity.setYoung(cursor.getShort(offset + 6) != 0);
        entity.setSupportReset(cursor.getShort(offset + 7) != 0);
        entity.setState(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(WashingMachineBaseSetting entity, long rowId) {
        // typeId is the caller-supplied key, so the row id is not used.
        return entity.getTypeId();
    }
    
    @Override
    public String getKey(WashingMachineBaseSetting entity) {
        if(entity != null) {
            // Returns null for a null entity rather than throwing.
            return entity.getTypeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WashingMachineBaseSetting entity) {
        // An entity with a null typeId counts as having no key.
        return entity.getTypeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, letting greenDAO update existing rows of this table.
        return true;
    }

}
