/*
 * Sends asynchronous GET, PUT, POST and DELETE requests through the AsyncHttpClient held by the
 * base class and adapts each response to an HttpResultCallBack. Every public request method first
 * rejects a null callback with ParameterException code "10000". The header-taking overloads then
 * log the URL, headers and body through the trace helpers. Each method hands the call to the base
 * class with the stored Context and a fresh handler. TextHandler delivers text bodies and maps
 * transport failures to fixed internal codes, while BinaryHandler delivers raw bytes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.base.HttpBaseManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class HttpManager extends HttpBaseManager {

	private static final String TAG = HttpManager.class.getSimpleName();

	/**
	 * Kept for the lifetime of the manager and passed to every base-class request and to
	 * cancelRequests, which ties those calls together.
	 */
	private Context mContext;

	/**
	 * Timeouts are in milliseconds and go on the client owned by the base class, so they apply to
	 * every request made through this instance afterwards.
	 */
	public HttpManager(Context context) {
		UpCloudL.e(TAG, "HttpManager Init instance.");
		this.mContext = context;
		super.mClient.setConnectTimeout(30000);
		super.mClient.setTimeout(10000);
		super.mClient.setResponseTimeout(30000);
	}

	public final AsyncHttpClient getClient() {
		return super.mClient;
	}

	/**
	 * The callback is checked before anything is logged or sent, so a null callback leaves no
	 * request in flight; the body reaches the callback as a String through TextHandler.
	 */
	public final void get(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager get(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager get(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.get(mContext, url, headers, requestParams, new TextHandler(result));
	}

	/**
	 * Same checks as the text GET, but the response goes through BinaryHandler, so on success the
	 * callback gets the body as byte[] rather than a String.
	 */
	public final void get(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack.SimpleHttpResultCallBack result, boolean isByte) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager get(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager get(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.get(mContext, url, headers, requestParams, new BinaryHandler(result));
	}

	public final void put(String url, Header[] headers, HttpEntity entity, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager put(entity) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager put(entity) # URL:" + url + ", Headers:" + trace(headers) + ", Entity:" + trace(entity));
		super.put(mContext, url, headers, entity, null, new TextHandler(result));
	}

	/**
	 * Unlike the header-taking overloads, this post and the next send without logging the request.
	 */
	public final void post(String url, HttpEntity entity, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		super.post(mContext, url, entity, null, new TextHandler(result));
	}

	public final void post(String url, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		super.post(mContext, url, requestParams, new TextHandler(result));
	}

	public final void post(String url, Header[] headers, HttpEntity entity, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager post(entity) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager post(entity) # URL:" + url + ", Headers:" + trace(headers) + ", Entity:" + trace(entity));
		super.post(mContext, url, headers, entity, null, new TextHandler(result));
	}

	public final void post(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager post(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager post(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.post(mContext, url, headers, requestParams, null, new TextHandler(result));
	}

	public final void delete(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			UpCloudL.e(TAG, "HttpManager delete(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		UpCloudL.e(TAG, "HttpManager delete(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.delete(mContext, url, headers, requestParams, new TextHandler(result));
	}

	/**
	 * Hands the stored Context to the base class, the same Context every request method passed
	 * along.
	 */
	public final void cancelRequests() {
		super.cancelRequests(mContext);
	}

	/**
	 * One instance wraps one caller callback per request; a success passes the server's status
	 * code and text through unchanged.
	 */
	private final class TextHandler extends TextHttpResponseHandler {
		private HttpResultCallBack mCallback;

		public TextHandler(HttpResultCallBack callback) {
			super();
			mCallback = callback;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseBody) {
			UpCloudL.e(TAG, "TextHandler onSuccess # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + responseBody);
			mCallback.onResult(statusCode, headers, responseBody);
		}

		/**
		 * On failure the server's status code and body never reach the callback: the code is
		 * replaced by 10003, 10004 or 10005, chosen from the throwable, each with a fixed message.
		 */
		@Override
		public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
			UpCloudL.e(TAG, "TextHandler onFailure # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + responseBody + ", Throwable:" +
					(null == throwable ? "null" : throwable.toString()));
			if (null != throwable) {
				UpCloudL.e(TAG, "TextHandler onFailure throwable ---> " + throwable.getMessage());
				// toString is matched rather than getMessage, so the exception class name counts
				// too: a java.net.SocketTimeoutException with a null message still lowercases to
				// text containing "timeout" and yields 10003.
				String msg = throwable.toString();
				if (TextUtils.isEmpty(msg)) {
					// 服务器连接失败
					mCallback.onResult(Integer.valueOf("10005"), headers, "\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
				} else {
					// "timeout" is tested before "refused", so a message containing both maps to
					// 10003; text matching neither falls to 10005.
					if (msg.toLowerCase(Locale.getDefault()).contains("timeout")) {
						// 服务器连接超时
						mCallback.onResult(Integer.valueOf("10003"), headers, "\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6.");
					} else if (msg.toLowerCase(Locale.getDefault()).contains("refused")) {
						// 服务器连接被拒绝
						mCallback.onResult(Integer.valueOf("10004"), headers, "\u7f51\u7edc\u8bf7\u6c42\u88ab\u62d2\u7edd");
					} else {
						// 服务器连接失败
						mCallback.onResult(Integer.valueOf("10005"), headers, "\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
					}
				}
			} else {
				// With no throwable the body is only logged, and the callback gets 10005 whatever
				// status the server sent.
				UpCloudL.e(TAG, "TextHandler onFailure result ---> " + responseBody);
				// 服务器连接失败
				mCallback.onResult(Integer.valueOf("10005"), headers, "\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
			}
		}
	}

	/**
	 * Used only by the byte[] GET overload.
	 */
	private final class BinaryHandler extends BinaryHttpResponseHandler {
		private HttpResultCallBack mCallback;

		public BinaryHandler(HttpResultCallBack result) {
			super();
			mCallback = result;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
			UpCloudL.e(TAG, "BinaryHandler onSuccess # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + binaryData);
			mCallback.onResult(statusCode, headers, binaryData);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
			UpCloudL.e(TAG, "BinaryHandler onFailure # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + binaryData +
					", Error:" + (null == error ? "null" : error.toString()));
			// Unlike TextHandler, the original status code is kept: with an error the callback
			// receives the error's message as a String, which can be null; otherwise it receives
			// whatever bytes arrived.
			if (null != error) {
				UpCloudL.e(TAG, "TextHandler onFailure throwable ---> " + error.getMessage());
				String msg = error.getMessage();
				mCallback.onResult(statusCode, headers, msg);
			} else {
				UpCloudL.e(TAG, "TextHandler onFailure result ---> " + binaryData);
				mCallback.onResult(statusCode, headers, binaryData);
			}
		}
	}

	/**
	 * Builds a loggable view of the headers and skips null entries. For headers A=1 and B=2 the
	 * loop gives "A=1, B=2, ", the last two characters are cut, and "[A=1, B=2]" is returned; a
	 * null or empty array gives "[]".
	 */
	public final String trace(Header[] headers) {
		String tmp = "";
		if (null != headers && headers.length > 0) {
			for (int i = 0; i < headers.length; i++) {
				Header header = headers[i];
				if (null != header) {
					tmp += (header.getName() + "=" + header.getValue() + ", ");
				}
			}
			// Guards the cut: if every entry was null, tmp is empty and substring(0, -2) would
			// throw.
			if (!TextUtils.isEmpty(tmp)) {
				tmp = tmp.substring(0, tmp.length() - 2);
			}
		}
		return "[" + tmp + "]";
	}

	/**
	 * Only a StringEntity is read as its content; any other entity is shown by its toString. A
	 * null entity or a failed read yields "[]", and the failure is logged.
	 */
	public final String trace(HttpEntity entity) {
		String tmp = "";
		if (null != entity) {
			try {
				if (entity instanceof StringEntity) {
					tmp = EntityUtils.toString((StringEntity) entity);
				} else {
					tmp = entity.toString();
				}
			} catch (Exception e) {
				UpCloudL.e(TAG, "HttpManager trace # entity convert to String failed.");
				e.printStackTrace();
			}
		}
		return "[" + tmp + "]";
	}

}
