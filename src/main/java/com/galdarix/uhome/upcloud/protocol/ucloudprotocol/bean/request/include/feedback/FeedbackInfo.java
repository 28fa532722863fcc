/*
 * Holds feedback content without an id: title, content, creator and creation time strings plus
 * keyword, picture and reply string lists. Only the seven-argument constructor exists, so a caller
 * must supply every value, null included, when building one.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class FeedbackInfo extends BaseBean {
    private static final long serialVersionUID = 1L;

    public String title;
    public String content;
    public String creator;
    public String createTime;
    public List<String> keywords;
    public List<String> pictures;
    public List<String> replys;

    /**
     * The three lists are kept by reference, not copied, so the caller and this bean share them.
     */
    public FeedbackInfo(String title, String content, String creator, String createTime, List<String> keywords, List<String> pictures, List<String> replys) {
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
        
        // Builds the text in one chained expression; each list is null-checked before toString, so
        // a null list appears as null.
        return new StringBuilder().append(FeedbackInfo.class.getSimpleName())
                .append(" [title=").append(title)
                .append(", content=").append(content)
                .append(", creator=").append(creator)
                .append(", createTime=").append(createTime)
                .append(", keywords=").append(keywords==null?null:keywords.toString())
                .append(", pictures=").append(pictures==null?null:pictures.toString())
                .append(", replys=").append(replys!=null?replys.toString():null)
                .append("]").toString();
    }

}
