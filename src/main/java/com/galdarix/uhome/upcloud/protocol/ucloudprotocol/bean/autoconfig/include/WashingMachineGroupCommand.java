/*
 * Groups several command codes under one group-command key that is sent to the device.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * 组指令：组指令编号及其包含的指令代码
 */
public class WashingMachineGroupCommand extends BaseBean {

    private String key;//组指令的唯一键值（下发的组命令编号）
    /**
     * The list is kept and returned as-is, and it may be null when no commands were given.
     */
    private List<String> commands;//组内指令的代码列表

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getCommands() {
        return commands;
    }

    public void setCommands(List<String> commands) {
        this.commands = commands;
    }

    @Override
    public String toString() {
        return "{key:" + key + ", commands:" + commands + "}";
    }
}
