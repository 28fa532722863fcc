/*
 * Exposes the three tables of push_info.db through a ContentProvider, turning each URI into a
 * table and, for item URIs, a row filter. A static UriMatcher maps push, push_alarm and push_msg,
 * and their numeric-id forms, to six codes. Every operation switches on that code and runs SQL on
 * the database that PushDatabaseHelper opens lazily. Queries go through per-table projection maps
 * that whitelist column names, while insert, delete and update notify observers of the exact URI
 * they were given. Item URIs on push select rows by the alarm_id column, whereas push_alarm and
 * push_msg item URIs select by _id.
 */
package com.galdarix.uhome.wash.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;

public class PushInfomationsProvider extends ContentProvider {

    // debug info switch
    private static final String TAG = "PushInfomationsProvider";
    /**
     * When true, delete, query and update log their URI or match code on every call.
     */
    private static final boolean DBG = true;

    // helpful const value
    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Each even code is the item form of the table code just before it; UriMatcher.NO_MATCH (-1)
     * reaches none of the switch cases.
     */
    private static final int ALARM = 1;
    private static final int ALARM_ID = 2;
    private static final int PUSH_ALARM = 3;
    private static final int PUSH_ALARM_ID = 4;
    private static final int PUSH_MSG = 5;
    private static final int PUSH_MSG_ID = 6;

    /**
     * Identity maps from each column name to itself; SQLiteQueryBuilder rejects any requested
     * column absent from the map and expands a null projection to all of its entries.
     */
    private static final HashMap<String, String> sAlarmProjectionMap;
    private static final HashMap<String, String> sPushAlarmProjectionMap;
    private static final HashMap<String, String> sPushMsgProjectionMap;

    /**
     * Created in onCreate and reused for every call, so all operations share one helper and its
     * cached database connection.
     */
    private PushDatabaseHelper mDbHelper;

    static {
        // The # wildcard matches only a numeric path segment, so .../push/42 yields ALARM_ID while
        // .../push/abc matches nothing.
        sURIMatcher.addURI(PushContract.AUTHORITY, "push", ALARM);
        sURIMatcher.addURI(PushContract.AUTHORITY, "push/#", ALARM_ID);
        sURIMatcher.addURI(PushContract.AUTHORITY, "push_alarm/", PUSH_ALARM);
        sURIMatcher.addURI(PushContract.AUTHORITY, "push_alarm/#", PUSH_ALARM_ID);
        sURIMatcher.addURI(PushContract.AUTHORITY, "push_msg/", PUSH_MSG);
        sURIMatcher.addURI(PushContract.AUTHORITY, "push_msg/#", PUSH_MSG_ID);

        sAlarmProjectionMap = new HashMap<String, String>();
        sAlarmProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        sAlarmProjectionMap.put(PushContract.Alarm.TYPE_ID, PushContract.Alarm.TYPE_ID);
        sAlarmProjectionMap.put(PushContract.Alarm.TYPE_NAME, PushContract.Alarm.TYPE_NAME);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_ID, PushContract.Alarm.ALARM_ID);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_CODE, PushContract.Alarm.ALARM_CODE);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_NAME, PushContract.Alarm.ALARM_NAME);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_TYPE, PushContract.Alarm.ALARM_TYPE);
        sAlarmProjectionMap.put(PushContract.Alarm.STYLE_TARGET, PushContract.Alarm.STYLE_TARGET);
        sAlarmProjectionMap.put(PushContract.Alarm.DEV_ICON, PushContract.Alarm.DEV_ICON);
        sAlarmProjectionMap.put(PushContract.Alarm.DIALOG_IS_FORCE, PushContract.Alarm.DIALOG_IS_FORCE);
        sAlarmProjectionMap.put(PushContract.Alarm.DIALOG_HIDE_TIME, PushContract.Alarm.DIALOG_HIDE_TIME);
        sAlarmProjectionMap.put(PushContract.Alarm.BUTTON_TEXT, PushContract.Alarm.BUTTON_TEXT);
        sAlarmProjectionMap.put(PushContract.Alarm.BUTTON_COLOR, PushContract.Alarm.BUTTON_COLOR);
        sAlarmProjectionMap.put(PushContract.Alarm.BUTTON_TEXT_COLOR, PushContract.Alarm.BUTTON_TEXT_COLOR);
        sAlarmProjectionMap.put(PushContract.Alarm.BUTTON_POP_CLASS, PushContract.Alarm.BUTTON_POP_CLASS);
        sAlarmProjectionMap.put(PushContract.Alarm.SOUND_TYPE, PushContract.Alarm.SOUND_TYPE);
        sAlarmProjectionMap.put(PushContract.Alarm.SOUND_TIMES, PushContract.Alarm.SOUND_TIMES);
        sAlarmProjectionMap.put(PushContract.Alarm.SOUND_IS_FORCE, PushContract.Alarm.SOUND_IS_FORCE);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_DESCRIPTION, PushContract.Alarm.ALARM_DESCRIPTION);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_DESCRIPTION_EN, PushContract.Alarm.ALARM_DESCRIPTION_EN);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_SUGGEST, PushContract.Alarm.ALARM_SUGGEST);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_SUGGEST_EN, PushContract.Alarm.ALARM_SUGGEST_EN);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_AFTER_SALE, PushContract.Alarm.ALARM_AFTER_SALE);
        sAlarmProjectionMap.put(PushContract.Alarm.ALARM_DETAIL_COLOR, PushContract.Alarm.ALARM_DETAIL_COLOR);

        sPushAlarmProjectionMap = new HashMap<String, String>();
        sPushAlarmProjectionMap.put(PushContract.PushAlarm._ID, PushContract.PushAlarm._ID);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.ALARM_ID, PushContract.PushAlarm.ALARM_ID);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.ALARM_MAC_ID, PushContract.PushAlarm.ALARM_MAC_ID);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.TYPE_ID, PushContract.PushAlarm.TYPE_ID);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.DEVICE_NAME, PushContract.PushAlarm.DEVICE_NAME);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.TITLE, PushContract.PushAlarm.TITLE);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.CONTENT, PushContract.PushAlarm.CONTENT);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.AS_READ, PushContract.PushAlarm.AS_READ);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.OCCURRENCE_TIME, PushContract.PushAlarm.OCCURRENCE_TIME);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.ALARM_CODE, PushContract.PushAlarm.ALARM_CODE);
        sPushAlarmProjectionMap.put(PushContract.PushAlarm.ALARM_TYPE, PushContract.PushAlarm.ALARM_TYPE);

        sPushMsgProjectionMap = new HashMap<String, String>();
        sPushMsgProjectionMap.put(PushContract.PushInformation._ID, PushContract.PushInformation._ID);
        sPushMsgProjectionMap.put(PushContract.PushInformation.ERROR, PushContract.PushInformation.ERROR);
        sPushMsgProjectionMap.put(PushContract.PushInformation.ERROR_INFO, PushContract.PushInformation.ERROR_INFO);
        sPushMsgProjectionMap.put(PushContract.PushInformation.MESSAGE_ID, PushContract.PushInformation.MESSAGE_ID);
        sPushMsgProjectionMap.put(PushContract.PushInformation.MESSAGE_TYPE, PushContract.PushInformation.MESSAGE_TYPE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.MESSAGE_FROM, PushContract.PushInformation.MESSAGE_FROM);
        sPushMsgProjectionMap.put(PushContract.PushInformation.MESSAGE_DATE, PushContract.PushInformation.MESSAGE_DATE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.MESSAGE_AUTHOR, PushContract.PushInformation.MESSAGE_AUTHOR);
        sPushMsgProjectionMap.put(PushContract.PushInformation.LOCAL, PushContract.PushInformation.LOCAL);
        sPushMsgProjectionMap.put(PushContract.PushInformation.REMOTE, PushContract.PushInformation.REMOTE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.DIALOG_IS_FORCE, PushContract.PushInformation.DIALOG_IS_FORCE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.HIDE_TIME, PushContract.PushInformation.HIDE_TIME);
        sPushMsgProjectionMap.put(PushContract.PushInformation.TYPE, PushContract.PushInformation.TYPE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.TIMES, PushContract.PushInformation.TIMES);
        sPushMsgProjectionMap.put(PushContract.PushInformation.SOUND_IS_FORCE, PushContract.PushInformation.SOUND_IS_FORCE);
        sPushMsgProjectionMap.put(PushContract.PushInformation.TITLE_TEXT, PushContract.PushInformation.TITLE_TEXT);
        sPushMsgProjectionMap.put(PushContract.PushInformation.CONTENT_TEXT, PushContract.PushInformation.CONTENT_TEXT);
        sPushMsgProjectionMap.put(PushContract.PushInformation.AS_READ, PushContract.PushInformation.AS_READ);
    }

    /**
     * Called when the provider is being started.
     *
     * @return true if the provider was successfully loaded, false otherwise
     */
    public boolean onCreate() {
        // Only builds the helper; the database file is opened or created on the first read or
        // write rather than during provider start-up.
        final Context context = getContext();
        mDbHelper = new PushDatabaseHelper(context);
        return true;
    }

    /**
     * Inserts one row into the table named by a collection URI and returns that URI with the new
     * _id appended, or null when nothing was stored. Item URIs and unknown URIs match no case and
     * leave rowId at 0, so they return null.
     */
    public Uri insert(Uri uri, ContentValues initialValues) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sURIMatcher.match(uri);
        ContentValues values;
        String id;
        String table;
        long rowId = 0;
        switch (match) {
            case ALARM:
                values = initialValues;
                id = PushContract.Alarm.ALARM_ID;
                table = PushContract.Alarm.TABLE_NAME;
                // The second argument names the column SQLite sets to NULL when values is empty,
                // because an INSERT needs at least one column.
                rowId = db.insert(table, id, values);
                break;
            case PUSH_ALARM:
                values = initialValues;
                id = PushContract.PushAlarm.ALARM_ID;
                table = PushContract.PushAlarm.TABLE_NAME;
                rowId = db.insert(table, id, values);
                break;
            case PUSH_MSG: {
                values = initialValues;
                id = PushContract.PushInformation.MESSAGE_ID;
                table = PushContract.PushInformation.TABLE_NAME;
                try {
                    // insertOrThrow raises the UNIQUE(message_id) violation as an exception, where
                    // insert would only return -1.
                    rowId = db.insertOrThrow(table, id, values);
                } catch (SQLiteConstraintException e) {
                    // message already stored: return the id of the existing row
                    Cursor cursor = null;
                    try {
                        String selection = PushContract.PushInformation.MESSAGE_ID + "=?";
                        String[] projection = new String[]{PushContract.PushInformation._ID};
                        // Example: if message_id m1 already sits in the row with _id 7, a repeated
                        // insert to .../push_msg returns .../push_msg/7.
                        String[] selectionArgs = new String[]{values.getAsString(PushContract.PushInformation.MESSAGE_ID)};
                        cursor = db.query(table, projection, selection, selectionArgs,
                                null, null, null);
                        if (cursor != null) {
                            // If the constraint that failed was not a duplicate message_id, this
                            // lookup can find no row; rowId then stays 0 and the method returns
                            // null.
                            if (cursor.moveToFirst()) {
                                rowId = cursor.getLong(0);
                            }
                        }
                    } finally {
                        // Closing in finally releases the cursor even if reading its first row
                        // throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                break;
            }
        }
        // Observers of the URI are notified even when no row was added.
        getContext().getContentResolver().notifyChange(uri, null);
        // Both -1 from a failed plain insert and 0 from an unmatched URI lead to null.
        return rowId > 0 ? ContentUris.withAppendedId(uri, rowId) : null;
    }

    /**
     * Deletes rows by the caller's selection for collection URIs, or by an id parsed from an item
     * URI, and returns the number removed; an unknown URI returns 0.
     */
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (DBG) log.d(TAG, "delete - uri: " + uri + ", selection: " + selection
                + ", selectionArgs: " + selectionArgs);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sURIMatcher.match(uri);
        String criteria;
        String table;
        String expWhere;
        long id;
        int rowAffected = 0;
        switch (match) {
            case ALARM:
                expWhere = selection;
                table = PushContract.Alarm.TABLE_NAME;
                // A null selection makes SQLiteDatabase.delete remove every row of the table.
                rowAffected = db.delete(table, expWhere, selectionArgs);
                break;
            case ALARM_ID: {
                id = ContentUris.parseId(uri);
                // alarm_id is a TEXT column, so SQLite compares the number as text; .../push/42
                // deletes the rows whose alarm_id is '42'. For item URIs, the caller's selection
                // and arguments are not used.
                criteria = PushContract.Alarm.ALARM_ID + "=" + id;
                table = PushContract.Alarm.TABLE_NAME;
                rowAffected = db.delete(table, criteria, null);
                break;
            }
            case PUSH_ALARM:
                expWhere = selection;
                table = PushContract.PushAlarm.TABLE_NAME;
                rowAffected = db.delete(table, expWhere, selectionArgs);
                break;
            case PUSH_ALARM_ID: {
                id = ContentUris.parseId(uri);
                // The id comes from parsing a digits-only segment as a long, so the text joined
                // into the clause is always a number.
                criteria = PushContract.PushAlarm._ID + "=" + id;
                table = PushContract.PushAlarm.TABLE_NAME;
                rowAffected = db.delete(table, criteria, null);
                break;
            }
            case PUSH_MSG:
                expWhere = selection;
                table = PushContract.PushInformation.TABLE_NAME;
                rowAffected = db.delete(table, expWhere, selectionArgs);
                break;

            case PUSH_MSG_ID: {
                id = ContentUris.parseId(uri);
                criteria = PushContract.PushInformation._ID + "=" + id;
                table = PushContract.PushInformation.TABLE_NAME;
                rowAffected = db.delete(table, criteria, null);
                break;
            }
        }
        // Observers registered on the collection URI see item-level changes only if they also
        // watch its descendants.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowAffected;
    }

    /**
     * Builds a query on the table the URI selects, limited to that table's projection map, and
     * returns the cursor. It returns null if building or running the query throws, for example on
     * a column missing from the map or on a URI that matches no case.
     */
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        Cursor cursor = null;
        String id;
        String expWhere;
        int match = sURIMatcher.match(uri);
        if (DBG) log.d(TAG, "query(match = " + match + ")");
        switch (match) {
            case ALARM:
                qb.setTables(PushContract.Alarm.TABLE_NAME);
                qb.setProjectionMap(sAlarmProjectionMap);
                break;
            // No row filter is added for this item URI, so the id in the path has no effect and
            // the caller's selection alone decides the rows.
            case ALARM_ID:
                qb.setTables(PushContract.Alarm.TABLE_NAME);
                qb.setProjectionMap(sAlarmProjectionMap);
                break;
            case PUSH_ALARM:
                qb.setTables(PushContract.PushAlarm.TABLE_NAME);
                qb.setProjectionMap(sPushAlarmProjectionMap);
                break;
            case PUSH_ALARM_ID:
                qb.setTables(PushContract.PushAlarm.TABLE_NAME);
                qb.setProjectionMap(sPushAlarmProjectionMap);
                // The caller's selection is replaced with _id=id rather than combined with it,
                // while selectionArgs are still passed on; e.g. .../push_alarm/9 gives where
                // _id=9, and any bind arguments then exceed the placeholders and make the query
                // throw, returning null.
                id = "" + ContentUris.parseId(uri);
                expWhere = PushContract.PushAlarm._ID + "=" + id;
                selection = expWhere;
                break;
            case PUSH_MSG:
                qb.setTables(PushContract.PushInformation.TABLE_NAME);
                qb.setProjectionMap(sPushMsgProjectionMap);
                break;
            case PUSH_MSG_ID:
                qb.setTables(PushContract.PushInformation.TABLE_NAME);
                qb.setProjectionMap(sPushMsgProjectionMap);
                id = "" + ContentUris.parseId(uri);
                expWhere = PushContract.PushInformation._ID + "=" + id;
                selection = expWhere;
                break;
        }
        String expSortOrder = sortOrder;
        try {
            // Grouping and having are not exposed; only the sort order passes through unchanged.
            cursor = qb.query(db, projection, selection,
                    selectionArgs, null, null, expSortOrder);
        } catch (Exception e) {
            // The error is logged and not rethrown, so callers must treat a null cursor as
            // failure.
            log.e(TAG, "Exception msg: " + e.toString());
        }
        return cursor;
    }

    /**
     * Updates only rows named by an item URI and returns the count changed; collection URIs fall
     * to default and update nothing, so selection and selectionArgs are never used.
     */
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (DBG) log.d(TAG, "update(uri = " + uri + ")");
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sURIMatcher.match(uri);
        if (DBG) log.d(TAG, "match = " + match);
        String criteria;
        long id;
        int rowsAffected = 0;
        String table;
        switch (match) {
            case ALARM_ID:
                id = ContentUris.parseId(uri);
                // As in delete, push/# filters on the text alarm_id column, so every row sharing
                // that alarm_id is updated.
                criteria = PushContract.Alarm.ALARM_ID + "=" + id;
                table = PushContract.Alarm.TABLE_NAME;
                rowsAffected = db.update(table, values, criteria, null);
                break;
            case PUSH_ALARM_ID:
                id = ContentUris.parseId(uri);
                criteria = PushContract.PushAlarm._ID + "=" + id;
                table = PushContract.PushAlarm.TABLE_NAME;
                rowsAffected = db.update(table, values, criteria, null);
                break;
            case PUSH_MSG_ID:
                id = ContentUris.parseId(uri);
                criteria = PushContract.PushInformation._ID + "=" + id;
                table = PushContract.PushInformation.TABLE_NAME;
                rowsAffected = db.update(table, values, criteria, null);
                break;
            default:
                break;
        }
        // The notification is sent even when rowsAffected is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    /**
     * Runs each operation in turn through this provider's insert, update or delete; no transaction
     * is opened here, so an exception partway through leaves the earlier operations applied.
     */
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        return super.applyBatch(operations);
    }

    public String getType(Uri uri) {
        // No MIME type is reported for any URI, so the CONTENT_TYPE strings in PushContract never
        // reach callers through this method.
        return null;
    }

}
