/*
 * Sends the app's requests to the common cloud platform and the wash service endpoints through one
 * shared HttpsManager, and turns each HTTP answer into a typed result on a ResultCallBack. The
 * constructor fills the inherited NetConstants fields (app version, app id and keys, client id)
 * once. Each request reads those fields, together with accessToken and userId, into its headers at
 * the moment the request is built. Each public method first runs check, then hands a JSON body to
 * post or a query map to get, and both route the answer through handler. deleteCard calls the
 * manager's delete with handler, and the two upload methods call its put with their own callbacks.
 * A retCode of "00000" in the parsed body counts as success, and for the uploads a bare HTTP 201
 * does.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.DeleteScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryFeedbackAndReplyByTimeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryManufacturerStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUnReadFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadFileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadUserIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.WashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.BindUserStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DeleteCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryFilterConditionBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryHistoryWashedBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryLotteryInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryTopicListBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryVanclBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryWashServerceNumBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.YoungWashFinishBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.DeleteScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryFeedbackAndReplyByTimeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryManufacturerListBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryManufacturerStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryUnReadFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendFeedbackBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendValidationCodeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadFileBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadUserIconBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.WashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.BindUserStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.DeleteCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.HistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LabelBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.LotteryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.TopicsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VanclBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.YoungWashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpsManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 * 通用平台（commonapp）及洗衣服务（smartwasher、高端洗、瑞服务）的请求类
 */
public class HaierCommonRequest extends NetConstants {

	/**
	 * Charset used both to encode each JSON body in post and as the Content-Encoding header value.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * retCode that handler treats as success; the upload methods also stamp it, with
	 * RESULT_OK_INFO, onto the results they build themselves.
	 */
	private static final String RESULT_OK = "00000";
	private static final String RESULT_OK_INFO = "成功";
	private static final String TAG = HaierCommonRequest.class.getSimpleName();

	/**
	 * Application context, HTTP manager and Gson are created once in the constructor and shared by
	 * every request the singleton sends.
	 */
	private final Context mContext;
	private final HttpsManager mManager;
	private final Gson mGson;

	/**
	 * Single instance handed out by getInstance; only the Context passed on the first call is ever
	 * used.
	 */
	private static HaierCommonRequest instance;

	public static HaierCommonRequest getInstance(Context context) {
		// Double-checked locking: the outer test skips the lock once the instance exists, and the
		// inner test stops two threads that both saw null from creating two instances.
		if (instance == null) {
			synchronized (HaierCommonRequest.class) {
				if (instance == null) {
					instance = new HaierCommonRequest(context);
				}
			}
		}
		return instance;
	}

	private HaierCommonRequest(Context context) {
		// Keeping the application context rather than the caller's means the singleton does not
		// hold on to an Activity.
		this.mContext = context.getApplicationContext();
		this.mManager = new HttpsManager(mContext);
		this.mGson = new Gson();
		// Everything in this block fills inherited NetConstants fields; an exception at any step
		// is logged and leaves the fields after that step as they were.
		try {
			PackageManager pm = mContext.getPackageManager();
			if (pm != null) {
				PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
				if (pi != null) {
					// versionCode is sent as a decimal string in the appVersion header.
					appVersion = String.valueOf(pi.versionCode);
				}
				ApplicationInfo ai = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
				Bundle metaData = ai == null ? null : ai.metaData;
				if (metaData != null) {
					appId = metaData.getString("APP_ID");
					// The DEBUG environment reads its app key from a separate meta-data entry;
					// every other environment uses APP_KEY.
					if (EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG) {
						appKey = metaData.getString("DEBUG_APP_KEY");
					} else {
						appKey = metaData.getString("APP_KEY");
					}
					appSecretkey = metaData.getString("SECRET_KEY");
				}
			}
			TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
			// clientId is the device id and the Wi-Fi MAC joined by a dash; a missing service
			// leaves its half empty, so with neither service the value is just "-".
			clientId = (tm == null ? "" : HaierOpenApiV2Request.readDeviceId(tm)) + "-" + (wi == null ? "" : wi.getMacAddress());
			UpCloudL.e(TAG, "Constructor # Init Constants parameter, appVersion:" + appVersion + ", appId:" + appId + ", clientId:" + clientId);
		} catch (Exception e) {
			e.printStackTrace();
			UpCloudL.e(TAG, "Constructor # Init Constants parameter failed, message:" + e.getMessage());
		}
	}

	/**
	 * 通用的协议头部信息
	 */
	private final ArrayList<Header> buildCommonParameters() {
		ArrayList<Header> list = new ArrayList<Header>();
		list.add(new BasicHeader("appId", appId));
		list.add(new BasicHeader("appKey", appKey));
		list.add(new BasicHeader("appVersion", appVersion));
		list.add(new BasicHeader("clientId", clientId));
		list.add(new BasicHeader("Content-Type", "application/json; charset=utf-8"));
		list.add(new BasicHeader("Content-Encoding", CHARSET));
		// accessToken is read each time headers are built, so a token set after sign-in reaches
		// every later request; while it is empty the header is left out.
		if (!TextUtils.isEmpty(accessToken)) {
			list.add(new BasicHeader("accessToken", accessToken));
		}
		return list;
	}

	/**
	 * 用户体验（高端洗）接口的协议头部信息：通用头部加系统版本、时间戳和用户ID
	 */
	private final ArrayList<Header> buildExperienceParameters() {
		// The common list is a fresh mutable list on each call, so appending to it here does not
		// affect other requests.
		ArrayList<Header> list = buildCommonParameters();
		list.add(new BasicHeader("sysVersion", "99.99.99.99990"));
		// timestamp and time each come from a separate getTimeStamp call.
		list.add(new BasicHeader("timestamp", getTimeStamp()));
		list.add(new BasicHeader("time", getTimeStamp()));
		// userId is sent only when non-empty, the same rule as accessToken.
		if (!TextUtils.isEmpty(userId)) {
			list.add(new BasicHeader("userId", userId));
		}
		return list;
	}

	private final Header[] map2Array(ArrayList<Header> list) {
		// Returns null for a null list; every caller in this class passes a list built by one of
		// the two header builders.
		return list == null ? null : list.toArray(new Header[list.size()]);
	}

	/**
	 * 回调为空时抛出10000；请求为空时回调10002并返回false
	 */
	private boolean check(Object request, ResultCallBack<?> callback) throws ParameterException {
		// The callback check comes first, so a null callback throws even when the request is also
		// null, since there is nothing to report the failure through.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		// Callers fold their own field checks into request by passing null when a field is
		// missing, so each of those cases ends here as failure 10002 with check returning false.
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
			return false;
		}
		return true;
	}

	/**
	 * HTTP 200时把应答解析为resp的类型，retCode为00000时回调成功，否则回调失败
	 */
	private <T extends BaseResult> HttpResultCallBack handler(final String name, final T resp, final ResultCallBack<T> callback) {
		// The anonymous callback captures name for logging and resp as the instance to parse into.
		return new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int code, Header[] headers, String result) {
				super.onResult(code, headers, result);
				UpCloudL.e(TAG, name + " # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
				if (code == HttpStatus.SC_OK) {
					// res starts as the blank resp, so if parsing throws JsonSyntaxException the
					// blank instance's own retCode decides the outcome below.
					T res = resp;
					try {
						res = resp.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, name + " -> parseJSON(JsonSyntaxException) # " + e.getMessage());
					}
					// The null branch is reached only when parseJSON returns null; the HTTP code
					// and raw body are then reported instead.
					if (res != null) {
						// Success needs retCode to be exactly "00000"; any other value, null
						// included, is passed on together with the server's retInfo.
						if (RESULT_OK.equals(res.retCode)) {
							callback.onSuccess(res);
						} else {
							callback.onFailed(res.retCode, res.retInfo);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				} else {
					// Every non-200 answer, 201 included, is reported with the HTTP status as the
					// code and the raw body as the message.
					callback.onFailed(String.valueOf(code), result);
				}
			}
		};
	}

	/**
	 * The body is serialized with the shared Gson into a UTF-8 StringEntity, and the answer is
	 * routed through handler.
	 */
	private <T extends BaseResult> void post(String name, String url, ArrayList<Header> headers, BaseBean body, T resp, ResultCallBack<T> callback) throws ParameterException {
		try {
			mManager.post(url, map2Array(headers), new StringEntity(body.toJSON(mGson), CHARSET), handler(name, resp, callback));
		} catch (Exception e) {
			e.printStackTrace();
			throw new ParameterException("10001", "不支持的编码格式");
		}
	}

	private <T extends BaseResult> void get(String name, String url, Map<String, String> params, T resp, ResultCallBack<T> callback) throws ParameterException {
		// GET always sends the common headers; a null params map becomes an empty RequestParams,
		// so the URL then carries no query.
		mManager.get(url, map2Array(buildCommonParameters()), params == null ? new RequestParams() : new RequestParams(params), handler(name, resp, callback));
	}

	/**
	 * 验证动态验证码
	 */
	public final void sendValidationCode(SendValidationCodeBeanRequest request, ResultCallBack<SendValidationCodeBeanResult> callback) throws ParameterException {
		// The inner bean, not the wrapper, is both checked and posted; request.uvc only selects
		// the URL.
		if (check(request == null ? null : request.sendValidationCodeBean, callback)) {
			post("sendValidationCode", UrlCommonConst.dynAccountVerCodeUrl(request.uvc), buildCommonParameters(), request.sendValidationCodeBean, new SendValidationCodeBeanResult(), callback);
		}
	}

	/**
	 * 申请资源地址
	 */
	public final void applyResource(ApplyResourceBeanRequest request, ResultCallBack<ApplyResourceBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("applyResource", UrlCommonConst.applyresourcesaddress(), buildCommonParameters(), request, new ApplyResourceBeanResult(), callback);
		}
	}

	/**
	 * 上传用户头像到申请到的资源地址，HTTP 201为成功
	 */
	public final void uploadUserIconWithUrl(UploadUserIconBeanRequest request, final ResultCallBack<UploadUserIconBeanResult> callback) throws ParameterException {
		// A null request, an empty url or a missing image are all turned into a null argument, so
		// check reports each of them as 10002.
		if (!check(request == null || TextUtils.isEmpty(request.url) || request.image == null ? null : request, callback)) {
			return;
		}
		Uri iconUri = Uri.parse(request.url);
		// Basic-auth credentials are registered on the shared client for this URL's host and port;
		// Uri.getPort gives -1 when the URL has no port, which AuthScope takes as any port.
		mManager.getClient().setCredentials(new AuthScope(iconUri.getHost(), iconUri.getPort()), new UsernamePasswordCredentials("admin", "<PASSWORD>"));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect; the whole encoded image is held
		// in memory as bytes.
		request.image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		mManager.put(request.url, map2Array(buildCommonParameters()), new ByteArrayEntity(baos.toByteArray()), new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int code, Header[] headers, String result) {
				super.onResult(code, headers, result);
				UpCloudL.e(TAG, "uploadUserIconWithUrl # Code:" + code + ", Result:" + result);
				// Only 201 Created counts as success and the body is never parsed; any other
				// status, 200 included, goes to onFailed.
				if (code == HttpStatus.SC_CREATED) {
					UploadUserIconBeanResult resp = new UploadUserIconBeanResult();
					resp.retCode = RESULT_OK;
					resp.retInfo = RESULT_OK_INFO;
					callback.onSuccess(resp);
				} else {
					callback.onFailed(String.valueOf(code), result);
				}
			}
		});
	}

	/**
	 * 上传文件到申请到的资源地址，HTTP 201为成功
	 */
	public final void uploadFileURL(UploadFileBeanRequest request, final ResultCallBack<UploadFileBeanResult> callback) throws ParameterException {
		// As in uploadUserIconWithUrl, a null request, an empty url, a missing file or a directory
		// all end in check as 10002.
		if (!check(request == null || TextUtils.isEmpty(request.url) || !request.file.exists() || request.file.isDirectory() ? null : request, callback)) {
			return;
		}
		Uri fileUri = Uri.parse(request.url);
		mManager.getClient().setCredentials(new AuthScope(fileUri.getHost(), fileUri.getPort()), new UsernamePasswordCredentials("admin", "<PASSWORD>"));
		try {
			// The stream stays open while the upload runs and is closed only in the result
			// callback.
			final InputStream instream = new FileInputStream(request.file);
			// The entity length is taken from available() on the freshly opened stream.
			mManager.put(request.url, map2Array(buildCommonParameters()), new InputStreamEntity(instream, instream.available()), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					try {
						instream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					UpCloudL.e(TAG, "uploadFileURL # Code:" + code + ", Result:" + result);
					if (code == HttpStatus.SC_CREATED) {
						UploadFileBeanResult resp = new UploadFileBeanResult();
						resp.retCode = RESULT_OK;
						resp.retInfo = RESULT_OK_INFO;
						callback.onSuccess(resp);
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (IOException e) {
			// Failure to open the file is rethrown as ParameterException 10002, the same code
			// check uses for missing parameters.
			e.printStackTrace();
			throw new ParameterException("10002", "参数为空.");
		}
	}

	/**
	 * 用户反馈
	 */
	public final void sendFeedback(SendFeedbackBeanRequest request, ResultCallBack<SendFeedbackBeanResult> callback) throws ParameterException {
		// As in sendValidationCode, the inner sendFeedbackBean is checked and posted, while
		// request.appId only goes into the URL.
		if (check(request == null ? null : request.sendFeedbackBean, callback)) {
			post("sendFeedback", UrlCommonConst.newaddfeedback(request.appId), buildCommonParameters(), request.sendFeedbackBean, new SendFeedbackBeanResult(), callback);
		}
	}

	/**
	 * 按时间查询反馈及回复
	 */
	public final void queryFeedBackAndReplyByTime(QueryFeedbackAndReplyByTimeBeanRequest request, ResultCallBack<QueryFeedbackAndReplyByTimeBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			// appId and userId go into the URL path; the other fields become query parameters,
			// with order, pageNumber and pageSize turned into strings by String.valueOf.
			Map<String, String> params = new HashMap<String, String>();
			params.put("startTime", request.startTime);
			params.put("endTime", request.endTime);
			params.put("order", String.valueOf(request.order));
			params.put("pageNumber", String.valueOf(request.pageNumber));
			params.put("pageSize", String.valueOf(request.pageSize));
			get("queryFeedBackAndReplyByTime", UrlCommonConst.queryfeedbackreplyontime(request.appId, request.userId), params, new QueryFeedbackAndReplyByTimeBeanResult(), callback);
		}
	}

	/**
	 * 查询未读的反馈回复数
	 */
	public final void queryUnreadFeedbackCount(QueryUnReadFeedbackBeanRequest request, ResultCallBack<QueryUnReadFeedbackBeanResult> callback) throws ParameterException {
		// Only appId and userId, both in the URL, are taken from the request.
		if (check(request, callback)) {
			get("queryUnreadFeedbackCount", UrlCommonConst.numberoflatestfeedbackreply(request.appId, request.userId), null, new QueryUnReadFeedbackBeanResult(), callback);
		}
	}

	/**
	 * 查询程序对应的衣物数量
	 */
	public final void queryColProgramCloNumber(QueryColProgramCloNumberBeanRequest request, ResultCallBack<QueryColProgramCloNumberBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			// This and the next five wash-server calls post with the experience headers, which add
			// sysVersion, the timestamps and userId; bindUserStatus and youngWashFinish below use
			// only the common headers.
			post("queryColProgramCloNumber", UrlWashServerConst.queryColProgramCloNumber(), buildExperienceParameters(), request, new QueryColProgramCloNumberBeanResult(), callback);
		}
	}

	/**
	 * 洗衣完成
	 */
	public final void washFinish(WashFinishBeanRequest request, ResultCallBack<WashFinishBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("washFinish", UrlWashServerConst.washFinish(), buildExperienceParameters(), request, new WashFinishBeanResult(), callback);
		}
	}

	/**
	 * 查询扫描历史
	 */
	public final void queryScanHistory(QueryScanHistoryBeanRequest request, ResultCallBack<QueryScanHistoryBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("queryScanHistory", UrlWashServerConst.queryScanHistory(), buildExperienceParameters(), request, new QueryScanHistoryBeanResult(), callback);
		}
	}

	/**
	 * 删除扫描记录
	 */
	public final void deleteRecord(DeleteScanHistoryBeanRequest request, ResultCallBack<DeleteScanHistoryBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("deleteRecord", UrlWashServerConst.deleteRecord(), buildExperienceParameters(), request, new DeleteScanHistoryBeanResult(), callback);
		}
	}

	/**
	 * 查询厂商状态
	 */
	public final void queryManufacturerStatus(QueryManufacturerStatusBeanRequest request, ResultCallBack<QueryManufacturerStatusBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("queryManufacturerStatus", UrlWashServerConst.queryManufacturerStatus(), buildExperienceParameters(), request, new QueryManufacturerStatusBeanResult(), callback);
		}
	}

	/**
	 * 查询厂商列表
	 */
	public final void queryManufacturerList(QueryManufacturerListBeanRequest request, ResultCallBack<QueryManufacturerListBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("queryManufacturerList", UrlWashServerConst.queryManufacturerList(), buildExperienceParameters(), request, new QueryManufacturerListBeanResult(), callback);
		}
	}

	/**
	 * 查询凡客门店
	 */
	public final void queryVancl(QueryVanclBeanRequest request, ResultCallBack<VanclBeanResult> callback) throws ParameterException {
		// request is only checked for null; none of its fields are sent.
		if (check(request, callback)) {
			get("queryVancl", UrlWashServerConst.queryVancl(), null, new VanclBeanResult(), callback);
		}
	}

	/**
	 * 绑定用户状态记录
	 */
	public final void bindUserStatus(BindUserStatusBeanRequest request, ResultCallBack<BindUserStatusBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			// Common headers only, so no userId header is added here even when userId is set.
			post("bindUserStatus", UrlWashServerConst.bindUserStatus(), buildCommonParameters(), request, new BindUserStatusBeanResult(), callback);
		}
	}

	/**
	 * 洗衣达人洗衣完成
	 */
	public final void youngWashFinish(YoungWashFinishBeanRequest request, ResultCallBack<YoungWashFinishBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			post("youngWashFinish", UrlWashServerConst.youngWashFinish(), buildCommonParameters(), request, new YoungWashFinishBeanResult(), callback);
		}
	}

	/**
	 * 查询筛选条件（标签）
	 */
	public final void queryFilterCondition(QueryFilterConditionBeanRequest request, ResultCallBack<LabelBeanResult> callback) throws ParameterException {
		// As in queryVancl, the request only has to be non-null.
		if (check(request, callback)) {
			get("queryFilterCondition", UrlWashServerConst.queryFilterCondition(), null, new LabelBeanResult(), callback);
		}
	}

	/**
	 * 查询话题列表
	 */
	public final void queryTopicList(QueryTopicListBeanRequest request, ResultCallBack<TopicsBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			// offset and limit are sent as query parameters in string form.
			Map<String, String> params = new HashMap<String, String>();
			params.put("offset", String.valueOf(request.offset));
			params.put("limit", String.valueOf(request.limit));
			get("queryTopicList", UrlWashServerConst.queryTopicList(), params, new TopicsBeanResult(), callback);
		}
	}

	/**
	 * 删除卡片，卡ID以逗号连接放在URL中
	 */
	public final void deleteCard(DeleteCardBeanRequest request, ResultCallBack<DeleteCardBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			// If cardId's toString has list form, such as "[12, 34]", removing spaces gives
			// "[12,34]", and the substring drops the first and last characters to leave "12,34".
			String cardIds = request.cardId.toString().replace(" ", "");
			cardIds = cardIds.substring(1, cardIds.length() - 1);
			// DELETE sends the common headers and an empty parameter set, and its answer goes
			// through handler just as for post and get.
			mManager.delete(UrlWashServerConst.deleteCard(cardIds, request.userId), map2Array(buildCommonParameters()), new RequestParams(), handler("deleteCard", new DeleteCardBeanResult(), callback));
		}
	}

	/**
	 * 查询洗衣历史
	 */
	public final void queryHistoryWashed(QueryHistoryWashedBeanRequest request, ResultCallBack<HistoryBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			Map<String, String> params = new HashMap<String, String>();
			// userId goes both into the URL and into the query parameters.
			params.put("userId", request.userId);
			params.put("offset", String.valueOf(request.offset));
			params.put("limit", String.valueOf(request.limit));
			get("queryHistoryWashed", UrlWashServerConst.queryHistoryWashed(request.userId), params, new HistoryBeanResult(), callback);
		}
	}

	/**
	 * 查询洗衣服务次数
	 */
	public final void queryWashServerceNum(QueryWashServerceNumBeanRequest request, ResultCallBack<ServiceStatusBeanResult> callback) throws ParameterException {
		if (check(request, callback)) {
			Map<String, String> params = new HashMap<String, String>();
			// As in queryHistoryWashed, userId is sent in the URL and again as a query parameter.
			params.put("userId", request.userId);
			get("queryWashServerceNum", UrlWashServerConst.queryWashServerceNum(request.userId), params, new ServiceStatusBeanResult(), callback);
		}
	}

	/**
	 * 查询抽奖信息
	 */
	public final void queryLotteryInfo(QueryLotteryInfoBeanRequest request, ResultCallBack<LotteryBeanResult> callback) throws ParameterException {
		// Like queryVancl, this call only requires a non-null request.
		if (check(request, callback)) {
			get("queryLotteryInfo", UrlWashServerConst.queryLotteryInfo(), null, new LotteryBeanResult(), callback);
		}
	}
}
