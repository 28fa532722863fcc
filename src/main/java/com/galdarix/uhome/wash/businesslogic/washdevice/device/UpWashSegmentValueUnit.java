/*
 * Copies one cloud command value (display name, device code and value) into a local unit that can
 * be cloned.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommandValue;

/**
 * 程序段的一个可选值：显示名称、下发给设备的代码、取值（来自云端的指令取值）
 */
public class UpWashSegmentValueUnit implements Cloneable
{

    private String name;

    private String code;

    private String value;

    /**
     * A null commandValue leaves all three strings null.
     */
    public UpWashSegmentValueUnit(WashingMachineCommandValue commandValue)
    {
        if (commandValue != null)
        {
            this.name = commandValue.getName();
            this.code = commandValue.getCode();
            this.value = commandValue.getValue();
        }
    }

    public String getName()
    {
        return name;
    }

    public String getCode()
    {
        return code;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Shallow copy through Object.clone, which works because the class implements Cloneable; the
     * three fields are immutable Strings, so the copy shares nothing that can change.
     */
    @Override
    public UpWashSegmentValueUnit clone() throws CloneNotSupportedException
    {
        return (UpWashSegmentValueUnit) super.clone();
    }
}
