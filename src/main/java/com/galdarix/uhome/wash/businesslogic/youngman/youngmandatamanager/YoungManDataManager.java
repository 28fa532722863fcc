/*
 * Stores a user's washing cards, their wash programs, their wash history and a per-user service
 * status row through ContentResolver calls on four content URIs, converting between cloud bean
 * objects and ContentValues or Cursor rows. getInstance hands out one shared instance that holds
 * the application context. Writes use an upsert pattern: they query for rows with the same key
 * columns, then update if the cursor has any rows and insert otherwise. Inserting or modifying a
 * card cascades to each of its programs. Card queries read the card rows first and then attach
 * programs through queryCardProgramList, and some of them drop cards with no program for a given
 * typeId. Methods that validate their arguments do so before touching the database and throw
 * DBException.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.youngmandatamanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Lottery;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.CardProgramTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.CardTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.UserStatusTable;
import com.galdarix.uhome.wash.businesslogic.database.HaierWashConstract.WashHistoryTable;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 数据库操作类
 */
public class YoungManDataManager {
    /**
     * Log tag passed to every L.i and L.e call in this class, so log lines can be filtered by
     * class name.
     */
    private static final String TAG = YoungManDataManager.class.getSimpleName();

    /**
     * Column names of the card table followed by those of the card program table, in the same
     * order that insertCard and insertProgram put them into ContentValues. "userId" and "cardId"
     * appear twice because both tables carry them. Keep this array in step with those two methods
     * when a column is added or renamed.
     */
    public static final String[] PROJECTIONS_ALL_CARD_PROGRAM_PARAMS = {/*CardTable*/"userId", "cardId", "cardName",
            "cardImage", "cardType", "cardDesc", "cardAdvice",
            "cardStatus", "cardWashingCount", "cardDownloadCount",
            "cardWashingTime", "cardExistForUser",
            /*CardProgramTable*/"userId", "programId", "program", "cardId",
            "typeId", "detergentName", "detergentDose",
            "detergentPreDose", "softenerPreDose", "fillWash",
            "fillWashWater", "fillWashSpeed",
            "fillWashCycle", "fillWashCycleRunTime",
            "fillWashCyclePauseTime", "soaking",
            "soakingWater", "soakingTotalTime",
            "soakingSpeed", "soakingRunTime",
            "soakingPauseTime", "soakingTemperature",
            "heatingTemperature", "heatingSpeed",
            "heatingRunTime", "heatingPauseTime",
            "washing", "washingWater",
            "washingTotalTime", "washCycle",
            "washCycleRunTime", "washCyclePauseTime",
            "washingSpeed", "washingRunTime",
            "washingPauseTime", "middleSpinning",
            "copyFinalSpinning", "middleHighSpinningSpeed",
            "middleHighSpinningTime", "thermostatic",
            "rinsingWater", "rinsingTime",
            "rinsingCount", "rinsingSpeed",
            "rinsingRunTime", "rinsingPauseTime",
            "rinsing", "spinning",
            "finalSlowSpeed", "finalSlowTime",
            "finalNormalSpeed", "finalNormalTime",
            "finalHighSpeed", "finalHighTime",
            "appointment", "appointmentChangeable",
            "waterLevel", "waterLevelChangeable",
            "soakingWash", "soakingWashChangeable",
            "nightWash", "nightWashChangeable",
            "kidLock", "kidLockChangeable",
            "shake", "shakeChangeable",
            "dry", "dryChangeable",
            "saveWater", "saveWaterChangeable",
            "washModel", "washModelChangeable",
            "remark"};

    /**
     * Holds the application context taken in the constructor rather than the caller's context, so
     * the long-lived shared instance keeps no reference to the component that first asked for it.
     * Every method that reaches the ContentResolver goes through this field.
     */
    private final Context mContext;

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards. The
     * context argument is used only on that first call; later calls ignore it.
     */
    public static YoungManDataManager getInstance(Context context) {
        if (mYoungManDataManager == null) {
            mYoungManDataManager = new YoungManDataManager(context);
        }
        return mYoungManDataManager;
    }

    /**
     * The shared instance. It stays null until getInstance runs for the first time.
     */
    private static YoungManDataManager mYoungManDataManager = null;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private YoungManDataManager(Context context) {
        mContext = context.getApplicationContext();
    }

    // CARD
    public void insertCard(String userID, Card card) throws DBException {
        // Upserts one card for a user and then each of its programs. Input is rejected when userID
        // is empty, or when the card or its cardId is null. The card row is keyed by cardId plus
        // userId, so the same card can exist once for each user.
        if (mContext == null || TextUtils.isEmpty(userID) || card == null || card.cardId == null) {
            L.e(TAG, "insertCard# contain null!--> userID: " + userID + ", card: " +
                    (card == null ? null : card.toString()));
            throw new DBException("70007", "操作的数据为空");
        }

        // id is a row count, not a row id. Any value above zero means a row with this cardId and
        // userId already exists.
        Cursor cursor = null;
        int id = 0;
        // Only _id is projected because the value is never read; the method only needs to know
        // whether a row is there.
        String[] projection = {"_id"};
        cursor = mContext.getContentResolver().query(CardTable.CONTENT_URI, projection, "cardId=? AND userId=?", new String[]{card.cardId, userID}, null);
        try {
            if (cursor != null)
                while (cursor.moveToNext()) {
                    // getCount is the cursor's total row count, so id holds that total after the
                    // first pass. For example, one existing row gives id 1 and takes the update
                    // path. An empty cursor never enters the loop, so id stays 0 and the insert
                    // path runs.
                    id = cursor.getCount();
                }
        } catch (Exception e) {
            // A read failure is printed and not rethrown. id keeps whatever it held, which is 0 if
            // nothing was read, so an insert is attempted.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The same values serve both update and insert. userId and cardId are included, so on
        // update they are rewritten to the values the selection already matched.
        final ContentValues values = new ContentValues();
        values.put("userId", userID);
        values.put("cardId", card.cardId);
        values.put("cardName", card.cardName);
        values.put("cardImage", card.cardImage);
        values.put("cardType", card.cardType);
        values.put("cardDesc", card.cardDesc);
        values.put("cardAdvice", card.cardAdvice);
        values.put("cardStatus", card.cardStatus);
        values.put("cardWashingCount", card.cardWashingCount);
        values.put("cardDownloadCount", card.cardDownloadCount);
        values.put("cardWashingTime", card.cardWashingTime);
        // cardExistForUser is stored as its String.valueOf text. The query methods turn it back
        // with Boolean.valueOf, so only the text "true" (in any case) reads back as true.
        values.put("cardExistForUser", String.valueOf(card.cardExistForUser));

        // On update, a count of 0 raises no error. The new data is simply not applied if the row
        // vanished between the lookup and the update.
        if (id > 0) {
            int count = mContext.getContentResolver().update(CardTable.CONTENT_URI, values, "cardId=? AND userId=?",
                    new String[]{card.cardId, userID});
            L.i(TAG, "insetCard#: update old card,count is:" + count);

        } else {
            final Uri uri = mContext.getContentResolver().insert(CardTable.CONTENT_URI, values);
            L.i(TAG, "insetCard#: insert new card url: " + uri);

            // A null Uri from the provider counts as a failed insert here. The program cascade
            // below is then skipped, because the throw leaves the method.
            if (uri == null) {
                throw new DBException("70003", "插入数据失败");
            }
        }

        // Programs are written after the card row. If insertProgram throws part way through, the
        // card row and any programs written before the failure stay stored.
        List<WashCardProgram> programs = card.program;

        if (programs != null) {
            for (WashCardProgram pro : programs) {
                // isEmpty is true for a null program or a negative programId. Such entries are
                // skipped here, whereas insertProgram would throw for them.
                if (!isEmpty(pro)) {
                    insertProgram(userID, card.cardId, pro);
                }
            }
        }
    }

    /**
     * Upserts each card in list order through insertCard. A null list is rejected, and an empty
     * list does nothing. The first card that throws stops the loop, and the cards before it remain
     * stored.
     */
    public void insertCardList(String userID, List<Card> cardList) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || cardList == null) {
            L.e(TAG, "insertCardList# contails null!--> userID: " + userID + ", cardList: " + cardList);
            throw new DBException("70007", "操作的数据为空");
        }
        if (!cardList.isEmpty())
            for (Card card : cardList) {
                insertCard(userID, card);
            }
    }

    /**
     * Deletes the card row or rows for this user and card and returns how many were removed; 0
     * means nothing matched. Only the card table is targeted. Provider exceptions are wrapped in
     * DBException after their stack trace is printed.
     */
    public int deleteCardByCardID(String userID, String cardID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardID)) {
            L.e(TAG, "deleteCardByCardID# contails null!--> userID: " + userID + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }
        try {
            // The selection arguments are bound in order, so userID fills userId and cardID fills
            // cardId, matching the order in the where clause.
            int row = mContext.getContentResolver().delete(CardTable.CONTENT_URI, "userId=? AND cardId=?", new String[]{userID, cardID});
            L.i(TAG, "deleteCardByCardID#: delete card row is:" + row);
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70005", "删除数据失败");
        }
    }

    /**
     * Deletes each listed card through deleteCardByCardID and discards the returned counts. A null
     * list is rejected and an empty list does nothing. An empty ID inside the list makes
     * deleteCardByCardID throw and stops the remaining deletions.
     */
    public void deleteCardByCardList(String userID, List<String> cardIdList) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || cardIdList == null) {
            L.e(TAG, "deleteCardByCardList# contails null!--> userID: " + userID + ", cardIdList: " + cardIdList);
            throw new DBException("70007", "操作的数据为空");
        }
        if (!cardIdList.isEmpty())
            for (String cardID : cardIdList) {
                deleteCardByCardID(userID, cardID);
            }
    }

    /**
     * Update-only counterpart of insertCard: it never inserts, so a card missing locally stays
     * missing and the logged count is 0. Its programs are passed to modifyCardProgram, which also
     * only updates, so programs not yet stored are not added by this path.
     */
    public void modifyCard(String userID, Card card) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || card == null) {
            L.e(TAG, "modifyCard# contails null!--> userID: " + userID + ", card: " + (card == null ? null : card.toString()));
            throw new DBException("70007", "操作的数据为空");
        }

        // These values match insertCard field for field. Both methods need the same edit when a
        // card column changes.
        final ContentValues values = new ContentValues();
        values.put("userId", userID);
        values.put("cardId", card.cardId);
        values.put("cardName", card.cardName);
        values.put("cardImage", card.cardImage);
        values.put("cardType", card.cardType);
        values.put("cardDesc", card.cardDesc);
        values.put("cardAdvice", card.cardAdvice);
        values.put("cardStatus", card.cardStatus);
        values.put("cardWashingCount", card.cardWashingCount);
        values.put("cardDownloadCount", card.cardDownloadCount);
        values.put("cardWashingTime", card.cardWashingTime);
        values.put("cardExistForUser", String.valueOf(card.cardExistForUser));

        try {
            int count = mContext.getContentResolver().update(CardTable.CONTENT_URI, values, "cardId=? AND userId=?",
                    new String[]{card.cardId, userID});
            L.i(TAG, "modifyCard#: modify card,count is:" + count);

        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70004", "更新数据失败");
        }

        // Programs with a negative programId or a null entry are skipped, the same as in
        // insertCard.
        List<WashCardProgram> programs = card.program;
        if (programs != null) {
            for (WashCardProgram pro : programs) {
                if (!isEmpty(pro)) {
                    modifyCardProgram(userID, card.cardId, pro);
                }
            }
        }
    }



    /**
     * Partial update that writes only the wash count and wash time columns of one card; every
     * other column keeps its stored value. Nothing is inserted when the card row is absent.
     */
    public void updateCardWashcountAndWashtime(int cardWashingCount, int cardWashingTime,String userID, String cardId) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardId)) {
            throw new DBException("70007", "操作的数据为空");
        }
        final ContentValues values = new ContentValues();
        values.put("cardWashingCount", cardWashingCount);
        values.put("cardWashingTime", cardWashingTime);
        try {
            int count = mContext.getContentResolver().update(CardTable.CONTENT_URI, values, "cardId=? AND userId=?",
                    new String[]{cardId, userID});
            L.i(TAG, "modifyCard#: modify card,count is:" + count);

        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70004", "更新数据失败");
        }
    }

    /**
     * Overwrites a stored program row with every field of pro, keyed on cardId, userId and
     * programId. typeId is not part of this key, unlike in insertProgram. So when several rows
     * share a programId and differ only in typeId, each of them receives these values, typeId
     * included.
     */
    public void modifyCardProgram(String userID, String cardID, WashCardProgram pro) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardID) || pro == null) {
            L.e(TAG, "modifyCardProgram# contails null!--> userID: " + userID + ", cardID: " + cardID + "" +
                    (pro == null ? null : pro.toString()));
            throw new DBException("70007", "操作的数据为空");
        }
        // The column list mirrors insertProgram. The two must change together, and so must the
        // reader code in queryCardProgramList and queryCardProgramByCardIdAndTypeId.
        final ContentValues values = new ContentValues();
        values.put("userId", userID);
        values.put("programId", pro.programId);
        values.put("program", pro.program);
        values.put("cardId", cardID);
        values.put("typeId", pro.typeId);
        values.put("detergentName", pro.detergentName);
        values.put("detergentDose", pro.detergentDose);
        values.put("detergentPreDose", pro.detergentPreDose);
        values.put("softenerPreDose", pro.softenerPreDose);

        values.put("fillWash", pro.fillWash);
        values.put("fillWashWater", pro.fillWashWater);
        values.put("fillWashSpeed", pro.fillWashSpeed);
        values.put("fillWashCycle", pro.fillWashCycle);
        values.put("fillWashCycleRunTime", pro.fillWashCycleRunTime);
        values.put("fillWashCyclePauseTime", pro.fillWashCyclePauseTime);

        values.put("soaking", pro.soaking);
        values.put("soakingWater", pro.soakingWater);
        values.put("soakingTotalTime", pro.soakingTotalTime);
        values.put("soakingSpeed", pro.soakingSpeed);
        values.put("soakingRunTime", pro.soakingRunTime);
        values.put("soakingPauseTime", pro.soakingPauseTime);
        values.put("soakingTemperature", pro.soakingTemperature);

        values.put("heatingTemperature", pro.heatingTemperature);
        values.put("heatingSpeed", pro.heatingSpeed);
        values.put("heatingRunTime", pro.heatingRunTime);
        values.put("heatingPauseTime", pro.heatingPauseTime);

        values.put("washing", pro.washing);
        values.put("washingWater", pro.washingWater);
        values.put("washingTotalTime", pro.washingTotalTime);
        values.put("washCycle", pro.washCycle);
        values.put("washCycleRunTime", pro.washCycleRunTime);
        values.put("washCyclePauseTime", pro.washCyclePauseTime);
        values.put("washingSpeed", pro.washingSpeed);
        values.put("washingRunTime", pro.washingRunTime);
        values.put("washingPauseTime", pro.washingPauseTime);

        values.put("middleSpinning", pro.middleSpinning);
        values.put("copyFinalSpinning", pro.copyFinalSpinning);
        values.put("middleHighSpinningSpeed", pro.middleHighSpinningSpeed);
        values.put("middleHighSpinningTime", pro.middleHighSpinningTime);
        values.put("thermostatic", pro.thermostatic);

        values.put("rinsingWater", pro.rinsingWater);
        values.put("rinsingTime", pro.rinsingTime);
        values.put("rinsingCount", pro.rinsingCount);
        values.put("rinsingSpeed", pro.rinsingSpeed);
        values.put("rinsingRunTime", pro.rinsingRunTime);
        values.put("rinsingPauseTime", pro.rinsingPauseTime);
        values.put("rinsing", pro.rinsing);
        values.put("spinning", pro.spinning);
        values.put("finalSlowSpeed", pro.finalSlowSpeed);
        values.put("finalSlowTime", pro.finalSlowTime);
        values.put("finalNormalSpeed", pro.finalNormalSpeed);
        values.put("finalNormalTime", pro.finalNormalTime);
        values.put("finalHighSpeed", pro.finalHighSpeed);
        values.put("finalHighTime", pro.finalHighTime);

        values.put("appointment", pro.appointment);
        // Each Changeable flag is stored as text via String.valueOf. It is read back with
        // Boolean.parseBoolean, so anything other than "true" comes back false.
        values.put("appointmentChangeable", String.valueOf(pro.appointmentChangeable));
        values.put("waterLevel", pro.waterLevel);
        values.put("waterLevelChangeable", String.valueOf(pro.waterLevelChangeable));
        values.put("soakingWash", pro.soakingWash);
        values.put("soakingWashChangeable", String.valueOf(pro.soakingWashChangeable));
        values.put("nightWash", pro.nightWash);
        values.put("nightWashChangeable", String.valueOf(pro.nightWashChangeable));
        values.put("kidLock", pro.kidLock);
        values.put("kidLockChangeable", String.valueOf(pro.kidLockChangeable));
        values.put("shake", pro.shake);
        values.put("shakeChangeable", String.valueOf(pro.shakeChangeable));
        values.put("dry", pro.dry);
        values.put("dryChangeable", String.valueOf(pro.dryChangeable));
        values.put("saveWater", pro.saveWater);
        values.put("saveWaterChangeable", String.valueOf(pro.saveWaterChangeable));
        values.put("washModel", pro.washModel);
        values.put("washModelChangeable", String.valueOf(pro.washModelChangeable));
        values.put("remark", pro.remark);

        try {
            int count = mContext.getContentResolver().update(CardProgramTable.CONTENT_URI, values,
                    "cardId=? AND userId=? AND programId=?",
                    new String[]{cardID, userID, String.valueOf(pro.programId)});
            L.i(TAG, "modifyCardProgram#: modify card,count is:" + count);

        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70004", "更新数据失败");
        }
    }

    /**
     * Returns the user's MACHINE-type cards, most washed first, keeping only cards that have at
     * least one program for typeId. Despite the name, the SQL filter is on cardType, not typeId;
     * typeId is applied afterwards in Java. The result is null when the provider returns no
     * cursor, and otherwise a list that may be empty.
     */
    public List<Card> queryLocalCardList(String userID,String typeId) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(typeId)) {
            L.e(TAG, "queryLocalCardList# contain null!--> userID: " + userID+",typeId: "+typeId);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        // Stays null unless a cursor comes back. A null result therefore means the query produced
        // no cursor, while an empty list means no card matched.
        List<Card> cardList = null;

        String order = "  cardWashingCount  DESC "; //Defines the sort order of the query. This uses the SQL ORDER BY clause without the ORDER BY keyword.

        // The CardType enum supplies the stored string through its cardType field, so the
        // selection compares against that text.
        cursor = mContext.getContentResolver().query(
                CardTable.CONTENT_URI,//Defines the table(s) to query.
                null,// The columns to return in the query. Passing null will return all columns.
                "userId=? AND cardType=? ", //Filter results.
                new String[]{userID, CardType.MACHINE.cardType}, //Values bound to the ?s in selection, in order.
                order);
        if (cursor != null) {
            cardList = new ArrayList<>();
            try {
                // Rows are copied into new Card beans one by one. The program field is left unset
                // here and filled in the second pass below.
                while (cursor.moveToNext()) {
                    Card card = new Card();
                    card.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    // Boolean.valueOf reverses the String.valueOf text written by insertCard and
                    // modifyCard; a null or unknown text gives false.
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    cardList.add(card);
                }
            } catch (Exception e) {
                // Read errors are printed and swallowed. The list then holds the cards read before
                // the failure, and the method still returns it.
                e.printStackTrace();
            } finally {
                // The cursor is closed before programs are queried, so only one cursor is open at
                // any moment.
                if (cursor != null)
                    cursor.close();
            }
            // Removal goes through the iterator, because calling cardList.remove inside this loop
            // would throw ConcurrentModificationException. For example, with typeId "A1", a card
            // whose programs have typeIds "a1" and "B2" is kept, while a card with only "B2", or
            // with no programs, is removed.
            if (cardList != null) {
                Iterator<Card> iterator = cardList.iterator();
                while (iterator.hasNext()) {
                    Card card = iterator.next();
                    if (card != null) {
                        // queryCardProgramList can throw DBException, which propagates out of this
                        // method and discards the cards built so far.
                        card.program = queryCardProgramList(userID, card.cardId);
                        if(card.program == null || card.program.isEmpty() || !supportTypeIdInCardProgrm(typeId, card.program)){
                            L.i(TAG,"queryLocalCardList# 不支持当前typeid机型的card 信息：cardId: "+card.cardId+",cardName: "+card.cardName);
                            iterator.remove();
                        }
                    }
                }
            }
        }
        return cardList;
    }
    /**
     * Linear scan that returns true as soon as one program's typeId equals typeId, ignoring case.
     * It returns false for an empty typeId, a null list or an empty list. A program whose typeId
     * is null never matches, because equalsIgnoreCase(null) is false.
     */
    private boolean supportTypeIdInCardProgrm(String typeId,List<WashCardProgram> programList){
        boolean isSupport = false;
        if(!TextUtils.isEmpty(typeId) && programList!=null){
            for(WashCardProgram program:programList){
                if(typeId.equalsIgnoreCase(program.typeId)){
                    isSupport = true;
                    break;
                }
            }
        }
        return isSupport;
    }
    /**
     * Returns the user's cards of the given type, most washed first, each with all of its programs
     * attached. Unlike queryLocalCardList, no typeId filtering takes place, so a card with an
     * empty program list stays in the result. The return is null only when the provider returns no
     * cursor.
     */
    public List<Card> queryCardList(CardType cardType, String userID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || cardType == null) {
            L.e(TAG, "queryCardList# contain null!--> userID: " + userID + ", cardType: " + cardType);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<Card> cardList = null;

        String order = "  cardWashingCount  DESC "; //Defines the sort order of the query. This uses the SQL ORDER BY clause without the ORDER BY keyword.

        cursor = mContext.getContentResolver().query(
                CardTable.CONTENT_URI,//Defines the table(s) to query.
                null,// The columns to return in the query. Passing null will return all columns.
                "userId=? AND cardType=?", //Filter results.
                new String[]{userID, cardType.cardType}, //Values bound to the ?s in selection, in order.
                order);
        // Same row-to-Card mapping as queryLocalCardList. A change to the card columns has to be
        // repeated in each of these query methods.
        if (cursor != null) {
            cardList = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    Card card = new Card();
                    card.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    cardList.add(card);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            if (cardList != null) {
                Iterator<Card> iterator = cardList.iterator();
                while (iterator.hasNext()) {
                    Card card = iterator.next();
                    if (card != null) {
                        // Every card keeps its place; the program list is attached without
                        // filtering.
                        card.program = queryCardProgramList(userID, card.cardId);
                    }
                }
            }
        }
        return cardList;
    }

    /**
     * 查询 SHOP 和 GEEKCARD 类型的卡片，并移除不支持 typeId 机型的卡片
     */
    public List<Card> queryUserAndGeekCardList(String userID,String typeId) throws DBException {
        // Only userID is checked here, not typeId. An empty typeId makes supportTypeIdInCardProgrm
        // return false for every card, so the returned list comes back empty rather than an
        // exception being thrown.
        if (mContext == null || TextUtils.isEmpty(userID)) {
            L.e(TAG, "queryUserAndGeekCardList# containls null!--> userID: " + userID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<Card> cardList = null;

        String order  = "  cardWashingCount  DESC ";
        // The parentheses around the OR are required, because AND binds tighter than OR. Without
        // them, GEEKCARD rows belonging to any user would also match.
        cursor = mContext.getContentResolver().query(
                CardTable.CONTENT_URI,//Defines the table(s) to query.
                null,// The columns to return in the query. Passing null will return all columns.
                "userId=? AND ( cardType=? OR cardType=? ) ",
                new String[]{userID,CardType.SHOP.cardType,CardType.GEEKCARD.cardType},
                order
        );
        if (cursor != null) {
            cardList = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    Card card = new Card();
                    card.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    cardList.add(card);
                }
            } catch (Exception e) {
                // As in the other list queries, a read failure leaves a partial list that is still
                // filtered and returned.
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            if (cardList != null) {
                Iterator<Card> iterator = cardList.iterator();
                while (iterator.hasNext()) {
                    Card card = iterator.next();
                    if (card != null) {
                        card.program = queryCardProgramList(userID, card.cardId);
                        // The same filter as queryLocalCardList. A card survives only if its
                        // programs include the requested typeId, compared ignoring case.
                        if(card.program == null || card.program.isEmpty() || !supportTypeIdInCardProgrm(typeId, card.program)){
                            L.i(TAG,"queryUserAndGeekCardList# 不支持当前typeid机型的card 信息：cardId: "+card.cardId+",cardName: "+card.cardName);
                            iterator.remove();
                        }

                    }
                }
            }
        }
        return cardList;
    }

    /**
     * Paged variant of queryCardList. limit and offset are appended to the sortOrder string, which
     * the provider places after ORDER BY, so paging happens in SQL before programs are attached.
     * Programs are loaded only for the cards on the requested page.
     */
    public List<Card> queryCardList(CardType cardType, String userID, int offset, int limit) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || cardType == null) {
            L.e(TAG, "queryCardList# contails null!--> userID: " + userID + ", cardType: " + cardType);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<Card> cardList = null;

        // For example, limit 10 and offset 20 build "cardWashingCount DESC limit 10 offset 20".
        // That returns the 21st to 30th most-washed cards. Both values are ints, so no quoting is
        // needed.
        String order = " " + " cardWashingCount " + " DESC " +
                " limit " + " " + limit +
                " offset " + offset;


        cursor = mContext.getContentResolver().query(
                CardTable.CONTENT_URI,//Defines the table(s) to query.
                null,// The columns to return in the query. Passing null will return all columns.
                "userId=? AND cardType=?", //Filter results.
                new String[]{userID, cardType.cardType}, //Values bound to the ?s in selection, in order.
                order);
        if (cursor != null) {
            cardList = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    Card card = new Card();
                    card.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    cardList.add(card);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            if (cardList != null) {
                // A plain for-each is enough here because no card is removed; every card on the
                // page keeps its programs unfiltered.
                for (Card card : cardList) {
                    if (card != null) {
                        card.program = queryCardProgramList(userID, card.cardId);
                    }
                }
            }
        }
        return cardList;
    }

    /**
     * Looks up one card by user and cardId and returns null when no row matches or no cursor comes
     * back. Unlike the list queries, a read error here is turned into DBException instead of being
     * swallowed.
     */
    public Card queryCardByCardID(String userID, String cardID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardID)) {
            L.e(TAG, "queryCardByCardID# contails null!--> userID: " + userID + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        Card card = null;

        cursor = mContext.getContentResolver().query(CardTable.CONTENT_URI, null, "userId=? AND cardId=?",
                new String[]{userID, cardID}, null);
        if (cursor != null) {

            try {
                while (cursor.moveToNext()) {
                    card = new Card();
                    // cardId comes from the argument rather than the cursor, because the selection
                    // guarantees they are equal.
                    card.cardId = cardID;
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    // Only the first matching row is used. Any further rows with the same key are
                    // ignored.
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70006", "查询数据失败");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Programs are attached only after the card cursor is closed. All of them are included,
        // whatever their typeId.
        if (card != null) {
            card.program = queryCardProgramList(userID, card.cardId);
        }
        L.i(TAG, "queryCardByCardID#: card msg is:" + (card != null ? card.toString() : null));
        return card;
    }

    /**
     * Finds a card by its name within one card type. cardType is not among the checked arguments
     * but its field is read for the selection, so it must be non-null. When the card exists but
     * has no program for typeId, the card is still returned with program set to null. Callers can
     * therefore tell "no card with this name" (null result) apart from "card exists but does not
     * fit this typeId".
     */
    public Card queryCardByCardName(String userID, String cardName,String typeId,CardType cardType) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardName) || TextUtils.isEmpty(typeId)) {
            L.e(TAG, "queryCardByCardName# contains null!");
            throw new DBException("70007", "操作的数据为空");
        }
        Cursor cursor = null;
        Card card = null;

        cursor = mContext.getContentResolver().query(CardTable.CONTENT_URI, null, "userId=? AND cardName=? AND cardType=?",
                new String[]{userID, cardName,cardType.cardType}, null);
        if (cursor != null) {

            try {
                while (cursor.moveToNext()) {
                    card = new Card();
                    card.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    card.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    card.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    card.cardType = cursor.getString(cursor.getColumnIndex("cardType"));
                    card.cardDesc = cursor.getString(cursor.getColumnIndex("cardDesc"));
                    card.cardAdvice = cursor.getString(cursor.getColumnIndex("cardAdvice"));
                    card.cardStatus = cursor.getString(cursor.getColumnIndex("cardStatus"));
                    card.cardWashingCount = cursor.getInt(cursor.getColumnIndex("cardWashingCount"));
                    card.cardDownloadCount = cursor.getInt(cursor.getColumnIndex("cardDownloadCount"));
                    card.cardWashingTime = cursor.getInt(cursor.getColumnIndex("cardWashingTime"));
                    card.cardExistForUser = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("cardExistForUser")));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70006", "查询数据失败");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (card != null) {
            card.program = queryCardProgramList(userID, card.cardId);
            // This applies the same typeId rule as the list queries, but clears the programs
            // instead of discarding the card.
            if(card.program == null || card.program.isEmpty() || !supportTypeIdInCardProgrm(typeId, card.program)){
                L.i(TAG,"queryCardByCardName# 不支持当前typeid机型的card 信息：cardId: "+card.cardId+",cardName: "+card.cardName);
                card.program = null;
            }
        }
        L.i(TAG, "queryCardByCardID#: card msg is:" + (card != null ? card.toString() : null));
        return card;
    }

    /**
     * Lists the card names stored for the user held in NetConstants.userId, not for a parameter,
     * across every card type. Duplicate names appear as many times as they are stored. The result
     * is null when no cursor comes back, and no argument or context check runs first.
     */
    public List<String> queryAllCardName() {
        Cursor cursor = null;
        List<String> list = null;
        cursor = mContext.getContentResolver().query(CardTable.CONTENT_URI, new String[]{"cardName"}, "userId=?",
                new String[]{NetConstants.userId}, null);

        if (cursor != null) {
            list = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("cardName"));
                    L.i(TAG, "queryAllCardName#: card name is:" + name);
                    list.add(name);
                }
            } finally {
                // There is a finally block but no catch, so a read error propagates to the caller
                // as an unchecked exception after the cursor is closed.
                cursor.close();
            }
        }
        return list;
    }
    // Wash history

    public void insertWashHistory(String userID, History history) throws DBException {
        // Upserts one wash history entry for a user. Entries are keyed by washingDate plus user
        // only, so a second history with the same washingDate overwrites the first even when its
        // cardId differs. This table's user column is written and queried as "userid" throughout
        // this class.
        Uri uri = null;
        // isEmpty(History) rejects the entry when any of cardId, cardName, cardImage, washingDate
        // or washingTime is null or empty, so every field must be present.
        if (mContext == null || TextUtils.isEmpty(userID) || isEmpty(history)) {
            L.e(TAG, "insertWashHistory# contails null!--> userID: " + userID + ", history: " + (history == null ? null : history.toString()));
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        int id = 0;
        try {
            // Only cardId is projected; the loop below uses the row count and never reads the
            // column.
            String[] projection = {"cardId"};
            cursor = mContext.getContentResolver().query(WashHistoryTable.CONTENT_URI, projection,
                    "washingDate=? AND userid=?", new String[]{history.washingDate, userID}, null);
            if (cursor != null)
                while (cursor.moveToNext()) {
                    // As in insertCard, id becomes the cursor's row count, and any value above
                    // zero selects the update path.
                    id = cursor.getCount();
                }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        final ContentValues values = new ContentValues();
        values.put("userid", userID);
        values.put("cardId", history.cardId);
        values.put("cardName", history.cardName);
        values.put("cardImage", history.cardImage);
        values.put("washingDate", history.washingDate);
        values.put("washingTime", history.washingTime);


        // On the update path a provider exception is not wrapped, while on the insert path it is
        // turned into DBException.
        if (id > 0) {
            int count = mContext.getContentResolver().update(WashHistoryTable.CONTENT_URI, values,
                    "washingDate=? AND userid=?", new String[]{history.washingDate, userID});
            L.i(TAG, "insertWashHistory#: update old history,count is:" + count);
        } else {
            try {
                uri = mContext.getContentResolver().insert(WashHistoryTable.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70003", "插入数据失败");
            }
            // A null Uri is only logged here and not thrown, unlike in insertCard.
            L.i(TAG, "insertWashHistory#: insert new history url: " + uri);
        }

    }

    /**
     * Upserts each history in order through insertWashHistory. An empty list is rejected here,
     * unlike insertCardList where it does nothing. A history with any empty field makes
     * insertWashHistory throw, which stops the loop and leaves the earlier entries stored.
     */
    public void insertWashHistoryList(String userID, List<History> historyList) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || historyList == null || historyList.isEmpty()) {
            L.e(TAG, "insertWashHistoryList# contails null!--> userID: " + userID + ", historyList: " + historyList);
            throw new DBException("70007", "操作的数据为空");
        }

        if (!historyList.isEmpty())
            for (History history : historyList) {
                insertWashHistory(userID, history);
            }
    }

    /**
     * Returns every history row for the user in the provider's default order, because the
     * sortOrder is null. Both the query and the reading sit inside the try, so any exception
     * becomes DBException. The result is null only when no cursor comes back.
     */
    public List<History> queryWashHistoryByUserID(String userID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID)) {
            L.e(TAG, "queryWashHistoryByUserID# contails null!--> userID: " + userID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<History> ls = null;

        try {
            cursor = mContext.getContentResolver().query(WashHistoryTable.CONTENT_URI, null, "userid=?",
                    new String[]{userID}, null);
            if (cursor != null) {
                ls = new ArrayList<>();
                while (cursor.moveToNext()) {
                    History history = new History();
                    history.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    history.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    history.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    history.washingDate = cursor.getString(cursor.getColumnIndex("washingDate"));
                    history.washingTime = cursor.getString(cursor.getColumnIndex("washingTime"));
                    ls.add(history);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70006", "查询数据失败");
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ls;
    }

    /**
     * Paged history sorted by washingDate descending, using the same sortOrder technique as the
     * paged card query. For example, offset 0 and limit 20 return the 20 entries with the highest
     * washingDate values, and offset 20 returns the next 20.
     */
    public List<History> queryWashHistoryByUserID(String userID, int offset, int limit) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID)) {
            L.e(TAG, "queryWashHistoryByUserID# contails null!--> userID: " + userID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<History> ls = null;
        String order =
                "  washingDate DESC " +
                        " limit  " + limit +
                        " offset " + offset;

        try {
            cursor = mContext.getContentResolver().query(WashHistoryTable.CONTENT_URI, null, "userid=?",
                    new String[]{userID}, order);
            if (cursor != null) {
                ls = new ArrayList<>();
                while (cursor.moveToNext()) {
                    History history = new History();
                    history.cardId = cursor.getString(cursor.getColumnIndex("cardId"));
                    history.cardImage = cursor.getString(cursor.getColumnIndex("cardImage"));
                    history.cardName = cursor.getString(cursor.getColumnIndex("cardName"));
                    history.washingDate = cursor.getString(cursor.getColumnIndex("washingDate"));
                    history.washingTime = cursor.getString(cursor.getColumnIndex("washingTime"));
                    ls.add(history);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70006", "查询数据失败");
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ls;
    }

    /**
     * Removes all wash history for the user in one delete and returns the number of rows removed.
     * Card and program rows are not affected.
     */
    public int deleteWashHistoryByUserID(String userID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID)) {
            L.e(TAG, "deleteWashHistoryByUserID# contails null!--> userID: " + userID);
            throw new DBException("70007", "操作的数据为空");
        }

        try {
            int row = mContext.getContentResolver().delete(WashHistoryTable.CONTENT_URI, "userid=?", new String[]{userID});
            L.i(TAG, "deleteWashHistoryByUserID#: delete history row is:" + row);
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            throw new DBException("70005", "删除数据失败");
        }
    }
    //Lottery Information

    @Deprecated
    public void saveLotteryInfos(List<Lottery> lotteryInfos) {

    }

    /**
     * 判断当前用户的卡片中是否已存在该名称
     *
     * @param cardName 卡片名称
     */
    public boolean isExistCardName(String cardName) {
        // The empty list created here is replaced at once by queryAllCardName's result. The name
        // check is an exact, case-sensitive List.contains against the NetConstants.userId user's
        // card names of every type.
        List<String> ls = new ArrayList<>();
        ls = queryAllCardName();

        boolean result = false;

        if (ls.contains(cardName)) {
            result = true;
        }
        return result;

    }

    /**
     * 存储一张card的配方
     */
    public void insertProgram(String userID, String cardID, WashCardProgram program) throws DBException {
        // Upserts one program row, keyed on programId, userId, cardId and typeId. The same
        // programId therefore gets a separate row for each typeId. A null program or a negative
        // programId is rejected here with DBException, whereas insertCard filters such programs
        // out before calling.
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardID) || isEmpty(program)) {
            L.e(TAG, "insertProgram# contails null!--> userID: " + userID + ", cardID: " + cardID + ", card: " + (program == null ? null : program.toString()));
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        int id = 0;

        try {
            String[] projectionId = {"_id"};
            cursor = mContext.getContentResolver().query(CardProgramTable.CONTENT_URI, projectionId,
                    "programId=? AND userId=? AND cardId=? AND typeId=?",
                    new String[]{String.valueOf(program.programId), userID, cardID, program.typeId}, null);
        } catch (Exception e) {
            // If the lookup itself fails, the error is printed, cursor stays null and id stays 0,
            // so the method goes on to attempt an insert.
            e.printStackTrace();
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Row count again, not a row id. Any existing row with the same four key
                    // values leads to an update instead of a second insert.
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

        // Column order here matches the program half of PROJECTIONS_ALL_CARD_PROGRAM_PARAMS. The
        // Changeable flags are stored as "true" or "false" text, as in modifyCardProgram.
        ContentValues values = new ContentValues();
        values.put("userId", userID);
        values.put("programId", program.programId);
        values.put("program", program.program);
        values.put("cardId", cardID);
        values.put("typeId", program.typeId);
        values.put("detergentName", program.detergentName);
        values.put("detergentDose", program.detergentDose);
        values.put("detergentPreDose", program.detergentPreDose);
        values.put("softenerPreDose", program.softenerPreDose);

        values.put("fillWash", program.fillWash);
        values.put("fillWashWater", program.fillWashWater);
        values.put("fillWashSpeed", program.fillWashSpeed);
        values.put("fillWashCycle", program.fillWashCycle);
        values.put("fillWashCycleRunTime", program.fillWashCycleRunTime);
        values.put("fillWashCyclePauseTime", program.fillWashCyclePauseTime);

        values.put("soaking", program.soaking);
        values.put("soakingWater", program.soakingWater);

        values.put("soakingTotalTime", program.soakingTotalTime);
        values.put("soakingSpeed", program.soakingSpeed);
        values.put("soakingRunTime", program.soakingRunTime);
        values.put("soakingPauseTime", program.soakingPauseTime);
        values.put("soakingTemperature", program.soakingTemperature);

        values.put("heatingTemperature", program.heatingTemperature);
        values.put("heatingSpeed", program.heatingSpeed);
        values.put("heatingRunTime", program.heatingRunTime);
        values.put("heatingPauseTime", program.heatingPauseTime);

        values.put("washing", program.washing);
        values.put("washingWater", program.washingWater);

        values.put("washingTotalTime", program.washingTotalTime);
        values.put("washCycle", program.washCycle);
        values.put("washCycleRunTime", program.washCycleRunTime);
        values.put("washCyclePauseTime", program.washCyclePauseTime);
        values.put("washingSpeed", program.washingSpeed);
        values.put("washingRunTime", program.washingRunTime);
        values.put("washingPauseTime", program.washingPauseTime);

        values.put("middleSpinning", program.middleSpinning);
        values.put("copyFinalSpinning", program.copyFinalSpinning);
        values.put("middleHighSpinningSpeed", program.middleHighSpinningSpeed);
        values.put("middleHighSpinningTime", program.middleHighSpinningTime);
        values.put("thermostatic", program.thermostatic);

        values.put("rinsingWater", program.rinsingWater);
        values.put("rinsingTime", program.rinsingTime);
        values.put("rinsingCount", program.rinsingCount);
        values.put("rinsingSpeed", program.rinsingSpeed);
        values.put("rinsingRunTime", program.rinsingRunTime);
        values.put("rinsingPauseTime", program.rinsingPauseTime);
        values.put("rinsing", program.rinsing);
        values.put("spinning", program.spinning);
        values.put("finalSlowSpeed", program.finalSlowSpeed);
        values.put("finalSlowTime", program.finalSlowTime);
        values.put("finalNormalSpeed", program.finalNormalSpeed);
        values.put("finalNormalTime", program.finalNormalTime);
        values.put("finalHighSpeed", program.finalHighSpeed);
        values.put("finalHighTime", program.finalHighTime);

        values.put("appointment", program.appointment);
        values.put("appointmentChangeable", String.valueOf(program.appointmentChangeable));
        values.put("waterLevel", program.waterLevel);
        values.put("waterLevelChangeable", String.valueOf(program.waterLevelChangeable));
        values.put("soakingWash", program.soakingWash);
        values.put("soakingWashChangeable", String.valueOf(program.soakingWashChangeable));
        values.put("nightWash", program.nightWash);
        values.put("nightWashChangeable", String.valueOf(program.nightWashChangeable));
        values.put("kidLock", program.kidLock);
        values.put("kidLockChangeable", String.valueOf(program.kidLockChangeable));
        values.put("shake", program.shake);
        values.put("shakeChangeable", String.valueOf(program.shakeChangeable));
        values.put("dry", program.dry);
        values.put("dryChangeable", String.valueOf(program.dryChangeable));
        values.put("saveWater", program.saveWater);
        values.put("saveWaterChangeable", String.valueOf(program.saveWaterChangeable));
        values.put("washModel", program.washModel);
        values.put("washModelChangeable", String.valueOf(program.washModelChangeable));
        values.put("remark", program.remark);


        // The update uses the same four key columns as the lookup above, so only the row that was
        // found is overwritten.
        if (id > 0) {
            int count = mContext.getContentResolver().update(CardProgramTable.CONTENT_URI, values,
                    "cardId=? AND userId=? AND programId=? AND typeId=?",
                    new String[]{cardID, userID, String.valueOf(program.programId), program.typeId});
            L.i(TAG, "insertProgram#: update old program,count is:" + count);
        } else {
            Uri uri = null;
            try {
                uri = mContext.getContentResolver().insert(CardProgramTable.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70003", "插入数据失败");
            }
            // A null Uri is only logged, so a provider that refuses the row without throwing goes
            // unreported to the caller.
            L.i(TAG, "insertProgram#: insert new history url: " + uri);
        }
    }

    /**
     * Returns every program of a card for the given user, whatever its typeId, newest first by the
     * created column. Only cardID is validated. The result is null when no cursor comes back and
     * otherwise may be empty. A read failure is thrown as DBException, and that exception
     * propagates through every card query that calls this method.
     */
    public List<WashCardProgram> queryCardProgramList(String userID, String cardID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(cardID)) {
            L.e(TAG, "queryCardProgramList# contails null!--> " + " cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        List<WashCardProgram> ls = null;

        cursor = mContext.getContentResolver().query(CardProgramTable.CONTENT_URI, null, "userId=? AND cardId=?",
                new String[]{userID, cardID}, "created DESC");
        if (cursor != null) {
            ls = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    WashCardProgram program = new WashCardProgram();
                    // cardId comes from the argument, which the selection guarantees equals the
                    // stored value. programId is the only column read as an int; the others are
                    // read as strings.
                    program.cardId = cardID;
                    program.programId = cursor.getInt(cursor.getColumnIndex("programId"));
                    program.program = cursor.getString(cursor.getColumnIndex("program"));
                    program.typeId = cursor.getString(cursor.getColumnIndex("typeId"));
                    program.detergentName = cursor.getString(cursor.getColumnIndex("detergentName"));
                    program.detergentDose = cursor.getString(cursor.getColumnIndex("detergentDose"));
                    program.detergentPreDose = cursor.getString(cursor.getColumnIndex("detergentPreDose"));
                    program.softenerPreDose = cursor.getString(cursor.getColumnIndex("softenerPreDose"));
                    program.fillWash = cursor.getString(cursor.getColumnIndex("fillWash"));
                    program.fillWashWater = cursor.getString(cursor.getColumnIndex("fillWashWater"));
                    program.fillWashSpeed = cursor.getString(cursor.getColumnIndex("fillWashSpeed"));
                    program.fillWashCycle = cursor.getString(cursor.getColumnIndex("fillWashCycle"));
                    program.fillWashCycleRunTime = cursor.getString(cursor.getColumnIndex("fillWashCycleRunTime"));
                    program.fillWashCyclePauseTime = cursor.getString(cursor.getColumnIndex("fillWashCyclePauseTime"));
                    program.soaking = cursor.getString(cursor.getColumnIndex("soaking"));
                    program.soakingWater = cursor.getString(cursor.getColumnIndex("soakingWater"));
                    program.soakingTotalTime = cursor.getString(cursor.getColumnIndex("soakingTotalTime"));
                    program.soakingSpeed = cursor.getString(cursor.getColumnIndex("soakingSpeed"));
                    program.soakingRunTime = cursor.getString(cursor.getColumnIndex("soakingRunTime"));
                    program.soakingPauseTime = cursor.getString(cursor.getColumnIndex("soakingPauseTime"));
                    program.soakingTemperature = cursor.getString(cursor.getColumnIndex("soakingTemperature"));
                    program.heatingTemperature = cursor.getString(cursor.getColumnIndex("heatingTemperature"));
                    program.heatingSpeed = cursor.getString(cursor.getColumnIndex("heatingSpeed"));
                    program.heatingRunTime = cursor.getString(cursor.getColumnIndex("heatingRunTime"));
                    program.heatingPauseTime = cursor.getString(cursor.getColumnIndex("heatingPauseTime"));
                    program.washing = cursor.getString(cursor.getColumnIndex("washing"));
                    program.washingWater = cursor.getString(cursor.getColumnIndex("washingWater"));
                    program.washingTotalTime = cursor.getString(cursor.getColumnIndex("washingTotalTime"));
                    program.washCycle = cursor.getString(cursor.getColumnIndex("washCycle"));
                    program.washCycleRunTime = cursor.getString(cursor.getColumnIndex("washCycleRunTime"));
                    program.washCyclePauseTime = cursor.getString(cursor.getColumnIndex("washCyclePauseTime"));
                    program.washingSpeed = cursor.getString(cursor.getColumnIndex("washingSpeed"));
                    program.washingRunTime = cursor.getString(cursor.getColumnIndex("washingRunTime"));
                    program.washingPauseTime = cursor.getString(cursor.getColumnIndex("washingPauseTime"));
                    program.middleSpinning = cursor.getString(cursor.getColumnIndex("middleSpinning"));
                    program.copyFinalSpinning = cursor.getString(cursor.getColumnIndex("copyFinalSpinning"));
                    program.middleHighSpinningSpeed = cursor.getString(cursor.getColumnIndex("middleHighSpinningSpeed"));
                    program.middleHighSpinningTime = cursor.getString(cursor.getColumnIndex("middleHighSpinningTime"));

                    program.thermostatic = cursor.getString(cursor.getColumnIndex("thermostatic"));
                    program.rinsingWater = cursor.getString(cursor.getColumnIndex("rinsingWater"));
                    program.rinsingTime = cursor.getString(cursor.getColumnIndex("rinsingTime"));
                    program.rinsingCount = cursor.getString(cursor.getColumnIndex("rinsingCount"));
                    program.rinsingSpeed = cursor.getString(cursor.getColumnIndex("rinsingSpeed"));
                    program.rinsingRunTime = cursor.getString(cursor.getColumnIndex("rinsingRunTime"));
                    program.rinsingPauseTime = cursor.getString(cursor.getColumnIndex("rinsingPauseTime"));
                    program.rinsing = cursor.getString(cursor.getColumnIndex("rinsing"));
                    program.spinning = cursor.getString(cursor.getColumnIndex("spinning"));
                    program.finalSlowSpeed = cursor.getString(cursor.getColumnIndex("finalSlowSpeed"));
                    program.finalSlowTime = cursor.getString(cursor.getColumnIndex("finalSlowTime"));
                    program.finalNormalSpeed = cursor.getString(cursor.getColumnIndex("finalNormalSpeed"));
                    program.finalNormalTime = cursor.getString(cursor.getColumnIndex("finalNormalTime"));
                    program.finalHighSpeed = cursor.getString(cursor.getColumnIndex("finalHighSpeed"));
                    program.finalHighTime = cursor.getString(cursor.getColumnIndex("finalHighTime"));
                    program.appointment = cursor.getString(cursor.getColumnIndex("appointment"));
                    // Boolean.parseBoolean gives true only for the text "true" in any case. A null
                    // column or any other text becomes false, so a missing flag reads as not
                    // changeable.
                    program.appointmentChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("appointmentChangeable")));
                    program.waterLevel = cursor.getString(cursor.getColumnIndex("waterLevel"));
                    program.waterLevelChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("waterLevelChangeable")));
                    program.soakingWash = cursor.getString(cursor.getColumnIndex("soakingWash"));
                    program.soakingWashChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("soakingWashChangeable")));
                    program.nightWash = cursor.getString(cursor.getColumnIndex("nightWash"));
                    program.nightWashChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("nightWashChangeable")));
                    program.kidLock = cursor.getString(cursor.getColumnIndex("kidLock"));
                    program.kidLockChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("kidLockChangeable")));
                    program.shake = cursor.getString(cursor.getColumnIndex("shake"));
                    program.shakeChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("shakeChangeable")));
                    program.dry = cursor.getString(cursor.getColumnIndex("dry"));
                    program.dryChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("dryChangeable")));
                    program.saveWater = cursor.getString(cursor.getColumnIndex("saveWater"));
                    program.saveWaterChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("saveWaterChangeable")));
                    program.washModel = cursor.getString(cursor.getColumnIndex("washModel"));
                    program.washModelChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("washModelChangeable")));
                    program.remark = cursor.getString(cursor.getColumnIndex("remark"));
                    L.i(TAG, "queryCardProgramList#: program msg is:" + program.toString());
                    ls.add(program);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70006", "查询数据失败");
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        return ls;
    }

    /**
     * Returns the newest program of a card for one typeId, or null when none matches or no cursor
     * comes back. Here the typeId comparison is done by the provider's selection, not by the
     * equalsIgnoreCase check that supportTypeIdInCardProgrm uses. userID and typeId are not
     * validated.
     */
    public WashCardProgram queryCardProgramByCardIdAndTypeId(String userID,String cardID,String typeId) throws DBException{
        L.e(TAG, "queryCardProgramByCardIdAndTypeId# 查询的cardprogram的条件信息是：userID："+userID+",cardID: "+cardID+",typeId: "+typeId);
        if (mContext == null || TextUtils.isEmpty(cardID)) {
            L.e(TAG, "queryCardProgramByCardIdAndTypeId# contain null!--> " + " cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        WashCardProgram program = null;

        cursor = mContext.getContentResolver().query(CardProgramTable.CONTENT_URI, null,
                "userId=? AND cardId=? AND typeId=?",
                new String[]{userID, cardID,typeId},
                "created DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                   program = new WashCardProgram();
                    program.cardId = cardID;
                    program.programId = cursor.getInt(cursor.getColumnIndex("programId"));
                    program.program = cursor.getString(cursor.getColumnIndex("program"));
                    program.typeId = cursor.getString(cursor.getColumnIndex("typeId"));
                    program.detergentName = cursor.getString(cursor.getColumnIndex("detergentName"));
                    program.detergentDose = cursor.getString(cursor.getColumnIndex("detergentDose"));
                    program.detergentPreDose = cursor.getString(cursor.getColumnIndex("detergentPreDose"));
                    program.softenerPreDose = cursor.getString(cursor.getColumnIndex("softenerPreDose"));
                    program.fillWash = cursor.getString(cursor.getColumnIndex("fillWash"));
                    program.fillWashWater = cursor.getString(cursor.getColumnIndex("fillWashWater"));
                    program.fillWashSpeed = cursor.getString(cursor.getColumnIndex("fillWashSpeed"));
                    program.fillWashCycle = cursor.getString(cursor.getColumnIndex("fillWashCycle"));
                    program.fillWashCycleRunTime = cursor.getString(cursor.getColumnIndex("fillWashCycleRunTime"));
                    program.fillWashCyclePauseTime = cursor.getString(cursor.getColumnIndex("fillWashCyclePauseTime"));
                    program.soaking = cursor.getString(cursor.getColumnIndex("soaking"));
                    program.soakingWater = cursor.getString(cursor.getColumnIndex("soakingWater"));
                    program.soakingTotalTime = cursor.getString(cursor.getColumnIndex("soakingTotalTime"));
                    program.soakingSpeed = cursor.getString(cursor.getColumnIndex("soakingSpeed"));
                    program.soakingRunTime = cursor.getString(cursor.getColumnIndex("soakingRunTime"));
                    program.soakingPauseTime = cursor.getString(cursor.getColumnIndex("soakingPauseTime"));
                    program.soakingTemperature = cursor.getString(cursor.getColumnIndex("soakingTemperature"));
                    program.heatingTemperature = cursor.getString(cursor.getColumnIndex("heatingTemperature"));
                    program.heatingSpeed = cursor.getString(cursor.getColumnIndex("heatingSpeed"));
                    program.heatingRunTime = cursor.getString(cursor.getColumnIndex("heatingRunTime"));
                    program.heatingPauseTime = cursor.getString(cursor.getColumnIndex("heatingPauseTime"));
                    program.washing = cursor.getString(cursor.getColumnIndex("washing"));
                    program.washingWater = cursor.getString(cursor.getColumnIndex("washingWater"));
                    program.washingTotalTime = cursor.getString(cursor.getColumnIndex("washingTotalTime"));
                    program.washCycle = cursor.getString(cursor.getColumnIndex("washCycle"));
                    program.washCycleRunTime = cursor.getString(cursor.getColumnIndex("washCycleRunTime"));
                    program.washCyclePauseTime = cursor.getString(cursor.getColumnIndex("washCyclePauseTime"));
                    program.washingSpeed = cursor.getString(cursor.getColumnIndex("washingSpeed"));
                    program.washingRunTime = cursor.getString(cursor.getColumnIndex("washingRunTime"));
                    program.washingPauseTime = cursor.getString(cursor.getColumnIndex("washingPauseTime"));
                    program.middleSpinning = cursor.getString(cursor.getColumnIndex("middleSpinning"));
                    program.copyFinalSpinning = cursor.getString(cursor.getColumnIndex("copyFinalSpinning"));
                    program.middleHighSpinningSpeed = cursor.getString(cursor.getColumnIndex("middleHighSpinningSpeed"));
                    program.middleHighSpinningTime = cursor.getString(cursor.getColumnIndex("middleHighSpinningTime"));

                    program.thermostatic = cursor.getString(cursor.getColumnIndex("thermostatic"));
                    program.rinsingWater = cursor.getString(cursor.getColumnIndex("rinsingWater"));
                    program.rinsingTime = cursor.getString(cursor.getColumnIndex("rinsingTime"));
                    program.rinsingCount = cursor.getString(cursor.getColumnIndex("rinsingCount"));
                    program.rinsingSpeed = cursor.getString(cursor.getColumnIndex("rinsingSpeed"));
                    program.rinsingRunTime = cursor.getString(cursor.getColumnIndex("rinsingRunTime"));
                    program.rinsingPauseTime = cursor.getString(cursor.getColumnIndex("rinsingPauseTime"));
                    program.rinsing = cursor.getString(cursor.getColumnIndex("rinsing"));
                    program.spinning = cursor.getString(cursor.getColumnIndex("spinning"));
                    program.finalSlowSpeed = cursor.getString(cursor.getColumnIndex("finalSlowSpeed"));
                    program.finalSlowTime = cursor.getString(cursor.getColumnIndex("finalSlowTime"));
                    program.finalNormalSpeed = cursor.getString(cursor.getColumnIndex("finalNormalSpeed"));
                    program.finalNormalTime = cursor.getString(cursor.getColumnIndex("finalNormalTime"));
                    program.finalHighSpeed = cursor.getString(cursor.getColumnIndex("finalHighSpeed"));
                    program.finalHighTime = cursor.getString(cursor.getColumnIndex("finalHighTime"));
                    program.appointment = cursor.getString(cursor.getColumnIndex("appointment"));
                    program.appointmentChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("appointmentChangeable")));
                    program.waterLevel = cursor.getString(cursor.getColumnIndex("waterLevel"));
                    program.waterLevelChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("waterLevelChangeable")));
                    program.soakingWash = cursor.getString(cursor.getColumnIndex("soakingWash"));
                    program.soakingWashChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("soakingWashChangeable")));
                    program.nightWash = cursor.getString(cursor.getColumnIndex("nightWash"));
                    program.nightWashChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("nightWashChangeable")));
                    program.kidLock = cursor.getString(cursor.getColumnIndex("kidLock"));
                    program.kidLockChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("kidLockChangeable")));
                    program.shake = cursor.getString(cursor.getColumnIndex("shake"));
                    program.shakeChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("shakeChangeable")));
                    program.dry = cursor.getString(cursor.getColumnIndex("dry"));
                    program.dryChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("dryChangeable")));
                    program.saveWater = cursor.getString(cursor.getColumnIndex("saveWater"));
                    program.saveWaterChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("saveWaterChangeable")));
                    program.washModel = cursor.getString(cursor.getColumnIndex("washModel"));
                    program.washModelChangeable = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("washModelChangeable")));
                    program.remark = cursor.getString(cursor.getColumnIndex("remark"));
                    L.i(TAG, "queryCardProgramByCardIdAndTypeId#: program msg is:" + program.toString());
                    // Only one row is turned into a program; older rows with the same key are not
                    // read.
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70006", "查询数据失败");
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }else{
            // A null cursor is logged and the method returns the still-null program rather than
            // throwing.
            L.e(TAG,"queryCardProgramByCardIdAndTypeId# Cursor is null" );
        }
        return program;
    }

    /**
     * Upserts each program of one card through insertProgram. An empty list is rejected. Any
     * program with a negative programId makes insertProgram throw and stops the loop, unlike
     * insertCard, which skips such programs.
     */
    public void insertProgramList(String userID, String cardID, List<WashCardProgram> programList) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardID) || programList == null || programList.isEmpty()) {
            L.e(TAG, "insertProgramList# contails null!--> userID: " + userID + ", cardID: " + cardID + ", programList: " + programList);
            throw new DBException("70007", "操作的数据为空");
        }
        if (!programList.isEmpty())
            for (WashCardProgram pro : programList) {
                insertProgram(userID, cardID, pro);
            }
    }

    /**
     * Reads the user's status row into a new ServiceStatusBeanResult that holds a new Vancl. When
     * a cursor comes back but holds no row, the returned object still exists and keeps its default
     * field values. The result is null only when no cursor comes back.
     */
    public ServiceStatusBeanResult queryUserBindInfo(String userID) throws DBException {
        if (mContext == null || TextUtils.isEmpty(userID)) {
            L.e(TAG, "queryUserBindInfo# contails null!--> userID: " + userID);
            throw new DBException("70007", "操作的数据为空");
        }
        ServiceStatusBeanResult userBindInfo = null;
        Cursor cursor = null;
        cursor = mContext.getContentResolver().query(UserStatusTable.CONTENT_URI, null, "userId=?",
                new String[]{userID}, null);
        if (cursor != null) {
            Vancl vancl = new Vancl();
            userBindInfo = new ServiceStatusBeanResult();
            userBindInfo.vancl = vancl;
            try {
                // An if rather than a while, so only the first row is read; insertUserBindInfo
                // keeps one row per userId.
                if (cursor.moveToNext()) {
                    userBindInfo.vancl.vanclId = cursor.getInt(cursor.getColumnIndex("vanclId"));
                    userBindInfo.vancl.vanclName = cursor.getString(cursor.getColumnIndex("vanclName"));
                    userBindInfo.serviceDays = cursor.getInt(cursor.getColumnIndex("serviceDays"));
                    userBindInfo.washedCount = cursor.getInt(cursor.getColumnIndex("washedCount"));
                }
                L.i(TAG, "queryUserBindInfo#: msg is:" + userBindInfo.toString());
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70006", "查询数据失败");
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return userBindInfo;
    }

    /**
     * Upserts one status row keyed on userId alone, so each user has at most one row and a later
     * call replaces the earlier values. userID itself is not validated. The bean is rejected if
     * its vancl is null, if vanclId is negative (for example -1), or if vanclName is empty.
     */
    public void insertUserBindInfo(String userID, ServiceStatusBeanResult userBindInfo) throws DBException {
        if (mContext == null || userBindInfo == null || isEmpty(userBindInfo)) {
            L.e(TAG, "insertUserBindInfo# contails null!--> userBindInfo: " + userBindInfo);
            throw new DBException("70007", "操作的数据为空");
        }

        Cursor cursor = null;
        int id = 0;
        try {
            // Only vanclId is projected, and it is never read; the row count below decides between
            // update and insert.
            String[] projection = {"vanclId"};
            cursor = mContext.getContentResolver().query(UserStatusTable.CONTENT_URI, projection, "userId=?", new String[]{userID}, null);
            if (cursor != null)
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
        ContentValues values = new ContentValues();
        values.put("userId", userID);
        // serviceDays and washedCount are stored as given, because isEmpty checks only the vancl
        // fields.
        values.put("vanclId", userBindInfo.vancl.vanclId);
        values.put("vanclName", userBindInfo.vancl.vanclName);
        values.put("serviceDays", userBindInfo.serviceDays);
        values.put("washedCount", userBindInfo.washedCount);

        if (id > 0) {
            int count = mContext.getContentResolver().update(UserStatusTable.CONTENT_URI, values, "userId=?",
                    new String[]{userID});
            L.i(TAG, "insertUserBindInfo#: update old userstatus,count is:" + count);
        } else {
            Uri uri = null;
            try {
                uri = mContext.getContentResolver().insert(UserStatusTable.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
                throw new DBException("70003", "插入数据失败");

            }
            L.i(TAG, "insertUserBindInfo#: insert new history url: " + uri);
        }
    }

    /**
     * True when any of the five text fields that insertWashHistory stores is null or empty. A
     * history must therefore be complete to be written.
     */
    private boolean isEmpty(History history) {
        return history == null || TextUtils.isEmpty(history.cardId) || TextUtils.isEmpty(history.cardName)
                || TextUtils.isEmpty(history.cardImage) || TextUtils.isEmpty(history.washingDate)
                || TextUtils.isEmpty(history.washingTime);
    }

    private boolean isEmpty(WashCardProgram program) {
        // Only the sign of programId is checked. A programId of 0 counts as present, while -1
        // marks the program as empty, and no other field is examined.
        return program == null || program.programId < 0;
    }

    private boolean isEmpty(ServiceStatusBeanResult userBindInfo) {
        // vancl is checked for null first, because the next two checks dereference it. serviceDays
        // and washedCount play no part in this check.
        return userBindInfo == null || userBindInfo.vancl == null || userBindInfo.vancl.vanclId < 0
                || TextUtils.isEmpty(userBindInfo.vancl.vanclName);
    }


}
