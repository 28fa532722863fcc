/*
 * Plain data holder for one group-membership application, filled from JSON by Jackson. Unknown
 * JSON properties are skipped instead of failing the mapping. Every field is private text with a
 * getter and setter.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 群成员申请 (receiveGroupMemberApplyList 的列表项)<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupApp {
    private String id;          //申请ID
    private String groupId;     //群ID
    private String applicantId; //申请人ID
    private String information; //申请说明
    private String appResult;   //审批结果

    /**
     * The fields are private, so under Jackson's default rules these getter and setter pairs name
     * the JSON properties; renaming a method renames the property it maps.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getAppResult() {
        return appResult;
    }

    public void setAppResult(String appResult) {
        this.appResult = appResult;
    }
}
