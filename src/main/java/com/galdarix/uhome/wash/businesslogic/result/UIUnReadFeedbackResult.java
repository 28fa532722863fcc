/*
 * Subclass of UnReadResult that declares no members other than its own serialVersionUID.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.wash.businesslogic.commons.result.include.UnReadResult;

public class UIUnReadFeedbackResult  extends UnReadResult{

	/**
	 * UI的未读反馈结果
	 */
	private static final long serialVersionUID = 1L;

}
