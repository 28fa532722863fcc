/*
 * Inflates the alarm message layout as the content view and adds nothing beyond the base
 * activity's own behaviour.
 */
package com.galdarix.uhome.wash.ui.activity.informationcenter;

import android.os.Bundle;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class AlarmMessageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmmessage_layout);

	}

}
