/*
 * Exposes a process-wide singleton facade whose public methods each take one typed request bean
 * and one ResultCallBack and forward both to a single HaierWashRequest built alongside the
 * singleton. getInstance must be called first; it creates the instance on its first call and
 * returns that same object afterwards. Every forwarding method runs the same guard sequence: a
 * null callback throws ParameterException with code 10000, a null request is reported through
 * onFailed with code 10002, and otherwise the call is logged and handed to HaierWashRequest, whose
 * ParameterException is caught and turned into an onFailed call. cancelRequests reaches the same
 * shared HaierWashRequest.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol;

import android.content.Context;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.AfterSaleBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.BindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.DeleteScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetDeviceUsersBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetUserDevicesBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.GetVerificationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.LogoutBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyAfterSaleBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyDeviceInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyDeviceNameBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.NewRemoteLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryAboutContentBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryDetergentListByUserIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryDetergentStatusByLastTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackAndReplyByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackByIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbacksBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryLastestAppVersionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdNewBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadMessageBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUserInfoByUserIDBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUserWaterElecByUserIDBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.RegisterBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.RemoteLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadFileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadUserIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.WashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.base.LoginBaseBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.BindUserStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.CardListRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DeleteCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DownloadCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.ModifyProgramArgumentBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryFilterConditionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryHistoryWashedBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryLotteryInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryTopicListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryVanclBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryWashServerceNumBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.RecordShareInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.RequestPicApiBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.UploadGeekInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryClothingBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.YoungWashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.AfterSaleBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.BindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.DeleteScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetDeviceUsersBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetVerificationCodeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.LogoutBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyAfterSaleBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyDeviceNameBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyUserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.NewRemoteLoginBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryAboutContentBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryDetergentListByUserIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryDetergentStatusByLastTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryFeedbackAndReplyByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryFeedbackByIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryFeedbackByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryFeedbacksBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryLastestAppVersionBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryManufacturerListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryManufacturerStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdNewBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadMessageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUserInfoByUserIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUserWaterElecByUserIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.RegisterBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.RemoteLoginBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendValidationCodeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UnBindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadFileBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadUserIconBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.WashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.BindUserStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.CardListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.DeleteCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.DownloadCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.HistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.LotteryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.ModifyProgramArgumentBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.RecordShareInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.RequestPicApiBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.TopicsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.UploadGeekInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.VanclBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.VoiceQueryCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.VoiceQueryClothingBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.YoungWashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;

/**
 * @desc 与终端直接接触的类
 */
public class HaierNetLib {
    /**
     * Evaluates to the simple class name, the same text getInstance builds inline for its own log
     * call, so all output from this class appears under one tag.
     */
    private final static String TAG = HaierNetLib.class.getSimpleName();

    /**
     * Lazily filled singleton. It is written only inside the synchronized getInstance, and nothing
     * in this class clears it, so once set it serves every later caller for the life of the
     * process.
     */
    private static HaierNetLib mNetLib;
    /**
     * Holds the context given to the first getInstance call. Within this class it is read only by
     * the constructor's log line; the same object is also what HaierWashRequest received.
     */
    private Context mContext;
    /** 与服务端交互的 对象 */
    private HaierWashRequest mRequest;

    /**
     * Private, so instances come only from getInstance. The request object is created here from
     * the same context, which is why mRequest is set before any forwarding method can run and why
     * cancelRequests calls it without a null check.
     */
    private HaierNetLib(Context context){
        mContext = context;
        mRequest = new HaierWashRequest(context);
        // Logs the runtime class of the supplied context. A null context would make getClass()
        // throw NullPointerException here, after HaierWashRequest had already been constructed
        // with that null.
        Log.e(TAG, "Constructor # Context name:"+mContext.getClass().getSimpleName());
    }

    /**
     * 获取实例
     * 
     * @param mContext
     * @return
     */
    public final synchronized static HaierNetLib getInstance(Context mContext) {
        // The method is static and synchronized, so this check and the creation below run under
        // the class lock, and two threads cannot both build an instance. Only the first caller's
        // context counts: if context A is passed first and context B later, both calls return the
        // object built with A.
        if (mNetLib == null) {
            Log.e(HaierNetLib.class.getSimpleName(),"HaierNetLib Init instance.");
            // The context passed here is the one kept for the whole process, both in mContext and
            // inside the HaierWashRequest that the constructor creates.
            mNetLib = new HaierNetLib(mContext);
        }
        // Returns the cached instance without looking at the argument again, so a different
        // context on later calls has no effect.
        return mNetLib;
    }

    /**
     * Register the new mobile
     * @param registerBean 注册的参数信息和注册的Model
     * @param callBack 回调
     */
    public final void registerMobile(RegisterBeanRequest registerBean, ResultCallBack<RegisterBeanResult> callBack) throws ParameterException {
        // A missing callback is the only case reported by throwing, because there is nothing to
        // deliver a failure to. Every other problem in this method reaches the caller through
        // callBack instead.
        if (callBack == null) {
            throw new ParameterException("10000", "ResultCallBack is null.");
        } else {
            // A null bean is reported synchronously through onFailed with code 10002, before this
            // method returns, and HaierWashRequest.register is not called, so no request is
            // started.
            if(registerBean == null){
                callBack.onFailed("10002", "Pararmeter is null.");
            }else{
                // Only ParameterException is caught here; any unchecked exception thrown by
                // register propagates to the caller unchanged.
                try {
                    Log.e(TAG, "Start register....");
                    mRequest.register(registerBean, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Forwards the exception's own code and message, so the caller sees exactly
                    // the code HaierWashRequest chose. Example: an exception built with code C and
                    // message M produces onFailed(C, M).
                    callBack.onFailed(e.getErrCode(),e.getMessage());
                    // Runs after onFailed. If the callback itself throws, this stack trace is not
                    // printed and the callback's exception propagates out of registerMobile.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 登录
     * @param loginBaseBeanRequest 登录需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void login(LoginBaseBeanRequest loginBaseBeanRequest,ResultCallBack<UserBeanResult> callBack) throws ParameterException {
        // The guard order matches registerMobile: the callback is checked first, so a call with
        // both arguments null throws ParameterException 10000 and invokes nothing.
        if (callBack == null) {
            throw new ParameterException("10000", "ResultCallBack is null.");
        } else {
            if(loginBaseBeanRequest == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start login....");
                    // The base-typed login request is passed on as given; which concrete subtype
                    // is used is decided by the caller and handled inside HaierWashRequest.login,
                    // with the callback typed for UserBeanResult.
                    mRequest.login(loginBaseBeanRequest,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Like registerMobile and gainUserInfo, this catch keeps the exception's own
                    // error code instead of replacing it.
                    callBack.onFailed(e.getErrCode(),e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取用户信息
     * @param userInfoBeanRequest 获取用户信息需要的参数
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void gainUserInfo(QueryUserInfoBeanRequest userInfoBeanRequest,ResultCallBack<UserInfoBeanResult> callBack) throws ParameterException {
        // Same three outcomes as the other forwarders: an exception for a null callback, onFailed
        // 10002 for a null request, or delegation to HaierWashRequest.gainUserInfo.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(userInfoBeanRequest == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start gainUserInfo....");
                    // Any result or server-side failure for this query is delivered by
                    // HaierWashRequest through the callback passed here; this method itself
                    // returns nothing.
                    mRequest.gainUserInfo(userInfoBeanRequest,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Passes e.getErrCode() through, so a caller can distinguish the local 10002
                    // from whatever code the request layer used.
                    callBack.onFailed(e.getErrCode(), e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 修改用户信息
     * @param modifyUserInfoBeanRequest 修改用户信息的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void modifyUserInfo(ModifyUserInfoBeanRequest modifyUserInfoBeanRequest,ResultCallBack<ModifyUserInfoBeanResult> callBack) throws ParameterException {
        // Guards the modification request in the same order as the read methods: callback presence
        // first, then the request bean.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(modifyUserInfoBeanRequest == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start modifyUserInfo....");
                    // The request object is handed over as is; this class reads none of its fields
                    // and performs no validation beyond the null check.
                    mRequest.modifyUserInfo(modifyUserInfoBeanRequest,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // From this method onward, each catch block passes an empty string as the
                    // code, so a caller tells a request-layer parameter error apart from the
                    // null-request case only by the empty code versus 10002, and by the message
                    // text.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取 验证码
     * @param request 获取验证码所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void gainActiviyCode(GetVerificationCodeBeanRequest request,ResultCallBack<GetVerificationCodeBeanResult> callBack) throws ParameterException {
        // The method name is kept exactly as HaierWashRequest spells it; renaming one side
        // requires renaming the other.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                // The null request is answered with onFailed before returning, so the caller's
                // failure handling may run re-entrantly inside this call.
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start gainActiviyCode....");
                    // Receives a callback typed for GetVerificationCodeBeanResult; this class adds
                    // nothing to the result and only forwards.
                    mRequest.gainActiviyCode(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // An empty code plus the exception message is the only failure information the
                    // caller gets here; the original code appears only in the log line above.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 发送 验证码
     * @param request 验证码需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void sendValidationCode(SendValidationCodeBeanRequest request, ResultCallBack<SendValidationCodeBeanResult> callBack) throws ParameterException {
        // Separate from gainActiviyCode: the two use different request and result types, and this
        // class imposes no order between them.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start sendValidationCode....");
                    // Delegates with the same bean and callback it received; success and remote
                    // failures are reported by HaierWashRequest, not by this method.
                    mRequest.sendValidationCode(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // onFailed runs before printStackTrace, so a callback that throws stops the
                    // stack trace from being printed and propagates out of sendValidationCode.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取 用户的设备
     * @param request 所需的对象参数
     * @param callBack 回调
     */
    public final void gainUserDevices(GetUserDevicesBeanRequest request, ResultCallBack<GetUserDevicesBeanResult> callBack) throws ParameterException {
        // The Javadoc lists no @throws tag, but the signature still declares ParameterException,
        // so callers must handle it for the null-callback case.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                // A null request yields onFailed with code 10002 and no call to gainUserDevices,
                // so the callback gets exactly one invocation from this branch.
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start gainUserDevices....");
                    // Typed for GetUserDevicesBeanResult; any list or paging handling lives in
                    // HaierWashRequest and the result bean, not here.
                    mRequest.gainUserDevices(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Empty code, exception message: the same failure shape used by every
                    // forwarder after the first three.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 退出登录
     * @param request 所需要的对象参数
     * @param callBack 回调
     */
    public final void logout(LogoutBeanRequest request, ResultCallBack<LogoutBeanResult> callBack) throws ParameterException {
        // Logging out does not touch the singleton state: after this call mNetLib and mRequest
        // stay as they were, and later calls keep using them.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start logout....");
                    // Delegates the logout bean unchanged; whatever session data HaierWashRequest
                    // holds is its own concern.
                    mRequest.logout(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The failure is reported through the callback and then swallowed, so logout
                    // returns normally after a ParameterException from the request layer.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * @param request 所需的对象
     * @param callBack 回调
     */
    public final void gainDevcieUsers(GetDeviceUsersBeanRequest request, ResultCallBack<GetDeviceUsersBeanResult> callBack) throws ParameterException {
        // The method name is spelled exactly as the matching HaierWashRequest method, so both must
        // change together.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                // Code 10002 marks a null request on this path as in every other forwarder,
                // letting callers check for it uniformly.
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start gainDevcieUsers....");
                    // Receives a callback typed for GetDeviceUsersBeanResult and passes it
                    // straight through.
                    mRequest.gainDevcieUsers(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The error code from the caught exception is logged above but replaced by an
                    // empty string in the callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 绑定设备
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void bindDevice(BindDeviceBeanRequest request, ResultCallBack<BindDeviceBeanResult> callBack) throws ParameterException {
        // No ordering between binding and unbinding is enforced here; each call is forwarded
        // independently as it arrives.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start bindDevice....");
                    // The bind request bean goes to HaierWashRequest without inspection; any
                    // required fields are checked there, and a ParameterException thrown for them
                    // is caught below.
                    mRequest.bindDevice(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A ParameterException raised inside bindDevice is converted into a callback
                    // failure, so the caller never sees it thrown from this method.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 解绑设备
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void unBindDevice(UnBindDeviceBeanRequest request, ResultCallBack<UnBindDeviceBeanResult> callBack) throws ParameterException {
        // Mirrors bindDevice with its own request and result types; this class keeps no record of
        // which devices are bound.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start unBindDevice....");
                    // Forwards to HaierWashRequest.unBindDevice; the callback receives the
                    // UnBindDeviceBeanResult or a failure from that layer.
                    mRequest.unBindDevice(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // After the callback runs, the stack trace is printed, then the method returns
                    // normally.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 修改设备信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void modifyDeviceInfo(ModifyDeviceInfoBeanRequest request, ResultCallBack<ModifyDeviceInfoBeanResult> callBack) throws ParameterException {
        // Independent of modifyDeviceName further down; the two use different request and result
        // types and this class does not relate them.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start modifyDeviceInfo....");
                    // The modification bean is forwarded unchanged along with its
                    // ModifyDeviceInfoBeanResult callback.
                    mRequest.modifyDeviceInfo(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Caller-side error handling here receives an empty code; the real code
                    // appears only in the log line above.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 远程登陆
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void remoteLogin(RemoteLoginBeanRequest request, ResultCallBack<RemoteLoginBeanResult> callBack) throws ParameterException {
        // One of two login-style entry points for remote devices; this class does not choose
        // between remoteLogin and newRemoteLogin, the caller does.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start remoteLogin....");
                    // Forwards to HaierWashRequest.remoteLogin with the caller's
                    // RemoteLoginBeanResult callback.
                    mRequest.remoteLogin(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Exceptions are turned into a callback failure and not rethrown, so the
                    // declared ParameterException can only come from the null-callback check.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 新的远程登陆
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void newRemoteLogin(NewRemoteLoginBeanRequest request, ResultCallBack<NewRemoteLoginBeanResult> callBack) throws ParameterException {
        // Uses its own request and result types, separate from remoteLogin; nothing here shares
        // state between the two flows.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start newRemoteLogin....");
                    // Delegates to HaierWashRequest.newRemoteLogin; success and remote errors
                    // return through the supplied callback.
                    mRequest.newRemoteLogin(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The same empty-code conversion as remoteLogin, so callers of both paths can
                    // share one failure handler.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 申请资源
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void applyResource(ApplyResourceBeanRequest request, ResultCallBack<ApplyResourceBeanResult> callBack) throws ParameterException {
        // Standard guard order: a null callback throws 10000 before the request is even looked at.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start applyResource....");
                    // Passes the ApplyResourceBeanRequest through; any resource identifiers it
                    // carries are interpreted by HaierWashRequest.
                    mRequest.applyResource(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A parameter problem detected by HaierWashRequest reaches the caller only as
                    // an empty code plus message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 上传用户的头像地址
     * @param request 所需要对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void uploadUserIconWithUrl(UploadUserIconBeanRequest request, ResultCallBack<UploadUserIconBeanResult> callBack) throws ParameterException {
        // The bean is forwarded as given; this class does not read, resolve or fetch anything it
        // refers to.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start uploadUserIconWithUrl....");
                    // Forwards to HaierWashRequest.uploadUserIconWithUrl with a callback typed for
                    // UploadUserIconBeanResult.
                    mRequest.uploadUserIconWithUrl(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Catch and report, then print the trace; the method finishes normally even on
                    // failure.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询资源
     * @param request 所需要对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryResouceInfo(QueryResourceBeanRequest request, ResultCallBack<QueryResourceBeanResult> callBack) throws ParameterException {
        // Null checks run in the same order as every other forwarder, so the failure a caller sees
        // for doubly null input is always the thrown 10000.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryResouceInfo....");
                    // Unlike most results imported here, QueryResourceBeanResult comes from the
                    // commonapi result package; the callback type must match what
                    // HaierWashRequest.queryResouceInfo expects.
                    mRequest.queryResouceInfo(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports an empty code and the exception message through the callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 查询最新的app版本
     * @param request 所需要对象
     * @param callBack 回调
     */
    public final void queryLastestAPPVERSION(QueryLastestAppVersionBeanRequest request,ResultCallBack<QueryLastestAppVersionBeanResult> callBack) throws ParameterException {
        // The caller is responsible for comparing any returned version with its own; this method
        // only forwards the query.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                // The null-request failure is delivered synchronously, so the callback runs on the
                // calling thread here, whatever thread HaierWashRequest later uses for its own
                // results.
                callBack.onFailed("10002", "Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryLastestAPPVERSION....");
                    // Hands the request and the QueryLastestAppVersionBeanResult callback to
                    // HaierWashRequest.
                    mRequest.queryLastestAPPVERSION(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The error code is dropped in favour of an empty string, as in the other
                    // forwarders after the first three.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 上传 文件
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void uploadFileURL(UploadFileBeanRequest request, ResultCallBack<UploadFileBeanResult> callBack) throws ParameterException {
        // The whole guard-and-forward sequence is identical to its neighbours; only the request,
        // callback types and target method differ.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start uploadFileURL....");
                    // The upload bean is passed through unchanged; no file I/O happens in this
                    // class.
                    mRequest.uploadFileURL(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A parameter error from the request layer surfaces as onFailed with an empty
                    // code.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 发送反馈信息
     * @param request 所需的对象参数
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void sendFeedback(SendFeedbackBeanRequest request, ResultCallBack<SendFeedbackBeanResult> callBack) throws ParameterException {
        // Sends feedback through the same guard sequence as the queries; this class does not cache
        // what is sent.
        if (callBack == null) {
            throw new ParameterException("10000", "ResultCallBack is null.");
        } else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG, "Start sendFeedback....");
                    // Forwards to HaierWashRequest.sendFeedback with a SendFeedbackBeanResult
                    // callback.
                    mRequest.sendFeedback(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The callback is told of the failure, then the stack trace is printed;
                    // nothing is retried.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 查询反馈信息
     * @param request 所需参数的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryFeedbacks(QueryFeedbacksBeanRequest request,ResultCallBack<QueryFeedbacksBeanResult> callBack) throws ParameterException {
        // Unfiltered feedback listing; the ById, ByTime and AndReplyByTime variants below each
        // forward to their own HaierWashRequest method.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryFeedbacks....");
                    // The request and QueryFeedbacksBeanResult callback are delegated as received.
                    mRequest.queryFeedbacks(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // An empty code accompanies the message in the failure callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通过id查询
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryFeedbackById(QueryFeedbackByIdBeanRequest request,ResultCallBack<QueryFeedbackByIdBeanResult> callBack) throws ParameterException {
        // Requires a non-null QueryFeedbackByIdBeanRequest; whatever identifier it holds is not
        // checked here.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG, "Start queryFeedbackById....");
                    // Delegates to HaierWashRequest.queryFeedbackById; an identifier the request
                    // layer rejects comes back either as a caught ParameterException or through
                    // the callback.
                    mRequest.queryFeedbackById(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Empty-code failure report, matching the other feedback queries so one
                    // handler can serve all of them.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 根据时间查询反馈
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryFeedBackByTime(QueryFeedbackByTimeBeanRequest request,ResultCallBack<QueryFeedbackByTimeBeanResult> callBack) throws ParameterException {
        // Time-based feedback lookup; any time-range fields are interpreted only by
        // HaierWashRequest.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryFeedBackByTime....");
                    // Forwards to queryFeedBackByTime with the same capitalisation as the target
                    // method.
                    mRequest.queryFeedBackByTime(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports the failure through the callback with an empty code, then prints the
                    // trace.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 根据时间 查询 消息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryFeedBackAndReplyByTime(QueryFeedbackAndReplyByTimeBeanRequest request,ResultCallBack<QueryFeedbackAndReplyByTimeBeanResult> callBack) throws ParameterException {
        // Separate from queryFeedBackByTime: it returns QueryFeedbackAndReplyByTimeBeanResult, so
        // the two cannot share one callback object.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryFeedBackAndReplyByTime....");
                    // Passes the bean and callback straight to
                    // HaierWashRequest.queryFeedBackAndReplyByTime.
                    mRequest.queryFeedBackAndReplyByTime(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // An empty code is reported, so this failure looks the same to the caller as
                    // that of the plain time query.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取未读的信息数
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryUnreadMessageCount(QueryUnReadMessageBeanRequest request,ResultCallBack<QueryUnReadMessageBeanResult> callBack) throws ParameterException {
        // Counts are produced by HaierWashRequest and the result bean; this method only validates
        // presence and forwards.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG, "Start queryUnreadMessageCount....");
                    // Delegates the unread-message request; the QueryUnReadMessageBeanResult type
                    // comes from the commonapi result package.
                    mRequest.queryUnreadMessageCount(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Failure reaches the caller with an empty code and the message text.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取未读的反馈意见数
     * @param feedbackbeanRequest 所需对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryUnreadFeedbackCount(QueryUnReadFeedbackBeanRequest feedbackbeanRequest,ResultCallBack<QueryUnReadFeedbackBeanResult> callBack) throws ParameterException {
        // The parameter is named feedbackbeanRequest here but is checked exactly like every other
        // request argument.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(feedbackbeanRequest == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryUnreadFeedbackCount....");
                    // Forwards the unread-feedback query; any count comes back only through the
                    // callback.
                    mRequest.queryUnreadFeedbackCount(feedbackbeanRequest, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // As elsewhere, the exception is turned into a callback failure and not
                    // rethrown.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过Id 查询信息
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryMessageById(QueryMessageByIdBeanRequest request,ResultCallBack<QueryMessageByIdBeanResult> callBack) throws ParameterException {
        // The original message lookup; queryMessageByIdNew below uses different request and result
        // types and is forwarded separately.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryMessageById....");
                    // Delegates to HaierWashRequest.queryMessageById with a
                    // QueryMessageByIdBeanResult callback.
                    mRequest.queryMessageById(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Empty code plus message in the failure callback, then the stack trace.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过Id 查询信息
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryMessageByIdNew(QueryMessageByIdNewBeanRequest request,ResultCallBack<QueryMessageByIdNewBeanResult> callBack) throws ParameterException {
        // The Javadoc matches queryMessageById, but the types differ, so callers must pick the
        // method whose result type they handle.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryMessageByIdNew....");
                    // Forwards to queryMessageByIdNew in HaierWashRequest; this class does not
                    // fall back from one variant to the other.
                    mRequest.queryMessageByIdNew(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The failure is reported in the same shape as queryMessageById.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 关于
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryAboutContent(QueryAboutContentBeanRequest request,ResultCallBack<QueryAboutContentBeanResult> callBack) throws ParameterException {
        // Forwards the about-content query through the standard guards; the content itself comes
        // only through the callback.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryAboutContent....");
                    // Passes the QueryAboutContentBeanRequest through unchanged.
                    mRequest.queryAboutContent(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A parameter error from the request layer becomes onFailed with an empty
                    // code.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过Id 查询用户
     * @param bean 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryUserInfoWithUserId(QueryUserInfoByUserIDBeanRequest bean,ResultCallBack<QueryUserInfoByUserIdBeanResult> callBack) throws ParameterException {
        // The argument is named bean here but follows the same null rule as every request
        // parameter.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(bean == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryUserInfoWithUserId....");
                    // Forwards to queryUserInfoWithUserId; the result type comes from the
                    // commonapi result package, unlike QueryUserInfoBeanRequest's
                    // UserInfoBeanResult used by gainUserInfo.
                    mRequest.queryUserInfoWithUserId(bean, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The exception's own code is not passed on; only its message reaches the
                    // callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取图片 地址，和电量、水的信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryUserWaterElecWithUserId(QueryUserWaterElecByUserIDBeanRequest request,ResultCallBack<QueryUserWaterElecByUserIdBeanResult> callBack) throws ParameterException {
        // One request returns the combined data described in the Javadoc; this class does not
        // split or merge results.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryUserWaterElecWithUserId....");
                    // Delegates with a QueryUserWaterElecByUserIdBeanResult callback.
                    mRequest.queryUserWaterElecWithUserId(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports an empty code on parameter errors caught from the request layer.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过最后一次更新时间 查询洗涤剂
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryDetergentStatusWithLastTime(QueryDetergentStatusByLastTimeBeanRequest request,ResultCallBack<QueryDetergentStatusByLastTimeBeanResult> callBack) throws ParameterException {
        // The caller supplies whatever last-update value the request needs; no time arithmetic is
        // done here.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryDetergentStatusWithLastTime....");
                    // Hands the bean and callback to
                    // HaierWashRequest.queryDetergentStatusWithLastTime.
                    mRequest.queryDetergentStatusWithLastTime(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The failure goes to the caller with an empty code and then the stack trace
                    // is printed.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     *  查询洗涤剂
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryDetergentListWithuserId(QueryDetergentListByUserIdBeanRequest request,ResultCallBack<QueryDetergentListByUserIdBeanResult> callBack) throws ParameterException {
        // List query with its own result type, independent of the status query above.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryDetergentListWithuserId....");
                    // Forwards to queryDetergentListWithuserId; the lower-case u in the name
                    // matches the target method.
                    mRequest.queryDetergentListWithuserId(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Same empty-code failure path as the status query.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询洗 最后的 衣服数目
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryColProgramCloNumber(QueryColProgramCloNumberBeanRequest request,ResultCallBack<QueryColProgramCloNumberBeanResult> callBack) throws ParameterException {
        // Forwards the QueryColProgramCloNumber request through the standard guard sequence.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryColProgramCloNumber....");
                    // Passes the QueryColProgramCloNumberBeanRequest and its callback through
                    // unchanged.
                    mRequest.queryColProgramCloNumber(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The callback gets an empty code and the exception message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 洗衣服完成
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void washFinish(WashFinishBeanRequest request,ResultCallBack<WashFinishBeanResult> callBack) throws ParameterException {
        // This path and youngWashFinish further down take different request and result types; this
        // class treats them as unrelated calls.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start washFinish....");
                    // Delegates to HaierWashRequest.washFinish with a WashFinishBeanResult
                    // callback.
                    mRequest.washFinish(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // After the callback is told of the failure, the method returns normally; no
                    // completion state is recorded here.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询扫一扫的历史
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryScanHistory(QueryScanHistoryBeanRequest request,ResultCallBack<QueryScanHistoryBeanResult> callBack) throws ParameterException {
        // History listing; deleteRecord below takes the matching DeleteScanHistoryBeanRequest, but
        // nothing here links a query to a deletion.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryScanHistory....");
                    // Forwards the history query; any paging is handled by HaierWashRequest.
                    mRequest.queryScanHistory(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports the failure with an empty code.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 删除 记录
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void deleteRecord(DeleteScanHistoryBeanRequest request,ResultCallBack<DeleteScanHistoryBeanResult> callBack) throws ParameterException {
        // Despite the generic name, it accepts only DeleteScanHistoryBeanRequest and returns
        // DeleteScanHistoryBeanResult.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start deleteRecord....");
                    // Delegates to HaierWashRequest.deleteRecord; which records are removed is
                    // defined by the request bean.
                    mRequest.deleteRecord(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A failed deletion caused by a ParameterException is reported and swallowed;
                    // the method does not retry.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询厂商 状态
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryManufacturerStatus(QueryManufacturerStatusBeanRequest request,ResultCallBack<QueryManufacturerStatusBeanResult> callBack) throws ParameterException {
        // Status query forwarded through the standard checks; it does not depend on
        // queryManufacturerList having run.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryManufacturerStatus....");
                    // Passes the status request and QueryManufacturerStatusBeanResult callback
                    // through.
                    mRequest.queryManufacturerStatus(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Failure arrives as an empty code and the message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询厂商 列表
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryManufacturerList(QueryManufacturerListBeanRequest request,ResultCallBack<QueryManufacturerListBeanResult> callBack) throws ParameterException {
        // List query with its own result bean; the caller may issue it independently of the status
        // query.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryManufacturerList....");
                    // Delegates to HaierWashRequest.queryManufacturerList.
                    mRequest.queryManufacturerList(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The callback gets an empty code; the original code is only logged.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *  修改设备名称
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void modifyDeviceName(ModifyDeviceNameBeanRequest request,ResultCallBack<ModifyDeviceNameBeanResult> callBack) throws ParameterException {
        // Renaming goes through its own request type, separate from modifyDeviceInfo, and both
        // forward to distinct HaierWashRequest methods.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start modifyDeviceName....");
                    // Forwards the rename bean and callback unchanged.
                    mRequest.modifyDeviceName(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Same failure handling as modifyDeviceInfo.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 售后服务
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void afterSale(AfterSaleBeanRequest request,ResultCallBack<AfterSaleBeanResult> callBack) throws ParameterException {
        // Creates an after-sale entry through the standard guards; modifyAfterSale is the separate
        // path for changes.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start afterSale....");
                    // Delegates to HaierWashRequest.afterSale with an AfterSaleBeanResult
                    // callback.
                    mRequest.afterSale(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Parameter errors surface as onFailed with an empty code.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 修改售后服务
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void modifyAfterSale(ModifyAfterSaleBeanRequest request,ResultCallBack<ModifyAfterSaleBeanResult> callBack) throws ParameterException {
        // Uses its own request and result types; this class does not check that an entry created
        // by afterSale exists.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start modifyAfterSale....");
                    // Passes the modification bean through to HaierWashRequest.modifyAfterSale.
                    mRequest.modifyAfterSale(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports the caught exception through the callback, then prints the trace.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 搜索 周围 店铺  和门店 二维码
     * @param request 所需的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryVancl(QueryVanclBeanRequest request,ResultCallBack<VanclBeanResult> callBack) throws ParameterException {
        // Callback typed for VanclBeanResult; the request comes from the young request package.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG, "Start queryVancl....");
                    // Forwards to HaierWashRequest.queryVancl unchanged.
                    mRequest.queryVancl(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Failure is delivered with an empty code and the message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     *  查询 觉洗衣机的 绑定状态
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void bindUserStatus(BindUserStatusBeanRequest request,ResultCallBack<BindUserStatusBeanResult> callBack) throws ParameterException {
        // Binding-status lookup; it does not call or depend on bindDevice.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start bindUserStatus....");
                    // Delegates with a BindUserStatusBeanResult callback.
                    mRequest.bindUserStatus(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Empty code plus message, then the stack trace; the method then returns
                    // normally.
                    callBack.onFailed("",e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询 卡片资讯
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryCard(CardListRequest request,ResultCallBack<CardListBeanResult> callBack) throws ParameterException {
        // The request type is CardListRequest, without the BeanRequest suffix most other request
        // types carry.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG, "Start queryCard....");
                    // Forwards to HaierWashRequest.queryCard with a CardListBeanResult callback.
                    mRequest.queryCard(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A ParameterException from the card query is reported, not thrown.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 下载 卡片信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void downloadCard(DownloadCardBeanRequest request,ResultCallBack<DownloadCardBeanResult> callBack) throws ParameterException {
        // Downloading is forwarded independently of queryCard; this class does not require a prior
        // listing.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start downloadCard....");
                    // Passes the DownloadCardBeanRequest through; no storage happens in this
                    // class.
                    mRequest.downloadCard(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The callback receives an empty code and the message on parameter errors.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 修改 洗衣参数
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    @Deprecated
    public final void modifyProgramArgument(ModifyProgramArgumentBeanRequest request,ResultCallBack<ModifyProgramArgumentBeanResult> callBack) throws ParameterException {
        // Marked @Deprecated, so callers get a compiler warning, but the body still performs the
        // full guard-and-forward sequence.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start modifyProgramArgument....");
                    // Still delegates to HaierWashRequest.modifyProgramArgument, so calling it
                    // still issues the request.
                    mRequest.modifyProgramArgument(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Same empty-code failure path as the non-deprecated methods.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * 洗衣服务 完成
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void youngWashFinish(YoungWashFinishBeanRequest request,ResultCallBack<YoungWashFinishBeanResult> callBack) throws ParameterException {
        // Uses YoungWashFinish request and result types, distinct from washFinish above.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start youngWashFinish....");
                    // Forwards the bean and callback to HaierWashRequest.youngWashFinish.
                    mRequest.youngWashFinish(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports the failure and returns; no completion state is kept here.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 检查洗衣 主题
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryFilterCondition(QueryFilterConditionBeanRequest request,ResultCallBack<LabelBeanResult> callBack) throws ParameterException {
        // The callback is typed for LabelBeanResult, so the result shape differs from the
        // request's name.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryFilterCondition....");
                    // Delegates the filter-condition query unchanged.
                    mRequest.queryFilterCondition(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Failure arrives with an empty code and the exception message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通过条件查询 主题
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryTopicList(QueryTopicListBeanRequest request,ResultCallBack<TopicsBeanResult> callBack) throws ParameterException {
        // Results arrive as TopicsBeanResult; which conditions apply is carried inside the request
        // bean.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryTopicList....");
                    // Forwards to HaierWashRequest.queryTopicList.
                    mRequest.queryTopicList(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The caught exception becomes an empty-code failure in the callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过 Id 删除 单张 卡片
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void deleteCard(DeleteCardBeanRequest request,ResultCallBack<DeleteCardBeanResult> callBack) throws ParameterException {
        // Removes one card by the identifier in the request; this class neither checks the
        // identifier nor keeps any card list.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start deleteCard....");
                    // Passes the deletion request and DeleteCardBeanResult callback through.
                    mRequest.deleteCard(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // A parameter failure is reported and swallowed; no other card is affected
                    // here.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询 历史 洗衣服
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryHistoryWashed(QueryHistoryWashedBeanRequest request,ResultCallBack<HistoryBeanResult> callBack) throws ParameterException {
        // The callback receives HistoryBeanResult; this method only validates presence and
        // forwards.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryHistoryWashed....");
                    // Delegates the history query unchanged to
                    // HaierWashRequest.queryHistoryWashed.
                    mRequest.queryHistoryWashed(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Empty code plus message in the failure callback.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 记录分享的 信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void recordShareInfo(RecordShareInfoBeanRequest request,ResultCallBack<RecordShareInfoBeanResult> callBack) throws ParameterException {
        // Records sharing data through the standard guards; nothing is stored locally.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start recordShareInfo....");
                    // Forwards the RecordShareInfoBeanRequest and its callback.
                    mRequest.recordShareInfo(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // On a caught ParameterException the callback fails with an empty code, then
                    // the trace is printed.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 查询 洗衣机的 状态
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryWashServerceNum(QueryWashServerceNumBeanRequest request,ResultCallBack<ServiceStatusBeanResult> callBack) throws ParameterException {
        // The method name keeps the target's spelling, and the result type is
        // ServiceStatusBeanResult.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryWashServerceNum....");
                    // Forwards to HaierWashRequest.queryWashServerceNum.
                    mRequest.queryWashServerceNum(request, callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Parameter errors reach the caller as an empty code and message.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取抽奖信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void queryLotteryInfo(QueryLotteryInfoBeanRequest request,ResultCallBack<LotteryBeanResult> callBack) throws ParameterException {
        // The callback is typed for LotteryBeanResult; the request bean is forwarded as given.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start queryLotteryInfo....");
                    // Delegates to HaierWashRequest.queryLotteryInfo.
                    mRequest.queryLotteryInfo(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports the failure through the callback, without the original code.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 上传 洗衣服 极客 的信息
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void uploadGeekInfo(UploadGeekInfoBeanRequest request,ResultCallBack<UploadGeekInfoBeanResult> callBack) throws ParameterException {
        // Uploads the data held in UploadGeekInfoBeanRequest through the standard guards.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start uploadGeekInfo....");
                    // Passes the bean and UploadGeekInfoBeanResult callback through unchanged.
                    mRequest.uploadGeekInfo(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // An empty code and the message reach the callback; the upload is not retried.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取推荐的图片和地址
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void requestPicApi(RequestPicApiBeanRequest request,ResultCallBack<RequestPicApiBeanResult> callBack) throws ParameterException {
        // A null request is answered on the calling thread before returning, as in every
        // forwarder.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start requestPicApi....");
                    // Forwards to HaierWashRequest.requestPicApi with a RequestPicApiBeanResult
                    // callback.
                    mRequest.requestPicApi(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Failure handling matches the other young-package forwarders: empty code,
                    // message, stack trace.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 语音查询 卡片
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void voiceQueryCard(VoiceQueryCardBeanRequest request,ResultCallBack<VoiceQueryCardBeanResult> callBack) throws ParameterException {
        // Card lookup driven by the VoiceQueryCard request; the query content is carried inside
        // the bean, which is not inspected here.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start voiceQueryCard....");
                    // Delegates to HaierWashRequest.voiceQueryCard unchanged.
                    mRequest.voiceQueryCard(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // Reports an empty code and the message on a caught ParameterException.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 通过 服装 查询 推荐的 卡片
     * @param request 所需要的对象
     * @param callBack 回调
     * @throws ParameterException
     */
    public final void voiceQueryClothing(VoiceQueryClothingBeanRequest request,ResultCallBack<VoiceQueryClothingBeanResult> callBack) throws ParameterException {
        // Last of the forwarders; same guard order and outcomes, with a
        // VoiceQueryClothingBeanResult callback.
        if (callBack == null){
            throw new ParameterException("10000", "ResultCallBack is null.");
        }else {
            if(request == null){
                callBack.onFailed("10002","Pararmeter is null.");
            }else{
                try {
                    Log.e(TAG,  "Start voiceQueryClothing....");
                    // Passes the clothing query through to HaierWashRequest.voiceQueryClothing.
                    mRequest.voiceQueryClothing(request,callBack);
                } catch (ParameterException e) {
                    Log.e(TAG, "ParameterException "+e.getErrCode()+":"+e.getMessage());
                    // The callback gets an empty code and the message, then the trace is printed.
                    callBack.onFailed("", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancels through the one shared HaierWashRequest, so it affects requests started by any
     * caller of the singleton, not only the current screen. It takes no callback and performs no
     * null checks, because mRequest is always set by the constructor.
     */
    public final void cancelRequests() {
        mRequest.cancelRequests();
    }

}
