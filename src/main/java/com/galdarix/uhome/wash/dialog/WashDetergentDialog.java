/*
 * Shows a two-button dialog whose title and button labels are set through setters before showing
 * and applied in onCreate. A title can be a string or a string resource id, and the string wins
 * when both are set. Tapping either button passes the dialog type from setDialogType and a button
 * index to the registered OnWashDialogClick, then dismisses the dialog. The updateTitle variants
 * change the title text while the view exists.
 */
package com.galdarix.uhome.wash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.log;

public class WashDetergentDialog extends Dialog implements
        android.view.View.OnClickListener {

    private Context mContext;

    public static final int STYLE_BTN_TXT = 0x01;
    public static final int STYLE_BTN_IMG = 0X02;

    private int title;
    private int style;
    private String titleString;
    private Button btnStyleTxtLeft, btnStyleTxtRight;
    private TextView dialogInfoTitle;

    private WashInfoDialog.OnWashDialogClick mOnWashDialogClick;
    private WashInfoDialog.DialogType mDialogType;

    /**
     * -1 means no label was given, so onCreate keeps the text from the layout.
     */
    int leftBtnTxt = -1;
    int rightBtnTxt = -1;

    public static enum BTN_STYLE {

        LEFT(0), RIGHT(1),BOTH(2);

        public int style;

        BTN_STYLE(int style) {
            this.style = style;
        }
    }

    private int btnStyle = BTN_STYLE.LEFT.style;
    private float mTitleSize = -1;

    public WashDetergentDialog(Context context) {
        super(context, R.style.detergentDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wash_ctrl_dialog_info_new);
        dialogInfoTitle = ((TextView) findViewById(R.id.dialog_info_title_new));
        btnStyleTxtLeft = ((Button) findViewById(R.id.dialog_button_left_new));
        btnStyleTxtRight = ((Button) findViewById(R.id.dialog_button_right_new));
        btnStyleTxtLeft.setOnClickListener(this);
        btnStyleTxtRight.setOnClickListener(this);

        // Called after setContentView so the window spans the full width and takes only the height
        // its content needs.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);


        // A title of 0 means no resource id was set, so with no string either the layout's own
        // title text stays.
        if (titleString != null) {
            dialogInfoTitle.setText(titleString);
        } else if (title != 0) {
            dialogInfoTitle.setText(title);
        }
        if (leftBtnTxt != -1) {
            btnStyleTxtLeft.setText(leftBtnTxt);
        }
        if (rightBtnTxt != -1) {
            btnStyleTxtRight.setText(rightBtnTxt);
        }

    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        log.i("=======ffff=====setOnShowListener=");
        super.setOnShowListener(listener);
    }

    @Override
    public void onClick(View v) {
        // The left button reports index 0 and the right reports 1; the callback runs before
        // dismiss.
        switch (v.getId()) {
            case R.id.dialog_button_left_new:
                if (mOnWashDialogClick != null) {
                    mOnWashDialogClick.onDialogClick(mDialogType, 0);
                }
                dismiss();
                break;
            case R.id.dialog_button_right_new:
                if (mOnWashDialogClick != null) {
                    mOnWashDialogClick.onDialogClick(mDialogType, 1);
                }
                dismiss();
                break;

        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void updateTitle(int titleId) {
        // The id is stored even before onCreate, so onCreate still shows it unless a string title
        // was also set.
        this.title = titleId;
        if (dialogInfoTitle != null && isShowing())
		{
            dialogInfoTitle.setText(title);
            dialogInfoTitle.postInvalidate();
		}
    }

    public void updateTitle() {
        // Reapplies the stored id; nothing happens when no id was set (0) or the dialog is not
        // showing.
        if (dialogInfoTitle != null && title != 0 && isShowing())
		{
            dialogInfoTitle.setText(title);
            dialogInfoTitle.postInvalidate();
		}
    }

    /**
     * 设置标题
     *
     * @param title 标题名称
     */
    public void setTitle(String title) {
        this.titleString = title;
        // Before onCreate the view is null and only the string is stored; onCreate applies it
        // then.
        if (titleString != null && dialogInfoTitle != null)
		{
            dialogInfoTitle.setText(titleString);
            dialogInfoTitle.postInvalidate();
		}
    }

    /**
     * 设置回调接口
     *
     * @param onWashDialogClick
     */
    public void setOnWashDialogClick(WashInfoDialog.OnWashDialogClick onWashDialogClick) {
        this.mOnWashDialogClick = onWashDialogClick;
    }

    public void setDialogType(WashInfoDialog.DialogType dialogType) {
        mDialogType = dialogType;
    }

    /**
     * 刷新对话框text显示
     *
     * @param text
     */
    public void updateTitle(String text) {
        // The text is not stored, so a call before onCreate has no effect.
        if (dialogInfoTitle != null) {
            // Applies whatever setTitleSize stored, or the initial -1 if it was never called.
            dialogInfoTitle.setTextSize(mTitleSize);
            dialogInfoTitle.setText(text);
            if (isShowing())
			{
                dialogInfoTitle.postInvalidate();
			}
        }
    }

    public void setTitleSize(float size) {
        mTitleSize = size;
    }

    public void setBtnStyle(int style) {
        btnStyle = style;
    }

    public void setBotton(int leftTxt){

    }
    /**
     * Read only in onCreate, so calls after the dialog is created don't change the labels shown.
     */
    public void setBtnTxt(int left,int right){
        leftBtnTxt = left;
        rightBtnTxt = right;
    }
}
