/*
 * Shows a full-screen dialog for one washer that offers two delayed-standby choices and an
 * immediate power-off. A caller takes the shared instance from getSingleInstance, sets the device
 * and an optional background bitmap, then shows it. onCreateView binds the views and marks the
 * instance active. onStart then sizes the tiles and enables the delay tiles only when the washer
 * is connected or ready, powered on, has every cylinder in standby and has no delay set yet. Each
 * click sends its request to the device behind a blocking loading dialog; success closes
 * everything, and failure offers a retry dialog that reruns the same request. The device id is
 * saved in the state bundle so that a re-created dialog can find its washer again.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as the click listener for all four buttons, so a single onClick dispatches on the view id.
 */
public class PowerSwitchDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Delay lengths handed to the device as the mins argument of delay: 240 minutes is 4 hours and
     * 480 is 8, the hour count shown in the success toast.
     */
    private final static String DELAY4HOURS = "240";
    private final static String DELAY8HOURS = "480";

    /**
     * Bundle key for the device id; onSaveInstanceState writes it and onCreate passes it to
     * findWashDeviceByMac.
     */
    private final static String KEY_DEVICE_ID = "deviceId";


    /**
     * This is static, so it is shared by every instance. While any instance has its view,
     * getSingleInstance stops creating new instances; onDestroyView lets the view go.
     */
    private static View rootView;

    /**
     * volatile so that the double-checked locking in getSingleInstance sees a fully built object
     * on every thread; onDestroy clears it only when it still points at the instance being
     * destroyed.
     */
    private static volatile PowerSwitchDialog singlePowerSwitchDialog = null;

    private TextView delay4HoursText;
    private TextView delay8HoursText;

    private ImageButton cancel;

    private LinearLayout deley4Hours;
    private LinearLayout deley8Hours;
    private LinearLayout shutDownNow;

    private TextView desc;

    private ImageView background;
    private Bitmap mBackground;

    private UpWashDevice upWashDevice;

    protected Dialog dialog;

    private CommonDialogFragment commonDialog;

    /**
     * Becomes true once onCreateView has bound the views; until then updateStandDialogUI returns
     * early instead of touching view fields that are still null.
     */
    private boolean isActive = false;

    /**
     * 单例模式
     */
    public static PowerSwitchDialog getSingleInstance() {
        // The outer check skips the lock once an instance is held, and the inner check under the
        // class lock stops two racing threads from each creating one.
        if (singlePowerSwitchDialog == null&&rootView==null) {
            synchronized (PowerSwitchDialog.class) {
                if (singlePowerSwitchDialog == null) {
                    singlePowerSwitchDialog = new PowerSwitchDialog();
                }
            }
        }
        return singlePowerSwitchDialog;
    }

    /**
     * 公有的无参构造函数，系统重建对话框时使用
     */
    public PowerSwitchDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-created by the system finds its device again by the id saved with it.
        if (savedInstanceState != null) {
            // Only a restored dialog takes this path; when the lookup finds nothing, the null
            // device makes onStart log and return with the delay tiles disabled.
            upWashDevice = DeviceManager.getInstance().findWashDeviceByMac(savedInstanceState.getString(KEY_DEVICE_ID));
        }
        //去掉dialog的title
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        //绘制图标的时候需要去除状态栏的高度
        Rect frame = new Rect();
        // The top of the visible display frame is used as the status bar height.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // Splits the space below the status bar into five rows; for example, a screen height of
        // 1920 with a status bar of 60 gives an itemHeight of 372.
        int itemHeight = (screenHeight - statusBarHeight) / 5;

        //动态修改图标的宽度，进行动态适配
        FrameLayout.LayoutParams params4Hours = (FrameLayout.LayoutParams) deley4Hours.getLayoutParams();
        FrameLayout.LayoutParams params8Hours = (FrameLayout.LayoutParams) deley8Hours.getLayoutParams();
        FrameLayout.LayoutParams paramsShutDown = (FrameLayout.LayoutParams) shutDownNow.getLayoutParams();

        // Each tile is a row height less whatever AppUtil.dip2px returns for 16; if that is 48,
        // the 372 row gives tiles 324 wide.
        int itemWidth = itemHeight - AppUtil.dip2px(getActivity(), 16);

        params4Hours.width = itemWidth;
        params8Hours.width = itemWidth;
        paramsShutDown.width = itemWidth;

        deley4Hours.setLayoutParams(params4Hours);
        deley8Hours.setLayoutParams(params8Hours);
        shutDownNow.setLayoutParams(paramsShutDown);

        // Applied only when setBackground was called before the dialog started.
        if (mBackground != null && rootView != null) {
            //设置背景图片并叠加灰色滤镜
            background.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            background.setBackgroundDrawable(new BitmapDrawable(mBackground));
        }
        //设置文字首个字符的字号
        SpannableString span = new SpannableString(delay8HoursText.getText());
        // Only the first character gets an absolute size of 45 pixels, and EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge from picking up that size.
        span.setSpan(new AbsoluteSizeSpan(45), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        delay8HoursText.setText(span);

        SpannableString span4Hours = new SpannableString(delay4HoursText.getText());
        span4Hours.setSpan(new AbsoluteSizeSpan(45), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        delay4HoursText.setText(span4Hours);

        //启动的时候重置UI
        updateStandDialogUI(false);

        if (upWashDevice==null){
            StandbyStrategyManager.getInstance().log("待机策略关机对话框,当前设备为null");
            return;
        }

        switch (upWashDevice.getDeviceStatus()) {
            case STATUS_CONNECTED:
            case STATUS_READY:
                switch (upWashDevice.getPowerStatus()) {
                    case ON:
                        /**
                         * 只有所有筒都处于待机状态时，才允许设置延时待机
                         */
                        boolean isStandBy = true;
                        // Once any cylinder is not in WASH_STANDBY, isStandBy stays false for the
                        // rest of the loop; an empty cylinder list leaves it true.
                        for (UpCylinder cylinder : upWashDevice.getCylinderList()) {
                            if (isStandBy && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY)
                                isStandBy = true;
                            else {
                                isStandBy = false;
                            }
                        }
                        if (isStandBy) {
                            /**
                             * 如果设置过延时待机，则不再允许延时
                             */
                            boolean isSetStandbyTime = upWashDevice.isSetStandbyTimeStatus();
                            String deviceSerialName = upWashDevice.getDeviceSerialName();
                            String deviceId = upWashDevice.getDeviceId();
                            long remainderStandbyTime = upWashDevice.remainderStandbyTime;
                            StandbyStrategyManager.getInstance().log("待机策略关机对话框" + "\n" + deviceSerialName + ",mac:" + deviceId
                                    + "，是否设置过延时待机：" + isSetStandbyTime + ",剩余待机时间：" + remainderStandbyTime);
                            // A device that already had a delay set keeps both delay tiles
                            // disabled, so a delay can be granted only once per device flag.
                            updateStandDialogUI(!isSetStandbyTime);

                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新待机策略UI
     */
    public void updateStandDialogUI(boolean enable){
        if (!isActive)return;
        if (enable){
            deley4Hours.setEnabled(true);
            deley4Hours.setClickable(true);

            deley8Hours.setEnabled(true);
            deley8Hours.setClickable(true);

            deley4Hours.setBackgroundResource(R.drawable.bg_shut_down);
            deley8Hours.setBackgroundResource(R.drawable.bg_shut_down);
        }else {
            deley4Hours.setEnabled(false);
            deley4Hours.setClickable(false);

            deley8Hours.setEnabled(false);
            deley8Hours.setClickable(false);

            deley4Hours.setBackgroundResource(R.drawable.bg_shutdown_selected);
            deley8Hours.setBackgroundResource(R.drawable.bg_shutdown_selected);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared view holds its screen's activity, so it goes with the view.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is done is not kept for the next show, nor its washer and background.
        if (singlePowerSwitchDialog == this) {
            singlePowerSwitchDialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (upWashDevice != null) {
            // Nothing is saved without a device, and in that case onCreate leaves the restored
            // dialog with a null device.
            outState.putString(KEY_DEVICE_ID, upWashDevice.getDeviceId());
        }
    }

    /**
     * Takes effect only if called before onStart, which is the only place the bitmap is applied.
     */
    public void setBackground(Bitmap mBackground) {
        this.mBackground = mBackground;
    }

    /**
     * Read by onStart and by both device requests; while it is null, clicks on the delay and
     * power-off tiles do nothing.
     */
    public void setUpWashDevice(UpWashDevice upWashDevice) {
        this.upWashDevice = upWashDevice;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stored in the shared static field, which getSingleInstance checks before it creates a
        // new instance.
        rootView = inflater.inflate(R.layout.dialog_fragment_powerswtich, container);

        background = (ImageView) rootView.findViewById(R.id.background);
        deley4Hours = (LinearLayout) rootView.findViewById(R.id.delay_4_hours);
        deley8Hours = (LinearLayout) rootView.findViewById(R.id.delay_8_hours);
        shutDownNow = (LinearLayout) rootView.findViewById(R.id.shut_down);
        cancel = (ImageButton) rootView.findViewById(R.id.dismiss);
        delay4HoursText = (TextView) rootView.findViewById(R.id.text_4h_delay);
        delay8HoursText = (TextView) rootView.findViewById(R.id.text_8h_delay);

        desc = (TextView) rootView.findViewById(R.id.desc);

        deley4Hours.setOnClickListener(this);
        deley8Hours.setOnClickListener(this);
        shutDownNow.setOnClickListener(this);
        cancel.setOnClickListener(this);

        isActive = true;

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Every id this method handles was registered in onCreateView; any other view falls
        // through to default and is ignored.
        switch (view.getId()) {
            case R.id.delay_4_hours:
                delay(DELAY4HOURS);
                break;
            case R.id.delay_8_hours:
                delay(DELAY8HOURS);
                break;
            case R.id.shut_down:
                powerOff();
                break;
            case R.id.dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void showDialog(String content) {
        // Once detached there is no activity to host a dialog, so no loading dialog appears and
        // the dialog field keeps whatever it held.
        if (getActivity() == null)
            return;
        DialogHelper helper = new DialogHelper(getActivity());
        dialog = helper.showLoading(content);
        // Neither touch nor back can close the loading dialog, so it stays until the device
        // callback calls dismissDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 延时待机
     */
    private void delay(final String mins) {
        // The hour count is used only for the toast text: mins of "14" or "480" gives "8", and any
        // other value, such as "240", gives "4".
        String delayHour = "4";
        if ("14".equals(mins) || DELAY8HOURS.equals(mins))
            delayHour = "8";

        final String delay = delayHour;

        if (upWashDevice != null) {
            showDialog("正在延时");
            // The callback captures mins and delay as final copies, so a retry resends exactly the
            // same request.
            upWashDevice.delayStandbyTime(mins, new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst error) {
                    switch (error) {
                        case RET_USDK_OK:
                            dismissDialog();
                            // The answer may come after the user left the screen: its state is
                            // saved then, or the screen is gone (turned), with no toast or dialog
                            // of this instance left to close.
                            if (isAdded()) {
                                // isAdded guarantees getActivity is non-null for the toast, and
                                // dismissAllowingStateLoss still closes the dialog if its state
                                // was already saved.
                                ToastUtil.makeText(getActivity(), "已延长待机" + delay + "小时");
                                dismissAllowingStateLoss();
                            }
                            // The flag is set even when the fragment is gone, so the next onStart
                            // for this device keeps the delay tiles disabled.
                            upWashDevice.setSetStandbyTimeStatus(true);
                            return;
                        default:
                            dismissDialog();
                            // A detached fragment cannot host a child dialog, so a failure seen
                            // after leaving shows no retry.
                            if (!isAdded())
                                break;
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    // The retry opens a new loading dialog through delay before
                                    // closing the retry dialog.
                                    delay(mins);
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                            break;
                    }
                }
            });

        }
    }

    /***
     * 立即关机
     */
    private void powerOff() {
        if (upWashDevice != null) {
            showDialog("正在关机");
            // The analytics event is recorded on every attempt, retries included.
            MobclickAgent.onEvent(getContext(), "HW_Smart_powerOff");
            // Sends power false, meaning off; the callback follows the same success and failure
            // paths as delay, minus the toast and the standby flag.
            upWashDevice.switchPower(false, new WashResultCallback() {
                @Override
                public void onCallback(UWSDKErrorConst error) {
                    switch (error) {
                        case RET_USDK_OK:
                            dismissDialog();
                            if (isAdded())
                                dismissAllowingStateLoss();
                            return;
                        default:
                            dismissDialog();
                            if (!isAdded())
                                break;
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    powerOff();
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                            break;
                    }
                }
            });

        }
    }

    /**
     * Any exception from dismiss is caught and printed, and in that case the field keeps its
     * reference because the reset comes after dismiss.
     */
    private void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 仅仅用在 操作失败 重试场景
     */
    public void showRetryDialog(String content, BaseDialogFragment.DialogClickListener listener, BaseDialogFragment.OnCancelListener cancelListener) {
        // Each call replaces commonDialog, so dismissRetryDialog closes only the most recent retry
        // dialog; the dialog is hosted in the child fragment manager under this dialog's tag.
        commonDialog = CommonDialogFragment.newInstance(content, "取消", "重试");
        commonDialog.setDialogListener(listener);
        commonDialog.setOnCancelListener(cancelListener);
        try {
            // Exceptions from show are caught and printed, and commonDialog still holds the new
            // object.
            commonDialog.show(getChildFragmentManager(), getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅仅用在 操作失败 重试场景
     */
    public void dismissRetryDialog() {
        // The null check and reset let a second call, such as one after the cancel listener
        // already ran, do nothing.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }
}
