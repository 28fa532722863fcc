package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.galdarix.uhome.wash.ui.commons.ImageCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoaders {
	
	private final static String TAG = ImageLoaders.class.getSimpleName();
	
	private static ImageLoaders mInstance;
	
	/**
	 * Decides the cache root and, when it is an Activity, provides the UI thread used by the
	 * ImageView overload of loadImage.
	 */
	private final Context mContext;
	
	private final String mCachePath;
	
	private final static int MAX_THREAD_POOL = 5;
	
	/**
	 * Static, so every instance shares the same five worker threads; further tasks wait in the
	 * pool's queue.
	 */
	private final static ExecutorService mThreadPools = Executors.newFixedThreadPool(MAX_THREAD_POOL);
	
	private ImageLoaders(final Context context) {
		mContext = context;
		// With external storage mounted, the cache is <external>/Haier/<package name>/images.
		// Otherwise it is the app's internal cache directory plus /images, the File turned into
		// text by the concatenation.
		mCachePath = (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED) ? 
				Environment.getExternalStorageDirectory().getAbsolutePath() + "/Haier/" + mContext.getPackageName() 
				: mContext.getCacheDir()) + "/images";
		
		Log.e(TAG, "Constructor init instance, mContext name:" + mContext.getClass().getSimpleName() 
				+ ", Image cache directory:" + mCachePath);
	}

	public final synchronized static ImageLoaders getInstance(Context context) {
		if (context == null)
			return mInstance;
		
		// A different context creates a new instance, and the previous instance is dropped; all
		// instances share the one five-thread pool. A null context returns the current instance,
		// which may itself be null.
		mInstance = (mInstance == null || mInstance.mContext != context) ? new ImageLoaders(context) : mInstance;
		return mInstance; 
	}
	
	public final void loadImage(String imageUrl, final ImageView imageView) throws Exception {
		// Only an Activity can run code on its UI thread here, so other contexts are rejected
		// before any work is queued.
		if (imageView == null || !(mContext instanceof Activity))
			throw new Exception("The displayed View is empty or the Context is not Activity type.");
		
		Log.i(TAG, "loadImage # view imageUrl:" + imageUrl);
		
		loadImage(imageUrl, new ImageCallback.SimpleImageCallback() {

			@Override
			public void loadImage(final Bitmap bitmap) {
				// A null bitmap (missing file, failed decode or failed download) leaves the view
				// unchanged.
				if (bitmap == null) {
					Log.e(TAG, "loadImage # view bitmap is null.");
					return ;
				}
				
				((Activity)mContext).runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						imageView.setImageBitmap(bitmap);
						imageView.postInvalidate();
					}
				});
			}
		});
	}
	
	public final void loadImage(final String imageUrl, final ImageCallback callback) throws Exception {
		if (callback == null) {
			throw new Exception("Callback is null.");
		}
		
		Log.i(TAG, "loadImage # imageUrl:" + imageUrl);
		
		// A null or empty URL is answered at once on the caller's thread with null, without using
		// the pool.
		if (TextUtils.isEmpty(imageUrl)) {
			callback.loadImage(null);
		} else {
			final File file = (!imageUrl.startsWith("http://")) ? new File(imageUrl) : new File(mCachePath, md5(imageUrl));
			Log.e(TAG, "File path:" + file.getAbsolutePath());
			mThreadPools.submit(new Runnable() {
				
				@Override
				public void run() {
					Bitmap bitmap = null;
					
					try {
						// An existing cache or local file is decoded first, so a downloaded URL is
						// not fetched again while its file exists; each hit also refreshes the
						// file's modification time.
						if (file.exists() && file.isFile()) {
							file.setLastModified(System.currentTimeMillis());
							FileInputStream fis = new FileInputStream(file);
							try {
								bitmap = BitmapFactory.decodeStream(fis);
							} finally {
								fis.close();
							}
						} else if (imageUrl.startsWith("http://")) {
							URL url = new URL(imageUrl);
							URLConnection conn = url.openConnection();
							// The response is read through an 8 KB buffer and decoded straight
							// from the stream.
							BufferedInputStream bis = new BufferedInputStream(conn.getInputStream(), 8 * 1024);
							try {
								bitmap = BitmapFactory.decodeStream(bis);
							} finally {
								bis.close();
							}
							// Saving under the same MD5 name used for file makes the next request
							// for this URL take the cache branch; a null decode makes saveImage
							// return false.
							boolean status = saveImage(mCachePath, md5(imageUrl), bitmap);
							Log.e(TAG, "loadImage # saveImage status:" + status);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						Log.e(TAG, "loadImage # Exception, name:error " + file.getName() + ":" + e.getMessage());
					} finally {
						try {
							// Both callback forms run on this pool thread for every request,
							// success or failure, each in its own try so one throwing does not
							// skip the other.
							callback.loadImage(bitmap);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						try {
							callback.loadImage(imageUrl, bitmap);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
	
	public final String getImageCachePath() {
		return mCachePath;
	}
	
	public final boolean saveImage(String path, Bitmap bitmap) {
		return (!TextUtils.isEmpty(path) && bitmap != null) ? saveImage(new File(path), bitmap) : false; 
	}
	
	public final boolean saveImage(String path, String name, Bitmap bitmap) {
		return (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name) && bitmap != null) ? 
				saveImage(new File(path, name), bitmap) : false;
	}
	
	public final boolean saveImage(File file, Bitmap bitmap) {
		boolean status = true;
		
		if (bitmap == null) {
			Log.e(TAG, "saveImage # bitmap is null.");
			// status is flipped to false here and in the catch block; the finally re-checks the
			// file only when no failure was recorded.
			status = !status;
		} else {
			try {
				// An existing file is deleted before writing; otherwise any missing parent
				// directories are created.
				if (file.exists()) {
					file.delete();
				} else {
					File parent = file.getParentFile();
					if (parent != null && !parent.exists()) {
						parent.mkdirs();
					}
				}
				
				Log.e(TAG, "saveImage # file name:" + file.getAbsolutePath());
				
				FileOutputStream fos = new FileOutputStream(file);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The whole PNG is encoded in memory first, then written to the file in one call.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				byte[] buffer = baos.toByteArray();
				
				if (buffer == null)
					throw new Exception("Data buffer is null.");
				
				fos.write(buffer);
				fos.flush();
				fos.close();
				baos.close();
			} catch (Exception e) {
				status = !status;
				e.printStackTrace();
				Log.e(TAG, "saveImage # Exception " + e.getMessage());
			} finally {
				// A write with no recorded failure is confirmed by checking that the file now
				// exists.
				if (status)
					status = file.exists();
			}
		}
		
		return status;
	}
	
	public final String md5(String url) {
		String md5 = null;
		
		try {
			// Any failure in getting the digest or encoding the URL is swallowed and leaves the
			// result null.
			MessageDigest md5Digest = MessageDigest.getInstance("MD5");
			md5Digest.update(url.getBytes("UTF-8"));
			md5 = bytesToHex(md5Digest.digest());
		} catch (Exception e) {}
		
		return md5;
	}
	
	private final String bytesToHex(final byte[] bytes) {
		StringBuffer hexString = new StringBuffer();
		
		for (int i = 0; i < bytes.length; i++) { 
	        // Masking with 0xFF maps the signed byte to 0..255 before formatting. E.g. byte -1
	        // becomes "ff" and 10 becomes "a", which is padded to "0A", so the 16-byte digest
	        // always gives 32 characters.
	        String hex = Integer.toHexString(0xFF & bytes[i]); 
	        if (hex.length() == 1) { 
	        	hexString.append('0');
	        }
	        
	        hexString.append(hex.toUpperCase(Locale.getDefault())); 
	    }
		
		return hexString.toString();
	}

}
