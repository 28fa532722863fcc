/*
 * Plain data holder joining a message header with its body.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class Message {
	public MessageHeader header;
	public MessageBody body;
}
