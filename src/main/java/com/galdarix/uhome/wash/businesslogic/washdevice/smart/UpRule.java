/*
 * Immutable pair of a rule string and an integer value, both fixed at construction.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

public class UpRule {

	private final String rule;
	private final int value;

	public UpRule(String rule, int value) {
		super();
		this.rule = rule;
		this.value = value;
	}

	public String getRule() {
		return rule;
	}

	public int getValue() {
		return value;
	}

}
