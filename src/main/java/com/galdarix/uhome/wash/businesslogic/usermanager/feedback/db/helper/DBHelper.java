package com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "haierwash.db";
    private static final int DATABASE_VERSION = 1;
    
    
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createFeedbacktable(db);
        createFeedBackUpdateTimeInfoTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void createFeedbacktable(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder("CREATE TABLE ");
        builder.append("feedback");
        builder.append(" (_id INTEGER PRIMARY KEY");
        builder.append(",");
        builder.append("feedback_id");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("content");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("createTime");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("creator");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("subjectFlag");
        builder.append(" INTEGER");
        builder.append(",");
        builder.append("keywords");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("pictures");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("send_status");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("title");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("isSendPicture");
        builder.append(" INTEGER DEFAULT 0");
        builder.append(",");
        builder.append("EXPAND_FIELD2");
        builder.append(" TEXT");
        builder.append(", ");
        builder.append("created DESC ");
        builder.append("  INTEGER");
        builder.append(");");
        db.execSQL(builder.toString());
    }
    
    private void createFeedBackUpdateTimeInfoTable(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder("CREATE TABLE ");
        builder.append("feedabck_updatetime_info");
        builder.append(" (_id INTEGER PRIMARY KEY");
        builder.append(",");
        builder.append("unReadCount");
        builder.append(" INTEGER");
        builder.append(",");
        builder.append("updateTime");
        builder.append(" TEXT");
        builder.append(",");
        builder.append("created DESC");
        builder.append(" INTEGER");
        builder.append(");");
        db.execSQL(builder.toString());
    }
}
