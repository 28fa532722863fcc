/*
 * Callback that signals only success or failure, with no result data.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

public interface NotifyUserInfoChangeCallback {

    void onSuccess();

    void onFailure();
}
