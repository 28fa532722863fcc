/*
 * Shows a wash reminder for one device as a dialog over this activity, and plays a notification
 * sound unless the phone is silent or on vibrate. onCreate takes the device mac and remind type
 * from the intent, or from saved state when the intent has no mac. It works out which roller the
 * reminder is for, registers a receiver, then shows the dialog and starts the sound. The shared
 * RemindCtrler cache decides whether the dialog appears and records that it is showing. Broadcasts
 * carrying the same mac either close the dialog for the matching roller or switch it to a new
 * remind type.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

public class RemindDialogActivity extends RecycleBaseActivity {
    public static final String TAG = "  [RemindDialog]";
    private static final String SAVE_MAC = "MAC";
    private static final String SAVE_TYPE = "TYPE";
    /**
     * Created for each ringtone play and released when playback completes or when the dialog
     * closes.
     */
    private MediaPlayer mMediaPlayer;
    private UserSettingInformation mSettingInfo;
    private WashRemindDialog remindDialog;
    /**
     * Mac and remind type identify the reminder this activity shows; onSaveInstanceState saves
     * both so they survive recreation.
     */
    private String mMac;
    private String mRemindType;
    private CloseRemindDialogReceiver mReceiver;
    /**
     * Picks the alarm or the notification sound and stream in playRingtone.
     */
    private boolean mIsAlarm;
    /**
     * Recomputed in onCreate from the remind type; every cache lookup and flag update in
     * RemindCtrler passes it together with mMac.
     */
    private boolean isUpRoller = true; // 默认是上滚筒
    private static final String CLASSNAME = "RemindDialogActivity";
    private RemindCtrler mRemindCtrler;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When onRecycleCreate returns false nothing below runs, so mReceiver stays null and
        // onDestroy skips unregistering.
        if (!super.onRecycleCreate(savedInstanceState))
            return;
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // On a fresh instance mMac is null, so the launching intent is read first; the saved
            // bundle is used only when the intent gave no mac.
            if (mMac == null) {
                Intent in = getIntent();
                mMac = in.getStringExtra("device_mac");
                mRemindType = in.getStringExtra("remind_type");
                log.i(CLASSNAME, "getIntent mac = " + mMac + " type = " + mRemindType);
            }
            if (savedInstanceState != null && TextUtils.isEmpty(mMac)) {
                mMac = savedInstanceState.getString(SAVE_MAC);
                mRemindType = savedInstanceState.getString(SAVE_TYPE);
            }
            // Without a mac there is no reminder to look up, so the activity finishes before
            // registering anything.
            if (TextUtils.isEmpty(mMac)) {
                log.i(CLASSNAME, "mac is null so quit");
                this.finish();
                return;
            }
            mSettingInfo = new UserSettingInformation(this);
            // The receiver keeps its own copy of the mac and ignores broadcasts for other devices.
            mReceiver = new CloseRemindDialogReceiver(mMac);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.galdarix.uhome.wash.remind.CLOSE_DIALOG");
            intentFilter.addAction("com.galdarix.uhome.wash.remind.UPDATE_DIALOG");
            registerReceiver(mReceiver, intentFilter);
            mRemindCtrler = RemindCtrler.getInstance();
            ProgramTypeHelper.RemindStatus status = ProgramTypeHelper.RemindStatus.getStatusById(mRemindType);
            isUpRoller = ProgramTypeHelper.RemindStatus.isUpRoller(status);
            log.i(CLASSNAME + "_onCreate", "onCreate  mac = " + mMac + " type = " + mRemindType);
            showRemindDialog();
            playRingtone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放铃声
     */
    private void playRingtone() {
        // Silent and vibrate modes return before any player is made, so mMediaPlayer stays null
        // and closeDialog skips releasing it.
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                || am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            // 静音模式或者只有震动
            return;
        }
        try {
            // A null uri means no sound is played; otherwise the same uri is fetched again as the
            // data source.
            if (mSettingInfo.getNotificationUri(mIsAlarm) != null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mSettingInfo.getNotificationUri(mIsAlarm).toString());
                if (mIsAlarm) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                } else {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                }
                // The sound plays once, and the player is released when it ends.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.release();
                    }
                });
                // prepare blocks until the source is ready, and here it runs on the thread that
                // called onCreate.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog shows only while a cached reminder exists for this mac and roller. With no cached
     * reminder the activity finishes; if the activity is already finishing, nothing is shown.
     */
    private void showRemindDialog() {
        if (remindDialog == null) {
            log.i("=========createRemindDialog========");
            createRemindDialog();
        }

        try {
            RemindInfo remindInfo = RemindCtrler.getInstance().getRemindInfoByMacFromCache(mMac, isUpRoller);
            if (!isFinishing() && remindInfo != null) {
                log.i("createRemindDialog in RemindDialogActivity");
                // Marks the cached reminder as shown before the dialog appears.
                RemindCtrler.getInstance().setDialogShow(mMac, isUpRoller, true);
                remindDialog.show();
            } else if (remindInfo == null) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches outside cannot dismiss the dialog; only a back key release, a close broadcast or
     * destruction closes it.
     */
    private void createRemindDialog() {
        remindDialog = new WashRemindDialog(this, mMac, getRemind(mRemindType));
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one press closes once; the down event returns
                // false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { // 点击返回键
                    log.i(CLASSNAME, "mac = " + mMac + "   onkey back");
                    closeDialog(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Matches the type string, ignoring case, against each RemindStatus in turn; an empty or
     * unmatched type gives null.
     */
    private ProgramTypeHelper.RemindStatus getRemind(String remindType) {
        if (!TextUtils.isEmpty(remindType)) {
            for (ProgramTypeHelper.RemindStatus rem : ProgramTypeHelper.RemindStatus.values()) {
                if (rem.remindType.equalsIgnoreCase(remindType)) {
                    return rem;
                }
            }
        }
        return null;
    }

    /**
     * 关闭提醒
     */
    private void closeDialog(boolean isBackPress) {
        // Clears the shown flag, stops the sound and dismisses the dialog. Only when the activity
        // is not being recreated does it then drop the cached reminder and notification and
        // finish.
        if (!TextUtils.isEmpty(mMac)) {
            RemindCtrler.getInstance().setDialogShow(mMac, isUpRoller, false);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (remindDialog != null && !isFinishing()) {
            log.i("===XXX===Remind===移除=dialog==mac=" + mMac);
            remindDialog.dismiss();
            // Nulling the dialog makes a later call, such as the one from onDestroy, skip the
            // dismiss.
            remindDialog = null;
        }
        // A screen turn makes the activity anew for the same reminder, so it stays and nothing is
        // finished.
        if (isChangingConfigurations())
            return;
        // Nulling the controller after the first removal stops the onDestroy call from removing
        // again after a back press or close broadcast, and turns onNewIntent into a no-op.
        if (mRemindCtrler != null) {
            mRemindCtrler.cancelNotificationAndRemoveCache(mMac, isUpRoller);
            mRemindCtrler = null;
        }
        finish();
    }

    private void updateDialog() {
        log.i(CLASSNAME, "updating dialog... mac = " + mMac + " type = " + mRemindType);
        // Reuses the existing dialog and refreshes it for the type now held in mRemindType.
        remindDialog.updateRemindDialog(this, mMac, getRemind(mRemindType));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        log.i(CLASSNAME, mMac + " dialog onNewIntent ");
        super.onNewIntent(intent);
        // A new intent does not change mMac or mRemindType; it only hands this activity to
        // RemindCtrler.
        if (mRemindCtrler != null) {
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
    }

    @Override
    protected void onResume() {
        log.i(CLASSNAME, mMac + " dialog onResume ");
        super.onResume();
        // Records this class as the current activity in the application.
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        log.i(CLASSNAME, mMac + " dialog onDestroy ");
        super.onDestroy();
        // Because closeDialog runs on every destroy, a destroy that is not a configuration change
        // also removes the cached reminder.
        closeDialog(false);
        if (mReceiver != null) {
            try {
                // Any exception from unregistering is printed and ignored.
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        log.i(CLASSNAME, " dialog onSaveInstanceState " + mMac + " , " + mRemindType);
        // Lets a recreated instance recover the reminder when its intent has no mac.
        outState.putCharSequence(SAVE_MAC, mMac);
        outState.putCharSequence(SAVE_TYPE, mRemindType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Filters by mac first, then by action; a close broadcast must also name this activity's
     * roller.
     */
    class CloseRemindDialogReceiver extends BroadcastReceiver {
        private static final String func = "_CloseRemindDialogReceiver";
        private String mac;

        public CloseRemindDialogReceiver(String mac) {
            this.mac = mac;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String targetMac = intent.getStringExtra("device_mac");
            if (!targetMac.equals(mac)) {
                log.i(CLASSNAME + func, "target mac=" + targetMac + "but this mac = " + mac);
                return;
            }
            String action = intent.getAction();
            if (action
                    .equals("com.galdarix.uhome.wash.remind.CLOSE_DIALOG")) {
                // roller_type defaults to true, so a close broadcast without it closes only an
                // up-roller dialog.
                boolean isUp = intent.getBooleanExtra("roller_type", true);
                if (isUp == isUpRoller) {
                    log.i(CLASSNAME + func, "===XXX===Remind===移除dialog target mac=" + targetMac);
                    closeDialog(false);
                }
            } else if (action
                    .equals("com.galdarix.uhome.wash.remind.UPDATE_DIALOG")) {
                String newType = intent.getStringExtra("remind_type");
                // A repeat of the current type is only logged; a different type is stored, and the
                // dialog is refreshed.
                if (newType.equals(mRemindType)) {
                    log.i(CLASSNAME + func, "===XXX===Remind===更新dialog     target mac=" + targetMac + "  相同type = " + newType);
                } else {
                    mRemindType = newType;
                    log.i(CLASSNAME + func, "===XXX===Remind===更新dialog     target mac=" + targetMac + "  newType = " + newType);
                    // updateDialog works on the dialog, so it is run through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateDialog();
                        }
                    });
                }
            }
        }
    }
}
