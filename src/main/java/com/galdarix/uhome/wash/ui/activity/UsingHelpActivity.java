/*
 * Shows the usage-help screen by inflating its layout on top of BaseActivity.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.os.Bundle;

import com.galdarix.uhome.wash.R;

/** 
 * 使用帮助界面
 */
public class UsingHelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.usinghelp_layout);
	}

}
