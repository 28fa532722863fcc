/*
 * Static help screen showing where a device's QR code is found. It sets its layout and joins the
 * bind flow's temporary activity list, so destroyTempActivity can close it with the other bind
 * screens. It also sets a title and a back button that only finishes it.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.os.Bundle;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class BindFindQRCodeTipsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_find_qrcode_tips);
        HaierWashApplication.addTempActivity(this);
        initDate();
    }

    private void initDate() {

        setTitle(getResources().getString(R.string.qr_code_location));
        setBtnLeftRes(R.drawable.ic_scan_back);
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
