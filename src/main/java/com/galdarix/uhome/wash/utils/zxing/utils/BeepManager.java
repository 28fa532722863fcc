/*
 * Plays a short beep on the music stream, creating the tone generator on first use and freeing it
 * on close.
 */
package com.galdarix.uhome.wash.utils.zxing.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 扫码成功时的提示音
 */
public class BeepManager {

    private static final int BEEP_DURATION_MS = 150;

    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        // Makes the hardware volume keys adjust the music stream, the one the beep uses, while
        // this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME / 2);
            } catch (RuntimeException e) {
                // Creation can fail when audio resources are unavailable; the beep is skipped and
                // creation is tried again on the next call.
                return;
            }
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Nulling the field lets a later play call create a fresh generator.
            toneGenerator = null;
        }
    }
}
