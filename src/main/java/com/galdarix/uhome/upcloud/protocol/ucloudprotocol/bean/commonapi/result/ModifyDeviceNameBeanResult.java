/*
 * Result with no fields of its own beyond the inherited retCode and retInfo, which toString prints
 * in brackets.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 修改设备名Response

public class ModifyDeviceNameBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Explicit constructor that adds no behaviour beyond calling super.
	 */
	public ModifyDeviceNameBeanResult() {
		super();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(ModifyDeviceNameBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append("]");
		return builder.toString();
	}

}
