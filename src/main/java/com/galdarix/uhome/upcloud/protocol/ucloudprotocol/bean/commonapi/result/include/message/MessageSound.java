/*
 * Holds the sound settings of a MessageStyle as three strings. times is text, not a number, so any
 * conversion to a count has to happen in the caller.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageSound extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String isForce;
    public String times;
    public String type;

    public MessageSound(){}

    /**
     * Fields are set in the order isForce, times, type, with no validation.
     */
    public MessageSound(String isForce, String times, String type) {
        this.isForce = isForce;
        this.times = times;
        this.type = type;
    }

    @Override
    public String toString() {
        // Strings concatenate directly, so null values appear as null.
        return MessageSound.class.getSimpleName() + " [isForce=" + isForce + ", times=" + times + ", type=" + type + "]";
    }

}
