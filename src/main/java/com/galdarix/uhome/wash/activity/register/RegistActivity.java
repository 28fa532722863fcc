/*
 * Lets the user choose how to register: the phone row opens PhoneRegistActivity, the email row
 * opens EmailRegistActivity, and the back button finishes the screen. On creation it adds itself
 * to CloseActivityUtil.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;

public class RegistActivity extends Activity implements View.OnClickListener {

	private TextView mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_regist_layout);
		CloseActivityUtil.add(this);

		mTitle = (TextView) findViewById(R.id.common_title);
		mTitle.setText(R.string.regist_title);

		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.regist_phone_layout).setOnClickListener(this);
		findViewById(R.id.regist_email_layout).setOnClickListener(this);
	}

	/**
	 * This screen stays under each screen it starts, so coming back from either one returns to the
	 * choice.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.regist_phone_layout:
			intent = new Intent(this, PhoneRegistActivity.class);
			startActivity(intent);
			break;
		case R.id.regist_email_layout:
			intent = new Intent(this, EmailRegistActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}
}
