/*
 * Callback through which the Wi-Fi connect attempt reports its outcome.
 */
package com.galdarix.uhome.wash.httptask;

public interface WifiConnectListener {

	void connectFinished(boolean success);

}
