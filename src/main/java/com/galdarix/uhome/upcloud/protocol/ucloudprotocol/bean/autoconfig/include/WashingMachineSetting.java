/*
 * Top of a washing machine's settings tree: a list of alarms, a base setting, the programme
 * setting that leads on to units, programmes and commands, and an integer state. Each part is
 * reached only through its getter and setter.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

public class WashingMachineSetting extends BaseBean {

    private List<WashingMachineAlarm> alarms;
    private WashingMachineBaseSetting baseSetting;
    private WashingMachineProgrammeSetting programmeSetting;
    /**
     * state defaults to 0 and is left out of toString, so it never appears in printed output.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<WashingMachineAlarm> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<WashingMachineAlarm> alarms) {
        this.alarms = alarms;
    }

    public WashingMachineBaseSetting getBaseSetting() {
        return baseSetting;
    }

    public void setBaseSetting(WashingMachineBaseSetting baseSetting) {
        this.baseSetting = baseSetting;
    }

    public WashingMachineProgrammeSetting getProgrammeSetting() {
        return programmeSetting;
    }

    public void setProgrammeSetting(WashingMachineProgrammeSetting programmeSetting) {
        this.programmeSetting = programmeSetting;
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString, so the depth of the output follows the
        // tree below this object.
        return "{" +
                "alarms:" + alarms +
                ", baseSetting:" + baseSetting +
                ", programmeSetting:" + programmeSetting +
                '}';
    }
}
