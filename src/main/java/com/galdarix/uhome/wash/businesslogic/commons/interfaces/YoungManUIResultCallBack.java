/*
 * Generic result callback whose failure path carries no code or message, unlike UIResultCallBack.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

public interface YoungManUIResultCallBack<T> {
    void onSuccess(T data);
    void onFailed();
}
