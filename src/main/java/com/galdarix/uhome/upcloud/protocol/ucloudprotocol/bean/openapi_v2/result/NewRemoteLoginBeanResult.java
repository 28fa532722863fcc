/*
 * Result bean adding one string, agAddr, to the inherited retCode and retInfo, with a toString
 * that prints all three.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class NewRemoteLoginBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public String agAddr;

	@Override
	public String toString() {
		return NewRemoteLoginBeanResult.class.getSimpleName() + " [retCode=" + retCode +
				", retInfo=" +
				retInfo + 
				", agAddr=" + agAddr +
				"]";
	}
}
