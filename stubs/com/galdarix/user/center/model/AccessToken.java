package com.galdarix.user.center.model;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): a token that a token request
 * answered (client, login or refreshed token).
 */
public class AccessToken extends AccessTokenResultDO {
}
