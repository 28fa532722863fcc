/*
 * Holds one MessageContent, the layer between Message and Content.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

public class MessageBody {
    public MessageContent content;

}
