/*
 * A process-wide hub: screens register callbacks for device-list, user-info and device-parameter
 * changes, and business code fires the matching event. Each list is copy-on-write, so callbacks
 * can register or unregister from any thread without breaking a loop that is running. Every
 * notification is delivered on the main thread, directly when the caller is already there and
 * through the Handler otherwise. The singleton holds listeners until they are removed.
 */
package com.galdarix.uhome.wash.utils;

import android.os.Handler;
import android.os.Looper;

import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyDeviceChangeCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyDeviceListChangeCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyUserInfoChangeCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备列表、用户信息、设备参数变化的通知中心：界面注册监听，业务层发出通知，回调在主线程执行
 */
public class NotifyCallBackManager {

	private static NotifyCallBackManager instance;

	/**
	 * Bound to the main looper when created, so a runnable posted from any thread runs on the UI
	 * thread.
	 */
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Each loop iterates over a snapshot, so a callback that removes itself during a notification
	 * does not disturb the current loop.
	 */
	private final List<NotifyDeviceListChangeCallback> deviceListCallbacks = new CopyOnWriteArrayList<>();
	private final List<NotifyUserInfoChangeCallback> userInfoCallbacks = new CopyOnWriteArrayList<>();
	private final List<NotifyDeviceChangeCallback> deviceCallbacks = new CopyOnWriteArrayList<>();

	private NotifyCallBackManager() {
	}

	public static synchronized NotifyCallBackManager getInstance() {
		if (instance == null) {
			instance = new NotifyCallBackManager();
		}
		return instance;
	}

	public void registerDeviceListChangeListener(NotifyDeviceListChangeCallback callback) {
		// Null callbacks and callbacks already registered are ignored, so registering one twice
		// does not make it run twice per event.
		if (callback != null && !deviceListCallbacks.contains(callback)) {
			deviceListCallbacks.add(callback);
		}
	}

	public void removeDeviceListChange(NotifyDeviceListChangeCallback callback) {
		// Removing a callback that is not registered, or null, changes nothing.
		deviceListCallbacks.remove(callback);
	}

	public void registerUserInfoChangeListener(NotifyUserInfoChangeCallback callback) {
		if (callback != null && !userInfoCallbacks.contains(callback)) {
			userInfoCallbacks.add(callback);
		}
	}

	public void removeUserInfoChange(NotifyUserInfoChangeCallback callback) {
		userInfoCallbacks.remove(callback);
	}

	public void registerDeviceChangeListener(NotifyDeviceChangeCallback callback) {
		if (callback != null && !deviceCallbacks.contains(callback)) {
			deviceCallbacks.add(callback);
		}
	}

	public void removeDeviceChangeListener(NotifyDeviceChangeCallback callback) {
		deviceCallbacks.remove(callback);
	}

	public void onDeviceListChangeSuccess() {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				for (NotifyDeviceListChangeCallback callback : deviceListCallbacks) {
					callback.onSuccess();
				}
			}
		});
	}

	public void onDeviceListChangeFailure() {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				for (NotifyDeviceListChangeCallback callback : deviceListCallbacks) {
					callback.onFailure();
				}
			}
		});
	}

	public void onUserInfoChangeSuccess() {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				for (NotifyUserInfoChangeCallback callback : userInfoCallbacks) {
					callback.onSuccess();
				}
			}
		});
	}

	public void onUserInfoChangeFailure() {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				for (NotifyUserInfoChangeCallback callback : userInfoCallbacks) {
					callback.onFailure();
				}
			}
		});
	}

	/**
	 * The same device object is passed to every registered callback.
	 */
	public void onDeviceParameterChange(final UpWashDevice device) {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				for (NotifyDeviceChangeCallback callback : deviceCallbacks) {
					callback.onDeviceParameterChange(device);
				}
			}
		});
	}

	private void runOnMain(Runnable runnable) {
		// On the main thread, the callbacks run synchronously before the notify method returns.
		// From any other thread, they run later and the method returns at once.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			mMainHandler.post(runnable);
		}
	}
}
