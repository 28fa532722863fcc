/*
 * Sends account, device, feedback, message and laundry-program requests to a cloud service and
 * reports each reply through one ResultCallBack. Each public method checks its arguments, builds a
 * header list, turns the request bean into a JSON body or query parameters, and sends it through
 * one shared HttpManager with an anonymous SimpleHttpResultCallBack. That callback maps the HTTP
 * status and the server's retCode to exactly one onSuccess or onFailed call. login stores the
 * returned userId and accessToken in inherited fields, which later header builders and URL helpers
 * read, and logout clears them. So any call whose URL or headers use them gives a different
 * request before login than after it.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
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
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.RemoteLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendFeedbackBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadFileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadUserIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.WashFinishBeanRequest;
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
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack.SimpleHttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;

/**
 * Extends NetConstants, which supplies the appId, appKey, appVersion, appSecretkey, userId and
 * accessToken fields this class reads and writes. userId is read through the class name as
 * HaierWashRequest.userId, so it is static: a login through one instance changes the userId that
 * every other instance puts into its URLs and headers.
 */
public class HaierWashRequest extends NetConstants {
	private static final String TAG = HaierWashRequest.class.getSimpleName();
	/**
	 * Charset name passed to every StringEntity JSON body. Java platforms must support UTF-8, so
	 * the UnsupportedEncodingException branches that rethrow code 10001 are only reached if this
	 * name is changed.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * The only retCode treated as success for parsed JSON replies. The check is a plain string
	 * equals, so "0" or a null retCode counts as failure and only the exact five-character "00000"
	 * succeeds.
	 */
	private static final String RESULT_OK = "00000";
	/**
	 * retInfo filled in locally for replies that have no JSON body to parse: the two uploads and
	 * the picture request.
	 */
	private static final String RESULT_OK_INFO = "成功";

	/**
	 * Used only in the constructor, to build the HttpManager and to reach the package manager and
	 * the telephony and Wi-Fi services.
	 */
	private final Context mContext;
	/**
	 * One HttpManager per instance. Every request and cancelRequests go through it, and
	 * client-level settings made on its getClient() stay on that client for later calls: the TLS
	 * socket factory from login and the upload credentials.
	 */
	private final HttpManager mManager;
	/**
	 * A single Gson instance shared by every toJSON and parseJSON call in this class.
	 */
	private final Gson mGson;

	/**
	 * Sent as the clientId header, built as "<device id>-<Wi-Fi MAC>" with an empty string for
	 * each missing part. With neither a TelephonyManager nor Wi-Fi connection info it is just "-".
	 * It stays null if the constructor throws before it is assigned.
	 */
	private String clientId;

	/**
	 * Fills inherited fields: the app version, the APP_ID, APP_KEY and SECRET_KEY manifest
	 * meta-data, and a device-derived clientId. Any exception is only logged, so construction
	 * never fails. An example is a package lookup failure. Fields not reached keep their previous
	 * values, and clientId stays null. A SecurityException from getDeviceId without the
	 * phone-state permission leaves the device id part empty.
	 */
	public HaierWashRequest(Context context) {
		mContext = context;
		// The HttpManager is created before the try block, so it exists even when the manifest or
		// service lookups below fail.
		mManager = new HttpManager(mContext);
		mGson = new Gson();
		try {
			PackageManager pm = mContext.getPackageManager();
			if (pm != null) {
				PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
				if (pi != null) {
					// versionCode is sent as its decimal text, so a versionCode of 12 gives the
					// appVersion header "12".
					appVersion = String.valueOf(pi.versionCode);
				}
				// GET_META_DATA is required here: without that flag appInfo.metaData is null and
				// none of the three manifest keys would be read.
				ApplicationInfo appInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
				Bundle metaData = appInfo == null ? null : appInfo.metaData;
				if (metaData != null) {
					// Bundle.getString returns null for a missing key or a value of another type.
					// A manifest without APP_ID therefore leaves appId null, and that null goes
					// into the appId header of every call.
					appId = metaData.getString("APP_ID");
					appKey = metaData.getString("APP_KEY");
					appSecretkey = metaData.getString("SECRET_KEY");
				}
			}
			
        	TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE); 
        	WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        	WifiInfo info = wifi == null ? null : wifi.getConnectionInfo(); 
        	// Each side of the "-" falls back to an empty string on its own, so a missing
        	// TelephonyManager still keeps the MAC part and a missing Wi-Fi manager still keeps
        	// the device id part.
        	clientId = (manager == null ? "" : HaierOpenApiV2Request.readDeviceId(manager)) + "-" + (info == null ? "" : info.getMacAddress());
			// Logs the resolved identity values at error level so they appear in the log even when
			// lower log levels are filtered.
			Log.e(TAG, "Constructor # Init Constants parameter, appVersion:" + appVersion + ", appId:" + appId + ", appKey:" + appKey + ", clientId:" + clientId);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "Constructor # Init Constants parameter failed, message:" + e.getMessage());
		}
	}
	
	/**
	 * Builds a new header list on every call, so a caller may change it freely; uploadGeekInfo
	 * swaps the content type this way. Values are read at call time: a list built before login
	 * finishes does not pick up the new token. The six fixed headers always appear in the same
	 * order, and accessToken is added as a seventh only when a session exists.
	 */
	private final ArrayList<Header> buildCommonParameters() {
		ArrayList<Header> list = new ArrayList<Header>();
		list.add(new BasicHeader("appId", appId));
		list.add(new BasicHeader("appKey", appKey));
		list.add(new BasicHeader("appVersion", appVersion));
		list.add(new BasicHeader("clientId", clientId));
		list.add(new BasicHeader(HTTP.CONTENT_TYPE, "application/json; charset=utf-8"));
		list.add(new BasicHeader(HTTP.CONTENT_ENCODING, HTTP.UTF_8));
		// TextUtils.isEmpty treats null and "" alike, so before login and after logout the
		// accessToken header is left out entirely rather than sent empty.
		if (!TextUtils.isEmpty(accessToken)) {
			list.add(new BasicHeader("accessToken", accessToken));
		}
		return list;
	}
	
	/**
	 * Header set used by seven calls: queryColProgramCloNumber, washFinish, queryScanHistory,
	 * deleteRecord, queryManufacturerStatus, queryManufacturerList and modifyDeviceName. It
	 * carries the same six base headers plus sysVersion, timestamp, time and, when known, userId.
	 * The userId header comes from the static session field, so it is present only after a
	 * successful login.
	 */
	private final ArrayList<Header> buildExperienceParameters() {
		ArrayList<Header> list = new ArrayList<Header>();
		list.add(new BasicHeader("appId", appId));
		list.add(new BasicHeader("appKey", appKey));
		list.add(new BasicHeader("appVersion", appVersion));
		list.add(new BasicHeader("clientId", clientId));
		list.add(new BasicHeader(HTTP.CONTENT_TYPE, "application/json; charset=utf-8"));
		list.add(new BasicHeader(HTTP.CONTENT_ENCODING, HTTP.UTF_8));
		// A fixed literal sent unchanged on every call that uses this header set.
		list.add(new BasicHeader("sysVersion", "99.99.99.99990"));
		// getTimeStamp is called once for each of these two headers, so timestamp and time come
		// from two separate calls.
		list.add(new BasicHeader("timestamp", getTimeStamp()));
		list.add(new BasicHeader("time", getTimeStamp()));
		// Added only when userId is non-empty; after logout sets userId to null, this header
		// disappears from later calls.
		if (!TextUtils.isEmpty(userId)) {
			list.add(new BasicHeader("userId", userId));
		}
		if (!TextUtils.isEmpty(accessToken)) {
			list.add(new BasicHeader("accessToken", accessToken));
		}
		return list;
	}
	
	/**
	 * Keeps list order, which is the order the headers are handed to HttpManager. A null list
	 * gives a null array rather than an empty one.
	 */
	private final Header[] map2Array(ArrayList<Header> params) {
		return params == null ? null : params.toArray(new Header[params.size()]);
	}

	/**
	 * 用户注册
	 * 
	 * @see RegisterBeanResult
	 */
	public final void register(BaseRequest request, final ResultCallBack<RegisterBeanResult> callback) throws ParameterException {
		// Posts the request bean as UTF-8 JSON to the registration URL with the common headers.
		// The argument contract shared by almost every method below: a null callback throws
		// ParameterException 10000 because there is nowhere to report. A null request is reported
		// through onFailed with 10002 and no network call is made. An encoding failure while
		// building the body throws 10001.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			// toJSON runs before post is called, so a body that cannot be encoded throws here and
			// no request is sent.
			mManager.post(UrlConstants.getRegistration(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				// Reply dispatch reused by most methods below. HTTP 200 with body
				// {"retCode":"00000"} calls onSuccess with the parsed bean. HTTP 200 with retCode
				// "20001" calls onFailed("20001", retInfo). HTTP 404 calls onFailed("404", raw
				// body) without parsing.
				@Override
				public void onResult(int code, Header[] headers, String result) {
					// Lets the base SimpleHttpResultCallBack handle the reply before this class
					// decides success or failure.
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest register # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					// Only a 200 reply is parsed; any other status, including other 2xx codes, is
					// reported as its number with the raw body.
					if (code == HttpStatus.SC_OK) {
						RegisterBeanResult resp = new RegisterBeanResult();
						try {
							// When parsing throws JsonSyntaxException, the assignment never
							// happens and resp keeps the freshly constructed bean, so the branch
							// taken then depends on that bean's default retCode.
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest register -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						// A null from parseJSON means there is no bean to read a retCode from, so
						// the HTTP code ("200") and the raw body are passed on instead.
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 用户登录
	 * 
	 * @see UserBeanResult
	 */
	public final void login(BaseRequest request, final ResultCallBack<UserBeanResult> callback) throws ParameterException {
		// Logs in by posting the request bean as JSON. Before sending, it installs a TLS socket
		// factory on the shared client. On success it records the session, so the userId path
		// segments and the accessToken header used by later calls refer to this user.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			// Socket-factory setup has its own try: any failure here is only logged, and the login
			// is still sent with whatever factory the client already had. A factory that is set
			// stays on mManager's client and is used for every later request from this instance.
			try {
				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				// A KeyStore must be loaded before use. load(null, null) creates an empty store of
				// the default type, and that store is handed to the factory as its truststore.
				trustStore.load(null, null);
				AsyncSSLSocketFactory sf = new AsyncSSLSocketFactory(trustStore);
				// Sets the Apache browser-compatible hostname verifier on the factory. That
				// verifier lets a wildcard certificate name match a host at any subdomain depth.
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				mManager.getClient().setSSLSocketFactory(sf);
			} catch (Exception e) {
				Log.e(TAG, "SSLSocketFactory # " + e.getMessage());
				e.printStackTrace();
			}
			mManager.post(UrlConstants.getUserLogin(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest login # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						UserBeanResult resp = new UserBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest login -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						// Success needs both a parsed bean and retCode "00000". A parsed bean with
						// another code goes to the next branch, and a null bean falls through to
						// the HTTP-code report.
						if (resp != null && RESULT_OK.equals(resp.retCode)) {
							// The token is taken from the response headers. The first header named
							// exactly "accessToken" (the match is case-sensitive) replaces any
							// accessToken value parsed from the body. If no such header exists,
							// the body's value is kept.
							if (headers != null && headers.length > 0) {
								for (int i = 0; i < headers.length; i++) {
									Header header = headers[i];
									if (header != null && "accessToken".equals(header.getName())) {
										resp.accessToken = header.getValue();
										break;
									}
								}
							}
							// Logs the previous static userId, then the new one after assignment,
							// so a log shows the session switch.
							Log.e(TAG, "userId:" + HaierWashRequest.userId);
							// Session state is written before onSuccess, so a call the callback
							// makes right away already sends the new userId and accessToken.
							userId = resp.userId;
							accessToken = resp.accessToken;
							Log.e(TAG, "userId new:" + HaierWashRequest.userId);
							callback.onSuccess(resp);
						} else if (resp != null) {
							callback.onFailed(resp.retCode, resp.retInfo);
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户相信信息
	 * 
	 * @see UserInfoBeanResult
	 */
	public final void gainUserInfo(QueryUserInfoBeanRequest request, final ResultCallBack<UserInfoBeanResult> callback) throws ParameterException {
		// Fetches details for the logged-in user with a GET. userId comes from the static session
		// field in the URL, not from the request, so before login whatever that field holds, null
		// included, goes into UrlConstants.getUserInfoUrl. Like the other GET and DELETE methods
		// here, it catches every Exception and rethrows it as ParameterException 10001, so a
		// runtime error while building the call also surfaces as that code.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			// String.valueOf converts each field to text for the query string; an object field
			// that is null would be sent as the text "null".
			params.put("accType", String.valueOf(request.accType));
			params.put("idType", String.valueOf(request.idType));
			mManager.get(UrlConstants.getUserInfoUrl(userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest gainUserInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						UserInfoBeanResult resp = new UserInfoBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest gainUserInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 修改用户信息
	 * 
	 * @see ModifyUserInfoBeanResult
	 */
	public final void modifyUserInfo(ModifyUserInfoBeanRequest request, final ResultCallBack<ModifyUserInfoBeanResult> callback) throws ParameterException {
		// Replaces the logged-in user's profile with a PUT of the request bean as JSON. The target
		// URL is built from the static session userId.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.put(UrlConstants.putUserInfoUrl(userId), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest modifyUserInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ModifyUserInfoBeanResult resp = new ModifyUserInfoBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest modifyUserInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 获取手机验证码
	 * 
	 * @see GetVerificationCodeBeanResult
	 */
	public final void gainActiviyCode(GetVerificationCodeBeanRequest request, final ResultCallBack<GetVerificationCodeBeanResult> callback) throws ParameterException {
		// Asks the server for a verification code by posting the request bean as JSON to a fixed
		// URL, using the common headers.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.getDynAccountVerCodeUrl(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest gainActiviyCode # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						GetVerificationCodeBeanResult resp = new GetVerificationCodeBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest gainActiviyCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 发送手机验证码
	 * 
	 * @see SendValidationCodeBeanResult
	 */
	public final void sendValidationCode(SendValidationCodeBeanRequest request, final ResultCallBack<SendValidationCodeBeanResult> callback) throws ParameterException {
		// Sends a verification code to be checked. The nested sendValidationCodeBean must also be
		// non-null; a missing one is reported with 10002 just like a missing request. The outer
		// request's uvc field only shapes the URL. Only the nested bean is serialized as the body.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || request.sendValidationCodeBean == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.dynAccountVerCodeUrl(request.uvc), map2Array(buildCommonParameters()), new StringEntity(request.sendValidationCodeBean.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest sendValidationCode # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						SendValidationCodeBeanResult resp = new SendValidationCodeBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest sendValidationCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 获取用户绑定的设备信息
	 * 
	 * @see GetUserDevicesBeanResult
	 */
	public final void gainUserDevices(GetUserDevicesBeanRequest request, final ResultCallBack<GetUserDevicesBeanResult> callback) throws ParameterException {
		// Lists the logged-in user's devices with a GET. All five filter fields are sent as query
		// parameters through String.valueOf, and the URL is built from the static session userId.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("type", String.valueOf(request.type));
			params.put("subType", String.valueOf(request.subType));
			params.put("specialCode", String.valueOf(request.specialCode));
			params.put("typeIdentifier", String.valueOf(request.typeIdentifier));
			params.put("sequenceId", String.valueOf(request.sequenceId));
			mManager.get(UrlConstants.getdownloaduserdevicelist(userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest gainUserDevices # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						GetUserDevicesBeanResult resp = new GetUserDevicesBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest gainUserDevices -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 用户退出登录
	 * 
	 * @see LogoutBeanResult
	 */
	public final void logout(LogoutBeanRequest request, final ResultCallBack<LogoutBeanResult> callback) throws ParameterException {
		// Ends the session with a POST of the request bean. Only a parsed success clears userId
		// and accessToken. Any failure, including a non-200 status, leaves the session fields as
		// they were, so later calls still send the old token.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.getUserLogout(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest logout # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						LogoutBeanResult resp = new LogoutBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest logout -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								// Cleared before onSuccess, so calls made from the callback
								// already go out without the userId and accessToken headers.
								userId = null;
								accessToken = null;
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 获取设备绑定的用户
	 * 
	 * @see GetDeviceUsersBeanResult
	 */
	public final void gainDevcieUsers(GetDeviceUsersBeanRequest request, final ResultCallBack<GetDeviceUsersBeanResult> callback) throws ParameterException {
		// Lists the users bound to request.deviceId with a GET. It sends a fixed sequenceId
		// literal as the only query parameter instead of a value from the request.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.getallusermessageondevice(request.deviceId), map2Array(buildCommonParameters()), new RequestParams("sequenceId", "20150423024912000000"), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest gainDevcieUsers # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						GetDeviceUsersBeanResult resp = new GetDeviceUsersBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest gainDevcieUsers -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 用户绑定设备
	 * 
	 * @see BindDeviceBeanResult
	 */
	public final void bindDevice(BindDeviceBeanRequest request, final ResultCallBack<BindDeviceBeanResult> callback) throws ParameterException {
		// Binds a device by posting the request bean as JSON. The user in the URL is the static
		// session userId, not a field of the request.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.userbinddevices(userId), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest bindDevice # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						BindDeviceBeanResult resp = new BindDeviceBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest bindDevice -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 用户解绑定设备
	 * 
	 * @see UnBindDeviceBeanResult
	 */
	public final void unBindDevice(UnBindDeviceBeanRequest request, final ResultCallBack<UnBindDeviceBeanResult> callback) throws ParameterException {
		// Unbinds a device with an HTTP DELETE. Unlike bindDevice, it builds the path from
		// request.userId and request.deviceId rather than from the session.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("sequenceId", request.sequenceId);
			// The list's toString gives bracketed text, and the substring strips the first and
			// last characters. ["a","b"] becomes "[a, b]" and then "a, b", keeping the space after
			// each comma. An empty list gives "[]" and then "". A null userIds throws inside the
			// try and is reported as ParameterException 10001.
			String ids = request.userIds.toString();
			params.put("userIds", ids.substring(1, ids.length() - 1));
			mManager.delete(UrlConstants.userunbinddevices(request.userId, request.deviceId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest unBindDevice # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						UnBindDeviceBeanResult resp = new UnBindDeviceBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest unBindDevice -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 修改设备信息
	 * 
	 * @see ModifyDeviceInfoBeanResult
	 */
	public final void modifyDeviceInfo(ModifyDeviceInfoBeanRequest request, final ResultCallBack<ModifyDeviceInfoBeanResult> callback) throws ParameterException {
		// Updates a device with a PUT. Both the request and its nested modifyDeviceInfo must be
		// non-null. Only the nested bean is sent as the body, and request.deviceId selects the
		// URL.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || request.modifyDeviceInfo == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.put(UrlConstants.modifydeviceinfo(request.deviceId), map2Array(buildCommonParameters()), new StringEntity(request.modifyDeviceInfo.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest modifyDeviceInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ModifyDeviceInfoBeanResult resp = new ModifyDeviceInfoBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest modifyDeviceInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 账号异地登录提醒
	 * 
	 * @see RemoteLoginBeanResult
	 */
	public final void remoteLogin(RemoteLoginBeanRequest request, final ResultCallBack<RemoteLoginBeanResult> callback) throws ParameterException {
		// Posts the request bean to a URL built from the inherited appId read from the manifest in
		// the constructor, not from any field of the request.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.getUserConntectedGateway(appId), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest remoteLogin # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						RemoteLoginBeanResult resp = new RemoteLoginBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest remoteLogin -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 账号异地登录提醒New版本
	 * 
	 * @see NewRemoteLoginBeanResult
	 */
	public final void newRemoteLogin(NewRemoteLoginBeanRequest request, final ResultCallBack<NewRemoteLoginBeanResult> callback) throws ParameterException {
		// Posts the request bean to a fixed URL that takes no path arguments. Otherwise it behaves
		// like remoteLogin, with the same reply dispatch as register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.getUserConntectedNewGateway(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest newRemoteLogin # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						NewRemoteLoginBeanResult resp = new NewRemoteLoginBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest newRemoteLogin -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 申请下载资源地址
	 * 
	 * @see ApplyResourceBeanResult
	 */
	public final void applyResource(ApplyResourceBeanRequest request, final ResultCallBack<ApplyResourceBeanResult> callback) throws ParameterException {
		// Asks for a resource address by posting the request bean as JSON with the common headers;
		// the reply is dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.applyresourcesaddress(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest applyResource # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ApplyResourceBeanResult resp = new ApplyResourceBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest applyResource -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 客户端带url的方式上传用户头像
	 * 
	 * @see UploadUserIconBeanResult
	 */
	@SuppressWarnings("deprecation")
	public final void uploadUserIconWithUrl(UploadUserIconBeanRequest request, final ResultCallBack<UploadUserIconBeanResult> callback) throws ParameterException {
		// Uploads a bitmap as a PNG with a PUT to the exact URL the caller gives, without going
		// through UrlConstants. Both url and image are checked, and an empty url or a null image
		// is reported as 10002. No checked exception can arise after the checks, so this method
		// has no 10001 path.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || TextUtils.isEmpty(request.url) || request.image == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}

		// Credentials are set on the client for the upload's host and port before the upload. They
		// stay on that client object for its later requests to that host.
		Uri iconUri = Uri.parse(request.url);
		mManager.getClient().setCredentials(new AuthScope(iconUri.getHost(), iconUri.getPort()), new UsernamePasswordCredentials("admin", "<PASSWORD>"));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The whole image is encoded into memory before sending. PNG is lossless, so Android
		// ignores the quality value 100 here.
		request.image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		mManager.put(request.url, map2Array(buildCommonParameters()), new ByteArrayEntity(baos.toByteArray()), new SimpleHttpResultCallBack() {
			@Override
			public void onResult(int code, Header[] headers, String result) {
				super.onResult(code, headers, result);
				Log.e(TAG, "HaierWashRequest uploadUserIconWithUrl # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
				// Success for this upload is 201 Created, and the body is not parsed. A 200 reply
				// is therefore reported as onFailed("200", body).
				if (code == HttpStatus.SC_CREATED) {
					UploadUserIconBeanResult resp = new UploadUserIconBeanResult();
					// No bean comes from the server, so a success result is built locally with the
					// standard OK code and text.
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
	 * 查询资源信息
	 * 
	 * @see QueryResourceBeanResult
	 */
	public final void queryResouceInfo(QueryResourceBeanRequest request, final ResultCallBack<QueryResourceBeanResult> callback) throws ParameterException {
		// Fetches details for request.resId with a GET, sending the request's sequenceId as the
		// only query parameter.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.getresourcesinfo(request.resId), map2Array(buildCommonParameters()), new RequestParams("sequenceId", request.sequenceId), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryResouceInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryResourceBeanResult resp = new QueryResourceBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryResouceInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询最新APP版本
	 * 
	 * @see QueryLastestAppVersionBeanResult
	 */
	public final void queryLastestAPPVERSION(QueryLastestAppVersionBeanRequest request, final ResultCallBack<QueryLastestAppVersionBeanResult> callback) throws ParameterException {
		// Fetches the latest app version for request.appId, which may differ from this instance's
		// own manifest appId, with sequenceId as the only query parameter.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.queryappversion(request.appId), map2Array(buildCommonParameters()), new RequestParams("sequenceId", request.sequenceId), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryLastestAPPVERSION # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryLastestAppVersionBeanResult resp = new QueryLastestAppVersionBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryLastestAPPVERSION -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 上传文件
	 * 
	 * @see UploadFileBeanResult
	 */
	@SuppressWarnings("deprecation")
	public final void uploadFileURL(UploadFileBeanRequest request, final ResultCallBack<UploadFileBeanResult> callback) throws ParameterException {
		// Streams a file with a PUT to the caller's URL and treats 201 as success, as
		// uploadUserIconWithUrl does. request.file must be non-null, because the check calls
		// exists() on it directly. A missing file or a directory is reported as 10002 without
		// sending.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || TextUtils.isEmpty(request.url) || !request.file.exists() || request.file.isDirectory()) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}

		Uri fileUri = Uri.parse(request.url);
		// Same host-and-port credential setup as the icon upload, so both uploads leave
		// credentials on the shared client for their host.
		mManager.getClient().setCredentials(new AuthScope(fileUri.getHost(), fileUri.getPort()), new UsernamePasswordCredentials("admin", "<PASSWORD>"));

		try {
			// The stream is opened here and closed in the reply callback. It stays open for the
			// whole transfer because InputStreamEntity reads from it while the body is being sent.
			final InputStream instream = new FileInputStream(request.file);
			// The entity length is taken from available() on the just-opened stream.
			mManager.put(request.url, map2Array(buildCommonParameters()), new InputStreamEntity(instream, instream.available()), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					// Closes the stream before the callback is told the result, so the file is
					// released even if the caller's handler throws.
					if (instream != null) {
						try {
							instream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					Log.e(TAG, "HaierWashRequest uploadFileURL # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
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
		} catch (FileNotFoundException e) {
			Log.e(TAG, "FileNotFoundException " + e.getMessage());
			throw new ParameterException("10002", "Pararmeter is null.");
		} catch (IOException e) {
			Log.e(TAG, "IOException " + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10002", "Pararmeter is null.");
		}
	}

	/**
	 * 用户反馈
	 * 
	 * @see SendFeedbackBeanResult
	 */
	public final void sendFeedback(SendFeedbackBeanRequest request, final ResultCallBack<SendFeedbackBeanResult> callback) throws ParameterException {
		// Posts user feedback. The request and its nested sendFeedbackBean must both be non-null.
		// The outer request's appId shapes the URL, and only the nested bean becomes the body.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || request.sendFeedbackBean == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.newaddfeedback(request.appId), map2Array(buildCommonParameters()), new StringEntity(request.sendFeedbackBean.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest sendFeedback # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						SendFeedbackBeanResult resp = new SendFeedbackBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest sendFeedback -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户反馈信息
	 * 
	 * @see QueryFeedbacksBeanResult
	 */
	public final void queryFeedbacks(QueryFeedbacksBeanRequest request, final ResultCallBack<QueryFeedbacksBeanResult> callback) throws ParameterException {
		// Pages through a user's feedback with a GET. appId and userId come from the request, not
		// from the session, and sequenceId, pageIndex and pageSize go into the query string.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("sequenceId", request.sequenceId);
			params.put("pageIndex", String.valueOf(request.pageIndex));
			params.put("pageSize", String.valueOf(request.pageSize));
			mManager.get(UrlConstants.queryfeedbackinfo(request.appId, request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryFeedbacks # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryFeedbacksBeanResult resp = new QueryFeedbacksBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryFeedbacks -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 按照id查询反馈详情
	 * 
	 * @see QueryFeedbackByIdBeanResult
	 */
	public final void queryFeedbackById(QueryFeedbackByIdBeanRequest request, final ResultCallBack<QueryFeedbackByIdBeanResult> callback) throws ParameterException {
		// Fetches one feedback entry with a GET. request.appId and request.feedId shape the URL,
		// and sequenceId is the only query parameter.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.queryfeedback(request.appId, request.feedId), map2Array(buildCommonParameters()), new RequestParams("sequenceId", request.sequenceId), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryFeedbackById # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryFeedbackByIdBeanResult resp = new QueryFeedbackByIdBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户反馈信息
	 * 
	 * @see QueryFeedbackByTimeBeanResult
	 */
	public final void queryFeedBackByTime(QueryFeedbackByTimeBeanRequest request, final ResultCallBack<QueryFeedbackByTimeBeanResult> callback) throws ParameterException {
		// Fetches feedback in batches starting from an id. startId, towards and batchSize go into
		// the query string, and towards and batchSize are converted with String.valueOf.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("sequenceId", request.sequenceId);
			params.put("startId", request.startId);
			params.put("towards", String.valueOf(request.towards));
			params.put("batchSize", String.valueOf(request.batchSize));
			mManager.get(UrlConstants.queryfeedbackontime(request.appId, request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryFeedBackByTime # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryFeedbackByTimeBeanResult resp = new QueryFeedbackByTimeBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户反馈信息（包括回复内容）
	 * 
	 * @see QueryFeedbackAndReplyByTimeBeanResult
	 */
	public final void queryFeedBackAndReplyByTime(QueryFeedbackAndReplyByTimeBeanRequest request, final ResultCallBack<QueryFeedbackAndReplyByTimeBeanResult> callback) throws ParameterException {
		// Fetches feedback with replies in a time window. Unlike the other feedback queries it
		// sends no sequenceId: only the time bounds, order and paging values.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("startTime", request.startTime);
			params.put("endTime", request.endTime);
			params.put("order", String.valueOf(request.order));
			params.put("pageNumber", String.valueOf(request.pageNumber));
			params.put("pageSize", String.valueOf(request.pageSize));
			mManager.get(UrlConstants.queryfeedbackreplyontime(request.appId, request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryFeedBackAndReplyByTime # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryFeedbackAndReplyByTimeBeanResult resp = new QueryFeedbackAndReplyByTimeBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryFeedBackAndReplyByTime -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询未读消息数量
	 * 
	 * @see QueryUnReadMessageBeanResult
	 */
	public final void queryUnreadMessageCount(QueryUnReadMessageBeanRequest request, final ResultCallBack<QueryUnReadMessageBeanResult> callback) throws ParameterException {
		// Counts unread messages for request.userId. appId travels as a query parameter here, not
		// as a path segment.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("sequenceId", request.sequenceId);
			params.put("appId", request.appId);
			mManager.get(UrlConstants.getunreadmessagenumber(request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryUnreadMessageCount # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryUnReadMessageBeanResult resp = new QueryUnReadMessageBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryUnreadMessageCount -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询新反馈信息
	 * 
	 * @see QueryUnReadFeedbackBeanResult
	 */
	public final void queryUnreadFeedbackCount(QueryUnReadFeedbackBeanRequest request, final ResultCallBack<QueryUnReadFeedbackBeanResult> callback) throws ParameterException {
		// Counts new feedback replies. appId and userId go only into the URL, and the query string
		// is empty.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.numberoflatestfeedbackreply(request.appId, request.userId), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryUnreadFeedbackCount # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryUnReadFeedbackBeanResult resp = new QueryUnReadFeedbackBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询消息
	 * 
	 * @see QueryMessageByIdBeanResult
	 */
	public final void queryMessageById(QueryMessageByIdBeanRequest request, final ResultCallBack<QueryMessageByIdBeanResult> callback) throws ParameterException {
		// Fetches messages for request.userId. How the ids are sent depends on type: only the
		// exact value "M" sends every id as a repeated query key. Any other type, including null,
		// sends only the first id.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("appId", request.appId);
			params.put("sequenceId", request.sequenceId);
			params.put("local", request.local);
			params.put("type", request.type);
			RequestParams paramsn = new RequestParams(params);
			// RequestParams.add appends instead of replacing, so ["1","2"] goes out as
			// messageIds=1&messageIds=2. With "M" and a null or empty list, no messageIds key is
			// sent.
			if (!TextUtils.isEmpty(request.type) && "M".equals(request.type)) {
				if (request.messageIds != null && !request.messageIds.isEmpty()) {
					for (String messageId : request.messageIds) {
						paramsn.add("messageIds", messageId);
					}
				}
			} else {
				// In this branch a non-null but empty list makes get(0) throw. The exception is
				// caught below and reported as ParameterException 10001. A null list sends
				// messageIds with a null value.
				paramsn.put("messageIds", request.messageIds == null ? null : request.messageIds.get(0));
			}
			mManager.get(UrlConstants.getmessage(request.userId), map2Array(buildCommonParameters()), paramsn, new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryMessageById # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryMessageByIdBeanResult resp = new QueryMessageByIdBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryMessageById -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询平台消息
	 * 
	 * @see QueryMessageByIdNewBeanResult
	 */
	public final void queryMessageByIdNew(QueryMessageByIdNewBeanRequest request, final ResultCallBack<QueryMessageByIdNewBeanResult> callback) throws ParameterException {
		// Same parameter shaping as queryMessageById, including the "M" rule for repeated ids and
		// the first-id rule otherwise. It sends to the platform-message URL for request.userId.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("appId", request.appId);
			params.put("sequenceId", request.sequenceId);
			params.put("local", request.local);
			params.put("type", request.type);
			RequestParams paramsn = new RequestParams(params);
			if (!TextUtils.isEmpty(request.type) && "M".equals(request.type)) {
				if (request.messageIds != null && !request.messageIds.isEmpty()) {
					for (String messageId : request.messageIds) {
						paramsn.add("messageIds", messageId);
					}
				}
			} else {
				paramsn.put("messageIds", request.messageIds == null ? null : request.messageIds.get(0));
			}
			mManager.get(UrlConstants.getplatformmessage(request.userId), map2Array(buildCommonParameters()), paramsn, new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryMessageByIdNew # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryMessageByIdNewBeanResult resp = new QueryMessageByIdNewBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询appID对应相关信息（如APPP名称，图标）
	 * 
	 * @see QueryAboutContentBeanResult
	 */
	public final void queryAboutContent(QueryAboutContentBeanRequest request, final ResultCallBack<QueryAboutContentBeanResult> callback) throws ParameterException {
		// Fetches descriptive content for request.appId with a GET. sequenceId is the only query
		// parameter, and the reply is dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.about(request.appId), map2Array(buildCommonParameters()), new RequestParams("sequenceId", request.sequenceId), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryAboutContent # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryAboutContentBeanResult resp = new QueryAboutContentBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户等级和排名信息
	 * 
	 * @see QueryUserInfoByUserIdBeanResult
	 */
	public final void queryUserInfoWithUserId(QueryUserInfoByUserIDBeanRequest request, final ResultCallBack<QueryUserInfoByUserIdBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL and returns the parsed bean only when its
		// retCode is "00000".
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryUserLevelAndRank(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryUserInfoWithUserId # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryUserInfoByUserIdBeanResult resp = new QueryUserInfoByUserIdBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户所有洗衣机的水电信息
	 * 
	 * @see QueryUserWaterElecByUserIdBeanResult
	 */
	public final void queryUserWaterElecWithUserId(QueryUserWaterElecByUserIDBeanRequest request, final ResultCallBack<QueryUserWaterElecByUserIdBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL. The user is identified only by the bean's
		// contents, since no session value goes into the URL.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryUserAllWasherWaterElectronicInfo(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryUserWaterElecWithUserId # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryUserWaterElecByUserIdBeanResult resp = new QueryUserWaterElecByUserIdBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询洗衣粉仓信息按时间
	 * 
	 * @see QueryDetergentStatusByLastTimeBeanResult
	 */
	public final void queryDetergentStatusWithLastTime(QueryDetergentStatusByLastTimeBeanRequest request, final ResultCallBack<QueryDetergentStatusByLastTimeBeanResult> callback)
			throws ParameterException {
		// Posts the request bean as JSON to a fixed URL with the common headers; the reply is
		// dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.getdetergentstatus(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryDetergentStatusWithLastTime # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryDetergentStatusByLastTimeBeanResult resp = new QueryDetergentStatusByLastTimeBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询用户常用洗衣粉
	 * 
	 * @see QueryDetergentListByUserIdBeanResult
	 */
	public final void queryDetergentListWithuserId(QueryDetergentListByUserIdBeanRequest request, final ResultCallBack<QueryDetergentListByUserIdBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL; only the bean's contents select the user.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.querydetergentlist(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryDetergentListWithuserId # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryDetergentListByUserIdBeanResult resp = new QueryDetergentListByUserIdBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询衣服自定义程序个数
	 * 
	 * @see QueryColProgramCloNumberBeanResult
	 */
	public final void queryColProgramCloNumber(QueryColProgramCloNumberBeanRequest request, final ResultCallBack<QueryColProgramCloNumberBeanResult> callback) throws ParameterException {
		// First of the calls that send the extended header set from buildExperienceParameters.
		// That set adds timestamps and, after login, the userId header. The body is the request
		// bean as JSON.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryColProgramCloNumber(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryColProgramCloNumber # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryColProgramCloNumberBeanResult resp = new QueryColProgramCloNumberBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 衣服清洗结束
	 * 
	 * @see WashFinishBeanResult
	 */
	public final void washFinish(WashFinishBeanRequest request, final ResultCallBack<WashFinishBeanResult> callback) throws ParameterException {
		// Reports a finished wash by posting the request bean with the extended headers. The reply
		// is dispatched the same way as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.washFinish(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest washFinish # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						WashFinishBeanResult resp = new WashFinishBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest washFinish -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询扫描结果
	 * 
	 * @see QueryScanHistoryBeanResult
	 */
	public final void queryScanHistory(QueryScanHistoryBeanRequest request, final ResultCallBack<QueryScanHistoryBeanResult> callback) throws ParameterException {
		// Posts the request bean with the extended headers and returns the parsed history bean on
		// retCode "00000".
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryScanHistory(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryScanHistory # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryScanHistoryBeanResult resp = new QueryScanHistoryBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryScanHistory -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 删除扫描结果
	 * 
	 * @see DeleteScanHistoryBeanResult
	 */
	public final void deleteRecord(DeleteScanHistoryBeanRequest request, final ResultCallBack<DeleteScanHistoryBeanResult> callback) throws ParameterException {
		// Posts the request bean to a fixed URL with the extended headers. Deletion goes by POST
		// here, not by HTTP DELETE as in unBindDevice and deleteCard.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.deleteRecord(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest deleteRecord # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						DeleteScanHistoryBeanResult resp = new DeleteScanHistoryBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest deleteRecord -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询分类状态
	 * 
	 * @see QueryManufacturerStatusBeanResult
	 */
	public final void queryManufacturerStatus(QueryManufacturerStatusBeanRequest request, final ResultCallBack<QueryManufacturerStatusBeanResult> callback) throws ParameterException {
		// Posts the request bean with the extended headers to a fixed URL; the reply is dispatched
		// as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryManufacturerStatus(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryManufacturerStatus # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryManufacturerStatusBeanResult resp = new QueryManufacturerStatusBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 查询厂商列表
	 * 
	 * @see QueryManufacturerListBeanResult
	 */
	public final void queryManufacturerList(QueryManufacturerListBeanRequest request, final ResultCallBack<QueryManufacturerListBeanResult> callback) throws ParameterException {
		// Posts the request bean with the extended headers to a fixed URL. It is the last of the
		// fixed-URL calls that use that header set.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryManufacturerList(), map2Array(buildExperienceParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryManufacturerList # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						QueryManufacturerListBeanResult resp = new QueryManufacturerListBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 修改设备名
	 * @see ModifyDeviceNameBeanResult
	 */
	public final void modifyDeviceName(ModifyDeviceNameBeanRequest request, final ResultCallBack<ModifyDeviceNameBeanResult> callback) throws ParameterException {
		// Renames a device with a PUT and the extended headers. The request and its nested
		// modifyDeviceNameBean must both be non-null. request.userId and request.deviceId shape
		// the URL, and only the nested bean is sent.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || request.modifyDeviceNameBean == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.put(UrlConstants.renamedevices(request.userId, request.deviceId), map2Array(buildExperienceParameters()), new StringEntity(request.modifyDeviceNameBean.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest modifyDeviceName # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ModifyDeviceNameBeanResult resp = new ModifyDeviceNameBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest modifyDeviceName -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 获取售后服务信息
	 * @see AfterSaleBeanResult
	 */
	public final void afterSale(AfterSaleBeanRequest request, final ResultCallBack<AfterSaleBeanResult> callback) throws ParameterException {
		// Fetches after-sale data with a GET to a URL built from deviceId. An empty or null
		// deviceId is reported as 10002 before any request is made.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || TextUtils.isEmpty(request.deviceId)) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.afterSale(request.deviceId), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest afterSale # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						AfterSaleBeanResult resp = new AfterSaleBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest afterSale -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 更新售后服务信息
	 * @see ModifyAfterSaleBeanResult
	 */
	public final void modifyAfterSale(ModifyAfterSaleBeanRequest request, final ResultCallBack<ModifyAfterSaleBeanResult> callback) throws ParameterException {
		// Updates after-sale data with a PUT to the same URL afterSale reads from. A null request,
		// an empty deviceId or a null nested update bean is reported as 10002. Only the nested
		// bean is sent as the body.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null || TextUtils.isEmpty(request.deviceId) || request.modifyAfterSaleUpdate == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.put(UrlConstants.afterSale(request.deviceId), map2Array(buildCommonParameters()), new StringEntity(request.modifyAfterSaleUpdate.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest modifyAfterSale # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ModifyAfterSaleBeanResult resp = new ModifyAfterSaleBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest modifyAfterSale -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询Vancl信息
	 * @see VanclBeanResult
	 */
	public final void queryVancl(QueryVanclBeanRequest request, final ResultCallBack<VanclBeanResult> callback) throws ParameterException {
		// Sends a GET with no query parameters. The request is only checked for null and none of
		// its fields are read.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.queryVancl(), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryVancl # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						VanclBeanResult resp = new VanclBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryVancl -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 绑定用户状态记录
	 * @see BindUserStatusBeanResult
	 */
	public final void bindUserStatus(BindUserStatusBeanRequest request, final ResultCallBack<BindUserStatusBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL with the common headers; the reply is
		// dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.bindUserStatus(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest bindUserStatus # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						BindUserStatusBeanResult resp = new BindUserStatusBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest bindUserStatus -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询衣服达人自定义程序列表
	 * @see CardListBeanResult
	 */
	public final void queryCard(CardListRequest request, final ResultCallBack<CardListBeanResult> callback) throws ParameterException {
		// Posts the whole request bean as JSON to a URL chosen by request.type. type therefore
		// appears both in the path and in the body.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.queryCard(request.type), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryCard # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						CardListBeanResult resp = new CardListBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryCard -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 下载衣服达人自定义程序
	 * @see DownloadCardBeanResult
	 */
	public final void downloadCard(DownloadCardBeanRequest request, final ResultCallBack<DownloadCardBeanResult> callback) throws ParameterException {
		// Fetches a program card with a GET. cardId, typeId and userId reach the server only
		// through the URL helper, because the RequestParams passed to get is empty.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", request.userId);
			params.put("typeId", request.typeId);
			params.put("cardId", request.cardId);
			mManager.get(UrlConstants.downloadCard(request.cardId, request.typeId, request.userId), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest downloadCard # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						DownloadCardBeanResult resp = new DownloadCardBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest downloadCard -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 修改洗衣达人程序运行状态
	 * @see ModifyProgramArgumentBeanResult
	 */
	@Deprecated
	public final void modifyProgramArgument(ModifyProgramArgumentBeanRequest request, final ResultCallBack<ModifyProgramArgumentBeanResult> callback) throws ParameterException {
		// PUTs the whole request bean as JSON to a URL built from request.programId and
		// request.userId.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.put(UrlConstants.modifyProgramArgument(request.programId, request.userId), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest modifyProgramArgument # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ModifyProgramArgumentBeanResult resp = new ModifyProgramArgumentBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 衣服达人衣服清洗结束
	 * @see YoungWashFinishBeanResult
	 */
	public final void youngWashFinish(YoungWashFinishBeanRequest request, final ResultCallBack<YoungWashFinishBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON with the common headers rather than the extended set that
		// washFinish uses.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.youngWashFinish(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest youngWashFinish # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						YoungWashFinishBeanResult resp = new YoungWashFinishBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest youngWashFinish -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 筛选条件查询
	 * @see LabelBeanResult
	 */
	public final void queryFilterCondition(QueryFilterConditionBeanRequest request, final ResultCallBack<LabelBeanResult> callback) throws ParameterException {
		// Sends a GET with no query parameters; the request is only checked for null.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.queryFilterCondition(), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryFilterCondition # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						LabelBeanResult resp = new LabelBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询话题列表
	 * @see TopicsBeanResult
	 */
	public final void queryTopicList(QueryTopicListBeanRequest request, final ResultCallBack<TopicsBeanResult> callback) throws ParameterException {
		// Pages through topics with a GET, sending offset and limit as query text through
		// String.valueOf.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("offset", String.valueOf(request.offset));
			params.put("limit", String.valueOf(request.limit));
			mManager.get(UrlConstants.queryTopicList(), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryTopicList # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						TopicsBeanResult resp = new TopicsBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 删除衣服达人自定义程序，支持批量删除
	 * @see DeleteCardBeanResult
	 */
	public final void deleteCard(DeleteCardBeanRequest request, final ResultCallBack<DeleteCardBeanResult> callback) throws ParameterException {
		// Deletes one or more cards with an HTTP DELETE. The ids are joined into the URL, and the
		// DELETE itself carries empty parameters.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", request.userId);
			// Removes every space, then drops the brackets. [12, 34] gives "[12, 34]", then
			// "[12,34]", then "12,34". Spaces inside an id are removed too, so "a b" becomes "ab".
			// A null list throws inside the try and is reported as 10001.
			String cardIds = request.cardId.toString().replace(" ", "");
			cardIds = cardIds.substring(1, cardIds.length() - 1);
			params.put("cardId", cardIds);
			mManager.delete(UrlConstants.deleteCard(cardIds, request.userId), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest deleteCard # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						DeleteCardBeanResult resp = new DeleteCardBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest deleteCard -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询衣服达人历史洗衣信息列表
	 * @see HistoryBeanResult
	 */
	public final void queryHistoryWashed(QueryHistoryWashedBeanRequest request, final ResultCallBack<HistoryBeanResult> callback) throws ParameterException {
		// Fetches wash history with a GET. request.userId appears both in the path and as a query
		// parameter, along with offset and limit.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", request.userId);
			params.put("offset", String.valueOf(request.offset));
			params.put("limit", String.valueOf(request.limit));
			mManager.get(UrlConstants.queryHistoryWashed(request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryHistoryWashed # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						HistoryBeanResult resp = new HistoryBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 记录分享信息
	 * @see RecordShareInfoBeanResult
	 */
	public final void recordShareInfo(RecordShareInfoBeanRequest request, final ResultCallBack<RecordShareInfoBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL with the common headers; the reply is
		// dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.recordShareInfo(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest recordShareInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						RecordShareInfoBeanResult resp = new RecordShareInfoBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest recordShareInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询洗衣服务数目
	 * @see ServiceStatusBeanResult
	 */
	public final void queryWashServerceNum(QueryWashServerceNumBeanRequest request, final ResultCallBack<ServiceStatusBeanResult> callback) throws ParameterException {
		// Fetches a service count for request.userId, sending it both in the path and as the only
		// query parameter.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", request.userId);
			mManager.get(UrlConstants.queryWashServerceNum(request.userId), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryWashServerceNum # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						ServiceStatusBeanResult resp = new ServiceStatusBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 查询抽奖信息
	 * @see LotteryBeanResult
	 */
	public final void queryLotteryInfo(QueryLotteryInfoBeanRequest request, final ResultCallBack<LotteryBeanResult> callback) throws ParameterException {
		// Sends a GET with no query parameters to a fixed URL; the request is only checked for
		// null.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.get(UrlConstants.queryLotteryInfo(), map2Array(buildCommonParameters()), new RequestParams(), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest queryLotteryInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						LotteryBeanResult resp = new LotteryBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest queryLotteryInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 上传洗衣达人程序信息及图片
	 * @see UploadGeekInfoBeanResult
	 */
	public final void uploadGeekInfo(UploadGeekInfoBeanRequest request, final ResultCallBack<UploadGeekInfoBeanResult> callback) throws ParameterException {
		// Uploads a card as multipart form data: the card as a JSON text part and an image file
		// part. request.image must be non-null, because trim() is called on it outside any handler
		// that would turn the error into a ParameterException.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		
		HttpEntity entity = null;
		// The header list is built up front so the content-type swap below can change it before
		// sending.
		ArrayList<Header> headers = buildCommonParameters();
		
		try {
			String filePath = request.image.trim();
			if(!TextUtils.isEmpty(filePath) && filePath.startsWith("file://")) filePath = Uri.parse(filePath).getPath();
            File imageFile = new File(filePath);
			// When the file does not exist, entity stays null and the JSON content-type header
			// stays in place, yet the POST below is still sent.
			if (imageFile.exists()) {
				MultipartEntity entitys = new MultipartEntity();
				// The card JSON is encoded with the platform default charset, not the UTF-8 used
				// by the other JSON bodies.
				entitys.addPart("card", new StringBody(request.card.toJSON(mGson), Charset.defaultCharset()));
		        // The image part always goes out with the same file name and the image/jpeg type,
		        // whatever the source file is.
		        entitys.addPart("image", new FileBody(imageFile, "PIC_DATA1.jpg", "image/jpeg", HTTP.UTF_8));
				// replace the JSON content type with the multipart one
				for (Header header : headers) {
					if (header != null && TextUtils.equals(header.getName(), HTTP.CONTENT_TYPE)) {
						headers.remove(header);
						// The multipart content type carries the boundary string that separates
						// the parts, so the header has to come from this entity. The new header is
						// appended at the end of the list.
						headers.add(entitys.getContentType());
						// The break must follow the remove at once: advancing this for-each
						// iterator after changing the list would throw
						// ConcurrentModificationException.
						break;
					}
				}
				entity = entitys;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Sent outside any try, with headers already in array form, so a null entity is passed
		// straight to HttpManager.
		mManager.post(UrlConstants.uploadGeekInfo(request.userId), map2Array(headers), entity, new SimpleHttpResultCallBack() {
			@Override
			public void onResult(int code, Header[] headers, String result) {
				super.onResult(code, headers, result);
				Log.e(TAG, "HaierWashRequest uploadGeekInfo # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
				if (code == HttpStatus.SC_OK) {
					UploadGeekInfoBeanResult resp = new UploadGeekInfoBeanResult();
					try {
						resp = resp.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						Log.e(TAG, "HaierWashRequest uploadGeekInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (resp != null) {
						if (RESULT_OK.equals(resp.retCode)) {
							callback.onSuccess(resp);
						} else {
							callback.onFailed(resp.retCode, resp.retInfo);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				} else {
					callback.onFailed(String.valueOf(code), result);
				}
			}
		});
	}
	
	/**
	 * 请求图片
	 * @see RequestPicApiBeanResult
	 */
	public final void requestPicApi(RequestPicApiBeanRequest request, final ResultCallBack<RequestPicApiBeanResult> callback) throws ParameterException {
		// Fetches an image with a GET and decodes it into a Bitmap. It passes true as a final
		// argument to get and overrides the byte[] form of onResult, so the reply arrives as raw
		// bytes instead of a string.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("width", String.valueOf(request.width));
		params.put("height", String.valueOf(request.height));
		mManager.get(UrlConstants.requestPicApi(request.url), map2Array(buildCommonParameters()), new RequestParams(params), new SimpleHttpResultCallBack() {
			@Override
			public void onResult(int code, Header[] headers, byte[] bytes) {
				super.onResult(code, headers, bytes);
				Log.e(TAG, "HaierWashRequest requestPicApi # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + bytes);
				if (code == HttpStatus.SC_OK) {
					RequestPicApiBeanResult resp = new RequestPicApiBeanResult();
					// The failure code 10005 is set first and replaced only when the decode line
					// returns normally, so the error values stay if that line throws.
					resp.retCode = "10005";
					resp.retInfo = "Network or cloud server error, Please try later.";
					try {
						// BitmapFactory.decodeByteArray returns null for data it cannot decode
						// instead of throwing, so bytes that are not an image still give retCode
						// "00000" with a null bitmap.
						resp.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						resp.retCode = RESULT_OK;
						resp.retInfo = RESULT_OK_INFO;
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					if (RESULT_OK.equals(resp.retCode)) {
						callback.onSuccess(resp);
					} else {
						callback.onFailed(resp.retCode, resp.retInfo);
					}
				} else {
					// A non-200 reply is reported with the status number and the result of
					// toString() on the byte array.
					callback.onFailed(String.valueOf(code), bytes.toString());
				}
			}
		}, true);
	}
	
	/**
	 * 语音助手获取衣服达人信息
	 * @see VoiceQueryCardBeanResult
	 */
	public final void voiceQueryCard(VoiceQueryCardBeanRequest request, final ResultCallBack<VoiceQueryCardBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL with the common headers; the reply is
		// dispatched as in register.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.voiceQueryCard(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest voiceQueryCard # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						VoiceQueryCardBeanResult resp = new VoiceQueryCardBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							Log.e(TAG, "HaierWashRequest voiceQueryCard -> parseJSON(JsonSyntaxException) # " + e.getMessage());
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}
	
	/**
	 * 语音助手获取衣服达人清洗信息
	 * @see VoiceQueryClothingBeanResult
	 */
	public final void voiceQueryClothing(VoiceQueryClothingBeanRequest request, final ResultCallBack<VoiceQueryClothingBeanResult> callback) throws ParameterException {
		// Posts the request bean as JSON to a fixed URL and returns the parsed bean only on
		// retCode "00000".
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack is null.");
		}
		if (request == null) {
			callback.onFailed("10002", "Pararmeter is null.");
			return;
		}
		try {
			mManager.post(UrlConstants.voiceQueryClothing(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new SimpleHttpResultCallBack() {
				@Override
				public void onResult(int code, Header[] headers, String result) {
					super.onResult(code, headers, result);
					Log.e(TAG, "HaierWashRequest voiceQueryClothing # Code:" + code + ", Headers:" + mManager.trace(headers) + ", Result:" + result);
					if (code == HttpStatus.SC_OK) {
						VoiceQueryClothingBeanResult resp = new VoiceQueryClothingBeanResult();
						try {
							resp = resp.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (resp != null) {
							if (RESULT_OK.equals(resp.retCode)) {
								callback.onSuccess(resp);
							} else {
								callback.onFailed(resp.retCode, resp.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(code), result);
						}
					} else {
						callback.onFailed(String.valueOf(code), result);
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "Unsupported encoding.");
		}
	}

	/**
	 * 批量停止所有请求
	 */
	public final void cancelRequests() {
		// Delegates to the single HttpManager that every method in this class sends through.
		mManager.cancelRequests();
	}

	/**
	 * HTTPS AsyncSSLSocketFactory
	 */
	private final class AsyncSSLSocketFactory extends SSLSocketFactory {
		/**
		 * SSLContext.getInstance can throw NoSuchAlgorithmException. A field initializer's
		 * exceptions pass through the constructor, which is why the constructor declares it.
		 */
		private SSLContext mSSLContext = SSLContext.getInstance("TLS");

		/**
		 * super(truststore) is needed by the Apache constructor. An empty KeyManager array means
		 * this context offers no client certificate during the handshake.
		 */
		@SuppressLint("TrulyRandom")
		public AsyncSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
			super(truststore);
			// null trust managers: the platform's default certificate validation is used
			mSSLContext.init(new KeyManager[0], null, new SecureRandom());
		}

		/**
		 * Wraps an already connected socket in TLS for the given host and port. autoClose says
		 * whether closing the TLS socket also closes the one underneath.
		 */
		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
			return mSSLContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		}

		/**
		 * Returns an unconnected TLS socket from the same context; the caller connects it later.
		 */
		@Override
		public Socket createSocket() throws IOException {
			return mSSLContext.getSocketFactory().createSocket();
		}
	}
}
