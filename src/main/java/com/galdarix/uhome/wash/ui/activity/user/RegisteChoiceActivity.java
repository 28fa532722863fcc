/*
 * Registration chooser: the mobile row opens MobileRegist, the email row opens
 * EmailRegisteActivity, and the back area simply closes the screen. Either choice finishes this
 * activity right after starting the next one.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;

/**
 * 用户注册选择
 * 
 */
public class RegisteChoiceActivity extends BaseActivity implements View.OnClickListener {

	View mview = null;

	LinearLayout imgback = null;

	TextView tvtitle = null;

	private RelativeLayout rlMobileregiste;
	private RelativeLayout rlEmailregiste;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registechoice_layout);
		// Resets shared static state in LoginActivity, as the registration screens opened from
		// here also do.
		LoginActivity.flag=-1;
		init();
	}

	private void init() {
		mview = findViewById(R.id.title_head);
		imgback = (LinearLayout) mview.findViewById(R.id.ll_back);

		tvtitle = (TextView) mview.findViewById(R.id.tv_title);

		String string = getResources().getString(R.string.registechoice_title);
		tvtitle.setText(string);

		rlMobileregiste = (RelativeLayout) findViewById(R.id.rl_registechoice_mobile);
		rlEmailregiste = (RelativeLayout) findViewById(R.id.rl_registechoice_mail);
		imgback.setOnClickListener(this);
		rlMobileregiste.setOnClickListener(this);
		rlEmailregiste.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_back:
			finish();
			break;
		case R.id.rl_registechoice_mobile:
			intent=new Intent(RegisteChoiceActivity.this, MobileRegist.class);
			startActivity(intent);
			// Finishing here means that backing out of a registration form skips the chooser.
			finish();
			break;
		case R.id.rl_registechoice_mail:
			intent=new Intent(RegisteChoiceActivity.this, EmailRegisteActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			intent=new Intent();
			startActivity(intent);
			finish();
			break;
		}
	}

}
