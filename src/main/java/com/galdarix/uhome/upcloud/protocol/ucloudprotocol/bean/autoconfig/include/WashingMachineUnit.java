/*
 * Describes one unit of a washing machine, as listed by WashingMachineProgrammeSetting: its name
 * and number, the commands common to the unit, the programmes it runs, a function setting and
 * grouped commands. A programme names its group through groupCommandKey and its unit through
 * unitIndex, but nothing here ties those values to this unit's lists or number.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class WashingMachineUnit extends BaseBean {

    private List<WashingMachineCommand> commonCommands;
    private String name;
    private String number;
    private List<WashingMachineProgramme> programmes;
    private WashingMachineUnitFunctionSetting functionSetting;
    private List<WashingMachineGroupCommand> groupCommands;

    public List<WashingMachineCommand> getCommonCommands() {
        return commonCommands;
    }

    public void setCommonCommands(List<WashingMachineCommand> commonCommands) {
        this.commonCommands = commonCommands;
    }

    public WashingMachineUnitFunctionSetting getFunctionSetting() {
        return functionSetting;
    }

    public void setFunctionSetting(WashingMachineUnitFunctionSetting functionSetting) {
        this.functionSetting = functionSetting;
    }

    public List<WashingMachineGroupCommand> getGroupCommands() {
        return groupCommands;
    }

    public void setGroupCommands(List<WashingMachineGroupCommand> groupCommands) {
        this.groupCommands = groupCommands;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<WashingMachineProgramme> getProgrammes() {
        return programmes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so edits made to that list after the
     * call show up here.
     */
    public void setProgrammes(List<WashingMachineProgramme> programmes) {
        this.programmes = programmes;
    }

    /**
     * Prints every part, with each list printed through its own toString, so a large programme
     * list makes this output long.
     */
    @Override
    public String toString() {
        return "{" +
                "commonCommands:" + commonCommands +
                ", name:'" + name +
                ", number:" + number +
                ", programmes:" + programmes +
                ", functionSetting:" + functionSetting +
                ", groupCommands:" + groupCommands +
                '}';
    }
}
