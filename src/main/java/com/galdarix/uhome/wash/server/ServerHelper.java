/*
 * Wraps the app's backend HTTP calls on the Apache HttpClient API: each nested ServerOperation
 * subclass builds one request in getRequest, and the base class adds the shared headers, runs the
 * request through connect, and offers an asynchronous retrying path (execute), an asynchronous
 * single attempt (executeOnce) and blocking loops (executeSync). Every asynchronous call,
 * including the static entry points that queue their own Runnable, runs on one single-thread
 * executor, so requests finish one at a time in the order they were queued. A 200 response body is
 * parsed by ReturnDataConvertHelper and passed to checkSessionExpires. That method can log the
 * stored user in again synchronously, or wipe the session and open the login screen before any
 * listener is reached. The IMEI, MAC and version name are cached in static fields the first time a
 * Context is available, and addHeader reads only those caches plus the current LoginInfo token.
 */
package com.galdarix.uhome.wash.server;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.feedback.entity.FeedbackInfo;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.ctrl.remind.RemindService;
import com.galdarix.uhome.wash.data.db.CityInfo;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper.ReturnInfo;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class ServerHelper {
    private static final String LOG_TAG = "ServerHelper";

    /**
     * Created lazily by checkUIHandler on the main looper, so that showToastInThread can hand a
     * message from the executor thread over to the main thread.
     */
    private static Handler mUIhanlder = null;
    /**
     * Written into ReturnInfo.retCode by bindDevice when a device's follow-up info update fails,
     * replacing the server's 0 for the whole bind.
     */
    public static final int OPERATION_FAILED_ONE = -100;
    public static final int OPERATION_FAILED_TWO = -200;
    /**
     * Upper bound of attempts in execute and in the no-argument executeSync. A request is tried
     * again when the HTTP status is not 200, when the body parses to null, or when the server's
     * retCode is 110.
     */
    private static final int RETRY_TIMES = 3;

    /**
     * Caches for getIMEI, getVersionName and getMac. Each is filled by the first call that passes
     * a non-null Context and obtains a non-null value; calls with a null Context only return what
     * is cached, which may still be null.
     */
    private static String mIMEI = null;
    private static String mVersion = null;
    private static String mMac = null;
    /**
     * Rolling counter for getSequenceID, kept in the range 0 to 999999 by the modulo there.
     */
    private static int mSequenceCount = 0;

    /**
     * Header name used both to send the session token and to look for a refreshed token in 200
     * responses.
     */
    private static final String ACCESS_TOKEN = "accessToken";

    /**
     * A single worker thread, so every queued request starts only after the previous one ends. One
     * request can hold the queue for up to three attempts of 30-second connect and read timeouts.
     * Blocking calls such as executeSync made from inside a task run on this same thread.
     */
    private static final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Read only by the retry loop in execute, after each attempt. Each execute task sets it back
     * to false when it starts running, so cancelCurrentOperation affects only the task that is in
     * its loop at that moment.
     */
    static boolean sIsCanceled = false;

    /**
     * Called on the executor thread, not the UI thread. responseCode is the HTTP status or a
     * negative local code, and returnInfo is null unless a 200 body parsed.
     */
    public static interface OnRequestCompletedListener {
        public void onRequestCompleted(int responseCode,
                                       ReturnDataConvertHelper.ReturnInfo returnInfo,
                                       String retString);
    }

    /**
     * Raw outcome of one connect call. code holds the HTTP status, -1 for a general failure, or -2
     * for a socket timeout. retString is set only for a 200 response, and retAccessToken only when
     * that response carried a token header.
     */
    public static class RequestReturn {
        public int code = -1;
        public Exception exception;

        @Override
        public String toString() {
            return " RequestReturn { " + "code = " + code + " retString = " + retString
                    + " retAccessToken = " + retAccessToken +
                    " } ";
        }

        public String retString;
        public String retAccessToken;
    }

    /**
     * Base for all requests here: subclasses only build the request, while the execute methods
     * decide threading and retries. Every attempt calls getRequest afresh, so per-request values
     * such as a sequence ID in the URL are regenerated on each retry.
     */
    public static abstract class ServerOperation {

        /**
         * Must return a new request on each call; every subclass here calls addHeader on the
         * request it builds. It runs inside the try block in connect, so any exception it throws
         * is reported as code -1.
         */
        public abstract HttpUriRequest getRequest();

        /**
         * Adds the common HTTP request headers.
         * 
         * @param operate
         */
        public void addHeader(HttpUriRequest operate) {
            log.i(LOG_TAG, "======add header start=====");
            operate.addHeader("Content-Type", "application/json; charset=utf-8");
            operate.addHeader("appId", "YOUR_APP_ID");
            operate.addHeader("appKey", "YOUR_APP_KEY");
            // The version and clientId headers come from getVersionName(null) and
            // getClientId(null), which only read the static caches. If no earlier call supplied a
            // Context, the version is null and clientId is the text null-null produced by
            // String.format.
            operate.addHeader("appVersion", ServerHelper.getVersionName(null));

            String imeiMac = getClientId(null);
            operate.addHeader("clientId", imeiMac);

            log.i(LOG_TAG, "=header= + Content-Type:application/json; charset=utf-8");
            log.i(LOG_TAG, "=header= + appId:YOUR_APP_ID");
            log.i(LOG_TAG, "=header= + appKey:YOUR_APP_KEY");
            log.i(LOG_TAG, "=header= + appVersion:" + ServerHelper.getVersionName(null));
            log.i(LOG_TAG, "=header= + clientId:" + imeiMac);
            // The token is read from the current LoginInfo on every request, so a token stored by
            // reloginAccount is used by the next attempt without rebuilding the operation. With no
            // login, or an empty token, the header is sent as an empty string.
            LoginInfo info = LoginInfo.getLoginInfo();
            String token = null;
            if (info != null) {
                token = info.accessToken;
            }

            if (TextUtils.isEmpty(token)) {
                token = "";
            }
            operate.addHeader(ACCESS_TOKEN, token);

            // Logs only whether a token exists; the token value is masked.
            log.i(LOG_TAG, "=header= + accessToken: " + (token.length() > 0 ? "***" : ""));

            log.i(LOG_TAG, "======add header end=====");
        }

        /**
         * Performs one blocking HTTP exchange on the caller's thread with a fresh client and never
         * throws. Every failure is folded into the returned code and exception fields.
         */
        public RequestReturn connect() {
            RequestReturn requestReturn = new RequestReturn();
            HttpClient httpClient = new DefaultHttpClient();

            // request timeouts
            HttpParams params = httpClient.getParams();
            // 30 000 ms, applied both to opening the connection and to waiting between reads.
            int timeout = 1000 * 30;
            HttpConnectionParams.setConnectionTimeout(params, timeout);
            HttpConnectionParams.setSoTimeout(params, timeout);

            try {
                HttpUriRequest httpUriRequest = getRequest();
                HttpResponse httpResponse = httpClient.execute(httpUriRequest);
                requestReturn.code = httpResponse.getStatusLine().getStatusCode();
                // Only a 200 response has its body read and is searched for a token. Any other
                // status leaves retString null and is returned with that status as code.
                if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                    // Looks for the header under the lower-case name first and falls back to the
                    // capitalized spelling. Both loops compare the name ignoring case, and the
                    // first match wins.
                    Header[] headers = httpResponse.getHeaders(ACCESS_TOKEN);
                    if (headers != null && headers.length > 0) {
                        for (Header item : headers) {
                            if (ACCESS_TOKEN.equalsIgnoreCase(item.getName())) {
                                requestReturn.retAccessToken = item.getValue();
                                log.i(LOG_TAG, "accessToken received");
                                break;
                            }
                        }
                    } else {
                        headers = httpResponse.getHeaders("AccessToken");
                        if (headers != null && headers.length > 0) {
                            for (Header item : headers) {
                                if (ACCESS_TOKEN.equalsIgnoreCase(item.getName())) {
                                    requestReturn.retAccessToken = item.getValue();
                                    log.i(LOG_TAG, "AccessToken received");
                                    break;
                                }
                            }
                        }
                    }

                    requestReturn.retString = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
                    log.d(LOG_TAG, requestReturn.retString);
                } else {
                    log.w(LOG_TAG, "Server error,error code: " + requestReturn.code);
                }
            } catch (SocketTimeoutException e) {
                // A timeout is reported as -2. Every other exception, including one thrown by
                // getRequest, is reported as -1 by the next catch.
                e.printStackTrace();
                requestReturn.code = -2;
                requestReturn.exception = e;
            } catch (Exception e) {
                e.printStackTrace();
                requestReturn.code = -1;
                requestReturn.exception = e;
            }
            return requestReturn;
        }

        /**
         * Async Operate for Server, will retry RETRY_TIMES times if the first
         * request failed.
         * 
         * @param listener
         */
        public void execute(final OnRequestCompletedListener listener) {
            // Queues the work on the shared executor and returns at once. The listener is called
            // later, on the executor thread, with the outcome of the last attempt made.
            mExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    sIsCanceled = false;
                    RequestReturn requestReturn = null;
                    ReturnDataConvertHelper.ReturnInfo returnInfo = null;

                    // Example: attempt one gets 200 with retCode 110, so the loop goes on; attempt
                    // two gets 200 with retCode 0 and breaks. A non-200 status, a body that parses
                    // to null, or retCode 110 each lead to another attempt, up to three in all.
                    for (int i = 0; i < RETRY_TIMES; i++) {
                        requestReturn = connect();
                        if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                            returnInfo = ReturnDataConvertHelper
                                    .getReturnInfo(requestReturn.retString);
                            if (returnInfo != null) {
                                // The token from the response header is copied into the parsed
                                // info, so the listener receives it along with the body's fields.
                                returnInfo.retAccessToken = requestReturn.retAccessToken;
                            }

                            // When checkSessionExpires returns true (retCode 21018), it has
                            // already cleared the login and opened the login page. The task then
                            // ends here without calling the listener.
                            if (checkSessionExpires(returnInfo)) {
                                return;
                            }

                            if (returnInfo != null && returnInfo.retCode != 110) {
                                break;
                            }
                        }

                        // Cancellation is noticed only between attempts; an attempt already in
                        // progress runs to completion.
                        if (sIsCanceled) {
                            break;
                        }
                    }

                    // returnInfo keeps the value from the latest attempt that got a 200, while
                    // code and retString come from the last attempt made. After a mixed sequence
                    // of results, the two can therefore describe different attempts.
                    if (listener != null) {
                        if (requestReturn != null) {
                            listener.onRequestCompleted(requestReturn.code, returnInfo,
                                    requestReturn.retString);
                        } else {
                            listener.onRequestCompleted(-1, returnInfo, null);
                        }
                    }
                }
            });
        }

        /**
         * just execute one time
         * 
         * @param listener
         */
        public void executeOnce(final OnRequestCompletedListener listener) {
            // Makes one attempt with the same session check as execute, but with no retry and no
            // cancellation check. The listener is skipped only when checkSessionExpires returns
            // true.
            mExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    RequestReturn requestReturn = null;
                    ReturnDataConvertHelper.ReturnInfo returnInfo = null;
                    requestReturn = connect();

                    if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                        returnInfo = ReturnDataConvertHelper
                                .getReturnInfo(requestReturn.retString);
                        if (returnInfo != null) {
                            returnInfo.retAccessToken = requestReturn.retAccessToken;
                        }
                        if (checkSessionExpires(returnInfo)) {
                            return;
                        }
                    }

                    if (listener != null && requestReturn != null) {
                        listener.onRequestCompleted(requestReturn.code, returnInfo,
                                requestReturn.retString);
                    }
                }

            });

        }

        /**
         * Synchronous request with the default number of attempts.
         * 
         * @return
         */
        public RequestReturn executeSync() {
            // Performs network I/O on the calling thread, which Android rejects on the main
            // thread. The callers in this class therefore run it inside executor tasks.
            return executeSync(RETRY_TIMES);
        }

        /**
         * Synchronous request, trying at most the given number of times.
         * 
         * @param times
         * @return
         */
        public RequestReturn executeSync(int times) {
            // Applies the same retry rule as execute, but on the calling thread and without
            // checking sIsCanceled. A times of 0 or less skips the loop and returns null. The
            // response token is not copied into a ReturnInfo here, so callers read it from
            // retAccessToken.
            RequestReturn requestReturn = null;
            for (int i = 0; i < times; i++) {
                requestReturn = connect();
                log.i(LOG_TAG, "requestReturn = " + requestReturn);
                if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                    ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                            .getReturnInfo(requestReturn.retString);
                    // check whether the session has expired
                    if (checkSessionExpires(returnInfo)) {
                        // A null return means the login page has been opened; every caller in this
                        // class then stops without reporting a result.
                        return null;
                    }

                    if (returnInfo != null && returnInfo.retCode != 110) {
                        break;
                    }
                }
            }
            return requestReturn;
        }

    }

    /**
     * Creates the handler only once, bound to the main looper through the application context. Its
     * messages are therefore handled on the UI thread whichever thread posts them.
     */
    private static final void checkUIHandler() {
        if (mUIhanlder == null) {
            final Context context = HaierLobbyApplication.getInstance().getApplicationContext();
            mUIhanlder = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Only message 21018 is acted on. Util.getErrStringByErrCode maps it to a
                    // string resource, and a result of -1 means there is none, so nothing is
                    // shown.
                    switch (msg.what) {
                        case 21018:
                            int errStrId = Util.getErrStringByErrCode(msg.what);
                            if (-1 != errStrId) {
                                ToastUtil.showToast(context, errStrId);
                            }
                            break;

                        default:
                            break;
                    }
                }

            };
        }
    }

    /**
     * Called from backToLoginPage on the executor thread. It posts the code as msg.what, so the
     * toast is shown later on the main thread.
     */
    private static final void showToastInThread(int errCode) {
        checkUIHandler();
        if (mUIhanlder != null) {
            mUIhanlder.obtainMessage(errCode).sendToTarget();
        }
    }

    /**
     * Decodes the response entity as UTF-8 one character at a time into a StringBuilder. Returns
     * null if the response is null or reading throws, and closes the reader in the finally block.
     */
    public static String getStringFromHttpResponse(HttpResponse httpResponse) {
        String resultStr = null;
        if (httpResponse != null) {
            InputStreamReader inputStreamReader = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                inputStreamReader = new InputStreamReader(httpResponse.getEntity().getContent(),
                        Charset.forName("UTF-8"));
                byteArrayOutputStream = new ByteArrayOutputStream();
                int a = 0;
                StringBuilder stringBuilder = new StringBuilder();
                while ((a = inputStreamReader.read()) != -1) {
                    stringBuilder.append((char) a);
                }
                resultStr = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultStr;
    }

    public static void cancelCurrentOperation() {
        // Sets the flag read by execute; see sIsCanceled for when it takes effect.
        sIsCanceled = true;

    }

    /* Server Operate Methods */
    public static ExecutorService getExecutor() {
        // Work submitted through this executor runs on the same single thread, in order with the
        // server requests queued here.
        return mExecutor;
    }

    public static void accountRegiser(String LoginName, String Email, String Mobile, String accType,
                                      String Password, OnRequestCompletedListener listener) {
        // Goes through execute, so up to three attempts are made. The same holds for every static
        // entry point below that calls execute.
        ServerOperation operation = new ServerHelper.RegiserOperation(LoginName, Email, Mobile,
                accType, Password);
        operation.execute(listener);
    }

    public static void accountActivate(String loginName, String uvc, String validateScene,
                                       String validateType, String transactionId, String accType,
                                       OnRequestCompletedListener listener) {
        ServerOperation operation = new ServerHelper.ActivateOperation(loginName, uvc,
                validateScene, validateType, transactionId, accType);
        operation.execute(listener);
    }

    /**
     * Acts on two server result codes and returns whether the caller must stop. 21019 triggers a
     * blocking re-login through reloginAccount and returns false, so the caller goes on with the
     * original response; since 21019 is not 110, the retry loops end there. 21018 clears the
     * session, opens the login page and returns true. A null result or any other code returns
     * false with no side effects.
     */
    public static boolean checkSessionExpires(ReturnInfo returnInfo) {
        boolean result = false;
        if (returnInfo != null) {
            if (21019 == returnInfo.retCode) {
                log.w(LOG_TAG, "Token expired, need relogin: " + returnInfo);
                result = false;
                reloginAccount();
            } else if (21018 == returnInfo.retCode) {
                result = true;
                backToLoginPage();
            }
        }
        return result;
    }

    /**
     * Logs in again with the stored credentials on the current thread, which is the executor
     * thread when reached through queued operations. Nothing changes unless the single attempt
     * returns 200 with retCode 0; any other outcome leaves the old LoginInfo in place.
     */
    private static void reloginAccount() {
        LoginInfo loginInfo = LoginInfo.getLoginInfo();
        if (loginInfo != null) {
            if (!TextUtils.isEmpty(loginInfo.userName)) {
                log.w(LOG_TAG,
                        "Relogin user : " + loginInfo.userName);
                // executeSync(1) makes a single attempt. Its own 200 response also passes through
                // checkSessionExpires, so a 21018 here likewise opens the login page and yields a
                // null result.
                RequestReturn requestReturn = new LoginOperation(loginInfo.loginType,
                        loginInfo.userName, loginInfo.password, null, null,
                        "0", getSequenceID()).executeSync(1);
                if (requestReturn != null) {
                    if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                        ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                                .getReturnInfo(requestReturn.retString);
                        if (returnInfo != null && returnInfo.retCode == 0) {
                            LoginInfo newloginInfo = ReturnDataConvertHelper
                                    .getLoginInfo(requestReturn.retString);
                            // The new LoginInfo is built from the response body, then given the
                            // header token and the old username, password and login type before it
                            // is stored. A later relogin therefore still has credentials, and
                            // addHeader sends the new token.
                            newloginInfo.accessToken = requestReturn.retAccessToken;
                            newloginInfo.userName = loginInfo.userName;
                            newloginInfo.password = loginInfo.password;
                            newloginInfo.loginType = loginInfo.loginType;
                            LoginInfo.setLoginInfo(newloginInfo);

                            USDKHelper usdkHelper = USDKHelper
                                    .getInstance(HaierLobbyApplication.getInstance()
                                            .getApplicationContext());
                            // Once the new login is stored, the device SDK is asked to log in
                            // remotely again for all devices.
                            usdkHelper.remoteLoginSDK(SearchDevicesManager.ALL_DEVICES, null);
                        }
                    }
                }

            }
        }
    }

    /**
     * Clears the login state and returns to the login page.
     */
    @SuppressWarnings("deprecation")
    private static void backToLoginPage() {
        // Runs on whichever thread saw code 21018, normally the executor thread, so the toast goes
        // through the main-thread handler. Any exception is caught and printed, and the steps
        // after it are not carried out.
        try {
            Context context = HaierLobbyApplication.getInstance().getApplicationContext();
            showToastInThread(21018);// access denied
            SharePreferenceUtil sPreferenceUtil = new SharePreferenceUtil(context);
            // Resets preferences: the logout flag becomes false, the first-login flag true, and
            // the ignored update version 0. The stored login and the device list are then cleared.
            sPreferenceUtil.setIsLogOut(false);
            sPreferenceUtil.setBoolean(Config.IS_FIRST_LOGIN, true);
            sPreferenceUtil.setIgnoreUpdateVersion(0);
            LoginInfo.clearLoginInfo();
            SearchDevicesManager.clearDevices();
            // The push and remind services are stopped before the login screen is started.
            Intent intent = new Intent(context, PushService.class);

            context.stopService(intent);

            intent = new Intent(context, RemindService.class);
            context.stopService(intent);

            intent = new Intent(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
            // context. CLEAR_TASK removes the existing task's activities, leaving the login screen
            // as the only one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Client identifier built from the IMEI and the MAC address.
     */
    public static String getClientId(Context context) {
        // Joins the cached IMEI and MAC with a hyphen. With nothing cached, String.format renders
        // each null as the text null.
        return String.format("%s-%s", getIMEI(context), getMac(context));
    }

    /**
     * Builds a 20-digit ID: a four-digit year, then month, day, hour, minute and second as two
     * digits each, then the six-digit counter. Calendar months start at 0, hence the + 1. The
     * counter advances before formatting and wraps, for example from 999999 to (999999 + 1) %
     * 1000000 = 0, printed as 000000.
     */
    public static String getSequenceID() {
        Calendar calendar = Calendar.getInstance();
        mSequenceCount = (mSequenceCount + 1) % 1000000;
        return String.format("%04d%02d%02d%02d%02d%02d%06d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), mSequenceCount);
    }

    /**
     * Reads the telephony device ID once a Context is given. If that comes back null, the cache
     * stays null and the next call with a Context asks again.
     */
    private static String getIMEI(Context context) {
        if (mIMEI == null) {
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                mIMEI = tm.getDeviceId();
            }
        }
        return mIMEI;
    }

    /**
     * Caches the package's versionName. A missing package or a null Context leaves the cache null.
     */
    public static String getVersionName(Context context) {
        if (mVersion == null) {
            if (context != null) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0);
                    mVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return mVersion;
    }

    /**
     * Strips every ':' from the Wi-Fi MAC, so aa:bb:cc:dd:ee:ff becomes aabbccddeeff, and caches
     * the result. The string is first split into one-character strings, then rebuilt without the
     * colons. A missing Wi-Fi service, connection info or MAC leaves the cache null, so the next
     * call retries.
     */
    private static String getMac(Context context) {
        if (mMac == null) {
            if (context != null) {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = (wifi == null ? null : wifi.getConnectionInfo());

                if (wifiInfo != null) {
                    String macAddress = wifiInfo.getMacAddress();
                    if (macAddress != null) {
                        List<String> listMac = new ArrayList<String>();
                        for(int i = 0; i < macAddress.length(); i++) {
                            String s = macAddress.substring(i, i + 1);
                            listMac.add(s);
                        }
                        // strip the ':' separators from the mac
                        StringBuffer buf = new StringBuffer();
                        for(int i = 0; i < listMac.size(); i++) {
                            String ch = listMac.get(i).toString();
                            if (!ch.equals(":")) {
                                buf.append(ch);
                            }
                        }

                        log.d(LOG_TAG, "macAddress:" + macAddress);
                        log.d(LOG_TAG, "mac:" + buf.toString());

                        mMac = buf.toString();
                    }
                }
            }
        }
        return mMac;
    }

    /**
     * Uses executeOnce, so a failed login is reported after a single attempt instead of being
     * retried.
     */
    public static void accountLogin(String loginType, String loginId, String password,
                                    String thirdpartyAppId, String thirdpartyAccessToken, String type,
                                    String sequenceId, OnRequestCompletedListener listener) {

        ServerOperation operation = new ServerHelper.LoginOperation(loginType, loginId, password,
                thirdpartyAppId, thirdpartyAccessToken, type, sequenceId);
        operation.executeOnce(listener);
    }

    /**
     * Queues an arbitrary task on the same thread as the requests, behind anything already queued.
     */
    public static void excuteOperate(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    /**
     * Runs the PUT through executeSync inside a queued task and reduces the result to a fresh
     * ReturnInfo. On HTTP 200 the listener gets code 200 and the server's retCode; otherwise it
     * gets code -1 with the ReturnInfo as constructed. retString is always passed as null, and
     * when executeSync returns null the listener is not called.
     */
    public static void ChangeUserInfo(final String userId, final String nickName,
                                      final String userName, final String avatar, final String address,
                                      final String points, final String focusCount, final String followCount,
                                      final OnRequestCompletedListener listener) {

        mExecutor.execute(new Runnable() {

            @Override
            public void run() {
                ReturnInfo reslut = new ReturnInfo();
                int returnCode = -1;
                ServerOperation serverOperation = new ChangeUserInfoOperation(userId, nickName,
                        userName, avatar, address, points, focusCount, followCount);
                RequestReturn changeUserInfoReturn = serverOperation.executeSync();
                log.i(LOG_TAG, "change userinfo result = " + changeUserInfoReturn);
                if (changeUserInfoReturn != null) {
                    if (HttpURLConnection.HTTP_OK == changeUserInfoReturn.code) {
                        ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                                .getReturnInfo(changeUserInfoReturn.retString);
                        if (returnInfo != null) {
                            if (returnInfo.retCode == 0) {
                                reslut.retCode = 0;
                            } else {
                                reslut.retCode = returnInfo.retCode;
                            }
                        }
                        returnCode = 200;
                    }
                    listener.onRequestCompleted(returnCode, reslut, null);
                }
            }
        });
    }

    public static class ChangeUserInfoOperation extends ServerOperation {

        private String userId;

        private String nickName;

        private String userName;

        private String avatar;

        private String address;

        private String points;

        private String focusCount;

        private String followCount;

        public ChangeUserInfoOperation(String userId, String nickName, String userName,
                                       String avatar, String address, String points,
                                       String focusCount, String followCount) {
            this.userId = userId;
            this.nickName = nickName;
            this.userName = userName;
            this.avatar = avatar;
            this.address = address;
            this.points = points;
            this.focusCount = focusCount;
            this.followCount = followCount;
        }

        @Override
        public HttpUriRequest getRequest() {
            // userId fills the placeholder of the change-info URL and is also passed into the
            // body.
            String url = String.format(ServerConfig.SERVER_CHANGE_USER_INFO, userId);
            HttpPut httpPut = new HttpPut(url);
            addHeader(httpPut);
            String body = ServerDataHelper.getUserInfoBody(userId, nickName, userName, avatar,
                    address, points, focusCount, followCount);
            log.writeLog("change userInfo url = " + url);
            log.writeLog("change userInfo =" + body);
            log.i(LOG_TAG, "change userInfo url = " + url);
            log.i(LOG_TAG, "change userInfo =" + body);
            try {
                httpPut.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                log.writeLog(e.toString());
                e.printStackTrace();
            }
            return httpPut;
        }
    }

    /**
     * Bypasses execute and checkSessionExpires: the task calls connect once and passes the result
     * straight to the listener. A 21018 or 21019 reply to a logout therefore never triggers a
     * re-login or the login page.
     */
    public static void accountLogout(String sequenceId, String accType, String accessToken,
                                     final OnRequestCompletedListener listener) {

        final ServerOperation operation = new ServerHelper.LogoutOperation(sequenceId, accType,
                accessToken);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ReturnInfo returnInfo = null;
                RequestReturn requestReturn = operation.connect();
                if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                    returnInfo = ReturnDataConvertHelper.getReturnInfo(requestReturn.retString);
                    if (returnInfo != null) {
                        returnInfo.retAccessToken = requestReturn.retAccessToken;
                    }
                }

                if (listener != null && requestReturn != null) {
                    listener.onRequestCompleted(requestReturn.code, returnInfo,
                            requestReturn.retString);
                }

            }
        });
    }

    /**
     * Builds the login POST. reloginAccount reuses this class with the stored credentials, null
     * third-party values and type "0".
     */
    public static class LoginOperation extends ServerOperation {
        String loginType;

        // account type: email/cellPhone/alias
        String accType;

        // user name=======> loginId
        String loginId;
        String password;
        String thirdpartyAppId;
        String thirdpartyAccessToken;
        String clientEnv;
        String sequenceId;

        public LoginOperation(String loginType, String loginId, String password,
                              String thirdpartyAppId, String thirdpartyAccessToken, String type,
                              String sequenceId) {
            // The constructor's type argument is stored as accType and sent in the body along with
            // the other login fields.
            this.loginType = loginType;
            accType = type;
            this.loginId = loginId;
            this.password = password;
            this.thirdpartyAppId = thirdpartyAppId;
            this.thirdpartyAccessToken = thirdpartyAccessToken;
            this.sequenceId = sequenceId;
        }

        @Override
        public HttpUriRequest getRequest() {
            HttpPost httpPost = new HttpPost(ServerConfig.SERVER_LOGIN);
            addHeader(httpPost);
            String content = ServerDataHelper.getLoginBody(loginType, loginId, password,
                    thirdpartyAppId, thirdpartyAccessToken, accType, sequenceId);
            log.i(LOG_TAG + "_LoginOperation", "=url=" + ServerConfig.SERVER_LOGIN);
            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }

    }

    /**
     * The sessionId argument, named accessToken in accountLogout, goes into the body. addHeader
     * still sends the current LoginInfo token as a header.
     */
    public static class LogoutOperation extends ServerOperation {
        String sequenceId;

        // account type: email/cellPhone/alias
        String accType;

        String sessionId;

        public LogoutOperation(String sequenceId, String accType, String sessionId) {
            this.sequenceId = sequenceId;
            this.accType = accType;
            this.sessionId = sessionId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_LOGOUT;
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String content = ServerDataHelper.getLogoutBody(sequenceId, accType, sessionId);

            log.i(LOG_TAG + "_LogoutOperation", "Logout =url= " + url);
            log.i(LOG_TAG + "_LogoutOperation", "=content=" + content);
            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }

    }

    /**
     * POST to the register endpoint, with the account fields in a UTF-8 body built by
     * ServerDataHelper.getRegisterBody.
     */
    public static class RegiserOperation extends ServerOperation {
        String loginName;
        String email;
        String mobile;
        String accType;
        String password;

        public RegiserOperation(String LoginName, String Email, String Mobile, String accType,
                                String Password) {
            loginName = LoginName;
            email = Email;
            mobile = Mobile;
            this.accType = accType;
            password = Password;
        }

        @Override
        public HttpUriRequest getRequest() {
            HttpPost httpPost = new HttpPost(ServerConfig.SERVER_REGISTER);
            addHeader(httpPost);
            String content = ServerDataHelper.getRegisterBody(loginName, email, mobile, accType,
                    password);
            log.i(LOG_TAG + "_RegiserOperation", "=url=" + ServerConfig.SERVER_REGISTER);
            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }

    }

    /**
     * uvc is placed in the URL through the format placeholder rather than in the body. The body
     * carries the remaining fields.
     */
    public static class ActivateOperation extends ServerOperation {
        String loginName;
        String uvc;
        String validateScene;
        String validateType;
        String transactionId;
        String accType;

        public ActivateOperation(String loginName, String uvc, String validateScene,
                                 String validateType, String transactionId, String accType) {
            this.loginName = loginName;
            this.uvc = uvc;
            this.validateScene = validateScene;
            this.validateType = validateType;
            this.transactionId = transactionId;
            this.accType = accType;
        }

        @Override
        public HttpUriRequest getRequest() {
            HttpPost httpPost = new HttpPost(String.format(ServerConfig.SERVER_ACTIVATE, uvc));
            addHeader(httpPost);
            String content = ServerDataHelper.getActivateBody(loginName, validateScene,
                    validateType, transactionId, accType);

            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    public static void getUserInfo(String userId, String accType, String idType,
                                   OnRequestCompletedListener listener) {
        ServerOperation getUserInfo = new GetUserInfo(userId, accType, idType);
        getUserInfo.execute(listener);
    }

    /**
     * A GET whose URL receives, in order, the id, a fresh sequence ID, accType and idType from the
     * format string.
     */
    private static class GetUserInfo extends ServerOperation {

        private String id;

        private String accType;

        private String idType;

        public GetUserInfo(String id, String accType, String idType) {
            this.id = id;
            this.accType = accType;
            this.idType = idType;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_USER_INFO, id,
                    ServerHelper.getSequenceID(), accType, idType);
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            log.i(LOG_TAG + "_GetUserInfo", " url  --  " + url);
            return httpGet;
        }

    }

    /**
     * Change password
     * 
     * @param userId
     * @param oldpw
     * @param newPw
     * @return
     */
    private static RequestReturn changePassword(String userId, String oldpw, String newPw) {
        // Unlike ServerOperation, this sends only a Content-Type header, sets no timeouts and
        // makes one attempt on the calling thread; the access token goes in the body instead. If
        // no LoginInfo is stored, the token lookup throws, and the catch reports that as code -1.
        RequestReturn requestReturn = new RequestReturn();
        String url;
        HttpClient httpClient = new DefaultHttpClient();
        try {
            url = String.format(ServerConfig.SERVER_CHANGE_PASSWORD, userId);
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Content-Type", "application/json");
            String content = ServerDataHelper.getChangePasswordBody(LoginInfo.getLoginInfo().accessToken,
                    oldpw, newPw);

            httpPost.setEntity(new StringEntity(content, "UTF-8"));

            HttpResponse httpResponse = httpClient.execute(httpPost);
            requestReturn.code = httpResponse.getStatusLine().getStatusCode();
            if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                requestReturn.retString = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestReturn.code = -1;
            requestReturn.exception = e;
        }
        return requestReturn;
    }

    /**
     * Reset password
     * 
     * @param userId
     * @param email
     * @return
     */
    private static RequestReturn resetPassword(String userId, String email) {
        // Same direct, single-attempt pattern as changePassword, but the body holds only the
        // email, so no stored login is read.
        RequestReturn requestReturn = new RequestReturn();
        String url;
        HttpClient httpClient = new DefaultHttpClient();
        try {
            url = String.format(ServerConfig.SERVER_RESET_PASSWORD, userId);
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Content-Type", "application/json");
            String content = ServerDataHelper.getResetPasswordBody(email);
            httpPost.setEntity(new StringEntity(content, "UTF-8"));

            HttpResponse httpResponse = httpClient.execute(httpPost);
            requestReturn.code = httpResponse.getStatusLine().getStatusCode();
            if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                requestReturn.retString = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestReturn.code = -1;
            requestReturn.exception = e;
        }
        return requestReturn;
    }

    /**
     * Update user info
     * 
     * @param userId
     * @param phone
     * @param email
     * @return
     */
    private static RequestReturn updateUserInfo(String userId, String phone, String email) {
        // Same direct pattern, sent as a PUT. Like changePassword, it reads the token from
        // LoginInfo for the body and reports a missing login as -1.
        RequestReturn requestReturn = new RequestReturn();
        String url;
        HttpClient httpClient = new DefaultHttpClient();
        try {
            url = String.format(ServerConfig.SERVER_UPDATE_USER_INFO, userId);
            HttpPut httpPut = new HttpPut(url);
            httpPut.addHeader("Content-Type", "application/json");
            String content = ServerDataHelper.getUpdateUserInfoBody(LoginInfo.getLoginInfo().accessToken, phone, email);
            httpPut.setEntity(new StringEntity(content, "UTF-8"));

            HttpResponse httpResponse = httpClient.execute(httpPut);
            requestReturn.code = httpResponse.getStatusLine().getStatusCode();
            if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                requestReturn.retString = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestReturn.code = -1;
            requestReturn.exception = e;
        }
        return requestReturn;
    }

    /**
     * Fetch the device list from the server
     * 
     * @param userId
     */
    public static void getDevices(String userId, OnRequestCompletedListener listener) {
        // A single attempt through executeOnce, with no retry.
        ServerOperation serverOperation = new GetDevicesOperation(userId);
        serverOperation.executeOnce(listener);
    }

    public static class GetDevicesOperation extends ServerOperation {
        String userId;

        public GetDevicesOperation(String userId) {
            this.userId = userId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GETDEVICES, userId);
            url += "?sequenceId=" + ServerHelper.getSequenceID();
            log.writeLog("Get device frome server: " + url);
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            return httpGet;
        }

        @SuppressWarnings("unused")
        private String getDeviceString(String url) {
            url += "&type=00000005";
            url += "&type=00000004";

            return url;
        }
    }

    /**
     * Unbind a device on the server
     * 
     * @param deviceId
     * @param userId
     */
    public static void unBindDevice(String deviceId, String userId, String unbindType, OnRequestCompletedListener listener) {
        // Passes a null list, so the operation unbinds only the given user (see the
        // UnBindDeviceOperation constructor).
        ServerHelper.unBindDevice(deviceId, userId, unbindType, null, listener);
    }
    
    public static void unBindDevice(String deviceId, String userId, String unbindType, List<String> userIds, 
                                    OnRequestCompletedListener listener) {
        ServerOperation serverOperation = new UnBindDeviceOperation(userId, deviceId, unbindType, userIds);
        serverOperation.execute(listener);
    }

    /**
     * DELETE for one device. The constructor takes userId before deviceId, the reverse of the
     * parameter order in the static unBindDevice methods.
     */
    public static class UnBindDeviceOperation extends ServerOperation {
        String deviceId, userId, unbindType;

        private List<String> userIds;

        public UnBindDeviceOperation(String userId, String deviceId, String unbindTString, List<String> userIds) {
            super();
            this.userId = userId;
            this.deviceId = deviceId;
            this.unbindType = unbindTString;
            this.userIds = userIds;
            // A null list becomes a one-element list holding userId, so the query always names at
            // least that user. An empty list passed in stays empty and adds no userIds parameter.
            if(this.userIds == null) {
                this.userIds = new ArrayList<String>();
                this.userIds.add(userId);
            }
        }

        @Override
        public HttpUriRequest getRequest() {
            // delete the device
            String url = String.format(ServerConfig.SERVER_UNBIND_DEVICE, userId, deviceId);
            url += "?sequenceId=" + ServerHelper.getSequenceID();
            // Example: ids [u1, u2] append &userIds=u1&userIds=u2 after the sequenceId parameter.
            // The ids are appended without URL encoding.
            url += getDeleteUsersUrl(userIds);
                    
            log.i("UnBindDeviceOrUser", "url = " + url);
            log.writeLog("UnBindDeviceOrUser device url=" + url);

            HttpDelete httpDelete = new HttpDelete(url);
            addHeader(httpDelete);
            return httpDelete;
        }

        private String getDeleteUsersUrl(List<String> ids) {
            StringBuilder sb = new StringBuilder();
            for(String id : ids) {
                sb.append("&userIds=" + id);
            }
            return sb.toString();
        }
    }

    /**
     * Bind devices
     * 
     * @param userId userId
     * @param devices devices to bind
     */
    public static void bindDevice(String userId, final List<DeviceInfos> devices, OnRequestCompletedListener listener) {
        // Runs the bind, then one info update per device, on the executor thread. A bind with
        // retCode 0 is followed by RenameDeviceOperation in edit mode (isName false) for each
        // device, one attempt each. A failed update sets the reported retCode to
        // OPERATION_FAILED_ONE (-100), and the loop goes on to the next device.
        final String mUserId = userId;
        final List<DeviceInfos> list_devices = devices;
        final OnRequestCompletedListener request = listener;
        mExecutor.execute(new Runnable() {

            @Override
            public void run() {
                ServerOperation serverOperation = new BindDeviceListOperation(mUserId, list_devices);
                // Up to three bind attempts; a null result means the login page was opened, and no
                // listener call follows.
                RequestReturn bindReturn = serverOperation.executeSync();
                log.i("ServerHelper_bindDevice", "bind device Return = " + bindReturn);
                if (bindReturn != null) {
                    ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                            .getReturnInfo(bindReturn.retString);
                    // after a successful bind, update each device's info
                    if (returnInfo != null && returnInfo.retCode == 0) {
                        for (DeviceInfos deviceInfos : devices) {
                            ServerOperation requestOperation = new RenameDeviceOperation(
                                    deviceInfos, false);
                            RequestReturn editReturn = requestOperation.executeSync(1);
                            log.i("ServerHelper_bindDevice", "edit device info Return = " + editReturn);
                            // A null update result means checkSessionExpires opened the login
                            // page; the else branch then ends the task without calling the
                            // listener.
                            if (editReturn != null) {
                                if (HttpURLConnection.HTTP_OK == editReturn.code) {
                                    ReturnDataConvertHelper.ReturnInfo editInfo = ReturnDataConvertHelper
                                            .getReturnInfo(editReturn.retString);
                                    if (editInfo != null && editInfo.retCode == 0) {
                                        continue;
                                    }
                                }
                                // Reached for a non-200 status or a non-zero update retCode. The
                                // bind's code and body are still reported; only retCode changes.
                                returnInfo.retCode = OPERATION_FAILED_ONE;
                            }else return;
                        }
                    }
                    // The listener gets the bind's HTTP code and body. returnInfo is the bind's
                    // parsed result, carrying -100 if any update failed, or null when the bind
                    // body did not parse.
                    request.onRequestCompleted(bindReturn.code, returnInfo, bindReturn.retString);
                }
            }
        });
    }

    /**
     * POST of all devices in one body. An exception while building the body is caught, and the
     * POST is returned without an entity.
     */
    public static class BindDeviceListOperation extends ServerOperation {
        String userId;

        List<DeviceInfos> list_devices;

        public BindDeviceListOperation(String userId, List<DeviceInfos> list_devices) {
            super();
            this.userId = userId;
            this.list_devices = list_devices;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_BIND_DEVICE, userId);
            log.writeLog("bind url = " + url);
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            try {
                String data = ServerDataHelper.getBindDeviceBody(list_devices);
                httpPost.setEntity(new StringEntity(data, "UTF-8"));
                log.writeLog("bind body = " + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    /**
     * Rename device
     * 
     * @param deviceInfo device info
     */
    public static void renameDevice(DeviceInfos deviceInfo, final OnRequestCompletedListener listener) {
        // Rename mode (isName true), with the same reduction of the result as ChangeUserInfo: code
        // 200 or -1, the server's retCode, and a null retString.
        final DeviceInfos device = deviceInfo;
        mExecutor.execute(new Runnable() {

            @Override
            public void run() {
                ReturnInfo reslut = new ReturnInfo();
                int returnCode = -1;
                ServerOperation renameDeviceOperation = new RenameDeviceOperation(device, true);
                RequestReturn renamReturn = renameDeviceOperation.executeSync();
                log.i(LOG_TAG, "rename device result = " + renamReturn);
                if (renamReturn != null) {
                    if (HttpURLConnection.HTTP_OK == renamReturn.code) {
                        ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                                .getReturnInfo(renamReturn.retString);
                        if (returnInfo != null) {
                            if (returnInfo.retCode == 0) {
                                reslut.retCode = 0;
                            } else {
                                reslut.retCode = returnInfo.retCode;
                            }
                        }
                        returnCode = 200;
                    }
                    listener.onRequestCompleted(returnCode, reslut, null);
                }
            }
        });
    }
    
    /**
     * Update device info
     * 
     * @param deviceInfo device info
     */
    public static void readdressDevice(DeviceInfos deviceInfo, final OnRequestCompletedListener listener) {
        // Same as renameDevice but in edit mode (isName false), so the device-info URL and edit
        // body are used.
        final DeviceInfos device = deviceInfo;
        mExecutor.execute(new Runnable() {

            @Override
            public void run() {
                ReturnInfo reslut = new ReturnInfo();
                int returnCode = -1;
                ServerOperation renameDeviceOperation = new RenameDeviceOperation(device, false);
                RequestReturn editDeviceReturn = renameDeviceOperation.executeSync();
                log.i(LOG_TAG, "edit device result = " + editDeviceReturn);
                if (editDeviceReturn != null) {
                    if (HttpURLConnection.HTTP_OK == editDeviceReturn.code) {
                        ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper
                                .getReturnInfo(editDeviceReturn.retString);
                        if (returnInfo != null) {
                            if (returnInfo.retCode == 0) {
                                reslut.retCode = 0;
                            } else {
                                reslut.retCode = returnInfo.retCode;
                            }
                        }
                        returnCode = 200;
                    }
                    listener.onRequestCompleted(returnCode, reslut, null);
                }
            }
        });
    }

    /**
     * One PUT class serving two endpoints, chosen by isName. When true, it builds the rename URL
     * from the logged-in user's userId and the device MAC and sends the rename body. When false,
     * it builds the edit URL from the MAC alone and sends the edit body.
     */
    public static class RenameDeviceOperation extends ServerOperation {

        String deviceId;

        DeviceInfos deviceInfo;

		boolean isName = false;

        public RenameDeviceOperation(DeviceInfos deviceInfo, boolean isName) {
            super();
            // The device's MAC serves as the device ID in both URLs.
            this.deviceId = deviceInfo.getMac();
            this.deviceInfo = deviceInfo;
			this.isName = isName;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url;
            if (isName) {
				// Rename mode reads LoginInfo on each request, so without a stored login this
				// throws and connect reports -1.
				url = String.format(ServerConfig.SERVER_RENAME_DEVICE,
						LoginInfo.getLoginInfo().user.userId, deviceId);
			} else {
				url = String.format(ServerConfig.SERVER_EDIT_DEVICE_INFO,
						deviceId);
			}
			HttpPut httpPut = new HttpPut(url);
            addHeader(httpPut);

            String body;
			if (isName) {
				body = ServerDataHelper.getRenameDeviceBody(deviceInfo);
			} else {
				body = ServerDataHelper.getEditDeviceBody(deviceInfo);
			}

			log.writeLog("save DeviceInfo url = "+url);
	          log.writeLog("save DeviceInfo ="+body);
			try {
				httpPut.setEntity(new StringEntity(body, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
			    log.writeLog(e.toString());
			    e.printStackTrace();
			}
            return httpPut;
        }

    }

    /**
     * GET of the users attached to a device identified by its MAC, with a fresh sequence ID on
     * each attempt.
     */
    private static class GetUsersOnDevcice extends ServerOperation {

        private String mDeviceMac;

        public GetUsersOnDevcice(String deviceMac) {
            super();
            this.mDeviceMac = deviceMac;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_USER_LIST_ON_DEVICE, mDeviceMac);
            url += "?sequenceId=" + ServerHelper.getSequenceID();
            log.i("ServerHelper" + "GetUsersOnDevcice", "url  -----  " + url);
            log.writeLog("get alluser url="+url);
            HttpGet httpGut = new HttpGet(url);
            addHeader(httpGut);
            return httpGut;
        }
    }

    public static void getUserlistOnDevice(String deviceMac, OnRequestCompletedListener listener) {
        GetUsersOnDevcice usersOnDevcice = new GetUsersOnDevcice(deviceMac);
        usersOnDevcice.execute(listener);
    }

    /**
     * Posts one feedback entry, with up to three attempts through execute.
     */
    public static void postFeedback(FeedbackInfo feedBackInfo, OnRequestCompletedListener listener) {

        SendFeedBack sendFeedBack = new SendFeedBack(feedBackInfo);
        sendFeedBack.execute(listener);
    }

    private static class SendFeedBack extends ServerOperation {

        FeedbackInfo feedBackInfo;

        public SendFeedBack(FeedbackInfo feedBackInfo) {
            this.feedBackInfo = feedBackInfo;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_POST_FEEDBACK;
            log.i("SendFeedBack", "url  -----  " + url);
            HttpPost sendFeedBack = new HttpPost(url);
            addHeader(sendFeedBack);
            String body = ServerDataHelper.getFeedbackBody(feedBackInfo);
            log.i(LOG_TAG + "_SendFeedBack", "=content=" + body);
            try {
                sendFeedBack.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return sendFeedBack;
        }
    }

    /**
     * POST to a fixed URL; all six constructor arguments go into the body built by
     * ServerDataHelper.getEWBody.
     */
    private static class GetEWInfo extends ServerOperation {

        String userId;
        String time;
        String direction;
        String amount;
        String unit;
        String deviceId;

        public GetEWInfo(String userId, String time, String direction, String amount, String unit, String deviceId) {
            this.userId = userId;
            this.time = time;
            this.direction = direction;
            this.amount = amount;
            this.unit = unit;
            this.deviceId = deviceId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_GET_EW_LIST;
            log.i(LOG_TAG, "url  -----  " + url);
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String body = ServerDataHelper.getEWBody(userId, time, direction, amount, unit, deviceId);
            log.i(LOG_TAG + "_GetEWInofo", "=content=" + body);
            try {
                httpPost.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    public static void GetEWInfo(String userId, String time, String direction, String amount, String unit, String deviceId,
                                 OnRequestCompletedListener listener) {
        GetEWInfo getEWInfo = new GetEWInfo(userId, time, direction, amount, unit, deviceId);
        getEWInfo.execute(listener);
    }

    /**
     * POST with the user ID and time in the body; the static method of the same name below queues
     * it with retries.
     */
    private static class GetDetergentStatus extends ServerOperation {

        String userId;
        String time;

        public GetDetergentStatus(String userId, String time) {
            this.time = time;
            this.userId = userId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_GET_DETERGENT_NUM;
            log.i(LOG_TAG, "url  -----  " + url);
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String body = ServerDataHelper.getDetergentNumBody(userId, time);
            log.i(LOG_TAG + "_GetEWInofo", "=content=" + body);
            try {
                httpPost.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    public static void GetDetergentStatus(String userId, String time, OnRequestCompletedListener listener) {
        GetDetergentStatus getDetergentInfo = new GetDetergentStatus(userId, time);
        getDetergentInfo.execute(listener);
    }

    /**
     * POST with the filter and paging arguments, including start and limit, passed as strings into
     * the body.
     */
    private static class GetDetergentList extends ServerOperation {

        String userId;
        String detType;
        String detCom;
        String detName;
        String lastTime;
        String start;
        String limit;

        public GetDetergentList(String userId, String detType, String detCom, String detName, String lastTime, String start,
                                String limit) {
            this.userId = userId;
            this.detType = detType;
            this.detCom = detCom;
            this.detName = detName;
            this.lastTime = lastTime;
            this.start = start;
            this.limit = limit;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_GET_DETERGENT_LIST;
            log.i(LOG_TAG, "url  -----  " + url);
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String body = ServerDataHelper.getDetergentListBody(userId, detType, detCom, detName, lastTime, start, limit);
            log.i(LOG_TAG + "_GetEWInofo", "=content=" + body);
            try {
                httpPost.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    public static void GetDetergentList(String userId, String detType, String detCom, String detName, String lastTime,
                                        String start, String limit, OnRequestCompletedListener listener) {
        GetDetergentList getDetergentList = new GetDetergentList(userId, detType, detCom, detName, lastTime, start, limit);
        getDetergentList.execute(listener);
    }

    public static void getCode(String loginName, String validateType, String validateScene, String sendTo,
                               String accType, OnRequestCompletedListener listener) {

        ServerOperation operation = new ServerHelper.GetCodeOperation(loginName, validateType,
                validateScene, sendTo, accType);
        operation.execute(listener);
    }

    /**
     * POST to the code endpoint, with login name, validation type and scene, recipient and account
     * type in the body.
     */
    public static class GetCodeOperation extends ServerOperation {

        String loginName;

        String validateType;

        String validateScene;

        String sendTo;

        String accType;

        public GetCodeOperation(String loginName, String validateType, String validateScene,
                                String sendTo, String accType) {
            this.loginName = loginName;
            this.validateType = validateType;
            this.validateScene = validateScene;
            this.sendTo = sendTo;
            this.accType = accType;
        }

        @Override
        public HttpUriRequest getRequest() {
            HttpPost httpPost = new HttpPost(ServerConfig.SERVER_GET_CODE);
            addHeader(httpPost);
            String body = ServerDataHelper.getCodeBody(loginName, validateType, validateScene,
                    sendTo, accType);
            log.i(LOG_TAG + "_GetCodeOperation", " =body=  " + body);
            try {
                httpPost.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    public static void updateLocation(String userId, CityInfo city,
                                      OnRequestCompletedListener listener) {
        ServerOperation operation = new UpdateLocationOperation(userId, city);
        operation.execute(listener);
    }

    /**
     * Sends the city to the user's location URL. The body also carries the current LoginInfo
     * token, so a missing login makes the request fail with code -1.
     */
    public static class UpdateLocationOperation extends ServerOperation {

        String userId;

        CityInfo city;

        public UpdateLocationOperation(String userId, CityInfo city) {
            this.userId = userId;
            this.city = city;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_UPDATE_LOCATION, userId);
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String body = ServerDataHelper.getUpdateLocationBody(LoginInfo.getLoginInfo().accessToken, city);
            log.i(LOG_TAG + "_UpdateLocationOperation", "url----" + url);
            try {
                httpPost.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }

    /**
     * GET whose URL carries only a fresh sequence ID.
     */
    private static class UpdateApp extends ServerOperation {

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_UPGRADE_ADDRESS,
                    ServerHelper.getSequenceID());
            log.i("UpdateApp", "url --- " + url);
            HttpGet upgrade = new HttpGet(url);
            addHeader(upgrade);
            return upgrade;
        }

    }

    public static void updateAppVersion(OnRequestCompletedListener listener) {
        ServerOperation updateApp = new UpdateApp();
        updateApp.execute(listener);
    }

    /**
     * GET for one resource, with its id placed through the URL format string.
     */
    public static class GetResourcesInfoOperation extends ServerOperation {

        String resId;

        public GetResourcesInfoOperation(String resId) {
            this.resId = resId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_UPGRADE_PATH, resId);
            log.i("GetResourcesInfoOperation", "url ---" + url);
            HttpGet upgrade = new HttpGet(url);
            addHeader(upgrade);
            return upgrade;
        }

    }

    public static void getResInfo(String resId, OnRequestCompletedListener listener) {
        ServerOperation operation = new GetResourcesInfoOperation(resId);
        operation.execute(listener);
    }

    /**
     * GET of after-sale info for one device, with a fresh sequence ID in the URL on each attempt.
     */
    public static class AfterSaleInfo extends ServerOperation {

        String deviceId;

        public AfterSaleInfo(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_AFTERSALE_INFO, deviceId,
                    ServerHelper.getSequenceID());
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            log.i(LOG_TAG + "_AfterSaleInfo", "=url=" + url);
            return httpGet;
        }
    }

    public static void getAfterSaleInfo(String deviceId, OnRequestCompletedListener listener) {
        ServerOperation operation = new AfterSaleInfo(deviceId);
        operation.execute(listener);
    }

    /**
     * PUT with deviceId in the URL and the other five fields in the body.
     */
    public static class UpdateAftersaleOperation extends ServerOperation {

        String deviceId;

        String productSN;

        String phone;

        String username;

        String address;

        String mac;

        public UpdateAftersaleOperation(String deviceId, String productSN, String phone,
                                        String username, String address, String mac) {
            this.deviceId = deviceId;
            this.productSN = productSN;
            this.phone = phone;
            this.username = username;
            this.address = address;
            this.mac = mac;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String
                    .format(ServerConfig.SERVER_UPDATE_AFTERSALE_INFO, deviceId);
            HttpPut httpPut = new HttpPut(url);
            addHeader(httpPut);
            String body = ServerDataHelper.getUpdateAftersaleInfoBody(productSN, phone, username,
                    address, mac);
            log.i(LOG_TAG + "_UpdateAftersaleOperation", "=url=" + url);
            log.i(LOG_TAG + "_UpdateAftersaleOperation", "=body=" + body);
            try {
                httpPut.setEntity(new StringEntity(body, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPut;
        }
    }

    public static void updateAftersaleInfo(String deviceId, String productSN, String phone,
                                           String username, String address, String mac, OnRequestCompletedListener listener) {
        ServerOperation operation = new UpdateAftersaleOperation(deviceId, productSN, phone,
                username, address, mac);
        operation.execute(listener);
    }

    /**
     * Two query forms share one URL prefix built from user, type and sequence ID. Type "M" appends
     * the messageIds parameter; any other type appends max and offset.
     */
    public static class MessageContent extends ServerOperation {

        String userId;

        String type;

        int max;

        int offset;

        String messageId;

        /**
         * Paging form; messageId stays null.
         */
        public MessageContent(String userId, String type, int max, int offset) {
            this.userId = userId;
            this.type = type;
            this.max = max;
            this.offset = offset;
        }

        /**
         * Single-message form; max and offset stay 0.
         */
        public MessageContent(String userId, String type, String messageId) {
            this.userId = userId;
            this.type = type;
            this.messageId = messageId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_MSG_DETAIL, userId, type,
                    ServerHelper.getSequenceID());
            // A null type throws here, and connect reports that as code -1.
            if (type.equals("M")) {
                url += "&messageIds=" + messageId;
            } else {
                url = url + "&max=" + max + "&offset=" + offset;
            }
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            log.i(LOG_TAG + "_MessageContent", "=url=" + url);
            return httpGet;
        }
    }

    public static void getMsgContent(String userId, String type, int max, int offset,
                                     OnRequestCompletedListener listener) {
        ServerOperation operation = new MessageContent(userId, type, max, offset);
        operation.execute(listener);
    }

    public static void getMsgContent(String userId, String type, String messageId,
                                     OnRequestCompletedListener listener) {
        ServerOperation operation = new MessageContent(userId, type, messageId);
        operation.execute(listener);
    }

    /**
     * GET of feedback pages by order, page number and size, with optional time bounds.
     */
    public static class FeedbackMessage extends ServerOperation {

        String userId;

        int order;

        int pageNumber;

        int pageSize;

        String startTime;

        String endTime;

        public FeedbackMessage(String userId, int order, int pageNumber, int pageSize,
                               String startTime, String endTime) {
            this.userId = userId;
            this.order = order;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_FEEDBACKS_BY_TIME, userId, order,
                    pageNumber, pageSize);
            // Each time bound is URL-encoded as UTF-8 and added only when non-empty. If encoding
            // throws, that parameter is left out and the request still goes out.
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    url += "&startTime=" + URLEncoder.encode(startTime, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    url += "&endTime=" + URLEncoder.encode(endTime, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            log.i(LOG_TAG + "FeedbackMessage", "=url=" + url);
            return httpGet;
        }
    }

    public static void getFeedbacksByTime(String userId, int order, int pageNumber, int pageSize,
                                          String startTime, String endTime, OnRequestCompletedListener listener) {
        ServerOperation operation = new FeedbackMessage(userId, order, pageNumber, pageSize,
                startTime, endTime);
        operation.execute(listener);
    }

    /**
     * GET of the unread feedback count for one user.
     */
    public static class FeedbacksUnReadCount extends ServerOperation {

        String userId;

        public FeedbacksUnReadCount(String userId) {
            this.userId = userId;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = String.format(ServerConfig.SERVER_GET_FEEDBACKS_UNREAD_COUNT, userId);
            HttpGet httpGet = new HttpGet(url);
            addHeader(httpGet);
            log.i(LOG_TAG + "FeedbacksUnReadCount", "=url=" + url);
            return httpGet;
        }
    }

    public static void getFeedbackUnReadCount(String userId, OnRequestCompletedListener listener) {
        ServerOperation operation = new FeedbacksUnReadCount(userId);
        operation.execute(listener);
    }

    /**
     * POST requesting an image URI, with user, type and extension in the body; the URL and body
     * are logged together.
     */
    private static class ApplyImageUri extends ServerOperation {

        String userId;

        String type;

        String ext;

        public ApplyImageUri(String userId, String type, String ext) {
            this.userId = userId;
            this.type = type;
            this.ext = ext;
        }

        @Override
        public HttpUriRequest getRequest() {
            String url = ServerConfig.SERVER_APPLY_URI;
            HttpPost httpPost = new HttpPost(url);
            addHeader(httpPost);
            String content = ServerDataHelper.getApplyUriBody(userId, type, ext);
            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            log.i(LOG_TAG + "ApplyImageUri", "=url=" + url + "\n=content=" + content);
            return httpPost;
        }
    }

    public static void getApplyImageUri(String userId, String type, String ext,
                                        OnRequestCompletedListener listener) {
        ServerOperation operation = new ApplyImageUri(userId, type, ext);
        operation.execute(listener);
    }

    /**
     * POST with id used both in the URL format string and in the body, alongside ip.
     */
    public static class GetPMSOperation extends ServerOperation {

        String id;

        String ip;

        public GetPMSOperation(String id, String ip) {
            this.id = id;
            this.ip = ip;
        }

        @Override
        public HttpUriRequest getRequest() {
            HttpPost httpPost = new HttpPost(String.format(ServerConfig.SERVER_PMS, id));
            addHeader(httpPost);
            String content = ServerDataHelper.getPMSBody(id, ip);
            try {
                httpPost.setEntity(new StringEntity(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return httpPost;
        }
    }


}
