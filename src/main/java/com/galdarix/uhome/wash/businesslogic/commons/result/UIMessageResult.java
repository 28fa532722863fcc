/*
 * Wraps a list of cloud protocol Message objects as a UI result; the constructor stores the list
 * as given and it is exposed as a public field.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.message.Message;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;

import java.util.List;

/**
 * 查询到的消息列表
 */
public class UIMessageResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	public List<Message> messages;

	public UIMessageResult(List<Message> messages) {
		super();
		this.messages = messages;
	}
}
