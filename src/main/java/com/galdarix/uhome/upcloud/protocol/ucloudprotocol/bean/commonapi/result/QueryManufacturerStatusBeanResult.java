/*
 * Result holding a time string and four int counters, retNum, aNum, uNum and dNum, with the
 * inherited retCode and retInfo, all printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryManufacturerStatusBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public String time;

	/**
	 * Unset counters read 0; for example, a result with only aNum set to 3 prints retNum=0,
	 * aNum=3, uNum=0, dNum=0.
	 */
	public int retNum;

	public	int aNum; 
	
	public int uNum; 
	
	public int dNum;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryManufacturerStatusBeanResult.class
				.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", time=");
		builder.append(this.time);
		builder.append(", retNum=");
		builder.append(this.retNum);
		builder.append(", aNum=");
		builder.append(this.aNum);
		builder.append(", uNum=");
		builder.append(this.uNum);
		builder.append(", dNum=");
		builder.append(this.dNum);
		builder.append("]");
		return builder.toString();
	}

}
