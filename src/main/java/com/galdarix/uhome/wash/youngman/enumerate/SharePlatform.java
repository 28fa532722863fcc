/*
 * Lists the share targets, each carrying a lowercase string key in mSharePlatform.
 */
package com.galdarix.uhome.wash.youngman.enumerate;

public enum SharePlatform {
	SINA("sina"),
	WEIXINFRIEND("weixinfriend"),
	WEIXINCIRCLE("weixincircle"),
	TENCENT("tencent");
	
	public String mSharePlatform;
	
	private SharePlatform(String sharePlatform){
		mSharePlatform = sharePlatform;
	}
}
