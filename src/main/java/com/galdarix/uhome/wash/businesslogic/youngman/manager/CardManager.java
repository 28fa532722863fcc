/*
 * Fetches washing-card lists from the auto-config server and keeps a local card database in step
 * with them through YoungManDataManager. It also offers local lookups, deletes, downloads,
 * geek-card uploads and voice queries. Most calls are scoped to the current wash device's uplus id
 * and the user id in NetConstants. The user and machine list methods read the local database first
 * and then refresh from the server: when local cards exist the caller gets them at once and the
 * remote result is only merged, otherwise the remote result is both merged and handed over. Server
 * results arrive through callbacks, while the local database steps run synchronously and mostly
 * print and swallow their exceptions.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommandValue;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineUnit;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.UploadAutoConfigGeekInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.DownloadAutoConfigCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryCardListAutoConfigBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.VoiceQuerryAutoConfigClothingBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.CardListRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DeleteCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DownloadCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryClothingBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.DeleteCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.UploadGeekInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VoiceQueryCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Filter;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Label;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton whose only state is the application context and the name-suggestion
 * counter.
 */
public class CardManager {

	private final static String TAG = CardManager.class.getSimpleName();
	/**
	 * Taken from HaierWashApplication on the first getInstance call and passed to every
	 * HaierAutoConfigApiRequest and HaierCommonRequest getInstance call.
	 */
	private final Context mContext;
	private static CardManager mCardManager = null;
	/**
	 * Suffix counter for getAdviceNameIfExist. It starts at 1, goes up by one on each name
	 * collision and is never reset, so suffixes keep growing across calls for the life of the
	 * singleton.
	 */
	private int index = 1;

	private CardManager(Context context) {
		this.mContext = context;
	}

	/**
	 * Lazily builds the one instance, and synchronized keeps two first callers from building two.
	 * The context is read only on that first call, so later changes to
	 * HaierWashApplication.context are not picked up.
	 */
	public final synchronized static CardManager getInstance() {
		if (mCardManager == null) {
			mCardManager = new CardManager(HaierWashApplication.context);
		}
		return mCardManager;
	}

	/**
	 * Requests one page of cards of all types filtered by labels and passes the server result
	 * straight to the caller. Nothing is written locally. pageNo is sent unchanged as the offset
	 * and pageSize as the limit.
	 */
	public void requestLabelCardList(List<Label> labels, int pageNo, int pageSize,
																	 final ResultCallBack<QuerryCardListAutoConfigBeanResult> resultCallBack) {
		CardListRequest request = new CardListRequest();

		request.labels = labels;
		request.limit = pageSize;
		request.offset = pageNo;
		request.type = CardType.ALL.cardType;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.userId = NetConstants.userId;
		requestCardList(CardType.ALL, request, resultCallBack);
	}


	/**
	 * For each remote programme, looks up the stored programme for this user, card and type id,
	 * then updates it with the remote item if found or inserts the item if not. A null lookup
	 * counts as missing, and that includes one caused by a database error. Each failing update or
	 * insert is printed and the loop goes on.
	 */
	private void compareAndMergedProgram(String cardID, List<WashingMachineProgramme> remoteList, String typeId) {

		if (remoteList != null && remoteList.size() > 0) {
			for (final WashingMachineProgramme item : remoteList) {
				WashingMachineProgramme temp = queryCardProgramByCardIdAndTypeId(NetConstants.userId, cardID, typeId);
				if (temp != null) {
					L.e("ProgramData", "+++++++已有的洗衣程序+++++++");
					L.e("ProgramData", "temp=" + temp.toString());
					L.e("ProgramData", "+++++++更新洗衣程序+++++++");
					try {
						YoungManDataManager.getInstance().updateProgram(NetConstants.userId, cardID, item, typeId);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					L.e("ProgramData", "+++++++插入新增的洗衣程序+++++++");
					try {
						YoungManDataManager.getInstance().insertProgram(NetConstants.userId, cardID, item, typeId);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Fetches all of the user's cards in one request (limit Integer.MAX_VALUE, offset 0). The
	 * merge therefore gets offset 0 and may delete local cards the server no longer lists. When
	 * isCallBack is false, the call only refreshes the local database.
	 */
	public void requestUserOwnedCardList(final boolean isCallBack, final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {
		CardListRequest request = new CardListRequest();

		request.limit = Integer.MAX_VALUE;
		request.offset = 0;
		request.type = CardType.USER.cardType;
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.typeId = typeID;
		request.userId = NetConstants.userId;
		requestCardList(CardType.USER, request, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
			@Override
			public void onSuccess(QuerryCardListAutoConfigBeanResult t) {
				// The private requestCardList wrapper already drops null results, so this branch
				// runs whenever onSuccess is reached.
				if (t != null) {
					// The merge runs before the callback, so the caller is notified only after the
					// database holds the server list.
					compareAndMargedCardData(typeID, 0, CardType.USER, t.cards);

					if (isCallBack) {
						resultCallBack.onSuccess(t.cards);
					}
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (isCallBack) {
					resultCallBack.onFailed();
				}
			}
		});
	}

	/**
	 * Reads local USER cards through queryLocaCardList first. If any exist, the caller gets them
	 * at once, and the later server list is merged without a second callback, and a server failure
	 * goes unreported. If none exist, the server list is both merged and returned. onSuccess is
	 * called at most once per call.
	 */
	public void requestAllUserOwnedCardList(final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();

		queryLocaCardList(typeID, CardType.USER, new YoungManUIResultCallBack<List<AutoConfiCard>>() {
			@Override
			public void onSuccess(List<AutoConfiCard> result) {


				L.e("UserOwned", "本地卡片数量=result=" + result.size());

				resultCallBack.onSuccess(result);
				// The caller already has the local list, so false makes the remote result only
				// update the database.
				requestUserOwnedCardList(false, resultCallBack);
			}

			@Override
			public void onFailed() {

				// No local cards, so the caller gets the remote result itself, or onFailed on
				// error.
				requestUserOwnedCardList(true, resultCallBack);
			}
		});
	}

	/**
	 * Ranking page request of type RAKING. Like the other paged list calls, it passes the result
	 * through without touching the local database.
	 */
	public void requestRakingCardList(int pageNo, int pageSize, final ResultCallBack<QuerryCardListAutoConfigBeanResult> resultCallBack) {
		CardListRequest request = new CardListRequest();

		request.limit = pageSize;
		request.offset = pageNo;
		request.type = CardType.RAKING.cardType;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.userId = NetConstants.userId;
		requestCardList(CardType.RAKING, request, resultCallBack);
	}

	/**
	 * Same as requestRakingCardList but limited to one topic id and the TOPIC card type.
	 */
	public void requestTopicCardList(String topicID, int pageNo, int pageSize, final ResultCallBack<QuerryCardListAutoConfigBeanResult> resultCallBack) {
		CardListRequest request = new CardListRequest();

		request.topicId = topicID;
		request.limit = pageSize;
		request.offset = pageNo;
		request.type = CardType.TOPIC.cardType;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.userId = NetConstants.userId;
		requestCardList(CardType.TOPIC, request, resultCallBack);
	}


	/**
	 * Makes the local cards of this type match the server list. First it deletes local cards whose
	 * id is missing remotely (ids compared case-insensitively), then it inserts or updates every
	 * remote card. A null or empty remote list removes all local cards of cardType. Only MACHINE
	 * and USER take part in the deletion pass. For other types, only the upsert runs. An offset
	 * other than 0 marks a partial list, for which no local card is deleted.
	 */
	private void compareAndMargedCardData(String typeID, int offset, CardType cardType, List<AutoConfiCard> remoteDate) {
		if (remoteDate != null && remoteDate.size() > 0) {
			try {
				List<AutoConfiCard> localCardList = null;
				if (offset == 0 && cardType == CardType.MACHINE) {
					localCardList = YoungManDataManager.getInstance().queryLocalCardList(NetConstants.userId, typeID);
				} else if (offset == 0 && cardType == CardType.USER) {
					localCardList = YoungManDataManager.getInstance().queryUserAndGeekCardList(NetConstants.userId, typeID);
				}
				if (localCardList != null && localCardList.size() > 0) {
					// Each local card is compared with the whole remote list. For example, local
					// {A, B, C} against remote {a, C} keeps A and C and deletes B.
					for (AutoConfiCard local : localCardList) {
						boolean isExist = false;
						for (AutoConfiCard item : remoteDate) {
							if (item.cardId.equalsIgnoreCase(local.cardId)) {
								isExist = true;
							}
						}
						if (!isExist) {
							L.e("MachineData == 服务器不存在该卡片，则删除本地卡片=" + local.toString());
							YoungManDataManager.getInstance().deleteCardByCardID(NetConstants.userId, typeID, local.cardId);
						}
					}
				}

			} catch (Exception e) {
				// A database error ends the deletion pass early, but the upsert loop below still
				// runs.
				e.printStackTrace();
			}

			// Each remote card gets its own try, so one failing card does not stop the rest.
			for (AutoConfiCard item : remoteDate) {
				try {
					AutoConfiCard temp = YoungManDataManager.getInstance().queryCardByCardID(NetConstants.userId, typeID, item.cardId);
					if (temp != null) {
						// A stored row found with a null or empty cardId counts as absent, so the
						// card is inserted rather than updated.
						if (AppUtil.isNull(temp.cardId)) {
							L.e("MachineData", "新增加卡片=" + item.toString());
							YoungManDataManager.getInstance().insertCard(NetConstants.userId, item);
						} else {
							L.e("MachineData", "==洗衣卡片已存在==");
							YoungManDataManager.getInstance().updateCard(NetConstants.userId, item);
						}
					} else {
						L.e("MachineData", "新增加卡片=" + item.toString());
						YoungManDataManager.getInstance().insertCard(NetConstants.userId, item);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (offset == 0) {
			try {
				L.e("MachineData", "清空本地卡片数据");
				// Unlike the deletion pass above, this uses queryCardList by cardType for every
				// type.
				List<AutoConfiCard> list = YoungManDataManager.getInstance().queryCardList(typeID, cardType, NetConstants.userId);
				if (list != null && list.size() > 0) {
					for (AutoConfiCard item : list) {
						YoungManDataManager.getInstance().deleteCardByCardID(NetConstants.userId, typeID, item.cardId);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 设备列表使用**/
	private void requestRemoteMachineCarList(final int offset, final int limit, final boolean isCallBack, final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {
		// Fetches one page of MACHINE cards for the current device and merges it locally.
		// isCallBack decides whether the caller also receives the page.
		CardListRequest request = new CardListRequest();

		request.limit = limit;
		request.offset = offset;
		request.type = CardType.MACHINE.cardType;
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.typeId = typeID;
		request.userId = NetConstants.userId;
		requestCardList(CardType.MACHINE, request, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
			@Override
			public void onSuccess(QuerryCardListAutoConfigBeanResult t) {
				if (t != null) {
					// Only a first page shorter than the limit is known to hold every machine card.
					boolean isWholeList = offset == 0 && (t.cards == null || t.cards.size() < limit);
					// With offset 0 and limit 20, a page of 15 cards passes 0 and local machine
					// cards missing from it are deleted. A full page of 20, or any page at a later
					// offset, passes -1, so only the upsert runs.
					compareAndMargedCardData(typeID, isWholeList ? 0 : -1, CardType.MACHINE, t.cards);
					if (isCallBack) {
						resultCallBack.onSuccess(t.cards);
					}
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (isCallBack) {
					resultCallBack.onFailed();
				}
			}
		});
	}



	/**
	 * Builds cards synchronously from the device settings stored locally, without the server.
	 * There is one card per changeable programme in the first unit, and each card carries that
	 * programme alone. onFailed is never called.
	 */
	public void requestMachineCardList(final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();

		WashingMachineSetting setting = AutoConfigureManager.getInstance().getLocalDeviceParameterByTypeId(typeID);
		List<AutoConfiCard> cards = new ArrayList<>();
		WashingMachineUnit unit = setting.getProgrammeSetting().getUnits().get(0);

		// This local counter hides the name-suggestion field and counts only changeable
		// programmes.
		int index = 0;
		for (WashingMachineProgramme programme : unit.getProgrammes()) {
			if (programme.isChangeable()) {
				List<WashingMachineProgramme> programmes = new ArrayList<>();
				programmes.add(programme);
				// Programmes A (changeable), B (not) and C (changeable) give ids userId_typeId_0
				// and userId_typeId_1. Integer.parseInt needs the expected washing time to be a
				// plain decimal string, otherwise NumberFormatException reaches the caller.
				AutoConfiCard card = new AutoConfiCard(NetConstants.userId + "_" + typeID + "_" + index, programme.getAlias(), "",
						"machine", programme.getDescription(), programme.getDescription(), "Y", 0, 0,
						Integer.parseInt(programme.getExpectedWashingTime()), true, programmes);
				cards.add(card);
				index++;
			}
		}
		resultCallBack.onSuccess(cards);

	}

	/**
	 * Returns the card's first stored programme if it has any. Otherwise it returns the first
	 * changeable programme in the first unit of the local device settings whose alias exactly
	 * equals the card name, case-sensitive, or null when none matches.
	 */
	public WashingMachineProgramme requestLocalCardProgrameByAutoConfiCard(AutoConfiCard card) {
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();

		WashingMachineSetting setting = AutoConfigureManager.getInstance().getLocalDeviceParameterByTypeId(typeID);

		WashingMachineUnit unit = setting.getProgrammeSetting().getUnits().get(0);
		if (card.program.size() == 0) {
			for (WashingMachineProgramme programme : unit.getProgrammes()) {
				if (programme.isChangeable()) {
					if (card.cardName.equals(programme.getAlias())) {
						return programme;
					}
				}
			}
		} else {

			return card.program.get(0);
		}
		return null;

	}

	/**
	 * Paged MACHINE list that reads the local database first, as requestAllUserOwnedCardList does.
	 * The remote page is merged either way but reaches the caller only when no local card exists.
	 */
	public void requestMachineCardList(final int offset, final int limit, final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {
		final String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();

		queryLocaCardList(typeID, CardType.MACHINE, new YoungManUIResultCallBack<List<AutoConfiCard>>() {
			@Override
			public void onSuccess(List<AutoConfiCard> result) {


				resultCallBack.onSuccess(result);

				L.e(CardManager.class.getSimpleName(), "result.size()=" + result.size());


				// The caller already has the local list, so the remote page only updates the
				// database.
				requestRemoteMachineCarList(offset, limit, false, resultCallBack);
			}

			@Override
			public void onFailed() {
				requestRemoteMachineCarList(offset, limit, true, resultCallBack);
			}
		});
	}

	/**
	 * Synchronous despite the callback. It reads local cards of the given type, where MACHINE and
	 * USER have their own queries, then calls onSuccess for a non-empty list or onFailed
	 * otherwise. A database exception is printed and ends in onFailed, like an empty result.
	 */
	public void queryLocaCardList(String typeID, CardType cardType, final YoungManUIResultCallBack<List<AutoConfiCard>> resultCallBack) {


		List<AutoConfiCard> list = new ArrayList<>();
		try {
			if (cardType == CardType.MACHINE) {
				list = YoungManDataManager.getInstance().queryLocalCardList(NetConstants.userId, typeID);
			} else if (cardType == CardType.USER) {
				list = YoungManDataManager.getInstance().queryUserAndGeekCardList(NetConstants.userId, typeID);
			} else {
				list = YoungManDataManager.getInstance().queryCardList(typeID, cardType, NetConstants.userId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (list != null && list.size() > 0) {
			resultCallBack.onSuccess(list);
		} else {
			resultCallBack.onFailed();
		}
	}

	/***
	 * 获取本地数据信息
	 * @param cardID
	 * @return
	 * @throws DBException
	 */
	public AutoConfiCard queryLocalCardByCardID(String typeID, String cardID) throws DBException {
		// A null or empty cardID is rejected with a DBException before the database is touched.
		// typeID is not checked.
		if (TextUtils.isEmpty(cardID)) {
			L.e(TAG, "queryLocalCardByCardID# contain null!-->  cardID: "
					+ cardID);
			throw new DBException("70007",
					"操作的数据为空");
		}
		return YoungManDataManager.getInstance().queryCardByCardID(
				NetConstants.userId, typeID, cardID);
	}

	public AutoConfiCard queryLocalCardByCardName(String cardName) {
		AutoConfiCard card;
		try {
			// Looks up a MACHINE card by name for the current device. Any exception is printed and
			// turned into null.
			card = YoungManDataManager.getInstance().queryCardByCardName(
					NetConstants.userId, cardName,
					DeviceManager.getInstance().getCurrentWashDevice()
							.getUplusId(), CardType.MACHINE);
		} catch (Exception e) {
			e.printStackTrace();
			card = null;
		}
		return card;
	}

	public WashingMachineProgramme queryCardProgramByCardIdAndTypeId(String userID, String cardID, String typeId) {
		WashingMachineProgramme programme;
		try {
			// Database errors become a null programme, which compareAndMergedProgram reads as
			// missing and answers with an insert.
			programme = YoungManDataManager.getInstance().queryCardProgramByCardIdAndTypeId(userID, cardID, typeId);
		} catch (Exception e) {
			e.printStackTrace();
			programme = null;
		}
		return programme;
	}

	public void deleteCards(final List<String> cardIDs,
							final ResultCallBack<BaseBean> resultCallBack) {
		// Deletes on the server first and locally only after that succeeds, so a failed request
		// leaves local cards intact.
		deleteRemoteCards(cardIDs, new ResultCallBack<BaseBean>() {
			@Override
			public void onSuccess(BaseBean t) {
				// Local rows for the current device are removed only when a callback was supplied
				// and the server returned a non-null result.
				if (resultCallBack != null && t != null) {
					// 删除本地卡片。
					deleteLocalCards(cardIDs);
					resultCallBack.onSuccess(t);
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (resultCallBack != null) {
					resultCallBack.onFailed(code, msg);
				}
			}
		});
	}

	public void updateCardUseCountAndUseDate(int cardWashingCount,
											 int washingTime, String typeID, String cardId) {
		L.d("更新洗衣时长和洗衣使用次数washingTime=" + washingTime + ",usedCount="
				+ cardWashingCount);
		try {

			// A database error is printed and otherwise ignored, so the caller is never told.
			YoungManDataManager.getInstance().updateCardWashcountAndWashtime(
					cardWashingCount, washingTime, NetConstants.userId,
					typeID, cardId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Downloads a card for the current device and inserts any returned cards into the local
	 * database before notifying the caller. A failed insert is printed, and the caller still gets
	 * onSuccess. A ParameterException is printed and no callback is made.
	 */
	public void downloadCard(String cardID, final ResultCallBack<DownloadAutoConfigCardBeanResult> resultCallBack) {
		DownloadCardBeanRequest request = new DownloadCardBeanRequest();

		request.cardId = cardID;
		request.userId = NetConstants.userId;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		try {
		HaierAutoConfigApiRequest.getInstance(mContext).downloadCard(request, new ResultCallBack<DownloadAutoConfigCardBeanResult>() {
			@Override
			public void onSuccess(DownloadAutoConfigCardBeanResult t) {
				// With a null callback, the downloaded cards are not stored either.
				if ( resultCallBack != null && t != null) {

					if (t.cards != null && t.cards.size() > 0) {
						try {
							YoungManDataManager.getInstance().insertCardList(NetConstants.userId, t.cards);

						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					resultCallBack.onSuccess(t);
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (resultCallBack != null) {
					resultCallBack.onFailed(code, msg);
				}
			}
		});

	}catch(ParameterException e)

	{
		e.printStackTrace();
	}

}

	/**
	 * Uploads a user-made card with its image path. On success, the server's card id is written
	 * into the passed card object, which is then inserted locally.
	 */
	public void addGeekCard(String imagePath, final AutoConfiCard card, final ResultCallBack<BaseBean> resultCallBack) {
		UploadAutoConfigGeekInfoBeanRequest request = new UploadAutoConfigGeekInfoBeanRequest();

		request.card = card;
		request.userId = NetConstants.userId;
		request.image = imagePath;
		try {
		HaierAutoConfigApiRequest.getInstance(mContext).uploadGeekInfo(request,new ResultCallBack<UploadGeekInfoBeanResult>() {
			@Override
			public void onSuccess(UploadGeekInfoBeanResult t) {

				if ( resultCallBack != null && t != null) {
					// The caller is notified before card.cardId is set and before the local
					// insert, so code in onSuccess sees the old id on card and cannot rely on the
					// local row existing yet.
					resultCallBack.onSuccess(t);
					card.cardId = t.cardId;
					// cardID 赋值后插入本地数据；
					try {
						YoungManDataManager.getInstance().insertCard(NetConstants.userId, card);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (resultCallBack != null) {
					resultCallBack.onFailed(code, msg);
				}
			}
		}); }catch(ParameterException e)

	{
		e.printStackTrace();
	}
}

	/**
	 * Voice search for cards on the current device, with the result going straight to the caller.
	 * Unlike most requests here, a ParameterException is also reported through callback.onFailed
	 * with code "10000".
	 */
	public void requestVoiceCard(int offset, int limit, List<Filter> filters, ResultCallBack<VoiceQueryCardBeanResult> callback) {
		VoiceQueryCardBeanRequest request = new VoiceQueryCardBeanRequest();

		request.limit = limit;
		request.offset = offset;
		request.userId = NetConstants.userId;
		request.filters = filters;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();

		try {
			HaierAutoConfigApiRequest.getInstance(mContext).voiceQueryCard(request, callback);
		}catch(ParameterException e)

		{
			e.printStackTrace();
			callback.onFailed("10000","ResultCallBack为空.");
		}
	}

	/**
	 * 根据语音提取的洗衣打印信息分页请求lable列表
	 * */
	public void requestVoiceClothInfo(List<Filter> filters,int limit,int offset,ResultCallBack<VoiceQuerryAutoConfigClothingBeanResult> callback){
		// Voice-driven clothing query for the current device. A ParameterException is printed and
		// the callback is never called.
		VoiceQueryClothingBeanRequest request = new VoiceQueryClothingBeanRequest();
		request.filters = filters;
		request.limit = limit;
		request.offset = offset;
		request.typeId = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
		request.userId = NetConstants.userId;
		try {
			HaierAutoConfigApiRequest.getInstance(mContext).voiceQueryClothing(request, callback);
		} catch (ParameterException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 卡片名字是否存在
	 *
	 * @param cardName
	 * @return
	 */
	public boolean isExistCardName(String cardName) {
		// Checked by name alone, with no user or device argument.
		return YoungManDataManager.getInstance().isExistCardName(cardName);
	}

	/**
	 * Returns the name if unused, otherwise retries with the shared counter appended to the
	 * previous candidate until a free name turns up. With index at 1 and both Jeans and Jeans1
	 * taken, it tries Jeans1, then Jeans12, and leaves index at 3. Null or empty input returns
	 * null.
	 */
	public String getAdviceNameIfExist(String name) {
		String adviceName;
		if (TextUtils.isEmpty(name)) {
			L.e(TAG, "getAdviceNameIfExist# name is null!!");
			adviceName = null;
		} else {
			adviceName = name;
			if (isExistCardName(adviceName)) {
				adviceName = getAdviceNameIfExist(adviceName + index++);
			}
		}

		return adviceName;
	}

	private void requestCardList( final CardType cardType, CardListRequest request, final ResultCallBack<QuerryCardListAutoConfigBeanResult> resultCallBack) {
		// The type sent always comes from cardType and overwrites whatever the caller put in
		// request.type.
		request.type = cardType.cardType;

		requestCardList(request, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
			@Override
			public void onSuccess(QuerryCardListAutoConfigBeanResult t) {
				// A null result is dropped, so the caller then gets neither onSuccess nor
				// onFailed.
				if (resultCallBack != null && t != null) {
					resultCallBack.onSuccess(t);
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				if (resultCallBack != null) {
					resultCallBack.onFailed(code, msg);
				}
			}
		});
	}

	private void requestCardList(CardListRequest request, final ResultCallBack<QuerryCardListAutoConfigBeanResult> resultCallBack) {
		try {

			// If the request layer throws ParameterException, it is printed and no callback is
			// made.
			HaierAutoConfigApiRequest.getInstance(mContext).queryCard(request, new ResultCallBack<QuerryCardListAutoConfigBeanResult>() {
				@Override
				public void onSuccess(QuerryCardListAutoConfigBeanResult t) {
					if (resultCallBack != null && t != null) {

						resultCallBack.onSuccess(t);
					}
				}

				@Override
				public void onFailed(String code, String msg) {
					if (resultCallBack != null) {
						resultCallBack.onFailed(code, msg);
					}
				}
			});
		} catch (ParameterException e) {
			e.printStackTrace();


		}
	}

	private void deleteRemoteCards(List<String> cardIDs, final ResultCallBack<BaseBean> resultCallBack) {
		// Builds the delete request from the user id and the id list. Null results and
		// ParameterException are handled as in requestCardList.
		DeleteCardBeanRequest request = new DeleteCardBeanRequest(
				NetConstants.userId, cardIDs);
		try {
			HaierCommonRequest.getInstance(mContext).deleteCard(request,
					new ResultCallBack<DeleteCardBeanResult>() {
						@Override
						public void onSuccess(DeleteCardBeanResult t) {
							if (resultCallBack != null && t != null) {
								resultCallBack.onSuccess(t);
							}
						}

						@Override
						public void onFailed(String code, String msg) {
							if (resultCallBack != null) {
								resultCallBack.onFailed(code, msg);
							}
						}
					});
		} catch (ParameterException e) {
			e.printStackTrace();

		}
	}

	private void deleteLocalCards(List<String> cardIDs) {
		try {
			// The current device is read inside the try, so a failure there is printed and
			// swallowed along with database errors.
			String typeID = DeviceManager.getInstance().getCurrentWashDevice().getUplusId();
			YoungManDataManager.getInstance().deleteCardByCardList(
					NetConstants.userId, typeID, cardIDs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a device-layer program into the auto-config programme shape. The program name fills
	 * both name and alias, operable becomes changeable, shake becomes disperse, the unit index is
	 * fixed at 0, and the segments become commands.
	 */
	public WashingMachineProgramme convertUpWashProgramToWashingMachineProgram(UpWashProgram program, UpWashDevice upWashDevice){
		WashingMachineProgramme washingMachineProgramme = new WashingMachineProgramme();
		//数据处理
		washingMachineProgramme.setName(program.getName());
		washingMachineProgramme.setAlias(program.getName());
		washingMachineProgramme.setCode(program.getCode());
		washingMachineProgramme.setTypeId(upWashDevice.getUplusId());
		washingMachineProgramme.setNumber(program.getId().getId());
		washingMachineProgramme.setExpectedWashingTime(String.valueOf(program.getTime()));
		washingMachineProgramme.setSupportDry(program.isSupportDry());
		washingMachineProgramme.setSupportDisperse(program.isSupportShake());
		washingMachineProgramme.setChangeable(program.isOperable());
		washingMachineProgramme.setDescription(program.getDescription());
		washingMachineProgramme.setImage(program.getImageIcon());
		washingMachineProgramme.setUnitIndex(0);
		washingMachineProgramme.setGroupCommandKey(program.getGroupCommandKey());

		washingMachineProgramme.setCommands(segmentList2ommands(program.getSegmentList()));

		return washingMachineProgramme;
	}

	private List<WashingMachineCommand> segmentList2ommands(List<UpWashSegment> segmentList) {
		List<WashingMachineCommand> commands = new ArrayList<>();
		// A null segment list logs an error and yields an empty command list.
		if (segmentList == null) {
			L.e(TAG, "segmentList 传入参数为空，初始化失败，");
		} else {
			// Each segment becomes one command, kept in the segment order. The command type is
			// taken from the segment value type's getValue().
			for (UpWashSegment upWashSegment : segmentList) {
				WashingMachineCommand tempCommand = new WashingMachineCommand();
				tempCommand.setName(upWashSegment.getName());
				tempCommand.setAlias(upWashSegment.getAlise());
				tempCommand.setType(upWashSegment.getValueType().getValue());
				tempCommand.setCode(upWashSegment.getCode());
				tempCommand.setNumber(upWashSegment.getId().getId());
				tempCommand.setDefaultValue(upWashSegment.getValue());
				tempCommand.setChangeable(upWashSegment.isEditable());
				tempCommand.setCanClosed(upWashSegment.isCanCheckedInStepStyle());
				tempCommand.setSort(upWashSegment.getSort());
				tempCommand.setUnit(upWashSegment.getUnit());

				List<WashingMachineCommandValue> values = new ArrayList<>();
				// Each value unit keeps only its name, code and value, in their original order.
				for (UpWashSegmentValueUnit segmentValueUnit : upWashSegment.getSegmentValueUnits()) {
					WashingMachineCommandValue value = new WashingMachineCommandValue();
					value.setName(segmentValueUnit.getName());
					value.setCode(segmentValueUnit.getCode());
					value.setValue(segmentValueUnit.getValue());
					values.add(value);
				}
				tempCommand.setValues(values);
				commands.add(tempCommand);
			}
		}
		return commands;
	}
}
