/*
 * Holds a device's type, subtype, special code and type identifier as strings; the type starts as
 * "00000005" and the others as empty. Only setmTypeIdentifier filters its input, turning null or
 * "null" in any case into "". The other three setters store exactly what they receive, null
 * included.
 */
package com.galdarix.uhome.wash.usdk;

import java.io.Serializable;

public class DeviceType implements Serializable{
	private static final long serialVersionUID = 2571559131932607316L;
	// 设备的类型
	String mType = "00000005";
	// 设备的子类型
	String mSubType = "";
	// 设备的特殊码
    String mSpecialCode = "";
    // 设备的设备id
    String mTypeIdentifier = "";
    
    private static final String NULL = "null";
    private static final String BLANK = "";
    
    // 获取设备的类型
 	public String getmType() {
 		return mType;
 	}

 	// 设置设备的类型
 	public void setmType(String mType) {
 		this.mType = mType;
 	}

 	// 获取设备子类型
 	public String getmSubType() {
 		return mSubType;
 	}

 	// 设置设备的子类型
 	public void setmSubType(String mSubType) {
 		this.mSubType = mSubType;
 	}

 	// 获取设备的特殊码
 	public String getmSpecialCode() {
 		return mSpecialCode;
 	}

 	// 设置设备的特殊码
 	public void setmSpecialCode(String mSpecialCode) {
 		this.mSpecialCode = mSpecialCode;
 	}

 	// 获取设备的设备id
 	public String getmTypeIdentifier() {
 		return mTypeIdentifier;
 	}

 	// 设置设备的设备id
 	public void setmTypeIdentifier(String mTypeIdentifier) {
 		// Example: setmTypeIdentifier("Null") stores "", while setmType(null) would make getmType
 		// return null.
 		if (mTypeIdentifier != null && !NULL.equalsIgnoreCase(mTypeIdentifier)) {
 			this.mTypeIdentifier = mTypeIdentifier;
 		} else {
 			this.mTypeIdentifier = BLANK;
 		}
 	}
    
	@Override
	public String toString() {
		return " DeviceType { type = " + mType 
				+ ", subType = " + mSubType + ", specialCode = " + mSpecialCode
				+ ", typeIdentifier = " + mTypeIdentifier  + " } ";
	}
}
