/*
 * Inflates the alarm message detail layout as its content view, with no further setup beyond the
 * base activity's.
 */
package com.galdarix.uhome.wash.ui.activity.informationcenter;

import android.os.Bundle;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class AlarmMessageDetailActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmmessagedetail_layout);
	}

}
