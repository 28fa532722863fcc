/*
 * Wraps a page of group members returned by IMManager.queryGroupMember, each one a Contact, with
 * the return code, message and total. Jackson skips unknown properties.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 群成员列表<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMemberListResult {

    private String retCode;
    private String retInfo;
    /**
     * Defaults to 0 when missing. It is read from the reply, not computed from members.
     */
    private int total;
    /**
     * Null when the reply has no member list.
     */
    private List<Contact> members;

    public List<Contact> getMembers() {
        return members;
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

    public void setMembers(List<Contact> members) {
        this.members = members;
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
