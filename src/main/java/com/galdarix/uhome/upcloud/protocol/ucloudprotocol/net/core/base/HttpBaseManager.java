/*
 * Wraps one AsyncHttpClient behind protected get, post, put and delete overloads, so subclasses
 * can send asynchronous HTTP requests without touching the client directly. Every overload passes
 * its arguments on unchanged and returns at once. The outcome arrives later through the
 * ResponseHandlerInterface the caller supplied. All requests from one instance share the same
 * client, and cancelRequests stops the pending ones that were started with a given Context.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.core.base;

import android.content.Context;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Network access management class
 *
 */
public abstract class HttpBaseManager {
    private static final String TAG = HttpBaseManager.class.getSimpleName();

    /**
     * Created once per manager in the constructor and never replaced. Every overload and
     * cancelRequests goes through this client, so any setting a subclass applies to it affects all
     * later requests from this manager.
     */
    protected final AsyncHttpClient mClient;

    /**
     * Logs at error level on every construction, so each new manager instance appears once in the
     * log.
     */
    public HttpBaseManager() {
        mClient = new AsyncHttpClient();
        UpCloudL.e(TAG, "HttpBaseManager Init instance.");
    }

    /**
     * Overloads without a Context still send the request, but the library does not track it under
     * any Context. cancelRequests(Context) therefore cannot stop it later; use a Context overload
     * for requests that must be cancellable.
     */
    protected void get(String url, ResponseHandlerInterface responseHandler) {
        mClient.get(url, responseHandler);
    }

    protected void get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.get(url, params, responseHandler);
    }

    protected void get(Context context, String url, ResponseHandlerInterface responseHandler) {
        mClient.get(context, url, responseHandler);
    }

    protected void get(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.get(context, url, params, responseHandler);
    }

    /**
     * The entity is sent as the body of a GET with the given content type. The caller builds and
     * encodes the entity; nothing here changes it.
     */
    protected void get(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.get(context, url, entity, contentType, responseHandler);
    }

    /**
     * Headers are sent exactly as given, and this class adds none of its own. A caller that needs
     * signed or authenticated headers must build the whole array before calling.
     */
    protected void get(Context context, String url, Header[] headers, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.get(context, url, headers, params, responseHandler);
    }

    protected void post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.post(url, params, responseHandler);
    }

    protected void post(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.post(context, url, params, responseHandler);
    }

    protected void post(String url, ResponseHandlerInterface responseHandler) {
        mClient.post(url, responseHandler);
    }

    protected void post(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.post(context, url, entity, contentType, responseHandler);
    }

    protected void post(Context context, String url, Header[] headers, RequestParams params, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.post(context, url, headers, params, contentType, responseHandler);
    }

    /**
     * Variant for callers that already hold a finished body entity plus custom headers, such as a
     * JSON string with signed headers.
     */
    protected void post(Context context, String url, Header[] headers, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.post(context, url, headers, entity, contentType, responseHandler);
    }

    protected void put(String url, ResponseHandlerInterface responseHandler) {
        mClient.put(url, responseHandler);
    }

    protected void put(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.put(url, params, responseHandler);
    }

    protected void put(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        mClient.put(context, url, params, responseHandler);
    }

    protected void put(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.put(context, url, entity, contentType, responseHandler);
    }

    protected void put(Context context, String url, Header[] headers, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.put(context, url, headers, entity, contentType, responseHandler);
    }

    protected void delete(String url, ResponseHandlerInterface responseHandler) {
        mClient.delete(url, responseHandler);
    }

    protected void delete(Context context, String url, ResponseHandlerInterface responseHandler) {
        mClient.delete(context, url, responseHandler);
    }

    protected void delete(Context context, String url, Header[] headers, ResponseHandlerInterface responseHandler) {
        mClient.delete(context, url, headers, responseHandler);
    }

    /**
     * Unlike the other overloads, this one accepts only an AsyncHttpResponseHandler rather than
     * any ResponseHandlerInterface.
     */
    protected void delete(String url, RequestParams params, final AsyncHttpResponseHandler responseHandler) {
        mClient.delete(url, params, responseHandler);
    }

    protected void delete(Context context, String url, Header[] headers, RequestParams params,
                                 ResponseHandlerInterface responseHandler) {
        mClient.delete(context, url, headers, params, responseHandler);
    }

    protected void delete(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        mClient.delete(context, url, entity, contentType, responseHandler);
    }

    /**
     * Cancels every pending request that was started with this Context. The true flag allows
     * requests that are already running to be interrupted, not only those still queued.
     */
    protected void cancelRequests(Context context) {
        mClient.cancelRequests(context, true);
    }

}
