/*
 * Shows a one-button tip dialog whose title and button label come from the argument Bundle filled
 * by newInstance and applied in onStart. Pressing the button calls the inherited mListener if one
 * is set; otherwise it just dismisses the dialog.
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
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class TipDialogFragment extends BaseDialogFragment implements OnClickListener{
	private Button mBtn;
	private TextView mTitle;
	private String titleStr,descStr;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.dialog_tip, container);
		mBtn=(Button) v.findViewById(R.id.mBtn);
		mTitle=(TextView) v.findViewById(R.id.mTitle);
		mBtn.setOnClickListener(this);
		return v;
	}
	@Override
	public void onStart() {
		super.onStart();
		// Arguments must exist, so create this through newInstance. A missing or empty 'desc'
		// keeps the layout's own button text.
		titleStr=getArguments().getString("title");
		descStr=getArguments().getString("desc");
		if (!TextUtils.isEmpty(titleStr)) {
			mTitle.setText(titleStr);
		}
		if (!TextUtils.isEmpty(descStr)) {
			mBtn.setText(descStr);
		}
	}
	
	public void setDialogListener(DialogClickListener l){
		mListener=l;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mBtn:
			// When a listener is set, it takes over the click and is responsible for closing the
			// dialog.
			if (mListener!=null) {
				mListener.onClicked();
			}else {
				dismiss();
			}
			break;
		}
		
	}

	public static TipDialogFragment newInstance(String title){
		TipDialogFragment dialog=new TipDialogFragment();
		Bundle bundle=new Bundle();
		bundle.putString("title", title);
		dialog.setArguments(bundle);
		return dialog;
	}
	
	/**
	 * btnMsg is stored under the key 'desc' and becomes the button label, not a description line.
	 */
	public static TipDialogFragment newInstance(String title,String btnMsg){
		TipDialogFragment dialog=new TipDialogFragment();
		Bundle bundle=new Bundle();
		bundle.putString("title", title);
		bundle.putString("desc", btnMsg);
		dialog.setArguments(bundle);
		return dialog;
	}
	
	@Override
	public int getTheme() {
		return R.style.dialog;
	}
}
