/*
 * One entry that is either a feedback or a reply to one, told apart by subjectFlag: true marks a
 * feedback, false a reply. It holds id, content, creator, creation time and picture URLs, all set
 * through its single constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackAndReply extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 反馈id
     */
    public String id;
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
     * 图片Url
     */
    public List<String> pictures;
    /**
     * true表示是反馈，false表示为回复
     */
    public boolean subjectFlag;

    /**
     * The only constructor, so Java provides no no-argument one; every instance must be built with
     * all six values, and the pictures list is kept by reference.
     */
    public FeedbackAndReply(String id, String content, String creator, String createTime, List<String> pictures,
            boolean subjectFlag) {
        super();
        this.id = id;
        this.content = content;
        this.creator = creator;
        this.createTime = createTime;
        this.pictures = pictures;
        this.subjectFlag = subjectFlag;
    }

    @Override
    public String toString() {
        return FeedbackAndReply.class.getSimpleName() + " [id=" + id + ", content=" + content + ", creator=" + creator
                + ", createTime=" + createTime + ", pictures=" + (pictures == null ? null : pictures.toString())
                + ", subjectFlag=" + subjectFlag + "]";
    }

}
