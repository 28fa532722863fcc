/*
 * Pairs a Title with a Content object to form the content part of a MessageBody. Both fields are
 * public and may be null, and can be set directly or through the two-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageContent extends BaseBean {

    private static final long serialVersionUID = 1L;
    public Title title;
    public Content content;

    public MessageContent(){}

    public MessageContent(Title title, Content content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        // Each null child prints as null, e.g. a title set to Hi with no content gives
        // MessageContent [title=Title [text=Hi], content=null].
        return MessageContent.class.getSimpleName() + " [title=" +(title == null?null:title.toString()) + ", content=" +(content != null?content.toString():null) + "]";
    }

}
