/*
 * Carries an Android Bitmap along with the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import android.graphics.Bitmap;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class RequestPicApiBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public Bitmap bitmap;

    @Override
    public String toString() {
        // Prints only the bitmap's size as width:height rather than its pixel data, e.g. a 640 by
        // 480 image shows bitmap=640:480, and a missing bitmap shows null.
        return RequestPicApiBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", bitmap=" +(bitmap == null?null:(bitmap.getWidth()+":"+bitmap.getHeight())) + "]";
    }

}
