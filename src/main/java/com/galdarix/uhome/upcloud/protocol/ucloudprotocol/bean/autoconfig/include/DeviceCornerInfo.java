/*
 * Holds one device corner record as eight private string fields, each read and written only
 * through its own getter and setter. There is only the default constructor, so every field starts
 * null until it is set. No method checks or converts values: what a setter receives is exactly
 * what the getter returns.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 设备角落实体类
 */

public class DeviceCornerInfo extends BaseBean {

    /**
     * bak1 and bak2 are plain strings that nothing here reads or interprets; they are only stored,
     * returned and printed.
     */
    private String bak1;
    private String bak2;
    private String cornerId;
    private String model;
    private String panelNumber;
    private String productId;
    private String programShow;
    private String selDesc;

    public String getBak1() {
        return bak1;
    }

    public void setBak1(String bak1) {
        this.bak1 = bak1;
    }

    public String getBak2() {
        return bak2;
    }

    public void setBak2(String bak2) {
        this.bak2 = bak2;
    }

    public String getCornerId() {
        return cornerId;
    }

    public void setCornerId(String cornerId) {
        this.cornerId = cornerId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPanelNumber() {
        return panelNumber;
    }

    public void setPanelNumber(String panelNumber) {
        this.panelNumber = panelNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProgramShow() {
        return programShow;
    }

    public void setProgramShow(String programShow) {
        this.programShow = programShow;
    }

    public String getSelDesc() {
        return selDesc;
    }

    public void setSelDesc(String selDesc) {
        this.selDesc = selDesc;
    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null' and leading or
     * trailing spaces in a value stay visible in logs.
     */
    @Override
    public String toString() {
        return "DeviceCornerInfo{" +
                "bak1='" + bak1 + '\'' +
                ", bak2='" + bak2 + '\'' +
                ", cornerId='" + cornerId + '\'' +
                ", model='" + model + '\'' +
                ", panelNumber='" + panelNumber + '\'' +
                ", productId='" + productId + '\'' +
                ", programShow='" + programShow + '\'' +
                ", selDesc='" + selDesc + '\'' +
                '}';
    }

}
