/*
 * Shows a device's after-sale record (name, phone, address and buy time), which arrives as a
 * parcelable extra, and lets the user edit the name, phone and address through a text dialog. The
 * record is saved when the user leaves the screen. onCreate keeps snapshots of the three editable
 * values, and edits change only the TextViews. onBackPressed compares the views with the
 * snapshots; if anything changed and all three fields are non-empty, it sends one update request.
 * The request's callback posts a message to the handler, which turns it into a success or failure
 * toast.
 */
package com.galdarix.uhome.wash.activity.devicemgr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.devicemgr.view.EditTextDialogHelper;
import com.galdarix.uhome.wash.activity.listener.DialogEditContentListener;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.entity.AfterSaleInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;

public class AfterSaleInfoActivity extends RecycleBaseActivity implements View.OnClickListener{

	private static final String CLASSNAME = "AfterSaleInfoActivity";
	private RemindCtrler mRemindCtrler;
	private AfterSaleInfo mAfterSaleInfo;
	
	private TextView username ;
	private TextView contactNumber ;
	private TextView address ;
	private TextView afterSaleInfo;
	private TextView buyTime;
	private LinearLayout usernameParent;
	private LinearLayout contactNumberParent;
	private LinearLayout addressParent;
	private LinearLayout buyTimeParent;
	
	private LinearLayout afterInfoParent;
	
	/**
	 * The one edit dialog that is currently open; showDialog replaces it, and the dialog listener
	 * cancels it.
	 */
	private Dialog editDialog;
	private Context context;
	/**
	 * These hold the values read from the extra at creation; onBackPressed compares the edited
	 * fields against them to decide whether anything must be sent.
	 */
	private String firstUserName = null;
	private String firstPhone = null;
	private String firstAddress = null;

	private String session;
	private String deviceMac;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the base class returns false, nothing here runs and the fields stay null; onResume
		// checks mRemindCtrler for that reason.
		if (super.onRecycleCreate(savedInstanceState)) {
			context = this;
			Intent intent = getIntent();
			if(intent != null){
				mAfterSaleInfo = (AfterSaleInfo)intent.getParcelableExtra(Config.AFTERSALEINFO);
				firstUserName = mAfterSaleInfo.username;
				firstPhone = mAfterSaleInfo.concactNumber;
				firstAddress = mAfterSaleInfo.address;
			}

			log.i("AfterSaleInfoActivity_onCreate","come in firstAddress = " + firstAddress);
			setContentView(R.layout.after_sale_info_page);

			// init reads mAfterSaleInfo, so the extra must be loaded first, and setContentView
			// must come before the findViewById calls.
			init();
			
			mRemindCtrler = RemindCtrler.getInstance();
		}
	}

	private void init(){
		username = (TextView)findViewById(R.id.afterInfo_username);
		// Appending "" makes a null value show as the text "null", which the snapshot comparison
		// in onBackPressed relies on.
		username.setText(mAfterSaleInfo.username + "");
		usernameParent = (LinearLayout)findViewById(R.id.afterInfo_username_parent);
		usernameParent.setOnClickListener(this);
		
		contactNumber = (TextView)findViewById(R.id.afterInfo_phone);
		contactNumber.setText(mAfterSaleInfo.concactNumber + "");
		contactNumberParent = (LinearLayout)findViewById(R.id.afterInfo_phone_parent);
		contactNumberParent.setOnClickListener(this);
		
		address = (TextView)findViewById(R.id.afterInfo_addressInfo);
		address.setText(mAfterSaleInfo.address + "");
		
		buyTimeParent = (LinearLayout)findViewById(R.id.afterInfo_buytime_parent);
		buyTimeParent.setOnClickListener(this);
		
		buyTime = (TextView)findViewById(R.id.afterInfo_buyTime);
		buyTime.setText(mAfterSaleInfo.buyTime + "");
		buyTime.setOnClickListener(this);
		
		addressParent = (LinearLayout)findViewById(R.id.afterInfo_addressInfo_parent);
		addressParent.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Name and address open the dialog with mode 1 and phone with mode 0; the dialog helper
		// decides what each mode means. The current text is passed so the dialog starts with it.
		switch(v.getId())
		{
		case R.id.afterInfo_username_parent:
			showDialog(1, username, username.getText().toString());
			break;
		case R.id.afterInfo_phone_parent:
			showDialog(0, contactNumber, contactNumber.getText().toString());
			break;
		case R.id.afterInfo_addressInfo_parent:
			showDialog(1, address, address.getText().toString());
			break;
			default:
				break;
		}
	}
	
	/**
	 * Opens an edit dialog prefilled with oldString; on confirm, the listener writes the new text
	 * into view and closes the dialog. Nothing is saved here, and the change lives only in the
	 * TextView until onBackPressed.
	 */
	public void showDialog(int mode,final TextView view, String oldString)
	{
		final EditTextDialogHelper helper = new EditTextDialogHelper(this, new DialogEditContentListener() {
			@Override
			public void editContent(String content) {
				view.setText(content);
				if (editDialog != null) {
					editDialog.cancel();
				}
			}

			@Override
			public void dialogCancel() {
				if (editDialog != null) {
					editDialog.cancel();
				}
			}
		});
		// Closing any earlier dialog first keeps at most one edit dialog open and keeps editDialog
		// pointing to the visible one, which the listener cancels.
		if (editDialog != null) {
			editDialog.dismiss();
			editDialog = null;
		}
		editDialog = helper.showDialogOfAfterInfo(mode, oldString, R.string.confirm, R.string.cancel);
		editDialog.show();
	}
	
	@Override
	public void onBackPressed() {
		String deviceMac =mAfterSaleInfo.deviceMac;
		final String username = this.username.getText().toString().trim();
		final String contactNumber = this.contactNumber.getText().toString().trim();
		final String address = this.address.getText().toString().trim();
		final String buyTime = this.buyTime.getText().toString().trim();
		
		// The limit counts encoded bytes in the platform default charset, not characters; more
		// than 32 bytes shows a toast and closes without sending. With UTF-8, for example, 11
		// three-byte characters (33 bytes) already exceed it.
		if(username.getBytes().length >32)
		{			
			ToastUtil.showToast(context, R.string.username_too_long);
			super.onBackPressed();
		}
		else
		{
			// Only name, phone and address are compared, because buy time cannot be edited here.
			// If none changed, the screen closes without a request.
			// The fields show a missing value as "null" (value + ""), so the snapshots are compared the same way.
			if((firstUserName + "").equals(username)&&(firstPhone + "").equals(contactNumber)&&(firstAddress + "").equals(address)){
				finish();
			}else{
				// Empty fields are checked in this order and only the first is reported; the
				// screen stays open so the user can fill it in.
				if(TextUtils.isEmpty(username)){
					ToastUtil.showToast(context, R.string.username_is_null);
				}else if(TextUtils.isEmpty(contactNumber)){
					ToastUtil.showToast(context, R.string.phone_number_is_null);
				}else if(TextUtils.isEmpty(address)){
					ToastUtil.showToast(context, R.string.address_is_null);
				}else{
					// The request is asynchronous, and its callback only posts messages to the
					// handler, which shows the toast on the main thread.
					ServerHelper.updateAftersaleInfo(deviceMac, mAfterSaleInfo.productSN,contactNumber, username, address,deviceMac, new ServerHelper.OnRequestCompletedListener() {
						
						@Override
						public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
							log.i("AfterSaleInfoActivity_onBackPressed", "==login result==returnInfo="+returnInfo+"=retString="+retString+"=code="+code);
							// Success needs HTTP 200, a parsed reply, retCode 0 and a non-null
							// body; anything else leads to the failure toast.
							if(code == HttpURLConnection.HTTP_OK && returnInfo != null){	//联网成功
								if(returnInfo.retCode == 0 && retString != null){
										//个人信息修改成功！！！
									Message mes = handler.obtainMessage(Config.REQUEST_SUCESS);
									mes.sendToTarget();
								}else{	//server return error retCdoe
									Message mes = handler.obtainMessage(Config.REQUEST_FAIL);
									mes.sendToTarget();
								}
							}else{	//联网失败
								Message mes = handler.obtainMessage(Config.REQUEST_FAIL);
								mes.sendToTarget();
							}
						}
					});
					// The screen closes without waiting for the reply, so the user sees the
					// outcome only as the later toast.
					super.onBackPressed();
				}
			}
		}
	}
	
	/**
	 * The handler is created on the main thread at construction, so its messages are handled on
	 * the main looper, where toasts may be shown. The callback above sends only REQUEST_SUCESS and
	 * REQUEST_FAIL; NETWORK_ERROR maps to a network message and every other code to the failure
	 * message.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
				case Config.CONNETION_TIMEOUT:
					ToastUtil.showToast(context, R.string.modify_fail);
					break;
				case Config.NETWORK_ERROR:
					ToastUtil.showToast(context, R.string.net_error);
					break;
				case Config.REQUEST_FAIL:
					ToastUtil.showToast(context, R.string.modify_fail);
					break;
				case Config.REQUEST_SUCESS:
					ToastUtil.showToast(context, R.string.modify_success);
					break;
				case Config.SERVER_ERROR:
					ToastUtil.showToast(context, R.string.modify_fail);
					break;
				default:
					ToastUtil.showToast(context, R.string.modify_fail);
			}
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registers this screen as the current one with the application, then lets the reminder
		// controller show any reminder opened from a notification; the null check covers creation
		// that was skipped.
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(this.getClass().getName());
		if (null != mRemindCtrler) {
			mRemindCtrler.showRemindDialogByClickNotification(this);
		}
	}
}
