/*
 * Table access for the water and electricity cache. insertEWInfo swaps one user's cached rows for
 * a fresh set inside a single transaction, and queryUserIDEWInfo reads that user's rows back.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Data access for ew_information (水电统计缓存).
 */
public class EWDao extends BaseDao {

    public EWDao(Context context) {
        super(context, EWManagerInformation.TABLE_NAME);
    }

    /**
     * 一次刷新的结果替换该用户原有的缓存行; 各行须带 user_id. 全部在一个事务中, 出错全部回滚.
     */
    public void insertEWInfo(ContentValues[] values) {
        try {
            checkDB();
            db.beginTransaction();
            // Only the first non-null row with a user_id decides what is deleted. Rows carrying
            // another user_id are inserted without removing that user's old rows.
            for (ContentValues contentValues : values) {
                if (contentValues != null && contentValues.get(EWManagerInformation.USER_ID) != null) {
                    db.delete(table, EWManagerInformation.USER_ID + "=?",
                            new String[]{contentValues.getAsString(EWManagerInformation.USER_ID)});
                    break;
                }
            }
            for (ContentValues contentValues : values) {
                if (contentValues != null && contentValues.size() > 0) {
                    db.insert(table, null, contentValues);
                }
            }
            // This is reached only if every step succeeded. On any exception it is skipped, so
            // endTransaction rolls back the delete and the inserts together and the error is only
            // printed. An empty array commits nothing.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 该用户的缓存行, 按插入顺序; user_id 为空时返回 null. 调用方关闭游标.
     */
    public Cursor queryUserIDEWInfo(String user_id) {
        if (user_id == null) {
            return null;
        }
        return query(null, EWManagerInformation.USER_ID + "=?", new String[]{user_id}, null, null, "_id");
    }
}
