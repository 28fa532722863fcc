/*
 * Describes one module of a device by id and type plus a list of key/value ModulesInfoItem
 * entries. Device holds a list of these.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class DeviceModulesInfo extends BaseBean {

	private static final long serialVersionUID = 1L;
	
	public String moduleId;
	
	public String moduleType;
	
	public List<ModulesInfoItem> moduleInfos;
	
	public DeviceModulesInfo() {}
	
	public DeviceModulesInfo(String moduleId, String moduleType,
			List<ModulesInfoItem> moduleInfos) {
	
		this.moduleId = moduleId;
		this.moduleType = moduleType;
		this.moduleInfos = moduleInfos;
	}

	@Override
	public String toString() {
		
		// A null list prints as null. A non-null list prints through List.toString, which for
		// standard lists shows each ModulesInfoItem's text inside brackets.
		String moduleInfosStr = moduleInfos == null ? null : moduleInfos.toString();
		
		return DeviceModulesInfo.class.getSimpleName()
				+ " [moduleId=" + moduleId + ", moduleType=" + moduleType
				+ ", moduleInfos=" + moduleInfosStr + "]";
	}
}
