/*
 * Base activity that detects when the process was recreated after in-memory login or device state
 * was lost. In that case it relaunches the app from LaunchActivity in a fresh task and finishes
 * itself. onRecycleCreate calls Activity.onCreate directly, so a subclass that calls it in place
 * of super.onCreate skips this class's onCreate, gets true when it may continue, and is the only
 * path that registers the close-all receiver. closeActivity broadcasts ACTION_CLOSE so that every
 * registered instance finishes.
 */
package com.galdarix.uhome.wash.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

public class RecycleBaseActivity extends Activity {

    private static final String TAG = "Recycle";

    /**
     * Holds the same value as RecycleSlidingActivity.ACTION_CLOSE, so one broadcast closes
     * activities of both kinds.
     */
    public static final String ACTION_CLOSE = "com.washer.close.all";

    private CloseAllReceiver mCloseReciver;

    /**
     * Runs the same check and restart, but registers no receiver, so activities that go through
     * this path ignore closeActivity.
     */
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBeenRecycled()) {
            log.i(TAG, "Recycle onCreate excute");
            reStartApp();
        }
    }


    /**
     * Returns false when a restart was triggered and finish() is pending, so the caller should
     * stop its own setup.
     */
    protected boolean onRecycleCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean result = true;
        if (isBeenRecycled()) {
            result = false;
            log.i(TAG, "Recycle reStartApp excute");
            reStartApp();
        } else {
            registerCloseReciver();
        }

        return result;
    }

    /**
     * The result has three cases. With a successful login and isLogOut() true, the activity counts
     * as recycled only if LoginInfo no longer reports a login. Without a successful login, it
     * counts as recycled when the database holds devices for the stored user name but the static
     * device list is empty. In every other case the result is false.
     */
    protected boolean isBeenRecycled() {
        boolean result = true;

        final SharePreferenceUtil sp = new SharePreferenceUtil(this);

        if (sp.getIsLoginSuccess() && sp.isLogOut()) {
            log.i(TAG, "user isn't logout");
            if (LoginInfo.isLogin()) {
                result = false;
            } else {
            	log.i(TAG, "LoginInfo is null");
            	result = true;
            }
        } else if (!sp.getIsLoginSuccess()) {
            final DeviceDao deviceDao = new DeviceDao(RecycleBaseActivity.this);
            final String username = sp.getUserName();
            final int deviceCount = deviceDao
                    .getDeviceCountsByAccount(username);

            log.i(TAG, "username = " + username + " deviceCount = " + deviceCount);

            // For example, three stored devices with an empty ALL_DEVICES list give true, meaning
            // the list was lost; zero stored devices give false.
            if (deviceCount > 0 && SearchDevicesManager.ALL_DEVICES.size() == 0) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * The isRestarting guard lets only the first detection launch LaunchActivity; later callers
     * only finish. If startActivity throws, the method returns false without finishing.
     */
    protected boolean reStartApp() {
        boolean result = true;
        if (!LaunchActivity.isRestarting) {
            LaunchActivity.isRestarting = true;
            try {
                final Intent in = new Intent(this, LaunchActivity.class);
                // The flags are distinct single bits, so adding them equals OR-ing them;
                // CLEAR_TASK together with NEW_TASK drops the existing task before LaunchActivity
                // starts.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(in);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        RecycleBaseActivity.this.finish();
        return result;
    }

    protected void onDestroy() {
        unregisterCloseReciver();
        super.onDestroy();
    }

    protected void registerCloseReciver() {
        try {
            mCloseReciver = new CloseAllReceiver();
            final IntentFilter filter = new IntentFilter(ACTION_CLOSE);

            this.registerReceiver(mCloseReciver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The null check covers activities created through plain onCreate, which never registered the
     * receiver.
     */
    protected void unregisterCloseReciver() {
        if (null != mCloseReciver) {
            try {
                this.unregisterReceiver(mCloseReciver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Only instances that registered through onRecycleCreate react; LaunchActivity listens for a
     * different action.
     */
    public static final void closeActivity(Context context) {
        final Intent in = new Intent(ACTION_CLOSE);
        context.sendBroadcast(in);
    }

    private class CloseAllReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                final String action = intent.getAction();
                if (action != null && action.length() >= 1 && action.equalsIgnoreCase(ACTION_CLOSE)) {
                    RecycleBaseActivity.this.finish();
                }
            }
        }
    }
}
