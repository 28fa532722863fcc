/*
 * Stand-in for the iFlytek speech SDK's SpeechListener (the listener of its data transfers),
 * which no registry serves.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface SpeechListener {
    void onEvent(int eventType, Bundle params);

    void onBufferReceived(byte[] buffer);

    void onCompleted(SpeechError error);
}
