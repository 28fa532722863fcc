/*
 * Selectable detergent-brand entry made of a display name, an integer type and a chooseStatus
 * flag. The flag starts false, so a new entry stays unselected until setChooseStatus(true) is
 * called. All three fields are reachable only through their paired getters and setters.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

public class DetergentCompanyInfo {

    private String detComName;// 洗衣液品牌

    private int detComType;// 品牌类型

    private boolean chooseStatus = false;

    public boolean isChooseStatus() {
        return this.chooseStatus;
    }

    public void setChooseStatus(final boolean chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public String getDetComName() {
        return this.detComName;
    }

    public void setDetComName(final String detComName) {
        this.detComName = detComName;
    }

    public int getDetComType() {
        return this.detComType;
    }

    public void setDetComType(final int detComType) {
        this.detComType = detComType;
    }
}
