/*
 * Stores and reads image files under a fixed directory on external storage. saveBitmap writes a
 * bitmap as PNG, first removing any same-named file through delete, which renames a file before
 * deleting it. getSmallBitmap decodes a file downsampled toward a requested size. It first does a
 * bounds-only decode and passes the result to calculateInSampleSize. saveAdvertPicture is reached
 * through the singleton. It fetches an image with Glide on an AsyncTask background thread and
 * hands it to saveBitmap as advert.png in PATH_HAIERWASH.
 */
package com.galdarix.uhome.wash.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * 文件管理器
 */
public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * haierwash主目录
     */
    public static final String PATH_HAIERWASH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/haierwash/";

    /**
     * 广告图文件名称
     */
    public static final String AD_FILE_NAME = "advert.png";


    /**
     * Created lazily by getInstance; saveAdvertPicture is an instance method and SaveAdvertPicTask
     * an inner class, so callers reach them through this object.
     */
    private static FileUtils instance;

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                instance = new FileUtils();
            }
        }
        return instance;
    }

    /**
     * Returns the text after the last '/', e.g. "/a/b/advert.png" gives "advert.png". A path with
     * no '/' comes back whole, because lastIndexOf gives -1 and substring starts at 0; a null or
     * empty path gives null.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.substring(path.lastIndexOf("/") + 1, path.length());
    }


    /**
     * 删除文件夹中的指定文件
     * 流程：
     * 1.修改文件名
     * 2.删除文件
     *
     * @param filePath 文件路径
     * @return 操作结果
     */
    public static boolean delete(File filePath) {

        boolean ret = false;

        try {
            // The temporary name is the full path with the current millisecond count appended, so
            // the renamed file stays in the same directory.
            File tempFile = new File(filePath.getAbsolutePath()
                    + System.currentTimeMillis());

            //将文件名字改成删除
            filePath.renameTo(tempFile);
            // ret reflects deleting the renamed file, so when the rename does not happen the
            // temporary path normally does not exist and false is returned.
            ret = tempFile.delete();
            L.d(TAG, "Delete file " + filePath.getName() + "is " + ret);

        } catch (Exception e) {

            // Any runtime failure, such as a null filePath, is logged and yields false.
            L.d(TAG, "Exec delete file has exception=" + e.getMessage());
        }

        return ret;
    }


    /**
     * 将bitmap对象保存到文件中；
     * 注意,如果文件夹中存在相同名字的文件，则会删除就文件并生成新的文件
     *
     * @param absoluteFile 文件的绝对路径
     * @param fileName     文件名称
     * @param bitmap       被保存的bitmap
     * @return True：保存成功
     */
    public static boolean saveBitmap(String absoluteFile, String fileName, Bitmap bitmap) {

        boolean success = false;

        //判断传递的参数是否空
        if (TextUtils.isEmpty(absoluteFile) || TextUtils.isEmpty(fileName) || bitmap == null) {

            L.d(TAG, "Save to file is failed, the file path is " + absoluteFile + ", and bitmap is " + bitmap);
            // Returns false without touching the disk when the directory, the name or the bitmap
            // is missing.
            return success;
        }

        //创建haierwash文件夹
        File fileWashPath = new File(absoluteFile);
        if (!fileWashPath.exists()) {

            // mkdir creates only the last directory level, so the parent of absoluteFile must
            // already exist for the write below to succeed.
            fileWashPath.mkdir();
        }

        //创建文件路径
        File file = new File(absoluteFile + fileName);
        // The target path is plain concatenation, so absoluteFile must end with a separator as
        // PATH_HAIERWASH does; an existing file at that path is removed first through delete.
        if (file.exists()) {

            delete(file);
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            // success is set only after the flush; a missing directory or a write error lands in
            // the catch blocks and leaves it false.
            success = true;
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * 按50x50的尺寸进行缩放
     *
     * @param filePath 图片
     * @return Bitmap
     */
    public static Bitmap getSmallBitmap(String filePath) {
        return getSmallBitmap(filePath, 50, 50);
    }

    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode fills only options.outWidth and outHeight without allocating pixels,
        // which is what calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // The second decode produces the downsampled bitmap; null means the file is missing or not
        // a decodable image.
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);

        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The returned bitmap is the one decoded above at the chosen sample size.
        return bm;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request in both directions keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            // The nested ternary always yields the larger of the two ratios. Example: a 1000 wide
            // by 600 high image with a 50 by 50 request gives widthRatio 20 and heightRatio 12, so
            // inSampleSize is 20.
            inSampleSize = heightRatio < widthRatio ? widthRatio : widthRatio<heightRatio ? heightRatio:heightRatio;
        }
        return inSampleSize;
    }

    public void saveAdvertPicture(int width, int heigth, String picUrl){
        if(!TextUtils.isEmpty(picUrl)){
            // A null or empty URL does nothing; otherwise the download and the save run off the
            // calling thread.
            new SaveAdvertPicTask(width, heigth).execute(picUrl);
        }
    }

    private class SaveAdvertPicTask extends AsyncTask<String, Integer, Boolean>{

        private int mWidth;

        private int mHeight;

        public SaveAdvertPicTask(int width, int height){
            this.mWidth = width;
            this.mHeight = height;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            String url = params[0];
            boolean saveBitmapFlag = false;
            try {
                // get() blocks this background thread until Glide delivers the bitmap at mWidth by
                // mHeight. The disk and memory caches are bypassed, so each run fetches a fresh
                // copy.
                Bitmap bitmap = Glide.with(HaierWashApplication.getContext())
                        .load(url)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mWidth, mHeight)
                        .get();

                // Overwrites any previous advert.png in PATH_HAIERWASH through saveBitmap's
                // delete-then-write.
                saveBitmapFlag = FileUtils.saveBitmap(FileUtils.PATH_HAIERWASH, FileUtils.AD_FILE_NAME, bitmap);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            // Stays false when Glide fails or is interrupted; onPostExecute does nothing with the
            // result.
            return saveBitmapFlag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }
    }
}
