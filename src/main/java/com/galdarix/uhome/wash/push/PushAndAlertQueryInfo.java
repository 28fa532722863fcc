/*
 * Loads one push message or alarm row by its _id from the push content provider and copies it into
 * a PushAndAlertShowInfo. The isAlarm flag picks both the content URI and the projection, and the
 * matching index constants below read the columns by position. For alarms, the device name is
 * replaced by the nick name found for the current user and the given MAC, when one exists.
 */
package com.galdarix.uhome.wash.push;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;

public class PushAndAlertQueryInfo {
    private final static String TAG ="PushAndAlertQueryInfo";
    /**
     * Column order matters here: the ALARM_COLUMN_* constants index into this array, so reordering
     * or inserting a column means updating them together.
     */
    private final static String[] PROJECTION_ALARM = {
        "title",            //0
        "content",          //1
        "occurrence_time",  //2
        "device_name",      //3
        "alarm_code",       //4
        "alarm_type",       //5
        "type_id",          //6
    };

    /**
     * Read by position through the MSG_COLUMN_* constants, so this array and those constants must
     * change together.
     */
    private final static String[] PROJECTION_PUSH = {
        "title_text",       //0
        "content_text",     //1
        "message_date",     //2
        "message_from",     //3
        "message_type",     //4
        "message_author",   //5
    };
    
    private static final int ALARM_COLUMN_TITLE = 0;
    private static final int ALARM_COLUMN_CONTENT = 1;
    private static final int ALARM_COLUMN_TIME = 2;
    private static final int ALARM_COLUMN_NAME = 3;
    private static final int ALARM_COLUMN_CODE = 4;
    private static final int ALARM_COLUMN_TYPE = 5;
    private static final int ALARM_COLUMN_TYPE_ID = 6;
	
    private static final int MSG_COLUMN_TITLE = 0;
    private static final int MSG_COLUMN_TEXT = 1;
    private static final int MSG_COLUMN_DATE = 2;
    private static final int MSG_COLUMN_FROM = 3;
    private static final int MSG_COLUMN_TYPE = 4;
    private static final int MSG_COLUMN_TYPEID = 5;
    
    /**
     * Returns null when the provider gives no cursor or no row has that _id; the id is
     * concatenated into the selection, so row_ID 42 yields "_id=42". An exception while reading is
     * printed and the object built so far is returned, and the cursor is closed in every case.
     */
    public static PushAndAlertShowInfo queryInfo(Context context, boolean isAlarm, long row_ID, String macAddress) {
        Cursor c;
        if (isAlarm) {
            c = context.getContentResolver().query(PushContract.PushAlarm.CONTENT_URI, PROJECTION_ALARM,
                    "_id=" + row_ID, null, null);
        } else {
            c = context.getContentResolver().query(PushContract.PushInformation.CONTENT_URI, PROJECTION_PUSH,
                    "_id=" + row_ID, null, null);
        }
        
        PushAndAlertShowInfo info = null;
        if (c != null) {
            try {
                // Only the first row of the cursor is read.
                if (c.moveToFirst()) {
                    info = new PushAndAlertShowInfo();
                    if (isAlarm) {
                        info.title = c.getString(ALARM_COLUMN_TITLE);
                        info.content = c.getString(ALARM_COLUMN_CONTENT);
                        info.time = c.getString(ALARM_COLUMN_TIME);
                        // A non-empty nick name wins over the device_name stored with the alarm;
                        // push messages keep their sender column as the name.
                        String nameString = getDeviceNickName(context, macAddress);
                        if (!TextUtils.isEmpty(nameString)) {
                            info.name = nameString;
                        } else {
                            info.name = c.getString(ALARM_COLUMN_NAME);
                        }   
                        info.code = c.getString(ALARM_COLUMN_CODE);
                        info.type = c.getString(ALARM_COLUMN_TYPE);
                        info.typeid = c.getString(ALARM_COLUMN_TYPE_ID);
                    } else {
                        info.title = c.getString(MSG_COLUMN_TITLE);
                        info.content = c.getString(MSG_COLUMN_TEXT);
                        info.time = c.getString(MSG_COLUMN_DATE);
                        info.name = c.getString(MSG_COLUMN_FROM);
                        info.type = c.getString(MSG_COLUMN_TYPE);
                        info.typeid = c.getString(MSG_COLUMN_TYPEID);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return info;
    }
    
    /**
     * Returns null when no user name is stored, when the DAO gives no cursor, or when no device
     * matches this MAC for that user; otherwise the device_name column of the first match.
     */
    public static String getDeviceNickName(Context context, String macAddress) {
        DeviceDao deviceDao = new DeviceDao(context);
        String nickName = null;
        
        SharePreferenceUtil sp = new SharePreferenceUtil(context);
        String userName = sp.getUserName();

        if (!TextUtils.isEmpty(userName)) {
            Cursor c = deviceDao.queryDevice(macAddress, userName);      
            if (c != null) {
               try {
                   if (c.moveToFirst()) {
                       nickName = c.getString(c.getColumnIndex("device_name"));
                   }
               } finally {
                   // Closed in finally so the cursor is released even if reading the column
                   // throws.
                   c.close();
               }   
            }
        }
        return nickName;
    }
}
