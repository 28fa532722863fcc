/*
 * Shows one push message or device alarm in detail and then updates that row's as_read column
 * through the content provider. handleIntent takes either a provider row id plus a message type,
 * which is queried asynchronously and routed back through DetailAsyncQueryHandler, or a ready
 * MessageItem parcel. Both paths end in displayMessage, which fills the views and calls
 * markMessageAsRead. For alarms, getMessageContent builds the body text from the alarm columns and
 * the device's nickname or name. The views and the query handler are created in onCreate before
 * the first handleIntent, and onNewIntent reuses them for later intents.
 */
package com.galdarix.uhome.wash.activity.info;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.controller.info.MessageController;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.remind.PushNotificationDialog;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindInfo;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushAndAlertQueryInfo;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;
import com.galdarix.uhome.wash.view.ClickPhoneSpan;

/**
 * 消息详情的activity
 */
public class InformationCenterDetailActivity extends RecycleBaseActivity
        implements PushNotificationDialog.PushRemindDialogListener {

    private static final String TAG = "InformationCenterDetailActivity";
    private static final boolean DBG = true;

    /**
     * Positions in PROJECTION_PUSH_ALARM; IDX_ID to IDX_DATE (0 to 3) also match
     * PROJECTION_PUSH_MSG, so the message branch reuses them, and position 4 (as_read) is never
     * read.
     */
    private static final int IDX_ID = 0;
    private static final int IDX_TITLE = 1;
    private static final int IDX_CONTENT = 2;
    private static final int IDX_DATE = 3;
    private static final int IDX_ALARM_TYPE = 5;
    private static final int IDX_DEVICE_NAME = 6;
    private static final int IDX_ALARM_CODE = 7;
    private static final int IDX_ALARM_MAC = 8;
    private static final int IDX_TYPE_ID = 9;

    /**
     * Passed to startQuery and returned in onQueryComplete so the callback knows which projection
     * and index layout the cursor has.
     */
    private static final int TOKEN_QUERY_ALARM = 10;
    private static final int TOKEN_QUERY_MESSAGE = 20;

    /**
     * Column order must stay in step with the IDX_* constants, because the cursor is read by
     * position rather than by column name.
     */
    private static final String[] PROJECTION_PUSH_ALARM = {"_id", "title", "content", "occurrence_time", "as_read",
            "alarm_type", "device_name", "alarm_code", "alarm_mac_id", "type_id"};
    private static final String[] PROJECTION_PUSH_MSG = {"_id", "title_text", "content_text", "message_date", "as_read"};

    private TextView mActivityTitle, mMsgTitle, mMsgTime;
    private TextView mMsgContent;
    private DetailAsyncQueryHandler mQueryHandler;
    /**
     * 消息从notification过来，点回包界面后，根据fromMark是否为1判断是否回到首页 fromMark默认为零
     */
    private int fromMark;

    private RemindCtrler mRemindCtrler;

    protected void onCreate(Bundle savedInstanceState) {
        // All setup, including the first handleIntent, runs only when onRecycleCreate returns
        // true; otherwise every view field and mQueryHandler stay null.
        if (super.onRecycleCreate(savedInstanceState)) {
            log.d(TAG, "onCreate");

            mRemindCtrler = RemindCtrler.getInstance();
            // Registers this activity for reminder callbacks; onRemindInfoReceived below only logs
            // them.
            PushNotificationDialog.getInstance().registerRemindDialogListener(this);

            setContentView(R.layout.layout_infocenter_detail);
            SharePreferenceUtil sp = new SharePreferenceUtil(this);
            mActivityTitle = (TextView) findViewById(R.id.detail_title);
            // Shows the title value that an earlier handleIntent saved with setMsgOrAlarmTitle; a
            // title_type in the current intent then overrides it.
            String titleId = sp.getMsgOrAlarmTitle();
            if (titleId != null) {
                mActivityTitle.setText(titleId);
            }
            mMsgTitle = (TextView) findViewById(R.id.lid_infoname);
            mMsgTime = (TextView) findViewById(R.id.lid_infotime);

            mMsgContent = (TextView) findViewById(R.id.lid_infocontent);
            // 使可以点击
            mMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
            
            mQueryHandler = new DetailAsyncQueryHandler(this);
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        
        // Records this class as the current activity in the application before any reminder dialog
        // for a clicked notification is shown.
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(this.getClass().getName());
        if(mRemindCtrler != null)
        {
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
        
        log.d(TAG, "onResume");
    }
    
    private void handleIntent(Intent intent) {
        // -1 means no row id was passed, so the message must come from the "message_item" parcel
        // instead of a query.
        final long rowId = intent.getLongExtra("row_id", -1);
        // fromMark is overwritten on every intent, so onBackPressed follows the most recent one.
        fromMark = intent.getIntExtra(Config.FROM_NOFIFICATION, 0);
        final String title = intent.getStringExtra("title_type");
        // A null title_type leaves the current title unchanged; any non-null value other than the
        // three listed shows the alarm label.
        if (title != null) {
            if (title.equals("subscription")) {
                mActivityTitle.setText(R.string.info_type_subscription);
            } else if (title.equals("marketing")) {
                mActivityTitle.setText(R.string.info_type_appreciation);
            } else if (title.equals("remind")) {
                mActivityTitle.setText(R.string.info_type_remind);
            } else {
                mActivityTitle.setText(R.string.info_type_alarm);
            }

            SharePreferenceUtil mPreferenceUtil = null;

            if (mPreferenceUtil == null) {
                mPreferenceUtil = new SharePreferenceUtil(this);
            }
            // Saves the raw title_type key so the next onCreate can restore it.
            mPreferenceUtil.setMsgOrAlarmTitle(title);
        }

        if (rowId != -1) {
            final String msgType = intent.getStringExtra("message_type");
            queryMessage(rowId, msgType);
        } else {
            final MessageController.MessageItem message =
                    (MessageController.MessageItem) intent.getParcelableExtra("message_item");
            displayMessage(message);
        }
    }

    private void queryMessage(long rowId, String msgType) {
        Uri uri = null;

        // A message_type other than these two starts no query, so nothing is displayed and no row
        // is marked.
        if ("push_message".equals(msgType)) {
            uri = ContentUris.withAppendedId(PushContract.PushInformation.CONTENT_URI, rowId);
            mQueryHandler.startQuery(TOKEN_QUERY_MESSAGE, null, uri, PROJECTION_PUSH_MSG, null, null, null);
        } else if ("push_alarm".equals(msgType)) {
            uri = ContentUris.withAppendedId(PushContract.PushAlarm.CONTENT_URI, rowId);
            mQueryHandler.startQuery(TOKEN_QUERY_ALARM, null, uri, PROJECTION_PUSH_ALARM, null, null, null);
        }
    }

    private void displayMessage(MessageController.MessageItem message) {
        if (message != null) {
            mMsgTitle.setText(message.getTitle());
            String content = message.getContent();
            // Example: for "Call 400-123-4567 now", start is 5 and end is min(5 + 12, 21) = 17, so
            // the span covers "400-123-4567"; Math.min keeps end inside the text when the number
            // is cut short. Only the first "400-" is linked.
            if (content != null && content.contains("400-")) {
                SpannableString spaninfo = new SpannableString(content);
                int start = content.indexOf("400-");
                int end = Math.min(start + "400-XXX-XXXX".length(), content.length());
                String phone = content.substring(start, end);
                spaninfo.setSpan(new ClickPhoneSpan(phone), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                mMsgContent.setText(spaninfo);
            } else {
                mMsgContent.setText(content);
            }

            // The stored date string is reformatted for display by
            // UserSettingInformation.getDateText.
            String standardDate = UserSettingInformation.getDateText(this, message.getDate());

            mMsgTime.setText(standardDate);
            // Runs only after a non-null message has been shown, using the type and id taken from
            // the parcel or the cursor.
            markMessageAsRead(message);
        }
    }

    /**
     * AsyncQueryHandler runs the query on a worker thread and delivers onQueryComplete on the
     * thread that created the handler, which is the main thread here because it is built in
     * onCreate, so views can be updated directly.
     */
    private class DetailAsyncQueryHandler extends AsyncQueryHandler {

        public DetailAsyncQueryHandler(Context context) {
            super(context.getContentResolver());
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            if (DBG) {
                log.d(TAG, "onQueryComplete(token = " + token + ", cursor = " + cursor);
            }

            // A null cursor ends the callback without displaying or marking anything.
            if (cursor != null) {
                final MessageController.MessageItem message = new MessageController.MessageItem();

                switch (token) {
                    case TOKEN_QUERY_ALARM:
                        // 1: alarm
                        message.setType(1);
                        try {
                            // An empty cursor skips the field reads, but the message still reaches
                            // displayMessage with only its type set.
                            if (cursor.moveToFirst()) {
                                message.setId(cursor.getLong(IDX_ID));

                                String title = cursor.getString(IDX_TITLE);
                                String deviceName = cursor.getString(IDX_DEVICE_NAME);
                                String deviceMac = cursor.getString(IDX_ALARM_MAC);
                                // The user's nickname for the device, looked up by MAC, takes
                                // priority over the device name stored with the alarm.
                                String nickName = PushAndAlertQueryInfo.getDeviceNickName(
                                        InformationCenterDetailActivity.this, deviceMac);
                                
                                String displayTitle = null;
                                // Example: nickname "Kitchen" and title "Door open" give "Kitchen:
                                // Door open"; with an empty nickname, the stored device name takes
                                // its place.
                                if (!TextUtils.isEmpty(nickName)) {
                                    displayTitle = nickName + ": " + title;
                                } else {
                                    displayTitle = deviceName + ": " + title;
                                }
                                message.setTitle(displayTitle);

                                String type = cursor.getString(IDX_ALARM_TYPE);
                                String content = cursor.getString(IDX_CONTENT);
                                String code = cursor.getString(IDX_ALARM_CODE);
                                String typeid = cursor.getString(IDX_TYPE_ID);
                                
                                // The same name choice is passed into the body text so that title
                                // and content name the device the same way.
                                String displayName = (TextUtils.isEmpty(nickName))? deviceName:nickName;
                                
                                String displayContent = getMessageContent(type, content, displayName, title, code,
                                    typeid);
                                message.setContent(displayContent);
                                message.setDate(cursor.getString(IDX_DATE));
                            }

                        } finally {
                            // The cursor is closed in finally, so it is released even if a column
                            // read throws.
                            cursor.close();
                        }
                        break;

                    case TOKEN_QUERY_MESSAGE:
                        // 0: message
                        message.setType(0);
                        try {
                            if (cursor.moveToFirst()) {
                                message.setId(cursor.getLong(IDX_ID));
                                message.setTitle(cursor.getString(IDX_TITLE));
                                message.setContent(cursor.getString(IDX_CONTENT));
                                message.setDate(cursor.getString(IDX_DATE));
                            }
                        } finally {
                            cursor.close();
                        }
                        break;
                }

                // The message is built and shown on the callback thread, and displayMessage also
                // triggers the as_read update.
                displayMessage(message);
            }
        }
    }

    /**
     * Picks the alarm or information table from the message type (1 or 0) and updates the single
     * row addressed by the id appended to the URI. Any other type leaves uri null and returns 0
     * without touching the provider. The return value is the count from ContentResolver.update.
     */
    private int markMessageAsRead(MessageController.MessageItem message) {
        int updatedRow = 0;

        final ContentValues values = new ContentValues();
        final ContentResolver resolver = getContentResolver();
        Uri uri = null;

        switch (message.getType()) {
            case 1:
                uri = ContentUris.withAppendedId(PushContract.PushAlarm.CONTENT_URI, message.getId());
                values.put("as_read", 0);
                break;

            case 0:
                uri = ContentUris.withAppendedId(PushContract.PushInformation.CONTENT_URI, message.getId());
                values.put("as_read", 0);
            default:
                break;
        }

        if (uri != null) {
            updatedRow = resolver.update(uri, values, null, null);
        }

        return updatedRow;
    }

    @Override
    public void onBackPressed() {
        // When the activity was opened from a notification, MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP and this activity finishes; super.onBackPressed then still runs,
        // in both cases.
        if (fromMark == 1) {
            if (DBG) {
                log.i("===XXX==go==MainActivity=InformationCenterDetailActivity=onBackPressed=");
            }
            Intent intent = new Intent(this, MainActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("app_running", "app_not_running");
            intent.putExtra(Config.FROM_NOFIFICATION, 1);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Returns null when pType is empty. For subscription, remind and marketing it returns the raw
     * content, or "" if that is empty. Any other type is formatted into one of six string
     * resources, with null or empty name, title, code and content each replaced by "".
     */
    private String getMessageContent(String pType, String pContent, String pDeviceName, String pTitle, String pCode,
        String typeid) 
    {
        String infoType = pType;
        String content = null;
        String infoTypeId = typeid; 
       
        if (!TextUtils.isEmpty(infoType)) {
            content = "";

            if (!TextUtils.isEmpty(pContent)) {
                content = pContent;
            }

            String name = "";
            String title = "";
            String code = "";

            if (!TextUtils.isEmpty(pDeviceName)) {
                name = pDeviceName;
            }

            if (!TextUtils.isEmpty(pTitle)) {
                title = pTitle;
            }

            if (!TextUtils.isEmpty(pCode)) {
                code = pCode;
            }

            if (!infoType.equals("subscription") && !infoType.equals("remind")
                && !infoType.equals("marketing"))
            {
                // The device type is resolved from the alarm's type id; isAutoDevice chooses
                // between the _casarte resources and the plain ones.
                ProgramTypeHelper.WashDeviceType devicetype =
                        UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(infoTypeId);
                boolean isComApplience = ProgramTypeHelper.WashDeviceType.isAutoDevice(devicetype);
                if (!isComApplience) {
                    // "unusual" and "warning" have their own templates; every other alarm type
                    // falls through to the alert template.
                    if (infoType.equals("unusual")) {
                        content = getString(R.string.unusual_msg_casarte, name, title, code, content);
                    } else if (infoType.equals("warning")) {
                        content = getString(R.string.warning_msg_casarte, name, title, code, content);
                    } else {
                        content = getString(R.string.alert_msg_casarte, name, title, code, content);
                    }
                } else {
                    if (infoType.equals("unusual")) {
                        content = getString(R.string.unusual_msg, name, title, code, content);
                    } else if (infoType.equals("warning")) {
                        content = getString(R.string.warning_msg, name, title, code, content);
                    } else {
                        content = getString(R.string.alert_msg, name, title, code, content);
                    }
                }
            }
        }

        return content;
    }
   

     /**
      * Required by PushRemindDialogListener; here it only logs when DBG is set.
      */
     @Override
     public void onRemindInfoReceived(RemindInfo remindInfo) {
        if(DBG){
            log.i("=======onRemindInfoReceived==info====");
         }
     }

}
