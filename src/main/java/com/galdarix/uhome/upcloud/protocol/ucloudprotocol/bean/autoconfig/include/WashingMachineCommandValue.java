/*
 * Holds one selectable value of a command: its display name, the code sent to the device, and the
 * value itself.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 指令的一个可选值
 */
public class WashingMachineCommandValue extends BaseBean {

    private String name;//显示名称
    private String code;//下发给设备的代码
    private String value;//取值

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Used when a WashingMachineCommand prints its values list.
        return "{name:" + name + ", code:" + code + ", value:" + value + "}";
    }
}
