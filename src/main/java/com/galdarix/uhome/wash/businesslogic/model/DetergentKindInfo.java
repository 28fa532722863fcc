package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 
 * 洗涤剂种类信息。
 * 
 */
public class DetergentKindInfo {
    /** 种类名称 */
    private String detKindName;

    /** 种类类别 */
    private int detKindType;

    /**
     * Selection state starts false and is kept beside the kind's name and type; only
     * setChooseStatus changes it.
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
     * 获取种类名称。
     * 
     * @return 种类名称
     */
    public String getDetKindName() {
        return detKindName;
    }

    /**
     * 设置种类名称。
     * 
     * @param detKindName
     *            种类名称
     */
    public void setDetKindName(String detKindName) {
        this.detKindName = detKindName;
    }
    
    /**
     * 获取种类类别。
     * 
     * @return 种类类别
     */
    public int getDetKindType() {
        // Returns 0 when setDetKindType was never called, since nothing else assigns detKindType.
        return detKindType;
    }

    /**
     * 设置种类类别。
     * 
     * @param detKindType
     *            种类类别
     */
    public void setDetKindType(int detKindType) {
        this.detKindType = detKindType;
    }
}
