/*
 * Lets a user sign up with an email address and password, checking both fields locally before
 * passing them to UserManager's register call. The focus-loss listeners and the register button
 * apply the same rules: the email must pass isEmail, the trimmed password must be 6 to 32 letters
 * or digits, and the agreement box must be ticked. While the typed email has no '@', a drop-down
 * popup built lazily by initPopuptWindow lists the text joined to each MAILHINTS suffix, and
 * tapping a row fills the field. On success the credentials are stored through DataUtil and
 * LoginActivity.flag is set to 1 before the screen closes.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailRegisteActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvtitle, tvEmailAddrStatus, tvAgreementurl;
    private EditText etEmail, etPassword;
    private Button btRegiste;
    private CheckBox cbagree, cbPswStatus;
    private Dialog dialog;
    private Intent intent;

    private LinearLayout imgback;
    private View mview = null;

    private PopupWindow mPopupWindow;
    private WindowListAdapter mAdapter;
    /**
     * Suffixes offered by WindowListAdapter; the popup's row count is this array's length, so
     * adding an entry adds a row.
     */
    private final static String[] MAILHINTS = {"@qq.com", "@126.com", "@163.com", "@sina.com", "@vendor.example", "@gmail.com"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emailregiste_layout);
        // Reset to -1 on entry; only a successful registration in emailRegiste sets it to 1.
        LoginActivity.flag = -1;
        init();
        addListeners();
        // The screen starts with the agreement unticked and the button unclickable; the cbagree
        // listener in addListeners is what enables the button later.
        cbagree.setChecked(false);
        btRegiste.setClickable(false);
        // Input filters cut typed or pasted text at 40 characters for the email and 20 for the
        // password.
        etEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    /**
     * The back button and title live inside the included title_head view, so they are looked up on
     * mview rather than on the activity; the click targets all route to onClick.
     */
    private void init() {
        mview = findViewById(R.id.title_head);
        imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
        tvtitle = (TextView) mview.findViewById(R.id.tv_title);
        tvtitle.setText(getResources().getString(R.string.registechoice_registeemail));
        cbPswStatus = (CheckBox) findViewById(R.id.cbPswStatus);
        tvEmailAddrStatus = (TextView) findViewById(R.id.tv_emailaddr_status);
        btRegiste = (Button) findViewById(R.id.bt_registe);
        etEmail = (EditText) findViewById(R.id.et_emailaddress);
        etPassword = (EditText) findViewById(R.id.et_password);
        tvAgreementurl = (TextView) findViewById(R.id.tv_agreementurl);
        cbagree = (CheckBox) findViewById(R.id.cb_agreement);
        btRegiste.setOnClickListener(this);
        tvAgreementurl.setOnClickListener(this);
        imgback.setOnClickListener(this);
        tvEmailAddrStatus.setOnClickListener(this);
    }

    /**
     * Wires the live feedback: focus-loss validation for both fields, text watchers that clear
     * error colours and drive the suggestion popup, the agreement box that gates the register
     * button, and the show/hide password toggle.
     */
    private void addListeners() {
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when focus leaves the field, so the user is not warned
                // while still typing; emailRegiste repeats the same checks before submitting.
                if (!hasFocus) {
                    String userName = etEmail.getText().toString()
                            .trim();
                    if (TextUtils.isEmpty(userName)) {
                        showToastMsg(getString(R.string.tip_please_fill_emailaddr));
                        tvEmailAddrStatus.setBackgroundResource(R.drawable.note_wrong);
                    } else if (!isEmail(userName)) {
                        tvEmailAddrStatus.setBackgroundResource(R.drawable.note_wrong);
                        showToastMsg(getString(R.string.tip_illegal_emailaddr));
                        etEmail.setTextColor(getResources().getColor(
                                R.color.red));
                    } else {
                        etPassword.setTextColor(getResources().getColor(
                                R.color.black));
                        tvEmailAddrStatus
                                .setBackgroundResource(R.drawable.note_right);
                    }
                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String userPsw = etPassword.getText().toString()
                            .trim();
                    if (TextUtils.isEmpty(userPsw)) {
                        showToastMsg(getString(R.string.tip_please_fill_psw));
                    } else if (userPsw.length() < 6 || userPsw.length() > 32 || !userPsw.matches("[A-Za-z0-9]+")) {
                        showToastMsg(getString(R.string.tip_illegal_psw));
                        etPassword.setTextColor(getResources().getColor(
                                R.color.red));
                    } else {
                        etPassword.setTextColor(getResources().getColor(
                                R.color.black));
                        tvEmailAddrStatus
                                .setBackgroundResource(R.drawable.note_right);
                    }
                }

            }
        });
        cbagree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button is clickable only while the agreement is ticked, and the background
                // drawable swaps to show which state it is in.
                if (isChecked) {
                    btRegiste.setClickable(true);
                    btRegiste.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_selector));
                } else {
                    btRegiste.setClickable(false);
                    btRegiste.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_background_bigblue));
                }
            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etEmail.setTextColor(getResources().getColor(R.color.black));
                tvEmailAddrStatus.setBackgroundResource(getResources().getColor(android.R.color.transparent));

                String str = s.toString();
                // Suggestions are driven only while the text is non-empty and contains no '@';
                // once an '@' is typed the watcher stops updating the popup.
                if (!TextUtils.isEmpty(str) && !str.contains("@")) {
                    if (str.length() == 0) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }

                    } else {
                        // Shows the popup (creating it on first use), then hands the current text
                        // to the adapter; e.g. typing "tom" makes each row read "tom" followed by
                        // one suffix from MAILHINTS.
                        showPopWindow();
                        if (mAdapter != null) {
                            mAdapter.setHint(str);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Any edit clears the red colour set by a failed password check.
        etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPassword.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The password starts masked, with the toggle unticked.
        cbPswStatus.setChecked(false);
        cbPswStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbPswStatus.setText(getString(R.string.hide));
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbPswStatus.setText(getString(R.string.show));
                }

                // After the transformation method switches, the cursor is placed at the end of the
                // text so the user can keep typing.
                CharSequence charSequence = etPassword.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                EmailRegisteActivity.this.finish();
                break;

            case R.id.tv_agreementurl:
                intent = new Intent(EmailRegisteActivity.this,UserAgreementActivity.class);
                intent.putExtra("agree", true);
                // The agreement screen is opened for a result; a RESULT_OK reply to REC_CODE_AGREE
                // ticks the agreement box in onActivityResult.
                startActivityForResult(intent, UserAgreementActivity.REC_CODE_AGREE);
                break;
            case R.id.bt_registe:
                emailRegiste();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ticking cbagree here also fires its listener, which makes the register button clickable.
        if (resultCode == RESULT_OK) {
            if (requestCode == UserAgreementActivity.REC_CODE_AGREE) {
                cbagree.setChecked(true);
            }
        }
    }

    /**
     * 方法说明：邮箱注册
     */
    public void emailRegiste() {
        // Stops before any validation when AppUtil.getNetworkFlag returns -1.
        if (AppUtil.getNetworkFlag(this) == -1) {
            return;
        }

        final String userName = etEmail.getText().toString().trim();
        final String userPsw = etPassword.getText().toString().trim();

        // Checks run in a fixed order and only the first failure is reported: empty email, empty
        // password, email format, password rules, then the agreement box.
        if (TextUtils.isEmpty(userName)) {
            showToastMsg(getString(R.string.tip_please_fill_emailaddr));
            tvEmailAddrStatus.setBackgroundResource(R.drawable.note_wrong);
        } else if (TextUtils.isEmpty(userPsw)) {
            showToastMsg(getString(R.string.tip_please_fill_psw));
        } else if (!isEmail(userName)) {
            tvEmailAddrStatus.setBackgroundResource(R.drawable.note_wrong);
            showToastMsg(getString(R.string.tip_illegal_emailaddr));
            etEmail.setTextColor(this.getResources().getColor(R.color.red));
        } else if (userPsw.length() < 6 ||
                userPsw.length() > 32 || !userPsw.matches("[A-Za-z0-9]+")) {
            showToastMsg(getString(R.string.tip_illegal_psw));
            etPassword.setTextColor(this.getResources().getColor(R.color.red));
        } else if (!cbagree.isChecked()) {
            showToastMsg(getString(R.string.error_needAgree));
        } else {
            etPassword.setTextColor(this.getResources().getColor(R.color.black));
            tvEmailAddrStatus.setBackgroundResource(R.drawable.note_right);

            // A loading dialog that an outside tap cannot close; both callbacks dismiss it.
            dialog = new DialogHelper(this).showLoading(R.string.regist_wait);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            try {
                // Registers with the trimmed email and password; the third argument is passed as
                // null.
                UserManager
                        .getInstance(this)
                        .register(userName, userPsw, null,
                                new UIResultCallBack<UIBaseResult>() {
                                    @Override
                                    public void onSuccess(UIBaseResult result) {
                                        showToastMsg(getString(R.string.tip_email_regist_success));
                                        dismissDialog(dialog);

                                        // On success the new credentials are kept in DataUtil and
                                        // LoginActivity.flag becomes 1 before this screen
                                        // finishes.
                                        LoginActivity.flag = 1;
                                        DataUtil.getInstance().setFirstRegistedUserName(userName);
                                        DataUtil.getInstance().setFirstRegistedUserPsw(userPsw);
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String resultCode,
                                                         String resultMessage) {
                                        dismissDialog(dialog);
                                        // Network errors get AppUtil's message, result code
                                        // "22803" gets its own string resource, and any other
                                        // failure shows the server's message as is.
                                        if (AppUtil.isNetErr(resultCode)) {
                                            showToastMsg(AppUtil.getErrorMsg(resultCode));
                                        } else if ("22803".equals(resultCode)) {
                                            showToastMsg(getString(R.string.email_string01));
                                        } else {
                                            showToastMsg(resultMessage);
                                        }
                                    }
                                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the popup on first use, otherwise shows it only if it is hidden, so repeated
     * keystrokes never stack popups; the offsets place it 8 px left of and 18 px below the email
     * field.
     */
    private void showPopWindow() {
        if (mPopupWindow == null) {
            initPopuptWindow();
            mPopupWindow.showAsDropDown(etEmail, -8, 18);
        } else {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAsDropDown(etEmail, -8, 18);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is dropped on pause, so the first keystroke after resuming rebuilds it
        // together with a fresh adapter.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }


    private void initPopuptWindow() {
        View popupWindow = getLayoutInflater().inflate(R.layout.window_mail_hint, null);
        ListView mListView = (ListView) popupWindow.findViewById(R.id.mList);
        mAdapter = new WindowListAdapter();
        mListView.setAdapter(mAdapter);
        // Width is the email field's width plus 40 px; the field must already be laid out, since
        // getWidth returns 0 before layout.
        mPopupWindow = new PopupWindow(popupWindow, etEmail.getWidth() + 40, etEmail.getWidth());
        // A background drawable is set so that setOutsideTouchable lets taps outside the popup
        // close it.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Lists the user's text joined to each MAILHINTS suffix; the row count stays at the array
     * length even when hint is empty, in which case rows show no text and getItem returns null.
     */
    class WindowListAdapter extends BaseAdapter {

        /**
         * 用户输入值
         */
        private String hint;

        @Override
        public int getCount() {
            return MAILHINTS.length;
        }

        @Override
        public String getItem(int position) {
            if (!TextUtils.isEmpty(hint)) {
                return hint + MAILHINTS[position];
            }

            return null;

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position, and each row's click listener reads that
            // row's own TextView.
            View v = getLayoutInflater().inflate(R.layout.list_item_emailhint, null);
            TextView mText = (TextView) v.findViewById(R.id.mMailHint);
            if (!TextUtils.isEmpty(hint)) {
                mText.setText(hint + MAILHINTS[position]);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(hint)) {

                    }
                    // The popup is closed before the field is written; the chosen address contains
                    // '@', so the text watcher does not show it again.
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                    etEmail.setText(mText.getText().toString());
                }
            });
            return v;
        }

        /**
         * Called from the email watcher on each keystroke; notifyDataSetChanged redraws every row
         * with the new prefix.
         */
        public void setHint(String hint) {
            this.hint = hint;
            notifyDataSetChanged();
        }
    }

    /**
     * Email格式判断
     *
     * @param email :email地址
     */

    public static boolean isEmail(String email) {
        boolean flag = false;
        if (email != null && !"".equals(email)) {
            Pattern p = Pattern
                    .compile("^[a-z0-9A-Z]([_\\-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
            Matcher m = p.matcher(email);
            flag = m.matches();
        }

        return flag;
    }

}
