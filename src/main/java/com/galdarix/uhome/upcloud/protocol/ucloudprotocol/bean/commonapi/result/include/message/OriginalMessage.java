/*
 * Top of the message tree: a MessageHead with the five header strings and a MessageBody whose
 * style and content hold the rest. toString prints the whole nested tree on one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class OriginalMessage extends BaseBean {

    private static final long serialVersionUID = 1L;
    public MessageHead head;
    public MessageBody body;

    public OriginalMessage() {}

    public OriginalMessage(MessageHead head, MessageBody body) {
        this.head = head;
        this.body = body;
    }

    @Override
    public String toString() {
        // Each level repeats the same null check, so a missing head or body prints null rather
        // than failing.
        return OriginalMessage.class.getSimpleName() + " [head=" +(head == null?null:head.toString()) + ", body=" +(body != null?body.toString():null) + "]";
    }

}
