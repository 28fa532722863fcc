/*
 * Stand-in for an internal class of the iFlytek speech SDK (not served by any registry) that
 * com.iflytek.thridparty.n works for: a SpeechListener whose calls are handed, through n, to the
 * wrapped listener on the given looper's thread.
 */
package com.iflytek.thridparty;

import android.os.Bundle;
import android.os.Looper;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;

class m_2 {

    static class a implements SpeechListener {
        SpeechListener a;
        private final n handler;

        a(SpeechListener listener, Looper looper) {
            this.a = listener;
            this.handler = new n(this, looper);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            handler.sendMessage(handler.obtainMessage(0, eventType, 0, params));
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            handler.sendMessage(handler.obtainMessage(1, buffer));
        }

        @Override
        public void onCompleted(SpeechError error) {
            handler.sendMessage(handler.obtainMessage(2, error));
        }
    }
}
