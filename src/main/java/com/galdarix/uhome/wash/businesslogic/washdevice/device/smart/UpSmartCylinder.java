/*
 * Groups the smart-wash recognition data of one small drum: its number and name plus lists of
 * smart programs, stains, garment types and check rules. Gson maps JSON keys such as cylinderNo
 * and prgramList onto the fields. The constructor sets only id and name and creates the four lists
 * empty.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能筒洗识别数据
 */
public class UpSmartCylinder {

    //小筒标识
    @SerializedName("cylinderNo")
    private final String id;
    //小筒名
    @SerializedName("cylinderName")
    private final String name;
    //智能洗涤程序列表
    @SerializedName("prgramList")
    private final List<UpSmartWashProgram> smartProgramList;
    //污渍类型
    @SerializedName("stains")
    private final List<UpStain> stainList;
    //智能洗涤衣物类型
    @SerializedName("clothes")
    private final List<UpClothes> clothesList;
    //规则列表
    @SerializedName("checkRule")
    private final List<UpRule> ruleList;

    public UpSmartCylinder(String id, String name) {
        this.id = id;
        this.name = name;
        this.smartProgramList = new ArrayList<>();
        this.stainList = new ArrayList<>();
        this.clothesList = new ArrayList<>();
        this.ruleList = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Each list getter returns the stored list itself, not a copy, so adding to it changes this
     * drum's data.
     */
    public List<UpSmartWashProgram> getSmartProgramList() {
        return smartProgramList;
    }

    public List<UpStain> getStainList() {
        return stainList;
    }

    public List<UpRule> getRuleList() {
        return ruleList;
    }

    public List<UpClothes> getClothesList() {
        return clothesList;
    }
}
