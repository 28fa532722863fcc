/*
 * Tracks the last group command sent to each drum, up and down, and 12 seconds later checks
 * whether to offer a resend. sendGroupCMD stores the device, its type and the attribute list for
 * one drum, then restarts that drum's delayed timeout message. removeTimeOutMessages cancels the
 * timeouts and clears the stored lists for one drum or both. When a timeout fires, the handler
 * reads the drum's status from WashDataMgr and, only if it is still standby, queues a ReSendCMD
 * and shows the resend dialog.
 */
package com.galdarix.uhome.wash.ctrl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cmderr.ReSendCMD;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;

public class GroupCMDResendHelper implements WashSDKCmdProxy.SDKCMDExecuter {

    /**
     * Selector values for removeTimeOutMessages; they are not the same numbers as the handler's
     * message codes.
     */
    public static final int ALL_ROLLER = 0;
    public static final int UP_ROLLER = 1;
    public static final int DOWN_ROLLER = 2;

    private static final String CLASSNAME = GroupCMDResendHelper.class.getSimpleName();

    /**
     * Delay in milliseconds between sending a group command and its timeout check.
     */
    private static final int TIMEOUT_LENGTH = 12000;

    private static GroupCMDResendHelper mGroupCMDHelper;
    private Context mContext;
    private String mDeviceMac;
    private ProgramTypeHelper.WashDeviceType mDeviceType;
    private CmdReSendDialogHelper mCmdReSendDialogHelper;
    private WashDataMgr mDataMgr;
    private List<uSDKDeviceAttribute> mAttrListUp;
    private List<uSDKDeviceAttribute> mAttrListDown;

    private Handler mTimeOutHandler;

    /**
     * Creates one shared instance on the first call; the context passed on later calls is ignored.
     */
    public static GroupCMDResendHelper getInstance(Context context) {
        if (mGroupCMDHelper == null) {
            mGroupCMDHelper = new GroupCMDResendHelper(context);
        }
        return mGroupCMDHelper;
    }

    public GroupCMDResendHelper(Context context) {
        mContext = context;
        // The Handler binds to the Looper of the thread running this constructor, so the instance
        // must first be created on a thread that has a Looper, such as the main thread.
        mTimeOutHandler = new GroupCMDTimeOutHandler();
        mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
        mCmdReSendDialogHelper = CmdReSendDialogHelper.getInstance();
    }

    public void sendGroupCMD(String deviceMac, ProgramTypeHelper.WashDeviceType deviceType, boolean isUpRoller, List<uSDKDeviceAttribute> devAttWork) {

        log.i(CLASSNAME, "sendGroupCMD mac = " + deviceMac + " devtype = " + deviceType + " isUpRoller = " + isUpRoller);
        if (isUpRoller) {
            // Removing the pending message first keeps at most one up-drum timeout queued, so a
            // repeated send restarts the 12 second window instead of stacking checks.
            mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_UP_TIMEOUT);
            mTimeOutHandler.sendEmptyMessageDelayed(GroupCMDTimeOutHandler.GROUP_CMD_UP_TIMEOUT, TIMEOUT_LENGTH);
            // Device mac and type are shared by both drums, so the last call for either drum
            // decides which device a later timeout reports.
            mDeviceMac = deviceMac;
            mDeviceType = deviceType;
            if (mAttrListUp == null) {
                mAttrListUp = new ArrayList<uSDKDeviceAttribute>();
            } else {
                mAttrListUp.clear();
            }
            // Copies the elements into the helper's own list, so the caller's list can change
            // afterwards; a null list would throw from addAll.
            mAttrListUp.addAll(devAttWork);
        } else {
            mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_DOWN_TIMEOUT);
            mTimeOutHandler.sendEmptyMessageDelayed(GroupCMDTimeOutHandler.GROUP_CMD_DOWN_TIMEOUT, TIMEOUT_LENGTH);
            mDeviceMac = deviceMac;
            mDeviceType = deviceType;
            if (mAttrListDown == null) {
                mAttrListDown = new ArrayList<uSDKDeviceAttribute>();
            } else {
                mAttrListDown.clear();
            }
            mAttrListDown.addAll(devAttWork);
        }
    }

    /***********
     * 移除对应缸的超时消息并清除缸信息
     * 
     * @param removeType
     *            : 0移除所有，1：移除up，2：移除down
     **/
    public void removeTimeOutMessages(int removeType) {
        log.i(CLASSNAME, "removeTimeOutMessages  removeType = " + removeType);
        try {
            switch (removeType) {
                case ALL_ROLLER:
                    mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_UP_TIMEOUT);
                    mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_DOWN_TIMEOUT);
                    break;
                case UP_ROLLER:
                    mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_UP_TIMEOUT);
                    break;
                case DOWN_ROLLER:
                    mTimeOutHandler.removeMessages(GroupCMDTimeOutHandler.GROUP_CMD_DOWN_TIMEOUT);
                    break;
            }
            // Runs after any removal. For a removeType other than 0, 1 or 2 no message is removed,
            // but the default branch still clears both lists.
            clearCMD(removeType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********
     * 对应removeTimeOutMessages(),清除缸信息
     * 
     * @param mRemoveType
     *            : 0移除所有，1：移除up，2：移除down
     **/
    private void clearCMD(int mRemoveType) {
        switch (mRemoveType) {
            case UP_ROLLER:
                if (mAttrListUp != null)
                    mAttrListUp.clear();
                break;
            case DOWN_ROLLER:
                if (mAttrListDown != null)
                    mAttrListDown.clear();
                break;
            // ALL_ROLLER (0) and any unknown value land here and clear both drums.
            default:
                if (mAttrListUp != null)
                    mAttrListUp.clear();
                if (mAttrListDown != null)
                    mAttrListDown.clear();
                break;
        }
    }

    @Override
    public void onCMDSendResult(boolean isSendOK, uSDKDevice usdkDevice, String cmdInfo, List<uSDKDeviceAttribute> attributes) {
    }

    public final class GroupCMDTimeOutHandler extends Handler {
        /**
         * Message codes: the up timeout uses 0 and the down timeout uses 1. So
         * removeTimeOutMessages(UP_ROLLER) cancels message 0 and
         * removeTimeOutMessages(DOWN_ROLLER) cancels message 1.
         */
        public static final int GROUP_CMD_UP_TIMEOUT = ALL_ROLLER;
        public static final int GROUP_CMD_DOWN_TIMEOUT = UP_ROLLER;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GROUP_CMD_UP_TIMEOUT:
                    ProgramTypeHelper.WashStatus upRollerStatus = mDataMgr.getWashStatus(true);
                    // If the up drum has left standby, nothing is queued; only a drum still in
                    // standby when the timeout fires gets a resend offer.
                    if (ProgramTypeHelper.WashStatus.STANDBY == upRollerStatus) {
                        // Passes the helper's own mAttrListUp object, tagged "1" for the up drum,
                        // together with the SDK timeout error code.
                        mCmdReSendDialogHelper.addReSendCmdInfo(new ReSendCMD(mDeviceMac, mDeviceType, mAttrListUp, "1",
                            uSDKErrorConst.RET_USDK_TIMEOUT_ERR));
                        mCmdReSendDialogHelper.showReSendDialog(mDeviceMac, CmdReSendDialogHelper.UP_ROLLER);
                    }
                    break;
                case GROUP_CMD_DOWN_TIMEOUT:
                    ProgramTypeHelper.WashStatus downRollerStatus = mDataMgr.getWashStatus(false);
                    if (ProgramTypeHelper.WashStatus.STANDBY == downRollerStatus) {
                        // Same as the up case, but with mAttrListDown and the tag "2".
                        mCmdReSendDialogHelper.addReSendCmdInfo(new ReSendCMD(mDeviceMac, mDeviceType, mAttrListDown, "2",
                            uSDKErrorConst.RET_USDK_TIMEOUT_ERR));
                        mCmdReSendDialogHelper.showReSendDialog(mDeviceMac, CmdReSendDialogHelper.DOWN_ROLLER);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
