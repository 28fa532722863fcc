/*
 * Callback reporting float value changes, plus separate finish and reset notifications.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

public interface WavetersStatusCallBack {
    void onChanged(float value);

    void onFinished();

    void onReset();
}
