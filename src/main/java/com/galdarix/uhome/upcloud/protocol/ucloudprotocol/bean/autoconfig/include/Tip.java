/*
 * Holds one care-tip prompt: its id and its title.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 洗护小贴士提示语
 */
public class Tip extends BaseBean {

    /**
     * The id is appended to the tip address, so it must contain only characters that are valid in
     * that address.
     */
    private String tipId;//提示语id，拼接在小贴士地址之后
    private String title;//标题

    public String getTipId() {
        return tipId;
    }

    public void setTipId(String tipId) {
        this.tipId = tipId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints both fields; missing values appear as null.
        return "{tipId:" + tipId + ", title:" + title + "}";
    }
}
