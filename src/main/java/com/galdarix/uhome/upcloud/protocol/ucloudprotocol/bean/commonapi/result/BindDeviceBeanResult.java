/*
 * Result holding the inherited retCode and retInfo plus the identifiers listed in failedIds, all
 * rendered by toString in one bracketed line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

// 批量绑定设备Response

public class BindDeviceBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public List<String> failedIds;

	public BindDeviceBeanResult() {
		super();

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(BindDeviceBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", failedIds=");
		// Null prints as null while an empty list prints [], so a result without the list can be
		// told apart from one with an empty list.
		builder.append(failedIds == null ? null : failedIds.toString());
		builder.append("]");
		return builder.toString();
	}

}
