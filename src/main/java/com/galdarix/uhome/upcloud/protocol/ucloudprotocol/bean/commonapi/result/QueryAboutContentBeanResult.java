/*
 * Result wrapping a single About object beside the inherited retCode and retInfo; toString nests
 * the About's own string form.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.about.About;

public class QueryAboutContentBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public About about;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryAboutContentBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", about=");
		// The guard avoids calling toString on a null About and appends the text null instead.
		builder.append(about == null ? null : about.toString());
		builder.append("]");
		return builder.toString();
	}

}
