/*
 * Holds one home-page entry, such as a care tip or a mall item, as received from the server. Two
 * fields steer how the entry is shown: sort selects the section (2 means the ecological mall) and
 * direction chooses which side the description sits on. status is kept as a string, so a check for
 * hiding must compare with "0", not with the number 0.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 首页（洗护小贴士、生态商城等）条目
 */
public class FirstPage extends BaseBean {

    private String firstPageId;//条目id
    private String title;//标题
    private String description;//描述
    private String image;//图片地址
    private String url;//打开的地址
    private int sort;//分类，2：生态商城
    /**
     * A String, so an entry is hidden only when the value equals "0"; an int 0 or a null would not
     * match that test.
     */
    private String status;//状态，"0"为不显示
    /**
     * Only 0 means left, so any other number, including a negative one, means right.
     */
    private int direction;//描述位置，0：左侧，其他：右侧

    public String getFirstPageId() {
        return firstPageId;
    }

    public void setFirstPageId(String firstPageId) {
        this.firstPageId = firstPageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        // description and image are left out of the printed form; all the other fields appear.
        return "{firstPageId:" + firstPageId + ", title:" + title + ", sort:" + sort + ", status:" + status
                + ", direction:" + direction + ", url:" + url + "}";
    }
}
