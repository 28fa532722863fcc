/*
 * Shows a two-button confirmation dialog whose title, message and button labels travel in the
 * fragment's argument Bundle, written by the static newInstance overloads and read back in
 * onStart. onCreateView inflates the layout, makes the message view multi-line and full-width, and
 * sets fixed default button labels. onStart then replaces each label only when its argument is
 * non-empty. Clicks go to the listeners held by BaseDialogFragment: the left button reports
 * through mListener, and the right one through mCancelListener, or it dismisses the dialog when
 * none is set.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class SmartWashFragmentDialog extends BaseDialogFragment implements
		OnClickListener {
	private Button mLeftBtn;
	private Button mRightBtn;
	private TextView mTitle, mContent;
	private String titleStr, contentStr;
	private String leftStr, rightStr;
	private LinearLayout ll;

	@Override
	public int getTheme() {
		return R.style.dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// requestWindowFeature only works before the window content is set, which is why it comes
		// before anything else here.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.dialog_common, container);
		mLeftBtn = (Button) v.findViewById(R.id.mleftBtn);
		mRightBtn = (Button) v.findViewById(R.id.mrightBtn);
		mTitle = (TextView) v.findViewById(R.id.mTitle);
		mContent = (TextView) v.findViewById(R.id.mContent);
		ll = (LinearLayout) v.findViewById(R.id.ll);
		// The cast assumes mContent's parent in dialog_common is a LinearLayout; any other parent
		// type makes this throw ClassCastException.
		LinearLayout.LayoutParams params = (LayoutParams) mContent
				.getLayoutParams();
		mContent.setSingleLine(false);
		params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params.height=LinearLayout.LayoutParams.WRAP_CONTENT;
		mContent.setLayoutParams(params);
		mLeftBtn.setOnClickListener(this);
		mRightBtn.setOnClickListener(this);
		// These defaults stay in place whenever the 'left' or 'right' argument is null or empty.
		mLeftBtn.setText("好的");
		mRightBtn.setText("就要一起洗");
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
		// getArguments() is read without a null check, so the dialog must be built through a
		// newInstance overload. Reading here re-applies the values each time the dialog starts.
		leftStr = getArguments().getString("left");
		rightStr = getArguments().getString("right");
		titleStr = getArguments().getString("title");
		contentStr = getArguments().getString("content");
		// An empty or absent message hides the whole ll container. For example,
		// newInstance("Done?") leaves content null, so ll becomes GONE.
		if (!TextUtils.isEmpty(contentStr)) {
			ll.setVisibility(View.VISIBLE);
			mContent.setText(contentStr);
		}else {
			ll.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(leftStr)) {
			mLeftBtn.setText(leftStr);
		}
		if (!TextUtils.isEmpty(rightStr)) {
			mRightBtn.setText(rightStr);
		}
		if (!TextUtils.isEmpty(titleStr)) {
			mTitle.setText(titleStr);
		}

	}

	public void setDialogListener(DialogClickListener l) {
		this.mListener = l;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The left button does not dismiss the dialog itself; closing it is up to the listener.
		case R.id.mleftBtn:
			if (mListener != null) {
				mListener.onClicked();
			}
			break;
		case R.id.mrightBtn:
			// Without a cancel listener, the right button simply closes the dialog.
			if (mCancelListener != null) {
				mCancelListener.onCanceled();
			} else {
				dismiss();
			}
			break;
		}
	}

	/**
	 * This has effect only once onCreateView has run. A non-empty 'title' argument is set again on
	 * every onStart, replacing this text.
	 */
	public void setTitle(String title) {
		if (mTitle != null) {
			mTitle.setText(title);
		}
	}

	public static SmartWashFragmentDialog newInstance(String title) {
		SmartWashFragmentDialog dialog = new SmartWashFragmentDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		dialog.setArguments(bundle);
		return dialog;
	}

	public static SmartWashFragmentDialog newInstance(String title,
			String content) {
		SmartWashFragmentDialog dialog = new SmartWashFragmentDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content", content);
		dialog.setArguments(bundle);
		return dialog;
	}

	public static SmartWashFragmentDialog newInstance(String title,
			String content, String leftBtnStr, String rightBtnStr) {
		SmartWashFragmentDialog dialog = new SmartWashFragmentDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content", content);
		bundle.putString("left", leftBtnStr);
		bundle.putString("right", rightBtnStr);
		dialog.setArguments(bundle);
		return dialog;
	}

	/**
	 * Puts in the title and labels only; with no 'content' key, onStart hides the message area.
	 */
	public static SmartWashFragmentDialog newInstance(String title,
			String left, String right) {
		SmartWashFragmentDialog dialog = new SmartWashFragmentDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("left", left);
		bundle.putString("right", right);
		dialog.setArguments(bundle);
		return dialog;
	}

	public void setSureTitle(String sureTitle) {
		titleStr = sureTitle;
	}
}
