/*
 * Wraps a page of contacts found by IMManager.searchContacts, together with the return code,
 * message and total count. Jackson ignores unknown properties when filling it.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 实体列表<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactListResult {

    private String retCode;
    private String retInfo;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int total;
    /**
     * Null when the reply has no list, so check for null before iterating.
     */
    private List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public int getTotal() {
        return total;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
