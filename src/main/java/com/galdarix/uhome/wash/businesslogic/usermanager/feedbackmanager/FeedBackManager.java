/*
 * Manages one user's feedback messages as a single shared instance, linking the cloud client
 * HaierNetLib with the local store in DataManager. Network calls build a request bean, and their
 * ResultCallBack turns the bean result into a UI result object for the caller's UIResultCallBack.
 * queryFeedBackByTime syncs incrementally, from the last stored update time up to now, then saves
 * both the new time and the list. Sending goes in two steps: saveFeedbackBeforeSend stores the
 * message locally, then sendFeeback posts it and on success hands the server id and time to
 * DataManager. applyResource and uploadFileURL wrap the two resource calls used for pictures.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.feedbackmanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackAndReplyByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadFileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendFeedbackBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.Feedback;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.FeedbackAndReply;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryFeedbackAndReplyByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadFileBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIApplyResourceResult;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIFeedBackListResult;
import com.galdarix.uhome.wash.businesslogic.commons.result.UISendFeedBackResult;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIUnReadFeedbackResult;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.enums.LoginType;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.model.FeedBack;
import com.galdarix.uhome.wash.businesslogic.model.FeedBackAndReply;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedBackManager {
	private static final String TAG = FeedBackManager.class.getSimpleName();
	/**
	 * Reported both for null network results and for rejected arguments, so on its own it does not
	 * tell a network failure from a parameter error.
	 */
	public final static String ERROR_CODE_NETWORK = "0001";
	public final static String ERROR_MESSAGE = "Parameter Exception";
	public final static String ERROR_CODE_QUERY = "0002";
	private Context mContext;
	private String mCurrentUserId;
	private static FeedBackManager mFeedBackManager;
	private DataManager mDataManager;
	/**
	 * Only this fixed pair is used: queryFeedBackByTime always asks for page 1 with up to 2000
	 * items, and no method in this class changes either field.
	 */
	private int mRemoteCurrentPage = 1;
	private int mPageCount = 2000;
	/**
	 * The application context is kept rather than the one passed in, because this object lives as
	 * a static singleton.
	 */
	private FeedBackManager(Context context, String userID) {
		mContext = context.getApplicationContext();
		mCurrentUserId = userID;
		mDataManager = DataManager.getInstance(mContext);
	}
	/**
	 * Only the first call with a non-null id creates the instance; later calls ignore both
	 * arguments and return the same object. Calls made before that, with a null id, return null.
	 */
	public static FeedBackManager getInstance(String currentUserId, Context context) {
		if (mFeedBackManager == null&&currentUserId!=null) {
			mFeedBackManager = new FeedBackManager(context, currentUserId);
		}
		return mFeedBackManager;
	}
	/**
	 * The callback is used without a null check, so it must be non-null. On success the count is
	 * also stored through DataManager. A null result reaches neither callback method.
	 */
	public void queryUnReadFeedBacksCount(String userId,
			final UIResultCallBack<UIUnReadFeedbackResult> callback) throws NullPointerException, ParameterException
	{

		QueryUnReadFeedbackBeanRequest unReadRequest = new QueryUnReadFeedbackBeanRequest();
		unReadRequest.userId = userId;
		unReadRequest.appId = NetConstants.appId;
		HaierNetLib netLib = HaierNetLib.getInstance(mContext);
		netLib.queryUnreadFeedbackCount(unReadRequest,
				new ResultCallBack<QueryUnReadFeedbackBeanResult>() {
					@Override
					public void onSuccess(QueryUnReadFeedbackBeanResult result) {
						if (result != null) {
							
							UIUnReadFeedbackResult uiUnReadFeedbackResult = new UIUnReadFeedbackResult();
							uiUnReadFeedbackResult.setCount(result.count);
							mDataManager.saveFeedBackUnReadCount(result.count);
							Log.i(TAG,"未读意见反馈的条数为： "+result.count);
							
							callback.onSuccess(uiUnReadFeedbackResult);

						}
					}

					@Override
					public void onFailed(String resultCode, String resultMessage) {
						callback.onFailed(resultCode, resultMessage);
					}
				});
	}
	
	/**
	 * A null callback skips the query entirely. The total count is the size of the returned page,
	 * not of the whole store: with pageIndex 2 and count 20, a page of 5 rows reports 5.
	 */
	public final void getLocalFeedBacks(int pageIndex,int count,UIResultCallBack<UIFeedBackListResult> callback){
		if (callback != null) {
			List<FeedBackAndReply> localFeedBacks = mDataManager.getLocalFeedBacksByPage(pageIndex, count);
			if(localFeedBacks!=null){
			
				UIFeedBackListResult result= new UIFeedBackListResult();
				result.setPageNum(pageIndex);
				result.setPageSize(count);
				result.setTotalCount(localFeedBacks.size());
				result.setFeedbackAndReplyList(localFeedBacks);
				callback.onSuccess(result);
			}else {
				callback.onFailed("GetLocalFeedbackError", mContext.getString(R.string.feedbackmanager_string0));
			}
		}
	}
	/**
	 * Same as the paged form but loads every local row, and it leaves page number, size and total
	 * unset.
	 */
	public void getLocalFeedBacks(
			UIResultCallBack<UIFeedBackListResult> callback) {
		if (callback != null) {
			List<FeedBackAndReply> localFeedBacks = mDataManager.getLocalFeedBacks();
			if(localFeedBacks!=null){
			
				UIFeedBackListResult result= new UIFeedBackListResult();
				result.setFeedbackAndReplyList(localFeedBacks);
				callback.onSuccess(result);
			}else {
				callback.onFailed("error", "Query fialed.");
			}
		}
	}

	public void queryFeedBackByTime(
			final UIResultCallBack<UIFeedBackListResult> callback) {

		try {
			// Taken before the request and saved as the next start time only after a successful
			// response, so a failed sync repeats the same window next time.
			String currenttimestr = getCurrentDate();
			QueryFeedbackAndReplyByTimeBeanRequest feedbackRequest = new QueryFeedbackAndReplyByTimeBeanRequest();
			feedbackRequest.appId = NetConstants.appId;
			// This chain throws if no user is logged in. The catch block below turns that into
			// onFailed with ERROR_CODE_NETWORK and the exception message.
			feedbackRequest.userId = UserManager
					.getInstance(mContext).getCurrentUser().getUserBase().getUserid();
		
			// The start time comes from DataManager, which holds the end time saved by the last
			// successful call.
			feedbackRequest.startTime = mDataManager
					.getFeedBacklastUpdateTime();
			feedbackRequest.endTime = currenttimestr;
			feedbackRequest.order = 1;
			feedbackRequest.pageNumber = mRemoteCurrentPage;
			feedbackRequest.pageSize = mPageCount;
			HaierNetLib netLib = HaierNetLib.getInstance(mContext);
			netLib.queryFeedBackAndReplyByTime(feedbackRequest,
					new ResultCallBack<QueryFeedbackAndReplyByTimeBeanResult>() {
						@Override
						public void onSuccess(
								QueryFeedbackAndReplyByTimeBeanResult result) {
							if (result != null) {
								UIFeedBackListResult uiResult = new UIFeedBackListResult();
								List<FeedBackAndReply> uiFeedbackList = new ArrayList<FeedBackAndReply>();
								List<FeedbackAndReply> upFeedbackList = result.feedbacks;
								FeedBackAndReply uiFeedback;
								for (FeedbackAndReply upFeedback : upFeedbackList) {
									uiFeedback = new FeedBackAndReply(
											upFeedback.id, upFeedback.content,
											upFeedback.pictures,
											upFeedback.creator,
											upFeedback.subjectFlag,
											upFeedback.createTime);
									// Server items get sending status 0, while
									// saveFeedbackBeforeSend stores new local items with 1.
									uiFeedback.setSendingStatus(0);
									uiFeedback.setTitle("");
									if (!isEmpty(upFeedback.pictures) && upFeedback.subjectFlag) {
										String p = upFeedback.pictures.get(0);
										// Uses substring tests: the entry must contain one of the
										// image extensions anywhere and begin with http,
										// optionally after a leading double quote.
										if (!TextUtils.isEmpty(p) && 
												(p.contains("jpg") || p.contains("png") || p.contains("bmp") || p.contains("jpeg") || p.contains("jpg\"") || p.contains("png\"") || p.contains("bmp\"") || p.contains("jpeg\""))
												&& (p.startsWith("http") || p.startsWith("\"http"))) {
											uiFeedback.setSendPicture(true); // 首张图片是图片链接时标记为带图片的反馈
										}
									}
									List<String> keyword = Collections.emptyList();
									uiFeedback.setKeyword(keyword); // app这个字段为空
									uiFeedbackList.add(uiFeedback);
								}

								uiResult.setFeedbackAndReplyList(uiFeedbackList);
								uiResult.setPageNum(result.pageNum);
								uiResult.setPageSize(result.pageSize);
								uiResult.setTotalCount(result.totalCount);
							

								// The sync time is stored before the rows. Both happen before the
								// callback, so the caller sees data that has already been saved.
								mDataManager
										.saveFeedBackUpdateTime(currenttimestr);
								mDataManager
										.saveFeedBackAndReply(uiFeedbackList);

								// Unlike the other network methods, this one allows a null
								// callback and still stores the results.
								if (callback != null)
									callback.onSuccess(uiResult);
								Log.e(TAG,"queryFeedBackByTime # onSuccess uiResult:"
										+ uiResult.toString());
							} else {
								Log.e(TAG,"queryFeedBackByTime # onSuccess result is null.");
								if (callback != null)
									callback.onFailed(ERROR_CODE_NETWORK,
											ERROR_MESSAGE);
							}
						}

						@Override
						public void onFailed(String resultCode,
								String resultMessage) {
							Log.e(TAG,"queryFeedBackByTime # onFailed resultCode:resultMessage "
									+ resultCode + ":" + resultMessage);
							if (callback != null)
								callback.onFailed(resultCode, resultMessage);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG,"queryFeedBackByTime # Exception "
					+ e.getMessage());
			if (callback != null)
				callback.onFailed(ERROR_CODE_NETWORK, e.getMessage());
		}
	}

	/**
	 * 将本地保存的未读意见反馈条数清零
	 */
	public final long saveFeedBackUnReadCount(){
	    // Returns whatever DataManager reports for writing a zero count.
	    return mDataManager.saveFeedBackUnReadCount(0);
	}
	/**
	 * 在意见反馈发送之前，将要发送的意见反馈保存到本地
	 */
	public synchronized long saveFeedbackBeforeSend(String content, List<String> pictures) {
		long result=-1;
		// This time-based value serves as the local id until the send succeeds, when sendFeeback
		// passes the record along with the server id.
		String currentTimeID = AppUtil.getCurrentTime();
		String currentTime = getCurrentDate();
		List<String> keyword = new ArrayList<String>();
		// Used as the fallback when the email or mobile value is missing for those login types.
		String title="title";
		if(UserManager.getInstance(mContext).getLoginType() == LoginType.TYPE_EMAIL){
			if(UserManager.getInstance(mContext).getCurrentUser() != null
					&& UserManager.getInstance(mContext).getCurrentUser().getUserBase() != null
					&& UserManager.getInstance(mContext).getCurrentUser().getUserBase().getEmail() != null)
				title=UserManager.getInstance(mContext).getCurrentUser().getUserBase().getEmail();
		}
		else if(UserManager.getInstance(mContext).getLoginType() == LoginType.TYPE_MOBILE){
			if(UserManager.getInstance(mContext).getCurrentUser() != null
					&& UserManager.getInstance(mContext).getCurrentUser().getUserBase() != null
					&& UserManager.getInstance(mContext).getCurrentUser().getUserBase().getMobile() != null)
				title=UserManager.getInstance(mContext).getCurrentUser().getUserBase().getMobile();
		}
		else{
			// Other login types use the login name, with no null checks, so a missing user or user
			// base throws here.
			title=UserManager.getInstance(mContext).getCurrentUser().getUserBase().getLoginName();
		}
		String userID = UserManager.getInstance(mContext).getCurrentUser().getUserBase().getUserid();
		
		// The final flag is true when at least one picture entry is non-blank, judged by isEmpty.
		FeedBack feedbackLocal=new FeedBack(currentTimeID, content, title, pictures, keyword, userID, true, 
				currentTime, 1,isEmpty(pictures)?false:true);
		// The -1 default above is always replaced by DataManager's return value.
		result =mDataManager.saveFeedBack(feedbackLocal);
		return result;
	}

	public final FeedBack getFeedbackByUri(Uri uri){
		return mDataManager.getFeedbackByUri(uri);
	}

	/**
	 * A null feedback does nothing and calls neither callback method. Otherwise the callback must
	 * be non-null, since both paths use it without a check.
	 */
	public void sendFeeback(final FeedBack feedback,
			final UIResultCallBack<UISendFeedBackResult> callback) throws ParameterException {
		if (feedback != null) {
			Feedback upfeedback = new Feedback();
			upfeedback.title = feedback.getTitle();
			upfeedback.keywords = feedback.getKeywords();

		
			upfeedback.pictures = feedback.getPictures();
			upfeedback.content = feedback.getContent();
			// The creator comes from NetConstants.userId, not from the user id stored on the local
			// record.
			upfeedback.creator = NetConstants.userId;// 用户ID
			SendFeedbackBeanRequest sendFeedBackRequest = new SendFeedbackBeanRequest(
					NetConstants.appId, new SendFeedbackBean(upfeedback));

			Log.i(TAG,"FeedbackManager:  ----< 开始发送意见反馈>-----");
			Log.i(TAG,"-----<当前的线程是： "+Thread.currentThread().getName());
			HaierNetLib netLib = HaierNetLib.getInstance(mContext);
			
			netLib.sendFeedback(sendFeedBackRequest,
					new ResultCallBack<SendFeedbackBeanResult>() {
						@Override
						public void onSuccess(SendFeedbackBeanResult result) {
							if (result != null) {
								UISendFeedBackResult uiSendFeedbackResult = new UISendFeedBackResult(
										result.id, result.createTime);
												
								Log.i(TAG,"FeedbackManager: -----< 发送意见反馈成功，开始更新本地意见反馈的状态>-----");
								Log.i(TAG,"-----<当前的线程是： "+Thread.currentThread().getName());
								
								// The local record is updated before the caller is told, so a
								// callback that reloads local data sees the server id.
								mDataManager.updateFeedbackIDAndStatusAfterSendSucess(feedback, result.id, result.createTime);
								callback.onSuccess(uiSendFeedbackResult);
							} else {
								callback.onFailed(
										ERROR_CODE_NETWORK, ERROR_MESSAGE);
							}
						}

						@Override
						public void onFailed(String resultCode,
								String resultMessage) {
							// Only forwards the error; this path leaves the local row unchanged,
							// and updateFeedbackStatusAfterSendFail is the separate method for
							// marking it.
							Log.i(TAG,"FeedbackManager:  发送意见反馈失败，开始更新本地意见反馈的状态。。。。");
							callback.onFailed(resultCode, resultMessage);
						}
					});
		}
	}

	
	
	public void uploadFileURL(String url, File file,
			final UIResultCallBack<UIBaseResult> callback) throws ParameterException {
		// Argument checks throw synchronously, before any network call, so callers must catch
		// ParameterException rather than expect onFailed.
		if (callback == null)
			throw new ParameterException(ERROR_CODE_NETWORK, ERROR_MESSAGE);
		// The file must exist at call time; an empty URL or a null file is rejected the same way.
		if (TextUtils.isEmpty(url) || file == null || !file.exists()) {
			throw new ParameterException(ERROR_CODE_NETWORK, ERROR_MESSAGE);
		}
		UploadFileBeanRequest request = new UploadFileBeanRequest(url, file);
		HaierNetLib netLib = HaierNetLib.getInstance(mContext);
		netLib.uploadFileURL(request, new ResultCallBack<UploadFileBeanResult>() {
			@Override
			public void onSuccess(UploadFileBeanResult result) {
				if (result != null) {
					UIBaseResult uiBaseResult = new UIBaseResult();
					// Only the return code and info are carried over; UIBaseResult gets no other
					// fields.
					uiBaseResult.retCode = result.retCode;
					uiBaseResult.retInfo = result.retInfo;
					callback.onSuccess(uiBaseResult);
				} else {
					callback.onFailed(
							ERROR_CODE_NETWORK, ERROR_MESSAGE);
				}
			}

			@Override
			public void onFailed(String resultCode, String resultMessage) {
				callback.onFailed(resultCode, resultMessage);
			}
		});
	}
	
	public void applyResource(
			final UIResultCallBack<UIApplyResourceResult> callback) throws ParameterException {
		if (callback == null)
			throw new ParameterException(ERROR_CODE_NETWORK, ERROR_MESSAGE);
		// Throws if no user is logged in. Unlike queryFeedBackByTime, this method does not catch
		// it.
		String userId=UserManager.getInstance(mContext).getCurrentUser().getUserBase().getUserid();
		
		// Every request asks for a resource with the fixed description and the jpg type, leaving
		// the other two fields null.
		ApplyResourceBeanRequest request = new ApplyResourceBeanRequest(userId,  "意见反馈图片", null, "jpg", null);
		HaierNetLib netLib = HaierNetLib.getInstance(mContext);
		netLib.applyResource(request,
				new ResultCallBack<ApplyResourceBeanResult>() {
					@Override
					public void onSuccess(ApplyResourceBeanResult result) {
						if (result != null) {
							// Resource id, URI and quota pass to the UI result unchanged.
							UIApplyResourceResult uiApplyResourceResult = new UIApplyResourceResult(result.resId,result.uri,result.quota);
							callback.onSuccess(uiApplyResourceResult);
						} else {
							callback.onFailed(ERROR_CODE_NETWORK, ERROR_MESSAGE);
						}
					}

					@Override
					public void onFailed(String resultCode,
							String resultMessage) {
						callback.onFailed(resultCode, resultMessage);
					}
				});
	}
	

	public void reSendFeedback() {

	}

	/**
	 * Returns -1 when there is no DataManager; otherwise it returns the feedback deletion's
	 * result.
	 */
	public long deleteAllFeedbacks(){
		long result=-1;
		if(mDataManager!=null){
			// The timestamp table is cleared with the rows, so the stored start time that
			// queryFeedBackByTime reads is removed as well.
			mDataManager.deleteTimeStampTable();
		    result=mDataManager.deleteAllFeedbacks();
		}
		return result;
	}
	
	/**
	 * 获取当前的时间，格式如：2012-12-12 12:12:12
	 */
	private String getCurrentDate() {
		// A new formatter is made on each call because SimpleDateFormat instances are not
		// thread-safe, and saveFeedbackBeforeSend is synchronized while network callbacks may call
		// this too.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return format.format(new Date());
	}
	
	/**
	 * Returns true for null, for an empty list, or when every entry is null or "": [null, ""]
	 * gives true, ["", "a"] gives false.
	 */
	private boolean isEmpty(List<String> data) {
		boolean status = true;
		if (data != null && !data.isEmpty()) {
			for (String temp : data) {
				if (!TextUtils.isEmpty(temp)) {
					status = false;
					break;
				}
			}
		}
		return status;
	}
	
	/**
	 * Returns DataManager's value directly; the initial 0 is always overwritten.
	 */
	public final int getFeedBackLastID(){
		int id=0;
		id = mDataManager.getFeedBackLastID();
		return id;
	}
	public final FeedBack queryRowByImageUrl(String imageUrl){
		// The true flag makes DataManager match the string against pictures rather than content.
		return mDataManager.queryFeedbackByContentOrPicture(imageUrl, true);
	}
	public final FeedBack queryFeedbackById(String feedbackId){
		return mDataManager.queryFeedbackById(feedbackId);
		
	}
	public final long updateFeedbackStatusAfterSendFail(String feedbackId){
		// Returns DataManager's result for marking that feedback id as failed.
		return mDataManager.updateFeedbackStatusAfterSendFail(feedbackId);
	}

}
