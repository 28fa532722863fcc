/*
 * Receives uSDK notification messages on a dedicated background HandlerThread and passes them on
 * to the app's registered listeners. A lazily created singleton owns the thread and its Handler.
 * Callers get the Handler through getHandler and post messages, and each message's what code
 * selects a branch in handleMessage. Status, online, alarm, business and command-acknowledgement
 * messages go to the set of WashUSDKListener objects, and status and online changes also decide
 * whether a showing command-resend dialog for the upper or lower drum can be dismissed. Other
 * branches show an unbind toast, record an analytics event for selected error codes, or log in
 * again synchronously after a session error.
 */
package com.galdarix.uhome.wash.usdk;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.msg.SDKMessage;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cmderr.ReSendCMD;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 处理uSDK通知消息的类
 */
public class USDKHandler {
    /**
     * Used both as the log tag and as the name of the HandlerThread started in the constructor.
     */
    private static final String TAG = USDKHandler.class.getSimpleName();
    private static final boolean DEBUG = true;

    /** 设备列表变化时的listener */
    private OnUSDKDeviceListChangedListener mUsdkDeviceListChangedListener = null;
    /**
     * These single-slot listeners hold at most one object each: a register call replaces the
     * previous one and the matching unregister sets it back to null.
     */
    private OnDeviceOnlineStatusChangedListener mDeviceOnlineStatusChangedListener = null;
    private OnDeviceReceiveAlarmListener mDeviceReceiveAlarmListener = null;
    private OnDeviceReceiveBusinessListener mDeviceReceiveBusinessListener = null;

    /**
     * Built on the first getInstance call; it owns the one background thread and Handler that all
     * notifications pass through.
     */
    private static USDKHandler sInstance;
    /**
     * Being a HashSet, registering the same listener twice keeps one entry, and the order in which
     * listeners are notified is not defined.
     */
    private Set<USDKHelper.WashUSDKListener> mWashUSDKListener = new HashSet<USDKHelper.WashUSDKListener>();
    /**
     * Holds one listener, replaced by each registUsdkRemindListener call.
     */
    private USDKHelper.WashUSDKListener mWashUSDKRemindListener;

    /**
     * The thread and handler are created once in the constructor, and the handler is bound to this
     * thread's looper.
     */
    private final HandlerThread mThread;
    private final Handler mHandler;

    private UsdkDeviceCtrler mUsdkDeviceCtrler;

    /**
     * Keyed by device mac, so each mac keeps at most one status listener.
     */
    private final Map<String, OnDeviceStatusChangedListener> mDeviceStatusChangeListenerMap;
    /**
     * Holds the pending resend commands per mac and drum that the dismiss checks look up.
     */
    private CmdReSendDialogHelper mCmdReSendDialogHelper;

    /** 私有构造方法，以限制该类不能被外部实例化 */
    private USDKHandler() {
        // The thread must be started before getHandlerInstanse runs, because
        // HandlerThread.getLooper returns null for a thread that is not alive.
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = getHandlerInstanse();
        mUsdkDeviceCtrler = UsdkDeviceCtrler.getInstance();

        mDeviceStatusChangeListenerMap = new HashMap<String, OnDeviceStatusChangedListener>();

        mCmdReSendDialogHelper = CmdReSendDialogHelper.getInstance();
    }

    /** 获取USDKHandler实例 */
    public static USDKHandler getInstance() {
        // The first call builds the instance and starts its thread; every later call returns that
        // same instance.
        if (sInstance == null) {
            sInstance = new USDKHandler();
        }
        return sInstance;
    }

    /** 获取消息Handler */
    public Handler getHandler() {
        return mHandler;
    }

    /** 停止Handler消息线程 */
    public void stopHandlerThread() {
        // quit stops the looper and drops messages still queued, and later posts are not handled;
        // sInstance is kept, so getInstance still returns this instance with its stopped thread.
        if (mThread != null) {
            mThread.quit();
        }
    }

    /**
     * Empties only the per-mac map; the thread and the other listeners stay as they are.
     */
    public void clearDeviceStatusChangedListener() {
        mDeviceStatusChangeListenerMap.clear();
    }
    /** 设置设备状态变化时的回调 */
    public void registerDeviceStatusChangedListener(final String mac,
                                                    final OnDeviceStatusChangedListener l) {
        // An empty mac or a null listener is ignored, so the map never gets an empty key or a null
        // value.
        if(TextUtils.isEmpty(mac) || l == null)
            return;

        if(mDeviceStatusChangeListenerMap.containsKey(mac))
            mDeviceStatusChangeListenerMap.remove(mac);

        // A later registration for the same mac replaces the earlier listener.
        mDeviceStatusChangeListenerMap.put(mac, l);
    }


    /** 设置设备在线状态变化时的回调 */
    public void registerDeviceOnlineStatusChangedListener(
            final OnDeviceOnlineStatusChangedListener l) {
        // The listener set here is called in case 102 with the raw online map, before the wash
        // listeners are notified.
        mDeviceOnlineStatusChangedListener = l;
    }

    /** 取消设置的设备在线状态变化回调 */
    public void unregisterDeviceOnlineStatusChangedListener() {
        mDeviceOnlineStatusChangedListener = null;
    }

    /** 设置设备列表变化时的回调 */
    public void registerUSDKDeviceListChangedListener(
            final OnUSDKDeviceListChangedListener l) {
        // Called with no argument from case 101 when one is set.
        mUsdkDeviceListChangedListener = l;
    }

    /** 取消设置的设备列表变化回调 */
    public void unregisterUSDKDeviceListChangedListener() {
        mUsdkDeviceListChangedListener = null;
    }

    /** 报警信息*/
    public void registerDeviceReceiveAlarmListener(final OnDeviceReceiveAlarmListener l){
        // Only one alarm listener is kept; a new call replaces it.
        mDeviceReceiveAlarmListener = l;
    }

    public void unregisterDeviceReceiveAlarmListener(){
        mDeviceReceiveAlarmListener = null;
    }

    /** 设备业务信息*/
    public void registerDeviceReceiveBusinessListener(final OnDeviceReceiveBusinessListener l){
        // Only one business listener is kept; a new call replaces it.
        mDeviceReceiveBusinessListener = l;
    }
    public void unregisterDeviceReceiveBusinessListener(){
        mDeviceReceiveBusinessListener = null;
    }

    /** 处理设备状态变化message */
    @SuppressWarnings("unchecked")
    private void handleDeviceStatusChangeMessage(Object obj){

        // obj is expected to map mac to that device's changed attributes; any other type throws
        // ClassCastException, which case 103 catches.
        HashMap<String, HashMap<String, uSDKDeviceAttribute>> allDeviceAllChangedStatus = (HashMap<String, HashMap<String, uSDKDeviceAttribute>>) obj;
        // A null or empty map produces no notification.
        if(allDeviceAllChangedStatus == null ||allDeviceAllChangedStatus.size() < 1)
        	return;
        for(Map.Entry<String, HashMap<String, uSDKDeviceAttribute>> datas : allDeviceAllChangedStatus.entrySet())
        {
        	String mac = datas.getKey();
        	// Entries with an empty mac are skipped, e.g. for {"A1":{...},"":{...}} only A1 is
        	// notified.
        	if(TextUtils.isEmpty(mac))
        		continue;
        	
        	HashMap<String, uSDKDeviceAttribute> changedStatus = datas.getValue();

        	notifyDeviceStatusChangeByMac(mac, changedStatus);
        }
    }

    private void notifyDeviceStatusChangeByMac(String mac,HashMap<String, uSDKDeviceAttribute> changedMap){
        if(mWashUSDKListener==null||TextUtils.isEmpty(mac)){
            return;
        }

        // 发送的为最新的全部status
        HashMap<String, uSDKDeviceAttribute> maps = mUsdkDeviceCtrler.getUsdkDeviceAllStatus(mac);
    	// Listeners get the controller's full current status as well as the changed subset;
    	// changedMap is null when this is reached from the command-ack branch.
    	log.i(TAG,"===notifyDeviceStatusChangeByMac=sdk===设备状态变化=mac="+mac+"=fullAttrMap="+maps);
    	log.i(TAG,"===notifyDeviceStatusChangeByMac=sdk===设备状态变化=mac="+mac+"=changedMap="+changedMap);
    	
    	// The resend dialogs are checked against the full status before any listener runs, so a
    	// dialog whose target state is reached is already hidden when listeners see the new
    	// status.
    	checkHideResendCMDDialog(mac, maps);
        for (USDKHelper.WashUSDKListener listener : mWashUSDKListener) {
            if(listener!=null){
                listener.deviceAttributeStatusChanged(maps, changedMap, mac);
            }

        }
    }
    /**
     * 检查是否需要关闭该设备上下筒的指令重发对话框
     * @param mac 设备mac
     * @param attributeStatus 设备属性状态
     */
    private void checkHideResendCMDDialog(String mac,HashMap<String,uSDKDeviceAttribute> attributeStatus){
    	// An empty mac leaves both dialogs as they are.
    	if(TextUtils.isEmpty(mac))
    		return;
    	// The upper drum is checked first and then the lower drum, each against the same status
    	// map.
    	checkHideResendDialog(true, mac, attributeStatus);
    	checkHideResendDialog(false, mac, attributeStatus);
    }
    
    private void checkHideResendDialog(boolean isUpRoller, String mac,HashMap<String,uSDKDeviceAttribute> attributeStatus)
    {
    	// The drum is passed as 1 for upper and 2 for lower, both for the cache lookup and for
    	// hiding the dialog.
    	int rollerType = isUpRoller ? 1 : 2;
    	ReSendCMD cmdData = mCmdReSendDialogHelper.getReSendCmdByMacFromCache(mac,rollerType);
    	// Only a cached command whose dialog is currently showing is considered; otherwise nothing
    	// happens.
    	if(cmdData != null && cmdData.isReSendDialogShowing())
    	{
    		boolean closeDialog = true;
    		// A command of type OTHERS closes its dialog on any status change, while the other
    		// types close it only when the matching attribute shows the target state.
    		if(isSpecialCMD(cmdData))
    		{
    			// isNeedKeepResendDialog returns true while the target is not yet seen, so
    			// closeDialog becomes true once it is seen. For example, a POWER_ON command with
    			// the power-on attribute equal to POWER_ON_FUNC_YES gets false back, so
    			// closeDialog is true.
    			closeDialog = !isNeedKeepResendDialog(cmdData, attributeStatus);
    		}
    		if(closeDialog)
    		{
    			if(mCmdReSendDialogHelper != null)
    			{
    				// The dialog is hidden and its cached command removed together for the same
    				// mac and drum.
    				mCmdReSendDialogHelper.hideReSendDialog(rollerType);
    				mCmdReSendDialogHelper.removeReSendCMDFromCache(mac,rollerType);
    			}
    		}
    	}
    }
    /**
     * 是否为OTHERS以外的指令类型
     */
    private boolean isSpecialCMD(ReSendCMD data){
        // A null command counts as not special.
        return data!=null&& ReSendCMD.ReSendCmdType.OTHERS!=data.getCmdType();
    }

    /**
     * @param cmdData : 重发数据 
     * @param changedAttr：设备属性变化
     */
    public static boolean isNeedKeepResendDialog(ReSendCMD cmdData,HashMap<String,uSDKDeviceAttribute> changedAttr)
    {
    	// The flag is true when the expected state was observed; it starts true, so null input or
    	// a type with no case leaves it true and the method returns false.
    	boolean isNeedKeepResend = true;
    	
    	if(changedAttr != null && cmdData != null)
    	{
    		// The device type and the drum select which attribute name and which expected value
    		// CMDConstant.CMD supplies.
    		ProgramTypeHelper.WashDeviceType devType = cmdData.getDeviceType();
    		ReSendCMD.ReSendCmdType resendType = cmdData.getCmdType();
    		boolean isUpRoller = cmdData.isUpRoller();
      
    		switch(resendType)
    		{
	    		// For start commands, the flag is true when the drum's running attribute exists
	    		// and is no longer standby.
	    		case START_GROUP_UP:
	    		case START_GROUP_DOWN:
	    		{
	    			uSDKDeviceAttribute runningAttr = changedAttr.get(CMDConstant.CMD.PROGRAM_RUNNING(devType,isUpRoller));
	    			isNeedKeepResend = (runningAttr != null && !CMDConstant.CMD.PROGRAM_RUNNING_STANDBY(devType).equals(runningAttr.getAttrvalue()));
	    			break;
	    		}
	    		// For power-on, the flag is true when the power-on attribute equals its YES value.
	    		case POWER_ON:
	    		{
	    			uSDKDeviceAttribute powerOnFunc = changedAttr.get(CMDConstant.CMD.POWER_ON_FUNC(devType));            		
	    			isNeedKeepResend = (powerOnFunc != null && CMDConstant.CMD.POWER_ON_FUNC_YES(devType).equals(powerOnFunc.getAttrvalue()));
	    			break;
	    		}
	    		// For power-off, the flag is true when the power-off attribute equals its YES
	    		// value.
	    		case POWER_OFF:
	    		{
	    			uSDKDeviceAttribute powerOffFunc = changedAttr.get(CMDConstant.CMD.POWER_OFF_FUNC(devType));
	    			isNeedKeepResend = (powerOffFunc != null && CMDConstant.CMD.POWER_OFF_FUNC_YES(devType).equals(powerOffFunc.getAttrvalue()));
	    			break;
	    		}
	            // Cancel reads the same running attribute as start but with the opposite test: it
	            // succeeds when the value is back at standby.
	            case CANCEL_WASH_UP:
	            case CANCEL_WASH_DOWN:
	            {
	    			uSDKDeviceAttribute runningAttr = changedAttr.get(CMDConstant.CMD.PROGRAM_RUNNING(devType,isUpRoller));
	                isNeedKeepResend = (runningAttr != null && CMDConstant.CMD.PROGRAM_RUNNING_STANDBY(devType).equals(runningAttr.getAttrvalue()));
	    			break;
	    		}
	            // For pause, the flag is true when the drum's pause attribute equals
	            // PAUSE_STATE_YES.
	            case PAUSE_UP:
	            case PAUSE_DOWN:
	            {
	                uSDKDeviceAttribute pauseStartFunc = changedAttr.get(CMDConstant.CMD.PAUSE_FUNC(devType, isUpRoller));        //判断“暂停” 属性
	                isNeedKeepResend = (pauseStartFunc != null && CMDConstant.CMD.PAUSE_STATE_YES(devType, isUpRoller).equals(pauseStartFunc.getAttrvalue()));
	    			break;
	    		}
	    		// For resume, the flag is true when the drum's start attribute equals
	    		// START_STATE_YES.
	    		case RESUME_UP:
	    		case RESUME_DOWN:
	    		{
	                uSDKDeviceAttribute startFunc = changedAttr.get(CMDConstant.CMD.START_FUNC(devType, isUpRoller));          //判断“开始” 属性
	                isNeedKeepResend = (startFunc != null && CMDConstant.CMD.START_STATE_YES(devType, isUpRoller).equals(startFunc.getAttrvalue()));
	    			break;
	    		}
	    		// For shake, the flag is true when the running attribute shows the shake-loose
	    		// value.
	    		case SHAKE_UP:
	    		case SHAKE_DOWN:
	    		{
	    			uSDKDeviceAttribute shakeFunc = changedAttr.get(CMDConstant.CMD.PROGRAM_RUNNING(devType,isUpRoller));
	                isNeedKeepResend = (shakeFunc != null && CMDConstant.CMD.PROGRAM_RUNNING_SHAKE_LOOSE(devType).equals(shakeFunc.getAttrvalue()));
	    			break;
	    		}
	            // For drying after the wash, the flag is true when the running attribute shows the
	            // auto-dry value.
	            case WASH_END_DRY_UP:
	            case WASH_END_DRY_DOWN:
	            {
	    			uSDKDeviceAttribute dryFunc = changedAttr.get(CMDConstant.CMD.PROGRAM_RUNNING(devType,isUpRoller));
	                isNeedKeepResend = (dryFunc != null && CMDConstant.CMD.PROGRAM_RUNNING_AUTO_DRY(devType).equals(dryFunc.getAttrvalue()));
	    			break;
	    		}
                // Any other type keeps the flag true, so the method returns false.
                default:
                    break;
    		}
    	}
    	
    	// The result is the inverse of the flag: true while the target state is absent or its
    	// attribute is missing, false once it is seen or when no check applies.
    	return !isNeedKeepResend;
    }
    /** 处理设备在线状态变化message */
    @SuppressWarnings("unchecked")
    private void handleDeviceOnlineStatusChangeMessage(Object obj){
        // obj is expected to map mac to online status, and each key is handled in turn.
        HashMap<String,uSDKDeviceStatusConst> map = (HashMap<String, uSDKDeviceStatusConst>)obj;
        if(map!=null) {
            Iterator<String> listIt = map.keySet().iterator();
            if (listIt != null) {
                while (listIt.hasNext()) {
                    String mac = listIt.next();

                    // Each wash listener gets the whole map plus one mac, so with two macs in the
                    // map every listener is called twice with the same map.
                    if (mWashUSDKListener != null && !TextUtils.isEmpty(mac)) {
                        for (USDKHelper.WashUSDKListener washUSDKListener : mWashUSDKListener) {
                        	  log.i(TAG,"===handleDeviceOnlineStatusChangeMessage==设备在线状态变化=="+mac+"="+map);
                            washUSDKListener.deviceOnlineStatusChanged(map, mac);
                        }

                        // The SDK device list gives each device's current status, and the mac is
                        // matched ignoring case.
                        List<uSDKDevice> devList= uSDKDeviceManager.getSingleInstance().getDeviceList();
                        if(devList!=null && devList.size()>0&&!TextUtils.isEmpty(mac)){
                            for(uSDKDevice device:devList){
                                if(device!=null && mac.equalsIgnoreCase(device.getDeviceMac())) {
                                    	log.i(TAG,"===handleDeviceOnlineStatusChangeMessage=设备在线状态变化=mac="+mac+"="+device.getStatus());
                                    /** 设备离线则关闭指令重发对话框 */
                                    if(device.getStatus() !=  uSDKDeviceStatusConst.STATUS_READY)
                                    {
                                    	// Any status other than STATUS_READY closes the dialogs.
                                    	// Null attributes make isNeedKeepResendDialog return
                                    	// false, so every showing dialog for both drums of that
                                    	// mac is hidden whatever its command type.
                                    	checkHideResendCMDDialog(mac, null);
                                    }
                                 }
                            }
                        }
                    }

                }
            }
        }
    }

    /** 处理设备业务消息 */
    private void handleDeviceReceiveBusiness(Object obj){
        try {
            // The business message object is passed unchanged to each wash listener.
            if (obj != null && (uSDKBusinessMessage) obj != null && mWashUSDKListener != null) {
                uSDKBusinessMessage busiMsg = (uSDKBusinessMessage) obj;
                Iterator<USDKHelper.WashUSDKListener> itListener = mWashUSDKListener.iterator();
                // If the listener set changes during this loop, the iterator throws
                // ConcurrentModificationException, which is caught, and the remaining listeners
                // are skipped for this message.
                while (itListener.hasNext()) {
                    itListener.next().deviceBusinessMessageChanged(busiMsg);
                }
            }
        }catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /** 处理报警信息 设备报警上报 */
    @SuppressWarnings("unchecked")
    private void handleDeviceReceiveAlarm(Object obj){
        try {
            // obj is expected to map mac to that device's alarm list.
            HashMap<String, ArrayList<uSDKDeviceAlarm>> maps = (HashMap<String, ArrayList<uSDKDeviceAlarm>>) obj;
            if (maps != null) {
                Iterator<String> iterator = maps.keySet().iterator();
                String mac;
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        mac = iterator.next();
                        if (mWashUSDKListener != null && !TextUtils.isEmpty(mac)) {
                            Iterator<USDKHelper.WashUSDKListener> listenerIterator = mWashUSDKListener.iterator();
                            while (listenerIterator.hasNext()) {
                                log.i(TAG, "===handleDeviceReceiveAlarm===设备报警=mac=" + mac);
                                // Each listener gets the whole alarm map and one mac, so it is
                                // called once per mac in the map.
                                listenerIterator.next().deviceAlarmChanged(maps, mac);
                            }
                        }
                    }
                }
            }
        }catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /** 返回Handler对象*/
    @SuppressWarnings("unchecked")
    private Handler getHandlerInstanse() {
        // Because the Handler uses the background thread's looper, handleMessage runs there and
        // handles one message at a time in posting order.
        return new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                log.d(TAG, "收到uSDKNotificationCenter的消息，msgID = " + msg.what
                        + ",内容：" + msg.obj);

                // Only the command-ack and unbind branches set mac.
                String mac = "";

                switch (msg.what) {
                    case 101:// 设备列表变化通知
                        log.i(TAG,"===rrrrr===sdk===DEVICE_LIST_CHANGED_NOTIFY===设备列表变化="+msg.obj);
                        // Nothing happens when no device-list listener is registered.
                        if (mUsdkDeviceListChangedListener != null)
                            mUsdkDeviceListChangedListener
                                    .onUSDKDeviceListChanged();
                        break;
                    case 102:// 设备在线状态变化通知
                        log.i(TAG,"===rrrrr===sdk===DEVICE_ONLINE_CHANGED_NOTIFY===设备在线状态变化="+msg.obj);
                        if (msg.obj != null) {
                            try {
                                // The single online listener runs before the wash listeners; an
                                // exception from either is caught and skips the steps after it.
                                HashMap<String, uSDKDeviceStatusConst> map = (HashMap<String, uSDKDeviceStatusConst>) msg.obj;
                                if (mDeviceOnlineStatusChangedListener != null)
                                    mDeviceOnlineStatusChangedListener.onDeviceOnlineStatusChanged(map);

                                handleDeviceOnlineStatusChangeMessage(msg.obj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 103:// 设备状态变化
                        log.i(TAG,"===rrrrr===sdk===DEVICE_STATUS_CHANGED_NOTIFY===设备状态变化="+msg.obj);
                        if (msg.obj != null) {
                            try {
                                handleDeviceStatusChangeMessage(msg.obj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 104: // 设备命令执行结果通知
                        log.i(TAG,"===rrrrr===sdk===DEVICE_OPERATION_ACK_NOTIFY===设备命令执行结果="+msg.obj);
                        try {
                            // Here the keys are Integer. A null obj throws on size(), and the
                            // catch below absorbs it.
                            HashMap<Integer, HashMap<String, uSDKDeviceAttribute>> allDeviceAllChangedStatus = (HashMap<Integer, HashMap<String, uSDKDeviceAttribute>>) msg.obj;

                            log.i(TAG, "===rrrrr===sdk===DEVICE_OPERATION_ACK_NOTIFY===mac=" + mUsdkDeviceCtrler.getCurrnetDeviceMac() + "=size=" + allDeviceAllChangedStatus.size());

                            // The controller decides whether this acknowledgement concerns its
                            // current device; only then are listeners notified, for that device's
                            // mac.
                            if (mUsdkDeviceCtrler.isCurrentDeviceNotify(allDeviceAllChangedStatus)) {
                                mac = mUsdkDeviceCtrler.getCurrnetDeviceMac();
                                notifyDeviceStatusChangeByMac(mac, null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 108:// 设备绑定消息上报
                        log.i(TAG,"===rrrrr===sdk===DEVICE_BIND_MESSAGE_NOTIFY===设备绑定消息上报="+msg.obj);
                        break;
                    case 109:// 设备业务消息上报
                        log.i(TAG,"===rrrrr===sdk===BUSINESS_MESSAGE_NOFIFY===设备业务消息上报");
                        if(mWashUSDKListener!=null&&msg.obj!=null){
                            handleDeviceReceiveBusiness(msg.obj);
                        }
                        break;
                    case 112:// 设备解除绑定消息上报
                        log.i(TAG,"===rrrrr===sdk===DEVICE_UNBIND_MESSAGE_NOTIFY===设备解除绑定消息上报="+msg.obj);

                        log.d(TAG,"reveive device unbind message notify");
                        // The access token is used as the key into the message map to find the
                        // unbound device's mac; with no token the message is only logged.
                        String token = LoginInfo.getLoginInfo() != null ? LoginInfo.getLoginInfo().accessToken : null;
                        if(!TextUtils.isEmpty(token))
                        {
                            HashMap<String,String> datas = (HashMap<String,String>)msg.obj;
                            mac = datas.get(token);

                            /**如果收到解绑消息的设备在本地绑定列表中，并且当前应用正在前台，则弹出解绑提示 */
                            Context con = HaierLobbyApplication.getInstance().getApplicationContext();
                            // The toast appears only when the mac is in the local bound list and
                            // the top task belongs to this app.
                            if(isBindedDevice(con, mac) && isForeground(con))
                            {
                                ToastUtil.showToast(con,R.string.wash_toast_device_delete);

                            }
                        }
                        break;
                    case 105:// 设备报警上报
                        log.i(TAG,"===rrrrr====sdk===DEVICE_ALARM_NOTIFY===设备报警上报=msg.obj=="+msg.obj);

                        if(mWashUSDKListener==null){
                            log.i(TAG,"mWashUSDKListener == null");
                        }
                        if(msg.obj==null){
                            log.i(TAG,"obj == null");
                        }
                        if(mWashUSDKListener!=null&&msg.obj!=null){
                            handleDeviceReceiveAlarm(msg.obj);
                        }
                        break;
                    case 113:// 设备异常
                        // Only the four listed error codes trigger the analytics event with the
                        // message data; any other code, or a null message, is ignored.
                        SDKMessage deviceErrorMsg = (SDKMessage)msg.obj;
                        if(deviceErrorMsg != null)
                        {
                            int errorCode = deviceErrorMsg.getErrorNum();
                            /** 设备连接或通信相关的错误码 */
                            if(errorCode == 90105101
                                    || errorCode == 90105102
                                    || errorCode == 90105103
                                    || errorCode == 90105107
                                    )
                            {
                                /** 埋点 */
                                Context con = HaierLobbyApplication.getInstance().getApplicationContext();
                                MobEvent.onDeviceOnlineChangeEvent(con, errorCode,deviceErrorMsg.getMessageData());
                            }
                        }
                        break;
                    case 110:// SESSION异常通知
                        log.i(TAG,"===rrrrr===sdk===SESSION_EXCEPTION_NOTIFY===设备SESSION异常上报="+msg.obj);

                        LoginInfo loginInfo = LoginInfo.getLoginInfo();
                        if(loginInfo != null) {
                            // The login request runs synchronously on the handler thread, so later
                            // notifications wait until it returns.
                            ServerHelper.RequestReturn requestReturn = new ServerHelper.LoginOperation(loginInfo.loginType, loginInfo.userName, loginInfo.password, null, null, "0", ServerHelper.getSequenceID()).executeSync(1);

                            // The stored login is updated only for an HTTP 200 response whose
                            // parsed retCode is 0.
                            if (requestReturn != null && requestReturn.code == HttpURLConnection.HTTP_OK) {

                                ReturnDataConvertHelper.ReturnInfo returnInfo = ReturnDataConvertHelper.getReturnInfo(requestReturn.retString);
                                //重新登录成功，则更新登录信息并重新登录uSDK
                                if (returnInfo != null && returnInfo.retCode == 0) {
                                    // The new info takes its token from the response and copies
                                    // the login type, user name and password from the previous
                                    // info.
                                    LoginInfo newloginInfo = ReturnDataConvertHelper.getLoginInfo(requestReturn.retString);
                                    newloginInfo.accessToken = requestReturn.retAccessToken;
                                    newloginInfo.loginType = loginInfo.loginType;
                                    newloginInfo.userName = loginInfo.userName;
                                    newloginInfo.password = loginInfo.password;

                                    // The new login info is stored before the SDK re-login for all
                                    // devices is started.
                                    LoginInfo.setLoginInfo(newloginInfo);

                                    USDKHelper.getInstance(HaierLobbyApplication.getInstance().getApplicationContext()).remoteLoginSDK(SearchDevicesManager.ALL_DEVICES, null);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

            }

        };
    }

    /** 判断当前设备是否为本地绑定的设备*/
    private boolean isBindedDevice(Context con,String mac)
    {
        // The result stays false unless a bound mac matches.
        boolean isBinded = false;
        /** 如果mac为空则直接返回 */
        if(TextUtils.isEmpty(mac))
            return isBinded;

        /** 如果还未登录账号则同样返回 */
        SharePreferenceUtil sp = new SharePreferenceUtil(con);
        // The lookup goes on only when sp.isLogOut() returns true; otherwise the result is false.
        if(!sp.isLogOut())
            return isBinded;

        DeviceDao deviceDao = new DeviceDao(con);
        // Bound macs are read for the stored user name and compared ignoring case; the first match
        // ends the loop.
        List<String> boundDeviceMacs = deviceDao.queryDeviceMacs(sp.getUserName());
        for(String macs : boundDeviceMacs)
        {
            if(mac.equalsIgnoreCase(macs))
            {
                isBinded = true;
                break;
            }
        }

        return isBinded;
    }

    private boolean isForeground(Context con){
        // The top activity of the first running task is compared by package prefix, so any class
        // under com.galdarix.uhome.wash counts as foreground.
        return getForegroundAct(con).startsWith("com.galdarix.uhome.wash");
    }
    private String getForegroundAct(Context con){
        ActivityManager am = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most one task, and its top activity's class name is the
        // value compared.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        return cn.getClassName();
    }

    /**注册UsdkListener*/
    public void registUsdkListener(USDKHelper.WashUSDKListener usdkListener){
        // A listener already in the set is not added twice.
        if(mWashUSDKListener!=null){
            mWashUSDKListener.add(usdkListener);
        }
    }
    /**取消注册UsdkListener*/
    public void unRegisterUsdkListener(USDKHelper.WashUSDKListener usdkListener){
        if(mWashUSDKListener!=null){
            // Removing a listener that is not registered has no effect.
            mWashUSDKListener.remove(usdkListener);
        }
    }

    /**
     * Replaces any remind listener set before.
     */
    public void registUsdkRemindListener(USDKHelper.WashUSDKListener usdkListener){
        this.mWashUSDKRemindListener = usdkListener;
    }

}
