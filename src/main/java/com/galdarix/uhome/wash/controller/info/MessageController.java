/*
 * Keeps the app's stored push messages and device alarms in a content provider and refreshes them
 * from the server. Reads run on a dedicated "Query" HandlerThread and hand MessageItem lists to a
 * QueryListener, choosing the message type or the alarm table from a flag read through
 * SharePreferenceUtil. Server fetches go through ServerHelper and come back as
 * ServerMessageHandler messages. A successful reply is parsed, gets any empty dates filled, and
 * moves the stored max/min message ids outward. It is then inserted one row at a time through
 * MessageInsertHandler before MessageListener is told. Failures go to ErrorHandler.
 */
package com.galdarix.uhome.wash.controller.info;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.model.PushMode;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushAndAlertQueryInfo;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Loads push messages and alarms.
 * 
 * Message Loading Process:
 * 
 * Stage 1. Load status message list from ContentProvider;
 * Stage 2. Load history message and new message from server.
 * 
 * 
 */
public class MessageController {
	
	private static final String TAG = "MessageController";
	private static final boolean DBG = true;
	
	public static final String PREF_FILE_NAME = "push_message";
	
	/**
	 * Preference keys holding the highest and lowest server message ids seen so far;
	 * retrieveNewMessages and retrieveOldMessages use them as the anchor id for the next request,
	 * and both read as "0" until first set.
	 */
	private static final String MAX_MSG_ID = "maxMessageId";
	private static final String MIN_MSG_ID = "minMessageId";
	
	private static final String KEY_SESSION_ID = "session";
	private static final String KEY_MESSAGE_TYPE = "type";
	private static final String KEY_START_INDEX = "startindex";
	private static final String KEY_COUNT = "count";
	private static final String KEY_MAX_MESSAGE_ID = "max_message_id";
	
	/**
	 * Retrieve actions stored in each ServerMessageHandler; notifyMessageChanged uses them to pick
	 * which MessageListener callback receives the result.
	 */
	private static final int RETRIEVE_NEW_MESSAGES = 10;
	private static final int RETRIEVE_HISTORY_MESSAGES = 20;
	
	/**
	 * Token passed to AsyncQueryHandler.startInsert; onInsertComplete ignores completions carrying
	 * any other token.
	 */
	private static final int INSERT_PUSH_MESSAGE = 5;
	
	private static MessageController sInstance;
	
	public static final int TYPE_PUSH_MSG = 0;
	public static final int TYPE_PUSH_ALARM = 1;	//warnings, alerts and unusual alarms.
	
	/**
	 * Shared format for message dates, used both to stamp missing server dates and to parse
	 * MessageItem dates, so both sides stay in the same "yyyy-MM-dd HH:mm:ss" shape.
	 */
	private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private Context mContext;
	private ContentResolver mContentResolver;
	private MessageListener mMessageListener;
	private ErrorHandler mErrorHandler;
	
	private HandlerThread mHandlerThread;
	private Handler mQueryHandler;
	private static final int MSG_QUERY_MESSAGES = 1;
	
	
	private SharedPreferences mSharedPreferences;
	
	/**
	 * Column order here must match the IDX_ constants below, since the cursors are read by
	 * position rather than by column name.
	 */
	private static final String[] PROJECTION_PUSH_MSG = new String[] {
		"_id",
		"title_text",
		"content_text",
		"message_date",
		"as_read",
		"message_id"
	};
	
	/**
	 * IDX_ID through IDX_READ_STATUS also index PROJECTION_PUSH_ALARM, whose first five columns
	 * sit at the same positions; IDX_MESSAGE_ID applies only to the push-message projection.
	 */
	private static final int IDX_ID = 0;
	private static final int IDX_TITLE = 1;
	private static final int IDX_CONTENT = 2;
	private static final int IDX_DATE = 3;
	private static final int IDX_READ_STATUS = 4;
	private static final int IDX_MESSAGE_ID = 5;	
	
	private static final String[] PROJECTION_PUSH_ALARM = new String[] {
		"_id",				//0
		"title",			//1
		"content",			//2
		"occurrence_time",	//3
		"as_read",			//4
		"alarm_type",		//5
		"device_name",		//6
		"alarm_code",		//7
		"alarm_mac_id",		//8
		"type_id"			//9
	};
	
	private static final int IDX_ALARM_TYPE =5;
	private static final int IDX_DEVICE_NAME =6;
	private static final int IDX_ALARM_CODE =7;
	private static final int IDX_ALARM_MAC =8;
	private static final int IDX_TYPE_ID =9;
	
	private SharePreferenceUtil mPreferenceUtil;
	
	/**
	 * Starts the query thread at construction, so every later queryMessages call has a live looper
	 * to post to; the thread is never quit here.
	 */
	private MessageController(Context context) {
		mContext = context;
		mContentResolver = mContext.getContentResolver();
		mSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		
		mHandlerThread = new HandlerThread("Query");
		mHandlerThread.start();
		mQueryHandler = new QueryHandler(mHandlerThread.getLooper());
		
		mPreferenceUtil = new SharePreferenceUtil(context);
	}

	/**
	 * Lazily creates one shared controller; synchronized so two first callers cannot each build a
	 * controller and its own query thread. The context from the first call is the one kept.
	 */
	public synchronized static MessageController getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new MessageController(context);
		}
		
		return sInstance;
	}
	
	public void setMessageListener(MessageListener listener) {
		mMessageListener = listener;
	}
	
	public void setErrorHandler(ErrorHandler errorHandler) {
		mErrorHandler = errorHandler;
	}
	
	/**
	 * Deletes by provider row id, picking the table from the item's type. Items whose id is -1 are
	 * only logged. Types other than push message or alarm are ignored.
	 */
	public void deleteMessage(MessageItem message) {
		long rowId = message.getId();
		
		if (rowId == -1) {
			if (DBG)log.d(TAG, "delete message failed: rowId == -1, message: " + message.toString());
			
		} else {
			Uri uri;
			
			switch (message.getType()) {
			case TYPE_PUSH_MSG:
				uri = ContentUris.withAppendedId(PushContract.PushInformation.CONTENT_URI, rowId);
				mContentResolver.delete(uri, null, null);
				break;
				
			case TYPE_PUSH_ALARM:
				uri = ContentUris.withAppendedId(PushContract.PushAlarm.CONTENT_URI, rowId);
				mContentResolver.delete(uri, null, null);
				break;
				
			default:
				break;
			}
		}
			
	}
	
	/**
	 * Orders newest first. The long difference is reduced to -1, 0 or 1 instead of being cast to
	 * int, which could overflow for far-apart dates. Example: o1 at 1000 ms and o2 at 4000 ms
	 * gives sub = 3000, so 1 is returned and o2 sorts before o1.
	 */
	private void sort(List<MessageItem> messages) {
		
		Collections.sort(messages, new Comparator<MessageItem>()
		{
			@Override
			public int compare(MessageItem o1, MessageItem o2)
			{
				int res = 0;

				long sub = o2.getDate().getTime() - o1.getDate().getTime();

				if (sub > 0) {
					res = 1;
				}
				if (sub < 0) {
					res = -1;
				}

				return res;
			}
		});
	}
	
	public interface QueryListener {
		public void onQueryCompleted(int queryAction, List<MessageItem> messages);
	}
	
	/**
	 * Runs on mHandlerThread's looper, so provider queries and the listener callback both happen
	 * off the caller's thread; a listener that touches views must post back to the UI thread
	 * itself.
	 */
	private class QueryHandler extends Handler {
		
		QueryHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(android.os.Message msg) {
			// The flag picks the page: 1 subscription, 2 marketing, 3 remind messages, 4 the alarm
			// table.
			if (msg.what == MSG_QUERY_MESSAGES) {


				SharePreferenceUtil sp = new SharePreferenceUtil(mContext);
				List<MessageItem> MsgAndAlarm = null;

				QueryListener listener = (QueryListener) msg.obj;

				int type_flag = sp.getMsgOrAlarmFlag();
				switch (type_flag)
				{
					case 1:
						MsgAndAlarm = querySubscription(1);
						break;

					case 2:
						MsgAndAlarm = querySubscription(2);
						break;

					case 3:
						MsgAndAlarm = querySubscription(3);
						break;

					case 4:
						MsgAndAlarm = queryAlarms();
						break;
				}


				// Results are copied into a fresh list before the callback, so the listener owns
				// the list it receives. msg.arg1 carries the caller's queryAction through
				// unchanged.
				if (listener != null) {
					List<MessageItem> allMessages = new ArrayList<MessageItem>();
					allMessages.addAll(MsgAndAlarm);
					listener.onQueryCompleted(msg.arg1, allMessages);
				}
				
				
			}
		}
		
		/**
		 * Get Push Messages
		 * @return a list of push messages, or an empty list if has no message. 
		 */
		private List<MessageItem> querySubscription(int flag) {

			// Filters the push-message table by message_type, with the value chosen from the flag;
			// rows come back newest first by message_date.
			String selection = "message_type=?";
			String[] selectionArgs = null;

			switch (flag)
			{
				case 1:
					selectionArgs = new String[] { "subscription"};
					break;

				case 2:
					selectionArgs = new String[] { "marketing"};
					break;

				case 3:
					selectionArgs = new String[] { "remind"};
					break;
			}


			
			Cursor messageCursor = mContentResolver.query(
					PushContract.PushInformation.CONTENT_URI, 
					PROJECTION_PUSH_MSG, 
					selection, 
					selectionArgs,
					"message_date DESC " );
					
			List<MessageItem> messages = new ArrayList<MessageItem>();
			
			if (messageCursor != null) {
				try {
					// The cursor is closed in finally, so it is released even if reading a row
					// throws.
					if (messageCursor.moveToFirst()) {
						do {
							MessageItem item = new MessageItem();
							item.setId(messageCursor.getInt(IDX_ID));
							item.setTitle(messageCursor.getString(IDX_TITLE));
							item.setContent(messageCursor.getString(IDX_CONTENT));
							item.setType(TYPE_PUSH_MSG);
							item.setDate(messageCursor.getString(IDX_DATE));
							item.setReadStatus(messageCursor.getInt(IDX_READ_STATUS));
							item.setMessageId(messageCursor.getString(IDX_MESSAGE_ID));
							// Plain messages get alarm type "none" so list code can tell them
							// apart from alarms without checking for null.
							item.setAlarmType("none");
							
							messages.add(item);
						} while (messageCursor.moveToNext());
					}
				} finally {
					messageCursor.close();
				}
			}
			
			return messages;
		}
		
		private List<MessageItem> queryAlarms() {
			
			Cursor alarmCursor = mContentResolver.query(
					PushContract.PushAlarm.CONTENT_URI, 
					PROJECTION_PUSH_ALARM, 
					null, 
					null, 
					"occurrence_time DESC " );
					
			List<MessageItem> alarms = new ArrayList<MessageItem>();
			
			if (alarmCursor != null) {
				try {
					if (alarmCursor.moveToFirst()) {
						do {
							MessageItem item = new MessageItem();
							// Alarm titles are prefixed with the device's nickname when one is
							// found for its MAC, otherwise with the stored device name; for
							// example, nickname "Kitchen" and title "Door open" give "Kitchen:
							// Door open".
							item.setId(alarmCursor.getInt(0));
							
							//device name is different from nickname,should use nickname
							
							String title = alarmCursor.getString(IDX_TITLE);
							String deviceName = alarmCursor.getString(IDX_DEVICE_NAME);
							String deviceMac = alarmCursor.getString(IDX_ALARM_MAC);
							
							//query device nickname
							String deviceNickName = PushAndAlertQueryInfo.getDeviceNickName(mContext, deviceMac);
							
							String deviceNameTitle;
							if(!TextUtils.isEmpty(deviceNickName)){
								//device has nickname
								deviceNameTitle = deviceNickName + ": " + title;
								
							}else{
								//device hasn't nickname
								deviceNameTitle = deviceName + ": " + title;
								
							}
							
							item.setTitle(deviceNameTitle);
							
							String type = alarmCursor.getString(IDX_ALARM_TYPE);
							String content = alarmCursor.getString(IDX_CONTENT);
							String code = alarmCursor.getString(IDX_ALARM_CODE);
							String typeid = alarmCursor.getString(IDX_TYPE_ID);
							
							
							// The same nickname-or-name choice is reused as the device name inside
							// the formatted content.
							String name = TextUtils.isEmpty(deviceNickName) ? deviceName:deviceNickName;
							
							String contentTitle = getMessageContent(
									type,
									content,
									name,
									title,
									code,typeid);
							item.setContent(contentTitle);
							
							item.setType(TYPE_PUSH_ALARM);
							item.setDate(alarmCursor.getString(IDX_DATE));
							item.setReadStatus(alarmCursor.getInt(IDX_READ_STATUS));
							item.setAlarmType(type);
							item.setTypeId(alarmCursor.getString(IDX_TYPE_ID));
							
							alarms.add(item);
						} while (alarmCursor.moveToNext());
					}
				} finally {
					alarmCursor.close();
				}
			}
			
			return alarms;
		}
		
		/**
		 * Builds display text for an alarm row. An empty type returns null. Other empty arguments
		 * become "" before formatting, so the templates never receive null. Message-style types
		 * return the raw content. Alarm types choose a template by whether the device for pTypeId
		 * counts as an auto device, then by type. "unusual" and "warning" have their own
		 * templates, and any other type falls to the alert template. Example: type "warning" on a
		 * non-auto device formats warning_msg_casarte with deviceName, title, code, content in
		 * that order.
		 */
		private String getMessageContent(String pType, String pContent, String pDeviceName, String pTitle, String pCode, String pTypeId) {
		
			if(TextUtils.isEmpty(pType))
				return null;
			else {
			
				String type = "";
				if (!TextUtils.isEmpty(pType))
					type = pType;
					
				
				String content = "";
				if(!TextUtils.isEmpty(pContent))
					content = pContent;
				
				String deviceName = "";
				if(!TextUtils.isEmpty(pDeviceName))
					deviceName = pDeviceName;
				
				String title = "";
				if (!TextUtils.isEmpty(pTitle))
					title = pTitle;

				String code = "";
				if(!TextUtils.isEmpty(pCode))
					code = pCode;


				String res = "";

				if (type.equals("subscription") ||
					type.equals("remind") ||
					type.equals("marketing")
					) {

					res = content;

				} else {

					ProgramTypeHelper.WashDeviceType devicetype = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(pTypeId);

					if (!ProgramTypeHelper.WashDeviceType.isAutoDevice(devicetype)) //non auto device
					{
						if (type.equals("unusual")) {
							res = mContext.getString(R.string.unusual_msg_casarte, deviceName, title, code, content);
						}
						else if (type.equals("warning")) {
							res = mContext.getString(R.string.warning_msg_casarte, deviceName, title, code, content);
						}
						else {
							res = mContext.getString(R.string.alert_msg_casarte, deviceName, title, code, content);
						}
					}

					else { //auto device
						if (type.equals("unusual")) {
							res = mContext.getString(R.string.unusual_msg, deviceName, title, code, content);
						}
						else if (type.equals("warning")) {
							res = mContext.getString(R.string.warning_msg, deviceName, title, code, content);
						}
						else {
							res = mContext.getString(R.string.alert_msg, deviceName, title, code, content);
						}
					}
				}

				return res;
				
				
			}
		}
	}
	

	/**
	 * Any query still waiting in the handler queue is dropped first, so rapid calls collapse into
	 * the latest one and only its listener is called; a query already running still completes.
	 */
	public void queryMessages(int queryAction, QueryListener listener) {
		
		mQueryHandler.removeMessages(MSG_QUERY_MESSAGES);
		
		android.os.Message msg = android.os.Message.obtain();
		msg.what = MSG_QUERY_MESSAGES;
		msg.arg1 = queryAction;
		msg.obj = listener;
		mQueryHandler.sendMessage(msg);
	}
	

	/**
	 * Requests messages newer than the stored max id. The result is handled by a
	 * ServerMessageHandler built on the calling thread, so that thread needs a Looper. Non-200
	 * HTTP codes and non-zero server retCodes are forwarded as the message code and end in
	 * handleError. An OK reply with a null body sends nothing, so no listener is called.
	 */
	public void retrieveNewMessages(int count) {
		
		String maxMsgId = getMaxMsgId();
		
		final ServerMessageHandler h = new ServerMessageHandler(RETRIEVE_NEW_MESSAGES);
		
		// Integer.parseInt throws if the stored id is not a number or exceeds int range.
		ServerHelper.getMsgContent(LoginInfo.getLoginInfo().user.userId, "U", count, Integer.parseInt(maxMsgId),
				new ServerHelper.OnRequestCompletedListener()
				{
					@Override
					public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString)
					{
						log.i("MessageController_retrieveNewMessages", "==retrieveNewMessages result==" + "returnInfo=" + returnInfo + "="+"retString="+retString+"="+"code="+code);
						if (code == HttpURLConnection.HTTP_OK)
						{
							if (returnInfo != null && returnInfo.retCode == 0)
							{
								if (retString != null)
								{
									Message msg = new Message();
									// 105 marks a normal reply; ServerMessageHandler treats
									// every other code as an error.
									msg.what = Config.REQUEST_SUCESS;
									Bundle bundle = new Bundle();
									bundle.putString("data", retString);
									msg.setData(bundle);
									h.sendMessage(msg);
								}
							}
							else
							{
								h.sendEmptyMessage(returnInfo != null ? returnInfo.retCode : code);
							}
						}
						else
						{
							h.sendEmptyMessage(code);
						}
					}
				}
				);
	}

	
	/**
	 * Same flow as retrieveNewMessages but anchored at the stored min id and tagged as a history
	 * retrieval, so results reach onReceivedHistoryMessage.
	 */
	public void retrieveOldMessages(int count) {
		
		String minMsgId = getMinMsgId();
		
		final ServerMessageHandler h = new ServerMessageHandler(RETRIEVE_HISTORY_MESSAGES);
		ServerHelper.getMsgContent(LoginInfo.getLoginInfo().user.userId, "H", count, Integer.parseInt(minMsgId),
				new ServerHelper.OnRequestCompletedListener()
				{
					@Override
					public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString)
					{
						log.i("MessageController_retrieveOldMessages", "==retrieveOldMessages result==" + "returnInfo=" + returnInfo + "="+"retString="+retString+"="+"code="+code);
						if (code == HttpURLConnection.HTTP_OK)
						{
							if (returnInfo != null && returnInfo.retCode == 0)
							{
								if (retString != null)
								{
									Message msg = new Message();
									msg.what = Config.REQUEST_SUCESS;
									Bundle bundle = new Bundle();
									bundle.putString("data", retString);
									msg.setData(bundle);
									h.sendMessage(msg);
								}
							}
							else
							{
								h.sendEmptyMessage(returnInfo != null ? returnInfo.retCode : code);
							}
						}
						else
						{
							h.sendEmptyMessage(code);
						}
					}
				}
				);
	}
	
	private String getMaxMsgId() {
		return mSharedPreferences.getString(MAX_MSG_ID, "0");
	}
	
	private String getMinMsgId() {
		return mSharedPreferences.getString(MIN_MSG_ID, "0");
	}
	
	/**
	 * commit writes synchronously, so the new id is already stored when processMessage goes on to
	 * insert rows and a following request reads it.
	 */
	private void setMaxMsgId(String msgId) {
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putString(MAX_MSG_ID, msgId);
		editor.commit();
	}
	
	private void setMinMsgId(String msgId) {
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putString(MIN_MSG_ID, msgId);
		editor.commit();
	}
	
	/**
	 * Does nothing when no MessageListener is set, so results arriving before setMessageListener
	 * are lost.
	 */
	private void notifyMessageChanged(int retrieveAction, List<MessageItem> messages) {
		
		if (mMessageListener != null) {
			switch(retrieveAction) {
			case RETRIEVE_NEW_MESSAGES:
				mMessageListener.onReceivedNewMessage(messages);
				break;
				
			case RETRIEVE_HISTORY_MESSAGES:
				mMessageListener.onReceivedHistoryMessage(messages);
				break;
			default:
				log.e(TAG, "notifyMessageChanged - unknown retrieve action: " + retrieveAction);
				break;
			}
		}
	}
	
	private void handleError(int errorCode, String message) {
		if (mErrorHandler != null) {
			mErrorHandler.handleError(errorCode, message);
		}
	}
	
	
	public static interface MessageListener {
		public void onReceivedNewMessage(List<MessageItem> messages);
		public void onReceivedHistoryMessage(List<MessageItem> messages);
	}
	
	public static interface ErrorHandler {
		public void handleError(int errorCode, String msg);
	}
	
	/**
	 * Put a set of messages into ContentProvider, after all messages are insterted, do call back.
	 */
	private class MessageInsertHandler extends AsyncQueryHandler {
		
		private ServerMessageHandler mServerMessageHandler;
		
		private List<MessageItem> mMessages;
		private List<PushMode> mServerMessages;
		private int index;
		private int maxIndex;
		
		MessageInsertHandler(List<PushMode> serverMessages, ServerMessageHandler handler) {
			super(mContext.getContentResolver());
			
			mServerMessageHandler = handler;
			mServerMessages = serverMessages;
			mMessages = new ArrayList<MessageItem>();
			// index starts at -1 because getNextPushMode pre-increments before reading; with an
			// empty list the first call already returns null.
			index = -1;
			maxIndex = mServerMessages.size();
		}
		
		public void startInsert() {
			PushMode toInsert = getNextPushMode();
			if (toInsert != null)
				insertPushMode(toInsert);
		}
		
		
		private PushMode getNextPushMode() {
			PushMode toInsert = null;
			
			if (++index < maxIndex) {
				toInsert = mServerMessages.get(index);
			}
			
			return toInsert; 
		}
		
		private void insertPushMode(PushMode mode) {
			
			MessageItem message = new MessageItem();
			
			message.setMessageId(mode.getMessage_id());
			message.setTitle(mode.getTitle_text());
			message.setContent(mode.getContent_text());
			// Freshly stored server messages are given read status 1 in the returned item; the row
			// itself is written from mode.toContentValues.
			message.setReadStatus(1);
			message.setDate(mode.getMessage_date());
			message.setType(TYPE_PUSH_MSG);
			
			startInsert(
					INSERT_PUSH_MESSAGE, //token
					message, 	// cookie,
					PushContract.PushInformation.CONTENT_URI,
					mode.toContentValues());
		}
		
		@Override
		protected void onInsertComplete(int token, Object cookie, Uri uri) {
			if (token == INSERT_PUSH_MESSAGE) {
				if (uri != null) {
					MessageItem message = (MessageItem) cookie;
					// The provider's new row id is taken from the returned uri's last segment, so
					// the item can later be passed to deleteMessage.
					message.setId(Long.parseLong(uri.getLastPathSegment()));
					mMessages.add(message);
					
					PushMode modeToInsert = getNextPushMode();
					
					if (modeToInsert != null) {
						insertPushMode(modeToInsert);
					} else {
						mServerMessageHandler.onStoreComplete(mMessages);
					}
				}
			}
		}
	}
	
	/**
	 * Handle messages received from server.
	 */
	private class ServerMessageHandler extends Handler {
		
		private int mRetrieveAction;
		
		ServerMessageHandler(int retrieveAction) {
			mRetrieveAction = retrieveAction;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case Config.REQUEST_SUCESS:	// normal
				// Empty dates are filled before insertion so every stored row and returned item
				// has a parseable date.
				List<PushMode> serverMessages = parseJsonMsg(msg.getData());
				fixNullMessageDate(serverMessages);
				processMessage(serverMessages);
				break;
				
			case Config.NETWORK_ERROR:
				handleError(Config.NETWORK_ERROR, "network error");
				break;
				
			case Config.CONNETION_TIMEOUT:
				handleError(Config.CONNETION_TIMEOUT, "connection timeout");
				break;
				
			case Config.SERVER_ERROR:
				handleError(Config.SERVER_ERROR, "server error");
				break;
				
			default:
				handleError(msg.what, "unknown error");
			}
		}
		
		
		
		public void processMessage(List<PushMode> serverMessages) {
			
			// An empty or missing parse result still notifies the listener with an empty list, so
			// callers waiting on a retrieval always hear back in that case.
			if (serverMessages == null || serverMessages.size() <= 0) {
				
				if (DBG) log.d(TAG, "received 0 message from server.");
				notifyMessageChanged(mRetrieveAction, new ArrayList<MessageItem>());
				return;
			}
			
			/**
			 * if there is the message type of current page
			 * insert DB
			 * else
			 * notify messgae changed
			 */

			if(hasCurrentMsgType(serverMessages)){
				// Only the first and last server ids are compared, so the list is assumed sorted
				// in either direction. Example: first "120", last "101" are swapped to first 101,
				// last 120. A stored max of "100" is then raised to 120. A stored min of "0"
				// counts as unset and becomes 101.
				int msgCount = serverMessages.size();
				
				String firstMsgId = serverMessages.get(0).getMessage_id();
				String lastMsgId = serverMessages.get(msgCount - 1).getMessage_id();

				// Ids are compared as numbers; after the swap firstMsgId
				// is the smaller end and lastMsgId the larger.
				if (Long.parseLong(firstMsgId) > Long.parseLong(lastMsgId)) {
					String tmp = lastMsgId;
					lastMsgId = firstMsgId;
					firstMsgId = tmp;
				}
				
				
				String currentMaxMsgId = getMaxMsgId();
				String currentMinMsgId = getMinMsgId();
				
				if(TextUtils.isEmpty(currentMaxMsgId) || Long.parseLong(currentMaxMsgId) < Long.parseLong(lastMsgId)) {
					
					setMaxMsgId(lastMsgId);
				}
				if(TextUtils.isEmpty(currentMinMsgId) || "0".equals(currentMinMsgId) || Long.parseLong(currentMinMsgId) > Long.parseLong(firstMsgId)) {
					
					setMinMsgId(firstMsgId);
				}
				
				// The whole server list is inserted, including messages of other types, once at
				// least one matches the current page.
				MessageInsertHandler handler = new MessageInsertHandler(
						serverMessages,
						this);
				
				handler.startInsert();
			}else{
				notifyMessageChanged(mRetrieveAction, new ArrayList<MessageItem>());
			}
			
		}

		/**
		 * Returns true as soon as one message matches the page chosen by the flag. Flag 4 accepts
		 * the alarm types "alert", "warning" and "unusual". An unknown flag matches nothing, so
		 * the reply is reported as empty.
		 */
		private boolean hasCurrentMsgType(List<PushMode> list){
			
			SharePreferenceUtil sp = new SharePreferenceUtil(mContext);

			int type_flag = sp.getMsgOrAlarmFlag();
			int count = list.size();
			
			
			for(int i = 0; i < count; i++){
				String msg_type = list.get(i).getMessage_type();
				
				switch (type_flag)
				{
					case 1:
						if (msg_type.equals("subscription"))
							return true;

						break;

					case 2:
						if (msg_type.equals("marketing"))
							return true;

						break;

					case 3:
						if (msg_type.equals("remind"))
							return true;

						break;

					case 4:
						if (msg_type.equals("alert") ||
							msg_type.equals("warning") ||
							msg_type.equals("unusual"))
							return true;

						break;
				}

			}
			
			return false;
		}
		
		public void onStoreComplete(List<MessageItem> messages) {
			
			if (DBG) log.d(TAG, "received " + messages.size() + " messags from server.");
			
			notifyMessageChanged(mRetrieveAction, messages);
		}
		
		/**
		 * A missing date at index 0 gets the current time. A later one copies the previous item's
		 * date, which was already filled in this pass, so a run of empty dates all inherit one
		 * value. For example, empty dates at 0 and 1 both get the current time.
		 */
		private void fixNullMessageDate(List<PushMode> serverMessages) {
			if (serverMessages == null || serverMessages.size() == 0)
				return;
			
			for (int i = 0; i < serverMessages.size(); i++) {
				PushMode pushMode = serverMessages.get(i);
				if (TextUtils.isEmpty(pushMode.getMessage_date())) {
					if (DBG) log.d(TAG, "NULL Message Date: " + pushMode);
					
					if (i == 0) {
						pushMode.setMessage_date(sDateFormat.format(new Date()));
					} else {
						pushMode.setMessage_date(serverMessages.get(i-1).getMessage_date());
					}
				}
			}
		}


		/**
		 * Always returns a non-null list, empty when the parser yields null or nothing, so
		 * processMessage's null check only guards direct callers.
		 */
		public List<PushMode> parseJsonMsg(Bundle dataBundle) {
			List<PushMode> pushModeList = new ArrayList<PushMode>();
			String data = dataBundle.getString("data");

			PullParser paser = new PullParser();
			List<PushMode> tmp = paser.parseJsonFileNew(data);
			if (tmp != null && tmp.size() > 0) {
				pushModeList.addAll(tmp);
			}
			return pushModeList;
		}
	}
	
	
	/**
	 * Row data for both push messages and alarms. mType says which table mId belongs to; mId stays
	 * 0 until set.
	 */
	public static class MessageItem implements Parcelable {
		private long mId;
		private String mMessageId;
		private String mTitle;
		private String mContent;
		private String mDate;
		private int mReadStatus;
		private int mType;
		private String mAlarmType;
		private String mTypeId;
		
		public void setId(long id) {
			mId = id;
		}
		
		public void setTitle(String title) {
			mTitle = title;
		}
		
		public void setMessageId(String msgId) {
			mMessageId = msgId;
		}
		
		public void setContent(String content) {
			mContent = content;
		}
		
		public void setDate(String date) {
			mDate = date;
		}
		
		public void setReadStatus(int status) {
			mReadStatus = status;
		}
		
		public void setType(int type) {
			mType = type;
		}
		
		public void setAlarmType(String alarmType) {
			mAlarmType = alarmType;
		}
		
		public long getId() {
			return mId;
		}
		
		public String getMessageId() {
			return mMessageId;
		}
		
		public String getTitle() {
			return mTitle;
		}
		
		public String getContent() {
			return mContent;
		}
		
		/**
		 * Never returns null. An empty or unparseable date string falls back to ten days before
		 * now. Calendar is lenient by default, so subtracting ten from an early day of the month
		 * rolls back into the previous month.
		 */
		public Date getDate() {
			Date d = null;
			
			if (!TextUtils.isEmpty(mDate)) {
				try {
					d = sDateFormat.parse(mDate);
				} catch (ParseException e) {
				}
			}
			
			if (d == null) {
				// fall back to a date ten days ago
				Calendar c = Calendar.getInstance();
				c.setTime(new Date());
				c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 10);
				d = c.getTime();
			}
			
			return d;
		}
		
		/**
		 * Return the date string in value "yyyy-MM-dd HH:mm:ss",
		 * or null if there is no message date in DB.
		 * 
		 * @return the date string
		 */
		public String getDateString() {
			return mDate;
		}
		
		public int getReadStatus() {
			return mReadStatus;
		}
		
		public int getType() {
			return mType;
		}
		
		public String getAlarmType() {
			return mAlarmType;
		}
		
		public String getTypeId() {
			return mTypeId;
		}

		public void setTypeId(String mTypeId) {
			this.mTypeId = mTypeId;
		}
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		/**
		 * Field order written here must match the read order in CREATOR.createFromParcel; changing
		 * one without the other shifts every later field.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(mId);
			dest.writeString(mMessageId);
			dest.writeString(mTitle);
			dest.writeString(mContent);
			dest.writeString(mDate);
			dest.writeInt(mType);
			dest.writeString(mAlarmType);
			dest.writeString(mTypeId);
		}

		public static final Parcelable.Creator<MessageItem> CREATOR = new Creator<MessageController.MessageItem>() {
			
			@Override
			public MessageItem[] newArray(int size) {
				return new MessageItem[size];
			}
			
			@Override
			public MessageItem createFromParcel(Parcel source) {
				MessageItem message = new MessageItem();
				message.mId = source.readLong();
				message.mMessageId = source.readString();
				message.mTitle = source.readString();
				message.mContent = source.readString();
				message.mDate = source.readString();
				message.mType = source.readInt();
				message.mAlarmType = source.readString();
				message.mTypeId = source.readString();
				
				return message;
			}
		};
		
		/**
		 * Includes row id and message id, matching what deleteMessage logs when the row id is -1.
		 */
		@Override
		public String toString() {
			String s1 = "row id: " + mId + "\t";
			String s2 =	"message id: " + mMessageId + "\t";
			String s3 =	"message-title: " + mTitle + "\t";
			String s4 = "message-date: " + mDate + "\t";
			String s5 = "message-type: " + mType + "\t";
			String s6 =	"message_status: " + mReadStatus;
			return s1 + s2 + s3 + s4 + s5 + s6;
		}
	}
	
}
