/*
 * Holds one splash-screen advertisement: the image address, the display time in seconds, and the
 * address opened on click.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 启动页广告
 */
public class AdPage extends BaseBean {

    private String image;//广告图片地址
    private int showTime;//展示时间，单位秒
    private String url;//点击广告打开的地址

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Null fields print as the word null; for example, showTime 3 with no url gives
        // "url:null".
        return "{image:" + image + ", showTime:" + showTime + ", url:" + url + "}";
    }
}
