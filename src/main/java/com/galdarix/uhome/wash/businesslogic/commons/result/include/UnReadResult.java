/*
 * UI result holding an unread count, written only through setCount and 0 until set.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result.include;

import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;

/**
 * 未读条数
 */
public class UnReadResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private int count;

	public void setCount(int count) {
		this.count = count;
	}
}
