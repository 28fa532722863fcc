package com.galdarix.user.center.model;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): the unified user information, sent
 * as JSON to the modify call; no caller fills any field.
 */
public class HaierStandardUserInfo {
}
