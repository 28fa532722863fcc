/*
 * Shows a pull-to-refresh list of locally stored push messages or alarms and keeps it in step with
 * the store and the server. Every load goes through MessageController.queryMessages with an action
 * code, and each result returns to a new MessageQueryHandler. That handler may ask the controller
 * to fetch a page from the server, then trims the rows to a growing window and hands them to the
 * adapter on the UI thread. Controller callbacks and a content observer, registered only while
 * resumed, start fresh QUERY_MORE loads. A long press enters an edit mode for selecting and
 * deleting rows.
 */
package com.galdarix.uhome.wash.activity.info;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnCreateContextMenuListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.info.adapter.InformationAdapter;
import com.galdarix.uhome.wash.activity.info.view.DropRefreshListView;
import com.galdarix.uhome.wash.activity.info.view.DropRefreshListView.OnRefreshListener;
import com.galdarix.uhome.wash.activity.info.view.DropRefreshListView.onLoadListener;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.controller.info.MessageController;
import com.galdarix.uhome.wash.controller.info.MessageController.ErrorHandler;
import com.galdarix.uhome.wash.controller.info.MessageController.MessageItem;
import com.galdarix.uhome.wash.controller.info.MessageController.MessageListener;
import com.galdarix.uhome.wash.controller.info.MessageController.QueryListener;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.TimUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlarmInfoActivity extends RecycleBaseActivity implements
		OnItemClickListener, OnCreateContextMenuListener,
		View.OnClickListener {

	private final static String TAG = "AlarmInfoActivity";
	private final static boolean DBG = true;
	
	public static final String MESSAGE_ITEM = "message_item";
	public static final int TYPE_PUSH_MSG = 0;
	public static final int TYPE_PUSH_ALARM = 1;
	
	private static final int MENU_ITEM_VIEW = 1;
	private static final int MENU_ITEM_DELETE = 2;
	private static final int MENU_ITEM_MARK_READ = 3;
	
	/**
	 * Action codes handed to queryMessages; onQueryCompleted switches on the action it receives to
	 * decide whether the server is asked for more.
	 */
	private static final int QUERY_FORWARD = 1;
	private static final int QUERY_BACKWARD = 2;
	private static final int QUERY_MORE = 3;
	
	/**
	 * Page size, used both as the count requested from the server and as the step by which the
	 * shown window grows.
	 */
	private static final int MESSAGE_COUNT = 10;
	
	private DropRefreshListView mMessageListView;
	private InformationAdapter mMsgAdapter;
	
	private TextView mInfoTitle;

	/**
	 * Static, so these outlive a single activity instance; only refreshMessages writes them,
	 * recording the first and last dates and the row count last shown.
	 */
	private static Date sFirstMessageDate;
	private static Date sLastMessageDate;
	private static int sMessageCount = 0;
	
	private ImageView mDeleteBtn;
	private ImageView mConfirmBtn;
	
	private DialogHelper dialogHelper;
	private Dialog dialog;
	private Dialog deleteDialog;
	/**
	 * True from a long press that shows the edit buttons until back or a confirmed delete;
	 * onBackPressed uses it to leave edit mode instead of closing.
	 */
	private boolean isEditMode = false;
	
	private SharePreferenceUtil mPreferenceUtil;
	/**
	 * Value 1 means the screen was opened from a notification, so back goes to MainActivity.
	 */
	private int fromMark;
	
	@Override 
	 protected void onCreate(Bundle savedInstanceState) {	  
		
		 // When the base class refuses, setup stops here and none of the views, listeners or
		 // controller below are created.
		 if (!super.onRecycleCreate(savedInstanceState)) {
	      return;  
		 }
		

	     setContentView(R.layout.layout_info_fault);

		// The loading dialog stays up until the first query result arrives and cancelDialog runs.
		showDialog();

		Intent info = getIntent();
		fromMark = getIntent().getIntExtra(Config.FROM_NOFIFICATION,0);
		String titleId = info.getStringExtra("title");
		// Defaults to 0. Only a non-zero flag is stored, so a launch without the extra keeps the
		// previously saved value.
		int type_flag = info.getIntExtra("flag", 0);//判断是故障信息还是健康信息
		
		if (mPreferenceUtil == null) {
			mPreferenceUtil = new SharePreferenceUtil(this);
		}
		
		// The title is saved so a later launch without the extra can fall back to it below.
		if (titleId != null) {
			mPreferenceUtil.setMsgOrAlarmTitle(titleId);
		}
		if (type_flag != 0) {
			mPreferenceUtil.setMsgOrAlarmFlag(type_flag);
		}

		mInfoTitle = (TextView) findViewById(R.id.info_title);
		if (titleId != null) {
			mInfoTitle.setText(titleId);
		} else {
			mInfoTitle.setText(mPreferenceUtil.getMsgOrAlarmTitle());
		}

		mDeleteBtn = (ImageView) findViewById(R.id.btn_delete);
		mConfirmBtn = (ImageView) findViewById(R.id.btn_queding);
		mDeleteBtn.setOnClickListener(this);
		mConfirmBtn.setOnClickListener(this);
		// Both edit buttons stay hidden until a long press enters edit mode.
		mDeleteBtn.setVisibility(View.INVISIBLE);
		mConfirmBtn.setVisibility(View.INVISIBLE);
		mMessageListView = (DropRefreshListView) findViewById(R.id.message_list);
		mMsgAdapter = new InformationAdapter(this);
		mMessageListView.setAdapter(mMsgAdapter);
		mMessageListView.setOnItemClickListener(this);
		
		// Edit mode is entered only when the adapter reports checkboxes; otherwise a toast
		// explains that deletion isn't possible. Both branches return true to consume the long
		// press.
		mMessageListView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				//弹出编辑按钮
				if(!mMsgAdapter.getHasCheckBox()){
					ToastUtil.showToast(AlarmInfoActivity.this, R.string.information_no_delete);
				}else {
					mDeleteBtn.setVisibility(View.VISIBLE);
					mConfirmBtn.setVisibility(View.VISIBLE);
					mMsgAdapter.initFlag(true);
					isEditMode = true;
					return true;
				}
				return true;
			}

		});
		mMessageListView.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-down refresh; MessageQueryHandler decides from the result whether newer
				// messages must come from the server.
				mMsgController.queryMessages(QUERY_FORWARD, new MessageQueryHandler());
			}
		});

		mMessageListView.setOnLoadListener(new onLoadListener() {

			@Override
			public void onLoad() {
				// Bottom load; the handler decides whether older messages must come from the
				// server.
				mMsgController.queryMessages(QUERY_BACKWARD, new MessageQueryHandler());
			}
		});
		
		// The refresh and load listeners above read mMsgController only when they fire, which is
		// after this assignment.
		mMsgController = MessageController.getInstance(this);
		// After a server retrieval, a non-empty batch triggers a local QUERY_MORE reload so the
		// new rows appear; an empty batch only shows a toast.
		mMsgController.setMessageListener(new MessageListener() {
			
			@Override
			public void onReceivedNewMessage(List<MessageItem> list) {
				if (list != null && list.size() > 0) {
					mMsgController.queryMessages(QUERY_MORE, new MessageQueryHandler());
				} else {
					ToastUtil.showToast(AlarmInfoActivity.this, R.string.no_more_new_message);
				}
			}
			
			@Override
			public void onReceivedHistoryMessage(List<MessageItem> list) {
				if (list != null && list.size() > 0) {
					mMsgController.queryMessages(QUERY_MORE, new MessageQueryHandler());
				} else {
					ToastUtil.showToast(AlarmInfoActivity.this, R.string.no_more_history_message);
				}
			}
		});
		
		mMsgController.setErrorHandler(new ErrorHandler() {
			
			@Override
			public void handleError(int errorCode, String errorMessage) {
				
				// Refresh and load spinners are stopped through runOnUiThread so the list view is
				// touched on the UI thread, whichever thread reports the error.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (mMessageListView.isRefreshing()) {
							mMessageListView.onRefreshComplete();
						} 
						if (mMessageListView.isLoading()) {
							mMessageListView.onLoadComplete();
						}
					}
				});
				
				if (DBG) log.d(TAG, "handleError - code: " + errorCode + ", detail: " + errorMessage);
			}
		});
		
		// The resolver is kept for registering and unregistering the observer in onResume and
		// onPause.
		mContentResolver = this.getContentResolver();
		mRemindCtrler = RemindCtrler.getInstance();
	 }
	 
	 @Override
	 protected void onResume() {
		 super.onResume();
		 
		 HaierLobbyApplication .getInstance().setCurrentActivityClassName(this.getClass().getName());
		 TimUtils.copyAppDatabaseFiles(getPackageName());
		 // Every resume reloads the list from the local store.
		 mMsgController.queryMessages(QUERY_MORE, new MessageQueryHandler());

		 // The observer is active only between onResume and onPause, where it is unregistered.
		 mContentResolver.registerContentObserver(PushContract.PushAlarm.CONTENT_URI, false, mContentObserver);
		 
		 if(mRemindCtrler != null){
			 mRemindCtrler.showRemindDialogByClickNotification(this);
		 }
	 }

	 @Override
	 protected void onPause() {
		 super.onPause();
		 
		 mContentResolver.unregisterContentObserver(mContentObserver);
	 }
	 
	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
	 }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		if (DBG) log.d(TAG, "onItemClick(position = " + position + ", id = " + id + ")");
		
		// Lookup is by row id, not position, both for marking read and for fetching the item to
		// open.
		mMsgAdapter.markMessageAsRead(id);
		
		MessageItem item = mMsgAdapter.getMessage(id);
		if (item != null) {
			viewDetail(item);
		}
	}
	
	private void showDialog() {
		dialogHelper = new DialogHelper(this);
		dialog = dialogHelper.showProgressbar(getResources().getString(R.string.loading));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Back while loading closes the dialog and the whole activity; returning false
				// leaves the key event unconsumed.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					finish();
				}
				return false;
			}
		});
		dialog.show();
	}
	
	private void cancelDialog() {
		try {
			// The dialog is skipped once the activity is finishing, and any exception from cancel
			// is only printed.
			if (dialog != null && dialog.isShowing() && !this.isFinishing()) {
				dialog.cancel();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void viewDetail(MessageItem item) {
		Intent intent = new Intent();
		intent.setClass(this, InformationCenterDetailActivity.class);
		intent.putExtra(MESSAGE_ITEM, item);
		startActivity(intent);
	}
	
	
	 @Override
	 public void onBackPressed() {
		 // In edit mode, back only hides the buttons and clears selection, and the activity stays
		 // open.
		 if (isEditMode) {
			 mDeleteBtn.setVisibility(View.INVISIBLE);
			 mConfirmBtn.setVisibility(View.INVISIBLE);
			 mMsgAdapter.initFlag(false);
			 mMsgAdapter.setAllSelect(false);
			 isEditMode = false;
		 } else {
		//从通知栏进入时返回首页
			if (1 == fromMark) {
				log.i("===XXX==go==MainActivity=AlarmInfoActivity=onBackPressed=");
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra("isfirst", false);

				startActivity(intent);
				
				finish();
			}
			super.onBackPressed();
		 }
	 }
	 
	 @Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btn_delete:
			List<MessageItem> selectList = mMsgAdapter.getSelectList();
			// With nothing selected, the delete button does nothing and no confirmation appears.
			if (selectList.size() == 0) {
				break;
			}
			DialogHelper dialogHelper = new DialogHelper(this);
			deleteDialog = dialogHelper.showDialog(R.string.delete_msg_tip,
					new DeleteItemClickListener(selectList),
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							deleteDialog.dismiss();
						}
					});
			deleteDialog.show();
			deleteDialog.setCanceledOnTouchOutside(true);
			break;
		case R.id.btn_queding:
			// The confirm button toggles select-all on the adapter.
			boolean allSelect = mMsgAdapter.getAllSelect();
			if (allSelect) {
				mMsgAdapter.setAllSelect(false);
			} else {
				mMsgAdapter.setAllSelect(true);
			}
			break;

		default:
			break;
		}
	 }

	/**
	 * Confirm handler of the delete dialog: removes every selected item, then leaves edit mode
	 * exactly as back does and closes the dialog.
	 */
	private final class DeleteItemClickListener implements OnClickListener {

		private MessageItem messageItem;
		private List<MessageItem> mList = new ArrayList<MessageItem>();

		public DeleteItemClickListener(MessageItem item) {
			this.messageItem = item;
		}

		public DeleteItemClickListener(List<MessageItem> selectList) {
			this.mList = selectList;
		}

		@Override
		public void onClick(View v) {
			if (mList != null) {
				int length = mList.size();
				for (int i = 0; i < length; i++) {
					MessageItem item = mList.get(i);
					// Each item is removed from the adapter, which updates the view, and from the
					// controller, which updates storage.
					mMsgAdapter.deleteMessage(item);
					mMsgController.deleteMessage(item);
				}
			} 
			
			mDeleteBtn.setVisibility(View.INVISIBLE);
			mConfirmBtn.setVisibility(View.INVISIBLE);
			mMsgAdapter.initFlag(false);
			mMsgAdapter.setAllSelect(false);
			isEditMode = false;
			deleteDialog.dismiss();
		}
	}
	
	private ContentResolver mContentResolver;
	private MessageController mMsgController;
	private RemindCtrler mRemindCtrler;
	
	/**
	 * The Handler is created with the activity on the UI thread, so change notifications are
	 * delivered there.
	 */
	private ContentObserver mContentObserver = new ContentObserver(new Handler()) {

		@Override
		public void onChange(boolean selfChange) {
			// The one-argument form forwards to the two-argument one with a null uri, so either
			// callback leads to the same reload.
			this.onChange(selfChange, null);
		}
		
		@SuppressLint("Override")
		public void onChange(boolean selfChange, Uri uri) {
			log.d(TAG, "onChange - selfChange=" + selfChange + ", uri=" + uri);
			mMsgController.queryMessages(QUERY_MORE, new MessageQueryHandler());
		}
	};
	
	private class MessageQueryHandler implements QueryListener {
		
		@Override
		public void onQueryCompleted(int action, List<MessageItem> messages) {
			
			// Any completed query removes the loading dialog, including the first one started from
			// onResume.
			cancelDialog();
			
			// A null result is shown as an empty list, which clears the adapter and triggers the
			// empty toast.
			if (messages == null) {
				refreshMessages(new ArrayList<MessageItem>());
				if (DBG) log.w(TAG, "onQueryCompleted - messages is null!");
				return;
			}
			
			final int count = messages.size();
			if (DBG) log.d(TAG, "queried " + count + " messages in database.");
			
			switch (action) {
			// Index 0 is compared as the newest row. Example: sFirstMessageDate 10:00 and local
			// newest 10:05 means nothing is fetched; local newest 10:00, or no rows at all, calls
			// retrieveNewMessages(10).
			case QUERY_FORWARD: {
				boolean retrieveMsgFromRemote = false;
				if (count != 0) {
					Date date = messages.get(0).getDate();
					if (sFirstMessageDate == null || date.getTime() > sFirstMessageDate.getTime()) {
						retrieveMsgFromRemote = true;
					}
				}
				
				// if no more messages in local database, then retrieve messages from server
				if (!retrieveMsgFromRemote) {
					if (DBG) log.d(TAG, "retrieve new messages from server.");
					mMsgController.retrieveNewMessages(MESSAGE_COUNT);
				}
				
				break;
			}
				
			// The last index is compared as the oldest row. If it isn't earlier than
			// sLastMessageDate, or there are no rows, retrieveOldMessages(10) runs; results come
			// back through onReceivedHistoryMessage.
			case QUERY_BACKWARD: {
				boolean retrieveMsgFromRemote = false;
				if (count != 0) {
					Date date = messages.get(count-1).getDate();
					if (sLastMessageDate == null || date.getTime() < sLastMessageDate.getTime()) {
						retrieveMsgFromRemote = true;
					}
				}
				
				// if there are no more messages in local database, then retrieve messages from server
				if (!retrieveMsgFromRemote) {
					if (DBG) log.d(TAG, "retrieve old messages from server.");
					mMsgController.retrieveOldMessages(MESSAGE_COUNT);
				}
				
				break;
			}
			
			// QUERY_MORE only redisplays local rows and never contacts the server.
			case QUERY_MORE:
				break;
				
			default:
				if (DBG) log.e(TAG, "onQueryCompleted - unknown query action.");
			}
			
			// The window grows by one page per completed query. Example: sMessageCount 10 and 25
			// rows gives a limit of 20, so rows 0 to 19 are shown and sMessageCount becomes 20;
			// with 15 rows all 15 are shown.
			if (count != 0) {
				final int limit = sMessageCount + MESSAGE_COUNT;
				refreshMessages(messages.subList(0, count > limit ? limit : count));
			} else {
				refreshMessages(messages);
			}
		}
		
		/**
		 * Runs on the UI thread, so the static date and count fields are always updated together
		 * with the adapter and spinner state.
		 */
		private void refreshMessages(final List<MessageItem> messages) {
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					final int length = messages.size();
					sMessageCount = length;
					if (messages.size() > 0 ) {
						// The dates are updated only for a non-empty list, so an empty result
						// keeps the previous dates while sMessageCount drops to 0.
						sFirstMessageDate = messages.get(0).getDate();
						sLastMessageDate = messages.get(length-1).getDate();
					}
					
					if (mMessageListView.isRefreshing()) {
						mMessageListView.onRefreshComplete();
					}
					
					if (mMessageListView.isLoading()) {
						mMessageListView.onLoadComplete();
					}
					
					mMsgAdapter.changeMessages(messages);
					if (mMsgAdapter != null && mMsgAdapter.getCount() <= 0) {
						ToastUtil.showToast(AlarmInfoActivity.this, R.string.information_is_null);
					}
				}
			});
			
		}
	}
	
}
