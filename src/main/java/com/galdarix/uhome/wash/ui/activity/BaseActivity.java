/*
 * Base activity that wraps each screen in a shared title bar and content container, and adds
 * toast, loading-dialog and retry-dialog helpers. onCreate installs the title_common layout and
 * caches its title, back, right-button and ly_content views. Subclasses then call setContentLayout
 * after super.onCreate so that their layout lands inside ly_content. onResume forces portrait,
 * fills NetConstants from the stored access token when it is empty, and reports to both analytics
 * agents; onPause mirrors that reporting. The loading dialog is created once and reused, and
 * onDestroy dismisses it along with any retry dialog.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.LoadingProgressDialog;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Single loading dialog shared by showLoadingDialog and showExcuDialog; it is created on first
     * use and kept for the activity's lifetime.
     */
    protected LoadingProgressDialog mLoadingDialog;
    /**
     * Holds the most recent retry dialog; every showRetryDialog call replaces it and
     * dismissRetryDialog clears it.
     */
    protected CommonDialogFragment retryDialog;
    private View contentView;
    private LinearLayout lyContent;
    /**
     * 构建自定义titleview
     *
     * @see hideTitleBar
     */
    private View titleView;
    /**
     * Every showToast call reuses this one Toast object instead of creating another.
     */
    private Toast mToast;
    private TextView tvTitle, btnRight;
    private ImageView imageViewLeft;
    private LinearLayout llBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_common);

        titleView = findViewById(R.id.titleView);
        tvTitle = (TextView) titleView.findViewById(R.id.tv_title);
        imageViewLeft = (ImageView) titleView.findViewById(R.id.imgback);
        btnRight = (TextView) titleView.findViewById(R.id.tv_right);
        llBack = (LinearLayout) titleView.findViewById(R.id.ll_back);
        lyContent = (LinearLayout) findViewById(R.id.ly_content);
        // Passes this activity to the application's addActivity each time one is created.
        HaierWashApplication.addActivity(this);
    }

    /**
     * Inflating without a parent drops the root's layout_ attributes, so full-size params are set
     * by hand before the view is appended. If onCreate has not yet cached lyContent, the view is
     * inflated but never added.
     */
    public void setContentLayout(int resLayout) {
        LayoutInflater layoutflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutflater.inflate(resLayout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        if (lyContent != null) {
            lyContent.addView(contentView);
        }
    }

    /**
     * Appends the given view as it is, keeping whatever layout params it already has; repeated
     * calls stack views inside ly_content.
     */
    public void setContentLayout(View view) {
        if (lyContent != null) {
            lyContent.addView(view);
        }
    }

    /**
     * @return the btnLeft
     */
    public ImageView getBtnLeft() {
        return imageViewLeft;
    }

    public LinearLayout getLeftView() {
        return llBack;
    }

    /**
     * @return the btnRight
     */
    public TextView getBtnRight() {
        return btnRight;
    }

    /**
     * The null check makes this a no-op if it is called before onCreate has found the title view.
     */
    public void setTitle(String title) {
        if (tvTitle != null)
            tvTitle.setText(title);
    }

    /**
     * Resolves the string resource and writes it into the custom title view, not the window title.
     */
    @Override
    public void setTitle(int title) {
        tvTitle.setText(getString(title));
    }

    public void setBtnLeftRes(int res) {
        if (imageViewLeft != null)
            imageViewLeft.setImageResource(res);
    }

    public void hideTitleView() {
        if (titleView != null)
            titleView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // setRequestedOrientation is only called when the screen is not already portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // When NetConstants has no token, the token stored in AccessTokenManager supplies both the
        // token and the user id; if nothing is stored, both stay as they are. Subclasses that call
        // super.onResume first see the values already set.
        if (TextUtils.isEmpty(NetConstants.accessToken)) {
            AccessTokenResultDO accessToken = AccessTokenManager.getInstance().getToken();
            if (null != accessToken) {
                NetConstants.accessToken = accessToken.getUhome_access_token();
                NetConstants.userId = accessToken.getUhome_user_id();
            }
        }
        super.onResume();
        MobEvent.onResume(this);
        MobclickAgent.onResume(this);

    }

    public void showToast(String msg, int duration) {
        showToast(msg, Gravity.BOTTOM, duration);
    }

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Each call inflates a fresh item_toast view and puts it on the shared Toast before showing
     * it. The y offset of 218 is in pixels from the edge chosen by gravity. The method is
     * synchronized on the activity.
     */
    public synchronized void showToast(String msg, int gravity, int duration) {
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.item_toast, null);
        ((TextView) toastRoot.findViewById(R.id.tv_toast_content)).setText(msg);
        if (mToast == null) {
            mToast = new Toast(this);
        }
        mToast.setGravity(gravity, 0, 218);
        mToast.setDuration(duration);
        mToast.setView(toastRoot);
        mToast.show();
    }

    /**
     * A dialog that already exists only gets its text swapped, so repeated calls never stack
     * dialogs.
     */
    public void showLoadingDialog(String content) {
        if (mLoadingDialog != null) {
            mLoadingDialog.setContent(content);
        } else {
            mLoadingDialog = new LoadingProgressDialog(this, content, R.drawable.anim_loading,
                    R.style.CommProgressDialog);
        }
        mLoadingDialog.show();
    }

    /**
     * Each call builds a new two-button CommonDialogFragment with cancel and retry labels and
     * overwrites retryDialog, so only the newest one can be closed through dismissRetryDialog.
     */
    public void showRetryDialog(String msg, BaseDialogFragment.DialogClickListener dialogListener, BaseDialogFragment.OnCancelListener onCancelListener) {
        retryDialog = CommonDialogFragment.newInstance(msg, getString(R.string.baseactivity_cancle), getString(R.string.baseactivity_again));
        retryDialog.setDialogListener(dialogListener);
        retryDialog.setOnCancelListener(onCancelListener);
        // DialogFragment.show commits a fragment transaction, which throws IllegalStateException
        // once the activity state is saved; the exception is only printed and the dialog does not
        // appear.
        try {
            retryDialog.show(getSupportFragmentManager(), "null");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes only the shared loading dialog; the retry dialog is closed through
     * dismissRetryDialog.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showToastMsg(String msg) {
        showToast(msg);
    }

    /**
     * 下发指令等执行中的提示框，与加载框是同一个
     */
    public void showExcuDialog(String content) {
        showLoadingDialog(content);
    }

    public void dismissExcuDialog() {
        dismissDialog();
    }

    /**
     * 没有网络时显示Toast
     *
     * @return 没有网络时为 true
     */
    public boolean showNetUnavailableToast() {
        // Returns true after showing the toast when offline, so callers can stop early with a
        // single check.
        if (!isConnected()) {
            showToast(getString(R.string.baseactivity_string0));
            return true;
        }
        return false;
    }

    public void dismissRetryDialog() {
        if (retryDialog != null) {
            retryDialog.dismiss();
            // Clearing the field turns later calls, such as the one from onDestroy, into no-ops.
            retryDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed here so that neither stays attached to the destroyed
        // activity.
        dismissDialog();
        dismissRetryDialog();
    }

    /**
     * 构建自定义titleview的逻辑
     */
    public YouthTitleBar getYouthTitleBar() {
        // Looks up youth_title_bar in the current content view; findViewById returns null when the
        // layout does not contain it.
        return (YouthTitleBar) findViewById(R.id.youth_title_bar);
    }

    /**
     * 判断当前网络是否可用。
     */
    public final boolean isConnected() {
        return AppUtil.isNetWorkAvailable();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void startFinishAnim() {
        finish();
        // Runs right after finish: an enter animation of 0 gives the revealed activity no
        // animation, while this one leaves with ainim_finish_out.
        overridePendingTransition(0, R.anim.ainim_finish_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobEvent.onPause(this);
        MobclickAgent.onPause(this);
    }

    /**
     * 隐藏基础标题栏的逻辑
     */
    public final void hideTitleBar() {
        // Has the same effect as hideTitleView but is final, so subclasses cannot change it.
        titleView.setVisibility(View.GONE);
    }
}
