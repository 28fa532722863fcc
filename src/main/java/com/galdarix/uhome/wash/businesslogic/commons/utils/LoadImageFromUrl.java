/*
 * Downloads an image over HTTP on a background thread, saves it as a PNG in the app's face
 * directory, stores that path in shared preferences, and hands the decoded bitmap to a callback.
 * doInBackground runs getImage only when a url was given. onPostExecute wraps a non-null bitmap in
 * a UIImageResult for onSuccess and reports a null result through onFailed. An AsyncTask can be
 * executed only once, so each instance serves one download.
 */
package com.galdarix.uhome.wash.businesslogic.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIImageResult;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class LoadImageFromUrl extends AsyncTask<Void, Integer, Bitmap> {

	private static final String TAG = LoadImageFromUrl.class.getSimpleName();
	private String url;
	/**
	 * Receives one of onSuccess or onFailed for each task that is not cancelled; it must be
	 * non-null, because onPostExecute calls it without a check.
	 */
	private UIResultCallBack<UIImageResult> callback;

	public LoadImageFromUrl(String url, UIResultCallBack<UIImageResult> callback) {
		super();
		this.url = url;
		this.callback = callback;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		Bitmap result = null;
		// A null url skips the download, so onPostExecute reports failure.
		if (url != null) {
			result = getImage();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		if(result != null){
			UIImageResult uiResult = new UIImageResult();
			uiResult.setImage(result);
			this.callback.onSuccess(uiResult);
		}else{
			// Code 10000 covers every failure alike: a null url, a non-200 status, a caught
			// exception, or data that will not decode.
			callback.onFailed("10000", "result is null");
		}
		
	}

	@Override
	protected void onCancelled(Bitmap result) {
		// Cancellation only delegates to the superclass, so the callback is never called.
		super.onCancelled(result);
	}

	/**
	 * 从网络获取图片
	 * 
	 */
	public Bitmap getImage() {
		Bitmap bitmap = null;
		InputStream inputStream = null;
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		// Creates the face directory if it is absent, before the output file inside it is opened.
		File file = new File("//data//data//com.galdarix.uhome.wash//face//");
		if (!file.exists()) {
			file.mkdir();
		}
		// The file name comes from the url through AppUtil.getFileName; any earlier copy is
		// deleted so the file holds only this download.
		File headImage = new File("//data//data//com.galdarix.uhome.wash//face//" + AppUtil.getFileName(url));
		if (headImage.exists()) {
			headImage.delete();
		}
		try {
			URL imageUrl = new URL(url);
			HttpURLConnection httpConn = (HttpURLConnection) imageUrl.openConnection();
			// Waits up to 5000 ms for the connection.
			httpConn.setConnectTimeout(5000);
			httpConn.setRequestMethod("GET");
			httpConn.setDoInput(true);
			httpConn.connect();
			// 判断返回状态是否正确
			if (httpConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				L.d(TAG, "From url " +url + " get image has error, the response code is " + httpConn.getResponseCode()
						+ ", and the response message is " + httpConn.getResponseMessage());
				return null;
			}
			inputStream = httpConn.getInputStream();
			//文件流
			fos = new FileOutputStream(headImage);
			if (inputStream == null) {
				L.d(TAG, "Get image input stream is null.");
				return null;
			}
			//缓冲流
			bos = new BufferedOutputStream(fos);
			BitmapFactory.Options option = new BitmapFactory.Options();
			// RGB_565 stores two bytes per pixel instead of four, halving memory at the cost of
			// the alpha channel.
			option.inPreferredConfig = Bitmap.Config.RGB_565;  
			bitmap = BitmapFactory.decodeStream(inputStream, null, option);
			// 以PNG格式写入文件
			if (bitmap != null) {
				// PNG is lossless, so the quality value of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			}
			//刷新缓冲流 把流中的数据 写入
			bos.flush();
			// Runs whenever the status was 200 and a stream was obtained, even if decoding
			// produced null.
			SharepreferanceUtil.getInstance(HaierWashApplication.context).setString("headpath", headImage.getAbsolutePath());
		} catch (MalformedURLException e) {
			L.e(TAG, "Download face has MalformedURLException, the info is " + e.getMessage());
		} catch (IOException ex) {
			L.e(TAG, "Download face has IOException, the info is " + ex.getMessage());
		} finally {
			// Each stream is closed only if it was opened; an IOException from one close skips the
			// closes after it.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (fos != null) {
					fos.close();
				}
				if (bos != null) {
					bos.close();
				}
			} catch (IOException e) {
				L.e(TAG, "When close stream has IOException, the info is " + e.getMessage());
			}
		}
		// Null after a non-200 response, a null stream, a caught exception, or undecodable data.
		return bitmap;
	}
}
