/*
 * Result pairing a time string, a retNum string and a list of ManufacturerInfo entries with the
 * inherited retCode and retInfo; toString prints them all.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ManufacturerInfo;

import java.util.List;

//查询制造商信息Response

public class QueryManufacturerListBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public String time;

	/**
	 * retNum is a String here, while QueryManufacturerStatusBeanResult keeps it as an int, so code
	 * moving the value between the two must convert it.
	 */
	public String retNum;

	public List<ManufacturerInfo> manufacturerInfos;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryManufacturerListBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", time=");
		builder.append(this.time);
		builder.append(", retNum=");
		builder.append(this.retNum);
		builder.append(", manufacturerInfos=");
		// A null list prints null.
		builder.append(this.manufacturerInfos == null ? null : this.manufacturerInfos
				.toString());
		builder.append("]");
		return builder.toString();
	}

}
