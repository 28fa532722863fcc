/*
 * Stand-in for the maker's base-service native bridge (not in the first commit, served by no
 * registry): the base of classes whose work is done in a native library; each says which native
 * module it talks to.
 */
package com.galdarix.uhome.base.service;

public abstract class BaseNative {

    /** The native module this bridge talks to. */
    protected abstract int getTo();
}
