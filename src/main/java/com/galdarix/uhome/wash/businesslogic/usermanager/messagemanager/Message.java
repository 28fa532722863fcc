/*
 * Top-level container pairing a MessageHeader with a MessageBody; both start null.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.messagemanager;

public class Message {
    public MessageHeader header;

    public MessageBody body;
}
