/*
 * Keeps a user's wash cards in step between the cloud card service and the local card store, and
 * hands card lists to UI callbacks. For machine and user-owned cards, the cached list is read
 * first and delivered at once. The server list is then fetched and merged into the store, and the
 * caller only sees the remote result when nothing was cached. Ranking, topic, label and voice
 * queries go straight to the network and are not stored. Every call reads the user id and token
 * from NetConstants and the device type from the current wash device of DeviceManager, so a
 * current device must be set before any method that builds a request.
 */
package com.galdarix.uhome.wash.businesslogic.youngman;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.CardListRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DeleteCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DownloadCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.UploadGeekInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryClothingBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.CardListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.DeleteCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.DownloadCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.UploadGeekInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.VoiceQueryCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.VoiceQueryClothingBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Filter;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.youngmandatamanager.YoungManDataManager;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CardManager {

    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static CardManager mCardManager = null;

    /**
     * Context from the first getInstance call; it is used for every lookup of the data manager,
     * device manager and network library, and contexts passed on later calls are ignored.
     */
    private final Context mContext;

    private static final String TAG = CardManager.class.getSimpleName();

    /**
     * Suffix counter for getAdviceNameIfExist. It is never reset, so suffixes keep growing across
     * calls for as long as this instance lives.
     */
    private int index = 1;

    private CardManager(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static final synchronized CardManager getInstance(
            Context mContext) {
        if (mCardManager == null) {
            mCardManager = new CardManager(mContext);
        }
        return mCardManager;
    }

    /**
     * Label-filtered card page from the server. The result goes straight to the callback without
     * touching the local store, and pageNo is sent unchanged as the offset.
     */
    public void requestLabelCardList(List<Label> labels, int pageNo, int pageSize,
            ResultCallBack<CardListBeanResult> resultCallBack) {
        CardListRequest request = new CardListRequest();
        request.labels = labels;
        request.limit = pageSize;
        request.offset = pageNo;
        // requestCardList writes the type again from its CardType argument, so that argument is
        // what decides the request type.
        request.type = CardType.ALL.cardType;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        request.userId = NetConstants.userId;
        requestCardList(CardType.ALL, request, resultCallBack);
    }

    /**
     * 比较并合并洗衣程序
     * 
     * @param cardID 当前要比较的cardId
     * @param remoteList 远端的洗衣程序列表
     */
    private void compareAndMergedProgram(String cardID, List<WashCardProgram> remoteList) {
        // For each remote program, looks for a stored program with the same card id and that
        // program's typeId. Only missing ones are inserted; existing ones are logged and left
        // unchanged.
        YoungManDataManager manager = YoungManDataManager.getInstance(mContext);
        if (remoteList != null && remoteList.size() > 0) {//判断洗衣程序集合是否为空
            for (WashCardProgram item : remoteList) {
                WashCardProgram temp = queryCardProgramByCardIdAndTypeId(NetConstants.userId,
                        cardID, item.typeId);
                if (temp != null) {
                    L.e("ProgramData", "+++++++已有的洗衣程序+++++++");
                    L.e("ProgramData", "temp=" + temp.toString());
                } else {
                    L.e("ProgramData", "+++++++插入新增的洗衣程序+++++++");
                    try {
                        // A failed insert is only printed, and the loop goes on with the next
                        // program.
                        manager.insertProgram(NetConstants.userId, cardID, item);
                    } catch (DBException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

    /**
     * Merges a card's programs by programId. New programs are only looked for when the remote list
     * is longer than the local one. Example: local ids {1,2} and remote {1,2,3} inserts 3, while
     * local {1,2} and remote {1,4} inserts nothing because the counts are equal.
     */
    private void compareAndMargedProgramData(String cardID, List<WashCardProgram> proLocal,
            List<WashCardProgram> proRemote) {
        if (proRemote != null && proRemote.size() > 0) {//远端洗衣程序不为空，需和本次洗衣程序做对比更新
            if (proLocal != null && proLocal.size() > 0) {//如果本地有数据才需要比较
                if (proLocal.size() < proRemote.size()) {//远端洗衣程序数量大于本地数量
                    L.e("ProgramData", "+++++++有新增洗衣程序+++++++");
                    boolean isProExist = false;
                    for (WashCardProgram proR : proRemote) {//判断每条洗衣程序是否存在，不存在的插入本地
                        isProExist = false;
                        for (WashCardProgram proL : proLocal) {
                            if (proR.programId == proL.programId) {
                                isProExist = true;
                                break;
                            }
                        }
                        if (!isProExist) {//本地不存在的则添加一条
                            try {
                                L.e("ProgramData", "+++++++插入新增的洗衣程序+++++++");
                                YoungManDataManager.getInstance(mContext).insertProgram(
                                        NetConstants.userId, cardID, proR);
                            } catch (DBException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    L.i("ProgramData", "没有新增洗衣程序");
                }
            } else {//本地没有数据，插入整个卡片洗衣程序列表
                // With no local programs, the whole remote list is inserted in one call.
                try {
                    L.e("ProgramData", "+++++++初始插入洗衣程序+++++++");
                    YoungManDataManager.getInstance(mContext).insertProgramList(NetConstants.userId,
                            cardID, proRemote);
                } catch (DBException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the complete user-owned list: offset 0 with Integer.MAX_VALUE as limit. This lets
     * compareAndMargedCardData treat it as whole and delete local cards the server no longer has.
     * isCallBack is false when the caller already received the cached list, so only the store is
     * refreshed.
     */
    private void requestUserOwnedCardList(final boolean isCallBack,
            final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        CardListRequest request = new CardListRequest();
        request.limit = Integer.MAX_VALUE;
        request.offset = 0;
        request.type = CardType.USER.cardType;
        final String typeID = DeviceManager.getInstance(NetConstants.userId,
                NetConstants.accessToken, mContext).currentWashDevcice.getTypeId();
        request.typeId = typeID;
        request.userId = NetConstants.userId;
        requestCardList(CardType.USER, request, new ResultCallBack<CardListBeanResult>() {
            @Override
            public void onSuccess(CardListBeanResult result) {
                if (result != null) {
                    // The store is updated before the caller is notified. The caller gets the
                    // server cards, not the merged local list.
                    compareAndMargedCardData(typeID, 0, CardType.USER, result.cards);
                    if (isCallBack) {
                        resultCallBack.onSuccess(result.cards);
                    }
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if (isCallBack) {
                    resultCallBack.onFailed();
                }
            }
        });
    }

    /**
     * Cache-first loading. queryLocaCardList answers synchronously. Stored cards are delivered at
     * once and then refreshed from the server silently. With no cached cards, or a read error, the
     * caller waits for the server result instead.
     */
    public void requestAllUserOwnedCardList(final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        final String typeID = DeviceManager.getInstance(NetConstants.userId,
                NetConstants.accessToken, mContext).currentWashDevcice.getTypeId();
        queryLocaCardList(typeID, CardType.USER, new YoungManUIResultCallBack<List<Card>>() {
            @Override
            public void onSuccess(List<Card> result) {
                L.e("UserOwned", "本地卡片数量=result=" + result.size());
                resultCallBack.onSuccess(result);
                // false here keeps the callback from firing a second time with the remote list.
                requestUserOwnedCardList(false, resultCallBack);
            }

            @Override
            public void onFailed() {
                requestUserOwnedCardList(true, resultCallBack);
            }
        });
    }

    /**
     * Ranking page from the server, passed through without local storage.
     */
    public void requestRakingCardList(int pageNo, int pageSize,
            ResultCallBack<CardListBeanResult> resultCallBack) {
        CardListRequest request = new CardListRequest();
        request.limit = pageSize;
        request.offset = pageNo;
        request.type = CardType.RAKING.cardType;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        request.userId = NetConstants.userId;
        requestCardList(CardType.RAKING, request, resultCallBack);
    }

    /**
     * Cards of one topic, paged by the caller and not stored locally.
     */
    public void requestTopicCardList(String topicID, int pageNo, int pageSize,
            ResultCallBack<CardListBeanResult> resultCallBack) {
        CardListRequest request = new CardListRequest();
        request.topicId = topicID;
        request.limit = pageSize;
        request.offset = pageNo;
        request.type = CardType.TOPIC.cardType;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        request.userId = NetConstants.userId;
        requestCardList(CardType.TOPIC, request, resultCallBack);
    }

    /**
     * Local cards are made to match the server list for one device type. Local cards missing from
     * the response are deleted first, then each remote card is inserted or has its counters
     * refreshed. An offset other than 0 marks a partial list, for which no local card is
     * deleted.
     */
    private void compareAndMargedCardData(String typeID, int offset, CardType cardType,
            List<Card> remoteDate) {
        YoungManDataManager manager = YoungManDataManager.getInstance(mContext);
        // A null or empty whole list (offset 0) takes the branch that deletes every local card of
        // this type.
        if (remoteDate != null && remoteDate.size() > 0) {//不空，则和本地数据进行比较
            // Stays null for a non-zero offset or for card types other than MACHINE and USER, and
            // the deletion step is then skipped.
            List<Card> localCardList = null;
            try {
                //1.先删除本地和服务器不同的卡片
                if (offset == 0 && cardType == CardType.MACHINE) {
                    localCardList = YoungManDataManager.getInstance(mContext).queryLocalCardList(
                            NetConstants.userId, typeID);
                } else if (offset == 0 && cardType == CardType.USER) {
                    localCardList = YoungManDataManager.getInstance(mContext)
                            .queryUserAndGeekCardList(NetConstants.userId, typeID);
                }
                if (localCardList != null && localCardList.size() > 0) {//本地数据不为空，则比较查找需要删除的本地卡片
                    boolean isExist;
                    for (Card local : localCardList) {
                        isExist = false;
                        for (Card item : remoteDate) {
                            // Ids are matched ignoring case. The inner loop does not break, so it
                            // scans every remote card.
                            if (item.cardId.equalsIgnoreCase(local.cardId)) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            //本地存在本卡片，但是服务器端不存在，则删除本地
                            L.e("MachineData", "==服务器不存在该卡片，则删除本地卡片="
                                            + local.toString());
                            // Deletion is by card id alone, without the device type.
                            manager.deleteCardByCardID(NetConstants.userId, local.cardId);
                        }
                    }
                }
            } catch (DBException e1) {
                e1.printStackTrace();
            }
            // Second step: each remote card is inserted, or its stored counters and programs are
            // refreshed.
            for (Card item : remoteDate) {
                try {
                    Card temp = manager.queryCardByCardID(NetConstants.userId, item.cardId);
                    if (temp != null) {
                        // A stored record with an empty card id counts as not stored, and the
                        // remote card is inserted.
                        if (AppUtil.isNull(temp.cardId)) {
                            L.e("MachineData", "新增加卡片=" + item.toString());
                            manager.insertCard(NetConstants.userId, item);
                        } else {//卡片存在则更新使用时间和数量
                            L.e("MachineData", "==洗衣卡片已存在==");
                            // The stored use count and washing time are set from the server
                            // values; then only programs the card lacks locally are added.
                            updateCardUseCountAndUseDate(item.cardWashingCount, item.cardWashingTime,
                                    item.cardId);
                            compareAndMergedProgram(item.cardId, item.program);
                        }
                    } else {//新的机器卡片，添加入本地
                        L.e("MachineData", "新增加卡片=" + item.toString());
                        manager.insertCard(NetConstants.userId, item);
                    }
                } catch (DBException e) {
                    e.printStackTrace();
                }
            }
        } else if (offset == 0) {//服务器返回数据为空
            try {
                L.e("MachineData", "清空本地卡片数据");
                // This branch lists local cards of this card type for the requested device type
                // only, the same way as the comparison above.
                List<Card> list = null;
                // Card types other than MACHINE and USER leave list null, so nothing is deleted.
                if (cardType == CardType.MACHINE) {
                    list = manager.queryLocalCardList(NetConstants.userId, typeID);
                } else if (cardType == CardType.USER) {
                    list = manager.queryUserAndGeekCardList(NetConstants.userId, typeID);
                }
                if (list != null && list.size() > 0) {
                    for (Card item : list) {//删除本地的所有卡片
                        manager.deleteCardByCardID(NetConstants.userId, item.cardId);
                    }
                }
            } catch (DBException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches one page of machine cards, merges it into the store, and reports the page to the
     * caller if isCallBack is set.
     */
    private void requestRemoteMachineCarList(final int offset, final int limit,
            final boolean isCallBack, final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        CardListRequest request = new CardListRequest();
        request.limit = limit;
        request.offset = offset;
        request.type = CardType.MACHINE.cardType;
        final String typeID = DeviceManager.getInstance(NetConstants.userId,
                NetConstants.accessToken, mContext).currentWashDevcice.getTypeId();
        request.typeId = typeID;
        request.userId = NetConstants.userId;
        requestCardList(CardType.MACHINE, request, new ResultCallBack<CardListBeanResult>() {
            @Override
            public void onSuccess(CardListBeanResult result) {
                if (result != null) {
                    // Only a first page shorter than the limit is known to hold every machine card.
                    boolean isWholeList = offset == 0 && (result.cards == null || result.cards.size() < limit);
                    // -1 marks a partial page, so no local card is deleted. Example: offset 0 and
                    // limit 20 with 12 cards returned is whole and passes 0; 20 cards returned may
                    // have more pages and passes -1.
                    compareAndMargedCardData(typeID, isWholeList ? 0 : -1, CardType.MACHINE, result.cards);
                    if (isCallBack) {
                        resultCallBack.onSuccess(result.cards);
                    }
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if (isCallBack) {
                    resultCallBack.onFailed();
                }
            }
        });
    }

    /**
     * Same cache-first flow as the user-owned list. The cached list holds every stored machine
     * card for the device type; offset and limit are only used for the server request.
     */
    public void requestMachineCardList(final int offset, final int limit,
            final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        final String typeID = DeviceManager.getInstance(NetConstants.userId,
                NetConstants.accessToken, mContext).currentWashDevcice.getTypeId();
        queryLocaCardList(typeID, CardType.MACHINE, new YoungManUIResultCallBack<List<Card>>() {
            @Override
            public void onSuccess(List<Card> result) {
                resultCallBack.onSuccess(result);
                L.e(CardManager.class.getSimpleName(), "result.size()=" + result.size());
                requestRemoteMachineCarList(offset, limit, false, resultCallBack);
            }

            @Override
            public void onFailed() {
                requestRemoteMachineCarList(offset, limit, true, resultCallBack);
            }
        });
    }

    /**
     * 本地数据缓存加载
     * 
     * @param typeID 设备类型id
     * @param cardType 卡片类型
     * @param resultCallBack 回调
     */
    public void queryLocaCardList(String typeID, CardType cardType,
            final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        // Starts as an empty list, so a read error ends in onFailed.
        List<Card> list = new ArrayList<>();
        try {
            // MACHINE and USER are filtered by device type. Other types are queried by user only,
            // and typeID is ignored.
            if (cardType == CardType.MACHINE) {
                list = YoungManDataManager.getInstance(mContext).queryLocalCardList(
                        NetConstants.userId, typeID);
            } else if (cardType == CardType.USER) {
                list = YoungManDataManager.getInstance(mContext).queryUserAndGeekCardList(
                        NetConstants.userId,
                        typeID);
            } else {
                list = YoungManDataManager.getInstance(mContext).queryCardList(cardType,
                        NetConstants.userId);
            }
        } catch (DBException e) {
            e.printStackTrace();
        }
        // Nothing cached and a failed read both lead to onFailed; the callback runs synchronously
        // on the calling thread.
        if (null != list && list.size() > 0) {
            resultCallBack.onSuccess(list);
        } else {
            resultCallBack.onFailed();
        }
    }

    /**
     * 卡片分页缓存加载
     * 
     * @param cardType 卡片类型
     * @param offset 开始位置
     * @param size 数量
     * @param resultCallBack 回调
     */
    public void queryLocaCardList(CardType cardType, int offset, int size,
            final YoungManUIResultCallBack<List<Card>> resultCallBack) {
        List<Card> list = new ArrayList<>();
        try {
            list = YoungManDataManager.getInstance(mContext).queryCardList(cardType,
                    NetConstants.userId, offset, size);
        } catch (DBException e) {
            e.printStackTrace();
        }
        if (null != list && list.size() > 0) {
            resultCallBack.onSuccess(list);
        } else {
            resultCallBack.onFailed();
        }
    }

    /**
     * 根据CardID查询本地卡片
     * 
     * @param cardID 卡片ID
     */
    public Card queryLocalCardByCardID(String cardID) {
        // Returns null when no card is found or the read fails; the merge code also treats a card
        // with an empty id as absent.
        Card card = null;
        try {
            card = YoungManDataManager.getInstance(mContext).queryCardByCardID(NetConstants.userId,
                    cardID);
        } catch (DBException e) {
            e.printStackTrace();
        }
        return card;
    }

    /**
     * Looks up a card by name, limited to MACHINE cards of the current device type; null on a read
     * error.
     */
    public Card queryLocalCardByCardName(String cardName) {
        Card card = null;
        try {
            card = YoungManDataManager.getInstance(mContext).queryCardByCardName(
                    NetConstants.userId, cardName,
                    DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                            mContext).currentWashDevcice.getTypeId(),
                    CardType.MACHINE);
        } catch (DBException e) {
            e.printStackTrace();
        }
        return card;
    }

    /**
     * 根据CardID和TypeID查询洗衣程序
     * 
     * @param typeId 设备类型id
     */
    public WashCardProgram queryCardProgramByCardIdAndTypeId(String userID, String cardID,
            String typeId) {
        // Null both when no program is stored and when the read fails. compareAndMergedProgram
        // inserts on null, so a read error also leads to an insert attempt.
        WashCardProgram program = null;
        try {
            program = YoungManDataManager.getInstance(mContext).queryCardProgramByCardIdAndTypeId(
                    userID, cardID, typeId);
        } catch (DBException e) {
            e.printStackTrace();
        }
        return program;
    }

    /**
     * Deletes on the server first. Local rows are removed only after the server reports success,
     * so a server failure leaves the store as it was.
     */
    public void deleteCards(final List<String> cardIDs, final ResultCallBack<BaseBean> resultCallBack) {
        deleteRemoteCards(cardIDs, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (resultCallBack != null && result != null) {
                    deleteLocalCards(cardIDs);
                    resultCallBack.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if (resultCallBack != null) {
                    resultCallBack.onFailed(resultCode, resultMessage);
                }
            }
        });
    }

    /**
     * 修改本地洗衣程序
     *
     */
    public boolean modifyProgram(WashCardProgram program) {
        // Returns false only when the store throws. The program must carry its cardId, which
        // selects the card to update.
        boolean flag = true;
        try {
            YoungManDataManager.getInstance(mContext).modifyCardProgram(
                    NetConstants.userId, program.cardId, program);
        } catch (DBException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 更新洗衣使用次数和洗衣卡片使用时间
     * 
     * @param cardWashingCount 洗衣次数
     * @param washingTime 洗衣时间
     * @param cardId 当前洗衣的卡片ID
     */
    public void updateCardUseCountAndUseDate(int cardWashingCount, int washingTime, String cardId) {
        L.d("更新洗衣时长和洗衣使用次数washingTime=" + washingTime + ",usedCount=" + cardWashingCount);
        try {
            YoungManDataManager.getInstance(mContext).updateCardWashcountAndWashtime(
                    cardWashingCount, washingTime, NetConstants.userId, cardId);
        } catch (DBException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads a card for the current device type. Returned cards are stored before the caller's
     * onSuccess runs. An empty card list skips storage, and a storage error still reports success.
     */
    public void downloadCard(String cardID,
            final ResultCallBack<DownloadCardBeanResult> resultCallBack) {
        DownloadCardBeanRequest request = new DownloadCardBeanRequest();
        request.cardId = cardID;
        request.userId = NetConstants.userId;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        try {
            HaierNetLib.getInstance(mContext).downloadCard(request,
                    new ResultCallBack<DownloadCardBeanResult>() {
                        @Override
                        public void onSuccess(DownloadCardBeanResult result) {
                            if (resultCallBack != null && result != null) {
                                if (null != result.cards && result.cards.size() > 0) {
                                    try {
                                        YoungManDataManager.getInstance(mContext).insertCardList(
                                                NetConstants.userId, result.cards);
                                    } catch (DBException e) {
                                        e.printStackTrace();
                                    }
                                }
                                resultCallBack.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if (resultCallBack != null) {
                                resultCallBack.onFailed(resultCode, resultMessage);
                            }
                        }
                    });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads a user-made card with its image path. On success the caller is notified first. Only
     * then is the server-assigned cardId written into the passed card, which is then stored. The
     * card object is not yet carrying the new id while resultCallBack.onSuccess runs.
     */
    public void addGeekCard(String imagePath, final Card card,
            final ResultCallBack<BaseBean> resultCallBack) {
        UploadGeekInfoBeanRequest request = new UploadGeekInfoBeanRequest();
        request.card = card;
        request.userId = NetConstants.userId;
        request.image = imagePath;
        try {
            HaierNetLib.getInstance(mContext).uploadGeekInfo(request,
                    new ResultCallBack<UploadGeekInfoBeanResult>() {
                        @Override
                        public void onSuccess(UploadGeekInfoBeanResult result) {
                            if (resultCallBack != null && result != null) {
                                resultCallBack.onSuccess(result);
                                card.cardId = result.cardId;
                                try {
                                    YoungManDataManager.getInstance(mContext).insertCard(NetConstants.userId, card);
                                } catch (DBException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if (resultCallBack != null) {
                                resultCallBack.onFailed(resultCode, resultMessage);
                            }
                        }
                    });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Voice-driven card search sent straight to the network with the given filters, offset and
     * limit. The result is not stored locally.
     */
    public void requestVoiceCard(int offset, int limit, List<Filter> filters,
            ResultCallBack<VoiceQueryCardBeanResult> callback) {
        VoiceQueryCardBeanRequest request = new VoiceQueryCardBeanRequest();
        request.limit = limit;
        request.offset = offset;
        request.userId = NetConstants.userId;
        request.filters = filters;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        try {
            HaierNetLib.getInstance(mContext).voiceQueryCard(request, callback);
        } catch (ParameterException e) {
            e.printStackTrace();
            callback.onFailed(
                    "10000",
                    "ResultCallBack is null.");
        }
    }

    /**
     * Voice-driven clothing query for the current device type. A parameter error is only printed,
     * and the callback never fires.
     */
    public void requestVoiceClothInfo(List<Filter> filters, int limit, int offset,
            ResultCallBack<VoiceQueryClothingBeanResult> callback) {
        VoiceQueryClothingBeanRequest request = new VoiceQueryClothingBeanRequest();
        request.filters = filters;
        request.limit = limit;
        request.offset = offset;
        request.typeId = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,
                mContext).currentWashDevcice.getTypeId();
        request.userId = NetConstants.userId;
        try {
            HaierNetLib.getInstance(mContext).voiceQueryClothing(request, callback);
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断卡片名称是否已经存在
     * 
     * @param cardName 卡片名称
     */
    public boolean isExistCardName(String cardName) {
        return YoungManDataManager.getInstance(mContext).isExistCardName(cardName);
    }

    /**
     * 名称已存在时追加序号，获取建议的名称
     * 
     * @param name 原名称
     */
    public String getAdviceNameIfExist(String name) {
        // Appends the running counter until the store has no card with that name. Example with
        // index 1: "Wash" exists, so "Wash1" is tried and index becomes 2. If "Wash1" also exists,
        // "Wash12" is tried and index becomes 3. Null or empty input returns null.
        String adviceName = null;
        if (TextUtils.isEmpty(name)) {
            L.e(TAG, "getAdviceNameIfExist# name is null!!");
            return null;
        }
        adviceName = name;
        if (isExistCardName(adviceName)) {
            adviceName = getAdviceNameIfExist(adviceName + index++);
        }
        return adviceName;
    }

    /**
     * Sets the request type from cardType and forwards only non-null results, so callers never get
     * onSuccess(null).
     */
    private void requestCardList(CardType cardType, CardListRequest request,
            final ResultCallBack<CardListBeanResult> resultCallBack) {
        request.type = cardType.cardType;
        requestCardList(request, new ResultCallBack<CardListBeanResult>() {
            @Override
            public void onSuccess(CardListBeanResult result) {
                if (resultCallBack != null && result != null) {
                    resultCallBack.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if (resultCallBack != null) {
                    resultCallBack.onFailed(resultCode, resultMessage);
                }
            }
        });
    }

    /**
     * Sends the query through the network library with the same null filtering. A parameter error
     * is only printed, and neither callback fires, so a caller waiting on the server answer gets
     * none.
     */
    private void requestCardList(CardListRequest request,
            final ResultCallBack<CardListBeanResult> resultCallBack) {
        try {
            HaierNetLib.getInstance(mContext).queryCard(request,
                    new ResultCallBack<CardListBeanResult>() {
                        @Override
                        public void onSuccess(CardListBeanResult result) {
                            if (resultCallBack != null && result != null) {
                                resultCallBack.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if (resultCallBack != null) {
                                resultCallBack.onFailed(resultCode, resultMessage);
                            }
                        }
                    });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one delete request for all ids of the current user. A null result or a parameter error
     * never reaches onSuccess.
     */
    private void deleteRemoteCards(List<String> cardIDs,
            final ResultCallBack<BaseBean> resultCallBack) {
        DeleteCardBeanRequest request = new DeleteCardBeanRequest(NetConstants.userId, cardIDs);
        try {
            HaierNetLib.getInstance(mContext).deleteCard(request,
                    new ResultCallBack<DeleteCardBeanResult>() {
                        @Override
                        public void onSuccess(DeleteCardBeanResult result) {
                            if (resultCallBack != null && result != null) {
                                resultCallBack.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if (resultCallBack != null) {
                                resultCallBack.onFailed(resultCode, resultMessage);
                            }
                        }
                    });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the given ids from the store in one call. Errors are only printed, and deleteCards
     * still reports success to its caller.
     */
    private void deleteLocalCards(List<String> cardIDs) {
        try {
            YoungManDataManager.getInstance(mContext).deleteCardByCardList(NetConstants.userId,
                    cardIDs);
        } catch (DBException e) {
            e.printStackTrace();
        }
    }
}
