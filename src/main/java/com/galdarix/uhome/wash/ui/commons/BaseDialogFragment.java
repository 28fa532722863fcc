/*
 * Base for the app's dialog fragments. It removes the window title and stores up to three
 * callbacks: a confirm listener, a cancel listener and a choice listener. These fields are only
 * set here and never invoked, so each subclass decides on its own clicks when each listener fires.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * describe: dialog基类
 */

public class BaseDialogFragment extends DialogFragment {
    public OnCancelListener mCancelListener;
    public DialogClickListener mListener;
    public ChoiceClickListener mChoiceListener;

    //点击后的标识
    public static final int CLICKTAG_DOUSAN = 0;
    public static final int CLICKTAG_HONGGAN = 1;
    public static final int CLICKTAG_SHUTDOWN = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added to the window, so it
        // comes ahead of building the view.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //设置按钮监听（子类固定的点击监听器）--标题点击监听
    public void setDialogListener(DialogClickListener l) {
        mListener = l;
    }
    //取消按钮监听
    public void setOnCancelListener(OnCancelListener l) {
        mCancelListener = l;
    }
    //单选内容点击监听
    public void setChoiceClickListener(ChoiceClickListener l) {
        mChoiceListener = l;
    }



    public interface OnCancelListener {
        void onCanceled();
    }

    public interface DialogClickListener {
        void onClicked();
    }

    public interface ChoiceClickListener {
        void onClicked(int choiceTag);
    }
}
