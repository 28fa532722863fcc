/*
 * Serves as the entry point of device binding. A start button moves on to
 * BindDeviceTypeSelectActivity only when the network flag reads 1. A cancel link or a back press
 * returns to SlidingActivity. onCreate inflates the layout, and initView wires both views to one
 * shared click listener that branches on the clicked view's id. Before moving forward it stores
 * false in PreferenceService as the start-bind-from-setting flag, which
 * BindDeviceTypeSelectActivity reads to decide where its own back press leads.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.PreferenceService;

public class BindDeviceStartActivity extends BaseActivity {
    private static final String TAG = BindDeviceStartActivity.class.getSimpleName();
    private Button btBinddevicestart;
    private TextView tvCancelbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device_start);
        initView();
    }

    private void initView() {
        btBinddevicestart = (Button) findViewById(R.id.bt_binddevicestart);
        tvCancelbind = (TextView) findViewById(R.id.tv_cancelbind);

        btBinddevicestart.setOnClickListener(onClickListener);
        tvCancelbind.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves both the start button and the cancel text, and the switch on the view id
     * picks the branch. Any other id falls through and does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This empty Intent is replaced in each branch before it is used.
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.bt_binddevicestart:
                    // Only a network flag of exactly 1 lets binding proceed. Any other value keeps
                    // the user on this screen and shows a tip dialog built from
                    // binddevice_string06 and 07, whose button just dismisses it.
                    if (AppUtil.getNetworkFlag(getApplicationContext()) == 1) {
                        intent = new Intent(BindDeviceStartActivity.this, BindDeviceTypeSelectActivity.class);
                        startActivity(intent);
                        // Storing false makes BindDeviceTypeSelectActivity.onBackPressed come back
                        // to this start screen instead of SlidingActivity.
                        new PreferenceService(getApplicationContext()).saveStartBindDeviceTypeFromSetting(false);
                        ((HaierWashApplication) getApplicationContext()).addActivity(BindDeviceStartActivity.this);
                        finish();
                    } else {
                        final TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.binddevice_string06), getString(R.string.binddevice_string07));
                        tipDialogFragment.show(getSupportFragmentManager(), "");
                        tipDialogFragment.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                tipDialogFragment.dismiss();
                            }
                        });
                    }

                    break;
                case R.id.tv_cancelbind:
                    // 取消绑定
                    PreferenceService preferenceService = new PreferenceService(getApplicationContext());
                    // Before returning to SlidingActivity, the cached user name from UserManager
                    // is saved through PreferenceService.
                    preferenceService.saveUsers(UserManager.getInstance(BindDeviceStartActivity.this).getCacheUserName());
                    intent = new Intent(BindDeviceStartActivity.this, SlidingActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    /**
     * Back does not simply pop to the previous screen. It explicitly launches SlidingActivity,
     * registers this activity with the application object through addActivity, and finishes before
     * the default handling runs.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(BindDeviceStartActivity.this,
                SlidingActivity.class);
        startActivity(intent);
        ((HaierWashApplication) getApplicationContext()).addActivity(BindDeviceStartActivity.this);
        finish();
        ((HaierWashApplication) getApplicationContext()).addActivity(this);
        super.onBackPressed();
    }
}
