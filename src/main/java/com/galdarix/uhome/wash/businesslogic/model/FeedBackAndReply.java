package com.galdarix.uhome.wash.businesslogic.model;

import java.util.List;

/**
 * 反馈内容业务实体。
 *
 */
public class FeedBackAndReply {
    /**
     * Public, and set by no constructor or setter here, so it stays 0 until a caller writes it
     * directly; toString still prints it.
     */
    public int autoId;
    /** Id */
    private String id;

    /** 反馈内容 */
    private String content;

    /** 上传的图片路径 */
    private List<String> pictures;

    /** 反馈人标识 */
    private String creator;

    /** 是否是用户反馈 */
    private boolean subjectFlag;

    /** 创建时间 */
    private String createTime;

    /** 标签 */
    private List<String> keyword;

    /** 标题 */
    private String title;

    /** 状态 */
    private int sendingStatus;

    /** 是否带图 */
    private boolean isSendPicture;

    /**
     * Full form. Take care with the order: title comes before keyword here, the reverse of the
     * field order.
     */
    public FeedBackAndReply(String id, String content, List<String> pictures, String creator, boolean subjectFlag,
            String createTime, String title, List<String> keyword, int sendingStatus, boolean isSendPicture) {
        this.id = id;
        this.content = content;
        this.pictures = pictures;
        this.creator = creator;
        this.subjectFlag = subjectFlag;
        this.createTime = createTime;
        this.title = title;
        this.keyword = keyword;
        this.sendingStatus = sendingStatus;
        this.isSendPicture = isSendPicture;
    }

    /**
     * Short form: title and keyword stay null, sendingStatus stays 0 and isSendPicture stays
     * false.
     */
    public FeedBackAndReply(String id, String content, List<String> pictures, String creator, boolean subjectFlag,
            String createTime) {
        this.id = id;
        this.content = content;
        this.pictures = pictures;
        this.creator = creator;
        this.subjectFlag = subjectFlag;
        this.createTime = createTime;
    }
    /**
     * 获取ID。
     *
     * @return String ID
     */
    public String getId() {
        return id;
    }

    /**
     * 设置ID。
     *
     * @param id ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取反馈内容。
     *
     * @return String 反馈内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置反馈内容。
     *
     * @param content 反馈内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 获取图片的集合。
     *
     * @return List<String> 图片的集合
     */
    public List<String> getPictures() {
        // Returns the stored list itself. The setter and constructors keep the caller's list by
        // reference, so a change through either reference shows in both.
        return pictures;
    }

    /**
     * 设置图片的集合。
     *
     * @param pictures 图片的集合
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * 获取反馈人。
     *
     * @return String 反馈人
     */
    public String getCreator() {
        return creator;
    }

    /**
     * 设置反馈人。
     *
     * @param creator 反馈人
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * 获取是否是用户反馈。
     *
     * @return boolean true：是 false；不是
     */
    public boolean getSubjectFlag() {
        return subjectFlag;
    }

    /**
     * 设置是否是用户反馈。
     *
     * @param subjectFlag true：是 false；不是
     */
    public void setSubjectFlag(boolean subjectFlag) {
        this.subjectFlag = subjectFlag;
    }

    /**
     * 获取创建时间。
     *
     * @return String 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 设置创建时间。
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取标题。
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置标题。
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取关键字。
     *
     * @return 关键字
     */
    public List<String> getKeyword() {
        return keyword;
    }

    /**
     * 设置关键字。
     *
     * @param keyword 关键字
     */
    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    /**
     * 获取发送状态。
     *
     * @return 发送状态
     */
    public int getSendingStatus() {
        return sendingStatus;
    }

    /**
     * 设置发送状态。
     *
     * @param sendingStatus 发送状态
     */
    public void setSendingStatus(int sendingStatus) {
        this.sendingStatus = sendingStatus;
    }

    /**
     * 获取是否带图片。
     *
     * @return 是否带图片
     */
    public boolean isSendPicture() {
        return isSendPicture;
    }

    /**
     * 设置是否带图片。
     *
     * @param isSendPicture 是否带图片
     */
    public void setSendPicture(boolean isSendPicture) {
        // The setter drops the "is" of the field: setSendPicture writes isSendPicture and pairs
        // with the getter isSendPicture().
        this.isSendPicture = isSendPicture;
    }

    @Override
    public String toString() {
        // Uses the simple class name, so renaming the class changes this text; null lists and
        // strings print as "null".
        return FeedBackAndReply.class.getSimpleName() + " [autoId=" + autoId + ", id=" + id + ", content=" + content
                + ", pictures=" + pictures + ", creator=" + creator + ", subjectFlag=" + subjectFlag + ", createTime="
                + createTime + ", keyword=" + keyword + ", title=" + title + ", sendingStatus=" + sendingStatus
                + ", isSendPicture=" + isSendPicture + "]";
    }

}
