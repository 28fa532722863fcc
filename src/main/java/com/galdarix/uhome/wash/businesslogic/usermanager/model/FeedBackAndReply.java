/*
 * One entry in a feedback exchange with text, picture addresses, creator, a subjectFlag boolean
 * and a creation time. The ten-argument constructor also sets title, keywords, a sending status
 * and a picture-attached flag. The six-argument one leaves title and keyword null, sendingStatus 0
 * and isSendPicture false. toString includes every field, autoId first.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import java.util.List;

public class FeedBackAndReply {

    private String id;
    /**
     * The only public field. No constructor assigns it, so it stays 0 until set directly.
     */
    public int autoId;
    private String content;
    /**
     * The list reference is stored as passed, not copied, so later changes by the caller show up
     * here and getPictures hands out that same list.
     */
    private List<String> pictures;
    private String creator;
    private boolean subjectFlag;
    private String createTime;
    private String title;
    /**
     * keyword shares its list with the caller in the same way as pictures.
     */
    private List<String> keyword;
    /**
     * Any int is stored; the six-argument constructor leaves it at 0.
     */
    private int sendingStatus;//To mark whether the message has been sent
    private boolean isSendPicture;//Detect whether the feedback with pictures

    public FeedBackAndReply(final String id, final String content,
            final List<String> pictures, final String creator,
            final boolean subjectFlag, final String createTime, final String title,
            final List<String> keyword, final int sendingStatus,
            final boolean isSendPicture) {
        super();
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
     * Short form for entries without title or keywords; the four fields it skips keep Java
     * defaults.
     */
    public FeedBackAndReply(final String id, final String content,
            final List<String> pictures, final String creator, final boolean subjectFlag,
            final String createTime) {
        super();
        this.id = id;
        this.content = content;
        this.pictures = pictures;
        this.creator = creator;
        this.subjectFlag = subjectFlag;
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /*
     * 返回feedback or reply的内容
     */
    public String getContent() {
        return this.content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    /*
     * 返回feedback or reply 的picture地址
     */
    public List<String> getPictures() {
        return this.pictures;
    }

    public void setPictures(final List<String> pictures) {
        this.pictures = pictures;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public boolean getSubjectFlag() {
        return this.subjectFlag;
    }

    public void setSubjectFlag(final boolean subjectFlag) {
        this.subjectFlag = subjectFlag;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public List<String> getKeyword() {
        return this.keyword;
    }

    public void setKeyword(final List<String> keyword) {
        this.keyword = keyword;
    }

    public int getSendingStatus() {
        return this.sendingStatus;
    }

    public void setSendingStatus(final int sendingStatus) {
        this.sendingStatus = sendingStatus;
    }

    public boolean isSendPicture() {
        return this.isSendPicture;
    }

    /**
     * The setter drops the "is" prefix so that, with isSendPicture, it forms a JavaBean boolean
     * property named sendPicture.
     */
    public void setSendPicture(final boolean isSendPicture) {
        this.isSendPicture = isSendPicture;
    }

    @Override
    public String toString() {
        // Prints keyword before title, against field order, and uses List's own toString for
        // pictures and keyword, so a null list shows as "null".
        return new StringBuilder().append(FeedBackAndReply.class.getSimpleName())
                .append(" [autoId=").append(this.autoId).append(", id=")
                .append(this.id).append(", content=").append(this.content)
                .append(", pictures=").append(this.pictures).append(", creator=")
                .append(this.creator).append(", subjectFlag=").append(this.subjectFlag)
                .append(", createTime=").append(this.createTime).append(", keyword=")
                .append(this.keyword).append(", title=").append(this.title)
                .append(", sendingStatus=").append(this.sendingStatus)
                .append(", isSendPicture=").append(this.isSendPicture).append("]")
                .toString();
    }



}
