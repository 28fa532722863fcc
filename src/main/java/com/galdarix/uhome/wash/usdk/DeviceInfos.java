/*
 * Models one appliance as a serializable object that hands its data to five holder objects
 * (attributes, type, version, location and status) and offers flat getters and setters over them.
 * Data comes in from a JSON object through getDeviceInfoFromJson. getJsonObj writes it back out
 * under the same keys, and getDeviceContentValue flattens it into database columns. Several holder
 * setters replace null or the text "null" with defaults, so a value read back can differ from the
 * value written. setMac keeps the mac field and mId in step.
 */
package com.galdarix.uhome.wash.usdk;

import android.content.ContentValues;

import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.entity.ServerInfo;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfos implements Serializable{
	private static final long serialVersionUID = -9130533114029038143L;
	// 设备id
	public String mId = "";
	// 设备mac地址或组id
	private String mDeviceMacOrGroupId = "";
	// 设备所在省份
	public String mProvince = "";
	// 设备所在国家
	public String mCountry = "";
	// 是否为群组
	public boolean mIsGroup = false;
	// 是否有告警
	public boolean mHasWarning = false;
	/**
	 * Written to the position_index column by getDeviceContentValue; stays -1 until a caller
	 * assigns it.
	 */
	public int mLocateIndex = -1;
	
	//根据SSID 创建APMODE
	public String mSSIDInApMode = "";
	// 设备属性类的实例
	public DeviceAttribute mDeviceAttribute = new DeviceAttribute();
	// 设备类型类的实例
	public DeviceType mUDeviceType = new DeviceType();
	// 设备版本和协议的类的实例
	public DeviceVersion mDeviceVersion = new DeviceVersion();
	// 设备定位的类的实例
	public DeviceLocation mDeviceLocation = new DeviceLocation();
	// 设备状态的类的实例
	public DeviceStatus mDeviceStatus = new DeviceStatus();
	public uSDKDeviceTypeConst mDeviceTypeInEnum = null;
	/**
	 * These three sub-device lists start null. No constructor sets them, and the copy constructor
	 * does not carry them over.
	 */
	public ArrayList<String> mSubDevicesMac;
	public ArrayList<String> mSubDevicesName;
	public ArrayList<String> mSubDevicesType;
	/**
	 * Set only by the three-argument constructor, otherwise 0. It is not included in the JSON or
	 * database output.
	 */
	public int sortIndex;
	
	/**
	 * Null until setProgramList is called. The list is stored by reference, so later changes the
	 * caller makes to it show up here.
	 */
	private ArrayList<Program> programList; //设备所有程序列表
	private String mDeviceName = "";
	
	
	public DeviceInfos() {
		
	}
	/**
	 * The id goes to the type identifier, whose setter turns null or "null" into an empty string.
	 */
	public DeviceInfos(String deviceId) {
		mUDeviceType.setmTypeIdentifier(deviceId);
	}
	public DeviceInfos(String deviceId, String name, int sortIndex) {
		mUDeviceType.setmTypeIdentifier(deviceId);
		this.mDeviceName = name;
		this.sortIndex = sortIndex;
	}
	
	/**
	 * Copies the name, the mac (and through setMac also mId), brand, model, the four type fields,
	 * all version fields, location and the online flag into this object's own holders. Province,
	 * country, the group and warning flags, sortIndex, mLocateIndex, the sub-device lists, the
	 * SSID, the enum type and the program list keep their defaults. Values go through the normal
	 * setters, so each holder's null and "null" rules apply again.
	 */
	public DeviceInfos(DeviceInfos origin) {
		setDeviceName(origin.getDeviceName());
		setMac(origin.getMac());
		setBrand(origin.getBrand());
		setModel(origin.getModel());
		setType(origin.getType());
		setSubType(origin.getSubType());
		setSpecialCode(origin.getSpecialCode());
		setDeviceId(origin.getDeviceId());
		setEprotocolver(origin.getEprotocolver());
		setSoftwareVer(origin.getSoftwareVer());
		setHardwareVer(origin.getHardwareVer());
		setVersiondevfile(origin.getVersiondevfile());
		setPlatformVer(origin.getPlatformVer());
		setCity(origin.getCity());
		setlatitude(origin.getLatitude());
		setLongitude(origin.getLongitude());
		setIsOnline(origin.isOnline());
	}
	
	public void setDeviceName(String name) {
		mDeviceName = name;
	}
	
	public String getDeviceName() {
		return mDeviceName;
	}
	
	// 获取设备的mac地址或组id
	public String getMac() {
		return mDeviceMacOrGroupId;
	}

	// 设置mac地址或组id
	public void setMac(String macOrGroupId) {
		mDeviceMacOrGroupId = macOrGroupId;
		// mId is overwritten on every setMac call. Whichever comes last, setMac or a direct write
		// to mId, decides its value.
		this.mId = macOrGroupId;
	}
    
	public void setProgramList(ArrayList<Program> list) {
		programList = list;
	}
	
	public ArrayList<Program> getProgramList() {
		return programList;
	}
	
	// 获取设备的品牌
	public String getBrand() {
		return mDeviceAttribute.getmBrand();
	}

	// 设置设备的品牌
	public void setBrand(String brand) {
		mDeviceAttribute.setmBrand(brand);
	}

	// 获取设备的型号
	public String getModel() {
		return mDeviceAttribute.getmModel();
	}

	// 设置设备的型号
	public void setModel(String model) {
		mDeviceAttribute.setmModel(model);
	}

	// 获取设备的类型
	public String getType() {
		return mUDeviceType.getmType();
	}

	// 设置设备的类型
	public void setType(String type) {
		mUDeviceType.setmType(type);
	}

	// 获取设备的子类型
	public String getSubType() {
		return mUDeviceType.getmSubType();
	}

	// 设置设备的子类型
	public void setSubType(String subType) {
		mUDeviceType.setmSubType(subType);
	}

	// 获取设备的特殊码
	public String getSpecialCode() {
		return mUDeviceType.getmSpecialCode();
	}

	// 设置设备的特殊码
	public void setSpecialCode(String specialCode) {
		mUDeviceType.setmSpecialCode(specialCode);
	}

	// 获取设备的设备id
	public String getDeviceId() {
		return mUDeviceType.getmTypeIdentifier();
	}

	// 设置设备的设备id
	public void setDeviceId(String deviceId) {
		mUDeviceType.setmTypeIdentifier(deviceId);
	}

	// 获取设备的易协议版本
	public String getEprotocolver() {
		return mDeviceVersion.getEprotocolver();
	}

	// 设置设备的易协议版本
	public void setEprotocolver(String eprotocolver) {
		mDeviceVersion.setEprotocolver(eprotocolver);
	}

	// 获取设备的软件版本
	public String getSoftwareVer() {

		return mDeviceVersion.getSoftwareVer();
	}

	// 设置设备的软件版本
	public void setSoftwareVer(String softwareVer) {
		mDeviceVersion.setSoftwareVer(softwareVer);
	}

	// 获取设备的硬件版本
	public String getHardwareVer() {

		return mDeviceVersion.getHardwareVer();
	}

	// 设置设备的硬件版本
	public void setHardwareVer(String hardwareVer) {
		mDeviceVersion.setHardwareVer(hardwareVer);
	}

	// 获取设备的文件版本
	public String getVersiondevfile() {

		return mDeviceVersion.getVersiondevfile();
	}

	// 设置设备的文件版本
	public void setVersiondevfile(String versiondevfile) {
		mDeviceVersion.setVersiondevfile(versiondevfile);
	}

	// 获取设备的平台版本
	public String getPlatformVer() {

		return mDeviceVersion.getPlatformVer();
	}

	// 设置设备的平台版本
	public void setPlatformVer(String platformVer) {
		mDeviceVersion.setPlatformVer(platformVer);
	}

	// 获取设备地理位置的cityCode
	public String getCity() {
		return mDeviceLocation.getmCityCode();
	}

	// 设置设备地理位置的cityCode
	public void setCity(String city) {
		mDeviceLocation.setmCityCode(city);
	}

	// 获取设备地理位置的纬度
	public String getLatitude() {
		return mDeviceLocation.getmLatitude();
	}

	// 设置设备地理位置的纬度
	public void setlatitude(String latitude) {
		mDeviceLocation.setmLatitude(latitude);
	}

	// 获取设备地理位置的经度
	public String getLongitude() {
		return mDeviceLocation.getmLongitude();
	}

	// 设置设备地理位置的经度
	public void setLongitude(String longitude) {
		mDeviceLocation.setmLongitude(longitude);
	}

	// 获取设备的在线或离线状态
	public boolean isOnline() {

		return mDeviceStatus.isOnline();
	}

	// 设置设备的在线或离线状态
	public void setIsOnline(boolean isOnline) {
		mDeviceStatus.setIsOnline(isOnline);
	}
	
	/**
	 * 
	 * <P>Description: 从JSON对象解析通用设备信息，解析失败时返回null</P>
	 */
	public static DeviceInfos getDeviceInfoFromJson(JSONObject json) {
		// Only "type" and "status" are read with getJSONObject. If either is missing, a
		// JSONException is thrown and the method returns null. Every other section is optional,
		// and keys missing inside a section read as empty strings through optString.
		DeviceInfos deviceInfo = null;

		try {
			deviceInfo = new DeviceInfos();
			deviceInfo.mId = json.optString("id");

			// setMac also writes mId, so after parsing mId holds the "mac" value rather than the
			// "id" read just above.
			deviceInfo.setMac(json.optString("mac"));
			deviceInfo.setDeviceName(json.optString("name"));
			
			JSONObject deviceAttrObj = json.optJSONObject("attrs");
			if (null != deviceAttrObj) {
				deviceInfo.setBrand(deviceAttrObj.optString("brand"));
				deviceInfo.setModel(deviceAttrObj.optString("model"));
			}
			
			JSONObject deviceTypeObj = json.getJSONObject("type");
			deviceInfo.setType(deviceTypeObj.optString("type"));
			deviceInfo.setSubType(deviceTypeObj.optString("subType"));
			deviceInfo.setSpecialCode(deviceTypeObj.optString("specialCode"));
			deviceInfo.setDeviceId(deviceTypeObj.optString("typeIdentifier"));
			
			// If "version" is absent, the version holder keeps its initial empty strings. If it is
			// present but a key is missing, optString yields "", which the version setters keep
			// because they only replace null or "null".
			JSONObject versionObj = json.optJSONObject("version");
			if (null != versionObj) {
				deviceInfo.setEprotocolver(versionObj
						.optString("eProtocolVer"));
				
				JSONObject smlVersionObj = versionObj.optJSONObject("smartlink");
				
				if (smlVersionObj!=null) {
					deviceInfo.setSoftwareVer(smlVersionObj.optString("smartLinkSoftwareVersion"));
					deviceInfo.setHardwareVer(smlVersionObj.optString("smartLinkHardwareVersion"));
					deviceInfo.setVersiondevfile(smlVersionObj
							.optString("smartLinkDevfileVersion"));
					deviceInfo.setPlatformVer(smlVersionObj.optString("smartLinkPlatform"));
				}
			}

			
			JSONObject locationObj = json.optJSONObject("location");
			if (locationObj != null) {
				deviceInfo.setLongitude(locationObj.optString("longitude"));
				deviceInfo.setlatitude(locationObj.optString("latitude"));
				deviceInfo.setCity(locationObj.optString("cityCode"));
			}
			
			// A "status" object without "online" gives false through optBoolean.
			deviceInfo.setIsOnline(json.getJSONObject("status").optBoolean("online"));
		} catch (JSONException e) {
			// The partly filled object is dropped, so callers must handle a null result.
			e.printStackTrace();
			deviceInfo = null;
		}

		return deviceInfo;
	}
	
	/**
	 * Every section is always written, including "version.smartlink", "location" and "status". The
	 * output therefore contains both keys that getDeviceInfoFromJson requires and can be parsed
	 * back, though parsing sets mId from "mac" and not from "id".
	 */
	public JSONObject getJsonObj() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", mId);
		jsonObject.put("mac", getMac());
		jsonObject.put("name", getDeviceName());
		
		JSONObject deviceAttrObj = new JSONObject();
		deviceAttrObj.put("brand", getBrand());
		deviceAttrObj.put("model", getModel());
		jsonObject.put("attrs", deviceAttrObj);
		
		JSONObject deviceTypeObj = new JSONObject();
		deviceTypeObj.put("type", getType());
		deviceTypeObj.put("subType", getSubType());
		deviceTypeObj.put("specialCode", getSpecialCode());
		deviceTypeObj.put("typeIdentifier", getDeviceId());
		jsonObject.put("type", deviceTypeObj);
		
		JSONObject versionObj = new JSONObject();
		versionObj.put("eProtocolVer", getEprotocolver());
		JSONObject smlVersionObj = new JSONObject();
		smlVersionObj.put("smartLinkSoftwareVersion", getSoftwareVer());
		smlVersionObj.put("smartLinkHardwareVersion", getHardwareVer());
		smlVersionObj.put("smartLinkDevfileVersion", getVersiondevfile());
		smlVersionObj.put("smartLinkPlatform", getPlatformVer());
		
		versionObj.put("smartlink", smlVersionObj);
		jsonObject.put("version", versionObj);

		JSONObject locationObj = new JSONObject();
		locationObj.put("longitude", getLongitude());
		locationObj.put("latitude", getLatitude());
		locationObj.put("cityCode", getCity());
		jsonObject.put("location", locationObj);
		
		JSONObject  statusObj = new JSONObject();
		statusObj.put("online", isOnline());
		jsonObject.put("status", statusObj);
		
		return jsonObject;
	}
	
	/**
	 * 
	 * <P>Description: 获取通用设备信息的ContentValues</P>
	 */
	public ContentValues getDeviceContentValue() {
		// Builds one row per device, tagged with the user from the static ServerInfo.getUsername()
		// and with mLocateIndex as position_index (-1 unless set). The type identifier goes under
		// device_wifitype. mProvince, the online flag and the program list are not stored.
		ContentValues values = new ContentValues();
		values.put("device_id", mId);
		values.put("device_mac", getMac());
		values.put("device_name", getDeviceName());
		values.put("device_brand", getBrand());
		values.put("device_mode", getModel());
		values.put("device_type", getType());
		values.put("device_subtype", getSubType());
		values.put("device_specialcode", getSpecialCode());
		values.put("device_wifitype", getDeviceId());
		values.put("device_eprotocolver", getEprotocolver());
		values.put("device_sml_softwarever", getSoftwareVer());
		values.put("device_sml_hardwarever", getHardwareVer());
		values.put("device_sml_devfilever", getVersiondevfile());
		values.put("device_sml_platformver", getPlatformVer());
		values.put("device_longitude", getLongitude());
		values.put("device_latitude", getLatitude());
		values.put("device_city", getCity());
		values.put("device_country", mCountry);
		values.put("user_name", ServerInfo.getUsername());
		values.put("position_index", mLocateIndex);
		
		return values;
	}
	
	@Override
	public String toString() {
		// The nested parts come from each holder's own toString.
		return "DeviceInfo { name = " + mDeviceName + ", id = " + mId 
				+ ", mac = " + mDeviceMacOrGroupId + ", province = " + mProvince
				+ ", country = " + mCountry + "," + mDeviceAttribute + "," 
				+ mUDeviceType + "," + mDeviceVersion + "," + mDeviceLocation
				+ "," + mDeviceStatus + "}";
	}
}
