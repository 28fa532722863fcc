/*
 * Describes one device: its id and name plus nested type, attribute, module-list, location and
 * address beans and a boolean status. toString calls each nested bean's toString, so a single call
 * renders the whole device tree.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class Device extends BaseBean {

	private static final long serialVersionUID = 1L;

    public String id;

    public String name;

    public DeviceTypeInfo typeInfo;

    public DeviceAttribute attrs;
    
    public List<DeviceModulesInfo> deviceModules;

    public DeviceLocation location;

    public DeviceAddress address;

    public boolean status;
    
    /**
     * status defaults to false and every reference field to null.
     */
    public Device() {}
    
	/**
	 * Takes attrs before typeInfo, the reverse of the field order. The module list is stored as
	 * the same reference, so later changes to the caller's list show up here.
	 */
	public Device(String id, String name, DeviceAttribute attrs,
			DeviceTypeInfo typeInfo, List<DeviceModulesInfo> deviceModules,
			DeviceLocation location, DeviceAddress address, boolean status) {
		
		this.id = id;
		this.name = name;
		this.attrs = attrs;
		this.typeInfo = typeInfo;
		this.deviceModules = deviceModules;
		this.location = location;
		this.address = address;
		this.status = status;
	}

	@Override
	public String toString() {
		
		String typeInfoStr = typeInfo == null ? null : typeInfo.toString();
		String attrsStr = attrs == null ? null : attrs.toString();
		String deviceModulesStr = deviceModules == null ? null : deviceModules.toString();
		String locationStr = location == null ? null : location.toString();
		String addressStr = address == null ? null : address.toString();
		
		return Device.class.getSimpleName()
				+ " [id=" + id + ", name=" + name
				+ ", typeInfo=" + typeInfoStr + ", attrs=" + attrsStr
				+ ", deviceModules=" + deviceModulesStr + ", location=" + locationStr
				+ ", address=" + addressStr + ", status=" + status
				+ "]";
	}
}
