/*
 * Plain data holder pairing a content type string with its text.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

public class Content {
	public String type;
	public String text;
}
