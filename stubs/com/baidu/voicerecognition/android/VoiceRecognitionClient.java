/*
 * Stand-in for the Baidu voice recognition SDK's client, which no registry serves. There is no
 * microphone or speech service here: what is "said" is the setting (system property)
 * "speech.text", and with NLU enabled the semantic results are the JSON array of the setting
 * "speech.nlu" (none when unset). A recognition reports recording and speech start, and on
 * speakFinish the speech end and the finished result (a list whose first string is
 * {"json_res":"{\"raw_text\":..,\"results\":[..]}"} with NLU, else the text), or an error when
 * nothing was said. Statuses and errors reach the listener on the main thread.
 */
package com.baidu.voicerecognition.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecognitionClient {
    public static final int CLIENT_STATUS_START_RECORDING = 0;
    public static final int CLIENT_STATUS_SPEECH_START = 2;
    public static final int CLIENT_STATUS_SPEECH_END = 4;
    public static final int CLIENT_STATUS_FINISH = 5;
    public static final int START_RECOGNITION_OK = 0;
    public static final int START_RECOGNITION_BUSY = 1;
    public static final int ERROR_RECOGNITION = 0x30000;
    public static final int ERROR_NO_SPEECH = 0x30001;

    public interface VoiceClientStatusChangeListener {
        void onClientStatusChange(int status, Object obj);

        void onError(int errorType, int errorCode);

        void onNetworkStatusChange(int status, Object obj);
    }

    private static VoiceRecognitionClient instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private VoiceClientStatusChangeListener listener;
    private VoiceRecognitionConfig config;

    private VoiceRecognitionClient() {
    }

    public static synchronized VoiceRecognitionClient getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceRecognitionClient();
        }
        return instance;
    }

    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance.stopVoiceRecognition();
        }
        instance = null;
    }

    /**
     * The keys are ignored in this stub, which needs no authorization; Baidu's client uses them to
     * get its access token.
     */
    public void setTokenApis(String apiKey, String secretKey) {
    }

    public synchronized int startVoiceRecognition(VoiceClientStatusChangeListener l, VoiceRecognitionConfig c) {
        if (listener != null) {
            return START_RECOGNITION_BUSY;
        }
        listener = l;
        config = c;
        status(l, CLIENT_STATUS_START_RECORDING, null);
        status(l, CLIENT_STATUS_SPEECH_START, null);
        return START_RECOGNITION_OK;
    }

    public synchronized void speakFinish() {
        final VoiceClientStatusChangeListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        status(l, CLIENT_STATUS_SPEECH_END, null);
        final String text = System.getProperty("speech.text");
        if (TextUtils.isEmpty(text)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    l.onError(ERROR_RECOGNITION, ERROR_NO_SPEECH);
                }
            });
            return;
        }
        List<String> results = new ArrayList<String>();
        if (config != null && config.nlu) {
            try {
                String nlu = System.getProperty("speech.nlu");
                JSONObject res = new JSONObject();
                res.put("raw_text", text);
                res.put("results", new JSONArray(TextUtils.isEmpty(nlu) ? "[]" : nlu));
                JSONObject outer = new JSONObject();
                outer.put("json_res", res.toString());
                outer.put("item", new JSONArray().put(text));
                results.add(outer.toString());
            } catch (JSONException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onError(ERROR_RECOGNITION, ERROR_NO_SPEECH);
                    }
                });
                return;
            }
        } else {
            results.add(text);
        }
        status(l, CLIENT_STATUS_FINISH, results);
    }

    public synchronized void stopVoiceRecognition() {
        listener = null;
    }

    private void status(final VoiceClientStatusChangeListener l, final int status, final Object obj) {
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onClientStatusChange(status, obj);
            }
        });
    }
}
