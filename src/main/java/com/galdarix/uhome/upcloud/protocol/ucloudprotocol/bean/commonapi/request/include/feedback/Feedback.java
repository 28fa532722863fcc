/*
 * Full feedback record: id, title, content, creator, creation time as a string, plus lists of
 * keywords, picture URLs and replies. The constructor stores the three list references as given,
 * so the caller and this object share them and later changes on either side are visible to both.
 * toString prints each list through its own toString and prints null for a missing list.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class Feedback extends BaseBean {

    public static final long serialVersionUID = 1L;
    /**
     * 反馈id
     */
    public String id;
    /**
     * 反馈标题
     */
    public String title;
    /**
     * 反馈内容
     */
    public String content;
    /**
     * 创建者
     */
    public String creator;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 关键字
     */
    public List<String> keywords;
    /**
     * 图片Url
     */
    public List<String> pictures;
    /**
     * 反馈回复
     */
    public List<String> replys;

    public Feedback() {
    }

    /**
     * Argument order is id, title, content, creator, createTime, then keywords, pictures, replys.
     */
    public Feedback(String id, String title, String content, String creator, String createTime, List<String> keywords,
            List<String> pictures, List<String> replys) {
        super();
        this.id = id;
        this.title = title;
        this.content = content;
        this.creator = creator;
        this.createTime = createTime;
        this.keywords = keywords;
        this.pictures = pictures;
        this.replys = replys;
    }

    @Override
    public String toString() {
        return Feedback.class.getSimpleName() + " [id=" + id + ", title=" + title + ", content=" + content
                + ", creator=" + creator + ", createTime=" + createTime + ", keywords="
                + (keywords == null ? null : keywords.toString()) + ", pictures="
                + (pictures == null ? null : pictures.toString()) + ", replys="
                + (replys == null ? null : replys.toString()) + "]";
    }

}
