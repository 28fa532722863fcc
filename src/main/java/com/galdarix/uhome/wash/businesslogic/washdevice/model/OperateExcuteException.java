/*
 * Checked exception that carries an OperateExcuteEnum outcome code with its text. The text is also
 * passed to the superclass, so getMessage() and getDescription() return the same string.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

public class OperateExcuteException extends Exception {

    private OperateExcuteEnum excuteEnum;
    private String description;

    public OperateExcuteException(OperateExcuteEnum excuteEnum,String description) {
        super(description);
        this.excuteEnum = excuteEnum;
        this.description = description;
    }

    public OperateExcuteEnum getExcuteEnum() {
        return excuteEnum;
    }

    public String getDescription() {
        return description;
    }
}
