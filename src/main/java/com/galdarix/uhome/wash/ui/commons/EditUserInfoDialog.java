/*
 * Dialog for editing one user field (nickname, address, email or phone number), chosen by the
 * static factory that builds it. Each factory reloads the current user, fills in the title, hint
 * and starting text, and sets the static DialogType, which all instances share. On confirm,
 * checkInput reads DialogType to pick the check. Input that passes goes to the DefineListener's
 * onSuccess; failed input shows a toast and leaves the dialog open. setOnDefineListener must be
 * called before the user can confirm.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.utils.RegUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;

/**
 * Instances come from the static factories. The public no-arg constructor is only for the system,
 * which makes a shown dialog anew after a screen turn; the page that shows it then opens the same
 * edit again, so the dialog keeps only its type.
 */
@SuppressLint("ValidFragment")
public class EditUserInfoDialog extends DialogFragment {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.img_deleteimg)
    ImageView mImgDeleteimg;
    @Bind(R.id.rl)
    RelativeLayout mRl;
    @Bind(R.id.indicator)
    View mIndicator;
    @Bind(R.id.button_no)
    Button mButtonNo;
    @Bind(R.id.button_yes)
    Button mButtonYes;
    @Bind(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    private View mView;
    /**
     * Static, so it holds the most recent dialog built by the address, email or phone factories;
     * onDestroyView clears it.
     */
    private static EditUserInfoDialog mEditUserInfoDialog;
    /**
     * Static cache of the current user, refreshed by every factory before the starting text is
     * read from it.
     */
    private static User mUser;

    private DefineListener mListener;
    public static final int NakeNameType = 0;
    public static final int UserAddrType = 1;
    public static final int EmailAddrType = 2;
    public static final int PhoneNumType = 3;
    private static final String KEY_DIALOG_TYPE = "dialogType";

    /**
     * Set only by the private constructor and not saved. After the system re-creates the dialog
     * they are null, and initView leaves the layout's own text.
     */
    private   String titleStr;
    private  String hintStr;
    private  String defaultValueStr;
    private  int lengthLimit;

    /**
     * -1 means no factory has run, and checkInput then does nothing on confirm. The value is
     * shared by all instances, so a later factory call changes which check an already shown dialog
     * runs.
     */
    private static int DialogType = -1;

    /**
     * 公有的无参构造函数，系统重建对话框时使用
     */
    public EditUserInfoDialog() {
    }

    @SuppressLint("ValidFragment")
    private EditUserInfoDialog(String titleStr, String hintStr,String defaultValueStr,int lengthLimit) {
        this.titleStr = titleStr;
        this.hintStr = hintStr;
        this.defaultValueStr =defaultValueStr ;

        this.lengthLimit = lengthLimit;

    }

    public static EditUserInfoDialog newEditNickNameInstance() {
        // Refreshed first because the starting text below is read from mUser's profile.
        updateUserInfo();
        // The nickname edit starts from the profile's nickname with a limit argument of 30, the
        // same upper bound that checkNakeName enforces.
        EditUserInfoDialog dialog = new EditUserInfoDialog(HaierWashApplication.context.getString(R.string.userinfo_edit_nickname),
                HaierWashApplication.context.getString(R.string.user_info_nake_hint),  mUser.getUserProfile().getNickerName(),30);

        DialogType = NakeNameType;
        return dialog;

    }

    public static EditUserInfoDialog newUserAddrInstance(){
        updateUserInfo();
        mEditUserInfoDialog = new EditUserInfoDialog(HaierWashApplication.context.getString(R.string.user_info_title_address),
                HaierWashApplication.context.getString(R.string.user_info_address_hint), mUser.getUserProfile().getAddress(),128);
        DialogType = UserAddrType;
        return mEditUserInfoDialog;

    }

    /**
     * Unlike the other factories, this one takes its starting text from the caller, not from the
     * profile.
     */
    public static EditUserInfoDialog newEmailAddrInstance(String emailAddr){
        updateUserInfo();
        mEditUserInfoDialog = new EditUserInfoDialog(HaierWashApplication.context.getString(R.string.userinfo_edit_email),
                HaierWashApplication.context.getString(R.string.user_info_email_hint), emailAddr,128);
        DialogType = EmailAddrType;
        return mEditUserInfoDialog;

    }

    public static EditUserInfoDialog newPhoneNumInstance(){
        updateUserInfo();
        mEditUserInfoDialog = new EditUserInfoDialog(HaierWashApplication.context.getString(R.string.userinfo_edit_phone),
                HaierWashApplication.context.getString(R.string.user_info_phone_hint), mUser.getUserProfile().getMobile(),12);
        DialogType = PhoneNumType;
        return mEditUserInfoDialog;

    }

    public static int getDialogType() {
        return DialogType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-created by the system, also in a new process, keeps the type of its edit.
        if (savedInstanceState != null) {
            // getInt returns 0, the nickname type, if the key is absent.
            DialogType = savedInstanceState.getInt(KEY_DIALOG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value written is the static one current at save time, which another instance may
        // have set.
        outState.putInt(KEY_DIALOG_TYPE, DialogType);
    }

    /*更新缓存用户信息*/
    public static void updateUserInfo(){
        mUser =  UserManager.getInstance().getCurrentUser();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Example: a display 1080 pixels wide gives a dialog 972 pixels wide, 0.9 of the width
        // truncated to an int.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.9);
        this.getDialog().getWindow().setAttributes(layoutParams);
        mView = inflater.inflate(R.layout.dialog_modifyname_layout, container);
        // Binding must follow the inflate and come before initView, which writes to the bound
        // views.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // Empty values leave the layout's own text, hint or field content in place.
        if (!TextUtils.isEmpty(titleStr)){
            mTvTitle.setText(titleStr);
        }
        if (!TextUtils.isEmpty(hintStr)){
            mEtName.setHint(hintStr);
        }
        if (!TextUtils.isEmpty(defaultValueStr)){
            mEtName.setText(defaultValueStr);
        }
    }


    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mEditUserInfoDialog = null;
        // Releases the bound views, so the fields stay null until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.button_no, R.id.button_yes, R.id.img_deleteimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_no:
                dismiss();
                break;
            case R.id.button_yes:
                // The text is passed as typed, spaces included, and DialogType decides which check
                // runs.
                checkInput(mEtName.getText().toString());
                break;
            case R.id.img_deleteimg:
                // Clears the field and keeps the dialog open.
                mEtName.setText("");
                break;
            default:
                break;
        }
    }

    private void checkInput(String inputString) {
        switch (DialogType) {
            case NakeNameType:
                checkNakeName(inputString);
                break;
            case UserAddrType:
                checkUserAddr(inputString);
                break;
            case EmailAddrType:
                checkEmailAddr(inputString);
                break;
            case PhoneNumType:
                checkPhoneNum(inputString);
                break;
            default:
                break;
        }
    }

    private void checkEmailAddr(String contentValue) {
        // The email format is judged only by RegUtils.isMatchedEmail.
        if (!RegUtils.isMatchedEmail(contentValue)) {
            ToastUtil.makeText(HaierWashApplication.context ,getString(R.string.tip_illegal_user_emailAddr));
            return;
        } else {
            // The listener is called without a null check, so setOnDefineListener must have run;
            // this method does not dismiss the dialog.
            mListener.onSuccess(contentValue);
        }
    }

    private void checkPhoneNum(String contentValue) {
        if (!RegUtils.isPhoneNum(contentValue)) {
            ToastUtil.makeText(HaierWashApplication.context ,getString(R.string.tip_illegal_user_phoneNo));
            return;
        }else {
            mListener.onSuccess(contentValue);
        }
    }

    private void checkUserAddr(String contentValue) {
        // Only an empty address is refused; any other text, including spaces only, is accepted.
        if(contentValue.length() == 0){
            ToastUtil.makeText(HaierWashApplication.context, getString(R.string.user_info_re_enter));
        }else{
            mListener.onSuccess(contentValue);
        }

    }

    private void checkNakeName(String contentValue) {
        // Example: "abc" (3 chars) fails the lower length bound and a 31-char name fails the upper
        // one. A name of 4 to 30 chars passes only if RegUtils.isMatchNickName also matches it.
        if (contentValue.length() < 4 || !RegUtils.isMatchNickName(contentValue) || (contentValue.length() > 30) ){
            ToastUtil.makeText(HaierWashApplication.context, getString(R.string.user_info_nake_warring));
            return;
        }else {
            mListener.onSuccess(contentValue);
        }
    }

    public void setOnDefineListener(DefineListener l) {
        mListener = l;
    }

    public interface DefineListener {
        void onSuccess(String content);

    }

}
