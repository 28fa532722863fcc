/*
 * Implements a start/pause control bubble for a washer screen. When a touch ends, it reads the
 * wash status and running flag for the selected drum from the data manager. It then sends a start
 * or pause command through the command proxy, or reports a door-bubble click to the listener.
 * initDatas must run before touches arrive, because it binds the data manager, proxy and device
 * controller and calls initView to find the child images. The isSendingStartPauseCMDSend flag
 * blocks repeated commands until setSendStartPauseCmdStatus clears it. When an automatic device is
 * idle and in alarm mode, a background query loads the alarm text and shows it in a dialog instead
 * of starting.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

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
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushAndAlertShowInfo;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

public class SlidingStartPauseLayout extends RelativeLayout {
    private static final String CLASSNAME = SlidingStartPauseLayout.class
            .getSimpleName();
    private boolean mIsUpRoller = true;// false表示底部滚轮
    /**
     * Records the last isWashingStart value passed to startPauseAnim.
     */
    private boolean currentWashStartShowing;
    /**
     * True from showCtrlDoor until dismissCtrlDoor or startPauseAnim runs; while it is set, a
     * touch cannot start or pause and only the door branch of onTouchEvent applies.
     */
    private boolean isCtrlDoorShowing;
    /**是否是在发送开始暂停的命令*/
    private boolean isSendingStartPauseCMDSend;
    private ImageView washProgramCtrlStart;
    private ImageView washProgramCtrlPause;
    private ImageView washProgramCtrlDoor;

    private ISlidingBubbleClickListener mClickListener;
    /**
     * Loaded only when initView gets needAnim true; otherwise both stay null and startPauseAnim
     * skips them.
     */
    private Animation animExit, animIn;
    private CenterBubblesAnim centerBubbleCtrlAnim;
    private Context mContext;
    private WashDataMgr mDataMgr;

    private WashSDKCmdProxy sdkCmdProxy;
    private WashSDKHandler sdkHandker;
    private UsdkDeviceCtrler mDeviceCtrler;
    private Dialog mDialog;
    private DialogHelper mDialogHelper;
    /**
     * mMac, mTypeId and mAlarmId are filled on ACTION_UP for an auto device and read later by
     * AsyncQueryTask and queryMsg, so they hold the values from the most recent touch.
     */
    private String mMac;
    private long mRowId;
    private String mTypeId;
    private String mAlarmId;

    /**
     * Callback for bubble clicks, where the CLICK_ constants are the clickState values; the shown
     * code passes only CLICK_CTRLDOOR, through clickBubble.
     */
    public interface ISlidingBubbleClickListener {
        public final static int CLICK_START = 0;
        public final static int CLICK_PASUSE = 1;
        public final static int CLICK_CTRLDOOR = 2;

        /**
         * 
         * @param clickState
         *            被点击气泡的状态
         * @param isUpBubble
         *            当前点击的是上泡还是下泡
         */
        public void onBubbleClick(int clickState, boolean isUpBubble);
    }

    public SlidingStartPauseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Looks up the child images, so it needs the inflated children to exist. The start field is
     * bound to the view with the pause id and the pause field to the view with the start id, and
     * each gets its own selector drawable.
     */
    public void initView(boolean needAnim) {
        washProgramCtrlStart = (ImageView) findViewById(R.id.wash_program_ctrl_pause);
        washProgramCtrlStart
                .setImageResource(R.drawable.wash_running_start_selector);
        washProgramCtrlPause = (ImageView) findViewById(R.id.wash_program_ctrl_start);
        washProgramCtrlPause
                .setImageResource(R.drawable.wash_running_pause_selector);

        washProgramCtrlDoor = (ImageView) findViewById(R.id.wash_program_ctrl_door);
        if (needAnim) {
            animExit = AnimationUtils.loadAnimation(mContext, R.anim.wash_exit);
            animIn = AnimationUtils.loadAnimation(mContext, R.anim.wash_in);
        }
        // Resets the send guard so that a re-initialised view accepts the next start or pause
        // touch.
        isSendingStartPauseCMDSend = false;
        sdkHandker = WashSDKHandler.getInstance(mContext);
    }

    public void setSlidingBubbleClickListener(
            ISlidingBubbleClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping before starting restarts the center bubble animation from its beginning
                // on every press.
                if (centerBubbleCtrlAnim != null) {
                    centerBubbleCtrlAnim.stop();
                    centerBubbleCtrlAnim.start();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Fallback in case a touch arrives before initDatas; mDataMgr has no such
                // fallback, so initDatas must have run.
                if (mDeviceCtrler == null) {
                    mDeviceCtrler = UsdkDeviceCtrler.getInstance();
                }
                ProgramTypeHelper.WashDeviceType device = mDeviceCtrler
                        .getCurrentDeviceType();
                WashStatus washStatus = mDataMgr.getWashStatus(mIsUpRoller);
                boolean isRunning = false;
                if (mIsUpRoller) {
                    isRunning = mDataMgr.isSDKStarting();
                } else {
                    isRunning = mDataMgr.isSDKStartingDownRoller();// 返回底部滚轮的状态
                }
                log.i(CLASSNAME, "===XXX===WashStartPauseLayout==isSendingCMD: "
                        + isSendingStartPauseCMDSend + "==isRunning: "
                        + isRunning);
                // Start/pause handling applies only while the wash is not finished and the door
                // bubble is hidden; otherwise the door branch below may apply.
                if (washStatus != WashStatus.WASH_FINISH && !isCtrlDoorShowing) {
                    // Non-auto devices ignore the touch while the status is SHAKE.
                    if (ProgramTypeHelper.WashDeviceType.AUTO != device
                            && washStatus == WashStatus.SHAKE) {
                        return super.onTouchEvent(ev);
                    }

                    if (!isRunning) {// 去发开机命令，弹出闹钟弹框
                        if (ProgramTypeHelper.WashDeviceType.AUTO == device) {
                            // 首先判断是不是闹钟模式
                            DeviceInfos info = mDataMgr.getCurrentDevice();
                            mMac = info.getMac();
                            AlarmModeInfo alarm = AlarmModeInfo
                                    .ismIsAlarmMode(mMac);
                            // Stays false when no alarm record exists for the MAC; mTypeId and
                            // mAlarmId then keep the values from an earlier touch.
                            boolean isAlarmMode = false;
                            if (alarm != null) {
                                mTypeId = alarm.getTypeId();
                                mAlarmId = alarm.getAlarmId();
                                isAlarmMode = alarm.getIsAlarm();
                            }
                            log.i(CLASSNAME, "auto===setIsAlarmMode====="
                                + "mMac=" + mMac +"="
                                + "isAlarmMode=" + isAlarmMode +"="
                                + "mTypeId=" + mTypeId + "="
                                + "mAlarmId=" + mAlarmId);
                            // In alarm mode no command is sent: the alarm details are shown as a
                            // dialog, and the break skips the send guard, so the next touch
                            // queries again.
                            if (isAlarmMode) {
                                // From Honeycomb on, execute() runs tasks one at a time, so the
                                // thread pool executor is requested to run this query in parallel.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    new AsyncQueryTask().executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    new AsyncQueryTask().execute();
                                }
                                break;
                            }
                        }
                        // Ignores the touch while an earlier start or pause is still pending.
                        if (isSendingStartPauseCMDSend) {
                            return super.onTouchEvent(ev);
                        }

                        // The guard is set before the null check on sdkCmdProxy and before the
                        // device switch. So with no proxy, or with an unknown device, it stays set
                        // until setSendStartPauseCmdStatus(false).
                        isSendingStartPauseCMDSend = true;
                        if (sdkCmdProxy != null) {
                            log.i(CLASSNAME, "===XXX===点击启动===");
                            // Only the four listed device types get a start command; any other
                            // type is only logged.
                            switch (device) {
                                case CASARTE:
                                case CASARTE_7INCH:
                                case CASARTE_2ROLLER:
                                case AUTO:
                                    sdkCmdProxy.sendCommand(
                                            CMDConstant.CMD.START_FUNC(device,
                                                    mIsUpRoller),
                                            CMDConstant.CMD.START_STATE_YES(
                                                    device, mIsUpRoller));
                                    break;
                                default:
                                    log.i(CLASSNAME,
                                            "===XXX===点击启动未知的设备类型==="
                                                    + device);
                                    break;
                            }
                        }
                        // Sent after every start attempt that reaches here, whether or not a
                        // command went out.
                        sdkHandker.sendEmptyMessage(WashSDKHandler.SHOW_CHILDLOCKON);

                    } else {
                        // An auto device in RESERVATION status cannot be paused; the user gets a
                        // toast instead.
                        if (ProgramTypeHelper.WashDeviceType.AUTO == device
                                && washStatus == WashStatus.RESERVATION) {
                            ToastUtil.showToast(mContext, R.string.wash_reservation_can_not_stop);
                            return super.onTouchEvent(ev);
                        }

                        if (isSendingStartPauseCMDSend) {
                            return super.onTouchEvent(ev);
                        }
                        if (sdkCmdProxy != null) {
                            log.i(CLASSNAME, "===XXX===暂停中===");
                            // On a CASARTE device with the child lock open, only the child-lock
                            // hint is sent and the guard is left clear.
                            if (ProgramTypeHelper.WashDeviceType.CASARTE == device
                                    && sdkHandker.isCurrentChildLockOpen()) {
                                // 卡萨帝 儿童锁开着时只发送儿童锁提示消息
                                sdkHandker.sendChildLockOnMsg();
                                return super.onTouchEvent(ev);
                            }
                            // On the pause path the guard is set only when a pause command is
                            // actually sent.
                            isSendingStartPauseCMDSend = true;
                            sdkCmdProxy
                                    .sendCommand(CMDConstant.CMD.PAUSE_FUNC(
                                            device, mIsUpRoller),
                                            CMDConstant.CMD.PAUSE_STATE_YES(
                                                    device, mIsUpRoller));
                        }

                    }
                } else if (isCtrlDoorShowing
                        && (washStatus == WashStatus.WASH_AUTO_DRY
                                || washStatus == WashStatus.SHAKE || WashStatus
                                    .isWashEndStatus(washStatus))
                        && ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == device) {
                    // 双滚筒显示开门气泡时，通知开门气泡被点击
                    clickBubble(ISlidingBubbleClickListener.CLICK_CTRLDOOR);
                }
                break;
            default:
                break;
        }
        // Every path returns the superclass result, so RelativeLayout decides the return value.
        return super.onTouchEvent(ev);
    }

    /**
     * Passes needAnim true only when no center bubble animation is given, so the local enter and
     * exit animations are loaded only in that case.
     */
    public void initDatas(WashDataMgr mDataMgr,
            CenterBubblesAnim centerBubbleCtrlAnim, WashSDKCmdProxy sdkCmdProxy) {
        initView(centerBubbleCtrlAnim == null);
        this.mDataMgr = mDataMgr;
        this.centerBubbleCtrlAnim = centerBubbleCtrlAnim;
        this.sdkCmdProxy = sdkCmdProxy;
        mDeviceCtrler = UsdkDeviceCtrler.getInstance();
    }

    /**
     * Clearing this flag re-enables start and pause touches after a command was sent.
     */
    public void setSendStartPauseCmdStatus(boolean isSendingIsopen) {
        this.isSendingStartPauseCMDSend = isSendingIsopen;
    }

    public void setIsUpRoller(boolean isUpRoller) {
        this.mIsUpRoller = isUpRoller;
    }

    /**
     * isWashingStart true shows the pause image and hides the start image, and false does the
     * reverse; the door bubble is hidden either way. Visibility is set before the early return, so
     * isNeedAnim false still switches the images. With animation on, the outgoing image plays
     * animExit and the incoming one plays animIn, and each is skipped when null.
     */
    public void startPauseAnim(boolean isWashingStart, boolean isNeedAnim) {
        currentWashStartShowing = isWashingStart;
        dismissCtrlDoor();
        if (isWashingStart) {
            washProgramCtrlStart.setVisibility(View.GONE);
            washProgramCtrlPause.setVisibility(View.VISIBLE);
        } else {
            washProgramCtrlStart.setVisibility(View.VISIBLE);
            washProgramCtrlPause.setVisibility(View.GONE);
        }
        if (!isNeedAnim) {
            return;
        }
        if (isWashingStart) {
            if (animExit != null) {
                washProgramCtrlStart.startAnimation(animExit);
            }
            if (animIn != null) {
                washProgramCtrlPause.startAnimation(animIn);
            }
        } else {
            if (animIn != null) {
                washProgramCtrlStart.startAnimation(animIn);
            }
            if (animExit != null) {
                washProgramCtrlPause.startAnimation(animExit);
            }
        }

    }

    /**
     * Hides both the start and pause images; while the flag is set, touches go only to the door
     * branch of onTouchEvent.
     */
    public void showCtrlDoor() {
        isCtrlDoorShowing = true;
        washProgramCtrlDoor.setVisibility(View.VISIBLE);
        washProgramCtrlStart.setVisibility(View.GONE);
        washProgramCtrlPause.setVisibility(View.GONE);
    }

    /**
     * Hides only the door image; start and pause visibility is left to startPauseAnim.
     */
    public void dismissCtrlDoor() {
        isCtrlDoorShowing = false;
        washProgramCtrlDoor.setVisibility(View.GONE);
    }
    
    /**
     * Runs on the AsyncTask worker thread and looks up the alarm row that matches both ids. Fields
     * are read by projection index: 1 alarm_description becomes the title, 3 alarm_suggest the
     * content, 5 the code, 6 the type, and 0 type_name the fallback name. It returns null when the
     * cursor is null or empty or a read throws, and the finally block closes any non-null cursor.
     */
    private PushAndAlertShowInfo queryMsg(String alarmId, String typeId) {
        Cursor cursor = mContext.getContentResolver().query(
                PushContract.Alarm.CONTENT_URI,
                new String[] { "type_name", "alarm_description",
                        "alarm_description_en", "alarm_suggest",
                        "alarm_suggest_en", "alarm_code", "alarm_type", "alarm_name" },
                "alarm_id=? AND type_id=?",
                new String[] { alarmId, typeId },
                null);
        PushAndAlertShowInfo alertInfo = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    alertInfo = new PushAndAlertShowInfo();
                    alertInfo.title = cursor.getString(1);
                    alertInfo.content = cursor.getString(3);
                    // Prefers the user's own nickname for the device over the alarm's type name.
                    String nameString = getDeviceNickName(mContext, mMac);
                    if (nameString != null) {
                        alertInfo.name = nameString;
                    } else {
                        alertInfo.name = cursor.getString(0);
                    }
                    alertInfo.code = cursor.getString(5);
                    alertInfo.type = cursor.getString(6);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return alertInfo;
    }
    
    /**
     * Returns null when no user name is stored or when no device row matches both did and that
     * user; queryMsg then falls back to the type name.
     */
    private String getDeviceNickName(Context context, String did) {
        DeviceDao deviceDao = new DeviceDao(context);
        SharePreferenceUtil sp = new SharePreferenceUtil(context);
        String uid = sp.getUserName();
        String nickName = null;
        if (!TextUtils.isEmpty(uid)) {
            Cursor mCursor = deviceDao.queryDevice(did, uid);
            if (mCursor != null) {
                if (mCursor.moveToFirst()) {
                    nickName = mCursor.getString(mCursor
                            .getColumnIndex("device_name"));
                }
                mCursor.close();
            }
        }
        return nickName;
    }
    
    /**
     * Dismisses any dialog still open, so mDialog holds at most one hint dialog, and the dialog's
     * click listener dismisses and clears it again. A new DialogHelper is created on each call.
     */
    private void showHintDialog(PushAndAlertShowInfo info) {
        String message = null;
        String title = null;
        mDialogHelper = new DialogHelper(mContext);
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // Message and title can be null, for an empty type or name, and are passed to the helper
        // unchanged.
        message = getMessageContent(info);
        title = getMessageTitle(info);

        mDialog = mDialogHelper.showDialog(message, title, info.type, new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        mDialog.show();
    }
    
    /**
     * Returns null for an empty type. Otherwise the content gets a trailing full-width comma, or
     * becomes empty when null. Subscription, remind and marketing return that text alone; unusual,
     * warning and every other type format name, title, code and text into a type-specific string.
     * For example, content "Door open" with type "remind" gives "Door open，".
     */
    private String getMessageContent(PushAndAlertShowInfo info) {
        String message = null;
        String type = info.type;
        if (TextUtils.isEmpty(type)) {
            return message;
        }
        message = info.content == null ? "" : info.content + "，";
        String name = info.name == null ? "" : info.name;
        String title = info.title == null ? "" : info.title;
        String code = info.code == null ? "" : info.code;
        if (type.equals("subscription")
                || type.equals("remind")
                || type.equals("marketing")) {
            return message;
        }
        if (type.equals("unusual")) {
            message = mContext.getString(R.string.unusual_msg, name, title, code, message);
            return message;
        }
        if (type.equals("warning")) {
            message = mContext.getString(R.string.warning_msg, name, title, code, message);
            return message;
        }
        message = mContext.getString(R.string.alert_msg, name, title, code, message);
        return message;
    }
    
    /**
     * Returns null when name or type is empty, and an empty string for a type outside the listed
     * ones. The generic types use the plain notification title, while alert, unusual and warning
     * put the name into their own strings.
     */
    private String getMessageTitle(PushAndAlertShowInfo info) {
        String title = null;
        String name = info.name;
        String type = info.type;
        if (TextUtils.isEmpty(name) || (TextUtils.isEmpty(type))) {
            return title;
        }
        title = "";
        if (type.equals("invisible")
                || type.equals("marketing")
                || type.equals("remind")
                || type.equals("subscription")) {
            title = mContext.getString(R.string.notification);
        } else if (type.equals("alert")) {
            title = mContext.getString(R.string.alert, name);
        } else if (type.equals("unusual")) {
            title = mContext.getString(R.string.exception_notification, name);
        } else if (type.equals("warning")) {
            title = mContext.getString(R.string.warning, name);
        }
        return title;
    }
    
    /**
     * Runs the query on a worker thread and shows the dialog back on the UI thread; a null result,
     * meaning no matching alarm row, shows nothing.
     */
    private class AsyncQueryTask extends
            AsyncTask<Void, Void, PushAndAlertShowInfo> {
        @Override
        protected PushAndAlertShowInfo doInBackground(Void... params) {
            return queryMsg(mAlarmId, mTypeId);
        }

        @Override
        protected void onPostExecute(PushAndAlertShowInfo result) {
            if (result != null) {
                showHintDialog(result);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Passes the current drum selection along with the click, and does nothing when no listener is
     * set.
     */
    private void clickBubble(int clickState) {
        if (mClickListener != null) {
            mClickListener.onBubbleClick(clickState, mIsUpRoller);
        }
    }
}
