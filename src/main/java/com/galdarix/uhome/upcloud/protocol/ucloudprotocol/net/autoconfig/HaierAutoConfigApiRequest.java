/*
 * Wraps a set of auto-configuration cloud endpoints (appliance cards, device lookup, tips,
 * sharing, scan history and user data) behind one lazily created singleton that sends asynchronous
 * HTTP calls through a shared HttpsManager. The constructor runs once and fills static
 * NetConstants fields (app version, app id, keys, client id, user-center credentials) from package
 * metadata and device identifiers. buildCommonParameters reads those fields again on every call
 * and turns them into request headers. Each public method checks its callback and input, builds a
 * URL from UrlAutoConfigServerConst, sends a GET or POST, and in its response handler parses the
 * body with the shared Gson into a typed result. A result reaches onSuccess only when the HTTP
 * status is 200 and retCode equals the success code; otherwise onFailed receives either the
 * server's code and message or the HTTP status and raw body.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryDeviceInfoByProdNoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryDeviceInfoByQRcodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryFirstPageBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerrySupportWashingMachineBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryTipsBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryWashingMachineSettingsBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QueryDeviceCornerInfoByoidBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.ShareBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.UploadAutoConfigGeekInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.AutoConfigQueryScanHistoryBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.DownloadAutoConfigCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryAdPageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryCardListAutoConfigBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryFirstPageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerrySupportWashingMachineBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryTipsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryWashingMachineSettingsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryDeviceCornerInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryDeviceInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerySupportDeviceByTypeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QueryUserPermissionBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.ShareBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.VoiceQuerryAutoConfigClothingBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.imp.ConcreteBaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryScanHistoryBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.CardListRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.DownloadCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryCardBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.VoiceQueryClothingBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.UploadGeekInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VoiceQueryCardBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpsManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicHeader;

public class HaierAutoConfigApiRequest extends NetConstants {

	/**
	 * One charset name serves three purposes: it encodes every StringEntity request body, it is
	 * sent as the Content-Encoding header value, and it is the charset of the uploaded image
	 * FileBody.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * Server-level success code. A response with HTTP 200 whose retCode is anything else,
	 * including null, is still delivered to onFailed with the server's retCode and retInfo.
	 */
	private static final String RESULT_OK = "00000";

	private static final String RESULT_OK_INFO = "成功";

	/**
	 * Tag passed to UpCloudL for every log line written by this class.
	 */
	private static final String TAG = HaierAutoConfigApiRequest.class.getSimpleName();

	/**
	 * Holds the application context, never the caller's context, so the long-lived singleton keeps
	 * no reference to a short-lived component.
	 */
	private final Context mContext;
	/**
	 * Shared by all request methods; cancelRequests goes through this same manager, so it affects
	 * calls started by any method here.
	 */
	private final HttpsManager mManager;

    /**
     * One Gson instance serializes request bodies and parses every response, so all endpoints use
     * the same default Gson field-naming rules.
     */
    private final Gson mGson;

	/**
	 * Created on the first getInstance call and then reused for the life of the process.
	 */
	private static HaierAutoConfigApiRequest instance;

	/**
	 * Only the first call's context is used. Later calls ignore their argument and return the same
	 * object, and the static NetConstants fields are filled during that first call only, so the
	 * first call must happen before any request is built.
	 */
	public static HaierAutoConfigApiRequest getInstance(Context context) {
		if (instance == null) {
			synchronized (HaierAutoConfigApiRequest.class) {
				if (instance == null) {
					instance = new HaierAutoConfigApiRequest(context);
				}
			}
		}
		return instance;
	}

	/**
	 * The constructor order matters: static identity fields are filled first inside one try block,
	 * then the user-center fields are set after it, so those two are present even when the package
	 * lookup fails.
	 */
	private HaierAutoConfigApiRequest(Context context) {
		// Using the application context means that an Activity passed to getInstance is not
		// retained by the singleton.
		this.mContext = context.getApplicationContext();
		this.mManager = new HttpsManager(mContext);
		this.mGson = new Gson();
		try {
			final PackageManager pm = mContext.getPackageManager();
			if (pm != null) {
				// getPackageInfo can throw NameNotFoundException. That lands in the catch below
				// and leaves appVersion, appId, appKey, appSecretkey and clientId as they were
				// before construction.
				PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(),
                        0);
				if (pi != null) {
					// versionCode is sent as a decimal string; for example, versionCode 42 becomes
					// the header value "42".
					appVersion = String.valueOf(pi.versionCode);
				}

				// GET_META_DATA is required, because without it metaData would be null and none of
				// the app keys would be read.
				ApplicationInfo ai = pm.getApplicationInfo(
						mContext.getPackageName(),
						PackageManager.GET_META_DATA);
				// An app without meta-data entries leaves appId, appKey and appSecretkey
				// unchanged, and their headers are then sent with whatever value NetConstants
				// already held.
				Bundle metaData = ai == null ? null : ai.metaData;
				if (metaData != null) {
                    NetConstants.appId = metaData.getString("APP_ID");
                    // The environment chosen in EnvironmentConst at construction time decides
                    // which metadata key becomes appKey. Switching environments later does not
                    // reload it, because the constructor runs only once.
                    if (EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG) {
						NetConstants.appKey = metaData.getString("DEBUG_APP_KEY");
					} else {
                        NetConstants.appKey = metaData.getString("APP_KEY");
					}
                    NetConstants.appSecretkey = metaData.getString("SECRET_KEY");
				}
			}

			// getSystemService can return null on hardware without telephony or Wi-Fi, and each
			// null produces an empty segment in clientId instead of an exception.
			TelephonyManager tm = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);

			WifiManager wm = (WifiManager) mContext
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
			// clientId is "<device id>-<MAC>". For example, device id "abc" with no Wi-Fi manager
			// gives "abc-", and no services at all gives "-". A null MAC string is concatenated as
			// the text "null".
			clientId = (tm == null ? "" : HaierOpenApiV2Request.readDeviceId(tm)) + "-"
					+ (wi == null ? "" : wi.getMacAddress());

			// Logged at error level so that the identity values are visible whatever log filtering
			// is applied.
			UpCloudL.e(TAG, "Constructor # "
                    + "Init Constants parameter, appVersion:"
                    + NetConstants.appVersion + ", appId:"
                    + NetConstants.appId + ", clientId:"
					+ clientId);

		} catch (Exception e) {
			// The failure is only logged. The singleton is still created and its requests are
			// still sent, with whatever header values were already set.
			e.printStackTrace();
			UpCloudL.e(TAG, "Constructor # "
					+ "Init Constants parameter failed, message:"
					+ e.getMessage());
		}

        // Set outside the try so both user-center values exist even if the package or device
        // lookups above threw. The secret is chosen by the same environment check as appKey.
        NetConstants.userCenterClientId = "YOUR_CLIENT_ID";
        NetConstants.userCenterClientSecret = EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG ? "YOUR_DEBUG_CLIENT_SECRET" : "YOUR_CLIENT_SECRET";

	}
	
	
	/**
	 * Builds a new mutable list on every call so that uploadGeekInfo can replace its Content-Type
	 * entry without changing other requests. Static fields are read at call time, so updates to
	 * location or accessToken apply to the next request.
	 */
	private final ArrayList<Header> buildCommonParameters() {
		ArrayList<Header> map = new ArrayList<Header>();
        map.add(new BasicHeader("appId", NetConstants.appId));
        map.add(new BasicHeader("appKey", NetConstants.appKey));
        map.add(new BasicHeader("appVersion", NetConstants.appVersion));
		map.add(new BasicHeader("clientId", clientId));
		// Every request starts with a JSON content type, including GET requests that have no body.
		// Only uploadGeekInfo swaps this header, and only when its image file exists.
		map.add(new BasicHeader("Content-Type", "application/json; charset=utf-8"));
		map.add(new BasicHeader("Content-Encoding", CHARSET));

		// TextUtils.isEmpty treats null and "" alike, so both leave the location and accessToken
		// headers out entirely rather than sending them empty.
		if (!TextUtils.isEmpty(location)) {
            map.add(new BasicHeader("location", location));
        }
		if (!TextUtils.isEmpty(accessToken)) {
            map.add(new BasicHeader("accessToken", accessToken));
        }

		return map;
	}

	/**
	 * Converts the header list into the array form that HttpsManager takes. A null list gives a
	 * null array, though buildCommonParameters never returns null.
	 */
	private final Header[] map2Array(ArrayList<Header> map) {
		return map ==null ? null : map.toArray(new Header[map.size()]);
	}
	
	/**
	 * 查询支持的设备类型
	 */
	public final void querrySupportDevices(QuerrySupportWashingMachineBeanRequest request, final ResultCallBack<QuerrySupportWashingMachineBeanResult> callback) throws ParameterException {
		// Code 10000 (missing callback) is always thrown, because without a callback there is
		// nowhere to report the error. This method also throws 10002 for a null request, while
		// most methods below report 10002 through the callback instead.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			throw new ParameterException("10002", "参数为空.");
		}
		
		try {
			// GET with empty RequestParams: the type and timestamp are carried in the URL that
			// UrlAutoConfigServerConst builds, not as query parameters added here.
			mManager.get(UrlAutoConfigServerConst.getQuerryAllSupportDevice(request.getType(), request.getTimestamp()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int statusCode, Header[] headers, String result) {
					// The base handler's onResult runs first, before the status is examined.
					super.onResult(statusCode, headers, result);
					// Only HTTP 200 is parsed. Any other status, for example 404, reaches onFailed
					// as the string "404" together with the raw response body.
					if (statusCode == HttpStatus.SC_OK) {
						QuerrySupportWashingMachineBeanResult res = new QuerrySupportWashingMachineBeanResult();
						try {
							// If parseJSON throws, res keeps the new instance created above. It is
							// therefore not null, and onFailed receives that instance's retCode
							// and retInfo. The status-code branch below runs only when parseJSON
							// returns null. Every handler below works the same way.
							res = res.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (res != null) {
							// Calling equals on the constant means a null retCode is handled
							// without an exception and counts as a failure.
							if (RESULT_OK.equals(res.retCode)) {
								callback.onSuccess(res);
							} else {
								callback.onFailed(res.retCode, res.retInfo);
							}
						} else {
							// This branch runs only when parseJSON returns null; the caller then
							// sees status "200" with the unparsed body.
							callback.onFailed(String.valueOf(statusCode), result);
						}
					} else {
						callback.onFailed(String.valueOf(statusCode), result);
					}
				}
			});
		} catch (Exception e) {
			// Every exception raised while building or starting the request is reported as code
			// 10001 with the encoding message, whatever its actual cause. Failures that occur
			// later, inside the response handler, are not caught here.
			throw new ParameterException("10001", "不支持的编码格式");
		}
	}
	
	/**
	 * 获取设备默认设置参数
	 */
	public final void querryDeviceSettings(QuerryWashingMachineSettingsBeanRequest request, final ResultCallBack<QuerryWashingMachineSettingsBeanResult> callback) throws ParameterException {
		// Callback check first, as in every method. A null request below is reported through the
		// callback, so this method throws only for a missing callback or an encoding failure.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// POST whose body is the request's own JSON, encoded as UTF-8. The StringEntity
				// constructor is the source of the UnsupportedEncodingException caught below;
				// other runtime exceptions propagate to the caller.
				mManager.post(UrlAutoConfigServerConst.getQuerryWashDeviceSettings(request.getType(), request.getTimestamp()), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QuerryWashingMachineSettingsBeanResult res = new QuerryWashingMachineSettingsBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 获取指定标题提示语信息
	 */
	public final void querryTips(QuerryTipsBeanRequest request,final ResultCallBack<QuerryTipsBeanResult> callback) throws ParameterException {
		// Same checks as querrySupportDevices: both a null callback and a null request are thrown
		// rather than reported through the callback.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			throw new ParameterException("10002", "参数为空.");
		}
		
		try {
			// The URL is built from the request's type and brand; no body is sent.
			mManager.get(UrlAutoConfigServerConst.getQuerryTips(request.getType(), request.getBrand()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int statusCode, Header[] headers, String result) {
					super.onResult(statusCode, headers, result);
					if (statusCode == HttpStatus.SC_OK) {
						QuerryTipsBeanResult res = new QuerryTipsBeanResult();
						try {
							res = res.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (res != null) {
							if (RESULT_OK.equals(res.retCode)) {
								callback.onSuccess(res);
							} else {
								callback.onFailed(res.retCode, res.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					} else {
						callback.onFailed(String.valueOf(statusCode), result);
					}
				}
			});
		} catch (Exception e) {
			throw new ParameterException("10001", "不支持的编码格式");
		}
	}
	
	/**
	 * 查询首页信息
	 */
	public final void querryFirstPage(QuerryFirstPageBeanRequest request,final ResultCallBack<QuerryFirstPageBeanResult> callback) throws ParameterException {
		// A null callback or request is thrown as a ParameterException, as in querryTips.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request== null) {
			throw new ParameterException("10002", "参数为空.");
		}
		
		try {
			// Only the request's timestamp goes into the URL; any other fields on the request are
			// not sent.
			mManager.get(UrlAutoConfigServerConst.getQuerryFirstPage(request.getTimestamp()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int statusCode, Header[] headers, String result) {
					super.onResult(statusCode, headers, result);
					if (statusCode == HttpStatus.SC_OK) {
						QuerryFirstPageBeanResult res = new QuerryFirstPageBeanResult();
						try {
							res = res.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (res != null) {
							if (RESULT_OK.equals(res.retCode)) {
								callback.onSuccess(res);
							} else {
								callback.onFailed(res.retCode, res.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					} else {
						callback.onFailed(String.valueOf(statusCode), result);
					}
				}
			});
		} catch (Exception e) {
			throw new ParameterException("10001", "不支持的编码格式");
		}
	}
	
	/**
	 * 广告页面请求
	 */
	public final void queryAdva(final ResultCallBack<QuerryAdPageBeanResult> callback) throws ParameterException {
		// Takes no request object, so the only validation is the callback check.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		try {
			// Fixed URL with only the common headers attached; the response is parsed into an
			// ad-page result.
			mManager.get(UrlAutoConfigServerConst.getQuerryAdvance(), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int statusCode, Header[] headers, String result) {
					super.onResult(statusCode, headers, result);
					if (statusCode == HttpStatus.SC_OK) {
						QuerryAdPageBeanResult res = new QuerryAdPageBeanResult();
						try {
							res = res.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (res != null) {
							if (RESULT_OK.equals(res.retCode)) {
								callback.onSuccess(res);
							} else {
								callback.onFailed(res.retCode, res.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					} else {
						callback.onFailed(String.valueOf(statusCode), result);
					}
				}
			});
		} catch (Exception e) {
			throw new ParameterException("10001", "不支持的编码格式");
		}
	}
	
	/**
	 * 分享
	 */
	public final void share(ShareBeanRequest request, final ResultCallBack<ShareBeanResult> callback) throws ParameterException {
		// A null request is reported to the callback with 10002; only a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// Unlike the other POSTs, the body comes from mGson.toJson on the request object
				// itself rather than from a toJSON method on the request.
				mManager.post(UrlAutoConfigServerConst.getShare(), map2Array(buildCommonParameters()), new StringEntity(mGson.toJson(request), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							ShareBeanResult res = new ShareBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 根据类型获取支持设备列表
	 */
	public final void querryDeviceByType(String type, final ResultCallBack<QuerySupportDeviceByTypeBeanResult> callback) throws ParameterException {
		// Only null is rejected. An empty type string passes and is placed into the URL unchanged.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (type == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// The type value alone selects the endpoint path; the response lists the supported
				// devices for that type.
				mManager.get(UrlAutoConfigServerConst.getDeviceBindInfoByType(type), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QuerySupportDeviceByTypeBeanResult res = new QuerySupportDeviceByTypeBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (Exception e) {
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 获取洗衣机卡片列表
	 */
	public final void queryCard(CardListRequest request, final ResultCallBack<QuerryCardListAutoConfigBeanResult> callback) throws ParameterException {
		// A null request goes to the callback as 10002; only a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// The type field is read directly to choose the URL, and the whole request, type
				// included, is also sent as the JSON body.
				mManager.post(UrlAutoConfigServerConst.getAutoConfigCard(request.type), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QuerryCardListAutoConfigBeanResult res = new QuerryCardListAutoConfigBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 下载设备卡片
	 */
	public final void downloadCard(DownloadCardBeanRequest request, final ResultCallBack<DownloadAutoConfigCardBeanResult> callback) throws ParameterException {
		// Reported through the callback on a null request; the catch below wraps any exception,
		// not only encoding errors.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// cardId, typeId and userId are all encoded into the URL by downloadCard; a GET is
				// used, so nothing is sent in the body.
				mManager.get(UrlAutoConfigServerConst.downloadCard(request.cardId, request.typeId, request.userId), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							DownloadAutoConfigCardBeanResult res = new DownloadAutoConfigCardBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 根据衣物获取洗衣机卡片
	 */
	public final void voiceQueryCard(VoiceQueryCardBeanRequest request, final ResultCallBack<VoiceQueryCardBeanResult> callback) throws ParameterException {
		// A null request goes to onFailed with 10002; only a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// POST with the request's JSON body, sent to a fixed URL that takes no parameters.
				mManager.post(UrlAutoConfigServerConst.voiceQueryCard(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						// Logs every response, including its headers through mManager.trace and
						// the full body, before the status is checked. This is the only handler
						// here that logs each response.
						UpCloudL.e(TAG, "HaierWashRequest voiceQueryCard # Code:"
                                + statusCode + ", Headers:"
								+ mManager.trace(headers) + ", Result:"
                                + result);

						if (statusCode == HttpStatus.SC_OK) {
							VoiceQueryCardBeanResult res = new VoiceQueryCardBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								// The parse error is logged; the existing res instance is then
								// used in the check below.
								UpCloudL.e(TAG, "HaierWashRequest voiceQueryCard"
                                        + " -> parseJSON(JsonSyntaxException) # "
                                        + e.getMessage());
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				// The encoding failure is logged before it is rethrown as 10001.
				UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 根据语音查询衣物
	 */
	public final void voiceQueryClothing(VoiceQueryClothingBeanRequest request, final ResultCallBack<VoiceQuerryAutoConfigClothingBeanResult> callback) throws ParameterException {
		// Same validation as voiceQueryCard: a null callback is thrown, while a null request is
		// reported through the callback.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// POST of the request's JSON to a fixed URL; the result type is the clothing list.
				mManager.post(UrlAutoConfigServerConst.voiceQueryClothing(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							VoiceQuerryAutoConfigClothingBeanResult res = new VoiceQuerryAutoConfigClothingBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}
	
	/**
	 * 极客上传
	 */
	public final void uploadGeekInfo(UploadAutoConfigGeekInfoBeanRequest request, final ResultCallBack<UploadGeekInfoBeanResult> callback) throws ParameterException {
		// Only a null callback throws. Unlike the other POSTs, no exception from entity building
		// escapes as a ParameterException, because the encoding catch below only logs.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
				/*上传极客卡片时多个参数用MultipartEntity封装，以stringbody方式添加参数*/
			HttpEntity httpEntity = null;
			// Built before the try so that the Content-Type replacement below edits the same list
			// that is later sent.
			ArrayList<Header> cHeaders = buildCommonParameters();
			try {
				// request.image must be non-null; a null value throws NullPointerException
				// straight out of this method, because only UnsupportedEncodingException is caught
				// here.
				String path = request.image.trim();
				if(!TextUtils.isEmpty(path) && path.startsWith("file://")){
					path = Uri.parse(path).getPath();
				}

				File file = new File(path);
				if(file.exists()){//如果文件存在则上传
					MultipartEntity entityBuilder = new MultipartEntity();
					// The card is sent as a JSON text part named "card" using the platform default
					// charset. The image part below always uses the fixed file name PIC_DATA1.jpg
					// and the type image/jpeg.
					entityBuilder.addPart("card", new StringBody(request.card.toJSON(mGson), Charset.defaultCharset()));
					FileBody fileBody = new FileBody(file, "PIC_DATA1.jpg", "image/jpeg", CHARSET);
					entityBuilder.addPart("image", fileBody);
					httpEntity = entityBuilder;

					// 用multipart实体自带的Content-Type替换默认的JSON类型
					for (Header tHeader : cHeaders) {
						if (tHeader != null
								&& TextUtils.equals(tHeader.getName(),
										"Content-Type")) {
							cHeaders.remove(tHeader);
							// The multipart entity's own Content-Type carries the boundary that
							// separates the parts, so the server can split the card and image
							// parts.
							cHeaders.add(httpEntity.getContentType());
							break;
						}
					}

				}


			} catch (UnsupportedEncodingException e) {
				// The failure is only printed, and execution falls through to the post below with
				// whatever entity and headers were set up before the exception.
				e.printStackTrace();
			}

				// Sent outside the try, so this request is made whether or not the multipart
				// entity was built. The user id selects the upload URL.
				mManager.post(UrlAutoConfigServerConst.uploadGeekInfo(request.userId), map2Array(cHeaders), httpEntity, new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							UploadGeekInfoBeanResult res = new UploadGeekInfoBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});

		}
	}

	/**
	 * 根据手机号查询用户权限
	 */
	public final void queryUserPermissionByMobile(String mobile, final ResultCallBack<QueryUserPermissionBeanResult> callback) throws ParameterException {
		// Only null is rejected; an empty mobile string is passed on into the URL.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (mobile == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// The mobile number is encoded into the URL by querryUserPermissionByMobile, and
				// the request is a GET with no body.
				mManager.get(UrlAutoConfigServerConst.querryUserPermissionByMobile(mobile), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {

					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QueryUserPermissionBeanResult res = new QueryUserPermissionBeanResult();
							// This handler reads retCode and retInfo through getters.
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.getRetCode())) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.getRetCode(), res.getRetInfo());
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}

	/**
	 * 查询设备信息
	 */
	public final void querryDeviceCornerInfoByOID(QueryDeviceCornerInfoByoidBeanRequest request, final ResultCallBack<QueryDeviceCornerInfoBeanResult> callback) throws ParameterException {
		// A null request is reported through the callback; a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// Both the phone number and the OID from the request go into the URL; no body is
				// sent.
				mManager.get(UrlAutoConfigServerConst.querryDeviceInfoByOID(request.getTel(),request.getOid()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {

					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QueryDeviceCornerInfoBeanResult res = new QueryDeviceCornerInfoBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}

	/**
	 * 通过二维码查询设备信息
	 */
	public final void querryDeviceInfoByQRCode(QuerryDeviceInfoByQRcodeBeanRequest request, final ResultCallBack<QueryDeviceInfoBeanResult> callback) throws ParameterException {
		// Same validation pattern: a null callback throws, and a null request is reported to
		// onFailed with 10002.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// The device type and the scanned QR code string select the lookup. The result
				// type is shared with querryDeviceInfoByProdNo.
				mManager.get(UrlAutoConfigServerConst.querryDeviceInfoByQRcode(request.getType(),request.getQrCode()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {

					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QueryDeviceInfoBeanResult res = new QueryDeviceInfoBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}

	/**
	 * 通过产品型号查询设备信息
	 */
	public final void querryDeviceInfoByProdNo(QuerryDeviceInfoByProdNoBeanRequest request, final ResultCallBack<QueryDeviceInfoBeanResult> callback) throws ParameterException {
		// Same validation as querryDeviceInfoByQRCode; the two differ only in which identifier
		// goes into the URL.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// The type and product number are placed in the URL, and the response parses into
				// the same QueryDeviceInfoBeanResult as the QR-code lookup.
				mManager.get(UrlAutoConfigServerConst.querryDeviceInfoByProdNo(request.getType(), request.getProdNo()), map2Array(buildCommonParameters()), new RequestParams(), new HttpResultCallBack.SimpleHttpResultCallBack() {

					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							QueryDeviceInfoBeanResult res = new QueryDeviceInfoBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}

	/**
	 * 获取收藏程序总数
	 */
	public final void queryColProgramCloNumber(QueryColProgramCloNumberBeanRequest request, final ResultCallBack<AutoConfigQueryColProgramCloNumberBeanResult> callback) throws ParameterException {
		// A null request is reported to onFailed with 10002; only a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// POST of the request's JSON to a fixed URL; the server returns the count of saved
				// programs.
				mManager.post(UrlAutoConfigServerConst.queryColProgramCloNumber(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							AutoConfigQueryColProgramCloNumberBeanResult res = new AutoConfigQueryColProgramCloNumberBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}

	/**
	 * 查询全部扫码历史记录
	 */
	public final void queryScanHistory(QueryScanHistoryBeanRequest request, final ResultCallBack<AutoConfigQueryScanHistoryBeanResult> callback) throws ParameterException {
		// A null request goes to onFailed with 10002; only a null callback throws.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			try {
				// POST of the request's JSON to a fixed URL, returning the full scan history list.
				mManager.post(UrlAutoConfigServerConst.queryScanHistory(), map2Array(buildCommonParameters()), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							AutoConfigQueryScanHistoryBeanResult res = new AutoConfigQueryScanHistoryBeanResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new ParameterException("10001", "不支持的编码格式");
			}
		}
	}



	/**
	 * Not final, unlike the other request methods. The map must carry the keys "userId" and
	 * "type", which become path segments.
	 */
	public void updateUserInfo(HashMap<String, String> map,
			final ResultCallBack<BaseResult> callback) throws ParameterException{
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		
		if (map== null) {
			callback.onFailed("10002", "参数为空.");
		} else {
			
			String userId = map.get("userId");
			String type = map.get("type");
			// Missing keys are concatenated as the text "null"; for example, userId "u1" with no
			// type gives the path ending "u1/null".
			String url = UrlAutoConfigServerConst.updateUserInfo()+ userId + "/" + type;
			
			try {
				// The POST body is empty, because all of the data is in the URL path.
				mManager.post(url, map2Array(buildCommonParameters()), new StringEntity("", CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
					@Override
					public void onResult(int statusCode, Header[] headers, String result) {
						super.onResult(statusCode, headers, result);
						if (statusCode == HttpStatus.SC_OK) {
							// ConcreteBaseResult is used because the callback is typed to
							// BaseResult, which this method never instantiates directly.
							BaseResult res = new ConcreteBaseResult();
							try {
								res = res.parseJSON(mGson, result);
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
							if (res != null) {
								if (RESULT_OK.equals(res.retCode)) {
									callback.onSuccess(res);
								} else {
									callback.onFailed(res.retCode, res.retInfo);
								}
							} else {
								callback.onFailed(String.valueOf(statusCode), result);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					}
				});
			} catch (UnsupportedEncodingException e) {
				// This encoding failure is only printed. Nothing is rethrown and the callback is
				// never called, so the caller receives neither success nor failure.
				e.printStackTrace();
			}
		}
	}

	/**
	 * 全部取消网络请求
	 */
	public final void cancelRequests() {
		// Cancels through the shared manager, so pending calls started by every method of this
		// singleton are affected, not only the most recent one.
		mManager.cancelRequests();
	}

}
