/*
 * Creates and versions the SQLite file push_info.db, which holds the alarm_table, push_alarm and
 * push_msg tables described in PushContract. SQLiteOpenHelper opens the file lazily, on the
 * provider's first getWritableDatabase or getReadableDatabase call. It runs onCreate for a new
 * file and onUpgrade when the stored version is lower than DATABASE_VERSION. An upgrade discards
 * all rows and rebuilds the schema, so stored alarms and messages do not survive a version change.
 */
package com.galdarix.uhome.wash.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.galdarix.uhome.wash.provider.PushContract.Alarm;
import com.galdarix.uhome.wash.provider.PushContract.PushAlarm;
import com.galdarix.uhome.wash.provider.PushContract.PushInformation;

public class PushDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "PushDatabaseHelper";
    /**
     * Any increase makes onUpgrade drop and recreate every table on devices with an older file; a
     * value lower than the stored one makes SQLiteOpenHelper's default downgrade handling throw.
     */
    private static final int DATABASE_VERSION = 555;
    private static final String DATABASE_NAME = "push_info.db";

    public PushDatabaseHelper(Context context) {
        // A null factory selects the default cursor factory; no database is opened until a caller
        // asks for one.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The integer flags carry NOT NULL defaults, so a row inserted with only text fields still
        // gets dialog_is_force 1, dialog_hide_time 0, sound_is_force 1 and alarm_after_sale 0.
        db.execSQL("CREATE TABLE " + Alarm.TABLE_NAME + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Alarm.ALARM_ID + " TEXT, "
                + Alarm.TYPE_ID + " TEXT, "
                + Alarm.TYPE_NAME + " TEXT, "
                + Alarm.ALARM_CODE + " TEXT, "
                + Alarm.ALARM_NAME + " TEXT, "
                + Alarm.ALARM_TYPE + " TEXT, "
                + Alarm.STYLE_TARGET + " TEXT, "
                + Alarm.DEV_ICON + " TEXT, "
                + Alarm.DIALOG_IS_FORCE + " INTEGER NOT NULL DEFAULT 1, "
                + Alarm.DIALOG_HIDE_TIME + " INTEGER NOT NULL DEFAULT 0, "
                + Alarm.BUTTON_TEXT + " TEXT, "
                + Alarm.BUTTON_COLOR + " TEXT, "
                + Alarm.BUTTON_TEXT_COLOR + " TEXT, "
                + Alarm.BUTTON_POP_CLASS + " TEXT, "
                + Alarm.SOUND_TYPE + " TEXT, "
                + Alarm.SOUND_TIMES + " TEXT, "
                + Alarm.SOUND_IS_FORCE + " INTEGER NOT NULL DEFAULT 1, "
                + Alarm.ALARM_DESCRIPTION + " TEXT, "
                + Alarm.ALARM_DESCRIPTION_EN + " TEXT, "
                + Alarm.ALARM_SUGGEST + " TEXT, "
                + Alarm.ALARM_SUGGEST_EN + " TEXT, "
                + Alarm.ALARM_AFTER_SALE + " INTEGER NOT NULL DEFAULT 0, "
                + Alarm.ALARM_DETAIL_COLOR + " TEXT"
                + ");");

        // Index names share one namespace within a SQLite schema, so this index is alarm_id_index
        // and the push_alarm one below takes a push_ prefix to avoid a clash on the same column
        // name.
        db.execSQL("CREATE INDEX " + Alarm.ALARM_ID + "_index ON " +
                Alarm.TABLE_NAME + " (" + Alarm.ALARM_ID + ");");

        // Only as_read has a NOT NULL default, which is 1; every other column is nullable text.
        db.execSQL("CREATE TABLE " + PushAlarm.TABLE_NAME + "("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PushAlarm.ALARM_ID + " TEXT, "
                + PushAlarm.TYPE_ID + " TEXT, "
                + PushAlarm.DEVICE_NAME + " TEXT, "
                + PushAlarm.TITLE + " TEXT, "
                + PushAlarm.CONTENT + " Text, "
                + PushAlarm.AS_READ + " INTEGER NOT NULL DEFAULT 1, "
                + PushAlarm.OCCURRENCE_TIME + " TEXT, "
                + PushAlarm.ALARM_CODE + " TEXT, "
                + PushAlarm.ALARM_TYPE + " TEXT, "
                + PushAlarm.ALARM_MAC_ID + " TEXT"
                + ");");
        // 创建索引
        db.execSQL("CREATE INDEX push_" + PushAlarm.ALARM_ID + "_index ON " + PushAlarm.TABLE_NAME + " (" + PushAlarm.ALARM_ID + ");");

        // The UNIQUE constraint on message_id makes a second insert with the same id fail, and the
        // provider catches that to return the existing row; rows with a null message_id never
        // conflict, because SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + PushInformation.TABLE_NAME + "("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PushInformation.ERROR + " TEXT, "
                + PushInformation.ERROR_INFO + " TEXT, "
                + PushInformation.MESSAGE_ID + " TEXT, "
                + PushInformation.MESSAGE_TYPE + " TEXT, "
                + PushInformation.MESSAGE_FROM + " TEXT, "
                + PushInformation.MESSAGE_DATE + " TEXT, "
                + PushInformation.MESSAGE_AUTHOR + " TEXT, "
                + PushInformation.LOCAL + " TEXT NOT NULL DEFAULT notification, "
                + PushInformation.REMOTE + " TEXT NOT NULL DEFAULT none , "
                + PushInformation.DIALOG_IS_FORCE + " INTEGER  NOT NULL DEFAULT 1, "
                + PushInformation.HIDE_TIME + " INTEGER NOT NULL DEFAULT 15, "
                + PushInformation.TYPE + " TEXT NOT NULL DEFAULT notification, "
                + PushInformation.TIMES + " TEXT NOT NULL DEFAULT once, "
                + PushInformation.SOUND_IS_FORCE + " INTEGER NOT NULL DEFAULT 1, "
                + PushInformation.TITLE_TEXT + " TEXT, "
                + PushInformation.CONTENT_TEXT + " TEXT, "
                + PushInformation.AS_READ + " INTEGER NOT NULL DEFAULT 1" + ", "
                + "UNIQUE (" + PushInformation.MESSAGE_ID + ")"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping a table also drops its indexes; IF EXISTS keeps the later index drops from
        // failing once the objects are already gone.
        db.execSQL("DROP TABLE IF EXISTS " + Alarm.TABLE_NAME + ";");
        db.execSQL("DROP INDEX IF EXISTS " + Alarm.ALARM_ID + "_index");
        db.execSQL("DROP TABLE IF EXISTS " + PushAlarm.TABLE_NAME + ";");
        db.execSQL("DROP INDEX IF EXISTS push_" + PushAlarm.ALARM_ID + "_index");

        db.execSQL("DROP TABLE IF EXISTS " + PushInformation.TABLE_NAME + ";");
        // Rebuilding through onCreate keeps one schema definition; the new tables start empty.
        onCreate(db);
    }
}
