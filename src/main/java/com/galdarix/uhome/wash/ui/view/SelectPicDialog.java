/*
 * Shows a bottom dialog with take-photo, pick-from-gallery and cancel buttons, each reported
 * through OnButtonListener. onCreate builds the layout, wires the buttons, and sizes the window to
 * the full display width, anchored at the bottom with a slide-up animation. setOnButtonListener
 * must be called before any button is tapped, because the click handlers call the listener without
 * a null check.
 */
package com.galdarix.uhome.wash.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.galdarix.uhome.wash.R;

public class SelectPicDialog extends Dialog {

	private WindowManager mWindowManager;
	private OnButtonListener mOnButtonListener;


	public interface OnButtonListener{
		/**
		 * 本地相册上传
		 */
		void onLocalGallery();

		/**
		 * 拍照上传
		 */
		void takePhoto();

		/**
		 * 取消显示dialog
		 */
		void onDismiss();
	}
	
	public SelectPicDialog(Context context) {
		super(context, R.style.dialog);
		// The context must be an Activity; its WindowManager supplies the display width used in
		// onCreate.
		mWindowManager = ((Activity)context).getWindowManager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_pic);
		Button takePhotoBtn = (Button) findViewById(R.id.btn_take_photo);
		Button choosePicBtn = (Button) findViewById(R.id.btn_pick_photo);
		Button cancelDialogBtn = (Button) findViewById(R.id.btn_cancel);
		
		
		
		takePhotoBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// dismiss runs before the callback, so the dialog is already closing when the
				// camera or gallery handling starts.
				dismiss();
				mOnButtonListener.takePhoto();
			}
		});
		
		choosePicBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				mOnButtonListener.onLocalGallery();
			}
		});
		
		cancelDialogBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the other two buttons, this one does not dismiss the dialog itself;
				// closing is left to the onDismiss handler.
				mOnButtonListener.onDismiss();
			}
		});

		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.slideUpAnim);
		// A touch outside the window cancels the dialog without calling any OnButtonListener
		// method.
		this.setCanceledOnTouchOutside(true);
		
		Display display = mWindowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Widens the window to the full display width so the bottom panel spans the screen.
		lp.width = display.getWidth();
		getWindow().setAttributes(lp);

	}

	public void setOnButtonListener(OnButtonListener onButtonListener) {
		mOnButtonListener = onButtonListener;
	}
}
