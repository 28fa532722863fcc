/*
 * Shows the product id, panel number, program display and selection description of a
 * DeviceCornerInfo passed in the intent, with a back button that closes the screen.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.DeviceCornerInfo;
import com.galdarix.uhome.wash.R;

public class DeviceCornerInfoActivity extends BaseActivity {

    ImageButton btnBack;
    TextView tvProductIdValue;
    TextView tvPanelNumberValue;
    TextView tvProgramShowValue;
    TextView tvselDescValue;

    TextView title;

    private DeviceCornerInfo deviceCornerInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces BaseActivity's title_common layout, so this screen's title and back views are
        // looked up in activity_device_corner_info instead.
        setContentView(R.layout.activity_device_corner_info);

        // initView must run first because initData writes into the text views it finds.
        initView();
        initData();
    }

    private void initView() {
        tvProductIdValue = (TextView) findViewById(R.id.tv_productId_value);
        tvPanelNumberValue = (TextView) findViewById(R.id.tv_panelNumber_value);
        tvProgramShowValue = (TextView) findViewById(R.id.tv_programShow_value);
        tvselDescValue = (TextView) findViewById(R.id.tv_selDesc_value);

        title = (TextView) findViewById(R.id.tv_title);

        btnBack = (ImageButton) findViewById(R.id.imgback);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceCornerInfoActivity.this.finish();
            }
        });
    }

    private void initData() {
        // Expects a DeviceCornerInfo under the "cornerType" extra; each getter's value is shown
        // unchanged in its field.
        deviceCornerInfo = (DeviceCornerInfo) getIntent().getSerializableExtra("cornerType");

        tvProductIdValue.setText(deviceCornerInfo.getProductId());
        tvPanelNumberValue.setText(deviceCornerInfo.getPanelNumber());
        tvProgramShowValue.setText(deviceCornerInfo.getProgramShow());
        tvselDescValue.setText(deviceCornerInfo.getSelDesc());
    }


}
