/*
 * Runs the control screen for a washer with two cylinders, index 0 and index 1, which are drawn as
 * a left and a right wheel panel above one shared program bar and one start/pause control. Device
 * notifications reach onDeviceChange, which refreshes both panels and the child-lock tip, then
 * picks updateUnavailableStatus, updatePowerStatus or updateRunningStatus from the network and
 * power state. Taps go through onClick to startOrPause, switchPower, setSelection or
 * startActivity4Result; the last hands program data to other screens through the DataUtil
 * singleton, and onActivityResult reads it back. curCylinderIndex decides which cylinder the
 * shared controls act on. programInfo, clothId and highEndCylinderIndex hold a pending high-end
 * program until its cylinder reaches standby.
 */
package com.galdarix.uhome.wash.ui.fragment.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDeviceFeatureEnu;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.EasyWashActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashDeviceAdditionalActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashHMainProgramActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.SoundUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each cylinder's display is addressed by an index: 0 selects the left panel, the top button pair
 * and the upper high-end flag, and any other value selects the right panel, the bottom button pair
 * and the lower flag. Views are looked up from the host activity in onStart, so the view-touching
 * methods below depend on onStart having run first.
 */
public class DoublePulsatorFragment extends DeviceFragment implements View.OnClickListener, UpDeviceChangeNotificationCallBack {
    private static final String TAG = DoublePulsatorFragment.class.getSimpleName();
    private FrameLayout mRoot;

    private RelativeLayout mRlBottomControlProgrom;
    private LinearLayout mSlidingControlProgramItems;
    private TextView mTvProgramXidi;
    private TextView mTvProgramXidiUnit;
    private TextView mTvProgramPiaoxi;
    private TextView mTvProgramTuoshui;
    private TextView mTvProgramTuoshuiUnit;
    private TextView mTvProgramShuiwei;
    private TextView mTvProgramTitleShuiwei;
    private RelativeLayout mLlBolunCenterView;
    private TextView mTvBolunCenterViewTimeLeft;
    private FrameLayout mBolunLeft;
    private FrameLayout mBolunRight;
    private ImageView mIvBolunAnimLeft;
    private ImageView mIvBolunAnimRight;
    private TextView mTvBolunCenterViewProgramLeft;
    private TextView mTvBolunCenterViewHintLeft;
    private TextView mTvBolunCenterViewProgramRight;
    private TextView mTvBolunCenterViewTimeRight;
    private TextView mTvBolunCenterViewHintRight;
    private Button mBtnBolunProgram;
    private LinearLayout mLlPowerOff;
    private LinearLayout mLlDown;
    private LinearLayout mLlAdditional;
    private ImageButton mIbPowerOff;
    private LinearLayout mLlUp;
    private ImageButton mIbAdditional;
    private Button mBtnUp;
    private Button mBtnDown;
    private FrameLayout mSlidingFlWashOffBg;
    private LinearLayout mPowerOnContainer;
    private ImageButton mIbPowerOn;
    private View mShadowView;
    private FrameLayout mFlBolunCenterView;
    private TextView mTvAdditional;
    private TextView mTvTbUp;
    private TextView mTvTbDown;
    private LinearLayout mLlProgramPiaoxi;
    private TextView mTvProgramPiaoxiUnit;
    private LinearLayout mLlProgramTuoshui;
    private LinearLayout mLlProgramShuiwei;
    private LinearLayout mLlStartOrPause;
    private LinearLayout mXidiProgrameLayout;
    /**
     * Taken from mIvBolunAnimLeft in onStart after the animation resource is set. startAnimi
     * dereferences it, so it must be set before any status update starts or stops an animation.
     */
    private AnimationDrawable leftAnimationDrawable;
    private AnimationDrawable rightAnimationDrawable;
    private int curCylinderIndex = 0;// 当前选中的筒的下标，默认为0
    private Context mContext;
    /**
     * Set in onCreate and replaced on every onDeviceChange, so it always refers to the last device
     * object a notification delivered. It can still be null if getWashDevice returned null, which
     * is why the lifecycle methods check it.
     */
    private UpWashDevice mWashDevice;
    /**
     * Shared by the child-lock tip, the first-wash tip and the loading dialogs. Each new dialog
     * overwrites the reference, so a later dismiss through this field reaches only the most recent
     * one.
     */
    private Dialog dialog;
    /**
     * Kept in a field so that the mute dialog's own button handlers, which are created before the
     * dialog exists, can dismiss it.
     */
    private Dialog muteDialog;

    /**
     * Last status passed to setButtonStatus for cylinder 0. onClick reads it to decide whether a
     * tap on the top control starts or pauses that cylinder.
     */
    private ButtonStatus topButtonStatus;
    /**
     * Counterpart of topButtonStatus for cylinder 1, read by onClick for the bottom control.
     */
    private ButtonStatus bottomButtonStatus;
    private SoundUtils utils;

    /**
     * Chosen in onHighEndWashProgramStart from the program's drum type. It selects both the
     * cylinder that runs the high-end program and which ready flag, upper or lower, is read and
     * written.
     */
    private int highEndCylinderIndex;
    /**
     * Pending high-end program. It is cleared when the device cannot take it, and kept while the
     * device is powered off, so updateRunningStatus can run it once the cylinder reports standby.
     */
    private Programinfo programInfo;
    private String clothId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set here, and every dialog and the first-wash preference lookup are built
        // with it, so those paths need onActivityCreated to have run.
        mContext = getActivity();
        utils = SoundUtils.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned to the framework, but bindViews looks its widgets up
        // through the activity, so these ids must be unique within the host activity.
        return inflater.inflate(R.layout.fragment_double_pulsaftor, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is fetched once at creation. Later notifications replace it in
        // onDeviceChange.
        mWashDevice = getWashDevice();
    }

    @Override
    public void onStart() {
        super.onStart();
        // bindViews must come first because registListeners, setSelection and the animation setup
        // below all dereference the view fields it fills.
        bindViews();
        registListeners();
        getShadowView();
        // The selected cylinder is kept across a stop and start, so a result that arrives before
        // onResume is applied to the cylinder it was chosen for.
        setSelection(curCylinderIndex);
        // The subscription is made before the attribute query so that the query's answer arrives
        // through onDeviceChange.
        subscribDevice();
        if (null != mWashDevice) {
            mWashDevice.queryDeviceAttributes();
        }
        // The shadow stays enabled until a notification reports power on or a running state;
        // updatePowerStatus(true) and updateRunningStatus are what turn it off.
        setShadowEnable(true);
        // Both panels get the same animation resource. The casts below require that resource to
        // produce an AnimationDrawable, otherwise a ClassCastException is thrown.
        mIvBolunAnimLeft.setImageResource(R.anim.anim_bolun);
        mIvBolunAnimRight.setImageResource(R.anim.anim_bolun);
        leftAnimationDrawable = (AnimationDrawable) mIvBolunAnimLeft.getDrawable();
        rightAnimationDrawable = (AnimationDrawable) mIvBolunAnimRight.getDrawable();
    }

    /**
     * All tappable views share this fragment as their listener, and onClick dispatches on the view
     * id. Setting a click listener also makes a view clickable, which setSelection then overrides
     * for the unselected panel's program label.
     */
    private void registListeners() {
        mLlPowerOff.setOnClickListener(this);
        mPowerOnContainer.setOnClickListener(this);
        mLlAdditional.setOnClickListener(this);
        mLlUp.setOnClickListener(this);
        mLlDown.setOnClickListener(this);
        mBolunLeft.setOnClickListener(this);
        mBolunRight.setOnClickListener(this);
        mBtnBolunProgram.setOnClickListener(this);
        mTvBolunCenterViewProgramRight.setOnClickListener(this);
        mTvBolunCenterViewProgramLeft.setOnClickListener(this);

        // The off-state overlay consumes every touch by returning true. While it is visible, taps
        // cannot reach the controls beneath it.
        mSlidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the current device state so the screen is correct on return even if no new
        // notification arrives.
        if (mWashDevice != null) {
            onDeviceChange(mWashDevice);
        }
        // DataUtil's current index is also set by startActivity4Result for the launched screen.
        // Writing it again here puts it back to this screen's selection.
        DataUtil.getInstance().setCurIndex(curCylinderIndex);
        setSelection(curCylinderIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the subscribDevice call in onStart, so notifications stop while the screen is
        // stopped and resume on the next start.
        if (null != mWashDevice) {
            mWashDevice.unsubscribeDeviceChangeNotification(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showChildLockTip() {
        // A new dialog is built on every call and stored in the shared dialog field, so its button
        // handler can dismiss that same dialog.
        DialogHelper helper = new DialogHelper(mContext);
        dialog = helper.showChildLock(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });
        // Touches outside the dialog do not close it; only its button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showChildLockUnableTip() {
        // Any exception raised while building this tip is printed and swallowed, so the operation
        // that asked for it carries on.
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgram(int index) {
        // mProgram is the default program of the cylinder being refreshed, while curWashprogram
        // belongs to the selected cylinder. The bottom bar is therefore always filled from the
        // selected cylinder, while the name and time go to the panel for index.
        UpWashProgram mProgram = getDefaultUpWashProgram(mWashDevice, index);
        UpWashProgram curWashprogram = getDefaultUpWashProgram(mWashDevice, this.curCylinderIndex);
        // When the selected cylinder has no default program, nothing is refreshed, not even the
        // panel for index.
        if (null != curWashprogram) {
            // Each segment id writes its own bottom-bar label. The temperature, speed and drying
            // ids leave the screen unchanged.
            for (UpWashSegment ws : curWashprogram.getSegmentList()) {
                String segmentValue = ws.getValue();
                switch (ws.getId()) {
                    case XIDI_TIME:
                        mTvProgramXidi.setText(segmentValue);
                        mTvProgramXidiUnit.setVisibility(View.VISIBLE);
                        break;
                    case PIAOXI_TIME:
                        mTvProgramPiaoxiUnit.setVisibility(View.VISIBLE);
                        mTvProgramPiaoxi.setText(segmentValue);
                        break;
                    case WENDU_PROGRAM:
                        break;
                    case ZHUANSU_PROGRAM:
                        break;
                    case HONGGAN_PROGRAM:
                        break;
                    case TUOSHUI_TIME:
                        mTvProgramTuoshui.setText(segmentValue);
                        mTvProgramTuoshuiUnit.setVisibility(View.VISIBLE);
                        break;
                    case SHUIWEI_PROGRAM:
                        // A value of "0" shows the fixed text and hides the title label. Any other
                        // value is shown as is, with the title visible.
                        if ("0".equals(segmentValue)) {
                            mTvProgramShuiwei.setText("关闭");
                            mTvProgramTitleShuiwei.setVisibility(View.GONE);
                        } else {
                            mTvProgramShuiwei.setText(segmentValue);
                            mTvProgramTitleShuiwei.setVisibility(View.VISIBLE);
                        }
                        break;
                    // An unmatched segment writes the fixed text only while the label is empty.
                    // For example, if a SHUIWEI_PROGRAM segment with value "3" comes first, a
                    // later unmatched segment finds "3" and leaves it in place.
                    default:
                        if (TextUtils.isEmpty(mTvProgramShuiwei.getText().toString())) {
                            mTvProgramShuiwei.setText("关闭");
                            mTvProgramTitleShuiwei.setVisibility(View.GONE);
                        }
                        break;

                }
            }
            // Program details are looked up by program id together with the device type id. If the
            // returned object has no "name", the JSONException is printed and the label is left
            // empty.
            JSONObject obj = DataUtil.getInstance().getProgramInfo(mProgram.getId().getId(), mWashDevice.getCloudDevice().getType().getTypeId());
            String programName = "";
            // Smart programs show a fixed label, and for them the looked-up name is not used.
            if (mProgram.isSmartProgram()) {
                programName = "智慧洗 ";
            } else {
                try {
                    programName = obj.getString("name");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // Index 0 writes the left panel; any other index writes the right panel.
            if (index == 0) {
                mTvBolunCenterViewProgramLeft.setText(programName);
            } else {
                mTvBolunCenterViewProgramRight.setText(programName);
            }
            // The shared program button follows only the selected cylinder. It is hidden and
            // unclickable unless that cylinder is in standby, so the program cannot be changed
            // from it while the cylinder is booked, running or paused.
            if (this.curCylinderIndex == index) {
                mBtnBolunProgram.setText(programName);
                if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                    mBtnBolunProgram.setVisibility(View.VISIBLE);
                    mBtnBolunProgram.setClickable(true);
                } else {
                    mBtnBolunProgram.setVisibility(View.INVISIBLE);
                    mBtnBolunProgram.setClickable(false);
                }
            }
            // The program time, including booking time, is narrowed to an int number of minutes
            // before formatting. It is shown only for a standby cylinder; other states show the
            // remaining time instead.
            String time = getTimeByminute((int) mProgram.getProgramTimeAndBookTime());
            if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                if (index == 0) {
                    mTvBolunCenterViewTimeLeft.setText(time);
                } else {
                    mTvBolunCenterViewTimeRight.setText(time);
                }
            } else {// 就绪状态展示预约时间，非就绪状态展示剩余时间
                setProgramRemainTime(index);
            }

        }
    }

    @Override
    public void subscribDevice() {
        if (null != mWashDevice) {
            mWashDevice.subscribeDeviceChangeNotification(this);
        }
    }

    @Override
    public void startOrPause(final boolean action) {
        // action true asks to start or continue, false asks to pause. Cylinder 0 is taken when the
        // selection is 0; any other selection takes cylinder 1.
        UpCylinder cylinder;
        if (curCylinderIndex == 0) {
            cylinder = mWashDevice.getCylinderList().get(0);
        } else {
            cylinder = mWashDevice.getCylinderList().get(1);
        }
        // Only a standby cylinder with action true runs its configured program. Standby with
        // action false falls through to the pause path below.
        if (cylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY && action) {
            showDialog("正在执行洗衣程序");
            mWashDevice.runProgramOnCylinder(cylinder, new UpExecOperationResultCallBack() {

                @Override
                public void onResult(UpDeviceResult result) {
                    switch (result.getError()) {
                        case OK:
                            dismissDialog();
                            // After a successful start, the child-lock tip is shown if the lock is
                            // enabled on the device.
                            if (isChildLockEnable(mWashDevice)) {
                                showChildLockTip();
                            }
                            // The device reports its request by putting a feature name in the
                            // result description; a match with the buzzer feature opens the mute
                            // dialog.
                            if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF.name().equals(result.getDescription())) {
                                showMuteDialog();
                            }
                            break;

                        // The three failure codes share one path. Retry calls startOrPause(true)
                        // again, which re-reads the cylinder state, so a cylinder that has
                        // meanwhile left standby takes the pause path instead.
                        case FAIL:
                        case INVALID:
                        case TIMEOUT:
                            L.d(TAG + "run program failed! result:" + result.toString());
                            if (UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP.name().equals(result.getDescription())) {
                                uiLog("SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP", 0);
                            }
                            dismissDialog();
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    dismissRetryDialog();
                                    startOrPause(true);
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                            break;

                        default:
                            break;
                    }
                }
            });
        } else {
            // With child lock enabled, the pause and continue path only shows a tip and sends no
            // command.
            if (isChildLockEnable(mWashDevice)) {
                showChildLockUnableTip();
            } else if (cylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_APPOINT) {

                // A booked cylinder gets a tip dialog instead of a command.
                showTipDialog("预约状态中，不可暂停！", new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        dismissTipDialog();
                    }
                });
            } else {
                showDialog("正在操作");
                // The same action is passed through. Any result other than OK, not just the three
                // failure codes, offers a retry with that action.
                mWashDevice.startOrPauseCylinder(action, cylinder,
                        new UpExecOperationResultCallBack() {

                            @Override
                            public void onResult(UpDeviceResult result) {
                                switch (result.getError()) {
                                    case OK:
                                        dismissDialog();
                                        break;

                                    default:
                                        dismissDialog();
                                        L.d(TAG + "startOrPause failed! result:" + result.toString());
                                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                            @Override
                                            public void onClicked() {
                                                // Retry sends the command again before closing the
                                                // retry dialog.
                                                startOrPause(action);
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
    }


    /**
     * 显示静音弹窗
     */
    private void showMuteDialog() {
        // The dialog has two buttons. Both stop the music and close the dialog; only the second
        // also turns the device buzzer off. The local utils shadows the field with the same
        // singleton.
        final SoundUtils utils = SoundUtils.getInstance();
        DialogHelper helper = new DialogHelper(mContext);
        muteDialog = helper.showMuteDialog(
                mContext.getString(R.string.dialog_silence_mode),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (utils != null) {
                            utils.stopMusic();
                        }
                        if (muteDialog != null && muteDialog.isShowing()) {
                            muteDialog.dismiss();
                        }
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (utils != null) {
                            utils.stopMusic();
                        }
                        if (muteDialog != null && muteDialog.isShowing()) {
                            muteDialog.dismiss();
                        }
                        // The buzzer command's result is only logged; a failure is not shown to
                        // the user.
                        mWashDevice.switchBuzzerStatus(false,new UpExecOperationResultCallBack() {
                            @Override
                            public void onResult(UpDeviceResult result) {
                                Log.e(TAG,"buzzer off");
                            }
                        });
                    }
                });
        // The dialog can be closed only through its buttons.
        muteDialog.setCanceledOnTouchOutside(false);
        muteDialog.show();
        // The sound starts after the dialog is shown and stops when either button is pressed; the
        // completion listener does nothing.
        utils.playDefaultMusic(mContext, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    @Override
    public void switchPower(final boolean arg0) {
        // arg0 true powers on and false powers off. The common dialog is dismissed right away,
        // which closes the power-on prompt from onHighEndWashProgramStart once it has been
        // accepted.
        showDialog("正在执行");
        dismissCommonDialog();
        mWashDevice.switchPower(arg0, new UpExecOperationResultCallBack() {

            @Override
            public void onResult(UpDeviceResult result) {
                switch (result.getError()) {
                    case OK:
                        dismissDialog();
                        // Only a successful power-off checks for the first-wash message.
                        if (!arg0) {
                            showFirstWashMessage();
                        }
                        break;
                    case FAIL:
                    case INVALID:
                    case TIMEOUT:
                        dismissDialog();
                        if (arg0) {
                            // A failed power-on offers retry only if the device still does not
                            // report ON. For example, a TIMEOUT after which the device did switch
                            // on shows no retry.
                            if (UpWashDevicePowerStatus.ON != mWashDevice.getPowerStatus()) {
                                showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                        switchPower(true);
                                        dismissRetryDialog();
                                    }
                                }, new BaseDialogFragment.OnCancelListener() {
                                    @Override
                                    public void onCanceled() {
                                        dismissRetryDialog();
                                    }
                                });
                            }
                        } else {
                            // A failed power-off always offers a retry.
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    switchPower(false);
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 首次洗衣时弹窗提示
     */
    private void showFirstWashMessage() {
        // The first-wash flag is stored per device MAC address in shared preferences.
        String deviceMac = mWashDevice.getCloudDevice().getMac();
        boolean flag = SharepreferanceUtil.getInstance(mContext).getFirstWash(deviceMac);
        // When the flag is set, the tip is shown, the flag is cleared for this MAC and a sound
        // plays. The next power-off on the same device therefore shows nothing.
        if (flag) {
            final SoundUtils sound = SoundUtils.getInstance();
            DialogHelper helper = new DialogHelper(mContext);
            dialog = helper.showTipsMessage(mContext.getString(R.string.dialog_first_wash), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (sound != null) {
                        sound.stopMusic();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            SharepreferanceUtil.getInstance(mContext).setFirstWash(deviceMac, false);
            sound.playDefaultMusic(mContext, false, null);

        }
    }

    /**
     * 打开程序选择界面(点击Item跳转到主程序、点击底部配置项跳转到配置选择页)
     */
    @Override
    public void startActivity4Result(int requestCode, int cylinderIndex, int programActivityType) {
        // Request 1002 opens program choice, 1003 the additional settings and 1004 the easy-wash
        // screen. Each first checks whether the cylinder allows it; if not, nothing is launched.
        // The device type is stored in DataUtil before that check, so it is written even when
        // nothing opens.
        DataUtil.getInstance().setDeviceType(UpWashDeviceType.DOUBLE_CYLINDER_WASH);
        Intent intent = new Intent();
        switch (requestCode) {
            case 1002:
                if (couldChooseProgram(mWashDevice, cylinderIndex)) {
                    // The program list, device, default program, type id and index are written
                    // into DataUtil before launch. onActivityResult later reads the chosen program
                    // back from DataUtil.
                    DataUtil.getInstance().setProgramList(getUpWashProgramList(mWashDevice, cylinderIndex), cylinderIndex);
                    DataUtil.getInstance().setUpWashDevice(mWashDevice);
                    DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, cylinderIndex), cylinderIndex);
                    DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
                    DataUtil.getInstance().setCurIndex(cylinderIndex);
                    // programActivityType 0 opens WashHMainProgramActivity; any other value opens
                    // WashMainProgramActivity.
                    if (programActivityType == 0) {
                        intent.setClass(getActivity(), WashHMainProgramActivity.class);
                    } else {
                        intent.setClass(getActivity(), WashMainProgramActivity.class);
                    }
                    EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1002);
                }
                break;
            case 1003:
                // Only the default program, index and type id are stored for the additional
                // screen.
                if (couldEditAdditional(mWashDevice, cylinderIndex)) {
                    DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, cylinderIndex), cylinderIndex);
                    DataUtil.getInstance().setCurIndex(cylinderIndex);
                    DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
                    intent.setClass(getActivity(), WashDeviceAdditionalActivity.class);
                    EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1003);
                }
                break;
            case 1004:
                if (couldChooseProgram(mWashDevice, cylinderIndex)) {
                    DataUtil.getInstance().setUpSmartModelProtocol(mWashDevice.getSmartDelegate());
                    DataUtil.getInstance().setCylinder(mWashDevice.getCylinderList().get(cylinderIndex), cylinderIndex);
                    DataUtil.getInstance().setCurIndex(cylinderIndex);
                    DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
                    intent.setClass(getActivity(), EasyWashActivity.class);
                    // The easy-wash screen opens only when both the smart protocol and the
                    // cylinder stored just above read back non-null; otherwise the request ends
                    // silently.
                    if (DataUtil.getInstance().getUpSmartModelProtocol() != null && DataUtil.getInstance().getCylinder(cylinderIndex) != null) {
                        EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1004);
                    }
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Results other than RESULT_OK are ignored. Each case reads the program for
        // curCylinderIndex, which startActivity4Result also stored as DataUtil's current index.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // A chosen program is applied only if the cylinder is not running, so a
                    // cylinder that started while the chooser was open keeps its current program.
                    if (!isCylinderInRunningStatus(mWashDevice, curCylinderIndex) && DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
                        mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
                        this.updateProgram(curCylinderIndex);
                    }
                    break;
                case 1003:
                    // Additional settings are applied whenever a program is present, regardless of
                    // whether the cylinder is running.
                    if (DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
                        mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
                        this.updateProgram(curCylinderIndex);
                    }
                    break;
                case 1004:
                    if (DataUtil.getInstance().getWashProgram(curCylinderIndex) != null) {
                        dialog = new DialogHelper(getActivity()).showLoading(R.string.recommend_program);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // The program details are looked up now, before the delay, so the toast
                        // uses the program that was returned.
                        final JSONObject obj = DataUtil.getInstance().getProgramInfo(DataUtil.getInstance().getWashProgram(curCylinderIndex).getId().getId(), mWashDevice.getCloudDevice().getType().getTypeId());
                        // The loading dialog stays up for 2000 ms before the recommendation toast
                        // appears and the program is applied; a screen left meanwhile does neither.
                        new Handler().postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                // If the fragment is no longer attached or has no view when the
                                // delay ends, the recommendation is not applied.
                                if (!isAdded() || getView() == null) {
                                    return;
                                }
                                dialog.dismiss();
                                int resId = 0;
                                String toastMessage = "";

                                // With the device's smart-wash flag set, the toast uses fixed text
                                // and no icon (resId 0). Otherwise the icon name from the JSON is
                                // resolved to a drawable id; a missing key leaves resId 0 and the
                                // message empty.
                                if (mWashDevice.hasSmartWashFlag()) {
                                    toastMessage = "为您推荐智慧洗洗衣衣程序";
                                } else {
                                    try {
                                        resId = EffectUtil.getResId(obj.getString("icon"), R.drawable.class);
                                        String programName = obj.getString("name");
                                        toastMessage = "为您推荐" + programName + "智慧洗衣程序";
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                dialog.dismiss();
                                MToast.showProgramToast(getActivity(), resId, toastMessage);
                                // The program is marked as smart so that updateProgram shows the
                                // smart label instead of the JSON name.
                                DataUtil.getInstance().getWashProgram(curCylinderIndex).setSmartProgram(true);
                                mWashDevice.getCylinderList().get(curCylinderIndex).setWashProgram(DataUtil.getInstance().getWashProgram(curCylinderIndex));
                                updateProgram(curCylinderIndex);
                            }
                        }, 2000);
                    }
                    break;
            }
        }
    }


    @Override
    public void updateUnavailableStatus() {
        L.d(TAG + "离线");
        // The overlay both shows the off state and, through its touch listener, blocks taps on the
        // controls beneath it.
        mSlidingFlWashOffBg.setVisibility(View.VISIBLE);
        mPowerOnContainer.setVisibility(View.GONE);
        mTvBolunCenterViewHintLeft.setVisibility(View.INVISIBLE);
        mTvBolunCenterViewHintRight.setVisibility(View.INVISIBLE);
        // Both cylinders are reset to the idle look: start label, no hint text and no animation.
        setButtonStatus(ButtonStatus.NORMAL, 0);
        setButtonStatus(ButtonStatus.NORMAL, 1);
        startAnimi(false, 0);
        startAnimi(false, 1);
        setShadowEnable(true);
    }

    @Override
    public void updatePowerStatus(boolean isPowerOn) {
        // Both cylinders are reset to idle here. For power on, onDeviceChange then calls
        // updateRunningStatus for each cylinder, which replaces this reset, so that call order
        // matters.
        mTvBolunCenterViewHintLeft.setVisibility(View.INVISIBLE);
        mTvBolunCenterViewHintRight.setVisibility(View.INVISIBLE);
        mPowerOnContainer.setVisibility(View.VISIBLE);
        setButtonStatus(ButtonStatus.NORMAL, 0);
        setButtonStatus(ButtonStatus.NORMAL, 1);
        startAnimi(false, 0);
        startAnimi(false, 1);
        if (isPowerOn) {
            uiLog("开机", 0);
            mSlidingFlWashOffBg.setVisibility(View.GONE);
            setShadowEnable(false);
        } else {
            uiLog("关机状态", 0);
            mSlidingFlWashOffBg.setVisibility(View.VISIBLE);
            setShadowEnable(true);
        }
    }

    private boolean isHighEndWashReady() {
        // highEndCylinderIndex 0 reads the upper cylinder's ready flag; any other value reads the
        // lower one.
        if (highEndCylinderIndex == 0) {
            return isUpperCylinderHighEndWashReady();
        }
        return isLowerCylinderHighEndWashReady();
    }

    @Override
    public void updateRunningStatus(int index) {
        setShadowEnable(false);
        // The additional button is first set from couldChooseProgram; the paused branch below
        // resets it from couldEditAdditional.
        setAdditionEnable(couldChooseProgram(mWashDevice, index), index);// 加洗按钮状态
        if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
            uiLog("就绪状态", index);
            mPowerOnContainer.setVisibility(View.VISIBLE);
            setButtonStatus(ButtonStatus.NORMAL, index);
            startAnimi(false, index);
            if (index == 0) {
                mTvBolunCenterViewHintLeft.setVisibility(View.INVISIBLE);
            } else {
                mTvBolunCenterViewHintRight.setVisibility(View.INVISIBLE);
            }
            // 处于高端洗模式且筒已就绪时，执行保存的高端洗程序
            if (isInHighendState() && !isHighEndWashReady()) {
                setCylinderHighEndWashReady(true, highEndCylinderIndex);
                if (programInfo != null && clothId != null) {
                    runHighEndProgram(programInfo, clothId);
                }
            }
        } else if (!mWashDevice.getCylinderList().get(index).isRunning()) {
            uiLog("暂停", index);
            setButtonStatus(ButtonStatus.PAUSE, index);
            setAdditionEnable(couldEditAdditional(mWashDevice, index), index);
            setStatusText("暂停中", index);
            setProgramRemainTime(index);
            startAnimi(false, index);
        } else {
            // The remaining time is refreshed for every running sub-state before the switch.
            setProgramRemainTime(index);
            // Active states show a pause button and the animation. The finished states DRYED,
            // HOT_DRYED and SHAKED change only the text, leaving the button and animation as they
            // were. SHAKEING sets UNAVAILABLE, for which onClick sends no command. WASH_WATER and
            // WEIGHTING_TIP only write a log line.
            switch (mWashDevice.getCylinderList().get(index).getWashRunningStatus()) {
                case WASH_APPOINT:
                    uiLog("预约中", index);
                    setStatusText("预约中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_DEHYRATION:
                    uiLog("脱水中", index);
                    setStatusText("脱水中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_DRYED:
                    uiLog("洗涤完成后风干结束", index);
                    setStatusText("风干完成", index);
                    break;
                case WASH_DRYING:
                    uiLog("洗涤完成后风干中状态", index);
                    setStatusText("风干中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_HOT_DRYED:
                    uiLog("烘干完成", index);
                    setStatusText("烘干完成", index);
                    break;
                case WASH_HOT_DRYING:
                    uiLog("烘干中", index);
                    setStatusText("烘干中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_RINSE:
                    uiLog("漂洗状态", index);
                    setStatusText("漂洗中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_SHAKED:
                    uiLog("洗涤完成后抖散结束状态", index);
                    setStatusText("抖散结束", index);
                    break;
                case WASH_SHAKEING:
                    uiLog("洗涤完成后抖散中状态", index);
                    setStatusText("抖散中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.UNAVAILABLE, index);
                    break;
                case WASH_SOAK:
                    uiLog("浸泡状态", index);
                    setStatusText("浸泡中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASH_WATER:
                    uiLog("留水状态", index);
                    break;
                case WASH_WEIGHING:
                    uiLog("称重状态", index);
                    setStatusText("称重中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WASHED:
                    uiLog("洗涤完成", index);
                    setStatusText("洗涤完成", index);
                    // WASHED restores the start button but does not stop the animation.
                    setButtonStatus(ButtonStatus.NORMAL, index);
                    break;
                case WASHING:
                    uiLog("洗涤状态", index);
                    setStatusText("洗涤中", index);
                    startAnimi(true, index);
                    setButtonStatus(ButtonStatus.RUN, index);
                    break;
                case WEIGHTING_TIP:
                    uiLog("称重提示状态", index);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The status is recorded before the button is redrawn, so onClick always acts on what is
     * shown. RUN and UNAVAILABLE look the same; they differ only in how onClick treats them.
     */
    private void setButtonStatus(final ButtonStatus status, final int index) {
        if (index == 0) {
            topButtonStatus = status;
            switch (topButtonStatus) {
                case NORMAL:
                    mBtnUp.setBackgroundResource(R.drawable.ic_run);
                    mTvTbUp.setText("启动");
                    break;
                case RUN:
                    mBtnUp.setBackgroundResource(R.drawable.ic_pause);
                    mTvTbUp.setText("暂停");
                    break;
                case PAUSE:
                    mBtnUp.setBackgroundResource(R.drawable.ic_run);
                    mTvTbUp.setText("继续");
                    break;
                case UNAVAILABLE:
                    mBtnUp.setBackgroundResource(R.drawable.ic_pause);
                    mTvTbUp.setText("暂停");
                    break;
                default:
                    break;
            }
        } else {
            bottomButtonStatus = status;
            switch (bottomButtonStatus) {
                case NORMAL:
                    mBtnDown.setBackgroundResource(R.drawable.ic_run);
                    mTvTbDown.setText("启动");
                    break;
                case RUN:
                    mBtnDown.setBackgroundResource(R.drawable.ic_pause);
                    mTvTbDown.setText("暂停");
                    break;
                case PAUSE:
                    mBtnDown.setBackgroundResource(R.drawable.ic_run);
                    mTvTbDown.setText("继续");
                    break;
                case UNAVAILABLE:
                    mBtnDown.setBackgroundResource(R.drawable.ic_pause);
                    mTvTbDown.setText("暂停");
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void setStatusText(String description, int index) {
        // Setting the text also makes the hint visible, which undoes the INVISIBLE set by the
        // power and unavailable updates.
        if (index == 0) {
            mTvBolunCenterViewHintLeft.setVisibility(View.VISIBLE);
            mTvBolunCenterViewHintLeft.setText(description);
        } else {
            mTvBolunCenterViewHintRight.setVisibility(View.VISIBLE);
            mTvBolunCenterViewHintRight.setText(description);
        }
    }

    @Override
    public void setProgramRemainTime(int index) {
        // Shows the remaining minutes of cylinder 0 on the left; any other index shows cylinder 1
        // on the right.
        if (index == 0) {
            mTvBolunCenterViewTimeLeft.setVisibility(View.VISIBLE);
            mTvBolunCenterViewTimeLeft.setText(getTimeByminute(getRemainMins(mWashDevice, 0)));
        } else {
            mTvBolunCenterViewTimeRight.setVisibility(View.VISIBLE);
            mTvBolunCenterViewTimeRight.setText(getTimeByminute(getRemainMins(mWashDevice, 1)));
        }

    }

    @Override
    public void uiLog(String message, int index) {
        // Needs mWashDevice and its cloud device to be non-null, since it reads the type id, MAC
        // address and remaining time for the log line.
        Log.d(TAG, "双波轮，typeId:" + mWashDevice.getCloudDevice().getType().getTypeId()
                + ",Mac：" + mWashDevice.getCloudDevice().getMac()
                + ",筒编号：" + index
                + ",剩余时间：" + getTimeByminute(getRemainMins(mWashDevice, index))
                + "，信息：" + message);
    }

    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo, String clothId) {
        // The drum type equal to the literal below selects cylinder 1; every other value selects
        // cylinder 0.
        this.programInfo = programInfo;// 执行程序后，仍需保存该信息，用于洗衣机操作后可继续执行
        this.clothId = clothId;

        if (programInfo.drumType.equals("小桶")) {
            highEndCylinderIndex = 1;
        } else {
            highEndCylinderIndex = 0;
        }
        uiLog("双滚筒高端洗护程序：" + programInfo.toString(), 0);

        if (mWashDevice != null) {
            // High-end state is set even when the checks below reject the program; only
            // programInfo and the ready flag are cleared in that case.
            setInHighendState(true);// 标记进入当前设备高端洗模式
        }
        if (mWashDevice != null) {
            // 判断设备是否在线并可控制
            switch (mWashDevice.getNetStatus()) {
                case OFFLINE:
                case UNAVAILABLE:
                    // Each rejection clears programInfo and the ready flag, so no later standby
                    // notification runs the program.
                    showToast("设备离线，请稍后再试");
                    this.programInfo = null;
                    setCylinderHighEndWashReady(false, highEndCylinderIndex);
                    break;
                case ONLINE:
                    showToast("设备在线未就绪，请稍后再试");
                    this.programInfo = null;
                    setCylinderHighEndWashReady(false, highEndCylinderIndex);
                    break;
                case READY:
                    // 设备就绪之后，判断洗衣机的开关机状态
                    switch (mWashDevice.getPowerStatus()) {
                        case ON:
                            // 开机之后，判断筒的状态
                            switch (mWashDevice.getCylinderList().get(highEndCylinderIndex).getWashRunningStatus()) {
                                // A standby cylinder runs at once, and the ready flag is then set
                                // so that updateRunningStatus does not run it a second time.
                                case WASH_STANDBY:
                                    runHighEndProgram(programInfo, clothId);
                                    setCylinderHighEndWashReady(true, highEndCylinderIndex);
                                    break;

                                default:
                                    // 除就绪之外，全部视为洗衣机在洗涤中
                                    showToast("洗衣机正在洗涤……");
                                    this.programInfo = null;
                                    setCylinderHighEndWashReady(false, highEndCylinderIndex);
                                    break;
                            }
                            break;

                        case OFF:
                            // 设备关机时，弹窗提示开机
                            showCommonDialog(getString(R.string.poweron_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    switchPower(true);
                                }
                            });
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    private void runHighEndProgram(Programinfo programInfo, final String clothId) {
        // The loading dialog is shown only while attached to an activity; it cannot be dismissed
        // by the user and is closed when the result arrives.
        if (getActivity() != null) {
            dialog = new DialogHelper(getActivity()).showLoading("正在执行高端洗护洗衣程序");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }

        UpCylinder cylinder = mWashDevice.getCylinderList().get(highEndCylinderIndex);
        mWashDevice.runHighEndProgramOnCylinder(programInfo, cylinder, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                switch (result.getError()) {
                    case OK:
                        uiLog("高端洗衣程序执行指令发送成功", 0);
                        // 判断童锁
                        if (isChildLockEnable(mWashDevice)) {
                            showChildLockTip();
                        }
                        try {
                            HighEndWashManager.getInstance(mContext).washFinishNotice(mWashDevice.getMac(), clothId);
                        } catch (ParameterException e) {
                            e.printStackTrace();
                        }
                        break;

                    case FAIL:
                    case INVALID:
                    case TIMEOUT:
                        uiLog("洗衣程序执行指令发送失败:" + result.toString(), 0);

                        showRetryDialog(getString(R.string.operate_fail_content),
                                new BaseDialogFragment.DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                        // Retry reads the fields rather than this call's
                                        // parameters, so it sends whatever program and cloth id
                                        // are stored when the button is pressed.
                                        runHighEndProgram(DoublePulsatorFragment.this.programInfo, DoublePulsatorFragment.this.clothId);
                                        dismissRetryDialog();
                                    }
                                }, new BaseDialogFragment.OnCancelListener() {
                                    @Override
                                    public void onCanceled() {
                                        dismissRetryDialog();
                                    }
                                });
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void setCylinderHighEndWashReady(boolean arg, int cylinderIndex) {
        // Index 0 writes the upper flag; any other index writes the lower flag.
        if (cylinderIndex == 0) {
            setUpperCylinderHighEndWashReady(arg);
        } else {
            setLowerCylinderHighEndWashReady(arg);
        }
    }

    @Override
    public View getShadowView() {
        // When the fragment is detached, the previous shadow view is returned unchanged.
        if (getActivity() != null) {
            mShadowView = getActivity().findViewById(R.id.topShadow);
        }
        return mShadowView;
    }

    @Override
    public void onWashUiStatusChanged(WashStatus status, int index) {

    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // Runs on every onStart, so the references are refreshed each time. Each cast must match
        // the widget type in the layout, or a ClassCastException is thrown.
        mRoot = (FrameLayout) getActivity().findViewById(R.id.root);
        mSlidingControlProgramItems = (LinearLayout) getActivity().findViewById(R.id.ll_sliding_control_program_items);
        mXidiProgrameLayout = (LinearLayout) getActivity().findViewById(R.id.ll_program_xidi);
        mTvProgramXidi = (TextView) getActivity().findViewById(R.id.tv_program_xidi);
        mTvProgramXidiUnit = (TextView) getActivity().findViewById(R.id.tv_program_xidi_fen);
        mLlProgramPiaoxi = (LinearLayout) getActivity().findViewById(R.id.ll_program_piaoxi);
        mTvProgramPiaoxi = (TextView) getActivity().findViewById(R.id.tv_program_piaoxi);
        mTvProgramPiaoxiUnit = (TextView) getActivity().findViewById(R.id.tv_program_piaoxi_unit);
        mLlProgramTuoshui = (LinearLayout) getActivity().findViewById(R.id.ll_program_tuoshui);
        mTvProgramTuoshui = (TextView) getActivity().findViewById(R.id.tv_program_tuoshui);
        mTvProgramTuoshuiUnit = (TextView) getActivity().findViewById(R.id.tv_program_shuoshui_fen);
        mLlProgramShuiwei = (LinearLayout) getActivity().findViewById(R.id.ll_program_shuiwei);
        mTvProgramShuiwei = (TextView) getActivity().findViewById(R.id.tv_program_shuiwei);
        mTvProgramTitleShuiwei = (TextView) getActivity().findViewById(R.id.tv_program_shuiwei_unit);
        mLlBolunCenterView = (RelativeLayout) getActivity().findViewById(R.id.ll_bolun_center_view);
        mFlBolunCenterView = (FrameLayout) getActivity().findViewById(R.id.fl_bolun_center_view);
        mIvBolunAnimLeft = (ImageView) getActivity().findViewById(R.id.iv_bolun_anim_left);
        mTvBolunCenterViewProgramLeft = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_program_left);
        mTvBolunCenterViewTimeLeft = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_time_left);
        mTvBolunCenterViewHintLeft = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_hint_left);
        mIvBolunAnimRight = (ImageView) getActivity().findViewById(R.id.iv_bolun_anim_right);
        mTvBolunCenterViewProgramRight = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_program_right);
        mTvBolunCenterViewTimeRight = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_time_right);
        mTvBolunCenterViewHintRight = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_hint_right);
        mBtnBolunProgram = (Button) getActivity().findViewById(R.id.btn_bolun_program);
        mRlBottomControlProgrom = (RelativeLayout) getActivity().findViewById(R.id.rl_bottom_control_progrom);
        mLlPowerOff = (LinearLayout) getActivity().findViewById(R.id.ll_power_off);
        mIbPowerOff = (ImageButton) getActivity().findViewById(R.id.ib_power_off);
        mLlStartOrPause = (LinearLayout) getActivity().findViewById(R.id.ll_startOrPause);
        mLlUp = (LinearLayout) getActivity().findViewById(R.id.ll_up);
        mBtnUp = (Button) getActivity().findViewById(R.id.btn_up);
        mTvTbUp = (TextView) getActivity().findViewById(R.id.tv_tbUp);
        mLlDown = (LinearLayout) getActivity().findViewById(R.id.ll_down);
        mBtnDown = (Button) getActivity().findViewById(R.id.btn_down);
        mTvTbDown = (TextView) getActivity().findViewById(R.id.tv_tbDown);
        mLlAdditional = (LinearLayout) getActivity().findViewById(R.id.ll_additional);
        mIbAdditional = (ImageButton) getActivity().findViewById(R.id.ib_additional);
        mTvAdditional = (TextView) getActivity().findViewById(R.id.tv_additional);
        mSlidingFlWashOffBg = (FrameLayout) getActivity().findViewById(R.id.sliding_fl_wash_off_bg);
        mPowerOnContainer = (LinearLayout) getActivity().findViewById(R.id.power_on_container);
        mIbPowerOn = (ImageButton) getActivity().findViewById(R.id.ib_power_on);
        mBolunLeft = (FrameLayout) getActivity().findViewById(R.id.fl_bolun_left);
        mBolunRight = (FrameLayout) getActivity().findViewById(R.id.fl_bolun_right);
    }

    @Override
    public void onClick(View view) {
        ButtonStatus buttonStatus;
        switch (view.getId()) {
            case R.id.ll_power_off:
                // A device that supports standby gets the power switch dialog with a blurred
                // background. Any other device gets a confirmation dialog before switching power
                // off.
                if (mWashDevice.isSupprotStandby()) {
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(mWashDevice);
                    psd.show(getFragmentManager(), TAG);
                } else {
                    // 关机前弹窗提示
                    showCommonDialog(getString(R.string.poweroff_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            switchPower(false);
                        }
                    });
                }
                break;
            case R.id.ll_up:
                if (null != mWashDevice) {
                    // The device's current cylinder is set, but startOrPause acts on
                    // curCylinderIndex. The two agree because setSelection shows only the control
                    // that matches the selection.
                    mWashDevice.setCurrentCylinder(mWashDevice.getCylinderList().get(0));
                }
                buttonStatus = topButtonStatus;
                L.d(TAG + "上桶操作按钮按下：ButtonStatus=" + buttonStatus);
                // NORMAL and PAUSE send start, RUN sends pause, and UNAVAILABLE sends nothing.
                switch (buttonStatus) {
                    case NORMAL:
                        startOrPause(true);
                        break;
                    case RUN:
                        startOrPause(false);
                        break;
                    case PAUSE:
                        startOrPause(true);
                        break;
                }
                break;
            case R.id.ll_down:
                if (null != mWashDevice) {
                    mWashDevice.setCurrentCylinder(mWashDevice.getCylinderList().get(1));
                }
                buttonStatus = bottomButtonStatus;
                L.d(TAG + "下筒操作按钮按下 ButtonStatus=" + buttonStatus);
                switch (buttonStatus) {
                    case NORMAL:
                        startOrPause(true);
                        break;
                    case RUN:
                        startOrPause(false);
                        break;
                    case PAUSE:
                        startOrPause(true);
                        break;
                }
                break;
            case R.id.ll_additional:
                // Additional settings always open for the selected cylinder.
                startActivity4Result(1003, curCylinderIndex, 0);
                break;
            case R.id.power_on_container:
                switchPower(true);
                break;
            case R.id.btn_bolun_program:
                // The program button passes type 1 and opens WashMainProgramActivity; the panel
                // labels below pass type 0 and open WashHMainProgramActivity.
                startActivity4Result(1002, curCylinderIndex, 1);
                break;
            case R.id.fl_bolun_left:
                setSelection(0);
                break;
            case R.id.tv_bolun_center_view_program_left:
                // A tap on the unselected panel's label only selects that panel. A tap on the
                // selected one opens program choice when that cylinder is in standby.
                if (curCylinderIndex == 1) {
                    setSelection(0);
                } else {
                    if (mWashDevice.getCylinderList().get(0).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        startActivity4Result(1002, curCylinderIndex, 0);
                    }
                }
                break;
            case R.id.fl_bolun_right:
                setSelection(1);
                break;
            case R.id.tv_bolun_center_view_program_right:
                if (curCylinderIndex == 0) {
                    setSelection(1);
                } else {
                    if (mWashDevice.getCylinderList().get(1).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        startActivity4Result(1002, curCylinderIndex, 0);
                    }
                }
                break;
        }
    }


    @Override
    public void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmList, UpDevice device) {

    }

    @Override
    public void onDeviceChange(UpDevice device) {
        // The notified device replaces the stored one before anything reads it, and both panels
        // are refreshed from it.
        mWashDevice = (UpWashDevice) device;
        updateProgram(0);
        updateProgram(1);
        //判断童锁
        if (isAdded() && !isHidden()) {
            // isChildLocked acts as a one-shot flag. When the lock is off the flag is re-armed;
            // the first notification with the lock on shows the tip and clears the flag. For
            // example, lock off, then on, then on again gives one tip.
            if (isChildLockEnable(mWashDevice) && isChildLocked) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                isChildLocked = false;
                showChildLockTip();
            } else if (!isChildLockEnable(mWashDevice)) {
                isChildLocked = true;
            }
        }
        uiLog("设备基本状态:" + device.getNetStatus(), 0);
        // OFFLINE, UNAVAILABLE and ONLINE are all shown as unavailable. READY branches on power:
        // ON refreshes power first and then each cylinder. Any other net or power value changes
        // nothing here.
        switch (device.getNetStatus()) {
            case OFFLINE:
            case UNAVAILABLE:
            case ONLINE:
                updateUnavailableStatus();
                break;
            case READY:
                switch (mWashDevice.getPowerStatus()) {
                    case ON:
                        updatePowerStatus(true);
                        updateRunningStatus(0);
                        updateRunningStatus(1);
                        break;
                    case OFF:
                        // A powered-off device that supports standby looks the same as an offline
                        // one. Any other powered-off device shows the off overlay with its
                        // power-on button.
                        if (mWashDevice.isSupprotStandby()) {
                            //待机状态按离线处理
                            updateUnavailableStatus();
                        } else {
                            updatePowerStatus(false);
                        }
                        break;
                }
                break;

        }
    }

    /**
     * 设置当前选中项
     *
     * @param index 0为左侧波轮，1为右侧波轮
     */
    private void setSelection(int index) {
        // 0 selects the left panel and any other value selects cylinder 1. The selection is saved
        // in both curCylinderIndex and DataUtil, the matching control is shown, the colors,
        // backgrounds, focus and label clickability are swapped, and the panel and additional
        // button are refreshed. The view fields must already be bound.
        if (index == 0) {
            mLlUp.setVisibility(View.VISIBLE);
            mLlDown.setVisibility(View.GONE);

            curCylinderIndex = 0;
            DataUtil.getInstance().setCurIndex(curCylinderIndex);
            mBtnUp.setVisibility(View.VISIBLE);
            mTvTbUp.setVisibility(View.VISIBLE);
            mBtnDown.setVisibility(View.GONE);
            mTvTbDown.setVisibility(View.GONE);
            mTvBolunCenterViewHintLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            mTvBolunCenterViewProgramLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            mTvBolunCenterViewTimeLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            mTvBolunCenterViewHintRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            mTvBolunCenterViewProgramRight.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
            mTvBolunCenterViewTimeRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));

            mBolunLeft.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            mBolunLeft.setBackgroundResource(R.drawable.bg_double_pulsator_enable);
            mBolunRight.setBackgroundResource(R.drawable.bg_double_pulsator_unenable);
            mBolunRight.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mTvBolunCenterViewProgramLeft.setClickable(true);
            mTvBolunCenterViewProgramRight.setClickable(false);

            updateProgram(0);
            setAdditionEnable(couldEditAdditional(mWashDevice, 0), 0);
        } else {
            curCylinderIndex = 1;

            DataUtil.getInstance().setCurIndex(curCylinderIndex);
            mLlUp.setVisibility(View.GONE);
            mLlDown.setVisibility(View.VISIBLE);
            mBtnDown.setVisibility(View.VISIBLE);
            mTvTbDown.setVisibility(View.VISIBLE);
            mBtnUp.setVisibility(View.GONE);
            mTvTbUp.setVisibility(View.GONE);
            mTvBolunCenterViewHintLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            mTvBolunCenterViewProgramLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            mTvBolunCenterViewTimeLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            mTvBolunCenterViewHintRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            mTvBolunCenterViewProgramRight.setTextColor(getActivity().getResources().getColor(R.color.white));
            mTvBolunCenterViewTimeRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));

            mBolunLeft.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mBolunRight.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            mBolunLeft.setBackgroundResource(R.drawable.bg_double_pulsator_unenable);
            mBolunRight.setBackgroundResource(R.drawable.bg_double_pulsator_enable);

            mTvBolunCenterViewProgramLeft.setClickable(false);
            mTvBolunCenterViewProgramRight.setClickable(true);

            updateProgram(1);
            setAdditionEnable(couldEditAdditional(mWashDevice, 1), 1);
        }
    }

    /**
     * 设置是否可以编辑加洗菜单
     */
    private void setAdditionEnable(boolean arg, int index) {
        // Only a call for the selected cylinder changes the button; calls for the other cylinder
        // are dropped. setSelection re-applies the state for the newly selected one.
        if (arg) {// 设置加洗按钮可用
            if (this.curCylinderIndex == index) {
                mTvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
                mIbAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
            }

        } else {// 设置加洗按钮不可用
            if (this.curCylinderIndex == index) {
                mTvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
                mIbAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
            }
        }
    }

    /**
     *
     * 描述：洗衣机工作状态时的波轮动画展示
     */
    private void startAnimi(boolean arg, int index) {
        // Starting makes the image visible and starts the drawable only if it is not already
        // running. Stopping halts the drawable and hides the image.
        if (arg) {
            L.d("====startAnimation====");
            if (index == 0) {
                if (mIvBolunAnimLeft.getVisibility() != View.VISIBLE) {
                    mIvBolunAnimLeft.setVisibility(View.VISIBLE);
                }
                if (!leftAnimationDrawable.isRunning()) {
                    leftAnimationDrawable.start();
                }
            } else {
                if (mIvBolunAnimRight.getVisibility() != View.VISIBLE) {
                    mIvBolunAnimRight.setVisibility(View.VISIBLE);
                }
                if (!rightAnimationDrawable.isRunning()) {
                    rightAnimationDrawable.start();
                }
            }

        } else {
            if (index == 0) {
                if (leftAnimationDrawable.isRunning()) {
                    leftAnimationDrawable.stop();
                }
                mIvBolunAnimLeft.setVisibility(View.GONE);
            } else {
                if (rightAnimationDrawable.isRunning()) {
                    rightAnimationDrawable.stop();
                }
                mIvBolunAnimRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fragment is created with an empty arguments bundle.
     */
    public static DoublePulsatorFragment newInstance() {
        DoublePulsatorFragment doublePulsatorFragment;
        Bundle bundle = new Bundle();
        doublePulsatorFragment = new DoublePulsatorFragment();
        doublePulsatorFragment.setArguments(bundle);
        return doublePulsatorFragment;
    }
}
