/*
 * Receives loaded Bitmaps, either alone or paired with an image id. SimpleImageCallback implements
 * both methods as no-ops, so callers can override only the one they need.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import android.graphics.Bitmap;

public interface ImageCallback {

    public void loadImage(Bitmap bitmap);

    public void loadImage(String imageId, Bitmap bitmap);

    static class SimpleImageCallback implements ImageCallback {
        @Override
        public void loadImage(Bitmap bitmap) {
        }

        @Override
        public void loadImage(String imageId, Bitmap bitmap) {

        }
    }
}
