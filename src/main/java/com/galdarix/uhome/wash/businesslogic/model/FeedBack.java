/*
 * Record of a locally stored feedback entry with no setters: all ten values are given once to the
 * constructor and only read afterwards. creator and sendStatus have no getters and show up only in
 * toString.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import java.util.List;

/**
 * 本地保存的意见反馈（发送中或已发送）。
 *
 */
public class FeedBack {

    /** Id */
    private String id;

    /** 反馈内容 */
    private String content;

    /** 标题 */
    private String title;

    /** 上传的图片路径 */
    private List<String> pictures;

    /** 标签 */
    private List<String> keywords;

    /** 反馈人标识 */
    private String creator;

    /** 是否是用户反馈 */
    private boolean subjectFlag;

    /** 创建时间 */
    private String createTime;

    /** 发送状态 */
    private int sendStatus;

    /** 是否带图 */
    private boolean sendPicture;

    /**
     * The list references are stored as given, so later changes to the caller's pictures or
     * keywords lists are visible through the getters.
     */
    public FeedBack(String id, String content, String title, List<String> pictures, List<String> keywords,
            String creator, boolean subjectFlag, String createTime, int sendStatus, boolean sendPicture) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.pictures = pictures;
        this.keywords = keywords;
        this.creator = creator;
        this.subjectFlag = subjectFlag;
        this.createTime = createTime;
        this.sendStatus = sendStatus;
        this.sendPicture = sendPicture;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isSubjectFlag() {
        return subjectFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isSendPicture() {
        return sendPicture;
    }

    /**
     * Prints every field, including the full content and the creator, so logging this object
     * writes the whole feedback text.
     */
    @Override
    public String toString() {
        return "FeedBack [id=" + id + ", content=" + content + ", title=" + title + ", pictures=" + pictures
                + ", keywords=" + keywords + ", creator=" + creator + ", subjectFlag=" + subjectFlag
                + ", createTime=" + createTime + ", sendStatus=" + sendStatus + ", sendPicture=" + sendPicture + "]";
    }
}
