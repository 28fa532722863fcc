/*
 * Displays a connection-exception page. Its only action is the title-bar back image, which
 * finishes the activity and returns to the screen below it.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class ConnectExceptionActivity extends BaseActivity implements View.OnClickListener {

	ImageView imgback;
	TextView tvtitle;
	View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connectexception_layout);

		// The back image and the title are looked up inside the included head_title view, not in
		// the root layout.
		view = findViewById(R.id.head_title);
		imgback = (ImageView) view.findViewById(R.id.imgback);
		tvtitle = (TextView) view.findViewById(R.id.tv_title);

		imgback.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.imgback:
			finish();
			break;
		}
	}
}
