/*
 * Plain holder for a tip's title and detail text, set and read through getters and setters with no
 * checks; unset values stay null.
 */
package com.galdarix.uhome.wash.ui.bean.general;

/**
 * describe: 提示语信息实体
 */

public class InforModel {

    private String inforDetail;
    private String inforTitle;

    public String getInforDetail() {
        return inforDetail;
    }

    public void setInforDetail(String inforDetail) {
        this.inforDetail = inforDetail;
    }

    public String getInforTitle() {
        return inforTitle;
    }

    public void setInforTitle(String inforTitle) {
        this.inforTitle = inforTitle;
    }
}
