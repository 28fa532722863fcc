/*
 * Groups the commands shared across a washer with its list of units, each of which holds its own
 * programmes and commands. Both lists start null and are set only through the setters.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class WashingMachineProgrammeSetting extends BaseBean {

    private List<WashingMachineCommand> commonCommands;
    private List<WashingMachineUnit> units;

    public List<WashingMachineCommand> getCommonCommands() {
        return commonCommands;
    }

    public void setCommonCommands(List<WashingMachineCommand> commonCommands) {
        this.commonCommands = commonCommands;
    }

    public List<WashingMachineUnit> getUnits() {
        return units;
    }

    public void setUnits(List<WashingMachineUnit> units) {
        this.units = units;
    }

    /**
     * Output is wrapped in braces, and each list prints through its own toString.
     */
    @Override
    public String toString() {
        return "{" +
                "commonCommands:" + commonCommands +
                ", units=" + units +
                '}';
    }
}
