/*
 * Result holding a time string, a retNum string and two lists, of DetergentInfo and DetergentType
 * entries, next to the inherited retCode and retInfo; toString prints all six.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.DetergentType;

import java.util.List;

//查询洗涤剂信息Response

public class QueryDetergentListByUserIdBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public String time;

	/**
	 * retNum is a String here, not an int as in the status results, so any arithmetic on it needs
	 * an explicit parse first.
	 */
	public String retNum;

	public List<DetergentInfo> detergents;

	public List<DetergentType> enumlist;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryDetergentListByUserIdBeanResult.class
				.getSimpleName());
		// No space precedes the bracket, so the output reads
		// QueryDetergentListByUserIdBeanResult[retCode=...
		builder.append("[retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", time=");
		builder.append(this.time);
		builder.append(", retNum=");
		builder.append(this.retNum);
		builder.append(", detergents=");
		builder.append(this.detergents == null ? null : this.detergents
				.toString());
		builder.append(", enumlist=");
		builder.append(enumlist != null ? enumlist.toString() : null);
		builder.append("]");
		return builder.toString();
	}

}
