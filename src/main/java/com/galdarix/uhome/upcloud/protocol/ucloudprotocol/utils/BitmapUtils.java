package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers for writing bitmaps to disk and for decoding scaled-down copies of image files.
 */
public class BitmapUtils {

    private static final String TAG = BitmapUtils.class.getSimpleName();

    /**
     * Returns true only when the renamed copy was deleted. Any exception is logged and reported as
     * false.
     */
    public static boolean delete(File file){
        boolean isDeleted = false;
        try {
            // Rename before deleting so the original path is released at once
            File filecopy = new File(file.getAbsolutePath() + System.currentTimeMillis());
            file.renameTo(filecopy);
            isDeleted = filecopy.delete();
            UpCloudL.d(TAG, "Delete file " +file.getName()+"is " + (isDeleted));
        } catch (Exception e) {
            UpCloudL.d(TAG, "Exec delete file has exception=" + e.getMessage());
        }

        return isDeleted;
    }

    /**@param path The path to be saved bitmap file. like ("/sdcard/haier/pic/")
    * @param imgName The name of the bitmap file. like ("ABCDE123456.png")
    * @param  bitmap The bitmap to be saved.
    * @return true: saved success; false: failed.*/

    public static boolean saveBitmap(String path, String imgName, Bitmap bitmap){
        // A null or empty path or name, or a null bitmap, skips all file work and returns false.
        if(!TextUtils.isEmpty(path) && !TextUtils.isEmpty(imgName) && bitmap!=null){
            File dirs = new File(path);
            if(!dirs.exists()){//File directory does not exist, create a new one
                // mkdir creates only the last directory level, so the parent of path must already
                // exist.
                dirs.mkdir();
            }

            // The name is appended directly, so path must end with a separator, as in
            // "/sdcard/haier/pic/".
            File file = new File(path + imgName);
            if(file.exists()) {//If exists, delete received bitmap file.
                delete(file);
            }

            FileOutputStream fileOutputStream = null;
            //Bitmap format_"PNG", store quality_100
            try {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                // True means no exception was thrown while writing. The stream is closed in
                // finally either way.
                return true;
            } catch (FileNotFoundException fent) {
                UpCloudL.e(TAG, "Save file " + imgName + " to "+path+" has exception the message is "+fent.getMessage());
            } catch (IOException ioent) {
                UpCloudL.e(TAG, "Save file " + imgName + " to "+path+" has IOexception the message is "+ioent.getMessage());
            } finally {
                try {
                    if(fileOutputStream != null) {
                        fileOutputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }else {
            UpCloudL.d(TAG, "Save to file is failed, the file path is "+path+", and bitmap is "+bitmap);
        }

        return false;
    }

    /*@filePath The file path of the bitmap file.
    * @return The bitmap decoded with a sample size for about 50px*50px.
    */
    public static Bitmap getSmallBitmap(final String filePath) {
        //fix the size 50p*50p
        return getSmallBitmap(filePath, 50, 50);
    }

    /*
    * Decode the bitmap file with a sample size fitting the required width and height.
    */
    public static Bitmap getSmallBitmap(final String filePath, final int reqWidth, final int reqHeight) {

		/* Obtain bitmap size at first. */

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and does not allocate pixels. For a
        // missing or undecodable file they stay -1, so the sample size stays 1 and the second
        // decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate compress value
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset here, or the second decode would also read only the bounds and return no
        // bitmap.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if(bitmap == null){
            return null;
        }else{

            ByteArrayOutputStream outputStream = null;
            try{
                outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream);
            }finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }


    }

    /**
     * 计算压缩比值
     * @param options 原图位图宽、高参数
     * @param reqWidth 目标宽
     * @param reqHeight 目标高
     * @return 采样比值
     */
    private static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Keeps 1 when the image already fits both limits. Otherwise it takes the larger rounded
        // ratio so both sides end near or below the request. For example, 400x300 scaled for 50x50
        // gives ratios 8 and 6, so 8 is used, for about 50x37. The decoder may round this down to
        // a power of two.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);

            if (heightRatio < widthRatio) {
                inSampleSize = widthRatio;
            } else {
                inSampleSize = heightRatio;
            }
        }
        return inSampleSize;
    }

}
