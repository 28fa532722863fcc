/*
 * Holds the RFID clothing attribute lists for one drum number: materials, styles, colours and
 * brands. Gson maps the JSON keys cloth_materials, cloth_styles, cloth_color and cloth_brand onto
 * them, and the class is otherwise plain getters and setters.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.model.RfidBrand;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloColor;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloMaterial;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloStyle;

import java.util.List;

public class UpRFIDCylinder {

    //滚筒号
    private String cylinderNo;

    /**
     * All four lists start null and stay null until deserialization or a setter fills them, so
     * callers must check before iterating.
     */
    @SerializedName("cloth_materials")
    private List<RfidCloMaterial> rfidCloMaterials;
    @SerializedName("cloth_styles")
    private List<RfidCloStyle> rfidCloStyles;
    @SerializedName("cloth_color")
    private List<RfidCloColor> rfidCloColors;
    @SerializedName("cloth_brand")
    private List<RfidBrand> rfidBrands;

    public String getCylinderNo() {
        return cylinderNo;
    }

    public void setCylinderNo(String cylinderNo) {
        this.cylinderNo = cylinderNo;
    }

    /**
     * Getters return the stored list itself, so changes made through a returned list show up here.
     */
    public List<RfidCloMaterial> getRfidCloMaterials() {
        return rfidCloMaterials;
    }

    public void setRfidCloMaterials(List<RfidCloMaterial> rfidCloMaterials) {
        this.rfidCloMaterials = rfidCloMaterials;
    }

    public List<RfidCloStyle> getRfidCloStyles() {
        return rfidCloStyles;
    }

    public void setRfidCloStyles(List<RfidCloStyle> rfidCloStyles) {
        this.rfidCloStyles = rfidCloStyles;
    }

    public List<RfidCloColor> getRfidCloColors() {
        return rfidCloColors;
    }

    public void setRfidCloColors(List<RfidCloColor> rfidCloColors) {
        this.rfidCloColors = rfidCloColors;
    }

    public List<RfidBrand> getRfidBrands() {
        return rfidBrands;
    }

    public void setRfidBrands(List<RfidBrand> rfidBrands) {
        this.rfidBrands = rfidBrands;
    }
}
