/*
 * Stores a user's wash cards, their programs and the user's service status in a local greenDAO
 * database, keeping each object as Gson JSON next to a few indexed columns used for lookup and
 * sorting. All the public methods run on one lazily created shared instance. Most of them first
 * check the shared context and their key strings and throw DBException code "70007" when one is
 * null or empty, then query or write through a DAO. Card and programme rows use the same composite
 * key, userId_typeId_cardId, and the typeId in it comes from the card's first program. Reads
 * decode the stored JSON back into AutoConfiCard, WashingMachineProgramme or
 * ServiceStatusBeanResult.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.db.greendao.gen.CardBeanDao;
import com.galdarix.uhome.upcloud.db.greendao.gen.ServiceStatusBeanDao;
import com.galdarix.uhome.upcloud.db.manager.UpCloudDBManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.CardBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ProgrammeBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.ServiceStatusBean;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Every caller goes through getInstance(), so all callers share one card DAO and one context.
 */
public class YoungManDataManager {

    private static final String TAG = YoungManDataManager.class.getSimpleName();

    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    private static YoungManDataManager mYoungManDataManager;
    /**
     * Static, but assigned only in the constructor, so it stays null until getInstance() has run
     * once; the null checks below depend on that.
     */
    private static Context mContext;

    /**
     * Resolved once in the constructor and reused by every card read and write; programme and
     * service-status DAOs are instead fetched from the session on each call.
     */
    private CardBeanDao mCardBeanDao;

    /**
     * The null check and the creation both run while holding the class lock, so two threads can't
     * build two instances; every call pays for the lock.
     */
    public static YoungManDataManager getInstance() {
        synchronized (YoungManDataManager.class) {
            if (mYoungManDataManager == null) {
                mYoungManDataManager = new YoungManDataManager();
            }
        }
        return mYoungManDataManager;
    }

    /**
     * Reads the application-wide context, so the application must have set it before the first
     * getInstance() call or the DAO lookup has no context to use.
     */
    private YoungManDataManager() {
        mContext = HaierWashApplication.context;
        // 获取CardBeanDao数据库持久化对象
        mCardBeanDao = UpCloudDBManager.getInstance(mContext).getSession().getCardBeanDao();
    }

    /**
     * 本地查询洗衣机类型的卡列表
     *
     * @param userID
     * @return
     */
    public List<AutoConfiCard> queryLocalCardList(String userID, String typeId) throws DBException {
        // TextUtils.isEmpty is true for both null and "", so a blank userID or typeId fails the
        // same way a null one does.
        if ((mContext == null) || (TextUtils.isEmpty(userID)) || (TextUtils.isEmpty(typeId))) {
            L.e(TAG, "queryLocalCardList# contain null!--> userID: " + userID + ",typeId: " + typeId);
            throw new DBException("70007", "操作的数据为空");
        }
        // Returns only MACHINE cards for this user and type, most washed first.
        List<AutoConfiCard> cardList = queryCardListByCardType(userID, typeId, CardType.MACHINE.cardType);
        return cardList;
    }

    /**
     * 同时提供门店卡和个人卡
     *
     * @param userID
     * @param typeId
     * @return
     * @throws DBException
     */
    public List<AutoConfiCard> queryUserAndGeekCardList(String userID, String typeId) throws DBException {
        // Same checks as queryLocalCardList; the log message keeps that method's name.
        if ((mContext == null) || (TextUtils.isEmpty(userID)) || (TextUtils.isEmpty(typeId))) {
            L.e(TAG, "queryLocalCardList# contain null!--> userID: " + userID + ",typeId: " + typeId);
            throw new DBException("70007", "操作的数据为空");
        }
        // Uses the two-type overload, so SHOP and GEEKCARD cards come back mixed in one list
        // sorted by wash count rather than grouped by type.
        List<AutoConfiCard> cardList = queryCardListByCardType(userID, typeId, CardType.SHOP.cardType, CardType.GEEKCARD.cardType);
        return cardList;
    }

    /**
     * 本地查询卡列表
     *
     * @param cardType
     * @param userID
     * @return
     */
    public List<AutoConfiCard> queryCardList(String typeId, CardType cardType, String userID) throws DBException {
        // Unlike the other list queries, typeId is not checked here and is passed to the query as
        // given.
        if ((mContext == null) || (TextUtils.isEmpty(userID)) || (cardType == null)) {
            L.e(TAG, "queryCardList# contain null!--> userID: " + userID + ", cardType: " + cardType);
            throw new DBException("70007", "操作的数据为空");
        }
        return queryCardListByCardType(userID, typeId, cardType.cardType);
    }

    /**
     * All three conditions must match. The result is sorted by the stored wash-count column,
     * highest first; counts 5, 12 and 3 come back as 12, 5, 3. No match gives an empty list, not
     * null.
     */
    private List<AutoConfiCard> queryCardListByCardType(String userID, String typeId, String cardType) {
        List<CardBean> beenList = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.CardType.eq(cardType), CardBeanDao.Properties.UserId.eq(userID), CardBeanDao.Properties.TypeId.eq(typeId))
                .orderDesc(CardBeanDao.Properties.CardWashingCount).build().list();

        List<AutoConfiCard> cardList = new ArrayList<>();
        for (CardBean bean : beenList) {
            // Each row's full JSON is decoded, so fields with no column of their own (programs,
            // name, wash time) come only from this JSON.
            AutoConfiCard card = new Gson().fromJson(bean.getJsonAutoConfiCard(), AutoConfiCard.class);
            cardList.add(card);
        }
        return cardList;
    }

    /**
     * greenDAO ANDs the where and whereOr parts, giving userId AND typeId AND (cardType1 OR
     * cardType2).
     */
    private List<AutoConfiCard> queryCardListByCardType(String userID, String typeId, String cardType1, String cardType2) {
        List<CardBean> beenList = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.UserId.eq(userID), CardBeanDao.Properties.TypeId.eq(typeId))
                .whereOr(CardBeanDao.Properties.CardType.eq(cardType1), CardBeanDao.Properties.CardType.eq(cardType2))
                .orderDesc(CardBeanDao.Properties.CardWashingCount).build().list();
        List<AutoConfiCard> cardList = new ArrayList<>();
        for (CardBean bean : beenList) {
            AutoConfiCard card = new Gson().fromJson(bean.getJsonAutoConfiCard(), AutoConfiCard.class);
            cardList.add(card);
        }
        return cardList;
    }

    /**
     * 本地通过卡ID删除卡
     *
     * @param cardID
     */
    public void deleteCardByCardID(String userID, String typeId, String cardID) throws DBException {
        // All three parts of the key must be non-empty, so the delete never runs with a partial
        // key.
        if ((mContext == null) || (TextUtils.isEmpty(userID)) || (TextUtils.isEmpty(typeId)) || (TextUtils.isEmpty(cardID))) {
            L.e(TAG, "deleteCardByCardID# contails null!--> userID: " + userID + ",typeID: " + typeId + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }
        // Rebuilds the same key insertCard writes, e.g. user "u1", type "t2", card "c3" gives
        // "u1_t2_c3"; a different key format would miss the row.
        StringBuilder idBuilder = new StringBuilder(userID);
        idBuilder.append("_").append(typeId).append("_").append(cardID);
        mCardBeanDao.deleteByKey(idBuilder.toString());
    }

    /**
     * 本地通过CardID名字查询AutoConfiCard
     *
     * @param cardID
     * @return
     */
    public AutoConfiCard queryCardByCardID(String userId, String typeId, String cardID) throws DBException {
        // typeId is not checked here; it goes into the query as given.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (TextUtils.isEmpty(cardID))) {
            L.e(TAG, "queryCardByCardID# contails null!--> userID: " + userId + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }
        AutoConfiCard card = null;
        // Matches on columns, not on the composite key; unique() returns null when no row matches,
        // which makes the result null.
        CardBean cardBean = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.CardId.eq(cardID), CardBeanDao.Properties.UserId.eq(userId), CardBeanDao.Properties.TypeId.eq(typeId))
                .build().unique();
        if (cardBean != null) {
            card = new Gson().fromJson(cardBean.getJsonAutoConfiCard(), AutoConfiCard.class);
        }
        return card;
    }

    /**
     * 本地更新一个卡
     *
     * @param card
     */
    public void updateCard(String userId, AutoConfiCard card) throws DBException {
        // Passing this check does not guard card.program: it must be a non-empty list, since its
        // first entry supplies the typeId.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (card == null) || (card.cardId == null)) {
            L.e(TAG, "insertCard# contain null!--> userID: " + userId + ", card: " + (card == null ? null : card.toString()));
            throw new DBException("70007", "操作的数据为空");
        }
        // 获得主键
        String typeId = card.program.get(0).getTypeId();
        StringBuilder idBuilder = new StringBuilder(userId);
        idBuilder.append("_").append(typeId).append("_").append(card.cardId);
        // 更新数据库
        CardBean cardBean = new CardBean(idBuilder.toString(),
                userId, typeId, card.cardId, card.cardType, new Gson().toJson(card), card.cardWashingCount);
        // greenDAO update matches the row by the key built above, so it only changes a card stored
        // earlier under the same user, type and card id.
        mCardBeanDao.update(cardBean);
    }

    /**
     * 本地插入一个卡
     *
     * @param card
     */
    public void insertCard(String userId, AutoConfiCard card) throws DBException {
        // Same checks as updateCard; card.program must also hold at least one entry.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (card == null) || (card.cardId == null)) {
            L.e(TAG, "insertCard# contain null!--> userID: " + userId + ", card: " + (card == null ? null : card.toString()));
            throw new DBException("70007", "操作的数据为空");
        }
        // 获得主键
        String typeId = card.program.get(0).getTypeId();
        StringBuilder idBuilder = new StringBuilder(userId);
        idBuilder.append("_").append(typeId).append("_").append(card.cardId);
        // 插入到数据库
        CardBean cardBean = new CardBean(idBuilder.toString(),
                userId, typeId, card.cardId, card.cardType, new Gson().toJson(card), card.cardWashingCount);
        // Plain insert, not insert-or-replace; use updateCard to rewrite a card whose key is
        // already stored.
        mCardBeanDao.insert(cardBean);
    }


    /**
     * Treats the result as empty when it or its vancl is missing, vanclId is negative, or
     * vanclName is null or "". For example, vanclId 0 with name "A" counts as present, while
     * vanclId -1 counts as empty.
     */
    private boolean isEmpty(ServiceStatusBeanResult serviceStatusBeanResult) {
        if ((serviceStatusBeanResult == null) || (serviceStatusBeanResult.vancl == null) || (serviceStatusBeanResult.vancl.vanclId < 0) || (TextUtils.isEmpty(serviceStatusBeanResult.vancl.vanclName))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A program counts as empty when it is null or its code is null or "".
     */
    private boolean isEmpty(WashingMachineProgramme program) {
        if ((program == null) || (TextUtils.isEmpty(program.getCode()))) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 本地修改AutoConfiCard，不修改ProgramBeen
     *
     * @param cardWashingCount
     * @param cardWashingTime
     * @param userId
     * @param typeId
     * @param cardId
     */
    public void updateCardWashcountAndWashtime(int cardWashingCount, int cardWashingTime, String userId, String typeId, String cardId) throws DBException {
        // Only the context and userId are checked here; a missing card is caught by the lookup
        // below.
        if ((mContext == null) || (TextUtils.isEmpty(userId))) {
            throw new DBException("70007", "操作的数据为空");
        }
        // A card that is not stored raises a DBException. Only the
        // count and the time change; the programs and other fields are written back as they were
        // stored.
        AutoConfiCard autoConfiCard = queryCardByCardID(userId, typeId, cardId);
        if (autoConfiCard == null) {
            L.e(TAG, "updateCardWashcountAndWashtime# card not found!--> userID: " + userId + ", cardID: " + cardId);
            throw new DBException("70007", "操作的数据为空");
        }
        // These two fields change only inside the decoded JSON; every other field is written back
        // exactly as decoded.
        autoConfiCard.cardWashingCount = cardWashingCount;
        autoConfiCard.cardWashingTime = cardWashingTime;

        // The key is rebuilt from the stored card's own first program and id, so it matches the
        // key insertCard wrote for it.
        String typeId2 = autoConfiCard.program.get(0).getTypeId();
        StringBuilder idBuilder = new StringBuilder(userId);
        idBuilder.append("_").append(typeId2).append("_").append(autoConfiCard.cardId);
        // 更新数据库
        CardBean cardBean = new CardBean(idBuilder.toString(),
                userId, typeId2, cardId, autoConfiCard.cardType, new Gson().toJson(autoConfiCard), cardWashingCount);
        mCardBeanDao.update(cardBean);
    }

    // 修改ProgramBeen表的程序
    public void updateProgram(String userId, String cardId, WashingMachineProgramme newProgram, String typeId) throws DBException {
        // isEmpty(newProgram) also rejects a program with no code; typeId is not checked.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (TextUtils.isEmpty(cardId)) || (isEmpty(newProgram))) {
            L.e(TAG, "updateProgram# contails null!--> userID: " + userId + ", cardID: " + cardId + ", card: " + (newProgram == null ? null : newProgram.toString()));
            throw new DBException("70007", "操作的数据为空");
        }
        // 更新数据库
        StringBuilder idBuilder = new StringBuilder(userId);
        // Same userId_typeId_cardId format as the card key, but this key belongs to the
        // ProgrammeBean table, so it never reaches CardBean rows.
        idBuilder.append("_").append(typeId).append("_").append(cardId);
        ProgrammeBean programmeBean = new ProgrammeBean(idBuilder.toString(), cardId, typeId, userId, new Gson().toJson(newProgram));
        // Update works by key, so it needs a row that insertProgram wrote earlier with the same
        // user, type and card.
        UpCloudDBManager.getInstance(mContext).getSession().getProgrammeBeanDao().update(programmeBean);
    }

    // 向ProgramBeen表插入程序
    public void insertProgram(String userId, String cardId, WashingMachineProgramme newProgram, String typeId) throws DBException {
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (TextUtils.isEmpty(cardId)) || (isEmpty(newProgram))) {
            L.e(TAG, "insertProgram# contails null!--> userID: " + userId + ", cardID: " + cardId + ", card: " + (newProgram == null ? null : newProgram.toString()));
            throw new DBException("70007", "操作的数据为空");
        }
        // 插入到数据库
        StringBuilder idBuilder = new StringBuilder(userId);
        idBuilder.append("_").append(typeId).append("_").append(cardId);
        ProgrammeBean programmeBean = new ProgrammeBean(idBuilder.toString(), cardId, typeId, userId, new Gson().toJson(newProgram));
        // The whole program is stored as JSON; it is read back from the card JSON by
        // queryCardProgramByCardIdAndTypeId, not from this table.
        UpCloudDBManager.getInstance(mContext).getSession().getProgrammeBeanDao().insert(programmeBean);
    }

    // 根据cardId、userID、typeId在CardBeen数据库中找到对应的AutoConfiCard，再返回AutoConfiCard.program.get(0)
    public WashingMachineProgramme queryCardProgramByCardIdAndTypeId(String userID, String cardId, String typeId) throws DBException {
        // Logged at error level on every call, including ones that succeed.
        L.e(TAG,"queryCardProgramByCardIdAndTypeId# 查询的cardprogram的条件信息是：userID："+userID+",cardID: " + cardId +",typeId: " + typeId);
        // userID and typeId are not checked; only cardId must be non-empty.
        if ((mContext == null) || (TextUtils.isEmpty(cardId))) {
            L.e(TAG, "queryCardProgramByCardIdAndTypeId# contain null!--> " + " cardID: " + cardId);
            throw new DBException("70007", "操作的数据为空");
        }

        WashingMachineProgramme program = null;
        // Matches on the three columns; more than one row can come back, but only the first is
        // used below.
        List<CardBean> beens = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.UserId.eq(userID),
                        CardBeanDao.Properties.TypeId.eq(typeId),
                        CardBeanDao.Properties.CardId.eq(cardId))
                .build().list();
        // 只检查第一条记录
        for (CardBean cardBean : beens) {
            AutoConfiCard card = new Gson().fromJson(cardBean.getJsonAutoConfiCard(), AutoConfiCard.class);
            // Both branches break, so the loop only ever inspects the first row. Its first program
            // is returned only when that program's typeId equals the requested one. A card whose
            // first program is for type "B", queried with "A", yields null.
            if ((card.program.size() > 0) && (card.program.get(0).getTypeId().equals(typeId))) {
                program = card.program.get(0);
                break;
            } else {
                // Logged with a literal method name as the tag instead of TAG.
                L.e("queryCardProgramByCardIdAndTypeId: ", "cardId:" + cardId + ",cardName:" + card.cardName + "：program is null,没有找到该卡片的program！");
                break;
            }
        }
        // Null when no row matches, or when the first row's program list is empty or is for
        // another type.
        return program;
    }

    // 使用cardList初始化本地数据库
    public void insertCardList(String userId, List<AutoConfiCard> cardList) throws DBException {
        // A null list is an error, but an empty list stores nothing and returns normally.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (cardList == null)) {
            L.e(TAG, "insertCardList# contails null!--> userID: " + userId + ", cardList: " + cardList);
            throw new DBException("70007", "操作的数据为空");
        }
        if (!cardList.isEmpty()) {
            // No transaction is opened here, so if insertCard throws for one card, the cards
            // before it stay stored and the rest are skipped.
            for (AutoConfiCard autoConfiCard : cardList) {
                insertCard(userId, autoConfiCard);
            }
        }
    }


    // 验证是否已存在卡的名字
    public boolean isExistCardName(String cardName) {
        // Compares against names of every stored card across all users and types, with exact,
        // case-sensitive String.equals matching.
        List<String> nameList = queryAllCardName();
        return nameList.contains(cardName);
    }

    public List<String> queryAllCardName() {
        List<String> nameList = new ArrayList<String>();
        // No conditions, so every card row is loaded and decoded on each call.
        List<CardBean> beenList = mCardBeanDao.queryBuilder().build().list();
        if (beenList != null) {
            for (CardBean cardBean : beenList) {
                AutoConfiCard card = new Gson().fromJson(cardBean.getJsonAutoConfiCard(), AutoConfiCard.class);
                nameList.add(card.cardName);
            }
        }
        return nameList;
    }


    /**
     * 本地插入服务状态信息
     *
     * @param userBindInfo
     */
    public void insertUserBindInfo(String userId, ServiceStatusBeanResult userBindInfo) throws DBException {
        // userBindInfo must carry a vancl with a non-negative id and a non-empty name; userId is
        // not checked.
        if ((mContext == null) || (userBindInfo == null) || (isEmpty(userBindInfo))) {
            L.e(TAG, "insertUserBindInfo# contails null!--> userBindInfo: " + userBindInfo);
            throw new DBException("70007", "操作的数据为空");
        }

        ServiceStatusBeanDao serviceStatusBeanDao = UpCloudDBManager.getInstance(mContext).getSession().getServiceStatusBeanDao();
        ServiceStatusBean serviceStatusBean = new ServiceStatusBean(userId, new Gson().toJson(userBindInfo));
        // Counts existing rows for this user and then updates or inserts, which gives one stored
        // status per user; a second call for the same user replaces the first.
        long result = serviceStatusBeanDao.queryBuilder().where(ServiceStatusBeanDao.Properties.UserId.eq(userId)).buildCount().count();
        if (result > 0) {
            serviceStatusBeanDao.update(serviceStatusBean);
        } else {
            serviceStatusBeanDao.insert(serviceStatusBean);
        }
    }

    /**
     * 本地查询服务状态信息
     *
     * @return
     */
    public ServiceStatusBeanResult queryUserBindInfo(String userId) throws DBException {
        if ((mContext == null) || (TextUtils.isEmpty(userId))) {
            L.e(TAG, "queryUserBindInfo# contails null!--> userID: " + userId);
            throw new DBException("70007", "操作的数据为空");
        }
        ServiceStatusBeanResult serviceStatusBeanResult = null;
        ServiceStatusBeanDao serviceStatusBeanDao = UpCloudDBManager.getInstance(mContext).getSession().getServiceStatusBeanDao();
        // At most one row per user is expected, matching the update-or-insert done in
        // insertUserBindInfo.
        ServiceStatusBean serviceStatusBean = serviceStatusBeanDao.queryBuilder().where(ServiceStatusBeanDao.Properties.UserId.eq(userId)).build().unique();
        if (serviceStatusBean != null) {
            String json = serviceStatusBean.getJsonServiceStatusBeanResult();
            // The whole ServiceStatusBeanResult comes back from JSON, including the vancl fields
            // checked on insert.
            serviceStatusBeanResult = new Gson().fromJson(json, ServiceStatusBeanResult.class);
        }
        return serviceStatusBeanResult;
    }

    /**
     * 1 通过卡ID查询AutoConfiCard
     * 2 createUpWashProgramByAutoConfiCard
     */
    public UpWashProgram queryUpWashProgramByCardID(String userID, String typeId, String cardID) throws DBException {
        if ((mContext == null) || (TextUtils.isEmpty(userID)) || (TextUtils.isEmpty(cardID))) {
            L.e(TAG, "queryCardByCardID# contails null!--> userID: " + userID + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }
        AutoConfiCard card = null;
        // Same lookup as queryCardByCardID, on userId, typeId and cardId columns.
        CardBean cardBean = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.UserId.eq(userID), CardBeanDao.Properties.TypeId.eq(typeId), CardBeanDao.Properties.CardId.eq(cardID)).build().unique();
        if (cardBean != null) {
            card = new Gson().fromJson(cardBean.getJsonAutoConfiCard(), AutoConfiCard.class);
        }
        // A card that is not stored raises a DBException; the card is expected to have at least
        // one program. Only the first program is turned into an UpWashProgram.
        if (card == null) {
            L.e(TAG, "queryUpWashProgramByCardID# card not found!--> userID: " + userID + ", cardID: " + cardID);
            throw new DBException("70007", "操作的数据为空");
        }
        // Any further programs on the card are ignored.
        return new UpWashProgram(card.program.get(0));
    }

    /**
     * 本地从卡列表对象中删除卡
     *
     * @param cardIDList
     * @param typeId
     */
    public void deleteCardByCardList(String userId, String typeId, List<String> cardIDList) throws DBException {
        // A null list is rejected, but an empty list deletes nothing without error.
        if ((mContext == null) || (TextUtils.isEmpty(userId)) || (TextUtils.isEmpty(typeId)) || (cardIDList == null)) {
            L.e(TAG, "deleteCardByCardList# contails null!--> userID: " + userId + " typeID: " + typeId);
            throw new DBException("70007", "操作的数据为空");
        }
        for (String cardID : cardIDList) {
            // Each id becomes a key in the same format insertCard uses, and each row is deleted
            // one at a time.
            StringBuilder idBuilder = new StringBuilder(userId);
            idBuilder.append("_").append(typeId).append("_").append(cardID);
            mCardBeanDao.deleteByKey(idBuilder.toString());
        }
    }

    /**
     * 通过名字查询该卡
     *
     * @param cardName
     * @return
     */
    public AutoConfiCard queryCardByCardName(String userID, String cardName, String typeId, CardType cardType) {
        // No argument checks and no DBException here; cardType must be non-null because its field
        // is read in the query.
        List<CardBean> beens = mCardBeanDao.queryBuilder()
                .where(CardBeanDao.Properties.UserId.eq(userID),
                        CardBeanDao.Properties.TypeId.eq(typeId),
                        CardBeanDao.Properties.CardType.eq(cardType.cardType))
                .build().list();
        AutoConfiCard card = null;
        if ((beens != null) && (!beens.isEmpty())) {
            for (CardBean cardBean : beens) {
                AutoConfiCard tempCard = new Gson().fromJson(cardBean.getJsonAutoConfiCard(), AutoConfiCard.class);
                // The first row in query order whose name equals cardName wins; each decoded card
                // must have a non-null name for the comparison.
                if ((tempCard != null) && (tempCard.cardName.equals(cardName))) {
                    card = tempCard;
                    break;
                }
            }

        }
        // Null when no card of this user, type and card type has that name.
        return card;
    }
}
