/*
 * Wraps the reply of IMManager.getBuddyById with its return code and message. Jackson skips
 * unknown properties.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： contact<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuddyResult {

    private String retCode;
    private String retInfo;
    /**
     * Despite the plural name this holds a single Contact, not a list. It is null when the reply
     * lacks it.
     */
    private Contact buddies;

    public Contact getBuddies() {
        return buddies;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setBuddies(Contact buddies) {
        this.buddies = buddies;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
