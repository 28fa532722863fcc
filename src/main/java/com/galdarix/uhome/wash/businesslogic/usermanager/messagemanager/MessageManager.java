/*
 * Receives washer alarms, washer state changes and pushed business messages, turns each one into a
 * BundleMessage, and shows it either as an in-app dialog or as a system notification. Device and
 * push callbacks build the message. If the app is in the foreground, the message goes into one of
 * four synchronized priority lists and startHandlerMessage starts a worker thread. That thread
 * drains the lists in priority order through handlerDialog, which starts
 * PushMessagesDialogActivity. In the background, handlerDialog posts a Notification instead.
 * Static maps keyed by device MAC and cylinder id remember what has already been announced, and
 * DataManager stores alarms and messages.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryMessageByIdNewBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.QueryMessageByIdNewBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageHead;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.OriginalMessage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.Title;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceAlarmLevelEnu;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.PushMessageCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIMessageResult;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.BundleMessage;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningBusiness;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningSerializable;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.ui.activity.PushMessagesDialogActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.UserSettingInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The singleton acts as both the device listener and the push listener. subDeviceAlarmNotifacition
 * and subscribeBusinessMessage register it with DeviceManager, so callbacks can arrive on threads
 * other than the one that runs the dialog worker.
 */
public class MessageManager implements UpDeviceChangeNotificationCallBack, PushMessageCallBack {
    private static final String TAG = MessageManager.class.getSimpleName();
    /**
     * Intent extra key under which handlerDialog puts the BundleMessage, for both the started
     * dialog activity and the notification's PendingIntent.
     */
    public static final String BUNDLE_MESSAGE = "bundle_message";
    public static final String TYPE = "type";
    public static final String DETAIL_TITLE = "title";
    public static final String DETAIL_CONTENT = "content";
    public static final String DETAIL_TIME = "time";
    public static final String DETAIL_PUSH = "Yes";
    /**
     * Type tags passed as the first BundleMessage argument: alarms and confirm-style tips use
     * TYPE_WARNING, cylinder completion uses TYPE_FINISH, and tips and pushed messages use
     * TYPE_MESSAGE.
     */
    public static final String TYPE_WARNING = "warning";
    public static final String TYPE_FINISH = "finish";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_COMMAND = "command";
    /**
     * Within this class, dialogShowing is only ever set to true, in handlerDialog's foreground
     * branch. The worker reads it to decide whether a queued message may be shown over a dialog
     * that is already up.
     */
    public static boolean dialogShowing = false;

    /**
     * Priority levels, where a lower number means higher priority. Each pass of the worker picks
     * the first non-empty queue in this order, and LEVEL_5_DEFAULT means every queue is empty,
     * which ends the worker.
     */
    private static final int LEVEL_1_WARNING = 1;
    private static final int LEVEL_2_FINISH = 2;
    private static final int LEVEL_3_COMMAND = 3;
    private static final int LEVEL_4_MESSAGE = 4;
    private static final int LEVEL_5_DEFAULT = 5;
    /**
     * Created on the first getInstance call; the private constructor means there is no other way
     * to obtain an instance.
     */
    private static MessageManager mMessageManager = null;
    /**
     * User settings consulted before ringing or showing: do-not-disturb, mute and the notification
     * tone URI. getInstance assigns it right after constructing the singleton.
     */
    private static UserSettingInfo mInstance = null;
    private Context mContext;
    
    /**
     * Level of the last message the worker passed to handlerDialog. It starts at 5, so the first
     * queued message at any level passes the level comparisons even while dialogShowing is true.
     */
    private int mLastLevel = LEVEL_5_DEFAULT;
    /**
     * Each queue is a synchronized list because device callbacks add to it while the worker
     * removes from it. Iterating one still needs a synchronized block on the list, as
     * handleDeviceChange and constructBundleMessage do for mFinishs.
     */
    private final List<BundleMessage> mWarnings = Collections.synchronizedList(new ArrayList<BundleMessage>());
    private final List<BundleMessage> mFinishs = Collections.synchronizedList(new ArrayList<BundleMessage>());
    private final List<BundleMessage> mCommands = Collections.synchronizedList(new ArrayList<BundleMessage>());
    private final List<BundleMessage> mMessages = Collections.synchronizedList(new ArrayList<BundleMessage>());
    /**
     * Used as both the notification id and the PendingIntent request code, and incremented after
     * every dialog or notification. handlerDialog resets it to 0 when it reaches
     * Integer.MAX_VALUE.
     */
    private int mMessageId;
    /**
     * Read once in the constructor; it is "00000000" when UserManager has no cached user id. It is
     * sent with every cloud query and DeviceManager lookup.
     */
    private String mUserID;
    private DataManager mDataManager;
    /**
     * The worker currently draining the queues. startHandlerMessage replaces it only when it is
     * null or no longer alive, and the worker sets it to null just before it exits.
     */
    public Thread mMessageManagerThread;
    /**
     * Worker body. It loops until all four queues are empty, each pass showing at most one message
     * from the highest-priority non-empty queue.
     */
    private Runnable mMessageManagerRunnable = new Runnable() {
        
        @Override
        public void run() {
            L.e(TAG, "Runnable start.");
            
                // Waits 100 ms before the first pass. An interrupt is only printed, and the loop
                // starts anyway.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                L.i(TAG, "mMessageManagerRunnable# : "
                + ",mFinishs.size(): " + mFinishs.size() + ",mWarnings.size(): "
                        + mWarnings.size() + ",mCommands.size(): "
                        + mCommands.size() + ",mMessages.size(): "
                        + mMessages.size());

                // The starting value is overwritten on the first pass before it is read.
                int level = 1;
                
                // Show queued messages by priority until all queues are empty
                while (true) {
                    
                    // Each pass sleeps 20 ms, so when a dialog blocks the current level the thread
                    // keeps polling at that rate rather than spinning. It stays alive until some
                    // queue can be drained to empty.
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                
                    // Picks the level from the highest-priority non-empty queue. For example, with
                    // one finish and two messages queued, the finish is taken first and the
                    // messages wait.
                    if (mWarnings.size() > 0) {
                        level = LEVEL_1_WARNING;
                    } else if (mFinishs.size() > 0) {
                        level = LEVEL_2_FINISH;
                    } else if (mCommands.size() > 0) {
                        level = LEVEL_3_COMMAND;
                    } else if (mMessages.size() > 0) {
                        level = LEVEL_4_MESSAGE;
                    } else {
                        level = LEVEL_5_DEFAULT;
                    }
                    
                  // Clearing the field before leaving lets the next startHandlerMessage call
                  // create a fresh thread.
                  if (level == LEVEL_5_DEFAULT) {
                      mMessageManagerThread = null;
                      L.e(TAG, "mMessageManagerRunnable finish.");
                      break;
                  }

                    switch (level) {
                        case LEVEL_1_WARNING:
                            // A warning is shown when no dialog is up, or when the last shown
                            // level was something other than a warning. So a warning can be shown
                            // over a finish, command or message dialog, but while a warning dialog
                            // is flagged as showing, the next warning waits.
                            if (!dialogShowing || mLastLevel != level) {
                                
                                BundleMessage warning = takeFirst(mWarnings);
                                mLastLevel = level;
                                if (null != warning) {
                                    // The title colour is stored as the decimal text of the
                                    // Color.RED int, which is "-65536".
                                    warning.titleColor = String.valueOf(Color.RED);
                                    handlerDialog(warning, true);
                                } else {

                                    L.e(TAG, "warning is null -- >");
                                }
                            }
                            break;
                        case LEVEL_2_FINISH:
                              // A finish is shown over an open dialog only when the last shown
                              // level was 3, 4 or the initial 5. Example: last=4 (a message) and
                              // dialogShowing=true, so 4>2 and the finish is shown; last=1 blocks
                              // it.
                              if (!dialogShowing || mLastLevel > level) {
                                  BundleMessage finish = takeFirst(mFinishs);
                                  mLastLevel = level;
                                  if (null != finish) {
                                      handlerDialog(finish, true);
                                  } else {
                                      L.e(TAG, "finish is null -- >");
                                  }
                              }
                              break;
                        case LEVEL_3_COMMAND:
                            // A command is shown over an open dialog only when the last level was
                            // 4 or the initial 5, that is, over a plain message.
                            if (!dialogShowing || mLastLevel > level) {
                                L.e(TAG, "mCommands start size:" + mCommands.size());
                                BundleMessage command = takeFirst(mCommands);
                                mLastLevel = level;
                                if (null != command) {
                                    command.titleColor = String.valueOf(Color.RED);
                                    handlerDialog(command, true);
                                } else {
                                    L.e(TAG, "command is null -- >");
                                }
                             }
                            break;
                        case LEVEL_4_MESSAGE:
                           // Plain messages never interrupt an open dialog; they are taken only
                           // when dialogShowing is false.
                           if (!dialogShowing) {
                                BundleMessage mesage = takeFirst(mMessages);
                                mLastLevel = level;
                                if (null != mesage) {
                                    handlerDialog(mesage, true);
                                } else {
                                    L.e(TAG, "message is null -- >");
                                }
                           }
                            break;
                            
                        // Unreachable in practice, because level 5 has already left the loop and
                        // levels 1 to 4 each have a case.
                        default:
                            L.e(TAG, "zou le default -- >");
                            break;
                    }
                }
        }
    };

    /** Takes the first message out of a queue that device callbacks fill from other threads; null when it is empty. */
    private static BundleMessage takeFirst(List<BundleMessage> queue) {
        // Locks on the list itself, which is the lock Collections.synchronizedList uses. This
        // makes the isEmpty check and remove(0) one step, so another thread cannot empty the list
        // between them.
        synchronized (queue) {
            return queue.isEmpty() ? null : queue.remove(0);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the singleton.
     * Only what==105 is handled, and only by logging; every other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mAlarmHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 105:
                L.e(TAG, "DEVICE_ALARM_NOTIFY:"+msg.toString());
                break;
            default:
                break;
            }
        }
    };
    
    /**
     * Key is the device MAC plus the cylinder id, and the value is the running-status name last
     * announced as finished. doForUpCylinder skips a repeat of the same status, and power-off or
     * standby resets the entry to WASH_STANDBY.
     */
    public static Map<String, String> tipMap = new HashMap<String, String>();    // tip
    /**
     * Key is the MAC plus the cylinder id, and the value is the latest running-status name seen in
     * doForUpCylinder. It is only written in this class.
     */
    public static Map<String, String> washrunningMap = new HashMap<String, String>();
    /**
     * Key is the MAC plus "detergent". "1" means the empty-detergent prompt was already raised,
     * and power-off sets it back to "0" so the prompt can appear again.
     */
    public static Map<String, String> detergentMap = new HashMap<String, String>();    // detergent
    /**
     * Key is the MAC plus "soft", with the same "1"/"0" rule as detergentMap, applied to the
     * softener-empty prompt.
     */
    public static Map<String, String> softMap = new HashMap<String, String>(); // soft
    /**
     * Key is the device MAC plus the alarm code, and the value is the System.currentTimeMillis()
     * of the last shown alarm, stored as text. handleDeviceAlarm uses it to drop repeats within 3
     * seconds.
     */
    public static Map<String, String> warningMap = new HashMap<String, String>(); // warning
    
    String tempAlarm = "000000";
    /**
     * Holds the type id of the device behind the most recently built finish message.
     */
    String mTypeId = null;
    /**
     * Lazily creates the singleton, whose constructor registers the broadcast receiver, and then
     * the settings object used by every display path. Later calls return the same instance.
     */
    public static final MessageManager getInstance() {
        if (mMessageManager == null) {
            mMessageManager = new com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager();
        }
        if (mInstance == null) {
            mInstance = new UserSettingInfo(HaierWashApplication.context);
        }
        return mMessageManager;
    }

    /**
     * Builds a message query from the app id, the cached user id and the ids from getNoQueryIds,
     * which may be null. The result is passed on wrapped in UIMessageResult.
     */
    public void queryMessagesWithIds(Context context, final UIResultCallBack<UIMessageResult> callback) throws ParameterException {
        QueryMessageByIdBeanRequest messageRequest = new QueryMessageByIdBeanRequest(NetConstants.appId,
                mUserID, "sequenceId", "M", null, getNoQueryIds());
        HaierNetLib.getInstance(context).queryMessageById(messageRequest,
                new ResultCallBack<QueryMessageByIdBeanResult>() {

                    @Override
                    public void onSuccess(QueryMessageByIdBeanResult result) {
                        if (null != result) {
                            UIMessageResult uiMessageResult= new UIMessageResult(result.messages);
                            callback.onSuccess(uiMessageResult);
                        } else {
                            // A null result from the network layer is reported to the caller as a
                            // failure with code "1".
                            callback.onFailed("1", "dddd");
                        }
                        
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        callback.onFailed(resultCode, resultMessage);
                    }
                });
    }

    /**
     * Runs once per process through getInstance. It caches the context, user id and DataManager,
     * and prepares the warning definitions before any lookup. It then registers a receiver for the
     * actions below.
     */
    private MessageManager() {
        mContext = HaierWashApplication.context;
        // getCacheUserId is read twice; "00000000" is used when no id is cached.
        mUserID = UserManager.getInstance(mContext).getCacheUserId() == null ? "00000000" : UserManager.getInstance(mContext).getCacheUserId();
        mDataManager = DataManager.getInstance(mContext);
        mDataManager.initWarningSerializable();
        IntentFilter filter = new IntentFilter();
        // 订阅提醒
        filter.addAction("com.warning");
        filter.addAction("com.short");
        filter.addAction("com.long");        
        filter.addAction("com.finish");
        filter.addAction("com.command");
        filter.addAction("com.exit");
        
        // test--------------------------------------------------------------------------
        filter.addAction("delay");
        filter.addAction("startUp");
        filter.addAction("clear");
        // --------------------------------------------------------------------------test
        mContext.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                isRunningForeground(mContext);
                
                new Bundle();
                // Both counts re-query the whole stored list on every broadcast, just for logging.
                L.e(TAG, "AlarmUnReadCount:"+getAlarmUnReadCount());
                L.e(TAG, "MessageUnReadCount:"+getMessageUnReadCount());
                // Unregisters this receiver. Because the constructor runs only once, the singleton
                // receives none of these actions again afterwards.
                if ("com.exit".equals(action)) {
                    L.e(TAG, "unregisterReceiver.");
                    mContext.unregisterReceiver(this);
                } else if ("com.warning".equals(action)) {
                    // Uses a fixed type id and alarm id and follows the same lookup-or-create path
                    // as handleDeviceAlarm.
                    String typeId = "101c120024000810040100318000690000000000000000000000000000000000";
                    String id = "50g000";
                    
                    // Reuses the stored alarm record if one exists. Otherwise it builds one from
                    // the warning definition, with the title set to the definition name followed
                    // by the current mMessageId, and saves it as UnRead.
                    WarningBusiness original = mDataManager.queryWarningBusinessById(typeId, id);
                    if (null == original) {
                        WarningSerializable serializable = mDataManager.queryWarningSerializableById(typeId, id);
                        if (null != serializable) {
                            // The timestamp is formatted as year-month-day hours:minutes:seconds
                            // in the CHINA locale.
                            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                            original = new WarningBusiness(typeId, serializable.id, "mac",
                                    (serializable.name + mMessageId),
                                    serializable.description + ", " + serializable.suggest + "!", timestamp, "UnRead");
                            long row = mDataManager.saveWarningBusiness(original);
                            L.e(TAG, "saveWarningBusiness # first insert row:" + row);
                        }
                    } 
                    
                    if (null == original) {
                        L.e(TAG, "onReceive # queryWarningBusinessById is null.");
                    } else {
                        // The message key is typeId + ":" + id. The two button labels come from
                        // string resources.
                        BundleMessage warning = new BundleMessage(TYPE_WARNING, original.title,
                                original.content, mContext.getString(R.string.messagemanager_string0),mContext.getString(R.string.messagemanager_string1),
                                original.timestamp, original.typeId + ":" + original.id);
                        
                        
                        // Queued for the in-app dialog only when the app is in front and
                        // do-not-disturb is off. Otherwise a notification is posted, and
                        // handlerDialog leaves out its sound when do-not-disturb is on.
                        if (isRunningForeground(mContext) && !mInstance.isDisturbOn()) {
                            L.e(TAG, "onReceive # Running in foreground.");
                            mWarnings.add(warning);
                            startHandlerMessage();
                        } else {
                            L.e(TAG, "onReceive # Running in background.");
                            handlerDialog(warning, false);
                        }
                    }

                } else if ("com.short".equals(action) || "com.long".equals(action)) { 
                    try {
                        L.e(TAG, "into short long.");
                        
                        Constructor<?>[] myc =  uSDKBusinessMessage.class.getDeclaredConstructors();
                        Class<?> messageClass = Class.forName("com.galdarix.uhome.usdk.api.uSDKBusinessMessage");
                        uSDKBusinessMessage message_pushMessage = null;
                        Constructor<?>[] messageClass_cs = messageClass.getDeclaredConstructors();
                        
                        // Uses the first declared no-argument constructor, made accessible. If
                        // there is none, the object stays null, the field writes below throw, and
                        // the exception is caught and logged at the end of this branch.
                        if (null != messageClass_cs && messageClass_cs.length > 0) {
                            for (Constructor<?> c : messageClass_cs) {
                                c.setAccessible(true);
                                if (null != c.getParameterTypes() && c.getParameterTypes().length == 0) {
                                    message_pushMessage = (uSDKBusinessMessage) c.newInstance();
                                    break;
                                }
                            }
                        }
                        
                        Field[] message_fields = messageClass.getDeclaredFields();
                        if (null != message_fields) {
                            for (Field field : message_fields) {
                                field.setAccessible(true);
                                // The "command" field is set to 1. The "messageContent" field gets
                                // UTF-8 JSON bytes that parseJsonObject recognises.
                                if ("command".equals(field.getName())) {
                                    field.setInt(message_pushMessage, 1);
                                } else if ("messageContent".equals(field.getName())) {
                                    // "com.short" wraps a locally built OriginalMessage, with id
                                    // "S0000000" followed by mMessageId and title and text from
                                    // resources, under msgtype "0". Any other action here sends
                                    // msgtype "1" with msg "1", which starts a server query for id
                                    // "1".
                                    if ("com.short".equals(action)) {
                                        String messageDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                                        OriginalMessage shortMessage = new OriginalMessage(new MessageHead("S0000000"+mMessageId,
                                                    "type", "from", messageDate, "author"),
                                                new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageBody(null, new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.MessageContent(new Title(mContext.getString(R.string.messagemanager_newnotif)),
                                                new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message.Content("short", mContext.getString(R.string.messagemanager_string2)))));
                                        
                                        // "msg" holds a nested JSON object. Android's
                                        // JSONObject.getString in parseJsonObject returns it as
                                        // JSON text, which Gson then parses back.
                                        String content = "{\"msgtype\": \"0\", \"msg\": "+shortMessage.toJSON(new Gson())+"}";
                                        L.e(TAG, "json="+content);
                                        field.set(message_pushMessage,content.getBytes("UTF-8") );
                                    } else {
                                        field.set(message_pushMessage,"{\"msgtype\": \"1\", \"msg\": \"1\"}".getBytes("UTF-8"));
                                    }
                                }
                            }
                        }
                        handleMsg(message_pushMessage);
                    } catch (Exception e) {
                        L.e(TAG, "short or long exception:"+e.getMessage());
                        e.printStackTrace();
                    }
                } else  if ("com.finish".equals(action)) {
                    L.e(TAG, "com.finish.equals(action)--->");
                } else if ("com.command".equals(action)) {
                    L.e(TAG, "com.command.equals(action)");
                }
            }

        }, filter, "com.galdarix.uhome.wash.permission.MESSAGE", null);
    }

    /**
     * Registers this object with DeviceManager for alarms of every level, for the cached user and
     * the current access token. Alarms then arrive in onDeviceAlarm.
     */
    public final void subDeviceAlarmNotifacition() {
        L.e(TAG, "subDeviceAlarmNotifacition # start.");
        DeviceManager.getInstance(mUserID, NetConstants.accessToken, mContext)
                .subscribeDeviceAlarm(this, UpDeviceAlarmLevelEnu.ALL);
        L.e(TAG, "subDeviceAlarmNotifacition # end.");
    }

    /**
     * Registers this object with DeviceManager as the business-message listener for the cached
     * user.
     */
    public final void subscribeBusinessMessage() {
        L.e(TAG, "subscribeBusinessMessage # start.");
        DeviceManager.getInstance(mUserID, NetConstants.accessToken, mContext)
                .subscribeBusinessMessage(this);
        L.e(TAG, "subscribeBusinessMessage # end.");
    }
    
    /**
     * Removes the alarm registration made by subDeviceAlarmNotifacition, using the same user,
     * token and ALL level.
     */
    public final void unsubDeviceAlarmNotifacition() {
        L.e(TAG, "unsubDeviceAlarmNotifacition # start.");
        DeviceManager.getInstance(mUserID, NetConstants.accessToken, mContext)
                .unsubscribeDeviceAlarm(this, UpDeviceAlarmLevelEnu.ALL);
        

        L.e(TAG, "subDeviceAlarmNotifacition # end.");
    }

    public final WarningBusiness queryWarningBusinessById(String typeId, String id) {
        return mDataManager.queryWarningBusinessById(typeId, id);
    }

    /**
     * Does nothing when callback is null. Otherwise it reads the stored message list through an
     * unchecked cast; a null list, or an exception during the read, is reported as failure
     * "00001".
     */
    public void getDefaultMessageList(final UIResultCallBack<UIMessageResult> callback) {
        if (null != callback) {
            List<com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message> messagesList = null;
            try {
                messagesList = (List<com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message>) mDataManager.queryMessageList();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (null == messagesList) {
                callback.onFailed("00001", "messages is null.");
            } else {
                UIMessageResult uiMessageResult= new UIMessageResult(messagesList);
                callback.onSuccess(uiMessageResult);
            }
        }

    }

    /**
     * Collects the ids of stored messages whose status is "NoQuery". It returns null when nothing
     * is stored or a query throws, and an empty list when messages exist but none has that status.
     */
    public final List<String> getNoQueryIds() {
        List<String> messageIds = null;
        try {
            List<DOriginalMessage> nonMessages = mDataManager.queryOriginalMessageList();
            if (null != nonMessages && !nonMessages.isEmpty()) {
                messageIds = new ArrayList<String>();
                for (DOriginalMessage message : nonMessages) {
                    if (null != message && "NoQuery".equals(message.status)) {
                      if (null != message.head) {
                          messageIds.add(message.head.messageId);
                      }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return messageIds;
    }

    /**
     * parseJsonObject stores the ids of long messages through the same DataManager call before
     * querying them.
     */
    public long saveNoQueryId(String id) {
       return mDataManager.saveNoQueryOriginalMessageId(id);
    }
    
    public void deleteQueryedId(String id) {
    }
    
    public void saveShortMessage(String content) {
    }
    
    public List<DOriginalMessage> deleteMessages(List<DOriginalMessage> deleteMessages) {
       return mDataManager.deleteOriginalMessages(deleteMessages);
    }

    public long updateMessageStatus(String messageId, String status) {
        return mDataManager.updateOriginalMessageStatus(messageId, status);
    }

    public final List<WarningBusiness> getAllAlarmsMessage() {
        return mDataManager.queryWarningBusinessList();
    }

    public final List<DOriginalMessage> getAllPushMessage() {
        return mDataManager.queryOriginalMessageList();
    }

    public void getNewAlarms() {
    }
    
    public List<WarningBusiness> deleteAlarmList(List<WarningBusiness> deleteAlarms) {
        return mDataManager.deleteWarningBusiness(deleteAlarms);
    }

    public long updateAlarmStatus(String typeId, String id, String status) {
       return mDataManager.updateWarningBusinessStatus(typeId, id, status);
    }
    
    /**
     * Counts stored alarms whose status is exactly "UnRead", and returns 0 for a null or empty
     * list. Example: three alarms with statuses UnRead, Read, UnRead give 2.
     */
    public final long getAlarmUnReadCount() {
        List<WarningBusiness> alarms = mDataManager.queryWarningBusinessList();
        long count = 0;
        if (null != alarms && !alarms.isEmpty()) {
            for (WarningBusiness alarm : alarms) {
                if (null != alarm && "UnRead".equals(alarm.status)) {
                    ++count;
                }
            }
        }
        return count;
     }
    
    /**
     * Same count as getAlarmUnReadCount, applied to stored original messages.
     */
    public final long getMessageUnReadCount() {
        List<DOriginalMessage> messages = mDataManager.queryOriginalMessageList();
        long count = 0;
        if (null != messages && !messages.isEmpty()) {
            for (DOriginalMessage message : messages) {
                if (null != message && "UnRead".equals(message.status)) {
                    ++count;
                }
            }
        }
        return count;
     }
    
    /**
     * The text from getMessage is the alarm code. It becomes the alarm id that handleDeviceAlarm
     * pairs with the device type id.
     */
    @Override
    public void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmList, UpDevice device) {
        L.e(TAG, "MessageManager # onDeviceAlarm() start.");
        if (alarmList != null && !alarmList.isEmpty()) {
            for (UpSdkDeviceAlarm upSdkDeviceAlarm : alarmList) {
                if (null != upSdkDeviceAlarm) {
                    String messageId = upSdkDeviceAlarm.getMessage();
                    L.e(TAG, "<--messageId=:-->>"+messageId);
                    handleDeviceAlarm(messageId, upSdkDeviceAlarm, device);
                }
            }
        } else {
            L.e(TAG, "MessageManager()  # onDeviceAlarm()  alarmList is null --- >");
        }
        L.e(TAG, "MessageManager # onDeviceAlarm() finish.");
    }
    
    /**
     * Does nothing unless the device has a cloud device with a type. A stored record for type id
     * plus code is reused as is, including its old timestamp. Otherwise a new one is built from
     * the definition with this alarm's timestamp and saved as UnRead.
     */
    private void handleDeviceAlarm(String messageId, UpSdkDeviceAlarm upSdkDeviceAlarm, UpDevice device) {
        String timestamp = upSdkDeviceAlarm.getTimestamp();
        if (null != device && null != device.getCloudDevice() && null != device.getCloudDevice().getType()) {
            WarningBusiness original = mDataManager.queryWarningBusinessById(device.getCloudDevice().getType().getTypeId(), messageId);

            if (null == original) {
                WarningSerializable serializable = mDataManager.queryWarningSerializableById(device.getCloudDevice().getType().getTypeId(), messageId);
                if (null != serializable) {
                    original = new WarningBusiness(device.getCloudDevice().getType().getTypeId()
                            , serializable.id, device.getCloudDevice().getMac(), serializable.name,
                            serializable.description + ", " + serializable.suggest + "!", timestamp, "UnRead");
                    long row = mDataManager.saveWarningBusiness(original);
                    L.e(TAG, "saveWarningBusiness # first insert row:" + row);
                }
            }
            
            if (null == original) {
                L.e(TAG, "onDeviceAlarm # queryWarningBusinessById is null.");
            } else {
                // Unlike the broadcast path, this message also carries the MAC from the stored
                // record.
                BundleMessage warning = new BundleMessage(TYPE_WARNING, original.title, original.content,
                        mContext.getString(R.string.messagemanager_string0), mContext.getString(R.string.messagemanager_string1), original.timestamp,
                        original.typeId + ":" + original.id, original.mac);
                // The record is saved before the 3-second check, so only the display is
                // suppressed. Example: same MAC and code at 10000 ms, then at 12500 ms, gives
                // 2500<3000, so it is dropped and the stored time stays 10000. At 13500 ms the
                // difference is 3500, so it is shown and the stored time becomes 13500.
                long curTime = System.currentTimeMillis();
                // Ignore the same alarm repeated within 3 seconds
                if (warningMap.containsKey(device.getMac()+messageId)) {
                    if (3000 > curTime - Long.valueOf(warningMap.get(device.getMac() + messageId))) { 
                        return;
                    } else {
                        warningMap.put(device.getMac() + messageId, (curTime + ""));
                    }
                } else {
                    warningMap.put(device.getMac() + messageId, (curTime + ""));
                }
                

                L.e(TAG, "original.title=>" + original.title + "<--original.content--=>" + original.content
                        + "<--original.typeId-=>" + original.typeId + "<--original.id-->" + original.id);
                
                // This path does not check do-not-disturb. A foreground alarm is always queued,
                // and a background one becomes a notification that is silent when do-not-disturb
                // is on.
                if (isRunningForeground(mContext)) {
                    L.e(TAG, "onDeviceAlarm # Running in foreground.");
                    mWarnings.add(warning);
                    startHandlerMessage();
                } else {
                    L.e(TAG, "onDeviceAlarm # Running in background.");
                    handlerDialog(warning, false);
                }
    
            }
            
            L.e(TAG, "onDeviceAlarm # mWarnings size="+mWarnings.size());
            L.e(TAG, "onDeviceAlarm # " + messageId + "&" + timestamp + ", original="+(null == original ? null : original.toString()));
            
        }
    }

    @Override
    public void onDeviceChange(UpDevice device) {
        L.e(TAG, "<-MessageManager-onDeviceChange()---");
        // Only washer devices are handled; any other UpDevice is logged and ignored.
        if (device != null && device instanceof UpWashDevice) {
            L.e(TAG, "<--onDeviceChange()--  device != null --- >");
            UpWashDevice upWashDevice = (UpWashDevice) device;
            if (upWashDevice == null) {
                L.e(TAG, "onDeviceChange() -- # UpWashDevice is null.");
            } else {
                handleDeviceChange(upWashDevice, device);

            }
        } else {
            L.e(TAG, "<--onDeviceChange() fan hui kong device-- >");
        }
        L.e(TAG, "MessageManager # onDeviceChange()");
    }

    /**
     * At power-off, resets the per-device announcement state. Otherwise it builds a display prefix
     * for each cylinder and checks that cylinder for completion. It then handles either the
     * device's latest tip message or, when there is none, the detergent and softener empty
     * prompts.
     */
    private void handleDeviceChange(UpWashDevice upWashDevice, UpDevice device) {
        // Without a cloud device, mac is null and every key built from it starts with "null".
        String mac = upWashDevice.getCloudDevice() != null ? upWashDevice.getCloudDevice().getMac() : null;
        String mBefore = "";
        // before is the device name in square brackets, or empty when there is no cloud device. An
        // empty value leaves the prefix empty.
        String before = upWashDevice.getCloudDevice() != null ? "[" + upWashDevice.getCloudDevice().getName() + "]" : "";
        
        L.i(TAG, "handleDeviceChange# before: " + before);
        // At power-off, the detergent and softener flags go back to "0" so the prompts can appear
        // again. Cylinders with a tipMap entry return to WASH_STANDBY so their next completion
        // counts as new. Pending finish notices for this MAC are dropped.
        if (upWashDevice.getPowerStatus() == UpWashDevicePowerStatus.OFF) {
            if (detergentMap.containsKey(mac+"detergent")) {        // detergent
                if ("1".equals(detergentMap.get(mac+"detergent"))) {
                    detergentMap.put(mac+"detergent", "0");;
                }
            }
            
            if (softMap.containsKey(mac+"soft")) {  // softMap
                if ("1".equals(softMap.get(mac+"soft"))) {
                    softMap.put(mac+"soft", "0");
                }
            }
            
            List<UpCylinder> list = upWashDevice.getCylinderList();
            if (null != list) {
                for (UpCylinder upCylinder : list) {
                    if (tipMap.containsKey(mac + upCylinder.getId())) {
                        tipMap.put(mac + upCylinder.getId(), UpWashRunningStatus.WASH_STANDBY.name());
                    }
                }
            }
            
            // Iterating a synchronized list needs its lock; without it a concurrent add from the
            // worker side could throw ConcurrentModificationException.
            synchronized (mFinishs) {
                Iterator<BundleMessage> it = mFinishs.iterator();
                while (it.hasNext()) {
                    BundleMessage finish = it.next();
                    if (null != finish && TextUtils.equals(mac, finish.mac)) {
                        it.remove();
                        L.e(TAG, "onDeviceChange() -- # wash device is power off, mac=" + mac);
                    }
                }
            }
            L.e(TAG, "upWashDevice.getPowerStatus() == UpWashDevicePowerStatus.OFF === Game Over -->>>");
        } else {
            List<UpCylinder> list = upWashDevice.getCylinderList();
            
            if (null != list && !list.isEmpty()) {
                for (UpCylinder upCylinder : list) {
                    if (upCylinder == null) {
                        L.e(TAG, "<<< &^*&(* ---  upCylinder = null ---- &&& #### >>"); 
                        continue;
                    }
                    
                    if(upWashDevice.getPowerStatus()==UpWashDevicePowerStatus.OFF){
                        L.e(TAG, "<<< &^*&(* ---  break ;  UpWashDevicePowerStatus.OFF; ---- &&& #### >>");
                        break;
                    }
                    
                    L.e(TAG, "< == else{ ===upCylinder.getWashRunningStatus().name()==>" + upCylinder.getWashRunningStatus().name());
                    
                    // A cylinder back in standby clears its last announced status, so the next
                    // completion builds a new finish message.
                    if (UpWashRunningStatus.WASH_STANDBY == upCylinder.getWashRunningStatus() && tipMap.containsKey(mac + upCylinder.getId())) {
                        tipMap.put(mac + upCylinder.getId(), UpWashRunningStatus.WASH_STANDBY.name());
                    }
                    
                    // For washers other than the two double types, the prefix is the name plus the
                    // last four MAC characters plus ":". Example: name "Washer" with a MAC ending
                    // "1234" gives "Washer1234:". A null MAC uses "0000".
                    if (!TextUtils.isEmpty(before)) {
                        if (upWashDevice.getWashDeviceType() != UpWashDeviceType.DOUBLE_CYLINDER_WASH
                                && upWashDevice.getWashDeviceType() != UpWashDeviceType.DOUBLE_WHEEL_WASH) {
                            String mLastFourMacNumber = (null == upWashDevice.getCloudDevice().getMac()) ? 
                                    "0000" : upWashDevice.getCloudDevice().getMac();
                            
                                    if (null != mLastFourMacNumber) {
                                        mLastFourMacNumber = mLastFourMacNumber.substring(mLastFourMacNumber.length() - 4, mLastFourMacNumber.length());
                                    }
                                    mBefore = before.substring(1,before.length()-1)+ mLastFourMacNumber + ":";
                                    L.i(TAG, "handleDeviceChange# mBefore: " + mBefore);
                        } else {
                            // For the double types, the prefix also names the cylinder. Example:
                            // before "[Washer]", a MAC ending "1234" and a cylinder named "Top"
                            // give "Washer1234(Top):]". The last substring appends the closing
                            // bracket.
                            String mLastFourMacNumber = mac.substring(mac.length() - 4, mac.length());
                            mBefore = before.substring(1,before.length()-1) + mLastFourMacNumber + "(" + upCylinder.getName() + "):" + before.substring(before.length()-1);
                            L.e(TAG, "handleDeviceChange# mBefore: " + mBefore);
                        }
                        
                    } else {
                        // With no device name, mBefore stays empty and the messages carry no
                        // prefix.
                        L.e(TAG, "mBefore is null ==---===>>> ");
                    }
                
                         // Called for every non-null cylinder, with or without a prefix.
                         doForUpCylinder(upCylinder, upWashDevice, mac, mBefore, list); 
                }
            } else {
                L.e(TAG, "< ==--== UpCylinder = null or is empty== --== >");
            }

            
            // When tip messages are present, only the last entry's code, timestamp and attribute
            // name are acted on. Example: with two tips, only the second is passed to
            // handleTipMessage.
            if (null != upWashDevice.getTipMessageList() && upWashDevice.getTipMessageList().size() > 0) {

                    L.e(TAG, "upWashDevice.getTipMessageList()=-->" + upWashDevice.getTipMessageList());
                    List<UpSdkDeviceAlarm> list1 = new ArrayList<UpSdkDeviceAlarm>();
                    for (int i = 0; i < upWashDevice.getTipMessageList().size(); i++) {
                        String  sixcode = upWashDevice.getTipMessageList().get(i).getMessage();
                        String timestamp = upWashDevice.getTipMessageList().get(i).getTimestamp();
                        UpSdkDeviceAlarm upSdkDeviceAlarm = new UpSdkDeviceAlarm(sixcode, timestamp);
                        list1.add(upSdkDeviceAlarm);
                    }
                    
                    // The tip lookup needs the device type id, so without a cloud device type the
                    // tip is ignored.
                    if (null != device && null != device.getCloudDevice() && null != device.getCloudDevice().getType()) {
                        
                        String sixcode = list1.get(list1.size()-1).getMessage();
                        String timestamp = list1.get(list1.size()-1).getTimestamp();
                        String typeid = device.getCloudDevice().getType().getTypeId();
                        String attributeName = upWashDevice.getTipMessageList().get(upWashDevice.getTipMessageList().size() - 1).getattributeName();
                        
                        // The code, attribute name and type id must all be non-empty before the
                        // tip text is looked up.
                        if (!TextUtils.isEmpty(sixcode)&&!TextUtils.isEmpty(attributeName)&&!TextUtils.isEmpty(typeid)) {
                            handleTipMessage(sixcode, timestamp, typeid, attributeName, mac, mBefore);
                        } else {
                            L.e(TAG, "tipcode == null");
                        }
                    }
            } else {
                L.e(TAG, "upWashDevice.getTipMessageList()==null--->");
                BundleMessage warning = null;
                
                // Raised only when detergent is empty and the current cylinder is in standby, and
                // only once until power-off resets the flag. When the flag is already "1", the
                // return also skips the softener check below for this change.
                if (upWashDevice.getDetergentStatus()==UpWashDeviceDetergentStatus.EMPTY&&upWashDevice.getCurrentCylinder().getWashRunningStatus()==UpWashRunningStatus.WASH_STANDBY) {
                     if (!detergentMap.containsKey(upWashDevice.getMac()+"detergent")
                             || !"1".equals(detergentMap.get(upWashDevice.getMac()+"detergent"))) {
                          detergentMap.put(upWashDevice.getMac()+"detergent", "1");
                          L.e(TAG, "xidijibuzu--->");
                          warning = new BundleMessage(TYPE_MESSAGE, "", (mBefore+mContext.getString(R.string.messagemanager_string3)), mContext.getString(R.string.messagemanager_string0),
                                  mContext.getString(R.string.messagemanager_recommend), "", mac);
                          // Marked with the same tip_tuijian flag as the recommend-style tips in
                          // handleTipMessage, and queued with the warnings even though its type is
                          // TYPE_MESSAGE.
                          warning.flag = "tip_tuijian";

                          // With do-not-disturb on, nothing is shown, but the flag is already "1",
                          // so this prompt stays silent until the next power-off.
                          if (!mInstance.isDisturbOn()) {
                              if (isRunningForeground(mContext)) {
                                  L.e(TAG, "onDeviceChange()-- # Running in foreground.");
                                  mWarnings.add(warning);
                                  startHandlerMessage();
                              } else {
                                  L.e(TAG, "onDeviceChange() # Running in background.");
                                  handlerDialog(warning, false);
                                }
                            }
                        } else {
                            return;
                        }
                }
                
                // Same rule as the detergent prompt, applied to the softener: empty softener while
                // the current cylinder is in standby, raised at most once until power-off.
                if (upWashDevice.getSoftenerStatus()==UpWashDeviceSoftenerStatus.EMPTY&&upWashDevice.getCurrentCylinder().getWashRunningStatus()==UpWashRunningStatus.WASH_STANDBY) {
                    if (!softMap.containsKey(upWashDevice.getMac()+"soft")
                            || !"1".equals(softMap.get(upWashDevice.getMac()+"soft"))) {
                        softMap.put(upWashDevice.getMac()+"soft", "1");
                        L.e(TAG, "roushunjibuzu--->");
                        warning = new BundleMessage(TYPE_MESSAGE, "", (mBefore+mContext.getString(R.string.messagemanager_string4)), mContext.getString(R.string.messagemanager_string0),
                                mContext.getString(R.string.messagemanager_recommend), "", mac);
                        warning.flag = "tip_tuijian";

                        if (!mInstance.isDisturbOn()) {
                            if (isRunningForeground(mContext)) {
                                L.e(TAG, "onDeviceChange()-- # Running in foreground.");
                                mWarnings.add(warning);
                                startHandlerMessage();
                            } else {
                                L.e(TAG, "onDeviceChange() # Running in background.");
                                handlerDialog(warning, false);
                              }
                        }
                    }
                    
                }
            }
        }
    }
    
    /**
     * Looks up the tip text for type id, attribute name and code. It builds a confirm, recommend
     * or plain notice and, unless do-not-disturb is on, shows it through the warning queue or a
     * notification.
     */
    private void handleTipMessage(String sixcode, String timestamp, String typeid, String attributeName, String mac, String mBefore) {
        BundleMessage warning = null;
        L.e(TAG, "sixcode-->"+sixcode+"<--timestamp-->"+timestamp+"<--typeid-->"+typeid+"<--attributeName-->"+attributeName);
        String tip = mDataManager.queryWarningTipById(typeid, attributeName, sixcode);
            
            L.e(TAG, "《--if tip == null bu zou xia bian le==>>>》" + tip);
            // Shown only when the text is non-empty, differs from the datamanger_no string and the
            // code is not one of the four listed codes; otherwise the tip is dropped without a
            // message.
            if (!TextUtils.isEmpty(tip) && !mContext.getString(R.string.datamanger_no).equals(tip) && null != sixcode && !"30g0I2".equals(sixcode)
                    && !"30g0I3".equals(sixcode) && !"305002".equals(sixcode) && !"305001".equals(sixcode)) {
                
                L.e(TAG, "<--tip=:-->"+tip);
            // 弹出提醒

            if ("30500h".equals(sixcode)) {
                // 需要用户确认的提示
                String confirmText = mContext.getString(R.string.messagemanager_sure);

                // Confirm-style tip with cancel and confirm buttons. It carries no device prefix,
                // and the flag is set only for the two listed attribute names.
                warning = new BundleMessage(TYPE_WARNING, "", tip, mContext.getString(R.string.messagemanager_cancel), confirmText,
                        timestamp, mac);
                
                if ("60500a".equals(attributeName)) {
                    warning.flag = "tip_tongzijie_up";
                } else if ("60500B".equals(attributeName)) {
                    warning.flag = "tip_tongzijie_down";
                }
                
            } else if ("30g0I5".equals(sixcode) || "30g0I4".equals(sixcode)) {
                String recommend = mContext.getString(R.string.messagemanager_recommend);
                
                // Recommend-style tip, prefixed with the device and cylinder label built in
                // handleDeviceChange.
                warning = new BundleMessage(TYPE_MESSAGE, "", mBefore + tip, mContext.getString(R.string.messagemanager_string0), recommend, timestamp, mac);
                warning.flag = "tip_tuijian";
            } else {
                // 普通消息提示
                String know = mContext.getString(R.string.messagemanager_know);

                // Plain notice built with the single-button constructor, whose only label is the
                // "know" string.
                warning = new BundleMessage(TYPE_MESSAGE, "", tip, know, timestamp, mac);
                warning.flag = "tip_commonmsg";
            }

             // Every tip, whatever its type, is queued in mWarnings and so gets the highest
             // display priority.
             if (!mInstance.isDisturbOn()) {
                 if (isRunningForeground(mContext)) {
                
                     L.e(TAG, "onDeviceChange()-- # Running in foreground.");
                     mWarnings.add(warning);
                     startHandlerMessage();
                 } else {
                    
                     L.e(TAG, "onDeviceChange() # Running in background.");
                     handlerDialog(warning, false);
                 }
             }
            }
        
    }
    
    /**
     * Records the cylinder's status in washrunningMap. For the five completed statuses, builds a
     * finish message unless tipMap already holds that same status for this MAC and cylinder.
     * Example: WASHED, WASHED gives one message; WASHED, standby, WASHED gives two. Other statuses
     * only update washrunningMap.
     */
    private void doForUpCylinder(UpCylinder upCylinder, UpWashDevice upWashDevice, String mac,String mBefore, List<UpCylinder> list) {
            L.e(TAG, "<===upCylinder.getWashRunningStatus().name()==>" + upCylinder.getWashRunningStatus().name() 
                    + "<==-- upWashDevice.getTypeId()== >" + upWashDevice.getTypeId());
                    washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                    switch (upCylinder.getWashRunningStatus()) {
                    case WASH_HOT_DRYED:
                        washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        // tipMap is keyed here by upWashDevice.getMac(), while washrunningMap uses
                        // the cloud device MAC passed in as mac.
                        if (!tipMap.containsKey(upWashDevice.getMac() + upCylinder.getId())) {
                            tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        } else {
                            if (tipMap.get(upWashDevice.getMac() + upCylinder.getId()).equals(UpWashRunningStatus.WASH_HOT_DRYED.name())) { // WASH_HOT_DRYED
                                break;
                            } else {
                                tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                            }
                        }
                        
                        L.e(TAG, "洗完提醒doForUpCylinder# WASH_HOT_DRYED  tipMap key: " +upWashDevice.getMac()
                                 +upCylinder.getId()+", and value: "+tipMap.get(upWashDevice.getMac() + upCylinder.getId()));
                        
                        constructBundleMessage(upCylinder, upWashDevice, mac, mBefore, list);
                        break;
                    case WASH_DRYED:
                        washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        if (!tipMap.containsKey(upWashDevice.getMac() + upCylinder.getId())) {
                            tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        } else {
                            if (tipMap.get(upWashDevice.getMac() + upCylinder.getId()).equals(UpWashRunningStatus.WASH_DRYED.name())) {
                                break;
                            } else {
                                tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                            }
                        }
                        
                        L.e(TAG, "洗完提醒doForUpCylinder# WASH_DRYED  tipMap key: " +upWashDevice.getMac()
                                 + upCylinder.getId()+", and value: "+tipMap.get(upWashDevice.getMac() + upCylinder.getId()));
                        
                        constructBundleMessage(upCylinder, upWashDevice, mac, mBefore, list);
                        break;

                    case WASH_SHAKED:
                        washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        if (!tipMap.containsKey(upWashDevice.getMac() + upCylinder.getId())) {
                            tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        } else {
                            if (tipMap.get(upWashDevice.getMac() + upCylinder.getId()).equals(UpWashRunningStatus.WASH_SHAKED.name())) {
                                break;
                            } else {
                                tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                            }
                        }
                        
                        L.e(TAG, "洗完提醒doForUpCylinder# WASH_SHAKED tipMap key: " +upWashDevice.getMac()
                                + upCylinder.getId()+", and value: "+tipMap.get(upWashDevice.getMac() + upCylinder.getId()));
                        
                        constructBundleMessage(upCylinder, upWashDevice, mac, mBefore, list);
                        break;

                    case WASHED:
                        washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        if (!tipMap.containsKey(upWashDevice.getMac() + upCylinder.getId())) {
                            tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        } else {
                            if (tipMap.get(upWashDevice.getMac() + upCylinder.getId()).equals(UpWashRunningStatus.WASHED.name())) {
                                break;
                            } else {
                                tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                            }
                        }
                        
                        L.e(TAG, "洗完提醒doForUpCylinder# WASHED  tipMap key: " +upWashDevice.getMac()
                                + upCylinder.getId()+", and value: "+tipMap.get(upWashDevice.getMac() + upCylinder.getId()));
                        
                        constructBundleMessage(upCylinder, upWashDevice, mac, mBefore, list);
                        break;

                    case DRY_CLOTH_END:
                        washrunningMap.put(mac+upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        
                        if (!tipMap.containsKey(upWashDevice.getMac() + upCylinder.getId())) {
                            tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                        } else {
                            if (tipMap.get(upWashDevice.getMac() + upCylinder.getId()).equals(UpWashRunningStatus.DRY_CLOTH_END.name())) { 
                                break;
                            } else {
                                tipMap.put(upWashDevice.getMac() + upCylinder.getId(), upCylinder.getWashRunningStatus().name());
                            }
                        }
                        
                        L.e(TAG, "<--- == -- 干衣机洗完提醒doForUpCylinder# WASHED  tipMap key: " +upWashDevice.getMac()
                                + upCylinder.getId()+", and value: "+tipMap.get(upWashDevice.getMac() + upCylinder.getId()));
                        
                        constructBundleMessage(upCylinder, upWashDevice, mac, mBefore, list);
                        break;
                        
                    default:
                        break;
                    }
    }

    /**
     * Drops any queued finish for the same MAC and cylinder so only the newest one is pending. It
     * then picks the text, works out whether powering off can be offered, and either queues the
     * message or posts a notification.
     */
    private void constructBundleMessage(UpCylinder upCylinder, UpWashDevice upWashDevice,String mac, String mBefore, List<UpCylinder> list) {
        synchronized (mFinishs) {
            Iterator<BundleMessage> it = mFinishs.iterator();
            while (it.hasNext()) {
                BundleMessage finish = it.next();
                if (null != finish && TextUtils.equals(mac, finish.mac)
                        && TextUtils.equals(upCylinder.getId(), finish.cylinderId)) {
                    it.remove();
                    L.e(TAG, "constructBundleMessage -- # the same wash device, mac:id " + mac + ":" + upCylinder.getId());
                }
            }
        }
        
        L.i(TAG, "constructBundleMessage# mBefore:\u3000" + mBefore);

        // Text choice: WASH_DRYED gets finish_wash_dryed, WASH_SHAKED and WASHED are overridden
        // with their own strings, and WASH_HOT_DRYED and DRY_CLOTH_END both end with
        // finish_wash_hot_dryed.
        String content = null;
        
        if (upCylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_DRYED) {
            content =mBefore+mContext.getString(R.string.finish_wash_dryed);
        } else {
            content =mBefore+mContext.getString(R.string.finish_wash_hot_dryed);
        }
        if (upCylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_SHAKED) {
            content = mBefore+mContext.getString(R.string.finish_wash_shaked);
            }
        if (upCylinder.getWashRunningStatus() == UpWashRunningStatus.WASHED) {
            content = mBefore+mContext.getString(R.string.finish_washed);
        }
        L.i(TAG, "constructBundleMessage # Cylinder ID: " + upCylinder.getId()
                + ", WashingRunningStatus: " + upCylinder.getWashRunningStatus()
                + ", before: " + (null == mBefore ? null : mBefore) + "content: " + (null == content ? null : content));
        UpWashProgram program = upCylinder.getWashProgram();
        // Power off is offered only when no other cylinder is still running
        boolean mTopWash = false;
        // One cylinder always allows it. With two, it is allowed only if the other cylinder is in
        // standby. Example: the top cylinder finishes while the bottom one is still washing, so
        // mTopWash stays false. Other list sizes are logged and leave it false.
        if (list.size() == 1) {
            mTopWash = true;
        } else if (list.size() == 2) {
            UpCylinder cylinder1 = list.get(0);
            UpCylinder cylinder2 = list.get(1);
            if (null != cylinder1 && null != cylinder2) {
                if (TextUtils.equals(upCylinder.getId(), cylinder1.getId())) {
                    if (cylinder2.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        mTopWash = true;
                    }
                } else {
                    if (cylinder1.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        mTopWash = true;
                    }
                }
            }
        } else {
            L.e(TAG, "Cylinder size exception, size should between 1 and 2, size is: " + list.size());
        }
        
        // Shaking is offered when the program supports it and shake-after-washing is OFF, and
        // drying is offered under the same rule for drying. The stop-program support and mTopWash
        // follow, and the statuses and device type are copied so the dialog can show them.
        BundleMessage message = new BundleMessage(TYPE_FINISH, content,mac, upCylinder.getId(),
                (program != null && program.isSupportShake() && upCylinder.getShakeAfterWashingStatus() == UpShakeAfterWashingStatus.OFF),
                (program != null && program.isSupportDry()) && upCylinder.getDryAfterWashingStatus() == UpDryAfterWashingStatus.OFF, upWashDevice.isSupportStopProgram(), mTopWash,
                upCylinder.getWashRunningStatus(), upCylinder.getShakeAfterWashingStatus(),
                upCylinder.getDryAfterWashingStatus(), upWashDevice.getWashDeviceType(), upWashDevice.getTypeId());
        mTypeId = upWashDevice.getTypeId();
        L.d(TAG, "constructBundleMessage # BundleMessage: " + message);
        // In the foreground, card-wash devices produce no dialog and everything else joins
        // mFinishs. In the background, card-wash devices get a notification with no tap action,
        // and the others get handlerDialog's notification.
        if (isRunningForeground(mContext)) {
            L.d(TAG, "constructBundleMessage # Running in foreground,before startHandlerMessage()");
            if (!upWashDevice.isSupportCardWash()) {
                boolean add = mFinishs.add(message);
                startHandlerMessage();
                L.e(TAG, "constructBundleMessage # after startHandlerMessage(),add: " + add);
            }
        } else {
            L.e(TAG, "constructBundleMessage # Running in background,before startHandlerMessage()");
            if (upWashDevice.isSupportCardWash()) {
                handleYoungmanNotificationDialog(message);
            } else {
                handlerDialog(message, false);
            }
        }
    }

    /**
     * Decodes the content bytes as UTF-8 and parses them when non-empty. Any failure, including
     * missing JSON keys or null message parts further down, is caught here and only logged.
     */
    @Override
    public void handleMsg(uSDKBusinessMessage pushMessage) {
        L.e(TAG, "MessageManager # handleMsg()");
        try {
            if (pushMessage != null) {
                String macAddress = pushMessage.getDeviceMac();
                int command = pushMessage.getCommand();
                byte[] content = pushMessage.getMessageContent();
                String s = content != null && content.length > 0 ? new String(content, "UTF-8"):null;
                L.e(TAG, "macAddress:" + macAddress + ", command:" + command + ", content:" + s);
                if (!TextUtils.isEmpty(s)) {
                    parseJsonObject(s);
                }
            }
        } catch (Exception e) {
            L.e(TAG, "QueryMessageByIdNewBeanResult exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * msgtype "1" carries only a message id to fetch from the server, and "0" carries the whole
     * message as JSON. Other types, or an empty type or msg, are ignored; a missing key makes
     * getString throw to handleMsg.
     */
    private void parseJsonObject(String json)  throws Exception{
        JSONObject obj = new JSONObject(json);
        String msgType = obj.getString("msgtype");
        String msg = obj.getString("msg");
        if (!TextUtils.isEmpty(msgType) && !TextUtils.isEmpty(msg)) {
            if ("1".equals(msgType)) {
                // Long message: only the id is pushed, the content is queried from the server
                mDataManager.saveNoQueryOriginalMessageId(msg);
                List<String> messageIds = new ArrayList<String>();
                messageIds.add(msg);
                // The server result arrives in handleSuccess; a failure is only logged.
                HaierNetLib.getInstance(mContext).queryMessageByIdNew(
                        new QueryMessageByIdNewBeanRequest(NetConstants.appId,
                                mUserID, NetConstants.getSequenceId(), null, "M",
                                messageIds),
                        new ResultCallBack<QueryMessageByIdNewBeanResult>() {

                            @Override
                            public void onSuccess(QueryMessageByIdNewBeanResult result) {
                                handleSuccess(result);
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                L.e(TAG, "handleMsg # onFailed(long message) " + errCode + "-" + errMsg);
                            }
                            
                        });
            } else if ("0".equals(msgType)) {
                OriginalMessage shortMessage = new OriginalMessage();
                // Gson turns the msg text into an OriginalMessage, and the parseJSON result
                // replaces the empty instance.
                shortMessage = (OriginalMessage) shortMessage.parseJSON(new Gson(), msg);
                handleShowMessage(shortMessage);
            }
        }
    }

    /**
     * Saves the message first, so it is stored even when do-not-disturb stops it from being shown.
     * The body, content, title and head must be present; a missing part throws
     * NullPointerException, which handleMsg catches.
     */
    private void handleShowMessage(OriginalMessage shortMessage) {
        if (shortMessage == null) {
            L.e(TAG, "handleMsg # (short message) OriginalMessage is null.");
        } else {
            L.e(TAG, "QueryMessageByIdNewBeanResult(short message):"+(null == shortMessage ? null : shortMessage.toString()));
            long row = mDataManager.saveOriginalMessage(shortMessage);
            L.e(TAG, "handleMsg # short message row:" + row);
            BundleMessage message = new BundleMessage(TYPE_MESSAGE, shortMessage.body.messageContent.title.text,
                    shortMessage.body.messageContent.content.text,mContext.getString(R.string.messagemanager_string0),
                    mContext.getString(R.string.messagemanager_continue), shortMessage.head.messageDate,
                    shortMessage.head.messageId,"0");

            // Pushed messages go to the lowest-priority queue in the foreground and become
            // notifications in the background.
            if (!mInstance.isDisturbOn()) {
                if (isRunningForeground(mContext)) {
                    mMessages.add(message);
                    startHandlerMessage();
                } else {
                    handlerDialog(message, false);
                }
            }
        }
      
    }

    /**
     * Saves and shows each non-null message returned by the long-message query, with the same
     * do-not-disturb and foreground rules as handleShowMessage. A null or empty result does
     * nothing.
     */
    private void handleSuccess(QueryMessageByIdNewBeanResult result) {
        if (null != result && null != result.data && !result.data.isEmpty()) {
            for (OriginalMessage original : result.data) {
                if (original == null) {
                    L.e(TAG, "handleMsg message # (long OriginalMessage is null.");
                } else {
                    long row = mDataManager.saveOriginalMessage(original);
                    L.e(TAG, "handleMsg # onSuccess(long message) row:" + row + original);
                    BundleMessage message = new BundleMessage(TYPE_MESSAGE, original.body.messageContent.title.text,
                            original.body.messageContent.content.text,mContext.getString(R.string.messagemanager_string0),
                            mContext.getString(R.string.messagemanager_continue), original.head.messageDate,
                            original.head.messageId);

                    if (!mInstance.isDisturbOn()) {
                        if (isRunningForeground(mContext)) {
                            mMessages.add(message);
                            startHandlerMessage();
                        } else {
                            handlerDialog(message, false);
                        }
                    }
                }
            }
        } 
    }

    /**
     * Called after every add. Only one worker runs at a time, and a new one starts only after the
     * previous one has exited or been cleared.
     */
    private final void startHandlerMessage() {
        L.e(TAG, "startHandlerMessage# mMessageManagerThread start.");
        if (null == mMessageManagerThread || !mMessageManagerThread.isAlive()) {
            mMessageManagerThread = new Thread(mMessageManagerRunnable);
            mMessageManagerThread.start();
        }
    }

    /**
     * Foreground: marks a dialog as showing, plays the tone when isMuteOn returns true, and starts
     * the dialog activity. Background: posts an auto-cancelling notification whose tap opens the
     * same activity with the message. Both paths then advance mMessageId.
     */
    public final void handlerDialog(BundleMessage message, boolean isForeground) {
        L.i(TAG, "handlerDialog#BundleMessage: " + (null == message ? null : message.toString())
                + ", foreground:" + isForeground + ", dialogShowing(before): " + dialogShowing);

        if (null != message) {
            // The counter wraps before use, so the increment below never overflows. Example: at
            // Integer.MAX_VALUE the id used is 0, and the next one is 1.
            mMessageId = (mMessageId == Integer.MAX_VALUE ? 0 : mMessageId);
            Intent intent = new Intent(mContext, PushMessagesDialogActivity.class);
            intent.putExtra(BUNDLE_MESSAGE, message);
            
            
            
            if (isForeground) {
                    
                    dialogShowing = true;
                    if (mInstance.isMuteOn()) {
                        AppUtil.playRingTone(HaierWashApplication.context, mInstance.getNotificationUri(true));
                    }
                    L.e(TAG, "handlerDialog# foreground: " + isForeground + ",dialogShowing change to: " + dialogShowing);
                    // FLAG_ACTIVITY_NEW_TASK is required because mContext is the application
                    // context, not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    L.e(TAG, "handlerDialog# before startActivity to show PushMessagesDialogActivity");
                    mContext.startActivity(intent);
                    L.e(TAG, "handlerDialog# after startActivity to show PushMessagesDialogActivity");
                    AppUtil.releaseTone();
            } else {
                // NO_HISTORY keeps the dialog activity out of the back stack once the user leaves
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                // A distinct request code per message keeps each PendingIntent separate. With flag
                // 0, an equal intent and request code would return the existing PendingIntent with
                // the earlier message's extras.
                PendingIntent pendIntent = PendingIntent.getActivity(mContext,
                        mMessageId, intent, 0);

                NotificationManager notifyManager = (NotificationManager) mContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notify = new Notification();
                notify.icon = R.drawable.ic_launcher;
                notify.tickerText = message.content;
                notify.flags |= Notification.FLAG_AUTO_CANCEL;
                // With do-not-disturb on, the notification is still posted, but without the
                // default sound.
                if (!mInstance.isDisturbOn()) {
                    notify.defaults = Notification.DEFAULT_SOUND;
                }
                notify.setLatestEventInfo(mContext, message.title,
                        message.content, pendIntent);
                // Using mMessageId as the notification id gives each message its own notification
                // rather than replacing the previous one.
                notifyManager.notify(mMessageId, notify);

            }

            L.e(TAG, "messageId:" + mMessageId);
            ++mMessageId;

        } else {
                L.e(TAG, "handlerDialog # Message is null.");
        }

    }
    
    /**
     * Same notification as handlerDialog's background branch, but with no content intent, so
     * tapping it opens nothing.
     */
    private final void  handleYoungmanNotificationDialog(BundleMessage message) {
        L.i(TAG, "handleYoungmanNotificationDialog#: "
                + (null == message ? null : message.toString()));
        
        if (null == message) {
            return;
        }
        
            mMessageId = (mMessageId == Integer.MAX_VALUE ? 0 : mMessageId);
            
                NotificationManager notifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notify = new Notification();
                notify.icon = R.drawable.ic_launcher;
                notify.tickerText = message.content;
                notify.flags |= Notification.FLAG_AUTO_CANCEL;
                if (!mInstance.isDisturbOn()) {
                    notify.defaults = Notification.DEFAULT_SOUND;
                }
                notify.setLatestEventInfo(mContext, message.title, message.content, null);

                notifyManager.notify(mMessageId, notify);
                ++mMessageId;
        
    }
    /**
     * True only when AppUtil.hasProcessInFront reports this package. An empty package name or any
     * exception gives false, which sends callers down the notification path.
     */
    private final boolean isRunningForeground(Context context) {
        boolean mIsRunningForeground = false;
        try {
            String currentPackageName = context.getPackageName();
            if (!TextUtils.isEmpty(currentPackageName)) {
                ActivityManager activityManager = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                mIsRunningForeground = AppUtil.hasProcessInFront(activityManager, currentPackageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mIsRunningForeground;
    }
}
