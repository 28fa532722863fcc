/*
 * Shows the users bound to a device, lets the person tap rows to mark them, and after a
 * confirmation dialog asks the server to unbind the marked users from that device. The selection
 * is kept in selectList as row positions in string form, and the same list object is handed to the
 * adapter, which reads it when drawing rows. The server callback passes its outcome as a message
 * to mDeleteUsersHandler_CloudPlatform. That handler closes the progress dialog, shows a toast,
 * and then either finishes with result code 100 and a "removeself" flag or drops the removed users
 * from the list. initHandler must run before any delete request, and the delete button creates
 * mDialogHelper before deleteUsers uses it.
 */
package com.galdarix.uhome.wash.activity.devicemgr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.devicemgr.adapter.UserListAdapter;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class UserListActivity extends RecycleBaseActivity implements View.OnClickListener {
	/**
	 * 类名称
	 */
	private static final String CLASSNAME = "UserListActivity";
	
	private Context context;
	
	/**
	 * User list taken from the intent; it is null when the extra is absent, which both the view
	 * setup and the delete path check.
	 */
	private ArrayList<UserInfo> mUserInfoList = null;
	
	private Dialog mDeleteDialg;
	
	/**
	 * Set by deleteUsers when the logged-in user's id is among those being removed, and read on
	 * success to decide whether to leave the screen.
	 */
	private boolean mHasDeleteSelf = false;
	
	private RemindCtrler mRemindCtrler;
	
	private ListView mUserList;
	
	private String deviceMac;
	
	private ImageButton removeUserButton_left;
	
	private ImageButton removeUserButton_right;
	
	private UserListAdapter mUserListAdapter;
	
	/**
	 * Users chosen for the current delete request. It is rebuilt from selectList each time
	 * deleteUsers runs, and on success it is used to drop those users from mUserInfoList.
	 */
	private List<UserInfo> removeList;
		
	//点击删除后移除用户后使用CloudPlatform的方式
    private Handler mDeleteUsersHandler_CloudPlatform;
    private DialogHelper mDialogHelper;
    private Dialog waitDialog;
    
    /**
     * Selected row positions stored as strings, so tapping row 2 stores "2"; the adapter receives
     * this same list object through notify.
     */
    private List<String> selectList = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (super.onRecycleCreate(savedInstanceState)) {
			setContentView(R.layout.activity_user_list);
			context = this;
			
			initIntentData();
			removeList = new ArrayList<UserInfo>();
			// The handler is created here on the main thread, so server callbacks posted to it are
			// handled on that thread, where views and toasts can be touched.
			initHandler();
			initView();
			
			mRemindCtrler = RemindCtrler.getInstance();
		}
	}
	
	private void initIntentData() {
		Intent i = getIntent();
		mUserInfoList = i.getParcelableArrayListExtra(Config.DEVICENAME);
		deviceMac = i.getStringExtra("DeviceMac");
	}
	
	private void initView() {
		removeUserButton_left = (ImageButton) findViewById(R.id.deleteUsers_left);
		removeUserButton_right = (ImageButton) findViewById(R.id.deleteUsers_right);
		removeUserButton_left.setOnClickListener(this);
		removeUserButton_right.setOnClickListener(this);
		mUserList = (ListView) findViewById(R.id.userListView);
		selectList = new ArrayList<String>();
				
		mUserListAdapter = new UserListAdapter(context, mUserInfoList);
		mUserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Because positions are stored as strings, remove below calls List.remove(Object)
				// and drops the matching entry rather than treating the value as an index.
				String positions = Integer.toString(position);
				if (!selectList.contains(positions)) {
					selectList.add(positions);
				} else {
					selectList.remove(positions);
				}
				log.i("positions", "positions====" + positions);
				// Hands the current selection to the adapter and redraws the rows so the adapter
				// can bring its own removeList up to date.
				mUserListAdapter.notify(selectList);
			}
		});			
		
		// Both branches attach the adapter; an empty or missing list also shows a "no users"
		// toast.
		if (mUserInfoList != null && mUserInfoList.size() > 0) {
			mUserList.setAdapter(mUserListAdapter);
		} else {
			mUserList.setAdapter(mUserListAdapter);
			ToastUtil.showToast(context, R.string.have_no_users);
		}
			
	}
	
	@Override
	public void onBackPressed() {
		// Back and the right-hand button both report result code 100 with "removeself" false to
		// the caller.
		Intent intent = new Intent();
		intent.putExtra("removeself", false);
		this.setResult(100, intent);
		finish();
	}
	
	

	private void deleteUsers() {
		// mDialogHelper is non-null here because deleteUsers is reached only through the confirm
		// dialog, which the left button builds after creating the helper. The progress dialog
		// stays open until an early-exit branch below or the handler cancels it.
		waitDialog = mDialogHelper.showProgressbar(R.string.removeing_users);
		waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
		
		if (mUserListAdapter != null) {
			log.i("deleteUsers", "list.size = " + (mUserInfoList == null ? 0 : mUserInfoList.size()));
			
			if (mUserInfoList == null || mUserInfoList.size() <= 0) {
				ToastUtil.showToast(context, R.string.userList_is_null);
				waitDialog.cancel();
			} else {
				
				if (selectList.size() > 0) {
					removeList.clear();
					// Each stored position is parsed back to an index into mUserInfoList; for
					// example, a selection of ["0","2"] picks the first and third users.
					for (int i = 0; i < selectList.size(); i++) {
						removeList.add(mUserInfoList.get(Integer
								.parseInt(selectList.get(i))));
					}
					if (removeList != null && removeList.size() > 0) {
						// The unbind request needs the device MAC, so without it the method fails
						// early.
						if (deviceMac == null) {
							ToastUtil.showToast(context,
									R.string.delete_fail);
							waitDialog.cancel();
							return;
						}
						
						List<String> ids = new ArrayList<String>();
						mHasDeleteSelf = false;
						// Compares each removed id with the logged-in user's id; mHasDeleteSelf
						// becomes true when any removed id matches.
						String selfId = LoginInfo.getLoginInfo().user.userId;
						for (UserInfo user : removeList) {
							ids.add(user.userId);
							if (user.userId != null && user.userId.equals(selfId)) {
								mHasDeleteSelf = true;
							}
							log.i("DeleteUsersOnDevcice", "DeleteUsers add user : " + user);
						}
						deleteUsersOnDevice(ids);
					} else {
						waitDialog.cancel();
						ToastUtil.showToast(context, R.string.no_select_user);
					}
				} else {
					ToastUtil.showToast(context, R.string.no_select_user);
					waitDialog.cancel();
				}
			}
		}
		
	}
	
	
	/**
	 * Asks the server to unbind the given user ids from deviceMac for the logged-in user, then
	 * maps the outcome to one handler message. It sends REQUEST_SUCESS on HTTP 200 with retCode 0
	 * and a response string. It sends REQUEST_SERVER_FAIL on HTTP 200 with a non-zero retCode or
	 * no response string. It sends REQUEST_FAIL for any other code or a null returnInfo.
	 */
	private void deleteUsersOnDevice(List<String> deleteUsers) {
        ServerHelper.unBindDevice(deviceMac, LoginInfo.getLoginInfo().user.userId, "OTHER_USER", deleteUsers, new ServerHelper.OnRequestCompletedListener() {

            @Override
			public void onRequestCompleted(int code,
					ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                if(code == HttpURLConnection.HTTP_OK && returnInfo != null){
                    if(returnInfo.retCode == 0 && retString != null ){
                    	log.i("DeleteUsersOnDevcice",  "returnInfo = " + returnInfo + " =retString= " + retString);
                		Message mes = mDeleteUsersHandler_CloudPlatform.obtainMessage(Config.REQUEST_SUCESS);
                		mes.obj = returnInfo;
            			mes.sendToTarget();
                    }else{
                    	log.i("DeleteUsersOnDevcice",  "ReturnInfo -- " + returnInfo);
                    	Message mes = mDeleteUsersHandler_CloudPlatform.obtainMessage(Config.REQUEST_SERVER_FAIL);
                		mes.obj = returnInfo;
                		mes.sendToTarget();	
                    }
                }else{
                	log.i("DeleteUsersOnDevcice",  "code = " + code + " =returnInfo= " + returnInfo);
                	Message mes = mDeleteUsersHandler_CloudPlatform.obtainMessage(Config.REQUEST_FAIL);
            		mes.obj = returnInfo;
                	// The HTTP code travels in the bundle because the failure branch needs it to
                	// tell a timeout (a negative code) from a server error.
                	Bundle bundle = new Bundle();
                	bundle.putInt("code", code);
                	mes.setData(bundle);
        			mes.sendToTarget();
                }
            }
            
        });
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Records this activity as the current one in the application, then shows any pending
		// reminder dialog opened from a notification.
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(getClass().getName());
		
		if(mRemindCtrler != null){
			mRemindCtrler.showRemindDialogByClickNotification(this);
		}
	}

	/**
	 * 方法描述： view点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deleteUsers_right: {
				Intent intent = new Intent();
				intent.putExtra("removeself", false);
				this.setResult(100, intent);
				finish();
		}
			break;
		case R.id.deleteUsers_left: {
				// The helper is created once and reused, and deleteUsers relies on it already
				// existing.
				if (mDialogHelper == null) {
					mDialogHelper = new DialogHelper(context);
				}
				
	            // The first listener confirms: it closes the dialog and starts deleteUsers, while
	            // the second only closes the dialog. The field is cleared after dismissal so the
	            // null check skips a dialog that is already closed.
	            mDeleteDialg = mDialogHelper.showDialog(getString(R.string.delete_user_tip), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(mDeleteDialg != null){
                    		mDeleteDialg.dismiss();
                    		mDeleteDialg = null;
                    	}
						
						deleteUsers();
					}
						
				}, new View.OnClickListener() {
	
					@Override
					public void onClick(View v) {
						if(mDeleteDialg != null){
                    		mDeleteDialg.dismiss();
                    		mDeleteDialg = null;
                    	}

					}
					
				});
	            mDeleteDialg.setCanceledOnTouchOutside(false);
	            mDeleteDialg.show();
			}
			break;
		default:
			break;
		}
	}
	
	
	private void initHandler() {
		mDeleteUsersHandler_CloudPlatform = new Handler(){
			@Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Every outcome closes the progress dialog before its toast is shown.
                if(waitDialog != null){
                	waitDialog.cancel();
                }
                
                switch (msg.what)
                {
                    case Config.REQUEST_SUCESS:
                    	
                        ToastUtil.showToast(context, R.string.remove_success);
                        // If the user removed themselves, the screen finishes with "removeself"
                        // true so the caller can react; otherwise the removed users are dropped
                        // from the list shown here.
                        if (mHasDeleteSelf) {
    						//remove self, so go back
    						Intent intent = new Intent();
    						intent.putExtra("removeself", mHasDeleteSelf);
    						UserListActivity.this.setResult(100, intent);
    						finish();
    					} else {
    						 // For each removed user still present, the user is removed, the
    						 // selection is cleared, and the adapter is reattached and refreshed,
    						 // so row positions are counted afresh once the list shrinks.
    						 for(int i=0; i<removeList.size(); i++){
    							 if(mUserInfoList.contains(removeList.get(i))){
    								 mUserInfoList.remove(removeList.get(i));
    								 selectList.clear();
    								 mUserList.setAdapter(mUserListAdapter);
    								 mUserListAdapter.notify(selectList);
    							 }
    						 }
    						
    					}
                    	
                    	break;
                    case Config.REQUEST_FAIL: {
                        int code = msg.getData().getInt("code");
                        // A negative code shows a connection timeout. Otherwise the server's
                        // retInfo text is shown, or the server_error string followed by the code;
                        // for example, code 500 with no returnInfo shows that string plus "500".
                        if (code < 0) {
                            ToastUtil.showToast(UserListActivity.this, R.string.connected_timeout);
                        } else {
                        	if (msg.obj != null) {
                        		ReturnDataConvertHelper.ReturnInfo reInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                        		ToastUtil.showToast(UserListActivity.this, reInfo.retInfo);
                			} else {
                				ToastUtil.showToast(UserListActivity.this, getResources().getString(R.string.server_error) + code);
                			}
                        	
                        }
                    	
                        break;
                    }
                    
                    case Config.REQUEST_SERVER_FAIL: {
                        ReturnDataConvertHelper.ReturnInfo returnInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                        // Maps the server's retCode to a message resource; -1 means no mapping
                        // exists, so the generic delete-failure text is shown instead.
                        int resId = Util.getErrStringByErrCode(returnInfo.retCode);
        				if (resId == -1) {
        					ToastUtil.showToast(context, R.string.delete_fail);
        				} else {
        					ToastUtil.showToast(UserListActivity.this, resId);
        				}
                        
                        break;
                    }
                    
                    
                    default:
                        ToastUtil.showToast(context, R.string.delete_fail);
                        break;
                }
            }
		};
	}
	
	
	
}
