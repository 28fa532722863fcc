/*
 * Wraps the reply of IMManager.createGroup and getGroupById, which is the return code, message and
 * one Group. Unknown JSON properties are ignored.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 查询群<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupResult {

    private String retCode;
    private String retInfo;
    /**
     * Null when the reply carries no group object, so check it before reading its fields.
     */
    private Group group;

    public Group getGroup() {
        return group;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
