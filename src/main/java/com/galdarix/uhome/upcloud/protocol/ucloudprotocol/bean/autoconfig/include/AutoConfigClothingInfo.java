/*
 * Carries a clothing item's ClothingInfo fields plus a manufacturer name, wash count, scan and
 * wash times, a time difference and a list of washing programmes. Its fields and constructors
 * match AdapterUserClothingInfo, but it has no accessors for the list. The long constructor hands
 * its first twelve values to ClothingInfo and keeps the last five, and programInfos stays null
 * until it is written through the public field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;

import java.util.List;

public class AutoConfigClothingInfo extends ClothingInfo {

	private static final long serialVersionUID = 1L;
	public String manuName;
	public String washNum;
	public String scanTime;
	public String washTime;
	public String timedifference;
	public List<WashingMachineProgramme> programInfos;
	
	
	public AutoConfigClothingInfo() {
		super();
	}
	
	public AutoConfigClothingInfo(String cloId, String cloNumber,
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
	 * Prints under the label UserClothingInfo and shows only the fields declared here, not the
	 * inherited clothing fields.
	 */
	@Override
	public String toString() {
		return "UserClothingInfo [manuName=" + manuName + ", washNum="
				+ washNum + ", scanTime=" + scanTime + ", washTime=" + washTime
				+ ", timedifference=" + timedifference + ", programinfos="
				+ (programInfos == null ? null+"" : programInfos.toString())
				+ "]";
	}

}
