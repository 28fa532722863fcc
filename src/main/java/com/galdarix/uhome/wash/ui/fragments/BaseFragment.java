/*
 * Gives fragments hosted in SlidingActivity the current user, a reusable loading dialog and usage
 * events. onCreate fetches the UserManager singleton and reads its current user, and onAttach
 * rejects any other host Activity. onResume and onPause bracket each visible period with a
 * 't_app_use' start and end event named after the concrete subclass.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.utils.LoadingProgressDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * 用户管理
     */
    protected UserManager userManager;
    /**
     * 当前用户
     */
    protected User user;
    protected LoadingProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = UserManager.getInstance();
        // Read once in onCreate; nothing in this class refreshes it afterwards.
        user = userManager.getCurrentUser();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 展示对话框
     */
    public void showDialog(String content) {
        // The dialog is created once and reused: later calls only swap the text, so the Activity
        // and style from the first call stay in effect.
        if (dialog != null) {
            dialog.setContent(content);
        } else {
            dialog = new LoadingProgressDialog(getActivity(), content,
                    R.drawable.anim_loading, R.style.CommProgressDialog);
        }
        dialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Activity的一个场景切换动作，响应该动作需重写
     */
    public void toggle() {

    }

    public abstract boolean onBackPressed();       // false 交给activity，true 处理

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach time, so subclasses can rely on a SlidingActivity host.
        if(!(activity instanceof SlidingActivity)){
            throw new IllegalArgumentException("BaseFragment必须依附到SlidingActivity");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobEvent.onEventStart(getActivity(), "t_app_use", this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same event id and name as onResume, so each start has a matching end.
        MobEvent.onEventEnd(getActivity(), "t_app_use", this.getClass().getSimpleName());
    }
}
