/*
 * Handler base that holds its target only through a WeakReference. The final handleMessage
 * resolves the target and forwards to the two-argument handleMessage, which subclasses override.
 * Messages that arrive after the target has been collected are dropped silently.
 */
package com.galdarix.uhome.updevice.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/***
 * 避免 Handler 的内存泄漏问题 -- 自动使用 WeakReference 引用。
 */
public class UpBaseHandler<T> extends Handler {

	private final WeakReference<T> reference;
	
	public UpBaseHandler(T t) {
		super();
		this.reference = new WeakReference<T>(t);
	}

	public UpBaseHandler(T t, Callback callback) {
		super(callback);
		this.reference = new WeakReference<T>(t);
	}

	public UpBaseHandler(T t, Looper looper, Callback callback) {
		super(looper, callback);
		this.reference = new WeakReference<T>(t);
	}

	public UpBaseHandler(T t, Looper looper) {
		super(looper);
		this.reference = new WeakReference<T>(t);
	}

	@Override
	public final void handleMessage(Message msg) {
		
		final T target = this.reference.get();
		
		if (target != null) {
			handleMessage(target, msg);
		}
	}

	/**
	 * Ignores messages by default; subclasses override this method rather than the final
	 * one-argument method.
	 */
	public void handleMessage(T target, Message msg) { /* do nothing */ }
}
