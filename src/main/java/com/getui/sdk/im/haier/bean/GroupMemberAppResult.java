/*
 * Wraps the reply of IMManager.receiveGroupMemberApplyList, which is the return code, message and
 * pending join requests as GroupApp items. Unknown JSON properties are ignored while binding.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 获取群成员申请列表<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMemberAppResult {

    private String retCode;
    private String retInfo;
    /**
     * GroupApp comes from this same package; the list is null when the reply omits it.
     */
    private List<GroupApp> groupApps;

    public List<GroupApp> getGroupApps() {
        return groupApps;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setGroupApps(List<GroupApp> groupApps) {
        this.groupApps = groupApps;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
