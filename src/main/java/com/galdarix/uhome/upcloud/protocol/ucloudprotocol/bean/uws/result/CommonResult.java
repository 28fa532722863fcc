/*
 * Result bean adding no fields to BaseResult. Its toString always returns the fixed text
 * "CommonResult{}".
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class CommonResult extends BaseResult {

	@Override
	public String toString() {
		return "CommonResult{}";
	}
}
