package com.galdarix.user.center.code;

import android.content.Context;

import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.util.NetWork.Async;
import com.galdarix.user.center.util.NetWork.AsyncResponseHandler;

import java.util.Collections;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): scan login — the signed-in user
 * confirms, with their token, the login that another screen's QR code (its code) asks for.
 */
public class UserCenterLoginService {

    private static UserCenterLoginService instance;

    private UserCenterLoginService() {
    }

    public static synchronized UserCenterLoginService getInstance() {
        if (instance == null) {
            instance = new UserCenterLoginService();
        }
        return instance;
    }

    /** Whether the confirmation was sent: only with a code and a signed-in user. */
    public Boolean scanLogin(Context context, String code, String authorization, UserCenterLoginResult callhandler) {
        if (code == null || code.isEmpty() || authorization == null || authorization.isEmpty()) {
            return false;
        }
        Async.post().setUrl(UserCenterConfig.getInstance().getScanLoginKeyword())
                .setParameterDo(Collections.singletonMap("code", code)).setAuthorization(authorization)
                .execute(new AsyncResponseHandler(callhandler));
        return true;
    }
}
