/*
 * Stores and reads the app's local data through the ContentResolver: water and electricity
 * figures, alarm definitions and saved alarms, push messages, the detergent catalogue with its
 * type and brand lookup tables, scanned clothing with its wash programmes, and feedback threads.
 * Most reads go through readRows, which runs one query, turns each row into an object through a
 * RowReader and always closes the cursor. queryRows plugs fromCursor into readRows to map columns
 * onto fields of the same name with Gson, and toValues does the reverse for inserts. Several
 * tables are kept to a single record, either by deleting before inserting or by updating and
 * inserting only when no row was updated. The feedback methods read cursors by hand and move
 * send_status from 1 (saved) to 0 (sent) or 2 (failed).
 */
package com.galdarix.uhome.wash.businesslogic.datamanager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentType;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.Content;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageBody;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageContent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageDialog;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageHead;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageIcon;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageSound;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageStyle;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.Title;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageStyleDialog;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageStyleSound;
import com.galdarix.uhome.wash.businesslogic.messagemanager.DMessage;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.DOriginalMessage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentCompanyInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentKindInfo;
import com.galdarix.uhome.wash.businesslogic.model.FeedBack;
import com.galdarix.uhome.wash.businesslogic.model.FeedBackAndReply;
import com.galdarix.uhome.wash.businesslogic.model.TipSerializable;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningBusiness;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningSerializable;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentUpdateStatusResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackTable;
import com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table.FeedBackUpdateTimeInfoTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.DetergentCompanyTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.DetergentTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.DetergentTypeTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.DetergentUpdateTimeInfoTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.ProgramInfoListTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.UserClothingInfoListTable;
import com.galdarix.uhome.wash.utils.XMLParse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地数据库管理
 */
public class DataManager {

    /**
     * The shared instance, created on the first getInstance call; nothing in this class resets it.
     */
    public static DataManager dataManager = null;
    /**
     * The application context taken in the constructor, so keeping it for the life of the
     * singleton holds no Activity.
     */
    private Context mContext;
    /**
     * One Gson used by toValues, fromCursor and the feedback keyword JSON, so all three see the
     * same field naming.
     */
    private Gson gson = new Gson();

    /**
     * Private, so instances come only from getInstance.
     */
    private DataManager(Context context) {
        super();
        // 获取全局的Context
        this.mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is kept; later calls return the existing instance and their
     * context is ignored.
     */
    public static DataManager getInstance(final Context context) {
        if (dataManager == null) {
            dataManager = new DataManager(context);
        }
        return dataManager;
    }

    /**
     * saveWaterElecTotal clears the total table before each insert, so the table holds at most one
     * row; this returns it, or null when nothing has been saved.
     */
    public final WaterElec queryWaterElecTotal() {
        return queryWaterElec(HaierWashConstract.WaterElecTotalTable.CONTENT_URI);
    }

    public final WaterElec queryWaterElecLatest() {
        return queryWaterElec(HaierWashConstract.WaterElecLatestTable.CONTENT_URI);
    }

    /**
     * Sorting by descending _id puts the newest row first, so first() returns the latest record
     * even if the table holds more than one; it returns null for an empty table or a null cursor.
     */
    private final WaterElec queryWaterElec(Uri uri) {
        return first(queryRows(uri, WaterElec.class, null, null, BaseColumns._ID + " DESC"));
    }

    /**
     * queryRows returns an empty list, never null, and fields are filled from the columns time,
     * useWater and useElec written by saveWaterElec.
     */
    public final List<WaterElec> queryWaterElecList() {
        // 按保存顺序，即云端返回的顺序
        return queryRows(HaierWashConstract.WaterElecListTable.CONTENT_URI, WaterElec.class, null, null, BaseColumns._ID + " ASC");
    }

    /**
     * Returns the new row id, or -1 when the insert fails; the delete runs first, so afterwards
     * the table holds only this record.
     */
    public final long saveWaterElecTotal(final WaterElec waterElec) {
        // 只保留最近一次的数据
        mContext.getContentResolver().delete(HaierWashConstract.WaterElecTotalTable.CONTENT_URI, null, null);
        return saveWaterElec(HaierWashConstract.WaterElecTotalTable.CONTENT_URI, waterElec);
    }

    /**
     * Same pattern as saveWaterElecTotal: the delete runs before the insert, so
     * queryWaterElecLatest always sees just this record.
     */
    public final long saveWaterElecLatest(final WaterElec waterElec) {
        mContext.getContentResolver().delete(HaierWashConstract.WaterElecLatestTable.CONTENT_URI, null, null);
        return saveWaterElec(HaierWashConstract.WaterElecLatestTable.CONTENT_URI, waterElec);
    }

    /**
     * Only three fields are written, and the column names match the WaterElec field names, so
     * fromCursor can read them back into the same fields.
     */
    private final long saveWaterElec(final Uri uri, final WaterElec waterElec) {
        ContentValues values = new ContentValues();
        values.put("time", waterElec.time);
        values.put("useWater", waterElec.useWater);
        values.put("useElec", waterElec.useElec);
        return insertRow(uri, values);
    }

    /**
     * The list must not be null, because the table is already cleared when the loop reads it; an
     * empty list leaves the table empty, and a failed insert simply leaves that row out.
     */
    public final void saveWaterElecList(final List<WaterElec> list) {
        // 每次返回的是完整的列表，替换原有数据
        mContext.getContentResolver().delete(HaierWashConstract.WaterElecListTable.CONTENT_URI, null, null);
        // Rows are inserted in list order, so their _id values rise in that order, which
        // queryWaterElecList relies on with its ascending sort.
        for (WaterElec waterElec : list) {
            saveWaterElec(HaierWashConstract.WaterElecListTable.CONTENT_URI, waterElec);
        }
    }

    public void addUser(String userName, String password) {

    }

    public String getUserName() {
        return "";
    }

    public String getPassword() {
        return "";
    }

    public int deleteUserInfo() {
       return -1;
    }

    /**
     * 告警定义表为空时，从assets/alarm下的告警文件读入，返回写入的条数
     */
    public final int initWarningSerializable() {
        // Counts only the rows actually inserted, so it stays 0 when the table was already filled.
        int count = 0;
        // This query only checks whether any row exists; no column is read.
        Cursor cursor = mContext.getContentResolver().query(HaierWashConstract.WarningSerializableTable.CONTENT_URI,
                null, null, null, null);
        if (cursor != null) {
            try {
                // Any existing row means the definitions were loaded before, so the method returns
                // 0 without reading the assets and repeated calls add no duplicates.
                if (cursor.moveToNext()) {
                    return count;
                }
            } finally {
                cursor.close();
            }
        }
        // An IOException from listing or parsing ends the whole load; rows inserted before it stay
        // in the table and are included in the returned count.
        try {
            XMLParse parse = new XMLParse(mContext);
            // Every file in the assets folder "alarm" is parsed by XMLParse, and its path is
            // formed as "alarm/" plus the file name.
            for (String file : mContext.getAssets().list("alarm")) {
                List<WarningSerializable> list = parse.parse("alarm/" + file);
                // A file that parse turns into no list is skipped, and the remaining files are
                // still loaded.
                if (list == null) {
                    continue;
                }
                for (WarningSerializable entity : list) {
                    ContentValues values = new ContentValues();
                    // entity.id is stored as alarm_id and entity.code as alarm_code;
                    // queryWarningSerializableById finds rows by type_id together with alarm_id.
                    values.put("type_id", entity.typeId);
                    values.put("alarm_id", entity.id);
                    values.put("alarm_code", entity.code);
                    values.put("alarm_name", entity.name);
                    values.put("type", entity.type);
                    values.put("description", entity.description);
                    values.put("suggest", entity.suggest);
                    values.put("timestamp", entity.timestamp);
                    // The boolean is stored as the text "true" or "false", which the reader turns
                    // back into a boolean with Boolean.parseBoolean.
                    values.put("after_sale", String.valueOf(entity.sale));
                    // insert returns null when the provider rejects the row, so only rows that
                    // were stored raise the count.
                    if (mContext.getContentResolver().insert(HaierWashConstract.WarningSerializableTable.CONTENT_URI, values) != null) {
                        count++;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    public final int initTipSerializable() {
        return -1;
    }

    public final List<WarningSerializable> queryWarningSerializableList() {
        return null;
    }

    /**
     * Returns the first row matching both type_id and alarm_id, or null; the reader pulls each
     * column by name in the order the WarningSerializable constructor takes them.
     */
    public final WarningSerializable queryWarningSerializableById(final String typeId, final String id) {
        return first(readRows(HaierWashConstract.WarningSerializableTable.CONTENT_URI, null,
                "type_id=? AND alarm_id=?", new String[]{typeId, id}, null, new RowReader<WarningSerializable>() {
            @Override
            public WarningSerializable read(Cursor cursor) {
                // after_sale becomes true only for the text "true" in any letter case; any other
                // value, null included, becomes false.
                return new WarningSerializable(cursor.getString(cursor.getColumnIndex("type_id")),
                        cursor.getString(cursor.getColumnIndex("alarm_id")),
                        cursor.getString(cursor.getColumnIndex("alarm_code")),
                        cursor.getString(cursor.getColumnIndex("alarm_name")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("suggest")),
                        cursor.getString(cursor.getColumnIndex("timestamp")),
                        Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("after_sale"))));
            }
        }));
    }

    /**
     * Matches on all three keys, type_id, attribute_name and tip_code, and returns the first
     * matching row, or null.
     */
    public final TipSerializable queryTipSerializableById(final String typeId, final String attributeName, final String id) {
        return first(readRows(HaierWashConstract.TipSerializableTable.CONTENT_URI, null,
                "type_id=? AND attribute_name=? AND tip_code=?", new String[]{typeId, attributeName, id}, null, new RowReader<TipSerializable>() {
            @Override
            public TipSerializable read(Cursor cursor) {
                return new TipSerializable(cursor.getString(cursor.getColumnIndex("type_id")),
                        cursor.getString(cursor.getColumnIndex("attribute_name")),
                        cursor.getString(cursor.getColumnIndex("timestamp")),
                        cursor.getString(cursor.getColumnIndex("tip_code")),
                        cursor.getString(cursor.getColumnIndex("tip_content")));
            }
        }));
    }

    /**
     * 温馨提示内容，无此提示时为null
     */
    public final String queryWarningTipById(final String typeId, final String attributeName, final String id) {
        // Returns null both when no tip matches and when the cursor is null, because first() turns
        // either case into null.
        TipSerializable tip = queryTipSerializableById(typeId, attributeName, id);
        return tip == null ? null : tip.tipContent;
    }

    /**
     * Returns every saved alarm, newest first; the result is null instead of empty when the
     * provider gives no cursor, because readRows is returned directly.
     */
    public final List<WarningBusiness> queryWarningBusinessList() {
        return queryWarningBusiness(null, null);
    }

    /**
     * first() turns both an empty and a null result into null; if the same alarm was saved twice,
     * the descending order makes the newest copy win.
     */
    public final WarningBusiness queryWarningBusinessById(final String typeId,
        final String id) {
        return first(queryWarningBusiness("type_id=? AND id=?", new String[]{typeId, id}));
    }

    /**
     * A null selection reads every row; the two public queries differ only in the filter they
     * pass.
     */
    private final List<WarningBusiness> queryWarningBusiness(String selection, String[] selectionArgs) {
        // 最新的告警在前
        return readRows(HaierWashConstract.WarningBusinessTable.CONTENT_URI, null, selection, selectionArgs,
                BaseColumns._ID + " DESC", new RowReader<WarningBusiness>() {
            @Override
            public WarningBusiness read(Cursor cursor) {
                // Columns are read by name in the order the WarningBusiness constructor takes
                // them, so that order must follow the constructor.
                return new WarningBusiness(cursor.getString(cursor.getColumnIndex("type_id")),
                        cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("mac")),
                        cursor.getString(cursor.getColumnIndex("title")),
                        cursor.getString(cursor.getColumnIndex("content")),
                        cursor.getString(cursor.getColumnIndex("timestamp")),
                        cursor.getString(cursor.getColumnIndex("status")));
            }
        });
    }

    /**
     * Inserts without checking for an existing type_id and id, so saving the same alarm twice
     * leaves two rows; returns the new row id, or -1.
     */
    public final long saveWarningBusiness(final WarningBusiness entity) {
        ContentValues values = new ContentValues();
        values.put("type_id", entity.typeId);
        values.put("id", entity.id);
        values.put("mac", entity.mac);
        values.put("title", entity.title);
        values.put("content", entity.content);
        values.put("timestamp", entity.timestamp);
        values.put("status", entity.status);
        return insertRow(HaierWashConstract.WarningBusinessTable.CONTENT_URI, values);
    }

    public final List<WarningBusiness> saveWarningBusinessList(final List<WarningBusiness> list) {
      return null;
    }

    /**
     * Returns the number of rows changed: 0 when no alarm matches, and more than 1 when duplicates
     * with the same keys exist, since every one is updated.
     */
    public final long updateWarningBusinessStatus(
        final String typeId, final String id, final String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        return mContext.getContentResolver().update(HaierWashConstract.WarningBusinessTable.CONTENT_URI, values,
                "type_id=? AND id=?", new String[]{typeId, id});
    }

    /**
     * 返回删除失败的告警
     */
    public final List<WarningBusiness> deleteWarningBusiness(final List<WarningBusiness> list) {
        // Each alarm is deleted with its own call, and the ones that removed nothing are
        // collected, so an empty result means every alarm was found and removed.
        List<WarningBusiness> faileds = new ArrayList<WarningBusiness>();
        for (WarningBusiness warning : list) {
            int count = mContext.getContentResolver().delete(HaierWashConstract.WarningBusinessTable.CONTENT_URI,
                    "type_id=? AND id=?", new String[]{warning.typeId, warning.id});
            // A count of 0 means no row matched, for example because the alarm was already
            // deleted.
            if (count <= 0) {
                faileds.add(warning);
            }
        }
        return faileds;
    }

    public final long deleteWarningBusiness(final String typeId, final String id) {
       return -1L;
    }

    /**
     * Builds each row into a DMessage that nests the request-side MessageStyle and MessageBody;
     * newest first, and null when the provider gives no cursor.
     */
    public final List<? extends Message> queryMessageList() {
        return readRows(HaierWashConstract.MessageTable.CONTENT_URI, null, null, null,
                BaseColumns._ID + " DESC", new RowReader<DMessage>() {
            @Override
            public DMessage read(Cursor cursor) {
                // Written with full package names because the result-side MessageStyle and
                // MessageBody are imported under the same simple names for the original-message
                // methods.
                com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageStyle style =
                        new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageStyle(
                        new MessageStyleDialog(cursor.getString(cursor.getColumnIndex("MsgStyleDialog_iconName")),
                                cursor.getString(cursor.getColumnIndex("MsgStyleDialog_iconUrl")),
                                Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("MsgStyleDialog_force"))),
                                cursor.getInt(cursor.getColumnIndex("MsgStyleDialog_hideTime"))),
                        new MessageStyleSound(cursor.getString(cursor.getColumnIndex("MsgStyleSound_type")),
                                cursor.getInt(cursor.getColumnIndex("MsgStyleSound_times")),
                                Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("MsgStyleSound_force")))));
                com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageBody body =
                        new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.MessageBody(
                                cursor.getString(cursor.getColumnIndex("Msgbody_title")),
                                cursor.getString(cursor.getColumnIndex("Msgbody_contentType")),
                                cursor.getString(cursor.getColumnIndex("Msgbody_category")),
                                cursor.getString(cursor.getColumnIndex("Msgbody_content")), style);
                return new DMessage(cursor.getString(cursor.getColumnIndex("Message_id")),
                        cursor.getString(cursor.getColumnIndex("Message_type")),
                        cursor.getString(cursor.getColumnIndex("Message_source")),
                        cursor.getString(cursor.getColumnIndex("Message_sender")),
                        cursor.getString(cursor.getColumnIndex("Message_timestamp")), body,
                        cursor.getString(cursor.getColumnIndex("Message_status")));
            }
        });
    }

    public final DMessage queryMessageById(final String msgId) {
       return null;
    }

    public final long saveMessage(final Message entity) { return -1L; }

    /**
     * Rebuilds each row into the nested head, style and content objects, the same layout that
     * saveOriginalMessage takes apart into columns.
     */
    public final List<DOriginalMessage> queryOriginalMessageList() {
        // 最新的消息在前
        return readRows(HaierWashConstract.OriginalMessageTable.CONTENT_URI, null, null, null,
                BaseColumns._ID + " DESC", new RowReader<DOriginalMessage>() {
            @Override
            public DOriginalMessage read(Cursor cursor) {
                // The head is filled from the five messagehead_ columns; messagehead_id is the key
                // used for update and delete.
                MessageHead head = new MessageHead(cursor.getString(cursor.getColumnIndex("messagehead_id")),
                        cursor.getString(cursor.getColumnIndex("messagehead_type")),
                        cursor.getString(cursor.getColumnIndex("messagehead_from")),
                        cursor.getString(cursor.getColumnIndex("messagehead_date")),
                        cursor.getString(cursor.getColumnIndex("messagehead_author")));
                // Every sound and dialog field, including the force flags and counts, stays a
                // string here, unlike the typed fields in queryMessageList.
                MessageStyle style = new MessageStyle(
                        new MessageSound(cursor.getString(cursor.getColumnIndex("sound_isforce")),
                                cursor.getString(cursor.getColumnIndex("sound_times")),
                                cursor.getString(cursor.getColumnIndex("sound_type"))),
                        new MessageDialog(cursor.getString(cursor.getColumnIndex("dialog_isforce")),
                                cursor.getString(cursor.getColumnIndex("dialog_hidetime")),
                                new MessageIcon(cursor.getString(cursor.getColumnIndex("dialog_remote")),
                                        cursor.getString(cursor.getColumnIndex("dialog_local")))));
                MessageContent content = new MessageContent(new Title(cursor.getString(cursor.getColumnIndex("title_text"))),
                        new Content(cursor.getString(cursor.getColumnIndex("content_type")),
                                cursor.getString(cursor.getColumnIndex("content_text"))));
                // A row saved by saveNoQueryOriginalMessageId has only its id and status, so every
                // other part of the message is built from null columns.
                return new DOriginalMessage(head, new MessageBody(style, content),
                        cursor.getString(cursor.getColumnIndex("Message_status")));
            }
        });
    }

    public final DOriginalMessage queryOriginalMessageById(final String msgId) {
        return null;
    }

    /**
     * 保存尚未从云端取得内容的消息ID，状态为NoQuery
     */
    public final long saveNoQueryOriginalMessageId(final String msgId) {
        // Stores a placeholder row with only the message id and the status NoQuery;
        // saveOriginalMessage later finds it by messagehead_id and fills it in.
        ContentValues values = new ContentValues();
        values.put("messagehead_id", msgId);
        values.put("Message_status", "NoQuery");
        return insertRow(HaierWashConstract.OriginalMessageTable.CONTENT_URI, values);
    }

    /**
     * 保存消息，状态为UnRead；已有此消息ID（如NoQuery）时更新
     */
    public final long saveOriginalMessage(final OriginalMessage entity) {
        ContentValues values = new ContentValues();
        // head must not be null, because its id is used as the match key below; body and its parts
        // may be missing.
        values.put("messagehead_id", entity.head.messageId);
        values.put("messagehead_type", entity.head.messageType);
        values.put("messagehead_from", entity.head.messageFrom);
        values.put("messagehead_date", entity.head.messageDate);
        values.put("messagehead_author", entity.head.messageAuthor);
        // Missing style parts leave their columns out of the values: on insert those columns stay
        // null, on update they keep whatever they held before.
        if (entity.body != null && entity.body.style != null) {
            MessageSound sound = entity.body.style.sound;
            if (sound != null) {
                values.put("sound_isforce", sound.isForce);
                values.put("sound_times", sound.times);
                values.put("sound_type", sound.type);
            }
            MessageDialog dialog = entity.body.style.dialog;
            if (dialog != null) {
                values.put("dialog_isforce", dialog.isForce);
                values.put("dialog_hidetime", dialog.hideTime);
                if (dialog.icon != null) {
                    values.put("dialog_remote", dialog.icon.remote);
                    values.put("dialog_local", dialog.icon.local);
                }
            }
        }
        if (entity.body != null && entity.body.messageContent != null) {
            MessageContent content = entity.body.messageContent;
            if (content.title != null) {
                values.put("title_text", content.title.text);
            }
            if (content.content != null) {
                values.put("content_type", content.content.type);
                values.put("content_text", content.content.text);
            }
        }
        // Every save resets the status to UnRead, including for a message that already exists with
        // another status.
        values.put("Message_status", "UnRead");
        // The update runs first so a NoQuery placeholder, or an earlier copy, is overwritten
        // instead of getting a second row with the same id.
        int updateCount = mContext.getContentResolver().update(HaierWashConstract.OriginalMessageTable.CONTENT_URI,
                values, "messagehead_id=?", new String[]{entity.head.messageId});
        // The result has two meanings: a positive count of updated rows, otherwise the new row id
        // or -1. For example, filling one placeholder returns 1, not that row's _id.
        return updateCount > 0 ? updateCount : insertRow(HaierWashConstract.OriginalMessageTable.CONTENT_URI, values);
    }

    public final List<OriginalMessage> saveOriginalMessageList(final List<OriginalMessage> list) {
        return null;
    }

    /**
     * Returns the number of rows changed, 0 when no message has this id.
     */
    public final long updateOriginalMessageStatus(final String msgId, final String status) {
        ContentValues values = new ContentValues();
        values.put("Message_status", status);
        return mContext.getContentResolver().update(HaierWashConstract.OriginalMessageTable.CONTENT_URI, values,
                "messagehead_id=?", new String[]{msgId});
    }

    /**
     * 返回删除失败的消息
     */
    public final List<DOriginalMessage> deleteOriginalMessages(final List<DOriginalMessage> list) {
        // Same pattern as deleteWarningBusiness: each message is deleted by its head id, and those
        // that removed nothing are returned.
        List<DOriginalMessage> faileds = new ArrayList<DOriginalMessage>();
        for (DOriginalMessage message : list) {
            int count = mContext.getContentResolver().delete(HaierWashConstract.OriginalMessageTable.CONTENT_URI,
                    "messagehead_id=?", new String[]{message.head.messageId});
            if (count <= 0) {
                faileds.add(message);
            }
        }
        return faileds;
    }

    public final long deleteOriginalMessage(final String msgId) {
        return -1L;
    }

    /**
     * Each DetergentInfo goes through toValues, so only its primitive fields become columns of the
     * same name; insert results are not checked.
     */
    public void updateDetegerInfo(List<DetergentInfo> list) {
        // 服务器返回的是全部洗衣液，先清空再写入
        mContext.getContentResolver().delete(DetergentTable.CONTENT_URI, null, null);
        for (DetergentInfo info : list) {
            mContext.getContentResolver().insert(DetergentTable.CONTENT_URI, toValues(info));
        }
    }

    /**
     * Writes the four counters into the single update-info row through saveDetergenUpdateInfo, so
     * the stored update time is left as it is.
     */
    public void updateDetergenNum(UIDetergentUpdateStatusResult detergentResult) {
        ContentValues values = new ContentValues();
        values.put(DetergentUpdateTimeInfoTable.RETNUM, detergentResult.getRetNum());
        values.put(DetergentUpdateTimeInfoTable.ANUM, detergentResult.getaNum());
        values.put(DetergentUpdateTimeInfoTable.UNUM, detergentResult.getuNum());
        values.put(DetergentUpdateTimeInfoTable.DNUM, detergentResult.getdNum());
        saveDetergenUpdateInfo(values);
    }

    /**
     * 无记录时返回-1，即还需向服务器查询
     */
    public int queryDetergenNum() {
        // Reads RETNUM from the first row; a missing row or a null column both give -1, and text
        // that is not a number makes parseInt throw.
        String num = queryDetergenUpdateInfo(DetergentUpdateTimeInfoTable.RETNUM);
        return num == null ? -1 : Integer.parseInt(num);
    }

    /**
     * 种类、品牌以名称返回（本地有对应编号时），与种类、品牌列表的名称一致，为null的条件不筛选；无数据时返回null
     */
    public List<DetergentInfo> queryDetergenList(final String detType, final String detCom) {
        // Loads code-to-name maps for types and brands, in insertion order, so stored codes can be
        // shown as names.
        Map<String, String> types = queryDetergenKeys(DetergentTypeTable.CONTENT_URI, DetergentTypeTable.KEY, DetergentTypeTable.TYPE);
        Map<String, String> coms = queryDetergenKeys(DetergentCompanyTable.CONTENT_URI, DetergentCompanyTable.KEY, DetergentCompanyTable.TYPE);
        List<DetergentInfo> list = null;
        // queryRows never returns null, so the loop needs no null check.
        for (DetergentInfo info : queryRows(DetergentTable.CONTENT_URI, DetergentInfo.class, null, null, BaseColumns._ID + " ASC")) {
            // Codes with a mapping are replaced by their names, and unmapped values are kept as
            // they are. For example, a row whose type code maps to a type name takes that name,
            // and the filters below compare against the name.
            if (types.containsKey(info.getDetType())) {
                info.setDetType(types.get(info.getDetType()));
            }
            if (coms.containsKey(info.getDetCom())) {
                info.setDetCom(coms.get(info.getDetCom()));
            }
            // && binds tighter than ||, so a row is skipped when either non-null filter differs
            // from its translated value; a null filter matches everything.
            if (detType != null && !detType.equals(info.getDetType()) || detCom != null && !detCom.equals(info.getDetCom())) {
                continue;
            }
            // The list is created only when a row passes the filters, so no match returns null,
            // not an empty list.
            if (list == null) {
                list = new ArrayList<DetergentInfo>();
            }
            list.add(info);
        }
        return list;
    }

    /**
     * Merges the time into the single update-info row, leaving the counters untouched.
     */
    public void updateDetergenTime(String time) {
        ContentValues values = new ContentValues();
        values.put(DetergentUpdateTimeInfoTable.UPDATETIME, time);
        saveDetergenUpdateInfo(values);
    }

    /**
     * Gives "" instead of null when no time has been stored, whether the row is missing or the
     * column is null.
     */
    public String queryDetergenTime() {
        String time = queryDetergenUpdateInfo(DetergentUpdateTimeInfoTable.UPDATETIME);
        return time == null ? "" : time;
    }

    /**
     * enumlist中type为"detType"的是种类、为"detCom"的是品牌，value为编号到名称
     */
    public void updateDetergenTypeAndCom(List<DetergentType> enumlist) {
        // A null list leaves both lookup tables as they are; any non-null list, even an empty one,
        // clears both before rebuilding them.
        if (enumlist == null) {
            return;
        }
        mContext.getContentResolver().delete(DetergentTypeTable.CONTENT_URI, null, null);
        mContext.getContentResolver().delete(DetergentCompanyTable.CONTENT_URI, null, null);
        for (DetergentType enums : enumlist) {
            // The DETTYPE and DETCOM column names double as the markers for which enum list holds
            // types and which holds brands; entries of any other type are ignored.
            if (DetergentTable.DETTYPE.equals(enums.type)) {
                saveDetergenKeys(DetergentTypeTable.CONTENT_URI, DetergentTypeTable.KEY, DetergentTypeTable.TYPE, enums.value);
            } else if (DetergentTable.DETCOM.equals(enums.type)) {
                saveDetergenKeys(DetergentCompanyTable.CONTENT_URI, DetergentCompanyTable.KEY, DetergentCompanyTable.TYPE, enums.value);
            }
        }
    }

    /**
     * Only names are returned, in the order they were saved; the result is an empty list when
     * there are no types.
     */
    public List<DetergentKindInfo> queryDetergenType() {
        List<DetergentKindInfo> list = new ArrayList<DetergentKindInfo>();
        for (String name : queryDetergenKeys(DetergentTypeTable.CONTENT_URI, DetergentTypeTable.KEY, DetergentTypeTable.TYPE).values()) {
            DetergentKindInfo kind = new DetergentKindInfo();
            kind.setDetKindName(name);
            list.add(kind);
        }
        return list;
    }

    public List<DetergentCompanyInfo> queryDetergenCom() {
        List<DetergentCompanyInfo> list = new ArrayList<DetergentCompanyInfo>();
        for (String name : queryDetergenKeys(DetergentCompanyTable.CONTENT_URI, DetergentCompanyTable.KEY, DetergentCompanyTable.TYPE).values()) {
            DetergentCompanyInfo company = new DetergentCompanyInfo();
            company.setDetComName(name);
            list.add(company);
        }
        return list;
    }

    /**
     * 洗衣液更新记录表只保留一条记录：有则更新，无则插入
     */
    private void saveDetergenUpdateInfo(ContentValues values) {
        // An update with no selection changes every row, and an insert runs only when nothing was
        // updated. For example, the first updateDetergenTime on an empty table inserts a row
        // holding only the time, and a later updateDetergenNum updates the counters of that same
        // row.
        if (mContext.getContentResolver().update(DetergentUpdateTimeInfoTable.CONTENT_URI, values, null, null) <= 0) {
            mContext.getContentResolver().insert(DetergentUpdateTimeInfoTable.CONTENT_URI, values);
        }
    }

    private String queryDetergenUpdateInfo(String column) {
        // The projection has one column, so the reader reads index 0; null when the table is empty
        // or the cursor is null.
        return first(readRows(DetergentUpdateTimeInfoTable.CONTENT_URI, new String[]{column}, null, null, null,
                new RowReader<String>() {
            @Override
            public String read(Cursor cursor) {
                return cursor.getString(0);
            }
        }));
    }

    /**
     * A null map does nothing; each entry becomes one row holding the code and the name.
     */
    private void saveDetergenKeys(Uri uri, String keyColumn, String nameColumn, Map<String, String> keys) {
        if (keys != null) {
            for (Map.Entry<String, String> key : keys.entrySet()) {
                ContentValues values = new ContentValues();
                values.put(keyColumn, key.getKey());
                values.put(nameColumn, key.getValue());
                mContext.getContentResolver().insert(uri, values);
            }
        }
    }

    /**
     * 编号到名称，按写入顺序
     */
    private Map<String, String> queryDetergenKeys(Uri uri, String keyColumn, String nameColumn) {
        // LinkedHashMap keeps the ascending _id order; for a repeated code the later name wins but
        // the position of the first one is kept.
        Map<String, String> keys = new LinkedHashMap<String, String>();
        List<String[]> rows = readRows(uri, new String[]{keyColumn, nameColumn}, null, null, BaseColumns._ID + " ASC",
                new RowReader<String[]>() {
            @Override
            public String[] read(Cursor cursor) {
                return new String[]{cursor.getString(0), cursor.getString(1)};
            }
        });
        // A null cursor gives an empty map, so callers can call containsKey and values without a
        // null check.
        if (rows != null) {
            for (String[] row : rows) {
                keys.put(row[0], row[1]);
            }
        }
        return keys;
    }

    /**
     * Returns all of the user's scans in save order, or an empty list.
     */
    public List<UserClothingInfo> queryScanHistoryByUserId(String userID) {
        return queryUserClothList(UserClothingInfoListTable.USERID + "=?", new String[]{userID},
                BaseColumns._ID + " ASC");
    }

    /**
     * The paging is appended to the ORDER BY text as "limit offset, count", which SQLite runs as
     * LIMIT. For example, offset 20 and limit 10 return the 21st to 30th rows, so offset counts
     * rows, not pages.
     */
    public List<UserClothingInfo> queryScanHistory(String userID, int offset, int limit) {
        return queryUserClothList(UserClothingInfoListTable.USERID + "=?", new String[]{userID},
                BaseColumns._ID + " ASC limit " + offset + ", " + limit);
    }

    /**
     * Same paging as above, with the cloth type added to the filter.
     */
    public List<UserClothingInfo> queryScanHistory(String userID, String clothType, int offset, int limit) {
        return queryUserClothList(UserClothingInfoListTable.USERID + "=? AND " + UserClothingInfoListTable.CLOTYPE + "=?",
                new String[]{userID, clothType}, BaseColumns._ID + " ASC limit " + offset + ", " + limit);
    }

    private List<UserClothingInfo> queryUserClothList(String selection, String[] selectionArgs, String orderBy) {
        return queryRows(UserClothingInfoListTable.CONTENT_URI, UserClothingInfo.class, selection, selectionArgs, orderBy);
    }

    /**
     * Adds the user id column to each record's own fields; there is no duplicate check, so saving
     * the same record twice stores it twice.
     */
    public void insertScanHistory(String userID, List<UserClothingInfo> list) {
        for (UserClothingInfo info : list) {
            ContentValues values = toValues(info);
            values.put(UserClothingInfoListTable.USERID, userID);
            mContext.getContentResolver().insert(UserClothingInfoListTable.CONTENT_URI, values);
        }
    }

    /**
     * Returns the number of rows removed, 0 when this user has no such cloth.
     */
    public long deleteScanClothById(String userID, String clothId) {
        return mContext.getContentResolver().delete(UserClothingInfoListTable.CONTENT_URI,
                UserClothingInfoListTable.USERID + "=? AND " + UserClothingInfoListTable.CLOTHID + "=?",
                new String[]{userID, clothId});
    }

    /**
     * Adds up the deletions across the ids, so ids that are not found add 0 to the total.
     */
    public long deleteScanClothByIdList(String userID, List<String> clothIdList) {
        long count = 0;
        for (String clothId : clothIdList) {
            count += deleteScanClothById(userID, clothId);
        }
        return count;
    }

    public long deleteScanHistoryByUserId(String userID) {
        return mContext.getContentResolver().delete(UserClothingInfoListTable.CONTENT_URI,
                UserClothingInfoListTable.USERID + "=?", new String[]{userID});
    }

    /**
     * Each programme is tagged with both the user id and the cloth id, which are the keys
     * queryProgramList and the delete methods filter on.
     */
    public void insertProgram(String userID, String clothID, List<Programinfo> proList) {
        for (Programinfo program : proList) {
            ContentValues values = toValues(program);
            values.put(ProgramInfoListTable.USERID, userID);
            values.put(ProgramInfoListTable.CLOTHID, clothID);
            mContext.getContentResolver().insert(ProgramInfoListTable.CONTENT_URI, values);
        }
    }

    /**
     * 程序表中与WashingMachineProgramme对应的只有程序名和类型
     */
    public List<WashingMachineProgramme> queryProgramList(String userID, String clothID) {
        // Copies only the programme name and type id out of each stored row; returns an empty list
        // when no rows match.
        List<WashingMachineProgramme> list = new ArrayList<WashingMachineProgramme>();
        for (Programinfo info : queryProgramInfoList(ProgramInfoListTable.USERID + "=? AND " + ProgramInfoListTable.CLOTHID + "=?",
                new String[]{userID, clothID})) {
            WashingMachineProgramme program = new WashingMachineProgramme();
            program.setName(info.program);
            program.setTypeId(info.typeId);
            list.add(program);
        }
        return list;
    }

    /**
     * Filters on all three keys and returns the full Programinfo rows, not the trimmed
     * WashingMachineProgramme.
     */
    public List<Programinfo> queryProgramListByTypeID(String userID, String clothID, String typeID) {
	return queryProgramInfoList(ProgramInfoListTable.USERID + "=? AND " + ProgramInfoListTable.CLOTHID + "=? AND "
		+ ProgramInfoListTable.TYPEID + "=?", new String[]{userID, clothID, typeID});
    }

    private List<Programinfo> queryProgramInfoList(String selection, String[] selectionArgs) {
        return queryRows(ProgramInfoListTable.CONTENT_URI, Programinfo.class, selection, selectionArgs, BaseColumns._ID + " ASC");
    }

    /**
     * 按服务器返回的顺序（保存顺序）读出各行
     */
    private <T> List<T> queryRows(Uri uri, final Class<T> type, String selection, String[] selectionArgs, String orderBy) {
        // Each row goes through fromCursor, so the target class needs fields named like the table
        // columns.
        List<T> list = readRows(uri, null, selection, selectionArgs, orderBy, new RowReader<T>() {
            @Override
            public T read(Cursor cursor) {
                return fromCursor(cursor, type);
            }
        });
        // Turns the null that readRows gives for a missing cursor into an empty list, so callers
        // can loop without a null check.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * 一行读成一个对象
     */
    private interface RowReader<T> {
        /**
         * Called once per row with the cursor already on that row; moving the cursor inside read
         * would skip rows in the loop in readRows.
         */
        T read(Cursor cursor);
    }

    /**
     * 逐行读出，游标为null时返回null；读某行出错时返回已读出的各行
     */
    private <T> List<T> readRows(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy,
            RowReader<T> reader) {
        // A null projection returns all columns; orderBy may carry a LIMIT clause, as the paging
        // queries do.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, selection, selectionArgs, orderBy);
        if (cursor == null) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        try {
            // The finally block closes the cursor on every path, so no caller ever holds a cursor
            // from this method.
            while (cursor.moveToNext()) {
                list.add(reader.read(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Turns lookups that expect one row into a single object: null when the list is null or empty,
     * otherwise the first element.
     */
    private static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 插入一行，返回新插入对象的ID，失败时为-1
     */
    private long insertRow(Uri uri, ContentValues values) {
        // insert returns null when the provider rejects the row.
        Uri newUri = mContext.getContentResolver().insert(uri, values);
        if (newUri != null) {
            try {
                // parseId reads the last path segment as a number; if that fails the exception is
                // caught and -1 is returned.
                return ContentUris.parseId(newUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public List<Programinfo> queryProgramListByWhere(String[] projection,
	    String selection, String[] selectionArgs, String sortOrder) {

	return null;
    }

    /**
     * Returns the number of programme rows removed for this user and cloth.
     */
    public long deleteProgramByClothID(String userID, String clothID) {
	return mContext.getContentResolver().delete(ProgramInfoListTable.CONTENT_URI,
		ProgramInfoListTable.USERID + "=? AND " + ProgramInfoListTable.CLOTHID + "=?",
		new String[]{userID, clothID});
    }

    public long deleteProgramByUserID(String userID) {
	return mContext.getContentResolver().delete(ProgramInfoListTable.CONTENT_URI,
		ProgramInfoListTable.USERID + "=?", new String[]{userID});
    }

    /**
     * Passes no sort order, so the provider's default order decides which matching row first()
     * returns.
     */
    public UserClothingInfo queryUserClothByClothId(String userID,
	    String clothId) {
	return first(queryUserClothList(UserClothingInfoListTable.USERID + "=? AND "
		+ UserClothingInfoListTable.CLOTHID + "=?", new String[]{userID, clothId}, null));
    }

    /**
     * 实体的字段按同名列写入（各表的列名即实体的字段名）
     */
    private ContentValues toValues(Object entity) {
        // Gson serialises the entity, and only primitive JSON values such as strings, numbers and
        // booleans are kept, all stored as strings; nested objects and arrays are dropped, and
        // Gson leaves null fields out by default. For example, a name of "a", a count of 3 and a
        // list field become name "a" and count "3".
        ContentValues values = new ContentValues();
        for (Map.Entry<String, JsonElement> field : gson.toJsonTree(entity).getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                values.put(field.getKey(), field.getValue().getAsString());
            }
        }
        return values;
    }

    /**
     * 当前行的各列按同名字段读出
     */
    private <T> T fromCursor(Cursor cursor, Class<T> type) {
        // Every column is copied as a string into a JSON object, and Gson converts each one to its
        // field's type. For example, a column holding "3" fills an int field with 3; a null column
        // leaves the field at its default, and columns with no matching field, such as _id, are
        // ignored.
        JsonObject row = new JsonObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            row.addProperty(cursor.getColumnName(i), cursor.getString(i));
        }
        return gson.fromJson(row, type);
    }

    /**
     * 列表为null、为空或所有元素均为空字符串时返回true
     *
     * @param list
     * @return
     */
    private final boolean isEmpty(List<String> list) {
	// Stays true until an element with text is found, so a list such as ["", null] still counts as
	// empty.
	boolean isempty = true;
	if (list != null && !list.isEmpty()) {
	    Iterator iter = list.iterator();
	    while (iter.hasNext()) {
		Object temp = iter.next();
		// Each element is cast to String before TextUtils.isEmpty, which treats both null and ""
		// as empty.
		if (!TextUtils.isEmpty((String) temp)) {
		    isempty = false;
		    break;
		}
	    }
	}
	return isempty;
    }

    /**
     * Reads the first row at the given Uri into a FeedBack; returns null when there is no row or
     * when reading any column throws.
     */
    public FeedBack getFeedbackByUri (Uri uri) {
	Cursor cursor = mContext.getContentResolver().query(uri, null, null,
		null, null);
	FeedBack entity = null;
	if (cursor != null) {
	    try {
		if (cursor.moveToNext()) {
		    String feedback_id = cursor.getString(cursor
			    .getColumnIndex("feedback_id"));
		    String content = cursor.getString(cursor
			    .getColumnIndex("content"));
		    String pictures = cursor.getString(cursor
			    .getColumnIndex("pictures"));
		    // The pictures column holds one path, so it is wrapped as a one-element list, which
		    // holds null when the column is null.
		    List<String> listpictures = Arrays.asList(pictures);
		    String creator = cursor.getString(cursor
			    .getColumnIndex("creator"));
		    int subjectFlag = cursor.getInt(cursor
			    .getColumnIndex("subjectFlag"));
		    String createTime = cursor.getString(cursor
			    .getColumnIndex("createTime"));
		    String title = cursor.getString(cursor
			    .getColumnIndex("title"));
		    int sendstatus = cursor.getInt(cursor
			    .getColumnIndex("send_status"));
		    String serverKeywords = cursor.getString(cursor.getColumnIndex("keywords"));
		    // The save methods store keywords as a JSON array; Gson gives null for a null column.
		    List<String> listkeywords = gson.fromJson(serverKeywords, new TypeToken<List<String>>() { }.getType());
		    int isSendPicture = cursor.getInt(cursor.getColumnIndex("isSendPicture"));
                    // subjectFlag and isSendPicture are stored as 0 or 1, so only 1 becomes true.
                    entity = new FeedBack(feedback_id, content, title,
			    listpictures, listkeywords, creator, subjectFlag == 1,
			    createTime, sendstatus,isSendPicture == 1);//0:false 1:true;
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    } finally {
		cursor.close();
	    }
	}
	return entity;
    }

    // 添加反馈策略
    public static final String[] PROJECTION_FEEDBACK_LASTUPDATE_TIME = {"updateTime"};

    /**
     * Takes the row with the latest "created" value; returns "" when the table is empty or reading
     * fails.
     */
    public String getFeedBacklastUpdateTime(){
        String time = "";
        Cursor cursor = mContext.getContentResolver()
                .query(FeedBackUpdateTimeInfoTable.CONTENT_URI, PROJECTION_FEEDBACK_LASTUPDATE_TIME, null, null, "created" + " DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    time = cursor.getString(cursor.getColumnIndex("updateTime"));
                    Log.i("AppVersionManager","getFeedBacklastUpdateTime: "+time);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(cursor!=null){
                    cursor.close();
                }
            }
        }
        return time;
    }

    public void saveFeedBackUpdateTime(String time){
        // Only used to decide between update and insert: any value above 0 means a row exists.
        int count = 0;
        Cursor cursor2 = mContext.getContentResolver()
                .query(FeedBackUpdateTimeInfoTable.CONTENT_URI, null, null,
                        null, null);
        if(cursor2!=null){
            try {
                // getCount gives the same value on every pass, so after the loop count is the
                // number of rows, or 0 for an empty table.
                while (cursor2.moveToNext()){
                    count = cursor2.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(cursor2 != null){
                    cursor2.close();
                }
            }
        }
        ContentValues values = new ContentValues();
        values.put("updateTime", time);
        // The update has no selection, so the time is written into every row; with no rows, a
        // single row holding only updateTime is inserted.
        if(count>0){
            int updateTime = mContext.getContentResolver().update(FeedBackUpdateTimeInfoTable.CONTENT_URI, values, null, null);
            Log.i("AppVersionManager","updateTime: + "+ updateTime);
        }else {
            Uri inserUrl = mContext.getContentResolver().insert(FeedBackUpdateTimeInfoTable.CONTENT_URI, values);
            Log.i("AppVersionManager","insertUrl: + "+ inserUrl.toString());
        }

    }

    /**
     * The result is the row count when rows already existed, not a row id, and the new row id or
     * -1 after an insert. For example, with one existing row it returns 1.
     */
    public final long saveFeedBackUnReadCount(int count) {
        long id = -1;
        Cursor cursor = mContext.getContentResolver().query(FeedBackUpdateTimeInfoTable.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    id = cursor.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        ContentValues values = new ContentValues();
        // Only the unread count is written; an update with no selection writes it into every row
        // and leaves updateTime as it was.
        values.put("unReadCount", count);
        if (id > 0) {
            // 表中已有记录, 执行更新
            int updateCount = mContext.getContentResolver()
                    .update(FeedBackUpdateTimeInfoTable.CONTENT_URI, values, null, null);
            Log.i("AppVersionManager", "saveFeedBackUnReadCount # updateCount:" + updateCount);
        } else {
            // 表中无记录, 执行插入
            Uri uri = mContext.getContentResolver().insert(FeedBackUpdateTimeInfoTable.CONTENT_URI, values);
            Log.i("AppVersionManager", "saveFeedBackUnReadCount # uri:" + (uri == null ? null : uri.toString()));
            if (uri != null) {
                try {
                    id = ContentUris.parseId(uri);  //返回新插入对象的ID
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    //store
    public void saveFeedBackAndReply(List<FeedBackAndReply> feedBackList){
        // A null list is only logged; nothing is written.
        if (feedBackList == null){
            Log.i("AppVersionManager","feedBackList is null,no feedbackandreplay save");
        }else {
            for (FeedBackAndReply feedBackandreplay :feedBackList){
                ContentValues values = new ContentValues();
                values.put("content", feedBackandreplay.getContent());
                values.put("createTime", feedBackandreplay.getCreateTime());
                // Records from the server are stored with an empty creator and title.
                values.put("creator", "");
                values.put("subjectFlag", feedBackandreplay.getSubjectFlag() ? 1 : 0);
                // Keywords are stored as JSON text so the read methods can parse them back with a
                // TypeToken for List<String>.
                String keywords = gson.toJson(feedBackandreplay.getKeyword());
                values.put("keywords", keywords);
                String path = null;
                // Only the first picture is kept, with double quotes removed and outer spaces
                // trimmed; path stays null when the list is null, empty or all blank.
                if(!isEmpty(feedBackandreplay.getPictures())){
                    path = feedBackandreplay.getPictures().get(0).replaceAll("\"", "").trim();
                }
                Log.i("AppVersionManager", "---------Picture -------->:" + path);
                values.put("pictures", path);
                // isSendPicture is written only when true, so on update a false value leaves the
                // stored flag unchanged.
                if (feedBackandreplay.isSendPicture()) {
                    values.put("isSendPicture", 1);
                }
                // Records from the server are stored with send_status 0.
                values.put("send_status", 0);//0:sendSuccess
                values.put("title", "");

                // Looks the record up by feedback_id: an existing row is updated by that id,
                // otherwise the id is added to the values and a new row is inserted.
                FeedBack queryfeedBack = queryFeedbackById(feedBackandreplay.getId());
                if(queryfeedBack != null){
                    mContext.getContentResolver().update(FeedBackTable.CONTENT_URI, values, "feedback_id" + "=?", new String[] { feedBackandreplay.getId() });
                }else {
                    values.put("feedback_id", feedBackandreplay.getId());
                    Uri uri1 = mContext.getContentResolver().insert(FeedBackTable.CONTENT_URI,values);
                    Log.i("AppVersionManager", "saveFeedBack uri is: " + uri1);
                }
            }
        }
    }

    /**
     * Saves a feedback written on the device with send_status 1. Returns the updated row count,
     * the new row id or -1; any exception is caught, leaving -1 or the value already set.
     */
    public long saveFeedBack(FeedBack feedbackEntity) {
        long id = -1;
        try {
            if (feedbackEntity != null) {
                ContentValues values = new ContentValues();
                values.put("feedback_id", feedbackEntity.getId());
                values.put("content", feedbackEntity.getContent());
                values.put("createTime", feedbackEntity.getCreateTime());
                // If any step of this chain throws, the exception is caught at the end of the
                // method, nothing is saved and -1 is returned.
                values.put("creator", UserManager.getInstance().getCurrentUser().getUserBase().getUserid());
                values.put("subjectFlag", feedbackEntity.isSubjectFlag() ? 1 : 0);
                String keyword = gson.toJson(feedbackEntity.getKeywords());
                values.put("keywords", keyword);
                // Starts as "" here, where saveFeedBackAndReply starts with null, so a feedback
                // without pictures is stored with an empty string.
                String path = "";
                if (!isEmpty(feedbackEntity.getPictures())) {
                    path = feedbackEntity.getPictures().get(0).replaceAll("\"", "").trim();
                }
                values.put("pictures", path);
                if (feedbackEntity.isSendPicture()) {
                    values.put("isSendPicture", 1);
                }
                values.put("send_status", 1);
                values.put("title", feedbackEntity.getTitle());

                // Picture feedback is matched by its picture URL or by its content instead of by
                // id, so the same picture is not stored twice.
                if (feedbackEntity.isSendPicture()) {
                    boolean isUrl = !TextUtils.isEmpty(path) && path.startsWith("http://") && !TextUtils.isEmpty(feedbackEntity.getContent()) && !feedbackEntity.getContent().contains(".png");
                    String key = isUrl ? path : feedbackEntity.getContent();
                    // An empty key makes the lookup return null, so such a record is always
                    // inserted.
                    FeedBack queryfeedBack = queryFeedbackByContentOrPicture(key, isUrl);
                    Log.i("AppVersionManager", "Save to db picture path isUrl:content " + isUrl  + ":" + key + ", path:" + path);
                    if(queryfeedBack != null){
                        // 更新
                        int updateCount = mContext.getContentResolver().update(FeedBackTable.CONTENT_URI, values, (isUrl ? "pictures" : "content") + "=?", new String[] { key });
                        id = updateCount;
                        Log.i("AppVersionManager", "Save Update FeedBack count is: " + id);
                    }else {
                        Uri uri1 = mContext.getContentResolver().insert(FeedBackTable.CONTENT_URI, values);
                        if (uri1 != null) {
                            try {
                                id = ContentUris.parseId(uri1);  //返回新插入对象的ID
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("AppVersionManager", "saveFeedBack # Exception ContentUris.parseId:" + uri1);
                            }
                        }
                        Log.i("AppVersionManager", "Save insert FeedBack uri is: " + uri1);
                    }
                } else {
                    // 插入或更新
                    FeedBack queryfeedBack = queryFeedbackById(feedbackEntity.getId());
                    if(queryfeedBack != null){
                        // 更新
                        int updateCount = mContext.getContentResolver().update(FeedBackTable.CONTENT_URI, values, "feedback_id" + "=?", new String[] { feedbackEntity.getId() });
                        id = updateCount;
                        Log.i("AppVersionManager", "Save Update FeedBack count is: " + id);
                    }else {
                        Uri uri1 = mContext.getContentResolver().insert(FeedBackTable.CONTENT_URI, values);
                        if (uri1 != null) {
                            try {
                                id = ContentUris.parseId(uri1);  //返回新插入对象的ID
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("AppVersionManager", "saveFeedBack # ContentUris.parseId:" + uri1);
                            }
                        }
                        Log.i("AppVersionManager", "Save insert FeedBack uri is: " + uri1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Returns every feedback row, an empty list when there are none, and null only when the
     * provider gives no cursor.
     */
    public List<FeedBackAndReply> getLocalFeedBacks() {
	List<FeedBackAndReply> listEntity = null;
	// This is only "_id" followed by spaces, so rows come back in ascending _id order.
	String orderBy = BaseColumns._ID + " " + " ";
	Cursor cursor = mContext.getContentResolver().query(
		FeedBackTable.CONTENT_URI, null, null, null, orderBy);
	if (cursor != null) {
	    try {
		listEntity = new ArrayList<FeedBackAndReply>();
		while (cursor.moveToNext()) {
		    String id = cursor.getString(cursor
			    .getColumnIndex("feedback_id"));
		    String content = cursor.getString(cursor
			    .getColumnIndex("content"));
		    String pictures = cursor.getString(cursor
			    .getColumnIndex("pictures"));
		    List<String> listpictures = Arrays.asList(pictures);
		    String creator = cursor.getString(cursor
			    .getColumnIndex("creator"));
		    int subjectFlag = cursor.getInt(cursor
			    .getColumnIndex("subjectFlag"));
		    String createTime = cursor.getString(cursor
			    .getColumnIndex("createTime"));
		    String title = cursor.getString(cursor
			    .getColumnIndex("title"));
		    int sendstatus = cursor.getInt(cursor
			    .getColumnIndex("send_status"));
		    String keywords = cursor.getString(cursor.getColumnIndex("keywords"));
		    List<String> listkeywords = gson.fromJson(keywords, new TypeToken<List<String>>() { }.getType());
		    int isSendPicture = cursor.getInt(cursor.getColumnIndex("isSendPicture"));
		    // Unlike getLocalFeedBacksByPage, autoId is not set on these entities.
		    FeedBackAndReply entity = new FeedBackAndReply(id, content,
			    listpictures, creator, subjectFlag == 1, createTime,
			    title, listkeywords, sendstatus,isSendPicture==1);
		    listEntity.add(entity);
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    } finally {
		cursor.close();
	    }
	}
	return listEntity;
    }
    /**
     * 获取最大的一个自增_id
     * @return
     */
    public final int getFeedBackLastID() {
        // Stays -1 when the cursor is null or reading fails.
        int autoId = -1;
        // Sorting by descending _id with "limit 0,1" returns only the row with the largest _id.
        String orderBy = BaseColumns._ID + " DESC " + " limit " + " 0,1";
        Cursor cursor = mContext.getContentResolver().query(
                FeedBackTable.CONTENT_URI, null, null, null, orderBy);
        if (cursor != null) {
            try {
                // On the one-row cursor moveToLast lands on that row; on an empty table the getInt
                // call below throws, which is caught, so -1 is returned.
                cursor.moveToLast();
                autoId = cursor.getInt(cursor
                        .getColumnIndex(BaseColumns._ID));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return autoId;
    }

    /**
     * 分页显示数据库的反馈记录
     * @param start
     * @param count
     * @return
     */
    public List<FeedBackAndReply> getLocalFeedBacksByPage(int start, int count) {
        Log.e("AppVersionManager", "getLocalFeedBacksByPage # start:count " + start + ":" + count);
        List<FeedBackAndReply> listEntity = new ArrayList<FeedBackAndReply>();
        // Selects rows start to start+count-1 in ascending _id order. For example, start 0 and
        // count 20 return the 20 oldest rows.
        String orderBy = BaseColumns._ID + " ASC " + " limit " + start + ", " + count; // 从小到大递增
        Cursor cursor = mContext.getContentResolver().query(
                FeedBackTable.CONTENT_URI, null, null, null, orderBy);
        if (cursor != null) {
            try {
                // Reading from the last row back to the first returns the page newest first. For
                // example, ids 1 to 20 come back as 20 down to 1.
                if (cursor.moveToLast()) {
                    // 每次倒序第一条
                    do {
                        int autoId = cursor.getInt(cursor
                                .getColumnIndex(BaseColumns._ID));
                        String id = cursor.getString(cursor
                                .getColumnIndex("feedback_id"));
                        String content = cursor.getString(cursor
                                .getColumnIndex("content"));
                        String pictures = cursor.getString(cursor
                                .getColumnIndex("pictures"));
                        List<String> listpictures = Arrays.asList(pictures);
                        Log.i("AppVersionManager", "Datamanager---> getpicture from local: " + pictures);
                        String creator = cursor.getString(cursor
                                .getColumnIndex("creator"));
                        int subjectFlag = cursor.getInt(cursor
                                .getColumnIndex("subjectFlag"));
                        String createTime = cursor.getString(cursor
                                .getColumnIndex("createTime"));
                        String title = cursor.getString(cursor
                                .getColumnIndex("title"));
                        int sendstatus = cursor.getInt(cursor
                                .getColumnIndex("send_status"));
                        String keywords = cursor.getString(cursor.getColumnIndex("keywords"));
                        List<String> listkeywords = gson.fromJson(keywords, new TypeToken<List<String>>() { }.getType());
                        int isSendPicture = cursor.getInt(cursor.getColumnIndex("isSendPicture"));
                        FeedBackAndReply entity = new FeedBackAndReply(id, content,
                                listpictures, creator, subjectFlag == 1, createTime,
                                title, listkeywords, sendstatus,isSendPicture==1);
                        // Each entity carries its local _id, which callers can compare with
                        // getFeedBackLastID.
                        entity.autoId = autoId;
                        listEntity.add(entity);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return listEntity;
    }

    /**
     * 发送成功后 更新反馈的信息
     * @param feedback
     * @param newFeedBackId
     * @param updateTime
     */
    public void updateFeedbackIDAndStatusAfterSendSucess(FeedBack feedback, String newFeedBackId, String updateTime){
        // A null feedback does nothing.
        if (feedback != null) {
            String oldFeedBackID = feedback.getId();
            String FEEDBACK_KEY = "feedback_id" + "=?";
            String[] FEEDBACK_ARG = new String[]{oldFeedBackID};
            ContentValues values = new ContentValues();
            // Replaces the local id with the id from the server, so later lookups by
            // queryFeedbackById must use the new id.
            values.put("feedback_id", newFeedBackId);
            values.put("createTime", updateTime);
            values.put("send_status", 0);
            // For picture feedback the first path is stored unchanged, without the quote stripping
            // the save methods apply; null when the list is empty.
            if (feedback.isSendPicture()) {
                String imgPath = null;
                List<String> pts = feedback.getPictures();
                if (!isEmpty(pts)) {
                    imgPath = pts.get(0);
                }
                values.put("pictures", imgPath);
            }
            try {
                mContext.getContentResolver().update(FeedBackTable.CONTENT_URI, values, FEEDBACK_KEY, FEEDBACK_ARG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送失败后 则更新状态为发送失败
     * @param feedbackID
     * @return
     */
    public long updateFeedbackStatusAfterSendFail(String feedbackID){
        // Returns the number of rows changed, 0 when the id is not found and -1 when the update
        // throws.
        long id = -1;
        try {
            String FEEDBACK_KEY = "feedback_id" + "=?";
            String[] FEEDBACK_ARG = new String[]{feedbackID};
            ContentValues values = new ContentValues();
            // 2 marks a failed send; saveFeedBack writes 1 and a successful send sets 0.
            values.put("send_status", 2);
            int retFlag = mContext.getContentResolver().update(FeedBackTable.CONTENT_URI, values, FEEDBACK_KEY, FEEDBACK_ARG);
            id = retFlag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 根据反馈ID查询反馈对象,防止重复插入
     * @param feedbackId
     * @return
     */
    public final FeedBack queryFeedbackById(String feedbackId) {
        // Returns null for an empty id, a missing row or an error while reading.
        FeedBack entity = null;
        // An empty or null id skips the query, which lets saveFeedBack treat such a record as new.
        if (!TextUtils.isEmpty(feedbackId)) {
            Cursor cursor = mContext.getContentResolver()
                    .query(FeedBackTable.CONTENT_URI, null,
                            "feedback_id" + "=?", new String[]{feedbackId}, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        String id = cursor.getString(cursor
                                .getColumnIndex("feedback_id"));
                        String content = cursor.getString(cursor
                                .getColumnIndex("content"));
                        String pictures = cursor.getString(cursor
                                .getColumnIndex("pictures"));
                        // The stored path becomes a one-element list, holding null when the column
                        // is null.
                        List<String> listpictures = Arrays.asList(pictures);
                        Log.i("AppVersionManager", "Datamanager---> getpicture from local: " + pictures);
                        String creator = cursor.getString(cursor
                                .getColumnIndex("creator"));
                        int subjectFlag = cursor.getInt(cursor
                                .getColumnIndex("subjectFlag"));
                        String createTime = cursor.getString(cursor
                                .getColumnIndex("createTime"));
                        String title = cursor.getString(cursor
                                .getColumnIndex("title"));
                        int sendstatus = cursor.getInt(cursor
                                .getColumnIndex("send_status"));
                        String keywords = cursor.getString(cursor.getColumnIndex("keywords"));
                        List<String> listkeywords = gson.fromJson(keywords, new TypeToken<List<String>>() { }.getType());
                        int isSendPicture = cursor.getInt(cursor.getColumnIndex("isSendPicture"));
                        entity = new FeedBack(id, content, title,
                                listpictures, listkeywords, creator, subjectFlag == 1, createTime,
                                sendstatus, isSendPicture == 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
            Log.e("AppVersionManager", "queryFeedbackById entity:" + (entity == null ? entity : entity.toString()));
        }
        return entity;
    }

    /**
     *  根据图片或内容，查询是否已经发送,防止重复插入
     * @param picOrContent
     * @param isPictrue
     * @return
     */
    public final FeedBack queryFeedbackByContentOrPicture(String picOrContent, boolean isPictrue) {
        // Same row mapping as queryFeedbackById, but matched on a picture or content value.
        FeedBack entity = null;
        if (!TextUtils.isEmpty(picOrContent)) {
            Cursor cursor = mContext.getContentResolver()
                    .query(FeedBackTable.CONTENT_URI, null,
                            (isPictrue ? "pictures" : "content") + "=?", new String[]{picOrContent}, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        String id = cursor.getString(cursor
                                .getColumnIndex("feedback_id"));
                        String content = cursor.getString(cursor
                                .getColumnIndex("content"));
                        String pictures = cursor.getString(cursor
                                .getColumnIndex("pictures"));
                        List<String> listpictures = Arrays.asList(pictures);
                        Log.i("AppVersionManager", "Datamanager---> getpicture from local: " + pictures);
                        String creator = cursor.getString(cursor
                                .getColumnIndex("creator"));
                        int subjectFlag = cursor.getInt(cursor
                                .getColumnIndex("subjectFlag"));
                        String createTime = cursor.getString(cursor
                                .getColumnIndex("createTime"));
                        String title = cursor.getString(cursor
                                .getColumnIndex("title"));
                        int sendstatus = cursor.getInt(cursor
                                .getColumnIndex("send_status"));
                        String keywords = cursor.getString(cursor.getColumnIndex("keywords"));
                        List<String> listkeywords = gson.fromJson(keywords, new TypeToken<List<String>>() { }.getType());
                        int isSendPicture = cursor.getInt(cursor.getColumnIndex("isSendPicture"));
                        entity = new FeedBack(id, content, title,
                                listpictures, listkeywords, creator, subjectFlag == 1, createTime,
                                sendstatus, isSendPicture == 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
            Log.e("AppVersionManager", "queryFeedbackByContentOrPicture entity:" + (entity == null ? entity : entity.toString()));
        }
        return entity;
    }

    /**
     * 清空反馈数据表
     */
    public long deleteAllFeedbacks(){
        // Returns the number of rows removed, or -1 when the delete throws.
        long id = -1;
        try {
            int retFlag = mContext.getContentResolver().delete(FeedBackTable.CONTENT_URI,null,null);
            id = retFlag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 清空时间戳数据表
     * @return
     */
    public long deleteTimeStampTable(){
        // Clears the row holding the feedback update time and unread count, so the next
        // saveFeedBackUpdateTime or saveFeedBackUnReadCount inserts a fresh row.
        long id = -1;
        try {
            int retFlag = mContext.getContentResolver().delete(FeedBackUpdateTimeInfoTable.CONTENT_URI,null,null);
            id = retFlag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
