/*
 * Wraps the reply of IMManager.receiveBuddyApplyList, which is a return code and text plus the
 * list of BuddyApp requests. Unknown JSON fields are ignored during binding.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 用户对好加友请求进行 批量查询<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuddyApplyListResult {

    private String retCode;
    private String retInfo;
    /**
     * Null when the reply carries no list, so check before iterating.
     */
    private List<BuddyApp> buddyApps;

    public List<BuddyApp> getBuddyApps() {
        return buddyApps;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setBuddyApps(List<BuddyApp> buddyApps) {
        this.buddyApps = buddyApps;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
