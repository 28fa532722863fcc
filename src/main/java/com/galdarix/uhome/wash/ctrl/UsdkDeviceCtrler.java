/*
 * Keeps track of which bound washer is current and what type it is. It is a lazily created
 * singleton, and setContext must run before the methods that use the data manager, storage helper
 * and SDK device manager. Type ids from string-array resources are loaded once into a map, and
 * lookups fall back to either CASARTE or null depending on the caller. When the bound device list
 * changes, the inner listener renumbers the list, picks a current device, records a change status,
 * resets programs and resubscribes SDK notifications for the bound macs. A mac-to-command-serial
 * table lets a notification keyed by serial be traced back to a device and checked against the
 * current one.
 */
package com.galdarix.uhome.wash.ctrl;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AOP;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashAutoTimeType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.StorageHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class UsdkDeviceCtrler {
	private static final String   TAG = UsdkDeviceCtrler.class.getSimpleName();
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static UsdkDeviceCtrler deviceFindHelper;
	private Context mContext;
	
	private WashSDKCmdProxy mCmdProxy;
	private uSDKDeviceManager mUsdkDeviceManager;
	/**
	 * Maps a product type id to its washer type; initDeviceType fills it from resource arrays and
	 * getDeviceTypeByTypeId reads it.
	 */
	private HashMap<String, ProgramTypeHelper.WashDeviceType> mDeviceTypeMap;
	private DeviceListChanged mDeviceListChanged ;
	private WashDataMgr mDataMgr;

	private StorageHelper mStorageHelper;
	/**
	 * Gates the per-type debug logging in getDeviceTypeByTypeId; while false those branches log
	 * nothing.
	 */
	boolean show_bug_msg = false;
	
	/**
	 * Written by recordCommandMacSn and searched by value in getDeviceMacBySn; a later serial for
	 * the same mac overwrites the earlier one.
	 */
	public  Hashtable<String, String> deviceMacSN = new Hashtable<String, String>();//混合控制，保存设备命令号 --key: mac, value: sn

	/**
	 * The constructor only creates the listener, so callers must still call setContext before the
	 * data-driven methods work.
	 */
	public static UsdkDeviceCtrler getInstance(){
		if(deviceFindHelper==null){
			deviceFindHelper = new UsdkDeviceCtrler();
		}
		return deviceFindHelper;
	}

	private UsdkDeviceCtrler() {
		mDeviceListChanged = new DeviceListChanged();
	}

	/**
	 * Binds the storage helper, data manager, command proxy and SDK manager, then loads the type
	 * map; most other methods dereference these fields.
	 */
	public void setContext(Context context) {
		this.mContext = context;
		mStorageHelper = StorageHelper.getInstance(mContext);
		this.mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
		this.mCmdProxy = WashSDKCmdProxy.getInstance();
		mUsdkDeviceManager = uSDKDeviceManager.getSingleInstance();
		initDeviceType();
	}

	/**
	 * Fills the map only while it is empty, so repeat calls cost one size check. With no context
	 * set it falls back to the application context, so lookups work even before setContext. Arrays
	 * are read in a fixed order and put overwrites, so an id listed in two arrays keeps the type
	 * of the later array; for example, an id in both the auto and blackcrystal arrays maps to
	 * BLACK_CRYSTAL.
	 */
	private void initDeviceType() {
		if (mDeviceTypeMap == null) {
			mDeviceTypeMap = new HashMap<String, ProgramTypeHelper.WashDeviceType>();
		}
		if (mDeviceTypeMap.size() < 1) {
			if (mContext == null) {
				mContext = (HaierLobbyApplication.getInstance()).getApplicationContext();
			}
			
			String[] mCasarteIds = mContext.getResources().getStringArray(R.array.device_typeid_casarte);
			for (String casarteId : mCasarteIds) {
				mDeviceTypeMap.put(casarteId, ProgramTypeHelper.WashDeviceType.CASARTE);
			}
			
			String[] mCasarte7InchIds = mContext.getResources().getStringArray(R.array.device_typeid_casarte_7_inch);
			for (String casarte7InchId : mCasarte7InchIds) {
				mDeviceTypeMap.put(casarte7InchId, ProgramTypeHelper.WashDeviceType.CASARTE_7INCH);
			}
			
			String[] mAutoIds = mContext.getResources().getStringArray(R.array.device_typeid_auto);
			for (String autoId : mAutoIds) {
				mDeviceTypeMap.put(autoId, ProgramTypeHelper.WashDeviceType.AUTO);
			}
			
			
			String[] mAutoEBIds = mContext.getResources().getStringArray(R.array.device_typeid_auto_EBNewStyle);
			for (String autoEBId : mAutoEBIds) {
				mDeviceTypeMap.put(autoEBId, ProgramTypeHelper.WashDeviceType.AUTO_EB_NEW_STYLE);
			}

			
			String[] mCasarte2RollerIds = mContext.getResources().getStringArray(R.array.device_typeid_casarte_2_roller);
			for (String casarte2RollerId : mCasarte2RollerIds) {
				mDeviceTypeMap.put(casarte2RollerId, ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER);
			}
			
			String[] mCasarteNetwashIds = mContext.getResources().getStringArray(R.array.device_typeid_casarte_net_wash);
			for (String casarteNetwashId : mCasarteNetwashIds) {
				mDeviceTypeMap.put(casarteNetwashId, ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH);
			}
			
			
			String[] mBlackCrystalIds = mContext.getResources().getStringArray(R.array.device_typeid_blackcrystal);
			for (String blackCrystalId : mBlackCrystalIds) {
				mDeviceTypeMap.put(blackCrystalId, ProgramTypeHelper.WashDeviceType.BLACK_CRYSTAL);
			}
			
			
		}
	}
	
	/**
	 * Computes the height left for the status area once the fixed layout parts and the stored
	 * status bar height are taken from the full screen height. Any exception leaves the result at
	 * 0, and nothing clamps it, so a screen shorter than the parts gives a negative value.
	 */
	public int getStatusLayoutHeight(Context mContext){
		int statusHeight = 0;
		try {
			int PHONE_STATUS_BARHEIGHT = StorageHelper.getInstance(mContext).getWashIntParams("system_status_bar_height");// 状态栏高度
			DisplayMetrics  metric = new  DisplayMetrics();
			WindowManager manager = (WindowManager) mContext .getSystemService(Context.WINDOW_SERVICE);
			manager.getDefaultDisplay() .getMetrics(metric);
			int totalHeight = metric.heightPixels;// 屏幕高度（像素）
			
			Resources  resoure = mContext.getResources();
			int attachHeight = (int)resoure.getDimension(R.dimen.wash_attach_layout_height);
			int programHeight = (int)resoure.getDimension(R.dimen.wash_grid_program_item_height);
			int headerHeight = (int) (resoure.getDimension(R.dimen.wash_header_height));
			int dividerHeight = (int) (resoure.getDimension(R.dimen.divider_1px));
			// Three program rows, each with two dividers, so six dividers in all; e.g. 1920 - 200
			// - 3*300 - 150 - 60 - 6*1 = 604.
			statusHeight = totalHeight - attachHeight - programHeight * 3 - headerHeight - PHONE_STATUS_BARHEIGHT - dividerHeight * 2 * 3;
			log.i(TAG, "===getStatusLayoutHeight=statusHeight===" + statusHeight + "=totalHeight=" + totalHeight + "=attachHeight=" + attachHeight + "=programHeight=" + programHeight 
			          + "=headerHeight=" + headerHeight + "=statusBarHeight=" + PHONE_STATUS_BARHEIGHT + "=dividerHeight=" + dividerHeight);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusHeight;
	}
	
	/**
	 * Rebuilds the program list for the current device and selects the program at sort index 1
	 * with the flag true. For a CASARTE_2ROLLER program it also sets the index-1 program fetched
	 * with the flag false as the down-roller program. A null current device or program list error
	 * is caught and only printed.
	 */
	public void resetCurrentDevices(){
		try {
			DeviceInfos info = mDataMgr.getCurrentDevice();
			mDataMgr.resetProgramsByDevice(info);
			
			Program program = mDataMgr.getProgramBySortIndex(1, true);
			log.i(TAG, "resetCurrentDevices  name = " + info.getDeviceName() + "=mac=" + info.getMac() + "=id=" + info.getDeviceId() + "\n" + program);
			if(program != null) {
		   mDataMgr.setCurrentProgram(program);
			if(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == program.getDevType()){
				Program downRoller = mDataMgr.getProgramBySortIndex(1, false);
				mDataMgr.setCurrentProgramDownRoller(downRoller);
				log.i(TAG, "resetCurrentDevices  downRoller = " + downRoller);
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Restores the current device at startup from the "mac|programId" string written by
	 * saveLastUsdkDevice. The first bound device whose mac occurs in that string becomes current,
	 * and the part before the pipe is returned. Otherwise the first bound device becomes current
	 * and its mac is returned. The result is null when no devices are bound or on error.
	 */
	public String getLastDeviceMacWhenStart() {
		String currentDeviceMac = null;
		try {
			String lastDeviceProgram = null;
			lastDeviceProgram = mStorageHelper.getWashStringParams("wash_last_device_program");
			log.i("===getLastDeviceMacWhenStart=mac=" + lastDeviceProgram);

			ArrayList<DeviceInfos> devices = mDataMgr.getAllDevices();
			if (devices != null && devices.size() > 0) {
				boolean lastDeviceExist = false;
				for (DeviceInfos dev : devices) {
					// contains is a substring test, so the mac matches even with the program id
					// appended; e.g. stored "AA11|p3" matches a device whose mac is "AA11".
					if (dev != null && !TextUtils.isEmpty(dev.getMac()) && !TextUtils.isEmpty(lastDeviceProgram) && lastDeviceProgram.contains(dev.getMac())) {
						lastDeviceExist = true;
						// Returns the stored prefix rather than dev.getMac(), so the caller gets
						// the mac exactly as it was saved.
						currentDeviceMac = lastDeviceProgram.split("\\|")[0];
						mDataMgr.setCurrentDevice(dev);
						break;
					}
				}

				if (!lastDeviceExist) {
					DeviceInfos deviceInfo = devices.get(0);
					mDataMgr.setCurrentDevice(deviceInfo);
					if (deviceInfo != null)
						currentDeviceMac = deviceInfo.getMac();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return currentDeviceMac;
	}

	/**
	 * Joins mac and program id with "|" for getLastDeviceMacWhenStart, and skips the save when
	 * either is empty or setContext has not run.
	 */
	public void saveLastUsdkDevice(String mac,String programId){
		if(mStorageHelper != null && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(programId))
		mStorageHelper.saveWashStringParams("wash_last_device_program",mac+"|"+programId);
	}
	
	/**
	 * Hands out the same inner listener on each call, recreating it only if the field is null.
	 */
	public DeviceListChangedListener getDeviceListChangedListener(){
		if(mDeviceListChanged == null){
			mDeviceListChanged = new DeviceListChanged();
		}
		return mDeviceListChanged;
	}
	
	/**
	 * Builds a placeholder device from string resources, or returns null when no context is set;
	 * the list-change listener uses it when no real current device remains.
	 */
	public DeviceInfos  loadDefaultDevice(){
		try {
			DeviceInfos deviceInfo = null;
			if(mContext != null){
				deviceInfo = new DeviceInfos();
				deviceInfo.setDeviceId(mContext.getString(R.string.wash_default_device_id));
				deviceInfo.setDeviceName(mContext.getString(R.string.wash_default_device_name));
				deviceInfo.setMac(mContext.getString(R.string.wash_default_device_mac));
			}
			return deviceInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	//判断sdkDeviceMac是否为当前设备，账号下没有绑定设备时返回false
	public boolean isCurrentUsdkDevice(String sdkDeviceMac){
		boolean isCurrent = false;
		try {
			if(sdkDeviceMac != null){
				// With no bound devices the result stays false; otherwise the current device's mac
				// is compared case-insensitively, so "aa:bb" matches "AA:BB".
				if (mDataMgr != null && !mDataMgr.hasBindDevices()) { 
					//没有绑定设备
				} else if (mDataMgr != null) {
					DeviceInfos deviceInfo = mDataMgr.getCurrentDevice();
					if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getMac()) && !TextUtils.isEmpty(sdkDeviceMac)) {
						isCurrent = deviceInfo.getMac().equalsIgnoreCase(sdkDeviceMac);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isCurrent;
	}
	
	/**
	 * Linear case-insensitive search of the bound list that returns the first match or null; it
	 * dereferences mDataMgr directly, so setContext must have run.
	 */
	public DeviceInfos getDeviceInfoByMac(String mac){
		ArrayList<DeviceInfos> allDevices = mDataMgr.getAllDevices();
		if(allDevices != null && allDevices.size() > 0){
			for(DeviceInfos inf : allDevices){
				if(inf != null){
					String deviceMac = inf.getMac();
					if(!TextUtils.isEmpty(deviceMac) && deviceMac.equalsIgnoreCase(mac)){
						return inf;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * True only when the SDK reports STATUS_READY; a null device or null status counts as offline.
	 */
	public boolean getDeviceOnLineStatus(uSDKDevice sdkDevice) {
		uSDKDeviceStatusConst onlineStatus = sdkDevice != null ? sdkDevice.getStatus() : null;
		log.i(TAG, "===getDeviceOnLineStatus==" + onlineStatus);
		return sdkDevice != null && onlineStatus != null && onlineStatus == uSDKDeviceStatusConst.STATUS_READY;
	}

	/**
	 * 根据设备的产品id获取当前设备的所属的设备的类型
	 */
	private ProgramTypeHelper.WashDeviceType getDeviceTypeByTypeId(String id, boolean allowNull) {
		ProgramTypeHelper.WashDeviceType deviceType;
		// Calls initDeviceType first so the map is filled even before setContext. Unknown ids
		// return null when allowNull is set and CASARTE otherwise.
		initDeviceType();
		deviceType = mDeviceTypeMap.get(id);
		if (deviceType != null) {
			// 判断当前设置是哪个设备
			if (show_bug_msg) {
				// Logging only; no case changes the returned type.
				switch (deviceType) {
				case CASARTE:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u5361\u8428\u5e1d==");
					break;
				case CASARTE_7INCH:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u5361\u8428\u5e1d7inch==");
					break;
				case CASARTE_2ROLLER:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u53cc\u6eda\u6876==");
					break;
				case CASARTE_NET_WASH:
				    log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u6b27\u5361\u51c0\u6c34\u6d17==");
					break;
				case AUTO_EB_NEW_STYLE:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u7535\u5546\u6ce2\u8f6e==");
					break;
				case AUTO:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u6ce2\u8f6e==");
					break;
				case BLACK_CRYSTAL:
					log.i("===getDeviceTypeByTypeId===\u5f53\u524d\u8bbe\u5907==\u9ed1\u6c34\u6676==");
				    break;
				default:
					break;
				}
			}
		} else if (allowNull){
			if (show_bug_msg) {
				log.i("===getDeviceTypeByTypeId===\u9ed8\u8ba4\u5f53\u524d\u8bbe\u5907==null====");
			}
			deviceType = null;
		} else {
			if (show_bug_msg)
				log.i("===getDeviceTypeByTypeId===\u9ed8\u8ba4\u5f53\u524d\u8bbe\u5907==\u5361\u8428\u5e1d===");
			deviceType = ProgramTypeHelper.WashDeviceType.CASARTE;
		}
		return deviceType;
	}

	/**
	 * Prefers the live SDK device's type identifier and falls back to the stored device id when
	 * that is empty. A missing id, a null data manager or an exception all yield CASARTE, and so
	 * does an unknown id, since allowNull is false.
	 */
	public ProgramTypeHelper.WashDeviceType getCurrentDeviceType() {
		try {
			if (mDataMgr != null) {
				String typeId = null;
				uSDKDevice usdkDevice = mDataMgr.getCurrentuSDKDevice();
				if (usdkDevice != null)
					typeId = usdkDevice.getTypeIdentifier();
				if (TextUtils.isEmpty(typeId)) {
					DeviceInfos device = mDataMgr.getCurrentDevice();
					if (device != null)
						typeId = device.getDeviceId();
				}
				if (!TextUtils.isEmpty(typeId)) {
					return getDeviceTypeByTypeId(typeId, false);
				} else {
					log.i("===XXX===getCurrentDeviceType=typeId=null=\u9ed8\u8ba4\u8bbe\u5907==\u5361\u8428\u5e1d==");
					return ProgramTypeHelper.WashDeviceType.CASARTE;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.i("===getCurrentDeviceType===\u9ed8\u8ba4\u5f53\u524d\u8bbe\u5907==\u5361\u8428\u5e1d===");
		return ProgramTypeHelper.WashDeviceType.CASARTE;
	}
	
	/**
	 * 根据设备的产品类型获取当前界面应该显示的设备
	 */
	public WashDeviceType getWashDeviceByTypeID(String typeId){
		WashDeviceType type = null;
		try {
			// Unlike getCurrentDeviceType, empty or unknown ids give null here, so callers must
			// handle a missing type.
			if (TextUtils.isEmpty(typeId)){
				log.i("===XXX===getWashDeviceByTypeID===\u9ed8\u8ba4\u5f53\u524d\u8bbe\u5907==null==");
	     	} else {
			   type = getDeviceTypeByTypeId(typeId, true);
	     	}
		} catch (Exception e) {
			e.printStackTrace();
			log.i("===XXX===getCurrentDeviceType===\u9ed8\u8ba4\u5f53\u524d\u8bbe\u5907==null==");
		}
		
		return type;
	}
	
	/**
	 * 判断是否是经过认证可以集中控制的设备。
	 * 
	 * @param type
	 *            根据设备id 判断到的
	 * @return true : 是经过认证的可以集中控制的设备
	 */
	public static final boolean isCertifiedDevice(WashDeviceType type) {
		//黑水晶不纳入集中控制
		boolean isCertified = false;
		// Only the six listed types qualify; null and any other value, BLACK_CRYSTAL among them,
		// return false.
		if (type != null){
			switch (type) {
			case CASARTE:
			case CASARTE_7INCH:
			case CASARTE_2ROLLER:
			case CASARTE_NET_WASH:
			case AUTO_EB_NEW_STYLE:
			case AUTO:
				isCertified = true ;
				break;
			default:
				break;
			}
		}
		return isCertified;
	}

	/**
	 * Loads the devices bound to the stored user name from the database and passes them to the
	 * data manager; an empty user name passes null to setDevices. Returns the database list, or
	 * null for an empty user name or on error.
	 */
	public ArrayList<DeviceInfos> loadBindWashDevicesFromDB() {
		ArrayList<DeviceInfos> allDevicesIndb = null;
		try {
			DeviceDao deviceDao = new DeviceDao(mContext);
			SharePreferenceUtil sp = new SharePreferenceUtil(mContext);
			String userName = sp.getUserName();
			if (!TextUtils.isEmpty(userName)) {
				allDevicesIndb = (ArrayList<DeviceInfos>) deviceDao.getDevicesFromDatabase(userName);
			}
			mDataMgr.setDevices(allDevicesIndb);
			ArrayList<DeviceInfos> newDevices = mDataMgr.getAllDevices();
			if (newDevices != null && newDevices.size() > 0) {
				for (DeviceInfos dev : newDevices) {
					log.i("===loadBindWashDevicesFromDB==" + dev.getDeviceName() + "=mac=" + dev.getMac() + "=id=" + dev.getDeviceId());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return allDevicesIndb;
	}
	
	/**
	 * Builds a Program for an id missing from the loaded list. A non-empty id is compared
	 * case-insensitively with every ProgramType without breaking, so the last match sets the id
	 * and name resource, and no match leaves the Program empty. An empty id takes the cotton
	 * program for the given device type, while types with no case, such as AUTO, or a null type
	 * leave it empty.
	 */
	public static Program createNoExistProgramByID(String programId, WashDeviceType devType) {
		Program program = new Program();
		if (!TextUtils.isEmpty(programId)) {
			for (ProgramTypeHelper.ProgramType type : ProgramTypeHelper.ProgramType.values()) {
				if (type.getId().equalsIgnoreCase(programId)) {
					program.setId(programId);
					program.setNameResId(NameHelper.getProgramNameId(type));
				}
			}
		} else {
			if (devType != null) {
				switch (devType) {
				case CASARTE:
					program.setId(ProgramTypeHelper.ProgramType.CASARTE_COTTON.getId());
					program.setNameResId(NameHelper.getProgramNameId(ProgramTypeHelper.ProgramType.CASARTE_COTTON));
					break;
				case CASARTE_7INCH:
					program.setId(ProgramTypeHelper.ProgramType.CASARTE_7INCH_COTTON.getId());
					program.setNameResId(NameHelper.getProgramNameId(ProgramTypeHelper.ProgramType.CASARTE_7INCH_COTTON));
					break;
				case CASARTE_2ROLLER:
					program.setId(ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_COTTON.getId());
					program.setNameResId(NameHelper.getProgramNameId(ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_COTTON));
					break;
				case CASARTE_NET_WASH:
					program.setId(ProgramTypeHelper.ProgramType.CASARTE_NET_WASH_COTTON.getId());
					program.setNameResId(NameHelper.getProgramNameId(ProgramTypeHelper.ProgramType.CASARTE_NET_WASH_COTTON));
					break;

				default:
					break;
				}

			}
		}
		
		log.i(TAG, "===XXX===createCasarteNoExistProgramByID=resid=" + program.getNameResId() + "=id=" + program.getId() +"=programId=" + programId);
		return program;
	}
	
	/**
	 * Same lookup as createNoExistProgramByID but returns only the name id. It is null when a
	 * non-empty id matches no ProgramType, and an empty id always gives the CASARTE_COTTON name.
	 */
	public String getProgramNameIDByProgramID(String programId){
		String programName = null;
		if (!TextUtils.isEmpty(programId)) {
			for (ProgramTypeHelper.ProgramType type : ProgramTypeHelper.ProgramType.values()) {
				if (type.getId().equalsIgnoreCase(programId)) {
					programName = NameHelper.getProgramNameId(type);
				}
			}
		} else {
			programName = NameHelper.getProgramNameId(ProgramType.CASARTE_COTTON);
		}
		
		log.i("===createNoExistProgramByID===program===" + programName);
		return programName;
	}

	/**
	 * Scans the SDK's live device list, not the bound list, for a case-insensitive mac match and
	 * returns that device's attribute map. The result is null when the SDK list is empty, the mac
	 * is empty or nothing matches; the SDK manager is fetched lazily if setContext has not run.
	 */
	public HashMap<String, uSDKDeviceAttribute> getUsdkDeviceAllStatus(String deviceMac) {
		if (mUsdkDeviceManager == null) {
			mUsdkDeviceManager = uSDKDeviceManager.getSingleInstance();
		}
		ArrayList<uSDKDevice> deviceList = mUsdkDeviceManager.getDeviceList();
		if (deviceList != null && deviceList.size() > 0) {
			if (!TextUtils.isEmpty(deviceMac)) {
				for (uSDKDevice uDevice : deviceList) {
					if (uDevice != null && deviceMac.equalsIgnoreCase(uDevice.getDeviceMac())) {
						return uDevice.getAttributeMap();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Only non-empty pairs are stored, and a newer serial for the same mac replaces the older one.
	 */
	public void recordCommandMacSn(String mac, String sn) {
		if (deviceMacSN != null && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(sn)) {
			deviceMacSN.put(mac, sn);
		}
	}

	public String getCmdSnFromResult() {
		return null;
	}

	/**
	 * Reverse lookup over every entry, matching the value case-insensitively; if two macs share a
	 * serial, the one returned depends on Hashtable iteration order.
	 */
	public String getDeviceMacBySn(String sn) {
		for (Map.Entry<String, String> datas : deviceMacSN.entrySet()) {
			String key = datas.getKey();
			String oldSn = datas.getValue();
			if (!TextUtils.isEmpty(oldSn) && oldSn.equalsIgnoreCase(sn)) {
				return key;
			}
		}
		return null;
	}


	
	/**
	 * Drops every recorded pair, after which getDeviceMacBySn returns null for any serial.
	 */
	public void clearCommandMacSN(){
		if(deviceMacSN != null){
			deviceMacSN.clear();
		}
	}

	/**
	 * Examines only the first entry: its integer key becomes a serial string, is mapped back to a
	 * mac through the command table and is compared with the current device. An empty result, an
	 * empty attribute map or an unknown serial all give false; e.g. key 17 with a mac recorded
	 * against "17" checks that mac.
	 */
	public boolean isCurrentDeviceNotify(HashMap<Integer, HashMap<String, uSDKDeviceAttribute>> result) {
		boolean isCurrentDeviceNotify = false;
		if (result != null && result.size() > 0) {
			//只判断第一条通知
			for (Map.Entry<Integer, HashMap<String, uSDKDeviceAttribute>> datas : result.entrySet()) {
				HashMap<String, uSDKDeviceAttribute> maps = datas.getValue();
				if (maps != null) {
					if (maps == null || maps.size() == 0) {
					}else{
					    String deviceMac = getDeviceMacBySn("" + datas.getKey());
					    isCurrentDeviceNotify = isCurrentUsdkDevice(deviceMac);
					}
				}
				// This unconditional break means only the first entry in iteration order is ever
				// examined.
				break;
			}
		}
		
		return isCurrentDeviceNotify;
	}
	
	
	
	/**
	 * Picks the current device and change status across four cases. Empty to empty clears the
	 * current device with status NULL. Empty to non-empty picks the first new device. Non-empty to
	 * empty clears the SDK device and uses the placeholder. Non-empty to non-empty switches to the
	 * first new device only if the current mac is gone. Null and empty lists are treated alike.
	 */
	private final class DeviceListChanged implements DeviceListChangedListener{
		@Override
		public void onCurrentDeviceListChanged(ArrayList<DeviceInfos> oldDevices,ArrayList<DeviceInfos> newDevices) {
			try {
				log.i("===onCurrentDeviceListChanged===setDevices===listchange=oldDevices=" + oldDevices + "=newDevices=" + newDevices);
				// Runs before the branches, so sortIndex values are renumbered even when the
				// current device is kept.
				reSetDeviceSortIndex(newDevices);
				if (oldDevices == null || oldDevices != null && oldDevices.size() == 0) {
					if (newDevices == null || newDevices != null && newDevices.size() == 0) {
						//都是空的，状态不变
						log.i("===onCurrentDeviceListChanged===setDevices===listchange===old\u7a7a\uff0cnew\u7a7a\uff0c\u72b6\u6001\u4e0d\u53d8=");
						mDataMgr.setCurrentDevice(null);
						mDataMgr.setDeviceListChangedStatus(ProgramTypeHelper.DeviceListChangedStatus.NULL);
					} else if (newDevices != null && newDevices.size() > 0){
						log.i("===onCurrentDeviceListChanged===setDevices===listchange===old\u7a7a\uff0cnew\u6709\uff0c\u8bbe\u5907\u5217\u8868\u6709\u53d8\u5316=");
						mDataMgr.setCurrentDevice(newDevices.get(0));
						mDataMgr.setDeviceListChangedStatus(ProgramTypeHelper.DeviceListChangedStatus.DEVICE_CHANGED_NON_EMPTY);
					}
				} else if (oldDevices != null && oldDevices.size() > 0) {
					if (newDevices == null || newDevices != null && newDevices.size() == 0) {
						//old有数据，new为空，逻辑设备列表变化为空
						log.i("===onCurrentDeviceListChanged===setDevices===listchange===old\u6709\uff0cnew\u7a7a\uff0c\u8bbe\u5907\u5217\u8868\u6709\u53d8\u5316=");
						mDataMgr.setCurrentuSDKDeviceDevice(null);
						mDataMgr.setCurrentDevice(loadDefaultDevice());
						mDataMgr.setDeviceListChangedStatus(ProgramTypeHelper.DeviceListChangedStatus.DEVICE_CHANGED_EMPTY);
					} else if (newDevices != null && newDevices.size() > 0) {
						//old有，new有，
						//判断当前的设备在新的设备里面是否包含，如果不包含，切换到新列表的第一个设备，有则不通知
						log.i("===onCurrentDeviceListChanged===setDevices===listchange===old\u6709\uff0cnew\u6709=");
						
						//判断当前设备在新的设备列表中是否存在
						DeviceInfos  currentDevice = mDataMgr.getCurrentDevice();
						boolean isCurrentDeviceInNew = false;
						if (currentDevice != null) {
							String mac = currentDevice.getMac();
							if (!TextUtils.isEmpty(mac)) {
								for (DeviceInfos dev : newDevices) {
									if (dev != null && mac.equalsIgnoreCase(dev.getMac())) {
										isCurrentDeviceInNew = true;
										break;
									}

								}
							}
						}

						// When the current device is still present nothing is set here, so the
						// status keeps whatever value it had before this call.
						if (!isCurrentDeviceInNew) {
							//当前设备在new中被删除，需要通知；只是新增设备，无需通知
							log.i("===onCurrentDeviceListChanged===setDevices===listchange===\u5f53\u524d\u8bbe\u5907\u975e\u7a7a\uff0c\u4e14new\u4e2d\u65e0\u5f53\u524d\u8bbe\u5907\uff0c\u8bbe\u5907\u5217\u8868\u6709\u53d8\u5316=");
							mDataMgr.setDeviceListChangedStatus(ProgramTypeHelper.DeviceListChangedStatus.DEVICE_CHANGED_NON_EMPTY);
							mDataMgr.setCurrentDevice(newDevices.get(0));
							mDataMgr.setCurrentuSDKDeviceDevice(null);
						} 
					} 
				}
				
				// An empty new list also clears the command proxy's device, so the proxy no longer
				// holds a removed washer.
				if(newDevices == null || newDevices != null && newDevices.size() == 0){
					if(mCmdProxy != null)
					  mCmdProxy.setCurrentUsdkDevice(null);
				} 
				
				// Any status other than NULL, including one left over from an earlier change,
				// triggers a program reset for the current device.
				if(mDataMgr.getDeviceListChangedStatus() != ProgramTypeHelper.DeviceListChangedStatus.NULL ){
					resetCurrentDevices();
				}

				if (newDevices != null && newDevices.size() > 0) {
					for (DeviceInfos dev : newDevices) {
						log.i("===onCurrentDeviceListChanged===setDevices===listchange===newDevices=" + dev.getDeviceName() + "=mac=" + dev.getMac() + "=id=" + dev.getDeviceId());
					}
				}
				//打印当前设备，没有就设置为默认设备
				DeviceInfos  currentDevice = mDataMgr.getCurrentDevice();
				log.i("===onCurrentDeviceListChanged===setDevices===listchange===status=" + mDataMgr.getDeviceListChangedStatus() + "=" + currentDevice );
				// Ensures a current device afterwards by falling back to the resource placeholder,
				// which is itself null when no context is set.
				if (currentDevice != null) {
					log.i("===onCurrentDeviceListChanged===setDevices===listchange==\u5f53\u524d\u8bbe\u5907==name=" + currentDevice.getDeviceName() + "=mac=" + currentDevice.getMac() + "=id=" + currentDevice.getDeviceId());
				} else {
					mDataMgr.setCurrentDevice(loadDefaultDevice());
				}
				
				//重新订阅绑定设备的mac
				uSDKNotificationCenter.defaultCenter().subscribeDevice(USDKHandler.getInstance().getHandler(), getAllBindDevicesMac(newDevices));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		/**
		 * Collects the macs in list order; a null or empty list gives an empty list, so the
		 * subscription then covers no devices.
		 */
		private List<String> getAllBindDevicesMac(ArrayList<DeviceInfos> newDevices){
			List<String> devicesMac = new ArrayList<String>();
			if(newDevices != null && newDevices.size() > 0){
				for(DeviceInfos info : newDevices){
					devicesMac.add(info.getMac());
				}
			}
			
			log.i("===getAllBindDevicesMac===\u76d1\u542c\u7ed1\u5b9a\u8bbe\u5907mac==" + devicesMac);
			return devicesMac;
		}
		
		/**
		 * Numbers non-null entries from 0 in list order, and nulls do not use up an index; e.g.
		 * [A, null, B] gives A=0 and B=1.
		 */
		private void reSetDeviceSortIndex(ArrayList<DeviceInfos> newDevices){
			if(newDevices != null && newDevices.size() > 0){
				int sortIndex = 0;
				for(DeviceInfos devInfos : newDevices){
					if(devInfos != null){
						devInfos.sortIndex = sortIndex;
						++ sortIndex;
					}
				}
			}
		}
	}

	/**
	 * Unlike getUsdkDeviceAllStatus, this comparison is case-sensitive, so "aa" does not find a
	 * device reporting "AA".
	 */
	public uSDKDevice getUSDKDeviceByMac(String mac) {
		try {
			if (!TextUtils.isEmpty(mac)) {
				List<uSDKDevice> devs = uSDKDeviceManager.getSingleInstance().getDeviceList();
				if (devs != null && devs.size() > 0) {
					for (uSDKDevice dev : devs) {
						if (dev != null && mac.equals(dev.getDeviceMac())){
							return dev;
						}
					}
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Reads the mac of the live SDK device, not the stored current device, so it is null until an
	 * SDK device has been set.
	 */
	public String getCurrnetDeviceMac(){
		if(mDataMgr != null){
			uSDKDevice           mCurrentUSDKDevice = mDataMgr.getCurrentuSDKDevice();
			if(mCurrentUSDKDevice != null)
				return mCurrentUSDKDevice.getDeviceMac();
		}
		return null;
	}
	
	public void newFinish(){
		// Posts a power-off message to the main activity's handler, so MainActivity.uIHandler must
		// already exist.
		MainActivity.uIHandler.obtainMessage(DeviceStatusConst.WORKING_POWER_OFF).sendToTarget();
	}

	/**
	 * 获取设备设置预约的类型
	 */
	public WashAutoTimeType getCurrentWashTimeType(){
		// Maps the on/off state of softener, detergent and drying to one of eight reservation
		// types, one per combination. None on gives AutoType1; for example, softener and drying
		// without detergent gives AutoType5. A null data manager or no current program keeps
		// AutoType1.
		WashAutoTimeType autoTimeType = WashAutoTimeType.AutoType1;
		if(mDataMgr != null){
			Program program = mDataMgr.getCurrentProgram();
			if(program != null){
				Operate operateDry = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
				Attach detergent = program.getAttachById(ProgramTypeHelper.AttachType.DETERGENT.getId());
				Attach softener = program.getAttachById(ProgramTypeHelper.AttachType.SOFTENER.getId());
				
				//柔顺剂，洗衣液，烘干之后预约判断
			    boolean isDryOpen = isAopOpen(operateDry);
			    boolean isDetergentOpen = isAopOpen(detergent);
			    boolean isSofterOpen = isAopOpen(softener);
			    
			    if(!isSofterOpen && !isDetergentOpen && !isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType1;
			    } else if(isSofterOpen && !isDetergentOpen && !isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType2;
			    } else if(!isSofterOpen && isDetergentOpen && !isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType3;
			    } else if(!isSofterOpen && !isDetergentOpen && isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType4;
			    } else if(isSofterOpen && !isDetergentOpen && isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType5;
			    } else if(!isSofterOpen && isDetergentOpen && isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType6;
			    } else if(isSofterOpen && isDetergentOpen && !isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType7;
			    } else if(isSofterOpen && isDetergentOpen && isDryOpen){
			    	autoTimeType = WashAutoTimeType.AutoType8;
			    }
				
			}
		}
		return autoTimeType;
	}

	/**
	 * 判断aop是否可用且打开
	 */
	private boolean isAopOpen(AOP operateDry) {
		// An option counts as on only when it exists, is enabled and is switched on.
		return operateDry != null && operateDry.isEnable() && operateDry.isOpen();
	}
	
	public interface DeviceListChangedListener{
		public void onCurrentDeviceListChanged(ArrayList<DeviceInfos> oldDevices,ArrayList<DeviceInfos> newDevices);
	}
}
