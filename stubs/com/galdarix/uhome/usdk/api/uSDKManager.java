/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;

public class uSDKManager {
    private static final uSDKManager INSTANCE = new uSDKManager();

    private volatile boolean started;

    private uSDKManager() {
    }

    public static uSDKManager getSingleInstance() {
        return INSTANCE;
    }

    boolean isStarted() {
        return started;
    }

    public void init(Context context) {
    }

    /** Starts the SDK: the washers of the setting come into the device list (a stop forgets them). */
    public synchronized uSDKErrorConst startSDK(Context context) {
        if (!started) {
            started = true;
            uSDKDeviceManager.getSingleInstance().load();
        }
        return uSDKErrorConst.RET_USDK_OK;
    }

    public void startSDK(IuSDKCallback callback) {
        answer(callback, startSDK((Context) null));
    }

    public synchronized uSDKErrorConst stopSDK() {
        if (!started) {
            return uSDKErrorConst.ERR_USDK_ALREADY_STOPPED;
        }
        started = false;
        uSDKDeviceManager.getSingleInstance().forget();
        uSDKDeviceManager.getSingleInstance().listChanged(null, null);
        return uSDKErrorConst.RET_USDK_OK;
    }

    public void stopSDK(IuSDKCallback callback) {
        answer(callback, stopSDK());
    }

    public uSDKErrorConst initLog(uSDKLogLevelConst level, boolean writeToFile) {
        if (level == null) {
            return uSDKErrorConst.ERR_USDK_INVALID_PARAM;
        }
        return uSDKErrorConst.RET_USDK_OK;
    }

    public void initLog(uSDKLogLevelConst level, boolean writeToFile, IuSDKCallback callback) {
        answer(callback, initLog(level, writeToFile));
    }

    public String getuSDKVersion() {
        return "stand-in";
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** Runs r on the main thread, where the SDK's newer interface answers. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void answer(final IuSDKCallback callback, final uSDKErrorConst result) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onCallback(result);
                }
            });
        }
    }
}
