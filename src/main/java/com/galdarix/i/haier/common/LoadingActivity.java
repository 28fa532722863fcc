/*
 * Turns an access token passed in the launching Intent into user details through a chain of
 * asynchronous OkHttp calls, then starts WebActivity with them. onCreate checks the token and
 * calls getCode. getCode's network interceptor pulls an authorization code from the redirect's
 * Location header, and its callbacks hand that code to getToken. getToken's new token goes to
 * getUserInfo, which signs the profile fields with HMAC-SHA1 and launches the next screen. Network
 * and parse failures before that last step show a toast and finish the activity. The fields code,
 * callCode and access_token are shared by the interceptor, the callbacks and refreshToken, and
 * isOfficial picks which base URL every request uses.
 */
package com.galdarix.i.haier.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.galdarix.i.haier.R;
import com.galdarix.i.haier.utils.HMACSHA1;
import com.galdarix.i.haier.utils.L;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends AppCompatActivity {
    /**
     * Used when isOfficial is true; baseUrl_t is used otherwise.
     */
    String baseUrl = "http://account.example/";
    String baseUrl_t = "http://taccount.example/";

    private OkHttpClient okHttpClient;

    /**
     * Holds the authorize call so the interceptor can cancel it once a code is seen. getUserInfo
     * later reuses this field for its own call.
     */
    private Call callCode;
    /**
     * Replaced in onCreate by the Intent's token. getCode sends it as a bearer credential, and
     * refreshToken sends it as the refresh token.
     */
    String access_token = "YOUR_ACCESS_TOKEN";
    /**
     * Written by the interceptor and read by getCode's callbacks. Empty means no code was
     * captured.
     */
    String code = "";
    String entryPoint = "";
    boolean isOfficial = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        entryPoint = getIntent().getStringExtra("entry_point");
        isOfficial = getIntent().getBooleanExtra("is_official", false);
        String token = getIntent().getStringExtra("access_token");
        // A missing or empty token ends the activity at once, before any client is built.
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(LoadingActivity.this, "未取得传递token值", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            access_token = token;

            // Shared by getToken, getUserInfo and refreshToken. getCode builds its own client, so
            // only the authorize call passes through LoggingInterceptor.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            getCode();
        }
    }

    private void getCode() {
        String getCodeUrl;
        if (isOfficial) {
            getCodeUrl = baseUrl + "oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=http://203.0.113.64";
        } else {
            getCodeUrl = baseUrl_t + "oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=http://203.0.113.64";
        }

        // A network interceptor sees each network response, including the redirect itself, which
        // is where the Location header carrying the code appears.
        OkHttpClient okHttpClientCode = new OkHttpClient.Builder()
                .addNetworkInterceptor(new LoggingInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        final Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + access_token)
                .url(getCodeUrl)
                .build();
        // Stored in the field before enqueue so that LoggingInterceptor can cancel this exact
        // call.
        callCode = okHttpClientCode.newCall(request);
        callCode.enqueue(new Callback() {
            // A cancel issued by the interceptor can end the call here, so a non-empty code counts
            // as success, just as it does in onResponse.
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(">>>", "onFailure" + e.toString());
                if (TextUtils.isEmpty(code)) {
                    // OkHttp callbacks run off the main thread, so the toast and finish are posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoadingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                } else {
                    getToken(code);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(">>>", "onResponse" + response.toString());
                // Finishing with no code, for example when the Location header lacked "code=",
                // closes the activity.
                if (TextUtils.isEmpty(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoadingActivity.this, "未拦截到code值", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                } else {
                    getToken(code);
                }
            }
        });
    }

    /**
     * An inner class, so it can write code and cancel callCode on the activity. It logs each
     * exchange and scans response headers for a Location value containing "code=".
     */
    class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            Log.d(">>>", String.format("Sending request %s on %s",
                    request.url(), chain.connection()));

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            Log.d(">>>", String.format("Received response for %s in %.1fms%n%sconnection=%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers(), chain.connection()));

            //打印响应头字段名及字段值拦截响应头字段获取code值
            Headers responseHeaders = response.headers();
            int responseHeadersLength = responseHeaders.size();
            for (int i = 0; i < responseHeadersLength; i++) {
                String headerName = responseHeaders.name(i);
                // Headers.get returns the last value for that name, so repeated headers with the
                // same name yield the same value on every pass.
                String headerValue = responseHeaders.get(headerName);
                Log.e(">>>", "TAG----------->Name:" + headerName + "------------>Value:" + headerValue + "\n");
                if ("Location".equals(headerName)) {
                    if (headerValue.contains("code=")) {
                        //截取code值
                        code = headerValue.substring(headerValue.indexOf("=") + 1);
                        Log.e(">>>" ,code);
                        // Cancelling stops OkHttp from following the redirect. The captured code
                        // is then picked up in the callback.
                        callCode.cancel();
                    } else {
                        // This toast does not finish the activity. The call continues, and
                        // onResponse finishes it because code is still empty.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoadingActivity.this, "传递token值已失效", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
            return response;
        }
    }

    /**
     * Exchanges the code for a token with an empty-bodied POST. All parameters travel in the query
     * string, and the client credentials go in a Basic header.
     */
    private void getToken(String code) {
        String url = "";
        if (isOfficial) {
            url = baseUrl + "oauth/token?grant_type=authorization_code&code=" + code + "&redirect_uri=http://203.0.113.64";
        } else {
            url = baseUrl_t + "oauth/token?grant_type=authorization_code&code=" + code + "&redirect_uri=http://203.0.113.64";
        }

        RequestBody requestBody = new FormBody.Builder()
                .build();
        // NO_WRAP keeps the encoding on one line, because a line break inside a header value is
        // rejected when the request is built.
        String accessTokenStr = Base64.encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(), Base64.NO_WRAP);
        final Request request = new Request.Builder()
                .addHeader("Authorization", "Basic " + accessTokenStr)
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e(e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoadingActivity.this, "未能获取到token值", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String backStr = response.body().string();
                    // The substring check skips parsing bodies that lack the word. A body that
                    // mentions it but is not valid JSON, or lacks the key, falls through the
                    // JSONException path to the toast below.
                    if (backStr.contains("access_token")) {
                        JSONObject object = new JSONObject(backStr);
                        // This local shadows the field, so the field keeps the Intent's token and
                        // only getUserInfo sees the new one.
                        String access_token = object.getString("access_token");
                        getUserInfo(access_token);
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached by every path that did not return above, including IO and JSON errors.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoadingActivity.this, "未能获取到token值", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * access_token here is the token from getToken, not the field.
     */
    private void getUserInfo(final String access_token) {
        String userinfo;
        if (isOfficial) {
            userinfo = baseUrl + "userinfo";
        } else {
            userinfo = baseUrl_t + "userinfo";
        }
        final Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + access_token)
                .url(userinfo)
                .build();
        // Replaces the authorize call in callCode, so cancelling callCode now targets this
        // request.
        callCode = okHttpClient.newCall(request);
        callCode.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoadingActivity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String backStr = response.body().string();
                L.e(backStr);
                String phoneNumber = null;
                String username = null;
                String sign = null;


                try {
                    JSONObject jsonObject = new JSONObject(backStr);
                    phoneNumber = jsonObject.getString("phone_number");
                    username = jsonObject.getString("username");
                    // Fields appear in a fixed order: sdToken, an empty coSessionId, appName and
                    // phoneNumber both set to phone_number, then username. If a key is missing,
                    // the JSONException leaves sign null, while fields read before the failure
                    // keep their values.
                    sign = "sdToken=" + access_token + "&coSessionId=" + "" + "&appName=" + jsonObject.getString("phone_number") + "&phoneNumber=" + jsonObject.getString("phone_number") + "&username=" + jsonObject.getString("username");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String signature = null;

                String key = "YOUR_SIGNING_KEY";
                String crypto = sign;
                try {
                    // Any exception from signing leaves signature null, and the activity still
                    // proceeds.
                    byte[] result = HMACSHA1.HmacSHA1Encrypt(crypto, key);
                    // Base64.DEFAULT inserts line breaks and ends the text with a newline, unlike
                    // the NO_WRAP used in getToken. The signature is passed on with that newline.
                    signature = android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Started from the OkHttp callback thread even when parsing failed, in which case
                // the extras carry nulls.
                Intent intent = new Intent(LoadingActivity.this, WebActivity.class);
                intent.putExtra("sdToken", access_token);
                intent.putExtra("coSessionId", "");
                intent.putExtra("appName", phoneNumber);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("username", username);
                intent.putExtra("signature", signature);
                intent.putExtra("entryPoint", entryPoint);
                intent.putExtra("isOfficial", isOfficial);
                startActivity(intent);
                // finish removes this screen, so pressing back in WebActivity does not return
                // here.
                finish();
            }
        });
    }

    /**
     * Sends a refresh_token grant with the client credentials in the form body, using the field
     * access_token as the refresh token. A response with access_token replaces the field and
     * restarts the flow at getCode; failures and unparsable bodies are only logged.
     */
    private void refreshToken() {
        String url = "http://account-api.example/oauth/token";
        RequestBody requestBody = new FormBody.Builder()
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("grant_type", "refresh_token")
                .add("refresh_token", access_token)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(">>>>", "222222222");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.e(">>>>", str);

                try {
                    JSONObject m = new JSONObject(str);
                    access_token = m.getString("access_token");

                    getCode();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
