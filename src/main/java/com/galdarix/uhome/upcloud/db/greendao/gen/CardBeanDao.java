/*
 * Maps CardBean objects to rows of CARD_BEAN for greenDAO. Properties fixes each field's ordinal
 * and column, createTable and dropTable manage the schema, bindValues writes an entity into a
 * prepared statement, and the readEntity methods read a cursor row back. AbstractDao calls these
 * hooks on insert, update and load, so the Java field order, the CREATE column order, the bind
 * indexes and the cursor offsets must all keep positions 0 to 6 aligned.
 */
package com.galdarix.uhome.upcloud.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.CardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CARD_BEAN".
*/
public class CardBeanDao extends AbstractDao<CardBean, String> {

    public static final String TABLENAME = "CARD_BEAN";

    /**
     * Properties of entity CardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the string id is the only key, so rows are addressed by id rather than by SQLite rowid.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
        public final static Property CardId = new Property(3, String.class, "cardId", false, "CARD_ID");
        public final static Property CardType = new Property(4, String.class, "cardType", false, "CARD_TYPE");
        public final static Property JsonAutoConfiCard = new Property(5, String.class, "jsonAutoConfiCard", false, "JSON_AUTO_CONFI_CARD");
        /**
         * The only primitive column: int in Java and INTEGER NOT NULL in SQL, so it always holds a
         * number and is read without a null check.
         */
        public final static Property CardWashingCount = new Property(6, int.class, "cardWashingCount", false, "CARD_WASHING_COUNT");
    }


    public CardBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true lets the statement run against a database that already has the table;
        // with false a second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"TYPE_ID\" TEXT ," + // 2: typeId
                "\"CARD_ID\" TEXT ," + // 3: cardId
                "\"CARD_TYPE\" TEXT ," + // 4: cardType
                "\"JSON_AUTO_CONFI_CARD\" TEXT ," + // 5: jsonAutoConfiCard
                "\"CARD_WASHING_COUNT\" INTEGER NOT NULL);"); // 6: cardWashingCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored card; ifExists false raises an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBean entity) {
        // Statements are reused between entities, so clearing first stops a previous entity's
        // values from staying in columns whose fields are now null; those stay unbound and are
        // stored as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(5, cardType);
        }
 
        String jsonAutoConfiCard = entity.getJsonAutoConfiCard();
        if (jsonAutoConfiCard != null) {
            stmt.bindString(6, jsonAutoConfiCard);
        }
        // Bound last and unconditionally because the primitive cannot be null; bind index 7 is
        // ordinal 6 plus one.
        stmt.bindLong(7, entity.getCardWashingCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; a
        // change must be made to both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(4, cardId);
        }
 
        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(5, cardType);
        }
 
        String jsonAutoConfiCard = entity.getJsonAutoConfiCard();
        if (jsonAutoConfiCard != null) {
            stmt.bindString(6, jsonAutoConfiCard);
        }
        stmt.bindLong(7, entity.getCardWashingCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CardBean readEntity(Cursor cursor, int offset) {
        // Builds a new object through the seven-argument constructor in ordinal order; SQL NULL
        // becomes Java null for the strings.
        CardBean entity = new CardBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id,
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId,
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeId,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardId,
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cardType,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jsonAutoConfiCard,
            cursor.getInt(offset + 6) // cardWashingCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CardBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, so values set in memory but
        // not saved are lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCardType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJsonAutoConfiCard(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCardWashingCount(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CardBean entity, long rowId) {
        // The key is the id string the caller assigned, so the rowid from the insert is ignored
        // and the id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(CardBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CardBean entity) {
        // Unlike getKey, this dereferences entity, so callers pass a non-null object; a null id
        // cannot be inserted because ID is NOT NULL.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true for CardBean; the three-argument readEntity above rewrites every field of an
        // existing instance.
        return true;
    }

}
