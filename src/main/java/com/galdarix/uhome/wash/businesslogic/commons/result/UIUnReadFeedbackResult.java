/*
 * Names the unread-feedback result; all fields and behaviour come from UnReadResult.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

import com.galdarix.uhome.wash.businesslogic.commons.result.include.UnReadResult;

/**
 * 未读反馈请求的结果
 * 
 */
public class UIUnReadFeedbackResult extends UnReadResult {

	private static final long serialVersionUID = 1L;
	
}
