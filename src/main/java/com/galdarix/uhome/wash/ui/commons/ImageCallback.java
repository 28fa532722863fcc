package com.galdarix.uhome.wash.ui.commons;

import android.graphics.Bitmap;

/**
 * An interface that allows the callee to be informed when the image has finished loading and processing.
 */
public interface ImageCallback {

    /**
     * Called with the shared bitmap that was loaded.
     *
     * @param sharedBitmap the processed bitmap that was loading (read only)
     */
    void loadImage(Bitmap sharedBitmap);

    /**
     * Variant that also receives the url.
     */
    void loadImage(String url, Bitmap sharedBitmap);

    /**
     * Empty implementation of both methods, so a subclass overrides only the one it needs.
     */
    public class SimpleImageCallback implements ImageCallback {

        @Override
        public void loadImage(Bitmap sharedBitmap) {

        }

        @Override
        public void loadImage(String url, Bitmap sharedBitmap) {

        }
    }
}
