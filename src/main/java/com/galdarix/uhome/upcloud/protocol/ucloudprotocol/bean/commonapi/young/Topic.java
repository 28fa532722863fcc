/*
 * Holds one discussion topic: an int id and four Strings for name, description, status and image.
 * Status is free text here, so any value set is kept and printed unchanged.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 话题
 */
public class Topic extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 话题id
     */
    public int topicId;

    /**
     * 话题名称
     */
    public String topicName;

    /**
     * 话题描述
     */
    public String topicDesc;

    /**
     * 话题状态
     */
    public String topicStatus;

    /**
     * 话题图片
     */
    public String topicImage;


    /**
     * topicId stays 0 and the Strings stay null until they are assigned.
     */
    public Topic() {

    }

    /**
     * Four String parameters follow the id, and their order (name, description, status, image)
     * must match, because a swap still compiles.
     */
    public Topic(int topicId, String topicName, String topicDesc, String topicStatus, String topicImage) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.topicDesc = topicDesc;
        this.topicStatus = topicStatus;
        this.topicImage = topicImage;
    }

    @Override
    public String toString() {
        return Topic.class.getSimpleName() + " [topicId=" + topicId + ", topicName=" + topicName + ", topicDesc=" + topicDesc + ", topicStatus=" + topicStatus + ", topicImage=" + topicImage + "]";
    }
}
