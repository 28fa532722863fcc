/*
 * A started service that downloads each requested package file on one background thread and opens
 * the system installer for each file that completes. onStartCommand reads a list of maps from the
 * "update" extra; each entry's key names the saved .apk and its value is the URL. Downloads run
 * one after another, and the thread calls stopSelf with its own start id once the list is done.
 * START_NOT_STICKY means the system does not restart a killed service to finish pending work.
 */
package com.galdarix.uhome.wash.upgrade;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用升级下载服务：intent 的 "update" 中是 {包名: 安装包下载地址} 的列表，
 * 逐个下载到应用外部存储的 download 目录，下载完成后打开安装界面，全部结束后停止服务
 */
public class DownLoadService extends Service {

	private static final String TAG = DownLoadService.class.getSimpleName();
	private static final String STRINGEXTRA = "update";

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		@SuppressWarnings("unchecked")
		final ArrayList<HashMap<String, String>> updates = intent == null ? null
				: (ArrayList<HashMap<String, String>>) intent.getSerializableExtra(STRINGEXTRA);
		// A missing intent or an empty list ends this start at once, and no thread is created.
		if (updates == null || updates.isEmpty()) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (HashMap<String, String> update : updates) {
					for (Map.Entry<String, String> entry : update.entrySet()) {
						File apk = download(entry.getKey(), entry.getValue());
						if (apk != null) {
							install(apk);
						}
					}
				}
				// stopSelf(startId) stops the service only if no later start has arrived, so a
				// newer request keeps the service running.
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}

	/**
	 * @return 下载好的安装包，失败时为 null
	 */
	private File download(String packageName, String downloadUrl) {
		HttpURLConnection conn = null;
		try {
			File dir = new File(getExternalFilesDir(null), "download");
			// If the directory is missing and cannot be created, this download returns null and
			// the loop moves on.
			if (!dir.exists() && !dir.mkdirs()) {
				return null;
			}
			// A second download for the same package name overwrites the earlier file.
			File apk = new File(dir, packageName + ".apk");
			conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
			// The connection gets 30 s to connect and 20 s per read with no data; a stalled
			// transfer throws and is logged.
			conn.setConnectTimeout(30 * 1000);
			conn.setReadTimeout(20 * 1000);
			// Any status other than 200 counts as a failure and yields null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				log.w(TAG, "download " + downloadUrl + " failed: HTTP " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			FileOutputStream out = new FileOutputStream(apk);
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();
			return apk;
		} catch (Exception e) {
			// Any exception, from a malformed URL to a write error, is logged and yields null, so
			// the outer loop continues with the next entry.
			log.w(TAG, "download " + downloadUrl + " failed: " + e);
			return null;
		} finally {
			// Disconnecting in finally releases the connection on every path, including the early
			// returns.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void install(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// NEW_TASK is required because a Service is not an activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
