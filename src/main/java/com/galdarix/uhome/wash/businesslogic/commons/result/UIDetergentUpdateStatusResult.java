/*
 * Holds four integer counters returned after changing the update status of detergent brands; the
 * constructor sets each one, and each can be read and written on its own.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

/**
 * 修改洗涤液（品牌）的更新状态的结果
 * 
 */
public class UIDetergentUpdateStatusResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private int retNum;
	private int aNum;
	private int uNum;
	private int dNum;

	/**
	 * No explicit super call, so the parent's no-argument constructor runs implicitly.
	 */
	public UIDetergentUpdateStatusResult(int retNum, int aNum, int uNum,
			int dNum) {
		this.retNum = retNum;
		this.aNum = aNum;
		this.uNum = uNum;
		this.dNum = dNum;
	}

	public int getRetNum() {
		return retNum;
	}

	public void setRetNum(int retNum) {
		this.retNum = retNum;
	}

	/**
	 * Accessor names keep the field spelling with a lowercase letter after get, so renaming them
	 * changes every caller.
	 */
	public int getaNum() {
		return aNum;
	}

	public void setaNum(int aNum) {
		this.aNum = aNum;
	}

	public int getuNum() {
		return uNum;
	}

	public void setuNum(int uNum) {
		this.uNum = uNum;
	}

	public int getdNum() {
		return dNum;
	}

	public void setdNum(int dNum) {
		this.dNum = dNum;
	}

	@Override
	public String toString() {
		return "UIDetergentUpdateStatusResult [retNum=" + retNum + ", aNum="
				+ aNum + ", uNum=" + uNum + ", dNum=" + dNum + "]";
	}
}
