/*
 * Callback that reports which adapter position was clicked, as an index.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

public interface BindDeviceStatusFailedRetryCallBack {

    void onAdapterClick(int position);
}
