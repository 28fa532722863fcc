/*
 * Stand-in for the maker's base-service error codes (not in the first commit, served by no
 * registry).
 */
package com.galdarix.uhome.base.api;

public enum ErrorConst {
    RET_OK,
    ERR_INTERNAL
}
