/*
 * Describes one device for binding: identity, classification, brand and model, product text, image
 * and manual addresses, warranty, binding type, and launch, creation and update times, all held as
 * strings. Several getter and setter pairs use names that differ from the fields they touch; for
 * example, getMachineNo reads prodNo. Code that binds by accessor therefore sees property names
 * such as machineNo, while code that binds by field, and toString, see prodNo. Nothing parses the
 * time or day values; they are kept as text.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class EmDeviceInfo extends BaseBean {

    private String id;
    private String prodNo; //机器号
    private String class1; //大类
    private String class2; //子类
    private String class2Id;//子类id
    private String brand;//品牌
    private String model;//型号
    private String category;//品名
    /**
     * typeId has no accessor of its own name; it is read and written through getCategoryId and
     * setCategoryId, separately from the category field.
     */
    private String typeId;
    private String configDesc;//绑定成功/失败原因详细描述
    private String prodArea;//生产地
    private String productInfoDesc;//产品描述
    private String configimage;//绑定成功页面图片
    private String imageaddr1;//配件地址1
    private String imageaddr2;//配件地址2
    /**
     * Warranty days are kept as a string, so a caller must parse the value before doing any
     * arithmetic with it.
     */
    private String warrantyDays;//保修天数
    private String einsUrl;//电子说明书图片地址
    private String launchDate;//发布时刻/入网时刻
    private String createTime;//创建时间
    private String updateTime;//修改时间
    //绑定方式
    private String bindtype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfigimage() {
        return configimage;
    }

    public void setConfigimage(String configimage) {
        this.configimage = configimage;
    }

    /**
     * The accessor name machineNo maps to the field prodNo; renaming either side changes which
     * name serializers or logs show.
     */
    public String getMachineNo() {
        return prodNo;
    }

    public void setMachineNo(String prodNo) {
        this.prodNo = prodNo;
    }

    /**
     * majorType and subtype map to class1 and class2, and subTypeId below maps to class2Id.
     */
    public String getMajorType() {
        return class1;
    }

    public void setMajorType(String class1) {
        this.class1 = class1;
    }

    public String getSubtype() {
        return class2;
    }

    public void setSubtype(String class2) {
        this.class2 = class2;
    }

    public String getSubTypeId() {
        return class2Id;
    }

    public void setSubTypeId(String class2Id) {
        this.class2Id = class2Id;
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

    /**
     * categoryId maps to typeId, not to the category field, so setting category leaves this value
     * unchanged.
     */
    public String getCategoryId() {
        return typeId;
    }

    public void setCategoryId(String typeId) {
        this.typeId = typeId;
    }

    public String getConfigDesc() {
        return configDesc;
    }

    public void setConfigDesc(String configDesc) {
        this.configDesc = configDesc;
    }

    public String getBindtype() {
        return bindtype;
    }

    public void setBindtype(String bindtype) {
        this.bindtype = bindtype;
    }

    /**
     * produceAddr maps to prodArea, and productDesc below maps to productInfoDesc.
     */
    public String getProduceAddr() {
        return prodArea;
    }

    public void setProduceAddr(String prodArea) {
        this.prodArea = prodArea;
    }

    public String getProductDesc() {
        return productInfoDesc;
    }

    public void setProductDesc(String productInfoDesc) {
        this.productInfoDesc = productInfoDesc;
    }

    public String getImageAddr1() {
        return imageaddr1;
    }

    public void setImageAddr1(String imageaddr1) {
        this.imageaddr1 = imageaddr1;
    }

    public String getImageAddr2() {
        return imageaddr2;
    }

    public void setImageAddr2(String imageaddr2) {
        this.imageaddr2 = imageaddr2;
    }

    public String getWarrantyDays() {
        return warrantyDays;
    }

    public void setWarrantyDays(String warrantyDays) {
        this.warrantyDays = warrantyDays;
    }

    /**
     * einsIntroUrl maps to einsUrl, and launchTime below maps to launchDate, which stays a string
     * with no date parsing.
     */
    public String getEinsIntroUrl() {
        return einsUrl;
    }

    public void setEinsIntroUrl(String einsUrl) {
        this.einsUrl = einsUrl;
    }

    public String getLaunchTime() {
        return launchDate;
    }

    public void setLaunchTime(String launchDate) {
        this.launchDate = launchDate;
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
     * Prints field names, not accessor names, with bindtype first and the rest in declaration
     * order. Every value is single-quoted, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "EmDeviceInfo{" +
                "bindtype='" + bindtype + '\'' +
                ", id='" + id + '\'' +
                ", prodNo='" + prodNo + '\'' +
                ", class1='" + class1 + '\'' +
                ", class2='" + class2 + '\'' +
                ", class2Id='" + class2Id + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", category='" + category + '\'' +
                ", typeId='" + typeId + '\'' +
                ", configDesc='" + configDesc + '\'' +
                ", prodArea='" + prodArea + '\'' +
                ", productInfoDesc='" + productInfoDesc + '\'' +
                ", configimage='" + configimage + '\'' +
                ", imageaddr1='" + imageaddr1 + '\'' +
                ", imageaddr2='" + imageaddr2 + '\'' +
                ", warrantyDays='" + warrantyDays + '\'' +
                ", einsUrl='" + einsUrl + '\'' +
                ", launchDate='" + launchDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

}
