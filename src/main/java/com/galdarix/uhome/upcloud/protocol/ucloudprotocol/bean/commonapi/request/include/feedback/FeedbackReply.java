/*
 * One reply to a feedback: its own id, the id of the feedback it answers, content, picture URLs,
 * the replier and the reply date as a string, all set through the single six-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackReply extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 回复的ID
     */
    public String id;
    /**
     * 回复的反馈的id
     */
    public String feedbackId;
    /**
     * 回复内容
     */
    public String content;
    /**
     * 图片Url
     */
    public List<String> pictures;
    /**
     * 回复者
     */
    public String replyer;
    /**
     * 回复时间
     */
    public String replyDate;

    /**
     * The first parameter, mid, is stored in the id field; feedbackId is the separate id of the
     * answered feedback.
     */
    public FeedbackReply(String mid, String feedbackId, String content, List<String> pictures, String replyer,
            String replyDate) {
        super();
        this.id = mid;
        this.feedbackId = feedbackId;
        this.content = content;
        this.pictures = pictures;
        this.replyer = replyer;
        this.replyDate = replyDate;
    }

    @Override
    public String toString() {
        // pictures is concatenated directly; a null list becomes the text null through string
        // conversion, giving the same output as the explicit null checks in the sibling beans.
        return FeedbackReply.class.getSimpleName() + " [id=" + id + ", feedbackId=" + feedbackId + ", content="
                + content + ", pictures=" + pictures + ", replyer=" + replyer + ", replyDate=" + replyDate + "]";
    }
    
}
