/*
 * Two-way result callback: onSuccess gets a typed UIBaseResult subtype, onFailed gets code and
 * message strings.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;

public interface UIResultCallBack<T extends UIBaseResult> {
    void onSuccess(T result);

    void onFailed(String code, String msg);
}
