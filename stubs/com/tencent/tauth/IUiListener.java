/*
 * Stand-in for the Tencent open SDK's IUiListener, which no registry serves.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
