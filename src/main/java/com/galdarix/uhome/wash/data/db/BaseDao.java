/*
 * Base class for the table DAOs. Each instance holds its table name, while one SQLiteDatabase and
 * one DatabaseHelper are shared statically by every subclass. Each helper method first calls
 * checkDB to reopen the database if needed, then wraps its single operation in a transaction. It
 * prints any exception and reports failure as null or -1. Subclasses call these helpers or use db
 * directly inside their own transactions, and those transactions may nest around helper calls.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class BaseDao {
    protected String table;

    /**
     * Static, so every DAO works through the same connection. The first constructor opens it, and
     * checkDB reopens it after a close.
     */
    protected static SQLiteDatabase db;

    /**
     * Replaced on every DAO construction, so checkDB reopens through the helper built by the most
     * recently created DAO.
     */
    protected static DatabaseHelper helper;

    public BaseDao(Context context, String table) {
        helper = new DatabaseHelper(context);
        if (db == null) {
            db = helper.getWritableDatabase();
        }
        this.table = table;
    }

    /**
     * Every method here and in the subclasses calls this before touching db, because db may be
     * null or closed by another holder of the shared instance.
     */
    protected void checkDB() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }

    }

    /**
     * The transaction covers only the query call itself, and the caller reads and closes the
     * returned cursor afterwards. Returns null when the query throws, so callers test for null
     * before use.
     */
    public Cursor query(String[] colums, String selection, String[] args,
                        String groupby, String having, String orderby) {
        Cursor cursor = null;

        try {
            checkDB();
            db.beginTransaction();
            cursor =
                    db.query(table, colums, selection, args, groupby, having,
                             orderby);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return cursor;
    }

    /**
     * Returns the number of rows changed, or -1 on an exception. The finally block still ends the
     * transaction before the -1 is returned.
     */
    public int update(ContentValues values, String where, String[] whereArgs) {
        int code = -1;
        try {
            checkDB();
            db.beginTransaction();
            code = db.update(table, values, where, whereArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            db.endTransaction();
        }
        return code;
    }

    /**
     * Returns the new row id, or -1 either when an exception is caught here or when
     * SQLiteDatabase.insert reports a failure itself.
     */
    public long insert(String nullColumnHack, ContentValues values) {
        long code = -1;
        try {
            checkDB();
            db.beginTransaction();
            code = db.insert(table, nullColumnHack, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        } finally {
            db.endTransaction();
        }
        return code;
    }

    /**
     * All rows go in under one transaction. SQLiteDatabase.insert turns SQL errors into a -1
     * return, so a single bad row is skipped and the rest still commit. An exception escaping the
     * loop, such as a null list, rolls back the whole batch.
     */
    public void insertValues(String nullColumnHack, List<ContentValues> list) {
        try {
            checkDB();
            db.beginTransaction();
            for (ContentValues values : list) {
                db.insert(table, nullColumnHack, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A null where clause removes every row of the table. Returns the count from
     * SQLiteDatabase.delete, or -1 after an exception.
     */
    public int delete(String where, String[] whereArgs) {
        int code = -1;
        try {
            checkDB();
            db.beginTransaction();
            code = db.delete(table, where, whereArgs);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            db.endTransaction();
        }
        return code;
    }

}
