/*
 * Wraps a list of groups returned by IMManager.getGroupListByUser and searchGroupList, with the
 * return code, message, total and page number. Unknown JSON properties are ignored.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 群列表<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupListResult {

    private String retCode;
    private String retInfo;
    /**
     * Both ints default to 0 when the reply omits them, and nothing here checks them against
     * groups.size().
     */
    private int total;
    private int pageNumber;
    /**
     * Null when the reply has no list.
     */
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    public int getPageNumber() {
        return pageNumber;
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

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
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
