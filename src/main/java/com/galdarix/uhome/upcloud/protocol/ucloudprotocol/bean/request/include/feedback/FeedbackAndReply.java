/*
 * Holds one message entry: id, content, creator and creation time as strings, a list of picture
 * strings and a boolean subjectFlag. It has only the six-argument constructor, so every instance
 * is built with all values supplied at once.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackAndReply extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String id;
    public String content;
    
    public String creator;
    public String createTime;
    public List<String> pictures;
    public boolean subjectFlag;

    public FeedbackAndReply(String id, String content, String creator, String createTime, List<String> pictures, boolean subjectFlag) {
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
        StringBuilder sb = new StringBuilder();
        
        // subjectFlag prints as true or false, and a null pictures list prints as null.
        sb.append(FeedbackAndReply.class.getSimpleName()).append(" [id=").append(id).append(", content=").append(content).append(", creator=").append(creator)
                .append(", createTime=").append(createTime).append(", pictures=").append(pictures == null?null:pictures.toString())
                .append(", subjectFlag=").append(subjectFlag).append("]");
        
        return sb.toString();
    }

}
