/*
 * Serializable holder for a device's brand and model strings. Both start as empty strings, and the
 * setters store an empty string in place of null or the text "null" in any letter case.
 */
package com.galdarix.uhome.wash.usdk;

import java.io.Serializable;

public class DeviceAttribute implements Serializable{
	private static final long serialVersionUID = -77219923067716561L;
	private static final String BLANK = "";
	private static final String NULL = "null";
	
	String mBrand;
	String mModel;
	
	public DeviceAttribute() {
		mBrand = BLANK;
		mModel = BLANK;
	}

	public String getmBrand() {
		return mBrand;
	}

	public void setmBrand(String mBrand) {
		// For example "NULL" or "Null" is stored as an empty string, while any other text is kept
		// as given.
		if(null == mBrand || NULL.equalsIgnoreCase(mBrand)){
			mBrand = BLANK;
		}
		this.mBrand = mBrand;
	}

	public String getmModel() {
		return mModel;
	}

	public void setmModel(String mModel) {
		if(null == mModel || NULL.equalsIgnoreCase(mModel)){
			mModel = BLANK;
		}
		this.mModel = mModel;
	}
	
	@Override
	public String toString() {
		return " DeviceAttribute { brand = " + mBrand + ", model = " + mModel + " } ";
	}
}
