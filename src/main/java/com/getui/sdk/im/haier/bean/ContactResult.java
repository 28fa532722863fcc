/*
 * Wraps the reply of IMManager.createContact and queryContactById, which is the return code,
 * message and one Contact. Unknown JSON properties are ignored.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 获得实体信息<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactResult {

    private String retCode;
    private String retInfo;
    /**
     * Null when the reply carries no contact object.
     */
    private Contact contact;

    public Contact getContact() {
        return contact;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
