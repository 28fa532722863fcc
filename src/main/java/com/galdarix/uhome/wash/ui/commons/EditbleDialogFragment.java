/*
 * Asks the user for one line of text in a dialog. newInstance stores the title, hint, default
 * value, length limit and optional style in the arguments. onCreateView sizes the window and binds
 * the views, and onStart then applies the style, an emoji-rejecting text watcher, the length
 * filter, the title, the hint and the default text. The cancel button notifies mCancelListener or
 * dismisses, and the confirm button only notifies mListener, so the caller reads the text through
 * getContent.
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
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.DataUtil;

public class EditbleDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private TextView mTitle;
    private Button cancleBtn;
    private Button cofirmBtn;
    private EditText mEditText;
    private ImageView clearImg;
    private RelativeLayout rl;
    private View rootView;
    /**
     * Starts true when the fragment is restored from saved state, so restored text is not
     * overwritten. It is set after the first fill so a later onStart keeps what the user typed.
     */
    private boolean defaultValueApplied;
    /**
     * The first newInstance omits "style", and getInt then returns 0, which is this default style.
     */
    public final static int STYLE_DEFAULT = 0x0;
    public final static int STYLE_YOUTH = 0x1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The dialog is 90% of the display width, so a 1080-pixel-wide display gives 972 pixels.
        params.width = (int) (display.getWidth() * 0.9);
        getDialog().getWindow().setAttributes(params);
        rootView = inflater.inflate(R.layout.dialog_modifyname_layout, container);
        mTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mEditText = (EditText) rootView.findViewById(R.id.et_name);
        cancleBtn = (Button) rootView.findViewById(R.id.button_no);
        cofirmBtn = (Button) rootView.findViewById(R.id.button_yes);
        clearImg = (ImageView) rootView.findViewById(R.id.img_deleteimg);
        rl = (RelativeLayout) rootView.findViewById(R.id.rl);
        defaultValueApplied = savedInstanceState != null;
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing "style" or "limit" key reads as 0, meaning the default look and no length
        // filter.
        int style = getArguments().getInt("style");
        String titleStr = getArguments().getString("title");
        String hintStr = getArguments().getString("hint");
        String defaultValueStr = getArguments().getString("default");
        int lengthLimit = getArguments().getInt("limit");
        // The youth style swaps in a white content area, a black title at size 20, and buttons
        // coloured by YouthSkinManager's role colour.
        if (style == STYLE_YOUTH) {
            rootView.setBackgroundResource(R.drawable.bg_youth_dialog);
            rl.setBackgroundColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            cofirmBtn.setTextColor(YouthSkinManager.getInstance().getRoleColor());
            cancleBtn.setTextColor(YouthSkinManager.getInstance().getRoleColor());
            mTitle.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.black));
            mTitle.setTextSize(20);
            cancleBtn.setBackgroundResource(R.drawable.bg_item_common);
            cofirmBtn.setBackgroundResource(R.drawable.bg_item_common);
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text from start to the end is checked, not only the inserted characters. If
                // it contains an emoji, everything from start onward is dropped and only the text
                // before start is kept. For example, with "ab" and an emoji typed at index 2, the
                // text goes back to "ab".
                if (s.toString().length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                    Editable editable = mEditText.getText();
                    String str = editable.toString();
                    String newStr = str.substring(0, start);
                    String addStr = str.substring(start);
                    if (DataUtil.containsEmoji(addStr)) {
                        // The cursor position is saved before setText and clamped to the shorter
                        // text, because setText moves the selection. setText also re-enters this
                        // watcher with start 0, which checks the shortened text again.
                        int selEndIndex = Selection.getSelectionEnd(editable);
                        mEditText.setText(newStr);
                        editable = mEditText.getText();
                        int newLen = editable.length();
                        if (selEndIndex > newLen) {
                            selEndIndex = editable.length();
                        }
                        Selection.setSelection(editable, selEndIndex);
                        new MToast(HaierWashApplication.context, "不支持的字符格式，请重新输入");
                    }
                } else {
                    // With empty text the clear icon is hidden, including after the clear button
                    // empties the field.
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
        // setFilters replaces any filters already on the field, including a length limit set in
        // the layout.
        if (lengthLimit > 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});
        }
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        }
        if (!TextUtils.isEmpty(hintStr)) {
            mEditText.setHint(hintStr);
        }
        // The default text is set after the watcher is attached, so it goes through the same emoji
        // check.
        if (!defaultValueApplied && !TextUtils.isEmpty(defaultValueStr)) {
            mEditText.setText(defaultValueStr);
            defaultValueApplied = true;
        }
        cancleBtn.setOnClickListener(this);
        cofirmBtn.setOnClickListener(this);
        clearImg.setOnClickListener(this);
    }

    /**
     * Returns null before onCreateView has bound the field.
     */
    public String getContent() {
        return mEditText != null ? mEditText.getText().toString() : null;
    }

    @Override
    public int getTheme() {
        return R.style.dialog;
    }

    @Override
    public void setDialogListener(DialogClickListener l) {
        this.mListener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_no:
                if (mCancelListener != null) {
                    mCancelListener.onCanceled();
                } else {
                    this.dismiss();
                }
                break;
            // Confirming does not dismiss the dialog; the dialog stays open unless the listener
            // closes it.
            case R.id.button_yes:
                if (mListener != null) {
                    mListener.onClicked();
                }
                break;
            // Clearing the text triggers the watcher, which hides the clear icon, and focus
            // returns to the field.
            case R.id.img_deleteimg:
                mEditText.setText("");
                mEditText.requestFocus();
                break;
        }
    }

    public static EditbleDialogFragment newInstance(String title, String hint, String defaultValue, int limit) {
        EditbleDialogFragment fragment = new EditbleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putString("default", defaultValue);
        bundle.putInt("limit", limit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the four-argument version, but also stores a style, which is STYLE_DEFAULT or
     * STYLE_YOUTH.
     */
    public static EditbleDialogFragment newInstance(int style, String title, String hint, String defaultValue, int limit) {
        EditbleDialogFragment fragment = new EditbleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putString("default", defaultValue);
        bundle.putInt("limit", limit);
        bundle.putInt("style", style);
        fragment.setArguments(bundle);
        return fragment;
    }
}
