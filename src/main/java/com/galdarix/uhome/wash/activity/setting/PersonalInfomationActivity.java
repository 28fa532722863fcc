/*
 * Shows the signed-in user's profile (name, phone, email, address, nickname and avatar) and lets
 * the user edit the name, the address and the avatar. Profile data comes from the "userInfo"
 * intent extra, or from ServerHelper.getUserInfo, whose callback sends a message to mHandler, and
 * the handler fills the views through setTextValues. An avatar change is a chain of activity
 * results: a camera shot or gallery pick, then a square crop written to mImageCaptureUri, then a
 * decode and upload through ImageUtil.uploadWashPic, then ChangeUserInfo with the uploaded URL.
 * Name and address edits go to EditDeviceNameActivity, and on RESULT_OK the new values are read
 * back from SharePreferenceUtil.
 */
package com.galdarix.uhome.wash.activity.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.devicemgr.EditDeviceNameActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.entity.UserInfo;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.image.ImageUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalInfomationActivity extends RecycleBaseActivity implements View.OnClickListener {
    private static final String CLASSNAME = "PersonalInfomationActivity";
    private static final String HEAD_PATH = "head";
    /**
     * The camera, gallery and crop codes (1, 2, 3) and the edit codes (101, 102) share one switch
     * in onActivityResult, so they must all be distinct.
     */
    private static final int REQUESTCODE_CAMERA = 1;
    private static final int REQUESTCODE_GALLERY = 2;
    private static final int REQUESTCODE_CROP = 3;

    private static final int REQUEST_EDIT_USER_NAME = 101;
    private static final int REQUEST_EDIT_USER_ADDRESS = REQUEST_EDIT_USER_NAME + 1;
    
    private static final String HEAD_PIC_EXT = "jpg";
    private DialogHelper mDialogHelper;
    private Context context;
    private Dialog dialog;
    private Dialog mUploadImageProgress;
    private SharePreferenceUtil mUtil;
    private ImageUtil mImageUtil;
    /**
     * Set once in createFile; the same file is the camera output, the crop output and the source
     * decoded for upload.
     */
    private Uri mImageCaptureUri;
    private View mImageView;
    private Dialog mChangeUserImageDialog;
    private List<HashMap<String, String>> mList;
    private TextView mNickName;
    private TextView mAddress;
    private RemindCtrler mRemindCtrler;
    /**
     * Pixel width and height requested from the crop activity, giving a 160x160 avatar.
     */
    private int crop = 160;
    private ImageView mUserIcon;
    private TextView username;
    private TextView phoneNumber;
    private TextView emailAdress;
    public static final String IMAGE = "image";
    public static final String IMAGE_BUNDLE = "image_bundle";

    /**
     * Receives the results of getUserInfo; each message first cancels the loading dialog, then
     * picks a toast or fills the views according to msg.what.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        	cancelDialog();
            switch (msg.what) {
            case Config.REQUEST_SERVER_FAIL:
                // In this branch msg.obj is always the non-null ReturnInfo sent by getUserInfo; a
                // mapped id of -1 means the code has no message string, so the generic failure
                // text is shown.
                int resId = Util.getErrStringByErrCode(((ReturnDataConvertHelper.ReturnInfo)msg.obj).retCode); 
                if(resId == -1){
                    ToastUtil.showToast(context, R.string.get_userinfo_fail);
                }else{
                    ToastUtil.showToast(PersonalInfomationActivity.this, resId);
                }
                
                break;
            case Config.REQUEST_SERVER_SUCESS: {
            		
                Bundle mBundle = msg.getData();
                String data = mBundle.getString("data");

                log.i("jia", "data = " + data);
                UserInfo mUserInfo = ReturnDataConvertHelper.getUserInfo(data);

                if (mUserInfo != null) {
                	setTextValues(mUserInfo);
                } else {
                    ToastUtil.showToast(context, R.string.get_userinfo_fail);
                }
            }
                break;
            case Config.REQUEST_FAIL:
                Bundle bundle = msg.getData();
                int code = bundle.getInt("code");
                // A negative code is shown as a timeout; otherwise the server's own retInfo is
                // shown if present, else the server_error text with the code appended, so code 500
                // ends in "500".
                if (code < 0) {
                    ToastUtil.showToast(
                    		PersonalInfomationActivity.this,
                            R.string.connected_timeout);
                } else if (msg.obj != null) {
                    ReturnDataConvertHelper.ReturnInfo reInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                    final String retInfo = reInfo.retInfo;
                    ToastUtil.showToast(PersonalInfomationActivity.this, retInfo);
                } else {
                    ToastUtil.showToast(
                    		PersonalInfomationActivity.this,
                            PersonalInfomationActivity.this.getResources().getString(
                                    R.string.server_error)
                                    + code);
                }
                break;
            default:{
                ToastUtil.showToast(context, R.string.get_userinfo_fail);
            }
            break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When onRecycleCreate returns false nothing below runs and every field stays null, which
        // is why onResume checks mRemindCtrler.
        if (super.onRecycleCreate(savedInstanceState)) {
            setContentView(R.layout.layout_personal_infomation);
            context = PersonalInfomationActivity.this;
            mDialogHelper = new DialogHelper(this);
            dialog = mDialogHelper.showProgressbar(R.string.loading_userinfo);
            // Pressing back while the profile is loading closes the dialog and leaves the screen
            // instead of waiting for the server.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean ret = false;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        finish();
                        ret = true;
                    }
                    return ret;
                }
            });

            // Created here so showUploadProgress and dissmissUploadProgress can reuse one dialog
            // for every upload.
            mUploadImageProgress = mDialogHelper.showProgressbar(R.string.send_request_wait);
            init();
            mRemindCtrler = RemindCtrler.getInstance();
        }
    }

    private void init() {
    	// The menu rows must exist before showDialog builds its adapter from mList.
    	mList = getData();
    	mUtil = new SharePreferenceUtil(this);
    	mImageUtil = ImageUtil.getInstance();
    	// Sets mImageCaptureUri to temp_head.jpg, which the camera, crop and upload steps all
    	// share.
    	createFile("temp_" + HEAD_PATH);//创建用于保存拍摄图片的文件
    	mImageView = findViewById(R.id.menu_user);//点击可以上传个人用户头像
    	mUserIcon = (ImageView) findViewById(R.id.menu_user_icon);//个人用户头像显示
    	username = (TextView) findViewById(R.id.lpi_username);//姓名
    	phoneNumber = (TextView) findViewById(R.id.lpi_phone_number);//手机号
    	emailAdress = (TextView) findViewById(R.id.lpi_email_address);//邮箱
        mAddress = (TextView) findViewById(R.id.lpi_address);//地址
        mNickName = (TextView) findViewById(R.id.menu_user_name);//昵称
        findViewById(R.id.personal_information_back_img).setOnClickListener(this);
        //修改用户名
        findViewById(R.id.view_change_username).setOnClickListener(this);
        //修改地址
        findViewById(R.id.view_change_address).setOnClickListener(this);
        //修改头像
        mImageView.setOnClickListener(this);
        // Runs last because setTextValues writes into the views looked up above.
        IsNeedGetUserInfoFromWeb();
    }

    /**
     * 判断是否需要从网络上获取用户信息
     */
    private void IsNeedGetUserInfoFromWeb() {
        String result = getIntent().getStringExtra("userInfo");
        // When the conversion yields no UserInfo, the profile is fetched from the server instead.
        UserInfo mUserInfo = ReturnDataConvertHelper.getUserInfo(result);
        
        if(mUserInfo != null){
            setTextValues(mUserInfo);
        }else{
            getUserInfo();
        }
    }

    private void createFile(String fileName) {
        File file;
        // External storage is used when it is mounted or not removable; otherwise the data
        // directory is used. mkdirs creates the head level and its parent haier when missing.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment
                .getExternalStorageState())
                || (!android.os.Environment.isExternalStorageRemovable())) {
            file = Environment.getExternalStorageDirectory();
        } else {
            file = Environment.getDataDirectory();
        }
        // For example, with external storage mounted the capture file becomes <external
        // dir>/haier/head/temp_head.jpg.
        File f = new File(file + "/haier/" + HEAD_PATH + "/");
        if (!f.exists()) {
            f.mkdirs();
        }
        mImageCaptureUri = Uri.fromFile(new File(f, fileName + "." + HEAD_PIC_EXT));
    }
    private void getUserInfo() {
        dialog.show();
        // Uses the logged-in user's id; the callback turns the reply into one of three handler
        // messages.
        ServerHelper.getUserInfo(LoginInfo.getLoginInfo().user.userId, "0", "0",
                new ServerHelper.OnRequestCompletedListener() {

                    @Override
                    public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo,
                            String retString) {
                        String func = "_getUserInfo";
                        log.i(CLASSNAME + func, "==getUserInfo result==returnInfo=" + returnInfo
                                + "=" + "retString=" + retString + "=code=" + code);
                        dialog.cancel();
                        // HTTP 200 with retCode 0 and a body gives REQUEST_SERVER_SUCESS carrying
                        // the JSON, HTTP 200 with any other retCode gives REQUEST_SERVER_FAIL, and
                        // anything else gives REQUEST_FAIL with the HTTP code in the bundle.
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0 && retString != null) {
                                log.i(CLASSNAME + func, "returnInfo = " + returnInfo + " ="
                                        + "retString= " + retString);
                                Message mes = mHandler.obtainMessage(Config.REQUEST_SERVER_SUCESS);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", retString);
                                mes.setData(bundle);
                                mes.sendToTarget();
                            } else {
                                log.i(CLASSNAME + func, "ReturnInfo -- " + returnInfo);
                                Message mes = mHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
                                mes.obj = returnInfo;
                                mes.sendToTarget();
                            }

                        } else {
                        	log.i(CLASSNAME + func, "code = " + code + " =" + "returnInfo= "
                                    + returnInfo);
                            Message mes = mHandler.obtainMessage(Config.REQUEST_FAIL);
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
     * Null check guards against calls before onCreate created the dialog.
     */
    private void cancelDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen as the current one, and any reminder opened from a notification is
        // shown on it.
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(getClass().getName());
        if(mRemindCtrler != null){
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
    }

	/**
	 * 设置textview的数据
	 */
	private void setTextValues(UserInfo mUserInfo){
		username.setText(mUserInfo.nickName);
	    phoneNumber.setText(mUserInfo.mobile);
	    emailAdress.setText(mUserInfo.email);
	    mAddress.setText(mUserInfo.address);
	    // An empty nickname falls back to the fixed label "Aike" in the header, while the name
	    // field keeps the empty value.
	    if(TextUtils.isEmpty(mUserInfo.nickName)){
    		mNickName.setText("Aike");
    	}else{
	    	mNickName.setText(mUserInfo.nickName);
    	}
	    
	    String url = mUserInfo.avatar;
	    
	    // The URL is kept as the view's tag and in preferences, so the avatar URL is stored even
	    // if no bitmap comes back here.
	    mUserIcon.setTag(url);
	    mUtil.setAvatar(url);
	    ImageUtil.PicSizeExpect mPicSizeExpect = new ImageUtil.PicSizeExpect(mUserIcon.getWidth(),mUserIcon.getHeight(),mUserIcon.getWidth(),mUserIcon.getHeight());
	    Bitmap bmp = mImageUtil.loadImage(mUserIcon,url,mPicSizeExpect);
	    // Only a non-null bitmap replaces the icon; otherwise the current image stays.
	    if(bmp != null){
	    	setUserIcon(bmp);
	    }
	}
	
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_information_back_img: {
            	// Leaving through the back button always reports RESULT_OK to the caller.
            	setResult(RESULT_OK);
                finish();
            }
                break;
            case R.id.menu_user: {
            	/*修改用户头像*/
                if (mChangeUserImageDialog == null) {
                    showDialog();
                } else {
                    mChangeUserImageDialog.show();
                }
            }
                break;
            case R.id.view_change_username: {
            	//修改用户名
                Intent intent_change_username = new Intent(PersonalInfomationActivity.this,EditDeviceNameActivity.class);
                // The current text is passed as "name" and the type constant tells the editor
                // which field it edits; the result arrives under REQUEST_EDIT_USER_NAME.
                intent_change_username.putExtra("name", username.getText().toString());
                intent_change_username.putExtra("type", EditDeviceNameActivity.CHANGE_USERNAME);
                startActivityForResult(intent_change_username, REQUEST_EDIT_USER_NAME);
            }
            break;
            case R.id.view_change_address: {
            	//修改用户地址
                Intent intent_change_address = new Intent(PersonalInfomationActivity.this,EditDeviceNameActivity.class);
                intent_change_address.putExtra("name", mAddress.getText().toString());
                intent_change_address.putExtra("type", EditDeviceNameActivity.CHANGE_USER_ADDRESS);
                startActivityForResult(intent_change_address, REQUEST_EDIT_USER_ADDRESS);
            }
            break;
        }
    }

    /**
     * 修改用户头像对话框
     */
    private void showDialog() {
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, mList,
        		R.layout.dialog_user_info_change_image_list_item, new String[]{"Content"},
                new int[]{R.id.change_image_textview});
        mChangeUserImageDialog = mDialogHelper.showDialog(simpleAdapter,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions follow the order in getData: 0 is camera, 1 is gallery, 2
                        // (cancel) falls to default.
                        switch (position) {
                            case 0: {
                            	//拍照,照片存放到mImageCaptureUri
                                try {
                                    Intent i = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);

                                    // The camera writes the full photo to mImageCaptureUri, and
                                    // the REQUESTCODE_CAMERA result crops that same file.
                                    i.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

                                    startActivityForResult(i, REQUESTCODE_CAMERA);

                                } catch (Exception e) {

                                    e.printStackTrace();

                                }
                                
                            }
                                break;
                            case 1: {
                                try {
                                    // Any exception from the camera launch is caught above, but
                                    // here only a missing gallery app is caught.
                                    Intent intent_gallery = new Intent(Intent.ACTION_PICK, null);
                                    intent_gallery.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI,"image/*");
                                    intent_gallery.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                    intent_gallery.setAction(Intent.ACTION_GET_CONTENT);
                                    startActivityForResult(intent_gallery, REQUESTCODE_GALLERY);
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
                            }
                                break;
                            default:
                            	 break;
                        }
                        // The menu closes after every choice, cancel included.
                        mChangeUserImageDialog.dismiss();
                    }
                });
        mChangeUserImageDialog.setCanceledOnTouchOutside(true);
        mChangeUserImageDialog.show();

    }
    /**
     * 修改用户头像菜单
     */
    private List<HashMap<String, String>> getData() {
    	// The order of these ids fixes the positions handled in the menu's item click.
    	int[] array_id = new int[]{R.string.user_info_camera,R.string.user_info_photo,R.string.cancel};
    	List<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
        for(int id:array_id){
        	HashMap<String, String> hashMap = new HashMap<String, String>();
        	hashMap.put("Content", this.getString(id));
        	list.add(hashMap);
        }
    	return list;
    }
    //裁剪图片
    protected void doCropPhoto(Uri orignalImageUri) {

        // Requests a 1:1 crop scaled to crop x crop pixels, saved as JPEG to mImageCaptureUri
        // instead of returned in the intent, so the REQUESTCODE_CROP result reads the file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(orignalImageUri, "image/*");
        intent.putExtra("outputX", crop);
        intent.putExtra("outputY", crop);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 返回格式
        intent.putExtra("output", mImageCaptureUri);
        // 开启一个带有返回值的Activity，请求码为REQUESTCODE_CROP
        startActivityForResult(intent, REQUESTCODE_CROP);
    }

    @SuppressLint("NewApi")
    private void setUserIcon(Bitmap bitmap) {
    	// Clearing the background keeps the placeholder from showing behind the bitmap;
    	// View.setBackground needs API 16, hence the lint suppression.
    	mUserIcon.setBackground(null);
        mUserIcon.setImageBitmap(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results, such as a dismissed camera or crop, are ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
            case REQUEST_EDIT_USER_NAME:{
                // The edited name is read from preferences rather than from the returned intent,
                // and updates both the field and the header.
                username.setText(mUtil.getNickName());
                mNickName.setText(mUtil.getNickName());
            }
                break;
            case REQUEST_EDIT_USER_ADDRESS:{
                mAddress.setText(mUtil.getAddress());
            }
            break;
            case REQUESTCODE_CAMERA: {
                doCropPhoto(mImageCaptureUri);
            }
            break;
            case REQUESTCODE_GALLERY: {
                // The gallery returns the picked image's content URI, which is cropped into
                // mImageCaptureUri.
                Uri uri = data.getData();
                doCropPhoto(uri);
            }
            break;
            case REQUESTCODE_CROP: {
            	//裁剪图片后,取出bitmap并上传
                if (mImageCaptureUri != null) {
                    try {
                        // Decodes the cropped file; a missing file is caught below and a null
                        // bitmap skips the upload.
                        final Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(mImageCaptureUri));
                        if(bmp != null){
                        	showUploadProgress();
                        	// Uploads the bitmap as a jpg under the stored user id; on success obj
                        	// holds the uploaded avatar reference.
                        	ImageUtil.uploadWashPic(bmp,getString(R.string.user_info_image),HEAD_PIC_EXT,mUtil.getUserId() , new ImageUtil.HttpCallback() {
    							
    							@Override
    							public void onHttpResult(boolean result, final Object obj) {
    								log.i(CLASSNAME,"onActivityResult - uploadWashPic ："
											+ "result = " + result
											+ ",obj = " + obj);
    								// The progress dialog closes on both success and failure
    								// before the result is handled.
    								dissmissUploadProgress();
    								if(result){
    									// Sends the new avatar with the stored id and names, the
    									// current address text, and "0" for the three counts.
    									changeUserInfo(bmp, mUtil.getUserId(), mUtil.getNickName(),
    											mUtil.getUserName(), obj.toString(),
    											mAddress.getText().toString(), "0", "0", "0");
    								}else{
    									// The failure toast is posted through mHandler so it runs
    									// on the handler's thread.
    									mHandler.post(new Runnable() {
    									public void run() {
    										ToastUtil.showToast(PersonalInfomationActivity.this, R.string.feedback_pic_upload_fail);
    									}
    								});
    								}
    							}
    						});
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
            break;
            default:
                break;
            }
        }
    }

    /**
     * Null check guards against calls when the dialog was never created.
     */
    private void showUploadProgress(){
    	if(mUploadImageProgress != null){
    		mUploadImageProgress.show();
    	}
    }
    
    private void dissmissUploadProgress(){
    	if(mUploadImageProgress != null){
    		mUploadImageProgress.dismiss();
    	}
    }
    
    /**
     * Saves the profile with the new avatar; the preferences and the icon change only after the
     * server answers.
     */
    private void changeUserInfo(final Bitmap bmp,final String userId, final String nickName,final String userName,final String avatar,final String address,final String totalPoints
            ,final String focusCount,final String followingCount){
        ServerHelper.ChangeUserInfo(userId, nickName, userName, avatar,
                address, totalPoints, focusCount, followingCount, new ServerHelper.OnRequestCompletedListener() {
                    
                    @Override
                    public void onRequestCompleted(int code,
                            ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                            log.i("PersonalInfomationActivity_changeUserInfo", "==UserInfo result==returnInfo=" + returnInfo
                                    + "=" + "retString=" + retString + ","+ avatar);
                            if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                                // On HTTP 200 with a ReturnInfo the new avatar and nickname are
                                // stored and the icon replaced on the handler's thread, whatever
                                // retCode says.
                                mHandler.post(new Runnable() {
									
									@Override
									public void run() {
										mUtil.setAvatar(avatar);
										mUtil.setNickName(nickName);
										setUserIcon(bmp);
									}
								});
                                if(returnInfo.retCode == 0){
                                }
                            } 
                    }

                });
    }
}
