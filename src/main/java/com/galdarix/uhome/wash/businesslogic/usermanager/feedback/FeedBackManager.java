/*
 * Connects the feedback screens to two stores: the remote feedback service, reached through the
 * shared common request client, and local storage, reached through DataManager. Remote calls are
 * asynchronous and turn each service result into a UI result object passed to a UIResultCallBack.
 * A null service result becomes onFailed with ERROR_CODE_NETWORK and ERROR_MESSAGE, and a service
 * failure passes its code and message on unchanged. Sending follows a fixed order:
 * saveFeedbackBeforeSend stores a row with FEEDBACK_SENDING status, sendFeeback posts it and on
 * success writes the server id and time into that row, and after a failure the caller marks the
 * row through updateFeedbackStatusAfterSendFail. queryFeedBackByTime syncs incrementally by using
 * the stored last-update time as the start of its window and saving the current time as the next
 * start.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackAndReplyByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadFileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendFeedbackBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.Feedback;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.FeedbackAndReply;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryFeedbackAndReplyByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadFileBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.enums.LoginType;
import com.galdarix.uhome.wash.businesslogic.model.FeedBack;
import com.galdarix.uhome.wash.businesslogic.model.FeedBackAndReply;
import com.galdarix.uhome.wash.businesslogic.result.UIApplyResourceResult;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIFeedBackListResult;
import com.galdarix.uhome.wash.businesslogic.result.UISendFeedBackResult;
import com.galdarix.uhome.wash.businesslogic.result.UIUnReadFeedbackResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Desc: 管理意见反馈（拍照、相册）之后数据发送到服务器的逻辑类
 */
public class FeedBackManager {

    /**
     * 日志标签
     */
    private static final String TAG = FeedBackManager.class.getSimpleName();

    /**
     * 发送反馈成功 0
     */
    public static final int FEEDBACK_SEND_SCCESS = 0;

    /**
     * 发送反馈中 1
     */
    public static final int FEEDBACK_SENDING = FEEDBACK_SEND_SCCESS + 1;

    /**
     * 发送反馈失败 2
     */
    public static final int FEEDBACK_FAIL = FEEDBACK_SEND_SCCESS + 2;

    /**
     * Despite its name, this code is also used for rejected parameters, null service results and
     * exceptions caught while building a request, not only for network errors.
     */
    public static final String ERROR_CODE_NETWORK = "0001";

    public static final String ERROR_CODE_QUERY = "0002";

    public static final String ERROR_MESSAGE = "Parameter Exception";

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 本地存储管理对象
     */
    private DataManager mDataManager;

    /**
     * 当前用户的id
     */
    private String mCurrentUserId;

    /**
     * 本身的对象
     */
    private static FeedBackManager mFeedBackManager;

    /**
     * 服务器端的当前页数
     */
    private int mRemoteCurrentPage = 1;

    /**
     * 当前页展示的数据条数
     */
    private int mPageCount = 2000;


    /**
     * 构造方法
     *
     * @param context
     */
    private FeedBackManager(Context context, String userId) {
        // The application context is kept because this object lives in a static field, and keeping
        // a short-lived context such as an Activity there would hold that context in memory.
        mContext = context.getApplicationContext();
        mCurrentUserId = userId;
        mDataManager = DataManager.getInstance(mContext);
    }

    /**
     * 对外的单例静态方法
     *
     * @param userId
     * @param context
     * @return
     */
    public static FeedBackManager getInstance(String userId, Context context) {
        // The instance is created only on the first call that passes a non-null userId, so a call
        // made before that with a null userId returns null. Every later call returns the first
        // instance and ignores its own userId and context, so mCurrentUserId keeps the first
        // user's id.
        if (null == mFeedBackManager && userId != null) {
            mFeedBackManager = new FeedBackManager(context, userId);
        }
        return mFeedBackManager;
    }

    /**
     * 查询意见反馈为未读的个数
     *
     * @param userId   用户ID
     * @param callBack 查询意见反馈为未读的数量的回调接口
     * @throws NullPointerException
     * @throws ParameterException
     */
    public void queryUnReadFeedBacksCount(String userId, final UIResultCallBack<UIUnReadFeedbackResult> callBack)
            throws NullPointerException, ParameterException {
        // The callback is used without a null check when the reply arrives, so callers must pass a
        // non-null one.
        QueryUnReadFeedbackBeanRequest unReadRequest = new QueryUnReadFeedbackBeanRequest();

        unReadRequest.userId = userId;

        unReadRequest.appId = NetConstants.appId;

        HaierCommonRequest.getInstance(mContext).queryUnreadFeedbackCount(unReadRequest, new
                ResultCallBack<QueryUnReadFeedbackBeanResult>() {
                    @Override
                    public void onSuccess(QueryUnReadFeedbackBeanResult result) {
                        // A null result calls neither onSuccess nor onFailed, so the caller gets
                        // no reply at all in that case.
                        if (null != result) {
                            UIUnReadFeedbackResult uiUnReadFeedbackResult = new UIUnReadFeedbackResult();
                            uiUnReadFeedbackResult.setCount(result.count);

                            //保存未读消息的条数
                            mDataManager.saveFeedBackUnReadCount(result.count);
                            Log.i(TAG, "未读意见反馈的条数为： " + result.count);
                            callBack.onSuccess(uiUnReadFeedbackResult);
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        callBack.onFailed(resultCode, resultMessage);
                    }
                });
    }

    /**
     * 加载本地存储的所有意见反馈
     *
     * @param startIndex 开始的位置
     * @param pageSize   页的大小
     * @param callBack   分页查询本地所有的数据
     */
    public final void getLocalFeedBacks(int startIndex, int pageSize, UIResultCallBack<UIFeedBackListResult> callBack) {
        // With a null callback the method does nothing and never reads storage.
        if (null != callBack) {
            List<FeedBackAndReply> localFeedBacks = mDataManager.getLocalFeedBacksByPage(startIndex, pageSize);
            if (null != localFeedBacks) {
                UIFeedBackListResult uiFeedBackListResult = new UIFeedBackListResult();
                uiFeedBackListResult.setPageNum(startIndex);
                uiFeedBackListResult.setPageSize(pageSize);
                // The total count is the size of the page that was read, not the number of rows in
                // the table: startIndex 0 and pageSize 20 with 12 stored rows give a total of 12.
                uiFeedBackListResult.setTotalCount(localFeedBacks.size());
                uiFeedBackListResult.setFeedbackAndReplyList(localFeedBacks);

                callBack.onSuccess(uiFeedBackListResult);
            } else {
                callBack.onFailed("GetLocalFeedbackError", mContext.getString(R.string.feedbackmanager_string0));
            }
        }
    }

    /**
     * 查询本地数据库中的所有的意见反馈
     *
     * @param callBack 返回本地数据库中的所有的意见反馈
     */
    public void getLocalFeedBacks(UIResultCallBack<UIFeedBackListResult> callBack) {
        // Only the list is set here, so the page number, page size and total count keep whatever
        // defaults UIFeedBackListResult gives them.
        if (null != callBack) {
            List<FeedBackAndReply> localFeedBacks = mDataManager.getLocalFeedBacks();
            if (null != localFeedBacks) {
                UIFeedBackListResult uiFeedBackListResult = new UIFeedBackListResult();
                uiFeedBackListResult.setFeedbackAndReplyList(localFeedBacks);
                callBack.onSuccess(uiFeedBackListResult);
            } else {
                callBack.onFailed("error", "Query fialed.");
            }
        }
    }

    /**
     * 从网络上查询意见反馈，并且把新的数据存入本地数据库
     */
    public void queryFeedBackByTime(final UIResultCallBack<UIFeedBackListResult> uiCallback) {
        // The catch covers exceptions thrown while the request is built. For example, with no
        // current user the chained getters throw a NullPointerException, which reaches the caller
        // as onFailed with ERROR_CODE_NETWORK and the exception message.
        try {
            /**
             * 获取当前的时间
             */
            final String currenttimestr = getCurrentDate();

            QueryFeedbackAndReplyByTimeBeanRequest feedback = new QueryFeedbackAndReplyByTimeBeanRequest();
            feedback.appId = NetConstants.appId;
            feedback.userId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
            feedback.startTime = mDataManager.getFeedBacklastUpdateTime();
            feedback.endTime = currenttimestr;
            feedback.order = 1;
            // mRemoteCurrentPage is never changed in this class, so each call asks for page 1 with
            // at most mPageCount (2000) records in the window.
            feedback.pageNumber = mRemoteCurrentPage;
            feedback.pageSize = mPageCount;
            HaierCommonRequest.getInstance(mContext).queryFeedBackAndReplyByTime(feedback, new ResultCallBack<QueryFeedbackAndReplyByTimeBeanResult>() {
                @Override
                public void onSuccess(QueryFeedbackAndReplyByTimeBeanResult upResult) {
                    if (upResult != null) {
                        UIFeedBackListResult uiResult = new UIFeedBackListResult();

                        List<FeedBackAndReply> feedBackAndReplies = new ArrayList<FeedBackAndReply>();
                        List<FeedbackAndReply> upfeedbackAndReplies = upResult.feedbacks;
                        // Each remote record is copied into the local FeedBackAndReply model with
                        // the id, content, pictures, creator, subject flag and create time in the
                        // constructor's order. Records that came from the server are marked as
                        // sent, because only rows saved on this device can be sending or failed.
                        for (FeedbackAndReply feedB : upfeedbackAndReplies) {
                            /**
                             * 由于自己定义的内部存储的字段和云云（UpCloud）字段名称不一样，所以需要放一下映射
                             */
                            FeedBackAndReply feedBackAndReply = new FeedBackAndReply(feedB.id,
                                    feedB.content,
                                    feedB.pictures,
                                    feedB.creator,
                                    feedB.subjectFlag,
                                    feedB.createTime);
                            /**
                             * 默认都是发送成功，默认的状态不为发送中或发送失败
                             */
                            feedBackAndReply.setSendingStatus(FEEDBACK_SEND_SCCESS);
                            // Remote records carry no title, so an empty string is stored in its
                            // place.
                            feedBackAndReply.setTitle("");
                            if (!isEmpty(feedB.pictures) && feedB.subjectFlag == true) {
                                /**
                                 * 优先判定图片集合中的第一张图片
                                 */
                                String picUrl = feedB.pictures.get(0);
                                if (!TextUtils.isEmpty(picUrl) && (picUrl.contains("jpg") || picUrl.contains("png")
                                        || picUrl.contains("bmp") || picUrl.contains("jpeg")
                                        || picUrl.contains("jpg\"") || picUrl.contains("png\"") || picUrl.contains
                                        ("bmp\"") || picUrl.contains("jpeg\""))) {

                                    // A relative path such as "/img/a.png" matches the extension
                                    // test but fails this one, so only absolute http or https
                                    // addresses, bare or quoted, set the flag.
                                    if (picUrl.startsWith("http") || picUrl.startsWith("\"http")) {
                                        feedBackAndReply.setSendPicture(true);
                                    }
                                }
                            }


                            /**
                             * 意见反馈的keyword设为空列表
                             */
                            List<String> keyword = Collections.emptyList();
                            // Collections.emptyList() is immutable, so code that later calls add
                            // on this keyword list would throw UnsupportedOperationException.
                            feedBackAndReply.setKeyword(keyword);

                            feedBackAndReplies.add(feedBackAndReply);

                        }

                        uiResult.setFeedbackAndReplyList(feedBackAndReplies);
                        // The paging fields come from the server's reply, not from the request, so
                        // they show what the server actually returned.
                        uiResult.setPageNum(upResult.pageNum);
                        uiResult.setPageSize(upResult.pageSize);
                        uiResult.setTotalCount(upResult.totalCount);

                        /**
                         * 保存意见反馈中数据的时间戳
                         */
                        mDataManager.saveFeedBackUpdateTime(currenttimestr);


                        //存储本地数据库
                        mDataManager.saveFeedBackAndReply(feedBackAndReplies);

                        // The new timestamp and the rows are both saved before onSuccess runs, so
                        // a screen that reloads local storage inside the callback already sees the
                        // synced records.
                        if (uiCallback != null) {
                            uiCallback.onSuccess(uiResult);
                        }
                        Log.e(TAG, "queryFeedBackByTime # onSuccess uiResult:" + uiResult.toString());
                    } else {
                        // The stored timestamp is not advanced on a null result, so the next call
                        // asks for the same window again.
                        Log.e(TAG, "queryFeedBackByTime # onSuccess result is null.");
                        if (uiCallback != null) {
                            uiCallback.onFailed(ERROR_CODE_NETWORK, ERROR_MESSAGE);
                        }
                    }
                }

                @Override
                public void onFailed(String code, String s) {
                    // The stored timestamp is not touched on failure either, so the next sync
                    // starts from the same point and loses no records.
                    Log.e(TAG, "queryFeedBackByTime # onFailed resultCode:resultMessage " + code + ":" + s);

                    if (uiCallback != null) {
                        uiCallback.onFailed(code, s);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "queryFeedBackByTime # Exception " + e.getMessage());
            if (uiCallback != null) {
                uiCallback.onFailed(ERROR_CODE_NETWORK, e.getMessage());
            }
        }
    }

    /**
     * 清除未读数量
     *
     * @return
     */
    public final long saveFeedBackUnReadCount() {
        // Resets the cached unread count to 0 and returns whatever
        // DataManager.saveFeedBackUnReadCount reports; the server-side count is not changed.
        return mDataManager.saveFeedBackUnReadCount(0);
    }


    /**
     * 发送反馈之前保存到本地——————>FeedBack sqlite
     *
     * @param feedBack
     * @return
     */
    public synchronized long saveFeedbackBeforeSend(String feedBack, List<String> singlePicture) {
        // The method is synchronized on this instance, so two saves on the same manager cannot
        // interleave. The local id is the client's current time from AppUtil. The title depends on
        // the login type: the email for email logins, the mobile number for mobile logins, and the
        // login name otherwise. The literal "title" is used when the current user, its UserBase or
        // the chosen field is null, although in the last branch a null login name is stored as it
        // is.
        String systemTimeId;
        //获取客户端的当前时间作为标识
        systemTimeId = AppUtil.getCurrentTime();
        //yyyy-MM-dd HH:mm:ss
        String reTime = getCurrentDate();

        // Locally saved feedback starts with an empty, mutable keyword list.
        List<String> keywords = new ArrayList<String>();
        String title;
        //由登录方式来判断显示的用户的ID
        if (UserManager.getInstance().getLoginType() == LoginType.TYPE_EMAIL) {
            //邮箱
            if (null == UserManager.getInstance().getCurrentUser()) {
                title = "title";
            } else {
                if (null == UserManager.getInstance().getCurrentUser().getUserBase()) {
                    title = "title";
                } else {
                    if (null == UserManager.getInstance().getCurrentUser().getUserBase().getEmail()) {
                        title = "title";
                    } else {
                        title = UserManager.getInstance().getCurrentUser().getUserBase().getEmail();
                    }
                }
            }
        } else if (UserManager.getInstance().getLoginType() == LoginType.TYPE_MOBILE) {
            //手机号
            if (null == UserManager.getInstance().getCurrentUser()) {
                title = "title";
            } else {
                if (null == UserManager.getInstance().getCurrentUser().getUserBase()) {
                    title = "title";
                } else {
                    if (null == UserManager.getInstance().getCurrentUser().getUserBase().getMobile()) {
                        title = "title";
                    } else {
                        title = UserManager.getInstance().getCurrentUser().getUserBase().getMobile();
                    }
                }
            }
        } else {
            //其他
            if (null == UserManager.getInstance().getCurrentUser()
                    || null == UserManager.getInstance().getCurrentUser().getUserBase()) {
                title = "title";
            } else {
                title = UserManager.getInstance().getCurrentUser().getUserBase().getLoginName();
            }
        }

        // When the current user or its UserBase is missing, the user ID this instance was created
        // with is used instead.
        String currentUerId;
        if (null == UserManager.getInstance().getCurrentUser()
                || null == UserManager.getInstance().getCurrentUser().getUserBase()) {
            currentUerId = mCurrentUserId;
        } else {
            currentUerId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
        }
        //发送中状态
        int sendingStatus = FEEDBACK_SENDING;
        // The picture flag is false when the list is null, empty or holds only empty strings, so
        // [""] is saved as a text-only feedback.
        boolean sendPictrue = true;

        if (isEmpty(singlePicture)) {
            sendPictrue = false;
        }
        // The row is stored with FEEDBACK_SENDING status. It leaves that state only when
        // sendFeeback succeeds or when the caller calls updateFeedbackStatusAfterSendFail.
        FeedBack feedbackLocalBean = new FeedBack(systemTimeId,
                feedBack,
                title,
                singlePicture,
                keywords,
                currentUerId,
                true,
                reTime,
                sendingStatus,
                sendPictrue);
        // Returns DataManager.saveFeedBack's result unchanged, so its meaning, including any
        // failure value, is defined there.
        return mDataManager.saveFeedBack(feedbackLocalBean);
    }


    /**
     * 根据Uri来获取本地数据库中的数据
     *
     * @param uri
     * @return
     */
    public final FeedBack getFeedbackByUri(Uri uri) {
        return mDataManager.getFeedbackByUri(uri);
    }

    /**
     * 发送意见反馈，并提交服务器
     *
     * @param feedBack
     * @param uiCallback
     */
    public void sendFeeback(final FeedBack feedBack, final UIResultCallBack<UISendFeedBackResult> uiCallback) throws ParameterException {

        // A null feedBack is ignored without calling the callback, while a non-null feedBack with
        // a null callback fails when the reply arrives.
        if (null != feedBack) {
            Feedback feedbackBean = new Feedback();
            feedbackBean.title = feedBack.getTitle();
            feedbackBean.keywords = feedBack.getKeywords();
            feedbackBean.pictures = feedBack.getPictures();
            feedbackBean.content = feedBack.getContent();
            // The creator sent to the server comes from NetConstants.userId, not from the user id
            // stored in the local row.
            feedbackBean.creator = NetConstants.userId;

            final SendFeedbackBeanRequest sendFeedBackRequest = new
                    SendFeedbackBeanRequest(NetConstants.appId, new SendFeedbackBean(feedbackBean));

            Log.i(TAG, "FeedbackManager:  ----< 开始发送意见反馈>-----");
            Log.i(TAG, "-----<当前的线程是： " + Thread.currentThread().getName());

            HaierCommonRequest.getInstance(mContext).sendFeedback(sendFeedBackRequest,
                    new ResultCallBack<SendFeedbackBeanResult>() {
                        @Override
                        public void onSuccess(SendFeedbackBeanResult result) {
                            if (null != result) {
                                UISendFeedBackResult uiSendFeedbackResult = new UISendFeedBackResult(result.id, result.createTime);
                                Log.i(TAG, "FeedbackManager: -----< 发送意见反馈成功，开始更新本地意见反馈的状态>-----");
                                Log.i(TAG, "-----<当前的线程是： " + Thread.currentThread().getName());
                                //发送成功，更新本地意见反馈的ID和状态
                                mDataManager.updateFeedbackIDAndStatusAfterSendSucess(feedBack, result.id, result.createTime);
                                uiCallback.onSuccess(uiSendFeedbackResult);
                            } else {
                                uiCallback.onFailed(ERROR_CODE_NETWORK, ERROR_MESSAGE);
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {

                            Log.i(TAG, "FeedbackManager:  发送意见反馈失败，开始更新本地意见反馈的状态。。。。");

                            // The local row is not changed here and keeps FEEDBACK_SENDING until
                            // the caller calls updateFeedbackStatusAfterSendFail.
                            uiCallback.onFailed(resultCode, resultMessage);
                        }
                    });

        }

    }


    /**
     * 删除所有的意见反馈
     */
    public long deleteAllFeedbacks() {
        // -1 is returned when there is no DataManager. Otherwise the timestamp table is cleared
        // together with the rows, so the next queryFeedBackByTime does not resume from a time
        // whose records have just been deleted.
        long resultFeedbacksDelete = -1;
        if (null != mDataManager) {

            mDataManager.deleteTimeStampTable();

            resultFeedbacksDelete = mDataManager.deleteAllFeedbacks();

        }
        return resultFeedbacksDelete;
    }


    /**
     * 重新发送
     */
    public void reSendFeedback() {

    }


    /**
     * 获取当前的时间
     *
     * @return yyyy-MM-dd HH:mm:ss格式的时间
     */
    private String getCurrentDate() {
        Date d = new Date();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, and
        // the method may run on different threads. The same pattern is used for the local record
        // time and for the sync window sent to the server.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sf.format(d);
    }


    /**
     * Determine if the given list holds no non-empty string.
     *
     * @param data list of strings
     * @return true if the list is null, empty or holds only empty strings
     */
    private boolean isEmpty(List<String> data) {
        // The scan stops at the first non-empty string: [null, "", "a"] returns false, while
        // [null, ""], an empty list and null all return true.
        boolean status = true;
        if (data != null) {
            if (!data.isEmpty()) {
                for (String temp : data) {
                    if (!TextUtils.isEmpty(temp)) {
                        status = false;
                        break;
                    }
                }
            }
        }
        return status;
    }


    /**
     * 获取反馈的本地ID
     *
     * @return 反馈的本地ID
     */
    public final int getFeedBackLastID() {
        return mDataManager.getFeedBackLastID();
    }

    /**
     * 创建资源实例
     */
    public void applyResource(final UIResultCallBack<UIApplyResourceResult> uiCallback) throws ParameterException {

        // A null callback is rejected at once with ParameterException, before any user lookup or
        // request is made.
        if (null == uiCallback) {
            throw new ParameterException(ERROR_CODE_NETWORK, ERROR_MESSAGE);
        }

        // With no current user or UserBase this line throws a NullPointerException, which is not
        // caught and goes to the caller.
        String userId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();

        // Each call requests a new resource with a fixed description and file type "jpg". The
        // result's resId, uri and quota are passed to the UI unchanged.
        ApplyResourceBeanRequest request = new ApplyResourceBeanRequest(userId, "意见反馈图片", null, "jpg", null);

        HaierCommonRequest.getInstance(mContext).applyResource(request, new ResultCallBack<ApplyResourceBeanResult>() {
            @Override
            public void onSuccess(ApplyResourceBeanResult result) {
                if (null != result) {
                    UIApplyResourceResult uiApplyResourceResult = new UIApplyResourceResult(result.resId, result.uri, result.quota);
                    uiCallback.onSuccess(uiApplyResourceResult);
                } else {
                    uiCallback.onFailed(ERROR_CODE_NETWORK, ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                uiCallback.onFailed(code, message);
            }
        });
    }


    /**
     * 上传文件的URL
     *
     * @param url
     * @param artifactContent
     * @param uiCallback
     */
    public void uploadFileURL(String url, File artifactContent, final UIResultCallBack<UIBaseResult> uiCallback) throws ParameterException {

        // Every argument is checked before any network work: a null callback, an empty url, a null
        // file or a file that does not exist all throw ParameterException at once.
        if (null == uiCallback || TextUtils.isEmpty(url) || null == artifactContent || !artifactContent.exists()) {
            throw new ParameterException(ERROR_CODE_NETWORK, ERROR_MESSAGE);
        }

        UploadFileBeanRequest request = new UploadFileBeanRequest(url, artifactContent);

        HaierCommonRequest.getInstance(mContext).uploadFileURL(request, new ResultCallBack<UploadFileBeanResult>() {
            @Override
            public void onSuccess(UploadFileBeanResult result) {
                if (null != result) {
                    UIBaseResult uiBaseResult = new UIBaseResult();
                    // Only the service's return code and message are copied, so the caller reads
                    // retCode to tell the outcome.
                    uiBaseResult.retCode = result.retCode;
                    uiBaseResult.retInfo = result.retInfo;
                    uiCallback.onSuccess(uiBaseResult);
                } else {
                    uiCallback.onFailed(ERROR_CODE_NETWORK, ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                uiCallback.onFailed(code, message);
            }
        });
    }

    /**
     * 根据uri来查询记录
     *
     * @param imagePath
     * @return
     */
    public final FeedBack queryRowByImageUrl(String imagePath) {
        // Looks up a stored feedback by the given image path and returns DataManager's match, or
        // whatever it returns when nothing matches.
        return mDataManager.queryFeedbackByContentOrPicture(imagePath, true);
    }

    public final FeedBack queryFeedbackById(String feedBackId) {
        return mDataManager.queryFeedbackById(feedBackId);
    }

    /**
     * 发送失败后更新本地意见反馈的状态
     *
     * @param id
     * @return
     */
    public final long updateFeedbackStatusAfterSendFail(String id) {
        // Call this after sendFeeback reports onFailed so that the row does not stay in
        // FEEDBACK_SENDING; it returns DataManager's update result.
        return mDataManager.updateFeedbackStatusAfterSendFail(id);
    }


}
