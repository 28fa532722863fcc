/*
 * Pairs a message title with its typed Content (type plus text).
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

public class MessageContent {
    public String title;//"UhoME！！！",
    public Content content;

}
