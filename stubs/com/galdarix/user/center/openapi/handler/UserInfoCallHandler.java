package com.galdarix.user.center.openapi.handler;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the answer of a user-info request
 * (its JSON text).
 */
public interface UserInfoCallHandler extends BaseCallHandler {
}
