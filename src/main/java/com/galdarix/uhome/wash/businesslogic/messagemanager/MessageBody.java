/*
 * Plain data wrapper whose only field holds the message content.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class MessageBody {
	public MessageContent content;
}
