/*
 * Stand-in for the Getui IM SDK's plain Result bean (the IM SDK is not served by any registry):
 * the return code and message of a call that returns no data.
 */
package com.getui.sdk.im.haier.bean;

public class Result {
    private String retCode;
    private String retInfo;

    public String getRetCode() {
        return retCode;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }
}
