/*
 * Shows the device picked in the device manager and lets the user rename it, edit its after-sale
 * contact details, remove other users bound to it, or unbind it from the current account. onCreate
 * loads the device from the data manager, binds views in init, registers an SDK status listener,
 * starts a background scan of the SDK device list, and requests after-sale info from the server.
 * Each server callback sorts its result into a Message and posts it to one of three Handlers,
 * which update views, toasts and local storage on the main thread. Fields such as mDevice,
 * mUserInfoList, mDeleteUser and the dialog references carry state from the request side to the
 * handler side. The user list is fetched only after the SDK reports the device's delete attribute,
 * which also reveals the user-removal section.
 */
package com.galdarix.uhome.wash.activity.devicemgr;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.devicemgr.adapter.UserListAdapter;
import com.galdarix.uhome.wash.activity.devicemgr.view.EditTextDialogHelper;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.data.db.CityDao;
import com.galdarix.uhome.wash.data.db.CityInfo;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AfterSaleInfo;
import com.galdarix.uhome.wash.entity.LogInResult;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.parsexml.ParserAfterInfo;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper.ReturnInfo;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.KeyClickUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.XmlUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备编辑界面
 */
public class EditDeviceActivity extends RecycleBaseActivity implements
		OnClickListener,OnItemClickListener {
	/**
	 * Log tag; some calls append a function suffix to it, such as "_init" or "_deleteButtonState".
	 */
	private static final String CLASSNAME = "EditDeviceActivity";
	
	/** 设备名称的可输入字符长度**/
	private static final int DEVICE_NAME_LENGTH = 32;
	/**
	 * Request codes that onActivityResult switches on to tell apart results from
	 * EditDeviceNameActivity; the three after-sale codes share one branch there.
	 */
	private static final int REQUEST_USER_INFO_CODE = 100;
	private static final int REQUEST_EDIT_DEVICE_NAME = 101;
	
	private static final int REQUEST_EDIT_AFTER_SALE_USERNAME = 102;
	private static final int REQUEST_EDIT_AFTER_SALE_PHONE = 103;
	private static final int REQUEST_EDIT_AFTER_SALE_ADDRESS = 104;
	private static final int REQUEST_CITY_INFO_CODE = 200;
	
	private Context mContext;
	
	private DeviceInfos mDevice = null;
	
	/**
	 * Device name as it was when init ran, before any edit.
	 */
	private String mOriginalDeviceName;
	private Dialog mEditDialog;

	private TextView mDeviceName;
	
	/**
	 * Users bound to the device other than the logged-in user, as built by removeCurrentUser; row
	 * positions in mUserList index straight into this list.
	 */
	private ListView mUserList;		
	private ArrayList<UserInfo> mUserInfoList;
	private UserListAdapter mUserListAdapter;
	
	private ImageView mToggleSaleInfoIV;
	private ImageView mToggleUserIV;
	
	private Button mRemoveDevice;
	private CityInfo mCurrentCityInfo;//用户选择的城市信息
	
	/**
	 * Created lazily in unbindDevice and reused by deleteUsers to build the wait dialog, so
	 * deleteUsers depends on unbindDevice having run first.
	 */
	private DialogHelper mDialogHelper;//用于用户删除的等待框
	private Dialog mDeleteDialg;
	private EditTextDialogHelper helper;
    /**
     * Message codes posted to mDisplayForceDelete_Handler, which handles them in the same switch
     * as the Config request result codes.
     */
    private static final int SHOW_DELETE_BUTTON = 0;
    private static final int HIDE_DELETE_BUTTON = 1;
    
    private RemindCtrler mRemindCtrler;
    private WashDataMgr mDataMgr;
    /**
     * User chosen for removal in deleteUsers; it is taken out of mUserInfoList only after the
     * server confirms the removal.
     */
    private UserInfo mDeleteUser;
    private Dialog mDeleteDeviceDialog;//删除设备dialog窗口
    
    private DeviceDao mDeviceDao;// 数据库操作类
    private CityDao mCityDao;// 城市数据库操作类
    private DialogHelper dialogHelper;
    /**
     * Progress dialog built in onCreate and reused while unbinding the device; several handler
     * branches cancel it through dialogHide.
     */
    private Dialog loadingUsersDialog;
    /**
     * Progress dialog shown while another user is removed; hideWaitDialog nulls it, so each
     * removal builds a fresh one.
     */
    private Dialog waitDialog;
    private Dialog modifyNameDialog;
    
	private View mAfterSaleInfoLayout;
	private LinearLayout mDeleteButtonLayout;
	/**
	 * Loading dialog for the after-sale request; the first message that reaches mAfterSaleHandler
	 * cancels it.
	 */
	private Dialog getAfterInfoDialog = null;
	private AfterSaleInfo mAfterSaleInfo;
	private TextView mTextViewPhone;
	private TextView mTextViewAddress;
	private TextView mTextViewUserName;
	
	/**
	 * Tell the EDIT_DEVICES_SUCCESS branch which edits to apply to mDevice;
	 * mModifyDeviceInfoHandler clears both after every message it handles.
	 */
	private boolean mIsNameChanged=false;
	private boolean mIsAddressChanged=false;
  
    private uSDKDeviceManager mUSDKDeviceManager; // usdk 单例
           
	/**
	 * Main-thread handler for two separate flows: results of removing another user, which come
	 * from deleteUsersOnDevice, and the visibility of the user-removal section, which comes from
	 * mRunnable and mDeviceStateListener.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mDisplayForceDelete_Handler = new Handler()
    {
    	public void handleMessage(Message msg)
    	{
    		switch(msg.what)
    		{
			// Transport failure. The bundle's "code" holds the connection result code: a negative
			// value is shown as a timeout; otherwise the server's retInfo is shown if a ReturnInfo
			// came along, else the generic server error text with the code appended, e.g. code 500
			// becomes that text followed by "500".
			case Config.REQUEST_FAIL:
				hideWaitDialog();
				final int code = msg.getData().getInt("code");
				if (code < 0) {
					ToastUtil.showToast(EditDeviceActivity.this,
							R.string.connected_timeout);
				} else if (msg.obj != null) {
					ReturnInfo reInfo = (ReturnInfo) msg.obj;
					ToastUtil.showToast(EditDeviceActivity.this,
							reInfo.retInfo);
				} else {
					ToastUtil.showToast(
							EditDeviceActivity.this,
							getResources().getString(R.string.server_error)
									+ code);
				}
				break;
			case Config.REQUEST_SUCESS:
				hideWaitDialog();
				// Removes the user captured in deleteUsers by equality, then pushes the shortened
				// list into the existing adapter.
				mUserInfoList.remove(mDeleteUser);
				mUserListAdapter.refreshUserList(mUserInfoList);
				ToastUtil.showToast(EditDeviceActivity.this,R.string.remove_success);
				
				break;

            // Each show message starts a new user-list request, so every matching SDK event while
            // the delete attribute is set fetches the list again.
            case SHOW_DELETE_BUTTON:
                mDeleteButtonLayout.setVisibility(View.VISIBLE);
            	getUserListFromCloudPlatform();
                break;

            case HIDE_DELETE_BUTTON:
                // INVISIBLE hides the section but keeps its space in the layout.
                mDeleteButtonLayout.setVisibility(View.INVISIBLE);
                break;

            // The server answered with an error code; a string resource of -1 means the code has
            // no mapped message, so the generic delete failure text is shown.
            case Config.REQUEST_SERVER_FAIL:
            	hideWaitDialog();            	 
                ReturnInfo returnInfo = (ReturnInfo) msg.obj;
                int resId = Util.getErrStringByErrCode(returnInfo.retCode);
                if (resId == -1) {
                    ToastUtil.showToast(EditDeviceActivity.this,R.string.delete_fail);
                } else {
                    ToastUtil.showToast(EditDeviceActivity.this,resId);
                }
                
                break;
            default:
            	hideWaitDialog();
    	
                ToastUtil.showToast(EditDeviceActivity.this,R.string.delete_fail);
                break;
           }        
   
        }
    };


	@SuppressLint("HandlerLeak")
	private Handler mAfterSaleHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);

			// Every outcome ends the loading state, so the dialog is cancelled before the switch
			// unless the activity is already finishing.
			if (getAfterInfoDialog != null && getAfterInfoDialog.isShowing() && !EditDeviceActivity.this.isFinishing()) {
				getAfterInfoDialog.cancel();
			}

			switch (message.what) {
				case Config.NETWORK_ERROR:
					// 网络未连接
					ToastUtil.showToast(mContext, R.string.net_error);
					break;

				case Config.CONNETION_TIMEOUT:
					// 连接超时
					ToastUtil.showToast(mContext, R.string.connected_timeout);
					break;

				case Config.REQUEST_SUCESS:
					// 获取设备售后信息成功
					String resultData = message.getData().getString("data");
					// Only the first parsed entry is used. An empty or null result makes get(0)
					// throw, and the catch swallows it; mAfterSaleInfo then stays null, which
					// later makes intentAfterSaleInfo refuse to open the editor.
					try {
						ArrayList<AfterSaleInfo> mAfterSaleInfoList = ParserAfterInfo.parseJsonNew(resultData);
						mAfterSaleInfo = mAfterSaleInfoList.get(0);
						if (mAfterSaleInfo != null) {
							mTextViewUserName.setText(mAfterSaleInfo.username);
							mTextViewPhone.setText(mAfterSaleInfo.concactNumber);
							mTextViewAddress.setText(mAfterSaleInfo.address);
						} else {
							ToastUtil.showToast(mContext, R.string.get_afterInfo_fail);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case Config.SERVER_ERROR:
					// 服务器问题繁忙，请稍后重试
					ToastUtil.showToast(mContext, R.string.other_error);
					break;

				default:
					// 其他原因导致获取设备售后信息失败.
					ToastUtil.showToast(mContext, R.string.get_afterInfo_fail);
					break;
			}
		}
	};


	@SuppressLint("HandlerLeak")
	private Handler mForceRemoveUser_PlatformHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {			
			dialogHide(loadingUsersDialog);			
			switch (msg.what) {
				case Config.REQUEST_FAIL:
					int code = msg.getData().getInt("code");
					if (code < 0) {
						ToastUtil.showToast(EditDeviceActivity.this,
								R.string.connected_timeout);
					} else if (msg.obj != null) {
						ReturnInfo reInfo = (ReturnInfo) msg.obj;
						ToastUtil.showToast(EditDeviceActivity.this,
								reInfo.retInfo);
					} else {
						ToastUtil.showToast(
								EditDeviceActivity.this,
								getResources().getString(R.string.server_error)
										+ code);
					}
					break;

				case Config.REQUEST_SUCESS:
					String resultData = msg.getData().getString("data");
					log.i(CLASSNAME, "userlist = " + resultData);
					// A null list from the converter stays null and produces the "get users
					// failed" toast; an empty list, or one that held only the current user,
					// produces the "no users" toast instead.
					mUserInfoList = removeCurrentUser(ReturnDataConvertHelper.getUserList(resultData));
					if (mUserInfoList != null && mUserInfoList.size() > 0) {
						// A new adapter is built on every load; when there are no users,
						// mUserListAdapter is set to null, and deleteUsers checks for that.
						mUserListAdapter = new UserListAdapter(mContext,
								mUserInfoList);
						mUserListAdapter.notifyDataSetChanged();

						mUserList.setAdapter(mUserListAdapter);
					} else {
						mUserListAdapter = null;
						mUserList.setAdapter(null);
						if (mUserInfoList == null) {
							ToastUtil.showToast(
									mContext, R.string.get_users_fial);
						} else {							
							ToastUtil.showToast(
									mContext, R.string.have_no_users);
						}
						
					}
					break;

				case Config.REQUEST_SERVER_FAIL:
					ReturnInfo returnInfo = (ReturnInfo) msg.obj;
					int resId = Util.getErrStringByErrCode(returnInfo.retCode);
					if (resId == -1) {
						ToastUtil.showToast(
								mContext, R.string.get_users_fial);

					} else {
						ToastUtil.showToast(EditDeviceActivity.this,
								resId);
					}
					break;

				default:
					ToastUtil.showToast(
							mContext, R.string.get_users_fial);
					break;
			}
		}

		// Returns a new list holding userList minus the first entry whose userId matches the
		// logged-in user, e.g. [A, me, B] gives [A, B]; null input gives null and empty input
		// gives an empty list. The matching entry is also removed from the passed list itself, and
		// the loop stops right after that removal, so index shifting never matters.
		private ArrayList<UserInfo> removeCurrentUser(List<UserInfo> userList) {
			ArrayList<UserInfo> list;
			if (userList == null) {
				list = null;
			} else {
				list = new ArrayList<UserInfo>();
				if (userList.size() < 1) {
					log.i(CLASSNAME, "No other User on device : "
							+ mDevice.getMac());
				} else {
					//去掉当前用户
					String userId = LoginInfo.getLoginInfo().user.userId;
					log.i(CLASSNAME, "Current user id = " + userId);
					for (int i = 0; i < userList.size(); i++) {
						UserInfo m = userList.get(i);
						if (m.userId.equals(userId)) {
							userList.remove(i);
							log.i(CLASSNAME, "Current user is removed!");
							break;
						}
					}
					list.addAll(userList);
				}
			}

			return list;
		}


	};
	
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the base class's onRecycleCreate returns false, no views, listeners or requests are
        // set up for this instance.
        if (!super.onRecycleCreate(savedInstanceState)) {
            return;
        }
        setContentView(R.layout.activity_edit_device_page);
        mContext = this;
        mDataMgr = WashDataMgrFactory.getWashDataMgr(this);   
        // The selected device is the subject of every request this screen makes, and its MAC is
        // read by the listener, the scan thread and each server call.
        mDevice = mDataMgr.getDeviceManagerSelectedDevice();
        mRemindCtrler = RemindCtrler.getInstance();

        findViewById(R.id.edit_edvice_back_img).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditDeviceActivity.this.finish();
			}
		});
        mTextViewUserName = (TextView) findViewById(R.id.username_text);
		mTextViewPhone = (TextView) findViewById(R.id.phone_text);
		mTextViewAddress = (TextView) findViewById(R.id.address_text);
			
        mUserList = (ListView)findViewById(R.id.userListView);
        mUserList.setOnItemClickListener(this);

		dialogHelper=new DialogHelper(mContext);
		// Reused later as the progress dialog for device unbinding; touches outside it do not
		// close it.
		loadingUsersDialog = dialogHelper.showProgressbar(R.string.isnull);
        loadingUsersDialog.setCanceledOnTouchOutside(false);

        mDeviceDao = new DeviceDao(this);
        mCityDao = new CityDao(this);
        
        mUSDKDeviceManager = uSDKDeviceManager.getSingleInstance();
        
        // An exception while binding views is only logged, so the listener registration and
        // requests below still run.
        try {
            init();      
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and removed in onDestroy; while registered, SDK status changes for this
        // device update the delete section.
        USDKHandler.getInstance().registUsdkListener(mDeviceStateListener);
        // Scans the SDK device list off the main thread; the result reaches the views through
        // mDisplayForceDelete_Handler.
        new Thread(mRunnable).start();
        // The dialog is shown before the request starts, and mAfterSaleHandler cancels it whatever
        // the outcome.
        showAfterInfoDialog();
        getAfterSaleInfo();
       
    }
    
    /**
     * Binds the after-sale and user sections and their click handlers. The device name view and
     * the remove-device button are wired only when mDevice is non-null.
     */
    public void init(){
    	String func = "_init";
    	mDeleteButtonLayout = (LinearLayout) findViewById(R.id.forceRemoveUserParent);
    	mRemoveDevice = (Button)findViewById(R.id.removeDevices);
        
        //售后信息
        mAfterSaleInfoLayout = findViewById(R.id.afterSaleInfo);
        mToggleUserIV = (ImageView)findViewById(R.id.toggleUserIV);
        findViewById(R.id.after_sale_user_name).setOnClickListener(this);
		findViewById(R.id.after_sale_phone).setOnClickListener(this);
		findViewById(R.id.after_sale_address).setOnClickListener(this);
        mToggleSaleInfoIV = (ImageView) findViewById(R.id.toggleSaleInfoIV);
		findViewById(R.id.afterSale).setOnClickListener(this);
		//常用信息
		findViewById(R.id.removeUserInfo).setOnClickListener(this);
		findViewById(R.id.edit_device_name).setOnClickListener(this);
            if (mDevice != null) {
                log.i(CLASSNAME + func, mDevice.getMac() + "  " + mDevice.getDeviceId());
                mDeviceName = (TextView)findViewById(R.id.text_device_name);
                // Concatenating with "" turns a null name into the literal text "null" rather than
                // throwing.
                mDeviceName.setText(mDevice.getDeviceName() + "");
                mOriginalDeviceName = mDevice.getDeviceName();
               mRemoveDevice.setOnClickListener(this);
            }
    }
	/**
	 * Every click is dropped when it follows another too quickly or when no user is logged in,
	 * before the view id is examined.
	 */
	@Override
	public void onClick(View v) {
		
	    if (KeyClickUtil.isFastDoubleClick() == true) {
            return;
        }
	    
	    if(!LoginInfo.isLogin())
        {
            ToastUtil.showToast(this, R.string.err_message_need_relogin);
            return;
        }
		
		switch (v.getId()) {
			case R.id.edit_device_name:
				// The editor gets the current displayed name and a type code; its result returns
				// as REQUEST_EDIT_DEVICE_NAME.
				Intent intent = new Intent(this, EditDeviceNameActivity.class);
				intent.putExtra("name", mDeviceName.getText().toString());
				intent.putExtra("type", EditDeviceNameActivity.CHANGE_DEVICES_NAME);
				startActivityForResult(intent, REQUEST_EDIT_DEVICE_NAME);
				break;
			case R.id.afterSale:
				toggleSaleInfoView();
				break;
			case R.id.after_sale_user_name:
				intentAfterSaleInfo(REQUEST_EDIT_AFTER_SALE_USERNAME,EditDeviceNameActivity.AFTER_SALE_USER_NAME);
				break;
			case R.id.after_sale_phone:
				intentAfterSaleInfo(REQUEST_EDIT_AFTER_SALE_PHONE,EditDeviceNameActivity.AFTER_SALE_PHONE);
				break;
			case R.id.after_sale_address:
				intentAfterSaleInfo(REQUEST_EDIT_AFTER_SALE_ADDRESS,EditDeviceNameActivity.AFTER_SALE_ADDRESS);
				break;
			case R.id.removeUserInfo:
				toggleUserView();
				break;
			case R.id.removeDevices:
				// Any confirmation dialog still showing is cancelled first, so mDeleteDeviceDialog
				// tracks only one. Confirm shows progress and sends the unbind request while
				// leaving the dialog open; mModifyDeviceInfoHandler dismisses it when the result
				// arrives. Cancel dismisses it at once.
				DialogHelper mUnBindUit = new DialogHelper(mRemoveDevice.getContext());

				if (mDeleteDeviceDialog != null && mDeleteDeviceDialog.isShowing()) {
					mDeleteDeviceDialog.cancel();
					mDeleteDeviceDialog = null;
				}

				mDeleteDeviceDialog = mUnBindUit.showDialog(R.string.delete_device, new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						dialogShow(loadingUsersDialog);					
						removeDeviceFromServer_new();
					}
				}, new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (mDeleteDeviceDialog != null) {
							mDeleteDeviceDialog.dismiss();
							mDeleteDeviceDialog = null;
						}
					}
				});
				mDeleteDeviceDialog.setCancelable(true);
				mDeleteDeviceDialog.show();
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the after-sale editor only after a successful after-sale fetch. It passes the texts
	 * currently shown rather than the parsed values, so edits already returned through
	 * onActivityResult carry over into the next edit.
	 */
	private void intentAfterSaleInfo(int requestCode, int type) {
		if (mAfterSaleInfo == null) {
			ToastUtil.showToast(mContext, R.string.get_afterInfo_fail);
			return;
		}
		Intent intent=new Intent(this, EditDeviceNameActivity.class);
		intent.putExtra("mac", mAfterSaleInfo.deviceMac);
		intent.putExtra("productSN", mAfterSaleInfo.productSN);
		intent.putExtra("username", mTextViewUserName.getText().toString());
		intent.putExtra("address", mTextViewAddress.getText().toString());
		intent.putExtra("phone", mTextViewPhone.getText().toString());   
		intent.putExtra("type",type);//1代表设备名称，4姓名，5地址,6电话
		startActivityForResult(intent,requestCode);
	}
        
	/**
     * 切换售后信息视图
     */
    private void toggleSaleInfoView() {
        // VISIBLE switches to GONE with a right arrow; GONE or INVISIBLE switches to VISIBLE with
        // a down arrow.
        int flag = mAfterSaleInfoLayout.getVisibility();
        if (flag == View.VISIBLE) {
            mAfterSaleInfoLayout.setVisibility(View.GONE);
            mToggleSaleInfoIV.setBackgroundResource(R.drawable.detergent_right_arrow);
        } else {
            mAfterSaleInfoLayout.setVisibility(View.VISIBLE);
            mToggleSaleInfoIV.setBackgroundResource(R.drawable.ic_xiajiantou);
        }
    }
    
    /**
     * 切换用户信息视图
     */
    private void toggleUserView() {
        // Same toggle as toggleSaleInfoView, applied to the user list and its arrow icon.
        int flag = mUserList.getVisibility();
        if (flag == View.VISIBLE) {
        	mUserList.setVisibility(View.GONE);
            mToggleUserIV.setBackgroundResource(R.drawable.detergent_right_arrow);
        } else {
        	mUserList.setVisibility(View.VISIBLE);
            mToggleUserIV.setBackgroundResource(R.drawable.ic_xiajiantou);
        }
    }
	
	/**
	 * 获取设备下的用户列表
	 */
	private void getUserListFromCloudPlatform() {		
		// Sorts the callback result three ways: HTTP 200 with retCode 0 and a body becomes
		// REQUEST_SUCESS carrying the body under "data"; HTTP 200 with any other retCode or a null
		// body becomes REQUEST_SERVER_FAIL carrying the ReturnInfo; anything else becomes
		// REQUEST_FAIL carrying the code under "code". Posting through the handler moves handling
		// to the main thread.
		ServerHelper.getUserlistOnDevice(mDevice.getMac(),
		new ServerHelper.OnRequestCompletedListener() {
			@Override
			public void onRequestCompleted(int code,
					ReturnInfo returnInfo, String retString) {
				log.writeLog("get alluser url return=" + retString);
				if (code == HttpURLConnection.HTTP_OK
						&& returnInfo != null) {
					if (returnInfo.retCode == 0
							&& retString != null) {
						log.i("GetUsersOnDevcice", "returnInfo = "
								+ returnInfo + " =retString= "
								+ retString);				
						// 获取机器下用户列表成功
						Message mes = mForceRemoveUser_PlatformHandler
								.obtainMessage(Config.REQUEST_SUCESS);
						Bundle bundle = new Bundle();
						bundle.putString("data", retString);
						mes.setData(bundle);
						mes.sendToTarget();
					} else {
						// 请求返回错误码
						log.i("GetUsersOnDevcice", "ReturnInfo -- "
								+ returnInfo);
						Message mes = mForceRemoveUser_PlatformHandler
								.obtainMessage(Config.REQUEST_SERVER_FAIL);
						mes.obj = returnInfo;
						mes.sendToTarget();
					}
				} else {
					// 请求服务器失败
					log.i("GetUsersOnDevcice", "code = " + code
							+ " =returnInfo= " + returnInfo);
					Message mes = mForceRemoveUser_PlatformHandler
							.obtainMessage(Config.REQUEST_FAIL);
					mes.obj = returnInfo;
					Bundle bundle = new Bundle();
					bundle.putInt("code", code);
					mes.setData(bundle);
					mes.sendToTarget();
				}

			}
		});
	
	}

	/**
	 * 获取设备售后信息
	 */
	private void getAfterSaleInfo() {
		// Uses the same three-way sorting as getUserListFromCloudPlatform, but posts to
		// mAfterSaleHandler, whose success branch parses the "data" string.
		ServerHelper.getAfterSaleInfo(mDevice.getMac(),
				new ServerHelper.OnRequestCompletedListener() {
					@Override
					public void onRequestCompleted(int code,
							ReturnInfo returnInfo, String retString) {
						/*
						 * 对Server返回的结果做统一处理,需要根据请求的类型来处理data部分的json
						 */
						log.i("EditDeviceActivity_getAfterSaleInfo", "==getAfterSaleInfo result==" + "returnInfo=" + returnInfo
								+ "=retString=" + retString +"=code="+ code);
						if (code == HttpURLConnection.HTTP_OK
								&& returnInfo != null) {
							if (returnInfo.retCode == 0
									&& retString != null) {
								log.i("GetUsersOnDevcice", "returnInfo = "
										+ returnInfo + " =retString= "
										+ retString);
								//获取设备售后信息成功
								Message mes = mAfterSaleHandler
										.obtainMessage(Config.REQUEST_SUCESS);
								Bundle bundle = new Bundle();
								bundle.putString("data", retString);
								mes.setData(bundle);
								mes.sendToTarget();
							} else {
								//请求返回错误码
								log.i("GetUsersOnDevcice", "ReturnInfo -- "
										+ returnInfo);
								Message mes = mAfterSaleHandler
										.obtainMessage(Config.REQUEST_SERVER_FAIL);
								mes.obj = returnInfo;
								mes.sendToTarget();
							}
						} else {
							//请求服务器失败
							log.i("GetUsersOnDevcice", "code = " + code
									+ " =returnInfo= " + returnInfo);
							Message mes = mAfterSaleHandler
									.obtainMessage(Config.REQUEST_FAIL);
							mes.obj = returnInfo;
							Bundle bundle = new Bundle();
							bundle.putInt("code", code);
							mes.setData(bundle);
							mes.sendToTarget();
						}
					}

              });
    }

	/**
     * 显示提示弹窗
     */
    private void showAfterInfoDialog() {
        // The dialog is built only once; later calls just show it again.
        if (getAfterInfoDialog == null) {
        	getAfterInfoDialog = dialogHelper.showProgressbar(R.string.loading_after_info);            
			getAfterInfoDialog.setCanceledOnTouchOutside(false);
			getAfterInfoDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Consuming the back key keeps the user from dismissing the loading dialog
					// with back, even though it is marked cancelable.
					if (KeyEvent.KEYCODE_BACK == keyCode) {
						return true;
					}
					return false;
				}
			});
        }
        getAfterInfoDialog.setCancelable(true);
        getAfterInfoDialog.show();
    }
	/**
	 * 向服务器发送删除设备请求
	 */
	private void removeDeviceFromServer_new() {
		// Unbinds the device from the current user ("CURR_USER"). Success posts
		// UNBIND_DEVICES_SUCCESS. A server error code posts UNBIND_DEVICES_FAIL with retInfo under
		// "message". A transport failure posts UNBIND_DEVICES_FAIL with no message, so the handler
		// falls back to the generic delete failure text.
		ServerHelper.unBindDevice(mDevice.getMac(),LoginInfo.getLoginInfo().user.userId,"CURR_USER", new ServerHelper.OnRequestCompletedListener() {
			
			@Override
			public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {
				log.writeLog("unbind devices return =" + retString);
				if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
					if (returnInfo.retCode == 0 && retString != null) {
						mModifyDeviceInfoHandler.sendEmptyMessage(Config.UNBIND_DEVICES_SUCCESS);		
	                 
					} else {// 请求返回错误码
						Message m = new Message();
						Bundle b = new Bundle();
						// Concatenating with "" keeps the bundle value non-null even when retInfo
						// is null.
						b.putString("message", "" + returnInfo.retInfo);
						m.setData(b);
						m.what = Config.UNBIND_DEVICES_FAIL;
						mModifyDeviceInfoHandler.sendMessage(m);
					}
				} else {// 请求服务器失败
					
					mModifyDeviceInfoHandler.sendEmptyMessage(Config.UNBIND_DEVICES_FAIL);
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * dialog的显示
	 */
	public void dialogShow(Dialog dlg) {
		// Null-safe show; callers pass dialog fields that may not have been created.
		if (dlg != null) {
			dlg.show();
		}

	}
	
	/**
	 * Dismisses the dialog only if it is showing, then always clears the reference so deleteUsers
	 * builds a new one next time.
	 */
	private void hideWaitDialog() {
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
            	waitDialog.dismiss();
            }
            waitDialog = null;
        }
    }
	
	/**
	 * dialog的隐藏
	 */
	public void dialogHide(Dialog dlg) {
		// Null-safe cancel; cancel also dismisses the dialog if it is showing.
		if (dlg != null) {
			dlg.cancel();
		}
	}
	
	/**
     * 删除所有的device mac地址的闹钟提醒
     *
     * @param deviceMac
     */
    private void deleteAlarms(String deviceMac) {
        // Deletes every push alarm row whose alarm_mac_id equals the MAC, passing it as a
        // selection argument rather than in the SQL text. A null or empty MAC deletes nothing.
        if (!TextUtils.isEmpty(deviceMac)) {
            String[] args = {
                deviceMac
            };
            getContentResolver().delete(PushContract.PushAlarm.CONTENT_URI, "alarm_mac_id=?", args);
        }
    }

	@Override
	protected void onDestroy() {
		// Cancels the after-sale dialog and the loading dialog and unregisters the SDK listener,
		// so later SDK callbacks no longer reach this activity's handlers.
		if (getAfterInfoDialog != null && getAfterInfoDialog.isShowing()) {
			getAfterInfoDialog.cancel();
		}
		
		super.onDestroy();
		dialogHide(loadingUsersDialog);

		USDKHandler.getInstance().unRegisterUsdkListener(mDeviceStateListener);
	}

	@Override
    @SuppressWarnings("static-access")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        switch (requestCode) {
		case REQUEST_EDIT_DEVICE_NAME:
			if (data != null) {
				// Only the displayed name changes here; this branch writes nothing to the local
				// database.
				mDeviceName.setText(data.getStringExtra("name"));
			}
			break;
		case REQUEST_EDIT_AFTER_SALE_USERNAME:
		case REQUEST_EDIT_AFTER_SALE_PHONE:
		case REQUEST_EDIT_AFTER_SALE_ADDRESS:
			// The after-sale editor returns all three fields, so one branch refreshes every field
			// whichever one was edited.
			if (data != null) {
				mTextViewUserName.setText(data.getStringExtra("username"));
				mTextViewPhone.setText(data.getStringExtra("phone"));
				mTextViewAddress.setText(data.getStringExtra("address"));
			}
			break;
		case REQUEST_USER_INFO_CODE:
			// When the returned data asks to remove self, the device's local row is deleted and
			// the screen closes.
			boolean removeself = data.getBooleanExtra("removeself", false);
			
			if (removeself) {
				DeviceDao databaseHelper = new DeviceDao(this);
				databaseHelper.deleteDevice(mDevice);
				finish();
			}						
			break;
			
		default:
			break;
		}
        
        
    }

	/**
	 * 保存用户自定义信息
	 */
		
	public void saveEditNameInfo() {		
		// Works on a copy of mDevice and applies the displayed name only when mIsNameChanged is
		// set. HTTP 200 with a ReturnInfo posts EDIT_DEVICES_SUCCESS carrying that ReturnInfo
		// whatever its retCode, and the handler decides from retCode; any other result posts
		// REQUEST_FAIL.
		DeviceInfos tmp = new DeviceInfos(mDevice);
		if (mIsNameChanged) {
			
			tmp.setDeviceName(mDeviceName.getText().toString());
		}
		
		ServerHelper.renameDevice(tmp, new ServerHelper.OnRequestCompletedListener() {

			@Override
			public void onRequestCompleted(int code, ReturnInfo returnInfo, String retString) {
				log.writeLog("renameDevice return: " + returnInfo + " retStr = " + retString);
				if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
					mModifyDeviceInfoHandler.obtainMessage(Config.EDIT_DEVICES_SUCCESS, returnInfo)
							.sendToTarget();

				} else {
					mModifyDeviceInfoHandler.sendEmptyMessage(Config.REQUEST_FAIL);
				}
			}
		});
	}

	/**
	 * 用于异步更新修改设备信息的结果
	 */
	@SuppressLint("HandlerLeak")
	private Handler mModifyDeviceInfoHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (!isFinishing()) {
				if(mDeleteDeviceDialog!=null&&mDeleteDeviceDialog.isShowing()){
					mDeleteDeviceDialog.dismiss();
					mDeleteDeviceDialog = null;					
				}
				switch (msg.what) {
				case Config.NETWORK_ERROR:
					// 网络未连接
					ToastUtil.showToast(mContext, R.string.net_error);
					break;

				case Config.CONNETION_TIMEOUT:
					// 连接超时
					ToastUtil.showToast(mContext, R.string.connected_timeout);
					break;

				case Config.REQUEST_FAIL:
					// A failed save hides the progress dialog, shows a toast and closes the
					// screen.
					dialogHide(loadingUsersDialog);			
					
					ToastUtil.showToast(mContext, R.string.save_fail);
					if(!isFinishing())
						finish();
					break;
				case Config.REQUEST_SUCESS:
					// Parses the server XML under the "change_city_result" tag; only the first
					// entry's error field decides success. On ERROR_OK the displayed name is
					// stored and the device is written to the database.
					String retStr = msg.getData().getString("data");
					List<LogInResult> list = XmlUtil
							.parserResultFromServerXml(
									"change_city_result", retStr);
					String error = list.get(0).getError();
					if (Config.ERROR_OK.equals(error)) {
						// 存数据库
						mDevice.setDeviceName(mDeviceName.getText().toString());
						mDeviceDao.insertNewDevices(mDevice);
						ToastUtil.showToast(mContext,R.string.save_success);
						if(!isFinishing())
							finish();
					} else {
						// 保存失败
						ToastUtil.showToast(mContext, R.string.save_fail);
					}
					break;
				case Config.UNBIND_DEVICES_SUCCESS:
					// Order matters: progress is hidden, then push alarms for the MAC are removed,
					// then the device leaves the in-memory list, then its database row is deleted.
					// Remind records and the alarm cache are cleared only when at least one row
					// was actually deleted.
					dialogHide(loadingUsersDialog);
					deleteAlarms(mDevice.getMac());
					DeviceDao databaseHelper = new DeviceDao(
							EditDeviceActivity.this);
					// Works on a copy of the manager's list, then hands the shortened copy back
					// through setDevices.
					ArrayList<DeviceInfos> mDeviceList = new ArrayList<DeviceInfos>(mDataMgr.getAllDevices());
					mDeviceList.remove(mDevice);
					mDataMgr.setDevices(mDeviceList);
					
					if(databaseHelper.deleteDevice(mDevice)>0){
						String deviceMac=mDevice.getMac();
						//删除提醒数据
						RemindRecord.deleteDeviceRecord(deviceMac);
						AlarmModeInfo.removeAlarmMacFromCache(deviceMac);
						log.i("remind history", "clear device["+deviceMac+"] remind history -----  解绑设备");
					}
					ToastUtil.showToast(EditDeviceActivity.this, R.string.delete_success);
					if(!isFinishing())
						EditDeviceActivity.this.finish();
					break;
				case Config.UNBIND_DEVICES_FAIL:
					dialogHide(loadingUsersDialog);
					String message = msg.getData().getString("message");
					if (message != null && message.length() > 0) {
						ToastUtil.showToast(EditDeviceActivity.this, message);
					} else {
						ToastUtil.showToast(EditDeviceActivity.this, R.string.delete_fail);
					}
					break;
				case Config.SERVER_ERROR:
					// 服务器问题繁忙，请稍后重试
					ToastUtil.showToast(mContext, R.string.other_error);
                    break;
				case Config.EDIT_DEVICES_SUCCESS:
					// retCode -200 means only the name was saved, -100 only the address, and 0
					// both. Each case applies only the edits whose flag is set, e.g. -200 with
					// mIsNameChanged false shows no toast and saves nothing. Any other code shows
					// the failure toast.
					if(!isFinishing()){
						dialogHide(loadingUsersDialog);
						ReturnInfo retInfo = (ReturnInfo) msg.obj;
						boolean isNeedSave = false;
		                switch (retInfo.retCode) {
		                case -200:// 仅改名称成功
		                	if (mIsNameChanged) {
		                		 ToastUtil.showToast(mContext, R.string.save_name_success);
		                         mDevice.setDeviceName(mDeviceName.getText().toString());
		                         isNeedSave = true;
							}
		                    break;
		                case -100:// 仅地址修改成功
		                	if (mIsAddressChanged) {
								 ToastUtil.showToast(mContext, R.string.save_info_success);
		                         // mCurrentCityInfo must already hold the chosen city whenever
		                         // mIsAddressChanged is set.
		                         mDevice.setCity(mCurrentCityInfo.cityId);
		                         isNeedSave = true;
							}
		                   
		                    break;
		                case 0:
		                	if (mIsAddressChanged) {
								 mDevice.setCity(mCurrentCityInfo.cityId);
								}
		                	if (mIsNameChanged) {
								mDevice.setDeviceName(mDeviceName.getText().toString());
								}
		                	 isNeedSave = true;
		                    ToastUtil.showToast(mContext, R.string.save_success);
		                    break;
		                default:
		                    ToastUtil.showToast(mContext, R.string.save_fail);
		                    break;
		                }
		                // The device is written back to the local database only when one of the
		                // cases above changed it.
		                if (isNeedSave) {
		                    mDeviceDao.insertNewDevices(mDevice);
		                }	               
		                
					}
					break;
				default:
					ToastUtil.showToast(mContext, R.string.save_fail);
                    break;
				}
				mIsAddressChanged=false;
				mIsNameChanged=false;
			}
		};
	};

	/**
	 * Looks through the SDK device list once for entries whose MAC matches mDevice and posts show
	 * or hide for each match; when nothing matches, no message is sent and the section keeps its
	 * layout default.
	 */
	private Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			List<uSDKDevice> deviceInfo = uSDKDeviceManager
					.getSingleInstance().getDeviceList();
			for (int i = 0; i < deviceInfo.size(); i++) {
				uSDKDevice device = deviceInfo.get(i);
				// Checking mDevice's MAC for null first keeps equals from being called on null.
				if(mDevice.getMac()!=null&&mDevice.getMac().equals(device.getDeviceMac())){
					if(deleteButtonState(device)){
						mDisplayForceDelete_Handler.sendEmptyMessage(SHOW_DELETE_BUTTON);
					}
					else {
						mDisplayForceDelete_Handler.sendEmptyMessage(HIDE_DELETE_BUTTON);
					}
				}
			}
		}
	};

	/**
	 * 对usdk返回的状态变化进行更新
	 */
	private USDKHelper.WashUSDKListener mDeviceStateListener = new USDKHelper.WashUSDKListener() {

	    @Override
	    public void deviceOnlineStatusChanged(HashMap<String, uSDKDeviceStatusConst> onLineMap, String mac){
	        log.i(CLASSNAME, "deviceOnlineStatusChanged sdk : "+mac+" now : "+mDevice.getMac());
	        if(mac==null){
	            return;
	        }
	        
	        if(mDevice.getMac().equals(mac)){
	        	log.i(CLASSNAME, "deviceOnlineStatusChanged mac equals");
	            // The SDK device found by MAC goes straight into deleteButtonState, and the
	            // handler posting keeps view changes on the main thread.
	            if(deleteButtonState(mUSDKDeviceManager.getDeviceByMac(mac))){
	            	mDisplayForceDelete_Handler.sendEmptyMessage(SHOW_DELETE_BUTTON);
				}
				else {
					mDisplayForceDelete_Handler.sendEmptyMessage(HIDE_DELETE_BUTTON);
				}
	          
	        }
	    }

	    @Override
	    public void deviceAttributeStatusChanged(HashMap<String, uSDKDeviceAttribute> fullMap,
	            HashMap<String, uSDKDeviceAttribute> change, String mac) {
	        log.i(CLASSNAME, "deviceAttributeStatusChanged sdk : "+mac+" now : "+mDevice.getMac());
	        if(mac==null){
	            return;
	        }
	       
	        if(mDevice.getMac().equals(mac)){
	        	 log.i(CLASSNAME, "deviceAttributeStatusChanged mac equals");	  
	        	 // Same show-or-hide decision as in deviceOnlineStatusChanged, this time driven by
	        	 // an attribute change.
	        	 if(deleteButtonState(mUSDKDeviceManager.getDeviceByMac(mac))){
	        		 mDisplayForceDelete_Handler.sendEmptyMessage(SHOW_DELETE_BUTTON);
				}
				else {
					mDisplayForceDelete_Handler.sendEmptyMessage(HIDE_DELETE_BUTTON);
				}
	          
	        }
	    }

        @Override
        public void deviceAlarmChanged(HashMap<String, ArrayList<uSDKDeviceAlarm>> alarmMap, String deviceMac) {
            //设备告警
        	
        	
        }

        @Override
        public void deviceBusinessMessageChanged(uSDKBusinessMessage businessMessage) {
            //业务数据
        }

		@Override
		public void deviceListChanged(uSDKDeviceManager deviceManager) {
			
		}
	};
	

	/**
	 * 判断删除按钮显示状态
	 * @return true: show delete button, false: hide delete button
	 */
	private boolean deleteButtonState(uSDKDevice device) {
		// Returns true only when the device has an attribute map, its type identifier maps to a
		// wash device type, and the attribute under that type's delete tag holds that type's
		// delete value; if any step finds nothing, it returns false.
		Map<String, uSDKDeviceAttribute> attrMap = device.getAttributeMap();
		if (attrMap != null) {
			// Check if attrMap has CMD.DELETE
			String func = "_deleteButtonState";
			ProgramTypeHelper.WashDeviceType type = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(device.getTypeIdentifier());
			log.i(CLASSNAME + func, "device type" + type);
			if (type != null) {
				uSDKDeviceAttribute deviceAttr = attrMap.get(CMDConstant.CMD.DELETE_TAG_WASHING(type));
				if (deviceAttr != null && CMDConstant.CMD.DELETE_VALUE_WASHING(type).equals(deviceAttr.getAttrvalue())) {
					log.i(CLASSNAME + func, "device " + device.getDeviceMac() + " has delete attr");
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onResume() {
		// Records this class as the current activity, then lets the remind controller show a
		// reminder dialog that was opened from a notification.
		super.onResume();
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(getClass().getName());
		
		if (mRemindCtrler != null) {
            mRemindCtrler.showRemindDialogByClickNotification(this);
        } 
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {				
				// The row position indexes directly into mUserInfoList, which is valid because the
				// adapter was built from that same list.
				unbindDevice(position);
			
		
		
	}	
	
	/**
     * 解绑用户
     * @param position 解绑用户的位置
     */
    private void unbindDevice(final int position) {
        // Asks for confirmation before removing the user at the tapped position. Confirm dismisses
        // the dialog and calls deleteUsers; cancel only dismisses it.
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper(this);
        }
        mDeleteDialg = mDialogHelper.showDialog(getString(R.string.delete_user_tip), 
        		new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mDeleteDialg != null) {
					mDeleteDialg.dismiss();
					mDeleteDialg = null;
				}
				deleteUsers(position);				
			}
		}, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mDeleteDialg != null) {
					mDeleteDialg.dismiss();
					mDeleteDialg = null;
				}

			}
		});
        // Touches outside do not dismiss the confirmation dialog, so the user must choose one of
        // its two buttons.
        mDeleteDialg.setCanceledOnTouchOutside(false);
        mDeleteDialg.show();
    }
    private void deleteUsers(int position) {
		//start delete
		waitDialog = mDialogHelper.showProgressbar(R.string.removeing_users);
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.show();
		if (mUserListAdapter != null) {
				log.i("deleteUsers", "list.size = " + mUserInfoList.size());
				if (mUserInfoList.size() <= 0) {
					ToastUtil.showToast(
			                EditDeviceActivity.this, R.string.userList_is_null);					
					waitDialog.cancel();
					
				} else {
					String deviceMac = mDevice.getMac();
					if (deviceMac == null) {
						ToastUtil.showToast(
				                EditDeviceActivity.this, R.string.delete_fail);
						waitDialog.cancel();						
					} else {
						ArrayList<String> deleteList = new ArrayList<String>();	
						// Stored so the success branch of mDisplayForceDelete_Handler can remove
						// exactly this entry; only one user id is sent per request.
						mDeleteUser = mUserInfoList.get(position);
						deleteList.add(mUserInfoList.get(position).userId);
						deleteUsersOnDevice(deleteList);
						
					}
					
				}

		}
		
	}
    /**
     * Asks the server to remove the listed users from the device ("OTHER_USER") on behalf of the
     * logged-in user. The result is sorted three ways, as in getUserListFromCloudPlatform, and
     * posted to mDisplayForceDelete_Handler, where REQUEST_FAIL carries the connection code under
     * "code".
     */
    private void deleteUsersOnDevice(List<String> deleteList) {
		final List<String> tmp = deleteList;
		ServerHelper.unBindDevice(mDevice.getMac(),
				LoginInfo.getLoginInfo().user.userId, "OTHER_USER", tmp,
				new ServerHelper.OnRequestCompletedListener() {

					@Override
					public void onRequestCompleted(int code,
							ReturnInfo returnInfo, String retString) {
						if (code == HttpURLConnection.HTTP_OK
								&& returnInfo != null) {
							if (returnInfo.retCode == 0
									&& retString != null) {
								log.i("DeleteUsersOnDevcice", "returnInfo = "
										+ returnInfo + " =retString= "
										+ retString);
								//删除成功
								Message mes = mDisplayForceDelete_Handler
										.obtainMessage(Config.REQUEST_SUCESS);
								mes.obj = returnInfo;
								mes.sendToTarget();
							} else {
								//请求返回错误码
								log.i("DeleteUsersOnDevcice", "ReturnInfo -- "
										+ returnInfo);
								Message mes = mDisplayForceDelete_Handler
										.obtainMessage(Config.REQUEST_SERVER_FAIL);
								mes.obj = returnInfo;
								mes.sendToTarget();
							}
						} else {
							//请求服务器失败
							log.i("DeleteUsersOnDevcice", "code = " + code
									+ " =returnInfo= " + returnInfo);
							Message mes = mDisplayForceDelete_Handler
									.obtainMessage(Config.REQUEST_FAIL);
							mes.obj = returnInfo;
							Bundle bundle = new Bundle();
							bundle.putInt("code", code);

							mes.setData(bundle);
							mes.sendToTarget();
						}

					}
				});
	}
    
}
