/*
 * Shows a dialog with an optional title, optional content and two buttons, with all text taken
 * from the arguments Bundle that a static factory fills. onCreateView finds the views, and
 * onStart, which runs on every start, copies the arguments into them again. For that reason
 * setSureTitle writes into the arguments so a title lasts. The left button dismisses and calls the
 * cancel listener; the right one dismisses and calls the confirm listener.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;

/**
 * describe:全局工具类dialog
 */

public class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private String leftStr;
    private String rightStr;
    private Button mLeftBtn;
    private Button mRightBtn;
    private String titleStr;
    private TextView mTitle;
    private String contentStr;
    private TextView mContent;
    private LinearLayout ll;
    /**
     * Zero means no color was set, and the buttons keep the layout's text color.
     */
    private int buttonColor;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_common, container);
        mLeftBtn = (Button) v.findViewById(R.id.mleftBtn);
        mRightBtn = (Button) v.findViewById(R.id.mrightBtn);
        mTitle = (TextView) v.findViewById(R.id.mTitle);
        mContent = (TextView) v.findViewById(R.id.mContent);
        ll = (LinearLayout) v.findViewById(R.id.ll);
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Arguments must be present, as every factory sets them; an instance made with the bare
        // constructor has none and fails here.
        this.leftStr = getArguments().getString("left");
        this.rightStr = getArguments().getString("right");
        this.titleStr = getArguments().getString("title");
        this.contentStr = getArguments().getString("content");
        // Empty or missing content hides the whole content row rather than showing an empty text.
        if (!TextUtils.isEmpty(contentStr)) {
            ll.setVisibility(View.VISIBLE);
            mContent.setText(contentStr);
        } else {
            ll.setVisibility(View.GONE);
        }
        // An empty label leaves the button text from the layout in place.
        if (!TextUtils.isEmpty(leftStr)) {
            mLeftBtn.setText(leftStr);
        }
        if (!TextUtils.isEmpty(rightStr)) {
            mRightBtn.setText(rightStr);
        }
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        } else {
            // A missing title hides the title view, so a later setTitle only sets text on a hidden
            // view.
            mTitle.setVisibility(View.GONE);
        }
        // Example: setBtnColor(Color.RED) before showing makes both buttons red. A color value of
        // 0 cannot be applied this way.
        if (buttonColor != 0) {
            mLeftBtn.setTextColor(buttonColor);
            mRightBtn.setTextColor(buttonColor);
        }
    }

    public void setBtnColor(int color) {
        this.buttonColor = color;
    }

    @Override
    public void setDialogListener(DialogClickListener l) {
        mListener = l;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mleftBtn:
                // The dialog is dismissed first and then the listener, if any, is called; with no
                // listener the click only closes it.
                this.dismiss();
                if (null != mCancelListener)
                    mCancelListener.onCanceled();
                break;
            case R.id.mrightBtn:
                this.dismiss();
                if (null != mListener)
                    mListener.onClicked();
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
        // This changes only the view, and only after onCreateView has run. The next onStart
        // restores the title from the arguments, so setSureTitle is the change that lasts.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    //只有文字
    public static CommonDialogFragment newInstance(String title) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        dialog.onLowMemory();
        return dialog;
    }

    //标题+内容
    public static CommonDialogFragment newInstance(String title, String content) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        dialog.onLowMemory();
        return dialog;
    }

    //文字+左右按钮
    public static CommonDialogFragment newInstance(String title, String left, String right) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("left", left);
        args.putString("right", right);
        dialog.setArguments(args);
        dialog.onLowMemory();
        return dialog;
    }

    //左右按钮+标题+内容
    public static CommonDialogFragment newInstance(String title, String content, String left, String right) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("left", left);
        args.putString("right", right);
        dialog.setArguments(args);
        dialog.onLowMemory();
        return dialog;
    }

    //无标题
    public static CommonDialogFragment getInstance(String content, String left, String right) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("left", left);
        args.putString("right", right);
        dialog.setArguments(args);
        dialog.onLowMemory();
        return dialog;
    }



    /**
     * titleStr is overwritten from the arguments in onStart, so the copy in the Bundle is what
     * counts; with no arguments only the field changes.
     */
    public void setSureTitle(String sureTitle) {
        this.titleStr = sureTitle;
        if (getArguments() != null) {
            getArguments().putString("title", sureTitle);
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment builds its Dialog with this style.
        return R.style.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The commit allows state loss, so showing after the host has saved its state does not
        // throw IllegalStateException, though the dialog may then not be restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
