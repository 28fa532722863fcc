/*
 * Plain data holder pairing a message title with its content.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class MessageContent {

	public Content content;
	public String title;
}
