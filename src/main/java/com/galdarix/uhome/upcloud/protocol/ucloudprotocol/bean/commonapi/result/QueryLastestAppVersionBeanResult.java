/*
 * Result describing a version entry, with version and versionName strings, a description, a resId,
 * an int status and a boolean force, beside the inherited retCode and retInfo; toString prints
 * every field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryLastestAppVersionBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public String version;

	public String versionName;

	public String description;

	public String resId;

	/**
	 * status defaults to 0 and force to false, so toString prints status=0, force=false for fields
	 * never assigned.
	 */
	public int status;

	public boolean force;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(QueryLastestAppVersionBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", version=");
		builder.append(this.version);
		builder.append(", versionName=");
		builder.append(this.versionName);
		builder.append(", description=");
		builder.append(this.description);
		builder.append(", resId=");
		builder.append(this.resId);
		builder.append(", status=");
		builder.append(this.status);
		builder.append(", force=");
		builder.append(this.force);
		builder.append("]");
		return builder.toString();
	}

}
