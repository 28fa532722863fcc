/*
 * Wraps the cloud requests and the local database calls for scanned clothing and its wash programs
 * behind one process-wide instance. Cloud methods build a request keyed to NetConstants.userId,
 * send it through HaierCommonRequest and relay the answer to the caller's callback. Local methods
 * call DataManager with the same user id. Every method reads NetConstants.userId at call time, so
 * results follow whichever user is set at that moment. Scan history and program rows are kept in
 * step: inserting history first wipes the user's history and programs, and deleting one cloth by
 * id also deletes its programs.
 */
package com.galdarix.uhome.wash.businesslogic.highendwash;

import android.content.Context;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.DeleteScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.WashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.DeleteScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryManufacturerListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryManufacturerStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.WashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;

import java.util.List;

public class HighEndWashManager {
    /**
     * Single shared instance, created lazily by getInstance and never reset.
     */
    private static HighEndWashManager mHighEndWashManager = null;

    /**
     * Context from the first getInstance call, held for the instance's lifetime and handed to
     * HaierCommonRequest and DataManager on each call.
     */
    private Context mContext = null;
    /**
     * Default page size for the local history overloads that take no limit.
     */
    private static final int HISTORY_LIMIT = 10;

    private static final String TAG = HighEndWashManager.class.getSimpleName();

    private HighEndWashManager(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so two threads cannot both create the instance. Only the first context is kept;
     * contexts passed on later calls are ignored.
     */
    public static final synchronized HighEndWashManager getInstance(Context context) {
        if (mHighEndWashManager == null) {
            Log.e(HighEndWashManager.class.getSimpleName(), "HighEndWashManager Init instance.");
            mHighEndWashManager = new HighEndWashManager(context);
        }

        return mHighEndWashManager;
    }

    /**
     * 查询衣物程序信息，结果为空时不回调
     */
    public void queryColProgram(QueryColProgramCloNumberBeanRequest request,
                                final ResultCallBack<QueryColProgramCloNumberBeanResult> callback) throws ParameterException {

        // The request goes out as given, and ParameterException is not caught here, so it reaches
        // the caller.
        HaierCommonRequest.getInstance(mContext).queryColProgramCloNumber(request,
                new ResultCallBack<QueryColProgramCloNumberBeanResult>() {
                    @Override
                    public void onSuccess(QueryColProgramCloNumberBeanResult obj) {
                        // A null success result is dropped, so the caller's callback gets neither
                        // onSuccess nor onFailed for that request. The other cloud queries below
                        // keep the same rule.
                        if (obj != null) {
                            callback.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        // Error code and text pass through unchanged.
                        callback.onFailed(errorCode, errorInfo);
                    }
                });
    }

    /**
     * 衣服洗完 手机通知服务器
     */
    public void washFinishNotice(String mac, String clothID) throws ParameterException {

        // Only the user id and the cloth id go into the request.
        WashFinishBeanRequest request = new WashFinishBeanRequest(NetConstants.userId,
                clothID);

        // Both outcomes are discarded, so the caller learns nothing about whether the notice
        // reached the server.
        HaierCommonRequest.getInstance(mContext).washFinish(request,
                new ResultCallBack<WashFinishBeanResult>() {
                    @Override
                    public void onSuccess(WashFinishBeanResult obj) {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {

                    }
                });
    }

    /**
     * 查询扫描历史
     */
    public void queryScanHistory(final ResultCallBack<QueryScanHistoryBeanResult> callback) throws ParameterException {

        // The request carries only the current user id, with no paging arguments.
        QueryScanHistoryBeanRequest request = new QueryScanHistoryBeanRequest(
                NetConstants.userId);

        HaierCommonRequest.getInstance(mContext).queryScanHistory(request,
                new ResultCallBack<QueryScanHistoryBeanResult>() {
                    @Override
                    public void onSuccess(QueryScanHistoryBeanResult obj) {
                        if (obj != null) {
                            callback.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        callback.onFailed(errorCode, errorInfo);
                    }
                });
    }

    /**
     * 删除扫描记录
     */
    public void deleteRecord(List<String> cloIdList, final ResultCallBack<DeleteScanHistoryBeanResult> callback) throws ParameterException {
        // Removes the given cloth ids on the server only; local rows go through
        // deleteScanClothByIdList or deleteScanClothById.
        DeleteScanHistoryBeanRequest request = new DeleteScanHistoryBeanRequest(NetConstants.userId, cloIdList);

        HaierCommonRequest.getInstance(mContext).deleteRecord(request, new ResultCallBack<DeleteScanHistoryBeanResult>() {
            @Override
            public void onSuccess(DeleteScanHistoryBeanResult result) {
                if (result != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                callback.onFailed(errorCode, errorInfo);
            }
        });
    }

    /**
     * 获取程序商状态信息
     */
    public void queryManufacturerStatus(String lastTime, final ResultCallBack<QueryManufacturerStatusBeanResult> callback) throws ParameterException {
        // lastTime is sent as given, alongside the user id.
        QueryManufacturerStatusBeanRequest request = new QueryManufacturerStatusBeanRequest(NetConstants.userId,
                lastTime);

        HaierCommonRequest.getInstance(mContext).queryManufacturerStatus(request,
                new ResultCallBack<QueryManufacturerStatusBeanResult>() {

                    @Override
                    public void onSuccess(QueryManufacturerStatusBeanResult obj) {
                        if (obj != null) {
                            callback.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        callback.onFailed(errorCode, errorInfo);
                    }
                });
    }

    /**
     * 获取程序商信息
     */
    public void queryManufacturerList(final ResultCallBack<QueryManufacturerListBeanResult> callback) throws ParameterException {
        // Built from fixed arguments and no user id, so every call sends the same query whoever is
        // logged in.
        QueryManufacturerListBeanRequest request = new QueryManufacturerListBeanRequest("0", 0, Integer.MAX_VALUE);

        HaierCommonRequest.getInstance(mContext).queryManufacturerList(request,
                new ResultCallBack<QueryManufacturerListBeanResult>() {

                    @Override
                    public void onSuccess(QueryManufacturerListBeanResult obj) {
                        if (obj != null) {
                            callback.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        callback.onFailed(errorCode, errorInfo);
                    }
                });
    }

    /**
     * 查询本地扫描历史
     */
    public List<UserClothingInfo> queryLocalHistory() {
        // Returns the user's whole local history in one list, with no paging.
        return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistoryByUserId(
                NetConstants.userId));
    }

    /**
     * 分页查询 默认取10条
     */
    public List<UserClothingInfo> queryLocalHistory(int offset) {
        // Equivalent to queryLocalHistory(offset, HISTORY_LIMIT).
        return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                NetConstants.userId, offset, HISTORY_LIMIT));
    }

    /**
     * 分页查询
     */
    public List<UserClothingInfo> queryLocalHistory(int offset, int limit) {
        return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                NetConstants.userId, offset, limit));
    }

    /**
     * 根据类型分页查询
     */
    public List<UserClothingInfo> queryLocalHistoryByType(String typeId, int offset,
                                                          int limit) {
        // The literal all, in any letter case, selects the unfiltered query; any other value, null
        // included, filters by that type id. For example ALL and All both return every type, while
        // a null typeId goes to the filtered branch.
        if ("all".equalsIgnoreCase(typeId)) {
            return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                    NetConstants.userId, offset, limit));
        } else {
            return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                    NetConstants.userId, typeId, offset, limit));
        }
    }

    /**
     * 根据类型分页查询
     */
    public List<UserClothingInfo> queryLocalHistoryByType(String typeId, int offset) {
        // Same branching as the three-argument form, with the limit fixed at HISTORY_LIMIT.
        if ("all".equalsIgnoreCase(typeId)) {
            return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                    NetConstants.userId, offset, HISTORY_LIMIT));
        } else {
            return addProgramForUserCloth(DataManager.getInstance(mContext).queryScanHistory(
                    NetConstants.userId, typeId, offset, HISTORY_LIMIT));
        }
    }

    /**
     * 插入扫描历史
     */
    public void insertScanHistory(List<UserClothingInfo> scanHistoryInfo) {
        // Clearing first makes this a full replacement: the user's old history and all their
        // program rows are removed before the new list is written.
        clearScanHistoryByUserId();
        DataManager.getInstance(mContext).insertScanHistory(NetConstants.userId,
                scanHistoryInfo);
        // Programs are written after the cloth rows, one insertProgram call per item.
        insertProgramListToUserCloth(scanHistoryInfo);

    }

    /**
     * 根据衣服id删除本地扫描历史
     */
    public void deleteScanClothById(String cloId) {
        DataManager.getInstance(mContext)
                .deleteScanClothById(NetConstants.userId, cloId);
        // Also removes that cloth's program rows so none remain for a deleted cloth.
        deleteProgramByCltohID(cloId);
    }

    /**
     * 批量删除扫描历史
     */
    public void deleteScanClothByIdList(List<String> clothIdlist) {
        // Only the cloth rows are deleted here; unlike deleteScanClothById, no program-table call
        // is made.
        DataManager.getInstance(mContext).deleteScanClothByIdList(NetConstants.userId,
                clothIdlist);
    }

    /**
     * 删除用户的所有扫描历史
     */
    public void clearScanHistoryByUserId() {
        DataManager.getInstance(mContext).deleteScanHistoryByUserId(NetConstants.userId);
        // The user's program rows are removed together with the history.
        deleteProgramByUserID();
    }

    /**
     * 插入衣服的洗涤程序列表
     */
    public void insertProgram(String cloId, List<Programinfo> programInfos) {
        // A null or empty list writes nothing.
        if (programInfos != null && programInfos.size() > 0) {
            DataManager.getInstance(mContext).insertProgram(NetConstants.userId, cloId, programInfos);
        }
    }

    /**
     * 根据用户id和衣服id 查询对应程序列表
     */
    public List<WashingMachineProgramme> queryProgramList(String clothID) {
       // Keyed by the current user id plus the given cloth id.
       return  DataManager.getInstance(mContext).queryProgramList(NetConstants.userId, clothID);
    }

    /**
     * 根据用户id和衣服id 查询对应的某种程序list
     */
    public List<Programinfo> queryProgramListByTypeID(String clothID, String typeID) {
        return  DataManager.getInstance(mContext).queryProgramListByTypeID(NetConstants.userId, clothID, typeID);
    }

    /**
     * 根据衣服id 删除衣服对应的洗涤程序列表
     */
    public void deleteProgramByClothID( String cloId) {
        DataManager.getInstance(mContext).deleteProgramByClothID(NetConstants.userId, cloId);
    }

    /**
     * 删除当前用户的所有洗涤程序列表
     */
    public void deleteProgramByUserID() {
        DataManager.getInstance(mContext).deleteProgramByUserID(NetConstants.userId);
    }

    /**
     * 根据用户id和衣服id 查询userClothing对象
     */
    public UserClothingInfo queryUserClothByClothId(String userID,String clothId){
        // Unlike the other local queries, the user id comes from the caller rather than
        // NetConstants.userId.
        return  DataManager.getInstance(mContext).queryUserClothByClothId(userID, clothId);

    }


    /**
     * 把 programList 添加到UserClothingInfo对象中
     */
    private List<UserClothingInfo> addProgramForUserCloth(List<UserClothingInfo> list) {

            // Returns the list it is given unchanged, null included, so each local history query
            // yields exactly what DataManager returns.
            return list;
    }

    /**
     * 把 programInfos 插入到数据库表
     */
    private void insertProgramListToUserCloth(List<UserClothingInfo> list) {
        // Null or empty lists skip the loop; each item's cloId and programInfos go to
        // insertProgram, which skips items with no programs.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                insertProgram(list.get(i).cloId, list.get(i).programInfos);
            }
        }
    }

    /**
     * 根据衣服id 删除对应的洗涤程序
     */
    private void deleteProgramByCltohID(String clothID) {
        // Delegates to deleteProgramByClothID, which uses the current user id.
        deleteProgramByClothID(clothID);
    }

}
