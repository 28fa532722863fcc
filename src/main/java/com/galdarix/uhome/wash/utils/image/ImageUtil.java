/*
 * Loads remote and local bitmaps on a three-thread pool, downsampling while decoding and
 * optionally scaling to a fixed size, then caches them in memory under their URL or path. Results
 * are posted to the main thread and applied only if the ImageView's tag still equals that key, so
 * callers must set the tag before loading, which also keeps a recycled view from showing a stale
 * image. Every submitted task is remembered so cancelAllTasks can interrupt them together.
 * Uploading is separate: it compresses a bitmap to JPEG and POSTs it on a new thread.
 */
package com.galdarix.uhome.wash.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.galdarix.uhome.wash.server.ServerConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 旧版本的图片工具：网络图片与本地图片的异步加载（内存缓存），以及图片上传
 */
public class ImageUtil {

	/**
	 * 上传图片的地址：{userId}，参数 type（图片用途）和 ext（扩展名），请求体为图片数据
	 */
	private static final String UPLOAD_PIC_URL = ServerConfig.SERVER_ADDRESS + "/users/%s/pictures?type=%s&ext=%s";

	private static ImageUtil instance;

	/**
	 * The budget is one eighth of the maximum heap in bytes; with a 256 MB heap the cache holds
	 * about 32 MB of bitmaps before evicting the least recently used.
	 */
	private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Measures each entry by its pixel bytes to match the byte budget; a 100x100 ARGB_8888
			// bitmap counts 40000.
			return value.getRowBytes() * value.getHeight();
		}
	};

	private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

	/**
	 * Grows with every submit and is emptied only by cancelAllTasks.
	 */
	private final List<Future<?>> mTasks = new ArrayList<Future<?>>();

	/**
	 * Keeps ImageView updates on the UI thread whichever worker decoded the image.
	 */
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	/**
	 * 期望的图片大小：解码宽高（0 为原图），显示宽高（0 为不缩放）
	 */
	public static class PicSizeExpect {
		public final int decodeWidth;
		public final int decodeHeight;
		public final int showWidth;
		public final int showHeight;

		public PicSizeExpect(int decodeWidth, int decodeHeight, int showWidth, int showHeight) {
			this.decodeWidth = decodeWidth;
			this.decodeHeight = decodeHeight;
			this.showWidth = showWidth;
			this.showHeight = showHeight;
		}
	}

	public interface HttpCallback {
		/**
		 * @param obj 成功时为图片地址，失败时为错误信息
		 */
		void onHttpResult(boolean result, Object obj);
	}

	private ImageUtil() {
	}

	public static synchronized ImageUtil getInstance() {
		if (instance == null) {
			instance = new ImageUtil();
		}
		return instance;
	}

	/**
	 * 已缓存时直接返回；否则返回 null，后台下载完成后显示到 tag 仍为该地址的控件上
	 */
	public Bitmap loadImage(final ImageView view, final String url, final PicSizeExpect expect) {
		Bitmap cached = mCache.get(url);
		if (cached != null) {
			// The caller gets the bitmap synchronously and must set it itself; a null return means
			// a download was queued.
			return cached;
		}
		submit(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					byte[] data = readAll(in);
					in.close();
					show(view, url, decode(data, expect));
				} catch (Exception e) {
					// Network or decode failures are only printed, and the view keeps whatever it
					// already showed.
					e.printStackTrace();
				}
			}
		});
		return null;
	}

	public void loadLocalPic(final ImageView view, final String path, final PicSizeExpect expect) {
		Bitmap cached = mCache.get(path);
		if (cached != null) {
			// A cache hit skips the tag check and sets the image directly.
			view.setImageBitmap(cached);
			return;
		}
		submit(new Runnable() {
			@Override
			public void run() {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// The first pass reads only the dimensions, so sampleSize can be chosen before any
				// pixels are allocated.
				BitmapFactory.decodeFile(path, options);
				options.inSampleSize = sampleSize(options, expect);
				options.inJustDecodeBounds = false;
				show(view, path, scale(BitmapFactory.decodeFile(path, options), expect));
			}
		});
	}

	public synchronized void cancelAllTasks() {
		for (Future<?> task : mTasks) {
			// Passing true interrupts tasks that are already running as well as stopping queued
			// ones.
			task.cancel(true);
		}
		mTasks.clear();
	}

	/**
	 * 把图片以 JPEG 上传，结果在后台线程回调
	 */
	public static void uploadWashPic(final Bitmap bitmap, final String type, final String ext, final String userId,
			final HttpCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					// Always JPEG at quality 90 whatever ext says; ext only shapes the URL and the
					// header.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
					HttpURLConnection conn = (HttpURLConnection) new URL(String.format(UPLOAD_PIC_URL, userId,
							java.net.URLEncoder.encode(type, "UTF-8"), ext)).openConnection();
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					// jpg becomes the MIME subtype jpeg; any other extension, for example png, is
					// used as is.
					conn.setRequestProperty("Content-Type", "image/" + ("jpg".equals(ext) ? "jpeg" : ext));
					OutputStream out = conn.getOutputStream();
					out.write(bos.toByteArray());
					out.close();
					int code = conn.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK) {
						callback.onHttpResult(false, "HTTP " + code);
						return;
					}
					String body = new String(readAll(conn.getInputStream()), "UTF-8");
					JSONObject json = new JSONObject(body);
					String url = json.optString("url", null);
					// Success needs status 200 and a JSON body with a url field; otherwise the raw
					// body is passed back as the error.
					callback.onHttpResult(url != null, url != null ? url : body);
				} catch (Exception e) {
					// Any failure, including a body that is not JSON, reports false with the
					// exception text; callbacks run on the upload thread, so UI work must be
					// posted.
					callback.onHttpResult(false, e.toString());
				}
			}
		}).start();
	}

	/**
	 * Synchronized with cancelAllTasks so the task list is never changed while it is being
	 * iterated.
	 */
	private synchronized void submit(Runnable task) {
		mTasks.add(mExecutor.submit(task));
	}

	private void show(final ImageView view, final String key, final Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		// Cached even when the view no longer wants it, so a later request for the same key hits
		// the cache.
		mCache.put(key, bitmap);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (view != null && key.equals(view.getTag())) {
					view.setImageBitmap(bitmap);
				}
			}
		});
	}

	private static Bitmap decode(byte[] data, PicSizeExpect expect) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inSampleSize = sampleSize(options, expect);
		options.inJustDecodeBounds = false;
		return scale(BitmapFactory.decodeByteArray(data, 0, data.length, options), expect);
	}

	private static int sampleSize(BitmapFactory.Options options, PicSizeExpect expect) {
		int size = 1;
		if (expect != null && expect.decodeWidth > 0 && expect.decodeHeight > 0) {
			// Doubles while one more halving still meets both targets: 1600x1200 with a 400x300
			// target goes from 1 to 2 to 4 and stops, because 200 is below 400.
			while (options.outWidth / (size * 2) >= expect.decodeWidth && options.outHeight / (size * 2) >= expect.decodeHeight) {
				size *= 2;
			}
		}
		return size;
	}

	private static Bitmap scale(Bitmap bitmap, PicSizeExpect expect) {
		// No expectation, or a zero or negative show size, keeps the decoded size.
		if (bitmap == null || expect == null || expect.showWidth <= 0 || expect.showHeight <= 0) {
			return bitmap;
		}
		// Scales to exactly showWidth by showHeight, so the aspect ratio changes unless the
		// targets share it.
		return Bitmap.createScaledBitmap(bitmap, expect.showWidth, expect.showHeight, true);
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int len;
		// Reads until the stream reports its end; closing the stream is left to the caller.
		while ((len = in.read(buf)) > 0) {
			bos.write(buf, 0, len);
		}
		return bos.toByteArray();
	}
}
