/*
 * Groups the sound and dialog settings of a MessageBody. Either part can be null, and toString
 * walks down into each one.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageStyle extends BaseBean {

    private static final long serialVersionUID = 1L;
    public MessageSound sound;
    public MessageDialog dialog;

    public MessageStyle(){}

    public MessageStyle(MessageSound sound, MessageDialog dialog) {
        this.sound = sound;
        this.dialog = dialog;
    }

    @Override
    public String toString() {
        // A child's toString is called only when that child is set, so a style built with the
        // no-argument constructor prints MessageStyle [sound=null, dialog=null] without throwing.
        return MessageStyle.class.getSimpleName() + " [sound=" +(sound == null?null:sound.toString()) + ", dialog=" +(dialog != null?dialog.toString():null) + "]";
    }

}
