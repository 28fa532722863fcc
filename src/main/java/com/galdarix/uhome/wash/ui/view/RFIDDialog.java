/*
 * An activity laid out as a dialog with two buttons. Either button closes it, and the "go" button
 * first opens the RFID main screen.
 */
package com.galdarix.uhome.wash.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.rfid.RFIDMainActivity;

/**
 * 洗衣机开始识别衣物时弹出的透明弹窗：“去查看”进入RFID衣物识别页，“取消”关闭弹窗
 */
public class RFIDDialog extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rfid_identify);
        findViewById(R.id.rfid_dialog_go).setOnClickListener(this);
        findViewById(R.id.rfid_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the go button, including cancel, only finishes.
        if (v.getId() == R.id.rfid_dialog_go) {
            startActivity(new Intent(this, RFIDMainActivity.class));
        }
        // finish runs after startActivity, so the dialog is removed and the RFID screen is left on
        // top.
        finish();
    }
}
