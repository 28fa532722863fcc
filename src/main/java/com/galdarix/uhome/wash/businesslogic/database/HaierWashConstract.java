/*
 * Declares the content URIs, MIME types and column-name strings for a set of tables reached
 * through one content provider, with one nested interface per table. The constants are plain
 * strings and Uri values. A ContentResolver call addresses a table through its CONTENT_URI and
 * names columns with that table's string constants in projections, selections and ContentValues,
 * so editing a value changes the name sent to storage. Each nested interface extends BaseColumns,
 * which adds the standard _id and _count names beside its own columns. No state is held and no
 * call order is needed.
 */
package com.galdarix.uhome.wash.businesslogic.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Interface fields are implicitly public, static and final, and nested interfaces are implicitly
 * static, so every member is reachable as, for example,
 * HaierWashConstract.MessageTable.CONTENT_URI. String fields initialised from literals are
 * compile-time constants that Java copies into the classes using them, so changing one here takes
 * effect elsewhere only once those classes are recompiled too; the Uri fields are not inlined.
 */
public interface HaierWashConstract {

    /**
     * Each CONTENT_URI below spells this authority out again as a literal instead of building on
     * this field, so changing the authority means editing every URI string in the file as well as
     * this one.
     */
    public static final String AUTHORITY = "com.galdarix.uhome.wash.provider";

    /**
     * One row stores a message's head, body, sound-style and dialog-style fields flattened into
     * separate columns, told apart by their Message_, Msgbody_, MsgStyleSound_ and MsgStyleDialog_
     * value prefixes.
     */
    interface MessageTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/message");
        /**
         * By Android convention a vnd.android.cursor.dir type describes a set of rows and a
         * vnd.android.cursor.item type a single row; each table below pairs one of each with the
         * same subtype.
         */
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.message";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.message";

        /**
         * The values, not the Java constant names, are what reach storage, and they differ in case
         * from the constants, so MESSAGE_ID names the column Message_id.
         */
        String MESSAGE_ID = "Message_id";
        String MESSAGE_TYPE = "Message_type";
        String MESSAGE_STATUS = "Message_status";
        String MESSAGE_SENDER = "Message_sender";
        String MESSAGE_TIMESTAMP = "Message_timestamp";
        String MESSAGE_SOURCE = "Message_source";
        String MSGBODY_CATEGORY = "Msgbody_category";
        String MSGBODY_TITLE = "Msgbody_title";
        String MSGBODY_CONTENT = "Msgbody_content";
        String MSGBODY_CONTENTTYPE = "Msgbody_contentType";
        String MSGBODY_MESSAGESTYLE = "Msgbody_MessageStyle";
        String MSGSTYLESOUND_TYPE = "MsgStyleSound_type";
        String MSGSTYLESOUND_TIMES = "MsgStyleSound_times";
        String MSGSTYLESOUND_FORCE = "MsgStyleSound_force";
        String MSGSTYLEDIALOG_FORCE = "MsgStyleDialog_force";
        String MSGSTYLEDIALOG_HIDETIME = "MsgStyleDialog_hideTime";
        String MSGSTYLEDIALOG_ICONURL = "MsgStyleDialog_iconUrl";
        String MSGSTYLEDIALOG_ICONNAME = "MsgStyleDialog_iconName";

        /**
         * Used as an ORDER BY fragment, this sorts by a column named created in descending order,
         * so the largest created value comes first.
         */
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Holds messages under a different column scheme from MessageTable at its own original_message
     * path, so rows written with one table's constants cannot be read with the other's.
     */
    interface OriginalMessageTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/original_message");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.original_message";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.original_message";

        /**
         * Head fields share the messagehead_ prefix in both constant and value, unlike the body
         * fields further down.
         */
        String MESSAGEHEAD_ID = "messagehead_id";
        String MESSAGEHEAD_TYPE = "messagehead_type";
        String MESSAGEHEAD_FROM = "messagehead_from";
        String MESSAGEHEAD_DATE = "messagehead_date";
        String MESSAGEHEAD_AUTHOR = "messagehead_author";

        /**
         * Same string as MessageTable.MESSAGE_STATUS, the only column name the two message tables
         * share.
         */
        String MESSAGE_STATUS = "Message_status";

        /**
         * The MESSAGEBODY_ prefix exists only on the Java names; the stored names are short, so
         * MESSAGEBODY_CONTENT_TITLE is the column title_text.
         */
        String MESSAGEBODY_CONTENT_TITLE = "title_text";
        String MESSAGEBODY_CONTENT_CONTENT_TYPE = "content_type";
        String MESSAGEBODY_CONTENT_CONTENT_TEXT = "content_text";
        String MESSAGEBODY_SOUND_TYPE = "sound_type";
        String MESSAGEBODY_SOUND_TIMES = "sound_times";
        String MESSAGEBODY_SOUND_ISFORCE = "sound_isforce";
        String MESSAGEBODY_DIALOG_LOCAL = "dialog_local";
        String MESSAGEBODY_DIALOG_REMOTE = "dialog_remote";
        String MESSAGEBODY_DIALOG_HIDETIME = "dialog_hidetime";
        String MESSAGEBODY_DIALOG_ISFORCE = "dialog_isforce";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Two columns plus the BaseColumns pair; its path segment differs from FeedBackTable's
     * feedback path, so these are separate tables.
     */
    interface FeedBackUpdateTimeInfoTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/feedabck_updatetime");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedabck_updatetime";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedabck_updatetime";

        /**
         * The value updateTime is also used by DetergentUpdateTimeInfoTable.UPDATETIME; the URI,
         * not the column name, decides which table is touched.
         */
        String UPDATETIME = "updateTime";
        String UNREADCOUNT = "unReadCount";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Feedback entries, one per row, keyed by the feedback_id column apart from the inherited _id.
     */
    interface FeedBackTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/feedback");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.feedback";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.feedback";

        String FEEDBACK_ID = "feedback_id";
        String FEEDBACK_CREATOR = "creator";
        String ISSENDPICTURE = "isSendPicture";
        /**
         * Constant and value differ in spelling: SEND_STATE names the column send_status.
         */
        String SEND_STATE = "send_status";
        String TITLE = "title";
        String CONTENT = "content";
        String SUBJECTFLAG = "subjectFlag";
        String PICTURES = "pictures";
        String CREATETIME = "createTime";
        String KEYWORDS = "keywords";

        /**
         * Same upper-case naming style as the EXPAND_FIELD1 columns in UserTable and
         * DetergentTable, but a different column, EXPAND_FIELD2.
         */
        String EXPAND2 = "EXPAND_FIELD2";
        /**
         * The leading and trailing spaces make no difference once the value sits inside an ORDER
         * BY clause. As a Java string, though, it does not equal the plain created DESC used by
         * the other tables.
         */
        String DEFAULT_SORT_ORDER = " created DESC  ";
    }

    /**
     * Has both ID, whose column is userid, and the inherited _ID, whose column is _id; these are
     * two distinct columns, so code must pick the one it means.
     */
    interface UserTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/user");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.user";

        String ID = "userid";
        String USER_NAME = "user_name";
        String PASSWORD = "password";
        String EXPAND1 = "EXPAND_FIELD1";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * ID here names alarm_id, not the inherited _id, so lookups by the alarm's own identifier use
     * ID and lookups by row use _ID.
     */
    interface WarningSerializableTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/warning_serializable");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.warning_serializable";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.warning_serializable";

        /**
         * The value type_id is also the TYPE_ID column of TipSerializableTable and
         * WarningBusinessTable, keeping a row in any of the three matchable on it.
         */
        String TYPE_ID = "type_id";
        String TYPE = "type";
        /**
         * CODE and NAME carry an alarm_ prefix only in their values: alarm_code and alarm_name.
         */
        String CODE = "alarm_code";
        String NAME = "alarm_name";
        String DESCRIPTION = "description";
        String ID = "alarm_id";
        String SALE = "after_sale";
        String SUGGEST = "suggest";
        /**
         * timestamp is the column name here and in TipSerializableTable and WarningBusinessTable
         * alike.
         */
        String TIMESTAMP = "timestamp";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Each row keys a tip by type_id and tip_code; CONTENT is the tip_content column, not the
     * content column used by FeedBackTable and WarningBusinessTable.
     */
    interface TipSerializableTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/tip_serializable");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.tip_serializable";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.tip_serializable";

        String TYPE_ID = "type_id";
        String CODE = "tip_code";
        String CONTENT = "tip_content";
        String ATTRIBUTENAME = "attribute_name";
        String TIMESTAMP = "timestamp";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * ID is the column id, which differs from the inherited _ID column _id only by the underscore;
     * mixing them addresses different columns.
     */
    interface WarningBusinessTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/warning_business");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.warning_business";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.warning_business";

        String ID = "id";
        /**
         * mac is a plain column name; no format is imposed on its values here.
         */
        String MAC = "mac";
        String TYPE_ID = "type_id";
        String STATUS = "status";
        String TITLE = "title";
        String CONTENT = "content";
        String TIMESTAMP = "timestamp";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Detergent entries; besides its own columns it shares EXPAND_FIELD1 by name with UserTable.
     */
    interface DetergentTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/detergent_info");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_info";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_info";
        
        /**
         * Column names keep their mixed case in the values, so DETID is detId and DETPICURL is
         * detPicUrl.
         */
        String DETID = "detId";
        String TOPFLAG = "topFlag";
        String DETPICURL = "detPicUrl";
        String DETNAME = "detName";
        String DETCAP = "detCap";
        String DETTYPE = "detType";
        String DETCOM = "detCom";
        String HOTFLAG = "hotFlag";
        String NEWFLAG = "newFlag";
        String DETREASON = "detReason";
        String FLAG = "flag";
        String URL = "url";
        /**
         * Same column name as UserTable.EXPAND1, though in a separate table.
         */
        String EXPAND1 = "EXPAND_FIELD1";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * A two-column key-to-type table; KEY is detergent_key and TYPE is detergentType.
     */
    interface DetergentTypeTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/detergent_type");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_type";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_type";
        
        String KEY = "detergent_key";
        String TYPE = "detergentType";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Unlike DetergentTypeTable, TYPE here names the column detergent_com_name, so reading results
     * needs the value, not what the constant's name suggests.
     */
    interface DetergentCompanyTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/detergent_company");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_company";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_company";
        
        String KEY = "detergent_com_key";
        String TYPE = "detergent_com_name";

        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Four count columns and an update time in one table; its updateTime column name matches
     * FeedBackUpdateTimeInfoTable's, but the path keeps the tables apart.
     */
    interface DetergentUpdateTimeInfoTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/detergent_updatetime");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.detergent_updatetime";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.detergent_updatetime";
        
        String UPDATETIME = "updateTime";
        /**
         * The values keep the constants' spelling with a lower-case first letter: dNum, uNum, aNum
         * and retNum.
         */
        String DNUM = "dNum";
        String UNUM = "uNum";
        String ANUM = "aNum";
        String RETNUM = "retNum";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Has the same three columns as WaterElecLatestTable and WaterElecListTable; only the path and
     * MIME subtype differ, so the same ContentValues fit any of them and the URI alone picks the
     * table.
     */
    interface WaterElecTotalTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/waterelec_total");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_total";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_total";
        
        String USEWATER = "useWater";
        String USEELEC = "useElec";
        String TIME = "time";
        String DEFAULT_SORT_ORDER = "created DESC";
    }
    
    /**
     * Same column names as WaterElecTotalTable; rows go to the waterelec_latest path.
     */
    interface WaterElecLatestTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/waterelec_latest");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_latest";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_latest";
        
        String USEWATER = "useWater";
        String USEELEC = "useElec";
        String TIME = "time";
        String DEFAULT_SORT_ORDER = "created DESC";
    }
    
    /**
     * Same column names again, stored under the waterelec_list path.
     */
    interface WaterElecListTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/waterelec_list");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.waterelec_list";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.waterelec_list";
        
        String USEWATER = "useWater";
        String USEELEC = "useElec";
        String TIME = "time";
        String DEFAULT_SORT_ORDER = "created DESC";
    }
    
    /**
     * Clothing entries per user; CLOTHID is the column cloId, which ProgramInfoListTable.CLOTHID
     * also names.
     */
    interface UserClothingInfoListTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/user_clothinginfo");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user_clothinginfo";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.user_clothinginfo";
        
        String USERID = "userId";
        String CLONAME = "cloName";
        String CLOTHID = "cloId";
        String MANUID = "manuId";
        String TYPEID = "typeId";
        String MANUNAME = "manuName";
        String CLOTYPE = "cloType";
        String CLOCOLOR = "cloColor";
        String CLOSIZE = "cloSize";
        String CLOCLASS = "cloClass";
        String CLOMATERIAL = "cloMaterial";
        String CLOSTYLE = "cloStyle";
        String WASHNUM = "washNum";
        String WASHTIME = "washTime";
        String CLOPICURL = "cloPicUrl";
        String CLONUMBER = "cloNumber";
        String SCANTIME = "scanTime";
        /**
         * The order of the constants has no effect on the table; TIMEDIFFERENCE after the sort
         * order is a column name like the rest.
         */
        String DEFAULT_SORT_ORDER = "created DESC";
        /**
         * The value is all lower case, timedifference, unlike the camel-case columns above it.
         */
        String TIMEDIFFERENCE = "timedifference";
    }

    /**
     * Program rows keyed by userId, programId and typeId. From fillWash to remark its stage
     * columns are the same names as CardProgramTable's, so a stage value can be carried between
     * the two under one name. CardProgramTable lacks drumType, cloId, specialStain, manuId and
     * cloNumber.
     */
    interface ProgramInfoListTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/user_cloth_program");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.user_cloth_program";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.user_cloth_program";

        String USERID = "userId";
        String PROGRAMID = "programId";
        String TYPEID = "typeId";
        String DRUMTYPE = "drumType";
        String CLOTHID = "cloId";
        String SPECIALSTAIN = "specialStain";
        String MANUID = "manuId";
        String PROGRAM = "program";
        String CLONUMBER = "cloNumber";
        /**
         * Each wash stage has a switch column (fillWash, soaking, washing, rinsing, spinning)
         * followed by its time, speed, water or temperature columns.
         */
        String FILLWASH = "fillWash";
        String FILLWASHCYCLE = "fillWashCycle";
        String FILLWASHCYCLERUNTIME = "fillWashCycleRunTime";
        String FILLWASHCYCLEPAUSETIME = "fillWashCyclePauseTime";
        String FILLWASHWATER = "fillWashWater";
        String FILLWASHSPEED="fillWashSpeed";
        String WASHCYCLE = "washCycle";
        String WASHCYCLERUNTIME = "washCycleRunTime";
        String WASHCYCLEPAUSETIME = "washCyclePauseTime";
        String WASHINGWATER = "washingWater";
        String SOFTENERPREDOSE = "softenerPreDose";
        String SOAKING = "soaking";
        String SOAKINGTOTALTIME = "soakingTotalTime";
        String SOAKINGRUNTIME = "soakingRunTime";
        String SOAKINGPAUSETIME = "soakingPauseTime";
        String SOAKINGSPEED = "soakingSpeed";
        String SOAKINGTEMPERATURE = "soakingTemperature";
        String SOAKINGWATER = "soakingWater";
        String WASHING = "washing";
        String WASHINGTOTALTIME = "washingTotalTime";
        String WASHINGRUNTIME = "washingRunTime";
        String WASHINGPAUSETIME = "washingPauseTime";
        String WASHINGSPEED = "washingSpeed";
        String DETERGENTNAME = "detergentName";
        String DETERGENTDOSE = "detergentDose";
        String DETERGENTPREDOSE = "detergentPreDose";
        String RINSING = "rinsing";
        String RINSINGTIME = "rinsingTime";
        String RINSINGRUNTIME = "rinsingRunTime";
        String RINSINGPAUSETIME = "rinsingPauseTime";
        String RINSINGCOUNT = "rinsingCount";
        String RINSINGSPEED = "rinsingSpeed";
        String RINSINGWATER = "rinsingWater";
        String SPINNING = "spinning";
        /**
         * Final spin is split into slow, normal and high speed-and-time pairs, with the middle
         * high spin kept in its own columns below.
         */
        String FINALSLOWSPEED = "finalSlowSpeed";
        String FINALSLOWTIME = "finalSlowTime";
        String FINALNORMALSPEED = "finalNormalSpeed";
        String FINALNORMALTIME = "finalNormalTime";
        String MIDDLESPINNING = "middleSpinning";
        String MIDDLEHIGHSPINNINGTIME = "middleHighSpinningTime";
        String MIDDLEHIGHSPINNINGSPEED = "middleHighSpinningSpeed";
        String FINALHIGHSPEED = "finalHighSpeed";
        String FINALHIGHTIME = "finalHighTime";
        String COPYFINALSPINNING = "copyFinalSpinning";
        /**
         * thermostatic is the only column between the spin and heating groups; CardProgramTable
         * declares the same name earlier, among its option columns.
         */
        String THERMOSTATIC = "thermostatic";
        String HEATINGRUNTIME = "heatingRunTime";
        String HEATINGPAUSETIME = "heatingPauseTime";
        String HEATINGSPEED = "heatingSpeed";
        String HEATINGTEMPERATURE = "heatingTemperature";
        String REMARK = "remark";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Per-user status row keyed by userId; its vanclId and vanclName values are identical to the
     * first two column names of the table declared next.
     */
    interface UserStatusTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/userstatus");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.userstatus";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.userstatus";

        String USERID = "userId";
        String WASHEDCOUNT = "washedCount";
        String SERVICEDAYS = "serviceDays";
        String VANCLID = "vanclId";
        String VANCLNAME = "vanclName";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Four columns keyed by vanclId in addition to _id.
     */
    interface VanclTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/vancl");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.vancl";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.vancl";

        String VANCLID = "vanclId";
        String VANCLNAME = "vanclName";
        String VANCLIMAGE = "vanclImage";
        String VANCLDESC = "vanclDesc";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * USERID here is the column userid, spelled in lower case unlike the userId used by CardTable
     * and CardProgramTable.
     */
    interface WashHistoryTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/washhistory");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.washhistory";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.washhistory";

        String USERID = "userid";
        /**
         * cardId, cardName and cardImage are the same column names as in CardTable.
         */
        String CARDID = "cardId";
        String CARDNAME = "cardName";
        String CARDIMAGE = "cardImage";
        /**
         * washingTime and washingDate are separate columns; this table does not combine them.
         */
        String WASHINGTIME = "washingTime";
        String WASHINGDATE = "washingDate";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Card entries per user, with cardId also naming the column in CardProgramTable and
     * WashHistoryTable.
     */
    interface CardTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/card");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.card";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.card";

        String USERID = "userId";
        /**
         * The value is cardExistForUser, a column in the card row alongside the card's own fields.
         */
        String CARDEXISTFORUSER = "cardExistForUser";
        String CARDID = "cardId";
        String CARDNAME = "cardName";
        String CARDDESC = "cardDesc";
        String CARDADVICE = "cardAdvice";
        String CARDIMAGE = "cardImage";
        String CARDTYPE = "cardType";
        String CARDSTATUS = "cardStatus";
        /**
         * cardDownloadCount and cardWashingCount are two separate count columns beside
         * cardWashingTime.
         */
        String CARDDOWNLOADCOUNT = "cardDownloadCount";
        String CARDWASHINGCOUNT = "cardWashingCount";
        String CARDWASHINGTIME = "cardWashingTime";
        String DEFAULT_SORT_ORDER = "created DESC";
    }

    /**
     * Program rows tied to a card by cardId, holding option columns followed by the same stage
     * columns as ProgramInfoListTable.
     */
    interface CardProgramTable extends BaseColumns {
        Uri CONTENT_URI = Uri
                .parse("content://com.galdarix.uhome.wash.provider/cardprogram");
        String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.haier.uhome.wash.cardprogram";
        String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.haier.uhome.wash.cardprogram";

        String USERID = "userId";
        String CARDID = "cardId";
        String PROGRAMID = "programId";
        String TYPEID = "typeId";
        String PROGRAM = "program";
        /**
         * Options come in pairs: a value column such as dry and a matching Changeable column such
         * as dryChangeable; the pattern runs through appointment and appointmentChangeable.
         */
        String DRY = "dry";
        String DRYCHANGEABLE = "dryChangeable";
        String KIDLOCK = "kidLock";
        String KIDLOCKCHANGEABLE = "kidLockChangeable";
        /**
         * thermostatic has no Changeable partner, unlike the paired options around it.
         */
        String THERMOSTATIC = "thermostatic";
        String SAVEWATER = "saveWater";
        String SAVEWATERCHANGEABLE = "saveWaterChangeable";
        String SOAKINGWASH = "soakingWash";
        String SOAKINGWASHCHANGEABLE = "soakingWashChangeable";
        String SHAKE = "shake";
        String SHAKECHANGEABLE = "shakeChangeable";
        String NIGHTWASH = "nightWash";
        String NIGHTWASHCHANGEABLE = "nightWashChangeable";
        String WASHMODEL = "washModel";
        String WASHMODELCHANGEABLE = "washModelChangeable";
        String WATERLEVEL = "waterLevel";
        String WATERLEVELCHANGEABLE = "waterLevelChangeable";
        String APPOINTMENT = "appointment";
        String APPOINTMENTCHANGEABLE = "appointmentChangeable";
        /**
         * From fillWash to remark the names match ProgramInfoListTable's stage columns one for
         * one.
         */
        String FILLWASH = "fillWash";
        String FILLWASHCYCLE = "fillWashCycle";
        String FILLWASHCYCLERUNTIME = "fillWashCycleRunTime";
        String FILLWASHCYCLEPAUSETIME = "fillWashCyclePauseTime";
        String FILLWASHWATER = "fillWashWater";
        String FILLWASHSPEED = "fillWashSpeed";
        String WASHCYCLE = "washCycle";
        String WASHCYCLERUNTIME = "washCycleRunTime";
        String WASHCYCLEPAUSETIME = "washCyclePauseTime";
        String WASHINGWATER = "washingWater";
        String SOFTENERPREDOSE = "softenerPreDose";
        String SOAKING = "soaking";
        String SOAKINGTOTALTIME = "soakingTotalTime";
        String SOAKINGRUNTIME = "soakingRunTime";
        String SOAKINGPAUSETIME = "soakingPauseTime";
        String SOAKINGSPEED = "soakingSpeed";
        String SOAKINGTEMPERATURE = "soakingTemperature";
        String SOAKINGWATER = "soakingWater";
        String WASHING = "washing";
        String WASHINGTOTALTIME = "washingTotalTime";
        String WASHINGRUNTIME = "washingRunTime";
        String WASHINGPAUSETIME = "washingPauseTime";
        String WASHINGSPEED = "washingSpeed";
        String DETERGENTNAME = "detergentName";
        String DETERGENTDOSE = "detergentDose";
        String DETERGENTPREDOSE = "detergentPreDose";
        String RINSING = "rinsing";
        String RINSINGTIME = "rinsingTime";
        String RINSINGRUNTIME = "rinsingRunTime";
        String RINSINGPAUSETIME = "rinsingPauseTime";
        String RINSINGCOUNT = "rinsingCount";
        String RINSINGSPEED = "rinsingSpeed";
        String RINSINGWATER = "rinsingWater";
        String SPINNING = "spinning";
        String FINALSLOWSPEED = "finalSlowSpeed";
        String FINALSLOWTIME = "finalSlowTime";
        String FINALNORMALSPEED = "finalNormalSpeed";
        String FINALNORMALTIME = "finalNormalTime";
        String MIDDLESPINNING = "middleSpinning";
        String MIDDLEHIGHSPINNINGTIME = "middleHighSpinningTime";
        String MIDDLEHIGHSPINNINGSPEED = "middleHighSpinningSpeed";
        String FINALHIGHSPEED = "finalHighSpeed";
        String FINALHIGHTIME = "finalHighTime";
        String COPYFINALSPINNING = "copyFinalSpinning";
        String HEATINGRUNTIME = "heatingRunTime";
        String HEATINGPAUSETIME = "heatingPauseTime";
        String HEATINGSPEED = "heatingSpeed";
        String HEATINGTEMPERATURE = "heatingTemperature";
        String REMARK = "remark";
        String DEFAULT_SORT_ORDER = "created DESC";
    }
}
