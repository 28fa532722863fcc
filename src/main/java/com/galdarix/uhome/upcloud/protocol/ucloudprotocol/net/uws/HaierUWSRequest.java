/*
 * Sends a UWS bind-device request as a signed JSON POST through HttpsManager and reports the
 * outcome to a ResultCallBack. The class is a lazily created singleton. appId, appKey, appVersion,
 * clientId and accessToken are inherited NetConstants fields that must already be filled in before
 * a request is built. The request JSON is serialized once and the same string is used both as the
 * body and as the input to the MD5 sign header. A 200 reply is parsed into CommonResult, and its
 * retCode decides between onSuccess and onFailed.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.uws;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.request.UWSBindDeviceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.result.CommonResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpsManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 * UWS（设备服务）请求类，头部与签名规则同OpenApi V2；
 * appId、appKey、clientId、accessToken等公共参数由其他请求类初始化到NetConstants中
 */
public class HaierUWSRequest extends NetConstants {

	/**
	 * The body entity and the bytes fed to MD5 both use this charset, so the signed bytes match
	 * the bytes that are sent.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * retCode a 200 reply must carry to count as success; any other value goes to onFailed with
	 * the server's retCode and retInfo.
	 */
	private static final String RESULT_OK = "00000";
	private static final String TAG = HaierUWSRequest.class.getSimpleName();

	/** 设备绑定接口 */
	private static final String BIND_DEVICE_URL = "https://api.vendor.example/uds/v1/protected/bindDevice";

	private final HttpsManager mManager;
	private final Gson mGson;

	private static HaierUWSRequest instance;

	/**
	 * Only the first call's context is used; later calls return the same instance whatever context
	 * they pass.
	 */
	public static HaierUWSRequest getInstance(Context context) {
		if (instance == null) {
			synchronized (HaierUWSRequest.class) {
				if (instance == null) {
					instance = new HaierUWSRequest(context);
				}
			}
		}
		return instance;
	}

	private HaierUWSRequest(Context context) {
		// The singleton holds the application context, so it does not keep a caller's Activity
		// alive.
		mManager = new HttpsManager(context.getApplicationContext());
		mGson = new Gson();
	}

	/**
	 * 构造统一的协议头部信息
	 */
	private final Header[] buildUWSParameters(String json) {
		// One timestamp goes into both the timestamp header and the sign, so the receiver can
		// recompute the sign from the headers and body.
		long timestamp = getUnixTimeStamp();
		ArrayList<Header> headers = new ArrayList<Header>();
		headers.add(new BasicHeader("appId", appId));
		headers.add(new BasicHeader("appKey", appKey));
		headers.add(new BasicHeader("appVersion", appVersion));
		headers.add(new BasicHeader("clientId", clientId));
		headers.add(new BasicHeader("Content-Type", "application/json; charset=utf-8"));
		// accessToken is sent only when it is non-empty, so requests made with no token simply
		// lack that header.
		if (!TextUtils.isEmpty(accessToken)) {
			headers.add(new BasicHeader("accessToken", accessToken));
		}
		headers.add(new BasicHeader("timestamp", String.valueOf(timestamp)));
		headers.add(new BasicHeader("timezone", getTimeZone()));
		headers.add(new BasicHeader("sequenceId", getSequenceId()));
		// The sign is computed over the same json string that bindDevice sends as the body.
		headers.add(new BasicHeader("sign", generateSign(json, timestamp)));
		return headers.toArray(new Header[headers.size()]);
	}

	/**
	 * 签名：去掉空白的业务参数 + appId + appKey + 时间戳，取MD5的16进制小写
	 */
	private String generateSign(String source, long timeStamp) {
		StringBuilder result = new StringBuilder();
		try {
			// \s removes every whitespace character, including any inside JSON string values; with
			// body {"a": 1}, appId A, appKey K and timestamp 100, the text is {"a":1}AK100.
			String text = source.replaceAll("\\s", "") + appId + appKey + timeStamp;
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(CHARSET))) {
				// Masking with 0xFF and formatting with %02x gives two lowercase hex digits per
				// byte, so the 16-byte MD5 digest becomes 32 characters.
				result.append(String.format("%02x", b & 0xFF));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result.toString();
	}

	/**
	 * 绑定设备
	 */
	public final void bindDevice(UWSBindDeviceBeanRequest request, final ResultCallBack<CommonResult> callback) throws ParameterException {
		// With no callback there is nowhere to report a failure, so this case throws; a null
		// request is reported through the callback with code 10002.
		if (callback == null) {
			throw new ParameterException("10000", "ResultCallBack为空.");
		}
		if (request == null) {
			callback.onFailed("10002", "参数为空.");
			return;
		}
		try {
			String json = request.toJSON(mGson);
			mManager.post(BIND_DEVICE_URL, buildUWSParameters(json), new StringEntity(json, CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
				@Override
				public void onResult(int statusCode, Header[] headers, String result) {
					super.onResult(statusCode, headers, result);
					// Logged at error level for every reply, but UpCloudL prints it only when
					// logging is enabled.
					UpCloudL.e(TAG, "bindDevice # Code:" + statusCode + ", Result:" + result);
					if (statusCode == HttpStatus.SC_OK) {
						CommonResult response = new CommonResult();
						// If parseJSON throws, response keeps the fresh CommonResult and the
						// retCode check below runs on its default fields; only a null return from
						// parseJSON reaches the status-code branch.
						try {
							response = response.parseJSON(mGson, result);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
						if (response != null) {
							if (RESULT_OK.equals(response.retCode)) {
								callback.onSuccess(response);
							} else {
								callback.onFailed(response.retCode, response.retInfo);
							}
						} else {
							callback.onFailed(String.valueOf(statusCode), result);
						}
					} else {
						// A non-200 status is passed on as its numeric code together with the raw
						// response body.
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
