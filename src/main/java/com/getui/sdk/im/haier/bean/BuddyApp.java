/*
 * Holds one friend request as listed by BuddyApplyListResult, which
 * IMManager.receiveBuddyApplyList returns. It is a plain bean whose fields Jackson fills through
 * the setters. Unknown JSON properties are skipped rather than failing the bind, so extra server
 * fields do not break parsing.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson drop properties that have no matching setter instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuddyApp {
    /**
     * Request id; IMManager.confirmBuddyApply takes this kind of id as its buddyAppId argument.
     */
    private String id;          //好友申请ID
    private String applicantId; //请求发起者ID
    private String contactId;   //接受者ID
    private String information; //申请附带信息
    /**
     * Both dates stay as raw strings here, unlike the long timestamps in Contact and Group; no
     * parsing happens in this class.
     */
    private String createDate;
    private String updateDate;
    private String appResult;   //审批结果
    private String applicantIdName;
    private String contactIdName;

    public String getAppResult() {
        return appResult;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public String getApplicantIdName() {
        return applicantIdName;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactIdName() {
        return contactIdName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getInformation() {
        return information;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAppResult(String appResult) {
        this.appResult = appResult;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public void setApplicantIdName(String applicantIdName) {
        this.applicantIdName = applicantIdName;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactIdName(String contactIdName) {
        this.contactIdName = contactIdName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
