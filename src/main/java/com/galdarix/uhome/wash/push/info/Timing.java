/*
 * Process-wide one-shot timeout: start schedules a message 15 seconds ahead on a dedicated
 * HandlerThread, restarting any pending countdown, and stop cancels it. When the message fires,
 * the current listener is called on that background thread, not on the main thread.
 */
package com.galdarix.uhome.wash.push.info;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.galdarix.uhome.wash.utils.log;

public class Timing {
	private static final String TAG = "Timing";
	private static final boolean DBG = true;

	public interface OnTimeOutListener {
		void onTimeOut();
	}

	private static final int TIME_OUT_VALUE = 15 * 1000;
	private Context mContext;
	private static Timing mInstance;
	private TimeHandler mHandler;
	private static final int MSG_CLOSE_DIALOG = 10;
	private OnTimeOutListener mOnTimeOutListener;

	private Timing(Context context) {
		mContext = context;
		HandlerThread thread = new HandlerThread(TAG);
		thread.start();
		mHandler = new TimeHandler(thread.getLooper());
	}

	/**
	 * Only the first caller's context is kept, and the thread created then is never quit.
	 */
	public static Timing getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new Timing(context);
		}
		return mInstance;
	}

	public void setListener(OnTimeOutListener listener) {
		mOnTimeOutListener = listener;
	}


	private class TimeHandler extends Handler {
		public TimeHandler(Looper looper)
		{
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			if (DBG) log.d(TAG, "handleMessage........");
			if (DBG) log.d(TAG, "mOnTimeOutListener = " + mOnTimeOutListener);
			// The listener is read when the message fires, so calling setListener after start
			// still takes effect; a null listener means the timeout passes with no call.
			if (mOnTimeOutListener != null) {
				mOnTimeOutListener.onTimeOut();
			}
		}
	}

	public void start() {
		if (DBG) log.d(TAG, "start........");
		mHandler.removeMessages(MSG_CLOSE_DIALOG);
		mHandler.sendEmptyMessageDelayed(MSG_CLOSE_DIALOG, TIME_OUT_VALUE);
	}

	public void stop() {
		mHandler.removeMessages(MSG_CLOSE_DIALOG);
	}
}
