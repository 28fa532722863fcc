/*
 * Activity shown as an update dialog that downloads an APK and hands it to the system installer.
 * initViews reads the download URL, version and isForce flag from the intent, derives the file
 * name, prepares the target path in getApkFile and starts the download with HttpUtils. Progress
 * updates the bar and label. Success launches the install intent and closes the activity, while
 * failure either retries (for a forced update) or closes.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class DownApkDialog extends Activity implements View.OnClickListener{
	private ProgressBar progressBar;
	private TextView versionLabel;
	private TextView downLabel;
	private Button installBtn;
	private Button cancelBtn;
	/**
	 * Set from the "isForce" extra; when true, a failed download starts again instead of closing
	 * the activity.
	 */
	private boolean isForce=false;
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	private String filePath;
	private String fileName;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.down_app);
		initViews();
	}

	private void initViews(){
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		downLabel = (TextView) findViewById(R.id.down_label);
		versionLabel = (TextView) findViewById(R.id.version);
		installBtn = (Button) findViewById(R.id.install);
		cancelBtn = (Button) findViewById(R.id.cancel);
		installBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		// The URL and version come from a nested Bundle under the "bundle" extra, while isForce is
		// read as a direct extra.
		Bundle bundle=this.getIntent().getBundleExtra("bundle");
		String fileUrl=bundle.getString("path");
		String version=bundle.getString("version");
		isForce=this.getIntent().getBooleanExtra("isForce",false);
		versionLabel.setText(getString(R.string.downapkdialog_version)+version);
		// The file name is everything after the last slash, so a URL ending in "/app/wash.apk"
		// gives "wash.apk". It must be set before getApkFile builds filePath from it.
		fileName=fileUrl.substring(fileUrl.lastIndexOf("/")+1);
		getApkFile();
		downLoadApk(fileUrl);
	}

	private void getApkFile() {
		// 判断SD卡是否存在，并且是否具有读写权限
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// Uses a download folder under the external storage root, creating it if needed, and
			// deletes any earlier file with the same name so that a fresh copy is written. Without
			// mounted storage, only a toast is shown and filePath is left unset.
			File sdCardDir = Environment.getExternalStorageDirectory();// 获取跟目录
			File file = new File(sdCardDir, "download");
			if (!file.exists()) {
				file.mkdirs();
			}
			filePath = file.getAbsolutePath() + "/" + fileName;
			File f = new File(filePath);
			if (f.exists()) {
				f.delete();
			}
		} else {
			ToastUtil.makeText(getApplicationContext(),getString(R.string.downapkdialog_no_sdcard));
		}
	}

	@Override
	public void onClick(View v) {
	}
	
	private void downLoadApk(String fileUrl) {
		HttpUtils httpUtils = new HttpUtils();
		L.e("DownApkDialog", "file path " + filePath);
		httpUtils.download(fileUrl, filePath, true, true, new RequestCallBack<File>() {
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
				// The percentage is computed in float, so 512 of 2048 bytes gives 25; the install
				// button stays disabled while loading.
				int percent=(int) (current / (float) total * 100);
				progressBar.setProgress(percent);
				downLabel.setText(getString(R.string.downapkdialog_down)+percent+"%");
				installBtn.setEnabled(false);
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				//下载完后，自动开始安装
				if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N) {
					// From Android N, file URIs cannot be passed to other apps, so a FileProvider
					// content URI is used; the authority must match a provider declared for this
					// app.
					Uri apkuri = FileProvider.getUriForFile(DownApkDialog.this, "com.galdarix.uhome.wash.fileprovider", new File(responseInfo.result.getPath()));
					Intent installIntent = new Intent(Intent.ACTION_VIEW);
					installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					//添加这一句表示对目标应用临时授权该Uri所代表的文件
					installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					installIntent.setDataAndType(apkuri, "application/vnd.android.package-archive");
					startActivity(installIntent);
					// The same result code 250 is set on success and on a non-forced failure, so
					// the caller gets one code for both outcomes.
					DownApkDialog.this.setResult(250);
					finish();
				}else{
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setDataAndType(Uri.fromFile(new File(responseInfo.result.getPath())), "application/vnd.android.package-archive");
					startActivity(i);
					DownApkDialog.this.setResult(250);
					finish();
				}
				L.e("DownApkDialog", "onSuccess " + responseInfo.result.getPath());
			}

			@Override
			public void onFailure(HttpException e, String s) {
				e.printStackTrace();
				L.e("DownApkDialog", "DownApkDialog failure");
				L.e("DownApkDialog", "DownApkDialog s=" + s);
				if(isForce){
					ToastUtil.makeText(getApplicationContext(),getString(R.string.downapkdialog_faile));
					// A forced update retries with the same URL through a fresh HttpUtils, and
					// every further failure starts another attempt.
					downLoadApk(fileUrl);
				}else{
					ToastUtil.makeText(getApplicationContext(),getString(R.string.downapkdialog_tryagain));
					DownApkDialog.this.setResult(250);
					finish();
				}
			}
		});

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reports every touch as unhandled without calling super.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so the Activity's default onKeyDown handling is
		// skipped for every key.
		return false;
	}
}
