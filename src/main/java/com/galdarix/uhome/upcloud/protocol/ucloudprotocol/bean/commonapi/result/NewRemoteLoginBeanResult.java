/*
 * Result adding an agAddr string to the inherited retCode and retInfo, each echoed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 远程登录Response

public class NewRemoteLoginBeanResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until assigned, in which case toString shows agAddr=null; nothing here parses or
	 * checks its format.
	 */
	public String agAddr;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(NewRemoteLoginBeanResult.class.getSimpleName());
		builder.append(" [retCode=");
		builder.append(this.retCode);
		builder.append(", retInfo=");
		builder.append(this.retInfo);
		builder.append(", agAddr=");
		builder.append(this.agAddr);
		builder.append("]");
		return builder.toString();
	}

}
