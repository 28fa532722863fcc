/*
 * Stand-in for the Baidu voice recognition SDK's VoiceRecognitionConfig, which no registry
 * serves. Only whether a semantic (NLU) result is asked for changes what the stand-in returns.
 */
package com.baidu.voicerecognition.android;

public class VoiceRecognitionConfig {
    boolean nlu;

    public void setInputUrl(String url) {
    }

    public void enableBeginSoundEffect(int resId) {
    }

    public void enableEndSoundEffect(int resId) {
    }

    public void setResourceType(int type) {
    }

    public void enableNLU() {
        nlu = true;
    }
}
