package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.RequestPicApiBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.RequestPicApiBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.ImageCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images on a fixed pool of 5 threads, each download answering on a thread of its own, and
 * keeps downloaded ones as files named by the URL's MD5.
 */
public class ImageLoadersWithToken {

	private final String tag = ImageLoadersWithToken.class.getSimpleName();
	private final int maxThreadPool = 5;
	private final ExecutorService mThreadPools = Executors
			.newFixedThreadPool(maxThreadPool);
	/**
	 * Size sent with each picture request; 100 by 100 unless the sized constructor set it.
	 */
	private int bitmapWith = 100;
	private int bitmapHigh = 100;
	private static ImageLoadersWithToken mInstance;

	private final String mCachePath;
	private final Context mContext;
	/**
	 * URLs with a fetch in progress, guarded by synchronizing on the map itself; an entry is
	 * removed in onSuccess.
	 */
	private final HashMap<String, Boolean> downLoad=new HashMap<String,Boolean>();

	/**
	 * The context argument is not used; the application-level context field is taken instead.
	 * Images go to an images folder under external storage when it is mounted, otherwise under the
	 * app's cache directory.
	 */
	private ImageLoadersWithToken(Context context) {
		mContext = HaierWashApplication.context;
		mCachePath = new StringBuilder()
				.append(TextUtils.equals(Environment.getExternalStorageState(),
						Environment.MEDIA_MOUNTED) ? Environment
						.getExternalStorageDirectory().getAbsolutePath()
						+ "/Haier/" + mContext.getPackageName()
						: mContext.getCacheDir()).append("/images").toString();
		Log.e(tag, "Constructor init instance, mContext name:"
				+ mContext.getClass().getSimpleName() + ", Image cache directory:"
				+ mCachePath);
	}
	
	private ImageLoadersWithToken(Context context,int with,int Hight) {
		mContext = HaierWashApplication.context;
		mCachePath = new StringBuilder()
				.append(TextUtils.equals(Environment.getExternalStorageState(),
						Environment.MEDIA_MOUNTED) ? Environment
						.getExternalStorageDirectory().getAbsolutePath()
						+ "/Haier/" + mContext.getPackageName()
						: mContext.getCacheDir()).append("/images").toString();
		Log.e(tag, "Constructor init instance, mContext name:"
				+ mContext.getClass().getSimpleName() + ", Image cache directory:"
				+ mCachePath);
		// Parameters arrive width first, height second, and are stored crosswise by name.
		bitmapHigh=Hight;
		bitmapWith=with;
	}
	public String getCachePath() {
		return mCachePath;
	}

	/**
	 * Creates the shared instance on the first call; later calls return it whatever context they
	 * pass.
	 */
	public final static synchronized ImageLoadersWithToken getInstance(
			Context context) {
		if (mInstance != null) {
			return mInstance;
		} 
		else{
			mInstance = new ImageLoadersWithToken(context);
		}
		
		return mInstance;
	}

	public final static synchronized ImageLoadersWithToken getInstance(
			Context context,int with,int hight) {
		// A null context returns the current instance as is, which may be null. Because mContext
		// is always the application-level context, any other context builds and stores a fresh
		// instance with the given size.
		if (context == null) {
			return mInstance;
		} else if (mInstance == null || mInstance.mContext != context) {
			mInstance = new ImageLoadersWithToken(context,with,hight);
		}
		return mInstance;
	}

	/**
	 * Puts the bitmap into imageView through runOnUiThread, so the update happens only when the
	 * view's context is an Activity; a null bitmap is only logged.
	 */
	public final void loadImage(final String imageUrl, final ImageView imageView) throws Exception {
		Log.i(tag, "loadImage # view imageUrl:" + imageUrl);
		loadImage(imageUrl, new ImageCallback.SimpleImageCallback() {

			@Override
			public void loadImage(final Bitmap bitmap) {
				if (bitmap == null) {
					Log.e(tag, "loadImage # view bitmap is null.");
				} else if(imageView!=null) {
					Context mContext = imageView.getContext();
					if (mContext instanceof Activity) {
						Activity temp = (Activity) mContext;
						temp.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
								imageView.postInvalidate();
							}
						});
					}
				}
			}
		});
	}

	public final void loadImage(final String imageUrl, final ImageCallback callback)
			throws Exception {
		if (callback == null) {
			throw new Exception("Callback is null.");
		} 
		Log.i(tag, "loadImage # imageUrl:" + imageUrl);
		// An empty or null URL answers null at once on the caller's thread, and only the
		// single-argument callback form is called.
		if (TextUtils.isEmpty(imageUrl)) {
			callback.loadImage(null);
			return;
		}
		
		final File file;
		if(imageUrl.startsWith("http://")) {
			file = new File(this.mCachePath, this.md5(imageUrl));
		} else {
			file = new File(imageUrl);
		}
		Log.e(tag, "File path:" + file.getAbsolutePath());
		mThreadPools.submit(new Runnable() {

			@Override
			public void run() {
				if (file.exists() && file.isFile()) {
					Bitmap bitmap = null;
					// Sets the file's modification time to now on each cache hit.
					file.setLastModified(System.currentTimeMillis());
					try {
						FileInputStream fis = new FileInputStream(file);
						try {
							bitmap = BitmapFactory.decodeStream(fis);
						} finally {
							fis.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// Both callback forms are called, each in its own try, so one throwing
						// does not stop the other; bitmap is null if decoding failed.
						try {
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
				} else {
					// skip urls whose download is already running
					if(downLoad!=null){
						synchronized (downLoad) {
							if(!downLoad.containsKey(imageUrl)){
								downLoad.put(imageUrl, true);
							}else{
								return;
							}
						}
					}else{
						return;
					}
					// Each download gets a thread of its own with a Looper, on which the request answers.
					// The answer quits that Looper, so the thread ends and the pool thread is free at once.
					new Thread() {
						@Override
						public void run() {
							Looper.prepare();
							RequestPicApiBeanRequest request=  new RequestPicApiBeanRequest(imageUrl.split("image")[1], bitmapHigh,bitmapWith);
							try {
								HaierNetLib.getInstance(mContext).requestPicApi(request, new ResultCallBack<RequestPicApiBeanResult>(){

									@Override
									public void onFailed(String resultCode, String resultMessage) {
										Log.e(tag, "loadImage # " + resultCode + " ," + resultMessage);
										// quit lets Looper.loop below return once this callback
										// finishes, ending the thread.
										Looper.myLooper().quit();
										try {
											callback.loadImage(null);
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											callback.loadImage(imageUrl, null);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

									@Override
									public void onSuccess(
											RequestPicApiBeanResult result) {
										Looper.myLooper().quit();
										// The file is saved before the in-flight mark is cleared
										// and before the callbacks, so a later call for this URL
										// finds it on disk.
										boolean status = saveImage(mCachePath, md5(imageUrl), result.bitmap);
										synchronized (downLoad) {
											downLoad.remove(imageUrl);
										}
										Log.e(tag, "loadImage # saveImage status:" + status);
										try {
											callback.loadImage(result.bitmap);
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											callback.loadImage(imageUrl, result.bitmap);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}});
							} catch (ParameterException e) {
								e.printStackTrace();
							}
							Looper.loop();
						}
					}.start();
				}
			}
		});
	}

	public final String getImageCachePath() {
		return this.mCachePath;
	}

	/**
	 * dir itself becomes the target file path; an empty dir or a null bitmap returns false without
	 * touching disk.
	 */
	public final boolean saveImage(String dir, Bitmap bitmap) {
		return !TextUtils.isEmpty(dir) && bitmap != null ? saveImage(new File(
				dir), bitmap) : false;
	}

	/**
	 * Writes to dir/fileName; an empty dir or name, or a null bitmap, returns false.
	 */
	public final boolean saveImage(String dir, String fileName, Bitmap bitmap) {
		return !TextUtils.isEmpty(dir) && !TextUtils.isEmpty(fileName) && bitmap != null ? saveImage(
				new File(dir, fileName), bitmap) : false;
	}

	/**
	 * 保存图片（PNG）
	 */
	public final boolean saveImage(File file, Bitmap bitmap) {
		// Returns true only when no step threw and the file exists afterwards. An existing file is
		// deleted first; otherwise missing parent directories are created. PNG is lossless, so the
		// quality value 100 has no effect.
		boolean isFinish = true;
		if (bitmap == null) {
			Log.e(tag, "saveImage # bitmap is null.");
			isFinish = false;
		} else {
			try {
				if (file.exists()) {
					file.delete();
				} else {
					File parent = file.getParentFile();
					if (parent != null && !parent.exists()) {
						parent.mkdirs();
					}
				}
				Log.e(tag, "saveImage # file name:" + file.getAbsolutePath());
				FileOutputStream fos = new FileOutputStream(file);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				byte[] content = baos.toByteArray();
				if (content != null) {
					fos.write(content);
					fos.flush();
					fos.close();
					baos.close();
				} else {
					throw new Exception("Data buffer is null.");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(tag, "saveImage # Exception " + e.getMessage());
				isFinish = false;
			} finally {
				if (isFinish) {
					isFinish = file.exists();
				}
			}
		}
		return isFinish;
	}
	
	/**
	 * url -> md5 hex string
	 */
	public final String md5(String url) {
		// Gives 32 upper-case hex digits for the UTF-8 bytes of url; any exception is swallowed
		// and null is returned.
		String md5Value = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(url.getBytes("UTF-8"));
			md5Value = this.bytesToHex(digest.digest());
		} catch (Exception e) {
		}
		return md5Value;
	}
	
	/**
	 * byte -> upper-case hex string
	 */
	private final String bytesToHex(byte[] bytes){
	    // Each byte is masked to 0..255 and zero-padded to two digits: 0x0A gives a, padded to 0A;
	    // -1 gives ff, then FF.
	    StringBuffer hexString = new StringBuffer();
	    for (int i=0;i < bytes.length;i++) {
	        String hex = Integer.toHexString(0xFF & bytes[i]);
	        if (hex.length() == 1) {
	            hex = "0" + hex;
	        }
	        hexString.append(hex.toUpperCase(Locale.getDefault()));
	    }
	    return hexString.toString();
	}
	
}
