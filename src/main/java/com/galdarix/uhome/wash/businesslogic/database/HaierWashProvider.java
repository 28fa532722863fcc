/*
 * Exposes one SQLite file of washer-app tables through Android's ContentProvider interface, so
 * callers reach each table by URI rather than by writing SQL. A static UriMatcher turns each
 * incoming URI into an integer code. Every public entry point (query, insert, update, delete,
 * getType) switches on that code and hands off to a per-table helper, which names the table, the
 * projection map and, for single-row URIs, an _id condition taken from the last path segment. The
 * nested DatabaseHelper owns schema creation and upgrade and is built in onCreate, so mDBHelper
 * must exist before any other call. Writes notify the ContentResolver, and query cursors watch the
 * request URI, which is how observers learn of changes.
 */
package com.galdarix.uhome.wash.businesslogic.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 * The wash product providers.
 **/
public class HaierWashProvider extends ContentProvider {
    /**
     * Log tag shared by the insert path and the nested helper, which log row ids, insert failures,
     * table-creation failures and version changes under the class's simple name.
     */
    private static final String TAG = HaierWashProvider.class.getSimpleName();

    /**
     * Shared static URI-to-code table, filled once in the static block below and only read
     * afterwards. It starts from NO_MATCH, so a URI with another authority or an unregistered path
     * yields -1. No case handles -1, so getType, insert, query, update and delete all send it to
     * their default branch and throw IllegalArgumentException.
     */
    private static final UriMatcher URIMATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Match codes come in pairs: an odd code for the whole-table path and the next even code for
     * the same path followed by one numeric segment. Each value must stay unique, because the same
     * switch statements route both forms, and a clash would send one table's requests to another
     * table's helper.
     */
    private static final int FEEDBACK = 1;

    /**
     * Single-row form of the code above. Every helper that sees it reads the row id from path
     * segment 1 and puts _id=<id> at the front of the condition.
     */
    private static final int FEEDBACK_ID = 2;

    private static final int DETERGENT_INFO = 3;

    private static final int DETERGENT_INFO_ID = 4;

    private static final int USER = 5;

    private static final int USER_ID = 6;

    private static final int MESSAGE = 7;

    private static final int MESSAGE_ID = 8;

    /**
     * Paired with the URI path spelled feedabck_updatetime, while the helpers it selects work on
     * the table named feedabck_updatetime_info, so the path and the table name differ by the _info
     * suffix.
     */
    private static final int FEEDBACK_UPDATE_INFO = 9;

    private static final int FEEDBACK_UPDATE_INFO_ID = 10;

    private static final int DETERGENT_UPDATE_INFO = 11;

    private static final int DETERGENT_UPDATE_INFO_ID = 12;

    private static final int WARNING_SERIALIZABLE = 13;

    private static final int WARNING_SERIALIZABLE_ID = 14;

    private static final int DETERGENT_TYPE = 15;

    private static final int DETERGENT_TYPE_ID = 16;

    private static final int DETERGENTCOMPANY = 17;

    private static final int DETERGENTCOMPANY_ID = 18;

    private static final int ORIGINAL_MESSAGE = 19;

    private static final int ORIGINAL_MESSAGE_ID = 20;

    private static final int WARNING_BUSINESS = 21;

    private static final int WARNING_BUSINESS_ID = 22;

    private static final int WATERELEC_TOTAL = 23;

    private static final int WATERELEC_TOTAL_ID = 24;

    private static final int WATERELEC_LATEST = 25;

    private static final int WATERELEC_LATEST_ID = 26;

    private static final int WATERELEC_LIST = 27;

    private static final int WATERELEC_LIST_ID = 28;

    private static final int TIPSERIALIZABLE = 29;

    private static final int TIPSERIALIZABLE_ID = 30;

    /**
     * Selected by the path user_clothinginfo. The HIGHEND prefix in the constant name appears in
     * neither the path nor the table name.
     */
    private static final int HIGHEND_USER_CLOTHINGINFO = 31;

    private static final int HIGHEND_USER_CLOTHINGINFO_ID = 32;

    private static final int HIGHEND_USER_CLOTH_PROGRAM = 33;

    private static final int HIGHEND_USER_CLOTH_PROGRAM_ID = 34;

    /**
     * The YOUNGMAN_ codes use bare paths (userstatus, washhistory, card, cardprogram, vancl), and
     * each path is also the name of the table its helpers touch.
     */
    private static final int YOUNGMAN_USERSTATUS = 35;

    private static final int YOUNGMAN_USERSTATUS_ID = 36;

    private static final int YOUNGMAN_WASHHISTORY = 37;

    private static final int YOUNGMAN_WASHHISTORY_ID = 38;

    private static final int YOUNGMAN_CARD = 39;

    private static final int YOUNGMAN_CARD_ID = 40;

    private static final int YOUNGMAN_CARDPROGRAM = 41;

    private static final int YOUNGMAN_CARDPROGRAM_ID = 42;

    private static final int YOUNGMAN_VANCL = 43;

    private static final int YOUNGMAN_VANCL_ID = 44;

    /**
     * Created in onCreate and never replaced afterwards. Every CRUD method dereferences it, so
     * they rely on the framework having called onCreate first. The same instance is handed out by
     * getDBHelper.
     */
    private DatabaseHelper mDBHelper;

    /**
     * File name that SQLiteOpenHelper opens or creates in the app's private databases directory.
     * Changing it makes the app start from an empty database rather than migrating the old file.
     */
    private static final String DATABASE_NAME = "wash.db";

    /**
     * Schema version stored in the database file. When an existing file carries a lower number,
     * DatabaseHelper.onUpgrade runs and drops every table, so raising this value discards all
     * stored rows. A file with a higher number reaches SQLiteOpenHelper's default onDowngrade,
     * which throws.
     */
    private static final int DATABASE_VERSION = 4;

    static {
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "feedback", FEEDBACK);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "feedback/#", FEEDBACK_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_info", DETERGENT_INFO);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_info/#", DETERGENT_INFO_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user", USER);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user/#", USER_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "message", MESSAGE);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "message/#", MESSAGE_ID);

        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "original_message", ORIGINAL_MESSAGE);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "original_message/#", ORIGINAL_MESSAGE_ID);
        // The path is registered as feedabck_updatetime with its letters exactly as written. A
        // caller that spells it differently gets NO_MATCH and an IllegalArgumentException from
        // whichever method it called.
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "feedabck_updatetime", FEEDBACK_UPDATE_INFO);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "feedabck_updatetime/#",
                FEEDBACK_UPDATE_INFO_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_updatetime", DETERGENT_UPDATE_INFO);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_updatetime/#",
                DETERGENT_UPDATE_INFO_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "warning_serializable", WARNING_SERIALIZABLE);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "warning_serializable/#",
                WARNING_SERIALIZABLE_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "warning_business", WARNING_BUSINESS);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "warning_business/#", WARNING_BUSINESS_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_type", DETERGENT_TYPE);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_type/#", DETERGENT_TYPE_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_company", DETERGENTCOMPANY);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "detergent_company/#", DETERGENTCOMPANY_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_total", WATERELEC_TOTAL);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_total/#", WATERELEC_TOTAL_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_latest", WATERELEC_LATEST);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_latest/#", WATERELEC_LATEST_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_list", WATERELEC_LIST);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "waterelec_list/#", WATERELEC_LIST_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "tip_serializable", TIPSERIALIZABLE);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "tip_serializable/#", TIPSERIALIZABLE_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user_clothinginfo", HIGHEND_USER_CLOTHINGINFO);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user_clothinginfo/#",
                HIGHEND_USER_CLOTHINGINFO_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user_cloth_program", HIGHEND_USER_CLOTH_PROGRAM);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "user_cloth_program/#",
                HIGHEND_USER_CLOTH_PROGRAM_ID);
        // The remaining paths carry no prefix; each one equals the table that the matching delete,
        // insert, query and update helpers operate on.
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "userstatus", YOUNGMAN_USERSTATUS);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "userstatus/#", YOUNGMAN_USERSTATUS_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "vancl", YOUNGMAN_VANCL);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "vancl/#", YOUNGMAN_VANCL_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "washhistory", YOUNGMAN_WASHHISTORY);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "washhistory/#", YOUNGMAN_WASHHISTORY_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "card", YOUNGMAN_CARD);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "card/#", YOUNGMAN_CARD_ID);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "cardprogram", YOUNGMAN_CARDPROGRAM);
        URIMATCHER.addURI("com.galdarix.uhome.wash.provider", "cardprogram/#", YOUNGMAN_CARDPROGRAM_ID);
    }

    /**
     * Identity column map for the feedback table, installed on the SQLiteQueryBuilder by the
     * feedback query helper. When a caller passes an explicit projection, the builder looks each
     * requested name up here and throws IllegalArgumentException for a plain name that is absent.
     * A column added to the CREATE statement therefore also needs an entry here before a
     * projection can name it.
     */
    private static HashMap<String, String> feedBackProjectionMap = new HashMap<String, String>();

    static {
        feedBackProjectionMap.put("_id", "_id");
        feedBackProjectionMap.put("feedback_id", "feedback_id");
        // 内容
        feedBackProjectionMap.put("content", "content");
        // 创建时间
        feedBackProjectionMap.put("createTime", "createTime");
        // 是否上传过图片
        feedBackProjectionMap.put("isSendPicture", "isSendPicture");
        feedBackProjectionMap.put("EXPAND_FIELD2", "EXPAND_FIELD2");
        // 用户标示
        feedBackProjectionMap.put("creator", "creator");
        feedBackProjectionMap.put("subjectFlag", "subjectFlag");
        feedBackProjectionMap.put("keywords", "keywords");
        feedBackProjectionMap.put("pictures", "pictures");
        feedBackProjectionMap.put("send_status", "send_status");
        feedBackProjectionMap.put("title", "title");

        // This key keeps its leading and trailing spaces, the same text the feedback query helper
        // uses as its default ORDER BY. Only a projection entry with exactly those spaces maps
        // through it.
        feedBackProjectionMap.put(" created DESC  ", " created DESC  ");
    }

    /**
     * Deletes from the feedback table. For the table code, the caller's selection and args go
     * straight to SQLiteDatabase.delete. For the row code, the id from the URI comes first and any
     * caller selection is wrapped in parentheses after AND, so the id always restricts the delete.
     * Any other code leaves the count at 0. Example: .../feedback/7 with selection send_status=?
     * and args {0} runs DELETE FROM feedback WHERE _id=7 AND (send_status=?).
     */
    private int deleteFeedback(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case FEEDBACK:
                // A null selection removes every row. Under SQLiteDatabase.delete's documented
                // contract, the count returned is then 0 unless a where clause such as 1 is
                // passed, so a caller clearing the table this way cannot rely on the count.
                count = db.delete("feedback", selection, selectionArgs);
                break;
            case FEEDBACK_ID:
                // Segment 0 is the table path and segment 1 the digits that the '#' wildcard
                // accepted, e.g. 7 for .../feedback/7.
                String feedbackId = uri.getPathSegments().get(1);
                count = db.delete("feedback",
                        "_id=" + feedbackId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Column whitelist for detergent_info queries, following the same identity pattern as the
     * feedback map. Each key must be a real column of the table built by createDetergentTable, or
     * the SQL that the builder produces fails when the query runs.
     */
    private static HashMap<String, String> detergentInfoProjectionMap = new HashMap<String, String>();

    static {
        detergentInfoProjectionMap.put("_id", "_id");
        detergentInfoProjectionMap.put("detId", "detId");
        // 所用洗衣液产品类型
        detergentInfoProjectionMap.put("detType", "detType");
        // 所用洗衣液厂商
        detergentInfoProjectionMap.put("detCom", "detCom");
        detergentInfoProjectionMap.put("detName", "detName");
        detergentInfoProjectionMap.put("detCap", "detCap");
        detergentInfoProjectionMap.put("detPicUrl", "detPicUrl");
        detergentInfoProjectionMap.put("detReason", "detReason");
        detergentInfoProjectionMap.put("hotFlag", "hotFlag");
        detergentInfoProjectionMap.put("topFlag", "topFlag");
        detergentInfoProjectionMap.put("newFlag", "newFlag");
        detergentInfoProjectionMap.put("url", "url");
        detergentInfoProjectionMap.put("newFlag", "newFlag");
        detergentInfoProjectionMap.put("flag", "flag");
        detergentInfoProjectionMap.put("EXPAND_FIELD1", "EXPAND_FIELD1");
        detergentInfoProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from detergent_info. It routes by matching uri again, which yields the same code
     * delete already computed from the same uri, so its list and row behaviour match the other
     * delete helpers.
     */
    private int deleteDetergent(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (URIMATCHER.match(uri)) {
            case DETERGENT_INFO:
                count = db.delete("detergent_info", selection, selectionArgs);
                break;
            case DETERGENT_INFO_ID:
                String detergentInfoId = uri.getPathSegments().get(1);
                count = db.delete("detergent_info",
                        "_id=" + detergentInfoId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Column whitelist for the user table. Only the names present here, password included, can be
     * requested by name through query on the user URIs; any other name in a projection is rejected
     * by the builder.
     */
    private static HashMap<String, String> userProjectionMap = new HashMap<String, String>();

    static {
        userProjectionMap.put("_id", "_id");
        // 用户标示
        userProjectionMap.put("userid", "userid");
        // 密钥
        userProjectionMap.put("password", "password");
        userProjectionMap.put("user_name", "user_name");
        userProjectionMap.put("EXPAND_FIELD1", "EXPAND_FIELD1");
        userProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from the user table with the same list/row split as the other delete helpers. A list
     * URI with no selection empties the table. For .../user/3 the clause becomes _id=3, plus AND
     * (selection) when a selection is given. The selectionArgs bind only the ? marks inside the
     * caller's selection, never the id.
     */
    private int deleteUser(final int switchValue, SQLiteDatabase db, Uri uri, String selection,
            String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case USER:
                count = db.delete("user", selection, selectionArgs);
                break;
            case USER_ID:
                String userId = uri.getPathSegments().get(1);
                count = db.delete("user",
                        "_id=" + userId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Projection whitelist for the message table. Keys are case-sensitive Java strings, so a
     * request for message_id instead of Message_id is rejected by the query builder, even though
     * SQLite itself ignores the case of column names.
     */
    private static HashMap<String, String> messageProjectionMap = new HashMap<String, String>();

    static {
        messageProjectionMap.put("_id", "_id");
        messageProjectionMap.put("Message_id", "Message_id");
        messageProjectionMap.put("Message_type", "Message_type");
        messageProjectionMap.put("Message_source", "Message_source");
        messageProjectionMap.put("Message_sender", "Message_sender");
        messageProjectionMap.put("Message_status", "Message_status");
        messageProjectionMap.put("Message_timestamp", "Message_timestamp");
        messageProjectionMap.put("Msgbody_title", "Msgbody_title");
        messageProjectionMap.put("Msgbody_contentType", "Msgbody_contentType");
        messageProjectionMap.put("Msgbody_content", "Msgbody_content");
        messageProjectionMap.put("Msgbody_category", "Msgbody_category");
        messageProjectionMap.put("Msgbody_MessageStyle", "Msgbody_MessageStyle");
        messageProjectionMap.put("MsgStyleDialog_iconName", "MsgStyleDialog_iconName");
        messageProjectionMap.put("MsgStyleDialog_iconUrl", "MsgStyleDialog_iconUrl");
        messageProjectionMap.put("MsgStyleDialog_force", "MsgStyleDialog_force");
        messageProjectionMap.put("MsgStyleDialog_hideTime", "MsgStyleDialog_hideTime");
        messageProjectionMap.put("MsgStyleSound_type", "MsgStyleSound_type");
        messageProjectionMap.put("MsgStyleSound_times", "MsgStyleSound_times");
        messageProjectionMap.put("MsgStyleSound_force", "MsgStyleSound_force");
        messageProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes message rows and returns the count that delete passes back to the resolver. Example:
     * with rows _id 1 to 5, URI .../message/4 gives the clause _id=4, removes one row and returns
     * 1. URI .../message/9 matches nothing and returns 0, yet delete still sends a change
     * notification.
     */
    private int deleteMessage(final int switchValue, SQLiteDatabase db, Uri uri, String selection,
            String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case MESSAGE:
                count = db.delete("message", selection, selectionArgs);
                break;
            case MESSAGE_ID:
                String messageId = uri.getPathSegments().get(1);
                count = db.delete("message",
                        "_id=" + messageId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for original_message. It includes Message_status, which this table also declares,
     * so both message tables can be filtered and projected by a column of that name.
     */
    private static HashMap<String, String> originalMessageProjectionMap = new HashMap<String, String>();

    static {
        originalMessageProjectionMap.put("_id", "_id");
        originalMessageProjectionMap.put("Message_status", "Message_status");
        originalMessageProjectionMap.put("messagehead_id", "messagehead_id");
        originalMessageProjectionMap.put("messagehead_type", "messagehead_type");
        originalMessageProjectionMap.put("messagehead_from", "messagehead_from");
        originalMessageProjectionMap.put("messagehead_date", "messagehead_date");
        originalMessageProjectionMap.put("messagehead_author", "messagehead_author");
        originalMessageProjectionMap.put("sound_isforce", "sound_isforce");
        originalMessageProjectionMap.put("sound_times", "sound_times");
        originalMessageProjectionMap.put("sound_type", "sound_type");
        originalMessageProjectionMap.put("dialog_isforce", "dialog_isforce");
        originalMessageProjectionMap.put("dialog_hidetime", "dialog_hidetime");
        originalMessageProjectionMap.put("dialog_remote", "dialog_remote");
        originalMessageProjectionMap.put("dialog_local", "dialog_local");
        originalMessageProjectionMap.put("title_text", "title_text");
        originalMessageProjectionMap.put("content_type", "content_type");
        originalMessageProjectionMap.put("content_text", "content_text");

        originalMessageProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from original_message, with the row form reading the id into newMessageId. A row id
     * that no longer exists deletes nothing and returns 0 without raising an error.
     */
    private int deleteOriginalMessage(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case ORIGINAL_MESSAGE:
                count = db.delete("original_message", selection, selectionArgs);
                break;
            case ORIGINAL_MESSAGE_ID:
                String newMessageId = uri.getPathSegments().get(1);
                count = db.delete("original_message",
                        "_id="
                                + newMessageId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for feedabck_updatetime_info, the table behind the feedabck_updatetime URI path.
     * unReadCount is declared INTEGER there, so a comparison against a bound string argument in a
     * caller's selection is made numerically.
     */
    private static HashMap<String, String> feedbackUpdateInfoProjectionMap = new HashMap<String, String>();

    static {
        feedbackUpdateInfoProjectionMap.put("_id", "_id");
        // 未读消息数
        feedbackUpdateInfoProjectionMap.put("unReadCount", "unReadCount");
        feedbackUpdateInfoProjectionMap.put("updateTime", "updateTime");
        feedbackUpdateInfoProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from feedabck_updatetime_info, reached through the path feedabck_updatetime. The
     * table literal here and in insert, query and update must all keep the _info suffix to address
     * the table that onCreate builds.
     */
    private int deleteFeedbackUpdateInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case FEEDBACK_UPDATE_INFO:
                count = db.delete("feedabck_updatetime_info", selection, selectionArgs);
                break;
            case FEEDBACK_UPDATE_INFO_ID:
                String feedbackUpdateId = uri.getPathSegments().get(1);
                count = db.delete("feedabck_updatetime_info",
                        "_id="
                                + feedbackUpdateId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for detergent_updatetime_info, whose retNum, aNum, uNum and dNum columns are
     * declared INTEGER while updateTime is TEXT.
     */
    private static HashMap<String, String> detergentUpdateInfoProjectionMap = new HashMap<String, String>();

    static {
        detergentUpdateInfoProjectionMap.put("_id", "_id");
        detergentUpdateInfoProjectionMap.put("retNum", "retNum");
        detergentUpdateInfoProjectionMap.put("aNum", "aNum");
        detergentUpdateInfoProjectionMap.put("uNum", "uNum");
        detergentUpdateInfoProjectionMap.put("dNum", "dNum");
        detergentUpdateInfoProjectionMap.put("updateTime", "updateTime");
        detergentUpdateInfoProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from detergent_updatetime_info, the table behind the detergent_updatetime path. With
     * URI .../detergent_updatetime/2 and selection updateTime<?, the clause is _id=2 AND
     * (updateTime<?), and the comparison is between strings because updateTime is TEXT.
     */
    private int deleteDetergentUpdateInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENT_UPDATE_INFO:
                count = db.delete("detergent_updatetime_info", selection, selectionArgs);
                break;
            case DETERGENT_UPDATE_INFO_ID:
                String detergentUpdateId = uri.getPathSegments().get(1);
                count = db.delete("detergent_updatetime_info",
                        "_id="
                                + detergentUpdateId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for warning_serializable. Its key order differs from the column order in the
     * CREATE statement, which has no effect because the builder looks columns up by name.
     */
    private static HashMap<String, String> warningSerializableProjectionMap = new HashMap<String, String>();

    static {
        warningSerializableProjectionMap.put("_id", "_id");
        warningSerializableProjectionMap.put("type_id", "type_id");
        warningSerializableProjectionMap.put("alarm_id", "alarm_id");
        warningSerializableProjectionMap.put("alarm_code", "alarm_code");
        warningSerializableProjectionMap.put("alarm_name", "alarm_name");
        warningSerializableProjectionMap.put("type", "type");
        warningSerializableProjectionMap.put("description", "description");
        warningSerializableProjectionMap.put("suggest", "suggest");
        warningSerializableProjectionMap.put("timestamp", "timestamp");
        warningSerializableProjectionMap.put("after_sale", "after_sale");
        warningSerializableProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from warning_serializable using the shared pattern: a list URI uses the selection as
     * given, a row URI puts the id first. Passing more selectionArgs than there are ? marks makes
     * SQLite binding throw, for both forms alike.
     */
    private int deleteWarningSerializable(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WARNING_SERIALIZABLE:
                count = db.delete("warning_serializable", selection, selectionArgs);
                break;
            case WARNING_SERIALIZABLE_ID:
                String warningSerializableId = uri.getPathSegments().get(1);
                count = db.delete("warning_serializable",
                        "_id="
                                + warningSerializableId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for warning_business. It has a column literally named id next to the _id primary
     * key. The two are distinct: row URIs select by _id, never by id.
     */
    private static HashMap<String, String> warningBusinessProjectionMap = new HashMap<String, String>();

    static {
        warningBusinessProjectionMap.put("_id", "_id");
        warningBusinessProjectionMap.put("type_id", "type_id");
        warningBusinessProjectionMap.put("id", "id");
        warningBusinessProjectionMap.put("mac", "mac");
        warningBusinessProjectionMap.put("title", "title");
        warningBusinessProjectionMap.put("content", "content");
        warningBusinessProjectionMap.put("timestamp", "timestamp");
        warningBusinessProjectionMap.put("status", "status");
        warningBusinessProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from warning_business. Example: .../warning_business/15 with selection status=? and
     * args {read} gives _id=15 AND (status=?). If row 15's status differs, the row survives and
     * the count is 0.
     */
    private int deleteWarningBusiness(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WARNING_BUSINESS:
                count = db.delete("warning_business", selection, selectionArgs);
                break;
            case WARNING_BUSINESS_ID:
                String warningBusinessId = uri.getPathSegments().get(1);
                count = db.delete("warning_business",
                        "_id="
                                + warningBusinessId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for detergent_type, whose rows hold a detergent_key text and a detergentType text
     * besides _id and created.
     */
    private static HashMap<String, String> detergentTypeProjectionMap = new HashMap<String, String>();

    static {
        detergentTypeProjectionMap.put("_id", "_id");
        detergentTypeProjectionMap.put("detergent_key", "detergent_key");
        detergentTypeProjectionMap.put("detergentType", "detergentType");
        detergentTypeProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from detergent_type. A list URI with a selection such as detergent_key=? removes
     * every row with that key, however many share it, because detergent_key carries no uniqueness
     * constraint in its CREATE statement.
     */
    private int deleteDetergentType(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENT_TYPE:
                count = db.delete("detergent_type", selection, selectionArgs);
                break;
            case DETERGENT_TYPE_ID:
                String detergentTypeId = uri.getPathSegments().get(1);
                count = db.delete("detergent_type",
                        "_id="
                                + detergentTypeId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for detergent_company, covering the key and name columns that
     * createDetergentCompanyTable declares.
     */
    private static HashMap<String, String> detergentCompanyProjectionMap = new HashMap<String, String>();

    static {
        detergentCompanyProjectionMap.put("_id", "_id");
        detergentCompanyProjectionMap.put("detergent_com_key", "detergent_com_key");
        detergentCompanyProjectionMap.put("detergent_com_name", "detergent_com_name");
        detergentCompanyProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from detergent_company, the table behind the detergent_company path and the two
     * DETERGENTCOMPANY codes.
     */
    private int deleteDetergentCompany(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENTCOMPANY:
                count = db.delete("detergent_company", selection, selectionArgs);
                break;
            case DETERGENTCOMPANY_ID:
                String detergentComId = uri.getPathSegments().get(1);
                count = db.delete("detergent_company",
                        "_id="
                                + detergentComId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for waterelec_total. The three waterelec tables share one column set, but each
     * query helper installs its own map, so a column added to one of those tables needs an entry
     * in that table's own map.
     */
    private static HashMap<String, String> waterelectotalProjectionMap = new HashMap<String, String>();

    static {
        waterelectotalProjectionMap.put("_id", "_id");
        waterelectotalProjectionMap.put("time", "time");
        waterelectotalProjectionMap.put("useElec", "useElec");
        waterelectotalProjectionMap.put("useWater", "useWater");
        waterelectotalProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from waterelec_total. time, useElec and useWater are TEXT, so a selection such as
     * useElec>? compares strings: under that rule 9 sorts after 10.
     */
    private int deleteWaterElectTotal(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_TOTAL:
                count = db.delete("waterelec_total", selection, selectionArgs);
                break;
            case WATERELEC_TOTAL_ID:
                String waterelecTotalId = uri.getPathSegments().get(1);
                count = db.delete("waterelec_total",
                        "_id="
                                + waterelecTotalId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for waterelec_latest, with the same columns as the total and list maps.
     */
    private static HashMap<String, String> watereleclatestProjectionMap = new HashMap<String, String>();

    static {
        watereleclatestProjectionMap.put("_id", "_id");
        watereleclatestProjectionMap.put("time", "time");
        watereleclatestProjectionMap.put("useElec", "useElec");
        watereleclatestProjectionMap.put("useWater", "useWater");
        watereleclatestProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from waterelec_latest. When a caller clears it through a list URI with no selection,
     * every row goes, and the count returned follows SQLiteDatabase.delete's rule for a null where
     * clause.
     */
    private int deleteWaterElectLatest(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_LATEST:
                count = db.delete("waterelec_latest", selection, selectionArgs);
                break;
            case WATERELEC_LATEST_ID:
                String waterelecLatestId = uri.getPathSegments().get(1);
                count = db.delete("waterelec_latest",
                        "_id="
                                + waterelecLatestId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for waterelec_list, with the same four data columns as the other two waterelec
     * maps.
     */
    private static HashMap<String, String> watereleclistProjectionMap = new HashMap<String, String>();

    static {
        watereleclistProjectionMap.put("_id", "_id");
        watereleclistProjectionMap.put("time", "time");
        watereleclistProjectionMap.put("useElec", "useElec");
        watereleclistProjectionMap.put("useWater", "useWater");
        watereleclistProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from waterelec_list. The row-id form and the selection form may be combined, and the
     * id condition always comes first in the resulting clause.
     */
    private int deleteWaterElectList(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_LIST:
                count = db.delete("waterelec_list", selection, selectionArgs);
                break;
            case WATERELEC_LIST_ID:
                String waterelecListId = uri.getPathSegments().get(1);
                count = db.delete("waterelec_list",
                        "_id="
                                + waterelecListId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for tip_serializable, covering type_id, attribute_name, tip_code, tip_content and
     * timestamp.
     */
    private static HashMap<String, String> tipSerializableProjectionMap = new HashMap<String, String>();

    static {
        tipSerializableProjectionMap.put("_id", "_id");
        tipSerializableProjectionMap.put("type_id", "type_id");
        tipSerializableProjectionMap.put("attribute_name", "attribute_name");
        tipSerializableProjectionMap.put("tip_code", "tip_code");
        tipSerializableProjectionMap.put("tip_content", "tip_content");
        tipSerializableProjectionMap.put("timestamp", "timestamp");
        tipSerializableProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from tip_serializable. For .../tip_serializable/3 with an empty string as selection,
     * TextUtils.isEmpty treats it like null, so the clause is just _id=3 and no empty parentheses
     * are appended.
     */
    private int deleteTipSerializable(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case TIPSERIALIZABLE:
                count = db.delete("tip_serializable", selection, selectionArgs);
                break;
            case TIPSERIALIZABLE_ID:
                String tipserializableId = uri.getPathSegments().get(1);
                count = db.delete("tip_serializable",
                        "_id="
                                + tipserializableId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for user_clothinginfo. washNum is the only INTEGER data column there, so ORDER BY
     * washNum sorts numerically while the clo* columns sort as text.
     */
    private static HashMap<String, String> highendUserClothingInfoProjectionMap = new HashMap<String, String>();

    static {
        highendUserClothingInfoProjectionMap.put("_id", "_id");
        highendUserClothingInfoProjectionMap.put("userId", "userId");
        highendUserClothingInfoProjectionMap.put("cloId", "cloId");
        highendUserClothingInfoProjectionMap.put("cloNumber", "cloNumber");
        highendUserClothingInfoProjectionMap.put("manuId", "manuId");
        highendUserClothingInfoProjectionMap.put("manuName", "manuName");
        highendUserClothingInfoProjectionMap.put("typeId", "typeId");
        highendUserClothingInfoProjectionMap.put("cloType", "cloType");
        highendUserClothingInfoProjectionMap.put("cloName", "cloName");
        highendUserClothingInfoProjectionMap.put("cloColor", "cloColor");
        highendUserClothingInfoProjectionMap.put("cloSize", "cloSize");
        highendUserClothingInfoProjectionMap.put("cloStyle", "cloStyle");
        highendUserClothingInfoProjectionMap.put("cloMaterial", "cloMaterial");
        highendUserClothingInfoProjectionMap.put("cloClass", "cloClass");
        highendUserClothingInfoProjectionMap.put("cloPicUrl", "cloPicUrl");
        highendUserClothingInfoProjectionMap.put("washNum", "washNum");
        highendUserClothingInfoProjectionMap.put("scanTime", "scanTime");
        highendUserClothingInfoProjectionMap.put("washTime", "washTime");
        highendUserClothingInfoProjectionMap.put("timedifference", "timedifference");
        highendUserClothingInfoProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from user_clothinginfo. Rows in user_cloth_program name these rows through cloId,
     * but this method issues no statement against that table. Foreign-key enforcement is never
     * turned on anywhere in this class, so program rows are left as they are.
     */
    private int deleteHighendUserClothInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case HIGHEND_USER_CLOTHINGINFO:
                count = db.delete("user_clothinginfo", selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTHINGINFO_ID:
                String userClothinginfoId = uri.getPathSegments().get(1);
                count = db.delete("user_clothinginfo",
                        "_id="
                                + userClothinginfoId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for user_cloth_program, with one entry per program parameter column. Every data
     * column in that table is TEXT, so numeric-looking settings such as speeds and times are
     * stored and returned as strings.
     */
    private static HashMap<String, String> highendUserClothProgramProjectionMap = new HashMap<String, String>();

    static {
        highendUserClothProgramProjectionMap.put("_id", "_id");
        highendUserClothProgramProjectionMap.put("userId", "userId");
        highendUserClothProgramProjectionMap.put("cloId", "cloId");
        // 程序标示
        highendUserClothProgramProjectionMap.put("programId", "programId");
        highendUserClothProgramProjectionMap.put("manuId", "manuId");
        highendUserClothProgramProjectionMap.put("typeId", "typeId");
        highendUserClothProgramProjectionMap.put("cloNumber", "cloNumber");
        highendUserClothProgramProjectionMap.put("program", "program");
        highendUserClothProgramProjectionMap.put("detergentName", "detergentName");
        highendUserClothProgramProjectionMap.put("detergentDose", "detergentDose");
        highendUserClothProgramProjectionMap.put("drumType", "drumType");
        highendUserClothProgramProjectionMap.put("specialStain", "specialStain");
        highendUserClothProgramProjectionMap.put("detergentPreDose", "detergentPreDose");
        highendUserClothProgramProjectionMap.put("softenerPreDose", "softenerPreDose");
        highendUserClothProgramProjectionMap.put("fillWash", "fillWash");
        highendUserClothProgramProjectionMap.put("fillWashWater", "fillWashWater");
        highendUserClothProgramProjectionMap.put("fillWashSpeed", "fillWashSpeed");
        highendUserClothProgramProjectionMap.put("fillWashCycle", "fillWashCycle");
        highendUserClothProgramProjectionMap.put("fillWashCycleRunTime", "fillWashCycleRunTime");
        highendUserClothProgramProjectionMap.put("fillWashCyclePauseTime", "fillWashCyclePauseTime");
        highendUserClothProgramProjectionMap.put("soaking", "soaking");
        highendUserClothProgramProjectionMap.put("soakingWater", "soakingWater");
        highendUserClothProgramProjectionMap.put("soakingTotalTime", "soakingTotalTime");
        highendUserClothProgramProjectionMap.put("soakingSpeed", "soakingSpeed");
        highendUserClothProgramProjectionMap.put("soakingRunTime", "soakingRunTime");
        highendUserClothProgramProjectionMap.put("soakingPauseTime", "soakingPauseTime");
        highendUserClothProgramProjectionMap.put("soakingTemperature", "soakingTemperature");
        highendUserClothProgramProjectionMap.put("heatingTemperature", "heatingTemperature");
        highendUserClothProgramProjectionMap.put("heatingSpeed", "heatingSpeed");
        highendUserClothProgramProjectionMap.put("heatingRunTime", "heatingRunTime");
        highendUserClothProgramProjectionMap.put("heatingPauseTime", "heatingPauseTime");
        highendUserClothProgramProjectionMap.put("washing", "washing");
        highendUserClothProgramProjectionMap.put("washingWater", "washingWater");
        highendUserClothProgramProjectionMap.put("washingTotalTime", "washingTotalTime");
        highendUserClothProgramProjectionMap.put("washCycle", "washCycle");
        highendUserClothProgramProjectionMap.put("washCycleRunTime", "washCycleRunTime");
        highendUserClothProgramProjectionMap.put("washCyclePauseTime", "washCyclePauseTime");
        highendUserClothProgramProjectionMap.put("washingSpeed", "washingSpeed");
        highendUserClothProgramProjectionMap.put("washingRunTime", "washingRunTime");
        highendUserClothProgramProjectionMap.put("washingPauseTime", "washingPauseTime");
        highendUserClothProgramProjectionMap.put("middleSpinning", "middleSpinning");
        highendUserClothProgramProjectionMap.put("copyFinalSpinning", "copyFinalSpinning");
        highendUserClothProgramProjectionMap.put("middleHighSpinningSpeed", "middleHighSpinningSpeed");
        highendUserClothProgramProjectionMap.put("middleHighSpinningTime", "middleHighSpinningTime");
        highendUserClothProgramProjectionMap.put("thermostatic", "thermostatic");
        highendUserClothProgramProjectionMap.put("rinsingWater", "rinsingWater");
        highendUserClothProgramProjectionMap.put("rinsingTime", "rinsingTime");
        highendUserClothProgramProjectionMap.put("rinsingCount", "rinsingCount");
        highendUserClothProgramProjectionMap.put("rinsingSpeed", "rinsingSpeed");
        highendUserClothProgramProjectionMap.put("rinsingRunTime", "rinsingRunTime");
        highendUserClothProgramProjectionMap.put("rinsingPauseTime", "rinsingPauseTime");
        highendUserClothProgramProjectionMap.put("rinsing", "rinsing");
        highendUserClothProgramProjectionMap.put("spinning", "spinning");
        highendUserClothProgramProjectionMap.put("finalSlowSpeed", "finalSlowSpeed");
        highendUserClothProgramProjectionMap.put("finalSlowTime", "finalSlowTime");
        highendUserClothProgramProjectionMap.put("finalNormalSpeed", "finalNormalSpeed");
        highendUserClothProgramProjectionMap.put("finalNormalTime", "finalNormalTime");
        highendUserClothProgramProjectionMap.put("finalHighSpeed", "finalHighSpeed");
        highendUserClothProgramProjectionMap.put("finalHighTime", "finalHighTime");
        highendUserClothProgramProjectionMap.put("remark", "remark");
        highendUserClothProgramProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from user_cloth_program. With .../user_cloth_program/8 and selection cloId=?, only
     * row 8 can be removed, and only if its cloId equals the bound argument.
     */
    private int deleteHighendUserClothProgram(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case HIGHEND_USER_CLOTH_PROGRAM:
                count = db.delete("user_cloth_program", selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                String userClothProgramId = uri.getPathSegments().get(1);
                count = db.delete("user_cloth_program",
                        "_id="
                                + userClothProgramId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for userstatus. serviceDays, washedCount and vanclId are INTEGER columns;
     * vanclName and userId are TEXT.
     */
    private static HashMap<String, String> youngmanUserStatusProjectionMap = new HashMap<String, String>();

    static {
        youngmanUserStatusProjectionMap.put("_id", "_id");
        youngmanUserStatusProjectionMap.put("serviceDays", "serviceDays");
        youngmanUserStatusProjectionMap.put("washedCount", "washedCount");
        youngmanUserStatusProjectionMap.put("vanclId", "vanclId");
        youngmanUserStatusProjectionMap.put("userId", "userId");
        youngmanUserStatusProjectionMap.put("vanclName", "vanclName");
        youngmanUserStatusProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from userstatus, the table behind the bare userstatus path.
     */
    private int deleteYoungmanUserStatus(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_USERSTATUS:
                count = db.delete("userstatus", selection, selectionArgs);
                break;
            case YOUNGMAN_USERSTATUS_ID:
                String userstatusId = uri.getPathSegments().get(1);
                count = db.delete("userstatus",
                        "_id="
                                + userstatusId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for vancl, with its id, name, description and image columns.
     */
    private static HashMap<String, String> youngmanVanclProjectionMap = new HashMap<String, String>();

    static {
        youngmanVanclProjectionMap.put("_id", "_id");

        youngmanVanclProjectionMap.put("vanclId", "vanclId");

        youngmanVanclProjectionMap.put("vanclName", "vanclName");

        youngmanVanclProjectionMap.put("vanclDesc", "vanclDesc");

        youngmanVanclProjectionMap.put("vanclImage", "vanclImage");

        youngmanVanclProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from the vancl table only; card rows are handled by deleteYoungmanCard, and
     * userstatus rows that name a vanclId are not touched here.
     */
    private int deleteYoungmanCardVancl(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_VANCL:
                count = db.delete("vancl", selection, selectionArgs);
                break;
            case YOUNGMAN_VANCL_ID:
                String vanclId = uri.getPathSegments().get(1);
                count = db.delete("vancl",
                        "_id="
                                + vanclId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for washhistory. It uses the lower-case userid that this table declares, while
     * card and cardprogram use userId. SQLite ignores case but this map does not, so a projection
     * must use the spelling listed here.
     */
    private static HashMap<String, String> youngmanWashHistoryProjectionMap = new HashMap<String, String>();

    static {
        youngmanWashHistoryProjectionMap.put("_id", "_id");

        youngmanWashHistoryProjectionMap.put("cardId", "cardId");

        youngmanWashHistoryProjectionMap.put("userid", "userid");

        youngmanWashHistoryProjectionMap.put("cardName", "cardName");

        youngmanWashHistoryProjectionMap.put("cardImage", "cardImage");

        youngmanWashHistoryProjectionMap.put("washingTime", "washingTime");

        youngmanWashHistoryProjectionMap.put("washingDate", "washingDate");

        youngmanWashHistoryProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from washhistory. A selection such as userid=? with one argument clears that user's
     * history across all matching rows in one call.
     */
    private int deleteYoungmanWashHistory(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_WASHHISTORY:
                count = db.delete("washhistory", selection, selectionArgs);
                break;
            case YOUNGMAN_WASHHISTORY_ID:
                String washhistoryId = uri.getPathSegments().get(1);
                count = db.delete("washhistory",
                        "_id="
                                + washhistoryId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for card. cardWashingCount, cardDownloadCount and cardWashingTime are INTEGER
     * columns; the rest are TEXT.
     */
    private static HashMap<String, String> youngmanCardProjectionMap = new HashMap<String, String>();

    static {
        youngmanCardProjectionMap.put("_id", "_id");

        youngmanCardProjectionMap.put("userId", "userId");

        youngmanCardProjectionMap.put("cardId", "cardId");

        youngmanCardProjectionMap.put("cardName", "cardName");

        youngmanCardProjectionMap.put("cardImage", "cardImage");

        youngmanCardProjectionMap.put("cardType", "cardType");

        youngmanCardProjectionMap.put("cardDesc", "cardDesc");

        youngmanCardProjectionMap.put("cardAdvice", "cardAdvice");

        youngmanCardProjectionMap.put("cardStatus", "cardStatus");

        youngmanCardProjectionMap.put("cardWashingCount", "cardWashingCount");

        youngmanCardProjectionMap.put("cardDownloadCount", "cardDownloadCount");

        youngmanCardProjectionMap.put("cardWashingTime", "cardWashingTime");

        youngmanCardProjectionMap.put("cardExistForUser", "cardExistForUser");

        youngmanCardProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from card only. It issues no statement against cardprogram, whose rows carry a
     * cardId of their own.
     */
    private int deleteYoungmanCard(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_CARD:
                count = db.delete("card", selection, selectionArgs);
                break;
            case YOUNGMAN_CARD_ID:
                String cardId = uri.getPathSegments().get(1);
                count = db.delete("card",
                        "_id="
                                + cardId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Whitelist for cardprogram. It covers the program parameters shared with user_cloth_program
     * plus paired setting and Changeable columns, such as kidLock with kidLockChangeable.
     */
    private static HashMap<String, String> youngmanCardProgramProjectionMap = new HashMap<String, String>();

    static {
        youngmanCardProgramProjectionMap.put("_id", "_id");

        youngmanCardProgramProjectionMap.put("userId", "userId");

        youngmanCardProgramProjectionMap.put("programId", "programId");

        youngmanCardProgramProjectionMap.put("program", "program");

        youngmanCardProgramProjectionMap.put("cardId", "cardId");

        youngmanCardProgramProjectionMap.put("typeId", "typeId");

        youngmanCardProgramProjectionMap.put("detergentName", "detergentName");

        youngmanCardProgramProjectionMap.put("detergentDose", "detergentDose");

        youngmanCardProgramProjectionMap.put("detergentPreDose", "detergentPreDose");

        youngmanCardProgramProjectionMap.put("softenerPreDose", "softenerPreDose");

        youngmanCardProgramProjectionMap.put("fillWash", "fillWash");

        youngmanCardProgramProjectionMap.put("fillWashWater", "fillWashWater");

        youngmanCardProgramProjectionMap.put("fillWashSpeed", "fillWashSpeed");

        youngmanCardProgramProjectionMap.put("fillWashCycle", "fillWashCycle");

        youngmanCardProgramProjectionMap.put("fillWashCycleRunTime", "fillWashCycleRunTime");

        youngmanCardProgramProjectionMap.put("fillWashCyclePauseTime", "fillWashCyclePauseTime");

        youngmanCardProgramProjectionMap.put("soaking", "soaking");

        youngmanCardProgramProjectionMap.put("soakingWater", "soakingWater");

        youngmanCardProgramProjectionMap.put("soakingTotalTime", "soakingTotalTime");

        youngmanCardProgramProjectionMap.put("soakingSpeed", "soakingSpeed");

        youngmanCardProgramProjectionMap.put("soakingRunTime", "soakingRunTime");

        youngmanCardProgramProjectionMap.put("soakingPauseTime", "soakingPauseTime");

        youngmanCardProgramProjectionMap.put("soakingTemperature", "soakingTemperature");

        youngmanCardProgramProjectionMap.put("heatingTemperature", "heatingTemperature");

        youngmanCardProgramProjectionMap.put("heatingSpeed", "heatingSpeed");

        youngmanCardProgramProjectionMap.put("heatingRunTime", "heatingRunTime");

        youngmanCardProgramProjectionMap.put("heatingPauseTime", "heatingPauseTime");

        youngmanCardProgramProjectionMap.put("washing", "washing");

        youngmanCardProgramProjectionMap.put("washingWater", "washingWater");

        youngmanCardProgramProjectionMap.put("washingTotalTime", "washingTotalTime");

        youngmanCardProgramProjectionMap.put("washCycle", "washCycle");

        youngmanCardProgramProjectionMap.put("washCycleRunTime", "washCycleRunTime");

        youngmanCardProgramProjectionMap.put("washCyclePauseTime", "washCyclePauseTime");

        youngmanCardProgramProjectionMap.put("washingSpeed", "washingSpeed");

        youngmanCardProgramProjectionMap.put("washingRunTime", "washingRunTime");

        youngmanCardProgramProjectionMap.put("washingPauseTime", "washingPauseTime");

        youngmanCardProgramProjectionMap.put("middleSpinning", "middleSpinning");

        youngmanCardProgramProjectionMap.put("copyFinalSpinning", "copyFinalSpinning");

        youngmanCardProgramProjectionMap.put("middleHighSpinningSpeed", "middleHighSpinningSpeed");

        youngmanCardProgramProjectionMap.put("middleHighSpinningTime", "middleHighSpinningTime");

        youngmanCardProgramProjectionMap.put("thermostatic", "thermostatic");

        youngmanCardProgramProjectionMap.put("rinsingWater", "rinsingWater");

        youngmanCardProgramProjectionMap.put("rinsingTime", "rinsingTime");

        youngmanCardProgramProjectionMap.put("rinsingCount", "rinsingCount");

        youngmanCardProgramProjectionMap.put("rinsingSpeed", "rinsingSpeed");

        youngmanCardProgramProjectionMap.put("rinsingRunTime", "rinsingRunTime");

        youngmanCardProgramProjectionMap.put("rinsingPauseTime", "rinsingPauseTime");

        youngmanCardProgramProjectionMap.put("rinsing", "rinsing");

        youngmanCardProgramProjectionMap.put("spinning", "spinning");

        youngmanCardProgramProjectionMap.put("finalSlowSpeed", "finalSlowSpeed");

        youngmanCardProgramProjectionMap.put("finalSlowTime", "finalSlowTime");

        youngmanCardProgramProjectionMap.put("finalNormalSpeed", "finalNormalSpeed");

        youngmanCardProgramProjectionMap.put("finalNormalTime", "finalNormalTime");

        youngmanCardProgramProjectionMap.put("finalHighSpeed", "finalHighSpeed");

        youngmanCardProgramProjectionMap.put("finalHighTime", "finalHighTime");

        youngmanCardProgramProjectionMap.put("appointment", "appointment");

        youngmanCardProgramProjectionMap.put("appointmentChangeable", "appointmentChangeable");

        youngmanCardProgramProjectionMap.put("waterLevel", "waterLevel");

        youngmanCardProgramProjectionMap.put("waterLevelChangeable", "waterLevelChangeable");

        youngmanCardProgramProjectionMap.put("soakingWash", "soakingWash");

        youngmanCardProgramProjectionMap.put("soakingWashChangeable", "soakingWashChangeable");

        youngmanCardProgramProjectionMap.put("nightWash", "nightWash");

        youngmanCardProgramProjectionMap.put("nightWashChangeable", "nightWashChangeable");

        youngmanCardProgramProjectionMap.put("kidLock", "kidLock");

        youngmanCardProgramProjectionMap.put("kidLockChangeable", "kidLockChangeable");

        youngmanCardProgramProjectionMap.put("shake", "shake");

        youngmanCardProgramProjectionMap.put("shakeChangeable", "shakeChangeable");

        youngmanCardProgramProjectionMap.put("dry", "dry");

        youngmanCardProgramProjectionMap.put("dryChangeable", "dryChangeable");

        youngmanCardProgramProjectionMap.put("saveWater", "saveWater");

        youngmanCardProgramProjectionMap.put("saveWaterChangeable", "saveWaterChangeable");

        youngmanCardProgramProjectionMap.put("washModel", "washModel");

        youngmanCardProgramProjectionMap.put("washModelChangeable", "washModelChangeable");

        youngmanCardProgramProjectionMap.put("remark", "remark");

        youngmanCardProgramProjectionMap.put("created DESC", "created DESC");
    }

    /**
     * Deletes from cardprogram. The row form builds _id=<digits> directly from the URI, and the
     * '#' pattern ensures the segment is numeric, so .../cardprogram/21 yields the clause _id=21.
     */
    private int deleteYoungmanCardProgram(final int switchValue, SQLiteDatabase db, Uri uri,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_CARDPROGRAM:
                count = db.delete("cardprogram", selection, selectionArgs);
                break;
            case YOUNGMAN_CARDPROGRAM_ID:
                String cardProgramId = uri.getPathSegments().get(1);
                count = db.delete("cardprogram",
                        "_id="
                                + cardProgramId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String,
     * java.lang.String[])
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This may be the first open of the file, in which case SQLiteOpenHelper runs
        // DatabaseHelper.onCreate or onUpgrade before any row is deleted.
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int count = 0;
        // Matched once and passed to the helper, so the helper can tell the list form from the row
        // form without parsing the URI itself.
        final int switchValue = URIMATCHER.match(uri);
        switch (switchValue) {
            case FEEDBACK:
            case FEEDBACK_ID:
                count = deleteFeedback(switchValue, db, uri, selection, selectionArgs);
                break;
            case DETERGENT_INFO:
            case DETERGENT_INFO_ID:
                count = deleteDetergent(switchValue, db, uri, selection, selectionArgs);
                break;
            case USER:
            case USER_ID:
                count = deleteUser(switchValue, db, uri, selection, selectionArgs);
                break;
            case MESSAGE:
            case MESSAGE_ID:
                count = deleteMessage(switchValue, db, uri, selection, selectionArgs);
                break;

            case ORIGINAL_MESSAGE:
            case ORIGINAL_MESSAGE_ID:
                count = deleteOriginalMessage(switchValue, db, uri, selection, selectionArgs);
                break;
            case FEEDBACK_UPDATE_INFO:
            case FEEDBACK_UPDATE_INFO_ID:
                count = deleteFeedbackUpdateInfo(switchValue, db, uri, selection, selectionArgs);
                break;
            case DETERGENT_UPDATE_INFO:
            case DETERGENT_UPDATE_INFO_ID:
                count = deleteDetergentUpdateInfo(switchValue, db, uri, selection, selectionArgs);
                break;
            case WARNING_SERIALIZABLE:
            case WARNING_SERIALIZABLE_ID:
                count = deleteWarningSerializable(switchValue, db, uri, selection, selectionArgs);
                break;
            case WARNING_BUSINESS:
            case WARNING_BUSINESS_ID:
                count = deleteWarningBusiness(switchValue, db, uri, selection, selectionArgs);
                break;
            case DETERGENT_TYPE:
            case DETERGENT_TYPE_ID:
                count = deleteDetergentType(switchValue, db, uri, selection, selectionArgs);
                break;
            case DETERGENTCOMPANY:
            case DETERGENTCOMPANY_ID:
                count = deleteDetergentCompany(switchValue, db, uri, selection, selectionArgs);
                break;
            case WATERELEC_TOTAL:
            case WATERELEC_TOTAL_ID:
                count = deleteWaterElectTotal(switchValue, db, uri, selection, selectionArgs);
                break;
            case WATERELEC_LATEST:
            case WATERELEC_LATEST_ID:
                count = deleteWaterElectLatest(switchValue, db, uri, selection, selectionArgs);
                break;
            case WATERELEC_LIST:
            case WATERELEC_LIST_ID:
                count = deleteWaterElectList(switchValue, db, uri, selection, selectionArgs);
                break;
            case TIPSERIALIZABLE:
            case TIPSERIALIZABLE_ID:
                count = deleteTipSerializable(switchValue, db, uri, selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTHINGINFO:
            case HIGHEND_USER_CLOTHINGINFO_ID:
                count = deleteHighendUserClothInfo(switchValue, db, uri, selection, selectionArgs);
                break;

            case HIGHEND_USER_CLOTH_PROGRAM:
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                count = deleteHighendUserClothProgram(switchValue, db, uri, selection,
                        selectionArgs);
                break;
            case YOUNGMAN_USERSTATUS:
            case YOUNGMAN_USERSTATUS_ID:
                count = deleteYoungmanUserStatus(switchValue, db, uri, selection, selectionArgs);
                break;
            case YOUNGMAN_VANCL:
            case YOUNGMAN_VANCL_ID:
                count = deleteYoungmanCardVancl(switchValue, db, uri, selection, selectionArgs);
                break;
            case YOUNGMAN_WASHHISTORY:
            case YOUNGMAN_WASHHISTORY_ID:
                count = deleteYoungmanWashHistory(switchValue, db, uri, selection, selectionArgs);
                break;
            case YOUNGMAN_CARD:
            case YOUNGMAN_CARD_ID:
                count = deleteYoungmanCard(switchValue, db, uri, selection, selectionArgs);
                break;
            case YOUNGMAN_CARDPROGRAM:
            case YOUNGMAN_CARDPROGRAM_ID:
                count = deleteYoungmanCardProgram(switchValue, db, uri, selection, selectionArgs);
                break;
            default:
                // Unknown URIs throw before the notification below, so observers hear nothing
                // about rejected calls.
                throw new IllegalArgumentException("Wrong Uri:" + uri);
        }
        // Notifies on the request URI even when the count is 0. A cursor registered on this URI,
        // on a row URI under it, or on an ancestor with descendant notification therefore
        // requeries after every delete call that reached a table.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#getType(android.net.Uri)
     */
    @Override
    public String getType(final Uri uri) {
        // Reports a MIME type per match code: vnd.android.cursor.dir/... for whole-table paths and
        // vnd.android.cursor.item/... for single-row paths, with the same suffix for both forms of
        // a table. An unmatched URI throws rather than yielding null.
        String mimeType = null;
        switch (URIMATCHER.match(uri)) {
            case FEEDBACK:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedback";
                break;
            case FEEDBACK_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedback";
                break;
            case DETERGENT_INFO:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_info";
                break;
            case DETERGENT_INFO_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_info";
                break;
            case USER:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user";
                break;
            case USER_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.user";
                break;
            case MESSAGE:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.message";
                break;
            case MESSAGE_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.message";
                break;
            case FEEDBACK_UPDATE_INFO:
                // The suffix keeps the feedabck_updatetime spelling of the path, not the _info
                // table name.
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedabck_updatetime";
                break;
            case FEEDBACK_UPDATE_INFO_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedabck_updatetime";
                break;
            case DETERGENT_UPDATE_INFO:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_updatetime";
                break;
            case DETERGENT_UPDATE_INFO_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_updatetime";
                break;
            case WARNING_SERIALIZABLE:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.warning_serializable";
                break;
            case WARNING_SERIALIZABLE_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.warning_serializable";
                break;
            case DETERGENT_TYPE:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_type";
                break;
            case DETERGENT_TYPE_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_type";
                break;
            case DETERGENTCOMPANY:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_company";
                break;
            case DETERGENTCOMPANY_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_company";
                break;
            case ORIGINAL_MESSAGE:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.original_message";
                break;
            case ORIGINAL_MESSAGE_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.original_message";
                break;
            case WARNING_BUSINESS:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.warning_business";
                break;
            case WARNING_BUSINESS_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.warning_business";
                break;
            case WATERELEC_TOTAL:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_total";
                break;
            case WATERELEC_TOTAL_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_total";
                break;
            case WATERELEC_LATEST:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_latest";
                break;
            case WATERELEC_LATEST_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_latest";
                break;
            case WATERELEC_LIST:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_list";
                break;
            case WATERELEC_LIST_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_list";
                break;
            case TIPSERIALIZABLE:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.tip_serializable";
                break;
            case TIPSERIALIZABLE_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.tip_serializable";
                break;
            case HIGHEND_USER_CLOTHINGINFO:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user_clothinginfo";
                break;
            case HIGHEND_USER_CLOTHINGINFO_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.user_clothinginfo";
                break;
            case HIGHEND_USER_CLOTH_PROGRAM:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user_cloth_program";
                break;
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.user_cloth_program";
                break;
            case YOUNGMAN_USERSTATUS:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.userstatus";
                break;
            case YOUNGMAN_USERSTATUS_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.userstatus";
                break;
            case YOUNGMAN_VANCL:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.vancl";
                break;
            case YOUNGMAN_VANCL_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.vancl";
                break;
            case YOUNGMAN_WASHHISTORY:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.washhistory";
                break;
            case YOUNGMAN_WASHHISTORY_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.washhistory";
                break;
            case YOUNGMAN_CARD:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.card";
                break;
            case YOUNGMAN_CARD_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.card";
                break;
            case YOUNGMAN_CARDPROGRAM:
                mimeType = "vnd.android.cursor.dir/vnd.haier.uhome.wash.cardprogram";
                break;
            case YOUNGMAN_CARDPROGRAM_ID:
                mimeType = "vnd.android.cursor.item/vnd.haier.uhome.wash.cardprogram";
                break;
            default:
                throw new IllegalArgumentException("Wrong Uri:" + uri);
        }
        return mimeType;
    }

    /**
     * Inserts one row into the named table. On success it builds the row URI from the given base
     * URI and the new rowid, notifies observers of that URI and returns it. Every failure, thrown
     * or not, ends in a null return with only a log line, so the caller must check for null.
     */
    private Uri insert(Uri uri, String table, ContentValues values) {
        SQLiteDatabase writableDatabase = mDBHelper.getWritableDatabase();
        try {
            // insertOrThrow raises SQLException where plain insert would return -1, so constraint
            // errors or a missing table reach the catch below with a message to log. Because the
            // null-column argument is null, a null or empty ContentValues produces an invalid
            // statement that also lands in the catch.
            long rowID = writableDatabase.insertOrThrow(table, null, values);
            Log.d(TAG, "The rowID is: " + rowID);
            // Only a positive rowid counts as success. For these tables, _id INTEGER PRIMARY KEY
            // without an explicit _id gets one more than the largest existing rowid, e.g. 6 after
            // rows 1, 2 and 5.
            if (rowID > 0) {
                // Appends the rowid as a final path segment. If the base URI's path is card and
                // the rowid is 6, the result's path is card/6, which the matcher maps to
                // YOUNGMAN_CARD_ID.
                Uri newUri = ContentUris.withAppendedId(uri, rowID);
                // A notification is sent only for a stored row, and on the row URI. Observers
                // registered on the base URI with descendant notification, as
                // Cursor.setNotificationUri registers, receive it.
                getContext().getContentResolver().notifyChange(newUri, null);
                return newUri;
            }
        } catch (Exception e) {
            // Catches every Exception, not only SQLException, so an insert failure never
            // propagates to the calling app; the message is logged and the method falls through to
            // return null.
            Log.e(TAG, "Exception throws while insert into: " + table + "! " + e.getMessage());
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#insert(android.net.Uri,
     * android.content.ContentValues)
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Accepts only whole-table URIs; row URIs and unknown URIs fall to default and throw. Each
        // case passes the contract class's CONTENT_URI, not the request URI, as the base for the
        // new row's URI. On success the returned URI carries the new rowid. On failure the request
        // URI comes back unchanged, so a caller tells failure apart by the missing id segment
        // rather than by null.
        Uri newUri = null;
        // Logs the match code before switching. match runs twice with the same result, since
        // URIMATCHER is written only in static initializers.
        Log.d(TAG, "UriMatcher: " + URIMATCHER.match(uri));
        switch (URIMATCHER.match(uri)) {
            case FEEDBACK:
                newUri = insert(HaierWashConstract.FeedBackTable.CONTENT_URI, "feedback", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case DETERGENT_INFO:
                newUri = insert(HaierWashConstract.DetergentTable.CONTENT_URI, "detergent_info", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case USER:
                newUri = insert(HaierWashConstract.UserTable.CONTENT_URI, "user", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case MESSAGE:
                newUri = insert(HaierWashConstract.MessageTable.CONTENT_URI, "message", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case FEEDBACK_UPDATE_INFO:
                // The table literal carries the _info suffix, while the URI path matched for
                // FEEDBACK_UPDATE_INFO does not.
                newUri = insert(HaierWashConstract.FeedBackUpdateTimeInfoTable.CONTENT_URI,
                        "feedabck_updatetime_info", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case DETERGENT_UPDATE_INFO:
                newUri = insert(HaierWashConstract.DetergentUpdateTimeInfoTable.CONTENT_URI,
                        "detergent_updatetime_info", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case WARNING_SERIALIZABLE:
                newUri = insert(HaierWashConstract.WarningSerializableTable.CONTENT_URI,
                        "warning_serializable", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case DETERGENT_TYPE:
                newUri = insert(HaierWashConstract.DetergentTypeTable.CONTENT_URI,
                        "detergent_type", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case DETERGENTCOMPANY:
                newUri = insert(HaierWashConstract.DetergentCompanyTable.CONTENT_URI,
                        "detergent_company", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case ORIGINAL_MESSAGE:
                newUri = insert(HaierWashConstract.OriginalMessageTable.CONTENT_URI,
                        "original_message", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case WARNING_BUSINESS:
                newUri = insert(HaierWashConstract.WarningBusinessTable.CONTENT_URI,
                        "warning_business", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case WATERELEC_TOTAL:
                newUri = insert(HaierWashConstract.WaterElecTotalTable.CONTENT_URI,
                        "waterelec_total", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case WATERELEC_LATEST:
                newUri = insert(HaierWashConstract.WaterElecLatestTable.CONTENT_URI,
                        "waterelec_latest", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case WATERELEC_LIST:
                newUri = insert(HaierWashConstract.WaterElecListTable.CONTENT_URI,
                        "waterelec_list", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case TIPSERIALIZABLE:
                newUri = insert(HaierWashConstract.TipSerializableTable.CONTENT_URI,
                        "tip_serializable", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case HIGHEND_USER_CLOTHINGINFO:
                // For the clothing-info and cloth-program tables, the contract constants used as
                // base URIs are named UserClothingInfoListTable and ProgramInfoListTable, which do
                // not match the table names passed alongside them.
                newUri = insert(HaierWashConstract.UserClothingInfoListTable.CONTENT_URI,
                        "user_clothinginfo", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case HIGHEND_USER_CLOTH_PROGRAM:
                newUri = insert(HaierWashConstract.ProgramInfoListTable.CONTENT_URI,
                        "user_cloth_program", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case YOUNGMAN_USERSTATUS:
                newUri = insert(HaierWashConstract.UserStatusTable.CONTENT_URI,
                        "userstatus", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case YOUNGMAN_WASHHISTORY:
                newUri = insert(HaierWashConstract.WashHistoryTable.CONTENT_URI,
                        "washhistory", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case YOUNGMAN_CARD:
                newUri = insert(HaierWashConstract.CardTable.CONTENT_URI,
                        "card", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case YOUNGMAN_CARDPROGRAM:
                newUri = insert(HaierWashConstract.CardProgramTable.CONTENT_URI,
                        "cardprogram", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            case YOUNGMAN_VANCL:
                newUri = insert(HaierWashConstract.VanclTable.CONTENT_URI,
                        "vancl", values);
                if (newUri != null) {
                    uri = newUri;
                }
                break;
            default:
                throw new IllegalArgumentException("Wrong Uri:" + uri);
        }
        // Either the new row URI or, when the helper returned null, the caller's own URI.
        return uri;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#onCreate()
     */
    @Override
    public boolean onCreate() {
        // Only constructs the helper. SQLiteOpenHelper defers opening, creating or upgrading the
        // file until the first getWritableDatabase or getReadableDatabase call in a CRUD method.
        // Returning true tells the framework the provider loaded.
        mDBHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * SQLiteOpenHelper for the single database file. It is public and static, so code that holds
     * the instance from getDBHelper can open the same database outside the provider.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // The null CursorFactory gives the framework's default cursors; the file name and
            // schema version come from the outer constants.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // Creation order is not constrained by the foreign keys, because SQLite accepts a
                // REFERENCES clause naming a table that does not exist yet. That is why userstatus
                // can be created before vancl.
                createFeedbacktable(db);
                createDetergentTable(db);
                createUserTable(db);
                createMessageTable(db);
                createOriginalMessageTable(db);
                createFeedBackUpdateTimeInfoTable(db);
                createDetergentUpdateTimeInfoTable(db);
                createWarningSerializableTable(db);
                createWarningBusinessTable(db);
                createDetergentTypeTable(db);
                createDetergentCompanyTable(db);
                createWaterElecTotalTable(db);
                createWaterElecLatestTable(db);
                createWaterElecListTable(db);
                createTipSerializableTable(db);
                createUserClothingInfoListTable(db);
                createProgramInfoListTable(db);
                createUserStatusTable(db);
                createVanclTable(db);
                createWashHistoryTable(db);
                createCardTable(db);
                createCardProgramTable(db);
            } catch (Exception e) {
                Log.e(TAG, "Exception throws while create tables! " + e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(TAG, "Database Version UPDATE from " + oldVersion + " to " + newVersion);
            // IF EXISTS lets each drop succeed on files where some tables were never created, for
            // example after a partly failed onCreate.
            db.execSQL("DROP TABLE IF EXISTS feedback");
            db.execSQL("DROP TABLE IF EXISTS detergent_info");
            db.execSQL("DROP TABLE IF EXISTS user");
            db.execSQL("DROP TABLE IF EXISTS message");
            db.execSQL("DROP TABLE IF EXISTS original_message");
            db.execSQL("DROP TABLE IF EXISTS feedabck_updatetime_info");
            db.execSQL("DROP TABLE IF EXISTS detergent_updatetime_info");
            db.execSQL("DROP TABLE IF EXISTS warning_serializable");
            db.execSQL("DROP TABLE IF EXISTS warning_business");
            db.execSQL("DROP TABLE IF EXISTS detergent_type");
            db.execSQL("DROP TABLE IF EXISTS detergent_company");
            db.execSQL("DROP TABLE IF EXISTS waterelec_total");
            db.execSQL("DROP TABLE IF EXISTS waterelec_latest");
            db.execSQL("DROP TABLE IF EXISTS waterelec_list");
            db.execSQL("DROP TABLE IF EXISTS tip_serializable");
            db.execSQL("DROP TABLE IF EXISTS user_clothinginfo");
            db.execSQL("DROP TABLE IF EXISTS user_cloth_program");
            db.execSQL("DROP TABLE IF EXISTS washhistory");
            db.execSQL("DROP TABLE IF EXISTS vancl");
            db.execSQL("DROP TABLE IF EXISTS card");
            db.execSQL("DROP TABLE IF EXISTS cardprogram");
            db.execSQL("DROP TABLE IF EXISTS userstatus");
            // Rebuilds through the same onCreate, so an upgraded schema always equals the current
            // CREATE statements, with no per-version migration steps.
            onCreate(db);
        }

        /**
         * Creates user_cloth_program with one TEXT column per program parameter. Its FOREIGN KEY
         * names user_clothinginfo(cloId). SQLite records the clause but checks it only when
         * foreign_keys is on for the connection, and this helper never turns it on.
         */
        private void createProgramInfoListTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE user_cloth_program (_id INTEGER PRIMARY KEY,userId TEXT,cloId TEXT,"
                    + "programId TEXT,manuId TEXT,typeId TEXT,cloNumber TEXT,program TEXT,"
                    + "detergentName TEXT,detergentDose TEXT,drumType TEXT,specialStain TEXT,"
                    + "detergentPreDose TEXT,softenerPreDose TEXT,fillWash TEXT,fillWashWater TEXT,"
                    + "fillWashSpeed TEXT,fillWashCycle TEXT,fillWashCycleRunTime TEXT,"
                    + "fillWashCyclePauseTime TEXT,soaking TEXT,soakingWater TEXT,soakingTotalTime TEXT,"
                    + "soakingSpeed TEXT,soakingRunTime TEXT,soakingPauseTime TEXT,soakingTemperature TEXT,"
                    + "heatingTemperature TEXT,heatingSpeed TEXT,heatingRunTime TEXT,heatingPauseTime TEXT,"
                    + "washing TEXT,washingWater TEXT,washingTotalTime TEXT,washCycle TEXT,"
                    + "washCycleRunTime TEXT,washCyclePauseTime TEXT,washingSpeed TEXT,washingRunTime TEXT,"
                    + "washingPauseTime TEXT,middleSpinning TEXT,copyFinalSpinning TEXT,"
                    + "middleHighSpinningSpeed TEXT,middleHighSpinningTime TEXT,thermostatic TEXT,"
                    + "rinsingWater TEXT,rinsingTime TEXT,rinsingCount TEXT,rinsingSpeed TEXT,"
                    + "rinsingRunTime TEXT,rinsingPauseTime TEXT,rinsing TEXT,spinning TEXT,"
                    + "finalSlowSpeed TEXT,finalSlowTime TEXT,finalNormalSpeed TEXT,finalNormalTime TEXT,"
                    + "finalHighSpeed TEXT,finalHighTime TEXT,remark TEXT,created DESC INTEGER,"
                    + " FOREIGN KEY (cloId) REFERENCES user_clothinginfo (cloId));");
        }

        private void createUserClothingInfoListTable(SQLiteDatabase db) {
            // A definition like created DESC INTEGER is parsed by SQLite as a column named created
            // whose declared type is the words DESC INTEGER. That type contains INT, so the column
            // gets INTEGER affinity. The default ORDER BY created DESC in the query helpers
            // therefore sorts by this column, largest first, with NULL values last.
            db.execSQL("CREATE TABLE user_clothinginfo (_id INTEGER PRIMARY KEY,userId TEXT,cloId TEXT,"
                    + "cloNumber TEXT,manuId TEXT,manuName TEXT,typeId TEXT,cloType TEXT,cloName TEXT,"
                    + "cloColor TEXT,cloSize TEXT,cloStyle TEXT,cloMaterial TEXT,cloClass TEXT,"
                    + "cloPicUrl TEXT,washNum INTEGER,scanTime TEXT,washTime TEXT,timedifference TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createTipSerializableTable(SQLiteDatabase db) {
            // Every data column is TEXT, so timestamp sorts as text, which agrees with numeric
            // order only when the values have equal length: 99 sorts after 100.
            db.execSQL("CREATE TABLE tip_serializable (_id INTEGER PRIMARY KEY,type_id TEXT,"
                    + "attribute_name TEXT,tip_code TEXT,tip_content TEXT,timestamp TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createWaterElecListTable(SQLiteDatabase db) {
            // _id INTEGER PRIMARY KEY makes _id an alias of the rowid. So the value insertOrThrow
            // returns is the _id that row URIs and the _id= conditions address.
            db.execSQL("CREATE TABLE waterelec_list (_id INTEGER PRIMARY KEY,time TEXT,useElec TEXT,"
                    + "useWater TEXT,created DESC INTEGER);");
        }

        private void createWaterElecLatestTable(SQLiteDatabase db) {
            // Same layout as waterelec_list and waterelec_total. The three are separate tables,
            // each with its own URI codes, projection map and helpers.
            db.execSQL("CREATE TABLE waterelec_latest (_id INTEGER PRIMARY KEY,time TEXT,useElec TEXT,"
                    + "useWater TEXT,created DESC INTEGER);");
        }

        private void createWaterElecTotalTable(SQLiteDatabase db) {
            // Third table with the identical four data columns; its rows are only reached through
            // the waterelec_total paths.
            db.execSQL("CREATE TABLE waterelec_total (_id INTEGER PRIMARY KEY,time TEXT,useElec TEXT,"
                    + "useWater TEXT,created DESC INTEGER);");
        }

        private void createDetergentCompanyTable(SQLiteDatabase db) {
            // No UNIQUE constraint on detergent_com_key, so repeated inserts with the same key add
            // separate rows with new _id values.
            db.execSQL("CREATE TABLE detergent_company (_id INTEGER PRIMARY KEY,detergent_com_key TEXT,"
                    + "detergent_com_name TEXT,created DESC INTEGER);");
        }

        private void createDetergentTypeTable(SQLiteDatabase db) {
            // Only _id is indexed, as the rowid; a lookup by detergent_key through a caller's
            // selection scans the table.
            db.execSQL("CREATE TABLE detergent_type (_id INTEGER PRIMARY KEY,detergent_key TEXT,"
                    + "detergentType TEXT,created DESC INTEGER);");
        }

        private void createWarningBusinessTable(SQLiteDatabase db) {
            // Holds both _id and a separate TEXT column named id; only _id is the rowid and the
            // target of row URIs.
            db.execSQL("CREATE TABLE warning_business (_id INTEGER PRIMARY KEY,type_id TEXT,id TEXT,"
                    + "mac TEXT,title TEXT,content TEXT,timestamp TEXT,status TEXT,created DESC INTEGER);");
        }

        private void createWarningSerializableTable(SQLiteDatabase db) {
            // type_id comes last in this statement but first in the projection map; a query
            // without an explicit projection gets its column list from the map, not from this
            // order.
            db.execSQL("CREATE TABLE warning_serializable (_id INTEGER PRIMARY KEY,alarm_id TEXT,"
                    + "alarm_code TEXT,alarm_name TEXT,type TEXT,description TEXT,suggest TEXT,"
                    + "timestamp TEXT,after_sale TEXT,type_id TEXT,created DESC INTEGER);");
        }

        private void createDetergentUpdateTimeInfoTable(SQLiteDatabase db) {
            // The counters retNum, aNum, uNum and dNum have INTEGER affinity, so a text value that
            // looks like an integer, such as 12, is stored as the integer 12.
            db.execSQL("CREATE TABLE detergent_updatetime_info (_id INTEGER PRIMARY KEY,retNum INTEGER,"
                    + "aNum INTEGER,uNum INTEGER,dNum INTEGER,updateTime TEXT,created DESC INTEGER);");
        }

        private void createFeedBackUpdateTimeInfoTable(SQLiteDatabase db) {
            // The table name keeps the feedabck spelling of the URI path and adds an _info suffix.
            db.execSQL("CREATE TABLE feedabck_updatetime_info (_id INTEGER PRIMARY KEY,"
                    + "unReadCount INTEGER,updateTime TEXT,created DESC INTEGER);");
        }

        private void createOriginalMessageTable(SQLiteDatabase db) {
            // All data columns are TEXT. Message_status is declared last here but is the second
            // key in the projection map.
            db.execSQL("CREATE TABLE original_message (_id INTEGER PRIMARY KEY,messagehead_id TEXT,"
                    + "messagehead_type TEXT,messagehead_from TEXT,messagehead_date TEXT,"
                    + "messagehead_author TEXT,sound_isforce TEXT,sound_times TEXT,sound_type TEXT,"
                    + "dialog_isforce TEXT,dialog_hidetime TEXT,dialog_remote TEXT,dialog_local TEXT,"
                    + "title_text TEXT,content_type TEXT,content_text TEXT,Message_status TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createMessageTable(SQLiteDatabase db) {
            // Column names use mixed case (Message_id, Msgbody_title). SQLite matches them
            // case-insensitively, but the projection map does not.
            db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY,Message_id TEXT,Message_type TEXT,"
                    + "Message_source TEXT,Message_sender TEXT,Message_timestamp TEXT,Message_status TEXT,"
                    + "Msgbody_title TEXT,Msgbody_contentType TEXT,Msgbody_content TEXT,"
                    + "Msgbody_category TEXT,Msgbody_MessageStyle TEXT,MsgStyleDialog_iconName TEXT,"
                    + "MsgStyleDialog_iconUrl TEXT,MsgStyleDialog_force TEXT,MsgStyleDialog_hideTime TEXT,"
                    + "MsgStyleSound_type TEXT,MsgStyleSound_times TEXT,MsgStyleSound_force TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createUserTable(SQLiteDatabase db) {
            // Five data columns; EXPAND_FIELD1 also appears in detergent_info, while feedback has
            // EXPAND_FIELD2 instead.
            db.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY,userid TEXT,password TEXT,"
                    + "user_name TEXT,EXPAND_FIELD1 TEXT,created DESC INTEGER);");
        }

        private void createDetergentTable(SQLiteDatabase db) {
            // hotFlag, topFlag, newFlag and flag are TEXT. A selection hotFlag=1 still matches a
            // stored 1 because the literal takes the column's TEXT affinity before comparison.
            db.execSQL("CREATE TABLE detergent_info (_id INTEGER PRIMARY KEY,detId TEXT,detType TEXT,"
                    + "detCom TEXT,detName TEXT,detCap TEXT,detPicUrl TEXT,detReason TEXT,hotFlag TEXT,"
                    + "topFlag TEXT,newFlag TEXT,url TEXT,flag TEXT,EXPAND_FIELD1 TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createFeedbacktable(SQLiteDatabase db) {
            // isSendPicture defaults to 0 when an insert omits it, while subjectFlag has no
            // default and is NULL when omitted. The extra spaces in created DESC   INTEGER are
            // ignored, giving the same created column as in the other tables.
            db.execSQL("CREATE TABLE feedback (_id INTEGER PRIMARY KEY,feedback_id TEXT,content TEXT,"
                    + "createTime TEXT,creator TEXT,subjectFlag INTEGER,keywords TEXT,pictures TEXT,"
                    + "send_status TEXT,title TEXT,isSendPicture INTEGER DEFAULT 0,EXPAND_FIELD2 TEXT,"
                    + " created DESC   INTEGER);");
        }

        private void createUserStatusTable(SQLiteDatabase db) {
            // vanclId has INTEGER affinity here, so a value supplied as text 12 is stored as the
            // integer 12. The foreign key to vancl(vanclId) is recorded but, as elsewhere, not
            // checked unless enforcement is enabled.
            db.execSQL("CREATE TABLE userstatus (_id INTEGER PRIMARY KEY,vanclId INTEGER,"
                    + "serviceDays INTEGER,washedCount INTEGER,vanclName TEXT,userId TEXT,"
                    + "created DESC INTEGER, FOREIGN KEY (vanclId) REFERENCES vancl (vanclId));");
        }

        private void createVanclTable(SQLiteDatabase db) {
            // vanclId is an ordinary TEXT column, separate from the _id that row URIs address.
            db.execSQL("CREATE TABLE vancl (_id INTEGER PRIMARY KEY,vanclId TEXT,vanclName TEXT,"
                    + "vanclDesc TEXT,vanclImage TEXT,created DESC INTEGER);");
        }

        private void createWashHistoryTable(SQLiteDatabase db) {
            // washingTime and washingDate are TEXT. The default created DESC order, not these
            // columns, decides the query order unless a caller passes sortOrder.
            db.execSQL("CREATE TABLE washhistory (_id INTEGER PRIMARY KEY,cardId TEXT,cardName TEXT,"
                    + "cardImage TEXT,washingTime TEXT,washingDate TEXT,userid TEXT,"
                    + "created DESC INTEGER);");
        }

        private void createCardTable(SQLiteDatabase db) {
            // Three INTEGER counters (cardWashingCount, cardDownloadCount, cardWashingTime) sit
            // among TEXT columns; the foreign key from cardprogram names this table's cardId.
            db.execSQL("CREATE TABLE card (_id INTEGER PRIMARY KEY,userId TEXT,cardId TEXT,"
                    + "cardName TEXT,cardImage TEXT,cardType TEXT,cardDesc TEXT,cardAdvice TEXT,"
                    + "cardStatus TEXT,cardWashingCount INTEGER,cardDownloadCount INTEGER,"
                    + "cardWashingTime INTEGER,cardExistForUser TEXT,created DESC INTEGER);");
        }

        private void createCardProgramTable(SQLiteDatabase db) {
            // Has the program parameter columns of user_cloth_program except cloId, manuId,
            // cloNumber, drumType and specialStain. It adds cardId plus setting columns such as
            // appointment, each paired with a Changeable column. Its foreign key on cardId names
            // card(cardId).
            db.execSQL("CREATE TABLE cardprogram (_id INTEGER PRIMARY KEY,userId TEXT,programId TEXT,"
                    + "program TEXT,cardId TEXT,typeId TEXT,detergentName TEXT,detergentDose TEXT,"
                    + "detergentPreDose TEXT,softenerPreDose TEXT,fillWash TEXT,fillWashWater TEXT,"
                    + "fillWashSpeed TEXT,fillWashCycle TEXT,fillWashCycleRunTime TEXT,"
                    + "fillWashCyclePauseTime TEXT,soaking TEXT,soakingWater TEXT,soakingTotalTime TEXT,"
                    + "soakingSpeed TEXT,soakingRunTime TEXT,soakingPauseTime TEXT,soakingTemperature TEXT,"
                    + "heatingTemperature TEXT,heatingSpeed TEXT,heatingRunTime TEXT,heatingPauseTime TEXT,"
                    + "washing TEXT,washingWater TEXT,washingTotalTime TEXT,washCycle TEXT,"
                    + "washCycleRunTime TEXT,washCyclePauseTime TEXT,washingSpeed TEXT,washingRunTime TEXT,"
                    + "washingPauseTime TEXT,middleSpinning TEXT,copyFinalSpinning TEXT,"
                    + "middleHighSpinningSpeed TEXT,middleHighSpinningTime TEXT,thermostatic TEXT,"
                    + "rinsingWater TEXT,rinsingTime TEXT,rinsingCount TEXT,rinsingSpeed TEXT,"
                    + "rinsingRunTime TEXT,rinsingPauseTime TEXT,rinsing TEXT,spinning TEXT,"
                    + "finalSlowSpeed TEXT,finalSlowTime TEXT,finalNormalSpeed TEXT,finalNormalTime TEXT,"
                    + "finalHighSpeed TEXT,finalHighTime TEXT,appointment TEXT,appointmentChangeable TEXT,"
                    + "waterLevel TEXT,waterLevelChangeable TEXT,soakingWash TEXT,soakingWashChangeable TEXT,"
                    + "nightWash TEXT,nightWashChangeable TEXT,kidLock TEXT,kidLockChangeable TEXT,"
                    + "shake TEXT,shakeChangeable TEXT,dry TEXT,dryChangeable TEXT,saveWater TEXT,"
                    + "saveWaterChangeable TEXT,washModel TEXT,washModelChangeable TEXT,remark TEXT,"
                    + "created DESC INTEGER, FOREIGN KEY (cardId) REFERENCES card (cardId));");
        }
    }

    /**
     * Sets table and projection map for the feedback table, adds the id condition for item uris
     * and returns the sort order.
     */
    private String constructParaForQueryFeedbackReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Starts null. query calls this helper only with FEEDBACK or FEEDBACK_ID, so the default
        // branch, which leaves the builder untouched and returns null, is not reached from there.
        String orderBy = null;
        switch (switchValues) {
            case FEEDBACK:
                qb.setTables("feedback");
                qb.setProjectionMap(feedBackProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    // The default text keeps spaces around created DESC. SQLite ignores them, so
                    // the resulting ORDER BY is the same as the other tables' created DESC.
                    orderBy = " created DESC  ";
                } else {
                    // A caller's sortOrder replaces the default completely; the builder does not
                    // check it against the projection map.
                    orderBy = sortOrder;
                }
                break;
            case FEEDBACK_ID:
                qb.setTables("feedback");
                qb.setProjectionMap(feedBackProjectionMap);
                // appendWhere adds the id to the builder's own WHERE part. qb.query later wraps it
                // and the caller's selection in parentheses joined by AND, so .../feedback/7 with
                // selection title=? reads WHERE (_id=7) AND (title=?).
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the detergent_info table and returns the sort order.
     */
    private String constructParaForQueryDetergentInfoReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // detergent_info follows the same split: the table path leaves every row eligible, and the
        // row path adds the id condition.
        String orderBy = null;
        switch (switchValues) {
            case DETERGENT_INFO:
                qb.setTables("detergent_info");
                qb.setProjectionMap(detergentInfoProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    // When no order is given, rows come back by created, largest value first.
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case DETERGENT_INFO_ID:
                qb.setTables("detergent_info");
                qb.setProjectionMap(detergentInfoProjectionMap);
                // The digits after detergent_info/ become the condition. A non-digit segment never
                // gets here, because the matcher already rejected it.
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the user table and returns the sort order.
     */
    private String constructParaForQueryUserReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb, Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query builds a fresh SQLiteQueryBuilder per call, so the table, map and where set here
        // cannot leak into another request.
        String orderBy = null;
        switch (switchValues) {
            case USER:
                qb.setTables("user");
                qb.setProjectionMap(userProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case USER_ID:
                qb.setTables("user");
                qb.setProjectionMap(userProjectionMap);
                // A URI such as .../user/3 limits the result to at most one row, because _id is
                // the rowid and therefore unique.
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the message table and returns the sort order.
     */
    private String constructParaForQueryMessageReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb, Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An empty sortOrder counts as absent, since TextUtils.isEmpty is true for it, and falls
        // back to created DESC.
        String orderBy = null;
        switch (switchValues) {
            case MESSAGE:
                qb.setTables("message");
                qb.setProjectionMap(messageProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case MESSAGE_ID:
                qb.setTables("message");
                qb.setProjectionMap(messageProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the original_message table and returns the sort order.
     */
    private String constructParaForQueryOriginalMessageReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The returned text is what query passes to qb.query as the ORDER BY argument.
        String orderBy = null;
        switch (switchValues) {
            case ORIGINAL_MESSAGE:
                qb.setTables("original_message");
                qb.setProjectionMap(originalMessageProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case ORIGINAL_MESSAGE_ID:
                qb.setTables("original_message");
                qb.setProjectionMap(originalMessageProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the feedabck_updatetime_info table and returns the sort order.
     */
    private String constructParaForQueryFeedbackUpdateInfoReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Handles the codes matched from the feedabck_updatetime path; the table given to the
        // builder is the _info table.
        String orderBy = null;
        switch (switchValues) {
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
                qb.appendWhere("_id="
                        + uri.getPathSegments().get(1));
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

    /**
     * Sets up the query for the detergent_updatetime_info table and returns the sort order.
     */
    private String constructParaForQueryDetergentUpdateInfoReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For the detergent_updatetime codes, the builder targets detergent_updatetime_info.
        String orderBy = null;
        switch (switchValues) {
            case DETERGENT_UPDATE_INFO:
                qb.setTables("detergent_updatetime_info");
                qb.setProjectionMap(detergentUpdateInfoProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case DETERGENT_UPDATE_INFO_ID:
                qb.setTables("detergent_updatetime_info");
                qb.setProjectionMap(detergentUpdateInfoProjectionMap);
                qb.appendWhere("_id="
                        + uri.getPathSegments().get(1));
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

    /**
     * Sets up the query for the warning_serializable table and returns the sort order.
     */
    private String constructParaForQueryWarningSerializableReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The default order ignores the timestamp column; a caller wanting time order must pass a
        // sortOrder such as timestamp DESC.
        String orderBy = null;
        switch (switchValues) {
            case WARNING_SERIALIZABLE:
                qb.setTables("warning_serializable");
                qb.setProjectionMap(warningSerializableProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case WARNING_SERIALIZABLE_ID:
                qb.setTables("warning_serializable");
                qb.setProjectionMap(warningSerializableProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the warning_business table and returns the sort order.
     */
    private String constructParaForQueryWarningBusinessReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Installs warningBusinessProjectionMap, so a projection asking for both id and _id
        // returns both columns as separate values.
        String orderBy = null;
        switch (switchValues) {
            case WARNING_BUSINESS:
                qb.setTables("warning_business");
                qb.setProjectionMap(warningBusinessProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case WARNING_BUSINESS_ID:
                qb.setTables("warning_business");
                qb.setProjectionMap(warningBusinessProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the detergent_type table and returns the sort order.
     */
    private String constructParaForQueryDetergentTypeReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Both detergent_type codes share the same map and default order; only the row code
        // narrows the rows.
        String orderBy = null;
        switch (switchValues) {
            case DETERGENT_TYPE:
                qb.setTables("detergent_type");
                qb.setProjectionMap(detergentTypeProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case DETERGENT_TYPE_ID:
                qb.setTables("detergent_type");
                qb.setProjectionMap(detergentTypeProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the detergent_company table and returns the sort order.
     */
    private String constructParaForQueryDetergentCompanyReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures detergent_company for the DETERGENTCOMPANY pair of codes.
        String orderBy = null;
        switch (switchValues) {
            case DETERGENTCOMPANY:
                qb.setTables("detergent_company");
                qb.setProjectionMap(detergentCompanyProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case DETERGENTCOMPANY_ID:
                qb.setTables("detergent_company");
                qb.setProjectionMap(detergentCompanyProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the waterelec_total table and returns the sort order.
     */
    private String constructParaForQueryDetergentTotalReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Despite its name, this helper configures waterelec_total, the table behind the
        // WATERELEC_TOTAL codes.
        String orderBy = null;
        switch (switchValues) {
            case WATERELEC_TOTAL:
                qb.setTables("waterelec_total");
                qb.setProjectionMap(waterelectotalProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case WATERELEC_TOTAL_ID:
                qb.setTables("waterelec_total");
                qb.setProjectionMap(waterelectotalProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the waterelec_latest table and returns the sort order.
     */
    private String constructParaForQueryWaterElecLatestReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures waterelec_latest; like its sibling tables, its default order is by created,
        // not by the time column.
        String orderBy = null;
        switch (switchValues) {
            case WATERELEC_LATEST:
                qb.setTables("waterelec_latest");
                qb.setProjectionMap(watereleclatestProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case WATERELEC_LATEST_ID:
                qb.setTables("waterelec_latest");
                qb.setProjectionMap(watereleclatestProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the waterelec_list table and returns the sort order.
     */
    private String constructParaForQueryWaterElecListReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures waterelec_list with its own projection map, although its columns equal those
        // of the other waterelec tables.
        String orderBy = null;
        switch (switchValues) {
            case WATERELEC_LIST:
                qb.setTables("waterelec_list");
                qb.setProjectionMap(watereleclistProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case WATERELEC_LIST_ID:
                qb.setTables("waterelec_list");
                qb.setProjectionMap(watereleclistProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the tip_serializable table and returns the sort order.
     */
    private String constructParaForQueryTipSerializableReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures tip_serializable; a row URI and a caller selection on tip_code can be
        // combined and both must hold.
        String orderBy = null;
        switch (switchValues) {
            case TIPSERIALIZABLE:
                qb.setTables("tip_serializable");
                qb.setProjectionMap(tipSerializableProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case TIPSERIALIZABLE_ID:
                qb.setTables("tip_serializable");
                qb.setProjectionMap(tipSerializableProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the user_clothinginfo table and returns the sort order.
     */
    private String constructParaForQueryHighendUserClothInfoReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures user_clothinginfo; a sortOrder of washNum DESC sorts numerically because
        // washNum is INTEGER.
        String orderBy = null;
        switch (switchValues) {
            case HIGHEND_USER_CLOTHINGINFO:
                qb.setTables("user_clothinginfo");
                qb.setProjectionMap(highendUserClothingInfoProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case HIGHEND_USER_CLOTHINGINFO_ID:
                qb.setTables("user_clothinginfo");
                qb.setProjectionMap(highendUserClothingInfoProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the user_cloth_program table and returns the sort order.
     */
    private String constructParaForQueryHighendUserClothProgramReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures user_cloth_program. A projection here may only name columns present in
        // highendUserClothProgramProjectionMap.
        String orderBy = null;
        switch (switchValues) {
            case HIGHEND_USER_CLOTH_PROGRAM:
                qb.setTables("user_cloth_program");
                qb.setProjectionMap(highendUserClothProgramProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                qb.setTables("user_cloth_program");
                qb.setProjectionMap(highendUserClothProgramProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the userstatus table and returns the sort order.
     */
    private String constructParaForQueryYoungmanUserStatusReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures userstatus, the table behind the bare userstatus path.
        String orderBy = null;
        switch (switchValues) {
            case YOUNGMAN_USERSTATUS:
                qb.setTables("userstatus");
                qb.setProjectionMap(youngmanUserStatusProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case YOUNGMAN_USERSTATUS_ID:
                qb.setTables("userstatus");
                qb.setProjectionMap(youngmanUserStatusProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the card table and returns the sort order.
     */
    private String constructParaForQueryYoungmanCardReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures card; its row condition is built in one expression, the same as the other
        // helpers that split it over two.
        String orderBy = null;
        switch (switchValues) {
            case YOUNGMAN_CARD:
                qb.setTables("card");
                qb.setProjectionMap(youngmanCardProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case YOUNGMAN_CARD_ID:
                qb.setTables("card");
                qb.setProjectionMap(youngmanCardProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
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

    /**
     * Sets up the query for the cardprogram table and returns the sort order.
     */
    private String constructParaForQueryYoungmanCardProgramReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures cardprogram, whose map is the largest here; any column added to its CREATE
        // statement needs a matching map entry before a projection can name it.
        String orderBy = null;
        switch (switchValues) {
            case YOUNGMAN_CARDPROGRAM:
                qb.setTables("cardprogram");
                qb.setProjectionMap(youngmanCardProgramProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case YOUNGMAN_CARDPROGRAM_ID:
                qb.setTables("cardprogram");
                qb.setProjectionMap(youngmanCardProgramProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /**
     * Sets up the query for the vancl table and returns the sort order.
     */
    private String constructParaForQueryYoungmanVanclReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures vancl; the row URI selects by _id, not by the vanclId column.
        String orderBy = null;
        switch (switchValues) {
            case YOUNGMAN_VANCL:
                qb.setTables("vancl");
                qb.setProjectionMap(youngmanVanclProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case YOUNGMAN_VANCL_ID:
                qb.setTables("vancl");
                qb.setProjectionMap(youngmanVanclProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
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

    /**
     * Sets up the query for the washhistory table and returns the sort order.
     */
    private String constructParaForQueryYoungmanWashHistoryReturnOrder(final int switchValues,
            SQLiteQueryBuilder qb,
            Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Configures washhistory; the projection must spell userid in lower case, as its map does.
        String orderBy = null;
        switch (switchValues) {
            case YOUNGMAN_WASHHISTORY:
                qb.setTables("washhistory");
                qb.setProjectionMap(youngmanWashHistoryProjectionMap);
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "created DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case YOUNGMAN_WASHHISTORY_ID:
                qb.setTables("washhistory");
                qb.setProjectionMap(youngmanWashHistoryProjectionMap);
                qb.appendWhere("_id=" + uri.getPathSegments()
                        .get(1));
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

    /*
     * (non-Javadoc)
     * @see
     * android.content.ContentProvider#query(android.net.Uri, java.lang.String[],
     * java.lang.String, java.lang.String[], java.lang.String)
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // A new builder per call, because setTables, setProjectionMap and appendWhere change its
        // state, and a shared builder would pile up conditions across requests.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String orderBy = null;
        // Unknown codes reach default and throw before any database is opened.
        final int switchValues = URIMATCHER.match(uri);
        switch (switchValues) {
            case FEEDBACK:
            case FEEDBACK_ID:
                orderBy = constructParaForQueryFeedbackReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case DETERGENT_INFO:
            case DETERGENT_INFO_ID:
                orderBy = constructParaForQueryDetergentInfoReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case USER:
            case USER_ID:
                orderBy = constructParaForQueryUserReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case MESSAGE:
            case MESSAGE_ID:
                orderBy = constructParaForQueryMessageReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case FEEDBACK_UPDATE_INFO:
            case FEEDBACK_UPDATE_INFO_ID:
                orderBy = constructParaForQueryFeedbackUpdateInfoReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case DETERGENT_UPDATE_INFO:
            case DETERGENT_UPDATE_INFO_ID:
                orderBy = constructParaForQueryDetergentUpdateInfoReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case WARNING_SERIALIZABLE:
            case WARNING_SERIALIZABLE_ID:
                orderBy = constructParaForQueryWarningSerializableReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case DETERGENT_TYPE:
            case DETERGENT_TYPE_ID:
                orderBy = constructParaForQueryDetergentTypeReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case DETERGENTCOMPANY:
            case DETERGENTCOMPANY_ID:
                orderBy = constructParaForQueryDetergentCompanyReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case ORIGINAL_MESSAGE:
            case ORIGINAL_MESSAGE_ID:
                orderBy = constructParaForQueryOriginalMessageReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case WARNING_BUSINESS:
            case WARNING_BUSINESS_ID:
                orderBy = constructParaForQueryWarningBusinessReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case WATERELEC_TOTAL:
            case WATERELEC_TOTAL_ID:
                orderBy = constructParaForQueryDetergentTotalReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case WATERELEC_LATEST:
            case WATERELEC_LATEST_ID:
                orderBy = constructParaForQueryWaterElecLatestReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case WATERELEC_LIST:
            case WATERELEC_LIST_ID:
                orderBy = constructParaForQueryWaterElecListReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case TIPSERIALIZABLE:
            case TIPSERIALIZABLE_ID:
                orderBy = constructParaForQueryTipSerializableReturnOrder(switchValues, qb, uri,
                        projection,
                        selection, selectionArgs, sortOrder);
                break;
            case HIGHEND_USER_CLOTHINGINFO:
            case HIGHEND_USER_CLOTHINGINFO_ID:
                orderBy = constructParaForQueryHighendUserClothInfoReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case HIGHEND_USER_CLOTH_PROGRAM:
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                orderBy = constructParaForQueryHighendUserClothProgramReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case YOUNGMAN_USERSTATUS:
            case YOUNGMAN_USERSTATUS_ID:
                orderBy = constructParaForQueryYoungmanUserStatusReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case YOUNGMAN_WASHHISTORY:
            case YOUNGMAN_WASHHISTORY_ID:
                orderBy = constructParaForQueryYoungmanWashHistoryReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case YOUNGMAN_CARD:
            case YOUNGMAN_CARD_ID:
                orderBy = constructParaForQueryYoungmanCardReturnOrder(switchValues, qb, uri, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case YOUNGMAN_CARDPROGRAM:
            case YOUNGMAN_CARDPROGRAM_ID:
                orderBy = constructParaForQueryYoungmanCardProgramReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            case YOUNGMAN_VANCL:
            case YOUNGMAN_VANCL_ID:
                orderBy = constructParaForQueryYoungmanVanclReturnOrder(switchValues, qb, uri,
                        projection, selection, selectionArgs, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Wrong Uri!" + uri);
        }
        Cursor c;
        // getReadableDatabase normally returns the same connection as getWritableDatabase; it
        // opens read-only only when the file cannot be opened for writing, such as on a full disk.
        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        // The projection is mapped through the installed map, the selection and args follow any id
        // condition, and the null groupBy and having leave rows ungrouped. orderBy is the helper's
        // result.
        c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
        // Binds the cursor to the request URI, so notifyChange calls from insert, update and
        // delete on the same or related URIs mark it for requery. The caller owns the cursor and
        // must close it.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * Applies values to feedback rows. SQLiteDatabase.update throws IllegalArgumentException for
     * null or empty values before touching any row, and otherwise returns the number of rows
     * changed. Example: .../feedback/4 with values {send_status=1} changes at most row 4 and
     * returns 1 or 0.
     */
    private int updateFeedback(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection,
            String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case FEEDBACK:
                count = db.update("feedback", values, selection, selectionArgs);
                break;
            case FEEDBACK_ID:
                String feedbackId = uri.getPathSegments().get(1);
                count = db.update("feedback", values,
                        "_id=" + feedbackId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates detergent_info. With a list URI and a null selection, the values are written to
     * every row, and the count equals the table's row count.
     */
    private int updateDetergentInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENT_INFO:
                count = db.update("detergent_info", values, selection, selectionArgs);
                break;
            case DETERGENT_INFO_ID:
                String detergentId = uri.getPathSegments().get(1);
                count = db.update("detergent_info", values,
                        "_id=" + detergentId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates user rows. Inside SQLiteDatabase.update, selectionArgs are appended after the
     * ContentValues' own bound values, so they bind only the ? marks of the selection, never the
     * id from the URI.
     */
    private int updateUser(final int switchValue, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case USER:
                count = db.update("user", values, selection, selectionArgs);
                break;
            case USER_ID:
                String userId = uri.getPathSegments().get(1);
                count = db.update("user", values,
                        "_id=" + userId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates message rows. For .../message/11 with values {Message_status=read} and no selection,
     * the clause is _id=11 and the result is 1 if row 11 exists, otherwise 0.
     */
    private int updateMessage(final int switchValue, SQLiteDatabase db, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case MESSAGE:
                count = db.update("message", values, selection, selectionArgs);
                break;
            case MESSAGE_ID:
                String messageId = uri.getPathSegments().get(1);
                count = db.update("message", values,
                        "_id=" + messageId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates original_message; the row id read into newMessageId comes first in the clause, ahead
     * of any caller selection.
     */
    private int updateOriginalMessage(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case ORIGINAL_MESSAGE:
                count = db.update("original_message", values, selection, selectionArgs);
                break;
            case ORIGINAL_MESSAGE_ID:
                String newMessageId = uri.getPathSegments().get(1);
                count = db.update("original_message", values,
                        "_id=" + newMessageId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates feedabck_updatetime_info. Writing unReadCount=0 through a list URI with no selection
     * resets the counter on every row at once.
     */
    private int updateFeedbackUpdateInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case FEEDBACK_UPDATE_INFO:
                count = db.update("feedabck_updatetime_info", values, selection, selectionArgs);
                break;
            case FEEDBACK_UPDATE_INFO_ID:
                String feedbackUpdateId = uri.getPathSegments().get(1);
                count = db.update("feedabck_updatetime_info", values,
                        "_id="
                                + feedbackUpdateId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates detergent_updatetime_info, reached through the detergent_updatetime path; values for
     * the INTEGER counters are stored numerically.
     */
    private int updateDetergentUpdateInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENT_UPDATE_INFO:
                count = db.update("detergent_updatetime_info", values, selection, selectionArgs);
                break;
            case DETERGENT_UPDATE_INFO_ID:
                String detergentUpdateId = uri.getPathSegments().get(1);
                count = db.update("detergent_updatetime_info", values,
                        "_id="
                                + detergentUpdateId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates warning_serializable; a row URI restricts the write to one _id, whatever the
     * caller's selection says.
     */
    private int updateWarningSerializable(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WARNING_SERIALIZABLE:
                count = db.update("warning_serializable", values, selection, selectionArgs);
                break;
            case WARNING_SERIALIZABLE_ID:
                String serializableId = uri.getPathSegments().get(1);
                count = db.update("warning_serializable", values,
                        "_id="
                                + serializableId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates warning_business. Setting status through .../warning_business/15 touches only row
     * 15, even though other rows may share the same id column value.
     */
    private int updateWarningBusiness(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WARNING_BUSINESS:
                count = db.update("warning_business", values, selection, selectionArgs);
                break;
            case WARNING_BUSINESS_ID:
                String businessId = uri.getPathSegments().get(1);
                count = db.update("warning_business", values,
                        "_id="
                                + businessId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates detergent_type. A list-URI update with selection detergent_key=? rewrites every row
     * carrying that key.
     */
    private int updateDetergentType(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENT_TYPE:
                count = db.update("detergent_type", values, selection, selectionArgs);
                break;
            case DETERGENT_TYPE_ID:
                String detergentTypeId = uri.getPathSegments().get(1);
                count = db.update("detergent_type", values,
                        "_id="
                                + detergentTypeId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates detergent_company with the same list and row behaviour as the other update helpers.
     */
    private int updateDetergentCompany(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case DETERGENTCOMPANY:
                count = db.update("detergent_company", values, selection, selectionArgs);
                break;
            case DETERGENTCOMPANY_ID:
                String detergentComId = uri.getPathSegments().get(1);
                count = db.update("detergent_company", values,
                        "_id="
                                + detergentComId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates waterelec_total. TEXT affinity stores a numeric value such as 3.5 for useWater as
     * the text 3.5.
     */
    private int updateWaterElectTotal(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_TOTAL:
                count = db.update("waterelec_total", values, selection, selectionArgs);
                break;
            case WATERELEC_TOTAL_ID:
                String waterelectotalId = uri.getPathSegments().get(1);
                count = db.update("waterelec_total", values,
                        "_id="
                                + waterelectotalId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates waterelec_latest; a missing row id gives a count of 0, not an error.
     */
    private int updateWaterElectLatest(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_LATEST:
                count = db.update("waterelec_latest", values, selection, selectionArgs);
                break;
            case WATERELEC_LATEST_ID:
                String waterelecLatestId = uri.getPathSegments().get(1);
                count = db.update("waterelec_latest", values,
                        "_id="
                                + waterelecLatestId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates waterelec_list; combining a row URI with a selection narrows the write to that row
     * only if the selection also holds for it.
     */
    private int updateWaterElectList(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case WATERELEC_LIST:
                count = db.update("waterelec_list", values, selection, selectionArgs);
                break;
            case WATERELEC_LIST_ID:
                String waterelecListId = uri.getPathSegments().get(1);
                count = db.update("waterelec_list", values,
                        "_id="
                                + waterelecListId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates tip_serializable. An empty selection is treated as absent, so the row form becomes
     * plain _id=<id>.
     */
    private int updateTipSerializable(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case TIPSERIALIZABLE:
                count = db.update("tip_serializable", values, selection, selectionArgs);
                break;
            case TIPSERIALIZABLE_ID:
                String tipserializableId = uri.getPathSegments().get(1);
                count = db.update("tip_serializable", values,
                        "_id="
                                + tipserializableId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates user_clothinginfo. A washNum value supplied as text such as 3 is stored as the
     * integer 3 under the column's INTEGER affinity.
     */
    private int updateHighendUserClothInfo(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case HIGHEND_USER_CLOTHINGINFO:
                count = db.update("user_clothinginfo", values, selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTHINGINFO_ID:
                String userClothinginfoId = uri.getPathSegments().get(1);
                count = db.update("user_clothinginfo", values,
                        "_id="
                                + userClothinginfoId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates user_cloth_program. Changing cloId here is not checked against user_clothinginfo,
     * since foreign-key enforcement is never turned on in this class.
     */
    private int updateHighendUserClothProgram(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values,
            String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case HIGHEND_USER_CLOTH_PROGRAM:
                count = db.update("user_cloth_program", values, selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                String userclothProgramId = uri.getPathSegments().get(1);
                count = db.update("user_cloth_program", values,
                        "_id="
                                + userclothProgramId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates userstatus; counters such as washedCount are INTEGER and keep numeric ordering after
     * the write.
     */
    private int updateYoungmanUserStatus(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_USERSTATUS:
                count = db.update("userstatus", values, selection, selectionArgs);
                break;
            case YOUNGMAN_USERSTATUS_ID:
                String userstatusId = uri.getPathSegments().get(1);
                count = db.update("userstatus", values,
                        "_id="
                                + userstatusId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates washhistory through either its list or row URI.
     */
    private int updateYoungmanWashHistory(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_WASHHISTORY:
                count = db.update("washhistory", values, selection, selectionArgs);
                break;
            case YOUNGMAN_WASHHISTORY_ID:
                String washhistoryId = uri.getPathSegments().get(1);
                count = db.update("washhistory", values,
                        "_id="
                                + washhistoryId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates card rows; only the card table is written, never the cardprogram rows that share a
     * cardId.
     */
    private int updateYoungmanCard(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_CARD:
                count = db.update("card", values, selection, selectionArgs);
                break;
            case YOUNGMAN_CARD_ID:
                String cardId = uri.getPathSegments().get(1);
                count = db.update("card", values,
                        "_id=" + cardId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates cardprogram. With .../cardprogram/21 and values {kidLock=1}, only row 21 is changed
     * and the count is 1 or 0.
     */
    private int updateYoungmanCardProgram(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_CARDPROGRAM:
                count = db
                        .update("cardprogram", values, selection, selectionArgs);
                break;
            case YOUNGMAN_CARDPROGRAM_ID:
                String cardProgramId = uri.getPathSegments().get(1);
                count = db.update("cardprogram", values,
                        "_id="
                                + cardProgramId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Updates the vancl table, addressing rows by _id for row URIs.
     */
    private int updateYoungmanVancl(final int switchValue, SQLiteDatabase db, Uri uri,
            ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (switchValue) {
            case YOUNGMAN_VANCL:
                count = db.update("vancl", values, selection, selectionArgs);
                break;
            case YOUNGMAN_VANCL_ID:
                String vanclId = uri.getPathSegments().get(1);
                count = db.update("vancl", values,
                        "_id=" + vanclId
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                break;
        }
        return count;
    }

    /*
     * (non-Javadoc)
     * @see android.content.ContentProvider#update(android.net.Uri,
     * android.content.ContentValues, java.lang.String, java.lang.String[])
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        // As in delete, opening the writable database here can trigger creation or upgrade of the
        // file on first use.
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int count = 0;
        final int switchValue = URIMATCHER.match(uri);
        switch (switchValue) {
            case FEEDBACK:
            case FEEDBACK_ID:
                count = updateFeedback(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case DETERGENT_INFO:
            case DETERGENT_INFO_ID:
                count = updateDetergentInfo(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case USER:
            case USER_ID:
                count = updateUser(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case MESSAGE:
            case MESSAGE_ID:
                count = updateMessage(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case FEEDBACK_UPDATE_INFO:
            case FEEDBACK_UPDATE_INFO_ID:
                count = updateFeedbackUpdateInfo(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case DETERGENT_UPDATE_INFO:
            case DETERGENT_UPDATE_INFO_ID:
                count = updateDetergentUpdateInfo(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case WARNING_SERIALIZABLE:
            case WARNING_SERIALIZABLE_ID:
                count = updateWarningSerializable(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case DETERGENT_TYPE:
            case DETERGENT_TYPE_ID:
                count = updateDetergentType(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case DETERGENTCOMPANY:
            case DETERGENTCOMPANY_ID:
                count = updateDetergentCompany(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case ORIGINAL_MESSAGE:
            case ORIGINAL_MESSAGE_ID:
                count = updateOriginalMessage(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case WARNING_BUSINESS:
            case WARNING_BUSINESS_ID:
                count = updateWarningBusiness(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case WATERELEC_TOTAL:
            case WATERELEC_TOTAL_ID:
                count = updateWaterElectTotal(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case WATERELEC_LATEST:
            case WATERELEC_LATEST_ID:
                count = updateWaterElectLatest(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case WATERELEC_LIST:
            case WATERELEC_LIST_ID:
                count = updateWaterElectList(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case TIPSERIALIZABLE:
            case TIPSERIALIZABLE_ID:
                count = updateTipSerializable(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTHINGINFO:
            case HIGHEND_USER_CLOTHINGINFO_ID:
                count = updateHighendUserClothInfo(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case HIGHEND_USER_CLOTH_PROGRAM:
            case HIGHEND_USER_CLOTH_PROGRAM_ID:
                count = updateHighendUserClothProgram(switchValue, db, uri, values, selection,
                        selectionArgs);
                break;
            case YOUNGMAN_USERSTATUS:
            case YOUNGMAN_USERSTATUS_ID:
                count = updateYoungmanUserStatus(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case YOUNGMAN_WASHHISTORY:
            case YOUNGMAN_WASHHISTORY_ID:
                count = updateYoungmanWashHistory(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case YOUNGMAN_CARD:
            case YOUNGMAN_CARD_ID:
                count = updateYoungmanCard(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case YOUNGMAN_CARDPROGRAM:
            case YOUNGMAN_CARDPROGRAM_ID:
                count = updateYoungmanCardProgram(switchValue, db, uri, values, selection, selectionArgs);
                break;
            case YOUNGMAN_VANCL:
            case YOUNGMAN_VANCL_ID:
                count = updateYoungmanVancl(switchValue, db, uri, values, selection, selectionArgs);
                break;
            default:
                // Unmatched URIs throw before any write and before notification.
                throw new IllegalArgumentException("Wrong Uri:" + uri);
        }
        // The notification goes out on the request URI whether or not any row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Returns the helper created in onCreate, or null if called before it. Writes made through the
     * helper's database bypass the provider and send no change notifications, so cursors from
     * query are not refreshed for them.
     */
    public DatabaseHelper getDBHelper() {
        return mDBHelper;
    }
}
