/*
 * Copies one cloud group command into a local key and a list of command codes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineGroupCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * 桶的一个组命令：组命令编号及组内各指令的代码（来自云端的组指令）
 */
public class UpWashGroupCommandUnit
{

    private String key;

    /**
     * The list starts empty and is never null, so a null groupCommand or a null command list
     * leaves key null and commands empty.
     */
    private List<String> commands = new ArrayList<String>();

    public UpWashGroupCommandUnit(WashingMachineGroupCommand groupCommand)
    {
        if (groupCommand != null)
        {
            this.key = groupCommand.getKey();
            if (groupCommand.getCommands() != null)
            {
                // addAll copies the elements into this unit's own list; getCommands returns that
                // internal list itself, so callers can change it.
                this.commands.addAll(groupCommand.getCommands());
            }
        }
    }

    public String getKey()
    {
        return key;
    }

    public List<String> getCommands()
    {
        return commands;
    }
}
