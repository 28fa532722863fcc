/*
 * Pairs a content kind with its text; both fields are public and can be set directly or through
 * the two-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * Content of a message body: its kind (for example "short") and its text.
 */
public class Content extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String type;
    public String text;

    /**
     * The empty constructor leaves both fields null for code that fills them afterwards.
     */
    public Content() {}

    public Content(String type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public String toString() {
        return Content.class.getSimpleName() + " [type=" + type + ", text=" + text + "]";
    }

}
