/*
 * Opens a SQLite feedback database whose single table is named after the current user id, read
 * through SharePreferenceUtil. The table has an autoincrement _id plus text columns named by
 * Feedback constants. getUserId supplies the name both when the table is created and when it is
 * dropped on upgrade.
 */
package com.galdarix.uhome.wash.data.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galdarix.uhome.wash.data.db.Feedback;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

public class FeedbackHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;

    private static final String USER_INFO_DB = "feedback_infomation.db";

    private static final String TAG = "DatabaseHelper";

    private SharePreferenceUtil mUtil;
    private Context mContext;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The user id is wrapped in square brackets so SQLite accepts it as a table name even when
        // it is numeric or holds characters not allowed in a bare identifier.
        db.execSQL("CREATE TABLE [" + getUserId() + "] (_id INTEGER PRIMARY KEY AUTOINCREMENT"
                + "," + Feedback.FEEDBACK_ID
                + " TEXT," + Feedback.TITLE
                + " TEXT," + Feedback.CONTENT + " TEXT," + Feedback.KEYWORDS + " TEXT"
                + "," + Feedback.FEEDBACK_CREATOR + " TEXT," + Feedback.DATE + " TEXT"
                + "," + Feedback.SEND_TIME + " TEXT,"
                + Feedback.PICTURES + " TEXT," + Feedback.TYPE + " TEXT," +
                Feedback.STATUS + " TEXT," + Feedback.PICTURE_THUMB + " TEXT,"
                + Feedback.PICTURE_CACHE + " TEXT," + Feedback.AUDIO + " TEXT"
                + "," + Feedback.AUDIO_THUMB + " TEXT," + Feedback.AUDIO_CACHE + " TEXT,"
                + Feedback.VIDEO + " TEXT," + Feedback.VIDEO_THUMB + " TEXT," +
                Feedback.VIDEO_CACHE + " TEXT," + Feedback.SEND_STATE
                + " TEXT," + Feedback.OTHER + " TEXT);");
    }

    public FeedbackHelper(Context context) {
        super(context, USER_INFO_DB, null, DATABASE_VERSION);
        mUtil = new SharePreferenceUtil(context);
        mContext = context;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With DATABASE_VERSION fixed at 1 this runs only after that constant is raised; it drops
        // the current user's table and recreates it, losing its rows.
        log.d(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + getUserId());
        onCreate(db);
    }

    public String getUserId()
    {
        // Recreates the preference helper from the saved context if the field is null before
        // reading the user id.
        if (mUtil == null)
            mUtil = new SharePreferenceUtil(mContext);
        return mUtil.getUserId();
    }

}
