/*
 * Wraps the single text string of a message title, for use by MessageContent.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class Title extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String text;

    public Title() {}

    public Title(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints e.g. Title [text=Hello]; a null text prints as null.
        return Title.class.getSimpleName() + " [text=" + text + "]";
    }

}
