/*
 * Builds a configurable alert dialog. Callers set style, button layout, button texts, title and
 * listener through setters before showing it, and onCreate applies the stored values once the
 * views exist. Title text and size can also change later through updateTitle or setTitle(String).
 * Each button press calls the OnWashDialogClick listener with the dialog type and LEFT_BTN or
 * RIGHT_BTN, then dismisses the dialog.
 */
package com.galdarix.uhome.wash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

public class WashInfoDialog extends Dialog implements View.OnClickListener {

	private TextView btnStyleTxtLeft, btnStyleTxtRight;

	private LinearLayout washInfoStyle1;

	/**
	 * Set through setStyle. A value of 1 shows the text-button row and 2 hides it; any other
	 * value, including the default 0, leaves the row as inflated.
	 */
	private int style;

	public static final int STYLE_BTN_TXT = 1;

	public static final int STYLE_BTN_IMG = 2;

	private TextView dialogInfoTitle;

	private int title;

	private String titleString;

	private Context mContext;

	private OnWashDialogClick mOnWashDialogClick;

	/**
	 * Each constant's style number matches a case in setBotton, so BTN_STYLE.X.style can be passed
	 * to setBtnStyle.
	 */
	public enum BTN_STYLE {
		LEFT(0), RIGHT(1), BOTH(2), OK(3);
		public int style;

		private BTN_STYLE(int style) {
			this.style = style;
		}

	}

	public static enum DialogType {
		CONNECT_WAIT, OFF_LINE, OTHERS;
	}

	private DialogType mDialogType;

	/**
	 * Button codes are 0 for the left button and 1 for the right.
	 */
	public interface OnWashDialogClick {
		static final int LEFT_BTN = 0;
		static final int RIGHT_BTN = 1;

		void onDialogClick(DialogType dialogType, int btnType);
	}

	public WashInfoDialog(Context context) {
		super(context, R.style.alertDialog);
		this.mContext = context;
	}

	/**
	 * A value of -1 means no override. Otherwise these are string resource ids that onCreate
	 * applies after setBotton, so they replace the right-button text chosen by style 3.
	 */
	int leftBtnTxt = -1, rightBtnTxt = -1;

	/**
	 * When true, onCreate swaps the title area background and sets the left button text last, so
	 * it overrides any setBtnTxt value.
	 */
	boolean isbackground = false;

	public WashInfoDialog(Context context, boolean background) {
		super(context, R.style.alertDialog);
		isbackground = background;
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wash_ctrl_dialog_info);
		mBackground = findViewById(R.id.dialog_info_title_layout);
		dialogInfoTitle = (TextView) findViewById(R.id.dialog_info_title);

		btnStyleTxtLeft = (TextView) findViewById(R.id.wash_style1_left);
		btnStyleTxtRight = (TextView) findViewById(R.id.wash_style1_right);
		washInfoStyle1 = (LinearLayout) findViewById(R.id.wash_info_style_1);

		btnStyleTxtLeft.setOnClickListener(this);
		btnStyleTxtRight.setOnClickListener(this);

		if (style == STYLE_BTN_TXT) {
			washInfoStyle1.setVisibility(View.VISIBLE);
		} else if (style == STYLE_BTN_IMG) {
			washInfoStyle1.setVisibility(View.GONE);
		}

		setBotton(btnStyle);
		if (leftBtnTxt != -1)
			btnStyleTxtLeft.setText(leftBtnTxt);
		if (rightBtnTxt != -1)
			btnStyleTxtRight.setText(rightBtnTxt);

		// A string title wins over a resource id. An id of 0 means none, which leaves the layout's
		// own title text.
		if (titleString != null) {
			dialogInfoTitle.setText(titleString);
		} else if (title != 0) {
			dialogInfoTitle.setText(title);
		}

		if (isbackground) {
			mBackground.setBackgroundResource(R.drawable.dialog_bind_ok);
			btnStyleTxtLeft.setText(R.string.queding);
		}
	}

	@Override
	public void setOnShowListener(DialogInterface.OnShowListener listener) {
		log.i("=======ffff=====setOnShowListener=");
		super.setOnShowListener(listener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wash_style1_left:
			if (mOnWashDialogClick != null) {
				mOnWashDialogClick.onDialogClick(mDialogType,
						OnWashDialogClick.LEFT_BTN);
			}
			dismiss();
			break;
		case R.id.wash_style1_right:
			if (mOnWashDialogClick != null) {
				mOnWashDialogClick.onDialogClick(mDialogType,
						OnWashDialogClick.RIGHT_BTN);
			}
			dismiss();
			break;
		}
	}

	public void setStyle(int style) {
		this.style = style;
	}

	@Override
	public void setTitle(int titleId) {
		this.title = titleId;
	}

	public void updateTitle(int titleId) {
		this.title = titleId;
		if (dialogInfoTitle != null) {
			dialogInfoTitle.setTextSize(mTitleSize);
			dialogInfoTitle.setText(titleId);
			if (isShowing()) {
				dialogInfoTitle.postInvalidate();
			}
		}
	}

	/**
	 * Reapplies the stored id with the current size; does nothing before onCreate or when no id
	 * was set.
	 */
	public void updateTitle() {
		if (dialogInfoTitle != null && title != 0) {
			dialogInfoTitle.setTextSize(mTitleSize);
			dialogInfoTitle.setText(title);
			if (isShowing()) {
				dialogInfoTitle.postInvalidate();
			}
		}
	}

	/**
	 * Stores the text and, if the view already exists, applies it at once; otherwise onCreate
	 * shows it later.
	 */
	public void setTitle(String title) {
		this.titleString = title;
		if (titleString != null && dialogInfoTitle != null) {
			dialogInfoTitle.setTextSize(mTitleSize);
			dialogInfoTitle.setText(titleString);
			dialogInfoTitle.postInvalidate();
		}
	}

	public void setOnWashDialogClick(OnWashDialogClick onWashDialogClick) {
		this.mOnWashDialogClick = onWashDialogClick;
	}

	public void setDialogType(DialogType dialogType) {
		mDialogType = dialogType;
	}

	/**
	 * Unlike setTitle(String), this does not store the text, so only the live view changes.
	 */
	public void updateTitle(String title) {
		if (dialogInfoTitle != null) {
			dialogInfoTitle.setTextSize(mTitleSize);
			dialogInfoTitle.setText(title);
			if (isShowing()) {
				dialogInfoTitle.postInvalidate();
			}
		}
	}

	/**
	 * Only the update and set title methods apply this size; onCreate does not.
	 */
	private float mTitleSize = -1;

	public void setTitleSize(float titleSize) {
		mTitleSize = titleSize;
	}

	private int btnStyle = BTN_STYLE.LEFT.style;

	public void setBtnStyle(int style) {
		btnStyle = style;
	}

	View mBackground = null;
	
	/**
	 * Reads the button views, so it must run after onCreate. Case 3 also sets the right button
	 * text, and unknown values show both buttons. Example: the default btnStyle 0 shows only the
	 * left button.
	 */
	public void setBotton(int style) {
		switch (style) {
		case 0:
			btnStyleTxtLeft.setVisibility(View.VISIBLE);
			btnStyleTxtRight.setVisibility(View.GONE);
			break;
		case 1:
			btnStyleTxtLeft.setVisibility(View.GONE);
			btnStyleTxtRight.setVisibility(View.VISIBLE);
			break;
		case 2:
			btnStyleTxtLeft.setVisibility(View.VISIBLE);
			btnStyleTxtRight.setVisibility(View.VISIBLE);
			break;
		case 3:
			btnStyleTxtLeft.setVisibility(View.GONE);
			btnStyleTxtRight.setVisibility(View.VISIBLE);
			btnStyleTxtRight.setText(R.string.queding);
			break;

		default:
			btnStyleTxtLeft.setVisibility(View.VISIBLE);
			btnStyleTxtRight.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * The ids take effect only if set before onCreate; pass -1 to keep the layout text for a side.
	 */
	public void setBtnTxt(int left, int right) {
		leftBtnTxt = left;
		rightBtnTxt = right;

	}

}
