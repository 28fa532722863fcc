/*
 * Shows a dialog with a title, one text field, a clear icon and confirm/cancel buttons, set up
 * from the arguments Bundle built by the newInstance factories. onCreateView sizes the window and
 * inflates the views. onStart reads the arguments, applies the optional youth skin, attaches the
 * input watcher and length filter, fills in title, hint and default text, and wires the click
 * handlers. While the user types, the watcher cuts any text longer than 10 GBK bytes and puts the
 * cursor back. Confirm only notifies mListener, cancel notifies mCancelListener or dismisses, and
 * callers read the text through getContent.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

/**
 * 自带EditText输入框的弹出层
 */

public class GeekEditbleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Values for the "style" argument; any value other than STYLE_YOUTH keeps the layout's own
     * look.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_YOUTH = 1;

    private View rootView;
    private TextView mTitle;
    private Button cancleBtn;
    private Button cofirmBtn;
    private ImageView clearImg;
    private EditText mEditText;
    private RelativeLayout rl;
    /**
     * Set once the "default" argument has been written into the field, so a later onStart on the
     * same instance does not overwrite what the user typed.
     */
    private boolean defaultValueApplied;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestWindowFeature only takes effect before the window content is set, so it has to
        // run here at view creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Display display = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = (int) (display.getWidth() * 0.9); //宽度为屏幕宽度的90%
        getDialog().getWindow().setAttributes(p);   //设置生效
        rootView = inflater.inflate(R.layout.dialog_modifyname_layout, container);
        mTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mEditText = (EditText) rootView.findViewById(R.id.et_name);
        cancleBtn = (Button) rootView.findViewById(R.id.button_no);
        cofirmBtn = (Button) rootView.findViewById(R.id.button_yes);
        clearImg = (ImageView) rootView.findViewById(R.id.img_deleteimg);
        rl = (RelativeLayout) rootView.findViewById(R.id.rl);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // 读取参数
        int style = getArguments().getInt("style");
        String titleStr = getArguments().getString("title");
        String hintStr = getArguments().getString("hint");
        String defaultValueStr = getArguments().getString("default");
        int lengthLimit = getArguments().getInt("limit");

        if(style==STYLE_YOUTH){
            rootView.setBackgroundResource(R.drawable.bg_youth_dialog);
            rl.setBackgroundColor(HaierWashApplication.context
                    .getResources().getColor(R.color.white));
            // Both buttons take the role colour that the youth skin manager holds at the moment
            // the dialog starts.
            cofirmBtn.setTextColor(YouthSkinManager.getInstance().getRoleColor());
            cancleBtn.setTextColor(YouthSkinManager.getInstance().getRoleColor());
            mTitle.setTextColor(HaierWashApplication.context
                    .getResources().getColor(R.color.black));

            mTitle.setTextSize(20);

            cancleBtn.setBackgroundResource(R.drawable.bg_item_common);
            cofirmBtn.setBackgroundResource(R.drawable.bg_item_common);

        }
        // Attached before the default text is set further down, so the default value goes through
        // the same emoji and length checks.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length()>0){
                    clearImg.setVisibility(View.VISIBLE);

                    Editable editable = mEditText.getText();
                    String str = editable.toString();
                    // Emoji input only triggers the hint toast; the text is left as typed.
                    if (DataUtil.containsEmoji(str)) {
                        // 含emoji表情时提示

                        ToastUtil.makeText(HaierWashApplication.context,"场景名称支持1-10个字符，支持中英文、数字");
                    }else{


                        // The limit of 10 is counted in GBK bytes and does not depend on the
                        // "limit" argument: ASCII letters and digits count 1 byte, Chinese
                        // characters 2. Example: "abcdef中文字" is 6 + 6 = 12 bytes, so it is cut to
                        // "abcdef中文", which is 10 bytes.
                        if(isOutLimit(str,10) ){

                            // The cursor position is read before setText, because setText replaces
                            // the content and moves the cursor.
                            int selEndIndex = Selection.getSelectionEnd(editable);

                            ToastUtil.makeText(HaierWashApplication.context,"场景名称支持1-10个字符，支持中英文、数字");
                            // setText re-enters this watcher, but the shortened text is within 10
                            // bytes, so the nested call does not cut again.
                            mEditText.setText(cutStringLenth(str, 10));
                            editable = mEditText.getText();

                            // 新字符串的长度
                            int newLen = editable.length();

                            // 旧光标位置超过字符串长度时将光标移到最后
                            if(selEndIndex > newLen){
                                selEndIndex = editable.length();
                            }

                            // 设置新光标所在的位置
                            Selection.setSelection(editable, selEndIndex);
                        }

                    }
                }else{
                    clearImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入框长度限制
        if (lengthLimit > 0) {
            // LengthFilter counts characters, not GBK bytes, so it caps input separately from the
            // 10-byte cut above; setFilters replaces any filters the layout defined.
            InputFilter filter = new InputFilter.LengthFilter(lengthLimit);
            mEditText.setFilters(new InputFilter[]{filter});
        }

        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        }
        //默认文字
        if (!TextUtils.isEmpty(hintStr)) {
            mEditText.setHint(hintStr);
        }
        if (!defaultValueApplied && !TextUtils.isEmpty(defaultValueStr)) {
            mEditText.setText(defaultValueStr);
            defaultValueApplied = true;
        }
        cancleBtn.setOnClickListener(this);
        cofirmBtn.setOnClickListener(this);
        clearImg.setOnClickListener(this);
    }

    /**
     * Returns the current field text, or null if the view has not been created yet.
     */
    public String getContent() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return null;
    }

    /**
     * True only when the GBK encoding of content is longer than len bytes. If GBK is unsupported,
     * the exception is swallowed and false is returned, so no cut happens.
     */
    private boolean isOutLimit(String content, int len) {
        boolean flag = false;
        try {
            if(content.getBytes("GBK").length>len){
                flag = true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Builds a prefix one char at a time and adds up each char's GBK byte count. It stops at the
     * first char that would push the total past len, so a 2-byte char is dropped whole rather than
     * split. With len 10 and "abcdefghi中", 9 bytes fit, 中 would make 11, and the result is
     * "abcdefghi". An encoding failure ends the loop and returns what was built so far.
     */
    private String cutStringLenth(String content,int len){
        StringBuffer stringBuffer = new StringBuffer();
        int charLenth = 0;
        int contentLenth = content.length();
        for(int i=0; i<contentLenth; i++){
            try {
                String temp = content.substring(i, i + 1);
                charLenth += temp.getBytes("GBK").length;
                if(charLenth <= len){
                    stringBuffer.append(temp);
                }else{
                    break;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break;
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public void setDialogListener(DialogClickListener dialogListener) {
        mListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm does not dismiss; mListener, an inherited field, is only notified, and
            // nothing happens if it is null.
            case R.id.button_yes:
                if (mListener != null) {
                    mListener.onClicked();
                }
                break;
            case R.id.button_no:
                // Without a cancel listener the dialog closes itself.
                if (mCancelListener != null) {
                    mCancelListener.onCanceled();
                } else {
                    dismiss();
                }
                break;

            case R.id.img_deleteimg : {//清空输入框
                // Clearing also fires the watcher, which hides the clear icon again.
                mEditText.setText("");
                mEditText.requestFocus();
            } break;
            default:
                break;
        }
    }

    /**
     * Builds the arguments read in onStart; with no style entry the dialog uses STYLE_DEFAULT.
     */
    public static GeekEditbleDialogFragment newInstance(String title, String hint, String defaultValue, int limit){
        GeekEditbleDialogFragment frag=new GeekEditbleDialogFragment();
        Bundle args=new Bundle();
        args.putString("title",title);
        args.putString("hint",hint);
        args.putString("default",defaultValue);
        args.putInt("limit",limit);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Same as the other factory, plus the style key that chooses STYLE_YOUTH or the default look.
     */
    public static GeekEditbleDialogFragment newInstance(int style,String title, String hint, String defaultValue, int limit){
        GeekEditbleDialogFragment frag=new GeekEditbleDialogFragment();
        Bundle args=new Bundle();
        args.putString("title",title);
        args.putString("hint",hint);
        args.putString("default",defaultValue);
        args.putInt("limit",limit);
        args.putInt("style",style);
        frag.setArguments(args);
        return frag;
    }

}
