/*
 * Carries one clothing item's record: item fields handled by ClothingInfo, plus a manufacturer
 * name, wash count, scan and wash times, a time difference and the washing programmes attached to
 * it. The long constructor passes its first twelve values to ClothingInfo and keeps the last five
 * here. Neither constructor sets programInfos, so it stays null until setProgramInfos or a direct
 * write fills it.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;

import java.util.List;

public class AdapterUserClothingInfo extends ClothingInfo {

	/**
	 * Serialization version id; changing it stops instances serialized under the old value from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	public String manuName;
	public String washNum;
	public String scanTime;
	public String washTime;
	public String timedifference;
	public List<WashingMachineProgramme> programInfos;
	
	
	public AdapterUserClothingInfo() {
		super();
	}
	
	public AdapterUserClothingInfo(String cloId, String cloNumber,
			String manuId, String typeId, String cloType, String cloName,
			String cloColor, String cloSize, String cloStyle,
			String cloMaterial, String cloClass, String cloPicUrl,
			String manuName, String washNum, String scanTime, String washTime,
			String timedifference) {
		super(cloId, cloNumber, manuId, typeId, cloType, cloName, cloColor,
				cloSize, cloStyle, cloMaterial, cloClass, cloPicUrl);
		this.manuName = manuName;
		this.washNum = washNum;
		this.scanTime = scanTime;
		this.washTime = washTime;
		this.timedifference = timedifference;
	}
	
	
	/**
	 * Prints only the fields declared here, under the label UserClothingInfo. A null programInfos
	 * prints as the text null, because the ternary never calls toString on it.
	 */
	@Override
	public String toString() {
		return "UserClothingInfo [manuName=" + manuName + ", washNum="
				+ washNum + ", scanTime=" + scanTime + ", washTime=" + washTime
				+ ", timedifference=" + timedifference + ", programinfos="
				+ (programInfos == null ? null+"" : programInfos.toString())
				+ "]";
	}

	public List<WashingMachineProgramme> getProgramInfos() {
		return programInfos;
	}
	
	public void setProgramInfos(List<WashingMachineProgramme> programInfos) {
		this.programInfos = programInfos;
	}

	
}
