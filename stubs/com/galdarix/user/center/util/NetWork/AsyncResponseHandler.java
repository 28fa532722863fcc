package com.galdarix.user.center.util.NetWork;

import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.nio.charset.StandardCharsets;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): hands the sign-in service's answer
 * to the caller's handler: on success its JSON text, or the object of the return class when one is
 * set; on failure the service's error ({"error": ..., "error_description": ..., "message": ...}), or
 * "request.error" with its message when the service gave none.
 */
public class AsyncResponseHandler extends AsyncHttpResponseHandler {

    private final BaseCallHandler handler;
    private Class returnClass;

    public AsyncResponseHandler(BaseCallHandler handler) {
        this.handler = handler;
    }

    public void setReturnClass(Class returnClass) {
        this.returnClass = returnClass;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        execute(true, body == null ? "" : new String(body, StandardCharsets.UTF_8), null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        String text = body == null || body.length == 0 ? null : new String(body, StandardCharsets.UTF_8);
        execute(false, null, text != null ? text : new Gson().toJson(failed(String.valueOf(error == null ? statusCode : error.getClass().getSimpleName()))));
    }

    /** Answers the handler: success with the body, or failure with the error body. */
    public void execute(Boolean success, String body, String errorBody) {
        if (handler == null) {
            return;
        }
        Gson gson = new Gson();
        if (success) {
            Object data = body;
            try {
                if (returnClass != null) {
                    data = gson.fromJson(body, returnClass);
                }
            } catch (RuntimeException e) {
                handler.complete(false, null, failed("bad answer: " + e.getMessage()));
                return;
            }
            handler.complete(true, data, null);
            return;
        }
        BaseError error;
        try {
            JsonObject o = JsonParser.parseString(errorBody).getAsJsonObject();
            error = o.has("error") ? gson.fromJson(o, BaseError.class) : failed(errorBody);
        } catch (RuntimeException e) {
            error = failed(errorBody);
        }
        handler.complete(false, null, error);
    }

    /** A request that got no answer of the service: "request.error", with the message the user reads. */
    private static BaseError failed(String description) {
        BaseError error = new BaseError("request.error", description);
        error.setMessage("请求失败，请检查您的网络");
        return error;
    }
}
