/*
 * Holds an Android Bitmap fetched by a picture request, together with the inherited retCode and
 * retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import android.graphics.Bitmap;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class RequestPicApiBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * bitmap
     */
    public Bitmap bitmap;

    @Override
    public String toString() {
        // Prints only the bitmap's size as width:height instead of its pixel data; for example, a
        // 640 by 480 image gives bitmap=640:480, and a null bitmap prints null.
        return RequestPicApiBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", bitmap=" + (bitmap == null ? null : (bitmap.getWidth() + ":" + bitmap.getHeight())) +
                "]";
    }
}
