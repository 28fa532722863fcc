/*
 * Login account kinds: mobile number, email, or any other kind.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

public enum LoginType {
    TYPE_MOBILE, TYPE_EMAIL, OTHER
}
