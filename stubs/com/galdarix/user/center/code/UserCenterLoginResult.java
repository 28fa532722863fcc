package com.galdarix.user.center.code;

import com.galdarix.user.center.openapi.handler.BaseCallHandler;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the answer of a scan login (the
 * signed-in user confirms a login that another screen's QR code asks for).
 */
public interface UserCenterLoginResult extends BaseCallHandler {
}
