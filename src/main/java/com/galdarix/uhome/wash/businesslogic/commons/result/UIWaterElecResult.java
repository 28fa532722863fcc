/*
 * Bundles a water and electricity usage result: a total, the latest entry and the full list of
 * entries, all passed to the constructor and exposed through getters and setters.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.WaterElec;

import java.util.List;

/**
 * 查询用水量与用电量的结果集对象
 * 
 */
public class UIWaterElecResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;

	private WaterElec total;
	private WaterElec latest;
	private List<WaterElec> waterElecList;

	public UIWaterElecResult(WaterElec total, WaterElec latest, List<WaterElec> waterElecList) {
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
		// The label uses UIFeedBackListResult's name, and only the list size is printed;
		// waterElecList must be non-null here because size is called on it.
		return UIFeedBackListResult.class.getSimpleName() + " [retCode="
				+ retCode + ", retInfo=" + retInfo + ", waterElecList size ="
				+ waterElecList.size() + "]";
	}

}
