package com.galdarix.uhome.wash.businesslogic.usermanager.feedback.db.table;

import android.net.Uri;

/**
 * 投诉建议表
 */
public interface FeedBackTable {
    String TABLE_FEEDBACK = "feedback";
    String FEEDBACK_ID = "feedback_id";
    String FEEDBACK_CREATOR = "creator";
    String SEND_STATE = "send_status";
    String CREATETIME = "createTime";
    String ISSENDPICTURE = "isSendPicture";
    String SUBJECTFLAG = "subjectFlag";
    String TITLE = "title";
    /**
     * This value is also the scheme of CONTENT_URI here and in FeedBackUpdateTimeInfoTable, so
     * changing it changes both URIs.
     */
    String CONTENT = "content";
    String KEYWORDS = "keywords";
    String PICTURES = "pictures";


    String _COUNT = "_count";
    String _ID = "_id";
    String DEFAULT_SORT_ORDER = " created DESC  ";

    String EXPAND2 = "EXPAND_FIELD2";

    /**
     * The content:// style URL for this table
     */
    Uri CONTENT_URI = Uri.parse(CONTENT + "://com.galdarix.wash.feedback/" + TABLE_FEEDBACK);

    /**
     * The dir type describes a set of rows and the item type describes a single row, following the
     * Android content provider MIME convention.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedback";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedback";

}
