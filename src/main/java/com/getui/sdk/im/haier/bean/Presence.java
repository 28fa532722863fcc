/*
 * Holds a contact's online state, status message and client type, all as strings. It is nested in
 * Contact and PresenceResult and passed to IMManager.createContact. modifyUserPresence sends the
 * same three values as separate arguments instead.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 实体在线状态<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Presence {

    private String clientType;
    private String presenceMessage;
    private String presenceState;

    public String getClientType() {
        return clientType;
    }

    public String getPresenceMessage() {
        return presenceMessage;
    }

    public String getPresenceState() {
        return presenceState;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPresenceMessage(String presenceMessage) {
        this.presenceMessage = presenceMessage;
    }

    public void setPresenceState(String presenceState) {
        this.presenceState = presenceState;
    }
}
