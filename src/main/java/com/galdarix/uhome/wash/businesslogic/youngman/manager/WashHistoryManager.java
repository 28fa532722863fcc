/*
 * Serves a user's wash history from a local greenDAO table first, keeps that table filled from the
 * server, and reports finished washes to the server. getWashHistory reads a page from the database
 * and, if that page holds rows, hands it to the caller at once. It then always fetches the same
 * page remotely, saves the reply locally, and passes the reply on only when nothing local was
 * shown. Rows are stored as Gson JSON, and the current user id is read from UserManager on each
 * call.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.db.greendao.gen.HistoryBeanDao;
import com.galdarix.uhome.upcloud.db.manager.UpCloudDBManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryHistoryWashedBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.YoungWashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.HistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.YoungWashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean.HistoryBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.History;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.List;

public class WashHistoryManager {

    private static WashHistoryManager instance;

    private final static String TAG = WashHistoryManager.class.getSimpleName();

    private HaierCommonRequest haierNetLib;

    private Context context;

    private YoungManDataManager dataManager;


    private WashHistoryManager(Context context) {
        // Stores the application context rather than the one passed in, and uses it for the
        // network client and for every database session.
        this.context = context.getApplicationContext();
        haierNetLib = HaierCommonRequest.getInstance(this.context);
        dataManager = YoungManDataManager.getInstance();
    }

    public static WashHistoryManager getInstance(Context context) {
        if (null == instance) {
            synchronized (WashHistoryManager.class) {
                instance = new WashHistoryManager(context);
            }
        }
        return instance;
    }

    /**
     * 分页请求 用户的洗衣历史记录
     *
     * @param offSet
     * @param pageSize
     * @param callback
     * @throws ParameterException
     */
    public void getWashHistory(int offSet, final int pageSize, final ResultCallBack<HistoryBeanResult> callback) throws ParameterException {
        String userId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
        List<History> histories = null;
        try {
            // A database error, including the one thrown for an empty userId, is printed and
            // treated like an empty page, so the server result is shown instead.
            histories = queryWashHistoryByUserID(userId, offSet, pageSize);
        } catch (DBException e) {
            e.printStackTrace();
        }
        boolean isshowNet =true;
        if (null != histories && !histories.isEmpty()) {
            HistoryBeanResult historyBeanResult = new HistoryBeanResult();
            // total is set to 0 for a local page, because no count is read from the database.
            historyBeanResult.total = 0;
            historyBeanResult.history = histories;
            isshowNet = false;
            callback.onSuccess(historyBeanResult);

        }
        // The remote request runs even after a local hit, to refresh the table. With isshowNet
        // false, a remote success is saved but not delivered, while a remote failure still reaches
        // onFailed. After a local hit the callback can therefore receive onSuccess followed by
        // onFailed.
        requestWashHistory(offSet, pageSize, callback, isshowNet);
    }

    /**
     * 请求 洗衣的历史记录
     *
     * @param callback
     * @throws ParameterException
     */
    public void requestWashHistory(int offSet, int pageSize, final ResultCallBack<HistoryBeanResult> callback, final boolean isshow) throws ParameterException {
        QueryHistoryWashedBeanRequest request = new QueryHistoryWashedBeanRequest(UserManager.getInstance().getCurrentUser().getUserBase().getUserid(), offSet, pageSize);
        haierNetLib.queryHistoryWashed(request, new ResultCallBack<HistoryBeanResult>() {
            @Override
            public void onSuccess(HistoryBeanResult result) {
                // 加载到本地
                String userId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
                try {
                    // Saving happens before delivery. An empty server page makes saveWashHistory
                    // throw, which is logged here, and the result is still delivered when isshow
                    // is true.
                    saveWashHistory(userId, result);
                } catch (DBException e) {
                    e.printStackTrace();
                    L.d(TAG, "历史记录插入数据库异常");
                }
                if (isshow) {
                    callback.onSuccess(result);
                }

            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                // Failures are forwarded whatever the value of isshow.
                callback.onFailed(resultCode, resultMessage);

            }
        });
    }

    /**
     * 查询当前用户的洗衣历史记录
     *
     * @param userId
     * @return
     */
    public List<History> queryWashHistoryByUserID(String userId, int offSet, int pageSize) throws DBException {
        // A null context or an empty userId is rejected with code 70007 before any query runs.
        if (null == context || TextUtils.isEmpty(userId)) {
            throw new DBException("70007", "操作的数据为空");
        }
        List<History> historyList = new ArrayList<History>();
        // Filters by user, sorts by Id descending, then applies limit and offset. For example,
        // offSet 20 and pageSize 10 return that user's 21st to 30th rows by descending Id.
        List<HistoryBean> historyBeanList = UpCloudDBManager.getInstance(context).getSession().getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.UserId.eq(userId)).limit(pageSize).offset(offSet).orderDesc(HistoryBeanDao.Properties.Id).build().list();
        for (HistoryBean bean : historyBeanList) {
            // The JSON stored in each row is parsed back into a History.
            History history = new Gson().fromJson(bean.getJsonHistory(), History.class);
            historyList.add(history);
        }
        return historyList;
    }

    /**
     * 插入历史记录到数据库
     *
     * @param userId
     * @param histories
     */
    public void saveWashHistory(String userId, HistoryBeanResult histories) throws DBException {
        // A missing or empty history list also counts as no data: the arguments are logged, then
        // code 70007 is thrown.
        if (context == null || TextUtils.isEmpty(userId) || histories == null || histories.history.isEmpty()) {
            L.e(TAG, "saveWashHistory# contails null!--> userID: " + userId + ", historyList: " + (histories == null ? null : histories.history));
            throw new DBException("70007", "操作的数据为空");
        }

        // Loads every stored row, for all users, so that incoming entries can be checked for
        // duplicates.
        List<HistoryBean> historyBeanList = UpCloudDBManager.getInstance(context).getSession().getHistoryBeanDao().queryBuilder().build().list();

        // When the table is empty, every incoming entry is inserted without the duplicate check.
        if (null == historyBeanList || historyBeanList.size() == 0) {
            for (History history : histories.history) {
                UpCloudDBManager.getInstance(context).getSession().getHistoryBeanDao().insert(new HistoryBean(history.washingDate, userId, new Gson().toJson(history)));
            }
        } else {

            for (History history : histories.history) {
                // Entries are checked only against the rows loaded before the loop, so entries in
                // the same reply are not checked against each other.
                if (!isAlreadyExis(history, historyBeanList)) {
                    UpCloudDBManager.getInstance(context).getSession().getHistoryBeanDao().insert(new HistoryBean(history.washingDate, userId, new Gson().toJson(history)));
                }
            }
        }
    }

    /**
     * Linear scan of the loaded rows. A history counts as stored when its washingDate equals the
     * id of some row.
     */
    private boolean isAlreadyExis(History history, List<HistoryBean> historyBeanList) {
        for (HistoryBean bean : historyBeanList) {
            if (history.washingDate.equals(bean.getId())) {
                return true;
            }

        }
        return false;
    }

    /**
     * 洗衣结束后，通知服务器，当前用户已洗完衣服
     *
     * @param cardID
     * @param typeId
     * @param washTime
     * @param callback
     * @throws ParameterException
     */
    public void noticeRemoteStartWashing(String cardID, String typeId, int washTime, final ResultCallBack<YoungWashFinishBeanResult> callback) throws ParameterException {


        // Builds the finish report from the wash time, card id, current user id and type id. The
        // reply goes straight to the caller's callback.
        YoungWashFinishBeanRequest request = new YoungWashFinishBeanRequest(washTime, cardID, UserManager.getInstance().getCurrentUser().getUserBase().getUserid(), typeId);
        haierNetLib.youngWashFinish(request, callback);

    }

}
