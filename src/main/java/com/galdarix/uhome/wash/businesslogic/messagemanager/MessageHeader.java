/*
 * Plain data holder for a message's origin, type, id, date and author strings.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class MessageHeader {

	public String messageFrom;
	public String messageType;
	public String messageId;
	public String messageDate;
	public String messageAuthor;
}
