package com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.helper.DBHelper;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackTable;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackUpdateTimeInfoTable;

import java.util.HashMap;

public class FeedBackProvider extends ContentProvider {

    private DBHelper mDBHelper;
    
    public static final String AUTHORITY = "com.galdarix.wash.feedback";
    
    private static final int FEEDBACK = 1;
    private static final int FEEDBACK_ID = 2;
    private static final int FEEDBACK_UPDATE_INFO = 3;
    private static final int FEEDBACK_UPDATE_INFO_ID = 4;
    
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        mUriMatcher.addURI(AUTHORITY, "feedback", FEEDBACK);
        mUriMatcher.addURI(AUTHORITY, "feedback/#", FEEDBACK_ID);
        mUriMatcher.addURI(AUTHORITY, "feedabck_updatetime", FEEDBACK_UPDATE_INFO);
        mUriMatcher.addURI(AUTHORITY, "feedabck_updatetime/#", FEEDBACK_UPDATE_INFO_ID);
    }
    /**
     * 反馈表的列映射
     */
    private static HashMap<String, String> feedBackProjectionMap;
    static {
        feedBackProjectionMap = new HashMap<String, String>();
        feedBackProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        feedBackProjectionMap.put("feedback_id", "feedback_id");
        feedBackProjectionMap.put("content", "content");
        feedBackProjectionMap.put("createTime", "createTime");
        feedBackProjectionMap.put("isSendPicture", "isSendPicture");
        feedBackProjectionMap.put("EXPAND_FIELD2", "EXPAND_FIELD2");
        feedBackProjectionMap.put("creator", "creator");
        feedBackProjectionMap.put("subjectFlag", "subjectFlag");
        feedBackProjectionMap.put("keywords", "keywords");
        feedBackProjectionMap.put("pictures", "pictures");
        feedBackProjectionMap.put("send_status", "send_status");
        feedBackProjectionMap.put("title", "title");
        feedBackProjectionMap.put(" created DESC  ", " created DESC  ");
    }
    
    /**
     * 意见反馈更新时间信息表的列映射
     */
    private static HashMap<String, String> feedbackUpdateInfoProjectionMap;
    static {
        feedbackUpdateInfoProjectionMap = new HashMap<String, String>();
        feedbackUpdateInfoProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        feedbackUpdateInfoProjectionMap.put("unReadCount", 
                                            "unReadCount");
        feedbackUpdateInfoProjectionMap.put("updateTime", 
                                            "updateTime");
        feedbackUpdateInfoProjectionMap.put("created DESC", 
                                            "created DESC");
    }
    
    
    @Override
    public boolean onCreate() {
        mDBHelper = new DBHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;

        switch (mUriMatcher.match(uri)) {
        case FEEDBACK:
            type = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedback";
            break;
        case FEEDBACK_ID:
            type = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedback";
            break;
        case FEEDBACK_UPDATE_INFO:
            type = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedabck_updatetime";
            break;
        case FEEDBACK_UPDATE_INFO_ID:
            type = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedabck_updatetime";
            break;
        default:
            throw new IllegalArgumentException("Wrong Uri:" + uri);
        }

        return type;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int match = mUriMatcher.match(uri);
        int count = 0;
        switch (match) {
        case FEEDBACK:
        case FEEDBACK_ID:
            count = deleteFeedback(match, db, uri, selection, selectionArgs);
            break;
        case FEEDBACK_UPDATE_INFO:
        case FEEDBACK_UPDATE_INFO_ID:
            count = deleteFeedbackUpdateInfo(match, db, uri, selection, selectionArgs);
            break;
        default:
            break;
        }

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Log.d("AppVersionManager", "UriMatcher: " + mUriMatcher.match(uri));
        switch (mUriMatcher.match(uri)) {
        case FEEDBACK:
            Uri feedbackUri = insert(FeedBackTable.CONTENT_URI, "feedback", values);
            if (feedbackUri != null) {
                uri = feedbackUri;
            }
            break;
        case FEEDBACK_UPDATE_INFO:
            Uri updateInfoIri = insert(FeedBackUpdateTimeInfoTable.CONTENT_URI, "feedabck_updatetime_info", values);
            if (updateInfoIri != null) {
                uri = updateInfoIri;
            }
            break;
        default:
            throw new IllegalArgumentException("Wrong Uri:" + uri);
        }

        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String orderBy = null;
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        int match = mUriMatcher.match(uri);
        switch (match) {
        case FEEDBACK:
        case FEEDBACK_ID:
            orderBy = constructParaForQueryFeedbackReturnOrder(match, qb, uri, projection,
                                                            selection, selectionArgs, sortOrder);
            break;
        case FEEDBACK_UPDATE_INFO:
        case FEEDBACK_UPDATE_INFO_ID:
            orderBy = constructParaForQueryFeedbackUpdateInfoReturnOrder(match, qb, uri, projection,
                                                            selection, selectionArgs, sortOrder);
            break;
        default:
            throw new IllegalArgumentException("Wrong Uri!" + uri);
        }

        SQLiteDatabase db = mDBHelper.getReadableDatabase();

        Cursor cursor = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);

        // 设定Cursor的Notification Uri
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int count = 0;
        int match = mUriMatcher.match(uri);
        switch (match) {
        case FEEDBACK:
        case FEEDBACK_ID:
            count = updateFeedback(match, db, uri, values, selection, selectionArgs);
            break;
        case FEEDBACK_UPDATE_INFO:
        case FEEDBACK_UPDATE_INFO_ID:
            count = updateFeedbackUpdateInfo(match, db, uri, values, selection, selectionArgs);
            break;
        default:
            throw new IllegalArgumentException("Wrong Uri:" + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    /**
     * 删除反馈
     * @param db
     * @param uri
     * @param selection
     * @param selectionArgs
     */
    private int deleteFeedback(int match, SQLiteDatabase db, Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        
        switch (match) {
        case FEEDBACK:
            count = db.delete("feedback", 
                              selection, selectionArgs);
            break;
        case FEEDBACK_ID:
            String versionId = uri.getPathSegments().get(1);
            StringBuilder s = new StringBuilder();
            s.append(BaseColumns._ID).append("=").append(versionId)
             .append(!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : "");
            
            count = db.delete("feedback", s.toString(), selectionArgs);
            break;
        default:
            break;
        }
        
        return count;
    }
    /**
     * 删除意见反馈更新时间信息
     * @param match
     * @param db
     * @param uri
     * @param selection
     * @param selectionArgs
     */
    private int deleteFeedbackUpdateInfo(int match, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        
        switch (match) {
        case FEEDBACK_UPDATE_INFO:
            count = db.delete("feedabck_updatetime_info", 
                    selection, selectionArgs);
            break;
        case FEEDBACK_UPDATE_INFO_ID:
            String versionId = uri.getPathSegments().get(1);
            StringBuilder s = new StringBuilder();
            s.append(BaseColumns._ID).append("=").append(versionId)
             .append(!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : "");
            
            count = db.delete("feedabck_updatetime_info", s.toString(), selectionArgs);
            break;
        default:
            break;
        }
        
        return count;
    }
    
    private Uri insert(Uri uri, String table, ContentValues values) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();

        // 插入，并返回uri
        Uri retUri = null;

        try {
            // 插入
            long rowID = db.insertOrThrow(table, null, values);
            Log.d("AppVersionManager", "The rowID is: " + rowID);

            // 如果插入成功，通知uri改变
            if (rowID > 0) {
                retUri = ContentUris.withAppendedId(uri, rowID);

                getContext().getContentResolver().notifyChange(retUri, null);
            }
        } catch (Exception e) {
            Log.e("AppVersionManager", "Exception throws while insert into: " + table + "! " + e.getMessage());
        }

        return retUri;
    }
    
    /**
     * 根据UriMatcher返回的Match结果，设置SqliteQueryBuilder的参数
     * @param match URI Matcher的匹配结果，用于查询条件的设置
     * @param qb
     * @param uri
     * @param projection
     * @param selection
     * @param selectionArgs
     * @param sortOrder
     * @return
     */
    private String constructParaForQueryFeedbackReturnOrder(int match, SQLiteQueryBuilder qb, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        String orderBy = null;
        switch (match) {
        case FEEDBACK:
            qb.setTables("feedback");
            qb.setProjectionMap(feedBackProjectionMap);
            if (TextUtils.isEmpty(sortOrder)) {
                orderBy = " created DESC  ";
            } else {
                orderBy = sortOrder;
            }
            break;
        case FEEDBACK_ID:
            qb.setTables("feedback");
            qb.setProjectionMap(feedBackProjectionMap);
            qb.appendWhere(BaseColumns._ID + "=" + uri.getPathSegments().get(1));
            if (TextUtils.isEmpty(sortOrder)) {
                orderBy = " created DESC  ";
            } else {
                orderBy = sortOrder;
            }
            break;
        default:
            break;
        }

        return orderBy;
    }
    
    private int updateFeedback(int match, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (match) {
        case FEEDBACK:
            count = db.update("feedback", values, selection, selectionArgs);
            break;
        case FEEDBACK_ID:
            String versionId = uri.getPathSegments().get(1);
            StringBuilder s = new StringBuilder();
            s.append(BaseColumns._ID).append("=").append(versionId)
             .append((!TextUtils.isEmpty(selection)) ? " AND (" + selection + ")" : "");

            count = db.update("feedback", values, s.toString(), selectionArgs);
            break;
        default:
            break;
        }

        return count;
    }
    
    /**
     * 根据UriMatcher返回的Match结果，设置SqliteQueryBuilder的参数
     * @param match URI Matcher的匹配结果，用于查询条件的设置
     * @param qb
     * @param uri
     * @param projection
     * @param selection
     * @param selectionArgs
     * @param sortOrder
     * @return
     */
    private String constructParaForQueryFeedbackUpdateInfoReturnOrder(int match,
            SQLiteQueryBuilder qb, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        String orderBy = null;
        switch (match) {
        case FEEDBACK_UPDATE_INFO:
            qb.setTables("feedabck_updatetime_info");
            qb.setProjectionMap(feedbackUpdateInfoProjectionMap);
            if (TextUtils.isEmpty(sortOrder)) {
                orderBy = "created DESC";
            } else {
                orderBy = sortOrder;
            }
            break;
        case FEEDBACK_UPDATE_INFO_ID:
            qb.setTables("feedabck_updatetime_info");
            qb.setProjectionMap(feedbackUpdateInfoProjectionMap);
            qb.appendWhere(BaseColumns._ID + "=" + uri.getPathSegments().get(1));
            if (TextUtils.isEmpty(sortOrder)) {
                orderBy = "created DESC";
            } else {
                orderBy = sortOrder;
            }
            break;
        default:
            break;
        }

        return orderBy;
    }
    
    private int updateFeedbackUpdateInfo(int match, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (match) {
        case FEEDBACK_UPDATE_INFO:
            count = db.update("feedabck_updatetime_info", values, selection, selectionArgs);
            break;
        case FEEDBACK_UPDATE_INFO_ID:
            String versionId = uri.getPathSegments().get(1);
            StringBuilder s = new StringBuilder();
            s.append(BaseColumns._ID).append("=").append(versionId)
             .append((!TextUtils.isEmpty(selection)) ? " AND (" + selection + ")" : "");

            count = db.update("feedabck_updatetime_info", values, s.toString(), selectionArgs);
            break;
        default:
            break;
        }

        return count;
    }
}
