/*
 * Offers the same request methods and response handlers as HttpManager, but first gives the base
 * class's AsyncHttpClient an AsyncSSLSocketFactory. That factory builds TLS sockets from its own
 * SSLContext and checks the host name on each socket it layers over an existing connection. Each
 * request method refuses a null callback with ParameterException "10000", logs through
 * android.util.Log, and passes the stored Context and a new TextHandler or BinaryHandler to the
 * base class. Text failures become fixed internal codes, while binary failures keep the server's
 * status code. The socket factory is installed in the constructor, so it is in place before any
 * request can be made.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.base.HttpBaseManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Locale;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

public class HttpsManager extends HttpBaseManager {

	private static final String TAG = HttpsManager.class.getSimpleName();

	private Context mContext;

	/**
	 * Timeouts, in milliseconds, are set before the TLS setup so they hold even if that setup
	 * fails.
	 */
	public HttpsManager(Context context) {
		Log.e(TAG, "HttpsManager Init instance.");
		this.mContext = context;
		super.mClient.setConnectTimeout(30000);
		super.mClient.setTimeout(10000);
		super.mClient.setResponseTimeout(30000);
		try {
			// An empty store of the platform default type; load(null, null) is what initializes
			// it, and a KeyStore that was never loaded cannot be used by SSLSocketFactory.
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			SSLSocketFactory sf = new AsyncSSLSocketFactory(trustStore);
			// createSocket calls this verifier through getHostnameVerifier, so it decides which
			// certificate names are accepted for the requested host.
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			super.mClient.setSSLSocketFactory(sf);
		} catch (Exception e) {
			Log.e(TAG, "SSLSocketFactory # " + e.getMessage());
			e.printStackTrace();
		}
	}

	public final AsyncHttpClient getClient() {
		return super.mClient;
	}

	/**
	 * Text GET: the body reaches the callback as a String through TextHandler.
	 */
	public final void get(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			Log.e(TAG, "HttpsManager get(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager get(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.get(mContext, url, headers, requestParams, new TextHandler(result));
	}

	/**
	 * Binary GET: the body reaches the callback as byte[] through BinaryHandler.
	 */
	public final void get(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack.SimpleHttpResultCallBack result, boolean isByte) throws ParameterException {
		if (null == result) {
			Log.e(TAG, "HttpsManager get(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager get(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.get(mContext, url, headers, requestParams, new BinaryHandler(result));
	}

	public final void put(String url, Header[] headers, HttpEntity entity, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			Log.e(TAG, "HttpsManager put(entity) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager put(entity) # URL:" + url + ", Headers:" + trace(headers) + ", Entity:" + trace(entity));
		super.put(mContext, url, headers, entity, null, new TextHandler(result));
	}

	/**
	 * This overload and the next skip request logging.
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
			Log.e(TAG, "HttpsManager post(entity) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager post(entity) # URL:" + url + ", Headers:" + trace(headers) + ", Entity:" + trace(entity));
		super.post(mContext, url, headers, entity, null, new TextHandler(result));
	}

	public final void post(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			Log.e(TAG, "HttpsManager post(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager post(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.post(mContext, url, headers, requestParams, null, new TextHandler(result));
	}

	public final void delete(String url, Header[] headers, RequestParams requestParams, HttpResultCallBack result) throws ParameterException {
		if (null == result) {
			Log.e(TAG, "HttpsManager delete(params) # 10000:ResultCallBack\u4e3a\u7a7a.");
			throw new ParameterException("10000", "ResultCallBack\u4e3a\u7a7a.");
		}
		Log.e(TAG, "HttpsManager delete(params) # URL:" + url + ", Headers:" + trace(headers) + ", Params:" + requestParams);
		super.delete(mContext, url, headers, requestParams, new TextHandler(result));
	}

	/**
	 * Uses the same stored Context that every request method passed to the base class.
	 */
	public final void cancelRequests() {
		super.cancelRequests(mContext);
	}

	/**
	 * Passes a success straight through; a failure is reduced to one of three internal codes with
	 * a fixed message.
	 */
	private final class TextHandler extends TextHttpResponseHandler {
		private HttpResultCallBack mCallback;

		public TextHandler(HttpResultCallBack callback) {
			super();
			mCallback = callback;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseBody) {
			Log.e(TAG, "TextHandler onSuccess # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + responseBody);
			mCallback.onResult(statusCode, headers, responseBody);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
			Log.e(TAG, "TextHandler onFailure # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + responseBody +
					", Throwable:" + (null == throwable ? "null" : throwable.toString()));
			if (null != throwable) {
				Log.e(TAG, "TextHandler onFailure throwable ---> " + throwable.getMessage());
				// Using toString includes the exception class name, so java.net.ConnectException
				// with the message "Connection refused" matches "refused" and yields 10004.
				String msg = throwable.toString();
				if (TextUtils.isEmpty(msg)) {
					// 服务器连接失败
					mCallback.onResult(Integer.valueOf("10005"), headers, "\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
				} else {
					// Order matters: "timeout" wins over "refused" when both appear, and
					// everything else becomes 10005.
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
				// Without a throwable the server's code and body are dropped in favour of 10005.
				Log.e(TAG, "TextHandler onFailure result ---> " + responseBody);
				// 服务器连接失败
				mCallback.onResult(Integer.valueOf("10005"), headers, "\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
			}
		}
	}

	/**
	 * Serves only the byte[] GET overload.
	 */
	private final class BinaryHandler extends BinaryHttpResponseHandler {
		private HttpResultCallBack mCallback;

		public BinaryHandler(HttpResultCallBack result) {
			super();
			mCallback = result;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
			Log.e(TAG, "BinaryHandler onSuccess # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + binaryData);
			mCallback.onResult(statusCode, headers, binaryData);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
			Log.e(TAG, "BinaryHandler onFailure # Code:" + statusCode + ", Headers:" + trace(headers) + ", Result:" + binaryData +
					", Error:" + (null == error ? "null" : error.toString()));
			// The server's status code is kept in both branches; only the payload type differs:
			// the error message as a String, which can be null, or the raw bytes.
			if (null != error) {
				Log.e(TAG, "TextHandler onFailure throwable ---> " + error.getMessage());
				String msg = error.getMessage();
				mCallback.onResult(statusCode, headers, msg);
			} else {
				Log.e(TAG, "TextHandler onFailure result ---> " + binaryData);
				mCallback.onResult(statusCode, headers, binaryData);
			}
		}
	}

	/**
	 * Example: headers A=1 and B=2 become "A=1, B=2, ", the trailing ", " is cut, and "[A=1, B=2]"
	 * is returned; null, empty or all-null arrays give "[]".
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
			// Skipping the cut when nothing was appended avoids substring(0, -2) throwing.
			if (!TextUtils.isEmpty(tmp)) {
				tmp = tmp.substring(0, tmp.length() - 2);
			}
		}
		return "[" + tmp + "]";
	}

	/**
	 * A StringEntity is logged as its content, any other entity by toString; a null entity or a
	 * read failure gives "[]".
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
				Log.e(TAG, "HttpsManager trace # entity convert to String failed.");
				e.printStackTrace();
			}
		}
		return "[" + tmp + "]";
	}

	/**
	 * An Apache SSLSocketFactory whose sockets come from its own TLS SSLContext, while the parent
	 * still supplies the hostname verifier.
	 */
	private final class AsyncSSLSocketFactory extends SSLSocketFactory {

		/**
		 * Created during field initialization, before the constructor body calls init on it;
		 * getInstance can throw NoSuchAlgorithmException, which is why the constructor declares
		 * that exception.
		 */
		private SSLContext mSSLContext = SSLContext.getInstance("TLS");

		@SuppressLint("TrulyRandom")
		public AsyncSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
				KeyManagementException, KeyStoreException, UnrecoverableKeyException {
			// The parent receives the empty trust store, but both createSocket overrides below
			// take their sockets from mSSLContext; the empty KeyManager array means that context
			// offers no client certificate.
			super(truststore);
			// null trust managers select the platform's default certificate validation
			mSSLContext.init(new KeyManager[0], null, new SecureRandom());
		}

		/**
		 * Layers TLS over an already connected socket for the given host and port; autoClose
		 * decides whether closing the TLS socket also closes the one beneath it.
		 */
		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
				throws IOException, UnknownHostException {
			SSLSocket sslSocket = (SSLSocket) mSSLContext
					.getSocketFactory()
					.createSocket(socket, host, port, autoClose);
			// Verification runs before the socket is returned; a name mismatch makes verify throw
			// an IOException, so the caller never receives a socket that failed this check.
			getHostnameVerifier().verify(host, sslSocket);
			return sslSocket;
		}

		@Override
		public Socket createSocket() throws IOException {
			// Returns an unconnected TLS socket from the same context; this method performs no
			// hostname check.
			return mSSLContext.getSocketFactory().createSocket();
		}
	}

}
