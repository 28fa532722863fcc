/*
 * Shows a fixed offline or connection-failure tip with a scrollable description and two buttons.
 * Each button press goes to a WashInfoDialog.OnWashDialogClick listener along with the dialog type
 * set by the caller, and then the dialog closes. The views exist only after onCreate runs, so
 * resetDescriptionPosition does nothing before the dialog is first shown.
 */
package com.galdarix.uhome.wash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class WashConnectFailTipDialog extends Dialog implements
		View.OnClickListener {
	private Context mContext;
	private TextView mOkBtn;
	private TextView mCancelBtn;
	private WashInfoDialog.DialogType mDialogType;
	private ScrollView mScrollView;

	public WashConnectFailTipDialog(Context context) {
		super(context, R.style.alertDialog);
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wash_ctrl_dialog_offline_tip);
		mScrollView = (ScrollView) findViewById(R.id.scroll_text);

		mScrollView.buildDrawingCache(false);
		mOkBtn = (TextView) findViewById(R.id.wash_tip_btn_ok);
		mCancelBtn = (TextView) findViewById(R.id.wash_tip_btn_cancle);
		mOkBtn.setOnClickListener(this);
		mCancelBtn.setOnClickListener(this);
	}

	/**
	 * Optional; when it is null, a button press only dismisses the dialog.
	 */
	private WashInfoDialog.OnWashDialogClick mOnWashDialogClick;

	@Override
	public void onClick(View v) {
		// The ok button reports LEFT_BTN and the cancel button reports RIGHT_BTN. The listener
		// runs before dismiss, and mDialogType is passed as it is, so it is null unless
		// setDialogType was called.
		switch (v.getId()) {
		case R.id.wash_tip_btn_cancle:
			if (mOnWashDialogClick != null) {
				mOnWashDialogClick.onDialogClick(mDialogType,
						WashInfoDialog.OnWashDialogClick.RIGHT_BTN);
			}
			dismiss();
			break;
		case R.id.wash_tip_btn_ok:
			if (mOnWashDialogClick != null) {
				mOnWashDialogClick.onDialogClick(mDialogType,
						WashInfoDialog.OnWashDialogClick.LEFT_BTN);
			}
			dismiss();

			break;
		}
	}

	public void setDialogType(WashInfoDialog.DialogType dialogType) {
		mDialogType = dialogType;
	}

	public void setOnWashDialogClick(WashInfoDialog.OnWashDialogClick onWashDialogClick) {
		mOnWashDialogClick = onWashDialogClick;
	}

	/**
	 * Scrolls the description back to the top; the null check covers calls made before onCreate.
	 */
	public void resetDescriptionPosition() {
		if (mScrollView != null) {
			mScrollView.clearFocus();
			mScrollView.destroyDrawingCache();
			mScrollView.smoothScrollTo(0, 0);
			mScrollView.postInvalidate();
		}
	}
}
