/*
 * Builds and sends one HTTP request through the loopj AsyncHttpClient. A static factory picks the
 * method, the setters fill in the URL, parameter object, Authorization header, content type and
 * expected result class, and execute sends the request and reports to an AsyncResponseHandler.
 * With the "application/json" content type, the parameter object is turned into a request body by
 * AsyncUtil.getHttpEntry. Any other type converts it to a string map through AsyncUtil.toMap and
 * sends it as RequestParams.
 */
package com.galdarix.user.center.util.NetWork;

import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.util.Maps;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class Async {
    private String url;
    private Object parameterDo;
    private String Authorization;
    private AsyncHttpMethod httpMethod;
    private String contentType = "application/x-www-form-urlencoded";
    private Class returnClass;
    /**
     * Created on the first execute and reused if the same builder executes again.
     */
    private AsyncHttpClient asyncHttpClient;

    private Async(AsyncHttpMethod method) {
        httpMethod = method;
    }

    public static Async get() {
        return new Async(AsyncHttpMethod.Get);
    }

    public static Async post() {
        return new Async(AsyncHttpMethod.Post);
    }

    public static Async put() {
        return new Async(AsyncHttpMethod.Put);
    }

    public static Async delete() {
        return new Async(AsyncHttpMethod.Delete);
    }

    public Async setUrl(String url) {
        this.url = url;
        return this;
    }

    public Async setParameterDo(Object obj) {
        parameterDo = obj;
        return this;
    }

    public Async returnClassIs(Class cls) {
        returnClass = cls;
        return this;
    }

    public Async setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public Async setAuthorization(String Authorization) {
        this.Authorization = Authorization;
        return this;
    }

    public  void execute(final AsyncResponseHandler responseHandler) {
        if (asyncHttpClient == null)
            asyncHttpClient = new AsyncHttpClient();
        // The result class is handed over before sending so the handler knows what type to parse
        // the response into.
        if (responseHandler != null)
            responseHandler.setReturnClass(returnClass);

        // The header is left out when the value is null or empty.
        if (!TextUtils.isEmpty(Authorization)) {
            asyncHttpClient.addHeader("Authorization", Authorization);
        }
        asyncHttpClient.addHeader("Content-Type", contentType);
        try {
            // Exact, case-sensitive match, so "application/json; charset=utf-8" takes the form
            // branch below.
            if ("application/json".equals(contentType)) {
                // Dispatch compares the enum's int codes, Get 0 to Delete 3.
                if (httpMethod.value == AsyncHttpMethod.Get.value) {
                    // The context argument is null, so the request is not tied to any Android
                    // context.
                    asyncHttpClient.get(null, url, AsyncUtil.getHttpEntry(parameterDo), contentType, responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Post.value) {
                    asyncHttpClient.post(null, url, AsyncUtil.getHttpEntry(parameterDo), contentType, responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Put.value) {
                    asyncHttpClient.put(null, url, AsyncUtil.getHttpEntry(parameterDo), contentType, responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Delete.value) {
                    asyncHttpClient.delete(null, url, AsyncUtil.getHttpEntry(parameterDo), contentType, responseHandler);
                }
            } else {
                if (httpMethod.value == AsyncHttpMethod.Get.value) {
                    // For GET, loopj adds the params to the URL's query string.
                    asyncHttpClient.get(null, url, getRequestParams(), responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Post.value) {
                    asyncHttpClient.post(url, getRequestParams(), responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Put.value) {
                    asyncHttpClient.put(url, getRequestParams(), responseHandler);
                } else if (httpMethod.value == AsyncHttpMethod.Delete.value) {
                    asyncHttpClient.delete(url, getRequestParams(), responseHandler);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request is reported to the
            // handler as a failure. The error body is a JSON object with code request.error.
            responseHandler.execute(false, null, Error("request.error", "请求失败"));
        }
    }

    private static final String ACCESS_TOKEN_ERROR = "access.token.error";

    /**
     * Returns a JSON object with two string fields, "error" and "error_description".
     */
    private String Error(String error, String desc) {
        Map<String, String> obj = Maps.newHashMap();
        obj.put("error", error);
        obj.put("error_description", desc);
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    private RequestParams getRequestParams() throws AsyncException {
        Map<String, String> obj;
        try {
            obj = AsyncUtil.toMap(parameterDo);
        } catch (InvocationTargetException e) {
            // A reflection failure is logged and replaced by an empty map, so the request still
            // goes out without parameters. Other exceptions from toMap reach the catch in execute.
            obj = null;
            Log.e("Async","param to map error");
        } catch (IllegalAccessException e) {
            obj = null;
            Log.e("Async","param to map error");
        }

        if (obj == null)
            obj = new HashMap<>();

        return new RequestParams(obj);
    }

    private enum AsyncHttpMethod {
        Get(0),
        Post(1),
        Put(2),
        Delete(3);
        private int value;

        private AsyncHttpMethod(int value) {
            this.value = value;
        }
    }
}
