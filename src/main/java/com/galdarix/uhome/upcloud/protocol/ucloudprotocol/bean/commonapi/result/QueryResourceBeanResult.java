/*
 * Adds no payload to BaseResult, so callers only learn the code and message, which toString prints
 * with the class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 查询资源信息Response
public class QueryResourceBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return QueryResourceBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
	}

}
