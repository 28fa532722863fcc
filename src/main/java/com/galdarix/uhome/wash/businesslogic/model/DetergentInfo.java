package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 
 * 洗涤剂信息。
 * 
 */
public class DetergentInfo {
    /** 洗涤剂ID */
    private String detId;

    /** 洗涤剂类型 */
    private String detType;

    /** 厂家 */
    private String detCom;

    /** 名称 */
    private String detName;

    /** 容量 */
    private String detCap;

    /** 图片链接地址 */
    private String detPicUrl;

    /** 标签 */
    private String detReason;

    /** 洗涤剂是否为热销洗涤剂 */
    private int hotFlag;

    /** 洗涤剂是否为置顶洗涤剂 */
    private int topFlag;

    /** 洗涤剂是否为新产品 */
    private int newFlag;
    
    /** 购买URL*/
    private String url;
    
    /** 是否下架产品*/
    private String flag;
    
    /**
     * Leaves every String field null and the three int flags at 0; fill them through the setters.
     */
    public DetergentInfo() {

    }

    /**
     * Arguments are positional, twelve in all. The int flags hotFlag, topFlag and newFlag sit side
     * by side after detReason, and the String flag comes last after url, so a swap of same-typed
     * arguments still compiles.
     */
    public DetergentInfo(String detId, String detType, String detCom, String detName, String detCap,
            String detPicUrl, String detReason, int hotFlag, int topFlag, int newFlag, String url, String flag) {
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

    /**
     * 获取洗涤剂ID。
     * 
     * @return 洗涤剂ID
     */
    public String getDetId() {
        // No null or blank check is made on detId here; it is stored and returned as given.
        return detId;
    }

    /**
     * 设置洗涤剂ID。
     * 
     * @param detId
     *            洗涤剂ID
     */
    public void setDetId(String detId) {
        this.detId = detId;
    }

    /**
     * 获取洗涤剂类型。
     * 
     * @return 洗涤剂类型
     */
    public String getDetType() {
        return detType;
    }

    /**
     * 设置洗涤剂类型。
     * 
     * @param detType
     *            洗涤剂类型
     */
    public void setDetType(String detType) {
        this.detType = detType;
    }

    /**
     * 获取洗涤剂厂家。
     * 
     * @return 洗涤剂厂家
     */
    public String getDetCom() {
        return detCom;
    }

    /**
     * 设置洗涤剂厂家。
     * 
     * @param detCom
     *            洗涤剂厂家
     */
    public void setDetCom(String detCom) {
        this.detCom = detCom;
    }

    /**
     * 获取洗涤剂名称。
     * 
     * @return 洗涤剂名称
     */
    public String getDetName() {
        return detName;
    }

    /**
     * 设置洗涤剂名称。
     * 
     * @param detName
     *            洗涤剂名称
     */
    public void setDetName(String detName) {
        this.detName = detName;
    }

    /**
     * 获取洗涤剂容量。
     * 
     * @return 洗涤剂容量
     */
    public String getDetCap() {
        return detCap;
    }

    /**
     * 设置洗涤剂容量。
     * 
     * @param detCap
     *            洗涤剂容量
     */
    public void setDetCap(String detCap) {
        this.detCap = detCap;
    }

    /**
     * 获取洗涤剂图片链接地址。
     * 
     * @return 洗涤剂图片链接地址
     */
    public String getDetPicUrl() {
        return detPicUrl;
    }

    /**
     * 设置洗涤剂图片链接地址。
     * 
     * @param detPicUrl
     *            洗涤剂图片链接地址
     */
    public void setDetPicUrl(String detPicUrl) {
        this.detPicUrl = detPicUrl;
    }

    /**
     * 获取洗涤剂标签。
     * 
     * @return 洗涤剂标签
     */
    public String getDetReason() {
        return detReason;
    }

    /**
     * 设置洗涤剂标签。
     * 
     * @param detReason
     *            洗涤剂标签
     */
    public void setDetReason(String detReason) {
        this.detReason = detReason;
    }

    /**
     * 获取洗涤剂数据是否为热销洗涤剂。
     * 
     * @return 洗涤剂数据是否为热销洗涤剂
     */
    public int getHotFlag() {
        // Plain int with no range check; returns whatever the constructor or setter stored, or 0
        // if neither ran.
        return hotFlag;
    }

    /**
     * 设置洗涤剂数据是否为热销洗涤剂。
     * 
     * @param hotFlag
     *            洗涤剂数据是否为热销洗涤剂
     */
    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    /**
     * 获取洗涤剂数据是否为置顶洗涤剂。
     * 
     * @return 洗涤剂数据是否为置顶洗涤剂
     */
    public int getTopFlag() {
        return topFlag;
    }

    /**
     * 设置洗涤剂数据是否为置顶洗涤剂。
     * 
     * @param topFlag
     *            洗涤剂数据是否为置顶洗涤剂
     */
    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    /**
     * 获取洗涤剂数据是否为新品。
     * 
     * @return 洗涤剂数据是否为新品
     */
    public int getNewFlag() {
        return newFlag;
    }

    /**
     * 设置洗涤剂数据是否为新品。
     * 
     * @param newFlag
     *            洗涤剂数据是否为新品
     */
    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    /**
     * 获取购买链接。
     * @return 购买链接
     */
	public String getUrl() {
		// Null when the no-arg constructor was used and setUrl was never called.
		return url;
	}

	/**
	 * 设置购买链接。
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 获取是否下架产品标志。
	 * @return 是否下架产品标志
	 */
	public String getFlag() {
		// flag is a String, unlike hotFlag, topFlag and newFlag, so compare it as text, not as a
		// number.
		return flag;
	}

	/**
	 * 设置是否下架产品标志。
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
    
}
