/*
 * Shows a push message or device alarm as a dialog, with an optional sound, and finishes itself
 * when the dialog closes. onCreate reads the row id, alarm flag and MAC from the intent or saved
 * state, registers a receiver for close broadcasts and starts AsyncQueryTask, which loads the row
 * off the main thread through PushAndAlertQueryInfo. onPostExecute either builds the dialog and
 * plays a sound or closes at once. The button, cancel, timeout, close-broadcast and destroy paths
 * all go through closeDialog, which cancels the timeout, releases the player and finishes.
 */
package com.galdarix.uhome.wash.push;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.info.InformationCenterDetailActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.ctrl.remind.WashRemindDialog;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

public class PushSubscriptionActivity extends RecycleBaseActivity {
	private final static String TAG = "PushSubscriptionActivity";

	private DialogHelper mDialogHelper;
	private Dialog mDialog;
	private String mAlarmId;
	private boolean mIsAlarm;
	private long mRow_Id;
	private String mMacAddress;

	private Handler mHandler = new Handler();

	/**
	 * Milliseconds the dialog stays up before mTimeoutCallback closes it: 15 seconds, and only for
	 * types other than "warning" and "alert".
	 */
	private final static int TIME_OUT_VALUE = 15000;

	private UserSettingInformation mSettingInfo;
	private MediaPlayer mMediaPlayer;

	private String title_type;
	private CloseDialogReceiver mReceiver;
	private WashRemindDialog remindDialog;
	private RemindCtrler mRemindCtrler;

	/**
	 * Bundle keys written in onSaveInstanceState and read back in onCreate; both sides must use
	 * these same constants.
	 */
	private final static String SAVE_ALARM_ID = "ALARM_ID";
	private final static String SAVE_ISALARM = "ISALARM";
	private final static String SAVE_ROW_ID = "ROW_ID";
	private final static String SAVE_MAC = "MAC";
	private final static String SAVE_FORGROUND_APP = "FORGROUND_APP";
	private String mForgroundApp;

	/**
	 * Posted by showInformationDialog and removed in closeDialog, so a pending timeout is dropped
	 * once another path closes the dialog.
	 */
	private Runnable mTimeoutCallback = new Runnable() {
		@Override
		public void run() {
			closeDialog();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stops here when the base class's recycle check returns false, before any receiver is
		// registered.
		if (super.onRecycleCreate(savedInstanceState) == false) {
			return;
		}
		String func = "_onCreate";
		try {
			log.i(TAG + func,
					"=========showInformationDialog======5=="
							+ PushService.getIsAppExit());
			// If PushService reports the app as exited, no dialog is shown.
			if (PushService.getIsAppExit()) {
				this.finish();
				return;
			}

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// mMacAddress is null on each new instance, so the intent extras are read first;
			// row_id defaults to 0 when absent.
			if (mMacAddress == null) { // 如果MAC地址null,则说明需要从intent中取值
				Intent in = getIntent();
				mAlarmId = in.getStringExtra("alarm_id");
				mIsAlarm = in.getBooleanExtra("is_alarm", false);
				mRow_Id = in.getLongExtra("row_id", 0);
				mMacAddress = in.getStringExtra("DeviceMac");
				mForgroundApp = in.getStringExtra("forgeroundApp");
			}
			// The saved bundle is used only when the intent gave no MAC, and it then overwrites
			// every value taken from the intent.
			if (savedInstanceState != null && TextUtils.isEmpty(mMacAddress)) {
				mAlarmId = savedInstanceState.getString(SAVE_ALARM_ID);
				mIsAlarm = savedInstanceState.getBoolean(SAVE_ISALARM);
				mRow_Id = savedInstanceState.getLong(SAVE_ROW_ID);
				mMacAddress = savedInstanceState.getString(SAVE_MAC);
				mForgroundApp = savedInstanceState
						.getString(SAVE_FORGROUND_APP);
			}
			log.i(TAG + func, "id = " + mAlarmId + " IsAlarm = " + mIsAlarm
					+ " RowId = " + mRow_Id + " mac = " + mMacAddress
					+ " frontapp = " + mForgroundApp);
			// An alarm needs a MAC for the nick-name lookup and for matching close broadcasts, so
			// it quits without one; a push message may continue with an empty MAC.
			if (mIsAlarm && TextUtils.isEmpty(mMacAddress)) {
				log.i(TAG + func, "mac is null so quit");
				finish();
				return;
			}
			mSettingInfo = new UserSettingInformation(PushSubscriptionActivity.this);
			mDialogHelper = new DialogHelper(PushSubscriptionActivity.this);
			mReceiver = new CloseDialogReceiver();
			// Registered before the query starts so a close broadcast for this MAC is honoured
			// even while the row is loading; onDestroy unregisters it.
			registerReceiver(mReceiver, new IntentFilter(PushAndAlertShowInfo.CLOSE_ACTION));
			// From Honeycomb on, execute() runs tasks one at a time, so the thread pool executor
			// keeps this query from waiting behind other AsyncTasks.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new AsyncQueryTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				new AsyncQueryTask().execute(); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set after the try block, so an exception inside it does not stop this assignment; the
		// early returns above skip it.
		mRemindCtrler = RemindCtrler.getInstance();
	}

	private class AsyncQueryTask extends
			AsyncTask<Void, Void, PushAndAlertShowInfo> {

		@Override
		protected PushAndAlertShowInfo doInBackground(Void... params) {
			return PushAndAlertQueryInfo.queryInfo(
					PushSubscriptionActivity.this, mIsAlarm, mRow_Id, mMacAddress);
		}

		@Override
		protected void onPostExecute(PushAndAlertShowInfo result) {
			// A null result means no row matched. Then, or for an empty type, no dialog is shown,
			// no sound plays and the activity closes.
			if (result != null && !TextUtils.isEmpty(result.type)) {
				showInformationDialog(result);
				playRingtone(result.type);
			} else {
				closeDialog();
			}
			super.onPostExecute(result);
		}

	}

	/**
	 * Unusual and warning dialogs get a confirm and a cancel listener; other types get only the
	 * confirm listener. The confirm button opens the detail screen only when mForgroundApp equals
	 * this app's package name, then closes. Touching outside does not cancel, while a cancel such
	 * as a back press closes through the cancel listener.
	 */
	private void showInformationDialog(final PushAndAlertShowInfo result) {
		log.i("=========showInformationDialog======3==");
		final String type = result.type;
		title_type = type;
		if (!TextUtils.isEmpty(type)) {
			
			if (type.equals("unusual") || type.equals("warning")) {
				mDialog = mDialogHelper.showDialog(getMessageContent(result), 
						getMessageTitle(result), 
						type, 
						new View.OnClickListener() {
								@Override
								public void onClick(View v) {
								    if ("com.galdarix.uhome.wash".equals(mForgroundApp)) {
                                        showDetailInfo();
                                    }
									closeDialog();
								}
						}, 
						new View.OnClickListener() {
						        @Override
						        public void onClick(View v) {
							        closeDialog();
						        }
						}
				);
			} else {
				mDialog = mDialogHelper.showDialog(getMessageContent(result), 
								getMessageTitle(result), 
								type,
								new View.OnClickListener() {
     									@Override
	    								public void onClick(View v) {
                                            if ("com.galdarix.uhome.wash".equals(mForgroundApp)) {
                                                showDetailInfo();
                                            }
	     	    							closeDialog();
		    							}
        				});
	    	}
			mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							closeDialog();
						}
			});
			mDialog.setCanceledOnTouchOutside(false);
			// Nothing is shown or scheduled once the activity is finishing, for example after a
			// close broadcast arrived during the query.
			if (!isFinishing()) {
				if (!checkShowRemindDialog()) {
					mDialog.show();
				}
				// Warning and alert dialogs stay until dismissed; every other type closes itself
				// after TIME_OUT_VALUE.
				if (type.equals("warning")
						|| type.equals("alert")) {
				} else {
					mHandler.postDelayed(mTimeoutCallback, TIME_OUT_VALUE);
				}
			}
		}
	}
	
	/**
	 * Returns false in every case, so showInformationDialog shows its dialog whenever the activity
	 * is not finishing.
	 */
	private boolean checkShowRemindDialog() {
		log.i("=======remind===alarmid==checkShowRemindDialog=");
		return false;
	}

	/**
	 * Returns null for an empty type; each null field becomes "". A non-empty content gets a
	 * full-width comma appended, so "Door open" becomes "Door open，". Subscription, remind and
	 * marketing show only that content; other types look up the device type by typeid and fill one
	 * of six format resources with name, title, code and content, choosing the set by isAutoDevice
	 * and the entry by unusual, warning or anything else.
	 */
	private String getMessageContent(PushAndAlertShowInfo result) {
		String content = "";
		final String type = result.type;
		if (TextUtils.isEmpty(type)) {
			return null;
		}
		String content_alarm = "";
		if (result.content == null) {
			content_alarm = "";
		} else {
			content_alarm = result.content + "，";
		}
		String name_alarm = "";
		if (result.name == null) {
			name_alarm = "";
		} else {
			name_alarm = result.name;
		}

		String title_alarm = "";
		if (result.title == null) {
			title_alarm = "";
		} else {
			title_alarm = result.title;
		}
		String code_alarm = "";
		if (result.code == null) {
			code_alarm = "";
		} else {
			code_alarm = result.code;
		}
		String typeid_alarm = "";
		if (result.typeid == null) {
			typeid_alarm = "";
		} else {
			typeid_alarm = result.typeid;
		}
		if (type.equals("subscription")
				|| type.equals("remind")
				|| type.equals("marketing")) {
			content = content_alarm;
		} else {
            ProgramTypeHelper.WashDeviceType devicetype = UsdkDeviceCtrler.getInstance()
                    .getWashDeviceByTypeID(typeid_alarm);
			boolean isLwDevice = ProgramTypeHelper.WashDeviceType.isAutoDevice(devicetype);
			if (!isLwDevice) {
				if (type.equals("unusual")) {
					content = getString(R.string.unusual_msg_casarte, name_alarm,
							title_alarm, code_alarm, content_alarm);
				} else if (type.equals("warning")) {
					content = getString(R.string.warning_msg_casarte, name_alarm,
							title_alarm, code_alarm, content_alarm);
				} else {
					content = getString(R.string.alert_msg_casarte, name_alarm,
							title_alarm, code_alarm, content_alarm);
				}
			} else {
				if (type.equals("unusual")) {
					content = getString(R.string.unusual_msg, name_alarm, title_alarm,
							code_alarm, content_alarm);
				} else if (type.equals("warning")) {
					content = getString(R.string.warning_msg, name_alarm, title_alarm,
							code_alarm, content_alarm);
				} else {
					content = getString(R.string.alert_msg, name_alarm, title_alarm,
							code_alarm, content_alarm);
				}
			}
		}
		return content;
	}

	/**
	 * 根据推送数据的类型为Dialog设置不同的标题
	 * 
	 * @param result
	 */
	private String getMessageTitle(PushAndAlertShowInfo result) {
		// Returns null when the name or type is empty. Invisible, marketing, remind and
		// subscription share one title; alert, unusual and warning format the name into their own
		// resource, so type "alert" with name "Washer" fills R.string.alert with "Washer"; any
		// other type gets an empty title.
		String name_alarm = result.name;
		String title = null;
		final String type = result.type;
		if (TextUtils.isEmpty(result.name) || TextUtils.isEmpty(type)) {
			return title;
		}
		if (type.equals("invisible") || type.equals("marketing")
				|| type.equals("remind")
				|| type.equals("subscription")) {
			title = getString(R.string.notification);
		} else {
			title = "";
			if (type.equals("alert")) {
				title = getString(R.string.alert, name_alarm);
			} else if (type.equals("unusual")) {
				title = getString(R.string.exception_notification, name_alarm);
			} else if (type.equals("warning")) {
				title = getString(R.string.warning, name_alarm);
			}
		}
		return title;
	}

	/**
	 * Reached from the buttons, cancel, timeout, close broadcast, an empty query result and
	 * onDestroy. The pending timeout is removed first, then the player released; the dialog is
	 * dismissed only while it is showing and the activity is not yet finishing, and finish() runs
	 * every time.
	 */
	private void closeDialog() {
		mHandler.removeCallbacks(mTimeoutCallback);
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
		if (mDialog != null && !isFinishing()) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
				mDialog = null;
			}
		}
		finish();
	}

	/**
	 * Passes the same row_id, the dialog's type, and a message_type of "push_alarm" or
	 * "push_message" chosen by mIsAlarm, matching the provider queried in PushAndAlertQueryInfo.
	 */
	private void showDetailInfo() {
		Intent intent = new Intent();
		intent.setClass(PushSubscriptionActivity.this,
				InformationCenterDetailActivity.class);
		intent.putExtra("row_id", mRow_Id);
		intent.putExtra("title_type", title_type);
		if (mIsAlarm) {
			intent.putExtra("message_type", "push_alarm");
		} else {
			intent.putExtra("message_type", "push_message");
		}
		startActivity(intent);
	}

	/**
	 * Plays nothing in silent or vibrate ringer mode. Otherwise a sound plays when the type is
	 * "alert" or isMuteOn() returns true, and only if a notification URI is set for this alarm or
	 * message kind; alarms use the alarm stream and messages the notification stream. Failures
	 * while preparing or starting are printed and leave the dialog as it is.
	 */
	private void playRingtone(String type) {
		final AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int ringer = am.getRingerMode(); // 获取手机静音/震动/铃声的模式
		if ((AudioManager.RINGER_MODE_SILENT == ringer)
				|| (AudioManager.RINGER_MODE_VIBRATE == ringer)) {
			log.d(TAG, "The system is in slient mode, no need to play.");
		} else {
			if ("alert".equals(type) || mSettingInfo.isMuteOn()) { 
			// 开启app中是否播放
				try {
					if (mSettingInfo.getNotificationUri(mIsAlarm) != null) {
						mMediaPlayer = new MediaPlayer();
						mMediaPlayer.reset();
						mMediaPlayer.setDataSource(mSettingInfo.getNotificationUri(
								mIsAlarm).toString());
						if (mIsAlarm) {
							mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
						} else {
							mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
						}
						mMediaPlayer
								.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

									@Override
									public void onCompletion(MediaPlayer mp) {
										// Frees the player once the sound finishes.
										mMediaPlayer.release();
									}
								});
						mMediaPlayer.prepare();
						mMediaPlayer.start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				log.d(TAG, "no need to play.");
			}
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		log.i(TAG,mMacAddress+" dialog onNewIntent ");
		super.onNewIntent(intent);
		if (mRemindCtrler != null) {			
			mRemindCtrler.showRemindDialogByClickNotification(PushSubscriptionActivity.this);
		}
	}
	
	@Override
	protected void onResume() {
		log.i(TAG,mMacAddress+" dialog onResume ");
		super.onResume();
		// Records this activity's class name as the current one in the application object.
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(
				this.getClass().getName());
	}
	
	@Override
	protected void onDestroy() {
		log.i(TAG, mMacAddress + " dialog onDestroy ");
		// closeDialog runs here too, so the timeout and player are cleared when the system
		// destroys the activity; ACTION is then broadcast with no extras.
		closeDialog();
		PushAndAlertShowInfo.sendBroadcast(this);
		// Null when onCreate returned before registering, so unregistering is skipped in that
		// case.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		super.onDestroy();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString(SAVE_MAC, mMacAddress);
		outState.putString(SAVE_ALARM_ID, mAlarmId);
		outState.putBoolean(SAVE_ISALARM, mIsAlarm);
		outState.putLong(SAVE_ROW_ID, mRow_Id);
		outState.putString(SAVE_FORGROUND_APP, mForgroundApp);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Closes only when the broadcast MAC equals this dialog's; TextUtils.equals treats two nulls
	 * as equal, so a close broadcast with no MAC also closes a message dialog that had none.
	 */
	class CloseDialogReceiver extends BroadcastReceiver {
		private final static String func = "_CloseDialogReceiver";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equalsIgnoreCase(PushAndAlertShowInfo.CLOSE_ACTION)) {
				String mac = intent.getStringExtra(PushAndAlertShowInfo.MAC_ADDRESS);
				log.d(TAG + func, action + "  mac = " + mac);
				if (TextUtils.equals(mMacAddress, mac)) {
					closeDialog();
				}
			}
		}

	}
}
