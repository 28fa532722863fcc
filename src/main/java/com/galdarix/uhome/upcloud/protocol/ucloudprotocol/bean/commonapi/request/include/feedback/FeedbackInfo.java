/*
 * Feedback data without an id: title, content, creator, creation time and lists of keywords,
 * pictures and replies, the same as Feedback minus its id field. The seven-argument constructor is
 * its only one and stores each list reference unchanged, so changes the caller makes afterwards
 * are seen here too.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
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

    public FeedbackInfo(String title, String content, String creator, String createTime, List<String> keywords,
            List<String> pictures, List<String> replys) {
        super();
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
        // Each list is printed via its own toString when present; a null list prints as null, so
        // toString does not throw on unset fields.
        return FeedbackInfo.class.getSimpleName() + " [title=" + title + ", content=" + content + ", creator="
                + creator + ", createTime=" + createTime + ", keywords=" + (keywords == null ? null : keywords.toString())
                + ", pictures=" + (pictures == null ? null : pictures.toString()) + ", replys="
                + (replys == null ? null : replys.toString()) + "]";
    }

}
