package com.galdarix.user.center.openapi.handler;

import com.galdarix.user.center.model.AccessToken;
import com.galdarix.user.center.model.BaseError;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the answer of a token request,
 * split into the token or the error.
 */
public abstract class ClientTokenCallHandler implements BaseCallHandler {

    public abstract void onSuccess(AccessToken accessToken);

    public abstract void onFailed(BaseError baseError);

    @Override
    public void complete(Boolean success, Object data, BaseError error) {
        if (success != null && success && data instanceof AccessToken) {
            onSuccess((AccessToken) data);
        } else {
            onFailed(error != null ? error : new BaseError("request.error", "no token"));
        }
    }
}
