/*
 * Single-method callback that passes a boolean switch flag to statusChanged on each notification.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

public interface YouthManHistoryCallBack {
    void statusChanged(boolean isStatusSwitch);
}
