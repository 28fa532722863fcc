/*
 * Table and column names for a record holding a feedback update time and an unread count, plus its
 * content URI and MIME types. The URI reuses FeedBackTable.CONTENT as its scheme, and its path
 * segment is feedabck_updatetime, without the _info suffix that the table name has.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table;

import android.net.Uri;

/**
 * 时间记录表
 */
public interface FeedBackUpdateTimeInfoTable {
    String TABLE_FEEDBACK_UPDATE_INFO = "feedabck_updatetime_info";
    String UPDATETIME = "updateTime";
    String UNREADCOUNT = "unReadCount";


    String _COUNT = "_count";
    String _ID = "_id";
    String DEFAULT_SORT_ORDER = "created DESC";

    /**
     * The content:// style URL for this table
     */
    Uri CONTENT_URI = Uri.parse(FeedBackTable.CONTENT + "://com.galdarix.wash.feedback/feedabck_updatetime");

    /**
     * The dir type describes a set of rows and the item type describes a single row.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedabck_updatetime";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedabck_updatetime";

}
