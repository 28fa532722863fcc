/*
 * Holds the header of an OriginalMessage as five plain strings: id, type, sender, date and author.
 * They are stored as text with no parsing or checks, so whatever format the sender uses passes
 * through unchanged.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageHead extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String messageId;
    public String messageType;
    public String messageFrom;
    public String messageDate;
    public String messageAuthor;

    public MessageHead(){}

    /**
     * Arguments map one to one onto fields in the listed order. Swapping two string arguments
     * still compiles, so callers must keep this order.
     */
    public MessageHead(String messageId, String messageType, String messageFrom, String messageDate, String messageAuthor) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageFrom = messageFrom;
        this.messageDate = messageDate;
        this.messageAuthor = messageAuthor;
    }

    @Override
    public String toString() {
        // All fields are strings, so null values print as null without any checks.
        return MessageHead.class.getSimpleName() + " [messageId=" + messageId + ", messageType=" + messageType + ", messageFrom=" + messageFrom + ", messageDate=" + messageDate + ", messageAuthor=" + messageAuthor + "]";
    }

}
