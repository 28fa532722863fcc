/*
 * One key/value string pair inside DeviceModulesInfo.moduleInfos. The pair constructor stores both
 * values as given, and toString prints them as ModulesInfoItem [key=..., value=...].
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModulesInfoItem extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	public String key;
	
	public String value;
	
	public ModulesInfoItem() {}
	
	public ModulesInfoItem(String key, String value) {
		
		this.key = key;
		this.value = value;
	}

	@Override
	public String toString() {
		
		return ModulesInfoItem.class.getSimpleName() 
				+ " [key=" + key + ", value=" + value + "]";
	}
}
