/*
 * Mutable record describing one detergent product: identifiers and text as strings, three integer
 * flags, a picture URL and a separate url. It can be built empty and filled through setters, or
 * filled at once by the twelve-argument constructor, whose parameters follow field order. Each
 * getter returns exactly what was stored. No value is checked, converted or defaulted, so unset
 * strings read as null and unset flags as 0.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

public class DetergentInfo {

    private String detId;
    private String detType;
    private String detCom;
    private String detName;
    private String detCap;
    private String detPicUrl;
    private String detReason;
    /**
     * hotFlag, topFlag and newFlag are plain ints, not booleans: any int is accepted and stored
     * unchanged, and an unset flag reads 0.
     */
    private int hotFlag;
    private int topFlag;
    private int newFlag;
    private String url;
    private String flag;

    /**
     * Leaves every field at its Java default so callers can fill them one by one through the
     * setters.
     */
    public DetergentInfo() {
        super();
    }

    /**
     * Argument order matters because most parameters are Strings. Swapping detCom and detName, for
     * example, still compiles but stores each value in the other's field, and nothing here would
     * detect it.
     */
    public DetergentInfo(final String detId, final String detType, final String detCom,
            final String detName, final String detCap, final String detPicUrl,
            final String detReason, final int hotFlag, final int topFlag, final int newFlag,
            final String url, final String flag) {
        super();
        this.detId = detId;
        this.detType = detType;
        this.detCom = detCom;
        this.detName = detName;
        this.detCap = detCap;
        this.detPicUrl = detPicUrl;
        this.detReason = detReason;
        this.hotFlag = hotFlag;
        this.topFlag = topFlag;
        this.newFlag = newFlag;
        this.url = url;
        this.flag = flag;
    }

    public String getDetId() {
        return this.detId;
    }

    public void setDetId(final String detId) {
        this.detId = detId;
    }

    public String getDetType() {
        return this.detType;
    }

    public void setDetType(final String detType) {
        this.detType = detType;
    }

    public String getDetCom() {
        return this.detCom;
    }

    public void setDetCom(final String detCom) {
        this.detCom = detCom;
    }

    public String getDetName() {
        return this.detName;
    }

    public void setDetName(final String detName) {
        this.detName = detName;
    }

    public String getDetCap() {
        return this.detCap;
    }

    public void setDetCap(final String detCap) {
        this.detCap = detCap;
    }

    public String getDetPicUrl() {
        return this.detPicUrl;
    }

    public void setDetPicUrl(final String detPicUrl) {
        this.detPicUrl = detPicUrl;
    }

    public String getDetReason() {
        return this.detReason;
    }

    public void setDetReason(final String detReason) {
        this.detReason = detReason;
    }

    public int getHotFlag() {
        return this.hotFlag;
    }

    public void setHotFlag(final int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getTopFlag() {
        return this.topFlag;
    }

    public void setTopFlag(final int topFlag) {
        this.topFlag = topFlag;
    }

    public int getNewFlag() {
        return this.newFlag;
    }

    public void setNewFlag(final int newFlag) {
        this.newFlag = newFlag;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(final String flag) {
        this.flag = flag;
    }

}
