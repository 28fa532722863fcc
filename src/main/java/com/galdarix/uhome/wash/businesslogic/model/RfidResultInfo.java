/*
 * Holds one scan result: the total item count, a garment serial number, and three integer readings
 * labelled high, middle and low. Each value is read and written through plain accessors with no
 * range checks, and toString lists all five for logging.
 */
package com.galdarix.uhome.wash.businesslogic.model;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 
 * 扫描衣物结果数据。
 * 
 */
public class RfidResultInfo extends BaseBean {
    /**
     * Fixed at 1L and returned by the static getSerialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 衣物总件数 */
    private int totolNum;

    /** 衣物序列号 */
    private int clothSerialId;

    /** 衣物高测量值 */
    private int clothHigh;

    /** 衣物中测量值 */
    private int clothMid;

    /** 衣物低测量值 */
    private int clothLow;
	
	/**
	 * Returns whatever was last set; the value is 0 until setTotolNum is called.
	 */
	public int getTotolNum() {
		return totolNum;
	}
	
	public void setTotolNum(int totolNum) {
		this.totolNum = totolNum;
	}
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public int getClothSerialId() {
		return clothSerialId;
	}

	public void setClothSerialId(int clothSerialId) {
		this.clothSerialId = clothSerialId;
	}

	public int getClothHigh() {
		return clothHigh;
	}

	public void setClothHigh(int clothHigh) {
		this.clothHigh = clothHigh;
	}

	public int getClothMid() {
		return clothMid;
	}

	public void setClothMid(int clothMid) {
		this.clothMid = clothMid;
	}

	public int getClothLow() {
		return clothLow;
	}

	public void setClothLow(int clothLow) {
		this.clothLow = clothLow;
	}

	/**
	 * Prints the raw integers, so any field that was never set shows its default of 0.
	 */
	@Override
    public String toString() {
        return "RfidResultInfo{" +
        		"totolNum=" + totolNum +
                ", clothSerialId=" + clothSerialId +
                ", clothHigh=" + clothHigh +
                ", clothMid=" + clothMid +
                ", clothLow=" + clothLow +
                '}';
    }

}
