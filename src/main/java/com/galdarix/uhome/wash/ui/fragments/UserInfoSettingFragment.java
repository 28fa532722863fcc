/*
 * Shows and edits the signed-in user's nickname, mobile, email, address and avatar, using the
 * inherited user and userManager. onCreate copies the editable profile fields into a snapshot, and
 * onCreateView binds the views and fills them from the profile. Tapping a field opens an edit
 * dialog; confirming writes the value into the live profile and sends it through the shared
 * updateCallback, which re-snapshots on success or restores from the snapshot on failure. The
 * avatar goes through a chain of activity results, from gallery or camera to crop to upload. After
 * the upload, the profile is refreshed once more.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.LoginType;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.commons.EditUserInfoDialog;
import com.galdarix.uhome.wash.ui.view.CircleImageView;
import com.galdarix.uhome.wash.ui.view.SelectPicDialog;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.IntentUtils;
import com.galdarix.uhome.wash.utils.SDCardUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;

/**
 * 用户信息编辑界面
 */
public class UserInfoSettingFragment extends BaseFragment {
    private static final String TAG = UserInfoSettingFragment.class.getSimpleName();
    private View rootView;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;//用户昵称
    @Bind(R.id.tv_usermobile)
    TextView tvUsermobile;//移动电话
    @Bind(R.id.tv_usermail)
    TextView tvUsermail;//邮件地址
    @Bind(R.id.tv_useraddress)
    TextView tvUseraddress;//通讯地址
    @Bind(R.id.iv_user_head_img)
    CircleImageView mHeaderImgView;
    @Bind(R.id.tv_userinfo_tip)
    TextView mUserinfoTip;
    private EditUserInfoDialog userInfoDialog;
    /**
     * Host activity, cast in onActivityCreated; used to reopen the side menu and to refresh the
     * user info it shows.
     */
    private SlidingActivity mActivity;
    private SelectPicDialog mSelectPicDialog;
    /**
     * The three request codes let onActivityResult tell gallery, camera and crop results apart;
     * crop is always the second step after one of the first two.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESIZE_REQUEST_CODE = 2;
    /**
     * The camera writes to this file and the crop step reads the same file back, so both steps
     * resolve it through the same SD card helper.
     */
    private static final String IMAGE_FILE_NAME = "header.jpg";
    /**
     * Last known-good copy of the four editable fields, used to undo an edit the server rejected;
     * the avatar is not part of it.
     */
    private UserProfile tempUserProfile;//临时存储用户信息

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a SlidingActivity, or this cast throws.
        mActivity = (SlidingActivity) getActivity();
        // An edit dialog that the system made anew when the screen turned has lost its listener:
        // it is closed and the same edit opens again.
        Fragment shownDialog = getFragmentManager().findFragmentByTag(TAG);
        if (shownDialog instanceof EditUserInfoDialog) {
            ((EditUserInfoDialog) shownDialog).dismiss();
            // The edit type comes from a static method of the dialog class, not from the found
            // instance.
            switch (EditUserInfoDialog.getDialogType()) {
                case EditUserInfoDialog.NakeNameType:
                    modifyNickName();
                    break;
                case EditUserInfoDialog.UserAddrType:
                    modifyUserAddr();
                    break;
                case EditUserInfoDialog.EmailAddrType:
                    modifyEmailAddr();
                    break;
                case EditUserInfoDialog.PhoneNumType:
                    modifyPhoneNum();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tempUserProfile = new UserProfile();
        // The snapshot is taken before any edit, so the first failed edit can still restore the
        // starting values.
        updateTempUserProfile(user);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.userinfoedit_layout, container, false);
        // Binding must come before updateUserInfo, which writes into the bound views.
        ButterKnife.bind(this, rootView);
        updateUserInfo(user.getUserProfile());
        return rootView;
    }

    /**
     * 修改用户地址
     */
    @OnClick(R.id.tv_useraddress)
    void modifyUserAddr() {
        userInfoDialog = EditUserInfoDialog.newUserAddrInstance();
        userInfoDialog.setOnDefineListener(new EditUserInfoDialog.DefineListener() {
            @Override
            public void onSuccess(String contentValue) {
                showDialog("正在修改");
                try {
                    // The live profile is changed before the server call; updateCallback puts the
                    // snapshot back if the server reports failure.
                    user.getUserProfile().setAddress(contentValue);
                    userManager.modifyUserInfo(updateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    ToastUtil.makeText(getActivity(), "修改失败！");
                }
            }
        });
        userInfoDialog.show(getFragmentManager(), TAG);
    }

    /**
     * 修改邮件地址
     */
    @OnClick(R.id.tv_usermail)
    void modifyEmailAddr() {
        // Only the email dialog is prefilled with the value currently displayed; the other edit
        // dialogs open without it.
        userInfoDialog = EditUserInfoDialog.newEmailAddrInstance(tvUsermail.getText().toString());
        userInfoDialog.setOnDefineListener(new EditUserInfoDialog.DefineListener() {
            @Override
            public void onSuccess(String contentValue) {
                showDialog("正在修改");
                try {
                    user.getUserProfile().setEmail(contentValue);
                    userManager.modifyUserInfo(updateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    ToastUtil.makeText(getActivity(), "修改失败！");
                }
            }
        });
        userInfoDialog.show(getFragmentManager(), TAG);
    }

    /**
     * 修改移动电话
     */
    @OnClick(R.id.tv_usermobile)
    void modifyPhoneNum() {
        userInfoDialog = EditUserInfoDialog.newPhoneNumInstance();
        userInfoDialog.setOnDefineListener(new EditUserInfoDialog.DefineListener() {
            @Override
            public void onSuccess(String contentValue) {
                showDialog("正在修改");
                try {
                    user.getUserProfile().setMobile(contentValue);
                    userManager.modifyUserInfo(updateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    ToastUtil.makeText(getActivity(), "修改失败！");
                }
            }
        });
        userInfoDialog.show(getFragmentManager(), TAG);
    }

    @OnClick(R.id.tv_nickname)
    void modifyNickName() {
        userInfoDialog = EditUserInfoDialog.newEditNickNameInstance();
        userInfoDialog.setOnDefineListener(new EditUserInfoDialog.DefineListener() {
            @Override
            public void onSuccess(String contentValue) {
                showDialog("正在修改");
                try {
                    user.getUserProfile().setNickerName(contentValue);
                    userManager.modifyUserInfo(updateCallback);
                    // The activity refreshes at once with the new nickname; if the server fails,
                    // updateCallback refreshes it again after restoring.
                    mActivity.updateUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                    ToastUtil.makeText(getActivity(), "修改失败！");
                }
            }
        });
        userInfoDialog.show(getFragmentManager(), TAG);
    }

    @OnClick(R.id.topRl)
    void nullOperation() {
    }

    @OnClick(R.id.ib_common_top_back)
    void backMainMenu() {
        mActivity.showMenu();
    }

    /**
     * Clearing the reference makes a second call do nothing.
     */
    private void dismissUpdateDialog() {
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
    }

    /**
     * Shared by all four field edits. On success it redraws from the saved profile and then
     * re-snapshots it, so a later failure restores to this newly saved state rather than the
     * starting one.
     */
    UIResultCallBack<UIBaseResult> updateCallback = new UIResultCallBack<UIBaseResult>() {
        @Override
        public void onSuccess(UIBaseResult callBackResult) {
            updateUserInfo(user.getUserProfile());//更新显示
            updateTempUserProfile(user);
            dismissDialog();
            dismissUpdateDialog();
            ToastUtil.makeText(getActivity(), "修改成功！");
        }

        @Override
        public void onFailed(String resultCode, String resultMessage) {
            // The live profile is restored first, so the views, the snapshot and the activity all
            // show the same values.
            restoreUserProfile();
            updateUserInfo(tempUserProfile);//更新显示
            mActivity.updateUserInfo();
            dismissDialog();
            // Network errors get the message mapped from their code; every other failure shows a
            // generic text.
            if (AppUtil.isNetErr(resultCode)) {
                ToastUtil.makeText(getActivity(), AppUtil.getErrorMsg(resultCode));
            } else {
                ToastUtil.makeText(getActivity(), "修改失败");
            }
        }
    };

    /**
     * 将当前用户信息保存到临时变量
     */
    private void updateTempUserProfile(User user) {
        try {
            // If user or its profile is null, the first line throws and the snapshot stays as it
            // was.
            tempUserProfile.setAddress(user.getUserProfile().getAddress());
            tempUserProfile.setEmail(user.getUserProfile().getEmail());
            tempUserProfile.setNickerName(user.getUserProfile().getNickerName());
            tempUserProfile.setMobile(user.getUserProfile().getMobile());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果修改失败，从临时变量恢复
     */
    private void restoreUserProfile() {
        try {
            // Copies the four snapshot fields back; a null user or profile stops it at the first
            // line without changing anything.
            user.getUserProfile().setAddress(tempUserProfile.getAddress());
            user.getUserProfile().setEmail(tempUserProfile.getEmail());
            user.getUserProfile().setNickerName(tempUserProfile.getNickerName());
            user.getUserProfile().setMobile(tempUserProfile.getMobile());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void updateUserInfo(UserProfile userProfile) {
        // 用户头像和昵称
        if (userProfile != null) {
            GlideUtil.displayAvtar(userProfile.getAvtar(), mHeaderImgView);
        }
        // The nickname may be set twice here; the later block prefers the current user from
        // userManager when that exists.
        if (userProfile != null && userProfile.getNickerName() != null) {
            tvNickname.setText(userProfile.getNickerName());
        }
        // 用户移动电话
        String mobile = "";
        // A mobile the profile lacks falls back to the base account's. For example, no profile
        // mobile but a base mobile shows the base one, and neither shows an empty field.
        if (userProfile != null && userProfile.getMobile() != null) {
            mobile = userProfile.getMobile();
        } else {
            if (TextUtils.isEmpty(user.getUserBase().getMobile())) {
                mobile = "";
            } else {
                mobile = user.getUserBase().getMobile();
            }
        }
        tvUsermobile.setText(mobile);
        // 用户邮件地址
        String email = "";
        if (userProfile != null && userProfile.getEmail() != null) {
            email = userProfile.getEmail();
        } else {
            if (TextUtils.isEmpty(user.getUserBase().getEmail())) {
                email = "";
            } else {
                email = user.getUserBase().getEmail();
            }
        }
        tvUsermail.setText(email);
        // 用户地址
        if (userProfile != null && userProfile.getAddress() != null) {
            tvUseraddress.setText(userProfile.getAddress());
        }
        if (userManager.getCurrentUser() != null) {
            if (userManager.getCurrentUser().getUserProfile() != null && userManager.getCurrentUser().getUserProfile().getNickerName() != null) {
                tvNickname.setText(userManager.getCurrentUser().getUserProfile().getNickerName());
            }
        } else {
            if (userProfile != null && userProfile.getNickerName() != null) {
                tvNickname.setText(userProfile.getNickerName());
            }
        }
        // 通过账号类型判断 移动电话和邮件是否能修改
        if (user.getUserBase() != null && user.getUserBase().getAccType() == 0) {

            if (userManager.getLoginType() == LoginType.TYPE_MOBILE) { // 判断手机登录
                clickEnable(tvUsermobile);
            } else if (userManager.getLoginType() == LoginType.TYPE_EMAIL) { // 判断邮箱登录
                clickEnable(tvUsermail);
            }
        }
    }

    /**
     * 设置移动电话和邮件不可以编辑
     *
     * @param view 设置为不可点击
     */
    private void clickEnable(TextView view) {
        // Despite its name, this makes the view not clickable and hides its edit arrow; ids other
        // than the two listed only lose clickability.
        view.setClickable(false);
        switch (view.getId()) {
            case R.id.tv_usermobile:
                rootView.findViewById(R.id.arrow_mobile).setVisibility(View.GONE);
                break;
            case R.id.tv_usermail:
                rootView.findViewById(R.id.arrow_email).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_user_head_img, R.id.tv_userinfo_tip})
    void showSelectPicDialog() {
        // The dialog is built once and reused; the button listener is set again after each show.
        if (mSelectPicDialog == null) {
            mSelectPicDialog = new SelectPicDialog(getActivity());
        }
        mSelectPicDialog.show();
        mSelectPicDialog.setOnButtonListener(new SelectPicDialog.OnButtonListener() {

            @Override
            public void takePhoto() {
                startUpCamera();
            }

            @Override
            public void onLocalGallery() {
                openLocalGallery();
            }

            @Override
            public void onDismiss() {
                // Only closes the dialog; no picture flow starts.
                mSelectPicDialog.dismiss();
            }
        });
    }

    /**
     * 打开本地图库
     */
    private void openLocalGallery() {
        startActivityForResult(IntentUtils.getGalleryIntent(), IMAGE_REQUEST_CODE);
    }

    /**
     * 打开相机拍照
     */
    private void startUpCamera() {
        // The photo needs the SD card both here and when the result comes back, because the image
        // lives in a file there.
        if (SDCardUtils.isSDCardEnable()) {
            startActivityForResult(IntentUtils.getCaptureIntent(SDCardUtils.getImageUriByFilepath(IMAGE_FILE_NAME)), CAMERA_REQUEST_CODE);
        } else {
            ToastUtil.makeText(getActivity(), getString(R.string.user_info_please_insert_sdcard));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, including a cancelled crop, ends the flow here, and the base class
        // does not see it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IMAGE_REQUEST_CODE://打开本地图库
                // Gallery results carry the picked image's Uri in the returned intent.
                cropImage(data.getData());

                break;
            case CAMERA_REQUEST_CODE://打开摄像头
                if (SDCardUtils.isSDCardEnable()) {
                    // The camera returns no Uri of its own, so the known file path is rebuilt for
                    // cropping.
                    cropImage(SDCardUtils.getImageUriByFilepath(IMAGE_FILE_NAME));

                } else {
                    ToastUtil.makeText(getActivity(), getString(R.string.user_info_warring));
                }
                break;
            case RESIZE_REQUEST_CODE:
                if (data != null) {
                    // A crop result without data is ignored.
                    showCropImage(data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片
     */
    public void cropImage(Uri uri) {
        // The crop result returns with RESIZE_REQUEST_CODE; the target view is passed along with
        // the Uri to IntentUtils.
        startActivityForResult(IntentUtils.getCameraIntent(uri, mHeaderImgView), RESIZE_REQUEST_CODE);
    }

    /**
     * 显示裁剪过的头像
     *
     * @param data 请求回来的图片
     */
    private void showCropImage(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // The cropped image arrives as a Bitmap under the "data" extra; if it or the extras
            // are missing, nothing is uploaded and no message is shown.
            final Bitmap face = extras.getParcelable("data");
            if (face != null) {
                upLoadUserIcon(face);
            }
        }
    }

    /**
     * 上传头像到服务器
     *
     * @param bitmap 预览的图片
     */
    private void upLoadUserIcon(final Bitmap bitmap) {
        try {
            showDialog(getString(R.string.user_info_upload_icon));
            userManager.modifyUserAvtar(bitmap, new UIResultCallBack<UIBaseResult>() {
                @Override
                public void onSuccess(UIBaseResult callBackResult) {
                    dismissDialog();
                    ToastUtil.makeText(getActivity(), getString(R.string.user_info_upload_success));
                    // The local bitmap is displayed right away instead of reloading the image from
                    // the server.
                    mHeaderImgView.setImageDrawable(new BitmapDrawable(bitmap));
                    mActivity.updateUserInfo();
                    try {
                        // After the avatar is saved, the profile is sent again; its result is only
                        // logged and never shown to the user.
                        userManager.modifyUserInfo(new UIResultCallBack<UIBaseResult>() {
                            @Override
                            public void onSuccess(UIBaseResult callBackResult) {
                                L.d(TAG + "修改头像成功后更新用户信息成功");
                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                L.d(TAG + "修改头像成功后更新用户信息失败");
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        L.d(TAG + "修改头像成功后更新用户信息异常");
                    } catch (ParameterException e) {
                        e.printStackTrace();
                        L.d(TAG + "修改头像成功后更新用户信息异常");
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dismissDialog();
                    if (AppUtil.isNetErr(resultCode)) {
                        ToastUtil.makeText(getActivity(), AppUtil.getErrorMsg(resultCode));
                    } else {
                        // For errors other than network errors, the server's own message is shown.
                        ToastUtil.makeText(getActivity(), resultMessage);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.makeText(getActivity(), getString(R.string.user_info_upload_faild));
            dismissDialog();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes the next showSelectPicDialog build a new dialog; this one
        // is not dismissed here.
        if (mSelectPicDialog != null) {
            mSelectPicDialog = null;
        }
    }

}
