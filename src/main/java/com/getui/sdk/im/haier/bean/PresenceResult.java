/*
 * Wraps the reply of IMManager.queryUserPresence, which is the return code, message and one
 * Presence. Jackson ignores unknown properties while binding.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 查询在线状态<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PresenceResult {

    private String retCode;
    private String retInfo;
    /**
     * Null when the reply carries no presence, so check it before use.
     */
    private Presence presence;

    public Presence getPresence() {
        return presence;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setPresence(Presence presence) {
        this.presence = presence;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
