package com.galdarix.user.center.OAuth;

import com.galdarix.user.center.model.modelbase.SendAuth;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): who takes the result of an
 * authorization that came back through the app's scheme.
 */
public interface IHAPIEventHanlder {

    void onResp(SendAuth.Resp resp);
}
