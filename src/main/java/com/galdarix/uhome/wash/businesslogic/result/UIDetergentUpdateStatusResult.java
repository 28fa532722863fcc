/*
 * Reports the result of updating detergent usage status as four integer counts, retNum, aNum, uNum
 * and dNum, beside the inherited return code and info, which the constructor leaves null.
 */
package com.galdarix.uhome.wash.businesslogic.result;

public class UIDetergentUpdateStatusResult extends UIBaseResult {
	/**
	 * 洗衣液更新使用状态
	 */
	private static final long serialVersionUID = 1L;
	private int retNum;
	private int aNum;
	private int uNum;
	private int dNum;
	public UIDetergentUpdateStatusResult(int retNum, int aNum, int uNum, int dNum) {
		super();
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
		// Lists the four counts only; retCode and retInfo are not printed.
		return "UIDetergentUpdateStatusResult [retNum=" + retNum + ", aNum=" + aNum + ", uNum=" + uNum + ", dNum="
				+ dNum + "]";
	}
	
}
