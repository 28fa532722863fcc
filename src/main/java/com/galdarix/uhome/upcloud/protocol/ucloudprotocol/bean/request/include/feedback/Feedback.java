/*
 * Describes one feedback item: an id, title, content, creator and creation time as strings, plus
 * three string lists for keywords, pictures and replies. Fields are public and set directly or
 * through the eight-argument constructor, and toString prints them all.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class Feedback extends BaseBean {
    public static final long serialVersionUID = 1L;

    public String id;
    public String title;

    public String content;
    public String creator;
    public String createTime;
    public List<String> keywords;
    public List<String> pictures;
    public List<String> replys;

    public Feedback() {

    }

    /**
     * Lists are stored by reference, not copied, so later changes to a passed list show up in this
     * object.
     */
    public Feedback(String id, String title, String content, String creator, String createTime, List<String> keywords, List<String> pictures, List<String> replys) {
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
        
        StringBuilder sb = new StringBuilder();
        // Each list is checked for null before its toString is called; for a standard list such as
        // ArrayList, keywords holding a and b print as [a, b].
        sb.append(Feedback.class.getSimpleName())
                .append(" [id=").append(id)
                .append(", title=").append(title)
                .append(", content=").append(content)
                .append(", creator=").append(creator)
                .append(", createTime=").append(createTime)
                .append(", keywords=").append(keywords == null ? null : keywords.toString())
                .append(", pictures=").append(pictures == null ? null : pictures.toString())
                .append(", replys=").append(replys != null?replys.toString():null)
                .append("]");
        return sb.toString();
    }

}
