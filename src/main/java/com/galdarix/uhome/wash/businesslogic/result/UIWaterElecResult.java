/*
 * Groups water and electricity usage records: a total entry, the latest entry and the full list,
 * with the inherited return code and info left null by the constructor.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;

import java.util.List;

public class UIWaterElecResult  extends UIBaseResult{

	/**
	 * 获取多条数据的总结构体
	 */
	private static final long serialVersionUID = 1L;
	private WaterElec total;
	private WaterElec latest;
	private List<WaterElec> waterElecList;
	
	public UIWaterElecResult(WaterElec total, WaterElec latest, List<WaterElec> waterElecList) {
		super();
		this.total = total;
		this.latest = latest;
		this.waterElecList = waterElecList;
	}
	public WaterElec getTotal() {
		return total;
	}
	public void setTotal(WaterElec total) {
		this.total = total;
	}
	public WaterElec getLatest() {
		return latest;
	}
	public void setLatest(WaterElec latest) {
		this.latest = latest;
	}
	public List<WaterElec> getWaterElecList() {
		return waterElecList;
	}
	public void setWaterElecList(List<WaterElec> waterElecList) {
		this.waterElecList = waterElecList;
	}
	@Override
	public String toString() {
		// Labels the text with UIFeedBackListResult's simple name and prints only the list size,
		// so a null waterElecList throws NullPointerException here.
		return UIFeedBackListResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", waterElecList size ="
				+ waterElecList.size() + "]";
	}
}
