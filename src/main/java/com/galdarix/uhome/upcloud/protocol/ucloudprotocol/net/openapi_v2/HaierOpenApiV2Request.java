/*
 * Sends signed JSON requests for account, verification-code, device-binding, city, app-version,
 * resource and address operations to a remote open API, and reports each outcome to a
 * caller-supplied ResultCallBack. One lazily created instance reads app identity from the package
 * manifest once. Every public operation then serializes its bean with Gson, builds a fresh header
 * set, posts it through HttpsManager and handles the reply in an anonymous HTTP callback. That
 * callback accepts status 200, parses the body into the operation's result bean and treats retCode
 * "00000" as success. The login-type calls store the user id and access token in inherited shared
 * fields and persist the token, and logout clears them. Requests made later pick the token up when
 * their headers are built.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2;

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
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.imp.ConcreteBaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyActivationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyLoginMsgBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyResetBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.BindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.BindMobileBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetCityBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetDeviceUsersBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.GetUserDevicesBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.LoginBaseBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.LogoutBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ModifyDeviceInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.NewRemoteLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.QueryDeviceInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ReSendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.RegisterAndloginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.RegisterBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ResetPasswordBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.SendBindMobileCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.SendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.UnBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.UploadIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.UserloginByMsgBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.BindDeviceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetCityBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetDeviceUsersBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.NewRemoteLoginBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.QueryDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.QueryLastestAppVersionBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.RegisterBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.SendValidationCodeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserBaseInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserLoginByMsgBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpsManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 * The identity and session values this class reads and writes (appId, appKey, appVersion,
 * clientId, accessToken, userId and the client id/secret pair) are not declared here. They are
 * inherited from NetConstants, as are the timestamp, time zone and sequence id helpers used when
 * building headers. Changing how NetConstants stores them changes what every request in this class
 * sends.
 */
public class HaierOpenApiV2Request extends NetConstants {
	/**
	 * Charset for the request bodies built from bean JSON. generateSign hashes the same JSON as
	 * "utf-8" bytes, so the bytes sent and the bytes signed agree; changing one without the other
	 * would make the body and its sign header describe different bytes.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * The retCode every handler treats as success. Handlers always compare with
	 * RESULT_OK.equals(retCode), so a missing or null retCode in a parsed response counts as
	 * failure instead of throwing a NullPointerException.
	 */
	private static final String RESULT_OK = "00000";
	/**
	 * The retInfo placed on the result that uploadPictureWithUrl builds for itself, because that
	 * path never parses a response body and has nothing else to report.
	 */
	private static final String RESULT_OK_INFO = "\u6210\u529f";
	private static final String TAG = HaierOpenApiV2Request.class.getSimpleName();
	/**
	 * Taken from getApplicationContext in the constructor, so the long-lived singleton never keeps
	 * a reference to the Activity or other short-lived context a caller passed in.
	 */
	private final Context mContext;
	/**
	 * The one HTTP wrapper for the instance. Every post and put, header tracing in logs, upload
	 * credential setup and cancelRequests go through it, so state set on its client is shared by
	 * all operations.
	 */
	private final HttpsManager mManager;
	/**
	 * A single Gson used both to serialize request beans (toJSON) and to parse result beans
	 * (parseJSON), so both directions use the same settings.
	 */
	private final Gson mGson;
	/**
	 * A reused list, not a per-request one. buildOpenApiV2Parameters clears and refills it on each
	 * call, and each call site converts it to an array straight away through map2Array, so each
	 * request carries its own array rather than the live list.
	 */
	private ArrayList<Header> headers;
	/**
	 * The singleton created by getInstance; it stays null until the first call and is never reset
	 * in this class.
	 */
	private static HaierOpenApiV2Request instance;

	/**
	 * 构造函数
	 */
	private HaierOpenApiV2Request(Context context) {
		// The headers list and the final fields are set before the try block, so they always exist
		// even when reading the package information below fails.
		headers = new ArrayList<Header>();
		mContext = context.getApplicationContext();
		mManager = new HttpsManager(mContext);
		mGson = new Gson();
		// All the identity lookups share one try block. A failure part way through leaves the
		// later fields (appKey, clientId, the client id/secret pair) at whatever values
		// NetConstants already held, and requests are still signed with those values.
		try {
			// versionCode becomes the appVersion header, sent as its decimal string, for example
			// 42 becomes "42".
			PackageManager manager = mContext.getPackageManager();
			if (null != manager) {
				PackageInfo packageInfo = manager.getPackageInfo(
						mContext.getPackageName(), 0);
				if (null != packageInfo) {
					appVersion = String.valueOf(packageInfo.versionCode);
				}

				// GET_META_DATA is required here; without that flag ApplicationInfo.metaData is
				// null and none of the manifest keys below would be read.
				ApplicationInfo applicationInfo = manager.getApplicationInfo(
						mContext.getPackageName(),
						PackageManager.GET_META_DATA);
				// A missing metaData bundle skips the assignments below, so appId, appKey and
				// appSecretkey keep their prior values instead of becoming null.
				Bundle bundle = (applicationInfo == null) ? null : applicationInfo.metaData;
				if (null != bundle) {
					appId = bundle.getString("APP_ID");
					// The environment decides which manifest key supplies appKey. Because appKey
					// is hashed into every sign header, a DEBUG build signs with the DEBUG_APP_KEY
					// value and a release build with APP_KEY.
					if (EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG) {
						appKey = bundle.getString("DEBUG_APP_KEY");
					} else {
						appKey = bundle.getString("APP_KEY");
					}
					appSecretkey = bundle.getString("SECRET_KEY");
				}
			}
			// Either system service may be null on some devices. The ternaries on the next lines
			// substitute empty strings, so clientId is still built.
			TelephonyManager tm = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wifi = (WifiManager) mContext
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = (null == wifi) ? null : wifi.getConnectionInfo();
			// clientId is the device id, a dash, then the Wi-Fi MAC. For example, device id D and
			// MAC M give "D-M"; when both are unavailable the value is just "-".
			clientId = (tm == null ? "" : readDeviceId(tm)) + "-" + (info == null ? "" : info.getMacAddress());
			UpCloudL.e(
				TAG, 
				"Constructor # Init Constants parameter, "
				+ "appVersion:" + NetConstants.appVersion 
				+ ", appId:" + appId 
				+ ", appKey:" + appKey
				+ ", clientId:" + clientId);

			// 初始化用户中心Client id/Secret信息
			userCenterClientId = "YOUR_CLIENT_ID";
			// The client secret follows the same DEBUG/release split that chose appKey above.
			userCenterClientSecret = EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG ? 
					"YOUR_DEBUG_CLIENT_SECRET" : "YOUR_CLIENT_SECRET";

		} catch (Exception e) {
			// Exceptions are only printed and logged, never rethrown, so getInstance always
			// returns an object even when identity values could not be read.
			e.printStackTrace();
			UpCloudL.e(TAG, "Constructor # Init Constants parameter failed, "
				+ "message:" + e.getMessage());
		}
	}

	/**
	 * Returns the telephony device id, or an empty string when the platform throws
	 * SecurityException for a missing phone-state permission. Because it is static, it can be
	 * called without an instance.
	 */
	public static String readDeviceId(TelephonyManager tm) {
		try {
			return tm.getDeviceId();
		} catch (SecurityException e) {
			UpCloudL.e(TAG, "readDeviceId # " + e.getMessage());
			return "";
		}
	}

	/**
	 * Creates the instance under the class lock with a second null check, so concurrent first
	 * calls construct only one. Only the Context from the first successful call is ever used;
	 * Context arguments on later calls are ignored.
	 */
	public static HaierOpenApiV2Request getInstance(final Context context) {
		if (null == instance) {
			synchronized (HaierOpenApiV2Request.class) {
				if (null == instance) {
					instance = new HaierOpenApiV2Request(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 构造统一的协议头部信息
	 */
	private final ArrayList<Header> buildOpenApiV2Parameters(String json) {
		// The clock is read once, so the timestamp header and the timestamp hashed into sign
		// always carry the same value.
		long timestamp = getUnixTimeStamp();
		// Clearing is required because the list is shared between requests; without it, each call
		// would append a second set of headers after the previous request's set.
		headers.clear();
		headers.add(new BasicHeader("appId", appId));
		headers.add(new BasicHeader("appKey", appKey));
		headers.add(new BasicHeader("appVersion", appVersion));
		headers.add(new BasicHeader("clientId", clientId));
		headers.add(new BasicHeader("Content-Type", "application/json; charset=utf-8"));
		headers.add(new BasicHeader("Content-Encoding", "UTF-8"));
		// Before login, or after logout clears the token, no accessToken header is sent at all,
		// rather than an empty one.
		if (!TextUtils.isEmpty(accessToken)) {
			headers.add(new BasicHeader("accessToken", accessToken));
		}
		headers.add(new BasicHeader("timestamp", String.valueOf(timestamp)));
		headers.add(new BasicHeader("language", getLanguage()));
		headers.add(new BasicHeader("timezone", getTimeZone()));
		headers.add(new BasicHeader("sequenceId", getSequenceId()));
		// sign is computed from the same json string that the caller wraps as the request body,
		// together with the timestamp read above.
		headers.add(new BasicHeader("sign", generateSign(json, timestamp)));
		return headers;
	}

	/**
	 * 业务参数的签名信息校验规则
	 */
	private String generateSign(String source, long timeStamp) {
		// The signature is the lowercase hex MD5 of the JSON with every space, tab, CR and LF
		// removed, followed by appId, appKey and the timestamp. For example, json {"a": 1} with
		// appId A, appKey K and timestamp 1500000000 hashes {"a":1}AK1500000000. Spaces inside
		// JSON string values are removed as well. A null appId or appKey is appended as the text
		// null by StringBuffer.
		String result = "";
		try {
			StringBuffer sb = new StringBuffer();
			// replaceAll takes regular expressions, so "\\t", "\\r" and "\\n" here are the regex
			// escapes for tab, carriage return and line feed.
			sb.append(source.replaceAll(" ", "").replaceAll("\\t", "")
					.replaceAll("\\r", "").replaceAll("\\n", ""));
			sb.append(appId);
			sb.append(appKey);
			sb.append(timeStamp);
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] cipherData = md.digest(sb.toString().getBytes("utf-8"));
			result = binaryToHexString(cipherData);
		} catch (Exception e) {
			// Any failure, including a null source or MD5 being unavailable, leaves result as the
			// empty string, and that empty value is sent as the sign header.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 将二进制转换成16进制
	 */
	private String binaryToHexString(byte[] bytes) {
		// Each byte becomes two lowercase hex digits, high nibble first, so a 16-byte MD5 digest
		// gives 32 characters. The masks drop the sign extension of negative bytes. For example,
		// byte -89 (0xA7) gives (0xA7 & 0xF0) >> 4 = 10, which is 'a', and 0xA7 & 0x0F = 7, which
		// is '7', so the pair is "a7".
		String hexStr = "0123456789abcdef";
		StringBuilder sb = new StringBuilder();
		String tmp = null;
		for (int i = 0; i < bytes.length; i++) {
			tmp = String.valueOf(
					hexStr.charAt((bytes[i] & 0xF0) >> 4));
			sb.append(tmp);
			tmp = String.valueOf(
					hexStr.charAt(bytes[i] & 0x0F));
			sb.append(tmp);
		}
		return sb.toString();
	}

	/**
	 * 获取当前环境语言类型
	 */
	private String getLanguage() {
		// The language comes from the primary locale of the current resources configuration, so it
		// follows the device setting at the moment each request is built.
		Locale locale = mContext.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// Only it, ru and en pass through unchanged. Any other code, such as zh or de, is sent as
		// en.
		if (!"it".equals(language) && !"ru".equals(language)
				&& !"en".equals(language)) {
			language = "en";
		}
		return language;
	}

	/**
	 * 将参数集合转换成对应的Header数组
	 */
	private final Header[] map2Array(ArrayList<Header> headers) {
		// A null list gives a null array. Otherwise toArray copies the elements into a new array
		// of exact size, which is what keeps the shared list's next clear() from affecting a
		// request already handed to HttpsManager.
		return (null == headers) ? null : headers.toArray(new Header[headers
				.size()]);
	}

	/**
	 * 注册
	 */
	public final void register(final RegisterBeanRequest bean,
			final ResultCallBack<RegisterBeanResult> callBack)
			throws ParameterException {
		// This contract holds for every request method below. A null callBack throws
		// ParameterException 10000 before anything is sent. A null bean is reported synchronously
		// through onFailed with 10002, and the method returns without a request. Failing to encode
		// the body throws ParameterException 10001. Otherwise the outcome arrives later through
		// the callback, never as a return value.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		// Any status other than 200 becomes onFailed with the status as a string and the raw body,
		// for example "500" plus the error page text.
		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest register # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					RegisterBeanResult response = new RegisterBeanResult();
				    try {
						// If parsing throws JsonSyntaxException, response stays the fresh empty
						// instance created above. The call then ends in onFailed with that
						// instance's retCode and retInfo rather than the HTTP status.
						response = (RegisterBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest register -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					// The null branch covers parseJSON returning null, for example for an empty
					// body; it reports the HTTP status and raw body instead.
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			// The JSON is serialized once and the same string is used for both the signature and
			// the body. Serializing twice could produce different text and a body that no longer
			// matches its sign header.
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getRegistrationURL(), 
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(json,
							CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 发送验证码
	 */
	public final void activate(final SendValidationCodeBeanRequest bean,
			final ResultCallBack<SendValidationCodeBeanResult> callBack)
			throws ParameterException {
		// Posts a SendValidationCodeBeanRequest to the activate URL, with the same null checks,
		// 200 and retCode rules and error codes as register.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		// A successful response is delivered as a SendValidationCodeBeanResult. Parse failures and
		// non-00000 codes follow the same three-way split as register: retCode/retInfo, then
		// status plus body.
		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest sendValidationCode # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					SendValidationCodeBeanResult response = new SendValidationCodeBeanResult();
				    try {
						response = (SendValidationCodeBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest sendValidationCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode,
									response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode),
								result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getActivateURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	/**
	 * 重新发送验证码
	 */
	public final void reSendValidationCode(final ReSendValidationCodeBeanRequest bean,
			final ResultCallBack<SendValidationCodeBeanResult> callBack)
			throws ParameterException {
		// Uses the same result type and posts to the same getActivateURL as activate. On the wire,
		// only the serialized ReSendValidationCodeBeanRequest body and its signature differ
		// between the two calls.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				// This handler logs under the sendValidationCode label, so log lines from activate
				// and this method look the same.
				UpCloudL.e(TAG, "HaierWashRequest sendValidationCode # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					SendValidationCodeBeanResult response = new SendValidationCodeBeanResult();
				    try {
						response = (SendValidationCodeBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest sendValidationCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode,
									response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode),
								result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getActivateURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 登录
	 */
	public final void login(final LoginBaseBeanRequest bean, 
			final ResultCallBack<UserBeanResult> callBack)
			throws ParameterException {
		// A successful login turns this instance into a logged-in session: the shared userId and
		// accessToken are replaced and the token is persisted. Every later
		// buildOpenApiV2Parameters call therefore adds the accessToken header, until logout clears
		// it.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest login # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					UserBeanResult response = new UserBeanResult();
				    try {
						response = (UserBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest login -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					// Success needs both a parsed response and retCode 00000. Only in that case
					// are the response headers searched for a token.
					if (null != response && RESULT_OK.equals(response.retCode)) {
						// The first header named exactly accessToken (the match is case-sensitive)
						// overwrites any token parsed from the body. With no such header, the
						// body's value, possibly null, is kept.
						if (null != headers && headers.length > 0) {
							for (int index = 0; index < headers.length; index++) {
								Header header = headers[index];
								if (null != header && "accessToken".equals(header.getName())) {
									response.accessToken = header.getValue();
									break;
								}
							}
						}
						// 更新sdk全局缓存参数
						UpCloudL.e(TAG, "openId(userId):" + userId);
						// The user id comes from openId, not from a userId field. The shared
						// fields are written before onSuccess, so requests started inside the
						// success callback already carry the new token.
						userId = response.openId;
						accessToken = response.accessToken;
						// The token is persisted through UCloudSPUtil as well as kept in memory. A
						// null token, when neither the header nor the body had one, is passed
						// through as is.
						UCloudSPUtil.getInstance(mContext).saveToken(response.accessToken);
						UpCloudL.e(TAG, "openId(userId) new:" + userId);
						callBack.onSuccess(response);
					} else if (null != response) {
						callBack.onFailed(response.retCode, response.retInfo);
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.loginURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 登出
	 */
	public final void logout(final LogoutBeanRequest bean, 
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// The server response alone decides whether the local session ends: only retCode 00000
		// clears it, so a failed or unreachable logout leaves the stored token and user id in
		// place.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest logout # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					// BaseResult is parsed through a ConcreteBaseResult instance; the same pattern
					// is used by every method that reports a plain BaseResult.
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest logout -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							// 更新sdk全局缓存参数
							userId = null;
							accessToken = null;
							UCloudSPUtil.getInstance(mContext).clearToken();
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.logoutURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 获取用户信息
	 */
	public final void gainUserInfo(final BaseRequest bean,
			final ResultCallBack<UserBaseInfoBeanResult> callBack)
			throws ParameterException {
		// Takes a plain BaseRequest and fetches UserBaseInfoBeanResult. The user is identified
		// only through the accessToken header, which buildOpenApiV2Parameters adds once a login
		// has stored one.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest gainUserInfo # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					// The handler follows the register pattern: 200 plus retCode 00000 gives
					// onSuccess, and anything else gives onFailed.
					UserBaseInfoBeanResult response = new UserBaseInfoBeanResult();
				    try {
						response = (UserBaseInfoBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest gainUserInfo -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			// The serialized BaseRequest is both signed and sent as the body to the user-base URL.
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getUserBaseURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重置密码申请
	 */
	public final void applyReset(final ApplyResetBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts an ApplyResetBeanRequest and reports a BaseResult. The handler follows the
		// register pattern and touches no shared session state.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest applyReset # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest applyReset -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			// The JSON goes to applyResetURL; resetPassword below uses a separate resetURL.
			mManager.post(UrlOpenApiV2Const.applyResetURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 重置密码
	 */
	public final void resetPassword(final ResetPasswordBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts a ResetPasswordBeanRequest to resetURL. A success only reaches the callback; the
		// stored accessToken and userId are not changed here.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest resetPassword # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest resetPassword -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.resetURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 发送绑定手机验证码
	 */
	public final void sendBindMobileCode(final SendBindMobileCodeBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts a SendBindMobileCodeBeanRequest and reports a BaseResult, with the same null,
		// encoding and result rules as register.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest sendBindMobileCode # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest sendBindMobileCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.sendBindMobileCodeURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 绑定手机
	 */
	public final void bindMobile(final BindMobileBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts a BindMobileBeanRequest and reports a BaseResult. The binding result is passed on
		// as is and nothing is cached locally.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest bindMobile # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest bindMobile -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.bindMobileURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	
	/**
	 * 申请免密码登录短信验证码
	 */
	public final void applyLoginMsg(final ApplyLoginMsgBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Requests a login SMS code with an ApplyLoginMsgBeanRequest. Its handler has no trace
		// logging, so its responses do not appear in UpCloudL output.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						// Parse errors are only printed here; as in the other handlers, the fresh
						// empty instance then decides the onFailed values.
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.applyLoginMsg(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 根据短信验证码登录
	 */
	public final void userloginByMsg(final UserloginByMsgBeanRequest bean, 
			final ResultCallBack<UserLoginByMsgBeanResult> callBack)
			throws ParameterException {
		// The SMS-code counterpart of login: on success it takes the token from the headers,
		// updates the shared session fields and persists the token.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				if (statusCode == HttpStatus.SC_OK) {
					UserLoginByMsgBeanResult response = new UserLoginByMsgBeanResult();
				    try {
						response = (UserLoginByMsgBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					// Like login, the header scan and session update happen only for a parsed
					// response with retCode 00000.
					if (null != response && RESULT_OK.equals(response.retCode)) {
						if (null != headers && headers.length > 0) {
							for (int index = 0; index < headers.length; index++) {
								Header header = headers[index];
								if (null != header && "accessToken".equals(header.getName())) {
									response.accessToken = header.getValue();
									break;
								}
							}
						}
						// Here the user id is read from response.userId, whereas login and
						// registerAndlogin read openId.
						userId = response.userId;
						accessToken = response.accessToken;
						UCloudSPUtil.getInstance(mContext).saveToken(response.accessToken);
						UpCloudL.e(TAG, "openId(userId) new:" + userId);
						callBack.onSuccess(response);
					} else if (null != response) {
						callBack.onFailed(response.retCode, response.retInfo);
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.userloginByMsg(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 申请激活码
	 */
	public final void applyActivationCode(final ApplyActivationCodeBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts an ApplyActivationCodeBeanRequest and reports a BaseResult, following the register
		// pattern with no shared-state changes.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest applyActivationCode # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest applyActivationCode -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.applyActivationCodeURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 注册激活并登陆
	 */
	public final void registerAndlogin(final RegisterAndloginBeanRequest bean, 
			final ResultCallBack<UserBeanResult> callBack)
			throws ParameterException {
		// Registers, activates and logs in with one request, and on success sets up the session
		// exactly as login does.
		if (null == callBack) {
			throw new ParameterException(
					"10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest registerAndlogin # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					UserBeanResult response = new UserBeanResult();
				    try {
						response = (UserBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest registerAndlogin -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					// Token extraction and the session update run only for a parsed response with
					// retCode 00000.
					if (null != response && RESULT_OK.equals(response.retCode)) {
						if (null != headers && headers.length > 0) {
							for (int index = 0; index < headers.length; index++) {
								Header header = headers[index];
								if (null != header && "accessToken".equals(header.getName())) {
									response.accessToken = header.getValue();
									break;
								}
							}
						}
						// 更新sdk全局缓存参数
						UpCloudL.e(TAG, "openId(userId):" + userId);
						// openId becomes the shared userId, and the header or body token becomes
						// accessToken, before onSuccess runs.
						userId = response.openId;
						accessToken = response.accessToken;
						UCloudSPUtil.getInstance(mContext).saveToken(response.accessToken);
						UpCloudL.e(TAG, "openId(userId) new:" + userId);
						callBack.onSuccess(response);
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.registerAndloginURL(),
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 绑定设备
	 */
	public final void bindDevice(final BindDeviceBeanRequest bean,
			final ResultCallBack<BindDeviceBeanResult> callBack)
			throws ParameterException {
		// Posts a BindDeviceBeanRequest to bindURL and reports a BindDeviceBeanResult on retCode
		// 00000.
		if (null == callBack) {
			throw new ParameterException("10000",
					"ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest bindDevice # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BindDeviceBeanResult response = new BindDeviceBeanResult();
				    try {
						response = (BindDeviceBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest bindDevice -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.bindURL(), 
					map2Array(buildOpenApiV2Parameters(json)), 
					new StringEntity(json, CHARSET),
					callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 解绑设备
	 */
	public final void unBindDevice(final UnBindDeviceBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Posts an UnBindDeviceBeanRequest to unbindURL and reports a plain BaseResult, with the
		// same null, encoding and result rules as bindDevice.
		if (null == callBack) {
			throw new ParameterException("10000",
					"ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest unBindDevice # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest unBindDevice -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.unbindURL(), 
					map2Array(buildOpenApiV2Parameters(json)), 
					new StringEntity(json, CHARSET),
					callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 获取用户设备列表
	 */
	public final void gainUserDevices(final GetUserDevicesBeanRequest bean,
			final ResultCallBack<GetUserDevicesBeanResult> callBack)
			throws ParameterException {
		// Fetches the user's device list as a GetUserDevicesBeanResult from queryDeviceListURL.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest gainUserDevices # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					GetUserDevicesBeanResult response = new GetUserDevicesBeanResult();
				    try {
						response = (GetUserDevicesBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest gainUserDevices -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						// retCode A00001-01003 is also passed to onSuccess, so in the success
						// callback retCode may be either that value or 00000. Callers that need to
						// tell them apart must check it.
						if (RESULT_OK.equals(response.retCode) || "A00001-01003".equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.queryDeviceListURL(), 
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(
							json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 获取设备绑定用户列表
	 */
	public final void gainDevcieUsers(final GetDeviceUsersBeanRequest bean,
			final ResultCallBack<GetDeviceUsersBeanResult> callBack)
			throws ParameterException {
		// Fetches the users bound to a device as a GetDeviceUsersBeanResult, following the
		// register pattern.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest gainDevcieUsers # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					GetDeviceUsersBeanResult response = new GetDeviceUsersBeanResult();
				    try {
						response = (GetDeviceUsersBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest gainDevcieUsers -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.queryBindDeviceUserListURL(),
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(
							json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 修改设备别名
	 */
	public final void modifyDeviceNickName(final ModifyDeviceInfoBeanRequest bean,
			final ResultCallBack<BaseResult> callBack)
			throws ParameterException {
		// Posts a ModifyDeviceInfoBeanRequest to modifyDeviceNicknameURL and reports a BaseResult,
		// with no local caching of the new name.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest modifyDeviceNickName # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					BaseResult response = new ConcreteBaseResult();
				    try {
						response = (BaseResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest modifyDeviceNickName -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.modifyDeviceNicknameURL(),
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(
							json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 城市列表
	 */
	public final void getCity(final GetCityBeanRequest bean,
			final ResultCallBack<GetCityBeanResult> callBack)
			throws ParameterException {
		// Fetches the city list as a GetCityBeanResult, with the same null, encoding and result
		// rules as register.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest getCity # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					GetCityBeanResult response = new GetCityBeanResult();
				    try {
						response = (GetCityBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest getCity -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getCityURL(), 
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(json,
							CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	
	/**
	 * 查询APP最新版本信息
	 * @param bean
	 * @param callBack
	 * @throws ParameterException
	 */
	public final void getLatestAPPVersion(final BaseRequest bean,
			final ResultCallBack<QueryLastestAppVersionBeanResult> callBack) throws ParameterException {
		// Queries the latest app version with a plain BaseRequest. The appVersion header built in
		// the constructor travels with it, like every other request.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		
		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}
		
		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(
					TAG, "HaierWashRequest getLatestAPPVersion # Code:" 
					+ statusCode
					+ ", Headers:" + mManager.trace(headers)
					+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					QueryLastestAppVersionBeanResult response = new QueryLastestAppVersionBeanResult();
				    try {
						response = (QueryLastestAppVersionBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest getLatestAPPVersion -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};
		
		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getlatestAppVersionURL(),
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(
							json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	
	/**
	 * 服务地址申请
	 * @param bean
	 * @param callBack
	 * @throws ParameterException
	 */
	public final void applyResource(final ApplyResourceBeanRequest bean,
			final ResultCallBack<ApplyResourceBeanResult> callBack) throws ParameterException {
		// Requests service addresses with an ApplyResourceBeanRequest and reports an
		// ApplyResourceBeanResult on retCode 00000.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		
		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}
		
		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(
					TAG, "HaierWashRequest applyResource # Code:" 
					+ statusCode
					+ ", Headers:" + mManager.trace(headers)
					+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					ApplyResourceBeanResult response = new ApplyResourceBeanResult();
				    try {
						response = (ApplyResourceBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest applyResource -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};
		
		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getResourceApplyURL(), 
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(json,
							CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	
	/**
	 * 服务协商，获取新的访问地址
	 * @param bean
	 * @param callBack
	 * @throws ParameterException
	 */
	public final void newRemoteLogin(final NewRemoteLoginBeanRequest bean,
			final ResultCallBack<NewRemoteLoginBeanResult> callBack) throws ParameterException {
		// Posts a NewRemoteLoginBeanRequest to userAssignAddrURL. The log lines use the
		// remoteLogin label, and the result is passed on without changing any shared state.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		
		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}
		
		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(
					TAG, "HaierWashRequest remoteLogin # Code:" 
					+ statusCode
					+ ", Headers:" + mManager.trace(headers)
					+ ", Result:" + result);
				if (statusCode == HttpStatus.SC_OK) {
					NewRemoteLoginBeanResult response = new NewRemoteLoginBeanResult();
				    try {
						response = (NewRemoteLoginBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						UpCloudL.e(TAG, "HaierWashRequest remoteLogin -> parseJSON(JsonSyntaxException) # " + e.getMessage());
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};
		
		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.userAssignAddrURL(),
					map2Array(buildOpenApiV2Parameters(json)), new StringEntity(
							json, CHARSET), callback);
		} catch (UnsupportedEncodingException e) {
			UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}
	
	/**
	 * 上传头像
	 */
	public final void uploadPictureWithUrl(final UploadIconBeanRequest bean,
			final ResultCallBack<BaseResult> callBack) throws ParameterException {
		// Uploads a bitmap with an HTTP PUT to the URL carried in the bean, rather than to a fixed
		// open API endpoint.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		// Stricter than the other methods: an empty url or a null bitmap is also reported as
		// 10002, and no request is made.
		if (null == bean || TextUtils.isEmpty(bean.url) || bean.bitmap == null) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				UpCloudL.e(TAG, "HaierWashRequest uploadPictureWithUrl # Code:" + statusCode
						+ ", Headers:" + mManager.trace(headers)
						+ ", Result:" + result);
				// Only status 201 counts as success, and the body is never parsed; the result is
				// built from RESULT_OK and RESULT_OK_INFO. Any other status, 200 included, becomes
				// onFailed with the status and body.
				if (statusCode == HttpStatus.SC_CREATED) {
					BaseResult response = new ConcreteBaseResult();
					response.retCode = RESULT_OK;
					response.retInfo = RESULT_OK_INFO;
					callBack.onSuccess(response);
				} else {
					callBack.onFailed(String.valueOf(statusCode), result);
				}
			}
		};

		// Host and port come from the bean URL. For a URL without an explicit port, getPort
		// returns -1, which AuthScope treats as any port.
		Uri uploadUri = Uri.parse(bean.url);
		String uploadHost = uploadUri.getHost();
		// The credentials are set on the shared client of HttpsManager, so they stay in effect for
		// later requests to the same host, not just this upload.
		if (!TextUtils.isEmpty(uploadHost)) {
			mManager.getClient().setCredentials(
					new AuthScope(uploadHost, uploadUri.getPort()),
					new UsernamePasswordCredentials("admin", "YOUR_PASSWORD"));
		}

		// The whole bitmap is compressed to PNG in memory, and those bytes become the request
		// body.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bean.bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

		// The headers are signed over the bean's JSON, while the body sent is the PNG bytes. A
		// ByteArrayEntity needs no charset, so unlike the POST methods this path has no encoding
		// exception to handle.
		mManager.put(
				bean.url,
				map2Array(buildOpenApiV2Parameters(bean.toJSON(mGson))),
				new ByteArrayEntity(baos.toByteArray()), 
				callback);
	}
	
	/**
	 * 查询设备信息
	 * @param bean
	 * @param callBack
	 * @throws ParameterException
	 */
	public final void queryDeviceInfo(final QueryDeviceInfoBeanRequest bean,
			final ResultCallBack<QueryDeviceInfoBeanResult> callBack) throws ParameterException {
		// Queries device information as a QueryDeviceInfoBeanResult. Like applyLoginMsg, its
		// handler does no trace logging.
		if (null == callBack) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}

		if (null == bean) {
			callBack.onFailed("10002", "\u53c2\u6570\u4e3a\u7a7a.");
			return;
		}

		HttpResultCallBack.SimpleHttpResultCallBack callback = new HttpResultCallBack.SimpleHttpResultCallBack() {
			@Override
			public void onResult(int statusCode, Header[] headers, String result) {
				super.onResult(statusCode, headers, result);
				// The same status and retCode split as register: onSuccess only for 200 with
				// retCode 00000.
				if (statusCode == HttpStatus.SC_OK) {
					QueryDeviceInfoBeanResult response = new QueryDeviceInfoBeanResult();
				    try {
						response = (QueryDeviceInfoBeanResult) response.parseJSON(mGson, result);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					if (null != response) {
						if (RESULT_OK.equals(response.retCode)) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.retCode, response.retInfo);
						}
					} else {
						callBack.onFailed(String.valueOf(statusCode), result);
					}
				} else {
					callBack.onFailed(String.valueOf(statusCode),
							result);
				}
			}
		};

		try {
			String json = bean.toJSON(mGson);
			mManager.post(UrlOpenApiV2Const.getQuerryDeviceURL(), 
					map2Array(buildOpenApiV2Parameters(json)),
					new StringEntity(json, CHARSET),
					callback);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new ParameterException("10001", "\u4e0d\u652f\u6301\u7684\u7f16\u7801\u683c\u5f0f");
		}
	}

	/**
	 * 取消所有的请求
	 */
	public final void cancelRequests() {
		// Delegates to the single HttpsManager, so it applies to every request started through
		// this instance, whichever method started it.
		mManager.cancelRequests();
	}
}
