/*
 * A start/pause control for a washing machine screen. On a touch release it reads the device type,
 * wash status and running flag, then either sends a start or pause command through the command
 * proxy, shows a toast or child-lock message, or, for an AUTO device in alarm mode, queries the
 * alarm text off the UI thread and shows it in a dialog. initDatas must run after the children are
 * inflated and before any touch release, since it finds the two image views and supplies the data
 * manager the touch code reads. A single flag drops further start or pause commands until the
 * owner clears it, and startPauseAnim swaps which button is visible.
 */
package com.galdarix.uhome.wash.view;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.view.CenterBubblesAnim;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushAndAlertShowInfo;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

public class WashStartPauseLayout extends RelativeLayout {

    private static final String CLASSNAME = WashStartPauseLayout.class.getSimpleName();
    private WashDataMgr mDataMgr;
    private ImageView washProgramCtrlPause;
    private ImageView washProgramCtrlStart;
    private Context mContext;
    private Animation animExit;
    private Animation animIn;
    private CenterBubblesAnim centerBubbleCtrlAnim;
    
    // 添加控制发送命令
    private boolean isSendingStartPauseCMDSend;
    private UsdkDeviceCtrler mDeviceCtrler;
    // 外层是true为上层，否则为下层
  	private boolean mIsUpRoller = true;
    
    private DialogHelper mDialogHelper;

	/**
	 * Last state given to startPauseAnim; it starts false, so a first call with false changes
	 * nothing and only a call with true swaps the buttons.
	 */
	private boolean currentWashStartShowing;
	private long mRowId;
	/**
	 * Set on a start tap for the AUTO device types and read later by the background query for the
	 * nickname lookup.
	 */
	private String mMac;
	/**
	 * Filled only when an alarm-mode record exists; used with mAlarmId as the two query arguments.
	 */
	private String mTypeId;
	private String mAlarmId;
	/**
	 * At most one hint dialog is tracked; showing a new one dismisses the old one first.
	 */
	private Dialog mDialog;
    private WashSDKCmdProxy sdkCmdProxy;
    private WashSDKHandler sdkHandker;


    public WashStartPauseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Sets the selector images, loads the animations only when isAnim is true (otherwise both stay
     * null and startPauseAnim swaps without motion), and clears the command-sent flag.
     */
    public void initView(boolean isAnim) {
        
        washProgramCtrlStart = (ImageView) findViewById(R.id.wash_program_ctrl_pause);
        washProgramCtrlStart.setImageResource(R.drawable.wash_running_start_selector);
        washProgramCtrlPause = (ImageView) findViewById(R.id.wash_program_ctrl_start);
        washProgramCtrlPause.setImageResource(R.drawable.wash_running_pause_selector);
        if (isAnim) {
            animExit = AnimationUtils.loadAnimation(mContext, R.anim.wash_exit);
            animIn = AnimationUtils.loadAnimation(mContext, R.anim.wash_in);
        }
        
        isSendingStartPauseCMDSend = false;
        sdkHandker = WashSDKHandler.getInstance(mContext);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Stop before start so an animation already running begins again from its start.
            case MotionEvent.ACTION_DOWN:
                if (centerBubbleCtrlAnim != null) {
                    centerBubbleCtrlAnim.stop();
                    centerBubbleCtrlAnim.start();
                }
                break;
            case MotionEvent.ACTION_UP:
            	if (mDeviceCtrler == null) {
            	     mDeviceCtrler = UsdkDeviceCtrler.getInstance();
                }
				WashDeviceType device = mDeviceCtrler.getCurrentDeviceType();
				// Status and running flag are read for the drum chosen by mIsUpRoller; mDataMgr is
				// null until initDatas has run.
				WashStatus washStatus = mDataMgr.getWashStatus(mIsUpRoller);
				
				boolean isRunning = false;
				if (mIsUpRoller) {
		        	isRunning = mDataMgr.isSDKStarting();
		        } else {
		        	isRunning = mDataMgr.isSDKStartingDownRoller();
		        }
            	
				log.i(CLASSNAME, "===XXX===WashStartPauseLayout==isSendingCMD: " + isSendingStartPauseCMDSend
					+ "==isRunning: " + isRunning);
			
				// A finished wash ignores the tap. Otherwise, in order: shaking on a non-AUTO
				// device is ignored, not running means start, an AUTO device in reservation gets a
				// toast, and anything else is a pause.
				if (washStatus != WashStatus.WASH_FINISH) {
					// 如果不是EB洗衣机，摇篮洗衣机，则不执行下面的操作
					if ((WashDeviceType.AUTO != device) && (WashDeviceType.AUTO_EB_NEW_STYLE != device) 
						&& washStatus == WashStatus.SHAKE) {
						// Leaves the switch without sending anything.
						break;
					} 
					if (!isRunning) {// 当前没有运行，点击启动
						// 至此，只对摇篮洗衣机进行处理,判断是否是闹钟模式
						if ((WashDeviceType.AUTO == device) || (WashDeviceType.AUTO_EB_NEW_STYLE == device)) {
							DeviceInfos device2 = mDataMgr.getCurrentDevice();
							mMac = device2.getMac();
							// Alarm-mode record for this MAC; null means the device is treated as
							// not in alarm mode.
							AlarmModeInfo ismIsAlarmMode = AlarmModeInfo.ismIsAlarmMode(mMac);
							boolean isAlarmMode = false;
							if (ismIsAlarmMode != null) {
								mTypeId = ismIsAlarmMode.getTypeId();
								mAlarmId = ismIsAlarmMode.getAlarmId();
								isAlarmMode = ismIsAlarmMode.getIsAlarm();
							}
							log.i(CLASSNAME, "auto===setIsAlarmMode=====mMac=" + mMac + "=isAlarmMode=" + isAlarmMode + "=mTypeId=" + mTypeId
								+ "=mAlarmId=" + mAlarmId);
							// 设置为闹钟模式
							if (isAlarmMode) {
								// On API 11 and later the query runs on the thread pool executor;
								// below that the plain execute path is used.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
									new AsyncQueryTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
								} else {
									new AsyncQueryTask().execute();
								}
								// Alarm mode replaces the start: no command is sent and the flag
								// is left untouched.
								break;
							}
						}
						// 已经发出命令则不允许执行
						if (isSendingStartPauseCMDSend) {
							// A command is already in flight; taps are dropped until the owner
							// resets the flag.
							break;
						}
						
						// Set before sending so a second tap during the round trip is dropped.
						isSendingStartPauseCMDSend = true;
						
						if (sdkCmdProxy != null) {
							log.i(CLASSNAME, "===XXX===点击启动===");
							// Only these six device types get a start command; any other type is
							// just logged.
							switch (device) {
							case CASARTE:
							case CASARTE_7INCH:
							case CASARTE_2ROLLER:
							case CASARTE_NET_WASH:
							case AUTO_EB_NEW_STYLE://新款EB和摇篮
							case AUTO://老款EB
								// The function and state values are built for the selected drum,
								// so mIsUpRoller false addresses the lower one.
								sdkCmdProxy.sendCommand(CMDConstant.CMD.START_FUNC(device, mIsUpRoller),
										CMDConstant.CMD.START_STATE_YES(device, mIsUpRoller));
								break;
							default:
								log.i(CLASSNAME, "===XXX===点击启动未知的设备类型===" + device);
								break;
							}
						}
						// Sent after every start attempt that got past the flag check, whatever
						// the device type.
						sdkHandker.sendEmptyMessage(-10);
					}
					
					else if ((WashDeviceType.AUTO == device || WashDeviceType.AUTO_EB_NEW_STYLE == device) && washStatus == WashStatus.RESERVATION) {
						// Reservation on an AUTO device cannot be stopped; only a toast is shown
						// and the flag stays as it was.
						ToastUtil.showToast(mContext,R.string.wash_reservation_can_not_stop);
						break;
					} else {
						// 已经发出命令则不允许执行
						if (isSendingStartPauseCMDSend) {
							break;
						}
						
						if (sdkCmdProxy != null) {
							log.i(CLASSNAME, "===XXX===暂停中===");
							// For CASARTE and CASARTE_NET_WASH with the child lock on, the handler
							// reports the lock instead of pausing, and the flag stays clear so a
							// later tap can try again.
							if ((WashDeviceType.CASARTE == device || WashDeviceType.CASARTE_NET_WASH == device) && sdkHandker.isCurrentChildLockOpen()) {
								sdkHandker.sendChildLockOnMsg();
								break;
							} else{
								isSendingStartPauseCMDSend = true;
								// Pause uses the same device and drum arguments as start, so both
								// commands address the same roller.
								sdkCmdProxy.sendCommand(CMDConstant.CMD.PAUSE_FUNC(device, mIsUpRoller),
										CMDConstant.CMD.PAUSE_STATE_YES(device, mIsUpRoller));
								break;
							}
						} 
					}
				}
            // ACTION_UP falls through into this case when no earlier break ran, such as for a
            // finished wash; it only breaks.
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        // The super call keeps the layout's normal click handling.
        return super.onTouchEvent(event);
    }

    /**
     * Loads animations only when no bubble animation is given, because initView gets ctrlAnim ==
     * null; then stores the collaborators the touch code needs.
     */
    public void initDatas(WashDataMgr dataMgr, CenterBubblesAnim ctrlAnim, WashSDKCmdProxy cmdProxy) {
    	
    	initView(ctrlAnim == null);
        
        this.mDataMgr = dataMgr;
        this.centerBubbleCtrlAnim = ctrlAnim;
        this.sdkCmdProxy = cmdProxy;
        
        mDeviceCtrler = UsdkDeviceCtrler.getInstance();
    }
    
    /** 设置命令是否已经发送 */
    public void  setSendStartPauseCmdStatus(boolean isSend) {
    	// Apart from initView, this is the only way to allow another start or pause command after
    	// one was sent.
    	isSendingStartPauseCMDSend = isSend;
    }
    
    public void setIsUpRoller(boolean isUpRoller) {
    	// Selects which drum the status reads and the commands address; defaults to true.
    	mIsUpRoller = isUpRoller;
    }
	
	public void startPauseAnim(final boolean isBtnStartShow, boolean isAnim) {
		// Does nothing when the state matches the last call, so repeated status updates do not
		// replay the animations.
		if (currentWashStartShowing != isBtnStartShow) {
			currentWashStartShowing = isBtnStartShow;
			//点击事件在暂停和启动按钮上，成功发送后，需要显示动画
			if(isAnim) {
				// True hides the start view and shows the pause view; each animation runs only if
				// it was loaded.
				if (isBtnStartShow) {//已经显示了启动按钮，启动按钮过渡到暂停按钮
					washProgramCtrlStart.setVisibility(View.GONE);
					washProgramCtrlPause.setVisibility(View.VISIBLE);
					if (animExit != null) {
					    washProgramCtrlStart.startAnimation(animExit);
					}
					if (animIn != null) {
					    washProgramCtrlPause.startAnimation(animIn);
					}
				} else {//已经显示了暂停按钮，暂停按钮过渡到启动按钮
					washProgramCtrlStart.setVisibility(View.VISIBLE);
					washProgramCtrlPause.setVisibility(View.GONE);
					if (animIn != null) {
					    washProgramCtrlStart.startAnimation(animIn);
					}
					if (animExit != null) {
					    washProgramCtrlPause.startAnimation(animExit);
					}
				}
			} else {
				
				// The same swap as above without animation.
				if (isBtnStartShow) {//已经显示了启动按钮，启动按钮过渡到暂停按钮
					washProgramCtrlStart.setVisibility(View.GONE);
					washProgramCtrlPause.setVisibility(View.VISIBLE);
				} else {//已经显示了暂停按钮，暂停按钮过渡到启动按钮
					washProgramCtrlStart.setVisibility(View.VISIBLE);
					washProgramCtrlPause.setVisibility(View.GONE);
				}
					
			}
		}
	}
	
	public void hideInfoDialog() {
	}
	
	 /**
     * 查询数据库文本信息
     */
    private class AsyncQueryTask extends
            AsyncTask<Void, Void, PushAndAlertShowInfo> {

        @Override
        protected PushAndAlertShowInfo doInBackground(Void... params) {
        	// Runs off the UI thread with the ids saved by the last start tap.
        	return queryMsg(mAlarmId,mTypeId);
        }

        @Override
        protected void onPostExecute(PushAndAlertShowInfo result) {
        	// A null result means no matching row or a null cursor, and then no dialog is shown.
        	if (result != null) {
        		showHintDialog(result);
        	}
            super.onPostExecute(result);
        }
    }
	
	 /**
     * 查询告警信息
     * 
     * @param aId
     *            告警ID
     * @param typeId
     *            查询条件
     * @return PushAndAlertShowInfo--文本内容对象
     */
    private PushAndAlertShowInfo queryMsg(String aId, String typeId) {

        PushAndAlertShowInfo pushAndAlertShowInfo = null;
        Cursor cursor = null;
        try {
            // The projection order fixes the indexes read below: 0 type_name, 1 alarm_description,
            // 3 alarm_suggest, 5 alarm_code, 6 alarm_type.
            cursor = mContext.getContentResolver().query(
                    PushContract.Alarm.CONTENT_URI,
                    new String[] {
                            "type_name",
                            "alarm_description",
                            "alarm_description_en",
                            "alarm_suggest",
                            "alarm_suggest_en",
                            "alarm_code",
                            "alarm_type",
                            "alarm_name"
                            },// 参数待确定
                    "alarm_id=? AND type_id=?",
                    new String[] {aId, typeId }, null);
            if (cursor != null) {
                try {
                    // Only the first matching row is used.
                    if (cursor.moveToFirst()) {
                        pushAndAlertShowInfo = new PushAndAlertShowInfo();
                        pushAndAlertShowInfo.title = cursor.getString(1);
                        pushAndAlertShowInfo.content = cursor.getString(3);
                        // The device nickname is preferred; type_name is used only when no
                        // nickname is found.
                        String nickname = getDeviceNickName(mContext, mMac);
                        if (nickname != null) {
                        	pushAndAlertShowInfo.name = nickname;
                        } else {
                        	pushAndAlertShowInfo.name = cursor.getString(0);
                        }
                        pushAndAlertShowInfo.code = cursor.getString(5);
                        pushAndAlertShowInfo.type = cursor.getString(6);// 告警类型
                    }
                } catch (Exception e) {
                    // A read failure is printed; an object created before it is still returned
                    // with the fields set so far.
                    e.printStackTrace();
                }
            }
        } finally {
            // The cursor is closed even if the query or reading throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return pushAndAlertShowInfo;
    }
    
	/** 获取设备昵称 */
	private String getDeviceNickName(Context context, String mac) {
		// Returns null when no user name is stored, the cursor is null, or no row matches this MAC
		// for that user.
		DeviceDao dao = new DeviceDao(context);
		String nickname = null;
		SharePreferenceUtil sp = new SharePreferenceUtil(context);
		String userName = sp.getUserName();
		if (!TextUtils.isEmpty(userName)) {
			Cursor cursor = dao.queryDevice(mac, userName);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// Looks the column up by name, so it does not depend on the DAO's column
					// order.
					nickname = cursor.getString(cursor
							.getColumnIndex("device_name"));
				}
				cursor.close();
			}
		}
		return nickname;
	}
	
	/** 显示提示对话框 */
	private void showHintDialog(PushAndAlertShowInfo pushAndAlertShowInfo) {
		// A fresh helper is built on each call.
		mDialogHelper = new DialogHelper(mContext);
		// The previous dialog is dismissed so two hint dialogs never stack.
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		// Message and title may each be null; see the two builders below.
		mDialog = mDialogHelper.showDialog(getMessageContent(pushAndAlertShowInfo), getMessageTitle(pushAndAlertShowInfo), pushAndAlertShowInfo.type, new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDialog != null) {
					mDialog.dismiss();
					mDialog = null;
				}
			}
		});
		// The close listener above dismisses the dialog and clears the field, so a later call
		// starts clean.
		mDialog.show();
	}
	
	/**
	 * 获取稍后处理文本
	 * 
	 * @param mMessageInfo
	 *            --文本显示对象
	 * @return 稍后处理消息
	 */
	private String getMessageContent(PushAndAlertShowInfo mMessageInfo) {
		String displayMessage = null;
		// An empty type gives a null message.
		if (TextUtils.isEmpty(mMessageInfo.type)) {
			return displayMessage;
		}
		// The local title holds the content plus a full-width comma, and type holds the info's
		// title; null fields become empty strings.
		String title = mMessageInfo.content == null ? "" : mMessageInfo.content + "，";
		String name = mMessageInfo.name == null ? "" : mMessageInfo.name;
		String type = mMessageInfo.title == null ? "" : mMessageInfo.title;
		String code = mMessageInfo.code == null ? "" : mMessageInfo.code;

		// These three types show only the content text, for example "Add detergent，" for content
		// "Add detergent".
		if (mMessageInfo.type.equals("subscription")
				|| mMessageInfo.type.equals("remind")
				|| mMessageInfo.type.equals("marketing")) {
			displayMessage = title;
		} else if (mMessageInfo.type.equals("unusual")) {
			// Format arguments are passed in the order name, title, code, content.
			displayMessage = mContext.getString(R.string.unusual_msg,
					name, type, code, title);
		} else if (mMessageInfo.type.equals("warning")) {
			displayMessage = mContext.getString(R.string.warning_msg,
					name, type, code, title);
		} else {
			// Any other type, including alert and invisible, uses the alert_msg format.
			displayMessage = mContext.getString(R.string.alert_msg,
					name, type, code, title);
		}
		return displayMessage;
	}
	
	/**
	 * 获取稍后处理消息类型
	 * 
	 * @param mMessageInfo
	 *            --文本显示对象
	 * @return 文本类型
	 */
	private String getMessageTitle(PushAndAlertShowInfo mMessageInfo) {
		String messageTitle = null;
		String deviceName = mMessageInfo.name;
		String messageType = mMessageInfo.type;
		// Returns null when the device name or type is empty, so every formatted title has a name.
		if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(messageType)) {
			return messageTitle;
		}
		// These types get a generic notification title without the device name.
		if (messageType.equals("invisible")
				|| messageType.equals("marketing")
				|| messageType.equals("remind")
				|| messageType.equals("subscription")) {
			messageTitle = mContext.getString(R.string.notification);
		} else if (messageType.equals("alert")) {
			messageTitle = mContext.getString(R.string.alert, deviceName);
		} else if (messageType.equals("unusual")) {
			messageTitle = mContext.getString(R.string.exception_notification,
					deviceName);
		} else if (messageType.equals("warning")) {
			messageTitle = mContext.getString(R.string.warning, deviceName);
		} else {
			// An unknown type gives an empty title rather than null.
			messageTitle = "";
		}
		return messageTitle;

	}
}
