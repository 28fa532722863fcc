/*
 * Holds one RFID-identified garment: its id, name, brand, color, material, style, advice text,
 * picture link, count and tag-conflict state, all set through the constructor or setters with no
 * checks. isEmpty reads the codes of the color, material and style objects to decide whether the
 * garment carries real data, and logs when it does not. toString builds a log-friendly line that
 * prints the names of the brand, color, material and style objects rather than the objects
 * themselves.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.wash.businesslogic.enums.RfidConflictType;
import com.galdarix.uhome.wash.log.L;

/**
 * rfid物品业务实体。
 *
 */
public class RfidCloth extends BaseBean {
    /**
     * Fixed at 1L and exposed through the static getSerialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 衣物Id */
    private int cloId;

    /** 衣物名称 */
    private String cloName;

    /** 品牌 */
    private RfidBrand cloBrand;

    /** 品牌logo */
    private String cloBrandPic;

    /** 颜色 */
    private RfidCloColor cloColor;

    /** 面料 */
    private RfidCloMaterial cloMaterial;

    /** 款式 */
    private RfidCloStyle cloStyle;

    /** 建议提示 */
    private String cloSuggestTip;

    /** 图片地址 */
    private String cloPicUrl;

    /** 衣物标签冲突标识 */
    private boolean conflict;

    /** 标签冲突类型 */
    private RfidConflictType conflictType;

    /** 件数 */
    private int cloCount;

    public RfidCloth() {

    }

    /**
     * Copies every argument into the matching field without validation. The argument order differs
     * from the field declaration order: cloName comes after cloStyle, and cloCount comes before
     * cloSuggestTip, so positional calls must follow this signature.
     */
    public RfidCloth(int cloId, RfidBrand cloBrand, String cloBrandPic, RfidCloColor cloColor,
            RfidCloMaterial cloMaterial, RfidCloStyle cloStyle, String cloName, int cloCount, String cloSuggestTip,
            String cloPicUrl, boolean conflict, RfidConflictType conflictType) {
        this.cloId = cloId;
        this.cloBrand = cloBrand;
        this.cloBrandPic = cloBrandPic;
        this.cloColor = cloColor;
        this.cloMaterial = cloMaterial;
        this.cloStyle = cloStyle;
        this.cloName = cloName;
        this.cloCount = cloCount;
        this.cloSuggestTip = cloSuggestTip;
        this.cloPicUrl = cloPicUrl;
        this.conflict = conflict;
        this.conflictType = conflictType;
    }



    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getCloId() {
        return cloId;
    }

    public void setCloId(int cloId) {
        this.cloId = cloId;
    }

    public String getCloName() {
        return cloName;
    }

    public void setCloName(String cloName) {
        this.cloName = cloName;
    }

    public RfidBrand getCloBrand() {
        return cloBrand;
    }

    public void setCloBrand(RfidBrand cloBrand) {
        this.cloBrand = cloBrand;
    }

    public String getCloBrandPic() {
        return cloBrandPic;
    }

    public void setCloBrandPic(String cloBrandPic) {
        this.cloBrandPic = cloBrandPic;
    }

    public RfidCloColor getCloColor() {
        return cloColor;
    }

    public void setCloColor(RfidCloColor cloColor) {
        this.cloColor = cloColor;
    }

    public RfidCloMaterial getCloMaterial() {
        return cloMaterial;
    }

    public void setCloMaterial(RfidCloMaterial cloMaterial) {
        this.cloMaterial = cloMaterial;
    }

    public RfidCloStyle getCloStyle() {
        return cloStyle;
    }

    public void setCloStyle(RfidCloStyle cloStyle) {
        this.cloStyle = cloStyle;
    }

    public int getCloCount() {
        return cloCount;
    }

    public void setCloCount(int cloCount) {
        this.cloCount = cloCount;
    }

    public String getCloSuggestTip() {
        return cloSuggestTip;
    }

    public void setCloSuggestTip(String cloSuggestTip) {
        this.cloSuggestTip = cloSuggestTip;
    }

    public String getCloPicUrl() {
        return cloPicUrl;
    }

    public void setCloPicUrl(String cloPicUrl) {
        this.cloPicUrl = cloPicUrl;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public RfidConflictType getConflictType() {
        return conflictType;
    }

    /**
     * Accepts null; toString then prints conflictType=null.
     */
    public void setConflictType(RfidConflictType rfidConflictType) {
        this.conflictType = rfidConflictType;
    }
    
    /**
	 * 颜色、面料或款式任一编码为"-1"时视为空衣物。
	 * @return 是否为空
	 */
    public boolean isEmpty()
    {
    	boolean result = false;
    	
    	// The codes are compared as strings with equals, so only the exact text "-1" counts. For
    	// example, color "-1", material "2" and style "3" yields true, while a material code of "
    	// -1" with a space does not match. One match in any of the three is enough.
    	if (cloColor.getCode().equals("-1") || cloMaterial.getCode().equals("-1") || cloStyle.getCode().equals("-1"))
    	{
    		result = true;
    		// Logs under the tag "RFID" only when the garment counts as empty; the non-empty path
    		// returns false without logging.
    		L.i("RFID", TextUtils.isEmpty(cloId+"") ? "衣物为空" : "id为"+cloId+"的衣物为空");
    	}
    	
    	return result;
    }
    
    @Override
    public String toString() {
        // Brand, color, material and style are printed by name, with null shown as an empty
        // string, so toString also works on a half-filled object. The other fields go through
        // plain string concatenation, where a null prints as "null".
        return "RfidCloth{" +
        		"cloId='" + cloId + '\'' +
                ", cloName='" + cloName + '\'' +
                ", cloBrand='" + (cloBrand == null ? "" : cloBrand.getName()) + '\'' +
                ", cloBrandPic='" + cloBrandPic + '\'' +
                ", cloColor='" + (cloColor == null ? "" : cloColor.getName()) + '\'' +
                ", cloMaterial='" + (cloMaterial == null ? "" : cloMaterial.getName()) + '\'' +
                ", cloStyle='" + (cloStyle == null ? "" : cloStyle.getName()) + '\'' +
                ", cloCount=" + cloCount +
                ", cloSuggestTip='" + cloSuggestTip + '\'' +
                ", cloPicUrl='" + cloPicUrl + '\'' +
                ", conflict=" + conflict +
                ", conflictType=" + conflictType +
                '}';
    }
}
