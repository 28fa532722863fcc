/*
 * Keeps the local state of one device in step with the SDK protocol: its cloud record, network
 * status, attribute map, alarm list and change observers. SDK messages arrive through
 * processDeviceStatusChangeData, processDeviceAttributesChangeData and processAlarmsData. Each of
 * these updates the cache, runs the abstract analysis hooks that subclasses implement, and then
 * notifies observers from a copied list. Commands go through execDeviceOperation, which queues an
 * UpCommandAsyncTask on a single-thread executor owned by this device, so commands run one at a
 * time in submission order. The attribute map, alarm list and observer list are each guarded by
 * synchronizing on the collection itself, and the public getters return copies.
 * startupDeviceUpdate and shutdownDeviceUpdate subscribe and unsubscribe this device's MAC with
 * the SDK.
 */
package com.galdarix.uhome.updevice.device;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceLog;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceNetTypeConst;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceStatusConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class UpDevice {
	public static final String TAG = UpDevice.class.getSimpleName();

	/* 本设备所属的业务数据 */
	private UpCloudDevice cloudDevice = null;

	/* 本设备所属的业务数据，网络类型 */
	private UpSdkDeviceNetTypeConst netType = null;

	/* (业务数据)本设备被删除的状态 */
	private UpDeviceDeleteStatusEnu deviceDeleteStatus = null;

	/* 本设备当前的状态 */
	private UpDeviceStatusEnu deviceStatus = UpDeviceStatusEnu.OFFLINE;

	/* 本设备当前的IP地址 */
	private String ip = null;

	/* 本设备是否已订阅 */
	private boolean isSubscribed = false;

	/* SDK的协议代理 */
	protected UpSdkProtocol sdkProtocol;

	/* 本设备当前的网络状态 */
	private UpSdkDeviceStatusConst netStatus = UpSdkDeviceStatusConst.OFFLINE;

	/* 订阅本设备变化的观察者容器 */
	protected final List<UpDeviceChangeNotificationCallBack> notificationCallbackList;

	/* 本设备的属性集合 */
	private final Map<String, UpSdkDeviceAttribute> attributeMap;

	/* 本设备的报警信息 */
	private final List<UpSdkDeviceAlarm> alarmList;

	/* 单线程池Service的访问锁 */
	private Object executorLock = new Object();

	/* 用于执行命令的单线程ExecutorService对象 */
	private ExecutorService singleThreadExecutor;

	/* 上下文对象 */
	protected Context context;

	/**
	 * cloudDevice must be non-null, because getMac, getId, getName and the subscribe methods
	 * dereference it. netType, deviceDeleteStatus and ip stay null until their setters run, and
	 * the status fields start at OFFLINE. The executor is not created here;
	 * getSingleThreadExecutor creates it on the first command.
	 */
	public UpDevice(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice,
			Context context) {
		super();
		this.context = context;
		this.sdkProtocol = sdkProtocol;
		this.notificationCallbackList = new ArrayList<UpDeviceChangeNotificationCallBack>();
		this.attributeMap = new HashMap<String, UpSdkDeviceAttribute>();
		this.alarmList = new ArrayList<UpSdkDeviceAlarm>();
		this.cloudDevice = cloudDevice;
	}

	/**
	 * 本设备执行属性命令的接口；
	 * @param cmdMap 属性-值的集合（使用顺序集合类型）
	 * @param cmdName 命令的名称
	 * @param callback 执行结果的回调接口
	 */
	public void execDeviceOperation(LinkedHashMap<String, String> cmdMap, String cmdName, UpExecOperationResultCallBack callback) {
		// Passing a null expectAttributeMap turns rollback off, and no attributes are written to
		// the cache before the command runs.
		execDeviceOperation(cmdMap, cmdName, callback, null);
	}

	/**
	 * 本设备执行属性命令的接口；<br>
	 * 如果input的ExpectAttributeMap字段有数据，则认定需要使用临时保存属性和回滚处理；
	 * @param cmdMap 属性-值的集合（使用顺序集合类型）
	 * @param cmdName 命令的名称
	 * @param callback 执行结果的回调接口
	 * @param expectAttributeMap 期望设备执行后达到的属性（若有则使用临时保存属性和回滚处理）
	 */
	public void execDeviceOperation(LinkedHashMap<String, String> cmdMap, String cmdName, 
			UpExecOperationResultCallBack callback, Map<String, UpSdkDeviceAttribute> expectAttributeMap) {
		// The log text is built before taking the lock, so string building does not hold up other
		// threads waiting on executorLock.
		String logMsg = "execDeviceOperation:" + "\n mac = " + getMac() + " groupCmdName = "
				+ cmdName + "\n cmdMap = " + cmdMap + "\n callback = " + callback
				+ "\n expectAttributeMap = " + expectAttributeMap;
		// The isShutdown test and the submit both happen under executorLock, which
		// shutdownSingleThreadExecutorService also takes, so the executor cannot be shut down
		// between the two steps. The nested lock in getSingleThreadExecutor is safe because Java
		// monitors are reentrant.
		synchronized (executorLock) {
			final ExecutorService executor = getSingleThreadExecutor();

			// After a shutdown the field still holds the stopped executor, so
			// getSingleThreadExecutor never replaces it. Every later command ends here, and the
			// callback (if one is given) receives a FAIL result.
			if (executor.isShutdown()) {
				UpDeviceLog.e(TAG, logMsg + "\n Executor has been SHUTDOWN, so this operation CAN NOT be executed !!!");
				if (null != callback) {
					callback.onResult(new UpDeviceResult(UpDeviceError.FAIL, "Executor has been SHUTDOWN !!!"));
				}
				return;
			}

			/* 是否要回滚的开关 */
			boolean isRollbackAfterFailed = false;
			// An empty map counts the same as null; for example, passing {} leaves rollback off
			// and leaves the cache untouched.
			if (expectAttributeMap != null && !expectAttributeMap.isEmpty()) {
				isRollbackAfterFailed = true;
			}

			final UpCommandAsyncTask task = new UpCommandAsyncTask(this, cmdMap, cmdName, isRollbackAfterFailed, callback);

			UpDeviceLog.d(TAG, logMsg + "\n isRollbackAfterFailed = " + isRollbackAfterFailed + "\n asyncTask = " + task);

			// The expected attributes are merged into the cache and observers are notified before
			// the task is queued, so listeners see the target state at once. This notification
			// runs on the caller's thread while executorLock is still held.
			if(isRollbackAfterFailed) {
				/* 命令执行成功之后应该达到的状态 */
				UpDeviceLog.d(TAG, logMsg + "\n update attributes with expectAttributeMap ...");
				updateAttributes(expectAttributeMap);
				analysisDeviceAttributesChangeData(expectAttributeMap);
				analysisDeviceStatus();
				invokeDeviceChangeCallback();
			}

			task.executeOnExecutor(executor);
		}
	}

	/**
	 * 注册属性改变等回调，当属性改变时，通知关注此设备的对象；
	 * @param notification 设备变化回调接口
	 */
	public void subscribeDeviceChangeNotification(UpDeviceChangeNotificationCallBack notification) {
		// A null callback is ignored, and so is a callback that is already registered, so each
		// instance is notified at most once per event.
		synchronized (notificationCallbackList) {
			if (null != notification && !notificationCallbackList.contains(notification)) {
				notificationCallbackList.add(notification);
			}
		}
		// The size is read outside the lock, so it is only an approximate value for the log.
		UpDeviceLog.d(TAG, "subscribeDeviceChangeNotification: mac = " + getMac() + " callbackList.size() = " + notificationCallbackList.size());
	}

	/**
	 * 取消注册的属性改变等回调；
	 * @param notification 设备变化回调接口
	 */
	public void unsubscribeDeviceChangeNotification(UpDeviceChangeNotificationCallBack notification) {
		synchronized (notificationCallbackList) {
			// Removing a callback that was never registered, or null, leaves the list unchanged.
			notificationCallbackList.remove(notification);
		}
		UpDeviceLog.d(TAG, "unsubscribeDeviceChangeNotification: mac = " + getMac() + " callbackList.size() = " + notificationCallbackList.size());
	}

	/**
	 * 开始本设备的状态更新以及设备处理服务
	 * @param handler 消息handler
	 */
	protected void startupDeviceUpdate(final Handler handler) {
		UpDeviceLog.d(TAG, "startupDeviceUpdate: mac = " + getMac());
		List<String> deviceMacList = new ArrayList<String>();
		// The subscription covers only this device's MAC. The handler passed in is the one that
		// will receive the SDK messages which UpDeviceCenter routes back to the process methods.
		deviceMacList.add(cloudDevice.getMac());
		sdkProtocol.subscribeDevice(handler, deviceMacList);
		setSubscribed(true);
	}

	/**
	 * 关闭本设备的状态更新以及设备处理服务
	 */
	protected void shutdownDeviceUpdate() {
		UpDeviceLog.d(TAG, "shutdownDeviceUpdate: mac = " + getMac());
		final List<String> deviceMacList = new ArrayList<String>();
		deviceMacList.add(cloudDevice.getMac());
		sdkProtocol.unsubscribeDevice(deviceMacList);
		setSubscribed(false);
	}

	/**
	 * 当本设备发生报警时，此方法被调用，以处理相应的报警；
	 * @param msgObj 本设备的SDK报警数据
	 */
	void processAlarmsData(Object msgObj) {
		// Order matters here. The cached alarm list is reloaded from the SDK first, then the
		// message is converted, then the subclass disarms, and only then do analysis and status
		// recomputation run. Observers receive the converted message data, not the reloaded cache.
		refreshAlarmList();
		final List<UpSdkDeviceAlarm> alarmData = sdkProtocol.convertDeviceAlarmData(msgObj);
		UpDeviceLog.d(TAG, "processAlarmsData: mac = " + getMac() + "\n alarmData = " + alarmData);
		disarmTheAlarm();
		analysisAlarmsData(alarmData);
		analysisDeviceStatus();
		invokeDeviceAlarmCallback(alarmData);
	}

	/**
	 * 当本设备的属性变化时，此方法被调用，以处理相应的变化；
	 * @param msgObj 本设备的SDK属性数据
	 */
	void processDeviceAttributesChangeData(Object msgObj) {
		// updateAttributes merges rather than replaces, so attributes missing from this message
		// keep their earlier values. If the conversion returns null, the cache is left unchanged,
		// but the hooks and the observers still run.
		final Map<String, UpSdkDeviceAttribute> attributeData = sdkProtocol.convertDeviceAttributeData(msgObj);
		UpDeviceLog.d(TAG, "processDeviceAttributesChangeData: mac = " + getMac() + "\n attributeData = " + attributeData);
		updateAttributes(attributeData);
		analysisDeviceAttributesChangeData(attributeData);
		analysisDeviceStatus();
		invokeDeviceChangeCallback();
	}

	/**
	 * 当本设备的状态变化时，此方法被调用，以处理相应的变化；
	 * @param msgObj 消息对象
	 */
	void processDeviceStatusChangeData(Object msgObj) {
		final UpSdkDeviceStatusConst statusData = sdkProtocol.convertDeviceStatusData(msgObj);
		UpDeviceLog.d(TAG, "processDeviceStatusChangeData: mac = " + getMac() + "\n statusData = " + statusData);
		// setNetStatus ignores a null status, so an unconvertible message keeps the old netStatus.
		// The full attribute set is still reloaded from the SDK afterwards.
		setNetStatus(statusData);
		refreshAttributeMap();
		// The live internal map is passed here, not a copy, so the analysis hook sees and could
		// change the cache directly.
		analysisDeviceAttributesChangeData(attributeMap);
		analysisDeviceStatus();
		invokeDeviceChangeCallback();
	}

	/**
	 * 调用订阅本设备发生变化的观察者的发生变化的方法；
	 */
	public void invokeDeviceChangeCallback() {
		UpDeviceLog.d(TAG, "invokeDeviceChangeCallback: mac = " + getMac() + " callbackList.size() = " + notificationCallbackList.size());
		// The loop iterates over a snapshot, so a callback may subscribe or unsubscribe during
		// notification without breaking the iteration. Callbacks run on whatever thread called
		// this method.
		for (UpDeviceChangeNotificationCallBack callBack : copyNotificationCallbackList()) {
			callBack.onDeviceChange(this);
		}
	}

	/**
	 * 调用订阅本设备报警的观察者的发生变化的方法；
	 * @param alarmData 报警数据
	 */
	public void invokeDeviceAlarmCallback(final List<UpSdkDeviceAlarm> alarmData) {
		UpDeviceLog.d(TAG, "invokeDeviceAlarmCallback: mac = " + getMac() + " callbackList.size() = " + notificationCallbackList.size());
		for (UpDeviceChangeNotificationCallBack callBack : copyNotificationCallbackList()) {
			callBack.onDeviceAlarm(alarmData, this);
		}
	}

	/**
	 * 取得观察者容器的副本；
	 * @return 观察者容器的副本
	 */
	private List<UpDeviceChangeNotificationCallBack> copyNotificationCallbackList() {
		// The copy is taken under the same lock that subscribe and unsubscribe use, so it never
		// sees a half-finished add or remove.
		synchronized (notificationCallbackList) {
			return new ArrayList<UpDeviceChangeNotificationCallBack>(notificationCallbackList);
		}
	}

	/**
	 * 取得本设备私有的单线程池的访问对象；
	 * @return 单线程池的访问对象
	 */
	protected ExecutorService getSingleThreadExecutor() {
		// The executor is created once and lazily. Because the field is never cleared, a shut-down
		// executor is kept and is never recreated.
		synchronized (executorLock) {
			if (null == singleThreadExecutor) {
				singleThreadExecutor = Executors.newSingleThreadExecutor();
			}
		}
		return singleThreadExecutor;
	}

	/**
	 * 关闭单线程池Service；
	 */
	protected void shutdownSingleThreadExecutorService() {
		synchronized (executorLock) {
			if (singleThreadExecutor != null) {
				// shutdown lets already queued tasks finish but makes the executor refuse new
				// work. If no command was ever run, there is no executor and nothing happens.
				singleThreadExecutor.shutdown();
			}
		}
	}

	/**
	 * 本设备的业务数据的访问接口；
	 * @return 本设备的业务数据
	 */
	public UpCloudDevice getCloudDevice() {
		return cloudDevice;
	}

	/**
	 * 本设备的业务数据的设置接口；
	 * @param cloudDevice 设备的业务数据
	 */
	public void setCloudDevice(UpCloudDevice cloudDevice) {
		UpDeviceLog.d(TAG, "setCloudDevice: mac = " + getMac() + " update cloudDevice of this device ...");
		// The log runs before the assignment, so it shows the old record's MAC. The MAC, ID, name
		// and type id getters all read from the new record afterwards.
		this.cloudDevice = cloudDevice;
	}

	/**
	 * 本设备 的网路类型；
	 * @return 网路类型
	 */
	public UpSdkDeviceNetTypeConst getNetType() {
		return netType;
	}

	/**
	 * 本设备 的网路类型的设置接口；
	 * @param netType 网路类型
	 */
	public void setNetType(final UpSdkDeviceNetTypeConst netType) {
		UpDeviceLog.d(TAG, "setNetType: mac = " + getMac() + " last = " + this.netType + " curr = " + netType);
		this.netType = netType;
	}

	/**
	 * 本设备删除状态；
	 * @return 设备被删除的状态
	 */
	public UpDeviceDeleteStatusEnu getDeviceDeleteStatus() {
		return deviceDeleteStatus;
	}

	/**
	 * 本设备删除状态的设置接口；
	 * @param deviceDeleteStatus 设备被删除的状态
	 */
	public void setDeviceDeleteStatus(final UpDeviceDeleteStatusEnu deviceDeleteStatus) {
		UpDeviceLog.d(TAG, "setDeviceDeleteStatus: mac = " + getMac() + " last = " + this.deviceDeleteStatus
				+ " curr = " + deviceDeleteStatus);
		this.deviceDeleteStatus = deviceDeleteStatus;
	}

	/**
	 * 本设备当前状态；
	 * @return 设备当前状态
	 */
	public UpDeviceStatusEnu getDeviceStatus() {
		return deviceStatus;
	}

	/**
	 * 本设备当前状态的设置接口；
	 * @param deviceStatus 设备当前的状态
	 */
	protected void setDeviceStatus(final UpDeviceStatusEnu deviceStatus) {
		UpDeviceLog.d(TAG, "setDeviceStatus: mac = " + getMac() + " last = " + this.deviceStatus
				+ " curr = " + deviceStatus);
		this.deviceStatus = deviceStatus;
	}

	/**
	 * 本设备的IP地址；
	 * @return 本设备的IP地址
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * 本设备的IP地址的设置接口；
	 * @param ip 本设备的IP地址
	 */
	public void setIp(String ip) {
		UpDeviceLog.d(TAG, "setIp: mac = " + getMac() + " last = " + this.ip + " curr = " + ip);
		this.ip = ip;
	}

	/**
	 * 本设备是否订阅；
	 * @return true 设备已订阅，false 设备未订阅
	 */
	public boolean isSubscribed() {
		return isSubscribed;
	}

	/**
	 * 本设备是否订阅的设置接口；
	 * @param isSubscribed true 设备已订阅，false 设备未订阅
	 */
	public void setSubscribed(final boolean isSubscribed) {
		UpDeviceLog.d(TAG, "setSubscribed: mac = " + getMac() + " last = " + this.isSubscribed
				+ " curr = " + isSubscribed);
		this.isSubscribed = isSubscribed;
	}

	/**
	 * 本设备的报警集合；
	 * @return 本设备的报警集合
	 */
	public List<UpSdkDeviceAlarm> getAlarmList() {
		// Each alarm is rebuilt from its message and timestamp, so changing the returned list or
		// its items does not touch the cache.
		return cloneAlarmList();
	}

	/**
	 * 本设备的MAC；
	 * @return 本设备的MAC
	 */
	public String getMac() {
		// Changing the MAC through setMac does not re-key the device in UpDeviceCenter, which
		// keeps the MAC it read when the device was added.
		return cloudDevice.getMac();
	}

	/**
	 * 本设备的MAC的设置接口；
	 * @param mac 本设备的MAC
	 */
	public void setMac(String mac) {
		cloudDevice.setMac(mac);		
	}

	/**
	 * 本设备的业务ID；
	 * @return 本设备的业务ID
	 */
	public String getId() {
		return cloudDevice.getId();
	}

	/**
	 * 本设备的业务ID的设置接口；
	 * @param id 本设备的业务ID
	 */
	public void setId(String id) {
		cloudDevice.setId(id);		
	}

	/**
	 * 本设备的名称；
	 * @return 本设备的名称
	 */
	public String getName() {
		return cloudDevice.getName();
	}

	/**
	 * 本设备的名称的设置接口；
	 * @param name 本设备的名称
	 */
	public void setName(String name) {
		cloudDevice.setName(name);		
	}

	/**
	 * 本设备的网络状态；
	 * @return 本设备的网络状态
	 */
	public UpSdkDeviceStatusConst getNetStatus() {
		return netStatus;
	}

	/**
	 * 本设备的网络状态的设置接口；
	 * @param netStatus 本设备的网络状态
	 */
	public void setNetStatus(UpSdkDeviceStatusConst netStatus) {
		// A null status is rejected with an error log and the previous value is kept.
		// refreshNetStatus avoids this by substituting OFFLINE instead.
		if (netStatus != null) {
			UpDeviceLog.d(TAG, "setNetStatus: mac = " + getMac() + " last = " + this.netStatus
					+ " curr = " + netStatus);
			this.netStatus = netStatus;
		} else {
			UpDeviceLog.e(TAG, "setNetStatus: mac = " + getMac() + " netStatus MUST NOT BE NULL !!!");
		}
	}

	/**
	 * 本设备的TYPE ID；
	 * @return 本设备的TYPE ID
	 */
	public String getTypeId() {
		// getType() on the cloud record must be non-null for both the getter and the setter.
		return cloudDevice.getType().getTypeId();
	}

	/**
	 * 本设备的TYPE ID的设置接口；
	 * @param typeId 本设备的TYPE ID
	 */
	public void setTypeId(String typeId) {
		cloudDevice.getType().setTypeId(typeId);
	}

	/**
	 * 本设备的属性集合；
	 * @return 本设备的属性集合
	 */
	public Map<String, UpSdkDeviceAttribute> getAttributeMap() {
		return cloneAttributeMap();
	}

	/**
	 * 克隆本设备的属性集合；
	 * @return 本设备的属性集合 
	 */
	protected Map<String, UpSdkDeviceAttribute> cloneAttributeMap() {
		// The size is read outside the lock and is used only as a starting capacity. Each entry
		// keeps its map key but gets a new attribute built from name and value, so callers cannot
		// change the cached attributes.
		final Map<String, UpSdkDeviceAttribute> copyAttributeMap = new HashMap<String, UpSdkDeviceAttribute>(attributeMap.size());
		synchronized (attributeMap) {
			for (Map.Entry<String, UpSdkDeviceAttribute> entry : attributeMap.entrySet()) {
				final String name = entry.getKey();
				final UpSdkDeviceAttribute element = entry.getValue();
				final UpSdkDeviceAttribute clonedAttribute = new UpSdkDeviceAttribute(element.getName(), element.getValue());
				copyAttributeMap.put(name, clonedAttribute);
			}

			return copyAttributeMap;
		}
	}

	/**
	 * 使用SDK取得的属性，刷新本设备的属性集合；
	 */
	protected void refreshAttributeMap() {
		// A null result from the SDK leaves the cache as it is. A non-null result replaces the
		// cache entirely, so an empty map empties it, and the SDK's own attribute objects are
		// stored.
		Map<String, UpSdkDeviceAttribute> sdkAttributeMap = sdkProtocol.getDeviceAttributeMap(cloudDevice.getMac());
		if (sdkAttributeMap != null) {
			synchronized (attributeMap) {
				attributeMap.clear();
				attributeMap.putAll(sdkAttributeMap);
			}
		}
	}

	/**
	 * 取得本设备特定的一个属性；
	 * @param name 属性的名称
	 * @return 本设备特定的一个属性 
	 */
	public UpSdkDeviceAttribute getAttributeByName(String name) {
		// A null or empty name returns null, as does an unknown name. A found attribute is
		// returned as a fresh copy.
		if (!TextUtils.isEmpty(name)) {
			final UpSdkDeviceAttribute originalAttribute = attributeMap.get(name);
			if (originalAttribute != null) {
				return new UpSdkDeviceAttribute(originalAttribute.getName(), originalAttribute.getValue());
			}
		}

		return null;
	}

	/**
	 * 本设备特定的一个属性的设置接口；
	 * @param name 属性的名称
	 * @param attribute 设备的属性
	 */
	protected void updateAttribute(String name, UpSdkDeviceAttribute attribute) {
		synchronized (attributeMap) {
			attributeMap.put(name, attribute);
		}
	}

	/**
	 * 更新本设备的属性；
	 * @param attributeMap 属性集合
	 */
	protected void updateAttributes(final Map<String, UpSdkDeviceAttribute> attributeMap) {
		if (attributeMap != null) {
			synchronized (this.attributeMap) {
				// Keys absent from the argument keep their cached entries; for example, merging
				// {a} into {a, b} updates a and keeps b.
				this.attributeMap.putAll(attributeMap);
			}
		}
	}

	/**
	 * 克隆本设备的预警集合；
	 * @return 本设备的预警集合
	 */
	protected List<UpSdkDeviceAlarm> cloneAlarmList() {
		final List<UpSdkDeviceAlarm> copyAlarmList = new ArrayList<UpSdkDeviceAlarm>();
		synchronized (alarmList) {
			for (UpSdkDeviceAlarm element : alarmList) {
				UpSdkDeviceAlarm clonedAlarm = new UpSdkDeviceAlarm(element.getMessage(), element.getTimestamp());
				copyAlarmList.add(clonedAlarm);
			}

			return copyAlarmList;
		}
	}

	/**
	 * 刷新本设备的预警集合；
	 */
	protected void refreshAlarmList() {
		// Unlike refreshAttributeMap, a null result from the SDK clears the cached alarms instead
		// of keeping them.
		final List<UpSdkDeviceAlarm> alarms = sdkProtocol.getDeviceAlarmList(cloudDevice.getMac());
		synchronized (alarmList) {
			alarmList.clear();
			if (alarms != null) {
				alarmList.addAll(alarms);
			}
		}
	}

	/**
	 * 本设备使用的SDK类型；
	 * @return 本设备使用的SDK类型
	 */
	protected UpSdkProtocol getSdkProtocol() {
		return sdkProtocol;
	}

	/**
	 * 本设备的属性改变时触发的回调方法；
	 * @return 本设备的属性改变时触发的回调方法
	 */
	protected List<UpDeviceChangeNotificationCallBack> getNotificationCallbackList() {
		// The live list is returned, not a copy. Code that iterates over it or changes it should
		// synchronize on it, as the methods in this class do.
		return notificationCallbackList;
	}

	/**
	 * 从SDK同步本设备的网络状态，并返回是否成功；
	 * @return true - 同步成功，false 同步失败
	 */
	protected boolean refreshNetStatus() {
		// A null SDK status makes this method return false and sets netStatus to OFFLINE; a
		// non-null status is stored and the method returns true.
		UpSdkDeviceStatusConst netStatus = sdkProtocol.getDeviceStatus(cloudDevice.getMac());
		boolean result = (netStatus != null);
		if (!result) {
			UpDeviceLog.e(TAG, "refreshNetStatus: mac = " + getMac() + " sdk returns null, so set device's netStatus to OFFLINE");
		}
		setNetStatus(netStatus != null ? netStatus : UpSdkDeviceStatusConst.OFFLINE);

		return result;
	}

	/**
	 * 从SDK同步本设备的状态；
	 */
	protected void refreshDeviceData() {
		UpDeviceLog.d(TAG, "refreshDeviceData: mac = " + getMac());
		// Attributes and alarms are reloaded only when the status sync succeeds; otherwise the
		// cached data stays as it was. The hooks receive copies of the data, and no observers are
		// notified here.
		if (refreshNetStatus()) {
			refreshAttributeMap();
			refreshAlarmList();
			analysisDeviceAttributesChangeData(getAttributeMap());
			analysisAlarmsData(getAlarmList());
			analysisDeviceStatus();
		} else {
			UpDeviceLog.e(TAG, "refreshDeviceData: refreshNetStatus failed ...");
		}
	}

	/**
	 * 强制刷新本设备的内部状态属性；
	 */
	public void refreshDevice (){
		// Observers are notified even when refreshDeviceData failed, so they see whatever state is
		// currently cached.
		refreshDeviceData();
		invokeDeviceChangeCallback();
	}

	/**
	 * 通过SDK查询本设备的属性；
	 */
	public abstract void queryDeviceAttributes();

	/**
	 * 分析和预处理设备的属性改变；
	 * @param attributeData 属性集合
	 */
	protected abstract void analysisDeviceAttributesChangeData(final Map<String, UpSdkDeviceAttribute> attributeData);

	/**
	 * 分析和预处理设备的报警改变；
	 * @param alarmData 报警数据集合
	 */
	protected abstract void analysisAlarmsData(final List<UpSdkDeviceAlarm> alarmData);

	/**
	 * 分析和预处理设备状态；
	 */
	protected abstract void analysisDeviceStatus();

	/**
	 * 本设备解除报警的行为；
	 */
	public abstract void disarmTheAlarm();
}
