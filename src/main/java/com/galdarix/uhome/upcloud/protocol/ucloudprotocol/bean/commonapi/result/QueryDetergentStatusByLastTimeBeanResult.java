/*
 * Result pairing a time string with four int counters, retNum, aNum, uNum and dNum, beside the
 * inherited retCode and retInfo; toString prints each of them.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDetergentStatusByLastTimeBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public String time;

	/**
	 * The counters are primitive ints, so unset ones read 0 and print as retNum=0, never null.
	 */
	public int retNum;

	public int aNum;

	public int uNum;

	public int dNum;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryDetergentStatusByLastTimeBeanResult.class
				.getSimpleName());
		// The bracket follows the class name without a space.
		builder.append("[retCode=");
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
