/*
 * Holds a device's city code, longitude and latitude as unparsed strings. Each setter stores its
 * argument unless it is null or equals "null" ignoring case; in that case it stores an empty
 * string. Since the fields also start as "", values set through these setters never read back as
 * null.
 */
package com.galdarix.uhome.wash.usdk;

import java.io.Serializable;

public class DeviceLocation implements Serializable {
	private static final long serialVersionUID = -6916885095328744036L;
	// 设备地理位置的cityCode
	String mCityCode = "";
	// 设备地理位置的经度
	String mLongitude = "";
	// 设备地理位置的纬度
	String mLatitude = "";

	private static final String NULL = "null";
	private static final String BLANK = "";

	// 获取设备地理位置的cityCode
	public String getmCityCode() {
		return mCityCode;
	}

	// 设置设备地理位置的cityCode
	public void setmCityCode(String mCityCode) {
		// Example: null and "NULL" both give "". An empty or blank string is stored as it is.
		if (mCityCode != null && !NULL.equalsIgnoreCase(mCityCode)) {
			this.mCityCode = mCityCode;
		} else {
			this.mCityCode = BLANK;
		}
	}

	// 获取设备地理位置的经度
	public String getmLongitude() {
		return mLongitude;
	}

	// 设置设备地理位置的经度
	public void setmLongitude(String mLongitude) {
		if (mLongitude != null && !NULL.equalsIgnoreCase(mLongitude)) {
			this.mLongitude = mLongitude;
		} else {
			this.mLongitude = BLANK;
		}
	}

	// 获取设备地理位置的纬度
	public String getmLatitude() {
		return mLatitude;
	}

	// 设置设备地理位置的纬度
	public void setmLatitude(String mLatitude) {
		if (mLatitude != null && !NULL.equalsIgnoreCase(mLatitude)) {
			this.mLatitude = mLatitude;
		} else {
			this.mLatitude = BLANK;
		}
	}
	
	@Override
	public String toString() {
		return " DeviceLocation { Longitude = " + mLongitude 
				+ ", Latitude = " + mLatitude + ", CityCode = " + mCityCode
				+ " } ";
	}
	
}
