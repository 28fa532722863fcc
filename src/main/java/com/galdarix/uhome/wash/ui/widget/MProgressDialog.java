/*
 * Progress dialog with a rotating image and a message, created through static show methods. The
 * timed variant keeps the dialog and its ProgressHandler in static fields and schedules a Timer
 * task 30 seconds out. That task runs off the main thread, so it sends a message to a Handler,
 * which dismisses the dialog and calls onTimeOut. dismiss cancels the static timer, so dismissing
 * first means the timeout never fires. Because the state is static, only one timed dialog is
 * tracked at a time.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义Dialog，包括一个imageView和一个TextView.
 */
public class MProgressDialog extends Dialog {
	private static final int MSG_PROGRESS_TIME_OUT = 1;
	private static MProgressDialog dialog;
	private static Timer mTimer;
	private static ProgressHandler pHandler;
	/**
	 * Created at class load, so it is bound to the looper of the thread that loads the class; the
	 * Timer thread routes its timeout through it.
	 */
	private static Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PROGRESS_TIME_OUT:
					// Clearing dialog makes a repeated timeout message do nothing;
					// dialog.dismiss() also cancels the timer.
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
						pHandler.onTimeOut();
					}					
				break;
			default:
				break;
			}		
			super.handleMessage(msg);
		}
	};

	public MProgressDialog(Context context) {
		super(context, R.style.CustProgressDialog);
		this.setCancelable(true);
	}

	public MProgressDialog(Context context, boolean flag) {
		super(context, R.style.CustProgressDialog);
		this.setCancelable(flag);
	}

	public MProgressDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * id is a string resource for the message and flag sets whether back or outside touches can
	 * cancel.
	 */
	public static MProgressDialog show(Context context, int id, boolean flag) {
		MProgressDialog dialog = new MProgressDialog(context, R.style.CustProgressDialog);
		dialog.setContentView(R.layout.progress_dialog);
		dialog.setCancelable(flag);
		TextView textView = (TextView) dialog.findViewById(R.id.message);
		textView.setText(id);

		// 加载动画效果
		ImageView imageView = (ImageView) dialog.findViewById(R.id.img);
		Animation anim = AnimationUtils.loadAnimation(context, R.anim.login_wait_rotate);
		imageView.startAnimation(anim);
		dialog.show();
		return dialog;
	}
	
	/**
	 * 类似于上一个show方法，只是添加一个设置超时时间的功能。<br/>
	 * @param context Context 上下文
	 * @param id id	  描述ID
	 * @param flag flag 是否可取消 
	 * @param handler 超时处理
	 * @return 显示的Dialog
	 */
	public static MProgressDialog show(Context context, int id, boolean flag, ProgressHandler handler) {
		// A new timed call overwrites the static dialog, timer and handler of any earlier one.
		dialog = show(context, id, flag);
		mTimer = new Timer();
		pHandler = handler;
		TimerTask mTimeTask  = new TimerTask() {
			
			@Override
			public void run() {
				if (dialog != null) {
					mHandler.sendEmptyMessage(MSG_PROGRESS_TIME_OUT);
				}
			}
		};
		// 30000 ms, that is 30 seconds.
		mTimer.schedule(mTimeTask, 30000L);
		return dialog;
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// Since mTimer is static, dismissing any instance cancels the current timeout.
		if (null != mTimer) {
			mTimer.cancel();
			mTimer = null;
		}			
	}
}
