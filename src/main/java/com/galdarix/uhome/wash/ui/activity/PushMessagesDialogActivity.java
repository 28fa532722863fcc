/*
 * Shows a locally built push message as a dialog-style activity and, after a wash finishes, lets
 * the user send a follow-up command to the washer. onCreate reads a BundleMessage from the
 * "bundle_message" extra, subscribes this activity to device callbacks and builds the views. The
 * message type ("finish", "warning" or "message") picks the layout branch in initViews. Clicks go
 * to onClick for warning and message buttons, or to finishClickListener for post-wash choices;
 * both look devices up through the DeviceManager singleton. A power-off broadcast or a matching
 * onDeviceChange event can also close the dialog, and most close paths set the static
 * MessageManager.dialogShowing flag back to false.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.BundleMessage;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.WarningBusiness;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.ui.activity.informationcenter.AlertMessageDetailActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 本地定制推送信息弹框
 */
public class PushMessagesDialogActivity extends Activity implements
        OnClickListener, UpDeviceChangeNotificationCallBack {

    private static final String TAG = PushMessagesDialogActivity.class.getSimpleName();
    /**
     * The message that drives the layout, the button labels and the click handling; it stays null
     * when the intent carries no readable "bundle_message" extra.
     */
    private BundleMessage mMessage;
    /**
     * Matches only the power-off action; it is built in onCreate before registerReceiver uses it.
     */
    private IntentFilter mFilter = null;
    /**
     * Kept so that onDestroy can unregister the receiver that registerReceiver created.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private Thread mThread = null;
    private String mMac = null;

    private TextView mTextViewTitle, mTextViewContent;
    private Button mButtonLeft, mButtonCenter, mButtonRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taps outside the dialog do not close it, so the user must answer through a button.
        setFinishOnTouchOutside(false);

        mFilter = new IntentFilter();
        mFilter.addAction("com.galdarix.uhome.wash.power.off");
        // The highest priority puts this receiver first in line for ordered broadcasts of the
        // power-off action.
        mFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver();

        // The subscription routes device changes to onDeviceChange, and it is undone in onDestroy;
        // the two calls must stay paired.
        DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,this).subscribeDeviceAlarm(this,null);

        try {
            Intent intent = getIntent();
            if(intent != null){
                mMessage = (BundleMessage) intent.getSerializableExtra("bundle_message");
                L.d(TAG, "Get message from intent: " + mMessage.toString());
            }
        } catch (Exception e) {
            L.e(TAG, "Get serializable extra:" + e.getMessage());
            e.printStackTrace();
        }

        // Without a message no layout is set, because every branch in initViews reads mMessage
        // fields.
        if (mMessage != null) {
            initViews();
        }
    }

    /**
     * Builds the power-off receiver: it closes this dialog and starts a fresh one whose message is
     * of type "finish" with cleanFinish true. That new dialog shows only one acknowledge button.
     * Its text is the broadcast's "finish" extra when it is not empty, and otherwise the
     * finish_off string.
     */
    private void registerReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                L.e(TAG,
                        "onReceive # intent="
                                + (intent == null ? null : intent.getAction()));
                PushMessagesDialogActivity.this.finish();

                Intent intent2 = new Intent(context,
                        PushMessagesDialogActivity.class);
                BundleMessage message = new BundleMessage(
                        "finish",
                        intent != null && !TextUtils.isEmpty(intent.getStringExtra("finish")) ? intent.getStringExtra("finish") : getString(R.string.finish_off),
                        getString(R.string.zhidaole), true);
                intent2.putExtra("bundle_message", message);
                startActivity(intent2);
            }
        };
        registerReceiver(mBroadcastReceiver, mFilter);
    }

    /**
     * Init views
     */
    private void initViews() {
        L.e(TAG, "initViews# BundleMessage:" + mMessage.toString());

        MessageManager messageManager = MessageManager.getInstance();

        // Warnings and plain messages are marked "Read" as soon as they are shown, before any view
        // is built.
        if ("warning".equals(mMessage.type)) {
            if (TextUtils.isEmpty(mMessage.flag)) {
                if (!TextUtils.isEmpty(mMessage.messageId)) {
                    // The messageId of a warning holds two keys joined by ':'; for example,
                    // "abc:def" gives args[0]="abc" and args[1]="def". An id with no colon yields
                    // a single part and is skipped.
                    String[] args = mMessage.messageId.split(":");
                    if (args != null && args.length > 1) {
                        WarningBusiness warning = messageManager.queryWarningBusinessById(args[0], args[1]);
                        L.e(TAG, "queryWarningBusinessById # business=" + (warning == null ? null :warning.toString()));
                    }
                    if (args != null && args.length > 1) {
                        messageManager.updateAlarmStatus(args[0], args[1], "Read");
                    }
                }
            }
        } else if ("message".equals(mMessage.type)) {
            messageManager.updateMessageStatus(mMessage.messageId, "Read");
        }

        // The layout must be inflated before initPushDialogViews, because findViewById only finds
        // views in the content already set.
        setContentView(R.layout.activity_dialog_local_push_message);

        initPushDialogViews();

        // 洗衣机完成洗衣信息弹框
        if ("finish".equals(mMessage.type)) {

            mTextViewTitle.setVisibility(View.VISIBLE);
            mTextViewTitle
                    .setText(R.string.pushmessagesdialogactivity_string03);
            mTextViewTitle.setTextColor(Color.BLACK);
            mMac = mMessage.mac;

            // Sets the top and bottom padding to 20 pixels and keeps the left and right padding
            // from the layout.
            mTextViewContent.setPadding(mTextViewContent.getPaddingLeft(), 20,
                    mTextViewContent.getPaddingRight(), 20);

            findViewById(R.id.linearlayout_dialog_local_push_message_left_right)
                    .setVisibility(View.GONE);
            // With cleanFinish there is only an acknowledge button that closes the dialog.
            // Otherwise the finish selector lets the user choose shake, dry, standby or power off.
            if (mMessage.cleanFinish) {
                findViewById(R.id.linearlayout_dialog_local_push_message_center)
                        .setVisibility(View.VISIBLE);
                mButtonCenter.setText(TextUtils.isEmpty(mMessage.center) ? getString(R.string.zhidaole) : mMessage.center);
                
                mButtonCenter.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reset before finishing so that MessageManager may show another dialog.
                        MessageManager.dialogShowing = false;
                        finish();
                    }
                });
                L.d(TAG, "initViews# cleanFinish# mButtonCenter text: " + mButtonCenter.getText().toString());
            } else {
                findViewById(R.id.linearlayout_dialog_local_push_message_center)
                        .setVisibility(View.GONE);
                findViewById(R.id.linearlayout_finish_selector)
                .setVisibility(View.VISIBLE);
                
                L.d(TAG, "initViews# # mButtonCenter text: " + mButtonCenter.getText().toString());
                OnClickListener finishClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishClickListener(v);
                    }
                };
                
                Button finish_shake = (Button) findViewById(R.id.button_finish_shake);
                if(mMessage.supportShake){
                    finish_shake.setOnClickListener(finishClickListener);
                    L.d(TAG, "initViews# finish_shake: " + finish_shake.getText().toString());
                } else {
                    finish_shake.setVisibility(View.GONE);
                }
                
                Button finish_dry = (Button) findViewById(R.id.button_finish_dry);
                if(mMessage.supportDry){
                    // Wave-wheel and double-wheel washers get the fenggan label, and every other
                    // type gets honggan.
                    finish_dry.setText((mMessage.upWashDeviceType == UpWashDeviceType.WAVE_WHEEL_WASH || mMessage.upWashDeviceType == UpWashDeviceType.DOUBLE_WHEEL_WASH) ? R.string.fenggan : R.string.honggan);
                    finish_dry.setOnClickListener(finishClickListener);
                    L.d(TAG, "initViews# finish_dry: " + finish_dry.getText().toString());
                } else {
                    finish_dry.setVisibility(View.GONE);
                }
                
                Button finish_standby = (Button) findViewById(R.id.button_finish_standby);
                // Standby gets a listener first; the powerOff branch below then hides it, so only
                // one of standby and power-off is shown.
                finish_standby.setOnClickListener(finishClickListener);
                
                Button finish_off = (Button) findViewById(R.id.button_finish_off);
                if(mMessage.powerOff){
                    finish_off.setOnClickListener(finishClickListener);
                    finish_standby.setVisibility(View.GONE);
                    L.d(TAG, "initViews# finish_powerOff: " + finish_off.getText().toString());
                } else {
                    // When power-off is not offered, the standby button stays visible and replaces
                    // it.
                    if (mMessage.upWashDeviceType == UpWashDeviceType.WAVE_WHEEL_WASH || mMessage.upWashDeviceType == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
                        finish_standby.setOnClickListener(finishClickListener);
                        L.d(TAG, "initViews# standbyBTN: " + finish_standby.getText().toString());
                    }
                    finish_off.setVisibility(View.GONE);
                    
                }
                
            }
        } else if ("warning".equals(mMessage.type) || "message".equals(mMessage.type)) {
            // Two buttons are used when there is no center text but a left or right text exists;
            // the missing side falls back to cancel or queding. Any other case gets a single
            // center button, defaulting to zhidaole.
            if (TextUtils.isEmpty(mMessage.center)
                    && (!TextUtils.isEmpty(mMessage.left) || !TextUtils
                            .isEmpty(mMessage.right))) {
                findViewById(R.id.linearlayout_dialog_local_push_message_center)
                        .setVisibility(View.GONE);
                mButtonLeft.setText(TextUtils.isEmpty(mMessage.left) ? getString(R.string.cancel) : mMessage.left);
                mButtonRight.setText(TextUtils.isEmpty(mMessage.right) ? getString(R.string.queding) : mMessage.right);
                mButtonLeft.setOnClickListener(this);
                mButtonRight.setOnClickListener(this);
            } else {
                findViewById(R.id.linearlayout_dialog_local_push_message_left_right).setVisibility(View.GONE);
                findViewById(R.id.linearlayout_dialog_local_push_message_center)
                        .setVisibility(View.VISIBLE);
                mButtonCenter.setText(TextUtils.isEmpty(mMessage.center) ? getString(R.string.zhidaole) : mMessage.center);
                mButtonCenter.setOnClickListener(this);
            }

            if (!TextUtils.isEmpty(mMessage.title)) {
                mTextViewTitle.setVisibility(View.VISIBLE);
                mTextViewTitle.setText(mMessage.title);
                if (!TextUtils.isEmpty(mMessage.titleColor)) {
                    // The colour string must hold a decimal int such as "-16777216" for opaque
                    // black; text that is not a number makes Integer.valueOf throw
                    // NumberFormatException.
                    mTextViewTitle.setTextColor(Integer
                            .valueOf(mMessage.titleColor));
                }
            } else {
                mTextViewTitle.setVisibility(View.GONE);
            }

            // Plain messages always use the fixed black title, whatever title the message carried.
            if ("message".equals(mMessage.type)) {
                mTextViewTitle.setVisibility(View.VISIBLE);
                mTextViewTitle
                        .setText(R.string.pushmessagesdialogactivity_string04);
                mTextViewTitle.setTextColor(Color.BLACK);
            }
        }

        mTextViewContent.setText(mMessage.content);
        if (!TextUtils.isEmpty(mMessage.contentColor)) {
            // The same decimal-int rule applies here as to the title colour.
            mTextViewContent.setTextColor(Integer
                    .valueOf(mMessage.contentColor));
        }
    }

    /**
     * Caches the dialog widgets; it runs only after setContentView. The content view scrolls, so
     * long text stays readable inside the fixed dialog.
     */
    private void initPushDialogViews() {
        mTextViewTitle = (TextView) findViewById(R.id.TextView_dialog_local_push_message_title);

        mTextViewContent = (TextView) findViewById(R.id.TextView_dialog_local_push_message_content);
        mTextViewContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mButtonLeft = (Button) findViewById(R.id.button_dialog_local_push_message_left);
        mButtonCenter = (Button) findViewById(R.id.button_dialog_local_push_message_center);
        mButtonRight = (Button) findViewById(R.id.button_dialog_local_push_message_right);
    }
    
    /**
     * Handles the post-wash buttons. It finds the washer by the message's mac and the cylinder
     * whose id equals mMessage.cylinderId, then runs the command for the tapped button. The dialog
     * closes in every case, even when no device or cylinder is found or a command is skipped.
     */
    private void finishClickListener(View v){
        UpWashDevice washDevice = DeviceManager.getInstance(
                NetConstants.userId, NetConstants.accessToken, this)
                .getSelectDevice(mMessage.mac);
        mMac = mMessage.mac;
        if (washDevice != null) {
            List<UpCylinder> cylinders = washDevice.getCylinderList();
            if (cylinders != null && !cylinders.isEmpty()) {
                UpCylinder targetCylinder = null;
                for (UpCylinder cylinder : cylinders) {
                    if (cylinder != null && TextUtils.equals(mMessage.cylinderId,
                            cylinder.getId())) {
                        targetCylinder = cylinder;
                        break;
                    }
                }
                
                // The callback only logs the result, so the user gets no feedback when a command
                // fails.
                UpExecOperationResultCallBack callback = new UpExecOperationResultCallBack() {
                    
                    @Override
                    public void onResult(UpDeviceResult result) {
                        L.i(TAG, "Result="
                                + (result == null ? null : result.getError() + ":" + result
                                        .getDescription()));
                    }
                };
                
                switch (v.getId()) {
                case R.id.button_finish_dry:
                    // Dry and shake also check the support flags again, so a hidden button can
                    // never trigger its command.
                    if (targetCylinder != null && mMessage.supportDry) {
                        washDevice.dryAfterWashing(targetCylinder, callback);
                    }
                    break;
                case R.id.button_finish_shake:
                    if (targetCylinder != null && mMessage.supportShake) {
                        washDevice.shakeAfterWashing(targetCylinder, callback);
                    }
                    break;
                case R.id.button_finish_standby:
                    if (targetCylinder != null) {
                        washDevice.stopProgramForStandbyStatus(targetCylinder, callback);
                    }
                    break;
                case R.id.button_finish_off:
                    // Power-off goes through shutDownMachine even when no cylinder matched,
                    // because a single-cylinder washer does not need a match.
                    shutDownMachine(targetCylinder, cylinders, washDevice, callback);
                    break;
                default:
                    break;
                }
            }
        }
        MessageManager.dialogShowing = false;
        finish();
        L.e(TAG, "PushMessagesDialogActivity # onDeviceChange()");
    }

    /**
     * 关闭设备
     */
    private void shutDownMachine(UpCylinder findedCylinder,
            List<UpCylinder> cylinders, UpWashDevice washDevice,
            UpExecOperationResultCallBack callback) {
        // One cylinder: the whole machine is switched off. Two cylinders: power goes off only when
        // the other cylinder is in WASH_STANDBY. For example, if the finished cylinder has the id
        // of cylinders.get(0), the status of cylinders.get(1) decides. Any other count only logs.
        if(cylinders.size() == 1){
            //单缸关闭电源
            L.e(TAG, "<=== -- == UpCylinder size:" + cylinders.size() + "<--name-->" + cylinders.get(0).getName());
            washDevice.switchPower(false, callback);
        } else if(cylinders.size() == 2){
            //双缸：另一缸空闲时关闭电源
            UpCylinder tmp1 = cylinders.get(0);
            UpCylinder tmp2 = cylinders.get(1);
            L.e(TAG, "<=== -- == UpCylinder size:== -- >" + cylinders.size() + "<--name-->" + cylinders.get(0).getName() + "<--name-->" + cylinders.get(1).getName());
            // With no matched cylinder, nothing is switched off in the two-cylinder case.
            if(findedCylinder != null && tmp1 != null && tmp2!= null){
                if(TextUtils.equals(findedCylinder.getId(), tmp1.getId())){
                    //如果1为单缸，2缸：空闲
                    if (tmp2.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        washDevice.switchPower(false, callback);
                    }
                } else {
                    //如果2为单缸，1缸：空闲
                    if (tmp1.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        washDevice.switchPower(false, callback);
                    }
                }
            }
        } else {
            L.e(TAG, "UpCylinder size:" + cylinders.size());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The left button only closes the dialog. The right and center buttons act on
        // mMessage.flag: a recommendation tip, self-clean of the upper or lower cylinder, or a
        // common message. With any other flag they open the alert detail page, and every one of
        // these cases then closes the dialog.
        switch (v.getId()) {
        case R.id.button_dialog_local_push_message_left:
            MessageManager.dialogShowing = false;
            finish();
            break;
        case R.id.button_dialog_local_push_message_right:
        case R.id.button_dialog_local_push_message_center:
            if (mMessage != null && !TextUtils.isEmpty(mMessage.flag)
                    && mMessage.flag.equals("tip_tuijian")) {
                L.e("<--PushMessageDialogActivity-->", "tip_tuijian");
                new MToast(this,"请前往侧边栏中打开洗护用品推荐页面查看");
                MessageManager.dialogShowing = false;
            } else if (mMessage != null && !TextUtils.isEmpty(mMessage.flag)
                    && mMessage.flag.equals("tip_tongzijie_up")) {
                L.e("<--PushMessageDialogActivity-->", "tip_tongzijie_up");
                // For self-clean tips, messageId holds the device key passed to getSelectDevice,
                // not a message id.
                UpWashDevice upDevace = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, this).getSelectDevice(mMessage.messageId);
                MessageManager.dialogShowing = false;
                if (upDevace == null) {
                    new MToast(this,getString(R.string.pushmessagesdialogactivity_string05));
                } else {
                    // Index 0 selects the upper cylinder here, and index 1 the lower one in the
                    // branch below.
                    doSelfWash(upDevace, 0);
                }
            } else if (mMessage != null && !TextUtils.isEmpty(mMessage.flag)
                    && mMessage.flag.equals("tip_tongzijie_down")) {
                L.e("<--PushMessageDialogActivity-->", "tip_tongzijie_down");
                UpWashDevice upDevace = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, this).getSelectDevice(mMessage.messageId);
                MessageManager.dialogShowing = false;
                if (upDevace == null) {
                    new MToast(this,getString(R.string.pushmessagesdialogactivity_string05));
                } else {
                    doSelfWash(upDevace, 1);
                }
            } else if (mMessage != null && !TextUtils.isEmpty(mMessage.flag)
                    && mMessage.flag.equals("tip_commonmsg")) {
                MessageManager.dialogShowing = false;

            } else {
                // NEW_TASK together with SINGLE_TOP starts the detail page in its own task and
                // reuses it when it is already on top. The "Yes" extra is passed along with the
                // message fields.
                Intent intent = new Intent(this,AlertMessageDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", mMessage == null ? null : mMessage.type);
                bundle.putString("title", mMessage == null ? null : mMessage.title);
                bundle.putString("content", mMessage == null ? null : mMessage.content);
                bundle.putString("time", mMessage == null ? null : mMessage.time);
                bundle.putString("Yes", "Yes");
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
            break;
        default:
            break;
        }
    }

    /*
     * 执行自清洁
     */
    private void doSelfWash(UpWashDevice upDevace, int whichCylinder) {
        // whichCylinder picks the cylinder. A null list, or one without that index, shows the
        // offline toast instead.
        List<UpCylinder> list = upDevace.getCylinderList();
        if(list != null && list.size() > whichCylinder){
            upDevace.cleanMyself(list.get(whichCylinder), new 
                    UpExecOperationResultCallBack() {

                        @Override
                        public void onResult(UpDeviceResult result) {
                            // A null result shows no toast; OK shows string01 and any other error
                            // shows string02.
                            if (result != null) {
                                if (result.getError() == UpDeviceError.OK) {
                                    new MToast(PushMessagesDialogActivity.this,getString(R.string.pushmessagesdialogactivity_string01));
                                } else {
                                    new MToast(PushMessagesDialogActivity.this,getString(R.string.pushmessagesdialogactivity_string02));
                                }
                            }
                            return;
                        }
                    });
        }else{
            new MToast(this, "当前设备不在线");
        }
    }

    /**
     * Returns true when at least one activity can handle the action under MATCH_DEFAULT_ONLY; for
     * example, two matching activities give size 2 and the result true.
     */
    public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

        // 取消订阅设备回调
        DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken,this).unsubscribeDeviceAlarm(this,null);

        mThread = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the dialog closes only through its buttons, the power-off
        // broadcast or a device change.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pair the MobclickAgent calls so that analytics sessions open and
        // close with the activity's visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDeviceAlarm(List<UpSdkDeviceAlarm> list, UpDevice upDevice) {
    }

    @Override
    public void onDeviceChange(UpDevice upDevice) {
        L.d(TAG, "*********onDeviceChange#  BEGIN *********");
        // Only wash-finished dialogs react, and only to the washer whose mac equals the message's
        // mac, ignoring letter case.
        if (upDevice != null && upDevice instanceof UpWashDevice) {
            if(mMessage != null && !TextUtils.isEmpty(mMessage.mac)){
                UpWashDevice washDevice = (UpWashDevice) upDevice;
                if(mMessage.mac.equalsIgnoreCase(washDevice.getMac()) && "finish".equals(mMessage.type)){
                    // Any net status of OFFLINE, UNAVAILABLE or ONLINE closes the dialog at once.
                    // In READY, the power status decides: OFF closes it, and ON closes it only
                    // when the matched current cylinder is drying, hot drying or shaking, meaning
                    // a post-wash step has already started.
                    switch (washDevice.getNetStatus()) {
                    case OFFLINE:
                    case UNAVAILABLE:
                    case ONLINE:
                        dismissMessageDialog();
                        L.i(TAG, "onDeviceChange# 设备" + washDevice.getNetStatus().name() + "了，洗完提醒弹框需要取消，此弹框的信息是" + mMessage.toString());
                        break;
                    case READY:
                        switch (washDevice.getPowerStatus()) {
                        case ON: {
                            UpCylinder currCylinder = washDevice.getCurrentCylinder();
                            if (currCylinder != null && TextUtils.equals(currCylinder.getId(), mMessage.cylinderId)) {
                                switch (currCylinder.getWashRunningStatus()) {
                                case WASH_DRYING:
                                case WASH_HOT_DRYING:
                                case WASH_SHAKEING:
                                    L.i(TAG, "onDeviceChange# 洗完提醒弹框需要取消，此弹框的信息是" + mMessage.toString() + ", 设备信息: " + washDevice.toString());
                                    dismissMessageDialog();
                                    break;
                                default:
                                    break;
                                }
                            }
                            break;
                        }
                        case OFF:
                            // This log prints the net status name even though the branch was
                            // chosen by the power status.
                            L.i(TAG, "onDeviceChange# 设备" + washDevice.getNetStatus().name() + "了，洗完提醒弹框需要取消，此弹框的信息是" + mMessage.toString());
                            dismissMessageDialog();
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
        }
        L.d(TAG, "*********弹框是否取消# onDeviceChange  END*********");
    }

    /**
     * Clears the shared showing flag, then finishes only if the activity is not yet destroyed,
     * because device callbacks may arrive late.
     */
    private void dismissMessageDialog() {
        MessageManager.dialogShowing = false;
        if (!isDestroyed()) {
            finish();
        }
    }
}
