/*
 * Shows the layout for the smart recommendation of laundry-care products, on top of BaseActivity,
 * with no logic of its own.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;

import com.galdarix.uhome.wash.R;

/** 
 * @Description: 智能推荐洗护用品
 */

public class DetergentCommandedContentActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.detergentcommandedcontent_layout);
	}
}
