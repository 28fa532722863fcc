/*
 * Adds no fields of its own and carries only the inherited retCode and retInfo, which toString
 * prints after the simple class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 删除扫描历史Response

public class DeleteScanHistoryBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Explicit no-argument constructor that only calls super, the same as the default one Java
	 * would supply.
	 */
	public DeleteScanHistoryBeanResult() {
		super();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(DeleteScanHistoryBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append("]");
		return builder.toString();
	}

}
