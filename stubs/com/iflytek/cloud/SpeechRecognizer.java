/*
 * Stand-in for the iFlytek speech recognizer, which no registry serves. There is no microphone or
 * speech engine here: the recognizer "hears" the text of its parameter SpeechConstant.SPEECH_TEXT
 * or else of the setting (system property) "speech.text", and hands the listener, on the main
 * thread, the result in the SDK's JSON form ({"sn":..,"ls":true,"ws":[{"cw":[{"w":word}]}...]}),
 * ending with a full stop when asr_ptt is not "0". No text gives the "no speech" error.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer instance;

    private final Map<String, String> params = new HashMap<String, String>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean listening;
    private int sn;

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        // Unlike the real SDK, this stub always creates the recognizer here; the SDK gives null
        // unless SpeechUtility.createUtility has run first.
        if (instance == null) {
            instance = new SpeechRecognizer();
        }
        if (listener != null) {
            instance.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return instance;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return instance;
    }

    public synchronized boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key)) {
            if (value == null) {
                params.clear();
            } else {
                for (String pair : value.split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public synchronized int startListening(final RecognizerListener listener) {
        if (listening) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        listening = true;
        String text = params.get(SpeechConstant.SPEECH_TEXT);
        if (text == null) {
            text = System.getProperty(SpeechConstant.SPEECH_TEXT);
        }
        final String heard = text == null ? "" : text.trim();
        final String json = heard.isEmpty() ? null : toJson(heard);
        // Only onBeginOfSpeech, onEndOfSpeech and one final onResult or onError are called here.
        // The real SDK also reports the volume through onVolumeChanged while it records, and can
        // send partial results with isLast false before the last one.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                synchronized (SpeechRecognizer.this) {
                    listening = false;
                }
                if (json == null) {
                    listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦."));
                } else {
                    listener.onResult(new RecognizerResult(json), true);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    private String toJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            String[] words = text.split("\\s+");
            boolean english = "en_us".equals(params.get(SpeechConstant.LANGUAGE));
            for (int i = 0; i < words.length; i++) {
                ws.put(word(english && i > 0 ? " " + words[i] : words[i]));
            }
            char last = text.charAt(text.length() - 1);
            if (!"0".equals(params.get(SpeechConstant.ASR_PTT)) && Character.isLetterOrDigit(last)) {
                ws.put(word(english ? "." : "。"));
            }
            JSONObject result = new JSONObject();
            result.put("sn", ++sn);
            result.put("ls", true);
            result.put("bg", 0);
            result.put("ed", 0);
            result.put("ws", ws);
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject word(String w) throws JSONException {
        JSONObject cw = new JSONObject();
        cw.put("sc", 0);
        cw.put("w", w);
        JSONObject item = new JSONObject();
        item.put("bg", 0);
        item.put("cw", new JSONArray().put(cw));
        return item;
    }
}
