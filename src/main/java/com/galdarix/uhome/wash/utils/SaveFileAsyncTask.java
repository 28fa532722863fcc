/*
 * Writes a bitmap to dir/fileName off the UI thread. Any existing file is first removed through
 * AppUtil.delete, and AppUtil.saveBitmap does the write; its boolean becomes the task result.
 * onPostExecute only defers to the superclass.
 */
package com.galdarix.uhome.wash.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

public class SaveFileAsyncTask extends AsyncTask<Void, Integer, Boolean> {

	private String mDir;
	private String mFileName;
	private Bitmap mBitmap;

	public SaveFileAsyncTask(String dir, String fileName, Bitmap bitmap) {
		this.mDir = dir;
		this.mFileName = fileName;
		this.mBitmap = bitmap;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		File file = new File(mDir, mFileName);
		if (file.exists()) {
			AppUtil.delete(file);
		}
		return AppUtil.saveBitmap(mDir, mFileName, mBitmap);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
	}

}
