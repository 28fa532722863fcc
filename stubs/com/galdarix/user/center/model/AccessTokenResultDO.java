package com.galdarix.user.center.model;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the token answer of the sign-in
 * service (its JSON names), with the cloud session ("uhome") that comes with it.
 */
public class AccessTokenResultDO {

    private String access_token;
    private String token_type;
    private String refresh_token;
    private long expires_in;
    private String uhome_access_token;
    private String uhome_user_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getUhome_access_token() {
        return uhome_access_token;
    }

    public String getUhome_user_id() {
        return uhome_user_id;
    }
}
