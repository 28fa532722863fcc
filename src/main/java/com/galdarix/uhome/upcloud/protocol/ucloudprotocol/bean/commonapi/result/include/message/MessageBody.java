/*
 * Holds a message body made of a style part and a content part, and prints both for logs.
 * OriginalMessage holds it next to MessageHead; either field may be null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageBody extends BaseBean {

    private static final long serialVersionUID = 1L;
    public MessageStyle style;
    public MessageContent messageContent;

    public MessageBody(){}

    public MessageBody(MessageStyle style, MessageContent messageContent) {
        this.style = style;
        this.messageContent = messageContent;
    }

    @Override
    public String toString() {
        // A child's toString is called only when that child is set, so a null child prints as the
        // word null instead of throwing, e.g. an empty body gives MessageBody [style=null,
        // messageContent=null].
        return MessageBody.class.getSimpleName() + " [style=" +(style == null?null:style.toString()) + ", messageContent=" +(messageContent != null?messageContent.toString():null) + "]";
    }

}
