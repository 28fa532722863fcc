/*
 * Static helpers that turn resources, drawables, files and streams into Android Bitmaps, plus a
 * circular crop and a sample-size calculation. The path overload of getBitmap checks the file,
 * opens a buffered stream and hands it to the stream overload, which copies every byte into memory
 * before decoding. The three-argument overload instead reads the image bounds first and uses
 * calculateInSampleSize to shrink large images before the real decode. The getBitmap overloads
 * report failures by logging and returning null rather than throwing.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.galdarix.uhome.wash.ui.commons.L;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UIUtil {
	public final static String TAG = UIUtil.class.getSimpleName();
	
    /**
     * 把传进来的图片的四角裁圆 在用于显示
     * 
     * @param bitmap
     *            传入的图片
     * @return 圆角图片
     */
	@Deprecated
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // r is the shorter side, so the circle fits inside the bitmap; for a 200x100 bitmap r is
        // 100.
        int r;
        if (width > height) {
            r = height;
        } else {
            r = width;
        }
 
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
 
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final RectF rectF = new RectF(0, 0, r, r);
 
        // A corner radius of r / 2 turns the r-by-r square at the top-left into a circle (integer
        // division, so an odd r rounds down); this opaque shape is the mask that SRC_IN keeps.
        canvas.drawRoundRect(rectF, r / 2, r / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN only source pixels over the circle survive; the null source rect stretches
        // the whole input into the r-by-r square, and the rest of the output stays transparent.
        canvas.drawBitmap(bitmap, null, rectF, paint);
        return output;
    }

	/**
	 * Decodes the resource at full resolution, since BitmapFactory treats an inSampleSize below 1
	 * as 1, then returns a 120x120 thumbnail centre-cropped by ThumbnailUtils.
	 */
	public static Bitmap convertResToBm(Context mContext, int id) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 0;
		option.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), id,
				option);
		return ThumbnailUtils.extractThumbnail(bm, 120, 120);
	}

	public static Drawable converResToDrawable(Bitmap bm) {
		Drawable d;
		d = new BitmapDrawable(bm);
		return d;
	}

	/**
	 * Renders the drawable at its intrinsic size, so the drawable must report a positive intrinsic
	 * width and height; Bitmap.createBitmap rejects sizes of zero or below.
	 */
	public static Bitmap drawableToBitmap(Drawable mDrawable) {
		int width = mDrawable.getIntrinsicWidth();
		int height = mDrawable.getIntrinsicHeight();
		// Drawables that are not fully opaque get ARGB_8888 to keep alpha; opaque ones use
		// RGB_565, which has no alpha and takes 2 bytes per pixel instead of 4.
		Bitmap bit = Bitmap.createBitmap(width,height,mDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);

		Canvas canvas = new Canvas(bit);
		// Drawable.draw paints into its bounds, so they are set to cover the whole bitmap first;
		// otherwise the drawable would draw at whatever bounds it had before.
		mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(),mDrawable.getIntrinsicHeight());
		mDrawable.draw(canvas);
		return bit;
	}

	/**
	 * Returns null when the file does not exist, when reading fails, or when the bytes cannot be
	 * decoded; the stream, once opened, is closed in the finally block.
	 */
	public static Bitmap getBitmap(String path) {
		final int IO_BUFFER_SIZE = 1024;
		Bitmap bitmap = null;
		InputStream in = null;
		File file = new File(path);
		if (!file.exists()) {
			L.d(TAG, "File--->" + path + "not found!");
			return null;
		}
		try {
			in = new BufferedInputStream(new FileInputStream(file),
					IO_BUFFER_SIZE);
			// The stream overload reads its input to the end but does not close it, so this method
			// owns the stream and closes it below.
			bitmap = getBitmap(in, IO_BUFFER_SIZE);
		} catch (final IOException e) {
			L.e(TAG, "get bitmap has IOException, the info is " + e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (final IOException e) {
					L.e(TAG, "When  IOException, the info is " + e.getMessage());
				}
			}
		}
		return bitmap;
	}

	/**
	 * Copies the whole stream into a byte array in bufferSize chunks and decodes it in one go, so
	 * memory briefly holds both the encoded bytes and the bitmap; bufferSize must be positive.
	 */
	public static Bitmap getBitmap(InputStream inputStream, int bufferSize) {
		if (inputStream == null) {
			L.e(TAG, "get bitmap but the input stream is null!");
			return null;
		}
		Bitmap bitmap = null;
		BufferedOutputStream out = null;
		ByteArrayOutputStream dataStream = null;
		try {
			dataStream = new ByteArrayOutputStream();
			out = new BufferedOutputStream(dataStream, bufferSize);
			byte[] b = new byte[bufferSize];
			int read;
			while ((read = inputStream.read(b)) != -1) {
				out.write(b, 0, read);
			}
			// Flushing pushes bytes still held in out into dataStream; without it the tail of the
			// image would be missing from toByteArray.
			out.flush();
			final byte[] data = dataStream.toByteArray();
			// decodeByteArray returns null for data it cannot decode, so an unreadable image also
			// ends in a null result.
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (final IOException e) {
			L.e(TAG, "get bitmap has IOException, the info is " + e.getMessage());
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (dataStream != null) {
					dataStream.close();
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	/**
	 * Decodes in two passes: the first reads only the dimensions, the second decodes pixels with
	 * the computed sample size. Returns null for a null url, a missing or undecodable file, or an
	 * OutOfMemoryError.
	 */
	public static Bitmap getBitmap(String url,int width,int height) {
		if (null == url) {
			L.d(TAG, "getLoacalBitmap fail for url is null! ");
			return null;
		}

		Bitmap bm = null;
		FileInputStream fis = null;

		try {
			//此处进行全屏处理，将高宽省去重置
			if (width == -1 && height == -1) {
				L.d(TAG, "Full screen image, reset");
			}
			
			// With width and height both -1, calculateInSampleSize returns a negative factor (a
			// 1080x1920 image gives round(1080 / -1) = -1080), which BitmapFactory treats as 1, so
			// the image decodes at full size.
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(url, opts);
			
			// outWidth and outHeight are -1 when the bounds pass could not decode the file, so an
			// unreadable or non-image file stops here.
			if (opts.mCancel 
					|| opts.outWidth == -1 
					|| opts.outHeight == -1) {
				return null;
			}
			
			// Calculate inSampleSize
			opts.inSampleSize = calculateInSampleSize(opts, width, height);
			
			// Decode bitmap with inSampleSize set
			opts.inJustDecodeBounds = false;
			opts.inDither = false;
			opts.inPurgeable = true;
			opts.inInputShareable = true;
			opts.inTempStorage = new byte[32 * 1024];
			// RGB_565 drops alpha and halves memory compared with ARGB_8888, so transparent areas
			// do not survive this decode.
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			
		    fis = new FileInputStream(url);
		    try {
		        // An OutOfMemoryError is caught so that a too-large image leaves bm null instead
		        // of crashing; fis is closed either way.
		        bm = BitmapFactory.decodeStream(fis, null, opts);
		    } catch (OutOfMemoryError e1) {
		    	e1.printStackTrace();
		    } finally {
		    	if (null != fis) {
					try {
						fis.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
					fis = null;
				}
		    }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
    	} catch (Exception e) {
    		L.d(TAG, "In getLoacalBitmap has exception, the message is " + e.getMessage());
		}
		
	    return bm;
	}
	
	/**
	 * Bases the factor on the shorter side, rounded to the nearest integer: height / reqHeight for
	 * a wide image, width / reqWidth otherwise. It returns 1 when both sides fit. A 4000x3000
	 * image for 800x600 gives round(3000 / 600) = 5; a 1000x500 image for 400x400 gives
	 * round(1.25) = 1, so that image decodes unscaled.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, 
			int reqWidth, 
			int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    if (height > reqHeight || width > reqWidth) {
	        if (width > height) {
	            inSampleSize = Math.round((float)height / reqHeight);
	        } else {
	        	inSampleSize = Math.round((float)width / reqWidth);
	        }
	    }
	    return inSampleSize;
	}
	
}
