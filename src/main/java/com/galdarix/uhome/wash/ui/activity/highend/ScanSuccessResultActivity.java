/*
 * Shows the outcome of a garment-code lookup and lets the user start the matching wash program on
 * the current washer. onCreate reads the payload from the intent, either a fresh scan result or a
 * history entry. It builds programList through filterProgramInfoByTypeID from the received
 * programs plus locally stored ones, then renders them through initViewStatusByProgram, which
 * queries the server when nothing matches. The start buttons pick a program (single tub, or
 * top/bottom tub), notify the cloud, and for card-wash devices check network, power and tub state
 * before runHighEndProgram sends it. mWashDevice, mTypeID, mClothID, programList and url are set
 * in onCreate and read later by the click and device-callback paths.
 */
package com.galdarix.uhome.wash.ui.activity.highend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryColProgramCloNumberBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.QueryColProgramCloNumberBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.RoundAngleImageView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AloneToast;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.imageloader.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 扫码成功的结果界面
 */
public class ScanSuccessResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used as the log tag and as the fragment tag of the busy-tub confirmation dialog.
     */
    private static final String TAG = ScanSuccessResultActivity.class.getSimpleName();
    /**
     * Intent extra whose value selects which serializable type PROGRAMEDATATYPE holds. onCreate
     * calls equalsIgnoreCase on it, so callers must always supply it.
     */
    public static final String DATAFROMTYPE = "DataFromType";
    /**
     * Selects the scan branch, compared ignoring case. PROGRAMEDATATYPE then holds a
     * QueryColProgramCloNumberBeanResult.
     */
    public static final String DATAFROMTYPE_SCAN = "scan";
    /**
     * Any value other than "scan", this one included, takes the history branch, where
     * PROGRAMEDATATYPE must hold a UserClothingInfo.
     */
    public static final String DATAFROMTYPE_HISTORY = "history";

    /**
     * Intent extra key for the serialized garment and program payload; the type it is cast to
     * depends on DATAFROMTYPE.
     */
    public static final String PROGRAMEDATATYPE = "ProgramData";

    /* titleview */
    private ImageView mBack;
    /**
     * History entry in the title bar. onCreate hides it, but it stays wired to open
     * ScanHistoryActivity.
     */
    private TextView mTitleRight;

    /**
     * Garment picture, loaded from url.
     */
    private RoundAngleImageView mClothImage;

    private TextView mClothNameText;

    private TextView mWashProgramName;

    private TextView mWashTime;

    /**
     * Detergent pre-dose icon, switched between closed and open by changedStatus.
     */
    private ImageView mWashStatus;
    /**
     * Softener pre-dose icon, switched the same way from softenerPreDose.
     */
    private ImageView mSoftStatus;

    /**
     * Detergent dose text, hidden when no program matches.
     */
    private TextView mSoftDose;

    private TextView mSoft;
    /**
     * Top-tub start button, visible only on double-cylinder washers.
     */
    private ImageButton mAbove;
    /**
     * Bottom-tub start button, visible only on double-cylinder washers.
     */
    private ImageButton mBelow;

    /**
     * Single start button, shown on every washer type other than double-cylinder.
     */
    private ImageButton mRunning;



    /**
     * Singleton built from the user id and token in NetConstants; getInfoFromeInternet reads the
     * washer type id from it again.
     */
    private DeviceManager mDeviceManager;
    /**
     * Washer captured once in onCreate. Later clicks and callbacks act on this reference, not on
     * whatever the manager holds at that moment.
     */
    private UpWashDevice mWashDevice; //当前洗衣机
    /**
     * Type id of the current washer. Programs are kept only when their typeId equals this ignoring
     * case.
     */
    private String mTypeID;
    /**
     * Power-on prompt built by showCloseChoiceDialog.
     */
    protected CommonDialogFragment openTipsDialog;
    /**
     * Garment id. It goes to the cloud start notice, the local program query and the card tool.
     */
    private String mClothID;
    /**
     * Garment number, read only to rebuild the server request in getInfoFromeInternet.
     */
    private String mClothNum;
    /**
     * Manufacturer id, also used in the server request and shown in front of the garment name.
     */
    private String mManuID;
    /**
     * Program shown and started by the single start button. It is the first entry of programList,
     * or null when nothing matched.
     */
    private Programinfo mPrograminfo;
    /**
     * Programs whose typeId matches mTypeID, received entries first and stored entries after. Each
     * filterProgramInfoByTypeID call rebuilds it, and the tub buttons search it by drumType.
     */
    private List<Programinfo> programList;
    /**
     * Search-wait dialog. disMissDialog resets it to null, so dismissing it twice is harmless.
     */
    private Dialog mDialog;
    private DialogHelper mDialogHelp;
    /**
     * Full picture address: the HIGHENDWASH base, a slash, then the garment picture path. It is
     * also forwarded to the washing screen after a successful start.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_success);
        ((HaierWashApplication) getApplicationContext()).addTempActivity(this);
        mClothImage = (RoundAngleImageView) findViewById(R.id.result_image);
        mClothNameText = (TextView) findViewById(R.id.result_cloth_name);

        mBack = (ImageView) findViewById(R.id.imgback);
        mTitleRight = (TextView) findViewById(R.id.tv_right);
        mTitleRight.setVisibility(View.GONE);

        mSoft = (TextView) findViewById(R.id.result_soft_name);
        mWashProgramName = (TextView) findViewById(R.id.scan_succusss_program_name);
        mWashTime = (TextView) findViewById(R.id.scan_succusss_wash_time);
        mWashStatus = (ImageView) findViewById(R.id.scan_succusss_wash_status);
        mSoftStatus = (ImageView) findViewById(R.id.scan_succusss_soft_status);
        mRunning= (ImageButton) findViewById(R.id.scan_succusss_run);

        mSoftDose = (TextView) findViewById(R.id.result_soft_dose);
        mAbove = (ImageButton) findViewById(R.id.scan_succusss_ablve);
        mBelow = (ImageButton) findViewById(R.id.scan_succusss_below);

        mAbove.setOnClickListener(this);
        mBelow.setOnClickListener(this);
        mRunning.setOnClickListener(this);

        mTitleRight.setOnClickListener(this);
        mBack.setOnClickListener(this);


        // onCreate reads currentWashDevcice with no null handling, so a current washer must be
        // selected before this screen opens.
        mDeviceManager = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, this);
        mWashDevice = mDeviceManager.currentWashDevcice;
        mTypeID = mDeviceManager.currentWashDevcice.getTypeId();
        // 双筒洗衣机显示上下两个启动按钮
        if (mDeviceManager.currentWashDevcice.getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH){
            mAbove.setVisibility(View.VISIBLE);
            mBelow.setVisibility(View.VISIBLE);
            mRunning.setVisibility(View.GONE);
        }else {
            mAbove.setVisibility(View.GONE);
            mBelow.setVisibility(View.GONE);
            mRunning.setVisibility(View.VISIBLE);

        }

        // Must be non-null because equalsIgnoreCase is called on it. "SCAN" in any case selects
        // the scan branch.
        String dataFrom = getIntent().getStringExtra(DATAFROMTYPE);

        if (dataFrom.equalsIgnoreCase(DATAFROMTYPE_SCAN)) { //扫码获取数据
            QueryColProgramCloNumberBeanResult localData = (QueryColProgramCloNumberBeanResult) getIntent().getSerializableExtra(PROGRAMEDATATYPE);
             // The address is built and the image loaded inside one try block, so a failure there
             // leaves the picture blank and only logs the exception.
             url = UrlConstants.HIGHENDWASH + "/"; //图片地址
            try {
                url = url + localData.cloInfo.cloPicUrl;
                GlideWrapper.displayImage(this, url, mClothImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The displayed name is the manufacturer id, a space, then the garment name; for
            // example "M1" and "Shirt" give "M1 Shirt".
            mClothNameText.setText(localData.cloInfo.manuId + " " + localData.cloInfo.cloName); /* 衣联网：衣物名*/

            mWashProgramName.setText(getString(R.string.scan_result_program_name, localData.cloInfo.manuId));/*洗衣程序*/

            mClothID = localData.cloInfo.cloId;
            // Runs after mClothID is set because filterProgramInfoByTypeID queries local storage
            // by mClothID.
            mPrograminfo = filterProgramInfoByTypeID(localData.programInfos);
            mClothNum = localData.cloInfo.cloNumber;
            mManuID = localData.cloInfo.manuId;
        } else { //历史扫码 获取数据
            UserClothingInfo localData = (UserClothingInfo) getIntent().getSerializableExtra(PROGRAMEDATATYPE);

            mClothNameText.setText(localData.manuId + " " + localData.cloName); /* 衣联网：衣物名*/

            mWashProgramName.setText(getString(R.string.scan_result_program_name, localData.manuId));/*洗衣程序*/

            mClothID = localData.cloId;
            // The same ordering holds here: mClothID is assigned just above, before the filter
            // reads it.
            mPrograminfo = filterProgramInfoByTypeID(localData.programInfos);
            mClothNum = localData.cloNumber;
            mManuID = localData.manuId;
            // In this branch the picture loads after the program filter; the order does not affect
            // either result.
            url = UrlConstants.HIGHENDWASH + "/"; //图片地址
            try {
                url = url + localData.cloPicUrl;
                GlideWrapper.displayImage(this, url, mClothImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Renders dose and status icons. When no program matched, it clears them and starts the
        // server query instead.
        initViewStatusByProgram(mPrograminfo);
    }


    @Override
    public void onClick(View v) {

        // Created on every click but used only by the history case.
        Intent intent = new Intent();

        switch (v.getId()) {
            // Single-tub start. It needs a matched program whose typeId equals the washer's;
            // otherwise it shows the scan_no_support toast. A null mPrograminfo makes the click do
            // nothing.
            case R.id.scan_succusss_run: //启动
                if (mPrograminfo != null) {
                    if (mTypeID.equalsIgnoreCase(mPrograminfo.typeId)) {
                        if (AppUtil.isNetWorkAvailable(this)) {
                            // The cloud is notified before any device command, so the notice goes
                            // out even if the device later rejects the program.
                            DataUtil.getInstance().notifyHighEndWashStart(mPrograminfo, mClothID);//通知云平台
                            // Card-wash devices get the program sent from this screen. Other
                            // devices only have the temporary scan screens closed after the
                            // notice.
                            if (mWashDevice.isSupportCardWash()) { //若为录心卡产品
                                runHighEndWashProgramForYouthDevice(mPrograminfo, mClothID);
                            } else {
                                ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                            }
                        } else {
                            // With no network, only a toast appears and nothing is sent.
                            MToast.showToastMsg(ScanSuccessResultActivity.this, getString(R.string.scansuccessresult_string03));
                        }
                    } else {
                        showToastMsg(getString(R.string.scan_no_support));
                    }
                }
                break;
            case R.id.scan_succusss_ablve: //上桶
                // Top tub: the first program whose drumType matches resource string01, paired with
                // cylinder index 0.
                Programinfo topProgramInfo = getPrograminfoByType(1);
                if (topProgramInfo != null) {
                    if (mTypeID.equalsIgnoreCase(topProgramInfo.typeId)) {
                        if (AppUtil.isNetWorkAvailable(this)) {
                            DataUtil.getInstance().notifyHighEndWashStart(topProgramInfo, mClothID);//通知云平台
                            if (mWashDevice.isSupportCardWash()) { //若为录心卡产品
                                // The current cylinder is set first because both the standby check
                                // and the send in runHighEndWashProgramForYouthDevice read
                                // getCurrentCylinder.
                                mWashDevice.setCurrentCylinder(mWashDevice.getCylinderList().get(0));
                                runHighEndWashProgramForYouthDevice(topProgramInfo, mClothID);
                            } else {
                                ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                            }
                        } else {
                            MToast.showToastMsg(ScanSuccessResultActivity.this, getString(R.string.scansuccessresult_string03));
                        }
                    } else {
                        showToastMsg(getString(R.string.scan_no_support));
                    }
                }
                break;
            case R.id.scan_succusss_below: //下桶
                // Bottom tub: drumType must match string02, and cylinder index 1 is used, so the
                // cylinder list needs at least two entries.
                Programinfo bottomProgramInfo = getPrograminfoByType(2);
                if (bottomProgramInfo != null) {
                    if (mTypeID.equalsIgnoreCase(bottomProgramInfo.typeId)) {
                        if (AppUtil.isNetWorkAvailable(this)) {
                            DataUtil.getInstance().notifyHighEndWashStart(bottomProgramInfo, mClothID);//通知云平台
                            if (mWashDevice.isSupportCardWash()) { //若为录心卡产品
                                mWashDevice.setCurrentCylinder(mWashDevice.getCylinderList().get(1));
                                runHighEndWashProgramForYouthDevice(bottomProgramInfo, mClothID);
                            } else {
                                ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                            }
                        } else {
                            MToast.showToastMsg(ScanSuccessResultActivity.this, getString(R.string.scansuccessresult_string03));
                        }
                    } else {
                        showToastMsg(getString(R.string.scan_no_support));
                    }
                }
                break;

            case R.id.imgback: //返回
                finish();
                break;
            // Reachable only if mTitleRight is made visible, since onCreate hides it.
            case R.id.tv_right: //历史扫码
                intent.setClass(this, ScanHistoryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Checks network status, then power status, then the current tub's running status. Only READY
     * continues. OFFLINE, UNAVAILABLE and ONLINE all show the not-online toast and return, and any
     * other network status does nothing.
     */
    private void runHighEndWashProgramForYouthDevice(final Programinfo programInfo, final String clothId) {
        if (mWashDevice == null) {
            return;
        }
        switch (mWashDevice.getNetStatus()) {
            case OFFLINE:
            case UNAVAILABLE:
            case ONLINE:
                L.e(TAG, "设备不在线");
                AloneToast.show(this, getString(R.string.scansuccessresult_string05), 0);
                return;
            case READY:
                switch (mWashDevice.getPowerStatus()) {
                    case ON:
                        // A tub in standby gets the program directly. A running or paused tub gets
                        // a confirmation dialog, and confirming stops the tub and then sends this
                        // program.
                        if (mWashDevice.getCurrentCylinder().getWashRunningStatus() ==
                                UpWashRunningStatus.WASH_STANDBY) {
                            //正常下发高端洗指令
                            runHighEndProgram(programInfo, clothId);
                        } else {
                            L.d(TAG, "非绪状态(运行或暂停状态)");
                            final CommonDialogFragment cdf = CommonDialogFragment.newInstance(
                                    getString(R.string.scansuccessresult_string07));
                            // The confirm button takes the current role color from
                            // YouthSkinManager.
                            cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
                            cdf.show(getSupportFragmentManager(), TAG);
                            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    stopAndRestartProgram(programInfo, clothId);
                                    cdf.dismiss();
                                }
                            });
                        }
                        break;
                    // Powered off: devices that support standby only show a toast. Others get a
                    // power-on prompt with no cancel listener. After power-on succeeds the user
                    // must press start again, because switchPower does not resend the program.
                    case OFF:
                        L.e(TAG, "设备已关机");
                        if (mWashDevice.isSupprotStandby()) {
                            AloneToast.show(this, getString(R.string.scansuccessresult_string08), 0);
                        } else {
                            showCloseChoiceDialog(new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    //开机
                                    switchPower(true);
                                }
                            }, null);
                        }
                        break;
                    default:

                        break;
                }
            default:
                break;
        }
    }

    /**
     * Sends the program to the current tub behind a progress dialog. OK records the garment, opens
     * the washing screen and closes the scan flow. TIMEOUT, FAIL and INVALID offer a retry that
     * resends the same program.
     */
    private void runHighEndProgram(final Programinfo programInfo, final String clothId) {
        showExcuDialog(getString(R.string.scansuccessresult_string04));
        // The program is sent to the current cylinder, the tub whose button was pressed.
        mWashDevice.runHighEndProgramOnCylinder(programInfo,
                mWashDevice.getCurrentCylinder(),
                new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(UpDeviceResult result) {
                        switch (result.getError()) {
                            case OK:
                                dismissExcuDialog();
                                try {
                                    // Ties the garment to this tub's id on the card tool, then
                                    // sends the finish notice. A ParameterException from either
                                    // call is only logged, and navigation continues.
                                    mWashDevice.mCardTool.setCurrentCloth(clothId, mWashDevice.getCurrentCylinder().getId());
                                    HighEndWashManager.getInstance(ScanSuccessResultActivity.this).
                                            washFinishNotice(mWashDevice.getMac(), clothId);
                                } catch (ParameterException e) {
                                    e.printStackTrace();
                                }
                                Intent intent = new Intent();
                                // Extras read by YouthWashingTransactionActivity: it skips its
                                // device-status check, gets a title, and gets the garment picture
                                // address.
                                intent.putExtra("checkDeviceStatus", false);
                                intent.putExtra("titleName", getString(R.string.scansuccessresult_string06));
                                intent.putExtra("url", url);
                                intent.setClass(ScanSuccessResultActivity.this, YouthWashingTransactionActivity.class);
                                startActivity(intent);
                                ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                                break;
                            case TIMEOUT:
                            case FAIL:
                            case INVALID:
                                dismissExcuDialog();
                                showRetryDialog(getString(R.string.operate_fail_content),
                                        new BaseDialogFragment.DialogClickListener() {
                                            @Override
                                            public void onClicked() {
                                                // Each failure opens a fresh retry dialog, so
                                                // retries are unlimited and driven by the user.
                                                runHighEndProgram(programInfo, clothId);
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

    /**
     * Returns the current tub to standby. On OK it chains into runHighEndProgram, which shows its
     * own progress dialog. On failure the retry repeats the stop, not the program send.
     */
    private void stopAndRestartProgram(final Programinfo programInfo, final String clothId) {
        showExcuDialog(getString(R.string.scansuccessresult_string11));
        mWashDevice.stopProgramForStandbyStatus(mWashDevice.getCurrentCylinder(),
                new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(UpDeviceResult result) {
                        switch (result.getError()) {
                            case OK:
                                dismissExcuDialog();
                                runHighEndProgram(programInfo, clothId);
                                break;
                            case TIMEOUT:
                            case FAIL:
                            case INVALID:
                                dismissExcuDialog();
                                showRetryDialog(getString(R.string.operate_fail_content),
                                        new BaseDialogFragment.DialogClickListener() {
                                            @Override
                                            public void onClicked() {
                                                stopAndRestartProgram(programInfo, clothId);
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

    /**
     * Builds the power-on prompt from three string resources and attaches the given listeners;
     * cancelListener may be null. Exceptions from showing the fragment are caught and logged so
     * the screen keeps running.
     */
    private void showCloseChoiceDialog(BaseDialogFragment.DialogClickListener
                                               dialogClickListener, BaseDialogFragment.OnCancelListener cancelListener) {
        openTipsDialog = CommonDialogFragment.newInstance(getString(R.string.poweron_tip),
                getString(R.string.scansuccessresult_string09),
                getString(R.string.scansuccessresult_string10));
        openTipsDialog.setDialogListener(dialogClickListener);

        openTipsDialog.setOnCancelListener(cancelListener);

        try {
            openTipsDialog.show(getSupportFragmentManager(), "null");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends power on or off behind a non-cancelable loading dialog. OK only dismisses and logs. A
     * failure offers a retry that calls switchPower again with the same value.
     */
    public void switchPower(boolean isOpen) {
        // Final copy so the anonymous callback can read the requested state.
        final boolean on = isOpen;
        final Dialog dialog = new DialogHelper(this).showLoading(getString(R.string.scansuccessresult_string12));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        mWashDevice.switchPower(isOpen, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                switch (result.getError()) {
                    case OK:
                        dialog.dismiss();
                        L.d("开关机指令发送成功！");
                        break;
                    case TIMEOUT:
                    case FAIL:
                    case INVALID:
                        dialog.dismiss();
                        L.d("开关机指令发送失败！");
                        // The two branches differ only in the value passed on retry, which keeps
                        // the original request.
                        if (on) {
                            showRetryDialog(getString(R.string.operate_fail_content),
                                    new BaseDialogFragment.DialogClickListener() {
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
                        } else {
                            showRetryDialog(getString(R.string.operate_fail_content),
                                    new BaseDialogFragment.DialogClickListener() {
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

    // 根据传入的桶类型（1 或 2）查找对应的程序
    private Programinfo getPrograminfoByType(int type){
        // Returns the first programList entry whose drumType equals string01 for type 1 or
        // string02 for type 2, ignoring case. Because && binds tighter than ||, each type is
        // paired only with its own string. Any other type, an empty list or no match returns null,
        // and the click then does nothing.
        if (programList != null && programList.size()>0){
            for (Programinfo programinfo : programList){
                if (type == 1 && programinfo.drumType.equalsIgnoreCase(getString(R.string.scansuccessresult_string01))
                        || type == 2 && programinfo.drumType.equalsIgnoreCase(getString(R.string.scansuccessresult_string02))){
                    return programinfo;
                }
            }
        }
        return null;
    }

    /**
     * 通过传入的程序列表和本地存储的程序列表 过滤出相同类型的程序
     */
    private Programinfo filterProgramInfoByTypeID(List<Programinfo> proList) {
        // A new list replaces the previous one on each call, so a later call from
        // getInfoFromeInternet drops earlier entries.
        programList = new ArrayList<Programinfo>();
        programList.clear();

        if (proList != null && proList.size() > 0) {
            for (int i = 0; i < proList.size(); i++) {
                // Each entry's typeId must be non-null, because equalsIgnoreCase is called on it.
                if (proList.get(i).typeId.equalsIgnoreCase(mTypeID)) {
                    programList.add(proList.get(i));
                }
            }
        }

        // Stored programs for this garment and washer type are filtered again and appended after
        // the received ones, so received data wins. For example, received [A(X), B(Y)], stored
        // [C(X)] and mTypeID X give [A, C], and A is returned.
        List<Programinfo> localDate =
                HighEndWashManager.getInstance(this).queryProgramListByTypeID(mClothID, mTypeID); //由本地存储取数据

        if (localDate != null && localDate.size() > 0) {
            for (int i = 0; i < localDate.size(); i++) {
                if (localDate.get(i).typeId.equalsIgnoreCase(mTypeID)) {
                    programList.add(localDate.get(i));
                }
            }
        }
        // An empty list returns null, which makes initViewStatusByProgram query the server.
        if (programList != null && programList.size() > 0) {
            return programList.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据过滤后的整理类型 初始化UI界面
     */
    private void initViewStatusByProgram(Programinfo programinfo) {
        // With a program, the detergent dose and name are shown and both icons follow the pre-dose
        // flags. Without one, the texts are hidden, both icons show closed, and the server is
        // queried.
        if (programinfo != null) { // 设置为已选中
            mSoftDose.setText(getString(R.string.scan_result_detergentDose, programinfo.detergentDose)); /*洗衣液剂量*/
            mSoft.setText(getString(R.string.scan_success_tips, programinfo.detergentName));
            mSoft.setVisibility(View.VISIBLE);
            mSoftDose.setVisibility(View.VISIBLE);

            changedStatus(mWashStatus, programinfo.detergentPreDose);
            changedStatus(mSoftStatus, programinfo.softenerPreDose);

        } else {    //设置为未选中
            mSoft.setVisibility(View.GONE);
            mSoftDose.setVisibility(View.GONE);

            changedStatus(mWashStatus, null);
            changedStatus(mSoftStatus, null);

            getInfoFromeInternet();
        }

    }


    /**
     * 根据标识改变ImageView状态
     */
    private void changedStatus(ImageView iv, String flag) {
        // When AppUtil.isNull reports the flag, or the flag is "0", the icon shows closed. Any
        // other value, for example "1", shows open.
        if (AppUtil.isNull(flag)) {
            iv.setImageResource(R.drawable.status_closed);
        } else {
            if ("0".equals(flag)) {
                iv.setImageResource(R.drawable.status_closed);
            } else {
                iv.setImageResource(R.drawable.status_open);
            }
        }
    }

    /**
     * 历史列表中衣联网无相应程序或无网络状态
     */
    private void getInfoFromeInternet() {
        // Shows the wait dialog and builds the request from garment number, manufacturer id,
        // washer type id and user id. A ParameterException from building or sending is logged and
        // closes the dialog.
        try {
            showWaitDialog(R.string.search_wait);
            QueryColProgramCloNumberBeanRequest request = new QueryColProgramCloNumberBeanRequest(mClothNum, mManuID
                    , mDeviceManager.currentWashDevcice.getTypeId(), NetConstants.userId);
            HighEndWashManager.getInstance(this).queryColProgram(request, new ResultCallBack<QueryColProgramCloNumberBeanResult>() {
                @Override
                public void onSuccess(QueryColProgramCloNumberBeanResult result) {
                    disMissDialog();
                    // A null result only closes the dialog. Otherwise the programs are filtered
                    // again, which also rereads local storage, and the view is re-rendered.
                    if (result != null) {
                        mPrograminfo = filterProgramInfoByTypeID(result.programInfos);
                        initViewStatusByProgram(mPrograminfo);
                        if (mPrograminfo != null){
                            ArrayList<Programinfo> insertData = new ArrayList<Programinfo>();
                            insertData.add(mPrograminfo);
                            // The chosen program is stored under the server's cloId, so later
                            // filters for that garment find it in local storage.
                            HighEndWashManager.getInstance(ScanSuccessResultActivity.this).insertProgram(result.cloInfo.cloId,insertData);
                        }

                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    disMissDialog();
                    // AppUtil.isNetErr decides between the network-error toast and the generic
                    // reload-failure toast.
                    if (AppUtil.isNetErr(resultCode)) {                     //网络问题
                        showToastMsg(getString(R.string.scan_net_work_error));
                    } else {
                        showToastMsg(getString(R.string.scan_success_reload_fail_tip));
                    }
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
            disMissDialog();
        }
    }
    /**
     * Closes any earlier dialog first so only one is tracked. It skips showing while the activity
     * is finishing, and the dialog cannot be cancelled, so it stays until disMissDialog runs from
     * the callback.
     */
    private void showWaitDialog(int msgId) {
        disMissDialog();
        if (!isFinishing()) {
            mDialogHelp = new DialogHelper(this);
            mDialog = mDialogHelp.showLoadingLeft(msgId);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    /**
     * Resets the field after dismissing so repeated calls do nothing.
     */
    private void disMissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
