/*
 * Immutable pair of a rule description and an integer value, both set once in the constructor.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

public class UpRule {

    /**
     * 规则描述
     */
    private final String rule;
    private final int value;

    public UpRule(String rule, int value) {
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
