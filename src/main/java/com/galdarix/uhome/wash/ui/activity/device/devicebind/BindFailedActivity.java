/*
 * Shown after a failed bind and offers to retry or cancel. Retry calls destroyActivity on the
 * application object and reopens BindDeviceTypeSelectActivity. Cancel asks for confirmation in a
 * CommonDialogFragment: confirming goes to SlidingActivity, while cancelling the dialog goes back
 * to type selection, and both finish this screen and call destroyActivity. onDestroy calls
 * destroyActivity as well, so it runs whenever this activity is destroyed.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;

public class BindFailedActivity extends BaseActivity {
	private Button btBingfailedrebind, btBindfailedcancel;
	/**
	 * Shared by the click listener and both dialog callbacks. Each one assigns it just before
	 * starting the next screen.
	 */
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindfailed_layout);
		init();
	}

	private void init() {
		btBingfailedrebind = (Button) findViewById(R.id.btn_bingfailedrebind);
		btBindfailedcancel = (Button) findViewById(R.id.btn_bindfailedcancel);
		btBingfailedrebind.setOnClickListener(onClickListener);
		btBindfailedcancel.setOnClickListener(onClickListener);

	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_bingfailedrebind:
				// 重新绑定
				((HaierWashApplication) getApplicationContext()).destroyActivity();
				intent = new Intent(BindFailedActivity.this, BindDeviceTypeSelectActivity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.btn_bindfailedcancel:
				// 取消绑定
				final CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.binddevice_string10), getString(R.string.binddevice_string11), getString(R.string.binddevice_string12));
				cdf.show(getSupportFragmentManager(), "");
				cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
					@Override
					public void onClicked() {
						intent = new Intent(BindFailedActivity.this, SlidingActivity.class);
						startActivity(intent);
						finish();
						((HaierWashApplication) getApplicationContext()).destroyActivity();
					}
				});
				// Dismissing the dialog without confirming is treated as a retry, leading back to
				// type selection rather than staying on this screen.
				cdf.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
					@Override
					public void onCanceled() {
						intent = new Intent(BindFailedActivity.this, BindDeviceTypeSelectActivity.class);
						startActivity(intent);
						finish();
						((HaierWashApplication) getApplicationContext()).destroyActivity();
					}
				});
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((HaierWashApplication) getApplicationContext()).destroyActivity();
	}
}
