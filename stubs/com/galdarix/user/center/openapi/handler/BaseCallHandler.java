package com.galdarix.user.center.openapi.handler;

import com.galdarix.user.center.model.BaseError;

/*
 * Stand-in of the sign-in service SDK, which no registry serves (see README, "Stand-ins"): the
 * answer of one SDK call. success with the service's answer (its JSON text, or the object of the
 * class the call asked for), or failure with the service's error.
 */
public interface BaseCallHandler {

    void complete(Boolean success, Object data, BaseError error);
}
