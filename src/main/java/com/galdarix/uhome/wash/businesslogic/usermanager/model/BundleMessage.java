/*
 * Serializable value bag carrying one message's display text and, in another form, a washer's
 * state, so it can be passed whole between components. Each constructor fills a different subset
 * of the public fields and leaves the rest null or false. The text constructors set title, content
 * and layout slots, one sets a clean-finished flag, and the longest records device identity,
 * capabilities and four wash enumerations. Callers must know which constructor built an object to
 * know which fields hold meaning.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;

import java.io.Serializable;

public class BundleMessage implements Serializable {
    /**
     * Declared explicitly so Java serialization uses 1 rather than a value computed from the class
     * structure, which would shift whenever fields are edited.
     */
    private static final long serialVersionUID = 1L;

    public String type;
    public String title;
    public String content;
    /**
     * left, center and right are three separate text slots: the constructors set center alone,
     * left and right without center, or all three.
     */
    public String left;
    public String center;
    public String right;
    public String time;
    public String titleColor;
    public String contentColor;
    public String messageId;
    public String msg;
    /**
     * No constructor sets flag, so it stays null unless assigned directly.
     */
    public String flag;
    public String mac;
    public String cylinderId;
    /**
     * Among the constructors, only the device-state one sets these four booleans and the four
     * enums below; otherwise they stay false or null.
     */
    public boolean supportShake;
    public boolean supportDry;
    public boolean supportStandby;
    public boolean powerOff;
    public UpWashRunningStatus upWashRunningStatus;
    public UpShakeAfterWashingStatus upShakeAfterWashingStatus;
    public UpDryAfterWashingStatus upDryAfterWashingStatus;
    public UpWashDeviceType upWashDeviceType;
    public String typeId;
    /**
     * Set only by the four-argument constructor; false everywhere else.
     */
    public boolean cleanFinish;

    public BundleMessage() {
        super();
    }

    /**
     * Centered layout: sets center, and left and right stay null.
     */
    public BundleMessage(final String type, final String title, final String content,
            final String center, final String time, final String messageId) {
        super();
        this.type = type;
        this.title = title;
        this.content = content;
        this.center = center;
        this.time = time;
        this.messageId = messageId;
    }

    /**
     * Two-sided layout: sets left and right, and center stays null.
     */
    public BundleMessage(final String type, final String title, final String content,
            final String left, final String right, final String time,
            final String messageId) {
        super();
        this.type = type;
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
        this.time = time;
        this.messageId = messageId;
    }

    /**
     * Same layout as the previous constructor plus msg, which no other constructor sets.
     */
    public BundleMessage(final String type, final String title, final String content,
            final String left, final String right, final String time, final String messageId,
            final String msg) {
        super();
        this.type = type;
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
        this.time = time;
        this.messageId = messageId;
        this.msg = msg;
    }

    /**
     * The only constructor that sets titleColor and contentColor, along with all three layout
     * slots.
     */
    public BundleMessage(final String type, final String title, final String content,
            final String left, final String center, final String right,
            final String time, final String titleColor, final String contentColor,
            final String messageId) {
        super();
        this.type = type;
        this.title = title;
        this.content = content;
        this.left = left;
        this.center = center;
        this.right = right;
        this.time = time;
        this.titleColor = titleColor;
        this.contentColor = contentColor;
        this.messageId = messageId;
    }

    /**
     * Leaves title, time and messageId null; this is the only place cleanFinish is set.
     */
    public BundleMessage(final String type, final String content, final String center,
            final boolean cleanFinish) {
        super();
        this.type = type;
        this.content = content;
        this.center = center;
        this.cleanFinish = cleanFinish;
    }

    /**
     * Device-state constructor: it fills no title, time or layout slots, so toString shows those
     * as null. The enum arguments are stored as given, null included.
     */
    public BundleMessage(final String type, final String content, final String mac,
            final String cylinderId, final boolean supportShake, final boolean supportDry,
            final boolean supportStandby, final boolean powerOff,
            final UpWashRunningStatus upWashRunningStatus,
            final UpShakeAfterWashingStatus upShakeAfterWashingStatus,
            final UpDryAfterWashingStatus upDryAfterWashingStatus,
            final UpWashDeviceType upWashDeviceType, final String typeId) {
        super();
        this.type = type;
        this.content = content;
        this.mac = mac;
        this.cylinderId = cylinderId;
        this.supportShake = supportShake;
        this.supportDry = supportDry;
        this.supportStandby = supportStandby;
        this.powerOff = powerOff;
        this.upWashRunningStatus = upWashRunningStatus;
        this.upShakeAfterWashingStatus = upShakeAfterWashingStatus;
        this.upDryAfterWashingStatus = upDryAfterWashingStatus;
        this.upWashDeviceType = upWashDeviceType;
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Prints only type through messageId. msg, flag, the device fields and cleanFinish never
        // appear, so log output shows no device state.
        return new StringBuilder().append(BundleMessage.class.getSimpleName())
                .append(" [type=").append(type).append(", title=").append(title)
                .append(", content=").append(content).append(", left=").append(left)
                .append(", center=").append(center).append(", right=").append(right)
                .append(", time=").append(time).append(", titleColor=").append(titleColor)
                .append(", contentColor=").append(contentColor).append(", messageId=")
                .append(messageId).append("]").toString();
    }

}
