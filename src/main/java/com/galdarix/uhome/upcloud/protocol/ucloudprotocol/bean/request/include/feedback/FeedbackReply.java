/*
 * Holds one reply tied to a feedback through feedbackId, with its own id, content, picture list,
 * replier and reply date, all set by the single six-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackReply extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String id;
    public String feedbackId;
    public String content;
    public List<String> pictures;
    public String replyer;
    public String replyDate;
    
    
    /**
     * The first parameter, mid, is stored in the id field.
     */
    public FeedbackReply(String mid,String feedbackId,String content,List<String> pictures,String replyer,String replyDate){
        this.id=mid;
        this.feedbackId=feedbackId;
        this.content=content;
        this.pictures=pictures;
        this.replyer=replyer;
        this.replyDate=replyDate;
    }

    @Override
    public String toString() {
        // String concatenation turns a null pictures list into null, so no explicit check is
        // needed.
        return FeedbackReply.class.getSimpleName() + " [id=" + id + ", feedbackId=" + feedbackId + ", content=" + content + ", pictures="
                + pictures + ", replyer=" + replyer + ", replyDate=" + replyDate + "]";
    }

}
