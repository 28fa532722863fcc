/*
 * Holds catalogue data for a product model: identifiers at the model and category levels, brand
 * and model names, descriptive text, image references, warranty and time stamps. Every field is
 * private and a String, including warrantyDays and the three time fields, so callers parse or
 * format them themselves. Access goes only through getter and setter pairs that read or write the
 * field directly with no checks, so null and empty values pass through unchanged. Unlike the other
 * beans in this package it declares no serialVersionUID and no constructor beyond the implicit
 * empty one.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class EmDeviceInfo extends BaseBean {

    private String id;// 品类型号唯一ID
    private String machineNo; // 设备最新型号代码
    private String majorType; // 一级品类枚举字符串
    private String subtype; // 二级品类枚举字符串
    private String subTypeId;// 二级品类唯一ID
    private String brand; // 品牌
    private String model; // 产品型号
    private String category; // 大小类通用品类字符串
    private String categoryId;// 大小类品类唯一ID
    private String configDesc; // 产品配置摘要
    private String bindType; // 设备扩展控制功能
    private String produceAddr; // 产地
    private String productDesc;// 产品详情
    private String imageAddr1; // 产品图片地址
    private String imageAddr2; // 产品内部详细图
    /**
     * Stored as text, so a number of days must be parsed by the caller, and a non-numeric value is
     * kept without complaint.
     */
    private String warrantyDays; // 质保天数
    private String einsIntroUrl;// setup引导url
    /**
     * The three time fields are plain strings with no format enforced here, so their layout
     * depends on whoever sets them.
     */
    private String launchTime; // 商品上市时间
    private String createTime; // 创建时间
    private String updateTime; // 更新时间

    public String getId() {
        return id;
    }

    /**
     * Setters replace the value outright with no merging and no null check, so setId(null) clears
     * the id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public String getMajorType() {
        return majorType;
    }

    public void setMajorType(String majorType) {
        this.majorType = majorType;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getConfigDesc() {
        return configDesc;
    }

    public void setConfigDesc(String configDesc) {
        this.configDesc = configDesc;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getProduceAddr() {
        return produceAddr;
    }

    /**
     * The address, detail and image fields are free text, and no URL or path form is checked on
     * the way in.
     */
    public void setProduceAddr(String produceAddr) {
        this.produceAddr = produceAddr;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getImageAddr1() {
        return imageAddr1;
    }

    public void setImageAddr1(String imageAddr1) {
        this.imageAddr1 = imageAddr1;
    }

    public String getImageAddr2() {
        return imageAddr2;
    }

    public void setImageAddr2(String imageAddr2) {
        this.imageAddr2 = imageAddr2;
    }

    public String getWarrantyDays() {
        return warrantyDays;
    }

    /**
     * Any text is accepted, e.g. setWarrantyDays("abc") stores abc and getWarrantyDays returns it
     * as is.
     */
    public void setWarrantyDays(String warrantyDays) {
        this.warrantyDays = warrantyDays;
    }

    public String getEinsIntroUrl() {
        return einsIntroUrl;
    }

    public void setEinsIntroUrl(String einsIntroUrl) {
        this.einsIntroUrl = einsIntroUrl;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(String launchTime) {
        this.launchTime = launchTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Output starts with brand rather than id and omits the class name, then follows field order.
     * Each value sits in single quotes, so a null field prints as brand='null', which reads the
     * same as the literal text null.
     */
    @Override
    public String toString() {
        return "{" +
                "brand='" + brand + '\'' +
                ", id='" + id + '\'' +
                ", machineNo='" + machineNo + '\'' +
                ", majorType='" + majorType + '\'' +
                ", subtype='" + subtype + '\'' +
                ", subTypeId='" + subTypeId + '\'' +
                ", model='" + model + '\'' +
                ", category='" + category + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", configDesc='" + configDesc + '\'' +
                ", bindType='" + bindType + '\'' +
                ", produceAddr='" + produceAddr + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", imageAddr1='" + imageAddr1 + '\'' +
                ", imageAddr2='" + imageAddr2 + '\'' +
                ", warrantyDays='" + warrantyDays + '\'' +
                ", einsIntroUrl='" + einsIntroUrl + '\'' +
                ", launchTime='" + launchTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
