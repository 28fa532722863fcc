/*
 * Result bean adding nothing to BaseResult beyond a toString that labels the inherited retCode and
 * retInfo with this class's simple name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class SendValidationCodeBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return SendValidationCodeBeanResult.class.getSimpleName() + " [retCode=" + retCode +
				", retInfo=" + retInfo +
				"]";
	}

	
}
