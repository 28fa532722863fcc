/*
 * Shows a bind-success screen with its back button hidden. Its one button logs an analytics event
 * and calls destroyTempActivity on the application's temporary activity group, which this screen
 * also joins in onCreate.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class BindSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_experience)
    Button btnExperience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_success);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.bing_success));
        // Hiding the left header button leaves this screen with no header back button.
        getBtnLeft().setVisibility(View.GONE);
    }

    private void initListener() {
        btnExperience.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_experience:
                MobclickAgent.onEvent(BindSuccessActivity.this, "HW_BindSuccess_ToExperience");
                // This screen registered itself with addTempActivity in onCreate, so the call
                // applies to it along with the other screens in the group; no finish call is made
                // here.
                HaierWashApplication.destroyTempActivity();
                break;
        }
    }
}
