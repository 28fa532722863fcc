/*
 * Fetches detergent data from the cloud through HaierNetLib, caches it in the DataManager, and
 * serves the cached lists back to callers. A single instance, bound to the user ID given when it
 * is first created, makes two network calls. One downloads the full list and stores the detergent
 * entries, the list's time, and the type and company enumerations. The other sends that stored
 * time and saves the returned counts. The getters and isQueryDetergenList read only the cache, so
 * they reflect whatever the last successful network calls stored. Results reach the caller through
 * UIResultCallBack after the cache update calls return.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.detergentmanager;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryDetergentListByUserIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryDetergentStatusByLastTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryDetergentListByUserIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryDetergentStatusByLastTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentResult;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentUpdateStatusResult;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentCompanyInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentKindInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗衣液管理类
 */
public class DetergentManager {

    /**
     * Process-wide singleton that is never replaced once set, so its user ID stays the one passed
     * to the first getInstance call that created it.
     */
    private static DetergentManager mDetergentManager;
    private Context mContext;
    private String currentUserID;
    private DataManager mDataManager;
    
    /**
     * Creates the instance lazily and only when an ID is given, so a call with a null ID before
     * creation returns null. Once the instance exists, later IDs and contexts are ignored:
     * getInstance("a", ctx) followed by getInstance("b", ctx) still returns the manager for "a".
     */
    public static DetergentManager getInstance(String currentUserId, Context context) {
        if (mDetergentManager == null && currentUserId != null) { // 初始化必须要用户ID
            mDetergentManager = new DetergentManager(context, currentUserId);
        }
        return mDetergentManager;
    }

    private DetergentManager(Context context, String userID) {
        mContext = context;
        currentUserID = userID;
        // Fetched once here and reused by every method, so all cache reads and writes go through
        // this one data manager.
        mDataManager = DataManager.getInstance(mContext);
    }

    /**
     * 根据用户ID获取洗衣液列表
     * @throws ParameterException 参数有误
     * @throws NullPointerException 参数不能为空
     */
    public void queryDetergentList(final UIResultCallBack<UIDetergentResult> callback) throws NullPointerException, ParameterException {
        if (!TextUtils.isEmpty(mDataManager.queryDetergenTime())) {
            Long.parseLong(mDataManager.queryDetergenTime());
        }
        // Only the bound user ID varies between calls; every other request argument is a fixed
        // value.
        QueryDetergentListByUserIdBeanRequest detergentRequest = new QueryDetergentListByUserIdBeanRequest(currentUserID,null, 0L, null, null, 0, 1000000);
        HaierNetLib.getInstance(mContext).queryDetergentListWithuserId(detergentRequest, new ResultCallBack<QueryDetergentListByUserIdBeanResult>() {

            @Override
            public void onSuccess(QueryDetergentListByUserIdBeanResult result) {
                // A null result ends the handler without calling either callback method.
                if (result != null) {
                    UIDetergentResult uiDetergentResult = new UIDetergentResult(result.time, result.retNum, result.detergents, result.enumlist);
                    // The detergent entries are written to the cache only when the response
                    // carries at least one, so an empty or null list leaves the stored entries
                    // untouched, while the time and enumerations below are still written.
                    if (result.detergents != null && result.detergents.size() > 0) {
                        List<DetergentInfo> detergents = toDetergetnInfos(result.detergents);
                        mDataManager.updateDetegerInfo(detergents);
                    }
                    // This stored time is what queryDetergenUpdateCount later parses and sends as
                    // its lastTime.
                    mDataManager.updateDetergenTime(result.time);
                    mDataManager.updateDetergenTypeAndCom(result.enumlist);
                    // The caller is notified only after the cache update calls above have
                    // returned.
                    callback.onSuccess(uiDetergentResult);
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                // Server errors are passed through unchanged, and the cache is not touched.
                callback.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * 根据上次下载洗衣液列表后获取最新的更新操作数据
     * @throws ParameterException 参数有误
     * @throws NullPointerException 参数不能为空
     */
    public void queryDetergenUpdateCount(final UIResultCallBack<UIDetergentUpdateStatusResult> callback) throws NullPointerException, ParameterException {
        // Defaults to 0 when no download time is stored. A stored "1500" gives lastTime 1500,
        // while a non-numeric stored value makes parseLong throw NumberFormatException before any
        // request is sent.
        long lastTime = 0;
        if (!TextUtils.isEmpty(mDataManager.queryDetergenTime())) {
            lastTime = Long.parseLong(mDataManager.queryDetergenTime());
        }
        QueryDetergentStatusByLastTimeBeanRequest detergentLastTimeRequest = new QueryDetergentStatusByLastTimeBeanRequest(currentUserID, lastTime);
        HaierNetLib.getInstance(mContext).queryDetergentStatusWithLastTime(detergentLastTimeRequest, new ResultCallBack<QueryDetergentStatusByLastTimeBeanResult>() {

            @Override
            public void onSuccess(QueryDetergentStatusByLastTimeBeanResult result) {
                if (result != null) {
                    UIDetergentUpdateStatusResult uiDetergentResult = new UIDetergentUpdateStatusResult(result.retNum, result.aNum, result.uNum, result.dNum);
                    // The counts are saved before the callback fires; isQueryDetergenList reads a
                    // number back from the same data manager.
                    mDataManager.updateDetergenNum(uiDetergentResult);
                    callback.onSuccess(uiDetergentResult);
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                callback.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * Returns true for any non-zero stored count, including a negative one, and false only when it
     * is exactly 0; no network call is made.
     */
    public boolean isQueryDetergenList() {
        int retNum = mDataManager.queryDetergenNum();
        if (retNum == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This getter and the two below read only the local cache, and return null when the data
     * manager is absent.
     */
    public List<DetergentKindInfo> getDetergenType() {
        return mDataManager == null ? null : mDataManager.queryDetergenType();
    }

    public List<DetergentCompanyInfo> getDetergenCom() {
        return mDataManager == null ? null : mDataManager.queryDetergenCom();
    }

    /**
     * Filtering by type and company is left to the data manager, and both arguments are passed
     * through as given.
     */
    public List<DetergentInfo> queryDetergenList(String detType, String detCom) {
        return mDataManager == null ? null : mDataManager.queryDetergenList(detType, detCom);
    }

    /**
     * Converts protocol detergent beans to the app model one for one, in input order. Null or
     * empty input gives null rather than an empty list, which is why the list callback checks the
     * size before calling this.
     */
    public List<DetergentInfo> toDetergetnInfos(List<com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo> dInfos) {
        if (dInfos == null || dInfos.size() == 0) {
            return null;
        }
        List<DetergentInfo> detergents = new ArrayList<DetergentInfo>();
        for (com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo info : dInfos) {
            DetergentInfo detergent = new DetergentInfo();
            detergent.setDetId(info.detId);
            detergent.setDetCap(info.detCap);
            detergent.setDetCom(info.detCom);
            detergent.setDetName(info.detName);
            detergent.setDetPicUrl(info.detPicUrl);
            detergent.setDetReason(info.detReason);
            detergent.setDetType(info.detType);
            detergent.setFlag(info.flag);
            detergent.setHotFlag(info.hotFlag);
            detergent.setNewFlag(info.newFlag);
            detergent.setTopFlag(info.topFlag);
            // The protocol's detUrl field maps to the model's url property, while every other
            // field keeps its name.
            detergent.setUrl(info.detUrl);
            detergents.add(detergent);
        }
        return detergents;
    }
}
