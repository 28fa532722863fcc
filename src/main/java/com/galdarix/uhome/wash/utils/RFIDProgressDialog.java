/*
 * A waiting dialog built in code, with a spinner followed by a text label in one horizontal row.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * RFID 识别衣物时的等待对话框：转圈和“正在识别衣物”提示，不能点外部取消
 */
public class RFIDProgressDialog extends Dialog {

	public RFIDProgressDialog(Context context) {
		super(context);
		// Converts 16 dp to pixels; at density 3.0 this is 48 px, used around the row and between
		// the spinner and the text.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("正在识别衣物，请稍候…");
		text.setTextColor(Color.DKGRAY);
		text.setPadding(padding, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
		// Only touches outside the dialog are blocked; the cancelable flag is left at the Dialog
		// default.
		setCanceledOnTouchOutside(false);
	}
}
