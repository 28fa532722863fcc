/*
 * Carries the dialog settings of a MessageStyle as two strings plus an optional MessageIcon, and
 * formats them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageDialog extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String isForce;
    public String hideTime;
    public MessageIcon icon;

    /**
     * This is the only constructor and it takes all three values, so any caller must pass each
     * one, even if it is null.
     */
    public MessageDialog(String isForce, String hideTime, MessageIcon icon) {
        this.isForce = isForce;
        this.hideTime = hideTime;
        this.icon = icon;
    }

    @Override
    public String toString() {
        // isForce and hideTime are strings and print as given; only icon needs a null check before
        // its own toString is called.
        return MessageDialog.class.getSimpleName() + " [isForce=" + isForce + ", hideTime=" + hideTime + ", icon=" +(icon == null?null:icon.toString()) + "]";
    }

}
