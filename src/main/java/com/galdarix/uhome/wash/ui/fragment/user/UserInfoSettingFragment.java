/*
 * Shows and edits the signed-in user's profile: nickname, phone, email, address and avatar.
 * onCreateView binds the form and side-menu views, fills them from the inherited user and fetches
 * the avatar, and onClick routes taps to per-field edit dialogs or to the avatar picker. Each
 * field edit writes into user.getUserProfile() before sending, so tempUserProfile holds the last
 * confirmed values. updateCallback either re-caches them on success or copies them back on
 * failure. An avatar change goes from camera or gallery to a 240x240 crop and then an upload, and
 * onActivityResult uses the request codes to chain each step to the next.
 */
package com.galdarix.uhome.wash.ui.fragment.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIImageResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.User;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.EditbleDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.fragments.BaseFragment;
import com.galdarix.uhome.wash.ui.view.CircleImageView;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInfoSettingFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * File name of the camera capture in the external storage root; getImageUri builds the same
	 * path both when starting the camera and when its result arrives, so both sides must agree on
	 * it.
	 */
	private static final String IMAGE_FILE_NAME = "header.jpg";
	private TextView mNicknameTextView, mTelephoneTextView, mMailTextView,
			mAddressTextView, homeNickTv;
	private CircleImageView mHeaderImageView, mainHeadView;
	private ImageView mTelephoneArrow,mMailArrow;
	private String mFaceName = "face.png";
	
	//左侧菜单下选择头像窗口
	private Dialog mPushDialog;
	
	/**
	 * Request codes that onActivityResult uses to tell the gallery pick, camera capture and crop
	 * results apart; each value must stay distinct.
	 */
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int RESIZE_REQUEST_CODE = 2;
	private static final String TAG = UserInfoSettingFragment.class
			.getSimpleName();
	// 修改用户信息弹出窗口
	private EditbleDialogFragment editableDialog;
	//全局上下文
	private Context appContext;
	//用户临时的用户信息缓存对象
	private UserProfile tempUserProfile;
	
	/**
	 * Snapshots the profile before any view exists, so the first failed edit already has confirmed
	 * values to restore.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//初始化用户信息对象tempUserProfile
		tempUserProfile = new UserProfile();
		//将用户信息更新到tempUserProfile
		updateTempUserProfile(user);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.userinfoedit_layout, container,
				false);
		ImageView topBack = (ImageView) view
				.findViewById(R.id.ib_common_top_back);
		// The next two lookups search the hosting activity's layout, not this fragment's view, so
		// avatar and nickname changes made here also reach the side-menu widgets.
		topBack.setOnClickListener(this);
		// 获得主界面左侧菜单中的头像控件
		mainHeadView = (CircleImageView) getActivity().findViewById(
				R.id.sliding_usersetting);
		// 获得主界面左侧菜单中的昵称控件
		homeNickTv = (TextView) getActivity().findViewById(
				R.id.sliding_userpicname);
		// 用户信息编辑界面控件
		mNicknameTextView = (TextView) view.findViewById(R.id.tv_nickname);
		mTelephoneTextView = (TextView) view.findViewById(R.id.tv_usermobile);
		mMailTextView = (TextView) view.findViewById(R.id.tv_usermail);
		mAddressTextView = (TextView) view.findViewById(R.id.tv_useraddress);
		mHeaderImageView = (CircleImageView) view
				.findViewById(R.id.iv_user_head_img);
		mTelephoneArrow = (ImageView)view.findViewById(R.id.arrow_mobile);
		mMailArrow = (ImageView) view.findViewById(R.id.arrow_email);
		mNicknameTextView.setOnClickListener(this);
		mAddressTextView.setOnClickListener(this);
		// 如果不是通过手机登录的则可以修改电话，否则不能修改
		mTelephoneTextView.setOnClickListener(this);
		mMailTextView.setOnClickListener(this);
		// Login type 2: email is shown from the user base and made non-clickable with its arrow
		// hidden; updateUserInfo skips email for this type so the value is not overwritten.
		if (userManager.getLoginType() == 2) {
			mMailTextView.setClickable(false);
			mMailArrow.setVisibility(View.GONE);
			if (user.getUserBase() != null
					&& user.getUserBase().getEmail() != null) {
				mMailTextView.setText(user.getUserBase().getEmail());
			}
		}
		// 设置用户电话
		if (userManager.getLoginType() == 1) {
			// Login type 1 gets the same treatment for the phone field, again filled from the user
			// base rather than the profile.
			mTelephoneTextView.setClickable(false);
			if (user.getUserBase() != null
					&& user.getUserBase().getMobile() != null) {
				mTelephoneTextView.setText(user.getUserBase().getMobile());
			}
			mTelephoneArrow.setVisibility(View.GONE);
		}
		mHeaderImageView.setOnClickListener(this);
		/**
		 * 更新用户界面数据
		 */
		updateUserInfo(user.getUserProfile());
		// The avatar loads asynchronously; until the callback runs, the header keeps its layout
		// default, and a failed load leaves it that way.
		showHeadImg();
		

		// Consumes every touch on the root view so taps on empty areas are not dispatched to views
		// beneath this fragment.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		return view;
	}
	
	@Override
	public void onStart() {
		// The edit dialogs read resource strings through appContext, so they depend on onStart
		// having run, which holds once the view can receive clicks.
		super.onStart();
		//获取全局上下文
		appContext = HaierWashApplication.context;
	}

	@Override
	public void onClick(View v) {
		L.d(TAG, "view id=" + v.getId());
		Intent intent = null;
		switch (v.getId()) {
		case R.id.ib_common_top_back:
			toggle();
			break;
		case R.id.btn_cancel:
			dismissDialog(mPushDialog);
			break;
		case R.id.btn_take_photo:
			// The picker sheet is closed before launching either source so it is not left on
			// screen when the result comes back.
			dismissDialog(mPushDialog);
			// 判断是否是外部存储设备存在
			if (isSdcardExisting()) {
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// With EXTRA_OUTPUT the camera writes the photo to header.jpg instead of the
				// result Intent; onActivityResult rebuilds the same URI to crop it.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
				intent.putExtra("android.intent.extra.videoQuality", 0);
				startActivityForResult(intent, CAMERA_REQUEST_CODE);
			} else {
				Toast.makeText(v.getContext(), "请插入sd卡", Toast.LENGTH_LONG)
						.show();
			}
			break;
		case R.id.btn_pick_photo:
			dismissDialog(mPushDialog);
			// 从相册中去获取图片
			Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
			// 设置文件类型
			intentFromGallery
					.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
			break;
		// Tapping the avatar opens the bottom sheet, whose three buttons are routed back into this
		// same switch.
		case R.id.iv_user_head_img:
			showDialog();
			break;
		// 监听修改nickname事件
		case R.id.tv_nickname:
			modifyNickName();
			break;
		// 监听修改电话事件
		case R.id.tv_usermobile:
			modifyPhoneNum();
			break;
		// 监听修改email事件
		case R.id.tv_usermail:
			modifyEmailAddr();
			break;
		// 监听修改address事件
		case R.id.tv_useraddress:
			modifyUserAddr();
			break;
		}
	}
	
	//修改用户地址点击事件
	private void modifyUserAddr() {
		//取用户地址初始值
		String defaultValue="";
		try{
			// A null profile throws here and leaves the empty string as the prefill; the same
			// pattern is used for the other three fields.
			defaultValue = user.getUserProfile().getAddress();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		editableDialog = EditbleDialogFragment.newInstance(
				appContext.getResources().getString(
				R.string.userinfo_edit_address), "例如：示例市示例区示例路1号", defaultValue,128);
		editableDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				String contentValue = editableDialog.getContent();
				// 判断网络
				if (AppUtil.getNetworkFlag(getActivity()) == -1)
					return;
				// Only an empty address is rejected; no format check applies to it.
				if (contentValue.length() == 0) {
					MToast.showToastMsg(getActivity(), "您输入的地址为空，请重新输入");
					return;
				}
				
				showDialog("正在修改");
				
				try {
					// The live profile is changed before the request; updateCallback.onFailed
					// copies tempUserProfile back to undo it.
					user.getUserProfile().setAddress(contentValue);
					user.modifyUserInfo(updateCallback);
				} catch (Exception e) {
					e.printStackTrace();
					MToast.showToastMsg(getActivity(),"修改失败！");
				}
			}
		});
		// Each edit replaces editableDialog; dismissUpdateDialog closes whichever instance is
		// current when an update succeeds.
		editableDialog.show(getFragmentManager(), TAG);
	}
	
	//修改用户邮箱点击事件
	private void modifyEmailAddr() {
		//取用户邮箱初始值
		String defaultValue="";
		try{
			defaultValue = user.getUserProfile().getEmail();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		editableDialog = EditbleDialogFragment.newInstance(
				appContext.getResources().getString(R.string.userinfo_edit_email),
				"例如：user123@mail.example",defaultValue,0);
		editableDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				String contentValue = editableDialog.getContent();
				// 判断网络
				if (AppUtil.getNetworkFlag(getActivity()) == -1)
					return;
				// AppUtil.isMatchedEmail is the only check on the email value, so empty input is
				// left to it as well.
				if (!AppUtil.isMatchedEmail(contentValue)) {
					MToast.showToastMsg(getActivity(), "您输入的邮箱格式有误，请重新输入");
					return;
				}
				
				showDialog("正在修改");

				try {
					user.getUserProfile().setEmail(contentValue);
					user.modifyUserInfo(updateCallback);
				} catch (Exception e) {
					e.printStackTrace();
					MToast.showToastMsg(getActivity(),"修改失败！");
				}
			}
		});
		editableDialog.show(getFragmentManager(), TAG);
		
	}

	//修改用户电话点击事件
	private void modifyPhoneNum() {
		//取用户电话初始值
		String defaultValue="";
		try{
			defaultValue = user.getUserProfile().getMobile();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		editableDialog = EditbleDialogFragment.newInstance(
				appContext.getResources().getString(R.string.userinfo_edit_phone),
				"例如：1300000000或0000-0000000",defaultValue,12);
		editableDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				String contentValue = editableDialog.getContent();

				// 判断网络
				if (AppUtil.getNetworkFlag(getActivity()) == -1)
					return;
				// 判断用户输入的电话格式是否正确
				if (!AppUtil.isPhoneNum(contentValue)) {
					MToast.showToastMsg(getActivity(),"您输入的电话格式有误，请重新输入");
					return;
				}
				
				showDialog("正在修改");
				try {
					user.getUserProfile().setMobile(contentValue);
					user.modifyUserInfo(updateCallback);
				} catch (Exception e) {
					e.printStackTrace();
					MToast.showToastMsg(getActivity(),"修改失败！");
				}
			}
		});
		editableDialog.show(getFragmentManager(), TAG);
	}
	//修改用户昵称点击事件
	private void modifyNickName() {
		//取用户昵称初始值
		String defaultValue="";
		try{
			defaultValue = user.getUserProfile().getNickerName();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		editableDialog = EditbleDialogFragment.newInstance(
				appContext.getResources().getString(
						R.string.userinfo_edit_nickname),
				appContext.getResources().getString(R.string.edithint),defaultValue,30);
		editableDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onClicked() {
				String contentValue = editableDialog.getContent();

				// 判断网络
				if (AppUtil.getNetworkFlag(getActivity()) == -1)
					return;
				// 判断昵称输入是否合法（长度位于4-30个字符之间）
				if (contentValue.length() < 4 || !isMatchNickName(contentValue)) {
					// The length floor of 4 is checked here, and isMatchNickName rejects any
					// character outside the allowed classes; for example "ab" fails on length and
					// "abc!" fails on the character test.
					MToast.showToastMsg(getActivity(),"昵称长度或格式不符合要求，请输入4-30个字符，支持中英文，数字");
					return;
				}
				
				showDialog("正在修改");
				
				try {
					user.getUserProfile().setNickerName(contentValue);
					user.modifyUserInfo(updateCallback);
				} catch (Exception e) {
					e.printStackTrace();
					dismissDialog();
					MToast.showToastMsg(getActivity(),"修改失败！");
				}
			}
		});
		editableDialog.show(getFragmentManager(), TAG);
	}

	// 从服务器获取头像，成功之后显示
	private void showHeadImg() {
		try {
			// getAvtar declares checked exceptions; any of them is only printed, leaving the
			// header unchanged just like a failed callback.
			user.getAvtar(new UIResultCallBack<UIImageResult>() {
				@Override
				public void onSuccess(UIImageResult result) {
					mHeaderImageView.setImageBitmap(result.getImage());
				}

				@Override
				public void onFailed(String resultCode, String resultMessage) {

				}
			});
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ParameterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nulls the field after dismissing so a later success cannot dismiss an already closed dialog.
	 */
	private void dismissUpdateDialog() {
		if (editableDialog != null) {
			editableDialog.dismiss();
			editableDialog = null;
		}
	}

	/**
	 * Shared by all four field edits. On success the views and tempUserProfile are refreshed from
	 * the confirmed profile and both dialogs close; on failure the live profile is rolled back
	 * from tempUserProfile and redrawn, and only the progress dialog is closed.
	 */
	UIResultCallBack<UIBaseResult> updateCallback = new UIResultCallBack<UIBaseResult>() {

		@Override
		public void onSuccess(UIBaseResult result) {

			updateUserInfo(user.getUserProfile());
			// Re-caching here makes the new values the rollback point for the next edit.
			updateTempUserProfile(user);
			dismissDialog();
			dismissUpdateDialog();
			MToast.showToastMsg(getActivity(), "修改成功！");
		}

		@Override
		public void onFailed(String resultCode, String resultMessage) {
			
			//还原用户信息
			restoreUserProfile();
			//更新用户信息
			updateUserInfo(tempUserProfile);
			
			dismissDialog();
			// Network errors get a message mapped by AppUtil.getErrorMsg; any other failure shows
			// a generic text, and resultMessage is not used.
			if (AppUtil.isNetErr(resultCode)) {
				MToast.showToastMsg(getActivity(),AppUtil.getErrorMsg(resultCode));
			}else {
				MToast.showToastMsg(getActivity(), "修改失败");
			}
		}

	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed activities fall through with nothing done, so a cancelled crop
		// leaves the avatar unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				// The gallery returns the chosen image's content URI in data, which goes straight
				// to the crop step.
				resizeImage(data.getData());
				break;
			case CAMERA_REQUEST_CODE:
				// The camera result's data is not read; the photo is taken from the URI passed as
				// EXTRA_OUTPUT, provided storage is still mounted.
				if (isSdcardExisting()) {
					resizeImage(getImageUri());
				} else {
					Toast.makeText(getActivity(), "未找到存储卡，无法存储照片！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case RESIZE_REQUEST_CODE:
				// The crop activity returns the bitmap inline because resizeImage asks for
				// return-data; a null Intent means no image and nothing is uploaded.
				if (data != null) {
					if (data.getExtras() != null) {
						Log.d(TAG,
								"----------"
										+ data.getExtras()
												.getString(MediaStore.EXTRA_OUTPUT,
														"nulll"));
					}
					showResizeImage(data);
				}
				break;
			default:
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	/**
	 * True only when the state is MEDIA_MOUNTED, meaning readable and writable; a read-only mount
	 * counts as absent.
	 */
	private boolean isSdcardExisting() {
		final String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * Asks for a crop with a 1:1 frame scaled to 240x240 and the result returned as a Bitmap under
	 * the "data" extra, which showResizeImage reads.
	 */
	public void resizeImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 240);
		intent.putExtra("outputY", 240);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, RESIZE_REQUEST_CODE);
	}

	/**
	 * Uploads only when the extras hold a non-null bitmap under "data"; otherwise the crop result
	 * is dropped silently.
	 */
	private void showResizeImage(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			Log.d(TAG, "Get the face and it will be shown");
			Bitmap face = extras.getParcelable("data");
			if (face != null) {
				L.d(TAG, "width=" + mHeaderImageView.getWidth());
				upLoadUserIcon(face);
			}
		}
	}
	//上传用户头像，"修改用户头像"成功后即提示"修改成功！"，随后"修改用户信息"的结果只记录日志
	private void upLoadUserIcon(final Bitmap bitmap) {
		
		// No progress dialog is shown before this check, so returning here leaves nothing to
		// dismiss.
		if (AppUtil.getNetworkFlag(getActivity()) == -1)
			return;
		try {

			showDialog("正在修改头像");
			// 登录用户头像提交
			user.modifyUserAvtar(bitmap,
					new UIResultCallBack<UIBaseResult>() {

						@Override
						public void onSuccess(UIBaseResult result) {
							dismissDialog();
							MToast.showToastMsg(getActivity(), "修改成功！");
							
							// Views are updated only after the server accepts the avatar, using
							// the same local bitmap that was sent rather than downloading it
							// again.
							mHeaderImageView
									.setImageDrawable(new BitmapDrawable(
											bitmap));
							mainHeadView.setImageDrawable(new BitmapDrawable(
									bitmap));
							//用户头像修改之后，再提交一次用户信息
							try {
								// The follow-up profile submit reports only to the log; its
								// failure does not undo the avatar or the success message already
								// shown.
								user.modifyUserInfo(new UIResultCallBack<UIBaseResult>() {

									@Override
									public void onSuccess(UIBaseResult result) {
										L.d(TAG+"修改头像成功后更新用户信息成功");
									}

									@Override
									public void onFailed(String resultCode,
											String resultMessage) {
										L.d(TAG+"修改头像成功后更新用户信息失败");
									}
								});
							} catch (NullPointerException e) {
								e.printStackTrace();
								L.d(TAG+"修改头像成功后更新用户信息异常");
							} catch (ParameterException e) {
								e.printStackTrace();
								L.d(TAG+"修改头像成功后更新用户信息异常");
							}
						}

						@Override
						public void onFailed(String resultCode,
								String resultMessage) {
							dismissDialog();
							// Unlike updateCallback, non-network failures here show the server's
							// resultMessage.
							if (AppUtil.isNetErr(resultCode)) {
								MToast.showToastMsg(getActivity(),AppUtil.getErrorMsg(resultCode));
							}else {
								MToast.showToastMsg(getActivity(), resultMessage);
							}
						}
					});
		} catch (Exception e) {
			// Any exception while starting the upload closes the progress dialog and reports
			// failure.
			e.printStackTrace();
			MToast.showToastMsg(getActivity(),"头像修改失败");
			dismissDialog();
		}
	}

	/**
	 * Always the same path, so each capture overwrites the previous one.
	 */
	private Uri getImageUri() {
		return Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), IMAGE_FILE_NAME));
	}

	/**
	 * Called with the live profile after a success and with tempUserProfile after a failure; a
	 * null profile or null field leaves the matching view showing its previous text instead of
	 * clearing it.
	 */
	private void updateUserInfo(UserProfile userProfile) {

		if (userProfile != null && userProfile.getNickerName() != null) {
			mNicknameTextView.setText(userProfile.getNickerName());
		}
		// 如果不是通过手机登录的，是可以修改用户电话，显示其电话
		if (userManager.getLoginType() != 1) {
			// Phone and email from the profile are drawn only for login types that may edit them;
			// the locked field keeps the user-base value set in onCreateView.
			if (userProfile != null && userProfile.getMobile() != null) {
				mTelephoneTextView.setText(userProfile.getMobile());
			}
		}
		//如果不是通过用户Email注册登录，可以修改用户邮箱，显示其Email
		if (userManager.getLoginType() != 2) {
			if (userProfile != null && userProfile.getEmail()!= null) {
				mMailTextView.setText(userProfile.getEmail());
			}
		}

		if (userProfile != null && userProfile.getAddress() != null) {
			mAddressTextView.setText(userProfile.getAddress());
		}
		// The side-menu nickname prefers userManager's current user and falls back to the cached
		// user name only when there is no current user.
		if (userManager.getCurrentUser() != null) {
			if (userManager.getCurrentUser().getUserProfile() != null
					&& userManager.getCurrentUser().getUserProfile()
							.getNickerName() != null) {
				homeNickTv.setText(userManager.getCurrentUser()
						.getUserProfile().getNickerName());
			}
		}else if(userManager.getCacheUserName() != null){
			homeNickTv.setText(userManager.getCacheUserName());
		}
	}

	@Override
	public boolean onBackPressed() {

		// Reports back presses as not handled by this fragment.
		return false;
	}
	
	private boolean isPhoneNum(String mobileNum){
		Pattern pattern = Pattern.compile("1[0-9]{10}");
		Matcher matcher = pattern.matcher(mobileNum);
		return matcher.matches();
	}
	
	private boolean isMatchNickName(String contentValue){
		// Deletes every run built from the CJK range U+4E00 to U+9FA5, ASCII letters, digits,
		// hyphens, underscores and whitespace; anything left over is a disallowed character.
		// Because replaceAll repeats the match, the classes may appear in any order: "测试ab_1"
		// becomes empty and passes, while "ab@1" leaves "@" and fails.
		return contentValue.replaceAll("[\u4E00-\u9FA5]*[a-z]*[A-Z]*\\d*-*_*\\s*",
				"").length() == 0;
	}
	
	//修改用户信息要有缓存机制，如果修改失败，要恢复到原来的值
	/**
	 * 将用户的用户信息缓存
	 * @param user
	 */
	private void updateTempUserProfile(User user){
		// Copies the four editable fields; a null profile throws before any setter runs, so the
		// cache keeps its previous values.
		try {
			tempUserProfile.setAddress(user.getUserProfile().getAddress());
			tempUserProfile.setEmail(user.getUserProfile().getEmail());
			tempUserProfile.setNickerName(user.getUserProfile().getNickerName());
			tempUserProfile.setMobile(user.getUserProfile().getMobile());
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 还原用户信息
	 */
	private void restoreUserProfile(){
		try{
			// Writes the cached fields back into the live profile, nulls included, so a field
			// changed by a failed request returns to its last confirmed value.
			user.getUserProfile().setAddress(tempUserProfile.getAddress());
			user.getUserProfile().setEmail(tempUserProfile.getEmail());
			user.getUserProfile().setNickerName(tempUserProfile.getNickerName());
			user.getUserProfile().setMobile(tempUserProfile.getMobile());
		}catch(NullPointerException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 下方弹出式选择窗口
	 */
	// 左侧菜单下修改用户头像对话框
	@SuppressLint("InflateParams")
	private void showDialog() {
		// A new Dialog is built on every tap; mPushDialog keeps only the latest one, which is the
		// one onClick closes.
		mPushDialog = new Dialog(getActivity(), R.style.dialog);
		Window window = mPushDialog.getWindow();
		View v = LayoutInflater.from(getActivity()).inflate(
				R.layout.selectpicpopup_layout, null);
		mPushDialog.setContentView(v);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.slideUpAnim);
		// 拍照按钮
		Button takePhotoBtn = (Button) v.findViewById(R.id.btn_take_photo);
		// 从相册中选择按钮
		Button choosePicBtn = (Button) v.findViewById(R.id.btn_pick_photo);
		// 取消按钮
		Button cancelDialogBtn = (Button) v.findViewById(R.id.btn_cancel);
		takePhotoBtn.setOnClickListener(this);
		choosePicBtn.setOnClickListener(this);
		cancelDialogBtn.setOnClickListener(this);
		mPushDialog.setCanceledOnTouchOutside(true);
		mPushDialog.show();
		// 同时设置mPushDialog的宽度和屏幕一致
		WindowManager windowManager = getActivity().getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mPushDialog.getWindow()
				.getAttributes();
		// Width is applied after show() and set to the display's full pixel width so the bottom
		// sheet spans the screen.
		lp.width = display.getWidth();
		mPushDialog.getWindow().setAttributes(lp);
	}
	/**
	 * 撤销dialog
	 * 
	 * @param d
	 */
	private void dismissDialog(Dialog d) {
		// Null or already hidden dialogs are ignored, so the picker buttons can call this
		// unconditionally.
		if (d != null && d.isShowing()) {
			d.dismiss();
		}
	}

	/**
	 * 判断sdcard是否可用
	 * 
	 * @return 如果可用，返回True；不可用返回false
	 */
	@SuppressWarnings("unused")
	private boolean isSdcardAvailable() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
			return true;
		else
			return false;
	}
}
