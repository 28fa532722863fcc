/*
 * Passes the return code and message of a verification SMS request straight to UIBaseResult and
 * adds nothing else.
 */
package com.galdarix.uhome.wash.businesslogic.result;

/**
 * 申请短信验证码的结果
 */
public class UIGetUVCResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;

	public UIGetUVCResult(String retCode, String retInfo) {
		super(retCode, retInfo);
	}
}
