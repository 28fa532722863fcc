package com.galdarix.user.center.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): image helpers.
 */
public class ToolUtil {

    private ToolUtil() {
    }

    /** The picture that Base64 text holds (null when it holds none). */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
