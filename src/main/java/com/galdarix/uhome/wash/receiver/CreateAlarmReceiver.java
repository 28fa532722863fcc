/*
 * Reacts only to the CREATE_ALARM_RECEIVER broadcast action, ignoring any other action. It starts
 * the alarm table load and then initializes the recommend database.
 */
package com.galdarix.uhome.wash.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdarix.uhome.wash.data.mgr.RecommendDBMgr;
import com.galdarix.uhome.wash.utils.log;

/**
 * 初始化告警广播接收器
 */
public class CreateAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "CreateAlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.galdarix.uhome.wash.CREATE_ALARM_RECEIVER".equals(action)) {
            log.d(TAG, "com.galdarix.uhome.wash.CREATE_ALARM_RECEIVER"
                    + AlarmDataManager.TAG);
            // Returns at once, because the alarm load runs on its own thread.
            AlarmDataManager.getInstance().initAlarmData(context);
            RecommendDBMgr.getInstance(context).initData();
        }
    }
}
