/*
 * Shows a new version's name and description taken from the launching intent, and reports the
 * user's choice back as the activity result. The result starts as RESULT_CANCELED. It becomes 1
 * when the user leaves an optional update, or RESULT_OK with a "force" extra when the user taps
 * update. When the update is forced, leaving instead opens a dialog that cannot be dismissed. That
 * dialog finishes with either RESULT_CANCELED or RESULT_OK.
 */
package com.galdarix.uhome.wash.activity.version;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.common.DialogHelper;

public class APPVersionUpdate extends RecycleBaseActivity implements View.OnClickListener{
	private boolean force = false;
	private TextView mDescription,mVersionName;//版本详情
	private String description,versionName;
	private Dialog mUpdateDialog;
	@Override
	protected void onCreate(Bundle arg0) {
		// If the base recycle check fails, setup stops here and no layout is set.
		if(!super.onRecycleCreate(arg0))return;
		this.setContentView(R.layout.activity_version_update);
		this.findViewById(R.id.setting_back_img).setOnClickListener(this);
		this.findViewById(R.id.app_update_btn).setOnClickListener(this);
		mDescription = (TextView) findViewById(R.id.version_feature_text);
		mVersionName = (TextView) findViewById(R.id.version_code_text);
		description = getIntent().getStringExtra("description");
		versionName = getIntent().getStringExtra("versionName");
		force = getIntent().getBooleanExtra("force", false);
		
		// Finishing without an explicit choice leaves this result in place.
		setResult(RESULT_CANCELED);
		mDescription.setText(description);
		mVersionName.setText(new StringBuilder(getString(R.string.app_new_latest)).append("\t").append(versionName).toString());
	}
	
	@Override
	public void onBackPressed() {
		if(!force){
			setResult(1);
			finish();
			super.onBackPressed();
		}else{
			//弹窗提示更新
			showForceDialog();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.setting_back_img){
			if(!force){
				setResult(1);
				finish();
			}else{
				//弹窗提示更新
				showForceDialog();
			}
		}else{
			updateAPP();
		}
	}
	private void updateAPP() {
		Intent data = new Intent();
		data.putExtra("force", force);
		setResult(RESULT_OK,data);
		finish();
	}
	private void showForceDialog() {
		DialogHelper dialogHelper = new DialogHelper(this);
		// The left button gives up and finishes with RESULT_CANCELED; the right button finishes
		// with RESULT_OK and returns the launching intent.
		mUpdateDialog = dialogHelper.showDialogForAlarmUp(R.string.update_new_version, description, R.string.not_update_exit, R.string.update_force, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK,getIntent());
				finish();
			}
		});
		// Blocking both outside taps and back cancellation leaves the two buttons as the only way
		// out.
		mUpdateDialog.setCanceledOnTouchOutside(false);
		mUpdateDialog.setCancelable(false);
		mUpdateDialog.show();
	}
}
