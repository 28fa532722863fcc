/*
 * Keeps the list of supported washing-machine models and the per-model settings in step with an
 * auto-config server, and answers lookups from the local copies. querySupportDevices sends the
 * timestamp saved after the last query, starts saving the returned base settings on a background
 * thread and then stores the response's lastModify. queryDeviceParametersList chooses a timestamp
 * from the stored settings rows, stores each returned setting as JSON under its type id with the
 * response's lastModify, and notifies DeviceManager. The local getters parse that JSON back into
 * WashingMachineSetting, from which alarms are read.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import android.content.Context;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.db.greendao.gen.DeviceSettingParameterDao;
import com.galdarix.uhome.upcloud.db.greendao.gen.WashingMachineBaseSettingDao;
import com.galdarix.uhome.upcloud.db.manager.UpCloudDBManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceSettingParameter;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineBaseSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgrammeSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerrySupportWashingMachineBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryTipsBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryWashingMachineSettingsBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerrySupportWashingMachineBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryTipsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryWashingMachineSettingsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AutoConfigureManager {
    private static final String TAG = AutoConfigureManager.class.getSimpleName();

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AutoConfigureManager instance;
    private Context mContext;

    /**
     * The lock is taken only while the instance is still null, and the null check is repeated
     * inside the lock so two threads cannot both create one.
     */
    public static AutoConfigureManager getInstance(){
        if (instance == null){
            synchronized (AutoConfigureManager.class){
                if (instance == null){
                    instance = new AutoConfigureManager();
                }
            }
        }
        return instance;
    }

    private AutoConfigureManager(){
        mContext = HaierWashApplication.context;
    }

    /**
     * Each call starts a new thread and returns at once, so getLocalSupportDevices called right
     * afterwards may not yet see the rows. A null list throws inside that thread, not in the
     * caller.
     */
    public void saveSupportDevices(final List<WashingMachineBaseSetting> washingMachineBaseSettings){
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(WashingMachineBaseSetting baseSetting : washingMachineBaseSettings){
                    saveBaseDeviceInfo(baseSetting);
                }
            }
        }).start();

    }

    private void saveBaseDeviceInfo(WashingMachineBaseSetting baseSetting) {
        // Settings with state 0 are skipped: they are neither inserted nor updated, and any
        // existing row for the type is left in place.
        if (baseSetting.getState() == 0) return;
        L.i(TAG, "saveBaseDeviceInfo# ******* 准备开始保存设备基本信息 ******* ");
        // Counts the rows with the same type id to choose between update and insert.
        long count = UpCloudDBManager.getInstance(mContext).getSession().getWashingMachineBaseSettingDao()
                .queryBuilder().where(
                        WashingMachineBaseSettingDao.Properties.TypeId.eq(baseSetting.getTypeId())).buildCount().count();

        if (count > 0 ){
            L.i(TAG, "saveBaseDeviceInfo# 更新数据 ");
            UpCloudDBManager.getInstance(mContext).getSession().getWashingMachineBaseSettingDao().update(baseSetting);
        }else{
            L.i(TAG, "saveBaseDeviceInfo# 插入数据 ");
            UpCloudDBManager.getInstance(mContext).getSession().getWashingMachineBaseSettingDao().insert(baseSetting);
        }
    }

    public List<WashingMachineBaseSetting> getLocalSupportDevices(){
        return UpCloudDBManager.getInstance(mContext)
                .getSession().getWashingMachineBaseSettingDao().queryBuilder().build().list();
    }

    /**
     * Returns null when no row has this type id.
     */
    public WashingMachineBaseSetting getLocalDeviceByTypeId(String typeid){
        WashingMachineBaseSetting baseSetting = UpCloudDBManager.getInstance(mContext)
                .getSession().getWashingMachineBaseSettingDao().queryBuilder().where(
                        WashingMachineBaseSettingDao.Properties.TypeId.eq(typeid)).build().unique();

        return baseSetting;
    }

    /**
     * 查询支持的设备
     */
    public void querySupportDevices(final ResultCallBack<QuerrySupportWashingMachineBeanResult> callBack){
        try {
            // The timestamp saved after the previous successful query is sent with the new
            // request.
            String timeStamp = UCloudSPUtil.getInstance(mContext).getTimeStampWhenQuerySupportDeviceList();
            L.i(TAG, ("querySupportDevices#请求时间戳为：" + timeStamp));
            HaierAutoConfigApiRequest.getInstance(mContext).querrySupportDevices(
                    new QuerrySupportWashingMachineBeanRequest(UrlAutoConfigServerConst.type.getType(), timeStamp),
                    new ResultCallBack<QuerrySupportWashingMachineBeanResult>(){
                        @Override
                        public void onSuccess(QuerrySupportWashingMachineBeanResult result) {
                            // A null result saves nothing and does not call the caller's callback
                            // at all.
                            if(result != null){
                                // Saving runs on its own thread, so the timestamp below is stored
                                // before the base settings have been written.
                                saveSupportDevices(result.getBaseSettings());
                                L.i(TAG, ("querySupportDevices#请求后，需要保存时间戳为：" + result.getLastModify()));
                                // Stored as the string form of lastModify and read back at the
                                // start of the next call.
                                UCloudSPUtil.getInstance(mContext)
                                        .saveTimeStampWhenQuerySupportDeviceList(String.valueOf(result.getLastModify()));
                                if (callBack != null){
                                    callBack.onSuccess(result);
                                }
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            if (callBack != null){
                                callBack.onFailed(resultCode, resultMessage);
                            }
                        }
                    });
        } catch (ParameterException e) {
            // A ParameterException is only printed, and the callback is never called in that case.
            e.printStackTrace();
        }
    }

    public WashingMachineSetting getLocalDeviceParameterByTypeId(String typeid){
        DeviceSettingParameter deviceSettingParameter = UpCloudDBManager.getInstance(mContext)
                .getSession().getDeviceSettingParameterDao().queryBuilder().where(
                        DeviceSettingParameterDao.Properties.TypeId.eq(typeid)).build().unique();
        if (deviceSettingParameter != null){
            return new Gson().fromJson(deviceSettingParameter.getJsonDeviceSettingParameter()
                    ,WashingMachineSetting.class);
        }
        return null;
    }

    public void queryDeviceParametersList(boolean isChangedLocatioin, List<String> typeids
            ,final ResultCallBack<QuerryWashingMachineSettingsBeanResult> callBack){

        try {
            // A null or empty list sends no request and calls no callback.
            if (typeids != null && typeids.size() > 0) {

                // When the location has changed, the timestamp stays 0 for every requested type.
                long timeStamp = 0;
                if (!isChangedLocatioin) {
                    if (typeids.size() == 1) {
                        // With a single type, that type's stored timestamp is used, or 0 if it has
                        // no row.
                        timeStamp = getLastQueryDeviceTimeStamp(typeids.get(0));
                    } else if (typeids.size() > 1) {
                        // With several types, the oldest timestamp across all stored rows is used,
                        // not only the requested ones. For example, stored 1500, 1200 and 1800
                        // give 1200.
                        // 0 is sent instead when any requested type has no stored row.
                        timeStamp = getLastQueryDeviceMinTimeStamp();
                        for (String typeid : typeids) {
                            if (getLastQueryDeviceTimeStamp(typeid) == 0) {
                                timeStamp = 0;
                                break;
                            }
                        }
                    }
                }

                // The county stored for the MAC sets the static NetConstants.location before the
                // request is built. If this throws, the catch below reports it through onFailed.
                LocationPopupWindow.County county = SPUtils.getInstance().getCountyByMAC();
                NetConstants.location = county.cityID;

                QuerryWashingMachineSettingsBeanRequest request =
                        new QuerryWashingMachineSettingsBeanRequest(typeids, String.valueOf(timeStamp), UrlAutoConfigServerConst.type.getType());
                HaierAutoConfigApiRequest.getInstance(mContext).querryDeviceSettings(request, new ResultCallBack<QuerryWashingMachineSettingsBeanResult>() {
                    @Override
                    public void onSuccess(QuerryWashingMachineSettingsBeanResult result) {
                        if (result != null) {
                            // This local list holds only the type ids that came back in the
                            // response, and it hides the method parameter of the same name.
                            List<String> typeids = new ArrayList<>();
                            if (result.getSettings() != null) {
                                for (WashingMachineSetting setting : result.getSettings()) {
                                    // Every setting in one response is stored with the same
                                    // lastModify, and those values feed the timestamp choice in
                                    // later calls.
                                    saveDeviceSettingParameters(result.getLastModify(), setting);
                                    typeids.add(setting.getBaseSetting().getTypeId());
                                }
                                // Listeners are notified only when the response carries a settings
                                // list.
                                DeviceManager.getInstance().notifyDeviceParameterChange(typeids);
                            }
                        }

                        // onSuccess is called even for a null result, unlike in
                        // querySupportDevices.
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        if (callBack != null) {
                            callBack.onFailed(resultCode, resultMessage);
                        }
                    }
                });


            }
        }catch (Exception e){
            // Any exception raised while preparing or sending the request is reported with an
            // empty result code and the exception's message.
            if(callBack != null){
                callBack.onFailed("", e.getMessage());
            }
        }
    }

    public void saveDeviceSettingParameters(long timestamp, WashingMachineSetting settingPara){
        L.i(TAG, "saveDeviceSettingParameters# ******* 准备开始保存设备参数信息 ******* " + settingPara.getBaseSetting().getTypeId());
        long count = UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao()
                .queryBuilder().where(
                        DeviceSettingParameterDao.Properties.TypeId.eq(settingPara.getBaseSetting().getTypeId())).buildCount().count();

        // The same row object serves both branches, so an update rewrites the timestamp and the
        // JSON together.
        DeviceSettingParameter deviceSettingParameter = new DeviceSettingParameter(settingPara.getBaseSetting().getTypeId()
                , timestamp, new Gson().toJson(settingPara));

        if (count > 0 ){
            L.i(TAG, "saveDeviceSettingParameters# ******* 更新数据 ******* " + settingPara.getBaseSetting().getTypeId());
            UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao().update(deviceSettingParameter);
        }else{
            L.i(TAG, "saveDeviceSettingParameters# ******* 插入数据 ******* " + settingPara.getBaseSetting().getTypeId());
            UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao().insert(deviceSettingParameter);
        }
    }

    /**
     * Writes the same row as saveDeviceSettingParameters: the programme setting replaces the one in
     * the stored WashingMachineSetting, whose base setting and alarms stay, so
     * getLocalDeviceParameterByTypeId still parses the row as WashingMachineSetting.
     */
    public void saveDeviceSettings(String typeid, long timestamp, WashingMachineProgrammeSetting setting){
        L.i(TAG, "saveDeviceSettingParameters# ******* 准备开始保存设备参数信息 ******* " + typeid);
        long count = UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao()
                .queryBuilder().where(
                        DeviceSettingParameterDao.Properties.TypeId.eq(typeid)).buildCount().count();

        // When no row exists, the stored JSON is a fresh WashingMachineSetting with only the
        // programme setting filled in.
        WashingMachineSetting settingPara = count > 0 ? getLocalDeviceParameterByTypeId(typeid) : new WashingMachineSetting();
        settingPara.setProgrammeSetting(setting);
        // The given timestamp replaces the stored one, which changes the timestamp chosen by the
        // next queryDeviceParametersList call for this type.
        DeviceSettingParameter deviceSettingParameter = new DeviceSettingParameter(typeid
                , timestamp, new Gson().toJson(settingPara));

        if (count > 0 ){
            L.i(TAG, "saveDeviceSettingParameters# ******* 更新数据 ******* " + typeid);
            UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao().update(deviceSettingParameter);
        }else{
            L.i(TAG, "saveDeviceSettingParameters# ******* 插入数据 ******* " + typeid);
            UpCloudDBManager.getInstance(mContext).getSession().getDeviceSettingParameterDao().insert(deviceSettingParameter);
        }
    }

    /**
     * Returns null when no settings row exists for the type.
     */
    public List<WashingMachineAlarm> getLocalDeviceAlarmsByTypeId(String typeid){
        WashingMachineSetting settingPara = getLocalDeviceParameterByTypeId(typeid);
        if(settingPara != null){
            return settingPara.getAlarms();
        }
        return null;
    }

    /**
     * Alarms are matched with equals on each alarm's own code. A null code argument therefore
     * finds nothing, while an alarm whose code is null throws.
     */
    public WashingMachineAlarm getDeviceAlarmByCode(String typeid, String code){
        List<WashingMachineAlarm> alarms = getLocalDeviceAlarmsByTypeId(typeid);
        if (alarms != null && alarms.size() > 0){
            for(WashingMachineAlarm alarm : alarms){
                if (alarm.getCode().equals(code)){
                    return alarm;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when no row exists, and queryDeviceParametersList treats that value as never
     * queried.
     */
    private long getLastQueryDeviceTimeStamp(String typeid){
        long timestamp = 0;
        DeviceSettingParameterDao deviceSettingParameterDao = UpCloudDBManager.getInstance(mContext)
                .getSession().getDeviceSettingParameterDao();
        if (deviceSettingParameterDao != null) {
            QueryBuilder<DeviceSettingParameter> queryBuilder = deviceSettingParameterDao.queryBuilder();
            if (queryBuilder != null) {
                DeviceSettingParameter settingParameter = queryBuilder
                        .where(DeviceSettingParameterDao.Properties.TypeId.eq(typeid)).build().unique();
                if (settingParameter != null){
                    timestamp = settingParameter.getTimestamp();
                }
            }
        }
        return timestamp;
    }

    /**
     * Returns 0 when the table is empty. Otherwise it returns the smallest timestamp across all
     * rows; for rows with 1500 and 1200, the 1200 row is returned.
     */
    private long getLastQueryDeviceMinTimeStamp(){
        long timestamp = 0;
        List<DeviceSettingParameter> deviceSettingParameters = UpCloudDBManager.getInstance(mContext)
                .getSession().getDeviceSettingParameterDao().loadAll();
        if (deviceSettingParameters != null && deviceSettingParameters.size() > 0){
            DeviceSettingParameter minParam  = Collections.min(deviceSettingParameters, new CompareTimeStamp());
            L.i(TAG, ("最小的时间戳为：" + minParam.getTimestamp()));
            timestamp = minParam.getTimestamp();
        }
        return timestamp;
    }

    private final class CompareTimeStamp implements Comparator<DeviceSettingParameter> {

        @Override
        public int compare(DeviceSettingParameter lhs, DeviceSettingParameter rhs) {
            // Long.compare orders rows by ascending timestamp without the overflow risk of
            // subtracting, so Collections.min yields the oldest row.
            return Long.compare(lhs.getTimestamp(), rhs.getTimestamp());
        }
    }

    /**
     * Passes the callback straight to the request. Unlike querySupportDevices, a
     * ParameterException reaches the caller.
     */
    public final void queryWashCardTip(String type, String brand, ResultCallBack<QuerryTipsBeanResult> callback)
            throws ParameterException {
        HaierAutoConfigApiRequest.getInstance(mContext).querryTips(
                new QuerryTipsBeanRequest(type, brand), callback);
    }

}
