/*
 * Client for a versioned open API: a lazily created singleton that reads the app's identity from
 * its manifest and device, then sends JSON requests for third-party login, token validation, user
 * profile read and update, and current weather. Each call first builds a fresh header set with
 * buildOpenApiV1Parameters. That step stamps the time, adds the stored access token and signs the
 * body with generateSign, and the request is then handed to HttpsManager. Responses arrive on
 * anonymous callbacks, which parse the body with Gson and report through ResultCallBack. Login and
 * token validation store userId and the access token, and the profile calls build their URLs from
 * that userId, so one of those two must succeed first.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.imp.ConcreteBaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request.ModifyUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request.ThirdLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request.ValidateTokenBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.CityCurrentWeatherBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.UserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.ValidateTokenBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.HttpResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.HttpsManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

public class HaierOpenApiV1Request extends NetConstants {
    private static final String TAG = HaierOpenApiV1Request.class.getSimpleName();

    /**
     * HTTP transport built on the application context. Every request and cancelRequests goes
     * through it.
     */
    private final HttpsManager mManager;
    private final Gson mGson;
    private final Context mContext;

    private static HaierOpenApiV1Request instance = null;

    /**
     * The Context matters only on the first call. Later calls return the existing instance and
     * ignore the argument, so every caller shares the same headers, userId and token state.
     */
    public static HaierOpenApiV1Request getInstance(Context context) {
        if (instance == null) {
            synchronized (HaierOpenApiV1Request.class) {
                if (instance == null) {
                    instance = new HaierOpenApiV1Request(context);
                }
            }
        }
        return instance;
    }

    private HaierOpenApiV1Request(Context context) {
        // Keeps the application context, so the singleton does not hold on to whichever Activity
        // or Service first asked for it.
        mContext = context.getApplicationContext();
        mManager = new HttpsManager(mContext);
        mGson = new Gson();

        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                if (packageInfo != null) {
                    // The numeric versionCode is sent as the appVersion header; for example,
                    // versionCode 42 becomes "42".
                    int versionCode = packageInfo.versionCode;
                    appVersion = String.valueOf(versionCode);
                }

                ApplicationInfo info = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info == null ? null : info.metaData;
                if (bundle != null) {
                    appId = bundle.getString("APP_ID");
                    // In the debug environment a separate key is read from the manifest meta-data.
                    // appId and the secret key come from the same entries in every environment.
                    if (EnvironmentConst.getEnvironment() == EnvironmentConst.Environment.DEBUG) {
                        appKey = bundle.getString("DEBUG_APP_KEY");
                    } else {
                        appKey = bundle.getString("APP_KEY");
                    }
                    appSecretkey = bundle.getString("SECRET_KEY");
                }
            }

            TelephonyManager tpm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wifiMgr = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            // clientId joins the telephony device id and the Wi-Fi MAC address with a dash. Either
            // half becomes empty when its service is unavailable, so a device with no telephony
            // service yields a dash followed by the MAC.
            clientId = (tpm == null ? "" : tpm.getDeviceId()) + "-" + (wifiInfo == null ? "" : wifiInfo.getMacAddress());

            // Only whether a secret key is present is logged, never its value.
            UpCloudL.e(TAG, "Constructor # Init Constants parameter, appVersion:" + appVersion
                    + ", appId:" + appId + ", appKey:" + appKey
                    + ", appSecretkey:" + (TextUtils.isEmpty(appSecretkey) ? "" : "******")
                    + ", clientId:" + clientId);
        } catch (Exception e) {
            e.printStackTrace();
            UpCloudL.e(TAG, "Constructor # Init Constants parameter failed, message:" + e.getMessage());
        }
    }

    /**
     * retCode value that marks success in a parsed response. Any other retCode is passed to
     * onFailed together with the server's retInfo.
     */
    private static final String RESULT_OK = "00000";
    private static final String RESULT_OK_INFO = "成功";
    private static final String CHARSET = "UTF-8";
    /**
     * One list reused by every call: buildOpenApiV1Parameters clears and refills it each time. The
     * array from map2Array must therefore be taken before the next request is built.
     */
    private ArrayList<Header> headers = new ArrayList<>();

    /**
     * Copies the list into a new array of the same size, so clearing the list later does not
     * change headers already handed to a request.
     */
    private Header[] map2Array(ArrayList<Header> params) {
        return params == null ? null : params.toArray(new Header[params.size()]);
    }

    /**
     * The token is reread from UCloudSPUtil on every call, so a token saved by a login is used on
     * the very next request. The accessToken header is left out when no token is stored. The
     * timestamp is read once and used both in the timestamp header and inside the signature, which
     * lets the server recompute the same sign from the headers and the body.
     */
    private final ArrayList<Header> buildOpenApiV1Parameters(String needSignRequest) {
        long timeStamp = getUnixTimeStamp();
        accessToken = UCloudSPUtil.getInstance(mContext).getToken();

        headers.clear();
        headers.add(new BasicHeader("appId", appId));
        headers.add(new BasicHeader("appKey", appKey));
        headers.add(new BasicHeader("appVersion", appVersion));
        headers.add(new BasicHeader("clientId", clientId));
        headers.add(new BasicHeader("Content-Type", "application/json; charset=utf-8"));
        headers.add(new BasicHeader("Content-Encoding", "UTF-8"));
        if (!TextUtils.isEmpty(accessToken)) {
            headers.add(new BasicHeader("accessToken", accessToken));
        }
        headers.add(new BasicHeader("timestamp", String.valueOf(timeStamp)));;
        headers.add(new BasicHeader("language", getLanguage()));
        headers.add(new BasicHeader("timezone", getTimeZone()));
        headers.add(new BasicHeader("sequenceId", getSequenceId()));
        // Added last, after all the values it depends on are fixed. The body passed in must be the
        // same string that is sent, or the sign will not match.
        headers.add(new BasicHeader("sign", generateSign(needSignRequest, timeStamp)));
        return headers;
    }

    // MD5 hex of the body without tabs and line breaks, followed by appId, appKey and timestamp
    private String generateSign(String body, long timestamp) {
        // If hashing or encoding fails, the exception is printed and the initial value is returned
        // as the sign.
        String md5Str= "";
        try {
            StringBuffer data = new StringBuffer();
            String input = body.replaceAll("", "").replaceAll("\\t", "").replaceAll("\\r", "").replaceAll("\\n", "");
            // Example: body {"a":1}, appId A, appKey K and timestamp 1000 give the digest input
            // {"a":1}AK1000.
            data.append(input).append(appId).append(appKey).append(timestamp);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The combined string is encoded as UTF-8 before hashing, so any non-ASCII text in the
            // body is signed by its UTF-8 bytes.
            byte[] digest = md.digest(data.toString().getBytes("utf-8"));
            md5Str = binaryToHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str;
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first. Masking with 0xf0 before
     * the shift drops the sign extension of negative bytes. Example: byte 0xA3 (-93) gives index
     * 10, which is 'a', then index 3, which is '3', so "a3". A 16-byte MD5 digest becomes 32
     * characters.
     */
    private String binaryToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        String baseString = "0123456789abcdef";
        for (int i = 0; i < bytes.length; i++) {
            stringBuilder.append(String.valueOf(baseString.charAt((bytes[i] & 0xf0) >> 4)));
            stringBuilder.append(String.valueOf(baseString.charAt(bytes[i] & 0x0f)));

        }
        return stringBuilder.toString();
    }

    /**
     * Only it, ru and en are passed through. Any other device language, such as zh or de, is sent
     * as en.
     */
    private String getLanguage() {
        Locale locale = mContext.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if(!language.equals("it")&&!language.equals("ru")&&!language.equals("en")){
            language = "en";
        }
        return language;
    }

    /**
     * A null callback throws, because there is no other way to report the error. A null request is
     * reported through onFailed with 10002, and nothing is sent. The request JSON is produced
     * twice, once for signing and once for the body, and the two must be identical for the server
     * to accept the sign.
     */
    public final void thirdpartLogin(ThirdLoginBeanRequest request, final ResultCallBack<UserBeanResult> callback) throws ParameterException {
        if (callback == null) {
            throw new ParameterException("10000", "ResultCallBack为空.");
        }
        if (request == null) {
            callback.onFailed("10002", "参数为空.");
            return;
        }
        try {
            mManager.post(UrlOpenApiV1Const.thirdpartUserloginUrl(), map2Array(buildOpenApiV1Parameters(request.toJSON(mGson))), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
                @Override
                public void onResult(int statusCode, Header[] headers, String s) {
                    super.onResult(statusCode, headers, s);
                    UpCloudL.e(TAG, "HaierWashRequest" + " thirdpartLogin # Code:" + statusCode + ", Headers:" + mManager.trace(headers) + ", Result:" + s);
                    // Only HTTP 200 goes on to parsing. Any other status goes to onFailed with the
                    // status code as a string and the raw body.
                    if (statusCode == HttpStatus.SC_OK) {
                        UserBeanResult result = new UserBeanResult();
                        try {
                            // If the body is not valid JSON, the exception is logged and result
                            // keeps the freshly built object, so that object's retCode still
                            // decides the outcome. If parseJSON returns null, the call ends in the
                            // failure branch that uses the status code.
                            result = (UserBeanResult) result.parseJSON(mGson, s);
                        } catch (JsonSyntaxException e) {
                            UpCloudL.e(TAG, "HaierWashRequest" + " thirdpartLogin" + " -> parseJSON(JsonSyntaxException) # " + e.getMessage());
                            e.printStackTrace();
                        }
                        if (result != null && RESULT_OK.equals(result.retCode)) {
                            // The token is taken from the first response header named exactly
                            // accessToken. Without such a header, the value parsed from the body
                            // is kept.
                            if (headers != null && headers.length > 0) {
                                for (int i = 0; i < headers.length; i++) {
                                    Header header = headers[i];
                                    if (header != null && "accessToken".equals(header.getName())) {
                                        result.accessToken = header.getValue();
                                        break;
                                    }
                                }
                            }
                            UpCloudL.e(TAG, "userId:" + userId);
                            UpCloudL.e(TAG, "accessToken:" + (TextUtils.isEmpty(accessToken) ? "" : "******"));

                            // Later calls use these values: userId builds the profile URLs, and
                            // the saved token is read back by buildOpenApiV1Parameters for every
                            // later header set.
                            userId = result.userId;
                            accessToken = result.accessToken;
                            UCloudSPUtil.getInstance(mContext).saveToken(result.accessToken);

                            UpCloudL.e(TAG, "userId new:" + userId);
                            UpCloudL.e(TAG, "accessToken new:" + (TextUtils.isEmpty(accessToken) ? "" : "******"));
                            callback.onSuccess(result);
                        } else if (result != null) {
                            callback.onFailed(result.retCode, result.retInfo);
                        } else {
                            callback.onFailed(String.valueOf(statusCode), s);
                        }
                    } else {
                        callback.onFailed(String.valueOf(statusCode), s);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
            e.printStackTrace();
            throw new ParameterException("10001", "不支持的编码格式");
        }
    }

    /**
     * Needs a userId from an earlier successful thirdpartLogin or validateToken, because userId is
     * inserted into the URL. No query parameters are sent, and the sign is computed over the
     * string form of the empty RequestParams.
     */
    public final void gainUserInfo(final ResultCallBack<UserInfoBeanResult> callback) throws ParameterException {
        if (callback == null) {
            throw new ParameterException("10000", "ResultCallBack为空.");
        }

        RequestParams requestParams = new RequestParams();
        mManager.get(UrlOpenApiV1Const.getUserInfoURL(userId), map2Array(buildOpenApiV1Parameters(requestParams.toString())), requestParams, new HttpResultCallBack.SimpleHttpResultCallBack() {
            @Override
            public void onResult(int statusCode, Header[] headers, String s) {
                super.onResult(statusCode, headers, s);
                UpCloudL.e(TAG, "HaierWashRequest" + " gainUserInfo # Code:" + statusCode + ", Headers:" + mManager.trace(headers) + ", Result:" + s);
                if (statusCode == HttpStatus.SC_OK) {
                    UserInfoBeanResult result = new UserInfoBeanResult();
                    try {
                        result = (UserInfoBeanResult) result.parseJSON(mGson, s);
                    } catch (JsonSyntaxException e) {
                        UpCloudL.e(TAG, "HaierWashRequest" + " gainUserInfo" + " -> parseJSON(JsonSyntaxException) # " + e.getMessage());
                        e.printStackTrace();
                    }
                    // A parsed result always produces one callback: onSuccess when retCode
                    // matches, otherwise onFailed with the server's code and message.
                    if (result != null) {
                        if (RESULT_OK.equals(result.retCode)) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed(result.retCode, result.retInfo);
                        }
                    } else {
                        callback.onFailed(String.valueOf(statusCode), s);
                    }
                } else {
                    callback.onFailed(String.valueOf(statusCode), s);
                }
            }
        });
    }

    /**
     * Uses the same null checks and signing as thirdpartLogin. Here, however, userId and the token
     * come only from the parsed body, with no header lookup.
     */
    public final void validateToken(ValidateTokenBeanRequest request, final ResultCallBack<ValidateTokenBeanResult> callback) throws ParameterException {
        if (callback == null) {
            throw new ParameterException("10000", "ResultCallBack为空.");
        }
        if (request == null) {
            callback.onFailed("10002", "参数为空.");
            return;
        }
        try {
            mManager.post(UrlOpenApiV1Const.validateTokenURL(), map2Array(buildOpenApiV1Parameters(request.toJSON(mGson))), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
                @Override
                public void onResult(int statusCode, Header[] headers, String s) {
                    super.onResult(statusCode, headers, s);
                    UpCloudL.e(TAG, "HaierWashRequest" + " validateToken # Code:" + statusCode + ", Headers:" + mManager.trace(headers) + ", Result:" + s);
                    if (statusCode == HttpStatus.SC_OK) {
                        ValidateTokenBeanResult result = new ValidateTokenBeanResult();
                        try {
                            result = (ValidateTokenBeanResult) result.parseJSON(mGson, s);
                        } catch (JsonSyntaxException e) {
                            UpCloudL.e(TAG, "HaierWashRequest" + " validateToken" + " -> parseJSON(JsonSyntaxException) # " + e.getMessage());
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (RESULT_OK.equals(result.retCode)) {
                                // Stored so that later profile calls target this user and carry
                                // the validated token.
                                userId = result.userId;
                                accessToken = result.accessToken;

                                UCloudSPUtil.getInstance(mContext).saveToken(result.accessToken);
                                callback.onSuccess(result);
                            } else {
                                callback.onFailed(result.retCode, result.retInfo);
                            }
                        } else {
                            callback.onFailed(String.valueOf(statusCode), s);
                        }
                    } else {
                        callback.onFailed(String.valueOf(statusCode), s);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request JSON as a PUT to the profile URL of the current userId. On success, only
     * the base result fields reach the callback.
     */
    public final void modifyUserInfo(ModifyUserInfoBeanRequest request, final ResultCallBack<BaseResult> callback) throws ParameterException {
        if (callback == null) {
            throw new ParameterException("10000", "ResultCallBack为空.");
        }
        if (request == null) {
            callback.onFailed("10002", "参数为空.");
            return;
        }
        try {
            mManager.put(UrlOpenApiV1Const.modifyUserProfileURL(userId), map2Array(buildOpenApiV1Parameters(request.toJSON(mGson))), new StringEntity(request.toJSON(mGson), CHARSET), new HttpResultCallBack.SimpleHttpResultCallBack() {
                @Override
                public void onResult(int statusCode, Header[] headers, String s) {
                    super.onResult(statusCode, headers, s);
                    UpCloudL.e(TAG, "HaierWashRequest" + " modifyUserInfo # Code:" + statusCode + ", Headers:" + mManager.trace(headers) + ", Result:" + s);
                    if (statusCode == HttpStatus.SC_OK) {
                        // The object that parseJSON is called on. The parsed value is then handled
                        // through the BaseResult type.
                        BaseResult result = new ConcreteBaseResult();
                        try {
                            result = (BaseResult) result.parseJSON(mGson, s);
                        } catch (JsonSyntaxException e) {
                            UpCloudL.e(TAG, "HaierWashRequest" + " modifyUserInfo" + " -> parseJSON(JsonSyntaxException) # " + e.getMessage());
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (RESULT_OK.equals(result.retCode)) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFailed(result.retCode, result.retInfo);
                            }
                        } else {
                            callback.onFailed(String.valueOf(statusCode), s);
                        }
                    } else {
                        callback.onFailed(String.valueOf(statusCode), s);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            UpCloudL.e(TAG, "ParameterException(UnsupportedEncodingException) 10001:" + e.getMessage());
            e.printStackTrace();
            throw new ParameterException("10001", "不支持的编码格式");
        }
    }

    public final void getCurrentWeature(String cityCode, final ResultCallBack<CityCurrentWeatherBeanResult> callback) throws ParameterException {
        if (callback == null) {
            throw new ParameterException("10000", "ResultCallBack为空.");
        }

        RequestParams requestParams = new RequestParams();
        // A null or empty cityCode is replaced by the fixed default 101010100 before the URL is
        // built.
        cityCode = TextUtils.isEmpty(cityCode) ? "101010100" : cityCode;
        mManager.get(UrlOpenApiV1Const.getCurrentWeatherURL(cityCode), map2Array(buildOpenApiV1Parameters(requestParams.toString())), requestParams, new HttpResultCallBack.SimpleHttpResultCallBack() {
            @Override
            public void onResult(int statusCode, Header[] headers, String s) {
                super.onResult(statusCode, headers, s);
                // This response is not logged, but success is decided by the same HTTP 200, null
                // and retCode checks as in the other calls.
                if (statusCode == HttpStatus.SC_OK) {
                    CityCurrentWeatherBeanResult result = new CityCurrentWeatherBeanResult();
                    try {
                        result = (CityCurrentWeatherBeanResult) result.parseJSON(mGson, s);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (result != null) {
                        if (RESULT_OK.equals(result.retCode)) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed(result.retCode, result.retInfo);
                        }
                    } else {
                        callback.onFailed(String.valueOf(statusCode), s);
                    }
                } else {
                    callback.onFailed(String.valueOf(statusCode), s);
                }

            }
        });
    }

    /**
     * Cancels through HttpsManager. Which pending calls this reaches depends on how HttpsManager
     * ties its requests to a Context.
     */
    public final void cancelRequests() {
        mManager.cancelRequests();
    }

}
