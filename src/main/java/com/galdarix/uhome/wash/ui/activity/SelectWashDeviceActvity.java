/*
 * Shows the wash-device selection layout with the title bar hidden.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;

import com.galdarix.uhome.wash.R;

public class SelectWashDeviceActvity  extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sliding_select_wash_device_activity);
        initDate();
    }

    private void initDate() {
        hideTitleView();
    }
}
