/*
 * Result combining one ClothingInfo and a list of Programinfo entries with the inherited retCode
 * and retInfo, all written out by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;

import java.util.List;

public class QueryColProgramCloNumberBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public ClothingInfo cloInfo;

	public List<Programinfo> programInfos;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryColProgramCloNumberBeanResult.class
				.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		// The labels ClothingInfo= and ProgramInfo= differ from the field names cloInfo and
		// programInfos, so logs must be searched by these labels.
		builder.append(", ClothingInfo=");
		builder.append(cloInfo == null ? null : cloInfo.toString());
		builder.append(", ProgramInfo=");
		// The null test is written the other way round but has the same effect: a missing list
		// prints null.
		builder.append(programInfos != null ? programInfos.toString() : null);
		builder.append("]");
		return builder.toString();
	}

}
