/*
 * Holds app version and update data as public fields. Boxed Boolean and Integer allow absent
 * values as null, and toString leaves out status.
 */
package com.galdarix.uhome.wash.entity;

public class AppInfo {

	public String appId;
	
	public String description;
	
	public String path;
	
	public Boolean force;
	
	public String versionName;
	
	public Integer versionCode;
	
	public String resId;
	
	public Integer status;

	@Override
	public String toString() {
		return "AppInfo [appId=" + appId + ", description=" + description + ", path=" + path + ", force=" + force + ", versionName="
				+ versionName + ", versionCode=" + versionCode + ", resId=" + resId + "]";
	}
	
	
}
