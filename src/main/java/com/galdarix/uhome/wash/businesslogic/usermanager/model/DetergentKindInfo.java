/*
 * Selectable detergent-kind entry, the counterpart of DetergentCompanyInfo: a name, an integer
 * type and a chooseStatus flag. The flag starts false until setChooseStatus(true) is called, and
 * values are stored exactly as passed.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

public class DetergentKindInfo {
	
	private String detKindName;
	
	private int detKindType;

	private boolean chooseStatus = false;

	public boolean isChooseStatus() {
		return chooseStatus;
	}

	public void setChooseStatus(boolean chooseStatus) {
		this.chooseStatus = chooseStatus;
	}
	
	
	public String getDetKindName() {
    	return detKindName;
    }

	public void setDetKindName(String detKindName) {
    	this.detKindName = detKindName;
    }

	public int getDetKindType() {
    	return detKindType;
    }

	public void setDetKindType(int detKindType) {
    	this.detKindType = detKindType;
    }

}
