/*
 * Sends washer commands through the device SDK and turns SDK callbacks into Handler messages for
 * the UI. A lazily created singleton holds the current device, a Handler, and helpers wired by
 * setContext. The sendCommand overloads fill a shared attribute list, and executeSDKCMD copies it
 * and runs the device operation on a new thread, drawing a fresh serial from getCmdsn for each
 * send. A timeout of a command without a group name may open the resend dialog. Attribute and
 * online callbacks are filtered to the current device and posted with the SDK_CMD codes as message
 * what values.
 */
package com.galdarix.uhome.wash.ctrl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.ctrl.cmderr.CmdReSendDialogHelper;
import com.galdarix.uhome.wash.ctrl.cmderr.ReSendCMD;
import com.galdarix.uhome.wash.ctrl.cover.PowerOffProcessHelper;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 命令 代理 执行
public class WashSDKCmdProxy implements USDKHelper.WashUSDKListener {
	/**
	 * Tag passed to every log call in this class.
	 */
	private static final String CLASSNAME = "WashSDKCmdProxy";
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static WashSDKCmdProxy sdkCmdProxy;
	/**
	 * Receives UI refresh messages; while it is null, sendToRefreshUI and querySDKStatusFromCache
	 * post nothing.
	 */
	private Handler mHandler;
	private Context mContext;
	/**
	 * Scratch list reused by the sendCommand overloads and showPowerOnOffReSendDialog and cleared
	 * before each use; both execute methods copy it before starting their thread, so a later clear
	 * does not change a command already handed off.
	 */
	private List<uSDKDeviceAttribute> attrlist;
	private WashDataMgr mDataMgr;
	private CmdReSendDialogHelper mCmdReSendDialogHelper;  //补发对话框帮助类
	private PowerOffProcessHelper  mPowerOffProcessHelper;   //掉电处理类
	private GroupCMDResendHelper   mGCmdResendHelper;    //组命令重发类
	/**
	 * Command serial; getCmdsn increments before returning, so the first serial issued is 2 and
	 * values stay within 1 to 99999.
	 */
	private int cmdsn = 1;
	private UsdkDeviceCtrler  mDeviceCtrler;
	/**
	 * Gates the extra debug logging in querySDKInfoFromDevice.
	 */
	private boolean DEBUG = true;

	/**
	 * Message what codes: the online path posts 200, and the attribute paths post 100.
	 */
	public final static int SDK_CMD_ON_LINE_STATUS = 200 ; //上下线SDK状态
	public final static int SDK_CMD_ATTRIBUTE_STATUS = 100 ;  //参数回调SDK状态
	public final static int SDK_CMD_ATTRIBUTE_STATUS_UP = 101 ;  //参数回调SDK状态 上轮毂
	public final static int SDK_CMD_ATTRIBUTE_STATUS_DOWN = 102 ;  //参数回调SDK状态 下轮毂

	/**
	 * Delays in milliseconds for sendMessageDelayed; online handling waits 1000, while attribute
	 * changes and cache queries use 0.
	 */
	public final static int SDK_DELAY_TIME_1000 = 1000 ;  //延迟1000毫秒
	public final static int SDK_DELAY_TIME_0 = 0 ;  //不延时 立刻刷新

	/**
	 * Device that executeSDKCMD targets; set by setCurrentUsdkDevice, or by
	 * deviceOnlineStatusChanged when the data manager holds no device.
	 */
	private uSDKDevice currentDevice;

	/**
	 * Only the device controller is fetched here; the context-dependent helpers come from
	 * setContext.
	 */
	private WashSDKCmdProxy(){
		attrlist = new ArrayList<uSDKDeviceAttribute>();
		mDeviceCtrler = UsdkDeviceCtrler.getInstance();
	}

	public static WashSDKCmdProxy getInstance(){
		if (sdkCmdProxy == null) {
			sdkCmdProxy = new WashSDKCmdProxy();
		}
		return sdkCmdProxy;
	}

	public void setHandler(Handler handler){
		this.mHandler = handler;
	}


	/**
	 * Wires the data manager and the resend and power-off helpers; the online status callbacks
	 * call mDataMgr without a null check, so this must run before them.
	 */
	public void setContext(Context context) {
		this.mContext = context;
		this.mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
		this.mCmdReSendDialogHelper = CmdReSendDialogHelper.getInstance();
		this.mPowerOffProcessHelper = PowerOffProcessHelper.getInstance(context);
		this.mGCmdResendHelper       = GroupCMDResendHelper.getInstance(context);
	}

	/**
	 * Null names or values become empty strings, so an attribute is always added; for example,
	 * (list, "x", null) adds ("x", "").
	 */
	private void groupDeviceCommand(List<uSDKDeviceAttribute> cmdlist,
			String cmdname, String cmdvalue) {
		if (cmdname == null) {
			cmdname = "";
		}
		if (cmdvalue == null) {
			cmdvalue = "";
		}
		uSDKDeviceAttribute attr = new uSDKDeviceAttribute(cmdname,cmdvalue);
		cmdlist.add(attr);
	}

	/**
	 * Single command with no group name and no callback, sent to currentDevice.
	 */
	public void sendCommand(String cmdname, String cmdvalue){
		log.i(CLASSNAME,"---XXX=====sendCommand=cmdname=" + cmdname + "-cmdvalue=" + cmdvalue);
		attrlist.clear();
		groupDeviceCommand(attrlist, cmdname, cmdvalue);
		executeSDKCMD(attrlist, null, null);
	}

	// 发送 组命令
	public void sendCommand(Program program, String groupCmdName,boolean isUpRoller, boolean isChangeParameters) {
		// Group command: the controller's current device type picks the parser that fills
		// attrlist; an unmatched type leaves the list empty. isUpRoller and isChangeParameters
		// only reach the two-roller parser.
		log.i(CLASSNAME, "---XXX=====sendCommand=" +
				"-groupCmdName=" + groupCmdName + "-isUpRoller=" + isUpRoller+ "-isChangeParameters=" + isChangeParameters +"\nprogram = " +program);
		// The lock covers building the list and the copy made inside executeSDKCMD; the send
		// itself happens later on the spawned thread.
		synchronized (attrlist) {
			attrlist.clear();
			if (mDeviceCtrler != null) {
				ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
				switch (deviceType) {

				case CASARTE:
					GroupCmdParser.parseProgramCasarte(mContext, attrlist, program);
					break;
				case CASARTE_7INCH:
					GroupCmdParser.parseProgramCasarte7(mContext, attrlist, program);
					break;
				case CASARTE_2ROLLER:
					GroupCmdParser.parseProgramCasarte2Roller(mContext, attrlist, program, isUpRoller, isChangeParameters);
					break;

				case CASARTE_NET_WASH:
					GroupCmdParser.parseProgramCasarteNetWash(mContext, attrlist, program);
					break;

				case AUTO_EB_NEW_STYLE:
					GroupCmdParser.parseProgramAutoEBNewStyle(mContext, attrlist, program);
					break;

				case AUTO:
					GroupCmdParser.parseProgramAuto(mContext, attrlist, program);
					break;
				case BLACK_CRYSTAL: //黑晶机
					GroupCmdParser.parseProgramBlackCrystal(mContext, attrlist, program);
					break;

				default:
					break;
				}
			}
			// If the parser produced fewer than two attributes, executeSDKCMD drops groupCmdName
			// and sends a plain command.
			executeSDKCMD(attrlist, groupCmdName, null);
		}
	}

	// 发送 单条命令 并回调结果
	public void sendCommand(String cmdname, String cmdvalue,
			SDKCMDExecuter callback) {
		// The callback gets true on RET_USDK_OK and false on a timeout; it is invoked on the
		// sending thread, and other result codes give no callback.
		log.i(CLASSNAME,"---XXX=====sendCommand=cmdname=" + cmdname + "-cmdvalue=" + cmdvalue);
		synchronized (attrlist) {
			attrlist.clear();
			groupDeviceCommand(attrlist, cmdname, cmdvalue);
			executeSDKCMD(attrlist, null, callback);
		}
	}

	//向指定设备发送命令
	public void sendCommandByDevice(String cmdname, String cmdvalue , uSDKDevice device) {
		// Same as the plain sendCommand, but sent to the given device instead of currentDevice.
		log.i(CLASSNAME,"---XXX=====sendCommandByDevice=cmdname=" + cmdname + "-cmdvalue=" + cmdvalue);
		attrlist.clear();
		groupDeviceCommand(attrlist, cmdname, cmdvalue);
		executeSDKCMDByDevice(device, attrlist, null , null);
	}

	//保存当前的设备
	public void setCurrentUsdkDevice(uSDKDevice device){
		currentDevice = device;
	}
	
	//命令发送接口
	public void executeSDKCMDByDevice(final uSDKDevice device, final List<uSDKDeviceAttribute> attrs, final String groupcmd,
			final SDKCMDExecuter callBack) {
		// Returns without sending if the device is null; otherwise the work runs on a new thread
		// with its own copy of the attributes.
		try {
			if (device == null) {
				log.i(CLASSNAME , "===executeSDKCMDByDevice==Device==null");
				return;
			}
			final List<uSDKDeviceAttribute> attrList = new ArrayList<uSDKDeviceAttribute>(attrs);
			new Thread(new Runnable() {
				@Override
				public void run() {
					log.i(CLASSNAME, "===executeSDKCMDByDevice===" + device.getDeviceMac());

					if (device != null) {
						String  groupName = groupcmd;
						// A group name needs at least two attributes; for example, one attribute
						// with groupcmd "1" is sent with a null group name and can still trigger
						// the resend dialog.
						if (attrList.size() < 2) {
							groupName = null;
						}
						ProgramTypeHelper.WashDeviceType devType = mDeviceCtrler.getWashDeviceByTypeID(device.getTypeIdentifier());

						if (groupName != null) {
							// "1" marks the upper roller; any other non-null name is treated as
							// the lower roller when registering with the group resend helper,
							// which happens before the send.
							boolean isUpRoller = "1".equals(groupName) ;
							mGCmdResendHelper.sendGroupCMD(device.getDeviceMac(), devType, isUpRoller, attrList);
						}

						log.i(CLASSNAME, "===executeSDKCMDByDevice==exec="+ attrList.size() + "=groupName=" + groupName);
						// The returned code decides which callbacks run and whether the resend
						// dialog is considered.
						uSDKErrorConst result = device.execDeviceOperation(attrList, getCmdsn(device.getDeviceMac()), groupName);
						log.i(CLASSNAME, "===executeSDKCMDByDevice=result=" + result + "=groupName=" + groupName + " : " + (attrList.isEmpty() ? "" : attrList.get(0).getAttrname()));
						switch (result) {
						case RET_USDK_OK:
							if (callBack != null) {
								callBack.onCMDSendResult(true, device, groupName, attrList);
							}
							break;
						case RET_USDK_TIMEOUT_ERR:
							if (callBack != null) {
								callBack.onCMDSendResult(false, device, groupName, attrList);
							}
							// Only ungrouped commands go on to the resend dialog, and only if
							// USDKHandler.isNeedKeepResendDialog approves, given the device's
							// current attribute map.
							try {
								log.i(CLASSNAME, "cmdresend==executeSDKCMDByDevice=超时==222");
								// 组命令超时不需要弹出补发对话框
								if (TextUtils.isEmpty(groupName) && !isGroupCMD(groupName)) {
									log.i(CLASSNAME, "cmdresend==executeSDKCMDByDevice=超时==no group cmd");

									ReSendCMD recmd = new ReSendCMD(device.getDeviceMac(), devType, attrList , groupName, result);
									if (USDKHandler.isNeedKeepResendDialog(recmd,device.getAttributeMap())) {
										showCmdSendDialog(recmd);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							break;

						default:
							break;
						}
					}
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True for any non-empty name.
	 */
	private boolean isGroupCMD(String groupName) {
		return !TextUtils.isEmpty(groupName);
	}



	//判断是否为开关机或洗涤结束命令
	private boolean isPowerOnOffCmd(List<uSDKDeviceAttribute> attrList, uSDKDevice currentDevice) {
		// Returns true as soon as any attribute name matches the power-on, power-off or wash-end
		// name for the device's type, ignoring case; returns false for a null device or an empty
		// list.
		if (currentDevice != null) {
			ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getWashDeviceByTypeID(currentDevice.getTypeIdentifier());
			
			for (uSDKDeviceAttribute attr : attrList) {
				String attrName = attr.getAttrname();
				log.i("WashSDKCmdProxy", "isPowerOnOffCmd attr + " + attr);
				if (!TextUtils.isEmpty(attrName) && (
						CMDConstant.CMD.POWER_ON_FUNC(deviceType).equalsIgnoreCase(attrName) || 
						CMDConstant.CMD.POWER_OFF_FUNC(deviceType).equalsIgnoreCase(attrName) || 
						CMDConstant.CMD.WASH_END(deviceType).equalsIgnoreCase(attrName))) {
					return true;
				}
			}
		}
		return false;
	}

	//允许传入null的组命令值
	public void executeSDKCMD(List<uSDKDeviceAttribute> attrs, String groupcmd,
			SDKCMDExecuter callBack) {
		// Returns silently without a current device; otherwise the device is looked up again by
		// MAC through the controller, so the send uses the controller's instance.
		try {
			if (currentDevice == null) {
				log.i(CLASSNAME + "_executeSDKCMD" , "==executeSDKCMD=currentDevice == null");
				return;
			}
			// Copied so the caller's list, often the shared attrlist, can be cleared while this
			// send is pending.
			List<uSDKDeviceAttribute> attrList = new ArrayList<uSDKDeviceAttribute>(attrs);
			final String  groupName       = groupcmd;
			final SDKCMDExecuter listener = callBack;
			uSDKDevice device = mDeviceCtrler.getUSDKDeviceByMac(currentDevice.getDeviceMac());
			log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD==mac= " + device.getDeviceMac() + "  TypeId : " + device.getTypeIdentifier());

			new Thread(new Runnable() {
				@Override
				public void run() {
					log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD device = " + device.getDeviceMac());

					if (device != null) {

						String theGroupCMDName = groupName;
						// Same rule as in executeSDKCMDByDevice: fewer than two attributes means
						// no group name.
						if (attrList.size() < 2) {
							theGroupCMDName = null;
						}
						ProgramTypeHelper.WashDeviceType devType = mDeviceCtrler.getWashDeviceByTypeID(device.getTypeIdentifier());

						if (theGroupCMDName != null) {
							boolean isUpRoller = "1".equals(theGroupCMDName) ;
							mGCmdResendHelper.sendGroupCMD(device.getDeviceMac(), devType, isUpRoller, attrList);
						}

						log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD size = "+ attrList.size() + " groupName = " + theGroupCMDName);
						for (uSDKDeviceAttribute attr : attrList) {
							log.i(CLASSNAME + "_executeSDKCMD", "attr : " + attr);
						}
						// The serial is drawn on the background thread and recorded against this
						// MAC in the controller.
						int sn =  getCmdsn(device.getDeviceMac());
						// 掉电的补发框依托于超时
						uSDKErrorConst result = device.execDeviceOperation(attrList, sn, theGroupCMDName);
						log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD result = " + result + "  " +
								(attrList.isEmpty() ? "" : attrList.get(0).getAttrname()) + " size = " + attrList.size());
						// RET_USDK_OK only notifies the listener; a timeout notifies it with false
						// and may then show the resend dialog.
						switch (result) {
						case RET_USDK_OK:
							if (listener != null) {
								listener.onCMDSendResult(true, device, theGroupCMDName, attrList);
							}
							break;
						case RET_USDK_TIMEOUT_ERR:
							if (listener != null) {
								listener.onCMDSendResult(false, device, theGroupCMDName, attrList);
							}
							log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD==超时==111");
							if (device != null) {
								try {
									log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD==超时==222");
									if (!isGroupCMD(theGroupCMDName)) { // 组命令不显示补发框
										log.i(CLASSNAME + "_executeSDKCMD", "==executeSDKCMD==超时==no group cmd");
										ReSendCMD recmd = new ReSendCMD(device.getDeviceMac(), devType, attrList , theGroupCMDName, result);
										if (USDKHandler.isNeedKeepResendDialog(recmd,device.getAttributeMap())) {
											showCmdSendDialog(recmd);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							break;
						default:
							break;
						}
					}
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 *  掉电上电专用  补发框 
	 */
	public void showPowerOnOffReSendDialog(String cmdName, String cmdValue, ReSendCMD.ReSendCmdType powerStatus) {
		// Builds a single attribute for the current device and queues a resend dialog right away,
		// without sending anything, using the timeout code as the result; nothing happens when
		// there is no current device.
		log.i(CLASSNAME, "===XXX===cmdresend==showPowerOnOffReSendDialog=");
		
		try {
			if (currentDevice != null) {
				String mac = currentDevice.getDeviceMac();
				attrlist.clear();
				groupDeviceCommand(attrlist, cmdName, cmdValue);
				ProgramTypeHelper.WashDeviceType devType = mDeviceCtrler.getWashDeviceByTypeID(currentDevice.getTypeIdentifier());
				
				ReSendCMD recmd = new ReSendCMD(mac, devType, attrlist, null, uSDKErrorConst.RET_USDK_TIMEOUT_ERR);
				showCmdSendDialog(recmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 显示 补发命令对话框 
	public synchronized void showCmdSendDialog(ReSendCMD resendCMD) {
		// Synchronized so adding the resend info and showing the dialog happen as one step across
		// sending threads; the timing constant is UP_ROLLER for upper-roller commands and
		// DOWN_ROLLER otherwise.
		log.i(CLASSNAME, "===XXX===cmdresend===showCmdSendDialog=" + resendCMD);
		if (resendCMD != null) {
			try {
				mCmdReSendDialogHelper.addReSendCmdInfo(resendCMD);
				int time = CmdReSendDialogHelper.DOWN_ROLLER ;
				if (resendCMD.isUpRoller()) {
					time = CmdReSendDialogHelper.UP_ROLLER ;
				}
				
				mCmdReSendDialogHelper.showReSendDialog(resendCMD.getDeviceMac(), time);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void querySDKStatusFromCache( final uSDKDevice device , int msgWhat){
		// Posts a message with a null obj at once, and only for the current device, so the
		// receiver must read the cached status itself.
		log.i(CLASSNAME , "===querySDKStatusFromCache- device = " + device + " what = "+ msgWhat);
		if (device == null || mHandler == null) {
			return;
		}
		log.i(CLASSNAME,"===querySDKStatusFromCache===>>>>=mac=" + device.getDeviceMac());
		if (mDeviceCtrler != null && mDeviceCtrler.isCurrentUsdkDevice(device.getDeviceMac())) {
			sendToRefreshUI(null, msgWhat , SDK_DELAY_TIME_0);
		}
	}

	/** 从设备端 查询状态信息 */
	public void querySDKInfoFromDevice(final uSDKDevice device) {

		// On a new thread, sends the query-all command named for the controller's current device
		// type, then posts the device's attribute map with what 100; a null device leaves the
		// thread doing nothing.
		new Thread(new Runnable() {
			@Override
			public void run() {

				List<uSDKDeviceAttribute> list = new ArrayList<uSDKDeviceAttribute>(1);
				ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
				
				String cmdName = CMDConstant.CMD.QUERY_ALL_ATTRIBUTE_AND_VAL(deviceType);
				groupDeviceCommand(list, cmdName, null);

				if (device != null) {
					device.execDeviceOperation(list, getCmdsn(device.getDeviceMac()), null);

					if (DEBUG) {
						log.d(CLASSNAME, "====querySDKInfoFromDevice====" + cmdName);
					}
					HashMap<String, uSDKDeviceAttribute> attrMap = device.getAttributeMap();
					if (DEBUG) {
						log.d(CLASSNAME, "====querySDKInfoFromDevice==== 所有的状态如下\n"
								+ attrMap.toString());
					}
					if (mHandler != null) {
						Message msg = mHandler.obtainMessage();
						msg.obj = attrMap;
						msg.what = SDK_CMD_ATTRIBUTE_STATUS;
						msg.sendToTarget();
					}
				}
			}
		}).start();
	}

	/*
	 * 命令序列号累加
	 */
	private int getCmdsn(String deviceMac) {
		// Wraps around: at 99999 the counter rises to 100000 and is reset to 1; each serial is
		// recorded with the MAC in the controller.
		cmdsn++;
		if (cmdsn >= 100000) {
			cmdsn = 1;
		}
		log.i(CLASSNAME, "===XXX===getCmdsn===sn===" + cmdsn);
		this.mDeviceCtrler.recordCommandMacSn(deviceMac, "" + cmdsn);
		return cmdsn;
	}

	// 命令执行回调
	public interface SDKCMDExecuter {

		/**
		 * success is true only for RET_USDK_OK; called on the background sending thread, not the
		 * UI thread.
		 */
		void onCMDSendResult(boolean success, uSDKDevice device, String groupcmd,List<uSDKDeviceAttribute> attrs);
	}

	@Override
	public void deviceListChanged(uSDKDeviceManager deviceManager) {
		// Only logs the MAC, type and type identifier of each listed device.
		log.i(CLASSNAME, "===000===SDK===devicelist==change===!!!!!");

		try {
			if (deviceManager != null) {
				List<uSDKDevice> devices = deviceManager.getDeviceList();
				for (uSDKDevice ud : devices) {
					log.i(CLASSNAME, "===000===SDK===devicelist==change===!!!!!==mac=" + ud.getDeviceMac() + "=type=" + ud.getType() + "=id=" + ud.getTypeIdentifier());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deviceAttributeStatusChanged(HashMap<String, uSDKDeviceAttribute> fullMaps, HashMap<String, uSDKDeviceAttribute> changedMaps, String deviceMac) {
		// Empty or null change sets are ignored; for the current device, the full map, not just
		// the changes, is posted at once with what 100. The offline check below only logs.
		if ((changedMaps == null) || (changedMaps.size() < 1)) {
			log.i(CLASSNAME, "deviceAttributeStatusChanged==changedMaps=null or 0=!!!!!");
		} else {
			log.i(CLASSNAME, "deviceAttributeStatusChanged====!!!!!");
			
			if (mDeviceCtrler != null && mDeviceCtrler.isCurrentUsdkDevice(deviceMac)) {

				if (mDataMgr != null && !mDataMgr.isDeviceOnline() )  {
					log.i(CLASSNAME, "===000===SDK===attribute==change==222=!!!!!");
				}
				log.i(CLASSNAME, "===000===SDK===attribute==change==333=!!!!!");
				sendToRefreshUI(fullMaps, SDK_CMD_ATTRIBUTE_STATUS, SDK_DELAY_TIME_0);
			}
		}
	}

	@Override
	public void deviceOnlineStatusChanged(HashMap<String, uSDKDeviceStatusConst> onlineMap ,String deviceMac) {
		// For the current device, if the data manager has no device, the controller's device for
		// this MAC is adopted into both currentDevice and the data manager; a missing map entry
		// yields a null status, which the delegate treats as offline.
		log.i(CLASSNAME, "===OOO===SDK==deviceOnlineStatusChanged=!!!!=mac=" + deviceMac);
		if (mDeviceCtrler != null && mDeviceCtrler.isCurrentUsdkDevice(deviceMac)) {

			if ( mDataMgr != null && mDataMgr.getCurrentuSDKDevice() == null ) {

				log.i(CLASSNAME, "===OOO===SDK===deviceOnlineStatusChanged===CurrentuSDKDevice==null");
				if (mDeviceCtrler != null) {
					currentDevice = mDeviceCtrler.getUSDKDeviceByMac(deviceMac);
					mDataMgr.setCurrentuSDKDeviceDevice(currentDevice);
				}
			}

			uSDKDeviceStatusConst onLineStatus = null;
			if (onlineMap != null && onlineMap.containsKey(deviceMac)) {
				onLineStatus = onlineMap.get(deviceMac);
			}
			log.i(CLASSNAME, "===XXX===deviceOnlineStatusChanged===获取在线状态===" + onLineStatus);
			this.deviceOnlineStatusChanged(onLineStatus, deviceMac);
		}
	}

	public void deviceOnlineStatusChanged(uSDKDeviceStatusConst onLineStatus, String deviceMac) {
		// Only STATUS_READY counts as online; null or any other status marks the device offline,
		// stops running-page sync and clears pending timeouts in the power-off helper and for all
		// rollers in the group resend helper.
		if (onLineStatus != null && onLineStatus == uSDKDeviceStatusConst.STATUS_READY) {
			log.i(CLASSNAME, "===OOO===SDK===online===上线===!!!!!");

			mDataMgr.setCurrentDeviceOnlineStatus(true);
		} else {
			log.i(CLASSNAME, "===OOO===SDK===offline===离线===!!!!!");
			mDataMgr.setCurrentDeviceOnlineStatus(false);

			/* 设置不需要同步运行页 */
			mDataMgr.setNeedSyncToRunningPage(false);

			/* 移除所有超时 消息 */
			if (mPowerOffProcessHelper != null) {
				mPowerOffProcessHelper.removeTimeOutMessages();
			}

			if (mGCmdResendHelper != null) {
				mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.ALL_ROLLER);
			}
		}

		// 在线通知
		sendToRefreshUI(mDeviceCtrler.getUsdkDeviceAllStatus(deviceMac), SDK_CMD_ON_LINE_STATUS , SDK_DELAY_TIME_1000);

		// The attribute refresh follows only when online with a non-empty MAC; for example,
		// STATUS_READY yields what 200 and then what 100, both delayed 1000 ms.
		if (!mDataMgr.isDeviceOnline() || TextUtils.isEmpty(deviceMac)) {
			return;
		}

		// 参数状态通知
		sendToRefreshUI(mDeviceCtrler.getUsdkDeviceAllStatus(deviceMac), SDK_CMD_ATTRIBUTE_STATUS, SDK_DELAY_TIME_1000);
	}

	/**
	 * obj may be null, as from querySDKStatusFromCache; no message is sent without a Handler.
	 */
	private void sendToRefreshUI(Map<String, uSDKDeviceAttribute> attrMap, int sdkType ,int delayTime) {
		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.obj = attrMap;
			msg.what = sdkType;
			mHandler.sendMessageDelayed(msg, delayTime);
		}
	}

	/**
	 * Business messages and alarms are received but ignored here.
	 */
	@Override
	public void deviceBusinessMessageChanged(uSDKBusinessMessage businessMsg) {
	}
	@Override
	public void deviceAlarmChanged(
			HashMap<String, ArrayList<uSDKDeviceAlarm>> alarmMaps ,String deviceMac){
	}


}
