/*
 * Plain holder for two strings, a left and a right feedback text, each read and written through
 * its own getter and setter with no checks; either may be null.
 */
package com.galdarix.uhome.wash.ui.bean.general;

public class FeedBackModel {

    private String feedBackLeftContent;
    private String feedBackRightContent;
    public String getFeedBackLeftContent() {
        return feedBackLeftContent;
    }

    public void setFeedBackLeftContent(String feedBackLeftContent) {
        this.feedBackLeftContent = feedBackLeftContent;
    }

    public String getFeedBackRightContent() {
        return feedBackRightContent;
    }

    public void setFeedBackRightContent(String feedBackRightContent) {
        this.feedBackRightContent = feedBackRightContent;
    }
}
