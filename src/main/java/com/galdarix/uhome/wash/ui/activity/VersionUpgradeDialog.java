/*
 * Shows a dialog-style prompt for a new app version. It reads the download path, version and
 * description from a Bundle extra, and a separate boolean extra marks the upgrade as forced.
 * Upgrading, when external storage is mounted, passes these values on to DownApkDialog and returns
 * result code 260. Cancelling closes the prompt, and in forced mode also ends the process. Key
 * presses and touches are swallowed so only the buttons can close it.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;
import com.umeng.analytics.MobclickAgent;

public class VersionUpgradeDialog extends Activity implements View.OnClickListener {
    private Button upgradeBtn;
    private Button cancelBtn;
    private TextView content;
    private TextView title;
    private String path;
    private String version;
    private String descripse;
    /**
     * Extra keys shared with the caller and with DownApkDialog, which receives the same Bundle
     * layout.
     */
    public final static String BUNDLE = "bundle";
    public final static String PATH = "path";
    public final static String DESC = "description";
    public final static String VERSION = "version";
    public final static String IS_FORCE = "isForce";
    /**
     * Read from a top-level intent extra here, but forwarded to DownApkDialog inside the Bundle.
     */
    private boolean isForce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_upgrade);
        initView();
    }

    public void onResume() {
        super.onResume();
        // onResume and onPause report to MobclickAgent in pairs for session statistics.
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void initView() {
        upgradeBtn = (Button) findViewById(R.id.upBtn);
        cancelBtn = (Button) findViewById(R.id.cancelBtn);
        content = (TextView) findViewById(R.id.contentView);
        title = (TextView) findViewById(R.id.mTitle);
        upgradeBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // The Bundle extra must be present: getBundleExtra returns null when it is missing, and
        // the getString calls would then throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra(BUNDLE);
        path = bundle.getString(PATH);
        version = bundle.getString(VERSION);
        descripse = bundle.getString(DESC);
        // The version is appended directly after the title text; for example, version "2.1" ends
        // the title with "2.1".
        title.setText(getString(R.string.slidingactivity_string09)+version);
        content.setText(descripse);
        isForce = getIntent().getBooleanExtra(IS_FORCE, false);
        // In forced mode the cancel button gets a different label, because pressing it exits the
        // app.
        if (isForce) {
            cancelBtn.setText(R.string.slidingactivity_string10);
        }
    }

    // Key presses are swallowed so the dialog can only be left through its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    
    /**
     * Returning false without calling super skips Activity's default handling, which can finish a
     * dialog-styled activity when the user touches outside it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
	
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upBtn:
 				if(Environment.getExternalStorageState()
						.equals(Environment.MEDIA_MOUNTED)){// 判断SD卡是否存在
					if(v==upgradeBtn){
						Bundle bundle = new Bundle();
						bundle.putString(PATH, path);
						bundle.putString(VERSION, version);
						bundle.putBoolean(IS_FORCE, isForce);
						Intent intent = new Intent(this, DownApkDialog.class);
						intent.putExtra(BUNDLE, bundle);
						startActivity(intent);
						// Result code 260 is reported to the caller before this prompt closes and
						// DownApkDialog takes over.
						setResult(260);
						finish();
					}else{
						setResult(260);
						finish();
					}
				} else {
					// Without mounted external storage only a toast is shown, and the prompt stays
					// open.
					Toast.makeText(this, R.string.slidingactivity_string11,
							Toast.LENGTH_LONG).show();

				}
				break;
            case R.id.cancelBtn:
                if (isForce) {
                    finish();
                    // A declined forced upgrade finishes the screen and then terminates the whole
                    // process with System.exit(0).
                    System.exit(0);
                } else {
                    finish();
                }
                break;
        }
    }
}
