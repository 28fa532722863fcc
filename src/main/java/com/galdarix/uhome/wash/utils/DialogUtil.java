/*
 * Builds and shows modal dialogs from custom layouts: an edit dialog with a text field, a
 * two-button content dialog and a one-button dialog. Each show call creates a new builder and
 * AlertDialog, stores it in dialog and returns it. It replaces the window content with the
 * inflated layout only after show(). Button labels given to the longer overloads stay in fields
 * and are reused by later shorter calls on the same instance. No click handler here dismisses a
 * dialog, so listeners must dismiss the returned dialog themselves.
 */
package com.galdarix.uhome.wash.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

public class DialogUtil {

    /**
     * Used for every builder and every layout inflation.
     */
    private Context context;
    /**
     * The most recently created dialog; each show call replaces it, and the earlier dialog stays
     * on screen.
     */
    private AlertDialog dialog;
    private EditText et_phonenumber;
    /**
     * Set only by the five-argument showTwoBtntDialog and never reset, so later two-argument calls
     * on this instance keep those labels.
     */
    private String leftBtnContent, rightBtnContent;
    /**
     * Set only by the four-argument showOnlyButtonDialog and kept for later calls, the same way as
     * the two-button labels.
     */
    private String btnString;
    private AlertDialog.Builder builder;

    public DialogUtil(Context context) {
        this.context = context;
    }

    public AlertDialog showEditDialog(final EditDialogListener editDialogListener) {
        builder = new AlertDialog.Builder(context).setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_style, null);
        // A second, separate inflation that is only passed to setView. The buttons and the text
        // field are looked up in view, which is the content actually shown.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_edit_style, null);
        Button btn_left = (Button) view.findViewById(R.id.btn_dialog_left);
        btn_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Reads et_phonenumber when the button is clicked; the field is assigned further
                // down, before the dialog appears.
                editDialogListener.confirmButton(et_phonenumber.getText().toString());
            }
        });
        Button btn_right = (Button) view.findViewById(R.id.btn_dialog_right);
        btn_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                editDialogListener.cancelButton();
            }
        });
        et_phonenumber = (EditText) view.findViewById(R.id.et_phonenumber);
        dialog = builder.create();
        dialog.setView(root);
        dialog.show();
        // Must follow show(), because the AlertDialog puts in its own layout when first shown, and
        // setting the content earlier would be replaced.
        dialog.getWindow().setContentView(view);
        // Fixes the width at 840 pixels and lets the height wrap its content; this has to run
        // after show(), once the window exists.
        setParms(840);
        return dialog;
    }

    public AlertDialog showTwoBtntDialog(String title, final ContentDialogListener contentDialogListener) {
        // Shows the title with empty content, using whatever button labels this instance already
        // holds.
        showTwoBtnContent(title, "", contentDialogListener);
        return dialog;
    }

    public AlertDialog showTwoBtntDialog(String btnLeftContent, String btnRightContent, String title, String content, final ContentDialogListener contentDialogListener) {
        leftBtnContent = btnLeftContent;
        rightBtnContent = btnRightContent;
        showTwoBtnContent(title, content, contentDialogListener);

        return dialog;

    }

    private void showTwoBtnContent(String title, String content, final ContentDialogListener contentDialogListener) {
        builder = new AlertDialog.Builder(context).setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_style, null);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        Button btn_left = (Button) view.findViewById(R.id.btn_dialog_left);
        Button btn_right = (Button) view.findViewById(R.id.btn_dialog_right);
        // The title view is made visible only for a non-empty title; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setVisibility(View.VISIBLE);
        }
        // Both labels are replaced only when the left label is non-empty; the right label is then
        // set as well, even if it is empty.
        if (!TextUtils.isEmpty(leftBtnContent)) {
            btn_left.setText(leftBtnContent);
            btn_right.setText(rightBtnContent);
        }
        btn_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialogListener.confirmButton();
            }
        });

        btn_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialogListener.cancelButton();
            }
        });

        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    public AlertDialog showOnlyButtonDialog(String title, String content, OnClickListener onClickListener) {

        showOnlyBtnContent(title, content, onClickListener);
        return dialog;
    }

    public AlertDialog showOnlyButtonDialog(String btnString, String title, String content, OnClickListener onClickListener) {
        this.btnString = btnString;
        showOnlyBtnContent(title, content, onClickListener);

        return dialog;

    }

    private void showOnlyBtnContent(String title, String content, OnClickListener onClickListener) {
        builder = new AlertDialog.Builder(context).setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn_style, null);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) view.findViewById(R.id.tv_dialog_title)).setVisibility(View.VISIBLE);
        }
        Button button = (Button) view.findViewById(R.id.btn_dialog);
        // An empty or null btnString keeps the button text from the layout.
        if (!TextUtils.isEmpty(btnString)) {
            button.setText(btnString);
        }
        button.setOnClickListener(onClickListener);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    public interface EditDialogListener {
        void confirmButton(String edittext);

        void cancelButton();
    }

    public interface ContentDialogListener {

        void confirmButton();

        void cancelButton();
    }


    /**
     * Writes the width in pixels into the current dialog's window attributes, so it only affects
     * the dialog created last.
     */
    private void setParms(int width) {
        LayoutParams parms = dialog.getWindow().getAttributes();
        parms.width = width;
        parms.height = LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(parms);
    }
}
