/*
 * Shows a full-screen tip dialog that closes when its root view is tapped anywhere. It takes no
 * arguments, and onStart adds nothing beyond the base behaviour.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galdarix.uhome.wash.R;

public class SmartWashTipFragment extends BaseDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_smartwash_tip, container);
        // The click listener sits on the root view, so a tap anywhere in the layout that is not
        // consumed by a child closes the tip.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartWashTipFragment.this.dismiss();
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public int getTheme() {
        // The full-screen theme makes the tip cover the whole window, unlike the other dialogs
        // here, which use R.style.dialog.
        return R.style.Dialog_Fullscreen;
    }


    public static SmartWashTipFragment newInstance() {
        return new SmartWashTipFragment();
    }
}
