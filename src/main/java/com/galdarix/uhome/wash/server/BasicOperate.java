/*
 * Serves as the common base for API calls: a subclass supplies the endpoint id, the HTTP method,
 * the request body through getParam and the parsing of the reply through praseResult. The base
 * class builds the request, attaches the shared headers, sends it and reads the reply. operateSync
 * makes one blocking attempt and returns the parsed result or null. operate hands the work to
 * ServerHelper.excuteOperate, tries up to three times and reports through
 * OnOperateExcuteEndListener. Both paths take the access token from the LoginInfo singleton and
 * pass every 200 reply to ServerHelper.checkSessionExpires before parsing it.
 */
package com.galdarix.uhome.wash.server;

import android.net.http.AndroidHttpClient;
import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API基础类，所有的API请求，应该都是直接或间接从此类继承的。<br>
 * 此基础类定义了API调用的基础操作，包括处理请求参数，发送请求，接收返回数据，解析返回数据，通知获取到数据等。
 */
public abstract class BasicOperate {

    public static final String TAG = "Operate";
    public static final boolean DEBUG = true;

    /**
     * Header name for the access token; addHeader sends it on every request, with an empty value
     * when no token is held.
     */
    public static final String KEY_TOKEN = "accessToken";

    public static final String KEY_SEQUENCE_ID = "sequenceId";

    /**
     * Both timeouts are in milliseconds, 30 seconds each, and are set on the client in operateSync
     * and in every attempt of operate.
     */
    protected static final int CONNECTION_TIMEOUT = 30 * 1000;
    protected static final int SOCKET_TIMEOUT = 30 * 1000;
    private static final String charset = "UTF-8";

    /**
     * 接口标识，拼接在服务器地址之后组成请求URL
     */
    public String id;

    /**
     * 请求使用的协议，默认为POST<br>
     * 可以设置为POST, DELETE, GET
     */
    public String method = "POST";

    /**
     * Builds the request URL by appending id directly to ServerConfig.SERVER_ADDRESS, so id must
     * be set before either send method runs; operate calls this once per attempt.
     */
    public String getURL() {
        return ServerConfig.SERVER_ADDRESS + id;
    }

    /**
     * Adds the headers shared by every request: JSON content type, app identity and version,
     * charset, the client id and the access token.
     */
    public void addHeader(HttpUriRequest operate) {
        operate.addHeader("Content-Type", "application/json");
        operate.addHeader("appId", "YOUR_APP_ID");
        operate.addHeader("appKey", "YOUR_APP_KEY");
        operate.addHeader("appVersion", HaierLobbyApplication.VERSION_NAME);
        operate.addHeader("Charset", "UTF-8");
        operate.addHeader("clientId", ServerHelper.getClientId(null));
        LoginInfo loginInfo = LoginInfo.getLoginInfo();
        String token = null;
        if (loginInfo != null) {
            token = loginInfo.accessToken;
        }
        // The token header is always sent; when there is no LoginInfo or its token is null or
        // empty, it carries an empty string instead of being left out.
        if (TextUtils.isEmpty(token)) {
            operate.addHeader(KEY_TOKEN, "");
        } else {
            operate.addHeader(KEY_TOKEN, token);
        }
    }

    /**
     * 在JSON包中填充sequenceID信息
     */
    public void addSequenceID(JSONObject json) throws JSONException {
        // JSONObject.put replaces any sequenceId already in the object, so calling this twice
        // keeps only the second value.
        json.put(KEY_SEQUENCE_ID, ServerHelper.getSequenceID());
    }

    /**
     * Returns the body text for POST and DELETE, encoded as UTF-8; null sends no body, and GET
     * never uses it. operate calls it again on each retry.
     */
    public abstract String getParam();

    /**
     * Turns the full response text of a 200 reply into a result; in operate a null return causes a
     * retry.
     */
    public abstract BasicResult praseResult(String ret);

    /**
     * 同步处理请求，出错时返回null
     */
    public BasicResult operateSync() {
        InputStream is = null;
        boolean closeInputStream=false;
        BufferedReader br = null;
        boolean closeReader = false;

        HttpUriRequest request = null;
        // The method string is matched exactly and case-sensitively; DELETE is built from
        // HttpEntityEnclosingRequestBase so that, like POST, it can carry a body.
        if (method.equals("POST")) {
            //POST请求，设置HTTP Method 和 Http Body

            HttpPost post = new HttpPost(getURL());
            String param = getParam();
            if (param != null) {
                StringEntity entity = null;
                try {
                    entity = new StringEntity(param, charset);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                post.setEntity(entity);
            }
            request = post;
        } else if (method.equals("GET")) {
            HttpGet get = new HttpGet(getURL());
            request = get;
        } else if (method.equals("DELETE")) {
            HttpEntityEnclosingRequestBase entityRequest = new HttpEntityEnclosingRequestBase() {
                @Override
                public String getMethod() {
                    return "DELETE";
                }
            };
            URI ri = URI.create(getURL());
            entityRequest.setURI(ri);
            String param = getParam();
            if (param != null) {
                StringEntity entity = null;
                try {
                    entity = new StringEntity(param, charset);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                entityRequest.setEntity(entity);
            }
            request = entityRequest;
        } else {
            // Any other method value is logged and ends the call with null before a connection is
            // opened.
            log.e("error", "不会用到的方法: " + method);
            return null;
        }

        addHeader(request);

        HttpClient httpClient = new DefaultHttpClient();
        HttpParams params = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);

        try {
            HttpResponse response = httpClient.execute(request);
            int code = response.getStatusLine().getStatusCode();
            // Only status 200 is read; any other code, including other 2xx codes, skips the body
            // and ends in the null return below.
            if (code == HttpURLConnection.HTTP_OK) { //200 正常  其他为异常
                is = response.getEntity().getContent();
                closeInputStream=true;
                br = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                closeReader=true;
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line endings, so a multi-line body is joined with no separator
                // before parsing.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }

                log.d(TAG, sb.toString());
                // The session check sees the raw reply before praseResult, so it runs even when
                // parsing later returns null.
                ServerHelper.checkSessionExpires(ReturnDataConvertHelper.getReturnInfo(sb.toString()));
                return praseResult(sb.toString());
            }
        } catch (ConnectTimeoutException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } catch (SocketTimeoutException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } catch (ClientProtocolException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Every failure, including exceptions thrown while parsing, is only printed and falls
            // through to the null return.
            if (DEBUG) {
                e.printStackTrace();
            }
        } finally {
            // The flags record which of the reader and stream were opened, so only those are
            // closed; closing the reader also closes the stream it wraps.
            try {
                if(closeReader) br.close();
                if(closeInputStream && is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached for a non-200 status or any caught exception, so callers cannot tell these cases
        // apart.
        return null;
    }

    /**
     * Hands the request to ServerHelper.excuteOperate and returns at once; the listener is called
     * from that Runnable and gets at most one callback, on the attempt that succeeds or on the
     * third. A null listener is allowed and only suppresses the callbacks.
     */
    public void operate(OnOperateExcuteEndListener l) {
        final OnOperateExcuteEndListener listener = l;
        ServerHelper.excuteOperate(new Runnable() {

            @Override
            public void run() {
                // 最多请求3次，返回码为110或结果为空时重试
                for (int i = 1; i <= 3; i++) {
                    // Each attempt builds a fresh request and reads the URL, the parameters and
                    // the headers again, so a token changed between attempts is picked up.
                    InputStream is = null;
                    boolean closeInputStream=false;
                    BufferedReader br = null;
                    boolean closeReader = false;

                    final String api = getURL();

                    HttpUriRequest request = null;
                    if (method.equals("POST")) {
                        //POST请求，设置HTTP Method 和 Http Body
                        HttpPost post = new HttpPost(api);
                        String param = getParam();
                        if (param != null) {
                            StringEntity entity = null;
                            try {
                                entity = new StringEntity(param, charset);
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                            post.setEntity(entity);
                        }
                        request = post;
                    } else if (method.equals("GET")) {
                        HttpGet get = new HttpGet(api);
                        request = get;
                    } else if (method.equals("DELETE")) {
                        HttpEntityEnclosingRequestBase entityRequest = new HttpEntityEnclosingRequestBase() {
                            @Override
                            public String getMethod() {
                                return "DELETE";
                            }
                        };
                        URI ri = URI.create(api);
                        entityRequest.setURI(ri);
                        String param = getParam();
                        if (param != null) {
                            StringEntity entity = null;
                            try {
                                entity = new StringEntity(param, charset);
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                            entityRequest.setEntity(entity);
                        }
                        request = entityRequest;
                    } else {
                        log.e("error", "不会用到的方法: " + method);
                        return;
                    }

                    addHeader(request);

                    // A separate client is created for each attempt and closed in the finally
                    // block at the end of it, whatever the outcome.
                    AndroidHttpClient httpClient = AndroidHttpClient.newInstance(null);
                    HttpParams params = httpClient.getParams();
                    HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
                    HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);

                    try {
                        HttpResponse response = httpClient.execute(request);
                        int code = response.getStatusLine().getStatusCode();
                        if (code == HttpURLConnection.HTTP_OK) { //200 正常  其他为异常
                            is = response.getEntity().getContent();
                            closeInputStream=true;
                            br = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                            closeReader=true;
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }

                            if (DEBUG) {
                                log.d(TAG, sb.toString());
                            }
                            ServerHelper.checkSessionExpires(ReturnDataConvertHelper.getReturnInfo(sb.toString()));
                            final BasicResult result = praseResult(sb.toString());
                            // On the third attempt any parsed result, null or retCode 110
                            // included, is delivered to onExcuteFinished and the loop ends.
                            if (i == 3) {
                                if (listener != null)
                                    listener.onExcuteFinished(result);
                                break;
                            }
                            // Before the third attempt, a null result or retCode 110 falls through
                            // to another try. Example: attempt 1 returns retCode 110, attempt 2
                            // times out with nothing reported, attempt 3 returns retCode 110
                            // again, and the listener gets that last result.
                            if (result != null && result.retCode != 110) {
                                if (listener != null)
                                    listener.onExcuteFinished(result);
                                break;
                            }
                        } else {
                            // A non-200 status is retried silently, and only the code from the
                            // third attempt reaches onHttpErr.
                            if (i == 3 && listener != null) {
                                listener.onHttpErr(code);
                            }
                        }
                    } catch (ConnectTimeoutException e) {
                        // Errors become negative codes on the third attempt only: -100 connect
                        // timeout, -101 socket timeout, -102 protocol error, -200 any other
                        // IOException. The three specific catches must stay before IOException,
                        // which all of them extend.
                        if (i == 3 && listener != null) {
                            listener.onHttpErr(-100);
                        }
                    } catch (SocketTimeoutException e) {
                        if (i == 3 && listener != null) {
                            listener.onHttpErr(-101);
                        }
                    } catch (ClientProtocolException e) {
                        if (DEBUG) {
                            e.printStackTrace();
                        }
                        if (i == 3 && listener != null) {
                            listener.onHttpErr(-102);
                        }
                    } catch (IOException e) {
                        if (DEBUG) {
                            e.printStackTrace();
                        }
                        if (i == 3 && listener != null) {
                            listener.onHttpErr(-200);
                        }
                    } finally {
                        try {
                            if(closeReader) br.close();
                            if(closeInputStream && is != null) is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (httpClient != null) {
                            httpClient.close();
                        }
                    }
                }
            }
        });
    }

    /**
     * Callbacks for operate; a call delivers at most one of them: either the parsed result, or an
     * error code that is a non-200 HTTP status or one of the negative codes set in the catch
     * blocks.
     */
    public interface OnOperateExcuteEndListener {
        /**
         * HTTP层出错误，例如网络IO问题，或者HTTP状态码非200类。
         * 此结果下，包括例如连接超时，连接断开等各种问题。
         * 各种问题可以参照错误码
         *
         * @param errCode 错误码
         */
        public void onHttpErr(int errCode);

        /**
         * 获取到api返回结果。
         *
         * @param basicResult 经过解析后的返回结果，具体类型根据调用的API而不同，可能为空
         */
        public void onExcuteFinished(BasicResult basicResult);
    }
}
