/*
 * Wraps a page of friends returned by IMManager.getBuddyList, where each friend is a full Contact,
 * together with the return code and message. Unknown JSON properties are ignored.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 好友列表<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuddyListResult {

    private String retCode;
    private String retInfo;
    /**
     * An int defaulting to 0, so a reply without this field reads the same as an empty result.
     */
    private int total;              //返回结果集总数量
    private List<Contact> buddies;

    public List<Contact> getBuddies() {
        return buddies;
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

    public void setBuddies(List<Contact> buddies) {
        this.buddies = buddies;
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
