package com.galdarix.user.center.model;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): a postal address of the user, sent
 * as JSON to the address calls; no caller fills any field.
 */
public class OpenAddressDto {
}
