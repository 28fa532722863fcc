/*
 * Plain holder for one usage entry: water used, electricity used and a time value. All three are
 * kept as strings exactly as given, with no parsing or units.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

public class WaterElec {

	private String useWater;
	private String useElec;
	private String time;
	
	/**
	 * Leaves all three fields null.
	 */
	public WaterElec() {

	}
	
	public WaterElec(String useWater, String useElec, String time) {
		super();
		this.useWater = useWater;
		this.useElec = useElec;
		this.time = time;
	}
	
	public String getUseWater() {
		return useWater;
	}

	public void setUseWater(String useWater) {
		this.useWater = useWater;
	}

	public String getUseElec() {
		return useElec;
	}

	public void setUseElec(String useElec) {
		this.useElec = useElec;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
