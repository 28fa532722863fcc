/*
 * Defines the content authority, URIs, MIME strings and column names shared by PushDatabaseHelper,
 * which builds the three tables from them, and PushInfomationsProvider, which routes URIs and
 * whitelists columns with them. Each nested table class pairs a table name with a content URI
 * under AUTHORITY_URI. The provider's matcher maps that URI path, and the same path followed by a
 * numeric id, back to the table. Renaming a column constant changes the stored column name, so an
 * existing database keeps the old column until the helper's version rises and its tables are
 * rebuilt.
 */
package com.galdarix.uhome.wash.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 消息管理模块 主要存储 {@link com.galdarix.uhome.wash.provider.PushDatabaseHelper} 里的字段
 *
 */

public final class PushContract {
    /**
     * Authority under which the provider registers all six URI patterns; every content URI below
     * is built from it, so changing it changes every URI that callers use.
     */
    public static final String AUTHORITY = "push_washc3_washer_provider";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * String values describing the kind of alarm; the schema stores alarm_type as free text with
     * no check, so these are conventions the database does not enforce.
     */
    public static class AlarmType {
        public static final String EXCEPTION = "unusual";
        public static final String WARNING = "warning";
        public static final String ALERT = "alert";
    }

    /**
     * String values naming kinds of push message; message_type is stored as plain text, so nothing
     * in the tables restricts it to these four.
     */
    public static class PushType {
        public static final String REMIND = "remind";
        public static final String INVISIBLE = "invisible";
        public static final String MARKETING = "marketing";
        public static final String SUBSCRIPTION = "subscription";
    }

    /**
     * Columns of alarm_table, which is reached through the path push rather than its table name;
     * the table also has the _id column from BaseColumns even though this class does not implement
     * it.
     */
    public static class Alarm {
        /**
         * Table name.
         */
        public static final String TABLE_NAME = "alarm_table";

        /**
         * Matches the provider's push pattern for the whole table; appending a number, e.g.
         * .../push/42, makes delete and update target rows whose alarm_id column equals 42, not
         * the row with _id 42.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI,
                "push");

        /**
         * The MIME type of {@link #CONTENT_URI} providing a directory of alarm entries.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/push";

        /**
         * The MIME type of a {@link #CONTENT_URI} sub-directory of a single
         * alarm entry.
         */
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/push";
        /**
         * The alarm info column names
         */
        public static final String ALARM_ID = "alarm_id";
        public static final String TYPE_ID = "type_id";
        public static final String TYPE_NAME = "type_name";
        public static final String ALARM_CODE = "alarm_code";
        public static final String ALARM_NAME = "alarm_name";
        public static final String ALARM_TYPE = "alarm_type";
        public static final String STYLE_TARGET = "style_target";
        public static final String DEV_ICON = "dev_icon";
        /**
         * Stored as an integer that defaults to 1; dialog_hide_time and alarm_after_sale default
         * to 0 when an insert leaves them out.
         */
        public static final String DIALOG_IS_FORCE = "dialog_is_force";
        public static final String DIALOG_HIDE_TIME = "dialog_hide_time";
        public static final String BUTTON_TEXT = "button_text";
        public static final String BUTTON_COLOR = "button_color";
        public static final String BUTTON_TEXT_COLOR = "button_text_color";
        public static final String BUTTON_POP_CLASS = "button_pop_class";
        public static final String SOUND_TYPE = "sound_type";
        public static final String SOUND_TIMES = "sound_times";
        public static final String SOUND_IS_FORCE = "sound_is_force";
        public static final String ALARM_DESCRIPTION = "alarm_description";
        public static final String ALARM_DESCRIPTION_EN = "alarm_description_en";
        public static final String ALARM_SUGGEST = "alarm_suggest";
        public static final String ALARM_SUGGEST_EN = "alarm_suggest_en";
        public static final String ALARM_AFTER_SALE = "alarm_after_sale";
        public static final String ALARM_DETAIL_COLOR = "alarm_detail_color";

    }

    /**
     * Push info records
     */
    public static class PushInformation implements BaseColumns {
        /**
         * Table of push messages whose message_id column is UNIQUE, which lets the provider turn a
         * repeated insert into a lookup of the row already stored.
         */
        public static final String TABLE_NAME = "push_msg";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "push_msg");

        public static final String ERROR = "error";
        public static final String ERROR_INFO = "error_info";
        public static final String MESSAGE_ID = "message_id";
        public static final String MESSAGE_TYPE = "message_type";
        public static final String MESSAGE_FROM = "message_from";
        public static final String MESSAGE_DATE = "message_date";
        public static final String MESSAGE_AUTHOR = "message_author";
        /**
         * When an insert omits them, local and type default to notification, remote to none, times
         * to once, hide_time to 15 and both force flags to 1.
         */
        public static final String LOCAL = "local";
        public static final String REMOTE = "remote";
        public static final String DIALOG_IS_FORCE = "dialog_is_force";
        public static final String HIDE_TIME = "hide_time";
        public static final String TYPE = "type";
        public static final String TIMES = "times";
        public static final String SOUND_IS_FORCE = "sound_is_force";
        public static final String TITLE_TEXT = "title_text";
        public static final String CONTENT_TEXT = "content_text";
        /**
         * Defaults to 1 on insert, both here and in push_alarm.
         */
        public static final String AS_READ = "as_read";
        /**
         * The MIME type of {@link #CONTENT_URI} providing a directory of push messages.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/push_push_msg";

        /**
         * The MIME type of a {@link #CONTENT_URI} sub-directory of a single
         * push message.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/push_push_msg";
    }

    /**
     * Push alarm records
     */
    public static class PushAlarm implements BaseColumns {
        /**
         * Table of received alarm records, indexed on alarm_id; unlike alarm_table, its item URIs
         * address rows by _id.
         */
        public static final String TABLE_NAME = "push_alarm";

        /**
         * The content:// style URL for this table
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "push_alarm");

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/push_alarm";

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/push_alarm";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String ALARM_ID = "alarm_id";
        public static final String TYPE_ID = "type_id";
        public static final String ALARM_MAC_ID = "alarm_mac_id";
        public static final String ALARM_TYPE = "alarm_type";
        public static final String ALARM_CODE = "alarm_code";
        public static final String DEVICE_NAME = "device_name";
        public static final String OCCURRENCE_TIME = "occurrence_time";
        public static final String AS_READ = "as_read";
    }

}
