/*
 * Maintains the detergent_information table from batches of ContentValues. Each batch entry has a
 * flag that selects insert, update-or-insert, or delete by detId, and the whole batch is applied
 * in one transaction. Reads filter by user_id and order by _id descending, so the newest row comes
 * first. queryTimeByUserid uses that order to return the time column of the user's latest row.
 */
package com.galdarix.uhome.wash.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class DetergentDao extends BaseDao {

    private static final String TAG = DetergentDao.class.getSimpleName();

    public DetergentDao(Context context) {
        super(context, "detergent_information");
    }

    /**
     * Every entry must contain flag, detId and user_id. If one is missing, toString throws
     * NullPointerException, which is caught, and the whole batch rolls back. Flags are compared
     * after toUpperCase, so "a", "u" and "D" mean insert, update-or-insert, and delete
     * respectively.
     */
    public void insertDetergentInfo(ContentValues[] values) {
        try {
            checkDB();
            db.beginTransaction();
            for (ContentValues contentValues : values) {

                String flag = contentValues.get("flag").toString();
                String det_map = contentValues.get("detId").toString();
                String user_map = contentValues.get("user_id").toString();

                // flag: "A" = add, "U" = update, anything else = delete
                if (flag.toUpperCase().equals("A")) {

                    db.insert(table, null, contentValues);

                } else if (flag.toUpperCase().equals("U")) {

                    UpdateDataByDetID(contentValues, det_map, user_map);
                } else {

                    // Deletes by detId alone, so matching rows of every user are removed, not just
                    // this entry's user. The delete runs as a transaction nested in the batch's.
                    deleteDataByDetID(det_map);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns null for a null user_id or a failed query. Otherwise the caller owns and must close
     * the cursor.
     */
    public Cursor queryUserIDDetergentInfo(String user_id) {
        Cursor cursor = null;
        if (user_id != null) {
            cursor =
                    query(null, "user_id=?", new String[]{user_id}, null,
                            null, "_id" + " DESC");
        }

        return cursor;
    }

    /**
     * Removes every detergent row belonging to the user.
     */
    public int deleteUserIDEWInfo(String user_id) {

        return delete("user_id=?", new String[]{user_id});
    }

    public int deleteDataByDetID(String det_id) {
        return delete("detId=?", new String[]{det_id});
    }

    /**
     * Matches on both detId and user_id. It returns the number of rows updated, or the new row id
     * when nothing matched and an insert ran. An update that throws returns -1 from
     * BaseDao.update, which is not 0, so no insert follows in that case.
     */
    public long UpdateDataByDetID(ContentValues values, String det_id, String user_id) {

        long code = 0;
        try {
            code = update(values, "detId=? and "
                    + "user_id"
                    + " =?", new String[]{det_id, user_id});
            // nothing updated: insert the row instead
            if (code == 0) {
                code = db.insert(table, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Returns the time of the user's row with the highest _id. It returns "0" when userid is null,
     * the user has no rows, or the query failed.
     */
    public String queryTimeByUserid(String userid) {
        String time = "0";
       Cursor cursor=null;
        if (userid != null) {
           cursor =
                    query(null, "user_id=?", new String[]{userid}, null,
                            null, "_id" + " DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        time = cursor.getString(cursor.getColumnIndex("time"));
                    }
                    if (cursor != null) {
                        cursor.close();
                    }

                }
        return time;

    }


}
