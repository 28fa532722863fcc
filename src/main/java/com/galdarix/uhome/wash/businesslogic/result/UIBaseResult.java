/*
 * Serializable base result with a public return code and info string; the detergent, feedback and
 * water-electricity results call the no-argument constructor, leaving both null.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import java.io.Serializable;

public class UIBaseResult implements Serializable {
	/**
	 * 基本结构体
	 */
	private static final long serialVersionUID = 1L;
	public String retCode;
	public String retInfo;
	
	public UIBaseResult() {
	}
	public UIBaseResult(String retCode, String retInfo) {
		super();
		this.retCode = retCode;
		this.retInfo = retInfo;
	}
	
}
