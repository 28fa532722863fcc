package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 
 * 洗涤剂厂家信息。
 * 
 */
public class DetergentCompanyInfo {
    /** 厂家名称 */
    private String detComName;

    /** 洗涤剂厂家类别 */
    private int detComType;

    /**
     * Selection state starts false and is kept apart from the name and type; only setChooseStatus
     * changes it.
     */
    private boolean chooseStatus = false;
    
    /**
	 * 获取选择状态。
	 */
	public boolean isChooseStatus() {
		return chooseStatus;
	}

	/**
	 * 设置选择状态。
	 * @param chooseStatus 选择状态
	 */
	public void setChooseStatus(boolean chooseStatus) {
		this.chooseStatus = chooseStatus;
	}
	
    /**
     * 获取厂家名称。
     * 
     * @return 厂家名称
     */
    public String getDetComName() {
        return detComName;
    }

    /**
     * 设置厂家名称。
     * 
     * @param detComName
     *            厂家名称
     */
    public void setDetComName(String detComName) {
        this.detComName = detComName;
    }

    /**
     * 获取洗涤剂厂家类别。
     * 
     * @return 洗涤剂厂家类别
     */
    public int getDetComType() {
        // Returns 0 when setDetComType was never called, since nothing else assigns detComType.
        return detComType;
    }

    /**
     * 设置洗涤剂厂家类别。
     * 
     * @param detComType
     *            洗涤剂厂家类别
     */
    public void setDetComType(int detComType) {
        this.detComType = detComType;
    }
}
