/*
 * Tips screen for locating a device's model, leading to model selection. onCreate sets the layout,
 * registers the screen in the temporary bind-flow list and binds btnNextStep. It then sets the
 * title and back button and attaches the click listener, which must come after binding because it
 * uses the bound field. Pressing next logs an analytics event and opens BindSelectTypeActivity.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class BindFindTypeTipsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_find_type_tips);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initDate();
        initListener();
    }

    private void initListener() {
        btnNextStep.setOnClickListener(this);
    }

    private void initDate() {

        setTitle(getResources().getString(R.string.find_device_locate));
        setBtnLeftRes(R.drawable.ic_scan_back);
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next_step:
                enterToBindSelectTypeActivity();
                break;

        }
    }

    private void enterToBindSelectTypeActivity() {
         MobclickAgent.onEvent(BindFindTypeTipsActivity.this,"HW_FindDeviceModel_Next");
        Intent intent = new Intent(this,BindSelectTypeActivity.class);
        // This screen does not finish after starting the selection screen, so pressing back there
        // returns here.
        startActivity(intent);
    }
}
